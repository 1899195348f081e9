package cafebabe;

import android.content.Context;

/**
 * 应用信息接口提供类
 */
public interface AppInfoProvider {
    /**
     * 获取云类型
     *
     * @return 返回当前环境云类型
     */
    String getCloudType();

    /**
     * 获取Context
     *
     * @return 返回AppContext
     */
    Context getAppContext();

    /**
     * 是否就绪
     *
     * @return true 就绪,false 未就绪
     */
    boolean isReady();

    /**
     * 获取homeId
     *
     * @return 获取当前家庭id
     */
    String getHomeId();

    /**
     * 是否允许结束进程
     *
     * @return true 允许
     */
    boolean isKillProcessEnabled();
}
