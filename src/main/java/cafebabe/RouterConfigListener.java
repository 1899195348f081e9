package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;

/**
 * 接收当前选中路由器了的通知：已选WiFi状态处理完成
 */
public interface RouterConfigListener {
    /**
     * 接收当前选中路由器了的通知：已选WiFi状态处理完成
     *
     * @param routerCfgModel routerCfgModel
     */
    void onRouterConfig(RouterCfgModel routerCfgModel);
}
