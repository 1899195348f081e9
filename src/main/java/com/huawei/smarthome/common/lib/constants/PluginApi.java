/*
 * Holds product IDs and plugin keys as constants, and groups product IDs into fixed lists that are
 * exposed through getters returning the list itself. The one lookup done here,
 * isNeedPreBindService, is a membership test of a name against one list. The same ID often appears
 * in several lists, so giving a product a feature means adding it to that feature's list. Some
 * lists are read through static getters; others are read through instance getters, reached via the
 * lazily created singleton from getInstance, which holds no state of its own.
 */
package com.huawei.smarthome.common.lib.constants;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 保存一些插件的常量类
 */
public class PluginApi {
    /**
     * 盯盯拍车载智慧屏的productId：2ABX。
     */
    public static final String DDPAI_CAR_SCREEN = "2ABX";

    /**
     * 海雀Q1摄像头的productId：103V。
     */
    public static final String HQ_Q1_CAMERA_PRODUCT_ID = "103V";

    /**
     * 荣耀智能摄像头的productId：171I。
     */
    public static final String HONOR_CAMERA_PRODUCT_ID = "171I";

    /**
     * 扫地机器人productID：20GQ
     */
    public static final String ROBOT_VACUUM_CLEANER_PRODUCT_ID = "20GQ";

    /**
     * 海雀Q1-lite摄像头的productId：107Q。
     */
    public static final String HQ_Q1_LITE_CAMERA_PRODUCT_ID = "107Q";

    /**
     * 海雀H1摄像头的productId：107P。
     */
    public static final String HQ_H1_CAMERA_PRODUCT_ID = "107P";

    /**
     * Puffin摄像头的productId：113J。
     */
    public static final String PUFFIN_CAMERA_PRODUCT_ID = "113J";

    /**
     * Dolphin智能摄像头的productId：131F。
     */
    public static final String DOLPHIN_CAMERA_PRODUCT_ID = "131F";

    /**
     * Dolphin Pro智能摄像头的productId: 201T
     */
    public static final String DEVICE_PRODUCT_ID_DOLPHIN_CAMERA_PRO = "201T";

    /**
     * 多屏产品productId列表的key
     */
    public static final String MULTI_SCREEN_PRODUCT_ID_LIST = "multiScreenProductIdList";

    /**
     * 子系统插件的key
     */
    public static final String PLUGIN_SUBSYSTEM = "subsystem_x";

    /**
     * 荣耀shot5夜鹰
     */
    public static final String DOPHIGO_SMART_CAMERA_PRODUCT_ID = "2120";

    /**
     * 海雀超清款摄像头
     */
    public static final String HQ_ULTRA_CLEAR_CAMERA_PRODUCT_ID = "21AZ";

    /*
     * 盯盯拍S50车载智慧屏的旧hicarModelId
     */
    public static final String S50_OLD_HI_CAR_MODEL_ID = "00042100";

    /*
     * 盯盯拍S50车载智慧屏的旧设备名称
     */
    public static final String S50_OLD_DEVICE_NAME = "盯盯拍车载智慧屏S50";

    /**
     * 海雀视频门铃
     */
    public static final String HAIQUE_SMART_VIDEO_DOORBELL = "155N";

    /**
     * 底层设备分类
     */
    public static final List<String> UNDER_CONTROL_PLUGIN_TYPE_LIST = Arrays.asList("008", "099", "031", "0DD",
        "067", "296", "18C");

    /**
     * 华为beta支持设备
     */
    private static final List<String> HUAWEI_BETA_DEVICES = Arrays.asList(ROBOT_VACUUM_CLEANER_PRODUCT_ID,
        DDPAI_CAR_SCREEN, PUFFIN_CAMERA_PRODUCT_ID, DOLPHIN_CAMERA_PRODUCT_ID,
        DEVICE_PRODUCT_ID_DOLPHIN_CAMERA_PRO);

    /**
     * 海雀同品类设备ID
     */
    private static final List<String> HAIQUE_SIMILAR_DEVICES = Arrays.asList(PUFFIN_CAMERA_PRODUCT_ID,
        HONOR_CAMERA_PRODUCT_ID, HQ_ULTRA_CLEAR_CAMERA_PRODUCT_ID, HAIQUE_SMART_VIDEO_DOORBELL,
        "2BB8", "2BMO", "2BBH", "2C60");

