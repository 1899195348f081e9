/*
 * Builds the confirmation dialogs shown before a device is deleted, choosing the dialog from the
 * delete config in the product profile of the device. createCommonDeleteDialog looks up that
 * config with getDeleteInfo and fills a missing title, content and checkbox text with
 * fillDefaultUiInfo. It then switches on the config's numeric type to a normal, simple, span or
 * checkbox dialog, or launches a deep link instead. The span dialog's link opens a plugin activity
 * when plugin info for the product is found, and otherwise shows a prompt that starts plugin
 * setup. When a risk notice is requested, the normal, checkbox and span builders append a notice
 * to the message and add a risk checkbox.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeleteInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.UiInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

/**
 * 删除设备弹窗工具类
 *
 */
public class DeviceDeleteDialogUtil {
    /**
     * Log tag for every log call here, and through getTag also for the anonymous listener in
     * showPluginNotInstalledDialog.
     */
    public static final String TAG = "sg2";

    public static String getTag() {
        return TAG;
    }

    /**
     * 插件未安装时，弹出提示框
     *
     * @param context      context
     * @param deviceEntity device info
     */
    public static void showPluginInstallPrompt(Context context, AiLifeDeviceEntity deviceEntity) {
        // Delegates unchanged to showPluginNotInstalledDialog; the span's click handler calls it
        // when no plugin info is found for the product.
        showPluginNotInstalledDialog(context, deviceEntity);
    }

    /**
     * 对外删除设备弹窗生成接口
     *
     * @param context      context
     * @param deviceEntity device info
     * @return deleteDialog
     */
    public static CustomDialog createDeleteDialog(Context context, AiLifeDeviceEntity deviceEntity) {
        // Stays null for any context that is not a DeviceSettingActivity, so other screens get no
        // dialog. In that activity the positive button goes to a PwdConfirmClickListener over it,
        // cancel dismisses, and the risk notice appears only when HubDeviceUtils reports the
        // installation device as removable.
        CustomDialog createDialog = null;
        if (context instanceof DeviceSettingActivity) {
            DeviceSettingActivity settingActivity = (DeviceSettingActivity) context;
            createDialog = createCommonDeleteDialog(context, deviceEntity, new PwdConfirmClickListener(settingActivity),
                (dialog, which) -> {
                    dismissDialog(dialog, which);
                }, HubDeviceUtils.isInstallationDeviceRemovable(deviceEntity));
        }
        return createDialog;
    }

