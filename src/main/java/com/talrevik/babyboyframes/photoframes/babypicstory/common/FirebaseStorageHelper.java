/*
 * Declares a class with no fields or methods.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.common;

public class FirebaseStorageHelper {
}
