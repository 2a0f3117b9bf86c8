/*
 * Lets a user create a new assignment for one course or, when started with the
 * post_next_assignment extra, edit an existing one passed in as a serialized model. Text fields
 * and two date pickers collect the title, description and dates. Each picked or captured file is
 * uploaded at once over multipart, and the returned name and URL are added both to
 * postAttachments, which the list shows, and to jaImages, which is sent as the attachment value.
 * The Create/Update button builds a parameter map from the fields, converts the dates from display
 * form to MM/dd/yyyy, and posts it through an RxJava service call. On success the screen hands the
 * course name and id back to its caller and finishes.
 */
package com.dravolin.ibuzz.PostAssignment.schoolwork.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.Base.UploadFIleInterface;
import com.dravolin.ibuzz.Base.UploadMediaResponseModel;
import com.dravolin.ibuzz.PostAssignment.Assignment.PostAssignmentInterface;
import com.dravolin.ibuzz.PostAssignment.Assignment.adapter.AttachmentAdapter;
import com.dravolin.ibuzz.PostAssignment.Assignment.adapter.CourseAdapter;
import com.dravolin.ibuzz.PostAssignment.Assignment.model.CourseModel;
import com.dravolin.ibuzz.PostAssignment.Assignment.model.CoursePostAssignmentmodel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.UploadFileUtils;
import com.dravolin.ibuzz.activities.HelpSupportActivity;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.directMessage.model.PostAttachmentNew;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.AppPreferences;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.services.PathUtils;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.kbeanie.multipicker.api.FilePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenFile;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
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

import ru.whalemare.sheetmenu.SheetMenu;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity is its own listener for clicks, picker callbacks, course taps and attachment
 * deletes, so every handler reads and writes the shared fields below rather than passing state
 * between objects.
 */
