/*
 * Shows one course from the statics a caller fills before starting it. onCreate fills the header,
 * course card and facts footer from courseDetails, copies the statics to
 * CurriculumDetailedFragment, then opens the curriculum tab. Each tab tap runs showTab, which
 * clears whatever page the container holds before adding the new one, so only one page sits in
 * flTabContent at a time.
 */
package com.dravolin.ibuzz.onlineCourse.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.databinding.FooterRowCurriculumBinding;
import com.dravolin.ibuzz.databinding.FragmentInstructorBinding;
import com.dravolin.ibuzz.databinding.FragmentOverviewBinding;
import com.dravolin.ibuzz.databinding.HeaderOnlineclassDetailedBinding;
import com.dravolin.ibuzz.onlineCourse.model.Curricular;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

/**
 * One online course in detail (activity_online_classes_detailed). CurriculumAdapter sets the
 * statics courseDetails, schoolId and isCurriculum and starts it with no extras. It shows the
 * course card and its facts (footer_row_curriculum: board and grade for a curricular course, level
 * and age group for an extra-curricular one), and four tabs (header_onlineclass_detailed):
 * overview (the course's subtitle, fragment_overview), curriculum (CurriculumDetailedFragment,
 * which loads the lessons), instructor (fragment_instructor) and reviews (ReviewsFragment). It opens
 * on the curriculum tab.
 */
