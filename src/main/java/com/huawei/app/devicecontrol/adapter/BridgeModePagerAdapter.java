/*
 * Serves a fixed set of bridge fragments and their tab titles to a ViewPager. The constructor
 * copies both lists into new ones, so later changes to the caller's lists do not reach the pager.
 * The page count follows the fragment list alone. Out-of-range positions give null, both for
 * fragments and for titles.
 */
package com.huawei.app.devicecontrol.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.huawei.app.devicecontrol.activity.fragment.BaseBridgeFragment;

import java.util.ArrayList;
import java.util.List;

public class BridgeModePagerAdapter extends FragmentPagerAdapter {

    public List<BaseBridgeFragment> fragments;
    public List<CharSequence> titles;

    public BridgeModePagerAdapter(FragmentManager fm,List<BaseBridgeFragment> fragments,List<CharSequence> titles){
         // With this behavior, pages that are not current are still resumed and get
         // setUserVisibleHint instead of lifecycle limits.
         super(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
         this.fragments = new ArrayList<>(10);
         this.fragments.addAll(fragments);
         this.titles = new ArrayList<>(10);
         this.titles.addAll(titles);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null for a position outside the fragment list.
        if(position >= fragments.size() || position < 0){
            return null;
        }
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle (int position) {
        // The title list can be shorter than the fragment list; pages without a title get null.
        if(position >= titles.size() || position < 0){
            return null;
        }
        return titles.get(position);
    }
}
