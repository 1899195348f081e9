/*
 * Binds a music ranking row: the position string goes to the rank TextView, the song info's artist
 * and song names go to two more TextViews, and the click listener goes to the root
 * ConstraintLayout. Each setter stores its value, sets a bit in mDirtyFlags (songInfo 0x1,
 * position 0x2, listener 0x4) and requests a rebind, while invalidateAll sets 0x8. executeBindings
 * takes and clears the bits under the lock. It then updates only the views whose bit, or 0x8, is
 * set.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.business.recommend.bean.SongInfoBean;

public class ItemRecommendMusicRankBindingImpl extends ItemRecommendMusicRankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecommendMusicRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, rank at 1, song name at 2 and artist at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecommendMusicRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 goes to the artist field and index 2 to the name field, matching the base
        // constructor's parameter order rather than index order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.itemHuaweiRanking.setTag(null);
        this.itemHuaweiRankingArtist.setTag(null);
        this.itemHuaweiRankingName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8, so the first pass sets all texts and the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Dispatches by BR id. A value of the wrong type throws ClassCastException at its cast. An
        // unknown id returns false with nothing changed.
        boolean variableSet = true;
        if (BR.songInfo == variableId) {
            setSongInfo((SongInfoBean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((String) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSongInfo(@Nullable SongInfoBean SongInfo) {
        this.mSongInfo = SongInfo;
        synchronized(this) {
            // The bit is set before the rebind request, so the coming pass applies the new song
            // info.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.songInfo);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable String Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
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
            // Copying and clearing under the lock keeps bits set by a setter during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.huawei.smarthome.content.speaker.business.recommend.bean.SongInfoBean songInfo = mSongInfo;
        java.lang.String position = mPosition;
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        java.lang.String songInfoArtistName = null;
        java.lang.String songInfoSongName = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // Both names stay null when songInfo is null, so clearing the song info also
                // clears the artist and name texts.
                if (songInfo != null) {
                    // read songInfo.artistName
                    songInfoArtistName = songInfo.getArtistName();
                    // read songInfo.songName
                    songInfoSongName = songInfo.getSongName();
                }
        }
        // Mask 0xa pairs position's bit with the full-invalidation bit. Example: setPosition("3")
        // sets 0x2, 0x2 & 0xa is nonzero, and the rank shows "3", while 0x2 & 0x9 is zero, so the
        // names are not rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemHuaweiRanking, position);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemHuaweiRankingArtist, songInfoArtistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemHuaweiRankingName, songInfoSongName);
        }
        // Putting the listener on the root makes the whole row clickable through one listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setOnClickListener(onItemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): songInfo
        flag 1 (0x2L): position
        flag 2 (0x4L): onItemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
