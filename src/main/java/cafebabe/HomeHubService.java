/*
 * Keeps a single shared connection to the bound home hub service and hands out client-side
 * managers built from its binder pool. init stores the listener and binds with an explicit intent.
 * When the connection arrives, onServiceConnected turns each binder from the pool into a manager,
 * marks the service connected and notifies the listener. A disconnect or a dead binding drops the
 * listener and clears every manager, so the getters throw CentralException until a later
 * connection rebuilds them. init must run before any getter or unbind.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.huawei.smarthome.homehub.IDeviceManager;
import com.huawei.smarthome.homehub.ISceneManager;
import com.huawei.smarthome.homehub.ISubsystemManager;
import com.huawei.smarthome.homehub.kit.entity.BinderCode;
import com.huawei.smarthome.homehub.kit.entity.CentralException;

/**
 * Home hub service.
 * <p>
 * Manage service connect and get service manager.
 *
 */
public class HomeHubService {
    private static final String TAG = "HomeHubService";

    /**
     * Each manager field is null until onServiceConnected creates it. It stays null if its
     * creation fails and is reset to null on a disconnect or dead binding; checkManager relies on
     * this.
     */
    private HomeHubDeviceManager deviceManager;

    private HomeManagerProxy homeManager;

    private RoomManagerProxy roomManager;

    private HubManagerProxy hubManager;

    private PushClient pushManager;

    private HomeHubHolder sceneManager;

    private SubsystemManager subsystemManager;

    /**
     * Set only on the binding path of init; unbind throws CentralException while it is null.
     */
    private Context context;

    /**
     * Receives connect and disconnect callbacks and is cleared after a disconnect, so a later
     * connection notifies nobody unless init supplies a listener again.
     */
    private ServiceConnectionListener serviceListener;

    /**
     * volatile because it is written in the connection callbacks and unbind, and read in init,
     * which may run on another thread. It becomes true once every manager creation step has run,
     * even if some of them failed.
     */
    private volatile boolean connected = false;

    /**
     * Private so the only instance is the one created by HOLDER.
     */
    private HomeHubService() {
    }

    /**
     * Get home hub service instance.
     *
     * @return HomeHubService instance
     */
    public static HomeHubService getInstance() {
        return HOLDER.INSTANCE;
    }

    /**
     * 获取home hub device manager实例
     *
     * @return home hub manager
     * @throws CentralException 连接过程中出现异常
     */
    public HomeHubDeviceManager getDeviceManager() throws CentralException {
        // Throws CentralException when the manager is null: before the first connection, after its
        // creation failed, or after a disconnect. The same holds for every getter below.
        checkManager(deviceManager);
        return deviceManager;
    }

    /**
     * 获取home hub 家庭管理器
     *
     * @return home hub manager
     * @throws CentralException 连接过程中出现异常
     */
    public HomeManagerProxy getHomeManager() throws CentralException {
        checkManager(homeManager);
        return homeManager;
    }

    /**
     * 获取hub manager
     *
     * @return home hub manager
     * @throws CentralException 连接过程中出现异常
     */
    public HubManagerProxy getHubManager() throws CentralException {
        checkManager(hubManager);
        return hubManager;
    }

    /**
     * 获取push manager实例
     *
     * @return push manager
     * @throws CentralException 连接过程中出现异常
     */
    public PushClient getPushManager() throws CentralException {
        checkManager(pushManager);
        return pushManager;
    }

    /**
     * 获取房间管理manager
     *
     * @return room manager
     * @throws CentralException 连接过程中出现异常
     */
    public RoomManagerProxy getRoomManager() throws CentralException {
        checkManager(roomManager);
        return roomManager;
    }

    /**
     * 获取场景管理manager
     *
     * @return scene manager
     * @throws CentralException 连接过程中出现异常
     */
    public HomeHubHolder getSceneManager() throws CentralException {
        checkManager(sceneManager);
        return sceneManager;
    }

    /**
     * 获取子系统管理器
     *
     * @return subsystem manager
     * @throws CentralException 连接过程中出现异常
     */
    public SubsystemManager getSubsystemManager() throws CentralException {
        checkManager(subsystemManager);
        return subsystemManager;
    }

