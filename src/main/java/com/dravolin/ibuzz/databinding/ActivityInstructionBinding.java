/*
 * Binds the activity_instruction layout, a LinearLayout root with an ImageView and several
 * TextViews. bind looks each view up in a fixed order and stops at the first required one that is
 * missing, throwing a NullPointerException with that view's resource name. tvInst is the one
 * exception: it is looked up without touching id and may be null in the binding.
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

public final class ActivityInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView questionNo;

  @NonNull
  public final TextView timeLimit;

  @NonNull
  public final TextView tvCancel;

  /**
   * The only nullable field; callers must check it before use, since bind stores whatever the
   * lookup returned.
   */
  @Nullable
  public final TextView tvInst;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvStart;

  /**
   * Receives every view already resolved by bind; the constructor is private, so bind is the only
   * way to build one.
   */
  private ActivityInstructionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView questionNo, @NonNull TextView timeLimit, @NonNull TextView tvCancel,
      @Nullable TextView tvInst, @NonNull TextView tvInstructions, @NonNull TextView tvQuestion,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.questionNo = questionNo;
    this.timeLimit = timeLimit;
    this.tvCancel = tvCancel;
    this.tvInst = tvInst;
    this.tvInstructions = tvInstructions;
    this.tvQuestion = tvQuestion;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Checks run in field order, so only the first missing view is reported. For example, if
    // questionNo and tvStart are both absent, the break at questionNo leaves id as R.id.questionNo
    // and tvStart is never looked up.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.questionNo;
      TextView questionNo = ViewBindings.findChildViewById(rootView, id);
      if (questionNo == null) {
        break missingId;
      }

      id = R.id.timeLimit;
      TextView timeLimit = ViewBindings.findChildViewById(rootView, id);
      if (timeLimit == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      TextView tvInst = ViewBindings.findChildViewById(rootView, R.id.tvInst);

      // Lookups resume with required views after the optional tvInst; a null tvInst does not break
      // out.
      id = R.id.tvInstructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // All required views were found; tvInst is passed through as found, possibly null.
      return new ActivityInstructionBinding((LinearLayout) rootView, ivBack, questionNo, timeLimit,
          tvCancel, tvInst, tvInstructions, tvQuestion, tvStart);
    }
    // Runs only after a break, when id names the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
