// Stand-in of the OkGo library (com.lzy.okgo), which no registry serves: a small working file
// downloader on okhttp3, with only the calls the app makes.
package com.lzy.okgo;

import com.lzy.okgo.request.BaseRequest;

public class OkGo {

    public static BaseRequest get(String url) {
        return new BaseRequest(url);
    }
}
