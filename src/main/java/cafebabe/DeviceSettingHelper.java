/*
 * Static helpers behind a device settings screen: they build and show the delete, unbind, reboot
 * and stereo-unbind dialogs, run the cloud requests those dialogs trigger, and turn result codes
 * into toasts and report strings. A successful member delete or recall clears the device, and for
 * a group its children, from the card order and the synced device list, then posts message 11 to
 * the caller's Handler. Night-switch writes post message 12 with the result code instead. Several
 * flows also post EventBus4 events or set an activity result. Other helpers start related
 * activities by explicit class name, read reboot and service capabilities from service data, and
 * check name length.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.DeviceDisclaimerActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceMalfunctionActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceNetInfoActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceVoiceControlActivity;
import com.huawei.app.devicecontrol.manager.DeviceTemplateMgr;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.smarthome.about.FaqActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.data.bean.deviceprofile.VirtualSubDeviceInfo;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sharedevice.ShareDeviceInfo;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Pattern;

/**
 * 设备设置帮助类
 */
public class DeviceSettingHelper {
    /**
     * Log tag for every LogUtil4 call in this class; getLogTag also returns it for the anonymous
     * callbacks.
     */
    public static final String TAG = "ou2";

    /**
     * Matches any string of 0 to 64 characters, and [\s\S] also takes line breaks, so only the
     * length is checked. isNameValid rejects empty input first, so accepted names have 1 to 64
     * characters.
     */
    public static final Pattern NAME_PATTERN = Pattern.compile("^[\\s\\S]{0,64}$");

    /**
     * Result code that showLocationResultToast, showControlErrorToast and the handle*ErrorCode
     * methods treat as a timeout. It is also the value guestUseApply substitutes for a failure
     * status of 0.
     */
    private static final int TIMEOUT_ERROR_CODE = -2;

    /**
     * Result code that the same methods route to the network texts, chosen by
     * DataBaseApi.getNetworkInitState(). The location and delete handlers still return "TIMEOUT"
     * for it.
     */
    private static final int NETWORK_ERROR_CODE = -3;

    /**
     * Result code that finishWithDeletedDevice passes to setResult together with the modify-info
     * extra.
     */
    private static final int RESULT_FROME_DELETE_ACTIVITY = 20;

    /**
     * The list row to scroll to for an adapter position; the lists it serves have no header
     * rows, and no selection (a negative position) scrolls to the top.
     *
     * @param position adapter position
     * @return list position
     */
    public static int toListPosition(int position) {
        // Clamps only the lower end: position 3 maps to 3, and -1 (nothing selected) maps to 0. No
        // upper bound against the list size is applied.
        return Math.max(position, 0);
    }

    /**
     * 获取安全的设备名称，不可以为null
     *
     * @param deviceEntity 设备实体
     * @return String 返回到设备名称String
     */
    public static String getDeviceNameOrEmpty(AiLifeDeviceEntity deviceEntity) {
        // A null entity gives "" instead of null. A non-null entity returns getDeviceName()
        // unchanged, and that value is not null-checked here.
        if (deviceEntity != null) {
            return deviceEntity.getDeviceName();
        }
        return "";
    }

    /**
     * 根据设备信息模型获取设备名称
     *
     * @param model  设备信息模型
     * @param device 设备实体
     * @return String 设备名称，无法获取时返回空字符串
     */
    public static String getDeviceActualName(DeviceInfoResponseEntityModel model, AiLifeDeviceEntity device) {
        // A null model falls back to the entity's own name. A present model wins even when device
        // is also given: a serial number looks up the stored global actual name, and a model with
        // an empty serial yields "" rather than the device name. Both null also gives "".
        if (model == null && device != null) {
            return device.getDeviceName();
        }
        if (model != null && !TextUtils.isEmpty(model.getSerialNumber())) {
            return DataBaseApi.getGlobalDeviceActualName(model.getSerialNumber());
        }
        return "";
    }

    /**
     * 删除设备成功相关操作
     *
     * @param context      上下文
     * @param entity       设备实体
     * @param edit         删除或者修改设备的信息
     * @param isGatewayDev 是否是网关
     */
    public static void onDeviceDeleted(Context context, AiLifeDeviceEntity entity, ModifyDeviceSettingInfo edit,
            boolean isGatewayDev) {
        // All three arguments are required; if any is null, nothing happens at all: no toast and
        // no events.
        if (context == null || entity == null || edit == null) {
            return;
        }

        // Without device info the router and repeater checks are skipped, and the generic
        // delete-success toast is shown.
        DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
        // 设备删除/解绑成功后的提示：解绑路由器提示解绑，其它提示删除
        if (deviceInfo != null
                && (LocalRouterHelper.isRouterTypeNotLocal(deviceInfo.getDeviceType(), entity.getDeviceId())
                || DeviceUtils.isHuaweiRepeter(deviceInfo.getDeviceType(), deviceInfo.getManu()))) {
            ToastUtil.showLeftAlignedToastById(context, R.string.unbound);
        } else {
            ToastUtil.showLeftAlignedToastById(context, R.string.hw_otherdevices_setting_delete_device_success);
        }
        // The offline page is closed only outside the global region. The two events then follow in
        // a fixed order: first the DeviceChangeEvent carrying edit, then the deletion event with
        // the name and gateway flag.
        if (!CustCommUtil.isGlobalRegion()) {
            finishOfflineActivity();
        }
        // 发送设备变化通知
        postDeviceChangeEvent(edit);
        // 发送删除设备后的广播
        sendDeviceDeletedEvent(entity.getDeviceName(), isGatewayDev);
    }

    /**
     * 取消当前提示并发送事件
     */
    public static void cancelToastAndSendEvent() {
        // Any toast still on screen is cancelled first. The broadcast then carries only the
        // numeric event 190001 through AppGlobals.broadcastMessage3.
        ToastUtil.cancelToast();
        AppGlobals.getInstance().broadcastMessage3(190001);
    }

    /**
     * 删除离线页面
     */
    public static void finishOfflineActivity() {
        // Looks the offline activity up by its class name string on ActivityStackManager's stack
        // and does nothing if it is absent. The instance returned by the second lookup is still
        // null-checked before finish().
        if (!ActivityStackManager.getInstance().containsActivity("com.huawei.smarthome.activity.DeviceOfflineActivity")) {
            return;
        }
        Activity actInstance = ActivityStackManager.getInstance().getActivityInstance(
                "com.huawei.smarthome.activity.DeviceOfflineActivity");
        if (actInstance != null) {
            actInstance.finish();
        }
    }

    /**
     * 发送设备删除事件
     *
     * @param deviceName 设备名称
     * @param isGateway  是否是网关
     */
    public static void sendDeviceDeletedEvent(String deviceName, boolean isGateway) {
        // The Intent is never started; it only carries the "delete_device_name" and
        // "delete_device_is_gateway" extras inside an EventBus4.Event2 keyed
        // "get_home_rules_when_device_deleted".
        Intent intent = new Intent();
        intent.putExtra("delete_device_name", deviceName);
        intent.putExtra("delete_device_is_gateway", isGateway);
        EventBus4.post(new EventBus4.Event2("get_home_rules_when_device_deleted", intent));
    }

    /**
     * 解析获取DeviceInfoResponseEntityModel信息
     *
     * @param eventJsonStr 解析的json字符串信息
     * @return DeviceInfoResponseEntityModel 返回模型
     */
    public static DeviceInfoResponseEntityModel parseDeviceInfoModel(String eventJsonStr) {
        // Null or empty input returns null without calling the parser; otherwise the result is
        // whatever FastJsonUtils2.parseObjectOfClass yields. Callers therefore have to null-check
        // the result.
        if (TextUtils.isEmpty(eventJsonStr)) {
            return null;
        }
        return FastJsonUtils2.parseObjectOfClass(eventJsonStr, DeviceInfoResponseEntityModel.class);
    }

