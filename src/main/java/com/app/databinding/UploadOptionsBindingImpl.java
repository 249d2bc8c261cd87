/*
 * Concrete binding for the upload options layout. It maps a LinearLayoutCompat root and seven ids
 * into eight slots, passes seven of them to the parent and marks itself dirty. The dirty flag is
 * the only mutable state and is accessed under the instance lock.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

public class UploadOptionsBindingImpl extends UploadOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids map to slots 1 to 7 in the order they appear above.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textView13, 1);
        viewsWithIds.put(R.id.uploadUsingCameraTV, 2);
        viewsWithIds.put(R.id.imageView, 3);
        viewsWithIds.put(R.id.uploadUsingCameraTV1, 4);
        viewsWithIds.put(R.id.chooseFromGalleryTV, 5);
        viewsWithIds.put(R.id.imageView6, 6);
        viewsWithIds.put(R.id.chooseFromGalleryTV1, 7);
    }

    // views
    private final LinearLayoutCompat rootLayout;

    public UploadOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private UploadOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is layout, text, image, image, text, layout, text, so the slots go 5,
        // 7, 3, 6, 1, 2, 4. Each cast must match the type of its slot's view.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[5],
                (AppTextView) bindings[7], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[6], (AppTextView) bindings[1],
                (LinearLayoutCompat) bindings[2], (AppTextView) bindings[4]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clearing the root tag and then calling setRootTag lets the root be traced back to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass updates no view; it only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This returns true from construction until executeBindings has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The all-ones start value becomes one bit, and a rebind is scheduled.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
