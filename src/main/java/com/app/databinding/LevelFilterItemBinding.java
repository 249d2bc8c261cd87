/*
 * Declares a binding with two RecyclerViews for a two-level filter and inflates it from
 * item_level_filter. The protected constructor stores the first list as recyclerViewL1 and the
 * second as recyclerViewL2.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;

public abstract class LevelFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewL1;

  @NonNull
  public final RecyclerView recyclerViewL2;

  protected LevelFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryList, RecyclerView levelList) {
    // Passes the local field count chosen by the concrete binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Both parameters are RecyclerViews, so swapping them at a call site still compiles but
    // silently exchanges the two lists.
    this.recyclerViewL1 = categoryList;
    this.recyclerViewL2 = levelList;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot follow LayoutInflater rules.
   */
  @NonNull
  public static LevelFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is attached to root only when attachToRoot is true; otherwise root only supplies
   * layout parameters.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static LevelFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_level_filter, root, attachToRoot, component);
  }
}
