/*
 * Binds the activity_filter_screen layout to final fields: a RelativeLayout root with apply and
 * clear Buttons, two RecyclerViews and a plain View. Both inflate overloads end in bind, which
 * looks up the five ids in order. bind throws a NullPointerException naming the first id it cannot
 * find, so a constructed binding always has every field set.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

/**
 * Root class for a layout resource.
 */
public final class ActivityFilterScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final RecyclerView childList;

  @NonNull
  public final Button clearBtn;

  @NonNull
  public final RecyclerView parentList;

  @NonNull
  public final View seperator;

  /**
   * Private so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityFilterScreenBinding(@NonNull RelativeLayout rootView, @NonNull Button applyBtn,
      @NonNull RecyclerView childList, @NonNull Button clearBtn,
      @NonNull RecyclerView parentList, @NonNull View seperator) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.childList = childList;
    this.clearBtn = clearBtn;
    this.parentList = parentList;
    this.seperator = seperator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached (attachToRoot false) and attaches afterwards only on request;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_filter_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterScreenBinding bind(@NonNull View rootView) {
    // Left outside the labeled block so its last value survives a break and identifies the missing
    // view.
    int id;
    missingId: {
      id = R.id.apply_btn;
      Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.child_list;
      RecyclerView childList = ViewBindings.findChildViewById(rootView, id);
      if (childList == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      Button clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.parent_list;
      RecyclerView parentList = ViewBindings.findChildViewById(rootView, id);
      if (parentList == null) {
        break missingId;
      }

      id = R.id.seperator;
      // Typed as plain View, so any widget with this id is accepted without a cast failure.
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      return new ActivityFilterScreenBinding((RelativeLayout) rootView, applyBtn, childList,
          clearBtn, parentList, seperator);
    }
    // getResourceName maps the failing int id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
