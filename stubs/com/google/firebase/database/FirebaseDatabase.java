package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database): the
 * database of this process, an in-memory tree (no server, no persistence) that the app and the
 * stub server read and write through {@link DatabaseReference}s.
 * {@code getInstance().getReference().removeValue()} wipes the whole tree.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    /** The root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<>());
    }

    /** The node at a slash-separated path, such as "assigntrip/12". */
    public DatabaseReference getReference(String path) {
        // Keys holding . # $ [ or ] pass here, whereas Firebase throws DatabaseException for them.
        return getReference().child(path);
    }

    static List<String> split(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : Arrays.asList(path.split("/"))) if (!key.isEmpty()) keys.add(key);
        return keys;
    }
}
