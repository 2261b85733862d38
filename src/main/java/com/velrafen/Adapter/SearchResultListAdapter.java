/*
 * Shows shop entries in a list, each row carrying the shop's image, name, introduction, rating and
 * distance from a stored location, plus badges for group-buy, discount, yellow-diamond, coupon and
 * payment offers. getView fills a cached holder for every row and rewires its click handlers each
 * time. A tap on the row goes to the registered listener, while the cancel button sends a delete
 * request for that shop's favorite. The location starts at zero, which hides distances, until
 * uptadeLauLong supplies one; refreshData swaps the shop list, and both redraw.
 */
package com.velrafen.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrafen.HttpServices.MyCollectServices;
import com.velrafen.R;
import com.velrafen.Utils.DistanceUtil;
import com.velrafen.Utils.FloatUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.activity.MyCollectActivity;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.ShopStore;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchResultListAdapter extends BaseAdapter {
    /**
     * The empty list here is replaced by whatever the constructor receives, which may be null;
     * getCount treats null as no rows.
     */
    private List<ShopStore> storeLists = new ArrayList<>();
    private Context context;
    private OnShopStoreClickListener onShopStoreClickListener;
    /**
     * The location that distances are measured from. Both values stay 0 until uptadeLauLong is
     * called, and a 0 in either one hides every distance label.
     */
    private double lautide, longtide;
    /**
     * Only the value 3210 shows the cancel-favorite strip on each row.
     */
    private int type;
    private ImagePicasso imagePicasso;
    private HttpMethod httpMethod;

    public SearchResultListAdapter(Context context, List<ShopStore> stores, int type) {
        this.context = context;
        this.storeLists = stores;
        this.type = type;
        imagePicasso = ImagePicasso.getInstance();
        httpMethod = HttpMethod.getInstance(context);
    }

    @Override
    public int getCount() {
        return storeLists == null ? 0 : storeLists.size();
    }

    @Override
    public ShopStore getItem(int i) {
        return storeLists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated and its views are looked up once; a reused row gets its holder
        // back from the tag.
        if (convertView == null) {
            //如果没有就出实话一个viewHolder
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopstorelist_lv, viewGroup, false);
            viewHolder = new ViewHolder();
            //赋值
            viewHolder.ivShopStoreImage = (ImageView) convertView.findViewById(R.id.iv_item_shopstorelist_image);
            viewHolder.tvShopStoreName = (TextView) convertView.findViewById(R.id.tv_item_shopstorelist_name);
            viewHolder.tvShopStoreIntroduce = (TextView) convertView.findViewById(R.id.tv_item_shopstorelist_introduce);
            viewHolder.tvShopStoreSoleNum = (TextView) convertView.findViewById(R.id.tv_item_shopstorelist_solenum);
            viewHolder.llShopStoreTuan = (LinearLayout) convertView.findViewById(R.id.ll_item_shopstorelist_tuan);
            viewHolder.tvShopStoreTuanInfo = (TextView) convertView.findViewById(R.id.tv_item_shopstorelist_info);
            viewHolder.rbShopstoreScore = (RatingBar) convertView.findViewById(R.id.rb_item_shopstorelist_score);
            viewHolder.llShopStoreCoupon = (LinearLayout) convertView.findViewById(R.id.ll_item_shopstorelist_coupon);
            viewHolder.tvShopStoreCouponInfo = (TextView) convertView.findViewById(R.id.tv_item_shopstorelist_couponinfo);
            viewHolder.rlShopStoreShop = (RelativeLayout) convertView.findViewById(R.id.rl_shopstore_shop);
            viewHolder.llShopStoreBenefit = (LinearLayout) convertView.findViewById(R.id.ll_item_shopstorelist_benefit);
            viewHolder.tvShopStoreBenefit = (TextView) convertView.findViewById(R.id.tv_item_shopstorelist_benefit);
            viewHolder.rlMyCollect = (RelativeLayout) convertView.findViewById(R.id.rl_my_collect_cancel);
            viewHolder.btnMyCollect = (Button) convertView.findViewById(R.id.btn_my_collect_cancel);
            viewHolder.llYellowDiamond = (LinearLayout) convertView.findViewById(R.id.ll_item_shiostorelist_yellow_diamond);
            viewHolder.llShopstorelistCouponShop = (LinearLayout) convertView.findViewById(R.id.ll_item_shopstorelist_coupon_shop);
            viewHolder.lllakala = (LinearLayout) convertView.findViewById(R.id.ll_item_shopstorelist_lakala);
            viewHolder.tvLakalaDicount = (TextView) convertView.findViewById(R.id.tv_item_shopstorelist_lakala);
            convertView.setTag(viewHolder);//设置tag
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ShopStore shopStore = getItem(position);
        // Called on every bind so that a reused row's image view is given this shop's images.
        imagePicasso.loadWithErrorAndHolder(viewHolder.ivShopStoreImage, context, shopStore.getImgs());
        //商家名称
        viewHolder.tvShopStoreName.setText(shopStore.getName());
        //商家的简介
        viewHolder.tvShopStoreIntroduce.setText(shopStore.getInfo());
        //商家的评分
        if (shopStore != null && shopStore.getEvaluate() != null) {
            viewHolder.rbShopstoreScore.setRating(shopStore.getEvaluate());
        } else {
            viewHolder.rbShopstoreScore.setRating(0);
        }
        // Reset so that a reused row does not keep the previous shop's distance when this one is
        // skipped.
        viewHolder.tvShopStoreSoleNum.setText("");
        // A zero in any coordinate, on the shop or the stored location, counts as unknown and
        // leaves the label empty.
        if (shopStore.getLautide() != 0 && shopStore.getLongtide() != 0 && lautide != 0 && longtide != 0) {
            double distance = DistanceUtil.getDistance(shopStore.getLongtide(), shopStore.getLautide(), longtide, lautide);
            // Meters, as in the search adapter. For example, 1500 gives setDoubleDigit(1.5) plus
            // km, 499 gives <500m, and exactly 1000 takes the meter branch; a NaN distance fills
            // nothing.
            if (distance > 1000) {
                viewHolder.tvShopStoreSoleNum.setText(FloatUtil.setDoubleDigit(distance / 1000) + "km");
            } else if (distance < 500) {
                viewHolder.tvShopStoreSoleNum.setText("<500m");
            } else if (distance >= 500 && distance <= 1000) {
                viewHolder.tvShopStoreSoleNum.setText(FloatUtil.setDoubleDigit(distance) + "m");
            }
        }


        //优惠券布局始终隐藏
        viewHolder.llShopStoreCoupon.setVisibility(View.GONE);

        //团购相关的内容
        //是否显示,内容
        if (shopStore.getTuanGoodsName() == null || shopStore.getTuanGoodsName().equals("")) {
            //隐藏
            viewHolder.llShopStoreTuan.setVisibility(View.GONE);
        } else {
            // The group-buy strip appears only when the shop has a non-empty group-buy name.
            viewHolder.tvShopStoreTuanInfo.setText(shopStore.getTuanGoodsName());
            viewHolder.llShopStoreTuan.setVisibility(View.VISIBLE);
        }

        // A null or zero discount hides the benefit strip.
        if (shopStore.getDiscount() != null && shopStore.getDiscount().floatValue() != 0) {
            // Multiplied by 10 for the label: a discount of 0.8 gives 8.0, shown as 8.0折, because
            // concatenating a float keeps its decimal part.
            float zhekou = shopStore.getDiscount() * 10;
            viewHolder.tvShopStoreBenefit.setText(zhekou + "折");
            viewHolder.llShopStoreBenefit.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llShopStoreBenefit.setVisibility(View.GONE);
        }

        //是否为黄钻商家
        if (shopStore.isYellowDiamond()) {
            viewHolder.llYellowDiamond.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llYellowDiamond.setVisibility(View.GONE);
        }
        //是否有券
        if (shopStore.isCoupon()) {
            viewHolder.llShopstorelistCouponShop.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llShopstorelistCouponShop.setVisibility(View.GONE);
        }
        //商家列表的点击
        viewHolder.rlShopStoreShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShopStoreClickListener != null) {
                    onShopStoreClickListener.onShopStoreClick(position, shopStore.getId());
                }

            }
        });

        //是否显示拉卡拉支付
        if (shopStore.isLakala()) {
            viewHolder.lllakala.setVisibility(View.VISIBLE);
            viewHolder.tvLakalaDicount.setText(shopStore.getLakalaDicount() + "折");
        } else {
            viewHolder.lllakala.setVisibility(View.GONE);
        }

        // Visibility is set in both branches, so every reused row follows the adapter's type.
        if (type == 3210) {
            viewHolder.rlMyCollect.setVisibility(View.VISIBLE);
            viewHolder.btnMyCollect.setText("取消收藏");
        } else {
            viewHolder.rlMyCollect.setVisibility(View.GONE);
        }

        // Captures this row's shop id, so a tap cancels the favorite of the shop currently shown
        // in the row.
        viewHolder.btnMyCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               deleteCollect(shopStore.getId());
            }
        });
        return convertView;
    }

    /**
     * Sends the removal on an io thread and handles the reply on the main thread, where toasts and
     * the list refresh must run. A 200 status shows a success toast and asks the hosting
     * MyCollectActivity to reload, so the adapter's context must be that activity or the cast
     * throws. Any other status shows the server's message.
     */
    private void deleteCollect(int shopID) {
        httpMethod.getServices(MyCollectServices.class).
                deleteMyCollect(shopID).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<ResultData<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure of the request, network or otherwise, gets the same
                        // no-network toast.
                        ToastUtils.showToast(context, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<String> resultData) {
                        if (resultData.getStatusCode() == 200) {
                            ToastUtils.showToast(context, "取消收藏成功");
                            ((MyCollectActivity) context).refreshData();
                        } else {
                            ToastUtils.showToast(context, resultData.getMessage());
                        }
                    }
                });
    }

    /**
     * Replaces the list reference; a null list shows no rows.
     */
    public void refreshData(List<ShopStore> shopStores) {
        this.storeLists = shopStores;
        notifyDataSetChanged();
    }

    /**
     * Stores the location used for distances and redraws, so each visible row recomputes its
     * distance label.
     */
    public void uptadeLauLong(double lautide, double longtide) {
        this.lautide = lautide;
        this.longtide = longtide;
        notifyDataSetChanged();
    }

    /**
     * Registers the receiver for row taps; passing null turns taps into no-ops.
     */
    public void setOnCityClickListener(OnShopStoreClickListener onShopStoreClickListener) {
        this.onShopStoreClickListener = onShopStoreClickListener;
    }

    /**
     * Callback for shop rows; onShopStoreClick receives the row position and the shop's id.
     */
    public interface OnShopStoreClickListener {
        public void onShopStoreClick(int position, int id);

        public void onLocateClick();
    }


    /**
     * Plain holder, filled by findViewById when a row is inflated and kept in that row's tag.
     */
    class ViewHolder {
        //商家的封面图片
        public ImageView ivShopStoreImage;
        //商家名称
        public TextView tvShopStoreName;
        //商家的简介
        public TextView tvShopStoreIntroduce;
        //距离
        public TextView tvShopStoreSoleNum;
        //团购整体的
        public LinearLayout llShopStoreTuan;
        //团购的信息
        public TextView tvShopStoreTuanInfo;
        //评分星星
        public RatingBar rbShopstoreScore;
        //优惠券整体的
        public LinearLayout llShopStoreCoupon;
        //优惠券的信息
        public TextView tvShopStoreCouponInfo;
        //商家整体的
        public RelativeLayout rlShopStoreShop;
        //优惠布局
        public LinearLayout llShopStoreBenefit;
        //优惠信息
        public TextView tvShopStoreBenefit;
        //我的收藏取消
        public RelativeLayout rlMyCollect;
        //取消按钮
        public Button btnMyCollect;
        /**
         * Badge shown only for yellow-diamond shops.
         */
        public LinearLayout llYellowDiamond;
        //如果有优惠券就会显示
        public LinearLayout llShopstorelistCouponShop;
        //是否支持拉卡拉
        public LinearLayout lllakala;
        //拉卡拉折扣
        public TextView tvLakalaDicount;
    }
}
