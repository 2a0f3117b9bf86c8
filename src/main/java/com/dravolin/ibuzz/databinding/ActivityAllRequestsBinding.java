/*
 * Binds the activity_all_requests layout: it inflates it and exposes the TabLayout and ViewPager
 * children next to the LinearLayout root. inflate inflates detached and adds the root to the
 * parent only when attachToParent is true. bind looks up tabs and then viewpager, and throws
 * naming the first one it cannot find.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravolin.ibuzz.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAllRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private ActivityAllRequestsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent serves only for layout params.
    View root = inflater.inflate(R.layout.activity_all_requests, parent, false);
    // If attachToParent is true, parent must be non-null, or addView on it fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllRequestsBinding bind(@NonNull View rootView) {
    int id;
    // Checks tabs before viewpager. If both are missing, id still holds R.id.tabs when the block
    // is left, so only tabs is reported.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityAllRequestsBinding((LinearLayout) rootView, tabs, viewpager);
    }
    // The missing id's resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
