/*
 * Binds the activity_leave_list layout: a LinearLayout root with a FloatingActionButton, a
 * RecyclerView and an EditText. Views are resolved in bind in the order fA, rvLeaveList,
 * searchText. All three must be present, or a NullPointerException names the first one missing.
 * inflate produces the root and always routes it through bind.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityLeaveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fA;

  @NonNull
  public final RecyclerView rvLeaveList;

  /**
   * Never null in a constructed binding, because bind throws when it is absent.
   */
  @NonNull
  public final EditText searchText;

  private ActivityLeaveListBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fA, @NonNull RecyclerView rvLeaveList,
      @NonNull EditText searchText) {
    this.rootView = rootView;
    this.fA = fA;
    this.rvLeaveList = rvLeaveList;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it only shapes layout params. With attachToParent true the root is then
    // added, and the parent must not be null.
    View root = inflater.inflate(R.layout.activity_leave_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fA;
      FloatingActionButton fA = ViewBindings.findChildViewById(rootView, id);
      if (fA == null) {
        break missingId;
      }

      id = R.id.rvLeaveList;
      RecyclerView rvLeaveList = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaveList == null) {
        break missingId;
      }

      // If this lookup fails, the message carries the search_text resource name rather than
      // searchText.
      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new ActivityLeaveListBinding((LinearLayout) rootView, fA, rvLeaveList, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
