/*
 * Supplies the pages of a ViewPager2, with the page set chosen by
 * DiscoveryBaseUtil.isSupportDiscovery. When it returns true there is one page, the sound
 * fragment; otherwise there are three pages, in order the command, main and sound fragments. Each
 * of these fragments is created on first request and cached in a field, so later calls for the
 * same page return the same instance.
 */
package com.huawei.smarthome.homepage.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.huawei.smarthome.common.db.utils.DiscoveryBaseUtil;
import com.huawei.smarthome.content.music.ui.fragment.HomeSoundMainFragment;
import com.huawei.smarthome.content.speaker.business.main.view.MainFragment;
import com.huawei.smarthome.content.speaker.business.unbind.view.CommandFragment;

public class ContentPagerAdapter extends FragmentStateAdapter {
    public CommandFragment mCommandFragment;
    public MainFragment mMainFragment;
    public HomeSoundMainFragment mMusicFragment;

    public ContentPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    @NonNull
    public Fragment createFragment(int position) {
        // Position 0 depends on the same flag as getItemCount: the single sound page when it is
        // true, otherwise the command page.
        if (position == 0) {
            if (DiscoveryBaseUtil.isSupportDiscovery()) {
                if (this.mMusicFragment == null) {
                    this.mMusicFragment = new HomeSoundMainFragment();
                }
                return this.mMusicFragment;
            }
            if (this.mCommandFragment == null) {
                this.mCommandFragment = CommandFragment.getInstance();
            }
            return this.mCommandFragment;
        } else if (position == 1) {
            if (this.mMainFragment == null) {
                this.mMainFragment = new MainFragment();
            }
            return this.mMainFragment;
        } else if (position != 2) {
            return new Fragment();
        } else {
            if (this.mMusicFragment == null) {
                this.mMusicFragment = new HomeSoundMainFragment();
            }
            return this.mMusicFragment;
        }
    }

    @Override
    public int getItemCount() {
        // Must agree with createFragment: 1 page when discovery is supported, otherwise 3,
        // covering positions 0 to 2.
        if (DiscoveryBaseUtil.isSupportDiscovery()) {
            return 1;
        }
        return 3;
    }
}
