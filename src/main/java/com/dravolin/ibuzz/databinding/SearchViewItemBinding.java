/*
 * Binds the search_view_item layout, a RelativeLayout holding a profile ImageView and two
 * TextViews for a visitor's name and type. inflate builds the tree and hands it to bind, which
 * checks the three children in a fixed order and either returns a fully filled binding or throws
 * naming the first ID it could not find.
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

/**
 * A view binding class for the search_view_item layout.
 *
 * <p>Bindings should be obtained through {@link #inflate(android.view.LayoutInflater)},
 * {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}, or one of the
 * static {@link #bind} convenience methods.</p>
 */
@SuppressWarnings("unused")
public final class SearchViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView visitorName;

  @NonNull
  public final TextView visitorType;

  /**
   * The fields are final and set once here, so a binding keeps pointing at the same view objects
   * for its whole life.
   */
  private SearchViewItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView profileImage,
      @NonNull TextView visitorName, @NonNull TextView visitorType) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.visitorName = visitorName;
    this.visitorType = visitorType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Tried first, so a layout missing every child reports profile_image.
      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.visitor_name;
      TextView visitorName = ViewBindings.findChildViewById(rootView, id);
      if (visitorName == null) {
        break missingId;
      }

      id = R.id.visitor_type;
      TextView visitorType = ViewBindings.findChildViewById(rootView, id);
      if (visitorType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new SearchViewItemBinding((RelativeLayout) rootView, profileImage, visitorName,
          visitorType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
