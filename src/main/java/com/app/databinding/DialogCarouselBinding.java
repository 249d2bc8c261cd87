/*
 * Holds typed references to the close icon, counter text and thumbnail pager of the
 * dialog_carousel layout, and creates the binding by inflating that layout. The three-argument
 * inflate supplies the default binding component to the four-argument one, which inflates
 * dialog_carousel and returns its binding. The subclass constructor then passes in the views that
 * fill these fields.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public abstract class DialogCarouselBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;

    @NonNull
    public final base.customview.AppTextView tvCounter;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPagerThumb;

    /**
     * All three view arguments are stored. Their order here, not their slot numbers, fixes the
     * order in which the subclass must pass them.
     */
    protected DialogCarouselBinding(Object _bindingComponent
        , View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView closeIcon
        , base.customview.AppTextView counter
        , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = closeIcon;
        this.tvCounter = counter;
        this.viewPagerThumb = pager;
    }

    @NonNull
    public static DialogCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_carousel, container, attachToParent, component);
    }

}
