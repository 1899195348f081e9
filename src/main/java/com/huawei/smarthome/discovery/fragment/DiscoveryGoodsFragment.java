/*
 * Supplies the goods column of the discovery screen by overriding hooks of DiscoveryFragmentAbs:
 * it returns its own presenter, the column key "goods", a fixed-layout flag and a layout resource
 * that depends on orientation, and it keeps no state of its own.
 */
package com.huawei.smarthome.discovery.fragment;

import android.os.Bundle;

import cafebabe.DiscoveryFeedPresenter;
import cafebabe.DiscoveryGoodsFragmentHelper;
import cafebabe.ScreenUtils;

import com.huawei.smarthome.operation.R;

/**
 * 好物推荐fragment
 */
public class DiscoveryGoodsFragment extends DiscoveryFragmentAbs {
    /**
     * Public no-argument constructor, which Android needs to re-create the fragment from saved
     * state.
     */
    public DiscoveryGoodsFragment() {

    }

    /**
     * 获取DiscoveryGoodsFragment的实例
     *
     * @return DiscoveryGoodsFragment的实例
     */
    public static DiscoveryGoodsFragment newInstance() {
        // Create instances through here so every instance carries a non-null, empty arguments
        // Bundle.
        DiscoveryGoodsFragment fragment = new DiscoveryGoodsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public DiscoveryFeedPresenter createPresenter(DiscoveryFragmentAbs discoveryFragmentAbs) {
        return new DiscoveryGoodsFragmentHelper(discoveryFragmentAbs);
    }

    @Override
    public boolean usesFixedLayout() {
        return true;
    }

    @Override
    public String getColumnName() {
        return "goods";
    }

    @Override
    public int getLayoutId() {
        // The landscape layout is used only when the screen is landscape and landscape layouts
        // aren't disabled; otherwise the portrait layout is returned.
        if (ScreenUtils.isLandscape(getContext()) && !ScreenUtils.isLandscapeLayoutDisabled()) {
            return R.layout.discovery_goods_fragment_landscape;
        } else {
            return R.layout.discovery_goods_fragment;
        }
    }

    /**
     * Refresh requests are ignored for this column.
     */
    @Override
    public void onRefresh() {

    }
}
