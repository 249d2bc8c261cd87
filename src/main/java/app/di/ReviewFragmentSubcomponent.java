package app.di;

import com.app.di.status.SortBottomDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector for SortBottomDialogFragment, despite the review-named type.
 */
public interface ReviewFragmentSubcomponent extends AndroidInjector<SortBottomDialogFragment> {

    /**
     * Factory Dagger uses per dialog instance.
     */
    interface ReviewFragmentSubcomponentBuilder extends AndroidInjector.Factory<SortBottomDialogFragment> {

    }
}
