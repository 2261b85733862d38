/*
 * Bindable holder for a list of menu entries and the item layout id used to render them; both
 * setters notify bound views of the change.
 */
package com.velrafen.model.home.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.velrafen.R;

import java.util.List;

public class VpItemMp extends BaseObservable {

    @Bindable
    private List<MenuApi> menuApiList;

    @Bindable
    private int view = R.layout.item_menu_item;

    public List<MenuApi> getMenuApiList() {
        return menuApiList;
    }

    public void setMenuApiList(List<MenuApi> menuApiList) {
        this.menuApiList = menuApiList;
        notifyPropertyChanged(34);
    }

    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
        notifyPropertyChanged(71);
    }
}
