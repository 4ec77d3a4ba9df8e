// Stand-in: not part of Firebase. The local copy of the project's cloud data that the Firestore and
// Realtime Database replacements in stubs/ read: a JSON file named by the system property
// "syvitra.data", shaped {"firestore": {collection: {documentId: {field: value}}}, "database": {tree}}.
package com.google.firebase;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class LocalCloudData {
    /** The whole file, read anew on each call; throws when no file is named or it can't be read. */
    public static JSONObject root() throws IOException, JSONException {
        String path = System.getProperty("syvitra.data");
        if (path == null) {
            throw new IOException("no cloud data file: set -Dsyvitra.data=<file.json>");
        }
        return new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
    }
}
