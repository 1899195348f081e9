/*
 * Binds one program entry in a zone: the album name, a cover image loaded from a converted URL, a
 * click listener, and the horizontal gravity of the outer layout. Setters store a value, mark a
 * bit in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under a
 * lock, then updates only the views they affect. Gravity is derived in steps: position and the
 * big-font flag decide whether the item counts as big, and only items that are not big look at
 * their place within a row of three.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter;
import com.huawei.smarthome.content.speaker.utils.Utils;

/**
 * 专栏节目信息子项实现
 */
public class ItemZoneProgramInfoSubBindingImpl extends ItemZoneProgramInfoSubBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the inner item layout is found by id, at slot 3; the outer layout, the image and
        // the name fill slots 0 to 2.
        sViewsWithIds.put(R.id.item_layout, 3);
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x20, which
     * every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1;

    public ItemZoneProgramInfoSubBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemZoneProgramInfoSubBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (LinearLayout) objects[0], (ConstraintLayout) objects[3],
                (ImageView) objects[1], (TextView) objects[2]);
        // The three bound views have their tags cleared and the root gets the binding's tag; the
        // inner layout, found by id, keeps its own tag.
        this.baseLayout.setTag(null);
        this.itemProgramImg.setTag(null);
        this.itemProgramName.setTag(null);
        setRootTag(view);
        // invalidate 必须有
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int zoneCloumPosition = 0;
        int gravity = 0;
        boolean isFirst = false;
        String coverUrl = null;
        boolean isBigValue = false;
        boolean isDirtyValue = false;

        // Taking and zeroing the flags under the setters' lock leaves any change made during this
        // pass to the next one.
        synchronized (this) {
            // 标签占位，防止多线程访问数据不一致
            dirtyFlags = mDirtyFlags;
            // 标记数据使用，置0
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        Boolean isBigFont = mIsBigFont;
        String albumName = mAlbumName;
        View.OnClickListener itemClick = mItemClick;
        String imageUrl = mCoverUrl;
        // Mask 0x23 covers a position change (0x1), a font-size change (0x2) or a full rebind. A
        // null position unboxes to 0, so it counts as the first item.
        if ((dirtyFlags & 0x23L) != 0) {
            zoneCloumPosition = ViewDataBinding.safeUnbox(position);
            isFirst = zoneCloumPosition == 0;
            if ((dirtyFlags & 0x23L) != 0) {
                dirtyFlags |= isFirst ? 0x200L : 0x100L;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read Utils.getKuGouImageUrl(coverUrl)
            coverUrl = Utils.getKuGouImageUrl(imageUrl);
        }
        // Bit 0x100 was set above only for an item that is not first, so the font flag is read
        // only when it can change the outcome. For the first item, the OR below is already true.
        boolean isNeedUnboxIsBigFont = ((dirtyFlags & 0x100L) != 0);
        if (isNeedUnboxIsBigFont) {
            // read safeUnbox(isBigFont)
            isDirtyValue = ViewDataBinding.safeUnbox(isBigFont);
        }

        if ((dirtyFlags & 0x23L) != 0) {
            // An item is big when it is first or when big font is on.
            boolean isBigLogic = isDirtyValue || isFirst;
            isBigValue = isBigLogic;
            if ((dirtyFlags & 0x23L) != 0) {
                dirtyFlags |= isBigValue ? 0x800L : 0x400L;
            }
        }
        // Bit 0x400 marks an item that is not big. Within each row of three, the third item
        // (positions 2, 5, 8 and so on) aligns to the end and the others to the centre. For
        // position 4, (4 + 1) % 3 is 2, so it centres.
        if ((dirtyFlags & 0x400L) != 0) {
            boolean isThirdItem = (zoneCloumPosition + 1) % 3 == 0;
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= isThirdItem ? 0x80L : 0x40L;
            }
            int menoGravity = isThirdItem ? Gravity.END : Gravity.CENTER_HORIZONTAL;
            gravity = menoGravity;
        }
        int isBigMeasured = 0;
        if ((dirtyFlags & 0x23L) != 0) {
            // Big items always align to the start, so the gravity from the step above matters only
            // for the rest. For example, position 0 gives START and position 5 without big font
            // gives END.
            isBigMeasured = isBigValue ? Gravity.START : gravity;
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.baseLayout.setGravity(isBigMeasured);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Mask 0x28 covers a listener change or a full rebind.
            this.baseLayout.setOnClickListener(itemClick);
        }
        // Mask 0x30 covers a cover URL change. The URL is converted by the Utils helper before
        // loading, and the content_ic_placeholder drawable is passed along with it.
        if ((dirtyFlags & 0x30L) != 0) {
            ImageView imageView = this.itemProgramImg;
            ImageLoadAdapter.loadImageFromNet(imageView, coverUrl,
                    AppCompatResources.getDrawable(imageView.getContext(),
                            R.drawable.content_ic_placeholder), null, 0f);
        }
        // Mask 0x24 covers an album name change or a full rebind.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.itemProgramName, albumName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means the views lag behind the stored values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment clears other pending bits, which does no harm because 0x20 is in every
            // mask.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field to report a change.
        return false;
    }

    @Override
    public void setAlbumName(@Nullable String albumName) {
        this.mAlbumName = albumName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.albumName);
        super.requestRebind();
    }

    @Override
    public void setCoverUrl(@Nullable String coverUrl) {
        this.mCoverUrl = coverUrl;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.coverUrl);
        super.requestRebind();
    }

    @Override
    public void setIsBigFont(@Nullable Boolean isBigFont) {
        // The value is stored before its bit is set, so any pass that sees the bit reads the new
        // value.
        this.mIsBigFont = isBigFont;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isBigFont);
        super.requestRebind();
    }

    @Override
    public void setItemClick(@Nullable View.OnClickListener itemClick) {
        this.mItemClick = itemClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemClick);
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
        // Dispatches by BR id to the matching setter; unknown ids return false, and a value of the
        // wrong type fails the cast.
        boolean returnValue = true;
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.isBigFont == variableId) {
            setIsBigFont((Boolean) variable);
        } else if (BR.albumName == variableId) {
            setAlbumName((String) variable);
        } else if (BR.itemClick == variableId) {
            setItemClick((View.OnClickListener) variable);
        } else if (BR.coverUrl == variableId) {
            setCoverUrl((String) variable);
        } else {
            returnValue = false;
        }
        return returnValue;
    }
}
