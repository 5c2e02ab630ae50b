package com.h5g.math.games.birdsofwonder;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.ArrayHelper;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.calculators.LinesCalculation;
import com.h5g.math.util.evaluators.LinesEvaluation;
import com.h5g.math.util.evaluators.ScattersEvaluation;
import com.h5g.math.util.evaluators.WaysEvaluation;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.SideBet;
import com.h5g.math.util.logic.VisibleWindow;

/**
 * Slot engine with a lines base game, bonus-symbol free spins and retriggers, and an optional side
 * bet that adds ways wins.
 */
public class BirdsOfWonder extends SlotEngine {

  // the payouts arrays
  private short[][] pays;
  private short[][] waysPays;
  private short[][] bonusPays;

  // the paytables for lines calculation for base and bonus games
  private EvalStruct[][][][][][] paytable;
  private EvalStruct[][][][][][] bonusPaytable;

  // the bonus symbol
  private int bonusSymbolType;
  // side bet
  private int sideBet;
  // the maximum number of bonus spins
  private int maxBonusSpins;
  // the width of the matrix
  private int matrixWidth;
  // the height of the matrix
  private int matrixHeight;
  // the number of bonus symbols needed to retrigger
  private int numBonusToRetrigger;

  // array of spins awards for the bonus symbols
  private int[] bonusSpinAwards;

  /**
   * Runs a spin and returns its result, including the base spin and any bonus spins.
   *
   * @param request the bet of the played spin and gaffe or forced outcome if needed
   * @return the spin result
   */
  public EngineResponse doSpin(EngineRequest request) {
    // initialize the spin result structure
    EngineResponse response = new EngineResponse();

    // Set once the awarded free spins reach the maximum. After that, retriggers award nothing.
    boolean maxFreeSpinsAwarded = false;

    int[] stops;
    // A gaffe replaces the random stops with forced ones for the base spin.
    if (null != request.getGaffe()) {
      stops = ReelStops.gaffeBaseStops(request.getGaffe(), getReelStrips());
    } else {
      // random reel stops
      stops = ReelStops.randomStops(getRng(), getNumberOfReels(), getReelStrips());
    }

    byte[][] visibleWindow =
        VisibleWindow.generateVisibleWindowWithIndependentReels(stops, getReelStrips(), getNumberOfReels(), getMatrixHeight(), getMatrixWidth());

    SpinRecord baseSpin = new SpinRecord(stops);

    // Decided once per request. Ways wins are added to the base spin and to every bonus spin only
    // when the side bet is active.
    boolean usingWays = SideBet.isLinesSideBetActive(request.getBet(), getSideBet());

    baseSpin.addOutcomes(LinesEvaluation.evaluate(visibleWindow, request.getBet(), getPaylines(), getPaytable(), getPays()));
    baseSpin.addOutcomes(ScattersEvaluation.evaluateBonus(visibleWindow, getSymbols(), getBonusSymbolType(), getBonusSpinAwards()));

    if (usingWays) {
      baseSpin.addOutcomes(WaysEvaluation.evaluate(visibleWindow, request.getBet(), getSymbols(), getWaysPays()));
    }

    response.addSpin(baseSpin);

    if (baseSpin.bonusTriggered()) {
      // The count starts from the base spin's award and grows with each retrigger.
      int totalFreeSpinsAwarded = baseSpin.getSpinsWon();

      // The bound is read again on every pass, so spins added by retriggers lengthen the loop, but
      // no more than getMaxBonusSpins() bonus spins are ever played.
      for (int spin = 0; spin < totalFreeSpinsAwarded && spin < getMaxBonusSpins(); spin++) {
        if (null != request.getGaffe()) {
          // The spin index is passed so a gaffe can force different stops on each bonus spin.
          stops = ReelStops.gaffeBonusStops(request.getGaffe(), getBonusReelStrips(), spin, getRng(), getNumberOfReels());
        } else {
          // random reel stops
          stops = ReelStops.randomStops(getRng(), getNumberOfReels(), getBonusReelStrips());
        }
        visibleWindow =
            VisibleWindow.generateVisibleWindowWithIndependentReels(stops, getBonusReelStrips(), getNumberOfReels(), getMatrixHeight(), getMatrixWidth());
        SpinRecord bonusSpin = new SpinRecord(stops);
        bonusSpin.setIsBonus();

        // Bonus spins pay lines from the bonus paytable and pays, while ways wins use the same
        // ways pays as the base game.
        bonusSpin.addOutcomes(LinesEvaluation.evaluate(visibleWindow, request.getBet(), getPaylines(), getBonusPaytable(), getBonusPays()));
        // Every bonus spin passes the base spin's award, not the running total.
        bonusSpin.addOutcomes(ScattersEvaluation
            .evaluateBonusWithEntryAward(visibleWindow, request.getBet(), getSymbols(), getBonusSymbolType(), getNumBonusToRetrigger(), 0, baseSpin
                .getSpinsWon(), true, false));

        if (usingWays) {
          bonusSpin.addOutcomes(WaysEvaluation.evaluate(visibleWindow, request.getBet(), getSymbols(), getWaysPays()));
        }

        // Worked example with a maximum of 50: 45 already awarded and 10 won here makes the total
        // 55, so this spin keeps 50 - (55 - 10) = 5 spins.
        totalFreeSpinsAwarded += bonusSpin.getSpinsWon();

        // cap the spins awarded so the max freespins limit is not surpassed
        if (maxFreeSpinsAwarded) {
          // do not award any additional freespin to ensure that the max limit of freespins wont be surpassed
          bonusSpin.setSpinsForAllWins(0);

        } else if (getMaxBonusSpins() < totalFreeSpinsAwarded) {
          // award only the spins which will be included in the limit of max freespins
          bonusSpin.setSpinsForAllWins(getMaxBonusSpins() - (totalFreeSpinsAwarded - bonusSpin.getSpinsWon()));
        }

        // raise max freespins awarded flag only if max has been reached
        if (getMaxBonusSpins() <= totalFreeSpinsAwarded) {
          // From now on every later retrigger is zeroed. The running total keeps growing, but the
          // loop bound still stops at the maximum.
          maxFreeSpinsAwarded = true;
        }

        response.addSpin(bonusSpin);

      }
    }
    return response;
  }

