/*
 * Popup offering two groups of choices: three sort orders and two product kinds. The constructor
 * inflates the layout, wires five labels to onClick, and highlights the choice saved in static
 * fields of LimitScareBuyingActivity. A tap passes the label to the activity, saves the new choice
 * through choose, dismisses the popup and asks the activity to refresh. showPopupWindow dims the
 * host window, and the dismiss override restores it.
 */
package com.velrafen.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velrafen.R;
import com.velrafen.activity.LimitScareBuyingActivity;

public class LimitScareBuyingPopupWindow extends PopupWindow implements View.OnClickListener {


    /**
     * Host whose resources supply the label colors and whose window alpha is changed while the
     * popup is open.
     */
    private  Activity activity;
    /**
     * Picks the group to show, compared against LimitScareBuyingActivity.shopStoreType_ZNPX and
     * shopStoreType_SPFL.
     */
    private  int stateType;
    private View contentView;
    private String cityName;
    private LinearLayout lllimiti_popup_znpx;
    private LinearLayout lllimiti_popup_spfl;
    private TextView tvLimitPopup_znpx_jgzd;// 智能排序  TextView  价格最低
    private TextView tvLimitPopup_znpx_xlzg;// 智能排序  TextView  销量最高
    private TextView tvLimitPopup_znpx_lwzj;// 智能排序  TextView  离我最近

    private TextView tvLimitPopup_spfl_tz;//商品分类 TextView  套餐
    private TextView tvLimitPopup_spfl_djq;//商品分类 TextView  代金券


    /**
     * Receives the chosen label and the refresh call after each tap.
     */
    private LimitScareBuyingActivity limitScareBuyingActivity;

    public LimitScareBuyingPopupWindow(Activity activity, int stateType, String cityName, LimitScareBuyingActivity limitScareBuyingActivity) {
        this(activity, null,stateType,cityName,limitScareBuyingActivity);
    }

    public LimitScareBuyingPopupWindow(Activity activity, AttributeSet attrs, int stateType,String cityName, LimitScareBuyingActivity limitScareBuyingActivity) {
        this(activity, attrs, 0,stateType,cityName,limitScareBuyingActivity);
    }

    public LimitScareBuyingPopupWindow(Activity activity, AttributeSet attrs, int defStyleAttr, int stateType,String cityName, LimitScareBuyingActivity limitScareBuyingActivity) {
        super(activity, attrs, defStyleAttr);
        this.limitScareBuyingActivity=limitScareBuyingActivity;
        this.activity=activity;
        this.cityName=cityName;
        this.stateType=stateType;
        // Must run before setContentView, because it is what creates contentView; reversing the
        // order would pass null.
        showViewGroup(this.stateType);
        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // Alpha 0x77 over black gives a translucent dark backdrop behind the popup content.
        ColorDrawable dw = new ColorDrawable(0x77000000);
        setBackgroundDrawable(dw);

    }

    /**
     * Inflates the layout with no parent, finds the two groups and five labels, registers this
     * popup as their click listener, then highlights the saved choice.
     */
    private void showViewGroup(int stateType) {

        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_limit_scare_buying, null);
        lllimiti_popup_znpx = (LinearLayout) contentView.findViewById(R.id.ll_limiti_popup_ZNPX);
        lllimiti_popup_spfl = (LinearLayout) contentView.findViewById(R.id.ll_limiti_popup_SPFL);


        tvLimitPopup_znpx_jgzd=(TextView)contentView.findViewById(R.id.tv_limit_popup_ZNPX_JGZD);
        tvLimitPopup_znpx_xlzg=(TextView)contentView.findViewById(R.id.tv_limit_popup_ZNPX_XLZG);
        tvLimitPopup_znpx_lwzj=(TextView)contentView.findViewById(R.id.tv_limit_popup_ZNPX_LWZJ);

        tvLimitPopup_spfl_tz=(TextView)contentView.findViewById(R.id.tv_limit_popup_SPFL_TZ);
        tvLimitPopup_spfl_djq=(TextView)contentView.findViewById(R.id.tv_limit_popup_SPFL_DJQ);

        tvLimitPopup_znpx_jgzd.setOnClickListener(this);
        tvLimitPopup_znpx_xlzg.setOnClickListener(this);
        tvLimitPopup_znpx_lwzj.setOnClickListener(this);

        tvLimitPopup_spfl_tz.setOnClickListener(this);
        tvLimitPopup_spfl_djq.setOnClickListener(this);

