/*
 * Concrete binding for fragment_order_details. One mapBindings pass over the view tree fills a
 * 51-slot array: the root LinearLayoutCompat goes in slot 0 and fifty id'd views in slots 1 to 50.
 * The private constructor then casts each slot into the matching superclass parameter. No layout
 * variables are bound, so executeBindings only clears the pending flag. To add a view to the
 * layout, add an id entry, raise the slot count and insert a cast at the right position, all in
 * step.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.customview.AppTextView;

import com.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public class OrderDetailsBindingImpl extends OrderDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The ids map to slots 1 through 50 with no gaps or repeats. Slot 0 stays free for the root,
     * which mapBindings places there itself.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits are set at the start, so a new binding reports pending work until executeBindings
     * first runs. Every read and write of this field happens under the instance lock.
     */
    private long dirtyFlags = -1L;

    static {
        // Some ids have no field of their own, such as labelOrderStatus in slot 2 and
        // orderTrackingIcon in slot 6. They are still mapped so that their views reach the
        // constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.labelOrderStatus, 2);
        sViewsWithIds.put(R.id.statusTV, 3);
        sViewsWithIds.put(R.id.orderDetailTracking, 4);
        sViewsWithIds.put(R.id.shipmentTrackingTV, 5);
        sViewsWithIds.put(R.id.orderTrackingIcon, 6);
        sViewsWithIds.put(R.id.orderTrackingLL, 7);
        sViewsWithIds.put(R.id.trackingTitle, 8);
        sViewsWithIds.put(R.id.trackingLV, 9);
        sViewsWithIds.put(R.id.greyDividerShareTrackDetails, 10);
        sViewsWithIds.put(R.id.shareTrackDetailsLL, 11);
        sViewsWithIds.put(R.id.greyDividerTrackYourOrder, 12);
        sViewsWithIds.put(R.id.trackYourOrderLL, 13);
        sViewsWithIds.put(R.id.trackYourOrderTV, 14);
        sViewsWithIds.put(R.id.orderTypeTV, 15);
        sViewsWithIds.put(R.id.orderId, 16);
        sViewsWithIds.put(R.id.marginEarnedTV, 17);
        sViewsWithIds.put(R.id.orderProductDetails, 18);
        sViewsWithIds.put(R.id.yourProduct, 19);
        sViewsWithIds.put(R.id.divider, 20);
        sViewsWithIds.put(R.id.productIV, 21);
        sViewsWithIds.put(R.id.productTitleTV, 22);
        sViewsWithIds.put(R.id.quantityTV, 23);
        sViewsWithIds.put(R.id.sizeTV, 24);
        sViewsWithIds.put(R.id.paymentTypeTV, 25);
        sViewsWithIds.put(R.id.shippingProductDetails, 26);
        sViewsWithIds.put(R.id.shippingDetails, 27);
        sViewsWithIds.put(R.id.divider1, 28);
        sViewsWithIds.put(R.id.name, 29);
        sViewsWithIds.put(R.id.address, 30);
        sViewsWithIds.put(R.id.resellerOrderSummaryCL, 31);
        sViewsWithIds.put(R.id.orderSummaryTV, 32);
        sViewsWithIds.put(R.id.dividerTitle, 33);
        sViewsWithIds.put(R.id.productAmount, 34);
        sViewsWithIds.put(R.id.supplierPriceTV, 35);
        // Id and field names differ here: productAmountDiv in slot 36 fills productAmountDivider,
        // and shippingChargesDiv in slot 41 fills shippingChargesDivider.
        sViewsWithIds.put(R.id.productAmountDiv, 36);
        sViewsWithIds.put(R.id.offerLL, 37);
        sViewsWithIds.put(R.id.offerLLDiv, 38);
        sViewsWithIds.put(R.id.shippingCharges, 39);
        sViewsWithIds.put(R.id.shippingChargesPrice, 40);
        sViewsWithIds.put(R.id.shippingChargesDiv, 41);
        sViewsWithIds.put(R.id.codCharges, 42);
        sViewsWithIds.put(R.id.codChargesPrice, 43);
        sViewsWithIds.put(R.id.codChangesDiv, 44);
        sViewsWithIds.put(R.id.finalPrice, 45);
        sViewsWithIds.put(R.id.finalPriceTotalTV, 46);
        sViewsWithIds.put(R.id.cancelLayout, 47);
        sViewsWithIds.put(R.id.rejectTV, 48);
        sViewsWithIds.put(R.id.cancelTV, 49);
        sViewsWithIds.put(R.id.customerCareMobileTV, 50);
    }

    public OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 51 slots: the root plus the fifty mapped ids. The count must stay above the largest
        // index, 50.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flags is the whole pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is set before requestRebind, so hasPendingBindings already reports true when
        // the rebind is scheduled.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Called only by the public constructor, which supplies the mapped array.
     */
    private OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow both the superclass parameter order and the slot numbers. For example,
        // address is slot 30 and mainLayout is slot 0.
        super(bindingComponent, root, 0, (AppTextView) bindings[30], (LinearLayoutCompat) bindings[47], (AppTextView) bindings[49], (View) bindings[44], (AppTextView) bindings[42], (AppTextView) bindings[43], (AppTextView) bindings[50], (View) bindings[20], (View) bindings[28], (View) bindings[33], (AppTextView) bindings[45], (AppTextView) bindings[46], (View) bindings[10], (View) bindings[12], (AppTextView) bindings[2], (LinearLayoutCompat) bindings[0], (AppTextView) bindings[17], (AppTextView) bindings[29], (LinearLayoutCompat) bindings[37], (View) bindings[38], (ConstraintLayout) bindings[4], (AppTextView) bindings[16], (ConstraintLayout) bindings[18], (AppTextView) bindings[32], (AppCompatImageView) bindings[6], (LinearLayoutCompat) bindings[7], (AppTextView) bindings[15], (AppTextView) bindings[25], (AppTextView) bindings[34], (View) bindings[36], (AppCompatImageView) bindings[21], (AppTextView) bindings[22], (AppTextView) bindings[23], (AppTextView) bindings[48], (ConstraintLayout) bindings[31], (LinearLayoutCompat) bindings[11], (AppTextView) bindings[5], (AppTextView) bindings[39], (View) bindings[41], (AppTextView) bindings[40], (AppTextView) bindings[27], (ConstraintLayout) bindings[26], (AppTextView) bindings[24], (AppTextView) bindings[3], (AppTextView) bindings[35], (MaterialToolbar) bindings[1], (LinearLayoutCompat) bindings[13], (AppTextView) bindings[14], (RecyclerView) bindings[9], (AppTextView) bindings[8], (AppTextView) bindings[19]);
        // mainLayout is slot 0, the root view. Its tag is cleared so it no longer looks unbound.
        this.mainLayout.setTag(null);
        // setRootTag links the root view back to this binding; it runs after the superclass has
        // stored mainLayout.
        setRootTag(root);
        // Schedules the first pass, which only resets dirtyFlags.
        invalidateAll();
    }
}
