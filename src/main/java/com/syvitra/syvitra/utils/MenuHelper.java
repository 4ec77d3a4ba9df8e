/*
 * Keeps a final reference to the MainActivity passed in, for as long as the helper itself lives.
 */
package com.syvitra.syvitra.utils;

import com.syvitra.syvitra.activities.MainActivity;

/**
 * MainActivity keeps one of these; nothing in the app calls more than its constructor.
 */
public final class MenuHelper {

    public final MainActivity activity;

    public MenuHelper(MainActivity activity) {
        this.activity = activity;
    }
}
