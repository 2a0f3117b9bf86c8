/*
 * Binds the escort_edit_pic_item layout: a LinearLayout root with two Buttons and a
 * RoundedImageView from the com.makeramen.roundedimageview library. bind finds the three children
 * in order (change, escort_pic, remove) and throws naming the first one missing. So inflate and
 * bind only ever return a fully populated binding.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class EscortEditPicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button change;

  @NonNull
  public final RoundedImageView escortPic;

  @NonNull
  public final Button remove;

  private EscortEditPicItemBinding(@NonNull LinearLayout rootView, @NonNull Button change,
      @NonNull RoundedImageView escortPic, @NonNull Button remove) {
    this.rootView = rootView;
    this.change = change;
    this.escortPic = escortPic;
    this.remove = remove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EscortEditPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EscortEditPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; the optional add below requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.escort_edit_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EscortEditPicItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      id = R.id.change;
      Button change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.escort_pic;
      // The generic lookup returns the view typed as RoundedImageView, so a view with this id of
      // another class fails at this assignment with ClassCastException rather than yielding null.
      RoundedImageView escortPic = ViewBindings.findChildViewById(rootView, id);
      if (escortPic == null) {
        break missingId;
      }

      id = R.id.remove;
      Button remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root must be a LinearLayout for the cast.
      return new EscortEditPicItemBinding((LinearLayout) rootView, change, escortPic, remove);
    }
    // id names the failed lookup, such as remove when change and escort_pic were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
