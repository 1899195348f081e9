/*
 * Applies an IDiscoveryCard to the full ageing card views. setData and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears those bits and copies
 * the card's title, author name, avatar, usage count and background into the views. Bit 1 marks a
 * data change and bit 2 a full refresh, and both are handled alike because executeBindings tests
 * them together with mask 3. The flags are guarded by the instance lock, and because no observable
 * fields are tracked, only the setter calls trigger updates.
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
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.discovery.view.HwRoundImageView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HiscenarioDiscoveryCardFullAgeingBindingImpl extends HiscenarioDiscoveryCardFullAgeingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a binding is pending from creation; the private constructor
     * then replaces it with 2 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public HiscenarioDiscoveryCardFullAgeingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slots 6 and 7 come from the id table below, and the
        // rest come from views the layout marks for binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These two views receive no card data in executeBindings, and they are not among the
        // views whose tags the constructor clears.
        sparseIntArray.put(R.id.iv_found_theme_view_view, 6);
        sViewsWithIds.put(R.id.iv_found_theme_usage, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        long usages;
        String authorName;
        String authorAvatar;
        String background;
        // Reading and zeroing the flags under the lock means a setData that arrives during this
        // pass sets a fresh bit and causes another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IDiscoveryCard iDiscoveryCard = this.mData;
        String title = null;
        // With no relevant bit or no card, the values stay null and usages stays 0. For example,
        // after setData(null) the flags are 1, so the views below get null author and title text,
        // no thumbnail, and the count formatted from 0.
        if ((dirtyFlags & 3) == 0 || iDiscoveryCard == null) {
            authorAvatar = null;
            authorName = null;
            usages = 0;
        } else {
            title = iDiscoveryCard.getTitle();
            usages = iDiscoveryCard.getUsages();
            authorName = iDiscoveryCard.getAuthorName();
            authorAvatar = iDiscoveryCard.getAuthorAvatar();
        }
        if ((dirtyFlags & 3) != 0) {
            ImageLoadingAdapters.bindTagImage(this.ivFoundThemeAuthorIamge, authorAvatar);
            TextViewBindingAdapter.setText(this.ivFoundThemeAuthorName, authorName);
            TextViewBindingAdapter.setText(this.ivFoundThemeDescription, title);
            HwRoundImageView hwRoundImageView = this.ivFoundThemeThumbnail;
            // The thumbnail is only loaded when a background exists; a null background clears
            // whatever image the view already shows.
            background = iDiscoveryCard != null ? iDiscoveryCard.getBackground() : null;
            if (background != null) {
                ImageLoadingAdapters.bindDiscoveryImage(hwRoundImageView, background, iDiscoveryCard);
            } else {
                hwRoundImageView.setImageDrawable(null);
            }
            // Unlike the text and image fields, the count always gets a value, falling back to 0
            // when there is no card.
            this.ivFoundThemeUsageCount.setText(FormatUtils.formatCount(usages));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial all-ones value, means executeBindings still
            // has work to do.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which replaces an earlier bit 1; the pending refresh still
            // covers it because executeBindings checks both bits together.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout binds no observable fields, so no field change ever needs a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for a variable id this layout does not declare, so the caller can tell it
        // went unused; a non-null value of another type fails the cast with ClassCastException.
        if (BR.data != variableId) {
            return false;
        }
        setData((IDiscoveryCard) variable);
        return true;
    }

    @Override // com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryCardFullAgeingBinding
    public void setData(@Nullable IDiscoveryCard iDiscoveryCard) {
        this.mData = iDiscoveryCard;
        synchronized (this) {
            // Bit 1 records the data change, and requestRebind then schedules executeBindings
            // instead of running it here.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    private HiscenarioDiscoveryCardFullAgeingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Binding slots map to the views as follows: 0 container, 1 thumbnail, 2 description, 3
        // avatar, 4 author name, 5 usage count, and 6 and 7 the id-only views.
        super(bindingComponent, root, 0, (ExCardView) bindings[0], (HwImageView) bindings[3], (HwTextView) bindings[4], (HwTextView) bindings[2], (HwRoundImageView) bindings[1], (HwImageView) bindings[7], (HwTextView) bindings[5], (RoundCornerImageView) bindings[6]);
        // Clearing the tags drops the markers used to locate these views; setRootTag then links
        // the root back to this binding so the library can find the binding from the view.
        this.cardContainer.setTag(null);
        this.ivFoundThemeAuthorIamge.setTag(null);
        this.ivFoundThemeAuthorName.setTag(null);
        this.ivFoundThemeDescription.setTag(null);
        this.ivFoundThemeThumbnail.setTag(null);
        this.ivFoundThemeUsageCount.setTag(null);
        setRootTag(root);
        // Requests the first full binding so the views are filled even before setData is called.
        invalidateAll();
    }
}
