/*
 * Computes, for a single payline, the probability of each paytable outcome on independently
 * spinning reels. It takes each symbol's share of each strip, then walks every combination of six
 * symbols, multiplying their six shares and adding the product to the cell of the entry's symbol
 * and count.
 */
package com.h5g.math.util.calculators;

import com.h5g.math.util.beans.EvalStruct;

public class LinesCalculation {

  public static double[][] calculate(int numberOfSymbols, int maxOfAKind, byte[][] reels, EvalStruct[][][][][][] paytable) {
    // each symbol's share of each reel
    double[][] shares = new double[reels.length][numberOfSymbols];
    for (int reel = 0; reel < reels.length; reel++) {
      for (byte symbol : reels[reel]) {
        // A symbol appearing k times on a strip of n gets share k/n; on each example base reel
        // symbol 0 appears once in six, so 1/6.
        shares[reel][symbol] += 1.0 / reels[reel].length;
      }
    }
    double[][] hits = new double[numberOfSymbols][maxOfAKind + 1];
    // The loops are fixed at six reels, so reels must hold at least six strips and numberOfSymbols
    // must match the paytable's dimensions.
    for (int c0 = 0; c0 < numberOfSymbols; c0++) {
      for (int c1 = 0; c1 < numberOfSymbols; c1++) {
        for (int c2 = 0; c2 < numberOfSymbols; c2++) {
          for (int c3 = 0; c3 < numberOfSymbols; c3++) {
            for (int c4 = 0; c4 < numberOfSymbols; c4++) {
              for (int c5 = 0; c5 < numberOfSymbols; c5++) {
                EvalStruct entry = paytable[c0][c1][c2][c3][c4][c5];
                if (null != entry) {
                  // With the example's reels, symbol 0 one of a kind adds up to 1/6 for it on reel
                  // 0 times 5/6 for another symbol on reel 1, 0.13888889, since the last four
                  // reels' shares sum to 1.
                  hits[entry.getSymbol()][entry.getOfAKind()] +=
                      shares[0][c0] * shares[1][c1] * shares[2][c2] * shares[3][c3] * shares[4][c4] * shares[5][c5];
                }
              }
            }
          }
        }
      }
    }
    return hits;
  }
}
