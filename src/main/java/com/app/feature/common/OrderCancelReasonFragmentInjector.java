/*
 * Extends AndroidInjector for OrderCancelReasonFragment; inject fills that fragment's injected
 * members.
 */
package com.app.feature.common;

import com.app.feature.orders.fragment.OrderCancelReasonFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for OrderCancelReasonFragment.
 */
public interface OrderCancelReasonFragmentInjector extends AndroidInjector<OrderCancelReasonFragment> {

    /**
     * create takes a fragment instance and returns its injector.
     */
    interface OrderCancelReasonFragmentInjectorBuilder extends AndroidInjector.Factory<OrderCancelReasonFragment> {
    }

}
