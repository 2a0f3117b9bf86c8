/*
 * Shows a teacher's attendance lists and opens MarkAttendanceActivity for the tapped entry.
 * onActivityCreated formats today's date, which fires a flat category list request. That response
 * builds a FLATLIST adapter whose cell clicks send the class data, date, display fields and
 * category as intent extras. A second path, driven by the spinner and responseHandler, renders
 * class-wise or subject-wise lists from the attendanceResponse field through one reusable
 * categoryAdapter. Both paths rely on the context stored in onAttach and the views found in
 * initViews.
 */
package com.dravolin.ibuzz.revampedTeacherAttendance.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.StudentAttendanceData;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.TeacherAttendanceClass;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.TeacherAttendanceCourseData;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.TeacherAttendanceCourses;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.TeacherAttendanceResponse;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.revampedTeacherAttendance.TeacherAttendanceReqHandler;
import com.dravolin.ibuzz.revampedTeacherAttendance.adapter.GenericTeacherAttendanceAdapter;
import com.dravolin.ibuzz.revampedTeacherAttendance.model.FlatCategoryWiseResponse;
import com.dravolin.ibuzz.revampedTeacherAttendance.model.FlatCategoryWiseWrapper;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RevampedTeacherNavFrag extends NavigationFragment {

    /**
     * These are the keys for the extras put on the intent that opens MarkAttendanceActivity.
     */
    public static final String KEY_CLASS_MODEL = "KEY_CLASS_MODEL";
    public static final String KEY_CURRENT_DATE_FROM_API = "KEY_CURRENT_DATE_FROM_API";
    public static final String KEY_CUR_CATEGORY = "KEY_CUR_CATEGORY";
    public static final String KEY_DISPLAY_VALUE = "key_display_value";
    public static final String KEY_DISPLAY_NAME = "key_display_name";
    /**
     * The label order matches the positions handled in manipulateAdaterOnCategoryChange: 0 is
     * class-wise and 1 is subject-wise.
     */
    public static final List<String> categoryList = Arrays.asList("Class wise","Subject wise");
    View view;
    TextView noDataTxt;
    RecyclerView recyclerView;

    /**
     * adapter1 shows the flat list from the API and is rebuilt on each response. categoryAdapter
     * serves the class and subject views; setAdapter creates it once and then reuses it.
     */
    GenericTeacherAttendanceAdapter adapter1,categoryAdapter;
    TeacherAttendanceResponse attendanceResponse;
    /**
     * This starts as CLASSWISE, matching spinner position 0.
     */
    GenericTeacherAttendanceAdapter.Category curAttedanceCategory = GenericTeacherAttendanceAdapter.Category.CLASSWISE;
    /**
     * This is a preference string; hitAttendanceApi reads the display fields only when it equals
     * "1", ignoring case.
     */
    private String isCollege;
    MaterialSpinner materialSpinner;

    RecyclerView.LayoutManager layManager;
    private String currentDate;
    /**
     * Both display fields stay empty unless the college flag is "1" and the response has at least
     * one attendance type. They are sent as intent extras either way.
     */
    private String displayValue = "";
    private String displayName = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This stores into the context field inherited from NavigationFragment, which view setup
        // and every callback below use.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.nav_frag_revamped_teacher, container, false);
        MixPanelEvents.appScreenOpenEvent(context, "CarousRevampedTeacherNav");
        initViews();
        return view;
    }

    private void initViews() {

        // This guard keeps the findViewById calls from running before onCreateView has inflated
        // the layout.
        if (this.view == null)
            return;

        noDataTxt = view.findViewById(R.id.noDataTxt);
        recyclerView = view.findViewById(R.id.recyclerView);
        materialSpinner = (MaterialSpinner) view.findViewById(R.id.spinner);
        materialSpinner.setTextColor(context.getResources().getColor(R.color.black));
        isCollege = LocalPreferenceManager.getInstance().getStringPreference("college_feature_enable");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The request is started from inside getCurrentDate, so currentDate is already set before
        // any flat-list cell can be clicked.
        try {
            getCurrentDate();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        materialSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Spinner changes are ignored until attendanceResponse exists, since the data
                // source would otherwise resolve to null.
                if (attendanceResponse != null) {
                    manipulateAdaterOnCategoryChange(position);
                }
            }

        });

    }

    private void manipulateAdaterOnCategoryChange(int pos) {

        // A position other than 0 or 1 keeps the current category but still refreshes the adapter.
        switch (pos) {
            case 0:
                curAttedanceCategory = GenericTeacherAttendanceAdapter.Category.CLASSWISE;
                break;
            case 1:
                curAttedanceCategory = GenericTeacherAttendanceAdapter.Category.SUBJECTWISE;
                break;
            default:
                break;
        }

        notifyAdapterAsperCategory();
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.TeacherAttendance;
    }

    private void hitAttendanceApi() {
        // The progress indicator is hidden first in the callback, whatever the outcome.
        showPd(true);
        TeacherAttendanceReqHandler reqHandler = new TeacherAttendanceReqHandler();
        reqHandler.fetchAttendanceCategoryFlatList(context, new VolleyResponseInterface() {
            @Override
            public void onResponse(BaseModel response, String failureMsg) {
                showPd(false);
                // This local shadows the field of the same name, so the field is not changed here.
                // A null response leads to the "No Data Found" toast.
                FlatCategoryWiseResponse attendanceResponse = ((FlatCategoryWiseResponse) response);
                if (attendanceResponse != null) {

                    FlatCategoryWiseWrapper data = attendanceResponse.getData();

                    // When data or its attendance list is missing, nothing is shown and no toast
                    // appears.
                    if (data != null && data.getAttendance_list() != null) {


                        if (isCollege.equalsIgnoreCase("1")) {
                            // Only the first attendance type supplies the display value and name.
                            if (data.getAttendance_type().size() > 0) {
                                displayValue = data.getAttendance_type().get(0).getDisplay_value();
                                displayName = data.getAttendance_type().get(0).getDisplay_name();
                            }
                        }

                        // A new FLATLIST adapter is built for each response, with empty strings
                        // for the four text arguments.
                        adapter1 = new GenericTeacherAttendanceAdapter(context, data.getAttendance_list(), "", "", "", "", GenericTeacherAttendanceAdapter.Category.FLATLIST, new GenericTeacherAttendanceAdapter.FlatListCellClickCallback() {
                            @Override
                            public void onCellClicked(TeacherAttendanceCourseData curClassData) {
                                //pass the class data to the attendance marking activity

                                Intent intent = new Intent(context, MarkAttendanceActivity.class);
                                intent.putExtra(KEY_CLASS_MODEL, curClassData);
                                intent.putExtra(KEY_CURRENT_DATE_FROM_API, currentDate);
                                intent.putExtra(KEY_DISPLAY_VALUE, displayValue);
                                intent.putExtra(KEY_DISPLAY_NAME, displayName);
                                // The server category is mapped to an enum name. "class" and
                                // "hostel" both give "CLASSWISE", and "course" gives
                                // "SUBJECTWISE".
                                intent.putExtra(KEY_CUR_CATEGORY, getCategoryType(curClassData.category).toString());
                                startActivity(intent);
                            }
                        });

                        // The layout manager and adapter are installed together, so the list
                        // appears as soon as the response is handled.
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        recyclerView.setAdapter(adapter1);
                    }

                } else {
                    Toast.makeText(context, "No Data Found", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void getCurrentDate() throws ParseException {
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();

        System.out.println("Current time => "+ date);

        // Formats as four-digit year, then zero-padded month and day joined by hyphens, using the
        // device's default time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String todayDate = dateFormat.format(date);
        currentDate = todayDate;
        // The request is issued only after currentDate holds today's formatted date.
        hitAttendanceApi();
        Log.e("currentDate",currentDate);
    }

    /**
     * This maps a server category string to an adapter category and returns null for any string
     * not listed.
     */
    private GenericTeacherAttendanceAdapter.Category getCategoryType(String category) {

        switch (category) {
            case "class":
                return GenericTeacherAttendanceAdapter.Category.CLASSWISE;
            case "course":
                return GenericTeacherAttendanceAdapter.Category.SUBJECTWISE;
            case "hostel" :
                return GenericTeacherAttendanceAdapter.Category.CLASSWISE;
        }

        return null;
    }

    /**
     * This builds or refreshes the category list only when attendanceResponse is present.
     */
    public void responseHandler(){
        if (attendanceResponse != null){
            setAdapter();
        }
    }

    public void setAdapter() {

        // The data source is a fresh copy of the list for the current category, or null when the
        // response data is missing.
        List< ? extends  BaseModel> dataSource = getDataSourceAsPerCurCategory();

        if (dataSource != null) {

            shouldShowNodataTxt(false);

            // The first call creates the adapter with its callbacks and installs it. Later calls
            // keep it and push the new data through notifyAdapterAsperCategory.
            if (categoryAdapter == null) {
                categoryAdapter = new GenericTeacherAttendanceAdapter(context, dataSource, "", "", "", "", curAttedanceCategory, new GenericTeacherAttendanceAdapter.CategoryAdapterCallBack() {
                    @Override
                    public void onClassClick(TeacherAttendanceCourseData model) {
                        //pass the class data to the attendance marking activity

                        Intent intent = new Intent(context, MarkAttendanceActivity.class);
                        intent.putExtra(KEY_CLASS_MODEL, model);
                        // This path takes the date from the response data, while the flat-list
                        // path sends the device date in currentDate.
                        intent.putExtra(KEY_CURRENT_DATE_FROM_API,
                                attendanceResponse.getData().getCurrentDate()
                        );

                        // Appending "" yields the enum name, the same format the flat-list path
                        // gets from toString.
                        intent.putExtra(KEY_CUR_CATEGORY, curAttedanceCategory + "");

                        startActivity(intent);
                    }

                    @Override
                    public void shouldShowNodata(boolean showNoDataTxt) {
                        shouldShowNodataTxt(showNoDataTxt);
                    }

                    @Override
                    public void passLegendCode(TextView lengendTextView,String code) {

                    }

                    @Override
                    public void onStudentSelected(StudentAttendanceData model, int pos) {

                    }
                });

                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(categoryAdapter);

            } else {
                // notify.
                notifyAdapterAsperCategory();
            }

        } else {
            shouldShowNodataTxt(true);
        }

    }

    private void notifyAdapterAsperCategory() {

        try {

            // Only CLASSWISE and SUBJECTWISE push data; any other category leaves the adapter
            // unchanged.
            switch (curAttedanceCategory) {

                case CLASSWISE:
                    categoryAdapter.updateClassWiseDataSourceAndNotify((List<TeacherAttendanceClass>) getDataSourceAsPerCurCategory(), curAttedanceCategory);
                    break;

                case SUBJECTWISE:
                    categoryAdapter.updateSubjectWiseDataSourceAndNotify((List<TeacherAttendanceCourses>) getDataSourceAsPerCurCategory(), curAttedanceCategory);

            }

        } catch (NullPointerException e) {
            setAdapter();
        }

    }

    /**
     * Returns null when attendanceResponse or its data is null, because the NullPointerException
     * is caught. It also returns null for categories other than CLASSWISE and SUBJECTWISE.
     * setAdapter treats null as no data.
     */
    private List< ? extends  BaseModel> getDataSourceAsPerCurCategory() {
        try {
            List<? extends BaseModel> dataSource = null;

            switch (curAttedanceCategory) {
                case CLASSWISE:
                    // Copying into a new ArrayList means the adapter does not hold the response's
                    // own list object.
                    dataSource = new ArrayList<TeacherAttendanceClass>(attendanceResponse.getData().classAttendance);
                    break;
                case SUBJECTWISE:
                    dataSource = new ArrayList<TeacherAttendanceCourses>(attendanceResponse.getData().subjectAttendance);
                    break;
            }

            return dataSource;

        } catch (NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * GONE hides the no-data text and also frees its space in the layout, unlike INVISIBLE.
     */
    public void shouldShowNodataTxt(boolean shouldShow){
        if (shouldShow)
            noDataTxt.setVisibility(View.VISIBLE);
        else
            noDataTxt.setVisibility(View.GONE);
    }
}
