/*
 * Lets the user check an attachment handed in by the intent, upload more files one by one, drop
 * some, add a caption and publish all of it as a new group post. Each multipart upload that
 * succeeds adds its returned URL to alAttachment and a PostAttachment to getAttachments, which
 * already holds the intent's attachment and backs the thumbnail strip. The delete button removes
 * by latestUrl, which is set when a thumbnail is tapped, while the adapter's delete callback
 * removes by name. Sending copies getAttachments into newPost, posts it as JSON and closes the
 * screen when the call completes.
 */
package com.dravolin.ibuzz.groupAttachmentPreview.ui;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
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
 * Acts as its own click listener, as the thumbnail tap and delete callbacks for the adapter, and
 * as the result callback for both pickers.
 */
public class AttachmentPreviewActivity extends StandaloneActivity implements View.OnClickListener, AttachmentPreviewAdapter.OnClickImage, FilePickerCallback, ImagePickerCallback, AttachmentPreviewAdapter.OnClickDeleteImage {
    private EditText etCaption;
    private ImageView ivImage, ivAddImage, ivDelete, ivSend, ivBack;
    private  RecyclerView rvImage;
    /**
     * Filled in onCreate from UploadFileUtils and passed along whenever storage permission is
     * requested. Because it is static, every instance of this screen shares it.
     */
    private  static  String PERMISSIONS_STORAGE[] = null;
    /**
     * Request code for the storage permission prompt.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1 ;
    /**
     * URLs of files uploaded on this screen, in upload order; the delete button searches it for
     * latestUrl. The intent's preview attachment is not in this list.
     */
    private ArrayList<String> alAttachment = new ArrayList<>();
    /**
     * URL of the thumbnail tapped last, set by ImageClick; it is null until a thumbnail is tapped.
     */
    private String latestUrl ;
    /**
     * Attachment passed in under the "preview_image" extra; it is shown first and seeds
     * getAttachments.
     */
    private PostAttachment previewUrl;
    private String img;
    private AttachmentPreviewAdapter attachAdapter;
    private  String groupId;
    private TextView group_identity;
    private String groupType, courseName;

    private FilePicker filePicker;
    private ImagePicker imagePicker;

    /**
     * Set to this in onCreate and used wherever a Context is needed.
     */
    private AttachmentPreviewActivity context;