        // For the sort group, visibility is left as the layout defines it; only the kind branch
        // sets both groups' visibility. If the saved index matches no case, no label is
        // highlighted.
        switch (stateType){
            case LimitScareBuyingActivity.shopStoreType_ZNPX:
                // These indexes are static, so a newly built popup shows the last choice made in
                // any earlier instance.
                switch (LimitScareBuyingActivity.shopStoreType_ZNPX_IndextOf){
                    case LimitScareBuyingActivity.ShopStoreList_ZNPX_JGZD:
                        choose(tvLimitPopup_znpx_jgzd,LimitScareBuyingActivity.shopStoreType_ZNPX, LimitScareBuyingActivity.ShopStoreList_ZNPX_JGZD);
                        break;
                    case LimitScareBuyingActivity.ShopStoreList_ZNPX_XLZG:
                        choose(tvLimitPopup_znpx_xlzg,LimitScareBuyingActivity.shopStoreType_ZNPX, LimitScareBuyingActivity.ShopStoreList_ZNPX_XLZG);
                        break;
                    case LimitScareBuyingActivity.ShopStoreList_ZNPX_LWZJ:
                        choose(tvLimitPopup_znpx_lwzj,LimitScareBuyingActivity.shopStoreType_ZNPX, LimitScareBuyingActivity.ShopStoreList_ZNPX_LWZJ);
                        break;
                }
                break;
            case LimitScareBuyingActivity.shopStoreType_SPFL:
                lllimiti_popup_znpx.setVisibility(View.GONE);
                lllimiti_popup_spfl.setVisibility(View.VISIBLE);
                switch (LimitScareBuyingActivity.shopStoreType_SPFL_IndextOf){
                    case LimitScareBuyingActivity.ShopStoreList_SPFL_TZ:
                        choose(tvLimitPopup_spfl_tz,LimitScareBuyingActivity.shopStoreType_SPFL, LimitScareBuyingActivity.ShopStoreList_SPFL_TZ);
                        break;
                    case LimitScareBuyingActivity.ShopStoreList_SPFL_DJQ:
                        choose(tvLimitPopup_spfl_djq,LimitScareBuyingActivity.shopStoreType_SPFL, LimitScareBuyingActivity.ShopStoreList_SPFL_DJQ);
                        break;
                }
                break;
        }
    }


    /**
     * Resets all five labels to the plain color before highlighting v, so one label across both
     * groups is highlighted. It then stores selectedType in the static index for the given group;
     * an unknown showPopupType changes the colors but stores nothing.
     */
    public  void choose(TextView v,int showPopupType,int selectedType) {
        tvLimitPopup_znpx_jgzd.setTextColor(activity.getResources().getColor(R.color.three));
        tvLimitPopup_znpx_xlzg.setTextColor(activity.getResources().getColor(R.color.three));
        tvLimitPopup_znpx_lwzj.setTextColor(activity.getResources().getColor(R.color.three));

        tvLimitPopup_spfl_tz.setTextColor(activity.getResources().getColor(R.color.three));
        tvLimitPopup_spfl_djq.setTextColor(activity.getResources().getColor(R.color.three));

        v.setTextColor(activity.getResources().getColor(R.color.new_theme_color));

        switch(showPopupType){
            case LimitScareBuyingActivity.shopStoreType_ZNPX:
                LimitScareBuyingActivity.shopStoreType_ZNPX_IndextOf = selectedType;
                break;
            case LimitScareBuyingActivity.shopStoreType_SPFL:
                LimitScareBuyingActivity.shopStoreType_SPFL_IndextOf = selectedType;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each case keeps the same order: notify the activity with the label, update the highlight
        // and saved index, close (which restores window alpha), then refresh so the reload sees
        // the new static index.
        switch (v.getId()){
            case R.id.tv_limit_popup_ZNPX_JGZD://价格最低
                limitScareBuyingActivity.limit_ZNPX("价格最低");
                choose(tvLimitPopup_znpx_jgzd,LimitScareBuyingActivity.shopStoreType_ZNPX, LimitScareBuyingActivity.ShopStoreList_ZNPX_JGZD);
                this.dismiss();
                limitScareBuyingActivity.refresh();
                break;
            case R.id.tv_limit_popup_ZNPX_XLZG://销量最高
                limitScareBuyingActivity.limit_ZNPX("销量最高");
                choose(tvLimitPopup_znpx_xlzg,LimitScareBuyingActivity.shopStoreType_ZNPX, LimitScareBuyingActivity.ShopStoreList_ZNPX_XLZG);
                this.dismiss();
                limitScareBuyingActivity.refresh();
                break;
            case R.id.tv_limit_popup_ZNPX_LWZJ://离我最近
                limitScareBuyingActivity.limit_ZNPX("离我最近");
                choose(tvLimitPopup_znpx_lwzj,LimitScareBuyingActivity.shopStoreType_ZNPX, LimitScareBuyingActivity.ShopStoreList_ZNPX_LWZJ);
                this.dismiss();
                limitScareBuyingActivity.refresh();
                break;
            case R.id.tv_limit_popup_SPFL_TZ://套餐
                // The label passed here has spaces between its two characters and is sent as is.
                limitScareBuyingActivity.limit_SPFL("套  餐");
                choose(tvLimitPopup_spfl_tz,LimitScareBuyingActivity.shopStoreType_SPFL, LimitScareBuyingActivity.ShopStoreList_SPFL_TZ);
                this.dismiss();
                limitScareBuyingActivity.refresh();
                break;
            case R.id.tv_limit_popup_SPFL_DJQ://代金券
                limitScareBuyingActivity.limit_SPFL("代金券");
                choose(tvLimitPopup_spfl_djq,LimitScareBuyingActivity.shopStoreType_SPFL, LimitScareBuyingActivity.ShopStoreList_SPFL_DJQ);
                this.dismiss();
                limitScareBuyingActivity.refresh();
                break;
        }
    }

    /**
     * Anchors the popup under parent with showAsDropDown, then lowers the host window alpha to 0.9
     * to dim it.
     */
    public void showPopupWindow(View parent, int gravity, int x, int y) {
        this.showAsDropDown(parent);
        // 背景半透明
        WindowManager.LayoutParams a = activity.getWindow().getAttributes();
        a.alpha = 0.9f;
        activity.getWindow().setAttributes(a);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // 恢复背景
        WindowManager.LayoutParams a = activity.getWindow().getAttributes();
        a.alpha = 1f;
        activity.getWindow().setAttributes(a);
    }
}
