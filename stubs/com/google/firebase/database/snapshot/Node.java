// Stand-in for a Realtime Database node (working replacement): a leaf value or children in plain key
// order, built from JSON; a JSON array gives its children keyed by index ("0", "1", ...).
package com.google.firebase.database.snapshot;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Node {
    private final Object leaf;
    /**
     * Keys sort as plain strings here, so "10" comes before "2"; the library orders integer-like
     * keys numerically.
     */
    private final Map<String, Node> children = new TreeMap<>();

    private Node(Object leaf) {
        this.leaf = leaf;
    }

    public static Node fromJson(Object json) {
        Node node = new Node(json instanceof JSONObject || json instanceof JSONArray ? null : json);
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                node.children.put(key, fromJson(object.opt(key)));
            }
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            for (int index = 0; index < array.length(); index++) {
                node.children.put(String.valueOf(index), fromJson(array.opt(index)));
            }
        }
        return node;
    }

    /** The child under key, or an empty node. */
    public Node child(String key) {
        return children.getOrDefault(key, new Node(null));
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

    /** The plain value: the leaf when there are no children, else a Map of the children's values. */
    public Object getValue() {
        // Children keyed 0, 1, ... still come back as a Map here, where the library gives a List
        // for such array-like keys.
        if (children.isEmpty()) {
            return leaf;
        }
        Map<String, Object> map = new TreeMap<>();
        for (Map.Entry<String, Node> entry : children.entrySet()) {
            map.put(entry.getKey(), entry.getValue().getValue());
        }
        return map;
    }
}
