/*
 * Binds the row_curriculum_details layout: an image view, ivCurriculum, and two text views,
 * tvDescription and tvTime, under a LinearLayout root. Callers either inflate through the
 * overloads or bind an existing root. Both routes yield an instance only when all three children
 * are found.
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

public final class RowCurriculumDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurriculum;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  private RowCurriculumDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCurriculum, @NonNull TextView tvDescription, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCurriculum = ivCurriculum;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCurriculumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the root's layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCurriculumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_curriculum_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCurriculumDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ivCurriculum and tvTime are present but tvDescription is not, the second lookup breaks
    // out with id equal to R.id.tvDescription, and the message carries that resource name. Lookups
    // after a failure are skipped.
    missingId: {
      id = R.id.ivCurriculum;
      ImageView ivCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (ivCurriculum == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with rootView first. The root cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new RowCurriculumDetailsBinding((LinearLayout) rootView, ivCurriculum, tvDescription,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
