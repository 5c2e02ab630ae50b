/*
 * The side bet is active once the bet reaches the threshold; with 10, bet 5 is off and bet 10 on.
 */
package com.h5g.math.util.logic;

public class SideBet {

  public static boolean isLinesSideBetActive(int bet, int sideBet) {
    return bet >= sideBet;
  }
}
