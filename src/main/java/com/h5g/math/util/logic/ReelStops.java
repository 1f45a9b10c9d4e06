/*
 * Chooses reel stops, either uniformly at random per reel or from a Gaffe. Bonus stops come from
 * the gaffe's per-spin array while the spin index lies inside it, and are random otherwise.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.beans.Gaffe;

import java.util.Random;

public class ReelStops {

    public static int[] randomStops(Random rng, int numberOfReels, byte[][] strips) {
        int[] stops = new int[numberOfReels];
        for (int reel = 0; reel < numberOfReels; reel++) {
            stops[reel] = rng.nextInt(strips[reel].length);
        }
        return stops;
    }

    public static int[] gaffeBaseStops(Gaffe gaffe, byte[][] strips) {
        // Returned as is, so the caller shares the gaffe's array.
        return gaffe.getBaseStops();
    }

    public static int[] gaffeBonusStops(Gaffe gaffe, byte[][] strips, int spin, Random rng, int numberOfReels) {
        int[][] bonusStops = gaffe.getBonusStops();
        return bonusStops != null && spin < bonusStops.length ? bonusStops[spin] : randomStops(rng, numberOfReels, strips);
    }

}
