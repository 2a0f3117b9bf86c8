/*
 * Binds the escort_card_fragmentbarcode layout: a RelativeLayout root with two LinearLayouts, a
 * ListView, a TextView and the same two includes that EscortCardFragmentBinding uses, each wrapped
 * by its own binding class. bind resolves children in declaration order, hands each include's root
 * to the nested class's bind, and takes parentView straight from the root. The first missing view
 * ends the walk with an exception, so returned bindings have every field set.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class EscortCardFragmentbarcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final LinearLayout editList;

  @NonNull
  public final ListView editableList;

  @NonNull
  public final EscortcardParentViewBinding escortview;

  /**
   * Not a separate child: bind sets it to the root itself.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final EscortStudentViewBinding studentview;

  @NonNull
  public final TextView text;

  private EscortCardFragmentbarcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout card, @NonNull LinearLayout editList, @NonNull ListView editableList,
      @NonNull EscortcardParentViewBinding escortview, @NonNull RelativeLayout parentView,
      @NonNull EscortStudentViewBinding studentview, @NonNull TextView text) {
    this.rootView = rootView;
    this.card = card;
    this.editList = editList;
    this.editableList = editableList;
    this.escortview = escortview;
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
  public static EscortCardFragmentbarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EscortCardFragmentbarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the conditional add below attaches, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.escort_card_fragmentbarcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EscortCardFragmentbarcodeBinding bind(@NonNull View rootView) {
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
      // The nested bind checks the included layout's own children and throws naming any inner id
      // it lacks, which ends this method before the later lookups.
      EscortcardParentViewBinding binding_escortview = EscortcardParentViewBinding.bind(escortview);

      // Taken from the root by cast, so it neither fails as a lookup nor updates id.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.studentview;
      View studentview = ViewBindings.findChildViewById(rootView, id);
      if (studentview == null) {
        break missingId;
      }
      EscortStudentViewBinding binding_studentview = EscortStudentViewBinding.bind(studentview);

      // text is looked up after both includes, so a broken include is reported before a missing
      // text view.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new EscortCardFragmentbarcodeBinding((RelativeLayout) rootView, card, editList,
          editableList, binding_escortview, parentView, binding_studentview, text);
    }
    // id here holds the last id assigned before the break, such as text if everything above it
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
