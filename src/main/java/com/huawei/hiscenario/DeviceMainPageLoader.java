/*
 * Copies a device's identity and main-page description into an ActionTitleEditor model, then
 * builds a DialogActionMapper over the model's actions. Later, each dialog write-back is routed to
 * its matching sub-action so the model can fill in that sub-action's title. loadMainPage must
 * succeed in parsing first; until then applyWriteBack does nothing.
 */
package com.huawei.hiscenario;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIWriteBack;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.deviceselect.vo.DeviceInfoVo;

public final class DeviceMainPageLoader {
    public final ActionTitleEditor model = new ActionTitleEditor();
    public DialogActionMapper renderer;

    public void loadMainPage(DeviceInfoVo deviceInfo, JsonObject capabilityInstance,
                             JsonObject dataInfo) {
        model.devId = deviceInfo.getDeviceIds();
        model.devName = deviceInfo.getDeviceNames();
        model.devType = deviceInfo.getDeviceType();
        model.prodId = deviceInfo.getProdId();

        try {
            // Stored before parsing, so instance and dataInfo are kept even when mainPage is
            // missing; the device fields above are likewise set whether or not the parse works.
            model.instance = capabilityInstance;
            model.dataInfo = dataInfo;
            JsonObject mainPage = GsonUtils.getJsonObject(dataInfo, "mainPage");
            model.actionTitlePrefix = GsonUtils.optString(mainPage, "actionTitlePrefix");
            model.onOffCapabilityId = GsonUtils.optString(mainPage, "onOffCapabilityId");

            // Reached only after both mainPage fields are read; if parsing fails, any renderer
            // from an earlier call is kept unchanged.
            renderer = new DialogActionMapper();
            renderer.load(model.buildActionsPath(), model.dataInfo, model.actions);
        } catch (GsonUtilException ignored) {
            FastLogger.info("parse mainPage failed");
        }
    }
    public void applyWriteBack(UIWriteBack writeBack) {
        if (renderer == null) {
            return;
        }
        String id = writeBack.getId();
        // The write-back's own id takes priority; the dialog item's id is used only when that id
        // is null.
        JsonObject jsonObject = renderer.getSubAction(id == null ? writeBack.getDlgItem().getId() : id);
        if(jsonObject != null) {
            String title = GsonUtils.optString(jsonObject, "title");
            if (title != null) {
                model.fillBackValue(writeBack, jsonObject, title);
            }
        }
    }
}
