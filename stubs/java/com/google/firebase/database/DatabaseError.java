// Stand-in for the Firebase Realtime Database (not served here): an in-process tree store; see README.
package com.google.firebase.database;

/**
 * Why a read was cancelled. The in-process store never cancels a read, so none is made.
 */
public class DatabaseError {

    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
