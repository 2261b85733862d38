/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.velrafen.entity.Event;

public class BasicEvent {
}
