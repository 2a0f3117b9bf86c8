/*
 * Binds the selected_visitor_screen layout, a RelativeLayout with fourteen tracked children: a
 * button, text and edit fields, a list, a progress bar, an image and a LinearLayout. bind looks
 * each one up in a fixed order; thirteen must be present, and the first missing one causes a
 * NullPointerException naming its ID, while ll may be absent and is stored as null. Both inflate
 * overloads end in bind, and the private constructor is reached only after every required lookup
 * succeeds.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

/**
 * A view binding class for the selected_visitor_screen layout.
 *
 * <p>Bindings should be obtained through {@link #inflate(android.view.LayoutInflater)},
 * {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}, or one of the
 * static {@link #bind} convenience methods.</p>
 */
@SuppressWarnings("unused")
public final class SelectedVisitorScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button checkIn;

  @NonNull
  public final TextView date;

  @NonNull
  public final EditText etCardno;

  @NonNull
  public final EditText etDesc;

  /**
   * Typed as TextView, not EditText like etCardno and etDesc, so only TextView methods are
   * available without a cast.
   */
  @NonNull
  public final TextView etVisitoradd;

  @NonNull
  public final ListView listView;

  /**
   * The only nullable field; callers must check it for null before use, since bind stores null
   * when no view with this ID is found.
   */
  @Nullable
  public final LinearLayout ll;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView relationship;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAddNewPurpose;

  @NonNull
  public final TextView visitorName;

  /**
   * Arguments follow the same order as the lookups in bind; every one except ll is required to be
   * non-null.
   */
  private SelectedVisitorScreenBinding(@NonNull RelativeLayout rootView, @NonNull Button checkIn,
      @NonNull TextView date, @NonNull EditText etCardno, @NonNull EditText etDesc,
      @NonNull TextView etVisitoradd, @NonNull ListView listView, @Nullable LinearLayout ll,
      @NonNull ImageView profile, @NonNull ProgressBar progressBar,
      @NonNull TextView relationship, @NonNull TextView textView21, @NonNull TextView time,
      @NonNull TextView tvAddNewPurpose, @NonNull TextView visitorName) {
    this.rootView = rootView;
    this.checkIn = checkIn;
    this.date = date;
    this.etCardno = etCardno;
    this.etDesc = etDesc;
    this.etVisitoradd = etVisitoradd;
    this.listView = listView;
    this.ll = ll;
    this.profile = profile;
    this.progressBar = progressBar;
    this.relationship = relationship;
    this.textView21 = textView21;
    this.time = time;
    this.tvAddNewPurpose = tvAddNewPurpose;
    this.visitorName = visitorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedVisitorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedVisitorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so the returned binding wraps the inflated
    // root; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.selected_visitor_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedVisitorScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each required lookup so the error path can name the view that was
      // not found; for example, if only progress_bar is missing, the block exits at that check and
      // the message names progress_bar.
      id = R.id.check_in;
      Button checkIn = ViewBindings.findChildViewById(rootView, id);
      if (checkIn == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.etCardno;
      EditText etCardno = ViewBindings.findChildViewById(rootView, id);
      if (etCardno == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etVisitoradd;
      TextView etVisitoradd = ViewBindings.findChildViewById(rootView, id);
      if (etVisitoradd == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      LinearLayout ll = ViewBindings.findChildViewById(rootView, R.id.ll);

      // The ll lookup above skips id, so a missing ll never reaches the error path, and id still
      // holds R.id.listView until profile is tried here.
      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relationship;
      TextView relationship = ViewBindings.findChildViewById(rootView, id);
      if (relationship == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvAddNewPurpose;
      TextView tvAddNewPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewPurpose == null) {
        break missingId;
      }

      id = R.id.visitor_name;
      TextView visitorName = ViewBindings.findChildViewById(rootView, id);
      if (visitorName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException; ll is passed on
      // even when it is null.
      return new SelectedVisitorScreenBinding((RelativeLayout) rootView, checkIn, date, etCardno,
          etDesc, etVisitoradd, listView, ll, profile, progressBar, relationship, textView21, time,
          tvAddNewPurpose, visitorName);
    }
    // Reached only through a break, so id is always one of the thirteen required IDs and never
    // R.id.ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
