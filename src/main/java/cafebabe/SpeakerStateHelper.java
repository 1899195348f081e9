/*
 * Builds the status text for a music host device from its online flag and its HiLink service list.
 * An offline device gets the offline string. A missing entity or an empty service list gets the
 * plain online string. If the hwaccount service reports the host as unauthorized, the
 * not-authorized string is returned. Otherwise countPlayAndOffline tallies playing tasks and
 * offline speakers, and describePlayTasks turns the two counts into text using the Context's
 * resources.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.R;

import java.util.List;
import java.util.regex.Pattern;

public class SpeakerStateHelper {
    public static final String TAG = "ry7";

    public SpeakerStateHelper() {
    }

    public static String getDeviceDescription(DeviceSelectItem deviceSelectItem, Context context) {
        // Null input yields an empty string instead of an exception.
        if (deviceSelectItem == null || context == null) {
            LogUtil4.warnWithFile(true, TAG, "getDescription singleCardNode or context is null");
            return "";
        }
        boolean online = deviceSelectItem.isOnline();
        LogUtil4.infoWithFile(true, TAG, "getDescription isOnline = ", Boolean.valueOf(online), " deviceName = ", SecurityUtils2.maskText(deviceSelectItem.getDeviceName()), " deviceType = ", deviceSelectItem.getDevType(), " productId = ", deviceSelectItem.getProductId());
        if (!online) {
            return context.getResources().getString(R.string.home_mbb_offline_status);
        }
        String string = context.getResources().getString(R.string.home_mbb_online_status);
        HiLinkDeviceEntity hiLinkEntity = deviceSelectItem.getHiLinkEntity();
        if (hiLinkEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "getDescription entity is null");
            return string;
        }
        List<ServiceEntity> services = hiLinkEntity.getServices();
        if (services == null || services.size() == 0) {
            return string;
        }
        if (!isDeviceAuthorized(services)) {
            LogUtil4.infoWithFile(true, TAG, "getDescription is not authorized");
            return context.getResources().getString(R.string.music_host_not_authorize);
        }
        LogUtil4.infoWithFile(true, TAG, "getDescription is authorized");
        int[] countPlayAndOffline = countPlayAndOffline(services);
        return describePlayTasks(context, countPlayAndOffline[0], countPlayAndOffline[1]);
    }

    public static String describePlayTasks(Context context, int i, int i2) {
        LogUtil4.infoWithFile(true, TAG, "getDescription playTaskNum = ", Integer.valueOf(i), " offlineSpeakerNum = ", Integer.valueOf(i2));
        // Playing tasks take priority. For example, 2 playing and 3 offline gives the plural
        // play-task text for 2, 0 and 0 gives the online text, and 0 and 1 gives the speaker-state
        // text.
        String string = i > 0 ? context.getResources().getQuantityString(R.plurals.music_host_play_Task_text, i, Integer.valueOf(i)) : i2 == 0 ? context.getResources().getString(R.string.home_mbb_online_status) : context.getResources().getString(R.string.music_host_speaker_state_des);
        LogUtil4.infoWithFile(true, TAG, "getDescription description = ", string);
        return string;
    }

    public static int[] countPlayAndOffline(List<ServiceEntity> list) {
        int i = 0;
        int i2 = 0;
        for (ServiceEntity serviceEntity : list) {
            if (serviceEntity != null) {
                String serviceId = serviceEntity.getServiceId();
                // Only the ids playTask1 to playTask9 match. A task counts as playing when its
                // state is the string PLAYING or the integer 1.
                if (Pattern.matches("^playTask[1-9]$", serviceId)) {
                    JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(serviceEntity.getData());
                    String stringValue = FastJsonUtils2.getStringValue(parseJsonObject, "state");
                    int intOrDefault = FastJsonUtils2.getIntOrDefault(parseJsonObject, "state", 0);
                    if (TextUtils.equals(stringValue, "PLAYING") || intOrDefault == 1) {
                        i++;
                    }
                }
                // The character class [1-21] matches a single digit 1 or 2, so only speaker1 and
                // speaker2 are checked; speaker3 or speaker12 never count.
                if (Pattern.matches("^speaker[1-21]$", serviceId) && TextUtils.equals(FastJsonUtils2.parseJsonObject(serviceEntity.getData()).getString("state"), "OFFLINE")) {
                    i2++;
                }
            }
        }
        LogUtil4.infoWithFile(true, TAG, "handlePlayTaskAndSpeakerStateInfo playTaskNum = ", Integer.valueOf(i), " offlineSpeakerNum = ", Integer.valueOf(i2));
        return new int[]{i, i2};
    }

    /**
     * The first hwaccount service with parseable data decides the result: activeState 0 means
     * authorized, and any other or missing value means not. If there is no hwaccount service, or
     * only ones with unparseable data, the device counts as authorized.
     */
    public static boolean isDeviceAuthorized(List<ServiceEntity> list) {
        for (ServiceEntity serviceEntity : list) {
            if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceId(), "hwaccount")) {
                JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(serviceEntity.getData());
                if (parseJsonObject == null) {
                    LogUtil4.infoWithFile(true, TAG, "jsonObject is null ");
                } else {
                    Integer integer = FastJsonUtils2.getInteger(parseJsonObject, "activeState");
                    LogUtil4.infoWithFile(true, TAG, "isDeviceAuthorized activeState = ", integer);
                    return integer != null && integer.intValue() == 0;
                }
            }
        }
        return true;
    }
}
