/*
 * Shows a no-device tip inside the generic dialog frame. The shared recycler view is hidden and
 * replaced by an inflated tip layout, with a back button on the left and no right drawable. The
 * tip text is replaced by tipMessage when it is set. The content is pushed down by a top margin
 * derived from the dialog height.
 */
package com.huawei.hiscenario.common.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * 无设备提示界面
 */
public class NoDeviceDialog extends GenericUIBaseDialog {
    /**
     * Read only when the view is created, so it must be set before then. Null or empty keeps the
     * layout's own text.
     */
    public String tipMessage;

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        titleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        titleView.getLeftImageButton().setOnClickListener(this::onBackClicked);
        titleView.setRightDrawable(-1);
        titleView.setTitle(R.string.hiscenario_please_choose);
        view.findViewById(R.id.content_recyclerView).setVisibility(View.GONE);
        View contentView = LayoutInflater.from(requireContext()).inflate(R.layout.hiscenario_layout_no_device, null);
        HwTextView hwTextView = contentView.findViewById(R.id.empty_dialog_tip);
        if (hwTextView != null && !TextUtils.isEmpty(tipMessage)) {
            hwTextView.setText(tipMessage);
        }
        setContentView(contentView);
        int height = getHeight();
        // Takes half the dialog height, subtracts 72 dp and 86 dp, halves the result and floors it
        // at 0. For example, a 1000 px height with 1 dp = 1 px gives (500 - 158) / 2 = 171.
        int topMargin = Math.max((height / 2 - SizeUtils.dp2px(72.0F) - SizeUtils.dp2px(86.0F)) / 2, 0);
        // The layout params are read after setContentView attaches the view and are cast as
        // RelativeLayout params.
        RelativeLayout.LayoutParams layoutParams = FindBugs.cast(contentView.getLayoutParams());
        layoutParams.setMargins(0, topMargin, 0, 0);
    }

    @HAInstrumented
    private void onBackClicked(View view) {
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }
}
