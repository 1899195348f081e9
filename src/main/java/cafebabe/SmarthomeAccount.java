/*
 * Builds login entities from stored HMS login info and device traits, and drives cloud login and
 * logout through one lazily created shared instance. createLoginEntity reads the stored login row
 * and, when asked, the push token, then fills OS, language, a DeviceInfo block, a profile id and a
 * usage flag. The small getters supply the OS, type and brand codes. login and logout each hand
 * the entity to CloudAccountHelper in a callback wrapper that logs before forwarding.
 */
package cafebabe;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.LoginEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.Locale;

/**
 * 智慧生活账号
 *
 */
public class SmarthomeAccount extends BaseHolder2 {
    public static final String TAG = "lob";

    public static final Object lock = new Object();
    /**
     * volatile plus the second null check inside the lock mean callers of getInstance on any
     * thread get the same fully built instance.
     */
    public static volatile SmarthomeAccount instance;

    public static String getTag() {
        return TAG;
    }

    public SmarthomeAccount() {
        Logger4.warnWithFile(true, TAG, "new SmarthomeAccount()");
    }

    /**
     * 单例
     *
     * @return 单例实例
     */
    public static SmarthomeAccount getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // 避免多线程造成对象实例不唯一的问题
                if (instance == null) {
                    instance = new SmarthomeAccount();
                }
            }
        }
        return instance;
    }

    /**
     * 创建登录实体
     *
     * @param isLoginEntity 是否用于登录
     * @param deviceId 设备ID
     * @return 登录实体，无登录信息时返回null
     */
    public final LoginEntity createLoginEntity(boolean isLoginEntity, String deviceId) {
        // Returns null when no HMS login row is stored; login treats that as an error and logout
        // as the no-model case.
        HmsLoginInfoTable hmsLoginInfo = DataBaseApi.getHmsLoginInfo();
        if (hmsLoginInfo == null) {
            return null;
        }

        LoginEntity loginEntity = new LoginEntity();
        // Push token handling runs only for login (isLoginEntity true) and when
        // CustCommUtil.n("push") is true. AccessTokenHelper.updatePushToken is called even with an
        // empty token, but the entity gets the token only when it is non-empty.
        if (isLoginEntity && CustCommUtil.n("push")) {
            // 设置push Token
            String pushToken = DataBaseApi.getPushToken();
            if (!TextUtils.isEmpty(pushToken)) {
                Logger4.infoWithFile(true, TAG, " set pushToken");
                // 设置SDK push类型的消息的token
                loginEntity.setPushtmid(pushToken);
            } else {
                Logger4.infoWithFile(true, TAG, " pushToken is empty!");
            }
            AccessTokenHelper.updatePushToken(pushToken);
        }

        // 设置手机操作系统
        String phoneOs = getPhoneOs();
        loginEntity.setPhoneos(phoneOs);
        // 设置登录的语言类型
        String language = LanguageUtil.getLanguageForHeader();
        loginEntity.setLanguage(language);

        // A null or empty deviceId falls back to UdidUtils.getUdid() for the hardware device id.
        LoginEntity.DeviceInfo deviceInfo = new LoginEntity.DeviceInfo();
        // 设置SDK HW DeviceId
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.infoWithFile(true, TAG, "createLoginEntity isLoginEntity", isLoginEntity," deviceId is empty");
            deviceId = UdidUtils.getUdid();
            deviceInfo.setHwDeviceId(deviceId);
        } else {
            deviceInfo.setHwDeviceId(deviceId);
        }

        String hmsUId = hmsLoginInfo.getUid();
        // The profile id is the sha256Hex result of the stored uid. It is set only if non-empty
        // and profiles are supported; otherwise a warning is logged and the field stays unset.
        String uid = SecurityUtils2.sha256Hex(hmsUId);
        if (!TextUtils.isEmpty(uid) && AppGlobals.isSupportProfile()) {
            loginEntity.setPushProfileId(uid);
        } else {
            Logger4.warnWithFile(true, TAG, "pushProfileId is empty or is not support profile");
        }

        // 设置 SDK 设备类型
        String deviceType = getDeviceType();
        // The same type code fills both deviceType and source.
        deviceInfo.setDeviceType(deviceType);
        deviceInfo.setSource(deviceType);

        // 设置 SDK 设备别名
        String aliasName = "device_name";
        deviceInfo.setDeviceAliasName(aliasName);

        // 设置 SDK 设备终端类型
        String terminalType = Build.MODEL;
        deviceInfo.setTerminalType(terminalType);

        // 设置SDK 设备生产商
        deviceInfo.setManufacture("device");

        // 设置 SDK 终端设备厂家
        String manufacturerBrand = getManufacturerBrand();
        deviceInfo.setDeviceBrand(manufacturerBrand);

        loginEntity.setDeviceInfo(deviceInfo);
        Logger4.infoWithFile(true, TAG, " phoneOs = ", phoneOs, " DeviceType = ", deviceType, " brand = ", manufacturerBrand);
        if (AppInstallChecker.isControllerAvailable()) {
            loginEntity.setUsage("1");
        } else {
            loginEntity.setUsage("0");
        }
        return loginEntity;
    }

    public final String getManufacturerBrand() {
        // Locale.ENGLISH keeps lower-casing independent of the user's locale; in Turkish, "I"
        // would not become "i". Listed brands come back lower-cased, e.g. "HUAWEI" gives "huawei".
        // Others, and a null MANUFACTURER, give "androidCommon".
        String str = "androidCommon";
        String str2 = Build.MANUFACTURER;
        if (str2 != null) {
            String lowerCase2 = str2.toLowerCase(Locale.ENGLISH);
            if (lowerCase2.equals("huawei") || lowerCase2.equals("honor") || lowerCase2.equals("xiaomi") || lowerCase2.equals("oppo") || lowerCase2.equals("vivo") || lowerCase2.equals("oneplus") || lowerCase2.equals("realme")) {
                return lowerCase2;
            }
            return str;
        }
        return str;
    }

    public final String getDeviceType() {
        String str;
        String str2;
        // Tablets get "011" when AppGlobals.isHuawei() is true, else "09E". Other devices get
        // "00E" when isHuaweiDevice() or isHonor() is true, else "09D". The tablet branch does not
        // consult isHonor().
        if (LayoutSizeUtil.isPadDevice()) {
            if (AppGlobals.isHuawei()) {
                str2 = "011";
            } else {
                str2 = "09E";
            }
            return str2;
        }
        if (AppGlobals.isHuaweiDevice() || AppGlobals.isHonor()) {
            str = "00E";
        } else {
            str = "09D";
        }
        return str;
    }

    public final String getPhoneOs() {
        // HarmonyOS is checked first and wins over the brand checks.
        if (HuaweiSystemUtils.isHarmonyOs()) {
            return "harmony";
        }
        if (AppGlobals.isHuawei() || AppGlobals.isHonor()) {
            return "android";
        }
        return "otherAndroid";
    }

    /**
     * 登录
     *
     * @param deviceId 设备ID
     * @param callback 回调
     */
    public void login(String deviceId, final ResultCallback14 callback) {
        // A null callback ends the call with no login attempt and no report. Missing login info is
        // reported as onResult(-1, "err", ""). The 3 is passed to CloudAccountHelper.login
        // unchanged.
        if (callback == null) {
            return;
        }

        LoginEntity loginEntity = createLoginEntity(true, deviceId);
        if (loginEntity == null) {
            callback.onResult(-1, "err", "");
            return;
        }
        CloudAccountHelper.login(loginEntity, new LoginCallbackWrapper(callback), 3);
    }

    /**
     * 注销登录，无登录信息时调用无model的接口
     *
     * @param str 设备ID
     * @param resultCallback 回调
     */
    public void logout(String str, final ResultCallback14 resultCallback) {
        // Builds the entity with isLoginEntity false, so the push token steps are skipped. With no
        // stored login info it calls the plain logout, otherwise logoutWithModel.
        if (resultCallback == null) {
            return;
        }
        LoginEntity loginEntity = createLoginEntity(false, str);
        if (loginEntity == null) {
            Logger4.infoWithFile(true, TAG, "logout without model");
            CloudAccountHelper.logout(new LogoutCallbackWrapper(resultCallback));
        } else {
            Logger4.infoWithFile(true, TAG, "logout with model");
            CloudAccountHelper.logoutWithModel(loginEntity, new LogoutCallbackWrapper(resultCallback));
        }
    }

    /**
     * Logs the login error code, then forwards all three results unchanged; a null inner callback
     * is logged as an error and the result is dropped.
     */
    public static class LoginCallbackWrapper implements ResultCallback14 {

        public final ResultCallback14 callback;

        public LoginCallbackWrapper(ResultCallback14 resultCallback) {
            this.callback = resultCallback;
        }

        @Override
        public void onResult(int errCode, String msg, Object data) {
            Logger4.warnWithFile(true, TAG, "login errCode =", errCode);
            ResultCallback14 callback = this.callback;
            if (callback == null) {
                Logger4.errorWithFile(true, TAG, "SmarthomeAccountImpCommBaseCallback onResult mCallback is null");
            } else {
                callback.onResult(errCode, msg, data);
            }
        }
    }

    /**
     * Logout counterpart of LoginCallbackWrapper, logging at info level before forwarding.
     */
    public static class LogoutCallbackWrapper implements ResultCallback14 {
        public final ResultCallback14 callback;

        public LogoutCallbackWrapper(ResultCallback14 resultCallback) {
            this.callback = resultCallback;
        }

        @Override
        public void onResult(int errCode, String msg, Object data) {
            Logger4.infoWithFile(true, TAG, "LogoutCallback errCode = ", errCode);
            ResultCallback14 callback = this.callback;
            if (callback == null) {
                Logger4.errorWithFile(true, TAG, "MyCloudLogoutCallback onResult mCallback is null");
            } else {
                callback.onResult(errCode, msg, data);
            }
        }
    }

}
