/*
 * Fills the recommended card's background image, title and description from an IDiscoveryCard.
 * Pending work is two bits in mDirtyFlags: 1 from setData and 2 from invalidateAll.
 * executeBindings takes and clears them under the lock and, if either bit was set, rewrites all
 * three views from the current card. No observable fields are registered, so the local field count
 * is 0 and field callbacks never cause a rebind.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.ImageLoadingAdapters;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HiscenarioDiscoveryCardRecommendedBindingImpl extends HiscenarioDiscoveryCardRecommendedBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final HwTextView mboundView2;
    @NonNull
    private final HwTextView mboundView3;
    private long mDirtyFlags;

    static {
        // mask has no binding expression, so it is located by id into slot 4 of the bindings
        // array.
        sViewsWithIds.put(R.id.mask, 4);
    }

    public HiscenarioDiscoveryCardRecommendedBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Uses 5 slots: indexes 0 to 3 are tagged views and 4 is mask.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (IncludedLayouts) null,
                sViewsWithIds));
    }

    private HiscenarioDiscoveryCardRecommendedBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (RoundCornerImageView) bindings[1], (ExCardView) bindings[0],
                (RoundCornerImageView) bindings[4]);
        // Starts fully dirty, and invalidateAll then replaces this with bit 2, which still
        // triggers a full refresh.
        this.mDirtyFlags = -1;
        this.background.setTag(null);
        this.container.setTag(null);
        HwTextView boundView2 = (HwTextView) bindings[2];
        this.mboundView2 = boundView2;
        boundView2.setTag(null);
        HwTextView boundView3 = (HwTextView) bindings[3];
        this.mboundView3 = boundView3;
        boundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String title;
        String description;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IDiscoveryCard iDiscoveryCard = this.mData;
        // 3 means a new card (1) or invalidate (2). Both refresh every view, so there is no finer
        // split.
        if ((dirtyFlags & 3) != 0) {
            if (iDiscoveryCard != null) {
                title = iDiscoveryCard.getTitle();
                description = iDiscoveryCard.getDescription();
                iDiscoveryCard.getBackgroundLoadTag();
            } else {
                // A null card clears both texts and, further down, the background image.
                description = null;
                title = description;
            }
            RoundCornerImageView roundCornerImageView = this.background;
            String backgroundUrl = iDiscoveryCard != null ? iDiscoveryCard.getBackground() : null;
            // A null background URL clears the previous image.
            if (backgroundUrl != null) {
                ImageLoadingAdapters.bindDiscoveryImage(roundCornerImageView, backgroundUrl, iDiscoveryCard);
            } else {
                roundCornerImageView.setImageDrawable(null);
            }
            TextViewBindingAdapter.setText(this.mboundView2, title);
            TextViewBindingAdapter.setText(this.mboundView3, description);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because executeBindings only tests against mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is ignored.
        return false;
    }

    @Override
    public void setData(@Nullable IDiscoveryCard iDiscoveryCard) {
        this.mData = iDiscoveryCard;
        synchronized (this) {
            // Bit 1 makes the next executeBindings refresh every view, and requestRebind schedules
            // that run.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data != variableId) {
            return false;
        }
        setData((IDiscoveryCard) variable);
        return true;
    }
}
