/*
 * Gives the order details screen typed access to its views: the toolbar and status, the tracking
 * section and its list, the product card, the shipping address, the price summary with its charge
 * rows and dividers, and the cancel and support actions. A subclass maps the views and passes them
 * to the protected constructor, which copies them into final fields. Callers get an instance from
 * inflate, which hands fragment_order_details to the data binding library.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.customview.AppTextView;

import com.app.R;
import com.google.android.material.appbar.MaterialToolbar;

@SuppressWarnings("unchecked")
public abstract class OrderDetailsBinding extends ViewDataBinding {
    /**
     * All fields are public, final and annotated non-null, and each is assigned once in the
     * constructor below, so it keeps pointing at the same view for the binding's lifetime.
     */
    @NonNull
    public final AppTextView address;

    @NonNull
    public final LinearLayoutCompat cancelLayout;

    @NonNull
    public final AppTextView cancelTV;

    /**
     * codChangesDiv, offerLLDiv, productAmountDivider and shippingChargesDivider are typed as
     * plain View, so only View methods such as setVisibility can be used without a cast.
     */
    @NonNull
    public final View codChangesDiv;

    @NonNull
    public final AppTextView codChargesPrice;

    @NonNull
    public final AppTextView customerCareMobileTV;

    /**
     * divider, divider1 and dividerTitle are also plain Views; the subclass fills them from slots
     * 20, 28 and 33.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View divider1;

    @NonNull
    public final View dividerTitle;

    @NonNull
    public final AppTextView finalPriceTotalTV;

    @NonNull
    public final View greyDividerShareTrackDetails;

    @NonNull
    public final View greyDividerTrackYourOrder;

    /**
     * The screen's root LinearLayoutCompat. The subclass clears its tag right after this
     * constructor returns.
     */
    @NonNull
    public final LinearLayoutCompat mainLayout;

    @NonNull
    public final AppTextView marginEarnedTV;

    @NonNull
    public final AppTextView name;

    @NonNull
    public final LinearLayoutCompat offerLL;

    @NonNull
    public final View offerLLDiv;

    /**
     * orderDetailTracking, orderProductDetails, resellerOrderSummaryCL and shippingProductDetails
     * are ConstraintLayout containers, so changing one container's visibility also hides or shows
     * every view inside it.
     */
    @NonNull
    public final ConstraintLayout orderDetailTracking;

    @NonNull
    public final AppTextView orderId;

    @NonNull
    public final ConstraintLayout orderProductDetails;

    @NonNull
    public final LinearLayoutCompat orderTrackingLL;

    @NonNull
    public final AppTextView orderTypeTV;

    @NonNull
    public final AppTextView paymentTypeTV;

    @NonNull
    public final View productAmountDivider;

    @NonNull
    public final AppCompatImageView productIV;

    @NonNull
    public final AppTextView productTitleTV;

    @NonNull
    public final AppTextView quantityTV;

    @NonNull
    public final AppTextView rejectTV;

    @NonNull
    public final ConstraintLayout resellerOrderSummaryCL;

    @NonNull
    public final LinearLayoutCompat shareTrackDetailsLL;

    @NonNull
    public final AppTextView shipmentTrackingTV;

    @NonNull
    public final View shippingChargesDivider;

    @NonNull
    public final AppTextView shippingChargesPrice;

    @NonNull
    public final ConstraintLayout shippingProductDetails;

    @NonNull
    public final AppTextView sizeTV;

    @NonNull
    public final AppTextView statusTV;

    @NonNull
    public final AppTextView supplierPriceTV;

    /**
     * MaterialToolbar from the Material Components library, read from slot 1.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final LinearLayoutCompat trackYourOrderLL;

    @NonNull
    public final AppTextView trackYourOrderTV;

    /**
     * RecyclerView with no adapter set here, so it shows nothing until a caller attaches one.
     */
    @NonNull
    public final RecyclerView trackingLV;

    @NonNull
    public final AppTextView trackingTitle;

    /**
     * Parameters are sorted by view id, with rootLayout sitting where mainLayout sorts, between
     * labelOrderStatus and marginEarnedTv. They are matched by position only, so a new view must
     * go in at the same position here and in the subclass's cast list.
     */
    protected OrderDetailsBinding(Object _bindingComponent, View root, int _localFieldCount,
            AppTextView address, LinearLayoutCompat cancelLayout, AppTextView cancelTv, View codChangesDiv,
            AppTextView codCharges, AppTextView codChargesPrice, AppTextView customerCareMobileTv, View divider,
            View divider1, View dividerTitle, AppTextView finalPrice, AppTextView finalPriceTotalTv,
            View greyDividerShareTrackDetails, View greyDividerTrackYourOrder, AppTextView labelOrderStatus,
            LinearLayoutCompat rootLayout, AppTextView marginEarnedTv, AppTextView name,
            LinearLayoutCompat offerLayout, View offerLayoutDivider, ConstraintLayout orderDetailTracking,
            AppTextView orderId, ConstraintLayout orderProductDetails, AppTextView orderSummary,
            AppCompatImageView orderTrackingIcon, LinearLayoutCompat orderTrackingLayout,
            AppTextView orderTypeTv, AppTextView paymentTypeTv, AppTextView productAmount,
            View productAmountDivider, AppCompatImageView productImage, AppTextView productTitle,
            AppTextView quantityTv, AppTextView rejectTv, ConstraintLayout resellerOrderSummary,
            LinearLayoutCompat shareTrackDetailsLayout, AppTextView shipmentTrackingTv,
            AppTextView shippingCharges, View shippingChargesDivider, AppTextView shippingChargesPrice,
            AppTextView shippingDetails, ConstraintLayout shippingProductDetails, AppTextView sizeTv,
            AppTextView statusTv, AppTextView supplierPriceTv, MaterialToolbar toolbar,
            LinearLayoutCompat trackYourOrderLayout, AppTextView trackYourOrderTv, RecyclerView trackingList,
            AppTextView trackingTitle, AppTextView yourProduct) {
        super(_bindingComponent, root, _localFieldCount);
        this.address = address;
        this.cancelLayout = cancelLayout;
        // Parameter names end in Tv where the field names end in TV, so a rename must change both
        // sides.
        this.cancelTV = cancelTv;
        this.codChangesDiv = codChangesDiv;
        this.codChargesPrice = codChargesPrice;
        this.customerCareMobileTV = customerCareMobileTv;
        this.divider = divider;
        this.divider1 = divider1;
        this.dividerTitle = dividerTitle;
        this.finalPriceTotalTV = finalPriceTotalTv;
        this.greyDividerShareTrackDetails = greyDividerShareTrackDetails;
        this.greyDividerTrackYourOrder = greyDividerTrackYourOrder;
        // mainLayout is the layout's root view, which the implementation reads from the first slot
        // of its bindings array.
        this.mainLayout = rootLayout;
        this.marginEarnedTV = marginEarnedTv;
        this.name = name;
        // offerLayout and offerLayoutDivider are stored under the shorter names offerLL and
        // offerLLDiv.
        this.offerLL = offerLayout;
        this.offerLLDiv = offerLayoutDivider;
        this.orderDetailTracking = orderDetailTracking;
        this.orderId = orderId;
        this.orderProductDetails = orderProductDetails;
        this.orderTrackingLL = orderTrackingLayout;
        this.orderTypeTV = orderTypeTv;
        this.paymentTypeTV = paymentTypeTv;
        this.productAmountDivider = productAmountDivider;
        // productImage and productTitle become productIV and productTitleTV.
        this.productIV = productImage;
        this.productTitleTV = productTitle;
        this.quantityTV = quantityTv;
        this.rejectTV = rejectTv;
        // resellerOrderSummary is stored with a CL suffix.
        this.resellerOrderSummaryCL = resellerOrderSummary;
        this.shareTrackDetailsLL = shareTrackDetailsLayout;
        this.shipmentTrackingTV = shipmentTrackingTv;
        this.shippingChargesDivider = shippingChargesDivider;
        this.shippingChargesPrice = shippingChargesPrice;
        this.shippingProductDetails = shippingProductDetails;
        this.sizeTV = sizeTv;
        this.statusTV = statusTv;
        this.supplierPriceTV = supplierPriceTv;
        this.toolbar = toolbar;
        this.trackYourOrderLL = trackYourOrderLayout;
        this.trackYourOrderTV = trackYourOrderTv;
        // trackingList becomes trackingLV.
        this.trackingLV = trackingList;
        this.trackingTitle = trackingTitle;
    }

    /**
     * Convenience overload that uses DataBindingUtil's default component.
     */
    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_order_details under root. With a null root, LayoutInflater ignores
     * attachToRoot and returns the view unattached.
     */
    @NonNull
    @Deprecated
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, component);
    }
}
