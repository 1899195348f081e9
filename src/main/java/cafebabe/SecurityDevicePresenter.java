/*
 * Keeps the security skill screen's device list in step with plugin downloads, device status
 * callbacks and player events. Event bus callbacks and DeviceCallbackHandler look up a device's
 * index in surfaceItemBeans by device id and update that bean. They then ask the activity to
 * refresh that row under a key such as "videoStatus" or "pluginStatusDownloading". The list is
 * shared state set from outside with setSurfaceItemBeanList, and the update helpers iterate it
 * directly, so it must be set before events arrive. unsubscribeEvents undoes both registrations
 * made by subscribeEvents.
 */
package cafebabe;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.activity.SecuritySkillActivity;
import com.huawei.smarthome.homeskill.security.entity.SurfaceItemBean;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class SecurityDevicePresenter {
    public static final String TAG = SecurityDevicePresenter.class.getSimpleName();
    /**
     * Static, so handleSuccess calls from every presenter instance serialize on the same monitor.
     */
    public static final Object lock = new Object();
    public SecuritySkillActivity activity;
    public HashSet<String> productIds = new HashSet<>();
    public EventBus.EventBusCallback eventCallback = new EventBus.EventBusCallback() {
        @Override // com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus.EventBusCallback
        public void onEvent(EventBus.Event event) {
            if (event == null) {
                return;
            }
            // Actions are matched by exact string. "network_changed", which is also subscribed
            // below, reaches this callback only as "other event", and its work is done by
            // networkListener.
            if ("plugin_download_data_changed".equals(event.getAction())) {
                SecurityDevicePresenter.this.handlePluginDownloadProgress(event.getIntent());
            } else if ("plugin_download_installed_success".equals(event.getAction())) {
                SecurityDevicePresenter.this.handlePluginDownloadCompleted(event.getObject());
            } else if ("refreshPrivacyStatus".equals(event.getAction())) {
                SecurityDevicePresenter.this.handleRefreshPrivacyStatus(event.getObject());
            } else if ("pausePrePagePlayer".equals(event.getAction())) {
                SecurityDevicePresenter.this.handlePausePagePlayer(event.getObject());
            } else if ("refreshCurrentPagePlayer".equals(event.getAction())) {
                SecurityDevicePresenter.this.handleRefreshPagePlayer(event.getObject());
            } else {
                AppLogger.debug(true, SecurityDevicePresenter.TAG, "other event");
            }
        }
    };
    /**
     * Delegates to onNetworkChanged, which reacts only to "network_changed" by calling
     * restartPlayingPlayer.
     */
    public EventBus3.ArkEventListener networkListener = message -> onNetworkChanged(message);
    public List<SurfaceItemBean> surfaceItemBeans;

    public SecurityDevicePresenter(SecuritySkillActivity securitySkillActivity) {
        this.activity = securitySkillActivity;
    }

    public HashSet<String> getProductIdSet() {
        return this.productIds;
    }

    /**
     * Each callback logs the code and forwards to the matching presenter method only when the ref
     * handed in is non-null.
     */
    public static class DeviceCallbackHandler extends WeakRefCallback<SecurityDevicePresenter> implements OperationCallback {
        public DeviceCallbackHandler(SecurityDevicePresenter ref) {
            super(ref);
        }

        @Override
        public void handleSuccess(SecurityDevicePresenter ref, int result, String args) {
            AppLogger.info(true, SecurityDevicePresenter.TAG, "receive onSuccess errorCode = ", Integer.valueOf(result));
            if (ref != null) {
                ref.handleSuccess(result, args);
            }
        }

        @Override
        public void handleStatus(SecurityDevicePresenter ref, int result, String args) {
            AppLogger.info(true, SecurityDevicePresenter.TAG, "receive onStatus errorCode = ", Integer.valueOf(result));
            if (ref != null) {
                ref.handleSecurityStatusUpdate(result, args);
            }
        }

        @Override
        public void handleFailure(SecurityDevicePresenter ref, int result, String args) {
            AppLogger.info(true, SecurityDevicePresenter.TAG, "receive onFailure errorCode = ", Integer.valueOf(result));
            if (ref != null) {
                ref.handleFailure(result, args);
            }
        }
    }

    /**
     * Returns the index of the first bean whose device id equals deviceId, or -1 when the list is
     * empty or has no match. Null beans are skipped but still counted, so for [A, null, B] a
     * search for B returns 2, which matches the list index.
     */
    public int getDevicePosition(String deviceId) {
        if (StringUtil.isEmptyList(this.surfaceItemBeans)) {
            return -1;
        }
        boolean isFound = false;
        int i = -1;
        Iterator<SurfaceItemBean> it = this.surfaceItemBeans.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            SurfaceItemBean itemBean = it.next();
            i++;
            if (itemBean != null && TextUtils.equals(itemBean.getDeviceId(), deviceId)) {
                AppLogger.info(true, TAG, "getDevicePosition device position = ", Integer.valueOf(i));
                isFound = true;
                break;
            }
        }
        if (isFound) {
            return i;
        }
        return -1;
    }

    /**
     * Shows the cellular data hint at most once, when at least one bean reports that it is
     * playing; a null or empty list does nothing.
     */
    public final void restartPlayingPlayer() {
        List<SurfaceItemBean> list = this.surfaceItemBeans;
        if (list != null && !list.isEmpty()) {
            Iterator<SurfaceItemBean> it = this.surfaceItemBeans.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                SurfaceItemBean item = it.next();
                if (item != null && item.isPlaying()) {
                    SwitchPropertyHelper.showCellularDataHint(this.activity);
                    break;
                }
            }
        }
    }

    public final void handlePausePagePlayer(Object object) {
        AppLogger.info(true, TAG, "handlePausePagePlayer in");
        // Payloads that are not Integer are ignored, and the integer is handed to the activity
        // unchanged.
        if (object instanceof Integer) {
            this.activity.pausePlayers(((Integer) object).intValue());
        }
    }

    public final void handleRefreshPagePlayer(Object object) {
        AppLogger.info(true, TAG, "handleRefreshPagePlayer in");
        if (object instanceof Integer) {
            this.activity.refreshPage(((Integer) object).intValue());
        }
    }

    public final void onNetworkChanged(EventBus3.EventMessage message) {
        if ("network_changed".equals(message.getAction())) {
            restartPlayingPlayer();
        }
    }

    public void setSurfaceItemBeanList(List<SurfaceItemBean> list) {
        this.surfaceItemBeans = list;
    }

    /**
     * Download and network actions are registered with value 2 and player and privacy actions with
     * value 0. Both go to the same eventCallback, so one unsubscribe call removes all of them.
     */
    public void subscribeEvents() {
        EventBus.subscribe(this.eventCallback, 2, "plugin_download_data_changed", "plugin_download_installed_success", "network_changed");
        EventBus.subscribe(this.eventCallback, 0, "refreshPrivacyStatus", "pausePrePagePlayer", "refreshCurrentPagePlayer");
        EventBus3.register(this.networkListener, 2, "network_changed");
    }

    public void unsubscribeEvents() {
        EventBus.unsubscribe(this.eventCallback);
        EventBus3.unregister(this.networkListener);
    }

    /**
     * deviceId is a JSON string whose "deviceId" field names the device. The status is written and
     * the row refreshed only when that device is in the list.
     */
    public void handleFailure(int errcode, String deviceId) {
        String parsedDeviceId = PluginSecurityUtils.getJsonValue(deviceId, "deviceId");
        int position = getDevicePosition(parsedDeviceId);
        if (position != -1) {
            AppLogger.info(true, TAG, "onFailure with errcode = ", Integer.valueOf(errcode), ", position = ", Integer.valueOf(position));
            updateDeviceStatus(errcode, parsedDeviceId);
            this.activity.refreshItem(position, "videoStatus", null);
        }
    }

    public void handleSecurityStatusUpdate(int status, String deviceId) {
        String securityDeviceId = PluginSecurityUtils.getJsonValue(deviceId, "deviceId");
        AppLogger.info(true, TAG, "onSecurityStatusUpdate with status = ", Integer.valueOf(status));
        // Unlike handleFailure, the status is written before the position is looked up. A device
        // missing from the list is left unchanged by updateDeviceStatus, and only the refresh is
        // skipped.
        updateDeviceStatus(status, securityDeviceId);
        int position = getDevicePosition(securityDeviceId);
        if (position != -1) {
            this.activity.refreshItem(position, "videoStatus", null);
        }
    }

    public void handleSuccess(int errcode, String deviceId) {
        String parsedDeviceId = PluginSecurityUtils.getJsonValue(deviceId, "deviceId");
        int position = getDevicePosition(parsedDeviceId);
        if (position != -1) {
            AppLogger.info(true, TAG, "onSuccess with errcode = ", Integer.valueOf(errcode), ", position = ", Integer.valueOf(position));
            synchronized (lock) {
                // Only code 102 changes the bean and refreshes the row; every other success code
                // is just logged.
                if (errcode != 102) {
                    AppLogger.warn(true, TAG, "other success");
                } else {
                    updateDeviceStatus(errcode, parsedDeviceId);
                    this.activity.refreshItem(position, "videoStatus", null);
                }
            }
        }
    }

    /**
     * The device id arrives as an intent extra read through SafeIntent, and the local status text
     * comes from the plugin DB config for that id.
     */
    public final void handlePluginDownloadProgress(Intent intent) {
        SafeIntent safeIntent = new SafeIntent(intent);
        String deviceId = safeIntent.getStringExtra("device_id_key");
        int position = getDevicePosition(deviceId);
        if (position != -1 && position < this.surfaceItemBeans.size()) {
            // Rows already marked complete ignore further progress, so a late progress event
            // cannot overwrite the completed state.
            if (!this.surfaceItemBeans.get(position).isPluginDownloadCompleted()) {
                updatePluginDownloadStatus(PluginManager2.getPluginDbConfig().getDownloadLocalStatus(deviceId),
                        (int) (safeIntent.getFloatExtra("plugin_download_progress", 0.0f) * 100.0f), deviceId);
                this.activity.refreshItem(position, "pluginStatusDownloading", null);
            }
        }
    }

    public final void handlePluginDownloadCompleted(Object object) {
        if (object != null && (object instanceof String)) {
            String deviceId = (String) object;
            int position = getDevicePosition(deviceId);
            if (position != -1 && position < this.surfaceItemBeans.size()) {
                SurfaceItemBean itemBean = this.surfaceItemBeans.get(position);
                // The completed flag makes this block run once per bean, and it also stops
                // handlePluginDownloadProgress from changing the row afterwards.
                if (!itemBean.isPluginDownloadCompleted()) {
                    itemBean.setPluginDownloadCompleted(true);
                    updatePluginDownloadStatus(this.activity.getString(R.string.security_replugin_download_success), 100, deviceId);
                    this.activity.refreshItem(position, "pluginStatusCompleted", null);
                    // The privacy status is reset to -400 and the video row refreshed with that
                    // value before checkPrivacyStatus starts playback.
                    itemBean.setPrivacyStatus(-400);
                    this.activity.refreshItem(position, "videoStatus", null);
                    checkPrivacyStatus(itemBean, position);
                }
            }
        }
    }

    public final void handleRefreshPrivacyStatus(Object object) {
        AppLogger.info(true, TAG, "refreshPrivacyStatus in");
        if (object instanceof String) {
            int position = getDevicePosition((String) object);
            if (position != -1) {
                this.activity.refreshItem(position, "privacyStatus", null);
            }
        }
    }

    /**
     * Changes only the first bean with a matching id and does nothing if none matches.
     * surfaceItemBeans must be non-null, since the loop iterates it directly.
     */
    public final void updatePluginDownloadStatus(String localStatus, int progress, String deviceId) {
        for (SurfaceItemBean itemBean : this.surfaceItemBeans) {
            if (itemBean != null && TextUtils.equals(itemBean.getDeviceId(), deviceId)) {
                itemBean.setPluginDownloadLocalStatus(localStatus);
                itemBean.setPluginDownloadProgress(progress);
                return;
            }
        }
    }

    /**
     * Follows the same first-match rule as updatePluginDownloadStatus, but sets the bean's status
     * field.
     */
    public final void updateDeviceStatus(int status, String deviceId) {
        for (SurfaceItemBean itemBean : this.surfaceItemBeans) {
            if (itemBean != null && TextUtils.equals(itemBean.getDeviceId(), deviceId)) {
                AppLogger.info(true, TAG, "getDevicePosition device status = ", Integer.valueOf(status));
                itemBean.setStatus(status);
                return;
            }
        }
    }

    public final void checkPrivacyStatus(SurfaceItemBean itemBean, final int position) {
        LivePlayerManager instance = LivePlayerManager.getInstance();
        int currentPageNo = this.activity.getCurrentPageNo();
        EnvironmentViewCallback callback = new EnvironmentViewCallback() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object data) {
                // Result -10000 refreshes the video status row; any other code refreshes the
                // privacy status row.
                if (errorCode == -10000) {
                    SecurityDevicePresenter.this.activity.refreshItem(position, "videoStatus", null);
                } else {
                    SecurityDevicePresenter.this.activity.refreshItem(position, "privacyStatus", null);
                }
            }
        };
        // Playback runs for the activity's current page with the flag set to true. The callback
        // refreshes the row at the captured position, not at a fresh lookup.
        instance.startPlay(currentPageNo, itemBean, true, callback);
    }
}
