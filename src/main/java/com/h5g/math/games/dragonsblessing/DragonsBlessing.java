/*
 * Plays one ways-style slot round and reports hit probabilities. doSpin picks base reel stops and
 * a replacement schema, either forced by the request's gaffe or drawn at random. It builds the
 * visible window, applies the replacement and scores ways wins in both directions plus
 * bonus-symbol spin awards. If the base spin triggers the bonus, it then plays a chain of free
 * spins on the bonus strips with the bonus schema weights, capping the total at maxBonusSpins. The
 * configuration held by the setters is read by both doSpin and calculate.
 */
package com.h5g.math.games.dragonsblessing;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.ArrayHelper;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.calculators.WaysCalculation;
import com.h5g.math.util.evaluators.WaysEvaluation;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.Replacement;
import com.h5g.math.util.logic.VisibleWindow;

import java.util.ArrayList;

public class DragonsBlessing extends SlotEngine {

    private short[][] pays;
    private byte[][] schemas;
    /**
     * Weights for drawing one of the schemas at random in the base game; the bonus game draws with
     * bonusSchemaWeights over the same schemas.
     */
    private ArrayList<Integer> schemaWeights;
    private ArrayList<Integer> bonusSchemaWeights;
    private int bonusSymbolType;
    private int maxBonusSpins;
    private int blankSymbolIndex;
    private int[] bonusSpinsPerWay;
    private int[] reelMatrix;

    @Override
    public EngineResponse doSpin(EngineRequest request) {

        EngineResponse response = new EngineResponse();

        // Becomes true once the free-spin cap is reached; later free spins still play but have
        // their spin award set to zero.
        boolean maxFreeSpinsAwarded = false;

        int[] stops = request.getGaffe() != null
                ? ReelStops.gaffeBaseStops(request.getGaffe(), getReelStrips())
                : ReelStops.randomStops(getRng(), getNumberOfReels(), getReelStrips());
        // A gaffe without its own replacement still gets a random one, so forced stops can be
        // paired with a random schema.
        byte[] replacement = (request.getGaffe() != null && request.getGaffe().getReplacement() != null)
                ? request.getGaffe().getReplacement()
                : Replacement.randomReplacement(getRng(), getNumberOfReels(), getSchemas(), getSchemaWeights());

        byte[][] visibleWindow = VisibleWindow.generateVisibleWindow(stops, getReelStrips(), getNumberOfReels(), getReelMatrix());
        // The replacement rewrites the window built just above using the blank symbol index, so
        // both evaluations below must come after this call.
        Replacement.performReplacement(visibleWindow, replacement, getBlankSymbolIndex());

        SpinRecord baseSpin = new SpinRecord(stops, replacement);
        baseSpin.setVisibleWindow(visibleWindow);
        baseSpin.addOutcomes(WaysEvaluation.evaluateBidirectionally(visibleWindow, request.getBet(), getNumberOfReels(), getSymbols(), getPays()));
        baseSpin.addOutcomes(WaysEvaluation.evaluateBonusWithEntryAward(visibleWindow, request.getBet(), getSymbols(), getBonusSymbolType(), 0, getBonusSpinsPerWay()));
        response.addSpin(baseSpin);

        //free spins only run when the base spin triggered the bonus
        if (baseSpin.bonusTriggered()) {
            int totalFreeSpinsAwarded = baseSpin.getSpinsWon();
            // Example: with a cap of 10 and a base award of 12, the flag starts true, the loop
            // runs 10 spins, and every free spin's own award is zeroed.
            maxFreeSpinsAwarded = getMaxBonusSpins() <= totalFreeSpinsAwarded;
            // The count is reread on every pass, so retriggers added below extend the loop, while
            // the second condition stops it at the cap.
            for (int spin = 0; spin < totalFreeSpinsAwarded && spin < getMaxBonusSpins(); spin++) {
                // The spin index selects which forced bonus entry of the gaffe applies to this
                // free spin.
                stops = request.getGaffe() != null
                        ? ReelStops.gaffeBonusStops(request.getGaffe(), getBonusReelStrips(), spin, getRng(), getNumberOfReels())
                        : ReelStops.randomStops(getRng(), getNumberOfReels(), getBonusReelStrips());
                replacement = request.getGaffe() != null
                        ? Replacement.gaffeBonusReplacement(request.getGaffe(), spin, getRng(), getNumberOfReels(), getSchemas(), getBonusSchemaWeights())
                        : Replacement.randomReplacement(getRng(), getNumberOfReels(), getSchemas(), getBonusSchemaWeights());
                visibleWindow = VisibleWindow.generateVisibleWindow(stops, getBonusReelStrips(), getNumberOfReels(), getReelMatrix());
                Replacement.performReplacement(visibleWindow, replacement, getBlankSymbolIndex());
                SpinRecord bonusSpin = new SpinRecord(stops, replacement);
                bonusSpin.setIsBonus();
                bonusSpin.setVisibleWindow(visibleWindow);
                bonusSpin.addOutcomes(WaysEvaluation.evaluateBidirectionally(visibleWindow, request.getBet(), getNumberOfReels(), getSymbols(), getPays()));
                bonusSpin.addOutcomes(WaysEvaluation.evaluateBonusWithEntryAward(visibleWindow, request.getBet(), getSymbols(), getBonusSymbolType(), 0, getBonusSpinsPerWay()));
                // Running total of all spins won, including the base award; it may exceed the cap,
                // but the loop bound keeps the number played at the cap.
                totalFreeSpinsAwarded += bonusSpin.getSpinsWon();

                if (maxFreeSpinsAwarded) {
                    bonusSpin.setSpinsForAllWins(0);
                } else if (getMaxBonusSpins() < totalFreeSpinsAwarded) {
                    // The argument is computed before the award is overwritten. Example: with a
                    // cap of 10, 8 spins awarded before this one and 5 won here, the total is 13
                    // and the award is trimmed to 10 - (13 - 5) = 2.
                    bonusSpin.setSpinsForAllWins(getMaxBonusSpins() - (totalFreeSpinsAwarded - bonusSpin.getSpinsWon()));
                }
                // The flag is set only after trimming, so the spin that crosses the cap keeps its
                // partial award and only later spins are zeroed.
                if (getMaxBonusSpins() <= totalFreeSpinsAwarded) {
                    maxFreeSpinsAwarded = true;
                }
                response.addSpin(bonusSpin);
            }
        }
        return response;
    }

