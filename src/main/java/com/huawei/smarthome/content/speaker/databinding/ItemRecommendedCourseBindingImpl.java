/*
 * Writes three strings, the age label, category label and title, into their TextViews in a
 * recommended course item. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings takes and clears the bits and calls
 * TextViewBindingAdapter.setText only for views whose mask matches. Bit 0x8 from invalidateAll is
 * in all three masks, so the pass after construction writes every label.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;

public class ItemRecommendedCourseBindingImpl extends ItemRecommendedCourseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Five views with ids but no binding expression go to slots 4 to 8 of the nine-slot array;
    // slots 0 to 3 hold the root, title, age label and category label, found by their binding
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_recommended_course_cover, 4);
    sViewsWithIds.put(R.id.item_recommended_course_horizontal_center_guide, 5);
    sViewsWithIds.put(R.id.item_recommended_course_vertical_cover_barrier, 6);
    sViewsWithIds.put(R.id.item_recommended_course_right_arrow, 7);
    sViewsWithIds.put(R.id.item_recommended_course_vertical_arrow_barrier, 8);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
   */
  private long mDirtyFlags = -1;

  public ItemRecommendedCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemRecommendedCourseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes its views in a different order from the slots, so each cast picks its slot
    // by view: slot 1 becomes the title, slot 2 the age label, slot 3 the category label and slot
    // 0 the root.
    super(bindingComponent, root, 0, (ImageView) bindings[4], (Guideline) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[7], (ConstraintLayout) bindings[0], (Barrier) bindings[8], (Barrier) bindings[6], (TextView) bindings[1]);
    this.itemRecommendedCourseLabelAge.setTag(null);
    this.itemRecommendedCourseLabelCategory.setTag(null);
    this.itemRecommendedCourseRoot.setTag(null);
    this.itemRecommendedCourseVerticalTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing clears pending per-variable bits, which loses nothing since
      // 0x8 is in every mask.
      mDirtyFlags = 0x8L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // An id not listed here returns false and changes nothing; a value of the wrong type makes the
    // cast throw ClassCastException.
    boolean variableSet = true;
    if (BR.ageLabel == variableId) {
      setAgeLabel((java.lang.String) variable);
    } else if (BR.categoryLabel == variableId) {
      setCategoryLabel((java.lang.String) variable);
    } else if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAgeLabel(@Nullable String AgeLabel) {
    this.mAgeLabel = AgeLabel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ageLabel);
    super.requestRebind();
  }

  @Override
  public void setCategoryLabel(@Nullable String CategoryLabel) {
    this.mCategoryLabel = CategoryLabel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.categoryLabel);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count is 0, so there is never a
    // change to report.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock means a setter that runs during this pass marks the
    // fresh field and gets its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ageLabel = mAgeLabel;
    java.lang.String categoryLabel = mCategoryLabel;
    java.lang.String title = mTitle;
    // Example: after only setTitle, dirtyFlags is 0x4; 0x4 & 0x9 and 0x4 & 0xa are 0 while 0x4 &
    // 0xc is 0x4, so just the title view is rewritten.
    if ((dirtyFlags & 0x9L) != 0) {

      TextViewBindingAdapter.setText(this.itemRecommendedCourseLabelAge, ageLabel);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      TextViewBindingAdapter.setText(this.itemRecommendedCourseLabelCategory, categoryLabel);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      TextViewBindingAdapter.setText(this.itemRecommendedCourseVerticalTitle, title);
    }
  }
  /* flag mapping
      flag 0 (0x1L): ageLabel
      flag 1 (0x2L): categoryLabel
      flag 2 (0x4L): title
      flag 3 (0x8L): invalidateAll
  flag mapping end*/
}
