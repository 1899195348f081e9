/*
 * Receives an update-check outcome: upgrade info on success, no data on failure.
 */
package cafebabe;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

public interface UpgradeCallback {
    void onFailure();

    void onSuccess(ApkUpgradeInfo upgradeInfo);
}
