/*
 * Binds a link row layout made of an icon image and a title text. inflate creates the tree from
 * R.layout.link_view and hands the root to bind. bind looks up link_icon and then link_title, and
 * returns a holder only when both are present. Otherwise it throws a NullPointerException with the
 * first missing id's resource name.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class LinkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final TextView linkTitle;

  private LinkViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView linkIcon,
      @NonNull TextView linkTitle) {
    this.rootView = rootView;
    this.linkIcon = linkIcon;
    this.linkTitle = linkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout parameters but not attached, so the root itself
    // is returned. Attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.link_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // link_icon is resolved first, so if both views are missing, only link_icon is reported.
    missingId: {
      id = R.id.link_icon;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.link_title;
      TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LinkViewBinding((LinearLayout) rootView, linkIcon, linkTitle);
    }
    // id is the lookup that returned null, either R.id.link_icon or R.id.link_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
