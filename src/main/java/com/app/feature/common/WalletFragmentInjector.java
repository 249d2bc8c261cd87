package com.app.feature.common;

import com.app.di.status.ProductFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for ProductFragment, whatever this interface's name suggests.
 */
public interface WalletFragmentInjector extends AndroidInjector<ProductFragment> {

    /**
     * Factory Dagger uses to create the ProductFragment injector.
     */
    interface WalletFragmentInjectorBuilder extends AndroidInjector.Factory<ProductFragment> {
    }

}