public class PostAssignmentActivity extends StandaloneActivity implements View.OnClickListener, FilePickerCallback, CourseAdapter.OnClickCourse, ImagePickerCallback, AttachmentAdapter.OnClickDelete {
    /**
     * Static, but reassigned on every onCreate from UploadFileUtils; it is read only when a tap on
     * llAttachment has to request storage permission.
     */
    private static String[] PERMISSIONS_STORAGE;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final int PICK_PDF_FILE = 2;
    private FilePicker filePicker;
    private TextView tvTitle, llAttachment, tvCourse, tvStudent, tvCreate, tvCancel;
    private LinearLayout llDoc, llCourse, llSpinner, llStudent, llSpinnerCourse;
    private ImageView ivBack, ivcourse, ivPin;
    private Dialog dialog;
    private Spinner spStudent, spCategory, spSubject;
    private View itsView;
    private File output;
    private EditText etAssignedDate, etDueDate, etTitle, etDescription;
    private DatePickerDialog datePickerDialog;
    private Calendar myCalendar;
    /**
     * Initial day shown by the date picker, reset to today on each showCalender call; month is
     * zero-based, as Calendar returns it and DatePickerDialog expects it.
     */
    private int year, month, dayOfMonth;
    private LayoutInflater vi;
    private PostAssignmentActivity context;
    private ArrayList<CourseModel> courseList;
    private RecyclerView rvDoc;
    private CoursePostAssignmentmodel coursePostAssignmentmodel;
    /**
     * Midnight of the current day, used as the earliest selectable date in the picker.
     */
    private Calendar cal;
    /**
     * Tells the shared date callback which field to fill: true writes etDueDate, false writes
     * etAssignedDate. onClick sets it just before each showCalender call.
     */
    private boolean bDuedate;
    /**
     * Both come from the launching intent; courseId becomes the single group on create, and both
     * are returned in the result intent after a successful save.
     */
    private String courseId, courseName;
    /**
     * Attachments shown in rvDoc; initVariables replaces this list, so anything added before that
     * call would be lost.
     */
    private ArrayList<PostAttachmentNew> postAttachments = new ArrayList<>();
    /**
     * JSON objects with name, url, size and mime that become the attachment value of both request
     * maps; filled from the extras in edit mode and after each upload, and trimmed by clickDelete.
     */
    private JSONArray jaImages = new JSONArray();
    /**
     * Set only in getExtras, so it holds a value only in edit mode, which is the only mode that
     * calls createUpdateMap.
     */
    private String assignId;
    /**
     * True when the post_next_assignment extra is set; it sends tvCreate taps to the update call,
     * which skips the empty-field checks.
     */
    private boolean updatecreateKey;
    private String imageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_assignment);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "PostAssignmentScreen");
        PERMISSIONS_STORAGE = UploadFileUtils.INSTANCE.setupPermission();
        context = this;
        // Views must be bound first, because initVariables and getExtras both use rvDoc and the
        // edit texts.
        initViews();
        // initVariables swaps in a fresh postAttachments list, so it has to run before getExtras
        // adds the passed attachments to it.
        initVariables();
        // The request is asynchronous; courseList stays null until its onNext arrives, so an early
        // tap on the course rows opens the dialog with whatever is stored at that moment.
        fetchCourseData();
        updatecreateKey = getIntent().getBooleanExtra("post_next_assignment", false);
        courseId = getIntent().getStringExtra("course_id");
        courseName = getIntent().getStringExtra("course_name");
        // setToolBar is where ivBack is found, and setListeners registers a click on it next;
        // putting setListeners first would call setOnClickListener on a null view. tvTitle shows
        // the courseName read just above.
        setToolBar();
        setListeners();
        // Edit mode fills the form from the serialized model, relabels the button and locks course
        // selection, since the update request is tied to the existing assignment id.
        if (getIntent().getBooleanExtra("post_next_assignment", false)) {
            try {
                getExtras();
            } catch (JSONException e) {
                // A JSONException is only printed; fields and attachments set before the failing
                // entry stay as they are.
                e.printStackTrace();
            }
            tvCreate.setText("Update");
            tvCourse.setEnabled(false);
            tvCourse.setClickable(false);
            ivcourse.setVisibility(View.GONE);
        } else {
            // Create mode leaves the form empty and lets the user open the course dialog.
            tvCreate.setText("Create");
            tvCourse.setEnabled(true);
            tvCourse.setClickable(true);
            ivcourse.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the passed model into the form. The dates are placed in the fields as stored, and
     * createUpdateMap later parses them with the pattern MMM dd,yyyy, so a stored date in another
     * form makes the update throw ParseException. Each attachment is mirrored as a JSON object in
     * jaImages and also added to postAttachments, which keeps the sent list and the shown list in
     * step.
     */
    private void getExtras() throws JSONException {
        coursePostAssignmentmodel = (CoursePostAssignmentmodel) this.getIntent().getSerializableExtra("post_assignment");
        etTitle.setText(coursePostAssignmentmodel.title);
        assignId = coursePostAssignmentmodel.assignmentId;
        etAssignedDate.setText(coursePostAssignmentmodel.assignDate);
        etDueDate.setText(coursePostAssignmentmodel.dueDate);
        etDescription.setText(coursePostAssignmentmodel.description);
        if (coursePostAssignmentmodel.attachments != null && !coursePostAssignmentmodel.attachments.isEmpty()) {
            for (PostAttachmentNew pan : coursePostAssignmentmodel.attachments) {
                JSONObject object = new JSONObject();
                object.put("name", pan.getName());
                object.put("url", pan.getUrl());
                object.put("size", pan.getSize());
                object.put("mime", pan.getMime());
                jaImages.put(object);
            }
        }
        // With no attachments the adapter is still set, on an empty list, so later uploads have an
        // adapter to replace.
        if (coursePostAssignmentmodel.attachments != null)
            postAttachments.addAll(coursePostAssignmentmodel.attachments);
        rvDoc.setAdapter(new AttachmentAdapter(context, postAttachments, PostAssignmentActivity.this));
    }

    private void initVariables() {
        postAttachments = new ArrayList<>();
        // rvDoc needs a layout manager before any adapter set in getExtras or addAttachmentAdapter
        // can lay out rows.
        rvDoc.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Every control routes to the single onClick switch below.
     */
    private void setListeners() {
        llAttachment.setOnClickListener(this);
        etDueDate.setOnClickListener(this);
        etAssignedDate.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        llCourse.setOnClickListener(this);
        llStudent.setOnClickListener(this);
        tvCreate.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        llSpinnerCourse.setOnClickListener(this);
        ivPin.setOnClickListener(this);
    }

    private void initViews() {
        etAssignedDate = findViewById(R.id.etAssignDate);
        etDueDate = findViewById(R.id.etDueDate);
        llAttachment = findViewById(R.id.llAttachment);
        llDoc = findViewById(R.id.llDoc);
        llCourse = findViewById(R.id.llCourse);
        llSpinnerCourse = findViewById(R.id.llSpinnerCourse);
        llStudent = findViewById(R.id.llStudent);
        spCategory = findViewById(R.id.spCategory);
        tvCourse = findViewById(R.id.tvCourse);
        etTitle = findViewById(R.id.etTitle);
        etDescription = findViewById(R.id.etDescription);
        tvStudent = findViewById(R.id.tvStudent);
        tvCreate = findViewById(R.id.tvCreate);
        ivcourse = findViewById(R.id.ivcourse);
        tvCancel = findViewById(R.id.tvCancel);
        rvDoc = findViewById(R.id.rvDoc);
        ivPin = findViewById(R.id.ivPin);
    }

    /**
     * Opens a date picker that starts on today and disables earlier days. Today is formatted as
     * yyyy-MM-dd and parsed back through getCal, which drops the time of day so the minimum is
     * today's midnight and today itself stays selectable.
     */
    private void showCalender() {
        myCalendar = Calendar.getInstance();
        year = myCalendar.get(Calendar.YEAR);
        month = myCalendar.get(Calendar.MONTH);
        dayOfMonth = myCalendar.get(Calendar.DAY_OF_MONTH);
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c);
        try {
            cal = getCal(formattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The chosen day is shown in default-locale form, for example day 7 of month index 2 gives
        // text starting "Mar 07,"; the map builders parse the same pattern back, so display and
        // parse must keep using one pattern.
        datePickerDialog = new DatePickerDialog(context, R.style.MyDialogTheme, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                Calendar myCalendar = Calendar.getInstance();
                myCalendar.set(year, monthOfYear, dayOfMonth);
                String myFormat = "MMM dd,yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                String date = sdf.format(myCalendar.getTime());

                // One callback serves both fields; bDuedate, set by onClick, picks the target.
                if (bDuedate)
                    etDueDate.setText(date);
                else
                    etAssignedDate.setText(date);
            }
        }, year, month, dayOfMonth);

        // If getCal failed to parse, cal is the current instant, so the minimum is still today.
        datePickerDialog.getDatePicker().setMinDate(cal.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Parses a yyyy-MM-dd string into a Calendar; a parse failure is swallowed and the Calendar
     * keeps the current instant, so the ParseException in the signature is never raised from here.
     */
    private Calendar getCal(String selectedDate) throws ParseException {
        Calendar mCal = Calendar.getInstance();
        DateFormat mTmpFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            mCal.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(selectedDate));
        } catch (Exception e) {

        }
        return mCal;
    }

    /**
     * All click handling is here; the view id selects the action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.llAttachment:
                // Without storage permission this tap only asks for it and does not open the
                // picker; with it, pickImage shows the source menu.
                if (!UploadFileUtils.INSTANCE.verifyStoragePermissions(context))
                    UploadFileUtils.INSTANCE.requestPermission(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                else {
                    try {
                        // Any exception from opening the menu is ignored, so the tap simply does
                        // nothing.
                        pickImage();
                    } catch (Exception e) {

                    }
                }
                break;
            // Both rows open the same course selection dialog.
            case R.id.llStudent:
            case R.id.llSpinnerCourse:
                openScheduleDialog();
                break;
            case R.id.etAssignDate:
                bDuedate = false;
                showCalender();
                break;
            case R.id.etDueDate:
                bDuedate = true;
                showCalender();
                break;
            case R.id.ivBack:
                finish();
                break;
            // Update mode posts at once; create mode checks title, assign date and due date in
            // that order and shows a toast for the first empty one. The description is never
            // required.
            case R.id.tvCreate:
                if (updatecreateKey) {
                    createUpdateApi();
                } else {
                    if (etTitle.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(context, "Please fill Title", Toast.LENGTH_LONG).show();
                    } else if (etAssignedDate.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(context, "Please select Assign Date", Toast.LENGTH_LONG).show();
                    } else if (etDueDate.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(context, "Please select Due Date", Toast.LENGTH_LONG).show();
                    } else {
                        createAssignmentApi();
                    }
                }
                break;
            case R.id.tvCancel:
                finish();
                break;
            // Opens the help screen and finishes this one, so unsaved form input is discarded.
            case R.id.ivPin:
                Intent intent = new Intent(this, HelpSupportActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Builds a new dialog on every call, listing courseList through CourseAdapter.
     */
    public void openScheduleDialog() {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.fee_schedule_dialog);
        Window window = dialog.getWindow();
        RecyclerView rvScheduleData = dialog.findViewById(R.id.rvScheduleData);
        TextView tvSearch = dialog.findViewById(R.id.tvSearch);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        rvScheduleData.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives courseList as fetched so far; createUpdateMap later reads each
        // model's isChecked flag from this same list.
        rvScheduleData.setAdapter(new CourseAdapter(context, courseList, this));
        tvSearch.setText("SELECT");
        tvCancel.setVisibility(View.GONE);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // SELECT only closes the dialog; any choice is made on the list rows themselves.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
    }

    /**
     * Must run before setListeners, since ivBack is bound here.
     */
    private void setToolBar() {
        tvTitle = findViewById(R.id.tvTitle);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.ic_left_arrow);
        tvTitle.setText(courseName);
    }

    /**
     * Shows a bottom menu and starts the matching picker. The item is matched by comparing its
     * title, case-insensitively, to the camera and gallery strings; any other item opens the
     * document picker. The request codes 2, SELECT_IMAGE and SELECT_DOCUMENT are the cases
     * onActivityResult handles.
     */
    private void pickImage() {
        SheetMenu.with(this).setTitle(R.string.choose).setMenu(R.menu.choose_menu).setAutoCancel(true).
                setClick(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        Log.d("itemtitle", item.getTitle().toString());
                        if (item.getTitle().toString().equalsIgnoreCase(getResources().getString(R.string.camera))) {
                            UploadFileUtils.INSTANCE.clickImageFromCamera(PostAssignmentActivity.this, 2);
                        } else if (item.getTitle().toString().equalsIgnoreCase(getResources().getString(R.string.gallery))) {
                            UploadFileUtils.INSTANCE.pickImageFromGallery(PostAssignmentActivity.this, SELECT_IMAGE);
                        } else {
                            UploadFileUtils.INSTANCE.pickAllDocument(PostAssignmentActivity.this, SELECT_DOCUMENT);
                        }
                        // Returning false leaves click handling to the menu's default behaviour,
                        // with auto-cancel closing the sheet.
                        return false;
                    }
                }).show();
    }

    /**
     * ACTIVITY_SELECT_IMAGE is the code handled in onActivityResult. SELECT_IMAGE and
     * SELECT_DOCUMENT are the codes passed from pickImage.
     */
    final int ACTIVITY_SELECT_IMAGE = 1234;
    final int SELECT_IMAGE = 11;
    final int SELECT_DOCUMENT = 111;

    /**
     * Non-OK results are ignored. Each branch resolves a local File for the result and passes it
     * with a Uri to uploadFileThroughMultipart, which uses the Uri only to look up the MIME type
     * once the server replies.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Camera result: the thumbnail bitmap in the "data" extra is turned into a Uri,
                // and the file to upload comes from UploadFileUtils.cameraImageFile.
                case 2:
                    try {
                        File file = UploadFileUtils.INSTANCE.cameraImageFile(PostAssignmentActivity.this, data);
                        uploadFileThroughMultipart(Utilities.getImageUri(PostAssignmentActivity.this, (Bitmap) data.getExtras().get("data")), file);
                    } catch (Exception e) {
                        Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
                    }
                    break;
                // Gallery and document results are both skipped when data is null; exceptions are
                // only printed, so nothing is uploaded.
                case SELECT_IMAGE:
                    if (data != null)
                        try {
                            File file = UploadFileUtils.INSTANCE.selectImageFile(PostAssignmentActivity.this, data);
                            uploadFileThroughMultipart(data.getData(), file);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    break;
                case SELECT_DOCUMENT:
                    if (data != null)
                        try {
                            File file = UploadFileUtils.INSTANCE.documentFile(PostAssignmentActivity.this, data);
                            uploadFileThroughMultipart(data.getData(), file);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    break;

                case ACTIVITY_SELECT_IMAGE:
                    if (resultCode == RESULT_OK) {
                        Uri uri = data.getData();
                        String uriString = uri.toString();
                        Log.d("filepathnewwuri", uriString);
                        File myFile = new File(uriString);
                        String path = uriString;
                        String displayName = null;

                        String finalFilePath = path.substring(0, path.lastIndexOf('/'));
                        Log.d("finalstringgg", finalFilePath);

                        File f = new File(path);
                        String originalFilePath = f.getAbsolutePath();
                        Log.d("filepathneww", originalFilePath);

                        ContentResolver contentResolver = getContentResolver();
                        String[] fileDir = {MediaStore.MediaColumns.DATA};
                        // The DATA column value is read only for logging; the upload path comes
                        // from the branches below.
                        Cursor cursor = contentResolver.query(uri, fileDir, null, null, null);
                        cursor.moveToFirst();
                        int docindex = cursor.getColumnIndex(fileDir[0]);
                        String dataoflink = cursor.getString(docindex);

                        Log.d("filepathnewwfile", dataoflink);
                        cursor.close();

                        if (uriString.startsWith("content://")) {
                            Cursor cursorProvider = null;
                            try {
                                cursorProvider = getContentResolver().query(uri, null, null, null, null);
                                if (cursorProvider != null && cursorProvider.moveToFirst()) {
                                    displayName = cursorProvider.getString(cursorProvider.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                                    finalFilePath = finalFilePath + '/' + displayName;
                                    File myFilenew = new File(finalFilePath);
                                    uploadFileThroughMultipart(uri, myFilenew);
                                    Log.d("filepath", finalFilePath);
                                }
                            } finally {
                                cursorProvider.close();
                            }
                        } else if (uriString.startsWith("file://")) {
                            displayName = myFile.getName();
                            finalFilePath = finalFilePath + '/' + displayName;
                            File myFilenew = new File(finalFilePath);
                            uploadFileThroughMultipart(uri, myFilenew);
                            Log.d("filepath", displayName);
                        }
                    }
                    break;
                case Picker.PICK_IMAGE_DEVICE:
                    imagePicker.submit(data);
                    break;
                // Acts only when fileOpen created filePicker; the real path comes from PathUtils,
                // and any failure is dropped silently without a message.
                case Picker.PICK_FILE:
                    if (filePicker != null) {
                        if (data != null) {
                            try {
                                Uri source = data.getData();
                                String src;
                                src = PathUtils.getPath(context, source);

                                String dst = source.getPath();

                                Log.d("srccc", src);
                                File file = new File(src);
                                uploadFileThroughMultipart(source, file);
                            } catch (Exception e) {
                            }
                        }
                    }
                    break;
            }
        }
    }

    private ImagePicker imagePicker;

    /**
     * getFilePicker stores the picker in the field as well, which is what lets the PICK_FILE
     * branch in onActivityResult run.
     */
    public void fileOpen() {
        filePicker = getFilePicker();
        filePicker.allowMultiple();
        filePicker.pickFile();
    }

    private FilePicker getFilePicker() {
        filePicker = new FilePicker(this);
        filePicker.setFilePickerCallback(this);
        filePicker.setCacheLocation(getSavedCacheLocation());
        return filePicker;
    }

    /**
     * Maps the stored preference to the value passed to FilePicker.setCacheLocation: 1 gives 100,
     * 2 gives 300, 3 gives 400, and any other value, including unset, gives 200.
     */
    public int getSavedCacheLocation() {
        AppPreferences preferences = new AppPreferences(context);
        int cacheLocation;
        switch (preferences.getCacheLocation()) {
            case 1:
                cacheLocation = 100;
                break;
            case 2:
                cacheLocation = 300;
                break;
            case 3:
                cacheLocation = 400;
                break;
            default:
                cacheLocation = 200;
        }
        return cacheLocation;
    }

    /**
     * Each chosen file is uploaded in its own request, each with its own progress dialog.
     */
    @Override
    public void onFilesChosen(List<ChosenFile> files) {
        for (ChosenFile file : files) {
            File newFile = new File(file.getOriginalPath());
            Log.d("newpathh", newFile.toString());
            uploadFileThroughMultipart(Utilities.getUriFromFile(this, newFile), newFile);
        }
    }

    /**
     * Posts one file as a multipart request and, on a good reply, records it as an attachment. The
     * file is sent as part "attachment" under its own name, next to a user_id text part.
     */
    private void uploadFileThroughMultipart(Uri uri, File file) {
        RequestBody chooseFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("attachment", file.getName(), chooseFile);
        RequestBody userId = RequestBody.create(MediaType.parse("multipart/form-data"), getActiveUser().getId());

        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("user_id", userId);
        // Not cancelable, so the form is blocked until onResponse or onFailure dismisses it.
        final ProgressDialog rivtuanuly = new ProgressDialog(context);
        rivtuanuly.setMessage("Uploading...");
        rivtuanuly.setCancelable(false);
        rivtuanuly.show();
        UploadFIleInterface uploadImage = ServiceGenerator.createService(UploadFIleInterface.class,
                UserSession.getInstance().getToken());
        Call<UploadMediaResponseModel> fileUpload = uploadImage.hitMultipartApi("https://apps.schoolportal.example/api/mobile/user/upload-attachments", part, params);
        fileUpload.enqueue(new Callback<UploadMediaResponseModel>() {
            @Override
            public void onResponse(Call<UploadMediaResponseModel> call, Response<UploadMediaResponseModel> response) {
                // The toast and the cached-file deletion happen before the status is checked, so
                // they run for any HTTP reply.
                rivtuanuly.dismiss();
                Toast.makeText(PostAssignmentActivity.this,"file uploaded",Toast.LENGTH_SHORT).show();
                UploadFileUtils.INSTANCE.deleteCachedFile(PostAssignmentActivity.this, file.getName());
                // An attachment is added only for a 200 reply with a body whose data holds a
                // non-empty file URL.
                if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                    UploadMediaResponseModel model = response.body();
                    if (model.getData() != null) {
                        if (model.getData().getFileUrl() != null && !model.getData().getFileUrl().isEmpty()) {
                            try {
                                PostAttachmentNew newPost = new PostAttachmentNew();
                                newPost.setMime(UploadFileUtils.INSTANCE.getMimeType(PostAssignmentActivity.this, uri));
                                newPost.setName(model.getData().getFileName());
                                newPost.setUrl(model.getData().getFileUrl());
                                // Size is a fixed "0.0 KB" in both the shown entry and the JSON
                                // entry.
                                newPost.setSize("0.0 KB");
                                JSONObject object = new JSONObject();
                                object.put("name", model.getData().getFileName());
                                object.put("url", model.getData().getFileUrl());
                                object.put("size", "0.0 KB");
                                object.put("mime", UploadFileUtils.INSTANCE.getMimeType(PostAssignmentActivity.this, uri));
                                // Both lists are appended together so the shown rows and the sent
                                // attachment array stay the same length.
                                jaImages.put(object);
                                postAttachments.add(newPost);
                                // Replaces the adapter so the new row appears.
                                addAttachmentAdapter();
                            } catch (Exception s) {
                                s.printStackTrace();
                                // A failure here dismisses the dialog again; no entry is added to
                                // postAttachments, though jaImages may already hold one if the
                                // error came after its put.
                                rivtuanuly.dismiss();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UploadMediaResponseModel> call, Throwable t) {
                // Log error here since request failed
                Log.e("uploadException", String.valueOf(t.getMessage()));
                call.cancel();
                rivtuanuly.dismiss();
            }
        });
    }

    /**
     * Builds a new adapter over the same postAttachments list rather than notifying the old one.
     */
    private void addAttachmentAdapter() {
        rvDoc.setAdapter(new AttachmentAdapter(context, postAttachments, PostAssignmentActivity.this));
    }

    /**
     * createAddMap runs synchronously while the call is built, so a ParseException from either
     * date field lands in the catch blocks below, which hide the progress dialog. The request runs
     * on a new thread and the callbacks run on the main thread.
     */
    private void createAssignmentApi() {
        showPd(true);
        Log.d("userid", getActiveUser().getId());
        try {
            ServiceGenerator.createAssignmentService(PostAssignmentInterface.class, UserSession.getInstance().getToken())
                    .addNewAssigData(createAddMap())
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
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<String> mAssignmentSetter) {
                            if (mAssignmentSetter != null) {
                                Toast.makeText(context, mAssignmentSetter.response.message, Toast.LENGTH_LONG).show();
                                Intent data = new Intent();
                                data.putExtra("course_name", courseName);
                                data.putExtra("course_id", courseId);
                                setResult(RESULT_OK, data);
                                finish();

                            }
                        }
                    });
        } catch (IllegalStateException e) {
            showPd(false);
            Log.d("illegalException", e.toString());
        } catch (Exception e2) {
            showPd(false);
            Log.d("OutsideException", e2.toString());
        }
    }

    /**
     * Same flow as createAssignmentApi, but builds its map with createUpdateMap and sends it
     * through updateData.
     */
    private void createUpdateApi() {
        showPd(true);
        Log.d("userid", getActiveUser().getId());
        try {
            ServiceGenerator.createAssignmentService(PostAssignmentInterface.class, UserSession.getInstance().getToken())
                    .updateData(createUpdateMap())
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
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<String> mAssignmentSetter) {
                            if (mAssignmentSetter != null) {
                                Toast.makeText(context, mAssignmentSetter.response.message, Toast.LENGTH_LONG).show();
                                Intent data = new Intent();
                                data.putExtra("course_name", courseName);
                                data.putExtra("course_id", courseId);
                                setResult(RESULT_OK, data);
                                finish();
                            }
                        }
                    });
        } catch (IllegalStateException e) {
            showPd(false);
            Log.d("illegalException", e.toString());
        } catch (Exception e2) {
            showPd(false);
            Log.d("OutsideException", e2.toString());
        }
    }

    /**
     * Keys for an update: the existing assignment_id, the current user as assignment_user_id, the
     * form text, converted dates, an empty assignment_status and the attachment array.
     */
    public Map<String, Object> createUpdateMap() throws ParseException {
        Map<String, Object> fmap = new HashMap<>();
        JSONArray ja = new JSONArray();
        if (courseList != null) {
            for (CourseModel cm : courseList) {
                if (cm.isChecked())
                    ja.put(cm.getCourse_id());
            }
        }
        String inputPattern1 = "MMM dd,yyyy";
        String outputPattern1 = "MM/dd/yyyy";
        SimpleDateFormat inputFormat1 = new SimpleDateFormat(inputPattern1);
        SimpleDateFormat outputFormat1 = new SimpleDateFormat(outputPattern1);

        // Converts display text to MM/dd/yyyy, for example "Mar 07," plus year becomes "03/07/"
        // plus year; text not in MMM dd,yyyy form throws ParseException to the caller.
        Date date1 = inputFormat1.parse(etDueDate.getText().toString());
        String dueDate = outputFormat1.format(date1);

        Date date2 = inputFormat1.parse(etAssignedDate.getText().toString());
        String assDate = outputFormat1.format(date2);


        Log.d("arraylistvalues", ja.toString());
        Log.d("datevalue", etDueDate.getText().toString());
        Log.d("assignment_id", assignId);

        // assignId comes only from getExtras, so it is set only in edit mode.
        fmap.put("assignment_id", assignId);
        fmap.put("assignment_user_id", getActiveUser().getId());
        fmap.put("title", etTitle.getText().toString());
        fmap.put("assign_date", assDate);
        fmap.put("due_date", dueDate);
        fmap.put("description", etDescription.getText().toString());
        fmap.put("assignment_status", "");
        if (jaImages != null) {
            fmap.put("attachment", jaImages);
        } else {
            fmap.put("attachment", "");
        }

        return fmap;
    }

    /**
     * Keys for a new assignment: the current user, a one-element multiselect_groups array holding
     * courseId from the intent, the form text, converted dates, status "Published" and the
     * attachment array.
     */
    public Map<String, Object> createAddMap() throws ParseException {
        Map<String, Object> fmap = new HashMap<>();
        JSONArray ja = new JSONArray();
        ja.put(courseId);

        String inputPattern1 = "MMM dd,yyyy";
        String outputPattern1 = "MM/dd/yyyy";
        SimpleDateFormat inputFormat1 = new SimpleDateFormat(inputPattern1);
        SimpleDateFormat outputFormat1 = new SimpleDateFormat(outputPattern1);

        // Same conversion as in createUpdateMap; onClick has already rejected empty date fields
        // before this runs.
        Date date1 = inputFormat1.parse(etDueDate.getText().toString());
        String dueDate = outputFormat1.format(date1);

        Date date2 = inputFormat1.parse(etAssignedDate.getText().toString());
        String assDate = outputFormat1.format(date2);


        Log.d("multiselect_groups", ja.toString());
        Log.d("datevalue", etDueDate.getText().toString());
        Log.d("title", etTitle.getText().toString());
        Log.d("assign_date", assDate);
        Log.d("due_date", dueDate);
        Log.d("multiselect_groups", ja.toString());
        Log.d("user_id", getActiveUser().getId());
        fmap.put("user_id", getActiveUser().getId());
        fmap.put("multiselect_groups", ja);
        fmap.put("title", etTitle.getText().toString());
        fmap.put("assign_date", assDate);
        fmap.put("due_date", dueDate);
        fmap.put("description", etDescription.getText().toString());
        fmap.put("assignment_status", "Published");
        if (jaImages != null) {
            fmap.put("attachment", jaImages);
        } else {
            fmap.put("attachment", "");
        }

        return fmap;
    }

    /**
     * A course tap takes no action here; createUpdateMap reads each model's isChecked flag
     * instead.
     */
    @Override
    public void ClickCourse() {

    }

    /**
     * Loads the current user's courses for the selection dialog. onNext stores the list;
     * onCompleted and onError both hide the progress dialog, and on error courseList keeps its
     * previous value.
     */
    private void fetchCourseData() {
        showPd(true);
        try {
            Log.d("userid", getActiveUser().getId());
            ServiceGenerator.createAssignmentService(PostAssignmentInterface.class, UserSession.getInstance().getToken())
                    .getCourseData(getActiveUser().getId())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<ArrayList<CourseModel>>>() {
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
                        public void onNext(APIResponse<ArrayList<CourseModel>> mAssignmentSetter) {
                            if (mAssignmentSetter != null) {
                                courseList = mAssignmentSetter.getData();
                            }
                        }
                    });
        } catch (IllegalStateException e) {
            showPd(false);

        } catch (Exception e2) {
            showPd(false);
        }
    }

    /**
     * Same per-file upload as onFilesChosen, for images returned by the image picker.
     */
    @Override
    public void onImagesChosen(List<ChosenImage> images) {
        for (ChosenImage image : images) {
            File newFile = new File(image.getOriginalPath());
            uploadFileThroughMultipart(Utilities.getUriFromFile(this, newFile), newFile);
        }
    }

    /**
     * Picker errors are ignored; no message is shown.
     */
    @Override
    public void onError(String message) {
    }

    /**
     * Removes JSON entries whose name matches, ignoring case, so the next request no longer
     * carries that attachment. Only jaImages is changed here, not postAttachments.
     */
    @Override
    public void clickDelete(String name) {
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
     * Opens the document for writing and writes one line holding the current time in milliseconds;
     * I/O errors are only printed.
     */
    private void alterDocument(Uri uri) {
        try {
            ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(uri, "w");
            FileOutputStream fileOutputStream = new FileOutputStream(pfd.getFileDescriptor());
            fileOutputStream.write(("Overwritten at " + System.currentTimeMillis() + "\n").getBytes());
            fileOutputStream.close();
            pfd.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
