/*
 * Activity base that lets the user take a photo or pick a gallery image and passes the resulting
 * File and Uri to performUpload, which has an empty body in this class. pickImage first checks
 * storage permission, then shows a two-item dialog that starts camera capture (code 2) or a
 * gallery pick (code 101). onActivityResult maps those codes, plus the multipicker library's
 * device-pick code and 4222, to a file. The library pickers report back through onImagesChosen,
 * which forwards the first image. rotateImage, showAlert and createCopyAndReturnRealPath are
 * standalone helpers that no other method here calls.
 */
package com.dravolin.ibuzz.activities;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dravolin.ibuzz.Utilities.UploadFileUtils;
import com.dravolin.ibuzz.helpers.Utilities;
import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class BYImagePickerActivity extends AppCompatActivity implements ImagePickerCallback {
    public static final int CAMERA_PIC_REQUEST = 2;
    public ImagePicker imagePicker;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE;
    public CameraImagePicker cameraPicker;
    /**
     * Path given to reinitialize when cameraPicker is null at result time and a new
     * CameraImagePicker must be built.
     */
    public String pickerPath;

    public void performUpload(File file, Uri resultUri) {
    }

    public void pickImage() {

        // Refilled on every call, so the permission request below always has the array set.
        PERMISSIONS_STORAGE = UploadFileUtils.INSTANCE.setupPermission();

        if (!UploadFileUtils.INSTANCE.verifyStoragePermissions(this)) {

            UploadFileUtils.INSTANCE.requestPermission(this,PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);

        } else {

            // Item order matters: which == 0 starts the camera, which == 1 opens the gallery.
            final CharSequence[] items = {"Camera", "Gallery"};

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Choose an Option");
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == 0) {
                        UploadFileUtils.INSTANCE.clickImageFromCamera(BYImagePickerActivity.this,CAMERA_PIC_REQUEST);
                    } else if (which == 1) {
                        pickImageFromGallery();
                    }
                }
            });
            builder.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Code 100 only reports, on API 30 and above, whether all-files storage access is
            // granted; below that level nothing happens.
            if (requestCode == 100) {


                // Checking whether user granted the permission or not.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        Toast.makeText(this, "permission granted", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (requestCode == 101) {

                // The gallery branch has no try block, so a failure while resolving the file
                // propagates out of onActivityResult.
                File file = UploadFileUtils.INSTANCE.selectImageFile(this,data);

                performUpload(file,data.getData());
            } else if(requestCode == CAMERA_PIC_REQUEST){
                try {
                    File file = UploadFileUtils.INSTANCE.cameraImageFile(this,data);

                    performUpload(file,data.getData());
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), "Error writing bitmap", e);

                }
            }
            else if (requestCode == Picker.PICK_IMAGE_DEVICE) {
                // This branch assumes imagePicker was set before the pick. Otherwise it throws a
                // NullPointerException.
                imagePicker.submit(data);
            } else if (requestCode == 4222) {
                // Builds the camera picker on demand with this activity as callback, then submits
                // the result; the chosen image comes back through onImagesChosen.
                if (cameraPicker == null) {
                    cameraPicker = new CameraImagePicker(this);
                    cameraPicker.setImagePickerCallback(this);
                    cameraPicker.reinitialize(pickerPath);
                }
                cameraPicker.submit(data);
            }

        }
    }


    @Override
    public void onError(String s) {

    }

    @Override
    public void onImagesChosen(List<ChosenImage> images) {

        // Only the first chosen image is used; an empty list would throw
        // IndexOutOfBoundsException.
        File imageFile = new File(images.get(0).getOriginalPath());
        performUpload(imageFile, Utilities.getUriFromFile(this,imageFile));
    }

    public void imageUpdated(String url) {
    }


    /**
     * Returns a new bitmap drawn through a rotation matrix with filtering on; rotating 90 degrees
     * swaps the dimensions, so 400x300 becomes 300x400.
     */
    public Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    private void pickImageFromGallery() {
        UploadFileUtils.INSTANCE.pickImageFromGallery(BYImagePickerActivity.this,101);
    }

    public void showAlert(String msg) {
        AlertDialog.Builder alertBox = new AlertDialog.Builder(this);
        alertBox.setMessage(msg)
                .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                }).setCancelable(false);

        alertBox.create().show();
    }


    /**
     * Copies the content behind a Uri into a file named "temp_file" in the app's data directory,
     * overwriting any earlier copy, and returns its absolute path. It returns null when there is
     * no content resolver, no input stream or an IOException, and copies in 1024-byte chunks until
     * read returns zero or less.
     */
    public String createCopyAndReturnRealPath(
            @NonNull Context context, @NonNull Uri uri) {
        final ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null)
            return null;

        // Create file path inside app's data dir
        String filePath = context.getApplicationInfo().dataDir + File.separator
                + "temp_file";
        File file = new File(filePath);
        try {
            InputStream inputStream = contentResolver.openInputStream(uri);
            if (inputStream == null)
                return null;
            OutputStream outputStream = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int len;
            while ((len = inputStream.read(buf)) > 0)
                outputStream.write(buf, 0, len);
            outputStream.close();
            inputStream.close();
        } catch (IOException ignore) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
