/*
 * Binds an IDiscoveryCard to the two-line rank item: logo, background image, title, subtitle,
 * usage count and divider visibility. setData sets dirty bit 0x1 and invalidateAll sets bit 0x2,
 * and each schedules a rebind. executeBindings then takes the flags, clears them under the lock,
 * reads the card once and writes all views. The subtitle is hidden when it is null or empty, and
 * the divider turns INVISIBLE when the card's flag is false.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.hiscenario.FormatUtils;
import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;

public class HiscenarioDiscoveryRankItemTwoBindingImpl extends HiscenarioDiscoveryRankItemTwoBinding {

    /**
     * No included sub-layouts are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id-only views to array slots: order to 7 and btn to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order, 7);
        sViewsWithIds.put(R.id.btn, 8);
    }

    // views
    @NonNull
    private final com.huawei.hiscenario.discovery.view.RoundCornerImageView mboundView1;
    @NonNull
    private final com.huawei.uikit.hwtextview.widget.HwTextView mboundView5;

    // General
    private long mDirtyFlags = -1L;

    /**
     * A single pass over the view tree fills a 9-slot array, which the private constructor
     * unpacks.
     */
    public HiscenarioDiscoveryRankItemTwoBindingImpl(@Nullable androidx.databinding.
        DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes,
            sViewsWithIds));
    }

    private HiscenarioDiscoveryRankItemTwoBindingImpl(androidx.databinding.DataBindingComponent
        bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 3 feed the base's subtitle and title fields, so those views are public here,
        // while slots 1 and 5 stay in the private fields below.
        super(bindingComponent, root, 0, (com.huawei.uikit.hwbutton.widget.HwButton) bindings[8],
            (com.huawei.hiscenario.discovery.view.ExRelativeLayout) bindings[0],
            (com.huawei.uikit.hwimageview.widget.HwImageView) bindings[2], (android.view.View) bindings[6]
            , (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[7]
            , (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[4]
            , (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[3]);

        // Clears the tags mapBindings used to find the bound views, including title and subtitle.
        this.containerOfPress.setTag(null);
        this.icon.setTag(null);
        this.itemDivider.setTag(null);
        this.mboundView1 = (com.huawei.hiscenario.discovery.view.RoundCornerImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Turns the starting -1 into bit 0x2, so the first pass writes every view; with no card
        // the title is null and the subtitle GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment discards other pending bits, but 0x2 passes every 0x3 test in
            // executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means an update is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the data id is handled; other ids give false, and a value of the wrong type fails
        // the cast.
        if (BR.data == variableId) {
            setData((com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard Data) {
        this.mData = Data;
        synchronized (this) {
            // ORing 0x1 preserves a pending 0x2, so both requests merge into one pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the data property hear of the change before the views are redrawn.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together, so changes made during the pass start a fresh
        // one instead of being cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        java.lang.String dataLogoBackground = null;
        boolean dataShowDivider = false;
        long dataMUsages = 0;
        int dataShowDividerViewVisibleViewInvisible = 0;
        java.lang.String dataLogo = null;
        boolean dataSubTitleEqualsNull = false;
        boolean dataSubTitleIsEmpty = false;
        boolean dataSubTitleEqualsNullBooleanTrueDataSubTitleIsEmpty = false;
        com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard data = mData;
        java.lang.String dataSubTitle = null;
        java.lang.String dataMTitle = null;
        int dataSubTitleEqualsNullBooleanTrueDataSubTitleIsEmptyViewGoneViewVisible = 0;

        // Either a changed card (0x1) or a full invalidation (0x2) triggers the reads.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null card every local keeps its default: null texts, 0 usages and a false
            // divider flag.
            if (data != null) {
                // read data.logoBackground
                dataLogoBackground = data.getLogoBackground();
                // read data.showDivider
                dataShowDivider = data.isShowDivider();
                // read data.mUsages
                dataMUsages = data.getUsages();
                // read data.logo
                dataLogo = data.getLogo();
                // read data.mTitle
                dataMTitle = data.getTitle();
                // read data.subTitle
                dataSubTitle = data.getSubTitle();
            }

            // Only the local flags record this branch; a false divider flag later means INVISIBLE,
            // which keeps the divider's space.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataShowDivider) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read data.showDivider ? View.VISIBLE : View.INVISIBLE
            dataShowDividerViewVisibleViewInvisible = (dataShowDivider) ? (View.VISIBLE) : (View.INVISIBLE);
            // read data.subTitle == null
            dataSubTitleEqualsNull = (dataSubTitle) == (null);
            // A non-null subtitle sets 0x4, which unlocks the isEmpty read below; a null one sets
            // 0x8.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataSubTitleEqualsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // the emptiness of the subtitle is only read when it is not null
        if ((dirtyFlags & 0x4L) != 0) {
            // A null subtitle never sets 0x4, so dataSubTitleIsEmpty keeps false; this check
            // protects the isEmpty call as well.
            if (dataSubTitle != null) {
                // read data.subTitle.isEmpty()
                dataSubTitleIsEmpty = dataSubTitle.isEmpty();
            }
        }
        // Traced: a null subtitle gives true from the null test, "" gives true from isEmpty, and
        // "Hi" gives false; true becomes GONE, false VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read data.subTitle == null ? true : data.subTitle.isEmpty()
            dataSubTitleEqualsNullBooleanTrueDataSubTitleIsEmpty = (dataSubTitleEqualsNull) ? (true) : (dataSubTitleIsEmpty);
            // Marks the chosen visibility branch in the local flags only.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataSubTitleEqualsNullBooleanTrueDataSubTitleIsEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read (data.subTitle == null ? true : data.subTitle.isEmpty()) ? View.GONE : View.VISIBLE
            dataSubTitleEqualsNullBooleanTrueDataSubTitleIsEmptyViewGoneViewVisible = (dataSubTitleEqualsNullBooleanTrueDataSubTitleIsEmpty) ? (View.GONE) : (View.VISIBLE);
        }
        // All views are written in one block whenever bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            com.huawei.hiscenario.ImageLoadingAdapters.bindImage(this.icon, dataLogo);
            this.itemDivider.setVisibility(dataShowDividerViewVisibleViewInvisible);
            com.huawei.hiscenario.ImageLoadingAdapters.bindTagImage(this.mboundView1, dataLogoBackground);
            // The usage number goes through FormatUtils.formatCount; with no card it formats 0.
            this.mboundView5.setText(FormatUtils.formatCount(dataMUsages));
            TextViewBindingAdapter.setText(this.subtitle, dataSubTitle);
            // Visibility is set after the text, so an empty subtitle ends up GONE even though its
            // text was set.
            this.subtitle.setVisibility(dataSubTitleEqualsNullBooleanTrueDataSubTitleIsEmptyViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.title, dataMTitle);
        }
    }
}
