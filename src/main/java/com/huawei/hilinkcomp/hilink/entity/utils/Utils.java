/*
 * Collects static helpers that resolve the product id of the bound device, keep device info and
 * module switches in shared preferences per product, and probe whether the device supports and is
 * in repeater mode, plus small text and input helpers. getProId underlies the per-product storage.
 * getSystemDeviceInfoFromSp, saveDeviceInfoToSp and saveGlobalModuleSwitch all build their key by
 * passing that id through CommonLibUtils.encodeSha256 and adding a fixed suffix, and all skip
 * MBB_COMMON_PRODUCT_ID. The repeater probe runs getWlanModeStatus and then getWlanModelStatue.
 * Every branch of getWlanModelStatue ends in setCacheAndRunnable, which stores two string flags in
 * MCCache, posts the caller's runnable and sends a broadcast.
 */
package com.huawei.hilinkcomp.hilink.entity.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.httpclient.ExHttpClient;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.BroadcastManagerUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonCallback;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.EmuiRouterSharePreferenceUtil;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 公共工具类
 */
public class Utils {
    private static final String TAG = Utils.class.getSimpleName();
    private static final String TAG_B = "<b>";
    private static final String TAG_B_OVER = "</b>";
    /**
     * Length of the opening TAG_B marker. handleBoldOfTheString subtracts it from the index of the
     * closing tag because the opening marker is removed before the span is applied.
     */
    private static final int TAG_B_LENGTH = 3;
    /**
     * Product id for which the methods below neither read nor write any per-product preference.
     */
    private static final String MBB_COMMON_PRODUCT_ID = "XXXM";
    /**
     * Value parseStringToNumber returns for empty or unparseable input, so a real input of -1
     * cannot be told apart from a failure.
     */
    private static final int DEFAULT_ERROR_CODE = -1;

    private static boolean sIsNeedStartHomeWhenRestart = false;
    private static int sDeviceChangeFlag;

    private Utils() {
    }

    /**
     * 获取设备改变的标识
     *
     * @return 当前设备标识
     */
    public static int getDeviceChangeFlag() {
        return sDeviceChangeFlag;
    }

    /**
     * 获取设备信息
     *
     * @return DeviceInfoEntityModel
     */
    public static DeviceInfoEntityModel getDeviceInfo() {
        // The stored string is parsed through makeResponseEntity, so the result is null when the
        // builder does not yield a DeviceInfoEntityModel.
        String response = DataBaseApi.getDeviceInfo();
        return makeResponseEntity(response);
    }

    /**
     * 获取当前系统路由器设备产品id
     *
     * @return 当前系统路由器设备产品id
     */
    public static String getProId() {
        // Tries three sources in order and stops at the first non-empty id: the MCCache entry,
        // then the bound device's smart-device info, then the device info parsed from DataBaseApi.
        // For example, with an empty cache and a bound device whose prodId is set, that prodId is
        // returned and the database is never read.
        String prodId;
        // The cache key depends on the domain ExHttpClient reports, so outdoor and master devices
        // keep separate cached ids.
        if (ExHttpClient.getOutdoorDomain()) {
            prodId = MCCache.getStringData("outdoor_router_prodId");
        } else {
            prodId = MCCache.getStringData("master_router_prodId");
        }
        if (!TextUtils.isEmpty(prodId)) {
            return prodId;
        }
        // Each link of the chain is null-checked because the bound device or any of its nested
        // info objects may be absent.
        Device device = HomeDeviceManager.getInstance().getBindDevice();
        if (device != null && device.getDeviceInfo() != null && device.getDeviceInfo().getSmartDevInfo() != null
                && !TextUtils.isEmpty(device.getDeviceInfo().getSmartDevInfo().getProdId())) {
            return device.getDeviceInfo().getSmartDevInfo().getProdId();
        }

        DeviceInfoEntityModel deviceInfoEntityModel = getDeviceInfo();
        if (deviceInfoEntityModel != null && !TextUtils.isEmpty(deviceInfoEntityModel.getSmartDevProdId())) {
            return deviceInfoEntityModel.getSmartDevProdId();
        }
        // Reached only when every source is empty, so this returns the empty or null cache value
        // rather than any default id.
        return prodId;
    }

