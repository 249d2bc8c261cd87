/*
 * Declares the typed views of the earn-app-created item layout. Instances come from binding a view
 * that already exists, not from inflating one. bind resolves the binding class registered for
 * item_earn_app_created and casts the result. The protected constructor takes nine views in a
 * fixed order and keeps six text views as public fields.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import base.customview.AppTextView;

import com.app.R;

/**
 * Holds the views of R.layout.item_earn_app_created. checkbox, createdCard and firstTitleParent are
 * taken by the constructor but not exposed.
 */
public abstract class EarnAppCreatedItemBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView bootikBy;

  @NonNull
  public final AppTextView congrateTitle;

  @NonNull
  public final AppTextView firstTitle;

  @NonNull
  public final AppTextView secondTitle;

  @NonNull
  public final AppTextView shareAppLink;

  @NonNull
  public final AppTextView startInvite;

  protected EarnAppCreatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView bootikBy, AppCompatImageView checkbox, AppTextView congrateTitle,
      CardView createdCard, AppTextView firstTitle, LinearLayoutCompat firstTitleParent,
      AppTextView secondTitle, AppTextView shareAppLink, AppTextView startInvite) {
    // The local field count comes from the concrete binding; this class observes nothing itself.
    super(_bindingComponent, _root, _localFieldCount);
    // Each kept field takes its parameter of the same name; the skipped parameters still hold
    // their positions in the argument list.
    this.bootikBy = bootikBy;
    this.congrateTitle = congrateTitle;
    this.firstTitle = firstTitle;
    this.secondTitle = secondTitle;
    this.shareAppLink = shareAppLink;
    this.startInvite = startInvite;
  }

  /**
   * Wraps an existing view using the app-wide default DataBindingComponent.
   */
  @NonNull
  public static EarnAppCreatedItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static EarnAppCreatedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct because the lookup is keyed on item_earn_app_created, which yields this
    // layout's binding built over view.
    return (EarnAppCreatedItemBinding)bind(component, view, R.layout.item_earn_app_created);
  }
}
