/*
 * Implements the learning-plan course row binding. Setters store a value, set a per-variable bit
 * in mDirtyFlags and request a rebind, and executeBindings updates only the views whose masks
 * match the pending bits. isPlayed drives the start-time text color and the timeline circle color,
 * isFirst and isLast decide whether the timeline's top and bottom segments show, and chapter,
 * duration, title and startTime fill four text views. invalidateAll sets bit 0x100, which every
 * mask contains, so the first pass writes every bound view. Views with no bound value are located
 * by id through sViewsWithIds, and the rest are found through the layout's binding tags.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.enums.PlayStatus;
import com.huawei.smarthome.content.speaker.common.widget.VerticalCircleLine;

public class ItemLearningPlanCourseBindingImpl extends ItemLearningPlanCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_learning_plan_course_cover, 6);
        sViewsWithIds.put(R.id.item_learning_plan_course_cover_barrier, 7);
        sViewsWithIds.put(R.id.item_learning_plan_course_play_barrier, 8);
        sViewsWithIds.put(R.id.item_learning_plan_course_play_anim, 9);
        sViewsWithIds.put(R.id.item_learning_plan_course_play_icon, 10);
        sViewsWithIds.put(R.id.item_learning_plan_top_barrier, 11);
        sViewsWithIds.put(R.id.item_learning_plan_bottom_barrier, 12);
    }
    /**
     * Bits: 0x1 isPlayed, 0x2 isLast, 0x4 chapter, 0x8 isFirst, 0x20 duration, 0x40 title, 0x80
     * startTime and 0x100 full refresh. The initial all-ones value is replaced by 0x100 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemLearningPlanCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, matching the highest index, 12, used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
            sIncludes, sViewsWithIds));
    }
    private ItemLearningPlanCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slots are not
        // sequential: slot 12, the bottom barrier, comes first and slot 0, the root, sits in the
        // middle.
        super(bindingComponent, root, 0
            , (Barrier) bindings[12]
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            , (Barrier) bindings[7]
            , (TextView) bindings[5]
            , (LottieAnimationView) bindings[9]
            , (Barrier) bindings[8]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (VerticalCircleLine) bindings[2]
            , (Barrier) bindings[11]
            );
        // Only the six views found by tag have their tags cleared here.
        this.itemLearningPlanCourseChapter.setTag(null);
        this.itemLearningPlanCourseDuration.setTag(null);
        this.itemLearningPlanCourseRoot.setTag(null);
        this.itemLearningPlanCourseTime.setTag(null);
        this.itemLearningPlanCourseTitle.setTag(null);
        this.itemLearningPlanCourseVerticalLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 256 is 0x100, the bit contained in every mask in executeBindings.
                mDirtyFlags = 256L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.isPlayed == variableId) {
            setIsPlayed((Boolean) variable);
        }
        else if (BR.isLast == variableId) {
            setIsLast((Boolean) variable);
        }
        else if (BR.chapter == variableId) {
            setChapter((String) variable);
        }
        else if (BR.isFirst == variableId) {
            setIsFirst((Boolean) variable);
        }
        else if (BR.playStatus == variableId) {
            setPlayStatus((PlayStatus) variable);
        }
        else if (BR.duration == variableId) {
            setDuration((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.startTime == variableId) {
            setStartTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPlayed(@Nullable Boolean IsPlayed) {
        this.mIsPlayed = IsPlayed;
        // Example: flags of 0x1 after this call match only the 0x101 masks, which recompute both
        // colors and leave the texts and timeline segments alone.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isPlayed);
        super.requestRebind();
    }
    @Override
    public void setIsLast(@Nullable Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }
    @Override
    public void setChapter(@Nullable String Chapter) {
        this.mChapter = Chapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chapter);
        super.requestRebind();
    }
    @Override
    public void setIsFirst(@Nullable Boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isFirst);
        super.requestRebind();
    }
    @Override
    public void setPlayStatus(@Nullable PlayStatus PlayStatus) {
        this.mPlayStatus = PlayStatus;
    }
    @Override
    public void setDuration(@Nullable String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x40 matches only the 0x140 mask, so a new title rewrites just the title text view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setStartTime(@Nullable String StartTime) {
        this.mStartTime = StartTime;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.startTime);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so that bits set by a setter during this pass stay pending
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPlayed = mIsPlayed;
        boolean isPlayedSafeUnbox = false;
        java.lang.Boolean isLast = mIsLast;
        java.lang.String chapter = mChapter;
        java.lang.Boolean isFirst = mIsFirst;
        java.lang.Boolean isFirstViewDataBindingSafeUnboxNotMIsFirst = null;
        java.lang.String duration = mDuration;
        java.lang.String title = mTitle;
        java.lang.String startTime = mStartTime;
        java.lang.Boolean isLastViewDataBindingSafeUnboxMIsLast = null;
        boolean isFirstViewDataBindingSafeUnboxNotMIsFirst2 = false;
        int itemLearningPlanCourseVerticalLineAndroidColorBlueItemLearningPlanCourseVerticalLineAndroidColorVerticalLineCircle = 0;
        boolean isLastViewDataBindingSafeUnboxMIsLast2 = false;
        int itemLearningPlanCourseTimeAndroidColorColorBlueItemLearningPlanCourseTimeAndroidColorLearningPlanTime = 0;

        // safeUnbox turns a null isPlayed into false, so an unset row uses the
        // vertical_line_circle and learning_plan_time colors. A true value selects color_blue for
        // both.
        if ((dirtyFlags & 0x101L) != 0) {



                // read ViewDataBinding.safeUnbox(isPlayed)
                isPlayedSafeUnbox = ViewDataBinding.safeUnbox(isPlayed);
            // These branch bits go into the local copy only and do not change mDirtyFlags.
            if((dirtyFlags & 0x101L) != 0) {
                if(isPlayedSafeUnbox) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read ViewDataBinding.safeUnbox(isPlayed) ? @color/color_blue : @color/vertical_line_circle
                itemLearningPlanCourseVerticalLineAndroidColorBlueItemLearningPlanCourseVerticalLineAndroidColorVerticalLineCircle = ViewDataBinding.getColorFromResource(this.itemLearningPlanCourseVerticalLine, isPlayedSafeUnbox ? R.color.color_blue : R.color.vertical_line_circle);

                // read ViewDataBinding.safeUnbox(isPlayed) ? @color/color_blue : @color/learning_plan_time
                itemLearningPlanCourseTimeAndroidColorColorBlueItemLearningPlanCourseTimeAndroidColorLearningPlanTime = ViewDataBinding.getColorFromResource(this.itemLearningPlanCourseTime, isPlayedSafeUnbox ? R.color.color_blue : R.color.learning_plan_time);
        }
        // The bottom segment shows when the row is not last; a null isLast unboxes to false, so
        // the segment is shown. Boxing and then unboxing the negation leaves its value unchanged.
        if ((dirtyFlags & 0x102L) != 0) {

            // read !ViewDataBinding.safeUnbox(isLast)
            isLastViewDataBindingSafeUnboxMIsLast = !ViewDataBinding.safeUnbox(isLast);
            isLastViewDataBindingSafeUnboxMIsLast2 = ViewDataBinding.safeUnbox(isLastViewDataBindingSafeUnboxMIsLast);
        }
        // Same rule for the top segment: it shows unless isFirst is true, and a null value counts
        // as false.
        if ((dirtyFlags & 0x108L) != 0) {

            // read !ViewDataBinding.safeUnbox(isFirst)
            isFirstViewDataBindingSafeUnboxNotMIsFirst = !ViewDataBinding.safeUnbox(isFirst);
            isFirstViewDataBindingSafeUnboxNotMIsFirst2 = ViewDataBinding.safeUnbox(isFirstViewDataBindingSafeUnboxNotMIsFirst);
        }
        // Each text block runs when its own bit or the full-refresh bit is set; for example, 0x104
        // means chapter changed or a full refresh is due.
        if ((dirtyFlags & 0x104L) != 0) {

                TextViewBindingAdapter.setText(this.itemLearningPlanCourseChapter, chapter);
        }
        if ((dirtyFlags & 0x120L) != 0) {

                TextViewBindingAdapter.setText(this.itemLearningPlanCourseDuration, duration);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                TextViewBindingAdapter.setText(this.itemLearningPlanCourseTime, startTime);
        }
        // Applies the colors under the same 0x101 mask that computed them, so their default of 0
        // is never applied.
        if ((dirtyFlags & 0x101L) != 0) {

                this.itemLearningPlanCourseTime.setTextColor(itemLearningPlanCourseTimeAndroidColorColorBlueItemLearningPlanCourseTimeAndroidColorLearningPlanTime);
                this.itemLearningPlanCourseVerticalLine.setCircleColor(itemLearningPlanCourseVerticalLineAndroidColorBlueItemLearningPlanCourseVerticalLineAndroidColorVerticalLineCircle);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                TextViewBindingAdapter.setText(this.itemLearningPlanCourseTitle, title);
        }
        if ((dirtyFlags & 0x108L) != 0) {

                // Example: isFirst true gives false and hides the top segment; false or null gives
                // true and shows it.
                this.itemLearningPlanCourseVerticalLine.setIsShowTopLine(isFirstViewDataBindingSafeUnboxNotMIsFirst2);
        }
        if ((dirtyFlags & 0x102L) != 0) {

                // Example: isLast true gives false and hides the bottom segment; false or null
                // gives true and shows it.
                this.itemLearningPlanCourseVerticalLine.setIsShowBottomLine(isLastViewDataBindingSafeUnboxMIsLast2);
        }
    }


}
