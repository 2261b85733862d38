/*
 * Rounds floats to two decimals through BigDecimal and does scaled float arithmetic.
 */
package com.velrafen.Utils;

import java.math.BigDecimal;

public class BigDecimalUtil {
    /**
     * Parses the string exactly, then rounds half-up to two places, e.g. "2.345" gives 2.35; a
     * non-numeric string throws NumberFormatException.
     */
    public static float StringToFloat(String inputFloat){
        BigDecimal b = new BigDecimal(inputFloat);
        return  b.setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
    }
    public static float floatSub2(float inputFloat){
        // Float.toString gives the shortest decimal for the float, so 0.29f stays 0.29 and
        // ROUND_DOWN gives 0.29.
        BigDecimal b = new BigDecimal(Float.toString(inputFloat));
        return  b.setScale(2,BigDecimal.ROUND_DOWN).floatValue();
    }
    /**
     * When c is true it multiplies, e.g. 1.5 and 2 give 1500*2000/1000000 = 3.0; when c is false
     * it subtracts, e.g. 0.3 and 0.1 give (300-100)/1000.
     */
    public static float precisionHiatus(Float a,Float b,boolean c){
        if(c){
            return (a*1000)*(b*1000)/1000000;
        }else {
            return ((a*1000)-(b*1000))/1000;
        }
    }
}
