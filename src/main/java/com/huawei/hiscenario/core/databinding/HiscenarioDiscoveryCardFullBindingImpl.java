/*
 * Fills the full discovery card views from an IDiscoveryCard through a dirty-flag scheme. setData
 * ORs in bit 1 and invalidateAll sets bit 2, and each then asks for a rebind. executeBindings
 * takes and resets the flags under the instance lock, and if either bit is set it writes the
 * card's text, avatar, thumbnail and formatted usage count. Only these setters mark work, since
 * the layout tracks no observable fields.
 */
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

public class HiscenarioDiscoveryCardFullBindingImpl extends HiscenarioDiscoveryCardFullBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set, so a binding counts as pending right away; invalidateAll in the private
     * constructor narrows this to 2.
     */
    private long mDirtyFlags = -1;

    public HiscenarioDiscoveryCardFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 slots; indices 6 and 7 are resolved through the id table built
        // below, and the rest through views the layout marks for binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Both views are located by id only; executeBindings never writes card data to them, and
        // the constructor leaves their tags alone.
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
        // Swapping the flags out under the lock lets a concurrent setData register a new bit that
        // triggers a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IDiscoveryCard iDiscoveryCard = this.mData;
        String title = null;
        // Values are read only when bit 1 or 2 is set and a card exists. Otherwise null strings
        // and a zero count are used, so, for example, after invalidateAll with no card every text
        // view gets null and the count is formatted from 0.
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
            // A missing background skips image loading and clears the previous thumbnail,
            // so reused views do not show stale content.
            background = iDiscoveryCard != null ? iDiscoveryCard.getBackground() : null;
            if (background != null) {
                ImageLoadingAdapters.bindDiscoveryImage(hwRoundImageView, background, iDiscoveryCard);
            } else {
                hwRoundImageView.setImageDrawable(null);
            }
            // The count is written on every pass that binds, using 0 when no card is set.
            this.ivFoundThemeUsageCount.setText(FormatUtils.formatCount(usages));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags, including the initial all-ones value, mean a binding pass is still
            // due.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags; dropping a pending bit 1 does no harm because
            // mask 3 treats both bits alike.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so field changes are ignored.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown variable id yields false so the caller knows it was not consumed; a value
        // that is not an IDiscoveryCard throws ClassCastException at the cast.
        if (BR.data != variableId) {
            return false;
        }
        setData((IDiscoveryCard) variable);
        return true;
    }

    @Override // com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryCardFullBinding
    public void setData(@Nullable IDiscoveryCard iDiscoveryCard) {
        this.mData = iDiscoveryCard;
        synchronized (this) {
            // Marks the data bit; requestRebind defers executeBindings rather than running it
            // inline.
            this.mDirtyFlags |= 1;
        }
        // Lets listeners of this binding's data property react before the views are rebound.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    private HiscenarioDiscoveryCardFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 container, 1 thumbnail, 2 description, 3 avatar, 4 author name, 5 usage
        // count, and 6 and 7 the id-only views.
        super(bindingComponent, root, 0, (CardView) bindings[0], (HwImageView) bindings[3], (HwTextView) bindings[4], (HwTextView) bindings[2], (HwRoundImageView) bindings[1], (HwImageView) bindings[7], (HwTextView) bindings[5], (RoundCornerImageView) bindings[6]);
        // Removing the lookup tags frees the views' tags; setRootTag records this binding on the
        // root so it can later be retrieved from the view.
        this.cardContainer.setTag(null);
        this.ivFoundThemeAuthorIamge.setTag(null);
        this.ivFoundThemeAuthorName.setTag(null);
        this.ivFoundThemeDescription.setTag(null);
        this.ivFoundThemeThumbnail.setTag(null);
        this.ivFoundThemeUsageCount.setTag(null);
        setRootTag(root);
        // Schedules an initial full pass so the views are populated before any card is set.
        invalidateAll();
    }
}
