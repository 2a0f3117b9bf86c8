/*
 * Builds one assignment row. The constructor inflates the row layout into this view and binds its
 * four widgets. setEventDate then fills them from one item, reformatting the due date and
 * colouring the status text by its value.
 */
package com.dravolin.ibuzz.studentAssignment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.SchoolWorkDateWiseData;
import com.dravolin.ibuzz.views.GroupIdentityView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StudentCalenderView extends RelativeLayout {
    private final TextView tvDueDate;
    private final TextView tvStatus;
    private final TextView tvSubjectTitle;
    private final GroupIdentityView tvSubject;
    GroupIdentityView identityView;
    TextView course_name,description_text;

    public StudentCalenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's children are added to this RelativeLayout and the
        // findViewById calls below find them.
        vi.inflate(R.layout.student_schoolwork_calenderview, this, true);


        tvSubject = findViewById(R.id.tvSubject);
        tvSubjectTitle = findViewById(R.id.tvSubjectTitle);
        tvDueDate=findViewById(R.id.tvDueDate);
        tvStatus=findViewById(R.id.tvStatus);

    }

    public void setEventDate(SchoolWorkDateWiseData event) {
        tvSubjectTitle.setText(event.assignmentName);
        tvDueDate.setText("Due Date: "+getMonth(event.dueDate));
        tvStatus.setText(event.assignment_status);
        // The course name is passed to the identity view as its abbreviated text.
        tvSubject.setAbbrText(event.courseName);
        tvSubject.setRandomBackgroundColor();
        // The match ignores case: "pending" is red, "due" is purple, and any other status is
        // green.
        if(event.assignment_status.equalsIgnoreCase("pending")){
            tvStatus.setTextColor(getResources().getColor(R.color.red));

        }else if(event.assignment_status.equalsIgnoreCase("due")){
            tvStatus.setTextColor(getResources().getColor(R.color.purple));

        }else{
            tvStatus.setTextColor(getResources().getColor(R.color.color_green));
        }

        int status=event.status;

    }


    /**
     * Reformats a "MMM dd,yyyy" date as "dd MMM yyyy" with English month names, so "Mar 05,2024"
     * becomes "05 Mar 2024". If parsing fails, the text is returned as it came.
     */
    private static String getMonth(String month){

        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        SimpleDateFormat inputFormat = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH);
        Date date = null;
        try {
            date = inputFormat.parse(month);
        } catch (ParseException e) {
            return month;
        }
        String monthh = outputFormat.format(date);
        System.out.println("Monthhhhh :" + monthh);
        return  monthh;
    }

}
