/*
 * A bindable pair of image and url whose setters notify bound views. The JSON keys image and url
 * map onto the longer Java names seckillImage and seckillUrl.
 */
package com.velrafen.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.alibaba.fastjson.annotation.JSONField;

public class SecKillApi extends BaseObservable{

    @Bindable
    @JSONField(name = "image")
    private String seckillImage;
    @Bindable
    @JSONField(name ="url")
    private String seckillUrl;

    public String getSeckillImage() {
        return seckillImage;
    }

    public void setSeckillImage(String seckillImage) {
        // Stores the value before notifying, so bound views that read on notification get the new
        // image.
        this.seckillImage = seckillImage;
        notifyPropertyChanged(56);
    }

    public String getSeckillUrl() {
        return seckillUrl;
    }

    public void setSeckillUrl(String seckillUrl) {
        // Same order as the image setter: store first, then notify.
        this.seckillUrl = seckillUrl;
        notifyPropertyChanged(57);
    }

}
