// Stand-in for the consent SDK (UMP): the error a failed consent step reports. No step fails here
// (see consent_sdk.r1), so none is ever made.
package com.google.android.ump;

public abstract class e {
    public abstract int getErrorCode();

    public abstract String getMessage();
}
