/*
 * Base bottom-sheet dialog for map pickers: it inflates the subclass layout, wires the title bar
 * to this fragment's onClick and to swipe-down dismissal, and on each start sizes the Material
 * sheet to the screen-column height. Because the peek height equals the full height and getState
 * reports expanded, the sheet opens fully rather than half-way. Dismissal also announces the
 * hidden state for accessibility.
 */
package com.huawei.hiscenario.common.dialog.map.fragment;

import android.app.Dialog;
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
import com.huawei.hiscenario.AccessibilityAnnouncer;
import com.huawei.hiscenario.common.dialog.BaseBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.map.view.MapTitleView;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ScreenUtils;

public abstract class MapBottomSheetDialogFragment extends BaseBottomSheetDialogFragment
        implements View.OnClickListener {
    public MapTitleView titleView;

    public FrameLayout bottomSheetLayout;

    public View rootView;

    @Override
    public final int getState() {
        return BottomSheetBehavior.STATE_EXPANDED;
    }

    @Override
    public final int getTheme() {
        return R.style.MapDialogTheme;
    }

    /**
     * Subclasses override this; onCreateView inflates whatever it returns.
     */
    public int getLayoutId() {
        return R.layout.hiscenario_layout_dialog_auto_navigation_map;
    }

    @Override
    public void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container
            , @Nullable Bundle savedInstanceState) {
        // getDialog is dereferenced directly, so this relies on the fragment being shown as a
        // dialog.
        Dialog dialog = getDialog();
        dialog.getWindow().setWindowAnimations(R.style.anim_dialog);
        int layoutId = getLayoutId();
        rootView = inflater.inflate(layoutId, container);
        return rootView;
    }

    @CallSuper
    @Override
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        // titleView is assigned here and setDialog later uses it, so subclasses must call super.
        titleView = view.findViewById(R.id.dialog_title);
        titleView.setTitle(R.string.hiscenario_select_location);
        // Clicks on the title bar go to the subclass onClick, which tells buttons apart by id.
        titleView.setOnClickListener(this);
        ScreenUtils.getInstance().clipViewBackground(rootView);
        titleView.setOnSlideDownListener(() -> dismiss());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The height is stored before setDialog, which reads it back through getHeight.
        setHeight(mAutoScreenColumn.getHeightInPx());
        setDialog();
    }

    public final void setDialog() {
        // Does nothing unless the dialog is a Material BottomSheetDialog whose sheet container is
        // found.
        if (getDialog() instanceof BottomSheetDialog) {
            BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            if (dialog != null) {
                dialog.setCancelable(true);
                bottomSheetLayout = (FrameLayout) dialog.getDelegate().findViewById(
                        com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheetLayout != null) {
                    if (bottomSheetLayout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                        CoordinatorLayout.LayoutParams layoutParams =
                                (CoordinatorLayout.LayoutParams) bottomSheetLayout.getLayoutParams();
                        layoutParams.height = getHeight();
                        bottomSheetLayout.setLayoutParams(layoutParams);
                    }
                    // Peek equals the full height, so a collapsed sheet still shows the whole
                    // dialog.
                    BottomSheetBehavior.from(bottomSheetLayout).setPeekHeight(getHeight());
                    titleView.setStateIndicatorBackground(false);
                    // The drag handle is drawn 64 dp wide.
                    titleView.getStateIndicator().getLayoutParams().width = SizeUtils.dp2px(64);
                }
            }
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Announced after super.dismiss with the hidden sheet state so accessibility users hear
        // the sheet close.
        new AccessibilityAnnouncer(getContext()).announceSheetState(BottomSheetBehavior.STATE_HIDDEN);
    }
}
