// Stand-in for the esafirm ImagePicker library (not served here): opens the system image picker; see README.
package com.esafirm.imagepicker.model;

/**
 * A picked image: the file path of the picked picture.
 */
public class Image {

    private final String path;

    public Image(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
