/*
 * Holds typed references to the views of the compose_to_me layout: a CardView root plus an image,
 * a linear layout and a text view. inflate creates the view tree and passes it to bind, and bind
 * can also be called on a tree that is already inflated. bind looks up each child by id and
 * returns a binding only when all three exist; otherwise it throws a NullPointerException naming
 * the first id it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ComposeToMeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tv;

  private ComposeToMeBinding(@NonNull CardView rootView, @NonNull ImageView ivCross,
      @NonNull LinearLayout llLayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.llLayout = llLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeToMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeToMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but with attachToParent false, so the parent still supplies
    // layout params while the call returns the layout's own root; passing true would make inflate
    // return the parent instead.
    View root = inflater.inflate(R.layout.compose_to_me, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeToMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before it searches, so a break leaves id holding the missing
    // view's id. For example, if ivCross is found but llLayout is not, the block exits at llLayout
    // and tv is never searched.
    missingId: {
      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a CardView.
      return new ComposeToMeBinding((CardView) rootView, ivCross, llLayout, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
