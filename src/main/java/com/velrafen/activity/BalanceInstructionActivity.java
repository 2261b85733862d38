/*
 * Shows a fixed help page about the account balance: two title and answer pairs are built in code
 * and listed through an inner BaseAdapter. onCreate binds the views and sets the title. It then
 * fills the list in initData and only afterwards attaches the adapter in initEvent, so the adapter
 * sees the filled list. Each row is a BalanceInfo drawn through a recycled ViewHolder.
 */
package com.velrafen.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrafen.R;
import com.velrafen.view.ProgressStateLayout;

import java.util.ArrayList;
import java.util.List;

//余额说明
public class BalanceInstructionActivity extends BaseActivity{

    @Bind(R.id.tv_personset_title_name)
    TextView tvPersonsetTitleName;
    @Bind(R.id.lv_balance_list)
    ListView lvBalanceList;
    @Bind(R.id.psl_balance_instruction)
    ProgressStateLayout pslBalanceInstruction;
    /**
     * Created in initData and shared by reference with the adapter, so it must exist before
     * initEvent runs.
     */
    private List<BalanceInfo> balanceInfoList;
    private BalanceInfoListAdapter balanceInfoListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_instruction);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        tvPersonsetTitleName.setText("余额说明");
    }

    private void initData() {
        balanceInfoList = new ArrayList<>();
        // The same variable is reassigned to a new BalanceInfo for the second entry, so each list
        // element is a distinct object.
        BalanceInfo balanceInfo = new BalanceInfo();
        balanceInfo.setTitle("使用余额的条件?");
        balanceInfo.setContext("为了保护账上安全，使用余额支付必须先绑定手机号。");
        balanceInfoList.add(balanceInfo);
        balanceInfo = new BalanceInfo();
        balanceInfo.setTitle("余额可以怎么用?");
        balanceInfo.setContext("余额可以在示例商城平台上支持在线支付的商家进行消费。");
        balanceInfoList.add(balanceInfo);
    }

    private void initEvent() {
        balanceInfoListAdapter = new BalanceInfoListAdapter(this, balanceInfoList);
        lvBalanceList.setAdapter(balanceInfoListAdapter);
        lvBalanceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * Holds one question's title and its answer text. It is an inner class, not a static one, so
     * it can only be created with an enclosing activity.
     */
    public class BalanceInfo{
        private String title;
        private String context;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }

    /**
     * Serves BalanceInfo rows to the ListView in list order, one row per list element.
     */
    public class BalanceInfoListAdapter extends BaseAdapter {

        private Context context;
        private List<BalanceInfo> balanceInfoList;

        public BalanceInfoListAdapter(Context context, List<BalanceInfo> balanceInfoList) {
            this.context = context;
            this.balanceInfoList = balanceInfoList;
        }

        @Override
        public int getCount() {
            // A null list is shown as zero rows instead of failing.
            return balanceInfoList == null ? 0 : balanceInfoList.size();
        }

        @Override
        public BalanceInfo getItem(int position) {
            return balanceInfoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, since the rows carry no ids of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated and tagged with a ViewHolder only when the ListView has
            // none to recycle. A recycled view brings its holder back through the tag, so view
            // lookups happen once per row view.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_balance_info_list,
                        parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            BalanceInfo balanceInfo = getItem(position);
            holder.tvItemBalanceTitle.setText(balanceInfo.getTitle());
            holder.tvItemBalanceContext.setText(balanceInfo.getContext());
            return convertView;
        }

        /**
         * Binds the two text views of a row once, in its constructor, through ButterKnife.
         */
        class ViewHolder {
            @Bind(R.id.tv_item_balance_title)
            TextView tvItemBalanceTitle;
            @Bind(R.id.tv_item_balance_context)
            TextView tvItemBalanceContext;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
