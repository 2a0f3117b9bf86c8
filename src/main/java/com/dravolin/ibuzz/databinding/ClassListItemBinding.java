/*
 * Binds the class_list_item layout, whose RelativeLayout root holds a RoundedImageView avatar and
 * two TextViews, className and imageView6. bind resolves the avatar and className IDs through the
 * divineTouch package's R class and imageView6 through this package's R class. It constructs the
 * binding only once all three views are found, and otherwise throws an exception naming the first
 * missing ID.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ClassListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView className;

  /**
   * Declared and looked up as a TextView, so the view with this ID must be a TextView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView imageView6;

  private ClassListItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView className, @NonNull TextView imageView6) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.className = className;
    this.imageView6 = imageView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.class_list_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassListItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run avatar, className, imageView6. If avatar is found but className is not, id holds
    // the divineTouch className ID at the break, so that name is reported.
    missingId: {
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

      id = R.id.imageView6;
      TextView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // Reached only with all three views non-null; the cast throws ClassCastException for a root
      // that is not a RelativeLayout.
      return new ClassListItemBinding((RelativeLayout) rootView, avatar, className, imageView6);
    }
    // getResourceName resolves IDs from either R class, because it looks them up through the
    // root's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
