/*
 * Inflates the teacher selection layout, logs a screen-open event, optionally locks the screen to
 * portrait and keeps a reference to its ListView, which gets no adapter or data here.
 */
package com.dravolin.ibuzz.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

public class TeacherSelectScreen extends StandaloneActivity {

    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_select_screen);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"TeacherSelectScreen");
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck","true");
        }
        // No adapter is set, so the list stays empty.
        list = (ListView)findViewById(R.id.list);

    }


}
