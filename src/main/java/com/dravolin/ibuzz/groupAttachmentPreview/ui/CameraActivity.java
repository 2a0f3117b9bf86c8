/*
 * Shows one attachment passed in by the caller, lets the user attach more files, and publishes a
 * captioned post with all of them to a group. Each picked file is uploaded on its own through
 * uploadFileThroughMultipart. Each successful upload appends its URL to alAttachment and a
 * PostAttachment to getAttachments and rebuilds the thumbnail strip. Tapping a thumbnail sets
 * latestUrl, which the delete button uses to find what to remove from both lists. On send,
 * getAttachments is copied into newPost, which is serialized with Gson and posted, and the screen
 * closes on completion.
 */
package com.dravolin.ibuzz.groupAttachmentPreview.ui;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.Base.UploadFIleInterface;
import com.dravolin.ibuzz.Base.UploadMediaResponseModel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.UploadFileUtils;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.PlatformGroupPostService;
import com.dravolin.ibuzz.apis.interfaces.post.NewPostAPIResponse;
import com.dravolin.ibuzz.apis.interfaces.post.NewPostRequest;
import com.dravolin.ibuzz.apis.interfaces.post.PostAttachment;
import com.dravolin.ibuzz.apis.interfaces.sync.SyncApiResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.groupAttachmentPreview.adapter.AttachmentPreviewAdapter;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.services.PathUtils;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.services.SyncService;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.Gson;
import com.kbeanie.multipicker.api.FilePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenFile;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity is its own click listener, thumbnail tap and delete callback, and file and image
 * picker callback, so all these events land in the methods below.
 */
public class CameraActivity extends StandaloneActivity implements View.OnClickListener, AttachmentPreviewAdapter.OnClickImage, FilePickerCallback, ImagePickerCallback, AttachmentPreviewAdapter.OnClickDeleteImage {
    private EditText etCaption;
    private ImageView ivImage, ivAddImage, ivDelete, ivBack, ivSend;

    private RecyclerView rvImage;
    /**
     * Holds URLs of files uploaded on this screen only, in upload order. The preview attachment
     * from the intent is never added here, so this list is one shorter than getAttachments while
     * both are in step.
     */
    private ArrayList<String> alAttachment = new ArrayList<>();
    /**
     * Set only by ImageClick. While it is null, the delete handler's equals test matches nothing.
     */
    private String latestUrl, groupId, groupType;
    private TextView group_identity;
    /**
     * groupId is set in onCreate. The attachment list is cleared and refilled on each send tap, so
     * repeated taps do not duplicate entries.
     */
    public NewPostRequest newPost;
    private Bitmap image;

    private CameraActivity context;
    private AttachmentPreviewAdapter attachAdapter;
    private FilePicker filePicker;
    final int ACTIVITY_SELECT_IMAGE = 1234;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private String courseName;
    /**
     * Filled in onCreate from UploadFileUtils and passed back to it when the add button asks for
     * storage access.
     */
    private static String[] PERMISSIONS_STORAGE;
    final int SELECT_IMAGE = 11;
    private ImagePicker imagePicker;
    /**
     * Attachments that will be sent. Index 0 is the preview attachment from the intent, and each
     * successful upload is appended after it.
     */
    private ArrayList<PostAttachment> getAttachments = new ArrayList<>();

