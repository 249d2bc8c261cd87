/*
 * Declares the Dagger Android injector for CartFragment, paired with a nested factory that
 * produces the injector instance.
 */
package com.app.feature.common;

import com.app.feature.cart.fragment.CartFragment;

import dagger.android.AndroidInjector;

public interface CartFragmentInjector extends AndroidInjector<CartFragment> {

    interface CartFragmentInjectorBuilder extends AndroidInjector.Factory<CartFragment> {
    }

}
