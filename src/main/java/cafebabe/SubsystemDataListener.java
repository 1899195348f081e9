/*
 * Binder listener for subsystem reports: each report is logged with its subsystem id, then handed
 * with the raw data and the TopoManager given at construction to
 * TopoManager.invokeSubSystemInstance.
 */
package cafebabe;

import android.os.RemoteException;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.smarthome.homehub.ISubsystemReportDataListener.SubsystemReportDataListenerStub;

/**
 * 子系统数据监听
 */
public class SubsystemDataListener extends SubsystemReportDataListenerStub {
    public final TopoManager service;

    public SubsystemDataListener(TopoManager service) {
        this.service = service;
    }

    @Override
    public void onReportData(String subsystemId, String data) throws RemoteException {
        Log.info(true, TopoManager.getTag(), "onSubsystemDataChange:", subsystemId);
        TopoManager.invokeSubSystemInstance(service, subsystemId, data);
    }
}
