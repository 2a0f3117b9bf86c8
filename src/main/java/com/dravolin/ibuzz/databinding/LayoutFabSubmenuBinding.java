/*
 * Binds the floating action button submenu layout. It exposes a main button, photo and save
 * buttons with their labels, the rows that hold them, a settings row and the outer frame. inflate
 * builds the tree from R.layout.layout_fab_submenu and hands the root to bind. bind resolves the
 * eight child ids in a fixed order and builds the holder only when every lookup succeeds. The
 * first id that is not found ends the chain and is reported by its resource name in a
 * NullPointerException.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Read-only holder: every reference is final and assigned once by the private constructor.
 */
public final class LayoutFabSubmenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cvtPhoto;

  @NonNull
  public final TextView cvtSave;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout fabFrame;

  @NonNull
  public final FloatingActionButton fabPhoto;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final LinearLayout layoutFabPhoto;

  @NonNull
  public final LinearLayout layoutFabSave;

  @NonNull
  public final LinearLayout layoutFabSettings;

  private LayoutFabSubmenuBinding(@NonNull FrameLayout rootView, @NonNull TextView cvtPhoto,
      @NonNull TextView cvtSave, @NonNull FloatingActionButton fab, @NonNull FrameLayout fabFrame,
      @NonNull FloatingActionButton fabPhoto, @NonNull FloatingActionButton fabSave,
      @NonNull LinearLayout layoutFabPhoto, @NonNull LinearLayout layoutFabSave,
      @NonNull LinearLayout layoutFabSettings) {
    this.rootView = rootView;
    this.cvtPhoto = cvtPhoto;
    this.cvtSave = cvtSave;
    this.fab = fab;
    this.fabFrame = fabFrame;
    this.fabPhoto = fabPhoto;
    this.fabSave = fabSave;
    this.layoutFabPhoto = layoutFabPhoto;
    this.layoutFabSave = layoutFabSave;
    this.layoutFabSettings = layoutFabSettings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFabSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFabSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout parameters from parent and returns
    // the root itself. attachToParent must only be true when parent is non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_fab_submenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFabSubmenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cvtPhoto;
      TextView cvtPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvtPhoto == null) {
        break missingId;
      }

      id = R.id.cvtSave;
      TextView cvtSave = ViewBindings.findChildViewById(rootView, id);
      if (cvtSave == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The root plays the fabFrame role, so it is cast instead of looked up. id is not reassigned
      // here because no break can follow from this step.
      FrameLayout fabFrame = (FrameLayout) rootView;

      id = R.id.fabPhoto;
      FloatingActionButton fabPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fabPhoto == null) {
        break missingId;
      }

      id = R.id.fabSave;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.layoutFabPhoto;
      LinearLayout layoutFabPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutFabPhoto == null) {
        break missingId;
      }

      id = R.id.layoutFabSave;
      LinearLayout layoutFabSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutFabSave == null) {
        break missingId;
      }

      id = R.id.layoutFabSettings;
      LinearLayout layoutFabSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutFabSettings == null) {
        break missingId;
      }

      // Both casts of rootView throw ClassCastException unless the layout's root is a FrameLayout.
      return new LayoutFabSubmenuBinding((FrameLayout) rootView, cvtPhoto, cvtSave, fab, fabFrame,
          fabPhoto, fabSave, layoutFabPhoto, layoutFabSave, layoutFabSettings);
    }
    // id still holds the failed lookup. For example, if fabSave is missing, id equals R.id.fabSave
    // and the message names that resource in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
