/*
 * Static entry points for cached device configuration: main help entries, profiles, chat menus,
 * IFTTT content, profile device types and version codes. Most lookups read a local store first and
 * answer a hit at once with code 0 and "load Cache". On a miss they start a DeviceProfileTask or
 * ask HomeDeviceManager2 to check main help, then answer from the store afterwards. The profile,
 * chat menu and IFTTT lookups call refreshDeviceConfig on every path, whether or not the cache
 * hit. clear, updateConfig and updateDeviceProfile let callers wipe or refresh these caches.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi;

import android.text.TextUtils;

import cafebabe.DeviceConfigManager;
import cafebabe.SubsystemProfileManager;
import cafebabe.DeviceProfileTask;
import cafebabe.FeatureFlag;
import cafebabe.ParallelExecuteTask;
import cafebabe.HomeDeviceManager2;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.devicemanager.profile.entity.DeviceVersionEntity;
import com.huawei.iotplatform.appcommon.homebase.db.store.AbilityHelpManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.db.store.ServiceGroupManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.util.List;

public class DeviceConfigApi {

    /**
     * Mode 0 wipes main help, device configs, ability help and subsystem profiles as well as
     * service groups; any other mode clears only service groups.
     */
    public static void clear(int mode) {
        if (mode == 0) {
            MainHelpStore.getInstance().delete();
            DeviceConfigManager.getInstance().clearAllConfig();
            AbilityHelpManager.getInstance().clear();
            SubsystemProfileManager.getInstance().clearAll();
        }
        ServiceGroupManager.getInstance().clear();
    }

    public static MainHelpEntity getDeviceMainHelp(String productId) {
        return MainHelpStore.getInstance().get(productId);
    }

    public static String getDeviceProfile(String productId) {
        return DeviceConfigManager.getInstance().getProfileContent(productId);
    }

    public static String getOrigMainHelp(String productId) {
        return MainHelpStore.getInstance().getOrig(productId);
    }

    /**
     * code, msg and isNewest are ignored; the callback always gets 0, "OK" and whatever types the
     * store holds after the check, delivered on a pool thread.
     */
    public static void onProfileUpdateResult(final BaseCallback<List<String>> baseCallback, int code, String msg, Boolean isNewest) {
        ThreadPoolUtil.execute(() -> returnProfileDeviceTypes(baseCallback));
    }

    /**
     * Does not check baseCallback for null; getProfileDeviceTypes, the caller shown here, only
     * calls the chain after checking it.
     */
    public static void returnProfileDeviceTypes(BaseCallback baseCallback) {
        baseCallback.onResult(0, "OK", MainHelpStore.getInstance().getProfileDeviceTypes());
    }

    public static void setIsBetaVersion(boolean isBetaVersion) {
        FeatureFlag.setEnabled(isBetaVersion);
    }

    public static void updateConfig() {
        HomeDeviceManager2.getInstance().refreshAllCaches();
    }

    /**
     * A null or empty list starts no task.
     */
    public static void updateDeviceProfile(List<String> list) {
        if (!StringUtil.isEmptyList(list)) {
            new ParallelExecuteTask(list).execute(new Void[0]);
        }
    }

    public static void getDeviceChatMenu(String productId, BaseCallback<String> baseCallback) {
        String chatMenuContent = DeviceConfigManager.getInstance().getChatMenuContent(productId);
        // An empty chat menu counts as missing and triggers a download, whereas getDeviceIfttt
        // treats an empty string as a cache hit.
        if (chatMenuContent == null || TextUtils.isEmpty(chatMenuContent)) {
            // On a miss the callback, which may be null, goes to the task, and this method does
            // not call it.
            new DeviceProfileTask(productId, 4, true, baseCallback).executeParallel();
        } else if (baseCallback != null) {
            baseCallback.onResult(0, "load Cache", chatMenuContent);
        }
        DeviceConfigManager.getInstance().refreshDeviceConfig();
    }

    public static void getDeviceIfttt(String productId, BaseCallback<String> baseCallback) {
        String iftttContent = DeviceConfigManager.getInstance().getIftttContent(productId);
        // Only null counts as a miss here.
        if (iftttContent != null) {
            if (baseCallback != null) {
                baseCallback.onResult(0, "load Cache", iftttContent);
            }
        } else {
            new DeviceProfileTask(productId, 2, baseCallback).executeParallel();
        }
        DeviceConfigManager.getInstance().refreshDeviceConfig();
    }

    public static void getDeviceMainHelp(final String productId, final BaseCallback<MainHelpEntity> baseCallback) {
        // With a null callback nothing is read or fetched at all.
        if (baseCallback != null) {
            MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
            if (mainHelpEntity != null) {
                baseCallback.onResult(0, "load Cache", mainHelpEntity);
            } else {
                // The check's own result is ignored; success depends only on whether the store has
                // an entry for productId once the check replies.
                HomeDeviceManager2.getInstance().checkMainHelpNewest(new BaseCallback<Boolean>() {
                    @Override
                    public void onResult(int code, String msg, Boolean bool) {
                        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
                        if (mainHelpEntity != null) {
                            baseCallback.onResult(0, "load from cloud success", mainHelpEntity);
                        } else {
                            baseCallback.onResult(-1, "load from cloud fail", null);
                        }
                    }
                });
            }
        }
    }

    public static void getDeviceProfile(String productId, BaseCallback<String> baseCallback) {
        String profileContent = DeviceConfigManager.getInstance().getProfileContent(productId);
        if (profileContent != null) {
            if (baseCallback != null) {
                Log.debug("DeviceConfigApi", productId, " device profile from db");
                baseCallback.onResult(0, "load Cache", profileContent);
            }
        } else {
            MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
            // When the stored main help's device type id equals "001", no download is started and
            // the callback gets code 0 with an empty string instead of profile content.
            if (mainHelpEntity != null && TextUtils.equals(mainHelpEntity.getDeviceTypeId(), "001")) {
                if (baseCallback != null) {
                    baseCallback.onResult(0, "downloadDeviceProfile, no need refresh", "");
                }
            } else {
                Log.debug("DeviceConfigApi", productId, " device profile download from cloud");
                new DeviceProfileTask(productId, 1, baseCallback).executeParallel();
            }
        }
        Log.debug("DeviceConfigApi", productId, " device profile check update");
        DeviceConfigManager.getInstance().refreshDeviceConfig();
    }

    public static void getProfileDeviceTypes(BaseCallback<List<String>> baseCallback) {
        if (baseCallback != null) {
            // An empty store leads to a cloud check and a later reply on a pool thread; otherwise
            // the reply comes at once on the caller's thread.
            if (MainHelpStore.getInstance().isEmpty()) {
                HomeDeviceManager2.getInstance().checkMainHelpNewest(
                        (code, msg, isNewest) -> onProfileUpdateResult(baseCallback, code, msg, isNewest));
            } else {
                baseCallback.onResult(0, "OK", MainHelpStore.getInstance().getProfileDeviceTypes());
            }
        }
    }

    public static void getProductConfigVersion(String productId, BaseCallback<String> baseCallback) {
        String versionCode;
        // Both a missing entity and a null version code become "", so the callback always gets
        // code 0 and a non-null string, even when no version is known.
        DeviceVersionEntity defaultVersion = DeviceConfigManager.getInstance().getDefaultVersion(productId);
        if (defaultVersion != null) {
            versionCode = defaultVersion.getVersionCode();
        } else {
            versionCode = "";
        }
        if (versionCode == null) {
            versionCode = "";
        }
        if (baseCallback != null) {
            baseCallback.onResult(0, "load Cache", versionCode);
        }
    }
}
