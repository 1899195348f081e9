/*
 * Drives the hot VIP play-list row. The song info fills the cover image and both name labels, the
 * view type sets a square cover size, and the listener goes on the root layout. The song info,
 * view type and listener setters each record a bit in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits under the lock and rewrites only the affected views. Full
 * invalidation (bit 0x10) also sets the song-name text size from the screen class, while position
 * is stored but touches no bit and no view.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.Utils;

public class ItemHotVipPlayListBindingImpl extends ItemHotVipPlayListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The play-status image has no binding expression, so it is located by its id and placed
        // at index 4 of the bindings array.
        sViewsWithIds.put(R.id.item_play_list_image_play_status, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHotVipPlayListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: 0 is the root, 1 the cover, 2 the song name, 3 the artist name and 4
        // the play-status image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHotVipPlayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The play-status image is absent here because it was found by id rather than by a binding
        // tag, so it has no tag to clear.
        this.itemPlayListImageCover.setTag(null);
        this.itemPlayListTextArtistName.setTag(null);
        this.itemPlayListTextSongName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit and appears in every mask below, so assigning
                // it alone forces every view to be rewritten.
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
        // An unknown id returns false and leaves state untouched, while a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.songInfo == variableId) {
            setSongInfo((com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo) variable);
        }
        else if (BR.viewType == variableId) {
            setViewType((com.huawei.smarthome.content.speaker.common.enums.PlayListType) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSongInfo(@Nullable com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo SongInfo) {
        this.mSongInfo = SongInfo;
        synchronized(this) {
            // The bits are songInfo 0x1, viewType 0x2 and the listener 0x8. No setter uses 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.songInfo);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewType(@Nullable com.huawei.smarthome.content.speaker.common.enums.PlayListType ViewType) {
        this.mViewType = ViewType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewType);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value. There is no dirty bit, notify or rebind, and executeBindings
        // never reads it, so a new position changes nothing on screen even though getPosition
        // returns it.
        this.mPosition = Position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during the pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo songInfo = mSongInfo;
        java.lang.String songInfoProgramName = null;
        java.lang.String songInfoArtistName = null;
        java.lang.String songInfoUrl = null;
        com.huawei.smarthome.content.speaker.common.enums.PlayListType viewType = mViewType;
        int utilsGetSongItemImageSizeViewType = 0;
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;

        if ((dirtyFlags & 0x11L) != 0) {



                // With a null songInfo all three strings stay null. Both labels are then cleared
                // and the loader receives a null URL.
                if (songInfo != null) {
                        // read songInfo.getProgramName()
                        songInfoProgramName = songInfo.getProgramName();
                        // read songInfo.getArtistName()
                        songInfoArtistName = songInfo.getArtistName();
                        // read songInfo.getUrl()
                        songInfoUrl = songInfo.getUrl();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // read Utils.getSongItemImageSize(viewType)
                utilsGetSongItemImageSizeViewType = Utils.getSongItemImageSize(viewType);
        }
        if (((dirtyFlags & 0x10L) != 0) && ((dirtyFlags & 0x10L) != 0)) {

                // read com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn.getInstance().isBigPhone() ? font12 : font14
                if((dirtyFlags & 0x10L) != 0) {
                        if(com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn.getInstance().isBigPhone()) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                        dirtyFlags |= 0x20L;
                        }
                }

        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter.setLayoutHeight(this.itemPlayListImageCover, utilsGetSongItemImageSizeViewType);
            com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter.setLayoutWidth(this.itemPlayListImageCover, utilsGetSongItemImageSizeViewType);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The placeholder drawable and the radius_8 corner size are resolved from the cover's
            // own context on each song change. They are then passed to the loader together with
            // the song URL.
            android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableItemPlayListImageCoverContextR_drawable_content_ic_placeholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemPlayListImageCover.getContext(), R.drawable.content_ic_placeholder);
            float itemPlayListImageCoverResourcesGetDimensionItemPlayListImageCoverResourcesR_dimen_radius_8 = this.itemPlayListImageCover.getResources().getDimension(R.dimen.radius_8);
            com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter.loadImageFromNet(itemPlayListImageCover, songInfoUrl, androidxAppcompatResourcesGetDrawableItemPlayListImageCoverContextR_drawable_content_ic_placeholder, null, itemPlayListImageCoverResourcesGetDimensionItemPlayListImageCoverResourcesR_dimen_radius_8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPlayListTextArtistName, songInfoArtistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPlayListTextSongName, songInfoProgramName);
        }
        // The text size is chosen only on full invalidation: big phones get font12 and all others
        // font14. A later change in isBigPhone is not applied until invalidateAll runs again.
        if ((dirtyFlags & 0x10L) != 0) {

            float itemPlayListTextSongNameGetContextResourcesGetDimensionItemPlayListTextSongNameContextResourcesFont12Float = 0;
            if(com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn.getInstance().isBigPhone()) {
                itemPlayListTextSongNameGetContextResourcesGetDimensionItemPlayListTextSongNameContextResourcesFont12Float = this.itemPlayListTextSongName.getResources().getDimension(R.dimen.font12);
            } else {
                itemPlayListTextSongNameGetContextResourcesGetDimensionItemPlayListTextSongNameContextResourcesFont12Float = this.itemPlayListTextSongName.getResources().getDimension(R.dimen.font14);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.itemPlayListTextSongName, itemPlayListTextSongNameGetContextResourcesGetDimensionItemPlayListTextSongNameContextResourcesFont12Float);
        }
        // The 0x18 mask means the listener changed or a full invalidation happened. A null
        // listener removes the root's click handler.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setOnClickListener(onItemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): songInfo
        flag 1 (0x2L): viewType
        flag 3 (0x8L): onItemClickListener
        flag 4 (0x10L): null
        flag 5 (0x20L): com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn.getInstance().isBigPhone() ? font12 : font14
        flag 6 (0x40L): com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn.getInstance().isBigPhone() ? font12 : font14
    flag mapping end*/
}
