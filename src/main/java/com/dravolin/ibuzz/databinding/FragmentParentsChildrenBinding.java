/*
 * Wraps the fragment_parents_children layout, a ConstraintLayout root holding the RecyclerView
 * childrenRecyclerView. Both inflate methods inflate the layout and pass it to bind. bind looks up
 * that one child by id and either returns the binding or throws with the id's resource name.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class FragmentParentsChildrenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childrenRecyclerView;

  private FragmentParentsChildrenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childrenRecyclerView) {
    this.rootView = rootView;
    this.childrenRecyclerView = childrenRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentsChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentsChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the root take layout params from the
    // parent. Attaching is done by addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.fragment_parents_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentsChildrenBinding bind(@NonNull View rootView) {
    // Looks up the required view; a missing id is reported.
    int id;
    missingId: {
      id = R.id.childrenRecyclerView;
      RecyclerView childrenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childrenRecyclerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only once the child was found; any other root type
      // fails with ClassCastException.
      return new FragmentParentsChildrenBinding((ConstraintLayout) rootView, childrenRecyclerView);
    }
    // id can only hold childrenRecyclerView's id here, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
