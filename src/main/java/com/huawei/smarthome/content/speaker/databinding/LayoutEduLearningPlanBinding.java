/*
 * Holds typed references to the seven views of the layout_edu_learning_plan layout and three
 * nullable Boolean bindable variables: isBigFont, isHasLearningPlan and isHasValidPlan. Static
 * inflate and bind factories pass DataBindingUtil's default component from the plain overloads to
 * the deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id and cast the result. The setters are abstract and supplied by a subclass. Each getter
 * returns the last stored value, or null before any assignment.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.widget.ColumnHeader;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

public abstract class LayoutEduLearningPlanBinding extends ViewDataBinding {
    /**
     * The layout has two LinearLayouts, two RecyclerViews and two HwButtons; only the field names
     * tell same-typed views apart when attaching adapters, listeners or visibility.
     */
    @NonNull
    public final LinearLayout layoutEduLearningBgNoClass;

    @NonNull
    public final HwButton layoutEduLearningPlanAddNow;

    @NonNull
    public final ColumnHeader layoutEduLearningPlanColumnHeader;

    @NonNull
    public final RecyclerView layoutEduLearningPlanList;

    @NonNull
    public final LinearLayout layoutEduLearningPlanListView;

    @NonNull
    public final HwButton layoutEduLearningPlayRecommendedAllCourses;

    @NonNull
    public final RecyclerView layoutEduLearningPlayRecommendedCourseList;

    /**
     * A boxed Boolean, so null is a third state distinct from false; reading it as a primitive
     * without a null check throws NullPointerException.
     */
    @Bindable
    protected Boolean mIsBigFont;

    /**
     * Same three-state rule as mIsBigFont: null, true and false are all possible.
     */
    @Bindable
    protected Boolean mIsHasLearningPlan;

    @Bindable
    protected Boolean mIsHasValidPlan;

    /**
     * Views are passed in the alphabetical order of the field names, which a subclass must follow
     * when it hands over its binding-array slots.
     */
    public LayoutEduLearningPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutEduLearningBgNoClass, HwButton layoutEduLearningPlanAddNow, ColumnHeader layoutEduLearningPlanColumnHeader, RecyclerView layoutEduLearningPlanList, LinearLayout layoutEduLearningPlanListView, HwButton layoutEduLearningPlayRecommendedAllCourses, RecyclerView layoutEduLearningPlayRecommendedCourseList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEduLearningBgNoClass = layoutEduLearningBgNoClass;
        this.layoutEduLearningPlanAddNow = layoutEduLearningPlanAddNow;
        this.layoutEduLearningPlanColumnHeader = layoutEduLearningPlanColumnHeader;
        this.layoutEduLearningPlanList = layoutEduLearningPlanList;
        this.layoutEduLearningPlanListView = layoutEduLearningPlanListView;
        this.layoutEduLearningPlayRecommendedAllCourses = layoutEduLearningPlayRecommendedAllCourses;
        this.layoutEduLearningPlayRecommendedCourseList = layoutEduLearningPlayRecommendedCourseList;
    }

    public abstract void setIsBigFont(@Nullable Boolean isBigFont);

    public abstract void setIsHasLearningPlan(@Nullable Boolean isHasLearningPlan);

    public abstract void setIsHasValidPlan(@Nullable Boolean isHasValidPlan);

    /**
     * Returns the stored field without a default, so it is null until assigned.
     */
    @Nullable
    public Boolean getIsBigFont() {
        return this.mIsBigFont;
    }

    @Nullable
    public Boolean getIsHasLearningPlan() {
        return this.mIsHasLearningPlan;
    }

    @Nullable
    public Boolean getIsHasValidPlan() {
        return this.mIsHasValidPlan;
    }

    @NonNull
    public static LayoutEduLearningPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEduLearningPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutEduLearningPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEduLearningPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the result to root; false uses root only for layout parameters.
        return (LayoutEduLearningPlanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_edu_learning_plan, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutEduLearningPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root means the root element's layout attributes are ignored until the view is
        // added to a parent.
        return (LayoutEduLearningPlanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_edu_learning_plan, null, false, component);
    }

    @Deprecated
    public static LayoutEduLearningPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // bind wraps a view already inflated from this layout instead of creating one.
        return (LayoutEduLearningPlanBinding) ViewDataBinding.bind(component, view, R.layout.layout_edu_learning_plan);
    }
}
