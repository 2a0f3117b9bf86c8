/*
 * Shows a child's four escort cards (Father, Mother, Escort1, Escort2) as swipeable pages, lets a
 * permitted user put the current page into edit mode and save it, and downloads the current card
 * as a PDF. onCreate reads the child, edit permission and child ids from the launching intent,
 * builds a four-page pager whose adapter creates EscortCardFragement pages into the fragements
 * list, and wires the two buttons, whose labels and actions depend on the per-page isEditMode
 * flag. performUpload receives an image file, rotates and re-compresses it in place, and uploads
 * it as multipart; the returned URL goes to imageUpdated for the current page. The pager position
 * indexes fragements, isEditMode, titles and child.escorts alike, so all four use the same 0 to 3
 * numbering.
 */
package com.dravolin.ibuzz.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.dravolin.ibuzz.Base.UploadFIleInterface;
import com.dravolin.ibuzz.Base.UploadMediaResponseModel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.UploadFileUtils;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscartCardUpdate.EscortCardUrlService;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscartCardUpdate.EscortDownloadApiResponse;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscartCardUpdate.PostSaveEscortCard;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortChild;
import com.dravolin.ibuzz.directMessage.model.PostAttachmentNew;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.fragments.EscortCardFragement;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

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
 * Overrides the rotateImage, performUpload and imageUpdated hooks of BYImagePickerActivity, so
 * image picking reaches this screen through those three methods.
 */
public class EscortCardActivity extends BYImagePickerActivity {
    Button edit;
    Button download;
    public EscortChild child;
    public int canEditEscort;
    public ProgressDialog pDialog;
    public String LOADER_MSG_1 = "Downloading Escort Card. Please wait...";
    public String LOADER_MSG_2 = "Please wait. We are uploading your image. Please Save the Escort details to make permanent changes.";
    /**
     * Static, so its value is shared by every instance of this screen.
     */
    public static String LOADER_MSG_3 = "Please wait. We are updating your Escort Card.";
    public Context backContext;
    public String loader_String = "";
    /**
     * Read from the "isBarcode" extra; being static, each new launch overwrites the value left by
     * the previous one.
     */
    public static String isBarCode;
    private ProgressBar progressBar;
    public static final int progress_bar_type = 0;
    /**
     * Tab titles, and also the relation value that getDownloadUrl sends, so page 2 requests the
     * card for "Escort1".
     */
    List<String> titles = Arrays.asList("Father", "Mother", "Escort1", "Escort2");
    /**
     * One edit flag per page; Arrays.asList gives a fixed-size list, so set works but add or
     * remove would throw.
     */
    List<Boolean> isEditMode = Arrays.asList(false, false, false, false);
    /**
     * Filled by getItem in creation order and read by pager position, which holds as long as
     * getItem first sees the positions in ascending order.
     */
    ArrayList<EscortCardFragement> fragements = new ArrayList<EscortCardFragement>();
    public ArrayList<String> childIds = new ArrayList<>();
    /**
     * Filled in onCreate from setupPermission and passed to requestPermission when storage access
     * is missing.
     */
    private static String[] PERMISSIONS_STORAGE;

    String objectKey;

