/*
 * Checks and records what client processes may do, driven by executeAction with an integer action
 * code and the Binder caller's uid and pid. A scope update checks a JSON scope list against the
 * caller's packages and merges the granted flag bits into the client's stored flag. Registration
 * and unregistration go to ClientManager. Authorization first needs a zero privacy sign status,
 * then a signature check. When that check reports -1, it asks ClientAppManager for an update and
 * blocks for up to three seconds on a latch until onCheckUpdateResult rechecks the signature.
 * System and local services skip both the scope and permission checks.
 */
package cafebabe;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.ClientAppManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ClientInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ClientRequest;
import com.huawei.iotplatform.appcommon.homebase.openapi.manager.ClientManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.manager.CollectManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
* check client permission
*
*/
public class ClientPermissionChecker {
    public static final String TAG = "kqf";
    /**
     * Eagerly created shared instance; the class holds no per-instance state, so every caller
     * works through this one object.
     */
    public static final ClientPermissionChecker INSTANCE = new ClientPermissionChecker();

    /**
     * get instance
     * @return ClientPermissionChecker instance
     */
    public static ClientPermissionChecker getInstance() {
        return INSTANCE;
    }

    /**
     * Callback body for checkUpdate. It counts the latch down on both paths so the waiting
     * checkPermission thread is released, and it sets result to true only when errCode is 0 and a
     * fresh signature check then returns 0.
     */
    public static void onCheckUpdateResult(CountDownLatch countDownLatch, int callingUid, int callingPid,
        AtomicBoolean result, int errCode, String msg, Boolean success) {
        if (errCode != 0) {
            countDownLatch.countDown();
            return;
        }

        int signatureCheckCode = CallerVerifier.getInstance().checkCallerPermission(callingUid, callingPid, false);
        if (signatureCheckCode == 0) {
            result.set(true);
        }
        countDownLatch.countDown();
    }

    /**
     * Returns 0 when the scope is accepted or the caller is a system or local service, -1 for
     * missing parameters or an empty package list, and -9 when no listed scope is valid for the
     * caller's packages.
     */
    public final int updateClientScope(int callingUid, int callingPid, Bundle parameters) {
        if (parameters == null) {
            Log.warn(true, TAG, "parameters is null");
            return -1;
        }
        // 系统服务和自带app不做控制
        if (PackageUtil.isSystemService(callingUid)
                || PackageUtil.isLocalService(ClientManager.getInstance().getPackageListByPid(callingUid, callingPid))) {
            return 0;
        }
        List<String> packageList = ClientManager.getInstance().getPackageListByPid(callingUid, callingPid);
        if (packageList == null || packageList.isEmpty()) {
            Log.warn(true, TAG, "package is empty");
            return -1;
        }
        // The scope value is a JSON array string, and a missing key hands an empty string to the
        // parser. The event is reported before validation, so rejected scope requests are recorded
        // as well.
        String scopeStr = parameters.getString("scope", "");
        List<String> scopeList = JsonUtil.parseArray(scopeStr, String.class);
        reportScopeEvent(packageList, scopeStr);
        if (!ClientAppManager.getInstance().checkExistValidScope(packageList, scopeList)) {
            Log.warn(true, TAG, "no scope match");
            return -9;
        }
        // The existing client record is looked up by the current Binder calling pid, not by the
        // callingPid argument.
        int callingPidForBinder = Binder.getCallingPid();
        ClientInfoEntity clientInfo = ClientManager.getInstance().getClientInfo(callingPidForBinder);
        int oldFlag = -1;
        if (clientInfo != null) {
            oldFlag = clientInfo.getFlag();
        }
        int flagFromScope = ScopeFlagManager.getInstance().getScopeFlag(packageList, scopeList);
        ClientRequest clientRequest = new ClientRequest();
        // Flags only accumulate: an old flag of 0b01 and a scope flag of 0b10 store 0b11. With no
        // client record, or a stored flag of -1, the scope flag is used alone.
        if (oldFlag != -1) {
            flagFromScope = oldFlag | flagFromScope;
        }
        clientRequest.setFlag(flagFromScope);
        ClientManager.getInstance().updateClient(clientRequest);
        return 0;
    }

