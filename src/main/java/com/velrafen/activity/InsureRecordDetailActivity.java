/*
 * Shows the detail of one insurance transfer record identified by the "insureusernameid" long
 * extra. onCreate binds views, keeps the launching Intent, creates the HTTP helper, and then
 * requests the record; the order matters because the request reads both the intent and httpMethod.
 * While the request runs, the ProgressStateLayout shows loading, and baseNetwork is given that
 * layout plus a retry hook that simply issues the request again.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrafen.HttpServices.PayPwdService;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.baseNetwork;
import com.velrafen.activity.AMapRoute.ToastUtil;
import com.velrafen.entity.InsureRecordDetail;
import com.velrafen.entity.ResultData;
import com.velrafen.view.ProgressStateLayout;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//* 保险转账详情页

public class InsureRecordDetailActivity extends BaseActivity {

    @Bind(R.id.ll_insure_record_detail_back)
    LinearLayout llInsureRecordDetailBack;
    @Bind(R.id.tv_insure_record_detail_number)
    TextView tvInsureRecordDetailNumber;
    @Bind(R.id.tv_insure_record_detail_time)
    TextView tvInsureRecordDetailTime;
    @Bind(R.id.tv_insure_record_detail_money)
    TextView tvInsureRecordDetailMoney;
    @Bind(R.id.tv_insure_record_detail_name)
    TextView tvInsureRecordDetailName;
    @Bind(R.id.tv_insure_record_detail_idcard)
    TextView tvInsureRecordDetailIdcard;
    @Bind(R.id.tv_insure_record_detail_child_money)
    TextView tvInsureRecordDetailChildMoney;
    @Bind(R.id.psl_record_detail)
    ProgressStateLayout pslRecordDetail;

    private HttpMethod httpMethod;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insure_record_detaile);
        ButterKnife.bind(this);
        intent = getIntent();
        initView();
        initEvent();

    }

    private void initView() {

        httpMethod = HttpMethod.getInstance(this);
    }

    private void initEvent() {
        getInsureRecordDetrailData();

    }

    @OnClick(R.id.ll_insure_record_detail_back)
    public void onClick() {
        finish();
    }

    public void getInsureRecordDetrailData() {
        pslRecordDetail.showLoading(null);
        // A missing extra yields record id 0, which is still sent to the server.
        httpMethod.getServices(PayPwdService.class)
                .insureRecorddetail(intent.getLongExtra("insureusernameid", 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<InsureRecordDetail>>(this, pslRecordDetail) {
                    @Override
                    public void onLoadError() {
                        // Retrying re-enters this method, so loading is shown again and a fresh
                        // request starts; there is no retry counter here.
                        getInsureRecordDetrailData();
                    }

                    @Override
                    public void onNext(ResultData<InsureRecordDetail> insureRecorddetailResultData) {
                        // On status 200 the time, amount, name and card number are shown, and the
                        // sub-amount is 5% of the amount (an amount of 200 gives 10.0); the number
                        // field is left unset.
                        if (insureRecorddetailResultData.getStatusCode() == 200) {

                            // String concatenation turns each value into text; a bare int passed
                            // to setText would be read as a resource id.
                            tvInsureRecordDetailTime.setText("" + insureRecorddetailResultData.getData().getCreateTime());
                            tvInsureRecordDetailMoney.setText("" + insureRecorddetailResultData.getData().getInsMoney());
                            tvInsureRecordDetailName.setText("" + insureRecorddetailResultData.getData().getInsName());
                            tvInsureRecordDetailIdcard.setText("" + insureRecorddetailResultData.getData().getInsCardNum());
                            tvInsureRecordDetailChildMoney.setText("" + insureRecorddetailResultData.getData().getInsMoney() * 0.05);

                            //单号不显示

                        } else {
                            // Other status codes show the server's message instead of filling the
                            // fields.
                            ToastUtil.show(InsureRecordDetailActivity.this, insureRecorddetailResultData.getMessage());
                        }
                        // The response is passed on to baseNetwork's onNext in both branches,
                        // after the fields are filled.
                        super.onNext(insureRecorddetailResultData);
                    }
                });

    }
}
