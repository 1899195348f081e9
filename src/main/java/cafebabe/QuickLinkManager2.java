/*
 * Keeps one QuickLinkManager per user id in a process-wide singleton and routes connect, register,
 * command, stop and disconnect requests to it. Only connectQuickLink creates a manager.
 * startQuickLinkRegister and sendQuickCommand report -1 with onFailure when no manager exists,
 * stopQuickRegister only logs in that case, and disconnectQuickLink removes the entry before
 * disconnecting it.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;

import java.util.Collections;
import java.util.Map;

/**
 * 快速短距连接管理类
 *
 */
public class QuickLinkManager2 {
    public static final String TAG = QuickLinkManager2.class.getSimpleName();
    /**
     * Wrapped in Collections.synchronizedMap, which uses the wrapper itself as its lock. Single
     * calls are therefore atomic, but compound steps must synchronize on quickLinks.
     */
    public Map<String, QuickLinkManager> quickLinks = Collections
            .synchronizedMap(new BoundedLinkedMap(this));

    public QuickLinkManager2() {
    }

    public static QuickLinkManager2 getInstance() {
        return SingletonHolder.getInstance();
    }

    public void disconnectQuickLink(String userId) {
        // Removing the entry first means later calls for this user no longer find the manager,
        // even while disconnect is still in progress.
        QuickLinkManager quickLinkManager = removeQuickLink(userId);
        if (quickLinkManager == null) {
            Log.info(true, TAG, "disconnectQuickLink quickLink null");
            return;
        }

        Log.info(true, TAG, "disconnectQuickLink");
        quickLinkManager.disconnect();
    }

    public void sendQuickCommand(String userId, Bundle bundle, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "sendQuickCommond callback null");
            return;
        }

        QuickLinkManager quickLinkManager = getQuickLink(userId);
        if (quickLinkManager == null) {
            Log.warn(true, TAG, "sendQuickCommond quickLink null");
            callback.onResult(-1,
                    "onFailure", "");
            return;
        }

        // The bundle is passed on unchecked, and the manager answers through the callback.
        quickLinkManager.sendCommand(bundle, callback);
    }

    /**
     * Holder idiom: INSTANCE is created once, thread-safely, when the JVM first initializes this
     * nested class on the first getInstance call.
     */
    public static class SingletonHolder {
        public static final QuickLinkManager2 INSTANCE = new QuickLinkManager2();

        public static QuickLinkManager2 getInstance() {
            return INSTANCE;
        }
    }

    public final void putQuickLink(String userId, QuickLinkManager quickLinkManager) {
        // Empty user ids and null managers are ignored, so this method never stores such keys or
        // values.
        if (TextUtils.isEmpty(userId) || quickLinkManager == null) {
            return;
        }

        quickLinks.put(userId, quickLinkManager);
    }

    public void connectQuickLink(String userId, DeviceBindEntity bindEntity, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "connectQuickLink callback null");
            return;
        }

        if (TextUtils.isEmpty(userId) || bindEntity == null) {
            Log.warn(true, TAG, "connectQuickLink params invalid");
            callback.onResult(-1,
                    "onFailure", "");
            return;
        }

        Log.info(true, TAG, "connectQuickLink");

        QuickLinkManager quickLinkManager;
        // Lookup and insert run under the map's own lock. Two concurrent connects for one user
        // therefore share a single manager, instead of the second replacing the first.
        synchronized (quickLinks) {
            quickLinkManager = getQuickLink(userId);
            if (quickLinkManager == null) {
                quickLinkManager = new QuickLinkManager();
                putQuickLink(userId, quickLinkManager);
            }
        }

        // connect runs outside the lock. An existing manager is reused, so a repeated connect for
        // a user goes to the same instance.
        quickLinkManager.connect(bindEntity, callback);
    }

    public void stopQuickRegister(String userId) {
        QuickLinkManager quickLinkManager = getQuickLink(userId);
        if (quickLinkManager == null) {
            Log.warn(true, TAG, "stopQuickRegister quickLink null");
            return;
        }

        Log.info(true, TAG, "stopQuickRegister");
        quickLinkManager.stopRegister();
    }

    public void startQuickLinkRegister(String userId, DeviceBindEntity bindEntity, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "startQuickLinkRegister callback null");
            return;
        }

        if (TextUtils.isEmpty(userId) || bindEntity == null) {
            Log.warn(true, TAG, "startQuickLinkRegister params null");
            callback.onResult(-1,
                    "onFailure", "");
            return;
        }

        QuickLinkManager quickLinkManager = getQuickLink(userId);
        if (quickLinkManager == null) {
            Log.warn(true, TAG, "startQuickLinkRegister quickLink null");
            callback.onResult(-1,
                    "onFailure", "");
            return;
        }

        Log.info(true, TAG, "startQuickLinkRegister");
        // The cloud URLs, their keys and the country code from bindEntity are handed to
        // CommonUtils before startRegister is called.
        CommonUtils.setCloudPrimaryUrl(bindEntity.getDeviceCloudPrimaryUrl());
        CommonUtils.setCloudStandbyUrl(bindEntity.getDeviceCloudStandbyUrl());
        CommonUtils.setSendCountryCode(bindEntity.getCountryCode());
        CommonUtils.setDeviceCloudPrimaryUrlKey(bindEntity.getDeviceCloudPrimaryUrlKey());
        CommonUtils.setDeviceCloudStandbyUrlKey(bindEntity.getDeviceCloudStandbyUrlKey());
        quickLinkManager.startRegister(bindEntity, callback);
    }

    /**
     * An empty id gives null without touching the map, and callers treat null as having no
     * connection.
     */
    public final QuickLinkManager getQuickLink(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        return quickLinks.get(userId);
    }

    public final QuickLinkManager removeQuickLink(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        return quickLinks.remove(userId);
    }
}
