package com.app.feature.common;

import com.app.di.status.FilterL3MoreBottomDialog;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for FilterL3MoreBottomDialog, whatever this interface's name suggests.
 */
public interface ProductFragmentInjector extends AndroidInjector<FilterL3MoreBottomDialog> {

    /**
     * Factory Dagger uses to create the FilterL3MoreBottomDialog injector.
     */
    interface ProductFragmentInjectorBuilder extends AndroidInjector.Factory<FilterL3MoreBottomDialog> {
    }

}
