/*
 * Wraps a BaseCallback so that a list of SubsystemEntity results is cut down to its first element
 * before being passed on. Errors and empty lists pass null instead.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.devicemanager.subsystem.entity.SubsystemEntity;

import java.util.List;

/**
 * 子系统回调
 */
public class SubsystemCallback implements BaseCallback {
    public final BaseCallback callback;
    public final SubsystemApi subsystemRequest;

    public SubsystemCallback(SubsystemApi subsystemApi, BaseCallback baseCallback) {
        this.subsystemRequest = subsystemApi;
        this.callback = baseCallback;
    }

    public void onSubsystemResult(int i, String str, List<SubsystemEntity> list) {
        // A non-zero code, a null list or an empty list all forward null, together with the
        // original code and message.
        if (i != 0 || list == null || list.isEmpty()) {
            this.callback.onResult(i, str, null);
        } else {
            this.callback.onResult(i, str, (SubsystemEntity) CompatUtil.getFirstElement(list));
        }
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int errorCode, String errorDesc, Object returnObj) {
        // A result that is not a List throws ClassCastException; null reaches the null branch.
        onSubsystemResult(errorCode, errorDesc, (List) returnObj);
    }
}
