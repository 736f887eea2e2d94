// Stand-in for qiniu-android-sdk 8 (com.qiniu.android), whose put(InputStream, ...) no registry
// here serves.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