    /**
     * Request codes matched in onActivityResult; SELECT_IMAGE is the one passed to the gallery
     * picker in onClick.
     */
    final int ACTIVITY_SELECT_IMAGE = 1234;
    final int SELECT_IMAGE = 11;
    /**
     * Built in initvariables; its attachment list is refilled from getAttachments just before
     * sending.
     */
    public NewPostRequest newPost;
    /**
     * Attachments that go out with the post: the preview attachment first, then each upload that
     * succeeded. The thumbnail adapter is built on this list.
     */
    private  ArrayList<PostAttachment>   getAttachments= new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachment_preview);
        MixPanelEvents.appScreenOpenEvent(context, "AttachmentPreviewActivity");
        context = this;
        PERMISSIONS_STORAGE = UploadFileUtils.INSTANCE.setupPermission();

        // Views must be found and newPost created before the intent extras are applied below,
        // because group_identity and newPost are used right after.
        initviews();
        initvariables();
        setToolBar();
        setListeners();
        previewUrl = (PostAttachment) getIntent().getSerializableExtra("preview_image");
        groupType = getIntent().getStringExtra("group_type");
        groupId = getIntent().getStringExtra("group_id");
        courseName = getIntent().getStringExtra("course_name");

        group_identity.setText(courseName);

        newPost.setGroupId(groupId);

       // A null or empty group type keeps the layout's own background. "subjectwise" and
       // "classwise" each pick their own dot, and any other value falls back to the school-wide
       // one.
       if (groupType != null && !groupType.isEmpty()) {
           if (groupType.equals("subjectwise")) {
               group_identity.setBackground(getResources().getDrawable(R.drawable.subjectwise_dot));
           } else if (groupType.equals("classwise")) {
               group_identity.setBackground(getResources().getDrawable(R.drawable.classwise_dot));
           } else {
               group_identity.setBackground(getResources().getDrawable(R.drawable.schoolwise_dot));
           }
       }

        // The intent's attachment is shown right away and becomes the first entry of
        // getAttachments, so it is sent even if nothing else is added.
        setPreview(previewUrl.getUrl());
        getAttachments.add(previewUrl);
        // Only the layout manager is set here; the adapter is attached after the first successful
        // upload.
        rvImage.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

    }

    private void setToolBar() {
    }
    /**
     * Creates a fresh adapter over the given list on each call and swaps it into the strip, so the
     * whole strip redraws after every upload.
     */
    private void setRecyclerView(ArrayList<PostAttachment> alAttachment){
        attachAdapter = new AttachmentPreviewAdapter(context, alAttachment);
        rvImage.setAdapter(attachAdapter);
    }
    private void setPreview(String url) {
        // Picasso shows default_avatar while the URL loads, then puts the image into the large
        // preview.
        Picasso.get().load(url).placeholder(R.drawable.default_avatar).into(ivImage);


    }

    private void setListeners() {
        ivAddImage.setOnClickListener(this);
        ivSend.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        ivBack.setOnClickListener(this);

    }

    private void initvariables() {
        newPost = new NewPostRequest();
    }

    private void initviews() {
        etCaption = (EditText) findViewById(R.id.etCaption);
        ivImage = (ImageView) findViewById(R.id.ivImage);
        ivAddImage = (ImageView) findViewById(R.id.ivAddImage);
        ivDelete = (ImageView) findViewById(R.id.ivDelete);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivSend = (ImageView) findViewById(R.id.ivSend);
        rvImage = (RecyclerView) findViewById(R.id.rvImage);
        group_identity = (TextView) findViewById(R.id.group_identity);
    }

    /**
     * Picker error callback; errors are dropped without any message to the user.
     */
    @Override
    public void onError(String s) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivAddImage:
                // When storage permission is missing, this tap only asks for it and does not open
                // the gallery. A picked image comes back in onActivityResult under SELECT_IMAGE.
                if (!UploadFileUtils.INSTANCE.verifyStoragePermissions(context)) {
                    UploadFileUtils.INSTANCE.requestPermission(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                } else {
                    try {
                        // Any exception while launching the gallery is swallowed, so the tap then
                        // does nothing.
                        UploadFileUtils.INSTANCE.pickImageFromGallery(this, SELECT_IMAGE);
                    } catch (Exception e) {
                    }

                }
                break;

            case R.id.ivBack:
                finish();
                break;

            case R.id.ivDelete:
                // Removes latestUrl from alAttachment and the first attachment with the same URL
                // from getAttachments. It then previews the entry after the removed one, or the
                // one before it when the last entry was removed. Example: URLs [a, b, c] with
                // latestUrl b leave [a, c] and show c; with latestUrl c they leave [a, b] and show
                // b.
                ListIterator<String> itr = alAttachment.listIterator();
                while (itr.hasNext()) {
                    if (itr.next().toString().equals(latestUrl)) {
                        itr.remove();
                        for (int i = 0; i < getAttachments.size(); i++) {
                            if (latestUrl.equals(getAttachments.get(i).getUrl())) {
                                getAttachments.remove(i);
                                break;
                            }
                        }
                        attachAdapter.notifyDataSetChanged();

                        if (itr.hasNext()) {
                            setPreview(itr.next().toString());
                        } else if (itr.hasPrevious()) {
                            setPreview(itr.previous().toString());
                        }

                    }
                    // Once no uploaded URL is left, the delete button and the strip are hidden.
                    if(alAttachment.isEmpty()){
                        alAttachment.clear();
                        ivDelete.setVisibility(View.GONE);
                        rvImage.setVisibility(View.GONE);
                        // the list was cleared, so the iterator must not be used again
                        break;
                    }
                }
                break;

            case R.id.ivSend:
                // The caption is checked untrimmed; performSend trims it before sending. The
                // attachment list is replaced, not appended to, so a second send after a failure
                // does not duplicate entries.
                if(etCaption.getText().toString().length()>0) {
                    newPost.getAttachments().clear();
                    newPost.getAttachments().addAll(getAttachments);
                    performSend();
                }else{
                    Toast.makeText(getBaseContext(), R.string.notEmpty, Toast.LENGTH_SHORT).show();

                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates a new FilePicker wired to this activity's callbacks on each call and keeps it in
     * filePicker, which the PICK_FILE result branch checks.
     */
    private FilePicker getFilePicker() {
        filePicker = new FilePicker(this);
        filePicker.setFilePickerCallback(this);
        return filePicker;
    }

    @Override
    public void ImageClick(PostAttachment imageUrl) {

        setPreview(imageUrl.getUrl());
        latestUrl = imageUrl.getUrl();

    }

    @Override
    public void onFilesChosen(List<ChosenFile> list) {
        for (ChosenFile file : list) {
            File f =  new File(file.getOriginalPath());
            Log.d("newpathh",f.toString());

            uploadFileThroughMultipart(Utilities.getUriFromFile(this, f),f);


        }
    }

    @Override
    public void onImagesChosen(List<ChosenImage> list) {
        for (ChosenImage images : list) {
            File f=new File(images.getOriginalPath());
            Uri uri = Utilities.getUriFromFile(this, f);
            uploadFileThroughMultipart(uri,f);
        }

    }

    /**
     * Sends one file as multipart form data: the file goes under the "attachment" part with its
     * own name, and the active user's id goes under "user_id". A non-cancelable progress dialog
     * blocks the screen until the server answers or the call fails.
     */
    private void uploadFileThroughMultipart(Uri uri,File file) {

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);



        MultipartBody.Part body = MultipartBody.Part.createFormData("attachment", file.getName(), requestFile);

        RequestBody userId =
                RequestBody.create(MediaType.parse("multipart/form-data"), getActiveUser().getId());


        HashMap<String,RequestBody> hasmap = new HashMap<>();
        hasmap.put("user_id",userId);
        final ProgressDialog progressDialog = new ProgressDialog(AttachmentPreviewActivity.this);
        progressDialog.setMessage("Uploading...");
        progressDialog.setCancelable(false);

        progressDialog.show();

        // The service is built with the session token. The call runs asynchronously and Retrofit
        // delivers its callbacks on the main thread, so they can touch views.
        UploadFIleInterface uploadFIleInterface = ServiceGenerator.createService(UploadFIleInterface.class, UserSession.getInstance().getToken());
        Call<UploadMediaResponseModel> call = uploadFIleInterface.hitMultipartApi("https://app.example/api/mobile/user/upload-attachments",body,hasmap);
        call.enqueue(new Callback<UploadMediaResponseModel>() {
             @Override
            public void onResponse(Call<UploadMediaResponseModel> call, Response<UploadMediaResponseModel> response) {
                progressDialog.dismiss();
                // The cached copy is deleted by file name as soon as any response arrives, whether
                // or not the upload was accepted.
                UploadFileUtils.INSTANCE.deleteCachedFile(AttachmentPreviewActivity.this,file.getName());
                 // Only an HTTP 200 whose body carries a non-empty file URL adds an attachment;
                 // any other response just closes the dialog.
                 if (response.isSuccessful() && response.code() == 200 && response.body() != null){
                    UploadMediaResponseModel responseModel = response.body();
                    if (responseModel.getData() != null && responseModel.getData().getFileUrl() != null  && !responseModel.getData().getFileUrl().isEmpty()) {
                        try {
                            PostAttachment attachment = new PostAttachment();
                          // The MIME type comes from the local URI, while the name and URL come
                          // from the server's answer.
                          attachment.setMime(UploadFileUtils.INSTANCE.getMimeType(AttachmentPreviewActivity.this , uri));
                            attachment.setName(responseModel.getData().getFileName());
                          attachment.setUrl(responseModel.getData().getFileUrl());

                            // The URL goes into alAttachment for the delete button, and the
                            // attachment goes into getAttachments for sending and the strip, so
                            // both lists grow together here.
                            alAttachment.add(responseModel.getData().getFileUrl());
                            getAttachments.add(attachment);
                          if (alAttachment.size() >= 1) {
                             rvImage.setVisibility(View.VISIBLE);
                             setRecyclerView(getAttachments);
                          }

                          }catch (Exception e){
                            e.printStackTrace();
                            progressDialog.dismiss();
                        }
                    }
                }

            }
            @Override
            public void onFailure(Call<UploadMediaResponseModel> call, Throwable t) {
                // On a network or conversion failure nothing is added, and the user sees no
                // message beyond the dialog closing.
                Log.e("uploadException",String.valueOf(t.getMessage()));
                call.cancel();
                progressDialog.dismiss();

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                case SELECT_IMAGE:

                    if (data != null) {
                        try {
                            // UploadFileUtils turns the gallery result into a local File, and the
                            // original content URI is kept for the MIME lookup.
                            File selectedImageUri = UploadFileUtils.INSTANCE.selectImageFile(AttachmentPreviewActivity.this,data);
                            uploadFileThroughMultipart( data.getData(),selectedImageUri);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                // Result from ImagePicker; submitting it leads to onImagesChosen.
                case Picker.PICK_IMAGE_DEVICE:
                    imagePicker.submit(data);
                    break;
                case ACTIVITY_SELECT_IMAGE:
                    if (resultCode == RESULT_OK) {
                        Uri selectedImage = data.getData();
                        String fileManagerString = selectedImage.toString();
                        Log.d("filepathnewwuri",fileManagerString);
                        // Builds an upload path from the URI text: everything before the last
                        // slash, plus the file's display name. Example: a URI ending in
                        // ".../media/42" whose display name is "photo.jpg" gives
                        // ".../media/photo.jpg".
                        String finalStr =fileManagerString.substring(0,fileManagerString.lastIndexOf('/'));
                        Log.d("finalstringgg",finalStr);
                        File file = new File(fileManagerString);
                        Log.d("filepathneww",file.getAbsolutePath());

                        // Looks up the DATA column only to log it; the result does not feed the
                        // upload.
                        String[] proj = { MediaStore.Images.Media.DATA };

                        ContentResolver cr = getContentResolver();
                        Cursor cursor = cr.query(selectedImage, proj, null, null, null);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                Log.d("filepathnewwfile", String.valueOf(cursor.getString(cursor.getColumnIndex(proj[0]))));
                            }

                            cursor.close();
                        }

                            // Content URIs get their name from the DISPLAY_NAME column. File URIs
                            // take the last path segment, so the rebuilt path equals the URI text.
                            // URIs with any other scheme upload nothing.
                            if(fileManagerString.startsWith("content://")) {

                                Cursor returnCursor = null;
                                try {
                                    returnCursor = getContentResolver().query(selectedImage, null, null, null, null);

                                    if(returnCursor != null && returnCursor.moveToFirst()) {
                                        String name = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));

                                        String filepathstr = finalStr+"/"+name;
                                        uploadFileThroughMultipart(selectedImage,new File( filepathstr));
                                        Log.d("filepath",filepathstr);
                                    }

                                } finally {
                                    returnCursor.close();
                                }


                            }  else if(fileManagerString.startsWith("file://")) {

                                String name = file.getName();
                                String filepathstr = finalStr+"/"+name;
                                uploadFileThroughMultipart(selectedImage,new File( filepathstr));
                                Log.d("filepath",name);

                            }


                    }
                    break;
                // Handled only when getFilePicker has created a picker. PathUtils resolves the URI
                // to a file path, and any failure skips the upload silently.
                case Picker.PICK_FILE:
                    if (filePicker != null) {
                        if(data != null){
                            try{
                                Uri rtn = data.getData();
                                String src = PathUtils.getPath(context,rtn);
                                String out = rtn.getPath();
                                Log.d("srccc",src);
                                uploadFileThroughMultipart(rtn,new File(src));
                            }catch(Exception ignored){}
                        }
                    }
                    break;
            }

        }
    }

    /**
     * Shows the progress indicator and fills newPost with the trimmed caption, the current time in
     * PHP date form and audio_case "0". It then serializes newPost with Gson and posts the JSON on
     * a new thread, handling the result on the main thread.
     */
    private void performSend() {
       showPd(true);
        String postText = etCaption.getText().toString().trim();
        newPost.setPostText(postText);
        newPost.setAtDateString(Utilities.toPHPDate(new Date()));
        newPost.setAudio_case("0");
        String newPostJson = new Gson().toJson(newPost);
        //hit api
        Observable<NewPostAPIResponse> mngInvoiceObservable = ServiceGenerator.createService(PlatformGroupPostService.class,
                UserSession.getInstance().getToken()).createPost(newPostJson);

        Log.i("test ","one : "+newPostJson);

        //Hit backend
        mngInvoiceObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewPostAPIResponse>() {
                    @Override
                    public void onCompleted() {
                        // The screen closes only after the call completes; onNext ignores the
                        // response body.
                        showPd(false);
                        finish();

                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the screen stays open with newPost intact, so the user can
                        // tap send again.
                        showPd(false);
                        Toast.makeText(getBaseContext(), "Unable to create post, please try again", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onNext(NewPostAPIResponse response) {
                    }
                });
    }

    /**
     * Runs a sync on a new thread and closes the screen whether the sync completes or fails.
     */
    protected void performQuickSync() {
        Observable<SyncApiResponse> syncObservable = SyncService.performSync();
        syncObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyncApiResponse>() {
                    @Override
                    public void onCompleted() {
                            showPd(false);
                            finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        showPd(false);
                        finish();
                    }

                    @Override
                    public void onNext(SyncApiResponse response) {

                    }
                });

    }

    @Override
    public void DeleteImageClick(ArrayList<PostAttachment> attachments, String imgName) {
        ListIterator<PostAttachment> itr = getAttachments.listIterator();
        while (itr.hasNext()) {
            if(itr.next().getName().equalsIgnoreCase(imgName)){
                itr.remove();
                if(itr.hasNext()){
                    setPreview(itr.next().getUrl().toString());
                }
                if(itr.hasPrevious()){
                    setPreview(itr.previous().getUrl().toString());
                }
            }

        }
        // The strip is hidden when the list handed in by the adapter holds exactly one entry.
        if (attachments.size() == 1){
            rvImage.setVisibility(View.GONE);
        }
    }
}
