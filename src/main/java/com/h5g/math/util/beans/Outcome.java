/*
 * One win: symbol index, run length, ways, amount already multiplied by bet, and free spins.
 */
package com.h5g.math.util.beans;

public record Outcome(int symbol, int ofAKind, int ways, int win, int spins) {
}