    /**
     * service connection
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        // Builds the managers from the binder pool in turn. Each create method catches its own
        // failures, so a failing binder leaves only that manager null while the others and the
        // connected flag are still set.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            HomeHubLogger.info(TAG, "onServiceConnected");
            try {
                IBinderPool binderPool = IBinderPool.Stub.asInterface(service);
                createPushManager(binderPool);
                createHomeAndRoomManagers(binderPool);
                createDeviceManager(binderPool);
                createSceneManager(binderPool);
                createHubManager(binderPool);
                createSubsystemManager(binderPool);
                connected = true;
                if (serviceListener != null) {
                    serviceListener.onServiceConnected();
                }
            } catch (IllegalArgumentException | IllegalStateException e) {
                HomeHubLogger.error(TAG, e.getMessage());
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            HomeHubLogger.info(TAG, "onServiceDisconnected");
            // The listener is notified once and then dropped before the managers are cleared.
            connected = false;
            if (serviceListener != null) {
                serviceListener.onServiceDisconnected();
                serviceListener = null;
            }
            homeManager = null;
            roomManager = null;
            deviceManager = null;
            pushManager = null;
            sceneManager = null;
            hubManager = null;
            subsystemManager = null;
        }

        @Override
        public void onBindingDied(ComponentName name) {
            // Unlike onServiceDisconnected, this does not reset connected itself; unbind below
            // does, and an unbind failure is only logged.
            HomeHubLogger.info(TAG, "binder service onBindingDied " + name);
            if (serviceListener != null) {
                serviceListener.onServiceDisconnected();
                serviceListener = null;
            }
            homeManager = null;
            roomManager = null;
            deviceManager = null;
            pushManager = null;
            sceneManager = null;
            hubManager = null;
            subsystemManager = null;
            try {
                unbind();
            } catch (CentralException e) {
                HomeHubLogger.error(TAG, "unbind service failed");
            }
        }
    };

    /**
     * 绑定HomeHubService
     *
     * @throws CentralException 绑定服务异常
     */
    private void bindHomeHubService() throws CentralException {
        try {
            Intent intent = new Intent();
            // 显式intent启动服务，详细意图
            intent.setComponent(new ComponentName("com.huawei.smarthome.homehub", "com.huawei.smarthome.homehub.service.HomeHubService"));
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            HomeHubLogger.error(TAG, e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    private void checkManager(Object manager) throws CentralException {
        if (manager == null) {
            HomeHubLogger.error(TAG, "Manager is invalid.");
            throw new CentralException("Manager is invalid.");
        }
    }

    /**
     * init home hub.
     *
     * @param context         application context
     * @param serviceListener service connect listener
     * @throws CentralException init service failed
     */
    public void init(@NonNull Context context, @NonNull ServiceConnectionListener serviceListener) throws CentralException {
        HomeHubLogger.debug(TAG, "Init home hub service.");
        if (context == null || serviceListener == null) {
            HomeHubLogger.error(TAG, "Invalid input param.");
            throw new CentralException("Invalid input param.");
        }
        // The listener is replaced even when already connected, so the newest caller receives
        // later callbacks. In that case it is notified at once, no new bind happens, and the
        // stored context is kept.
        this.serviceListener = serviceListener;
        if (connected) {
            this.serviceListener.onServiceConnected();
            HomeHubLogger.info(TAG, "Already init.");
            return;
        }
        this.context = context;
        bindHomeHubService();
    }

    /**
     * 创建deviceManager
     *
     * @param binderPool 服务获取get binder接口
     */
    private void createDeviceManager(IBinderPool binderPool) {
        try {
            deviceManager = new HomeHubDeviceManager(IDeviceManager.Stub.asInterface(binderPool.getBinder(BinderCode.DEVICE_MANAGER.getValue())));
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error(TAG, e.getMessage());
        }
    }

    /**
     * 创建家庭管理和房间管理
     *
     * @param binderPool 服务获取get binder接口
     */
    private void createHomeAndRoomManagers(IBinderPool binderPool) {
        try {
            // Home and room managers share one try block: if fetching the home binder fails, the
            // room manager is not created either, while a failure on the room binder leaves the
            // home manager set.
            homeManager = new HomeManagerProxy(HomeManager5.HomeManagerStub.asInterface(binderPool.getBinder(BinderCode.HOME_MANAGER.getValue())));
            roomManager = new RoomManagerProxy(IRoomManager.Stub.asInterface(binderPool.getBinder(BinderCode.ROOM_MANAGER.getValue())));
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error(TAG, e.getMessage());
        }
    }

    private void createHubManager(IBinderPool binderPool) {
        try {
            hubManager = new HubManagerProxy(HubManager.Stub.asInterface(binderPool.getBinder(BinderCode.HUB_MANAGER.getValue())));
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error(TAG, e.getMessage());
        }
    }

    /**
     * 创建push manager
     *
     * @param binderPool 服务获取get binder接口
     */
    private void createPushManager(IBinderPool binderPool) {
        try {
            pushManager = new PushClient(IPushManager.PushManagerStub.asInterface(binderPool.getBinder(BinderCode.PUSH_MANAGER.getValue())));
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error(TAG, e.getMessage());
        }
    }

    /**
     * 创建scene management manager
     *
     * @param binderPool 服务获取get binder接口
     */
    private void createSceneManager(IBinderPool binderPool) {
        try {
            sceneManager = new HomeHubHolder(ISceneManager.SceneManagerStub.asInterface(binderPool.getBinder(BinderCode.SCENE_MANAGER.getValue())));
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error(TAG, e.getMessage());
        }
    }

    /**
     * 创建子系统管理器
     *
     * @param binderPool 服务获取get binder接口
     */
    private void createSubsystemManager(IBinderPool binderPool) {
        try {
            subsystemManager = new SubsystemManager(
                    ISubsystemManager.SubsystemManagerStub.asInterface(binderPool.getBinder(BinderCode.SUBSYSTEM_MANAGER.getValue())));
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error(TAG, e.getMessage());
        }
    }

    /**
     * 解绑服务
     *
     * @throws CentralException 服务未初始化或解绑失败
     */
    public void unbind() throws CentralException {
        // Needs the context stored by init's bind path. connected is cleared before unbinding, so
        // it is false even when unbindService throws, for example for a connection that is not
        // bound.
        if (context == null) {
            HomeHubLogger.error(TAG, "Invalid context, home hub service not init.");
            throw new CentralException("Invalid context, home hub service not init.");
        }
        connected = false;
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException e) {
            HomeHubLogger.error(TAG, "unbind service failed " + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    /**
     * Holder idiom: INSTANCE is created when HOLDER is first initialised, on the first getInstance
     * call, and class initialisation runs only once.
     */
    private static class HOLDER {
        private static final HomeHubService INSTANCE = new HomeHubService();
    }

}
