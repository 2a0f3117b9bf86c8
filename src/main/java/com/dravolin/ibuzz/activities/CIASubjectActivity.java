/*
 * Shows one course's grades for a user. onCreate binds the views, then extractIntentExtras decodes
 * the course JSON and looks up the group and user records, and initialize builds the screen from
 * them. initialize creates one toggle button per grading period and selects the first period.
 * Selecting a period checks the matching button, shows that period's grade and lists its
 * assessments. Tapping an assessment serializes it back to JSON and opens the details screen with
 * the same group and user ids, while the grade scale panel starts hidden and is toggled by the two
 * View-taking methods.
 */
package com.dravolin.ibuzz.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.cia.CIACourseAssessment;
import com.dravolin.ibuzz.apis.interfaces.cia.CIACourseGradingPeriod;
import com.dravolin.ibuzz.apis.interfaces.cia.CIACoursePeriodEvaluation;
import com.dravolin.ibuzz.apis.interfaces.cia.CIAUserCourseData;
import com.dravolin.ibuzz.entities.dravolin.Group;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.gson.DateGSONParserAdapter;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.dravolin.ibuzz.views.GradeScaleListView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CIASubjectActivity extends StandaloneActivity {
    private static final String TAG = "CIASubject";

    public static final String PARAM_PACKET = "packet";
    public static final String PARAM_GROUP_ID = "groupId";
    public static final String PARAM_USER_ID = "userId";

    RoundedImageView userImage;
    TextView className, userName;

    LinearLayout gradeScaleContainer;
    GradeScaleListView gradeScaleListView;
    TextView periodGrade;
    LinearLayout periodsSelectContainer;
    List<ToggleButton> periodButtons;
    ListView assessmentsList;               // list of assessments done

    /**
     * Course data decoded from the intent packet. group and user are realm records looked up by
     * the ids passed with it, and each stays null when its id is absent.
     */
    CIAUserCourseData data;
    Group group;
    User user;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cia_subject);

        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), TAG);

        Log.d("insideCIASubject", "inside");

        if (getResources().getBoolean(R.bool.portrait_only)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }

        userImage = (RoundedImageView)findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
        userName = (TextView) findViewById(com.dravolin.ibuzz.divineTouch.R.id.user_name);
        className = (TextView) findViewById(com.dravolin.ibuzz.divineTouch.R.id.class_name);

        periodGrade = (TextView)findViewById(R.id.period_grade);
        periodsSelectContainer = (LinearLayout) findViewById(R.id.periods_select);

        gradeScaleContainer = (LinearLayout)findViewById(R.id.grade_scale);
        gradeScaleListView = (GradeScaleListView)findViewById(R.id.grade_scale_list_view);

        assessmentsList = (ListView)findViewById(R.id.assessments_list);
        // Transparent at both ends with opaque light grey in the middle, so each 1-pixel divider
        // fades out toward the list edges.
        Drawable d = new GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                new int[]{0x0,0xFFCCCCCC,0x0});

        assessmentsList.setDivider(d);
        assessmentsList.setDividerHeight(1);

        assessmentsList.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is the assessment itself, because setActivePeriod backs this list with
                // an ArrayAdapter over evaluation.assignments.
                CIACourseAssessment assessment = (CIACourseAssessment)parent.getItemAtPosition(position);
                Log.d(TAG, "Assessment -> " + assessment.id + " / " + assessment.name);
                goToAssessment(assessment);
            }
        });

        gradeScaleContainer.setVisibility(View.INVISIBLE);
        // Must come before setTitle and initialize, because both read the group and data fields
        // that it fills.
        extractIntentExtras();

        if (group != null) {
            setTitle(group.getName());
        }
        initialize();
    }

    private void goToAssessment(CIACourseAssessment assessment) {
        String packet = new Gson().toJson(assessment);
        Log.d(TAG, "Json Packet: " + packet);

        Intent intent = new Intent(this, CIAAssessmentDetailsActivity.class);
        intent.putExtra(PARAM_PACKET, packet);
        // Both group and user must have been found in extractIntentExtras, since their ids are
        // read here without a null check.
        intent.putExtra(PARAM_GROUP_ID, this.group.getId());
        intent.putExtra(PARAM_USER_ID, this.user.getId());

        startActivity(intent);

        // Plays a slide-in-from-right transition in place of the default one.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    private void initialize() {
        initializeUserInfoUI();
        initializePeriodsSelectUI();

        // A null period leaves no button checked, and the grade text and assessment list keep
        // whatever the layout gave them.
        CIACourseGradingPeriod period = data.getFirstPeriod();
        if (period != null) {
            setActivePeriod(period);
        }
        // The grade scale covers the whole course, so it is filled once whatever period is
        // selected.
        gradeScaleListView.setDataList(data.setup.gradeScale);
    }

    protected void setActivePeriod(CIACourseGradingPeriod period) {
        Log.d(TAG, "Showing for Period: " + period.label);
        // A click on a ToggleButton flips its own state before the listener runs, so this loop
        // resets every button. Only the button whose period key matches, ignoring case, ends up
        // checked, even if it was tapped while already on.
        for(ToggleButton b : periodButtons) {
            CIACourseGradingPeriod p = (CIACourseGradingPeriod) b.getTag(R.id.period_key);
            b.setChecked(p.key.equalsIgnoreCase(period.key));
        }
        // Shown when the period has no evaluation; in that case the list is cleared.
        String grade = "-";

        // The evaluation is looked up by period key, and a period with no recorded evaluation
        // yields null.
        CIACoursePeriodEvaluation evaluation = data.getPeriodEvaluation(period.key);
        if (evaluation != null) {
            grade = evaluation.grade;
            // ArrayAdapter shows each assessment's toString() in text1 of the built-in single-line
            // row.
            ArrayAdapter<CIACourseAssessment> adapter = new ArrayAdapter<CIACourseAssessment>(getApplicationContext(), android.R.layout.simple_list_item_1, evaluation.assignments) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView text1 = (TextView)view.findViewById(android.R.id.text1);
                    // Runs on every getView call, so recycled rows get the black text colour as
                    // well.
                    text1.setTextColor(Color.BLACK);
                    return view;
                }
            };
            assessmentsList.setAdapter(adapter);
        } else {
            // Clears the rows left from the previously selected period.
            assessmentsList.setAdapter(null);
        }

        // For example, an evaluation grade of "B+" shows "Grade: B+", and a period with no
        // evaluation shows "Grade: -".
        periodGrade.setText("Grade: " + grade);
    }

    private void initializePeriodsSelectUI() {
        // Clearing the container and starting a fresh list means a second call rebuilds the
        // buttons rather than appending duplicates.
        periodsSelectContainer.removeAllViews();
        periodButtons = new ArrayList<ToggleButton>();
        for(final CIACourseGradingPeriod period : data.setup.gradingPeriods) {
            ToggleButton button = new ToggleButton(this);
            button.setText(period.label);
            // The on and off texts are the same label, so toggling never changes what the button
            // reads.
            button.setTextOff(period.label);
            button.setTextOn(period.label);
            // The period object is stored under period_key. The click listener and
            // setActivePeriod's checked-state loop both read it back from here.
            button.setTag(R.id.period_key, period);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            button.setLayoutParams(params);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setActivePeriod((CIACourseGradingPeriod)view.getTag(R.id.period_key));
                }
            });
            periodsSelectContainer.addView(button);
            periodButtons.add(button);
        }
    }

    private void initializeUserInfoUI() {
        // With no user found, the name, class and avatar views keep their layout contents.
        if (user != null) {
            userName.setText(user.getName());
            className.setText(user.getClassName());

            boolean avatarShown = false;

            if (user.hasAvatar()) {
                // Picasso shows the default avatar as a placeholder until the remote image loads.
                Picasso.get().load(user.getAvatarUrl())
                        .placeholder(R.drawable.default_avatar)
                        .into(userImage);
                avatarShown = true;
            }

            if (!avatarShown) {
                userImage.setImageResource(R.drawable.default_avatar);
            }
        }
    }

    private void extractIntentExtras() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            String groupId = bundle.getString(PARAM_GROUP_ID);
            String packet = bundle.getString(PARAM_PACKET);
            String userId = bundle.getString(PARAM_USER_ID);

            // Prepare GSON builder with adapters
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Date.class, new DateGSONParserAdapter())
                    .setLenient()
                    .create();
            // Parse the course data packet
            Type type = new TypeToken<CIAUserCourseData>() {}.getType();
            // The parser is lenient and uses the custom Date adapter, so the packet's dates are
            // read in the format that adapter handles.
            this.data = gson.fromJson(packet, type);

            if (groupId != null) {
                // The realm comes from the base activity, and findFirst gives null when no record
                // has the id.
                this.group = realm.where(Group.class)
                        .equalTo("id", groupId)
                        .findFirst();
            }

            if (userId != null) {
                this.user = realm.where(User.class)
                        .equalTo("id", userId)
                        .findFirst();
            }
        }
    }

    public void hideGradeScale(View view) {
        gradeScaleContainer.setVisibility(View.INVISIBLE);
    }

    public void showGradeScale(View view) {
        gradeScaleContainer.setVisibility(View.VISIBLE);
    }
}
