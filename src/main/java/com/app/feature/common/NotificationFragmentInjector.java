package com.app.feature.common;

import com.app.search.SearchFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for SearchFragment, whatever this interface's name suggests.
 */
public interface NotificationFragmentInjector extends AndroidInjector<SearchFragment> {

    /**
     * Factory Dagger uses to create the SearchFragment injector.
     */
    interface NotificationFragmentInjectorBuilder extends AndroidInjector.Factory<SearchFragment> {
    }

}
