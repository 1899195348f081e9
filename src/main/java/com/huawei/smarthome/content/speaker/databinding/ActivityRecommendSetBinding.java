/*
 * Gives typed access to the views of the activity_recommend_set layout and carries one bindable
 * click listener. The layout is a recommendation settings screen with three mode rows (each a
 * radio button and two titles), a switch row and a status row. Every static bind and inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with R.layout.activity_recommend_set,
 * and the overloads without a component argument pass DataBindingUtil's default component. The
 * views are fixed at construction. The listener is written through the abstract
 * setOnItemClickListener, which ActivityRecommendSetBindingImpl implements by storing it and
 * scheduling a rebind that hands it to the clickable rows.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.uikit.hwradiobutton.widget.HwRadioButton;

/**
 * ActivityRecommendSetBinding
 *
 */
public abstract class ActivityRecommendSetBinding extends ViewDataBinding {
    /**
     * 音乐推荐音乐模式布局
     */
    @NonNull
    public final ConstraintLayout audioModeLayout;

    /**
     * 音乐推荐音乐模式单选框
     */
    @NonNull
    public final HwRadioButton audioModeRadio;

    /**
     * 音乐推荐音乐模式二级标题
     */
    @NonNull
    public final TextView audioModeSubTitle;

    /**
     * 音乐推荐音乐模式一级标题
     */
    @NonNull
    public final TextView audioModeTitle;

    /**
     * 音乐推荐儿童模式布局
     */
    @NonNull
    public final ConstraintLayout childModeLayout;

    /**
     * 音乐推荐儿童模式单选框
     */
    @NonNull
    public final HwRadioButton childrenModeRadio;

    /**
     * 音乐推荐儿童模式二级标题
     */
    @NonNull
    public final TextView childrenModeSubTitle;

    /**
     * 音乐推荐儿童模式一级标题
     */
    @NonNull
    public final TextView childrenModeTitle;

    /**
     * 音乐推荐内容布局
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * 音乐推荐根布局
     */
    @NonNull
    public final LinearLayout mainLayout;

    /**
     * 音乐推荐普通模式布局
     */
    @NonNull
    public final ConstraintLayout musicModeLayout;

    /**
     * 音乐推荐普通模式单选框
     */
    @NonNull
    public final HwRadioButton musicModeRadio;

    /**
     * 音乐推荐普通模式二级标题
     */
    @NonNull
    public final TextView musicModeSubTitle;

    /**
     * 音乐推荐普通模式一级标题
     */
    @NonNull
    public final TextView musicModeTitle;

    /**
     * 音乐推荐状态回显布局
     */
    @NonNull
    public final ConstraintLayout personalizedStatusLayout;

    /**
     * 音乐推荐开关
     */
    @NonNull
    public final ImageView recommendSwitch;

    /**
     * 音乐推荐开关二级标题
     */
    @NonNull
    public final TextView recommendSwitchSubTitle;

    /**
     * 音乐推荐开关一级标题
     */
    @NonNull
    public final TextView recommendSwitchTitle;

    /**
     * 音乐推荐标题布局
     */
    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * Item点击监听事件
     */
    @Bindable
    protected View.OnClickListener mOnItemClickListener;

    /**
     * Keeps the view references it is handed; ActivityRecommendSetBindingImpl picks them out of
     * the array produced by mapBindings and passes 0 for _localFieldCount, since this layout
     * observes no fields. The argument order must match the order the subclass uses, because
     * several parameters share a type and a swapped pair would still compile.
     */
    public ActivityRecommendSetBinding(
        Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout audioModeLayout,
        HwRadioButton audioModeRadio, TextView audioModeSubTitle, TextView audioModeTitle,
        ConstraintLayout childModeLayout, HwRadioButton childrenModeRadio, TextView childrenModeSubTitle,
        TextView childrenModeTitle, LinearLayout contentLayout, LinearLayout mainLayout,
        ConstraintLayout musicModeLayout, HwRadioButton musicModeRadio, TextView musicModeSubTitle,
        TextView musicModeTitle, ConstraintLayout personalizedStatusLayout, ImageView recommendSwitch,
        TextView recommendSwitchSubTitle, TextView recommendSwitchTitle, RelativeLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioModeLayout = audioModeLayout;
        this.audioModeRadio = audioModeRadio;
        this.audioModeSubTitle = audioModeSubTitle;
        this.audioModeTitle = audioModeTitle;
        this.childModeLayout = childModeLayout;
        this.childrenModeRadio = childrenModeRadio;
        this.childrenModeSubTitle = childrenModeSubTitle;
        this.childrenModeTitle = childrenModeTitle;
        this.contentLayout = contentLayout;
        this.mainLayout = mainLayout;
        this.musicModeLayout = musicModeLayout;
        this.musicModeRadio = musicModeRadio;
        this.musicModeSubTitle = musicModeSubTitle;
        this.musicModeTitle = musicModeTitle;
        this.personalizedStatusLayout = personalizedStatusLayout;
        this.recommendSwitch = recommendSwitch;
        this.recommendSwitchSubTitle = recommendSwitchSubTitle;
        this.recommendSwitchTitle = recommendSwitchTitle;
        this.titleLayout = titleLayout;
    }

