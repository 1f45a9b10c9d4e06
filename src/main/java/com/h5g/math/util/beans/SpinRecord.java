/*
 * Records one spin: its stops, the replacement schema, the window after replacement, its outcomes
 * and whether it is a free spin. spinsWon is summed from outcomes as they are added,
 * bonusTriggered reads that total, and setSpinsForAllWins overwrites it.
 */
package com.h5g.math.util.beans;

import java.util.ArrayList;

public class SpinRecord {

    private int[] stops;
    private byte[] replacement;
    private byte[][] visibleWindow;
    private ArrayList<Outcome> outcomes = new ArrayList<>();
    private boolean isBonus;
    private int spinsWon;

    public SpinRecord(int[] stops, byte[] replacement) {
        this.stops = stops;
        this.replacement = replacement;
    }

    public void addOutcomes(ArrayList<Outcome> newOutcomes) {
        outcomes.addAll(newOutcomes);
        // Adds each outcome's spins to the running total; outcomes with zero spins leave it
        // unchanged.
        spinsWon += newOutcomes.stream().mapToInt(Outcome::spins).sum();
    }

    public boolean bonusTriggered() {
        return spinsWon > 0;
    }

    public int[] getStops() {
        return stops;
    }

    public byte[] getReplacement() {
        return replacement;
    }

    public byte[][] getVisibleWindow() {
        return visibleWindow;
    }

    public ArrayList<Outcome> getOutcomes() {
        return outcomes;
    }

    public boolean isBonus() {
        return isBonus;
    }

    public int getSpinsWon() {
        return spinsWon;
    }

    public void setVisibleWindow(byte[][] visibleWindow) {
        this.visibleWindow = visibleWindow;
    }

    public void setIsBonus() {
        isBonus = true;
    }

    /**
     * Replaces the accumulated total rather than adding to it, discarding what addOutcomes summed.
     */
    public void setSpinsForAllWins(int spinsForAllWins) {
        spinsWon = spinsForAllWins;
    }

}
