package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.hiscenario.ImageLoadingAdapters;
import com.huawei.hiscenario.FormatUtils;
import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.HwRoundImageView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * Implementation that collects the eight views of the full card layout and binds the card's title,
 * author, usage count and images.
 */
public class HiscenarioDiscoveryCardFullBindingImpl extends HiscenarioDiscoveryCardFullBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set initially so the first pass binds every view.
     */
    private long mDirtyFlags = -1;

    public HiscenarioDiscoveryCardFullBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Eight matches the size of the mapped view array, slots 0 through 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 6 and 7 hold id-only views that have no binding expressions.
        sparseIntArray.put(R.id.iv_found_theme_view_view, 6);
        sViewsWithIds.put(R.id.iv_found_theme_usage, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        long j2;
        String str;
        String str2;
        String str3;
        // Dirty bits are taken and cleared atomically so changes made during binding are not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IDiscoveryCard iDiscoveryCard = this.mData;
        String str4 = null;
        // Mask 3 covers the data bit and the invalidate bit. A null card yields null text and a
        // usage count formatted from 0.
        if ((j & 3) == 0 || iDiscoveryCard == null) {
            str2 = null;
            str = null;
            j2 = 0;
        } else {
            str4 = iDiscoveryCard.getTitle();
            j2 = iDiscoveryCard.getUsages();
            str = iDiscoveryCard.getAuthorName();
            str2 = iDiscoveryCard.getAuthorAvatar();
        }
        if ((j & 3) != 0) {
            ImageLoadingAdapters.bindTagImage(this.ivFoundThemeAuthorIamge, str2);
            TextViewBindingAdapter.setText(this.ivFoundThemeAuthorName, str);
            TextViewBindingAdapter.setText(this.ivFoundThemeDescription, str4);
            HwRoundImageView hwRoundImageView = this.ivFoundThemeThumbnail;
            // A missing background skips image loading and clears the previous thumbnail,
            // so reused views do not show stale content.
            str3 = iDiscoveryCard != null ? iDiscoveryCard.getBackground() : null;
            if (str3 != null) {
                ImageLoadingAdapters.bindDiscoveryImage(hwRoundImageView, str3, iDiscoveryCard);
            } else {
                hwRoundImageView.setImageDrawable(null);
            }
            this.ivFoundThemeUsageCount.setText(FormatUtils.formatCount(j2));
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
            // The invalidate bit alone falls within mask 3, so every view is rebound.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing observable is registered, so field changes are always ignored.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Rejects variable ids other than data so the caller knows the variable was not applied.
        if (BR.data != i) {
            return false;
        }
        setData((IDiscoveryCard) obj);
        return true;
    }

    @Override // com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryCardFullBinding
    public void setData(@Nullable IDiscoveryCard iDiscoveryCard) {
        this.mData = iDiscoveryCard;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    private HiscenarioDiscoveryCardFullBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Indexes follow the layout tag order: 0 container, 1 thumbnail, 2 description, 3 avatar,
        // 4 author name, 5 usage count, then 6 and 7 from the id map.
        super(dataBindingComponent, view, 0, (CardView) objArr[0], (HwImageView) objArr[3], (HwTextView) objArr[4], (HwTextView) objArr[2], (HwRoundImageView) objArr[1], (HwImageView) objArr[7], (HwTextView) objArr[5], (RoundCornerImageView) objArr[6]);
        this.cardContainer.setTag(null);
        this.ivFoundThemeAuthorIamge.setTag(null);
        this.ivFoundThemeAuthorName.setTag(null);
        this.ivFoundThemeDescription.setTag(null);
        this.ivFoundThemeThumbnail.setTag(null);
        this.ivFoundThemeUsageCount.setTag(null);
        setRootTag(view);
        // Triggers the first binding pass once the views are in place.
        invalidateAll();
    }
}
