/*
 * Binds a row layout whose LinearLayout root holds one TextView, and exposes the root both as
 * rootView and as the public llList field. bind is the only way to construct an instance. It
 * checks tv by ID and throws a NullPointerException naming it when absent, so every instance has
 * both fields set.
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

public final class RowStudentRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView tv;

  private RowStudentRecordListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llList,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.llList = llList;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStudentRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStudentRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here; the manual addView below runs just when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_student_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStudentRecordListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // llList is cast from the root before tv is checked, so a root of the wrong type fails with
      // ClassCastException even if tv is present.
      LinearLayout llList = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new RowStudentRecordListBinding((LinearLayout) rootView, llList, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
