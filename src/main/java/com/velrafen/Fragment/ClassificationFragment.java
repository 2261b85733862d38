/*
 * Builds a category page whose layout is driven by an AllCategoriesModel through data binding, and
 * reacts to a ClassTypeEvent by marking the chosen first-level category and showing its
 * second-level items.
 */
package com.velrafen.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrafen.R;
import com.velrafen.databinding.FragmentAllCategoriesBinding;
import com.velrafen.entity.Event.ClassTypeEvent;
import com.velrafen.entity.HomeAllType;
import com.velrafen.model.home.classpg.AllCategoriesModel;
import com.velrafen.model.home.classpg.GoodType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ClassificationFragment extends BaseFragment {

    private FragmentAllCategoriesBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_categories,container,false);
        // The model gets this fragment and the xrvGoodList view, then empty lists and the item
        // layouts for names and goods, before being stored as the binding's categories variable,
        // which event reads back later.
        AllCategoriesModel allCategoriesModel = new AllCategoriesModel(this,binding.xrvGoodList);
        allCategoriesModel.setNameView(R.layout.item_categories_name);
        allCategoriesModel.setGoodData(new ArrayList<>());
        allCategoriesModel.setGoodView(R.layout.item_good_list);
        allCategoriesModel.setGoodCategoriesItemList(new ArrayList<>());
        binding.setCategories(allCategoriesModel);
        return binding.getRoot();
    }

    @Subscribe
    public void event(ClassTypeEvent typeEvent){
        // Only the GoodType whose id equals the event id ends up chosen, and every other entry is
        // unmarked; the same list is then handed back to setGoodData.
        AllCategoriesModel model = binding.getCategories();
        List<GoodType> goodData = model.getGoodData();
        for (GoodType gd : goodData) {
            if(gd.getId().equals(typeEvent.getId())){
                gd.setChoose(true);
            }else{
                gd.setChoose(false);
            }
        }
        model.setGoodData(goodData);
        List<HomeAllType> homeAllTypeList = model.getHomeAllTypeList();
        for (HomeAllType allType : homeAllTypeList) {
            // The numeric id is turned into a string before comparing, so an id of 7 becomes "7"
            // and matches an event id of "7"; if several entries match, the last one's type_two
            // list is the one kept.
            if((allType.getId()+"").equals(typeEvent.getId())){
                model.setGoodCategoriesItemList(allType.getType_two());
            }
        }
    }
}
