/*
 * Shows one CIA course assessment. The assessment arrives as a JSON string in the packet extra and
 * is parsed with Gson, while the groupId and userId extras are looked up in the inherited Realm.
 * After extraction, the title takes the assessment name, the header shows the user when found, and
 * the list shows the assessment's detail entries.
 */
package com.dravolin.ibuzz.activities;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.AssessmentDetailsAdapter;
import com.dravolin.ibuzz.apis.interfaces.cia.CIACourseAssessment;
import com.dravolin.ibuzz.entities.dravolin.Group;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.gson.DateGSONParserAdapter;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.dravolin.ibuzz.views.UserView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;

public class CIAAssessmentDetailsActivity extends StandaloneActivity {

    private static final String TAG = "CIAAssessment";

    /**
     * Extra keys callers must use: packet holds the assessment serialized as JSON, and the other
     * two are ids looked up in Realm.
     */
    public static final String PARAM_PACKET = "packet";
    public static final String PARAM_GROUP_ID = "groupId";
    public static final String PARAM_USER_ID = "userId";

    CIACourseAssessment assessment;
    AssessmentDetailsAdapter assessmentDetailsAdapter;
    Group group;
    User user;


    ListView assessmentDetailsList;
    UserView userView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cia_assessment_details);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"CIAAssessmentDetail");

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck","true");
        }

        userView                  = findViewById(R.id.user_info);
        assessmentDetailsList     = findViewById(R.id.assessment_details_list);

        // A horizontal transparent, light grey, transparent gradient gives a divider that fades at
        // both ends; the height is set afterwards because setDivider takes it from the drawable,
        // which has no intrinsic height.
        assessmentDetailsList.setDivider(new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                new int[] {0, 0xFFCCCCCC, 0}));
        assessmentDetailsList.setDividerHeight(1);

        // Must run before the title and initialize, which both read assessment.
        extractIntentExtras();

        if (assessment != null)
        {
            setTitle(assessment.getName());
        }

        initialize();
    }

    private void extractIntentExtras()
    {
        Bundle b = getIntent().getExtras();
        if(b != null) {

            String groupId = b.getString(PARAM_GROUP_ID);
            String data = b.getString(PARAM_PACKET);
            String userId = b.getString(PARAM_USER_ID);

            // Dates go through DateGSONParserAdapter, and lenient mode accepts JSON that strict
            // parsing would reject.
            Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateGSONParserAdapter()).setLenient().create();

            Type collectionType = new TypeToken<CIACourseAssessment>() {}.getType();
            // A missing packet extra yields null here, because Gson returns null for null input;
            // initialize needs a non-null assessment.
            assessment = gson.fromJson(data, collectionType);

            if(groupId != null) {
                // findFirst returns null when no row matches, leaving group null.
                group = realm.where(Group.class).equalTo("id", groupId).findFirst();
            }

            if(userId != null) {
                user = realm.where(User.class).equalTo("id", userId).findFirst();
            }
        }
    }

    private void initialize()
    {
        // The header shows a user only when the userId extra matched a stored User.
        if(user != null) {
            userView.setUser(user);
        }

        assessmentDetailsAdapter = new AssessmentDetailsAdapter(this, android.R.layout.simple_list_item_1, assessment.getDetailsList());

        assessmentDetailsList.setAdapter(assessmentDetailsAdapter);
    }
}
