/*
 * Holds one evaluated outcome: the symbol or symbol type, how many of a kind, the win in credits
 * and the bonus spins it awards.
 */
package com.h5g.math.util.beans;

public class EvalStruct {

  private final int symbol;
  private final int ofAKind;
  private final int win;
  /**
   * The only mutable field, so SpinRecord.setSpinsForAllWins can change an award after evaluation.
   */
  private int spins;

  public EvalStruct(int symbol, int ofAKind, int win, int spins) {
    this.symbol = symbol;
    this.ofAKind = ofAKind;
    this.win = win;
    this.spins = spins;
  }

  public int getSymbol() {
    return symbol;
  }

  public int getOfAKind() {
    return ofAKind;
  }

  public int getSpins() {
    return spins;
  }

  public void setSpins(int spins) {
    this.spins = spins;
  }

  @Override
  public String toString() {
    // Tests compare this text, such as "3 x 1 win 100 spins 0", so changing its format breaks
    // them.
    return ofAKind + " x " + symbol + " win " + win + " spins " + spins;
  }
}
