/*
 * Holds typed references to the views of the teacher_select_item layout. inflate builds the view
 * tree and hands it to bind. bind looks up the checkbox image and the name text by id and wraps
 * them, with the root, in one object whose fields never change. The root must be a RelativeLayout,
 * and bind throws a NullPointerException naming the first id it cannot find.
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

public final class TeacherSelectItemBinding implements ViewBinding {
  
  /**
   * Top view of the layout; getRoot returns it so a caller can add or show the whole item.
   */
  private final RelativeLayout rootView;
  
  public final ImageView checkbox;
  
  public final TextView name;
  
  private TeacherSelectItemBinding(RelativeLayout rootView, ImageView checkbox, 
      TextView name) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.name = name;
  }
  
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  public static TeacherSelectItemBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is built without layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }
  
  public static TeacherSelectItemBinding inflate(LayoutInflater inflater, 
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns this layout's root rather than parent;
    // attaching is done by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.teacher_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static TeacherSelectItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new TeacherSelectItemBinding((RelativeLayout) rootView, checkbox, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
