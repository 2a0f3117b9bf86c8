/*
 * Shows one school assignment to a student or parent and lets them upload files and submit them
 * against it. On creation it fetches the assignment detail using ids from the launching intent,
 * then initVariables fills the views and picks which sections show from the assignment's status
 * and due date. Every picked, captured or chosen file goes through uploadFileThroughMultipart,
 * which records the server's name and URL twice: in jaImages, which is the submit payload, and in
 * postAttachments, which backs the on-screen list. Submitting is refused after the due date or
 * while jaImages is empty; otherwise createUpdateMap builds the request and the screen closes once
 * a response arrives.
 */
package com.dravolin.ibuzz.studentAssignment.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.Base.UploadFIleInterface;
import com.dravolin.ibuzz.Base.UploadMediaResponseModel;
import com.dravolin.ibuzz.PostAssignment.Assignment.PostAssignmentInterface;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.Utilities.UploadFileUtils;
import com.dravolin.ibuzz.activities.HelpSupportActivity;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.SchoolWorkDateWiseData;
import com.dravolin.ibuzz.directMessage.model.PostAttachmentNew;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.services.PathUtils;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.studentAssignment.adapter.StuAssignAttachmentAdapter;
import com.dravolin.ibuzz.studentAssignment.adapter.TeacherAttachmentAdapter;
import com.dravolin.ibuzz.studentAssignment.stuAssignInterface.StudentAssignInterface;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.dravolin.ibuzz.views.GroupIdentityView;
import com.kbeanie.multipicker.api.FilePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the click listener for its own buttons, as the delete callback of the student attachment
 * adapter and as the callback of the multipicker file picker, so all three routes arrive at this
 * one instance.
 */
public class StudentCreateActivity extends StandaloneActivity implements View.OnClickListener, StuAssignAttachmentAdapter.OnClickDelete, FilePickerCallback {


    private ImageView ivAttachment, ivCamera, ivPin;
    private LinearLayout llteacherAttachmnt, llStuAttachment, mainLayout, llAttachment, llSubmit, llUpdatedComment;
    private TextView tvCancel, tvSubmit, tvComment;
    private RecyclerView rvData, rvSubmittedData;
    private EditText etComment;
    private TextView titleTextView, tvSubjectName, tvDueDate, tvAssignedDate, tvTitle, tvDescription;

