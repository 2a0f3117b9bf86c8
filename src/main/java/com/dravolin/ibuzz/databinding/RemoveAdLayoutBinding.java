/*
 * Binds the remove_ad_layout tree to typed fields: inflate inflates the layout and passes it to
 * bind, which looks up ivCross and lladd and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RemoveAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCross;

  /**
   * This is not looked up: bind sets it to the root LinearLayout itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout llAddView;

  @NonNull
  public final LinearLayout lladd;

  private RemoveAdLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCross,
      @NonNull LinearLayout llAddView, @NonNull LinearLayout lladd) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.llAddView = llAddView;
    this.lladd = lladd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; attaching happens on the next lines and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.remove_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException before lladd is
      // checked.
      LinearLayout llAddView = (LinearLayout) rootView;

      id = R.id.lladd;
      LinearLayout lladd = ViewBindings.findChildViewById(rootView, id);
      if (lladd == null) {
        break missingId;
      }

      return new RemoveAdLayoutBinding((LinearLayout) rootView, ivCross, llAddView, lladd);
    }
    // id still holds whichever of ivCross or lladd was searched last, which is the one that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
