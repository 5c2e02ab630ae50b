/*
 * Counts bonus symbols anywhere in the window, matching by symbol type, and turns the count into
 * at most one outcome carrying a credit win, bonus spins or both. evaluateBonus looks spins up by
 * count in an award table, while evaluateBonusWithEntryAward applies a threshold and gives a fixed
 * award.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.EvalStruct;
import java.util.ArrayList;
import java.util.List;

public class ScattersEvaluation {

  public static List<EvalStruct> evaluateBonus(byte[][] window, int[] symbols, int bonusSymbolType, int[] bonusSpinAwards) {
    int count = countBonus(window, symbols, bonusSymbolType);
    // The count indexes bonusSpinAwards directly, so the table must cover every count that can
    // occur; in the example's table 3 bonus symbols give 8 spins.
    return outcome(bonusSymbolType, count, 0, bonusSpinAwards[count]);
  }

  public static List<EvalStruct> evaluateBonusWithEntryAward(byte[][] window, int bet, int[] symbols, int bonusSymbolType, int numBonusToRetrigger,
      int scatterPay, int entryAward, boolean awardSpins, boolean exactCount) {
    int count = countBonus(window, symbols, bonusSymbolType);
    // exactCount demands exactly numBonusToRetrigger bonus symbols, else that many or more
    // suffice; with a threshold of 3, a count of 4 passes only when exactCount is false.
    if (exactCount ? count != numBonusToRetrigger : count < numBonusToRetrigger) {
      return new ArrayList<>();
    }
    // The scatter pay is scaled by the bet, and spins are given only when awardSpins is set.
    return outcome(bonusSymbolType, count, scatterPay * bet, awardSpins ? entryAward : 0);
  }

  private static int countBonus(byte[][] window, int[] symbols, int bonusSymbolType) {
    int count = 0;
    for (byte[] reel : window) {
      for (byte id : reel) {
        if (symbols[id] == bonusSymbolType) {
          count++;
        }
      }
    }
    return count;
  }

  private static List<EvalStruct> outcome(int bonusSymbolType, int count, int win, int spins) {
    List<EvalStruct> wins = new ArrayList<>();
    // An outcome winning neither credits nor spins is dropped, so the list is empty or holds one
    // entry.
    if (win > 0 || spins > 0) {
      wins.add(new EvalStruct(bonusSymbolType, count, win, spins));
    }
    return wins;
  }
}
