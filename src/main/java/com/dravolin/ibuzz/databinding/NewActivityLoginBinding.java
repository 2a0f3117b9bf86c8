/*
 * Binds the new_activity_login layout, exposing its inputs, buttons, images, progress views and a
 * KenBurnsView background as typed fields. inflate builds the tree and passes its root to bind.
 * bind looks up seventeen required views in a fixed order and throws on the first missing id.
 * parentView is not looked up: it is the root itself, so parentView and getRoot() return the same
 * object.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.flaviofaria.kenburnsview.KenBurnsView;

/**
 * Every public field is non-null in any instance, because the private constructor is called only
 * after all lookups in bind succeed.
 */
public final class NewActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attendance;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final KenBurnsView bgLogin;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView logo;

  /**
   * Refers to the same view as rootView, so changing it changes the view returned by getRoot().
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final EditText password;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button signInBtn;

  @NonNull
  public final LinearLayout signInControls1;

  @NonNull
  public final RelativeLayout signingIn;

  @NonNull
  public final TextView signingInText;

  @NonNull
  public final TextView tagLine;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvPow;

  /**
   * The view carrying the user_name id in this layout must be an EditText. Otherwise the generic
   * lookup in bind throws ClassCastException on assignment.
   */
  @NonNull
  public final EditText userName;

  private NewActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView attendance,
      @NonNull Button backBtn, @NonNull KenBurnsView bgLogin, @NonNull TextView forgotPassword,
      @NonNull ImageView ivEye, @NonNull ImageView ivIcon, @NonNull ImageView logo,
      @NonNull RelativeLayout parentView, @NonNull EditText password,
      @NonNull ProgressBar progress, @NonNull Button signInBtn,
      @NonNull LinearLayout signInControls1, @NonNull RelativeLayout signingIn,
      @NonNull TextView signingInText, @NonNull TextView tagLine, @NonNull TextView textView20,
      @NonNull TextView tvPow, @NonNull EditText userName) {
    this.rootView = rootView;
    this.attendance = attendance;
    this.backBtn = backBtn;
    this.bgLogin = bgLogin;
    this.forgotPassword = forgotPassword;
    this.ivEye = ivEye;
    this.ivIcon = ivIcon;
    this.logo = logo;
    this.parentView = parentView;
    this.password = password;
    this.progress = progress;
    this.signInBtn = signInBtn;
    this.signInControls1 = signInControls1;
    this.signingIn = signingIn;
    this.signingInText = signingInText;
    this.tagLine = tagLine;
    this.textView20 = textView20;
    this.tvPow = tvPow;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attaching happens
    // below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.new_activity_login, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing required view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that failed. For
    // example, if ivEye is missing, id equals R.id.ivEye and the exception message carries its
    // resource name.
    missingId: {
      id = R.id.attendance;
      TextView attendance = ViewBindings.findChildViewById(rootView, id);
      if (attendance == null) {
        break missingId;
      }

      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bg_login;
      KenBurnsView bgLogin = ViewBindings.findChildViewById(rootView, id);
      if (bgLogin == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // No lookup happens here, and id is left unchanged. If the root is not a RelativeLayout,
      // this cast throws ClassCastException directly instead of going through the missing-view
      // exception.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      Button signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.sign_in_controls1;
      LinearLayout signInControls1 = ViewBindings.findChildViewById(rootView, id);
      if (signInControls1 == null) {
        break missingId;
      }

      id = R.id.signing_in;
      RelativeLayout signingIn = ViewBindings.findChildViewById(rootView, id);
      if (signingIn == null) {
        break missingId;
      }

      id = R.id.signing_in_text;
      TextView signingInText = ViewBindings.findChildViewById(rootView, id);
      if (signingInText == null) {
        break missingId;
      }

      id = R.id.tag_line;
      TextView tagLine = ViewBindings.findChildViewById(rootView, id);
      if (tagLine == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tvPow;
      TextView tvPow = ViewBindings.findChildViewById(rootView, id);
      if (tvPow == null) {
        break missingId;
      }

      // This id comes from com.dravolin.ibuzz.divineTouch.R, unlike the other ids in this method.
      id = com.dravolin.ibuzz.divineTouch.R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView field and parentView end up referencing the
      // same view.
      return new NewActivityLoginBinding((RelativeLayout) rootView, attendance, backBtn, bgLogin,
          forgotPassword, ivEye, ivIcon, logo, parentView, password, progress, signInBtn,
          signInControls1, signingIn, signingInText, tagLine, textView20, tvPow, userName);
    }
    // Reached only through a break. getResourceName converts the failing id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
