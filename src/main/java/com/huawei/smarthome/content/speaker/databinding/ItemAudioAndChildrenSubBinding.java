/*
 * Declares the binding for a sub item of a column: an image, a label, a name text and their
 * RelativeLayout container. It holds four bindable inputs: a cartoon flag, a click listener, a
 * position and a content info bean. The static inflate and bind overloads resolve to
 * R.layout.item_audio_and_children_sub and use the default component when none is given. The
 * setters are abstract, so the subclass decides how each input reaches the views, while each
 * getter returns its stored field unchanged and null until set.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;

public abstract class ItemAudioAndChildrenSubBinding extends ViewDataBinding {
    @NonNull
    public final ImageView audioAndChildrenImg;
    @NonNull
    public final TextView audioAndChildrenLabel;
    @NonNull
    public final RelativeLayout audioAndChildrenLayout;
    @NonNull
    public final TextView audioAndChildrenName;
    /**
     * mIsCartoon and mPosition use boxed types, so they can hold null before a value is set.
     */
    @Bindable
    protected Boolean mIsCartoon;
    @Bindable
    protected View.OnClickListener mItemClick;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected ContentSimpleInfosBean mSimpleInfos;

    /**
     * The four views are final and are assigned only here, from the instances the subclass maps
     * from the layout.
     */
    public ItemAudioAndChildrenSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView audioAndChildrenImg, TextView audioAndChildrenLabel, RelativeLayout audioAndChildrenLayout,
          TextView audioAndChildrenName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioAndChildrenImg = audioAndChildrenImg;
        this.audioAndChildrenLabel = audioAndChildrenLabel;
        this.audioAndChildrenLayout = audioAndChildrenLayout;
        this.audioAndChildrenName = audioAndChildrenName;
    }

    public static ItemAudioAndChildrenSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAudioAndChildrenSubBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot are passed through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAudioAndChildrenSubBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAudioAndChildrenSubBinding) bind(component, view, R.layout.item_audio_and_children_sub);
    }

    @NonNull
    public static ItemAudioAndChildrenSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAudioAndChildrenSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        return (ItemAudioAndChildrenSubBinding) inflateInternal(inflater, R.layout.item_audio_and_children_sub, root, attachToRoot,
              component);

    }

    @Deprecated
    @NonNull
    public static ItemAudioAndChildrenSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root to a parent itself.
        return (ItemAudioAndChildrenSubBinding) inflateInternal(inflater, R.layout.item_audio_and_children_sub, null, false, component);

    }

    @Nullable
    public Boolean getIsCartoon() {
        return mIsCartoon;
    }

    /**
     * Like the other abstract setters, the subclass stores the value and decides how it reaches
     * the views.
     */
    public abstract void setIsCartoon(@Nullable Boolean isCartoon);

    @Nullable
    public View.OnClickListener getItemClick() {
        return mItemClick;
    }

    public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public ContentSimpleInfosBean getSimpleInfos() {
        return mSimpleInfos;
    }

    public abstract void setSimpleInfos(@Nullable ContentSimpleInfosBean simpleInfos);
}
