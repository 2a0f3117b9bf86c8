/*
 * Binds the footer_row_curriculum layout, a LinearLayout root containing two ImageViews and six
 * TextViews. Either inflate overload inflates the layout unattached, optionally adds it to a
 * parent, and passes it to bind. bind looks up all eight children in field order and stops at the
 * first absent one, throwing a NullPointerException that names its resource. Every field of a
 * built binding is therefore non-null and final.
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

public final class FooterRowCurriculumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBoard;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMonths;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; the eight child arguments arrive already null-checked by bind, in the same order as
   * the lookups.
   */
  private FooterRowCurriculumBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBoard,
      @NonNull ImageView ivGrade, @NonNull TextView tvBoard, @NonNull TextView tvDays,
      @NonNull TextView tvGrade, @NonNull TextView tvMax, @NonNull TextView tvMonths,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBoard = ivBoard;
    this.ivGrade = ivGrade;
    this.tvBoard = tvBoard;
    this.tvDays = tvDays;
    this.tvGrade = tvGrade;
    this.tvMax = tvMax;
    this.tvMonths = tvMonths;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterRowCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes from
    // the XML are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterRowCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; the addView below attaches and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.footer_row_curriculum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterRowCurriculumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Example: if tvMax and tvTime are both missing, the block breaks at tvMax, so the message
      // names tvMax and tvTime is never checked.
      id = R.id.ivBoard;
      ImageView ivBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivBoard == null) {
        break missingId;
      }

      id = R.id.ivGrade;
      ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.tvBoard;
      TextView tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMonths;
      TextView tvMonths = ViewBindings.findChildViewById(rootView, id);
      if (tvMonths == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new FooterRowCurriculumBinding((LinearLayout) rootView, ivBoard, ivGrade, tvBoard,
          tvDays, tvGrade, tvMax, tvMonths, tvTime);
    }
    // getResourceName gives the full package:type/entry name, so the message is the fixed prefix
    // followed by that name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
