// Stand-in for the esafirm ImagePicker library (not served here): opens the system image picker; see README.
package com.esafirm.imagepicker.features;

/**
 * Which pick ends the picker. The system picker returns after one pick whatever the mode.
 */
public enum ReturnMode {
    NONE, ALL, CAMERA_ONLY, GALLERY_ONLY
}
