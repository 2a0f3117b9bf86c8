/*
 * Binds the teacher_assignment_new layout, giving typed access to its LinearLayout root and eleven
 * children: an EditText, two LinearLayouts, a RecyclerView, a Spinner and six TextViews. The field
 * set, types and lookup order match TeacherAssignementBinding exactly, but inflation uses a
 * different layout resource. Callers go through inflate, which creates the tree and calls bind, or
 * call bind directly on an existing view. bind returns only when every child is found and
 * otherwise throws naming the missing id.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class TeacherAssignmentNewBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDueDate;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Spinner spClass;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSpinner;

  private TeacherAssignmentNewBinding(@NonNull LinearLayout rootView, @NonNull EditText etDueDate,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llSpinner,
      @NonNull RecyclerView rvData, @NonNull Spinner spClass, @NonNull TextView tvAddMore,
      @NonNull TextView tvCancel, @NonNull TextView tvFrame, @NonNull TextView tvSave,
      @NonNull TextView tvSearch, @NonNull TextView tvSpinner) {
    this.rootView = rootView;
    this.etDueDate = etDueDate;
    this.llSave = llSave;
    this.llSpinner = llSpinner;
    this.rvData = rvData;
    this.spClass = spClass;
    this.tvAddMore = tvAddMore;
    this.tvCancel = tvCancel;
    this.tvFrame = tvFrame;
    this.tvSave = tvSave;
    this.tvSearch = tvSearch;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, so it is the same view any caller inflated or passed
    // in.
    return rootView;
  }

  @NonNull
  public static TeacherAssignmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not derived from a container, and it is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherAssignmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching while still using parent for layout
    // params. Attaching is done by addView only on request, which then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.teacher_assignment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherAssignmentNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etDueDate;
      // findChildViewById looks among rootView's children for the id and gives null when none
      // matches, which ends the block.
      EditText etDueDate = ViewBindings.findChildViewById(rootView, id);
      if (etDueDate == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.llSpinner;
      LinearLayout llSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llSpinner == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.spClass;
      Spinner spClass = ViewBindings.findChildViewById(rootView, id);
      if (spClass == null) {
        break missingId;
      }

      id = R.id.tvAddMore;
      TextView tvAddMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMore == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFrame;
      TextView tvFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSpinner;
      TextView tvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinner == null) {
        break missingId;
      }

      // All eleven children exist here; the cast holds only when the layout's root is a
      // LinearLayout.
      return new TeacherAssignmentNewBinding((LinearLayout) rootView, etDueDate, llSave, llSpinner,
          rvData, spClass, tvAddMore, tvCancel, tvFrame, tvSave, tvSearch, tvSpinner);
    }
    // Only the first missing view is reported: with everything up to tvSave present and tvSearch
    // absent, id is R.id.tvSearch and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
