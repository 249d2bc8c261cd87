/*
 * Extends AndroidInjector for SortBottomDialogFragment; inject fills that dialog's injected
 * members.
 */
package com.app.feature.common;

import com.app.di.status.SortBottomDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for SortBottomDialogFragment.
 */
public interface SortBottomDialogFragmentInjector extends AndroidInjector<SortBottomDialogFragment> {

    /**
     * create takes the dialog and returns its injector.
     */
    interface SortBottomDialogFragmentInjectorBuilder extends AndroidInjector.Factory<SortBottomDialogFragment> {
    }

}
