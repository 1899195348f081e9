/*
 * Forwards the body of a CoAP speke reply to a StringCallback. Replies that are not a
 * CoapSpekeEntityModel are logged and dropped. When the callback is null, the reply is dropped
 * without logging.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSpekeEntityModel;

/**
 * 发送coap数据返回结果处理类
 */
public class SpekeResponseHandler implements BaseResponseListener {
    /**
     * Only referenced here for SpekeCoapHandler's log tag and is not read by any instance method.
     */
    public final SpekeCoapHandler requestOwner;
    public final StringCallback responseListener;

    public SpekeResponseHandler(SpekeCoapHandler handler, StringCallback listener) {
        requestOwner = handler;
        responseListener = listener;
    }

    @Override
    public void onEntityReceived(BaseEntityModel baseEntityModel) {
        // instanceof is false for null, so a null reply is also logged as invalid.
        if (!(baseEntityModel instanceof CoapSpekeEntityModel)) {
            Log.warn(true, SpekeCoapHandler.getTag(), "toPeerData response is invalid.");
            return;
        }
        if (responseListener == null) {
            return;
        }
        responseListener.onValue(((CoapSpekeEntityModel) baseEntityModel).getResponseBody());
    }
}
