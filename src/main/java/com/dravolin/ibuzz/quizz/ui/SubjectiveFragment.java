/*
 * Shows one free-text quiz question, lets the student type an answer and attach files, and keeps
 * both in the static quizzModel that the question is read from. onCreateView binds the views and
 * then calls initVariables. initVariables renders the question HTML, restores any saved answer and
 * attachments, and stamps the model with a request key built from type and id. Tapping the attach
 * row checks storage permission and opens a bottom dialog whose buttons start a picker or the
 * camera. onActivityResult turns each result into a File and passes it to
 * uploadFileThroughMultipart. A successful upload adds the returned name and URL to
 * postAttachments and jaImages, writes both and the current answer text into quizzModel, and
 * rebuilds the attachment list.
 */
package com.dravolin.ibuzz.quizz.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.Base.UploadFIleInterface;
import com.dravolin.ibuzz.Base.UploadMediaResponseModel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.Utilities.UploadFileUtils;
import com.dravolin.ibuzz.directMessage.model.PostAttachmentNew;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.quizz.QuizzSingleton;
import com.dravolin.ibuzz.quizz.adapter.QuizzAttachmentAdapter;
import com.dravolin.ibuzz.quizz.model.QuizzDataModel;
import com.dravolin.ibuzz.quizz.model.QuizzModel;
import com.dravolin.ibuzz.services.PathUtils;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.kbeanie.multipicker.api.FilePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectiveFragment extends NavigationFragment implements View.OnClickListener, FilePickerCallback, QuizzAttachmentAdapter.OnClickDelete {

    //Permissions
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Filled in onCreateView from UploadFileUtils and passed to requestPermission when the attach
     * row is tapped without storage access.
     */
    private static String[] PERMISSIONS_STORAGE;

    private View view;
    private WebView tvQuestion;
    private QuizzAttachmentAdapter stuAssignAttachmentAdapter;
    private FilePicker filePicker;
    private EditText etAnswer;
    private LinearLayout llAttach;
    private ArrayList<QuizzModel> arrayList = new ArrayList<>();
    private ArrayList<String> arrayList1 = new ArrayList<>();
    private Dialog dialog;
    private File output;
    private QuizzSingleton singletonInstance;
    private RecyclerView rvSubmittedData;
    private SingleChoiceFragment firstFragment;
    /**
     * Attachments listed in rvSubmittedData: seeded from quizzModel in initVariables and extended
     * by each successful upload, with the same list object handed to every new adapter.
     */
    private ArrayList<PostAttachmentNew> postAttachments;
    private ImagePicker imagePicker;
    private RecyclerView rvData;
    private View tvPrevious;
    private View tvNext;
    private TextView tvAttachment;
    private TextView tvAttach;
    private TextView tvQAttachment;
    int position = 0;
    /**
     * Request codes must differ from SELECT_IMAGE, the literal 2 used for the camera and the
     * Picker codes, since all are case labels in one switch in onActivityResult.
     */
    private static final int FILE_SELECT_CODE = 0;
    final int SELECT_IMAGE = 11;
    /**
     * JSON mirror of the attachments, with one {"name","url"} object per file; it is stored into
     * quizzModel after uploads, and clickDelete removes entries from it by name.
     */
    private JSONArray jaImages = new JSONArray();
    /**
     * Static, so every instance shares one model. initVariables reads the question from it during
     * onCreateView, so it has to be assigned before the view is created; the upload callback
     * writes the answer and attachments back into it.
     */
    public static QuizzDataModel quizzModel = new QuizzDataModel();
    private boolean isBoolean = false;



    public SubjectiveFragment(){
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_subjective, container, false);
        // Assigned before setListener, so the array is ready by the time the attach row can be
        // tapped.
        PERMISSIONS_STORAGE = UploadFileUtils.INSTANCE.setupPermission();
        initViews();

        // A JSONException from building attachment objects stops initVariables part-way, skipping
        // the request key, but listeners are still set and the view is still returned.
        try {
            initVariables();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setListener();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(),"SubjectiveFragment" );
    }

    private void setListener() {
        llAttach.setOnClickListener(this);
    }

    private void initVariables() throws JSONException {
        // Saves the model's question counter under "question_counter" before any view is filled.
        LocalPreferenceManager.getInstance().setPreference("question_counter",quizzModel.getQuestion_counter());
        postAttachments = new ArrayList<>();
        // Reset here, not only at construction, so recreating the view rebuilds the array from
        // quizzModel instead of appending duplicates of the restored attachments.
        jaImages = new JSONArray();
        tvQuestion.setWebViewClient(new WebViewClient());
        tvQuestion.getSettings().setJavaScriptEnabled(true);
        tvQuestion.getSettings().setBuiltInZoomControls(true);
        // A null base URL and the HTML MIME type render the question markup as given, and the
        // JavaScript enabled above runs inside it.
        tvQuestion.loadDataWithBaseURL(null, quizzModel.getQuestion(), "text/html", "UTF-8", null);
        // A non-null saved answer is put back into etAnswer only when it is non-empty; a null
        // answer is replaced by "" so later reads get a string.
        if (quizzModel != null && quizzModel.getSelectedValue() != null) {
            singletonInstance = QuizzSingleton.getInstance();
            if (!quizzModel.getSelectedValue().isEmpty()) {
                etAnswer.setText(quizzModel.getSelectedValue());
            }
        } else {
            quizzModel.setSelectedValue("");
        }

        // Attachments uploaded earlier for this question become {name,url} entries and are shown
        // again in preview mode.
        if(quizzModel.getPostAttachmentNews() != null && quizzModel.getPostAttachmentNews().size() != 0) {
           isBoolean = true;
           for (PostAttachmentNew pan : quizzModel.getPostAttachmentNews()){
               JSONObject object = new JSONObject();
               object.put("name",pan.getName());
               object.put("url", pan.getUrl());
               jaImages.put(object);
           }
           postAttachments.addAll(quizzModel.getPostAttachmentNews());
            addAttachmentAdapter(postAttachments, true);
        }

        Log.d("questionType","quiz_question_"+quizzModel.getType() +"_"+ quizzModel.getQuiz_question_id());
        // The type is lower-cased for the key but not in the log above; for example type
        // "Subjective" with id 12 gives "quiz_question_subjective_12".
        quizzModel.setQuestionRequest("quiz_question_"+quizzModel.getType().toLowerCase()+"_"+
                quizzModel.getQuiz_question_id());
    }


    private void initViews() {
        tvQuestion = view.findViewById(R.id.tvQuestion);
        etAnswer = view.findViewById(R.id.etAnswer);
        llAttach = view.findViewById(R.id.llAttach);
        rvSubmittedData = view.findViewById(R.id.rvSubmittedData);
        rvData = view.findViewById(R.id.rvData);
        tvAttach = view.findViewById(R.id.tvAttach);
    }

    /**
     * Builds a new adapter on every call rather than notifying the old one, passing this fragment
     * as the delete callback.
     */
    private void addAttachmentAdapter(
            final ArrayList<PostAttachmentNew> listData, boolean isPreview) {
        rvSubmittedData.setLayoutManager(new LinearLayoutManager(getActivity()));
        stuAssignAttachmentAdapter = new QuizzAttachmentAdapter(getActivity(), listData, isPreview, this);
        rvSubmittedData.setAdapter(stuAssignAttachmentAdapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llAttach: {
                // When permission is absent this tap only issues the request and does not open the
                // dialog.
                if (!UploadFileUtils.INSTANCE.verifyStoragePermissions(getActivity())) {
                    UploadFileUtils.INSTANCE.requestPermission(getActivity(), PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                } else {
                    // Any exception while building or showing the dialog is swallowed, leaving the
                    // screen unchanged.
                    try {
                        openDialog();
                    } catch (Exception e) {

                    }
                }
                break;
            }
            default:
                break;
        }
    }


    /**
     * Each button dismisses the dialog before launching, and its request code selects the branch
     * in onActivityResult: SELECT_IMAGE for the gallery, 2 for the camera, FILE_SELECT_CODE for
     * documents.
     */
    public void openDialog() {

        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_assignment);
        Window window = dialog.getWindow();


        ImageView ivCamera = dialog.findViewById(R.id.ivCamera);
        ImageView ivGallery = dialog.findViewById(R.id.ivGallery);
        ImageView ivDocument = dialog.findViewById(R.id.ivDocument);
        LinearLayout llDocument = dialog.findViewById(R.id.llDocument);
        llDocument.setVisibility(View.GONE);
        // A full-width, content-high window pinned to the bottom makes the dialog appear as a
        // sheet; the document row was hidden just above.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();

        //Set OnClickListeners
        ivGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                UploadFileUtils.INSTANCE.pickImageFromGallery(SubjectiveFragment.this, SELECT_IMAGE);
            }
        });

        ivCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                UploadFileUtils.INSTANCE.clickImageFromCamera(SubjectiveFragment.this, 2);
            }
        });

        ivDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                UploadFileUtils.INSTANCE.pickAllDocument(SubjectiveFragment.this, FILE_SELECT_CODE);

            }
        });
    }

    /**
     * Creates a new picker on each call and stores it in filePicker, which the PICK_FILE branch
     * requires to be non-null, and routes its results to onFilesChosen.
     */
    private FilePicker getFilePicker() {
        filePicker = new FilePicker(getActivity());
        filePicker.setFilePickerCallback(SubjectiveFragment.this);
        return filePicker;
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }

    @Override
    public void onFilesChosen(List<ChosenFile> list) {

        for (ChosenFile file : list) {
            File bitmapToUpload = new File(file.getOriginalPath());
            Log.d("newpathh", bitmapToUpload.toString());
            File newFile = saveBitmapToFile(bitmapToUpload);
            uploadFileThroughMultipart(Utilities.getUriFromFile(requireContext(),newFile),newFile);
        }
    }

    @Override
    public void onError(String s) {

    }


    @Override protected void showPd(boolean show) {
        // The shared pd dialog is created once, only while attached, and reused on later calls.
        if (pd == null && isAdded()) {
            pd = new ProgressDialog(this.getActivity());
            pd.setTitle(getResources().getString(R.string.pleaseWait));
            pd.setMessage(getResources().getString(R.string.loading));
        }
        if (show) {
            pd.show();
        } else {
            pd.dismiss();
        }
    }

    /**
     * Sends the file as part "attachment" together with a "user_id" part, authorised with the
     * session token. A dialog that cannot be cancelled stays up until a response or failure
     * arrives. The uri is used only to find the MIME type after success.
     */
    private void uploadFileThroughMultipart(Uri uri, File file) {
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("attachment", file.getName(), requestFile);
        RequestBody userId =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), getActiveUser().getId());
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("user_id", userId);

        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Uploading...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        String url ="https://uploads.example/api/mobile/user/upload-attachments";
        ServiceGenerator.createService(UploadFIleInterface.class, UserSession.getInstance().getToken())
                .hitMultipartApi(url,body,params)
                .enqueue(new Callback<UploadMediaResponseModel>() {
                    @Override
                    public void onResponse(
                            Call<UploadMediaResponseModel> call,
                            Response<UploadMediaResponseModel> response) {
                        // The dialog is dismissed and the cached copy deleted by file name before
                        // success is checked, so both happen whatever the outcome.
                        progressDialog.dismiss();
                        UploadFileUtils.INSTANCE.deleteCachedFile(context,file.getName());
                        // The upload counts only on HTTP 200 with a body whose file URL is
                        // non-empty; any other response leaves the lists and the model unchanged.
                        if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                            UploadMediaResponseModel model = response.body();
                            if(model.getData() != null && model.getData().getFileUrl() != null && !model.getData().getFileUrl().isEmpty()){
                                try {
                                    PostAttachmentNew pan = new PostAttachmentNew();
                                    pan.setMime(UploadFileUtils.INSTANCE.getMimeType(context,uri));
                                    pan.setName(model.getData().getFileName());
                                    pan.setUrl(model.getData().getFileUrl());
                                    pan.setSize("0.0 KB");
                                    pan.setDelete(true);
                                    postAttachments.add(pan);
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("name",model.getData().getFileName());
                                        object.put("url", model.getData().getFileUrl());
                                        jaImages.put(object);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Storing both lists and the current answer text keeps them in
                                    // quizzModel when the student moves to another question.
                                    quizzModel.setJaImages(jaImages);
                                    quizzModel.setPostAttachmentNews(postAttachments);
                                    quizzModel.setSelectedValue(etAnswer.getText().toString());

                                    Log.d("listsizeafter", "" + postAttachments.size());
                                    // The list view is rebuilt from scratch so that the new entry
                                    // appears.
                                    addAttachmentAdapter(postAttachments, true);

                                    Log.d("jaimagesize", "" + quizzModel.getJaImages().length());
                                }catch (Exception e){
                                    e.printStackTrace();
                                    progressDialog.dismiss();
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<UploadMediaResponseModel> call, Throwable e) {
                        // On failure only the dialog is closed; no attachment or model state
                        // changes.
                        Log.e("uploadException", e.getMessage());
                        call.cancel();
                        progressDialog.dismiss();
                    }
                });

    }

    /**
     * Decodes twice: first only the dimensions, then at a power-of-two sample size. The result
     * overwrites the same file as a JPEG at quality 100 and that file is returned. Any exception
     * returns null, including a file that is not a decodable image, where the decoded bitmap is
     * null and compress throws.
     */
    public File saveBitmapToFile(File file) {
        try {

            // BitmapFactory options to downsize the image
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            // factor of downsizing the image
            o.inSampleSize = 4;

            FileInputStream inputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(inputStream, null, o);
            inputStream.close();

            // The new size we want to scale to
            final int REQUIRED_SIZE=50;

            // Find the correct scale value. It should be the power of 2.
            int scale = 1;
            // Doubles scale while both halved sides stay at least 50; for 400x300 this gives
            // 200x150 then 100x75, stops when 50x37 fails, and leaves scale 4, decoding at 100x75.
            while(o.outWidth / scale / 2 >= REQUIRED_SIZE &&
                    o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2;
            }

            // Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            inputStream = new FileInputStream(file);

            Bitmap selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2);
            inputStream.close();

            // here i override the original image file
            file.createNewFile();
            // Opens the stream over the original path, replacing the picked file's content rather
            // than writing a copy.
            FileOutputStream outputStream = new FileOutputStream(file);

            selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100 , outputStream);

            return file;
        } catch (Exception e) {
            return null;
        }
    }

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

    //Result Getting Methods(Function)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled, so a cancelled picker does nothing. Each branch
        // resolves a File and a content Uri before uploading.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case FILE_SELECT_CODE:
                    if (resultCode == Activity.RESULT_OK) {
                        File file = UploadFileUtils.INSTANCE.documentFile(getActivity(), data);
                        uploadFileThroughMultipart(data.getData(), file);
                    }
                    break;


                case SELECT_IMAGE:
                    if (requestCode == SELECT_IMAGE && resultCode == Activity.RESULT_OK && null != data) {
                        try {
                            File file = UploadFileUtils.INSTANCE.selectImageFile(getActivity(), data);
                            uploadFileThroughMultipart(data.getData(), file);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    break;

                case Picker.PICK_IMAGE_DEVICE:
                    imagePicker.submit(data);
                    break;

                // Camera request from openDialog: the file comes from cameraImageFile, while the
                // thumbnail in the "data" extra is turned into a Uri used only for the MIME type.
                case 2:
                    try {
                        File file = UploadFileUtils.INSTANCE.cameraImageFile(getActivity(), data);
                        uploadFileThroughMultipart(Utilities.getImageUri(getActivity(), (Bitmap) data.getExtras().get("data")), file);
                    }catch (Exception e){
                        Log.e(this.getClass().getSimpleName(), "Error writing bitmap", e);
                    }
                    break;


                // Handled only once getFilePicker has created filePicker; the resolved path is
                // re-encoded like an image before upload.
                case Picker.PICK_FILE:
                    if (filePicker != null && data != null) {
                        try {
                            Uri srcc = data.getData();
                            String path = PathUtils.getPath(getActivity(), srcc);
                            Log.d("srccc", srcc.getPath());
                            File bitmapToUpload = new File(path);
                            File newFile = saveBitmapToFile(bitmapToUpload);
                            uploadFileThroughMultipart(srcc,newFile);
                        } catch (Exception ex) {
                            Log.d("uploadexception", ex.toString());
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }
}
