/*
 * Holds forced results: base stops and blank replacement, plus stops and replacements per free
 * spin, indexed by spin number. ReelStops and Replacement use a bonus entry only while the spin
 * index is inside its array, and otherwise draw at random, also when the array is null.
 */
package com.h5g.math.util.beans;

public class Gaffe {

    private int[] baseStops;
    private byte[] replacement;
    private int[][] bonusStops;
    private byte[][] bonusReplacements;

    public Gaffe(int[] baseStops, byte[] replacement, int[][] bonusStops, byte[][] bonusReplacements) {
        this.baseStops = baseStops;
        this.replacement = replacement;
        this.bonusStops = bonusStops;
        this.bonusReplacements = bonusReplacements;
    }

    public int[] getBaseStops() {
        return baseStops;
    }

    public byte[] getReplacement() {
        return replacement;
    }

    public int[][] getBonusStops() {
        return bonusStops;
    }

    public byte[][] getBonusReplacements() {
        return bonusReplacements;
    }

}
