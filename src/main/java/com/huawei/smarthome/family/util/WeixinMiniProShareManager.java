/*
 * Shares a home invitation or a set of devices to WeChat as a mini-program page link. It also
 * handles the receiving side, when a share code comes back into the app. On the outgoing path,
 * getInviteCode or getShareCode checks the input and WeChat, asks the cloud for a share code,
 * builds a query string with the code, timestamp, names and avatar, pads a thumbnail and hands
 * everything to WeixinShareHelper. On the incoming path, popDeviceShareAlertDialog routes on the
 * action, queries the invite or share info and shows a confirm dialog whose positive button joins
 * the home. The single instance holds the WeChat handle, the open dialog and flags that one call
 * sets and a later callback reads; init must run first or mWxApi stays null.
 */
package com.huawei.smarthome.family.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils;
import cafebabe.DensityUtils;
import cafebabe.DeviceCallbackRegistrar;
import cafebabe.EventCenter;
import cafebabe.FamilyMemberManager;
import cafebabe.FastJsonUtils;
import cafebabe.JoinHomeResultHandler;
import cafebabe.LogUtil;
import cafebabe.PicassoImageLoader;
import cafebabe.RequestCallback;
import cafebabe.RestfulService2;
import cafebabe.RestfulService2;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils;
import cafebabe.ShareResultListener;
import cafebabe.StringUtils;
import cafebabe.Throttle;
import cafebabe.ThreadMonitorTask;
import cafebabe.ThreadPoolUtils;
import cafebabe.TypeConverter;
import cafebabe.WeixinShareHelper;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.entity.share.OwnerInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.Resource;
import com.huawei.hilink.framework.kit.entity.share.ShareCodeEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryTaskManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryTaskTable;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homeservice.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 微信分享管理类
 *
 */
public class WeixinMiniProShareManager {
    /**
     * 大尺寸图标名
     */
    private static final String BIG_ICON_D = "iconD";
    /**
     * 小尺寸图标名
     */
    private static final String SMALL_ICON_B = "iconB";
    private static final String TAG = WeixinMiniProShareManager.class.getSimpleName();
    private static final String COLOR_WHITE = "#FFFFFF";
    /**
     * 默认确认加入
     */
    private static final String INVATE_DEFAULT_COMFIRM = "1";
    /**
     * Position of "homeInvite" inside SUPPORT_WECHAT_ACTIONS, used by popDeviceShareAlertDialog to
     * recognise the home-invite action.
     */
    private static final int INDEX_HOME_INVITE = 0;
    private static final String HTTPS_PREFIX = "https://";
    /**
     * Appended to the CDN root path to form the landing page; the share query string built in
     * homeInviteAsH5 or shareDeviceAsH5 follows it directly.
     */
    private static final String WECHAT_FAMILY_SHARE_INDEX = "wechat/familyshare/index.html";
    /**
     * Alpha of the white overlay painted over the padded thumbnail canvas in scaleBitmap, roughly
     * half opaque on the 0 to 255 scale.
     */
    private static final int ALPHA125 = 125;
    /**
     * Divisor used to halve the gap between canvas and icon so the icon lands in the middle.
     */
    private static final float AVERAGE = 2.0F;
    /**
     * Together with SCALEFOUR this sets the thumbnail canvas to a 5:4 width-to-height ratio, e.g.
     * height 100 gives width 125.
     */
    private static final int SCALEFIVE = 5;
    private static final int SCALEFOUR = 4;
    /**
     * The icon is shrunk to 60 percent of its size before being drawn onto the padded canvas.
     */
    private static final float MATRIX_SCALE_SIX = 0.6F;
    private static final float MATRIX_SCALE_NONE = 1.0F;
    /**
     * 分享信息失败后进行第二次的间隔
     */
    private static final long DELAY_ONE_SECOND = 1000;
    /**
     * 微信APP_ID
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Actions that popDeviceShareAlertDialog treats as supported; the only entry is the
     * home-invite action.
     */
    private static final String[] SUPPORT_WECHAT_ACTIONS = new String[]{"homeInvite"};
    /**
     * Filled with the current home id first and the share code second, then appended to the cloud
     * base URL in getShareInfo.
     */
    private static final String GET_SHARE_INFO_URL = "/home-manager/v1/homes/%s/shareCode/%s";
    private static final int DEFAULT_RETRY_TIME = 3;
    /**
     * Bound to the main looper, so posted work (dialog resizing, the delayed share-info retry)
     * runs on the UI thread.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Created eagerly when the class loads, so getInstance never returns null; all callers share
     * its mutable state.
     */
    private static WeixinMiniProShareManager sInstance = new WeixinMiniProShareManager();
    @Nullable
    private Context mContext;
    /**
     * Chooses the dialog popAddMemberDevice builds: true gives the group invite dialog, false the
     * device share dialog. The invite paths set it true, the device paths set it false.
     */
    private boolean mIsHomeInvite = false;
    /**
     * One shared listener passed to every shareToWx call; it ignores both success and cancel.
     */
    private WxShareCallback mWxShareCallback = new WxShareCallback();
    /**
     * Retry switch for getShareInfoForTwice: true means the next failure may still retry. It is
     * instance-wide, so it is shared by every share code in flight.
     */
    private boolean mIsFirstTimeGetShareInfo = true;
    private IWXAPI mWxApi;
    /**
     * Number of model ids from the last getShareCode call; it is written into the device share
     * link and into the invitation message.
     */
    private int mDeviceNum = 0;
    /**
     * Large-icon URL written only by handlerGotoShare and read by shareDeviceAsH5 when building
     * the deviceIcon parameter.
     */
    private String mDeviceIconUrl;
    /**
     * The one dialog this class tracks; dealDialogRecycle dismisses and clears it before a new
     * share code is handled.
     */
    private HarmonyStyleDialog mCustomConfirmDialog;

