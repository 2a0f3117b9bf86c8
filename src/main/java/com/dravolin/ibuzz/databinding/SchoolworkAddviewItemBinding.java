/*
 * Binds the schoolwork_addview_item layout: a RelativeLayout root with two TextViews and the app's
 * GroupIdentityView. inflate creates the tree and hands it to bind, which looks up the three
 * children in turn and either returns a binding whose fields are all non-null or throws naming the
 * first ID not found.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.views.GroupIdentityView;

/**
 * A view binding class for the schoolwork_addview_item layout.
 *
 * <p>Bindings should be obtained through {@link #inflate(android.view.LayoutInflater)},
 * {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}, or one of the
 * static {@link #bind} convenience methods.</p>
 */
@SuppressWarnings("unused")
public final class SchoolworkAddviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView descriptionWork;

  /**
   * findChildViewById returns a generic type, so a view with this ID that is not a
   * GroupIdentityView fails with ClassCastException at the assignment in bind, not with the
   * missing-view error.
   */
  @NonNull
  public final GroupIdentityView identity;

  private SchoolworkAddviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView courseName, @NonNull TextView descriptionWork,
      @NonNull GroupIdentityView identity) {
    this.rootView = rootView;
    this.courseName = courseName;
    this.descriptionWork = descriptionWork;
    this.identity = identity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolworkAddviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolworkAddviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the addView below, and only
    // when asked.
    View root = inflater.inflate(R.layout.schoolwork_addview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolworkAddviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at the ID just tried; for example, if course_name
    // and description_work exist but identity does not, id ends as R.id.identity and that name
    // goes into the exception.
    missingId: {
      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.description_work;
      TextView descriptionWork = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWork == null) {
        break missingId;
      }

      id = R.id.identity;
      GroupIdentityView identity = ViewBindings.findChildViewById(rootView, id);
      if (identity == null) {
        break missingId;
      }

      return new SchoolworkAddviewItemBinding((RelativeLayout) rootView, courseName, descriptionWork,
          identity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
