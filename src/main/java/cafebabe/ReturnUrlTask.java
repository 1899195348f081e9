package cafebabe;

import android.webkit.WebView;

/**
 * 处理支付返回地址任务
 *
 */
public class ReturnUrlTask implements Runnable {
    private final WebView view;

    private final PayResult2 result;

    private final PayManager payManager;

    public ReturnUrlTask(PayManager payManager, PayResult2 result, WebView view) {
        this.payManager = payManager;
        this.result = result;
        this.view = view;
    }

    @Override
    public void run() {
        // Posted to the UI thread by openWapPay, and a null result is passed through to
        // loadReturnUrl.
        payManager.loadReturnUrl(result, view);
    }
}
