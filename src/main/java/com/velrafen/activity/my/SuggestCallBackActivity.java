/*
 * Collects a feedback text and a set of photos and submits them through the bound FeedBackMp when
 * the header's right action is tapped. onCreate must create the binding and set the model before
 * the listeners, because every listener reads the model through binding.getVo(). The photo grid
 * drives picking: an add tap opens the picker route with the number of free slots, and both picker
 * results and deletions copy the grid's full list back into the model. This keeps the model's file
 * list the same as what the grid shows.
 */
package com.velrafen.activity.my;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.velrafen.R;
import com.velrafen.activity.BaseActivity;
import com.velrafen.databinding.MySuggestCallBackActivityBinding;
import com.velrafen.model.HeadMp;
import com.velrafen.model.home.my.FeedBackMp;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 意见反馈: the text, a phone number and optional photos; 提交 in the title bar sends them
 * through FeedBackMp.
 */
public class SuggestCallBackActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate {

    /**
     * The request code that onActivityResult checks, so results from other launches are ignored.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    private MySuggestCallBackActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.my_suggest_call_back_activity);
        binding.setHead(new HeadMp(true, "意见反馈", "提交"));
        binding.setVo(new FeedBackMp(this));
        // The model is looked up at click time, so the commit goes to whatever FeedBackMp is bound
        // when the user taps.
        binding.getHead().setOnRightClickListener(new HeadMp.OnRightClickListener() {
            @Override
            public void onClick(View view) {
                binding.getVo().commit();
            }
        });
        // 已输入字数
        binding.idEditorDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the counter label is updated here, as the current length over 200; for
                // example, 37 characters show "37/200".
                binding.getVo().setRealNum(s.length() + "/200");
            }
        });
        // Sets the label before any typing, since afterTextChanged has not fired yet on a new
        // screen.
        binding.getVo().setRealNum("0/200");
        binding.snplAdd.init(this);
        binding.snplAdd.setDelegate(this);
    }

    /**
     * The route path ends with the free slot count, the maximum minus the current items; for
     * example, a maximum of 9 with 3 photos asks the picker for at most 6.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        ((ActivityRoute) Router.getRoute("activity://pickOrTaskImage/" + (sortableNinePhotoLayout.getMaxItemCount() - sortableNinePhotoLayout.getItemCount())))
                .withOpenMethodStartForResult(this, REQUEST_CODE_CHOOSE_PHOTO).open();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        sortableNinePhotoLayout.removeItem(position);
        // After the removal the grid's remaining list replaces the model's files, so a deleted
        // photo is not submitted.
        binding.getVo().setFiles(sortableNinePhotoLayout.getData());
    }

    /**
     * A tap on an existing photo does nothing.
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns the chosen pictures as "data", or a photo just taken (result 1000) as "img".
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && (resultCode == RESULT_OK || resultCode == 1000)) {
            // addMoreData appends to the photos already in the grid rather than replacing them.
            binding.snplAdd.addMoreData(resultCode == RESULT_OK ? data.getStringArrayListExtra("data")
                    : new ArrayList<>(Collections.singletonList(data.getStringExtra("img"))));
            // The model gets the grid's whole list, including photos added earlier, not just the
            // new ones.
            binding.getVo().setFiles(binding.snplAdd.getData());
        }
    }
}
