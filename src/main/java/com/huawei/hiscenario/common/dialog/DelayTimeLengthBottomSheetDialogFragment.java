/*
 * Base bottom sheet for delay-time pickers. It inflates the layout given by getLayoutId and sets
 * the title from the title field. In onStart it sizes the sheet to the computed height and opens
 * it half expanded. Subclasses override onViewCreatedImpl, must call the super implementation, and
 * supply the click handling.
 */
package com.huawei.hiscenario.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.huawei.hiscenario.BottomSheetAccessibilityCallback;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ScreenUtils;

public abstract class DelayTimeLengthBottomSheetDialogFragment extends BaseBottomSheetDialogFragment
    implements View.OnClickListener {
    /**
     * Must be set before onViewCreatedImpl runs, because it is copied into the title view there.
     */
    public String title;
    public View rootView;
    public FrameLayout bottomSheetLayout;
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    private BottomSheetBehavior.BottomSheetCallback slideCallback;

    @Override
    public final void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setWindowAnimations(R.style.anim_dialog);
        rootView = inflater.inflate(getLayoutId(), container);
        return rootView;
    }

    /**
     * Subclasses may return a different layout, but it must contain the bottom_sheet and
     * dialog_title ids used in onViewCreatedImpl.
     */
    public int getLayoutId() {
        return R.layout.hiscenario_layout_dialog_delay_time;
    }

    @Override
    @CallSuper
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        coordinatorLayout = view.findViewById(R.id.bottom_sheet);
        if (coordinatorLayout != null) {
            coordinatorLayout.setNestedScrollingEnabled(false);
        }
        generalTitleView = view.findViewById(R.id.dialog_title);
        generalTitleView.setTitle(title);
        generalTitleView.setOnClickListener(this);
        ScreenUtils.getInstance().clipViewBackground(rootView);
    }

    @Override
    public final void onStart() {
        super.onStart();
        setHeight(mAutoScreenColumn.getHeightInPx());
        setDialog();
    }

    /**
     * Forces the sheet frame to getHeight(), attaches an accessibility callback bound to the
     * title, and opens the sheet half expanded with its state indicator background shown.
     */
    public final void setDialog() {
        if (getDialog() instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
            if (bottomSheetDialog != null) {
                bottomSheetDialog.setCancelable(true);
                bottomSheetLayout = (FrameLayout) bottomSheetDialog.getDelegate()
                    .findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheetLayout != null) {
                    if (bottomSheetLayout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheetLayout
                            .getLayoutParams();
                        params.height = getHeight();
                        bottomSheetLayout.setLayoutParams(params);
                    }
                    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
                    // onStart can repeat, so the old callback is removed before a new one is
                    // added, and only one stays registered.
                    if (slideCallback != null) {
                        bottomSheetBehavior.removeBottomSheetCallback(slideCallback);
                    }
                    slideCallback = new BottomSheetAccessibilityCallback(getContext(), generalTitleView);
                    bottomSheetBehavior.addBottomSheetCallback(slideCallback);
                    bottomSheetBehavior.setPeekHeight(getHalfHeight());
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                    generalTitleView.setStateIndicatorBackground(true);
                    generalTitleView.getStateIndicator().getLayoutParams().width = SizeUtils.dp2px(64);
                }
            }
        }
    }

    @Override
    public final int getState() {
        // Reports the sheet as expanded until setDialog has created the behavior.
        return null == bottomSheetBehavior ? BottomSheetBehavior.STATE_EXPANDED : bottomSheetBehavior.getState();
    }
}
