/*
 * Exposes the LinearLayout root of the row_rbs_transport layout twice, as getRoot and as llLayout,
 * along with one TextView. inflate forwards the inflated root to bind, which needs only the tvText
 * lookup to succeed. llLayout is taken from the root itself rather than found as a child, so both
 * references always point to the same object.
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

public final class RowRbsTransportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, so changes made through it, such as listeners or visibility, affect
   * the whole row.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvText;

  private RowRbsTransportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRbsTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRbsTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root, which bind expects; attaching
    // happens only through the explicit addView.
    View root = inflater.inflate(R.layout.row_rbs_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRbsTransportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it can never trigger the missing-view error; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new RowRbsTransportBinding((LinearLayout) rootView, llLayout, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
