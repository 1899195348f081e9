/*
 * Binds a column section. The zone name becomes the ColumnHeader title, the example corpus becomes
 * its subtitle together with a show flag, and the two margins become the RecyclerView's left and
 * right margins. Each setter ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits, computes values only for masks that match, and
 * then applies them. Bit 0x10 from invalidateAll is part of every mask, so the first pass,
 * triggered from the constructor, sets everything.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;

public class ItemColumnRecyclerviewBindingImpl extends ItemColumnRecyclerviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // scrollableView has no binding expression, so it is mapped by id to slot 3. That is why
        // mapBindings is asked for four slots.
        sViewsWithIds.put(R.id.scrollableView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemColumnRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root LinearLayout, 1 the ColumnHeader, 2 the RecyclerView, 3 the
        // NestedScrollableHost.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemColumnRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.huawei.smarthome.content.speaker.common.widget.ColumnHeader) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.huawei.smarthome.content.speaker.business.recommend.holder.NestedScrollableHost) bindings[3]
            );
        this.columnHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 lies in masks 0x11, 0x12, 0x14 and 0x18, so
                // this bit alone refreshes every view.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false. A value of the wrong type throws ClassCastException at its
        // cast.
        boolean variableSet = true;
        if (BR.exampleCorpus == variableId) {
            setExampleCorpus((String) variable);
        }
        else if (BR.marginRight == variableId) {
            setMarginRight((Float) variable);
        }
        else if (BR.zoneInfo == variableId) {
            setZoneInfo((com.huawei.smarthome.content.speaker.business.music.bean.MusicZoneInfo) variable);
        }
        else if (BR.marginLeft == variableId) {
            setMarginLeft((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExampleCorpus(@Nullable String ExampleCorpus) {
        this.mExampleCorpus = ExampleCorpus;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x11, which updates the subtitle and its show flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exampleCorpus);
        super.requestRebind();
    }
    @Override
    public void setMarginLeft(@Nullable Float MarginLeft) {
        this.mMarginLeft = MarginLeft;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x18, the left margin.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.marginLeft);
        super.requestRebind();
    }
    @Override
    public void setMarginRight(@Nullable Float MarginRight) {
        this.mMarginRight = MarginRight;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x12, the right margin. Bits follow the flag mapping, not
            // the order of the setters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.marginRight);
        super.requestRebind();
    }
    @Override
    public void setZoneInfo(@Nullable com.huawei.smarthome.content.speaker.business.music.bean.MusicZoneInfo ZoneInfo) {
        this.mZoneInfo = ZoneInfo;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x14, the header title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.zoneInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so bits that setters set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String exampleCorpus = mExampleCorpus;
        java.lang.Float marginRight = mMarginRight;
        float marginRightJavaLangObjectNull = 0.0f;
        com.huawei.smarthome.content.speaker.business.music.bean.MusicZoneInfo zoneInfo = mZoneInfo;
        java.lang.String zoneInfoZoneName = null;
        java.lang.Float marginLeft = mMarginLeft;
        float marginLeftJavaLangObjectNull = 0.0f;
        // Stores the negated isEmpty result, so true means the corpus is not empty. It stays false
        // when mask 0x11 does not match, and in that case it is not read.
        boolean isEmptyExampleCorpus = false;

        if ((dirtyFlags & 0x11L) != 0) {

            // read !ObjectUtils.isEmpty(exampleCorpus)
            isEmptyExampleCorpus = !com.huawei.smarthome.content.speaker.utils.ObjectUtils.isEmpty(exampleCorpus);
            if((dirtyFlags & 0x11L) != 0) {
                if(isEmptyExampleCorpus) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null Float into 0.0f. For example, a null marginRight yields a
            // right margin of 0.0f.
            marginRightJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(marginRight);
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // A null zoneInfo leaves the name null, and the title is still set, to null,
                // rather than skipped.
                if (zoneInfo != null) {
                    // read zoneInfo.zoneName
                    zoneInfoZoneName = zoneInfo.getZoneName();
                }
        }
        // Example: after setMarginLeft alone the snapshot is 0x8. Of 0x11, 0x12, 0x14 and 0x18
        // only 0x18 matches, so no other view is touched.
        if ((dirtyFlags & 0x18L) != 0) {
            marginLeftJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(marginLeft);
        }
        // The show flag and the subtitle both come from the same exampleCorpus snapshot, so they
        // always change together.
        if ((dirtyFlags & 0x11L) != 0) {
            this.columnHeader.setIsShowSubTitle(isEmptyExampleCorpus);
            this.columnHeader.setSubTitle(exampleCorpus);
        }
        // Runs when zoneInfo was set or on a full refresh, never for a change to the corpus or a
        // margin.
        if ((dirtyFlags & 0x14L) != 0) {
            this.columnHeader.setTitle(zoneInfoZoneName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // marginLeft is applied as the left margin of the RecyclerView, under the marginLeft
            // mask 0x18. For example, marginLeft 16f gives a left margin of 16f.
            com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter.setLayoutMarginLeft(this.recyclerView, marginLeftJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // marginRight is applied as the right margin, under mask 0x12. Swapping either call
            // changes which side each variable moves.
            com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter.setLayoutMarginRight(this.recyclerView, marginRightJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exampleCorpus
        flag 1 (0x2L): marginRight
        flag 2 (0x4L): zoneInfo
        flag 3 (0x8L): marginLeft
        flag 4 (0x10L): null
        flag 5 (0x20L): exampleCorpus not empty
        flag 6 (0x40L): exampleCorpus empty
    flag mapping end*/
}
