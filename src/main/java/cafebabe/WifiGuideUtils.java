/*
 * Static helpers for the router setup guide. They find Wi-Fi settings by frequency band, switch
 * beacon type and encryption, turn stored router backups into models, and build the Intent for the
 * right guide screen. They also hand the speed-test screen its Wi-Fi and login data. Other helpers
 * restart Lottie and frame animations, keep EditText padding across background changes, mask
 * passwords and check strings for characters outside printable ASCII. The class holds no state
 * besides TAG; shared state lives in the called classes, such as the static setters on
 * PrepareForSpeedTestActivity.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.HwAccountManager;
import com.huawei.hilinkcomp.common.lib.db.RouterCfgDataBaseManager;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SecretKeyUtils;
import com.huawei.hilinkcomp.hilink.entity.device.MainHelpCache;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCfgBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel.WifiGuideBasicItem;
import com.huawei.smarthome.hilink.guide.activity.GuideHomeActivity;
import com.huawei.smarthome.hilink.mbbguide.activity.MbbGuideOutdoorCpeSimCardCheckActivity;
import com.huawei.smarthome.hilink.pluginhome.DiagnoseGuideActivity;
import com.huawei.smarthome.hilink.pluginhome.PrepareForSpeedTestActivity;
import com.huawei.smarthome.hilink.pluginhome.WifiOffloadActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * WifiGuideUtils
 *
 */
public final class WifiGuideUtils {
    public static final String TAG;

    static {
        TAG = "i35";
    }

    /**
     * 重置上次向导留下的状态：5G测试倒计时与测试Wi-Fi名称
     */
    public static void resetGuideState() {
        // Clears both leftovers together so a new guide run starts without a previous countdown or
        // test network name.
        WifiHelper.resetLeftTime();
        CommonLibUtils.setForGuideTestWifiName("");
    }

    /**
     * 将信标类型设置为11i，加密模式设置为AES
     *
     * @param basicItem basicItem
     */
    public static void applyBeaconType(@Nullable WifiGuideBasicItem basicItem) {
        // A null item is only logged; the caller gets no signal that nothing changed.
        if (basicItem == null) {
            LogUtil.w(TAG, "checkSetWifiBeaconType fail, basicItem is null");
            return;
        }
        LogUtil.i(TAG, "checkSetWifiBeaconType frequency =", basicItem.getFrequencyBand());
        // Overwrites whatever beacon type and encryption the item held, whatever its band; the
        // band is only logged.
        basicItem.setBeaconType("11i");
        basicItem.setMixedEncryptionModes("AES");
    }

    /**
     * 备份或还原配置时，先设置备份数据中路由器的联接类型，再根据新路由器进行调整
     *
     * @param basicItem    basicItem
     * @param isNewRouter boolean
     */
    public static void applyBackupBeaconType(@Nullable WifiGuideBasicItem basicItem, boolean isNewRouter) {
        if (basicItem == null) {
            LogUtil.w(TAG, "checkSetWifiBeaconTypeForBackup fail, basicItem is null");
            return;
        }
        // The backup's own beacon type, checked below.
        String oldRouterBackupBeaconType = basicItem.getBeaconType();
        // For a new router nothing more is done: the backup's values stay in place.
        if (isNewRouter) {
            return;
        }
        // Matching ignores case, so "wpa3" and "11IANDWPA3" also count as WPA3 types. Any other
        // type keeps the backup's values.
        if ("WPA3".equalsIgnoreCase(oldRouterBackupBeaconType)
                || "11iandWPA3".equalsIgnoreCase(oldRouterBackupBeaconType)) {
            LogUtil.i(TAG, "newRouter is NotSupportWifi6, oldRouterBackupBeaconType =", oldRouterBackupBeaconType);
            // Changes the same item in place, so the caller's backup item ends up with 11i and
            // AES.
            applyBeaconType(basicItem);
        }
    }

    /**
     * 将从数据库查出来的备份表格数据转换为备份model数据
     *
     * @param backupTable backupTable
     * @return backupModel
     */
    @Nullable
    public static RouterCfgModel toRouterCfgModel(RouterCfgTable backupTable) {
        // A fresh model is always built, but null is returned when the table is null or its cfg
        // parses to an empty map.
        RouterCfgModel backupModel = new RouterCfgModel();
        boolean isTransformSuccess = fillModelFromTable(backupTable, backupModel);
        if (!isTransformSuccess) {
            return null;
        }
        return backupModel;
    }

    /**
     * 屏蔽密码
     *
     * @param pwd 密码
     * @return 被屏蔽密码
     */
    public static String maskPassword(String pwd) {
        // Always returns exactly eight asterisks for any non-empty input, so the real length is
        // not revealed; null input is handled like empty input.
        if (TextUtils.isEmpty(pwd)) {
            return "";
        } else {
            return "********";
        }
    }

