/*
 * Drives registration of a BLE-advertised device that must pass kit authentication with a cloud
 * service. fetchChallengeOrRegister caches the device info, resets the cloud token when the device
 * is in reset mode, then either sends an auth code for a known device id or runs challenge, device
 * kit-auth query, cloud authentication, policy check and registerDevice. After a successful auth
 * code, a fresh challenge is used to push the cloud-issued token to the device and then activate
 * it in the cloud. Steps chain through BaseCallback lambdas and share the kitAuthInfo, authRsp and
 * needAlert fields; most failed cloud and device calls post numbered codes to the inherited
 * handler.
 */
package cafebabe;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

import com.huawei.hilink.framework.kit.entity.deviceadd.BleAdvDeviceInfoEntity;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceAddBleEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.AuthSoftwareInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceAuthenticationReq;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceAuthenticationRsp;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceChallengeReq;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceChallengeRsp;
import com.huawei.iotplatform.appcommon.deviceadd.entity.KitAuthInfoEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.KitInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.KitPolicy;
import com.huawei.iotplatform.appcommon.deviceadd.entity.TokenActivationReq;
import com.huawei.iotplatform.appcommon.deviceadd.entity.TokenInfo;
import com.huawei.iotplatform.appcommon.deviceadd.utils.IotCloudMsgUtils;
import com.huawei.iotplatform.appcommon.homebase.model.DeviceServiceEntity;
import com.huawei.iotplatform.appcommon.homebase.model.DeviceStateEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class BleManagerType15 extends BleAdvDeviceRegister {
    public static final String TAG = BleManagerType15.class.getSimpleName() + "-da-reg-advBle";

    /**
     * Cached from the advertised vendor data by fetchChallengeOrRegister; getUdid and the kit
     * version in requests read it, and it is null before that call.
     */
    public BleAdvDeviceInfoEntity.DeviceInfo deviceInfo;
    /**
     * Latest kit-auth entity: set by the reset and register paths from the device query, then
     * replaced in onKitAuthReady by the entity the device returns after the token push.
     */
    public KitAuthInfoEntity kitAuthInfo;
    /**
     * Cloud authentication response from onAuthRspReceived; its ticket, token and uuid feed device
     * registration, the token push and activation.
     */
    public DeviceAuthenticationRsp authRsp;
    /**
     * Set only when the HiLinkKit policy is "alert" and never cleared here; it makes a successful
     * auth code also post the alert state to the cloud.
     */
    public boolean needAlert;

    public BleManagerType15(Context context, DeviceBindEntity deviceBindEntity) {
        super(context, deviceBindEntity);
    }

    /**
     * Only the first argument reaches the parent; the others are unused. It calls super rather
     * than this.onAuthCodeFinish, whose zero case would start the token update again.
     */
    private void forwardSendResult(int errCode, int secCode, String msg, String description) {
        super.onAuthCodeFinish(errCode);
    }

    @Override
    public DeviceAddBleEntity buildDeviceAddEntity(BleAdvDeviceInfoEntity bleAdvDeviceInfoEntity) {
        // Adds the cloud authentication ticket when one exists and sets the services to a single
        // kitAuth entry held in an immutable list.
        DeviceAddBleEntity deviceAddEntity = super.buildDeviceAddEntity(bleAdvDeviceInfoEntity);
        if (authRsp != null) {
            deviceAddEntity.setTicket(authRsp.getTicket());
        }
        ServiceEntity serviceEntity = new ServiceEntity();
        serviceEntity.setServiceId("kitAuth");
        serviceEntity.setServiceType("kitAuth");
        deviceAddEntity.setServices(Collections.singletonList(serviceEntity));
        return deviceAddEntity;
    }

    @Override
    public void ignoreMessage(Message msg) {
        if (msg == null) {
            Log.warn(true, TAG, new Object[]{"proxy auth receive msg null"});
            return;
        }
        Log.info(true, TAG, new Object[]{"proxy auth receive msg.what=", Integer.valueOf(msg.what)});
        int i = msg.what;
        // Of the codes this class posts, 1022 (kit-auth query), 1025 (challenge), 1026 (cloud
        // authentication) and 1028 (policy rejected) report progress 1002 and stop; 1023, 1024 and
        // 1027 are only logged. Without addDeviceCallback nothing is reported and stop is not
        // called.
        if (i == 1022 || i == 1028 || i == 1025 || i == 1026) {
            CommonCallback2 callback = this.addDeviceCallback;
            if (callback == null) {
                return;
            }
            callback.onProgress(1002);
            stop();
        }
    }

    @Override
    public void fetchChallengeOrRegister(byte b) {
        // deviceInfo must be cached before any request, since getUdid reads it for the challenge
        // and authentication calls.
        this.deviceInfo = this.advDeviceInfo.getVendor().getDeviceInfo();
        checkResetMode((errCode, msg, response) -> checkExistingDeviceId(errCode, msg, response));
    }

    private void checkExistingDeviceId(int checkResetModeErrCode, String checkResetModeMsg, String response) {
        // A failed reset ends the flow after logging; onResetTokenResult has already posted 1023
        // for it.
        if (checkResetModeErrCode != 0) {
            Log.warn(true, TAG, new Object[]{"reset token failed, msg=", checkResetModeMsg});
            return;
        }
        String deviceId = this.advDeviceInfo.getVendor().getDeviceId();
        // Without a device id the full registration path runs; with one, sendAuthCodeData uses it
        // and onAuthCodeFinish continues the flow.
        if (TextUtils.isEmpty(deviceId)) {
            Log.info(true, TAG, new Object[]{"DeviceId not existed, to get challenge from cloud then authenticate."});
            handleRegisterInfoFailure();
            return;
        }
        Log.info(true, TAG, new Object[]{"DeviceId existed in device info, to get challenge from cloud then delete.", CommonLibUtil.fuzzyData(deviceId)});
        sendAuthCodeData(deviceId);
    }

    @Override
    public void onAuthCodeFinish(int i) {
        Log.info(true, TAG, new Object[]{"send authCode finish, code: ", Integer.valueOf(i)});
        // A nonzero auth-code result goes straight to the parent and skips the token update.
        if (i != 0) {
            super.onAuthCodeFinish(i);
            return;
        }
        // The alert update below is started right after this call and does not depend on the token
        // update's result; its own result is only logged.
        updateTokenToDevice((resultCode, resultMsg, kitAuthInfoEntity) -> onKitAuthReady(i, resultCode, resultMsg, kitAuthInfoEntity));
        if (this.needAlert) {
            // The posted state is one kitAuth service whose data holds policy 2, timestamped with
            // an English locale so the digits stay ASCII.
            DeviceServiceEntity deviceServiceEntity = new DeviceServiceEntity();
            deviceServiceEntity.setServiceId("kitAuth");
            deviceServiceEntity.setTimeStamp(StringUtil.getCurrentFormatTime("yyyyMMdd'T'HHmmss'Z'", Locale.ENGLISH));
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("policy", 2);
            deviceServiceEntity.setData(hashMap);
            DeviceStateEntity deviceStateEntity = new DeviceStateEntity();
            deviceStateEntity.setServices(Collections.singletonList(deviceServiceEntity));
            IotCloudMsgUtils.updateKitAuthValue(this.addDeviceInfo.getDeviceId(), this.homeId, deviceStateEntity,
                    (errCode, msg, rsp) -> onKitAuthValueUpdated(errCode, msg, rsp));
        }
    }

    /**
     * Stores the entity even on error; a null entity makes activateToken return without calling
     * back, which ends the chain. code is the auth-code result captured in onAuthCodeFinish, zero
     * on this path.
     */
    public final void onKitAuthReady(int code, int errCode, String msg, KitAuthInfoEntity kitAuthInfoEntity) {
        this.kitAuthInfo = kitAuthInfoEntity;
        activateToken((resultCode, resultMsg, response) -> forwardSendResult(code, resultCode, resultMsg, response));
    }

    private static void onKitAuthValueUpdated(int errCode, String msg, String rsp) {
        Log.info(true, TAG, new Object[]{"update kit auth value to alert. errCode=", Integer.valueOf(errCode), ", msg=", msg});
    }

    @Override
    public void retryRegister() {
        // Retries restart at the challenge step and skip the reset-mode check.
        handleRegisterInfoFailure();
    }

    private void handleRegisterInfoFailure() {
        getChallengeFromCloud((errCode, msg, challengeRsp) -> onChallengeForAuth(errCode, msg, challengeRsp));
    }

    public final void onChallengeForAuth(int errCode, String errMsg, DeviceChallengeRsp challengeRsp) {
        // Failures end the chain here without a callback; the challenge step posts 1025 itself
        // when it fails.
        if (errCode != 0) {
            return;
        }
        // Asks the device for its kit-auth info, allowing three retries after the first attempt.
        queryKitAuthInfo(challengeRsp.getChallenge(), 3,
                (resultCode, resultMsg, authInfo) -> onKitAuthInfoFetched(resultCode, resultMsg, authInfo));
    }

    public final void onKitAuthInfoFetched(int errCode, String errMsg, KitAuthInfoEntity authInfo) {
        if (errCode != 0) {
            return;
        }
        this.kitAuthInfo = authInfo;
        // kitAuthInfo must be set before authentication, since buildAuthenticationReq reads its
        // token and software info.
        requestRegisterInfo();
    }

    private void requestRegisterInfo() {
        authenticateDevice((errCode, msg, rsp) -> onAuthRspReceived(errCode, msg, rsp));
    }

    public final void onAuthRspReceived(int errCode, String errMsg, DeviceAuthenticationRsp authRsp) {
        // onAuthenticatedToCloud calls back even on failure, after posting 1026; the flow stops
        // here in that case.
        if (errCode != 0) {
            return;
        }
        this.authRsp = authRsp;
        checkCompatibility((resultCode, resultMsg, response) -> onCompatibilityChecked(resultCode, resultMsg, response));
    }

    private void onCompatibilityChecked(int errCode, String errMsg, String challengeRsp) {
        // Rejection posts 1028 and ends the flow; acceptance moves on to registerDevice.
        if (errCode != 0) {
            this.handler.sendEmptyMessage(1028);
        } else {
            registerDevice(this.advDeviceInfo, 3);
        }
    }

    /**
     * Passes without a policy lookup when the software result is 0; otherwise the first HiLinkKit
     * entry among the kit policies decides through handlePolicy. Missing stats, an empty policy
     * list, no HiLinkKit entry or an empty policy string fail with -1.
     */
    private void checkCompatibility(BaseCallback<String> baseCallback) {
        KitPolicy checkAuthPolicy = null;
        if (this.authRsp == null || this.authRsp.getAuthStats() == null) {
            Log.info(true, TAG, new Object[]{"authentication stats info is null"});
            baseCallback.onResult(-1, "check compatibility failed", "");
        } else if (this.authRsp.getAuthStats().getSoftwareResult() == 0) {
            baseCallback.onResult(0, "check compatibility success", "");
        } else {
            List<KitPolicy> kitPolicies = this.authRsp.getAuthStats().getKitPolicies();
            if (kitPolicies == null || kitPolicies.isEmpty()) {
                Log.info(true, TAG, new Object[]{"authentication stats policy is empty"});
                baseCallback.onResult(-1, "check compatibility failed", "");
                return;
            }
            // Look for the HiLinkKit policy; none found leaves it null.
            Iterator<KitPolicy> it = kitPolicies.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Required because the loop variable still holds the last, non-matching
                    // element when the iterator runs out.
                    checkAuthPolicy = null;
                    break;
                }
                checkAuthPolicy = it.next();
                if (checkAuthPolicy != null && Objects.equals(checkAuthPolicy.getKitId(), "HiLinkKit")) {
                    break;
                }
            }
            if (checkAuthPolicy == null || TextUtils.isEmpty(checkAuthPolicy.getPolicy())) {
                Log.info(true, TAG, new Object[]{"kit policy is empty"});
                baseCallback.onResult(-1, "check compatibility failed", "");
                return;
            }
            handlePolicy(checkAuthPolicy, baseCallback);
        }
    }

    public final void handlePolicy(KitPolicy checkAuthPolicy, BaseCallback<String> baseCallback) {
        String str;
        int i = -1;
        Log.info(true, TAG, new Object[]{"handleDifferentPolicy ", checkAuthPolicy.getPolicy()});
        String policy = checkAuthPolicy.getPolicy();
        // The hash comparisons only preselect which equals check runs, as a string switch does:
        // alert gives 0, pass 1, deny 2, any other string -1.
        int hashCode = policy.hashCode();
        if (hashCode != 3079692) {
            if (hashCode != 3433489) {
                if (hashCode == 92899676 && policy.equals("alert")) {
                    i = 0;
                }
            } else if (policy.equals("pass")) {
                i = 1;
            }
        } else if (policy.equals("deny")) {
            i = 2;
        }
        // Only 0 and 1 succeed, and only 0 sets needAlert; e.g. "deny" (2) or an unknown "block"
        // (-1) fails with the message "kit policy deny" or "kit policy block".
        if (i != 0) {
            if (i != 1) {
                baseCallback.onResult(-1, "kit policy " + checkAuthPolicy.getPolicy(), "");
                return;
            }
            str = "kit policy pass";
        } else {
            this.needAlert = true;
            str = "kit policy alert";
        }
        baseCallback.onResult(0, str, "");
    }

    /**
     * maxCount counts remaining retries: starting from 3, errors retry with 2, 1 and 0, so the
     * device is asked at most four times with the same challenge.
     */
    public final void queryKitAuthInfo(String challenge, int maxCount, BaseCallback<KitAuthInfoEntity> baseCallback) {
        Log.warn(true, TAG, new Object[]{"getDeviceKitAuthInfo, retry count=", Integer.valueOf(maxCount)});
        LogTag.getKitAuthInfo(this.deviceMac, challenge, this.spekeNegotiator,
                (errCode, msg, entity) -> onQueryKitAuthResult(maxCount, baseCallback, challenge, errCode, msg, entity));
    }

    public final void onQueryKitAuthResult(int maxCount, BaseCallback baseCallback, String challenge, int errCode, String msg, KitAuthInfoEntity kitAuthInfoEntity) {
        String str2 = "";
        if (!(kitAuthInfoEntity == null || kitAuthInfoEntity.getToken() == null)) {
            str2 = kitAuthInfoEntity.getToken().getValue();
        }
        Log.info(true, TAG, new Object[]{"getDeviceKitAuthInfo errCode=", Integer.valueOf(errCode), ", msg=", msg, ", get device token=", CommonLibUtil.fuzzyData(str2)});
        // The final failure and a successful but null entity both post 1022; the null case reports
        // -1, so errCode 0 always comes with a non-null entity.
        if (errCode != 0 && maxCount <= 0) {
            this.handler.sendEmptyMessage(1022);
            baseCallback.onResult(errCode, msg, kitAuthInfoEntity);
        } else if (errCode != 0) {
            queryKitAuthInfo(challenge, maxCount - 1, baseCallback);
        } else if (kitAuthInfoEntity == null) {
            Log.warn(true, TAG, new Object[]{"query device kit auth info finish fail, entity is null."});
            this.handler.sendEmptyMessage(1022);
            baseCallback.onResult(-1, msg, null);
        } else {
            baseCallback.onResult(errCode, msg, kitAuthInfoEntity);
        }
    }

    /**
     * Each part is added only when its source exists, so without kitAuthInfo and deviceInfo the
     * request carries just the udid, which is then empty.
     */
    public final DeviceAuthenticationReq buildAuthenticationReq() {
        DeviceAuthenticationReq deviceAuthenticationReq = new DeviceAuthenticationReq();
        deviceAuthenticationReq.setUdid(getUdid());
        if (!(this.kitAuthInfo == null || this.kitAuthInfo.getToken() == null)) {
            TokenInfo tokenInfo = new TokenInfo();
            tokenInfo.setUuid(this.kitAuthInfo.getToken().getId());
            tokenInfo.setToken(this.kitAuthInfo.getToken().getValue());
            deviceAuthenticationReq.setTokenInfo(tokenInfo);
        }
        if (!(this.kitAuthInfo == null || this.kitAuthInfo.getSoftwareInfo() == null)) {
            AuthSoftwareInfo authSoftwareInfo = new AuthSoftwareInfo();
            authSoftwareInfo.setVersionId(this.kitAuthInfo.getSoftwareInfo().getVersionId());
            authSoftwareInfo.setHcsVersion(this.kitAuthInfo.getSoftwareInfo().getHosConnectService());
            authSoftwareInfo.setPatchLevel(this.kitAuthInfo.getSoftwareInfo().getSecurityPatchTag());
            authSoftwareInfo.setRootHash("");
            // Fields 1, 2 and 5 of the slash-separated version id become manufacturer, brand and
            // model; e.g. "a/b/c/d/e/f/g/h/i/j" gives b, c and f. A malformed id gives an empty
            // array, so all three are null.
            SparseArray<String> parseVersionInfo = parseVersionInfo(this.kitAuthInfo.getSoftwareInfo().getVersionId());
            authSoftwareInfo.setManufacture(parseVersionInfo.get(1));
            authSoftwareInfo.setBrand(parseVersionInfo.get(2));
            authSoftwareInfo.setModel(parseVersionInfo.get(5));
            deviceAuthenticationReq.setSoftwareInfo(authSoftwareInfo);
        }
        if (this.deviceInfo != null) {
            KitInfo kitInfo = new KitInfo();
            kitInfo.setKitId("HiLinkKit");
            kitInfo.setVersion(this.deviceInfo.getSwv());
            deviceAuthenticationReq.setKitInfoList(Arrays.asList(kitInfo));
        }
        return deviceAuthenticationReq;
    }

    public final String getUdid() {
        // Empty until fetchChallengeOrRegister has cached deviceInfo.
        return this.deviceInfo != null ? this.deviceInfo.getUdId() : "";
    }

    /**
     * Accepts exactly ten fields only. String.split drops trailing empty strings, so an id such as
     * "a/b/c/d/e/f/g/h/i/" yields nine fields and is rejected.
     */
    public final SparseArray<String> parseVersionInfo(String str) {
        SparseArray<String> sparseArray = new SparseArray<>();
        if (TextUtils.isEmpty(str)) {
            Log.warn(true, TAG, new Object[]{"version id is null."});
            return sparseArray;
        }
        String[] split = str.split("/");
        if (split.length != 10) {
            Log.warn(true, TAG, new Object[]{"version info is error, length is not ", 10});
            return sparseArray;
        }
        for (int i = 0; i < split.length; i++) {
            sparseArray.put(i, split[i]);
        }
        return sparseArray;
    }

    public final void checkResetMode(BaseCallback<String> baseCallback) {
        // Only revoke value 1 triggers the reset; any other value reports success at once so
        // checkExistingDeviceId proceeds.
        if (this.advDeviceInfo.getRevoke() != 1) {
            Log.info(true, TAG, new Object[]{"device is not in reset mode."});
            baseCallback.onResult(0, "not need to rest.", "");
            return;
        }
        getChallengeFromCloud((errCode, msg, challengeRsp) -> onResetChallenge(baseCallback, errCode, msg, challengeRsp));
    }

    public final void onResetChallenge(BaseCallback baseCallback, int errCode, String msg, DeviceChallengeRsp challengeRsp) {
        if (errCode != 0) {
            return;
        }
        queryKitAuthInfo(challengeRsp.getChallenge(), 3,
                (resultCode, resultMsg, entity) -> onResetKitAuthInfo(baseCallback, resultCode, resultMsg, entity));
    }

    public final void onResetKitAuthInfo(BaseCallback baseCallback, int errCode, String msg, KitAuthInfoEntity kitAuthInfoEntity) {
        if (errCode != 0) {
            return;
        }
        // onQueryKitAuthResult reports errCode 0 only with a non-null entity, so resetToken has an
        // entity to read.
        this.kitAuthInfo = kitAuthInfoEntity;
        resetToken(baseCallback);
    }

    public final void resetToken(BaseCallback<String> baseCallback) {
        DeviceAuthenticationReq deviceAuthenticationReq = new DeviceAuthenticationReq();
        deviceAuthenticationReq.setUdid(getUdid());
        TokenInfo tokenInfo = new TokenInfo();
        tokenInfo.setUuid(this.kitAuthInfo.getToken().getId());
        tokenInfo.setToken(this.kitAuthInfo.getToken().getValue());
        deviceAuthenticationReq.setTokenInfo(tokenInfo);
        IotCloudMsgUtils.resetToken(deviceAuthenticationReq,
                (errCode, msg, rsp) -> onResetTokenResult(baseCallback, errCode, msg, rsp));
    }

    public final void onResetTokenResult(BaseCallback baseCallback, int errCode, String msg, DeviceAuthenticationRsp rsp) {
        Log.info(true, TAG, new Object[]{"reset token, errCode=", Integer.valueOf(errCode), "msg=", CommonLibUtil.fuzzyData(msg)});
        // A failed reset posts 1023 but still calls back, with the response errcode as text or an
        // empty string, letting checkExistingDeviceId end the flow.
        if (errCode != 0) {
            this.handler.sendEmptyMessage(1023);
        }
        baseCallback.onResult(errCode, msg, rsp == null ? "" : String.valueOf(rsp.getErrcode()));
    }

    /**
     * A new challenge is fetched for the push; the token pushed is kitAuthInfo with its value
     * replaced by the cloud authentication token.
     */
    public final void updateTokenToDevice(BaseCallback<KitAuthInfoEntity> baseCallback) {
        Log.info(true, TAG, new Object[]{"update token info to device."});
        getChallengeFromCloud((errCode, msg, challengeRsp) -> onTokenIdChecked(baseCallback, errCode, msg, challengeRsp));
    }

    public final void onTokenIdChecked(BaseCallback<KitAuthInfoEntity> baseCallback, int errCode, String msg, DeviceChallengeRsp challengeRsp) {
        if (errCode != 0) {
            return;
        }
        // Needs a token id and a cloud authentication response, which only onAuthRspReceived sets;
        // missing either reports -1 without posting a handler code.
        if (this.kitAuthInfo == null || this.kitAuthInfo.getToken() == null || TextUtils.isEmpty(this.kitAuthInfo.getToken().getId())) {
            Log.info(true, TAG, new Object[]{"token id is null"});
            baseCallback.onResult(-1, "token id is null", null);
            return;
        }
        if (this.authRsp == null) {
            Log.info(true, TAG, new Object[]{"authentication info is null"});
            baseCallback.onResult(-1, "authentication info is null", null);
            return;
        }
        // The cloud token replaces the device's own value in the shared kitAuthInfo before the
        // push.
        this.kitAuthInfo.getToken().setValue(this.authRsp.getToken());
        putDeviceKitAuthInfo(challengeRsp.getChallenge(), 3, baseCallback);
    }

    public final void putDeviceKitAuthInfo(String challenge, int maxCount, BaseCallback<KitAuthInfoEntity> baseCallback) {
        Log.info(true, TAG, new Object[]{"putDeviceKitAuthInfo, retry count=", Integer.valueOf(maxCount)});
        LogTag.putKitAuthInfo(this.deviceMac, challenge, this.kitAuthInfo, this.spekeNegotiator,
                (errCode, msg, entity) -> onPutDeviceKitAuthInfo(maxCount, baseCallback, challenge, errCode, msg, entity));
    }

    public final void onPutDeviceKitAuthInfo(int maxCount, BaseCallback baseCallback, String challenge, int errCode, String msg, KitAuthInfoEntity kitAuthInfoEntity) {
        String str2 = "";
        if (!(kitAuthInfoEntity == null || kitAuthInfoEntity.getToken() == null)) {
            str2 = kitAuthInfoEntity.getToken().getValue();
        }
        String str3 = str2;
        String str4 = "";
        if (!(this.kitAuthInfo == null || this.kitAuthInfo.getToken() == null)) {
            str4 = this.kitAuthInfo.getToken().getValue();
        }
        Log.info(true, TAG, new Object[]{"putDeviceKitAuthInfo errCode=", Integer.valueOf(errCode), ", msg=", CommonLibUtil.fuzzyData(msg), ", put device callback token=", CommonLibUtil.fuzzyData(str3), ", send device token=", CommonLibUtil.fuzzyData(str4)});
        // Same retry rule as onQueryKitAuthResult, with code 1024: an error retries while maxCount
        // is above 0, and a null entity on success counts as failure with -1.
        if (errCode == 0 || maxCount > 0) {
            if (errCode != 0) {
                putDeviceKitAuthInfo(challenge, maxCount - 1, baseCallback);
                return;
            }
            if (kitAuthInfoEntity != null) {
                baseCallback.onResult(errCode, msg, kitAuthInfoEntity);
            } else {
                this.handler.sendEmptyMessage(1024);
                baseCallback.onResult(-1, msg, null);
            }
        } else {
            this.handler.sendEmptyMessage(1024);
            baseCallback.onResult(errCode, msg, kitAuthInfoEntity);
        }
    }

    public final void getChallengeFromCloud(BaseCallback<DeviceChallengeRsp> baseCallback) {
        DeviceChallengeReq deviceChallengeReq = new DeviceChallengeReq();
        deviceChallengeReq.setUniqueId(getUdid());
        IotCloudMsgUtils.getChallengeFromCloud(deviceChallengeReq,
                (errCode, msg, challengeRsp) -> onChallengeFromCloud(baseCallback, errCode, msg, challengeRsp));
    }

    public final void onChallengeFromCloud(BaseCallback baseCallback, int errCode, String msg, DeviceChallengeRsp challengeRsp) {
        Log.info(true, TAG, new Object[]{"getDeviceChallenge from cloud errCode=", Integer.valueOf(errCode), ", msg", msg});
        // A failed call, missing response or empty challenge posts 1025 and does not call back, so
        // the waiting step never runs.
        if (errCode != 0 || challengeRsp == null || TextUtils.isEmpty(challengeRsp.getChallenge())) {
            this.handler.sendEmptyMessage(1025);
            Log.info(true, TAG, new Object[]{"challenge is null."});
            return;
        }
        Log.info(true, TAG, new Object[]{"challenge=", CommonLibUtil.fuzzyData(challengeRsp.getChallenge())});
        baseCallback.onResult(errCode, msg, challengeRsp);
    }

    public final void activateToken(BaseCallback<String> baseCallback) {
        // Missing inputs end the chain here with neither a callback nor a handler code.
        if (this.authRsp == null || this.kitAuthInfo == null || this.kitAuthInfo.getToken() == null) {
            Log.info(true, TAG, new Object[]{"new token info is null"});
            return;
        }
        TokenActivationReq tokenActivationReq = new TokenActivationReq();
        // Ticket and uuid come from the cloud authentication response, the token value from the
        // entity the device returned after the push.
        tokenActivationReq.setTicket(this.authRsp.getTicket());
        tokenActivationReq.setUdid(getUdid());
        TokenInfo tokenInfo = new TokenInfo();
        tokenInfo.setUuid(this.authRsp.getUuid());
        tokenInfo.setToken(this.kitAuthInfo.getToken().getValue());
        tokenActivationReq.setTokenInfo(tokenInfo);
        IotCloudMsgUtils.activateToken(tokenActivationReq,
                (errCode, msg, rsp) -> onActivateTokenResult(baseCallback, errCode, msg, rsp));
    }

    public final void onActivateTokenResult(BaseCallback baseCallback, int errCode, String msg, DeviceAuthenticationRsp rsp) {
        Log.info(true, TAG, new Object[]{"activeToken errCode=", Integer.valueOf(errCode), ", msg=", CommonLibUtil.fuzzyData(msg)});
        if (errCode != 0) {
            Log.warn(true, TAG, new Object[]{"active token to cloud fail."});
            // A failed activation posts 1027 yet still calls back, so forwardSendResult passes the
            // auth-code result to the parent either way.
            this.handler.sendEmptyMessage(1027);
        }
        baseCallback.onResult(errCode, msg, rsp == null ? "" : String.valueOf(rsp.getErrcode()));
    }

    public final void authenticateDevice(BaseCallback<DeviceAuthenticationRsp> baseCallback) {
        // The request is built at call time from the current kitAuthInfo and deviceInfo.
        IotCloudMsgUtils.authenticate(buildAuthenticationReq(),
                (errCode, msg, rsp) -> onAuthenticatedToCloud(baseCallback, errCode, msg, rsp));
    }

    public final void onAuthenticatedToCloud(BaseCallback baseCallback, int errCode, String msg, DeviceAuthenticationRsp rsp) {
        String str = "";
        String token = rsp == null ? str : rsp.getToken();
        Log.info(true, TAG, new Object[]{"authenticateToCloud errCode=", Integer.valueOf(errCode), ", msg", msg, ", auth cloud token=", CommonLibUtil.fuzzyData(token)});
        if (errCode != 0) {
            this.handler.sendEmptyMessage(1026);
        }
        baseCallback.onResult(errCode, msg, rsp);
    }
}
