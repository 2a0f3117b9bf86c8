/*
 * Builds and submits a school-work assignment. The class, sections, year, locker flag and subject
 * groups come from the launching intent, and the teacher adds dates, classwork, homework, a status
 * and attachments. Each attachment is uploaded alone as soon as it is picked. Each successful
 * upload appends one entry to both the JSON array ja and the postAttachments list, and the list is
 * redrawn in the RecyclerView. Submit reformats both dates, merges the form, the intent data and
 * the accumulated ja into a parameter map, and posts it through an Rx observable. The subject
 * spinner's listener supplies subjectId, and bDuedate decides which field the shared date picker
 * writes to.
 */
package com.dravolin.ibuzz.PostAssignment.schoolwork.ui;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.Base.UploadFIleInterface;
import com.dravolin.ibuzz.Base.UploadMediaResponseModel;
import com.dravolin.ibuzz.PostAssignment.schoolwork.adapter.TeacherAssignAttachmentAdapter;
import com.dravolin.ibuzz.PostAssignment.schoolwork.model.GroupCourseModel;
import com.dravolin.ibuzz.PostAssignment.schoolwork.schoolWorkInterface.SchoolWorkInterface;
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
import com.dravolin.ibuzz.studentsRecord.adapter.SpinnerAdapter;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.kbeanie.multipicker.api.FilePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenFile;

import java.io.File;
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
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.whalemare.sheetmenu.SheetMenu;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as its own click listener for the form views and as the callback target for the multi-file
 * picker, whose chosen files arrive in onFilesChosen.
 */
public class AssignWorkActivity extends StandaloneActivity implements View.OnClickListener, FilePickerCallback {
    private ImageView ivBack, ivPin;
    private TextView tvTitle, tvDone, tvAttachFile;
    private EditText etAssignDate, etDueDate, etClasswork, etHomeWork;
    private Calendar cal;
    private DatePickerDialog datePickerDialog;
    private int year;
    private int month;
    private int dayOfMonth;
    private Calendar myCalendar;
    /**
     * True while the date picker was opened from the due-date field and false for the assign date;
     * onDateSet reads it to pick the target field, and showCalender reads it to decide whether
     * earlier days are blocked.
     */
    private boolean bDuedate;
    public static final String[] titlesSubject = {
            "English",
            "Hindi"
    };
    /**
     * The chosen label is sent unchanged as assignment_status on submit, so these strings are the
     * exact values the server receives.
     */
    public static final String[] titlesStatus = {
            "Draft",
            "Published"
    };
    /**
     * arrayList backs the status spinner, and arrayListSubject backs the subject spinner with
     * group names in groupsList order.
     */
    private ArrayList<String> arrayList, arrayListSubject;
    private Spinner spStatus, spSubject;
    private RecyclerView rv;

    /**
     * Request codes passed to the gallery, camera and document pickers and matched again in
     * onActivityResult to route each result.
     */
    final int SELECT_IMAGE = 11;
    final int ACTIVITY_SELECT_IMAGE = 1234;
    final int SELECT_DOCUMENT = 111;


    public static final int REQUEST_PERMISSION = 100;

    private File output;
    /**
     * subjectId holds the bygroup id of the group whose name is selected in the subject spinner
     * and stays null until a selection is reported.
     */
    private String assignmentYear, subjectId;
    private ArrayList<GroupCourseModel> groupsList;
    private String locker;
    private AssignWorkActivity   context;

