/*
 * Shows the order screen: the layout is inflated through data binding with an OrderMp that
 * receives the list views and context, and a HeadMp header; reload calls loadFirst on that same
 * OrderMp.
 */
package com.velrafen.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrafen.R;
import com.velrafen.databinding.FragmentOrderBinding;
import com.velrafen.model.HeadMp;
import com.velrafen.model.OrderMp;

public class OrderFragment extends BaseFragment {

    private FragmentOrderBinding binding;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding  = DataBindingUtil.inflate(inflater, R.layout.fragment_order,container,false);
        binding.setOrder(new OrderMp(this,binding.xrvOrderList,binding.rvOrder,getContext()));
        binding.setHead(new HeadMp(false,"订单"));
        return binding.getRoot();
    }

    /**
     * Does nothing until onCreateView has set the binding and its order model, so a call made
     * before the view exists is ignored.
     */
    public void reload() {
        if(binding != null) {
            if(binding.getOrder() != null) {
                binding.getOrder().loadFirst();
            }
        }
    }
}
