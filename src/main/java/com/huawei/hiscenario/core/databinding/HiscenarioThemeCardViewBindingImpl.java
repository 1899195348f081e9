/*
 * Fills a theme card from a DiscoveryCardInfo: it loads the background and author avatar images
 * and sets the author name, the title and a formatted usage count. setData stores the card, sets
 * bit 0 and requests a rebind, and invalidateAll sets bit 1. executeBindings takes and clears the
 * flags under the lock, reads the card's fields once and writes them to the views only when one of
 * those bits was set. The constructor maps seven view slots, keeps the root and the untitled title
 * view privately, clears binding tags and calls invalidateAll so the first pass runs with a null
 * card.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.FormatUtils;
import com.huawei.hiscenario.ImageLoadingAdapters;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HiscenarioThemeCardViewBindingImpl extends HiscenarioThemeCardViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the usage icon is found by id, in slot 6; the other bound views are found through
        // their binding tags.
        sparseIntArray.put(R.id.iv_found_theme_usage, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The title text view has no public field and is reached only through this reference.
     */
    @NonNull
    private final HwTextView mboundView3;

    // Bit 0: data changed; bit 1: full rebind requested.
    private long mDirtyFlags;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and zeroes the flags under the lock, so a setData arriving mid-pass sets its
            // own bit and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DiscoveryCardInfo discoveryCardInfo = this.mData;
        long dataDirty = dirtyFlags & 3;
        String title;
        String background;
        long usages;
        String authorName;
        String authorAvatar;
        // A null card takes the same defaults as an unchanged one. For example, after
        // setData(null) both images are bound with null, the name and title are cleared, and the
        // count shows FormatUtils.formatCount(0).
        if (dataDirty == 0 || discoveryCardInfo == null) {
            title = null;
            authorAvatar = null;
            usages = 0;
            background = null;
            authorName = null;
        } else {
            title = discoveryCardInfo.getTitle();
            background = discoveryCardInfo.getBackground();
            usages = discoveryCardInfo.getUsages();
            authorName = discoveryCardInfo.getAuthorName();
            authorAvatar = discoveryCardInfo.getAuthorAvatar();
        }
        // Views are touched only when bit 0 or 1 was set; the values above stay unused when
        // neither bit is set.
        if (dataDirty != 0) {
            ImageLoadingAdapters.bindImage(this.cardBackground, background);
            ImageLoadingAdapters.bindImage(this.ivFoundThemeAuthorIamge, authorAvatar);
            TextViewBindingAdapter.setText(this.ivFoundThemeAuthorName, authorName);
            // The long usage count is turned into display text by FormatUtils.formatCount before
            // it is set.
            this.ivFoundThemeUsageCount.setText(FormatUtils.formatCount(usages));
            TextViewBindingAdapter.setText(this.mboundView3, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings has consumed a pending setData or invalidateAll.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing, which clears the -1 set during construction.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes inside a DiscoveryCardInfo are not observed; a new setData is needed for
        // them to appear.
        return false;
    }

    @Override
    public void setData(@Nullable DiscoveryCardInfo discoveryCardInfo) {
        this.mData = discoveryCardInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells property listeners about the new card before the rebind is scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for other variable ids; a value that is not a DiscoveryCardInfo makes the
        // cast throw ClassCastException.
        if (BR.data == variableId) {
            setData((DiscoveryCardInfo) variable);
            return true;
        }
        return false;
    }

    public HiscenarioThemeCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the background at 1, the usage count at 2, the title at 3,
        // the avatar at 4, the author name at 5 and the usage icon at 6, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HiscenarioThemeCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundCornerImageView) bindings[1], (HwImageView) bindings[4], (HwTextView) bindings[5], (HwImageView) bindings[6], (HwTextView) bindings[2]);
        // Every bit is set during wiring, and invalidateAll at the end then resets the flags to
        // the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.cardBackground.setTag(null);
        this.ivFoundThemeAuthorIamge.setTag(null);
        this.ivFoundThemeAuthorName.setTag(null);
        this.ivFoundThemeUsageCount.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        HwTextView hwTextView = (HwTextView) bindings[3];
        this.mboundView3 = hwTextView;
        hwTextView.setTag(null);
        // Associates this binding with the root so that later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }
}
