/*
 * Declares the Dagger-Android injector for SearchFragment; SearchFragmentSubcomponentBuilder is
 * its creating factory.
 */
package app.di;

import com.app.search.SearchFragment;

import dagger.android.AndroidInjector;

public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {

    interface SearchFragmentSubcomponentBuilder extends AndroidInjector.Factory<SearchFragment> {
    }
}
