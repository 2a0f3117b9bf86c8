/*
 * Binds row_mark_attendance: a ConstraintLayout root containing a rounded image and two TextViews.
 * bind looks up the three children by id and also stores the root as rootLay, so rootLay and
 * getRoot() are one object. inflate builds the tree, optionally attaches it and calls bind.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowMarkAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * An alias of rootView, filled by a cast in bind rather than by a search.
   */
  @NonNull
  public final ConstraintLayout rootLay;

  @NonNull
  public final TextView subTxt;

  @NonNull
  public final TextView text;

  private RowMarkAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull ConstraintLayout rootLay,
      @NonNull TextView subTxt, @NonNull TextView text) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rootLay = rootLay;
    this.subTxt = subTxt;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. With a non-null parent it still derives layout
    // params from it, and the addView below attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_mark_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarkAttendanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This step sits between lookups but sets no id, so id still holds the value for imageView.
      // A root that is not a ConstraintLayout throws ClassCastException here, after imageView was
      // found but before subTxt is searched.
      ConstraintLayout rootLay = (ConstraintLayout) rootView;

      id = R.id.subTxt;
      TextView subTxt = ViewBindings.findChildViewById(rootView, id);
      if (subTxt == null) {
        break missingId;
      }

      // This is the last lookup. If only text is missing, the error names text even though
      // imageView and subTxt were found.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new RowMarkAttendanceBinding((ConstraintLayout) rootView, imageView, rootLay, subTxt,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