    /**
     * 获取指定频段的实体类
     *
     * @param wifiGuideBasicModel WifiGuideBasicModel
     * @param frequencyBand 频段
     * @return WifiGuideBasicItem
     */
    public static WifiGuideBasicItem getBasicItemByFrequency(WifiGuideBasicIoEntityModel wifiGuideBasicModel,
            String frequencyBand) {
        // Every failure path logs a warning and returns null rather than throwing.
        if (wifiGuideBasicModel == null) {
            LogUtil.w(TAG, "getFrequencyBandBasicWifiItem fail, wifiGuideBasicModel is null");
            return null;
        }
        if (frequencyBand == null) {
            LogUtil.w(TAG, "getFrequencyBandBasicWifiItem fail, frequencyBand is null");
            return null;
        }
        List<WifiGuideBasicItem> guideBasicList = wifiGuideBasicModel.getWifiGuideBasicList();
        if (guideBasicList == null) {
            LogUtil.w(TAG, "getFrequencyBandBasicWifiItem fail, guideBasicList is null");
            return null;
        }
        if (guideBasicList.isEmpty()) {
            LogUtil.w(TAG, "getFrequencyBandBasicWifiItem fail, guideBasicList is empty");
            return null;
        }
        // Null entries are skipped and the first item whose band equals the argument wins. The
        // match is case-sensitive, so "2.4ghz" would not find a "2.4GHz" item.
        for (WifiGuideBasicItem basicItem : guideBasicList) {
            if (basicItem == null) {
                continue;
            }
            if (frequencyBand.equals(basicItem.getFrequencyBand())) {
                return basicItem;
            }
        }
        LogUtil.i(TAG, "getFrequencyBandBasicWifiItem fail, frequencyBand =", frequencyBand);
        return null;
    }

    /**
     * 创建引导扫码Intent
     *
     * @param context 上下文
     * @param intent  源Intent
     * @return 引导扫码Intent
     */
    public static Intent createGuideIntent(@NonNull Context context, @NonNull Intent intent) {
        // The NonNull annotations are not enforced at runtime, so nulls are still checked here and
        // yield a null Intent.
        if (context == null || intent == null) {
            return null;
        }
        Intent startIntent;
        // GuideUtil.isNewGuide picks the new guide. There, an already shown CPE guide leads to the
        // SIM card check screen and otherwise to the guide home screen. The old guide goes to
        // DiagnoseGuideActivity, with the scan-Wi-Fi flag copied by hand.
        boolean isNeedUpdateAdvance = new GuideUtil().isNewGuide(intent);
        boolean isFromScanWifi = intent.getBooleanExtra("from_scan_wifi_enter_guide", false);
        if (isNeedUpdateAdvance) {
            LogUtil.i(TAG, "is new guide 2.0");
            if (WizardUtils.isCpeGuideShown()) {
                LogUtil.i(TAG, "isMixGuideScene");
                startIntent = MbbGuideOutdoorCpeSimCardCheckActivity.createStartIntent(context, isFromScanWifi,
                        true);
            } else {
                startIntent = GuideHomeActivity.createStartIntent(context, isFromScanWifi);
            }
        } else {
            LogUtil.i(TAG, "is old guide 1.0");
            startIntent = new Intent(context, DiagnoseGuideActivity.class);
            startIntent.putExtra("from_scan_wifi_enter_guide", isFromScanWifi);
        }
        // Copied onto whichever Intent was chosen, defaulting to false when the source lacks it.
        startIntent.putExtra("is_from_hilinkguideaddmanager",
                intent.getBooleanExtra("is_from_hilinkguideaddmanager", false));
        return startIntent;
    }

    /**
     * 获取显示和处理使用的备份列表, 如果入参连接的设备历史
     * 有备份数据, 那么只显示同设备的备份数据
     *
     * @param hiLinkDeviceSn hiLinkDeviceSn
     * @param hiLinkDeviceId 设备id
     * @return RouterCfgTable
     */
    @NonNull
    public static ArrayList<RouterCfgTable> getBackupTableList(String hiLinkDeviceSn, String hiLinkDeviceId) {
        // Looks up a backup matching this device's serial number, device id and the current
        // account id.
        RouterCfgTable backupTable = new RouterCfgTable();
        backupTable.setSn(hiLinkDeviceSn);
        backupTable.setUuid(hiLinkDeviceId);
        backupTable.setHwId(HwAccountManager.getInstance().getHwId());
        backupTable = DataBaseApi.getCfgInfo(backupTable);
        // A match with a non-empty cfg gives a one-element list; otherwise every stored backup is
        // returned.
        if (backupTable != null && !TextUtils.isEmpty(backupTable.getCfg())) {
            ArrayList<RouterCfgTable> backupTableList = new ArrayList<>(2);
            backupTableList.add(backupTable);
            LogUtil.i(TAG, "getShowBackupTableList, find one RouterCfgTable");
            return backupTableList;
        }
        ArrayList<RouterCfgTable> allBackupTableList = new RouterCfgDataBaseManager().getAllCfg();
        LogUtil.i(TAG, "getShowBackupTableList, allBackupSize =", allBackupTableList.size());
        return allBackupTableList;
    }

