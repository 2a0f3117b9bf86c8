/*
 * Connects the activity_assign_work layout to typed view fields. The inflate overloads build the
 * view tree and pass its root to bind, which looks up eight required children by id and hands them
 * to the private constructor. A binding is created only once every lookup has succeeded, so its
 * fields are never null, and callers read views from them instead of calling findViewById.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityAssignWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAssignDate;

  @NonNull
  public final EditText etClasswork;

  @NonNull
  public final EditText etDueDate;

  @NonNull
  public final EditText etHomeWork;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Spinner spStatus;

  @NonNull
  public final Spinner spSubject;

  @NonNull
  public final TextView tvAttachFile;

  private ActivityAssignWorkBinding(@NonNull LinearLayout rootView, @NonNull EditText etAssignDate,
      @NonNull EditText etClasswork, @NonNull EditText etDueDate, @NonNull EditText etHomeWork,
      @NonNull RecyclerView rv, @NonNull Spinner spStatus, @NonNull Spinner spSubject,
      @NonNull TextView tvAttachFile) {
    this.rootView = rootView;
    this.etAssignDate = etAssignDate;
    this.etClasswork = etClasswork;
    this.etDueDate = etDueDate;
    this.etHomeWork = etHomeWork;
    this.rv = rv;
    this.spStatus = spStatus;
    this.spSubject = spSubject;
    this.tvAttachFile = tvAttachFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller places it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params while attachToRoot stays false, so the
    // returned view is the inflated root rather than the parent; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_assign_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignWorkBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id it sought.
    missingId: {
      id = R.id.etAssignDate;
      EditText etAssignDate = ViewBindings.findChildViewById(rootView, id);
      if (etAssignDate == null) {
        break missingId;
      }

      id = R.id.etClasswork;
      EditText etClasswork = ViewBindings.findChildViewById(rootView, id);
      if (etClasswork == null) {
        break missingId;
      }

      id = R.id.etDueDate;
      EditText etDueDate = ViewBindings.findChildViewById(rootView, id);
      if (etDueDate == null) {
        break missingId;
      }

      id = R.id.etHomeWork;
      EditText etHomeWork = ViewBindings.findChildViewById(rootView, id);
      if (etHomeWork == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.spStatus;
      Spinner spStatus = ViewBindings.findChildViewById(rootView, id);
      if (spStatus == null) {
        break missingId;
      }

      id = R.id.spSubject;
      Spinner spSubject = ViewBindings.findChildViewById(rootView, id);
      if (spSubject == null) {
        break missingId;
      }

      id = R.id.tvAttachFile;
      TextView tvAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachFile == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout and runs only after all eight
      // lookups pass.
      return new ActivityAssignWorkBinding((LinearLayout) rootView, etAssignDate, etClasswork,
          etDueDate, etHomeWork, rv, spStatus, spSubject, tvAttachFile);
    }
    // Example: if etAssignDate and etClasswork are found but etDueDate is not, id is
    // R.id.etDueDate and the message ends with its full name in package:id/etDueDate form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
