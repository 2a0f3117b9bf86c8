/*
 * Holds typed references to the views of the revamped_teacher_attendance layout, so callers reach
 * each child without repeated lookups. Callers either use an inflate overload, which inflates the
 * layout and hands the root to bind, or pass an already inflated root straight to bind. bind looks
 * up all twelve children in a fixed order and creates the instance only when every one is found.
 * Otherwise it throws, naming the first missing ID. The root must be a ConstraintLayout, because
 * bind casts it to one.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RevampedTeacherAttendanceBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView dayOfMonthTxt;

  @NonNull
  public final TextView dayOfWeekTxt;

  @NonNull
  public final TextView gradeName;

  @NonNull
  public final TextView legendTxt;

  @NonNull
  public final CardView markAttendanceBtn;

  @NonNull
  public final TextView monthYearTxt;

  @NonNull
  public final LinearLayout rootDateLay;

  @NonNull
  public final RecyclerView studentListRv;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  /**
   * Declared as View rather than TextView, so the lookup accepts a view of any type that carries
   * this ID.
   */
  @NonNull
  public final View textView30;

  /**
   * Private, so every instance comes from bind, which passes only references it has already
   * checked for null.
   */
  private RevampedTeacherAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryLabel, @NonNull TextView dayOfMonthTxt,
      @NonNull TextView dayOfWeekTxt, @NonNull TextView gradeName, @NonNull TextView legendTxt,
      @NonNull CardView markAttendanceBtn, @NonNull TextView monthYearTxt,
      @NonNull LinearLayout rootDateLay, @NonNull RecyclerView studentListRv,
      @NonNull TextView textView23, @NonNull TextView textView25, @NonNull View textView30) {
    this.rootView = rootView;
    this.categoryLabel = categoryLabel;
    this.dayOfMonthTxt = dayOfMonthTxt;
    this.dayOfWeekTxt = dayOfWeekTxt;
    this.gradeName = gradeName;
    this.legendTxt = legendTxt;
    this.markAttendanceBtn = markAttendanceBtn;
    this.monthYearTxt = monthYearTxt;
    this.rootDateLay = rootDateLay;
    this.studentListRv = studentListRv;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView30 = textView30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevampedTeacherAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevampedTeacherAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build the root's
    // layout params from that parent. The inflater then returns the layout's own root, not the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.revamped_teacher_attendance, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevampedTeacherAttendanceBinding bind(@NonNull View rootView) {
    // Each step stores its ID here before searching, so after a break the variable still holds the
    // ID of the view that was not found.
    int id;
    // A break skips the constructor and falls through to the throw below. Because the checks run
    // in field order, when several views are absent only the first is reported.
    missingId: {
      id = R.id.categoryLabel;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no descendant has the ID.
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.dayOfMonthTxt;
      TextView dayOfMonthTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonthTxt == null) {
        break missingId;
      }

      id = R.id.dayOfWeekTxt;
      TextView dayOfWeekTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekTxt == null) {
        break missingId;
      }

      id = R.id.gradeName;
      TextView gradeName = ViewBindings.findChildViewById(rootView, id);
      if (gradeName == null) {
        break missingId;
      }

      id = R.id.legendTxt;
      TextView legendTxt = ViewBindings.findChildViewById(rootView, id);
      if (legendTxt == null) {
        break missingId;
      }

      id = R.id.markAttendanceBtn;
      CardView markAttendanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (markAttendanceBtn == null) {
        break missingId;
      }

      id = R.id.monthYearTxt;
      TextView monthYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthYearTxt == null) {
        break missingId;
      }

      id = R.id.rootDateLay;
      LinearLayout rootDateLay = ViewBindings.findChildViewById(rootView, id);
      if (rootDateLay == null) {
        break missingId;
      }

      id = R.id.studentListRv;
      RecyclerView studentListRv = ViewBindings.findChildViewById(rootView, id);
      if (studentListRv == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView30;
      View textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new RevampedTeacherAttendanceBinding((ConstraintLayout) rootView, categoryLabel,
          dayOfMonthTxt, dayOfWeekTxt, gradeName, legendTxt, markAttendanceBtn, monthYearTxt,
          rootDateLay, studentListRv, textView23, textView25, textView30);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the exception
    // message is readable. The failure surfaces as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
