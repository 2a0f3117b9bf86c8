/*
 * Wraps the fragment_group_image layout in one object with a typed field per view: a LinearLayout
 * root holding an EditText, a FloatingActionButton and an ImageView. Both inflate methods end in
 * bind, which finds each child by id and throws if one is absent, so a returned binding always has
 * all three fields set.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentGroupImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCaption;

  @NonNull
  public final FloatingActionButton fabSendbtn;

  @NonNull
  public final ImageView imgGrouppost;

  private FragmentGroupImageBinding(@NonNull LinearLayout rootView, @NonNull EditText etCaption,
      @NonNull FloatingActionButton fabSendbtn, @NonNull ImageView imgGrouppost) {
    this.rootView = rootView;
    this.etCaption = etCaption;
    this.fabSendbtn = fabSendbtn;
    this.imgGrouppost = imgGrouppost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // left to the next step. A true attachToParent therefore needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_group_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupImageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.et_caption;
      EditText etCaption = ViewBindings.findChildViewById(rootView, id);
      if (etCaption == null) {
        break missingId;
      }

      id = R.id.fabSendbtn;
      FloatingActionButton fabSendbtn = ViewBindings.findChildViewById(rootView, id);
      if (fabSendbtn == null) {
        break missingId;
      }

      id = R.id.img_grouppost;
      ImageView imgGrouppost = ViewBindings.findChildViewById(rootView, id);
      if (imgGrouppost == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a view of any other type passed to
      // bind fails here with ClassCastException.
      return new FragmentGroupImageBinding((LinearLayout) rootView, etCaption, fabSendbtn,
          imgGrouppost);
    }
    // Turns the numeric id of the failed lookup into its resource name so the message names the
    // view. For example, if et_caption is absent, its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
