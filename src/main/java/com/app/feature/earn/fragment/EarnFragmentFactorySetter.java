/*
 * Writes the given ViewModelFactory straight into an EarnFragment's viewModelFactory field,
 * overwriting any earlier value.
 */
package com.app.feature.earn.fragment;

import app.viewmodel.ViewModelFactory;

public final class EarnFragmentFactorySetter {
    public static void setFactory(EarnFragment instance, ViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }
}
