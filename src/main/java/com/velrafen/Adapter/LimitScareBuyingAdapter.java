/*
 * Drives a ListView of time-limited sale goods: each row shows a picture, names, original price,
 * sale price and the time left until the item's end time. Clicking a row opens the goods detail
 * page, and clicking its button opens the buy page, both through Router. The time left is worked
 * out only when a row is bound, so the text changes only when adapterFreshen or freshen triggers a
 * rebind. getView stores the holder it bound last in a shared field, and MyCountDownTimer writes
 * to that field.
 */
package com.velrafen.Adapter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.velrafen.R;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.Utils.StringUtils;
import com.velrafen.Utils.TimerDownUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.LimitScareBuyEvent;

import java.util.ArrayList;
import java.util.List;

public class LimitScareBuyingAdapter extends BaseAdapter {
    /**
     * The constructor and freshen replace this list, so clearRecord empties the caller's list, not
     * this empty one.
     */
    private List<LimitScareBuyEvent.RowsBean> data =new ArrayList<>();
    private ImagePicasso imagePicasso;
    private  MyCountDownTimer mc;
    private Activity activity;
    /**
     * Holds whichever row holder getView handled last, not one holder per row.
     */
    private ViewHolder viewHolder;
    private int recLen = 11;
    public LimitScareBuyingAdapter(Activity activity, List<LimitScareBuyEvent.RowsBean> data) {
        this.activity = activity;
        this.data = data;
        imagePicasso = ImagePicasso.getInstance();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its holder in the view tag, so inflation and lookup happen only
        // once per row view.
        if (convertView==null){
            convertView=LayoutInflater.from(activity).inflate(R.layout.item_limitscarebuying, parent, false);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // The size suffix is joined to the image address as is, with no separator added.
        imagePicasso.loadWithErrorAndHolder(viewHolder.ivItemLimitTitle, activity,data.get(position).getFirstImgs() + "w200.h150");
        viewHolder.ivItemLimitName.setText(data.get(position).getGoodName());
        viewHolder.tvItemLimitChildName.setText(data.get(position).getSubName());
        viewHolder.tvItemLimitiScareMoney.setText("¥" + data.get(position).getOriginalPrice());
        viewHolder.btnItemLimitBuy.setText(data.get(position).getPrice() + "元抢");
        // endTime is parsed as a whole number on every bind and every click, and a non-numeric
        // value throws NumberFormatException. Zero or less remaining means the sale is over. Both
        // branches set enabled because a recycled row may still carry the other state.
        if (Long.parseLong(data.get(position).getEndTime())-TimerDownUtil.getSystemTimer() <= 0) {
            viewHolder.tvItemLimitTime.setText("抢购时间结束");
            viewHolder.btnItemLimitBuy.setEnabled(false);
        }else {
            viewHolder.tvItemLimitTime.setText("剩余" + TimerDownUtil.getSecondFormart(Long.parseLong(data.get(position).getEndTime())-TimerDownUtil.getSystemTimer()));
            viewHolder.btnItemLimitBuy.setEnabled(true);
            viewHolder.btnItemLimitBuy.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_limit_scare_buy));
        }
        // Listeners are set again on each bind so they capture this row's position, not the
        // position the recycled view was last bound to.
        viewHolder.llItemLimitFather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Long.parseLong(data.get(position).getEndTime())-TimerDownUtil.getSystemTimer() <= 0) {
                    ToastUtils.showToast(activity,"时间结束");
                }else {
                    Router.open("activity://goodDetail/" + data.get(position).getId());
                }
            }
        });
        viewHolder.btnItemLimitBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route path carries the id, the price and the URL-encoded good name. The page
                // opens only when the entry has a quota id, which is passed along with a flag that
                // marks the limit activity.
                ActivityRoute route = (ActivityRoute) Router.getRoute("activity://buyGood/" + data.get(position).getId() + "/" + data.get(position).getPrice() + "/" + StringUtils.toURLEncoded(data.get(position).getGoodName()));
                if (data.get(position).getQuotaUId() != null) {//传递限购id供抢购界面使用
                    route.withParams("limitNum", data.get(position).getQuotaUId());
                    route.withParams("isLimitActivity", "LimitActivity").open();
                }
            }
        });
        return convertView;
    }
    /*刷新倒计时*/
    public void adapterFreshen(){
        notifyDataSetChanged();
    }
    static class ViewHolder {
        @Bind(R.id.iv_item_limit_title)
        ImageView ivItemLimitTitle;
        @Bind(R.id.iv_item_limit_name)
        TextView ivItemLimitName;
        @Bind(R.id.tv_item_limit_child_name)
        TextView tvItemLimitChildName;
        @Bind(R.id.tv_item_limiti_scare_money)
        TextView tvItemLimitiScareMoney;
        @Bind(R.id.tv_item_limit_time)
        TextView tvItemLimitTime;
        @Bind(R.id.btn_item_limit_buy)
        Button btnItemLimitBuy;
        @Bind(R.id.ll_item_limit_father)
        LinearLayout llItemLimitFather;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /*更改数据*/
    public void freshen(List<LimitScareBuyEvent.RowsBean> data){
        this.data=data;
        notifyDataSetChanged();
    }
    /*清除所有数据*/
    public void clearRecord(){
        data.clear();
        notifyDataSetChanged();
    }
    /**
     * Each tick writes to the shared viewHolder field, so the text lands on the last bound row,
     * whichever row started the timer.
     */
    class MyCountDownTimer extends CountDownTimer {
        //millisInFuture:总时间(ms)  countDownInterval:每隔多ms走ontick
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            viewHolder.tvItemLimitTime.setText("00:00:00");
        }

        @Override
        public void onTick(long millisUntilFinished) {
         viewHolder.tvItemLimitTime.setText(TimerDownUtil.getSecondFormart(millisUntilFinished-TimerDownUtil.getSystemTimer()));
        }
    }
    /**
     * When a message's what is 1, it starts a thread that sleeps one second and then calls
     * adapterFreshen from that thread. Nothing here sends the message again, so each message gives
     * at most one refresh.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
                if(msg.what == 1){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000);
                                adapterFreshen();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
        }
    };
}
