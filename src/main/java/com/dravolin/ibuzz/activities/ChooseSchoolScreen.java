/*
 * Lets the user pick a school and then sends them to the matching login screen. Tapping the search
 * box opens SchoolSelectActivity for a result. onActivityResult keeps the chosen school's name,
 * logo, online-class flag and id in fields, shows the name and logo, and saves name, image and a
 * selected flag to the "MyPref" preferences. The continue button reads those fields: a school
 * whose online-class flag is "1" goes to OnlineCourseLoginActivity with its id copied into two
 * fragment statics, and any other school goes to NewLoginActivity.
 */
package com.dravolin.ibuzz.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.SchoolListModel;
import com.dravolin.ibuzz.onlineCourse.ui.CurriculumFragment;
import com.dravolin.ibuzz.onlineCourse.ui.ExtraCurriculumFragment;
import com.dravolin.ibuzz.onlineCourse.ui.OnlineCourseLoginActivity;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.flaviofaria.kenburnsview.RandomTransitionGenerator;
import com.squareup.picasso.Picasso;

public class ChooseSchoolScreen extends AppCompatActivity {
    private EditText searchBox;
    private ImageView logo;
    private Button continueBtn;
    /**
     * Public and static so other classes can test it; it is true from this activity's onCreate
     * until its onDestroy.
     */
    public static boolean isChooseScoolInStack;
    private String pckgName, selectedSchoolName, selectedSchoolLogo, selectedSchoolImage;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * Both are set from the selected SchoolListModel in onActivityResult and stay null until a
     * school is picked.
     */
    private String isOnlineClass,schoolId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_school_screen);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"ChooseSchoolScreen");
        if(getResources().getBoolean(R.bool.portrait_only)){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        KenBurnsView kenBurnsView = (KenBurnsView) findViewById(R.id.bg_image);
        kenBurnsView.setScaleType(ImageView.ScaleType.CENTER);
        AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
        // A 40000 ms duration with ease-in/ease-out gives each random pan-and-zoom of the
        // background forty seconds.
        RandomTransitionGenerator generator = new RandomTransitionGenerator(40000, accelerateDecelerateInterpolator);
        kenBurnsView.setTransitionGenerator(generator);

        isChooseScoolInStack = true;
        pckgName = getApplicationContext().getPackageName();
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        Boolean isSchoolSelected = prefs.getBoolean("is_school_selected",false);
        Log.e("activity", "isSchoolSelected : "+isSchoolSelected+", selectedSchool : "+selectedSchoolName+", prefs : "+prefs.getString("school_name",null));
        // Jumps to NewLoginActivity only when the saved flag is true and this instance already
        // holds a school name; this screen is not finished, so it stays beneath on the back stack.
        if(isSchoolSelected && selectedSchoolName != null){
            Intent chooseSchoolIntent = new Intent(ChooseSchoolScreen.this, NewLoginActivity.class);
            startActivity(chooseSchoolIntent);
        }
        editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
        continueBtn = (Button) findViewById(R.id.continue_btn);
        searchBox = (EditText) findViewById(R.id.search_box);
        logo = (ImageView) findViewById(R.id.school_logo);

        searchBox.clearFocus();
        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There are three outcomes: an empty box shows the selectSchool toast, text with a
                // logo set routes by the online-class flag, and text without a logo (no school
                // returned by the picker) is wiped.
                if (searchBox.getText().toString().length() == 0) {
                    Toast.makeText(ChooseSchoolScreen.this, getResources().getString(R.string.selectSchool), Toast.LENGTH_LONG).show();
                } else {
                    if (selectedSchoolLogo != null) {
                        // Only "1", compared ignoring case, marks an online-class school; the id
                        // is placed in both fragments' static schoolId fields before the login
                        // activity starts.
                        if(isOnlineClass.equalsIgnoreCase("1")) {
                            Intent intent = new Intent(ChooseSchoolScreen.this, OnlineCourseLoginActivity.class);
                            CurriculumFragment.schoolId = schoolId;
                            ExtraCurriculumFragment.schoolId = schoolId;
                            startActivity(intent);
                        }
                        else{
                            Intent intent = new Intent(ChooseSchoolScreen.this, NewLoginActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        searchBox.setText("");
                    }

                }
            }
        });
        // The box acts as a button: it launches SchoolSelectActivity with request code 1, and the
        // reply arrives in onActivityResult.
        searchBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChooseSchoolScreen.this,SchoolSelectActivity.class);
                startActivityForResult(intent,1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one right after onCreate: if the app's
        // package name contains any of these substrings, SplashActivity is started over this
        // screen.
        if (pckgName.contains("abwa") || pckgName.contains("sns") || pckgName.contains("pggs") || pckgName.contains("greenwood") || pckgName.contains("andrews") || pckgName.contains("vch")) {
            Intent home = new Intent(ChooseSchoolScreen.this, SplashActivity.class);
            startActivity(home);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reply is read as a SchoolListModel under the "result" extra; other result
        // codes leave the previous selection as it was.
        if(resultCode == RESULT_OK)
        {
            SchoolListModel schoolData = (SchoolListModel)data.getSerializableExtra("result");
            selectedSchoolName = schoolData.getSchoolName();
            selectedSchoolLogo = schoolData.getSchoolImage();
            isOnlineClass = schoolData.getOnline_class();
            schoolId = schoolData.getSchoolId();
            searchBox.setText(schoolData.getSchoolName());
            Picasso.get()
                    .load(selectedSchoolLogo)
                    .placeholder(R.drawable.default_avatar)
                    .into(logo);
            // Saving these with is_school_selected set to true is what onCreate checks on later
            // launches.
            editor.putString("school_name",selectedSchoolName);
            editor.putString("school_image",selectedSchoolLogo);
            editor.putBoolean("is_school_selected",true);
            editor.apply();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared here so the static flag reads false once this instance is destroyed.
        isChooseScoolInStack = false;
    }
}
