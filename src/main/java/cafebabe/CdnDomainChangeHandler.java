/*
 * Refreshes device configuration when a CDN domain change event arrives, without blocking the
 * thread that delivers the event. handlerEvent queues updateDeviceConfig on the shared thread
 * pool; that method logs the change and then asks DeviceConfigApi to update.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceConfigApi;

/**
 * cdn域名变更监听器
 */
public class CdnDomainChangeHandler extends DeviceStatusListener2 {
    public final HomeManager homeManager;

    /**
     * 构造函数
     *
     * @param homeManager 家庭管理类实例
     * @param type 事件类型
     */
    public CdnDomainChangeHandler(HomeManager homeManager, int type) {
        super(type);

        this.homeManager = homeManager;
    }

    /**
     * 中心域名修改事件处理
     *
     * @param keyValuePair 响应参数
     */
    @Override
    public void handlerEvent(final KeyValuePair keyValuePair) {
        // The key-value pair is never read, so every event delivered here triggers the same
        // update, even a null one.
        ThreadPoolUtil.execute(() -> updateDeviceConfig());
    }

    /**
     * 更新设备配置
     */
    public static void updateDeviceConfig() {
        Log.info(true, "HomeManager", "cdn domain change, update config");
        DeviceConfigApi.updateConfig();
    }
}
