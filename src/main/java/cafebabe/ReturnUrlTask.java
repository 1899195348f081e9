/*
 * Runnable that carries an Alipay H5 pay result and a WebView so that PayManager.loadReturnUrl can
 * run later on whichever thread executes it, here the UI thread via openWapPay.
 */
package cafebabe;

import android.webkit.WebView;

import com.alipay.sdk.util.H5PayResultModel;

/**
 * 处理支付返回地址任务
 *
 */
public class ReturnUrlTask implements Runnable {
    private final WebView view;

    private final H5PayResultModel result;

    private final PayManager payManager;

    public ReturnUrlTask(PayManager payManager, H5PayResultModel result, WebView view) {
        this.payManager = payManager;
        this.result = result;
        this.view = view;
    }

    @Override
    public void run() {
        payManager.loadReturnUrl(result, view);
    }
}
