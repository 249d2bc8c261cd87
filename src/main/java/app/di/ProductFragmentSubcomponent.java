/*
 * Declares the Dagger-Android injector for ProductFragment; ProductFragmentSubcomponentBuilder is
 * the factory that creates it.
 */
package app.di;

import com.app.di.status.ProductFragment;

import dagger.android.AndroidInjector;

public interface ProductFragmentSubcomponent extends AndroidInjector<ProductFragment> {

    interface ProductFragmentSubcomponentBuilder extends AndroidInjector.Factory<ProductFragment> {
    }
}
