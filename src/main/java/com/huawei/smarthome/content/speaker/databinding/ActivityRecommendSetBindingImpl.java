/*
 * Implements the recommend settings binding by mapping the inflated layout's views into a 19-slot
 * array and tracking pending changes as dirty bits. On each binding pass it sets the stored item
 * click listener on the music, children and audio mode rows and on the status row.
 * setOnItemClickListener marks bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2.
 * executeBindings takes and clears the bits under the object lock and reapplies the listener when
 * either bit is set. Dirty-flag access is synchronized on this, while the listener field itself is
 * written and read outside the lock.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.uikit.hwradiobutton.widget.HwRadioButton;

/**
 * ActivityRecommendSetBindingImpl
 *
 */
public class ActivityRecommendSetBindingImpl extends ActivityRecommendSetBinding {
    /**
     * The layout includes no other layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 5 to 18 for views found by id; slots 0 to 4 are the root and
     * the four clickable rows, which mapBindings locates through their view tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.music_mode_radio, 6);
        sViewsWithIds.put(R.id.music_mode_title, 7);
        sViewsWithIds.put(R.id.music_mode_sub_title, 8);
        sViewsWithIds.put(R.id.children_mode_radio, 9);
        sViewsWithIds.put(R.id.children_mode_title, 10);
        sViewsWithIds.put(R.id.children_mode_sub_title, 11);
        sViewsWithIds.put(R.id.audio_mode_radio, 12);
        sViewsWithIds.put(R.id.audio_mode_title, 13);
        sViewsWithIds.put(R.id.audio_mode_sub_title, 14);
        sViewsWithIds.put(R.id.recommend_switch, 15);
        sViewsWithIds.put(R.id.title_layout, 16);
        sViewsWithIds.put(R.id.recommend_switch_title, 17);
        sViewsWithIds.put(R.id.recommend_switch_sub_title, 18);
    }

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1L;

    /**
     * ActivityRecommendSetBindingImpl
     *
     * @param bindingComponent bindingComponent
     * @param root root
     */
    public ActivityRecommendSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: five tagged views plus the fourteen ids registered in the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityRecommendSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the tags: 0 is mainLayout, 1 musicModeLayout, 2 childModeLayout,
        // 3 audioModeLayout, 4 personalizedStatusLayout; the remaining slots follow the id table.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (HwRadioButton) bindings[12],
            (TextView) bindings[14], (TextView) bindings[13], (ConstraintLayout) bindings[2],
            (HwRadioButton) bindings[9], (TextView) bindings[11], (TextView) bindings[10], (LinearLayout) bindings[5],
            (LinearLayout) bindings[0], (ConstraintLayout) bindings[1], (HwRadioButton) bindings[6],
            (TextView) bindings[8], (TextView) bindings[7], (ConstraintLayout) bindings[4], (ImageView) bindings[15],
            (TextView) bindings[18], (TextView) bindings[17], (RelativeLayout) bindings[16]);
        // The tags mapBindings used to locate these five views are cleared once the views are
        // captured.
        this.audioModeLayout.setTag(null);
        this.childModeLayout.setTag(null);
        this.mainLayout.setTag(null);
        this.musicModeLayout.setTag(null);
        this.personalizedStatusLayout.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil.getBinding call
        // on that view returns this instance.
        setRootTag(root);
        // Starts with the full-rebind bit so the first pass applies the listener, which is still
        // null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind; it replaces any pending bits rather than adding to
            // them, which loses nothing because executeBindings treats 0x2 like 0x1.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the onItemClickListener variable exists here; the value must be a
        // View.OnClickListener or null, otherwise the cast throws ClassCastException.
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        } else {
            // Returning false tells the caller that this layout does not use the given variable
            // id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        // The field is assigned before the lock; only the dirty bits are guarded.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            // ORs in bit 0x1 so a pending full-rebind bit is kept.
            mDirtyFlags |= 0x1;
        }
        // Notifies callbacks registered for this property right away, while the views change only
        // when the scheduled executeBindings runs.
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every change report is
        // ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter call that lands during this pass
        // sets fresh bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onItemClickListenerJavaLangObjectNull = mOnItemClickListener;

        // Mask 0x3 covers both the listener bit and the full-rebind bit. After construction the
        // flags are 2, and 2 & 3 is nonzero, so the four rows receive the null listener. A later
        // setOnItemClickListener(l) makes the flags 1, and the next pass gives all four rows l.
        if ((dirtyFlags & 0x3L) != 0) {
            this.audioModeLayout.setOnClickListener(onItemClickListenerJavaLangObjectNull);
            this.childModeLayout.setOnClickListener(onItemClickListenerJavaLangObjectNull);
            this.musicModeLayout.setOnClickListener(onItemClickListenerJavaLangObjectNull);
            this.personalizedStatusLayout.setOnClickListener(onItemClickListenerJavaLangObjectNull);
        }
    }
}
