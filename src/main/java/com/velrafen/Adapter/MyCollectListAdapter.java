/*
 * Shows a list of MyCollect entries in a ListView using the item_home_likelist row layout, with a
 * visible cancel button on each row. Rows are recycled: the first inflation stores a ViewHolder as
 * the view's tag, and later calls reuse it. Tapping cancel sends deleteMyCollect on an IO thread,
 * and the result is handled on the main thread. Status 200 asks the hosting MyCollectActivity to
 * reload; any other status shows the server's message. Tapping the row forwards the position and
 * goods id to an optional OnGoodClickListener. refreshData swaps the backing list and redraws.
 */
package com.velrafen.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrafen.HttpServices.MyCollectServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.activity.MyCollectActivity;
import com.velrafen.entity.MyCollect;
import com.velrafen.entity.ResultData;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCollectListAdapter extends BaseAdapter {
    private Context context;
    /**
     * May be null. getCount then reports zero rows, so getView and getItem are not reached for a
     * null list.
     */
    private List<MyCollect> myCollects;
    private ImagePicasso imagePicasso;
    private HttpMethod httpMethod;

    public MyCollectListAdapter(Context context, List<MyCollect> myCollects) {
        this.context = context;
        this.myCollects = myCollects;
        imagePicasso = ImagePicasso.getInstance();
        // Passes the same context on to the HTTP helper. The context is also the Activity that
        // deleteCollect later casts to MyCollectActivity.
        httpMethod = HttpMethod.getInstance(context);
    }

    @Override
    public int getCount() {
        return myCollects == null ? 0 : myCollects.size();
    }

    @Override
    public MyCollect getItem(int i) {
        return myCollects.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so ids shift whenever refreshData replaces the list.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates with the parent only to get its layout params. The false flag leaves attaching
        // the row to the ListView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_likelist, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Declared final so both click listeners capture the entry of this binding. The listeners
        // are replaced on every bind, so a recycled row never acts on the entry it showed before.
        final MyCollect myCollect = myCollects.get(position);
        holder.tvItemLikeName.setText(myCollect.getName());
        imagePicasso.loadWithErrorAndHolder(holder.ivItemLikeImage, context, myCollect.getImgs());
        holder.tvItemLikePrice.setText("￥" + myCollect.getPrice());
        // The sold count is cleared on every bind, so a recycled row never shows text from an
        // earlier entry.
        holder.tvItemLikeSoldnum.setText("");
        holder.tvItemLikeDetail.setText(myCollect.getSubName());
        // Forced visible on every bind, so the cancel area always appears in this list.
        holder.rlMyCollectCancel.setVisibility(View.VISIBLE);
        holder.btnMyCollectCancel.setText("取消收藏");
        // Deletes by the collect entry's own id. The row click below uses getGoodsId instead.
        holder.btnMyCollectCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteCollect(myCollect.getId());
            }
        });
        holder.rlHomeLikeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional. Without setOnGoodClickListener, row taps do nothing.
                if (onGoodClickListener != null) {
                    onGoodClickListener.onShopStoreClick(position, myCollect.getGoodsId());
                }
            }
        });

        return convertView;
    }

    /**
     * Keeps the given list reference itself. notifyDataSetChanged makes the ListView call getCount
     * and getView again, so null here shows an empty list.
     */
    public void refreshData(List<MyCollect> myCollects) {
        this.myCollects = myCollects;
        notifyDataSetChanged();
    }

    /**
     * The request runs on Schedulers.io, and observeOn moves the callbacks to the main thread,
     * where the toasts and the activity refresh must run.
     */
    private void deleteCollect(int id) {
        httpMethod.getServices(MyCollectServices.class).deleteMyCollect(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Any failure, not only a network error, shows the same no-network toast and
                    // leaves the list unchanged.
                    @Override
                    public void onError(Throwable e) {
                        //请求失败
                        ToastUtils.showToast(context,"世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<String> data) {
                        // Only status 200 counts as success. The refresh that follows casts
                        // context to MyCollectActivity, so the adapter must be created with that
                        // Activity as its context.
                        if (data.getStatusCode() == 200) {
                            ToastUtils.showToast(context, "取消收藏成功");
                            ((MyCollectActivity)context).refreshData();
                        } else {
                            ToastUtils.showToast(context, data.getMessage());
                        }

                    }
                });
    }

    /**
     * The fields are package-private so the generated MyCollectListAdapter$ViewHolder$$ViewBinder
     * can assign them directly.
     */
    class ViewHolder {
        @Bind(R.id.iv_item_like_image)
        ImageView ivItemLikeImage;
        @Bind(R.id.tv_item_like_name)
        TextView tvItemLikeName;
        @Bind(R.id.tv_item_like_detail)
        TextView tvItemLikeDetail;
        @Bind(R.id.tv_item_like_price_sign)
        TextView tvItemLikePriceSign;
        @Bind(R.id.tv_item_like_price)
        TextView tvItemLikePrice;
        @Bind(R.id.tv_item_like_soldnum)
        TextView tvItemLikeSoldnum;
        @Bind(R.id.btn_my_collect_cancel)
        Button btnMyCollectCancel;
        @Bind(R.id.rl_my_collect_cancel)
        RelativeLayout rlMyCollectCancel;
        @Bind(R.id.rl_home_like_list)
        RelativeLayout rlHomeLikeList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private OnGoodClickListener onGoodClickListener;

    public interface OnGoodClickListener {
        /**
         * Receives the row position and the goods id of the tapped MyCollect.
         */
        void onShopStoreClick(int position, int goodsId);
    }

    public void setOnGoodClickListener(OnGoodClickListener onGoodClickListener) {
        this.onGoodClickListener = onGoodClickListener;
    }
}
