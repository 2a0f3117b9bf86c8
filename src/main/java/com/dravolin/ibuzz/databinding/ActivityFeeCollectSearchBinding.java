/*
 * Binds the fee collection search layout, which has two text inputs, a year spinner, a search
 * label and a RecyclerView for results under a LinearLayout root. Inflation and optional
 * attachment go through inflate, which always finishes in bind. bind resolves each required child
 * by id in order and stops at the first one missing with an exception that names it. The binding
 * only holds the found views, and no listeners or adapters are set here.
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

public final class ActivityFeeCollectSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAdNo;

  @NonNull
  public final EditText etStuName;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Spinner spYear;

  @NonNull
  public final TextView tvSearch;

  /**
   * The private constructor receives views that bind has already checked for null. The fields are
   * final, so they always point at those same views.
   */
  private ActivityFeeCollectSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etAdNo,
      @NonNull EditText etStuName, @NonNull RecyclerView rvData, @NonNull Spinner spYear,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etAdNo = etAdNo;
    this.etStuName = etStuName;
    this.rvData = rvData;
    this.spYear = spYear;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeCollectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeCollectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView attaches the root afterwards, and it
    // throws a NullPointerException when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fee_collect_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeCollectSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so breaking out leaves id on the missing view.
    // For example, if spYear is absent but the views before it exist, the message names spYear.
    missingId: {
      id = R.id.etAdNo;
      EditText etAdNo = ViewBindings.findChildViewById(rootView, id);
      if (etAdNo == null) {
        break missingId;
      }

      id = R.id.etStuName;
      EditText etStuName = ViewBindings.findChildViewById(rootView, id);
      if (etStuName == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.spYear;
      Spinner spYear = ViewBindings.findChildViewById(rootView, id);
      if (spYear == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Requires a LinearLayout root. Any other root type throws ClassCastException here, after
      // all the lookups have succeeded.
      return new ActivityFeeCollectSearchBinding((LinearLayout) rootView, etAdNo, etStuName, rvData,
          spYear, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
