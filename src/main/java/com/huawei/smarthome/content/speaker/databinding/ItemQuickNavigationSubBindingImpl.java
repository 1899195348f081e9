/*
 * Fills one quick-navigation entry from a ContentSimpleInfosBean: it loads the picture's big image
 * URL, shows the content name or a fallback string on a highlighted background, and attaches the
 * click listener to the root RelativeLayout. Each setter sets a dirty bit under a lock, notifies
 * the property change and requests a rebind. executeBindings takes and clears the bits and
 * refreshes only the views that depend on them.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.PictureBean;
import com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

/**
 * 快速导航入口 布局databindimpl
 */
public class ItemQuickNavigationSubBindingImpl extends ItemQuickNavigationSubBinding {
    /**
     * No included layouts and no id map, so mapBindings finds the three views by tag alone: the
     * root container in slot 0, the image in slot 1 and the name in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 marks simpleInfos, 0x2 marks itemClick and 0x4 means refresh everything. The
     * constructor's invalidateAll replaces the starting value of -1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemQuickNavigationSubBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemQuickNavigationSubBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // The root RelativeLayout doubles as quickNavigationLayout, so the click listener covers
        // the whole item.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[0],
            (TextView) bindings[2]);
        this.quickNavigationImg.setTag(null);
        this.quickNavigationLayout.setTag(null);
        this.quickNavigationName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment resets any earlier bits to the refresh-all bit alone.
            mDirtyFlags = 4L;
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
        // Unknown ids return false and change nothing; a value of the wrong type fails at the
        // cast.
        if (BR.simpleInfos == variableId) {
            setSimpleInfos((ContentSimpleInfosBean) variable);
        } else if (BR.itemClick == variableId) {
            setItemClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSimpleInfos(@Nullable ContentSimpleInfosBean simpleInfos) {
        mSimpleInfos = simpleInfos;
        // The same lock guards the clear in executeBindings, so this bit is never lost between
        // passes.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.simpleInfos);
        super.requestRebind();
    }

    @Override
    public void setItemClick(@Nullable View.OnClickListener itemClick) {
        mItemClick = itemClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, because the constructor passes 0 as the local field
     * count.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen atomically. Fields are read afterwards, so a setter
            // running at the same moment still gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentSimpleInfosBean simpleInfosPr = mSimpleInfos;
        View.OnClickListener itemClickPr = mItemClick;

        String bigImgUrl = null;
        PictureBean pic = null;
        String navigationName = null;
        boolean navigationNameEmpty = false;
        int navigationNameBackground = 0;

        // 0x5 covers simpleInfos or refresh-all. For example, a setSimpleInfos call leaves 0x1, so
        // the image and name update, while 0x1 & 0x6 is zero, so the listener is not reassigned.
        if ((dirtyFlags & 0x5L) != 0) {
            if (simpleInfosPr != null) {
                pic = simpleInfosPr.getPicture();
                navigationName = simpleInfosPr.getContentName();
            }
            // A null bean or a null picture leaves bigImgUrl null, and that null is passed on to
            // the image loader.
            if (pic != null) {
                bigImgUrl = pic.getBigImgUrl();
            }
            // A null name counts as empty here, so an entry without data shows the fallback string
            // on the main_current_speaker_info_back colour; a present name gets a transparent
            // background.
            navigationNameEmpty = ObjectUtils.isEmpty(navigationName);
            if ((dirtyFlags & 0x5L) != 0) {
                if (navigationNameEmpty) {
                    dirtyFlags |= 0x50L;
                } else {
                    dirtyFlags |= 0x28L;
                }
            }
            navigationNameBackground = navigationNameEmpty ? getColorFromResource(quickNavigationName, R.color.main_current_speaker_info_back) :
                    getColorFromResource(quickNavigationName, R.color.color_transparent);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (navigationNameEmpty) {
                navigationName = this.quickNavigationName.getResources().getString(R.string.empty);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This overload is called without a placeholder drawable, unlike the program item.
            ImageLoadAdapter.loadImageFromNet(this.quickNavigationImg, bigImgUrl, null, 0.0F);
            ViewBindingAdapter.setBackground(this.quickNavigationName, Converters.convertColorToDrawable(navigationNameBackground));
            TextViewBindingAdapter.setText(this.quickNavigationName, navigationName);
        }
        // 0x6 covers itemClick or refresh-all, so the listener is also set on the first pass.
        if ((dirtyFlags & 0x6L) != 0) {
            this.quickNavigationLayout.setOnClickListener(itemClickPr);
        }
    }
}
