/*
 * Gives typed access to the views of the document_list_item layout: a RelativeLayout root, an
 * ImageView and a TextView. Both inflate overloads end in bind, and bind can also be called alone
 * on a view tree inflated elsewhere. bind looks up each child by id in a fixed order and throws on
 * the first one it cannot find, so any instance it returns has every field set.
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

public final class DocumentListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView identityImage;

  @NonNull
  public final TextView nameLabel;

  private DocumentListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView identityImage, @NonNull TextView nameLabel) {
    this.rootView = rootView;
    this.identityImage = identityImage;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the parent supply layout params without adding the
   * view. The add happens below only on request, and then parent must not be null.
   */
  @NonNull
  public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.document_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      id = R.id.identity_image;
      ImageView identityImage = ViewBindings.findChildViewById(rootView, id);
      if (identityImage == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new DocumentListItemBinding((RelativeLayout) rootView, identityImage, nameLabel);
    }
    // Reached only by a break, when id still names the lookup that failed, such as name_label when
    // the image was found but the label was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
