/*
 * Binds an observed MineUICard to the auto mine card, pushing its title, dynamic text, text
 * status, new-card visibility, execute status, toggle state and sprite image into the card views.
 * setData registers the card as observed field 0 and sets dirty bit 0x1. Later property
 * notifications come through onFieldChange and onChangeData, which set one bit per property.
 * executeBindings takes and clears the flags under the lock and reads only the properties whose
 * bit, 0x1 or 0x80 is set. It then calls only the view setters that depend on them, so a
 * single-property change touches only its own views.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.mine.MineUICard;

public class HiscenarioMineCardAutoBindingImpl extends HiscenarioMineCardAutoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id and placed in slots 7 to 12 of the
        // bindings array; tagged views take slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.tv_text_area, 8);
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.menu_hot_zone, 10);
        sViewsWithIds.put(R.id.tv_pic_area, 11);
        sViewsWithIds.put(R.id.switch_layout, 12);
    }

    public HiscenarioMineCardAutoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover the seven tagged views plus the six id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HiscenarioMineCardAutoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the MineUICard that setData registers under id 0. The slot order here
        // fixes which view each field holds; for example, slot 6 becomes ibMenu and slot 1
        // tvTitle.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.huawei.uikit.hwimageview.widget.HwImageView) bindings[6]
            , (com.huawei.hiscenario.mine.sprite.SpriteAnimationView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (com.huawei.hiscenario.create.view.RecyclerSwitch) bindings[5]
            , (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[1]
            );
        // Tags are cleared on the seven views that carry binding expressions, and then the root is
        // tagged with this binding.
        this.cardview.setTag(null);
        this.ibMenu.setTag(null);
        this.ivLogo.setTag(null);
        this.recyclerSwitch.setTag(null);
        this.scenarioStatusTip.setTag(null);
        this.tvSpDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone is enough for a full pass because every mask in executeBindings
                // includes it; 0x91 and 0xa1, for example, both contain 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false without touching mData.
        if (BR.data == variableId) {
            setData((com.huawei.hiscenario.service.bean.mine.MineUICard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MineUICard Data) {
        // Replaces any earlier registration under local field 0, so a card that has been swapped
        // out no longer dirties this binding.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new card rebinds all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists. A true result means the change set a dirty bit and a
                // rebind is needed.
                return onChangeData((com.huawei.hiscenario.service.bean.mine.MineUICard) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.huawei.hiscenario.service.bean.mine.MineUICard Data, int fieldId) {
        // BR._all means any property may have changed, so it is treated like a new card by setting
        // 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.mineCardTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.dynamicText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.newCard) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.executeStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.mineCardToggle) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Field ids without a bit here are ignored and cause no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken out under the lock, so a notification during this pass sets new bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        // All locals keep their defaults when data is null. The views then get null texts and
        // statuses, and visibility 0, which is View.VISIBLE.
        int dataNewCard = 0;
        com.huawei.hiscenario.service.bean.mine.MineUICard data = mData;
        java.lang.String dataDynamicText = null;
        com.huawei.hiscenario.service.bean.mine.IMineCard.Toggle dataMineCardToggle = null;
        com.huawei.hiscenario.service.common.execute.ExecuteStatus dataTextStatus = null;
        java.lang.String dataMineCardTitle = null;
        com.huawei.hiscenario.service.common.execute.ExecuteStatus dataExecuteStatus = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Each read guard uses the same mask as the view update that uses the value. For
            // example, 0x91 is newCard (0x10) plus data (0x1) plus invalidate all (0x80).
            if ((dirtyFlags & 0x91L) != 0) {
                    if (data != null) {
                        // read data.newCard
                        dataNewCard = data.getNewCard();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (data != null) {
                        // read data.dynamicText
                        dataDynamicText = data.getDynamicText();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (data != null) {
                        // read data.mineCardToggle
                        dataMineCardToggle = data.getMineCardToggle();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (data != null) {
                        // read data.textStatus
                        dataTextStatus = data.getTextStatus();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    if (data != null) {
                        // read data.mineCardTitle
                        dataMineCardTitle = data.getMineCardTitle();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (data != null) {
                        // read data.executeStatus
                        dataExecuteStatus = data.getExecuteStatus();
                    }
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Both ibMenu's status logo and recyclerSwitch's enabled state follow executeStatus.
            // When both are dirty this runs before switchToggle sets the switch state below.
            com.huawei.hiscenario.mine.adapter.BindingAdapterUtils.setStatusLogo(this.ibMenu, dataExecuteStatus);
            com.huawei.hiscenario.mine.adapter.BindingAdapterUtils.enableToggle(this.recyclerSwitch, dataExecuteStatus);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // The sprite image depends on the whole card, not one property, so only a new card or
            // a full invalidation (0x81) reloads it.
            com.huawei.hiscenario.mine.adapter.BindingAdapterUtils.setSpritePicUrl(this.ivLogo, data);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.huawei.hiscenario.mine.adapter.BindingAdapterUtils.switchToggle(this.recyclerSwitch, dataMineCardToggle);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // newCard is passed straight through as a visibility value.
            this.scenarioStatusTip.setVisibility(dataNewCard);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpDesc, dataDynamicText);
        }
        // A dynamicText change alone (0x4) matches 0x85 but not 0x89, so tvSpDesc gets the plain
        // text. A textStatus change (0x8) matches only 0x89 and reruns loadDynamicText. When both
        // run, loadDynamicText comes second and sets tvSpDesc last.
        if ((dirtyFlags & 0x89L) != 0) {

            com.huawei.hiscenario.mine.adapter.BindingAdapterUtils.loadDynamicText(this.tvSpDesc, data, dataTextStatus);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataMineCardTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.mineCardTitle
        flag 2 (0x4L): data.dynamicText
        flag 3 (0x8L): data.textStatus
        flag 4 (0x10L): data.newCard
        flag 5 (0x20L): data.executeStatus
        flag 6 (0x40L): data.mineCardToggle
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