    /**
     * 通用删除弹窗生成接口
     *
     * @param context          context
     * @param deviceEntity     device info
     * @param clickListener    确定监听
     * @param cancelListener   取消监听
     * @param isNeedRiskNotice 是否需要展示风险确认提示
     * @return common delete dialog
     */
    public static CustomDialog createCommonDeleteDialog(Context context, AiLifeDeviceEntity deviceEntity,
        DialogInterface.OnClickListener clickListener, DialogInterface.OnClickListener cancelListener,
        boolean isNeedRiskNotice) {
        // Any null argument yields null with a warning. A null return also means a missing product
        // id, profile or delete config, so callers must null-check before showing the dialog.
        if (context == null || deviceEntity == null || clickListener == null || cancelListener == null) {
            Logger4.warnWithFile(true, TAG, "createCommonDeleteDialog params error");
            return null;
        }
        DeleteInfo deleteInfo = getDeleteInfo(deviceEntity);
        if (deleteInfo == null) {
            Logger4.warnWithFile(true, TAG, "createCommonDeleteDialog deleteInfo is null");
            return null;
        }
        Logger4.infoWithFile(true, TAG, "createCommonDeleteDialog deleteInfo type = ", deleteInfo.getType());
        // Must run before the switch. It makes getUiInfo() non-null, which the builders read
        // without checks, and it gives an action with no checkbox text the default text, so a type
        // 4 config with an action but no checkbox text still gets a dialog.
        fillDefaultUiInfo(context, deleteInfo);
        // A type that is not a number parses to -1 and lands in default. For example "3" picks the
        // span dialog, while "x" or "7" logs an error and returns null.
        switch (CollectionUtil.parseIntOrDefault(deleteInfo.getType(), -1)) {
            case 0:
                return createNormalDeleteDialog(context, deleteInfo, clickListener, cancelListener, isNeedRiskNotice);
            case 1:
                // Type 1 only informs: the dialog has no positive button, so clickListener is not
                // passed, and its single button runs the cancel listener.
                return createSimpleDeleteDialog(context, deleteInfo, cancelListener);
            case 2:
                // Types 2 to 4 need an action; a config without one returns null.
                if (deleteInfo.getAction() != null && !TextUtils.isEmpty(deleteInfo.getAction().getDeepLink())) {
                    launchDeepLink(context, deleteInfo);
                }
                // Both paths reach this return, so type 2 gives the caller null whether or not a
                // deep link was launched.
                Logger4.warnWithFile(true, TAG, "createCommonDeleteDialog deleteInfo DeepLink is empty");
                return null;
            case 3:
                // Type 3 needs all three action strings. The link and span text form the tip line,
                // and the link action names the activity that the tip opens.
                if (deleteInfo.getAction() == null || TextUtils.isEmpty(deleteInfo.getAction().getLinkTxt())
                    || TextUtils.isEmpty(deleteInfo.getAction().getSpanTxt())
                    || TextUtils.isEmpty(deleteInfo.getAction().getLinkAction())) {
                    Logger4.warnWithFile(true, TAG, "createCommonDeleteDialog deleteInfo params empty");
                    return null;
                }
                return createDeleteDialogWithSpan(new DeleteDialogConfig(
                    context, deviceEntity, deleteInfo, clickListener, cancelListener), isNeedRiskNotice);
            case 4:
                if (deleteInfo.getAction() == null || TextUtils.isEmpty(deleteInfo.getAction().getCheckBoxTxt())) {
                    Logger4.warnWithFile(true, TAG, "createCommonDeleteDialog deleteInfo params empty");
                    return null;
                }
                return createDeleteDialogWithCheckbox(new DeleteDialogConfig(
                    context, deviceEntity, deleteInfo, clickListener, cancelListener), isNeedRiskNotice);
            default:
                Logger4.errorWithFile(true, TAG, "createCommonDeleteDialog deleteType out of range");
                return null;
        }
    }

    public static CustomDialog createNormalDeleteDialog(Context context, DeleteInfo deleteInfo,
        DialogInterface.OnClickListener clickListener, DialogInterface.OnClickListener cancelListener,
        boolean isNeedRiskNotice) {
        // Red positive delete button runs clickListener and blue cancel runs cancelListener, the
        // same pattern that the checkbox and span dialogs use.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setStyle(CustomDialog.Style.NORMAL_NEW).setCancelable(false)
            .setNegativeButtonRes(R.string.button_cancle, cancelListener);
        builder.setPositiveColorRes(R.color.emui_functional_red);
        builder.setNegativeTextColor(R.color.smarthome_functional_blue);
        builder.setTitle(deleteInfo.getUiInfo().getTitle()).setMessage(deleteInfo.getUiInfo().getContent())
            .setPositiveButtonRes(R.string.hw_otherdevices_setting_delete_device, clickListener);
        if (isNeedRiskNotice) {
            PositiveButtonToggleListener riskListener = new PositiveButtonToggleListener(builder);
            // The message was set just above, so getMessage returns the config content and the
            // notice follows it after a blank line. The risk checkbox's
            // PositiveButtonToggleListener wraps this same builder before create is called.
            builder.setMessage(
                builder.getMessage() + "\n\n" + context.getString(R.string.smarthome_smarthome_recover_risk_notice));
            builder.setRiskCheckBox(R.string.smarthome_smarthome_confirm_risk_notice, riskListener);
        }
        return builder.create();
    }

