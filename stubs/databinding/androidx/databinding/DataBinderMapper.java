// Stand-in for androidx.databinding.DataBinderMapper (androidx.databinding:databinding-runtime),
// written from its callers: com.app.DataBinderMapperImpl overrides these three members.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Lacks the library's abstract getLayoutId and convertBrIdToString.
 */
public abstract class DataBinderMapper {

    /** The binding of a layout inflated as one root view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding of a layout inflated as several root views (a merge), or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
