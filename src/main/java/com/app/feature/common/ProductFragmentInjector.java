/*
 * Pairs an AndroidInjector for ProductFragment with the nested AndroidInjector.Factory through
 * which Dagger builds each injector.
 */
package com.app.feature.common;

import com.app.di.status.ProductFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for ProductFragment.
 */
public interface ProductFragmentInjector extends AndroidInjector<ProductFragment> {

    interface ProductFragmentInjectorBuilder extends AndroidInjector.Factory<ProductFragment> {
    }

}
