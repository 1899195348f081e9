/*
 * Dialog callback for the city list screen: when the dialog asks to dismiss, it cancels the
 * activity's location request and always permits dismissal.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.activity.CityListActivity;
import jalnero.dialog.ButtonDialog;

/**
 * 城市列表页面，加载动画弹窗消失回调
 */
public final class CityListCallback implements ButtonDialog.ClickCallback {
    public final CityListActivity activity;

    public CityListCallback(final CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean canDismiss() {
        activity.locationPresenter.cancel();
        return true;
    }
}
