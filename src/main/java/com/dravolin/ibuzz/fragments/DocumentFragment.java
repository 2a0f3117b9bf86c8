/*
 * Shows the user's groups as a paged list and opens the documents screen for a tapped group.
 * fetchData requests the page in currentPage for the active user on a new thread and handles the
 * reply on the main thread. It appends each page's groups to alGroupsAll, which backs a single
 * NewGroupAdapter created on the first reply. The scroll listener advances currentPage and calls
 * fetchData when the end of the list is visible, gated by loading and nextPage. A progress dialog
 * is shown only until the first page arrives.
 */
package com.dravolin.ibuzz.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.DocumentsActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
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

public class DocumentFragment extends NavigationFragment implements NewGroupAdapter.OnClick {
    private SwipeRefreshLayout pullToRefresh;
    private ListView groupListView;
    private View view;
    /**
     * Holds only the groups of the latest reply; alGroupsAll collects every page and is the list
     * given to the adapter.
     */
    private ArrayList<GroupsDataModel> alGroups = new ArrayList<>();
    private ArrayList<GroupsDataModel> alGroupsAll = new ArrayList<>();
    private int totalPage;
    private EditText searchField;
    private int previousTotal = 0;
    /**
     * Starts true so no scroll load can begin before the first request finishes; onNext and
     * onError set it back to false.
     */
    private boolean loading = true;
    private int visibleThreshold = 50;
    /**
     * Set from each reply's next page value; 0, which is also its value before the first reply,
     * stops scroll loading.
     */
    private int nextPage = 0;
    private int total;

    private int itemCount = 0;

    private static final int PAGE_START = 1;
    private boolean firstScroll = false;
    /**
     * True until the first reply with a non-null group list; while it is true, fetchData shows the
     * progress dialog.
     */
    private boolean ispd = true;
    private int TOTAL_PAGES;
    /**
     * The page number sent with the next request, starting at 1.
     */
    private int currentPage = PAGE_START;
    NewGroupAdapter newGroupAdapter;
    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.document_frag_layout, container, false);
        initViews();
        // When onCreateView runs again on the same fragment instance, the existing adapter is
        // reattached, so the loaded groups reappear without a new request.
        if (newGroupAdapter != null) {
            groupListView.setAdapter(newGroupAdapter);
        } else {
            fetchData();
        }
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Records a screen-open tracking event named DocumentFragment each time the view is
        // created.
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "DocumentFragment");

    }
    private void initViews() {
        groupListView = (ListView) view.findViewById(R.id.group_list);
        groupListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                Log.d("scrollstate","scroll");

                firstScroll = true;
            }

            // Fires on any scroll callback, but loads only once the end of the list is shown.
            // visibleThreshold is never checked. Paging is also limited by nextPage and loading.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                Log.d("scrollable","scroll");
                // Load the next page when one exists and no request is running
                if(nextPage != 0) {
                    if (!loading && totalItemCount > 0
                            && firstVisibleItem + visibleItemCount >= totalItemCount)
                    {
                        // currentPage goes up before the request; onError steps it back, so
                        // the next scroll asks for that page again.
                        currentPage = currentPage + 1;
                        Log.d("currentpage","" + currentPage);
                        // Set before the request so further onScroll calls during it do nothing;
                        // e.g. with 20 rows, first visible 12 and 8 visible, 12 + 8 >= 20 triggers
                        // one load.
                        loading = true;
                        fetchData();

                    }
                }
            }
        });
    }

    public void fetchData()
    {

        // Only the first load shows the dialog; later pages load without it.
        if(ispd) {
            showPd(true);
        }
        try {
            // The active user's id and currentPage select the page; the call runs on a new thread
            // and the Observer callbacks run on the main thread, where views may be touched.
            ServiceGenerator.createService(LandingPageInterface.class, UserSession.getInstance().getToken())
                    .getGroupData(getActiveUser().getId(),currentPage)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<GroupResponseModel>>() {
                        @Override
                        public void onCompleted() {
                            // Dismisses the dialog whether or not it was shown for this request.
                            Log.i("hello", "Attendance Data fetched!");
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            // Undoes the increment made by the scroll listener, never going below
                            // page 1, and clearing loading lets the same page be requested again.
                            if (currentPage > PAGE_START) {
                                currentPage = currentPage - 1;
                            }
                            loading = false;
                            showPd(false);

                        }

                        @Override
                        public void onNext(APIResponse<GroupResponseModel> response) {

                            loading = false;
                            // A next page of 0 stops the scroll listener from loading more.
                            nextPage = response.getData().getNext_page();
                            alGroups = new ArrayList<>();
                            alGroups.clear();
                            // If the reply has no group list, nothing is appended and ispd stays
                            // true, so the next request shows the dialog again.
                            alGroups = response.getData().getGroups();

                            if(alGroups != null) {
                                if (ispd) {
                                    showPd(false);
                                }
                                ispd = false;
                                Log.d("nextpageeeee", ""+response.getData().getNext_page());
                                total  =  response.getData().getTotal_groups();
                                TOTAL_PAGES = response.getData().getTotal_pages();
                                if(currentPage <= TOTAL_PAGES)
                                {
                                    if(nextPage != 0)
                                        Log.d("pageee",""+currentPage);
                                }
                                // Sets the static NewGroupAdapter flag to 2 before the list is
                                // shown or refreshed.
                                NewGroupAdapter.isboolean = 2;
                                // Pages are appended in arrival order; after the first page only
                                // notifyDataSetChanged is called, with no new adapter.
                                alGroupsAll.addAll(alGroups);
                                if(newGroupAdapter == null)
                                {
                                    setAdapter();
                                }
                                else
                                {

                                    Log.d("insidenotify",""+alGroupsAll.size());
                                    newGroupAdapter.notifyDataSetChanged();
                                }
                            }
                            if(ispd) {
                                showPd(false);
                            }


                        }
                    });

        } catch (IllegalStateException e) {
            // Exceptions thrown while the request is built or subscribed end up here and only hide
            // the dialog if it was showing.
            if(ispd) {
                showPd(false);
            }
        } catch (Exception e) {
            if(ispd) {
                showPd(false);
            }
        }

    }

    private void setAdapter() {
        // Created once, on the first reply with groups, with this fragment as the click callback
        // so taps arrive in onclick.
        newGroupAdapter = new NewGroupAdapter(getActivity(),alGroupsAll,this);
        groupListView.setAdapter(newGroupAdapter);
        newGroupAdapter.notifyDataSetChanged();

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onclick(String groupId,GroupsDataModel model) {
        // Opens the documents screen for the tapped group id, marked with is_parent 1 and empty
        // folder id, folder user id and title.
        Intent intent = new Intent(getActivity(), DocumentsActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("is_parent", "1");
        intent.putExtra("folderId", "");
        intent.putExtra("folderUserId", "");
        intent.putExtra("title", "");
        startActivity(intent);
    }

    @Override
    protected void showPd(boolean show) {
        // The dialog is built lazily and only while the fragment is attached, because getActivity
        // and getResources need a host; the same dialog is reused for every later show and hide.
        if (pd == null && isAdded()) {
            pd = new ProgressDialog(getActivity());
            pd.setTitle(getResources().getString(R.string.pleaseWait));
            pd.setMessage(getResources().getString(R.string.loading));
        }
        if(show)
            pd.show();
        else
            pd.dismiss();
    }
}
