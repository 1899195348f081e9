/*
 * Binds a clickable image to a PlaySkillBean and a click listener. The image's width and height
 * come from AutoScreenColumn and are set only on a full rebind. The picture is reloaded from the
 * bean's picture URL whenever the bean changes, and the listener is reattached whenever it
 * changes. Setters record dirty bits and request a rebind, and executeBindings consumes those bits
 * under a lock.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.unbind.bean.PlaySkillBean;
import com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter;
import com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;

public class PlaySkillCommandBindingImpl extends PlaySkillCommandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The header has no binding tag, so it is found by id and placed in slot 2; the tagged
        // image sits in slot 1.
        sViewsWithIds.put(R.id.play_skill_header, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PlaySkillCommandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are collected: the root LinearLayout, the image and the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlaySkillCommandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the views that bindings write to; the header is left as found.
        this.playSkillImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit; it is part of every mask below, so the
                // first pass sets the size, the listener and the picture.
                mDirtyFlags = 0x4L;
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

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched; changes inside the bean reach the view only through
        // another setSkillUrl call.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for BR ids this layout does not use; a value of the wrong type fails at
        // the cast.
        boolean variableSet = true;
            if (BR.skillUrl == variableId) {
                setSkillUrl((PlaySkillBean) variable);
            }
            else if (BR.onClickListener == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setSkillUrl(@Nullable PlaySkillBean SkillUrl) {
        this.mSkillUrl = SkillUrl;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.skillUrl);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so bits set by a setter during this
            // pass are kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaySkillBean skillUrl = mSkillUrl;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String skillUrlPictureUrl = null;

        // Mask 0x5 means the bean changed or a full rebind is pending; a null bean leaves the URL
        // null, and that null is still passed to the loader.
        if ((dirtyFlags & 0x5L) != 0) {

                if (skillUrl != null) {
                    // read skillUrl.pictureUrl
                    skillUrlPictureUrl = skillUrl.getPictureUrl();
                }
        }
        // Only a full invalidation reaches this block, so the size is computed once per
        // invalidateAll and not when the bean changes; the four-argument loader call also runs
        // only here.
        if ((dirtyFlags & 0x4L) != 0) {

            PropertyBindingAdapter.setLayoutWidth(this.playSkillImage, AutoScreenColumn.getInstance().getHorizontalItemWidthWidthMargin());
            PropertyBindingAdapter.setLayoutHeight(this.playSkillImage, AutoScreenColumn.getInstance().getHorizontalItemWidthWidthMarginHeight());
            ImageLoadAdapter.loadImageFromNet(this.playSkillImage, null, null, this.playSkillImage.getResources().getDimension(R.dimen.font12));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Mask 0x6 means the listener changed or a full rebind is pending; passing null
            // removes the click handler.
            this.playSkillImage.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // On a full rebind both loader calls run, this one after the four-argument call, and
            // each passes the font12 dimension as its last argument.
            ImageLoadAdapter.loadImageFromNet(this.playSkillImage, skillUrlPictureUrl, null, null, this.playSkillImage.getResources().getDimension(R.dimen.font12));
        }
    }
}
