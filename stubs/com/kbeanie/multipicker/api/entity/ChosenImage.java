// Stand-in for kbeanie's multipicker 1.6 (no registry serves it): a picked image, by the path of its local file.
package com.kbeanie.multipicker.api.entity;

public class ChosenImage extends ChosenFile {

    public ChosenImage(String originalPath) {
        super(originalPath);
    }
}
