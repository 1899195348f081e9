/*
 * Runs device login for two kinds of equipment, a home router through the JSON entity API and an
 * MBB device through the XML API, and reports each outcome through MobileLoginCallback. Callers
 * enter through chooseToLogin, autoLogin, login, loginWithPwd or startLogin. The router path reads
 * device capabilities and then either posts the password directly or runs a nonce challenge
 * followed by a proof request. The MBB path first queries the login status, then posts plain
 * credentials or runs the challenge exchange, accepting the login only when returned signatures
 * match locally derived values, after which a device public key is installed. Static state holds
 * per-device login state (0 not logged, 1 logged, 2 logging), retry counters reset at each start,
 * and callbacks waiting on a running login; derived MBB values pass between steps through
 * MbbLoginParameters, so getAllAlgorithmValue must run before setAlgorithmValue and before the
 * auth request is built.
 */
package com.huawei.hilinkcomp.hilink.entity.manager;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.HwAccountManager;
import com.huawei.hilinkcomp.common.lib.db.dbtable.GatewayLoginManager;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterPasswordManager;
import com.huawei.hilinkcomp.common.lib.httpclient.ThreadPoolUtils;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CryptParameters;
import com.huawei.hilinkcomp.common.lib.proxy.MbbLoginParameters;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.BroadcastManagerUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptor;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceParameterProvider;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity.EquipmentType;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonLoginApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlLoginApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LogoutEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserAuthLoginEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserAuthLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserChallengeLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserChallengeLoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonPwdOperateUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.smarthome.hilink.R;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录管理类
 *
 */
public class LoginManager {
    /**
     * 需要判断是否更换密码
     */
    public static final int NEED_CHANGE_LOGIN_CIPHER = -1;

    /**
     * 密码不能更改
     */
    public static final int CAN_NOT_CHANGE_LOGIN_CIPHER = 1;

    /**
     * 密码不需要更改
     */
    public static final int DO_NOT_NEED_CHANGE_LOGIN_CIPHER = 2;

    /**
     * 返回实体为空
     */
    public static final int ENTITY_IS_NULL_ERROR = -3;

    /**
     * 路由器第一次登录
     */
    public static final int FIRST_LOGIN = 0;

    /**
     * 路由器非第一次登录
     */
    public static final int FIRST_LOGIN_FINISHED = 1;

    /**
     * 500毫秒延迟
     */
    public static final int LOGIN_HILINK_DELAY = 500;

    /**
     * 获取Token的长延迟
     */
    public static final int GET_TOKEN_DELAY_LONG = 300_000;

    /**
     * 未登录状态
     */
    public static final int LOGIN_STATUS_NOT_LOGGED = 0;

    /**
     * 已登录
     */
    public static final int LOGIN_STATUS_LOGGED = 1;

    /**
     * 正在登录
     */
    public static final int LOGIN_STATUS_LOGGING = 2;

    /**
     * 设备类型，为MBB
     */
    public static final int MBB_TYPE = 1;

    /**
     * 设备类型，为路由器
     */
    public static final int ROUTER_TYPE = 0;

    /**
     * HTTP请求超时时间
     */
    public static final int HTTP_TIME_OUT = 10_000;

    /**
     * 登录密码标志错误
     */
    public static final int PASSWORD_WITHOUT_SALT_ERROR = 101;

    /**
     * 三次不输入正确密码后锁定账户错误码
     */
    public static final int THREE_TIME_ERROR = 103;

    /**
     * 设备连接的用户数超过了最大用户数
     */
    public static final int TOO_MANY_USER_ERROR = 104;

    /**
     * 用户名或密码错误
     */
    public static final int USER_PASS_ERROR = 105;

    /**
     * 三次错误后，再次登录过期定时器延迟时间为90s
     */
    public static final int GET_TOKEN_AFTER_THREE_TIME_ERR = 90_000;

    /**
     * Token过期
     */
    public static final int TOKEN_EXPIRE = 106;

    /**
     * 未知错误
     */
    public static final int UNKNOWN_ERROR = -7;

    /**
     * client key
     */
    public static final String CLIENT_KEY = "Client Key";

    /**
     * server key
     */
    public static final String SERVER_KEY = "Server Key";

    /**
     * 用户级别
     */
    private static final int USER_LEVEL = 2;

    private static final String TAG = LoginManager.class.getSimpleName();

    /**
     * Retry bound shared by the plain post, nonce and proof requests. Each counter is incremented
     * before its request is sent, and a resend is allowed on errorCode -1 or -2 while the counter
     * is at most 3. Trace: sends 1, 2 and 3 each fail and retry; send 4 fails, 4 <= 3 is false, so
     * at most four requests go out per step.
     */
    private static final int LOGIN_NUM = 3;

    private static final int SAFE_MIN_CIPHER_LENGTH = 6;

    private static final int UNSAFE_CIPHER_MODE = 1;

    /**
     * The ERROR_ strings are compared with the errorCategory the device returns. Each one is
     * turned into a numeric code, such as USER_PASS_ERROR (105), THREE_TIME_ERROR (103),
     * TOO_MANY_USER_ERROR (104) or TOKEN_EXPIRE (106), before a callback sees it.
     */
    private static final String ERROR_TOO_MANY_USER = "Too_Many_user";

    private static final String ERROR_DUPLICATE_LOGIN = "Duplicate_login";

    private static final String ERROR_PASSWORD_WITHOUT_SALT = "Password_Without_Salt";

    private static final String ERROR_THREE_TIMES_ERR = "Three_time_err";

    private static final String ERROR_TOKEN_EXPIRE = "Token_Expire";

    private static final String ERROR_USER_PASS_ERR = "user_pass_err";

    private static final String ERROR_OK = "ok";

    /**
     * 采用SaltionHash加密
     */
    private static final int LOGIN_SALTED = 1;

    /**
     * Sent as the challenge mode on the MBB path, and compared with the newType in the challenge
     * reply to decide whether the new-password values from setAlgorithmValue go into the auth
     * request.
     */
    private static final int ONLY_SUPPORT_RSA = 1;

    /**
     * 最大迭代次数
     */
    private static final int MAX_ITERATION_COUNT = 10_000_000;

    /**
     * Selector values for getClientOrServerKey: CLIENT_BYTE (0) picks the client part, and any
     * other value, including SERVER_BYTE, picks the server part.
     */
    private static final int SERVER_BYTE = 1;

    private static final int CLIENT_BYTE = 0;

    /**
     * Guards every read and write of sCallbacks; addCallback, notifyFailed and notifySuccess each
     * take it.
     */
    private static final Object LOCK = new Object();

    /**
     * 登录逻辑发送的固定字符串长度
     */
    private static final int STRING_LENGTH = 64;

    /**
     * Passed as the last argument to CommonLibUtils.getSaltPassword on every salted-password
     * derivation in this class.
     */
    private static final int SALT_LEN = 32;

    /**
     * MBB登录状态
     */
    private static volatile int sMbbLoginState;

    /**
     * 路由器登录状态
     */
    private static volatile int sRouterLoginState;

    /**
     * Counts plain router posts in postHomeLoginResult for the current run; loginRouter and
     * loginMbb reset it to 0.
     */
    private static int sLoginNum;

    private static int sLoginScramNum;

    /**
     * Counts router nonce requests in postHomeLoginResultForScarm for the current run; reset only
     * in loginRouter.
     */
    private static int sLoginScarmNum;

    /**
     * Counts router proof requests in authLoginForHome; reset in both loginRouter and loginMbb.
     */
    private static int sLoginProofNum;

    /**
     * 是否需要跳转改密页的标记
     */
    private static int sNeedJumpChangeCipherStatus = -1;

    /**
     * 判断WiFi密码与WEB密码是否一致的标记
     */
    private static int sWifiPwdSameWithWebPwd = -1;

    /**
     * Callers that arrived through chooseToLogin while a login for their device type was in state
     * LOGGING. They hold no device type of their own; they are drained whole by whichever login's
     * wrapper callback fires next.
     */
    private static List<MobileLoginCallback> sCallbacks = new ArrayList<>(10);

    private static Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * LoginManager
     */
    private LoginManager() {
    }

    /**
     * Adds a waiting caller; the contains check keeps one instance from being called twice for a
     * single outcome. Entries leave the list only through notifySuccess or notifyFailed.
     */
    private static void addCallback(MobileLoginCallback callback) {
        synchronized (LOCK) {
            if (!sCallbacks.contains(callback)) {
                sCallbacks.add(callback);
            }
        }

    }

