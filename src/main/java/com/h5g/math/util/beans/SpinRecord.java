/*
 * Records one spin: its reel stops, the outcomes its evaluators found and whether it was a bonus
 * spin. The spins it awards are summed over its outcomes, and setSpinsForAllWins rewrites the
 * award after evaluation.
 */
package com.h5g.math.util.beans;

import java.util.ArrayList;
import java.util.List;

public class SpinRecord {

  private final int[] stops;
  private final List<EvalStruct> outcomes = new ArrayList<>();
  private boolean isBonus;

  public SpinRecord(int[] stops) {
    this.stops = stops;
  }

  public void addOutcomes(List<EvalStruct> wins) {
    outcomes.addAll(wins);
  }

  /**
   * Sums the spins of all outcomes; a record with no outcomes gives 0.
   */
  public int getSpinsWon() {
    int spins = 0;
    for (EvalStruct outcome : outcomes) {
      spins += outcome.getSpins();
    }
    return spins;
  }

  public boolean bonusTriggered() {
    return getSpinsWon() > 0;
  }

  /**
   * Only outcomes that already award spins are changed, so passing 0 clears the award and line
   * wins keep their 0.
   */
  public void setSpinsForAllWins(int spins) {
    for (EvalStruct outcome : outcomes) {
      if (outcome.getSpins() > 0) {
        outcome.setSpins(spins);
      }
    }
  }

  public void setIsBonus() {
    isBonus = true;
  }

  public boolean isBonus() {
    return isBonus;
  }

  public int[] getStops() {
    return stops;
  }

  public List<EvalStruct> getOutcomes() {
    return outcomes;
  }
}
