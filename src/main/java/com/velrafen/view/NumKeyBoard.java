/*
 * A six-digit numeric keypad view: it inflates a layout holding a GridPasswordView and twelve
 * buttons, and every button click goes through onClick. Digit keys append to one StringBuffer, the
 * delete key removes its last character and the confirm key checks that exactly six digits are
 * present. After each change the buffer is copied into the GridPasswordView display, and the
 * matching NumKeyPadClickListener callback runs with the live buffer. A successful confirm empties
 * the buffer, so a listener that needs the digits later must copy them during ValidateNum.
 */
package com.velrafen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jungly.gridpasswordview.GridPasswordView;
import com.velrafen.R;
import com.velrafen.Utils.ToastUtils;

public class NumKeyBoard extends LinearLayout implements View.OnClickListener {

    private GridPasswordView gridPasswordView;//gridpasswordview 显示输入密码
    private boolean isFirst=true;
    private Button btn_num_one, //按键1
            btn_num_two,//按键2
            btn_num_three,//按键3
            btn_num_fore,//按键4
            btn_num_five,//按键5
            btn_num_six,//按键6
            btn_num_seven,//按键7
            btn_num_eight,//按键8
            btn_num_nine,//按键9
            btn_num_zero;//按键0
    private Button keypad_btn_blank1,//退格键
            keypad_btn_blank2;//确认键
    /**
     * Default listener with empty bodies, so the callbacks below have a target before
     * setNumKeyPadClickListener is called; setting a listener replaces these no-ops.
     */
    private NumKeyPadClickListener numKeyPadClickListener = new NumKeyPadClickListener() {
        //重写接口，避免调用者不重写接口中的某个方法时报空指针

        @Override
        public void DeletePwd(View mView, StringBuffer validateNum) {

        }

        @Override
        public void ValidateNum(View mView, StringBuffer validateNum) {

        }

        @Override
        public void InputValidateNum(View mView, StringBuffer validateNum) {

        }

        @Override
        public void ClearPwd(View mView, StringBuffer validateNum) {

        }
    };


    private Context mContext;
    /**
     * The key handlers share this one buffer, and it is passed to listeners by reference, so a
     * listener that keeps it sees later edits.
     */
    private StringBuffer sb_validateNum;//可变字符串，用于拼接输入的密码
    private String firstPwd;
    private View mView;


    /**
     * Each shorter constructor chains down to the three-argument one, so the layout is inflated
     * and the keys are bound exactly once, whichever constructor the framework uses.
     */
    public NumKeyBoard(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public NumKeyBoard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }


