/*
 * Binds the post_list_item layout, whose root must be a RelativeLayout, to eleven typed references
 * to its child views. A caller either uses inflate, which builds the view tree and passes its root
 * to bind, or calls bind on a tree it already has. bind looks the children up by id in a fixed
 * order and stops at the first one absent. It then throws an exception naming that id, so any
 * instance it returns holds every reference. All references are final and are set once by the
 * private constructor.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PostListItemBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it is the same object given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attachmentIcon;

  /**
   * bind assigns the lookup result to this RoundedImageView type, so an element of another class
   * under the avatar id fails there with a ClassCastException instead of yielding a binding.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView dotGroupType;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final RelativeLayout iconsLayout;

  @NonNull
  public final ImageView impIcon;

  @NonNull
  public final TextView postText;

  @NonNull
  public final TextView posterName;

  @NonNull
  public final RelativeLayout rv;

  @NonNull
  public final ImageView unreadIcon;

  @NonNull
  public final TextView when;

  /**
   * Private, so instances come only from bind, after all eleven lookups have returned non-null
   * views.
   */
  private PostListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView attachmentIcon,
      @NonNull RoundedImageView avatar, @NonNull TextView dotGroupType,
      @NonNull TextView groupName, @NonNull RelativeLayout iconsLayout, @NonNull ImageView impIcon,
      @NonNull TextView postText, @NonNull TextView posterName, @NonNull RelativeLayout rv,
      @NonNull ImageView unreadIcon, @NonNull TextView when) {
    this.rootView = rootView;
    this.attachmentIcon = attachmentIcon;
    this.avatar = avatar;
    this.dotGroupType = dotGroupType;
    this.groupName = groupName;
    this.iconsLayout = iconsLayout;
    this.impIcon = impIcon;
    this.postText = postText;
    this.posterName = posterName;
    this.rv = rv;
    this.unreadIcon = unreadIcon;
    this.when = when;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // which is what bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.post_list_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so if both group_name and when are absent, the exception
      // names group_name, the earlier one.
      id = R.id.attachment_icon;
      ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      // This id is taken from the R class of the divineTouch package, not the app's own, so it
      // resolves to that package's avatar resource id.
      id = com.dravolin.ibuzz.divineTouch.R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.dot_group_type;
      TextView dotGroupType = ViewBindings.findChildViewById(rootView, id);
      if (dotGroupType == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.icons_layout;
      RelativeLayout iconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsLayout == null) {
        break missingId;
      }

      id = R.id.imp_icon;
      ImageView impIcon = ViewBindings.findChildViewById(rootView, id);
      if (impIcon == null) {
        break missingId;
      }

      id = R.id.post_text;
      TextView postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      id = R.id.poster_name;
      TextView posterName = ViewBindings.findChildViewById(rootView, id);
      if (posterName == null) {
        break missingId;
      }

      id = R.id.rv;
      RelativeLayout rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.unread_icon;
      ImageView unreadIcon = ViewBindings.findChildViewById(rootView, id);
      if (unreadIcon == null) {
        break missingId;
      }

      id = R.id.when;
      TextView when = ViewBindings.findChildViewById(rootView, id);
      if (when == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new PostListItemBinding((RelativeLayout) rootView, attachmentIcon, avatar,
          dotGroupType, groupName, iconsLayout, impIcon, postText, posterName, rv, unreadIcon,
          when);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
