/*
 * Lists visitors who are currently checked in and lets the user narrow the list by card number or
 * by other details. onCreateView builds the views and search controls and starts
 * fetchCheckedInUsers, and onResume fetches again. Each non-refresh fetch stores the full list in
 * visitors and builds a new SelfCheckInAdapter, which gets this fragment and the ViewPager. The
 * search box filters the visitors list, and writes the matches into the adapter.
 */
package com.dravolin.ibuzz.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.SelfCheckInAdapter;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.checkedInVisitors.CheckedInUsers;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.checkedInVisitors.CheckedInVisitors;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.checkedInVisitors.CheckedInVisitorsApiReponse;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.checkedInVisitors.CheckedInVisitorsResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.interfacea.GenericCallbackInterface;
import com.dravolin.ibuzz.leaveManagement.interfaces.FragmentLifecycle;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelfCheckInFragment extends NavigationFragment implements GenericCallbackInterface, FragmentLifecycle {

    /**
     * Returns null, so this screen has no NavigationFragmentType.
     */
    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void onPauseFragment() {

    }

    SelfCheckInAdapter adapter;
    /**
     * The full unfiltered list from the last non-refresh fetch. Both filters always search this
     * list, never the adapter's current subset.
     */
    private ArrayList<CheckedInUsers> visitors;
    private ProgressBar progressBar;
    private String data;
    private LinearLayout ll;

    /**
     * Chooses which filter onTextChanged runs. Toggling it does not re-filter; the new mode
     * applies from the next text change.
     */
    private Boolean searchByCardNo = false;
    private TextView tvCardNo, tvOther;
    private String allData;
    EditText etSearch;
    ListView checkedInUsersList;

    private ViewPager viewPager;

    /**
     * The given ViewPager is passed on to each SelfCheckInAdapter built in fetchCheckedInUsers.
     * The no-argument constructor leaves it null.
     */
    public SelfCheckInFragment(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public SelfCheckInFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.teacher_select_screen, container, false);
        checkedInUsersList = (ListView)view.findViewById(R.id.list);

        visitors = new ArrayList<>();
        progressBar = (ProgressBar)view.findViewById(R.id.progress_bar);
        tvCardNo = (TextView)view.findViewById(R.id.tvCardNo);
        tvOther = (TextView)view.findViewById(R.id.tvOther);
        etSearch = (EditText)view.findViewById(R.id.etSearch);
        ll = (LinearLayout)view.findViewById(R.id.ll);
        ll.setVisibility(View.GONE);
        // Initial load. The adapter is only created in onNext, so adapter stays null until the
        // first response arrives.
        fetchCheckedInUsers(false, this);

        tvCardNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the card-number tab and resets the other tab to its bordered style,
                // so exactly one tab looks selected.
                searchByCardNo = true;
                tvCardNo.setBackground(getResources().getDrawable(R.drawable.bg_visitor_blue));
                tvCardNo.setTextColor(getResources().getColor(R.color.white));

                tvOther.setBackground(getResources().getDrawable(R.drawable.bg_visitor_border_blue));
                tvOther.setTextColor(getResources().getColor(R.color.black));
            }
        });

        tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchByCardNo = false;
                tvOther.setBackground(getResources().getDrawable(R.drawable.bg_visitor_blue));
                tvOther.setTextColor(getResources().getColor(R.color.white));

                tvCardNo.setBackground(getResources().getDrawable(R.drawable.bg_visitor_border_blue));
                tvCardNo.setTextColor(getResources().getColor(R.color.black));
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!searchByCardNo) {
                    filterArray(s);
                } else filterArrayByCardNo(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "SelfCheckInScreen");
    }

    /**
     * A visitor is kept if the lowercased query appears in mobile number, in-time, name or
     * out-time, checked in that order, or if the purpose of visit starts with it. Only the name
     * and purpose are lowercased themselves; the other fields are compared in their original case.
     */
    private void filterArray(CharSequence query) {
        ArrayList<CheckedInUsers> filterUsers = new ArrayList<>();

        //looping through existing elements
        for (int i = 0; i < visitors.size(); i++) {
            //if the existing elements contains the search input
            allData = query.toString().toLowerCase();
            System.out.println("search text " + query + "    mobile number  " + visitors.get(i).mobile_number);
            // Only the query is lowercased here, so a mobile number or time that contains letters
            // matches only lowercase input. An empty query matches every visitor, because
            // contains("") is true, which restores the full list.
            if (visitors.get(i).mobile_number.contains(allData)) {
                System.out.println("tttttttttt name  " + visitors.get(i).name);
                System.out.println("tttttttttt mobile  " + visitors.get(i).mobile_number);
                System.out.println("*********************************");
                //adding the element to filtered list
                filterUsers.add(visitors.get(i));
            } else if (visitors.get(i).in_time.contains(allData)) {
                filterUsers.add(visitors.get(i));
            } else if (visitors.get(i).name.toLowerCase().contains(allData)) {
                filterUsers.add(visitors.get(i));
            } else if (visitors.get(i).out_time.contains(allData)) {
                filterUsers.add(visitors.get(i));
            } else if (visitors.get(i).purpose_of_visit.toLowerCase().startsWith(allData)) {
                filterUsers.add(visitors.get(i));
            }
        }
        // When nothing matches, the adapter is left unchanged, so the list keeps showing the
        // previous results instead of going empty.
        if (filterUsers.size() > 0) {
            //passing the filtered list to the adapter
            adapter.visitors = filterUsers;
            adapter.notifyDataSetChanged(); // notify the adapter about the change in the members array
        }
    }

    /**
     * Keeps visitors whose lowercased card number starts with the lowercased query. For example,
     * "ab" matches "AB12" but not "XAB1". The same empty-query and no-match rules as in
     * filterArray apply.
     */
    private void filterArrayByCardNo(CharSequence query) {
        ArrayList<CheckedInUsers> filterUsers = new ArrayList<>();

        //looping through existing elements
        for (int i = 0; i < visitors.size(); i++) {
            //if the existing elements' card number starts with the search input
            System.out.println("search text " + query + "    mobile number  " + visitors.get(i).mobile_number);
            data = query.toString().toLowerCase();
            if (visitors.get(i).card_number.toLowerCase().startsWith(data)) {
                System.out.println("tttttttttt name  " + visitors.get(i).name);
                System.out.println("tttttttttt mobile  " + visitors.get(i).mobile_number);
                System.out.println("*********************************");
                //adding the element to filtered list
                filterUsers.add(visitors.get(i));
            }
        }
        if (filterUsers.size() > 0) {
            //passing the filtered list to the adapter
            adapter.visitors = filterUsers;
            adapter.notifyDataSetChanged(); // notify the adapter about the change in the members array
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("checkoutResume", "resume");
        // Every resume runs a non-refresh fetch, which replaces visitors and builds a new adapter.
        // Any search text still in etSearch is not applied to the reloaded list.
        fetchCheckedInUsers(false, this);

    }

    /**
     * With isRefresh true, only the adapter's displayed list is replaced, and visitors, which the
     * filters use, keeps its old contents. With false, both are replaced and a new adapter is
     * attached, and checkoutFragment is handed to that adapter.
     */
    public void fetchCheckedInUsers(boolean isRefresh, SelfCheckInFragment checkoutFragment) {

        showProgress(true);

        try {
            ServiceGenerator.createService(CheckedInVisitors.class, UserSession.getInstance().getToken())
                    .getdata(String.valueOf(1))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CheckedInVisitorsApiReponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Visitors Data fetched!");
                            showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error is logged and shown in an alert. Any exception from
                            // showing it, such as when the fragment is detached, is swallowed.
                            Log.e("hello", "Visitors Events Fetch Error:checkout1 " + e.getMessage(), e);
                            try {
                                Alert.show(getActivity(), getString(R.string.error), e.getMessage());
                            } catch (Exception e1) {
                            }
                        }

                        @Override
                        public void onNext(CheckedInVisitorsApiReponse checkedInVisitorsApiReponse) {

                            // A refresh reuses the existing adapter, so it assumes a non-refresh
                            // fetch has already created one.
                            if (isRefresh) {
                                adapter.visitors = checkedInVisitorsApiReponse.getData().checkoutList;
                                adapter.notifyDataSetChanged();
                            } else {
                                visitors = checkedInVisitorsApiReponse.getData().checkoutList;
                                adapter = new SelfCheckInAdapter(visitors, getActivity(), checkoutFragment, viewPager);
                                checkedInUsersList.setAdapter(adapter);
                            }
                        }
                    });

        } catch (IllegalStateException ex) {
            showProgress(false);
            return;
        } catch (Exception ex) {
            showProgress(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the context in the inherited field, so that code running before the view exists
        // can still use it.
        this.context = context;
    }

    /**
     * Public so that code outside the fragment can show or hide the spinner.
     */
    public void showProgress(boolean shouldShow) {
        this.progressBar.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGenericCallBack() {

    }

    /**
     * FLAG_NOT_TOUCHABLE makes the whole activity window ignore touches until a later call with
     * false clears it. Callers must pair the two calls, or the screen stays unresponsive.
     */
    public void disableUserInteraction(Boolean isDisabled) {
        if (isDisabled)
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        else
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }


}
