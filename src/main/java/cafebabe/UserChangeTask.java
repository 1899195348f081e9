/*
 * Runnable that resets the security SDK when the signed-in account changes. A non-empty
 * previousUid that differs from the new account's uid has its security data cleared first. The SDK
 * is then always initialised for the new uid with the app id and the value 3. An empty previousUid
 * skips the clearing step.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.openapi.utils.HomeBaseUtils;
import com.huawei.iotplatform.appcommon.openapi.account.AccountInfo;
import com.huawei.iotplatform.appcommon.securitycontrol.openapi.SecurityControlApi;

public class UserChangeTask implements Runnable {

    public final String previousUid;

    public final HomeManager homeManager;

    public final AccountInfo accountInfo;

    public UserChangeTask(HomeManager manager, String previousUid, AccountInfo info) {
        this.homeManager = manager;
        this.previousUid = previousUid;
        this.accountInfo = info;
    }

    @Override
    public void run() {
        // accountInfo must be non-null, since getUid is called without a check; TextUtils.equals
        // treats a null new uid as different.
        if (!TextUtils.isEmpty(this.previousUid) && !TextUtils.equals(this.previousUid, this.accountInfo.getUid())) {
            Log.info(true, "HomeManager", new Object[]{"change user, clear cache"});
            SecurityControlApi.clearSecuritySdk(this.previousUid);
        }
        HomeBaseUtils.initSecuritySdk(this.accountInfo.getUid(), AppContextHolder4.getAppId(), 3);
    }
}
