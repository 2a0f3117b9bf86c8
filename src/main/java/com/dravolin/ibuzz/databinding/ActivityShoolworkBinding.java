/*
 * Wraps the activity_shoolwork layout with the same sixteen typed views as the schoolwork toolbar
 * binding: calendar controls, calendar widget, classwork and homework buttons, event list and
 * selected-date views. Callers inflate through either inflate method or hand an existing tree to
 * bind. bind resolves every id in a fixed order and returns a binding only when all are present,
 * otherwise it throws with the name of the first missing id. getRoot returns the RelativeLayout
 * that owns all the referenced views.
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

public final class ActivityShoolworkBinding implements ViewBinding {
  /**
   * Top view of the tree; its RelativeLayout type is enforced by the cast in bind rather than by
   * the lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout calendarControls;

  @NonNull
  public final TextView calendarMonth;

  /**
   * Calendar widget from the compactcalendarview library, found by R.id.calendar_view.
   */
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
   * Only bind calls this, after confirming every view exists, so the constructor can store each
   * reference without further checks.
   */
  private ActivityShoolworkBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Inflates with a null parent and no attachment; the result is not yet part of any view
   * hierarchy.
   */
  @NonNull
  public static ActivityShoolworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoolworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the inflater only uses parent for the
    // root's layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_shoolwork, parent, false);
    // With attachToParent true, parent must be non-null or addView throws before binding starts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, inflated here or elsewhere, provided its subtree contains all sixteen ids
   * and the root itself is a RelativeLayout.
   */
  @NonNull
  public static ActivityShoolworkBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // id is set before each lookup so that a break leaves the failing id in place. Example: if
    // contents is missing, calendar_controls through classwork_btn pass, id holds R.id.contents at
    // the break, and the remaining eleven ids are not checked.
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

      // Only reached after every lookup returned a view; the cast fails with ClassCastException if
      // the root is some other layout type.
      return new ActivityShoolworkBinding((RelativeLayout) rootView, calendarControls, calendarMonth,
          calendarView, classworkBtn, contents, eventsListContainer, homeworkBtn, line, next,
          noEventsMessage, optionsLayout, previous, progressBar, selectedDate, selectedDateView,
          selectedDay);
    }
    // Turns the numeric id into its full resource name, such as com.dravolin.ibuzz:id/contents, so
    // the message points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a required view was absent, leaving no binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
