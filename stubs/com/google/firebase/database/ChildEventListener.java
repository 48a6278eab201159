package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database's ChildEventListener: told of each child of its
 * node added (all existing ones when the listener is added), changed or removed, on the main
 * looper, with the key of the child before it. onChildMoved and onCancelled are never called
 * here (no priorities, no failures).
 */
public interface ChildEventListener {

    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
