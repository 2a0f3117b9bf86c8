/*
 * Wraps the fragment_instructor layout, a LinearLayout root with an ImageView ivInstructor and two
 * TextViews, tvDescription and tvInstructorName, in typed fields. Both inflate methods inflate the
 * layout and pass it to bind. bind resolves the three children by id in a fixed order and either
 * returns a fully populated binding or throws.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

/**
 * All fields are final and set once in the private constructor, so instances come only from bind
 * and every field holds a view that was found.
 */
public final class FragmentInstructorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInstructor;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInstructorName;

  private FragmentInstructorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInstructor,
      @NonNull TextView tvDescription, @NonNull TextView tvInstructorName) {
    this.rootView = rootView;
    this.ivInstructor = ivInstructor;
    this.tvDescription = tvDescription;
    this.tvInstructorName = tvInstructorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the parent's layout params, while
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_instructor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivInstructor;
      ImageView ivInstructor = ViewBindings.findChildViewById(rootView, id);
      if (ivInstructor == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvInstructorName;
      TextView tvInstructorName = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructorName == null) {
        break missingId;
      }

      return new FragmentInstructorBinding((LinearLayout) rootView, ivInstructor, tvDescription,
          tvInstructorName);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if
    // ivInstructor is found but tvDescription is not, the message names tvDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
