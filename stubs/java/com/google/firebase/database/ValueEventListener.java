// Stand-in for the Firebase Realtime Database (not served here): an in-process tree store; see README.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
