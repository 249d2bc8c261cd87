package com.app.feature.common;

import com.app.di.status.ReadMoreBottomDialog;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for ReadMoreBottomDialog, whatever this interface's name suggests.
 */
public interface ReferralFragmentInjector extends AndroidInjector<ReadMoreBottomDialog> {

    /**
     * Factory Dagger uses to create the ReadMoreBottomDialog injector.
     */
    interface ReferralFragmentInjectorBuilder extends AndroidInjector.Factory<ReadMoreBottomDialog> {
    }

}
