/*
 * Shows a paged list of groups, and a tap on a group opens BulletinBoardActivity with that group's
 * id. fetchData requests page currentPage for the active user and appends the result to
 * alGroupsAll, the list the adapter holds. The adapter is created on the first page and notified
 * on later pages. The scroll listener asks for the next page when the list end is visible, the
 * server reported a next page, and no load is running. A failed page moves currentPage back. A
 * progress dialog appears only until the first page with groups arrives.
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
import com.dravolin.ibuzz.activities.BulletinBoardActivity;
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

public class BulletinFragment extends NavigationFragment implements NewGroupAdapter.OnClick {

    NewGroupAdapter newGroupAdapter;
    private View view;
    private ListView groupListView;

    /**
     * alGroups holds only the latest page. alGroupsAll accumulates every page and is the list
     * given to the adapter, so it is changed in place and never reassigned.
     */
    private ArrayList<GroupsDataModel> alGroups = new ArrayList<>();
    private ArrayList<GroupsDataModel> alGroupsAll = new ArrayList<>();
    private EditText searchField;
    private int previousTotal = 0;
    /**
     * Starts true and is set false once a page arrives, so the scroll listener can request the
     * next page.
     */
    private boolean loading = true;
    private int visibleThreshold = 50;
    private int nextPage = 0;

    private int itemCount = 0;
    private boolean firstScroll=false;
    /**
     * True until a page with groups arrives; after that, later pages load without the dialog.
     */
    private boolean ispd = true;
    private SwipeRefreshLayout pullToRefresh;
    /**
     * 1-based page number. It goes up before each next-page request and back down if that request
     * fails.
     */
    private int currentPage = 1;

    private int TOTAL_PAGES;
    private static final int PAGE_START = 1;

    private int total;
    private int totalPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.nav_fragment_bulletin, container, false);
        initViews();

        // Resets the paging state so a recreated view starts again from page 1. Setting the
        // adapter to null makes the first page build a fresh adapter for the new ListView.
        alGroupsAll.clear();
        newGroupAdapter = null;
        currentPage = PAGE_START;
        loading = true;
        fetchData();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "BulletinFragment");
    }

    private void initViews() {
        groupListView = (ListView) view.findViewById(R.id.group_list);

        groupListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                Log.d("scrollstate","scroll");
                firstScroll=true;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                Log.d("scrollable","scroll");
            // Runs only once the end of the list is shown; the loading flag is what stops repeat
            // requests.
            if (nextPage != 0 && !loading && totalItemCount > 0
                    && firstVisibleItem + visibleItemCount >= totalItemCount) {
                currentPage = currentPage + 1;
                Log.d("currentpage", "" + currentPage);
                // Set before fetchData so the further onScroll calls made while the request runs
                // do not start another request.
                loading = true;
                fetchData();
            }

            }

        });
    }


    public void fetchData() {
        if (ispd)
            showPd(true);
        try {
            LandingPageInterface service = ServiceGenerator.createService(LandingPageInterface.class,
                    UserSession.getInstance().getToken());
            service.getGroupData(getActiveUser().getId(), currentPage)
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
                            // If page 3 fails, this drops back to 2 so the next scroll asks for 3
                            // again. Page 1 is never lowered.
                            if (currentPage > PAGE_START) {
                                currentPage = currentPage - 1;
                            }
                            // Cleared so that scrolling can retry after a failure.
                            loading = false;
                            showPd(false);

                        }

                        @Override
                        public void onNext(APIResponse<GroupResponseModel> response) {
                            Log.d("currentuser", getActiveUser().getId());
                            nextPage = response.getData().getNext_page();
                            if (alGroups != null) {
                                // Clearing the previous page is harmless to alGroupsAll, since
                                // addAll copied its elements rather than linking the list.
                                alGroups.clear();
                            }
                            alGroups = response.getData().getGroups();

                            // If the page has no group list, nothing is appended and loading stays
                            // true, so scrolling requests no further pages.
                            if (alGroups != null) {
                                if(ispd) {
                                    showPd(false);
                                }
                                ispd=false;
                                nextPage = response.getData().getNext_page();

                                Log.d("nextpageeeee", "" + response.getData().getNext_page());

                                total=response.getData().getTotal_groups();
                                TOTAL_PAGES=response.getData().getTotal_pages();

                                if (currentPage <= TOTAL_PAGES && nextPage != 0) {
                                    Log.d("pageee", ""+currentPage);
                                }
                                NewGroupAdapter.isboolean = 1;
                                // Appends rather than replaces, so earlier pages stay in the list
                                // and in the adapter.
                                alGroupsAll.addAll(alGroups);
                                // The first successful page builds and attaches the adapter; later
                                // pages only notify it of the grown list.
                                if (newGroupAdapter == null) {
                                    setAdapter();
                                } else {
                                    Log.d("insidenotify", ""+alGroupsAll.size());
                                    newGroupAdapter.notifyDataSetChanged();
                                }
                                // Cleared only after the page has been appended, which is what
                                // re-enables the scroll trigger.
                                loading = false;
                            }
                            // ispd was set false above when groups arrived, so this only dismisses
                            // the dialog when the page had no group list.
                            if(ispd) {
                                showPd(false);
                            }
                        }
                    });
        } catch (IllegalStateException ise) {
            // If building or subscribing throws, the dialog is hidden, but only while it is still
            // in use.
            if (ispd)
            showPd(false);
        } catch (Exception e) {
            if (ispd)
            showPd(false);
        }
    }


    private void setAdapter() {
        // The adapter keeps the alGroupsAll reference, so appends to that list show up after
        // notifyDataSetChanged.
        newGroupAdapter = new NewGroupAdapter(getActivity(), alGroupsAll, this);
        groupListView.setAdapter(newGroupAdapter);
        newGroupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onclick(String id, GroupsDataModel groupsDataModel) {

        Intent intent = new Intent(getActivity(), BulletinBoardActivity.class);
        // Only the group id is passed to the board screen.
        intent.putExtra("group_id", id);
        startActivity(intent);
    }




    @Override
    protected void showPd(boolean show) {
        // The dialog is created once, on the first call made while the fragment is added, and
        // reused after that through the inherited pd field.
        if (pd == null && isAdded()) {
            pd = new ProgressDialog(getActivity());
            pd.setTitle(getResources().getString(R.string.pleaseWait));
            pd.setMessage(getResources().getString(R.string.loading));
        }

        if (show)
            pd.show();
        else
            pd.dismiss();


    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }
}
