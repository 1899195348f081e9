/*
 * Logs each dismissal of the multi-home switching popup, writing the spinner's current home id
 * only after FuzzyUtil.fuzzyData, and changes no spinner or view state.
 */
package cafebabe;

import android.widget.PopupWindow;

import com.huawei.smarthome.homeservice.view.multihome.MultiHomeSpinner;

/**
 * 多家庭切换弹窗关闭回调：记录弹窗关闭，控件状态不随之改变
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final MultiHomeSpinner spinner;

    public PopupDismissListener(MultiHomeSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onDismiss() {
        LogUtil.info(true, MultiHomeSpinner.TAG, "multi home popup dismissed, homeId = ", FuzzyUtil.fuzzyData(spinner.mHomeId));
    }
}
