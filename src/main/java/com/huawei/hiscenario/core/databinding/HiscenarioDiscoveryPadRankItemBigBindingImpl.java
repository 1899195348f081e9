/*
 * Binds an IDiscoveryCard to a card layout that shows a logo, a background image, a title, a
 * subtitle and a formatted usage count. setData and invalidateAll set bits in mDirtyFlags under
 * the object's lock and then request a rebind. executeBindings later takes and clears those bits,
 * reads the card's getters once and writes the values into the views. Bit 0x1 marks a new card and
 * bit 0x2 marks a full refresh, and either bit causes every view to be rewritten.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;

public class HiscenarioDiscoveryPadRankItemBigBindingImpl extends HiscenarioDiscoveryPadRankItemBigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found through this map. btn goes to slot
     * 6 of the 7-slot array that mapBindings fills, while the bound views take slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn, 6);
    }
    // views
    @NonNull
    private final com.huawei.hiscenario.discovery.view.RoundCornerImageView mboundView1;
    @NonNull
    private final com.huawei.uikit.hwtextview.widget.HwTextView mboundView3;
    @NonNull
    private final com.huawei.uikit.hwtextview.widget.HwTextView mboundView4;
    @NonNull
    private final com.huawei.uikit.hwtextview.widget.HwTextView mboundView5;

    public HiscenarioDiscoveryPadRankItemBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HiscenarioDiscoveryPadRankItemBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.huawei.uikit.hwbutton.widget.HwButton) bindings[6]
            , (com.huawei.hiscenario.discovery.view.ExRelativeLayout) bindings[0]
            , (com.huawei.uikit.hwimageview.widget.HwImageView) bindings[2]
            );
        // Clears the tag that each view carried in the layout so that mapBindings could find it.
        this.cardContainer.setTag(null);
        this.icon.setTag(null);
        this.mboundView1 = (com.huawei.hiscenario.discovery.view.RoundCornerImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues a first pass, so even before setData runs the views get null text and images and
        // the text formatCount(0).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already makes executeBindings rewrite
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is handled and any other id returns false. A value that is not an
        // IDiscoveryCard fails the cast.
        if (BR.data == variableId) {
            setData((com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard Data) {
        // mData is written outside the lock; only the flag bit is set under it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setData that arrives during
        // this pass sets new bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLogo = null;
        java.lang.String dataTitle = null;
        long dataUsages = 0;
        com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard data = mData;
        java.lang.String dataLogoBackground = null;
        java.lang.String dataSubTitle = null;

        // After setData(card) the flags are 0x1, and 0x1 & 0x3 = 1. After invalidateAll they are
        // 0x2. In either case the card is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no card, the strings stay null and dataUsages stays 0, and these values are
                // still written to the views below.
                if (data != null) {
                    // read data.getLogo()
                    dataLogo = data.getLogo();
                    // read data.getTitle()
                    dataTitle = data.getTitle();
                    // read data.getUsages()
                    dataUsages = data.getUsages();
                    // read data.getLogoBackground()
                    dataLogoBackground = data.getLogoBackground();
                    // read data.getSubTitle()
                    dataSubTitle = data.getSubTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.huawei.hiscenario.ImageLoadingAdapters.bindTagImage(this.icon, dataLogo);
            com.huawei.hiscenario.ImageLoadingAdapters.bindTagImage(this.mboundView1, dataLogoBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSubTitle);
            this.mboundView5.setText(com.huawei.hiscenario.FormatUtils.formatCount(dataUsages));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
