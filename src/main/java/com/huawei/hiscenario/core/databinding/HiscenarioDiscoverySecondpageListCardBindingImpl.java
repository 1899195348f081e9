/*
 * Fills the discovery list card views from an IDiscoveryCard. setData and invalidateAll set bits
 * in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and
 * clears those bits, then reads the card's title, usage count, author name, author avatar and
 * background, and pushes them into the text and image views. mapBindings locates the views by
 * binding tag, or by id for the usage icon.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.hiscenario.ImageLoadingAdapters;
import com.huawei.hiscenario.FormatUtils;
import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;

public class HiscenarioDiscoverySecondpageListCardBindingImpl extends HiscenarioDiscoverySecondpageListCardBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 6 of the bindings array is found by looking up this id; mapBindings fills the other
        // slots, 0 to 5, from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_found_theme_usage, 6);
    }
    /**
     * Bit 0x1 means the card changed and 0x2 means a full invalidation; starting at -1L sets every
     * bit, so the first pass updates all views.
     */
    private long mDirtyFlags = -1L;

    public HiscenarioDiscoverySecondpageListCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each view, indexed 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HiscenarioDiscoverySecondpageListCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: each index must reach the matching parent parameter (thumbnail 1,
        // description 2, avatar 3, author name 4, count 5, icon 6). Local field count 0 means no
        // observables are watched.
        super(bindingComponent, root, 0
            , (com.huawei.hiscenario.discovery.view.ExCardView) bindings[0]
            , (com.huawei.hiscenario.discovery.view.RoundCornerImageView) bindings[3]
            , (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[4]
            , (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[2]
            , (com.huawei.hiscenario.discovery.view.MyClipImageView) bindings[1]
            , (com.huawei.uikit.hwimageview.widget.HwImageView) bindings[6]
            , (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[5]
            );
        // Clears the binding tags used to locate these views; the usage icon is skipped because it
        // was found by id.
        this.container.setTag(null);
        this.ivFoundThemeAuthorIamge.setTag(null);
        this.ivFoundThemeAuthorName.setTag(null);
        this.ivFoundThemeDescription.setTag(null);
        this.ivFoundThemeThumbnail.setTag(null);
        this.ivFoundThemeUsageCount.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // Schedules the first pass so the views reflect mData, which is still null here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone falls inside the 0x3 mask, so every view is
                // rebound.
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
        // Only the data variable is recognized; any other id returns false so the caller knows
        // nothing was applied.
        if (BR.data == variableId) {
            setData((IDiscoveryCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable IDiscoveryCard Data) {
        // The field is written before the flag is set, so the pass that sees 0x1 reads the new
        // card.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock; a setData call during the pass sets fresh
        // bits and triggers another rebind, so the update is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        long dataUsages = 0;
        java.lang.String dataAuthorName = null;
        java.lang.String dataBackgroundLoadTag = null;
        java.lang.String dataBackground = null;
        java.lang.String dataAuthorAvatar = null;
        IDiscoveryCard data = mData;
        java.lang.String usagesFormatter = null;

        // Either bit triggers reading the card. With a null card every string stays null and
        // dataUsages stays 0, and the count is still formatted from that 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data
                    dataTitle = data.getTitle();
                    dataUsages = data.getUsages();
                    dataAuthorName = data.getAuthorName();
                    dataBackgroundLoadTag = data.getBackgroundLoadTag();
                    dataBackground = data.getBackground();
                    dataAuthorAvatar = data.getAuthorAvatar();
                }


                    // read UsageCountFormatter.format(Data.usages)
                    usagesFormatter = FormatUtils.formatCount(dataUsages);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoadingAdapters.bindImage(this.ivFoundThemeAuthorIamge, dataAuthorAvatar);
            TextViewBindingAdapter.setText(this.ivFoundThemeAuthorName, dataAuthorName);
            TextViewBindingAdapter.setText(this.ivFoundThemeDescription, dataTitle);
            // The background is only loaded when one is present, so with a null card or background
            // the thumbnail is cleared. The other views are cleared when the values are null.
            if (dataBackground != null) {
                // Receives the whole card along with the background string, not only the image
                // address.
                ImageLoadingAdapters.bindDiscoveryImage(this.ivFoundThemeThumbnail, dataBackground, data);
            } else {
                this.ivFoundThemeThumbnail.setImageDrawable(null);
            }
            // Set directly rather than through the text adapter; for a null card this is the
            // formatted value of 0.
            this.ivFoundThemeUsageCount.setText(usagesFormatter);
        }
    }
}
