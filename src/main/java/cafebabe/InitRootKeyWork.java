/*
 * A high-priority work task that calls RootKeyManager.initKeys with the fourth root key and the
 * fourth new root key from RootKeyConstants, but only when CustCommUtil.E() returns true.
 */
package cafebabe;

import com.huawei.smarthome.common.lib.constants.RootKeyConstants;
import com.huawei.smarthome.common.lib.executor.Priority;
import com.huawei.smarthome.cust.CustCommUtil;

public class InitRootKeyWork extends WorkTask {
    public InitRootKeyWork() {
        super("InitRootKeyWork", Priority.HIGH);
    }

    @Override // cafebabe.WorkTask
    public void doWork() {
        // When this check is false, doWork returns without touching any keys.
        if (CustCommUtil.E()) {
            RootKeyManager.initKeys(RootKeyConstants.getFourthRootKey(), RootKeyConstants.getFourthNewRootKey());
        }
    }
}
