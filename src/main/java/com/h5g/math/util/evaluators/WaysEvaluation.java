/*
 * Pays ways wins: for each symbol it counts, reel by reel from the left, the cells showing it or a
 * wild, and multiplies those counts into the number of ways.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.EvalStruct;
import java.util.ArrayList;
import java.util.List;

public class WaysEvaluation {

  // the type of a wild symbol
  public static final int WILD = 1;

  public static List<EvalStruct> evaluate(byte[][] window, int bet, int[] symbols, short[][] waysPays) {
    List<EvalStruct> wins = new ArrayList<>();
    // Symbol ids index waysPays directly, and each row needs one more entry than the window has
    // reels.
    for (int symbol = 0; symbol < waysPays.length; symbol++) {
      int ofAKind = 0;
      int ways = 1;
      for (byte[] reel : window) {
        int count = 0;
        for (byte id : reel) {
          if (id == symbol || symbols[id] == WILD) {
            count++;
          }
        }
        // The first reel without the symbol ends the run; in the test window symbol 2 shows 1, 2,
        // 1, 1, 1, 1 times, so 6 of a kind and 2 ways, paying 80 × 2 × 10 = 1600.
        if (count == 0) {
          break;
        }
        ofAKind++;
        ways *= count;
      }
      if (waysPays[symbol][ofAKind] > 0) {
        wins.add(new EvalStruct(symbol, ofAKind, waysPays[symbol][ofAKind] * ways * bet, 0));
      }
    }
    return wins;
  }
}
