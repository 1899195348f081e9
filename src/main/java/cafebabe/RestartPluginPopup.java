/*
 * Shows a bubble-shaped tip in a PopupWindow below an anchor view, with its arrow pointing at the
 * anchor's centre. The constructor inflates the layout and fills in the text. showAtAnchor then
 * measures both views in window coordinates to place the popup and the arrow, and tapping the
 * bubble dismisses it.
 */
package cafebabe;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.homeskill.R;
import com.huawei.uikit.phone.hwbubblelayout.widget.HwBubbleLayout;

/**
 * 气泡提示弹窗
 */
public class RestartPluginPopup extends PopupWindow {
    public static final String TAG = "bd9";

    public HwBubbleLayout bubbleLayout;

    public TextView tipsTextView;

    public RestartPluginPopup(@NonNull Context context, int popupWindowWidth) {
        super(context);
        AppLogger.info(true, TAG, "PopupRestartPluginWindow");

        //设置界面
        View modeMenuView = LayoutInflater.from(context).inflate(R.layout.bubble_tds_tips_view, null);
        bubbleLayout = modeMenuView.findViewById(R.id.bubble_upgrade_plugin_tips);
        tipsTextView = modeMenuView.findViewById(R.id.bubble_upgrade_plugin_tips_text);
        String tdsValue = "1000";
        tipsTextView.setText(context.getString(R.string.home_water_tds_water_tip_detail, tdsValue));

        setWidth(popupWindowWidth);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent background lets the bubble's own shape show through.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setContentView(modeMenuView);

        // 点击提示框关闭
        bubbleLayout.setOnClickListener(v -> dismiss());
    }

    public void showAtAnchor(View anchorView, View tabLayout) {
        if (anchorView == null || tabLayout == null) {
            AppLogger.warn(true, TAG, "view is null");
            return;
        }

        int[] viewsLocation = new int[2];
        int[] anchorViewLocation = new int[2];
        // viewsLocation receives the anchor's window position, and anchorViewLocation receives the
        // tab layout's.
        anchorView.getLocationInWindow(viewsLocation);
        tabLayout.getLocationInWindow(anchorViewLocation);

        int marginStart = DensityUtilsBase.dipToPx(24.0f);
        int marginEnd = marginStart;

        // The arrow x is the anchor's centre measured from the popup's left edge, which sits
        // marginStart past the tab layout. Example at density 1: an anchor at x 300 with width 100
        // and a tab layout at x 0 give 300 + 50 - 0 - 24 = 326.
        int anchorStart = viewsLocation[0] + (anchorView.getWidth() / 2) - anchorViewLocation[0] - marginEnd;
        if (bubbleLayout != null) {
            double bitmapCx = 2.0d - Math.sqrt(2.0d);
            // The offset is reduced further by 11 dp plus the truncated value of (2 - √2) × 2 ×
            // bubble radius. With radius 16 that value is 18, so 326 becomes 297.
            bubbleLayout.setArrowPosition(anchorStart - (DensityUtilsBase.dipToPx(11.0f)
                + ((int) (bitmapCx * 2.0d * bubbleLayout.getBubbleRadius()))));
        }

        // Gravity 0 uses x and y as given: the popup starts marginStart to the right of the tab
        // layout, directly below the anchor's bottom edge.
        showAtLocation(anchorView, 0, anchorViewLocation[0] + marginStart,
            viewsLocation[1] + anchorView.getHeight());
    }
}
