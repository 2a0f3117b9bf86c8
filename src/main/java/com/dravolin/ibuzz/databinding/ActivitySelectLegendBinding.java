/*
 * Binds the activity_select_legend layout: a LinearLayout root holding a RecyclerView, a
 * RelativeLayout toolbar and two ImageViews. The inflate methods create the tree and hand it to
 * bind, which checks the four ids in order and either builds the binding or throws with the first
 * missing id.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivitySelectLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final RecyclerView legendsRv;

  @NonNull
  public final RelativeLayout rvTool;

  @NonNull
  public final ImageView tvBack;

  private ActivitySelectLegendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPin,
      @NonNull RecyclerView legendsRv, @NonNull RelativeLayout rvTool, @NonNull ImageView tvBack) {
    this.rootView = rootView;
    this.ivPin = ivPin;
    this.legendsRv = legendsRv;
    this.rvTool = rvTool;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and, if requested, attaches with addView; in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_select_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ivPin, legendsRv, rvTool and tvBack in that order, so if several are missing only the
   * earliest one is reported.
   */
  @NonNull
  public static ActivitySelectLegendBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.legendsRv;
      RecyclerView legendsRv = ViewBindings.findChildViewById(rootView, id);
      if (legendsRv == null) {
        break missingId;
      }

      id = R.id.rvTool;
      RelativeLayout rvTool = ViewBindings.findChildViewById(rootView, id);
      if (rvTool == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires the layout's top element to be a
      // LinearLayout.
      return new ActivitySelectLegendBinding((LinearLayout) rootView, ivPin, legendsRv, rvTool,
          tvBack);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
