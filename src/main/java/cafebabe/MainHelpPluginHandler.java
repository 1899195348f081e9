/*
 * Answers plugin calls that ask for a device's main-help entry. handleCall routes on the
 * mainHelpType argument: otherMainHelp looks up the other table by device model, and anything else
 * looks up by product id or device model, as chosen by the action argument. Each path ends in
 * replyMainHelp, which returns the entity as fastjson text or fails with code -1004.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;

public class MainHelpPluginHandler implements PluginCallHandler2 {
    @Override
    public void handleCall(String method, String args, PluginCallback arkCallback) {
        if ("otherMainHelp".equals(CallbackResponder.getJsonString(args, "mainHelpType"))) {
            queryOtherMainHelp(args, arkCallback);
        } else {
            queryMainHelpByAction(args, arkCallback);
        }
    }

    /**
     * The action value also names the key holding the lookup input. For example,
     * {"action":"deviceModel","deviceModel":"M1"} looks up by device name M1. Any other action
     * fails with -1004.
     */
    public final void queryMainHelpByAction(String args, PluginCallback arkCallback) {
        MainHelpEntity mainHelpEntity;
        String action = CallbackResponder.getJsonString(args, "action");
        if (TextUtils.isEmpty(action)) {
            CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
            return;
        }
        if ("productId".equals(action)) {
            mainHelpEntity = DeviceUtils.getDeviceListTable(CallbackResponder.getJsonString(args, action));
        } else if ("deviceModel".equals(action)) {
            mainHelpEntity = DeviceUtils.getDeviceListTableByDeviceName(CallbackResponder.getJsonString(args, action));
        } else {
            CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
            return;
        }
        replyMainHelp(mainHelpEntity, arkCallback);
    }

    public final void queryOtherMainHelp(String args, PluginCallback arkCallback) {
        String action = CallbackResponder.getJsonString(args, "action");
        if (TextUtils.isEmpty(action)) {
            CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
        } else if ("deviceModel".equals(action)) {
            replyMainHelp(DeviceUtils.getDeviceListOtherTableByDeviceName(CallbackResponder.getJsonString(args, "deviceModel")), arkCallback);
        } else {
            CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
        }
    }

    /**
     * Not-found results and bad arguments both report -1004 with the same message, so the caller
     * cannot tell them apart.
     */
    public final void replyMainHelp(MainHelpEntity mainHelpEntity, PluginCallback arkCallback) {
        if (mainHelpEntity == null) {
            CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
        } else {
            CallbackResponder.callbackOperationSuccess(arkCallback, JSON.toJSONString(mainHelpEntity));
        }
    }
}
