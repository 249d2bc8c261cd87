package com.app.feature.common;

import com.app.di.status.SortBottomDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for SortBottomDialogFragment, whatever this interface's name suggests.
 */
public interface HelpFragmentInjector extends AndroidInjector<SortBottomDialogFragment> {

    /**
     * Factory Dagger uses to create the SortBottomDialogFragment injector.
     */
    interface HelpFragmentInjectorBuilder extends AndroidInjector.Factory<SortBottomDialogFragment> {
    }

}
