/*
 * Gives typed access to the row_timetable layout: its LinearLayout root, also exposed as llRow,
 * and seven TextViews. inflate builds the view tree and passes the root to bind, which looks the
 * children up one at a time in field order and keeps the ID being searched in id. A null result
 * breaks out of the labelled block so that the shared throw statement can name that ID. Only when
 * all seven lookups succeed is the constructor called, so every public field is non-null.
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

public final class RowTimetableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvLink1;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTimeSlot;

  @NonNull
  public final TextView tvclass;

  private RowTimetableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRow,
      @NonNull TextView tvLink, @NonNull TextView tvLink1, @NonNull TextView tvPeriod,
      @NonNull TextView tvSubject, @NonNull TextView tvTeacherName, @NonNull TextView tvTimeSlot,
      @NonNull TextView tvclass) {
    this.rootView = rootView;
    this.llRow = llRow;
    this.tvLink = tvLink;
    this.tvLink1 = tvLink1;
    this.tvPeriod = tvPeriod;
    this.tvSubject = tvSubject;
    this.tvTeacherName = tvTeacherName;
    this.tvTimeSlot = tvTimeSlot;
    this.tvclass = tvclass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_timetable, parent, false);
    // Attaching here instead of passing true to LayoutInflater keeps root as the inflated row,
    // since LayoutInflater returns the parent when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimetableBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      LinearLayout llRow = (LinearLayout) rootView;

      // id is updated before each lookup, so at any break it holds the ID that came back null.
      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvLink1;
      TextView tvLink1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLink1 == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTimeSlot;
      TextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      // Example: a layout containing every view except tvclass passes six checks and throws at
      // this one, naming tvclass.
      id = R.id.tvclass;
      TextView tvclass = ViewBindings.findChildViewById(rootView, id);
      if (tvclass == null) {
        break missingId;
      }

      return new RowTimetableBinding((LinearLayout) rootView, llRow, tvLink, tvLink1, tvPeriod,
          tvSubject, tvTeacherName, tvTimeSlot, tvclass);
    }
    // Reached only via a break; getResourceName turns the failed integer ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
