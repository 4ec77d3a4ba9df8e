// Stand-in for the Android data transport runtime: a transport context (named by CallbackDispatcher).
package com.google.android.datatransport.runtime;

public abstract class s {
}
