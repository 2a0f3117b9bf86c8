/*
 * Wraps an inflated escort card layout and holds typed references to its eleven named child views
 * and its LinearLayout root. Callers get an instance from either inflate overload, which inflates
 * R.layout.escortcard_parent_view and passes the result to bind. They can also call bind directly
 * on a view inflated elsewhere. bind resolves every child by id and either builds the object or
 * throws, so a constructed instance never holds a null field.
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

public final class EscortcardParentViewBinding implements ViewBinding {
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
  public final LinearLayout llAadharNoParent;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llRelationship;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView relationship;

  @NonNull
  public final TextView tvAdhar;

  @NonNull
  public final TextView tvcontactNo;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling it.
   */
  private EscortcardParentViewBinding(@NonNull LinearLayout rootView, @NonNull TextView adhaar,
      @NonNull TextView email, @NonNull RoundedImageView escortPic, @NonNull TextView escortname,
      @NonNull LinearLayout llAadharNoParent, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llRelationship, @NonNull TextView phone,
      @NonNull TextView relationship, @NonNull TextView tvAdhar, @NonNull TextView tvcontactNo) {
    this.rootView = rootView;
    this.adhaar = adhaar;
    this.email = email;
    this.escortPic = escortPic;
    this.escortname = escortname;
    this.llAadharNoParent = llAadharNoParent;
    this.llEmail = llEmail;
    this.llRelationship = llRelationship;
    this.phone = phone;
    this.relationship = relationship;
    this.tvAdhar = tvAdhar;
    this.tvcontactNo = tvcontactNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EscortcardParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EscortcardParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies layout params for
    // the root, and the addView below does the attaching. When attachToParent is true the parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.escortcard_parent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EscortcardParentViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Leaving the block by break skips the return, so control reaches the exception path only
    // after a lookup fails, with id still holding the id that failed.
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

      // Example: if both escort_pic and phone are missing, the block stops here and the message
      // names escort_pic, since phone is checked later.
      id = R.id.escort_pic;
      RoundedImageView escortPic = ViewBindings.findChildViewById(rootView, id);
      if (escortPic == null) {
        break missingId;
      }

      id = R.id.escortname;
      TextView escortname = ViewBindings.findChildViewById(rootView, id);
      if (escortname == null) {
        break missingId;
      }

      id = R.id.llAadharNoParent;
      LinearLayout llAadharNoParent = ViewBindings.findChildViewById(rootView, id);
      if (llAadharNoParent == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llRelationship;
      LinearLayout llRelationship = ViewBindings.findChildViewById(rootView, id);
      if (llRelationship == null) {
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

      id = R.id.tvAdhar;
      TextView tvAdhar = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhar == null) {
        break missingId;
      }

      id = R.id.tvcontactNo;
      TextView tvcontactNo = ViewBindings.findChildViewById(rootView, id);
      if (tvcontactNo == null) {
        break missingId;
      }

      return new EscortcardParentViewBinding((LinearLayout) rootView, adhaar, email, escortPic,
          escortname, llAadharNoParent, llEmail, llRelationship, phone, relationship, tvAdhar,
          tvcontactNo);
    }
    // Turns the numeric id back into its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
