package com.h5g.math.games.birdsofwonder;

import com.h5g.math.EngineRequest;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.evaluators.WaysEvaluation;
import java.util.Arrays;

// plays the game server's part: sets the game up, plays a spin and prints the statistics
public class Example {

  // symbols: 0 wild, 1 to 3 birds, 4 bonus
  public static BirdsOfWonder create() {
    BirdsOfWonder game = new BirdsOfWonder();
    // Indexed by symbol id: id 0 is WILD, ids 1 to 3 are type 0, and id 4 has the bonus type set
    // below.
    int[] symbols = {WaysEvaluation.WILD, 0, 0, 0, 2};
    game.setSymbols(symbols);
    game.setBonusSymbolType(2);
    game.setMatrixWidth(6);
    game.setMatrixHeight(3);
    game.setReelStrips(new byte[][] {{0, 1, 2, 3, 4, 3}, {1, 2, 0, 3, 4, 2}, {2, 3, 1, 4, 0, 3}, {3, 1, 2, 4, 0, 2}, {1, 4, 2, 3, 0, 3}, {4, 1, 2, 0, 3, 2}});
    game.setBonusReelStrips(new byte[][] {{0, 1, 4, 2, 0, 3}, {1, 0, 4, 2, 3, 0}, {0, 4, 1, 0, 2, 3}, {4, 0, 1, 2, 0, 3}, {1, 0, 2, 4, 3, 0}, {4, 0, 2, 1, 0, 3}});
    game.setPaylines(new int[][] {{1, 1, 1, 1, 1, 1}, {0, 0, 0, 0, 0, 0}, {2, 2, 2, 2, 2, 2}, {0, 1, 2, 2, 1, 0}});
    // pays[symbol][ofAKind], with columns 0 to 2 zero; three of id 1 pay 20 times the bet, and id
    // 4 never pays by line.
    short[][] pays = {{0, 0, 0, 50, 100, 200, 500}, {0, 0, 0, 20, 40, 80, 160}, {0, 0, 0, 10, 20, 40, 80}, {0, 0, 0, 5, 10, 20, 40}, {0, 0, 0, 0, 0, 0, 0}};
    game.setPays(pays);
    game.setBonusPays(pays);
    game.setWaysPays(pays);
    // the entry of each combination: its first symbol and the reels in a row that show it or a wild
    EvalStruct[][][][][][] paytable = new EvalStruct[5][5][5][5][5][5];
    // Reads the combination in base 5 with reel 0 lowest: 7 gives {2, 1, 0, 0, 0, 0}.
    for (int combination = 0; combination < 15625; combination++) {
      int[] c = new int[6];
      for (int reel = 0, rest = combination; reel < 6; reel++, rest /= 5) {
        c[reel] = rest % 5;
      }
      // The run stops at the first reel that neither matches reel 0 nor is wild, so later matches
      // are not counted.
      int ofAKind = 1;
      while (ofAKind < 6 && (c[ofAKind] == c[0] || symbols[c[ofAKind]] == WaysEvaluation.WILD)) {
        ofAKind++;
      }
      paytable[c[0]][c[1]][c[2]][c[3]][c[4]][c[5]] = new EvalStruct(c[0], ofAKind, 0, 0);
    }
    game.setPaytable(paytable);
    game.setBonusPaytable(paytable);
    // Indexed by the number of bonus symbols shown: three give 8 spins, six give 20.
    game.setBonusSpinAwards(new int[] {0, 0, 0, 8, 10, 15, 20});
    game.setNumBonusToRetrigger(3);
    game.setMaxBonusSpins(50);
    game.setSideBet(10);
    return game;
  }

  // args: the bet, then a comma list of six stops for the base spin and for each bonus spin to force
  public static void main(String[] args) {
    // With only the bet given, the gaffe stays null and all stops are random.
    int[][] gaffe = args.length > 1 ? new int[args.length - 1][] : null;
    for (int spin = 1; spin < args.length; spin++) {
      gaffe[spin - 1] = Arrays.stream(args[spin].split(",")).mapToInt(Integer::parseInt).toArray();
    }
    BirdsOfWonder game = create();
    for (SpinRecord spin : game.doSpin(new EngineRequest(Integer.parseInt(args[0]), gaffe)).getSpins()) {
      System.out.println((spin.isBonus() ? "bonus " : "base ") + Arrays.toString(spin.getStops()) + " " + spin.getOutcomes());
    }
    System.out.print(game.calculate());
  }
}
