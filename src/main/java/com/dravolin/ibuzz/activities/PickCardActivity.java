/*
 * Shows a child's four escort cards (father, mother and two escorts) as pager pages, lets the user
 * switch each page between viewing and editing, downloads the current card as a PDF, and uploads a
 * new photo for it. Intent extras supply the child and the edit permission. The pager adapter
 * builds one PickCardFragment per title and stores it in a shared list indexed by position, and
 * the button handlers and the pager listener look pages up there by the current item. Per-page
 * flags in isEditMode decide whether the two shared buttons act as Edit/Download or Save/Cancel. A
 * download first asks the card service for a URL, then an AsyncTask writes the file and opens it.
 * An upload rotates and recompresses the picked image, posts it as multipart, and hands the
 * returned URL to the current page's adapter.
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
import android.widget.ProgressBar;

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
import com.dravolin.ibuzz.apis.interfaces.Escort.EscartCardUpdate.EscortDownloadResponse;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscartCardUpdate.PostSaveEscortCard;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortChild;
import com.dravolin.ibuzz.directMessage.model.PostAttachmentNew;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.fragments.PickCardFragment;
import com.dravolin.ibuzz.helpers.Alert;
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
 * performUpload and imageUpdated override the base class; the upload path here also calls
 * imageUpdated itself once the server returns a file URL.
 */
public class PickCardActivity extends BYImagePickerActivity {

    public static final int progress_bar_type = 0;

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Filled in onCreate from UploadFileUtils and passed to the permission request when storage
     * access is not yet granted.
     */
    private static String[] PERMISSIONS_STORAGE;

    private ProgressBar progressBar;
    PagerAdapter pagerAdapter;
    public ProgressDialog pDialog;
    ViewPager viewPager;
    public Context backContext;
    Button edit;
    Button download;
    PagerTabStrip tabStrip;
    /**
     * Escort data for the child; its escorts list is read by page position 0 to 3, so it must hold
     * at least four entries before pages are built or a card is downloaded.
     */
    public EscortChild child;
    /**
     * 0 hides the Edit button; any other value shows it.
     */
    public int canEditEscort;
    /**
     * Static, so every instance shares these, and each onCreate overwrites them from the intent
     * extras.
     */
    public static String schoolIconUrl;
    public static String isBarCode;

    /**
     * Message for the download dialog, shown by DownloadFileFromURL before the file is fetched;
     * LOADER_MSG_2 is the one performUpload shows.
     */
    public String LOADER_MSG_1 = "Downloading Escort Card. Please wait...";
    public static String LOADER_MSG_3 = "Please wait. We are updating your Escort Card.";
    public String LOADER_MSG_2 = "Please wait. We are uploading your image. Please Save the Escort details to make permanent changes.";
    public String loader_String = "";

    /**
     * Page order and page titles; the same strings are sent as the relation to the card URL
     * service, and the list size sets both the page count and the offscreen limit.
     */
    List<String> titles = Arrays.asList("Father", "Mother", "Escort1", "Escort2");

    /**
     * One flag per page, true while that page is being edited; Arrays.asList gives a fixed-size
     * list, so set works but add or remove would throw.
     */
    List<Boolean> isEditMode = Arrays.asList(false, false, false, false);

    /**
     * Pages in position order, filled by the adapter's getItem; every lookup by
     * viewPager.getCurrentItem assumes the page at that index has already been added.
     */
    ArrayList<PickCardFragment> fragements = new ArrayList<>();

