/*
 * Maps each Status ordinal to a switch case number: LOADING is 1, SUCCESS 2 and ERROR 3. Constants
 * not listed keep 0.
 */
package com.app.feature.cart.fragment;

import com.app.models.Status;

// Ordinal lookup table used by switches over Status.
public final class CartStatusLookup {
  public static final int[] $SwitchMap$com$app$models$Status = new int[Status.values().length];

  static {
    $SwitchMap$com$app$models$Status[Status.LOADING.ordinal()] = 1;
    $SwitchMap$com$app$models$Status[Status.SUCCESS.ordinal()] = 2;
    $SwitchMap$com$app$models$Status[Status.ERROR.ordinal()] = 3;
  }
}
