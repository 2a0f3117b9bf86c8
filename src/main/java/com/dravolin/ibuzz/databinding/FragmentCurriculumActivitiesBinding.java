/*
 * Wraps the fragment_curriculum_activities layout. It exposes the LinearLayout root plus two
 * nested LinearLayouts (llCourse, llSpinner), a RecyclerView (rvData) and three TextViews
 * (tvCourse, tvFrame, tvSpinner). Construction runs inflate, then bind, then the private
 * constructor, so an instance exists only after all six children have been found. A missing child
 * aborts bind with a NullPointerException carrying that child's resource name, and nothing partial
 * is returned.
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

public final class FragmentCurriculumActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvSpinner;

  /**
   * The constructor is private, so instances come only from bind. bind passes only non-null
   * lookups, which keeps every public field non-null.
   */
  private FragmentCurriculumActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCourse, @NonNull LinearLayout llSpinner,
      @NonNull RecyclerView rvData, @NonNull TextView tvCourse, @NonNull TextView tvFrame,
      @NonNull TextView tvSpinner) {
    this.rootView = rootView;
    this.llCourse = llCourse;
    this.llSpinner = llSpinner;
    this.rvData = rvData;
    this.tvCourse = tvCourse;
    this.tvFrame = tvFrame;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurriculumActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached from any parent. The caller owns adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurriculumActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_curriculum_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurriculumActivitiesBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order. For example, if tvCourse and tvSpinner are both missing,
    // id is R.id.tvCourse when the block is left, so that name appears in the exception.
    missingId: {
      id = R.id.llCourse;
      LinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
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

      id = R.id.tvCourse;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvFrame;
      TextView tvFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tvSpinner;
      TextView tvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinner == null) {
        break missingId;
      }

      // The cast depends on the layout file's top element being a LinearLayout. If bind is given
      // some other view type, it throws ClassCastException rather than the missing-ID error.
      return new FragmentCurriculumActivitiesBinding((LinearLayout) rootView, llCourse, llSpinner,
          rvData, tvCourse, tvFrame, tvSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
