/*
 * Connects React Native pages to the KGMusicSDK music SDK, WeChat mini programs and the storage
 * permission flow, and tracks whether the current speaker is bound to a music account. Methods
 * that take a Promise check their input, call the SDK, the WeChat API or the permission utilities,
 * and usually settle the promise later from an SDK or dialog callback. One lazily created instance
 * holds the shared state: a weak reference to the Activity passed to initSdk, the registration
 * UUID, the last bind result and status, and the permission description dialog. Bind status comes
 * from getKuGouBindInfo's cloud POST, which handleKuGouBindInfo maps onto KuGouBindStatus,
 * KugouBindBean and, for owner speakers, the stored link status that isNeedStartKuGouBindPage
 * reads. initSdk or initSdkWithToken must run before getRegisterUuid can return a UUID.
 */
package com.huawei.smarthome.content.speaker.business.kugou.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.HttpResponseCallback2;
import cafebabe.EventBus4;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.HiContent;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.kugou.bean.KugouBindBean;
import com.huawei.smarthome.content.speaker.business.kugou.callback.KuGouBindFinishCallback;
import com.huawei.smarthome.content.speaker.business.kugou.enums.KuGouBindStatus;
import com.huawei.smarthome.content.speaker.business.kugou.util.ParamVerifyUtil;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.common.widget.permission.PermissionDescriptionDialog;
import com.huawei.smarthome.content.speaker.core.exception.ServiceException;
import com.huawei.smarthome.content.speaker.core.permission.interfaces.PermissionCallback;
import com.huawei.smarthome.content.speaker.core.permission.interfaces.PermissionRationaleCallback;
import com.huawei.smarthome.content.speaker.core.permission.utils.DefaultPermissionAlertUtils;
import com.huawei.smarthome.content.speaker.core.permission.utils.PermissionUtils;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ModuleCallJs;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.ByteUtils;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;
import com.huawei.smarthome.content.speaker.utils.json.JsonConvert;
import com.huawei.smarthome.content.speaker.utils.json.Util;
import com.huawei.smarthome.content.speaker.utils.security.codec.MultiLayerCodecSingleton;
import com.huawei.smarthome.content.speaker.utils.security.codec.utils.RawJsonUtils;
import com.huawei.smarthome.content.speaker.utils.system.PrimaryKey;
import com.huawei.smarthome.reactnative.preload.entity.ReactInstance;
import com.huawei.smarthome.reactnative.preload.manager.ReactBundleManager;
import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;
import com.zaltatro.kgmusicsdk.KGMusicSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class KuGouManager {
    /**
     * KUGOU_LINK_STATUS
     */
    public static final String KUGOU_LINK_STATUS = "kuGouLinkStatus";
    /**
     * KUGOU_LINK_STATUS_UNBIND
     */
    public static final String KUGOU_LINK_STATUS_UNBIND = "unbinded";
    /**
     * KUGOU_LINK_STATUS_BIND
     */
    public static final String KUGOU_LINK_STATUS_BIND = "binded";
    /**
     * KUGOU_LINK_STATUS_UNKNOWN
     */
    public static final String KUGOU_LINK_STATUS_UNKNOWN = "unknown";
    /**
     * Status code that getKuGouBindInfoFromCloud passes to its callback when device or user data
     * is missing, so the caller takes its non-200 branch without any request being sent.
     */
    private static final int DEFAULT_STATUS_CODE = -2;
    private static final String KEY_USER_ID = "userId";
    /**
     * Passed as the third argument of WXAPIFactory.createWXAPI and also resolved to JS by
     * canQuickWechatLogin when WeChat is installed.
     */
    private static final boolean IS_WECHAT_INSTALLED = true;
    private static final boolean IS_WECHAT_UNINSTALLED = false;
    private static final String TAG = "KuGouManager";
    /**
     * Raw resource ID of the JSON file that getAppId reads; the value under the app_id key in that
     * file is stored encrypted.
     */
    private static final int APP_ID_VALUE = R.raw.app_id;
    private static final String APP_ID = "2980";
    private static final String APP_ID_KEY = "app_id";
    /**
     * Read once when the class loads; it is stored encrypted and is decrypted with the static
     * cipher codec each time the SDK is registered.
     */
    private static final String APP_KEY = DomainManagerUtils.getInstance().getCommonData("KUGOU_SDK_APP_SECRET");
    private static final String WX_MINI_REQ_NAME = "req_name";
    private static final String WX_MINI_REQ_PATH = "req_path";
    private static final String KEY_KUGOU_BIND_CODE = "code";
    private static final String STRING_CONTENT_TYPE = "Content-Type";
    private static final String APPLICATION_JSON = "application/json";
    private static final String POST = "POST";
    private static final String STRING_AUTHORIZATION = "Authorization";
    private static final String STRING_BEARER = "Bearer ";
    private static final String FROM_DISTRIBUTION = "fromDistribution";
    private static final String STRING_PHONE_ID = "phoneId";
    private static final String API_KEY = "apiKey";
    private static final String API_KEY_VALUE = "kuGouMemberInfo";
    private static final String STRING_DEVICE_ID = "deviceId";
    private static final String CLIENT_VERSION_CODE = "clientVersion";
    /**
     * Results resolved to JS by jumpToMiniKugou; a missing WeChat app resolves the fail value
     * rather than rejecting.
     */
    private static final int JUMP_KUGOU_MINI_SUCCESS = 0;
    private static final int JUMP_KUGOU_MINI_FAIL = -1;
    /**
     * Return values of initSdkWithToken.
     */
    private static final int INIT_SDK_SUCCESS = 0;
    private static final int INIT_SDK_FAIL = -1;
    /**
     * Resolved by quickLogin when quick login is unavailable, and by the permission dialogs when
     * the user leaves the flow.
     */
    private static final int NOT_SUPPORT = -4;
    /**
     * Resolved by checkPermissionGranted when no Activity can be found.
     */
    private static final int OTHER_REASON = -3;
    private static final Object LOCK = new Object();
    /**
     * Volatile so that the double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    private static volatile KuGouManager sInstance = null;
    /**
     * Token and user ID are only stored and returned here through their setters and getters;
     * nothing else in this class reads them.
     */
    private String mKuGouToken = "";
    private String mKuGouUserId = "";
    /**
     * UUID from the most recent initSdk or initSdkWithToken call; empty until one of them runs,
     * which makes getRegisterUuid reject.
     */
    private String mUuid = "";

    /**
     * Re-created by each WeChat method call, using the Activity found at that moment.
     */
    private IWXAPI mWeChartApi = null;
    private Context mContext = null;
    /**
     * Starts as QUERYING and changes only through handleKuGouBindInfo and the failure branch of
     * getKuGouBindInfo.
     */
    private KuGouBindStatus mBindStatus = KuGouBindStatus.QUERYING;
    private KugouBindBean mBindBean = new KugouBindBean();
    /**
     * Raw JSON of the last non-empty bind response; an empty response leaves the previous value in
     * place.
     */
    private String mBindInfo = null;
    private KuGouBindFinishCallback mCallback = null;
    /**
     * Weak, so holding the singleton does not keep a finished Activity alive; getActivity falls
     * back to the React instance when it is cleared.
     */
    private WeakReference<Activity> mActivityRef;
    /**
     * Touched only inside runOnUiThread blocks, so every show and dismiss happens on the main
     * thread.
     */
    private PermissionDescriptionDialog mPermissionDescriptionDialog;
    /**
     * Only set and read through setManualHideStatus and getManualHideStatus.
     */
    private boolean mIsManualHide = false;

    private KuGouManager() {
    }

    /**
     * getInstance
     *
     * @return 获取的实例
     */
    public static KuGouManager getInstance() {
        // The first null check avoids taking the lock once the instance exists; the second stops
        // two threads that both passed the first check from creating two instances.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new KuGouManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * getAppId
     *
     * @return 获取的appId
     */
    public static String getAppId() {
        // Stays empty when the raw JSON cannot be read or decryption throws ServiceException, so
        // callers get "" instead of an exception.
        String appId = "";
        Activity context = CommonLibUtil.getMatchedActivity();
        try {
            // The matched Activity is used only as the Context for reading the raw resource.
            Map<String, String> mapJson = RawJsonUtils.getMapFromRawJson(context, APP_ID_VALUE);
            if (mapJson != null) {
                String edAppId = mapJson.get(APP_ID_KEY);
                // Decrypts the stored value with the shared static cipher codec and turns the
                // bytes into a String.
                appId = ByteUtils.getString(
                    MultiLayerCodecSingleton.getInstance().getStaticCipherCodec().decrypt(edAppId));
            } else {
                Log.warn(TAG, "getAppId() mapJson is null");
            }
        } catch (ServiceException ex) {
            Log.error(TAG, "getAppId occur exception..");
        }
        return appId;
    }

    /**
     * pull to weixin kugou mini program.
     *
     * @param response 小程序请求参数
     * @param promise RN's Promise
     */
    public void jumpToMiniKugou(ReadableMap response, Promise promise) {
        // Without a promise there is no way to report back, so the call only logs and returns.
        if (promise == null) {
            Log.warn(TAG, "pull weixin kugou promise is null..");
            return;
        }
        if (response == null) {
            Log.warn(TAG, "pull weixin kugou response is null..");
            promise.reject(new Throwable("pull weixin kugou response is null.."));
            return;
        }
        // The matched Activity is stored in the shared mContext field, replacing any value left by
        // an earlier call.
        mContext = CommonLibUtil.getMatchedActivity();
        if (mContext == null) {
            Log.warn(TAG, "pull weixin kugou mContext is null..");
            promise.reject(new Throwable("pull weixin kugou mContext is null.."));
            return;
        }
        String appId = getAppId();
        // A fresh API object is built on every call with the app ID from getAppId.
        mWeChartApi = WXAPIFactory.createWXAPI(mContext, appId, IS_WECHAT_INSTALLED);
        // A missing WeChat app resolves JUMP_KUGOU_MINI_FAIL (-1) instead of rejecting, so JS
        // tells it apart from a missing context, which rejects.
        if (mWeChartApi == null || !mWeChartApi.isWXAppInstalled()) {
            Log.warn(TAG, "not install weixin..");
            promise.resolve(JUMP_KUGOU_MINI_FAIL);
            return;
        }
        // Name and path of the mini program come from the JS map under the req_name and req_path
        // keys.
        String reqName = response.getString(WX_MINI_REQ_NAME);
        String reqPath = response.getString(WX_MINI_REQ_PATH);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = reqName;
        req.path = reqPath;
        // Mini program type 0 is passed to the WeChat request as is.
        req.miniprogramType = 0;
        mWeChartApi.sendReq(req);
        Log.info(TAG, "jump to kugou mini program");
        // Resolves right after sendReq returns, without waiting for the mini program to open.
        promise.resolve(JUMP_KUGOU_MINI_SUCCESS);
    }

    /**
     * can Bind weixin.
     *
     * @param promise response
     */
    public void canQuickWechatLogin(Promise promise) {
        // Unlike jumpToMiniKugou, the context is looked up before the promise null check, so
        // mContext is updated even when the promise is null.
        mContext = CommonLibUtil.getMatchedActivity();
        if (promise == null) {
            Log.warn(TAG, "canQuickWechatLogin promise is null");
            return;
        }
        if (mContext == null) {
            Log.warn(TAG, "canQuickWechatLogin context is null");
            promise.reject(new Throwable("canQuickWechatLogin context is null"));
            return;
        }

        String appId = getAppId();
        // Same install check as jumpToMiniKugou, but the answer is resolved as a Boolean rather
        // than an int code.
        mWeChartApi = WXAPIFactory.createWXAPI(mContext, appId, IS_WECHAT_INSTALLED);
        if (mWeChartApi == null || !mWeChartApi.isWXAppInstalled()) {
            Log.warn(TAG, "not install weixin..");
            promise.resolve(IS_WECHAT_UNINSTALLED);
            return;
        }
        promise.resolve(IS_WECHAT_INSTALLED);
    }

    /**
     * initialize Kugou sdk use appId and appKey
     *
     * @param activity activity
     */
    public void initSdk(Activity activity) {
        if (activity == null) {
            Log.warn(TAG, "init sdk fail");
            return;
        }
        // Kept so that getActivity, and through it the login and permission methods, can reach
        // this Activity later.
        mActivityRef = new WeakReference<>(activity);
        // A new UUID is made on every call and assigned before decryption, so mUuid is set even if
        // the key cannot be decrypted.
        mUuid = UUID.randomUUID().toString();
        try {
            // Registers with empty user ID and token, which is the anonymous form of the call made
            // by initSdkWithToken.
            KGMusicSDK.sharedInstance().registerWithAppID(APP_ID,
                ByteUtils.getString(MultiLayerCodecSingleton.getInstance().getStaticCipherCodec().decrypt(APP_KEY)), mUuid,
                "", "");
        } catch (ServiceException e) {
            Log.error(TAG, "init sdk failed, because static codec decrypt failed");
        }
    }

    /**
     * initialize Kugou sdk with Kugou bind token
     *
     * @param userId Kugou user id
     * @param token  Kugou bind token
     * @return init result
     */
    public int initSdkWithToken(String userId, String token) {
        // Both values must be non-empty; otherwise -1 is returned and mUuid keeps its old value.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
            return INIT_SDK_FAIL;
        }
        // Returns 0 only when the key decrypts and registerWithAppID returns without
        // ServiceException.
        mUuid = UUID.randomUUID().toString();
        try {
            KGMusicSDK.sharedInstance().registerWithAppID(APP_ID,
                ByteUtils.getString(MultiLayerCodecSingleton.getInstance().getStaticCipherCodec().decrypt(APP_KEY)),
                mUuid, userId, token);
        } catch (ServiceException e) {
            Log.error(TAG, "init sdk with token failed, because static codec decrypt failed");
            return INIT_SDK_FAIL;
        }
        return INIT_SDK_SUCCESS;
    }

    /**
     * loginWithToken is to login by QR code or token.
     *
     * @param userId  userId
     * @param promise RN's Promise
     * @param token   token
     */
    public void loginWithToken(String userId, String token, Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "loginWithToken promise is null");
            return;
        }
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
            promise.reject(new Throwable("userId or token is null"));
            return;
        }
        // The promise is settled later on the SDK callback; success converts the JSON response for
        // React Native through registerKuGouSdk.
        KGMusicSDK.sharedInstance().loginWithToken(userId, token, new IKGMusicHttpResp() {
            @Override
            public void onSuccess(org.json.JSONObject response) {
                Log.info(TAG, "loginWithToken onSuccess");
                registerKuGouSdk(response, promise);
            }

            @Override
            public void onFail(String errMsg) {
                Log.warn(TAG, "loginWithToken onFail:", errMsg);
                promise.reject(new Throwable(errMsg));
            }
        });
    }

    /**
     * loginWithQuickLoginToken is to login with quick login token.
     *
     * @param quickLoginToken quickLoginToken
     * @param promise         RN's Promise
     */
    public void loginWithQuickLoginToken(String quickLoginToken, Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "loginWithQuickLoginToken promise is null");
            return;
        }
        if (TextUtils.isEmpty(quickLoginToken)) {
            promise.reject(new Throwable("token is null"));
            return;
        }
        // Quick-token login needs an Activity for the SDK call; with none it rejects before
        // calling the SDK.
        Activity context = getActivity();
        if (context == null) {
            promise.reject(new Throwable("context is null"));
            return;
        }
        KGMusicSDK.sharedInstance().loginWithQuickLoginToken(context, quickLoginToken, new IKGMusicHttpResp() {
            @Override
            public void onSuccess(org.json.JSONObject response) {
                Log.info(TAG, "loginWithQuickLoginToken onSuccess");
                registerKuGouSdk(response, promise);
            }

            @Override
            public void onFail(String errMsg) {
                Log.warn(TAG, "loginWithQuickLoginToken onFail:", errMsg);
                promise.reject(new Throwable(errMsg));
            }
        });
    }

    /**
     * canQuickLoginKuGou checks whether KuGou quick login can be used.
     *
     * @param promise RN's Promise
     */
    public void canQuickLoginKuGou(Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "canQuickLoginKugou promise is null");
            return;
        }
        // Tries the Activity from initSdk or the React instance first, then the matched Activity,
        // and resolves false when neither exists.
        Activity currentActivity = getActivity();
        if (currentActivity != null) {
            Log.info(TAG, "canQuickLoginKugou with Activity");
            canQuickLogin(currentActivity, promise);
            return;
        }
        Activity matchedActivity = CommonLibUtil.getMatchedActivity();
        if (matchedActivity != null) {
            Log.info(TAG, "canQuickLoginKugou with context");
            canQuickLogin(matchedActivity, promise);
            return;
        }
        Log.info(TAG, "canQuickLoginKugou activity and context is null");
        promise.resolve(Boolean.FALSE);
    }

    private void canQuickLogin(Context context, Promise promise) {
        // The app's display name and the quick-login URL from the domain config are both handed to
        // the SDK's check.
        String appName = context.getString(R.string.app_name);
        String url = DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.QUICK_LOGIN_URL.name());
        boolean canQuickLogin = KGMusicSDK.sharedInstance().canQuickLogin(context, url, appName);
        promise.resolve(canQuickLogin);
    }

    /**
     * 关闭顶部的权限说明弹窗
     *
     * @param activity 目前页面
     */
    private void dismissTopPermissionDescriptionDialog(Activity activity) {
        // Runs on the UI thread because the dialog field is only changed there; setting it to null
        // makes the next show build a new dialog.
        activity.runOnUiThread(() -> {
            if (mPermissionDescriptionDialog != null) {
                mPermissionDescriptionDialog.dismiss();
                mPermissionDescriptionDialog = null;
            }
        });
    }

    /**
     * checkPermissionGranted let app check storage permission status.
     *
     * @param promise RN's Promise
     */
    public void checkPermissionGranted(Promise promise) {
        // The promise null check comes first, so the later steps can always settle the promise.
        if (promise == null) {
            Log.warn(TAG, "quickLogin promise is null");
            return;
        }
        Activity currentActivity = getActivity();
        // Settles with the -3 code instead of rejecting, so JS can tell "no Activity" apart from
        // the permission outcomes.
        if (currentActivity == null) {
            promise.resolve(OTHER_REASON);
            return;
        }
        // An already granted storage permission resolves 0 at once, with no dialog.
        if (Util.isSelfPermissionGranted("android.permission.WRITE_EXTERNAL_STORAGE", currentActivity)) {
            promise.resolve(0);
            return;
        }
        // The top description dialog is shown only when PermissionUtils says the system storage
        // description applies; the request below happens either way.
        if (PermissionUtils.isShowSystemStoragePermissionDesc(currentActivity)) {
            showTopPermissionDescriptionDialog(currentActivity);
        }
        // From here the result comes from the permission callbacks: 0 when granted, or -4 from the
        // follow-up dialogs.
        getStoragePermission(promise);
    }

    /**
     * requestVerifyCode requests a verify code for the mobile.
     *
     * @param mobile  mobile
     * @param promise RN's Promise
     */
    public void requestVerifyCode(String mobile, Promise promise) {
        if (promise == null) {
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            promise.reject(new Throwable("mobile is null"));
            return;
        }
        // Same response handling as registerKuGouSdk: a null response or a failed conversion
        // rejects, otherwise the converted map is resolved.
        KGMusicSDK.sharedInstance().requestVerifyCode(mobile, new IKGMusicHttpResp() {
            @Override
            public void onSuccess(org.json.JSONObject response) {
                Log.info(TAG, "requestVerifyCode onSuccess");
                if (response == null) {
                    promise.reject(new Throwable("requestVerifyCode result is null"));
                    return;
                }
                try {
                    // Converts the org.json response into a React Native value that can be sent to
                    // JS; parse errors and concurrent changes both reject the promise.
                    Object resultWritableMap = JsonConvert.jsonToReactForSend(response);
                    promise.resolve(resultWritableMap);
                } catch (org.json.JSONException e) {
                    Log.error(TAG, "data parse fail");
                    promise.reject(e);
                } catch (ConcurrentModificationException e) {
                    Log.error(TAG, "data parse ConcurrentModificationException");
                    promise.reject(e);
                }
            }

            @Override
            public void onFail(String errMsg) {
                Log.warn(TAG, "requestVerifyCode onFail:", errMsg);
                promise.reject(new Throwable(errMsg));
            }
        });
    }

    /**
     * loginWithMobile is to login with mobile.
     *
     * @param mobile     mobile number
     * @param verifyCode verify code
     * @param autoLogin  sdk auto login or not
     * @param promise    RN's Promise
     */
    public void loginWithMobile(String mobile, String verifyCode, boolean autoLogin, Promise promise) {
        if (promise == null) {
            Log.warn(TAG, " loginWithMobile promise is null ");
            return;
        }
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(verifyCode)) {
            Log.warn(TAG, " loginWithMobile parameters is null ");
            promise.reject(new Throwable("loginWithMobile parameters is null"));
            return;
        }

        // autoLogin is passed to the SDK unchanged; the response is converted through
        // registerKuGouSdk like the other login methods.
        KGMusicSDK.sharedInstance().loginWithMobile(mobile, verifyCode, autoLogin, new IKGMusicHttpResp() {
            @Override
            public void onSuccess(org.json.JSONObject response) {
                Log.info(TAG, "loginWithMobile onSuccess");
                registerKuGouSdk(response, promise);
            }

            @Override
            public void onFail(String errMsg) {
                Log.warn(TAG, "loginWithMobile onFail:", errMsg);
                promise.reject(new Throwable(errMsg));
            }
        });
    }

    /**
     * loginWithMobileSupportMulti is to loginWithMobileSupportMulti with mobile.
     *
     * @param mobile     mobile number
     * @param verifyCode verify code
     * @param areaCode   区号，不带加号
     * @param promise    RN's Promise
     */
    public void loginWithMobileSupportMulti(String mobile, String verifyCode, String areaCode, Promise promise) {
        if (promise == null) {
            Log.warn(TAG, " loginWithMobileSupportMulti promise is null ");
            return;
        }
        // Unlike loginWithMobile, the area code is also required here.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(verifyCode) || TextUtils.isEmpty(areaCode)) {
            Log.warn(TAG, " loginWithMobileSupportMulti parameters is null ");
            promise.reject(new Throwable("loginWithMobileSupportMulti parameters is null"));
            return;
        }

        KGMusicSDK.sharedInstance()
            .loginWithMobileSupportMulti(mobile, verifyCode, areaCode, new IKGMusicHttpResp() {
                @Override
                public void onSuccess(org.json.JSONObject response) {
                    Log.info(TAG, "loginWithMobileSupportMulti onSuccess");
                    registerKuGouSdk(response, promise);
                }

                @Override
                public void onFail(String errMsg) {
                    Log.warn(TAG, "loginWithMobileSupportMulti onFail:", errMsg);
                    promise.reject(new Throwable(errMsg));
                }
            });
    }

    /**
     * Prefers the Activity saved by initSdk; if the reference was never set or has been cleared,
     * it uses the current Activity of the React instance named MyReactNativeApp; null when neither
     * is available.
     */
    private Activity getActivity() {
        Activity activity = null;
        WeakReference<Activity> activityRef = mActivityRef;
        if (activityRef != null) {
            activity = activityRef.get();
        }
        if (activity == null) {
            ReactInstance reactInstance = ReactBundleManager.getReactInstance("MyReactNativeApp");
            if (reactInstance != null) {
                activity = reactInstance.getCurrentActivity();
            }
        }
        return activity;
    }

    /**
     * quickLogin sdk to do quick login.
     *
     * @param promise RN's Promise
     */
    public void quickLogin(Promise promise) {
        // No activity means the promise is rejected here.
        Activity activity = getActivity();
        if (activity == null) {
            Log.warn(TAG, "grantedPermission activity is null");
            promise.reject(new Throwable("quickLogin activity is null"));
            return;
        }
        String appName = activity.getString(R.string.app_name);
        // Quick login is tried only when canQuickLogin approves the same Activity, URL and app
        // name.
        boolean isQuickLogin = KGMusicSDK.sharedInstance()
            .canQuickLogin(activity, DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.QUICK_LOGIN_URL.name()),
                appName);
        Log.info(TAG, "isQuickLogin", isQuickLogin);
        if (!isQuickLogin) {
            promise.resolve(NOT_SUPPORT);
        } else {
            // Resolves whatever quickLogin returns from the SDK, so JS gets either that value or
            // NOT_SUPPORT (-4).
            promise.resolve(KGMusicSDK.sharedInstance().quickLogin(activity,
                DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.QUICK_LOGIN_URL.name()), appName));
        }
    }

    /**
     * setBindInfo
     *
     * @param bindInfo 需要的信息
     */
    private void setBindInfo(String bindInfo) {
        // Only handleKuGouBindInfo calls this, and only for a non-empty response.
        mBindInfo = bindInfo;
    }

    /**
     * getBindInfo
     *
     * @return 需要的信息
     */
    public String getBindInfo() {
        return mBindInfo;
    }

    /**
     * handleKuGouBindInfo 用于发送查询到的信息获得绑定信息
     *
     * @param bindResult 网络回复的json
     */
    public void handleKuGouBindInfo(String bindResult) {
        // An empty result marks the bind state unknown but keeps the earlier mBindInfo, and still
        // posts the update event.
        if (TextUtils.isEmpty(bindResult)) {
            setBindBean(false, true, KUGOU_LINK_STATUS_UNKNOWN);
            setKuGouBindStatus(KuGouBindStatus.UNKNOWN);
            EventBus4.post(new EventBus4.Event2("update_kugou_bind_info", bindResult));
            return;
        }
        setBindInfo(bindResult);
        // FastJsonUtils parses the whole response; only its integer code field decides the status.
        JSONObject bindInfoJson = FastJsonUtils.parseObject(bindResult);
        try {
            // Example: {"code":0} gives BIND with login true and show false; {"code":20104} gives
            // UNBIND with login false and show true, and stores "unbinded".
            int code = bindInfoJson.getIntValue(KEY_KUGOU_BIND_CODE);
            switch (code) {
                case 0:
                    setBindBean(true, false, KUGOU_LINK_STATUS_BIND);
                    setKuGouBindStatus(KuGouBindStatus.BIND);
                    break;
                // Codes 20003 and 20104 both store "unbinded", so isNeedStartKuGouBindPage returns
                // true for either, while the status enum tells them apart.
                case 20003:
                    setBindBean(false, true, KUGOU_LINK_STATUS_UNBIND);
                    setKuGouBindStatus(KuGouBindStatus.BIND_INVALID);
                    break;
                case 20104:
                    setBindBean(false, true, KUGOU_LINK_STATUS_UNBIND);
                    setKuGouBindStatus(KuGouBindStatus.UNBIND);
                    break;
                // Any other code, including one missing from the JSON, which getIntValue returns
                // as 0 and so falls under the BIND case, is handled by the cases above or here.
                default:
                    setBindBean(false, true, KUGOU_LINK_STATUS_UNKNOWN);
                    setKuGouBindStatus(KuGouBindStatus.UNKNOWN);
                    break;
            }
        } catch (JSONException | NumberFormatException e) {
            // On a parse error only the status and the stored link status change; mBindBean keeps
            // its previous login and show flags.
            Log.error(TAG, "handleKugouBindInfo error");
            setKuGouBindStatus(KuGouBindStatus.UNKNOWN);
            if (DeviceListSingleton.getInstance().isOwnerSpeaker()) {
                DbConfig.set(KUGOU_LINK_STATUS, KUGOU_LINK_STATUS_UNKNOWN);
            }
        } finally {
            // Runs on every path after the empty check, so listeners get exactly one update event
            // per call, carrying the raw response.
            EventBus4.post(new EventBus4.Event2("update_kugou_bind_info", bindResult));
        }
    }

    private void setKuGouBindStatus(KuGouBindStatus bindStatus) {
        mBindStatus = bindStatus;
    }

    /**
     * getKuGouBindStatus
     *
     * @return 获取的KuGouBindStatus
     */
    public KuGouBindStatus getKuGouBindStatus() {
        return mBindStatus;
    }

    /**
     * isNeedStartKuGouBindPage
     *
     * @return 是否需要启动酷狗绑定页面
     */
    public boolean isNeedStartKuGouBindPage() {
        Log.info(TAG, "isNeedStartKuGouBindPage");
        // With no current device the bind page is never needed, whatever is stored.
        String curDevId = DeviceListSingleton.getInstance().getCurrentDevId();
        if (ObjectUtils.isEmpty(curDevId)) {
            return false;
        }
        // The stored value is written by setBindBean and the failure paths, and only for owner
        // speakers.
        Object object = DbConfig.get(KUGOU_LINK_STATUS);
        if (!(object instanceof String)) {
            return false;
        }
        String needToKuGou = (String) object;
        Log.info(TAG, "needToKuGou is: ", needToKuGou);
        // Only the "unbinded" value returns true; "binded", "unknown", any other string or a
        // non-String value all return false.
        switch (needToKuGou) {
            case KUGOU_LINK_STATUS_BIND:
                return false;
            case KUGOU_LINK_STATUS_UNBIND:
                return true;
            case KUGOU_LINK_STATUS_UNKNOWN:
                return false;
            default:
                return false;
        }
    }

    /**
     * getHeaderForRequest 重新组网络headers信息
     *
     * @param requestHeaders 网络请求的headers的map信息
     * @param promise        原安全验证加上之后重新返回
     */
    public void getHeaderForRequest(ReadableMap requestHeaders, Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "getHeaderForRequest promise is null");
            return;
        }
        // Validation happens before the signing block; on null headers the method only logs.
        if (requestHeaders == null) {
            Log.warn(TAG, "getHeaderForRequest request body is null");
            return;
        }
        try {
            // Copied into a new HashMap, so keys are written in that map's iteration order.
            HashMap<String, Object> headersMap = new HashMap<>(requestHeaders.toHashMap());

            Set<String> keySet = headersMap.keySet();
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            // Builds a flat JSON object by hand. Example: {"a":3.0,"b":"x","c":2.5} becomes
            // {"a":3,"b":"x","c":2.5}, with keys in map iteration order.
            for (String key : keySet) {
                sb.append("\"").append(key).append("\"").append(":");
                Object value = headersMap.get(key);
                // Numeric header values are written unquoted, whole numbers without a fraction.
                // Every other value is quoted using its toString form.
                if (value instanceof Number) {
                    // Whole finite numbers are printed through a long cast, so 3.0 becomes 3; NaN
                    // fails the equality and infinities are excluded, so both take the double
                    // branch.
                    double number = ((Number) value).doubleValue();
                    if (number == Math.floor(number) && !Double.isInfinite(number)) {
                        sb.append((long) number);
                    } else {
                        sb.append(number);
                    }
                } else {
                    // Booleans, strings and null are all quoted, so true becomes "true" and null
                    // becomes "null".
                    sb.append("\"").append(value).append("\"");
                }
                sb.append(",");
            }
            // Removes the trailing comma after the last pair; for an empty map the last char is
            // '{', so the result is just {}.
            if (sb.charAt(sb.length() - 1) == ',') {
                sb.deleteCharAt(sb.length() - 1);
            }
            sb.append("}");

            String rawString = sb.toString();
            // The string built above is signed with HMAC-SHA256 using the decrypted app key; an
            // empty signature rejects the promise.
            String decryptKey = ParamVerifyUtil.getDecryptAppKey();
            String hmacHeaderString = ParamVerifyUtil.hmacSha256ForKugouMini(rawString, decryptKey);
            if (!TextUtils.isEmpty(hmacHeaderString)) {
                promise.resolve(hmacHeaderString);
            } else {
                promise.reject(new Throwable("getHeaderForRequest is null"));
            }
        } catch (ConcurrentModificationException e) {
            Log.error(TAG, "data parse ConcurrentModificationException");
            promise.reject(e);
        }
    }

    /**
     * getKuGouBindBean
     *
     * @return KugouBindBean
     */
    public KugouBindBean getKuGouBindBean() {
        return mBindBean;
    }

    /**
     * The bean's flags always change; the stored link status is written only when the current
     * speaker belongs to this user, so shared speakers leave the stored value untouched.
     */
    private void setBindBean(boolean isLogin, boolean isShow, String linkStatus) {
        mBindBean.setLogin(isLogin);
        mBindBean.setShow(isShow);
        if (DeviceListSingleton.getInstance().isOwnerSpeaker()) {
            DbConfig.set(KUGOU_LINK_STATUS, linkStatus);
        }
    }

    /**
     * 获取绑定信息
     */
    public void getKuGouBindInfo() {
        // A speaker without a device ID of this kind is skipped before any request, and no event
        // is posted.
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker == null || TextUtils.isEmpty(currentSpeaker.getXinDevId())) {
            Log.warn(TAG, " current device is null");
            return;
        }
        // User ID and app version come from the local database and HiContent; the callback below
        // runs when the cloud request completes.
        getKuGouBindInfoFromCloud(currentSpeaker, SpeakerDatabaseApi.getUserId(), HiContent.INSTANCE.getAppVersion(),
            (code, headers, body) -> {
                Log.info(TAG, " getKuGouBindInfo back");
                // Every response body is pushed to JS first, whatever the status code, before the
                // status is worked out.
                ModuleCallJs.getInstance().push("update_kugou_bind_info", body);
                // Any non-200 code, including -2 from a skipped request, marks the status unknown
                // and posts the event directly, without parsing the body.
                if (code != 200) {
                    Log.warn(TAG, "getKuGouBindInfo fail: ", code);
                    setKuGouBindStatus(KuGouBindStatus.UNKNOWN);
                    if (DeviceListSingleton.getInstance().isOwnerSpeaker()) {
                        DbConfig.set(KUGOU_LINK_STATUS, KUGOU_LINK_STATUS_UNKNOWN);
                    }
                    EventBus4.post(new EventBus4.Event2("update_kugou_bind_info", body));
                    return;
                }
                // A 200 response goes through the same code mapping as any other caller of
                // handleKuGouBindInfo, which posts the event itself.
                handleKuGouBindInfo(body);
            });
    }

    /**
     * Sends a POST with an empty JSON object as the body; all the identifying data travels in
     * headers: bearer access token, phone ID, device IDs, API key, client version, user ID and
     * role.
     */
    private static void getKuGouBindInfoFromCloud(DeviceInfoEntity deviceInfo, String userId, String clientVersion,
        HttpResponseCallback2 callback) {
        // Without a callback there is nobody to report to, so no request is made.
        if (callback == null) {
            Log.warn(TAG, "get kugou bind info callback error");
            return;
        }
        // Missing device data or user ID is reported as status -2 with an empty body, so
        // getKuGouBindInfo takes its failure branch.
        if (deviceInfo == null || TextUtils.isEmpty(userId)) {
            callback.response(DEFAULT_STATUS_CODE, null, "");
            return;
        }
        // Device ID, the second device ID and the role are each sent as headers below, so all
        // three must be non-empty.
        if (TextUtils.isEmpty(deviceInfo.getDeviceId()) || TextUtils.isEmpty(deviceInfo.getXinDevId())
            || TextUtils.isEmpty(deviceInfo.getRole())) {
            Log.warn(TAG, "deviceId or role is null");
            callback.response(DEFAULT_STATUS_CODE, null, "");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            Headers.Builder headerBuilder = new Headers.Builder().add(STRING_CONTENT_TYPE, APPLICATION_JSON)
                .add(STRING_AUTHORIZATION, STRING_BEARER + SpeakerDatabaseApi.getAccessToken(TAG))
                .add(STRING_PHONE_ID, PrimaryKey.getPrimaryKey());
            headerBuilder.add(STRING_DEVICE_ID, deviceInfo.getXinDevId());
            headerBuilder.add(API_KEY, API_KEY_VALUE);
            // A missing client version is sent as an empty header value.
            headerBuilder.add(CLIENT_VERSION_CODE, TextUtils.isEmpty(clientVersion) ? "" : clientVersion);
            headerBuilder.add(KEY_USER_ID, userId);
            headerBuilder.add("x-role", deviceInfo.getRole());
            headerBuilder.add("iotDeviceId", deviceInfo.getDeviceId());
            String urlPre = SpeakerCloudHttp.getUrlSessionPre();
            // URL is the session prefix followed by the domain configured for URL_KUGOU_BIND_INFO;
            // SpeakerCloudHttp passes the code, headers and body to the callback.
            SpeakerCloudHttp.get(new Request.Builder()
                .url(urlPre + DomainManagerUtils.getInstance().getDomain((DomainKeyEnum.URL_KUGOU_BIND_INFO.name())))
                .method(POST, RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonObject.toString()))
                .headers(headerBuilder.build())
                .build(), callback);
        } catch (JSONException | IllegalArgumentException e) {
            Log.error(TAG, "getKugouBindInfo fail");
        }
    }

    /**
     * 用于开始跳转酷狗的绑定界面
     *
     * @param activity 需要启动的activity
     * @param callback 终止任务的回调
     * @return true为执行成功
     */
    public boolean startKuGouBindInfoPage(Activity activity, KuGouBindFinishCallback callback) {
        Log.info(TAG, "startKuGouBindInfoPage");
        // Returns false without storing anything when either argument is null.
        if (activity == null || callback == null) {
            return false;
        }
        // The callback is kept so that finishKuGouBind, called after the React Native page
        // returns, can end the caller's task.
        mCallback = callback;
        Bundle bundle = new Bundle();
        // Opens the React Native user agreement page with jumpType fromDistribution so the page
        // knows how it was opened.
        bundle.putString("jumpType", FROM_DISTRIBUTION);
        ReactNativeActivityUtil.startKugouUserProcolPage(activity, bundle);
        return true;
    }

    /**
     * 启动RN绑定页面之后调用，如果RN页面成功返回调用后，任务结束
     */
    public void finishKuGouBind() {
        Log.info(TAG, "finishKuGouBind");
        // mCallback is not cleared after onFinish, so each later call invokes the same callback
        // again.
        if (mCallback != null) {
            mCallback.onFinish();
        }
    }

    /**
     * setManualHideStatus
     *
     * @param isManualHide 是否需要手动隐藏
     */
    public void setManualHideStatus(boolean isManualHide) {
        mIsManualHide = isManualHide;
    }

    /**
     * 获取是否需要手动隐藏
     *
     * @return boolean
     */
    public boolean getManualHideStatus() {
        return mIsManualHide;
    }

    /**
     * getRegisterUuid
     *
     * @param promise 返回
     */
    public void getRegisterUuid(Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "getRegisterUuid promise is null");
            return;
        }
        // The UUID comes from initSdk or initSdkWithToken; before either has run it is empty and
        // the promise rejects.
        if (TextUtils.isEmpty(mUuid)) {
            Log.warn(TAG, "mUuid is not registered");
            promise.reject(new Throwable("mUuid is not registered"));
        } else {
            promise.resolve(mUuid);
        }
    }

    /**
     * 设置酷狗Token
     *
     * @param token token
     */
    public void setKuGouToken(String token) {
        mKuGouToken = token;
    }

    /**
     * 获取酷狗token
     *
     * @return String
     */
    public String getKuGouToken() {
        return mKuGouToken;
    }

    /**
     * 设置酷狗的用户id
     *
     * @param userId 用户id
     */
    public void setKuGouUserId(String userId) {
        mKuGouUserId = userId;
    }

    /**
     * 获取酷狗的用户id
     *
     * @return String
     */
    public String getKuGouUserId() {
        return mKuGouUserId;
    }

    /**
     * Shared success handler for the login calls: despite its name it makes no SDK call, it only
     * converts the response for React Native and settles the promise.
     */
    private void registerKuGouSdk(org.json.JSONObject response, Promise promise) {
        if (response == null) {
            promise.reject(new Throwable("result is null"));
            return;
        }
        try {
            Object resultWritableMap = JsonConvert.jsonToReactForSend(response);
            promise.resolve(resultWritableMap);
        } catch (org.json.JSONException e) {
            Log.error(TAG, "data parse fail");
            promise.reject(e);
        } catch (ConcurrentModificationException e) {
            Log.error(TAG, "data parse ConcurrentModificationException");
            promise.reject(e);
        }
    }

    /**
     * Looks up the Activity again rather than taking it from checkPermissionGranted; each callback
     * then captures this Activity.
     */
    private void getStoragePermission(Promise promise) {
        Activity currentActivity = getActivity();
        if (currentActivity == null) {
            Log.warn(TAG, "request storage permission activity is null");
            return;
        }
        // Each of the three callbacks below handles one result of the request: granted, rejected
        // once, or rejected with do-not-ask-again.
        PermissionUtils.request(currentActivity, "android.permission.WRITE_EXTERNAL_STORAGE", new PermissionCallback() {
            @Override
            public void onGranted() {
                // Removes the description dialog and records that the storage permission prompt
                // was displayed, then resolves 0.
                dismissTopPermissionDescriptionDialog(currentActivity);
                PermissionUtils.setStoragePermissionDisplayed(currentActivity);
                promise.resolve(0);
            }

            @Override
            public void onReject(String permission) {
                // After a plain rejection the description dialog is removed and an explanation
                // dialog takes over the promise.
                dismissTopPermissionDescriptionDialog(currentActivity);
                explainPermission(currentActivity, promise);
            }

            @Override
            public void onNoAskAgain(String permission) {
                // Do-not-ask-again is recorded as displayed too, then the user is guided toward
                // the system settings.
                PermissionUtils.setStoragePermissionDisplayed(currentActivity);
                settingGuide(currentActivity, promise);
            }
        });
    }

    /**
     * Shows a rationale dialog with reject text, cancel and accept labels from the bind string
     * resources.
     */
    private void explainPermission(Activity currentActivity, Promise promise) {
        String rejectTips = currentActivity.getString(R.string.permission_bind_kugou_reject);
        String cancel = currentActivity.getString(R.string.permission_bind_kugou_cancel);
        String accept = currentActivity.getString(R.string.permission_bind_kugou_sure);
        DefaultPermissionAlertUtils.explainPermission(currentActivity, rejectTips, cancel, accept,
            new PermissionRationaleCallback() {
                @Override
                public void onAccept() {
                    Log.info(TAG, "explainPermission onAccept");
                    // Accepting the explanation resolves -4, which ends the permission flow for
                    // JS.
                    promise.resolve(NOT_SUPPORT);
                }

                @Override
                public void onReject() {
                    Log.info(TAG, "explainPermission onReject");
                }
            });
    }

    /**
     * Shows the description dialog again above the settings guide, since the no-ask-again path did
     * not dismiss it.
     */
    private void settingGuide(Activity currentActivity, Promise promise) {
        showTopPermissionDescriptionDialog(currentActivity);
        String noAskAgain = currentActivity.getString(R.string.permission_bind_kugou_noAskAgain);
        String permissionByWeb = currentActivity.getString(R.string.permission_bind_kugou_by_web);
        String goSetting = currentActivity.getString(R.string.permission_bind_kugou_go_setting);
        DefaultPermissionAlertUtils.settingGuide(currentActivity, noAskAgain, permissionByWeb, goSetting,
            new PermissionRationaleCallback() {
                @Override
                public void onAccept() {
                    Log.info(TAG, "settingGuide onAccept");
                    // Accepting only removes the description dialog; the promise is settled only
                    // by onReject.
                    dismissTopPermissionDescriptionDialog(currentActivity);
                }

                @Override
                public void onReject() {
                    Log.info(TAG, "settingGuide onReject");
                    dismissTopPermissionDescriptionDialog(currentActivity);
                    // Declining removes the description dialog and resolves -4.
                    promise.resolve(NOT_SUPPORT);
                }
            });
    }

    /**
     * Reuses the existing dialog when there is one and calls show only if it is not already
     * visible, so repeated calls never stack dialogs.
     */
    private void showTopPermissionDescriptionDialog(Activity currentActivity) {
        currentActivity.runOnUiThread(() -> {
            if (mPermissionDescriptionDialog == null) {
                mPermissionDescriptionDialog =
                    new PermissionDescriptionDialog(currentActivity, "storage_permission_tag");
            }
            if (!mPermissionDescriptionDialog.isShowing()) {
                mPermissionDescriptionDialog.show();
            }
        });
    }
}
