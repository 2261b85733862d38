/*
 * List adapter that fills one review row per RowsBean, using a ViewHolder kept in the row's tag.
 * Each row shows the nickname, score, creation time and comment of the bean at that position.
 * dataReplace swaps the list and redraws, and a null list shows no rows.
 */
package com.velrafen.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.velrafen.R;
import com.velrafen.entity.AssessList;

import java.util.List;

/**
 * Reviews of a store, a deal or a hotel: author, score, time and text.
 */
public class AssessListAdapter extends BaseAdapter {

    private Activity activity;
    private List<AssessList.RowsBean> rows;

    public AssessListAdapter(Activity activity, List<AssessList.RowsBean> rows) {
        this.activity = activity;
        this.rows = rows;
    }

    @Override
    public int getCount() {
        return rows == null ? 0 : rows.size();
    }

    @Override
    public AssessList.RowsBean getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated against the parent without attaching, so the row's layout params come from
            // the list.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_assess_list, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_item_assess_name);
            holder.rbScore = (RatingBar) convertView.findViewById(R.id.rb_item_assess_score);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_item_assess_time);
            holder.tvComment = (TextView) convertView.findViewById(R.id.tv_item_assess_comment);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is set on each bind, so a recycled row shows nothing of the review it held
        // before.
        AssessList.RowsBean row = getItem(position);
        holder.tvName.setText(row.getNickname());
        // RatingBar takes a float, so the score is cast; the bar's own step and maximum decide how
        // it is drawn.
        holder.rbScore.setRating((float) row.getEvaluateInfoScore());
        holder.tvTime.setText(row.getCreateTime());
        holder.tvComment.setText(row.getComment());
        return convertView;
    }

    // 替换数据
    public void dataReplace(List<AssessList.RowsBean> rows) {
        // The list is kept by reference, so later changes the caller makes to it show on the next
        // redraw.
        this.rows = rows;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tvName;
        RatingBar rbScore;
        TextView tvTime;
        TextView tvComment;
    }
}
