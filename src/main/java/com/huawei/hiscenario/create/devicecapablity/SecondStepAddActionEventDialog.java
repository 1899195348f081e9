/*
 * Bottom-sheet dialog that shows a view it did not create. It inflates a fixed layout, places the
 * supplied content view into its container, and adjusts margins for screen edges and columns. On
 * dismiss it detaches the content view again, so the same view can be shown in a later dialog.
 */
package com.huawei.hiscenario.create.devicecapablity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.dialog.GenericUIBaseDialog;
import com.huawei.hiscenario.common.multiscreen.HorizontalPaddingUtil;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ScreenUtils;

public class SecondStepAddActionEventDialog extends GenericUIBaseDialog {
    public final View contentView;
    /**
     * Set in onViewCreatedImpl; onDismiss uses it to remove the content view again.
     */
    public RelativeLayout containerLayout;

    public SecondStepAddActionEventDialog(View contentView) {
        this.contentView = contentView;
    }

    @Override
    public final int getHeight() {
        // Always opens at the base dialog's maximum height.
        return getMaxHeight();
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.bottom_sheet);
        if (coordinatorLayout != null) {
            // Disables nested scrolling on the sheet so that the content's list handles its own
            // scrolling.
            coordinatorLayout.setNestedScrollingEnabled(false);
        }

        // Default margins are applied only when the inflated root has no layout params yet. The
        // 8dp top margin is added only on a normal screen.
        if (view.getLayoutParams() == null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
            if (mAutoScreenColumn.isScreenNormal()) {
                layoutParams.topMargin = SizeUtils.dp2px(8);
            }
            layoutParams.setMarginStart(HorizontalPaddingUtil.getInstance().getLeftEdgeWidth());
            layoutParams.setMarginEnd(HorizontalPaddingUtil.getInstance().getRightEdgeWidth());
            view.setLayoutParams(layoutParams);
        }
        containerLayout = view.findViewById(R.id.container);
        // The content view must not already have a parent here; Android rejects adding a view that
        // is attached elsewhere.
        containerLayout.addView(contentView);

        titleView = contentView.findViewById(R.id.dialog_title);
        // The content view is expected to contain a RecyclerView with margin-capable layout
        // params; its side margins follow the screen's card margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) FindBugs.cast(
            ((RecyclerView) contentView.findViewById(R.id.recyclerView)).getLayoutParams());
        layoutParams.setMarginStart(mAutoScreenColumn.getCardLRMargin());
        layoutParams.setMarginEnd(mAutoScreenColumn.getCardLRMargin());
        ScreenUtils.setBottomNavigationBar(requireDialog(),ContextCompat.getColor(requireContext(),R.color.hiscenario_bottom_sheet_bg));
    }

    @Nullable
    @Override
    public final View onCreateView(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hiscenario_dialog_second_step_add_action_event, container, false);
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        if (containerLayout != null) {
            // Detaching here frees the content view so it can be added to another container later.
            containerLayout.removeView(contentView);
        }

        // A detached fragment skips the base dismiss handling.
        if (isDetached()) {
            return;
        }
        super.onDismiss(dialog);
    }
}
