package app.di;

import com.app.di.status.FilterL3MoreBottomDialog;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector for FilterL3MoreBottomDialog, despite the wishlist-named type.
 */
public interface WishlistFragmentSubcomponent extends AndroidInjector<FilterL3MoreBottomDialog> {

    /**
     * Factory Dagger uses to create this injector per dialog.
     */
    interface WishlistFragmentSubcomponentBuilder extends AndroidInjector.Factory<FilterL3MoreBottomDialog> {
    }
}
