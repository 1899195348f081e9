/*
 * Fills a full-picture discovery card from an IDiscoveryCard: author name, background image,
 * author avatar, title text and a formatted usage count. setData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under a lock,
 * reads every field in one pass, and writes all six views. The constructor locates every view by
 * its layout tag, because no view is looked up by id.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.FormatUtils;
import com.huawei.hiscenario.ImageLoadingAdapters;

public class HiscenarioDiscoveryFullPicLayoutBindingImpl extends HiscenarioDiscoveryFullPicLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null here means no view is looked up by id. All six slots of the bindings array are
        // filled from layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.huawei.uikit.hwtextview.widget.HwTextView mboundView2;
    @NonNull
    private final com.huawei.uikit.hwtextview.widget.HwTextView mboundView5;

    public HiscenarioDiscoveryFullPicLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an array of 6 slots: 0 is the cardContainer root, 1 the background, 2 the title,
        // 3 the author head, 4 the author name and 5 the usage count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HiscenarioDiscoveryFullPicLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives only four of the views. Slots 2 and 5 are kept in mboundView2
        // and mboundView5 below.
        super(bindingComponent, root, 0
            , (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[4]
            , (com.huawei.hiscenario.discovery.view.RoundCornerImageView) bindings[1]
            , (com.huawei.hiscenario.discovery.view.ExCardView) bindings[0]
            , (com.huawei.hiscenario.discovery.view.RoundCornerImageView) bindings[3]
            );
        // Every tagged view has its tag cleared once mapBindings has found it.
        this.authorName.setTag(null);
        this.background.setTag(null);
        this.cardContainer.setTag(null);
        this.fullPicAuthorHead.setTag(null);
        this.mboundView2 = (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first bind runs with null data, so the text views get null, the usage count is
        // formatted from 0 and the background drawable is cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind and overwrites the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed every set bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.data is handled. Any other id returns false and leaves the card unchanged.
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
            // Sets bit 0x1. For example, flags of 0x0 become 0x1, and 0x1 & 0x3 is non-zero, so
            // all six views are rewritten on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset atomically, so a setData arriving mid-pass keeps its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetTitle = null;
        java.lang.String dataGetBackground = null;
        java.lang.String androidXDatabindingAdaptersTextViewBindingAdapterGetTextDataAuthorName = null;
        java.lang.String dataGetAuthorAvatar = null;
        com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard data = mData;
        java.lang.String dataAuthorName = null;
        long dataGetUsages = 0L;
        java.lang.String androidXDatabindingAdaptersTextViewBindingAdapterGetTextDataGetTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If data is null, every string stays null and dataGetUsages stays 0L.
                if (data != null) {
                    // read data.getTitle()
                    dataGetTitle = data.getTitle();
                    // read data.getUsages()
                    dataGetUsages = data.getUsages();
                    // read data.authorName
                    dataAuthorName = data.getAuthorName();
                    // read data.getAuthorAvatar()
                    dataGetAuthorAvatar = data.getAuthorAvatar();
                }

                // read data.getBackground()
                dataGetBackground = data != null ? data.getBackground() : null;
                androidXDatabindingAdaptersTextViewBindingAdapterGetTextDataGetTitle = dataGetTitle;
                androidXDatabindingAdaptersTextViewBindingAdapterGetTextDataAuthorName = dataAuthorName;
        }
        // All views are written together whenever bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, androidXDatabindingAdaptersTextViewBindingAdapterGetTextDataAuthorName);
            com.huawei.hiscenario.discovery.view.RoundCornerImageView viewBackground1 = this.background;
            // The image loader is skipped for a null background URL, and the image the view
            // already had is cleared.
            if (dataGetBackground != null) {
                ImageLoadingAdapters.bindDiscoveryImage(viewBackground1, dataGetBackground, data);
            } else {
                viewBackground1.setImageDrawable(null);
            }
            // Called even when the avatar is null. How a null value is handled is up to
            // bindTagImage.
            ImageLoadingAdapters.bindTagImage(this.fullPicAuthorHead, dataGetAuthorAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidXDatabindingAdaptersTextViewBindingAdapterGetTextDataGetTitle);
            // The raw long goes through FormatUtils.formatCount. With null data this is
            // formatCount(0).
            this.mboundView5.setText(FormatUtils.formatCount(dataGetUsages));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