  /**
   * Calculates the reel statistics
   *
   * @return the tables of hits for symbols combinations of the base and bonus reels
   */
  public String calculate() {

    StringBuilder theString = new StringBuilder();

    // Only the first getMatrixWidth() reels are copied, so both strip sets need at least that many
    // reels.
    byte[][] dummyBaseReels = new byte[getMatrixWidth()][];
    byte[][] dummyBonusReels = new byte[getMatrixWidth()][];
    for (int reel = 0; reel < dummyBaseReels.length; reel++) {
      // The copies keep whatever the calculation does to these arrays off the engine's strips.
      dummyBaseReels[reel] = getReelStrips()[reel].clone();
      dummyBonusReels[reel] = getBonusReelStrips()[reel].clone();
    }

    theString.append("BASE LINES HIT PROBABILITIES:\n")
        .append(ArrayHelper.prettyPrintHitsTable(LinesCalculation.calculate(getNumberOfSymbols(), getMaxOfAKind(), dummyBaseReels, getPaytable())));

    theString.append("\nBONUS LINES HIT PROBABILITIES:\n").append(
        ArrayHelper.prettyPrintHitsTable(LinesCalculation.calculate(getNumberOfSymbols(), getMaxOfAKind(), dummyBonusReels, getBonusPaytable())));

    return theString.toString();
  }

  /* *****************
   * Getters
   * *****************/
  public short[][] getPays() {
    return pays;
  }

  public short[][] getWaysPays() {
    return waysPays;
  }

  public short[][] getBonusPays() {
    return bonusPays;
  }

  public EvalStruct[][][][][][] getPaytable() {
    return paytable;
  }


  public EvalStruct[][][][][][] getBonusPaytable() {
    return bonusPaytable;
  }

  public int getBonusSymbolType() {
    return bonusSymbolType;
  }

  public int getSideBet() {
    return sideBet;
  }

  public int getMaxBonusSpins() {
    return maxBonusSpins;
  }

  public int getMatrixWidth() {
    return matrixWidth;
  }

  public int getMatrixHeight() {
    return matrixHeight;
  }

  public int getNumBonusToRetrigger() {
    return numBonusToRetrigger;
  }

  public int[] getBonusSpinAwards() {
    return bonusSpinAwards;
  }


  /* *****************
   * Setters
   * *****************/

  public void setPays(short[][] pays) {
    this.pays = pays;
  }

  public void setWaysPays(short[][] waysPays) {
    this.waysPays = waysPays;
  }

  public void setBonusPays(short[][] bonusPays) {
    this.bonusPays = bonusPays;
  }

  public void setPaytable(EvalStruct[][][][][][] paytable) {
    this.paytable = paytable;
  }

  public void setBonusPaytable(EvalStruct[][][][][][] bonusPaytable) {
    this.bonusPaytable = bonusPaytable;
  }

  public void setBonusSymbolType(int bonusSymbolType) {
    this.bonusSymbolType = bonusSymbolType;
  }

  public void setSideBet(int sideBet) {
    this.sideBet = sideBet;
  }

  public void setMaxBonusSpins(int maxBonusSpins) {
    this.maxBonusSpins = maxBonusSpins;
  }

  public void setMatrixWidth(int matrixWidth) {
    this.matrixWidth = matrixWidth;
  }

  public void setMatrixHeight(int matrixHeight) {
    this.matrixHeight = matrixHeight;
  }

  public void setNumBonusToRetrigger(int numBonusToRetrigger) {
    this.numBonusToRetrigger = numBonusToRetrigger;
  }

  public void setBonusSpinAwards(int[] bonusSpinAwards) {
    this.bonusSpinAwards = bonusSpinAwards;
  }
}
