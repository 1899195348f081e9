/*
 * Pushes an IDiscoveryCard's title, usage count, author name and avatar, background image and
 * checkbox state into the half-picture card views. Changes are tracked as bits in mDirtyFlags: 1
 * for the card's checked field, 2 for its visible field, 4 for setData and 8 for invalidateAll.
 * setData and the observable callbacks set bits and ask for a rebind. executeBindings later takes
 * and clears the bits under the lock and updates only the view groups those bits touch. The card's
 * two ObservableField<Boolean> values are registered in slots 0 and 1 whenever their group is
 * rebound, so the listeners follow the current card.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.FormatUtils;
import com.huawei.hiscenario.ImageLoadingAdapters;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HiscenarioDiscoveryCardHalfPicBindingImpl extends HiscenarioDiscoveryCardHalfPicBinding {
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
        // mask has no binding expression, so it is found by id and stored at index 7 of the
        // bindings array.
        sViewsWithIds.put(R.id.mask, 7);
    }

    public HiscenarioDiscoveryCardHalfPicBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Scans the inflated tree into 8 slots, matching the indexes 0 to 7 that the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (IncludedLayouts) null,
                sViewsWithIds));
    }

    private HiscenarioDiscoveryCardHalfPicBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 2 as the local field count, one slot for each observable field that
        // executeBindings registers.
        super(bindingComponent, root, 2, (HwTextView) bindings[6], (RoundCornerImageView) bindings[1],
                (ExCardView) bindings[0], (RoundCornerImageView) bindings[4], (RoundCornerImageView) bindings[7], (HwCheckBox) bindings[5]);
        // All bits are set first, and invalidateAll then narrows this to 8, which still matches
        // every view group on the first run.
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to locate these views.
        this.authorName.setTag(null);
        this.background.setTag(null);
        this.container.setTag(null);
        this.hivAuthorHead.setTag(null);
        HwTextView boundView2 = (HwTextView) bindings[2];
        this.mboundView2 = boundView2;
        boundView2.setTag(null);
        HwTextView boundView3 = (HwTextView) bindings[3];
        this.mboundView3 = boundView3;
        boundView3.setTag(null);
        this.selected.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeDataSelectedButtonChecked(ObservableField<Boolean> observableField, int fieldId) {
        // Only a whole-field change (BR._all) counts. Setting bit 1 makes the next run redo the
        // checkbox checked state, and returning true reports the change to the base class.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same as the checked handler, except that bit 2 selects the checkbox visibility update.
     */
    private boolean onChangeDataSelectedButtonVisible(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        int visibility;
        boolean checked;
        long usages;
        String authorAvatar;
        String title;
        String authorNameText;
        long dirtyFlags;
        // Takes and clears the flags together under the lock, so a change that arrives while
        // bindings run sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IDiscoveryCard iDiscoveryCard = this.mData;
        // 15 covers all four bits, and with none set every view is left as it is.
        if ((dirtyFlags & 15) != 0) {
            // Text and image values are read only when the card itself changed (4) or everything
            // was invalidated (8). A change to an observable field alone leaves them null, but in
            // that case they are not applied either.
            if ((dirtyFlags & 12) == 0 || iDiscoveryCard == null) {
                title = null;
                authorNameText = null;
                authorAvatar = null;
                usages = 0;
            } else {
                title = iDiscoveryCard.getTitle();
                usages = iDiscoveryCard.getUsages();
                iDiscoveryCard.getAuthorAvatarLoadTag();
                authorNameText = iDiscoveryCard.getAuthorName();
                iDiscoveryCard.getBackgroundLoadTag();
                authorAvatar = iDiscoveryCard.getAuthorAvatar();
            }
            // 13 is the checked field (1), a new card (4) or invalidate (8). Registering slot 0
            // with the current card's field moves the listener to that card, and a null card or
            // field gives unchecked through safeUnbox.
            if ((dirtyFlags & 13) != 0) {
                ObservableField<Boolean> isSelectedButtonChecked = iDiscoveryCard != null ? iDiscoveryCard.isSelectedButtonChecked() : null;
                updateRegistration(0, isSelectedButtonChecked);
                checked = ViewDataBinding.safeUnbox(isSelectedButtonChecked != null ? isSelectedButtonChecked.get() : null);
            } else {
                checked = false;
            }
            // 14 is the visible field (2), a new card or invalidate. A false or missing value
            // hides the checkbox with View.GONE (8), otherwise it gets View.VISIBLE (0). For
            // example, a new card whose field holds true gives 0.
            if ((dirtyFlags & 14) != 0) {
                ObservableField<Boolean> isSelectedButtonVisible = iDiscoveryCard != null ? iDiscoveryCard.isSelectedButtonVisible() : null;
                updateRegistration(1, isSelectedButtonVisible);
                boolean safeUnbox = ViewDataBinding.safeUnbox(isSelectedButtonVisible != null ? isSelectedButtonVisible.get() : null);
                if ((dirtyFlags & 14) != 0) {
                    dirtyFlags |= safeUnbox ? 32L : 16L;
                }
                if (!safeUnbox) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
            } else {
                visibility = 0;
            }
        } else {
            usages = 0;
            authorAvatar = null;
            title = null;
            authorNameText = null;
            visibility = 0;
            checked = false;
        }
        // Text and images are applied only for bits 4 or 8. The usage count is shown through
        // FormatUtils.formatCount, and a null card shows the count for 0.
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.authorName, authorNameText);
            RoundCornerImageView roundCornerImageView = this.background;
            String backgroundUrl = iDiscoveryCard != null ? iDiscoveryCard.getBackground() : null;
            // A null background URL clears the previous image.
            if (backgroundUrl != null) {
                ImageLoadingAdapters.bindDiscoveryImage(roundCornerImageView, backgroundUrl, iDiscoveryCard);
            } else {
                roundCornerImageView.setImageDrawable(null);
            }
            ImageLoadingAdapters.bindTagImage(this.hivAuthorHead, authorAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, title);
            this.mboundView3.setText(FormatUtils.formatCount(usages));
        }
        if ((dirtyFlags & 13) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selected, checked);
        }
        if ((dirtyFlags & 14) != 0) {
            HwCheckBox hwCheckBox = this.selected;
            hwCheckBox.setVisibility(visibility);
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
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 checked, 1 visible.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeDataSelectedButtonChecked((ObservableField) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeDataSelectedButtonVisible((ObservableField) object, fieldId);
    }

    @Override
    public void setData(@Nullable IDiscoveryCard iDiscoveryCard) {
        this.mData = iDiscoveryCard;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.data is accepted, and any other id returns false to say this layout has no such
        // variable.
        if (BR.data != variableId) {
            return false;
        }
        setData((IDiscoveryCard) variable);
        return true;
    }
}
