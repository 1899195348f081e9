/*
 * Maps the column item's views by index and, on each pass, copies the column bean's content name
 * and prompt into the header's title and subtitle. setColumnInfo stores the bean and sets bit 0x1,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock and
 * updates the header when either was set. The recycler views and the scroll host are only exposed
 * here and never written.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.widget.ColumnHeader;

public class ItemAudioAndChildrenBindingImpl extends ItemAudioAndChildrenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by id and put into slots 2 to 4; slots 0 and 1 hold the root
        // LinearLayout and the column header, whose tags the constructor clears after mapping.
        sViewsWithIds.put(R.id.classifyRecyclerView, 2);
        sViewsWithIds.put(R.id.scrollableView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAudioAndChildrenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 5 is the highest index used, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAudioAndChildrenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
          View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, so onFieldChange never triggers a
        // rebind.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2],
              (ColumnHeader) bindings[1], (com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView) bindings[4],
              (com.huawei.smarthome.content.speaker.business.recommend.holder.NestedScrollableHost) bindings[3]);
        this.columnHeader.setTag(null);
        // The root LinearLayout is kept in a private field; no binding expression writes to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pass set the header even if setColumnInfo is never
        // called; in that case the title and subtitle receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside mask 0x3, so a full pass always reaches the header update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.columnInfo == variableId) {
            setColumnInfo((com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean) variable);
        } else {
            // Unknown ids return false; a value that is not a ColumnInfoBean fails its cast with
            // ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColumnInfo(@Nullable com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean ColumnInfo) {
        this.mColumnInfo = ColumnInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.columnInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock keeps a setColumnInfo call made during
            // this pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean columnInfo = mColumnInfo;

        java.lang.String columnInfoContentName = null;
        java.lang.String columnInfoColumnPrompt = null;

        // Mask 0x3 means column info (0x1) or invalidate all (0x2); with a null bean both strings
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (columnInfo != null) {
                // read columnInfo.contentName
                columnInfoContentName = columnInfo.getContentName();
                // read columnInfo.columnPrompt
                columnInfoColumnPrompt = columnInfo.getColumnPrompt();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a bean with contentName "Stories" and columnPrompt "New" gives the
            // header the title "Stories" and the subtitle "New".
            columnHeader.setSubTitle(columnInfoColumnPrompt);
            columnHeader.setTitle(columnInfoContentName);
        }
    }
    // dirty flags: 0x1L columnInfo, 0x2L invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
