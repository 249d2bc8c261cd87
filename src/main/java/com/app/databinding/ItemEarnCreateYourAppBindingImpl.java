/*
 * Concrete binding for that item layout. The constructor maps the existing view tree into six
 * slots, casts five of them into the parent's fields and marks the binding dirty. Rebinding only
 * clears the dirty flag, because the layout binds no expressions.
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
import com.google.android.exoplayer2.ui.PlayerView;

public class ItemEarnCreateYourAppBindingImpl extends ItemEarnCreateYourAppBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids map to slots 1 to 5; the LinearLayoutCompat root takes slot 0.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.exo_player, 1);
        viewsWithIds.put(R.id.selectHindi, 2);
        viewsWithIds.put(R.id.selectEnglish, 3);
        viewsWithIds.put(R.id.createYourApp, 4);
        viewsWithIds.put(R.id.animation, 5);
    }
    // views
    private final LinearLayoutCompat rootLayout;

    public ItemEarnCreateYourAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private ItemEarnCreateYourAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects image, text, player, text, text, so the slots are passed as 5, 4, 1,
        // 3, 2. Slot 1, exo_player, becomes the PlayerView argument.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppTextView) bindings[4]
            , (PlayerView) bindings[1]
            , (AppTextView) bindings[3]
            , (AppTextView) bindings[2]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // The root's tag is cleared, and setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // With nothing to evaluate, this pass only resets the flag.
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because the flag is never
            // zero before that.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough, because the layout is always invalidated as a whole.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
