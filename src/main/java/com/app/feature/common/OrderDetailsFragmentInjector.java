/*
 * Declares the Dagger Android injector for OrderDetailsFragment, along with the nested
 * AndroidInjector.Factory that Dagger uses to build it.
 */
package com.app.feature.common;

import com.app.feature.orders.fragment.OrderDetailsFragment;

import dagger.android.AndroidInjector;

public interface OrderDetailsFragmentInjector extends AndroidInjector<OrderDetailsFragment> {

    interface OrderDetailsFragmentInjectorBuilder extends AndroidInjector.Factory<OrderDetailsFragment> {
    }

}
