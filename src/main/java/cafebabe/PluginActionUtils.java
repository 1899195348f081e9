/*
 * Helpers for the storage plugin's launcher activity. Two methods build the launch intents, both
 * carrying the same account, locale and serialized device extras. A launch helper sets intent
 * flags and catches only a missing activity. The rest are small string and launcher-data checks
 * that return "" or false on bad input instead of throwing.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;

import java.util.List;

public class PluginActionUtils {
    /**
     * The device entity must be non-null, since its id is read at once. The launch action is
     * passed through unchanged.
     */
    public static Intent buildLauncherIntent(String packageName, String launchAction, AiLifeDeviceEntity aiLifeDeviceEntity) {
        Intent intent = new Intent();
        intent.setClassName(packageName, "com.huawei.home.storage.launcher.LauncherActivity");
        intent.putExtra("accessId", PluginUtil.getAccessId(aiLifeDeviceEntity.getDevId()));
        intent.putExtra("launch_action", launchAction);
        intent.putExtra("locale", LanguageUtil.getCurrentLocale());
        intent.putExtra("uid", DataBaseApi.getInternalStorage("last_id"));
        intent.putExtra("lang", LanguageUtil.getLanguageForHeader());
        intent.putExtra("isBetaVersion", AppEnvironment2.isRestricted());
        intent.putExtra("deviceInfo", FastJsonUtils2.serializeToJson(aiLifeDeviceEntity));
        return intent;
    }

    /**
     * Sends the same extras as buildLauncherIntent, plus a fixed "action_enter" action, the enter
     * type and the file list serialized to JSON.
     */
    public static Intent buildEnterIntent(String packageName, List<FileInfo> list, AiLifeDeviceEntity aiLifeDeviceEntity, String enterType) {
        Intent intent = new Intent();
        intent.setClassName(packageName, "com.huawei.home.storage.launcher.LauncherActivity");
        intent.putExtra("accessId", PluginUtil.getAccessId(aiLifeDeviceEntity.getDevId()));
        intent.putExtra("launch_action", "action_enter");
        intent.putExtra("enter_type", enterType);
        intent.putExtra("locale", LanguageUtil.getCurrentLocale());
        intent.putExtra("uid", DataBaseApi.getInternalStorage("last_id"));
        intent.putExtra("lang", LanguageUtil.getLanguageForHeader());
        intent.putExtra("isBetaVersion", AppEnvironment2.isRestricted());
        intent.putExtra("deviceInfo", FastJsonUtils2.serializeToJson(aiLifeDeviceEntity));
        intent.putExtra("share_file_list", FastJsonUtils2.serializeToJson(list));
        return intent;
    }

    /**
     * Returns "" for an empty text or a suffix length outside 0 to the text length. For example,
     * ("report.txt", 4) gives "report" and ("report.txt", 0) gives the whole text.
     */
    public static String trimSuffix(String text, int suffixLength) {
        if (TextUtils.isEmpty(text) || suffixLength > text.length() || suffixLength < 0) {
            return "";
        }
        return text.substring(0, text.length() - suffixLength);
    }

    /**
     * Splits on a literal "|" and returns the second field only when there are at least three. For
     * example, "a|dev1|b" gives "dev1" and "a|dev1" gives "".
     */
    public static String getDeviceIdByConfig(String config) {
        if (TextUtils.isEmpty(config)) {
            LogUtil4.warn("StorageDeviceUtils", "getDeviceIdByConfig fail, backupSyncConfig is null");
            return "";
        }
        // String.split drops trailing empty fields, so "a|dev1|" gives only two fields and also
        // returns "".
        String[] split = config.split("\\|");
        if (split.length < 3) {
            LogUtil4.warn("StorageDeviceUtils", "getDeviceIdByConfig fail");
            return "";
        }
        return split[1];
    }

    /**
     * Unlike TextUtils.isEmpty, this is false for null and true only for the empty string.
     */
    public static boolean isEmptyString(String text) {
        return TextUtils.equals(text, "");
    }

    /**
     * A null entity is false. Both fields must equal "" exactly; a null field also makes it false.
     */
    public static boolean isDefaultEntity(LauncherDataEntity launcherDataEntity) {
        return launcherDataEntity != null && "".equals(launcherDataEntity.getDeviceType()) && "".equals(launcherDataEntity.getExtendParam());
    }

    /**
     * The launcher data names the storage launcher ("storageLauncher") as its type.
     */
    public static boolean isStorageLauncher(LauncherDataEntity launcherDataEntity) {
        return launcherDataEntity != null && "storageLauncher".equals(launcherDataEntity.getType());
    }

    /**
     * Plays the card animation only after the plugin activity has been started without throwing.
     * Null inputs are logged and nothing runs.
     */
    public static void startStorageActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            LogUtil4.warnWithFile(true, "StorageDeviceUtils", "startActivity: activity or intent is null");
            return;
        }
        LogUtil4.infoWithFile(true, "StorageDeviceUtils", "startActivity: start StorageActivity");
        RePluginDelegate.startPluginActivity(context, intent);
        CardAnimationController.enterToDeviceAnimation();
    }

    /**
     * setFlags replaces any flags already on the intent. Null inputs return with no log, and only
     * ActivityNotFoundException is caught; anything else still propagates.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        if (context != null && intent != null) {
            intent.setFlags(603979776);
            try {
                startStorageActivity(context, intent);
            } catch (ActivityNotFoundException unused) {
                LogUtil4.errorWithFile(true, "StorageDeviceUtils", "Activity Not Found Exception");
            }
        }
    }

    /**
     * The first length characters of the device id (the whole id when shorter); "" for an empty id.
     */
    public static String getShortDeviceId(String deviceId, int length) {
        // A negative length also gives "".
        if (TextUtils.isEmpty(deviceId) || length < 0) {
            return "";
        }
        return deviceId.length() <= length ? deviceId : deviceId.substring(0, length);
    }
}
