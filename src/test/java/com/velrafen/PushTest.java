/*
 * Drives the app's push receiver through broadcasts sent by the Phone helper, and checks what it
 * does in three places: the log Robolectric captures, the latest toast, and the activity it opens.
 * Each test builds a new Phone first, which resets the app's statics and restarts the stub server.
 */
package com.velrafen;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.velrafen.Utils.JPushSetUtils;
import com.velrafen.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Scans every log line captured so far and returns true on the first message that contains the
     * text, so a partial match counts.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void eachPushBroadcastDoesWhatTheReceiverSays() {
        Phone phone = new Phone();
        phone.broadcast(new Intent(JPushInterface.ACTION_REGISTRATION_ID).putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "reg-1"));
        phone.broadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 5));
        assertTrue(logged("接收Registration Id : reg-1"));
        assertTrue(logged("接收到推送下来的通知的ID: 5"));

        phone.broadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, "新店开业"));
        assertEquals("[MyReceiver] 接收到推送下来的自定义消息: 新店开业", phone.toast());

        // Opening a notification makes the receiver start an activity, and broadcast follows it
        // onto the phone's stack, so current() is the screen it opened.
        phone.broadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 5).putExtra(JPushInterface.EXTRA_EXTRA, "{\"shopId\":\"3\"}"));
        Intent opened = phone.current().getIntent();
        assertEquals(MainActivity.class, phone.current().getClass());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, opened.getFlags());
        assertEquals("{\"shopId\":\"3\"}", opened.getStringExtra(JPushInterface.EXTRA_EXTRA));
    }

    @Test
    public void logOutsBlankAliasUnbindsThePush() {
        Phone phone = new Phone();
        JPushSetUtils.getInstance(Phone.app()).setAlias("");
        // Lets the main looper run whatever setAlias posted before the log is checked.
        phone.settle(300);
        assertTrue(logged("取消推送"));
    }
}
