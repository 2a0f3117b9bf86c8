/*
 * Binds the checkin_large layout to typed fields: date and time TextViews, a search EditText with
 * its Button and Spinner, a ProgressBar and the visitorsList RecyclerView, all under a
 * RelativeLayout root. Both inflate overloads build the tree and end in bind, which resolves seven
 * ids in a fixed order and returns a holder of final fields, or throws a NullPointerException
 * naming the first id not found. No adapters or listeners are set here; the holder only exposes
 * the views.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class CheckinLargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final Spinner searchTypeChooser;

  @NonNull
  public final TextView time;

  /**
   * Typed as the AndroidX RecyclerView, so the layout must use that class under visitors_list or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView visitorsList;

  private CheckinLargeBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ProgressBar progressBar, @NonNull EditText searchBox, @NonNull Button searchBtn,
      @NonNull Spinner searchTypeChooser, @NonNull TextView time,
      @NonNull RecyclerView visitorsList) {
    this.rootView = rootView;
    this.date = date;
    this.progressBar = progressBar;
    this.searchBox = searchBox;
    this.searchBtn = searchBtn;
    this.searchTypeChooser = searchTypeChooser;
    this.time = time;
    this.visitorsList = visitorsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only lends layout params, and the addView below needs it non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.checkin_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinLargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids mix snake_case and camelCase, such as search_box next to searchBtn, and each must match
    // the layout exactly; for example, a missing searchTypeChooser stops the walk there, skipping
    // time and visitors_list.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_box;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchTypeChooser;
      Spinner searchTypeChooser = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeChooser == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.visitors_list;
      RecyclerView visitorsList = ViewBindings.findChildViewById(rootView, id);
      if (visitorsList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new CheckinLargeBinding((RelativeLayout) rootView, date, progressBar, searchBox,
          searchBtn, searchTypeChooser, time, visitorsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
