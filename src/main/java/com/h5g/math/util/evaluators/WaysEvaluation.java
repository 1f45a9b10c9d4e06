/*
 * Scores a window whose cells hold symbol indexes. run walks reels from a start reel in one
 * direction, counting matching cells per reel and multiplying the counts into ways; the two
 * evaluators turn runs into paid wins or free-spin awards.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.Outcome;

import java.util.ArrayList;

public class WaysEvaluation {

    public static ArrayList<Outcome> evaluateBidirectionally(byte[][] window, int bet, int numberOfReels, int[] symbols, short[][] pays) {
        ArrayList<Outcome> outcomes = new ArrayList<>();
        for (int symbol = 0; symbol < symbols.length; symbol++) {
            for (int reel : new int[] {0, numberOfReels - 1}) {
                int[] run = run(window, symbol, reel, reel == 0 ? 1 : -1);
                // A right-hand run that covers every reel is skipped, so a full run pays once.
                // Example: window [[1,1],[1,2],[2,1]] at bet 2 gives symbol 1 a 5*2*2=20 win from
                // the left, and symbol 2 a two-reel run from the right paying 1*1*2=2.
                if (run[0] > 0 && (reel == 0 || run[0] < numberOfReels) && pays[symbol][run[0] - 1] > 0) {
                    outcomes.add(new Outcome(symbol, run[0], run[1], pays[symbol][run[0] - 1] * run[1] * bet, 0));
                }
            }
        }
        return outcomes;
    }

    public static ArrayList<Outcome> evaluateBonusWithEntryAward(byte[][] window, int bet, int[] symbols, int bonusSymbolType, int entryAward, int[] bonusSpinsPerWay) {
        ArrayList<Outcome> outcomes = new ArrayList<>();
        for (int symbol = 0; symbol < symbols.length; symbol++) {
            int[] run = run(window, symbol, 0, 1);
            // Runs are read left to right only; the win is a flat entry award times bet, and spins
            // scale with ways.
            if (symbols[symbol] == bonusSymbolType && run[0] > 0 && bonusSpinsPerWay[run[0] - 1] > 0) {
                outcomes.add(new Outcome(symbol, run[0], run[1], entryAward * bet, bonusSpinsPerWay[run[0] - 1] * run[1]));
            }
        }
        return outcomes;
    }

    public static int[] run(byte[][] window, int symbol, int reel, int step) {
        // run[0] is the length and run[1] the ways; ways stays 1 when the length is 0.
        int[] run = {0, 1};
        for (; run[0] < window.length; run[0]++, reel += step) {
            int count = 0;
            for (byte shown : window[reel]) {
                count += shown == symbol ? 1 : 0;
            }
            if (count == 0) {
                break;
            }
            run[1] *= count;
        }
        return run;
    }

}
