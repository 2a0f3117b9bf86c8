/*
 * Binds a row layout whose LinearLayout root, also exposed as ll, contains two TextViews and a
 * plain View, tvView. bind looks up tv, tvDate and tvView in that order and throws a
 * NullPointerException naming the first missing one. The inflate methods only create the layout
 * and hand it to bind.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowSwitchSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View tvView;

  private RowSwitchSchoolBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tv, @NonNull TextView tvDate, @NonNull View tvView) {
    this.rootView = rootView;
    this.ll = ll;
    this.tv = tv;
    this.tvDate = tvDate;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSwitchSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSwitchSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.row_switch_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSwitchSchoolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // id tracks the lookup in progress: if tv is found but tvDate is not, the break leaves id at
    // R.id.tvDate and the message names tvDate.
    missingId: {
      // ll is the root cast to LinearLayout, so it is the same view getRoot returns; another root
      // type throws ClassCastException here.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvView;
      View tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new RowSwitchSchoolBinding((LinearLayout) rootView, ll, tv, tvDate, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
