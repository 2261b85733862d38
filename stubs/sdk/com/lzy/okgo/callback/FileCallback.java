// Stand-in of the OkGo library's download callback (com.lzy.okgo), which no registry serves: every
// method is called on the main thread by BaseRequest.execute.
package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public abstract class FileCallback {

    public void onBefore(BaseRequest request) {
    }

    /** progress runs from 0 to 1; networkSpeed is in bytes a second. */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    public abstract void onSuccess(File file, Call call, Response response);

    /** response is null when no answer came. */
    public void onError(Call call, Response response, Exception e) {
    }
}
