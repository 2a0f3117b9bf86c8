/*
 * Lists the active user's groups under the title "Tests", loading them page by page from the
 * server and adding each page to alGroupsAll. After each page, the ids of all accumulated groups
 * go to the quiz service, and the returned counts are written into the matching groups. The first
 * count response creates the list adapter, and later responses refresh it. onResume clears the
 * data and reloads from page 1. The scroll listener requests the next page, the search field
 * filters the adapter, and a tap hands the chosen group to QuizzListActivity.
 */
package com.dravolin.ibuzz.quizz.ui;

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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.Group;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.landingPage.LandingPageInterface;
import com.dravolin.ibuzz.landingPage.NewGroupAdapter;
import com.dravolin.ibuzz.landingPage.model.GroupResponseModel;
import com.dravolin.ibuzz.landingPage.model.GroupsDataModel;
import com.dravolin.ibuzz.quizz.QuizzInterface;
import com.dravolin.ibuzz.quizz.adapter.QuizzGroupListAdapter;
import com.dravolin.ibuzz.quizz.adapter.QuizzGroupsAdapter;
import com.dravolin.ibuzz.quizz.model.CountRequestModel;
import com.dravolin.ibuzz.quizz.model.CountResponseModel;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupListActivity extends StandaloneActivity implements NewGroupAdapter.OnClick {
    private static final String TAG = "Groups";
    public static boolean isb;
    User activeUser;
    QuizzGroupListAdapter newGroupAdapter;
    ArrayList<Group> list = new ArrayList<>();
    /**
     * Group ids are appended here on every page fetch and nothing in this class empties it, so
     * each count request carries every id appended so far.
     */
    JsonArray jsonArray = new JsonArray();
    private TextView tvTitle;
    private ImageView ivBack;
    private View view;
    private int total;
    private SwipeRefreshLayout pullToRefresh;
    private int totalPage;
    private ArrayList<GroupsDataModel> alGroups = new ArrayList<>();
    /**
     * Holds groups from all pages loaded since the last resume; the adapter is built on this same
     * list, so changes show after a notify.
     */
    private ArrayList<GroupsDataModel> alGroupsAll = new ArrayList<>();
    private String checkLocale;
    private int previousTotal = 0;
    /**
     * Starts true and is reset by onNext or onError; while true, scrolling to the end starts no
     * new request.
     */
    private boolean loading = true;
    /**
     * The next page loads when the end of the list is shown, nextPage is non-zero and no request
     * is running.
     */
    private int visibleThreshold = 50;
    /**
     * Copied from the server's next_page on each response; 0 stops further page loads from
     * scrolling.
     */
    private int nextPage = 0;
    private int itemCount = 0;
    private boolean firstScroll = false;
    /**
     * True until the first page arrives with a non-null group list, so fetchData's own progress
     * handling applies only to that first load.
     */
    private boolean ispd = true;
    private RealmResults<Group> groups;
    private static final int PAGE_START = 1;
    private int currentPage = PAGE_START;
    private int TOTAL_PAGES;
    public EditText searchField;
    protected QuizzGroupsAdapter groupsAdapter;
    protected Realm realm;
    protected ListView groupListView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.groups_list);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"GroupListActivity");
        activeUser = getActiveUser();
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        tvTitle = findViewById(R.id.tvTitle);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.ic_left_arrow);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("Tests");
        searchField = findViewById(R.id.search_text);
        groupListView = findViewById(R.id.group_list);
        groupListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                Log.d("scrollstate", "scroll");
                firstScroll = true;
            }


            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                Log.d("scrollable", "scroll");

                // Load the next page once the previous request has finished
                if (nextPage != 0) {
                    // Example: with rows 40 to 49 visible out of 50 (40 + 10 >= 50), page
                    // currentPage + 1 is requested. loading is set first so the repeated onScroll
                    // callbacks don't start duplicate requests.
                    if (!loading && totalItemCount > 0
                            && firstVisibleItem + visibleItemCount >= totalItemCount) {
                        currentPage = currentPage + 1;
                        Log.d("currentpage", "" + currentPage);
                        loading = true;
                        fetchData();
                    }
                }
            }
        });


        checkLocale = getResources().getConfiguration().locale.getLanguage();
        // An Arabic locale makes the search text right-to-left; every other language is
        // left-to-right.
        if (checkLocale.equalsIgnoreCase("ar")) {
            searchField.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            searchField.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
        searchField.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Typing before the first count response has created the adapter filters nothing.
                if (newGroupAdapter != null) {
                    newGroupAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private void setToolBar() {
        tvTitle = findViewById(R.id.tvTitle);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.white_back);
        tvTitle.setText("Tests");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getCountApi(JsonArray studentList) {
        try {
            String studentid;
            // A student sends their own id; any other user sends the id saved under the
            // "student_details" preference.
            if (getActiveUser().isStudent()) {
                studentid = getActiveUser().getId();
                Log.d("studentid", studentid);
            } else {
                studentid = LocalPreferenceManager.getInstance().getStringPreference("student_details");
            }
            CountRequestModel model = new CountRequestModel();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("student_id", studentid);
            // Request body is {"student_id": id, "groupIds": [ids]}.
            jsonObject.add("groupIds", studentList);
            Log.d("countlistdata", studentList.toString() + " " + studentList.size());
            ServiceGenerator.createServiceQuizz(QuizzInterface.class, UserSession.getInstance().getToken()).getCount(jsonObject)
                    .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<APIResponse<ArrayList<CountResponseModel>>>() {
                @Override
                public void onCompleted() {
                    Log.i("hello", "Attendance Data fetched!");
                    showPd(false);
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                    showPd(false);
                }

                @Override
                public void onNext(APIResponse<ArrayList<CountResponseModel>> countResponseModelAPIRespnse) {
                    Log.d("oncountresponse", "" + alGroupsAll.size());
                    ArrayList<CountResponseModel> countresponse = countResponseModelAPIRespnse.getData();
                    // Matches groups to counts by id, ignoring case. A group with no matching
                    // entry keeps its previous count.
                    for (GroupsDataModel group : alGroupsAll) {
                        for (CountResponseModel model : countresponse) {
                            if (group.getBygroupId().equalsIgnoreCase(model.getBy_group_id())) {
                                group.setQuizzCount(model.getCount());
                            }
                        }
                    }

                    // Only the first response after a resume builds the adapter; later responses
                    // just redraw the same list.
                    if (newGroupAdapter == null) {
                        setAdapter();
                    } else {
                        Log.d("insidenotify", alGroupsAll.size() + "");
                        newGroupAdapter.notifyDataSetChanged();
                    }
                }
            });
        } catch (IllegalStateException e) {
            showPd(false);
        } catch (Exception e) {
            showPd(false);
        }
    }

    private void setAdapter() {
        // The adapter wraps alGroupsAll itself, which is why onResume and fetchData change that
        // list in place.
        newGroupAdapter = new QuizzGroupListAdapter(this, alGroupsAll);
        groupListView.setAdapter(newGroupAdapter);
        newGroupAdapter.notifyDataSetChanged();
    }


    /**
     * Each resume clears list and alGroupsAll and fetches the groups again from the first page.
     */
    @Override
    public void onResume() {
        super.onResume();
        activeUser = getActiveUser();
        list.clear();
        alGroupsAll.clear();
        // Redraws after clearing so the view doesn't keep rows from the emptied list.
        if (newGroupAdapter != null) newGroupAdapter.notifyDataSetChanged();
        currentPage = PAGE_START;
        fetchData();
        // Shown even after ispd has turned false; onCompleted or onError of the fetch hides it
        // again.
        showPd(true);
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        Log.d("grouplist", "" + list.toString());

    }

    /**
     * Requests page currentPage for the active user. The scroll listener advances currentPage
     * before calling, and onResume resets it to page 1.
     */
    public void fetchData() {
        if (ispd) showPd(true);
        try {
            ServiceGenerator.createService(LandingPageInterface.class, UserSession.getInstance().getToken()).getGroupData(getActiveUser().getId(), currentPage)
                    .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<APIResponse<GroupResponseModel>>() {
                @Override
                public void onCompleted() {
                    Log.i("hello", "Attendance Data fetched!");
                    showPd(false);
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                    // Undoes the scroll's page increment so the same page is requested again; for
                    // example, a failed page 3 sets currentPage back to 2, and the next trigger
                    // asks for 3 again. It never drops below page 1.
                    if (currentPage > PAGE_START) {
                        currentPage = currentPage - 1;
                    }
                    loading = false;
                    showPd(false);
                }

                @Override
                public void onNext(APIResponse<GroupResponseModel> groupResponseModelAPIResponse) {
                    Log.d("currentuser", getActiveUser().getId());
                    loading = false;
                    nextPage = groupResponseModelAPIResponse.getData().getNext_page();
                    if (alGroups != null) {
                        // Clears the previous page's list before replacing it; alGroupsAll already
                        // holds those groups through its own addAll.
                        alGroups.clear();
                    }
                    alGroups = groupResponseModelAPIResponse.getData().getGroups();
                    if (alGroups != null) {
                        if (ispd) showPd(false);
                        ispd = false;
                        Log.d("nextpageeeee", "" + groupResponseModelAPIResponse.getData().getNext_page());
                        total = groupResponseModelAPIResponse.getData().getTotal_groups();
                        TOTAL_PAGES = groupResponseModelAPIResponse.getData().getTotal_pages();
                        if (currentPage <= TOTAL_PAGES) {
                            if (nextPage != 0) {
                                Log.d("pageee", "" + currentPage);
                            }
                        }
                        QuizzGroupListAdapter.isboolean = 3;
                        alGroupsAll.addAll(alGroups);


                        // Re-adds the id of every accumulated group, not only this page's, before
                        // calling the count service.
                        for (GroupsDataModel modelarray : alGroupsAll) {
                            jsonArray.add(modelarray.getBygroupId());
                        }
                        Log.d("jsonarraysize", "" + jsonArray.size());
                        getCountApi(jsonArray);
                    }
                    // A response with a null group list still hides the first-load progress
                    // indicator here.
                    if (ispd) showPd(false);

                }
            });
        } catch (IllegalStateException e) {
            if (ispd) showPd(false);
        } catch (Exception e) {
            if (ispd) showPd(false);
        }
    }


    @Override
    public void onclick(String value, GroupsDataModel model) {
        Intent intent = new Intent(context, QuizzListActivity.class);
        // The tapped group reaches QuizzListActivity through its static field, which must be set
        // before startActivity.
        QuizzListActivity.group = model;
        startActivity(intent);
    }
}
