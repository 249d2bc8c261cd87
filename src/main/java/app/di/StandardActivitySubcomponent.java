/*
 * Declares the Dagger-Android injector for StandardActivity, plus the nested Builder factory that
 * creates it.
 */
package app.di;

import com.app.feature.common.StandardActivity;

import dagger.android.AndroidInjector;

public interface StandardActivitySubcomponent extends AndroidInjector<StandardActivity> {

    interface Builder extends AndroidInjector.Factory<StandardActivity> {

    }
}
