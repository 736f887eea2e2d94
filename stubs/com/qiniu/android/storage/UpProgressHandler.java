// Stand-in for qiniu-android-sdk 8 (com.qiniu.android), whose put(InputStream, ...) no registry
// here serves.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    /** percent: the share of the data sent so far, from 0 to 1. */
    void progress(String key, double percent);
}
