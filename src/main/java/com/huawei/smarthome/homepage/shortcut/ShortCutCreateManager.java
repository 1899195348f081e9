/*
 * Creates, refreshes, enables, disables and removes home-screen shortcuts that open
 * ShortCutExecActivity, with an id and a type string in the launch extras. The public add methods
 * turn a type string into a ShortcutType and wrap the ids in a DeviceSelectItem. On the brands
 * picked by isSpecialBrand they first show a tip dialog that can be dismissed for good; then
 * createShortcut loads an icon asynchronously and hands it to requestPinShortcut, which either
 * refreshes an existing pinned shortcut or asks ShortcutManagerCompat to pin a new one. When
 * pinning fails where isHuaweiDevice is true, the request is parked in static fields until
 * onActivityResult retries it. The bulk methods read the pinned list from ShortcutManager and
 * enable or disable ids by set difference.
 */
package com.huawei.smarthome.homepage.shortcut;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.FragmentActivity;

import cafebabe.ActivityStackManager;
import cafebabe.AppGlobals;
import cafebabe.BitmapUtils2;
import cafebabe.BroadcastUtils2;
import cafebabe.BundleReader;
import cafebabe.CommonUtils2;
import cafebabe.DeviceListFilter;
import cafebabe.DeviceRepository2;
import cafebabe.DeviceSelectItem;
import cafebabe.ImageLoader2;
import cafebabe.LocaleUtils;
import cafebabe.Logger;
import cafebabe.PicassoImageLoader;
import cafebabe.SmartHomeReporter;
import cafebabe.StringUtils3;
import cafebabe.StringUtils5;
import cafebabe.TypeConverter;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static members; the private constructor keeps it from being instantiated. The
 * m-prefixed fields carry one pending pin request from noExit to onActivityResult, so only one
 * such request can wait at a time.
 */
public class ShortCutCreateManager {
    /**
     * Type string that getPluginIdList looks for under EXEC_TYPE; pinned shortcuts carrying it are
     * kept out of the disable list in disableShortcutExceptId.
     */
    private static final String PLUGIN_TYPE = "plugin_type";
    private static final String TAG = "ShortCutCreateManager";
    private static final String ENUM_DEVICE_TYPE = "device_type";
    private static final String ENUM_SCENE_TYPE = "scene_type";
    private static final String ENUM_ROUTER_CHILD_TYPE = "router_child_type";
    /**
     * Launcher broadcast actions and extra keys for the pre-ShortcutManager install and uninstall
     * path used by addShortCut, dealChildCutType, downloadIcon and delShortCut.
     */
    private static final String INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";
    private static final String UNINSTALL_SHORTCUT = "com.android.launcher.action.UNINSTALL_SHORTCUT";
    private static final String DUPLICATE = "duplicate";
    private static final String EXTRA_SHORTCUT_NAME = "android.intent.extra.shortcut.NAME";
    private static final String EXTRA_SHORTCUT_ICON = "android.intent.extra.shortcut.ICON";
    private static final String EXTRA_SHORTCUT_ICON_RESOURCE
            = "android.intent.extra.shortcut.ICON_RESOURCE";
    private static final String EXTRA_SHORTCUT_INTENT = "android.intent.extra.shortcut.INTENT";
    /**
     * Action set on every launch intent built here; the component is always ShortCutExecActivity.
     */
    private static final String ACTIVITY_ACTION = "samrthome.action.shortcut";
    /**
     * Label used when the resolved shortcut name is empty, because a ShortcutInfo needs a
     * non-empty short label.
     */
    private static final String TEMP_SHORT_CUT_NAME = "default";
    /**
     * EXEC_FROM, EXEC_ID and EXEC_TYPE are the bundle keys written into each launch intent;
     * EXEC_FROM is set to EXEC_FROM_SHORTCUT only in the ShortcutManager path, not in the
     * broadcast path of addShortCut.
     */
    private static final String EXEC_FROM = "exec_from";
    public static final String EXEC_FROM_SHORTCUT = "exec_from_shortcut";
    static final String EXEC_ID = "exec_id";
    static final String EXEC_TYPE = "exec_type";
    /**
     * 26 is the API level of Android O; it is used only as the RequiresApi value on
     * createShortcut.
     */
    private static final int O_VERSION_CODE = 26;
    /**
     * Result codes of doRequestPinShortcut: 0 when the system accepted the pin request, -1 when it
     * refused or threw, and -2 when the context, the intent or the PendingIntent was missing.
     */
    private static final int SHORTCUT_GENERATED_SUCCESS = 0;
    private static final int SHORTCUT_GENERATED_FAILURE = -1;
    private static final int PARAM_ERROR_CODE = -2;
    /**
     * Passed through the add flow as createShortCutType. TYPE_CREATE_SHORTCUT_NORMAL is also
     * reused as the PendingIntent request code in doRequestPinShortcut.
     */
    private static final int TYPE_CREATE_SHORTCUT_NORMAL = 0;
    private static final int TYPE_CREATE_SHORTCUT_PLUGIN = 1;
    private static final String BRAND_NAME_REDMI = "Redmi";
    /**
     * Internal-storage key; once it holds the string "true", the add methods skip the tip dialog
     * and create the shortcut directly.
     */
    private static final String SHORTCUT_AUTH_NAME = "shortcut_auth_tips_special";
    /**
     * Bitmaps at or above 1048576 bytes (1024 * 1024) are scaled down or rejected by
     * getValidBitmap before they are put into an intent extra.
     */
    private static final int MAX_DATA_PARCEL_SIZE = 1048576;
    /**
     * Pending pin request saved by saveShortcutData and read back by onActivityResult;
     * clearShortcutData resets it on cancel and after the retry.
     */
    private static Context mContext;
    private static Intent mIntent;
    private static String mShortcutId;
    private static String mShortcutName;
    private static IconCompat mIconCompat;
    /**
     * Request code for the permission settings screen opened from showShortcutPermissionDialog;
     * onActivityResult acts only on this value.
     */
    private static final int REQUEST_CODE_SHORTCUT = 1205;
    /**
     * Set as side effects of hasShortCut to record whether the match was on the id or on the
     * label; getRecoverList reads them right after each call, before the next call resets them.
     */
    private static boolean sIsFromLable = false;
    private static boolean sIsFromId = false;
    /**
     * Edge length in pixels that icons are scaled to when the system model string equals VIVO_Y66.
     */
    private static final int DEVICE_ICON_ON_VIVO_Y66 = 144;
    private static final String VIVO_Y66 = "vivo Y66";

    private ShortCutCreateManager() {
    }

