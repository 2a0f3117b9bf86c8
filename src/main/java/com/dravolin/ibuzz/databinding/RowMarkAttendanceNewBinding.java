/*
 * Gives typed access to the row_mark_attendance_new layout: a LinearLayout root with a rounded
 * image, two nested LinearLayouts and six TextViews. bind finds the nine children by id in
 * declaration order and wraps the root as both rootView and rootLay. inflate creates the tree, may
 * attach it, then calls bind. A layout missing any of the nine ids cannot be bound: bind throws
 * with the name of the first absent id.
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

public final class RowMarkAttendanceNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final LinearLayout llAdmiNo;

  @NonNull
  public final LinearLayout llRollNo;

  /**
   * Not a looked-up child: bind casts the root into this field, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final TextView subTxt;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAdNo;

  @NonNull
  public final TextView tvAdmiNo;

  @NonNull
  public final TextView tvRoll;

  @NonNull
  public final TextView tvRollKey;

  private RowMarkAttendanceNewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull LinearLayout llAdmiNo,
      @NonNull LinearLayout llRollNo, @NonNull LinearLayout rootLay, @NonNull TextView subTxt,
      @NonNull TextView text, @NonNull TextView tvAdNo, @NonNull TextView tvAdmiNo,
      @NonNull TextView tvRoll, @NonNull TextView tvRollKey) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llAdmiNo = llAdmiNo;
    this.llRollNo = llRollNo;
    this.rootLay = rootLay;
    this.subTxt = subTxt;
    this.text = text;
    this.tvAdNo = tvAdNo;
    this.tvAdmiNo = tvAdmiNo;
    this.tvRoll = tvRoll;
    this.tvRollKey = tvRollKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarkAttendanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarkAttendanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the row is returned detached, but it still gets layout params from
    // parent when parent is non-null. Passing true requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.row_mark_attendance_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarkAttendanceNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Nested containers are looked up like any other child. findChildViewById searches each
      // child of the root and that child's descendants, so these containers and the TextViews
      // inside them resolve the same way.
      id = R.id.llAdmiNo;
      LinearLayout llAdmiNo = ViewBindings.findChildViewById(rootView, id);
      if (llAdmiNo == null) {
        break missingId;
      }

      id = R.id.llRollNo;
      LinearLayout llRollNo = ViewBindings.findChildViewById(rootView, id);
      if (llRollNo == null) {
        break missingId;
      }

      // No id is set or checked here. A root of another type throws ClassCastException after the
      // first three children have been found.
      LinearLayout rootLay = (LinearLayout) rootView;

      id = R.id.subTxt;
      TextView subTxt = ViewBindings.findChildViewById(rootView, id);
      if (subTxt == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // tvAdNo and tvAdmiNo are separate ids and separate fields, and each needs its own view. A
      // layout holding only one of them fails at the lookup of the other.
      id = R.id.tvAdNo;
      TextView tvAdNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdNo == null) {
        break missingId;
      }

      id = R.id.tvAdmiNo;
      TextView tvAdmiNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmiNo == null) {
        break missingId;
      }

      id = R.id.tvRoll;
      TextView tvRoll = ViewBindings.findChildViewById(rootView, id);
      if (tvRoll == null) {
        break missingId;
      }

      id = R.id.tvRollKey;
      TextView tvRollKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRollKey == null) {
        break missingId;
      }

      return new RowMarkAttendanceNewBinding((LinearLayout) rootView, imageView, llAdmiNo, llRollNo,
          rootLay, subTxt, text, tvAdNo, tvAdmiNo, tvRoll, tvRollKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
