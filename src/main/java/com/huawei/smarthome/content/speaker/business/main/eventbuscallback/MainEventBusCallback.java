/*
 * Receives event-bus events and routes each action to the device, notification or playback code.
 * Device and notification actions are handled in onEvent, and any other action falls through to
 * handleMusicAction, which handles the playback ones and ignores the rest. The public list holds
 * every action either switch handles. The class keeps no state, so each event is handled on its
 * own.
 */
package com.huawei.smarthome.content.speaker.business.main.eventbuscallback;

import android.text.TextUtils;

import cafebabe.EventBus;

import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.activedevice.ActiveDeviceModel;
import com.huawei.smarthome.content.speaker.business.libraryupdate.util.LibraryUpdateUtil;
import com.huawei.smarthome.content.speaker.business.notify.bean.IotNotifyConfigBean;
import com.huawei.smarthome.content.speaker.business.notify.dispatcher.NotifyDispatcherImpl;
import com.huawei.smarthome.content.speaker.business.notify.model.NotifyModel;
import com.huawei.smarthome.content.speaker.business.players.manager.PlayControlBottomManager;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MainEventBusCallback implements EventBus.Listener {
    /**
     * mainactivity感兴趣的消息集合
     */
    public static final List<String> MAIN_EVENT_MSG_TYPES = Collections.unmodifiableList(
            Arrays.asList("getThirdDeviceIdSuccess", "getActiveDeviceInfo",
                    "changeCurrentDevice", "05",
                    "app_state_on_background_changed", "UpdateOfflineDeviceEvent",
                    "deviceStatus", "playPageMusicChange", "addNextSongSuccess"));

    private static final String TAG = MainEventBusCallback.class.getSimpleName();

    @Override
    public void onEvent(EventBus.Event event) {
        // A null event or a blank action cannot be routed, so it is logged and dropped.
        if (event == null || TextUtils.isEmpty(event.getAction())) {
            Log.warn(true, TAG, "eventBus catch null action");
            return;
        }

        switch (event.getAction()) {
            case "getThirdDeviceIdSuccess":
                Log.info(TAG, "third device event");
                // A third-party device id starts a refresh of the active device information.
                ActiveDeviceModel.getActiveDeviceInfo();
                break;
            case "getActiveDeviceInfo":
                Log.info(TAG, "get active device info");
                // Fetches the notification config, then dispatches an update notice from the
                // locally held config, if one is present.
                NotifyModel.getNotifyConfig();
                notifyShowUpdateDialog();
                break;
            case "changeCurrentDevice":
                // Switching devices only fetches the notification config again, and no update
                // notice is dispatched.
                NotifyModel.getNotifyConfig();
                break;
            case "UpdateOfflineDeviceEvent":
                DeviceListSingleton.getInstance().handleDevicesData();
                break;
            case "deviceStatus":
                Object object = event.getObject();
                // The payload must be a Map. Any other type, or null, is logged and ignored.
                if (object instanceof Map) {
                    Map map = (Map) object;
                    DeviceListSingleton.getInstance().deviceStatusChange(map);
                } else {
                    Log.warn(TAG, "device status change object null");
                }
                break;
            default:
                // Every action not matched above is passed on here, including actions this class
                // does not handle.
                handleMusicAction(event);
                break;
        }
    }

    /**
     * 处理音乐相关事件
     *
     * @param event event事件
     */
    private void handleMusicAction(EventBus.Event event) {
        switch (event.getAction()) {
            case "05":
                Log.info(TAG, "05 is up");
                PlayControlBottomManager.handleEventData(event.getObject());
                break;
            case "app_state_on_background_changed":
                Object isBackground = event.getObject();
                Log.info(TAG, "app state is change", isBackground);
                // Playing info is fetched again only when the payload is Boolean false, meaning
                // the app is in the foreground; true or a non-Boolean payload does nothing.
                if (isBackground instanceof Boolean && !(boolean) isBackground) {
                    PlayControlBottomManager.getPlayingInfo();
                }
                break;
            case "playPageMusicChange":
                PlayControlBottomManager.handleMusicChange(event.getObject());
                break;
            case "addNextSongSuccess":
                // After a song is queued next, the playlist is fetched again with the false flag.
                PlayControlBottomManager.getPlaylist(false);
                break;
            // Actions that neither switch knows are dropped without logging.
            default:
                break;
        }
    }

    private void notifyShowUpdateDialog() {
        Log.info(TAG, "notifyShowUpdateDialog");
        IotNotifyConfigBean iotNotifyConfigBean = LibraryUpdateUtil.getIotNotifyConfigBean();
        // Without a stored config there is nothing to dispatch.
        if (iotNotifyConfigBean == null) {
            Log.info(TAG, "no notify config");
            return;
        }
        // The config's notice name and type pick the handler, and the config itself is passed
        // along as the payload.
        NotifyDispatcherImpl.getInstance(AarApp.getContext())
            .dispatcher(iotNotifyConfigBean.getNoticeName(), iotNotifyConfigBean.getNoticeType(), iotNotifyConfigBean);
    }
}
