/*
 * Binds the header_onlineclass_detailed layout to typed view references. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up twelve child views by id (four
 * ImageViews, four LinearLayouts and four TextViews) and wraps them with the root in one object
 * whose fields are set once in the constructor. bind either returns a complete binding or throws,
 * so every public field is non-null on any instance a caller holds.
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

public final class HeaderOnlineclassDetailedBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to LinearLayout,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is filled from the id of the same name in bind and is assigned only by the
   * constructor.
   */
  @NonNull
  public final ImageView ivCurriculum;

  @NonNull
  public final ImageView ivInstructor;

  @NonNull
  public final ImageView ivOverview;

  @NonNull
  public final ImageView ivReviews;

  @NonNull
  public final LinearLayout llCurriculum;

  @NonNull
  public final LinearLayout llInstructor;

  @NonNull
  public final LinearLayout llOverview;

  @NonNull
  public final LinearLayout llReviews;

  @NonNull
  public final TextView tvCurriculum;

  @NonNull
  public final TextView tvInstructor;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvReviews;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private HeaderOnlineclassDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCurriculum, @NonNull ImageView ivInstructor,
      @NonNull ImageView ivOverview, @NonNull ImageView ivReviews,
      @NonNull LinearLayout llCurriculum, @NonNull LinearLayout llInstructor,
      @NonNull LinearLayout llOverview, @NonNull LinearLayout llReviews,
      @NonNull TextView tvCurriculum, @NonNull TextView tvInstructor, @NonNull TextView tvOverview,
      @NonNull TextView tvReviews) {
    this.rootView = rootView;
    this.ivCurriculum = ivCurriculum;
    this.ivInstructor = ivInstructor;
    this.ivOverview = ivOverview;
    this.ivReviews = ivReviews;
    this.llCurriculum = llCurriculum;
    this.llInstructor = llInstructor;
    this.llOverview = llOverview;
    this.llReviews = llReviews;
    this.tvCurriculum = tvCurriculum;
    this.tvInstructor = tvInstructor;
    this.tvOverview = tvOverview;
    this.tvReviews = tvReviews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is returned
   * unattached.
   */
  @NonNull
  public static HeaderOnlineclassDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root from its layout
   * attributes, while the false argument keeps the inflater from attaching it. Attaching is a
   * separate addView call made only when attachToParent is true.
   */
  @NonNull
  public static HeaderOnlineclassDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_onlineclass_detailed, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly and a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in field order (image views, then linear layouts,
   * then text views) and builds the binding only when all twelve are found. id is set just before
   * each lookup, so a null result leaves it on the missing view. For example, if tvOverview is
   * absent, the first ten lookups succeed, id is R.id.tvOverview and the exception names it.
   */
  @NonNull
  public static HeaderOnlineclassDetailedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivCurriculum;
      ImageView ivCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (ivCurriculum == null) {
        break missingId;
      }

      id = R.id.ivInstructor;
      ImageView ivInstructor = ViewBindings.findChildViewById(rootView, id);
      if (ivInstructor == null) {
        break missingId;
      }

      id = R.id.ivOverview;
      ImageView ivOverview = ViewBindings.findChildViewById(rootView, id);
      if (ivOverview == null) {
        break missingId;
      }

      id = R.id.ivReviews;
      ImageView ivReviews = ViewBindings.findChildViewById(rootView, id);
      if (ivReviews == null) {
        break missingId;
      }

      id = R.id.llCurriculum;
      LinearLayout llCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (llCurriculum == null) {
        break missingId;
      }

      id = R.id.llInstructor;
      LinearLayout llInstructor = ViewBindings.findChildViewById(rootView, id);
      if (llInstructor == null) {
        break missingId;
      }

      id = R.id.llOverview;
      LinearLayout llOverview = ViewBindings.findChildViewById(rootView, id);
      if (llOverview == null) {
        break missingId;
      }

      id = R.id.llReviews;
      LinearLayout llReviews = ViewBindings.findChildViewById(rootView, id);
      if (llReviews == null) {
        break missingId;
      }

      id = R.id.tvCurriculum;
      TextView tvCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculum == null) {
        break missingId;
      }

      id = R.id.tvInstructor;
      TextView tvInstructor = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructor == null) {
        break missingId;
      }

      id = R.id.tvOverview;
      TextView tvOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview == null) {
        break missingId;
      }

      id = R.id.tvReviews;
      TextView tvReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvReviews == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new HeaderOnlineclassDetailedBinding((LinearLayout) rootView, ivCurriculum,
          ivInstructor, ivOverview, ivReviews, llCurriculum, llInstructor, llOverview, llReviews,
          tvCurriculum, tvInstructor, tvOverview, tvReviews);
    }
    // getResourceName gives the full name in package:type/entry form, which says more in the
    // message than the bare integer id would.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
