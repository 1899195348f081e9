/*
 * Drives a portal sign-in page through local proxies. The constructor queues a 195-second timeout;
 * bindActivity keeps a weak reference to the activity, registers a callback for data from the
 * speaker register manager and calls initPortal, which starts the proxy server, channel handler
 * factory, remote selector, BLE writer and response manager on the thread pool, then polls for
 * readiness. When every part reports ready, PortalHandler loads the portal URL into the WebView.
 * Incoming base64 payloads with a matching header go to the response listener, other codes become
 * results for the activity, and timeout, finish and release all end in cancelProxy.
 */
package cafebabe;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;

import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.deviceadd.ui.activity.PortalNetworkActivity;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 认证页操控器
 */
public class PortalProxyController
{
    public static final String TAG = "jd9";

    /**
     * Message codes for PortalHandler: success and fail come from checkProxyStatus, timeout is
     * queued in the constructor.
     */
    private static final int MESSAGE_NET_PROXY_SUCCESS = 10004;

    private static final int MESSAGE_NET_PROXY_FAIL = 10007;

    private static final int MESSAGE_TIMEOUT = 10005;

    /**
     * 195000 ms is 3 minutes 15 seconds after construction.
     */
    private static final int TIMEOUT_DELAY_MILLS = 195000;

    /**
     * Checks are one second apart, so readiness is awaited for about ten seconds.
     */
    private static final int MAX_CHECK_TIME = 10;

    /**
     * Read once when the class loads and shared by every instance; getPortalUrl returns it.
     */
    public static String portalUrl = DomainConfig.getInstance().getProperty("domain_ailife_portal_explore_url");
    /**
     * Weak so this controller does not keep the activity from being collected; null until
     * bindActivity runs.
     */
    public WeakReference<PortalNetworkActivity> activityRef;
    public ProxyWebClient okHttpProxyClient;
    public LocalProxyServer netProxyInitializer;
    public ChannelHandlerFactory voiceBoxProxy;
    public WebView webView;
    public PortalHandler handler;
    public String proxyHost;
    /**
     * Set to the ResponseManager singleton in startServices; onWebData passes matching payloads to
     * it.
     */
    public volatile BytesCallback responseListener;
    public BleWriteService webDataWriter;
    /**
     * Set from the result of startPortalProxy and cleared by cancelProxy; the success message
     * loads the URL only while it is true.
     */
    public boolean proxyRunning = false;
    public Future<?> writeDataFuture;
    public Future<?> responseFuture;
    public Context context;
    /**
     * Makes initPortal start components once; release resets it so they can start again.
     */
    public boolean initialized;

