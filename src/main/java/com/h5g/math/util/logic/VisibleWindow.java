/*
 * Cuts each reel's visible rows from its strip, starting at the stop and wrapping past the end:
 * strip {0,1,3,1} at stop 3 with two rows gives [1,0].
 */
package com.h5g.math.util.logic;

public class VisibleWindow {

    public static byte[][] generateVisibleWindow(int[] stops, byte[][] strips, int numberOfReels, int[] reelMatrix) {
        byte[][] window = new byte[numberOfReels][];
        for (int reel = 0; reel < numberOfReels; reel++) {
            window[reel] = new byte[reelMatrix[reel]];
            for (int row = 0; row < reelMatrix[reel]; row++) {
                window[reel][row] = strips[reel][(stops[reel] + row) % strips[reel].length];
            }
        }
        return window;
    }

}
