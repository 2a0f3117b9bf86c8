/*
 * Binds a RelativeLayout-rooted layout holding an ImageView, a RecyclerView, an EditText and a
 * TextView. inflate creates the tree from R.layout.activity_school_select and passes it to bind.
 * bind finds the four children by id in a fixed order and stops at the first one that is absent.
 * The resulting fields are public and final, and each is set once in the private constructor.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivitySchoolSelectBinding implements ViewBinding {
  /**
   * Root RelativeLayout, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView schoolsList;

  @NonNull
  public final EditText searhBox;

  @NonNull
  public final TextView warningText;

  private ActivitySchoolSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView schoolsList, @NonNull EditText searhBox,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.schoolsList = schoolsList;
    this.searhBox = searhBox;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With attachToParent true, the later addView call requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_school_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolSelectBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is ivBack, schools_list, searh_box, warning_text. For example, if only
    // warning_text is absent, the first three lookups succeed and id is R.id.warning_text at the
    // break.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.schools_list;
      RecyclerView schoolsList = ViewBindings.findChildViewById(rootView, id);
      if (schoolsList == null) {
        break missingId;
      }

      id = R.id.searh_box;
      EditText searhBox = ViewBindings.findChildViewById(rootView, id);
      if (searhBox == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; the constructor trusts bind to have rejected every
      // null child.
      return new ActivitySchoolSelectBinding((RelativeLayout) rootView, ivBack, schoolsList,
          searhBox, warningText);
    }
    // Only the first missing id is reported, even if later views would also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
