/*
 * Binds a card layout to two click listeners and a KugouBindBean. The card has a CardView root, a
 * TextView and two ImageViews. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. The bean decides whether the card shows: if isLogin is true
 * or isShow is false, the card is GONE and its height and vertical margins use a zero dimension;
 * otherwise it is VISIBLE with the card's own sizes.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.kugou.bean.KugouBindBean;
import com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter;

public class LayoutKugouBindCardBindingImpl extends LayoutKugouBindCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the icon view's id to slot 3 of the bindings array so it is found by id rather than by
     * a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_kugou_bind_card_icon, 3);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;

    public LayoutKugouBindCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are collected from the inflated tree: the root card, the TextView, the close
        // ImageView and the id-only icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutKugouBindCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the close ImageView and slot 3 the icon ImageView, both held as fields of
        // the base class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The tags used to locate the bound views are cleared once the views are mapped.
        this.layoutKugouBindCardClose.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial state before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full invalidation; every mask tested in executeBindings
                // includes it, so the next pass rewrites all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or invalidateAll and the next
            // executeBindings.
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
        // No observable fields are watched (the local field count is 0), so changes inside the
        // bean reach the views only through another setBindBean call.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter and returns false for ids this layout does not
        // use; a value of the wrong type fails at the cast.
        boolean variableSet = true;
            if (BR.onCloseClickListener == variableId) {
                setOnCloseClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BR.onBindKugouClickListener == variableId) {
                setOnBindKugouClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BR.bindBean == variableId) {
                setBindBean((KugouBindBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setOnCloseClickListener(@Nullable android.view.View.OnClickListener OnCloseClickListener) {
        this.mOnCloseClickListener = OnCloseClickListener;
        synchronized(this) {
            // Bit 0x1 marks the close listener as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onCloseClickListener);
        super.requestRebind();
    }
    @Override
    public void setOnBindKugouClickListener(@Nullable android.view.View.OnClickListener OnBindKugouClickListener) {
        this.mOnBindKugouClickListener = OnBindKugouClickListener;
        synchronized(this) {
            // Bit 0x2 marks the bind listener as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onBindKugouClickListener);
        super.requestRebind();
    }
    @Override
    public void setBindBean(@Nullable KugouBindBean BindBean) {
        this.mBindBean = BindBean;
        synchronized(this) {
            // Bit 0x4 marks the bean as changed; the bean drives the card's visibility and all
            // three sizes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bindBean);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setter called during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onCloseClickListener = mOnCloseClickListener;
        android.view.View.OnClickListener onBindKugouClickListener = mOnBindKugouClickListener;
        KugouBindBean bindBean = mBindBean;
        boolean bindBeanIsLogin = false;
        boolean bindBeanShow = false;
        int bindBeanGetVisibility = 0;
        boolean isGone = false;
        float bindBeanGetMarginTop = 0f;
        float bindBeanGetMarginBottom = 0f;
        float bindBeanGetHeight = 0f;

        // Mask 0xc means the bean changed or a full invalidation is pending; a null bean leaves
        // isLogin false.
        if ((dirtyFlags & 0xcL) != 0) {



                if (bindBean != null) {
                    // read bindBean.isLogin
                    bindBeanIsLogin = bindBean.isLogin();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(bindBeanIsLogin) {
                        // Bit 0x100 records the not-logged-in branch, and only in that case is
                        // isShow read below.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // isShow is read and negated only when not logged in; for example, isShow true gives
        // bindBeanShow false, while a null bean leaves isShow false and so gives true.
        if ((dirtyFlags & 0x100L) != 0) {

                if (bindBean != null) {
                    // read bindBean.isShow
                    bindBeanShow = bindBean.isShow();
                }
                // read !bindBean.show
                bindBeanShow = !bindBeanShow;
        }
        // Worked cases: logged in gives true; not logged in and shown gives false; not logged in
        // and not shown, or a null bean, gives true.
        if ((dirtyFlags & 0xcL) != 0) {

                // read bindBean.isLogin ? true : !bindBean.show  [!bindBean.isLogin ? !bindBean.show : false]
                isGone = bindBeanIsLogin ? true : bindBeanShow;
            if((dirtyFlags & 0xcL) != 0) {
                if(isGone) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
        // GONE when isGone is true, otherwise VISIBLE, so a null bean hides the card.
        if((dirtyFlags & 0xcL) != 0) {

                // read bindBean.isLogin ? true : !bindBean.show  [!bindBean.isLogin ? !bindBean.show : false] ? View.GONE : View.VISIBLE
                bindBeanGetVisibility = isGone ? android.view.View.GONE : android.view.View.VISIBLE;
        // All three sizes are read from the root card's resources: a shared zero dimension when
        // hidden, otherwise the card's margin-top, height and margin-bottom dimensions.
        if((dirtyFlags & 0xcL) != 0) {

                // read isGone ? @dimen/item_play_list_zero : @dimen/layout_kugou_card_margin_top  [isGone ? @dimen/item_play_list_zero : @dimen/layout_kugou_card_margin_top]
                bindBeanGetMarginTop = isGone ? mboundView0.getResources().getDimension(R.dimen.item_play_list_zero) : mboundView0.getResources().getDimension(R.dimen.layout_kugou_card_margin_top);
                // read isGone ? @dimen/item_play_list_zero : @dimen/layout_kugou_card_height  [isGone ? @dimen/item_play_list_zero : @dimen/layout_kugou_card_height]
                bindBeanGetHeight = isGone ? mboundView0.getResources().getDimension(R.dimen.item_play_list_zero) : mboundView0.getResources().getDimension(R.dimen.layout_kugou_card_height);
                // read isGone ? @dimen/item_play_list_zero : @dimen/layout_kugou_card_margin_bottom  [isGone ? @dimen/item_play_list_zero : @dimen/layout_kugou_card_margin_bottom]
                bindBeanGetMarginBottom = isGone ? mboundView0.getResources().getDimension(R.dimen.item_play_list_zero) : mboundView0.getResources().getDimension(R.dimen.layout_kugou_card_margin_bottom);
            }
            }
        }
        // Mask 0x9 means the close listener changed or a full rebind is pending; passing null
        // removes the click handler.
        if ((dirtyFlags & 0x9L) != 0) {

            this.layoutKugouBindCardClose.setOnClickListener(onCloseClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility and the three sizes are written together under the same mask, so they
            // always reflect the same isGone value.
            this.mboundView0.setVisibility(bindBeanGetVisibility);
            PropertyBindingAdapter.setLayoutHeight(this.mboundView0, bindBeanGetHeight);
            PropertyBindingAdapter.setLayoutMarginBottom(this.mboundView0, bindBeanGetMarginBottom);
            PropertyBindingAdapter.setLayoutMarginTop(this.mboundView0, bindBeanGetMarginTop);
        }
        // Mask 0xa means the bind listener changed or a full rebind is pending; this listener goes
        // on the TextView, not on an image.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setOnClickListener(onBindKugouClickListener);
        }
    }
}
