/*
 * Binds the activity_list_pagination layout, whose RelativeLayout root is exposed twice: as
 * rootView through getRoot and as the public field activityListViewPagination. bind casts the root
 * to fill that field and then looks up a single ListView. If the ListView is absent, it throws a
 * NullPointerException with its resource name.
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

public final class ActivityListPaginationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind assigns it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout activityListViewPagination;

  @NonNull
  public final ListView activityListViewPaginationLv;

  private ActivityListPaginationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityListViewPagination,
      @NonNull ListView activityListViewPaginationLv) {
    this.rootView = rootView;
    this.activityListViewPagination = activityListViewPagination;
    this.activityListViewPaginationLv = activityListViewPaginationLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListPaginationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. attachToParent true adds the root next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_list_pagination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListPaginationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout activityListViewPagination = (RelativeLayout) rootView;

      id = R.id.activity_list_view_pagination_lv;
      ListView activityListViewPaginationLv = ViewBindings.findChildViewById(rootView, id);
      if (activityListViewPaginationLv == null) {
        break missingId;
      }

      return new ActivityListPaginationBinding((RelativeLayout) rootView,
          activityListViewPagination, activityListViewPaginationLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