    /**
     * 支持OVM push的设备列表
     */
    private static final List<String> SUPPORT_OVM_PUSH_DEVICES = Arrays.asList("2BBH", "2C60",
        HQ_ULTRA_CLEAR_CAMERA_PRODUCT_ID, PUFFIN_CAMERA_PRODUCT_ID);

    /**
     * 摄像头专属设备列表
     */
    private static final List<String> CAMERA_DEDICATED_DEVICE_LIST = Arrays.asList(
        PUFFIN_CAMERA_PRODUCT_ID, DOLPHIN_CAMERA_PRODUCT_ID, HONOR_CAMERA_PRODUCT_ID, DOPHIGO_SMART_CAMERA_PRODUCT_ID,
        HQ_ULTRA_CLEAR_CAMERA_PRODUCT_ID, HAIQUE_SMART_VIDEO_DOORBELL, "2BB8",
        "2BMO", "2BBH", "2C60");

    /**
     * 有旧style布局的设备列表
     */
    private static final List<String> CAMERA_OLD_PROFILE_DEVICE_LIST = Arrays.asList(HQ_Q1_CAMERA_PRODUCT_ID,
        HQ_Q1_LITE_CAMERA_PRODUCT_ID, HQ_H1_CAMERA_PRODUCT_ID, PUFFIN_CAMERA_PRODUCT_ID, DOLPHIN_CAMERA_PRODUCT_ID,
        HONOR_CAMERA_PRODUCT_ID, DOPHIGO_SMART_CAMERA_PRODUCT_ID, HQ_ULTRA_CLEAR_CAMERA_PRODUCT_ID,
        "2BB8", "2BBH", "2C60", "2CXP");

    /**
     * 海雀门铃设备
     */
    private static final List<String> HAIQUE_VIDEO_DOORBELLS = Arrays.asList(HAIQUE_SMART_VIDEO_DOORBELL,
        "2BMO");

    /**
     * 海雀摄像头设备列表
     */
    private static final List<String> CAMERA_DEVICE_LIST = Arrays.asList(HQ_Q1_CAMERA_PRODUCT_ID,
        HQ_Q1_LITE_CAMERA_PRODUCT_ID, HQ_H1_CAMERA_PRODUCT_ID, PUFFIN_CAMERA_PRODUCT_ID, DOLPHIN_CAMERA_PRODUCT_ID,
        HONOR_CAMERA_PRODUCT_ID, DOPHIGO_SMART_CAMERA_PRODUCT_ID, HQ_ULTRA_CLEAR_CAMERA_PRODUCT_ID,
        HAIQUE_SMART_VIDEO_DOORBELL, "2BB8",
        "2BMO", "2BBH",
        "2C60");

    /**
     * 识别插件离线状态的ai摄像头
     */
    private static final List<String> PLUGIN_OFFLINE_CAMERAS = Arrays.asList(HQ_Q1_CAMERA_PRODUCT_ID,
        HQ_Q1_LITE_CAMERA_PRODUCT_ID, HQ_H1_CAMERA_PRODUCT_ID);

    /**
     * 与设备插件无关的app公共插件id
     */
    private static final List<String> APP_COMMON_PLUGINS = Arrays.asList("meetimePlugin");

    /**
     * 预绑定服务的插件
     */
    private static final List<String> PRE_BIND_PLUGINS = Arrays.asList("meetimePlugin", "smartSpeakerPlugin",
        "homeVisionPlugin", PUFFIN_CAMERA_PRODUCT_ID, DOLPHIN_CAMERA_PRODUCT_ID);

    /**
     * 海雀旧版下载插件的设备列表
     */
    private static final List<String> HAIQUE_OLD_DOWNLOAD_PLUGIN_DEVICE_LIST =
        Arrays.asList(HQ_Q1_CAMERA_PRODUCT_ID, HQ_H1_CAMERA_PRODUCT_ID, HQ_Q1_LITE_CAMERA_PRODUCT_ID);

