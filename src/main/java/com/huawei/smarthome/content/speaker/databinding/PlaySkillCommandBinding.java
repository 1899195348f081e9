/*
 * Declares the binding for the skill command layout. It holds a header text view, an image view, a
 * click listener and a PlaySkillBean kept in mSkillUrl. The setters are abstract and left to the
 * subclass, and the getters return the last stored value. Static helpers inflate the layout or
 * bind an existing view.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.unbind.bean.PlaySkillBean;

public abstract class PlaySkillCommandBinding extends ViewDataBinding {

    /**
     * Exposed to callers; no variable is bound to it.
     */
    @NonNull
    public final AppCompatTextView playSkillHeader;

    /**
     * In the implementation this view receives the click listener and the bean's picture.
     */
    @NonNull
    public final ImageView playSkillImage;

    /**
     * Last listener passed to setOnClickListener; null until set.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Holds a PlaySkillBean; the implementation reads its picture URL for the image.
     */
    @Bindable
    protected PlaySkillBean mSkillUrl;

    public PlaySkillCommandBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView playSkillHeader, ImageView playSkillImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playSkillHeader = playSkillHeader;
        this.playSkillImage = playSkillImage;
    }

    /**
     * The implementation stores the listener and schedules a rebind that attaches it to the image.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setSkillUrl(@Nullable PlaySkillBean skillUrl);

    @Nullable
    public PlaySkillBean getSkillUrl() {
        return mSkillUrl;
    }

    @NonNull
    public static PlaySkillCommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaySkillCommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates into the given parent and attaches only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.play_skill_command, root, attachToRoot, component);
    }

    @NonNull
    public static PlaySkillCommandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaySkillCommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.inflateInternal(inflater, R.layout.play_skill_command, null, false, component);
    }

    public static PlaySkillCommandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaySkillCommandBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view of this layout that is already inflated, without inflating again.
        return (PlaySkillCommandBinding) bind(component, view, R.layout.play_skill_command);
    }
}
