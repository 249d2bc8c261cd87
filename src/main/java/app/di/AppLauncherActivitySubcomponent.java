/*
 * Declares the Dagger-Android injector for AppLauncherActivity and the nested factory interface
 * that creates it.
 */
package app.di;

import com.app.feature.launcher.AppLauncherActivity;

import dagger.android.AndroidInjector;

public interface AppLauncherActivitySubcomponent extends AndroidInjector<AppLauncherActivity> {

    interface Builder extends AndroidInjector.Factory<AppLauncherActivity> {

    }
}
