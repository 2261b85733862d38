/*
 * Refund request screen. It shows the masked phone number and amount from the launching intent,
 * lists fixed refund reasons, and on button press calls the refund service for the intent's order
 * id. The request runs on an IO thread and its result is delivered on the main thread to a
 * baseNetwork subscriber tied to the progress layout. On success the subscriber shows a toast and
 * closes the screen.
 */
package com.velrafen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrafen.HttpServices.RefundServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.ListViewResrtUtil;
import com.velrafen.Utils.StringUtils;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.Utils.baseNetwork;
import com.velrafen.entity.ResultData;
import com.velrafen.view.ProgressStateLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申请退款
 */
public class ApplyRefundActivity extends BaseActivity {

    @Bind(R.id.tv_personset_title_name)
    TextView tvPersonsetTitleName;
    @Bind(R.id.tv_apply_refund)
    TextView tvApplyRefund;
    @Bind(R.id.tv_apply_refund_account)
    TextView tvApplyRefundAccount;
    @Bind(R.id.tv_apply_refund_money)
    TextView tvApplyRefundMoney;
    @Bind(R.id.lv_apply_refund)
    ListView lvApplyRefund;
    @Bind(R.id.btn_apply_refund)
    Button btnApplyRefund;
    @Bind(R.id.psl_refund)
    ProgressStateLayout pslRefund;

    private RefundReasonAdapter refundReasonAdapter;

    private List<String> refundList;

    private Intent intent;

    private HttpMethod httpMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refund);
        ButterKnife.bind(this);

        // The intent must be stored before initEvent runs, because initEvent reads the mobile and
        // money extras from it, and the request later reads orderId from it.
        intent = getIntent();
        initView();
        // initData must run before initEvent, which hands refundList to the adapter.
        initData();
        initEvent();
    }

    private void initView() {
        tvPersonsetTitleName.setText("申请退款");
        httpMethod = HttpMethod.getInstance(this);
    }

    private void initData() {

        // Reasons are fixed strings in display order, and the adapter uses each one's position as
        // its item id.
        refundList = new ArrayList<>();
        refundList.add("买多了/买错了");
        refundList.add("计划有变，没时间消费");
        refundList.add("后悔了，没时间消费");
        refundList.add("去过了，不太满意");
        refundList.add("朋友/网上评价不好");
        refundList.add("预约不上");
        refundList.add("商家营业但不接待");
        refundList.add("商家停业/装修/转让");
        refundList.add("商家说可以直接以团购价进行消费");
        refundList.add("联系不上商家");
    }

    private void initEvent() {

        // The mobile extra must be present, because getStringExtra returns null for a missing key
        // and calling toString on null throws. Only an 11-character number whose masked form is
        // non-empty replaces the account text; otherwise the layout's text stays.
        if (intent.getStringExtra("mobile").toString().length() == 11 && !StringUtils.showPhone(intent.getStringExtra("mobile")).equals("")) {
            tvApplyRefundAccount.setText(StringUtils.showPhone(intent.getStringExtra("mobile")));
        }
        tvApplyRefundMoney.setText(intent.getStringExtra("money"));
        btnApplyRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyRefun();
            }
        });

        refundReasonAdapter = new RefundReasonAdapter(this, refundList);
        lvApplyRefund.setAdapter(refundReasonAdapter);
        // The height is measured only after the adapter is set, since it is computed from the
        // rows.
        ListViewResrtUtil.setListViewHeightBasedOnChildren(lvApplyRefund);
    }

    private void applyRefun() {

        // The loading state is shown before the request is built, and again on every retry.
        pslRefund.showLoading(null);

        // orderId falls back to 0 when the extra is absent.
        httpMethod.getServices(RefundServices.class)
                .refund(intent.getLongExtra("orderId", 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<String>>(this, pslRefund) {
                    // A load error calls applyRefun again, which shows loading and sends a new
                    // request, with no retry limit here.
                    @Override
                    public void onLoadError() {
                        applyRefun();
                    }

                    @Override
                    public void onNext(ResultData<String> stringResultData) {
                        ToastUtils.showToast(ApplyRefundActivity.this, "申请退款成功，预计3天后退款到您的账户 ");
                        // finish runs before super.onNext, so the toast and finish happen first.
                        finish();
                        super.onNext(stringResultData);
                    }
                });
    }


    /**
     * Adapter over the reason strings, using each row's position as its id.
     */
    public class RefundReasonAdapter extends BaseAdapter {
        /**
         * 申请退款选择原因
         */

        private Context context;
        private List<String> reasonList;

        public RefundReasonAdapter(Context context, List<String> reasonList) {
            this.context = context;
            this.reasonList = reasonList;
        }

        @Override
        public int getCount() {
            // A null list gives zero rows instead of throwing.
            return reasonList == null ? 0 : reasonList.size();
        }

        @Override
        public String getItem(int position) {
            return reasonList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder = null;
            // A new row is inflated and its holder is stored in the tag; recycled rows get their
            // holder back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_refund_reason, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Only the text is set for each position; the check box keeps whatever state the
            // reused row's holder already had.
            viewHolder.tvItemRefundReason.setText(getItem(position));

            return convertView;
        }

        class ViewHolder {

            @Bind(R.id.tv_item_refund_reason)
            TextView tvItemRefundReason;
            @Bind(R.id.cb_item_refund_reason)
            CheckBox cbItemRefundReason;

            ViewHolder(View view) {
                // Binding here fills both holder fields before getView reads them.
                ButterKnife.bind(this, view);
            }
        }
    }
}
