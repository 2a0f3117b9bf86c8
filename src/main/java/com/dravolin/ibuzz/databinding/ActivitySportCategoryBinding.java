/*
 * Binds the activity_sport_category layout: a LinearLayout root with a RelativeLayout toolbar, two
 * ImageViews, a Spinner and three TextViews. Callers inflate through either inflate method or pass
 * an existing tree to bind. bind resolves the seven ids in order and returns the binding only when
 * all are present, otherwise it throws with the first missing id's name.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivitySportCategoryBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the supplied view to LinearLayout, so a different top
   * element causes ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Spinner found by R.id.spinner; tvSpinnerHead is a separate TextView, so the two are looked up
   * and checked independently.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSpinnerHead;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs instances, after all seven views were found, so no argument here can be
   * null.
   */
  private ActivitySportCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPin, @NonNull RelativeLayout rlToolbar, @NonNull Spinner spinner,
      @NonNull TextView tvDone, @NonNull TextView tvSpinnerHead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPin = ivPin;
    this.rlToolbar = rlToolbar;
    this.spinner = spinner;
    this.tvDone = tvDone;
    this.tvSpinnerHead = tvSpinnerHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; the caller places the returned root.
   */
  @NonNull
  public static ActivitySportCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; if attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_sport_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ivBack, ivPin, rlToolbar, spinner, tvDone, tvSpinnerHead, tvTitle,
   * and this order decides which id is reported when several are missing.
   */
  @NonNull
  public static ActivitySportCategoryBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // id is written before each lookup, so a missing tvDone, for example, breaks with id equal to
    // R.id.tvDone, and tvSpinnerHead and tvTitle are never checked.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvSpinnerHead;
      TextView tvSpinnerHead = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerHead == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast assumes the root element is a
      // LinearLayout.
      return new ActivitySportCategoryBinding((LinearLayout) rootView, ivBack, ivPin, rlToolbar,
          spinner, tvDone, tvSpinnerHead, tvTitle);
    }
    // Uses getResourceName to put the readable package:id/name form of the failing id into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
