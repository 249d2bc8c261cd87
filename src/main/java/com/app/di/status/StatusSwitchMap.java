/*
 * Holds two tables indexed by Status ordinal that give switch case numbers: each maps LOADING to
 * 1, SUCCESS to 2 and ERROR to 3.
 */
package com.app.di.status;

import com.app.models.Status;

// Ordinal lookup tables used by switches over Status.
public final class StatusSwitchMap {
  public static final int[] $SwitchMap$com$app$models$Status = new int[Status.values().length];
  public static final int[] $SwitchMap$com$app$models$Status$;

  static {
    Status status = Status.LOADING;
    $SwitchMap$com$app$models$Status[status.ordinal()] = 1;
    Status status1 = Status.SUCCESS;
    $SwitchMap$com$app$models$Status[status1.ordinal()] = 2;
    Status status2 = Status.ERROR;
    $SwitchMap$com$app$models$Status[status2.ordinal()] = 3;
    // Both tables are sized by Status.values().length, so a constant not listed here keeps 0,
    // which no case uses.
    $SwitchMap$com$app$models$Status$ = new int[Status.values().length];
    $SwitchMap$com$app$models$Status$[status.ordinal()] = 1;
    $SwitchMap$com$app$models$Status$[status1.ordinal()] = 2;
    $SwitchMap$com$app$models$Status$[status2.ordinal()] = 3;
  }
}
