/*
 * Lists the rooms of one hotel as rows showing photo, name, a feature line, cancellation terms,
 * and either a price or a sold-out label. getView reuses convert views through a ViewHolder kept
 * in the view's tag and reads every value from the data list. A click on the OK label opens the
 * order screen through a Router route built from the hotel name and room id, passing the stay
 * dates held in stratTime and endTime. updateNotify swaps the list, and setTime replaces the dates
 * that later clicks send.
 */
package com.velrafen.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.velrafen.R;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.TavernShopList;

import java.util.List;

public class TavernShopAdapter extends BaseAdapter {

    private Activity mActivity;

    private List<TavernShopList.HotelRoomApi> data;
    private ImagePicasso imagePicasso;
    private String stratTime,endTime;
    private String hotelName;
    private String selectStartTime,selectEndTime;

    public TavernShopAdapter(Activity activity, List<TavernShopList.HotelRoomApi> data, String stratTime, String endTime, String hotelName) {
        this.mActivity = activity;
        this.data = data;
        this.stratTime=stratTime;
        this.endTime=endTime;
        this.hotelName=hotelName;
        this.imagePicasso=ImagePicasso.getInstance();;
    }

    /**
     * Leaves data, the dates and hotelName unset, so updateNotify must supply a list before the
     * list view asks for getCount.
     */
    public TavernShopAdapter(Activity activity) {
        this.mActivity = activity;
        this.imagePicasso=ImagePicasso.getInstance();;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so an id names a different room once updateNotify
        // replaces the list.
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;

        // When convertView is null, a new row is inflated and its holder stored in the tag.
        // Otherwise the stored holder is reused, and every field below must be set again because
        // the row still shows an earlier room.
        if (convertView == null){
            convertView= LayoutInflater.from(mActivity).inflate(R.layout.item_tavern_shop,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        // The suffix w200.h150 is appended directly to the room's image URL.
        this.imagePicasso.loadWithErrorAndHolder(holder.ivTavernShopLvIcon,this.mActivity,data.get(i).getHotelRoomImg()+"w200.h150");
        holder.tvTavernShopLvName.setText(data.get(i).getHotelRoomName());
        // Flags are joined before the area: breakfast and big bed with area 25 give 含早 |大床 |25㎡,
        // and with no flags only 25㎡ remains.
        holder.tvTavernShopLvInfo.setText((data.get(i).isBreakfast()?"含早 |":"")+(data.get(i).isBigBed()?"大床 |":"")+(data.get(i).isDoubleBed()?"双床 |":"")+data.get(i).getAcreage()+"㎡");
        holder.tvTavernShopLvNotCancle.setText(data.get(i).getCancel() ? "可免费取消" : "收费取消");
        // a reserve price of -1 marks a sold-out room
        if (data.get(i).getReservePrice().floatValue() == -1.0F) {
            holder.tvTavernShopLvOK.setEnabled(false);
            holder.tvTavernShopLvNotMoney.setText("");
            holder.tvTavernShopLvOK.setText("已售完");
            holder.tvTavernShopMoneyIcon.setVisibility(View.GONE);
        }else{
            holder.tvTavernShopLvOK.setEnabled(true);
            // Restores the label captured in the holder constructor, since a recycled row may
            // still read 已售完 from a sold-out room.
            holder.tvTavernShopLvOK.setText(holder.okText);
            holder.tvTavernShopMoneyIcon.setVisibility(View.VISIBLE);
            holder.tvTavernShopLvNotMoney.setText(data.get(i).getReservePrice()+"");
        }
        // A new listener replaces the previous room's listener on every bind. It reads data.get(i)
        // again when clicked, so it uses whichever list is current at that moment.
        holder.tvTavernShopLvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.get(i).getReservePrice().floatValue() == -1.0F) {
                   ToastUtils.showToast(mActivity, "房间已售完");
                }else{
                    // The path carries hotelName and roomId. roomStyle prefers big bed over double
                    // bed and is empty when neither flag is set.
                    ActivityRoute route = (ActivityRoute) Router.getRoute("activity://tavernBuyOrderActivity/"+hotelName+"/"+data.get(i).getRoomId());
                    route.withParams("startTime",stratTime);
                    route.withParams("endTime",endTime);
                    route.withParams("rootName",data.get(i).getHotelRoomName());
                    route.withParams("roomStyle",data.get(i).isBigBed() ? "大床" : data.get(i).isDoubleBed() ?"双人床":"");
                    route.withParams("roomBreakFast",data.get(i).isBreakfast()?"有早":"无早");
                    route.withParams("roomIsCancle",data.get(i).getCancel()?"可取消":"不可取消");
                    route.open();
                }
            }
        });

        return convertView;
    }

    public void updateNotify(List<TavernShopList.HotelRoomApi> data) {
        this.data=data ;
        this.notifyDataSetChanged();
    }

    /**
     * Also copies the dates into selectStartTime and selectEndTime; clicks after this call pass
     * the new dates.
     */
    public void setTime(String startTime,String endTime) {
        this.stratTime=startTime;
        this.endTime=endTime;
        this.selectEndTime=endTime;
        this.selectStartTime=startTime;
    }


    static class ViewHolder {
        @Bind(R.id.iv_tavern_shop_lv_icon)
        ImageView ivTavernShopLvIcon;
        @Bind(R.id.tv_tavern_shop_lv_name)
        TextView tvTavernShopLvName;
        @Bind(R.id.tv_tavern_shop_lv_info)
        TextView tvTavernShopLvInfo;
        @Bind(R.id.tv_tavern_shop_lv_not_cancle)
        TextView tvTavernShopLvNotCancle;
        @Bind(R.id.ll_tavern_shop_lv_mid)
        LinearLayout llTavernShopLvMid;
        @Bind(R.id.tv_tavern_shop_lv_not_money)
        TextView tvTavernShopLvNotMoney;
        @Bind(R.id.tv_tavern_shop_lv_not_lakala)
        TextView tvTavernShopLvNotLakala;
        @Bind(R.id.tv_tavern_shop_lv_not_coupon)
        TextView tvTavernShopLvNotCoupon;
        @Bind(R.id.tv_tavern_shop_lv_OK)
        TextView tvTavernShopLvOK;
        @Bind(R.id.rl_tavern_shop_item)
        RelativeLayout rlTavernShopItem;
        @Bind(R.id.tv_tavern_shop_money_icon)
        TextView tvTavernShopMoneyIcon;

        /**
         * Holds the OK label's text as inflated, saved before any bind changes it so available
         * rooms can reset it.
         */
        CharSequence okText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            okText = tvTavernShopLvOK.getText();
        }
    }
}
