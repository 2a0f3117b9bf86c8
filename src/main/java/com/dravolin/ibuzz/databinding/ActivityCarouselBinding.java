/*
 * Binds the activity_carousel layout, whose LinearLayout root holds a ViewPager. bind resolves the
 * pager by ID and throws if it is absent. It stores the root twice: once privately for getRoot and
 * once as the public activityMainLayout field. inflate always ends in bind, so every instance has
 * a non-null pager.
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

public final class ActivityCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout activityMainLayout;

  @NonNull
  public final ViewPager myviewpager;

  private ActivityCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMainLayout, @NonNull ViewPager myviewpager) {
    this.rootView = rootView;
    this.activityMainLayout = activityMainLayout;
    this.myviewpager = myviewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarouselBinding bind(@NonNull View rootView) {
    // Taken straight from the root by cast, with no lookup, because the layout's own root carries
    // this ID.
    LinearLayout activityMainLayout = (LinearLayout) rootView;
    // findChildViewById searches below the root, not the root itself. A layout without a
    // myviewpager descendant therefore throws here, with a message ending in the full resource
    // name of that ID.
    ViewPager myviewpager = ViewBindings.findChildViewById(rootView, R.id.myviewpager);
    if (myviewpager == null) {
      String missingId = rootView.getResources().getResourceName(R.id.myviewpager);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityCarouselBinding((LinearLayout) rootView, activityMainLayout, myviewpager);
  }
}
