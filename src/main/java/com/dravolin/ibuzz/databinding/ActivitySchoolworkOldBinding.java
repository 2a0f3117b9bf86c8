/*
 * Binds a RelativeLayout-rooted layout built around a CompactCalendarView. The layout also holds
 * month and date text views, previous and next image buttons, classwork and homework buttons, a
 * ScrollView, a LinearLayout events container, a progress bar and a plain divider view. inflate
 * builds the tree from R.layout.activity_schoolwork_old, and bind finds all sixteen children by id
 * in a fixed order before passing them to the private constructor. Every child is required, and
 * the first absent one ends binding with a NullPointerException that names its resource.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

public final class ActivitySchoolworkOldBinding implements ViewBinding {
  /**
   * Root RelativeLayout. bind casts its argument to this type after the sixteen lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout calendarControls;

  @NonNull
  public final TextView calendarMonth;

  @NonNull
  public final CompactCalendarView calendarView;

  @NonNull
  public final Button classworkBtn;

  @NonNull
  public final ScrollView contents;

  @NonNull
  public final LinearLayout eventsListContainer;

  @NonNull
  public final Button homeworkBtn;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final TextView noEventsMessage;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final ImageButton previous;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView selectedDate;

  @NonNull
  public final RelativeLayout selectedDateView;

  @NonNull
  public final TextView selectedDay;

  /**
   * Stores every reference as given. Nothing is checked again here, because bind has already
   * rejected nulls.
   */
  private ActivitySchoolworkOldBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout calendarControls, @NonNull TextView calendarMonth,
      @NonNull CompactCalendarView calendarView, @NonNull Button classworkBtn,
      @NonNull ScrollView contents, @NonNull LinearLayout eventsListContainer,
      @NonNull Button homeworkBtn, @NonNull View line, @NonNull ImageButton next,
      @NonNull TextView noEventsMessage, @NonNull LinearLayout optionsLayout,
      @NonNull ImageButton previous, @NonNull ProgressBar progressBar,
      @NonNull TextView selectedDate, @NonNull RelativeLayout selectedDateView,
      @NonNull TextView selectedDay) {
    this.rootView = rootView;
    this.calendarControls = calendarControls;
    this.calendarMonth = calendarMonth;
    this.calendarView = calendarView;
    this.classworkBtn = classworkBtn;
    this.contents = contents;
    this.eventsListContainer = eventsListContainer;
    this.homeworkBtn = homeworkBtn;
    this.line = line;
    this.next = next;
    this.noEventsMessage = noEventsMessage;
    this.optionsLayout = optionsLayout;
    this.previous = previous;
    this.progressBar = progressBar;
    this.selectedDate = selectedDate;
    this.selectedDateView = selectedDateView;
    this.selectedDay = selectedDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolworkOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolworkOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, because attachToRoot is false. Actual attachment is the
    // addView step below.
    View root = inflater.inflate(R.layout.activity_schoolwork_old, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolworkOldBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break reports the right view. For example, if
    // next is missing, everything up to line has been found and id is R.id.next when the block is
    // left.
    missingId: {
      id = R.id.calendar_controls;
      RelativeLayout calendarControls = ViewBindings.findChildViewById(rootView, id);
      if (calendarControls == null) {
        break missingId;
      }

      id = R.id.calendar_month;
      TextView calendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonth == null) {
        break missingId;
      }

      // The search covers only the subtree under this binding's root, so an id name shared with
      // other layouts does not cross between them.
      id = R.id.calendar_view;
      CompactCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.classwork_btn;
      Button classworkBtn = ViewBindings.findChildViewById(rootView, id);
      if (classworkBtn == null) {
        break missingId;
      }

      id = R.id.contents;
      ScrollView contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.events_list_container;
      LinearLayout eventsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventsListContainer == null) {
        break missingId;
      }

      id = R.id.homework_btn;
      Button homeworkBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeworkBtn == null) {
        break missingId;
      }

      // A view of class View is still required; its absence stops binding like any other.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.no_events_message;
      TextView noEventsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noEventsMessage == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageButton previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selected_date;
      TextView selectedDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedDate == null) {
        break missingId;
      }

      id = R.id.selected_date_view;
      RelativeLayout selectedDateView = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateView == null) {
        break missingId;
      }

      id = R.id.selected_day;
      TextView selectedDay = ViewBindings.findChildViewById(rootView, id);
      if (selectedDay == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null. The cast assumes a RelativeLayout
      // root.
      return new ActivitySchoolworkOldBinding((RelativeLayout) rootView, calendarControls,
          calendarMonth, calendarView, classworkBtn, contents, eventsListContainer, homeworkBtn,
          line, next, noEventsMessage, optionsLayout, previous, progressBar, selectedDate,
          selectedDateView, selectedDay);
    }
    // Converts the id left by the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
