/*
 * Shows the signed-in user's groups in a searchable list that loads page by page from the server.
 * onCreateView builds the views and requests page PAGE_START, and each response appends its groups
 * to alGroupsAll. That list backs a single NewGroupAdapter, which is created on the first
 * response. Scrolling to the bottom raises currentPage and fetches again, and the loading flag
 * blocks further scroll fetches until the pending one answers. A next page of 0 from the server
 * ends paging. The progress dialog appears only until the first page with groups arrives.
 */
package com.dravolin.ibuzz.landingPage;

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
import com.dravolin.ibuzz.activities.GroupPostsActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.landingPage.model.GroupResponseModel;
import com.dravolin.ibuzz.landingPage.model.GroupsDataModel;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewGroupsFragment extends NavigationFragment implements NewGroupAdapter.OnClick {

    private ListView groupListView;
    /**
     * Groups from the most recent response only; the list is replaced on each page.
     */
    private ArrayList<GroupsDataModel> alGroups = new ArrayList<>();
    /**
     * Every group received so far, in page order; the adapter is built on this list and the search
     * box filters it.
     */
    private ArrayList<GroupsDataModel> alGroupsAll = new ArrayList<>();
    private EditText searchField;
    NewGroupAdapter newGroupAdapter;
    private View view;
    private int previousTotal = 0;
    /**
     * Starts true, so scrolling cannot request a page before the first response arrives; it is set
     * true before each scroll fetch and false on success or error.
     */
    private boolean loading = true;
    private int visibleThreshold = 50;
    /**
     * Next page number reported by the server; 0 disables scroll loading, and since it starts at 0
     * no paging happens before the first response.
     */
    private int nextPage = 0;
    private int itemCount = 0;
    private boolean firstScroll = false;
    private int total;
    private SwipeRefreshLayout pullToRefresh;
    /**
     * True until a response with a non-null group list arrives; while true, fetchData shows the
     * progress dialog.
     */
    private boolean ispd = true;
    private Subscription subscription;

    /**
     * Page number sent as page_id. PAGE_START is a compile-time constant, so reading it above its
     * declaration still yields 1.
     */
    private int currentPage = PAGE_START;
    private static final int PAGE_START = 1;
    private int TOTAL_PAGES;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        view = layoutInflater.inflate(R.layout.nav_fragment_groups, viewGroup, false);
        initViews();
        fetchData();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports the screen opening to the tracking module under the name NewGroupFragment.
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "NewGroupFragment");
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return null;

    }

    private void initViews() {
        searchField = view.findViewById(R.id.search_text);
        groupListView = view.findViewById(R.id.group_list);

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter is created only after the first response, so typing before then
                // throws on the null adapter, and the exception is swallowed here.
                try {
                    newGroupAdapter.getFilter().filter(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        groupListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                Log.d("scrollstate", "scroll");
                firstScroll = true;
            }


            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                Log.d("scrollable", "scroll");
                Log.d("visibleitem", visibleItemCount + "");
                Log.d("totalitemcount", totalItemCount + "");

                // load the next page once the previous one has arrived
                if (nextPage != 0 && !loading && totalItemCount > 0
                        && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    // Example: with 50 rows, firstVisibleItem 42 and 8 visible, 42 + 8 >= 50
                    // triggers a load; the page is advanced here and stepped back in onError if
                    // the request fails.
                    currentPage = currentPage + 1;
                    Log.d("currentpage", currentPage + "");
                    // Setting loading before the request stops later onScroll calls from asking
                    // for the same page while this one is pending.
                    loading = true;
                    fetchData();
                }
            }
        });

    }

    public void fetchData() {

        // Only loads made while ispd is still true show the dialog, so later pages load without
        // it.
        if (ispd) {
            showPd(true);
        }

        try {

            Log.d("activeuser", getActiveUser().getId().toString());
            // The Observable performs the HTTP call when subscribed; the work runs on a new thread
            // and results arrive on the main thread, where views and the adapter are touched.
            subscription = ServiceGenerator
                    .createService(LandingPageInterface.class, UserSession.getInstance().getToken())
                    .getGroupData(getActiveUser().getId(), currentPage)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<GroupResponseModel>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            // Hides the dialog after every completed request, including page loads
                            // where it was never shown.
                            showPd(false);

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            // Undoes the page increment made in onScroll, so the next scroll
                            // retries the same page; the value never drops below PAGE_START.
                            if (currentPage > PAGE_START) {
                                currentPage = currentPage - 1;
                            }
                            // Clearing loading re-enables scroll paging after a failure.
                            loading = false;
                            showPd(false);


                        }

                        @Override
                        public void onNext(APIResponse<GroupResponseModel> apiResponse) {
                            Log.d("currentuser",getActiveUser().getId());
                            loading = false;
                            nextPage = apiResponse.getData().getNext_page();
                            if (alGroups != null) {
                                // This clears the previous page's list before it is replaced.
                                // alGroupsAll already holds those items through addAll, so the
                                // adapter's data does not shrink.
                                alGroups.clear();
                            }
                            alGroups = apiResponse.getData().getGroups();
                            if (alGroups != null) {
                                if (ispd) {
                                    showPd(false);

                                }
                                // After the first non-null page, later loads no longer use the
                                // dialog.
                                ispd = false;
                                Log.d("nextpageeeee", apiResponse.getData().getNext_page() + "");


                                total = apiResponse.getData().getTotal_groups();
                                TOTAL_PAGES = apiResponse.getData().getTotal_pages();

                                if (currentPage <= TOTAL_PAGES && nextPage != 0)
                                    Log.d("pageee", currentPage + "");

                                NewGroupAdapter.isboolean = 0;
                                // Appends this page to the accumulated list; for example, with 20
                                // groups per page the list holds 60 entries after page 3.
                                alGroupsAll.addAll(alGroups);
                                // The adapter is built once around alGroupsAll; later pages only
                                // trigger a refresh.
                                if (newGroupAdapter == null) {
                                    setAdapter();
                                } else {
                                    Log.d("insidenotify", alGroupsAll.size() + "");

                                    newGroupAdapter.notifyDataSetChanged();
                                }

                            }
                            if (ispd) {
                                showPd(false);

                            }
                        }
                    });

        } catch (IllegalStateException e) {
            // Exceptions thrown while building or subscribing the request only hide the dialog,
            // and only if it was shown for this call.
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
        // The fragment passes itself as the click listener, so taps on a row come back to onclick.
        newGroupAdapter = new NewGroupAdapter(getActivity(), alGroupsAll, this);
        groupListView.setAdapter(newGroupAdapter);
        newGroupAdapter.notifyDataSetChanged();

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (subscription != null) {
            // Unsubscribing stops onNext and onError from touching views after they have been
            // destroyed.
            subscription.unsubscribe();
            subscription = null;
        }
        if (pd != null) {
            // Dismisses the inherited pd so the dialog does not outlive the view.
            pd.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onclick(String id, GroupsDataModel groupsDataModel) {
        Intent i = new Intent(getActivity(), GroupPostsActivity.class);
        i.putExtra("groupId", id);
        // The group model travels through a static field on GroupPostsActivity while only the id
        // goes in the Intent extras; it must be set before startActivity.
        GroupPostsActivity.group = groupsDataModel;
        i.putExtra("ispost", false);
        i.putExtra("grouppost", "");
        startActivity(i);
    }



    @Override
    protected void showPd(boolean shouldShow) {
        // Creates the dialog once, only while the fragment is attached so getActivity and
        // getResources are usable, and reuses it for every later show or dismiss.
        if (pd == null && isAdded()) {
            pd = new ProgressDialog(getActivity());
            pd.setTitle(getResources().getString(R.string.pleaseWait));
            pd.setMessage(getResources().getString(R.string.loading));
        }

        if (shouldShow) {
            pd.show();
        } else {
            pd.dismiss();
        }
    }
}
