/*
 * Empty class with no fields or methods.
 */
package com.velrafen.model;

public class ClassificationMp {
}