    /**
     * 获取 24GHz频率的实体类
     *
     * @param wifiGuideBasicModel WifiGuideBasicModel
     * @return 24GHz频率的实体类
     */
    public static WifiGuideBasicItem get24GHzBasicItem(WifiGuideBasicIoEntityModel wifiGuideBasicModel) {
        // The band string must equal the item's band value exactly for a match.
        return getBasicItemByFrequency(wifiGuideBasicModel, "2.4GHz");
    }

    /**
     * 获取 24GHz预共享密钥
     *
     * @param wifiGuideBasicModel WifiGuideBasicModel
     * @return 24GHz预共享密钥
     */
    public static String get24GHzPreSharedKey(WifiGuideBasicIoEntityModel wifiGuideBasicModel) {
        WifiGuideBasicItem basicItem = get24GHzBasicItem(wifiGuideBasicModel);
        // A missing 2.4 GHz item gives an empty key; a found item's own value is returned as
        // stored.
        return basicItem != null ? basicItem.getWpaPreSharedKey() : "";
    }

    /**
     * 获取 24GHzSSID
     *
     * @param wifiGuideBasicModel WifiGuideBasicModel
     * @return 24GHzSSID
     */
    public static String get24GHzSsid(WifiGuideBasicIoEntityModel wifiGuideBasicModel) {
        WifiGuideBasicItem basicItem = get24GHzBasicItem(wifiGuideBasicModel);
        return basicItem != null ? basicItem.getWifiSsid() : "";
    }

    /**
     * 跳转 wifi接力页面
     *
     * @param context 上下文
     */
    public static void gotoWifiOffloadActivity(Context context) {
        if (context == null) {
            LogUtil.w(TAG, "gotoWifiOffloadAct fail, context is null");
            return;
        }
        Intent intent = new Intent();
        // The class name is resolved in the given context's package; both extras mark the launch
        // as coming from diagnosis for an extender.
        intent.setClassName(context, WifiOffloadActivity.class.getName());
        intent.putExtra("isFromDiagnose", true);
        intent.putExtra("is_extender_device", true);
        // The Intent passes through ActivityInstrumentation before the activity is started.
        ActivityInstrumentation.instrumentStartActivity(intent);
        context.startActivity(intent);
    }

