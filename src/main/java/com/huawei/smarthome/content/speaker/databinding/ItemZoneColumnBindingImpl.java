/*
 * Binds a zone column item: a title from the content info, a background image from a URL, and left
 * and right margins that depend on the item's position among three columns. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and updates only the views whose masks match. invalidateAll sets
 * bit 0x20, which every mask includes, so the constructor's call pushes all current values to the
 * views once. The width and height setters only store their values.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter;
import com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter;
import com.huawei.smarthome.content.speaker.utils.uitools.AbsScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;

/**
 * Item专栏 实现类
 */
public class ItemZoneColumnBindingImpl extends ItemZoneColumnBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids sit at fixed slots of the array that mapBindings fills: the background at
        // 2 and the list at 3. The root layout and the title take slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        // 模糊背景
        sViewsWithIds.put(R.id.blur_background, 2);
        // 专栏列表
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
     */
    private long mDirtyFlags = -1;

    public ItemZoneColumnBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings gathers the layout's four bound views into an array that the private
        // constructor reads by slot.
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemZoneColumnBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (ImageView) objects[2], (TextView) objects[1],
                (RecyclerView) objects[3], (RelativeLayout) objects[0]);
        // The title and root layout are bound views, so their tags are cleared here and the root
        // is given the binding's own tag.
        this.columnTitle.setTag(null);
        this.zoneColumnLayout.setTag(null);
        setRootTag(view);
        // invalidate 必须有
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int columnPosition;
        boolean isFirst;
        boolean isLast;
        // Copying and zeroing the flags under the same lock the setters use means that a change
        // made while this method runs sets a fresh bit, which the next pass picks up.
        synchronized (this) {
            // 标签占位，防止多线程访问数据不一致
            dirtyFlags = mDirtyFlags;
            // 标记数据使用，置0
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        String imageUrl = mImageUrl;
        MusicContentSimpleInfo contentInfo = mContentInfo;
        float marginLeft = 0f;
        float marginRight = 0f;
        // Mask 0x21 is a position change (0x1) or a full rebind (0x20). A null position unboxes to
        // 0 and counts as the first column. For example, position 1 gives a left margin equal to
        // the horizontal item margin and a right margin of 0, while position 2 gets the layout
        // margin on the right.
        if ((dirtyFlags & 0x21L) != 0) {
            columnPosition = ViewDataBinding.safeUnbox(position);
            isFirst = columnPosition == 0 ? true : false;
            isLast = columnPosition == 2 ? true : false;
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= isFirst ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= isLast ? 0x80L : 0x40L;
            }
            AbsScreenColumn absScreenColumn = AutoScreenColumn.getInstance();
            marginLeft = isFirst ? absScreenColumn.getLayoutMargin()
                    : absScreenColumn.getHorizontalItemMargin();
            marginRight = isLast ? AutoScreenColumn.getInstance().getLayoutMargin()
                    : 0f;
        }
        String columnName = null;
        // Mask 0x28 is a content info change or a full rebind. With no content info the title is
        // set to null.
        if ((dirtyFlags & 0x28L) != 0) {
            if (contentInfo != null) {
                // read contentInfo.columnName
                columnName = contentInfo.getColumnName();
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // 设置专栏名称
            TextViewBindingAdapter.setText(this.columnTitle, columnName);
        }
        // Mask 0x22 reacts to an image URL change or a full rebind.
        if ((dirtyFlags & 0x22L) != 0) {
            // 加载专栏背景图
            ImageLoadAdapter.loadZoneBackgroundImage(this.zoneColumnLayout, imageUrl);
        }
        // Both margins are applied in the same pass, so a column that changes position also drops
        // the margin of its old place.
        if ((dirtyFlags & 0x21L) != 0) {
            // 设置最右边间距
            PropertyBindingAdapter.setLayoutMarginRight(this.zoneColumnLayout, marginRight);
            // 设置最左边间距
            PropertyBindingAdapter.setLayoutMarginLeft(this.zoneColumnLayout, marginLeft);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit left by invalidateAll, means the views
            // lag behind the stored values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops pending bits, which does no harm because 0x20
            // falls inside every mask that executeBindings checks.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // asks for a rebind.
        return false;
    }

    @Override
    public void setContentInfo(@Nullable MusicContentSimpleInfo contentInfo) {
        // The value is stored before its bit is set, so any pass that sees the bit also reads the
        // new value.
        this.mContentInfo = contentInfo;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.contentInfo);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable String imgUrl) {
        this.mImageUrl = imgUrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id to the matching setter and returns false for any id this layout does
        // not declare. A value of the wrong type fails the cast.
        boolean isBind = true;
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        } else if (BR.zoneImageWidth == variableId) {
            setZoneImageWidth((Integer) variable);
        } else if (BR.contentInfo == variableId) {
            setContentInfo((MusicContentSimpleInfo) variable);
        } else if (BR.zoneImageHeight == variableId) {
            setZoneImageHeight((Integer) variable);
        } else {
            isBind = false;
        }
        return isBind;
    }

    /**
     * Only stores the height: it sets no dirty bit, requests no rebind, and executeBindings never
     * reads it.
     */
    @Override
    public void setZoneImageHeight(@Nullable Integer zoneImageHeight) {
        //专栏图片高度
        this.mZoneImageHeight = zoneImageHeight;
    }

    /**
     * Like the height, the width is only stored and never reaches a view.
     */
    @Override
    public void setZoneImageWidth(@Nullable Integer zoneImageWidth) {
        //专栏图片宽度
        this.mZoneImageWidth = zoneImageWidth;
    }
}
