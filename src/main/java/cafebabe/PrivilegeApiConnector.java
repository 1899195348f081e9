/*
 * Binds to a privileged service in another app and exposes its PrivilegeApiInterface through a
 * process-wide singleton. init resolves the target package, checks it with SignatureUtils,
 * replaces any previous ServiceConnection and tries up to three blocking binds. The connection
 * callbacks and the death recipient set or clear the shared api field, which getApi returns, or
 * rejects with RemoteException when it is null.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 统一管理与检测修复应用的连接，通过stub与检测修复app交互
 *
 */
public class PrivilegeApiConnector {
    private static final String TAG = "PrivilegeApiConnector";

    private static final String DEFAULT_PACKAGE = "com.huawei.hwdetectrepair";

    // ms 连接service超时时间
    private static final int SERVICE_BIND_TIMEOUT = 2000;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile PrivilegeApiConnector instance = null;

    public String packageName;

    public PrivilegeApiInterface api;

    public CountDownLatch connectLatch;

    public ServiceConnection connection;

    /**
     * Unlinks itself and clears api when the remote process dies, so getApi throws until init
     * connects again.
     */
    public final IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            Log.i(TAG, "binderDied: service binder died!");
            if (api != null) {
                api.asBinder().unlinkToDeath(deathRecipient, 0);
            }
            api = null;
        }
    };

    public static PrivilegeApiConnector getInstance() {
        if (instance == null) {
            synchronized (PrivilegeApiConnector.class) {
                if (instance == null) {
                    instance = new PrivilegeApiConnector();
                }
            }
        }
        return instance;
    }

    /**
     * 获取检测修复的PrivilegeApI
     *
     * @return PrivilegeApi
     * @throws RemoteException 远程服务异常
     */
    public PrivilegeApiInterface getApi() throws RemoteException {
        if (api == null) {
            Log.e(TAG, "PrivilegeApi is null, you need to init it before using");
            throw new RemoteException();
        }

        return api;
    }

    /**
     * 初始化避免重复调用
     *
     * @param context 上下文数据
     */
    public synchronized void init(Context context) {
        // Returns early while a connection is live, so repeated init calls do not bind again;
        // synchronized keeps two callers from binding at the same time.
        if (api != null) {
            Log.i(TAG, "initPrivilegeApi: mApiInterface is connected.");
            return;
        }

        if (context == null) {
            Log.e(TAG, "context is null");
            return;
        }
        packageName = getPrivilegeAppPackage(context);
        if (!SignatureUtils.isAuthorized(context, packageName)) {
            Log.e(TAG, "service of privilege api is unauthorized");
            return;
        }

        // The old connection is unbound before a new one replaces it. An IllegalArgumentException
        // means it was never registered and is ignored.
        if (connection != null) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "previous connection is not registered");
            }
        }

        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                api = PrivilegeApiInterface.Stub.asInterface(service);
                try {
                    api.asBinder().linkToDeath(deathRecipient, 0);
                } catch (RemoteException e) {
                    Log.e(TAG, "onServiceConnected: service link to death error.");
                }
                // Releases the wait in bindPrivilegeService. A callback that arrives after that
                // wait timed out still sets api.
                if (connectLatch != null) {
                    connectLatch.countDown();
                }
                Log.i(TAG, "privilege api connected");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                api = null;
                Log.w(TAG, "privilege api disconnected");
            }
        };

        // Each pass binds only while api is still null, so at most three attempts run. Each
        // attempt can block the calling thread for up to 2000 ms, about 6 seconds in all.
        for (int i = 1; i <= 3; i++) {
            if (api == null) {
                Log.i(TAG, "connecting to service: " + packageName + ", times: " + i);
                bindPrivilegeService(context);
            }
        }
    }

    public final void bindPrivilegeService(Context context) {
        // A fresh latch is made for each attempt because a CountDownLatch cannot be reset. Bind
        // failures and interruptions are only logged and leave api null.
        connectLatch = new CountDownLatch(1);
        try {
            Intent intent = new Intent();
            intent.setPackage(packageName);
            intent.setAction("com.huawei.hwdetectrepair.PRIVILEGE_API");
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
            boolean isTimeout = !connectLatch.await(SERVICE_BIND_TIMEOUT, TimeUnit.MILLISECONDS);
            Log.i(TAG, "service bind is time out: " + isTimeout);
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "service not found");
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "service unregistered");
        } catch (SecurityException e) {
            Log.e(TAG, "has no permission bind to service");
        } catch (InterruptedException e) {
            Log.e(TAG, "await has been interrupted");
        }
    }

    public final String getPrivilegeAppPackage(Context context) {
        String packageName = DEFAULT_PACKAGE;
        try {
            ApplicationInfo appInfo =
                context
                    .getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null && appInfo.metaData != null) {
                // This app's own "privilege_app_package" meta-data entry overrides the default
                // package; a missing entry or a failed lookup keeps the default.
                packageName = appInfo.metaData.getString("privilege_app_package", DEFAULT_PACKAGE);
            }
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            Log.w(TAG, "get app info fail");
        }
        return packageName;
    }
}
