/*
 * Binds a TabInfo's logo into the tab image and tracks changes with two dirty bits: 1 for a new
 * TabInfo and 2 for a full refresh from invalidateAll. setTabInfo sets bit 1 and requests a
 * rebind. executeBindings snapshots and clears the flags and reloads the image when either bit is
 * set.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.ImageLoadingAdapters;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.ExRelativeLayout;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.TabInfo;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HiscenarioDiscoveryGpldenRegionItemBindingImpl extends HiscenarioDiscoveryGpldenRegionItemBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Places tab_name in slot 2 of the three-slot array; slots 0 and 1 are the root and tabImage.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long mDirtyFlags = -1L;


    static {
        viewIdMap.put(R.id.tab_name, 2);
    }


    public HiscenarioDiscoveryGpldenRegionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private HiscenarioDiscoveryGpldenRegionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, 0,
                (ExRelativeLayout) mapBindings[0],
                (RoundCornerImageView) mapBindings[1], (HwTextView) mapBindings[2]);
        this.rootLayout.setTag(null);
        this.tabImage.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first bind pass loads the image.
        invalidateAll();
    }

    @Override
    public void setTabInfo(@Nullable TabInfo tabInfo) {
        this.mTabInfo = tabInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 12 is the same id that setVariable accepts for TabInfo.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String tabLogo = null;
        TabInfo tabInfo = this.mTabInfo;
        // Mask 3 covers both bits; with a null TabInfo, tabLogo stays null and bindImage is still
        // called with null.
        if ((dirtyFlags & 3) != 0 && tabInfo != null) {
            tabLogo = tabInfo.getTabLogo();
        }
        if ((dirtyFlags & 3) != 0) {
            ImageLoadingAdapters.bindImage(this.tabImage, tabLogo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 12 is handled; any other id returns false and changes nothing.
        if (12 != variableId) {
            return false;
        }
        setTabInfo((TabInfo) variable);
        return true;
    }
}
