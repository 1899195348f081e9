/*
 * Binds one ranking-list item row: a ProgramInfo fills the cover image, the album-name label and
 * the play-count view, and a click listener goes on the row's root. Each setter that marks a
 * change stores its value, ORs a bit into mDirtyFlags under the instance lock and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose mask
 * matches them. invalidateAll sets the one bit that every mask includes, so the first pass after
 * construction writes all views. The cover's square size comes from the shared AutoScreenColumn
 * width and is applied only on that full pass.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter;
import com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter;
import com.huawei.smarthome.content.speaker.common.widget.AlbumTimesView;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;

public class ItemHuaweiRankingListBindingImpl extends ItemHuaweiRankingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AlbumTimesView mboundView3;
    /**
     * Pending-change bits: 0x4 for rankingItem, 0x8 for the click listener and 0x10 for a full
     * refresh. It starts as all ones, but the constructor's invalidateAll replaces it with 0x10
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemHuaweiRankingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 root, 1 cover ImageView, 2 name TextView, 3
        // AlbumTimesView. With no id map, all four views are found through the layout's binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
            sIncludes, sViewsWithIds));
    }
    private ItemHuaweiRankingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clear the tags mapBindings used to find these views, then tag the root with this
        // binding.
        this.itemHuaweiRankingLiteCover.setTag(null);
        this.itemHuaweiRankingLiteRankingName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AlbumTimesView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies inside every mask in executeBindings (0x14,
                // 0x10 and 0x18), so any older bits would add nothing.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id. A value of the wrong type fails its cast with
        // ClassCastException, and an unknown id returns false without changing any state.
        boolean variableSet = true;
        if (BR.isLast == variableId) {
            setIsLast((Boolean) variable);
        }
        else if (BR.isFirst == variableId) {
            setIsFirst((Boolean) variable);
        }
        else if (BR.rankingItem == variableId) {
            setRankingItem((ProgramInfo) variable);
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
    public void setIsLast(@Nullable Boolean IsLast) {
        this.mIsLast = IsLast;
    }
    @Override
    public void setIsFirst(@Nullable Boolean IsFirst) {
        this.mIsFirst = IsFirst;
    }
    @Override
    public void setRankingItem(@Nullable ProgramInfo RankingItem) {
        // Example: after only this call the flags are 0x4, so executeBindings runs the 0x14 blocks
        // (label text and color, image, times) but skips the 0x10 cover sizing and the 0x18
        // listener block.
        this.mRankingItem = RankingItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rankingItem);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
        // Sets 0x8, which only the 0x18 mask tests, so a listener change touches nothing but the
        // root's click handler.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so outside changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so that a setter running during this pass sets bits for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgramInfo rankingItem = mRankingItem;
        View.OnClickListener onItemClickListener = mOnItemClickListener;
        boolean rankingItemAlbumNameEmpty = false;
        java.lang.String mboundView31 = null;
        java.lang.String rankingItemCover = null;
        java.lang.String itemHuaweiRankingLiteRankingNameAndroidStringEmptyItemHuaweiRankingLiteRankingNameRankingItemAlbumName = null;
        java.lang.String rankingItemUrl = null;
        java.lang.String rankingItemAlbumName = null;
        int itemHuaweiRankingLiteRankingNameAndroidColorColorTransparentItemHuaweiRankingLiteRankingNameAndroidColorMainCurrentSpeakerInfoBack = 0;

        if ((dirtyFlags & 0x14L) != 0) {



                // With a null item all four strings stay null, and the name check below receives
                // null.
                if (rankingItem != null) {
                    // read rankingItem.times
                    mboundView31 = rankingItem.getTimes();
                    // read rankingItem.backgroundPicture
                    rankingItemCover = rankingItem.getBackgroundPicture();
                    // read rankingItem.url
                    rankingItemUrl = rankingItem.getUrl();
                    // read rankingItem.albumName
                    rankingItemAlbumName = rankingItem.getAlbumName();
                }


                // read ObjectUtils.isEmpty(rankingItem.albumName)
                rankingItemAlbumNameEmpty = ObjectUtils.isEmpty(rankingItemAlbumName);
            // When the album name counts as empty, the label gets the
            // main_current_speaker_info_back color and the R.string.empty text. Otherwise it gets
            // a transparent background and the album name itself.
            if((dirtyFlags & 0x14L) != 0) {
                // These branch bits go into the local copy only; mDirtyFlags is left untouched.
                if(rankingItemAlbumNameEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read ObjectUtils.isEmpty(rankingItem.albumName) ? @color/main_current_speaker_info_back : @color/color_transparent
                itemHuaweiRankingLiteRankingNameAndroidColorColorTransparentItemHuaweiRankingLiteRankingNameAndroidColorMainCurrentSpeakerInfoBack = ViewDataBinding.getColorFromResource(this.itemHuaweiRankingLiteRankingName, rankingItemAlbumNameEmpty ? R.color.main_current_speaker_info_back : R.color.color_transparent);

                // read ObjectUtils.isEmpty(rankingItem.albumName) ? @string/empty : rankingItem.albumName
                itemHuaweiRankingLiteRankingNameAndroidStringEmptyItemHuaweiRankingLiteRankingNameRankingItemAlbumName = rankingItemAlbumNameEmpty ? itemHuaweiRankingLiteRankingName.getResources().getString(R.string.empty) : rankingItemAlbumName;

        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Width and height both use getHorizontalScrollItemWidth, which makes the cover
                // square. This runs only on a full refresh, not when the item changes.
                PropertyBindingAdapter.setLayoutWidth(this.itemHuaweiRankingLiteCover, AutoScreenColumn.getInstance().getHorizontalScrollItemWidth());
                PropertyBindingAdapter.setLayoutHeight(this.itemHuaweiRankingLiteCover, AutoScreenColumn.getInstance().getHorizontalScrollItemWidth());
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // Loads rankingItem.url into the cover with the placeholder drawable, and also
                // passes backgroundPicture and 0.0f to the adapter.
                ImageLoadAdapter.loadImageFromNet(this.itemHuaweiRankingLiteCover, rankingItemUrl, AppCompatResources.getDrawable(this.itemHuaweiRankingLiteCover.getContext(), R.drawable.content_ic_placeholder), rankingItemCover, 0.0f);
            // The resolved color int becomes a ColorDrawable background for the label.
            ViewBindingAdapter.setBackground(this.itemHuaweiRankingLiteRankingName, Converters.convertColorToDrawable(itemHuaweiRankingLiteRankingNameAndroidColorColorTransparentItemHuaweiRankingLiteRankingNameAndroidColorMainCurrentSpeakerInfoBack));
            TextViewBindingAdapter.setText(this.itemHuaweiRankingLiteRankingName, itemHuaweiRankingLiteRankingNameAndroidStringEmptyItemHuaweiRankingLiteRankingNameRankingItemAlbumName);
                // Receives null when the item is null.
                this.mboundView3.setTimes(mboundView31);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // A null listener is passed through unchanged.
                this.mboundView0.setOnClickListener(onItemClickListener);
        }
    }


}
