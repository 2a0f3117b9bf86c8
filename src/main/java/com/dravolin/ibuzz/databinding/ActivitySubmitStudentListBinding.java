/*
 * Binds the submitted-students list layout: a LinearLayout root with a RecyclerView and two
 * TextViews, tvDate and tvTitlee. inflate creates the tree, and bind resolves rvData, tvDate and
 * tvTitlee in that order. bind stops at the first absent view with a NullPointerException whose
 * message holds that view's resource name.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivitySubmitStudentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitlee;

  private ActivitySubmitStudentListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvData, @NonNull TextView tvDate, @NonNull TextView tvTitlee) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvDate = tvDate;
    this.tvTitlee = tvTitlee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent here. The addView below attaches only when asked, and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.activity_submit_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitStudentListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // The labeled block lets any failed check skip the constructor. For example, with rvData
    // present and tvDate missing, id is R.id.tvDate when the break happens, and tvTitlee is never
    // looked up.
    missingId: {
      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitlee;
      TextView tvTitlee = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlee == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivitySubmitStudentListBinding((LinearLayout) rootView, rvData, tvDate, tvTitlee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
