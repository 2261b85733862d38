/*
 * Single-method callback that receives an AMapLocationClient through success.
 */
package com.velrafen.Utils;

import com.amap.api.location.AMapLocationClient;

public interface LocationSuccessListener {
    void success(AMapLocationClient aMapLocationClient);
}
