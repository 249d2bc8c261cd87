package app.di;

import com.app.saved.SavedFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector for SavedFragment.
 */
public interface SavedFragmentSubcomponent extends AndroidInjector<SavedFragment> {

    /**
     * Factory Dagger uses per fragment instance.
     */
    interface Builder extends AndroidInjector.Factory<SavedFragment> {
    }
}
