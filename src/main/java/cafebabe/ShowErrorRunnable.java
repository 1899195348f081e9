/*
 * Wraps one web page so a posted task can switch it to its error layout later.
 */
package cafebabe;

import com.huawei.smarthome.common.activity.OperationBaseWebViewActivity;

/**
 * 在UI线程显示网络错误布局（网页基类的showErrorLayout）
 */
public class ShowErrorRunnable implements Runnable {
    private final OperationBaseWebViewActivity mActivity;

    public ShowErrorRunnable(OperationBaseWebViewActivity activity) {
        mActivity = activity;
    }

    @Override
    public void run() {
        // The page may have closed before the task runs; nothing is shown then.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        OperationBaseWebViewActivity.showErrorLayout(mActivity);
    }
}
