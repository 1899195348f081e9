/*
 * Holds a scenario id, a device and parameters, and runs that scenario through FGCUtils with the
 * NFC execution type and the device's name.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hiscenario.service.fgc.ExecType;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

public class OneStepScenario {
    public static final String TAG = "am8";
    public AiLifeDeviceEntity mDevice;
    public JSONObject mParams;
    public String mScenarioId;

    public OneStepScenario(String scenarioId, AiLifeDeviceEntity device, JSONObject params) {
        Logger4.infoWithFile(true, TAG, "new OneStepScenario");
        // Invalid input only logs a warning. The object is still created, but its fields stay
        // null.
        if (TextUtils.isEmpty(scenarioId) || device == null || params == null) {
            Logger4.warnWithFile(true, TAG, "new OneStepScenario: input param invalid");
        } else {
            this.mScenarioId = scenarioId;
            this.mDevice = device;
            this.mParams = params;
        }
    }

    public void execute() {
        Logger4.infoWithFile(true, TAG, "handleBusiness OneStepScenario");
        // The check is repeated here so that an object built from invalid input does nothing
        // instead of failing.
        if (TextUtils.isEmpty(this.mScenarioId) || this.mDevice == null || this.mParams == null) {
            Logger4.warnWithFile(true, TAG, "handleBusiness OneStepScenario: input param invalid");
        } else {
            // Only the extInfo string from the parameters is passed on.
            FGCUtils.INSTANCE.executeScenario(this.mScenarioId, this.mParams.getString("extInfo"), ExecType.NFC, this.mDevice.getDeviceName());
        }
    }
}
