/*
 * Shared singleton over CommControl. Most methods forward unchanged to an inherited request under
 * the name their callers use, passing the callback and retry count through. A few build their own
 * request: getDeviceProperty fills an attribute map, addRoom wraps one room in an entity,
 * getHomeInfo and queryDevices filter a fetched list, and the last two call REST endpoints. Those
 * two report through newResultCallback, which turns the request outcome into the ResultCallback14
 * form of code, message and data.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.OwnerInfoEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.entity.lottery.request.AwardDrawRequest;
import com.huawei.smarthome.common.entity.lottery.request.AwardExchangeRequest;
import com.huawei.smarthome.common.entity.lottery.request.DoTaskRequest;
import com.huawei.smarthome.common.entity.lottery.request.MyAwardsRequest;

import com.huawei.smarthome.common.entity.entity.model.room.RoomInfo;
import com.huawei.smarthome.common.entity.entity.model.room.RoomInfoEntity;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cloud data facade under the name its callers use: every request is CommControl's (and
 * HomeCloudApi3's); the methods below are the names its callers give to those requests.
 */
public class CloudDataManager extends CommControl {
    /**
     * LOCK guards only creation of the instance; volatile on sInstance lets the unsynchronized
     * first null test see a fully built object.
     */
    public static final Object LOCK = new Object();
    private static volatile CloudDataManager sInstance;

