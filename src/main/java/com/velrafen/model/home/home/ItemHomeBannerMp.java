/*
 * Loads the home banner ad and fills the banner carousel in the bound layout. The constructor
 * fires the HomeService request, and the success callback passes the HomeAd to showView. showView
 * turns each ad into a HeadImageVo and then restarts the carousel.
 */
package com.velrafen.model.home.home;

import android.databinding.BaseObservable;

import com.privera.android.common.utils.http.HttpMethod;
import com.velrafen.HttpServices.home.HomeService;
import com.velrafen.databinding.ItemHomeBannerBinding;
import com.velrafen.entity.MyApiResult;
import com.velrafen.entity.NoLoginApiResult;
import com.velrafen.entity.home.AdInfo;
import com.velrafen.entity.home.HomeAd;
import com.velrafen.manager.BannerViewHolder;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ItemHomeBannerMp extends BaseObservable {

    private ItemHomeBannerBinding binding;

    public ItemHomeBannerMp() {
    }

    public ItemHomeBannerMp(ItemHomeBannerBinding binding) {
        this.binding = binding;
        getBanner();
    }

    private void getBanner() {
        // The call passes 30 to getHomeBannerAd, and the result comes back asynchronously through
        // HttpMethod.apiResult.
        Observable<MyApiResult<HomeAd>> observable = HttpMethod.getHttp().create(HomeService.class).getHomeBannerAd(30);
        HttpMethod.INSTANCE.apiResult(observable, null, new NoLoginApiResult<HomeAd>() {
            @Override
            public void success(HomeAd result) {
                showView(result);
            }
        });
    }

    private void showView(HomeAd result) {
        List<HeadImageVo> headImageVoList = new ArrayList<>();
        // Each AdInfo maps to one page in the same order, built from its src as the image and its
        // url as the link, so three ads give three pages.
        for (AdInfo url : result.getValues()) {
            headImageVoList.add(new HeadImageVo(url.getSrc(), url.getUrl()));
        }
        // Pages are set before the carousel starts, and BannerViewHolder renders each HeadImageVo.
        binding.banner.setPages(headImageVoList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        // pause is called before start, so the carousel goes through the same stop-then-start
        // sequence each time showView runs.
        if (binding.banner!=null) {
            binding.banner.pause();
        }
        binding.banner.start();
    }
}
