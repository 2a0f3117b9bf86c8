/*
 * Binds the user_view layout: a rounded avatar image, class-name and user-name text views, and the
 * root RelativeLayout exposed again as rootLay. inflate builds the tree and passes it to bind,
 * which checks the three child ids in order. The first lookup that finds no view in the inflated
 * tree ends the search, and bind throws a NullPointerException naming that id.
 */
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

public final class UserViewBinding implements ViewBinding {
  
  private final RelativeLayout rootView;
  
  public final RoundedImageView avatar;
  
  public final TextView className;
  
  /**
   * Same object as rootView, taken from the root in bind without a lookup, so it cannot be
   * reported missing.
   */
  public final RelativeLayout rootLay;
  
  public final TextView userName;
  
  private UserViewBinding(RelativeLayout rootView, RoundedImageView avatar, TextView className,
      RelativeLayout rootLay, TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.className = className;
    this.rootLay = rootLay;
    this.userName = userName;
  }
  
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  public static UserViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static UserViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout id comes from com.dravolin.ibuzz.R while bind looks up ids from the divineTouch
    // R class.
    View root = inflater.inflate(R.layout.user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static UserViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A divineTouch id that no view in this tree carries makes findChildViewById return null, so
      // the block exits with this id.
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
      // Casting the root here means a root of another type fails with ClassCastException before
      // user_name is checked.
      RelativeLayout rootLay = (RelativeLayout) rootView;
      id = com.dravolin.ibuzz.divineTouch.R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }
      return new UserViewBinding((RelativeLayout) rootView, avatar, className, rootLay, userName);
    }
    // getResourceName resolves the id against the root view's resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
