/*
 * Wraps one web page so a posted task can bring its web view back into sight.
 */
package cafebabe;

import com.huawei.smarthome.common.activity.OperationBaseWebViewActivity;

/**
 * 在UI线程显示网页（网页基类的showWebViewLayout）
 */
public class ShowWebViewRunnable implements Runnable {
    private final OperationBaseWebViewActivity mActivity;

    public ShowWebViewRunnable(OperationBaseWebViewActivity activity) {
        mActivity = activity;
    }

    @Override
    public void run() {
        // Does nothing if the page is gone or finishing when the task finally runs.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        OperationBaseWebViewActivity.showWebViewLayout(mActivity);
    }
}
