/*
 * Binds the new_visitor_screen layout, exposing its twenty-one required child views as public
 * final fields alongside the LinearLayout root. The inflate overloads inflate the layout and pass
 * the root to bind. bind resolves each child by ID in the same order as the fields, stopping at
 * the first one missing and throwing with its resource name. A successful bind therefore
 * guarantees every field is non-null and belongs to the same view tree as getRoot().
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class NewVisitorScreenBinding implements ViewBinding {
  /**
   * The inflated root; bind casts the passed view to LinearLayout, so the layout's top-level
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText adhaar;

  @NonNull
  public final TextView changeButton;

  @NonNull
  public final Button checkInBtn;

  @NonNull
  public final EditText etCardno;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etPurpose;

  @NonNull
  public final EditText idName;

  @NonNull
  public final EditText idNumber;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final LinearLayout llOtherUid;

  @NonNull
  public final LinearLayout llPurpose;

  @NonNull
  public final LinearLayout llUid;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText personName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final Spinner spPurpose;

  /**
   * Must match the TextView the layout declares under spUid, because bind assigns the found view
   * to this type directly.
   */
  @NonNull
  public final TextView spUid;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking it;
   * the argument order mirrors both the field order and the lookup order.
   */
  private NewVisitorScreenBinding(@NonNull LinearLayout rootView, @NonNull EditText adhaar,
      @NonNull TextView changeButton, @NonNull Button checkInBtn, @NonNull EditText etCardno,
      @NonNull EditText etComment, @NonNull EditText etCompany, @NonNull EditText etPurpose,
      @NonNull EditText idName, @NonNull EditText idNumber, @NonNull ImageView imageButton,
      @NonNull LinearLayout llOtherUid, @NonNull LinearLayout llPurpose,
      @NonNull LinearLayout llUid, @NonNull EditText mobile, @NonNull EditText name,
      @NonNull EditText personName, @NonNull ProgressBar progressBar, @NonNull LinearLayout rl,
      @NonNull Spinner spPurpose, @NonNull TextView spUid, @NonNull TextView time) {
    this.rootView = rootView;
    this.adhaar = adhaar;
    this.changeButton = changeButton;
    this.checkInBtn = checkInBtn;
    this.etCardno = etCardno;
    this.etComment = etComment;
    this.etCompany = etCompany;
    this.etPurpose = etPurpose;
    this.idName = idName;
    this.idNumber = idNumber;
    this.imageButton = imageButton;
    this.llOtherUid = llOtherUid;
    this.llPurpose = llPurpose;
    this.llUid = llUid;
    this.mobile = mobile;
    this.name = name;
    this.personName = personName;
    this.progressBar = progressBar;
    this.rl = rl;
    this.spPurpose = spPurpose;
    this.spUid = spUid;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVisitorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the root is returned unattached, and its XML layout
    // attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVisitorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false and handled by addView instead, so
    // the returned view is the inflated layout itself and not the parent, which bind needs for its
    // LinearLayout cast.
    View root = inflater.inflate(R.layout.new_visitor_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as the root is a LinearLayout and every
   * required ID appears among its descendants.
   */
  @NonNull
  public static NewVisitorScreenBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      // Lookups run in the same order as the fields; if both adhaar and mobile are missing, the
      // checks stop at adhaar, and only that ID is reported.
      id = R.id.adhaar;
      EditText adhaar = ViewBindings.findChildViewById(rootView, id);
      if (adhaar == null) {
        break missingId;
      }

      id = R.id.change_button;
      // The generic return of findChildViewById is assigned straight to TextView, so a view of an
      // incompatible type under change_button throws ClassCastException here instead of reporting
      // a missing ID.
      TextView changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.check_in_btn;
      Button checkInBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkInBtn == null) {
        break missingId;
      }

      id = R.id.etCardno;
      EditText etCardno = ViewBindings.findChildViewById(rootView, id);
      if (etCardno == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etCompany;
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.etPurpose;
      EditText etPurpose = ViewBindings.findChildViewById(rootView, id);
      if (etPurpose == null) {
        break missingId;
      }

      id = R.id.idName;
      EditText idName = ViewBindings.findChildViewById(rootView, id);
      if (idName == null) {
        break missingId;
      }

      id = R.id.idNumber;
      EditText idNumber = ViewBindings.findChildViewById(rootView, id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.llOtherUid;
      LinearLayout llOtherUid = ViewBindings.findChildViewById(rootView, id);
      if (llOtherUid == null) {
        break missingId;
      }

      id = R.id.llPurpose;
      LinearLayout llPurpose = ViewBindings.findChildViewById(rootView, id);
      if (llPurpose == null) {
        break missingId;
      }

      id = R.id.llUid;
      LinearLayout llUid = ViewBindings.findChildViewById(rootView, id);
      if (llUid == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.personName;
      EditText personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.spPurpose;
      Spinner spPurpose = ViewBindings.findChildViewById(rootView, id);
      if (spPurpose == null) {
        break missingId;
      }

      id = R.id.spUid;
      TextView spUid = ViewBindings.findChildViewById(rootView, id);
      if (spUid == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. If rootView is not a ViewGroup,
      // findChildViewById finds nothing, so the first lookup already fails and this LinearLayout
      // cast is never reached.
      return new NewVisitorScreenBinding((LinearLayout) rootView, adhaar, changeButton,
          checkInBtn, etCardno, etComment, etCompany, etPurpose, idName, idNumber, imageButton,
          llOtherUid, llPurpose, llUid, mobile, name, personName, progressBar, rl, spPurpose, spUid,
          time);
    }
    // Resolves the failing ID to its full resource name, for example a name ending in id/etCompany
    // when that lookup fails, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
