/*
 * Binds a tab record to a one-icon item view. setData marks the data dirty and asks for a rebind,
 * and the later rebind pass loads the tab's logo into the icon view. The dirty bits are the only
 * state shared by the setter, the invalidation path and the rebind pass, and every read or write
 * of them happens under the object's lock.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.ImageLoadingAdapters;
import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.ExRelativeLayout;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.TabInfo;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HiscenarioDiscoveryGoldenRegionItemBindingImpl extends HiscenarioDiscoveryGoldenRegionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Giving the tab name view index 2 makes mapBindings store it in the bindings array, even
        // though no expression binds to it.
        sViewsWithIds.put(R.id.tab_name, 2);
    }

    /**
     * Bit 1 means the data changed and bit 2 means everything must be redone. Starting at -1 sets
     * every bit, so the first rebind always runs.
     */
    private long mDirtyFlags = -1L;

    public HiscenarioDiscoveryGoldenRegionItemBindingImpl(@Nullable DataBindingComponent component,
            @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a setData that arrives during the
            // pass marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabInfo data = mData;

        String logo = null;

        // Mask 3 covers both bits. After setData the flags are 1, and 1 & 3 = 1. After
        // invalidateAll they are 2, and 2 & 3 = 2. Either case rebinds. With null data the logo
        // stays null and is still passed to bindImage.
        if ((dirtyFlags & 3) != 0 && data != null) {
            logo = data.getTabLogo();
        }

        if ((dirtyFlags & 3) != 0) {
            ImageLoadingAdapters.bindImage(this.icon, logo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((TabInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable TabInfo Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    private HiscenarioDiscoveryGoldenRegionItemBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Indices follow mapBindings: 0 is the root container, 1 the icon and 2 the tab name. Tags
        // are cleared only on the two bound views, and invalidateAll schedules the first full
        // bind.
        super(bindingComponent, root, 0, (ExRelativeLayout) bindings[0],
                (RoundCornerImageView) bindings[1], (HwTextView) bindings[2]);
        this.containerOfPress.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
