/*
 * Concrete binding for the music list item: each setter stores its value, ORs a dirty bit and
 * requests a rebind, and executeBindings later applies only what changed. The click listener is
 * set on the root view and the program name on the name TextView.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;

/**
 * Dirty bits: 0x1 musicItem, 0x2 onItemClickListener, 0x4 isFirst, 0x8 isLast, 0x10 full rebind.
 */
public class ItemMusicHorizontalListBindingImpl extends ItemMusicHorizontalListBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemMusicHorizontalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the cover and slot 2 the name, tagged binding_1 and binding_2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 0 local fields because no observable objects are tracked; the views come from the
     * bindings array filled by mapBindings.
     */
    private ItemMusicHorizontalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // setRootTag stores this binding on the root so bind() can find it from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit; it falls inside both masks in executeBindings, so
            // listener and name are both applied.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable does not belong to this
        // layout.
        if (BR.musicItem == variableId) {
            setMusicItem((ProgramInfo) variable);
        } else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        } else if (BR.isFirst == variableId) {
            setIsFirst((Boolean) variable);
        } else if (BR.isLast == variableId) {
            setIsLast((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMusicItem(@Nullable ProgramInfo MusicItem) {
        this.mMusicItem = MusicItem;
        // Bits are ORed under the lock so concurrent setters do not lose each other's flags before
        // executeBindings reads and clears them.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's musicItem property, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.musicItem);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setIsFirst(@Nullable Boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFirst);
        super.requestRebind();
    }

    @Override
    public void setIsLast(@Nullable Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter arriving during binding
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgramInfo musicItem = mMusicItem;
        View.OnClickListener onItemClickListener = mOnItemClickListener;
        // 0x12 is the listener bit 0x2 or full rebind 0x10; example: after only
        // setOnItemClickListener the flags are 0x2, 0x2 & 0x12 is nonzero, so the root gets the
        // listener and the name is left alone.
        if ((dirtyFlags & 0x12L) != 0) {
            getRoot().setOnClickListener(onItemClickListener);
        }
        // 0x11 is the item bit 0x1 or full rebind; a null item clears the name text.
        if ((dirtyFlags & 0x11L) != 0 && this.itemMusicName != null) {
            this.itemMusicName.setText(musicItem != null ? musicItem.getProgramName() : null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
