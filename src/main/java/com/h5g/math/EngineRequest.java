/*
 * Bundles a spin's bet with an optional Gaffe of forced results; main and the tests pass null when
 * nothing is forced.
 */
package com.h5g.math;

import com.h5g.math.util.beans.Gaffe;

public class EngineRequest {

    private int bet;
    private Gaffe gaffe;

    public EngineRequest(int bet, Gaffe gaffe) {
        this.bet = bet;
        this.gaffe = gaffe;
    }

    public int getBet() {
        return bet;
    }

    public Gaffe getGaffe() {
        return gaffe;
    }

}
