/*
 * Extends AndroidInjector for ReadMoreBottomDialog; inject fills that dialog's injected members.
 */
package com.app.feature.common;

import com.app.di.status.ReadMoreBottomDialog;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for ReadMoreBottomDialog.
 */
public interface ReadMoreBottomDialogInjector extends AndroidInjector<ReadMoreBottomDialog> {

    /**
     * create takes the dialog and returns its injector.
     */
    interface ReadMoreBottomDialogInjectorBuilder extends AndroidInjector.Factory<ReadMoreBottomDialog> {
    }

}
