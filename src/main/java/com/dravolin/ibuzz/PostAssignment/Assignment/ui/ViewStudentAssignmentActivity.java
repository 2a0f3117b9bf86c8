/*
 * The screen reads its three extras once in onCreate and fills the header from the static
 * assignment. Every onResume, including the first one after onCreate, runs a new fetch, so an
 * evaluation made on EditImageActivity shows when the teacher comes back. The fetch runs on a new
 * thread and delivers on the main thread. There it copies the student and assignment ids into the
 * adapter's statics and then sets a fresh adapter. When the static assignment is null, the header
 * keeps its layout text and nothing is fetched.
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
import com.dravolin.ibuzz.PostAssignment.Assignment.adapter.ViewStudentAssignmentAdapter;
import com.dravolin.ibuzz.PostAssignment.Assignment.model.CoursePostAssignmentmodel;
import com.dravolin.ibuzz.PostAssignment.Assignment.model.ViewStudentAssignmentModel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.studentAssignment.adapter.StuAssignAttachmentAdapter;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A teacher's view of one student's submissions for an assignment. SubmitStudentListAdapter starts
 * it with the extras "course" (course name, shown as title), "name" (the student) and "studentId",
 * after putting the assignment in the static coursePostAssignmentmodel. It fetches the
 * submissions (view-student-submitions) and lists them with ViewStudentAssignmentAdapter; an image
 * attachment opens EditImageActivity, where the teacher evaluates it, so the list is fetched again
 * on every resume.
 */
public class ViewStudentAssignmentActivity extends StandaloneActivity implements StuAssignAttachmentAdapter.OnClickDelete {

    /** The assignment whose submissions are shown; set by the caller before start. */
    public static CoursePostAssignmentmodel coursePostAssignmentmodel;

    /**
     * The list's adapter is replaced on each successful fetch rather than updated in place.
     */
    private RecyclerView rvData;
    private String course;
    private String studentId;
    private String studentName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_student_assignment);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "ViewStudentAssignmentScreen");

        // The extras are read once here; every later fetch reuses studentId from this field.
        course = getIntent().getStringExtra("course");
        studentId = getIntent().getStringExtra("studentId");
        studentName = getIntent().getStringExtra("name");

        rvData = findViewById(R.id.rvData);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        TextView tvTitlee = findViewById(R.id.tvTitlee);
        TextView tvDate = findViewById(R.id.tvDate);
        TextView tvSubmittedBy = findViewById(R.id.tvSubmittedBy);
        TextView tvTitle = findViewById(R.id.tvTitle);
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.ic_left_arrow);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvTitle.setText(course);
        tvSubmittedBy.setText("Submitted by " + studentName);
        // The static is set outside this class, so it is checked before it is read.
        if (coursePostAssignmentmodel != null) {
            tvTitlee.setText(coursePostAssignmentmodel.title);
            tvDate.setText(formatDate(coursePostAssignmentmodel.assignDate));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped when there is no assignment, because fetchSubmissions reads the assignment's ids
        // without a null check.
        if (coursePostAssignmentmodel != null) {
            fetchSubmissions();
        }
    }

    private void fetchSubmissions() {
        showPd(true);
        // The ids are captured in finals when the request is made, so the callback hands the
        // adapter the same ids the request used.
        final String assignmentUserId = coursePostAssignmentmodel.assignmentUserId;
        final String assignmentId = coursePostAssignmentmodel.assignmentId;
        try {
            // The try only catches exceptions thrown while the service or call is built or
            // subscribed to; network and parse failures arrive in onError instead.
            ServiceGenerator.createAssignmentService(PostAssignmentInterface.class,
                    UserSession.getInstance().getToken())
                    .getStudentAssignemntList(studentId, assignmentUserId, assignmentId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<ArrayList<ViewStudentAssignmentModel>>>() {
                        @Override
                        public void onCompleted() {
                            // Rx ends with either onCompleted or onError, so exactly one of them
                            // hides the progress shown at the start.
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("ViewStudentAssignment", "Submissions fetch error: " + e.getMessage(), e);
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<ArrayList<ViewStudentAssignmentModel>> response) {
                            // A null response or null data is treated like an empty list.
                            ArrayList<ViewStudentAssignmentModel> submissions =
                                    response != null ? response.getData() : null;
                            // On an empty result a toast shows, but an empty adapter is still set
                            // below, so rows from an earlier fetch are cleared.
                            if (submissions == null || submissions.isEmpty()) {
                                Toast.makeText(ViewStudentAssignmentActivity.this,
                                        R.string.no_data_available, Toast.LENGTH_SHORT).show();
                                submissions = new ArrayList<>();
                            }
                            // The adapter hands these ids on to the attachment rows and the
                            // evaluation screens.
                            ViewStudentAssignmentAdapter.studentId = studentId;
                            ViewStudentAssignmentAdapter.assignmentUserId = assignmentUserId;
                            ViewStudentAssignmentAdapter.assignId = assignmentId;
                            // The statics are set before the adapter is built, so they are already
                            // in place when its rows first bind.
                            rvData.setAdapter(new ViewStudentAssignmentAdapter(ViewStudentAssignmentActivity.this, submissions));
                        }
                    });
        } catch (Exception e) {
            // No callback will run after a synchronous failure, so the progress is hidden here.
            showPd(false);
            Log.d("ViewStudentAssignment", e.toString());
        }
    }

    /**
     * The attachment rows of a submission are read-only here (nothing is marked deletable), so no
     * delete ever reaches this screen.
     */
    @Override
    public void clickDelete(String positions) {
    }

    /** "Mar 05,2021" becomes "05 Mar 2021"; text in any other form is shown as it is. */
    private static String formatDate(String date) {
        // A null assignment date shows as blank text.
        if (date == null) {
            return "";
        }
        // Locale.ENGLISH lets "Mar" parse whatever the device language. parse reads only a leading
        // match, so "Mar 05,2021 10:00" still gives "05 Mar 2021". Text such as "2021-03-05"
        // throws and falls to the catch.
        try {
            Date parsed = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH).parse(date);
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }
}