    public static void launchDeepLink(Context context, DeleteInfo deleteInfo) {
        final int accessBackgroundFlag = 0x10000000;
        // Extra data is appended directly with no separator, so it must carry its own delimiter.
        // For example, extra data "?id=1" becomes the query of the deep link it follows.
        StringBuilder uriStringBuilder = new StringBuilder(deleteInfo.getAction().getDeepLink());
        if (!TextUtils.isEmpty(deleteInfo.getAction().getExtraData())) {
            uriStringBuilder.append(deleteInfo.getAction().getExtraData());
        }

        // The intent is fixed to a single target package and carries the launch-origin flags read
        // from DeepLinkState and AppGlobals.
        Intent deepLinkIntent = new Intent(Intent.ACTION_VIEW,
            Uri.parse(uriStringBuilder.toString()));
        deepLinkIntent.setPackage("com.huawei.health");
        deepLinkIntent.addFlags(accessBackgroundFlag);
        deepLinkIntent.putExtra("fromSystemUi", DeepLinkState.getInstance().isStartFromSystemUi());
        deepLinkIntent.putExtra("fromShortcut", AppGlobals.isStartFromShortcutStatic());
        deepLinkIntent.putExtra("fromMinus", DeepLinkState.getInstance().isStartFromFastApp());
        // The animation runs only after startActivity returns, so a missing target activity is
        // logged and the animation is skipped. No result reaches the caller either way.
        try {
            ActivityInstrumentation.instrumentStartActivity(deepLinkIntent);
            context.startActivity(deepLinkIntent);
            CardAnimationController.enterToDeviceAnimation();
        } catch (ActivityNotFoundException exception) {
            Logger4.errorWithFile(true, TAG, "Activity not found");
        }
    }

