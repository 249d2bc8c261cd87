/*
 * Extends AndroidInjector for FilterL3MoreBottomDialog; inject fills that dialog's injected
 * members.
 */
package com.app.feature.common;

import com.app.di.status.FilterL3MoreBottomDialog;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for FilterL3MoreBottomDialog.
 */
public interface FilterL3MoreBottomDialogInjector extends AndroidInjector<FilterL3MoreBottomDialog> {

    /**
     * create takes the dialog and returns its injector.
     */
    interface FilterL3MoreBottomDialogInjectorBuilder extends AndroidInjector.Factory<FilterL3MoreBottomDialog> {
    }

}
