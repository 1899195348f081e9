/*
 * Applies a ProgramInfo and four display settings to a horizontal row made of a cover image, an
 * album name, an artist name and an AlbumTimesView. Each setter stores a value, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose inputs changed. Bit 0x20 means a full refresh and
 * is part of every mask, so invalidateAll redraws everything, including the cover size, which no
 * variable drives. A null Boolean counts as false, and a null ProgramInfo leaves the URL, the
 * artist name and the times null.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;

public class ItemProgramInfoListHorizontalBindingImpl extends ItemProgramInfoListHorizontalBinding  {

    /**
     * Both are null because the layout has no included layouts and no views located only by id, so
     * mapBindings finds all five views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The times view has no field in the parent class, so this class keeps it in order to push
     * times and visibility into it.
     */
    @NonNull
    private final com.huawei.smarthome.content.speaker.common.widget.AlbumTimesView mboundView4;

    /**
     * mapBindings returns 5 views in layout order: 0 is the root ConstraintLayout, 1 to 3 are the
     * cover and the two texts, and 4 is the times view.
     */
    public ItemProgramInfoListHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProgramInfoListHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are tracked, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find each view.
        this.itemAlbumCover.setTag(null);
        this.itemAlbumName.setTag(null);
        this.itemArtistName.setTag(null);
        this.itemLayout.setTag(null);
        this.mboundView4 = (com.huawei.smarthome.content.speaker.common.widget.AlbumTimesView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links this binding to its root view so it can be looked up from that view,
        // and invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than merges the flags with 0x20, the full-refresh bit that every block in
     * executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, after a setter or invalidateAll and before
     * executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. An unknown id returns false and changes nothing,
     * while a known id given a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.albumInfo == variableId) {
            setAlbumInfo((com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo) variable);
        }
        else if (BR.isBigFont == variableId) {
            setIsBigFont((Boolean) variable);
        }
        else if (BR.isShowViewTimes == variableId) {
            setIsShowViewTimes((Boolean) variable);
        }
        else if (BR.isShowArtistName == variableId) {
            setIsShowArtistName((Boolean) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bits are 0x1 albumInfo, 0x2 isBigFont, 0x4 isShowViewTimes, 0x8 isShowArtistName and
     * 0x10 onItemClickListener. The field is written before the lock is taken and is never
     * compared with the old value, so setting the same object again still schedules a rebind.
     */
    @Override
    public void setAlbumInfo(@Nullable com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo AlbumInfo) {
        this.mAlbumInfo = AlbumInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.albumInfo);
        super.requestRebind();
    }
    @Override
    public void setIsBigFont(@Nullable Boolean IsBigFont) {
        this.mIsBigFont = IsBigFont;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isBigFont);
        super.requestRebind();
    }
    @Override
    public void setIsShowViewTimes(@Nullable Boolean IsShowViewTimes) {
        this.mIsShowViewTimes = IsShowViewTimes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowViewTimes);
        super.requestRebind();
    }
    @Override
    public void setIsShowArtistName(@Nullable Boolean IsShowArtistName) {
        this.mIsShowArtistName = IsShowArtistName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isShowArtistName);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The whole flag word is copied and zeroed under the lock, so a setter that runs while the
     * views are being updated raises a fresh bit for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once. safeUnbox turns a null Boolean into false, so
        // an unset flag hides its view and selects the normal text size.
        com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo albumInfo = mAlbumInfo;
        boolean isBigFont = ViewDataBinding.safeUnbox(mIsBigFont);
        boolean isShowViewTimes = ViewDataBinding.safeUnbox(mIsShowViewTimes);
        boolean isShowArtistName = ViewDataBinding.safeUnbox(mIsShowArtistName);
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;

        java.lang.String albumInfoArtistName = null;
        java.lang.String albumInfoTimes = null;
        boolean javaLangStringAlbumInfoAlbumNameEmpty = false;
        java.lang.String albumInfoAlbumName = null;
        java.lang.String albumInfoUrl = null;
        java.lang.String albumInfoBackgroundPicture = null;
        java.lang.String javaLangObjectNullCase = null;
        int albumInfoAlbumNameEmptyJavaLangObjectNullCase = 0;
        float isBigFontItemArtistNameAndroidResDimenSp14ItemArtistNameAndroidResDimenItemPlayListCoverTextArtistNameSizeJavaLangObjectNullCase = 0f;
        int isShowArtistNameVISIBLEGONE = 0;
        float isBigFontItemAlbumNameAndroidResDimenSp14ItemAlbumNameAndroidResDimenItemPlayListCoverTextSongNameSizeJavaLangObjectNullCase = 0f;
        int isShowViewTimesVISIBLEGONE = 0;

        // Mask 0x21 covers an albumInfo change or a full refresh. For example, setting only
        // isBigFont gives flags 0x2, so this block is skipped and the album texts keep their last
        // values.
        if ((dirtyFlags & 0x21L) != 0) {


                if (albumInfo != null) {
                    // read albumInfo.artistName
                    albumInfoArtistName = albumInfo.getArtistName();
                    // read albumInfo.times
                    albumInfoTimes = albumInfo.getTimes();
                    // read albumInfo.albumName
                    albumInfoAlbumName = albumInfo.getAlbumName();
                    // read albumInfo.url
                    albumInfoUrl = albumInfo.getUrl();
                    // read albumInfo.backgroundPicture
                    albumInfoBackgroundPicture = albumInfo.getBackgroundPicture();
                }


                // read ObjectUtils.isEmpty(albumInfo.albumName)
                javaLangStringAlbumInfoAlbumNameEmpty = com.huawei.smarthome.content.speaker.utils.ObjectUtils.isEmpty(albumInfoAlbumName);
            if((dirtyFlags & 0x21L) != 0) {
                if(javaLangStringAlbumInfoAlbumNameEmpty) {
                        dirtyFlags |= 0x20080L;
                }
                else {
                        dirtyFlags |= 0x10040L;
                }
            }


                // an empty album name gets a placeholder text on the speaker info background colour
                albumInfoAlbumNameEmptyJavaLangObjectNullCase = getColorFromResource(itemAlbumName, (javaLangStringAlbumInfoAlbumNameEmpty) ? R.color.main_current_speaker_info_back : R.color.color_transparent);
                javaLangObjectNullCase = (javaLangStringAlbumInfoAlbumNameEmpty) ? itemAlbumName.getResources().getString(R.string.empty) : albumInfoAlbumName;
        }
        // Mask 0x22 covers an isBigFont change or a full refresh, and both text sizes are
        // recomputed together.
        if ((dirtyFlags & 0x22L) != 0) {



                // getDimension returns pixels, and TextViewBindingAdapter.setTextSize later
                // applies the value in pixels. When isBigFont is true both texts use sp_14;
                // otherwise each uses its own dimen.
                isBigFontItemArtistNameAndroidResDimenSp14ItemArtistNameAndroidResDimenItemPlayListCoverTextArtistNameSizeJavaLangObjectNullCase = (isBigFont) ? itemArtistName.getResources().getDimension(R.dimen.sp_14) : itemArtistName.getResources().getDimension(R.dimen.item_play_list_cover_text_artist_name_size);
                isBigFontItemAlbumNameAndroidResDimenSp14ItemAlbumNameAndroidResDimenItemPlayListCoverTextSongNameSizeJavaLangObjectNullCase = (isBigFont) ? itemAlbumName.getResources().getDimension(R.dimen.sp_14) : itemAlbumName.getResources().getDimension(R.dimen.item_play_list_cover_text_song_name_size);

            if ((dirtyFlags & 0x22L) != 0) {
                if(isBigFont) {
                        dirtyFlags |= 0x8800L;
                }
                else {
                        dirtyFlags |= 0x4400L;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {


                // A false or null isShowArtistName gives GONE, so the artist text takes no space
                // instead of leaving a gap.
                isShowArtistNameVISIBLEGONE = ((isShowArtistName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x28L) != 0) {
                if(isShowArtistName) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Mask 0x24 covers an isShowViewTimes change or a full refresh.
        if ((dirtyFlags & 0x24L) != 0) {


                isShowViewTimesVISIBLEGONE = ((isShowViewTimes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x24L) != 0) {
                if(isShowViewTimes) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Only the full-refresh bit drives this step, so the cover is sized as a square of
        // AutoScreenColumn's horizontal item width once per invalidateAll. A setter call alone
        // does not pick up a later change in that width.
        if ((dirtyFlags & 0x20L) != 0) {

                com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter.setLayoutWidth(this.itemAlbumCover, com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn.getInstance().getHorizontalScrollItemWidth());
                com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter.setLayoutHeight(this.itemAlbumCover, com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn.getInstance().getHorizontalScrollItemWidth());
        }
        if ((dirtyFlags & 0x21L) != 0) {

                // The placeholder drawable is resolved again from the cover's own context on every
                // album change, and the URL and background picture may both be null when albumInfo
                // is null.
                com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter.loadImageFromNet(this.itemAlbumCover, albumInfoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(itemAlbumCover.getContext(), R.drawable.content_ic_placeholder), albumInfoBackgroundPicture, (float) 0);
                // The background colour and text of the album name are applied in the same pass,
                // so the empty-name colour and the empty-name text always appear together.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemAlbumName, androidx.databinding.adapters.Converters.convertColorToDrawable(albumInfoAlbumNameEmptyJavaLangObjectNullCase));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAlbumName, javaLangObjectNullCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemArtistName, albumInfoArtistName);
                // The times string is set even when it is null, and whether it shows depends
                // separately on mask 0x24.
                this.mboundView4.setTimes(albumInfoTimes);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.itemAlbumName, isBigFontItemAlbumNameAndroidResDimenSp14ItemAlbumNameAndroidResDimenItemPlayListCoverTextSongNameSizeJavaLangObjectNullCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.itemArtistName, isBigFontItemArtistNameAndroidResDimenSp14ItemArtistNameAndroidResDimenItemPlayListCoverTextArtistNameSizeJavaLangObjectNullCase);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.itemArtistName.setVisibility(isShowArtistNameVISIBLEGONE);
        }
        // Mask 0x30 reapplies the listener when it changes or on a full refresh, and a null
        // listener removes the row's click listener.
        if ((dirtyFlags & 0x30L) != 0) {

            this.itemLayout.setOnClickListener(onItemClickListener);
        }
        // Visibility of the times view follows isShowViewTimes alone, while its text changes only
        // with albumInfo.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView4.setVisibility(isShowViewTimesVISIBLEGONE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
