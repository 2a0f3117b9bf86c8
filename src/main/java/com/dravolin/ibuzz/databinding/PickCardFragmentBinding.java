/*
 * Binds the views of the pick_card_fragment layout, including two included sub-layouts that are
 * wrapped in their own binding classes. bind checks the views in declaration order and delegates
 * the escort and student sections to PickcardParentViewBinding.bind and
 * PickcardStudentViewBinding.bind. It throws on the first required view that is missing.
 * parentView is not looked up: it is the root itself.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class PickCardFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final LinearLayout editList;

  @NonNull
  public final ListView editableList;

  /**
   * A nested binding whose own fields hold the views inside the included escort layout.
   */
  @NonNull
  public final PickcardParentViewBinding escortview;

  @NonNull
  public final ImageView logo;

  /**
   * Refers to the same object as rootView, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final PickcardStudentViewBinding studentview;

  @NonNull
  public final TextView text;

  private PickCardFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout card,
      @NonNull LinearLayout editList, @NonNull ListView editableList,
      @NonNull PickcardParentViewBinding escortview, @NonNull ImageView logo,
      @NonNull RelativeLayout parentView, @NonNull PickcardStudentViewBinding studentview,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.card = card;
    this.editList = editList;
    this.editableList = editableList;
    this.escortview = escortview;
    this.logo = logo;
    this.parentView = parentView;
    this.studentview = studentview;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pick_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickCardFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order is card, edit_list, editable_list, escortview, logo, studentview, text; id
    // tracks the most recent one so the error names the first that is missing.
    missingId: {
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.edit_list;
      LinearLayout editList = ViewBindings.findChildViewById(rootView, id);
      if (editList == null) {
        break missingId;
      }

      id = R.id.editable_list;
      ListView editableList = ViewBindings.findChildViewById(rootView, id);
      if (editableList == null) {
        break missingId;
      }

      id = R.id.escortview;
      View escortview = ViewBindings.findChildViewById(rootView, id);
      if (escortview == null) {
        break missingId;
      }
      // The nested bind runs only after the container is found, and it throws its own exception
      // for views missing inside that layout. Those ids are not reported through this method's id.
      PickcardParentViewBinding binding_escortview = PickcardParentViewBinding.bind(escortview);

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Not searched by id, so it can never trigger the missing-view error. A non-RelativeLayout
      // root fails here with ClassCastException.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.studentview;
      View studentview = ViewBindings.findChildViewById(rootView, id);
      if (studentview == null) {
        break missingId;
      }
      // Same pattern as escortview: the student section must exist, and its inner views are
      // checked by the nested binding.
      PickcardStudentViewBinding binding_studentview = PickcardStudentViewBinding.bind(studentview);

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView and parentView receive the same view.
      return new PickCardFragmentBinding((RelativeLayout) rootView, card, editList, editableList,
          binding_escortview, logo, parentView, binding_studentview, text);
    }
    // Reached only through a break, with id set to the failing lookup. For example, a missing logo
    // produces a message ending in "id/logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
