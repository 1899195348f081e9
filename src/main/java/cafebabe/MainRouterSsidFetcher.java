/*
 * Fetches the main router's SSID through the HiLink Entity and retries empty answers. An empty
 * model triggers a delayed RETRY_MSG on SsidHandler, which calls requestSsid again, for at most
 * five requests spaced two seconds apart. The shared retryCount is reset by fetchSsid and
 * incremented before each request. The callback stored by fetchSsid gets exactly one result per
 * finished sequence: the filled model on success, or a new empty MainRouterSsidModel on timeout or
 * on a response of another type.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;

import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.MainRouterSsidBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MainRouterSsidModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 获取主路由ssid
 *
 */
public class MainRouterSsidFetcher {
    public static final String TAG = "wa7";
    private static final int RETRY_MSG = 111;
    /**
     * This caps the total number of requests, counting the first one, not just the retries.
     */
    private static final int RETRY_COUNT = 5;
    /**
     * The delay is in milliseconds, so five requests give at most four waits, about 8000 ms of
     * delay.
     */
    private static final int RETRY_DELAY = 2000;
    public Handler handler;
    public Entity entity;
    public int retryCount;
    public SsidCallback callback;

    public MainRouterSsidFetcher() {
        retryCount = 0;
        entity = Entity.getIentity();
        handler = new SsidHandler(this);
    }

    /**
     * 获取ssid.
     *
     * @param callback ssidCallback
     */
    public void fetchSsid(SsidCallback callback) {
        // A second call replaces the callback and resets the count, but a retry message already
        // queued still fires and adds a request.
        this.callback = callback;
        retryCount = 0;
        requestSsid();
    }

    public final void requestSsid() {
        // Incrementing before sending means the response compares against the number of requests
        // made. The fifth empty reply sees 5 < 5 as false and falls through to the timeout branch.
        retryCount++;
        entity.hiLinkGet(new MainRouterSsidBuilder(), new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof MainRouterSsidModel) {
                    MainRouterSsidModel ssidModel = (MainRouterSsidModel) model;
                    if (ssidModel.isEmpty() && retryCount < RETRY_COUNT) {
                        LogUtil.i(TAG, "retry count = ", retryCount);
                        Message msg = Message.obtain();
                        msg.what = RETRY_MSG;
                        handler.sendMessageDelayed(msg, RETRY_DELAY);
                    } else if (!ssidModel.isEmpty()) {
                        LogUtil.i(TAG, "get ssid success");
                        if (callback != null) {
                            callback.onSsidResult(ssidModel);
                        }
                    } else {
                        LogUtil.i(TAG, "get ssid timeout:", retryCount);
                        if (callback != null) {
                            // Failure and timeout deliver an empty model rather than null, so
                            // callers tell the outcome apart by checking isEmpty.
                            callback.onSsidResult(new MainRouterSsidModel());
                        }
                    }
                } else {
                    LogUtil.i(TAG, "get ssid fail");
                    if (callback != null) {
                        callback.onSsidResult(new MainRouterSsidModel());
                    }
                }
            }
        });
    }

    /**
     * 结果回调
     *
     */
    public interface SsidCallback {
        /**
         * 返回ssid结果
         *
         * @param model ssid
         */
        void onSsidResult(MainRouterSsidModel model);
    }

    /**
     * Routes RETRY_MSG back to requestSsid on the held fetcher. It logs and drops a null holder or
     * message and ignores any other message code.
     */
    public static final class SsidHandler extends StaticHandler<MainRouterSsidFetcher> {
        /**
         * 构造方法
         *
         * @param holder 实例
         */
        public SsidHandler(MainRouterSsidFetcher holder) {
            super(holder);
        }

        @Override
        public void handleMessage(MainRouterSsidFetcher holder, Message msg) {
            if (holder == null || msg == null) {
                LogUtil.w(TAG, "handleMessage got null");
                return;
            }
            switch (msg.what) {
                case RETRY_MSG:
                    holder.requestSsid();
                    break;
                default:
                    break;
            }
        }
    }
}
