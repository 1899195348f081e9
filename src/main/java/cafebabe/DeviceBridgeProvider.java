/*
 * Serves device requests from plugins. Handlers read their arguments from a Bundle, validate them,
 * call the relevant manager or database, and pack a CallResult into a Bundle. Missing or bad
 * arguments yield a cancelled result with a message instead of throwing. moveDevicesToRoom is the
 * only asynchronous handler and answers through setResult once the room change completes.
 * requestDeviceListUpdate accepts only plugin ids from the static whitelist, which every
 * constructor call fills.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArraySet;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.family.activity.ChoiceSharedMemberActivity;
import com.huawei.smarthome.homepage.shortcut.ShortCutCreateManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeskill.network.card.router.data.RouterCardDataManager;
import com.huawei.smarthome.host.AsyncCall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class DeviceBridgeProvider {
    public static final String TAG = "xr2";
    /**
     * Static and filled by the constructor, so it stays empty until an instance exists. Later
     * constructions add the same ids again but still leave three entries, since a set ignores
     * duplicates.
     */
    public static final Set<String> sPluginWhiteList = new ArraySet<>(10);

    public DeviceBridgeProvider() {
        sPluginWhiteList.add("homeVisionPlugin");
        sPluginWhiteList.add("smartSpeakerPlugin");
        sPluginWhiteList.add("smartlockPlugin");
    }

    /**
     * The uri and str parameters are unused; all three bundle strings must be non-empty before the
     * shortcut is added with type device_type.
     */
    public Bundle createDeviceShortcut(Uri uri, String str, Bundle bundle) {
        BundleMap bundleMap = new BundleMap(bundle);
        String shortCutName = bundleMap.getString("shortCutName");
        String productId = bundleMap.getString("productId");
        String deviceId = bundleMap.getString("deviceId");
        if (TextUtils.isEmpty(shortCutName) || TextUtils.isEmpty(productId) || TextUtils.isEmpty(deviceId)) {
            return CallResult.createCancelled().setMessage("no argument: shortCutName, productId or deviceId").toBundle();
        }
        ShortCutCreateManager.addDeviceShortcutFromPlugin(AppGlobals.getAppContext(), shortCutName, productId, deviceId, "device_type");
        return CallResult.createSuccess().toBundle();
    }

    public Bundle getSpeakerList(Uri uri, String str, Bundle bundle) {
        // The speaker entity list is serialized to JSON as the success body, with no filtering.
        List<HiLinkDeviceEntity> allSpeakerDeviceEntities = SpeakerStereoManager.getInstance().getAllSpeakerDeviceEntities();
        return CallResult.createSuccess().setBody(FastJsonUtils2.serializeToJson(allSpeakerDeviceEntities)).toBundle();
    }

    public Bundle getRouterList(Uri uri, String str, Bundle bundle) {
        LogUtil4.infoWithFile(true, TAG, "getRouterList");
        List<String> supportedRouterDeviceIdList = RouterCardDataManager.getInstance().getSupportedRouterDeviceIdList(DataBaseApi.getCurrentHomeId());
        // Ids with no database row, or whose stored info doesn't parse, are skipped, so the list
        // may be shorter than the id list; a null id list serializes an empty list.
        ArrayList arrayList = new ArrayList(10);
        if (supportedRouterDeviceIdList != null) {
            for (String str2 : supportedRouterDeviceIdList) {
                DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(str2);
                if (singleDevice != null) {
                    AiLifeDeviceEntity aiLifeDeviceEntity = FastJsonUtils2.parseObjectOfClass(singleDevice.getDeviceInfo(), AiLifeDeviceEntity.class);
                    if (aiLifeDeviceEntity != null) {
                        arrayList.add(aiLifeDeviceEntity);
                    }
                }
            }
        }
        return CallResult.createSuccess().setBody(FastJsonUtils2.serializeToJson(arrayList)).toBundle();
    }

    public void moveDevicesToRoom(Uri uri, Bundle bundle) {
        // The work runs inside an AsyncCall, so the result arrives later through setResult, either
        // from validation or from the controller callback.
        new AsyncCall(bundle) {
            @Override
            public void accept(JSONObject jSONObject) {
                if (jSONObject == null) {
                    setResult(CallResult.createCancelled().setMessage("empty argument").toBundle());
                    return;
                }
                // roomName is checked before deviceIds, so a request missing both reports the room
                // name.
                List<String> parseList = FastJsonUtils2.parseList(jSONObject.getString("deviceIds"), String.class);
                String roomName = jSONObject.getString("roomName");
                if (TextUtils.isEmpty(roomName)) {
                    setResult(CallResult.createCancelled().setMessage("no argument: roomName").toBundle());
                } else if (parseList == null || parseList.isEmpty()) {
                    setResult(CallResult.createCancelled().setMessage("no argument: deviceIds").toBundle());
                } else {
                    modifyRoom(parseList, roomName);
                }
            }

            public final void onModifyResult(int i, String str, Object obj) {
                replyResult(i, str);
            }

            public final void modifyRoom(List<String> list, String str) {
                // The controller answers through a lambda; result code 0 becomes a success result
                // and any other code becomes a failure, both carrying the message.
                DeviceController.getInstance().modifyDeviceLocationWithRoomName(DataBaseApi.getCurrentHomeId(), list, str,
                        (i, message, obj) -> onModifyResult(i, message, obj));
            }

            public final void replyResult(int i, String str) {
                if (i == 0) {
                    setResult(CallResult.createSuccess().setMessage(str).toBundle());
                } else {
                    setResult(CallResult.createFailed().setMessage(str).toBundle());
                }
            }
        }.dispatch();
    }

    public Bundle requestDeviceListUpdate(Uri uri, String str, Bundle bundle) {
        BundleMap bundleMap = new BundleMap(bundle);
        String pluginId = bundleMap.getString("pluginId");
        // Checks run in order: plugin id, whitelist membership, then reason. The first failure
        // decides the message.
        if (TextUtils.isEmpty(pluginId)) {
            return CallResult.createCancelled().setMessage("no argument: pluginId").toBundle();
        }
        if (!sPluginWhiteList.contains(pluginId)) {
            return CallResult.createCancelled().setMessage("bad argument: pluginId not in white list").toBundle();
        }
        String reason = bundleMap.getString("reason");
        if (TextUtils.isEmpty(reason)) {
            return CallResult.createCancelled().setMessage("bad argument: should add request reason about this request").toBundle();
        }
        LogUtil4.infoWithFile(true, TAG, "requestUpdateDeviceList: ", pluginId, ", reason: ", reason);
        // No device list is returned; an update request event is posted and success is reported at
        // once.
        EventBus4.post(new EventBus4.Event2("request_update_devices"));
        return CallResult.createSuccess().toBundle();
    }

    public Bundle shareDevice(Uri uri, String str, Bundle bundle) {
        String deviceId = new BundleMap(bundle).getString("deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            return CallResult.createCancelled().setMessage("no argument: deviceId").toBundle();
        }
        // Each step of the chain may yield null (no row, no info, or unparseable JSON), and any of
        // these ends as a null entity.
        AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) OptionalValue.of(DataBaseApiBase.getSingleDevice(deviceId))
                .map(DeviceInfoTable::getDeviceInfo)
                .mapWith(FastJsonUtils2::parseObjectOfClass, AiLifeDeviceEntity.class).getValue();
        if (aiLifeDeviceEntity == null) {
            return CallResult.createCancelled().setMessage("invalid deviceId").toBundle();
        }
        Context appContext = AppGlobals.getAppContext();
        Intent intent = new Intent(appContext, ChoiceSharedMemberActivity.class);
        // The app context is not an activity, so Android requires the new task flag to start an
        // activity from it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("share_type", "personal_share");
        intent.putExtra("key_group_entrance", "mine_family");
        // The selected devices extra holds a one-element ArrayList, which is serializable as an
        // intent extra.
        intent.putExtra("selecteddevices", new ArrayList(Collections.singletonList(aiLifeDeviceEntity)));
        intent.putExtra("from", "share");
        intent.putExtra("key_share_entrance", "longPressShare");
        NormalStartActivityUtil.startActivity(appContext, intent);
        return CallResult.createSuccess().toBundle();
    }
}
