/*
 * Binds the schoolwork_detail_activity layout, a RelativeLayout whose one required child is a
 * ListView. bind finds that child and either builds the binding or throws a NullPointerException
 * naming the missing ID; both inflate overloads end in bind.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

/**
 * A view binding class for the schoolwork_detail_activity layout.
 *
 * <p>Bindings should be obtained through {@link #inflate(android.view.LayoutInflater)},
 * {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}, or one of the
 * static {@link #bind} convenience methods.</p>
 */
@SuppressWarnings("unused")
public final class SchoolworkDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child the binding tracks; any other view must be found through getRoot.
   */
  @NonNull
  public final ListView detailList;

  private SchoolworkDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView detailList) {
    this.rootView = rootView;
    this.detailList = detailList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolworkDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolworkDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand means the binding always wraps the inflated root, never
    // the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.schoolwork_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolworkDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block can only break with id set to detail_list.
    missingId: {
      id = R.id.detail_list;
      ListView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      return new SchoolworkDetailActivityBinding((RelativeLayout) rootView, detailList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
