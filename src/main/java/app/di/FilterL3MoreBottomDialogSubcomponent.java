package app.di;

import com.app.di.status.FilterL3MoreBottomDialog;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector for FilterL3MoreBottomDialog.
 */
public interface FilterL3MoreBottomDialogSubcomponent extends AndroidInjector<FilterL3MoreBottomDialog> {

    /**
     * Factory Dagger uses to create this injector per dialog.
     */
    interface Builder extends AndroidInjector.Factory<FilterL3MoreBottomDialog> {
    }
}
