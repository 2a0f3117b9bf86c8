/*
 * Shows one image from the URL in the "image" extra and lets the user save it. Picasso loads it
 * with a placeholder. Tapping tvClick takes the file name after the last slash and either starts
 * DownloadFile or, without write permission, asks for it; onRequestPermissionsResult then starts
 * the download once the permission is granted. DownloadFile connects to the URL in the background,
 * makes sure Pictures/Images exists and hands the transfer to the system DownloadManager, which
 * saves the file there under that name. The success toast therefore means the download was queued,
 * not finished.
 */
package com.dravolin.ibuzz.studentAssignment.ui;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;

public class ViewImageActivity extends AppCompatActivity {
    private ProgressDialog mProgressDialog;
    private String filepath;
    private int lastSlashIndex;
    /**
     * imageName is set by the click handler before any DownloadFile starts, and doInBackground
     * reads it for the title and the destination.
     */
    private String imageurl,imageName;
    private ImageView iv;
    private TextView tvClick;
    /**
     * Request code that onRequestPermissionsResult checks before starting a download.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imageurl = getIntent().getStringExtra("image");
        setContentView(R.layout.activity_view_image);
        MixPanelEvents.appScreenOpenEvent(  getApplicationContext(), "ViewImageActivity");

        iv=findViewById(R.id.iv);
        Picasso.get()
                .load(imageurl)
                .placeholder(R.drawable.default_avatar)
                .into(iv);
        tvClick=findViewById(R.id.tvClick);
        tvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastSlashIndex = imageurl.lastIndexOf("/");
                // With no slash, lastIndexOf gives -1, so the whole URL becomes the name; a URL
                // ending in /files/photo.jpg gives photo.jpg.
                imageName = imageurl.substring(imageurl.lastIndexOf("/")+1);
                if (!verifyStoragePermissions(ViewImageActivity.this)) {
                    // If do not have write external storage permission, then request new permission.
                    ActivityCompat.requestPermissions(ViewImageActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE);
                } else {
                    new DownloadFile().execute(imageurl);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // When request is cancelled, the results array are empty.
        if (requestCode == REQUEST_EXTERNAL_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new DownloadFile().execute(imageurl);
        }
    }

    private class DownloadFile extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is created here on the main thread and dismissed in onPostExecute
            // whatever the result.
            mProgressDialog = new ProgressDialog(ViewImageActivity.this);
            mProgressDialog.setTitle("Download");
            mProgressDialog.setMessage("Downloading, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {

            try {
                // A malformed URL or a failed connection throws into the catch below, which makes
                // the task return null and show the failure toast.
                URL url = new URL(strings[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                connection.getContentLength();
                String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/Images/";
                File file = new File(dirPath);
                if (!file.exists()) {
                    // mkdir creates only the last folder, so the public Pictures folder must
                    // already exist.
                    file.mkdir();
                    Log.d("MPAndroidChart", "dir created for first time");
                }
                DownloadManager mDownloadmgr = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                Uri downloadUri = Uri.parse(url.toString());
                DownloadManager.Request request = new DownloadManager.Request(downloadUri);
                // The system manager performs the transfer over Wi-Fi or mobile data but not while
                // roaming, labels it as a JPEG, and notifies the user on completion.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                        .setAllowedOverRoaming(false).setTitle(imageName)
                        .setMimeType("image/jpeg")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator + "Images" + File.separator + imageName);
                // enqueue returns at once, so the name is returned before the file is written.
                mDownloadmgr.enqueue(request);
                return imageName;

            }catch (Exception e) {
                Log.e("Error",e.getMessage());
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            mProgressDialog.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            mProgressDialog.dismiss();
            if (s == null) {
                Toast.makeText(ViewImageActivity.this,"File Save Failed",Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(ViewImageActivity.this,"File Save Successfully",Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Writes the bitmap as PNG to the app's private file storage under the given name. PNG is
     * lossless, so the quality argument has no effect. Failures are only logged.
     */
    public void saveImage(Context context, Bitmap b, String imageName) {
        FileOutputStream foStream;
        try {
            foStream = context.openFileOutput(imageName, Context.MODE_PRIVATE);
            b.compress(Bitmap.CompressFormat.PNG, 100, foStream);
            foStream.close();
        } catch (Exception e) {
            Log.d("saveImage", "Exception 2, Something went wrong!");
            e.printStackTrace();
        }
    }
    /**
     * True only when WRITE_EXTERNAL_STORAGE is currently granted to the app.
     */
    public boolean verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }
}
