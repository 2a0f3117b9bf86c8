/*
 * Binds the row_curriculum_activities layout, whose root is a CardView rather than a LinearLayout,
 * exposing two image views, a rating bar and four text views. bind looks up all seven children in
 * a fixed order inside one labeled block. The inflate overloads inflate the layout and delegate to
 * bind. The root has no separate public field and is reached only through getRoot.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowCurriculumActivitiesBinding implements ViewBinding {
  /**
   * Typed CardView, so getRoot returns a CardView, and the cast in bind must match the layout's
   * root element.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLink;

  /**
   * Looked up by the ID rating. Like the other fields, it is final and non-null once the binding
   * is built.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvWriter;

  private RowCurriculumActivitiesBinding(@NonNull CardView rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivLink, @NonNull RatingBar rating, @NonNull TextView tvCourseName,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvWriter) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivLink = ivLink;
    this.rating = rating;
    this.tvCourseName = tvCourseName;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvWriter = tvWriter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCurriculumActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCurriculumActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done below, once, after
    // inflation, and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_curriculum_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCurriculumActivitiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in field order, and the first absent one breaks out with its ID in id. For
    // instance, a layout lacking both tvDate and tvWriter is reported as missing tvDate.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLink;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvWriter;
      TextView tvWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvWriter == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The CardView cast throws ClassCastException if
      // the root element is of another type.
      return new RowCurriculumActivitiesBinding((CardView) rootView, ivImage, ivLink, rating,
          tvCourseName, tvDate, tvDescription, tvWriter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
