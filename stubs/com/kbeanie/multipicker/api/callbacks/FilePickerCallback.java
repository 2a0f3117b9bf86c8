// Stand-in for kbeanie's multipicker 1.6 (no registry serves it): told the files FilePicker.submit copied, or why it could not.
package com.kbeanie.multipicker.api.callbacks;

import com.kbeanie.multipicker.api.entity.ChosenFile;

import java.util.List;

public interface FilePickerCallback {

    void onFilesChosen(List<ChosenFile> files);

    void onError(String message);
}
