/*
 * Full-screen popup showing the user's lucky-draw count, with a go button and a close button. show
 * asks the server for the count through LoginServices on an IO thread. Back on the main thread, a
 * 200 status fills in the count and only then displays the popup, so any other status leaves it
 * hidden. getSingle keeps one static instance, built with the first Activity passed in.
 */
package com.velrafen.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.campusapp.router.Router;

import com.velrafen.HttpServices.LoginServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.StringUtils;
import com.velrafen.entity.LuckyDrawNumber;
import com.velrafen.entity.ResultData;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LuckDrawPopup extends PopupWindow implements View.OnClickListener {
    /**
     * Set once by getSingle and never cleared, so later callers get the instance built with the
     * first Activity, even when they call from another.
     */
    public static LuckDrawPopup luckDrawPopup;
    private Activity mActivity;
    private TextView num ;
    private ImageView go;
    private ImageView close;
    private View view;
    private Long luckDrawNumber;
    private HttpMethod httpMethod;

    public static LuckDrawPopup getSingle(Activity activity){
        if (luckDrawPopup==null){
            luckDrawPopup=new LuckDrawPopup(activity);
        }
        return luckDrawPopup;
    }

    public LuckDrawPopup(Activity activity) {
        this.mActivity = activity;
        httpMethod = HttpMethod.getInstance(mActivity);
        init();
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        update();
        // A ColorDrawable with no color set is transparent, so any visible backdrop comes from the
        // inflated layout.
        ColorDrawable dw = new ColorDrawable();
        setBackgroundDrawable(dw);
    }


    public void init() {
        view = LayoutInflater.from(mActivity).inflate(R.layout.popup_luck_draw, null);
        num = (TextView) view.findViewById(R.id.tv_popup_luckdraw_num);
        go = (ImageView) view.findViewById(R.id.iv_popup_luckdraw_go);
        close = (ImageView) view.findViewById(R.id.iv_popup_luckdraw_close);

        go.setOnClickListener(this);
        close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_popup_luckdraw_num:
                break;
            case R.id.iv_popup_luckdraw_go:
                this.dismiss();
                // Closes the popup first, then opens the lucky-draw screen through the router,
                // with the page address URL-encoded so it fits into the route as one segment.
                Router.open("activity://luckyDrawActivity/" + StringUtils.toURLEncoded("http://wap.shop.example/wap/luck_draw/draw_condition_setting.html"));
                break;
            case R.id.iv_popup_luckdraw_close:
                this.dismiss();
                break;
        }
    }

    /**
     * Each call sends a new request; the position arguments are captured by the subscriber and
     * used only when the reply arrives.
     */
    public void getLuckDrawNum(final View parent, final int graity, final int x, final int y){
        //关联对象 LoginServices
        Observable<ResultData<LuckyDrawNumber>> luckyDrawNumber = httpMethod.getServices(LoginServices.class)
                .getLuckyDrawNumber();

        luckyDrawNumber
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<LuckyDrawNumber>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ResultData<LuckyDrawNumber> resultData) {
                        if (resultData.getStatusCode() == 200) {

                            // Appending an empty string turns the count into its text form for the
                            // label.
                            num.setText(resultData.getData().getLuckDrawNumber()+"");

                            LuckDrawPopup.this.showAtLocation(parent, graity, x, y);

                        }
                    }
                });
}


    /**
     * Does not show the popup at once; display waits on the network reply handled in
     * getLuckDrawNum.
     */
    public  void show(final View parent, final int graity, final int x, final int y){
        getLuckDrawNum(parent,graity,x,y);
    }

}