    public static CloudDataManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new CloudDataManager();
                }
            }
        }
        return sInstance;
    }

    public void acceptInvite(String homeId, OwnerInfoEntity ownerInfo, ResultCallback14 callback, int retryCount) {
        acceptOwnerInvite(homeId, ownerInfo, callback, retryCount);
    }

    public void mergeFamily(String homeId, String sourceHomeId, ResultCallback14 callback, int retryCount) {
        mergeHomes(homeId, sourceHomeId, callback, retryCount);
    }

    /**
     * The source home comes first here, while mergeFamily takes the target homeId first; both keep
     * the order of the call they forward to.
     */
    public void splitFamily(String sourceHomeId, String homeId, ResultCallback14 callback, int retryCount) {
        splitHomes(sourceHomeId, homeId, callback, retryCount);
    }

    public void updateFamilyName(String homeId, AiLifeHomeEntity home, ResultCallback14 callback, int retryCount) {
        updateHomeV3(homeId, home, callback, retryCount);
    }

    public void addRule(RuleInfoEntity rule, ResultCallback14 callback) {
        createRule(rule, callback);
    }

    public void deleteRule(RuleInfoEntity rule, ResultCallback14 callback) {
        deleteSingleRule(rule, callback);
    }

    /**
     * queryDeviceFromCloud, queryCloudDevice and queryDevice make the same getSingleDevice call
     * and behave identically.
     */
    public void queryDeviceFromCloud(boolean isFromCloud, String homeId, String deviceId, ResultCallback14 callback,
        int retryCount) {
        getSingleDevice(isFromCloud, homeId, deviceId, callback, retryCount);
    }

    public void queryCloudDevice(boolean isFromCloud, String homeId, String deviceId, ResultCallback14 callback,
        int retryCount) {
        getSingleDevice(isFromCloud, homeId, deviceId, callback, retryCount);
    }

    public void queryDevice(boolean isFromCloud, String homeId, String deviceId, ResultCallback14 callback,
        int retryCount) {
        getSingleDevice(isFromCloud, homeId, deviceId, callback, retryCount);
    }

    public void queryRoomInfo(boolean isFromCloud, String homeId, ResultCallback14 callback, int retryCount) {
        getAllRoom(isFromCloud, homeId, callback, retryCount);
    }

    /**
     * Same call as queryRoomInfo.
     */
    public void refreshRoomList(boolean isFromCloud, String homeId, ResultCallback14 callback, int retryCount) {
        getAllRoom(isFromCloud, homeId, callback, retryCount);
    }

    public void queryActivityInfo2(String activityTag, ResultCallback14 callback, int retryCount) {
        queryActivityInfo(activityTag, callback, retryCount);
    }

    public void queryAwardInfoList3(String lotteryId, ResultCallback14 callback, int retryCount) {
        queryAwardInfoList(lotteryId, callback, retryCount);
    }

    public void queryAwardRecords3(HashMap<String, String> params, ResultCallback14 callback, int retryCount) {
        queryAwardRecords(params, callback, retryCount);
    }

    public void queryMyAwards2(String lotteryId, MyAwardsRequest request, int page, ResultCallback14 callback,
        int retryCount) {
        queryMyAwards(lotteryId, request, page, callback, retryCount);
    }

    public void queryMyScoreAwards2(String activityCode, MyAwardsRequest request, int page,
        ResultCallback14 callback, int retryCount) {
        queryMyScoreAwards(activityCode, request, page, callback, retryCount);
    }

    public void doTask2(DoTaskRequest request, ResultCallback14 callback, int retryCount) {
        doTask(request, callback, retryCount);
    }

    public void drawAward3(AwardDrawRequest request, ResultCallback14 callback, int retryCount) {
        drawAward(request, callback, retryCount);
    }

    public void exchangeAward3(AwardExchangeRequest request, ResultCallback14 callback, int retryCount) {
        exchangeAward(request, callback, retryCount);
    }

    public void getDeviceProperty(boolean isFromCloud, String homeId, String deviceId, ResultCallback14 callback,
        int retryCount) {
        // The attribute map comes from getNewDeviceAttrMap and gets the home and device ids added
        // before the map-taking overload sends the request.
        Map<String, String> map = getNewDeviceAttrMap();
        map.put("homeId", homeId);
        map.put("deviceId", deviceId);
        getDeviceProperty(isFromCloud, map, callback, retryCount);
    }

    public void getRoomList(String homeId, ResultCallback14 callback) {
        // Always local-first (false) with 3 retries.
        getAllRoom(false, homeId, callback, 3);
    }

    /** type 1 reads the rooms from the cloud, any other type from the local store first. */
    public void getRoomListForType(String homeId, ResultCallback14 callback, int type) {
        getAllRoom(type == 1, homeId, callback, 3);
    }

    public void modifyDeviceRoom(String homeId, String roomId, List<String> deviceIds, ResultCallback14 callback) {
        addDeviceToRoom(homeId, roomId, deviceIds, callback);
    }

    public void addRoom(String homeId, RoomInfo roomInfo, ResultCallback14 callback, int retryCount) {
        RoomInfoEntity roomInfoEntity = new RoomInfoEntity();
        // The room is wrapped in a modifiable ArrayList, so the entity holds exactly one room in a
        // list that can still be changed.
        roomInfoEntity.setRooms(new ArrayList<>(Collections.singletonList(roomInfo)));
        createRoom(homeId, roomInfoEntity, callback, retryCount);
    }

    public void renameRoom(String homeId, String newName, String roomId, ResultCallback14 callback) {
        // The new room info is built from the home id and new name only; the room to update is
        // named by roomId.
        updateRoom(homeId, roomId, RoomInfoHelper.buildRoomInfo(homeId, newName), callback);
    }

    public void modifyDeviceRoomByName(String homeId, List<String> deviceIds, String roomName,
        ResultCallback14 callback) {
        modifyDeviceLocation(homeId, deviceIds, roomName, callback);
    }

    /** The home entity of homeId from the home list (cloud or local store); -1 if it is not there. */
    public void getHomeInfo(boolean isFromCloud, String homeId, ResultCallback14 callback, int retryCount) {
        // With no callback nothing is requested at all, since no result could be delivered.
        if (callback == null) {
            return;
        }
        // isFromCloud is passed to HomeManager2 as 1 for cloud and 0 otherwise.
        HomeManager2.getAllHomes(isFromCloud ? 1 : 0, (errorCode, msg, homes) -> {
            // A non-zero error code or data that does not convert to a list leaves homeList null
            // and falls through to the -1 result.
            List<AiLifeHomeEntity> homeList = errorCode == 0 ? JsonUtil2.convertToList(homes, AiLifeHomeEntity.class) : null;
            if (homeList != null) {
                for (AiLifeHomeEntity home : homeList) {
                    // TextUtils.equals is null-safe, and the first home with a matching id is
                    // returned.
                    if (home != null && TextUtils.equals(homeId, home.getHomeId())) {
                        callback.onResult(0, "OK", home);
                        return;
                    }
                }
            }
            // A failed request and a home that is not found give the same -1 "Error", so the
            // caller cannot tell them apart.
            callback.onResult(-1, "Error", null);
        }, retryCount);
    }

    /** The local devices whose ids are listed, in the store's order. */
    public void queryDevices(ArrayList<String> deviceIds, ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        // Reads only the local device store; nothing is fetched from the cloud here.
        DeviceInfoUtils.getAllHilinkDevicesFromLocal((errorCode, msg, devices) -> {
            ArrayList<AiLifeDeviceEntity> result = new ArrayList<>();
            // An error, non-list data or null deviceIds yields an empty list, yet the store's own
            // code and message are still passed on; with code 0 and null ids the caller gets 0 and
            // no devices.
            if (errorCode == 0 && devices instanceof List && deviceIds != null) {
                for (Object device : (List<?>) devices) {
                    // Each stored device is kept at most once, even if its id is listed twice.
                    if (device instanceof AiLifeDeviceEntity
                            && deviceIds.contains(((AiLifeDeviceEntity) device).getDeviceId())) {
                        result.add((AiLifeDeviceEntity) device);
                    }
                }
            }
            callback.onResult(errorCode, msg, result);
        });
    }

    /** Device data selected by the request body param and the data type, from the data-statistics service. */
    public void getDeviceDataByParam(Serializable param, ResultCallback14 callback, int type) {
        if (callback == null) {
            return;
        }
        if (param == null) {
            // A null body is refused with -1 and the method name as data, and no request is made.
            callback.onResult(-1, "Error", "getDeviceDataByParam");
            return;
        }
        // The URL is the cloud base plus the path and type: for type 2 it ends in
        // "/data-statistics/v1/devices/data?type=2".
        RestfulService2.postJson(CommonUtils2.concat(CloudApi2.getInstance().getCloudUrl3(),
            "/data-statistics/v1/devices/data?type=", String.valueOf(type)), param, newResultCallback(callback));
    }

    /** Removes the device secondId from the favorite devices of the home firstId. */
    public void cancelFavoriteDevice(String firstId, String secondId, ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        // Either id empty means no request, and the callback gets -1 at once.
        if (TextUtils.isEmpty(firstId) || TextUtils.isEmpty(secondId)) {
            callback.onResult(-1, "Error", "cancelFavoriteDevice");
            return;
        }
        // With firstId "a" and secondId "b" the DELETE goes to the base URL plus
        // "/smart-life/v3/a/favorite/devices/b".
        RestfulService2.deleteRequest(CommonUtils2.concat(CloudApi2.getInstance().getCloudUrl3(), "/smart-life/v3/",
            firstId, "/favorite/devices/", secondId), newResultCallback(callback));
    }

    /**
     * Success always reports 0 and "OK" whatever code the request gave; failure reports the code
     * after ErrorCodeUtils.normalizeCode with "Error"; data passes through either way. The
     * callback must be non-null, which both callers check first.
     */
    private static RequestCallback2 newResultCallback(ResultCallback14 callback) {
        return new RequestCallback2() {
            @Override
            public void onRequestFailure(int code, Object data) {
                callback.onResult(ErrorCodeUtils.normalizeCode(code), "Error", data);
            }

            @Override
            public void onRequestSuccess(int code, Object data) {
                callback.onResult(0, "OK", data);
            }
        };
    }
}
