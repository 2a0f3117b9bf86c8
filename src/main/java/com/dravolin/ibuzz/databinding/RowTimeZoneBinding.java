/*
 * Binds the row_time_zone layout: a LinearLayout root holding a RecyclerView and two TextViews,
 * all exposed as final typed fields. Inflation runs through the three-argument inflate, which
 * delegates to bind. bind resolves rvScheduleData, tvCancel and tvSearch in that order and builds
 * the binding only once all three are found; otherwise it throws naming the missing ID.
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

public final class RowTimeZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rvScheduleData;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearch;

  private RowTimeZoneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull RecyclerView rvScheduleData, @NonNull TextView tvCancel,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ll = ll;
    this.rvScheduleData = rvScheduleData;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards with addView, rather than passing true here, keeps root as the inflated
    // row, because LayoutInflater returns the parent instead when asked to attach.
    View root = inflater.inflate(R.layout.row_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimeZoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      LinearLayout ll = (LinearLayout) rootView;

      // Example: if tvCancel and tvSearch are both absent, checking stops at tvCancel, so the
      // exception names tvCancel and tvSearch is never searched for.
      id = R.id.rvScheduleData;
      RecyclerView rvScheduleData = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleData == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new RowTimeZoneBinding((LinearLayout) rootView, ll, rvScheduleData, tvCancel, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
