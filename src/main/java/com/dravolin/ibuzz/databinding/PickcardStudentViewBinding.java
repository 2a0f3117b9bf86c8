/*
 * Binds the student details section (pickcard_student_view): four text views and a rounded profile
 * image. The class inflates the layout and binds it, or binds an existing root such as the
 * studentview container in PickCardFragmentBinding. It throws on the first missing view or on a
 * root that is not a LinearLayout.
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

public final class PickcardStudentViewBinding implements ViewBinding {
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
  public final RoundedImageView profilePic;

  private PickcardStudentViewBinding(@NonNull LinearLayout rootView, @NonNull TextView admsn,
      @NonNull TextView childname, @NonNull TextView classname, @NonNull TextView dob,
      @NonNull RoundedImageView profilePic) {
    this.rootView = rootView;
    this.admsn = admsn;
    this.childname = childname;
    this.classname = classname;
    this.dob = dob;
    this.profilePic = profilePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickcardStudentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickcardStudentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.pickcard_student_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickcardStudentViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks admsn, childname, classname, dob and profile_pic in that order; the first one missing
    // ends the block.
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

      id = R.id.profile_pic;
      // A view with this id that is not a RoundedImageView causes ClassCastException at this
      // assignment rather than the missing-view error.
      RoundedImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the rootView field type.
      return new PickcardStudentViewBinding((LinearLayout) rootView, admsn, childname, classname,
          dob, profilePic);
    }
    // For example, a missing dob view gives a message ending in "id/dob".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
