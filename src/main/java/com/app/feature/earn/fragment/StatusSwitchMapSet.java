/*
 * Fills four int arrays at class load, each indexed by Status.ordinal(). The first and third map
 * LOADING, SUCCESS and ERROR to 1, 2 and 3. The second and fourth map LOADING, ERROR and SUCCESS
 * to 1, 2 and 3. Any Status constant not assigned keeps 0 in every array.
 */
package com.app.feature.earn.fragment;

import com.app.models.Status;

// Ordinal lookup tables used by switch statements over Status.
public final class StatusSwitchMapSet {
    public static final int[] $SwitchMap$com$app$models$Status = new int[Status.values().length];
    public static final int[] $SwitchMap$com$app$models$Status$;
    public static final int[] $SwitchMap$com$app$models$Status$$;
    public static final int[] $SwitchMap$com$app$models$Status$$$;

    static {
        Status status = Status.LOADING;
        $SwitchMap$com$app$models$Status[status.ordinal()] = 1;
        Status status1 = Status.SUCCESS;
        $SwitchMap$com$app$models$Status[status1.ordinal()] = 2;
        Status status2 = Status.ERROR;
        $SwitchMap$com$app$models$Status[status2.ordinal()] = 3;
        // Here ERROR and SUCCESS swap numbers compared with the first array. For example, SUCCESS
        // reads 2 in the first array but 3 in this one.
        $SwitchMap$com$app$models$Status$ = new int[Status.values().length];
        $SwitchMap$com$app$models$Status$[status.ordinal()] = 1;
        $SwitchMap$com$app$models$Status$[status2.ordinal()] = 2;
        $SwitchMap$com$app$models$Status$[status1.ordinal()] = 3;
        // The third array copies the first array's order.
        $SwitchMap$com$app$models$Status$$ = new int[Status.values().length];
        $SwitchMap$com$app$models$Status$$[status.ordinal()] = 1;
        $SwitchMap$com$app$models$Status$$[status1.ordinal()] = 2;
        $SwitchMap$com$app$models$Status$$[status2.ordinal()] = 3;
        // The fourth array copies the second array's order, with ERROR as 2 and SUCCESS as 3.
        $SwitchMap$com$app$models$Status$$$ = new int[Status.values().length];
        $SwitchMap$com$app$models$Status$$$[status.ordinal()] = 1;
        $SwitchMap$com$app$models$Status$$$[status2.ordinal()] = 2;
        $SwitchMap$com$app$models$Status$$$[status1.ordinal()] = 3;
    }
}
