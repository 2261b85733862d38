/*
 * Builds one TextView per meal and appends it to the given LinearLayout, in list order. Views are
 * only added, never removed, so calling this twice on the same parent shows each meal twice.
 */
package com.velrafen.Utils;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrafen.R;
import com.velrafen.Utils.PickImage.CommonUtil;
import com.velrafen.entity.Meal;

import java.util.List;

/**
 * 套餐展示: one row per item of the set meal (name, how many, price), added under parent. A null
 * list adds nothing.
 */
public class ShowMealUtil {

    public static void showMeal(Activity activity, List<Meal> meals, LinearLayout parent) {
        if (meals == null) {
            return;
        }
        for (int i = 0; i < meals.size(); i++) {
            TextView textView = new TextView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Sets 12 dp on the left and 6 dp above and below, converted to pixels for this
            // screen, and nothing on the right.
            params.setMargins(CommonUtil.dip2px(activity, 12), CommonUtil.dip2px(activity, 6), 0, CommonUtil.dip2px(activity, 6));
            textView.setLayoutParams(params);
            textView.setTextColor(activity.getResources().getColor(R.color.three));
            // Two spaces separate the fields and the price gets a yuan sign, e.g. a name, count 2
            // and price 15 give "name  2  ￥15".
            textView.setText(meals.get(i).getName() + "  " + meals.get(i).getNum() + "  ￥" + meals.get(i).getPrice());
            parent.addView(textView);
        }
    }
}
