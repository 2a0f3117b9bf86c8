/*
 * Binds a pager screen with download and edit buttons, a progress bar, a pager tab strip and a
 * ViewPager under a RelativeLayout root. Like the other bindings, the inflate methods inflate the
 * layout and pass it to bind. bind resolves every child by id in order and throws on the first one
 * that is missing. Unlike the LinearLayout-rooted bindings here, getRoot returns a RelativeLayout,
 * so callers that need the root's own layout type get it without a cast.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.dravolin.ibuzz.R;

public final class ActivityEscortCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button downloadbtn;

  @NonNull
  public final Button editbtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This tab strip is a separate view from the pager and is found by its own id. The binding does
   * not link it to viewpager.
   */
  @NonNull
  public final PagerTabStrip tabStrip;

  @NonNull
  public final ViewPager viewpager;

  private ActivityEscortCardBinding(@NonNull RelativeLayout rootView, @NonNull Button downloadbtn,
      @NonNull Button editbtn, @NonNull ProgressBar progressBar,
      @NonNull PagerTabStrip tabStrip, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.downloadbtn = downloadbtn;
    this.editbtn = editbtn;
    this.progressBar = progressBar;
    this.tabStrip = tabStrip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEscortCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEscortCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params. Attaching happens below through addView, so a
    // true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_escort_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEscortCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching, so when a search returns null, the break leaves id
    // set to the view that is missing.
    missingId: {
      id = R.id.downloadbtn;
      Button downloadbtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadbtn == null) {
        break missingId;
      }

      id = R.id.editbtn;
      Button editbtn = ViewBindings.findChildViewById(rootView, id);
      if (editbtn == null) {
        break missingId;
      }

      // The resource id is progress_bar, while the field is progressBar. A missing view is
      // reported under the resource name.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabStrip;
      PagerTabStrip tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. A view from a layout with a different root type fails
      // this cast with ClassCastException.
      return new ActivityEscortCardBinding((RelativeLayout) rootView, downloadbtn, editbtn,
          progressBar, tabStrip, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
