/*
 * Keeps a manual-scenario card layout in step with a MineUICard. setData or setVariable stores the
 * card, registers it as observed local field 0, and marks it dirty. Later property changes on the
 * card arrive through onFieldChange and onChangeData, which set one dirty bit per property.
 * executeBindings takes and clears those bits under the lock, reads only the card properties whose
 * bits are set, and pushes them to the menu icon, logo, status tip, description and title views.
 * Every access to the dirty flags synchronizes on this binding.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.mine.adapter.BindingAdapterUtils;
import com.huawei.hiscenario.mine.sprite.SpriteAnimationView;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.hiscenario.service.common.execute.ExecuteStatus;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HiscenarioMineCardManualBindingImpl extends HiscenarioMineCardManualBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the array from
     * mapBindings. Slots 0 to 5 are the bound views, which are found by their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.tv_text_area, 7);
        sViewsWithIds.put(R.id.ll_title, 8);
        sViewsWithIds.put(R.id.menu_hot_zone, 9);
        sViewsWithIds.put(R.id.tv_pic_area, 10);
    }
    // 0x1 data, 0x2 mineCardTitle, 0x4 textStatus, 0x8 newCard, 0x10 executeStatus, 0x20 full rebind
    private long mDirtyFlags = -1L;

    public HiscenarioMineCardManualBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the bindings array to cover slots 0 through 10; 10 is the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HiscenarioMineCardManualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the MineUICard, local field 0, is
        // observed for property changes.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (CardView) bindings[6],
                (HwImageView) bindings[5], (SpriteAnimationView) bindings[4], (LinearLayout) bindings[8],
                (FrameLayout) bindings[9], (HwTextView) bindings[3], (RelativeLayout) bindings[10],
                (HwTextView) bindings[2], (LinearLayout) bindings[7], (HwTextView) bindings[1]);
        // Removes the layout tags that mapBindings relied on to locate these bound views.
        this.cardview.setTag(null);
        this.ibMenu.setTag(null);
        this.ivLogo.setTag(null);
        this.scenarioStatusTip.setTag(null);
        this.tvSpDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes every view even before a
        // card is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The 0x20 bit alone is enough, because every mask tested in
            // executeBindings includes 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any dirty bit is set; executeBindings resets the flags to zero.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps a property id fired by the observed card to its dirty bit and returns true so that a
     * rebind is scheduled. Unknown ids return false and cause no rebind. BR._all sets the data
     * bit, which in executeBindings refreshes every view that depends on the card.
     */
    private boolean onChangeData(MineUICard data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.mineCardTitle) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.textStatus) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.newCard) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.executeStatus) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the card, is registered, so any other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((MineUICard) object, fieldId);
        }
        return false;
    }

    @Override
    public void setData(@Nullable MineUICard Data) {
        // Moves the property listener from the previous card to this one, or drops it when Data is
        // null, before storing the card. Later changes on the new card then reach onFieldChange
        // with id 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false without changing state.
        if (BR.data == variableId) {
            setData((MineUICard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step. Changes that arrive while the
            // views are being written set fresh bits and trigger another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineUICard data = mData;
        int dataNewCard = 0;
        ExecuteStatus dataTextStatus = null;
        String dataMineCardTitle = null;
        ExecuteStatus dataExecuteStatus = null;

        // 0x3f is the union of all six dirty bits.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Each mask is the property's own bit plus 0x1 (card replaced) and 0x20 (full
                // rebind); for example, 0x29 is 0x20 | 0x8 | 0x1. When data is null, the locals
                // keep their defaults.
                if ((dirtyFlags & 0x29L) != 0 && data != null) {
                    // read data.newCard
                    dataNewCard = data.getNewCard();
                }
                if ((dirtyFlags & 0x25L) != 0 && data != null) {
                    // read data.textStatus
                    dataTextStatus = data.getTextStatus();
                }
                if ((dirtyFlags & 0x23L) != 0 && data != null) {
                    // read data.mineCardTitle
                    dataMineCardTitle = data.getMineCardTitle();
                }
                if ((dirtyFlags & 0x31L) != 0 && data != null) {
                    // read data.executeStatus
                    dataExecuteStatus = data.getExecuteStatus();
                }
        }
        // Example: if only textStatus fires, dirtyFlags is 0x4, so only the 0x25 test passes and
        // only tvSpDesc is refreshed. The icon, logo, tip and title are left as they were.
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapterUtils.setStatusLogo(this.ibMenu, dataExecuteStatus);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The whole card is passed, but the mask is 0x21, so the logo refreshes only on a new
            // card or a full rebind, not on a single property change.
            BindingAdapterUtils.setSpritePicUrl(this.ivLogo, data);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // newCard is used directly as a View visibility value. With a null card it stays 0,
            // which is View.VISIBLE.
            this.scenarioStatusTip.setVisibility(dataNewCard);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            BindingAdapterUtils.loadDynamicText(this.tvSpDesc, data, dataTextStatus);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, dataMineCardTitle);
        }
    }
}