    private ArrayList<String> sectionList;
    private String selectedClass;
 public static final int RESULT_SELECT_FILE = 1;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Filled in onCreate and passed along when storage permission is requested before attaching.
     */
    private static String[] PERMISSIONS_STORAGE;
    private ImagePicker imagePicker;
    private FilePicker filePicker;
    public static final int CAMERA_PIC_REQUEST = 2;
    /**
     * Attachment descriptors returned by the upload endpoint, in the order the uploads complete;
     * sent as the attachment field once non-empty.
     */
    private JSONArray ja = new JSONArray();
    /**
     * Holds the same uploads as ja, as model objects for the attachment list shown in rv.
     */
    private ArrayList<PostAttachmentNew> postAttachments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_work);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "AssignWorkActivity");
        // Must be set before any click can reach the permission request in onClick.
        PERMISSIONS_STORAGE = UploadFileUtils.INSTANCE.setupPermission();
        context = AssignWorkActivity.this;
        // The order matters: setListeners uses ivBack and tvDone, which are looked up in
        // setToolBar, and setSpinner iterates groupsList, which initvariables reads from the
        // intent.
        initviews();
        initvariables();
        setToolBar();
        setListeners();
        setSpinner();

    }

    private void initviews() {
        spStatus = findViewById(R.id.spStatus);
        spSubject = findViewById(R.id.spSubject);
        etDueDate = findViewById(R.id.etDueDate);
        etAssignDate = findViewById(R.id.etAssignDate);
        tvAttachFile = findViewById(R.id.tvAttachFile);
        etClasswork = findViewById(R.id.etClasswork);
        etHomeWork = findViewById(R.id.etHomeWork);
        tvAttachFile = findViewById(R.id.tvAttachFile);
        rv = findViewById(R.id.rv);
        ivPin = findViewById(R.id.ivPin);

    }
    private void initvariables() {
        arrayList = new ArrayList<>();
        arrayListSubject = new ArrayList<>();
        postAttachments = new ArrayList<>();
        // These extra keys must match, character for character, the keys the launching screen puts
        // into the intent.
        assignmentYear = getIntent().getStringExtra("assignmnet_year");
        groupsList = (ArrayList<GroupCourseModel>) getIntent().getSerializableExtra("groups");
        locker = getIntent().getStringExtra("locker");
        // The sections are combined with selectedClass into "class/section" strings in createMap.
        sectionList = (ArrayList<String>) getIntent().getSerializableExtra("sections");
        selectedClass = getIntent().getStringExtra("selected_class");
    }

    private void setListeners() {
        etDueDate.setOnClickListener(this);
        etAssignDate.setOnClickListener(this);
        tvAttachFile.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvDone.setOnClickListener(this);
        ivPin.setOnClickListener(this);
    }
    private void setToolBar() {
        tvTitle = findViewById(R.id.tvTitle);
        tvDone = findViewById(R.id.tvDone);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.ic_left_arrow);

        tvTitle.setText("Assign Work");

        tvDone.setVisibility(View.VISIBLE);
        tvDone.setText("Submit");
    }

    private void setSpinner() {

        for (int i = 0; i < titlesStatus.length; i++) {
            arrayList.add(titlesStatus[i]);
        }

        // The subject spinner shows only group names, so the matching id is looked up again by
        // name when an item is selected.
        for (GroupCourseModel bean: groupsList) {
            arrayListSubject.add(bean.getGroup_name());
        }
        SpinnerAdapter adapter = new SpinnerAdapter(context, R.layout.row_student_record_list, R.id.tv, arrayList);
        spStatus.setAdapter(adapter);

        SpinnerAdapter adapter1 = new SpinnerAdapter(context, R.layout.row_student_record_list, R.id.tv, arrayListSubject);
        spSubject.setAdapter(adapter1);
        spSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The name is matched ignoring case and the loop never stops early, so if two
                // groups share a name the later one in groupsList sets subjectId.
                String s = spSubject.getItemAtPosition(position).toString();
                for (GroupCourseModel bean: groupsList){
                        if(s.equalsIgnoreCase(bean.getGroup_name())){
                            subjectId = bean.getBygroup_id();
                        }
                }

     }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Shows progress, converts both date fields from the picker's year-month-day text to
     * month/day/year, and posts the map from createMap. The progress indicator is hidden on
     * completion, on error, or when parsing or building the request throws.
     */
    private void addAssignmentApi() {
        showPd(true);

        try {
            // The picker writes unpadded numbers such as YYYY-3-5. Parsing with yyyy-MM-dd still
            // accepts the single digits, and formatting with MM/dd/yyyy pads them, giving
            // 03/05/YYYY. An empty or unparseable field throws ParseException, which the generic
            // catch below handles.
            SimpleDateFormat firstfromat = new SimpleDateFormat("yyyy-MM-dd");
            Date strToDt = firstfromat.parse(etDueDate.getText().toString());
            SimpleDateFormat SecondFormat = new SimpleDateFormat("MM/dd/yyyy");
            String dueDateNewFormat = SecondFormat.format(strToDt);

            SimpleDateFormat firstfromat2 = new SimpleDateFormat("yyyy-MM-dd");
            Date strToDt2 = firstfromat2.parse(etAssignDate.getText().toString());
            SimpleDateFormat SecondFormat2 = new SimpleDateFormat("MM/dd/yyyy");
            String assignDateNewFormat = SecondFormat2.format(strToDt2);

            Observable<APIResponse<String>> addNewAssignment = ServiceGenerator.createAssignmentService(SchoolWorkInterface.class, UserSession.getInstance().getToken()).addNewAssigData(createMap(dueDateNewFormat, assignDateNewFormat));
            // The request runs on a new thread and results are delivered on the main thread, so
            // the observer can show toasts and hide the progress indicator directly.
            addNewAssignment.subscribeOn(Schedulers.newThread())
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
                        public void onNext(APIResponse<String> studentAttendanceModels) {
                            if (studentAttendanceModels != null) {
                                Toast.makeText(AssignWorkActivity.this , "Add Successfully" , Toast.LENGTH_LONG).show();

                            }
                        }


                    });
        } catch(IllegalStateException e1){

            showPd(false);
            Log.d("illegalException", e1.toString());

        }
        catch(Exception e){

            showPd(false);
            Log.d("OutsideException", e.toString());
        }

    }

    /**
     * Builds the body for the new-assignment call. Each section becomes "class/section", so
     * selected class "5" with sections A and B gives ["5/A","5/B"]. Group and level selections and
     * tags are sent empty, and frmItAdmin is always "1". attachment is the ja array once at least
     * one upload has succeeded and an empty string otherwise.
     */
    public Map<String, Object> createMap(String dueDateNewFormat, String assignDateNewFormat) {
        Map<String, Object> params = new HashMap<>();
        JSONArray sectionJA = new JSONArray();
        for (String bean: sectionList
        ) {
            sectionJA.put(selectedClass  + "/" + bean);
        }
        Log.d("year", assignmentYear);
        Log.d("LockerAttachment", locker);
        Log.d("assignment_group", subjectId);
        Log.d("classwork", etClasswork.getText().toString());
        Log.d("homework", etHomeWork.getText().toString());
        Log.d("assign_date", assignDateNewFormat);
        Log.d("due_date", dueDateNewFormat);
        Log.d("assignment_status", spStatus.getSelectedItem().toString());
        Log.d("multiselect_classes", sectionJA.toString());
        Log.d("user_id", getActiveUser().getId());
        Log.d("attachment", "");

        params.put("multiselect_groups", "");
        params.put("multiselect_levels", "");
        params.put("frmItAdmin", "1");
        params.put("year", assignmentYear);
        params.put("isLockerAttachmentEnabled", locker);
        params.put("assignment_group", subjectId );
        params.put("classwork", etClasswork.getText().toString());
        params.put("homework", etHomeWork.getText().toString());
        params.put("tags-box","");
        params.put("assign_date", assignDateNewFormat);
        params.put("due_date", dueDateNewFormat);
        // Sends the spinner's selected object, which is one of the titlesStatus strings.
        params.put("assignment_status", spStatus.getSelectedItem());
        params.put("multiselect_classes", sectionJA );
        params.put("user_id", getActiveUser().getId());

        // ja starts as an empty array and grows only in upload callbacks, so the empty branch
        // means no upload has succeeded yet.
        if(ja != null && ja.length() != 0) {
            Log.d("inside", ja.length() + "");
            params.put("attachment", ja);
        } else {
            Log.d("outside", ja.length() + "");
            params.put("attachment", "");
        }

        return params;
    }

    /**
     * Routes taps on the six views wired in setListeners.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvDone:
                if(etAssignDate.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(context, "Enter Assign Date", Toast.LENGTH_LONG).show();
                }
                if(etDueDate.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(context, "Enter Due Date", Toast.LENGTH_LONG).show();
                } else {
                    addAssignmentApi();
                }

                break;
            case R.id.etDueDate:
                // The flag is set before the picker opens so that onDateSet writes to the right
                // field and the minimum-date rule applies only to the due date.
                bDuedate = true;
                try {
                    showCalender();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.etAssignDate:
                bDuedate = false;
                try {
                    showCalender();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tvAttachFile:
                // Without storage permission the tap only requests it; the chooser opens only when
                // permission is already held.
                if(!UploadFileUtils.INSTANCE.verifyStoragePermissions(context)){
                    UploadFileUtils.INSTANCE.requestPermission(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                } else {
                    try {
                        pickImage();
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.ivPin:
                // Opens help and support and closes this screen, discarding the form.
                startActivity(new Intent(this, HelpSupportActivity.class));
                finish();
                break;
        }
    }

    /**
     * Opens a date picker positioned on today. For the due date, the earliest selectable day is
     * today, taken from cal; the assign date has no lower bound. The picked month is written as
     * monthOfYear+1 because DatePicker months count from zero.
     */
    private void showCalender() throws ParseException {
        myCalendar = Calendar.getInstance();
        year = myCalendar.get(Calendar.YEAR);
        month = myCalendar.get(Calendar.MONTH);
        dayOfMonth = myCalendar.get(Calendar.DAY_OF_MONTH);

        Date date = Calendar.getInstance().getTime();
        System.out.println("Current time => " + date);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(date);

        // Formatting to yyyy-MM-dd and parsing back drops the time of day, so cal is today at
        // midnight and today itself stays selectable as a due date.
        cal = getCal(formattedDate);

        // date picker dialog
        datePickerDialog = new DatePickerDialog(context,R.style.MyDialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if(bDuedate){
                            etDueDate.setText(year + "-"
                                    + (monthOfYear+1) + "-" + dayOfMonth);
                        }else {
                            etAssignDate.setText(year + "-"
                                    + (monthOfYear+1) + "-" + dayOfMonth);
                        }
                    }
                }, year, month, dayOfMonth);

        if(bDuedate){
            datePickerDialog.getDatePicker().setMinDate(cal.getTimeInMillis());
        }

        datePickerDialog.show();

    }

    /**
     * Parses a yyyy-MM-dd string into a Calendar. If parsing fails, the calendar keeps the current
     * instant instead of throwing.
     */
    private Calendar getCal(String CurrentDate) throws ParseException {

        Calendar c = Calendar.getInstance();


        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            c.setTime(sdformat.parse(CurrentDate));
        } catch (Exception e) {

        }




        return c;

    }
    /**
     * Multi-file path of the picker library; its results come back through onFilesChosen, not
     * onActivityResult.
     */
    public void fileOpen() {

        filePicker = getFilePicker();
        filePicker.allowMultiple();
        filePicker.pickFile();
    }
    private FilePicker getFilePicker() {
        filePicker = new FilePicker(context);
        filePicker.setFilePickerCallback(this);
        // The cache location comes from the stored preference, mapped to the picker's value by
        // getSavedCacheLocation.
        filePicker.setCacheLocation(getSavedCacheLocation());
        return filePicker;
    }

    private void pickImage(){

        // The selected item is matched by its title text against the camera and gallery strings,
        // and any other item opens the document picker.
        SheetMenu.with(this).setTitle(R.string.choose).setMenu(R.menu.choose_menu).setAutoCancel(true)
                .setClick(item -> {
                    Log.d("itemtitle", item.getTitle().toString());
                    if (item.getTitle().toString().equalsIgnoreCase(getResources().getString(R.string.camera)))
                        UploadFileUtils.INSTANCE.clickImageFromCamera(this, CAMERA_PIC_REQUEST);
                    else if (item.getTitle().toString().equalsIgnoreCase(getResources().getString(R.string.gallery))) {
                        UploadFileUtils.INSTANCE.pickImageFromGallery(this, SELECT_IMAGE);
                    } else UploadFileUtils.INSTANCE.pickAllDocument(this, SELECT_DOCUMENT);
                    return false;
                }).show();
    }
    /**
     * Only successful results are handled, so cancelled picks do nothing. Each branch turns the
     * returned data into a File and a Uri and passes both to uploadFileThroughMultipart, so every
     * picked item is uploaded immediately.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_IMAGE:
                    if (data != null) {
                        try {
                            File  file = UploadFileUtils.INSTANCE.selectImageFile(this,data);
                            uploadFileThroughMultipart(data.getData(),file);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
                case ACTIVITY_SELECT_IMAGE:
                    // For this request code, the file path is rebuilt from the uri text before its
                    // last '/' plus a file name. The name is the queried display name for content
                    // uris and the last segment of the uri string for file uris.
                    String filePath = null;
                    if (resultCode == RESULT_OK) {
                        Uri selectedImage = data.getData();
                        String newStr = selectedImage.toString();
                        Log.d("filepathnewwuri", newStr);
                        String finalstring=newStr.substring(0,newStr.lastIndexOf('/'));
                        Log.d("finalstringgg", finalstring);
                        File file=new File(newStr);
                        Log.d("filepathneww", file.getAbsolutePath());
                        ContentResolver cr = getContentResolver();
                        String[] filePathColumn = { MediaStore.Images.Media.DATA };
                        Cursor cursor = cr.query(selectedImage, filePathColumn, null, null, null);
                        cursor.moveToFirst();
                        int column_index = cursor.getColumnIndex(filePathColumn[0]);
                        String mediaPath = cursor.getString(column_index);
                        Log.d("filepathnewwfile", mediaPath);
                        cursor.close();
                        if (newStr.startsWith("content://")) {
                            Cursor cursor1 = null;
                            try {
                                cursor1 = getContentResolver().query(selectedImage, null, null, null, null);
                                if (cursor1 != null && cursor1.moveToFirst()) {
                                    filePath =finalstring+ "/" + cursor1.getString(cursor1.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                                    File file2=new File(filePath);
                                    uploadFileThroughMultipart(selectedImage,file2);
                                    Log.d("filepath", filePath);}
                            } finally {
                                cursor1.close();
                            }
                        } else if (newStr.startsWith("file://")) {
                            filePath = file.getName();
                            filePath=finalstring + "/" + filePath;
                            File file1= new File(filePath);
                            uploadFileThroughMultipart(selectedImage,file1);
                            Log.d("filepath", file.getName());
                        }
                    }
                    break;
                case CAMERA_PIC_REQUEST:
                    try {
                        // The File comes from cameraImageFile. The "data" extra bitmap is turned
                        // into a Uri by Utilities.getImageUri, which is used only for the MIME
                        // lookup after upload.
                        File file = UploadFileUtils.INSTANCE.cameraImageFile(this,data);

                        uploadFileThroughMultipart(Utilities.getImageUri(this, (Bitmap) data.getExtras().get("data")),file);

                    } catch (Exception ex) {
                        Log.e(getClass().getSimpleName(), "Error writing bitmap", ex);
                    }
                    break;
                case SELECT_DOCUMENT:
                    if (data != null) {
                        try {
                            File  file = UploadFileUtils.INSTANCE.documentFile(this,data);
                            uploadFileThroughMultipart(data.getData(),file);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
                // file picker request
                case Picker.PICK_FILE:
                    // Any exception while resolving the path, such as a null result from
                    // PathUtils.getPath, is swallowed, and no upload starts for that pick.
                    if (filePicker != null) {
                        if (data != null) {
                        try {
                            Uri uri = data.getData();
                            String src = PathUtils.getPath(context, uri);
                            uri.getPath();
                            Log.d("srccc", src);
                            uploadFileThroughMultipart(uri,new File(src));
                        } catch (Exception ex) {
                        }}
                    }
                    break;
                // device image picker request
                case Picker.PICK_IMAGE_DEVICE:
                    imagePicker.submit(data);
                    break;

            }
        }


    }


    // maps the stored cache preference to the picker's cache location value
    public int getSavedCacheLocation() {
        AppPreferences preferences = new AppPreferences(context);
        int location = preferences.getCacheLocation();
        // Stored value 1 gives 100, 2 gives 300 and 3 gives 400; any other value gives 200.
        switch (location) {
            case 1:
                return 100;
            case 2:
                return 300;
            case 3:
                return 400;
            default:
                return 200;

        }
    }

    @Override
    public void onFilesChosen(List<ChosenFile> files) {
        for(ChosenFile file: files) {
            File file1 = new File(file.getOriginalPath());
            Toast.makeText(context,file1.toString(),Toast.LENGTH_LONG).show();
            uploadFileThroughMultipart(Utilities.getUriFromFile(AssignWorkActivity.this, file1),file1);
        }
    }

    /**
     * Uploads one file as a multipart "attachment" part with a user_id field, behind a progress
     * dialog the user cannot cancel. On an HTTP 200 response with a non-empty file url, the
     * returned name and url and the MIME type from uri are recorded in both ja and
     * postAttachments, and the list is redrawn. Any other response, or a failure, records nothing,
     * so the later submit omits that file.
     */
    private void uploadFileThroughMultipart(Uri uri, File  file) {
        RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("attachment", file.getName(), reqFile);
        RequestBody postUserId = RequestBody.create(MediaType.parse("multipart/form-data"), getActiveUser().getId());

        HashMap<String, RequestBody> hashMap = new HashMap<>();
        hashMap.put("user_id", postUserId);

        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Uploading...");
        progressDialog.setCancelable(false);
        progressDialog.show();


        UploadFIleInterface uploadFIleInterface = ServiceGenerator.createService(UploadFIleInterface.class, UserSession.getInstance().getToken());

        String mainUrl = "https://apps.school-portal.example/api/mobile/user/upload-attachments";

        Call<UploadMediaResponseModel> uploadfileCall = uploadFIleInterface.hitMultipartApi(mainUrl, body, hashMap);

        uploadfileCall.enqueue(new Callback<UploadMediaResponseModel>() {
            @Override
            public void onResponse(Call<UploadMediaResponseModel> call, Response<UploadMediaResponseModel> response) {
                progressDialog.dismiss();
                // The cached copy is deleted by file name on every response, successful or not,
                // before the body is checked.
                UploadFileUtils.INSTANCE.deleteCachedFile(AssignWorkActivity.this,file.getName());
                if (response.isSuccessful() && response.code() == 200&&  response.body() != null) {
                    UploadMediaResponseModel uploadModel = response.body();
                    if (uploadModel.getData() != null&&  uploadModel.getData().getFileUrl()!= null && !uploadModel.getData().getFileUrl().isEmpty()) {
                        try {
                            PostAttachmentNew postAttachment = new PostAttachmentNew();
                            postAttachment .setMime(UploadFileUtils.INSTANCE.getMimeType(AssignWorkActivity.this,uri));
                            postAttachment .setName(uploadModel.getData().getFileName());
                            postAttachment .setUrl(uploadModel.getData().getFileUrl());
                            // Size is the fixed text "0.0 KB" for every attachment rather than a
                            // measured value.
                            postAttachment .setSize("0.0 KB");

                            JSONObject attachmentObj = new JSONObject();
                            attachmentObj.put("name", uploadModel.getData().getFileName());
                            attachmentObj.put("url", uploadModel.getData().getFileUrl());
                            attachmentObj.put("size", "0.0 KB");
                            attachmentObj.put("mime", UploadFileUtils.INSTANCE.getMimeType(AssignWorkActivity.this,uri));
                            // ja and postAttachments are appended together, so they keep the same
                            // length and order.
                            ja.put( attachmentObj);

                            postAttachments.add(postAttachment);

                            setAdapter();


                        } catch (Exception ex) {
                            ex.printStackTrace();
                            progressDialog.dismiss();

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UploadMediaResponseModel> call, Throwable t) {
                Log.e("uploadException", String.valueOf(t.getMessage()), t);
                // On failure nothing is recorded, so the file is missing from the submitted
                // attachments unless it is picked again.
                call.cancel();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Recreates the layout manager and the adapter over the whole postAttachments list after each
     * upload instead of notifying a change.
     */
    private void setAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(new TeacherAssignAttachmentAdapter(context, postAttachments));
    }

    @Override
    public void onError(String s) {

    }
}
