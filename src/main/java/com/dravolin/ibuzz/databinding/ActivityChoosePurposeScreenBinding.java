/*
 * Binds the activity_choose_purpose_screen layout, a LinearLayout root with twelve required
 * children. These include a check-in Button, two EditText inputs, a ListView, a profile ImageView,
 * a ProgressBar and several TextViews. bind searches for them one at a time in declaration order
 * and stops at the first missing one, reporting its resource name. Callers reach the children
 * through the public final fields, which are all set together in the single private constructor.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityChoosePurposeScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the layout ID check_in. Several fields use snake_case IDs mapped to camelCase
   * names: progress_bar and visitor_name work the same way.
   */
  @NonNull
  public final Button checkIn;

  @NonNull
  public final TextView date;

  @NonNull
  public final EditText etCardno;

  @NonNull
  public final EditText etDesc;

  /**
   * A ListView child; its adapter is not set here.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final ImageView profile;

  /**
   * A ProgressBar child from the layout ID progress_bar. This class neither shows nor hides it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView relationship;

  /**
   * Named after its layout ID textView21 as it stands.
   */
  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAddNewPurpose;

  @NonNull
  public final TextView visitorName;

  /**
   * Only bind calls this, and only after all twelve lookups have returned non-null views.
   */
  private ActivityChoosePurposeScreenBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkIn, @NonNull TextView date, @NonNull EditText etCardno,
      @NonNull EditText etDesc, @NonNull ListView listView, @NonNull ImageView profile,
      @NonNull ProgressBar progressBar, @NonNull TextView relationship,
      @NonNull TextView textView21, @NonNull TextView time, @NonNull TextView tvAddNewPurpose,
      @NonNull TextView visitorName) {
    this.rootView = rootView;
    this.checkIn = checkIn;
    this.date = date;
    this.etCardno = etCardno;
    this.etDesc = etDesc;
    this.listView = listView;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePurposeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePurposeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to size the root. attachToParent decides whether
    // addView runs, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_choose_purpose_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePurposeScreenBinding bind(@NonNull View rootView) {
    // Holds the ID being searched at each step, so the error path below can name exactly which
    // view was missing.
    int id;
    // The labeled block turns each null result into a jump to the single error path after it,
    // instead of twelve separate throws.
    missingId: {
      // Lookup order is check_in, date, etCardno, etDesc, listView, profile, progress_bar,
      // relationship, textView21, time, tvAddNewPurpose, visitor_name. Only the first missing one
      // is ever reported.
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

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      // The resource ID is progress_bar; the Java field becomes progressBar.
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

      // The last lookup. Getting past it means every earlier check has passed.
      id = R.id.visitor_name;
      TextView visitorName = ViewBindings.findChildViewById(rootView, id);
      if (visitorName == null) {
        break missingId;
      }

      return new ActivityChoosePurposeScreenBinding((LinearLayout) rootView, checkIn, date,
          etCardno, etDesc, listView, profile, progressBar, relationship, textView21, time,
          tvAddNewPurpose, visitorName);
    }
    // For example, if etDesc is absent, id still equals R.id.etDesc, getResourceName returns its
    // full name, and the remaining eight lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
