package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Firebase Realtime Database's DatabaseReference: a path in the in-memory tree
 * of {@link FirebaseDatabase}. Writes apply at once (from any thread); listeners are called on
 * the main looper with the value when they are added and after every change at or below their
 * path, and completion listeners after the write. setValue and removeValue return nothing (the
 * real ones return a Task, which the app does not use).
 */
public class DatabaseReference {

    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = Collections.unmodifiableList(path);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(FirebaseDatabase.split(pathString));
        return new DatabaseReference(childPath);
    }

    public DatabaseReference getRef() {
        return this;
    }

    /**
     * Writes a Map, List, String, number, Boolean or POJO (mapped with Gson) here, replacing
     * what was there; null deletes the node.
     */
    public void setValue(Object value) {
        LocalTree.INSTANCE.write(path, value, null);
    }

    /** As {@link #setValue(Object)}; the priority is not kept. */
    public void setValue(Object value, Object priority, CompletionListener listener) {
        LocalTree.INSTANCE.write(path, value, listener == null ? null : () -> listener.onComplete(null, this));
    }

    public void removeValue() {
        LocalTree.INSTANCE.write(path, null, null);
    }

    /**
     * Not in the real API: the node's value now, read at once on any thread, for the stub server,
     * which reads this database as the backend does.
     */
    public DataSnapshot readNow() {
        return LocalTree.INSTANCE.read(path);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        LocalTree.INSTANCE.add(new LocalTree.Registration(path, listener, null));
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        LocalTree.INSTANCE.add(new LocalTree.Registration(path, null, listener));
        return listener;
    }

    /** Stops the listener at this path; a call already posted for it is not delivered. */
    public void removeEventListener(ValueEventListener listener) {
        LocalTree.INSTANCE.remove(path, listener);
    }

    @Override
    public String toString() {
        // This gives only the path from the root. The real toString gives the reference's full
        // URL.
        return "/" + String.join("/", path);
    }

    /** Called on the main looper when a write is done; the error is always null here. */
    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }
}
