/*
 * Declares the view references and bindable text values for a recommended course item, plus the
 * static factories that inflate or bind the item_recommended_course layout. A subclass supplies
 * the three abstract setters, which decide when the labels and title reach the views; the getters
 * here only return the value last stored in the protected fields. The shorter inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads, which do the
 * actual inflating or binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;

public abstract class ItemRecommendedCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemRecommendedCourseCover;

  @NonNull
  public final Guideline itemRecommendedCourseHorizontalCenterGuide;

  @NonNull
  public final TextView itemRecommendedCourseLabelAge;

  @NonNull
  public final TextView itemRecommendedCourseLabelCategory;

  @NonNull
  public final ImageView itemRecommendedCourseRightArrow;

  @NonNull
  public final ConstraintLayout itemRecommendedCourseRoot;

  @NonNull
  public final Barrier itemRecommendedCourseVerticalArrowBarrier;

  @NonNull
  public final Barrier itemRecommendedCourseVerticalCoverBarrier;

  @NonNull
  public final TextView itemRecommendedCourseVerticalTitle;

  /**
   * These fields start null, so each getter returns null until its setter has run.
   */
  @Bindable
  protected String mAgeLabel;

  @Bindable
  protected String mCategoryLabel;

  @Bindable
  protected String mTitle;

  /**
   * The views arrive already located in the inflated layout, in the order the subclass lists them;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public ItemRecommendedCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemRecommendedCourseCover, Guideline itemRecommendedCourseHorizontalCenterGuide,
      TextView itemRecommendedCourseLabelAge, TextView itemRecommendedCourseLabelCategory,
      ImageView itemRecommendedCourseRightArrow, ConstraintLayout itemRecommendedCourseRoot,
      Barrier itemRecommendedCourseVerticalArrowBarrier,
      Barrier itemRecommendedCourseVerticalCoverBarrier,
      TextView itemRecommendedCourseVerticalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecommendedCourseCover = itemRecommendedCourseCover;
    this.itemRecommendedCourseHorizontalCenterGuide = itemRecommendedCourseHorizontalCenterGuide;
    this.itemRecommendedCourseLabelAge = itemRecommendedCourseLabelAge;
    this.itemRecommendedCourseLabelCategory = itemRecommendedCourseLabelCategory;
    this.itemRecommendedCourseRightArrow = itemRecommendedCourseRightArrow;
    this.itemRecommendedCourseRoot = itemRecommendedCourseRoot;
    this.itemRecommendedCourseVerticalArrowBarrier = itemRecommendedCourseVerticalArrowBarrier;
    this.itemRecommendedCourseVerticalCoverBarrier = itemRecommendedCourseVerticalCoverBarrier;
    this.itemRecommendedCourseVerticalTitle = itemRecommendedCourseVerticalTitle;
  }

  public abstract void setAgeLabel(@Nullable String ageLabel);

  @Nullable
  public String getAgeLabel() {
    return mAgeLabel;
  }

  public abstract void setCategoryLabel(@Nullable String categoryLabel);

  @Nullable
  public String getCategoryLabel() {
    return mCategoryLabel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemRecommendedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the layout's root are not applied; use
    // the three-argument form when the container's params matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecommendedCourseBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_recommended_course instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendedCourseBinding>inflateInternal(inflater, R.layout.item_recommended_course, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendedCourseBinding>inflateInternal(inflater, R.layout.item_recommended_course, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemRecommendedCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRecommendedCourseBinding)bind(component, view, R.layout.item_recommended_course);
  }
}
