/*
 * Checks DragonsBlessing against the example configuration. JUnit 4 makes a new instance for each
 * test, so every test gets a fresh game and one test's weight change does not reach the others.
 */
package com.h5g.math.games.dragonsblessing;

import com.h5g.math.EngineRequest;
import com.h5g.math.util.beans.Gaffe;
import com.h5g.math.util.beans.Outcome;
import com.h5g.math.util.beans.SpinRecord;
import org.junit.Test;

import java.util.*;

import static org.junit.Assert.*;

public class DragonsBlessingTest {

    private final DragonsBlessing game = DragonsBlessingExample.game();

    @Test
    public void baseSpinReplacesBlanksByWeightedSchemas() {
        Set<byte[]> drawn = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            SpinRecord spin = game.doSpin(new EngineRequest(0, null)).getSpins().get(0);
            drawn.add(spin.getReplacement());
            // Cells hold only digits 1 to 3 after replacement, so a 0 in the text means a blank
            // survived.
            assertFalse(Arrays.deepToString(spin.getVisibleWindow()).contains("0"));
        }
        // HashSet and Set.of compare arrays by identity, so this expects the engine to record the
        // schema arrays themselves.
        assertEquals(Set.of(game.getSchemas()[0], game.getSchemas()[1]), drawn);
    }

    @Test
    public void freeSpinsRetriggerUntilTheCapTrimsThem() {
        game.setBonusSchemaWeights(new ArrayList<>(List.of(0, 0, 1)));
        EngineRequest request = new EngineRequest(0, new Gaffe(new int[] {1, 2, 1}, null, null, new byte[][] {{1, 1, 1}}));
        // Base stops {1,2,1} show symbol 3 on every reel, giving 3 spins. Free spin 0 is forced to
        // {1,1,1} and misses; after that {3,3,3} retriggers 3, then 3 more, which the cap of 8
        // cuts to 2.
        assertEquals(List.of(3, 0, 3, 2, 0, 0, 0, 0, 0), game.doSpin(request).getSpins().stream().map(SpinRecord::getSpinsWon).toList());
        // Replacement {3,3,3} gives 1*2*2 ways, or 12 spins, which already passes the cap, so the
        // first free spin is expected to add none.
        assertEquals(0, game.doSpin(new EngineRequest(0, new Gaffe(new int[] {0, 2, 1}, new byte[] {3, 3, 3}, null, null))).getSpins().get(1).getSpinsWon());
    }

    @Test
    public void gaffedSpinPaysFromBothSidesAndAFullRunOnce() {
        SpinRecord spin = game.doSpin(new EngineRequest(2, new Gaffe(new int[] {0, 0, 0}, new byte[] {1, 1, 1}, null, null))).getSpins().get(0);
        assertEquals("[[1, 1], [1, 2], [2, 1]]", Arrays.deepToString(spin.getVisibleWindow()));
        assertEquals(List.of(new Outcome(1, 3, 2, 20, 0), new Outcome(2, 2, 1, 2, 0)), spin.getOutcomes());
    }

    @Test
    public void calculateGivesBaseAndBonusHitTables() {
        assertEquals("BASE HIT PROBABILITIES:\n[0.0, 0.0, 0.0]\n[0.25, 0.5, 0.25]\n[0.375, 0.375, 0.1875]\n[0.5, 0.25, 0.125]\n"
                + "\nBONUS HIT PROBABILITIES:\n[0.0, 0.0, 0.0]\n[1.5, 0.0, 0.25]\n[0.0, 0.0, 0.25]\n[0.0, 0.0, 0.5]\n", game.calculate());
    }

}
