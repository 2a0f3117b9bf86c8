/*
 * Binds the school_option_item layout, a LinearLayout holding an ImageView and a TextView, into
 * one object with direct field access. inflate builds the view tree and passes it to bind, which
 * looks up both children and fails fast with the resource name of the missing ID.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

/**
 * A view binding class for the school_option_item layout.
 *
 * <p>Bindings should be obtained through {@link #inflate(android.view.LayoutInflater)},
 * {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}, or one of the
 * static {@link #bind} convenience methods.</p>
 */
@SuppressWarnings("unused")
public final class SchoolOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView schoolLogo;

  @NonNull
  public final TextView schoolName;

  /**
   * Reached only from bind after both lookups succeed, so the non-null annotations hold.
   */
  private SchoolOptionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView schoolLogo,
      @NonNull TextView schoolName) {
    this.rootView = rootView;
    this.schoolLogo = schoolLogo;
    this.schoolName = schoolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true it is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.school_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolOptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // school_logo is checked first, so if both children are missing the error names school_logo.
      id = R.id.school_logo;
      ImageView schoolLogo = ViewBindings.findChildViewById(rootView, id);
      if (schoolLogo == null) {
        break missingId;
      }

      id = R.id.school_name;
      TextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than the
      // missing-view error.
      return new SchoolOptionItemBinding((LinearLayout) rootView, schoolLogo, schoolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
