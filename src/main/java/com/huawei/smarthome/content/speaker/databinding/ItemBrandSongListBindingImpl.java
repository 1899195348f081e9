/*
 * Connects a song-list item layout to a ProgramInfo and a click listener. Setters for item and
 * listener set dirty bits and request a rebind; isFirst and isLast are only stored.
 * executeBindings snapshots and clears the flags, then fills title and subtitle, falling back to
 * R.string.empty when ObjectUtils.isEmpty says the value is empty. It loads the image from the
 * item URL with a placeholder and the background picture. On a full invalidate it sizes the image
 * square to the horizontal scroll item width.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter;
import com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;

public class ItemBrandSongListBindingImpl extends ItemBrandSongListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the right-hand text view is found by id, in slot 4; the other views are found by
        // tag.
        sViewsWithIds.put(R.id.item_right_tv, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemBrandSongListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, image, title, subtitle and right text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemBrandSongListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the subtitle and slot 2 the title; they are swapped here to fit the superclass
        // order itemIv, itemRightTv, subtitleTv, titleTv.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.itemIv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside masks 0x11 and 0x18 and alone drives the image sizing step, so all
            // three groups run.
            mDirtyFlags = 0x10L;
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
        // Unknown ids return false; a wrong value type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((ProgramInfo) variable);
        } else if (BR.isLast == variableId) {
            setIsLast((Boolean) variable);
        } else if (BR.isFirst == variableId) {
            setIsFirst((Boolean) variable);
        } else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsFirst(@Nullable Boolean isFirst) {
        // No dirty bit and no rebind: changing isFirst or isLast alters no view and is visible
        // only through the getters.
        this.mIsFirst = isFirst;
    }

    @Override
    public void setIsLast(@Nullable Boolean isLast) {
        this.mIsLast = isLast;
    }

    @Override
    public void setItem(@Nullable ProgramInfo item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x1 triggers the text and image steps (mask 0x11) but not the sizing step, which
            // needs 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            // Bit 0x8 falls only within mask 0x18, so only the root click listener is reapplied.
            mDirtyFlags |= 0x8L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgramInfo item = mItem;
        View.OnClickListener onItemClickListener = mOnItemClickListener;

        boolean itemAlbumNameEmpty = false;
        boolean itemSongListSubTitleEmpty = false;
        String objectItemAlbumNameEmptyItemAlbumName = null;
        String objectItemSongListSubTitleEmptyItemSongListSubTitleTvAndroidStringEmptyItemSongListSubTitle = null;
        String itemAlbumName = null;
        String itemSongListSubTitle = null;
        String itemBackgroundPicture = null;
        String itemItemUrl = null;

        // Runs when the item changed or everything was invalidated.
        if ((dirtyFlags & 0x11L) != 0) {


            if (item != null) {
                // read item.albumName
                itemAlbumName = item.getAlbumName();
                // read item.songListSubTitle
                itemSongListSubTitle = item.getSongListSubTitle();
                // read item.backgroundPicture
                itemBackgroundPicture = item.getBackgroundPicture();
                // read item.url
                itemItemUrl = item.getUrl();
            }


            // read ObjectUtils.isEmpty(item.albumName)
            itemAlbumNameEmpty = ObjectUtils.isEmpty(itemAlbumName);
            // read ObjectUtils.isEmpty(item.songListSubTitle)
            itemSongListSubTitleEmpty = ObjectUtils.isEmpty(itemSongListSubTitle);
            // Bits 0x20 to 0x100 record which branch of each empty check was taken; they live only
            // in this local copy and are gone after this pass.
            if (itemAlbumNameEmpty) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (itemSongListSubTitleEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // If ObjectUtils.isEmpty reports the album name empty, the title shows the R.string.empty
        // text from the title view's resources instead of the raw name; the subtitle works the
        // same way.
        if ((dirtyFlags & 0x11L) != 0) {
            // read ObjectUtils.isEmpty(item.songListSubTitle) ? @string/empty : item.songListSubTitle
            objectItemSongListSubTitleEmptyItemSongListSubTitleTvAndroidStringEmptyItemSongListSubTitle = (itemSongListSubTitleEmpty) ? this.subtitleTv.getResources().getString(R.string.empty) : itemSongListSubTitle;
            // read ObjectUtils.isEmpty(item.albumName) ? @string/empty : item.albumName
            objectItemAlbumNameEmptyItemAlbumName = (itemAlbumNameEmpty) ? this.titleTv.getResources().getString(R.string.empty) : itemAlbumName;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Both sides get the same value, making the image square; this runs only on
            // invalidateAll, so a later setItem does not resize it.
            PropertyBindingAdapter.setLayoutHeight(this.itemIv, AutoScreenColumn.getInstance().getHorizontalScrollItemWidth());
            PropertyBindingAdapter.setLayoutWidth(this.itemIv, AutoScreenColumn.getInstance().getHorizontalScrollItemWidth());
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The URL is the image source; the background picture and 0.0F are passed as the last
            // two loader arguments.
            ImageLoadAdapter.loadImageFromNet(this.itemIv, itemItemUrl,
                    AppCompatResources.getDrawable(this.itemIv.getContext(), R.drawable.content_ic_placeholder),
                    itemBackgroundPicture, 0.0F);
            TextViewBindingAdapter.setText(this.subtitleTv, objectItemSongListSubTitleEmptyItemSongListSubTitleTvAndroidStringEmptyItemSongListSubTitle);
            TextViewBindingAdapter.setText(this.titleTv, objectItemAlbumNameEmptyItemAlbumName);
        }
        // The listener is reapplied when it changed (0x8) or on a full invalidate (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setOnClickListener(onItemClickListener);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 3 (0x8L): onItemClickListener
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): item.songListSubTitle is not empty
        flag 6 (0x40L): item.songListSubTitle is empty
        flag 7 (0x80L): item.albumName is not empty
        flag 8 (0x100L): item.albumName is empty
    flag mapping end*/
}
