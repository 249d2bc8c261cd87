/*
 * Extends AndroidInjector for OrdersCustomerSolutionDialogFragment; calling inject fills that
 * fragment's injected members.
 */
package com.app.feature.common;

import com.app.feature.orders.fragment.OrdersCustomerSolutionDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for OrdersCustomerSolutionDialogFragment.
 */
public interface OrdersCustomerSolutionDialogFragmentInjector extends AndroidInjector<OrdersCustomerSolutionDialogFragment> {

    /**
     * The factory's create takes one fragment instance and returns the injector for it.
     */
    interface OrdersCustomerSolutionDialogFragmentInjectorBuilder extends AndroidInjector.Factory<OrdersCustomerSolutionDialogFragment> {
    }

}
