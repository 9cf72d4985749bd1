/*
 * A RuntimeException that takes only a message string.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.common;

public class FastException extends RuntimeException{

    public FastException(String msg) {
        super(msg);
    }
}
