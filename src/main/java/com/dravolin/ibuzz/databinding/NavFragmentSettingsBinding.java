/*
 * Holds typed references to the views of the nav_fragment_settings layout, so callers can reach
 * them without repeated id lookups. A caller either calls inflate, which builds the view tree and
 * passes its root to bind, or calls bind directly on a tree that already exists. bind looks up
 * each required view in a fixed order and throws an exception that names the first id it cannot
 * find. versionText is the one view that may be absent, and then it stays null. All fields are
 * final, so one instance reflects one view tree for its whole life.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every public field except versionText is non-null in any instance, because the only constructor
 * is private and is reached only from bind after all required lookups succeed.
 */
public final class NavFragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RelativeLayout changePassword;

  @NonNull
  public final RelativeLayout firebaseIdentity;

  @NonNull
  public final TextView firebaseIdentityField;

  @NonNull
  public final RelativeLayout generalLink;

  @NonNull
  public final Spinner language;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout notificationsLink;

  @NonNull
  public final Switch notificationsSwitch;

  @NonNull
  public final RelativeLayout policyLink;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout supportLink;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final RelativeLayout userIdentity;

  @NonNull
  public final TextView userName;

  /**
   * bind does not require this view, so code that writes version text must check for null first.
   */
  @Nullable
  public final TextView versionText;

  private NavFragmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull RelativeLayout changePassword,
      @NonNull RelativeLayout firebaseIdentity, @NonNull TextView firebaseIdentityField,
      @NonNull RelativeLayout generalLink, @NonNull Spinner language,
      @NonNull TextView languageText, @NonNull LinearLayout llLayout,
      @NonNull RelativeLayout notificationsLink, @NonNull Switch notificationsSwitch,
      @NonNull RelativeLayout policyLink, @NonNull RelativeLayout rlLanguage,
      @NonNull RelativeLayout supportLink, @NonNull TextView userEmail,
      @NonNull RelativeLayout userIdentity, @NonNull TextView userName,
      @Nullable TextView versionText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.changePassword = changePassword;
    this.firebaseIdentity = firebaseIdentity;
    this.firebaseIdentityField = firebaseIdentityField;
    this.generalLink = generalLink;
    this.language = language;
    this.languageText = languageText;
    this.llLayout = llLayout;
    this.notificationsLink = notificationsLink;
    this.notificationsSwitch = notificationsSwitch;
    this.policyLink = policyLink;
    this.rlLanguage = rlLanguage;
    this.supportLink = supportLink;
    this.userEmail = userEmail;
    this.userIdentity = userIdentity;
    this.userName = userName;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static NavFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching happens separately below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.nav_fragment_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing required view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the exception below, and id still
    // holds the id that failed. For example, if changePassword is missing, id equals
    // R.id.changePassword and the message names that resource.
    missingId: {
      // The avatar and user_name ids are read from com.dravolin.ibuzz.divineTouch.R, while the
      // other ids come from com.dravolin.ibuzz.R.
      id = com.dravolin.ibuzz.divineTouch.R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.changePassword;
      RelativeLayout changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.firebase_identity;
      RelativeLayout firebaseIdentity = ViewBindings.findChildViewById(rootView, id);
      if (firebaseIdentity == null) {
        break missingId;
      }

      id = R.id.firebase_identity_field;
      TextView firebaseIdentityField = ViewBindings.findChildViewById(rootView, id);
      if (firebaseIdentityField == null) {
        break missingId;
      }

      id = R.id.general_link;
      RelativeLayout generalLink = ViewBindings.findChildViewById(rootView, id);
      if (generalLink == null) {
        break missingId;
      }

      id = R.id.language;
      Spinner language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language_text;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.notifications_link;
      RelativeLayout notificationsLink = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLink == null) {
        break missingId;
      }

      id = R.id.notifications_switch;
      Switch notificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitch == null) {
        break missingId;
      }

      id = R.id.policy_link;
      RelativeLayout policyLink = ViewBindings.findChildViewById(rootView, id);
      if (policyLink == null) {
        break missingId;
      }

      id = R.id.rlLanguage;
      RelativeLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = R.id.support_link;
      RelativeLayout supportLink = ViewBindings.findChildViewById(rootView, id);
      if (supportLink == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_identity;
      RelativeLayout userIdentity = ViewBindings.findChildViewById(rootView, id);
      if (userIdentity == null) {
        break missingId;
      }

      id = com.dravolin.ibuzz.divineTouch.R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      TextView versionText = ViewBindings.findChildViewById(rootView, R.id.versionText);

      // The layout's root must be a RelativeLayout. Otherwise this cast throws ClassCastException,
      // even though every lookup has already passed.
      return new NavFragmentSettingsBinding((RelativeLayout) rootView, avatar, changePassword,
          firebaseIdentity, firebaseIdentityField, generalLink, language, languageText, llLayout,
          notificationsLink, notificationsSwitch, policyLink, rlLanguage, supportLink, userEmail,
          userIdentity, userName, versionText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // runs only when a required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