    @Override
    public String calculate() {
        StringBuilder report = new StringBuilder();
        report.append("BASE HIT PROBABILITIES:\n");
        // Both tables use the same reel matrix, schemas and blank index; only the reel strips and
        // schema weights differ between base and bonus.
        report.append(ArrayHelper.prettyPrintHitsTable(WaysCalculation.calculateWithReplacement(getSymbols(), getMaxOfAKind(), getReelStrips(), getReelMatrix(), getSchemas(), getBlankSymbolIndex(), getSchemaWeights(), true)));
        report.append("\nBONUS HIT PROBABILITIES:\n");
        report.append(ArrayHelper.prettyPrintHitsTable(WaysCalculation.calculateWithReplacement(getSymbols(), getMaxOfAKind(), getBonusReelStrips(), getReelMatrix(), getSchemas(), getBlankSymbolIndex(), getBonusSchemaWeights(), true)));
        return report.toString();
    }

    public short[][] getPays() {
        return pays;
    }

    public byte[][] getSchemas() {
        return schemas;
    }

    public ArrayList<Integer> getSchemaWeights() {
        return schemaWeights;
    }

    public ArrayList<Integer> getBonusSchemaWeights() {
        return bonusSchemaWeights;
    }

    public int getBonusSymbolType() {
        return bonusSymbolType;
    }

    public int getMaxBonusSpins() {
        return maxBonusSpins;
    }

    public int getBlankSymbolIndex() {
        return blankSymbolIndex;
    }

    public int[] getBonusSpinsPerWay() {
        return bonusSpinsPerWay;
    }

    public int[] getReelMatrix() {
        return reelMatrix;
    }

    public void setPays(short[][] pays) {
        this.pays = pays;
    }

    public void setSchemas(byte[][] schemas) {
        this.schemas = schemas;
    }

    public void setSchemaWeights(ArrayList<Integer> schemaWeights) {
        this.schemaWeights = schemaWeights;
    }

    public void setBonusSchemaWeights(ArrayList<Integer> bonusSchemaWeights) {
        this.bonusSchemaWeights = bonusSchemaWeights;
    }

    public void setBonusSymbolType(int bonusSymbolType) {
        this.bonusSymbolType = bonusSymbolType;
    }

    /**
     * With a cap of 0, a triggering base spin sets the flag at once and the loop plays no free
     * spins.
     */
    public void setMaxBonusSpins(int maxBonusSpins) {
        this.maxBonusSpins = maxBonusSpins;
    }

    public void setBlankSymbolIndex(int blankSymbolIndex) {
        this.blankSymbolIndex = blankSymbolIndex;
    }

    public void setBonusSpinsPerWay(int[] bonusSpinsPerWay) {
        this.bonusSpinsPerWay = bonusSpinsPerWay;
    }

    /**
     * The same matrix shapes the base window, every free-spin window and both probability tables
     * in calculate.
     */
    public void setReelMatrix(int[] reelMatrix) {
        this.reelMatrix = reelMatrix;
    }

}
