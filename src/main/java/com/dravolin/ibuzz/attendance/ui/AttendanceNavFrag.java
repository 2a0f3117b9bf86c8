/*
 * Shows the active user's siblings, or the user alone, as a list for attendance, and picks the
 * data source on each resume from the stored "is_college" preference. When it is "1", a
 * course-wise service call returns course records whose ids fill the list. Otherwise a date-range
 * attendance call is parsed, a non-parent's result is stored in AttendanceSingleton, and the ids
 * are sorted by user name. Both paths end in setSiblingsAdapter, whose click handler writes the
 * chosen id, name, class and avatar into static fields of AttendanceActivity and then opens
 * ParentCourseListActivity or AttendanceActivity.
 */
package com.dravolin.ibuzz.attendance.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.CommonMethods;
import com.dravolin.ibuzz.Utilities.CommonSiblingAdapter;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.ResponsePacket;
import com.dravolin.ibuzz.attendance.AttendanceInterface.PeriodWiseInterface;
import com.dravolin.ibuzz.attendance.AttendanceWebConnectionHandler;
import com.dravolin.ibuzz.attendance.adapter.ParentCourseAdapter;
import com.dravolin.ibuzz.attendance.models.AttendanceData;
import com.dravolin.ibuzz.attendance.models.AttendanceWrapper;
import com.dravolin.ibuzz.attendance.models.ChildrenModel;
import com.dravolin.ibuzz.attendance.models.CourseParentModel;
import com.dravolin.ibuzz.attendance.models.StudentcourseViseModel;
import com.dravolin.ibuzz.attendance.utils.AttendanceSingleton;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AttendanceNavFrag extends NavigationFragment {


    View view;
    CommonSiblingAdapter siblingAdapter;
    RecyclerView.LayoutManager layManager;
    RecyclerView recyclerView;
    ParentCourseAdapter parentCourseAdapter;
    private List<String> siblingDataSource = new ArrayList<>();
    private ArrayList<StudentcourseViseModel> childList;
    /**
     * Reused by every college fetch: it is cleared and refilled in place, so an adapter built from
     * it on the first fetch sees later results after notifyDataSetChanged.
     */
    private List<String> childDataList = new ArrayList<>();
    /**
     * Refreshed in onResume and read by the sibling click handler at click time, so a click opens
     * the course list only if the flag was "1" at the last resume.
     */
    private String isCollege;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_revamped_fee, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        isCollege = LocalPreferenceManager.getInstance().getStringPreference("is_college");
        // Any value other than "1" takes the date-range attendance path.
        if (LocalPreferenceManager.getInstance().getStringPreference("is_college").equalsIgnoreCase("1")) {
            fetchCourseViseStudent();
        } else {
            fetchAttendanceData();
        }
    }

    private void fetchAttendanceData() {
        showPd(true);
        AttendanceWebConnectionHandler mAttendanceWebConnectionHandler = new AttendanceWebConnectionHandler();
        // The date range runs from a fixed start date to today. Attendance before the start date
        // is never requested from this screen.
        mAttendanceWebConnectionHandler.hitAttendanceApi(context, "2019-02-01", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), new VolleyResponseInterface() {
            @Override
            public void onResponse(BaseModel baseModel, String response) {
                // The progress dialog is hidden before parsing begins, so it closes even when
                // parsing throws.
                showPd(false);
                Gson gson = new Gson();
                try {
                    APIResponse parentResponse = gson.fromJson(response, APIResponse.class);
                    ResponsePacket attendanceData = parentResponse.response;


                    // For a parent the server sends a children map keyed by child user id. Gson
                    // turns untyped objects into LinkedTreeMap, hence the casts. These ids are
                    // sorted and shown directly, and nothing is stored in the singleton on this
                    // path.
                    if (getActiveUser().isParent()) {
                        LinkedTreeMap<String, Object> stringLinkedTreeMap = (LinkedTreeMap<String, Object>) parentResponse.response.data;
                        LinkedTreeMap<String, Object> children = (LinkedTreeMap<String, Object>) stringLinkedTreeMap.get("children");
                        ArrayList<String> listOfChild = new ArrayList<>(children.keySet());
                        setSiblingsAdapter(Namesort(listOfChild));
                    } else {
                        // For a non-parent, the top-level fields are copied into a single map.
                        // That map is stored in the singleton under the user's id.
                        AttendanceWrapper data = new AttendanceWrapper();
                        ChildrenModel mChildrenModel = new ChildrenModel();
                        HashMap hashMap = new HashMap<>();
                        hashMap.put("name", String.valueOf((((LinkedTreeMap) parentResponse.response.data).get("name"))));
                        hashMap.put("period_setup_enable", String.valueOf((((LinkedTreeMap) parentResponse.response.data).get("period_setup_enable"))));
                        hashMap.put("attendance_manage_id", String.valueOf((((LinkedTreeMap) parentResponse.response.data).get("attendance_manage_id"))));
                        hashMap.put("attendanceList", (List) (((LinkedTreeMap) parentResponse.response.data).get("attendanceList")));
                        AttendanceData mAttendanceData = new AttendanceData();
                        // Keyed by the user's id, as the sibling list reads the children's keys.
                        HashMap children = new HashMap<>();
                        children.put(getActiveUser().getId(), hashMap);
                        mAttendanceData.setChildren(children);
                        data.setData(mAttendanceData);
                        AttendanceSingleton.getInstance().setAttendanceWrapper(data);
                        // A student sees only their own entry.
                        if (getActiveUser().isStudent()) {
                            final User activeUser = getActiveUser();
                            siblingDataSource = new ArrayList<>();
                            siblingDataSource.add(activeUser.getId());
                            setSiblingsAdapter(Namesort(siblingDataSource));
                        } else {
                            // For other roles the ids are read back from the singleton. The
                            // children map just stored holds only the active user's id, so this
                            // also yields one entry, or null if the lookup chain met a null.
                            siblingDataSource = frameUserIdListForSiblingView();
                            if (siblingDataSource != null) setSiblingsAdapter(Namesort(siblingDataSource));
                        }
                    }
                } catch (Exception e) {
                    // Any cast or parse failure is printed and swallowed, which leaves the list as
                    // it was.
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Looks up each id's user in the local database and sorts the pairs by name with
     * case-sensitive String.compareTo. It then rewrites the given list in place with the ids in
     * that order and returns that same list. For example, "Zoe" sorts before "adam" because
     * uppercase letters order before lowercase.
     */
    private List<String> Namesort(List<String> siblingDataSource) {
        ArrayList<StudentcourseViseModel> sortList = new ArrayList<>();
        for (String id : siblingDataSource) {
            User user = CommonMethods.querySyncDbForUserId(id);
            sortList.add(new StudentcourseViseModel(user.getName(), id));
        }
        System.out.println(sortList.isEmpty());
        Collections.sort(sortList, new Comparator<StudentcourseViseModel>() {
            public int compare(StudentcourseViseModel s1, StudentcourseViseModel s2) {
                String name1 = s1.getName();
                String name2 = s2.getName();
                int flag = name1.compareTo(name2);

                if (flag == 0) {
                    return -1;
                } else {
                    return flag;
                }
            }
        });
        // Clearing and refilling the caller's list means the list passed in, such as
        // siblingDataSource or listOfChild, now holds the sorted order itself.
        siblingDataSource.clear();
        for (int i = 0; i < sortList.size(); i++) {
            siblingDataSource.add(sortList.get(i).getIds());
            System.out.println("key/value pair:" + sortList.get(i).getName() + " - " + sortList.get(i).getIds());

        }
        return siblingDataSource;
    }

    /**
     * Copies the children map's keys, in HashMap iteration order, into a new list. Returns null
     * when the singleton's wrapper, data or map is null.
     */
    private List<String> frameUserIdListForSiblingView() {
        try {
            HashMap<String, ChildrenModel> chilrenMap = AttendanceSingleton.getInstance().getAttendanceWrapper().getData().getChildren();
            List<String> temp = new ArrayList<>();
            for (String userIdAsKey : chilrenMap.keySet()) {
                temp.add(userIdAsKey);
            }
            return temp;
        } catch (NullPointerException e) {
            return null;
        }
    }

    private void initViews() {
        // With no inflated view there is nothing to bind, and recyclerView stays null.
        if (view == null)
            return;
        recyclerView = (RecyclerView) view.findViewById(R.id.rvSiblings);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }


    /**
     * Only the first call builds the adapter and binds userIdList to both the adapter and the
     * click callback. Later calls just notify the existing adapter, so they show new rows only
     * when that first list was refilled in place, as childDataList is.
     */
    private void setSiblingsAdapter(final List<String> userIdList) {


        if (siblingAdapter == null) {
            siblingAdapter = new CommonSiblingAdapter(context, userIdList, new CommonSiblingAdapter.SiblingAdapterCallback() {
                @Override
                public void onClick(int itemPosition, User activeUser, String childName) {


                    if (isCollege.equalsIgnoreCase("1")) {


                        Intent intent = new Intent(context, ParentCourseListActivity.class);
                        // The static fields are set before startActivity because the opened
                        // screens read them; ParentCourseListActivity takes its student id from
                        // clickedSiblingId. The same id also travels in the KEY_MAP_KEY extra.
                        AttendanceActivity.childName = childName;
                        AttendanceActivity.clickedSiblingId = userIdList.get(itemPosition);
                        AttendanceActivity.className = activeUser.getClassName();
                        AttendanceActivity.profile = activeUser.getAvatarUrl();
                        intent.putExtra("KEY_MAP_KEY", userIdList.get(itemPosition));
                        intent.putExtra("name", childName);
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(context, AttendanceActivity.class);
                        AttendanceActivity.childName = childName;
                        AttendanceActivity.clickedSiblingId = userIdList.get(itemPosition);
                        AttendanceActivity.className = activeUser.getClassName();
                        AttendanceActivity.profile = activeUser.getAvatarUrl();
                        intent.putExtra("KEY_MAP_KEY", userIdList.get(itemPosition));
                        intent.putExtra("name", childName);
                        startActivity(intent);

                    }
                }

            });
            recyclerView.setAdapter(siblingAdapter);
        } else {
            siblingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.Attendance;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Requests course records for the active user and school on a new thread and delivers them on
     * the main thread, where childDataList and the adapter are updated. The catch blocks only
     * cover failures thrown while building or subscribing. Network errors arrive in onError, which
     * also hides the progress dialog.
     */
    private void fetchCourseViseStudent() {
        showPd(true);
        try {
            Log.d("userid", getActiveUser().getId());
            Log.d("schoolid", getActiveUser().getSchoolId());
            PeriodWiseInterface periodInterface = ServiceGenerator.createCourseAttendanceService(PeriodWiseInterface.class, UserSession.getInstance().getToken());
            Observable<APIResponse<ArrayList<CourseParentModel>>> fetchStudentViseDataObservable;
            fetchStudentViseDataObservable = periodInterface.getCourseViseStudentData(getActiveUser().getId(), getActiveUser().getSchoolId());
            fetchStudentViseDataObservable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<APIResponse<ArrayList<CourseParentModel>>>() {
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
                public void onNext(APIResponse<ArrayList<CourseParentModel>> apiResponse) {
                    if (apiResponse != null) {

                        // Each response replaces the contents but keeps the same list object the
                        // adapter was built with.
                        childDataList.clear();
                        for (CourseParentModel course : apiResponse.getData()) {


                            // A course's id fills the row, and the click handler later passes it
                            // on as the clicked sibling id.
                            childDataList.add(course.getId());

                        }
                        if (childDataList != null) setSiblingsAdapter(childDataList);


                    }
                }
            });

        } catch (IllegalStateException e) {
            showPd(false);

            Log.d("illegalException", e.toString());

        } catch (Exception e) {
            showPd(false);
            Log.d("OutsideException", e.toString());

        }


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Records a screen-open tracking event each time the view is created.
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "AttendanceNavFrag");
    }
}
