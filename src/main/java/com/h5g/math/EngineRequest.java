package com.h5g.math;

public class EngineRequest {

  private final int bet;
  // null for random stops, else the stops of the base spin, then those of each bonus spin
  private final int[][] gaffe;

  /**
   * A null gaffe means random stops for every spin; the array is kept as passed, not copied.
   */
  public EngineRequest(int bet, int[][] gaffe) {
    this.bet = bet;
    this.gaffe = gaffe;
  }

  public int getBet() {
    return bet;
  }

  public int[][] getGaffe() {
    return gaffe;
  }
}
