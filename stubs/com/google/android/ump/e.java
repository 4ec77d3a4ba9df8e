// Stand-in for the consent SDK (UMP): the error a failed consent step reports.
package com.google.android.ump;

public final class e {
    public static final int INTERNAL_ERROR = 1;

    private final int errorCode;
    private final String message;

    public e(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
