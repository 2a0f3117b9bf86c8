/*
 * Binds the teacher_assignement layout: a LinearLayout root with eleven children, namely an
 * EditText, two LinearLayouts, a RecyclerView, a Spinner and six TextViews. The inflate overloads
 * create the view and pass it to bind. bind looks up the children one by one in a fixed order,
 * remembering the id being sought. It either builds an instance whose eleven public fields are all
 * non-null or throws a NullPointerException naming the first id it could not find, so callers
 * reach each child without repeated lookups.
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

public final class TeacherAssignementBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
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

  private TeacherAssignementBinding(@NonNull LinearLayout rootView, @NonNull EditText etDueDate,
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
    return rootView;
  }

  @NonNull
  public static TeacherAssignementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the caller adds the root to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherAssignementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets parent supply layout params. The root is
    // attached by addView only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.teacher_assignement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherAssignementBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so that the code after the labelled block knows which
    // view was missing.
    int id;
    missingId: {
      id = R.id.etDueDate;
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

      // Runs only after all eleven lookups returned non-null; the root itself must be a
      // LinearLayout for the cast.
      return new TeacherAssignementBinding((LinearLayout) rootView, etDueDate, llSave, llSpinner,
          rvData, spClass, tvAddMore, tvCancel, tvFrame, tvSave, tvSearch, tvSpinner);
    }
    // For example, if etDueDate and llSave are found but llSpinner is not, the block is left with
    // id equal to R.id.llSpinner and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