    private PostAttachment previewUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachment_preview);
        // Records an analytics event for this screen each time the activity is created.
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"CameraActivity");

        context = this;
        // Must be filled before any click, because the add-image branch passes it to
        // requestPermission.
        PERMISSIONS_STORAGE = UploadFileUtils.INSTANCE.setupPermission();

        // initviews must run first, since initvariables and setListeners use the views it looks
        // up.
        initviews();
        initvariables();
        setToolBar();
        setListeners();

        // The rest of onCreate dereferences this extra at setPreview, so the caller must always
        // supply "preview_image".
        previewUrl =(PostAttachment) getIntent().getSerializableExtra("preview_image");

        image = getIntent().getParcelableExtra("image");
        groupType = getIntent().getStringExtra("group_type");
        groupId = getIntent().getStringExtra("group_id");
        courseName = getIntent().getStringExtra("course_name");
        group_identity.setText(courseName);
        newPost.setGroupId(groupId);
        // Picks the badge drawable: "subjectwise" and "classwise" get their own dots, and any
        // other non-empty value gets the schoolwise dot. A null or empty type keeps the layout's
        // default background.
        if (groupType != null && !groupType.isEmpty()) {
            if (groupType.equals("subjectwise")) {
                group_identity.setBackground(getResources().getDrawable(R.drawable.subjectwise_dot));
            } else {
                if (groupType.equals("classwise")) {
                    group_identity.setBackground(getResources().getDrawable(R.drawable.classwise_dot));
                } else {
                    group_identity.setBackground(getResources().getDrawable(R.drawable.schoolwise_dot));
                }
            }
        }
        setPreview(previewUrl.getUrl());
        // The preview becomes the first attachment, so it is sent even if nothing else is
        // uploaded.
        getAttachments.add(previewUrl);

        // Only the layout manager is set here. The adapter is attached after the first successful
        // upload, so attachAdapter stays null until then.
        rvImage.setLayoutManager (new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Builds a new adapter on every call, passing the given list object. Uploads always pass
     * getAttachments, so the strip shows the preview plus every upload.
     */
    private void setRecyclerView(ArrayList<PostAttachment> alAttachment) {
        attachAdapter = new AttachmentPreviewAdapter( context, alAttachment);
        rvImage.setAdapter(attachAdapter);
    }

    private void setPreview(String imagePath) {
        // Shows default_avatar until the image at the URL loads, then replaces it.
        Picasso.get().load(imagePath)
                .placeholder(R.drawable.default_avatar)
                .into(ivImage);
    }

    private void setToolBar() {

    }

    private void setListeners() {
        ivAddImage.setOnClickListener(this);
        ivSend.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    private void initvariables() {
        newPost = new NewPostRequest();
        // The add button starts hidden, so the ivAddImage branch of onClick runs only if something
        // makes it visible.
        ivAddImage.setVisibility(View.GONE);
    }

    private void initviews() {
        etCaption = findViewById(R.id.etCaption);
        ivImage = findViewById(R.id.ivImage);
        ivAddImage = findViewById(R.id.ivAddImage);
        ivDelete = findViewById(R.id.ivDelete);
        ivBack = findViewById(R.id.ivBack);
        ivSend = findViewById(R.id.ivSend);
        rvImage = findViewById(R.id.rvImage);
        group_identity = findViewById(R.id.group_identity);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ivAddImage:
                // Without storage permission, this tap only asks for it, and the user must tap
                // again after granting it. With permission, the gallery result returns to
                // onActivityResult under SELECT_IMAGE.
                if(!UploadFileUtils.INSTANCE.verifyStoragePermissions(context)){
                    UploadFileUtils.INSTANCE.requestPermission(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                } else {
                    try {
                        UploadFileUtils.INSTANCE.pickImageFromGallery(this, SELECT_IMAGE);
                    } catch (Exception ex) {

                    }
                }

                break;

            case R.id.ivSend:
                // Only the raw length is checked, so a caption of spaces passes here. performSend
                // trims it to an empty string before sending.
                if (etCaption.getText().toString().length() > 0) {
                    newPost.getAttachments().clear();
                    newPost.getAttachments().addAll(getAttachments);
                    performSend();
                } else {
                    Toast.makeText(getBaseContext(), R.string.notEmpty, Toast.LENGTH_SHORT).show();
                }
                break;

            // This removes the selected URL from the URL list and its attachment from
            // getAttachments, so it is neither shown nor sent.
            case R.id.ivDelete:
                // Example: with [A, B, C] and latestUrl B, B is removed and C is previewed. With
                // latestUrl C, C is removed, there is no next, and previous() yields B.
                ListIterator<String> it = alAttachment.listIterator();
                while (it.hasNext()) {
                    if (it.next().toString().equals(latestUrl)) {
                        it.remove();
                        // Removes only the first PostAttachment with this URL, keeping
                        // getAttachments in step with the URL list.
                        for (int i = 0; i < getAttachments.size(); i++) {
                            if (latestUrl.equals(getAttachments.get(i).getUrl())) {
                                getAttachments.remove(i);
                                break;
                            }
                        }
                        // Safe to call here because a match in alAttachment implies at least one
                        // upload, and each upload sets the adapter.
                        attachAdapter.notifyDataSetChanged();
                        // Calling next() or previous() moves the iterator. The loop then continues
                        // from that element, which is compared again against latestUrl.
                        if (it.hasNext()) {
                            setPreview(it.next().toString());
                        } else {
                            if (it.hasPrevious()) {
                                setPreview(it.previous().toString());
                            }
                        }
                    }
                    // This runs on every pass, matched or not. Whenever one URL remains, it is
                    // cleared and the strip and delete button are hidden.
                    if (alAttachment.size() == 1) {
                        alAttachment.clear();
                        ivDelete.setVisibility(View.GONE);
                        rvImage.setVisibility(View.GONE);
                        // This break leaves the while loop. The switch is left by the break that
                        // follows.
                        break;
                    }
                }
                break;

            case R.id.ivBack:
                finish();
                break;
        }
    }

    /**
     * Creates a new picker on each call and stores it in filePicker, which the PICK_FILE branch of
     * onActivityResult requires to be non-null.
     */
    private FilePicker getFilePicker() {
        filePicker = new FilePicker(this);
        filePicker.setFilePickerCallback(this);
        return filePicker;
    }

    @Override
    public void ImageClick(PostAttachment urlImage) {
        // Besides updating the large preview, remembers the tapped URL as the target for the
        // delete button.
        setPreview(urlImage.getUrl());
        latestUrl = urlImage.getUrl();
    }

    @Override
    public void onFilesChosen(List<ChosenFile> list) {
        // Each chosen file is uploaded separately, with its own request and progress dialog.
        for (ChosenFile chosenFile : list) {
            File newImagePath = new File(chosenFile.getOriginalPath());
            Log.d("newpathh", newImagePath.toString());
            Uri uri = Utilities.getUriFromFile(this, newImagePath);
            uploadFileThroughMultipart(uri, newImagePath);
        }
    }

    @Override
    public void onImagesChosen(List<ChosenImage> list) {
        for (ChosenImage chosenImage : list) {
            File newImagePath = new File(chosenImage.getOriginalPath());
            Uri uri = Utilities.getUriFromFile(this,newImagePath);
            uploadFileThroughMultipart(uri, newImagePath);
        }
    }

    @Override
    public void onError(String s) {

    }

    /**
     * yourUri is used only to work out the attachment's MIME type, and the bytes come from file.
     * The request has an "attachment" part carrying the file under its own name, plus a "user_id"
     * part.
     */
    private void uploadFileThroughMultipart(Uri yourUri, File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), (file));
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("attachment", file.getName(), requestBody);
        RequestBody userIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), getActiveUser().getId());

        HashMap<String, RequestBody> params = new HashMap<String, RequestBody>();
        params.put("user_id" , userIdBody);

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Uploading...");
        progressDialog.setCancelable(false);
        // Not cancelable, so the screen is blocked until the callback dismisses the dialog.
        progressDialog.show();
        // The service is built with the session token on each upload, so the token current at that
        // moment is used.
        UploadFIleInterface uploadFIleInterface = ServiceGenerator.createService(UploadFIleInterface.class, UserSession.getInstance().getToken());
        uploadFIleInterface.hitMultipartApi("https://uploads.example/api/mobile/user/upload-attachments",filePart,params).enqueue(new Callback<UploadMediaResponseModel>() {
            @Override
            public void onResponse(Call<UploadMediaResponseModel> call, Response<UploadMediaResponseModel> response) {
                progressDialog.dismiss();
                // The cached copy is removed on any response, successful or not, before the body
                // is checked. onFailure does not remove it.
                UploadFileUtils.INSTANCE.deleteCachedFile(CameraActivity.this, file.getName());
                if(response.isSuccessful()) {
                    if ((response.code() == 200) && (response.body() != null)) {
                        UploadMediaResponseModel uploadMediaResponseModel = response.body();
                        // An attachment is recorded only for an HTTP 200 with a body whose data
                        // has a non-empty file URL. Other responses add nothing and show no
                        // message.
                        if((uploadMediaResponseModel.getData() != null) && (uploadMediaResponseModel.getData().getFileUrl() != null) && (!uploadMediaResponseModel.getData().getFileUrl().isEmpty())) {
                            try {
                                PostAttachment postAttachmentModel = new PostAttachment();
                                postAttachmentModel.setMime(UploadFileUtils.INSTANCE.getMimeType(CameraActivity.this, yourUri));
                                postAttachmentModel.setName(uploadMediaResponseModel.getData().getFileName());
                                postAttachmentModel.setUrl(uploadMediaResponseModel.getData().getFileUrl());
                                alAttachment.add(uploadMediaResponseModel.getData().getFileUrl());
                                getAttachments.add(postAttachmentModel);

                                // This always holds after the add above, so every successful
                                // upload makes the strip visible and rebuilds the adapter.
                                if (alAttachment.size() >= 1) {
                                    rvImage.setVisibility(View.VISIBLE);
                                    setRecyclerView(getAttachments);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                progressDialog.dismiss();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UploadMediaResponseModel> call, Throwable t) {
                // String.valueOf prints "null" when the throwable has no message.
                Log.e("uploadException", String.valueOf(t.getMessage()));
                call.cancel();
                progressDialog.dismiss();
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_IMAGE:
                    try {
                        if (data != null) {
                            // selectImageFile turns the picker result into a File to upload, while
                            // data.getData() is passed along only for the MIME lookup.
                            File imgFile = UploadFileUtils.INSTANCE.selectImageFile(this, data);
                            uploadFileThroughMultipart(data.getData() ,imgFile);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                case ACTIVITY_SELECT_IMAGE:
                    if (resultCode == RESULT_OK) {
                        android.net.Uri selectedImageUri = data.getData();
                        String st = selectedImageUri.toString();
                        Log.d("filepathnewwuri", st);
                        String substring = st.substring(0, st.lastIndexOf('/'));
                        Log.d("finalstringgg", substring);

                        File filePath = new File(st);
                        Log.d("filepathneww", filePath.getAbsolutePath());
                        String filemanagerstring = st;
                        ContentResolver cr = getContentResolver();
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};

                        // This logs the DATA column path when the query returns a row. It
                        // runs before the scheme checks below.
                        Cursor cursor = cr.query(selectedImageUri, filePathColumn, null, null, null);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                                String filePathhh = cursor.getString(columnIndex);
                                Log.d("filepathnewwfile", String.valueOf(filePathhh));
                            }
                            cursor.close();
                        }
                        // Only content and file schemes lead to an upload. Any other URI is logged
                        // and nothing more.
                        if (filemanagerstring.startsWith("content://")) {
                            Cursor cursor2 = null;
                            try {
                                ContentResolver contentResolver = getContentResolver();
                                cursor2 = contentResolver.query(selectedImageUri, null, null, null, null);
                                if (cursor2 != null && cursor2.moveToFirst()) {
                                    // The display name goes only into originalPath, which is used
                                    // just for the log line.
                                    String displayName = cursor2.getString(cursor2.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                                    // The picked content is copied into the cache, which the upload reads.
                                    String originalPath = substring + "/" + displayName;
                                    uploadFileThroughMultipart(selectedImageUri, UploadFileUtils.INSTANCE.selectImageFile(this, data));

                                    Log.d("filepath", originalPath);
                                }
                            } finally {
                                cursor2.close();
                            }
                        } else if (filemanagerstring.startsWith("file://")) {
                            String name = filePath.getName();
                            String originalPath = substring + "/" + name;
                            uploadFileThroughMultipart(selectedImageUri, new File(originalPath));
                            Log.d("filepath", name);

                        }
                    }
                    break;
                // The pickers' request codes are handled by the picker objects. This activity
                // never creates imagePicker, so it is null when this runs.
                case Picker.PICK_IMAGE_DEVICE:
                    imagePicker.submit(data);
                    return;
                case Picker.PICK_FILE:
                    // Runs only after getFilePicker has created filePicker.
                    if (filePicker != null && data != null) {
                        try {
                            Uri originalPath = data.getData();
                            // PathUtils resolves the picked URI to a file system path, which
                            // becomes the upload's File. Any exception skips the upload with no
                            // message.
                            String actualPath = PathUtils.getPath(context, originalPath);
                            originalPath.getPath();
                            Log.d("srccc", actualPath);

                            uploadFileThroughMultipart(originalPath , new File(actualPath));
                        } catch (Exception ex) {}
                    }

                    break;
            }
        }
    }

    /**
     * Sends the post as JSON built with Gson. The screen closes on completion; on error it stays
     * open and a short message is shown.
     */
    private void performSend() {
        showPd(true);

        // The caption is trimmed before being stored, so leading and trailing spaces are never
        // sent.
        String postText = etCaption.getText().toString().trim();
        newPost.setPostText(postText);

        // The timestamp is the moment of sending, formatted by Utilities.toPHPDate.
        newPost.setAtDateString(Utilities.toPHPDate(new Date()));
        newPost.setAudio_case("0");
        Gson gson = new Gson();
        String json = gson.toJson(newPost);
        // The whole request, including groupId and the attachments copied in onClick, goes to
        // createPost as one JSON string.
        Observable<NewPostAPIResponse> newPostAPIResponseObservable = ServiceGenerator.createService(PlatformGroupPostService.class, UserSession.getInstance().getToken() ).createPost(json);
        Log.i("test " ,"one : "+json);
        // The request runs on a new thread, and the callbacks run on the main thread so they can
        // touch the dialog and views.
        newPostAPIResponseObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewPostAPIResponse>() {
                    @Override
                    public void onCompleted() {
                        showPd(false);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showPd(false);
                        Toast.makeText(getBaseContext(), "Could not post. Please try again.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(NewPostAPIResponse newPostAPIResponse) {

                    }
                });
    }

    /**
     * Runs a sync, then hides the progress dialog and closes the screen whether the sync completes
     * or fails.
     */
    protected void performQuickSync() {
        SyncService.performSync()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyncApiResponse>() {
                    @Override
                    public void onCompleted() {
                        showPd(false);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showPd(false);
                        finish();
                    }

                    @Override
                    public void onNext(SyncApiResponse groupSyncApiResponse) {

                    }
                });
    }

    @Override
    public void DeleteImageClick(ArrayList<PostAttachment> post20, String imageImage) {

        ListIterator<PostAttachment> iterator = getAttachments.listIterator();
        while(iterator.hasNext()){
            PostAttachment temp = iterator.next();
            if(temp.getName().equalsIgnoreCase(imageImage))
            {iterator.remove();
                // Both branches can run, and the second wins. Example: in [P, A, B], deleting A
                // first previews B via next(), then previous() returns B again, so B stays shown.
                // Deleting B previews A.
                if (iterator.hasNext()) {
                    setPreview(iterator.next().getUrl().toString());
                }    if (iterator.hasPrevious()) {
                    setPreview(iterator.previous().getUrl().toString());
                }
            }
        }
        // Uses the size of the list passed by the adapter. The strip is hidden only when that list
        // has exactly one entry.
        if (post20.size() == 1) {
            rvImage.setVisibility(View.GONE);
        }

    }
}
