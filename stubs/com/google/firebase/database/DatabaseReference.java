// Stand-in for the Realtime Database reference (working replacement): a path in the tree of the
// local cloud data file; a value listener gets the node at that path on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.LocalCloudData;
import com.google.firebase.database.snapshot.Node;
import com.google.firebase.database.snapshot.i;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DatabaseReference {
    private final String[] path;

    DatabaseReference(String[] path) {
        this.path = path;
    }

    /** The reference to a path below this one ("a/b/c"). */
    public DatabaseReference b(String childPath) {
        List<String> keys = new ArrayList<>(Arrays.asList(path));
        // Empty segments, as in "a//b" or a leading slash, are kept as keys here; Firebase's paths
        // skip them.
        keys.addAll(Arrays.asList(childPath.split("/")));
        return new DatabaseReference(keys.toArray(new String[0]));
    }

    /**
     * Reads the node at this path and hands its snapshot to the listener on the main thread; a path
     * that is not in the tree gives an empty snapshot, a data file that can't be read calls a().
     */
    public void a(n listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Node node;
            try {
                node = Node.fromJson(LocalCloudData.root().optJSONObject("database"));
            } catch (Exception e) {
                listener.a();
                return;
            }
            for (String key : path) {
                node = node.child(key);
            }
            listener.b(new a(this, i.f(node)));
        });
    }
}
