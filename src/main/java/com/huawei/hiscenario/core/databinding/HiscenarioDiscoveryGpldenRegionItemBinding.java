/*
 * Declares the item binding for a discovery tab tile: the root layout, the tab image and a
 * bindable TabInfo whose setter the implementation class provides.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.discovery.view.ExRelativeLayout;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.TabInfo;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class HiscenarioDiscoveryGpldenRegionItemBinding extends ViewDataBinding {
    /**
     * Source of the logo url bound into tabImage; set through setTabInfo.
     */
    @Bindable
    public TabInfo mTabInfo;
    @NonNull
    public final ExRelativeLayout rootLayout;
    @NonNull
    public final RoundCornerImageView tabImage;

    /**
     * Arguments arrive by position from the implementation's mapped-view array: slot 0 is the
     * root, 1 the image and 2 the text view.
     */
    public HiscenarioDiscoveryGpldenRegionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ExRelativeLayout exRelativeLayout, RoundCornerImageView roundCornerImageView, HwTextView hwTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = exRelativeLayout;
        this.tabImage = roundCornerImageView;
    }

    public abstract void setTabInfo(@Nullable TabInfo tabInfo);
}
