/*
 * Gives typed access to the custom gallery fragment layout: a toolbar, a RecyclerView, an
 * empty-list text and an AppCompatButton. The factory methods inflate that layout into a new
 * binding.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.customview.AppTextView;

import com.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class CustomGalleryFragmentBinding extends ViewDataBinding {

  public final AppCompatButton btnGalleryOk;

  public final AppTextView emptyListTV;

  public final RecyclerView recyclerCustomGallery;

  public final MaterialToolbar toolbar;

  /**
   * The constructor's parameter names differ from the field names. The subclass must pass the
   * views in this order: button, text, list, toolbar.
   */
  protected CustomGalleryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton galleryOkButton, AppTextView emptyListText, RecyclerView galleryRecyclerView,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGalleryOk = galleryOkButton;
    this.emptyListTV = emptyListText;
    this.recyclerCustomGallery = galleryRecyclerView;
    this.toolbar = toolbar;
  }

  public static CustomGalleryFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomGalleryFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params, and it may be null.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_custom_gallery, root, attachToRoot, component);
  }
}
