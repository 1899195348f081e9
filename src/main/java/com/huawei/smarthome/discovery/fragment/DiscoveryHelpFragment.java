/*
 * Help column of the discovery feed. Its layout is fixed, so the base class inflates it
 * synchronously in onViewCreated, and its presenter comes from DiscoveryHelpFragmentFactory.
 */
package com.huawei.smarthome.discovery.fragment;

import android.os.Bundle;

import cafebabe.DensityUtils;
import cafebabe.DiscoveryFeedPresenter;
import cafebabe.DiscoveryHelpFragmentFactory;

import com.huawei.smarthome.operation.R;

/**
 * 直接加载的栏目
 */
public class DiscoveryHelpFragment extends DiscoveryFragmentAbs {
    /**
     * Instances are normally created through newInstance.
     */
    public DiscoveryHelpFragment() {
    }

    @Override
    public String getColumnName() {
        return "help";
    }

    @Override
    public DiscoveryFeedPresenter createPresenter(DiscoveryFragmentAbs fragment) {
        return new DiscoveryHelpFragmentFactory(fragment);
    }

    @Override
    public boolean usesFixedLayout() {
        return true;
    }

    /**
     * create a new instance of DiscoveryHelpFragment
     *
     * @return return a new instance of DiscoveryHelpFragment
     */
    public static DiscoveryHelpFragment newInstance() {
        DiscoveryHelpFragment fragment = new DiscoveryHelpFragment();
        // An empty arguments bundle is attached at creation.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Checked at setup time: a landscape pad gets the landscape layout unless
        // isMagicWindowActive is true, and a later rotation does not re-inflate.
        if (DensityUtils.isPadLandscape(getContext()) && !DensityUtils.isMagicWindowActive()) {
            return R.layout.discovery_help_fragment_landscape;
        }
        return R.layout.discovery_help_fragment;
    }

    /**
     * Refresh requests have no effect in this column.
     */
    @Override
    public void onRefresh() {

    }
}
