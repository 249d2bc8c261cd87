/*
 * Declares the Dagger-Android injector for OrdersFragment, with its nested creating factory.
 */
package app.di;

import com.app.feature.orders.fragment.OrdersFragment;

import dagger.android.AndroidInjector;

public interface OrdersFragmentSubcomponent extends AndroidInjector<OrdersFragment> {

    interface Builder extends AndroidInjector.Factory<OrdersFragment> {
    }
}
