/*
 * Shows the active user's groups in a ListView that pages in more results as the user scrolls and
 * filters them from a search box. fetchData requests page currentPage from the group service on a
 * new thread and handles the reply on the main thread, appending each page to alGroupsAll. The
 * NewGroupAdapter is built on that list for the first page and notified afterwards. The scroll
 * listener and the request share loading, nextPage and currentPage, so scrolling starts a fetch
 * only after a reply has cleared loading and reported a next page. Tapping a group opens
 * VirtualChatActivity for it.
 */
package com.dravolin.ibuzz.virtualClass;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.VirtualChatActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.landingPage.LandingPageInterface;
import com.dravolin.ibuzz.landingPage.NewGroupAdapter;
import com.dravolin.ibuzz.landingPage.model.GroupResponseModel;
import com.dravolin.ibuzz.landingPage.model.GroupsDataModel;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VirtualGroupsFragment extends NavigationFragment implements NewGroupAdapter.OnClick {

    private ListView groupListView;

    private EditText searchField;
    /**
     * alGroups holds only the latest page; alGroupsAll accumulates every page and is the list the
     * adapter shows.
     */
    private ArrayList<GroupsDataModel> alGroups = new ArrayList<>(), alGroupsAll = new ArrayList<>();
    private int previousTotal = 0,
            total;
    /**
     * Starts true so no scroll can request a page before the first reply arrives.
     */
    private boolean loading = true;
    private int visibleThreshold = 50;
    /**
     * Set from each reply; zero means no further page, and scroll paging stays off while it is
     * zero.
     */
    private int nextPage = 0;
    private int itemCount = 0;
    private boolean firstScroll = false;
    /**
     * True until a reply brings a non-null group list; the progress dialog is shown only while it
     * is true, so later pages load without it.
     */
    private boolean ispd = true;
    private View view;
    /**
     * Pages are 1-based, and an error never moves currentPage below this.
     */
    private static final int PAGE_START = 1;
    private int currentPage = PAGE_START;
    private int TOTAL_PAGES;
    private SwipeRefreshLayout pullToRefresh;
    private int totalPage;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The inflated view is stored before initViews, which looks its children up through
            // the field; the first fetch therefore starts before onViewCreated runs.
            view = inflater.inflate(R.layout.nav_fragment_groups, container, false);
            initViews();
            fetchData();
            return view;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "VirtualGroupsFragment");

        }

    private void initViews() {
            searchField = view.findViewById(R.id.search_text);
            groupListView = view.findViewById(R.id.group_list);

            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Filtering is skipped until the first page has created the adapter.
                    if (newGroupAdapter != null) {
                        newGroupAdapter.getFilter().filter(s);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {


                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
            });


            groupListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    Log.d("scrollstate", "scroll");
                    firstScroll = true;
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    Log.d("scrollable", "scroll");


                    // Load the next page once the previous request has finished
                    if (nextPage != 0) {
                        // Fires when the last row is visible: 20 rows, first visible 12 and 8
                        // visible gives 20 ≥ 20. loading is set before fetchData so further
                        // onScroll calls during the request do not repeat it.
                        if (!loading && totalItemCount > 0
                                && firstVisibleItem + visibleItemCount >= totalItemCount) {
                            currentPage = currentPage + 1;
                            Log.d("currentpage", currentPage + "");
                            loading = true;
                            fetchData();
                        }
                        }


                }
            });
        }


        NewGroupAdapter newGroupAdapter;

        public void fetchData() {

            if (ispd)
                showPd(true);

            // Exceptions thrown while building or subscribing the request are caught here; the
            // first-load dialog is dismissed and nothing is retried.
            try {
                ServiceGenerator.createService(LandingPageInterface.class, UserSession.getInstance().getToken())
                        .getGroupData(getActiveUser().getId(), currentPage)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<APIResponse<GroupResponseModel>>() {


                            @Override
                            public void onCompleted() {
                                Log.i("hello", "Attendance Data fetched!");
                                showPd(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                                // Undoing the increment lets the next scroll request the same page
                                // again, and clearing loading re-enables paging.
                                if (currentPage > PAGE_START) {
                                    currentPage = currentPage - 1;
                                }
                                loading = false;
                                showPd(false);
                            }

                            @Override
                            public void onNext(APIResponse<GroupResponseModel> dataResponse) {


                                Log.d("currentuser",getActiveUser().getId());

                                loading = false;
                                // Read before the null check, so a reply without groups still
                                // updates whether paging continues.
                                nextPage = dataResponse.getData().getNext_page();
                                // Clearing the previous page list does not touch alGroupsAll,
                                // since addAll copied its elements over; the reference is then
                                // replaced by the new page.
                                if (alGroups != null) {
                                    alGroups.clear();
                                }
                                alGroups = dataResponse.getData().getGroups();
                                if (alGroups != null) {
                                    if (ispd) {
                                        showPd(false);

                                    }
                                    ispd = false;
                                    Log.d("nextpageeeee", dataResponse.getData().getNext_page() + "");

                                    total = dataResponse.getData().getTotal_groups();
                                    TOTAL_PAGES = dataResponse.getData().getTotal_pages();
                                    if(currentPage <= TOTAL_PAGES && nextPage != 0){
                                        Log.d("pageee", currentPage+"");
                                    }


                                    // isboolean is static, so this assignment is seen by every
                                    // NewGroupAdapter instance.
                                    NewGroupAdapter.isboolean = 1;

                                        // Pages are appended, so the single adapter built on
                                        // alGroupsAll needs only a notify for later pages.
                                        alGroupsAll.addAll(alGroups);
                                        if (newGroupAdapter == null) {
                                            setAdapter();
                                        } else {
                                            Log.d("insidenotify", alGroupsAll.size()+"");
                                            newGroupAdapter.notifyDataSetChanged();
                                        }
                                    }

                                // Only acts when the reply had no group list, since otherwise ispd
                                // is already false; the dialog closes here and reappears on the
                                // next fetch.
                                if (ispd) {
                                    showPd(false);
                                }
                            }

                        });
            } catch (IllegalStateException e) {
                if (ispd) {
                    showPd(false);
                }
            } catch (Exception e) {
                if (ispd) {
                    showPd(false);
                }
            }
        }

        private void setAdapter() {
            // The fragment itself is the click handler, receiving taps through onclick.
            newGroupAdapter = new NewGroupAdapter(getActivity(), alGroupsAll, this);
            groupListView.setAdapter(newGroupAdapter);
            newGroupAdapter.notifyDataSetChanged();
        }



        @Override
        public void onResume() {
            super.onResume();
        }

        @Override
        protected void showPd(boolean show) {

            // The dialog is built once, on the first call while the fragment is attached, and
            // reused afterwards.
            if (pd == null && isAdded()) {
                pd = new ProgressDialog(getActivity());
                pd.setTitle(getResources().getString(R.string.pleaseWait));
                pd.setMessage(getResources().getString(R.string.loading));
            }
            if (show) {
                pd.show();
            } else {
                pd.dismiss();
            }
        }

        @Override
        public NavigationFragmentType getFragmentType() {
            return null;
        }

    @Override
    public void onclick(String groupId, GroupsDataModel model) {
        // Opens the chat for the tapped group with its id and name, and ispost false.
        Intent intent = new Intent(getActivity(), VirtualChatActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupName", model.getName());
        intent.putExtra("ispost", false);
        startActivity(intent);

    }
}
