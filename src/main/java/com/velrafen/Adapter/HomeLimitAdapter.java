/*
 * Shows goods rows in a RecyclerView. Each row gets an image, a name, a pay price and a
 * struck-through original price, all taken from the RowsBean at its position. Rows are inflated
 * from item_home_limit. Each holder makes itself the click listener for its whole row and passes
 * the tapped view and its layout position to the listener set through setHomeLimitListeren, when
 * one has been set.
 */
package com.velrafen.Adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrafen.R;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.entity.LimitScareBuyEvent;

import java.util.ArrayList;
import java.util.List;

public class HomeLimitAdapter extends RecyclerView.Adapter<HomeLimitAdapter.ViewHolder> {


    private Activity mActivity;
    /**
     * The constructor replaces this with its argument, so the adapter reads the caller's list
     * directly; a null list only gives zero rows through getItemCount.
     */
    private List<LimitScareBuyEvent.RowsBean> data = new ArrayList<LimitScareBuyEvent.RowsBean>();
    /**
     * Stays null until setHomeLimitListeren is called; taps before that are dropped by the null
     * check in the holder.
     */
    public onHomeLimitListeren onHomeLimitListeren;

    /**
     *
     * @param mActivity 传入Activity
     * @param data 传入数据源
     */
    public HomeLimitAdapter(Activity mActivity,List<LimitScareBuyEvent.RowsBean> data) {
        this.mActivity = mActivity;
        this.data = data;
        // Fetched once here and reused by every onBindViewHolder call.
        imagePicasso = ImagePicasso.getInstance();
    }

    private ImagePicasso imagePicasso;

    /**
     * 创建ViewHolder
     */
    @Override
    public HomeLimitAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_home_limit,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * 绑定ViewHolder
     */
    @Override
    public void onBindViewHolder(HomeLimitAdapter.ViewHolder holder, int position) {
        // The literal "w200.h150" is appended straight onto the first image URL with no separator,
        // so the stored URL must already end where that suffix belongs.
        imagePicasso.loadWithErrorAndHolder(holder.ivLimit,mActivity,
                data.get(position).getFirstImgs()+"w200.h150");
        holder.tvLimitName.setText(data.get(position).getGoodName());
        // Concatenating with "" turns whatever getPrice returns into a String, so setText never
        // takes the int resource-id overload.
        holder.tvLimitPayPrice.setText(data.get(position).getPrice()+"");
        holder.tvLimitOldPrice.setText("¥"+data.get(position).getOriginalPrice());
        // The flag is set on every bind, so every original-price view shows struck-through text
        // whichever holder is recycled into it.
        holder.tvLimitOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * 获取item数量
     */
    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Item点击接口
     */
    public interface onHomeLimitListeren{
        void onHomeLimit(View v,int layoutPosition);
    }
    public void setHomeLimitListeren(onHomeLimitListeren onHomeLimitListeren){
        this.onHomeLimitListeren = onHomeLimitListeren;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public ImageView ivLimit;
        public TextView tvLimitName;
        public TextView tvLimitPayPrice;
        public TextView tvLimitOldPrice;
        public LinearLayout llHomeLimit;

        public ViewHolder(View view) {
            super(view);
            ivLimit = (ImageView) itemView.findViewById(R.id.iv_home_limit);
            tvLimitName = (TextView) itemView.findViewById(R.id.tv_home_limit_name);
            tvLimitPayPrice = (TextView) itemView.findViewById(R.id.tv_home_limit_pay_price);
            tvLimitOldPrice = (TextView) itemView.findViewById(R.id.tv_home_limit_old_price);
            llHomeLimit = (LinearLayout) itemView.findViewById(R.id.ll_home_limit);
            // The whole row is the click target; llHomeLimit is looked up but gets no listener of
            // its own.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onHomeLimitListeren != null){
            // getLayoutPosition is the position as currently laid out, which can differ from the
            // adapter position just after the data changes.
            onHomeLimitListeren.onHomeLimit(v,getLayoutPosition());
            }
        }
    }
}
