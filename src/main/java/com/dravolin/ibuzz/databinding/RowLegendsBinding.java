/*
 * Holds the views of the row_legends layout: a rounded image, a RelativeLayout, a TextView and the
 * ConstraintLayout root. bind finds the three children by id and keeps the root twice, as rootView
 * for getRoot() and as legendsRootLay. inflate only builds the tree and optionally attaches it
 * before delegating to bind.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowLegendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView legendColor;

  @NonNull
  public final RelativeLayout legendParent;

  @NonNull
  public final TextView legendText;

  /**
   * This is the same object as rootView, exposed publicly. bind assigns it by a cast rather than
   * finding it by id.
   */
  @NonNull
  public final ConstraintLayout legendsRootLay;

  private RowLegendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView legendColor, @NonNull RelativeLayout legendParent,
      @NonNull TextView legendText, @NonNull ConstraintLayout legendsRootLay) {
    this.rootView = rootView;
    this.legendColor = legendColor;
    this.legendParent = legendParent;
    this.legendText = legendText;
    this.legendsRootLay = legendsRootLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLegendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLegendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params here. Attaching is done by the addView below,
    // which calls a method on parent, so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.row_legends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLegendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      // The three lookups run in field order. For example, a layout lacking both legendParent and
      // legendText throws naming legendParent, because the break happens at the first null.
      id = R.id.legendColor;
      RoundedImageView legendColor = ViewBindings.findChildViewById(rootView, id);
      if (legendColor == null) {
        break missingId;
      }

      id = R.id.legendParent;
      RelativeLayout legendParent = ViewBindings.findChildViewById(rootView, id);
      if (legendParent == null) {
        break missingId;
      }

      id = R.id.legendText;
      TextView legendText = ViewBindings.findChildViewById(rootView, id);
      if (legendText == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. So if the root has the wrong
      // type and a child is also missing, the error reports the missing id rather than a
      // ClassCastException.
      ConstraintLayout legendsRootLay = (ConstraintLayout) rootView;

      return new RowLegendsBinding((ConstraintLayout) rootView, legendColor, legendParent,
          legendText, legendsRootLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
