/*
 * Runs one MQTT connection attempt in the background and reports the outcome to a callback.
 * doInBackground stamps a static start time shared by every instance, refreshes the app router,
 * logs in to the message center only when the stored MQTT info is invalid or a login is needed,
 * then subscribes the held channel to the stored topic. onPostExecute expects that SyncResult and
 * passes it to onConnectResult, which clears the stamp before forwarding code, message and data.
 * Since the stamp is static, isRecentlyConnecting reports a start by any instance within the last
 * 10 s.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.database.MqttInfoManager;
import com.huawei.iotplatform.appcommon.devicemanager.entity.LoginResponseEntity;

import java.lang.ref.WeakReference;

public class ConnectMqttTask extends BaseTask {
    /**
     * 最后一个连接开始时的ms时间戳，10s内就认为正在连接。
     */
    public static volatile long lastConnectStartTime = 0;
    public BaseCallback<Object> callback;
    /**
     * Held weakly so the task does not keep the channel alive; if it has been collected by the
     * time doInBackground needs it, the attempt ends with -1 "inner error".
     */
    public WeakReference<MqttChannel> mqttClientRef;

    public ConnectMqttTask(MqttChannel client, BaseCallback<Object> callback) {
        mqttClientRef = new WeakReference<>(client);
        this.callback = callback;
    }

    /**
     * Storing 0 rather than leaving the old stamp makes isRecentlyConnecting false at once,
     * because now minus 0 is far above 10000.
     */
    public static void markConnectStart(boolean start) {
        lastConnectStartTime = start ? System.currentTimeMillis() : 0;
    }

    public static boolean isRecentlyConnecting() {
        // Example: started at 1000 ms and checked at 8000 gives 7000, so true; checked at 12000
        // gives 11000, so false.
        long duration = System.currentTimeMillis() - lastConnectStartTime;
        return duration < 10000;
    }

    public void onConnectResult(SyncResult<Object> result) {
        // Cleared before the callback runs, so code inside the callback already sees no connect in
        // progress; a null result or null callback still clears it but delivers nothing.
        setConnecting(false);

        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        // Stamped before the router refresh and login, so the whole slow path counts as
        // connecting.
        setConnecting(true);

        Log.info(true, "ConnectMqttTask", "start select cloud");

        //创建链接前刷新一次appRouter,确保appRouter是最新的
        boolean success = AppRouterManager.getInstance().startAppRouterRefresh();
        // A failed router refresh is only logged; the attempt still goes on.
        if (!success) {
            Log.warn(true, "ConnectMqttTask", "selectAppRouter fail");
        }

        // When neither check asks for a login, the topic saved by an earlier run is reused as is.
        if (!MqttInfoManager.getInstance().isValid()
                || LoginStateHelper.needLogin()) {
            Log.info(true, "ConnectMqttTask", "start login cloud");

            // 获取Mqtt连接信息
            SyncResult<String> result = CloudApiClient.loginMessageCenter(HomeVisionHelper2.buildLoginRequest());
            if (!result.isSuccess()) {
                Log.warn(true, "ConnectMqttTask", "start login cloud fail, ",
                        result.getCode(), " | ", result.getMsg());
                // The login failure's code and message are passed on unchanged, with no data.
                return new SyncResult<>(result.getCode(), result.getMsg());
            }
            // Called before the response is parsed, so it runs even if the parse or the topic
            // check below then fails.
            HomeVisionHelper2.onLoginSuccess();

            LoginResponseEntity loginResponseEntity = JsonUtil.parseObject(result.getData(),
                    LoginResponseEntity.class);
            if (loginResponseEntity == null) {
                return new SyncResult<>(-1, "response data parse fail");
            }
            String subscribedTopic = loginResponseEntity.getMqttTopic();
            if (TextUtils.isEmpty(subscribedTopic)) {
                return new SyncResult<>(-1, "topic is null");
            }
            // Saved so the subscribe step below and later runs that skip login read the same
            // topic.
            MqttInfoManager.getInstance().setTopic(subscribedTopic);
        }

        Log.info(true, "ConnectMqttTask", "start connect mqtt");
        MqttChannel client = mqttClientRef.get();
        if (client == null) {
            return new SyncResult<>(-1, "inner error");
        }
        boolean connected = client.subscribeTopic(MqttInfoManager.getInstance().getTopic());
        if (!connected) {
            Log.warn(true, "ConnectMqttTask", "complete mqtt initialization");
            return new SyncResult<>(-1, "connect mqtt fail");
        }
        // Code 0 means the subscription was started; the message tells the caller to wait.
        return new SyncResult<>(0, "start connect mqtt, wait");
    }

    /**
     * Changes the static stamp, so it affects what every caller of isRecentlyConnecting sees.
     */
    public final void setConnecting(boolean flag) {
        markConnectStart(flag);
    }

    @Override
    public void onPostExecute(Object o) {
        // Unchecked cast: a non-SyncResult argument throws ClassCastException, while null passes
        // and is ignored by onConnectResult.
        onConnectResult((SyncResult<Object>) o);
    }
}
