/*
 * Builds two int arrays at class load, both indexed by Status.ordinal(). Here the order differs
 * from StatusSwitchMap: LOADING maps to 1, ERROR to 2 and SUCCESS to 3. So an ERROR value yields 2
 * here, where StatusSwitchMap yields 3. Any unlisted constant reads 0.
 */
package com.app.feature.earn.fragment;

import com.app.models.Status;

// Ordinal lookup tables used by switch statements over Status.
public final class StatusSwitchMapAlt {
    public static final int[] $SwitchMap$com$app$models$Status = new int[Status.values().length];
    public static final int[] $SwitchMap$com$app$models$Status$;

    static {
        Status status = Status.LOADING;
        $SwitchMap$com$app$models$Status[status.ordinal()] = 1;
        Status status1 = Status.ERROR;
        $SwitchMap$com$app$models$Status[status1.ordinal()] = 2;
        Status status2 = Status.SUCCESS;
        $SwitchMap$com$app$models$Status[status2.ordinal()] = 3;
        // The second array repeats the first one's mapping exactly.
        $SwitchMap$com$app$models$Status$ = new int[Status.values().length];
        $SwitchMap$com$app$models$Status$[status.ordinal()] = 1;
        $SwitchMap$com$app$models$Status$[status1.ordinal()] = 2;
        $SwitchMap$com$app$models$Status$[status2.ordinal()] = 3;
    }
}
