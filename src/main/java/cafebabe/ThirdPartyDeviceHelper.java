/*
 * Answers plugin questions for third-party devices. Each call looks up a ThirdPartyAppInfo through
 * ThirdPartyManager, either by platform (often found through a product's MainHelpEntity) or by
 * third-party id, and decides from that info's fields. Network-config listeners and device-delete
 * handlers are created by reflection from class names held in the info. reportEvent keeps its
 * listener in netConfigHelper, so that a later release can notify it. canOpen may show a
 * bind-account dialog, which is kept in the dialog field and replaced through closeDialog.
 */
package cafebabe;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.WindowManager;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.deviceadd.thirdparty.presenter.HandThirdDeviceAddPresenter;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.mine.thirdparty.ui.activity.ThirdAccountBindActivity;

public class ThirdPartyDeviceHelper implements PluginRegistry, PluginBridge3 {
    public static final String TAG = "pcc";
    /**
     * The bind dialog from the latest showBindDialog call; null after closeDialog.
     */
    public Dialog dialog;
    /**
     * Listener from the latest reportEvent call; it replaces any earlier one and is null when
     * creation failed.
     */
    public DeviceEventListener4 netConfigHelper;

    @Override
    public String getPluginPath(Context context, String productId) {
        // Without a context no string can be resolved, so an empty string is returned.
        if (context == null) {
            return "";
        }
        MainHelpEntity mainHelpEntity = AiLifeDeviceHelper.getMainHelpEntity(productId);
        // A missing help entity, platform info, brand or name each fall back to the generic tip;
        // only when both brand and name are present is the detailed tip formatted with them.
        if (mainHelpEntity == null) {
            return context.getString(R.string.delete_third_device_tips);
        }
        ThirdPartyAppInfo findPlatform = findPlatform(mainHelpEntity.getPlatform());
        if (findPlatform == null) {
            return context.getString(R.string.delete_third_device_tips);
        }
        if (TextUtils.isEmpty(findPlatform.getBrandName()) || TextUtils.isEmpty(findPlatform.getName())) {
            return context.getString(R.string.delete_third_device_tips);
        }
        return context.getString(R.string.delete_third_device_detail_tip, findPlatform.getBrandName(), findPlatform.getName());
    }

    @Override
    public void reportEvent(String productId, String config, String extra, ProgressListener progressListener) {
        // The field is overwritten even with null, so a later release notifies only this call's
        // listener.
        this.netConfigHelper = createNetConfigHelper(productId);
        DeviceEventListener4 deviceEventListener4 = this.netConfigHelper;
        // When no listener can be made, the caller gets PROGRESS_SCAN_FAIL and no event is sent.
        if (deviceEventListener4 == null) {
            if (progressListener != null) {
                progressListener.onProgressChanged(HandThirdDeviceAddPresenter.ProgressEnum.PROGRESS_SCAN_FAIL);
            }
            return;
        }
        deviceEventListener4.onDeviceEvent(productId, config, extra, progressListener);
    }

    @Override
    public boolean canOpen(Context context, String platform) {
        // True lets the flow go on; it is returned whenever there is nothing to check: no context,
        // empty platform, unknown platform, or a stored access token.
        if (context == null || TextUtils.isEmpty(platform)) {
            return true;
        }
        ThirdPartyAppInfo findPlatform = findPlatform(platform);
        if (findPlatform == null) {
            return true;
        }
        if (!TextUtils.isEmpty(MineDataBaseApi.getThirdAccessToken(findPlatform.getThirdPartyId()))) {
            return true;
        }
        // Only a known platform without a stored token blocks: the bind dialog is shown and false
        // is returned.
        showBindDialog(context, findPlatform);
        return false;
    }

    @Override
    public boolean isPluginInstalled(String platform) {
        ThirdPartyAppInfo findPlatform = findPlatform(platform);
        // True only when the platform is known and names a network-config class; the class is not
        // loaded here.
        return (findPlatform == null || TextUtils.isEmpty(findPlatform.getNetConfigClass())) ? false : true;
    }

