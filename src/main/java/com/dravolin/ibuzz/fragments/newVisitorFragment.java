/*
 * Drives the walk-in visitor form. onCreateView wires the controls, and onViewCreated fetches the
 * purpose list and the identity-type list. A camera photo is saved to a cache file and uploaded,
 * and the URL the upload returns is held in profileImageUrl until check-in. Submit checks name,
 * mobile and purpose, then chains two calls, AddVisitorService and then SaveCheckInUserService.
 * The window ignores touches until either a failure or success ends the chain, and only success
 * clears the form and moves the pager. While a photo uploads, check-in is disabled, and
 * endPhotoCall lets only the newest upload enable it again.
 */
package com.dravolin.ibuzz.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravolin.ibuzz.Base.UploadFIleInterface;
import com.dravolin.ibuzz.Base.UploadMediaResponseModel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.VisitorAdapter;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.addVisitor.AddVisitorApiResponse;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.addVisitor.AddVisitorService;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.allstaff.AllStaffService;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.saveCheckInUserService.SaveCheckInApiResponse;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.saveCheckInUserService.SaveCheckInUserService;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorPurpose.VisitorPurpose;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorPurpose.VisitorPurposeApiResponse;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorPurpose.VisitorPurposeService;
import com.dravolin.ibuzz.databinding.NewVisitorScreenBinding;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.leaveManagement.interfaces.FragmentLifecycle;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * "Visitors" tab of VisitorManagementFragment (page 2): the guard registers a walk-in visitor who is
 * not a school user and checks them in. Made with the pager, new newVisitorFragment(viewPager), or
 * with newInstance() / the no-argument constructor (then there is no pager to move).
 * <p>
 * The form holds name, mobile, Aadhaar number, the person to meet, company, purpose (from
 * VisitorPurposeService, or typed after choosing "Other"), an identity document (type chosen from
 * the school's UID list, AllStaffService.getUid, or typed after "Other", plus its number), a photo
 * taken with the camera and uploaded as an attachment, a visitor card number and a comment.
 * "Check in" posts the visitor to AddVisitorService, then checks the returned visitor_id in through
 * SaveCheckInUserService; on success the form is cleared and the pager moves to "Check Out",
 * where checked-in visitors are listed.
 */
public class newVisitorFragment extends NavigationFragment implements FragmentLifecycle, VisitorAdapter.OnFineClick {

    /**
     * The two request codes tell the camera result in onActivityResult apart from the permission
     * reply in onRequestPermissionsResult.
     */
    private static final int REQ_CAPTURE_PHOTO = 41;
    private static final int REQ_CAMERA_PERMISSION = 42;

    /**
     * This is null when the fragment is made with the no-argument constructor or newInstance;
     * checkIn then skips the page move.
     */
    private ViewPager viewPager;
    private NewVisitorScreenBinding binding;

    /**
     * This is the backing list of purposeAdapter and is refilled in place by fillPurposes; once
     * filled, its last entry is "Other". Until the first reply arrives it is empty, so the spinner
     * has no selected item.
     */
    private final ArrayList<String> purposeNames = new ArrayList<>();
    private ArrayAdapter<String> purposeAdapter;
    /**
     * Filled by fetchUidTypes. It stays empty if that call has not returned or has failed, and the
     * dialog then offers only "Other".
     */
    private final ArrayList<String> uidTypes = new ArrayList<>();
    private Dialog uidDialog;
    /**
     * The label tapped in the identity dialog, including the "Other" text itself. It is empty
     * until a choice is made.
     */
    private String selectedUid = "";
    /**
     * An empty value means no uploaded photo. It is reset when an upload starts and by clearForm,
     * and it is sent as profile_image.
     */
    private String profileImageUrl = "";
    /**
     * The upload in flight; endPhotoCall compares replies against it so that a replaced upload's
     * reply is ignored.
     */
    private Call<UploadMediaResponseModel> photoCall;

    public newVisitorFragment() {
    }

    public newVisitorFragment(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public static newVisitorFragment newInstance() {
        return new newVisitorFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NewVisitorScreenBinding.inflate(inflater, container, false);

        purposeAdapter = new ArrayAdapter<>(getActivity(), R.layout.dropdown_item, purposeNames);
        binding.spPurpose.setAdapter(purposeAdapter);
        binding.spPurpose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes purposeNames, and the typed purpose field is shown only
                // while "Other" is chosen.
                binding.llPurpose.setVisibility(isOther(purposeNames.get(position)) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Both typed "Other" fields start hidden, and the listeners reveal them.
        binding.llPurpose.setVisibility(View.GONE);
        binding.llOtherUid.setVisibility(View.GONE);
        // This label serves as the button that opens the identity-type dialog.
        binding.spUid.setText(R.string.new_visitor_choose_id);
        binding.spUid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUidDialog();
            }
        });

        View.OnClickListener takePhoto = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capturePhoto();
            }
        };
        // Both the photo and the change button start a capture. The change button only appears
        // once a photo has been taken.
        binding.imageButton.setOnClickListener(takePhoto);
        binding.changeButton.setOnClickListener(takePhoto);
        binding.changeButton.setVisibility(View.GONE);

        binding.checkInBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // This works here because binding is already assigned; showProgress does nothing while
        // binding is null.
        showProgress(false);
        // Stamps the form with the current time; onResumeFragment refreshes it when the tab comes
        // back.
        showTime();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "NewVisitorScreen");
        fetchPurposes();
        fetchUidTypes();
    }

    private void showTime() {
        // The pattern gives the day, the full month name and the year, then two spaces and the
        // 12-hour time with an AM/PM marker.
        binding.time.setText(new SimpleDateFormat("dd MMMM, yyyy  hh:mm a").format(new Date()));
    }

    private boolean isOther(String value) {
        // Matching ignores case, so a server entry that spells "other" in different letter case
        // also opens the typed field.
        return getString(R.string.new_visitor_other).equalsIgnoreCase(value);
    }

    private void fetchPurposes() {
        showProgress(true);
        ServiceGenerator.createService(VisitorPurposeService.class, UserSession.getInstance().getToken())
                .getdata()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VisitorPurposeApiResponse>() {
                    @Override
                    public void onCompleted() {
                        // Hides the progress bar after a successful reply; onError hides it
                        // itself.
                        showProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showProgress(false);
                        Log.e("newVisitorFragment", "Purpose list error: " + e.getMessage(), e);
                        // Even after an error the spinner gets its single "Other" entry, so a
                        // purpose can still be typed.
                        fillPurposes(null);
                    }

                    @Override
                    public void onNext(VisitorPurposeApiResponse response) {
                        // A missing reply, response or data is handled like an error, and only
                        // "Other" is listed.
                        fillPurposes(response != null && response.response != null && response.getData() != null
                                ? response.getData().visit_purpose : null);
                    }
                });
    }

    /**
     * The spinner lists the server's purposes and ends with "Other", which opens the typed field.
     */
    private void fillPurposes(ArrayList<VisitorPurpose> purposes) {
        // The reply is dropped when there is no binding or the fragment is no longer added,
        // because getString below needs an attached fragment.
        if (binding == null || !isAdded()) {
            return;
        }
        // Clearing first means a repeated fetch replaces the list instead of adding duplicates.
        purposeNames.clear();
        if (purposes != null) {
            for (VisitorPurpose purpose : purposes) {
                purposeNames.add(purpose.visit_purpose);
            }
        }
        // For example, two server purposes give three spinner entries, with "Other" at position 2.
        purposeNames.add(getString(R.string.new_visitor_other));
        // The adapter already wraps purposeNames, so notifying it is enough to show the new
        // entries.
        purposeAdapter.notifyDataSetChanged();
    }

    private void fetchUidTypes() {
        // Asks for the identity types of the active user's school.
        ServiceGenerator.createService(AllStaffService.class, UserSession.getInstance().getToken())
                .getUid(getActiveUser().getSchoolId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<APIResponse<ArrayList<String>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After an error uidTypes keeps whatever it held before.
                        Log.e("newVisitorFragment", "UID list error: " + e.getMessage(), e);
                    }

                    @Override
                    public void onNext(APIResponse<ArrayList<String>> response) {
                        // The list is cleared and then refilled, so a reply without data leaves it
                        // empty.
                        uidTypes.clear();
                        if (response != null && response.response != null && response.getData() != null) {
                            uidTypes.addAll(response.getData());
                        }
                    }
                });
    }

    /**
     * Lists the identity document types, with "Other" last; a tap comes back in fineclick.
     */
    private void openUidDialog() {
        // Working on a copy keeps uidTypes free of "Other", so opening the dialog again does not
        // add a second "Other".
        ArrayList<String> choices = new ArrayList<>(uidTypes);
        choices.add(getString(R.string.new_visitor_other));
        // A new dialog is built each time it opens, and the field keeps the latest one so that
        // fineclick can dismiss it.
        uidDialog = new Dialog(getActivity());
        uidDialog.setContentView(R.layout.fee_schedule_dialog);
        RecyclerView list = uidDialog.findViewById(R.id.rvScheduleData);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new VisitorAdapter(getActivity(), choices, this));
        // The reused layout's search field is hidden and its cancel label is replaced; cancel only
        // dismisses the dialog.
        uidDialog.findViewById(R.id.tvSearch).setVisibility(View.GONE);
        android.widget.TextView cancel = uidDialog.findViewById(R.id.tvCancel);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uidDialog.dismiss();
            }
        });
        uidDialog.show();
    }

    @Override
    public void fineclick(String val) {
        // When "Other" is chosen, this value stays "Other" and visitorMap sends the typed idName
        // in its place.
        selectedUid = val;
        binding.spUid.setText(val);
        binding.llOtherUid.setVisibility(isOther(val) ? View.VISIBLE : View.GONE);
        if (uidDialog != null) {
            uidDialog.dismiss();
        }
    }

    private void capturePhoto() {
        // Without the permission the method asks for it and returns. onRequestPermissionsResult
        // calls it again once the permission is granted.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQ_CAMERA_PERMISSION);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app can handle the capture intent, and a toast is
        // shown instead.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(intent, REQ_CAPTURE_PHOTO);
        } else {
            Toast.makeText(getActivity(), R.string.new_visitor_no_camera, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or a reply with no results, leaves things as they are and no capture starts.
        if (requestCode == REQ_CAMERA_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            capturePhoto();
        }
    }

    /**
     * The camera returns a thumbnail in the "data" extra; it is shown at once and uploaded, and
     * the uploaded file's URL becomes the visitor's profile_image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or a different request is ignored, and the previous preview stays.
        if (requestCode != REQ_CAPTURE_PHOTO || resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        // No EXTRA_OUTPUT is given to the camera, so the only image available is the small Bitmap
        // in the "data" extra.
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        if (photo == null) {
            return;
        }
        // The preview is shown before the upload finishes, and the change button appears so the
        // photo can be retaken.
        binding.imageButton.setImageBitmap(photo);
        binding.changeButton.setVisibility(View.VISIBLE);
        try {
            // The time-stamped name gives each capture its own cache file; the upload callbacks
            // delete it.
            File file = new File(getActivity().getCacheDir(), "visitor_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            // The upload starts only if the file was written; on an IOException only the log entry
            // is made.
            uploadPhoto(file);
        } catch (IOException e) {
            Log.e("newVisitorFragment", "Photo not saved", e);
        }
    }

    /**
     * Sends the photo as the multipart part "attachment" with a "user_id" field, as the other
     * attachment uploads do.
     */
    private void uploadPhoto(final File file) {
        showProgress(true);
        // Reset so the visitor cannot be checked in with the previous photo's URL while a new
        // photo is pending or after it fails.
        profileImageUrl = "";
        if (photoCall != null) {
            // Cancelling the earlier upload makes its onFailure run, but photoCall no longer
            // points to it, so endPhotoCall rejects it.
            photoCall.cancel();
        }
        // Check-in stays disabled until endPhotoCall, so the visitor is not posted before the
        // photo URL is known.
        binding.checkInBtn.setEnabled(false);
        RequestBody photo = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("attachment", file.getName(), photo);
        HashMap<String, RequestBody> params = new HashMap<>();
        // The active user's id goes along as a separate text part next to the file part.
        params.put("user_id", RequestBody.create(MediaType.parse("multipart/form-data"), getActiveUser().getId()));
        photoCall = ServiceGenerator.createService(UploadFIleInterface.class, UserSession.getInstance().getToken())
                .hitMultipartApi(ServiceGenerator.AWS_MULTIPART_API_URL, part, params);
        photoCall.enqueue(new Callback<UploadMediaResponseModel>() {
                    @Override
                    public void onResponse(Call<UploadMediaResponseModel> call, Response<UploadMediaResponseModel> response) {
                        // The temporary file is deleted before the check, so a stale reply also
                        // removes its file.
                        file.delete();
                        if (!endPhotoCall(call)) {
                            return;
                        }
                        UploadMediaResponseModel model = response.body();
                        // Only a successful reply with a non-empty file URL sets the photo.
                        // Otherwise a toast appears and profileImageUrl stays empty, so the
                        // visitor is sent without a photo.
                        if (response.isSuccessful() && model != null && model.getData() != null
                                && !TextUtils.isEmpty(model.getData().getFileUrl())) {
                            profileImageUrl = model.getData().getFileUrl();
                        } else if (isAdded()) {
                            Toast.makeText(getActivity(), R.string.new_visitor_photo_failed, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<UploadMediaResponseModel> call, Throwable t) {
                        file.delete();
                        if (!endPhotoCall(call)) {
                            return;
                        }
                        Log.e("newVisitorFragment", "Photo upload error: " + t.getMessage(), t);
                        if (isAdded()) {
                            Toast.makeText(getActivity(), R.string.new_visitor_photo_failed, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Ends the running photo upload when the call is it: hides the progress and lets check-in go
     * on. False for a call that a newer upload replaced.
     */
    private boolean endPhotoCall(Call<UploadMediaResponseModel> call) {
        // Calls are compared by identity. For example, if upload A is running and the guard
        // retakes the photo, photoCall becomes B and A is cancelled; A's reply then fails this
        // check, so progress and the button stay as upload B set them.
        if (call != photoCall) {
            return false;
        }
        // Clearing the field means no later callback can match this call again.
        photoCall = null;
        showProgress(false);
        if (binding != null) {
            binding.checkInBtn.setEnabled(true);
        }
        return true;
    }

    private String text(android.widget.TextView view) {
        // Trimming makes input that is only whitespace count as empty in submit.
        return view.getText().toString().trim();
    }

    private String chosenPurpose() {
        Object item = binding.spPurpose.getSelectedItem();
        // The item is null while the spinner is still empty, before the purposes have arrived, and
        // then the typed purpose is used.
        if (item == null || isOther(item.toString())) {
            return text(binding.etPurpose);
        }
        return item.toString();
    }

    private void submit() {
        String purpose = chosenPurpose();
        // Only the first missing field is reported. Aadhaar number, contact person, company,
        // identity document, photo, card and comment are optional.
        if (text(binding.name).isEmpty()) {
            Alert.show(getActivity(), "Alert", getString(R.string.new_visitor_name_missing));
        } else if (text(binding.mobile).isEmpty()) {
            Alert.show(getActivity(), "Alert", getString(R.string.new_visitor_mobile_missing));
        } else if (purpose.isEmpty()) {
            Alert.show(getActivity(), "Alert", getString(R.string.choose_purpose_missing));
        } else {
            addVisitor(purpose);
        }
    }

    private Map<String, String> visitorMap(String purpose) {
        Map<String, String> map = new HashMap<>();
        map.put("visitor_name", text(binding.name));
        map.put("mobile_number", text(binding.mobile));
        map.put("adhaar_card_number", text(binding.adhaar));
        map.put("contact_person", text(binding.personName));
        map.put("company_name", text(binding.etCompany));
        map.put("visit_purpose", purpose);
        map.put("profile_image", profileImageUrl);
        // For example, selectedUid "Other" with "Voter card" typed sends "Voter card". If no
        // document was chosen, the empty selectedUid is sent.
        map.put("uid_type", isOther(selectedUid) ? text(binding.idName) : selectedUid);
        map.put("uid_number", text(binding.idNumber));
        return map;
    }

    private void addVisitor(final String purpose) {
        // Progress and the touch block stay on across both calls until checkIn's onNext or failed
        // turns them off.
        showProgress(true);
        disableUserInteraction(true);
        ServiceGenerator.createService(AddVisitorService.class, UserSession.getInstance().getToken())
                .getData(visitorMap(purpose))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddVisitorApiResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        failed(e, null);
                    }

                    @Override
                    public void onNext(AddVisitorApiResponse response) {
                        if (response != null && response.response != null && response.getData() != null
                                && !TextUtils.isEmpty(response.getData().visitor_id)) {
                            // The returned visitor_id is handed straight to the check-in, together
                            // with the same purpose.
                            checkIn(response.getData().visitor_id, purpose);
                        } else {
                            // The server's message is shown when one is present; failed falls back
                            // to a generic text.
                            failed(null, response != null && response.response != null ? response.response.message : null);
                        }
                    }
                });
    }

    private void checkIn(String visitorId, String purpose) {
        Map<String, String> map = new HashMap<>();
        map.put("visitor_id", visitorId);
        map.put("visit_purpose", purpose);
        map.put("card_number", text(binding.etCardno));
        map.put("comment", text(binding.etComment));
        // The time is taken from the device clock as a 24-hour HH:mm value, without a date.
        map.put("in_time", new SimpleDateFormat("HH:mm").format(new Date()));
        ServiceGenerator.createService(SaveCheckInUserService.class, UserSession.getInstance().getToken())
                .getData(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SaveCheckInApiResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        failed(e, null);
                    }

                    @Override
                    public void onNext(SaveCheckInApiResponse response) {
                        // The window is unblocked before the status is checked, so both branches
                        // leave it usable.
                        showProgress(false);
                        disableUserInteraction(false);
                        // The status is compared as the string "200".
                        if (response != null && "200".equals(response.status)) {
                            // The name is read before clearForm empties the field.
                            Toast.makeText(getActivity(), getString(R.string.check_in_done, text(binding.name)), Toast.LENGTH_LONG).show();
                            clearForm();
                            if (viewPager != null) {
                                // Page 1 of the pager is the Check Out tab, where the new visitor
                                // appears.
                                viewPager.setCurrentItem(1);
                            }
                        } else {
                            failed(null, response != null && response.response != null ? response.response.message : null);
                        }
                    }
                });
    }

    /**
     * Every failure in the chain ends here. It clears progress and the touch block, logs any
     * throwable and, if the fragment is attached, shows the server message or the generic check-in
     * failure text.
     */
    private void failed(Throwable e, String message) {
        showProgress(false);
        disableUserInteraction(false);
        if (e != null) {
            Log.e("newVisitorFragment", "Visitor check-in error: " + e.getMessage(), e);
        }
        if (isAdded()) {
            Alert.show(getActivity(), getString(R.string.error),
                    TextUtils.isEmpty(message) ? getString(R.string.check_in_failed) : message);
        }
    }

    private void clearForm() {
        binding.name.setText("");
        binding.mobile.setText("");
        binding.adhaar.setText("");
        binding.personName.setText("");
        binding.etCompany.setText("");
        binding.etPurpose.setText("");
        binding.idName.setText("");
        binding.idNumber.setText("");
        binding.etCardno.setText("");
        binding.etComment.setText("");
        // Also resets the spinner to its first entry and the identity label to its prompt, ready
        // for the next visitor.
        binding.spPurpose.setSelection(0);
        binding.spUid.setText(R.string.new_visitor_choose_id);
        binding.llOtherUid.setVisibility(View.GONE);
        binding.imageButton.setImageResource(R.drawable.default_avatar);
        binding.changeButton.setVisibility(View.GONE);
        // The identity choice and the photo URL are reset along with the fields, so nothing
        // carries over to the next visitor.
        selectedUid = "";
        profileImageUrl = "";
    }

    public void showProgress(boolean show) {
        if (binding != null) {
            binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Blocks touches on the whole host window while a call runs; every outcome clears it.
     */
    public void disableUserInteraction(boolean disable) {
        if (getActivity() == null) {
            return;
        }
        if (disable) {
            // FLAG_NOT_TOUCHABLE covers the whole host window, so touches on the other tabs are
            // blocked as well.
            getActivity().getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getActivity().getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }

    @Override
    public void onPauseFragment() {
    }

    @Override
    public void onResumeFragment() {
        // The pager may call this before onCreateView has run, and binding is still null then.
        if (binding != null) {
            showTime();
        }
    }
}
