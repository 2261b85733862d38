package com.velrafen.model.home.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

/**
 * One floor of the home page's activity area: style "1" to "4" picks its layout, pic is its
 * title picture and imageUrl its pictures.
 */
public class ItemActivityModel extends BaseObservable {

    private String style;

    @Bindable
    private String pic;

    @Bindable
    private List<ItemActivityImage> imageUrl;

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public List<ItemActivityImage> getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(List<ItemActivityImage> imageUrl) {
        this.imageUrl = imageUrl;
    }
}
