/*
 * onCreate builds a PhotoEditor over the layout's editor view, loads the attachment into its
 * source image with Picasso, wires the buttons and starts in brush mode. The bottom sheet reports
 * colour, opacity and size through the Properties callbacks, which apply them to the editor.
 * Submit runs three steps in a fixed order, each started only from the previous step's success
 * callback: save a PNG to the cache, upload it for a file URL, then post the evaluation with that
 * URL. The progress shown at the start is hidden by whichever step ends the chain. A successful
 * evaluation closes the screen.
 */
package com.dravolin.ibuzz.PostAssignment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dravolin.ibuzz.Base.UploadFIleInterface;
import com.dravolin.ibuzz.Base.UploadMediaResponseModel;
import com.dravolin.ibuzz.PostAssignment.Assignment.PostAssignmentInterface;
import com.dravolin.ibuzz.PostAssignment.Assignment.model.TeacherEvaluateModel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.databinding.ActivityEditImageBinding;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;

import ja.burhanrashid52.photoeditor.PhotoEditor;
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
 * Lets a teacher evaluate an image a student submitted: the image (extra "attachment_url") is
 * loaded into a photo editor where the teacher draws with a brush (colour, opacity and size from
 * PropertiesBSFragment), erases or adds text, and writes a comment. Submit saves the annotated
 * image, uploads it (upload-attachments, as the student's own uploads) and posts add-evaluation
 * with the ids the caller put in the statics. Started by StuAssignAttachmentAdapter from a
 * submission's image attachment.
 */
public class EditImageActivity extends StandaloneActivity implements PropertiesBSFragment.Properties {

    private static final String UPLOAD_URL = "https://apps.school-portal.example/api/mobile/user/upload-attachments";

    /** Ids of the submission being evaluated; set by the caller before start. */
    public static String studentId;
    /**
     * The statics are read only in submitEvaluation, so the request carries whatever they hold at
     * submit time.
     */
    public static String assignId;
    public static String assignmentUserId;
    public static String submissionid;

    private ActivityEditImageBinding binding;
    private PhotoEditor photoEditor;
    private PropertiesBSFragment propertiesBSFragment;
    private String attachmentUrl;
    /**
     * One colour is shared by the brush and by added text. It starts red and changes only through
     * onColorChanged.
     */
    private int currentColor = Color.RED;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "EditImageScreen");

        attachmentUrl = getIntent().getStringExtra("attachment_url");
        // setPinchTextScalable lets the teacher resize added text with a pinch.
        photoEditor = new PhotoEditor.Builder(this, binding.photoEditorView)
                .setPinchTextScalable(true)
                .build();
        // Without a URL the source image stays empty and the teacher annotates a blank view.
        if (!TextUtils.isEmpty(attachmentUrl)) {
            Picasso.get().load(attachmentUrl).into(binding.photoEditorView.getSource());
        }

        // One sheet instance is created here and reused each time the brush is tapped.
        propertiesBSFragment = new PropertiesBSFragment();
        propertiesBSFragment.setPropertiesChangeListener(this);
        setListeners();
        // The screen starts in brush mode, so drawing works at once in the current colour.
        selectBrush();
    }

    private void setListeners() {
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View.OnClickListener brushClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBrush();
                // A second tap while the sheet is showing would otherwise try to add the same
                // fragment again.
                if (!propertiesBSFragment.isAdded()) {
                    propertiesBSFragment.show(getSupportFragmentManager(), propertiesBSFragment.getTag());
                }
            }
        };
        binding.llBrush.setOnClickListener(brushClick);
        binding.ivBrush.setOnClickListener(brushClick);
        binding.llEraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The eraser replaces brush mode; selectBrush later turns drawing back on with
                // currentColor.
                photoEditor.brushEraser();
                showTool(ToolType.ERASER);
            }
        });
        binding.llText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTool(ToolType.TEXT);
                askText();
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndSubmit();
            }
        });
    }

    private void selectBrush() {
        photoEditor.setBrushDrawingMode(true);
        photoEditor.setBrushColor(currentColor);
        showTool(ToolType.BRUSH);
    }

    private void showTool(ToolType toolType) {
        // Only the label changes here, showing the enum constant's name, such as BRUSH; the tool
        // state itself lives in the editor.
        binding.txtCurrentTool.setText(toolType.name());
    }

    /** Asks for a line of text and places it on the image in the current colour. */
    private void askText() {
        final EditText input = new EditText(this);
        new AlertDialog.Builder(this)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is trimmed, so empty or whitespace-only input adds nothing.
                        String text = input.getText().toString().trim();
                        if (!text.isEmpty()) {
                            photoEditor.addText(text, currentColor);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onColorChanged(int colorCode) {
        // The colour is stored so that later text, and reselecting the brush after erasing, use it
        // too.
        currentColor = colorCode;
        photoEditor.setBrushColor(colorCode);
        showTool(ToolType.BRUSH);
    }

    @Override
    public void onOpacityChanged(int opacity) {
        photoEditor.setOpacity(opacity);
        showTool(ToolType.BRUSH);
    }

    @Override
    public void onBrushSizeChanged(int brushSize) {
        photoEditor.setBrushSize(brushSize);
        showTool(ToolType.BRUSH);
    }

    /** Saves the annotated image to the cache folder, then uploads it. */
    private void saveAndSubmit() {
        showPd(true);
        // The timestamp gives each save its own file name. The app's cache folder needs no storage
        // permission.
        final File file = new File(getCacheDir(), "evaluation_" + System.currentTimeMillis() + ".png");
        photoEditor.saveAsFile(file.getAbsolutePath(), new PhotoEditor.OnSaveListener() {
            @Override
            public void onSuccess(String imagePath) {
                // The upload starts only from this callback, so the file is complete before it is
                // read.
                uploadImage(new File(imagePath));
            }

            @Override
            public void onFailure(Exception exception) {
                Log.e("EditImage", "Save failed: " + exception.getMessage(), exception);
                // The chain stops here, so the progress is hidden and the screen stays open for
                // another try.
                showPd(false);
                Alert.show(EditImageActivity.this, getString(R.string.error), "Could not save the image.");
            }
        });
    }

    private void uploadImage(final File file) {
        // The image goes in the form part "attachment", and the signed-in user's id goes as a
        // separate text part.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("attachment", file.getName(), requestFile);
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("user_id", RequestBody.create(MediaType.parse("multipart/form-data"), getActiveUser().getId()));

        UploadFIleInterface service = ServiceGenerator.createService(UploadFIleInterface.class, UserSession.getInstance().getToken());
        service.hitMultipartApi(UPLOAD_URL, body, map).enqueue(new Callback<UploadMediaResponseModel>() {
            @Override
            public void onResponse(Call<UploadMediaResponseModel> call, Response<UploadMediaResponseModel> response) {
                // The local copy is deleted once the server has answered, whatever the answer;
                // only the returned file URL is used from here on.
                file.delete();
                UploadMediaResponseModel result = response.body();
                // On success the progress stays visible, because submitEvaluation takes over the
                // chain and hides it when it ends.
                if (response.isSuccessful() && result != null && result.getData() != null
                        && !TextUtils.isEmpty(result.getData().getFileUrl())) {
                    submitEvaluation(result.getData().getFileUrl());
                } else {
                    showPd(false);
                    Alert.show(EditImageActivity.this, getString(R.string.error), "Could not upload the image.");
                }
            }

            @Override
            public void onFailure(Call<UploadMediaResponseModel> call, Throwable t) {
                Log.e("EditImage", "Upload failed: " + t.getMessage(), t);
                file.delete();
                showPd(false);
                Alert.show(EditImageActivity.this, getString(R.string.error), "Could not upload the image.");
            }
        });
    }

    private void submitEvaluation(String evaluatedUrl) {
        // The comment is trimmed and may be empty, in which case it is sent as an empty string.
        TeacherEvaluateModel model = new TeacherEvaluateModel(getActiveUser().getId(), studentId, assignId,
                assignmentUserId, submissionid, attachmentUrl, evaluatedUrl,
                binding.etComment.getText().toString().trim());
        // The request runs on a new thread, and its result is delivered on the main thread, where
        // the toast, dialog and finish are allowed.
        ServiceGenerator.createAssignmentService(PostAssignmentInterface.class, UserSession.getInstance().getToken())
                .evaluate(model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<APIResponse<String>>() {
                    @Override
                    public void onCompleted() {
                        // onCompleted follows onNext, so the progress is also hidden after the
                        // success branch has already called finish.
                        showPd(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("EditImage", "Evaluation submit error: " + e.getMessage(), e);
                        showPd(false);
                        Alert.show(EditImageActivity.this, getString(R.string.error), "Could not send the evaluation.");
                    }

                    @Override
                    public void onNext(APIResponse<String> response) {
                        // Success is judged by the status string in the reply body, not by the
                        // HTTP code. A reply with any other status shows an error and keeps the
                        // screen open.
                        if (response != null && "200".equalsIgnoreCase(response.status)) {
                            Toast.makeText(EditImageActivity.this, "Evaluation sent", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            // The server's message is shown when it has one; otherwise a default
                            // text is shown.
                            String message = response != null && response.response != null ? response.response.message : null;
                            Alert.show(EditImageActivity.this, getString(R.string.error),
                                    TextUtils.isEmpty(message) ? "Could not send the evaluation." : message);
                        }
                    }
                });
    }
}
