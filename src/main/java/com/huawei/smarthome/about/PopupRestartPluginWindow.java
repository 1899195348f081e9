/*
 * Builds a bubble popup telling the user about a plugin update. The constructor inflates its
 * layout once, and the popup dismisses itself when its button is tapped. setAddViewLocation then
 * points the bubble's arrow and shows the window just below a given anchor view.
 */
package com.huawei.smarthome.about;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import cafebabe.DensityUtils2;
import cafebabe.LogUtil4;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.uikit.phone.hwbubblelayout.widget.HwBubbleLayout;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * PopupRestartPluginWindow
 *
 */
public class PopupRestartPluginWindow extends PopupWindow {

    /**
     * 日志打印TAG
     */
    public static final String TAG = "PopupRestartPluginWindow";

    /**
     * 气泡
     */
    public HwBubbleLayout bubbleLayout;
    /**
     * 构造函数
     *
     * @param context 实例
     */
    public PopupRestartPluginWindow(@NonNull Context context) {
        super(context);
        LogUtil4.infoWithFile(true, TAG, "PopupRestartPluginWindow");
        // 窗口的视图
        View restartPluginView = LayoutInflater.from(context).inflate(
            R.layout.bubble_plugin_update_tips_view, null);
        bubbleLayout = restartPluginView.findViewById(R.id.bubble_upgrade_plugin_tips);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AddPopupAnimation);
        // A transparent background keeps the window from drawing anything behind the bubble
        // layout.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setContentView(restartPluginView);

        HwButton iUnderstandButton = restartPluginView.findViewById(R.id.bubble_upgrade_plugin_i_know);
        iUnderstandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                PopupRestartPluginWindow.this.dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * 设置位置，显示升级时尖角指向位置可见
     * @param view 控件
     */
    public void setAddViewLocation(View view) {
        // A null anchor is logged and the popup is not shown.
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "view is null");
            return;
        }
        // 视图显示位置
        int[] location =  new int[2];
        // These are window coordinates of the anchor. The popup is placed at the anchor's left
        // edge and at its top plus its height plus 12 dp, which puts it 12 dp below the anchor's
        // bottom edge.
        view.getLocationInWindow(location);
        // 豆腐块和底部固定居中的按钮的距离
        int bottomViewHeight = DensityUtils2.dpToPx(12.0f);
        // 豆腐块距离尖角左侧的距离
        int arrowViewCenter = DensityUtils2.dpToPx(36.0f);
        // If bubbleLayout is null, the arrow is left as it is and the popup still shows.
        if (bubbleLayout != null) {
            // 2^0.5
            double rate = Math.sqrt(2.0);
            // 尖角偏移为(2减根号2)的2倍再乘以气泡半径
            int radius = (int) (2.0 * (2.0 - rate) * bubbleLayout.getBubbleRadius());
            int bubbleDefaultMargin = DensityUtils2.dpToPx(17.0f);
            // Subtracts the corner allowance and the default margin from the 36 dp target. If 36
            // dp is 108 px and 17 dp is 51 px, a radius of 23 gives 108 − (23 + 51) = 34.
            int arrowPosition = arrowViewCenter - (radius + bubbleDefaultMargin);
            bubbleLayout.setArrowPosition(arrowPosition);
        }
        // offsetY是y轴的偏移量.
        this.showAtLocation(view, Gravity.NO_GRAVITY, location[0], view.getHeight() + location[1]
            + bottomViewHeight);
    }
}
