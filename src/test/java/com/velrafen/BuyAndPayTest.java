package com.velrafen;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BuyAndPayTest {

    @Test
    public void aHotelOrderIsPaidWithinTenMinutesOfBooking() {
        Phone phone = new Phone().open("activity://payOrder/H1/300.0/1/2001?time=" + System.currentTimeMillis());
        assertTrue(phone.view("cv_payorder_time").isShown());
        assertFalse(phone.texts().contains("tv_dialog_message=支付超时"));
        Activity late = phone.open("activity://payOrder/H1/300.0/1/2001?time=" + (System.currentTimeMillis() - 600001)).current();
        assertTrue(phone.texts().contains("tv_dialog_message=支付超时"));
        phone.tap("btn_dialog_first");
        assertTrue(late.isDestroyed());
    }
}
