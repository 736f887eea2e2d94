// Stand-in for qiniu-android-sdk 8 (com.qiniu.android), whose put(InputStream, ...) no registry
// here serves. It sends the data as one multipart form (token, key, file) to the upload address,
// the stand-in server's "upload" (localserver.LocalServer.url(), a setting).
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import java.io.IOException;
import java.io.InputStream;

import localserver.LocalServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

import org.json.JSONObject;

public final class UploadManager {
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Uploads on a background thread: reports progress, stops when options' signal says cancelled,
     * and hands the outcome to complete on the main thread. resourceId and size are not needed
     * here: the stream is read to its end.
     */
    public void put(InputStream stream, String resourceId, long size, String fileName, String key,
            String token, UpCompletionHandler complete, UploadOptions options) {
        new Thread(() -> {
            ResponseInfo info;
            JSONObject response = null;
            try (InputStream in = stream) {
                MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("token", token)
                        .addFormDataPart("key", key)
                        .addFormDataPart("file", fileName, new FileBody(key, in.readAllBytes(), options));
                Request request = new Request.Builder().url(LocalServer.url() + "upload").post(form.build()).build();
                try (Response reply = client.newCall(request).execute()) {
                    String text = reply.body().string();
                    info = new ResponseInfo(reply.code(), reply.isSuccessful() ? null : text);
                    response = reply.isSuccessful() ? new JSONObject(text) : null;
                }
            } catch (Exception e) {
                info = new ResponseInfo(ResponseInfo.NETWORK_ERROR, e.toString());
            }
            ResponseInfo result = info;
            JSONObject answer = response;
            main.post(() -> complete.complete(key, result, answer));
        }).start();
    }

    /** The file's bytes, written in chunks that report progress and check for cancellation. */
    private final class FileBody extends RequestBody {
        private final String key;
        private final byte[] data;
        private final UploadOptions options;

        FileBody(String key, byte[] data, UploadOptions options) {
            this.key = key;
            this.data = data;
            this.options = options;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("application/octet-stream");
        }

        @Override
        public long contentLength() {
            return data.length;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            for (int sent = 0; sent < data.length; ) {
                if (options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
                    throw new IOException("cancelled by the user");
                }
                int chunk = Math.min(8192, data.length - sent);
                sink.write(data, sent, chunk);
                sent += chunk;
                double percent = (double) sent / data.length;
                if (options.progressHandler != null) {
                    main.post(() -> options.progressHandler.progress(key, percent));
                }
            }
        }
    }
}
