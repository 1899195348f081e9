/*
 * Copies a MusicZoneInfo's zone name and example corpus into the ColumnHeader, and shows the
 * subtitle only when the corpus is not empty. The constructor maps the layout's views into a
 * four-slot array, assigns them to the parent's fields and calls invalidateAll, so the first
 * executeBindings pass writes the header. setZoneInfo and invalidateAll set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings takes a snapshot of the bits, clears
 * them and then applies the values.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicZoneInfo;
import com.huawei.smarthome.content.speaker.business.recommend.holder.NestedScrollableHost;
import com.huawei.smarthome.content.speaker.common.widget.ColumnHeader;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

public class ItemZoneRecyclerviewBindingImpl extends ItemZoneRecyclerviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots: scrollableView to 2 and recyclerView to 3. Slot 0 (root) and slot 1
     * (column header) are found by tag, which is why the constructor clears those tags afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 marks a zoneInfo change and bit 2 a full invalidation; executeBindings tests both
     * through mask 3.
     */
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.scrollableView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public ItemZoneRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemZoneRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ColumnHeader) bindings[1], (HwRecyclerView) bindings[3], (NestedScrollableHost) bindings[2]);
        // -1 marks every bit dirty until invalidateAll, called at the end of the constructor,
        // narrows it to 2.
        this.mDirtyFlags = -1L;
        this.columnHeader.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 lies outside the zoneInfo bit but inside mask 3, so a full invalidation
            // still rewrites all three header properties.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.zoneInfo is accepted; any other id returns false, and a value that isn't a
        // MusicZoneInfo fails the cast.
        if (BR.zoneInfo == variableId) {
            setZoneInfo((MusicZoneInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setZoneInfo(@Nullable MusicZoneInfo zoneInfo) {
        this.mZoneInfo = zoneInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers are notified first; requestRebind then schedules executeBindings rather than
        // writing the views inside this setter.
        notifyPropertyChanged(BR.zoneInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String title;
        String subTitle;
        boolean isShowSubTitle;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a setter running during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MusicZoneInfo zoneInfo = this.mZoneInfo;
        // Example: after invalidateAll the flags are 2 and 2 & 3 = 2, so the header values are
        // recomputed even though zoneInfo was never set.
        long zoneBoolean = 3 & dirtyFlags;
        if (zoneBoolean != 0) {
            if (zoneInfo != null) {
                subTitle = zoneInfo.getExampleCorpus();
                title = zoneInfo.getZoneName();
            } else {
                title = null;
                subTitle = null;
            }
            // When isEmpty reports the corpus empty, isShowSubTitle ends up false; a null zoneInfo
            // sends a null corpus into this check.
            boolean isShowZoneExampleText = ObjectUtils.isEmpty(subTitle);
            if (zoneBoolean != 0) {
                dirtyFlags |= isShowZoneExampleText ? 8 : 4;
            }
            isShowSubTitle = isShowZoneExampleText ^ true;
        } else {
            isShowSubTitle = false;
            subTitle = null;
            title = null;
        }
        // With neither bit set the header is left untouched; a null zoneInfo writes null title and
        // subtitle.
        if ((dirtyFlags & 3) != 0) {
            this.columnHeader.setIsShowSubTitle(isShowSubTitle);
            this.columnHeader.setSubTitle(subTitle);
            this.columnHeader.setTitle(title);
        }
    }
}
