/*
 * Declares the Dagger Android injector for CarouselDialogFragment, together with a nested factory
 * interface that Dagger uses to create that injector.
 */
package com.app.feature.common;

import com.app.di.status.CarouselDialogFragment;

import dagger.android.AndroidInjector;

public interface CarouselDialogFragmentInjector extends AndroidInjector<CarouselDialogFragment> {

    interface CarouselDialogFragmentInjectorBuilder extends AndroidInjector.Factory<CarouselDialogFragment> {
    }

}