    /**
     * Entry point taking raw strings. The type string picks the ShortcutType; the dialog-or-create
     * decision is the same as in the other two add methods.
     */
    public static void addDeviceShortcut(Context context, String productId,
        String modelId, String deviceId, String type) {
        if (context == null) {
            return;
        }
        Logger.infoWithFile(true, TAG, "sc deviceId=", StringUtils3.maskText(deviceId));
        ShortcutType shortcutType = setShortcutType(type);
        DeviceSelectItem device = setDevice(productId, modelId, deviceId);
        // The tip dialog is shown only on special brands and only until the user ticks its check
        // box, which stores "true" under SHORTCUT_AUTH_NAME.
        if (isSpecialBrand() && !TextUtils.equals(DataBaseApi.getInternalStorage(SHORTCUT_AUTH_NAME),
            "true")) {
            showSpecialDialogTips(context, shortcutType, device, TYPE_CREATE_SHORTCUT_NORMAL);
        } else {
            goToCreateShortCut(context, shortcutType, device, TYPE_CREATE_SHORTCUT_NORMAL);
        }
    }

    /**
     * 从插件创建快捷方式
     */
    public static void addDeviceShortcutFromPlugin(Context context, String deviceId,
        String modelId, String shortName, String pluginKey) {
        if (context == null) {
            return;
        }
        // The plugin key is matched like any type string, so a value other than device_type or
        // router_child_type gives SCENE_TYPE.
        ShortcutType shortcutType = setShortcutType(pluginKey);
        DeviceSelectItem device = setDevice(deviceId, modelId, shortName);
        if (isSpecialBrand() && !TextUtils.equals(DataBaseApi.getInternalStorage(SHORTCUT_AUTH_NAME),
                "true")) {
            showSpecialDialogTips(context, shortcutType, device, TYPE_CREATE_SHORTCUT_PLUGIN);
        } else {
            goToCreateShortCut(context, shortcutType, device, TYPE_CREATE_SHORTCUT_PLUGIN);
        }
    }

