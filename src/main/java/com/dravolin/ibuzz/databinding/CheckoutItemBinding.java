/*
 * Binds the checkout_item layout, a RelativeLayout root holding a profile ImageView, a checkout
 * Button and six TextViews, each paired by name with a label TextView. Both inflate overloads
 * build the tree from the layout resource and end in bind, which resolves fourteen ids in a fixed
 * order and returns a holder with every view in a final field. If any id is absent, bind throws a
 * NullPointerException naming the first one missed, so the layout and this class must keep the
 * same set of ids.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class CheckoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextView with id checkout, distinct from the Button checkoutBtn and the TextView
   * checkoutLabel; bind looks up all three separately.
   */
  @NonNull
  public final TextView checkout;

  @NonNull
  public final Button checkoutBtn;

  @NonNull
  public final TextView checkoutLabel;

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
   * Parameter order must match the order bind passes the views in; all but profileImage and
   * checkoutBtn are TextViews, so swapping two TextView arguments would compile and bind the wrong
   * views.
   */
  private CheckoutItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView checkout,
      @NonNull Button checkoutBtn, @NonNull TextView checkoutLabel, @NonNull TextView contact,
      @NonNull TextView contactLabel, @NonNull TextView inTime, @NonNull TextView inTimeLabel,
      @NonNull TextView name, @NonNull TextView nameLabel, @NonNull ImageView profileImage,
      @NonNull TextView purpose, @NonNull TextView purposeLabel, @NonNull TextView type,
      @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.checkout = checkout;
    this.checkoutBtn = checkoutBtn;
    this.checkoutLabel = checkoutLabel;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params since attachToRoot is false; the addView below attaches
    // the root and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Fourteen lookups run in field order with id updated before each, so the message always names
    // the first view missing; for example, if name and type are both absent, only name is reported
    // and the lookups from name_label through type_label never run.
    missingId: {
      id = R.id.checkout;
      TextView checkout = ViewBindings.findChildViewById(rootView, id);
      if (checkout == null) {
        break missingId;
      }

      id = R.id.checkout_btn;
      Button checkoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBtn == null) {
        break missingId;
      }

      id = R.id.checkout_label;
      TextView checkoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLabel == null) {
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

      // The only ImageView here; a view with this id of another type makes this assignment throw
      // ClassCastException.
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

      // Throws ClassCastException if the layout's root is not a RelativeLayout; the arguments
      // follow the constructor's order exactly.
      return new CheckoutItemBinding((RelativeLayout) rootView, checkout, checkoutBtn,
          checkoutLabel, contact, contactLabel, inTime, inTimeLabel, name, nameLabel, profileImage,
          purpose, purposeLabel, type, typeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
