/*
 * Binds the activity_cia_subject_select layout, which has a RelativeLayout root and a single
 * RelativeLayout child with the ID contents. bind exposes the root twice, through getRoot and
 * through the activityCiasubjectSelect field. It then requires the contents child, throwing with
 * its resource name if it is absent. Both inflate overloads finish in bind.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityCiaSubjectSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself, not a child. The spelling of the field follows its layout ID as it
   * stands.
   */
  @NonNull
  public final RelativeLayout activityCiasubjectSelect;

  /**
   * A container RelativeLayout. Whatever it holds is not bound by this class.
   */
  @NonNull
  public final RelativeLayout contents;

  private ActivityCiaSubjectSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCiasubjectSelect, @NonNull RelativeLayout contents) {
    this.rootView = rootView;
    this.activityCiasubjectSelect = activityCiasubjectSelect;
    this.contents = contents;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCiaSubjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCiaSubjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching depends on attachToParent
    // and needs a non-null parent when that flag is true.
    View root = inflater.inflate(R.layout.activity_cia_subject_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCiaSubjectSelectBinding bind(@NonNull View rootView) {
    // Even with only one lookup, id is what carries the failing ID to the shared throw after the
    // block.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before contents is
      // searched.
      RelativeLayout activityCiasubjectSelect = (RelativeLayout) rootView;

      id = R.id.contents;
      RelativeLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      return new ActivityCiaSubjectSelectBinding((RelativeLayout) rootView,
          activityCiasubjectSelect, contents);
    }
    // Reached only when contents is missing, so the message always names the contents resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
