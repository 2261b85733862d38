/*
 * Declares no fields or methods; only the implicit no-argument constructor exists.
 */
package com.velrafen.entity;

public class HomeClassifyIcon {
}
