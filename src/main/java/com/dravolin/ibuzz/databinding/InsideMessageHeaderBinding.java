/*
 * Binds the inside_message_header layout, a LinearLayout root with four TextViews under the ids
 * tvDelete, tvForward, tvReply and tvReplyAll. inflate creates the views and hands the root to
 * bind. bind finds each TextView by id in that order and throws naming the first absent id, so a
 * returned binding always has all four set.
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

public final class InsideMessageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyAll;

  /**
   * Private, so instances come only through bind after all four lookups succeed.
   */
  private InsideMessageHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete,
      @NonNull TextView tvForward, @NonNull TextView tvReply, @NonNull TextView tvReplyAll) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvForward = tvForward;
    this.tvReply = tvReply;
    this.tvReplyAll = tvReplyAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsideMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent shapes the root's layout params, and attaching is a separate addView call made only
   * when attachToParent is true. Passing true with a null parent throws NullPointerException.
   */
  @NonNull
  public static InsideMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inside_message_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup, and a null result leaves it on the failing id. For
   * example, it stays R.id.tvReply when tvDelete and tvForward exist but tvReply does not.
   */
  @NonNull
  public static InsideMessageHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvForward;
      TextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvReplyAll;
      TextView tvReplyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyAll == null) {
        break missingId;
      }

      return new InsideMessageHeaderBinding((LinearLayout) rootView, tvDelete, tvForward, tvReply,
          tvReplyAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
