/*
 * Lists the students who submitted one posted assignment. The assignment is read from a static
 * model that callers fill in before launching the screen. Its title and a reformatted date are
 * shown at the top, and the course name from the intent goes in the toolbar. On every resume the
 * screen shows a progress indicator and requests the student list for that assignment. It builds a
 * list adapter when the list is non-empty, or shows a toast when it is empty. The back arrow
 * closes the screen.
 */
package com.dravolin.ibuzz.PostAssignment.Assignment.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.PostAssignment.Assignment.PostAssignmentInterface;
import com.dravolin.ibuzz.PostAssignment.Assignment.adapter.SubmitStudentListAdapter;
import com.dravolin.ibuzz.PostAssignment.Assignment.model.CoursePostAssignmentmodel;
import com.dravolin.ibuzz.PostAssignment.Assignment.model.StudentListModel;
import com.dravolin.ibuzz.PostAssignment.Assignment.model.StudentListResponseModel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubmitStudentListActivity extends StandaloneActivity implements View.OnClickListener {

    private RecyclerView rvData;
    private String course;
    private TextView tvTitle;
    private TextView tvTitlee;
    private TextView tvDate;
    private ImageView ivBack;
    /**
     * This must be set before the screen is created. Both initVariable and fetchDataApi read its
     * fields without checking for null.
     */
    public static CoursePostAssignmentmodel coursePostAssignmentmodel;
    private ArrayList<StudentListModel>  studentList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_student_list);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "SubmitStudentList");
        initViews();
        getExtras();
        initVariable();
        // This runs after getExtras, because the title it sets comes from course.
        setToolBar();
        setListener();

    }

    /**
     * The adapter receives the course name and the shared assignment model along with the
     * students, so each row can carry the assignment context forward.
     */
    private void setAdapter() {
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(new SubmitStudentListAdapter(this, studentList,course,coursePostAssignmentmodel));

    }

    private void initViews() {
        rvData = findViewById(R.id.rvData);
        tvTitlee=findViewById(R.id.tvTitlee);
        tvDate=findViewById(R.id.tvDate);
    }

    private void getExtras() {
        course = getIntent().getStringExtra("course");
    }

    private void initVariable() {
        tvTitlee.setText(coursePostAssignmentmodel.title);
        // The assignment date is shown as converted by getMonth, or as the raw text if it cannot
        // be parsed.
        tvDate.setText(getMonth(coursePostAssignmentmodel.assignDate));
    }
    /**
     * Parses the text with the "MMM dd,yyyy" pattern and writes it back with "dd MMM yyyy". In
     * effect, the day moves in front of the month, and the comma between day and year becomes a
     * space.
     */
    private static String getMonth(String startDate) {
        SimpleDateFormat format;
        String Date;
        /* English */
        format = new SimpleDateFormat("dd MMM yyyy",
                Locale.ENGLISH);
        // The parser uses English month names, like the server's dates.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH);
        Date date = null;
        try {
            // On a parse failure the text is returned as it came.
            date = dateFormat.parse (startDate);
        } catch (ParseException e) {
            return startDate;
        }
        // The same English locale is used for output, so month abbreviations always print in
        // English whatever the device language is.
        Date = format.format(date);
        System.out.println("Monthhhhh :"+Date);
        return Date;
    }
    private void setToolBar() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.ic_left_arrow);
        tvTitle.setText(course);
    }

    private void setListener() {
        // The back arrow is the only view wired to onClick, which is why the id check below has a
        // single branch.
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.ivBack)
        {
            finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again on every resume, so returning to this screen reloads the
        // submissions.
        fetchDataApi();
    }

    private void fetchDataApi() {
        // The indicator shown here is hidden again in onCompleted or onError, or in the catch
        // blocks if the request cannot be started.
        showPd(true);
        Log.d("userid",getActiveUser().getId());
        Log.d("asiignuseridd",coursePostAssignmentmodel.assignmentUserId);
        Log.d("assignid",coursePostAssignmentmodel.assignmentId);
        try {
            // The request is sent with the assignment user id first and the assignment id second,
            // as getStudentList expects. Callbacks are delivered on the main thread.
            ServiceGenerator.createAssignmentService(PostAssignmentInterface.class,
                    UserSession.getInstance().getToken())
                    .getStudentList(coursePostAssignmentmodel.assignmentUserId,coursePostAssignmentmodel.assignmentId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<StudentListResponseModel>>() {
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
                        public void onNext(APIResponse<StudentListResponseModel> response) {
                            // A null response is ignored. Otherwise getData is assumed to be
                            // non-null and to hold a list.
                            if (response != null) {
                                studentList=response.getData().getStudentList();
                                if(studentList.size()!=0)
                                {
                                    setAdapter();
                                }
                                else {
                                    // When the list is empty no adapter is set, so any adapter
                                    // from an earlier load stays on screen.
                                    Toast.makeText(SubmitStudentListActivity.this, "No Student has Submit the Assignment", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    });
        } catch (java.lang.IllegalStateException ex) {
            showPd(false);
            Log.d("illegalException", ex.toString());
        }
        catch (Exception exx){
            showPd(false);
            Log.d("OutsideException",exx.toString());
        }

    }
}
