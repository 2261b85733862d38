/*
 * Bindable holder for a nickname input; clear resets it to an empty string through the setter so
 * bound views update.
 */
package com.velrafen.model.home.my;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

public class InfoInputMp extends BaseObservable {
    @Bindable
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(40);
    }

    public void clear(View view) {
        this.setNickName("");
    }
}
