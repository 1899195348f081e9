/*
 * Declares the view references and bindable variables for the learning-plan course row, plus
 * static helpers that inflate or bind the item_learning_plan_course layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). The getters read the protected fields,
 * while the setters are abstract, so ItemLearningPlanCourseBindingImpl stores each value and
 * schedules the view updates. View fields are final and are filled once by the constructor from
 * the views the subclass located.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.enums.PlayStatus;
import com.huawei.smarthome.content.speaker.common.widget.VerticalCircleLine;

public abstract class ItemLearningPlanCourseBinding extends ViewDataBinding {

    /**
     * Layout barriers; the binding pass writes no variable values into them.
     */
    @NonNull
    public final Barrier itemLearningPlanBottomBarrier;
    @NonNull
    public final TextView itemLearningPlanCourseChapter;
    @NonNull
    public final ImageView itemLearningPlanCourseCover;
    @NonNull
    public final Barrier itemLearningPlanCourseCoverBarrier;
    @NonNull
    public final TextView itemLearningPlanCourseDuration;
    @NonNull
    public final LottieAnimationView itemLearningPlanCoursePlayAnim;
    @NonNull
    public final Barrier itemLearningPlanCoursePlayBarrier;
    @NonNull
    public final ImageView itemLearningPlanCoursePlayIcon;
    @NonNull
    public final ConstraintLayout itemLearningPlanCourseRoot;
    @NonNull
    public final TextView itemLearningPlanCourseTime;
    @NonNull
    public final TextView itemLearningPlanCourseTitle;
    /**
     * Draws the timeline; the binding sets its circle color and whether its top and bottom
     * segments show.
     */
    @NonNull
    public final VerticalCircleLine itemLearningPlanCourseVerticalLine;
    @NonNull
    public final Barrier itemLearningPlanTopBarrier;
    /**
     * Boxed values stay null until a setter runs; the implementation treats null as false when it
     * unboxes them.
     */
    @Bindable
    protected Boolean mIsPlayed;
    @Bindable
    protected Boolean mIsLast;
    @Bindable
    protected String mChapter;
    @Bindable
    protected Boolean mIsFirst;
    @Bindable
    protected PlayStatus mPlayStatus;
    @Bindable
    protected String mDuration;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mStartTime;

    public ItemLearningPlanCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier itemLearningPlanBottomBarrier, TextView itemLearningPlanCourseChapter,
        ImageView itemLearningPlanCourseCover, Barrier itemLearningPlanCourseCoverBarrier,
        TextView itemLearningPlanCourseDuration, LottieAnimationView itemLearningPlanCoursePlayAnim,
        Barrier itemLearningPlanCoursePlayBarrier, ImageView itemLearningPlanCoursePlayIcon,
        ConstraintLayout itemLearningPlanCourseRoot, TextView itemLearningPlanCourseTime,
        TextView itemLearningPlanCourseTitle, VerticalCircleLine itemLearningPlanCourseVerticalLine,
        Barrier itemLearningPlanTopBarrier) {
        // _localFieldCount is the number of observable fields the base class tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLearningPlanBottomBarrier = itemLearningPlanBottomBarrier;
        this.itemLearningPlanCourseChapter = itemLearningPlanCourseChapter;
        this.itemLearningPlanCourseCover = itemLearningPlanCourseCover;
        this.itemLearningPlanCourseCoverBarrier = itemLearningPlanCourseCoverBarrier;
        this.itemLearningPlanCourseDuration = itemLearningPlanCourseDuration;
        this.itemLearningPlanCoursePlayAnim = itemLearningPlanCoursePlayAnim;
        this.itemLearningPlanCoursePlayBarrier = itemLearningPlanCoursePlayBarrier;
        this.itemLearningPlanCoursePlayIcon = itemLearningPlanCoursePlayIcon;
        this.itemLearningPlanCourseRoot = itemLearningPlanCourseRoot;
        this.itemLearningPlanCourseTime = itemLearningPlanCourseTime;
        this.itemLearningPlanCourseTitle = itemLearningPlanCourseTitle;
        this.itemLearningPlanCourseVerticalLine = itemLearningPlanCourseVerticalLine;
        this.itemLearningPlanTopBarrier = itemLearningPlanTopBarrier;
    }

    /**
     * Inflates with a null parent, so the LayoutInflater ignores the root's layout params and
     * nothing is attached.
     */
    @NonNull
    public static ItemLearningPlanCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the parent with attachToRoot false lets the root's layout params be generated
     * against that parent while leaving the view unattached.
     */
    @NonNull
    public static ItemLearningPlanCourseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take the component as a plain Object; the non-deprecated ones
     * supply the default component instead.
     */
    @Deprecated
    @NonNull
    public static ItemLearningPlanCourseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_learning_plan_course, root, attachToRoot,
            component);
    }

    @Deprecated
    @NonNull
    public static ItemLearningPlanCourseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_learning_plan_course, null, false, component);
    }

    /**
     * Binds an already inflated view; the cast in the inner bind assumes the view was inflated
     * from item_learning_plan_course.
     */
    public static ItemLearningPlanCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLearningPlanCourseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLearningPlanCourseBinding)bind(component, view, R.layout.item_learning_plan_course);
    }

    @Nullable
    public Boolean getIsPlayed() {
        return this.mIsPlayed;
    }

    public abstract void setIsPlayed(@Nullable Boolean isPlayed);

    @Nullable
    public Boolean getIsLast() {
        return this.mIsLast;
    }

    public abstract void setIsLast(@Nullable Boolean isLast);

    @Nullable
    public String getChapter() {
        return this.mChapter;
    }

    public abstract void setChapter(@Nullable String chapter);

    @Nullable
    public Boolean getIsFirst() {
        return this.mIsFirst;
    }

    public abstract void setIsFirst(@Nullable Boolean isFirst);

    @Nullable
    public PlayStatus getPlayStatus() {
        return this.mPlayStatus;
    }

    public abstract void setPlayStatus(@Nullable PlayStatus playStatus);

    @Nullable
    public String getDuration() {
        return this.mDuration;
    }

    public abstract void setDuration(@Nullable String duration);

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getStartTime() {
        return this.mStartTime;
    }

    public abstract void setStartTime(@Nullable String startTime);
}
