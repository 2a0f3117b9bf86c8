/*
 * Wraps the nav_switch_school layout, whose root is a LinearLayout holding a RecyclerView (rvData)
 * and a TextView (tvSkip). inflate builds the tree and passes its root to bind. bind requires both
 * views, checks rvData first, and throws an exception naming whichever view is missing first.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class NavSwitchSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvSkip;

  private NavSwitchSchoolBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvData,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavSwitchSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavSwitchSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params that match parent. bind then
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.nav_switch_school, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would call addView on null, so callers must supply
      // a parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavSwitchSchoolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing required view can be reported by name.
    int id;
    // When a lookup returns null, the break skips the return, and id identifies that missing view
    // in the exception message.
    missingId: {
      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NavSwitchSchoolBinding((LinearLayout) rootView, rvData, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