    private static void authLoginForHome(final LoginRequestEntityModel loginEntity,
        UserAuthLoginRequestEntityModel requestEntityModel, final String serverSignature, final byte[] serverKeyByte,
        final MobileLoginCallback callback) {
        // Counts this proof attempt against LOGIN_NUM; because the counter is not reset between
        // attempts, the retry branch below stops after the fourth send.
        sLoginProofNum++;
        Entity.getIentity().loginProof(requestEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // Success needs a non-null response with errorCode 0 that is a
                // UserAuthLoginEntityModel; the signature it carries is then compared with
                // serverSignature computed in handleNonceResponse.
                if (response != null && response.errorCode == 0) {
                    if (response instanceof UserAuthLoginEntityModel) {
                        UserAuthLoginEntityModel loginResponse = (UserAuthLoginEntityModel) response;
                        handleServerSignatureVerification(serverKeyByte, loginResponse, serverSignature, callback,
                            loginEntity);
                    } else {
                        LogUtil.e(TAG, "---authLoginForHome--Model error-UNKNOWN_ERROR--");
                        sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
                        callback.loginFail(EquipmentType.HOME, UNKNOWN_ERROR, new BaseEntityModel());
                    }
                } else {
                    if (response == null) {
                        LogUtil.e(TAG, "---------authLoginForHome---UNKNOWN_ERROR--");
                        sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
                        callback.loginFail(EquipmentType.HOME, UNKNOWN_ERROR, new BaseEntityModel());
                    } else if ((response.errorCode == -2 || response.errorCode == -1)
                        && sLoginProofNum <= LOGIN_NUM) {
                        // Resends the same request object, so the final nonce and client proof are
                        // reused and no new challenge is fetched.
                        authLoginForHome(loginEntity, requestEntityModel, serverSignature, serverKeyByte, callback);
                    } else {
                        sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
                        callback.loginFail(EquipmentType.HOME, response.errorCode, new BaseEntityModel());
                    }
                }
            }
        }, HTTP_TIME_OUT, "");
    }

    private static void authLoginForMbb(final MobileLoginCallback callback, final LoginRequestEntityModel loginEntity,
        boolean isScramChange) {
        EntityResponseCallback responseCallback = new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // The in-progress flag in MbbLoginParameters is cleared before any branch, so it
                // is false after every response, whether the login succeeds or fails.
                setCurrentIsLogin(false);
                // Only a UserAuthLoginEntityModel carries the signatures and keys that
                // checkSignatureAndPublicKey needs; any other type, including null, fails with
                // ENTITY_IS_NULL_ERROR (-3) and a null model.
                if (model instanceof UserAuthLoginEntityModel) {
                    UserAuthLoginEntityModel userAuthLoginEntityModel = (UserAuthLoginEntityModel) model;
                    if (model.errorCode == 0) {
                        checkSignatureAndPublicKey(userAuthLoginEntityModel, callback, loginEntity);
                    } else {
                        sMbbLoginState = LOGIN_STATUS_NOT_LOGGED;
                        callback.loginFail(EquipmentType.MBB, model.errorCode, model);
                        CommonUtil.handleLoginStatus(false);
                    }
                } else {
                    sMbbLoginState = LOGIN_STATUS_NOT_LOGGED;
                    callback.loginFail(EquipmentType.MBB, ENTITY_IS_NULL_ERROR, null);
                }
            }
        };
        // The request is built from finalNonce and clientProof that getAllAlgorithmValue stored
        // earlier; when isScramChange is true it also carries the new key values from
        // setAlgorithmValue.
        UserAuthLoginRequestEntityModel userAuthLoginRequestEntityModel = getUserAuthLoginRequestEntityModel(
            isScramChange);
        XmlLoginApi.setUserAuthLogin(userAuthLoginRequestEntityModel, responseCallback);
    }

    /**
     * 自动登录
     *
     * @param callback 登录回调
     */
    public static void autoLogin(final LoginCallback callback) {
        // A null callback returns at once, with no request sent and no login state changed.
        if (callback == null) {
            LogUtil.e(TAG, "autoLogin callback is null");
            return;
        }
        int deviceType = ROUTER_TYPE;
        String loginCipher = null;
        String password = null;
        // On a registered router the account id fills the loginCipher slot, and a non-empty value
        // sends chooseToLogin to handleNoCipher. Otherwise loginCipher stays null, so loginWithPwd
        // runs with a null password that it replaces with the serial-number hash.
        if (DeviceParameterProvider.getInstance().isRouterRegister()) {
            loginCipher = HwAccountManager.getInstance().getHwId();
        }
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            deviceType = MBB_TYPE;
        }
        chooseToLogin(false, deviceType, loginCipher, password, new LoginManager.MobileLoginCallback() {
            @Override
            public void loginFail(EquipmentType type, int errorCode, BaseEntityModel object) {
                LogUtil.i(TAG, "autoLogin fail,code is ", errorCode);
                callback.loginFail(type, errorCode);
            }

            @Override
            public void loginSuccess(EquipmentType type, LoginRequestEntityModel loginEntity,
                LoginResponseEntityModel responseModel) {
                LogUtil.i(TAG, "autoLogin Success");
                // The persisted login flag is set for every device type. handleLoginStatus(true)
                // is left out for MBB because the MBB success paths here already call it or start
                // the heartbeat.
                DataBaseApi.setHilinkLoginState(true);
                if (Entity.getDeviceType() != EquipmentType.MBB) {
                    CommonUtil.handleLoginStatus(true);
                }
                callback.loginSuccess(type, loginEntity, responseModel);
            }
        });
    }

    private static void checkLoginMethod(DeviceInfoEntityModel deviceInfoEntity, LoginRequestEntityModel loginEntity,
        MobileLoginCallback callback) {
        // Capability picks the router protocol: isSupportScarm selects the nonce challenge and
        // proof exchange, and both a false flag and a null capability fall back to the plain login
        // post.
        GlobalModuleSwitchIoEntityModel capability = deviceInfoEntity.getHomeCap();
        if (capability != null) {
            if (capability.isSupportScarm()) {
                LogUtil.i(TAG, "isSupportScarmLoginSwitch");
                postHomeLoginResultForScarm(loginEntity, callback);
            } else {
                postHomeLoginResult(loginEntity, callback);
            }
        } else {
            LogUtil.i(TAG, "capability null");
            postHomeLoginResult(loginEntity, callback);
        }
    }

    private static String checkLoginUserName(LoginStatusEntityModel loginStatusEntityModel) {
        if (loginStatusEntityModel == null) {
            return CommonPwdOperateUtils.getDefaultLoginPwd();
        }
        List<LoginStatusEntityModel.UserInfo> userInfoList = loginStatusEntityModel.getUserList();
        String loginPwd = CommonPwdOperateUtils.getDefaultLoginPwd();
        if (userInfoList == null) {
            return loginPwd;
        }
        if (userInfoList.size() == 1) {
            LoginStatusEntityModel.UserInfo userInfo = userInfoList.get(0);
            if (userInfo != null) {
                loginPwd = userInfo.getUserName();
            }
        } else if (!userInfoList.isEmpty()) {
            for (LoginStatusEntityModel.UserInfo userInfo : userInfoList) {
                if (userInfo != null && userInfo.getUserLevel() == USER_LEVEL) {
                    loginPwd = userInfo.getUserName();
                    break;
                }
            }
        } else {
            loginPwd = CommonPwdOperateUtils.getDefaultLoginPwd();
        }
        return loginPwd;
    }

    private static void checkMbbLoginStatusWhenNoCipher(final MobileLoginCallback callback) {
        XmlLoginApi.getLoginStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // A reported state equal to LOGIN_STATUS_NOT_LOGGED (0) goes to handleHasLogin,
                // which reports MBB success with a null request entity and sends no credentials.
                // Any other state, or a response of another type, fails with code 110 and a null
                // model.
                boolean isSuccess = model instanceof LoginStatusEntityModel
                    && ((LoginStatusEntityModel) model).getState() == LOGIN_STATUS_NOT_LOGGED;
                if (isSuccess) {
                    handleHasLogin(null, callback);
                } else {
                    callback.loginFail(EquipmentType.MBB, 110, null);
                }
            }
        });
    }

    private static void checkSignatureAndPublicKey(UserAuthLoginEntityModel userAuthLoginEntityModel,
        MobileLoginCallback callback, LoginRequestEntityModel loginEntity) {
        EquipmentType equipmentType = EquipmentType.MBB;
        // First gate: the returned server signature must equal the server proof that
        // getAllAlgorithmValue stored for this attempt. A mismatch fails with ENTITY_IS_NULL_ERROR
        // (-3), and no key is installed.
        if (TextUtils.equals(userAuthLoginEntityModel.getServerSignature(), MbbLoginParameters.getServerProof())) {
            // The expected RSA signature is the hex of HMAC-SHA256 over the modulus bytes with the
            // stored server key. The modulus and signature byte arrays are zeroed once the hex
            // string exists, because only the string is compared later.
            byte[] rsaNByte = CommonLibUtils.toByteArray(userAuthLoginEntityModel.getRsan());
            byte[] rsaNSignature = CommonLibUtils.encodeHmacSha256(rsaNByte, MbbLoginParameters.getServerKeyByte());
            String rsaNSignatureStr = CommonLibUtils.toHex(rsaNSignature);
            CommonPwdOperateUtils.cleanByteTemporaryData(rsaNByte);
            CommonPwdOperateUtils.cleanByteTemporaryData(rsaNSignature);
            String eccPublicKeyStr = MbbEccPublicKeyUtil.getEccPublicKeySignature(userAuthLoginEntityModel,
                MbbLoginParameters.getServerKeyByte());
            // The ECC signature is checked first. The RSA signature is compared only when the ECC
            // check fails, so a device with a matching ECC signature gets an ECC key installed and
            // never an RSA key.
            if (TextUtils.equals(userAuthLoginEntityModel.getEccPubkeySignature(), eccPublicKeyStr)) {
                MbbEccPublicKeyUtil.createEccPublicKey(userAuthLoginEntityModel);
                LogUtil.i(TAG, "checkSignatureAndPublicKey Login success eccPublicKeySignature");
                CommonUtil.handleLoginStatus(true);
                sMbbLoginState = LOGIN_STATUS_LOGGED;
                callback.loginSuccess(equipmentType, loginEntity, null);
            } else if (TextUtils.equals(userAuthLoginEntityModel.getRsaPubKeySignature(), rsaNSignatureStr)) {
                setMbbRsaPublicKey(userAuthLoginEntityModel);
                CommonUtil.handleLoginStatus(true);
                sMbbLoginState = LOGIN_STATUS_LOGGED;
                callback.loginSuccess(equipmentType, loginEntity, null);
            } else {
                sMbbLoginState = LOGIN_STATUS_NOT_LOGGED;
                callback.loginFail(equipmentType, ENTITY_IS_NULL_ERROR, userAuthLoginEntityModel);
            }
        } else {
            sMbbLoginState = LOGIN_STATUS_NOT_LOGGED;
            callback.loginFail(equipmentType, ENTITY_IS_NULL_ERROR, userAuthLoginEntityModel);
        }
    }

    /**
     * chooseToLogin
     *
     * @param password password
     * @param loginCipher loginCipher
     * @param deviceType deviceType
     * @param callback MobileLoginCallback
     */
    public static void chooseToLogin(int deviceType, String password, String loginCipher,
        MobileLoginCallback callback) {
        // Forwards with isForeceLogin false. The value received as password lands in the private
        // overload's loginCipher parameter, and loginCipher lands in its password parameter.
        chooseToLogin(false, deviceType, password, loginCipher, callback);
    }

    private static void chooseToLogin(boolean isForeceLogin, int deviceType, String loginCipher, String password,
        final MobileLoginCallback callback) {
        if (callback == null) {
            return;
        }
        // ROUTER_TYPE (0) reads the router state; any other deviceType, not only MBB_TYPE, reads
        // the MBB state.
        int loginState = deviceType == ROUTER_TYPE ? sRouterLoginState : sMbbLoginState;
        // Unless forced, a call made while this device type is LOGGING (2) sends nothing. Its
        // callback waits in sCallbacks and later gets the same outcome as the running login.
        boolean result = loginState == LOGIN_STATUS_LOGGING && !isForeceLogin;
        if (result) {
            LogUtil.i(TAG, "routerLoginState: ", loginState);
            addCallback(callback);
            return;
        }
        // The wrapper releases the waiting callers first and then calls this run's own caller, so
        // all of them see the same type, code and models.
        MobileLoginCallback wrapCallback = new MobileLoginCallback() {
            @Override
            public void loginFail(EquipmentType type, int errorCode, BaseEntityModel object) {
                notifyFailed(type, errorCode, object);
                callback.loginFail(type, errorCode, object);
            }

            @Override
            public void loginSuccess(EquipmentType type, LoginRequestEntityModel loginEntity,
                LoginResponseEntityModel responseModel) {
                notifySuccess(type, loginEntity, responseModel);
                callback.loginSuccess(type, loginEntity, responseModel);
            }
        };

        // Login is started only when loginCipher is empty. A non-empty value is answered through
        // the no-credentials path.
        if (TextUtils.isEmpty(loginCipher)) {
            LogUtil.i(TAG, "loginWithCipher");
            loginWithPwd(isForeceLogin, deviceType, password, wrapCallback);
        } else {
            handleNoCipher(isForeceLogin, deviceType, wrapCallback);
        }
    }

    /**
     * Installs the key the device sent: ECC when verifyServerSignature found an ECC server key,
     * otherwise RSA built from modulus and exponent. If the RSA key cannot be built the failure is
     * only logged, and the caller still reports success.
     */
    private static void createDevicePublicKey(boolean isEcc, UserAuthLoginEntityModel userAuthLoginEntityModel) {
        if (isEcc) {
            MbbEccPublicKeyUtil.createEccPublicKey(userAuthLoginEntityModel);
        } else {
            try {
                PublicKey publicKey = RsaEncryptor.getPublicKey(userAuthLoginEntityModel.getRsan(),
                    userAuthLoginEntityModel.getRsae());
                CommonUtil.setRsaPublicKey(publicKey);
            } catch (NoSuchAlgorithmException | InvalidKeySpecException exception) {
                LogUtil.e(TAG, "set publicKey exception");
            }
        }
    }

    private static void dealWithLoginResponseSuccess(BaseEntityModel response,
        final LoginRequestEntityModel loginEntity, MobileLoginCallback callback) {
        // Only a LoginResponseEntityModel carries errorCategory; any other type fails with
        // UNKNOWN_ERROR (-7) and a new empty model.
        if (!(response instanceof LoginResponseEntityModel)) {
            LogUtil.e(TAG, "---------dealWithLoginResponseSuccess-model error--UNKNOWN_ERROR--");
            sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
            callback.loginFail(EquipmentType.HOME, UNKNOWN_ERROR, new BaseEntityModel());
            return;
        }
        LoginResponseEntityModel loginResponse = (LoginResponseEntityModel) response;
        String status = loginResponse.getErrorCategory();
        boolean isSuccess = ERROR_OK.equals(status);
        // Duplicate_login is treated the same as ok, so a session the device already holds for
        // this user still ends as a successful login.
        if (isSuccess || ERROR_DUPLICATE_LOGIN.equals(status)) {
            sRouterLoginState = LOGIN_STATUS_LOGGED;
            callback.loginSuccess(EquipmentType.HOME, loginEntity, loginResponse);
            return;
        }
        if (ERROR_USER_PASS_ERR.equals(status)) {
            sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
            callback.loginFail(EquipmentType.HOME, USER_PASS_ERROR, loginResponse);
        } else if (ERROR_THREE_TIMES_ERR.equals(status)) {
            sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
            callback.loginFail(EquipmentType.HOME, THREE_TIME_ERROR, loginResponse);
        } else if (ERROR_TOO_MANY_USER.equals(status)) {
            sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
            callback.loginFail(EquipmentType.HOME, TOO_MANY_USER_ERROR, loginResponse);
        } else if (ERROR_PASSWORD_WITHOUT_SALT.equals(status)) {
            // Password_Without_Salt gets one salted resend. A login flag of -1 becomes
            // LOGIN_SALTED (1) and the request is posted again, which also increments sLoginNum.
            // If that reply gives the same category, the flag is now 1, not -1, so the login fails
            // with PASSWORD_WITHOUT_SALT_ERROR (101).
            if (loginEntity.getLoginFlag() == NEED_CHANGE_LOGIN_CIPHER) {
                loginEntity.setLoginFlag(LOGIN_SALTED);
                postHomeLoginResult(loginEntity, callback);
            } else {
                sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
                callback.loginFail(EquipmentType.HOME, PASSWORD_WITHOUT_SALT_ERROR, loginResponse);
            }
        } else {
            LogUtil.e(TAG, "---------dealWithLoginResponseSuccess---status---UNKNOWN_ERROR--");
            sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
            callback.loginFail(EquipmentType.HOME, UNKNOWN_ERROR, loginResponse);
        }
    }

    private static void dealWithLoginStatus(LoginStatusEntityModel loginStatusEntityModel,
        LoginRequestEntityModel loginEntity, boolean isForce, MobileLoginCallback callback) {
        // Without force, a reported state of 0 goes to handleHasLogin as an existing session.
        // Otherwise an externPasswordType equal to LOGIN_SALTED (1) selects the challenge
        // exchange, and any other value the plain XML login.
        boolean isLoggedAndNotForce = loginStatusEntityModel.getState() == LOGIN_STATUS_NOT_LOGGED && !isForce;
        if (isLoggedAndNotForce) {
            handleHasLogin(loginEntity, callback);
        } else {
            if (loginStatusEntityModel.getExternPasswordType() == LOGIN_SALTED) {
                postMbbLoginResultForScram(callback, loginEntity);
            } else {
                postMbbLoginResult(callback, loginEntity);
            }
        }
    }

    public static void deleteRouterCipher(String password, String deviceType) {
        // A null password, or one equal to the default login password, removes the
        // RouterPasswordManager entry keyed by the second argument when that argument is
        // non-empty. Any other password removes the gateway login entry for that password and the
        // current gateway id, and only when both are non-empty.
        if (password == null || TextUtils.equals(CommonPwdOperateUtils.getDefaultLoginPwd(), password)) {
            if (!TextUtils.isEmpty(deviceType)) {
                RouterPasswordManager routerPasswordManager = new RouterPasswordManager();
                int result = routerPasswordManager.deleteWithSn(deviceType);
                LogUtil.i(TAG, "clearRouterCipher :", result);
            } else {
                LogUtil.i(TAG, "route sn is empty");
            }
        } else {
            String gatewayId = ProxyCommonUtil.getCurrentGatewayId();
            LogUtil.i(TAG, "deleteRouterCipher gatewayId = ", CommonLibUtil.fuzzyData(gatewayId));
            if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(gatewayId)) {
                GatewayLoginManager.delete(password, gatewayId);
            }
        }
    }

    public static void getAllAlgorithmValue(String clientNonce, String serverNonce, String password, String salt,
        int interation) {
        // The server nonce doubles as the final nonce, so the auth message is clientNonce,
        // serverNonce and serverNonce joined by commas. For a client nonce c1 and a server nonce
        // s1 it reads c1,s1,s1.
        String finalNonce = serverNonce;
        String authMessValue = clientNonce + "," + serverNonce + "," + finalNonce;
        MbbLoginParameters.setFinalNonce(finalNonce);
        // Every key below is derived from this salted password, built from the password, salt and
        // iteration count; it is zeroed once the proofs are done.
        byte[] saltPassword = CommonLibUtils.getSaltPassword(password, salt, interation, SALT_LEN);
        try {
            // 获取ClientKey
            byte[] clientKey = CommonLibUtils.encodeHmacSha256(saltPassword,
                CommonLibUtil.decryptConstant(getClientOrServerKey(CLIENT_BYTE)));
            String clientKeyHex = CommonLibUtils.toHex(clientKey);

            // 获取ServerKey
            byte[] serverKey = CommonLibUtils.encodeHmacSha256(saltPassword,
                CommonLibUtil.decryptConstant(getClientOrServerKey(SERVER_BYTE)));
            // setServerKeyByte stores a copy, so zeroing serverKey a few lines below leaves the
            // stored key intact.
            byte[] serverKeyByte = serverKey;
            // The server key is stored before the server proof is computed, because that proof
            // reads the key back from MbbLoginParameters instead of using the local array.
            MbbLoginParameters.setServerKeyByte(serverKeyByte);

            // 获取ClientProof
            byte[] clientSignature = CommonLibUtils.encodeHmacSha256(
                CommonLibUtils.toByteArray(CommonLibUtils.sha256(clientKeyHex)), authMessValue.getBytes("UTF-8"));
            // The client proof is the byte-wise XOR of the client key with an HMAC over the auth
            // message, keyed by the bytes of the SHA-256 of the client key hex. It is stored as
            // hex for getUserAuthLoginRequestEntityModel to send.
            byte[] clientProof = CommonLibUtils.byteXor(clientKey, clientSignature);
            String clientProofHex = CommonLibUtils.toHex(clientProof);
            MbbLoginParameters.setClientProof(clientProofHex);

            // 获取ServerProof
            byte[] serverSignature = CommonLibUtils.encodeHmacSha256(MbbLoginParameters.getServerKeyByte(),
                authMessValue.getBytes("UTF-8"));
            // The server proof is kept so that checkSignatureAndPublicKey can compare it with the
            // signature the device returns.
            MbbLoginParameters.setServerProof(CommonLibUtils.toHex(serverSignature));

            // 清理中间变量
            CommonPwdOperateUtils.cleanByteTemporaryData(saltPassword);
            CommonPwdOperateUtils.cleanByteTemporaryData(clientKey);
            CommonPwdOperateUtils.cleanByteTemporaryData(serverKey);
            CommonPwdOperateUtils.cleanByteTemporaryData(clientSignature);
            CommonPwdOperateUtils.cleanByteTemporaryData(clientProof);
            CommonPwdOperateUtils.cleanByteTemporaryData(serverSignature);
        } catch (UnsupportedEncodingException exception) {
            // When UTF-8 encoding is reported as unsupported, the values after that point are not
            // stored for this attempt.
            LogUtil.w(TAG, "getAllAlgorithmValue Exception");
        }
    }

    /**
     * 获取业务报文加密算法支持能力
     */
    private static void getAndSaveEncPublicKey() {
        // Fetches and saves the encryption public key only when the device supports password
        // encoding or ECC encryption; it is reached after a plain MBB login succeeds.
        if (CommonUtil.isSupportPassEncode() || CommonUtil.isSupportEccEncryptCapability()) {
            CommonUtil.getAndSaveEncPublicKey();
        }
    }

    /**
     * @return ClientKey SeverKey
     */
    private static String getClientOrServerKey(int whichOne) {
        // Builds the HMAC input for the chosen side from a string resource and fixed text. Callers
        // pass the result through decryptConstant before using it, in both getAllAlgorithmValue
        // and handleNonceResponse.
        if (whichOne == CLIENT_BYTE) {
            String clientKey = CommonLibUtil.getStringResource(R.string.secret_key_part_client)
                + CommonLibUtil.reverseString("1D06DD4D1C8175BFFBB")
                + "D2FA70C7DF7832A16CCF4D9D39";
            return clientKey;
        }
        return CommonLibUtil.reverseString(CommonLibUtil.getStringResource(R.string.secret_key_part_server))
            + "5C0E364CA120028E9F168E588E1FE4667E4571F9D1B2B";
    }

    /**
     * 获取当前是否正在登录
     *
     * @return boolean 当前是否正在登录
     */
    public static boolean getCurrentIsLogin() {
        return MbbLoginParameters.getCurrentIsLogin();
    }

    /**
     * 获取当前登录状态 0:第一次登录，1:非第一次登录
     *
     * @return int 当前登录状态
     */
    public static int getFirstLoginStatus() {
        return MbbLoginParameters.getFirstLoginStatus();
    }

    /**
     * getIsWifiPwdSameWithWebPwd
     *
     * @return int
     */
    public static int getIsWifiPwdSameWithWebPwd() {
        return sWifiPwdSameWithWebPwd;
    }

    private static void getMbbLoginStatus(final MobileLoginCallback callback, final LoginRequestEntityModel loginEntity,
        final boolean isForce) {
        XmlLoginApi.getLoginStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // Only a LoginStatusEntityModel with errorCode 0 goes on. Its WiFi/web password
                // flag is cached for getIsWifiPwdSameWithWebPwd before dealWithLoginStatus picks
                // the next step.
                boolean condition = response instanceof LoginStatusEntityModel && response.errorCode == 0;
                if (condition) {
                    LoginStatusEntityModel entityModel = (LoginStatusEntityModel) response;
                    sWifiPwdSameWithWebPwd = entityModel.getWifiPwdSameWithWebPwd();
                    dealWithLoginStatus(entityModel, loginEntity, isForce, callback);
                } else {
                    // On failure the first-login flag and the change-page flag both go back to -1,
                    // and the in-progress flag is cleared. A null response is reported with
                    // ENTITY_IS_NULL_ERROR (-3).
                    setFirstLoginStatus(NEED_CHANGE_LOGIN_CIPHER);
                    setNeedJumpChangeCipherStatus(NEED_CHANGE_LOGIN_CIPHER);
                    setCurrentIsLogin(false);
                    sMbbLoginState = LOGIN_STATUS_NOT_LOGGED;
                    int errorCode = response != null ? response.errorCode : ENTITY_IS_NULL_ERROR;
                    callback.loginFail(EquipmentType.MBB, errorCode, response);
                }
            }
        });
    }

    public static int getNeedJumpChangeCipherStatus() {
        return sNeedJumpChangeCipherStatus;
    }

    private static String getRouterLoginCipher(String sn) {
        // Returns null for an empty key, and otherwise whatever the manager holds, which may also
        // be empty, so callers check with isEmpty rather than for null.
        String cipher = null;
        if (!TextUtils.isEmpty(sn)) {
            RouterPasswordManager routerPasswordManager = new RouterPasswordManager();
            cipher = routerPasswordManager.getPassword(sn);
            if (TextUtils.isEmpty(cipher)) {
                LogUtil.i(TAG, "route has no login pw");
            }
        } else {
            LogUtil.i(TAG, "route sn is empty");
        }
        return cipher;
    }

    public static byte[] getServerKeyByte() {
        // Returns a clone, so zeroing the result leaves the array obtained from MbbLoginParameters
        // untouched.
        return MbbLoginParameters.getServerKeyByte().clone();
    }

    /**
     * 获取返回签名
     *
     * @return String 获取返回签名
     */
    public static String getServerProof() {
        return MbbLoginParameters.getServerProof();
    }

    /**
     * getUserAuthLoginRequestEntityModel
     *
     * @return UserAuthLoginRequestEntityModel
     */
    private static UserAuthLoginRequestEntityModel getUserAuthLoginRequestEntityModel(boolean isScramChange) {
        // Reads final nonce and client proof from MbbLoginParameters, so it must run after
        // getAllAlgorithmValue. The three change fields and the scram change flag are added only
        // when isScramChange is true.
        UserAuthLoginRequestEntityModel userAuthLoginRequestEntityModel = new UserAuthLoginRequestEntityModel();
        userAuthLoginRequestEntityModel.setFinalNonce(MbbLoginParameters.getFinalNonce());
        userAuthLoginRequestEntityModel.setClientProof(MbbLoginParameters.getClientProof());
        if (isScramChange) {
            userAuthLoginRequestEntityModel.setHashOldNewPwd(MbbLoginParameters.getHashOldNewPwd());
            userAuthLoginRequestEntityModel.setNewStoredKey(MbbLoginParameters.getNewStoredKey());
            userAuthLoginRequestEntityModel.setNewServerKey(MbbLoginParameters.getNewServerKey());
            userAuthLoginRequestEntityModel.setScramChange(true);
        }
        return userAuthLoginRequestEntityModel;
    }

    private static void handleHasLogin(final LoginRequestEntityModel loginEntity, final MobileLoginCallback callback) {
        // Reports MBB success without sending credentials. A local login starts the heartbeat,
        // otherwise the shared login status is set; a synthetic response with errorCode 0 goes to
        // the callback, and loginEntity may be null.
        if (isLocalLogin()) {
            CommonUtil.startHeartBeat();
        } else {
            CommonUtil.handleLoginStatus(true);
        }
        LoginResponseEntityModel model = new LoginResponseEntityModel();
        model.errorCode = 0;
        setCurrentIsLogin(false);
        sMbbLoginState = LOGIN_STATUS_LOGGED;
        callback.loginSuccess(EquipmentType.MBB, loginEntity, model);
    }

    private static void handleNoCipher(boolean isForeceLogin, int deviceType, final MobileLoginCallback callback) {
        // Only a non-forced MBB call gets a second chance, by asking the device whether a session
        // exists. A forced MBB call and every router call fail at once with code 110 and a null
        // model.
        boolean isMbb = deviceType == MBB_TYPE;
        if (isMbb && !isForeceLogin) {
            checkMbbLoginStatusWhenNoCipher(callback);
        } else {
            callback.loginFail(isMbb ? EquipmentType.MBB : EquipmentType.HOME, 110, null);
        }
    }

    private static void handleNonceResponse(final UserChallengeLoginResponseEntityModel loginEntityModel,
        final String clientNonce, final LoginRequestEntityModel loginEntity, final MobileLoginCallback callBack) {
        // Runs on the thread pool, because the salted-password derivation repeats up to the
        // iteration count the device sends, which may be as large as MAX_ITERATION_COUNT.
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                String finalNonce = loginEntityModel.getServerNonce();
                // Same auth message layout as getAllAlgorithmValue: the server nonce appears twice
                // after the client nonce.
                String authMessValue = clientNonce + "," + finalNonce + "," + finalNonce;
                byte[] saltPassword = CommonLibUtils.getSaltPassword(loginEntity.getPassword(),
                    loginEntityModel.getSalt(), loginEntityModel.getIterations(), SALT_LEN);
                try {
                    // 获取ClientKey
                    byte[] clientKey = CommonLibUtils.encodeHmacSha256(saltPassword,
                        CommonLibUtil.decryptConstant(LoginManager.getClientOrServerKey(CLIENT_BYTE)));
                    String clientKeyHex = CommonLibUtils.toHex(clientKey);

                    // 获取ServerKey
                    byte[] serverKey = CommonLibUtils.encodeHmacSha256(saltPassword,
                        CommonLibUtil.decryptConstant(LoginManager.getClientOrServerKey(SERVER_BYTE)));
                    // A clone goes to authLoginForHome because serverKey is zeroed below, possibly
                    // before the proof reply arrives. The clone is the key verifyServerSignature
                    // uses to check the returned modulus signature.
                    byte[] serverKeyByte = serverKey.clone();

                    // 获取ClientProof
                    byte[] clientSignature = CommonLibUtils.encodeHmacSha256(
                        CommonLibUtils.toByteArray(CommonLibUtils.sha256(clientKeyHex)),
                        authMessValue.getBytes("UTF-8"));
                    byte[] clientProof = CommonLibUtils.byteXor(clientKey, clientSignature);
                    String clientProofHex = CommonLibUtils.toHex(clientProof);

                    // 获取ServerProof
                    byte[] serverSignature = CommonLibUtils.encodeHmacSha256(serverKey,
                        authMessValue.getBytes("UTF-8"));
                    UserAuthLoginRequestEntityModel requestEntityModel = new UserAuthLoginRequestEntityModel();
                    requestEntityModel.setFinalNonce(finalNonce);
                    requestEntityModel.setClientProof(clientProofHex);
                    // On the router path the expected server signature travels as a hex argument
                    // and nothing is stored in MbbLoginParameters. The zeroing below runs after
                    // the request is handed off, not after its reply.
                    authLoginForHome(loginEntity, requestEntityModel, CommonLibUtils.toHex(serverSignature),
                        serverKeyByte, callBack);
                    // 清理中间变量
                    CommonPwdOperateUtils.cleanByteTemporaryData(saltPassword);
                    CommonPwdOperateUtils.cleanByteTemporaryData(clientKey);
                    CommonPwdOperateUtils.cleanByteTemporaryData(serverKey);
                    CommonPwdOperateUtils.cleanByteTemporaryData(clientSignature);
                    CommonPwdOperateUtils.cleanByteTemporaryData(clientProof);
                    CommonPwdOperateUtils.cleanByteTemporaryData(serverSignature);
                } catch (UnsupportedEncodingException exception) {
                    LogUtil.w(TAG, "catch Exception");
                }
            }
        });
    }

    private static void handleServerSignatureVerification(final byte[] serverKeyByte,
        UserAuthLoginEntityModel loginResponse, final String serverSignature, final MobileLoginCallback callback,
        final LoginRequestEntityModel loginEntity) {
        final EquipmentType equipmentType = EquipmentType.HOME;
        // A signature mismatch always ends the login. The error category is still mapped, so a
        // wrong password (105) or a lockout (103) is reported as such, and anything else becomes
        // UNKNOWN_ERROR (-7).
        if (TextUtils.equals(loginResponse.getServerSignature(), serverSignature)) {
            verifyServerSignature(loginResponse, callback, loginEntity, serverKeyByte);
        } else {
            sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
            if (TextUtils.equals(loginResponse.getErrorCategory(), ERROR_USER_PASS_ERR)) {
                callback.loginFail(equipmentType, USER_PASS_ERROR, loginResponse);
            } else if (ERROR_THREE_TIMES_ERR.equals(loginResponse.getErrorCategory())) {
                callback.loginFail(equipmentType, THREE_TIME_ERROR, loginResponse);
            } else {
                callback.loginFail(equipmentType, UNKNOWN_ERROR, loginResponse);
            }
        }
    }

    public static boolean isLocalLogin() {
        return MbbLoginParameters.isLocalLogining();
    }

    private static boolean isLoginNonceSuccess(BaseEntityModel userChallengeLoginResponse,
        MobileLoginCallback callback) {
        // Returns true only when the challenge reply may go on to the proof step. When it returns
        // false the callback has already been called, except in the null-callback case.
        if (null == callback) {
            LogUtil.e(TAG, "callback is null");
            return false;
        }
        if (!(userChallengeLoginResponse instanceof UserChallengeLoginResponseEntityModel)) {
            LogUtil.e(TAG, "response error");
            callback.loginFail(EquipmentType.HOME, UNKNOWN_ERROR, new BaseEntityModel());
            return false;
        }
        UserChallengeLoginResponseEntityModel loginResponse = (UserChallengeLoginResponseEntityModel)
            userChallengeLoginResponse;
        // An empty category means no error. A category not in the switch below also passes,
        // through the default branch.
        if (TextUtils.isEmpty(loginResponse.getErrorCategory())) {
            LogUtil.i(TAG, "errorCategory null");
            return true;
        }
        LogUtil.i(TAG, "errorCategory: ", loginResponse.getErrorCategory());
        switch (loginResponse.getErrorCategory()) {
            case ERROR_TOO_MANY_USER:
                callback.loginFail(EquipmentType.HOME, TOO_MANY_USER_ERROR, loginResponse);
                break;
            case ERROR_DUPLICATE_LOGIN:
                // On this challenge path a duplicate login fails with UNKNOWN_ERROR (-7), unlike
                // the plain router post, where Duplicate_login counts as success.
                callback.loginFail(EquipmentType.HOME, UNKNOWN_ERROR, loginResponse);
                break;
            case ERROR_THREE_TIMES_ERR:
                callback.loginFail(EquipmentType.HOME, THREE_TIME_ERROR, loginResponse);
                break;
            case ERROR_USER_PASS_ERR:
                callback.loginFail(EquipmentType.HOME, USER_PASS_ERROR, loginResponse);
                break;
            default:
                LogUtil.i(TAG, "isLoginNonceSuccess switch default");
                return true;
        }
        return false;
    }

    /**
     * @return isSupportScram
     */
    public static boolean isSupportScram() {
        MbbLoginParameters.isSupportScarm();
        return MbbLoginParameters.isSupportScarm();
    }

    /**
     * 登录函数
     *
     * @param loginEntity 请求实体
     * @param callback 请求回调
     */
    public static void login(LoginRequestEntityModel loginEntity, final LoginCallback callback) {
        LogUtil.i(TAG, "login() Enter");
        if (null == callback) {
            return;
        }
        // A null entity fails with code 110, using the device type from DeviceParameterProvider.
        // Otherwise loginRouter is called directly, with no LOGGING check and no release of
        // waiting callers, and the persisted login flag is set to match the outcome.
        if (loginEntity == null) {
            LogUtil.w(TAG, "requestEntityModel is null...");
            callback.loginFail(DeviceParameterProvider.getInstance().getDeviceType(), 110);
            return;
        }
        loginRouter(loginEntity, new MobileLoginCallback() {
            @Override
            public void loginFail(EquipmentType type, int errorCode, BaseEntityModel object) {
                LogUtil.i(TAG, "loginFail");
                DataBaseApi.setHilinkLoginState(false);
                callback.loginFail(type, errorCode);
            }

            @Override
            public void loginSuccess(EquipmentType type, LoginRequestEntityModel loginEntity,
                LoginResponseEntityModel responseModel) {
                LogUtil.i(TAG, "loginSuccess");
                DataBaseApi.setHilinkLoginState(true);
                callback.loginSuccess(type, loginEntity, responseModel);
            }
        });
    }

    /**
     * MBB登录函数
     *
     * @param loginEntity 请求实体
     * @param callback 请求回调
     * @param isForceLogin boolean
     */
    public static void loginMbb(LoginRequestEntityModel loginEntity, boolean isForceLogin, MobileLoginCallback callback) {
        // The MBB state is marked LOGGING first, so chooseToLogin calls for the MBB type queue
        // behind this run.
        sMbbLoginState = LOGIN_STATUS_LOGGING;
        if (null == callback || loginEntity == null) {
            return;
        }
        setCurrentIsLogin(true);
        // Counters are zeroed for the new attempt; the status query then decides between an
        // existing session, plain login and the challenge exchange.
        sLoginScramNum = 0;
        sLoginProofNum = 0;
        sLoginNum = 0;
        getMbbLoginStatus(callback, loginEntity, isForceLogin);
    }

    private static void loginRouter(final LoginRequestEntityModel loginEntity, final MobileLoginCallback callback) {
        LogUtil.i(TAG, "loginRouter Enter");
        if (null == callback) {
            return;
        }
        // Marks the router as LOGGING and resets the nonce, proof and plain-post counters, so each
        // run gets its own retry allowance.
        sRouterLoginState = LOGIN_STATUS_LOGGING;
        sLoginScarmNum = 0;
        sLoginProofNum = 0;
        sLoginNum = 0;
        DeviceManager deviceManager = DeviceManager.getInstance();
        DeviceInfoEntityModel deviceInfoEntity = deviceManager.getRouterDeviceInfo();
        // Cached device info that has capabilities is used directly. Otherwise the device info is
        // fetched first, and a fetch that yields no DeviceInfoEntityModel ends the login with code
        // 110.
        if (deviceInfoEntity != null && deviceInfoEntity.getHomeCap() != null) {
            checkLoginMethod(deviceInfoEntity, loginEntity, callback);
        } else {
            LogUtil.i(TAG, "deviceInfoEntity null");
            Entity.getIentity().getCheckDeviceInfo(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    if (model instanceof DeviceInfoEntityModel) {
                        checkLoginMethod((DeviceInfoEntityModel) model, loginEntity, callback);
                    } else {
                        LogUtil.i(TAG, "deviceInfo null");
                        sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
                        callback.loginFail(DeviceParameterProvider.getInstance().getDeviceType(), 110, null);
                    }
                }
            });
        }
    }

    /**
     * loginWithCipher
     */
    public static void loginWithPwd(boolean isForceLogin, int deviceType, String password, MobileLoginCallback callback) {
        // The argument is the lookup key for stored login data; an empty one is replaced by the
        // serial-number hash before the lookup.
        if (TextUtils.isEmpty(password)) {
            LogUtil.i(TAG, "deviceSn is empty");
            password = CommonLibUtils.getSerialNumberSha256();
        }
        String itemData = getRouterLoginCipher(password);
        if (TextUtils.isEmpty(itemData)) {
            handleNoCipher(isForceLogin, deviceType, callback);
            LogUtil.i(TAG, "loginInfo is empty");
            return;
        }
        String passwordCipher = null;
        String username = null;
        try {
            // The stored item is JSON holding userName and password. A parse error leaves both
            // null, and that case goes to handleNoCipher just like a missing item.
            JSONObject jsonObject = new JSONObject(itemData.trim());
            passwordCipher = jsonObject.getString("password");
            username = jsonObject.getString("userName");
        } catch (JSONException exception) {
            LogUtil.w(TAG, "parse login info error");
        }
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(passwordCipher)) {
            LogUtil.i(TAG, "cipher is empty");
            handleNoCipher(isForceLogin, deviceType, callback);
        } else {
            // Credentials are complete here; startLogin sends ROUTER_TYPE to loginRouter and any
            // other type to loginMbb.
            startLogin(username, passwordCipher, isForceLogin, deviceType, callback);
        }
    }

    /**
     * 登出接口
     *
     * @param deviceType 设备类型
     * @param callback 请求回调
     */
    public static void logout(int deviceType, EntityResponseCallback callback) {
        LogoutEntityModel model = new LogoutEntityModel();
        // ROUTER_TYPE (0) logs out through the JSON API and any other type through the XML API;
        // the caller's callback receives the response.
        if (deviceType == ROUTER_TYPE) {
            JsonLoginApi.logout(model, callback);
        } else {
            XmlLoginApi.logout(model, callback);
        }
    }

    private static void notifyFailed(EquipmentType type, int errorCode, BaseEntityModel model) {
        List<MobileLoginCallback> callbacks;
        // The list is copied and cleared while LOCK is held, and the callbacks run after the lock
        // is released. A caller queued while they run therefore waits for the next login instead
        // of getting this result.
        synchronized (LOCK) {
            if (!sCallbacks.isEmpty()) {
                callbacks = new ArrayList<>(sCallbacks.size());
                callbacks.addAll(sCallbacks);
            } else {
                callbacks = null;
            }
            sCallbacks.clear();
        }
        if (callbacks == null) {
            return;
        }
        // Null entries are skipped; each remaining callback gets the same type, code and model.
        for (MobileLoginCallback callback : callbacks) {
            if (callback == null) {
                continue;
            }
            callback.loginFail(type, errorCode, model);
        }
    }

    private static void notifySuccess(EquipmentType type, LoginRequestEntityModel loginEntity,
        LoginResponseEntityModel responseModel) {
        List<MobileLoginCallback> callbacks;
        // Same drain as notifyFailed: copy and clear under LOCK, then call loginSuccess on each
        // non-null entry with the shared models.
        synchronized (LOCK) {
            if (!sCallbacks.isEmpty()) {
                callbacks = new ArrayList<>(sCallbacks.size());
                callbacks.addAll(sCallbacks);
            } else {
                callbacks = null;
            }
            sCallbacks.clear();
        }
        if (callbacks == null) {
            return;
        }
        for (MobileLoginCallback callback : callbacks) {
            if (callback == null) {
                continue;
            }
            callback.loginSuccess(type, loginEntity, responseModel);
        }
    }

    private static void postHomeLoginResult(final LoginRequestEntityModel loginEntity,
        final MobileLoginCallback callback) {
        LogUtil.i(TAG, "postHomeLoginResult enter");
        // Counts plain posts. With the retry test below, errorCode -1 or -2 resends while the
        // count is at most 3, so counts 1 to 3 retry and count 4 fails.
        sLoginNum++;
        Entity.getIentity().login(loginEntity, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response != null && response.errorCode == 0) {
                    dealWithLoginResponseSuccess(response, loginEntity, callback);
                } else {
                    if (response == null) {
                        LogUtil.e(TAG, "postHomeLoginResult---response == null--");
                        sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
                        callback.loginFail(EquipmentType.HOME, UNKNOWN_ERROR, new BaseEntityModel());
                    } else if ((response.errorCode == -2 || response.errorCode == -1) && sLoginNum <= LOGIN_NUM) {
                        // Resends the same request entity; the salted-resend branch in
                        // dealWithLoginResponseSuccess also comes back through here and uses up
                        // the same counter.
                        postHomeLoginResult(loginEntity, callback);
                    } else {
                        sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
                        callback.loginFail(EquipmentType.HOME, response.errorCode, new BaseEntityModel());
                    }
                }
            }
        }, HTTP_TIME_OUT, "");
    }

    private static void postHomeLoginResultForScarm(final LoginRequestEntityModel loginEntity,
        final MobileLoginCallback callBack) {
        LogUtil.i(TAG, "postHOMELoginResultForScarm");
        // Every nonce request, retries included, gets a fresh 64-character first nonce.
        // clientNonce is captured for the proof that handleNonceResponse computes from this
        // challenge.
        sLoginScarmNum++;
        final UserChallengeLoginRequestEntityModel loginRequestEntityModel = new UserChallengeLoginRequestEntityModel();
        loginRequestEntityModel.setUsername(loginEntity.getName());
        loginRequestEntityModel.setFirstNonce(CommonLibUtils.generateRandom(STRING_LENGTH));
        final String clientNonce = loginRequestEntityModel.getFirstNonce();
        Entity.getIentity().loginNonce(loginRequestEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // Transport failures (errorCode -1 or -2) restart the whole challenge with a new
                // nonce until the nonce counter passes 3; a null reply fails with UNKNOWN_ERROR
                // (-7).
                if (response == null || response.errorCode != 0) {
                    if (response == null) {
                        sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
                        callBack.loginFail(EquipmentType.HOME, UNKNOWN_ERROR, new BaseEntityModel());
                    } else if ((response.errorCode == -1 || response.errorCode == -2)
                        && sLoginScarmNum <= LOGIN_NUM) {
                        postHomeLoginResultForScarm(loginEntity, callBack);
                    } else {
                        sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
                        callBack.loginFail(EquipmentType.HOME, response.errorCode, response);
                    }
                    return;
                }

                // isLoginNonceSuccess has already reported any failure through the callback, so
                // only the router state is reset here.
                if (!isLoginNonceSuccess(response, callBack)) {
                    sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
                    return;
                }

                if (response instanceof UserChallengeLoginResponseEntityModel) {
                    UserChallengeLoginResponseEntityModel loginEntityModel
                        = (UserChallengeLoginResponseEntityModel) response;
                    // An iteration count above 10,000,000 is refused with code 110 before any
                    // derivation starts.
                    if (loginEntityModel.getIterations() > MAX_ITERATION_COUNT) {
                        LogUtil.i(TAG, "Iterations is too big");
                        sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
                        callBack.loginFail(EquipmentType.HOME, 110, response);
                        return;
                    }
                    // The proof computation and the proof request continue on a pool thread; this
                    // response callback returns right after handing off the work.
                    handleNonceResponse(loginEntityModel, clientNonce, loginEntity, callBack);
                } else {
                    sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
                    callBack.loginFail(EquipmentType.HOME, UNKNOWN_ERROR, new BaseEntityModel());
                }
            }
        }, HTTP_TIME_OUT, "");
    }

    private static void postMbbLoginResult(final MobileLoginCallback callback, final LoginRequestEntityModel loginEntity) {
        XmlLoginApi.login(loginEntity, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // The in-progress flag is cleared on every response before branching.
                setCurrentIsLogin(false);
                if (response != null) {
                    // errorCode 0 sets the shared login status first. The encryption key is then
                    // fetched, and the state moves to LOGGED only when the response is a
                    // LoginResponseEntityModel.
                    if (response.errorCode == 0) {
                        CommonUtil.handleLoginStatus(true);
                        if (response instanceof LoginResponseEntityModel) {
                            getAndSaveEncPublicKey();
                            sMbbLoginState = LOGIN_STATUS_LOGGED;
                            callback.loginSuccess(EquipmentType.MBB, loginEntity, (LoginResponseEntityModel) response);
                        }
                    } else {
                        sMbbLoginState = LOGIN_STATUS_NOT_LOGGED;
                        callback.loginFail(EquipmentType.MBB, response.errorCode, response);
                        CommonUtil.handleLoginStatus(false);
                    }
                } else {
                    LogUtil.e(TAG, "response is null");
                    sMbbLoginState = LOGIN_STATUS_NOT_LOGGED;
                    callback.loginFail(EquipmentType.MBB, ENTITY_IS_NULL_ERROR, null);
                }
            }
        });
    }

    private static void postMbbLoginResultForScram(final MobileLoginCallback callback,
        final LoginRequestEntityModel loginEntity) {
        final UserChallengeLoginRequestEntityModel loginRequestEntityModel = new UserChallengeLoginRequestEntityModel();
        loginRequestEntityModel.setUsername(loginEntity.getName());
        loginRequestEntityModel.setFirstNonce(CommonLibUtils.generateRandom(STRING_LENGTH));
        final String clientNonce = loginRequestEntityModel.getFirstNonce();
        // Mode ONLY_SUPPORT_RSA (1) is sent with the challenge; a reply whose newType equals that
        // same value turns on the password-change fields.
        loginRequestEntityModel.setMode(ONLY_SUPPORT_RSA);

        XmlLoginApi.setUserChallengeLogin(loginRequestEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel challengeResponse) {
                if (challengeResponse == null) {
                    setCurrentIsLogin(false);
                    sMbbLoginState = LOGIN_STATUS_NOT_LOGGED;
                    callback.loginFail(EquipmentType.MBB, ENTITY_IS_NULL_ERROR, null);
                    return;
                }
                if (challengeResponse instanceof UserChallengeLoginResponseEntityModel
                    && challengeResponse.errorCode == 0) {
                    UserChallengeLoginResponseEntityModel loginResponse
                        = (UserChallengeLoginResponseEntityModel) challengeResponse;
                    // Unlike the router path, this derivation runs on the response thread. It must
                    // store the final nonce, client proof, server key and server proof before
                    // setAlgorithmValue and authLoginForMbb read them.
                    getAllAlgorithmValue(clientNonce, loginResponse.getServerNonce(), loginEntity.getPassword(),
                        loginResponse.getSalt(), loginResponse.getIterations());
                    // When newType is 1, the reply carries a new salt and iteration count, and new
                    // keys derived from the same password are sent with the auth request.
                    boolean isScramChange = loginResponse.getNewType() == ONLY_SUPPORT_RSA;
                    if (isScramChange) {
                        setAlgorithmValue(loginEntity.getPassword(), loginResponse.getNewSalt(),
                            loginResponse.getNewIterations());
                    }
                    authLoginForMbb(callback, loginEntity, isScramChange);
                } else {
                    setCurrentIsLogin(false);
                    sMbbLoginState = LOGIN_STATUS_NOT_LOGGED;
                    // A reply of another type, or one with a non-zero errorCode, passes that
                    // errorCode to the callback and sets the shared login status to false.
                    callback.loginFail(EquipmentType.MBB, challengeResponse.errorCode, challengeResponse);
                    CommonUtil.handleLoginStatus(false);
                }
            }
        });
    }

    /**
     * 发送登录成功广播
     */
    public static void sendLoginSuccessBroadcast() {
        // Sends the login-status broadcast for every device type except MBB.
        EquipmentType deviceType = Entity.getDeviceType();
        if (deviceType != EquipmentType.MBB) {
            Intent intent = new Intent();
            intent.setAction("com.huawei.smarthome.action.login.status");
            BroadcastManagerUtil.sendBroadcast(App.getAppContext(), intent);
        }
    }

    public static void setAlgorithmValue(String loginPwd, String newSalt, int newIterations) {
        // Derives the password-change values from the password and the new salt and iterations.
        // The stored key is the SHA-256 of the client key, the server key is kept as hex, and the
        // change hash covers the stored key, server key and current client proof, so
        // getAllAlgorithmValue must have set the client proof first.
        byte[] saltPassword = CommonLibUtils.getSaltPassword(loginPwd, newSalt, newIterations, SALT_LEN);
        // The HMAC inputs here are the plain CLIENT_KEY and SERVER_KEY strings, not the decrypted
        // constants used for the current login proof.
        byte[] clientKey = CommonLibUtils.encodeHmacSha256(saltPassword, CLIENT_KEY.getBytes(StandardCharsets.UTF_8));
        String newStoredKey = CommonLibUtils.sha256(clientKey);
        MbbLoginParameters.setNewStoredKey(newStoredKey);

        // 更改密码要计算的新ServerKey
        byte[] newServerKeyByte = CommonLibUtils.encodeHmacSha256(saltPassword,
            SERVER_KEY.getBytes(StandardCharsets.UTF_8));
        String newServerKey = CommonLibUtils.toHex(newServerKeyByte);
        MbbLoginParameters.setNewServerKey(newServerKey);

        // 更改密码要计算的新旧密码哈希
        String hashOldNewPwd = newStoredKey + newServerKey + MbbLoginParameters.getClientProof();
        MbbLoginParameters.setHashOldNewPwd(CommonLibUtils.sha256(hashOldNewPwd.getBytes(StandardCharsets.UTF_8)));
        // 清理中间变量
        CommonPwdOperateUtils.cleanByteTemporaryData(saltPassword);
        CommonPwdOperateUtils.cleanByteTemporaryData(clientKey);
        CommonPwdOperateUtils.cleanByteTemporaryData(newServerKeyByte);
    }

    /**
     * 设置当前是否正在登录
     *
     * @param currentIsLogin Boolean类型：true - 正在登录，false - 不在登录
     */
    public static void setCurrentIsLogin(boolean currentIsLogin) {
        MbbLoginParameters.setCurrentIsLogin(currentIsLogin);
    }

    /**
     * 设置当前登录状态 0:第一次登录，1:非第一次登录
     *
     * @param firstLoginStatus int 是否第一次登录
     */
    public static void setFirstLoginStatus(int firstLoginStatus) {
        MbbLoginParameters.setFirstLoginStatus(firstLoginStatus);
    }

    /**
     * 设置是否本地登录
     *
     * @param isLocalLogin 是否本地登录
     */
    public static void setIsLocalLogin(boolean isLocalLogin) {
        MbbLoginParameters.setIsLocalLogining(isLocalLogin);
    }

    /**
     * setIsWifiPwdSameWithWebPwd
     *
     * @param isWifiPwdSameWithWebPwd 判断WiFi密码与WEB密码是否一致的标记
     */
    public static void setIsWifiPwdSameWithWebPwd(int isWifiPwdSameWithWebPwd) {
        sWifiPwdSameWithWebPwd = isWifiPwdSameWithWebPwd;
    }

    private static void setMbbRsaPublicKey(UserAuthLoginEntityModel userAuthLoginEntityModel) {
        try {
            PublicKey publicKey = RsaEncryptor.getPublicKey(userAuthLoginEntityModel.getRsan(),
                userAuthLoginEntityModel.getRsae());
            // The parsed RSA key goes to CryptParameters when the cached router_cpe_guide value is
            // the string true, and to CommonUtil otherwise.
            String isMixGuideScene = MCCache.getStringData("router_cpe_guide");
            if (("true").equals(isMixGuideScene)) {
                LogUtil.i(TAG, "isMixGuideScene set");
                CryptParameters.setMbbRsaPublicKey(publicKey);
            } else {
                CommonUtil.setRsaPublicKey(publicKey);
            }
        } catch (NoSuchAlgorithmException | InvalidKeySpecException exception) {
            // A key that fails to parse is only logged; checkSignatureAndPublicKey still reports
            // success after this call.
            LogUtil.w(TAG, "set publicKey exception");
        }
    }

    /**
     * setNeedJumpChangeCipherStatus
     *
     * @param needJumpChangeCipherStatus 需要跳转改密页标志 -1：初始值，1跳转，2不跳转
     */
    public static void setNeedJumpChangeCipherStatus(int needJumpChangeCipherStatus) {
        sNeedJumpChangeCipherStatus = needJumpChangeCipherStatus;
    }

    /**
     * setSupportScram
     *
     * @param isScarm 是否支持scram登录
     */
    public static void setSupportScram(boolean isScarm) {
        MbbLoginParameters.setSupportScarm(isScarm);
    }

    /**
     * 开始登录
     *
     * @param userName userName
     * @param password password
     * @param isForceLogin boolean
     * @param callback callback
     */
    public static void startLogin(String userName, String password, boolean isForceLogin, int deviceType,
        final MobileLoginCallback callback) {
        // A null callback returns with no request sent.
        if (callback == null) {
            return;
        }
        LoginRequestEntityModel model = new LoginRequestEntityModel();
        model.setName(userName);
        model.setPassword(password);
        // ROUTER_TYPE (0) goes to loginRouter with a wrapper; any other type calls loginMbb with
        // the caller's callback unchanged, so stored credentials are never removed on an MBB
        // failure.
        if (deviceType == ROUTER_TYPE) {
            loginRouter(model, new MobileLoginCallback() {
                @Override
                public void loginFail(EquipmentType type, int errorCode, BaseEntityModel object) {
                    LogUtil.i(TAG, "loginRouter enter errorCode = ", errorCode);
                    // A wrong password (105) or an expired token (106) removes stored login data
                    // through deleteRouterCipher before the failure is passed on; other codes
                    // leave it in place.
                    if (errorCode == USER_PASS_ERROR || errorCode == TOKEN_EXPIRE) {
                        deleteRouterCipher(userName, password);
                    }
                    callback.loginFail(type, errorCode, object);
                }

                @Override
                public void loginSuccess(EquipmentType type, LoginRequestEntityModel loginEntity,
                    LoginResponseEntityModel responseModel) {
                    callback.loginSuccess(type, loginEntity, responseModel);
                }
            });
        } else {
            loginMbb(model, isForceLogin, callback);
        }
    }

    private static void verifyServerSignature(UserAuthLoginEntityModel loginResponse, MobileLoginCallback callback,
        LoginRequestEntityModel loginEntity, byte[] serverKeyByte) {
        EquipmentType equipmentType = EquipmentType.HOME;
        // A non-empty ECC server key selects ECC verification; otherwise the RSA modulus signature
        // is checked with the server key cloned in handleNonceResponse.
        boolean isNeedUseEccData = !TextUtils.isEmpty(loginResponse.getEccServerPubKey());
        boolean getRsaNSignatureSucces;
        if (isNeedUseEccData) {
            LogUtil.i(TAG, "verifyServerSignature enter");
            String eccPublicKeyStr = MbbEccPublicKeyUtil.getEccPublicKeySignature(loginResponse, serverKeyByte);
            getRsaNSignatureSucces = TextUtils.equals(loginResponse.getEccPubkeySignature(), eccPublicKeyStr);
        } else {
            // Rsan验签流程
            byte[] rsaNByte = CommonLibUtils.toByteArray(loginResponse.getRsan());
            byte[] rsaNSignature = CommonLibUtils.encodeHmacSha256(rsaNByte, serverKeyByte);
            String rsaNSignatureStr = CommonLibUtils.toHex(rsaNSignature);
            // 清理中间变量
            CommonPwdOperateUtils.cleanByteTemporaryData(rsaNByte);
            CommonPwdOperateUtils.cleanByteTemporaryData(rsaNSignature);
            // The passed key array is zeroed only on the RSA branch; the ECC branch leaves it as
            // it is.
            CommonPwdOperateUtils.cleanByteTemporaryData(serverKeyByte);
            getRsaNSignatureSucces = TextUtils.equals(loginResponse.getRsaPubKeySignature(), rsaNSignatureStr);
        }

        // Even with a matching signature, the error category can still refuse the login. Only when
        // none of the four known categories is present is the device key installed and the router
        // state set to LOGGED.
        if (getRsaNSignatureSucces) {
            if (ERROR_USER_PASS_ERR.equals(loginResponse.getErrorCategory())) {
                sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
                callback.loginFail(equipmentType, USER_PASS_ERROR, loginResponse);
            } else if (ERROR_THREE_TIMES_ERR.equals(loginResponse.getErrorCategory())) {
                sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
                callback.loginFail(equipmentType, THREE_TIME_ERROR, loginResponse);
            } else if (ERROR_TOO_MANY_USER.equals(loginResponse.getErrorCategory())) {
                sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
                callback.loginFail(equipmentType, TOO_MANY_USER_ERROR, loginResponse);
            } else if (ERROR_TOKEN_EXPIRE.equals(loginResponse.getErrorCategory())) {
                sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
                callback.loginFail(equipmentType, TOKEN_EXPIRE, loginResponse);
            } else {
                createDevicePublicKey(isNeedUseEccData, loginResponse);
                sRouterLoginState = LOGIN_STATUS_LOGGED;
                callback.loginSuccess(equipmentType, loginEntity, loginResponse);
            }
        } else {
            sRouterLoginState = LOGIN_STATUS_NOT_LOGGED;
            callback.loginFail(equipmentType, UNKNOWN_ERROR, loginResponse);
        }
    }

    /**
     * 内部登录接口
     */
    public interface LoginCallback {
        /**
         * 登录失败
         *
         * @param equipmentType 设备类型
         * @param errorCode     错误码
         */
        void loginFail(EquipmentType equipmentType, int errorCode);

        /**
         * 登录成功
         *
         * @param equipmentType    设备类型
         * @param entityModel      请求实体
         * @param responseEntityModel 响应实体
         */
        void loginSuccess(EquipmentType equipmentType, LoginRequestEntityModel entityModel,
            LoginResponseEntityModel responseEntityModel);
    }

    /**
     * 密码账号登录接口
     */
    public interface MobileLoginCallback {
        /**
         * 登录失败
         *
         * @param equipmentType 设备类型
         * @param errorCode     错误码
         */
        void loginFail(EquipmentType equipmentType, int errorCode, BaseEntityModel responseEntityModel);

        /**
         * 登录成功
         *
         * @param equipmentType    设备类型
         * @param entityModel      请求实体
         * @param responseEntityModel 响应实体
         */
        void loginSuccess(EquipmentType equipmentType, LoginRequestEntityModel entityModel,
            LoginResponseEntityModel responseEntityModel);
    }
}
