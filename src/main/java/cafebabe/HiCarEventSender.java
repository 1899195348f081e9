/*
 * Sends events from the app to HiCar through one shared HiCarServiceClient. sendEvent checks the
 * context, the HiCar running state and the params, then tags the bundle and registers the listener
 * under a random id when a listener is given. It then calls ensureConnected, which creates the
 * client on first use and either sends at once or defers the send until the client connects.
 */
package cafebabe;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hicarsdk.exception.RemoteServiceNotRunning;

import java.util.UUID;

/**
 * HiCarEventSender，用于APP向HiCar通信的连接器
 *
 */
public class HiCarEventSender {
    /**
     * Shared by all callers: created lazily by ensureConnected and read back through
     * getHiCarService inside the connect callback.
     */
    public static volatile HiCarServiceClient hiCarService;
    
    /**
     * sendEvent
     *
     * @param context to hicar
     * @param event to hicar
     * @param params to hicar
     * @param hiCarListener to hicar
     * @throws RemoteServiceNotRunning HiCar 未运行
     */
    public static void sendEvent(Context context, int event, Bundle params, BundleListener hiCarListener)
        throws RemoteServiceNotRunning {
        // A null context returns silently, a stopped HiCar throws RemoteServiceNotRunning, and a
        // null params bundle is only logged.
        if (context == null) {
            return;
        }
        if (!HiCarStatusUtils.isHiCarRunning(context)) {
            LogUtil8.logWarn("EventMgr ", "hicar not running");
            throw new RemoteServiceNotRunning();
        }
        
        if (params == null) {
            LogUtil8.logWarn("EventMgr ", "params is null");
            return;
        }
        LogUtil8.logInfo("EventMgr ", "send event to hicar,event: " + event);
        if (hiCarListener != null) {
            // The same UUID goes into the bundle as serializedId and keys the listener in
            // EventCallbackRegistry, so a reply can be matched to it; without a listener, none of
            // these fields are added.
            String uuid = UUID.randomUUID().toString();
            params.putString("serializedId", uuid);
            String pkgName = AppInfoHolder.getInstance().getPackageName();
            // Falls back to the context's package name when AppInfoHolder has none.
            params.putString("pkgName", TextUtils.isEmpty(pkgName) ? context.getPackageName() : pkgName);
            params.putString("tag", AppInfoHolder.getInstance().getTag());
            EventCallbackRegistry.getInstance().register(uuid, hiCarListener);
        }
        ensureConnected(context, new ConnectCallback() {
            @Override
            public void onConnected() {
                getHiCarService().sendEvent(event, params);
            }
            
            @Override
            public void onDisconnected() {
            }
        });
    }
    
    /**
     * 建立连接
     */
    public static void ensureConnected(Context context, ConnectCallback connectCallback) {
        if (hiCarService == null) {
            hiCarService = HiCarServiceClient.getInstance(context);
        }
        // When not yet connected, the callback is queued with runWhenConnected instead of being
        // run at once.
        if (!hiCarService.isConnected()) {
            hiCarService.runWhenConnected(connectCallback);
        } else {
            connectCallback.onConnected();
        }
    }
    
    public static HiCarServiceClient getHiCarService() {
        return hiCarService;
    }
}
