package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database's ValueEventListener: told the value of its node
 * when added and after each change (on the main looper). onCancelled is never called here.
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
