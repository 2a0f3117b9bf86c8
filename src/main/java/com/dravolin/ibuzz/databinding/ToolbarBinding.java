/*
 * Binds the toolbar layout: back and pin images, done and title text views, and the root
 * RelativeLayout exposed a second time as rlToolbar. inflate creates the tree and forwards it to
 * bind. bind checks the four child ids in order and throws a NullPointerException naming the first
 * one missing; otherwise it fixes all references in one object.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ToolbarBinding implements ViewBinding {
  
  private final RelativeLayout rootView;
  
  public final ImageView ivBack;
  
  public final ImageView ivPin;
  
  /**
   * Same object as rootView, not a separate child, so it can never be reported missing.
   */
  public final RelativeLayout rlToolbar;
  
  public final TextView tvDone;
  
  public final TextView tvTitle;
  
  private ToolbarBinding(RelativeLayout rootView, ImageView ivBack, ImageView ivPin,
      RelativeLayout rlToolbar, TextView tvDone, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPin = ivPin;
    this.rlToolbar = rlToolbar;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }
  
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  public static ToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attach false, the call returns the toolbar's own root, which bind needs; the addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ToolbarBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }
      // No lookup or null check here: the root itself serves as rlToolbar, so a root that is not a
      // RelativeLayout fails with ClassCastException at this point.
      RelativeLayout rlToolbar = (RelativeLayout) rootView;
      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      return new ToolbarBinding((RelativeLayout) rootView, ivBack, ivPin, rlToolbar, tvDone,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
