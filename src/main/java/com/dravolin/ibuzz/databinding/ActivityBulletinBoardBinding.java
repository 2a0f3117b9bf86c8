/*
 * Binds the activity_bulletin_board layout: a RelativeLayout root with a ListView, a TextView and
 * a ProgressBar. inflate builds the tree and hands the root to bind, which looks up the three
 * views by id in order and builds the binding only if none is missing. A missing one raises a
 * NullPointerException carrying its resource name.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityBulletinBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView bulletinList;

  @NonNull
  public final TextView nullText;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityBulletinBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView bulletinList, @NonNull TextView nullText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bulletinList = bulletinList;
    this.nullText = nullText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBulletinBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBulletinBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, since attachToRoot is false; bind then gets the
    // inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bulletin_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBulletinBoardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bulletin_list;
      ListView bulletinList = ViewBindings.findChildViewById(rootView, id);
      if (bulletinList == null) {
        break missingId;
      }

      id = R.id.null_text;
      TextView nullText = ViewBindings.findChildViewById(rootView, id);
      if (nullText == null) {
        break missingId;
      }

      // The ProgressBar is checked last, so it is named in the error only when the list and the
      // text view were both found.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, cast only after all three lookups pass.
      return new ActivityBulletinBoardBinding((RelativeLayout) rootView, bulletinList, nullText,
          progressBar);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
