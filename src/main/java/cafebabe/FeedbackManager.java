/*
 * Collects feedback context (issue types, knowledge id, home, product, offline device, flags and
 * an error text) in a lazily created process-wide singleton and uses it to launch the feedback
 * activity. openFeedbackWithHistory either opens the page at once or, for device-related issue
 * types, first fetches devices, narrows them with filterDevices and the home filter, picks one
 * feedback device and then calls startFeedbackPage. buildFeedbackBundle turns the shared fields
 * into launch extras. fetchDeviceList reuses the same filtering to hand one product's devices to a
 * DeviceListCallback instead of opening a page.
 */
package cafebabe;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.feedbacktable.FeedbackHistory;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.feedback.FeedbackLastEntity;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FeedbackManager {
    public static final String TAG = "ce4";

    public static final Object LOCK = new Object();

    /**
     * Created once under LOCK in getInstance; being volatile, a thread that sees it non-null also
     * sees a fully built object.
     */
    public static volatile FeedbackManager INSTANCE;

    public String autoFillErrorInfo;

    /**
     * Starts as "default" and setFeedbackType never stores an empty value, so the null check in
     * openFeedbackWithHistory only trips if this public field is assigned directly.
     */
    public String feedbackType = "default";

    public String feedbackSecondType;

    public String knowledgeId;

    public String homeId;

    public String prodId;

    public String offlineDeviceId;

    public boolean isShowFeedRouterView;

    /**
     * Set to true by a non-empty setOfflineDeviceId and reset at the end of startFeedbackPage.
     */
    public boolean offlineFeedback = false;

    public boolean isShowHomeVisionCategory;

    /**
     * Candidate devices for the page; sent only when more than one remains, since a single
     * survivor is normally moved to myFeedbackDevice.
     */
    public ArrayList<AiLifeDeviceEntity> localDevices;

    public AiLifeDeviceEntity myFeedbackDevice;

    public FeedbackLastEntity feedbackLastEntity;

    public static FeedbackManager getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new FeedbackManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 反馈页面入口
     */
    public void openFeedback() {
        openFeedbackWithRoute("");
    }

    /**
     * 带route的页面
     * @param route 参数
     */
    public void openFeedbackWithRoute(String route) {
        openFeedbackWithHistory(route, null);
    }

    /**
     * 带历史信息
     * @param route 参数
     * @param feedbackHistory 历史
     */
    public void openFeedbackWithHistory(String route, @Nullable FeedbackHistory feedbackHistory) {
        // When CustCommUtil.n returns false for "feedback" nothing is opened.
        if (!CustCommUtil.n("feedback")) {
            Logger4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }

        if (this.feedbackType == null) {
            return;
        }
        // Issue types are matched by substring, so any type containing one of these words, or
        // "router" or "storage", takes the device-query path; "default" opens at once.
        boolean isSpecialCategory = this.feedbackType.contains("thirdDevice") || this.feedbackType.contains("speaker") || this.feedbackType.contains("wearable") || this.feedbackType.contains("homevision") || this.feedbackType.contains("bleGateWay") || this.feedbackType.contains("musicHost");
        boolean isRouter = this.feedbackType.contains("router");
        boolean isStorage = this.feedbackType.contains("storage");
        if (!isSpecialCategory && !isRouter && !isStorage) {
            // Plain issue types carry no device, so leftovers from an earlier session are dropped
            // and the bundle gets neither a list nor a device.
            ArrayList<AiLifeDeviceEntity> arrayList = this.localDevices;
            if (arrayList != null && !arrayList.isEmpty()) {
                this.localDevices.clear();
            }
            this.myFeedbackDevice = null;
            startFeedbackPage(ActivityStackManager.getInstance().getCurrentActivity(), route, feedbackHistory);
            return;
        }
        // For storage issues the page is later opened from the application context instead of the
        // current activity.
        queryDevices(route, feedbackHistory, isStorage);
    }

    public void setAutoFillErrorInfo(String autoFillErrorInfo) {
        this.autoFillErrorInfo = autoFillErrorInfo;
    }

    /**
     * Stores the response under selectBetaDeviceConfig only for result code 200 with a String
     * body; any other code, body or a failure writes an empty string, so an older value is not
     * kept.
     */
    public void setBetaDeviceConfig(String deviceConfigContent) {
        CloudApiClient.getInstance().getBetaDeviceInfo(deviceConfigContent, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int resultCode, Object obj) {
                Logger4.infoWithFile(true, TAG, "getBetaDeviceConfig success code: ", resultCode);
                if (resultCode != 200 || !(obj instanceof String)) {
                    PreferenceUtils.putString(AppGlobals.getAppContext(), "selectBetaDeviceConfig", "");
                } else {
                    String result = obj.toString();
                    PreferenceUtils.putString(AppGlobals.getAppContext(), "selectBetaDeviceConfig", result);
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorObj) {
                Logger4.infoWithFile(true, TAG, "getBetaDeviceConfig fail code: ", errorCode);
                PreferenceUtils.putString(AppGlobals.getAppContext(), "selectBetaDeviceConfig", "");
            }
        });
    }

    /**
     * 上次反馈记录实体类
     * @param feedbackLastEntity 实体类
     */
    public void setFeedbackLastEntity(FeedbackLastEntity feedbackLastEntity) {
        this.feedbackLastEntity = feedbackLastEntity;
    }

    /**
     * 上次反馈记录实体类
     * @return 实体类
     */
    public FeedbackLastEntity getFeedbackLastEntity() {
        return feedbackLastEntity;
    }

    /**
     * 设置二级标签
     * @param feedbackSecondType 二级标签
     */
    public void setFeedbackSecondType(String feedbackSecondType) {
        this.feedbackSecondType = feedbackSecondType;
    }

    /**
     * 设置一级标签
     * @param feedbackType 一级标签
     */
    public void setFeedbackType(String feedbackType) {
        // Null or empty input falls back to "default", which openFeedbackWithHistory treats as a
        // plain issue type.
        if (TextUtils.isEmpty(feedbackType)) {
            Logger4.warnWithFile(true, TAG, "setFeedbackType: feedbackType is empty, replace with default");
            this.feedbackType = "default";
            return;
        }
        this.feedbackType = feedbackType;
    }

    /**
     * 知识库id
     * @param knowledgeId 知识库id
     */
    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    /**
     * 家庭id
     * @param homeId 家庭id
     */
    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    /**
     * 设置标识
     * @param isShowFeedRouterView 标识
     */
    public void setIsShowFeedRouterView(boolean isShowFeedRouterView) {
        this.isShowFeedRouterView = isShowFeedRouterView;
    }

    /**
     * 设置标识
     * @param isShow 标识
     */
    public void setIsShowHomeVisionCategory(boolean isShow) {
        this.isShowHomeVisionCategory = isShow;
    }

    /**
     * 离线设备id
     * @param deviceId 离线设备id
     */
    public void setOfflineDeviceId(String deviceId) {
        // An empty id is still stored, making matchesOfflineDevice accept every device, but
        // offlineFeedback is left as it was.
        this.offlineDeviceId = deviceId;
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        this.offlineFeedback = true;
    }

    /**
     * 产品id
     * @param prodId 产品id
     */
    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    /**
     * 获取本地设备列表
     * @param prodId 产品id
     * @param deviceId 设备id
     * @param callback 回调
     */
    public void fetchDeviceList(String prodId, String deviceId, DeviceListCallback callback) {
        // Any missing argument returns without ever invoking the callback. prodId is kept in the
        // field because filterDevices reads it.
        if (TextUtils.isEmpty(prodId) || TextUtils.isEmpty(deviceId) || callback == null) {
            return;
        }
        this.prodId = prodId;
        CloudDeviceService.getInstance().getDevices(false, new ResultCallback14() {
            @Override
            public void onResult(int i, String str, @Nullable Object data) {
                ArrayList arrayList;
                try {
                    // A payload of the wrong type becomes null, which setLocalDevices turns into
                    // an empty list, so the callback still runs.
                    arrayList = TypeConverter.convertToList(data, AiLifeDeviceEntity.class);
                } catch (ClassCastException unused) {
                    arrayList = null;
                    Logger4.error(FeedbackManager.getTag(), Boolean.TRUE, "List<HiLinkDeviceEntity> ClassCastException exception");
                }
                FeedbackManager.updateDevicesAndNotify(FeedbackManager.this, arrayList, prodId, deviceId, callback);
            }
        });
    }

    /**
     * Expects localDevices to be non-null. With several devices and an empty or "no_filter_flag"
     * homeId it returns early; otherwise the home filter may shrink the list, and if exactly one
     * device remains it becomes myFeedbackDevice and the list is emptied. Example: three devices,
     * the filter keeps one, so that one is selected and localDevices ends empty.
     */
    public final void filterLocalDevices(boolean needFilterDevices) {
        if (this.localDevices.size() > 1) {
            if (TextUtils.isEmpty(this.homeId) || TextUtils.equals(this.homeId, "no_filter_flag")) {
                return;
            }
            if (needFilterDevices) {
                removeUnrelatedDevices(this.localDevices.iterator());
            }
        }
        if (this.localDevices.size() == 1) {
            this.myFeedbackDevice = (AiLifeDeviceEntity) CommonUtils2.firstOrNull(this.localDevices);
            this.localDevices.clear();
        }
    }

    /**
     * Accepts every device while no offline id is set; otherwise only the device whose id equals
     * offlineDeviceId.
     */
    public final boolean matchesOfflineDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        return TextUtils.isEmpty(this.offlineDeviceId) || !TextUtils.isEmpty(this.offlineDeviceId) && TextUtils.equals(this.offlineDeviceId, aiLifeDeviceEntity.getDeviceId());
    }

    /**
     * Devices whose product matches prodId are kept if they pass matchesOfflineDevice, whatever
     * their type. Others are kept only when they are of type 001, 061 or 020 and prodId's own type
     * is none of those. Example: prodId maps to type 020, so a non-matching 001 device is dropped;
     * if it maps to any other type, that device is kept.
     */
    public final boolean shouldKeepDevice(boolean isType020, boolean isType001, boolean hasProdId, boolean fromDeviceType, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (hasProdId && (isType001 || isType020)) {
            return matchesOfflineDevice(aiLifeDeviceEntity);
        }
        if (hasProdId && !isType001 && !isType020) {
            return matchesOfflineDevice(aiLifeDeviceEntity);
        }
        return !fromDeviceType && (isType001 || isType020);
    }

    public final ArrayList<AiLifeDeviceEntity> filterDevices(List<AiLifeDeviceEntity> localDeviceList) {
        ArrayList<AiLifeDeviceEntity> filteredDevices = new ArrayList<>(10);
        // A missing table entry for prodId leaves fromDeviceType false.
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(prodId);
        boolean fromDeviceType = mainHelpEntity != null && ("001".equals(mainHelpEntity.getDeviceTypeId()) || "020".equals(mainHelpEntity.getDeviceTypeId()) || TextUtils.equals("061", mainHelpEntity.getDeviceTypeId()));
        for (AiLifeDeviceEntity aiLifeDeviceEntity : localDeviceList) {
            // Null entries and entries without device info are skipped.
            if (aiLifeDeviceEntity != null) {
                DeviceInfoEntity deviceInfoEntity = aiLifeDeviceEntity.getDeviceInfo();
                if (deviceInfoEntity != null) {
                    boolean isType020 = "020".equals(deviceInfoEntity.getDeviceType());
                    boolean isType001 = "001".equals(deviceInfoEntity.getDeviceType()) || TextUtils.equals("061", deviceInfoEntity.getDeviceType());
                    boolean hasDeviceId = !TextUtils.isEmpty(this.prodId) && this.prodId.equals(deviceInfoEntity.getProductId());
                    if (shouldKeepDevice(isType020, isType001, hasDeviceId, fromDeviceType, aiLifeDeviceEntity)) {
                        filteredDevices.add(aiLifeDeviceEntity);
                    }
                }
            }
        }
        // The offline id serves this one pass and is then cleared, so later passes accept every
        // device whose product matches.
        this.offlineDeviceId = "";
        return filteredDevices;
    }

    /**
     * Removes null entries and devices whose homeId differs from this.homeId. Personal devices are
     * always kept, and family-role devices with an empty, SNSGroup_To_P2PShare or SNSGroup home
     * type are kept whenever homeId is neither an owner nor a member home.
     */
    public final void removeUnrelatedDevices(Iterator<AiLifeDeviceEntity> it) {
        while (it.hasNext()) {
            AiLifeDeviceEntity aiLifeDeviceEntity = it.next();
            if (aiLifeDeviceEntity == null) {
                it.remove();
            } else if (DeviceUtil2.isPersonalDeviceById(aiLifeDeviceEntity.getDeviceId()) || !HomeDataBaseApi.isOwnerHome(this.homeId) && !HomeDataBaseApi.isMemberHome(this.homeId) && (TextUtils.equals(aiLifeDeviceEntity.getRole(), "family") && (TextUtils.isEmpty(aiLifeDeviceEntity.getHomeType()) || TextUtils.equals(aiLifeDeviceEntity.getHomeType(), "SNSGroup_To_P2PShare")) || TextUtils.equals(aiLifeDeviceEntity.getRole(), "family") && TextUtils.equals(aiLifeDeviceEntity.getHomeType(), "SNSGroup"))) {
            } else {
                if (!TextUtils.equals(aiLifeDeviceEntity.getHomeId(), this.homeId)) {
                    it.remove();
                }
            }
        }
    }

    @Nullable
    public final AiLifeDeviceEntity findDeviceById(String deviceId) {
        // Returns the first non-null device with this id; localDevices must already be set, which
        // setLocalDevices guarantees.
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }

        Iterator<AiLifeDeviceEntity> it = localDevices.iterator();
        while (it.hasNext()) {
            AiLifeDeviceEntity aiLifeDeviceEntity = it.next();
            if (aiLifeDeviceEntity != null && TextUtils.equals(aiLifeDeviceEntity.getDeviceId(), deviceId)) {
                return aiLifeDeviceEntity;
            }
        }
        return null;
    }

    /**
     * Always leaves localDevices non-null, and only a non-empty ArrayList is taken in; null, empty
     * or other List types leave it empty. With no prodId the given list itself becomes
     * localDevices and a lone entry is also selected; with a prodId the list is filtered and then
     * passed to filterLocalDevices.
     */
    public final void setLocalDevices(List<AiLifeDeviceEntity> localDeviceList, boolean needFilterDevices) {

        if (this.localDevices == null) {
            this.localDevices = new ArrayList<>(10);
        } else {
            this.localDevices.clear();
        }
        if (localDeviceList instanceof ArrayList) {
            if (!localDeviceList.isEmpty()) {
                if (TextUtils.isEmpty(this.prodId)) {
                    this.localDevices = (ArrayList<AiLifeDeviceEntity>) localDeviceList;
                    this.myFeedbackDevice = localDeviceList.size() == 1 ? localDeviceList.get(0) : null;
                    return;
                }
                this.localDevices = filterDevices(localDeviceList);
                filterLocalDevices(needFilterDevices);
            }
        }
    }

    /**
     * Loads the list without the home filter, then reports devices whose getProdId equals prodId
     * and, as the selected device, the last one whose id equals deviceId, falling back to whatever
     * setLocalDevices selected. callback must be non-null, as fetchDeviceList checks.
     */
    public final void notifyDeviceList(List<AiLifeDeviceEntity> localDeviceList, String prodId, String deviceId, DeviceListCallback callback) {
        setLocalDevices(localDeviceList, false);
        ArrayList<AiLifeDeviceEntity> filteredDevices = new ArrayList<>();
        AiLifeDeviceEntity myFeedbackDevice = this.myFeedbackDevice;
        for (int i = 0; i < this.localDevices.size(); i++) {
            AiLifeDeviceEntity aiLifeDeviceEntity = this.localDevices.get(i);
            if (aiLifeDeviceEntity != null) {
                if (TextUtils.equals(prodId, aiLifeDeviceEntity.getProdId())) {
                    filteredDevices.add(aiLifeDeviceEntity);
                }
                if (TextUtils.equals(deviceId, aiLifeDeviceEntity.getDeviceId())) {
                    myFeedbackDevice = aiLifeDeviceEntity;
                }
            }
        }
        callback.onDevicesLoaded(filteredDevices, myFeedbackDevice);
    }

    public static void updateDevicesAndNotify(FeedbackManager feedbackManager, List<AiLifeDeviceEntity> localDeviceList, String prodId, String deviceId, DeviceListCallback callback) {
        feedbackManager.notifyDeviceList(localDeviceList, prodId, deviceId, callback);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * The flag only picks the context onDevicesReceived uses later; the fields it reads are read
     * when the result arrives.
     */
    public final void queryDevices(String route, @Nullable FeedbackHistory feedbackHistory, boolean isUseAppCtx) {
        CloudDeviceService.getInstance().getDevices(false, (resultCode, message, data) ->
                onDevicesReceived(feedbackHistory, isUseAppCtx, route, resultCode, message, data));
    }

    /**
     * 反馈页面入口
     */
    public void openFeedbackPage(Context context) {
        openFeedbackPageWithRoute(context, "");
    }

    /**
     * 反馈页面入口
     * @param context 上下文
     * @param route 参数
     */
    public void openFeedbackPageWithRoute(Context context, String route) {
        startFeedbackPage(context, route, null);
    }

    /**
     * 打开反馈页面
     * @param context 上下文
     * @param route 路由
     * @param history 历史信息
     */
    public void startFeedbackPage(Context context, String route, FeedbackHistory history) {
        if (!CustCommUtil.n("feedback")) {
            Logger4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }

        // A null context falls back to the application context; if that is also null the page is
        // not opened and the flags below stay set.
        Context context2 = context;
        if (context2 == null) {
            Logger4.warnWithFile(true, TAG, "context is null");
            if (AppGlobals.getAppContext() == null) {
                return;
            }
            context2 = AppGlobals.getAppContext();
        }

        Bundle bundle = buildFeedbackBundle(context2, history);

        // A non-zero result is only logged; the flags are reset whether or not the launch worked.
        int feedbackLoginNavHelper = FeedbackLogHelper.startFeedbackActivity(context2, bundle, route);
        if (feedbackLoginNavHelper != 0) {
            Logger4.warnWithFile(true, TAG, "go to feedback param error");
        }

        // These flags apply to one launch; issue types, ids and device fields are kept for later
        // calls.
        this.isShowFeedRouterView = false;
        this.offlineFeedback = false;
        this.isShowHomeVisionCategory = false;
    }

    /**
     * context must be non-null, since package name and version are read from it.
     */
    public final Bundle buildFeedbackBundle(Context context, FeedbackHistory feedbackHistory) {
        Bundle bundle = new Bundle();
        bundle.putInt("appId", 31);
        bundle.putString("questionType", "HwSmartHome");
        ArrayList<String> logWritePathList = new ArrayList<>(10);
        logWritePathList.add(StringUtils3.getAppExternalFilePath());
        bundle.putStringArrayList("logWritePathList", logWritePathList);
        bundle.putString("packageName", context.getPackageName());
        bundle.putString("packageVersion",
                AppVersionHelper.getInstance().getAppVersionName(context));

        ArrayList<AiLifeDeviceEntity> arrayList = this.localDevices;
        // A one-entry list is left out; in the paths through setLocalDevices that device is
        // already in myFeedbackDevice.
        if (arrayList != null && arrayList.size() > 1) {
            bundle.putSerializable("localDevices", this.localDevices);
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = this.myFeedbackDevice;
        if (aiLifeDeviceEntity != null) {
            bundle.putSerializable("myFeedbackDevice", aiLifeDeviceEntity);
        }

        bundle.putString("1stIssueType", this.feedbackType);
        bundle.putString("2stIssueType", this.feedbackSecondType);
        bundle.putString("knowledgeId", this.knowledgeId);
        bundle.putBoolean("isShowFeedRouterView", this.isShowFeedRouterView);
        bundle.putBoolean("offlineFeedback", this.offlineFeedback);
        bundle.putString("autoFillErrorInfo", this.autoFillErrorInfo);

        // History is passed as JSON text rather than as a serializable object.
        if (feedbackHistory != null) {
            bundle.putString("historyInfo", JsonUtils3.serializeToJson(feedbackHistory));
        }
        return bundle;
    }

    /**
     * Unlike fetchDeviceList this applies the home filter. A device named by the history replaces
     * the selection only if it is still in localDevices, so when filtering collapsed the list to
     * one device, that device stays selected.
     */
    public final void onDevicesReceived(FeedbackHistory feedbackHistory, boolean isUseAppCtx, String route, int resultCode, String resultMsg, Object data) {
        ArrayList<AiLifeDeviceEntity> aiLifeDeviceEntities = null;
        try {
            aiLifeDeviceEntities = TypeConverter.convertToList(data, AiLifeDeviceEntity.class);
        } catch (ClassCastException e) {
            Logger4.errorWithFile(true, TAG, "List<HiLinkDeviceEntity> ClassCastException exception");
        }
        setLocalDevices(aiLifeDeviceEntities, true);
        if (feedbackHistory != null) {
            AiLifeDeviceEntity historyDevice = findDeviceById(feedbackHistory.getFeedbackDeviceId());
            if (historyDevice != null) {
                this.myFeedbackDevice = historyDevice;
            }
        }
        startFeedbackPage(isUseAppCtx ? AppGlobals.getAppContext() : ActivityStackManager.getInstance().getCurrentActivity(), route, feedbackHistory);
    }

    /**
     * 回调函数
     */
    public interface DeviceListCallback {
        /**
         * Gets the requested product's devices and the selected device, which is null when nothing
         * matched and nothing was selected while loading.
         */
        void onDevicesLoaded(ArrayList<AiLifeDeviceEntity> arrayList, AiLifeDeviceEntity aiLifeDeviceEntity);
    }
}
