// Stand-in for kbeanie's multipicker 1.6 (no registry serves it): receives a camera result, the photo file whose path it was reinitialized with, and hands it to an ImagePickerCallback.
package com.kbeanie.multipicker.api;

import android.app.Activity;
import android.content.Intent;

import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraImagePicker {

    private final Activity activity;
    private ImagePickerCallback callback;
    private String outputPath;

    public CameraImagePicker(Activity activity) {
        this.activity = activity;
    }

    public void setImagePickerCallback(ImagePickerCallback callback) {
        this.callback = callback;
    }

    /** Sets the path of the file the camera was asked to write the photo to. */
    public void reinitialize(String path) {
        this.outputPath = path;
    }

    /**
     * Passes the photo at the reinitialized path to onImagesChosen if that file is there and not
     * empty; otherwise copies the Uri(s) the result carries into the cache dir, as ImagePicker
     * does; otherwise calls onError. Runs on the calling thread.
     */
    public void submit(Intent data) {
        if (callback == null) {
            return;
        }
        List<ChosenImage> images = new ArrayList<>();
        File photo = outputPath == null ? null : new File(outputPath);
        if (photo != null && photo.isFile() && photo.length() > 0) {
            images.add(new ChosenImage(photo.getAbsolutePath()));
        } else {
            List<File> copies;
            try {
                copies = PickedContent.copy(activity, data);
            } catch (IOException e) {
                callback.onError(outputPath == null ? "No picture: " + e.getMessage()
                        : "No picture at " + outputPath);
                return;
            }
            for (File copy : copies) {
                images.add(new ChosenImage(copy.getAbsolutePath()));
            }
        }
        callback.onImagesChosen(images);
    }
}
