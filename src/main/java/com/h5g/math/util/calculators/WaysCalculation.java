/*
 * Computes, for each replacement schema weighted by its share, how often each symbol forms a run
 * of each length, without simulating spins. For each reel it finds the chance that a symbol is
 * visible at a uniformly random stop after blanks are replaced, then multiplies these chances
 * along the reels.
 */
package com.h5g.math.util.calculators;

import com.h5g.math.util.evaluators.WaysEvaluation;
import com.h5g.math.util.logic.Replacement;
import com.h5g.math.util.logic.VisibleWindow;

import java.util.ArrayList;

public class WaysCalculation {

    public static double[][] calculateWithReplacement(int[] symbols, int maxOfAKind, byte[][] strips, int[] reelMatrix, byte[][] schemas, int blankSymbolIndex, ArrayList<Integer> schemaWeights, boolean bidirectional) {
        double[][] hits = new double[symbols.length][maxOfAKind];
        for (int schema = 0; schema < schemas.length; schema++) {
            double[][] shows = new double[strips.length][symbols.length];
            for (int reel = 0; reel < strips.length; reel++) {
                for (int stop = 0; stop < strips[reel].length; stop++) {
                    // A one-reel window, so run gives 1 when the symbol is visible at this stop
                    // and 0 otherwise.
                    byte[][] window = VisibleWindow.generateVisibleWindow(new int[] {stop}, new byte[][] {strips[reel]}, 1, new int[] {reelMatrix[reel]});
                    Replacement.performReplacement(window, new byte[] {schemas[schema][reel]}, blankSymbolIndex);
                    for (int symbol = 0; symbol < symbols.length; symbol++) {
                        shows[reel][symbol] += (double) WaysEvaluation.run(window, symbol, 0, 1)[0] / strips[reel].length;
                    }
                }
            }
            // An Integer over a double sum gives a fractional share; weights {1,1,2} give 0.25,
            // 0.25 and 0.5.
            double share = schemaWeights.get(schema) / schemaWeights.stream().mapToDouble(Integer::intValue).sum();
            for (int symbol = 0; symbol < symbols.length; symbol++) {
                // Chances of runs of at least ofAKind reels.
                double left = share;
                double right = bidirectional ? share : 0;
                for (int ofAKind = 1; ofAKind <= maxOfAKind; ofAKind++) {
                    left *= shows[ofAKind - 1][symbol];
                    right *= shows[strips.length - ofAKind][symbol];
                    // An exact run of ofAKind needs the next reel to miss the symbol, and a
                    // full-length run is counted once, from the left. Both sides add into one
                    // cell, so cells count expected runs and can exceed one: with share 0.5 and
                    // shows of 1, 0, 1, one of a kind gets 0.5 from each side.
                    hits[symbol][ofAKind - 1] += ofAKind < strips.length ? left * (1 - shows[ofAKind][symbol]) + right * (1 - shows[strips.length - 1 - ofAKind][symbol]) : left;
                }
            }
        }
        return hits;
    }

}
