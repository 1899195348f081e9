/*
 * Fills one program item from a ProgramInfo: it loads the album image, shows the album name or a
 * fallback string on a highlighted background, sets the play times, and attaches the click
 * listener to the root container. The setters for programInfos and itemClick record a dirty bit
 * under a lock and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views that depend on them. setPosition and setIsShowtimes only store their values, and
 * no view reads those values.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.huawei.smarthome.content.speaker.common.widget.AlbumTimesView;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.Utils;

/**
 * 节目信息子项 布局databindimpl
 */
public class ItemProgramInfoSubBindingImpl extends ItemProgramInfoSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the item_layout id to slot 4 so mapBindings can find that view by id; the root
     * container fills slot 0 and the image, name and times views fill slots 1 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Dirty bits: 0x2 marks programInfos, 0x8 marks itemClick and 0x10 means refresh everything.
     * The starting value of -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemProgramInfoSubBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Collects five views into the bindings array that the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemProgramInfoSubBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4],
                (ImageView) bindings[1], (TextView) bindings[2],
                (AlbumTimesView) bindings[3]);
        // Clears the view tags that were used to locate the views once they are mapped.
        this.itemProgramImg.setTag(null);
        this.itemProgramName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timesView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so earlier bits are dropped and only the refresh-all bit
            // remains.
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
        // Dispatches on the BR id and casts the value, so a value of the wrong type throws
        // ClassCastException; an unknown id leaves everything unchanged and returns false.
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.programInfos == variableId) {
            setProgramInfos((ProgramInfo) variable);
        } else if (BR.isShowtimes == variableId) {
            setIsShowtimes((Boolean) variable);
        } else if (BR.itemClick == variableId) {
            setItemClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value only: no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setIsShowtimes(@Nullable Boolean isShowtimes) {
        mIsShowtimes = isShowtimes;
    }

    @Override
    public void setItemClick(@Nullable View.OnClickListener itemClick) {
        mItemClick = itemClick;
        // The lock matches the one in executeBindings, so a bit set here is either seen by the
        // current pass or kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        mPosition = position;
    }

    @Override
    public void setProgramInfos(@Nullable ProgramInfo programInfos) {
        mProgramInfos = programInfos;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.programInfos);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable fields are watched and there is never a change
     * to report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared together under the lock. A setter that runs after this
            // point sets its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgramInfo programInfosPr = mProgramInfos;
        View.OnClickListener itemClickPr = mItemClick;

        String times = null;
        String albumName = null;
        boolean programNameEmpty = false;
        String albumImgUrl = null;
        String url = null;
        int programNameBackground = 0;

        // For example, setProgramInfos alone leaves 0x2: 0x2 & 0x12 is non-zero, so the image,
        // name and times are refreshed, while 0x2 & 0x18 is zero, so the click listener is not
        // reassigned.
        if ((dirtyFlags & 0x12L) != 0) {
            if (programInfosPr != null) {
                times = programInfosPr.getTimes();
                albumName = programInfosPr.getAlbumName();
                url = programInfosPr.getUrl();
            }
            // When programInfos is null, albumName stays null, which counts as empty here, so the
            // item shows the fallback string on the main_current_speaker_info_back colour.
            programNameEmpty = ObjectUtils.isEmpty(albumName);
            albumImgUrl = Utils.getKuGouImageUrl(url);
            if ((dirtyFlags & 0x12L) != 0) {
                if (programNameEmpty) {
                    dirtyFlags |= 320L;
                } else {
                    dirtyFlags |= 160L;
                }
            }
            // The background is chosen by emptiness: an empty name gets the
            // main_current_speaker_info_back colour and a present name gets color_transparent.
            programNameBackground = programNameEmpty ? getColorFromResource(itemProgramName, R.color.main_current_speaker_info_back)
                : getColorFromResource(itemProgramName, R.color.color_transparent);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (programNameEmpty) {
                albumName = itemProgramName.getResources().getString(R.string.empty);
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // Loads the derived image URL and shows content_ic_placeholder as the placeholder
            // drawable.
            ImageLoadAdapter.loadImageFromNet(this.itemProgramImg, albumImgUrl,
                AppCompatResources.getDrawable(itemProgramImg.getContext(), R.drawable.content_ic_placeholder), null, 0.0F);
            ViewBindingAdapter.setBackground(this.itemProgramName, Converters.convertColorToDrawable(programNameBackground));
            TextViewBindingAdapter.setText(this.itemProgramName, albumName);
            this.timesView.setTimes(times);
        }
        // The listener is set on the root container, and also on the first pass because of the
        // 0x10 bit; a null listener is passed straight through to setOnClickListener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setOnClickListener(itemClickPr);
        }
    }
}
