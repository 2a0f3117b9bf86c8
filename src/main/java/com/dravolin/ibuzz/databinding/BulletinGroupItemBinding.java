/*
 * Binds the bulletin_group_item layout, whose RelativeLayout root holds the TextViews groupName,
 * identity and numOfItems. inflate builds the tree and passes the root to bind, which finds each
 * view by id and fails on the first absent one; the holder then exposes the three views as final
 * fields.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class BulletinGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView identity;

  @NonNull
  public final TextView numOfItems;

  private BulletinGroupItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView groupName,
      @NonNull TextView identity, @NonNull TextView numOfItems) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.identity = identity;
    this.numOfItems = numOfItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletinGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletinGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only lends layout params; attaching happens in
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bulletin_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletinGroupItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The layout id is group_name while the field is groupName; a missing view is reported under
      // the resource name, so the message ends in id/group_name.
      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.identity;
      TextView identity = ViewBindings.findChildViewById(rootView, id);
      if (identity == null) {
        break missingId;
      }

      id = R.id.numOfItems;
      TextView numOfItems = ViewBindings.findChildViewById(rootView, id);
      if (numOfItems == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout's root is some other
      // type.
      return new BulletinGroupItemBinding((RelativeLayout) rootView, groupName, identity,
          numOfItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
