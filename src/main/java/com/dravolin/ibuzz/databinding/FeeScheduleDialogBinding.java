/*
 * Binds the fee_schedule_dialog layout: a LinearLayout root holding a RecyclerView for schedule
 * rows and two TextViews, tvCancel and tvSearch. bind exposes the root twice, as ll and through
 * getRoot, and requires the other three children. The RecyclerView is only referenced here; no
 * adapter or layout manager is set on it.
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

public final class FeeScheduleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rvScheduleData;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearch;

  private FeeScheduleDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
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
  public static FeeScheduleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeScheduleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fee_schedule_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeScheduleDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The first step of the block and not a lookup, so it never breaks out; if rootView is not a
      // LinearLayout it throws ClassCastException before any child is checked.
      LinearLayout ll = (LinearLayout) rootView;

      // Only three ids are checked, so a missing-view message names rvScheduleData, tvCancel or
      // tvSearch, with that order deciding which one wins when several are absent.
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

      return new FeeScheduleDialogBinding((LinearLayout) rootView, ll, rvScheduleData, tvCancel,
          tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
