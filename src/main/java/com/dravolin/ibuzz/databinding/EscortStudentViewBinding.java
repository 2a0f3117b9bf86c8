/*
 * Binds the escort_student_view layout, a LinearLayout root with six TextViews, one LinearLayout
 * and one RoundedImageView. Besides standalone use through inflate, it is applied to the
 * studentview include by EscortCardFragmentBinding and EscortCardFragmentbarcodeBinding, so a view
 * missing here also fails those outer binds. bind resolves the eight children in declaration order
 * and throws naming the first absent id, so a returned binding has no null fields.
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

public final class EscortStudentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView admsn;

  @NonNull
  public final TextView childname;

  @NonNull
  public final TextView classname;

  @NonNull
  public final TextView dob;

  @NonNull
  public final LinearLayout llDob;

  @NonNull
  public final RoundedImageView profilePic;

  @NonNull
  public final TextView tvAdNo;

  @NonNull
  public final TextView tvGrade;

  private EscortStudentViewBinding(@NonNull LinearLayout rootView, @NonNull TextView admsn,
      @NonNull TextView childname, @NonNull TextView classname, @NonNull TextView dob,
      @NonNull LinearLayout llDob, @NonNull RoundedImageView profilePic, @NonNull TextView tvAdNo,
      @NonNull TextView tvGrade) {
    this.rootView = rootView;
    this.admsn = admsn;
    this.childname = childname;
    this.classname = classname;
    this.dob = dob;
    this.llDob = llDob;
    this.profilePic = profilePic;
    this.tvAdNo = tvAdNo;
    this.tvGrade = tvGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EscortStudentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EscortStudentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; addView below attaches, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.escort_student_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EscortStudentViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below names the missing one.
    int id;
    // Lookups run in field order. For example, if admsn through dob resolve but llDob does not, id
    // is left at llDob and the three later lookups are skipped.
    missingId: {
      id = R.id.admsn;
      TextView admsn = ViewBindings.findChildViewById(rootView, id);
      if (admsn == null) {
        break missingId;
      }

      id = R.id.childname;
      TextView childname = ViewBindings.findChildViewById(rootView, id);
      if (childname == null) {
        break missingId;
      }

      id = R.id.classname;
      TextView classname = ViewBindings.findChildViewById(rootView, id);
      if (classname == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.llDob;
      LinearLayout llDob = ViewBindings.findChildViewById(rootView, id);
      if (llDob == null) {
        break missingId;
      }

      // The lookup is typed as RoundedImageView, so a view with this id of a different class
      // throws ClassCastException at this assignment instead of yielding null.
      id = R.id.profile_pic;
      RoundedImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.tvAdNo;
      TextView tvAdNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdNo == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      // Reached only when all eight children exist; the root must be a LinearLayout for this cast.
      return new EscortStudentViewBinding((LinearLayout) rootView, admsn, childname, classname, dob,
          llDob, profilePic, tvAdNo, tvGrade);
    }
    // When this binding is applied from an outer binding's bind, this exception propagates out of
    // that call, naming the inner id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
