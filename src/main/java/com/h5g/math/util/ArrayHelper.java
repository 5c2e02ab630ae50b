package com.h5g.math.util;

public class ArrayHelper {

  // a line per symbol with its hits from one of a kind up
  public static String prettyPrintHitsTable(double[][] hits) {
    // Column 0 is skipped, so each line starts at one of a kind; values print to eight decimals.
    StringBuilder table = new StringBuilder();
    for (int symbol = 0; symbol < hits.length; symbol++) {
      table.append(String.format("%3d", symbol));
      for (int ofAKind = 1; ofAKind < hits[symbol].length; ofAKind++) {
        table.append(String.format(" %.8f", hits[symbol][ofAKind]));
      }
      table.append('\n');
    }
    return table.toString();
  }
}
