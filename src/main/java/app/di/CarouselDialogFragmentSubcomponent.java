/*
 * Declares the Dagger-Android injector for CarouselDialogFragment, with a nested factory that
 * builds it.
 */
package app.di;

import com.app.di.status.CarouselDialogFragment;

import dagger.android.AndroidInjector;

public interface CarouselDialogFragmentSubcomponent extends AndroidInjector<CarouselDialogFragment> {

    interface Builder extends AndroidInjector.Factory<CarouselDialogFragment> {
    }
}