    /**
     * 获取当前系统，路由器设备deviceinfo信息
     *
     * @return DeivceinfoEntityMode
     */
    public static DeviceInfoEntityModel getSystemDeviceInfoFromSp() {
        // Reads the entry saveDeviceInfoToSp writes, using the same hashed id and suffix. Returns
        // null for MBB_COMMON_PRODUCT_ID, for a missing entry, or when the stored string does not
        // parse into a DeviceInfoEntityModel.
        String prodId = getProId();
        if (!TextUtils.equals(prodId, MBB_COMMON_PRODUCT_ID)) {
            String systemDeviceInfo = EmuiRouterSharePreferenceUtil.getString((CommonLibUtils.encodeSha256(prodId)
                + "key_is_system_device_info"), "");
            if (!TextUtils.isEmpty(systemDeviceInfo)) {
                return makeResponseEntity(systemDeviceInfo);
            }
        }
        return null;
    }

    /**
     * 获取wlan模式状态
     *
     * @param activity activity对象
     * @param entity hilinkEntity对象
     * @param handler Handler对象，处理线程消息
     * @param runnable Runnable对象，表示执行线程
     * @param callback CommonCallback对象，调用callback回调函数
     */
    public static void getWlanModeStatus(final Context activity, final Entity entity, final Handler handler,
                                         final Runnable runnable, final CommonCallback callback) {
        // A null entity returns before any cache write, broadcast or callback, so in that case the
        // caller is never notified.
        if (entity == null) {
            return;
        }
        // A capability cached by an earlier call lets the status query start at once. In that
        // branch the callback fires before the status query, while in the network branch it fires
        // after the response has been handled.
        WlanModeCapResponseEntityModel capModel = CommonUtil.getBindDeviceSecondCapability();
        if (capModel != null) {
            if (callback != null) {
                callback.onResponse();
            }
            getWlanModelStatue(activity, entity, capModel, handler, runnable);
        } else {
            entity.getWlanModeCap(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof WlanModeCapResponseEntityModel
                        && baseEntityModel.errorCode == 0) {
                        WlanModeCapResponseEntityModel capResponseEntityModel =
                            (WlanModeCapResponseEntityModel) baseEntityModel;

                        // Caches the capability so that later calls take the synchronous branch
                        // above.
                        CommonUtil.setBindDeviceSecondCapability(capResponseEntityModel);

                        getWlanModelStatue(activity, entity, capResponseEntityModel, handler, runnable);
                    } else {
                        // A failed or wrongly typed capability response is recorded the same way
                        // as no repeater support.
                        setCacheAndRunnable(activity, "False", "False",
                            handler, runnable);
                    }
                    if (callback != null) {
                        callback.onResponse();
                    }
                }
            });
        }
    }

    /**
     * 获取wlan模式状态
     *
     * @param activity activity对象
     * @param handler Handler对象，处理线程消息
     * @param entity    hilinkEntity对象
     * @param capResponseEntityModel WlanModeCapResponseEntityModel对象
     * @param runnable Runnable对象，表示执行线程
     */
    public static void getWlanModelStatue(final Context activity, final Entity entity,
                                          WlanModeCapResponseEntityModel capResponseEntityModel,
                                          final Handler handler, final Runnable runnable) {
        // Every path of this method ends in exactly one setCacheAndRunnable call. It runs
        // synchronously for a null argument and for no support, and asynchronously inside the wlan
        // mode callback otherwise.
        if (entity == null || capResponseEntityModel == null) {
            setCacheAndRunnable(activity, "False", "False",
                handler, runnable);
            return;
        }
        // Only a capability value of 1 triggers the wlan mode query; any other value records both
        // flags as False.
        if (capResponseEntityModel.getIsSupportRepeater() == 1) {
            entity.getWlanMode(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof WlanModeResponseEntityModel
                        && baseEntityModel.errorCode == 0) {
                        WlanModeResponseEntityModel responseEntityModel =
                            (WlanModeResponseEntityModel) baseEntityModel;

                        // A status of 3 or 1 counts as online here, and it only matters when
                        // HomeDeviceManager.isbLocal() is false.
                        boolean isMesOnline = responseEntityModel.getHiLinkStatus() == 3
                            || responseEntityModel.getHiLinkStatus() == 1;
                        // Repeater mode is recorded when the wlan mode is 3, or when access is not
                        // local and the status check above passed. For example, mode 0 with
                        // non-local access and status 1 gives True/True, while the same values
                        // with local access give True/False.
                        if (responseEntityModel.getWlanMode() == 3 || (!HomeDeviceManager.isbLocal()
                            && isMesOnline)) {
                            setCacheAndRunnable(activity, "True", "True",
                                handler, runnable);
                        } else {
                            setCacheAndRunnable(activity, "True", "False",
                                handler, runnable);
                        }
                    } else {
                        // A failed mode query still records support as True, because the
                        // capability already reported support.
                        setCacheAndRunnable(activity, "True", "False",
                            handler, runnable);
                    }
                }
            });
        } else {
            setCacheAndRunnable(activity, "False", "False",
                handler, runnable);
        }
    }

    /**
     * 处理String所有加粗的
     *
     * @param htmlText String字符串
     * @return 处理后的CharSequence内容
     */
    public static CharSequence handleBoldOfTheString(String htmlText) {
        if (TextUtils.isEmpty(htmlText)) {
            LogUtil.w(TAG, "handleBoldOfTheString empty error");
            return "";
        }
        // Every TAG_B and TAG_B_OVER marker is removed, but only the first pair is bolded. For
        // "ab<b>cd</b>e", start is 2 and end is 7 minus 3, which is 4, so the text becomes "abcde"
        // with "cd" in bold.
        int startPosition = htmlText.indexOf(TAG_B);
        int endPosition = htmlText.indexOf(TAG_B_OVER) - TAG_B_LENGTH;
        String targetStr = htmlText.replaceAll(TAG_B, "").replaceAll(TAG_B_OVER, "");
        // With no opening marker, no closing marker (end becomes -4) or an empty pair such as
        // "a<b></b>" (start 1, end 1), the stripped plain string is returned unstyled.
        if (startPosition >= 0 && startPosition < endPosition) {
            SpannableString spannableString = new SpannableString(targetStr);
            spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startPosition,
                    endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        } else {
            return targetStr;
        }
    }

    private static DeviceInfoEntityModel makeResponseEntity(String subscribeInfo) {
        // Returns null instead of throwing when the builder produces any other model type, so
        // callers must null-check the result.
        BaseEntityModel entityModel = new DeviceInfoBuilder().makeResponseEntity(subscribeInfo);
        if (entityModel instanceof DeviceInfoEntityModel) {
            return (DeviceInfoEntityModel) entityModel;
        } else {
            return null;
        }
    }

    /**
     * 不允许从EditText进行复制粘贴
     *
     * @param editText 目标编辑框
     */
    public static void notAllowCopy(EditText editText) {
        if (editText == null) {
            return;
        }

        // Long press and text selection are switched off, and the callback below returns false
        // from onCreateActionMode, which stops the selection action mode and its copy and paste
        // menu from being created.
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        editText.setImeOptions(0x10000000);
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    /**
     * 设置是否需要切换
     *
     * @param isChanged 目标结果
     */
    public static void setNeedStartHomeWhenRestart(boolean isChanged) {
        Utils.sIsNeedStartHomeWhenRestart = isChanged;
    }

    /**
     * 设置缓存
     *
     * @param context           Context
     * @param repeaterSupported repeaterSupported
     * @param repearterMode     repearterMode
     * @param handler           handler
     * @param runnable          runnable
     */
    public static void setCacheAndRunnable(Context context, String repeaterSupported, String repearterMode,
                                           Handler handler, Runnable runnable) {
        // Both flags are written before the runnable is posted and the broadcast is sent, so code
        // triggered by either reads the new "True" or "False" values.
        MCCache.setStringData("support_repeater", repeaterSupported);
        MCCache.setStringData("repeater_mode", repearterMode);
        // The runnable is posted only when both handler and runnable are given, but the broadcast
        // is sent in every case.
        if (handler != null && runnable != null) {
            handler.post(runnable);
        }
        Intent intent = new Intent();
        intent.setAction("com.huawei.mw.isrepeater");
        BroadcastManagerUtil.sendBroadcast(context, intent);
    }

    /**
     * 保存全局模块开关
     *
     * @param moduleSwitch 目标开关
     */
    public static void saveGlobalModuleSwitch(String moduleSwitch) {
        // Empty input is ignored. Otherwise the raw string is stored under the hashed product id
        // plus its own suffix, and nothing is stored for an empty id or MBB_COMMON_PRODUCT_ID.
        if (TextUtils.isEmpty(moduleSwitch)) {
            return;
        }
        String proId = Utils.getProId();
        if (!TextUtils.isEmpty(proId) && !TextUtils.equals(proId, MBB_COMMON_PRODUCT_ID)) {
            EmuiRouterSharePreferenceUtil.setString((CommonLibUtils.encodeSha256(proId)
                    + "key_is_global_module_switch"), moduleSwitch);
        }
    }

    /**
     * 保存设备信息
     *
     * @param systemDeviceInfo 目标设备信息
     */
    public static void saveDeviceInfoToSp(String systemDeviceInfo) {
        // Writes the key getSystemDeviceInfoFromSp reads. Nothing is stored for empty input, an
        // empty product id or MBB_COMMON_PRODUCT_ID.
        if (TextUtils.isEmpty(systemDeviceInfo)) {
            return;
        }
        String prodId = Utils.getProId();
        if (!TextUtils.isEmpty(prodId)) {
            if (!TextUtils.equals(prodId, MBB_COMMON_PRODUCT_ID)) {
                EmuiRouterSharePreferenceUtil.setString((CommonLibUtils.encodeSha256(prodId)
                        + "key_is_system_device_info"), systemDeviceInfo);
            }
        }
    }

    /**
     * 字符串转整型
     *
     * @param result 目标字符
     * @return 处理结果
     */
    public static int parseStringToNumber(String result) {
        // Returns DEFAULT_ERROR_CODE for empty input and for anything Integer.parseInt rejects.
        // For example, "42" gives 42, "4x" gives -1, and "3000000000" overflows int and also gives
        // -1.
        int erroCode = DEFAULT_ERROR_CODE;
        if (TextUtils.isEmpty(result)) {
            return erroCode;
        }
        int targetCode;
        try {
            targetCode = Integer.parseInt(result);
        } catch (NumberFormatException ex) {
            LogUtil.w(TAG, "Integer.parseInt Exception");
            targetCode = erroCode;
        }
        return targetCode;
    }

    /**
     * 解析全局模块开关实体
     *
     * @param result String
     * @return GlobalModuleSwitchIoEntityModel
     */
    public static GlobalModuleSwitchIoEntityModel parserGlobalModuleFunction(String result) {
        // Empty input returns this fresh model with its default values, and nothing is saved.
        GlobalModuleSwitchIoEntityModel entityModel = new GlobalModuleSwitchIoEntityModel();
        if (!TextUtils.isEmpty(result)) {
            // The raw string is saved before parsing, so it is stored even if the XML fills no
            // fields.
            Utils.saveGlobalModuleSwitch(result);
            Map<String, Object> map = XmlParser.loadXmlToMap(result);
            Parser.setEntityValue(map, entityModel);
            // These five switches are forced to 0 after the XML is applied, overriding whatever
            // the response carried for them.
            entityModel.setUsbDongleEnable(0);
            entityModel.setAiEnable(0);
            entityModel.setFileTransferEnable(0);
            entityModel.setOneKeyQoS(0);
            entityModel.setOpenEeEnable(0);
            // The eSIM flag is read directly from the hiskytone_esim_enable entry of the parsed
            // map through NumberParser.
            entityModel.setSkytoneEnable(NumberParser.parseObjectNum(map.get("hiskytone_esim_enable")));
        }
        return entityModel;
    }
}
