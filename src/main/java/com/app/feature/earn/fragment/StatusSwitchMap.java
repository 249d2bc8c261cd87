/*
 * Fills two int arrays once, at class load, and indexes both by Status.ordinal(). Each array maps
 * LOADING to 1, SUCCESS to 2 and ERROR to 3. A Status constant not listed keeps the default 0.
 * Both arrays are sized by Status.values().length, so they track the enum's size.
 */
package com.app.feature.earn.fragment;

import com.app.models.Status;

// Ordinal lookup tables used by switch statements over Status.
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
        // The second array gets the same mapping as the first one, reusing the three constants
        // captured above.
        $SwitchMap$com$app$models$Status$ = new int[Status.values().length];
        $SwitchMap$com$app$models$Status$[status.ordinal()] = 1;
        $SwitchMap$com$app$models$Status$[status1.ordinal()] = 2;
        $SwitchMap$com$app$models$Status$[status2.ordinal()] = 3;
    }
}
