/*
 * Checks routing through Router. A URL whose path fits a registered pattern opens its activity,
 * with the segments turned into typed extras. A URL with an unknown name or an unparsable number
 * opens nothing. Each test reads the started intent from Robolectric's shadow of the application.
 */
package com.velrafen;

import android.content.Intent;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.velrafen.activity.BuyGoodActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void pathSegmentsBecomeTypedExtras() {
        ((ActivityRoute) Router.getRoute("activity://buyGood/7/9.5/双人套餐")).withParams("limitNum", 2).open();
        Intent intent = shadowOf(Phone.app()).getNextStartedActivity();
        assertEquals(BuyGoodActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(7, intent.getIntExtra("goodId", 0));
        assertEquals(9.5f, intent.getFloatExtra("price", 0), 0);
        assertEquals("双人套餐", intent.getStringExtra("name"));
        assertEquals(2, intent.getIntExtra("limitNum", 0));
    }

    @Test
    public void anUnknownOrMistypedRouteOpensNothing() {
        assertFalse(Router.open("activity://nowhere/"));
        // The segment "seven" makes Integer.parseInt throw in ActivityRoute.match, which then
        // returns null, so no route is built at all.
        assertNull(Router.getRoute("activity://buyGood/seven/9.5/x"));
        // Neither call started an activity, so the queue of started intents is empty.
        assertNull(shadowOf(Phone.app()).getNextStartedActivity());
    }
}
