/*
 * Binds the image editing layout, which pairs a PhotoEditorView with a comment field, tool rows, a
 * submit label and a current-tool label under a LinearLayout root. Layout inflation and attaching
 * to a parent are done in inflate, which then delegates to bind. bind searches for each required
 * child by id in a set order and throws on the first one it cannot find. The one exception is
 * llcontainer, which bind takes from the root itself instead of searching for it. As a result,
 * that field and getRoot() refer to the same view.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class ActivityEditImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivBrush;

  @NonNull
  public final LinearLayout llBrush;

  @NonNull
  public final LinearLayout llEraser;

  @NonNull
  public final LinearLayout llText;

  /**
   * This is the same object as rootView, because bind assigns it from the root and not from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout llcontainer;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView txtCurrentTool;

  /**
   * The constructor is private, so a binding exists only after bind has resolved every view. The
   * fields cannot be reassigned afterwards.
   */
  private ActivityEditImageBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView imgClose, @NonNull ImageView ivBrush, @NonNull LinearLayout llBrush,
      @NonNull LinearLayout llEraser, @NonNull LinearLayout llText,
      @NonNull LinearLayout llcontainer, @NonNull PhotoEditorView photoEditorView,
      @NonNull TextView tvSubmit, @NonNull TextView txtCurrentTool) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.imgClose = imgClose;
    this.ivBrush = ivBrush;
    this.llBrush = llBrush;
    this.llEraser = llEraser;
    this.llText = llText;
    this.llcontainer = llcontainer;
    this.photoEditorView = photoEditorView;
    this.tvSubmit = tvSubmit;
    this.txtCurrentTool = txtCurrentTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that only need the detached view, for example to pass to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and never attaches the view itself.
    // The manual addView that follows makes sure the returned binding always wraps the layout
    // root. A null parent together with attachToParent true throws a NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.activity_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, so if several views are missing the exception names the
    // earliest one, for example etComment before imgClose.
    missingId: {
      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivBrush;
      ImageView ivBrush = ViewBindings.findChildViewById(rootView, id);
      if (ivBrush == null) {
        break missingId;
      }

      id = R.id.llBrush;
      LinearLayout llBrush = ViewBindings.findChildViewById(rootView, id);
      if (llBrush == null) {
        break missingId;
      }

      id = R.id.llEraser;
      LinearLayout llEraser = ViewBindings.findChildViewById(rootView, id);
      if (llEraser == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      // The root is cast without any id check and id is not updated here, so a root that is not a
      // LinearLayout throws ClassCastException at this line, not the missing-view exception.
      LinearLayout llcontainer = (LinearLayout) rootView;

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.txtCurrentTool;
      TextView txtCurrentTool = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTool == null) {
        break missingId;
      }

      return new ActivityEditImageBinding((LinearLayout) rootView, etComment, imgClose, ivBrush,
          llBrush, llEraser, llText, llcontainer, photoEditorView, tvSubmit, txtCurrentTool);
    }
    // Only reached through a break. At that point id is the resource id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
