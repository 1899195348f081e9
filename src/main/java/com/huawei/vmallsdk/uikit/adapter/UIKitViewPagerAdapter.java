/*
 * Serves a list of fragments to a ViewPager2 and uses each fragment's hashCode as its item ID. The
 * IDs recorded at construction answer containsItem, which FragmentStateAdapter checks to decide
 * whether a kept fragment still belongs to the pager.
 */
package com.huawei.vmallsdk.uikit.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cafebabe.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class UIKitViewPagerAdapter extends FragmentStateAdapter {
    /**
     * Holds the caller's list object itself, not a copy, so later edits by the caller change what
     * createFragment and getItemCount return.
     */
    private List<Fragment> fragments;

    /**
     * Filled once, in the constructor.
     */
    private List<Integer> fragmentIds = new ArrayList<>();

    public UIKitViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;

        for (int i = 0; i < this.fragments.size(); i++) {
            fragmentIds.add(this.fragments.get(i).hashCode());
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        LogUtils.logError("UIKitViewPagerAdapter", "getItemId  itemId==" + super.getItemId(position));
        LogUtils.logError("UIKitViewPagerAdapter", "getItemId  position==" + super.getItemId(position));
        // Tying the ID to the fragment instance rather than to its index keeps the ID stable when
        // the fragment moves.
        return fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        LogUtils.logError("UIKitViewPagerAdapter", "containsItem  itemId==" + itemId);
        // The long id is narrowed back to the int hashCode so it boxes to Integer and matches the
        // stored values.
        return fragmentIds.contains((int) itemId);
    }
}
