/*
 * Shows a discovery card as two stacked image views inside an ExCardView. The back view gets the
 * card's lower background, falling back to its plain background. The front view gets the upper
 * background, or a fully transparent drawable when there is none. Dirty bit 1 marks new data and
 * bit 2 a full invalidation, and either one makes executeBindings reload both images.
 */
package com.huawei.hiscenario.core.databinding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.ImageLoadingAdapters;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;

public class HiscenarioDiscoveryCardBannerBindingImpl extends HiscenarioDiscoveryCardBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        // No included layouts and no id-only views; all three views are located by their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HiscenarioDiscoveryCardBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one for each tagged view: container, background and backgroundFore.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IDiscoveryCard discoveryCard = this.mData;
        // Bits 1 and 2 both fall in mask 3. With a null card the block is skipped entirely, so the
        // views keep whatever images they showed before.
        if ((dirtyFlags & 3) != 0 && discoveryCard != null) {
            RoundCornerImageView roundCornerImageView = this.background;
            Character placeholder = ImageLoadingAdapters.LOW_PRIORITY_TAG;
            // the lower layer falls back to the plain background image
            String backgroundDown = discoveryCard.getBackgroundDown();
            // Example: a card with no lower background but a plain background loads the plain one
            // into the back view. A card with neither gets its back view cleared to no drawable.
            if (backgroundDown == null) {
                backgroundDown = discoveryCard.getBackground();
                if (backgroundDown != null) {
                    ImageLoadingAdapters.bindDiscoveryImage(roundCornerImageView, backgroundDown, discoveryCard);
                } else {
                    roundCornerImageView.setImageDrawable(null);
                }
            } else {
                ImageLoadingAdapters.bindDiscoveryImage(roundCornerImageView, backgroundDown, discoveryCard);
            }
            RoundCornerImageView roundCornerImageView2 = this.backgroundFore;
            String backgroundUp = discoveryCard.getBackgroundUp();
            // A card without an upper image gets a fully transparent drawable, so the back image
            // shows through instead of an earlier card's front image.
            if (backgroundUp == null) {
                roundCornerImageView2.setImageDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
            } else {
                ImageLoadingAdapters.bindDiscoveryImage(roundCornerImageView2, backgroundUp, discoveryCard);
            }
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock keeps this read consistent with executeBindings, which clears the flags
            // under the same monitor.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces a pending 1, but both are inside mask 3, so the next pass still
            // reloads the images.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the binding registers no observable fields (its local field count is
        // 0).
        return false;
    }

    public void setData(@Nullable IDiscoveryCard iDiscoveryCard) {
        // The card is stored before the dirty bit is set, so the rebind reads the new value.
        this.mData = iDiscoveryCard;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that the data property changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Only the data variable id is handled; any other id returns false without changing state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data != variableId) {
            return false;
        }
        setData((IDiscoveryCard) variable);
        return true;
    }

    private HiscenarioDiscoveryCardBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Binding array order is 0 container, 1 background and 2 backgroundFore. Clearing the tags
        // and then calling invalidateAll makes the first pass load the images.
        super(bindingComponent, root, 0, (RoundCornerImageView) bindings[1], (RoundCornerImageView) bindings[2], (ExCardView) bindings[0]);
        this.background.setTag(null);
        this.backgroundFore.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
