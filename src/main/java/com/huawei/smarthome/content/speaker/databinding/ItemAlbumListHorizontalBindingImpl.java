/*
 * Binds one album row from three inputs: an album info bean, a big-font flag and a click listener.
 * The row shows an album name, an artist name and a cover image inside a clickable layout. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views whose inputs changed.
 * mDirtyFlags is shared by the setters and executeBindings, and every access to it synchronizes on
 * this binding.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;

public class ItemAlbumListHorizontalBindingImpl extends ItemAlbumListHorizontalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id item_album_list_horizontal_album at index 4 of the array that
        // mapBindings returns; the constructor casts that slot to ImageView.
        sViewsWithIds.put(R.id.item_album_list_horizontal_album, 4);
    }

    public ItemAlbumListHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 is the highest index used, 4, plus one; the private constructor
        // unpacks the array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAlbumListHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.itemAlbumListHorizontalAlbumName.setTag(null);
        this.itemAlbumListHorizontalArtistName.setTag(null);
        this.itemAlbumListHorizontalCover.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Marking everything dirty here lets the first pass fill every view, even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside all three masks used in executeBindings (0x9, 0xa and 0xc),
                // so a full pass updates texts, sizes, cover and listener.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Used when the variable id is known only at runtime: unknown ids return false, and a
        // value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.albumInfo == variableId) {
            setAlbumInfo((com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo) variable);
        }
        else if (BR.isBigFont == variableId) {
            setIsBigFont((java.lang.Boolean) variable);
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
    public void setAlbumInfo(@Nullable com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo AlbumInfo) {
        this.mAlbumInfo = AlbumInfo;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread the name, artist and cover URL;
            // notifyPropertyChanged then tells this binding's observers that albumInfo changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.albumInfo);
        super.requestRebind();
    }
    @Override
    public void setIsBigFont(@Nullable java.lang.Boolean isBigFont) {
        this.mIsBigFont = isBigFont;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0xa, so only the two text sizes are recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isBigFont);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x4 falls only inside mask 0xc, so only the click listener on itemLayout is
            // reapplied.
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
            // Flags are copied and zeroed under the lock, so a setter that runs during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works from one snapshot.
        com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo albumInfo = mAlbumInfo;
        java.lang.Boolean isBigFont = mIsBigFont;
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;

        java.lang.String albumInfoArtistName = null;
        java.lang.String albumInfoAlbumName = null;
        java.lang.String albumInfoUrl = null;
        boolean isBigFontBoolean = false;
        float itemAlbumListHorizontalArtistNameAndroidDimenItem_play_list_cover_text_artist_name_size = 0;
        float itemAlbumListHorizontalAlbumNameAndroidDimenItem_play_list_cover_text_song_name_size = 0;

        // Mask 0x9 means album info (0x1) or invalidate all (0x8). With a null albumInfo the three
        // strings stay null, so both texts are set to null and the cover gets a null URL.
        if ((dirtyFlags & 0x9L) != 0) {



                if (albumInfo != null) {
                    // read albumInfo.artistName
                    albumInfoArtistName = albumInfo.getArtistName();
                    // read albumInfo.albumName
                    albumInfoAlbumName = albumInfo.getAlbumName();
                    // read albumInfo.url
                    albumInfoUrl = albumInfo.getUrl();
                }
        }
        // Mask 0xa means big font (0x2) or invalidate all. safeUnbox turns a null Boolean into
        // false, so true gives both texts sp_14, while false or null gives the song-name size to
        // the album name and the artist-name size to the artist.
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(isBigFont)
                isBigFontBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isBigFont);
            if((dirtyFlags & 0xaL) != 0) {
                if(isBigFontBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(isBigFont) ? @dimen/sp_14 : @dimen/item_play_list_cover_text_artist_name_size
                itemAlbumListHorizontalArtistNameAndroidDimenItem_play_list_cover_text_artist_name_size = isBigFontBoolean ? itemAlbumListHorizontalArtistName.getResources().getDimension(R.dimen.sp_14) : itemAlbumListHorizontalArtistName.getResources().getDimension(R.dimen.item_play_list_cover_text_artist_name_size);
                // read safeUnbox(isBigFont) ? @dimen/sp_14 : @dimen/item_play_list_cover_text_song_name_size
                itemAlbumListHorizontalAlbumNameAndroidDimenItem_play_list_cover_text_song_name_size = isBigFontBoolean ? itemAlbumListHorizontalAlbumName.getResources().getDimension(R.dimen.sp_14) : itemAlbumListHorizontalAlbumName.getResources().getDimension(R.dimen.item_play_list_cover_text_song_name_size);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAlbumListHorizontalAlbumName, albumInfoAlbumName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAlbumListHorizontalArtistName, albumInfoArtistName);
            // The cover load gets content_ic_placeholder as its drawable argument and the radius_8
            // dimension in pixels as its last argument.
            com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter.loadImageFromNet(this.itemAlbumListHorizontalCover, albumInfoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemAlbumListHorizontalCover.getContext(), R.drawable.content_ic_placeholder), (java.lang.String) null, this.itemAlbumListHorizontalCover.getResources().getDimension(R.dimen.radius_8));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies its
            // value in pixel units, so the sp resources are scaled only once.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.itemAlbumListHorizontalAlbumName, itemAlbumListHorizontalAlbumNameAndroidDimenItem_play_list_cover_text_song_name_size);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.itemAlbumListHorizontalArtistName, itemAlbumListHorizontalArtistNameAndroidDimenItem_play_list_cover_text_artist_name_size);
        }
        // Mask 0xc means listener (0x4) or invalidate all; a null listener is passed straight to
        // setOnClickListener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemLayout.setOnClickListener(onItemClickListener);
        }
    }
    // dirty flags: 0x1L albumInfo, 0x2L isBigFont, 0x4L onItemClickListener, 0x8L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
