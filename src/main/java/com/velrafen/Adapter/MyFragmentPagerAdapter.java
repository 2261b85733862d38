/*
 * Serves the fragments of a caller's list to a pager, and the page at each position is the
 * fragment at that list index.
 */
package com.velrafen.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment of the list, in list order.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * This is the caller's list itself, not a copy.
     */
    private List<Fragment> fragmentList;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives 0 pages, so the pager shows nothing.
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
