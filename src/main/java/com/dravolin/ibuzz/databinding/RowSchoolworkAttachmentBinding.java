/*
 * Holds the one TextView of the row_schoolwork_attachment layout, whose root is a LinearLayout.
 * inflate forwards the root to bind. bind takes lltxt from the root itself and resolves only
 * tvtext, throwing a NullPointerException with that id's resource name when it is missing. getRoot
 * and lltxt return the same object.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowSchoolworkAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the row root itself, so changes made through lltxt apply to the whole row.
   */
  @NonNull
  public final LinearLayout lltxt;

  @NonNull
  public final TextView tvtext;

  private RowSchoolworkAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lltxt, @NonNull TextView tvtext) {
    this.rootView = rootView;
    this.lltxt = lltxt;
    this.tvtext = tvtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSchoolworkAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSchoolworkAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root is returned and bound; the explicit addView handles
    // attachment when requested.
    View root = inflater.inflate(R.layout.row_schoolwork_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSchoolworkAttachmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // The root cast comes first, so a wrong root type fails with ClassCastException before
      // tvtext is searched.
      LinearLayout lltxt = (LinearLayout) rootView;

      id = R.id.tvtext;
      TextView tvtext = ViewBindings.findChildViewById(rootView, id);
      if (tvtext == null) {
        break missingId;
      }

      return new RowSchoolworkAttachmentBinding((LinearLayout) rootView, lltxt, tvtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
