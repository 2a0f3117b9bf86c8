/*
 * Wraps one inflated row layout and holds typed references to its twelve child views: a
 * LinearLayout root with eleven TextViews and one ImageView. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both paths end
 * in bind, which looks up every child by ID and only then calls the private constructor. A missing
 * child stops construction with a NullPointerException naming its resource, so any instance that
 * exists has every field set.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowSelfCheckinBinding implements ViewBinding {
  /**
   * The inflated LinearLayout itself, kept private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once from bind, so it keeps pointing at the view found at
   * bind time for the life of the binding.
   */
  @NonNull
  public final TextView checkoutBtn;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView contactLabel;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final TextView inTimeLabel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView purpose;

  @NonNull
  public final TextView purposeLabel;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeLabel;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed its null check.
   */
  private RowSelfCheckinBinding(@NonNull LinearLayout rootView, @NonNull TextView checkoutBtn,
      @NonNull TextView contact, @NonNull TextView contactLabel, @NonNull TextView inTime,
      @NonNull TextView inTimeLabel, @NonNull TextView name, @NonNull TextView nameLabel,
      @NonNull ImageView profileImage, @NonNull TextView purpose, @NonNull TextView purposeLabel,
      @NonNull TextView type, @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.checkoutBtn = checkoutBtn;
    this.contact = contact;
    this.contactLabel = contactLabel;
    this.inTime = inTime;
    this.inTimeLabel = inTimeLabel;
    this.name = name;
    this.nameLabel = nameLabel;
    this.profileImage = profileImage;
    this.purpose = purpose;
    this.purposeLabel = purposeLabel;
    this.type = type;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row is not attached anywhere and its root layout attributes
   * have no container to resolve against.
   */
  @NonNull
  public static RowSelfCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelfCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent, while the attaching itself is left to the step below.
    View root = inflater.inflate(R.layout.row_self_checkin, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so a layout missing any required ID fails here rather
    // than later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static RowSelfCheckinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // The labelled block works as a forward jump: any break skips past the constructor call to the
    // throw, and id still holds the ID that failed. For example, if checkout_btn is found but
    // contact is not, id equals R.id.contact at the break, and the message ends with the resource
    // name for contact.
    missingId: {
      id = R.id.checkout_btn;
      TextView checkoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBtn == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_label;
      TextView contactLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactLabel == null) {
        break missingId;
      }

      id = R.id.in_time;
      TextView inTime = ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }

      id = R.id.in_time_label;
      TextView inTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (inTimeLabel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.purpose;
      TextView purpose = ViewBindings.findChildViewById(rootView, id);
      if (purpose == null) {
        break missingId;
      }

      id = R.id.purpose_label;
      TextView purposeLabel = ViewBindings.findChildViewById(rootView, id);
      if (purposeLabel == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; passing bind any other view type throws
      // ClassCastException here, even when all children were found.
      return new RowSelfCheckinBinding((LinearLayout) rootView, checkoutBtn, contact, contactLabel,
          inTime, inTimeLabel, name, nameLabel, profileImage, purpose, purposeLabel, type,
          typeLabel);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the error names the
    // view in readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
