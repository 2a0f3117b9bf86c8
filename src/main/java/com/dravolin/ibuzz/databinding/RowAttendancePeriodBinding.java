/*
 * Binds the row_attendance_period layout, exposing its root LinearLayout and one required text
 * view, tvPeriod. Both inflate overloads end in bind, which checks only for tvPeriod and takes the
 * root itself as llPeriod. It throws if tvPeriod is absent.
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

public final class RowAttendancePeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout llPeriod;

  @NonNull
  public final TextView tvPeriod;

  private RowAttendancePeriodBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPeriod,
      @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.llPeriod = llPeriod;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAttendancePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAttendancePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root comes back; attaching by hand below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_attendance_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAttendancePeriodBinding bind(@NonNull View rootView) {
    // The root view itself is the llPeriod layout
    LinearLayout llPeriod = (LinearLayout) rootView;
    // With only one lookup, the ID is used directly instead of being tracked in a variable as the
    // other bind methods do.
    TextView tvPeriod = ViewBindings.findChildViewById(rootView, R.id.tvPeriod);
    if (tvPeriod == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvPeriod);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is passed twice, so llPeriod and getRoot refer to one instance. The root's own ID
    // is never checked, so any LinearLayout root is accepted.
    return new RowAttendancePeriodBinding(llPeriod, llPeriod, tvPeriod);
  }
}
