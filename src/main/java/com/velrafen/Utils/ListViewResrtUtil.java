/*
 * Resizes a ListView or GridView so its height covers all its items, for use when the view sits
 * inside another scrolling container. Each item is built through the adapter, measured
 * unconstrained, and the heights are summed into the view's layout params.
 */
package com.velrafen.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.lang.reflect.Field;

public class ListViewResrtUtil {

    /**
     * 根据ListView子项总高度，重置ListView高度以适应子项
     * @param listView
     */
    public static void setListViewHeightBasedOnChildren(ListView listView){
        ListAdapter listAdapter = listView.getAdapter();
        if(listAdapter == null){
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++){
            // Passing null as convertView builds a fresh view for every position; measure(0,0)
            // uses MeasureSpec.UNSPECIFIED so each item reports its preferred height.
            View listItem = listAdapter.getView(i,null,listView);
            listItem.measure(0,0);
            totalHeight += listItem.getMeasuredHeight();
            LogUtils.i("高度 = "+listItem.getMeasuredHeight()+"\n"+"总高度 = "+totalHeight);
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: 3 items of 100 px with a 2 px divider. The loop gives 3×100=300, the
        // dividers add 4, and the correction adds 5, giving 309.
        params.height = totalHeight + (listView.getDividerHeight() *(listAdapter.getCount() -1)) ;
        params.height += 5;//修正误差
        listView.setLayoutParams(params);
    }

public static void setListViewHeightBasedOnChildren(GridView gridView) {
    ListAdapter listAdapter = gridView.getAdapter();
    if (listAdapter == null) {
        return;
    }
    int columns = 0;
    try {
        // The requested column count is read from the private GridView field by reflection; if the
        // field is absent, columns stays 0 and the check below turns it into 1.
        Field column = GridView.class.getDeclaredField("mRequestedNumColumns");
        column.setAccessible(true);
        columns = Integer.valueOf(column.get(gridView).toString());
    } catch (NoSuchFieldException e) {
        e.printStackTrace();
    } catch (IllegalAccessException e) {
        e.printStackTrace();
    }
    // 列数未知（读取失败或auto_fit）时按每行一个item处理，避免死循环
    if (columns <= 0) {
        columns = 1;
    }
    int totalHeight = 0;
    // 每次跳过一行的列数，只测量每行第一个item
    for (int i = 0; i < listAdapter.getCount(); i += columns) {
        View listItem = listAdapter.getView(i, null, gridView);
        listItem.measure(0, 0);
        // Each row is taken to be as tall as its first item: 7 items in 3 columns measure
        // positions 0, 3 and 6, giving three row heights.
        totalHeight += listItem.getMeasuredHeight();
    }
    ViewGroup.LayoutParams params = gridView.getLayoutParams();
    params.height = totalHeight;
    params.height += 5;
    gridView.setLayoutParams(params);

}
}
