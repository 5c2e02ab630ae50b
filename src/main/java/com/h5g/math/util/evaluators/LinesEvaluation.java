/*
 * Pays each payline by looking up the six window symbols it passes through in the paytable and
 * multiplying the pay for that symbol and count by the bet.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.EvalStruct;
import java.util.ArrayList;
import java.util.List;

public class LinesEvaluation {

  public static List<EvalStruct> evaluate(byte[][] window, int bet, int[][] paylines, EvalStruct[][][][][][] paytable, short[][] pays) {
    List<EvalStruct> wins = new ArrayList<>();
    // line[r] is the row on reel r, while the window is indexed reel first, then row.
    for (int[] line : paylines) {
      EvalStruct entry =
          paytable[window[0][line[0]]][window[1][line[1]]][window[2][line[2]]][window[3][line[3]]][window[4][line[4]]][window[5][line[5]]];
      // Lines with no entry or a zero pay give no outcome; in the test window line {0,1,2,2,1,0}
      // reads 1,1,1,2,4,4 and pays 20 × bet 5 = 100.
      if (null != entry && pays[entry.getSymbol()][entry.getOfAKind()] > 0) {
        wins.add(new EvalStruct(entry.getSymbol(), entry.getOfAKind(), pays[entry.getSymbol()][entry.getOfAKind()] * bet, 0));
      }
    }
    return wins;
  }
}
