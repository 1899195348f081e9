/*
 * Handles plugin jump requests from the scenario module by routing on the entity's sid and cid
 * pair: a room temperature report opens a room selection dialog, and function or event ids open a
 * device H5 page. Results go back through PluginJumpCallback, with 0 and a message for a user
 * outcome, or -1 and a reason when a check fails. On the H5 path, a one-shot EventBus4 listener is
 * registered before the activity starts, so the page's callback or cancel message reaches
 * onHiScenarioEvent. On the dialog path, the device's home id, the stored user id and the room
 * list are read from local databases and filtered before the names reach the dialog.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.activity.devices.DeviceH5CommonActivity;
import com.huawei.hiscenario.devices.bean.PluginJumpEntity;
import com.huawei.hiscenario.devices.interfaces.PluginJump;
import com.huawei.hiscenario.devices.interfaces.PluginJumpCallback;
import com.huawei.hms.ui.SafeBundle;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomSelectPluginJump implements PluginJump {

    public static final String TAG = "i99";

    @Override
    public void jumpToDevicePluginChosePage(PluginJumpEntity pluginJumpEntity, PluginJumpCallback pluginJumpCallback) {
        // With no callback there is nowhere to report, so the request is dropped after logging.
        if (pluginJumpCallback == null) {
            LogUtil4.info(true, TAG, "jumpToDevicePluginChosePage pluginJumpCallback is null");
            return;
        }

        if (pluginJumpEntity == null) {
            LogUtil4.info(true, TAG, "jumpToDevicePluginChosePage pluginJumpEntity is null");
            pluginJumpCallback.onResult(-1, "pluginJumpEntity is null", null);
            return;
        }

        String sid = pluginJumpEntity.getSid();
        String cid = pluginJumpEntity.getCid();
        if (TextUtils.isEmpty(sid) || TextUtils.isEmpty(cid)) {
            LogUtil4.info(true, TAG, "jumpToDevicePluginChosePage sid or cid is null");
            pluginJumpCallback.onResult(-1, "sid or cid is null", pluginJumpEntity);
            return;
        }

        // The key joins the two ids with a slash; sid "plugEvent" and cid "eventId" give
        // "plugEvent/eventId".
        String sidCidType = sid + "/" + cid;
        switch (sidCidType) {
            case "speakerIfttt/reportRoomTemp":
                showRoomDialog(pluginJumpEntity, pluginJumpCallback);
                break;
            case "plugFuncAct/funcId":
            case "plugEvent/eventId":
                startDeviceH5Page(pluginJumpEntity, pluginJumpCallback);
                break;

            // For any other pair the callback is never invoked.
            default:
                break;
        }
    }

    @Override
    public String queryDevicePluginName(PluginJumpEntity pluginJumpEntity) {
        return null;
    }

    @Override
    public Boolean validDevicePlugin(PluginJumpEntity pluginJumpEntity) {
        return null;
    }

    /**
     * Registers the result listener before the page starts, then launches DeviceH5CommonActivity
     * with the device serialized as JSON and the original jump entity.
     */
    public void startDeviceH5Page(final PluginJumpEntity pluginJumpEntity, final PluginJumpCallback pluginJumpCallback) {
        // The listener is subscribed to both the callback action and the cancel action, and
        // whichever arrives first is handled.
        EventBus4.register(new EventBus4.Listener() {
            @Override
            public void onEvent(EventBus4.Event2 event2) {
                onHiScenarioEvent(event2, pluginJumpEntity, pluginJumpCallback);

                // Unregistering after the first event makes each page open deliver at most one
                // result.
                EventBus4.unregister(this);
            }
        }, 2, "action_message_callback_hiScenario", "action_message_cancel_hiScenario");

        // The device row is looked up by the entity's device id and converted to
        // AiLifeDeviceEntity so it can travel as a JSON string extra.
        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(pluginJumpEntity.getDeviceId());
        AiLifeDeviceEntity aiLifeDeviceEntity = DeviceTableHelper.toAiLifeDeviceEntity(singleDevice);
        try {
            // getMatchedActivity serves both as the Intent's context and as the activity that
            // starts the page.
            Intent intent = new Intent(ContentPlaybackUtils.getMatchedActivity(), DeviceH5CommonActivity.class);
            intent.putExtra("transfer_device_info_flag", JSON.toJSONString(aiLifeDeviceEntity));
            intent.putExtra("transfer_hiscenario_info_flag", pluginJumpEntity);
            ContentPlaybackUtils.getMatchedActivity().startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            // A missing activity is only logged; the callback is not called here.
            LogUtil4.d(true, TAG, "startStoreActivity: not found activity");
        }
    }

    /**
     * Turns the H5 page's broadcast into a callback result: returned data replaces the entity, and
     * a cancel hands back the original.
     */
    private void onHiScenarioEvent(EventBus4.Event2 event2, PluginJumpEntity pluginJumpEntity,
                                   PluginJumpCallback pluginJumpCallback) {
        // closed H5 page with response data
        if (event2.getAction().equals("action_message_callback_hiScenario")) {
            // The page returns its result as JSON under "noticeOperation"; if it does not parse
            // into a PluginJumpEntity, the method returns without calling the callback.
            SafeBundle safeBundle = new SafeBundle(event2.getBundle());
            String noticeInfoJson = safeBundle.getString("noticeOperation");
            PluginJumpEntity pluginJumpEntityTmp = FastJsonUtils2
                    .parseObjectOfClass(noticeInfoJson, PluginJumpEntity.class);
            if (pluginJumpEntityTmp == null) {
                return;
            }
            if (pluginJumpCallback != null) {
                pluginJumpCallback.onResult(0, "success", pluginJumpEntityTmp);
            }
            // After reporting success, the matched activity is finished, so the H5 page closes.
            Activity activity = ContentPlaybackUtils.getMatchedActivity();
            activity.finish();
            return;
        }

        // Cancel the H5 page and return the original data
        if (event2.getAction().equals("action_message_cancel_hiScenario")) {
            // A cancel also reports code 0 and "success", so callers tell it apart from a real
            // answer only because the entity is the unchanged original.
            if (pluginJumpCallback != null) {
                pluginJumpCallback.onResult(0, "success", pluginJumpEntity);
            }
        }
    }

    /**
     * Checks each precondition in turn (entity, device id, current activity, device row, home id
     * and user id, room list) and reports -1 with a reason at the first failure. The callback is
     * used without a null check, so callers must pass one; jumpToDevicePluginChosePage ensures
     * this.
     */
    public final void showRoomDialog(PluginJumpEntity pluginJumpEntity, PluginJumpCallback pluginJumpCallback) {
        LogUtil4.info(true, TAG, "startRoomDialog");
        if (pluginJumpEntity == null) {
            LogUtil4.info(true, TAG, "startRoomDialog pluginJumpEntity is null");
            pluginJumpCallback.onResult(-1, "pluginJumpEntity is null", null);
            return;
        }

        final String deviceId = pluginJumpEntity.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.info(true, TAG, "startRoomDialog deviceId is null");
            pluginJumpCallback.onResult(-1, "deviceId is null", pluginJumpEntity);
            return;
        }

        // The dialog is hosted by the activity on top of ActivityStackManager's stack.
        Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        if (currentActivity == null) {
            LogUtil4.info(true, TAG, "activity is null");
            pluginJumpCallback.onResult(-1, "activity is null", pluginJumpEntity);
            return;
        }

        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(deviceId);
        if (singleDevice == null) {
            LogUtil4.info(true, TAG, "ailifeDeviceEntity is null");
            pluginJumpCallback.onResult(-1, "ailifeDeviceEntity is null", pluginJumpEntity);
            return;
        }
        final String homeId = singleDevice.getHomeId();
        // The user id comes from internal storage under "last_id" and, with the device's home id,
        // selects the room list.
        final String userId = DataBaseApi.getInternalStorage("last_id");

        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(userId)) {
            LogUtil4.info(true, TAG, "homeId or userId is null");
            pluginJumpCallback.onResult(-1, "homeId or userId is null", pluginJumpEntity);
            return;
        }

        ArrayList<RoomInfoTable> roomInfo = HomeDataBaseApi.getRoomInfo(userId, homeId);
        if ((roomInfo == null || roomInfo.isEmpty())) {
            LogUtil4.info(true, TAG, "roomInfo is null or empty");
            pluginJumpCallback.onResult(-1, "roomInfo is null or empty", pluginJumpEntity);
            return;
        }
        // Skips null rows, rows with empty names and rows whose room id is not positive; rooms (1,
        // "Kitchen"), (0, "Hall") and (2, "") yield only ["Kitchen"].
        final List<String> list = new ArrayList<>(roomInfo.size());
        for (RoomInfoTable roomInfoTable : roomInfo) {
            if (roomInfoTable == null || TextUtils.isEmpty(roomInfoTable.getRoomName())
                    || roomInfoTable.getRoomId() <= 0) {
                continue;
            }
            list.add(roomInfoTable.getRoomName());
        }
        showRoomSelectDialog(pluginJumpEntity, pluginJumpCallback, currentActivity, list);
    }

    /**
     * Shows a single-choice room dialog, preselecting the entity's current name, and reports the
     * user's pick or cancel through the callback.
     */
    public static void showRoomSelectDialog(PluginJumpEntity pluginJumpEntity,
    final PluginJumpCallback pluginJumpCallback, Activity currentActivity, List<String> roomNameList) {

        // No usable rooms produces a toast and a -1 result instead of an empty dialog.
        if (roomNameList.isEmpty()) {
            ToastUtil.showBottomToastById(R.string.no_room);
            pluginJumpCallback.onResult(-1, "roomNameList is null", pluginJumpEntity);
            return;
        }

        // The "no selected room" name is removed before the preselected index is computed, so it
        // neither appears in the list nor shifts that index.
        RoomInfoHelper.removeRoomName(roomNameList, RoomInfoHelper.getNoSelectedRoomName());
        // indexOf returns -1 when the current name is not in the list, and that value is passed
        // unchanged to setSelectPos.
        int selectPos = roomNameList.indexOf(pluginJumpEntity.getName());

        RoomSelectDialog roomSelectDialog = new RoomSelectDialog(currentActivity, roomNameList, false, false);
        roomSelectDialog.setTitle(pluginJumpEntity.getTitle());
        roomSelectDialog.setOnSelectClickListener(new RoomSelectDialog.SelectListener() {
            @Override
            public void onSelect(String chosenItemStr) {
                // The chosen room name is written to both name and value before the updated entity
                // is returned with code 0.
                pluginJumpEntity.setName(chosenItemStr);
                pluginJumpEntity.setValue(chosenItemStr);
                pluginJumpCallback.onResult(0, "user selected", pluginJumpEntity);
            }

            @Override
            public void onCancel() {
                // On cancel an empty name is normalized, along with value, to ""; an existing name
                // and value are left as they were.
                if (pluginJumpEntity != null && TextUtils.isEmpty(pluginJumpEntity.getName())) {
                    pluginJumpEntity.setName("");
                    pluginJumpEntity.setValue("");
                }
                pluginJumpCallback.onResult(0, "user unselected", pluginJumpEntity);
            }
        });
        roomSelectDialog.setCancelable(true);
        roomSelectDialog.setSelectPos(selectPos);
        roomSelectDialog.show();
    }
}
