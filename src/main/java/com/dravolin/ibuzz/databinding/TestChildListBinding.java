/*
 * Wraps the test_child_list layout, whose LinearLayout root holds one required TextView,
 * lblListItem. inflate builds the tree and passes it to bind. bind looks that view up by id and
 * returns it together with the root, or throws a NullPointerException naming the id if it is
 * absent.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class TestChildListBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final TextView lblListItem;
  
  private TestChildListBinding(LinearLayout rootView, TextView lblListItem) {
    this.rootView = rootView;
    this.lblListItem = lblListItem;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static TestChildListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static TestChildListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The false flag keeps inflate returning this layout's own root; attaching happens separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.test_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static TestChildListBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lblListItem;
      TextView lblListItem = ViewBindings.findChildViewById(rootView, id);
      if (lblListItem == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new TestChildListBinding((LinearLayout) rootView, lblListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
