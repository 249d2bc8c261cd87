/*
 * Writes the given ViewModelFactory directly into a CreateYourAppFragment's viewModelFactory
 * field, replacing any earlier value.
 */
package com.app.feature.earn.fragment;

import app.viewmodel.ViewModelFactory;

public final class CreateYourAppFragmentFactorySetter {
    public static void setFactory(CreateYourAppFragment instance, ViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }
}