    /**
     * 显示删除共享设备的对话框
     *
     * @param context Context
     * @param handler handler
     * @param device 需要删除的设备
     * @return commCustomDialog
     */
    public static CommCustomDialog showDeleteDeviceDialog(final Activity context, final Handler handler,
            final AiLifeDeviceEntity device) {
        // Returns null without building a dialog when any argument is missing; otherwise the
        // dialog is already showing when it is returned.
        if (context == null || handler == null || device == null) {
            return null;
        }
        CommCustomDialog.Builder builder = new CommCustomDialog.Builder(context);
        builder.withTitle(context.getString(R.string.delete_device));
        builder.withContentText(R.string.hw_otherdevices_delete_share_device_tips);
        builder.withPositiveButton(R.string.hw_otherdevices_setting_delete_device,
                new BaseCustomDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(Dialog dialog, View v, String content) {
                        // The dialog closes first, then the member-delete request starts. Its
                        // outcome arrives later, either as handler message 11 or as a failure
                        // toast.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        deleteDeviceForMember(context, handler, device);
                    }
                });
        builder.withNegativeButton(R.string.IDS_common_cancel,
                (dialog, view, content) -> dismissOnCancel(dialog, view, content));
        // The confirm text is tinted with the red colour resource, matching the other delete
        // dialogs in this class.
        builder.withPositiveTextColor(ContextCompat.getColor(context, R.color.water_temperature_red));
        CommCustomDialog commCustomDialog = builder.buildCommDialog();
        // The default width is applied only when LayoutSizeUtil reports a spread screen; otherwise
        // the dialog keeps the builder's width.
        if (LayoutSizeUtil.isScreenSpreaded(context)) {
            LayoutSizeUtil.setWindowDefaultWidth(commCustomDialog.getWindow(), context);
        }
        commCustomDialog.show();
        return commCustomDialog;
    }

    /**
     * Shared cancel handler: closes the dialog and nothing else. The view and content arguments
     * are ignored.
     */
    public static void dismissOnCancel(Dialog dialog, View view, String content) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 成员删除AI Life设备
     *
     * @param context 上下文
     * @param handler 处理消息
     * @param device  设备
     */
    public static void deleteDeviceForMember(Activity context, Handler handler,
            AiLifeDeviceEntity device) {
        if (context == null || handler == null || device == null) {
            return;
        }
        // Reads member entries for the stored "last_id" user and the current home id, with 1 as
        // the third argument, and converts them to entities.
        List<AiLifeMemberEntity> entities = ShareEntityUtils.toMemberEntityList(
                MineDataBaseApi.getMemberInfo(DataBaseApi.getInternalStorage("last_id"),
                DataBaseApi.getCurrentHomeId(), 1));
        // Having no member data at all counts as failure: the method ends here with a toast,
        // before any request is sent.
        if (entities == null || entities.isEmpty()) {
            // 数据库中没数据, 直接提示删除失败
            ToastUtil.showShortToastById(context, R.string.smarthome_family_delete_fail);
            return;
        }
        AiLifeMemberEntity memberEntity = null;
        // Picks the first non-null member whose home id equals the device's from value. When none
        // matches, memberEntity stays null and deleteDeviceAsMember falls back to share info for
        // personal devices.
        for (AiLifeMemberEntity item : entities) {
            if (item != null && TextUtils.equals(device.getFrom(),
                    item.getHomeId())) {
                memberEntity = item;
                break;
            }
        }
        deleteDeviceAsMember(context, handler, device, memberEntity);
    }

    public static void deleteDeviceAsMember(Activity context, Handler handler, AiLifeDeviceEntity device,
            AiLifeMemberEntity memberEntity) {
        // The three ids start as "", so the request below is still sent when a personal device has
        // no share info. Only a non-personal device without a matching member stops here, with the
        // failure toast.
        String userID = "";
        String memberID = "";
        String from = "";
        if (memberEntity != null) {
            userID = memberEntity.getUserId();
            memberID = memberEntity.getMemberId();
            from = memberEntity.getHomeId();
        } else if (AiLifeDeviceHelper.isPersonalDevice(device)) {
            ShareDeviceInfo shareDeviceInfo = AiLifeDeviceHelper.findShareDeviceInfo(device);
            if (shareDeviceInfo != null) {
                userID = shareDeviceInfo.getUserId();
                memberID = shareDeviceInfo.getMemberId();
                from = shareDeviceInfo.getHomeId();
            }
        } else {
            ToastUtil.showShortToastById(context, R.string.smarthome_family_delete_fail);
            return;
        }
        // The unshare call takes a list, so the single device is wrapped in a one-element list.
        List<AiLifeDeviceEntity> devices = new ArrayList<>(1);
        devices.add(device);
        DeviceApi.memberUnshareDevices(userID, memberID, from, devices,
                (code, msg, obj) -> onDeleteMemberResult(device, handler, context, code, msg, obj));
    }

    public static void onDeleteMemberResult(AiLifeDeviceEntity device, Handler handler, Activity context, int code,
            String msg, Object obj) {
        // Code 0 is the only success: the card-order entry and the synced copy are removed, group
        // children follow, then message 11 goes to the handler. Any other code shows the failure
        // toast through runOnUiThread, so it runs on the UI thread whatever thread delivered the
        // result.
        if (code == 0) {
            HomeCardManager.getInstance().getSequenceUtil().removeDeviceSequence(device.getDeviceId());
            // 删除设备刷新设备列表
            DeviceSyncManager.getInstance().removeDevice(device.getDeviceId());
            // 如果删除设备组，那么需要遍历删除子设备
            removeChildDevices(device);
            handler.obtainMessage(11).sendToTarget();
        } else {
            context.runOnUiThread(() -> showDeleteFailToast(context));
        }
    }

    /**
     * Result callback for both setNightSwitch overloads. Logs the code, then posts message 12 with
     * the code in arg1 for every result, 0 included; resultString and obj are not forwarded. A
     * null handler gets only the log line.
     */
    public static void sendErrorMessage(Handler handler, int errorCode, String resultString, Object obj) {
        LogUtil4.warnWithFile(true, TAG, "errorCode = ", errorCode);
        if (handler == null) {
            return;
        }
        final int errorCodeResult = 12;
        Message message = Message.obtain();
        message.what = errorCodeResult;
        message.arg1 = errorCode;
        handler.sendMessage(message);
    }

    /**
     * 删除设备组下的子设备
     *
     * @param device 设备
     */
    public static void removeChildDevices(AiLifeDeviceEntity device) {
        // Only a device group has children to clean up; for any other device this does nothing.
        if (DeviceRepository2.isDeviceGroup(device)) {
            LogUtil4.infoWithFile(true, TAG, "removeChilidDevice is device group!");
            List<HiLinkDeviceEntity.ChildrenDeviceEntity> devices = device.getChildrenDeviceIds();
            if (devices == null) {
                LogUtil4.warnWithFile(true, TAG, "childrenDeviceIds is null!");
                return;
            }
            // Null entries are skipped. Each child gets the same two removals as the parent in
            // onDeleteMemberResult, but no handler message is sent per child.
            for (HiLinkDeviceEntity.ChildrenDeviceEntity dev : devices) {
                if (dev == null) {
                    continue;
                }
                HomeCardManager.getInstance().getSequenceUtil().removeDeviceSequence(dev.getDeviceId());
                DeviceSyncManager.getInstance().removeDevice(dev.getDeviceId());
            }
        }
    }

    /**
     * Shows the shared "delete failed" text. onDeleteMemberResult calls it through runOnUiThread.
     */
    public static void showDeleteFailToast(Activity context) {
        int toastId = R.string.smarthome_family_delete_fail;
        ToastUtil.showShortToastById(context, toastId);
    }

    /**
     * 设置状态栏的颜色
     *
     * @param color   颜色
     * @param context 上下文
     */
    public static void setStatusBarColor(int color, Activity context) {
        // A null activity is ignored. The FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag is added first
        // because Window.setStatusBarColor only takes effect while the window draws the system bar
        // backgrounds.
        if (context == null) {
            return;
        }
        Window window = context.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * 删除设备提示dialog的显示
     *
     * @param context context
     * @return CustomDialog
     */
    public static CustomDialog showDeleteTipDialog(Activity context) {
        // The tip dialog has no title, is built with setCancelable(false), and has a single button
        // whose DialogDismissListener2 closes it. It is shown before it is returned.
        if (context == null) {
            return null;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.homevision_device_delete_tip_button),
                        new DialogDismissListener2());
        builder.setMessage(context.getString(R.string.homevision_device_delete_tip_neutral));
        CustomDialog customDialog = builder.create();
        // Unlike showDeleteDeviceDialog, the default width is applied on every screen here.
        LayoutSizeUtil.setWindowDefaultWidth(customDialog.getWindow(), context);
        customDialog.show();
        return customDialog;
    }

    /**
     * 删除音箱dialog的创建
     *
     * @param context context
     * @return CustomDialog
     */
    public static CustomDialog showDeleteSpeakerDialog(DeviceSettingActivity context) {
        // The dialog is built but not shown; the caller must call show() on the returned dialog.
        if (context == null) {
            return null;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        // Builder基本显示样式
        builder.setStyle(CustomDialog.Style.NORMAL_NEW)
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.dialog_cancel),
                        (dialog, id) -> DeviceSettingHelper.onDialogDismissClick(dialog, id));
        // The message must be set before setupRecoverRiskDialogWithOk runs, because the risk setup
        // appends to builder.getMessage(). For a risky device it also replaces this title and this
        // positive button.
        builder.setTitle(context.getString(R.string.delete_device))
                // 设置删除音箱提示
                .setMessage(context.getString(R.string.speaker_remove_device_confirm))
                // 删除音箱提示显示红色警告色
                .setPositiveColorRes(R.color.water_temperature_red)
                .setPositiveButtonRes(R.string.hw_otherdevices_setting_delete_device,
                        new PwdConfirmClickListener(context));
        // 设置风险设备提示
        setupRecoverRiskDialogWithOk(context, builder);
        return builder.create();
    }

    /**
     * Dismisses the dialog first, then records the click through ViewClickInstrumentation with the
     * same dialog and button index. A null dialog is still passed to the recorder.
     */
    @HAInstrumented
    public static void onDialogDismissClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * 设置风险提示窗信息（标题在前）
     *
     * @param context DeviceSettingActivity
     * @param builder CustomDialog.Builder
     */
    public static void setupRecoverRiskDialogWithOk(DeviceSettingActivity context, CustomDialog.Builder builder) {
        // context is used without a null check, so callers must pass a non-null activity; the
        // dialog builders here check it before calling. For a risky device the title and positive
        // label change, and the notice is appended after a blank line (message "M" becomes "M\n\n"
        // plus the notice). A checkbox with a PositiveButtonToggleListener bound to this builder
        // is also added.
        if (context.isRiskyDevice()) {
            PositiveButtonToggleListener listener = new PositiveButtonToggleListener(builder);
            // 设置风险提示标题
            builder.setTitleRes(R.string.smarthome_smarthome_title_risk_notice);
            builder.setMessage(builder.getMessage() + "\n\n"
                    + context.getString(R.string.smarthome_smarthome_recover_risk_notice));
            builder.setRiskCheckBox(R.string.smarthome_smarthome_confirm_risk_notice, listener);
            builder.setPositiveButtonRes(R.string.smarthome_smarthome_ok_risk_notice,
                    new PwdConfirmClickListener(context));
        }
    }

    /**
     * 设置删除风险提示窗
     *
     * @param context DeviceSettingActivity
     * @param builder CustomDialog.Builder
     */
    public static void setupRecoverRiskDialog(DeviceSettingActivity context, CustomDialog.Builder builder) {
        // Variant used by the router unbind dialog. It appends the notice and adds the checkbox
        // only, leaving the caller's title and the upper-cased unbind button as they are.
        if (context.isRiskyDevice()) {
            PositiveButtonToggleListener listener = new PositiveButtonToggleListener(builder);
            builder.setMessage(builder.getMessage() + "\n\n"
                    + context.getString(R.string.smarthome_smarthome_recover_risk_notice));
            // 设置需要确认已阅读
            builder.setRiskCheckBox(R.string.smarthome_smarthome_confirm_risk_notice, listener);
        }
    }

    /**
     * 设置风险提示窗信息（内容在前）
     *
     * @param context DeviceSettingActivity
     * @param builder CustomDialog.Builder
     */
    public static void setupRiskDialogReversed(DeviceSettingActivity context, CustomDialog.Builder builder) {
        // Applies the same four settings as setupRecoverRiskDialogWithOk, but sets the title after
        // the checkbox. It is the last step of buildDeleteDialog's general path.
        if (context.isRiskyDevice()) {
            PositiveButtonToggleListener listener = new PositiveButtonToggleListener(builder);
            builder.setMessage(builder.getMessage() + "\n\n"
                    + context.getString(R.string.smarthome_smarthome_recover_risk_notice));
            // 设置需要确认已阅读
            builder.setRiskCheckBox(R.string.smarthome_smarthome_confirm_risk_notice, listener);
            // 设置风险提示标题
            builder.setTitleRes(R.string.smarthome_smarthome_title_risk_notice);
            builder.setPositiveButtonRes(R.string.smarthome_smarthome_ok_risk_notice,
                    new PwdConfirmClickListener(context));
        }
    }

    /**
     * 删除设备dialog的创建
     *
     * @param context context
     * @param device  device
     * @return CustomDialog
     */
    public static CustomDialog buildDeleteDialog(DeviceSettingActivity context, AiLifeDeviceEntity device) {
        // The dialog is built but not shown, and a null activity gives null. A null device skips
        // the router, 113E, 108-series and third-party checks below.
        if (context == null) {
            return null;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setStyle(CustomDialog.Style.NORMAL_NEW)
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.button_cancle), new DialogDismissListener2());

        // Starts true and is cleared by each special message below. Only while it stays true may
        // the profile-based dialog replace this builder.
        boolean isCommonDelete = true;
        // A non-local router is unbound rather than deleted: the title, message and button change,
        // and only the recover-risk notice is added. The method returns here, so none of the
        // message overrides below apply.
        if (device != null && device.getDeviceInfo() != null && LocalRouterHelper.isRouterTypeNotLocal(
            device.getDeviceInfo().getDeviceType(), device.getDeviceId())) {
            // Locale.ENGLISH makes the upper-casing independent of the device locale, so, for
            // example, Turkish rules never turn a lower-case i into a dotted capital.
            String specialUnbind = context.getString(R.string.unbind)
                    .toUpperCase(Locale.ENGLISH);
            builder.setTitle(context.getString(R.string.unbind_device))
                    .setMessage(context.getString(R.string.delete_router_warning_text))
                    .setPositiveButton2(specialUnbind, new PwdConfirmClickListener(context));
            setupRecoverRiskDialog(context, builder);
            return builder.create();
        } else {
            builder.setTitle(context.getString(R.string.delete_device))
                    .setMessage(context.getString(R.string.delete_device_warning_text))
                    // 删除设备显示红色警告色
                    .setPositiveColorRes(R.color.water_temperature_red)
                    .setPositiveButtonRes(R.string.hw_otherdevices_setting_delete_device,
                            new PwdConfirmClickListener(context));
        }

        // The message overrides below run in sequence, and the last matching one wins. For
        // example, a device that matches both the 108 series and isLocalCardEntity ends up with
        // the local-card text.
        if (device != null && device.getDeviceInfo() != null
                && TextUtils.equals(device.getDeviceInfo().getProductId(), "113E")) {
            isCommonDelete = false;
            builder.setMessage(context.getString(R.string.seven_delete_tips));
        }

        // 空气检测仪的dock和cube属于同一个卡片，需提示一起删除
        if (isProductIn108Series(device)) {
            // The 108-series message is used only when ScreenSleepUtils finds a HiLinkDeviceEntity
            // for this device. Otherwise the plain delete message stays and isCommonDelete keeps
            // its value.
            HiLinkDeviceEntity hiLinkDevice = ScreenSleepUtils.findHiLinkDevice(device);
            if (hiLinkDevice != null) {
                isCommonDelete = false;
                builder.setMessage(
                        context.getString(R.string.siemens_air_detector_delete_dock_and_cube_device_warning_text));
            }
        }

        if (LocalRouterHelper.isLocalCardEntity(device)) {
            isCommonDelete = false;
            builder.setMessage(context.getString(R.string.homecommon_sdk_delete_device_msg));
        }
        // 增加对第三方设备的判断
        if (device != null && AiLifeDeviceHelper.isThirdPartyPlatformDevice(device.getProdId())) {
            // A third-party device gets the text from getThirdPartyName as its message, overriding
            // any special message set above. It still receives the reversed risk setup below.
            String name = AiLifeDeviceHelper.getThirdPartyName(context, device.getProdId());
            builder.setMessage(name);
        } else {
            // 使用设备profile文件创建删除设备对话框
            if (isCommonDelete && DeviceDeleteDialogUtil.hasDeleteInfo(device)) {
                // Only a device with no special message and with delete info in its profile gets
                // the profile-built dialog. That dialog is returned as it is, so
                // setupRiskDialogReversed is never applied to it.
                LogUtil4.infoWithFile(true, TAG, "isCommonDelete: Use the device profile file"
                        + " to create CommonDeleteDialog");
                return DeviceDeleteDialogUtil.createDeleteDialog(context, device);
            }
        }
        // Every remaining path ends here: the plain delete, special-message and third-party
        // dialogs all get the risk notice when the activity reports a risky device.
        setupRiskDialogReversed(context, builder);
        return builder.create();
    }

    /**
     * 修改位置结果提示
     *
     * @param errorCode 返回错误码
     * @param context   上下文
     * @return string
     */
    public static String showLocationResultToast(int errorCode, Context context) {
        // Maps a location-change result code to a report string and shows a toast for every code
        // except 0. For example, 0 gives "SUCCESS" with no toast, and -3 gives "TIMEOUT" with the
        // no-network text. -12 and any unlisted code give "OTHTER". A null context gives "" and no
        // toast.
        if (context == null) {
            return "";
        }
        String locationResult = "";
        if (errorCode == 0) {
            locationResult = "SUCCESS";
        } else if (errorCode == TIMEOUT_ERROR_CODE) {
            locationResult = "TIMEOUT";
            ToastUtil.showShortToastById(context, R.string.hw_common_device_modify_location_time_out_tip);
        } else if (errorCode == NETWORK_ERROR_CODE) {
            locationResult = "TIMEOUT";
            ToastUtil.showLeftAlignedToastById(context, R.string.devicecontrol_sdk_location_sync_failed_no_network);
        } else if (errorCode == -12) {
            // 禁止输入错误空间提示
            locationResult = "OTHTER";
            ToastUtil.showLeftAlignedToastById(context, R.string.mod_space_prohibited_for_the_device_type);
        } else {
            locationResult = "OTHTER";
            ToastUtil.showLeftAlignedToastById(context, R.string.hw_otherdevices_setting_modify_name_fail);
        }
        return locationResult;
    }

    /**
     * 显示控制失败的toast
     *
     * @param errorCode 返回错误码
     * @param context   上下文
     */
    public static void showControlErrorToast(int errorCode, Context context) {
        // Shows short toasts only. There is no success branch, so any code other than -2, -3 and
        // -41 shows the modify-fail text.
        if (context == null) {
            return;
        }
        final int errorCode_41 = -41;
        if (errorCode == TIMEOUT_ERROR_CODE) {
            ToastUtil.showShortToastById(context, R.string.device_control_fail);
        } else if (errorCode == NETWORK_ERROR_CODE) {
            // For -3 the text depends on whether network initialisation has finished: before that
            // the initial-network hint, after it the cloud-login failure.
            if (!DataBaseApi.getNetworkInitState()) {
                ToastUtil.showShortToastById(context, R.string.device_control_initial_network);
            } else {
                ToastUtil.showShortToastById(context, R.string.msg_cloud_login_fail);
            }
        } else if (errorCode == errorCode_41) {
            // -41 错误提示已有任务在执行
            ToastUtil.showShortToastById(context, R.string.device_is_controling);
        } else {
            ToastUtil.showShortToastById(context, R.string.hw_otherdevices_setting_modify_name_fail);
        }
    }

    /**
     * 处理修改失败的错误码
     *
     * @param context   上下文
     * @param errorCode 返回错误码
     * @return String
     */
    public static String handleLocationErrorCode(Context context, int errorCode) {
        // Narrower than showLocationResultToast: there is no case for 0 or -12, so any code
        // besides -2 and -3 gives the modify-fail toast and "OTHTER". A null context gives ""
        // without a toast.
        if (context == null) {
            return "";
        }
        if (errorCode == TIMEOUT_ERROR_CODE) {
            ToastUtil.showShortToastById(context, R.string.hw_common_device_modify_location_time_out_tip);
            return "TIMEOUT";
        } else if (errorCode == NETWORK_ERROR_CODE) {
            showNetworkErrorToast(context);
            return "TIMEOUT";
        } else {
            ToastUtil.showLeftAlignedToastById(context, R.string.hw_otherdevices_setting_modify_name_fail);
            return "OTHTER";
        }
    }

    /**
     * Left-aligned counterpart of the -3 branch in showControlErrorToast; it picks between the
     * same two texts by network initialisation state.
     */
    public static void showNetworkErrorToast(Context context) {
        if (context == null) {
            return;
        }
        if (!DataBaseApi.getNetworkInitState()) {
            ToastUtil.showLeftAlignedToastById(context, R.string.device_control_initial_network);
        } else {
            ToastUtil.showLeftAlignedToastById(context, R.string.msg_cloud_login_fail);
        }
    }

    /**
     * 删除设备错误码
     *
     * @param context       上下文
     * @param errorCode     返回错误码
     * @param mDeviceEntity 去删除设备的实体
     * @return String
     */
    public static String handleDeleteErrorCode(Context context, int errorCode, AiLifeDeviceEntity mDeviceEntity) {
        // A null entity also returns "" without a toast. Codes -2 and -3 behave as in
        // handleLocationErrorCode. Any other code picks the router or the device delete-fail text
        // by device type and returns "OTHTER".
        if (context == null || mDeviceEntity == null) {
            return "";
        }
        if (errorCode == TIMEOUT_ERROR_CODE) {
            ToastUtil.showShortToastById(context, R.string.hw_common_device_modify_location_time_out_tip);
            return "TIMEOUT";
        }
        if (errorCode == NETWORK_ERROR_CODE) {
            showNetworkErrorToast(context);
            return "TIMEOUT";
        }
        DeviceInfoEntity deviceInfo = mDeviceEntity.getDeviceInfo();
        if (deviceInfo != null && LocalRouterHelper.isRouterTypeNotLocal(deviceInfo.getDeviceType(),
                mDeviceEntity.getDeviceId())) {
            ToastUtil.showShortToastById(context, R.string.hw_otherdevices_setting_delete_router_fail);
        } else {
            ToastUtil.showShortToastById(context, R.string.hw_otherdevices_setting_delete_device_fail);
        }
        return "OTHTER";
    }

    /**
     * 判断View是否可见
     *
     * @param dialog View
     * @return true/false
     */
    public static boolean isViewVisible(View dialog) {
        // Only VISIBLE counts; INVISIBLE, GONE and null all give false.
        return (dialog != null) && (dialog.getVisibility() == View.VISIBLE);
    }

    /**
     * 获取当前设备的prodId
     *
     * @return String
     */
    public static String getCurrentProdId() {
        // The source depends on the region. The global region parses the JSON stored under
        // "cur_hilink_info2" through DeviceInfoBuilder; other regions read the cached
        // "device-info" model from EntityModelRouter. In both cases any missing piece (no string,
        // wrong model type, no smart device info) gives null.
        if (CustCommUtil.isGlobalRegion()) {
            String hilinkInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
            if (TextUtils.isEmpty(hilinkInfo)) {
                return null;
            }
            BaseEntityModel entityModel = new DeviceInfoBuilder().makeResponseEntity(hilinkInfo);
            if (!(entityModel instanceof DeviceInfoResponseEntityModel)) {
                return null;
            }
            DeviceInfoResponseEntityModel infoResponse = (DeviceInfoResponseEntityModel) entityModel;
            if (infoResponse.getSmartDevInfo() == null) {
                return null;
            }
            return infoResponse.getSmartDevInfo().getProdId();
        }
        BaseEntityModel model = EntityModelRouter.getEntityModel("device-info");
        if (model instanceof DeviceInfoResponseEntityModel) {
            DeviceInfoResponseEntityModel infoEntity = (DeviceInfoResponseEntityModel) model;
            if (infoEntity.getSmartDevInfo() != null) {
                return infoEntity.getSmartDevInfo().getProdId();
            }
        }
        return null;
    }

    /**
     * 关闭对话框
     *
     * @param dialog Dialog
     */
    public static void dismissDialog(CustomDialog dialog) {
        // Null-safe, and skips dismiss() for a dialog that is not showing.
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 获取显示的设备名称
     *
     * @param currenCloudRoomName 是否优先使用当前设备名
     * @param hilinkDeviceInfo    DeviceInfoResponseEntityModel
     * @param device              AiLifeDeviceEntity
     * @return 设备名称，参数为空时返回空字符串
     */
    public static String getDisplayDeviceName(
            boolean currenCloudRoomName, DeviceInfoResponseEntityModel hilinkDeviceInfo, AiLifeDeviceEntity device) {
        // If either argument is null the result is "". With the flag set and a non-null current
        // name, that name wins; otherwise the friendly name is used, and an empty result falls
        // back to the device's own name. For example, flag false with friendly name "" gives
        // device.getDeviceName().
        if (hilinkDeviceInfo == null || device == null) {
            return "";
        }
        String displayName =
                (currenCloudRoomName && getCurrentDeviceName() != null) ? getCurrentDeviceName() : hilinkDeviceInfo.getFriendlyName();
        return TextUtils.isEmpty(displayName) ? device.getDeviceName() : displayName;
    }

    /**
     * 获取当前设备的名称
     *
     * @return String
     */
    public static String getCurrentDeviceName() {
        // Chains getCurrentProdId, the device list table for that product id, and
        // DeviceInfoUtils.getDeviceNameSpreading. A null at any step gives null.
        String prodId = getCurrentProdId();
        if (TextUtils.isEmpty(prodId)) {
            return null;
        }
        MainHelpEntity deviceListTable = DeviceUtils.getDeviceListTable(prodId);
        if (deviceListTable != null) {
            return DeviceInfoUtils.getDeviceNameSpreading(deviceListTable);
        }
        return null;
    }

    /**
     * 查找房间名称在列表中的位置
     *
     * @param modifiedRooms  房间列表
     * @param chooseRoomName 房间名称
     * @return 位置，未找到返回-1
     */
    public static int indexOfString(List<String> modifiedRooms, String chooseRoomName) {
        // Returns the first matching index. Null entries are skipped, and a null chooseRoomName
        // matches nothing because only non-null rooms are compared. For example, ["A", "B", "A"]
        // with "A" gives 0, and with "C" gives -1.
        if (modifiedRooms != null && !modifiedRooms.isEmpty()) {
            for (int i = 0; i < modifiedRooms.size(); i++) {
                String room = modifiedRooms.get(i);
                if (room != null && TextUtils.equals(chooseRoomName, room)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 修改设备名称
     *
     * @param device   设备
     * @param name     名称
     * @param callback 回调
     */
    public static void renameDevice(final AiLifeDeviceEntity device, String name, ResultCallback14 callback) {
        // Only nulls are rejected, and silently: the callback is not called. An empty name goes to
        // the cloud as it is, because isNameValid is not applied here.
        if (device == null || name == null || callback == null) {
            return;
        }
        // The payload holds the single key "name", written to the "deviceInfo" property. The
        // result goes straight to the caller's callback.
        Map<String, Object> data = new HashMap<>(10);
        data.put("name", name);
        CloudDeviceService.getInstance()
                .modifyDeviceProperty(device, "deviceInfo", data, callback);
    }

    /**
     * showLoadingDialog
     *
     * @param dialog DeviceSettingActivity loadDialog
     */
    public static void showLoadingDialog(LoadDialog dialog) {
        // Does nothing when the dialog is already showing, so the message of an open dialog is not
        // reset.
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        dialog.setMessage(R.string.hw_otherdevices_setting_modify_name_wait_tip);
        dialog.show();
    }

    /**
     * 查询当前房间名并回调
     *
     * @param chooseRoomName 房间名称
     * @param roomCallback   DeviceSettingCallback2
     */
    public static void callbackWithResult(String chooseRoomName, DeviceSettingCallback2 roomCallback) {
        // Always reports code 0 with an empty message; the room names come from RoomInfoHelper for
        // the chosen room.
        if (roomCallback == null) {
            return;
        }
        roomCallback.onResult(0, "", RoomInfoHelper.getCurrentCloudRoomNames(chooseRoomName));
    }

    /**
     * Subtracts 3 and floors at 0. For example, t = 10 gives 7, while t = 3 or t = 2 gives 0.
     */
    public static int clampOffset(int t) {
        int timeOut = t - 3;
        if (timeOut <= 0) {
            timeOut = 0;
        }
        return timeOut;
    }

    /**
     * 标记设备已删除并返回结果
     *
     * @param activity2 activity
     * @param device    device
     */
    public static void finishWithDeletedDevice(final Activity activity2, AiLifeDeviceEntity device) {
        // Marks the edit as both modified and deleted, sets it as the activity result with code 20
        // under "key_modify_device_setting_info", and posts the same edit as a DeviceChangeEvent.
        // The activity is not finished here; the result is only delivered once the activity
        // finishes.
        if (activity2 == null || device == null) {
            return;
        }
        ModifyDeviceSettingInfo edit = new ModifyDeviceSettingInfo();
        edit.setHasModified(true);
        edit.setHasDeletedDevice(true);
        edit.setDeviceInfo(device);
        Intent data = new Intent();
        data.putExtra("key_modify_device_setting_info", edit);
        activity2.setResult(RESULT_FROME_DELETE_ACTIVITY, data);
        DeviceSettingHelper.postDeviceChangeEvent(edit);
    }

    /**
     * 发送设备变化通知
     *
     * @param edit ModifyDeviceSettingInfo
     */
    public static void postDeviceChangeEvent(ModifyDeviceSettingInfo edit) {
        // Every change goes out as a "devicechange" event with the edit attached. Both
        // onDeviceDeleted and finishWithDeletedDevice use it.
        DeviceChangeEvent event = new DeviceChangeEvent("devicechange");
        event.setModifyInfo(edit);
        EventBus4.post(event);
    }

    /**
     * dismissAndClearDialog
     *
     * @param dialog 对话框
     */
    public static void dismissAndClearDialog(CustomDialog dialog) {
        // Only a showing dialog is dismissed and has its SN and type id cleared to null; a dialog
        // that is not showing keeps both values.
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        dialog.dismiss();
        dialog.setDeviceSn(null);
        dialog.setDeviceTypeId(null);
    }

    /**
     * 恢复按钮状态
     *
     * @param code          返回状态码
     * @param switchSetting 控件对象
     * @param state         状态
     * @param context       上下文
     */
    public static void restoreSwitchState(int code, HwSwitch switchSetting, boolean state, DeviceSettingActivity context) {
        // The listener is removed first so the setChecked calls below do not fire the activity's
        // change handler. On code 0 the switch takes state; otherwise it goes back to !state. For
        // example, state true with a failed request ends unchecked with the open-failed toast.
        // With a null activity the listener stays removed.
        if (switchSetting == null) {
            return;
        }
        // 侦听器改为空
        switchSetting.setOnCheckedChangeListener(null);
        // 请求成功
        if (code == 0) {
            switchSetting.setChecked(state);
            // 展示设置成功的消息
            ToastUtil.showShortToastById(R.string.hw_otherdevices_setting_modify_name_success);
        } else {
            // 恢复为原状态
            switchSetting.setChecked(!state);
            if (state) {
                // 设备开启失败
                ToastUtil.showShortToastById(R.string.hw_common_ui_open_device_fail_tip);
            } else {
                // 设备关闭失败
                ToastUtil.showShortToastById(R.string.hw_common_ui_close_device_fail_tip);
            }
        }
        if (context != null) {
            // 重设监听器
            switchSetting.setOnCheckedChangeListener(context);
        }
    }

    /**
     * 设置设备所在位置
     *
     * @param deviceEntity       需要操作的设备
     * @param chooseLocationName 需要转移到的房间名称
     */
    public static void setDeviceLocation(final AiLifeDeviceEntity deviceEntity, final String chooseLocationName) {
        // Null arguments are logged and ignored. Here only initVirtualSubDevices is called; any
        // follow-up happens in onVirtualDeviceVoiceChanged when it reports back.
        if (deviceEntity == null || chooseLocationName == null) {
            LogUtil4.warn(TAG, "deviceEntity or chooseLocationName is null");
            return;
        }

        String deviceId = deviceEntity.getDeviceId();
        CloudDeviceService.getInstance().initVirtualSubDevices(deviceId,
                (code, msg, obj) -> onVirtualDeviceVoiceChanged(deviceId, chooseLocationName, code, msg, obj));
    }

    /**
     * Discards the result of setVirtualSubDevices; neither outcome is logged or retried.
     */
    public static void ignoreCallback(int ret, String msg, Object obj) {
    }

    /**
     * deltaObj and remindType are the callback's message and result object. The sub-devices move
     * to chooseLocationName only when code is 0, the result is a VirtualSubDeviceInfo, the message
     * is "voice_multi_control_opened" and isSameRoom() holds. Any other combination does nothing.
     */
    public static void onVirtualDeviceVoiceChanged(String deviceId, String chooseLocationName, int code, String deltaObj,
            Object remindType) {
        if (code == 0 && (remindType instanceof VirtualSubDeviceInfo)) {
            VirtualSubDeviceInfo subDeviceInfo = (VirtualSubDeviceInfo) remindType;
            if (TextUtils.equals(deltaObj, "voice_multi_control_opened") && subDeviceInfo.isSameRoom()) {
                CloudDeviceService.getInstance()
                        .setVirtualSubDevices(deviceId, chooseLocationName, (ret, msg, obj) -> ignoreCallback(ret, msg, obj));
            }
        }
    }

    /**
     * 启动设备网络信息页面
     *
     * @param context        context
     * @param transferDevice 设备
     */
    public static void startNetInfoActivity(final Context context, final AiLifeDeviceEntity transferDevice) {
        // The "transfer_device" and "netInfo" extras both carry the same entity. The component is
        // set by class name in this app's package. The instrumentation hook runs before
        // startActivity, and a missing activity is only logged.
        if (context == null || transferDevice == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("transfer_device", transferDevice);
        intent.putExtra("netInfo", transferDevice);
        intent.setClassName(context.getPackageName(), DeviceNetInfoActivity.class.getName());
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "not found activity");
        }
    }

    /**
     * start startCommonManualActivity
     *
     * @param context context
     * @param device  device
     */
    public static void startCommonManualActivity(final Context context, final AiLifeDeviceEntity device) {
        // The device may be null here. The "key_device_prodid" extra is always present and holds
        // "" when there is no device or no product id.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        if (device != null && !TextUtils.isEmpty(device.getProdId())) {
            intent.putExtra("key_device_prodid", device.getProdId());
        } else {
            intent.putExtra("key_device_prodid", "");
        }
        intent.setClassName(context.getPackageName(),
                "com.huawei.app.devicecontrol.activity.devices.DeviceCommonManualActivity");
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "device common manual activity not found");
        }
    }

    /**
     * startDisclaimerActivity
     *
     * @param context context
     * @param device  device
     */
    public static void startDisclaimerActivity(final Context context, final AiLifeDeviceEntity device) {
        // Sends the whole entity as "intent_data"; a null argument starts nothing.
        if (context == null || device == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("intent_data", device);
        intent.setClassName(context.getPackageName(), DeviceDisclaimerActivity.class.getName());
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "startDisclaimerActivity not found activity");
        }
    }

    /**
     * startVoiceControlActivity
     *
     * @param context context
     * @param device  device
     */
    public static void startVoiceControlActivity(final Context context, final AiLifeDeviceEntity device) {
        if (context == null || device == null) {
            return;
        }
        Intent intent = new Intent();
        // Only the product id is passed, and unlike startCommonManualActivity it is not checked
        // for empty.
        intent.putExtra("key_device_prodid", device.getProdId());
        intent.setClassName(context.getPackageName(), DeviceVoiceControlActivity.class.getName());
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "startDeviceVoiceControlActivity not found activity");
        }
    }

    /**
     * isDeviceOnline
     *
     * @param device device
     * @return boolean
     */
    public static boolean isDeviceOnline(final AiLifeDeviceEntity device) {
        // Both "online" and "un_bind" count as online; a null status or any other value gives
        // false.
        if (device == null) {
            return false;
        }
        String deviceStatus = device.getStatus();
        boolean isOnline = TextUtils.equals(deviceStatus, "online")
                || TextUtils.equals(deviceStatus, "un_bind");
        return isOnline;
    }

    /**
     * 判断设备类型是否为001或061且设备匹配
     *
     * @param device device
     * @return boolean
     */
    public static boolean isTypeId001Or061Device(AiLifeDeviceEntity device) {
        // All three conditions must hold: device info is present, the type is "001" or "061", and
        // LocalRouterHelper.isMatchedDevice accepts the device id.
        return device != null && device.getDeviceInfo() != null
                && (TextUtils.equals(device.getDeviceInfo().getDeviceType(), "001")
                || TextUtils.equals(device.getDeviceInfo().getDeviceType(), "061"))
                && LocalRouterHelper.isMatchedDevice(device.getDeviceId());
    }

    /**
     * 启动电池助手页面
     *
     * @param context context
     * @param device  device
     */
    public static void startBatteryHelperActivity(final Context context, final AiLifeDeviceEntity device) {
        if (context == null || device == null) {
            return;
        }
        // Starts the page through ActivityStackManager.jumpToActivity with a Bundle rather than an
        // Intent; only "deviceId" is passed.
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", device.getDeviceId());
        ActivityStackManager.getInstance()
                .jumpToActivity(context,
                        "com.huawei.app.devicecontrol.activity.devices.battery.BatteryHelperActivity",
                        bundle);
    }

    /**
     * 判断设备类型是否为061
     *
     * @param deviceEntity deviceEntity
     * @return boolean
     */
    public static boolean isTypeId061Device(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity != null) {
            // The table is looked up with the product id. The type id is compared through
            // "061".equals, so a null type id gives false.
            MainHelpEntity mainEntity = DeviceListManager.getDeviceListTableByDeviceId(deviceEntity.getProdId());
            if (mainEntity != null) {
                return "061".equals(mainEntity.getDeviceTypeId());
            }
        }
        return false;
    }

    /**
     * 启动SevenPlayAdvices页面
     *
     * @param context context
     */
    public static void startSevenPlayAdvices(Context context) {
        if (context == null) {
            return;
        }
        // The page path "113E/h5_information/index.html" is passed as "device_url", and
        // ActivityLauncher performs the start.
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(),
                "com.huawei.app.devicecontrol.activity.devices.securitygateway.SevenPlayAdvicesActivity");
        intent.putExtra("device_url", "113E/h5_information/index.html");
        ActivityLauncher.startActivity(context, intent);
    }

    /**
     * 启动设备故障页面
     *
     * @param context context
     * @param device  设备信息
     */
    public static void startMalfunctionActivity(final Context context, final AiLifeDeviceEntity device) {
        if (context == null || device == null) {
            return;
        }
        // The fault code is read from the device's service attributes. The device itself is
        // serialised with fastjson into a JSON string under "transfer_device_info_flag".
        String faultCode = getFaultCode(device);
        String activityName = DeviceMalfunctionActivity.class.getCanonicalName();
        Bundle bundle = new Bundle();
        bundle.putString("extra_device_errorcode_id", faultCode);
        bundle.putString("transfer_device_info_flag", JSON.toJSONString(device));
        ActivityStackManager.getInstance().jumpToActivity(context, activityName, bundle);
    }

    /**
     * getFaultCode
     *
     * @param deviceEntity = deviceEntity
     * @return String
     */
    public static String getFaultCode(AiLifeDeviceEntity deviceEntity) {
        // Reads "faultDetection_code" from the service attribute map; a missing entry gives "".
        Map<String, String> serviceAttrMap = AiLifeDeviceHelper.getServiceAttrMap(deviceEntity);
        Object faultCode = serviceAttrMap.get("faultDetection_code");
        return faultCode != null ? (String) faultCode : "";
    }

    /**
     * 启动主页
     *
     * @param context context
     */
    public static void startMainActivity(final Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        // SINGLE_TOP together with CLEAR_TOP reuses a running main activity and closes everything
        // above it in the task, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClassName(context.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "not found activity");
        }
    }

    /**
     * 检查设备是否有电池助手模板
     *
     * @param context  context
     * @param device   device
     * @param callback 回调结果
     */
    public static void checkBatteryHelperTemplate(Context context, AiLifeDeviceEntity device,
            BaseCallback<Boolean> callback) {
        // Without a callback nothing runs. A device without a product id reports -1 and FALSE at
        // once, without loading anything.
        if (callback == null) {
            return;
        }
        if (device == null || TextUtils.isEmpty(device.getProdId())) {
            callback.onResult(-1, "", Boolean.FALSE);
            return;
        }
        // Loads the "battery_helper_template" for the product. Success with a String result
        // reports 0 and TRUE; success with any other result, and every failure, report -1 and
        // FALSE. The super calls run first, so the base callback's handling still takes place.
        new DeviceTemplateMgr(device.getProdId(), "battery_helper_template")
                .loadTemplate(new DeviceTemplateMgr.TemplateMgrCallback(context) {
                    @Override
                    public void handleFailure(Context callbackContext, Object result) {
                        super.handleFailure(callbackContext, result);
                        callback.onResult(-1, "", Boolean.FALSE);
                    }

                    @Override
                    public void handleSuccess(Context callbackContext, Object result) {
                        super.handleSuccess(callbackContext, result);
                        if (result instanceof String) {
                            callback.onResult(0, "", Boolean.TRUE);
                            return;
                        }
                        callback.onResult(-1, "", Boolean.FALSE);
                    }
                });
    }

    /**
     * isProductIn108Series
     *
     * @param deviceEntity deviceEntity
     * @return boolean
     */
    public static boolean isProductIn108Series(AiLifeDeviceEntity deviceEntity) {
        // For example, type "006" with product "108Q" gives true, while type "006" with "108A", or
        // any product with another type, gives false. The loop bound 3 equals the array length.
        final int productsInSeries = 3;
        String[] seriesProducts = new String[] {"108M", "108Q", "108R"};
        boolean isExist = false;

        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            return isExist;
        }

        if (!TextUtils.equals(deviceEntity.getDeviceInfo().getDeviceType(), "006")) {
            return isExist;
        }

        String productId = deviceEntity.getDeviceInfo().getProductId();
        for (int i = 0; i < productsInSeries; i++) {
            if (TextUtils.equals(seriesProducts[i], productId)) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    /**
     * 判断设备是否有netInfo服务
     *
     * @param device device
     * @return boolean
     */
    public static boolean hasNetInfoService(AiLifeDeviceEntity device) {
        if (device == null) {
            return false;
        }
        // Home vision devices always give false, whatever their service list holds. Other devices
        // need a non-null service with id "netInfo".
        if (ProductUtils.isHomeVisionDevice(device)) {
            return false;
        }
        List<ServiceEntity> services = device.getServices();
        if (services == null || services.isEmpty()) {
            return false;
        }
        for (ServiceEntity service : services) {
            if (service != null && TextUtils.equals(service.getServiceId(), "netInfo")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 重启设备确认dialog
     *
     * @param activity     Activity
     * @param deviceEntity AiLifeDeviceEntity
     * @return CommCustomDialog 重启设备确认dialog
     */
    public static CommCustomDialog showRebootDialog(final Activity activity, final AiLifeDeviceEntity deviceEntity) {
        if (activity == null || deviceEntity == null) {
            return null;
        }
        // The dialog is shown at the default width on every screen before it is returned. Cancel
        // only dismisses; confirm dismisses and then reboots.
        final CommCustomDialog.Builder builder = new CommCustomDialog.Builder(activity);
        builder.withContentText(R.string.reboot_device_dialog_text);
        builder.withContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.withNegativeButton(R.string.cancel, (dialog, view, content) -> dismissOnClick(dialog, view, content));
        builder.withPositiveTextColor(ContextCompat.getColor(activity, R.color.emui_dialog_red_text));
        builder.withPositiveButton(R.string.music_system_reboot_confirm,
                (dialog, view, content) -> rebootOnConfirm(deviceEntity, dialog, view, content))
                .withTextTopMargin(16);
        CommCustomDialog commCustomDialog = builder.buildCommDialog();
        LayoutSizeUtil.setWindowDefaultWidth(commCustomDialog.getWindow(), activity);
        commCustomDialog.show();
        return commCustomDialog;
    }

    /**
     * Null-safe dismiss; the view and content arguments are unused.
     */
    public static void dismissOnClick(Dialog dialog, View view, String content) {
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }

    /**
     * A null dialog returns early, so in that case no reboot is sent.
     */
    public static void rebootOnConfirm(AiLifeDeviceEntity deviceEntity, Dialog dialog, View view, String content) {
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
        rebootDevice(deviceEntity);
    }

    /**
     * 重启设备
     *
     * @param entity entity
     */
    public static void rebootDevice(AiLifeDeviceEntity entity) {
        if (entity == null) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "rebootDeviceCommand");
        // Request body: {"action": 2, "devList": [{"sn": device sn}]}. It is written to the
        // "reboot" property of the gateway whose id is the last path segment of the device's
        // gateway id.
        Map<String, Object> params = new HashMap<>(1);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sn", entity.getSn());
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(jsonObject);
        params.put("action", 2);
        params.put("devList", jsonArray);
        DeviceControl.modifyDeviceProperty(DeviceUpgradeManager.getLastPathSegment(entity.getGatewayId()), "reboot", params,
                (code, msg, obj) -> onRebootResult(code, msg, obj));
    }

    public static void onRebootResult(int code, String msg, ControlResponse controlObject) {
        // Only code 0 shows the success toast; the message and response object are ignored.
        LogUtil4.infoWithFile(true, TAG, "rebootSubDeviceCommand code: ", code);
        if (code == 0) {
            ToastUtil.showToastById(R.string.reboot_device_success_toast);
        } else {
            ToastUtil.showToastById(R.string.reboot_device_fail_toast);
        }
    }

    /**
     * 查询网关设备是否支持设备重启功能
     *
     * @param device 设备
     * @return boolean
     */
    public static boolean isGatewaySupportReboot(AiLifeDeviceEntity device) {
        if (device == null) {
            return false;
        }
        // Looks up the gateway by the last path segment of the device's gateway id, then takes its
        // first "homeGatewayCap" service. No gateway, no such service, or empty data gives false.
        HiLinkDeviceEntity gatewayDevice = DeviceRepository2.getDeviceById(
                DeviceUpgradeManager.getLastPathSegment(device.getGatewayId()));
        if (gatewayDevice == null || gatewayDevice.getServices() == null) {
            return false;
        }
        Optional<ServiceEntity> first;
        first = gatewayDevice.getServices().stream().filter(DeviceSettingHelper::isHomeGatewayCapService).findFirst();
        ServiceEntity homeGatewayCapService = first.orElse(null);
        if (homeGatewayCapService == null || TextUtils.isEmpty(homeGatewayCapService.getData())) {
            return false;
        }
        JSONObject jsonObject = FastJsonUtils2.parseJsonObject(homeGatewayCapService.getData());
        // A missing field reads as 0. For example, cap 1024 has bit 10 set and gives true, while
        // cap 1023 gives false.
        int cap = FastJsonUtils2.getIntOrDefault(jsonObject, "homeGatewayCap", 0);
        LogUtil4.infoWithFile(true, TAG, "isGateWaySupportRebootDevice =", gatewayDevice.getProdId(),
                " homeGatewayCap=", cap);
        // 第10位表示网关支持重启子设备
        return (cap & (1 << 10)) != 0;
    }

    /**
     * Filter that finds the "homeGatewayCap" service; null entries in the list are passed over.
     */
    public static boolean isHomeGatewayCapService(ServiceEntity serviceEntity) {
        return serviceEntity != null && "homeGatewayCap".equals(serviceEntity.getServiceId());
    }

    /**
     * 判断是否支持设备重启，1为设备自身支持设备重启
     *
     * @param device 设备
     * @return boolean
     */
    public static boolean isSupportDeviceReboot(AiLifeDeviceEntity device) {
        if (device == null) {
            return false;
        }
        // Unlike the gateway check, this reads the device's own "reboot" service and needs
        // "rebootCapability" to be exactly 1. A value of 0, a missing field, or 2 all give false.
        List<ServiceEntity> serviceList = device.getServices();
        if (serviceList == null || serviceList.isEmpty()) {
            return false;
        }
        Optional<ServiceEntity> first;
        first = serviceList.stream().filter(DeviceSettingHelper::isRebootService).findFirst();
        ServiceEntity rebootService = first.orElse(null);
        if (rebootService == null || TextUtils.isEmpty(rebootService.getData())) {
            return false;
        }
        JSONObject jsonObject = FastJsonUtils2.parseJsonObject(rebootService.getData());
        int cap = FastJsonUtils2.getIntOrDefault(jsonObject, "rebootCapability", 0);
        LogUtil4.infoWithFile(true, TAG, "isSupportDeviceReboot =", device.getProdId(),
                " supportReboot=", cap);
        return cap == 1;
    }

    /**
     * Filter used by isSupportDeviceReboot; null entries are passed over.
     */
    public static boolean isRebootService(ServiceEntity serviceEntity) {
        return serviceEntity != null && "reboot".equals(serviceEntity.getServiceId());
    }

    /**
     * 访客模式请求
     *
     * @param isAgree  是否同意
     * @param code     分享码
     * @param callback 回调
     */
    public static void guestUseApply(boolean isAgree, String code, ResultCallback14 callback) {
        // A missing callback or share code is only logged; the callback is not called.
        if (callback == null || TextUtils.isEmpty(code)) {
            LogUtil4.infoWithFile(true, TAG, "guestUseApply param error");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("authorisation", isAgree);
        jsonObject.put("shareCode", code);
        CloudApi2.getInstance().getGuestShareByOwner(jsonObject, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                String tag = getLogTag();
                // Success needs HTTP 200 and a non-null response, and then the callback gets 0 and
                // "OK". A 200 without a response, or any other status, gets -1 and "Error".
                if (statusCode == 200 && response != null) {
                    callback.onResult(0, "OK", response);
                    LogUtil4.infoWithFile(true, tag, "guestUseApply success.");
                } else {
                    callback.onResult(-1, "Error", response);
                    LogUtil4.errorWithFile(true, getLogTag(), "guestUseApply fail, statusCode = ", statusCode);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object ex) {
                // A failure status of 0 becomes -2, so a failure never reaches the callback with
                // 0, the code the success branch uses. The status is passed both as the code and
                // as the result object.
                if (statusCode == 0) {
                    statusCode = -2;
                }
                // 访客模式处理失败
                callback.onResult(statusCode, "Error", statusCode);
                LogUtil4.errorWithFile(true, getLogTag(), "guestUseApply fail, statusCode = ", statusCode);
            }
        });
    }

    /**
     * Gives the anonymous RequestCallback2 classes the outer TAG.
     */
    public static String getLogTag() {
        return TAG;
    }

    /**
     * 关闭对话框
     *
     * @param dialog Dialog
     */
    public static void dismissPlainDialog(Dialog dialog) {
        // Same null-safe, showing-only dismiss as dismissDialog, for any Dialog type.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 召回设备
     *
     * @param context      Context
     * @param deviceEntity 设备实体
     * @param handler      Handler
     */
    public static void recallDevice(Context context, AiLifeDeviceEntity deviceEntity, Handler handler) {
        // A missing device, context or device id is only logged. Before any request, network state
        // -10 shows the no-connection text and -11 the cloud-login text; any other value goes on
        // to the recall.
        if (deviceEntity == null || context == null || deviceEntity.getDeviceId() == null) {
            LogUtil4.warnWithFile(true, TAG, "recallDevice mDeviceEntity is null");
            return;
        }
        int code = DeviceManager.checkNetworkState();
        if (code == -10) {
            ToastUtil.showShortToastById(context, R.string.feedback_no_network_connection_prompt);
            return;
        } else if (code == -11) {
            ToastUtil.showLeftAlignedToastById(context, R.string.msg_cloud_login_fail);
            return;
        }
        // The recall call takes a list of ids within the current home; here it holds only this
        // device.
        List<String> deviceList = new ArrayList<>();
        deviceList.add(deviceEntity.getDeviceId());
        RequestCallback2 callback = new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                forwardRecallResult(statusCode, deviceEntity, handler);
            }

            @Override
            public void onRequestFailure(int statusCode, Object ex) {
                LogUtil4.infoWithFile(true, getLogTag(), "recallDevice onRequestFailure statusCode = ", statusCode);
                // Failure shows the generic delete-failed text through the toast overload that
                // takes no context.
                ToastUtil.showShortToastById(R.string.hw_otherdevices_setting_delete_device_fail);
            }
        };
        CloudApi2.getInstance().recallDeviceToOwner(DataBaseApi.getCurrentHomeId(), deviceList, callback);
    }

    /**
     * Pass-through so the anonymous success callback reaches onRecallSuccess.
     */
    public static void forwardRecallResult(int statusCode, AiLifeDeviceEntity deviceEntity, Handler handler) {
        onRecallSuccess(statusCode, deviceEntity, handler);
    }

    /**
     * 召回设备回调
     *
     * @param statusCode   返回状态码
     * @param deviceEntity 设备实体
     * @param handler      Handler
     */
    public static void onRecallSuccess(int statusCode, AiLifeDeviceEntity deviceEntity, Handler handler) {
        // Any other success status is only logged, with no toast and no handler message. On 200
        // the cleanup matches onDeleteMemberResult: card order, synced list, group children, then
        // message 11.
        LogUtil4.infoWithFile(true, TAG, "recallDevice onRequestSuccess statusCode = ", statusCode);
        if (statusCode == HttpURLConnection.HTTP_OK) {
            ToastUtil.showShortToastById(R.string.IDS_common_delete_successfull);
            // 删除卡片排序信息
            HomeCardManager.getInstance().getSequenceUtil().removeDeviceSequence(deviceEntity.getDeviceId());
            // 删除设备刷新设备列表
            DeviceSyncManager.getInstance().removeDevice(deviceEntity.getDeviceId());
            // 如果删除设备组，那么需要遍历删除子设备
            removeChildDevices(deviceEntity);
            handler.obtainMessage(11).sendToTarget();
        }
    }

    /**
     * 移除环绕声设备
     *
     * @param context context
     * @param device  设备
     */
    public static void removeSurroundSound(Context context, AiLifeDeviceEntity device) {
        // Null arguments show the failure toast through the app context. SpeakerStereoManager gets
        // two callbacks, and each one tags its result with a version string before
        // handleRemoveSurroundSoundResult.
        if (context == null || device == null) {
            LogUtil4.warnWithFile(true, TAG, "removeSurroundSound::param is invalid");
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.speaker_remove_device_fail);
            return;
        }
        SpeakerStereoManager.removeSurroundSoundDevice(device,
                (code, msg, result) -> onSurroundSoundSpeakerResult(context, device, code, msg, result),
                (code, msg, result) -> onSurroundSoundCommonResult(context, device, code, msg, result));
    }

    /**
     * Tags results from the first callback as "surround_sound_ver_1.0"; the message is masked with
     * LogMaskUtil before it is logged.
     */
    public static void onSurroundSoundSpeakerResult(Context context, AiLifeDeviceEntity device, int code, String msg,
            Object result) {
        LogUtil4.infoWithFile(true, TAG, "removeSurroundSound::SpeakerCallback::code=", code, ", msg=",
                LogMaskUtil.mask(msg));
        handleRemoveSurroundSoundResult("surround_sound_ver_1.0", code, result, context, device);
    }

    /**
     * Tags results from the second callback as "surround_sound_ver_2.0".
     */
    public static void onSurroundSoundCommonResult(Context context, AiLifeDeviceEntity device, int code, String msg,
            Object result) {
        LogUtil4.infoWithFile(true, TAG, "removeSurroundSound::CommonCallback::code=", code, ", msg=",
                LogMaskUtil.mask(msg));
        handleRemoveSurroundSoundResult("surround_sound_ver_2.0", code, result, context, device);
    }

    /**
     * 处理移除环绕声设备的结果
     *
     * @param version 环绕声版本
     * @param code    返回码
     * @param result  返回结果
     * @param context context
     * @param device  设备
     */
    public static void handleRemoveSurroundSoundResult(String version, int code, Object result, Context context,
            AiLifeDeviceEntity device) {
        // Every toast here uses the app context from AppGlobals, not the context passed in.
        // Invalid input or a non-zero code shows the failure text, and the logs mask the device
        // name and id.
        if (TextUtils.isEmpty(version) || context == null || device == null) {
            LogUtil4.warnWithFile(true, TAG, "handleRemoveSurroundSoundResult::param is invalid");
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.speaker_remove_device_fail);
            return;
        }
        if (code != 0) {
            LogUtil4.warnWithFile(true, TAG, "handleRemoveSurroundSoundResult::failed, deviceName=",
                    LogMaskUtil.mask(device.getDeviceName()), ", deviceId=",
                    LogMaskUtil.mask(device.getDeviceId()));
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.speaker_remove_device_fail);
            return;
        }
        // Version 1.0 needs a Boolean result. true shows success, posts "request_update_devices",
        // notifies HomeSwitchManager and returns to the main activity. false shows failure, and a
        // non-Boolean result shows nothing.
        if (TextUtils.equals(version, "surround_sound_ver_1.0")) {
            if (result instanceof Boolean) {
                boolean isSuccess = (Boolean) result;
                LogUtil4.infoWithFile(true, TAG, "removeSurroundSound::isSuccess=", isSuccess);
                ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                        isSuccess ? R.string.speaker_remove_device_success : R.string.speaker_remove_device_fail);
                if (isSuccess) {
                    EventBus4.post(new EventBus4.Event2("request_update_devices"));
                    HomeSwitchManager.getInstance().onSurroundSoundChanged();
                    startMainActivity(context);
                }
            }
        } else if (TextUtils.equals(version, "surround_sound_ver_2.0")) {
            // For version 2.0, code 0 alone counts as success: the success toast and the
            // HomeSwitchManager update happen, but there is no refresh event and no navigation.
            LogUtil4.infoWithFile(true, TAG, "handleRemoveSurroundSoundResult::Nothing to do with Ver2.0");
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.speaker_remove_device_success);
            HomeSwitchManager.getInstance().onSurroundSoundChanged();
        } else {
            LogUtil4.warnWithFile(true, TAG, "unknown profile version");
        }
    }

    /**
     * 显示解除立体声组合的确认弹窗
     *
     * @param context context
     * @param device  设备
     */
    public static void showUnbindStereoDialog(Context context, AiLifeDeviceEntity device) {
        // A missing argument shows the failure toast instead of the dialog. Otherwise the dialog
        // is built and shown here; confirm removes the device through removeSurroundSound, and
        // cancel only closes it.
        if (context == null || device == null) {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.speaker_remove_device_fail);
            return;
        }
        HarmonyStyleDialog.Builder builder = new HarmonyStyleDialog.Builder(context)
                .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE);
        builder.setTitle(context.getString(R.string.select_less_two_dialog_title_new));
        builder.setMessage(R.string.unbind_stereo_dialog_message);
        builder.setPositiveTextColor(R.color.color_button_red);
        builder.setPositiveButton(R.string.hw_otherdevices_setting_delete_device_new,
                (dialog, which) -> onUnbindStereoConfirm(context, device, dialog, which));
        builder.setNegativeButton(R.string.IDS_common_cancel, (dialog, which) -> onUnbindStereoCancel(dialog, which));
        builder.build().show();
    }

    /**
     * Dismisses the dialog, starts the removal, then records the click. The removal result arrives
     * later through its callbacks.
     */
    @HAInstrumented
    public static void onUnbindStereoConfirm(Context context, AiLifeDeviceEntity device, DialogInterface dialog,
            int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        removeSurroundSound(context, device);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Same close-and-record steps as onDialogDismissClick.
     */
    @HAInstrumented
    public static void onUnbindStereoCancel(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * 检查名称长度是否合法
     *
     * @param name 名称
     * @return boolean
     */
    public static boolean isNameValid(String name) {
        // Null and "" are rejected before the pattern runs, so valid names have 1 to 64
        // characters; a 65-character name fails.
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return NAME_PATTERN.matcher(name).matches();
    }

    /**
     * 按地区检查并打开FAQ
     *
     * @param context context
     */
    public static void setFaq(Context context) {
        if (context == null) {
            return;
        }
        // As the FAQ entry of the mine page: the FAQ needs a network. The "ZH" region opens the
        // local FAQ main page and every other region the FAQ page.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            // Without a network only a warning is logged; no page opens and no toast is shown.
            LogUtil4.warnWithFile(true, TAG, "setFaq network unavailable");
            return;
        }
        Intent intent = new Intent();
        // The comparison runs as "ZH".equals, so a null region takes the FaqActivity branch.
        if ("ZH".equals(CustCommUtil.getRegion())) {
            intent.setClassName(context, "com.huawei.smarthome.local.faq.ui.FaqMainActivity");
        } else {
            intent.setClass(context, FaqActivity.class);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "setFaq activity not found");
        }
    }

    /**
     * 构建删除设备后的返回Intent并上报
     *
     * @param info      删除设备的信息
     * @param device    设备
     * @param startTime 开始删除的时间
     * @return Intent
     */
    public static Intent buildDeleteResultIntent(ModifyDeviceSettingInfo info, AiLifeDeviceEntity device,
            long startTime) {
        // Null info or device returns an empty Intent and sends no report. Otherwise the report
        // gets the time since startTime, formatted by TimeFormatUtil, and the Intent carries the
        // info plus "finish_by_title" set to 999.
        Intent intent = new Intent();
        if (info != null && device != null) {
            BiReportEventUtil.reportMgtDeviceResult(BiReportEventUtil.buildReportParams("del_dev", "SUCCESS", null, null,
                    TimeFormatUtil.formatDuration(System.currentTimeMillis() - startTime)), device);
            intent.putExtra("key_modify_device_setting_info", info);
            intent.putExtra("finish_by_title", 999);
        }
        return intent;
    }

    /**
     * 修改自动升级开关
     *
     * @param isOn     是否打开
     * @param device   设备
     * @param activity DeviceSettingActivity
     */
    public static void setAutoUpdate(boolean isOn, AiLifeDeviceEntity device, DeviceSettingActivity activity) {
        // Sends "autoUpdateOn" as 1 or 0 under the "update" property. DeviceSettingCallback
        // receives the activity and the requested state to handle the result.
        if (device == null || activity == null) {
            return;
        }
        Map<String, Object> data = new HashMap<>(1);
        data.put("autoUpdateOn", isOn ? 1 : 0);
        CloudDeviceService.getInstance().modifyDeviceProperty(device, "update", data,
                new DeviceSettingCallback(activity, isOn));
    }

    /**
     * 检查设备并隐藏视图
     *
     * @param activity activity
     * @param view     需要隐藏的视图
     */
    public static void checkDeviceAndHideView(Activity activity, View view) {
        // Only the view is required. The activity may be null, but then the view is never hidden.
        if (view == null) {
            return;
        }
        DeviceApiFacade.getDeviceList((entityModel) -> onDeviceCheckResult(activity, view, entityModel));
    }

    /**
     * The model is saved under "current_device_information" only for a
     * DeviceInfoResponseEntityModel with error code 0. Hiding does not depend on that result: with
     * an activity and a mobile Wi-Fi device, the view is hidden on the UI thread either way.
     */
    public static void onDeviceCheckResult(Activity activity, View view, BaseEntityModel entityModel) {
        if (entityModel instanceof DeviceInfoResponseEntityModel && entityModel.getErrorCode() == 0) {
            EntityModelRouter.saveEntityModel("current_device_information", (DeviceInfoResponseEntityModel) entityModel);
        } else {
            LogUtil4.warnWithFile(true, TAG, "------Restful checkDevice failure!");
        }
        if (activity != null && LocalRouterHelper.isMobileWifiDevice()) {
            activity.runOnUiThread(() -> hideView(view));
        }
    }

    /**
     * GONE also removes the view from layout. It is only reached through runOnUiThread.
     */
    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * setBoundDeviceFriendlyName
     *
     * @param friendlyName friendlyName
     */
    public static void setBoundDeviceFriendlyName(String friendlyName) {
        // Changes only the friendly name on the bound device object held by HilinkDeviceState. A
        // missing device or device info ends silently.
        if (friendlyName == null) {
            return;
        }
        Device bindedDevice = HilinkDeviceState.getInstance().getBindDevice();
        if (bindedDevice == null || bindedDevice.getDeviceInfo() == null) {
            return;
        }
        bindedDevice.getDeviceInfo().setFriendlyName(friendlyName);
    }

    /**
     * 修改夜间模式开关
     *
     * @param isBoot          boolean
     * @param nightModeDialog CustomDialog
     * @param mDeviceEntity   AiLifeDeviceEntity
     * @param mainHandler     Handler
     */
    public static void setNightSwitch(boolean isBoot, CustomDialog nightModeDialog, AiLifeDeviceEntity mDeviceEntity,
        Handler mainHandler) {
        // Shows the dialog, then sends "on" as 1 or 0 under "nightSwitch". The result reaches
        // mainHandler as message 12 through sendErrorMessage; the dialog is not dismissed here.
        if (nightModeDialog == null || mDeviceEntity == null) {
            return;
        }
        Map<String, Object> data = new HashMap<>(1);
        data.put("on", isBoot ? 1 : 0);
        DeviceSettingHelper.showDialogSafely(nightModeDialog);
        CloudDeviceService.getInstance().modifyDeviceProperty(mDeviceEntity, "nightSwitch", data,
            (code, msg, obj) -> sendErrorMessage(mainHandler, code, msg, obj));
    }

    /**
     * Calls show() once. If the dialog still reports that it is not showing, show() is tried a
     * second time, and only that second call catches IllegalArgumentException, which is logged.
     */
    public static void showDialogSafely(CustomDialog addressDialog) {
        if (addressDialog == null) {
            return;
        }
        addressDialog.show();
        if (!addressDialog.isShowing()) {
            try {
                addressDialog.show();
            } catch (IllegalArgumentException exception) {
                LogUtil4.errorWithFile(true, TAG, "IllegalArgumentException");
            }
        }
    }

    /**
     * 显示设备位置选择弹窗
     *
     * @param activity   activity
     * @param adapter    adapter
     * @param headerView 头部视图
     * @return DeviceLocationDialog
     */
    public static DeviceLocationDialog showLocationPopup(DeviceSettingActivity activity, RoomListAdapter adapter,
        View headerView) {
        // Nothing is null-checked and the dialog is not shown. The activity serves as the location
        // click listener, and the dialog gets the default width before it is returned.
        DeviceLocationDialog popupWindow = new DeviceLocationDialog(activity, R.style.Custom_Dialog_Style, headerView);
        popupWindow.setOnLocationClickListener(activity);
        popupWindow.setAdapter(adapter);
        LayoutSizeUtil.setWindowDefaultWidth(popupWindow.getWindow(), activity);
        return popupWindow;
    }

    /**
     * Same as the CustomDialog form, for any dialog (the settings pages' loading dialog).
     */
    public static void showDialogSafely(Dialog dialog) {
        // Same two-step show as the CustomDialog overload: only the second show() is guarded.
        if (dialog == null) {
            return;
        }
        dialog.show();
        if (!dialog.isShowing()) {
            try {
                dialog.show();
            } catch (IllegalArgumentException exception) {
                LogUtil4.errorWithFile(true, TAG, "IllegalArgumentException");
            }
        }
    }

    /**
     * Same as the CustomDialog form, with the settings page's plain loading dialog.
     */
    public static void setNightSwitch(boolean isBoot, Dialog loadingDialog, AiLifeDeviceEntity mDeviceEntity,
        Handler mainHandler) {
        // Same payload and message-12 path as the CustomDialog overload; only the type of the
        // dialog shown first differs.
        if (loadingDialog == null || mDeviceEntity == null) {
            return;
        }
        Map<String, Object> data = new HashMap<>(1);
        data.put("on", isBoot ? 1 : 0);
        DeviceSettingHelper.showDialogSafely(loadingDialog);
        CloudDeviceService.getInstance().modifyDeviceProperty(mDeviceEntity, "nightSwitch", data,
            (code, msg, obj) -> sendErrorMessage(mainHandler, code, msg, obj));
    }
}
