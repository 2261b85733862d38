/*
 * Fetches the home menu list and lays it out as swipeable pages of up to ten entries each. The
 * constructor sends the request, and on success showMenu splits the list into slices. Each slice
 * goes into an inflated vp_item_menu bound to a VpItemMp. ViewPagerUtil then wires the pages into
 * vpMenu, with the llMenuPoint container passed along.
 */
package com.velrafen.model.home.home;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.privera.android.common.utils.http.HttpMethod;
import com.velrafen.HttpServices.home.HomeService;
import com.velrafen.R;
import com.velrafen.Utils.ViewPagerUtil;
import com.velrafen.databinding.ItemHomeMenuBinding;
import com.velrafen.databinding.VpItemMenuBinding;
import com.velrafen.entity.MyApiResult;
import com.velrafen.entity.NoLoginApiResult;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ItemHomeMenuMp extends BaseObservable {

    private ItemHomeMenuBinding binding;

    private Context context;

    public ItemHomeMenuMp() {
    }

    public ItemHomeMenuMp(ItemHomeMenuBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        getMenu();
    }

    private void getMenu() {
        Observable<MyApiResult<List<MenuApi>>> observable = HttpMethod.getHttp().create(HomeService.class).getHomeMenuList();
        HttpMethod.INSTANCE.apiResult(observable, null, new NoLoginApiResult<List<MenuApi>>() {
            @Override
            public void success(List<MenuApi> result) {
                showMenu(result);
            }
        });
    }

    private void showMenu(List<MenuApi> result) {
        List<View> views = new ArrayList<>();
        // The page count is the size divided by ten, rounded up: 23 entries give 3 pages and 20
        // give 2. An empty list gives 0 pages, so an empty view list is handed to the pager.
        int page = result.size()%10==0 ? result.size()/10 : result.size()/10+1;
        for ( int i = 0 ; i < page ; i++){
            List<MenuApi> menuApis = new ArrayList<>();
            // A page is full when its last index fits. With 23 entries, pages 0 and 1 (ending at
            // 10 and 20) take ten each, while page 2 (30 > 23) takes 23 % 10 = 3 entries, indices
            // 20 to 22.
            if ((i*10+10)<=result.size()){
                for (int j = 0 ; j < 10; j++){
                    menuApis.add(result.get(i*10+j));
                }
            }else {
                for (int j = 0 ; j < result.size()%10; j++){
                    menuApis.add(result.get(i*10+j));
                }
            }
            // The context passed to the constructor is needed here for inflating, and a null
            // parent keeps each page unattached until the pager adds it.
            VpItemMenuBinding menuBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.vp_item_menu,null,false);
            VpItemMp mp = new VpItemMp();
            mp.setMenuApiList(menuApis);
            menuBinding.setItem(mp);
            views.add(menuBinding.getRoot());
        }
        ViewPagerUtil.initViewPager(binding.vpMenu,views,context,binding.llMenuPoint);
    }
}
