/*
 * Binds the student category list layout: a LinearLayout root holding one required RecyclerView,
 * rvPrograms. inflate creates the view tree and hands it to bind. bind looks up rvPrograms by id
 * and throws if it is absent, so every instance holds a non-null list.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityStudentCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPrograms;

  private ActivityStudentCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPrograms) {
    this.rootView = rootView;
    this.rvPrograms = rvPrograms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is added to it below only when attachToParent is
    // true; a null parent with true throws there.
    View root = inflater.inflate(R.layout.activity_student_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentCategoryListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rvPrograms;
      RecyclerView rvPrograms = ViewBindings.findChildViewById(rootView, id);
      if (rvPrograms == null) {
        break missingId;
      }

      return new ActivityStudentCategoryListBinding((LinearLayout) rootView, rvPrograms);
    }
    // id still holds R.id.rvPrograms here, since that is the only lookup. getResourceName returns
    // the package:type/entry form, so the message ends in id/rvPrograms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
