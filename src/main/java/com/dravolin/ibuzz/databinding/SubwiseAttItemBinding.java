/*
 * Binds the subwise_att_item layout, whose LinearLayout root holds a GroupIdentityView, four
 * TextViews and a MaterialSpinner. inflate creates the view tree and defers to bind, and bind can
 * equally wrap a row view inflated elsewhere. bind resolves the six children in a fixed order and
 * either returns a fully populated instance or throws naming the first absent id.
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
import com.dravolin.ibuzz.views.GroupIdentityView;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class SubwiseAttItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupIdentityView identity;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView teacherText;

  @NonNull
  public final TextView totalAttendance;

  private SubwiseAttItemBinding(@NonNull LinearLayout rootView, @NonNull GroupIdentityView identity,
      @NonNull TextView monthText, @NonNull MaterialSpinner spinner, @NonNull TextView subject,
      @NonNull TextView teacherText, @NonNull TextView totalAttendance) {
    this.rootView = rootView;
    this.identity = identity;
    this.monthText = monthText;
    this.spinner = spinner;
    this.subject = subject;
    this.teacherText = teacherText;
    this.totalAttendance = totalAttendance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubwiseAttItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not resolved against any container, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubwiseAttItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added with addView below instead,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.subwise_att_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubwiseAttItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips construction and falls through to the throw, with
    // id holding the id just searched for.
    missingId: {
      id = R.id.identity;
      GroupIdentityView identity = ViewBindings.findChildViewById(rootView, id);
      if (identity == null) {
        break missingId;
      }

      id = R.id.month_text;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.spinner;
      MaterialSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.teacher_text;
      TextView teacherText = ViewBindings.findChildViewById(rootView, id);
      if (teacherText == null) {
        break missingId;
      }

      id = R.id.total_Attendance;
      TextView totalAttendance = ViewBindings.findChildViewById(rootView, id);
      if (totalAttendance == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new SubwiseAttItemBinding((LinearLayout) rootView, identity, monthText, spinner,
          subject, teacherText, totalAttendance);
    }
    // If, say, the spinner is absent, id is R.id.spinner here and the NullPointerException message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
