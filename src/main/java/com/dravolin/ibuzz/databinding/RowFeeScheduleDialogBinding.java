/*
 * Binds the row_fee_schedule_dialog layout, exposing its LinearLayout root and one TextView.
 * Callers either inflate through the overloads or call bind on an inflated root. bind looks up
 * only the TextView, because the ll field is the root itself. A returned binding thus always has
 * tvText set.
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

public final class RowFeeScheduleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvText;

  private RowFeeScheduleDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeeScheduleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root receives no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeeScheduleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_fee_schedule_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeeScheduleDialogBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      // ll is the root cast to LinearLayout, not a child lookup, so ll and getRoot() return the
      // same object. A root of another type throws ClassCastException here, before any lookup
      // runs.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tvText;
      // tvText is the only view searched, so the exception below can only ever name tvText.
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new RowFeeScheduleDialogBinding((LinearLayout) rootView, ll, tvText);
    }
    // Converts the failed id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