    /**
     * 方法名：bind
     * <p>
     * 功能描述：调用接口
     *
     * @param view 参数view
     * @return 返回ActivityRecommendSetBinding对象
     */
    public static ActivityRecommendSetBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout by passing DataBindingUtil's default
        // component, which stays null unless DataBindingUtil.setDefaultComponent was called, to
        // the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 方法名：inflate
     * <p>
     * 功能描述：调用接口
     *
     * @param inflater 参数inflater
     * @param root 参数root变量
     * @param attachToRoot 参数attachToRoot变量
     * @return 返回ActivityRecommendSetBinding对象
     */
    @NonNull
    public static ActivityRecommendSetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Takes the same path as the four-argument inflate with the default component; root, when
        // given, also supplies the layout parameters for the inflated top view even if it is not
        // attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 获取onItemClickListener
     *
     * @return onItemClickListener
     */
    @Nullable
    public View.OnClickListener getOnItemClickListener() {
        // Returns whatever setOnItemClickListener last stored, or null before any call; the Impl
        // reads the same field when it applies the listener in executeBindings.
        return mOnItemClickListener;
    }

    /**
     * 方法名：bind
     * <p>
     * 功能描述：调用接口
     *
     * @param view 参数view
     * @param bindingComponent 参数bindingComponent
     * @return 返回ActivityRecommendSetBinding对象
     */
    @Deprecated
    public static ActivityRecommendSetBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // ViewDataBinding's static bind resolves the binding through DataBindingUtil for this
        // layout id, so the view passed in must be the root of an activity_recommend_set
        // inflation; the cast relies on the binding created for that id being an
        // ActivityRecommendSetBinding.
        return (ActivityRecommendSetBinding) bind(bindingComponent, view, R.layout.activity_recommend_set);
    }

    /**
     * 方法名：inflate
     * <p>
     * 功能描述：调用接口
     *
     * @param inflater 参数inflater
     * @param root 参数root
     * @param attachToRoot 参数attachToRoot
     * @param component 参数component
     * @return 返回ActivityRecommendSetBinding对象
     */
    @Deprecated
    @NonNull
    public static ActivityRecommendSetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_recommend_set through the given inflater,
        // attaching to root when attachToRoot is true, and creates the binding for the new root
        // view using component.
        return (ActivityRecommendSetBinding) inflateInternal(inflater, R.layout.activity_recommend_set, root,
            attachToRoot, component);
    }

    /**
     * 方法名：inflate
     * <p>
     * 功能描述：调用接口
     *
     * @param inflater 参数inflater
     * @return 返回ActivityRecommendSetBinding对象
     */
    @NonNull
    public static ActivityRecommendSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned getRoot()
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 方法名：inflate
     * <p>
     * 功能描述：调用接口
     *
     * @param inflater 参数inflater
     * @param component 参数component
     * @return 返回ActivityRecommendSetBinding对象
     */
    @Deprecated
    @NonNull
    public static ActivityRecommendSetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false means the top view gets no layout parameters from a parent; they
        // are assigned only when the caller later adds the view.
        return (ActivityRecommendSetBinding) inflateInternal(inflater, R.layout.activity_recommend_set, null, false,
            component);
    }

    /**
     * 设置点击监听事件
     *
     * @param onItemClickListener click监听
     */
    public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);
}
