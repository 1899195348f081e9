/*
 * Shows a program's cover and album name in a list cell and attaches the click listener to the
 * root LinearLayout. The program and listener setters mark dirty bits 0x4 and 0x2 and request a
 * rebind. Position is only stored and is never read during a bind. executeBindings takes and
 * clears the flags under the lock. When the album name is empty, it substitutes placeholder text
 * and a background color, then applies only the groups whose bits are set. 0x8 is the full-rebind
 * bit set by invalidateAll.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

/**
 * Data-binding implementation for the {@code item_scene_sub} layout.
 * <p>
 * DataBinding代码模板，透传变量传递至View中
 *
 **/
public class ItemSceneSubBindingImpl extends ItemSceneSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // item_layout is located by id into slot 3; slots 0 to 2 are the root, the image and the
        // name view.
        sViewsWithIds.put(R.id.item_layout, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemSceneSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching indices 0 to 3 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSceneSubBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.itemProgramImg.setTag(null);
        this.itemProgramName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is included in both masks tested later (0xc and 0xa), so a full rebind
                // re-applies the program and the listener.
                mDirtyFlags = 8;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.programInfos == variableId) {
            setProgramInfos((ProgramInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        // No dirty bit is set and no rebind is requested, so changing the position alone does not
        // update the views.
        this.mPosition = Position;
    }
    public void setProgramInfos(@Nullable ProgramInfo ProgramInfos) {
        this.mProgramInfos = ProgramInfos;
        synchronized(this) {
            // Unlike the recommended-item binding, programInfos uses 0x4 here and itemClick uses
            // 0x2.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.programInfos);
        super.requestRebind();
    }
    public void setItemClick(@Nullable android.view.View.OnClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemClick = mItemClick;
        ProgramInfo programInfos = mProgramInfos;
        String albumName = null;
        String url = null;
        boolean isAlbumNameEmpty = false;
        int backgroundColor = 0;

        // 0xc covers the programInfos bit (0x4) and the full-rebind bit (8).
        if ((dirtyFlags & 0xcL) != 0) {
            if (programInfos != null) {
                // read programInfos.albumName
                albumName = programInfos.getAlbumName();
                // read programInfos.url
                url = programInfos.getUrl();
            }
            // A null program leaves albumName null, and it goes through the same emptiness check.
            isAlbumNameEmpty = ObjectUtils.isEmpty(albumName);
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= isAlbumNameEmpty ? 0xa0L : 0x50L;
            }
            // An empty name gets the main_current_speaker_info_back color and a filled name gets
            // color_transparent, both resolved through the name view.
            backgroundColor = getColorFromResource(itemProgramName, isAlbumNameEmpty ? R.color.main_current_speaker_info_back : R.color.color_transparent);
            // 专辑名为空时显示占位文字
            if (isAlbumNameEmpty) {
                // Replaces the empty name with the R.string.empty resource before it is shown.
                albumName = itemProgramName.getResources().getString(R.string.empty);
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Loads url with the placeholder drawable and a radius argument of 0.0f.
            ImageLoadAdapter.loadImageFromNet(this.itemProgramImg, url, AppCompatResources.getDrawable(itemProgramImg.getContext(), R.drawable.content_ic_placeholder), null, 0.0f);
            // Converts the color int to a ColorDrawable for the name view's background.
            ViewBindingAdapter.setBackground(this.itemProgramName, Converters.convertColorToDrawable(backgroundColor));
            TextViewBindingAdapter.setText(this.itemProgramName, albumName);
        }
        // 0xa covers the itemClick bit (0x2) and the full-rebind bit. A null listener is passed
        // through as is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setOnClickListener(itemClick);
        }
    }
}
