/*
 * Abstract base for a slot game: holds the reel count, the symbol table, the base and bonus reel
 * strips and one Random, all set through setters before a subclass's doSpin or calculate reads
 * them. Getters hand back the stored arrays themselves, so a caller that edits one changes the
 * engine's configuration.
 */
package com.h5g.math;

import java.util.Random;

public abstract class SlotEngine {

    private int numberOfReels;
    private int maxOfAKind;
    private int[] symbols;
    private byte[][] reelStrips;
    private byte[][] bonusReelStrips;
    /**
     * Created with the engine, so every spin of one instance draws from the same sequence.
     */
    private Random rng = new Random();

    public abstract EngineResponse doSpin(EngineRequest request);

    public abstract String calculate();

    public int getNumberOfReels() {
        return numberOfReels;
    }

    public int getMaxOfAKind() {
        return maxOfAKind;
    }

    public int[] getSymbols() {
        return symbols;
    }

    public byte[][] getReelStrips() {
        return reelStrips;
    }

    public byte[][] getBonusReelStrips() {
        return bonusReelStrips;
    }

    public Random getRng() {
        return rng;
    }

    public void setNumberOfReels(int numberOfReels) {
        this.numberOfReels = numberOfReels;
    }

    public void setMaxOfAKind(int maxOfAKind) {
        this.maxOfAKind = maxOfAKind;
    }

    public void setSymbols(int[] symbols) {
        this.symbols = symbols;
    }

    public void setReelStrips(byte[][] reelStrips) {
        this.reelStrips = reelStrips;
    }

    public void setBonusReelStrips(byte[][] bonusReelStrips) {
        this.bonusReelStrips = bonusReelStrips;
    }

}
