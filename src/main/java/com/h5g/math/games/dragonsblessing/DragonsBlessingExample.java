/*
 * Builds a small three-reel DragonsBlessing and drives it from the command line. The first
 * argument is either calculate, which prints the hit tables, or a bet; an optional second argument
 * of comma-separated base stops becomes a Gaffe. Each returned spin is printed with its stops,
 * window, wins and spins won.
 */
package com.h5g.math.games.dragonsblessing;

import com.h5g.math.EngineRequest;
import com.h5g.math.util.beans.Gaffe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Stands in for the game server. Symbol 0 is blank, 3 bonus.
public class DragonsBlessingExample {

    public static DragonsBlessing game() {
        DragonsBlessing game = new DragonsBlessing();
        game.setNumberOfReels(3);
        game.setMaxOfAKind(3);
        game.setSymbols(new int[] {0, 1, 1, 2});
        game.setBonusSymbolType(2);
        // Rows are symbol indexes and columns are ofAKind minus one, so symbol 1 pays 5 per way
        // for three of a kind.
        game.setPays(new short[][] {{0, 0, 0}, {0, 2, 5}, {0, 1, 3}, {0, 0, 0}});
        game.setReelMatrix(new int[] {2, 2, 2});
        game.setReelStrips(new byte[][] {{0, 1, 3, 1}, {1, 2, 0, 3}, {2, 0, 3, 2}});
        game.setBonusReelStrips(new byte[][] {{0, 1}, {0, 2}, {0, 1}});
        game.setSchemas(new byte[][] {{1, 1, 1}, {2, 2, 2}, {3, 3, 3}});
        // Weight 0 keeps schema {3,3,3} out of base spins.
        game.setSchemaWeights(new ArrayList<>(List.of(1, 1, 0)));
        game.setBonusSchemaWeights(new ArrayList<>(List.of(1, 1, 2)));
        // Only three-reel bonus runs award spins, three per way.
        game.setBonusSpinsPerWay(new int[] {0, 0, 3});
        game.setMaxBonusSpins(8);
        return game;
    }

    public static void main(String[] args) {
        DragonsBlessing game = game();
        if (args[0].equals("calculate")) {
            System.out.print(game.calculate());
            return;
        }
        Gaffe gaffe = args.length > 1 ? new Gaffe(Arrays.stream(args[1].split(",")).mapToInt(Integer::parseInt).toArray(), null, null, null) : null;
        game.doSpin(new EngineRequest(Integer.parseInt(args[0]), gaffe)).getSpins().forEach(spin -> System.out.println((spin.isBonus() ? "free" : "base") + " spin, stops " + Arrays.toString(spin.getStops()) + ", window " + Arrays.deepToString(spin.getVisibleWindow()) + ", wins " + spin.getOutcomes() + ", spins won " + spin.getSpinsWon()));
    }

}
