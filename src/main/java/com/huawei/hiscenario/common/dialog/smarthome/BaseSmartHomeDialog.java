/*
 * Abstract base for smart-home bottom-sheet dialogs, acting as the UIDlgWnd of its own
 * DialogPageController. onAttach picks up parent-fragment and activity listeners and onDestroy
 * drops them. onViewCreatedImpl finds the list and select-all views, sets the list margins from
 * the screen edge width and routes select-all clicks to the controller. The controller then calls
 * back here to read the recycler view and root view, refresh the select-all label, enable the
 * confirm button and redraw items.
 */
package com.huawei.hiscenario.common.dialog.smarthome;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.DialogPageController;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.StringBuilderUtil;
import com.huawei.hiscenario.StringResourceUtils;
import com.huawei.hiscenario.common.dialog.GenericUIBaseDialog;
import com.huawei.hiscenario.common.dialog.smarthome.bean.PageInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlgWnd;
import com.huawei.hiscenario.common.multiscreen.HorizontalPaddingUtil;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * base dialog for smart home pages.
 *
 */
public abstract class BaseSmartHomeDialog extends GenericUIBaseDialog implements UIDlgWnd {
    /**
     * Constructed with this dialog as its window, so the controller can call the UIDlgWnd methods
     * below.
     */
    public final DialogPageController dialogHelper = new DialogPageController(this);
    /**
     * Set in onAttach only when the activity implements GenericParamsListener; otherwise stays
     * null.
     */
    public GenericParamsListener activityCallback;
    public GenericParamsListener parentCallback;

    /**
     * Null until onViewCreatedImpl finds the view.
     */
    public HwRecyclerView recyclerView;

    public View selectAllColumn;

    public HwTextView selectAllButton;

    @Override
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * get root view.
     *
     * @return root view
     */
    @Override
    public final View getRootView() {
        return getView();
    }

    @Override
    public final void showPage(String page) {
        // not need
    }

    @Override
    public final boolean isFromBottomSheet() {
        // Every dialog built on this base reports itself as a bottom sheet.
        return true;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        // Stays null when the parent is not a listener, so callers must check it before use.
        if (parentFragment instanceof GenericParamsListener) {
            parentCallback = (GenericParamsListener) parentFragment;
        }
        if (getActivity() instanceof GenericParamsListener) {
            activityCallback = (GenericParamsListener) getActivity();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears both listeners so the dialog no longer holds its parent fragment or activity
        // after destruction.
        parentCallback = null;
        activityCallback = null;
    }

    @Override
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        selectAllColumn = view.findViewById(R.id.device_select_all_column);
        selectAllButton = view.findViewById(R.id.hiscenario_all_select_btn);
        ViewGroup.MarginLayoutParams layoutParams =
            (ViewGroup.MarginLayoutParams) FindBugs.cast(recyclerView.getLayoutParams());
        // 列表左右边距随屏幕边缘宽度调整
        int dividerMargin = HorizontalPaddingUtil.getInstance().getLeftEdgeWidth();
        // Margin is 12 dp in pixels plus the left edge width; if dp2px(12) is 36 and the edge
        // width is 24, both margins become 60 px.
        int space = SizeUtils.dp2px(12f) + dividerMargin;
        layoutParams.setMarginStart(space);
        layoutParams.setMarginEnd(space);
        // Select-all clicks go to the controller's onClick2 and are then recorded for analytics.
        selectAllButton.setOnClickListener(BaseSmartHomeDialog.this::onViewClicked);
    }

    @HAInstrumented
    private void onViewClicked(View view) {
        dialogHelper.onClick2(view);
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public final void updateAllSelectStatus(boolean isAllSelected) {
        // Returns early when the dialog is detached or the view has not been created yet.
        if (getContext() == null || selectAllButton == null) {
            return;
        }
        // When everything is selected, the cancel string is the builder the select-all string is
        // appended to; otherwise the builder starts empty.
        StringBuilder append = StringBuilderUtil.newBuilder(isAllSelected ? getContext().getString(R.string.hiscenario_cancel) : "");
        String text = StringResourceUtils.appendResString(getContext(), R.string.hiscenario_select_all, append, "").toString();
        selectAllButton.setText(text);
    }

    /**
     * 更新确定按钮点击状态.
     */
    @Override
    public void updateConfirmButton() {
        // Only pages with a confirm-style title control the right button; other pages leave it
        // untouched.
        if (dialogHelper.selectedDlg != null && dialogHelper.selectedDlg.getTitleUIStyle() == PageInfo.TitleUIStyle.confirm) {
            titleView.setRightBtnEnabled(dialogHelper.selectedDlg.canBeConfirmed());
        }
    }

    @Override
    public void notifyItemChanged(int position) {
        dialogHelper.pageHolder.getDialogAdapter().notifyItemChanged(position);
    }

    @Override
    public boolean isVisibleDlg(UIDlg dlg) {
        // Identity check against the page the controller has currently selected.
        return dialogHelper.selectedDlg == dlg;
    }
}