    @Override
    public boolean isPluginEnabled(String thirdPartyId) {
        ThirdPartyAppInfo thirdPartyInfoById = ThirdPartyManager.getThirdPartyInfoById(thirdPartyId);
        // Returns the change-room flag of the info found by id, or false when the id is unknown.
        return thirdPartyInfoById != null && thirdPartyInfoById.isSupportChangeRoom();
    }

    @Override
    public void release() {
        // Does nothing before the first reportEvent, or when that call produced no listener.
        DeviceEventListener4 deviceEventListener4 = this.netConfigHelper;
        if (deviceEventListener4 != null) {
            deviceEventListener4.onDeviceRemoved();
        }
    }

    @Override
    public void requestPluginUpdate(String thirdPartyId, String deviceId, ResultCallback callback) {
        // The method reference adapts ResultCallback to ResultCallback14; a null callback stays
        // null, so no result is reported.
        ResultCallback14 resultCallback14 = callback == null ? null : callback::onResult;
        AbstractPluginHandler createDeleteHandler = createDeleteHandler(thirdPartyId);
        if (createDeleteHandler == null) {
            // Without a handler, the callback gets code -1 with an empty message and empty data.
            if (resultCallback14 != null) {
                resultCallback14.onResult(-1, "", "");
                return;
            }
            return;
        }
        createDeleteHandler.handlePluginCall(thirdPartyId, deviceId, resultCallback14);
    }

    @Override
    public boolean isPluginCompatible(String thirdPartyId) {
        ThirdPartyAppInfo thirdPartyInfoById = ThirdPartyManager.getThirdPartyInfoById(thirdPartyId);
        // True only when the info exists and names a device-delete class.
        return (thirdPartyInfoById == null || TextUtils.isEmpty(thirdPartyInfoById.getDeviceDeleteClass())) ? false : true;
    }

    @Override
    public boolean isPluginSupported(String platform) {
        return findPlatform(platform) != null;
    }

    public final ThirdPartyAppInfo findPlatform(String platform) {
        return ThirdPartyManager.getThirdPartyInfoByPlatform(platform);
    }

