/*
 * Holds typed references to the RelativeLayout root of subject_detail_item and its seven children:
 * six TextViews and a GroupIdentityView. Both inflate overloads end in bind, and bind can also be
 * called on a view inflated elsewhere. bind resolves each child once and throws if any is absent,
 * so every public field of a built instance is non-null.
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

public final class SubjectDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final GroupIdentityView identity;

  @NonNull
  public final TextView sectionText;

  @NonNull
  public final TextView subjectNameText;

  @NonNull
  public final TextView typeText;

  private SubjectDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateText,
      @NonNull TextView fromText, @NonNull TextView gradeText, @NonNull GroupIdentityView identity,
      @NonNull TextView sectionText, @NonNull TextView subjectNameText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.fromText = fromText;
    this.gradeText = gradeText;
    this.identity = identity;
    this.sectionText = sectionText;
    this.subjectNameText = subjectNameText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching. addView then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.subject_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectDetailItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.date_text;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // on a miss.
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.from_text;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.grade_text;
      TextView gradeText = ViewBindings.findChildViewById(rootView, id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.identity;
      GroupIdentityView identity = ViewBindings.findChildViewById(rootView, id);
      if (identity == null) {
        break missingId;
      }

      id = R.id.section_text;
      TextView sectionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      id = R.id.subject_name_text;
      TextView subjectNameText = ViewBindings.findChildViewById(rootView, id);
      if (subjectNameText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new SubjectDetailItemBinding((RelativeLayout) rootView, dateText, fromText, gradeText,
          identity, sectionText, subjectNameText, typeText);
    }
    // Only the first miss in lookup order is reported: with date_text present but from_text
    // absent, id holds R.id.from_text and the message ends with a name of the form
    // package:id/from_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
