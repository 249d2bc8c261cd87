/*
 * Builds one int array, indexed by Status.ordinal(), that maps LOADING to 1, ERROR to 2 and
 * SUCCESS to 3; unlisted constants read 0.
 */
package com.app.feature.launcher;

import com.app.models.Status;

// Ordinal lookup table used by switch statements over Status.
public final class LauncherStatusSwitchMap {
    public static final int[] $SwitchMap$com$app$models$Status = new int[Status.values().length];

    static {
        $SwitchMap$com$app$models$Status[Status.LOADING.ordinal()] = 1;
        $SwitchMap$com$app$models$Status[Status.ERROR.ordinal()] = 2;
        $SwitchMap$com$app$models$Status[Status.SUCCESS.ordinal()] = 3;
    }
}