    /**
     * 重置需要清理APP数据的摄像头列表
     */
    private static final List<String> NEED_CLEAR_DATA_CAMERAS =
        Arrays.asList(DOLPHIN_CAMERA_PRODUCT_ID, HQ_Q1_CAMERA_PRODUCT_ID, HQ_Q1_LITE_CAMERA_PRODUCT_ID,
            HQ_H1_CAMERA_PRODUCT_ID, PUFFIN_CAMERA_PRODUCT_ID, HONOR_CAMERA_PRODUCT_ID,
            DOPHIGO_SMART_CAMERA_PRODUCT_ID, HQ_ULTRA_CLEAR_CAMERA_PRODUCT_ID, HAIQUE_SMART_VIDEO_DOORBELL,
            "2BB8", "2BMO",
            "2BBH", "2C60");

    /**
     * 支持分享的海雀摄像头列表
     */
    private static final List<String> SHARED_CAMERA_PRODUCT_LIST =
        Arrays.asList(PUFFIN_CAMERA_PRODUCT_ID, DOLPHIN_CAMERA_PRODUCT_ID, HONOR_CAMERA_PRODUCT_ID,
            DOPHIGO_SMART_CAMERA_PRODUCT_ID, HQ_ULTRA_CLEAR_CAMERA_PRODUCT_ID,
            "2BB8", "2BMO",
            "2BBH", "2C60");

    /**
     * 摄像头不支持分享的列表
     */
    private static final List<String> UNSHARED_PRODUCT_LIST =
        Arrays.asList(HQ_Q1_CAMERA_PRODUCT_ID, HQ_Q1_LITE_CAMERA_PRODUCT_ID, HQ_H1_CAMERA_PRODUCT_ID, "20F4",
            "160S");

    /**
     * 支持按键删除事件上报的设备列表
     */
    private static final List<String> SUPPORT_PRESS_DELETE =
        Arrays.asList(DOLPHIN_CAMERA_PRODUCT_ID, DOPHIGO_SMART_CAMERA_PRODUCT_ID, HQ_ULTRA_CLEAR_CAMERA_PRODUCT_ID,
            HAIQUE_SMART_VIDEO_DOORBELL, "2BB8",
            "2BMO", "2BBH",
            "2C60", ROBOT_VACUUM_CLEANER_PRODUCT_ID);

    /**
     * 夜鹰设备列表
     */
    private static final List<String> DOPHIGO_CAMERA_PRODUCT_LIST =
        Arrays.asList(DOLPHIN_CAMERA_PRODUCT_ID, DOPHIGO_SMART_CAMERA_PRODUCT_ID);

    /**
     * android x 以下支持的产品列表
     */
    private static final List<String> BELOW_ANDROIDX_CAMERA_PRODUCT_LIST = Arrays.asList(
        PUFFIN_CAMERA_PRODUCT_ID, DOLPHIN_CAMERA_PRODUCT_ID, HONOR_CAMERA_PRODUCT_ID,
        ROBOT_VACUUM_CLEANER_PRODUCT_ID, HQ_ULTRA_CLEAR_CAMERA_PRODUCT_ID, DOPHIGO_SMART_CAMERA_PRODUCT_ID);

    /**
     * 插件identifyType : string
     */
    public static final String IDENTITY_TYPE = "identifyType";

    /**
     * 插件alarmInfo : string
     */
    public static final String ALARM_INFO = "alarmInfo";

    /**
     * 插件isDedicatedCamera : bool
     */
    public static final String IS_DEDICATED_CAMERA = "isDedicatedCamera";

    /**
     * 插件isSupportShare : bool
     */
    public static final String IS_SUPPORT_SHARE = "isSupportShare";

    /**
     * 插件isSupportBeta : bool
     */
    public static final String IS_SUPPORT_BETA = "isSupportBeta";

    /**
     * 插件isSupportVoipCall : bool
     */
    public static final String IS_SUPPORT_VOIP_CALL = "isSupportVoipCall";

    /**
     * 插件isSupportPushStatus : bool
     */
    public static final String IS_SUPPORT_PUSH_STATUS = "isSupportPushStatus";

    /**
     * 插件isSupportPressDelete : bool
     */
    public static final String IS_SUPPORT_PRESS_DELETE = "isSupportPressDelete";