    public static CustomDialog createSimpleDeleteDialog(
        Context context, DeleteInfo deleteInfo, DialogInterface.OnClickListener cancelListener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        // The no-title style is used, so the title filled by fillDefaultUiInfo is not set and only
        // the content shows.
        builder.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE).setCancelable(false)
            .setNegativeButtonRes(R.string.homevision_device_delete_tip_button, cancelListener);
        builder.setMessage(deleteInfo.getUiInfo().getContent());
        return builder.create();
    }

    public static CustomDialog createDeleteDialogWithCheckbox(DeleteDialogConfig params,
        boolean isNeedRiskNotice) {
        DialogInterface.OnClickListener clickListener = params.getPositiveClick();
        DialogInterface.OnClickListener cancleListener = params.getCancelClick();
        CustomDialog.Builder builder = new CustomDialog.Builder(params.getContext());
        builder.setStyle(CustomDialog.Style.NORMAL_NEW).setCancelable(false)
            .setNegativeButtonRes(R.string.button_cancle, cancleListener)
            .setPositiveColorRes(R.color.emui_functional_red)
            .setNegativeTextColor(R.color.smarthome_functional_blue);
        // One DeleteDeviceDialogListener handles both the positive click and checkbox changes,
        // wrapping the caller's clickListener together with the device and delete config.
        DeleteDeviceDialogListener deleteDeviceDialogListener = new DeleteDeviceDialogListener(
            params.getDeviceEntity(), params.getDeleteInfo(), clickListener);
        builder.setTitle(params.getDeleteInfo().getUiInfo().getTitle())
            .setMessage(params.getDeleteInfo().getUiInfo().getContent()).setPositiveButtonRes(
            R.string.hw_otherdevices_setting_delete_device, deleteDeviceDialogListener);
        builder.setCheckBoxText(
            params.getDeleteInfo().getAction().getCheckBoxTxt(), deleteDeviceDialogListener);

        if (isNeedRiskNotice) {
            PositiveButtonToggleListener riskListener = new PositiveButtonToggleListener(builder);
            builder.setMessage(builder.getMessage()
                + "\n\n" + params.getContext().getString(R.string.smarthome_smarthome_recover_risk_notice));
            builder.setRiskCheckBox(R.string.smarthome_smarthome_confirm_risk_notice, riskListener);
        }

        CustomDialog customDialog = builder.create();
        // The checkbox is looked up by id after create and forced unchecked, so each new dialog
        // starts cleared whatever state the builder leaves.
        CheckBox checkBox = customDialog.findViewById(R.id.dialog_checkbox);
        checkBox.setChecked(false);
        return customDialog;
    }

    public static CustomDialog createDeleteDialogWithSpan(DeleteDialogConfig params, boolean isNeedRiskNotice) {
        CustomDialog.Builder builder = new CustomDialog.Builder(params.getContext());
        // Content goes into an inflated layout rather than the builder message, so the risk notice
        // below is appended to that TextView instead of through getMessage. The tip view under it
        // receives the clickable span.
        View customView = View.inflate(params.getContext(), R.layout.dialog_common_delete, null);
        TextView deleteMsgTextView = customView.findViewById(R.id.plugin_del_data_msg);
        deleteMsgTextView.setText(params.getDeleteInfo().getUiInfo().getContent());
        TextView deleteTipTextView = customView.findViewById(R.id.plugin_del_data_tips);
        setClickableSpanText(params.getContext(), params.getDeviceEntity(), params.getDeleteInfo(), deleteTipTextView);
        builder.setStyle(CustomDialog.Style.NORMAL_NEW).setCancelable(false)
            .setNegativeButtonRes(R.string.button_cancle, params.getCancelClick())
            .setPositiveColorRes(R.color.emui_functional_red)
            .setNegativeTextColor(R.color.smarthome_functional_blue)
            .setTitle(params.getDeleteInfo().getUiInfo().getTitle())
            .setPositiveButtonRes(R.string.hw_otherdevices_setting_delete_device, params.getPositiveClick())
            .setCustomView(customView);

        if (isNeedRiskNotice) {
            PositiveButtonToggleListener riskListener = new PositiveButtonToggleListener(builder);
            deleteMsgTextView.setText(params.getDeleteInfo().getUiInfo().getContent() + "\n\n"
                + params.getContext().getString(R.string.smarthome_smarthome_recover_risk_notice));
            builder.setRiskCheckBox(R.string.smarthome_smarthome_confirm_risk_notice, riskListener);
        }
        return builder.create();
    }

    /**
     * Returns null with a warning at the first missing step: the entity, then the product id, then
     * the profile from DeviceProfileManager. Otherwise it returns the profile's delete config,
     * which may itself be null.
     */
    public static DeleteInfo getDeleteInfo(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "getDeleteInfo deviceEntity error");
            return null;
        }
        String prodId = deviceEntity.getProdId();
        if (TextUtils.isEmpty(prodId)) {
            Logger4.warnWithFile(true, TAG, "getDeleteInfo productId empty");
            return null;
        }
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfile(prodId);
        if (deviceProfileConfig == null) {
            Logger4.warnWithFile(true, TAG, "getDeleteInfo: deviceProfileConfig is null");
            return null;
        }
        return deviceProfileConfig.getDelete();
    }

    /**
     * Mutates the DeleteInfo in place. A missing UiInfo is created with both defaults, while an
     * existing one has an empty title and an empty content defaulted separately, and set values
     * are left untouched.
     */
    public static void fillDefaultUiInfo(Context context, DeleteInfo deleteInfo) {
        if (deleteInfo.getUiInfo() != null) {
            if (TextUtils.isEmpty(deleteInfo.getUiInfo().getTitle())) {
                deleteInfo.getUiInfo().setTitle(context.getString(R.string.delete_device));
            }

            if (TextUtils.isEmpty(deleteInfo.getUiInfo().getContent())) {
                deleteInfo.getUiInfo().setContent(context.getString(R.string.homecommon_sdk_delete_device_msg));
            }
        } else {
            UiInfo uiInfo = new UiInfo();
            uiInfo.setTitle(context.getString(R.string.delete_device));
            uiInfo.setContent(context.getString(R.string.homecommon_sdk_delete_device_msg));
            deleteInfo.setUiInfo(uiInfo);
        }

        // Checkbox text is defaulted only when an action object exists. A null action stays null,
        // and types 2 to 4 then reject it.
        if (deleteInfo.getAction() != null && TextUtils.isEmpty(deleteInfo.getAction().getCheckBoxTxt())) {
            deleteInfo.getAction().setCheckBoxTxt(context.getString(R.string.delete_device_checkbox_msg));
        }
    }

    /**
     * 判断设备是否配置了删除信息
     *
     * @param deviceEntity 设备属性
     * @return true:删除信息存在，false:删除信息不存在
     */
    public static boolean hasDeleteInfo(AiLifeDeviceEntity deviceEntity) {
        // Returning false here skips the warning that getDeleteInfo would log for a null entity.
        if (deviceEntity == null) {
            return false;
        }
        return getDeleteInfo(deviceEntity) != null;
    }

    /**
     * Dismisses when a dialog is given, then reports the click to analytics even for a null
     * dialog. createDeleteDialog uses this as its cancel handler.
     */
    @HAInstrumented
    public static void dismissDialog(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    public static void setClickableSpanText(
        Context context, AiLifeDeviceEntity deviceEntity, DeleteInfo deleteInfo, TextView clickTipsTextView) {
        // A missing tip view logs an error and leaves the span unset.
        if (clickTipsTextView == null) {
            Logger4.errorWithFile(true, TAG,
                "createCommonDeleteDialogWithSpan setClickableString clickTipsTextView is null");
            return;
        }
        String linkString = deleteInfo.getAction().getSpanTxt();
        String button = deleteInfo.getAction().getLinkTxt();
        // The tip reads link text followed by span text, and only the span text is clickable.
        // lastIndexOf picks the trailing copy even if the same words occur in the link text; for
        // example, "Tap " and "here" give "Tap here" with the span from 4 to 8.
        SpannableString tipText = new SpannableString(button + linkString);
        int start = tipText.toString().lastIndexOf(linkString);
        if (start == -1) {
            return;
        }
        tipText.setSpan(new ClickableSpan() {
            @HAInstrumented
            @Override
            public void onClick(@NonNull View widget) {
                // Plugin info for the product decides the branch: when it is found the plugin
                // activity starts directly, and when it is not the install prompt is shown.
                if (PluginManager2.getAppVirtualSamePluginInfoTable(deviceEntity.getProdId()) != null) {
                    Intent intent = new Intent();
                    // The link action is split on "/" into package and class name, so
                    // "pkg/pkg.Main" targets pkg.Main in pkg. The extras pass the unbind action,
                    // account id, locale, language and the device serialized as JSON.
                    String[] linkActionNames = deleteInfo.getAction().getLinkAction().split("/");
                    intent.setClassName(linkActionNames[0], linkActionNames[1]);
                    intent.putExtra("accessId", PluginUtil.getAccessId(deviceEntity.getDevId()));
                    intent.putExtra("launch_action", "action_unbind");
                    intent.putExtra("locale", LanguageUtil.getCurrentLocale());
                    intent.putExtra("uid", DataBaseApi.getInternalStorage("last_id"));
                    intent.putExtra("lang", LanguageUtil.getLanguageForHeader());
                    intent.putExtra("isBetaVersion", ServiceChecker.isRestricted());
                    intent.putExtra("deviceInfo", JsonUtils3.serializeToJson(deviceEntity));
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    RePluginDelegate.startPluginActivity(context, intent);
                    CardAnimationController.enterToDeviceAnimation();
                } else {
                    showPluginInstallPrompt(context, deviceEntity);
                }
                ViewClickInstrumentation.clickOnView(widget);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // Styles the span in the link color with a medium typeface and no underline; when
                // no paint is passed, no styling is applied.
                if (textPaint != null) {
                    textPaint.setColor(ContextCompat.getColor(context, R.color.emui_color_text_link));
                    textPaint.setTypeface(Typeface.create("HwChinese-medium", Typeface.NORMAL));
                    textPaint.setUnderlineText(false);
                }
            }
        }, start, start + linkString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A zero-alpha highlight hides the press color. LinkMovementMethod is what lets the
        // ClickableSpan receive taps inside the TextView.
        clickTipsTextView.setHighlightColor(0x00000000);
        clickTipsTextView.setText(tipText);
        clickTipsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        LayoutDirectionHelper.getInstance().applyRtlLayout(clickTipsTextView);
    }

    public static void showPluginNotInstalledDialog(Context context, AiLifeDeviceEntity deviceEntity) {
        // Confirming starts plugin setup for this device through PluginUtil.initPlugin, and cancel
        // dismisses through SafeDismissClickListener. The dialog is created and shown here, so
        // nothing is returned.
        new CustomDialog.Builder(context).setStyle(CustomDialog.Style.NORMAL_NEW).setCancelable(false)
            .setNegativeButton(context.getString(R.string.button_cancle), new SafeDismissClickListener())
            .setPositiveColorRes(R.color.smarthome_functional_blue)
            .setNegativeTextColor(R.color.smarthome_functional_blue).setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
            .setMessageRes(com.huawei.smarthome.R.string.smarthome_storage_plugin_down_tips).setGravity(1)
            .setPositiveButtonRes(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Logger4.infoWithFile(true, DeviceDeleteDialogUtil.getTag(), "Storage plugin is not installed. will start downing plugin.");
                    PluginUtil.initPlugin(deviceEntity);
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            })
            .create().show();
    }
}