    /**
     * 判断 String是否包含控制字符或非ASCII字符
     *
     * @param str String
     * @return isNonAscii
     */
    public static boolean hasNonAsciiChar(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Codes below space (0x00 to 0x1F) and from 0x7F up count. Example: "Wi-Fi\t" returns true
        // because of the tab (0x09), and "é" (0xE9) returns true; null or empty input returns
        // false.
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < ' ' || c >= '\u007f') {
                return true;
            }
        }
        return false;
    }

    public static boolean isExtenderProduct(String productId) {
        // 通过产品id 获取 maiHelpEntity
        MainHelpEntity maiHelpEntity = MainHelpCache.getMaiHelpEntityByProductId(productId);
        // A product id with no cached entry is treated as not an extender.
        if (maiHelpEntity == null) {
            LogUtil.w(TAG, "extender maiHelpEntity is null");
            return false;
        }
        // 根据设备类型id，确认当前是否为拓展器
        return TextUtils.equals("002", maiHelpEntity.getDeviceTypeId());
    }

    /**
     * 发布事件
     *
     * @param action 事件类型
     */
    public static void publishEvent(String action) {
        // Publishes the action alone with no payload.
        EventBus.publish(new EventBus.Event(action));
    }

    /**
     * 设置 EditText背景
     *
     * @param editText EditText
     * @param id int
     */
    public static void setEditTextBackground(EditText editText, @DrawableRes int id) {
        if (editText == null) {
            return;
        }
        // setBackgroundResource can replace the view's padding with the drawable's own, so the
        // four values are saved first and put back afterwards.
        int paddingBottom = editText.getPaddingBottom();
        int paddingTop = editText.getPaddingTop();
        int paddingRight = editText.getPaddingRight();
        int paddingLeft = editText.getPaddingLeft();
        editText.setBackgroundResource(id);
        editText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * 播放 动画图片
     *
     * @param context 上下文
     * @param lottieAnimationView LottieAnimationView
     * @param lottieFileName String FileName
     * @param isLoop boolean
     * @param repeatCount 重复次数
     */
    public static void playLottieAnimation(Context context, LottieAnimationView lottieAnimationView,
            String lottieFileName, boolean isLoop, int repeatCount) {
        // Missing inputs return quietly with no log.
        if (context == null || lottieAnimationView == null
                || TextUtils.isEmpty(lottieFileName)) {
            return;
        }
        // The previous animation is stopped and rewound before a new composition is set.
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.clearAnimation();
        lottieAnimationView.setProgress(0.0f);
        // Loads the asset synchronously on the calling thread; a missing or broken file leaves
        // getValue null.
        LottieResult<LottieComposition> compositionResult = LottieCompositionFactory.fromAssetSync(context,
                lottieFileName);
        if (compositionResult == null || compositionResult.getValue() == null) {
            LogUtil.w(TAG, "lottie anim file not found:", lottieFileName);
            return;
        }
        lottieAnimationView.setComposition(compositionResult.getValue());
        lottieAnimationView.setRepeatCount(repeatCount);
        // Without isLoop nothing plays; the view is set to 99% progress and shows that frame
        // still. The repeat count only matters when playback starts.
        if (isLoop) {
            lottieAnimationView.playAnimation();
        } else {
            lottieAnimationView.setProgress(0.99f);
        }
    }

    /**
     * 开始动画播放
     *
     * @param imageView ImageView
     */
    public static void startImageAnimation(ImageView imageView) {
        if (imageView == null) {
            LogUtil.w(TAG, "startAnimation fail, imageView is null");
            return;
        }
        Drawable drawable = imageView.getDrawable();
        // Only an AnimationDrawable is started; any other drawable is left as is.
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            animationDrawable.start();
        }
    }

    public static boolean fillModelFromTable(RouterCfgTable backupTable, RouterCfgModel backupModel) {
        // Returns false for null arguments or for a cfg that parses to an empty map; otherwise it
        // returns true after all six builder steps have run.
        if (backupTable == null || backupModel == null) {
            LogUtil.w(TAG, "transformBackupTableToModel fail, backupTable or backupModel is null");
            return false;
        }
        Map<String, Object> routerCfgMap = JsonParser.fromJsonObject(backupTable.getCfg());
        if (routerCfgMap.isEmpty()) {
            LogUtil.w(TAG, "transformBackupTableToModel fail parse cfg, backupTable =", backupTable);
            return false;
        }
        // The model is first filled from the table row, then each builder step fills its own
        // section from the parsed cfg map in this fixed order.
        backupModel.initFromCfgTable(backupTable);
        RouterCfgBuilder model = new RouterCfgBuilder();
        model.configWan(routerCfgMap, backupModel);
        model.configWifiFilter(routerCfgMap, backupModel);
        model.configWifiConfig(routerCfgMap, backupModel);
        model.configUserConfig(routerCfgMap, backupModel);
        model.configBackupPwd(routerCfgMap, backupModel);
        model.configIpv6(routerCfgMap, backupModel);
        return true;
    }

    /**
     * 更新外网测速界面信息
     *
     * @param wifiGuideBasicModel model
     */
    public static void updateGuideSpeedTestInfo(WifiGuideBasicIoEntityModel wifiGuideBasicModel) {
        if (wifiGuideBasicModel == null) {
            LogUtil.w(TAG, "updateGuideSpeedTestInfo fail, wifiGuideBasicModel is null");
            return;
        }
        String loginCipher = wifiGuideBasicModel.getUpassword();
        // Only whether the login password is empty gets logged, never its value.
        LogUtil.i(TAG, "updateGuideSpeedTestInfo loginCipher =", TextUtils.isEmpty(loginCipher));
        String guidePreShareKey = get24GHzPreSharedKey(wifiGuideBasicModel);
        // Encryption is "NONE" when the 2.4 GHz band has no pre-shared key, and "WPA/WPA2-PSK"
        // otherwise.
        String guideEncryption = TextUtils.isEmpty(guidePreShareKey)
                ? "NONE"
                : "WPA/WPA2-PSK";
        // These are static setters, so the values stay on PrepareForSpeedTestActivity until the
        // next call replaces them.
        PrepareForSpeedTestActivity
                .setWifiInfoModel(new GuideWifiInfoModel(get24GHzSsid(wifiGuideBasicModel),
                        guidePreShareKey, guideEncryption));
        LoginRequestEntityModel loginRequestEntityModel = new LoginRequestEntityModel();
        loginRequestEntityModel.setPassword(loginCipher);
        // The login name comes from SecretKeyUtils' default account; the password is the model's
        // stored value.
        loginRequestEntityModel.setName(SecretKeyUtils.getDefaultAccountInfo());
        PrepareForSpeedTestActivity.setGuideLoginEntity(loginRequestEntityModel);
    }
}
