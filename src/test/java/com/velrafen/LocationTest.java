/*
 * Tests AMapLocationUtil's permission path and its stream of fixes. With location denied,
 * constructing it must ask for the permission with request code 20 and report one null location.
 * After the grant is passed to onRequestPermissionsResult, it must keep delivering fixes until
 * stopLocation is called.
 */
package com.velrafen;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.amap.api.location.AMapLocation;
import com.velrafen.Utils.AMapLocationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Test
    public void withoutLeaveItHearsNullThenOnceGrantedAFixEveryTwoSecondsUntilStopped() {
        Phone phone = new Phone().open("activity://main/").settle(100);
        // Denied before the util is built, because asking and the null report both happen in its
        // constructor.
        shadowOf(Phone.app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity activity = phone.current();
        List<AMapLocation> heard = new ArrayList<>();
        AMapLocationUtil util = new AMapLocationUtil(activity, heard::add);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(20, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, asked.requestedPermissions);
        assertEquals(1, heard.size());
        assertNull(heard.get(0));

        shadowOf(Phone.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The util's callback is called directly, with the same code 20 and the permissions it
        // asked for.
        util.onRequestPermissionsResult(20, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        phone.settle(2500);
        int fixes = heard.size();
        // At least three fixes within 2.5 s; the last must be in 苏州市 at latitude 31.299, within
        // 1e-6.
        assertTrue(fixes >= 3);
        assertEquals("苏州市", heard.get(fixes - 1).getCity());
        assertEquals(31.299, heard.get(fixes - 1).getLatitude(), 1e-6);

        util.stopLocation();
        phone.settle(2500);
        // After stopLocation another 2.5 s must add nothing, so the count stays at fixes.
        assertEquals(fixes, heard.size());
    }
}
