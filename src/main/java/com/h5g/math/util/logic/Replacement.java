/*
 * Picks a schema that gives each reel's replacement for blank cells, by weight or from a Gaffe,
 * and writes it into a window in place.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.beans.Gaffe;

import java.util.ArrayList;
import java.util.Random;

public class Replacement {

    public static byte[] randomReplacement(Random rng, int numberOfReels, byte[][] schemas, ArrayList<Integer> weights) {
        int pick = rng.nextInt(weights.stream().mapToInt(Integer::intValue).sum());
        int schema = 0;
        // Walks the cumulative weights: with {1,1,0}, pick 0 gives schema 0 and pick 1 gives
        // schema 1, and a zero weight is never chosen. A zero total makes nextInt throw.
        while (pick >= weights.get(schema)) {
            pick -= weights.get(schema++);
        }
        return schemas[schema];
    }

    public static byte[] gaffeBonusReplacement(Gaffe gaffe, int spin, Random rng, int numberOfReels, byte[][] schemas, ArrayList<Integer> weights) {
        byte[][] bonusReplacements = gaffe.getBonusReplacements();
        return bonusReplacements != null && spin < bonusReplacements.length ? bonusReplacements[spin] : randomReplacement(rng, numberOfReels, schemas, weights);
    }

    public static void performReplacement(byte[][] window, byte[] replacement, int blankSymbolIndex) {
        for (int reel = 0; reel < window.length; reel++) {
            for (int row = 0; row < window[reel].length; row++) {
                // Each blank on a reel becomes that reel's replacement entry; other cells are
                // kept.
                window[reel][row] = window[reel][row] == blankSymbolIndex ? replacement[reel] : window[reel][row];
            }
        }
    }

}
