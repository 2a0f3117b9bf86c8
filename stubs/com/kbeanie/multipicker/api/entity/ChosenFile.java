// Stand-in for kbeanie's multipicker 1.6 (no registry serves it): a picked file, by the path of its copy in the app's cache dir.
package com.kbeanie.multipicker.api.entity;

public class ChosenFile {

    private final String originalPath;

    public ChosenFile(String originalPath) {
        this.originalPath = originalPath;
    }

    /** The absolute path of the local file: the copy in the cache dir, or the camera's photo. */
    public String getOriginalPath() {
        return originalPath;
    }
}
