package com.dravolin.ibuzz.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.cia.CIAUserCourseData;
import com.dravolin.ibuzz.apis.interfaces.cia.CIAUserData;
import com.dravolin.ibuzz.entities.dravolin.Group;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.gson.DateGSONParserAdapter;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.dravolin.ibuzz.views.SubjectsView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

public class CIASubjectSelectActivity extends StandaloneActivity {
    private static final String TAG = "CIASubjectSelect";

    public static final String PARAM_PACKET = "packet";
    public static final String PARAM_USER_ID = "userId";

    RelativeLayout contents;

    /**
     * data is decoded from the intent packet, while user is the realm record for the passed id and
     * stays null without one.
     */
    CIAUserData data;
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cia_subject_select);

        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), TAG);

        if (getResources().getBoolean(R.bool.portrait_only)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }

        // Must run before initialize, because initialize reads data without a null check.
        extractIntentExtras();
        setTitle(R.string.subjects);

        contents = (RelativeLayout)findViewById(R.id.contents);

        initialize();
    }

    private void initialize() {
        getResources();
        List<Group> groups = data.getGroups();

        // The view gets the user object parsed from the packet, not the realm record held in the
        // user field.
        SubjectsView subjectsView = new SubjectsView(this, null, groups, data.getUser());
        subjectsView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        contents.removeAllViews();
        contents.addView(subjectsView);

        subjectsView.subjectList.setOnItemClickListener(new ListView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The subject list's adapter holds Group objects, so the tapped row maps directly
                // to its group.
                Group group = (Group) parent.getAdapter().getItem(position);
                Log.d(TAG, "Group Selected -> " + group.getName());
                showSubjectHome(group);
            }
        });
    }

    private void showSubjectHome(Group group) {
        CIAUserCourseData courseData = null;
        // Course ids are compared with the group id ignoring case, and the first match wins.
        for (CIAUserCourseData d : data.courses) {
            if (d.id.equalsIgnoreCase(group.getId())) {
                courseData = d;
                break;
            }
        }

        if (courseData == null) {
            // A subject with no matching course does nothing when tapped.
            return;
        }
        // Serialized with a default Gson, and CIASubjectActivity decodes it with its lenient
        // parser and Date adapter.
        String packet = new Gson().toJson(courseData);
        Log.d(TAG, "Json Packet: " + packet);

        Intent intent = new Intent(this, CIASubjectActivity.class);
        intent.putExtra(CIASubjectActivity.PARAM_PACKET, packet);
        intent.putExtra(CIASubjectActivity.PARAM_GROUP_ID, group.getId());
        // The user id comes from the realm record, so that user must have been found in
        // extractIntentExtras.
        intent.putExtra(CIASubjectActivity.PARAM_USER_ID, this.user.getId());

        startActivity(intent);

        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    private void extractIntentExtras() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            String userId = bundle.getString(PARAM_USER_ID);
            String packet = bundle.getString(PARAM_PACKET);

            // Prepare GSON builder with adapters
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Date.class, new DateGSONParserAdapter())
                    .setLenient()
                    .create();
            // Parse the user data packet
            Type type = new TypeToken<CIAUserData>() {}.getType();
            // Parsed with the same lenient, Date-aware Gson configuration that CIASubjectActivity
            // uses for course packets.
            this.data = gson.fromJson(packet, type);

            if (userId != null) {
                this.user = realm.where(User.class)
                        .equalTo("id", userId)
                        .findFirst();
            }
        }
    }
}
