/*
 * Callback through which a received device entity model is handed to its listener.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

public interface EntityCallback2 {
    /**
     * 设备实体接收回调
     *
     * @param deviceEntity 接收到的设备实体
     */
    void onEntityReceived(BaseEntityModel deviceEntity);
}
