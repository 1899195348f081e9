/*
 * Binds the rank-one card: it finds the layout's views, tracks pending refresh work in a bit mask,
 * and copies fields of an IDiscoveryCard into those views. setData and invalidateAll set bits
 * under the object lock and request a rebind. executeBindings later snapshots and clears the mask,
 * reads the card once, derives divider and subtitle visibility, and writes every bound view in one
 * pass. Bit 1 means a new card and bit 2 means a full refresh, so the mask 3 gates all the work.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.hiscenario.FormatUtils;
import com.huawei.hiscenario.ImageLoadingAdapters;
import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HiscenarioDiscoveryRankOneBindingImpl extends HiscenarioDiscoveryRankOneBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the btn id to slot 7, so the button is located by id. Slots 0 to 6 are the other views,
     * which the constructor reads by index.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending work bits, guarded by synchronized(this): 1 for a new card, 2 for invalidateAll. The
     * higher bits (4 to 128) are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    private final RoundCornerImageView mboundView1;
    private final HwTextView mboundView3;
    private final HwTextView mboundView4;
    private final HwTextView mboundView5;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btn, 7);
    }

    public HiscenarioDiscoveryRankOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 8 view slots, indexes 0 to 7, from the root. The private constructor reads them
        // by fixed index, so each slot must hold the view type it is cast to.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HiscenarioDiscoveryRankOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HwButton) bindings[7], (RelativeLayout) bindings[0], (HwImageView) bindings[2], (View) bindings[6]);
        this.mDirtyFlags = -1;
        this.containerOfPress.setTag(null);
        this.icon.setTag(null);
        this.itemDivider.setTag(null);
        RoundCornerImageView roundCornerImageView = (RoundCornerImageView) bindings[1];
        this.mboundView1 = roundCornerImageView;
        roundCornerImageView.setTag(null);
        HwTextView hwTextView = (HwTextView) bindings[3];
        this.mboundView3 = hwTextView;
        hwTextView.setTag(null);
        HwTextView hwTextView2 = (HwTextView) bindings[4];
        this.mboundView4 = hwTextView2;
        hwTextView2.setTag(null);
        HwTextView hwTextView3 = (HwTextView) bindings[5];
        this.mboundView5 = hwTextView3;
        hwTextView3.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 2 and requests the first pass, so the views are filled even
        // before setData is ever called.
        invalidateAll();
    }

    @Override // com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryRankOneBinding
    public void setData(@Nullable IDiscoveryCard iDiscoveryCard) {
        this.mData = iDiscoveryCard;
        synchronized (this) {
            // Sets bit 1 before requesting the rebind, so the next pass sees the new card even if
            // another pass took its snapshot moments earlier.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String subTitle = null;
        String logo;
        String title;
        String logoBackground;
        long usages;
        int dividerVisibility;
        boolean subTitleNull;
        synchronized (this) {
            // Takes and clears the flags under the lock. A setData arriving after this point sets
            // fresh bits and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IDiscoveryCard iDiscoveryCard = this.mData;
        if ((dirtyFlags & 3) != 0) {
            boolean showDivider;
            // A null card still binds. Texts and images receive null, usages becomes 0 and the
            // divider turns invisible, which clears stale content from a reused row.
            if (iDiscoveryCard != null) {
                title = iDiscoveryCard.getTitle();
                logoBackground = iDiscoveryCard.getLogoBackground();
                showDivider = iDiscoveryCard.isShowDivider();
                logo = iDiscoveryCard.getLogo();
                usages = iDiscoveryCard.getUsages();
                subTitle = iDiscoveryCard.getSubTitle();
            } else {
                title = null;
                logoBackground = null;
                showDivider = false;
                logo = null;
                usages = 0;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= showDivider ? 32L : 16L;
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden divider still keeps its space
            // in the layout.
            dividerVisibility = showDivider ? 0 : 4;
            subTitleNull = subTitle == null;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= subTitleNull ? 8L : 4L;
            }
        } else {
            usages = 0;
            title = null;
            logoBackground = null;
            logo = null;
            dividerVisibility = 0;
            subTitleNull = false;
        }
        // Bit 4 marks a non-null subtitle, so isEmpty is only called then. For example, "" yields
        // true here, while null is handled through subTitleNull instead.
        boolean isEmpty2 = ((4 & dirtyFlags) == 0 || subTitle == null) ? false : subTitle.isEmpty();
        int subTitleVisibility = 0;
        if ((3 & dirtyFlags) != 0) {
            // hidden when the subtitle is null or empty
            boolean isEmpty = subTitleNull ? true : isEmpty2;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isEmpty ? 128L : 64L;
            }
            // 8 is View.GONE. A null or "" subtitle collapses its row, while a subtitle such as
            // "Lamp" keeps the default 0 and stays visible.
            if (isEmpty) {
                subTitleVisibility = 8;
            }
        }
        // With neither bit 1 nor bit 2 pending, nothing is written, and the views keep their
        // current content.
        if ((3 & dirtyFlags) != 0) {
            ImageLoadingAdapters.bindImage(this.icon, logo);
            this.itemDivider.setVisibility(dividerVisibility);
            ImageLoadingAdapters.bindTagImage(this.mboundView1, logoBackground);
            TextViewBindingAdapter.setText(this.mboundView3, title);
            TextViewBindingAdapter.setText(this.mboundView4, subTitle);
            this.mboundView4.setVisibility(subTitleVisibility);
            // The count is formatted on every refresh, and 0 is passed when no card is set.
            this.mboundView5.setText(FormatUtils.formatCount(usages));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field change callbacks
        // never trigger a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the data variable is accepted. A non-null value for it that is not an
        // IDiscoveryCard fails the cast with ClassCastException.
        if (BR.data != variableId) {
            return false;
        }
        setData((IDiscoveryCard) variable);
        return true;
    }
}
