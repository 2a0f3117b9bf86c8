package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds user_list_item, whose ids come from a different R class than the layout itself.
 */
public final class UserListItemBinding implements ViewBinding {
  
  private final RelativeLayout rootView;
  
  public final RoundedImageView avatar;
  
  public final TextView className;
  
  public final TextView userName;
  
  private UserListItemBinding(RelativeLayout rootView, RoundedImageView avatar,
      TextView className, TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.className = className;
    this.userName = userName;
  }
  
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  public static UserListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static UserListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout id comes from com.dravolin.ibuzz.R while the child ids below come from the
    // divineTouch R class; both must refer to the same resources.
    View root = inflater.inflate(R.layout.user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static UserListItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is read from com.dravolin.ibuzz.divineTouch.R; if it differs from the id in the
      // inflated layout, the lookup returns null and bind throws.
      id = com.dravolin.ibuzz.divineTouch.R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = com.dravolin.ibuzz.divineTouch.R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }
      id = com.dravolin.ibuzz.divineTouch.R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }
      // The root must be a RelativeLayout, otherwise the cast fails after all children were found.
      return new UserListItemBinding((RelativeLayout) rootView, avatar, className, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
