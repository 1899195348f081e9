/*
 * Hosts a subclass-supplied layout in a bottom sheet that opens at a half-height peek and can be
 * dragged up to a fixed maximum height. onCreateView applies the dialog window animation and
 * inflates the layout, and onStart then finds the sheet frame, sizes it, creates its behavior and
 * attaches an accessibility callback. getState reports the live behavior state, which the base
 * class reads when describing the drag indicator to accessibility services.
 */
package com.huawei.hiscenario.common.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.huawei.hiscenario.BottomSheetAccessibilityCallback;
import com.huawei.hiscenario.core.R;

/**
 * Bottom sheet dialog that inflates the layout given by {@link #getLayoutId()}.
 */
public abstract class BaseBottomFragmentDialog extends BaseBottomSheetDialogFragment {
    /**
     * Assigned only in onStart, and only once the sheet frame with CoordinatorLayout params is
     * found; null before that.
     */
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    /**
     * Kept so that a later onStart can remove the earlier callback before adding a new one,
     * leaving only one attached.
     */
    private BottomSheetBehavior.BottomSheetCallback slideCallback;

    public View rootView;

    public abstract int getLayoutId();

    @Override
    public final int getState() {
        // Before onStart creates the behavior, this reports expanded, so the indicator's
        // accessibility label uses the expanded wording.
        return bottomSheetBehavior == null ? BottomSheetBehavior.STATE_EXPANDED:
            bottomSheetBehavior.getState();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // Relies on the dialog already existing when the view is created; it is not null-checked
        // here.
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.anim_dialog);
        rootView = inflater.inflate(getLayoutId(), container);
        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The stored height is used only in the log message when show fails.
        setHeight(mAutoScreenColumn.getHeightInPx());
        if (getDialog() instanceof BottomSheetDialog) {
            final BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            if (dialog == null) {
                return;
            }
            dialog.setCancelable(true);
            // design_bottom_sheet is the Material frame that wraps the content; without it the
            // sheet keeps its default size and behavior.
            FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet == null) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams coLayoutParams = (CoordinatorLayout.LayoutParams) layoutParams;
                // The frame is fixed at the maximum height, and the peek height set below decides
                // how much of it shows when collapsed.
                coLayoutParams.height = mAutoScreenColumn.getMaxHeight4BaseBottomSheetDialogFragment();
                bottomSheet.setLayoutParams(coLayoutParams);
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(mAutoScreenColumn.getHalfHeight4BaseBottomSheetDialogFragment());
                if (slideCallback != null) {
                    bottomSheetBehavior.removeBottomSheetCallback(slideCallback);
                }
                slideCallback = new BottomSheetAccessibilityCallback(getContext(), generalTitleView);
                bottomSheetBehavior.addBottomSheetCallback(slideCallback);
                // Opens collapsed at peek height, and the indicator background is set to match when
                // the title view is already available.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                if (generalTitleView != null) {
                    generalTitleView.setStateIndicatorBackground(true);
                }
            }
        }
    }
}
