/*
 * App-wide switch; the activities load banner ads only while it is true.
 */
package com.syvitra.syvitra;

public final class AppFlags {
    public static final Boolean debugEnabled = false;
}
