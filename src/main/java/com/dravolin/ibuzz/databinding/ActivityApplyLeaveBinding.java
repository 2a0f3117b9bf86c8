/*
 * Binds the activity_apply_leave layout: it inflates it and holds its LinearLayout root with three
 * EditTexts, a Spinner and two TextViews as fields. inflate inflates detached and adds the root to
 * the parent itself only when attachToParent is true. bind checks the six children in a fixed
 * order and throws on the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityApplyLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFromDate;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final EditText etcomments;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvSpinnerHead;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The constructor is only called from bind once all six lookups have returned non-null views.
   */
  private ActivityApplyLeaveBinding(@NonNull LinearLayout rootView, @NonNull EditText etFromDate,
      @NonNull EditText etToDate, @NonNull EditText etcomments, @NonNull Spinner spinner,
      @NonNull TextView tvSpinnerHead, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.etcomments = etcomments;
    this.spinner = spinner;
    this.tvSpinnerHead = tvSpinnerHead;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the parent, when present, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_apply_leave, parent, false);
    // parent must be non-null when attachToParent is true, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyLeaveBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is etFromDate, etToDate, etcomments, spinner, tvSpinnerHead, tvSubmit. A failed
    // lookup breaks out with id naming that view. For example, if etcomments is missing, the later
    // spinner and button checks never run, and the exception names R.id.etcomments.
    missingId: {
      id = R.id.etFromDate;
      EditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etToDate;
      EditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.etcomments;
      EditText etcomments = ViewBindings.findChildViewById(rootView, id);
      if (etcomments == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvSpinnerHead;
      TextView tvSpinnerHead = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerHead == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityApplyLeaveBinding((LinearLayout) rootView, etFromDate, etToDate, etcomments,
          spinner, tvSpinnerHead, tvSubmit);
    }
    // The failing id is turned into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
