/*
 * Binds the row_period_wise_att_parent layout, a LinearLayout root with two TextViews, into a
 * holder with one final field per child. inflate builds the tree and optionally attaches it. bind
 * resolves both children and throws, naming the missing id, if either is absent.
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

public final class RowPeriodWiseAttParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLegend;

  @NonNull
  public final TextView tvPeriod;

  private RowPeriodWiseAttParentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLegend, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.tvLegend = tvLegend;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPeriodWiseAttParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPeriodWiseAttParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, affects only the layout params of the root. Attaching happens in the
    // addView below, so attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.row_period_wise_att_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPeriodWiseAttParentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      // tvLegend is searched first, so a layout missing both ids reports tvLegend.
      id = R.id.tvLegend;
      TextView tvLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException, but only after both children have been found.
      return new RowPeriodWiseAttParentBinding((LinearLayout) rootView, tvLegend, tvPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
