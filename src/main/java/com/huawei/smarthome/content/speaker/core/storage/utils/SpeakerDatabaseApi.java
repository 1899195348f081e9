package com.huawei.smarthome.content.speaker.core.storage.utils;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.utils.BeanConvertorUtils;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Database related APIS
 */
public class SpeakerDatabaseApi {
    // The series product that conform to speaker-sound
    public static final List<String> SOUND_SERIES_SPEAKER_LIST = Collections.unmodifiableList(Arrays
        .asList("0070", "X007", "X0A0", "X0A5"));
    private static final int FIRST_INDEX = 0;

    private static final int INITIAL_CAPACITY = 0;

    private static final int SIZE_ZERO = 0;

    private static final String TAG = SpeakerDatabaseApi.class.getSimpleName();

    private static final String SOUND_X = "0070";
    private static final String YOYO = "003R";
    private static final String YOYO_CM = "0043";
    private static final String HUAWEI_SOUND = "X007";
    private static final String AI_SPEAKER_CT = "0071";
    private static final String AI_SPEAKER_CM = "003T";
    private static final String AI_SPEAKER_CU = "004F";
    private static final String AI_SPEAKER = "001T";
    private static final String AI_SPEAKER_MINI = "005E";
    private static final String AI_SPEAKER_MINI_CM = "004L";
    private static final String AI_SPEAKER_2_BATTERY = "X005";
    private static final String AI_SPEAKER_2 = "X006";
    private static final String HUAWEI_SOUND_PRO = "X0A0";
    private static final String HUAWEI_SOUND_SE = "X0A5";
    private static final int INITIAL_CAPACITY_SOUND_DEVICE = 2;
    private static final String SPLITE_CHAR = ":";

    private SpeakerDatabaseApi() {
    }

    /**
     * Get Access token, reporting the current state when it is missing.
     *
     * @param caller caller tag used in the error report
     * @return Access token
     */
    public static String getAccessToken(String caller) {
        // The token is read from the login info only when that info exists; otherwise it stays
        // null.
        String accessToken = null;
        if (DataBaseApi.getHmsLoginInfo() != null) {
            accessToken = DataBaseApi.getHmsLoginInfo().getAccessToken();
        }
        if (ObjectUtils.isEmpty(accessToken)) {
            // Report format is caller:loginState:devIdIsNull:speakerIsNull, followed by
            // :xinDevIdIsNull:status when a speaker exists. Example: "home:1:false:false:true:0".
            StringBuilder builder = new StringBuilder(caller);
            builder.append(SPLITE_CHAR);
            builder.append(DataBaseApi.getHmsLoginState());
            builder.append(SPLITE_CHAR);
            builder.append(DeviceListSingleton.getInstance().getCurrentDevId() == null);

            DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
            builder.append(SPLITE_CHAR);
            builder.append(currentSpeaker == null);
            if (currentSpeaker != null) {
                builder.append(SPLITE_CHAR);
                builder.append(currentSpeaker.getXinDevId() == null);
                builder.append(SPLITE_CHAR);
                builder.append(currentSpeaker.getStatus());
            }
            BiReportUtil.biReportTokenError(builder.toString());
        }
        return accessToken;
    }

    /**
     * Gets all devices.
     *
     * @return List information of all devices.
     */
    private static List<HiLinkDeviceEntity> getAllDevices() {
        return BeanConvertorUtils.convertDeviceInfoTable2AiLifeDeviceEntity(DeviceInfoManager.getAllDeviceInfoTables());
    }

    /**
     * Get the speaker and robot in the user's device list
     *
     * @return list of speaker
     */
    public static List<HiLinkDeviceEntity> getAllSpeakerAndRobotDevices() {
        List<HiLinkDeviceEntity> listHiLinkDevice = getAllDevices();
        List<HiLinkDeviceEntity> speakerAndRobotList = new ArrayList<>(INITIAL_CAPACITY);
        // Null entries in the device table list are skipped.
        for (HiLinkDeviceEntity hiLinkDevice : listHiLinkDevice) {
            if (hiLinkDevice == null) {
                continue;
            }
            // A device matching either check is added once, because the else-if prevents a second
            // add.
            if (Utils.isHuaweiSpeaker(hiLinkDevice)) {
                speakerAndRobotList.add(hiLinkDevice);
            } else if (Utils.isHuaweiRobot(hiLinkDevice)) {
                speakerAndRobotList.add(hiLinkDevice);
            }
        }
        return speakerAndRobotList;
    }

    /**
     * get cached device id data
     *
     * @return dev id
     */
    public static String getCurrentDevId() {
        // DevID is saved encrypted, and DbConfig.get decrypts it through getString. A null result
        // becomes "".
        Object object = DbConfig.get("DevID");
        if (object instanceof String) {
            return (String) object;
        }
        return "";
    }

    /**
     * The device list data interface adds the effect of speaker judgment. Currently, the speaker devices
     * on the home page are displayed.
     *
     * @return homeId
     */
    public static String getCurrentHomeId() {
        // 小讯设备列表存在，取当前会话
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        // The cached session speaker takes priority over the HiLink device list.
        if (currentSpeaker != null) {
            return currentSpeaker.getHomeId();
        }

        // 否则用HiLink拿设备信息
        HiLinkDeviceEntity speaker = getCurrentSpeakerDevice();
        if (speaker != null) {
            return speaker.getHomeId();
        }
        return "";
    }

    /**
     * The device list data interface adds the effect of speaker judgment. Currently, the speaker devices
     * on the home page are displayed.
     *
     * @return Device object
     */
    public static HiLinkDeviceEntity getCurrentSpeakerDevice() {
        List<HiLinkDeviceEntity> deviceList = getAllSpeakerAndRobotDevices();
        if (deviceList.size() == SIZE_ZERO) {
            return null;
        }
        // The first speaker or robot in table order is treated as the current device.
        return deviceList.get(FIRST_INDEX);
    }

    /**
     * get login userId
     *
     * @return userId
     */
    public static String getUserId() {
        String lastUserId = DataBaseApi.getInternalStorage("last_id");
        if (!TextUtils.isEmpty(lastUserId)) {
            return lastUserId;
        }
        Log.error(TAG, "userId is null");
        return "";
    }

    /**
     * Save the current device ID.
     *
     * @param devId The current device ID
     */
    public static void saveCurrentDevId(String devId) {
        if (TextUtils.isEmpty(devId)) {
            Log.warn(TAG, "save current devId error");
            return;
        }

        Object objSavedIds = DbConfig.get("DevID");
        // An empty or missing stored value is normalized to null before the comparison.
        String savedIds = ObjectUtils.isEmpty(objSavedIds) ? null : objSavedIds.toString();

        // An unchanged id is not re-encrypted or rewritten.
        if (ObjectUtils.isEquals(devId, savedIds)) {
            Log.info(TAG, "currentDevId is save");
            return;
        }
        // Stored with the encryption flag, so getCurrentDevId gets back the decrypted id.
        DbConfig.set("DevID", devId, true);
    }
}
