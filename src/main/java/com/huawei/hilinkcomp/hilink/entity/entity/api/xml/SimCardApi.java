package com.huawei.hilinkcomp.hilink.entity.entity.api.xml;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim.PinOperateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim.PinSaveBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim.PinSimLockBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim.PinStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim.PinVerifySimLockBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim.SimModeReBootBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim.SkytoneServiceStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinOperateEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSaveRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockVerifyEntityModel;
import com.huawei.smarthome.hilink.model.SimModeRebootModel;

/**
 * SimCardApi
 */
public class SimCardApi {
    /**
     * Static-only facade over the SIM and PIN endpoints; the private constructor keeps it from
     * being instantiated.
     */
    private SimCardApi() {
    }

    /**
     * Performs a PIN operation on the SIM card.
     *
     * @param model The parameters from UI.
     * @param callback The callback of the result of the action.
     */
    public static void pinOperate(PinOperateEntityModel model, EntityResponseCallback callback) {
        PinOperateBuilder pinOperateBuilder = new PinOperateBuilder(model);
        Entity.getIentity().hiLinkPost(pinOperateBuilder, callback);
    }

    /**
     * Obtains the current PIN settings.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getSavePin(EntityResponseCallback callback) {
        PinSaveBuilder pinSaveBuilder = new PinSaveBuilder();
        // PinSaveBuilder without a model is read with a GET; setSavePin posts the model-taking
        // form.
        Entity.getIentity().hiLinkGet(pinSaveBuilder, callback);
    }

    /**
     * Obtains the status of a SIM lock.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getSimLock(EntityResponseCallback callback) {
        PinSimLockBuilder pinSimLockBuilder = new PinSimLockBuilder();
        // Reading the lock status uses PinSimLockBuilder, but verifying it posts
        // PinVerifySimLockBuilder.
        Entity.getIentity().hiLinkGet(pinSimLockBuilder, callback);
    }

    /**
     * Verifies a SIM lock.
     *
     * @param pinSimLockVerifyModel The parameters from UI.
     * @param callback The callback of the result of the action.
     */
    public static void verifySimLock(PinSimLockVerifyEntityModel pinSimLockVerifyModel, EntityResponseCallback callback) {
        PinVerifySimLockBuilder pinVerifySimLockBuilder = new PinVerifySimLockBuilder(pinSimLockVerifyModel);
        Entity.getIentity().hiLinkPost(pinVerifySimLockBuilder, callback);
    }

    /**
     * Sets the SIM PIN of a SIM card.
     *
     * @param pinSaveRequestEntityModel The parameters from UI.
     * @param callback The callback of the result of the action.
     */
    public static void setSavePin(PinSaveRequestEntityModel pinSaveRequestEntityModel, EntityResponseCallback callback) {
        PinSaveBuilder pinSaveBuilder = new PinSaveBuilder(pinSaveRequestEntityModel);
        Entity.getIentity().hiLinkPost(pinSaveBuilder, callback);
    }

    /**
     * Obtains the PIN status of a SIM card.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getPinStatus(EntityResponseCallback callback) {
        PinStatusBuilder statusBuilder = new PinStatusBuilder();
        Entity.getIentity().hiLinkGet(statusBuilder, callback);
    }

    /**
     * Sets the SIM mode reboot request.
     *
     * @param simModeRebootModel The parameters from UI.
     * @param tag Passed to the SIM mode reboot builder.
     * @param callback The callback of the result of the action.
     */
    public static void setSkytoneServiceStatus(SimModeRebootModel simModeRebootModel, boolean tag, EntityResponseCallback callback) {
        // Despite the method name, this posts a SIM mode reboot request; tag is passed straight to
        // the builder.
        SimModeReBootBuilder simModeReBootBuilder = new SimModeReBootBuilder(simModeRebootModel, tag);
        Entity.getIentity().hiLinkPost(simModeReBootBuilder, callback);
    }

    /**
     * Sets the Skytone service status.
     *
     * @param serviceStatus The Skytone service status value.
     * @param callback The callback of the result of the action.
     */
    public static void setSkytoneServiceEnable(int serviceStatus, EntityResponseCallback callback) {
        // The int status is passed to the builder unchecked, so any range rules live in the
        // builder.
        SkytoneServiceStatusBuilder skytoneServiceStatusBuilder = new SkytoneServiceStatusBuilder(serviceStatus);
        Entity.getIentity().hiLinkPost(skytoneServiceStatusBuilder, callback);
    }
}