    /**
     * 获取WeixinMiniProShareManager实例化对象
     *
     * @return WeixinMiniProShareManager实例
     */
    public static WeixinMiniProShareManager getInstance() {
        return sInstance;
    }

    /**
     * init
     *
     * @param context Context
     */
    public void init(Context context) {
        // In the global region nothing is stored, so mWxApi stays null and isWxInstall later
        // reports false.
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        mContext = context;
        initRegToWx();
    }

    /**
     * 初始化微信
     */
    public void initRegToWx() {
        LogUtil.i(true, TAG, "initRegToWx()");
        // Re-running the setup unregisters the previous handle before a new one replaces it.
        if (mWxApi != null) {
            mWxApi.unregisterApp();
        }
        if (mContext == null) {
            mWxApi = null;
            return;
        }
        // The third argument asks the SDK to check the app signature when talking to WeChat.
        mWxApi = WXAPIFactory.createWXAPI(mContext,
            WeixinMiniProShareManager.APP_ID,
            true);
        mWxApi.registerApp(WeixinMiniProShareManager.APP_ID);
    }

    /**
     * 判断本地微信是否安装
     *
     * @return 是否安装微信
     */
    public boolean isWxInstall() {
        // With no API handle this reports false, which makes both share entry points show the
        // no-WeChat toast.
        if (mWxApi != null) {
            return mWxApi.isWXAppInstalled();
        } else {
            LogUtil.w(true, TAG, "isWxInstall() mWxApi == null");
            return false;
        }
    }

    /**
     * 获取WxApi对象
     *
     * @return IWXAPI 对象
     */
    public IWXAPI getWxApi() {
        return mWxApi;
    }

