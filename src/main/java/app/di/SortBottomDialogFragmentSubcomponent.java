package app.di;

import com.app.di.status.SortBottomDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector for SortBottomDialogFragment.
 */
public interface SortBottomDialogFragmentSubcomponent extends AndroidInjector<SortBottomDialogFragment> {

    /**
     * Factory Dagger uses per dialog instance.
     */
    interface Builder extends AndroidInjector.Factory<SortBottomDialogFragment> {

    }
}
