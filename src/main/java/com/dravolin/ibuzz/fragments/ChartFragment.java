/*
 * Fetches one dashboard chart and redraws it each time its filter selection changes. chartId and
 * chartKey must be set on the fields before the view is created, because onViewCreated starts the
 * first load with them; they survive recreation through the saved instance state. Each answer
 * replaces chartData, and showChart rebuilds the bar data and the axis labels from it. The filter
 * dialog toggles selection flags inside chartData.filters in place, so the next load sends them
 * through getSelectedFilters, while filterCategory tracks which filter's options the dialog's
 * right list shows.
 */
package com.dravolin.ibuzz.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.FilterCategoryAdapter;
import com.dravolin.ibuzz.adapters.FilterSubCatAdapter;
import com.dravolin.ibuzz.apis.interfaces.dashboard.ApiDashboardService;
import com.dravolin.ibuzz.apis.interfaces.dashboard.BYChartFilter;
import com.dravolin.ibuzz.apis.interfaces.dashboard.Bar_Data;
import com.dravolin.ibuzz.apis.interfaces.dashboard.ChartFilterOption;
import com.dravolin.ibuzz.apis.interfaces.dashboard.Chart_Data;
import com.dravolin.ibuzz.apis.interfaces.dashboard.DashboardApiResponse;
import com.dravolin.ibuzz.apis.interfaces.dashboard.OnFilterSelector;
import com.dravolin.ibuzz.databinding.ActivityFilterScreenBinding;
import com.dravolin.ibuzz.databinding.FragmentChartBinding;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.services.App;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.views.ChartCustom.MyValueFormatter;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One page of the dashboard pager (DashBoardNavigationFragment), made by newInstance(layout) with
 * the header's chartId and chartKey set on its fields. It posts them to the dashboard chart service
 * and shows the answer in the bar chart: one stacked bar per result (its bar_name under it on the x
 * axis), one part per legend. When the chart has filters, the Filter button opens them
 * (activity_filter_screen): Apply reloads the chart with the selected options, Clear with none.
 */
public class ChartFragment extends Fragment implements OnFilterSelector {

    /**
     * Argument key of the layout resource passed to newInstance.
     */
    private static final String ARG_LAYOUT = "layout_res";
    /**
     * Keys for chartId and chartKey: the fields are set by the creator rather than from the
     * arguments, so a recreated fragment would start with them null.
     */
    private static final String STATE_CHART_ID = "chart_id";
    private static final String STATE_CHART_KEY = "chart_key";

    /** Colours of the parts of a bar, one per legend in turn. */
    private static final int[] COLORS = {
            Color.parseColor("#03A9F4"), Color.parseColor("#8BC34A"), Color.parseColor("#FF9800"),
            Color.parseColor("#E91E63"), Color.parseColor("#9C27B0"), Color.parseColor("#607D8B")
    };

    /**
     * Sent as chart_id and chart_key on every load.
     */
    public String chartId;
    public String chartKey;

    /**
     * Bound as FragmentChartBinding whatever layout was passed, so that layout must contain the
     * filter, progressBar and chart1 views.
     */
    private FragmentChartBinding binding;
    /** The last chart the service returned; its filters hold the options the user selects. */
    private Chart_Data chartData;
    /**
     * Index in chartData.filters of the filter whose options the dialog shows; reset to 0 each
     * time the dialog opens.
     */
    private int filterCategory;

    public static ChartFragment newInstance(int layoutRes) {
        ChartFragment fragment = new ChartFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT, layoutRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved value wins when present; otherwise the field keeps its current value.
        if (savedInstanceState != null) {
            chartId = savedInstanceState.getString(STATE_CHART_ID, chartId);
            chartKey = savedInstanceState.getString(STATE_CHART_KEY, chartKey);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CHART_ID, chartId);
        outState.putString(STATE_CHART_KEY, chartKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to fragment_chart when there are no arguments or no layout key.
        int layoutRes = getArguments() != null
                ? getArguments().getInt(ARG_LAYOUT, R.layout.fragment_chart) : R.layout.fragment_chart;
        View view = inflater.inflate(layoutRes, container, false);
        binding = FragmentChartBinding.bind(view);
        // Stays hidden until showChart finds filters in an answer.
        binding.filter.setVisibility(View.GONE);
        binding.filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilters();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadChart();
    }

    /**
     * Posts chart_id, chart_key and the selected filters (a JSON object of filter name to the keys
     * of its selected options; {} before the first answer) to get-dashboard-charts-data.
     */
    private void loadChart() {
        // Hidden again in onCompleted or onError, whichever ends the call.
        binding.progressBar.setVisibility(View.VISIBLE);
        // Gson turns a map with "class" selecting keys "1" and "3" into {"class":["1","3"]}.
        HashMap<String, ArrayList<String>> selected = chartData != null
                ? chartData.getSelectedFilters() : new HashMap<String, ArrayList<String>>();
        // Captured here so the error callback does not call getActivity after the request.
        final Activity activity = getActivity();
        // The request runs on a new thread, and the callbacks run on the main thread, where the
        // views may be touched.
        ServiceGenerator.createAppService(App.DASHBOARD, ApiDashboardService.class,
                        UserSession.getInstance().getToken())
                .createPost(chartId, new Gson().toJson(selected), chartKey)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DashboardApiResponse>() {
                    @Override
                    public void onCompleted() {
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ChartFragment", "Chart fetch error: " + e.getMessage(), e);
                        binding.progressBar.setVisibility(View.GONE);
                        // getString needs an attached fragment, so the alert is skipped once it is
                        // detached.
                        if (isAdded()) {
                            Alert.show(activity, getString(R.string.error), e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(DashboardApiResponse response) {
                        // A null charts field is replaced by an empty Chart_Data, so showChart and
                        // showFilters never work on null.
                        chartData = response.getData().charts != null
                                ? response.getData().charts : new Chart_Data();
                        showChart();
                    }
                });
    }

    private void showChart() {
        // Final because the axis formatter reads it after this method returns.
        final List<String> barNames = chartData.getBarNames();
        List<Bar_Data> results = chartData.results != null ? chartData.results : new ArrayList<Bar_Data>();
        String[] legends = chartData.legends != null
                ? chartData.legends.toArray(new String[0]) : new String[0];

        List<BarEntry> entries = new ArrayList<>();
        // Bar i stands at x = i and its values become the stacked parts in order, with null read
        // as 0; bar_values [3.0, null, 2.5] gives parts {3, 0, 2.5}.
        for (int i = 0; i < results.size(); i++) {
            List<Double> values = results.get(i).bar_values;
            float[] parts = new float[values != null ? values.size() : 0];
            for (int j = 0; j < parts.length; j++) {
                parts[j] = values.get(j) != null ? values.get(j).floatValue() : 0f;
            }
            entries.add(new BarEntry(i, parts));
        }

        // With one legend the set is labelled by it; with several, the stack labels name the parts
        // and the set label is empty.
        BarDataSet dataSet = new BarDataSet(entries, legends.length == 1 ? legends[0] : "");
        dataSet.setStackLabels(legends);
        // At least one colour, so setColors never gets an empty array when there are no legends;
        // past six legends the colours repeat, the seventh taking the first.
        int[] colors = new int[Math.max(legends.length, 1)];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = COLORS[i % COLORS.length];
        }
        dataSet.setColors(colors);

        BarData data = new BarData(dataSet);
        data.setValueFormatter(new MyValueFormatter());

        // Bars stand at x = 0, 1, 2 ..., so each whole x is the index of a bar name.
        XAxis xAxis = binding.chart1.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Rounds the axis value to a bar index, so 2.0 gives barNames.get(2); an index
                // outside the names gives an empty label.
                int index = Math.round(value);
                return index >= 0 && index < barNames.size() ? barNames.get(index) : "";
            }
        });
        binding.chart1.setData(data);

