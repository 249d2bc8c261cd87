/*
 * Exposes typed references to the product screen's views: two cards, a toolbar icon, a list and
 * two title texts. It also provides the inflate entry points that create the binding from the
 * layout.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.customview.AppTextView;

import com.app.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentProductBinding extends ViewDataBinding {
  public final CardView cvHelp;

  public final CardView cvSearch;

  public final AppCompatImageView ivToolbarSubNav;

  public final RecyclerView recyclerView;

  public final AppTextView tvSubTitle;

  public final AppTextView tvTitle;

  /**
   * Arguments come in alphabetical order of the view names, and iv_toolbarSubNav is stored as
   * ivToolbarSubNav. The order must stay in step with the casts in the concrete subclass.
   */
  protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CardView cvHelp, CardView cvSearch, AppCompatImageView iv_toolbarSubNav,
      RecyclerView recyclerView, AppTextView tvSearch, AppTextView tvSubTitle,
      AppTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHelp = cvHelp;
    this.cvSearch = cvSearch;
    this.ivToolbarSubNav = iv_toolbarSubNav;
    this.recyclerView = recyclerView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public static FragmentProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.fragment_product through ViewDataBinding, which creates the concrete
    // binding for that layout.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }
}