    /**
     * Request code under which the storage-permission result comes back.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    public static String schoolIconUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages get the child and escort in fields, which saved pages would lose, so neither
        // they nor the pager's state is restored: the pager makes them again through getItem.
        super.onCreate(null);
        setContentView(R.layout.activity_escort_card);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "EscortCardScreen");
        // Orientation is locked to portrait only when this resource flag is true; otherwise it
        // follows the device.
        boolean onportrait = getResources().getBoolean(R.bool.portrait_only);
        if (onportrait){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        PERMISSIONS_STORAGE = UploadFileUtils.INSTANCE.setupPermission();
        edit = findViewById(R.id.editbtn);
        download = findViewById(R.id.downloadbtn);
        // The launching intent must carry extras; without them bundle is null and the next line
        // throws.
        Bundle bundle = getIntent().getExtras();
        this.child = (EscortChild) bundle.getSerializable("child");
        this.canEditEscort = bundle.getInt("canEditEscort");
        schoolIconUrl = bundle.getString("SchoolIconUrl");
        isBarCode = bundle.getString("isBarcode");

        final TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        final ImageView back_btn = (ImageView) findViewById(R.id.ivBack);

        tvTitle.setText(R.string.escort_card);
        back_btn.setBackgroundResource(R.drawable.white_back);

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Replaces the empty list with the "childIds" extra, which is null if the extra is absent.
        childIds = (ArrayList<String>)bundle.getSerializable("childIds");
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.MULTIPLY);

        pDialog = new ProgressDialog(EscortCardActivity.this);
        // Replaces the dialog made just above with a non-cancelable spinner, the one openLoader
        // and closeLoader use.
        setUpDialog();
        viewPager = (ViewPager)findViewById(R.id.viewpager);
        tabStrip = findViewById(R.id.tabStrip);
        tabStrip.setTabIndicatorColor(Color.parseColor("#03A9F4"));
        pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        // With a limit of 4 and four pages, no page is ever destroyed while swiping, so each page
        // keeps its edit state and its entry in fragements stays live.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setSaveEnabled(false);
        viewPager.setAdapter(pagerAdapter);

        // Asks for storage permission without waiting; the screen carries on while the request is
        // pending.
        if (!UploadFileUtils.INSTANCE.verifyStoragePermissions(this)) {
            UploadFileUtils.INSTANCE.requestPermission(this, PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
        }

        // onPageScrolled fires many times during a swipe with i as the leftmost visible page, so
        // the buttons and the page's edit views are re-synced to that page's flag: leaving an
        // edited page 1 for a page 2 not in edit shows Edit and Download once page 2 has settled.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Needs page i to exist already; offscreenPageLimit 4 makes the pager create all
                // four up front.
                EscortCardFragement fragement = fragements.get(i);
                if(!isEditMode.get(i)) {
                    edit.setText("Edit");
                    download.setText("Download");
                    fragement.hideShowView(false);
                } else {
                    isEditMode.set(i, true);
                    fragement.hideShowView(true);
                    edit.setText("Save");
                    download.setText("Cancel");
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Only the value 0 hides Edit; any other value shows it. Download stays visible either
        // way.
        if(canEditEscort == 0) {
            edit.setVisibility(View.GONE);
        } else {
            edit.setVisibility(View.VISIBLE);
        }


        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = viewPager.getCurrentItem();
                EscortCardFragement fragement = fragements.get(i);
                // In edit mode this button is Save: the page leaves edit mode, its edit counter is
                // reset and the edit copy is saved.
                if(isEditMode.get(i)) {
                    isEditMode.set(i, false);
                    edit.setText("Edit");
                    download.setText("Download");
                    fragement.hideShowView(false);
                    fragement.adapter.editCount = 0;

                    // Father and mother cards use saveData(0), while the two escort cards use
                    // saveDataSingle.
                    if(fragement.adapter.tempPerson.key.equals("father") || fragement.adapter.tempPerson.key.equals("mother")) {
                        fragement.adapter.saveData(0);
                    } else {
                        fragement.adapter.saveDataSingle();
                    }
                } else {
                    // Entering edit mode puts a fresh PostSaveEscortCard in tempPerson before
                    // setupPerson and the redraw, so nothing left by an earlier cancelled edit is
                    // carried over.
                    isEditMode.set(i, true);
                    fragement.hideShowView(true);
                    fragement.adapter.tempPerson = new PostSaveEscortCard();
                    fragement.adapter.setupPerson();
                    fragement.adapter.notifyDataSetChanged();
                    edit.setText("Save");
                    download.setText("Cancel");
                }

            }
        });

        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = viewPager.getCurrentItem();
                EscortCardFragement fragement = fragements.get(i);
                // In edit mode this button is Cancel: it leaves edit mode without saving, and
                // tempPerson keeps its edits until the next Edit replaces it.
                if(isEditMode.get(i)) {
                    isEditMode.set(i, false);
                    fragement.hideShowView(false);
                    edit.setText("Edit");
                    download.setText("Download");

                } else {
                    // Outside edit mode it fetches and downloads the current page's card.
                    getDownloadUrl();
                }
            }
        });

    }

    /**
     * Non-cancelable, so a back press doesn't dismiss it while work is running.
     */
    private void setUpDialog() {
        pDialog = new ProgressDialog(this);
        pDialog.setIndeterminate(false);
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.setCancelable(false);
    }

