package com.app.feature.common;

import com.app.saved.SavedFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for SavedFragment, whatever this interface's name suggests.
 */
public interface PaymentMethodFragmentInjector extends AndroidInjector<SavedFragment> {

    /**
     * Factory Dagger uses to create the SavedFragment injector.
     */
    interface PaymentMethodFragmentInjectorBuilder extends AndroidInjector.Factory<SavedFragment> {
    }

}
