/*
 * Wraps the fragment_leave_student_list layout, a RelativeLayout root holding the ListView
 * groupList and the ProgressBar progressBar. inflate creates the tree and hands it to bind, which
 * finds both children by id and returns the binding only when both exist; otherwise it throws,
 * naming the missing id.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class FragmentLeaveStudentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView groupList;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentLeaveStudentListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView groupList, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.groupList = groupList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaveStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asks to attach. The addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_leave_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveStudentListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.group_list;
      ListView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point. The cast requires the root to be a
      // RelativeLayout, so any other root type fails with ClassCastException.
      return new FragmentLeaveStudentListBinding((RelativeLayout) rootView, groupList, progressBar);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
