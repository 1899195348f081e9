/*
 * Decides whether a calling process, identified by its uid and pid, may use the service, through
 * one shared instance. Checks run cheapest first: system services and local services pass at once,
 * and only other callers are checked by the signature digest of the package found for their uid.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.ClientAppManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.manager.ClientManager;

/**
 * 调用方校验类
 *
 */
public class CallerVerifier {
    public static final String TAG = HiLinkDeviceApi.class.getSimpleName();

    public static final CallerVerifier INSTANCE = new CallerVerifier();

    /**
     * get instance
     *
     * @return CallerVerifier instance
     */
    public static CallerVerifier getInstance() {
        return INSTANCE;
    }

    /**
     * Returns 0 to allow; any other value can only come from the digest check. The pid is used
     * only to look up the package list for the local-service test.
     */
    public int checkCallerPermission(int callerUid, int callerPid, boolean checkDigest) {
        Log.info(true, TAG, "calling uid:", callerUid);
        if (PackageUtil.isSystemService(callerUid)) {
            return 0;
        }
        // 本地服务直接放行
        if (PackageUtil.isLocalService(ClientManager.getInstance().getPackageListByPid(callerUid, callerPid))) {
            return 0;
        }
        String packageName = PackageUtil.getPackageNameByUid(callerUid);
        return ClientAppManager.getInstance().checkSignatureDigest(packageName, checkDigest);
    }

    /**
     * 检查调用方是否允许
     *
     * @param callerUid uid
     * @param callerPid 进程id
     * @return boolean 是否允许
     */
    public boolean isCallerAllowed(int callerUid, int callerPid) {
        return checkCallerPermission(callerUid, callerPid, true) == 0;
    }
}
