/*
 * Concrete checkout binding. The static block gives each id-tagged view a slot in a 38-entry
 * array, mapBindings fills that array from the inflated tree with the root at slot 0, and the
 * private constructor casts the slots into the abstract binding's constructor. After setup the
 * root is tagged with this binding and a first rebind is requested. The dirty flag is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings, which binds no
 * values.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.customview.AppTextView;

import com.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentCartCheckoutBindingImpl extends FragmentCartCheckoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 to 37; views whose ids are missing from this table are not
     * collected.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 means every bit is dirty before the first pass; only 0 counts as clean in
     * hasPendingBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        // The scroll container is registered under id scroll, and slot 3 feeds the scrollView
        // field.
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.productImageBG, 4);
        sViewsWithIds.put(R.id.productImage, 5);
        sViewsWithIds.put(R.id.productName, 6);
        sViewsWithIds.put(R.id.selectSize, 7);
        sViewsWithIds.put(R.id.productSize, 8);
        sViewsWithIds.put(R.id.discountView, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.discount, 11);
        sViewsWithIds.put(R.id.price, 12);
        sViewsWithIds.put(R.id.dealPrice, 13);
        sViewsWithIds.put(R.id.paymentModeLayout, 14);
        sViewsWithIds.put(R.id.paymentModeText, 15);
        sViewsWithIds.put(R.id.paymentMode, 16);
        sViewsWithIds.put(R.id.enterAddress, 17);
        sViewsWithIds.put(R.id.nameOutlinedTextField, 18);
        sViewsWithIds.put(R.id.name, 19);
        sViewsWithIds.put(R.id.countryCode, 20);
        sViewsWithIds.put(R.id.phoneNumberOutlinedTextField, 21);
        sViewsWithIds.put(R.id.phoneNumber, 22);
        sViewsWithIds.put(R.id.pinCodeOutlinedTextField, 23);
        sViewsWithIds.put(R.id.pinCode, 24);
        sViewsWithIds.put(R.id.addressOutlinedTextField, 25);
        sViewsWithIds.put(R.id.address, 26);
        sViewsWithIds.put(R.id.cityOutlinedTextField, 27);
        sViewsWithIds.put(R.id.city, 28);
        sViewsWithIds.put(R.id.stateOutlinedTextField, 29);
        sViewsWithIds.put(R.id.state, 30);
        sViewsWithIds.put(R.id.orderSummery, 31);
        sViewsWithIds.put(R.id.cartListView, 32);
        sViewsWithIds.put(R.id.placeOrderLayout, 33);
        sViewsWithIds.put(R.id.divider, 34);
        sViewsWithIds.put(R.id.totalPrice, 35);
        sViewsWithIds.put(R.id.viewPriceDetails, 36);
        sViewsWithIds.put(R.id.placeOrder, 37);
    }

    public FragmentCartCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is one slot for the root plus the 37 ids registered above.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 38, sIncludes,
                sViewsWithIds));
    }

    private FragmentCartCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. For example bindings[26] comes
        // first and becomes address, and bindings[0], the root ConstraintLayout, is the fourteenth
        // argument and becomes mainLayout. A cast throws ClassCastException if the layout's view
        // with that id has another type.
        super(bindingComponent, root, 0,
                (TextInputEditText) bindings[26],
                (TextInputLayout) bindings[25],
                (AppBarLayout) bindings[1],
                (RecyclerView) bindings[32],
                (TextInputEditText) bindings[28],
                (TextInputLayout) bindings[27],
                (AppTextView) bindings[20],
                (AppTextView) bindings[13],
                (AppTextView) bindings[11],
                (LinearLayoutCompat) bindings[9],
                (View) bindings[34],
                (AppTextView) bindings[17],
                (AppCompatImageView) bindings[10],
                (ConstraintLayout) bindings[0],
                (TextInputEditText) bindings[19],
                (TextInputLayout) bindings[18],
                (AppTextView) bindings[31],
                (AppTextView) bindings[16],
                (LinearLayoutCompat) bindings[14],
                (AppTextView) bindings[15],
                (TextInputEditText) bindings[22],
                (TextInputLayout) bindings[21],
                (TextInputEditText) bindings[24],
                (TextInputLayout) bindings[23],
                (AppTextView) bindings[37],
                (ConstraintLayout) bindings[33],
                (AppTextView) bindings[12],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[4],
                (AppTextView) bindings[6],
                (AppTextView) bindings[8],
                (NestedScrollView) bindings[3],
                (LinearLayoutCompat) bindings[7],
                (TextInputEditText) bindings[30],
                (TextInputLayout) bindings[29],
                (Toolbar) bindings[2],
                (AppTextView) bindings[35],
                (AppTextView) bindings[36]);
        // The root comes through the superclass as mainLayout, so it is cleared there rather than
        // via a private field.
        mainLayout.setTag(null);
        // Records this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass, so hasPendingBindings stays true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to the flag consistent with concurrent reads in hasPendingBindings
        // and executeBindings.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called outside the lock; it schedules the pass that ends in executeBindings.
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
            // There are no bound expressions to evaluate, so the pass only marks the binding
            // clean.
            mDirtyFlags = 0x0L;
        }
    }
}
