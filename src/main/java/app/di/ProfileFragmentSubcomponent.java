package app.di;

import com.app.di.status.CarouselDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector for CarouselDialogFragment members.
 */
public interface ProfileFragmentSubcomponent extends AndroidInjector<CarouselDialogFragment> {

    /**
     * Factory Dagger uses to create this subcomponent per dialog.
     */
    interface ProfileFragmentSubcomponentBuilder extends AndroidInjector.Factory<CarouselDialogFragment> {
    }
}