    public PortalProxyController(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        this.handler = new PortalHandler(this);
        // The timeout is armed here, before bindActivity, and removed only when onTimeout or
        // cancelProxy clears the handler queue.
        handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_TIMEOUT), TIMEOUT_DELAY_MILLS);
    }
    public static class PortalHandler extends WeakHandler2<PortalProxyController> {
        public PortalHandler(PortalProxyController controller) {
            super(controller);
        }

        @Override
        public void handleMessage(PortalProxyController target, Message msg) {
            if (target == null || msg == null) {
                LogUtil4.warnWithFile(true, getLogTag(), "param error");
                return;
            }

            switch (msg.what) {
                // onTimeout clears the queue and reports 408, then finish writes the finish flag
                // and tears the proxies down.
                case MESSAGE_TIMEOUT:
                    PortalProxyController.handleTimeout(target, "");
                    target.finish();
                    break;
                case MESSAGE_NET_PROXY_SUCCESS:
                    // A success arriving after the voice box proxy failed or was cancelled loads
                    // nothing.
                    if (isProxyRunning(target)) {
                        String url = PortalProxyController.getPortalUrl();
                        if (TextUtils.isEmpty(url)) {
                            LogUtil4.warnWithFile(true, getLogTag(), "load fail for url is null.");
                            return;
                        }
                        final WebView webView = getWebView(target);
                        webView.loadUrl(url);
                        WebViewInstrumentation.loadUrl(webView, url);
                    }
                    break;
                // Failure is only logged; the queued timeout still ends the session later.
                case MESSAGE_NET_PROXY_FAIL:
                    LogUtil4.warnWithFile(true, getLogTag(), "proxy init failed");
                    break;
                default:
                    break;
            }
        }
    }
    public static boolean isProxyRunning(PortalProxyController target) {
        return target.proxyRunning;
    }
    public static WebView getWebView(PortalProxyController target) {
        return target.webView;
    }
    public static String getLogTag() {
        return TAG;
    }

    public static boolean decodeAndProcessBase64(PortalProxyController target, String data) {
        return target.base64StringToByte(data);
    }

    public static void notifyPortalResult(PortalProxyController target, int state) {
        target.notifyPortalResult(state);
    }

    public static void handleTimeout(PortalProxyController target, String data) {
        target.onTimeout(data);
    }

    /**
     * 重新加载认证页
     */
    public void reloadPortalUrl() {
        // Uses the same static URL as the success path; an empty value is logged and nothing
        // loads.
        String url = PortalProxyController.getPortalUrl();
        if (TextUtils.isEmpty(url)) {
            LogUtil4.warnWithFile(true, TAG, "reload fail for url is null.");
            return;
        }
        webView.loadUrl(url);
        WebViewInstrumentation.loadUrl(webView, url);
    }

    /**
     * 绑定activity
     *
     * @param activity activity
     */
    public void bindActivity(PortalNetworkActivity activity) {
        // With no activity nothing is registered and initPortal is not called.
        if (activity == null) {
            return;
        }
        activityRef = new WeakReference<>(activity);

        SpeakerRegisterManager.getInstance().addRegisterCallback("", new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String errorMessage, String data) {
                // A nonzero error code or empty data is ignored.
                if (errorCode != 0 || TextUtils.isEmpty(data)) {
                    return;
                }
                // Data that base64-decodes to a payload with the expected header goes to
                // onWebData; anything else is read as a status code.
                if (PortalProxyController.decodeAndProcessBase64(PortalProxyController.this, data)) {
                    return;
                }

                // Status codes map to results: "900" and "117" give -1, "107" gives -2, "106"
                // gives 0; other values are ignored.
                switch (data) {
                    case "900":
                    case "117":
                        PortalProxyController.notifyPortalResult(PortalProxyController.this, -1);
                        break;
                    case "107":
                        PortalProxyController.notifyPortalResult(PortalProxyController.this, -2);
                        break;
                    case "106":
                        PortalProxyController.notifyPortalResult(PortalProxyController.this, 0);
                        break;
                    default:
                        break;
                }
            }
        });
        initPortal();
    }

    public final void onTimeout(String data) {
        LogUtil4.infoWithFile(true, TAG, "portal network config timeout");
        // Clears every pending message, including a queued success, so no URL loads after the
        // timeout.
        handler.removeCallbacksAndMessages(null);
        notifyPortalResult(408);
    }

    public final void writeFinishFlag() {
        LogUtil4.infoWithFile(true, TAG, "writeFinishFlagToVoiceBox.");
        // Sends the bytes of "#901" over BLE; the callback only logs and ignores its error code.
        SpeakerRegisterManager.getInstance()
                .writeBleData("#901".getBytes(Charset.forName("UTF-8")), new BaseCallback<String>() {
                    @Override
                    public void onResult(int errorCode, String errorMessage, String data) {
                        LogUtil4.infoWithFile(true, getLogTag(), "writeFinishFlagToVoiceBox finish.");
                    }
                });
    }

    public final void initPortal() {
        LogUtil4.infoWithFile(true, TAG, "start begin portal init");
        if (!this.initialized) {
            this.initialized = true;
            // The host is always "localhost"; both ProxyWebClient and startPortalProxy receive it.
            this.proxyHost = "localhost";
            if (TextUtils.isEmpty("localhost")) {
                this.proxyHost = "localhost";
            }

            // Proxy components start first, then the writer and response services, then the
            // readiness check on another thread.
            createComponents();
            startServices();
            startProxyCheckAsync();
        }
    }

    public final void startServices() {
        // The writer is started and then submitted, keeping its future so cancelProxy can cancel
        // it; ResponseManager follows the same pattern.
        this.webDataWriter = new BleWriteService();
        this.webDataWriter.startWriting();
        this.writeDataFuture = ThreadPoolUtils2.submit2(this.webDataWriter);
        ResponseManager.getInstance().start();
        this.responseFuture = ThreadPoolUtils2.submit2(ResponseManager.getInstance());
        this.responseListener = ResponseManager.getInstance();
    }

    public final void createComponents() {
        // Each component receives a port callback: the proxy server's creates the proxy client,
        // the channel factory's starts the voice box proxy.
        this.netProxyInitializer = new LocalProxyServer(this::createOkHttpProxy);
        this.voiceBoxProxy = new ChannelHandlerFactory(this::startVoiceBoxProxy);
        ThreadPoolUtils2.execute(this.netProxyInitializer);
        ThreadPoolUtils2.execute(this.voiceBoxProxy);
        ThreadPoolUtils2.execute(RemoteSelector.getInstance());
    }

    public final void startProxyCheckAsync() {
        // Run on the pool because checkProxyStatus sleeps for up to about ten seconds.
        ThreadPoolUtils2.execute(this::runProxyCheck);
    }

    public final void runProxyCheck() {
        checkProxyStatus();
    }

    public final void startNetProxy() {
        this.okHttpProxyClient.init();
    }

    /**
     * 创建网络代理
     */
    public final void createOkHttpProxy(int proxyPort) {
        // The client is built with the fixed host and the given port, then initialised on a
        // separate pool task.
        this.okHttpProxyClient = new ProxyWebClient(this.proxyHost, proxyPort);
        ThreadPoolUtils2.execute(this::startNetProxy);
    }

    /**
     * 启动语音盒子代理
     */
    public final void startVoiceBoxProxy(int proxyPort) {
        this.proxyRunning = (PortalProxy.getInstance().startPortalProxy(this.webView, this.proxyHost, proxyPort, this.context));
    }

    public ProxyWebClient getNetLocalOkHttpProxyClient() {
        return this.okHttpProxyClient;
    }

    /**
     * All four parts must report ready in the same pass; ready on the third pass means success
     * after about two seconds of sleeping.
     */
    public final void checkProxyStatus() {
        int time = 0;
        while (time < MAX_CHECK_TIME) {
            if ((this.netProxyInitializer.isRunning()) && (RemoteSelector.getInstance().isRunning()) &&
                    (this.okHttpProxyClient.isInitialized()) && (this.voiceBoxProxy.isRunning())) {
                if (this.handler != null) {
                    this.handler.sendEmptyMessage(MESSAGE_NET_PROXY_SUCCESS);
                }
                return;
            }
            time++;
            try {
                TimeUnit.SECONDS.sleep(1L);
            } catch (InterruptedException e) {
                // An interrupt is logged and the loop continues, still counting that pass.
                LogUtil4.errorWithFile(true, TAG, "start proxy ERROR, check the proxy status failed");
            }
        }
        // After ten passes without full readiness the failure message is sent.
        if (this.handler != null) {
            this.handler.sendEmptyMessage(MESSAGE_NET_PROXY_FAIL);
        }
    }

    public final void cancelProxy() {
        LogUtil4.infoWithFile(true, TAG, "will cancel portal proxy");
        // Cleared first so a late success message does not load the URL.
        this.proxyRunning = false;
        PortalProxy.getInstance().stopPortalProxy(this.webView, this.context);
        ResponseManager.getInstance().stop();

        if (this.netProxyInitializer != null) {
            this.netProxyInitializer.stop();
        }
        if (this.voiceBoxProxy != null) {
            this.voiceBoxProxy.stop();
        }
        RemoteSelector.getInstance().close();
        ChannelManager.getInstance().reset();
        // Removes pending messages, including the timeout, so it cannot fire after teardown.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (this.webDataWriter != null) {
            if (this.writeDataFuture != null) {
                this.webDataWriter.stopWriting();
                // cancel(true) interrupts the task if it is running; the result is logged below.
                boolean isCloseWriteData = this.writeDataFuture.cancel(true);
                ThreadPoolUtils2.getExecutor().remove(this.webDataWriter);
                LogUtil4.infoWithFile(true, TAG, new Object[] { ",isCloseWriteData: ", Boolean.valueOf(isCloseWriteData) });
            }
        }
        if (this.responseFuture != null) {
            boolean isCloseResponse = this.responseFuture.cancel(true);

            ThreadPoolUtils2.getExecutor().remove(ResponseManager.getInstance());
            LogUtil4.infoWithFile(true, TAG, new Object[] { "isCloseResponse: ", Boolean.valueOf(isCloseResponse) });
        }

        this.webDataWriter = null;
    }

    /**
     *  强制释放资源
     */
    public void release() {
        // Unlike finish, no finish flag is written; initialized is reset so initPortal can run
        // again.
        cancelProxy();
        this.context = null;
        this.initialized = false;
    }

    /**
     * 委托代理结束, 对资源进行释放
     */
    public void finish() {
        writeFinishFlag();
        cancelProxy();
    }

    public final void onWebData(byte[] src) {
        // Data is dropped while no listener is set, that is before startServices.
        if (this.responseListener != null) {
            if (!PayloadHeaderUtil.matchesHeader(src)) {
                LogUtil4.warnWithFile(true, TAG, "not web data, not to process.");
                return;
            }
            LogUtil4.infoWithFile(true, TAG, new Object[] { "receive web data, the No. ", PayloadHeaderUtil.extractHeader(src) });
            this.responseListener.onBytesReceived(src);
        }
    }

    public final void notifyPortalResult(int resultCode) {
        // bindActivity may not have run yet when the timeout fires
        if (activityRef == null) {
            return;
        }
        PortalNetworkActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        activity.handleState(resultCode);
    }

    public final boolean base64StringToByte(String source) {
        try {
            // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, which is
            // logged, and false is returned.
            byte[] data = Base64.decode(source, 0);
            // A decoded array without the expected header also returns false, so the caller treats
            // the text as a status code.
            if (PayloadHeaderUtil.matchesHeader(data)) {
                onWebData(data);
                return true;
            }
        } catch (IllegalArgumentException e) {
            LogUtil4.errorWithFile(true, TAG, "base64StringToByte exception");
        }
        return false;
    }

    /**
     * 获取portal地址
     *
     * @return portal
     */
    public static String getPortalUrl() {
        return portalUrl;
    }
}
