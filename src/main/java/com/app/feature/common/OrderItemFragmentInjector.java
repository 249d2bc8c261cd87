package com.app.feature.common;

import com.app.feature.orders.fragment.OrdersCustomerSolutionDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for OrdersCustomerSolutionDialogFragment, whatever this interface's name
 * suggests.
 */
public interface OrderItemFragmentInjector extends AndroidInjector<OrdersCustomerSolutionDialogFragment> {

    /**
     * Factory Dagger uses to create the OrdersCustomerSolutionDialogFragment injector.
     */
    interface OrderItemFragmentInjectorBuilder extends AndroidInjector.Factory<OrdersCustomerSolutionDialogFragment> {
    }

}