        // The button appears only when there is at least one filter, which keeps showFilters from
        // reading filters.get(0) on an empty list.
        boolean hasFilters = chartData.filters != null && !chartData.filters.isEmpty();
        binding.filter.setVisibility(hasFilters ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the filters on the left list with the count of selected options, and the options of
     * the tapped filter on the right; tapping an option selects or deselects it.
     */
    private void showFilters() {
        // The dialog changes these objects in place, so the selection lives in chartData until the
        // next answer replaces it.
        final ArrayList<BYChartFilter> filters = chartData.filters;
        filterCategory = 0;
        final ActivityFilterScreenBinding filterBinding =
                ActivityFilterScreenBinding.inflate(LayoutInflater.from(getActivity()));
        final FilterCategoryAdapter categoryAdapter = new FilterCategoryAdapter(filters, getActivity());
        // Starts on the first filter's options, matching filterCategory 0.
        final FilterSubCatAdapter optionAdapter =
                new FilterSubCatAdapter(filters.get(0).values, getActivity());
        filterBinding.parentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        filterBinding.parentList.setAdapter(categoryAdapter);
        filterBinding.childList.setLayoutManager(new LinearLayoutManager(getActivity()));
        filterBinding.childList.setAdapter(optionAdapter);

        // A left-row tap swaps the right adapter's data source to that filter's options and
        // remembers the filter for option taps.
        onRowClick(filterBinding.parentList, new RowClick() {
            @Override
            public void onRowClick(int position) {
                filterCategory = position;
                optionAdapter.dataSource = filters.get(position).values;
                optionAdapter.notifyDataSetChanged();
            }
        });
        onRowClick(filterBinding.childList, new RowClick() {
            @Override
            public void onRowClick(int position) {
                // After the toggle, both lists are redrawn so the option's mark and the left row's
                // count of selected options change together.
                filters.get(filterCategory).selectDeselectOption(position);
                optionAdapter.notifyDataSetChanged();
                categoryAdapter.notifyItemChanged(filterCategory);
            }
        });

        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(filterBinding.getRoot());
        filterBinding.applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the reload, so the dialog closes while the request is still
                // running.
                dialog.dismiss();
                apply();
            }
        });
        filterBinding.clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                clear();
            }
        });
        dialog.show();
    }

    /** Reloads the chart with the selected options. */
    @Override
    public void apply() {
        loadChart();
    }

    /** Deselects every option and reloads the chart unfiltered. */
    @Override
    public void clear() {
        // Sets each option's is_selected to 0 in chartData, the same filters loadChart reads its
        // selection from.
        for (BYChartFilter filter : chartData.filters) {
            for (ChartFilterOption option : filter.values) {
                option.is_selected = 0;
            }
        }
        loadChart();
    }

    private interface RowClick {
        void onRowClick(int position);
    }

    /** Gives each row of the list, as it appears, a click listener that reports its position. */
    private static void onRowClick(final RecyclerView list, final RowClick click) {
        // Listeners are attached as rows appear, since the adapters take none. The position is
        // read at click time, so a recycled row reports its current position, and NO_POSITION (a
        // row being removed or a changing adapter) is ignored.
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = list.getChildAdapterPosition(v);
                        if (position != RecyclerView.NO_POSITION) {
                            click.onRowClick(position);
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Cleared on detach so that rows waiting in the recycler pool hold no listener
                // until they attach again.
                view.setOnClickListener(null);
            }
        });
    }
}
