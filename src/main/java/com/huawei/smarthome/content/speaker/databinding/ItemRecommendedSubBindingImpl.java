/*
 * Binds a program entry (cover image, album name, play count) and a click listener onto one grid
 * cell, and positions the cell inside its row from its index. Each setter stores its variable, ORs
 * a dirty bit (position 0x1, programInfos 0x2, itemClick 0x4) and requests a rebind. invalidateAll
 * sets 0x8 as the full-rebind bit. executeBindings later takes and clears the bits under the lock,
 * derives values only for the groups whose bits are set, and writes them to the views. Bits from
 * 0x10 up are added only to its local copy.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter;
import com.huawei.smarthome.content.speaker.common.widget.AlbumTimesView;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;

/**
 * Data-binding implementation for the recommended sub item layout.
 * <p>
 * DataBinding代码模板，透传变量传递至View中
 *
 **/
public class ItemRecommendedSubBindingImpl extends ItemRecommendedSubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the item_layout id to slot 4 of the array that mapBindings fills; slots 0 to 3 are
        // cast by position in the private constructor.
        sViewsWithIds.put(R.id.item_layout, 4);
    }

    /**
     * All bits are set here, but the constructor's invalidateAll replaces this with 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AlbumTimesView mboundView3;

    public ItemRecommendedSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested, matching indices 0 to 4 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemRecommendedSubBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.itemProgramImg.setTag(null);
        this.itemProgramName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AlbumTimesView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views are populated even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is the full-rebind bit; every mask tested in executeBindings (0x9, 0xa, 0xc)
                // includes it, so all groups are re-applied.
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
            // Casts the raw variable, so an object of the wrong type throws ClassCastException.
            setPosition((Integer) variable);
        }
        else if (BR.programInfos == variableId) {
            setProgramInfos((ProgramInfo) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        // The setter stores, marks, notifies and then requests a rebind, so the view update is
        // deferred to executeBindings rather than done here.
        super.requestRebind();
    }
    public void setProgramInfos(@Nullable ProgramInfo ProgramInfos) {
        this.mProgramInfos = ProgramInfos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.programInfos);
        super.requestRebind();
    }
    public void setItemClick(@Nullable android.view.View.OnClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        java.lang.Integer position = mPosition;
        ProgramInfo programInfos = mProgramInfos;
        android.view.View.OnClickListener itemClick = mItemClick;
        int positionVar = 0;
        boolean isFirstColumn = false;
        float topMargin = 0f;
        int otherColumnGravity = Gravity.CENTER_HORIZONTAL;
        int gravity = 0;
        String times = null;
        String albumName = null;
        String url = null;

        // Runs on a position change or a full rebind. For example, with 4 items per row, position
        // 5 gives isBelowFirstLine true (5 >= 4) and column 1.
        if ((dirtyFlags & 0x9L) != 0) {
            // 对点进行的网格布局适配
            positionVar = ViewDataBinding.safeUnbox(position);
            // 是否不在第一行
            boolean isBelowFirstLine = (positionVar >= AutoScreenColumn.getInstance().getHorizontalItemCount());
            // 当前item所在的列
            int column = (positionVar % AutoScreenColumn.getInstance().getHorizontalItemCount());
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= isBelowFirstLine ? 0x200L : 0x100L;
            }
            // 第一行和剩下行的顶部margin尺寸不一样
            topMargin = mboundView0.getResources().getDimension(isBelowFirstLine ? R.dimen.item_margin16 : R.dimen.item_margin0);

            isFirstColumn = column == 0;
            if ((dirtyFlags & 0x9L) != 0) {
                // 0x40 marks any column but the first and gates the last-in-row check below; the
                // first column sets 0x80 instead.
                dirtyFlags |= isFirstColumn ? 0x80L : 0x40L;
            }
        }
        // A null programInfos leaves times, albumName and url null, and these nulls are still
        // pushed to the views below, which clears the old content.
        if ((dirtyFlags & 0xaL) != 0 && programInfos != null) {
            // read programInfos.times
            times = programInfos.getTimes();
            // read programInfos.albumName
            albumName = programInfos.getAlbumName();
            // read programInfos.url
            url = programInfos.getUrl();
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // 针对每行最后一个的横向调整
            boolean isLastItem = (positionVar + 1) % AutoScreenColumn.getInstance().getHorizontalItemCount() == 0;
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= isLastItem ? 0x20L : 0x10L;
            }
            if (isLastItem) {
                otherColumnGravity = Gravity.RIGHT;
            }
        } else {
            // This is reached for the first column or when position is clean. In both cases the 0
            // is never applied, because gravity then picks LEFT or is not written at all.
            otherColumnGravity = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 自适应布局调整横向起点：首列居左，末列居右，其余居中
            gravity = isFirstColumn ? Gravity.LEFT : otherColumnGravity;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Loads url into the image with the placeholder drawable and the radius_8 dimension.
            ImageLoadAdapter.loadImageFromNet(this.itemProgramImg, url, AppCompatResources.getDrawable(itemProgramImg.getContext(), R.drawable.content_ic_placeholder), null, itemProgramImg.getResources().getDimension(R.dimen.radius_8));
            TextViewBindingAdapter.setText(this.itemProgramName, albumName);
            this.mboundView3.setTimes(times);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setGravity(gravity);
            com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter.setLayoutMarginTop(this.mboundView0, topMargin);
        }
        // The listener is re-applied when itemClick (0x4) or the full-rebind bit is set.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(itemClick);
        }
    }
}
