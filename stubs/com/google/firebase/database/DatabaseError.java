package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database's DatabaseError. The in-memory tree has no
 * permissions and no network, so nothing fails and no DatabaseError is ever made.
 */
public class DatabaseError {

    private DatabaseError() {
    }
}
