/*
 * Shows a student's groups with their test counts and loads more as the list is scrolled.
 * onCreateView sets up the search and scroll listeners and requests the first page. Each page that
 * arrives is appended to alGroupsAll, and its group ids go to fetchCounts, which writes the counts
 * into the groups and calls showGroups on success, error or failure to build the request. The
 * scroll listener asks for currentPage + 1 only while nextPage is non-zero and loading is false,
 * so at most one page request runs at a time. The progress dialog covers only the groups request;
 * the count request runs without it.
 */
package com.dravolin.ibuzz.quizz.ui;

import android.content.Context;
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
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.landingPage.LandingPageInterface;
import com.dravolin.ibuzz.landingPage.model.GroupResponseModel;
import com.dravolin.ibuzz.landingPage.model.GroupsDataModel;
import com.dravolin.ibuzz.quizz.QuizzInterface;
import com.dravolin.ibuzz.quizz.adapter.QuizzGroupListAdapter;
import com.dravolin.ibuzz.quizz.model.CountResponseModel;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Drawer section of the quiz app for a signed-in student (NavigationFragment.getFragmentInstance,
 * QuizzApp). It lists the student's groups page by page (get-user-groups), asks for the number of
 * tests of each page's groups (get-student-take-quiz-count with the student's own id) and shows
 * them with QuizzGroupListAdapter in test-count mode; tapping a group opens QuizzListActivity for
 * it. The parents' and teachers' counterpart is QuizzStudentFragment -> GroupListActivity.
 */
public class QuizzGroupsFragment extends NavigationFragment {

    /**
     * Page numbering starts at 1.
     */
    private static final int PAGE_START = 1;

    private View view;
    private ListView groupListView;
    private EditText searchField;
    private QuizzGroupListAdapter groupListAdapter;
    /**
     * Every page received so far; it backs the adapter, so it is only appended to.
     */
    private final ArrayList<GroupsDataModel> alGroupsAll = new ArrayList<>();
    /**
     * The scroll listener advances this before each request, and a failed later page moves it
     * back, so the next scroll retries the same page.
     */
    private int currentPage = PAGE_START;
    /**
     * 0 once the server reports no further page.
     */
    private int nextPage = 0;
    /**
     * True while a page request runs, so scrolling asks for one page at a time.
     */
    private boolean loading = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // NavigationFragment.showPd builds its dialog on this context.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.groups_list, container, false);
        initViews();
        fetchData();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "QuizzGroupsFragment");
    }

    private void initViews() {
        // A drawer section has no back arrow of its own.
        view.findViewById(R.id.ivBack).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tvTitle)).setText("Tests");
        searchField = view.findViewById(R.id.search_text);
        groupListView = view.findViewById(R.id.group_list);

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (groupListAdapter != null) {
                    // Filtering is left to the adapter's Filter. Before the first page is shown
                    // there is no adapter, and typing only changes the field.
                    groupListAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        groupListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // For example, with 20 rows loaded, the first visible at 12 and 8 visible, 12 + 8
                // >= 20 asks for the next page. totalItemCount > 0 keeps an empty list from
                // triggering a request.
                if (nextPage != 0 && !loading && totalItemCount > 0
                        && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    currentPage = currentPage + 1;
                    loading = true;
                    fetchData();
                }
            }
        });
    }

    /**
     * Loads the current page of the student's groups, then their test counts.
     */
    private void fetchData() {
        showPd(true);
        try {
            ServiceGenerator.createService(LandingPageInterface.class, UserSession.getInstance().getToken())
                    .getGroupData(getActiveUser().getId(), currentPage)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<GroupResponseModel>>() {
                        @Override
                        public void onCompleted() {
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("QuizzGroups", "Groups fetch error: " + e.getMessage(), e);
                            // Undoes the page step taken by the scroll listener, so the next
                            // scroll asks for the same page again. The first page never goes below
                            // PAGE_START.
                            if (currentPage > PAGE_START) {
                                currentPage = currentPage - 1;
                            }
                            loading = false;
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<GroupResponseModel> response) {
                            loading = false;
                            // nextPage is stored before the empty check, so an empty last page
                            // still stops further scroll requests.
                            nextPage = response.getData().getNext_page();
                            ArrayList<GroupsDataModel> page = response.getData().getGroups();
                            // An empty page adds no groups and requests no counts, so showGroups
                            // is not called.
                            if (page == null || page.isEmpty()) {
                                return;
                            }
                            alGroupsAll.addAll(page);
                            JsonArray groupIds = new JsonArray();
                            for (GroupsDataModel group : page) {
                                // Only this page's ids are sent, but the reply is matched against
                                // every group received so far.
                                groupIds.add(group.getBygroupId());
                            }
                            fetchCounts(groupIds);
                        }
                    });
        } catch (Exception e) {
            loading = false;
            showPd(false);
        }
    }

    /**
     * Asks how many tests the student has in each of the given groups, writes the counts into the
     * groups and shows or refreshes the list.
     */
    private void fetchCounts(JsonArray groupIds) {
        JsonObject body = new JsonObject();
        // The request body has the form {"student_id": id, "groupIds": [ids]}.
        body.addProperty("student_id", getActiveUser().getId());
        body.add("groupIds", groupIds);
        try {
            ServiceGenerator.createServiceQuizz(QuizzInterface.class, UserSession.getInstance().getToken())
                    .getCount(body)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<ArrayList<CountResponseModel>>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("QuizzGroups", "Test count fetch error: " + e.getMessage(), e);
                            // A failed count request still shows the list; groups without a count
                            // get "0" in showGroups.
                            showGroups();
                        }

                        @Override
                        public void onNext(APIResponse<ArrayList<CountResponseModel>> response) {
                            ArrayList<CountResponseModel> counts = response.getData();
                            if (counts != null) {
                                // Each group is compared with each count, matching ids without
                                // regard to case. Groups from earlier pages keep their count
                                // unless this reply names them again.
                                for (GroupsDataModel group : alGroupsAll) {
                                    for (CountResponseModel count : counts) {
                                        if (group.getBygroupId().equalsIgnoreCase(count.getBy_group_id())) {
                                            group.setQuizzCount(count.getCount());
                                        }
                                    }
                                }
                            }
                            showGroups();
                        }
                    });
        } catch (Exception e) {
            // The same fallback as onError: the list is shown even though no counts were
            // requested.
            showGroups();
        }
    }

    private void showGroups() {
        // A group the count reply did not mention shows no count.
        for (GroupsDataModel group : alGroupsAll) {
            // Only groups still without a count get "0"; counts set by an earlier reply are kept.
            if (group.getQuizzCount() == null) {
                group.setQuizzCount("0");
            }
        }
        // Set on every call, before the adapter is built or refreshed, because the field belongs
        // to the QuizzGroupListAdapter class, not to one adapter.
        QuizzGroupListAdapter.isboolean = 3;
        if (groupListAdapter == null) {
            // The adapter is built once over alGroupsAll itself, so groups appended later appear
            // after notifyDataSetChanged.
            groupListAdapter = new QuizzGroupListAdapter(getActivity(), alGroupsAll);
            groupListView.setAdapter(groupListAdapter);
        } else {
            groupListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.QuizzApp;
    }
}
