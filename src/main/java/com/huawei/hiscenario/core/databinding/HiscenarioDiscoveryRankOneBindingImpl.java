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

/**
 * Bit 1 of mDirtyFlags marks data as changed and bit 2 asks for a full rebind, so bindings run
 * when either is set (mask 3).
 */
public class HiscenarioDiscoveryRankOneBindingImpl extends HiscenarioDiscoveryRankOneBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RoundCornerImageView mboundView1;
    private final HwTextView mboundView3;
    private final HwTextView mboundView4;
    private final HwTextView mboundView5;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only btn has an id without a binding expression; the other slots of the 8-view array are
        // filled from the layout's binding tags.
        sparseIntArray.put(R.id.btn, 7);
    }

    public HiscenarioDiscoveryRankOneBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private HiscenarioDiscoveryRankOneBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (HwButton) objArr[7], (RelativeLayout) objArr[0], (HwImageView) objArr[2], (View) objArr[6]);
        // Starts with every bit set so the first pass binds everything even before invalidateAll
        // narrows it to 2.
        this.mDirtyFlags = -1;
        // Clears the binding tags from the views so they are not picked up again as bindable.
        this.containerOfPress.setTag(null);
        this.icon.setTag(null);
        this.itemDivider.setTag(null);
        RoundCornerImageView roundCornerImageView = (RoundCornerImageView) objArr[1];
        this.mboundView1 = roundCornerImageView;
        roundCornerImageView.setTag(null);
        HwTextView hwTextView = (HwTextView) objArr[3];
        this.mboundView3 = hwTextView;
        hwTextView.setTag(null);
        HwTextView hwTextView2 = (HwTextView) objArr[4];
        this.mboundView4 = hwTextView2;
        hwTextView2.setTag(null);
        HwTextView hwTextView3 = (HwTextView) objArr[5];
        this.mboundView5 = hwTextView3;
        hwTextView3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryRankOneBinding
    public void setData(@Nullable IDiscoveryCard iDiscoveryCard) {
        this.mData = iDiscoveryCard;
        // The flag word is shared with executeBindings, which may run on another pass, so it is
        // only touched under this lock.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Reading and resetting the flags together means a setData that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long j4;
        String subTitle = null;
        String logo;
        String title;
        String str;
        long j;
        int i;
        boolean z2;
        synchronized (this) {
            j4 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IDiscoveryCard iDiscoveryCard = this.mData;
        if ((j4 & 3) != 0) {
            boolean z;
            // With no card every field falls back to null, false or 0, which hides the divider and
            // shows a formatted count of 0.
            if (iDiscoveryCard != null) {
                title = iDiscoveryCard.getTitle();
                str = iDiscoveryCard.getLogoBackground();
                z = iDiscoveryCard.isShowDivider();
                logo = iDiscoveryCard.getLogo();
                j = iDiscoveryCard.getUsages();
                subTitle = iDiscoveryCard.getSubTitle();
            } else {
                title = null;
                str = null;
                z = false;
                logo = null;
                j = 0;
            }
            if ((j4 & 3) != 0) {
                j4 |= z ? 32L : 16L;
            }
            // The divider uses INVISIBLE (4) rather than GONE, so it keeps its space when hidden.
            i = z ? 0 : 4;
            z2 = subTitle == null;
            if ((j4 & 3) != 0) {
                j4 |= z2 ? 8L : 4L;
            }
        } else {
            j = 0;
            title = null;
            str = null;
            logo = null;
            i = 0;
            z2 = false;
        }
        // isEmpty() is only evaluated when bit 4 (subtitle not null) is set, so a null subtitle
        // never reaches it.
        boolean isEmpty2 = ((4 & j4) == 0 || subTitle == null) ? false : subTitle.isEmpty();
        int i3 = 0;
        if ((3 & j4) != 0) {
            // hidden when the subtitle is null or empty
            boolean isEmpty = z2 ? true : isEmpty2;
            if ((j4 & 3) != 0) {
                j4 |= isEmpty ? 128L : 64L;
            }
            if (isEmpty) {
                // GONE (8): an absent subtitle takes no space, unlike the divider.
                i3 = 8;
            }
        }
        if ((3 & j4) != 0) {
            ImageLoadingAdapters.bindImage(this.icon, logo);
            this.itemDivider.setVisibility(i);
            ImageLoadingAdapters.bindTagImage(this.mboundView1, str);
            TextViewBindingAdapter.setText(this.mboundView3, title);
            TextViewBindingAdapter.setText(this.mboundView4, subTitle);
            this.mboundView4.setVisibility(i3);
            // The usage count is formatted here rather than through a binding adapter, so the raw
            // long is never shown.
            this.mboundView5.setText(FormatUtils.formatCount(j));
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
            // Replaces any pending bits with the full-rebind bit; a stale data bit does not matter
            // because the same mask 3 covers both.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing in this layout is an observable field, so field changes never trigger a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only the data variable is known here; returning false for anything else tells the caller
        // the variable was not set.
        if (BR.data != i) {
            return false;
        }
        setData((IDiscoveryCard) obj);
        return true;
    }
}
