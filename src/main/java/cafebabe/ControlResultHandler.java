/*
 * Turns the status result of one control message into an entity callback. The code is logged with
 * the message id, and on code 0 the control end time and a control event are recorded. The code
 * then becomes the error code of a new BaseEntityModel, which is passed to the dispatcher.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.manager.AddDeviceOhsHiViewManager;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

public class ControlResultHandler implements DeviceStatusListener3 {
    /**
     * NAN管理实例
     */
    public final NanSessionManager owner;

    /**
     * 消息ID
     */
    public final int messageId;

    /**
     * 回调方法
     */
    public final EntityCallback2 dispatcher;

    /**
     * Constructor
     *
     * @param owner       NAN管理实例
     * @param messageId   消息ID
     * @param dispatcher 回调方法
     */
    public ControlResultHandler(NanSessionManager owner, int messageId, EntityCallback2 dispatcher) {
        this.owner = owner;
        this.messageId = messageId;
        this.dispatcher = dispatcher;
    }

    @Override
    public void onStatusChanged(int code, DeviceResponse response) {
        Log.info(true, NanSessionManager.getTag(),
            "sendControlCommandMessage receive control messageId ", messageId,
            " code is ", code);
        BaseEntityModel baseEntityModel = new BaseEntityModel();
        // Only code 0 records timing, so a failed control leaves the end time untouched.
        if (code == 0) {
            AddDeviceOhsHiViewManager.getInstance().setNanDeviceControlEndTime(System.currentTimeMillis());
            AddDeviceOhsHiViewManager.getInstance().recordAddDeviceControlEventToHiView();
        }
        // Every code, success or not, reaches the dispatcher, which must read the error code to
        // tell them apart.
        baseEntityModel.setErrorCode(code);
        onEntityReceived(baseEntityModel);
    }

    @Override
    public void onEntityReceived(BaseEntityModel baseEntityModel) {
        dispatcher.onEntityReceived(baseEntityModel);
    }
}
