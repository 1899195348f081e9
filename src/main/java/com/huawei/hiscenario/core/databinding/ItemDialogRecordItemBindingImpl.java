/*
 * Binds one recording entry to its row views: a radio button, two text views, a play image, a
 * divider and a round progress bar. The record is observed in local field slot 0, and each
 * property change sets its own bit in mDirtyFlags. executeBindings then reads only the properties
 * whose bits are set, or all of them when the record-replaced bit 0x1 or the full-refresh bit 0x80
 * is set, and pushes them to the matching views. The dirty flags are the only shared state and are
 * always changed under synchronized(this), so changes from other threads are merged before the
 * next pass.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;

public class ItemDialogRecordItemBindingImpl extends ItemDialogRecordItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The play hot-zone has an id but no bound expression, so it takes index 7 of the bindings
        // array and is passed to the base class as its last view.
        sViewsWithIds.put(R.id.play_hotzone, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemDialogRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array: index 0 is the root
        // RelativeLayout, 1 to 6 are the bound views, and 7 is the hot-zone from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDialogRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; the record is the only object watched, in slot
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[5]
            , (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[4]
            , (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[3]
            , (com.huawei.uikit.hwimageview.widget.HwImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (com.huawei.hiscenario.common.dialog.record.view.RoundProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the tags that mapBindings read to locate these views, so the views no longer
        // carry layout markers.
        this.chooseRadio.setTag(null);
        this.hwsubheaderTitleDescription.setTag(null);
        this.hwsubheaderTitleLeft.setTag(null);
        this.imgPlay.setTag(null);
        this.itemDivider.setTag(null);
        this.itemSeekbar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even while no
        // record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and lies inside every mask tested in
                // executeBindings (0xc1, 0x85, 0xa1, 0x89, 0x83, 0x91, 0x81), so every view is
                // rewritten; it replaces any bits already pending rather than adding to them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit from invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the record variable belongs to this layout; any other id returns false, so the
        // caller can tell it was not applied.
        if (BR.record == variableId) {
            setRecord((com.huawei.hiscenario.common.dialog.record.bean.RecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.huawei.hiscenario.common.dialog.record.bean.RecordBean Record) {
        // Moves the change listener to the new record, or drops it for null, so later property
        // notifications reach onFieldChange with slot 0.
        updateRegistration(0, Record);
        this.mRecord = Record;
        synchronized(this) {
            // Bit 0x1 means the whole record was replaced; it is part of every mask in
            // executeBindings, so every property is read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the record registered in setRecord; any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecord((com.huawei.hiscenario.common.dialog.record.bean.RecordBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the changed property to its dirty bit and returns true, which makes the base class
     * schedule a rebind; any other property id returns false, and showDivider, which has no bit of
     * its own, is refreshed only through 0x1 or 0x80.
     */
    private boolean onChangeRecord(com.huawei.hiscenario.common.dialog.record.bean.RecordBean Record, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.playing) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.lastModifiedDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under one lock means a change that arrives while
            // views are being updated sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean recordSelected = false;
        int recordIconVisibilityRecordPlayingViewVISIBLEViewGONE = 0;
        long recordTime = 0;
        int recordTimeInt0 = 0;
        int recordProgressInt0 = 0;
        java.lang.String recordLastModifiedDate = null;
        boolean showStopIcon = false;
        int recordShowDividerViewVISIBLEViewINVISIBLE = 0;
        boolean recordShowDivider = false;
        java.lang.String recordName = null;
        boolean recordPlaying = false;
        // Reads the field once, so every view in this pass comes from the same record even if
        // setRecord runs meanwhile.
        com.huawei.hiscenario.common.dialog.record.bean.RecordBean record = mRecord;

        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 means record replaced (0x1), selected changed (0x40) or full refresh
                // (0x80).
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (record != null) {
                            // read Record.selected
                            recordSelected = record.isSelected();
                        }
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(recordSelected) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                // 0x85 means record replaced, time changed (0x4) or full refresh. The long time is
                // narrowed to int for the bar maximum, which keeps only the low 32 bits: 5000
                // stays 5000, but 2^32 + 5 becomes 5.
                if ((dirtyFlags & 0x85L) != 0) {
                        if (record != null) {
                            // read Record.time
                            recordTime = record.getTime();
                        }
                        // read Record.time
                        recordTimeInt0 = (int) (recordTime);
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                        if (record != null) {
                            // read Record.lastModifiedDate
                            recordLastModifiedDate = record.getLastModifiedDate();
                        }
                }
                if ((dirtyFlags & 0x89L) != 0) {
                        if (record != null) {
                            // read Record.playing
                            recordPlaying = record.isPlaying();
                        }
                    if((dirtyFlags & 0x89L) != 0) {
                        if(recordPlaying) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // With a null record, recordPlaying stays false and the bar gets 8
                        // (View.GONE); playing true gives 0 (View.VISIBLE).
                        if (recordPlaying) {
                            recordIconVisibilityRecordPlayingViewVISIBLEViewGONE = 0;
                        } else {
                            recordIconVisibilityRecordPlayingViewVISIBLEViewGONE = 8;
                        }
                        // The same flag later picks the stop drawable over the play drawable for
                        // the image.
                        showStopIcon = recordPlaying;
                }
                if ((dirtyFlags & 0x83L) != 0) {
                        if (record != null) {
                            // read Record.progress
                            recordProgressInt0 = (int) (record.getProgress());
                        }
                }
                if ((dirtyFlags & 0x91L) != 0) {
                        if (record != null) {
                            // read Record.name
                            recordName = record.getName();
                        }
                }
                // showDivider has no bit of its own, so mask 0x81 reacts only to a replaced record
                // or a full refresh.
                if ((dirtyFlags & 0x81L) != 0) {
                        if (record != null) {
                            // read Record.showDivider
                            recordShowDivider = record.isShowDivider();
                        }
                    if((dirtyFlags & 0x81L) != 0) {
                        if(recordShowDivider) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        if (recordShowDivider) {
                            recordShowDividerViewVISIBLEViewINVISIBLE = 0;
                        } else {
                            // 4 is View.INVISIBLE, so a hidden divider still keeps its space in
                            // the row.
                            recordShowDividerViewVISIBLEViewINVISIBLE = 4;
                        }
                }
        }
        // Each write below reuses the mask of its read above, so a view is touched only when its
        // source was re-read; a null record leaves the radio unchecked and both texts null.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chooseRadio, recordSelected);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hwsubheaderTitleDescription, recordLastModifiedDate);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hwsubheaderTitleLeft, recordName);
        }
        // The playing state drives two views at once: the image background and the progress bar's
        // visibility.
        if ((dirtyFlags & 0x89L) != 0) {
            this.imgPlay.setBackgroundResource(showStopIcon ? com.huawei.hiscenario.core.R.drawable.hiscenario_ic_item_stop : com.huawei.hiscenario.core.R.drawable.hiscenario_ic_item_play);
            this.itemSeekbar.setVisibility(recordIconVisibilityRecordPlayingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.itemDivider.setVisibility(recordShowDividerViewVISIBLEViewINVISIBLE);
        }
        // Example: after only a progress notification, dirtyFlags is 0x2. Since 0x2 & 0x83 is
        // non-zero and 0x2 & 0x85 is zero, setProgress runs and setMax does not.
        if ((dirtyFlags & 0x83L) != 0) {
            this.itemSeekbar.setProgress(recordProgressInt0);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.itemSeekbar.setMax(recordTimeInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record._all
        flag 1 (0x2L): record.progress
        flag 2 (0x4L): record.time
        flag 3 (0x8L): record.playing
        flag 4 (0x10L): record.name
        flag 5 (0x20L): record.lastModifiedDate
        flag 6 (0x40L): record.selected
        flag 7 (0x80L): null
        flag 8 (0x100L): record.selected
        flag 9 (0x200L): record.selected
        flag 10 (0x400L): record.showDivider ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): record.showDivider ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): record.playing ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): record.playing ? View.VISIBLE : View.GONE
    flag mapping end*/
}
