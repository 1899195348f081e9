/*
 * Implements the card binding with a dirty bitmask: each observable MineUICard property owns one
 * bit, and executeBindings reads and applies only the properties whose bits are set. setData
 * registers the card as observed slot 0, so the card's property events come back through
 * onFieldChange into onChangeData. onChangeData sets one bit for each known property;
 * invalidateAll sets 0x80, which is part of every mask and so refreshes all views. All reads and
 * writes of mDirtyFlags happen under the instance lock, and executeBindings works from a cleared
 * snapshot of the flags.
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
import com.huawei.hiscenario.create.view.RecyclerSwitch;
import com.huawei.hiscenario.mine.adapter.BindingAdapterUtils;
import com.huawei.hiscenario.mine.sprite.SpriteAnimationView;
import com.huawei.hiscenario.service.bean.mine.IMineCard;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.hiscenario.service.common.execute.ExecuteStatus;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HiscenarioMineCardAutomationBindingImpl extends HiscenarioMineCardAutomationBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6–13 for views that carry ids but have no expressions. Slots 0–5 are
     * views found through their binding tags: root 0, logo 1, title 2, description 3, status tip
     * 4, switch 5, as the constructor casts show.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits 0x1–0x40 mark the whole card, title, dynamicText, textStatus, newCard, executeStatus
     * and toggle, and 0x80 marks a full invalidation. Bits 0x100–0x800 exist only in the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.iv_logo_layout, 7);
        sViewsWithIds.put(R.id.tv_text_area, 8);
        sViewsWithIds.put(R.id.automation_title_layout, 9);
        sViewsWithIds.put(R.id.automation_title, 10);
        sViewsWithIds.put(R.id.new_tip_layout, 11);
        sViewsWithIds.put(R.id.tv_pic_area, 12);
        sViewsWithIds.put(R.id.switch_layout, 13);
    }

    public HiscenarioMineCardAutomationBindingImpl(final DataBindingComponent bindingComponent,
        @NonNull final View root) {
        // 14 is the size of the slot array, one entry for each view index from 0 to 13.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private HiscenarioMineCardAutomationBindingImpl(
        final DataBindingComponent bindingComponent,
        @NonNull final View root,
        final Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[10],
            (RelativeLayout) bindings[9], (LinearLayout) bindings[0], (CardView) bindings[6],
            (SpriteAnimationView) bindings[1], (LinearLayout) bindings[7],
            (LinearLayout) bindings[11], (RecyclerSwitch) bindings[5],
            (HwTextView) bindings[4], (FrameLayout) bindings[13], (RelativeLayout) bindings[12],
            (HwTextView) bindings[3], (LinearLayout) bindings[8], (HwTextView) bindings[2]);
        // Sets every bit as a starting value; invalidateAll below overwrites it with 0x80.
        mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views, so the views keep no
        // binding markers.
        cardview.setTag(null);
        ivLogo.setTag(null);
        recyclerSwitch.setTag(null);
        scenarioStatusTip.setTag(null);
        tvSpDesc.setTag(null);
        tvTitle.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 appears in every mask in executeBindings and
            // already covers every other bit.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No child bindings exist, so pending work depends only on this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted; other ids return false. A non-MineUICard value for BR.data
        // fails the cast.
        if (BR.data == variableId) {
            setData((MineUICard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeData(MineUICard data, int fieldId) {
        // BR._all means the card reports that everything changed, so it gets the same bit as a new
        // card, and that bit drives every expression.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.mineCardTitle) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.dynamicText) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.textStatus) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.newCard) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.executeStatus) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.mineCardToggle) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unknown property returns false, which tells the base class that no rebind is needed.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only one registered, by setData.
                return onChangeData((MineUICard) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setData(@Nullable MineUICard Data) {
        // Moves the change listener from the previous card to the new one, or drops it on null, so
        // later events arrive as slot 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Schedules executeBindings instead of running it now, so several changes can merge into
        // one pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot and clears the flags under the lock; a change that arrives during this
        // pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null card every local keeps its default: null texts and statuses, visibility 0,
        // which equals View.VISIBLE.
        MineUICard data = mData;
        ExecuteStatus dataTextStatus = null;
        boolean dataDynamicTextTvSpDescAndroidStringTvSpDescSetTextDynamicTextIsEmpty = false;
        ExecuteStatus dataExecuteStatus = null;
        int newCardVisibility = 0;
        IMineCard.Toggle dataMineCardToggle = null;
        java.lang.String dataMineCardTitle = null;
        int dataDynamicTextTvSpDescAndroidStringTvSpDescSetTextDynamicTextVisibilityGoneViewVISIBLE = 0;
        java.lang.String dynamicText = null;
        boolean dataDynamicTextTvSpDescAndroidStringTvSpDescSetTextDynamicTextInt0 = false;

        // 0xff covers every stored bit; the sub-masks each combine one property bit with 0x1 and
        // 0x80.
        if ((dirtyFlags & 0xffL) != 0) {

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
            if ((dirtyFlags & 0x91L) != 0) {
                if (data != null) {
                    // read data.newCard
                    newCardVisibility = data.getNewCard();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (data != null) {
                    // read data.dynamicText
                    dynamicText = data.getDynamicText();
                }

                // Null text takes the 0x800 branch, and its empty test is forced true below.
                // Non-null text takes 0x400, which means isEmpty() must be evaluated.
                if (dynamicText == null) {
                    dataDynamicTextTvSpDescAndroidStringTvSpDescSetTextDynamicTextInt0 = true;
                } else {
                    dataDynamicTextTvSpDescAndroidStringTvSpDescSetTextDynamicTextInt0 = false;
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (dataDynamicTextTvSpDescAndroidStringTvSpDescSetTextDynamicTextInt0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (data != null) {
                    // read data.executeStatus
                    dataExecuteStatus = data.getExecuteStatus();
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (dynamicText != null) {
                // read data.dynamicText.isEmpty()
                dataDynamicTextTvSpDescAndroidStringTvSpDescSetTextDynamicTextIsEmpty = dynamicText.isEmpty();
            }
        }
        // Example: null or "" gives isEmpty true and GONE, while "abc" gives VISIBLE. Bits 0x200
        // and 0x100 only record the branch and are never read again.
        if ((dirtyFlags & 0x85L) != 0) {
            if (dataDynamicTextTvSpDescAndroidStringTvSpDescSetTextDynamicTextInt0) {
                dataDynamicTextTvSpDescAndroidStringTvSpDescSetTextDynamicTextIsEmpty = true;
            }

            if ((dirtyFlags & 0x85L) != 0) {
                if (dataDynamicTextTvSpDescAndroidStringTvSpDescSetTextDynamicTextIsEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            dataDynamicTextTvSpDescAndroidStringTvSpDescSetTextDynamicTextVisibilityGoneViewVISIBLE = ((dataDynamicTextTvSpDescAndroidStringTvSpDescSetTextDynamicTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Receives the whole card, so it runs only when the card is replaced or everything is
            // invalidated, and not when a single property changes.
            BindingAdapterUtils.setSpritePicUrl(this.ivLogo, data);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            BindingAdapterUtils.enableToggle(this.recyclerSwitch, dataExecuteStatus);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapterUtils.switchToggle(this.recyclerSwitch, dataMineCardToggle);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The card's newCard value is used directly as a View visibility constant.
            this.scenarioStatusTip.setVisibility(newCardVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.tvSpDesc, dynamicText);
            this.tvSpDesc.setVisibility(dataDynamicTextTvSpDescAndroidStringTvSpDescSetTextDynamicTextVisibilityGoneViewVISIBLE);
        }
        // On a full refresh (0x1 or 0x80) both this block and the one above run. loadDynamicText
        // then acts on tvSpDesc after setText and the visibility change, so its changes are the
        // ones that remain.
        if ((dirtyFlags & 0x89L) != 0) {
            BindingAdapterUtils.loadDynamicText(this.tvSpDesc, data, dataTextStatus);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, dataMineCardTitle);
        }
    }
}
