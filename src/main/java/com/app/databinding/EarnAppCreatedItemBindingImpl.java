/*
 * Builds the binding for the app-created earn tile. mapBindings gathers the id-tagged views into
 * an array, using the slots set in the static block. The private constructor casts those slots
 * into the superclass fields. After that a dirty flag drives the rebind cycle: invalidateAll sets
 * it and schedules a pass, hasPendingBindings reports it, and executeBindings only clears it.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

/**
 * Binds the app-created tile's nine id-tagged views; slot 0 is the root, so the bindings
 * array holds 10 entries.
 */
public class EarnAppCreatedItemBindingImpl extends EarnAppCreatedItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true before the first pass;
     * invalidateAll narrows it to 1 and executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is tied to the array slot that mapBindings fills with that view; for example the
        // view with id shareAppLink lands in bindings[9], which the constructor passes to the
        // superclass as its eighth view.
        sViewsWithIds.put(R.id.createdCard, 1);
        sViewsWithIds.put(R.id.checkbox, 2);
        sViewsWithIds.put(R.id.congrateTitle, 3);
        sViewsWithIds.put(R.id.bootikBy, 4);
        sViewsWithIds.put(R.id.firstTitleParent, 5);
        sViewsWithIds.put(R.id.firstTitle, 6);
        sViewsWithIds.put(R.id.secondTitle, 7);
        sViewsWithIds.put(R.id.startInvite, 8);
        sViewsWithIds.put(R.id.shareAppLink, 9);
    }

    public EarnAppCreatedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and places each view whose id is in sViewsWithIds at
        // its slot; a slot whose view is absent from the layout stays null.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    private EarnAppCreatedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order, and each cast
        // throws ClassCastException if the inflated view with that id has another type.
        super(bindingComponent, root, 0,
                (AppTextView) bindings[4],
                (AppCompatImageView) bindings[2],
                (AppTextView) bindings[3],
                (CardView) bindings[1],
                (AppTextView) bindings[6],
                (LinearLayoutCompat) bindings[5],
                (AppTextView) bindings[7],
                (AppTextView) bindings[9],
                (AppTextView) bindings[8]);
        this.mboundView0 = bindings[0] == null ? null : ConstraintLayout.class.cast(bindings[0]);
        // Clears the root view's plain tag before setRootTag records this binding on the root, so
        // the binding can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the binding's own lock, so a pass on the UI thread
        // and an invalidate from another thread see one consistent value.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind schedules the pass that ends in executeBindings; it is called after the
        // lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
