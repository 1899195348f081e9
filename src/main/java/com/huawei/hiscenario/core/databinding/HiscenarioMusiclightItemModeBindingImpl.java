/*
 * Keeps the music-light mode item's button labels, apply colour and name text in step with a
 * ModeInfo. setData records the item, sets the data bit and asks the library for a rebind, while
 * invalidateAll replaces the flags with the full-rebind bit. executeBindings takes the flags and
 * clears them under the object's lock. If either low bit was set, it derives both button labels
 * and the apply colour from the item's applied and trying states. The constructor maps the
 * layout's views, clears their binding tags and ends with invalidateAll, so the first pass fills
 * the text and colour even before any item is set.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.musiclight.ModeInfo;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HiscenarioMusiclightItemModeBindingImpl extends HiscenarioMusiclightItemModeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the background image is found by id, in slot 4 of the bindings array; slots 1 to 3
        // are located through the layout's binding tags.
        sparseIntArray.put(R.id.background_img, 4);
    }

    @NonNull
    private final FrameLayout mboundView0;

    // Bit 0: data changed; bit 1: full rebind requested.
    private long mDirtyFlags;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Because the flags are read and zeroed under the lock, a setData that arrives during this
        // pass sets a fresh bit and schedules another rebind, and its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ModeInfo modeInfo = this.mData;
        // Mask 3 keeps bits 0 and 1, so either a new item or invalidateAll refreshes all three
        // text views and the apply colour together.
        long dataDirty = dirtyFlags & 3L;
        String applyText = null;
        String name = null;
        String tryText = null;
        int applyColor = 0;
        if (dataDirty != 0L) {
            boolean isApplied = false;
            boolean isTrying = false;
            // A null item leaves both states false and the name null. For example, after
            // setData(null) the apply button shows music_light_apply in emui_primary_inverse, the
            // try button shows its try label, and the name text is cleared.
            if (modeInfo != null) {
                isApplied = modeInfo.isApplied();
                isTrying = modeInfo.isTrying();
                name = modeInfo.getName();
            }
            dirtyFlags |= isApplied ? 136L : 68L;
            dirtyFlags |= isTrying ? 32L : 16L;
            // If the mode is applied, the apply button is dimmed to hiscenario_white38 with the
            // music_light_applyed label; if it is not applied, the button uses
            // emui_primary_inverse with music_light_apply.
            applyColor = ViewDataBinding.getColorFromResource(this.editApply,
                isApplied ? R.color.hiscenario_white38 : R.color.emui_primary_inverse);
            applyText = this.editApply.getResources()
                .getString(isApplied ? R.string.music_light_applyed : R.string.music_light_apply);
            // While a mode is being tried, the try button offers hiscenario_stop_try_it; otherwise
            // it shows hiscenario_create_item_action_pop_try.
            tryText = this.editTry.getResources()
                .getString(isTrying ? R.string.hiscenario_stop_try_it : R.string.hiscenario_create_item_action_pop_try);
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.editApply, applyText);
            this.editApply.setTextColor(applyColor);
            TextViewBindingAdapter.setText(this.editModeName, name);
            TextViewBindingAdapter.setText(this.editTry, tryText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from a setData or invalidateAll call until executeBindings has taken
            // the flags.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so it also drops the -1 the constructor placed in the
            // flags.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ModeInfo is not observed field by field, so a change inside an item that is already set
        // appears only after another setData or invalidateAll.
        return false;
    }

    @Override
    public void setData(@Nullable ModeInfo modeInfo) {
        // The field is written outside the lock, and executeBindings reads whichever item was
        // assigned last when it runs.
        this.mData = modeInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable id so the caller knows this layout does not use it;
        // a value of the wrong type makes the cast throw ClassCastException.
        if (BR.data == variableId) {
            setData((ModeInfo) variable);
            return true;
        }
        return false;
    }

    public HiscenarioMusiclightItemModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: the root at 0, the name at 1, try at 2, apply at 3 and the background
        // at 4, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HiscenarioMusiclightItemModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundCornerImageView) bindings[4], (HwButton) bindings[3], (HwTextView) bindings[1], (HwButton) bindings[2]);
        // Every bit is set while the fields are wired up, and invalidateAll below then replaces
        // this with the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the binding tags left on the views from inflation, so these views no longer carry
        // the layout's tag markers.
        this.editApply.setTag(null);
        this.editModeName.setTag(null);
        this.editTry.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        // Tags the root with this binding so that later binding lookups on the same view return
        // this instance.
        setRootTag(root);
        invalidateAll();
    }
}
