/*
 * Shows one school work entry for a calendar date. It shows the course name, a badge holding up to
 * the first four characters of that name on a random colour, and either the classwork or the
 * homework text.
 */
package com.dravolin.ibuzz.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.SchoolWorkDateWiseData;

public class CalendarSchoolWorkView extends RelativeLayout {
    TextView description_text,course_name;
    GroupIdentityView identityView;

    public CalendarSchoolWorkView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.schoolwork_addview_item, this, true);

        course_name = (TextView)findViewById(R.id.course_name);
        description_text = (TextView)findViewById(R.id.description_work);
        identityView = (GroupIdentityView)findViewById(R.id.identity);

    }
    public void setEventDate(SchoolWorkDateWiseData data) {

        course_name.setText(data.courseName);
        identityView.setAbbrText(data.courseName);
        // A new random colour is picked on every call, so the same course can change colour when
        // the view is bound again.
        identityView.setRandomBackgroundColor();
        // Status 1 shows the classwork text; any other value shows the homework text.
        if(data.status==1){
            description_text.setText(data.classwork);
        }else {

            description_text.setText(data.homework);
        }

    }
}
