/*
 * Base bottom sheet fragment that sizes, positions and describes its sheet from an
 * AutoScreenColumn built in onCreate. onCreate and onViewCreated are final wrappers: they call the
 * overridable *Impl methods, and any exception is logged and the host activity is finished.
 * onViewCreatedImpl sets default layout params and the navigation bar colour. onResume sets the
 * modal margins and gives the title's state indicator a drag-style accessibility description that
 * reads getState. An optional listener is told when the fragment is shown and dismissed, and any
 * configuration change dismisses the sheet.
 */
package com.huawei.hiscenario.common.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.multiscreen.HorizontalPaddingUtil;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.DeviceInfoUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.NavigationUtils;
import com.huawei.hiscenario.util.ScreenUtils;

/**
 * Base class for bottom sheet dialog fragments, extends
 * com.google.android.material.bottomsheet.BottomSheetDialogFragment.
 */
public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Created in onCreateImpl; getHalfHeight, getHeight, onResume and onViewCreatedImpl all read
     * it, so onCreate must run first.
     */
    protected AutoScreenColumn mAutoScreenColumn;
    /**
     * Computed once in onCreateImpl; a configuration change dismisses the dialog rather than
     * recomputing it.
     */
    protected int mFullWidth;    // full width of the bottom sheet dialog fragment
    /**
     * Looked up from R.id.dialog_title in onResume unless a subclass has already set it.
     */
    protected GeneralTitleView generalTitleView;
    protected CoordinatorLayout coordinatorLayout;
    /**
     * Copied on both set and get so callers never share this array; null until
     * setBubbleLocationOnScreen is called.
     */
    private int[] location;
    private int height;
    private DialogFragmentStateListener dialogFragmentStateListener;

    /**
     * The indicator is announced as a drag handle, not a button; its click handler only logs and
     * reports the click to analytics and does not change the sheet state.
     */
    private void initIndicatorForAccessibility(View view) {
        if (generalTitleView == null) {
            generalTitleView = view.findViewById(R.id.dialog_title);
        }
        if (null == generalTitleView) {
            return;
        }
        View stateIndicator = generalTitleView.findViewById(R.id.hiscenario_iv_state_indicator);
        if (null != stateIndicator) {
            setViewWithDrag(stateIndicator);
            stateIndicator.setOnClickListener(v -> {
                FastLogger.info("BaseBottomSheetDialogFragment stateIndicator clicked");
                ViewClickInstrumentation.clickOnView(v);
            });
        }
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialogTheme;
    }

    public int[] getBubbleLocationOnScreen() {
        return location.clone();
    }

    public final int getHalfHeight() {
        return mAutoScreenColumn.getHalfHeight4BaseBottomSheetDialogFragment();
    }

    public int getHeight() {
        return mAutoScreenColumn.getMaxHeight4BaseBottomSheetDialogFragment();
    }

    /**
     * Subclasses that own a live behavior override this; the value picks which state label
     * setViewWithDrag announces.
     */
    public int getState() {
        return BottomSheetBehavior.STATE_EXPANDED;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Sizes and margins were computed from the old configuration, so the sheet is closed
        // rather than laid out again.
        dismiss();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // If the fragment is detached, getActivity is null and the error is only logged.
        try {
            onCreateImpl(savedInstanceState);
        } catch (Exception unExpect) {
            FastLogger.error(
                    "unKnow error occurred when onCreate, safely finished current fragment attached activity",
                    unExpect);
            OptionalX.ofNullable(getActivity()).ifPresent(Activity::finish);
        }
    }

    @CallSuper
    public void onCreateImpl(@Nullable Bundle savedInstanceState) {
        // super.onCreate is called here so it still runs when subclasses override this method, and
        // they must call super.
        super.onCreate(savedInstanceState);
        mAutoScreenColumn = new AutoScreenColumn(requireContext());
        mFullWidth = mAutoScreenColumn.getFullWidth4BaseBottomSheetDialogFragment();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (null != dialogFragmentStateListener) {
            dialogFragmentStateListener.onDismiss(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        View coordinator = requireView();
        ViewGroup.LayoutParams coParams = coordinator.getLayoutParams();
        // The root view's params are treated as FrameLayout params, because they are then changed
        // and set back on it.
        FrameLayout.LayoutParams layoutParams = FindBugs.cast(coParams);

        int marginStartEnd = 0;
        // Example: with getLrMarginForModal 24px and dp2px(8) at 16px, top is 16, start 40 and end
        // 8; otherwise top is 0 and both sides are 24.
        if (DeviceInfoUtils.isVersionHarmony() && DensityUtils.isPadLandscapeMagic(requireContext())) {
            marginStartEnd = SizeUtils.dp2px(8.0F);
        }
        layoutParams.topMargin = marginStartEnd;
        layoutParams.setMarginStart(mAutoScreenColumn.getLrMarginForModal() + marginStartEnd);
        layoutParams.setMarginEnd(mAutoScreenColumn.getLrMarginForModal() - marginStartEnd);

        coordinator.setLayoutParams(layoutParams);
        // Runs on every resume, so the indicator delegate and click handler are set again each
        // time.
        initIndicatorForAccessibility(coordinator);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        try {
            onViewCreatedImpl(view, savedInstanceState);
        } catch (Exception unExpect) {
            FastLogger.error(
                    "unKnow error occurred when onViewCreated, safely finished current fragment attached "
                        + "activity",
                    unExpect);
            OptionalX.ofNullable(getActivity()).ifPresent(Activity::finish);
        }
    }

    @CallSuper
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bottom_sheet container is optional, and nested scrolling is turned off only when it
        // exists.
        coordinatorLayout = view.findViewById(R.id.bottom_sheet);
        if (null != coordinatorLayout) {
            coordinatorLayout.setNestedScrollingEnabled(false);
        }
        // Defaults apply only while the root has no params; params already present are left alone.
        if (view.getLayoutParams() == null) {
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
            if (this.mAutoScreenColumn.isScreenNormal()) {
                layoutParams.topMargin = SizeUtils.dp2px(8.0F);
            }
            layoutParams.setMarginStart(HorizontalPaddingUtil.getInstance().getLeftEdgeWidth());
            layoutParams.setMarginEnd(HorizontalPaddingUtil.getInstance().getRightEdgeWidth());
            view.setLayoutParams(layoutParams);
        }
        // The navigation bar is given the sheet background colour only when it is visible and the
        // screen is normal.
        if (!NavigationUtils.getInstance().isNavigationHide() && this.mAutoScreenColumn.isScreenNormal()) {
            ScreenUtils.setBottomNavigationBar(requireDialog(),
                ContextCompat.getColor(requireContext(), R.color.hiscenario_bottom_sheet_bg));
        }
    }

    public void setBubbleLocationOnScreen(int[] location) {
        this.location = location.clone();
    }

    public void setDialogFragmentStateListener(DialogFragmentStateListener dialogFragmentStateListener) {
        this.dialogFragmentStateListener = dialogFragmentStateListener;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * The description is built each time node info is requested, so it follows the current
     * getState.
     */
    public void setViewWithDrag(@NonNull View view) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public final void onInitializeAccessibilityNodeInfo(View host,
                                                          AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClickable(false);
                info.removeAction(
                        new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                AccessibilityNodeInfoCompat.ACTION_CLICK, ""));
                info.addAction(
                        new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                AccessibilityNodeInfoCompat.ACTION_LONG_CLICK,
                                "上下拖动"));
                info.setContentDescription("控制柄, "
                        + (getState() == BottomSheetBehavior.STATE_EXPANDED ? "全屏" : "半屏"));
            }
        });
    }

    public void show(FragmentManager manager) {
        try {
            // Removes any earlier transaction state for this instance before it is shown again;
            // allowing state loss keeps the removal from throwing after state is saved.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "");
            if (null != dialogFragmentStateListener) {
                dialogFragmentStateListener.onShow(this);
            }
        } catch (RuntimeException runtimeException) {
            // A failed show is logged and swallowed, so the listener's onShow is not called.
            FastLogger.error("Function executed failed when show, height is {}", height);
        } catch (Exception exception) {
            FastLogger.error("The same instance used different tags.");
        }
    }
}
