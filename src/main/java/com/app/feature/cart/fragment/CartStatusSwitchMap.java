/*
 * Holds three ordinal lookup tables for switches over Status. The first two map LOADING to 1,
 * SUCCESS to 2 and ERROR to 3, while the third swaps the last two.
 */
package com.app.feature.cart.fragment;

import com.app.models.Status;

// Ordinal lookup tables used by switches over Status.
public final class CartStatusSwitchMap {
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
    // Here ERROR gets 2 and SUCCESS gets 3, so a SUCCESS value looks up 3 in this table but 2 in
    // the other two. Each table must stay paired with its own switch.
    $SwitchMap$com$app$models$Status$$ = new int[Status.values().length];
    $SwitchMap$com$app$models$Status$$[status.ordinal()] = 1;
    $SwitchMap$com$app$models$Status$$[status2.ordinal()] = 2;
    $SwitchMap$com$app$models$Status$$[status1.ordinal()] = 3;
  }
}
