/*
 * Declares the Dagger-Android injector for LoginFragment; its nested
 * LoginFragmentSubcomponentBuilder is the factory that creates it.
 */
package app.di;

import com.app.feature.login.fragment.LoginFragment;

import dagger.android.AndroidInjector;

public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {

    interface LoginFragmentSubcomponentBuilder extends AndroidInjector.Factory<LoginFragment> {

    }
}
