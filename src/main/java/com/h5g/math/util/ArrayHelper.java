/*
 * Formats a hits table as one Arrays.toString row per symbol, each ending in a newline.
 */
package com.h5g.math.util;

import java.util.Arrays;

public class ArrayHelper {

    public static String prettyPrintHitsTable(double[][] hits) {
        StringBuilder table = new StringBuilder();
        for (double[] symbolHits : hits) {
            table.append(Arrays.toString(symbolHits)).append('\n');
        }
        return table.toString();
    }

}
