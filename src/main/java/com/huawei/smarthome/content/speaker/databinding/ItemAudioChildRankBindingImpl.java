/*
 * Connects a rank-list item layout to a ContentSimpleInfosBean and a click listener. Each setter
 * stores its value, sets a dirty bit and asks for a rebind. executeBindings later reads and clears
 * those bits under the lock, then writes to the views only the groups whose bits are set. The
 * bean's picture URL, name, artist and times fill the cover image and the three texts. The
 * listener goes on the root ConstraintLayout, and bit 0x4 from invalidateAll refreshes both
 * groups.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.PictureBean;
import com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter;
import com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter;

public class ItemAudioChildRankBindingImpl extends ItemAudioChildRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps views that are reached only by id to slots 5 to 11 of the bindings array; slots 0
        // to 4 hold the root and the four views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_and_children_label, 5);
        sViewsWithIds.put(R.id.album_rank, 6);
        sViewsWithIds.put(R.id.album_rank_text, 7);
        sViewsWithIds.put(R.id.album_more, 8);
        sViewsWithIds.put(R.id.album_volume_ic, 9);
        sViewsWithIds.put(R.id.album_src_ic, 10);
        sViewsWithIds.put(R.id.guideline, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemAudioChildRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root, four bound views and seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemAudioChildRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; for example, the cover is
        // slot 1 and the more icon is slot 8. The 0 means no observable fields are tracked, so
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
                , (TextView) bindings[2]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (ImageView) bindings[10]
                , (TextView) bindings[3]
                , (ImageView) bindings[9]
                , (TextView) bindings[5]
                , (Guideline) bindings[11]
        );
        // Clears the tags the bound views carried, once mapBindings has used them to fill their
        // slots.
        this.albumCover.setTag(null);
        this.albumName.setTag(null);
        this.albumSource.setTag(null);
        this.albumVolume.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the current (initially null) variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone falls inside both masks in
            // executeBindings (0x6 and 0x5), so every group is refreshed.
            mDirtyFlags = 0x4L;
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
        // Unknown ids return false and change nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        } else if (BR.data == variableId) {
            setData((ContentSimpleInfosBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            // Bit 0x1 falls only within mask 0x5, so setting the listener never reloads the image
            // or texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable ContentSimpleInfosBean Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x2 falls only within mask 0x6: image and texts are refreshed, the click
            // listener is not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside one lock means a setter that runs during binding sets fresh
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onItemClickListener = mOnItemClickListener;
        ContentSimpleInfosBean data = mData;

        String dataContentName = null;
        String dataPictureBigImgUrl = null;
        PictureBean dataPicture = null;
        String dataTimes = null;
        String dataArtistName = null;

        if ((dirtyFlags & 0x6L) != 0) {


            // With null data every value stays null; for example, setData(null) sets bit 0x2 and
            // pushes null URL and texts into the views.
            if (data != null) {
                // read data.contentName
                dataContentName = data.getContentName();
                // read data.picture
                dataPicture = data.getPicture();
                // read data.times
                dataTimes = data.getTimes();
                // read data.artistName
                dataArtistName = data.getArtistName();
            }


            if (dataPicture != null) {
                // read data.picture.bigImgUrl
                dataPictureBigImgUrl = dataPicture.getBigImgUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The placeholder drawable and the radius_8 dimension are resolved from the cover
            // view's own context on every bind.
            ImageLoadAdapter.loadImageFromNet(this.albumCover, dataPictureBigImgUrl,
                    AppCompatResources.getDrawable(this.albumCover.getContext(), R.drawable.content_ic_placeholder),
                    null, this.albumCover.getResources().getDimension(R.dimen.radius_8));
            TextViewBindingAdapter.setText(this.albumName, dataContentName);
            TextViewBindingAdapter.setText(this.albumSource, dataArtistName);
            PropertyBindingAdapter.setAlbumTimes(this.albumVolume, dataTimes);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(onItemClickListener);
        }
    }
    /**
     * All bits are set from construction, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
