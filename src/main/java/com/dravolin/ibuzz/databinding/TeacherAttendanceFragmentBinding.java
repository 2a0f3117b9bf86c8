/*
 * Binds the teacher_attendance_fragment layout, keeping typed references to its RelativeLayout
 * root and six children: two Buttons, a plain View, a ProgressBar, a ListView and a TextView.
 * inflate creates the tree and defers to bind. bind resolves each child by id in order and throws
 * naming the first absent one, so a built instance never holds a null field.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class TeacherAttendanceFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button classwise;

  /**
   * Typed as plain View, so bind accepts any view class for the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ListView subjectWiseList;

  @NonNull
  public final Button subjectwise;

  @NonNull
  public final TextView warningText;

  private TeacherAttendanceFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button classwise, @NonNull View line, @NonNull ProgressBar progressBar,
      @NonNull ListView subjectWiseList, @NonNull Button subjectwise,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.classwise = classwise;
    this.line = line;
    this.progressBar = progressBar;
    this.subjectWiseList = subjectWiseList;
    this.subjectwise = subjectwise;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherAttendanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherAttendanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. Attachment is done by addView
    // when requested, and a true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.teacher_attendance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherAttendanceFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id under search; after a failed lookup it is left pointing at that view's id for
    // the error message.
    int id;
    missingId: {
      id = R.id.classwise;
      Button classwise = ViewBindings.findChildViewById(rootView, id);
      if (classwise == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subjectWise_list;
      ListView subjectWiseList = ViewBindings.findChildViewById(rootView, id);
      if (subjectWiseList == null) {
        break missingId;
      }

      id = R.id.subjectwise;
      Button subjectwise = ViewBindings.findChildViewById(rootView, id);
      if (subjectwise == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Reached once all six children are found; the root must be a RelativeLayout or this cast
      // throws.
      return new TeacherAttendanceFragmentBinding((RelativeLayout) rootView, classwise, line,
          progressBar, subjectWiseList, subjectwise, warningText);
    }
    // If classwise and line are found but progress_bar is not, id is R.id.progress_bar and the
    // exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
