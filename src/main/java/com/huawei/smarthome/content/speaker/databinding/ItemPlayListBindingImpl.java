/*
 * Binding implementation for a play-list row. Eight setters each store their value in the base
 * class and call markDirty with their own bit. executeBindings copies and clears the flags under
 * the lock, then updates only the views whose masks match. This pass writes only the item layout's
 * click listener, the song and artist name texts and the index text. The other variables are
 * stored and flagged, and their bits are cleared with the rest.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.common.enums.PlayListType;

/**
 * Dirty bits: 0x1 isBigFont, 0x2 isRoundCover, 0x4 isShowQuality, 0x8 isShowVip,
 * 0x10 onItemClickListener, 0x20 position, 0x40 songInfo, 0x80 viewType, 0x100 full rebind.
 */
public class ItemPlayListBindingImpl extends ItemPlayListBinding {
    /**
     * Null, because the layout has no included layouts and no id-only views, so all fifteen views
     * are found by binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemPlayListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root item layout; slots 1 to 14 are the views tagged binding_1 to binding_14
        // in the order of the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemPlayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the binding-tag index order and must match the base constructor's
        // parameter order; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets bit 0x100, which appears in every mask in executeBindings (0x110, 0x140, 0x120), so
        // the first pass writes all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the pending bits, since the full-rebind bit already covers
            // every view update.
            mDirtyFlags = 0x100L;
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
        // Each branch casts to the setter's type, so a value such as a Long for position throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.isBigFont == variableId) {
            setIsBigFont((Boolean) variable);
        } else if (BR.isRoundCover == variableId) {
            setIsRoundCover((Boolean) variable);
        } else if (BR.isShowQuality == variableId) {
            setIsShowQuality((Boolean) variable);
        } else if (BR.isShowVip == variableId) {
            setIsShowVip((Boolean) variable);
        } else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.songInfo == variableId) {
            setSongInfo((ProgramInfo) variable);
        } else if (BR.viewType == variableId) {
            setViewType((PlayListType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The lock is the same one executeBindings holds while it reads and clears the flags. A bit
     * set after that snapshot is kept for the next pass instead of being lost. Several setter
     * calls before a frame collapse into a single rebind.
     */
    private void markDirty(long flag, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    public void setIsBigFont(@Nullable Boolean IsBigFont) {
        this.mIsBigFont = IsBigFont;
        markDirty(0x1L, BR.isBigFont);
    }

    @Override
    public void setIsRoundCover(@Nullable Boolean IsRoundCover) {
        this.mIsRoundCover = IsRoundCover;
        markDirty(0x2L, BR.isRoundCover);
    }

    @Override
    public void setIsShowQuality(@Nullable Boolean IsShowQuality) {
        this.mIsShowQuality = IsShowQuality;
        markDirty(0x4L, BR.isShowQuality);
    }

    @Override
    public void setIsShowVip(@Nullable Boolean IsShowVip) {
        this.mIsShowVip = IsShowVip;
        markDirty(0x8L, BR.isShowVip);
    }

    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        markDirty(0x10L, BR.onItemClickListener);
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        markDirty(0x20L, BR.position);
    }

    @Override
    public void setSongInfo(@Nullable ProgramInfo SongInfo) {
        this.mSongInfo = SongInfo;
        markDirty(0x40L, BR.songInfo);
    }

    @Override
    public void setViewType(@Nullable PlayListType ViewType) {
        this.mViewType = ViewType;
        markDirty(0x80L, BR.viewType);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed together, so setters called while views are updated
        // set fresh bits and schedule another pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so every check below works on the same values.
        ProgramInfo songInfo = mSongInfo;
        Integer position = mPosition;
        // 0x110 is the listener bit 0x10 plus the full-rebind bit 0x100. A null listener removes
        // any click handler.
        if ((dirtyFlags & 0x110L) != 0 && this.itemLayout != null) {
            this.itemLayout.setOnClickListener(mOnItemClickListener);
        }
        // 0x140 is songInfo 0x40 plus 0x100. A null songInfo empties both texts through
        // setText(null).
        if ((dirtyFlags & 0x140L) != 0) {
            if (this.itemPlayListTextSongName != null) {
                this.itemPlayListTextSongName.setText(songInfo != null ? songInfo.getProgramName() : null);
            }
            if (this.itemPlayListTextArtistName != null) {
                this.itemPlayListTextArtistName.setText(songInfo != null ? songInfo.getArtistName() : null);
            }
        }
        // 0x120 is position 0x20 plus 0x100. A null position empties the index text.
        if ((dirtyFlags & 0x120L) != 0 && this.itemPlayListTextIndex != null) {
            // The index shown is one-based: position 0 reads "1".
            this.itemPlayListTextIndex.setText(position != null ? String.valueOf(position + 1) : null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
