// Stand-in for kbeanie's multipicker 1.6 (no registry serves it): the request codes the pickers start the system picker with.
package com.kbeanie.multipicker.api;

public final class Picker {

    /** Request code of ImagePicker.pickImage. */
    public static final int PICK_IMAGE_DEVICE = 3111;

    /** Request code of FilePicker.pickFile. */
    public static final int PICK_FILE = 7555;

    private Picker() {
    }
}
