/*
 * Dialog for adding an event trigger, using a SmartHomeDeviceParamHandler as its state.
 * Initialization moves events into actions before the base class loads the mapper. showDlg hands
 * deep-link pages to the smart-home plugin, lets the page controller handle normal navigation, and
 * when going back with a ready title and at least one action, reports the first action's JSON to
 * the parent as created parameters before dismissing.
 */
package com.huawei.hiscenario.common.dialog.smarthome;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.DialogActionMapper;
import com.huawei.hiscenario.SmartHomeDeviceParamHandler;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlg;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.create.helper.DeepLinkPluginHelper;
import com.huawei.hiscenario.service.bean.params.GenericParams;

public class AddEventDialog extends AddActionDialogBase<SmartHomeDeviceParamHandler> {
    public AddEventDialog(DialogParams dialogParams) {
        super(dialogParams, new SmartHomeDeviceParamHandler());
    }

    @Override
    public final void initWithParams(JsonObject param, String childPath, DialogParams paramHelper)
        throws GsonUtilException {
        // Order matters: the base class reads dialogState.actions when loading the mapper.
        dialogState.moveEventsToActions();
        super.initWithParams(param, null, paramHelper);
    }

    @Override
    public final DialogActionMapper createHelper() {
        return new DialogActionMapper();
    }

    @Override
    public final void showDlg(UIDlg dlg, boolean fromPageUp, boolean showed) {
        // deepLink类型的页面直接跳转到智能家居插件
        if (DeepLinkPluginHelper.isDeepLinkDlg(dlg)) {
            // Passes the device id and the page controller to the plugin jump and returns without
            // dismissing.
            DeepLinkPluginHelper.jumpSmartHomePlugin(dlg, dialogState.devId, dialogHelper, dialogHelper.pageHolder);
            return;
        }
        // 逐级进入下一级页面
        if (dialogHelper.showDlg(dlg, fromPageUp, showed, dialogState.titleView)) {
            return;
        }
        // 添加完一个事件，通知父界面
        if (showed && dialogState.titleReady && dialogState.actions.size() > 0) {
            JsonObject firstEvent = null;
            try {
                firstEvent = GsonUtils.getJsonObject(dialogState.actions, 0);
            } catch (GsonUtilException e) {
                // A failed read of the first action raises an IllegalStateException instead of
                // dismissing.
                throw new IllegalStateException();
            }
            String showValue = firstEvent.toString();
            GenericParams params = new GenericParams();
            params.setPosition(dialogParams.getPosition());
            params.setIndex(dialogParams.getIndex());
            params.setShowVal(showValue);

            if (parentCallback != null) {
                // Reports through onParamsCreated, and only if the parent fragment implemented the
                // listener.
                parentCallback.onParamsCreated(params);
            }
        }

        // 关闭窗口
        dismiss();
    }
}