public class OnlineClassesDetailedActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Read in onCreate and by each tab; a null value ends the screen at once.
     */
    public static Curricular courseDetails;
    public static String schoolId;
    /**
     * Also passed to CurriculumDetailedFragment along with the other two statics.
     */
    public static boolean isCurriculum;

    private HeaderOnlineclassDetailedBinding header;
    private FrameLayout flTabContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Statics are lost when the process is killed and the activity is recreated, so with no
        // course the screen closes before any view is read.
        if (courseDetails == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_online_classes_detailed);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "OnlineClassesDetailedActivity");

        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.ic_left_arrow);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        flTabContent = findViewById(R.id.flTabContent);
        // The header is an included layout, bound here to reach its four tab titles and the
        // containers that take the taps.
        header = HeaderOnlineclassDetailedBinding.bind(findViewById(R.id.header));
        header.tvOverview.setText("Overview");
        header.tvCurriculum.setText("Curriculum");
        header.tvInstructor.setText("Instructor");
        header.tvReviews.setText("Reviews");
        header.llOverview.setOnClickListener(this);
        header.llCurriculum.setOnClickListener(this);
        header.llInstructor.setOnClickListener(this);
        header.llReviews.setOnClickListener(this);

        showCourse();

        // The lessons fragment reads its course from its own statics.
        CurriculumDetailedFragment.schoolId = schoolId;
        CurriculumDetailedFragment.courseDetails = courseDetails;
        CurriculumDetailedFragment.isCurriculum = isCurriculum;
        // Comes after the statics are copied, since it creates CurriculumDetailedFragment, which
        // reads them.
        showTab(header.llCurriculum);
    }

    private void showCourse() {
        ((TextView) findViewById(R.id.tvTitle)).setText(courseDetails.getCourseName());
        ((TextView) findViewById(R.id.tvCourseSubTitle)).setText(courseDetails.getCourseSubTitle());
        ((TextView) findViewById(R.id.tvCourseInstructor)).setText("By:" + instructorName());
        ((TextView) findViewById(R.id.tvCourseDates)).setText(courseDetails.getStartDate() + " to " + courseDetails.getEndDate());
        // The rating is parsed as a float after trimming: " 4 " gives 4.0, while null or text such
        // as "four" leaves 0, so the bar shows no stars.
        float rating = 0f;
        try {
            if (courseDetails.getRating() != null) rating = Float.parseFloat(courseDetails.getRating().trim());
        } catch (NumberFormatException e) {
        }
        ((RatingBar) findViewById(R.id.rbCourse)).setRating(rating);
        // The image is loaded only for a non-empty URL; otherwise the layout's own image stays.
        if (courseDetails.getCourseImage() != null && !courseDetails.getCourseImage().isEmpty()) {
            Glide.with(this).load(Uri.parse(courseDetails.getCourseImage()))
                    .into((ImageView) findViewById(R.id.ivCourseImage));
        }

        FooterRowCurriculumBinding footer = FooterRowCurriculumBinding.bind(findViewById(R.id.footer));
        // For an extra-curricular course the board row doubles as level and the grade row as age
        // group; tvBoard still gets getBoard in both cases.
        if (isCurriculum) {
            footer.ivBoard.setImageResource(R.mipmap.board);
            footer.ivGrade.setImageResource(R.mipmap.grade);
            footer.tvGrade.setText(courseDetails.getGrade());
        } else {
            footer.ivBoard.setImageResource(R.mipmap.course_level);
            footer.ivGrade.setImageResource(R.mipmap.age_group);
            footer.tvGrade.setText(courseDetails.getAgeGroup());
        }
        footer.tvBoard.setText(courseDetails.getBoard());
        footer.tvMonths.setText(courseDetails.getDuration());
        // max_users is text, so "30" shows as "30 MAX".
        footer.tvMax.setText(courseDetails.getMaxUsers() + " MAX");
        footer.tvDays.setText(courseDetails.getDays());
        footer.tvTime.setText(courseDetails.getTiming());
    }

    /**
     * Returns an empty name when the course has no instructor object, so the card reads "By:"
     * alone.
     */
    private String instructorName() {
        return courseDetails.getInstructor() == null ? "" : courseDetails.getInstructor().getInstructor_name();
    }

    @Override
    public void onClick(View view) {
        showTab(view);
    }

    /**
     * Marks the tapped tab and puts its page into flTabContent: a fragment for curriculum and
     * reviews, a filled layout for overview and instructor.
     */
    private void showTab(View tab) {
        // Exactly one title is marked as selected, the one whose container was tapped.
        markTab(header.tvOverview, tab == header.llOverview);
        markTab(header.tvCurriculum, tab == header.llCurriculum);
        markTab(header.tvInstructor, tab == header.llInstructor);
        markTab(header.tvReviews, tab == header.llReviews);

        // The current fragment is removed with commitNow so it is gone before removeAllViews
        // clears an inflated overview or instructor layout; without both steps the old page would
        // stay under the new one.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.flTabContent);
        if (shown != null) {
            getSupportFragmentManager().beginTransaction().remove(shown).commitNow();
        }
        flTabContent.removeAllViews();

        // Curriculum and reviews get a new fragment on each tap, so their pages are rebuilt each
        // time they are shown.
        if (tab == header.llCurriculum) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flTabContent, new CurriculumDetailedFragment()).commitNow();
        } else if (tab == header.llReviews) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flTabContent, new ReviewsFragment()).commitNow();
        } else if (tab == header.llOverview) {
            // Inflated straight into flTabContent with attach set, so removeAllViews on the next
            // tap is what takes it away.
            FragmentOverviewBinding overview = FragmentOverviewBinding.inflate(getLayoutInflater(), flTabContent, true);
            overview.tvDescription.setText(courseDetails.getCourseSubTitle());
            // The course data holds no list of learning outcomes.
            overview.rvOutcomes.setVisibility(View.GONE);
            overview.ivArrow.setVisibility(View.GONE);
            overview.ivScrollUp.setVisibility(View.GONE);
        } else if (tab == header.llInstructor) {
            FragmentInstructorBinding instructor = FragmentInstructorBinding.inflate(getLayoutInflater(), flTabContent, true);
            instructor.tvInstructorName.setText(instructorName());
            // Every course gets the same default avatar.
            instructor.ivInstructor.setImageResource(R.drawable.default_avatar);
            // The course data holds only the instructor's name.
            instructor.tvDescription.setVisibility(View.GONE);
        }
    }

    /**
     * The selected title turns bold and light blue, the others normal weight and grey.
     */
    private void markTab(TextView title, boolean selected) {
        title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        title.setTextColor(selected ? Color.parseColor("#03A9F4") : Color.parseColor("#757575"));
    }
}
