/*
 * Drives the visibility and start padding of the learning plan views from three nullable Boolean
 * variables: whether a learning plan exists, whether big font is on, and whether a valid plan
 * exists. Each setter stores its value, sets its own dirty bit (0x1, 0x2 or 0x4) under the lock
 * and requests a rebind. executeBindings then takes a snapshot of the bits, clears them, and
 * recomputes only the outputs whose inputs changed. invalidateAll sets 0x8, which is part of every
 * mask that executeBindings tests (0xa, 0xc, 0xd), so a full pass recomputes every output.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.widget.ColumnHeader;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

public class LayoutEduLearningPlanBindingImpl extends LayoutEduLearningPlanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 4 to 8 of the bindings array; the views in slots 0 to 3 are instead
     * tagged views, whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_edu_learning_plan_column_header, 4);
        sViewsWithIds.put(R.id.layout_edu_learning_plan_add_now, 5);
        sViewsWithIds.put(R.id.layout_edu_learning_plan_list, 6);
        sViewsWithIds.put(R.id.layout_edu_learning_play_recommended_course_list, 7);
        sViewsWithIds.put(R.id.layout_edu_learning_play_recommended_all_courses, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;

    /**
     * Bits 0x1, 0x2 and 0x4 mark the three variables and 0x8 marks a full invalidation; the higher
     * bits are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutEduLearningPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array, one slot for each view this binding or its
        // superclass holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutEduLearningPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, so the slots are passed as 1,
        // 5, 4, 6, 2, 8, 7; the local field count of 0 means no observable fields are tracked,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (HwButton) bindings[5],
            (ColumnHeader) bindings[4], (RecyclerView) bindings[6], (LinearLayout) bindings[2],
            (HwButton) bindings[8], (RecyclerView) bindings[7]);
        this.layoutEduLearningBgNoClass.setTag(null);
        this.layoutEduLearningPlanListView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first pass that computes every output, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any separate variable bits collapse into 0x8; that still
            // covers every mask.
            mDirtyFlags = 0x8L;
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
        // An unknown id returns false and leaves the state untouched; a non-Boolean value for a
        // known id fails at the cast.
        if (BR.isHasLearningPlan == variableId) {
            setIsHasLearningPlan((Boolean) variable);
        } else if (BR.isBigFont == variableId) {
            setIsBigFont((Boolean) variable);
        } else if (BR.isHasValidPlan == variableId) {
            setIsHasValidPlan((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsHasLearningPlan(@Nullable Boolean isHasLearningPlan) {
        // The value is stored before the dirty bit is set, so a pass triggered by requestRebind
        // always reads the new value.
        this.mIsHasLearningPlan = isHasLearningPlan;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isHasLearningPlan);
        super.requestRebind();
    }

    @Override
    public void setIsBigFont(@Nullable Boolean isBigFont) {
        this.mIsBigFont = isBigFont;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isBigFont);
        super.requestRebind();
    }

    @Override
    public void setIsHasValidPlan(@Nullable Boolean isHasValidPlan) {
        this.mIsHasValidPlan = isHasValidPlan;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isHasValidPlan);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during this pass marks
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isHasLearningPlan = mIsHasLearningPlan;
        Boolean isBigFont = mIsBigFont;
        Boolean isHasValidPlan = mIsHasValidPlan;
        // These defaults are only written to views when the matching mask is set, so a skipped
        // block never pushes a stale default.
        float bigFontPadding = 0f;
        int validPlanViewVisibility = 0;
        boolean noValidPlan = false;
        boolean hasLearningPlan = false;
        boolean noLearningPlan = false;
        int bgNoClassVisibility = 0;
        int planListVisibility = 0;
        // 0xa is isBigFont or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            // read isBigFont
            boolean isBigFontBoolean = safeUnbox(isBigFont);
            if ((dirtyFlags & 0xaL) != 0) {
                if (isBigFontBoolean) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // big font drops the start padding
            bigFontPadding = isBigFontBoolean ? this.layoutEduLearningBgNoClass.getResources().getDimension(R.dimen.item_padding0) : this.layoutEduLearningBgNoClass.getResources().getDimension(R.dimen.item_padding12);
        }
        // 0xd also covers a change to isHasLearningPlan alone, because the visibility of both
        // views depends on the valid-plan flag as well.
        if ((dirtyFlags & 0xdL) != 0) {
            // read isHasValidPlan
            boolean isHasValidPlanBoolean = safeUnbox(isHasValidPlan);
            if ((dirtyFlags & 0xcL) != 0) {
                if (isHasValidPlanBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if ((dirtyFlags & 0xcL) != 0) {
                // read isHasValidPlan ? View.GONE : View.VISIBLE
                validPlanViewVisibility = isHasValidPlanBoolean ? View.GONE : View.VISIBLE;
            }
            // read !isHasValidPlan
            noValidPlan = !isHasValidPlanBoolean;
            // The 0x1400 branch is the only one that enables the read of isHasLearningPlan, so
            // that flag is read only when a valid plan exists.
            if ((dirtyFlags & 0xdL) != 0) {
                if (noValidPlan) {
                    dirtyFlags |= 0x2800L;
                } else {
                    dirtyFlags |= 0x1400L;
                }
            }
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // read isHasLearningPlan
            hasLearningPlan = safeUnbox(isHasLearningPlan);
            if ((dirtyFlags & 0x1000L) != 0) {
                // read !isHasLearningPlan
                noLearningPlan = !hasLearningPlan;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // without a valid plan both views are hidden
            boolean hideBgNoClass = noValidPlan ? true : hasLearningPlan;
            boolean hidePlanList = noValidPlan ? true : noLearningPlan;
            if ((dirtyFlags & 0xdL) != 0) {
                if (hideBgNoClass) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (hidePlanList) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            bgNoClassVisibility = hideBgNoClass ? View.GONE : View.VISIBLE;
            planListVisibility = hidePlanList ? View.GONE : View.VISIBLE;
        }

        // Both visibilities are applied together because each one depends on both plan flags.
        if ((dirtyFlags & 0xdL) != 0) {
            this.layoutEduLearningBgNoClass.setVisibility(bgNoClassVisibility);
            this.layoutEduLearningPlanListView.setVisibility(planListVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setPaddingStart(this.layoutEduLearningBgNoClass, bigFontPadding);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setVisibility(validPlanViewVisibility);
        }
    }
}
