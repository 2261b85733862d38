/*
 * Binds the withdrawal screen's views into WithdrawDepositActivity's fields and sends clicks on
 * six of them to its single onClick method. bind looks up each id in the source, casts the view to
 * the field's type and assigns it directly, so those fields must be visible from this package
 * rather than private. unbind clears the same twenty fields. Every view here is required, so a
 * layout missing any of these ids makes ButterKnife throw during binding rather than leave a field
 * null.
 */
package com.velrafen.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrafen.R;

/**
 * T extends WithdrawDepositActivity, so subclasses of the activity can reuse this binder; both
 * methods write the target's fields directly.
 */
public class WithdrawDepositActivity$$ViewBinder<T extends WithdrawDepositActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Finds views in source through finder. The quoted strings only name the field and method, for
   * the error raised when an id is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A view that fills a field and also takes a click is found once into view, cast for the
    // field, then given a listener. The six ids handled this way are the same six listed in
    // @OnClick on the activity's onClick.
    view = finder.findRequiredView(source, R.id.ll_person_wallet_withdraw_black, "field 'llPersonWalletWithdrawBlack' and method 'onClick'");
    target.llPersonWalletWithdrawBlack = finder.castView(view, R.id.ll_person_wallet_withdraw_black, "field 'llPersonWalletWithdrawBlack'");
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // calls onClick once. doClick passes on the clicked view, and onClick switches on that view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A view that only fills a field is found and cast in one expression. castView throws if the
    // view in the layout cannot be assigned to the field's type, for example a TextView bound to
    // an EditText field.
    target.etWithdrawDepositBalance = finder.castView(finder.findRequiredView(source, R.id.et_withdraw_deposit_balance, "field 'etWithdrawDepositBalance'"), R.id.et_withdraw_deposit_balance, "field 'etWithdrawDepositBalance'");
    view = finder.findRequiredView(source, R.id.rl_withdraw_deposit_zhi, "field 'rlWithdrawDepositZhi' and method 'onClick'");
    target.rlWithdrawDepositZhi = finder.castView(view, R.id.rl_withdraw_deposit_zhi, "field 'rlWithdrawDepositZhi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_withdraw_deposit_weixin, "field 'rlWithdrawDepositWeixin' and method 'onClick'");
    target.rlWithdrawDepositWeixin = finder.castView(view, R.id.rl_withdraw_deposit_weixin, "field 'rlWithdrawDepositWeixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The withdraw button starts the validation chain in onClick, and the send-code button starts
    // the SMS request with its countdown.
    view = finder.findRequiredView(source, R.id.btn_withdraw_deposit, "field 'btnWithdrawDeposit' and method 'onClick'");
    target.btnWithdrawDeposit = finder.castView(view, R.id.btn_withdraw_deposit, "field 'btnWithdrawDeposit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivWithdrawDepositZhi = finder.castView(finder.findRequiredView(source, R.id.iv_withdraw_deposit_zhi, "field 'ivWithdrawDepositZhi'"), R.id.iv_withdraw_deposit_zhi, "field 'ivWithdrawDepositZhi'");
    target.ivWithdrawDepositWeixin = finder.castView(finder.findRequiredView(source, R.id.iv_withdraw_deposit_weixin, "field 'ivWithdrawDepositWeixin'"), R.id.iv_withdraw_deposit_weixin, "field 'ivWithdrawDepositWeixin'");
    target.tvBeforeOneBalance = finder.castView(finder.findRequiredView(source, R.id.tv_before_one_balance, "field 'tvBeforeOneBalance'"), R.id.tv_before_one_balance, "field 'tvBeforeOneBalance'");
    target.ivWithdrawDepositZhiButton = finder.castView(finder.findRequiredView(source, R.id.iv_withdraw_deposit_zhi_button, "field 'ivWithdrawDepositZhiButton'"), R.id.iv_withdraw_deposit_zhi_button, "field 'ivWithdrawDepositZhiButton'");
    target.ivWithdrawDepositWeixinButton = finder.castView(finder.findRequiredView(source, R.id.iv_withdraw_deposit_weixin_button, "field 'ivWithdrawDepositWeixinButton'"), R.id.iv_withdraw_deposit_weixin_button, "field 'ivWithdrawDepositWeixinButton'");
    target.etBankCardNumber = finder.castView(finder.findRequiredView(source, R.id.et_bank_card_number, "field 'etBankCardNumber'"), R.id.et_bank_card_number, "field 'etBankCardNumber'");
    view = finder.findRequiredView(source, R.id.btn_send_bank_card_code, "field 'btnSendBankCardCode' and method 'onClick'");
    target.btnSendBankCardCode = finder.castView(view, R.id.btn_send_bank_card_code, "field 'btnSendBankCardCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etBankCardCode = finder.castView(finder.findRequiredView(source, R.id.et_bank_card_code, "field 'etBankCardCode'"), R.id.et_bank_card_code, "field 'etBankCardCode'");
    view = finder.findRequiredView(source, R.id.rl_withdraw_deposit_bank, "field 'rlWithdrawDepositBank' and method 'onClick'");
    target.rlWithdrawDepositBank = finder.castView(view, R.id.rl_withdraw_deposit_bank, "field 'rlWithdrawDepositBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBank = finder.castView(finder.findRequiredView(source, R.id.ll_bank, "field 'llBank'"), R.id.ll_bank, "field 'llBank'");
    target.ivWithdrawDepositBankButton = finder.castView(finder.findRequiredView(source, R.id.iv_withdraw_deposit_bank_button, "field 'ivWithdrawDepositBankButton'"), R.id.iv_withdraw_deposit_bank_button, "field 'ivWithdrawDepositBankButton'");
    // The activity's close method changes the icons in iv1 and iv2 when the payout method changes.
    target.iv1 = finder.castView(finder.findRequiredView(source, R.id.iv_1, "field 'iv1'"), R.id.iv_1, "field 'iv1'");
    target.iv2 = finder.castView(finder.findRequiredView(source, R.id.iv_2, "field 'iv2'"), R.id.iv_2, "field 'iv2'");
    target.iv3 = finder.castView(finder.findRequiredView(source, R.id.iv_3, "field 'iv3'"), R.id.iv_3, "field 'iv3'");
    // close shows this row in bank mode and hides it in Alipay mode.
    target.rlInputBankNum = finder.castView(finder.findRequiredView(source, R.id.rl_input_bank_num, "field 'rlInputBankNum'"), R.id.rl_input_bank_num, "field 'rlInputBankNum'");
  }

  /**
   * Sets all twenty fields that bind assigned back to null, so the activity no longer holds the
   * view tree. The click listeners added in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.llPersonWalletWithdrawBlack = null;
    target.etWithdrawDepositBalance = null;
    target.rlWithdrawDepositZhi = null;
    target.rlWithdrawDepositWeixin = null;
    target.btnWithdrawDeposit = null;
    target.ivWithdrawDepositZhi = null;
    target.ivWithdrawDepositWeixin = null;
    target.tvBeforeOneBalance = null;
    target.ivWithdrawDepositZhiButton = null;
    target.ivWithdrawDepositWeixinButton = null;
    target.etBankCardNumber = null;
    target.btnSendBankCardCode = null;
    target.etBankCardCode = null;
    target.rlWithdrawDepositBank = null;
    target.llBank = null;
    target.ivWithdrawDepositBankButton = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.rlInputBankNum = null;
  }
}