    public NumKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        getView(context);
    }


    /**
     * Field initializers such as this one run right after the super call and before getView, so
     * the limit is already 6 when the keys are wired.
     */
    private int maxLength=6;

    //加载键盘布局并绑定按键监听
    private void getView(Context mContext) {
        this.mContext = mContext;
        sb_validateNum = new StringBuffer();// 可变字符串
        // The layout is inflated with no parent, so its root's XML layout params are not applied;
        // the MATCH_PARENT params set next make the keypad fill this LinearLayout.
        mView = LayoutInflater.from(mContext).inflate(R.layout.view_kayboard, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);//设置布局参数
        mView.setLayoutParams(params);
        addView(mView);
        // Each lookup is cast and used without a check, so the layout must supply every one of
        // these ids; a missing button fails at its setOnClickListener call.
        gridPasswordView = (GridPasswordView) mView.findViewById(R.id.pswView);
        btn_num_one = (Button) mView.findViewById(R.id.keypad_btn_one);
        btn_num_two = (Button) mView.findViewById(R.id.keypad_btn_two);
        btn_num_three = (Button) mView.findViewById(R.id.keypad_btn_three);
        btn_num_fore = (Button) mView.findViewById(R.id.keypad_btn_fore);
        btn_num_five = (Button) mView.findViewById(R.id.keypad_btn_five);
        btn_num_six = (Button) mView.findViewById(R.id.keypad_btn_six);
        btn_num_seven = (Button) mView.findViewById(R.id.keypad_btn_seven);
        btn_num_eight = (Button) mView.findViewById(R.id.keypad_btn_eight);
        btn_num_nine = (Button) mView.findViewById(R.id.keypad_btn_nine);
        btn_num_zero = (Button) mView.findViewById(R.id.keypad_btn_zero);
        keypad_btn_blank2 = (Button) mView.findViewById(R.id.keypad_btn_blank2);
        keypad_btn_blank1 = (Button) mView.findViewById(R.id.keypad_btn_blank1);


        // One listener, this view, handles all twelve keys, and onClick tells them apart by id.
        keypad_btn_blank2.setOnClickListener(this);
        keypad_btn_blank1.setOnClickListener(this);
        btn_num_one.setOnClickListener(this);
        btn_num_two.setOnClickListener(this);
        btn_num_three.setOnClickListener(this);
        btn_num_fore.setOnClickListener(this);
        btn_num_five.setOnClickListener(this);
        btn_num_six.setOnClickListener(this);
        btn_num_seven.setOnClickListener(this);
        btn_num_eight.setOnClickListener(this);
        btn_num_nine.setOnClickListener(this);
        btn_num_zero.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        // Maps each key id to its digit; blank1 deletes, blank2 confirms, and any other id is
        // ignored.
        switch (v.getId()) {
            case R.id.keypad_btn_one:
                InputNumber(1);
                break;
            case R.id.keypad_btn_two:
                InputNumber(2);
                break;
            case R.id.keypad_btn_three:
                InputNumber(3);
                break;
            case R.id.keypad_btn_fore:
                InputNumber(4);
                break;
            case R.id.keypad_btn_five:
                InputNumber(5);
                break;
            case R.id.keypad_btn_six:
                InputNumber(6);
                break;
            case R.id.keypad_btn_seven:
                InputNumber(7);
                break;
            case R.id.keypad_btn_eight:
                InputNumber(8);
                break;
            case R.id.keypad_btn_nine:
                InputNumber(9);
                break;
            case R.id.keypad_btn_zero:
                InputNumber(0);
                break;
            case R.id.keypad_btn_blank1:
                DelNumber();
                break;
            case R.id.keypad_btn_blank2:
                ValidateNum();
                break;
            default:
                break;
        }

    }

    //输入。放入集合
    private void InputNumber(int number) {
        // Once six digits are held, further digits are dropped silently: with "123456" entered,
        // pressing 7 leaves the buffer and display unchanged and fires no callback.
        if(sb_validateNum.length()>=maxLength)return;
        sb_validateNum.append(number);
        // The display is rebuilt from the whole buffer before listeners are told; for example,
        // pressing 1, 2 and 3 shows "123" and calls InputValidateNum three times.
        gridPasswordView.setPassword(sb_validateNum.toString());
        numKeyPadClickListener.InputValidateNum(mView, sb_validateNum);
    }

    //删除。集合删除
    private void DelNumber() {
        //删除之前先判断是否还剩下数据，有则进行删除，无则不需要
        if (sb_validateNum.length() > 0) {
            // Removes only the last digit, so "123" becomes "12"; on an empty buffer nothing
            // happens and DeletePwd is not called.
            sb_validateNum.deleteCharAt(sb_validateNum.length() - 1);
            gridPasswordView.setPassword(sb_validateNum.toString());
            numKeyPadClickListener.DeletePwd(mView, sb_validateNum);
        }
    }

    //确认。密码必须为6位，校验后清空
    private void ValidateNum() {
        // Requires exactly six characters, the same as maxLength; with "12345" a toast is shown,
        // the digits stay and no listener runs.
        if(sb_validateNum.toString().length()!=6){
            ToastUtils.showToast(mContext, "密码必须为6位");
            return;
        }
        // The listener gets the buffer before it is emptied below, so it must read or copy the
        // digits inside this call.
        numKeyPadClickListener.ValidateNum(mView, sb_validateNum);
        gridPasswordView.clearPassword();
        ClearNumber();
    }
    //清空。集合删除
    private void ClearNumber() {
        //删除之前先判断是否还剩下数据，有则进行删除，无则不需要
        if (sb_validateNum.length() > 0) {
            // Empties the buffer in place rather than creating a new one, so any reference a
            // listener holds now reads as empty; ClearPwd fires only when there was something to
            // clear.
            sb_validateNum.delete(0, sb_validateNum.length());
            gridPasswordView.setPassword(sb_validateNum.toString());
            numKeyPadClickListener.ClearPwd(mView,sb_validateNum);
        }
    }

    /**
     * 清楚已经输入的验证
     */
    public void formatNumber() {
        // Lets outside code wipe the input; it follows ClearNumber's rule of firing ClearPwd only
        // when the buffer held digits.
        ClearNumber();
    }


    /*
    监听接口，外部监听，调用接口方法
     */
    public interface NumKeyPadClickListener {
        /**
         * Each callback receives the inflated keypad layout and the live buffer, not a copy of it.
         */
        void DeletePwd(View mView, StringBuffer validateNum);

        void ValidateNum(View mView, StringBuffer validateNum);

        void InputValidateNum(View mView, StringBuffer validateNum);

        void ClearPwd(View mView, StringBuffer validateNum);

    }

    /**
     * Replaces the default no-op listener; every key handler calls the listener without a check,
     * so this expects a non-null instance.
     */
    public void setNumKeyPadClickListener(NumKeyPadClickListener numKeyPadClickListener) {
        this.numKeyPadClickListener = numKeyPadClickListener;
    }


    //输入密码接口

    public interface InputPasswordLinstener {
        void inputpassword(View v, String pwd);
    }


    private InputPasswordLinstener inputPasswordLinstener;

    public void setInputPassword(InputPasswordLinstener inputPasswordLinstener) {
        this.inputPasswordLinstener = inputPasswordLinstener;
    }


}
