/*
 * Feeds a ListView of shops. The first row is a location header, and every later row shows one
 * ShopStore from the held list, so the list index equals the row position minus one. getView picks
 * the row kind through getItemViewType: the header is inflated fresh on every call, while shop
 * rows reuse recycled views through a ViewHolder kept in the view tag. The host pushes state in
 * through setLocationCity, setSearch, srefreshData, clearData and uptadeLauLong, and each of these
 * triggers a redraw; setHomeLocation stores the reference point without redrawing. Clicks on the
 * header and on a shop row both go to a single OnShopStoreClickListener, if one is set.
 */
package com.velrafen.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrafen.Fragment.NearFragment;
import com.velrafen.R;
import com.velrafen.Utils.DistanceUtil;
import com.velrafen.Utils.FloatUtil;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.entity.ShopStore;

import java.util.ArrayList;
import java.util.List;

public class ShopStoreListAdapter extends BaseAdapter {

    /**
     * Status codes passed to setLocationCity; they choose the header text drawn in getView.
     */
    public static final int LOCATION_SUCCESS = 110;
    public static final int LOCATION_ING = 111;
    public static final int LOCATION_FAIL = 112;

    private static final int VIEW_TYPE_COUNT = 2;
    /**
     * Held by reference, not copied: the constructor and srefreshData store the caller's list, so
     * clearData empties that same list.
     */
    private List<ShopStore> storeLists;
    private Context context;
    private boolean isSearch;
    private NearFragment nearFragment;
    /**
     * Starts at 0, which matches none of the three status codes, so until setLocationCity runs the
     * header keeps the text from its layout.
     */
    private int status;
    private String locationCity;
    private OnShopStoreClickListener onShopStoreClickListener;
    private ImagePicasso imagePicasso;
    /**
     * Reference point for the distance label; 0.0 in either field counts as unknown and suppresses
     * the label on every row.
     */
    private double lautide;
    private double longtide;

    /**
     * The empty ArrayList is replaced at once by the passed list, so a null argument leaves the
     * adapter with a null list and zero rows.
     */
    public ShopStoreListAdapter(Context context, List<ShopStore> storeLists) {
        isSearch = false;
        nearFragment = new NearFragment();
        this.storeLists = new ArrayList<ShopStore>();
        this.context = context;
        this.storeLists = storeLists;
        imagePicasso = ImagePicasso.getInstance();
    }

    @Override
    public int getCount() {
        // One extra row for the header: 3 stores give 4 rows, an empty list gives 1 (header only),
        // and a null list gives 0, so not even the header appears.
        return storeLists == null ? 0 : storeLists.size() + 1;
    }

