/*
 * Passes a changed home domain to the service status callback registered with AiLifeCoreManager.
 * handlerEvent acts only on a pair whose key is "domain_Changed" and whose value is a non-empty
 * String, and then calls onResult with code 2, the tag "HomeManager" and that string. Null pairs,
 * other keys, non-string values and empty strings are logged and dropped; the stored HomeManager
 * is never read.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.openapi.AiLifeCoreManager;

/**
 * 家庭中心域名更改监听类
 */
public class HomeDomainChangeHandler extends DeviceStatusListener2 {
    public final HomeManager homeManager;

    /**
     * 构造函数
     *
     * @param homeManager 家庭管理类实例
     * @param type 事件类型
     */
    public HomeDomainChangeHandler(HomeManager homeManager, int type) {
        super(type);
        this.homeManager = homeManager;
    }

    /**
     * 家庭中心域名修改事件处理
     *
     * @param keyValuePair 响应参数
     */
    @Override
    public void handlerEvent(final KeyValuePair keyValuePair) {
        if (keyValuePair == null) {
            Log.warn(true, "HomeManager", "homeManager get domainChangedEvent is null.");
            return;
        }
        String action = keyValuePair.getKey();
        Object object = keyValuePair.getValue();
        Log.info(true, "HomeManager", "homeManager", ",action: ", action);
        // A null key fails TextUtils.equals and takes the unknown-event branch; so does a matching
        // key whose value is not a String.
        if (TextUtils.equals("domain_Changed", action) && object instanceof String) {
            String appRouterSelectEntity = (String) object;
            if (TextUtils.isEmpty(appRouterSelectEntity)) {
                Log.warn(true, "HomeManager", "handleDomainChangedEvent appRouterSelectEntity is null");
                return;
            }
            Log.info(true, "HomeManager", "notify service.");
            final BaseCallback<Object> serviceStatusCallback =
                AiLifeCoreManager.getInstance().getServiceStatusCallback();
            // With no callback registered, the change is logged but nobody is notified.
            if (serviceStatusCallback != null) {
                serviceStatusCallback.onResult(2, "HomeManager", appRouterSelectEntity);
            }
        } else {
            Log.warn(true, "HomeManager", "unKnow event", ",action: ", action);
        }
    }
}
