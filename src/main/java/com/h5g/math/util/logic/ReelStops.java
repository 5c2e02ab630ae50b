/*
 * Chooses reel stops, either uniformly at random per reel or from a gaffe table whose row 0 forces
 * the base spin and whose row k + 1 forces bonus spin k.
 */
package com.h5g.math.util.logic;

import java.util.Random;

public class ReelStops {

  public static int[] randomStops(Random rng, int numberOfReels, byte[][] reelStrips) {
    int[] stops = new int[numberOfReels];
    for (int reel = 0; reel < numberOfReels; reel++) {
      stops[reel] = rng.nextInt(reelStrips[reel].length);
    }
    return stops;
  }

  public static int[] gaffeBaseStops(int[][] gaffe, byte[][] reelStrips) {
    // The row's length, not the number of reels, sets how many stops are made.
    int[] stops = new int[gaffe[0].length];
    for (int reel = 0; reel < stops.length; reel++) {
      // Stops wrap modulo the strip length, so a gaffe stop of 7 on a six-symbol strip lands on 1.
      stops[reel] = gaffe[0][reel] % reelStrips[reel].length;
    }
    return stops;
  }

  // the gaffe's row for this bonus spin where it has one, else random stops
  public static int[] gaffeBonusStops(int[][] gaffe, byte[][] bonusReelStrips, int spin, Random rng, int numberOfReels) {
    // Bonus spins past the gaffe's last row fall back to random stops, so a gaffe may force only
    // the first few.
    if (spin + 1 < gaffe.length) {
      return gaffeBaseStops(new int[][] {gaffe[spin + 1]}, bonusReelStrips);
    }
    return randomStops(rng, numberOfReels, bonusReelStrips);
  }
}
