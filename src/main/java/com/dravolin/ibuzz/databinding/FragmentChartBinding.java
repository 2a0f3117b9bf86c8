/*
 * Gives typed access to the fragment_chart layout: a RelativeLayout root holding an MPAndroidChart
 * BarChart (chart1), a Button (filter) and a ProgressBar. inflate builds the view tree and hands
 * it to bind. bind checks each of the three required children in turn and throws a
 * NullPointerException with the resource name of the first absent ID, so callers never receive a
 * binding with a null field.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarChart chart1;

  @NonNull
  public final Button filter;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentChartBinding(@NonNull RelativeLayout rootView, @NonNull BarChart chart1,
      @NonNull Button filter, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.filter = filter;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chart, parent, false);
    if (attachToParent) {
      // addView is reached only when attachToParent is true. A caller passing true must therefore
      // also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart1;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. An ID placed on the root RelativeLayout would not be found here.
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.filter;
      Button filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      // The same progress_bar ID is used in frag_revamped_fee. Each lookup is scoped to its own
      // root, so the shared ID resolves to this layout's view only.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentChartBinding((RelativeLayout) rootView, chart1, filter, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
