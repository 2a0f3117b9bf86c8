// Stand-in for kbeanie's multipicker 1.6 (no registry serves it): starts the system picker for files; the app reads the picked files from the result itself.
package com.kbeanie.multipicker.api;

import android.app.Activity;

import com.kbeanie.multipicker.api.callbacks.FilePickerCallback;

public class FilePicker {

    private final Activity activity;
    private FilePickerCallback callback;
    private boolean multiple;

    public FilePicker(Activity activity) {
        this.activity = activity;
    }

    public void setFilePickerCallback(FilePickerCallback callback) {
        this.callback = callback;
    }

    /** Accepted and not kept: copies always go to the app's cache dir. */
    public void setCacheLocation(int cacheLocation) {
    }

    /** Lets the system picker return several files. */
    public void allowMultiple() {
        multiple = true;
    }

    /**
     * Starts ACTION_GET_CONTENT for any openable file, of any MIME type, on the activity, with
     * request code Picker.PICK_FILE; if no app can pick, the callback's onError is called.
     */
    public void pickFile() {
        String error = PickedContent.start(activity, "*/*", multiple, Picker.PICK_FILE);
        if (error != null && callback != null) {
            callback.onError(error);
        }
    }
}
