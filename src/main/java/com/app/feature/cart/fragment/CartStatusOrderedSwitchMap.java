/*
 * Holds two ordinal lookup tables for switches over Status that number the constants differently.
 */
package com.app.feature.cart.fragment;

import com.app.models.Status;

// Ordinal lookup tables used by switches over Status.
public final class CartStatusOrderedSwitchMap {
  public static final int[] $SwitchMap$com$app$models$Status = new int[Status.values().length];
  public static final int[] $SwitchMap$com$app$models$Status$;

  static {
    Status status = Status.LOADING;
    $SwitchMap$com$app$models$Status[status.ordinal()] = 1;
    Status status1 = Status.SUCCESS;
    $SwitchMap$com$app$models$Status[status1.ordinal()] = 2;
    Status status2 = Status.ERROR;
    $SwitchMap$com$app$models$Status[status2.ordinal()] = 3;
    // This table numbers ERROR 2 and SUCCESS 3, the reverse of the first table. It therefore only
    // fits a switch whose case labels follow this order, and the first table maps SUCCESS to 2.
    $SwitchMap$com$app$models$Status$ = new int[Status.values().length];
    $SwitchMap$com$app$models$Status$[status.ordinal()] = 1;
    $SwitchMap$com$app$models$Status$[status2.ordinal()] = 2;
    $SwitchMap$com$app$models$Status$[status1.ordinal()] = 3;
  }
}
