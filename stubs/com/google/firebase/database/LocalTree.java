package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database): the one
 * in-memory tree of this process, shared by the app and the stub server (other threads), with
 * the listeners registered on it.
 * <p>
 * Nodes are stored as maps (TreeMap in Firebase key order) and leaves (String, Long, Double,
 * Boolean); lists are stored as maps keyed "0", "1"…, POJOs are turned into maps with Gson, and
 * null or empty values delete the node (empty parents go too), as Firebase does. Every access
 * holds the tree's lock; listeners are called on the main looper, in the order of the writes.
 */
final class LocalTree {

    static final LocalTree INSTANCE = new LocalTree();

    /** Firebase key order: keys that are 32-bit integers first, by value, then the others. */
    private static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asIndex(a), ib = asIndex(b);
        if (ia != null && ib != null) return ia.compareTo(ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private static final Gson GSON = new Gson();

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private LocalTree() {
    }

    // ---- writes and listeners ------------------------------------------------------------

    void write(List<String> path, Object value, Runnable onDone) {
        synchronized (this) {
            root = with(root, path, 0, plain(value));
            for (Registration r : registrations)
                if (isPrefix(r.path, path) || isPrefix(path, r.path)) deliver(r);
            // The completion runs at once, after the listeners' posts; Firebase waits for the
            // server to confirm the write.
            if (onDone != null) post(onDone);
        }
    }

    DataSnapshot read(List<String> path) {
        synchronized (this) {
            return new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), copy(get(path)));
        }
    }

    void add(Registration r) {
        synchronized (this) {
            registrations.add(r);
            deliver(r);
        }
    }

    void remove(List<String> path, Object listener) {
        synchronized (this) {
            for (int i = registrations.size() - 1; i >= 0; i--) {
                Registration r = registrations.get(i);
                if (r.listener() == listener && r.path.equals(path)) {
                    r.active = false;
                    registrations.remove(i);
                }
            }
        }
    }

    /** Posts what changed for this registration since it last heard; runs under the lock. */
    private void deliver(Registration r) {
        Object node = copy(get(r.path));
        String key = r.path.isEmpty() ? null : r.path.get(r.path.size() - 1);
        if (r.valueListener != null) {
            if (r.delivered && equal(r.last, node)) return;
            r.delivered = true;
            r.last = node;
            DataSnapshot snapshot = new DataSnapshot(key, node);
            post(() -> {
                if (r.active) r.valueListener.onDataChange(snapshot);
            });
            return;
        }
        TreeMap<String, Object> now = newMap();
        if (node instanceof Map) now.putAll(asMap(node));
        for (Map.Entry<String, Object> old : r.lastChildren.entrySet()) {
            if (!now.containsKey(old.getKey())) {
                DataSnapshot snapshot = new DataSnapshot(old.getKey(), old.getValue());
                post(() -> {
                    if (r.active) r.childListener.onChildRemoved(snapshot);
                });
            }
        }
        String previous = null;
        for (Map.Entry<String, Object> child : now.entrySet()) {
            boolean added = !r.lastChildren.containsKey(child.getKey());
            boolean changed = !added && !equal(r.lastChildren.get(child.getKey()), child.getValue());
            if (added || changed) {
                DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
                String previousKey = previous;
                post(() -> {
                    if (!r.active) return;
                    if (added) r.childListener.onChildAdded(snapshot, previousKey);
                    else r.childListener.onChildChanged(snapshot, previousKey);
                });
            }
            previous = child.getKey();
        }
        r.lastChildren = now;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** One listener at one path, with what it was last told. */
    static final class Registration {
        final List<String> path;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        volatile boolean active = true;
        boolean delivered;
        Object last;
        TreeMap<String, Object> lastChildren = newMap();

        Registration(List<String> path, ValueEventListener valueListener, ChildEventListener childListener) {
            this.path = path;
            this.valueListener = valueListener;
            this.childListener = childListener;
        }

        Object listener() {
            return valueListener != null ? valueListener : childListener;
        }
    }

    // ---- the tree ------------------------------------------------------------------------

    private Object get(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = asMap(node).get(key);
        }
        return node;
    }

    /** Puts value at path below node (in place) and returns the new node, null when empty. */
    private static Object with(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        TreeMap<String, Object> map = node instanceof Map ? asMap(node) : newMap();
        Object child = with(map.get(path.get(i)), path, i + 1, value);
        if (child == null) map.remove(path.get(i));
        else map.put(path.get(i), child);
        return map.isEmpty() ? null : map;
    }

    private static boolean isPrefix(List<String> prefix, List<String> path) {
        return prefix.size() <= path.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    // ---- conversions ---------------------------------------------------------------------

    /** The stored form of a written value. */
    @SuppressWarnings("unchecked")
    static Object plain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Number) return number((Number) value);
        if (value instanceof Map) {
            TreeMap<String, Object> map = newMap();
            for (Map.Entry<Object, Object> e : ((Map<Object, Object>) value).entrySet()) {
                Object child = plain(e.getValue());
                // Non-String keys are turned into strings here, whereas Firebase throws
                // DatabaseException for them.
                if (child != null) map.put(String.valueOf(e.getKey()), child);
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof List) {
            TreeMap<String, Object> map = newMap();
            List<Object> list = (List<Object>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = plain(list.get(i));
                if (child != null) map.put(String.valueOf(i), child);
            }
            return map.isEmpty() ? null : map;
        }
        // POJOs map by their fields through Gson; Firebase's own mapper uses public getters and
        // fields and honours @PropertyName and @Exclude.
        return fromJson(GSON.toJsonTree(value));
    }

    private static Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) return null;
        if (json.isJsonObject()) {
            TreeMap<String, Object> map = newMap();
            for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) {
                Object child = fromJson(e.getValue());
                if (child != null) map.put(e.getKey(), child);
            }
            return map.isEmpty() ? null : map;
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : (JsonArray) json) list.add(fromJson(e));
            return plain(list);
        }
        JsonPrimitive p = json.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            String s = p.getAsString();
            if (s.contains(".") || s.contains("e") || s.contains("E")) return number(Double.parseDouble(s));
            return Long.parseLong(s);
        }
        return p.getAsString();
    }

    /** Whole numbers come back as Long, others as Double, as Firebase returns them. */
    private static Number number(Number n) {
        if (n instanceof Double || n instanceof Float) {
            double d = n.doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 9.0E15) return (long) d;
            return d;
        }
        return n.longValue();
    }

    /** A deep copy of a stored node, so a snapshot keeps the value it was made with. */
    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        TreeMap<String, Object> map = newMap();
        for (Map.Entry<String, Object> e : asMap(node).entrySet()) map.put(e.getKey(), copy(e.getValue()));
        return map;
    }

    /**
     * The value the app sees: maps become HashMaps, and maps whose keys are all indexes (the
     * largest below twice their count) become Lists with nulls in the gaps, as in Firebase.
     */
    static Object toPublic(Object node) {
        if (!(node instanceof Map)) return node;
        TreeMap<String, Object> map = asMap(node);
        boolean array = true;
        int max = -1;
        for (String key : map.keySet()) {
            Integer index = asIndex(key);
            if (index == null || index < 0) {
                array = false;
                break;
            }
            max = Math.max(max, index);
        }
        if (array && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(toPublic(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) out.put(e.getKey(), toPublic(e.getValue()));
        return out;
    }

    static <T> T toClass(Object node, Class<T> type) {
        Object value = toPublic(node);
        if (value == null) return null;
        // Gson fills fields directly, whereas Firebase needs a no-argument constructor and uses
        // setters or public fields.
        return GSON.fromJson(GSON.toJsonTree(value), type);
    }

    @SuppressWarnings("unchecked")
    private static TreeMap<String, Object> asMap(Object node) {
        return (TreeMap<String, Object>) node;
    }

    private static TreeMap<String, Object> newMap() {
        return new TreeMap<>(KEY_ORDER);
    }

    private static Integer asIndex(String key) {
        if (key.length() > 11 || !key.matches("0|-?[1-9][0-9]*")) return null;
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
