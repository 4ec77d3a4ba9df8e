// Stand-in for Google Mobile Ads: the error a failed load reports; here always "no fill".
package com.google.android.gms.ads;

public final class LoadAdError {
    /** The real SDK's code for a request that found no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }
}
