/*
 * Lists student names through StudentsJournalAdapter and narrows them as the user types in the
 * search bar. Each edit rebuilds the adapter's tempStudents from its full students list, and the
 * list is redrawn once the edit is done.
 */
package com.dravolin.ibuzz.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ListView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.StudentsJournalAdapter;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

public class StudentsJournalActivity extends StandaloneActivity{

    StudentsJournalAdapter adapter;
    ListView studentsList;
    EditText searchBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_students_journal);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "StudentGeneralScreen");

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        studentsList = (ListView)findViewById(R.id.students_list);
        adapter = new StudentsJournalAdapter(StudentsJournalActivity.this);
        studentsList.setAdapter(adapter);
        searchBar = findViewById(R.id.search_bar);

        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds from scratch: keeps every name in adapter.students that starts with the
                // typed text, case-sensitive, so "Al" keeps "Alice" but drops "alice"; empty text
                // keeps every name, since startsWith("") is true.
                adapter.tempStudents.clear();
                for (String fav: adapter.students){
                    if (fav.startsWith(s.toString())){
                        adapter.tempStudents.add(fav);
                        Log.i("print","working : "+fav);
                    }


                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs after onTextChanged has rebuilt tempStudents, so the redraw sees the
                // finished set of matches.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
