/*
 * Extends AndroidInjector for SavedFragment; inject fills its injected members.
 */
package com.app.feature.common;

import com.app.saved.SavedFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for SavedFragment.
 */
public interface SavedFragmentInjector extends AndroidInjector<SavedFragment> {

    /**
     * create returns the injector for one fragment.
     */
    interface SavedFragmentInjectorBuilder extends AndroidInjector.Factory<SavedFragment> {
    }

}
