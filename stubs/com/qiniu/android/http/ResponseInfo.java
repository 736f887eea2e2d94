// Stand-in for qiniu-android-sdk 8 (com.qiniu.android), whose put(InputStream, ...) no registry
// here serves.
package com.qiniu.android.http;

/** How an upload ended: the server's HTTP status, or NETWORK_ERROR where none came. */
public final class ResponseInfo {
    public static final int NETWORK_ERROR = -1;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{statusCode: " + statusCode + ", error: " + error + "}";
    }
}
