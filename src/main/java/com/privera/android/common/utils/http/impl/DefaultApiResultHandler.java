/*
 * Turns an ApiResult into a value or an exception by its status code. 200 returns the payload, 300
 * throws ApiException with the server message, 301 throws NoLoginException, and any other code
 * returns null.
 */
package com.privera.android.common.utils.http.impl;

import com.privera.android.common.utils.http.ApiResultHandler;
import com.privera.android.common.utils.http.api.ApiException;
import com.privera.android.common.utils.http.api.ApiResult;
import com.privera.android.common.utils.http.api.NoLoginException;

public class DefaultApiResultHandler extends ApiResultHandler<ApiResult>{

    @Override
    protected <T> T handler(ApiResult data) {
        switch (data.getStatusCode()){
            case 200:
                // The cast is unchecked, so a payload of the wrong type only fails with
                // ClassCastException where the caller uses it as T.
                return (T) data.getData();
            case 300:
                throw new ApiException(data.getMessage());
            case 301:
                throw new NoLoginException("未登录");
        }
        return null;
    }

}
