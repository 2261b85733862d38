/*
 * Builds the shop home screen: it inflates a data-bound layout, wires the consult button to open a
 * web page through the router, and hands the two list views to a ShopHomeModel, which the layout
 * binds as its home variable. The view is returned from the binding root, so the binding field is
 * set before anything reads it.
 */
package com.velrafen.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.privera.android.common.utils.http.HttpMethod;
import com.velrafen.R;
import com.velrafen.databinding.FragmentShopHomeBinding;
import com.velrafen.model.home.home.ShopHomeModel;

public class ShopHomeFragment extends BaseFragment {
    private FragmentShopHomeBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_home, container, false);
        binding.fabConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRoute route=(ActivityRoute) Router.getRoute("activity://WebActivity");
                route.withParams("url","http://www.shop.example/wx/goods-shop/shopping-cart.html");
                route.withParams("title", "");
                // The token is read from HttpMethod.urlParams on each click, so a token stored
                // after the view was built is still sent.
                route.withParams("token", HttpMethod.urlParams.get("token"));
                route.open();
            }
        });
        binding.setHome(new ShopHomeModel(this,binding.xrvHomeVp,binding.rvHome,getContext()));

        return binding.getRoot();
    }

}
