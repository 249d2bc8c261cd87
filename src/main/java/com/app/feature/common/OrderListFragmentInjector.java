package com.app.feature.common;

import com.app.feature.orders.fragment.OrderCancelReasonFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for OrderCancelReasonFragment, whatever this interface's name suggests.
 */
public interface OrderListFragmentInjector extends AndroidInjector<OrderCancelReasonFragment> {

    /**
     * Factory Dagger uses to create the OrderCancelReasonFragment injector.
     */
    interface OrderListFragmentInjectorBuilder extends AndroidInjector.Factory<OrderCancelReasonFragment> {
    }

}
