/*
 * Binds the row_timetable_subject layout, exposing its LinearLayout root and the tvLink and
 * tvSubject TextViews. Both inflate overloads end in bind, which resolves the two children in
 * declaration order. It builds the binding only when both exist and otherwise throws with the
 * missing one's resource name.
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

public final class RowTimetableSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvSubject;

  private RowTimetableSubjectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLink,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.tvLink = tvLink;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimetableSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimetableSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; whether the row is attached is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.row_timetable_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimetableSubjectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If tvLink is missing, tvSubject is never searched, so a layout lacking both reports only
      // tvLink.
      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // The cast happens only after both children are found; a root that is not a LinearLayout but
      // contains both still throws ClassCastException here.
      return new RowTimetableSubjectBinding((LinearLayout) rootView, tvLink, tvSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