    @Override
    public ShopStore getItem(int i) {
        // Indexes the raw list without the header offset, so a caller holding a row position must
        // subtract one first, as getView does.
        return storeLists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header (type 0) and every later position is a shop row (type 1),
        // matching VIEW_TYPE_COUNT of 2, so recycled views only come back to rows of the same
        // kind.
        if (position >= 1) {
            return 1;
        }
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        int type = getItemViewType(position);
        ViewHolder holder = null;
        switch (type) {
            case 0:
                // The header ignores the recycled view and is inflated anew each time, so its
                // visibility and text start from the layout and need no resetting.
                view = LayoutInflater.from(context).inflate(R.layout.item_shopstorelist_local, viewGroup, false);
                TextView tvLocalResult = (TextView) view.findViewById(R.id.tv_shopstorelist_local_result);
                RelativeLayout rlShopStoreLocal = (RelativeLayout) view.findViewById(R.id.rl_shopstore_local);
                // Only LOCATION_FAIL shows locationCity; the other two codes show fixed texts, and
                // any other value leaves the layout's text.
                switch (status) {
                    case LOCATION_SUCCESS:
                        tvLocalResult.setText("定位中...");
                        break;
                    case LOCATION_ING:
                        tvLocalResult.setText("定位失败");
                        break;
                    case LOCATION_FAIL:
                        tvLocalResult.setText(locationCity);
                        break;
                }
                rlShopStoreLocal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onShopStoreClickListener != null) {
                            onShopStoreClickListener.onLocateClick();
                        }
                    }
                });
                // Search mode hides the header's clickable location area; because the header is
                // rebuilt on each call, setSearch(false) shows it again after the redraw.
                if (isSearch) {
                    rlShopStoreLocal.setVisibility(View.GONE);
                }
                break;
            case 1:
                // A new view runs each findViewById once and caches the results in a ViewHolder
                // stored as its tag; a recycled view of this type was built by this branch, so its
                // tag yields that holder.
                if (view == null) {
                    view = LayoutInflater.from(context).inflate(R.layout.item_shopstorelist_lv, viewGroup, false);
                    holder = new ViewHolder();
                    holder.ivShopStoreImage = (ImageView) view.findViewById(R.id.iv_item_shopstorelist_image);
                    holder.tvShopStoreName = (TextView) view.findViewById(R.id.tv_item_shopstorelist_name);
                    holder.tvShopStoreIntroduce = (TextView) view.findViewById(R.id.tv_item_shopstorelist_introduce);
                    holder.tvShopStoreSoleNum = (TextView) view.findViewById(R.id.tv_item_shopstorelist_solenum);
                    holder.llShopStoreTuan = (LinearLayout) view.findViewById(R.id.ll_item_shopstorelist_tuan);
                    holder.tvShopStoreTuanInfo = (TextView) view.findViewById(R.id.tv_item_shopstorelist_info);
                    holder.rbShopstoreScore = (RatingBar) view.findViewById(R.id.rb_item_shopstorelist_score);
                    holder.llShopStoreCoupon = (LinearLayout) view.findViewById(R.id.ll_item_shopstorelist_coupon);
                    holder.tvShopStoreCouponInfo = (TextView) view.findViewById(R.id.tv_item_shopstorelist_couponinfo);
                    holder.rlShopStoreShop = (RelativeLayout) view.findViewById(R.id.rl_shopstore_shop);
                    holder.llShopStoreBenefit = (LinearLayout) view.findViewById(R.id.ll_item_shopstorelist_benefit);
                    holder.tvShopStoreBenefit = (TextView) view.findViewById(R.id.tv_item_shopstorelist_benefit);
                    holder.ll_ShopStoreShop = (LinearLayout) view.findViewById(R.id.ll_item_shopstorelist_coupon_shop);
                    holder.llShopStoreYellowDiamond = (LinearLayout) view.findViewById(R.id.ll_item_shiostorelist_yellow_diamond);
                    // 拉卡拉
                    holder.llShopstorelistLakala = (LinearLayout) view.findViewById(R.id.ll_item_shopstorelist_lakala);
                    holder.tvShopstorelistLakala= (TextView) view.findViewById(R.id.tv_item_shopstorelist_lakala);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                // Shifts past the header: row 1 shows store 0 and row 2 shows store 1.
                final ShopStore shopStore = getItem(position - 1);
                // The suffix is appended to the store's raw image string before it is loaded into
                // the thumbnail.
                imagePicasso.loadWithErrorAndHolder(holder.ivShopStoreImage, context, shopStore.getImgs() + "w200.h150");
                holder.tvShopStoreName.setText(shopStore.getName());
                // A null flag leaves the badge's visibility as it was, so a recycled row keeps
                // whatever the previous store set.
                if (shopStore.getYellowDiamond() != null) {
                    if (shopStore.getYellowDiamond()) {
                        holder.llShopStoreYellowDiamond.setVisibility(View.VISIBLE);
                    } else {
                        holder.llShopStoreYellowDiamond.setVisibility(View.GONE);
                    }
                }
                // Joins getBusinessCriles and getCategoryName with " | " when both are non-empty,
                // otherwise shows one alone; e.g. "A" and "B" give "A | B", and an empty first
                // value gives "B".
                if (TextUtils.isEmpty(shopStore.getBusinessCriles())) {
                    holder.tvShopStoreIntroduce.setText(shopStore.getCategoryName());
                } else {
                    if (TextUtils.isEmpty(shopStore.getCategoryName())) {
                        holder.tvShopStoreIntroduce.setText(shopStore.getBusinessCriles());
                    } else {
                        holder.tvShopStoreIntroduce.setText(shopStore.getBusinessCriles() + " | " + shopStore.getCategoryName());
                    }
                }
                if(shopStore.isLakala()){
                    holder.llShopstorelistLakala.setVisibility(View.VISIBLE);
                    holder.tvShopstorelistLakala.setText(shopStore.getLakalaDicount());
                }else{
                    holder.llShopstorelistLakala.setVisibility(View.GONE);
                }

                // A null evaluation resets the rating to zero so a recycled row doesn't keep the
                // previous store's stars.
                if (shopStore.getEvaluate() != null) {
                    holder.rbShopstoreScore.setRating((float) shopStore.getEvaluate());
                } else {
                    holder.rbShopstoreScore.setRating(0);
                }
                // 根据经纬度计算距离
                holder.tvShopStoreSoleNum.setText("");
                // Any zero coordinate, on the store or on the reference point, counts as unknown
                // and leaves the label cleared by the line above; DistanceUtil takes each point's
                // longitude before its latitude.
                if (shopStore.getLautide() != 0.0 && shopStore.getLongtide() != 0.0 && lautide != 0.0 && longtide != 0.0) {
                    double distance = DistanceUtil.getDistance(shopStore.getLongtide(), shopStore.getLautide(),
                            longtide, lautide);
                    // The value is treated as metres and bucketed: 2350 gives setDoubleDigit(2.35)
                    // plus "km", 300 gives "<500m", and 750 gives setDoubleDigit(750) plus "m";
                    // exactly 1000 falls in the metre branch.
                    if (distance > 1000) {
                        holder.tvShopStoreSoleNum.setText(FloatUtil.setDoubleDigit(distance/1000) + "km");
                    } else if (distance < 500) {
                        holder.tvShopStoreSoleNum.setText("<500m");
                    } else if (distance >= 500 && distance <= 1000) {
                        holder.tvShopStoreSoleNum.setText(FloatUtil.setDoubleDigit(distance) + "m");
                    }
                }
                // The coupon-info block is hidden on every row, whatever the store data holds.
                holder.llShopStoreCoupon.setVisibility(View.GONE);
                // The group-buy line appears only when the goods name is non-empty, and it shows
                // that name.
                if (shopStore.getTuanGoodsName() == null || shopStore.getTuanGoodsName().equals("")) {
                    holder.llShopStoreTuan.setVisibility(View.GONE);
                } else {
                    holder.tvShopStoreTuanInfo.setText(shopStore.getTuanGoodsName());
                    holder.llShopStoreTuan.setVisibility(View.VISIBLE);
                }

                // With hasPre set, one of two benefit texts is built, and the block is hidden
                // again when the numbers it needs are missing or not positive.
                if (shopStore.isHasPre()) {
                    holder.llShopStoreBenefit.setVisibility(View.VISIBLE);

                    if (shopStore.isManLiReduction() == false) {
                        if (shopStore.getDiscount() != null && shopStore.getDiscount() != 0) {
                            // The discount is scaled by ten before formatting, so a stored 0.85
                            // becomes 8.5 and is shown with the 折 suffix; null or 0 hides the
                            // block.
                            float discount = shopStore.getDiscount() * 10;
                            holder.tvShopStoreBenefit.setText(FloatUtil.setFloatDigit(discount) + "折");
                            holder.llShopStoreBenefit.setVisibility(View.VISIBLE);
                        } else {
                            holder.llShopStoreBenefit.setVisibility(View.GONE);
                        }
                    } else if (shopStore.isManLiReduction() == true) {
                        // Both amounts must be non-null and above zero; e.g. 100 and 20 fill the
                        // 满…元减…元 text with those two formatted numbers.
                        if (shopStore.getExceedMoney() != null && shopStore.getExceedMoney() > 0 &&
                                shopStore.getReduceMoney() != null && shopStore.getReduceMoney() > 0) {
                            holder.tvShopStoreBenefit.setText("满" + FloatUtil.setFloatDigit(shopStore.getExceedMoney()) + "元减" + FloatUtil.setFloatDigit(shopStore.getReduceMoney()) + "元");
                            holder.llShopStoreBenefit.setVisibility(View.VISIBLE);
                        } else {
                            holder.llShopStoreBenefit.setVisibility(View.GONE);
                        }
                    }

                } else {
                    holder.llShopStoreBenefit.setVisibility(View.GONE);
                }
                if (shopStore.isCoupon()) {
                    holder.ll_ShopStoreShop.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_ShopStoreShop.setVisibility(View.GONE);
                }
                // The listener is set again on every bind and captures this call's shopStore, so a
                // recycled view reports the id of the store it now shows.
                holder.rlShopStoreShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onShopStoreClickListener != null) {
                            onShopStoreClickListener.onShopStoreClick(shopStore.getId());
                        }
                    }
                });
                break;
        }

        return view;
    }

    /**
     * Empties the held list in place, which the caller also sees; afterwards getCount returns 1,
     * leaving only the header. A null list is left alone with no redraw.
     */
    public void clearData() {
        if (storeLists != null) {
            storeLists.clear();
            notifyDataSetChanged();
        }
    }

    public void setSearch(boolean isSearch) {
        this.isSearch = isSearch;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference; passing null makes getCount return 0, which hides the header
     * too.
     */
    public void srefreshData(List<ShopStore> storeLists) {
        this.storeLists = storeLists;
        notifyDataSetChanged();
    }

    public void setLocationCity(int status, String locationCity) {
        this.status = status;
        this.locationCity = locationCity;
        notifyDataSetChanged();
    }

    /**
     * Stores the reference point without notifyDataSetChanged, so rows already drawn keep their
     * old distance until some other call redraws; uptadeLauLong does the same and redraws.
     */
    public void setHomeLocation(double lautide, double longtide) {
        this.lautide = lautide;
        this.longtide = longtide;
    }

    public void uptadeLauLong(double lautide, double longtide) {
        this.lautide = lautide;
        this.longtide = longtide;
        notifyDataSetChanged();
    }

    /**
     * This one listener receives both the shop-row clicks and the header's locate clicks; with
     * null, both clicks do nothing.
     */
    public void setOnCityClickListener(OnShopStoreClickListener onShopStoreClickListener) {
        this.onShopStoreClickListener = onShopStoreClickListener;
    }

    /**
     * Caches a shop row's child views so a recycled view skips findViewById; only type 1 rows use
     * it.
     */
    class ViewHolder {
        public ImageView ivShopStoreImage;
        public TextView tvShopStoreName;
        public TextView tvShopStoreIntroduce;
        public TextView tvShopStoreSoleNum;
        public LinearLayout llShopStoreTuan;
        public TextView tvShopStoreTuanInfo;
        public RatingBar rbShopstoreScore;
        public LinearLayout llShopStoreCoupon;
        public TextView tvShopStoreCouponInfo;
        public RelativeLayout rlShopStoreShop;
        public LinearLayout llShopStoreBenefit;
        public TextView tvShopStoreBenefit;
        public LinearLayout ll_ShopStoreShop;
        public LinearLayout llShopStoreYellowDiamond;
        public LinearLayout llShopstorelistLakala;
        public TextView  tvShopstorelistLakala;
    }

    /**
     * onShopStoreClick gets the id of the tapped store; onLocateClick fires from the header's
     * location area.
     */
    public interface OnShopStoreClickListener {
        void onShopStoreClick(int id);

        void onLocateClick();
    }

}
