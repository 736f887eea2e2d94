// Stand-in for qiniu-android-sdk 8 (com.qiniu.android), whose put(InputStream, ...) no registry
// here serves.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    /** Called on the main thread; response is the server's JSON answer, or null. */
    void complete(String key, ResponseInfo info, JSONObject response);
}
