/*
 * Holds three tables indexed by Status ordinal, so separate switches over Status each have their
 * own lookup. All three map LOADING to 1, SUCCESS to 2 and ERROR to 3.
 */
package com.app.di.status;

import com.app.models.Status;

// Ordinal lookup tables used by switches over Status.
public final class StatusSwitchMapDual {
  public static final int[] $SwitchMap$com$app$models$Status = new int[Status.values().length];
  public static final int[] $SwitchMap$com$app$models$Status$;
  public static final int[] $SwitchMap$com$app$models$Status$$;

  static {
    Status status = Status.LOADING;
    $SwitchMap$com$app$models$Status[status.ordinal()] = 1;
    Status status1 = Status.SUCCESS;
    $SwitchMap$com$app$models$Status[status1.ordinal()] = 2;
    Status status2 = Status.ERROR;
    $SwitchMap$com$app$models$Status[status2.ordinal()] = 3;
    $SwitchMap$com$app$models$Status$ = new int[Status.values().length];
    $SwitchMap$com$app$models$Status$[status.ordinal()] = 1;
    $SwitchMap$com$app$models$Status$[status1.ordinal()] = 2;
    $SwitchMap$com$app$models$Status$[status2.ordinal()] = 3;
    // For example, if ERROR has ordinal 2, entry 2 of every table holds 3. A Status constant not
    // listed here keeps the default 0, which matches no case label.
    $SwitchMap$com$app$models$Status$$ = new int[Status.values().length];
    $SwitchMap$com$app$models$Status$$[status.ordinal()] = 1;
    $SwitchMap$com$app$models$Status$$[status1.ordinal()] = 2;
    $SwitchMap$com$app$models$Status$$[status2.ordinal()] = 3;
  }
}
