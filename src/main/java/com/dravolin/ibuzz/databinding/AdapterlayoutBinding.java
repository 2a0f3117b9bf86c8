/*
 * Binds the adapterlayout layout, whose root is the only view it exposes: mainlayout and the
 * private root are the same LinearLayout. inflate builds the tree, and bind performs no id lookup,
 * only a null check and a cast.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravolin.ibuzz.R;

public final class AdapterlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainlayout;

  private AdapterlayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainlayout) {
    this.rootView = rootView;
    this.mainlayout = mainlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapterlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterlayoutBinding bind(@NonNull View rootView) {
    // The only validation bind performs, since there are no children to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainlayout is the root itself, not a child found by id, so both fields refer to one object.
    LinearLayout mainlayout = (LinearLayout) rootView;

    return new AdapterlayoutBinding((LinearLayout) rootView, mainlayout);
  }
}
