/*
 * Binds the item_filter_subcategory layout, a LinearLayout root with an ImageView under the id
 * check_box and a TextView under the id name. inflate builds the views and passes the root to
 * bind, which resolves both ids or throws naming the first that is missing.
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

public final class ItemFilterSubcategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView rather than a checkable widget, so the binding itself holds no checked
   * state.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView name;

  private ItemFilterSubcategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkBox, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added with addView when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * check_box is looked up before name, and id stays on whichever lookup returned null. Only when
   * both exist is the root cast to LinearLayout and the binding built.
   */
  @NonNull
  public static ItemFilterSubcategoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemFilterSubcategoryBinding((LinearLayout) rootView, checkBox, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
