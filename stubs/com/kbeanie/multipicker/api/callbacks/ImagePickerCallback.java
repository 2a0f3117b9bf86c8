// Stand-in for kbeanie's multipicker 1.6 (no registry serves it): told the images ImagePicker or CameraImagePicker delivered, or why they could not.
package com.kbeanie.multipicker.api.callbacks;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.List;

public interface ImagePickerCallback {

    void onImagesChosen(List<ChosenImage> images);

    void onError(String message);
}
