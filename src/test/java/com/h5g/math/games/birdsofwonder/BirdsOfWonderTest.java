/*
 * Checks a base spin's line and ways wins at two bets, that a bonus retrigger is cut to the
 * maximum, and the start of the statistics report, each on a game from Example.create with forced
 * stops.
 */
package com.h5g.math.games.birdsofwonder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.h5g.math.EngineRequest;
import com.h5g.math.util.beans.SpinRecord;
import java.util.List;
import org.junit.Test;

public class BirdsOfWonderTest {

  private static String baseOutcomes(int bet) {
    // Stops {1,5,0,0,0,0} give a window where line {0,1,2,2,1,0} reads 1,1,1,2,4,4 and symbols 1
    // and 2 each run across all six reels.
    return Example.create().doSpin(new EngineRequest(bet, new int[][] {{1, 5, 0, 0, 0, 0}})).getSpins().get(0).getOutcomes().toString();
  }

  @Test
  public void waysPayOnlyWithTheSideBet() {
    assertEquals("[3 x 1 win 100 spins 0]", baseOutcomes(5));
    // At bet 10, the side bet's threshold, ways wins add 160 × 1 way × 10 for symbol 1 and 80 × 2
    // ways × 10 for symbol 2.
    assertEquals("[3 x 1 win 200 spins 0, 6 x 1 win 1600 spins 0, 6 x 2 win 1600 spins 0]", baseOutcomes(10));
  }

  @Test
  public void retriggerIsCutToTheMaximum() {
    BirdsOfWonder game = Example.create();
    game.setMaxBonusSpins(10);
    // The base stops show three bonus symbols for 8 spins; the first bonus spin shows three again,
    // but with a maximum of 10 only 2 more are kept, giving one base and ten bonus records.
    List<SpinRecord> spins = game.doSpin(new EngineRequest(1, new int[][] {{4, 4, 3, 4, 2, 1}, {2, 2, 1, 3, 4, 1}})).getSpins();
    assertEquals(8, spins.get(0).getSpinsWon());
    assertEquals(2, spins.get(1).getSpinsWon());
    assertEquals(11, spins.size());
  }

  @Test
  public void statisticsGiveTheLineHitProbabilities() {
    // 0.13888889 is 1/6 for symbol 0 on reel 0 times 5/6 for another symbol on reel 1; each next
    // value multiplies in another 1/6.
    assertTrue(Example.create().calculate()
        .startsWith("BASE LINES HIT PROBABILITIES:\n  0 0.13888889 0.02314815 0.00385802 0.00064300 0.00010717 0.00002143\n"));
  }
}
