/*
 * Lets the user choose a new profile picture from the camera, the gallery or a document picker.
 * The chosen file is uploaded as a multipart request, the returned URL is previewed, and on save
 * that URL is written to the profile service and to the local Realm user. onCreate fills in the
 * user's name and email, hides the change and save controls in some cases, and asks for storage
 * permission. Picking runs through pickImage and onActivityResult into uploadFileThroughMultipart,
 * whose success callback sets newAvatarUrl. updateState turns newAvatarUrl and isUploading into
 * button states and status text, so saving is possible only once an upload URL is held.
 */
package com.dravolin.ibuzz.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dravolin.ibuzz.Base.UploadFIleInterface;
import com.dravolin.ibuzz.Base.UploadMediaResponseModel;
import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.UploadFileUtils;
import com.dravolin.ibuzz.apis.PlatformProfileService;
import com.dravolin.ibuzz.apis.interfaces.profile.ProfileAvatarUpdateAPIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.services.PathUtils;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.kbeanie.multipicker.api.FilePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenFile;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import ru.whalemare.sheetmenu.SheetMenu;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AvatarUpdateActivity extends StandaloneActivity implements FilePickerCallback {

    /**
     * Request code for camera capture, matched in onActivityResult; it differs from SELECT_IMAGE
     * (11) and SELECT_DOCUMENT (111), so each result reaches exactly one branch.
     */
    public static final int CAMERA_PIC_REQUEST = 2;
    // Storage Permissions variables
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    public static final String TAG = "AvatarUpdate";
    /**
     * Static and filled in onCreate from UploadFileUtils; both permission requests in this class
     * read it, so it must be set before either runs.
     */
    private static String[] PERMISSIONS_STORAGE;

    private RoundedImageView avatar;
    private ImageView avatarPreview;
    private Button changeButton;
    private Button saveButton;
    private TextView statusText;

    /**
     * URL returned by the upload endpoint and not yet saved to the profile; null means there is
     * nothing to save, which keeps the save button disabled.
     */
    private String newAvatarUrl = null;
    /**
     * When true, updateState disables the change button and shows the uploading text, whatever
     * newAvatarUrl holds.
     */
    private boolean isUploading = false;

    // Permission code that will be checked in the method onRequestPermissionsResult
    public static final int REQUEST_PERMISSION = 100;
    private FilePicker filePicker;
    public static final int RESULT_SELECT_FILE = 1;
    private ImageView ivPin;
    /**
     * Holds the localized title of the last menu option picked (camera, gallery or file).
     */
    private String selectedMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avatar_update);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), TAG);
        // Must run before the permission check below, which passes this array to
        // requestPermission.
        PERMISSIONS_STORAGE = UploadFileUtils.INSTANCE.setupPermission();
        if(getResources().getBoolean(R.bool.portrait_only)){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }

        User user = this.getActiveUser();

        TextView tvTitle = (TextView) findViewById(com.dravolin.ibuzz.R.id.tvTitle);
        ImageView ivBack = (ImageView) findViewById(com.dravolin.ibuzz.R.id.ivBack);

        tvTitle.setText(com.dravolin.ibuzz.R.string.general_settings);

        ivBack.setBackgroundResource(com.dravolin.ibuzz.R.drawable.white_back);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        avatar = (RoundedImageView) findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
        TextView uname = findViewById(com.dravolin.ibuzz.divineTouch.R.id.user_name);
        TextView uemail = findViewById(R.id.user_email);

        avatarPreview = findViewById(R.id.avatar_preview);
        changeButton = findViewById(R.id.change_button);
        saveButton = findViewById(R.id.save_button);
        statusText = findViewById(R.id.text_message);

        reLoadUserAvatar();

        if(user !=null){
            uname.setText(user.getName());
            uemail.setText(user.getEmail());

            // The visibility rules read ConstantsFile.getActiveUser() rather than the local user,
            // and they run only when the local user is non-null; a student never sees the change,
            // save or status controls.
            if (ConstantsFile.getActiveUser().isStudent())
            {
                changeButton.setVisibility(View.GONE);
                saveButton.setVisibility(View.GONE);
                statusText.setVisibility(View.GONE);
            }
            else {
                // Non-students whose school id matches this fixed value also get all three
                // controls hidden.
                if (ConstantsFile.getActiveUser().getSchoolId().equalsIgnoreCase("299507"))
                {
                    Log.d("outer","aa");
                    changeButton.setVisibility(View.GONE);
                    saveButton.setVisibility(View.GONE);
                    statusText.setVisibility(View.GONE);
                }
                else {
                    Log.d("inner","aa");
                    // An isUpdateProdilePic value of "1" (compared case-insensitively) hides the
                    // three controls; any other value shows them.
                    changeButton.setVisibility(user.isUpdateProdilePic().equalsIgnoreCase("1") ? View.GONE : View.VISIBLE);
                    saveButton.setVisibility(user.isUpdateProdilePic().equalsIgnoreCase("1") ? View.GONE : View.VISIBLE);
                    statusText.setVisibility(user.isUpdateProdilePic().equalsIgnoreCase("1") ? View.GONE : View.VISIBLE);
                }
            }

        }


        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onChangeActive();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSaveActive();
            }
        });

        // Runs after the listeners are attached; with no pending URL this leaves change enabled
        // and save dimmed and disabled.
        this.updateState();

        // Asking for storage permission up front lets a later tap on change go straight to the
        // picker.
        if (!UploadFileUtils.INSTANCE.verifyStoragePermissions(this)) {
            UploadFileUtils.INSTANCE.requestPermission(this,PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
        }

        ivPin = (ImageView) findViewById(R.id.ivPin);
        ivPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AvatarUpdateActivity.this, HelpSupportActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Picks the state by priority: uploading wins over a held URL. Example: isUploading false and
     * newAvatarUrl set gives change enabled, save enabled and the save prompt; isUploading true
     * gives change and save both disabled and the uploading text.
     */
    protected void updateState() {
        boolean hasAvatar = (this.newAvatarUrl != null);
        boolean uploadingNewAvatar = false;
        boolean saveEnabled = false;

        String statusMessage = this.getString(R.string.change_your_profile_picture);

        if (this.isUploading) {
            uploadingNewAvatar = true;
            statusMessage = this.getString(R.string.uploading_dots);
        } else if (hasAvatar) {
            saveEnabled = true;
            statusMessage = this.getString(R.string.save_profile_picture);
        }

        setButtonEnabled(this.changeButton, !uploadingNewAvatar);
        setButtonEnabled(this.saveButton, saveEnabled);

        this.statusText.setText(statusMessage);
    }

    /**
     * A disabled button is also dimmed to alpha 0.3 so its state is visible.
     */
    protected void setButtonEnabled(Button button, boolean enabled) {
        float alpha = enabled ? 1.0f : 0.3f;

        button.setEnabled(enabled);
        button.setAlpha(alpha);
    }

    /**
     * Without storage permission this only requests it and does not open the picker in the same
     * call.
     */
    protected void onChangeActive() {
        Log.i(TAG, "On Change");
        if (!UploadFileUtils.INSTANCE.verifyStoragePermissions(this)) {
            UploadFileUtils.INSTANCE.requestPermission(this,PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
        } else pickImage();
    }

    /**
     * Shows a bottom sheet menu and picks the source by comparing the tapped item's title,
     * ignoring case, with the localized camera and gallery strings. Any other item falls through
     * to the document picker. Each choice starts an activity whose result returns to
     * onActivityResult under its own request code.
     */
    private void pickImage() {
        SheetMenu.with(this)
                .setTitle(R.string.choose)
                .setMenu(R.menu.choose_menu)
                .setAutoCancel(true)
                .setClick(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        Log.d("itemtitle", item.getTitle().toString());
                        if (item.getTitle().toString().equalsIgnoreCase(getResources().getString(R.string.camera))) {
                            selectedMenu = getResources().getString(R.string.camera);
                            UploadFileUtils.INSTANCE.clickImageFromCamera(AvatarUpdateActivity.this, CAMERA_PIC_REQUEST);
                        } else if (item.getTitle().toString().equalsIgnoreCase(getResources().getString(R.string.gallery))) {
                            selectedMenu = getResources().getString(R.string.gallery);
                            UploadFileUtils.INSTANCE.pickImageFromGallery(AvatarUpdateActivity.this,SELECT_IMAGE);
                        } else {
                            Log.i(TAG, "documents::: aaa");

                            selectedMenu = getResources().getString(R.string.file);
                            UploadFileUtils.INSTANCE.pickAllDocument(AvatarUpdateActivity.this, SELECT_DOCUMENT);
                        }
                        return false;
                    }
                })
                .show();
    }

    /**
     * Builds a new FilePicker on each call, replacing the field, and registers this activity as
     * its callback.
     */
    private FilePicker getFilePicker() {
        filePicker = new FilePicker(this);
        filePicker.setFilePickerCallback(this);
        return filePicker;
    }

    /**
     * Instance request codes for the gallery and document pickers, matched in the switch in
     * onActivityResult.
     */
    final int SELECT_IMAGE = 11;
    final int SELECT_DOCUMENT = 111;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so nothing is uploaded and the UI state does
        // not change.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_DOCUMENT: {
                    if (data != null) {
                        try {
                            // UploadFileUtils turns the returned intent into a local File; any
                            // exception is printed and the upload is skipped.
                            File srcFile1 = UploadFileUtils.INSTANCE.documentFile(this, data);
                            uploadFileThroughMultipart(data.getData(), srcFile1);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
                }

                case SELECT_IMAGE: {
                    if (data != null) {
                        try {
                            // Same flow as the document case, but the File is resolved from a
                            // gallery image.
                            File srcFile = UploadFileUtils.INSTANCE.selectImageFile(this, data);
                            uploadFileThroughMultipart(data.getData(), srcFile);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
                }
                // Picker.PICK_FILE takes a content URI, resolves it to a file path with
                // PathUtils, and uploads that file. If the path is null, the exception is
                // swallowed without a log.
                case Picker.PICK_FILE: {
                    if (data != null) {
                        //From Document
                        try {
                            Uri resultUri = data.getData();
                            String src = PathUtils.getPath(context, resultUri);
                            String srcPath = resultUri.getPath();
                            Log.d("srccc", src);
                            File srcFile = new File(src);
                            uploadFileThroughMultipart(resultUri, srcFile);

                        } catch (Exception e) {
                        }
                    }
                    break;
                }

                 // The camera result is not null-checked; the catch below absorbs a missing intent
                 // or missing "data" extra. The thumbnail bitmap in the extras is converted to a
                 // Uri, while the File from cameraImageFile is what gets uploaded.
                 case CAMERA_PIC_REQUEST:
                     try {
                         File file = UploadFileUtils.INSTANCE.cameraImageFile(this, data);
                         uploadFileThroughMultipart(Utilities.getImageUri(this, (Bitmap) data.getExtras().get("data")), file);
                     } catch (Exception e) {
                         Log.e(getClass().getSimpleName(), "Error writing bitmap", e);

                     }
                    break;

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 100 reopens the picker, and only when the first requested permission
        // was granted; other request codes reach super and nothing more.
        if (requestCode == REQUEST_PERMISSION) {

            // Checking whether user granted the permission or not.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage();

            } else {
                Log.i(TAG, "Permission refused.");
            }

        }
    }

    @Override
    public void onFilesChosen(List<ChosenFile> list) {

    }

    @Override
    public void onError(String s) {

    }

    /**
     * Short toast used for error feedback from the save call.
     */
    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the file as form field "attachment" under its own name, together with a "user_id" part
     * holding the active user's id, authorized with the session token. A non-cancelable progress
     * dialog blocks the screen until Retrofit calls back on either path.
     */
    private void uploadFileThroughMultipart(Uri resultUri, File file) {
        String typeFile = "attachment";

        RequestBody requestFile = RequestBody.create(
                MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData(typeFile, file.getName(), requestFile);

        RequestBody descriptionPart =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), getActiveUser().getId());

        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("user_id", descriptionPart);

        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Uploading...");
        progressDialog.setCancelable(false);

        progressDialog.show();

        UploadFIleInterface apiService =
                ServiceGenerator.createService(UploadFIleInterface.class, UserSession.getInstance().getToken());

        Call<UploadMediaResponseModel> call = apiService.hitMultipartApi("https://apps.school-platform.example/api/mobile/user/upload-attachments", body, map);

        call.enqueue(new retrofit2.Callback<UploadMediaResponseModel>() {
            @Override
            public void onResponse(Call<UploadMediaResponseModel> call, Response<UploadMediaResponseModel> response) {
                progressDialog.dismiss();
                // The cached copy of the file is deleted on every server response, successful or
                // not, before the body is checked.
                UploadFileUtils.INSTANCE.deleteCachedFile(AvatarUpdateActivity.this,file.getName());

                // Only a 200 response with a non-null body and a non-empty fileUrl stores the URL;
                // any other response just closes the dialog without a message.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        if(response.body()!=null){
                            UploadMediaResponseModel uploadMediaResponseModel = response.body();
                            if(uploadMediaResponseModel.getData() != null && uploadMediaResponseModel.getData().getFileUrl() !=null){
                                if(!uploadMediaResponseModel.getData().getFileUrl().isEmpty()) try {
                                    AvatarUpdateActivity.this.setImageUploadedUrl(uploadMediaResponseModel.getData().getFileUrl());
                                }catch (Exception e){
                                    e.printStackTrace();
                                    progressDialog.dismiss();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UploadMediaResponseModel> call, Throwable t) {
                // On network failure the dialog is closed and newAvatarUrl keeps its previous
                // value, so the save button state does not change.
                Log.e("uploadException", String.valueOf(t.getMessage()));
                call.cancel();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Storing the URL and clearing isUploading triggers updateState, which enables save when the
     * URL is non-null. A null URL, passed after a save, disables save and leaves the preview image
     * as it is.
     */
    protected void setImageUploadedUrl(String url) {
        this.newAvatarUrl = url;

        this.setIsUploading(false);

        if (this.newAvatarUrl != null) {
            Picasso.get().load(this.newAvatarUrl)
                    .placeholder(R.drawable.default_avatar)
                    .into(this.avatarPreview);
        }
    }

    protected void setIsUploading(boolean isUploading) {
        this.isUploading = isUploading;

        this.updateState();
    }

    /**
     * Sends newAvatarUrl to the profile service off the main thread and handles the callbacks on
     * the main thread. Only onCompleted persists the change locally; onError shows a toast and
     * refreshes the buttons through setIsUploading(false), leaving the pending URL in place for a
     * retry.
     */
    protected void onSaveActive() {
        Log.i(TAG, "On Save");

        PlatformProfileService apiService =
                ServiceGenerator.createService(PlatformProfileService.class, UserSession.getInstance().getToken());

        apiService.updateAvatar(this.newAvatarUrl)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfileAvatarUpdateAPIResponse>() {
                    @Override
                    public void onCompleted() {
                        AvatarUpdateActivity.this.updateUserAvatarInUI();
                    }

                    @Override
                    public void onError(Throwable e) {
                        AvatarUpdateActivity.this.showMessage("Unable to update the Profile Image.");
                        AvatarUpdateActivity.this.setIsUploading(false);

                        Log.e(TAG, "URL Update Error", e);
                    }

                    @Override
                    public void onNext(ProfileAvatarUpdateAPIResponse response) {
                        Log.i(TAG, "Avatar Updated => " + response.response.message);
                    }
                });
    }

    /**
     * Writes the saved URL into the active user and upserts that object into Realm inside one
     * transaction, so the stored profile matches what the server accepted.
     */
    protected void updateUserAvatarInUI() {
        final User user = this.getActiveUser();

        // Opens the default Realm if none is held. It stays open for later saves and lookups;
        // StandaloneActivity closes it in onDestroy.
        if (this.realm == null) {
            this.realm = Realm.getDefaultInstance();
        }

        this.realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                user.setAvatarUrl(AvatarUpdateActivity.this.newAvatarUrl);

                realm.copyToRealmOrUpdate(user);
            }
        });

        // Clearing the pending URL disables save again; the reload then shows the new avatar from
        // the updated user.
        this.setImageUploadedUrl(null);
        reLoadUserAvatar(); // reloading avatar in current preference
    }

    /**
     * Loads the user's avatar into both the header image and the preview; if the user is null or
     * has no avatar, both views keep their current content.
     */
    protected void reLoadUserAvatar() {
        User user = this.getActiveUser();

        if (user != null && user.hasAvatar()) {
            Picasso.get().load(user.getAvatarUrl())
                    .placeholder(R.drawable.default_avatar)
                    .into(this.avatar);

            Picasso.get().load(user.getAvatarUrl())
                    .placeholder(R.drawable.default_avatar)
                    .into(this.avatarPreview);
        }
    }
}
