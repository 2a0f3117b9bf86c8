/*
 * Binds the student create screen, whose LinearLayout root holds a comment field, attachment and
 * camera images, several containers, two RecyclerViews and text views, one of them a
 * GroupIdentityView. inflate builds the tree and bind resolves each child by id in a fixed order,
 * stopping at the first required view that is missing. Only titleTextView and tvTitle may be null
 * afterwards. mainLayout is the root itself rather than a child lookup, so it and getRoot return
 * the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.views.GroupIdentityView;

public final class ActivityStudentCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llStuAttachment;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final LinearLayout llUpdatedComment;

  @NonNull
  public final LinearLayout llteacherAttachmnt;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvSubmittedData;

  /**
   * Nullable because bind looks it up without a required check; callers must test it for null
   * before use.
   */
  @Nullable
  public final TextView titleTextView;

  @NonNull
  public final TextView tvAssignedDate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDueDate;

  /**
   * Typed as the app's GroupIdentityView rather than a TextView. The view with this id must be
   * that class, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final GroupIdentityView tvSubject;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * May be null for the same reason as titleTextView: its lookup in bind has no required check.
   */
  @Nullable
  public final TextView tvTitle;

  /**
   * Takes every view already resolved by bind. It is private, so instances come only from bind.
   */
  private ActivityStudentCreateBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView ivAttachment, @NonNull ImageView ivCamera,
      @NonNull LinearLayout llAttachment, @NonNull LinearLayout llStuAttachment,
      @NonNull LinearLayout llSubmit, @NonNull LinearLayout llUpdatedComment,
      @NonNull LinearLayout llteacherAttachmnt, @NonNull LinearLayout mainLayout,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvSubmittedData,
      @Nullable TextView titleTextView, @NonNull TextView tvAssignedDate,
      @NonNull TextView tvCancel, @NonNull TextView tvComment, @NonNull TextView tvDescription,
      @NonNull TextView tvDueDate, @NonNull GroupIdentityView tvSubject,
      @NonNull TextView tvSubjectName, @NonNull TextView tvSubmit, @Nullable TextView tvTitle) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivAttachment = ivAttachment;
    this.ivCamera = ivCamera;
    this.llAttachment = llAttachment;
    this.llStuAttachment = llStuAttachment;
    this.llSubmit = llSubmit;
    this.llUpdatedComment = llUpdatedComment;
    this.llteacherAttachmnt = llteacherAttachmnt;
    this.mainLayout = mainLayout;
    this.rvData = rvData;
    this.rvSubmittedData = rvSubmittedData;
    this.titleTextView = titleTextView;
    this.tvAssignedDate = tvAssignedDate;
    this.tvCancel = tvCancel;
    this.tvComment = tvComment;
    this.tvDescription = tvDescription;
    this.tvDueDate = tvDueDate;
    this.tvSubject = tvSubject;
    this.tvSubjectName = tvSubjectName;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The view is attached below, and
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_student_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentCreateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Each required lookup stores its id in id before the check. When a check fails and control
    // leaves the block, id names the missing view, and later lookups are not attempted. For
    // example, if ivCamera is absent, etComment and ivAttachment are found, id is R.id.ivCamera,
    // and the error names ivCamera.
    missingId: {
      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.llAttachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.llStuAttachment;
      LinearLayout llStuAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llStuAttachment == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.llUpdatedComment;
      LinearLayout llUpdatedComment = ViewBindings.findChildViewById(rootView, id);
      if (llUpdatedComment == null) {
        break missingId;
      }

      id = R.id.llteacherAttachmnt;
      LinearLayout llteacherAttachmnt = ViewBindings.findChildViewById(rootView, id);
      if (llteacherAttachmnt == null) {
        break missingId;
      }

      // The root doubles as mainLayout, so no lookup or null check is needed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rvSubmittedData;
      RecyclerView rvSubmittedData = ViewBindings.findChildViewById(rootView, id);
      if (rvSubmittedData == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);

      // The optional titleTextView lookup above leaves id unchanged, so a failure here still
      // reports tvAssignedDate.
      id = R.id.tvAssignedDate;
      TextView tvAssignedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedDate == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      // The lookup is typed to GroupIdentityView. A view with this id of another class makes this
      // assignment throw, instead of breaking out to the error below.
      id = R.id.tvSubject;
      GroupIdentityView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);

      // Reaching here means all 18 required lookups succeeded. rootView is passed twice, once as
      // the root and once as mainLayout.
      return new ActivityStudentCreateBinding((LinearLayout) rootView, etComment, ivAttachment,
          ivCamera, llAttachment, llStuAttachment, llSubmit, llUpdatedComment, llteacherAttachmnt,
          mainLayout, rvData, rvSubmittedData, titleTextView, tvAssignedDate, tvCancel, tvComment,
          tvDescription, tvDueDate, tvSubject, tvSubjectName, tvSubmit, tvTitle);
    }
    // getResourceName yields the package:type/entry form, such as a name ending in id/ivCamera. It
    // throws Resources.NotFoundException if id names no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
