/*
 * Fills the discovery list card from an IDiscoveryCard: the author avatar and name, the title as
 * the description, a background thumbnail and a formatted usage count. setData and invalidateAll
 * only record dirty bits and request a rebind. executeBindings then takes the bits under the lock,
 * reads the card once and pushes all values to the views together. Views are found by index from
 * mapBindings, and the private constructor casts them into the parent's typed fields.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.hiscenario.FormatUtils;
import com.huawei.hiscenario.ImageLoadingAdapters;
import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.discovery.view.MyClipImageView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HiscenarioDiscoveryListCardBindingImpl extends HiscenarioDiscoveryListCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 6 makes mapBindings collect the usage icon, which has no binding expression, into
        // the bindings array.
        sViewsWithIds.put(R.id.iv_found_theme_usage, 6);
    }


    /**
     * Bit 1 marks a new card and bit 2 a full invalidation. Starting at -1 sets all bits, so
     * nothing is skipped before the first pass.
     */
    private long mDirtyFlags = -1L;

    public HiscenarioDiscoveryListCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        IDiscoveryCard data = mData;
        String title = null;
        String authorAvatar = null;
        String authorName = null;
        // These defaults apply when the card is null: every string stays null and the usage count
        // stays 0.
        long usages = 0;

        // The card's getters are called only when the card is non-null and at least one of the two
        // dirty bits is set.
        if ((dirtyFlags & 3) != 0 && data != null) {
            title = data.getTitle();
            usages = data.getUsages();
            authorName = data.getAuthorName();
            data.getBackgroundLoadTag();
            authorAvatar = data.getAuthorAvatar();
        }

        if ((dirtyFlags & 3) != 0) {
            ImageLoadingAdapters.bindImage(this.ivFoundThemeAuthorIamge, authorAvatar);
            TextViewBindingAdapter.setText(this.ivFoundThemeAuthorName, authorName);
            TextViewBindingAdapter.setText(this.ivFoundThemeDescription, title);
            // This is read apart from the getters above. A null card gives null here, so the
            // thumbnail takes the clearing branch.
            String background = data != null ? data.getBackground() : null;
            // A thumbnail is loaded only when a background URL exists. Otherwise the view is
            // cleared.
            if (background != null) {
                ImageLoadingAdapters.bindDiscoveryImage(this.ivFoundThemeThumbnail, background, data);
            } else {
                this.ivFoundThemeThumbnail.setImageDrawable(null);
            }
            // With a null card, usages is still 0, and that value is what gets formatted.
            this.ivFoundThemeUsageCount.setText(FormatUtils.formatCount(usages));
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
            // This overwrites any pending bit 1 with 2. Since 2 & 3 is nonzero, the next pass
            // still rebinds every view.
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
        // Only the data variable is handled. Any other id returns false, so the caller can tell
        // that it was not applied.
        if (BR.data == variableId) {
            setData((IDiscoveryCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable IDiscoveryCard Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of the data property are notified after the dirty bit is set. The rebind is
        // then requested instead of binding inline.
        this.notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    private HiscenarioDiscoveryListCardBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The index map is 0 container, 1 thumbnail, 2 description, 3 avatar, 4 author name, 5
        // usage count and 6 usage icon. The usage icon is the only view whose tag is not cleared
        // below.
        super(bindingComponent, root, 0, (ExCardView) bindings[0], (RoundCornerImageView) bindings[3],
                (HwTextView) bindings[4], (HwTextView) bindings[2], (MyClipImageView) bindings[1],
                (HwImageView) bindings[6], (HwTextView) bindings[5]);
        this.container.setTag(null);
        this.ivFoundThemeAuthorIamge.setTag(null);
        this.ivFoundThemeAuthorName.setTag(null);
        this.ivFoundThemeDescription.setTag(null);
        this.ivFoundThemeThumbnail.setTag(null);
        this.ivFoundThemeUsageCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
