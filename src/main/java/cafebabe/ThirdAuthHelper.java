/*
 * Drives authorisation of the third-party app identified by the stored "third_id": first an
 * agreement dialog, then a multi-select dialog over homes the user owns. needShowDialog gates both
 * checkAndShowAgreeDialog and queryHouseData, and each clears it on entry, so one
 * setDialogShow(true) allows one run. Agreeing re-arms the flag and chains into the home query.
 * The agreement entry comes from a locally stored config list, which is refreshed from the cloud
 * when the per-user stamp is missing or older than 30 minutes. In the home dialog, only rows whose
 * checked state differs from the initial state trigger an authHomes call.
 */
package cafebabe;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.ailife.service.kit.manager.ThirdOpenManager;
import com.huawei.ailife.service.kit.model.HomeInfo;
import com.huawei.ailife.service.kit.model.ThirdInfo;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.ThirdApplicationEntity;
import com.huawei.smarthome.homecommon.ui.view.ChoiceListDialogView;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homecommon.ui.view.wheel.AuthAgreeDialogView;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方授权管理类
 */
public class ThirdAuthHelper {
    private static final String TAG = "xbc";

    private boolean needShowDialog;

    private MainActivity activity;

    /**
     * The activity is used to inflate views and build every dialog, and it is passed to the login
     * handler.
     */
    public ThirdAuthHelper(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * 查询家庭数据并展示家庭授权弹窗
     */
    public void queryHouseData() {
        if (!needShowDialog) {
            return;
        }
        Logger.info(true, TAG, "getHouseData");
        // Cleared before the asynchronous query starts, so a second call made while the query is
        // pending returns at once.
        needShowDialog = false;
        HouseMemberManager.getInstance().queryHouseList((errorCode, msg, data) -> {
            Logger.info(true, TAG, "getHouseData errorCode= ", errorCode, " msg = ", msg);
            // Only a successful, non-null result reaches handleHouseData. On failure nothing is
            // shown, and needShowDialog stays false.
            if (errorCode == 0 && data != null) {
                handleHouseData(data);
            }
        });
    }

    /**
     * 查询第三方授权配置项
     */
    private void queryThirdAuthConfig() {
        HouseMemberManager.getInstance().queryThirdAuthConfig(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object data) {
                Logger.info(true, TAG, "queryThirdAuthConfig errorCode = ", errorCode);
                // The entry is read from local storage after the query, whatever the error code.
                // If no stored entry matches the current third_id, nothing is shown and no stamp
                // is written.
                ThirdApplicationEntity cloudThirdEntity = getLocalThirdEntity();
                if (cloudThirdEntity == null) {
                    Logger.warn(true, TAG, "queryThirdAuthConfig cloudThirdEntity is null");
                    return;
                }

                // 保存查询时间戳，30分钟内使用本地配置
                String lastId = DataBaseApi.getInternalStorage("last_id");
                // The key is per user ("<last_id>_third_auth_time_stamp"). elapsedRealtime
                // restarts at boot, so a stamp from before a reboot can be larger than now and
                // give a negative age. Only a successful query is stamped, so after a failure the
                // next check asks the cloud again.
                if (errorCode == 0) {
                    DataBaseApi.setInternalStorage((lastId + "_third_auth_time_stamp")
                            , String.valueOf(SystemClock.elapsedRealtime()));
                }

                // Also reached after a failed query, as long as a local entry exists, so the
                // dialog then shows the previously stored config.
                postShowAgreeDialog(cloudThirdEntity);
            }
        });
    }

    /**
     * 检查并展示授权弹窗
     */
    public void checkAndShowAgreeDialog() {
        if (!needShowDialog) {
            return;
        }
        Logger.info(true, TAG, "showAgreeDialog");
        needShowDialog = false;
        String lastId = DataBaseApi.getInternalStorage("last_id");
        String timeStampStr = DataBaseApi.getInternalStorage(lastId + "_third_auth_time_stamp");
        // A missing or unparsable stamp becomes 0, so the age equals the time since boot. Example:
        // 5,000,000 ms since boot exceeds the limit, so the cloud is queried. Within 30 minutes of
        // boot, the local entry would be used instead.
        long lastTimeStamp = CommonUtils.parseLongOrDefault(timeStampStr, 0L);
        long changeTime = SystemClock.elapsedRealtime() - lastTimeStamp;
        Logger.info(true, TAG, "showAgreeDialog lastTime = ", lastTimeStamp);
        ThirdApplicationEntity localThirdEntity = getLocalThirdEntity();
        // 1800000 ms is 30 minutes. Example: a stamp at 1,000,000 and now 2,500,000 gives an age
        // of 1,500,000, so the local config is used. A negative age after a reboot counts as
        // expired.
        if (localThirdEntity != null && changeTime >= 0L && changeTime <= 1800000L) {
            Logger.info(true, TAG, "showAgreeDialog local config");
            showAgreeDialogView(localThirdEntity);
        } else {
            Logger.info(true, TAG, "showAgreeDialog cloud config");
            // Also taken when no local entry matches. The cloud path still needs a matching stored
            // entry afterwards before it can show anything.
            queryThirdAuthConfig();
        }
    }

    /**
     * 展示协议信息
     *
     * @param appEntity app所属的信息
     */
    private void showAgreeDialogView(ThirdApplicationEntity appEntity) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.auth_agree_dialog, null);
        // If the inflated root is not an AuthAgreeDialogView, no dialog is shown.
        if (!(contentView instanceof AuthAgreeDialogView)) {
            return;
        }
        AuthAgreeDialogView dialogView = (AuthAgreeDialogView) contentView;
        dialogView.bindEntity(appEntity);
        final HarmonyStyleDialog.Builder builder = new HarmonyStyleDialog.Builder(activity);
        builder.setContentStyle(HarmonyStyleDialog.ContentStyle.CUSTOM_MESSAGE_VIEW);
        // The dialog is not cancelable, so only its two buttons close it.
        builder.setCancelable(false);

        builder.setNegativeButton(R.string.common_ui_sdk_dialog_cancel_text, new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }
        });

        builder.setPositiveButton(R.string.sync_data_agree, new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialog, int which) {
                // Re-arms the flag so the queryHouseData call just below passes its check and goes
                // on to the home-selection dialog.
                needShowDialog = true;
                queryHouseData();
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The current app id is added to HouseMemberManager's list and is also stored as a
                // key of its own with the value "true".
                String curId = DataBaseApi.getInternalStorage("third_id");
                HouseMemberManager.getInstance().updateThirdIdList(curId, true);

                DataBaseApi.setInternalStorage(curId, "true");
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }
        });

        builder.setCustomView(dialogView);
        HarmonyStyleDialog authDialog = builder.build();
        authDialog.show();
    }

    /**
     * 设置view可获取焦点
     */
    private void makeViewNoFocus(View view) {
        if (view == null) {
            return;
        }
        // Makes the content focusable, including in touch mode, before it is set on the dialog.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
    }

    /**
     * 展示Home多选弹窗界面
     */
    public void showHomeDialog(final List<HomeInfo> homeList) {
        if (homeList == null || homeList.isEmpty()) {
            return;
        }
        // The connection is started without waiting. applyHomeSelection later fetches the
        // ThirdOpenManager and gives up with a warning if it is still null.
        DeviceServiceManager.getInstance().connectAsync(AppContextHolder.getAppContext(), null);
        final SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
        for (int i = 0; i < homeList.size(); i++) {
            HomeInfo homeInfo = homeList.get(i);
            String curId = DataBaseApi.getInternalStorage("third_id");
            // Row i starts checked when the home's thirdIds already contain the current app id.
            // Example: three homes where only the second lists it give {0:false, 1:true, 2:false}.
            // This snapshot is what the selection is compared with on confirm.
            if (homeInfo != null && homeInfo.getThirdIds() != null && homeInfo.getThirdIds().contains(curId)) {
                sparseBooleanArray.put(i, true);
            } else {
                sparseBooleanArray.put(i, false);
            }
        }

        View contentView = LayoutInflater.from(activity).inflate(R.layout.third_auth_home_dialog, null);
        if (!(contentView instanceof ChoiceListDialogView)) {
            return;
        }
        final ChoiceListDialogView dialogView = (ChoiceListDialogView) contentView;
        final HarmonyStyleDialog.Builder builder = new HarmonyStyleDialog.Builder(activity);
        builder.setContentStyle(HarmonyStyleDialog.ContentStyle.CUSTOM_MESSAGE_VIEW);
        builder.setCancelable(false);

        builder.setNegativeButton(R.string.common_ui_sdk_dialog_cancel_text, new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }
        });

        builder.setPositiveButton(R.string.IDS_common_ok, (dialog, which)
                -> onHomeSelectConfirm(dialogView, homeList, sparseBooleanArray, dialog, which));

        dialogView.setBuilder(builder);
        dialogView.setData(homeList);
        dialogView.initRecyclerView();

        makeViewNoFocus(dialogView);
        builder.setCustomView(dialogView);
        HarmonyStyleDialog submitDialog = builder.build();
        submitDialog.show();
        // After showing, the positive button is dimmed to 0.3 alpha and disabled. The dialog view
        // has been given this builder through setBuilder.
        builder.setPositiveButtonState(0.3f, false);
    }

    /**
     * 弹框提示登录
     */
    public void showLoginDialog() {
        // A modal prompt. Cancel clears needShowDialog, while going to login leaves the flag
        // unchanged.
        new HarmonyStyleDialog.Builder(activity)
                .setContentStyle(HarmonyStyleDialog.ContentStyle.PICTURE_TITLE_MESSAGE)
                .setPictureResId(R.drawable.app_logo)
                .setPictureHeight(64)
                .setContentTitle(R.string.account_not_login_dialog)
                .setMessage(R.string.need_login_account_dialog)
                .setMessageColor(R.color.emui_color_text_secondary)
                .setMessageGravity(Gravity.CENTER_HORIZONTAL)
                .setNegativeButton(R.string.dialog_area_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        needShowDialog = false;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                }).setPositiveButton(R.string.go_to_login, new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        DeviceControlUtil.handleAccountClick(activity, true);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                }).setCancelable(false)
                .build()
                .show();
    }

    /**
     * 执行Home多选回调事件
     *
     * @param dialogView          弹窗
     * @param homeList            Home列表
     * @param sparseBooleanArray  是否被勾选
     * @param dialog              弹窗
     * @param which               点击的按钮
     */
    @HAInstrumented
    private void onHomeSelectConfirm(ChoiceListDialogView dialogView, List<HomeInfo> homeList, SparseBooleanArray sparseBooleanArray, DialogInterface dialog, int which) {
        // Authorisation requests are issued before the dialog is dismissed. They run
        // asynchronously, and their results are only logged.
        applyHomeSelection(dialogView, homeList, sparseBooleanArray);
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * 执行Home多选授权逻辑
     *
     * @param dialogView         弹窗
     * @param homeList           Home列表
     * @param sparseBooleanArray 是否被勾选
     */
    private void applyHomeSelection(ChoiceListDialogView dialogView, List<HomeInfo> homeList, SparseBooleanArray sparseBooleanArray) {
        // The view's selection uses positions that line up with homeList indices.
        SparseBooleanArray selectSparseArray = dialogView.getSparseArray();
        ThirdOpenManager thirdOpenManager = DeviceServiceManager.getInstance().getThirdOpenManager();
        if (thirdOpenManager == null) {
            Logger.warn(true, TAG, " authHomeEvent failed");
            return;
        }
        ThirdInfo thirdInfo = new ThirdInfo();
        thirdInfo.setAppId(DataBaseApi.getInternalStorage("third_id"));
        for (int i = 0; i < homeList.size(); i++) {
            // Example: initial {0:false, 1:true, 2:false} and selection {0:true, 1:true, 2:false}
            // give one authHome call, for index 0. A SparseBooleanArray returns false for absent
            // keys, so an unset position counts as unchecked.
            if (sparseBooleanArray.get(i) == selectSparseArray.get(i)) {
                continue;
            }
            authHome(homeList, thirdOpenManager, thirdInfo, i);
        }
    }

    /**
     * 执行Home授权逻辑
     *
     * @param homeList           Home列表
     * @param thirdOpenManager   管理类
     * @param thirdInfo          第三方应用信息
     * @param i                  第几条切换
     */
    private void authHome(List<HomeInfo> homeList, ThirdOpenManager thirdOpenManager, ThirdInfo thirdInfo, int i) {
        // The same ThirdInfo, holding only the app id, is reused for every changed home. Success
        // and failure are only logged, so the UI does not reflect the outcome.
        thirdOpenManager.authHomes(thirdInfo, homeList.get(i), new DataCallback<List<HomeInfo>>() {
            @Override
            public void onSuccess(List<HomeInfo> homeInfos) {
                Logger.info(true, TAG, "showListDialog suc");
            }

            @Override
            public void onFailure(int i, String s) {
                Logger.warn(true, TAG, "showListDialog:", i);
            }
        });
    }

    /**
     * 筛选户主家庭并展示授权弹窗
     *
     * @param homeInfos Home列表
     */
    private void handleHouseData(Object homeInfos) {
        if (homeInfos == null) {
            return;
        }
        // The result object is converted to a string and then parsed back as a list of HomeInfo.
        List<HomeInfo> listObj = JsonUtils3.parseList(ObjectConvertUtil.convertToString(homeInfos),
                HomeInfo.class);
        List<HomeInfo> list = new ArrayList<>();
        for (HomeInfo homeInfo : listObj) {
            // Only homes where the user's role is "owner" are offered.
            if (homeInfo != null && TextUtils.equals(homeInfo.getRole(), "owner")) {
                list.add(homeInfo);
            }
        }
        // If the parsed list has entries but none is owned, showHomeDialog receives an empty list
        // and returns without showing anything.
        if (!listObj.isEmpty()) {
            showHomeDialog(list);
        }
    }

    /**
     * 设置是否需要展示弹窗
     *
     * @param isShow 是否展示
     */
    public void setDialogShow(boolean isShow) {
        // The only way to arm the flow from outside. A single true value allows one check or one
        // query to run.
        this.needShowDialog = isShow;
    }

    /**
     * 获取本地授权信息
     */
    private ThirdApplicationEntity getLocalThirdEntity() {
        String authJsonStr = DataBaseApi.getInternalStorage("third_auth_config_key");
        String curId = DataBaseApi.getInternalStorage("third_id");
        // Without a current app id there is nothing to match, so the stored JSON is never parsed.
        if (TextUtils.isEmpty(curId)) {
            return null;
        }
        List<ThirdApplicationEntity> authList = JsonUtils3.parseList(authJsonStr, ThirdApplicationEntity.class);
        if (CommonUtils.isListEmpty(authList)) {
            return null;
        }

        ThirdApplicationEntity targetApp = null;
        // Returns the first non-null entry whose app id equals the current id, or null if none
        // matches.
        for (ThirdApplicationEntity app : authList) {
            if (app != null) {
                if (TextUtils.equals(curId, app.getAppId())) {
                    targetApp = app;
                    break;
                }
            }
        }
        return targetApp;
    }

    /**
     * 在主线程展示授权弹窗
     *
     * @param cloudThirdEntity 第三方应用信息实体
     */
    private void postShowAgreeDialog(ThirdApplicationEntity cloudThirdEntity) {
        // The dialog work is posted to the main thread because this method is called from the
        // config query callback.
        TaskExecutor2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                showAgreeDialogView(cloudThirdEntity);
            }
        });
    }
}
