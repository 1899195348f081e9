package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * Post请求发送任务
 */
public class PostRequestTask implements Runnable {
    public final CoapRequestSender2 coapClientManager;

    // 基础的BasePostBuilder请求对象
    public final BaseBuilder postBuilder;

    public final EntityCallback2 callback;

    /**
     * 初始化
     *
     * @param cm 客户端管理对象
     * @param postBuilder 请求构造对象
     * @param t 回调对象
     */
    public PostRequestTask(CoapRequestSender2 cm, BaseBuilder postBuilder, EntityCallback2 t) {
        coapClientManager = cm;
        this.postBuilder = postBuilder;
        callback = t;
    }

    @Override
    public void run() {
        CoapResponseWrapper response;
        // The socket lock keeps client setup and the send together, so another task cannot swap
        // the default client between them; the post lock does the same against postOnClient.
        synchronized (CoapRequestSender2.DEFAULT_POST_LOCK) {
            synchronized (CoapRequestSender2.SOCKET_LOCK) {
                // 初始化客户端
                CoapRequestSender2.createDefaultClientOn(coapClientManager, postBuilder, 5683);
                // 执行同步调用post，发送请求，获取响应结果
                response = CoapRequestSender2.defaultClient.postIdentifyCode(postBuilder, 50);
            }
        }
        BaseEntityModel entityModel;
        if (response != null) {
            Log.debug(true, CoapRequestSender2.TAG, "post: getResponseText ",
                response.getPayloadText());
            // The callback runs outside the lock, so a slow handler does not hold up other
            // requests.
            entityModel = postBuilder.makeResponseEntity(response.getPayload());
        } else {
            Log.error(true, CoapRequestSender2.TAG, "post: response is null");
            entityModel = null;
        }
        // 返回调用
        callback.onEntityReceived(entityModel);
    }
}
