// Stand-in for androidx.databinding.ViewDataBinding (androidx.databinding:databinding-runtime),
// written from its callers, the binding classes of com.app.databinding: it finds the views of an
// inflated layout by the root tags and ids that each binding's table gives (mapBindings), binds
// included layouts, remembers which binding owns a view, and runs executeBindings when pending.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {

    /** The binding each bound root view belongs to (the stand-in keeps it here, not in a keyed tag). */
    private static final Map<View, ViewDataBinding> sBindings = new WeakHashMap<>();

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final View mRoot;

    /** The binding whose layout includes this one; it runs this binding's pending work. */
    private ViewDataBinding mContainingBinding;

    private boolean mPendingRebind;

    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent.");
        }
        // localFieldCount is ignored here, while the library sizes its field observers by it.
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /** No layout of this app declares variables, so none is accepted. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** No layout of this app observes fields. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Runs the pending bindings now (those of the containing binding when this one is included). */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
            return;
        }
        executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // Unlike the library, no rebind callbacks run first that could halt the binding.
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Schedules executePendingBindings once on the main thread. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // This is always a main-thread Handler post. The library posts a Choreographer frame
        // callback on API 16 and up, and skips the rebind while its lifecycle owner is not
        // started.
        sMainHandler.post(mRebindRunnable);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View root) {
        synchronized (sBindings) {
            sBindings.put(root, this);
        }
    }

    protected void setRootTag(View[] roots) {
        for (View root : roots) {
            setRootTag(root);
        }
    }

    /** The binding that owns view as its root, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        synchronized (sBindings) {
            return sBindings.get(view);
        }
    }

    /** Releases the views of this binding. */
    public void unbind() {
        sMainHandler.removeCallbacks(mRebindRunnable);
        synchronized (this) {
            mPendingRebind = false;
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return (T) DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Finds the views of a layout inflated as one root: slot N of the result holds the root view
     * tagged "layout/<name>_N", the view whose id viewsWithIds maps to N, or the binding of the
     * layout that includes maps to N.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** The same for a layout inflated as several roots (a merge): each one is a root. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (tag != null && (isRoot && tag.startsWith("layout") || tag.startsWith("binding_"))) {
            int index = tagIndex(tag);
            if (index >= 0) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int count = viewGroup.getChildCount();
        int minInclude = 0;
        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            boolean isInclude = false;
            if (indexInIncludes >= 0 && includes.layouts[indexInIncludes] != null
                    && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.startsWith("layout/") && childTag.endsWith("_0")) {
                    String name = childTag.substring("layout/".length(), childTag.length() - 2);
                    String[] layouts = includes.layouts[indexInIncludes];
                    for (int k = minInclude; k < layouts.length; k++) {
                        if (!name.equals(layouts[k])) {
                            continue;
                        }
                        isInclude = true;
                        minInclude = k + 1;
                        int index = includes.indexes[indexInIncludes][k];
                        int layoutId = includes.layoutIds[indexInIncludes][k];
                        int last = lastOfGroup(viewGroup, i, name);
                        if (last == i) {
                            bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                        } else {
                            View[] group = new View[last - i + 1];
                            for (int j = 0; j < group.length; j++) {
                                group[j] = viewGroup.getChildAt(i + j);
                            }
                            bindings[index] = DataBindingUtil.bind(bindingComponent, group, layoutId);
                            i = last;
                        }
                        break;
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The index of the last of the siblings that follow first tagged "layout/<name>_1", "_2", ... */
    private static int lastOfGroup(ViewGroup viewGroup, int first, String name) {
        int last = first;
        int next = 1;
        for (int i = first + 1; i < viewGroup.getChildCount(); i++, next++) {
            Object tag = viewGroup.getChildAt(i).getTag();
            if (!("layout/" + name + "_" + next).equals(tag)) {
                break;
            }
            last = i;
        }
        return last;
    }

    /** N of a tag ending in "_N", or -1. */
    private static int tagIndex(String tag) {
        int underscore = tag.lastIndexOf('_');
        if (underscore < 0 || underscore == tag.length() - 1) {
            return -1;
        }
        int value = 0;
        for (int i = underscore + 1; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** Which views of a layout are the roots of included layouts, per slot. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
