package app.di;

import com.app.di.status.ReadMoreBottomDialog;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector for ReadMoreBottomDialog.
 */
public interface ReadMoreBottomDialogSubcomponent extends AndroidInjector<ReadMoreBottomDialog> {

    /**
     * Factory Dagger uses per dialog instance.
     */
    interface Builder extends AndroidInjector.Factory<ReadMoreBottomDialog> {
    }
}
