/*
 * Lets the signed-in user pick the group to post in, loading their groups page by page and opening
 * the chosen group's posts screen. onCreate wires the views, search box and scroll listener, then
 * calls fetchData for page 1. Each reply is appended to one growing list that backs a single
 * adapter. The scroll listener and the request callbacks share loading, nextPage and currentPage,
 * so only one page request runs at a time and paging stops once the server sends a next_page of 0.
 */
package com.dravolin.ibuzz.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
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

/**
 * Picks the group to post in: the user's groups, page by page, with prefix search. A tap opens
 * that group's posts screen, where the post is made.
 */
public class MakePostGroupSelectActivity extends StandaloneActivity implements NewGroupAdapter.OnClick {

    private TextView tvTitle;
    private ImageView ivBack;
    private EditText searchField;
    private ListView groupListView;
    private NewGroupAdapter newGroupAdapter;
    /**
     * Holds only the latest page as returned and is replaced on each reply; the adapter never
     * holds this list.
     */
    private ArrayList<GroupsDataModel> alGroups = new ArrayList<>();
    /**
     * Every page received so far, in arrival order. The adapter is built on this list, so
     * appending to it and notifying shows the new rows.
     */
    private final ArrayList<GroupsDataModel> alGroupsAll = new ArrayList<>();
    /**
     * Starts true so that scrolling before the first reply requests nothing. It is set true before
     * each page request and cleared by a reply or an error.
     */
    private boolean loading = true;
    /**
     * Stays true until a request completes, so only the first load shows the progress dialog and
     * later pages load without it. A failed request leaves it set.
     */
    private boolean ispd = true;
    /**
     * Stays 0 until a reply sets it, so the scroll listener cannot ask for page 2 before page 1
     * has arrived.
     */
    private int nextPage = 0;
    private static final int PAGE_START = 1;
    private int currentPage = PAGE_START;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.groups_list);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "MakePostGroupSelectActivity");

        tvTitle = findViewById(R.id.tvTitle);
        ivBack = findViewById(R.id.ivBack);
        searchField = findViewById(R.id.search_text);
        groupListView = findViewById(R.id.group_list);

        tvTitle.setText("Select Group");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering works only once the first page has built the adapter.
                if (newGroupAdapter != null) {
                    newGroupAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        groupListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // load the next page once the previous one has arrived
                if (nextPage != 0 && !loading && totalItemCount > 0
                        && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    currentPage = currentPage + 1;
                    // Set before the call so that the further onScroll callbacks fired while the
                    // request runs do not request the same page again.
                    loading = true;
                    fetchData();
                }
            }
        });

        fetchData();
    }

    private void fetchData() {
        if (ispd) {
            showPd(true);
        }
        try {
            // The request runs on a new thread and its callbacks run on the main thread, so the
            // fields and views touched below change only on the main thread. getActiveUser() can
            // return null, which throws here before subscribing.
            ServiceGenerator
                    .createService(LandingPageInterface.class, UserSession.getInstance().getToken())
                    .getGroupData(getActiveUser().getId(), currentPage)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<GroupResponseModel>>() {
                        @Override
                        public void onCompleted() {
                            if (ispd) {
                                showPd(false);
                            }
                            ispd = false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("MakePostGroupSelect", "Groups fetch error: " + e.getMessage(), e);
                            // Steps the page number back so that the next scroll asks for the
                            // failed page again. Page 1 is never decremented.
                            if (currentPage > PAGE_START) {
                                currentPage = currentPage - 1;
                            }
                            // Cleared so that a later scroll can retry. If page 1 failed, nextPage
                            // is still 0, so scrolling cannot retry it.
                            loading = false;
                            if (ispd) {
                                showPd(false);
                            }
                            Alert.show(context, getString(R.string.error), getString(R.string.check_network));
                        }

                        @Override
                        public void onNext(APIResponse<GroupResponseModel> apiResponse) {
                            loading = false;
                            // A next_page of 0 means no further pages.
                            nextPage = apiResponse.getData().getNext_page();
                            alGroups = apiResponse.getData().getGroups();
                            if (alGroups != null) {
                                NewGroupAdapter.isboolean = 0;
                                // Appends instead of replacing, so rows from earlier pages stay in
                                // the list.
                                alGroupsAll.addAll(alGroups);
                                // The adapter is created once, on the first non-null page; later
                                // pages only notify it.
                                if (newGroupAdapter == null) {
                                    newGroupAdapter = new NewGroupAdapter(context, alGroupsAll, MakePostGroupSelectActivity.this);
                                    groupListView.setAdapter(newGroupAdapter);
                                } else {
                                    newGroupAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // Catches failures raised while building the request, such as a null active user,
            // which never reach onError.
            if (ispd) {
                showPd(false);
            }
            Log.d("MakePostGroupSelect", e.toString());
        }
    }

    @Override
    public void onclick(String id, GroupsDataModel groupsDataModel) {
        Intent intent = new Intent(context, GroupPostsActivity.class);
        intent.putExtra("groupId", id);
        // The chosen group is handed over through a static field of GroupPostsActivity rather than
        // the intent, so it is set before startActivity.
        GroupPostsActivity.group = groupsDataModel;
        intent.putExtra("ispost", false);
        intent.putExtra("grouppost", "");
        startActivity(intent);
        // Finishing removes this picker, so going back from the posts screen does not return here.
        finish();
    }
}
