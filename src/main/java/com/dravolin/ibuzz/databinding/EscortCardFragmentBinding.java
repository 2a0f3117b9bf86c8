/*
 * Binds the escort_card_fragment layout, whose RelativeLayout root holds plain views plus two
 * included sub-layouts, each wrapped in its own binding: EscortcardParentViewBinding and
 * EscortStudentViewBinding. bind walks the children in a fixed order. For each include it first
 * finds the include's root view here, then delegates to that class's bind, which checks the
 * include's own children. parentView is not looked up at all but is the root itself. A missing
 * view anywhere stops the walk with a NullPointerException, so a returned binding has no null
 * fields.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class EscortCardFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final LinearLayout editList;

  @NonNull
  public final ListView editableList;

  /**
   * Nested binding for the included escortview layout; its views are reached through this object,
   * not as fields here.
   */
  @NonNull
  public final EscortcardParentViewBinding escortview;

  @NonNull
  public final ImageView imgSchoolIcon;

  @NonNull
  public final Button llBackgroundBottom;

  @NonNull
  public final LinearLayout llBackgroundTop;

  /**
   * Same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final EscortStudentViewBinding studentview;

  private EscortCardFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout card,
      @NonNull LinearLayout editList, @NonNull ListView editableList,
      @NonNull EscortcardParentViewBinding escortview, @NonNull ImageView imgSchoolIcon,
      @NonNull Button llBackgroundBottom, @NonNull LinearLayout llBackgroundTop,
      @NonNull RelativeLayout parentView, @NonNull EscortStudentViewBinding studentview) {
    this.rootView = rootView;
    this.card = card;
    this.editList = editList;
    this.editableList = editableList;
    this.escortview = escortview;
    this.imgSchoolIcon = imgSchoolIcon;
    this.llBackgroundBottom = llBackgroundBottom;
    this.llBackgroundTop = llBackgroundTop;
    this.parentView = parentView;
    this.studentview = studentview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EscortCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EscortCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only shapes layout params; the add below runs only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.escort_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EscortCardFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below names the missing one.
    int id;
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
      // If a child inside the included layout is missing, this nested bind throws its own
      // exception naming that inner id, before the remaining lookups here run.
      EscortcardParentViewBinding binding_escortview = EscortcardParentViewBinding.bind(escortview);

      id = R.id.img_schoolIcon;
      ImageView imgSchoolIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSchoolIcon == null) {
        break missingId;
      }

      id = R.id.llBackgroundBottom;
      Button llBackgroundBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundBottom == null) {
        break missingId;
      }

      id = R.id.llBackgroundTop;
      LinearLayout llBackgroundTop = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundTop == null) {
        break missingId;
      }

      // No lookup and no change to id: a cast of the root cannot be null, though it throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.studentview;
      View studentview = ViewBindings.findChildViewById(rootView, id);
      if (studentview == null) {
        break missingId;
      }
      // Same delegation as for escortview. This is the last lookup, so a binding is only built
      // once both includes and all six direct views have resolved.
      EscortStudentViewBinding binding_studentview = EscortStudentViewBinding.bind(studentview);

      return new EscortCardFragmentBinding((RelativeLayout) rootView, card, editList, editableList,
          binding_escortview, imgSchoolIcon, llBackgroundBottom, llBackgroundTop, parentView,
          binding_studentview);
    }
    // Only reached via a break, with id naming the first direct child not found, such as
    // img_schoolIcon when card through escortview all resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
