/*
 * Binds the activity_avatar_update layout, a RelativeLayout root, to typed fields. bind resolves
 * eight required views by id plus one optional RelativeLayout, rlLayout, which may be null; only
 * the required ones can stop the binding with a NullPointerException. Two of the ids, for avatar
 * and user_name, are read from the com.dravolin.ibuzz.divineTouch.R class rather than the app's R,
 * so the inflated layout's views must carry those same id values. inflate builds the tree and
 * passes its root to bind.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityAvatarUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView avatarPreview;

  @NonNull
  public final Button changeButton;

  /**
   * The one nullable field: callers must check it for null before use.
   */
  @Nullable
  public final RelativeLayout rlLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final RelativeLayout userIdentity;

  @NonNull
  public final TextView userName;

  private ActivityAvatarUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ImageView avatarPreview,
      @NonNull Button changeButton, @Nullable RelativeLayout rlLayout, @NonNull Button saveButton,
      @NonNull TextView textMessage, @NonNull TextView userEmail,
      @NonNull RelativeLayout userIdentity, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarPreview = avatarPreview;
    this.changeButton = changeButton;
    this.rlLayout = rlLayout;
    this.saveButton = saveButton;
    this.textMessage = textMessage;
    this.userEmail = userEmail;
    this.userIdentity = userIdentity;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_avatar_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This id comes from the divineTouch R class, so a miss here is reported by that id's
      // resource name.
      id = com.dravolin.ibuzz.divineTouch.R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_preview;
      ImageView avatarPreview = ViewBindings.findChildViewById(rootView, id);
      if (avatarPreview == null) {
        break missingId;
      }

      id = R.id.change_button;
      Button changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      // Optional view: absent in some layout variants.
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, R.id.rlLayout);

      // The optional lookup above never sets id, so a later failure is still reported under the
      // required view that caused it.
      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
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

      // Like avatar, user_name is looked up with the divineTouch R id.
      id = com.dravolin.ibuzz.divineTouch.R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rlLayout is passed through even when null; the RelativeLayout cast applies only to the
      // root.
      return new ActivityAvatarUpdateBinding((RelativeLayout) rootView, avatar, avatarPreview,
          changeButton, rlLayout, saveButton, textMessage, userEmail, userIdentity, userName);
    }
    // Example: if every view but text_message is found, id is R.id.text_message and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
