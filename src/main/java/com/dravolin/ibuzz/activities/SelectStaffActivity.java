/*
 * Shows a staff list passed in by the caller, lets the user toggle each member's selection by
 * tapping a row, optionally narrows the list through a search box, and hands the adapter's
 * visitors2 back to the caller on Done. Header, back button and help icon are wired once in
 * onCreate. The list, adapter, Done button and search box are built again from the launching
 * intent on every onResume, so each resume starts with a fresh AllStaffAdapter.
 */
package com.dravolin.ibuzz.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.AllStaffAdapter;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.allstaff.StaffMember;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;

public class SelectStaffActivity extends StandaloneActivity {

    Button save;
    /**
     * Replaced in onResume by the list from the intent's "staff" extra, so this initial empty list
     * is never shown.
     */
    public ArrayList<StaffMember> staffMembers = new ArrayList<StaffMember>();
    ListView staffMemberList;
    AllStaffAdapter adapter;
    private ImageView ivPin;
    private EditText etSearch;

    /**
     * Copy of the intent's "select" extra; only the value "1", in any letter case, makes the
     * search box visible.
     */
    private String selectedvalue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_request_screen);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "SelectStaffScreen");

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        TextView title = findViewById(R.id.tvTitle);
        ImageView back = findViewById(R.id.ivBack);
        title.setText("Select Teacher");


        back.setBackgroundResource(R.drawable.white_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The help icon opens HelpSupportActivity and finishes this screen, so backing out of help
        // does not return here and no result is set.
        ivPin = (ImageView) findViewById(R.id.ivPin);
        ivPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelectStaffActivity.this, HelpSupportActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unchecked cast: the caller must put an ArrayList of StaffMember under "staff".
        staffMembers = (ArrayList<StaffMember>) getIntent().getSerializableExtra("staff");
        selectedvalue = getIntent().getStringExtra("select");
        staffMemberList = (ListView) findViewById(R.id.list);

        save = (Button) findViewById(R.id.new_request_btn);
        etSearch = (EditText) findViewById(R.id.etSearch);

        adapter = new AllStaffAdapter(SelectStaffActivity.this);
        staffMemberList.setAdapter(adapter);
        // Both adapter fields are pointed at the same list object, so a change to isSelected
        // through one is seen through the other.
        adapter.visitors = staffMembers;
        adapter.visitors1=staffMembers;

        adapter.notifyDataSetChanged();
        save.setText("Done");
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The returned extra is adapter.visitors2, not staffMembers; the caller has to
                // check result code 101 to read it.
                intent.putExtra("staff", adapter.visitors2);
                setResult(101, intent);
                finish();
            }
        });

        serachText();
        etSearch.setVisibility(selectedvalue.equalsIgnoreCase("1")?View.VISIBLE:View.GONE);

        staffMemberList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position indexes adapter.visitors and flips that member's isSelected;
                // notifyDataSetChanged then redraws the rows to show the new state.
                if (adapter.visitors.get(i).isSelected) {
                    adapter.visitors.get(i).isSelected = false;
                } else {
                    adapter.visitors.get(i).isSelected = true;
                }
                adapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Sends each text change to the adapter's Filter; it reads the adapter field when the text
     * changes, so it always filters whichever adapter onResume built last.
     */
    private void serachText() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {


            }

        });
    }

}
