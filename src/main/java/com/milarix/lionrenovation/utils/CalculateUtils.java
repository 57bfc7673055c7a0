package com.milarix.lionrenovation.utils;

import java.math.BigDecimal;

/**
 * Money arithmetic through BigDecimal, so that 0.1 + 0.2 gives 0.3 and not 0.30000000000000004.
 */
public class CalculateUtils {

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }
}