    /**
     * Builds a non-cancelable dialog with a custom layout whose text is filled in from a
     * brand-specific string. OK optionally stores the opt-out and then proceeds to creation;
     * cancel only logs. A context that is not a FragmentActivity returns without creating
     * anything, because DialogHelper needs that type.
     */
    private static void showSpecialDialogTips(final Context context,
        final ShortcutType shortcutType, final DeviceSelectItem device, int createShortCutType) {
        if (!(context instanceof FragmentActivity)) {
            Logger.warnWithFile(true, TAG, "shortConfirmDialog context is not activity");
            return;
        }
        String message = "";
        DialogInfo2 dialogInfo = new DialogInfo2(
            context.getResources().getString(R.string.short_cut_access_special_tip_title), message);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_shortcut_tips, null);
        TextView contentTips = view.findViewById(R.id.text_title);
        // The tip string is a format template whose argument is a second localized string chosen
        // by getMessageContent.
        contentTips.setText(String.format(LocaleUtils.getDefaultLocale(),
            AppGlobals.getString3(R.string.short_cut_access_special_tip),
            AppGlobals.getString3(getMessageContent())));
        dialogInfo.setCustomView(view);
        dialogInfo.setCancelable(false);
        dialogInfo.setDialogType(ContextCompat
            .getColor(context, R.color.emui_functional_blue));
        dialogInfo.setOkText(context.getResources().getString(R.string.short_cut_access_special_tip_ok));
        final CheckBox checkBox = view.findViewById(R.id.dialog_check_box);
        dialogInfo.setButtonListeners(view1 -> {
            // The check box state is read only at OK time, so ticking it and then cancelling
            // stores nothing.
            if (checkBox.isChecked()) {
                DataBaseApi.setInternalStorage(SHORTCUT_AUTH_NAME, "true");
            }
            goToCreateShortCut(context, shortcutType, device, createShortCutType);
        }, view1 -> Logger.infoWithFile(true, TAG, "cancel"));
        DialogHelper.showCommonDialog((FragmentActivity) context, dialogInfo);
    }

    /**
     * Returns a string resource id: the variant for isOppo when that check is true, and the other
     * variant for every other device, including devices without a special brand.
     */
    private static int getMessageContent() {
        if (AppGlobals.isOppo()) {
            return R.string.short_cut_access_special_tip_oppo;
        }
        return R.string.short_cut_access_special_tip_xiaomi;
    }

    /**
     * Both creation types go through createShortcut, so the ShortcutManager path is the one taken
     * by every public add method.
     */
    private static void goToCreateShortCut(Context context, ShortcutType shortcutType,
        DeviceSelectItem device, int createShortCutType) {
        createShortcut(context, shortcutType, device);
    }

    /**
     * Maps the type string by exact, case-sensitive comparison: "device_type" gives DEVICE_TYPE,
     * "router_child_type" gives ROUTER_CHILD_TYPE, and anything else, including null, gives
     * SCENE_TYPE. A null type is handled because equals is called on the constant.
     */
    private static ShortcutType setShortcutType(String type) {
        ShortcutType shortcutType = ShortcutType.DEVICE_TYPE;
        if (!shortcutType.mName.equals(type)) {
            shortcutType = ShortcutType.ROUTER_CHILD_TYPE;
            if (!shortcutType.mName.equals(type)) {
                shortcutType = ShortcutType.SCENE_TYPE;
            }
        }
        return shortcutType;
    }

    /**
     * The first argument goes into the DeviceSelectItem constructor next to productId, and
     * setProductId then overwrites the product id with modelId; callers pass their arguments in
     * different orders, so check the call site before changing this.
     */
    private static DeviceSelectItem setDevice(String productId, String modelId, String deviceId) {
        DeviceSelectItem device = new DeviceSelectItem(deviceId,
                0, false, productId);
        device.setProductId(modelId);
        return device;
    }

    /**
     * True when Build.MANUFACTURER exactly equals BRAND_NAME_REDMI, or when any of the three
     * manufacturer checks in isThirdDevice passes. These devices get the tip dialog, and noExit
     * shows no failure handling for them.
     */
    private static boolean isSpecialBrand() {
        if (TextUtils.equals(Build.MANUFACTURER, BRAND_NAME_REDMI) || isThirdDevice()) {
            return true;
        } else {
            return false;
        }
    }

    private static boolean isThirdDevice() {
        return AppGlobals.isOppo() || AppGlobals.isXiaomi() || AppGlobals.isVivo();
    }

    /**
     * Legacy install path: builds an INSTALL_SHORTCUT broadcast whose EXTRA_SHORTCUT_INTENT
     * launches ShortCutExecActivity. The icon is then attached and the broadcast sent by
     * dealChildCutType for router children, or by downloadIcon otherwise. Reached only from the OK
     * button in shortConfirmDialog.
     */
    private static void addShortCut(Context context, ShortcutType shortcutType,
                                    DeviceSelectItem device) {
        Intent shortcutIntent = new Intent(INSTALL_SHORTCUT);
        if (ShortcutType.ROUTER_CHILD_TYPE.equals(shortcutType)) {
            shortcutIntent.putExtra(EXTRA_SHORTCUT_NAME, device.getChildName());
        } else {
            shortcutIntent.putExtra(EXTRA_SHORTCUT_NAME, getShortCutName(device));
        }
        // The duplicate flag false asks the launcher not to add a second icon with the same name.
        shortcutIntent.putExtra(DUPLICATE, false);
        String execActivity = ShortCutExecActivity.className;
        ComponentName componetName = new ComponentName(context.getPackageName(), execActivity);
        Intent execIntent = new Intent(ACTIVITY_ACTION);
        execIntent.setComponent(componetName);
        Bundle bundle = new Bundle();
        String id;
        // Router children are keyed by getDeviceId and the other types by getId; the same choice
        // appears in createShortcut and requestPinShortcut and must stay in step with them.
        if (ShortcutType.ROUTER_CHILD_TYPE.equals(shortcutType)) {
            id = device.getDeviceId();
        } else {
            id = device.getId();
        }
        bundle.putString(EXEC_ID, id);
        bundle.putString(EXEC_TYPE, shortcutType.mName);
        execIntent.putExtras(bundle);
        shortcutIntent.putExtra(EXTRA_SHORTCUT_INTENT, execIntent);
        if (ShortcutType.ROUTER_CHILD_TYPE.equals(shortcutType)) {
            dealChildCutType(context, shortcutIntent, device);
        } else {
            downloadIcon(context, shortcutType, shortcutIntent, getDeviceIconUrl(device), device);
        }
    }

    /**
     * deal child cut type
     *
     * @param context        activity context
     * @param shortcutIntent shortcut intent
     * @param device         device
     */
    private static void dealChildCutType(Context context, Intent shortcutIntent, DeviceSelectItem device) {
        // Decodes the fixed child icon resource, sizes it for the intent extra, broadcasts the
        // install request, reports it and then recycles the bitmaps. When decoding returns null,
        // nothing is sent.
        String modelId = DeviceListFilter.getSystemModel();
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap saveShortCutBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ic_child_save_shortcut, options);
        if (saveShortCutBitmap != null) {
            int width = saveShortCutBitmap.getWidth();
            int height = saveShortCutBitmap.getHeight();
            Bitmap iconBitmap;
            // Non-zero sizes are checked to avoid dividing by zero. Example: a 288 x 192 source
            // gives scales 0.5 and 0.75, so the result is 144 x 144.
            if (VIVO_Y66.equals(modelId) && width != 0 && height != 0) {
                // vivo Y66 特殊处理
                int newWidth = DEVICE_ICON_ON_VIVO_Y66;
                int newHeight = DEVICE_ICON_ON_VIVO_Y66;
                // 计算缩放比例
                float scaleWidth = TypeConverter.intToFloat(newWidth) / width;
                float scaleHeight = TypeConverter.intToFloat(newHeight) / height;
                // 矩阵缩放
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleHeight);
                // 得到新的图片
                Bitmap newBm = Bitmap.createBitmap(saveShortCutBitmap, 0, 0, width, height,
                        matrix, true);
                shortcutIntent.putExtra(EXTRA_SHORTCUT_ICON, newBm);
                // The bitmap is recycled after the broadcast is sent.
                iconBitmap = newBm;
            } else {
                // On other models the bitmap is passed through getValidBitmap, so a bitmap over
                // the parcel limit is shrunk to the app icon size or dropped.
                Bitmap validBitmap = getValidBitmap(context, saveShortCutBitmap);
                if (validBitmap == null) {
                    Logger.warnWithFile(true, TAG, "bitmap is invalid");
                    return;
                }
                shortcutIntent.putExtra(EXTRA_SHORTCUT_ICON, validBitmap);
                iconBitmap = validBitmap;
            }
            // Recycling comes after the send, because sendSystemBroadcast needs the bitmap held in
            // the extra. When getValidBitmap returns its input unchanged, iconBitmap and
            // saveShortCutBitmap are the same object and recycle runs twice on it.
            BroadcastUtils2.sendSystemBroadcast(context, shortcutIntent);
            SmartHomeReporter.reportShortcutAdded(device.getId());
            iconBitmap.recycle();
            saveShortCutBitmap.recycle();
        }
    }

    /**
     * A surround-sound nickname from SpeakerStereoManager for the device id wins over the device
     * name; an empty nickname falls back to getDeviceName.
     */
    private static String getShortCutName(DeviceSelectItem device) {
        String deviceId = device.getDeviceId();
        String nickName = SpeakerStereoManager.getSurroundSoundNameById(deviceId);
        if (!TextUtils.isEmpty(nickName)){
            return nickName;
        } else {
            return device.getDeviceName();
        }
    }

    /**
     * Confirmation dialog for the legacy broadcast path; OK calls addShortCut and cancel does
     * nothing. It needs a FragmentActivity for DialogHelper, and for router children it shows the
     * child name as content.
     */
    private static void shortConfirmDialog(final Context context,
                                           final ShortcutType shortcutType, final DeviceSelectItem device) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        Logger.warnWithFile(true, TAG, "shortConfirmDialog context is activity");
        String content;
        if (ShortcutType.ROUTER_CHILD_TYPE.equals(shortcutType)) {
            content = device.getChildName();
        } else {
            content = getShortCutName(device);
        }
        DialogInfo2 dialogInfo = new DialogInfo2(
                context.getResources().getString(R.string.smarthome_add_to_main_screen_title),
                content);
        dialogInfo.setOkText(context.getResources().getString(R.string.smarthome_add_to_screen));
        dialogInfo.setDialogType(ContextCompat
                .getColor(context, R.color.and_short_cut_dialog_text_color));
        dialogInfo.setButtonListeners(
                new DialogInfo2.OkButtonListener(){
                    @Override
                    public void onOkButtonClick(View view) {
                        addShortCut(context, shortcutType, device);
                    }
                },
                new DialogInfo2.CancelButtonListener(){
                    @Override
                    public void onCancelButtonClick(View view) {
                        //do not need handle.
                    }
                });
        DialogHelper.showCommonDialog((FragmentActivity) context, dialogInfo);
    }

    /**
     * Builds the launch intent with NEW_TASK and CLEAR_TOP plus the id and type extras, then gets
     * an icon. Router children use the fixed child drawable merged onto the background and pin at
     * once; other types load the device icon over the network through downloadImage, which pins
     * from its callback.
     */
    @RequiresApi(api = O_VERSION_CODE)
    private static void createShortcut(Context context, ShortcutType shortcutType,
                                       DeviceSelectItem device) {
        if (shortcutType == null || device == null) {
            Logger.warnWithFile(true, TAG, "addShortCutO type or device is null");
            return;
        }
        // Only logs when pinning is unsupported; the flow continues, and doRequestPinShortcut then
        // returns its failure code.
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            Logger.warnWithFile(true, TAG, "addShortCutO request not supported");
        }
        Logger.infoWithFile(true, TAG, "addShortCutO request supported");
        Intent shortcutIntent = new Intent(context, ShortCutExecActivity.class);
        shortcutIntent.setAction(ACTIVITY_ACTION);
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Bundle bundle = new Bundle();
        bundle.putString(EXEC_FROM, EXEC_FROM_SHORTCUT);
        String id;
        if (ShortcutType.ROUTER_CHILD_TYPE.equals(shortcutType)) {
            id = device.getDeviceId();
        } else {
            id = device.getId();
        }
        bundle.putString(EXEC_ID, id);
        bundle.putString(EXEC_TYPE, shortcutType.mName);
        shortcutIntent.putExtras(bundle);
        if (ShortcutType.ROUTER_CHILD_TYPE.equals(shortcutType)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // createShortCutBitmap passes a null decode straight through, so a missing resource
            // stops here before any pin request.
            Bitmap saveShortCutBackground = createShortCutBitmap(context,
                BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ic_child_save_shortcut, options));
            if (saveShortCutBackground == null) {
                return;
            }
            requestPinShortcut(context, IconCompat.createWithBitmap(saveShortCutBackground),
                shortcutIntent, shortcutType, device);
        } else {
            downloadImage(context, shortcutType, shortcutIntent, getDeviceIconUrl(device), device);
        }
    }

    //case DEVICE_TYPE：
    private static void downloadIcon(final Context context, ShortcutType shortcutType,
                                     final Intent shortcutIntent, String iconUrl,
                                     final DeviceSelectItem device) {
        PicassoImageLoader.loadBitmapAsync(iconUrl,
            new PicassoImageLoader.BitmapCallback() {
                @Override
                public void onBitmapFailed(String url) {
                    Logger.warnWithFile(true, TAG, "The Image is load failed ,use the default url");
                    Intent.ShortcutIconResource iconResource =
                            Intent.ShortcutIconResource.fromContext(context, R.drawable.app_logo);
                    shortcutIntent.putExtra(EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
                    BroadcastUtils2.sendSystemBroadcast(context, shortcutIntent);
                    SmartHomeReporter.reportShortcutAdded(device.getId());
                }

                @Override
                public void onBitmapLoaded(String url, Bitmap bitmap) {
                    Logger.warnWithFile(true, TAG, "The Image is load success for url");
                    String modelId = DeviceListFilter.getSystemModel();
                    // A null bitmap from a callback that reports success ends the flow with no
                    // broadcast and no fallback icon.
                    if (bitmap == null) {
                        Logger.warnWithFile(true, "Bitmap is empty");
                        return;
                    }
                    Bitmap saveShortBitMap;
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    if (VIVO_Y66.equals(modelId) && width != 0 && height != 0) {
                        // vivo Y66 特殊处理
                        int newWidth = DEVICE_ICON_ON_VIVO_Y66;
                        int newHeight = DEVICE_ICON_ON_VIVO_Y66;
                        // 计算缩放比例
                        float scaleWidth = TypeConverter.intToFloat(newWidth) / width;
                        float scaleHeight = TypeConverter.intToFloat(newHeight) / height;
                        // 矩阵缩放
                        Matrix matrix = new Matrix();
                        matrix.postScale(scaleWidth, scaleHeight);
                        // 得到新的图片
                        Bitmap newBm = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                                matrix, true);
                        // Scaling happens before the merge in this branch, so the device image is
                        // 144 x 144 when BitmapUtils2 places it on the background.
                        saveShortBitMap = createShortCutBitmap(context, newBm);
                        if (saveShortBitMap == null) {
                            return;
                        }
                        shortcutIntent.putExtra(EXTRA_SHORTCUT_ICON, saveShortBitMap);
                    } else {
                        // Here the size check runs on the raw image before the merge, so the
                        // merged bitmap itself is not checked against MAX_DATA_PARCEL_SIZE.
                        Bitmap bitmap2 = getValidBitmap(context, bitmap);
                        if (bitmap2 == null) {
                            Logger.warnWithFile(true, TAG, "bitmap is invalid");
                            return;
                        }
                        saveShortBitMap = createShortCutBitmap(context, bitmap2);
                        if (saveShortBitMap == null) {
                            return;
                        }
                        shortcutIntent.putExtra(EXTRA_SHORTCUT_ICON, saveShortBitMap);
                    }
                    // 待安装快捷方式的图片资源
                    BroadcastUtils2.sendSystemBroadcast(context, shortcutIntent);
                    SmartHomeReporter.reportShortcutAdded(device.getId());
                }
            });
    }

    /**
     * Builds the online device URI from product id and device id; SpeakerStereoManager then
     * returns a sound-device icon for that id or the default URI. A null device gives an empty
     * URL, which makes the loader call its failure callback.
     */
    private static String getDeviceIconUrl(DeviceSelectItem device) {
        if (device == null) {
            return "";
        }
        String deviceId = device.getDeviceId();
        String deviceUri = DeviceUriCommUtils.getOnlineDeviceUri(device.getProductId(), deviceId);
        return SpeakerStereoManager.getSoundIconOrDefault(deviceId, deviceUri);
    }

    /**
     * Returns the input when it is under MAX_DATA_PARCEL_SIZE, otherwise a square copy at the
     * system app_icon_size if that copy fits, and otherwise null. Example: an ARGB_8888 bitmap of
     * 512 x 512 pixels uses 4 bytes per pixel, 1048576 bytes in all; that is not below the limit,
     * so it is rescaled.
     */
    private static Bitmap getValidBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            Logger.warnWithFile(true, TAG, "bitmap is null");
            return null;
        }
        if (bitmap.getByteCount() < MAX_DATA_PARCEL_SIZE) {
            return bitmap;
        }
        Logger.warnWithFile(true, TAG, "bitmap is too big : ", bitmap.getByteCount());
        if (context == null) {
            Logger.warnWithFile(true, TAG, "context is null");
            return null;
        }
        int iconSize = 0;
        // The dimension is a float in pixels for the current density and is converted to int for
        // createScaledBitmap. A missing resource aborts with null rather than scaling to size 0.
        try {
            iconSize = TypeConverter
                    .floatToInt(context.getResources().getDimension(android.R.dimen.app_icon_size));
        } catch (Resources.NotFoundException exception) {
            Logger.errorWithFile(true, TAG, "scaledBitmap app_icon_size not found");
            return null;
        }
        // The square target ignores the aspect ratio, so images that are not square are stretched.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, true);
        if (scaledBitmap == null) {
            Logger.warnWithFile(true, TAG, "scaledBitmap is null");
            return null;
        }
        if (scaledBitmap.getByteCount() < MAX_DATA_PARCEL_SIZE) {
            return scaledBitmap;
        }
        Logger.warnWithFile(true, TAG, "scaledBitmap size : ", scaledBitmap.getByteCount());
        return null;
    }


    /**
     * 将设备图片合成到背景图上生成快捷方式用的Bitmap
     *
     * @param context      context 使用方context
     * @param deviceBitmap 下载完成的设备图片
     * @return 生成好的bitmap
     */
    private static Bitmap createShortCutBitmap(Context context, Bitmap deviceBitmap) {
        // Null input is returned as is, so callers must still test the result for null. When the
        // isVivo check is true, the device image is used without the background.
        if (deviceBitmap == null || context == null) {
            return deviceBitmap;
        }
        if (AppGlobals.isVivo()) {
            Logger.infoWithFile(true, TAG, "createShortCutBitmap vivo not add background");
            return deviceBitmap;
        }
        // BitmapUtils2.mergeBitmapForShortCut combines the decoded short_cut_background with the
        // device image; callers treat a null result as a reason to stop.
        Bitmap saveShortCutBackground = BitmapFactory.decodeResource(context.getResources(),
            R.drawable.short_cut_background);
        return BitmapUtils2.mergeBitmapForShortCut(saveShortCutBackground, deviceBitmap);
    }

    /**
     * Asynchronous icon load for the ShortcutManager path; both callbacks end in
     * requestPinShortcut, so a failed download still pins a shortcut with a resource icon.
     */
    private static void downloadImage(final Context context,
                                      final ShortcutType shortcutType, final Intent shortcutIntent, String iconUrl,
                                      final DeviceSelectItem device) {
        PicassoImageLoader.loadBitmapAsync(iconUrl,
            new PicassoImageLoader.BitmapCallback() {
                @Override
                public void onBitmapFailed(String url) {
                    IconCompat icon;
                    // URLs containing the literal 24FH get the ic_nfc_card drawable; every other
                    // failed URL, including a null one, gets ImageLoader2.defaultImageId.
                    if (url != null && url.contains("24FH")) {
                        icon = IconCompat.createWithResource(context,
                            R.drawable.ic_nfc_card);
                    } else {
                        icon = IconCompat.createWithResource(context,
                            ImageLoader2.defaultImageId);
                    }
                    requestPinShortcut(context, icon, shortcutIntent, shortcutType, device);
                }

                @Override
                public void onBitmapLoaded(String url, Bitmap bitmap) {
                    // A null bitmap in the success callback is returned unchanged by
                    // createShortCutBitmap, so no shortcut is requested in that case.
                    Bitmap saveShortCutBitMap = createShortCutBitmap(context, bitmap);
                    if (saveShortCutBitMap == null) {
                        return;
                    }
                    // 待安装快捷方式的图片资源
                    requestPinShortcut(context, IconCompat.createWithBitmap(saveShortCutBitMap),
                        shortcutIntent, shortcutType, device);
                }
            });
    }

    /**
     * Resolves the shortcut id and label in the same way as the intent extras. An empty id aborts;
     * an empty label becomes TEMP_SHORT_CUT_NAME. If isShortcutExist reports the id, only the
     * label and intent are refreshed and a toast is shown; otherwise noExit issues a new pin
     * request.
     */
    @RequiresApi(api = 25)
    private static void requestPinShortcut(Context context, IconCompat icon, Intent shortcutIntent,
                                           ShortcutType shortcutType, DeviceSelectItem device) {
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null) {
            Logger.warnWithFile(true, TAG, "requestPinShortcut shortcutManager is null");
            return;
        }
        String id;
        if (ShortcutType.ROUTER_CHILD_TYPE.equals(shortcutType)) {
            id = device.getDeviceId();
        } else {
            id = device.getId();
        }
        if (TextUtils.isEmpty(id)) {
            Logger.warnWithFile(true, TAG, "requestPinShortcut device Id is empty");
            return;
        }
        String shortcutName;
        if (ShortcutType.ROUTER_CHILD_TYPE.equals(shortcutType)) {
            shortcutName = device.getChildName();
        } else {
            shortcutName = getShortCutName(device);
        }
        if (TextUtils.isEmpty(shortcutName)) {
            Logger.warnWithFile(true, TAG, "requestPinShortcut shortcutName=null");
            shortcutName = TEMP_SHORT_CUT_NAME;
        }

        if (isShortcutExist(shortcutManager, id)) {
            showToast(context, shortcutType);
            // updateShortcuts takes no icon here, so the existing pinned icon stays and only the
            // label and launch intent change.
            ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, id)
                .setShortLabel(shortcutName).setIntent(shortcutIntent).build();
            ArrayList<ShortcutInfo> shortcutList = new ArrayList<>();
            shortcutList.add(shortcutInfo);
            try {
                shortcutManager.updateShortcuts(shortcutList);
            } catch (IllegalStateException | IllegalArgumentException exception) {
                Logger.errorWithFile(true, TAG, "error occurs when update shortcut");
            }
        } else {
            noExit(context, icon, shortcutIntent, shortcutName, id);
        }
    }

    /**
     * Picks the toast text by comparing the type's mName with the router child string, so
     * ROUTER_CHILD_TYPE gets one message and the other two types share the other.
     */
    private static void showToast(Context context, ShortcutType shortcutType) {
        if (ENUM_ROUTER_CHILD_TYPE.equals(shortcutType.mName)) {
            ToastUtil.showShortToast(context,
                context.getResources().getString(R.string.home_shortcut_exit));
        } else {
            ToastUtil.showShortToast(context,
                context.getResources().getString(R.string.smarthome_home_shortcut_exit));
        }
    }

    /**
     * Scans the pinned shortcuts for the exact id. Where isHuaweiDevice is true, a match counts
     * only if that shortcut is disabled, so an enabled one leads to a fresh pin request. On other
     * devices any match counts. A list that cannot be read counts as no match.
     */
    @RequiresApi(api = 25)
    private static boolean isShortcutExist(ShortcutManager shortcutManager, String id) {
        List<ShortcutInfo> shortcutList = null;
        try {
            shortcutList = shortcutManager.getPinnedShortcuts();
        } catch (IllegalStateException exception) {
            Logger.errorWithFile(true, TAG, "error occurs.");
        }
        if (shortcutList == null) {
            return false;
        }
        int count = shortcutList.size();
        for (ShortcutInfo shortcutInfo : shortcutList) {
            if (shortcutInfo == null) {
                continue;
            }
            Logger.infoWithFile(true, TAG, "count =",
                count, "shortcut deviceId=", StringUtils3.maskText(shortcutInfo.getId()));
            if (TextUtils.equals(id, shortcutInfo.getId())) {
                boolean isDisable = true;
                if (AppGlobals.isHuaweiDevice()) {
                    isDisable = !shortcutInfo.isEnabled();
                }
                return isDisable;
            }
        }
        return false;
    }

    /**
     * Runs the pin request and handles failure only when the result is SHORTCUT_GENERATED_FAILURE
     * on a brand that isSpecialBrand does not pick: where isHuaweiDevice is true it saves the
     * request and offers the permission settings screen, and elsewhere it shows a toast.
     * PARAM_ERROR_CODE gets neither. The add report is sent for every result.
     */
    private static void noExit(Context context, IconCompat icon, Intent shortcutIntent,
                               String shortcutName, String id) {
        int result = doRequestPinShortcut(context, icon, shortcutIntent, shortcutName, id);
        if (result == SHORTCUT_GENERATED_FAILURE && !isSpecialBrand()) {
            if (AppGlobals.isHuaweiDevice()) {
                saveShortcutData(context, icon, shortcutIntent, shortcutName, id);
                showShortcutPermissionDialog();
            } else {
                ToastUtil.showToastById(R.string.new_short_cut_access_tip);
            }
        }
        Logger.infoWithFile(true, TAG, "noExit doRequestPinShortcut result:", result);
        SmartHomeReporter.reportShortcutAdded(id);
    }

    /**
     * Overwrites any earlier pending request, so only the latest failed request is retried in
     * onActivityResult.
     */
    private static void saveShortcutData(Context context, IconCompat icon, Intent shortcutIntent,
                                         String shortcutName, String id) {
        mContext = context;
        mIconCompat = icon;
        mIntent = shortcutIntent;
        mShortcutName = shortcutName;
        mShortcutId = id;
    }

    /**
     * Uses the current activity from ActivityStackManager rather than the caller's context. OK
     * opens the permission settings for REQUEST_CODE_SHORTCUT and keeps the saved data for the
     * retry; cancel clears it at once.
     */
    private static void showShortcutPermissionDialog() {
        final Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        DialogHelper.showMissingPermissionDialog(activity,
            activity.getString(R.string.new_short_cut_access_title),
            activity.getString(R.string.new_short_cut_access_message),
            new DialogInfo2.OkButtonListener() {
                @Override
                public void onOkButtonClick(View view) {
                    DialogHelper.startPermissionSettingsView(activity, true,
                        REQUEST_CODE_SHORTCUT);
                    Logger.infoWithFile(true, TAG, "showShortcutPermissionDialog onOkButtonClick");
                }
            },
            view -> {
                clearShortcutData();
                Logger.infoWithFile(true, TAG, "showShortcutPermissionDialog onCancelButtonClick");
            });
    }

    private static void clearShortcutData() {
        mContext = null;
        mIntent = null;
        mShortcutName = "";
        mShortcutId = "";
        mIconCompat = null;
    }

    /**
     * Retries the saved request only for REQUEST_CODE_SHORTCUT and a non-null context, whatever
     * the resultCode. The retry uses the stored mContext, not the argument, and the fields are
     * cleared afterwards, so each saved request is retried once. With nothing saved,
     * doRequestPinShortcut returns PARAM_ERROR_CODE.
     */
    public static void onActivityResult(Context context, int requestCode, int resultCode) {
        Logger.infoWithFile(true, TAG, " onActivityResult，requestCode = ", requestCode,
            ", resultCode = ", resultCode);
        if (context != null && requestCode == REQUEST_CODE_SHORTCUT) {
            Logger.infoWithFile(true, TAG, "onActivityResult doRequestPinShortcut result:",
                doRequestPinShortcut(mContext, mIconCompat, mIntent, mShortcutName, mShortcutId));
            clearShortcutData();
        }
    }

    @HAInstrumented
    private static int doRequestPinShortcut(Context context, IconCompat icon, Intent shortcutIntent,
                                            String shortcutName, String id) {
        if (context == null || shortcutIntent == null) {
            return PARAM_ERROR_CODE;
        }
        NotificationInstrumentation.handleIntentByGetBroadcast(context,
            TYPE_CREATE_SHORTCUT_NORMAL, shortcutIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent callbackIntent = PendingIntent.getBroadcast(context,
            TYPE_CREATE_SHORTCUT_NORMAL,
            shortcutIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationInstrumentation.handlePendingIntentByGetBroadcast(callbackIntent, context,
            TYPE_CREATE_SHORTCUT_NORMAL, shortcutIntent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (callbackIntent == null) {
            return PARAM_ERROR_CODE;
        }
        // ShortcutInfoCompat uses the device or child id as the shortcut id, the same key that
        // isShortcutExist and the bulk methods compare against.
        ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(context, id)
            .setIcon(icon).setShortLabel(shortcutName).setIntent(shortcutIntent).build();
        boolean result = false;
        // A false return from requestPinShortcut and a caught IllegalStateException both leave
        // result false and give SHORTCUT_GENERATED_FAILURE.
        if (callbackIntent.getIntentSender() != null) {
            try {
                result = ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo,
                    callbackIntent.getIntentSender());
            } catch (IllegalStateException exception) {
                Logger.errorWithFile(true, TAG, "IllegalStateException happens");
            }
        } else {
            Logger.errorWithFile(true, TAG, "NullPointerException happened to IntentSender");
        }
        if (result) {
            return SHORTCUT_GENERATED_SUCCESS;
        }
        return SHORTCUT_GENERATED_FAILURE;
    }

    /**
     * 移除快捷方式接口
     *
     * @param context      使用方context
     * @param id           设备id
     * @param shortcutName 快捷方式名称
     */
    public static void disableShortCut(Context context, String id, String shortcutName) {
        // Only the id is used; the pinned shortcut is disabled rather than deleted, because pinned
        // shortcuts cannot be removed by the app.
        removeShortCut(context, id);
    }

    @RequiresApi(api = 25)
    private static void removeShortCut(Context context, String id) {
        if (context == null) {
            Logger.warnWithFile(true, TAG, "removeShortCut context is null");
            return;
        }
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null) {
            Logger.warnWithFile(true, TAG, "shortcutManager is invalid");
            return;
        }
        List<ShortcutInfo> shortcutList = null;
        try {
            shortcutList = shortcutManager.getPinnedShortcuts();
        } catch (IllegalStateException exception) {
            Logger.errorWithFile(true, TAG, "removeShortCut error");
            return;
        }
        for (ShortcutInfo shortcutInfo : shortcutList) {
            if (shortcutInfo == null) {
                continue;
            }
            if (StringUtils5.equalsNullSafe(id, shortcutInfo.getId())) {
                try {
                    shortcutManager.disableShortcuts(
                        Arrays.asList(shortcutInfo.getId().toString()));
                    shortcutInfo.getShortLabel();
                } catch (IllegalStateException | IllegalArgumentException exception) {
                    Logger.errorWithFile(true, TAG, "removeShortCut error");
                }
                return;
            }
        }
    }

    /**
     * 禁用除指定设备以外的快捷方式
     *
     * @param context 使用方context
     * @param devices 设备列表
     */
    public static void disableShortcutExceptId(Context context, List<AiLifeDeviceEntity> devices) {
        // Keeps enabled the pinned shortcuts that still match a device in the list and disables
        // the rest. Device groups and plugin shortcuts are left as they are. An empty or null
        // device list disables all pinned shortcuts first. Example: pinned ids a, b and p, with a
        // still matching and p a plugin, gives a delete list of b only.
        if (context == null) {
            Logger.warnWithFile(true, TAG, "disableShortcutExceptId context is null");
            return;
        }
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null) {
            Logger.warnWithFile(true, TAG, "disableShortcutExceptId shortcutManager is null");
            return;
        }
        List<String> shortcutList = getIdList(context);
        List<String> recoverList = CommonUtils2.newEmptyArrayList(String.class);
        if (shortcutList == null) {
            Logger.warnWithFile(true, TAG, "disableShortcutExceptId shortcutList == null");
            return;
        }

        List<String> groupIds = new ArrayList<>();
        if (devices != null && devices.size() > 0) {
            recoverList = getRecoverList(context, devices, groupIds);
        } else {
            disableAllShortcuts(context);
        }
        // recoverList can hold device names as well as ids, because getRecoverList adds the label
        // when the match was on the label.
        shortcutManager.enableShortcuts(recoverList);
        List<String> deleteList = CommonUtils2.newEmptyArrayList(String.class);
        deleteList.addAll(shortcutList);
        deleteList.removeAll(recoverList);
        // Group ids are removed from the delete list so that a device group's shortcut is neither
        // re-enabled nor disabled here.
        deleteList.removeAll(groupIds);
        // Does not allow disabling Shortcut to a Plug-in
        List<String> pluginIdList = getPluginIdList(context);
        deleteList.removeAll(pluginIdList);
        try {
            shortcutManager.disableShortcuts(deleteList);
        } catch (IllegalStateException | IllegalArgumentException exception) {
            Logger.errorWithFile(true, TAG, "error occurs when disable shortcut");
        }
    }

    /**
     * Collects the ids of pinned shortcuts whose launch extras hold PLUGIN_TYPE under EXEC_TYPE.
     * Shortcuts without an intent or without extras are skipped, and an empty list is returned
     * when the manager or the pinned list is unavailable.
     */
    private static List<String> getPluginIdList(Context context) {
        List<String> pluginKeyList = CommonUtils2.newArrayList();
        if (context == null) {
            return pluginKeyList;
        }
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null) {
            Logger.warnWithFile(true, TAG, "shortcutManager is null");
            return pluginKeyList;
        }
        List<ShortcutInfo> shortcutList = null;
        try {
            shortcutList = shortcutManager.getPinnedShortcuts();
        } catch (IllegalStateException exception) {
            Logger.errorWithFile(true, TAG, "error occurs");
            return pluginKeyList;
        }
        for (ShortcutInfo shortcutInfo : shortcutList) {
            if (shortcutInfo == null) {
                continue;
            }
            Intent intent = shortcutInfo.getIntent();
            if (intent == null) {
                continue;
            }
            // The extras are read through SafeIntent and BundleReader instead of straight from the
            // intent.
            SafeIntent safeIntent = new SafeIntent(intent);
            Bundle bundle = safeIntent.getExtras();
            if (bundle == null) {
                continue;
            }
            BundleReader bundleReader = new BundleReader(bundle);
            String type = bundleReader.getString(EXEC_TYPE);
            if (TextUtils.equals(type, PLUGIN_TYPE)) {
                pluginKeyList.add(shortcutInfo.getId());
            }
        }
        return pluginKeyList;
    }

    /**
     * 禁用所有已固定的快捷方式
     *
     * @param context 使用方context
     */
    public static void disableAllShortcuts(Context context) {
        // Disables every pinned shortcut of this app, plugin ones included, in one
        // disableShortcuts call; errors from that call are logged and swallowed.
        if (context == null) {
            Logger.warnWithFile(true, TAG, "disableAllShortcuts context is null");
            return;
        }
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null) {
            Logger.warnWithFile(true, TAG, "disableAllShortcuts shortcutManager is null");
            return;
        }
        List<ShortcutInfo> shortcutList = null;
        try {
            shortcutList = shortcutManager.getPinnedShortcuts();
        } catch (IllegalStateException exception) {
            Logger.errorWithFile(true, TAG, "disableAllShortcuts error occurs");
            return;
        }

        if (shortcutList == null) {
            Logger.warnWithFile(true, TAG, "disable AllShortcuts the list is null");
            return;
        }
        List<String> deleteList = CommonUtils2.newEmptyArrayList();
        for (ShortcutInfo shortcutInfo : shortcutList) {
            if (shortcutInfo == null) {
                continue;
            }
            deleteList.add(shortcutInfo.getId());
        }
        try {
            shortcutManager.disableShortcuts(deleteList);
        } catch (IllegalStateException | IllegalArgumentException exception) {
            Logger.errorWithFile(true, TAG, "error occurs when disable shortcut");
        }
    }

    /**
     * Unlike the other helpers, this one takes no null check on context, so callers must pass a
     * non-null one; disableShortcutExceptId does.
     */
    private static List<String> getIdList(Context context) {
        List<String> idList = CommonUtils2.newEmptyArrayList(String.class);
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null) {
            Logger.warnWithFile(true, TAG, "getIdList shortcutManager is null");
            return idList;
        }
        List<ShortcutInfo> shortcutList = null;
        try {
            shortcutList = shortcutManager.getPinnedShortcuts();
        } catch (IllegalStateException exception) {
            Logger.errorWithFile(true, TAG, "getIdList error occurs");
            return idList;
        }
        for (ShortcutInfo shortcutInfo : shortcutList) {
            if (shortcutInfo == null) {
                continue;
            }
            idList.add(shortcutInfo.getId());
        }
        return idList;
    }

    /**
     * For each device, hasShortCut is called with the device id and name; the static flag it sets
     * decides whether the id or the name goes into the result. It then checks the child form, the
     * id with "router_child_type" appended, e.g. "d1router_child_type". Device groups with a group
     * product id go into groupIds instead.
     */
    private static List<String> getRecoverList(Context context, List<AiLifeDeviceEntity> devices,
        List<String> groupIds) {
        List<String> recoverList = CommonUtils2.newEmptyArrayList(String.class);
        boolean hasLabel;
        for (AiLifeDeviceEntity deviceEntity : devices) {
            if (deviceEntity == null) {
                continue;
            }
            String id = deviceEntity.getDeviceId();
            String label = deviceEntity.getDeviceName();

            hasLabel = hasShortCut(context, id, label);
            if (hasLabel) {
                String currentModel = deviceEntity.getProdId();
                String groupId = DeviceInfoUtils.getDeviceGroupProductId(currentModel);
                // A device goes to groupIds only when both checks agree: a non-empty group product
                // id and DeviceRepository2 reporting it as a group.
                if (!TextUtils.isEmpty(groupId) && DeviceRepository2.isDeviceGroup(deviceEntity)) {
                    groupIds.add(id);
                    continue;
                }
                // The flags must be read right after hasShortCut returns, because the next
                // hasShortCut call resets both flags.
                if (sIsFromId) {
                    recoverList.add(id);
                }
                if (sIsFromLable) {
                    recoverList.add(label);
                }
            }

            if (!TextUtils.isEmpty(id)) {
                hasLabel = hasShortCut(context, id + ENUM_ROUTER_CHILD_TYPE,
                    deviceEntity.getDeviceName());
                if (hasLabel) {
                    recoverList.add(id + ENUM_ROUTER_CHILD_TYPE);
                }
            }
        }
        return recoverList;
    }

    /**
     * Returns true on the first pinned shortcut whose id equals either the given id or the given
     * label, and records which one matched in sIsFromId or sIsFromLable. Both flags are reset on
     * entry, so each call overwrites the result of the one before.
     */
    @RequiresApi(api = 25)
    private static boolean hasShortCut(Context context, String id, String label) {
        sIsFromLable = false;
        sIsFromId = false;
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null) {
            Logger.warnWithFile(true, TAG, "shortcutManager is null");
            return false;
        }
        List<ShortcutInfo> shortcutList = null;
        try {
            shortcutList = shortcutManager.getPinnedShortcuts();
        } catch (IllegalStateException exception) {
            Logger.errorWithFile(true, TAG, "error occurs");
            return false;
        }
        for (ShortcutInfo shortcutInfo : shortcutList) {
        }
        for (ShortcutInfo shortcutInfo : shortcutList) {
            if (shortcutInfo == null) {
                continue;
            }
            if (TextUtils.equals(id, shortcutInfo.getId())) {
                sIsFromId = true;
                return true;
            }
            if (TextUtils.equals(label, shortcutInfo.getId())) {
                sIsFromLable = true;
                return true;
            }
        }
        return false;
    }

    @RequiresApi(api = 25)
    public static void updateShortCut(Context context, String id, String shortcutName,
                                      String execType) {
        if (context == null) {
            Logger.warnWithFile(true, TAG, "updateShortCut context is null");
            return;
        }
        Intent shortcutIntent = new Intent(context, ShortCutExecActivity.class);
        shortcutIntent.setAction(ACTIVITY_ACTION);
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putString(EXEC_FROM, EXEC_FROM_SHORTCUT);
        bundle.putString(EXEC_ID, id);
        bundle.putString(EXEC_TYPE, execType);
        shortcutIntent.putExtras(bundle);
        if (TextUtils.isEmpty(shortcutName)) {
            Logger.warnWithFile(true, TAG, "updateShortCut shortcutName=null");
            shortcutName = TEMP_SHORT_CUT_NAME;
        }
        ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, id)
                .setShortLabel(shortcutName).setIntent(shortcutIntent).build();
        ArrayList<ShortcutInfo> shortcutList = new ArrayList<>();
        shortcutList.add(shortcutInfo);
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null) {
            Logger.warnWithFile(true, TAG, "updateShortCut，shortcutManager is null");
            return;
        }
        try {
            shortcutManager.updateShortcuts(shortcutList);
        } catch (IllegalStateException | IllegalArgumentException exception) {
            Logger.errorWithFile(true, TAG, "error occurs when update shortcut");
        }
    }

    /**
     * 批量更新快捷方式的状态
     *
     * @param context  使用方context
     * @param isEnable 快捷方式禁用还是启用
     * @param deviceIds 设备id列表
     */
    public static void updateShortCuts(Context context, boolean isEnable, List<String> deviceIds) {
        // Sets every listed pinned shortcut to the requested state, enabled or disabled. A null
        // context or an empty id list returns at once.
        if (context == null || CommonUtils2.isListEmpty(deviceIds)) {
            Logger.warnWithFile(true, TAG, "updateShortCuts context is null or device Ids is empty");
            return;
        }
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null) {
            Logger.warnWithFile(true, TAG, "updateShortCuts shortcutManager is null");
            return;
        }

        List<ShortcutInfo> shortcutList;
        try {
            shortcutList = shortcutManager.getPinnedShortcuts();
        } catch (IllegalStateException exception) {
            Logger.errorWithFile(true, TAG, "updateShortCuts error");
            return;
        }

        if (shortcutList == null) {
            Logger.warnWithFile(true, TAG, "update shortcuts the list is null");
            return;
        }
        List<String> updateList = CommonUtils2.newEmptyArrayList();
        for (ShortcutInfo shortcutInfo : shortcutList) {
            // Skips shortcuts already in the requested state. With isEnable true, an enabled
            // shortcut gives true XOR true = false, negated to true, so it is skipped; a disabled
            // one gives true, negated to false, so it is processed.
            if (shortcutInfo == null || (!(shortcutInfo.isEnabled() ^ isEnable))) {
                continue;
            }
            if (deviceIds.contains(shortcutInfo.getId())) {
                updateList.add(shortcutInfo.getId());
            }
        }
        try {
            if (isEnable) {
                shortcutManager.enableShortcuts(updateList);
            } else {
                shortcutManager.disableShortcuts(updateList);
            }
        } catch (IllegalStateException | IllegalArgumentException exception) {
            Logger.errorWithFile(true, TAG, "updateShortCuts error");
        }
    }


    /**
     * 创建快捷方式接口
     *
     * @param context      使用方context
     * @param device       device 创建快捷方式的设备对象
     * @param shortcutType 创建快捷方式的设备对象的Type
     */
    public static void addDeviceShortcut(Context context, DeviceSelectItem device, ShortcutType shortcutType) {
        // Same dialog-or-create decision as the string-based overload, but with a ready
        // DeviceSelectItem and ShortcutType. A null context is not stopped here; the dialog path
        // drops it through its instanceof check.
        if (device == null) {
            Logger.warnWithFile(true, TAG, "addDeviceShortcut device is null");
            return;
        }
        Logger.infoWithFile(true, TAG, "sc deviceId=", StringUtils3.maskText(device.getId()));
        if (isSpecialBrand() && !TextUtils.equals(DataBaseApi.getInternalStorage(SHORTCUT_AUTH_NAME),
            "true")) {
            showSpecialDialogTips(context, shortcutType, device, TYPE_CREATE_SHORTCUT_NORMAL);
        } else {
            goToCreateShortCut(context, shortcutType, device, TYPE_CREATE_SHORTCUT_NORMAL);
        }
    }

    /**
     * Each constant carries the string written under EXEC_TYPE; setShortcutType matches input
     * against these strings, and showToast compares mName with the router child string.
     */
    public enum ShortcutType {
        /**
         * 设备类型
         */
        DEVICE_TYPE(ENUM_DEVICE_TYPE),

        /**
         * Router Child Type
         */
        ROUTER_CHILD_TYPE(ENUM_ROUTER_CHILD_TYPE),

        /**
         * 场景类型
         */
        SCENE_TYPE(ENUM_SCENE_TYPE);

        /**
         * Package-private and set once in the constructor; it is read directly from the outer
         * class.
         */
        String mName;

        ShortcutType(String name) {
            mName = name;
        }
    }


    /**
     * 删除快捷方式
     *
     * @param context        使用方context
     * @param shortcutName   设备名称
     */
    private static void delShortCut(Context context, String shortcutName) {
        if (context == null) {
            Logger.warnWithFile(true, TAG, "delShortCut context is null");
            return;
        }
        Intent intent = new Intent(UNINSTALL_SHORTCUT);
        intent.putExtra(EXTRA_SHORTCUT_NAME, shortcutName);
        // 获取启动的 Activity
        Intent launcherIntent = context.getPackageManager().getLaunchIntentForPackage(
                context.getPackageName());
        intent.putExtra(EXTRA_SHORTCUT_INTENT, launcherIntent);
        BroadcastUtils2.sendSystemBroadcast(context, intent);
    }
}
