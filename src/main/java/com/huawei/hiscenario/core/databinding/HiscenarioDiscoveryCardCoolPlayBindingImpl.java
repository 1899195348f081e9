/*
 * Fills the cool-play discovery card from an IDiscoveryCard. It loads the card's background image
 * and writes its like and usage counts, formatted through FormatUtils, into two private text
 * views. Dirty bit 1 marks new data and bit 2 a full invalidation, and either one triggers the
 * same update in executeBindings. The like button and its image are only located by id, so no data
 * is bound to them.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.ImageLoadingAdapters;
import com.huawei.hiscenario.FormatUtils;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HiscenarioDiscoveryCardCoolPlayBindingImpl extends HiscenarioDiscoveryCardCoolPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final HwTextView likesText;
    @NonNull
    private final HwTextView usagesText;

    static {
        sIncludes = null;
        // btn_like and like_image carry ids but no binding tags, so they are captured at slots 4
        // and 5. That is why mapBindings is asked for 6 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btn_like, 4);
        sViewsWithIds.put(R.id.like_image, 5);
    }

    public HiscenarioDiscoveryCardCoolPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        long dirtyFlags;
        long likes;
        long usages;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            likes = 0;
            this.mDirtyFlags = 0;
        }
        IDiscoveryCard discoveryCard = this.mData;
        // Counts default to 0 and are read only when a dirty bit is set and a card exists.
        // Example: a null card with bit 1 set leaves both at 0, which are then formatted into the
        // texts.
        if ((dirtyFlags & 3) == 0 || discoveryCard == null) {
            usages = 0;
        } else {
            usages = discoveryCard.getUsages();
            likes = discoveryCard.getLikes();
        }
        // Unlike the banner, this block runs even for a null card. The background is then cleared
        // and both counts are written as 0.
        if ((dirtyFlags & 3) != 0) {
            RoundCornerImageView roundCornerImageView = this.background;
            Character placeholder = ImageLoadingAdapters.LOW_PRIORITY_TAG;
            String background2 = discoveryCard != null ? discoveryCard.getBackground() : null;
            // When the background is null, the view's previous image is cleared.
            if (background2 != null) {
                ImageLoadingAdapters.bindDiscoveryImage(roundCornerImageView, background2, discoveryCard);
            } else {
                roundCornerImageView.setImageDrawable(null);
            }
            // Likes and usages are longs passed straight to FormatUtils.formatCount, which turns
            // them into the displayed text.
            this.likesText.setText(FormatUtils.formatCount(likes));
            this.usagesText.setText(FormatUtils.formatCount(usages));
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings uses to clear the flags.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit with 2, which the mask of 3 still treats as needing a
            // full update.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are registered (local field count 0).
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setData(@Nullable IDiscoveryCard iDiscoveryCard) {
        // The card is stored before the dirty bit is set, so the scheduled executeBindings reads
        // the new value.
        this.mData = iDiscoveryCard;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Only the data variable id is accepted; other ids return false and change nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data != variableId) {
            return false;
        }
        setData((IDiscoveryCard) variable);
        return true;
    }

    private HiscenarioDiscoveryCardCoolPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Binding array order is 0 cardContainer, 1 background, 2 likesText, 3 usagesText, 4
        // btnLike and 5 likeImage. Only the four tagged views have their tags cleared.
        super(bindingComponent, root, 0, (RoundCornerImageView) bindings[1], (LinearLayout) bindings[4], (ExCardView) bindings[0], (HwImageView) bindings[5]);
        this.background.setTag(null);
        this.cardContainer.setTag(null);
        HwTextView hwTextView = (HwTextView) bindings[2];
        this.likesText = hwTextView;
        hwTextView.setTag(null);
        HwTextView hwTextView2 = (HwTextView) bindings[3];
        this.usagesText = hwTextView2;
        hwTextView2.setTag(null);
        setRootTag(root);
        // invalidateAll at the end ensures the first pass writes the image and both counts, even
        // before any card is set.
        invalidateAll();
    }
}