    /**
     * 插件preload : bool
     */
    public static final String PRELOAD = "preload";

    /**
     * 插件authInfo : string
     */
    public static final String AUTHENTICATION_INFO = "authInfo";

    /**
     * meetime插件id
     */
    public static final String PLUGIN_MEETIME_ID = "meetimePlugin";

    /**
     * 插件appId的key
     */
    public static final String PLUGIN_APP_ID = "appId";

    /**
     * 健康服务id
     */
    public static final String PLUGIN_HEALTH_SERVICE_ID = "healthService";

    /**
     * 获取插件列表
     *
     * @return app公共插件列表
     */
    public static List<String> getAppCommonPlugins() {
        // Returns the shared list built by Arrays.asList, not a copy; it is fixed-size, so add or
        // remove on it throws UnsupportedOperationException. Its only entry is "meetimePlugin",
        // the same value as PLUGIN_MEETIME_ID.
        return APP_COMMON_PLUGINS;
    }

    /**
     * 获取摄像头专属设备列表
     *
     * @return 摄像头专属设备列表
     */
    public static List<String> getCameraDedicatedList() {
        // Ten entries: Puffin, Dolphin, Honor, Dophigo, the ultra-clear camera, the video doorbell
        // and four literal IDs. Q1, Q1-lite, H1 and Dolphin Pro ("201T") are not included.
        return CAMERA_DEDICATED_DEVICE_LIST;
    }

    /**
     * 获取摄像头设备列表
     *
     * @return 摄像头设备列表
     */
    public static List<String> getCameraDeviceList() {
        // Thirteen entries: every dedicated-camera ID from CAMERA_DEDICATED_DEVICE_LIST plus Q1,
        // Q1-lite and H1. Dolphin Pro ("201T") is not in it.
        return CAMERA_DEVICE_LIST;
    }

    /**
     * 获取展示旧style布局的摄像头设备列表
     *
     * @return 展示旧布局的摄像头列表
     */
    public static List<String> getCameraDeviceListWithOldProfile() {
        // Twelve entries. Compared with CAMERA_DEVICE_LIST it lacks both doorbells ("155N" and
        // "2BMO") and adds "2CXP", which appears in no other list here.
        return CAMERA_OLD_PROFILE_DEVICE_LIST;
    }

    /**
     * 获取海雀的下载插件设备的列表-H1,Q1-lite Q1
     *
     * @return 下载插件设备列表
     */
    public static List<String> getHaiqueOldDownloadPluginDeviceList() {
        // Holds the same three IDs as PLUGIN_OFFLINE_CAMERAS, in a different order. Contains
        // checks give the same answers for both lists, but get by index does not.
        return HAIQUE_OLD_DOWNLOAD_PLUGIN_DEVICE_LIST;
    }

    /**
     * 获取海雀门铃设备列表
     *
     * @return 海雀门铃设备列表
     */
    public static List<String> getHaiqueVideoDoorbells() {
        // Both doorbell IDs are also in the camera and dedicated-camera lists, and neither is in
        // the old-profile list.
        return HAIQUE_VIDEO_DOORBELLS;
    }

    /**
     * 获取插件离线状态的ai摄像头设备列表
     *
     * @return 插件离线状态的ai摄像头列表
     */
    public static List<String> getPluginOfflineCameras() {
        // Q1, Q1-lite and H1; all three are also in UNSHARED_PRODUCT_LIST and in neither the
        // shared nor the dedicated list.
        return PLUGIN_OFFLINE_CAMERAS;
    }

    /**
     * 获取底层插件下载
     *
     * @return 底层设备列表:008,099,031,0DD,067,296,18C
     */
    public static List<String> getUnderControlPluginTypeList() {
        // Returns the public field itself, so callers may also read UNDER_CONTROL_PLUGIN_TYPE_LIST
        // directly. Its entries are three-character category codes rather than the four-character
        // product IDs used elsewhere here.
        return UNDER_CONTROL_PLUGIN_TYPE_LIST;
    }

