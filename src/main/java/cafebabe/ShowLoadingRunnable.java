/*
 * Wraps one web page so a posted task can switch it to its loading layout later.
 */
package cafebabe;

import com.huawei.smarthome.common.activity.OperationBaseWebViewActivity;

/**
 * 在UI线程显示加载布局（网页基类的showLoadingLayout）
 */
public class ShowLoadingRunnable implements Runnable {
    private final OperationBaseWebViewActivity mActivity;

    public ShowLoadingRunnable(OperationBaseWebViewActivity activity) {
        mActivity = activity;
    }

    @Override
    public void run() {
        // Skips the switch when the page is absent or already finishing by run time.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        OperationBaseWebViewActivity.showLoadingLayout(mActivity);
    }
}
