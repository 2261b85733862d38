// Stand-in of the OkGo library's request (com.lzy.okgo), which no registry serves: a GET that saves
// the answer's body as a file in the public Downloads folder (named after the URL's last path
// segment) and reports to a FileCallback on the main thread.
package com.lzy.okgo.request;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BaseRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String url;
    private Object tag;

    public BaseRequest(String url) {
        this.url = url;
    }

    /**
     * The tag is only set on the okhttp Request. OkGo can cancel requests by tag through
     * OkGo.getInstance().cancelTag, but this stub has no way to cancel.
     */
    public BaseRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public void execute(final FileCallback callback) {
        callback.onBefore(this);
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            callback.onError(null, null, new IllegalArgumentException("bad url: " + url));
            return;
        }
        Call call = CLIENT.newCall(new Request.Builder().url(httpUrl).tag(tag).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(callback, call, null, e);
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    error(callback, call, response, new IOException("HTTP " + response.code()));
                    return;
                }
                try {
                    final File file = save(httpUrl, response, callback);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(file, call, response);
                        }
                    });
                } catch (IOException e) {
                    response.close();
                    error(callback, call, response, e);
                }
            }
        });
    }

    private File save(HttpUrl httpUrl, Response response, final FileCallback callback) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't create " + dir);
        }
        // The file always goes in Downloads and always takes its name from the URL's last path
        // segment. OkGo's FileCallback can be given its own folder and file name, but this stub's
        // FileCallback can't take them.
        String name = httpUrl.pathSegments().get(httpUrl.pathSize() - 1);
        File file = new File(dir, name.isEmpty() ? "download" : name);
        final long total = response.body().contentLength();
        long start = SystemClock.elapsedRealtime();
        long lastReport = 0;
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                long now = SystemClock.elapsedRealtime();
                if (now - lastReport >= 200) {
                    lastReport = now;
                    progress(callback, done, total, start, now);
                }
            }
        }
        progress(callback, done, total, start, SystemClock.elapsedRealtime());
        return file;
    }

    private void progress(final FileCallback callback, final long done, long total, long start, long now) {
        final long size = total > 0 ? total : done;
        final long speed = done * 1000 / Math.max(1, now - start);
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.downloadProgress(done, size, size == 0 ? 1f : (float) done / size, speed);
            }
        });
    }

    private void error(final FileCallback callback, final Call call, final Response response, final Exception e) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, response, e);
            }
        });
    }
}
