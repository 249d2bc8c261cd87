/*
 * Declares the Dagger-Android injector for HomeActivity with its nested factory.
 */
package app.di;

import com.app.feature.home.HomeActivity;

import dagger.android.AndroidInjector;

public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {

  interface Builder extends AndroidInjector.Factory<HomeActivity> {

  }
}