    /**
     * Replaced in onCreate by the extras value, which is null if the launching intent has no
     * childIds extra.
     */
    public ArrayList<String> childIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages get the child and escort in fields, which saved pages would lose, so neither
        // they nor the pager's state is restored: the pager makes them again through getItem.
        super.onCreate(null);
        setContentView(R.layout.activity_pick_card);

        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"PickCardScreen");

        // Only on devices whose resources set portrait_only is the screen locked to portrait.
        if(getResources().getBoolean(R.bool.portrait_only)){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }

        PERMISSIONS_STORAGE = UploadFileUtils.INSTANCE.setupPermission();


        edit = (Button) findViewById(R.id.editbtn);
        download = (Button) findViewById(R.id.downloadbtn);

        // The launching intent must carry these extras: the bundle and child are dereferenced
        // directly, and child is read by every page and by the download.
        Bundle b = getIntent().getExtras();
        child = (EscortChild) b.getSerializable("child");
        // An absent canEditEscort extra reads as 0, which hides the Edit button below.
        canEditEscort = b.getInt("canEditEscort");
        schoolIconUrl = b.getString("SchoolIconUrl");
        isBarCode = b.getString("isBarcode");
        childIds = (ArrayList<String>) b.getSerializable("childIds");

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.MULTIPLY);

        pDialog = new ProgressDialog(this);
        // setUpDialog assigns pDialog again as a non-cancelable spinner; that second instance is
        // the one openLoader and closeLoader use.
        setUpDialog();

        viewPager = findViewById(R.id.viewpager);
        tabStrip = findViewById(R.id.tabStrip);

        tabStrip.setTabIndicatorColor(Color.parseColor("#03A9F4"));


        pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        // With the limit equal to the page count, the pager keeps all four pages alive, so getItem
        // runs for every position at layout and each index in fragements is filled.
        viewPager.setOffscreenPageLimit(titles.size());
        viewPager.setSaveEnabled(false);
        viewPager.setAdapter(pagerAdapter);

        // Storage access is requested up front because downloads are written to external storage
        // when it is mounted.
        if (!UploadFileUtils.INSTANCE.verifyStoragePermissions(this)) {
            // We don't have permission so prompt the user
            UploadFileUtils.INSTANCE.requestPermission(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }

        // Runs repeatedly while scrolling with the position of the leftmost visible page; it
        // resyncs the shared button labels and that page's view with its edit flag, so the buttons
        // match the page being shown.
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                PickCardFragment fragment = fragements.get(i);
                if (!isEditMode.get(i)) {
                    edit.setText("Edit");
                    download.setText("Download");
                    fragment.hideShowView(false);
                } else {
                    isEditMode.set(i, true);
                    fragment.hideShowView(true);
                    edit.setText("Save");
                    download.setText("Cancel");
                }
            }

        });

        if (canEditEscort == 0) {
            edit.setVisibility(View.GONE);
        } else {
            edit.setVisibility(View.VISIBLE);
        }

        // Edit toggles the current page: in view mode it starts editing with a fresh
        // PostSaveEscortCard that setupPerson fills; in edit mode it leaves editing and saves.
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = viewPager.getCurrentItem();
                PickCardFragment fragment = fragements.get(i);
                if (isEditMode.get(i)) {
                    isEditMode.set(i, false);
                    edit.setText("Edit");
                    download.setText("Download");
                    fragment.hideShowView(false);
                    fragment.adapter.editCount = 0;
                    // Father and mother pages save through saveData(0), escort pages through
                    // saveDataSingle; the keys are compared case-sensitively to the lower-case
                    // strings.
                    if((fragment.adapter.tempPerson.key.equals("father")) || (fragment.adapter.tempPerson.key.equals("mother"))){
                        fragment.adapter.saveData(0);
                    }else{
                        fragment.adapter.saveDataSingle();
                    }
                } else {
                    isEditMode.set(i, true);
                    fragment.hideShowView(true);
                    fragment.adapter.tempPerson = new PostSaveEscortCard();
                    fragment.adapter.setupPerson();
                    fragment.adapter.notifyDataSetChanged();
                    edit.setText("Save");
                    download.setText("Cancel");
                }
            }
        });


        // In edit mode this button is Cancel: it leaves editing without saving, and the edited
        // tempPerson stays until the next Edit replaces it. Otherwise it downloads the current
        // page's card.
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = viewPager.getCurrentItem();
                PickCardFragment fragment = fragements.get(i);
                if (isEditMode.get(i)) {
                    isEditMode.set(i, false);
                    fragment.hideShowView(false);
                    edit.setText("Edit");
                    download.setText("Download");
                } else {
                    getDownloadUrl();
                }
            }
        });

    }

    /**
     * Non-cancelable spinner shared by the download and upload flows; openLoader sets its message,
     * and closeLoader or the download's onPostExecute cancels it.
     */
    private void setUpDialog() {
        pDialog = new ProgressDialog(PickCardActivity.this);
        pDialog.setIndeterminate(false);
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.setCancelable(false);
    }

    public void openLoader(String message) {
        pDialog.setMessage(message);
        pDialog.show();
    }

    private void closeLoader() {
        pDialog.cancel();
    }

    /**
     * Shows the inline spinner and blocks touches, then asks the service for the card URL of the
     * current page, sending the child's user_id and the page title as relation, e.g. page 1 sends
     * Mother. The request runs on a new thread and results arrive on the main thread; onNext
     * starts the file download, and onCompleted or onError restores touches.
     */
    public void getDownloadUrl() {
        showProgress(true);
        try {
            EscortCardUrlService escortCardUrlService = ServiceGenerator.createService(EscortCardUrlService.class, UserSession.getInstance().getToken());
            Log.i("print id : ", "id is " + child.user_id + " relation is : " + titles.get(viewPager.getCurrentItem()));
            escortCardUrlService.getdata(child.user_id, titles.get(viewPager.getCurrentItem()))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<EscortDownloadApiResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Document Data fetched!");
                            showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Document Events Fetch Error: " + e.getMessage(), e);
                            showProgress(false);

                            // Wrapped so that a failure to show the alert does not throw out of
                            // onError.
                            try {
                                PickCardActivity activity = PickCardActivity.this;
                                Alert.show(activity, activity.getString(R.string.error), e.getMessage());
                            } catch (Exception ex) {
                            }
                        }

                        @Override
                        public void onNext(EscortDownloadApiResponse download) {
                            // getData is cast to EscortDownloadResponse, and its download_url is
                            // the file DownloadFileFromURL fetches.
                            new DownloadFileFromURL().execute(((EscortDownloadResponse) download.getData()).download_url);
                        }
                    });
        } catch (IllegalStateException e) {
            showProgress(false);

        } catch (Exception e) {
            showProgress(false);

        }


    }

    public void dismiss() {
        Intent intent = new Intent();
        // Returns result code 104 with an empty intent to the caller, then closes.
        setResult(104, intent);
        finish();
    }

    @Override
    public Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Uploading File through Retrofit Multipart.
     *
     * @param file file location
     */
    private void uploadFileThroughMultipart(Uri uri, File file) {

        //creates RequestBody instances from the corresponding string, file body
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part multipartBody;

        // The file goes under the form field attachment with its own name, while user_id travels
        // as a separate part built from the map.
        multipartBody =
                MultipartBody.Part.createFormData("attachment", file.getName(), requestBody);

        // Needs a session and a matching stored User: getActiveUser can return null, and getId is
        // called on its result directly.
        RequestBody userID = RequestBody.create(MediaType.parse("multipart/form-data"), getActiveUser().getId());

        HashMap< String, RequestBody > requestMap = new HashMap<>();
        requestMap.put("user_id", userID);

        /*
        * defining the progress dialog for showing uploading
        * */
        ProgressDialog progressDialog = new ProgressDialog(this);
        // A second, local dialog sits over pDialog, which performUpload already opened; each
        // callback closes both.
        progressDialog.setMessage("Uploading...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        Call<UploadMediaResponseModel> call = ServiceGenerator.createService(UploadFIleInterface.class, UserSession.getInstance().getToken())
                .hitMultipartApi("https://api.example/api/mobile/user/upload-attachments", multipartBody, requestMap);
        call.enqueue(new Callback<UploadMediaResponseModel>() {
            @Override
            public void onResponse(Call<UploadMediaResponseModel> call,
                                   Response<UploadMediaResponseModel> response) {
                // Both dialogs close and the cached file is deleted before the response is
                // checked, so a rejected upload leaves no dialog and no local copy.
                progressDialog.dismiss();
                closeLoader();
                UploadFileUtils.INSTANCE.deleteCachedFile(PickCardActivity.this,file.getName());
                // Only a 200 response with a body is used; any other response ends here with no
                // message.
                if (response.isSuccessful() && response.code()== 200 && response.body() != null ) {
                    UploadMediaResponseModel model = response.body();

                    // The page changes only when the server returns a non-empty file URL, which
                    // then becomes the current page's tempPerson image.
                    if( model.getData() != null && model.getData().getFileUrl() != null && !model.getData().getFileUrl().isEmpty()) {

                        try{
                            PostAttachmentNew postAttachmentNew = new PostAttachmentNew();
                            postAttachmentNew.setMime(UploadFileUtils.INSTANCE.getMimeType(PickCardActivity.this,uri));
                            postAttachmentNew.setName(model.getData().getFileName());
                            postAttachmentNew.setUrl(model.getData().getFileUrl());


                            imageUpdated(model.getData().getFileUrl());

                        }catch (Exception e){
                            e.printStackTrace();
                            progressDialog.dismiss();
                        }
                    }



                }
            }

            @Override
            public void onFailure(Call<UploadMediaResponseModel> call, Throwable t) {
                Log.e("uploadException", String.valueOf(t.getMessage()));
                call.cancel();
                progressDialog.dismiss();
                closeLoader();
            }
        });

    }

    @Override
    public void performUpload(File file, Uri uri) {

        openLoader(LOADER_MSG_2);

        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());

        try {
            ExifInterface ei = new ExifInterface(file.getPath());
            // Orientations other than plain 90, 180 and 270 rotations, including flipped and
            // undefined ones, leave the bitmap as decoded.
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            switch(orientation)
            {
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

            // Opening the stream truncates the original file, so the recompressed pixels replace
            // it in place before the upload reads it.
            FileOutputStream fOut = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fOut);

        } catch (Exception e) {
        }
        uploadFileThroughMultipart(uri, file);
    }


    // Showing Root Layout Progress/spinner
    public void showProgress(boolean show) {
        // The inline spinner and the touch block always change together, so while it shows the
        // window ignores all taps, including the two buttons.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        disableUserInteraction(show);
    }

    public void disableUserInteraction(Boolean nullify) {
        if (nullify) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }


    /**
     * Downloads one URL to a PDF named after the current page's escort and opens it in a viewer:
     * the message dialog opens first, the file is written off the main thread, then the dialog
     * closes and a view intent starts.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            openLoader(LOADER_MSG_1);
        }

        /**
         * Prefers a "Receipts" folder on external storage. If that is not a directory, a "Receipts"
         * folder in the internal files directory is used.
         */
        public File getDataFolder(Context context) {

            File dataDir = null;

            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                dataDir = new File(Environment.getExternalStorageDirectory(), "Receipts");
                if (!dataDir.isDirectory()) {
                    dataDir.mkdirs();
                }
            }

            // Reached when external storage is not mounted or the external folder could not be
            // made; the internal files directory needs no storage permission.
            if (dataDir == null || !dataDir.isDirectory()) {
                dataDir = new File(context.getFilesDir(), "Receipts");
                dataDir.mkdirs();
            }
            return dataDir;
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                // Only the first URL passed to execute is downloaded.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                // Output stream to write file
                String path = getDataFolder(PickCardActivity.this) + "/" + child.escorts.get(viewPager.getCurrentItem()).first_name + " " + child.escorts.get(viewPager.getCurrentItem()).relation + "_card.pdf";
                OutputStream output = new FileOutputStream(path);

                byte data[] = new byte[1024];

                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                while ((count = input.read(data)) != -1) {
                    Log.i("write working ", "writing");
                    output.write(data, 0, count);
                }

                output.flush();

                output.close();
                input.close();
            } catch (Exception e) {
                Log.e("Error: ", String.valueOf(e.getMessage()));
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Closes the download message dialog before the viewer starts.
            pDialog.cancel();

            File file = new File(getDataFolder(PickCardActivity.this) + "/" + child.escorts.get(viewPager.getCurrentItem()).first_name + " " + child.escorts.get(viewPager.getCurrentItem()).relation + "_card.pdf");
            Uri path = null;
            // Below API 24 a file URI is passed directly; from 24 on such URIs may not leave the
            // app, so a content URI from the FileProvider registered under the package name plus
            // .provider is used, with read permission granted to the viewer.
            if (Build.VERSION.SDK_INT < 24) {
                path = Uri.fromFile(file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(path, "application/pdf");
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);

            } else {

                path = FileProvider.getUriForFile(PickCardActivity.this, getApplicationContext().getPackageName() + ".provider", file);

                // This branch sets no MIME type and leaves it to the resolver to infer from the
                // content URI, while the older branch sets application/pdf.
                Intent intent = new Intent(Intent.ACTION_VIEW, path);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


                startActivity(intent);
            }
        }

    }

    @Override
    public void imageUpdated(final String profile_image) {

        int i = viewPager.getCurrentItem();
        PickCardFragment fragment = fragements.get(i);
        Picasso.get()
                .invalidate(fragment.adapter.person.profile_image);
        fragment.adapter.tempPerson.profile_image = profile_image;
        fragment.adapter.notifyDataSetChanged();
    }
    public User getActiveUser(){
        // Returns null without a session; with one, returns the first stored User whose id matches
        // the session's user id, or null if none does.
        if(UserSession.getInstance()==null) {
            return null;
        }

        String currentUserId=UserSession.getInstance().getUserId();

        User user=Realm.getDefaultInstance().where(User.class)
                .equalTo("id", currentUserId)
                .findFirst();
        return user;
    }

    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {


        /**
         * This method will be invoked when a page is requested to create.
         */
        @Override
        public Fragment getItem(int position) {


            // A position already built returns its cached page, so each position keeps a single
            // fragment; this depends on fragements holding pages at their own indices.
            if (fragements.size() > position) {
                return fragements.get(position);
            }

            PickCardFragment fragment = PickCardFragment.newInstance();

            fragment.child = child;

            // Pages 0 and 1 overwrite the relation of the shared escort objects with Father and
            // Mother, which the download file name then uses; pages 2 and 3 keep the relation from
            // the data, and every position above 2 maps to escorts index 3.
            if (position == 0) {
                fragment.person = child.escorts.get(0);
                fragment.person.relation = "Father";
            } else if (position == 1) {
                fragment.person = child.escorts.get(1);
                fragment.person.relation = "Mother";
            } else if (position == 2) {
                fragment.person = child.escorts.get(2);
            } else {
                fragment.person = child.escorts.get(3);
            }

            fragements.add(fragment);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }


        @Override
        public int getCount() {
            // The page count always equals the titles size, four.
            return titles.size();
        }

        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }


    }
}