    /**
     * execute action
     * @param action call action
     * @param deviceBundle param
     * @return result
     */
    public int executeAction(int action, Bundle deviceBundle) {
        Log.info(true, TAG, "executeAction, action : ", action);
        // A null bundle is rejected with -1 before dispatch, even for actions 0 and 3, which never
        // read it.
        if (deviceBundle == null) {
            Log.warn(true, TAG, "executeAction param is null");
            return -1;
        }
        switch (action) {
            case 4:
                // 检验scope
                return updateClientScope(Binder.getCallingUid(), Binder.getCallingPid(), deviceBundle);
            case 1:
            case 2:
                return processClient(action, deviceBundle);
            case 0:
                // Action 0 returns the constant 15 without any permission check.
                return 15;
            case 3:
                return checkCallerAuthorized();
            default:
                return -1;
        }
    }

    public final void reportScopeEvent(List<String> packageList, String scopeStr) {
        Map<String, Object> values = new HashMap<>();
        values.put("service", "OpenService");
        values.put("packageName", JsonUtil.toJsonString(packageList));
        values.put("scope", scopeStr);
        CollectManager.getInstance().hiEvent(992500601, values);
    }

    // 权限校验前确认数字签名状态
    public final boolean checkPermission(int callingUid, int callingPid) {
        // 系统服务和本地服务跳过权限检查
        if (PackageUtil.isSystemService(callingUid)
            || PackageUtil.isLocalService(ClientManager.getInstance().getPackageListByPid(callingUid, callingPid))) {
            return true;
        }
        // A signature code of 0 grants access at once, -1 triggers a remote update check before
        // deciding, and any other code denies.
        int signatureCheckCode = CallerVerifier.getInstance().checkCallerPermission(callingUid, callingPid, false);
        Log.info(true, TAG, "checkPermission signatureState:", signatureCheckCode);
        if (signatureCheckCode == 0) {
            return true;
        }

        if (signatureCheckCode == -1) {
            AtomicBoolean result = new AtomicBoolean(false);
            CountDownLatch countDownLatch = new CountDownLatch(1);
            ClientAppManager.getInstance().checkUpdate(ClientManager.getInstance()
                .getPackageListByPid(callingUid, callingPid), (code, msg, success) -> {
                    onCheckUpdateResult(countDownLatch, callingUid, callingPid, result, code, msg, success);
                });
            try {
                // Waits at most 3000 ms. If the update callback has not fired by then, result is
                // still false and the caller is denied. An interrupt is logged and the current
                // result is returned.
                countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Log.error(true, TAG, "check permission awit exception");
            }
            Log.info(true, TAG, "checkPermission :", result.get());
            return result.get();
        }

        return false;
    }

    /**
     * Returns a non-zero privacy sign status unchanged, -2 when checkPermission denies the caller,
     * and 0 otherwise. It can block for up to three seconds inside checkPermission.
     */
    public final int checkCallerAuthorized() {
        int callingUid = Binder.getCallingUid();
        int callingPid = Binder.getCallingPid();
        int ret = PrivacySignManager4.getInstance().getSignStatusCode(callingUid, callingPid);
        if (ret != 0) {
            Log.info(true, TAG, "check sign not pass:", ret);
            return ret;
        }
        boolean isClientValid = checkPermission(callingUid, callingPid);
        if (!isClientValid) {
            Log.info(true, TAG, "client no permission");
            return -2;
        }
        return 0;
    }

    /**
     * Registers (action 1) or unregisters (action 2) the calling client; any other action gives
     * -1.
     */
    public final int processClient(int action, Bundle deviceBundle) {
        if (deviceBundle == null) {
            return -1;
        }

        ClientRequest clientRequest = new ClientRequest();
        IBinder commCallback = deviceBundle.getBinder("clientBinder");
        // A missing binder is only logged; registration still goes ahead with the interface built
        // from it.
        if (commCallback == null) {
            Log.warn(true, TAG, "processClient binder is null");
        }
        // The version defaults to -1, and only a positive value is copied into the request.
        int openKitVersion = deviceBundle.getInt("clientVersion", -1);
        if (openKitVersion > 0) {
            clientRequest.setOpenKitVersion(openKitVersion);
        }

        switch (action) {
            case 1:
                ClientManager.getInstance().registerClient(clientRequest, ICommCallback.Stub.asInterface(commCallback));
                break;
            case 2:
                ClientManager.getInstance().unregisterClient();
                break;
            default:
                return -1;
        }
        return 0;
    }
}
