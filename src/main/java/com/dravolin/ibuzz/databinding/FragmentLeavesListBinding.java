/*
 * Wraps the fragment_leaves_list layout, a LinearLayout root holding the RecyclerView rvLeaveList
 * and the EditText searchText. Both inflate methods end in bind, which resolves rvLeaveList first
 * and then searchText, throwing with the name of the first id not found.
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

public final class FragmentLeavesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLeaveList;

  @NonNull
  public final EditText searchText;

  private FragmentLeavesListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLeaveList, @NonNull EditText searchText) {
    this.rootView = rootView;
    this.rvLeaveList = rvLeaveList;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeavesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeavesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from the
    // parent. Attaching waits for addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_leaves_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeavesListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rvLeaveList;
      RecyclerView rvLeaveList = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaveList == null) {
        break missingId;
      }

      // Only reached when rvLeaveList was found; if both views were absent, only rvLeaveList would
      // be named in the exception.
      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The cast holds only for a LinearLayout root; bind on another view type throws
      // ClassCastException after both lookups.
      return new FragmentLeavesListBinding((LinearLayout) rootView, rvLeaveList, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
