// Stand-in for kbeanie's multipicker 1.6 (no registry serves it): picks images with the system picker and hands copies of them, in the app's cache dir, to an ImagePickerCallback.
package com.kbeanie.multipicker.api;

import android.app.Activity;
import android.content.Intent;

import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImagePicker {

    private final Activity activity;
    private ImagePickerCallback callback;

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public void setImagePickerCallback(ImagePickerCallback callback) {
        this.callback = callback;
    }

    /**
     * Copies the picked images into the cache dir and passes them to onImagesChosen, or calls
     * onError with the reason if nothing was picked or a copy failed. Runs on the calling thread.
     */
    public void submit(Intent data) {
        if (callback == null) {
            return;
        }
        List<File> copies;
        try {
            copies = PickedContent.copy(activity, data);
        } catch (IOException e) {
            callback.onError(e.getMessage());
            return;
        }
        List<ChosenImage> images = new ArrayList<>();
        for (File copy : copies) {
            images.add(new ChosenImage(copy.getAbsolutePath()));
        }
        callback.onImagesChosen(images);
    }
}
