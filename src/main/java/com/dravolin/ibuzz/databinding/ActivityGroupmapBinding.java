/*
 * Wraps the activity_groupmap layout, whose FrameLayout root is exposed both as the root and as
 * frameContainer11. inflate builds the root and optionally attaches it; bind rejects a null view,
 * then casts it.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravolin.ibuzz.R;

/**
 * Root class for a layout resource.
 */
public final class ActivityGroupmapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final FrameLayout frameContainer11;

  private ActivityGroupmapBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContainer11) {
    this.rootView = rootView;
    this.frameContainer11 = frameContainer11;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root itself is returned; attaching on request needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_groupmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupmapBinding bind(@NonNull View rootView) {
    // A null cast would otherwise succeed and give a binding whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken from the root rather than looked up among children, so a root that is not a
    // FrameLayout throws ClassCastException here.
    FrameLayout frameContainer11 = (FrameLayout) rootView;

    return new ActivityGroupmapBinding((FrameLayout) rootView, frameContainer11);
  }
}
