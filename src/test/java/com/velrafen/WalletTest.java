/*
 * Covers the pay password and the money flows of a logged-in account. It checks setting, changing
 * and retrieving the pay password, withdrawing to Alipay, moving red-packet money into the balance
 * and buying insurance with it. Each test logs in on a new Phone. The expected figures show the
 * account starting with a balance of 500.0, a red-packet balance of 200.0 and the pay password
 * 666666. SMS codes come from StubServer.lastSms, and wrong turns them into codes that must be
 * refused.
 */
package com.velrafen;

import android.widget.ListView;

import com.velrafen.activity.InsureRecordDetailActivity;
import com.velrafen.activity.PwdManagerSetPassworActivity;
import com.velrafen.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The wallet, the pay password and the red-packet balance (reached by their routes). */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /** A code that differs from this one. */
    private static String wrong(String code) {
        // Swaps the first character between 0 and 1 and keeps the rest: "0381" gives "1381", and
        // "5381" gives "0381". An empty code throws.
        return (code.charAt(0) == '0' ? "1" : "0") + code.substring(1);
    }

    private static String payPassword() {
        // Reads the pay password as the app's UserInfo holds it for the logged-in user.
        return UserInfo.getInstance().getMoneyAccount().getPwd();
    }

    @Test
    public void setsThePayPassword() {
        Phone phone = new Phone().login().open("activity://pwdManagerSetPassworActivity");
        // Both entries go into the same password view, the second one as the confirmation; equal
        // entries let the next button save them.
        phone.text("gpv_input_password", "123123").text("gpv_input_password", "123123").tap("btn_set_password_next");
        // showedToast searches every toast shown, not only the latest, so a later toast cannot
        // hide this one.
        phone.until(() -> ShadowToast.showedToast("支付密码设置成功"));
        phone.open("activity://passwordManagerActivity").until(() -> "123123".equals(payPassword()));
    }

    @Test
    public void aSecondEntryThatDiffersStartsTheSettingOver() {
        Phone phone = new Phone().login().open("activity://pwdManagerSetPassworActivity");
        phone.text("gpv_input_password", "123123").text("gpv_input_password", "123124").tap("btn_set_password_next");
        // A differing second entry is refused, and the screen goes back to its first prompt
        // without leaving the activity.
        assertEquals("两次输入密码不一致,重新输入", phone.toast());
        assertTrue(phone.texts().contains("tv_set_pay_password=请设置支付密码"));
        assertTrue(phone.current() instanceof PwdManagerSetPassworActivity);
    }

    @Test
    public void changingAsksForTheOldPayPasswordFirst() {
        Phone phone = new Phone().login().open("activity://passwordManagerActivity");
        phone.tap("rl_set_pay_password");
        // The account already has a pay password, so choosing to set one only shows 已设置.
        assertEquals("已设置", phone.toast());
        phone.tap("rl_update_password").text("gpv_update_password", "111111").tap("btn_update_password_next");
        assertEquals("输入密码与原密码不一致", phone.toast());
        // 666666 is the current pay password, so the update moves on to the set-password screen.
        phone.text("gpv_update_password", "666666").tap("btn_update_password_next");
        assertTrue(phone.current() instanceof PwdManagerSetPassworActivity);
    }

    @Test
    public void retrievesThePayPasswordBySms() {
        Phone phone = new Phone().login().open("activity://passwordManagerActivity");
        // The retrieve screen must show the account's phone number with its middle four digits
        // masked.
        phone.tap("rl_retrieve_pay_password").tap("btn_select_retreve_sendcode").untilText("tv_retrieve_pwd_phone=1380****0000");
        phone.tap("btn_select_retreve_pwd_sendcode").until(() -> StubServer.lastSms() != null);
        // The wrong code must be refused with 验证码错误 before the real one lets the flow go on.
        phone.text("et_input_code", wrong(StubServer.lastSms())).tap("btn_send_code");
        assertTrue(ShadowToast.showedToast("验证码错误"));
        phone.text("et_input_code", StubServer.lastSms()).tap("btn_send_code").until(() -> phone.current() instanceof PwdManagerSetPassworActivity);
    }

    /** Fills the withdrawal to Alipay with a new SMS code and confirms it with the pay password. */
    private static Phone withdraw(String money, boolean rightCode, String pwd) {
        // The form is filled only after the screen shows the starting balance of 500.0.
        Phone phone = new Phone().login().open("activity://WithdrawDepositActivity").untilText("tv_before_one_balance=500.0");
        phone.text("et_withdraw_deposit_balance", money).text("et_bankcard_username", "张三").text("et_bankcard_name", "zhangsan@example.com");
        phone.tap("btn_send_bank_card_code").until(() -> StubServer.lastSms() != null);
        phone.text("et_bank_card_code", rightCode ? StubServer.lastSms() : wrong(StubServer.lastSms())).tap("btn_withdraw_deposit");
        // A null pwd stops before the pay-password step, for the cases the app refuses earlier.
        return pwd == null ? phone : phone.payPassword(pwd);
    }

    @Test
    public void withdrawsFromTheBalance() {
        Phone phone = withdraw("100", true, "666666").untilText("tv_success_and_fail=成功");
        // 500.0 less the 100 withdrawn gives 400.0, read after a 1500 ms settle.
        phone.settle(1500).open("activity://myAccountActivity").untilText("tv_my_account_money=400.0");
    }

    @Test
    public void aWithdrawalAboveTheBalanceOrWithAWrongPasswordOrCodeTakesNothing() {
        // Each call starts a new Phone and login, and each refusal leaves its own latest toast.
        // 600 is above the 500.0 balance, "." is not a number, and 123456 is not the pay password.
        withdraw("600", true, null);
        assertEquals("输入金额不允许大于当前用户余额", ShadowToast.getTextOfLatestToast());
        withdraw(".", true, null);
        assertEquals("输入的金额格式不正确", ShadowToast.getTextOfLatestToast());
        withdraw("100", true, "123456");
        assertEquals("输入密码与设置密码不一致", ShadowToast.getTextOfLatestToast());
        // With a wrong code the result screen reads 失败, and the balance stays at 500.0.
        Phone phone = withdraw("100", false, "666666").untilText("tv_success_and_fail=失败");
        assertTrue(ShadowToast.showedToast("验证码错误"));
        phone.open("activity://myAccountActivity").untilText("tv_my_account_money=500.0");
    }

    @Test
    public void movesRedPacketMoneyToTheBalance() {
        Phone phone = new Phone().login().open("activity://redFaileBalanceActivity");
        phone.tap("ll_redfaile_withdraw_deposit_form_balance").text("et_redfaile_input_money", "50").tap("btn_redfaile_entet");
        // Moving 50 turns the red-packet balance of 200.0 into 150.0 and the balance of 500.0 into
        // 550.0.
        phone.payPassword("666666").untilText("iv_redfaile_banalce_detaile_money=成功转入50.0元");
        phone.tap("ll_item_redfiale_balance_detail_back").untilText("tv_redfaile_balance_money=150.0");
        assertEquals(550.0, UserInfo.getInstance().getMoneyAccount().getMoney(), 0.001);
    }

    @Test
    public void aWrongPayPasswordMovesNoRedPacketMoney() {
        Phone phone = new Phone().login().open("activity://redFaileRedFromBalanceActiviti");
        phone.text("et_redfaile_input_money", ".").tap("btn_redfaile_entet");
        // "." is refused before any pay password is asked for.
        assertEquals("请输入正确的金额", phone.toast());
        phone.text("et_redfaile_input_money", "50").tap("btn_redfaile_entet");
        phone.payPassword("123456").untilText("tv_success_and_fail=失败");
        assertEquals("支付密码错误", phone.toast());
        // The failed move leaves the red-packet balance at 200.0.
        phone.open("activity://redFaileBalanceActivity").untilText("tv_redfaile_balance_money=200.0");
    }

    @Test
    public void insuresAndShowsTheRecordAndItsDetail() {
        Phone phone = new Phone().login().open("activity://redFaileInsureActivity");
        phone.text("tv_redfaile_insure_name", "张三").text("tv_redfaile_insure_cardnum", "320500199001011234").tap("btn_redfaile_insure_OK");
        phone.untilText("tv_redfaile_insure_redbalance=200.0").text("tv_redfaile_insure_input_money", "100").tap("btn_redfaile_insure_money_OK");
        // The wait is for a second request to insured/list.do in the server log, after paying.
        phone.payPassword("666666").until(() -> StubServer.log().stream().filter(l -> l.contains("insured/list.do")).count() == 2);
        phone.settle(300).untilText("tv_insure_record_detial_money=￥100.0");
        ListView records = (ListView) phone.view("lv_redfaile_insure_record_listview");
        // Clicking the first row opens that record's detail.
        records.performItemClick(records.getChildAt(0), 0, 0);
        phone.settle(300).untilText("tv_insure_record_detail_idcard=320500199001011234");
        assertTrue(phone.current() instanceof InsureRecordDetailActivity);
        assertTrue(phone.texts().contains("tv_insure_record_detail_child_money=5.0"));
        // Insuring 100 out of 200.0 leaves 100.0 in the red-packet balance.
        phone.open("activity://redFaileBalanceActivity").untilText("tv_redfaile_balance_money=100.0");
    }
}
