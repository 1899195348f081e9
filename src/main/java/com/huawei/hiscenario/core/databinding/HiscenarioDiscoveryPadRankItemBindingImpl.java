/*
 * Puts an IDiscoveryCard's logo, background image, title, subtitle and usage count into a pad
 * rank-item layout. Changes are recorded as bits in mDirtyFlags: 0x1 when setData stores a card
 * and 0x2 when invalidateAll forces a refresh. Each change is recorded under the lock and followed
 * by a rebind request. executeBindings then takes the bits, clears them, reads the card once and
 * refreshes all five bound views.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;

public class HiscenarioDiscoveryPadRankItemBindingImpl extends HiscenarioDiscoveryPadRankItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * btn has an id but no expression, so this map places it in slot 6. mapBindings fills a 7-slot
     * array, and slots 0 to 5 hold the tagged views cast in the constructor.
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

    public HiscenarioDiscoveryPadRankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HiscenarioDiscoveryPadRankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.huawei.uikit.hwbutton.widget.HwButton) bindings[6]
            , (com.huawei.hiscenario.discovery.view.ExRelativeLayout) bindings[0]
            , (com.huawei.uikit.hwimageview.widget.HwImageView) bindings[2]
            );
        // Removes the layout tag that mapBindings used to find each of these views.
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
        // Sets up a first pass without any card. That pass writes null text and images, and writes
        // formatCount(0) as the count.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, since 0x2 by itself refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is recognised and other ids return false. An object of another type fails
        // the IDiscoveryCard cast.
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
        this.mData = Data;
        synchronized(this) {
            // The card reference is stored before the lock is taken; only the dirty bit is updated
            // under it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the count passed up is 0), so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock, so bits set by a concurrent
        // setData are not lost but wait for the next pass.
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

        // For example, after setData the flags are 0x1, and 0x1 & 0x3 is non-zero. The same holds
        // for 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null card leaves every string null and the usage count 0, and the views are
                // still updated with these values.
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
