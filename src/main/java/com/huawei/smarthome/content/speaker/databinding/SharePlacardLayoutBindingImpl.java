/*
 * Applies a light or dark color scheme to the share placard screen based on isDark. setIsDark sets
 * dirty bit 0x1 and invalidateAll sets 0x2, and both request a rebind. executeBindings snapshots
 * and clears the flags under the lock; when either bit is set, it picks one color or drawable
 * resource per styled view and pushes it into that view. Four text views without ids are held only
 * in this class.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;

public class SharePlacardLayoutBindingImpl extends SharePlacardLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 8 to 13 get ids here; they are views with no expressions. Slots 0 to 7 hold
        // the root and the views whose tags the constructor clears, and mapBindings is sized 14 to
        // cover slots 0 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.huawei.smarthome.content.speaker.R.id.top_bar_layout, 8);
        sViewsWithIds.put(com.huawei.smarthome.content.speaker.R.id.send_wechat_friend, 9);
        sViewsWithIds.put(com.huawei.smarthome.content.speaker.R.id.send_wechat_moments, 10);
        sViewsWithIds.put(com.huawei.smarthome.content.speaker.R.id.save_local, 11);
        sViewsWithIds.put(com.huawei.smarthome.content.speaker.R.id.edit_lyric, 12);
        sViewsWithIds.put(com.huawei.smarthome.content.speaker.R.id.center_layout, 13);
    }

    /**
     * Starts with every bit set, so the binding is pending before the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * These label views have no ids, so they are reachable only through slots 4 to 7.
     * executeBindings gives all four the same text color.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public SharePlacardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SharePlacardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot registered for that view in the static block, or the fixed
        // slots 0 to 3 for the root, back button, bottom layout and title. A layout change that
        // moves a view must be matched here.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[3],
                (RelativeLayout) bindings[13], (LinearLayout) bindings[12], (RelativeLayout) bindings[0],
                (LinearLayout) bindings[11], (LinearLayout) bindings[9], (LinearLayout) bindings[10],
                (TextView) bindings[2], (LinearLayout) bindings[8]);
        // Clears the tags mapBindings used to find the expression-bearing views, once each view is
        // stored in a field.
        this.backBtn.setTag(null);
        this.bottomLayout.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.titleShare.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even if isDark is never set. In that case null unboxes to
        // false and the light scheme is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1. That loses nothing, because 0x2
            // alone passes the 0x3 test and the full recompute runs anyway.
            mDirtyFlags = 0x2L;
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
        // Only the isDark id is accepted; any other id returns false so the caller knows this
        // layout has no such variable. A non-null value that is not a Boolean fails the cast.
        if (BR.isDark == variableId) {
            setIsDark((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsDark(@Nullable Boolean IsDark) {
        // The field is written before the flag is set, so the pass triggered below reads the new
        // value.
        this.mIsDark = IsDark;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding for BR.isDark hear of the change before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.isDark);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A setIsDark that arrives during the
        // pass therefore marks fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isDark = mIsDark;
        int mboundView7TextColor = 0;
        int mainLayoutBackgroundColor = 0;
        int mboundView4TextColor = 0;
        int mboundView5TextColor = 0;
        int mboundView6TextColor = 0;
        int titleShareTextColor = 0;
        int bottomLayoutBackgroundColor = 0;
        Drawable backBtnDrawable = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false. For example, setIsDark(null) sets 0x1, which
            // selects main_background for mainLayout and ic_public_back_black for the back button.
            boolean isDarkUnboxed = ViewDataBinding.safeUnbox(isDark);
            if ((dirtyFlags & 0x3L) != 0) {
                if (isDarkUnboxed) {
                    dirtyFlags |= 0x2AAA8L;
                } else {
                    dirtyFlags |= 0x15554L;
                }
            }
            // Each color is resolved against its own view's context. Labels 4 to 7 share one pair
            // of text colors, while the title and the bottom layout use their own pairs.
            mboundView7TextColor = getColorFromResource(mboundView7,
                    isDarkUnboxed ? R.color.force_dark_share_bottom_text : R.color.share_bottom_text);
            mainLayoutBackgroundColor = getColorFromResource(mainLayout,
                    isDarkUnboxed ? R.color.force_dark_background : R.color.main_background);
            mboundView4TextColor = getColorFromResource(mboundView4,
                    isDarkUnboxed ? R.color.force_dark_share_bottom_text : R.color.share_bottom_text);
            mboundView5TextColor = getColorFromResource(mboundView5,
                    isDarkUnboxed ? R.color.force_dark_share_bottom_text : R.color.share_bottom_text);
            mboundView6TextColor = getColorFromResource(mboundView6,
                    isDarkUnboxed ? R.color.force_dark_share_bottom_text : R.color.share_bottom_text);
            titleShareTextColor = getColorFromResource(titleShare,
                    isDarkUnboxed ? R.color.force_title_color : R.color.main_current_speaker_name);
            bottomLayoutBackgroundColor = getColorFromResource(bottomLayout,
                    isDarkUnboxed ? R.color.force_dark_share_bottom : R.color.share_bottom_white);
            Context backBtnContext = backBtn.getContext();
            int backBtnDrawableId = isDarkUnboxed ? R.drawable.js_res_img_public_ic_public_back_white
                    : R.drawable.ic_public_back_black;
            // Loading through AppCompatResources with the button's context resolves the drawable,
            // including vector drawables, against that view's theme.
            backBtnDrawable = AppCompatResources.getDrawable(backBtnContext, backBtnDrawableId);
        }
        // When neither bit is set, no view is touched, so the zero and null defaults above are
        // never written.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backBtn, backBtnDrawable);
            // The resolved color is wrapped in a ColorDrawable, which replaces any background the
            // layout declared.
            ViewBindingAdapter.setBackground(this.bottomLayout,
                    Converters.convertColorToDrawable(bottomLayoutBackgroundColor));
            ViewBindingAdapter.setBackground(this.mainLayout,
                    Converters.convertColorToDrawable(mainLayoutBackgroundColor));
            this.mboundView4.setTextColor(mboundView4TextColor);
            this.mboundView5.setTextColor(mboundView5TextColor);
            this.mboundView6.setTextColor(mboundView6TextColor);
            this.mboundView7.setTextColor(mboundView7TextColor);
            this.titleShare.setTextColor(titleShareTextColor);
        }
    }
}
