/*
 * Holds the home page footer: one more-button that opens the smart device group page, plus an
 * optional guide bubble that points at it. The holder binds no data, so refreshContent and
 * hideOrShowItem do nothing, and refresh only redraws the button area.
 */
package com.huawei.smarthome.homepage.homepagelist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cafebabe.AppGlobals;
import cafebabe.DialogButtonInfo;
import cafebabe.Logger4;
import cafebabe.PreferenceUtils;
import cafebabe.DeviceCategoryManager;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.uikit.hwbubblelayout.widget.HwBubbleLayout;

/**
 * 首页footer部分的viewHolder
 *
 */
public class FooterViewHolder extends DevicesViewHolder {
    public static final String TAG = FooterViewHolder.class.getSimpleName();

    public Context context;

    public MoreButtonView moreButton;

    public FooterViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        moreButton = itemView.findViewById(R.id.footer_btn);
        moreButton.setButtonText(this.context.getString(R.string.laboratory_device_smart_group_title));
        // The click first navigates, then reports the clicked view to the analytics
        // instrumentation.
        moreButton.setClickListener(v -> {
            navigateToSmartCategory();
            ViewClickInstrumentation.clickOnView(v);
        });
    }

    @Override
    public void refreshContent() {

    }

    @Override
    public void hideOrShowItem(boolean show) {

    }

    /**
     * Builds a focusable, transparent-backed popup with the tip text and shows it above the
     * button. The content is measured with unspecified specs first, so its width and height are
     * known for the arrow and the offsets before it appears. Afterwards it stores false under
     * "device_smart_guide" in preferences.
     */
    public void showGuideBubble() {
        DialogButtonInfo dialogButtonInfo = new DialogButtonInfo();
        dialogButtonInfo.setTipsDescription(R.string.laboratory_device_smart_group_button_tips);

        final View contentView = LayoutInflater.from(context).inflate(R.layout.layout_bubble_guide_no_btn, null);
        HwBubbleLayout bubbleLayout = contentView.findViewById(R.id.layout_bubble);
        bubbleLayout.setArrowDirection(HwBubbleLayout.ArrowDirection.BOTTOM);
        PopupWindow popupWindow = new PopupWindow(contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View pop = popupWindow.getContentView();
        if (pop == null) {
            return;
        }
        pop.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        bubbleLayout.setArrowPosition(pop.getMeasuredWidth()); // 箭头指示的位置
        TextView tipsTv = contentView.findViewById(R.id.layout_tv_tips);
        tipsTv.setText(dialogButtonInfo.getTipsDescription());
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Example: a 300 px button and a 200 px bubble give xOff 150 − 200 − 80 = −130. yOff
        // subtracts the bubble and button heights, which lifts the drop-down from below the button
        // to above it.
        int xOff = moreButton.getWidth() / 2 - pop.getMeasuredWidth() - 80;
        int yOff = -(pop.getMeasuredHeight() + moreButton.getHeight());
        popupWindow.showAsDropDown(moreButton, xOff, yOff);

        PreferenceUtils.putBoolean(AppGlobals.getAppContext(), "device_smart_guide", false);
    }

    /**
     * 跳转到智能设备分组
     */
    public final void navigateToSmartCategory() {
        Logger4.infoWithFile(true, TAG,"toSmartCategoryPage");
        DeviceCategoryManager.startDeviceSmartGroupActivity(context);
    }

    /**
     * 刷新加载布局的按钮点击区域
     */
    public void refresh() {
        moreButton.invalidateButton();
    }
}
