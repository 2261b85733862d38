/*
 * Rounds float and double values to two decimals, so 3.14159 becomes 3.14.
 */
package com.velrafen.Utils;

public class FloatUtil {
    public static float setFloatDigit(float f) {
        return Math.round(f * 100) / 100.0f;
    }
    public static double setDoubleDigit(double f) {
        return (Math.round(f * 100) / 100.0);
    }
}
