/*
 * Model for the home pop-up ad, extending BasePopupModel so that handlers can reach the pop-up
 * through getPopupWindow. It holds the ad's id, title, image and link, where fastjson reads the
 * image from the JSON key "img". It handles closing and opening the link, and saves a per-ad
 * "hide"/"show" choice when the checkbox changes.
 */
package com.velrafen.model.home.home;

import android.databinding.Bindable;
import android.view.View;
import android.widget.CompoundButton;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.alibaba.fastjson.annotation.JSONField;
import com.privera.android.common.utils.http.HttpMethod;
import com.privera.android.common.utils.popupwindow.BasePopupModel;
import com.velrafen.BR;
import com.velrafen.Utils.SnappyDBUtil;
import com.velrafen.activity.AMapRoute.ToastUtil;

/**
 * 首页弹窗展示
 */
public class PopupWindowAdvMp extends BasePopupModel {

    /**
     * id forms the storage key in checkChange, so it should be set before the checkbox is used.
     */
    private String id;

    @Bindable
    private boolean check;

    private String title;

    @Bindable
    @JSONField(name = "img")
    private String image;

    @Bindable
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR.check);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(BR.image);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);
    }

    public void close(View view){
        getPopupWindow().dismiss();
    }
    /**
     * The pop-up is dismissed after the branch in every case, including when the empty-URL toast
     * is shown.
     */
    public void goHtml(View view) {
        if (url!=null&&!"".equals(url)) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                ActivityRoute route = (ActivityRoute) Router.getRoute("activity://WebActivity");
                route.withParams("url", url);
                route.withParams("title","");
                route.withParams("token", HttpMethod.urlParams.get("token")).open();
            } else {
                Router.open(url);
            }
        }else{
            ToastUtil.show(view.getContext(),"正在开发中...");
        }
        getPopupWindow().dismiss();

    }

    /**
     * setCheck runs before isCheck, so the test reads the value just set. For id "7", checking
     * writes "popup_7" = "hide" and unchecking writes "show". A null id gives the key
     * "popup_null".
     */
    public void checkChange(CompoundButton compoundButton , boolean isCheck){
        // The store is opened with the checkbox's context each time the state changes.
        SnappyDBUtil snappyDBUtil = new SnappyDBUtil(compoundButton.getContext());
        setCheck(isCheck);
        if (isCheck()){
            snappyDBUtil.putString("popup_"+id,"hide");
        }else {
            snappyDBUtil.putString("popup_"+id,"show");
        }
    }
}
