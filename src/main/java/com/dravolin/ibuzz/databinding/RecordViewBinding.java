/*
 * Holds typed references to the views of the record_view layout, so callers can reach them without
 * repeated id lookups. A binding is created only through bind, either on a view tree that is
 * already inflated or through the inflate overloads, which inflate R.layout.record_view and pass
 * the result to bind. bind resolves each required id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so every binding it returns has all
 * its fields set. The root FrameLayout is exposed twice, through getRoot and through the public
 * root field, and both refer to the same object.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RecordViewBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree and is what getRoot returns; bind fills it by casting the
   * view it receives, not by looking up an id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dustin;

  @NonNull
  public final ImageView dustinCover;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ImageView imageAudio;

  @NonNull
  public final ImageView imageSend;

  @NonNull
  public final ImageView imageStop;

  @NonNull
  public final ImageView imageViewAttachment;

  @NonNull
  public final CardView imageViewAudio;

  @NonNull
  public final ImageView imageViewCamera;

  @NonNull
  public final ImageView imageViewEmoji;

  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final ImageView imageViewLockArrow;

  @NonNull
  public final ImageView imageViewMic;

  @NonNull
  public final CardView imageViewSend;

  @NonNull
  public final CardView imageViewStop;

  @NonNull
  public final CardView layoutAttachment;

  @NonNull
  public final LinearLayout layoutAttachmentOptions;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutDustin;

  @NonNull
  public final View layoutEffect1;

  @NonNull
  public final View layoutEffect2;

  @NonNull
  public final CardView layoutLock;

  @NonNull
  public final CardView layoutMessage;

  @NonNull
  public final LinearLayout layoutSlideCancel;

  @NonNull
  public final LinearLayout recording;

  /**
   * bind assigns this from the passed view itself rather than from a lookup, so it is identical to
   * rootView and to the result of getRoot.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView textViewSlide;

  @NonNull
  public final TextView textViewTime;

  /**
   * Only bind calls this, and only after every argument has been checked for null; the fields are
   * final, so these references stay the same for the life of the binding.
   */
  private RecordViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView dustin,
      @NonNull ImageView dustinCover, @NonNull EditText editTextMessage,
      @NonNull ImageView imageAudio, @NonNull ImageView imageSend, @NonNull ImageView imageStop,
      @NonNull ImageView imageViewAttachment, @NonNull CardView imageViewAudio,
      @NonNull ImageView imageViewCamera, @NonNull ImageView imageViewEmoji,
      @NonNull ImageView imageViewLock, @NonNull ImageView imageViewLockArrow,
      @NonNull ImageView imageViewMic, @NonNull CardView imageViewSend,
      @NonNull CardView imageViewStop, @NonNull CardView layoutAttachment,
      @NonNull LinearLayout layoutAttachmentOptions, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout layoutDustin, @NonNull View layoutEffect1, @NonNull View layoutEffect2,
      @NonNull CardView layoutLock, @NonNull CardView layoutMessage,
      @NonNull LinearLayout layoutSlideCancel, @NonNull LinearLayout recording,
      @NonNull FrameLayout root, @NonNull TextView textViewSlide, @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.dustin = dustin;
    this.dustinCover = dustinCover;
    this.editTextMessage = editTextMessage;
    this.imageAudio = imageAudio;
    this.imageSend = imageSend;
    this.imageStop = imageStop;
    this.imageViewAttachment = imageViewAttachment;
    this.imageViewAudio = imageViewAudio;
    this.imageViewCamera = imageViewCamera;
    this.imageViewEmoji = imageViewEmoji;
    this.imageViewLock = imageViewLock;
    this.imageViewLockArrow = imageViewLockArrow;
    this.imageViewMic = imageViewMic;
    this.imageViewSend = imageViewSend;
    this.imageViewStop = imageViewStop;
    this.layoutAttachment = layoutAttachment;
    this.layoutAttachmentOptions = layoutAttachmentOptions;
    this.layoutContainer = layoutContainer;
    this.layoutDustin = layoutDustin;
    this.layoutEffect1 = layoutEffect1;
    this.layoutEffect2 = layoutEffect2;
    this.layoutLock = layoutLock;
    this.layoutMessage = layoutMessage;
    this.layoutSlideCancel = layoutSlideCancel;
    this.recording = recording;
    this.root = root;
    this.textViewSlide = textViewSlide;
    this.textViewTime = textViewTime;
  }

  /**
   * Returns the outermost FrameLayout, the view a caller places into a window or parent; it is the
   * same instance as the root field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the layout root's layout parameters are not
   * resolved against any container, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static RecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives attach set to false and uses parent only to build matching layout
   * parameters; when attachToParent is true the view is added below, so parent must then be
   * non-null or that call throws a NullPointerException.
   */
  @NonNull
  public static RecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or mistyped child surfaces here as an exception from bind, possibly after the
    // view has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the expected ids, not only one produced by inflate;
   * rootView must be a FrameLayout or the casts further down throw ClassCastException.
   */
  @NonNull
  public static RecordViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved, so that when the labeled block is left early, the
    // code after it knows which view was missing.
    int id;
    // Each failed lookup breaks out of this block, and only a complete pass reaches the return
    // inside it, so reaching the code after the closing brace always means a view was not found.
    missingId: {
      id = R.id.dustin;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // has it; the result is cast on assignment, so a view with this id but a different type
      // throws ClassCastException instead of reaching the null check.
      ImageView dustin = ViewBindings.findChildViewById(rootView, id);
      if (dustin == null) {
        // Lookups stop at the first gap: if both dustin and textViewTime were absent, only dustin
        // would be reported.
        break missingId;
      }

      id = R.id.dustin_cover;
      ImageView dustinCover = ViewBindings.findChildViewById(rootView, id);
      if (dustinCover == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.imageAudio;
      ImageView imageAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageAudio == null) {
        break missingId;
      }

      id = R.id.imageSend;
      ImageView imageSend = ViewBindings.findChildViewById(rootView, id);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.imageStop;
      ImageView imageStop = ViewBindings.findChildViewById(rootView, id);
      if (imageStop == null) {
        break missingId;
      }

      id = R.id.imageViewAttachment;
      ImageView imageViewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAttachment == null) {
        break missingId;
      }

      id = R.id.imageViewAudio;
      CardView imageViewAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAudio == null) {
        break missingId;
      }

      id = R.id.imageViewCamera;
      ImageView imageViewCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCamera == null) {
        break missingId;
      }

      id = R.id.imageViewEmoji;
      ImageView imageViewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmoji == null) {
        break missingId;
      }

      id = R.id.imageViewLock;
      ImageView imageViewLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLock == null) {
        break missingId;
      }

      id = R.id.imageViewLockArrow;
      ImageView imageViewLockArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLockArrow == null) {
        break missingId;
      }

      id = R.id.imageViewMic;
      ImageView imageViewMic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMic == null) {
        break missingId;
      }

      id = R.id.imageViewSend;
      CardView imageViewSend = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSend == null) {
        break missingId;
      }

      id = R.id.imageViewStop;
      CardView imageViewStop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStop == null) {
        break missingId;
      }

      id = R.id.layoutAttachment;
      CardView layoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachment == null) {
        break missingId;
      }

      id = R.id.layoutAttachmentOptions;
      LinearLayout layoutAttachmentOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachmentOptions == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutDustin;
      LinearLayout layoutDustin = ViewBindings.findChildViewById(rootView, id);
      if (layoutDustin == null) {
        break missingId;
      }

      id = R.id.layoutEffect1;
      View layoutEffect1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutEffect1 == null) {
        break missingId;
      }

      id = R.id.layoutEffect2;
      View layoutEffect2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutEffect2 == null) {
        break missingId;
      }

      id = R.id.layoutLock;
      CardView layoutLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      CardView layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layoutSlideCancel;
      LinearLayout layoutSlideCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlideCancel == null) {
        break missingId;
      }

      id = R.id.recording;
      LinearLayout recording = ViewBindings.findChildViewById(rootView, id);
      if (recording == null) {
        break missingId;
      }

      // No lookup happens here and id is not updated, because root is rootView itself; a root of
      // the wrong type fails with ClassCastException rather than with the missing-view message.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.textViewSlide;
      TextView textViewSlide = ViewBindings.findChildViewById(rootView, id);
      if (textViewSlide == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and root end up referring to the
      // same FrameLayout.
      return new RecordViewBinding((FrameLayout) rootView, dustin, dustinCover, editTextMessage,
          imageAudio, imageSend, imageStop, imageViewAttachment, imageViewAudio, imageViewCamera,
          imageViewEmoji, imageViewLock, imageViewLockArrow, imageViewMic, imageViewSend,
          imageViewStop, layoutAttachment, layoutAttachmentOptions, layoutContainer, layoutDustin,
          layoutEffect1, layoutEffect2, layoutLock, layoutMessage, layoutSlideCancel, recording,
          root, textViewSlide, textViewTime);
    }
    // This is reached only through a break, so id holds the first id that resolved to null; for
    // example, if only textViewTime were absent, every earlier lookup succeeds, id is
    // R.id.textViewTime, and getResourceName turns it into that resource's full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to handle
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
