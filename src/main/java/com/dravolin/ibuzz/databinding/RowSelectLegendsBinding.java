/*
 * Holds the RoundedImageView and TextView of the row_select_legends layout, whose root is a
 * LinearLayout. inflate forwards the root to bind. bind resolves legendImg, then lengendTxt, and
 * throws a NullPointerException naming the first one missing. rootLay is the root itself, taken
 * after both lookups succeed, so getRoot and rootLay always return the same view.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowSelectLegendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView legendImg;

  /**
   * Filled from R.id.lengendTxt; the field name and the id are spelled the same way, so renaming
   * one without the other breaks the lookup.
   */
  @NonNull
  public final TextView lengendTxt;

  @NonNull
  public final LinearLayout rootLay;

  private RowSelectLegendsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView legendImg, @NonNull TextView lengendTxt,
      @NonNull LinearLayout rootLay) {
    this.rootView = rootView;
    this.legendImg = legendImg;
    this.lengendTxt = lengendTxt;
    this.rootLay = rootLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectLegendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectLegendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the row root rather than the parent; attachment, if asked
    // for, is done by addView.
    View root = inflater.inflate(R.layout.row_select_legends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectLegendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.legendImg;
      RoundedImageView legendImg = ViewBindings.findChildViewById(rootView, id);
      if (legendImg == null) {
        break missingId;
      }

      id = R.id.lengendTxt;
      TextView lengendTxt = ViewBindings.findChildViewById(rootView, id);
      if (lengendTxt == null) {
        break missingId;
      }

      // Cast only after both lookups pass, so a missing child is reported before a wrong root type
      // would raise ClassCastException.
      LinearLayout rootLay = (LinearLayout) rootView;

      return new RowSelectLegendsBinding((LinearLayout) rootView, legendImg, lengendTxt, rootLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
