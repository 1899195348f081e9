/*
 * Binds one IDiscoveryCard onto a discovery card layout: two images go through
 * ImageLoadingAdapters, the title and author go to text views, and the usage count is formatted by
 * FormatUtils. setData and invalidateAll only set dirty bits and request a rebind. The framework
 * later calls executeBindings, which takes and clears those bits under the object lock and then
 * refreshes every view in one pass. The card's own fields are not observed, so edits inside the
 * card appear only after setData or invalidateAll is called again.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.hiscenario.ImageLoadingAdapters;
import com.huawei.hiscenario.FormatUtils;
import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HiscenarioDiscoveryCardHalfColorAgeingBindingImpl extends HiscenarioDiscoveryCardHalfColorAgeingBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three region ids are found by id and fill slots 6 to 8 of the bindings array, while
     * slots 0 to 5 hold the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_region, 6);
        sViewsWithIds.put(R.id.title_region, 7);
        sViewsWithIds.put(R.id.usage_region, 8);
    }

    @NonNull
    private final RoundCornerImageView logoBackgroundImage;
    /**
     * Bit 1 means a new data object and bit 2 means a full invalidation. Starting at -1 sets every
     * bit, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final HwImageView logoImage;
    @NonNull
    private final HwTextView titleText;
    @NonNull
    private final HwTextView authorNameText;
    @NonNull
    private final HwTextView usagesText;

    public HiscenarioDiscoveryCardHalfColorAgeingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String dataLogoBackground = null;
        long dataUsages = 0;
        String dataAuthorName = null;
        String dataTitle = null;
        String dataLogo = null;

        // Copying and clearing the flags together means a setData that arrives while the views are
        // updating sets a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        IDiscoveryCard data = mData;

        // Mask 3 covers both bits, so either setData (1) or invalidateAll (2) alone refreshes all
        // five views.
        if ((dirtyFlags & 3) != 0) {

            // With null data every string stays null and the count stays 0. Each view is then
            // bound with null and formatCount receives 0.
            if (data != null) {
                dataLogoBackground = data.getLogoBackground();
                dataTitle = data.getTitle();
                dataUsages = data.getUsages();
                dataAuthorName = data.getAuthorName();
                dataLogo = data.getLogo();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            ImageLoadingAdapters.bindImage(this.logoBackgroundImage, dataLogoBackground);
            ImageLoadingAdapters.bindImage(this.logoImage, dataLogo);
            TextViewBindingAdapter.setText(this.titleText, dataTitle);
            TextViewBindingAdapter.setText(this.authorNameText, dataAuthorName);
            this.usagesText.setText(FormatUtils.formatCount(dataUsages));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This overwrites rather than ORs, so bit 1 can be dropped, but mask 3 still
                // rebinds everything.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The result is always false because the binding registers zero local observable fields.
        return false;
    }

    @Override
    public void setData(@Nullable IDiscoveryCard Data) {
        this.mData = Data;
        synchronized (this) {
            // The flag is set after mData is assigned, so the pass requested below reads the new
            // card.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the data variable is accepted, and any other id returns false. An object that is
        // not an IDiscoveryCard fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((IDiscoveryCard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private HiscenarioDiscoveryCardHalfColorAgeingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.huawei.hiscenario.discovery.view.ExCardView) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Each tag that mapBindings used to locate a view is reset to null once the view is
        // captured.
        this.container.setTag(null);
        this.logoBackgroundImage = (RoundCornerImageView) bindings[1];
        this.logoBackgroundImage.setTag(null);
        this.logoImage = (HwImageView) bindings[2];
        this.logoImage.setTag(null);
        this.titleText = (HwTextView) bindings[3];
        this.titleText.setTag(null);
        this.authorNameText = (HwTextView) bindings[4];
        this.authorNameText.setTag(null);
        this.usagesText = (HwTextView) bindings[5];
        this.usagesText.setTag(null);
        setRootTag(root);
        // This marks everything dirty and requests the first rebind, so the views are filled on
        // the first pass.
        invalidateAll();
    }

}
