// Stand-in for a Realtime Database node (working replacement): a leaf value (String, Long, Double,
// Boolean) or children sorted by key, built from JSON. Nulls and empty objects are not stored, as in
// the database; a JSON array is a node keyed "0", "1", ...
package com.google.firebase.database.snapshot;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Node {
    public static final Node EMPTY = new Node(null, Collections.emptySortedMap());

    private final Object leaf;
    private final Map<String, Node> children;

    private Node(Object leaf, Map<String, Node> children) {
        this.leaf = leaf;
        this.children = children;
    }

    public static Node fromJson(Object json) {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            TreeMap<String, Node> children = new TreeMap<>(ChildKey.ORDER);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                put(children, key, fromJson(object.opt(key)));
            }
            return children.isEmpty() ? EMPTY : new Node(null, children);
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            TreeMap<String, Node> children = new TreeMap<>(ChildKey.ORDER);
            for (int index = 0; index < array.length(); index++) {
                put(children, String.valueOf(index), fromJson(array.opt(index)));
            }
            return children.isEmpty() ? EMPTY : new Node(null, children);
        }
        if (json instanceof Integer || json instanceof Long) {
            return new Node(((Number) json).longValue(), Collections.emptySortedMap());
        }
        if (json instanceof Number) {
            return new Node(((Number) json).doubleValue(), Collections.emptySortedMap());
        }
        if (json instanceof String || json instanceof Boolean) {
            return new Node(json, Collections.emptySortedMap());
        }
        return EMPTY;
    }

    private static void put(Map<String, Node> children, String key, Node child) {
        if (child != EMPTY) {
            children.put(key, child);
        }
    }

    /** The child under key, or the empty node. */
    public Node child(String key) {
        Node child = children.get(key);
        return child == null ? EMPTY : child;
    }

    /** The number of children. */
    public int L() {
        return children.size();
    }

    List<m> children() {
        List<m> list = new ArrayList<>();
        for (Map.Entry<String, Node> entry : children.entrySet()) {
            list.add(new m(entry.getKey(), entry.getValue()));
        }
        return list;
    }

    /**
     * The plain value: the leaf, null when empty, else a Map of the children's values, or a List when
     * every key is an integer from 0 and at least half the slots up to the largest are filled.
     */
    public Object getValue() {
        if (children.isEmpty()) {
            return leaf;
        }
        int max = -1;
        boolean array = true;
        for (String key : children.keySet()) {
            Integer index = ChildKey.asInt(key);
            if (index == null || index < 0) {
                array = false;
                break;
            }
            max = Math.max(max, index);
        }
        if (array && max < 2 * children.size()) {
            List<Object> list = new ArrayList<>(Collections.nCopies(max + 1, null));
            for (Map.Entry<String, Node> entry : children.entrySet()) {
                list.set(ChildKey.asInt(entry.getKey()), entry.getValue().getValue());
            }
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Node> entry : children.entrySet()) {
            map.put(entry.getKey(), entry.getValue().getValue());
        }
        return map;
    }
}
