/*
 * Reads the visitor, the purpose list and the mobile number from the intent, shows the visitor
 * with the current date and time, and lists the purposes. The current choice lives in the
 * isSelected flags of the adapter's list, with the typed-text box as the alternative.
 * selectPurpose keeps at most one flag set. The check-in button reads the choice through
 * chosenPurpose, builds the form fields in createMap and posts them in checkIn. The progress bar
 * and the disabled input stay on until the call completes or fails.
 */
package com.dravolin.ibuzz.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.VisitorPurposeAdapter;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.Visitor;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.schoolUserCheckIn.SchoolUserCheckInApiResponse;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.schoolUserCheckIn.SchoolUserCheckInService;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorPurpose.VisitorPurpose;
import com.dravolin.ibuzz.databinding.ActivityChoosePurposeScreenBinding;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Check-in of a school user (student's parent, staff) found by the visitor search. Started by
 * CheckInFragment on a tap on a search result, with extras "result" (the Visitor), "purpose" (the
 * ArrayList of VisitorPurpose to choose from) and "mob_no" (the visitor's mobile number). The guard
 * picks one purpose, or types one after "Add new purpose", may enter a visitor card number and
 * checks the visitor in through SchoolUserCheckInService; on success the screen closes.
 */
public class ChoosePurposeScreen extends StandaloneActivity {

    private ActivityChoosePurposeScreenBinding binding;
    private VisitorPurposeAdapter purposeAdapter;
    private Visitor visitor;
    private String mobileNumber;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "ChoosePurposeScreen");
        binding = ActivityChoosePurposeScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.choose_purpose_title));

        visitor = (Visitor) getIntent().getSerializableExtra("result");
        mobileNumber = getIntent().getStringExtra("mob_no");
        // This is an unchecked cast of the serialized extra. A missing extra gives null and leaves
        // the adapter's own data source in place.
        ArrayList<VisitorPurpose> purposes = (ArrayList<VisitorPurpose>) getIntent().getSerializableExtra("purpose");

        bindVisitor();

        purposeAdapter = new VisitorPurposeAdapter(this);
        if (purposes != null) {
            for (VisitorPurpose purpose : purposes) {
                // Every flag is cleared so the screen always opens with nothing chosen, whatever
                // state the passed list carried.
                purpose.isSelected = false;
            }
            purposeAdapter.dataSource = purposes;
        }
        binding.listView.setAdapter(purposeAdapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPurpose(position);
            }
        });

        // The typed-purpose box stays hidden until "Add new purpose" is tapped.
        binding.etDesc.setVisibility(View.GONE);
        binding.tvAddNewPurpose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A typed purpose replaces any chosen from the list.
                selectPurpose(-1);
                // The box is shown only after selectPurpose(-1) has cleared the list, so a typed
                // purpose is never combined with a selected one.
                binding.etDesc.setVisibility(View.VISIBLE);
                binding.etDesc.requestFocus();
            }
        });

        binding.checkIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String purpose = chosenPurpose();
                // The purpose counts as empty when no listed purpose is selected and the typed
                // text is blank; whitespace alone counts as blank because chosenPurpose trims it.
                if (TextUtils.isEmpty(purpose)) {
                    Alert.show(ChoosePurposeScreen.this, "Alert", getString(R.string.choose_purpose_missing));
                } else {
                    checkIn(purpose);
                }
            }
        });
        binding.progressBar.setVisibility(View.GONE);
    }

    private void bindVisitor() {
        long now = System.currentTimeMillis();
        // Both formats use the device's default locale and time zone. The display time is 12-hour
        // with AM/PM, unlike the 24-hour in_time that is sent.
        binding.date.setText(new SimpleDateFormat("dd MMMM, yyyy").format(now));
        binding.time.setText(new SimpleDateFormat("hh:mm a").format(now));
        binding.textView21.setText(R.string.choose_purpose_label);
        // Without a visitor, only the date, time and label are filled in; checkIn returns early
        // for the same case.
        if (visitor == null) {
            return;
        }
        binding.visitorName.setText(visitor.name);
        binding.relationship.setText(visitor.type);
        if (TextUtils.isEmpty(visitor.profile_image)) {
            binding.profile.setImageResource(R.drawable.default_avatar);
        } else {
            Glide.with(this).load(visitor.profile_image).apply(Utilities.getoptions()).into(binding.profile);
        }
    }

    /**
     * Marks only the purpose at position as selected; -1 clears the selection.
     */
    private void selectPurpose(int position) {
        // Each flag is set by comparing its index with position, so -1, which matches no index,
        // clears them all.
        for (int i = 0; i < purposeAdapter.dataSource.size(); i++) {
            purposeAdapter.dataSource.get(i).isSelected = (i == position);
        }
        // A pick from the list empties and hides the typed box. For -1 the box is left alone,
        // because the caller shows it next.
        if (position >= 0) {
            binding.etDesc.setText("");
            binding.etDesc.setVisibility(View.GONE);
        }
        purposeAdapter.notifyDataSetChanged();
    }

    private String chosenPurpose() {
        // A selected list item takes priority over typed text. With none selected, the trimmed
        // text is returned, which may be an empty string.
        for (VisitorPurpose purpose : purposeAdapter.dataSource) {
            if (purpose.isSelected) {
                return purpose.visit_purpose;
            }
        }
        return binding.etDesc.getText().toString().trim();
    }

    /**
     * Form fields of the check-in, named as SelfCheckInAdapter names them for the same endpoint,
     * plus the visitor card number. in_time is the device's local time, 24-hour "HH:mm".
     */
    private Map<String, String> createMap(String purpose) {
        Map<String, String> map = new HashMap<>();
        map.put("visit_purpose", purpose);
        map.put("profile_image", nonNull(visitor.profile_image));
        // The mobile number from the intent is used before the visitor's own number.
        map.put("mobile_number", nonNull(mobileNumber != null ? mobileNumber : visitor.mobile_number));
        map.put("adhaar_card_number", nonNull(visitor.adhaar_card_number));
        map.put("visitor_name", nonNull(visitor.name));
        map.put("student_id", nonNull(visitor.student_id));
        map.put("checkin_user_id", nonNull(visitor.user_id));
        map.put("visitor_type", nonNull(visitor.type));
        // This is the device clock at the moment of sending, not the moment shown on screen. For
        // example, 2:05 in the afternoon is displayed as "02:05 PM" but sent as "14:05".
        map.put("in_time", new SimpleDateFormat("HH:mm").format(new Date()));
        // A null or empty self_checkin value is sent as "0".
        map.put("self_checkin", TextUtils.isEmpty(visitor.self_checkin) ? "0" : visitor.self_checkin);
        map.put("checkin_log_id", nonNull(visitor.checkin_log_id));
        // The card number is optional; with none entered it is sent as an empty string.
        map.put("card_number", binding.etCardno.getText().toString().trim());
        return map;
    }

    /**
     * Substituting an empty string keeps every map value non-null, so every key is always sent.
     */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    private void checkIn(String purpose) {
        // This guard is needed because createMap reads visitor fields on every line.
        if (visitor == null) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        // Input stays disabled until onCompleted or onError turns it back on.
        disableUserInteraction(true);
        SchoolUserCheckInService service = ServiceGenerator.createService(SchoolUserCheckInService.class,
                UserSession.getInstance().getToken());
        // The request runs on a new thread, and the callbacks run on the main thread so they can
        // update views and show dialogs.
        service.getData(createMap(purpose))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SchoolUserCheckInApiResponse>() {
                    @Override
                    public void onCompleted() {
                        // On success, onCompleted runs after onNext. On failure, onError runs
                        // instead of it, so exactly one of the two re-enables input.
                        binding.progressBar.setVisibility(View.GONE);
                        disableUserInteraction(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.progressBar.setVisibility(View.GONE);
                        disableUserInteraction(false);
                        Log.e("ChoosePurposeScreen", "Check-in error: " + e.getMessage(), e);
                        Alert.show(ChoosePurposeScreen.this, getString(R.string.error), getString(R.string.check_in_failed));
                    }

                    @Override
                    public void onNext(SchoolUserCheckInApiResponse response) {
                        // Success needs every level to be present (the response, its response part
                        // and its data) and the data's status to be true; anything else is
                        // reported as a failure.
                        if (response != null && response.response != null && response.getData() != null
                                && response.getData().status) {
                            // The screen closes only on success. On failure it stays open with the
                            // same choice, so the guard can try again.
                            Toast.makeText(context, getString(R.string.check_in_done, visitor.name), Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            // The server's message is shown when there is one; otherwise the
                            // generic check-in failure text is used.
                            String message = response != null && response.response != null ? response.response.message : null;
                            Alert.show(ChoosePurposeScreen.this, getString(R.string.error),
                                    TextUtils.isEmpty(message) ? getString(R.string.check_in_failed) : message);
                        }
                    }
                });
    }
}
