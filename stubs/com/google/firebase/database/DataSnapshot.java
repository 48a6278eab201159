package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database's DataSnapshot: the value of one node of the
 * in-memory tree at the time of a change.
 */
public class DataSnapshot {

    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    /** The last key of the path, null for the root. */
    public String getKey() {
        return key;
    }

    /** The plain value: a Map, List, String, Long, Double or Boolean; null when absent. */
    public Object getValue() {
        return LocalTree.toPublic(node);
    }

    /** The value mapped onto the class with Gson; null when absent. */
    public <T> T getValue(Class<T> valueType) {
        return LocalTree.toClass(node, valueType);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + getValue() + " }";
    }
}