    public final DeviceEventListener4 createNetConfigHelper(String productId) {
        ThirdPartyAppInfo findPlatform;
        MainHelpEntity mainHelpEntity = AiLifeDeviceHelper.getMainHelpEntity(productId);
        if (mainHelpEntity == null || (findPlatform = findPlatform(mainHelpEntity.getPlatform())) == null) {
            return null;
        }
        String netConfigClass = findPlatform.getNetConfigClass();
        if (TextUtils.isEmpty(netConfigClass)) {
            return null;
        }
        try {
            // The class is instantiated twice, once for the type check and once for the returned
            // object, so its no-argument constructor runs twice per call.
            if (!(Class.forName(netConfigClass).newInstance() instanceof DeviceEventListener4)) {
                return null;
            }
            return (DeviceEventListener4) Class.forName(netConfigClass).newInstance();
        } catch (InstantiationException e) {
            // Reflection failures are logged and return null, so callers handle them the same way
            // as a missing class name.
            LogUtil4.errorWithFile(true, TAG, "InstantiationException");
            return null;
        } catch (IllegalAccessException e) {
            LogUtil4.errorWithFile(true, TAG, "IllegalAccessException");
            return null;
        } catch (ClassNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "NoSuchMethodException");
            return null;
        }
    }

    public final AbstractPluginHandler createDeleteHandler(String thirdPartyId) {
        ThirdPartyAppInfo thirdPartyInfoById = ThirdPartyManager.getThirdPartyInfoById(thirdPartyId);
        if (thirdPartyInfoById == null) {
            return null;
        }
        String deviceDeleteClass = thirdPartyInfoById.getDeviceDeleteClass();
        if (TextUtils.isEmpty(deviceDeleteClass)) {
            return null;
        }
        try {
            // Here the class is instantiated once, and the same object is type-checked and
            // returned.
            Object newInstance = Class.forName(deviceDeleteClass).newInstance();
            if (newInstance instanceof AbstractPluginHandler) {
                return (AbstractPluginHandler) newInstance;
            }
            return null;
        } catch (InstantiationException e) {
            LogUtil4.errorWithFile(true, TAG, "InstantiationException");
            return null;
        } catch (IllegalAccessException e) {
            LogUtil4.errorWithFile(true, TAG, "IllegalAccessException");
            return null;
        } catch (ClassNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "NoSuchMethodException");
            return null;
        }
    }

    public static boolean supportsHiLinkAuth(Context context, String packageName) {
        if (context != null && !TextUtils.isEmpty(packageName)) {
            try {
                // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                // filled.
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 128);
                if (!(applicationInfo == null || applicationInfo.metaData == null)) {
                    // Bundle.getInt gives 0 when the key is absent, so only an explicit value of 1
                    // counts as support.
                    int supportValue = applicationInfo.metaData.getInt("support_hilink_auth");
                    LogUtil4.infoWithFile(true, TAG, "isSupportAppFlip supportValue is ", supportValue);
                    return supportValue == 1;
                }
            } catch (PackageManager.NameNotFoundException e) {
                LogUtil4.errorWithFile(true, TAG, "isSupportAppFlip exception");
            } catch (RuntimeException e) {
                LogUtil4.errorWithFile(true, TAG, "isSupportAppFlip RuntimeException");
            }
            // Reached when the app has no metadata or the lookup threw; both cases mean no
            // support.
            LogUtil4.infoWithFile(true, TAG, "isSupportAppFlip at last");
            return false;
        }
        LogUtil4.warnWithFile(true, TAG, "isSupportAppFlip context is null or package name is empty");
        return false;
    }

    public final void closeDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            // The dialog is dismissed only when it is showing, but the reference is cleared either
            // way.
            if (dialog.isShowing()) {
                this.dialog.dismiss();
            }
            this.dialog = null;
        }
    }

    public final void showBindDialog(Context context, ThirdPartyAppInfo thirdPartyAppInfo) {
        String brandName = thirdPartyAppInfo.getBrandName();
        // The brand name fills both placeholders of the guide message.
        String string = context.getString(R.string.smarthome_third_part_device_add_guide, brandName, brandName);
        Dialog create = new CustomDialog.Builder(context).setMessage(string).setCancelable(true).setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE).setNegativeButtonRes(R.string.smarthome_third_auth_expiry_notice_cancel, (dialogInterface, which) -> onDialogCancel(dialogInterface, which)).setPositiveColorRes(R.color.dialog_btn_text_blue).setPositiveTextColor(R.color.dialog_btn_text_blue).setPositiveButtonRes(R.string.smarthome_mine_third_device_bind_account, new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialogInterface, int which) {
                // The dialog is closed before the bind activity is started.
                closeDialog();
                Intent intent = new Intent(context, ThirdAccountBindActivity.class);
                // The extras pass the third-party id, and a start type of networkConfig, to
                // ThirdAccountBindActivity.
                intent.putExtra("thirdPartyId", thirdPartyAppInfo.getThirdPartyId());
                intent.putExtra("startType", "networkConfig");
                try {
                    Context startContext = context;
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    startContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // A missing activity is only logged; by this point the dialog is already
                    // closed.
                    LogUtil4.errorWithFile(true, TAG, "invalid activity");
                }
                ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
            }
        }).create();
        // Any earlier dialog is closed first, so the field tracks a single bind dialog at a time.
        closeDialog();
        this.dialog = create;
        try {
            // show can throw when the context's window token is no longer valid; the error is
            // logged and the dialog stays in the field until closeDialog.
            create.show();
        } catch (IllegalArgumentException e) {
            LogUtil4.errorWithFile(true, TAG, "dialog show error illegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            LogUtil4.errorWithFile(true, TAG, "dialog show error badTokenException");
        }
    }

    public final void onDialogCancel(DialogInterface dialogInterface, int which) {
        // The cancel button only closes the dialog; the button index is not used.
        closeDialog();
    }
}
