/*
 * Shows a grid of scene icons in a bottom sheet for picking one. Callers set iconList and
 * iconClickListener before the view is built; onViewCreatedImpl wraps the list in a
 * SceneNameIconAdapter and passes the listener on, so the adapter handles the picks. These fields
 * are not written to the saved state, so when the fragment is recreated while shown, the sheet
 * dismisses itself at once.
 */
package com.huawei.hiscenario.common.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.dialog.adapter.SceneNameIconAdapter;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.SceneNameIconBean;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

public class SceneNameIconDialog extends RecyclerViewBottomSheetDialogFragment {
    public SceneNameIconAdapter iconAdapter;

    public SceneNameIconAdapter.OnIconClickListener iconClickListener;
    /**
     * If this is left null, no adapter is set and the grid stays empty.
     */
    public List<SceneNameIconBean> iconList;

    public GridLayoutManager layoutManager;

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onViewCreatedImpl after recreation.
        outState.putBoolean("isDialogVisible", isVisible());
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getBoolean("isDialogVisible")) {
            dismiss();
            return;
        }
        generalTitleView.setTitle(getString(R.string.select_secene_icon));
        generalTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.BACK);
        generalTitleView.getRightImageButton().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        HwRecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // Looked up again by id; this local hides the inherited title view for the next two calls.
        GeneralTitleView generalTitleView = view.findViewById(R.id.dialog_title);
        generalTitleView.setLeftDrawable(R.drawable.hiscenario_layer_drawable_back_normal);
        generalTitleView.setRightDrawable(0);
        recyclerView.setBackgroundResource(R.color.hiscenario_transparent);
        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        // Pads get 6 columns, Mate X screens get 6 columns with 12dp side padding, and all other
        // screens get 3.
        ScreenType screenType = new AutoScreenColumn(getContext()).getScreenType();
        int spanCount = 6;
        if (screenType != ScreenType.SCREEN_PAD) {
            if (screenType == ScreenType.SCREEN_MATE_X) {
                recyclerView.setPaddingRelative(SizeUtils.dp2px(12f), 0, SizeUtils.dp2px(12f), 0);
            } else {
                spanCount = 3;
            }
        }
        // Built horizontal and then switched to vertical on the next line, so the grid scrolls
        // vertically with spanCount columns.
        layoutManager = new GridLayoutManager(getContext(), spanCount, RecyclerView.HORIZONTAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        if (iconList != null) {
            iconAdapter = new SceneNameIconAdapter(iconList);
            recyclerView.setAdapter(iconAdapter);
            iconAdapter.iconClickListener = iconClickListener;
        }
    }

    @Override
    @HAInstrumented
    public final void onClick(View v) {
        // Only cancel dismisses; every click is still passed to ViewClickInstrumentation.
        if (v.getId() == R.id.hiscenario_ib_cancel) {
            dismiss();
        }

        ViewClickInstrumentation.clickOnView(v);

    }
}
