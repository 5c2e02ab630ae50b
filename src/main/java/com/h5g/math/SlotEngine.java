package com.h5g.math;

import java.security.SecureRandom;
import java.util.Random;

public abstract class SlotEngine {

  // the reel strips of the base and bonus games, a row of symbols per reel
  private byte[][] reelStrips;
  private byte[][] bonusReelStrips;
  // per payline, its row on each reel
  private int[][] paylines;
  // the type of each symbol
  private int[] symbols;
  /**
   * SecureRandom cannot be replayed from a seed, so a gaffe is the way to force stops.
   */
  private final Random rng = new SecureRandom();

  /* *****************
   * Getters
   * *****************/
  public byte[][] getReelStrips() {
    return reelStrips;
  }

  public byte[][] getBonusReelStrips() {
    return bonusReelStrips;
  }

  public int[][] getPaylines() {
    return paylines;
  }

  public int[] getSymbols() {
    return symbols;
  }

  public Random getRng() {
    return rng;
  }

  /**
   * Throws NullPointerException until setReelStrips has been called.
   */
  public int getNumberOfReels() {
    return reelStrips.length;
  }

  /**
   * The longest win covers every reel, so this equals the reel count.
   */
  public int getMaxOfAKind() {
    return reelStrips.length;
  }

  /**
   * Counts symbol ids, and every strip byte must be below it to index the symbol types.
   */
  public int getNumberOfSymbols() {
    return symbols.length;
  }

  /* *****************
   * Setters
   * *****************/
  public void setReelStrips(byte[][] reelStrips) {
    this.reelStrips = reelStrips;
  }

  public void setBonusReelStrips(byte[][] bonusReelStrips) {
    this.bonusReelStrips = bonusReelStrips;
  }

  public void setPaylines(int[][] paylines) {
    this.paylines = paylines;
  }

  public void setSymbols(int[] symbols) {
    this.symbols = symbols;
  }
}
