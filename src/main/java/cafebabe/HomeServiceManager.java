/*
 * Holds one shared HomeServiceManager, created under LOCK. Its constructor stores a
 * LoginStateReceiver in the static implementation field: a HilinkLoginManager wrapping the remote
 * service when CustCommUtil.E() is true, otherwise a DefaultPluginManager. Each lifecycle method
 * forwards to a single call on that receiver.
 */
package cafebabe;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.IRemoteService;

/**
 * HomeService管理类
 *
 */
public class HomeServiceManager {
    public static final Object LOCK = new Object();

    public static LoginStateReceiver implementation;

    public static volatile HomeServiceManager instance;

    /**
     * 单例模式
     *
     * @param homeService 插件接口
     */
    public HomeServiceManager(IRemoteService homeService) {
        if (CustCommUtil.E()) {
            // Each construction replaces the static implementation.
            implementation = new HilinkLoginManager(homeService);
        } else {
            implementation = new DefaultPluginManager();
        }
    }

    /**
     * 单例模式其他类获取实例方法
     *
     * @param homeService 插件接口
     * @return HomeServiceManager
     */
    public static HomeServiceManager getInstance(IRemoteService homeService) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new HomeServiceManager(homeService);
            }
            // Runs even when the instance already exists, so a later call can still supply the
            // remote service: the first non-null argument is stored once the receiver's static
            // homeService is still unset.
            if (implementation != null && LoginStateReceiver.homeService == null && homeService != null) {
                LoginStateReceiver.setHomeService(homeService);
            }
            return instance;
        }
    }

    public void start() {
        implementation.onLogout();
    }

    /**
     * 连接：按当前网络开始登录
     */
    public void connect() {
        implementation.onNetworkChanged();
    }

    public void pause() {
        implementation.onHiLinkLogin();
    }

    public void resume() {
        implementation.onReset();
    }
}
