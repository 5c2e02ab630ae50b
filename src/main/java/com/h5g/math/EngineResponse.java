/*
 * Collects one play's spin records in addSpin call order; getSpins returns the live list, not a
 * copy.
 */
package com.h5g.math;

import com.h5g.math.util.beans.SpinRecord;
import java.util.ArrayList;
import java.util.List;

public class EngineResponse {

  private final List<SpinRecord> spins = new ArrayList<>();

  public void addSpin(SpinRecord spin) {
    spins.add(spin);
  }

  public List<SpinRecord> getSpins() {
    return spins;
  }
}
