package com.velrafen.entity;

import java.io.Serializable;

/**
 * One gallery picture, and where its thumbnail sits on screen (for the preview's zoom).
 */
public class HotelGridViewInfor implements Serializable {

    public int imageViewX;
    public int imageViewY;
    public int imageViewWidth;
    public int imageViewHeight;
    private String imgUrl;
    private String tagName;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
