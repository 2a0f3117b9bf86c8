/*
 * Displays one evaluated attachment: a zoomable image loaded from a url, with the evaluator's
 * comment shown beneath it. The hosting adapter creates it through newInstance and fills the url,
 * comment and context fields. onCreateView prefers the copies in the arguments bundle, falling
 * back to those fields, so a page rebuilt by the system still shows its content. It also holds
 * helpers to save a bitmap to app-private storage, check the external storage write permission,
 * and fetch an image. Fetching is done either by enqueuing a download with the system
 * DownloadManager into the public Pictures/Images folder, or by decoding the bitmap directly and
 * saving it privately.
 */
package com.dravolin.ibuzz.PostAssignment.Assignment.ui;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ViewEvaluationFragment extends Fragment {
    /**
     * This is the argument key for the layout resource that onCreateView inflates.
     */
    static final String LAYOUT_ID = "layoutid";
    /**
     * The url and comment are public so the pager adapter can set them before the fragment is
     * attached. onCreateView then overrides them with the argument values when those are present.
     */
    public String url;
    public String comment;
    public Context context;
    private int position;
    ImageView imageView;
    private TextView tvClick;
    private TextView tvComments;
    private TextView tvComment;
    private String imageName;
    private String filepath;


    /**
     * This code is matched against the request code in onRequestPermissionsResult.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static Picasso sharedPicasso;
    private ProgressDialog mProgressDialog;

    /**
     * Only the layout id goes into the bundle here. Callers add the "url" and "comment" entries to
     * the same arguments afterwards.
     */
    public static ViewEvaluationFragment newInstance(int layoutResId) {
        ViewEvaluationFragment fragment = new ViewEvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutResId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // If the layout id is missing, -1 is used, which is not a valid resource, so newInstance
        // must be used to create this fragment.
        int layoutResId = getArguments().getInt(LAYOUT_ID, -1);
        // Values from the arguments win. The field values are used only when the bundle has no
        // such key.
        url = getArguments().getString("url", url);
        comment = getArguments().getString("comment", comment);
        ViewGroup view = (ViewGroup) inflater.inflate(layoutResId, container, false);
        imageView = (ImageView) view.findViewById(R.id.myZoomageView);
        tvClick=(TextView) view.findViewById(R.id.tvClick);
        tvComments=(TextView)view.findViewById(R.id.tvComments);
        tvComment=(TextView)view.findViewById(R.id.tvComment);
        // The layout is shared, so visibility is set explicitly: both comment views are shown and
        // the click prompt is hidden.
        tvComments.setVisibility(View.VISIBLE);
        tvComment.setVisibility(View.VISIBLE);
        tvClick.setVisibility(View.GONE);
        // One Picasso instance shared by all pages, used so load failures are printed by the listener.
        if (sharedPicasso == null) {
            Picasso.Builder builder = new Picasso.Builder(getActivity());
            builder.listener(new Picasso.Listener() {
                @Override
                public void onImageLoadFailed(Picasso picasso, Uri uri, Exception ex) {
                    ex.printStackTrace();
                }
            });
            sharedPicasso = builder.build();
        }
        // The image loads asynchronously into the view. A failure is only reported by the shared
        // listener, which leaves the image view empty.
        sharedPicasso.load(url).into(imageView);
        tvComments.setText(comment);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "ViewEvaluationFragment");
    }
    /**
     * Writes the bitmap as a file in the app's private files directory. MODE_PRIVATE replaces any
     * existing file with the same name. Any failure, including a null bitmap, is caught and
     * logged.
     */
    public void saveImage(Context context, Bitmap bitmapImage, String imageName) {
        try {
            FileOutputStream fos = context.openFileOutput(imageName, Context.MODE_PRIVATE); // Create a file to save the image
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos); // Write the bitmap to the created file
            fos.close();
        } catch (Exception e) {
            Log.d("saveImage", "Exception 2, Something went wrong!");
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String permissions[],
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // Only the first grant result is read, because a single permission is requested
                // under this code.
                int permissionCheck = grantResults[0];
                break;

            default:
                break;
        }
    }

    /**
     * This only checks the permission and never requests it. It returns true only when write
     * access to external storage is already granted.
     */
    public boolean verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return writePermission == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Shows a horizontal progress dialog, then hands the download of the first url to the system
     * DownloadManager in the background. The dialog is dismissed and a toast is shown when the
     * background step returns.
     */
    private class DownloadFile extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create progress dialog
            mProgressDialog = new ProgressDialog(getActivity());
            // Set your progress dialog Title
            mProgressDialog.setTitle("Download");
            // Set your progress dialog Message
            mProgressDialog.setMessage("Downloading, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            // Show progress dialog horizontally
            mProgressDialog.setMax(100);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Show progress dialog
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... Url) {
            try {
                // Only the first url passed to execute is used.
                URL url = new URL(Url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // Detect the file length
                int fileLength = connection.getContentLength();
                // Locate storage location
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()+"/Images/");



                // mkdir creates only the final "Images" level, so this relies on the public
                // Pictures directory already existing.
                if (!file.exists()) {
                    file.mkdir();
                    Log.d("MPAndroidChart", "dir created for first time");
                }
                DownloadManager downloadManager = (DownloadManager)getContext(). getSystemService(Context.DOWNLOAD_SERVICE);
                Uri Download_Uri = Uri.parse(url.toString());
                DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
                // The download may use Wi-Fi or mobile data but not roaming. It is titled with
                // imageName, typed as JPEG, shows a notification, and lands at
                // Pictures/Images/imageName in public storage.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                        .setAllowedOverRoaming(false)
                        .setTitle(imageName)
                        .setMimeType("image/jpeg")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator+"Images"+File.separator+ imageName);
                // Enqueueing returns at once, and the transfer continues in the system download
                // service after this task finishes.
                downloadManager.enqueue(request);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // Set progress percentage
            mProgressDialog.setProgress(progress[0]);
        }

        /**
         * This runs as soon as the request has been queued or has failed to queue, not when the
         * file finishes downloading.
         */
        @Override
        protected void onPostExecute(String unused) {
            // Dismiss the progress dialog
            mProgressDialog.dismiss();
            // Show Toast message
            Toast.makeText(getActivity(),  "File Save Successfully", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Fetches the first url as a bitmap off the main thread, then stores it through saveImage
     * under the fixed name "my_image.png", overwriting the previous one.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        private String TAG = "DownloadImage";

        /**
         * Returns null if the stream cannot be opened or decoded, and saveImage catches and logs
         * the resulting failure.
         */
        private Bitmap downloadImageBitmap(String sUrl) {
            Bitmap bitmap = null;
            try {
                InputStream inputStream = new URL(sUrl).openStream();   // Download Image from URL
                bitmap = BitmapFactory.decodeStream(inputStream);       // Decode Bitmap
                inputStream.close();
            } catch (Exception e) {
                Log.d(TAG, "Exception 1, Something went wrong!");
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            return downloadImageBitmap(params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // This uses the context field set by the pager adapter rather than the fragment's own
            // activity.
            saveImage(context, result,"my_image.png");
        }
    }
}
