/*
 * Supplies the smart-home column of the discovery screen by overriding hooks of
 * DiscoveryFragmentAbs: its own presenter, the column key "intelligent_home", a fixed-layout flag
 * and a layout resource that depends on orientation, with no state of its own.
 */
package com.huawei.smarthome.discovery.fragment;

import android.os.Bundle;

import cafebabe.DiscoveryFeedPresenter;
import cafebabe.DiscoverySmartHomeFragmentHelper;
import cafebabe.ScreenUtils;

import com.huawei.smarthome.operation.R;

/**
 * 智慧家庭fragment
 */
public class DiscoverySmartHomeFragment extends DiscoveryFragmentAbs {
    /**
     * Public no-argument constructor, needed by Android to re-create the fragment from saved
     * state.
     */
    public DiscoverySmartHomeFragment() {

    }

    /**
     * 获取DiscoverySmartHomeFragment的实例
     *
     * @return DiscoverySmartHomeFragment的实例
     */
    public static DiscoverySmartHomeFragment newInstance() {
        // Create instances through here so every instance carries a non-null, empty arguments
        // Bundle.
        DiscoverySmartHomeFragment fragment = new DiscoverySmartHomeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public DiscoveryFeedPresenter createPresenter(DiscoveryFragmentAbs discoveryFragmentAbs) {
        return new DiscoverySmartHomeFragmentHelper(discoveryFragmentAbs);
    }

    @Override
    public boolean usesFixedLayout() {
        return true;
    }

    @Override
    public String getColumnName() {
        return "intelligent_home";
    }

    @Override
    public int getLayoutId() {
        // Both conditions must hold for the landscape variant, so a landscape screen with
        // landscape layouts disabled still gets the portrait layout.
        if (ScreenUtils.isLandscape(getContext()) && !ScreenUtils.isLandscapeLayoutDisabled()) {
            return R.layout.discovery_smarthome_fragment_landscape;
        } else {
            return R.layout.discovery_smarthome_fragment;
        }
    }

    /**
     * Refresh requests are ignored for this column.
     */
    @Override
    public void onRefresh() {

    }
}
