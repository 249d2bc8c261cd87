/*
 * Writes the given ViewModelFactory directly into a BankDetailsFragment's viewModelFactory field,
 * replacing any earlier value.
 */
package com.app.feature.earn.fragment;

import app.viewmodel.ViewModelFactory;

public final class BankDetailsFragmentFactorySetter {
    public static void setFactory(BankDetailsFragment instance, ViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }
}
