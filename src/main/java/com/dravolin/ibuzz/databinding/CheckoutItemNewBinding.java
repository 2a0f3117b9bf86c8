/*
 * Holds direct references to the views of the checkout_item_new layout, so callers can reach its
 * text fields, checkout button, two images and the llPdf container without repeated lookups.
 * Callers either call inflate, which builds the layout and passes the new root to bind, or hand an
 * existing root to bind directly. bind looks up seventeen child views in a fixed order. Only when
 * all of them are found does it call the private constructor, so every public field of a returned
 * instance is non-null. A missing view ends binding with an exception that names the absent ID.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class CheckoutItemNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it holds the root that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNo;

  @NonNull
  public final TextView checkout;

  /**
   * The only Button among the bound views; the rest are TextViews, ImageViews and one
   * LinearLayout.
   */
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
  public final ImageView ivPdf;

  @NonNull
  public final LinearLayout llPdf;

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
   * Private, so bind is the only way to create an instance; it receives views that bind has
   * already checked for null and just stores them.
   */
  private CheckoutItemNewBinding(@NonNull LinearLayout rootView, @NonNull TextView cardNo,
      @NonNull TextView checkout, @NonNull Button checkoutBtn, @NonNull TextView checkoutLabel,
      @NonNull TextView contact, @NonNull TextView contactLabel, @NonNull TextView inTime,
      @NonNull TextView inTimeLabel, @NonNull ImageView ivPdf, @NonNull LinearLayout llPdf,
      @NonNull TextView name, @NonNull TextView nameLabel, @NonNull ImageView profileImage,
      @NonNull TextView purpose, @NonNull TextView purposeLabel, @NonNull TextView type,
      @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.cardNo = cardNo;
    this.checkout = checkout;
    this.checkoutBtn = checkoutBtn;
    this.checkoutLabel = checkoutLabel;
    this.contact = contact;
    this.contactLabel = contactLabel;
    this.inTime = inTime;
    this.inTimeLabel = inTimeLabel;
    this.ivPdf = ivPdf;
    this.llPdf = llPdf;
    this.name = name;
    this.nameLabel = nameLabel;
    this.profileImage = profileImage;
    this.purpose = purpose;
    this.purposeLabel = purposeLabel;
    this.type = type;
    this.typeLabel = typeLabel;
  }

  /**
   * Returns the same LinearLayout that bind was given, which is the view to place on screen when
   * inflate did not attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the inflated root gets no layout parameters
   * derived from a container.
   */
  @NonNull
  public static CheckoutItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot is always false here, because with true the inflater returns the parent instead
    // of the new root, and bind must receive the root itself.
    View root = inflater.inflate(R.layout.checkout_item_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view tree whose root is a LinearLayout. A root of another type gets
   * through every lookup and then fails with ClassCastException at the final cast.
   */
  @NonNull
  public static CheckoutItemNewBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below, with id
    // still holding the ID that was just tried; later IDs are never checked. Example: if cardNo is
    // found but checkout is not, id equals R.id.checkout at the break, so the message names
    // checkout.
    missingId: {
      id = R.id.cardNo;
      TextView cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.checkout;
      TextView checkout = ViewBindings.findChildViewById(rootView, id);
      if (checkout == null) {
        break missingId;
      }

      id = R.id.checkout_btn;
      // findChildViewById returns its result unchecked, so if the view with this ID is not a
      // Button the assignment throws ClassCastException instead of reaching the null check.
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

      id = R.id.ivPdf;
      ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.llPdf;
      LinearLayout llPdf = ViewBindings.findChildViewById(rootView, id);
      if (llPdf == null) {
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

      // Reached only when every lookup returned a view, so no constructor argument is null.
      return new CheckoutItemNewBinding((LinearLayout) rootView, cardNo, checkout, checkoutBtn,
          checkoutLabel, contact, contactLabel, inTime, inTimeLabel, ivPdf, llPdf, name, nameLabel,
          profileImage, purpose, purposeLabel, type, typeLabel);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
