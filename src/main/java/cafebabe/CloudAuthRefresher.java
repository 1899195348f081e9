/*
 * Answers an auth refresh request by calling the login routine with the activity currently on top
 * of the stack and false.
 */
package cafebabe;

import com.huawei.hiscenario.service.network.AuthRefresher;

public class CloudAuthRefresher implements AuthRefresher {
    @Override // com.huawei.hiscenario.service.network.AuthRefresher
    public void refresh() {
        DeviceControlUtil.login(ActivityStackManager.getInstance().getCurrentActivity(), false);
    }
}
