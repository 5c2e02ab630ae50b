/*
 * Builds the window reel by reel: each reel shows height consecutive strip symbols from its stop,
 * wrapping past the strip's end.
 */
package com.h5g.math.util.logic;

public class VisibleWindow {

  public static byte[][] generateVisibleWindowWithIndependentReels(int[] stops, byte[][] reelStrips, int numberOfReels, int height, int width) {
    byte[][] window = new byte[width][height];
    for (int reel = 0; reel < numberOfReels; reel++) {
      for (int row = 0; row < height; row++) {
        // Stop 5 on strip {1,2,0,3,4,2} with height 3 shows 2, 1, 2.
        window[reel][row] = reelStrips[reel][(stops[reel] + row) % reelStrips[reel].length];
      }
    }
    return window;
  }
}
