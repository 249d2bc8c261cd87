/*
 * Concrete binding for fragment_bank_details. A static table numbers the twenty-two id-bearing
 * views, and mapBindings fills a twenty-three slot array from the inflated tree. The private
 * constructor then casts each slot and passes it in the superclass's parameter order. No variables
 * are bound, so the dirty flag only drives one initial empty pass.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class BankDetailsFragmentBindingImpl extends BankDetailsFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 22 follow the order of this list, not the constructor's parameter order; the
   * private constructor picks each slot by index.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final CoordinatorLayout mboundView0;

  /**
   * All bits set at creation, so the binding reports pending work until its first pass.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.appbarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.walletMessage, 3);
    sViewsWithIds.put(R.id.walletLayout, 4);
    sViewsWithIds.put(R.id.countryCode, 5);
    sViewsWithIds.put(R.id.phoneNumberOutlinedTextField, 6);
    sViewsWithIds.put(R.id.phoneNumber, 7);
    sViewsWithIds.put(R.id.walletGroup, 8);
    sViewsWithIds.put(R.id.bankGroup, 9);
    sViewsWithIds.put(R.id.bankMessage, 10);
    sViewsWithIds.put(R.id.bankNameOutline, 11);
    sViewsWithIds.put(R.id.bankName, 12);
    sViewsWithIds.put(R.id.accountNumberOutline, 13);
    sViewsWithIds.put(R.id.accountNumber, 14);
    sViewsWithIds.put(R.id.accountNumberConfirmOutline, 15);
    sViewsWithIds.put(R.id.accountNumberConfirm, 16);
    sViewsWithIds.put(R.id.accountHolderNameOutline, 17);
    sViewsWithIds.put(R.id.accountHolderName, 18);
    sViewsWithIds.put(R.id.ifscCodeOutline, 19);
    sViewsWithIds.put(R.id.ifscCode, 20);
    sViewsWithIds.put(R.id.otherBankAccount, 21);
    sViewsWithIds.put(R.id.submit, 22);
  }

  public BankDetailsFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is slot 0 for the root plus the 22 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions are declared, so a rebind has nothing to apply and only clears the flag.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings write under, so a
        // concurrent reset is seen consistently.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Schedules a binding pass; because executeBindings is empty, the pass only clears the flag.
    requestRebind();
  }

  private BankDetailsFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are used out of sequence to match the superclass: accountHolderName comes first from
    // slot 18, and appbarLayout, the seventh argument, comes from slot 1. Slots 14 and 16 are both
    // TextInputEditText, so swapping them would still compile but would bind accountNumber to the
    // confirm field.
    super(bindingComponent, root, 0, (TextInputEditText) bindings[18], (TextInputLayout) bindings[17], (TextInputEditText) bindings[14], (TextInputEditText) bindings[16], (TextInputLayout) bindings[15], (TextInputLayout) bindings[13], (AppBarLayout) bindings[1], (Group) bindings[9], (AppTextView) bindings[10], (TextInputEditText) bindings[12], (TextInputLayout) bindings[11], (AppTextView) bindings[5], (TextInputEditText) bindings[20], (TextInputLayout) bindings[19], (AppTextView) bindings[21], (TextInputEditText) bindings[7], (TextInputLayout) bindings[6], (AppTextView) bindings[22], (MaterialToolbar) bindings[2], (Group) bindings[8], (LinearLayoutCompat) bindings[4], (AppTextView) bindings[3]);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can later be fetched from that view.
    setRootTag(root);
    // Marks everything dirty and schedules the first pass.
    invalidateAll();
  }
}
