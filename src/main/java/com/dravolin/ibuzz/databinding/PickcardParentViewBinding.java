/*
 * Binds the escort details section (pickcard_parent_view) to final fields: five text views and a
 * rounded image. The class can inflate that layout itself or bind a root found elsewhere, as
 * PickCardFragmentBinding does for its escortview. It throws if any of the six views is missing or
 * if the root is not a LinearLayout.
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

public final class PickcardParentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adhaar;

  @NonNull
  public final TextView email;

  @NonNull
  public final RoundedImageView escortPic;

  @NonNull
  public final TextView escortname;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView relationship;

  /**
   * Fields are set once here and never reassigned; the constructor is reachable only through bind.
   */
  private PickcardParentViewBinding(@NonNull LinearLayout rootView, @NonNull TextView adhaar,
      @NonNull TextView email, @NonNull RoundedImageView escortPic, @NonNull TextView escortname,
      @NonNull TextView phone, @NonNull TextView relationship) {
    this.rootView = rootView;
    this.adhaar = adhaar;
    this.email = email;
    this.escortPic = escortPic;
    this.escortname = escortname;
    this.phone = phone;
    this.relationship = relationship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickcardParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickcardParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToParent false; the manual addView below attaches the view
    // once when requested.
    View root = inflater.inflate(R.layout.pickcard_parent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickcardParentViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks adhaar, email, escort_pic, escortname, phone and relationship in that order. Only the
    // first one missing is reported.
    missingId: {
      id = R.id.adhaar;
      TextView adhaar = ViewBindings.findChildViewById(rootView, id);
      if (adhaar == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.escort_pic;
      // findChildViewById returns a generic type. If a view with this id exists but is not a
      // RoundedImageView, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      RoundedImageView escortPic = ViewBindings.findChildViewById(rootView, id);
      if (escortPic == null) {
        break missingId;
      }

      id = R.id.escortname;
      TextView escortname = ViewBindings.findChildViewById(rootView, id);
      if (escortname == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.relationship;
      TextView relationship = ViewBindings.findChildViewById(rootView, id);
      if (relationship == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast after every lookup has
      // passed.
      return new PickcardParentViewBinding((LinearLayout) rootView, adhaar, email, escortPic,
          escortname, phone, relationship);
    }
    // For example, when phone is absent the message ends with "id/phone", because id was set to
    // that value just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