    public void openLoader(String string) {
        pDialog.setMessage(string);
        pDialog.show();
    }

    private void closeLoader() {
        pDialog.cancel();
    }

    /**
     * Shows the spinner and blocks touches, then asks the server for the card of this child and
     * the current page's relation; the request runs on a new thread and results come back on the
     * main thread, where onNext passes the URL to Utilities.downloadFile with a ".pdf" suffix.
     */
    public void getDownloadUrl() {
        showProgress(true);
        try {
            EscortCardUrlService apiService =
                    ServiceGenerator.createService(EscortCardUrlService.class, UserSession.getInstance().getToken());
            Log.d("print id : ", "id is " + this.child.user_id + " relation is : " + titles.get(viewPager.getCurrentItem()));
            apiService.getdata(this.child.user_id, titles.get(viewPager.getCurrentItem())).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<EscortDownloadApiResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Document Data fetched!");
                            // The progress bar and the touch block are lifted in onCompleted and
                            // also in onError.
                            showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Document Events Fetch Error: " + e.getMessage(), e);
                            showProgress(false);
                            // Any exception thrown while showing the alert is swallowed so the
                            // error callback itself can't crash.
                            try {
                                Alert.show(EscortCardActivity.this, getString(R.string.error), e.getMessage());
                            } catch (Exception ex) {}

                        }

                        @Override
                        public void onNext(EscortDownloadApiResponse apiResponse) {
                            Log.d("url", apiResponse.getData().download_url);
                            Toast.makeText(EscortCardActivity.this,"Download in Progress. Please check your App folder in Downloads to access the file",Toast.LENGTH_SHORT).show();
                            Utilities.downloadFile(apiResponse.getData().download_url, EscortCardActivity.this, ".pdf");
                        }
                    });
        }catch(IllegalStateException e){
            Log.d("isueeeee", e.toString());
            showProgress(false);
        }catch(Exception e){
            Log.d("exceptioncomessss", e.toString());
            showProgress(false);
        }

    }

    /**
     * Ends the screen with result code 104 and an intent with no extras.
     */
    public void dismiss() {
        Intent intent = new Intent();
        setResult(104, intent);
        finish();
    }

    /**
     * Builds a new bitmap rotated by angle with filtering on; for 90 or 270 the sides swap, so a
     * 4000x3000 image becomes 3000x4000.
     */
    @Override
    public Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    @Override
    public void performUpload(File cacheImagePath, Uri imageUri){
        // If decoding, reading EXIF or writing fails, the exception is caught and the file is
        // uploaded as it stands.
        Bitmap bitmap = BitmapFactory.decodeFile(cacheImagePath.getPath());
        try {
            // Rotate according to the EXIF orientation before re-compressing
            ExifInterface ei = new ExifInterface(cacheImagePath.getPath());
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            // Orientations other than 90, 180 and 270, including undefined, leave the bitmap
            // unrotated.
            switch(orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap = rotateImage(bitmap, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = rotateImage(bitmap, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = rotateImage(bitmap, 270);
                    break;

            }
            // Overwrites the same file at JPEG quality 50, so the upload sends the upright,
            // smaller image.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, new FileOutputStream(cacheImagePath));

        }catch (Exception e){
        }

        // Runs after the try block, so the upload happens even when rotation or re-compression
        // failed.
        uploadFileThroughMultipart(imageUri,cacheImagePath);
    }

    /**
     * Sends the file as the "attachment" part with a "user_id" field under a modal, non-cancelable
     * dialog; on a 200 response whose body holds a non-empty file URL, that URL goes to
     * imageUpdated.
     */
    private void uploadFileThroughMultipart(Uri imageUri, File postImageFile) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), postImageFile);
        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("attachment",
                postImageFile.getName(), requestBody);
        // Needs getActiveUser to return a user; with no session or no stored user it returns null
        // and this line throws.
        RequestBody userID = RequestBody.create(MediaType.parse("multipart/form-data"), getActiveUser().getId());
        HashMap<String, RequestBody> requestHashMap = new HashMap<>();
        requestHashMap.put("user_id",userID);


        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Uploading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        UploadFIleInterface uploadFIleInterface = ServiceGenerator.createService(UploadFIleInterface.class, UserSession.getInstance().getToken());
        Call<UploadMediaResponseModel> call = uploadFIleInterface.hitMultipartApi("https://apps.campus-portal.example/api/mobile/user/upload-attachments",fileToUpload,
                requestHashMap);


        call.enqueue(new Callback<UploadMediaResponseModel>() {
            @Override
            public void onResponse(Call<UploadMediaResponseModel> call, Response<UploadMediaResponseModel> response) {
                // The dialog, toast and cache cleanup run for every HTTP response, before the
                // status is checked.
                progressDialog.dismiss();
                Toast.makeText(EscortCardActivity.this,"file uploaded",Toast.LENGTH_SHORT).show();
                UploadFileUtils.INSTANCE.deleteCachedFile(EscortCardActivity.this,postImageFile.getName());
                // Only a 200 with a body continues; other responses end here after the cleanup
                // above.
                if (response.isSuccessful()&&response.code()==200&&response.body()!=null){
                    UploadMediaResponseModel uploadMediaResponseModel = response.body();
                    if (uploadMediaResponseModel.getData()!=null&&uploadMediaResponseModel.getData().getFileUrl()!=null&&!uploadMediaResponseModel.getData().getFileUrl().isEmpty()){
                        try{
                            PostAttachmentNew postAttachmentNew = new PostAttachmentNew();
                            postAttachmentNew.setMime(UploadFileUtils.INSTANCE.getMimeType(EscortCardActivity.this,imageUri));
                            postAttachmentNew.setName(uploadMediaResponseModel.getData().getFileName());
                            postAttachmentNew.setUrl(uploadMediaResponseModel.getData().getFileUrl());
                            // Reached only for a non-null, non-empty file URL.
                            imageUpdated(uploadMediaResponseModel.getData().getFileUrl());
                        }catch (Exception e){
                            e.printStackTrace();
                            progressDialog.dismiss();
                        }

                    }
                }

            }

            @Override
            public void onFailure(Call<UploadMediaResponseModel> call, Throwable t) {
                Log.e("uploadException",String.valueOf(t.getMessage()));
                // On network failure the dialog is closed; the cached file is left in place on
                // this path.
                call.cancel();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Ties the spinner to touch blocking, so each showProgress(true) must be matched by
     * showProgress(false) or the window stays untouchable.
     */
    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        disableUserInteraction(show);
    }
    /**
     * FLAG_NOT_TOUCHABLE makes the whole window ignore touch events while set.
     */
    public void disableUserInteraction(Boolean value) {
        if(value) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Targets the page shown now; the modal upload dialog keeps the user from swiping while the
     * upload runs. Picasso's cached copy of the saved image is invalidated, and the new URL is put
     * on tempPerson, the edit copy, not on person.
     */
    @Override
    public void imageUpdated(String profile_image) {
        int i = viewPager.getCurrentItem();
        EscortCardFragement fragement = fragements.get(i);
        Picasso.get().invalidate(fragement.adapter.person.profile_image);
        fragement.adapter.tempPerson.profile_image = profile_image;
        fragement.adapter.notifyDataSetChanged();
    }

    /**
     * Creates each page once and caches it in fragements, handing the child and one escort to the
     * page through fields rather than arguments.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A page already created is returned from the list: with four cached pages, position 1
            // returns fragements.get(1).
            if(fragements.size() > position) return fragements.get(position);
            EscortCardFragement fragment = EscortCardFragement.newInstance();
            fragment.child =child;
            // Needs at least four escorts or get throws; positions 0 and 1 also overwrite the
            // escort's relation with "Father" or "Mother" on the shared object, while 2 and 3 keep
            // the relation from the data.
            if(position == 0 ) {
                fragment.person = child.escorts.get(0);
                fragment.person.relation = "Father";
            } else if(position == 1 ) {
                fragment.person = child.escorts.get(1);
                fragment.person.relation = "Mother";
            } else if(position == 2) {
                fragment.person = child.escorts.get(2);
            } else {
                fragment.person = child.escorts.get(3);
            }
            fragements.add(fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at four, matching titles and isEditMode.
            return 4;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
    ViewPager viewPager;
    PagerTabStrip tabStrip;
    PagerAdapter pagerAdapter;

    /**
     * Returns null when there is no session; otherwise the first stored User whose id equals the
     * session's user id, or null if none matches.
     */
    public User getActiveUser() {
        User user = null;
        Realm realm;
        if (UserSession.getInstance() == null) {
            return null;
        }
        String userId = UserSession.getInstance().getUserId();
        realm = Realm.getDefaultInstance();
        user = realm.where(User.class).equalTo("id", userId).findFirst();
        return user;
    }

    /**
     * Downloads the URL given as the first argument into the data folder as "<first_name>
     * <relation>_card.pdf" for the current page, then opens it in a PDF viewer; for first_name Jo
     * and relation Father the file is "Jo Father_card.pdf". onPreExecute shows LOADER_MSG_1 and
     * onPostExecute cancels that loader.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            openLoader(LOADER_MSG_1);
        }

        /**
         * Prefers a "Receipts" folder on external storage, creating it when missing.
         */
        public File getDataFolder(Context context) {
            File dataDir = null;

            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                dataDir = new File(Environment.getExternalStorageDirectory(), "Receipts");
                if (!dataDir.isDirectory()) {
                    dataDir.mkdirs();
                }

            }

            // When external storage is not mounted, or its Receipts folder can't be made, the
            // internal files directory is used.
            if (dataDir == null || !dataDir.isDirectory()) {
                dataDir = context.getFilesDir();
            }
            return dataDir;
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                // Only the first URL argument is used.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                connection.getContentLength();


                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                // Output stream to write file
                OutputStream output = new FileOutputStream(getDataFolder(EscortCardActivity.this) + "/" +
                        child.escorts.get(viewPager.getCurrentItem()).first_name + " " +
                        child.escorts.get(viewPager.getCurrentItem()).relation + "_card.pdf");

                // Copies in 1 KB chunks until read returns -1 at end of stream.
                byte data[] = new byte[1024];

                while ((count = input.read(data)) != -1) {
                    // writing data to file
                    Log.i("write working ", "writing");
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                Log.e("Error: ", String.valueOf(e.getMessage()));
            }

            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            super.onPostExecute(file_url);
            pDialog.cancel();
            // Rebuilds the same path from the page shown now, using the same inputs doInBackground
            // used.
            File pdfFile = new File(getDataFolder(EscortCardActivity.this) + "/" + child.escorts.get(viewPager.getCurrentItem()).first_name + " " +
                    child.escorts.get(viewPager.getCurrentItem()).relation + "_card.pdf");

            // Below API 24 a file URI is passed directly; from 24 on, sharing a file URI with
            // another app throws, so a FileProvider content URI under the package name plus
            // ".provider" is used instead.
            if(Build.VERSION.SDK_INT<24){
                Uri path = Uri.fromFile(pdfFile);
                Intent objIntent = new Intent(Intent.ACTION_VIEW);
                objIntent.setDataAndType(path, "application/pdf");
                objIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                // Lets the viewer app read the file through the URI in the intent.
                objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(objIntent);
            }else{
                Uri uri = FileProvider.getUriForFile(EscortCardActivity.this, getApplicationContext().getPackageName() + ".provider", pdfFile);
                Intent objIntent = new Intent(Intent.ACTION_VIEW, uri);
                objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(objIntent);
            }


        }
    }


}
