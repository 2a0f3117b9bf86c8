/*
 * Gives typed access to the views of the request_item layout, which are TextViews and two Buttons
 * held under a ConstraintLayout root. inflate inflates R.layout.request_item and forwards the tree
 * to bind, so both routes share one validation path. bind resolves every required id in a fixed
 * order, stops at the first one that is absent and throws a NullPointerException naming it;
 * otherwise it builds a binding whose final fields are all non-null. The relativeLayout field is
 * the root ConstraintLayout itself, not a child view.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RequestItemBinding implements ViewBinding {
  /**
   * This is the top of the tree that getRoot returns; bind obtains it by casting the view it
   * receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardNumberNew;

  @NonNull
  public final TextView checkout;

  /**
   * Because this is typed as Button, bind throws ClassCastException if the view with id
   * checkout_btn is some other kind of view; the same applies to editBtn.
   */
  @NonNull
  public final Button checkoutBtn;

  @NonNull
  public final TextView checkoutLabel;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final TextView codeValue;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView contactLabel;

  @NonNull
  public final TextView contactPerson;

  @NonNull
  public final TextView contactPersonLabel;

  @NonNull
  public final Button editBtn;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final TextView inTimeLabel;

  @NonNull
  public final TextView meetingDate;

  @NonNull
  public final TextView meetingDateLabel;

  @NonNull
  public final TextView meetingTime;

  @NonNull
  public final TextView meetingTimeLabel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView purpose;

  @NonNull
  public final TextView purposeLabel;

  /**
   * Assigned from the passed root rather than found by id, so it is the same ConstraintLayout as
   * rootView and as the result of getRoot.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeLabel;

  /**
   * Private, so bind is the only way to create a binding, and each argument has already passed its
   * null check.
   */
  private RequestItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardNumber,
      @NonNull TextView cardNumberNew, @NonNull TextView checkout, @NonNull Button checkoutBtn,
      @NonNull TextView checkoutLabel, @NonNull TextView codeLabel, @NonNull TextView codeValue,
      @NonNull TextView contact, @NonNull TextView contactLabel, @NonNull TextView contactPerson,
      @NonNull TextView contactPersonLabel, @NonNull Button editBtn, @NonNull TextView inTime,
      @NonNull TextView inTimeLabel, @NonNull TextView meetingDate,
      @NonNull TextView meetingDateLabel, @NonNull TextView meetingTime,
      @NonNull TextView meetingTimeLabel, @NonNull TextView name, @NonNull TextView nameLabel,
      @NonNull TextView purpose, @NonNull TextView purposeLabel,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView type,
      @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.cardNumberNew = cardNumberNew;
    this.checkout = checkout;
    this.checkoutBtn = checkoutBtn;
    this.checkoutLabel = checkoutLabel;
    this.codeLabel = codeLabel;
    this.codeValue = codeValue;
    this.contact = contact;
    this.contactLabel = contactLabel;
    this.contactPerson = contactPerson;
    this.contactPersonLabel = contactPersonLabel;
    this.editBtn = editBtn;
    this.inTime = inTime;
    this.inTimeLabel = inTimeLabel;
    this.meetingDate = meetingDate;
    this.meetingDateLabel = meetingDateLabel;
    this.meetingTime = meetingTime;
    this.meetingTimeLabel = meetingTimeLabel;
    this.name = name;
    this.nameLabel = nameLabel;
    this.purpose = purpose;
    this.purposeLabel = purposeLabel;
    this.relativeLayout = relativeLayout;
    this.type = type;
    this.typeLabel = typeLabel;
  }

  /**
   * Returns the outermost ConstraintLayout, the view a caller attaches to a parent or returns as
   * an item view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static RequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; attaching is done manually when attachToParent is
   * true, which requires parent to be non-null.
   */
  @NonNull
  public static RequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a view that was attached on the lines above stays in parent.
    return bind(root);
  }

  /**
   * Works on any tree that contains the expected ids, but rootView must be a ConstraintLayout or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static RequestItemBinding bind(@NonNull View rootView) {
    // Records the id being resolved so the code after the labeled block can name the view that was
    // missing.
    int id;
    // Each null lookup breaks out of this block; only when every lookup succeeds is the return
    // inside it reached.
    missingId: {
      id = R.id.card_number;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent; a view that has the id but is not a TextView fails the implicit cast instead.
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        // Only the first missing view is reported: a layout lacking both card_number and
        // type_label names card_number alone.
        break missingId;
      }

      id = R.id.card_number_new;
      TextView cardNumberNew = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberNew == null) {
        break missingId;
      }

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

      id = R.id.code_label;
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.code_value;
      TextView codeValue = ViewBindings.findChildViewById(rootView, id);
      if (codeValue == null) {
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

      id = R.id.contact_person;
      TextView contactPerson = ViewBindings.findChildViewById(rootView, id);
      if (contactPerson == null) {
        break missingId;
      }

      id = R.id.contact_person_label;
      TextView contactPersonLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactPersonLabel == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      Button editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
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

      id = R.id.meeting_date;
      TextView meetingDate = ViewBindings.findChildViewById(rootView, id);
      if (meetingDate == null) {
        break missingId;
      }

      id = R.id.meeting_date_label;
      TextView meetingDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (meetingDateLabel == null) {
        break missingId;
      }

      id = R.id.meeting_time;
      TextView meetingTime = ViewBindings.findChildViewById(rootView, id);
      if (meetingTime == null) {
        break missingId;
      }

      id = R.id.meeting_time_label;
      TextView meetingTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (meetingTimeLabel == null) {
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

      // This is not looked up and does not change id; it is the root view itself, cast to
      // ConstraintLayout.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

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

      // rootView is cast a second time for the private field, so rootView and relativeLayout are
      // the same object.
      return new RequestItemBinding((ConstraintLayout) rootView, cardNumber, cardNumberNew,
          checkout, checkoutBtn, checkoutLabel, codeLabel, codeValue, contact, contactLabel,
          contactPerson, contactPersonLabel, editBtn, inTime, inTimeLabel, meetingDate,
          meetingDateLabel, meetingTime, meetingTimeLabel, name, nameLabel, purpose, purposeLabel,
          relativeLayout, type, typeLabel);
    }
    // This is reached only through a break; for example, if purpose_label were absent, id would be
    // R.id.purpose_label and getResourceName would supply its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of inflate as well without any declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
