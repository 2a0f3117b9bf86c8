package com.dravolin.ibuzz.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.MarkLocalAttendanceModel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.MarkedAttendanceAdapter;
import com.dravolin.ibuzz.entities.dravolin.MarkAttendanceDBModel;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * The transport scans kept on the device and not yet synced, opened from the "marked attendance"
 * link of the driver's scan screen (ScanBarCodeActivity, ScanBarCodeFragment) with no extras.
 * It reads every MarkAttendanceDBModel from Realm and lists their pick-up and drop rows with
 * MarkedAttendanceAdapter. No network.
 */
public class MarkedAttendanceActivity extends StandaloneActivity {

    private RecyclerView rvMarkedAtt;
    private TextView noDataTxt;
    /**
     * This list is handed to the adapter once. Reloads clear and refill it in place so the adapter
     * keeps seeing the same list.
     */
    private final ArrayList<MarkLocalAttendanceModel> markLocalAttendanceModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marked_attendance);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "MarkedAttendanceScreen");

        setToolBar();
        rvMarkedAtt = findViewById(R.id.rvMarkedAtt);
        noDataTxt = findViewById(R.id.noDataTxt);
        rvMarkedAtt.setLayoutManager(new LinearLayoutManager(this));
        rvMarkedAtt.setAdapter(new MarkedAttendanceAdapter(this, markLocalAttendanceModels));

        loadMarkedAttendance();
    }

    private void setToolBar() {
        TextView tvTitle = findViewById(R.id.tvTitle);
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.ic_left_arrow);
        tvTitle.setText(R.string.att_marked_attendance);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each stored day-and-student record holds its scans in a list; all of them are shown, one row
     * per scan.
     */
    private void loadMarkedAttendance() {
        // Clearing first keeps a repeat call from listing the same scans twice.
        markLocalAttendanceModels.clear();
        // realm is opened in StandaloneActivity.onCreate, so this must run after super.onCreate.
        RealmResults<MarkAttendanceDBModel> markedAttendance = realm.where(MarkAttendanceDBModel.class).findAll();
        for (MarkAttendanceDBModel model : markedAttendance) {
            // Records with no scan list are skipped. Records with an empty list add nothing, so
            // the empty text can show even when records exist.
            if (model.getMarkLocalAttendanceModels() != null) {
                markLocalAttendanceModels.addAll(model.getMarkLocalAttendanceModels());
            }
        }
        rvMarkedAtt.getAdapter().notifyDataSetChanged();
        noDataTxt.setVisibility(markLocalAttendanceModels.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
