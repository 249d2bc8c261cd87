/*
 * Extends AndroidInjector for SearchFragment; inject fills that fragment's injected members.
 */
package com.app.feature.common;

import com.app.search.SearchFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for SearchFragment.
 */
public interface SearchFragmentInjector extends AndroidInjector<SearchFragment> {

    /**
     * create returns the injector for one fragment.
     */
    interface SearchFragmentInjectorBuilder extends AndroidInjector.Factory<SearchFragment> {
    }

}