    /**
     * 判断该插件是否需要预绑定服务
     *
     * @param pluginName 插件名
     * @return 是否是预绑定的插件
     */
    public static boolean isNeedPreBindService(String pluginName) {
        // Null or "" returns false at once, so the list is not scanned for them.
        if (TextUtils.isEmpty(pluginName)) {
            return false;
        }
        // Exact, case-sensitive match against a list that mixes plugin names with product IDs.
        // "meetimePlugin" and "113J" (Puffin) both return true, while "201T" (Dolphin Pro) and
        // "MeetimePlugin" return false.
        return PRE_BIND_PLUGINS.contains(pluginName);
    }

    /**
     * 获取单例
     *
     * @return PluginApi的实例
     */
    public static PluginApi getInstance() {
        // The first check runs without the lock, so calls after creation skip synchronization.
        if (sInstance == null) {
            synchronized (LOCK) {
                // The second check runs under LOCK: if two threads both saw null, only the first
                // one in creates the object, and the second finds it set.
                if (sInstance == null) {
                    sInstance = new PluginApi();
                }
            }
        }
        // The returned object has no fields; it only gives access to the instance getters below,
        // each of which returns a static list.
        return sInstance;
    }

    /**
     * Private, so getInstance is the only way to obtain an object.
     */
    private PluginApi() {
    }

    /*
     * Android X以下的摄像头产品列表
     */
    public List<String> getBelowAndroidxCameraProductList() {
        // Mixes cameras with the robot vacuum ID "20GQ"; Dolphin Pro is absent.
        return BELOW_ANDROIDX_CAMERA_PRODUCT_LIST;
    }

    /*
     * 支持分享的摄像头产品列表
     */
    public List<String> getSharedCameraProductList() {
        // Nine entries with no overlap with UNSHARED_PRODUCT_LIST. The doorbell "155N" is in
        // neither list, so it tests false against both.
        return SHARED_CAMERA_PRODUCT_LIST;
    }

    /*
     * 不支持分享的摄像头产品列表
     */
    public List<String> getUnSharedCameraProductList() {
        // "20F4" and "160S" appear only in this list.
        return UNSHARED_PRODUCT_LIST;
    }

    /*
     * 夜鹰设备列表
     */
    public List<String> getDophigoCameraProductList() {
        // Just Dolphin and Dophigo ("2120"). Removing these two from the dedicated-camera list
        // leaves exactly HAIQUE_SIMILAR_DEVICES.
        return DOPHIGO_CAMERA_PRODUCT_LIST;
    }

    /**
     * 支持按键删除事件的设备列表
     *
     * @return 支持按键删除事件的设备列表
     */
    public List<String> getSupportPressDelete() {
        // Includes the robot vacuum "20GQ" and excludes Puffin, even though Puffin is in the
        // dedicated-camera list.
        return SUPPORT_PRESS_DELETE;
    }

    /*
     * 支持OVM push消息的产品列表
     */
    public List<String> getSupportOvmPushDevices() {
        // Four IDs, all of which are also in HAIQUE_SIMILAR_DEVICES.
        return SUPPORT_OVM_PUSH_DEVICES;
    }

    /*
     * 需要清除APP数据的摄像头列表
     */
    public List<String> getNeedClearDataCameras() {
        // Same thirteen IDs as CAMERA_DEVICE_LIST in another order. They are separate lists, so a
        // camera added to one is not added to the other.
        return NEED_CLEAR_DATA_CAMERAS;
    }

    /*
     * 更换软件源显示beta的华为设备列表
     */
    public List<String> getHuaweiBetaDevices() {
        // The only list holding the car screen "2ABX" and Dolphin Pro "201T"; it also holds the
        // robot vacuum, Puffin and Dolphin.
        return HUAWEI_BETA_DEVICES;
    }

    /**
     * 跟海雀同品类的设备列表
     *
     * @return 海雀同品类的设备列表
     */
    public List<String> getHaiqueSimilarDevices() {
        // The dedicated-camera list minus Dolphin and Dophigo, giving eight entries.
        return HAIQUE_SIMILAR_DEVICES;
    }

    /**
     * Assigned only inside the synchronized block. Being volatile, a thread whose unlocked read
     * sees it non-null also sees a fully constructed object.
     */
    private static volatile PluginApi sInstance;

    /**
     * Private monitor for getInstance; as a static final field it is set during class
     * initialization, before any outside call to getInstance can run.
     */
    private static final Object LOCK = new Object();
}
