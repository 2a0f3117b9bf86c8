/*
 * Binds an assignment row whose root is a CardView holding three LinearLayouts, four EditText
 * fields, two ImageViews, a Spinner, a RecyclerView and two TextViews. Instances come only from
 * bind, reached directly or through either inflate method. bind looks up all thirteen children by
 * ID in a fixed order and builds the binding only if every lookup succeeds. The first missing
 * child ends the search with a NullPointerException naming its resource, so any existing instance
 * has all fields non-null.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowTeacherAssignmentBinding implements ViewBinding {
  /**
   * The root is a CardView, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etAssignDate;

  @NonNull
  public final EditText etClasswork;

  @NonNull
  public final EditText etDueDate;

  @NonNull
  public final EditText etHomework;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  /**
   * This ll is a separate child found by ID inside the card, not an alias of the root.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llDraft;

  @NonNull
  public final Spinner spSection;

  /**
   * This field is a RecyclerView, not a TextView. The lookup result is cast to that type, so a
   * view of another class under this ID fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView tvAttachment;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvDraft;

  /**
   * Private so that only bind creates instances, after every argument has passed its null check.
   */
  private RowTeacherAssignmentBinding(@NonNull CardView rootView, @NonNull EditText etAssignDate,
      @NonNull EditText etClasswork, @NonNull EditText etDueDate, @NonNull EditText etHomework,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAttachment, @NonNull LinearLayout llDraft, @NonNull Spinner spSection,
      @NonNull RecyclerView tvAttachment, @NonNull TextView tvCourse, @NonNull TextView tvDraft) {
    this.rootView = rootView;
    this.etAssignDate = etAssignDate;
    this.etClasswork = etClasswork;
    this.etDueDate = etDueDate;
    this.etHomework = etHomework;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ll = ll;
    this.llAttachment = llAttachment;
    this.llDraft = llDraft;
    this.spSection = spSection;
    this.tvAttachment = tvAttachment;
    this.tvCourse = tvCourse;
    this.tvDraft = tvDraft;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTeacherAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTeacherAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the layout params only; the manual add below needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_teacher_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTeacherAssignmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Each lookup sets id first, so a break reports the right child. For example, if the four
    // EditTexts and ivDelete are found but ivEdit is not, id is R.id.ivEdit at the break and the
    // error names ivEdit.
    missingId: {
      id = R.id.etAssignDate;
      EditText etAssignDate = ViewBindings.findChildViewById(rootView, id);
      if (etAssignDate == null) {
        break missingId;
      }

      id = R.id.etClasswork;
      EditText etClasswork = ViewBindings.findChildViewById(rootView, id);
      if (etClasswork == null) {
        break missingId;
      }

      id = R.id.etDueDate;
      EditText etDueDate = ViewBindings.findChildViewById(rootView, id);
      if (etDueDate == null) {
        break missingId;
      }

      id = R.id.etHomework;
      EditText etHomework = ViewBindings.findChildViewById(rootView, id);
      if (etHomework == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // Found as a descendant of the card rather than cast from the root, since the root here is a
      // CardView.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llAttachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.llDraft;
      LinearLayout llDraft = ViewBindings.findChildViewById(rootView, id);
      if (llDraft == null) {
        break missingId;
      }

      id = R.id.spSection;
      Spinner spSection = ViewBindings.findChildViewById(rootView, id);
      if (spSection == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      RecyclerView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvDraft;
      TextView tvDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvDraft == null) {
        break missingId;
      }

      // Casting to CardView assumes the root type; any other root throws ClassCastException, but
      // only after all thirteen children have been found.
      return new RowTeacherAssignmentBinding((CardView) rootView, etAssignDate, etClasswork,
          etDueDate, etHomework, ivDelete, ivEdit, ll, llAttachment, llDraft, spSection,
          tvAttachment, tvCourse, tvDraft);
    }
    // The numeric ID is turned into its package:type/name form so the exception message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
