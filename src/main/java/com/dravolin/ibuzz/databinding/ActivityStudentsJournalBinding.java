/*
 * Binds the students journal layout: a LinearLayout root with a search EditText and a ListView,
 * found by the ids search_bar and students_list. inflate hands the new tree to bind, which checks
 * the two children in that order and throws on the first one missing. Both fields are therefore
 * non-null on any built instance.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityStudentsJournalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final ListView studentsList;

  private ActivityStudentsJournalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchBar, @NonNull ListView studentsList) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.studentsList = studentsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentsJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentsJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent for its layout params, but the inflater does not attach
    // it; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_students_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentsJournalBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // If both children are missing, the search bar is checked first, so the error names search_bar
    // only.
    missingId: {
      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // id is overwritten only after the search bar check has passed, so a failure here reports
      // students_list.
      id = R.id.students_list;
      ListView studentsList = ViewBindings.findChildViewById(rootView, id);
      if (studentsList == null) {
        break missingId;
      }

      return new ActivityStudentsJournalBinding((LinearLayout) rootView, searchBar, studentsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