    private GroupIdentityView tvSubject;
    /**
     * Null until the detail request delivers data; initVariables, the upload callback and
     * createUpdateMap all read it and assume it is filled.
     */
    private SchoolWorkDateWiseData schoolWorkdata;
    private Dialog dialog;
    private ImagePicker imagePicker;
    private String currentDate, parentId;
    /**
     * Request codes that onActivityResult matches against; they must stay distinct from each other
     * and from the Picker codes so that each result reaches exactly one branch.
     */
    final int SELECT_IMAGE = 11;
    final int CAMERA_IMAGE = 12;
    final int SELECT_DOCUMENT = 13;
    final int FILE_SELECT_CODE = 134;
    private FilePicker filePicker;
    private StuAssignAttachmentAdapter stuAssignAttachmentAdapter;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * The attachments sent as "attachment" on submit, one JSON object per successful upload in
     * this session. Files already submitted earlier go only into postAttachments, so Submit Again
     * still needs at least one new upload to pass the empty check.
     */
    private JSONArray jaImages = new JSONArray();
    /**
     * Shared by reference with the student attachment adapter, so adding to it and calling
     * notifyDataSetChanged updates the list without building a new adapter.
     */
    private ArrayList<PostAttachmentNew> postAttachments;
    /**
     * date holds the due date at midnight and currenttDate holds today with its time removed; the
     * submit check and initVariables compare the two with after().
     */
    private Date date, currenttDate;
    /**
     * Static, and filled in onCreate from the upload helper before any permission request can use
     * it.
     */
    private static String[] PERMISSIONS_STORAGE;
    private File output;
    private String filename;
    private String url = "Jane Roe";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_create);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "StudentCreateActivity");
        PERMISSIONS_STORAGE = UploadFileUtils.INSTANCE.setupPermission();
        ImageView ivBack = findViewById(R.id.ivBack);
        // initViews has to run first because getAssignmentDetail hides mainLayout at once and
        // setListeners attaches to the views it finds.
        initViews();
        getAssignmentDetail();
        setListeners();
        Log.d("insidecreateactiviy", "student");

        ivBack.setBackgroundResource(R.drawable.white_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // draw the status bar background ourselves, in the theme's gray color
        Window window = getWindow();
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(getResources().getColor(R.color.themeGrayColor));

    }


    private void setListeners() {
        tvCancel.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        ivAttachment.setOnClickListener(this);
        ivPin.setOnClickListener(this);
    }

    /**
     * Read-only list of the teacher's files; it is only called when the assignment has at least
     * one attachment.
     */
    private void setAdapter() {
        rvData.setLayoutManager(new LinearLayoutManager(this));
        TeacherAttachmentAdapter teacherAttachmentAdapter = new TeacherAttachmentAdapter(this, schoolWorkdata.getAttachments());
        rvData.setAdapter(teacherAttachmentAdapter);
    }

    private void initVariables() {
        try {

            // A fresh list on each call, and the student section stays hidden until
            // addAttachmentAdapter has something to show.
            postAttachments = new ArrayList<>();
            llStuAttachment.setVisibility(View.GONE);
            if (schoolWorkdata != null) {
                tvTitle.setText(schoolWorkdata.assignmentName);
                titleTextView.setText(schoolWorkdata.courseName);
                tvSubjectName.setText(schoolWorkdata.assignmentName);
                tvSubject.setAbbrText(schoolWorkdata.courseName);
                tvSubject.setRandomBackgroundColor();
                tvDueDate.setText("Due Date: " + getMonth(schoolWorkdata.dueDate));
                tvAssignedDate.setText("Assigned Date: " + getMonth(schoolWorkdata.assignDate) );
                // Status 1 selects the classwork text; any other value shows the homework text.
                if (schoolWorkdata.status == 1) {
                    tvDescription.setText(schoolWorkdata.classwork);
                } else {
                    tvDescription.setText(schoolWorkdata.homework);
                }

                // Hides the comment block only when the comment is an empty string; a null comment
                // leaves it as the layout sets it.
                if (schoolWorkdata.getComment() != null && schoolWorkdata.getComment().equalsIgnoreCase("")) {
                    llUpdatedComment.setVisibility(View.GONE);
                }

                // An assignment still "due" has nothing submitted, so the attachment and
                // teacher-comment sections are hidden.
                if (schoolWorkdata.assignment_status != null && schoolWorkdata.assignment_status.equalsIgnoreCase("due")){
                    llAttachment.setVisibility(View.GONE);
                    llUpdatedComment.setVisibility(View.GONE);
                }

                // Today is formatted as text and parsed back so its time is dropped. On the due
                // day both values are midnight of the same day, after() is false and submitting is
                // still allowed; from the next day on it is true.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    date = formatter.parse(schoolWorkdata.dueDate);
                    Date c = Calendar.getInstance().getTime();
                    System.out.println("Current time => " + c);
                    SimpleDateFormat df = new SimpleDateFormat("MMM dd,yyyy");
                    currentDate = df.format(c);
                    currenttDate = df.parse(currentDate);
                } catch (Exception ex) {
                    Log.e("exception", ex.getMessage());
                }

                // For a submitted assignment the earlier files are listed without the cleared
                // flag, the button becomes "Submit Again", and the teacher comment shows only when
                // it is non-empty. Past the due date the attachment area is hidden as well.
                if(schoolWorkdata.assignment_status != null && schoolWorkdata.assignment_status.equalsIgnoreCase("submitted")){
                    if(currenttDate.after(date)){
                        llAttachment.setVisibility(View.GONE);
                    }
                    if (!(schoolWorkdata.getSubmition() == null) && !(schoolWorkdata.getSubmition().size() == 0)) {
                        postAttachments.addAll(schoolWorkdata.getSubmition());
                        tvSubmit.setText("Submit Again");
                        addAttachmentAdapter(postAttachments, false);
                        llUpdatedComment.setVisibility( (schoolWorkdata.getComment() == null || schoolWorkdata.getComment().isEmpty()) ? View.GONE : View.VISIBLE);
                        tvComment.setText(schoolWorkdata.getComment());
                    }
                }
                // A null attachment list leaves the teacher section as the layout sets it; an
                // empty list hides it.
                if (!(schoolWorkdata.getAttachments() == null)) {
                    if (!(schoolWorkdata.getAttachments().size() == 0)) {
                        llteacherAttachmnt.setVisibility(View.VISIBLE);
                        setAdapter();
                    } else {
                        llteacherAttachmnt.setVisibility(View.GONE);
                    }
                }

            }

        } catch (Exception e) {
            // Any failure while filling the views is only printed, so views filled before the
            // failure keep their values and the rest stay as laid out.
            e.printStackTrace();
        }
    }

    /**
     * Shrinks an image file in place. It reads the dimensions first, then doubles the sample size
     * while half the current size still has both sides of at least 50. A 4000x3000 image stops at
     * scale 32, since 3000/32/2 is 46, so it decodes at about 125x93. It then re-encodes that
     * bitmap as JPEG over the same file. It returns the same File on success and null on any
     * exception.
     */
    public File saveBitmapToFile(File file) {
        try {

            // BitmapFactory options to downsize the image
            BitmapFactory.Options o = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth and outHeight without allocating the bitmap, and
            // the scale loop needs only those.
            o.inJustDecodeBounds = true;
            o.inSampleSize = 4;
            FileInputStream inputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(inputStream, null, o);
            // Closed here so the real decode can open a new stream that starts at the beginning of
            // the file.
            inputStream.close();

            // The new size we want to scale to
            final int REQUIRED_SIZE = 50;
            // Find the correct scale value. It should be the power of 2.

            int scale = 1;
            while (o.outWidth / scale / 2 >= REQUIRED_SIZE &&
                    o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            inputStream = new FileInputStream(file);

            Bitmap selectedBitmap = null;
            selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2);
            inputStream.close();

            // overwrite the original image file
            file.createNewFile();
            // Opening the output stream truncates the existing file, so the downscaled JPEG
            // replaces the original bytes.
            FileOutputStream outputStream = new FileOutputStream(file);

            selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

            return file;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Binds each view field once; every other method assumes these lookups have already run.
     */
    private void initViews() {
        titleTextView = findViewById(R.id.titleTextView);
        tvSubjectName = findViewById(R.id.tvSubjectName);
        tvSubject = findViewById(R.id.tvSubject);
        tvAssignedDate = findViewById(R.id.tvAssignedDate);
        tvDueDate = findViewById(R.id.tvDueDate);
        tvTitle = findViewById(R.id.tvTitle);
        tvDescription = findViewById(R.id.tvDescription);
        rvData = findViewById(R.id.rvData);
        rvSubmittedData = findViewById(R.id.rvSubmittedData);
        ivAttachment = findViewById(R.id.ivAttachment);
        ivCamera = findViewById(R.id.ivCamera);
        tvCancel = findViewById(R.id.tvCancel);
        tvSubmit = findViewById(R.id.tvSubmit);
        etComment = findViewById(R.id.etComment);
        llStuAttachment = findViewById(R.id.llStuAttachment);
        llteacherAttachmnt = findViewById(R.id.llteacherAttachmnt);
        llSubmit = findViewById(R.id.llSubmit);
        llAttachment = findViewById(R.id.llAttachment);
        llUpdatedComment = findViewById(R.id.llUpdatedComment);
        tvComment = findViewById(R.id.tvComment);
        ivPin = findViewById(R.id.ivPin);
        mainLayout = findViewById(R.id.mainLayout);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                finish();
                break;

            case R.id.ivAttachment:
                // The source dialog opens only when storage permission is held; otherwise the
                // permission is requested, and since the result is not acted on here the user taps
                // again after granting it.
                if (!UploadFileUtils.INSTANCE.verifyStoragePermissions(this)) {
                    UploadFileUtils.INSTANCE.requestPermission(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                } else {
                    try {
                        openDialog();
                    } catch (Exception e) {

                    }
                }

                break;

            // The help screen replaces this one, so Back from it does not return to this
            // assignment.
            case R.id.ivPin:
                Intent in = new Intent(StudentCreateActivity.this, HelpSupportActivity.class);
                startActivity(in);
                finish();
                break;

            case R.id.ivCamera:
                if (!UploadFileUtils.INSTANCE.verifyStoragePermissions(this)) {
                    UploadFileUtils.INSTANCE.requestPermission(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                } else {
                    try {
                        UploadFileUtils.INSTANCE.clickImageFromCamera(this, CAMERA_IMAGE);
                    } catch (Exception e) {

                    }
                }

                break;

            case R.id.tvSubmit:
                // The due-date check comes before the attachment check, so a late user is told
                // about the deadline even with nothing attached.
                if(currenttDate != null && date != null && currenttDate.after(date)){
                    Toast.makeText(this, "Due Date of Submission is Over. You cannot submit the Assignment.", Toast.LENGTH_LONG).show();
                }else if (jaImages.length() == 0) {
                    Toast.makeText(this, "Please Attach Documents", Toast.LENGTH_LONG).show();
                } else {
                    // The progress dialog shown here is hidden by the onCompleted or onError
                    // callbacks of createUpdateApi, or by its catch blocks.
                    showPd(true);
                    createUpdateApi();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers are ignored. Each handled branch turns the result into a
        // content Uri and a File and hands both to uploadFileThroughMultipart: the File supplies
        // the bytes and the Uri supplies the MIME type.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_IMAGE:
                    if (data != null) {
                        try {
                            @Nullable
                            File file = UploadFileUtils.INSTANCE.selectImageFile(this, data);
                            uploadFileThroughMultipart(data.getData(), file);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    break;
                case CAMERA_IMAGE:
                    try {
                        @Nullable
                        File file = UploadFileUtils.INSTANCE.cameraImageFile(this, data);
                        Uri imageUri = Utilities.getImageUri(this, (Bitmap) data.getExtras().get("data"));
                        uploadFileThroughMultipart(imageUri, file);
                    } catch (Exception e) {
                        Log.e(this.getClass().getSimpleName(), "Error writing bitmap", e);
                    }

                    break;
                case SELECT_DOCUMENT:

                    if (resultCode == Activity.RESULT_OK) {
                        // Get the Uri of the selected file
                        if (data != null) {
                            try {
                                @Nullable
                                File file = UploadFileUtils.INSTANCE.documentFile(this, data);
                                uploadFileThroughMultipart(data.getData(), file);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                // Forwards the result to the multipicker so that it calls back with the chosen
                // images.
                case Picker.PICK_IMAGE_DEVICE:
                    imagePicker.submit(data);
                    break;
                case FILE_SELECT_CODE:
                    try {
                        // Resolves a real filesystem path from the returned content Uri so the
                        // upload can read it as a File.
                        Uri src = data.getData();
                        String path_camera = PathUtils.getPath(this, src);

                        Log.d("srcccpickfile", src.getPath());

                        uploadFileThroughMultipart(src, new File(path_camera));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case Picker.PICK_FILE:

                    // Handled only when getFilePicker has created filePicker; without it the
                    // result is dropped.
                    if (data != null && filePicker != null) {

                        try {
                            Uri src = data.getData();
                            String path_camera = PathUtils.getPath(this, src);

                            Log.d("srcccpickfile", src.getPath());

                            uploadFileThroughMultipart(src, new File(path_camera));

                        } catch (Exception e) {
                            Log.d("uploadexception", e.toString());

                        }

                    }
                    break;


            }

        }
    }


    @Override
    public void onRequestPermissionsResult(
            final int requestCode, final String[] permissions,
            final int[] grantResults
    ) {
        // Permission results are only passed to the superclass; nothing is retried here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Copies a content Uri into dest in 1 KB chunks until read returns no more bytes. Errors
     * during the copy are printed rather than rethrown, and both streams are closed in finally.
     */
    private void copyFileStream(File dest, Uri uri, Context context)
            throws IOException {

        InputStream is = null;
        OutputStream os = null;
        try {
            is = context.getContentResolver().openInputStream(uri);
            os = new FileOutputStream(dest);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            is.close();
            os.close();
        }
    }

    /**
     * Posts one file as the multipart part "attachment" under its file name, with the active
     * user's id as the "user_id" field, while a non-cancelable progress dialog blocks input. The
     * cached copy is deleted by name when any response arrives. Only a 200 response whose data
     * carries a non-empty file URL changes state; other responses just close the dialog without a
     * message.
     */
    private void uploadFileThroughMultipart(final Uri uri, final File file) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("attachment", file.getName(), requestFile);

        String descriptionString = getActiveUser().getId();
        RequestBody description =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), descriptionString);

        final HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();
        map.put("user_id", description);
        final ProgressDialog progressDialog = new ProgressDialog(StudentCreateActivity.this);
        progressDialog.setMessage("Uploading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        UploadFIleInterface service = ServiceGenerator.createService(UploadFIleInterface.class, UserSession.getInstance().getToken());
        service.hitMultipartApi("https://apps.school-portal.example/api/mobile/user/upload-attachments", body, map).enqueue(new Callback<UploadMediaResponseModel>() {
            @Override
            public void onResponse(Call<UploadMediaResponseModel> call, Response<UploadMediaResponseModel> response) {
                progressDialog.dismiss();
                UploadFileUtils.INSTANCE.deleteCachedFile(StudentCreateActivity.this, file.getName());

                if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                    UploadMediaResponseModel uploadMediaResponseModel = response.body();
                    if (uploadMediaResponseModel.getData() != null) {
                        if (uploadMediaResponseModel.getData().getFileUrl() != null && !uploadMediaResponseModel.getData().getFileUrl().isEmpty()) {
                            try {
                                PostAttachmentNew pan = new PostAttachmentNew();
                                pan.setMime(UploadFileUtils.INSTANCE.getMimeType(StudentCreateActivity.this, uri));
                                pan.setName(uploadMediaResponseModel.getData().getFileName());
                                pan.setUrl(uploadMediaResponseModel.getData().getFileUrl());
                                // Marks the new entry as deletable so the adapter offers removal
                                // for files added in this session.
                                pan.setDelete(true);

                                JSONObject attachementObjectPicture = new JSONObject();
                                try {
                                    attachementObjectPicture.put("name", uploadMediaResponseModel.getData().getFileName());
                                    attachementObjectPicture.put("url", uploadMediaResponseModel.getData().getFileUrl());
                                    // The size is sent as fixed text, not measured from the file.
                                    attachementObjectPicture.put("size", "0.0 KB");
                                    attachementObjectPicture.put("mime", UploadFileUtils.INSTANCE.getMimeType(StudentCreateActivity.this, uri));

                                    jaImages.put(attachementObjectPicture);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The same upload goes into both lists: jaImages for the request
                                // and postAttachments for display. Dropping either one splits what
                                // is shown from what is sent.
                                postAttachments.add(pan);

                                // For a submitted assignment with an existing adapter, the shared
                                // list has already grown, so a notify is enough. Otherwise a new
                                // adapter is built with the cleared flag set.
                                if (schoolWorkdata.assignment_status.equalsIgnoreCase("submitted") && stuAssignAttachmentAdapter != null) {
                                    stuAssignAttachmentAdapter.notifyDataSetChanged();
                                } else {
                                    addAttachmentAdapter(postAttachments, true);
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                            }


                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<UploadMediaResponseModel> call, Throwable t) {
                // Network failures only log and close the dialog; the user gets no message and
                // nothing is recorded.
                Log.e("uploadException", String.valueOf(t.getMessage()));
                call.cancel();
                progressDialog.dismiss();
            }

        });

    }

    /**
     * The assignment ids are written to static fields on the adapter class before it is built, so
     * every adapter instance reads the current assignment's ids. The "" and "1" arguments are
     * passed through as they are.
     */
    private void addAttachmentAdapter(ArrayList<PostAttachmentNew> postAttachments, boolean isCleared) {
        llStuAttachment.setVisibility(View.VISIBLE);
        rvSubmittedData.setLayoutManager(new LinearLayoutManager(this));
        StuAssignAttachmentAdapter.assignId = schoolWorkdata.assignment_id;
        StuAssignAttachmentAdapter.assignmentUserId = schoolWorkdata.assignment_user_id;
        stuAssignAttachmentAdapter = new StuAssignAttachmentAdapter(this, postAttachments, "", "1", isCleared);
        rvSubmittedData.setAdapter(stuAssignAttachmentAdapter);

    }

    @Override
    public void clickDelete(String name) {
        // Removes entries whose name matches without regard to case. Only jaImages is changed
        // here; the adapter owns its own removal from the displayed list.
        for (int i = 0; i < jaImages.length(); i++) {
            try {
                if (jaImages.getJSONObject(i).getString("name").equalsIgnoreCase(name)) {
                    jaImages.remove(i);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Picker errors are ignored.
     */
    @Override
    public void onError(String s) {
    }

    /**
     * Creates a new picker on each call and keeps it in filePicker, which the PICK_FILE branch of
     * onActivityResult requires to be non-null.
     */
    private FilePicker getFilePicker() {
        filePicker = new FilePicker(StudentCreateActivity.this);
        filePicker.setFilePickerCallback(this);
        return filePicker;
    }

    @Override
    public void onFilesChosen(List<ChosenFile> list) {
        // Each chosen file is downscaled in place and then uploaded as its own request, so several
        // files mean several progress dialogs one after another.
        for (ChosenFile chosenFile : list) {
            File src = new File(chosenFile.getOriginalPath());
            Log.d("newpathh", src.toString());

            src = saveBitmapToFile(src);

            Uri imageUri_camera = Utilities.getUriFromFile(this, src);

            uploadFileThroughMultipart(imageUri_camera, src);
        }
    }

    /**
     * Converts a yyyy-MM-dd string into "dd MMM yyyy" with English month names; for example, day
     * 05 of month 03 becomes "05 Mar" followed by the year. A parse failure is only logged before
     * formatting.
     */
    private static String getMonth(String d) {
        String newDate = "";
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
        Date mDate = null;
        try {
            mDate = date.parse(d);
        } catch (ParseException e) {
            Log.e("dateException", e.getMessage());
        }
        newDate = sdf.format(mDate);
        System.out.println("Monthhhhh :"+newDate);
        return newDate;
    }

    /**
     * Sends the submission map with the work on a new thread and the callbacks on the main thread.
     * A response shows the server's message, clears the comment and closes the screen, while
     * onCompleted and onError hide the progress dialog started in onClick.
     */
    private void createUpdateApi() {
        Log.d("userid2times", getActiveUser().getId());
        try {
            StudentAssignInterface create = ServiceGenerator.createAssignmentService(StudentAssignInterface.class, UserSession.getInstance().getToken());

            create.updateData(createUpdateMap())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<String>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            showPd(false);

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage());
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<String> stringAPIResponse) {
                            if (stringAPIResponse != null) {
                                String message = stringAPIResponse.response.message;
                                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                                etComment.setText("");
                                finish();
                            }
                        }
                    });


        } catch (IllegalStateException ise) {
            showPd(false);
            Log.d("illegalException", ise.toString());
        } catch (Exception e) {
            showPd(false);
            Log.d("OutsideException", e.toString());

        }

    }

    /**
     * Builds the submit fields. A parent sends the stored "assignment_user_id" preference as
     * student_id and their own id as parent_id; a student sends their own id and an empty
     * parent_id. The assignment ids come from the model, which getAssignmentDetail filled in from
     * the intent.
     */
    public Map<String, Object> createUpdateMap() throws ParseException {
        Map<String, Object> map = new HashMap();
        JSONArray jAtachment = new JSONArray();
        Log.d("arraylistvalues", jAtachment.toString());
        Log.d("userid", schoolWorkdata.assignment_user_id);
        Log.d("assignment_id", schoolWorkdata.assignment_id);
        String student_id = "";

        if (getActiveUser().isParent()) {
            student_id = LocalPreferenceManager.getInstance().getStringPreference("assignment_user_id");
            Log.d("studentid", student_id);
            parentId = getActiveUser().getId();
            Log.d("parentid", parentId);
        } else {
            student_id = getActiveUser().getId();
            parentId = "";
        }

        map.put("assignment_id", schoolWorkdata.assignment_id);
        map.put("assignment_user_id", schoolWorkdata.assignment_user_id);
        map.put("comments", etComment.getText().toString());
        map.put("student_id", student_id);
        map.put("parent_id", parentId);

        // The field is created with the object, so in practice "attachment" carries the JSONArray
        // of uploads.
        if (jaImages != null) {
            map.put("attachment", jaImages);
        } else
            map.put("attachment", "");

        Log.d("mymapp", map.toString());

        return map;
    }

    /**
     * Shows a full-width dialog at the bottom of the screen with three choices. Each choice closes
     * the dialog and starts its picker with the request code that onActivityResult matches. The
     * local camera icon belongs to the dialog and is separate from the activity's ivCamera field.
     */
    public void openDialog() {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_assignment);
        Window window = dialog.getWindow();
        ImageView ivCamera = dialog.findViewById(R.id.ivCamera);
        ImageView ivGallery = dialog.findViewById(R.id.ivGallery);
        ImageView ivDocument = dialog.findViewById(R.id.ivDocument);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();

        ivGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                UploadFileUtils.INSTANCE.pickImageAndVideo(StudentCreateActivity.this, SELECT_IMAGE);
            }
        });

        ivCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                UploadFileUtils.INSTANCE.clickImageFromCamera(StudentCreateActivity.this, CAMERA_IMAGE);
            }
        });


        ivDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                UploadFileUtils.INSTANCE.pickDocument(StudentCreateActivity.this, SELECT_DOCUMENT);
            }
        });


    }

    /**
     * Reads the "assignmentId" and "assignmentUserId" extras and hides the main layout until data
     * arrives. When data arrives it writes the ids from the intent back into the model, because
     * the adapter and the submit map read them from there, and then fills the views.
     */
    private void getAssignmentDetail() {
        mainLayout.setVisibility(View.GONE);
        String assignmentId = getIntent().getStringExtra("assignmentId");
        String assignmentUserId = getIntent().getStringExtra("assignmentUserId");
        showPd(true);
        try {
            PostAssignmentInterface getAssignmentDetail = ServiceGenerator.createAssignmentService(PostAssignmentInterface.class, UserSession.getInstance().getToken());
            getAssignmentDetail.getAssignmentDetail(assignmentId, assignmentUserId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<SchoolWorkDateWiseData>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            showPd(false);


                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<SchoolWorkDateWiseData> stringAPIResponse) {
                            // When the response has no data the layout stays hidden, and only
                            // onCompleted removes the progress dialog.
                            if (stringAPIResponse != null) {
                                if (stringAPIResponse != null) {
                                    if (stringAPIResponse.getData() != null) {
                                        mainLayout.setVisibility(View.VISIBLE);
                                        schoolWorkdata = stringAPIResponse.getData();
                                        schoolWorkdata.setAssignment_id(assignmentId);
                                        schoolWorkdata.setAssignment_user_id(assignmentUserId);
                                        initVariables();
                                        showPd(false);
                                    }
                                } else {
                                    showPd(false);
                                    Toast.makeText(StudentCreateActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });


        } catch (IllegalStateException ise) {
            showPd(false);
            Log.d("illegalException", ise.toString());
        } catch (Exception e) {
            showPd(false);
            Log.d("OutsideException", e.toString());

        }

    }
}