    /**
     * 生成支持家庭成员邀请的微信分享码
     * 群组生成邀请码
     *
     * @param choseHomeId 家庭id
     * @param deviceIcon 设备logo
     */
    public void getInviteCode(String choseHomeId, String deviceIcon) {
        // Set before the checks, so the flag stays true even when the method returns early.
        mIsHomeInvite = true;
        if (!isWxInstall()) {
            ToastUtil.showBottomToastById(R.string.no_wechat);
            return;
        }
        if (TextUtils.isEmpty(choseHomeId)) {
            LogUtil.e(true, TAG, "getInviteCode, choseHomeId is empty");
            return;
        }
        // The nickname starts as the stored account nickname and is replaced by the login record's
        // display name only when a user id is stored and the record exists.
        String userId = DataBaseApi.getInternalStorage("last_id");
        String nickName = DataBaseApi.getHwNickName();
        if (!StringUtils.isEmpty(userId)) {
            HmsLoginInfoTable userInfo = DataBaseApi.getHmsLoginInfo();
            if (userInfo != null) {
                nickName = userInfo.getDisplayName();
            }
        }
        final String clickNickName = nickName;
        final JSONObject data = new JSONObject();
        // Request body for the share-code call, passed unchanged to generateHouseWechatShareCode.
        data.put("mode", "confirm");
        String identify = TAG + "_generateHouseWechatShareCode";
        // The cloud request runs on the thread pool instead of the caller's thread; the identify
        // string names the task for the monitor.
        ThreadPoolUtils.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                generateHouseWechatShareCode(clickNickName, choseHomeId, deviceIcon, data);
            }
        });
    }

    /**
     * 获取提交设备分享数据
     *
     * @param devicesIds ids
     * @param modelIds ModelIds
     * @param iotToken 参数集合
     */
    public void getShareCode(String[] devicesIds, String[] modelIds, String[] iotToken) {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        // Rejects the call when any of the three arrays is empty; after this only the first token
        // and first device id are used besides the lists.
        if (!isShareCodeParamsValid(devicesIds, modelIds, iotToken)) {
            LogUtil.w(true, TAG, "getShareCode params is invalid.");
            return;
        }
        List<Resource> resources = new ArrayList<>();
        // Empty device ids are skipped, so the resource list can be shorter than devicesIds while
        // mDeviceNum still counts modelIds.
        for (String device : devicesIds) {
            if (!TextUtils.isEmpty(device)) {
                Resource resource = new Resource();
                resource.setResourceId(device);
                resource.setResourceType("DEVICE");
                resources.add(resource);
            }
        }
        // The first token is passed on as the product id used to build the device icon URL.
        getShareCode(resources, modelIds, iotToken[0], devicesIds[0]);
    }

    /**
     * True only when all three arrays are non-empty according to CommonUtils.isArrayEmpty.
     */
    private boolean isShareCodeParamsValid(String[] devicesIds, String[] modelIds, String[] iotToken) {
        return !CommonUtils.isArrayEmpty(devicesIds) && !CommonUtils.isArrayEmpty(modelIds)
            && !CommonUtils.isArrayEmpty(iotToken);
    }

    /**
     * 判断下是否需要获取分享信息
     *
     * @param context context
     * @param shareCode shareCode
     * @param ownerNickName 用户名称
     * @param action 动作
     */
    public void popDeviceShareAlertDialog(Context context, String shareCode, String ownerNickName, String action) {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        // A throttled call is dropped so repeated scans or taps do not open several dialogs.
        if (Throttle.isThrottled()) {
            LogUtil.w(true, TAG, "popDeviceShareAlertDialog repeat return");
            return;
        }
        LogUtil.i(true, TAG, "popDeviceShareAlertDialog shareCode = ", SecurityUtils.maskText(shareCode),
            " action = ", action);
        // Any dialog left from an earlier code is dismissed first, so at most one is tracked at a
        // time.
        dealDialogRecycle();
        // Routing: "homeInvite" queries invite info; any other case with an owner nickname shows
        // the old-QR-code toast; no action and no nickname fetches device share info with one
        // retry; any other action asks for a newer app. Example: action null and ownerNickName ""
        // goes to getShareInfoForTwice.
        if (TextUtils.equals(action, SUPPORT_WECHAT_ACTIONS[INDEX_HOME_INVITE])) {
            queryHouseWechatInviteInfo((errorCode, message, payload) -> {
                LogUtil.i(true, TAG, "queryHouseWechatInviteInfo errorCode is", errorCode);
                if (errorCode == 0) {
                    // Set inside the callback because popAddMemberDevice reads it right after to
                    // pick the group dialog.
                    mIsHomeInvite = true;
                    popAddMemberDevice(context, shareCode, null, getOwnerNickName(payload));
                } else {
                    JoinHomeResultHandler.handleError(errorCode, "query wechat invite info", true);
                }
            }, shareCode);
        } else if (!TextUtils.isEmpty(ownerNickName)) {
            ToastUtil.showBottomToastById(R.string.group_old_version_qr_code);
            LogUtil.i(true, TAG, "No longer support.");
        } else if (TextUtils.isEmpty(action)) {
            getShareInfoForTwice(context, shareCode);
        } else {
            ToastUtil.showBottomToastById(R.string.homecommon_sdk_new_version_app_force_content);
        }
    }

    /**
     * 向云端申请家庭邀请分享码，成功后分享到微信
     *
     * @param nickName 邀请人昵称
     * @param homeId 家庭id
     * @param deviceName 分享中显示的名称
     * @param data 请求参数
     */
    private void generateHouseWechatShareCode(final String nickName, final String homeId, final String deviceName,
        final JSONObject data) {
        // On success the payload is parsed into ShareCodeEntity; a failed parse shows nothing, and
        // any error code or null payload shows the server error.
        DeviceCallbackRegistrar.registerCommandListener((errorCode, message, payload) -> {
            if (errorCode == 0 && payload != null) {
                ShareCodeEntity shareCodeEntity = FastJsonUtils
                    .parseObjectOfClass(payload.toString(), ShareCodeEntity.class);
                if (shareCodeEntity != null) {
                    homeInviteAsH5(shareCodeEntity.getShareCode(), shareCodeEntity.getTimestamp(), nickName,
                        deviceName);
                }
            } else {
                WeixinShareHelper.getInstance().showServerError(errorCode);
            }
        }, 3, homeId, data);
    }

    /**
     * update arrdevice dialog
     *
     * @param context Context
     */
    public void updateAddMemberDeviceDialog(Context context) {
        // Acts only while the dialog is showing and a context is given; the width change is posted
        // to the main-thread handler.
        if (mCustomConfirmDialog != null && mCustomConfirmDialog.isShowing() && context != null) {
            mHandler.post(() -> {
                DensityUtils.setWindowDefaultWidth(mCustomConfirmDialog.getWindow(), context);
            });
        }
    }

    /**
     * 以小程序页面形式分享家庭邀请
     *
     * @param shareCode String 服务端返回的数据
     * @param timestamp 对分享代码进行签名的时间戳
     * @param groupName groupName
     * @param groupAvatar host
     */
    private void homeInviteAsH5(String shareCode, String timestamp, String groupName, String groupAvatar) {
        // Without a context no resources can be read, so nothing is shared.
        if (mContext == null) {
            return;
        }
        Resources resources = mContext.getResources();
        // 获取当前用户的登录信息
        String userId = DataBaseApi.getInternalStorage("last_id");
        HmsLoginInfoTable loginInfoTable = HmsLoginInfoTableManager.get(userId);
        // Avatar URL of the logged-in user; a missing record gives an empty value.
        String localHead = loginInfoTable == null ? "" : loginInfoTable.getPhotoUrl();
        String path =
            "?sharecode=" + shareCode + "#homeInvite&timestamp=" + timestamp + "&deviceName=" + groupAvatar
                + "&nickName=" + groupName + "&thumbdata=" + (localHead == null ? ""
                : localHead.replaceAll(HTTPS_PREFIX, "")) + "&groupMark=false";
        String title = AppGlobals.getString(R.string.group_wechat_mini_program_invite);
        // Message text is filled with the nickname first and the device name second.
        String content = String.format(Locale.ROOT,
            AppGlobals.getString(R.string.group_wechat_memeber_invitation), groupName, groupAvatar);
        String wechatHost = IotHostManager.getInstance().getCloudUrlRootPathCdn() + WECHAT_FAMILY_SHARE_INDEX;
        // 微信分享的缩略图
        Bitmap bmp = BitmapFactory.decodeResource(resources, R.drawable.ic_group_wechat_invite);
        WeixinShareHelper.getInstance().setShareData(title, content, wechatHost + path, getThumbBitmap(bmp));
        WeixinShareHelper.getInstance().shareToWx(1, null, false, mWxShareCallback);
        // Runs right after the share is handed to WeChat, whatever the user later does there.
        publishShareTask();
    }

    /**
     * Uses the logo drawable only when the given bitmap is null and a context exists; otherwise a
     * null bitmap makes scaleBitmap return null.
     */
    private Bitmap getThumbBitmap(Bitmap bmp) {
        if (bmp == null && mContext != null) {
            bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_family_group_share_logo);
        }
        return scaleBitmap(bmp);
    }

    /**
     * Pads the icon onto a white canvas with a 5:4 ratio and draws it at 60 percent size, centred.
     * Example: a 100x100 icon gives a 125x100 canvas with a 60x60 icon drawn at (32.5, 20).
     */
    private Bitmap scaleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int whiteHeight = bitmap.getHeight();
        // Multiplying before dividing keeps precision; integer division truncates, e.g. height 101
        // gives width 505 / 4 = 126.
        Bitmap whiteBitmap = Bitmap.createBitmap(whiteHeight * SCALEFIVE / SCALEFOUR, whiteHeight,
            Bitmap.Config.ARGB_8888);
        whiteBitmap.eraseColor(Color.parseColor(COLOR_WHITE));
        Bitmap canvasBitmap = Bitmap.createBitmap(whiteBitmap);
        Canvas canvas = new Canvas(canvasBitmap);
        Paint whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);
        whitePaint.setAlpha(ALPHA125);
        canvas.drawRect(0, 0, whiteBitmap.getWidth(), whiteBitmap.getHeight(), whitePaint);
        Matrix matrix = new Matrix();
        matrix.postScale(MATRIX_SCALE_SIX, MATRIX_SCALE_SIX);
        // The matrix scales the whole source to 60 percent, and the filter flag smooths the
        // downscale.
        Bitmap compressBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), whiteHeight, matrix, true);
        Paint paint = new Paint();
        // Each offset is half the absolute size difference, which centres the scaled icon when it
        // is smaller than the canvas.
        canvas.drawBitmap(compressBitmap, Math.abs(whiteBitmap.getWidth() - compressBitmap.getWidth()) / AVERAGE,
            Math.abs(whiteBitmap.getHeight() - compressBitmap.getHeight()) / AVERAGE, paint);
        canvas.save();
        canvas.restore();
        return canvasBitmap;
    }

    /**
     * Prefers "userNickName" over "ownerNickName"; an unparsable payload or one with neither key
     * yields an empty string.
     */
    private String getOwnerNickName(Object payload) {
        String result = TypeConverter.toStringOrEmpty(payload);
        JSONObject object = FastJsonUtils.parseJsonObject(result);
        if (object == null) {
            return "";
        }
        if (object.containsKey("userNickName")) {
            return object.getString("userNickName");
        }
        if (object.containsKey("ownerNickName")) {
            return object.getString("ownerNickName");
        }
        LogUtil.w(true, TAG, "unknown owner nick name");
        return "";
    }

    private void addToFamilyGroup(OwnerInfoEntity ownerInfo, String homeId) {
        LogUtil.i(true, TAG, "addToFamilyGroup");
        // Logs the result and shows a server error on failure; success gives no feedback from this path.
        FamilyMemberManager.acceptOwnerInvite(homeId, ownerInfo, (errorCode, message, payload) -> {
            LogUtil.i(true, TAG, " addToFamilyGroup errorCode = ", errorCode);
            if (errorCode != 0) {
                WeixinShareHelper.getInstance().showServerError(errorCode);
            }
        }, 3);
    }

    /**
     * mDeviceNum is recorded before any check, so it changes even when the method returns early.
     */
    private void getShareCode(List<Resource> resources, String[] modelIds, String productId, String deviceId) {
        // 记录设备数量
        mDeviceNum = modelIds.length;
        mIsHomeInvite = false;
        if (!isWxInstall()) {
            ToastUtil.showBottomToastById(R.string.no_wechat);
            return;
        }
        String homeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(homeId)) {
            LogUtil.i(true, TAG, "getShareCode homeId is null");
            return;
        }
        AiLifeProxy ailifeProxy = AppGlobals.getAiLifeProxy();
        if (ailifeProxy == null) {
            LogUtil.i(true, TAG, "getShareCode ailifeProxy is null");
            return;
        }
        // One resource loads the device icon before sharing; several resources share at once with
        // an empty device name and no bitmap, so the thumbnail falls back to the logo.
        ailifeProxy.getShareCode(homeId, resources, (errorCode, message, payload) -> {
            if (errorCode == 0) {
                if (resources == null) {
                    LogUtil.e(true, TAG, "param si null");
                    return;
                }
                // Example: two device ids give two resources, so gotoShare(payload, "", null)
                // runs.
                if (resources.size() == 1) {
                    ShareCodeEntity finalEntity = payload;
                    // The first model id is passed as the ucode, which becomes the deviceName link
                    // parameter.
                    handlerGotoShare(finalEntity, productId, deviceId, modelIds[0]);
                } else {
                    gotoShare(payload, "", null);
                }
            } else {
                WeixinShareHelper.getInstance().showServerError(errorCode);
                LogUtil.error(TAG, " getShareCode statusCode = ", errorCode);
            }
        });
    }

    private void handlerGotoShare(ShareCodeEntity entity, String productId, String deviceId, String ucode) {
        // The small-icon URL is loaded for the thumbnail, while the link carries the same URL with
        // every "iconB" replaced by "iconD".
        String imgUrl = DeviceUriCommUtils.getOnlineDeviceUri(productId, deviceId);
        mDeviceIconUrl = imgUrl.replace(SMALL_ICON_B, BIG_ICON_D);
        // Both callbacks continue to gotoShare, so a failed image load still shares, only with the
        // fallback logo.
        PicassoImageLoader.loadBitmapAsync(imgUrl, new PicassoImageLoader.BitmapCallback() {
            @Override
            public void onBitmapLoaded(String url, Bitmap bitmap) {
                gotoShare(entity, ucode, bitmap);
            }

            @Override
            public void onBitmapFailed(String url) {
                gotoShare(entity, ucode, null);
            }
        });
    }

    private void gotoShare(ShareCodeEntity entity, String ucode, Bitmap bmp) {
        // Defaults to a single space when no user id is stored or no login record exists.
        String hostName = " ";
        if (!StringUtils.isEmpty(DataBaseApi.getInternalStorage("last_id"))) {
            HmsLoginInfoTable userInfo = DataBaseApi.getHmsLoginInfo();
            if (userInfo != null) {
                hostName = userInfo.getDisplayName();
            }
        }
        shareDeviceAsH5(entity.getShareCode(), entity.getTimestamp(), ucode, hostName, bmp);
    }

    private void shareDeviceAsH5(String shareCode, String timestamp, String deviceName, String nickName, Bitmap bmp) {
        String userId = DataBaseApi.getInternalStorage("last_id");
        HmsLoginInfoTable loginInfoTable = HmsLoginInfoTableManager.get(userId);
        String localHead = loginInfoTable == null ? "" : loginInfoTable.getPhotoUrl();
        String path = "?sharecode=" + shareCode + "&timestamp=" + timestamp + "&deviceName=" + deviceName
            + "&nickName=" + nickName + "&thumbdata=" + (localHead == null ? ""
            : localHead.replaceAll(HTTPS_PREFIX, "")) + "&deviceIcon=" + (mDeviceIconUrl == null ? ""
            : mDeviceIconUrl.replaceAll(HTTPS_PREFIX, "")) + "&deviceNum=" + mDeviceNum;

        String title = AppGlobals.getString(R.string.group_wechat_mini_program_invite);
        String content = String.format(Locale.ROOT,
            AppGlobals.getString(R.string.wechat_device_share_invitation), nickName, mDeviceNum);
        String wechatHost = IotHostManager.getInstance().getCloudUrlRootPathCdn() + WECHAT_FAMILY_SHARE_INDEX;
        WeixinShareHelper.getInstance().setShareData(title, content, wechatHost + path, getThumbBitmap(bmp));
        WeixinShareHelper.getInstance().shareToWx(1, null, false, mWxShareCallback);
        publishShareTask();
    }

    /**
     * Retries once: the first failure schedules one more call after 1 s, a second failure shows
     * the server error, and a success or the second failure re-arms the retry.
     */
    private void getShareInfoForTwice(Context context, String uCode) {
        getShareInfo(uCode, new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object jsonBody) {
                // Success marks the flow as a device share, so popAddMemberDevice builds the
                // device dialog, and re-arms the retry for the next code.
                mIsHomeInvite = false;
                mIsFirstTimeGetShareInfo = true;
                LogUtil.i(true, TAG, "getShareInfo statusCode = ", statusCode);
                handlerDeviceShareInfo(jsonBody, context, uCode);
            }

            @Override
            public void onRequestFailure(int statusCode, Object jsonBody) {
                LogUtil.e(true, TAG, "getShareInfo failed statusCode = ", statusCode);
                if (mIsFirstTimeGetShareInfo) {
                    mIsFirstTimeGetShareInfo = false;
                    // The retry is posted to the main looper and calls this method again with the
                    // same context and code.
                    mHandler.postDelayed(() -> {
                        getShareInfoForTwice(context, uCode);
                    }, DELAY_ONE_SECOND);
                } else {
                    mIsFirstTimeGetShareInfo = true;
                    WeixinShareHelper.getInstance().showServerError(statusCode);
                }
            }
        });
    }

    private void handlerDeviceShareInfo(Object object, Context context, String uCode) {
        // A response that cannot be parsed gives null and ends in the parser-error toast below.
        NetReturnInfo returnInfo = FastJsonUtils.parseObjectOfClass(object.toString(), NetReturnInfo.class);
        // isOneDevice stays true only while every non-empty home id matches the first one found.
        // Example: [h1, h1] keeps true with homeId h1; [h1, h2] sets false and stops the loop.
        boolean isOneDevice = true;
        String homeId = "";
        if (returnInfo != null && returnInfo.mDevInfos != null) {
            for (DeviceInfos element : returnInfo.mDevInfos) {
                if (element == null || TextUtils.isEmpty(element.mHomeId)) {
                    continue;
                }
                if (TextUtils.isEmpty(homeId)) {
                    homeId = element.mHomeId;
                } else if (!TextUtils.equals(element.mHomeId, homeId)) {
                    isOneDevice = false;
                    break;
                }
            }
        }
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        // Devices that all sit in the current home are already shared, so a toast replaces the
        // dialog. If no entry has a home id, homeId stays empty and matches only an empty current
        // home id.
        if (isOneDevice && TextUtils.equals(currentHomeId, homeId)) {
            ToastUtil.showBottomToastById(R.string.myshare_weixin_already_share);
            return;
        }
        // Only a single entry with device details passes them on for a product picture; every
        // other parsed response gets the generic dialog.
        if (returnInfo != null && returnInfo.mDevInfos != null && returnInfo.mDevInfos.size() == 1) {
            DeviceInfos deviceInfos = CommonUtils.firstOrNull(returnInfo.mDevInfos);
            if (deviceInfos != null && deviceInfos.mDevInfo != null) {
                popAddMemberDevice(context, uCode, deviceInfos, null);
            } else {
                popAddMemberDevice(context, uCode, null, null);
            }
        } else if (returnInfo != null) {
            popAddMemberDevice(context, uCode, null, null);
        } else {
            LogUtil.e(true, TAG, "shareInfo parser error", uCode);
            ToastUtil.showBottomToastById(R.string.myshare_weixin_parser_error);
        }
    }

    /**
     * Authorized GET built from the current home id and the code; both outcomes are forwarded to
     * the caller's callback unchanged.
     */
    private void getShareInfo(String uCode, RequestCallback callback) {
        String routeUrl =
            String.format(Locale.ROOT, GET_SHARE_INFO_URL, DataBaseApi.getCurrentHomeId(), uCode);
        String url = IotHostManager.getInstance().getCloudUrl() + routeUrl;
        RestfulService2.getAuthorized(url, null, new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object jsonBody) {
                callback.onRequestSuccess(statusCode, jsonBody);
            }

            @Override
            public void onRequestFailure(int statusCode, Object jsonBody) {
                callback.onRequestFailure(statusCode, jsonBody);
            }
        });
    }

    private void popAddMemberDevice(Context context, String sharecode, DeviceInfos deviceInfos, String ownerNickName) {
        String deviceId = "";
        String productId = "";
        String subProductId = "";
        // Ids stay empty strings when no device details are given, which later selects the default
        // picture.
        if (deviceInfos != null) {
            deviceId = deviceInfos.getDevId();
            DeviceInfoItem deviceInfo = deviceInfos.getDevInfo();
            if (deviceInfo != null) {
                productId = deviceInfo.getProdId();
                subProductId = deviceInfo.getSubProdId();
            }
        }
        LogUtil.i(true, TAG, "popAddMemberDevice mIsHomeInvite = ", mIsHomeInvite, " productId = ", productId,
            " subProductId = ", subProductId, " deviceId = ", SecurityUtils.maskText(deviceId),
            " ownerNickname = ", SecurityUtils.maskText(ownerNickName));
        // The home-invite dialog shows the inviter's name and gets its width set before showing;
        // the device dialog keeps the builder's default width.
        if (mIsHomeInvite) {
            mCustomConfirmDialog = createGroupShareBuilder(context, sharecode, ownerNickName, false).build();
            DensityUtils.setWindowDefaultWidth(mCustomConfirmDialog.getWindow(), context);
            mCustomConfirmDialog.show();
        } else {
            String imgUrl = DeviceUriCommUtils.getOnlineDeviceUri(productId, deviceId, subProductId);
            HarmonyStyleDialog.Builder craateDeviceShareDialog = createDeviceShareBuilder(context, sharecode);
            // Without a product id there is no usable icon URL, so the built-in invite drawable is
            // shown instead.
            if (!TextUtils.isEmpty(productId)) {
                craateDeviceShareDialog.setPictureUrl(imgUrl);
            } else {
                craateDeviceShareDialog.setPictureResId(R.drawable.ic_group_wechat_invite);
            }
            mCustomConfirmDialog = craateDeviceShareDialog.build();
            mCustomConfirmDialog.show();
        }
    }

    /**
     * Accepts the device share into the current home, with confirm set to the default value and
     * the user's display name when a login record exists.
     */
    private void confirmPopAddMemberDevice(String shareCode) {
        OwnerInfoEntity ownerInfoEntity = new OwnerInfoEntity();
        ownerInfoEntity.setShareCode(shareCode);
        ownerInfoEntity.setConfirm(INVATE_DEFAULT_COMFIRM);
        final String userId = DataBaseApi.getInternalStorage("last_id");
        if (!StringUtils.isEmpty(userId)) {
            HmsLoginInfoTable userInfo = DataBaseApi.getHmsLoginInfo();
            if (userInfo != null) {
                ownerInfoEntity.setNickName(userInfo.getDisplayName());
            }
        }
        String homeId = DataBaseApi.getCurrentHomeId();
        LogUtil.i(true, TAG, "confirmPopAddMemberDevice userId = ", SecurityUtils.maskText(userId), " homeId = ",
            SecurityUtils.maskText(homeId));
        addToFamilyGroup(ownerInfoEntity, homeId);
    }

    /**
     * Cancel only dismisses; OK first sends the acceptance and then dismisses. With cancelable set
     * to false, only the buttons close the dialog.
     */
    private HarmonyStyleDialog.Builder createDeviceShareBuilder(Context context, String shareCode) {
        HarmonyStyleDialog.Builder harmonyStyleBuilder = new HarmonyStyleDialog.Builder(context)
            .setContentStyle(HarmonyStyleDialog.ContentStyle.PICTURE_MESSAGE)
            .setMessage(context.getString(R.string.parent_control_manager_dialog_accept_share_device))
            .setMessageGravity(Gravity.CENTER_HORIZONTAL)
            .setNegativeButton(R.string.hw_common_ui_custom_dialog_btn_cancle,
                (dialog, which) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                })
            .setPositiveButton(R.string.hw_common_ui_custom_dialog_btn_ok,
                (dialog, which) -> {
                    confirmPopAddMemberDevice(shareCode);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                })
            .setCancelable(false);
        return harmonyStyleBuilder;
    }

    /**
     * forceQrCode chooses both the message text and the OK action; popAddMemberDevice always
     * passes false.
     */
    private HarmonyStyleDialog.Builder createGroupShareBuilder(Context context, String shareCode,
        String ownerNickName, boolean forceQrCode) {
        HarmonyStyleDialog.Builder harmonyStyleBuilder = new HarmonyStyleDialog.Builder(context)
            .setContentStyle(HarmonyStyleDialog.ContentStyle.PICTURE_MESSAGE)
            .setPictureResId(R.drawable.ic_group_wechat_invite)
            .setMessage(String.format(Locale.ROOT,
                forceQrCode ? context.getString(R.string.group_memeber_invitation)
                    : context.getString(R.string.home_memeber_invitation), ownerNickName))
            .setMessageGravity(Gravity.CENTER_HORIZONTAL)
            .setNegativeButton(R.string.homecommon_sdk_share_device_refuse,
                (dialog, which) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                })
            .setPositiveButton(R.string.homecommon_sdk_share_device_accept,
                (dialog, which) -> {
                    doPositiveThing(shareCode, forceQrCode);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                })
            .setCancelable(false);
        return harmonyStyleBuilder;
    }

    /**
     * queryHouseWechatInviteInfo
     *
     * @param resultCallback ResultCallback14
     * @param shareCode String
     */
    public void queryHouseWechatInviteInfo(ResultCallback14 resultCallback, String shareCode) {
        // A null callback or empty code only logs, so the callback is never called in that case.
        if (resultCallback == null || TextUtils.isEmpty(shareCode)) {
            LogUtil.e(true, TAG, "queryHouseWechatInviteInfo, parameter is null");
            return;
        }
        final ResultCallback14 callback = resultCallback;
        String identify = TAG + "_queryHouseWechatInviteInfo";
        ThreadPoolUtils.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                // The query runs on a pool thread; its result is delivered only through the given
                // callback.
                DeviceCallbackRegistrar.registerAlarmListener(callback, 3, shareCode);
            }
        });
    }

    private void applyHouseJoinByWechat(ResultCallback14 resultCallback, String shareCode) {
        if (resultCallback == null || TextUtils.isEmpty(shareCode)) {
            LogUtil.e(true, TAG, "applyHouseJoinByWechat, parameter is null");
            return;
        }
        // The join request body carries just the share code.
        final JSONObject data = new JSONObject();
        data.put("shareCode", shareCode);
        final ResultCallback14 callback = resultCallback;
        String identify = TAG + "_applyHouseJoinByWechat";
        ThreadPoolUtils.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                DeviceCallbackRegistrar.registerStatusListener(callback, 3, data);
            }
        });
    }

    /**
     * true shows the old-QR-code toast and sends nothing; false applies to join the home and shows
     * a toast on success or routes the error code to JoinHomeResultHandler.
     */
    private void doPositiveThing(String shareCode, boolean forceQrCode) {
        if (forceQrCode) {
            ToastUtil.showBottomToastById(R.string.group_old_version_qr_code);
            LogUtil.i(true, TAG, "No longer support.");
        } else {
            applyHouseJoinByWechat((errorCode, message, payload) -> {
                LogUtil.i(true, TAG, "applyHouseJoinByWechat errorCode is", errorCode);
                if (errorCode == 0) {
                    ToastUtil.showBottomToastById(R.string.group_member_accept_invitation);
                } else {
                    JoinHomeResultHandler.handleError(errorCode, "apply to join home", true);
                }
            }, shareCode);
        }
    }

    /**
     * dismiss can throw IllegalArgumentException when the window is no longer attached; it is
     * caught, and finally clears the field in every case.
     */
    private void dealDialogRecycle() {
        try {
            if (mCustomConfirmDialog != null && mCustomConfirmDialog.isShowing()) {
                mCustomConfirmDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            LogUtil.e(true, TAG, "Low probability occur.");
        } finally {
            mCustomConfirmDialog = null;
        }
    }

    /**
     * Looks up a task row by the stored user id and a fixed task key; only a row with status 0
     * posts a "join_task" event with that key, and a missing row just logs.
     */
    private void publishShareTask() {
        LotteryTaskManager lotteryTaskManager = new LotteryTaskManager();
        LotteryTaskTable lotteryTaskTable = lotteryTaskManager.getTask(DataBaseApi.getInternalStorage(
            "last_id"), "gpy2l9ymu1r6z8cadydb");
        if (lotteryTaskTable == null) {
            LogUtil.w(true, TAG, "publishShareTask table is null");
            return;
        }
        if (lotteryTaskTable.getStatus() == 0) {
            EventCenter.post(new EventCenter.Event("join_task", "gpy2l9ymu1r6z8cadydb"));
        }
    }

    /**
     * 微信分享监听类
     */
    public static class WxShareCallback implements ShareResultListener {
        @Override
        public void onSuccess(int errorCode, String errorMessage, String type) {
            // 分享结果无需处理
        }

        @Override
        public void onCancel() {
            // 分享取消无需处理
        }
    }

    /**
     * 分享信息接口返回数据
     */
    public static class NetReturnInfo implements Serializable {
        private static final long serialVersionUID = -4059180593381496065L;
        /**
         * 成员相关信息
         */
        @JSONField(name = "memberInfo")
        private MemberInfoEntity mMemberInfo;
        /**
         * 要分享设备的信息列表
         */
        @JSONField(name = "devInfos")
        private List<DeviceInfos> mDevInfos;

        public List<DeviceInfos> getDevInfos() {
            return mDevInfos;
        }

        public void setDevInfos(List<DeviceInfos> devInfos) {
            mDevInfos = devInfos;
        }

        public MemberInfoEntity getMemberInfo() {
            return mMemberInfo;
        }

        public void setMemberInfo(MemberInfoEntity memberInfo) {
            mMemberInfo = memberInfo;
        }
    }

    /**
     * 分享设备信息
     */
    public static class DeviceInfos implements Serializable {
        private static final long serialVersionUID = -5590435403429879110L;

        /**
         * 设备id
         */
        @JSONField(name = "devId")
        private String mDevId;

        /**
         * 设备具体信息
         */
        @JSONField(name = "devInfo")
        private DeviceInfoItem mDevInfo;

        /**
         * 设备名称
         */
        @JSONField(name = "devName")
        private String mDevName;

        /**
         * 网关id
         */
        @JSONField(name = "gatewayId")
        private String mGatewayId;

        /**
         * 家庭id
         */
        @JSONField(name = "homeId")
        private String mHomeId;

        /**
         * 节点类型
         */
        @JSONField(name = "nodeType")
        private String mNodeType;

        /**
         * 房间id
         */
        @JSONField(name = "roomId")
        private String mRoomId;

        /**
         * 房间名称
         */
        @JSONField(name = "roomName")
        private String mRoomName;

        /**
         * 设备状态
         */
        @JSONField(name = "status")
        private String mStatus;

        public String getDevId() {
            return mDevId;
        }

        public void setDevId(String devId) {
            this.mDevId = devId;
        }

        public DeviceInfoItem getDevInfo() {
            return mDevInfo;
        }

        public void setDevInfo(DeviceInfoItem devInfo) {
            this.mDevInfo = devInfo;
        }

        public String getDevName() {
            return mDevName;
        }

        public void setDevName(String mName) {
            this.mDevName = mName;
        }



        public String getGatewayId() {
            return mGatewayId;
        }

        public void setGatewayId(String mGatewayId) {
            this.mGatewayId = mGatewayId;
        }

        /**
         * The accessor pair carries the same JSON name as the field, so "homeId" is bound whether
         * fastjson goes through the field or the property.
         */
        @JSONField(name = "homeId")
        public String getHomeId() {
            return mHomeId;
        }

        @JSONField(name = "homeId")
        public void setHomeId(String mHomeId) {
            this.mHomeId = mHomeId;
        }

        public String getNodeType() {
            return mNodeType;
        }

        public void setNodeType(String mNodeType) {
            this.mNodeType = mNodeType;
        }

        public String getRoomId() {
            return mRoomId;
        }

        public void setRoomId(String mRoomId) {
            this.mRoomId = mRoomId;
        }

        public String getRoomName() {
            return mRoomName;
        }

        public void setRoomName(String mRoomName) {
            this.mRoomName = mRoomName;
        }

        public String getStatus() {
            return mStatus;
        }

        public void setStatus(String mStatus) {
            this.mStatus = mStatus;
        }
    }

    /**
     * 成员相关信息实体类
     */
    public static class MemberInfoEntity implements Serializable {
        private static final long serialVersionUID = 5773805407384984118L;

        /**
         * 成员账户名
         */
        @JSONField(name = "accountName")
        private String mAccountName;

        /**
         * 确认状态
         */
        @JSONField(name = "confirmStatus")
        private String mConfirmStatus;

        /**
         * 家庭id
         */
        @JSONField(name = "homeId")
        private String mHomeId;

        /**
         * 成员id
         */
        @JSONField(name = "memberId")
        private String mMemberId;

        /**
         * 名称
         */
        @JSONField(name = "name")
        private String mName;

        /**
         * 成员角色
         */
        @JSONField(name = "role")
        private String mRole;

        public String getAccountName() {
            return mAccountName;
        }

        public void setAccountName(String accountName) {
            mAccountName = accountName;
        }

        public String getConfirmStatus() {
            return mConfirmStatus;
        }

        public void setConfirmStatus(String confirmStatus) {
            mConfirmStatus = confirmStatus;
        }

        public String getHomeId() {
            return mHomeId;
        }

        public void setHomeId(String homeId) {
            mHomeId = homeId;
        }

        public String getMemberId() {
            return mMemberId;
        }

        public void setMemberId(String memberId) {
            mMemberId = memberId;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getRole() {
            return mRole;
        }

        public void setRole(String role) {
            mRole = role;
        }
    }

    /**
     * 设备详细信息
     */
    public static class DeviceInfoItem implements Serializable {
        private static final long serialVersionUID = -6447930958155797062L;

        /**
         * 设备类型
         */
        @JSONField(name = "devType")
        private String mDevType;

        /**
         * 固件版本
         */
        @JSONField(name = "fwv")
        private String mFwv;

        /**
         * 硬件协议版本
         */
        @JSONField(name = "hiv")
        private String mHiv;

        /**
         * 硬件版本
         */
        @JSONField(name = "hwv")
        private String mHwv;

        /**
         * mac地址
         */
        @JSONField(name = "mac")
        private String mMac;

        /**
         * 制造商
         */
        @JSONField(name = "manu")
        private String mManu;

        /**
         * 设备型号
         */
        @JSONField(name = "model")
        private String mModel;

        /**
         * 产品Id
         */
        @JSONField(name = "prodId")
        private String mProdId;

        /**
         * 协议类型
         */
        @JSONField(name = "protType")
        private String mProtType;

        /**
         * 物理序列号
         */
        @JSONField(name = "sn")
        private String mSn;

        /**
         * 子产品Id
         */
        @JSONField(name = "subProdId")
        private String mSubProdId;

        /**
         * 软件版本
         */
        @JSONField(name = "swv")
        private String mSwv;

        public String getDevType() {
            return mDevType;
        }

        public void setDevType(String devType) {
            mDevType = devType;
        }

        public String getFwv() {
            return mFwv;
        }

        public void setFwv(String fwv) {
            mFwv = fwv;
        }

        public String getHiv() {
            return mHiv;
        }

        public void setHiv(String hiv) {
            mHiv = hiv;
        }

        public String getHwv() {
            return mHwv;
        }

        public void setHwv(String hwv) {
            mHwv = hwv;
        }

        public String getMac() {
            return mMac;
        }

        public void setMac(String mac) {
            mMac = mac;
        }

        public String getManu() {
            return mManu;
        }

        public void setManu(String manu) {
            mManu = manu;
        }

        public String getModel() {
            return mModel;
        }

        public void setModel(String model) {
            mModel = model;
        }

        public String getProdId() {
            return mProdId;
        }

        public void setProdId(String prodId) {
            mProdId = prodId;
        }

        public String getProtType() {
            return mProtType;
        }

        public void setProtType(String protType) {
            mProtType = protType;
        }

        public String getSn() {
            return mSn;
        }

        public void setSn(String sn) {
            mSn = sn;
        }

        public String getSubProdId() {
            return mSubProdId;
        }

        public void setSubProdId(String subProdId) {
            mSubProdId = subProdId;
        }

        public String getSwv() {
            return mSwv;
        }

        public void setSwv(String swv) {
            mSwv = swv;
        }
    }
}
