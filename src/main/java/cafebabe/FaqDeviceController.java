/*
 * Routes a device's entry into the help and feedback FAQ screens and chooses which FAQ screen
 * opens for it. Callers bind a device from a FaqMyDevice, an AiLifeDeviceEntity or raw product and
 * device ids. bindDevice resets the per-device fields, classifies the device into a category code
 * and feedback type, and takes an offering code from the argument, the stored device profile or a
 * fixed table. openFaqForDevice then starts the proxy or main presenter, or first downloads the
 * device profile. Every presenter reports back through the shared viewCallback, which sends
 * responses to handleResponse and errors to handleError; these start another request or open the
 * category, detail or offering-code activity with extras built from the instance fields.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.FaqBaseActivity;
import com.huawei.smarthome.local.faq.base.constants.FaqConstants;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse;
import com.huawei.smarthome.local.faq.model.response.FaqOfferingKnowledgeResponse;
import com.huawei.smarthome.local.faq.presenter.FaqCategoryPresenter;
import com.huawei.smarthome.local.faq.presenter.FaqDetailPresenter;
import com.huawei.smarthome.local.faq.presenter.FaqMainPresenter;
import com.huawei.smarthome.local.faq.presenter.FaqProxyPresenter;
import com.huawei.smarthome.local.faq.ui.FaqCategoryActivity;
import com.huawei.smarthome.local.faq.ui.FaqDetailActivity;
import com.huawei.smarthome.local.faq.ui.FaqMainActivity;
import com.huawei.smarthome.local.faq.ui.FaqMoreActivity;
import com.huawei.smarthome.local.faq.ui.FaqOfferingCodeActivity;
import com.huawei.smarthome.local.faq.widget.FaqNoticeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * 帮助与反馈设备入口调度实现类，
 * 对外提供{@link FaqMyDevicesResponse.FaqMyDevice}资源入参的入口。
 * <p>
 * This class serves as a dispatch controller for FAQ entries from devices.
 * It provides an entry point using {@link FaqMyDevicesResponse.FaqMyDevice} as input.
 */
public class FaqDeviceController {
    /**
     * Log tag passed to every LogUtil call in this class.
     */
    public static final String TAG = "ea4";
    /**
     * Shared monitor for the read-modify-write of click-count maps in internal storage; it is
     * static, so every instance serializes on the same lock.
     */
    public static final Object LOCK = new Object();
    /**
     * The only storage keys that incrementClickCount and loadClickCountMap accept;
     * incrementClickCount ignores any other key and loadClickCountMap returns an empty map for it.
     */
    public static final String[] CLICK_COUNT_KEYS = {"feedback_main_device_click_pid", "feedback_more_device_click_deviceId"};
    /**
     * Product id to offering code table, read by queryOfferingCodeFromMap only when neither the
     * caller nor a device profile supplied a code. It is filled once in the static block below and
     * is public and mutable.
     */
    public static HashMap<String, String> OFFERING_CODE_MAP = new HashMap<>(10);

    /**
     * Classification flags set by classifyDevice; selectProductCategoryCode tests isBleGateWay,
     * then isSpeaker, then isRouter, in that order.
     */
    public boolean isRouter = false;
    public boolean isBleGateWay = false;
    public boolean isWearable = false;
    public boolean isSpeaker = false;

    /**
     * These two flags only influence feedbackType in classifyDevice; they never change the product
     * category code.
     */
    public boolean isHomeVision = false;
    public boolean isMusicHost = false;

    /**
     * Response lists cached between presenter callbacks and then handed to the next activity in
     * its bundle: the hot list comes from flag 105, the offering list from flag 108 and the
     * classify list from flag 103.
     */
    public ArrayList<FaqHotKnowledgeResponse.ResponseData.HotKnowledge> hotKnowledgeList;
    public ArrayList<FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge> offeringKnowledgeList;
    public ArrayList<FaqClassifyResponse.ResponseData.Classify> classifyList;

    /**
     * Forwarded to the main presenter; the value 2 makes openFaqForDevice and fetchDeviceProfile
     * use the proxy presenter instead of the main one.
     */
    public int businessFlag = 0;
    /**
     * Parsed from the hot knowledge response; if parsing fails, it keeps its previous value.
     */
    public int totalPage;
    public String feedbackType;
    public String knowledgeId;
    public String offeringCode;
    public String deviceName;
    public String prodId;
    /**
     * Every outgoing intent carries deviceId AES-encrypted through AesCryptUtils, never the plain
     * value.
     */
    public String deviceId;
    /**
     * Set to the device's home id when filtering is requested, otherwise to the marker
     * "no_filter_flag".
     */
    public String homeId;
    public String platform;
    public String deviceType;
    public String productCategoryCode;

    /**
     * Used both to build presenters and to launch activities; startCategoryActivity additionally
     * requires it to be an Activity.
     */
    public Context context;

    /**
     * Presenters are created lazily on first use and then reused; each receives viewCallback
     * before its request is sent.
     */
    public FaqCategoryPresenter categoryPresenter;
    public FaqDetailPresenter detailPresenter;
    public FaqProxyPresenter proxyPresenter;
    public FaqMainPresenter mainPresenter;

    static {
        OFFERING_CODE_MAP.put("000W", "OFFE00052148");
        OFFERING_CODE_MAP.put("001Q", "OFFE00067477");
        OFFERING_CODE_MAP.put("004H", "OFFE00101792");
        OFFERING_CODE_MAP.put("007F", "OFFE00122094");
        OFFERING_CODE_MAP.put("004I", "OFFE00104358");
        OFFERING_CODE_MAP.put("006U", "OFFE00087368");
        OFFERING_CODE_MAP.put("0042", "OFFE00087025");
        OFFERING_CODE_MAP.put("0046", "OFFE00075791");
    }

    /**
     * Single listener shared by all four presenters; it forwards each callback to this controller,
     * and the flag argument tells handleResponse and handleError which request finished.
     */
    public EnabledChangeListener viewCallback = new EnabledChangeListener() {
        @Override
        public void onEnabledChanged(boolean isSuccess) {
            // A false result is ignored, so the screen stays where it is.
            if (isSuccess) {
                jumpToCategory(FaqDeviceController.this);
            }
        }

        @Override
        public void onProgressChanged2(int flag, int errCode) {
            onErrorFlag(FaqDeviceController.this, flag, errCode);
        }

        @Override
        public void onFaqLoaded(FaqBaseResponse response, int flag) {
            onResponseReceived(FaqDeviceController.this, flag, response);
        }
    };

    /**
     * These static helpers are one-line bridges into instance methods and fields; the anonymous
     * callbacks call them with FaqDeviceController.this.
     */
    public static void jumpToCategory(FaqDeviceController faqDeviceController) {
        faqDeviceController.startCategoryActivity();
    }

    public static void onResponseReceived(FaqDeviceController faqDeviceController, int flag, FaqBaseResponse response) {
        faqDeviceController.handleResponse(flag, response);
    }

    public static void onErrorFlag(FaqDeviceController faqDeviceController, int flag, int errCode) {
        faqDeviceController.handleError(flag, errCode);
    }

    public static String getProdId(FaqDeviceController faqDeviceController) {
        return faqDeviceController.prodId;
    }

    public static String setOfferingCode(FaqDeviceController faqDeviceController, String offeringCode) {
        faqDeviceController.offeringCode = offeringCode;
        return offeringCode;
    }

    public static void resolveOfferingCodeOf(FaqDeviceController faqDeviceController) {
        faqDeviceController.resolveOfferingCode();
    }

    public static void openProxyOf(FaqDeviceController faqDeviceController) {
        faqDeviceController.loadProxyPage();
    }

    public static void loadMainOf(FaqDeviceController faqDeviceController) {
        faqDeviceController.loadMainPage();
    }

    /**
     * Detaches the view before dropping the reference, so the next loadCategoryPage or
     * requestCategoryPage builds a fresh presenter.
     */
    public void releaseCategoryPresenter() {
        LogUtil.info(true, TAG, "releaseCategoryPresenter");
        if (this.categoryPresenter != null) {
            this.categoryPresenter.detachView();
        }
        this.categoryPresenter = null;
    }

    /**
     * Runs after a flag 105 hot knowledge response and refreshes with the current
     * productCategoryCode; the result comes back through onEnabledChanged, which opens the
     * category activity.
     */
    public final void loadCategoryPage() {
        if (this.categoryPresenter == null) {
            this.categoryPresenter = new FaqCategoryPresenter(this.context);
        }
        this.categoryPresenter.setViewCallback(this.viewCallback);
        this.categoryPresenter.setProductCategoryCode(this.productCategoryCode);
        this.categoryPresenter.refresh();
    }

    /**
     * Used by handleError when a knowledgeId is known; the presenter starts with a network check
     * for that id.
     */
    public final void loadDetailPage() {
        if (this.detailPresenter == null) {
            this.detailPresenter = new FaqDetailPresenter(this.context);
        }
        this.detailPresenter.setViewCallback(this.viewCallback);
        this.detailPresenter.setKnowledgeId(this.knowledgeId);
        this.detailPresenter.checkNetwork();
    }

    /**
     * Recomputes productCategoryCode from the current classification flags and stores it, so later
     * intents and presenters see the same code that this request used.
     */
    public final void requestCategoryPage() {
        if (this.categoryPresenter == null) {
            this.categoryPresenter = new FaqCategoryPresenter(this.context);
        }
        String selectProductCategoryCode = selectProductCategoryCode();
        this.productCategoryCode = selectProductCategoryCode;
        this.categoryPresenter.setProductCategoryCode(selectProductCategoryCode);
        this.categoryPresenter.setViewCallback(this.viewCallback);
        this.categoryPresenter.checkNetwork();
    }

    /**
     * All setters run before start, so the request is built from the current business flag and
     * category and offering codes.
     */
    public final void loadMainPage() {
        if (this.mainPresenter == null) {
            this.mainPresenter = new FaqMainPresenter(this.context);
        }
        this.mainPresenter.setBusinessFlag(this.businessFlag);
        this.mainPresenter.setViewCallback(this.viewCallback);
        this.mainPresenter.setCategoryCode(this.productCategoryCode);
        this.mainPresenter.setOfferingCode(this.offeringCode);
        this.mainPresenter.start();
    }

    /**
     * Used when businessFlag is 2; it sends the category and offering codes through requestData
     * instead of start.
     */
    public final void loadProxyPage() {
        if (this.proxyPresenter == null) {
            this.proxyPresenter = new FaqProxyPresenter(this.context);
        }
        this.proxyPresenter.setViewCallback(this.viewCallback);
        this.proxyPresenter.setCategoryCode(this.productCategoryCode);
        this.proxyPresenter.setOfferingCode(this.offeringCode);
        this.proxyPresenter.requestData();
    }

    // Retries with the detail or category request where possible, otherwise falls back to the category page.
    public final void handleError(int flag, int errCode) {
        // Worked cases: flag 105 with 403, or 108 with 407, retries with loadDetailPage when
        // knowledgeId is set, otherwise with requestCategoryPage; 103/401, 105/401 or any flag
        // with 402 opens the category activity at once.
        boolean isCategoryAuthFailed = false;
        boolean isFindAuthFailed =
            flag == 105 && errCode == 401;
        if (flag == 103 && errCode == 401) {
            isCategoryAuthFailed = true;
        }
        // This retry branch is checked first; because it matches different error codes than the
        // 401 checks, the order only matters for readability.
        if ((flag == 105
            && errCode == 403)
            || (flag == 108
            && errCode == 407)) {
            if (TextUtils.isEmpty(this.knowledgeId)) {
                requestCategoryPage();
            } else {
                loadDetailPage();
            }
        } else if (isCategoryAuthFailed || isFindAuthFailed
            || errCode == 402) {
            startCategoryActivity();
        } else {
            // For 405 while the context is FaqMainActivity or FaqMoreActivity, no navigation
            // happens: the notice view shows an internet error instead. A context that is not a
            // FaqBaseActivity returns silently.
            if (errCode == 405 && (this.context instanceof FaqMainActivity
                || this.context instanceof FaqMoreActivity)) {
                Context context = this.context;
                if (!(context instanceof FaqBaseActivity)) {
                    return;
                }
                FaqNoticeView noticeView = ((FaqBaseActivity)context)
                    .getNoticeView();
                if (noticeView != null) {
                    // The event is posted only when a notice view exists, together with the error
                    // display.
                    EventBus3.post(new EventBus3.EventMessage("click_device_no_network"));
                    noticeView.showError(FaqConstants
                        .FaqErrorCode.INTERNET_ERROR);
                    return;
                }
                LogUtil.warn(true, TAG, "noticeView is null");
                return;
            }

            // Example: flag 107 with 400 retries the category request; flag 107 with 500, or any
            // other pair not handled above, opens the category activity and logs the pair.
            if (flag == 107
                && errCode == 400) {
                requestCategoryPage();
            } else {
                startCategoryActivity();
                LogUtil.warn(true, TAG, "requestFail flag:", flag, " errorCode:", errCode);
            }
        }
    }

    /**
     * Both the flag and the response type must match, otherwise the warning branch runs. 105
     * caches the hot list and page count and then refreshes the category presenter; 103 caches
     * classifies and opens the category activity; 107 opens the first hot item; 108 opens the
     * offering-code activity.
     */
    public final void handleResponse(int flag, FaqBaseResponse response) {
        if (flag == 105
            && response instanceof FaqHotKnowledgeResponse) {
            FaqHotKnowledgeResponse hotKnowledgeResponse =
                (FaqHotKnowledgeResponse)response;
            // A missing payload ends handling with no navigation and no log.
            if (hotKnowledgeResponse.getResponseData() == null) {
                return;
            }

            this.hotKnowledgeList =
                hotKnowledgeResponse.getResponseData().getHotKnowledge();
            // For a total page of "3", totalPage becomes 3; a non-numeric value only logs, and
            // loadCategoryPage still runs.
            try {
                this.totalPage = Integer.parseInt(hotKnowledgeResponse
                    .getResponseData().getTotalPage());
            } catch (NumberFormatException ex) {
                LogUtil.error(true, TAG, "total page format exception");
            }
            loadCategoryPage();
        } else if (flag == 103
            && response instanceof FaqClassifyResponse) {
            FaqClassifyResponse faqClassifyResponse =
                (FaqClassifyResponse) response;
            if (faqClassifyResponse.getResponseData() == null) {
                return;
            }

            this.classifyList =
                faqClassifyResponse.getResponseData().getClassifies();
            startCategoryActivity();
        } else if (flag == 107
            && response instanceof FaqHotKnowledgeResponse) {
            showHotKnowledge(response);
        } else if (flag == 108
            && response instanceof FaqOfferingKnowledgeResponse) {
            startOfferingCodeActivity(
                (FaqOfferingKnowledgeResponse)response);
        } else {
            LogUtil.warn(true, TAG, "exception flag:", flag);
        }
    }

    /**
     * Example: ("HL-20000100", "router") gives "HL-20000100_router"; the builder capacity of 5 is
     * only an initial size and grows as needed.
     */
    public final void buildFeedbackType(String str, String str2) {
        this.feedbackType = new StringBuilder(5)
            .append(str)
            .append("_")
            .append(str2)
            .toString();
    }

    /**
     * 产品页面或常见问题页面的点击设备帮助时，累加统计点击量。
     * <p>
     * A 帮助与反馈，设备入口
     * B 常见问题，更多设备
     * <p>
     * This method increments the click count for product or "My devices" page.
     *
     * @param faqActivityQueryDbKey db key
     * @param queryKey              query key
     * @param num                   number to add
     */
    public void incrementClickCount(String faqActivityQueryDbKey, String queryKey, int num) {
        // Unknown keys and empty query keys are rejected before taking the lock, so nothing is
        // read or written for them.
        if (!Arrays.asList(CLICK_COUNT_KEYS).contains(faqActivityQueryDbKey)) {
            return;
        }

        if (TextUtils.isEmpty(queryKey)) {
            return;
        }

        // The lock covers both the load and the write-back, so two concurrent increments cannot
        // read the same old count. loadClickCountMap takes LOCK again, which Java allows because
        // monitors are reentrant.
        synchronized (LOCK) {
            HashMap<String, String> hashMap = loadClickCountMap(faqActivityQueryDbKey);

            String value = "";
            Object obj = hashMap.get(queryKey);
            // A missing entry or a value that is not a String is treated as empty, so its count
            // starts from 0.
            if (obj instanceof String) {
                value = (String) obj;
            }

            // Example: stored "4" with num 1 becomes "5"; a missing entry becomes "1"; a stored
            // "abc" throws, and that entry stays unchanged.
            try {
                hashMap.put(
                    queryKey,
                    String.valueOf(
                        (TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value)) + num));
            } catch (NumberFormatException ex) {
                LogUtil.error(true, TAG, "updateFaqActivityClickCount: NumberFormatException exception. ", "queryDbKey: ", faqActivityQueryDbKey);
            }
            // The whole map is serialized and written back even after a parse failure, so the
            // other entries keep their counts.
            DataBaseApi.setInternalStorage(faqActivityQueryDbKey, JsonUtils3.serializeToJson(hashMap));
        }
    }

    /**
     * 使用{@link FaqMyDevicesResponse.FaqMyDevice}资源入参，设置设备相关信息
     * <p>
     * This method is used to set device information using {@link FaqMyDevicesResponse.FaqMyDevice} as the input resource.
     *
     * @param faqMyDevice   the device (设备实体)
     * @param context       the context (上下文)
     * @param businessFlag  the business flag
     * @param isFilterFlag  check if set filter flag
     */
    public void bindDevice(FaqMyDevicesResponse.FaqMyDevice faqMyDevice, Context context, int businessFlag, boolean isFilterFlag) {
        // On null input the method returns before resetState, so the previously bound device's
        // fields remain.
        if (faqMyDevice == null || context == null) {
            LogUtil.warn(true, TAG, "myDevice or context is null");
            return;
        }
        // Clears lists, ids and codes from the previously bound device so they do not carry over
        // into this one.
        resetState();
        this.context = context;
        this.businessFlag = businessFlag;

        this.deviceName = faqMyDevice.getDeviceName();
        // May be empty here; the device profile, or later the static table, can fill it.
        this.offeringCode = faqMyDevice.getOfferingCode();

        // Must run before selectProductCategoryCode, which reads the flags set here; it also
        // rebuilds feedbackType after the reset.
        classifyDevice(faqMyDevice);

        this.prodId = faqMyDevice.getProdId();
        this.deviceId = faqMyDevice.getDeviceId();
        this.homeId = isFilterFlag ? faqMyDevice.getHomeId() : "no_filter_flag";

        // Example: a device classified only as a router gets "HL-20000100" here.
        this.productCategoryCode = selectProductCategoryCode();
        this.platform = faqMyDevice.getPlatform();
        this.deviceType = faqMyDevice.getDeviceType();

        // Looked up with prodId; if no entry exists, knowledgeId keeps the empty value from
        // resetState.
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(this.prodId);
        if (mainHelpEntity != null) {
            this.knowledgeId = mainHelpEntity.getKnowledgeId();
        }

        // Without a stored profile the method ends here; platform and device type are already set
        // by then.
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(this.prodId);
        if (deviceProfile == null) {
            return;
        }

        // The profile code is used only as a fallback and never replaces a code the device already
        // carried.
        if (TextUtils.isEmpty(this.offeringCode)) {
            this.offeringCode = deviceProfile.getOfferingCode();
        }
    }

    public String getFeedbackType() {
        return this.feedbackType;
    }

    /**
     * Consults the table only when no offering code exists yet and a prodId is known. The lookup
     * can return null for an unmapped prodId, which then replaces the empty string.
     */
    public final void resolveOfferingCode() {
        if (!TextUtils.isEmpty(this.offeringCode) || TextUtils.isEmpty(this.prodId)) {
            return;
        }

        this.offeringCode = queryOfferingCodeFromMap(this.prodId);
    }

    /**
     * Empties the cached lists in place instead of replacing them and resets six string fields to
     * "". The flags, deviceId, homeId, platform, deviceType and totalPage are left for bindDevice
     * and classifyDevice to overwrite.
     */
    public final void resetState() {
        ArrayList<FaqHotKnowledgeResponse.ResponseData.HotKnowledge> arrayList =
            this.hotKnowledgeList;
        if (arrayList != null) {
            arrayList.clear();
        }

        ArrayList<FaqClassifyResponse.ResponseData.Classify> arrayList2 =
            this.classifyList;
        if (arrayList2 != null) {
            arrayList2.clear();
        }
        this.knowledgeId = "";
        this.deviceName = "";
        this.prodId = "";
        this.feedbackType = "";
        this.productCategoryCode = "";
        this.offeringCode = "";
    }

    /**
     * 使用{@link AiLifeDeviceEntity}资源入参来进入FAQ
     * <p>
     * This method is used to enter FAQ using {@link AiLifeDeviceEntity} as the input resource.
     *
     * @param deviceEntity the device entity
     * @param context      the context
     */
    public void bindAiLifeDevice(AiLifeDeviceEntity deviceEntity, Context context) {
        // Same as bindAiLifeDeviceWithIds with no name or offering code, so both come from the
        // device list entry or the profile.
        bindAiLifeDeviceWithIds(deviceEntity, null, null, context);
    }

    /**
     * 使用{@link AiLifeDeviceEntity}资源入参来进入FAQ
     * <p>
     * This method is used to enter FAQ using {@link AiLifeDeviceEntity} as the input resource.
     *
     * @param aiLifeDeviceEntity the device entity
     * @param prodName           the device name
     * @param offeringCode       the offering code
     * @param context            the context
     */
    public void bindAiLifeDeviceWithIds(AiLifeDeviceEntity aiLifeDeviceEntity, String prodName, String offeringCode, Context context) {
        if (aiLifeDeviceEntity == null) {
            LogUtil.log(TAG, "deviceEntity is null");
            return;
        }
        // The entity's device type is copied only when it is non-empty, and the entry always uses
        // business flag 2 (proxy presenter) with no home filtering.
        FaqMyDevicesResponse.FaqMyDevice createDevice = createDevice(aiLifeDeviceEntity.getProdId(), aiLifeDeviceEntity.getDeviceId(), prodName, offeringCode);
        if (!TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceType())) {
            createDevice.setDeviceType(aiLifeDeviceEntity.getDeviceType());
        }
        openFaqForDevice(createDevice, context, 2, false);
    }

    /**
     * 使用传入参数的定制化方式进入FAQ。
     * <p>
     * This method is used to enter FAQ using customized parameters.
     *
     * @param faqMyDevice  the device (设备实体)
     * @param context      the context (上下文)
     * @param businessFlag the business flag
     * @param isFilterFlag whether to filter the returned content by home
     */
    public void openFaqForDevice(FaqMyDevicesResponse.FaqMyDevice faqMyDevice, Context context, int businessFlag, boolean isFilterFlag) {
        // Binding is done first, so every condition below sees this device's prodId and offering
        // code.
        bindDevice(faqMyDevice, context, businessFlag, isFilterFlag);
        // Goes straight to a presenter when an offering code is known, prodId is empty, the home
        // service DeviceProfileManager (a different class from the imported one) already has a
        // profile, or the region is global. Otherwise the profile is downloaded first; example: an
        // unknown prodId with no code outside the global region takes fetchDeviceProfile.
        if (!TextUtils.isEmpty(this.offeringCode) || TextUtils.isEmpty(this.prodId)
            || com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager.hasDeviceProfile(this.prodId)
            || CustCommUtil.isGlobalRegion()) {
            // Fills the code from the static table only if it is still empty.
            resolveOfferingCode();
            if (businessFlag == 2) {
                loadProxyPage();
            } else {
                loadMainPage();
            }
        } else {
            fetchDeviceProfile(businessFlag);
        }
    }

    /**
     * 使用产品ID与设备ID入参来进入FAQ
     * <p>
     * This method is used to enter FAQ using the product id and device id as the input resource.
     *
     * @param prodId   the prodId
     * @param deviceId the deviceId
     * @param context  the context
     */
    public void openFaqForProduct(String prodId, String deviceId, Context context) {
        // Delegates with no product name or offering code.
        openFaqForProductWithOffering(prodId, deviceId, null, null, context);
    }

    /**
     * 使用产品ID、设备ID、产品名称与offeringCode入参来进入FAQ
     * <p>
     * This method is used to enter FAQ using the product id, device id, product name and offering code.
     *
     * @param prodId       the prodId
     * @param deviceId     the deviceId
     * @param prodName     the prodName
     * @param offeringCode the offeringCode
     * @param context      the context
     */
    public void openFaqForProductWithOffering(String prodId, String deviceId, String prodName, String offeringCode, Context context) {
        // Like bindAiLifeDeviceWithIds, this entry uses business flag 2 and no home filtering.
        openFaqForDevice(createDevice(prodId, deviceId, prodName, offeringCode), context, 2, false);
    }

    @NonNull
    public final FaqMyDevicesResponse.FaqMyDevice createDevice(String prodId, String deviceId, String prodName, String offeringCode) {
        FaqMyDevicesResponse.FaqMyDevice myDevice = new FaqMyDevicesResponse.FaqMyDevice();
        myDevice.setProdId(prodId);
        if (!TextUtils.isEmpty(offeringCode)) {
            myDevice.setOfferingCode(offeringCode);
        }
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(prodId);
        if (mainHelpEntity != null) {
            if (TextUtils.isEmpty(prodName)) {
                myDevice.setDeviceName(DeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity));
            } else {
                myDevice.setDeviceName(prodName);
            }
            myDevice.setPlatform(mainHelpEntity.getPlatform());
            myDevice.setManufacturerId(mainHelpEntity.getManufacturerId());
        }
        myDevice.setDeviceIconUrl(DeviceUriCommUtils.getOnlineDeviceUri(prodId, deviceId));
        return myDevice;
    }

    /**
     * Opens the detail page for the first hot knowledge item only; a missing payload or an empty
     * list does nothing.
     */
    public final void showHotKnowledge(FaqBaseResponse response) {
        if (!(response instanceof FaqHotKnowledgeResponse)) {
            return;
        }
        FaqHotKnowledgeResponse faqHotKnowledgeResponse = (FaqHotKnowledgeResponse) response;
        if (faqHotKnowledgeResponse.getResponseData() == null) {
            return;
        }
        if (faqHotKnowledgeResponse.getResponseData().getHotKnowledge() == null
            || faqHotKnowledgeResponse.getResponseData().getHotKnowledge().size() <= 0) {
            return;
        }
        FaqHotKnowledgeResponse.ResponseData.HotKnowledge
            hotKnowledge = faqHotKnowledgeResponse
            .getResponseData().getHotKnowledge().get(0);
        startDetailActivity(hotKnowledge.getUrl(),
            hotKnowledge.getKnowledgeTitle());
    }

    /**
     * The callback continues whether or not the download worked: on error code 0 the result is
     * stored first, then the profile is read again. A profile found here overwrites the offering
     * code, the static table fills it if it is still empty, and then the presenter chosen by
     * businessFlag runs.
     */
    public final void fetchDeviceProfile(int businessFlag) {
        CloudDataManager.getInstance().downloadDeviceProfile(this.prodId, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, Object response) {
                if (errorCode == 0) {
                    DeviceConfigUpdater.onProfileDownloaded(response, getProdId(FaqDeviceController.this), "");
                }
                DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(getProdId(FaqDeviceController.this));
                if (deviceProfile != null) {
                    setOfferingCode(FaqDeviceController.this, deviceProfile.getOfferingCode());
                }
                resolveOfferingCodeOf(FaqDeviceController.this);
                if (businessFlag == 2) {
                    openProxyOf(FaqDeviceController.this);
                } else {
                    loadMainOf(FaqDeviceController.this);
                }
            }
        });
    }

    /**
     * Priority order matters: a device flagged both router and speaker gets the speaker code. Home
     * vision, wearable, music host and unclassified devices all fall through to the default code.
     */
    public final String selectProductCategoryCode() {
        if (this.isBleGateWay) {
            return "HL-20000400";
        }

        if (this.isSpeaker) {
            return "HL-20000200";
        }

        if (this.isRouter) {
            return "HL-20000100";
        }
        return "HL-22100001";
    }

    @NonNull
    public HashMap loadClickCountMap(String faqActivityQueryDbKey) {
        HashMap<String, String> hashMap = new HashMap<>(10);
        if (!Arrays.asList(CLICK_COUNT_KEYS)
            .contains(faqActivityQueryDbKey)) {
            return hashMap;
        }

        synchronized (LOCK) {
            String value = DataBaseApi.getInternalStorage(
                faqActivityQueryDbKey);
            if (!TextUtils.isEmpty(value)) {
                HashMap<String, String> hashMap2 =
                    (HashMap)JsonUtils3.parseObjectOfClass(value,
                        HashMap.class);
                if (hashMap2 != null) {
                    hashMap = hashMap2;
                }
            }
        }
        return hashMap;
    }

    /**
     * Example: category "HL-22100001", prodId "P1" and name "Lamp" give "HL-22100001_P1_Lamp"; a
     * null field is appended as the text "null".
     */
    public final String buildSecondIssueType() {
        return new StringBuilder(5).append(this.productCategoryCode)
            .append("_").append(this.prodId).append("_")
            .append(this.deviceName).toString();
    }

    /**
     * HashMap.get returns null for an unmapped prodId, so callers may receive null rather than "".
     */
    public final String queryOfferingCodeFromMap(String prodId) {
        HashMap<String, String> hashMap = OFFERING_CODE_MAP;
        if (hashMap == null || hashMap.isEmpty()) {
            return "";
        }

        return OFFERING_CODE_MAP.get(prodId);
    }

    /**
     * The flags are computed independently, but feedbackType takes the first match in the order
     * router, BLE gateway, speaker, home vision, wearable. Example: device type "061" sets
     * isRouter and gives "HL-20000100_router". Unmatched devices get "musicHost" or "thirdDevice",
     * with no category prefix.
     */
    public final void classifyDevice(FaqMyDevicesResponse.FaqMyDevice faqMyDevice) {
        this.isRouter = "001".equals(faqMyDevice.getDeviceType()) || TextUtils
            .equals(faqMyDevice.getDeviceType(), "061");
        // Set by the platform value "healthEco" or by either of two device types, so it can be
        // true even when the device type matches nothing else.
        this.isBleGateWay = TextUtils.equals("healthEco", faqMyDevice.getPlatform())
            || "06E".equals(faqMyDevice.getDeviceType())
            || "06D".equals(faqMyDevice.getDeviceType());
        this.isSpeaker = ProductUtils.isSmartSpeaker(
            faqMyDevice.getDeviceType(), faqMyDevice.getManufacturerId());
        this.isHomeVision = TextUtils.equals(
            faqMyDevice.getDeviceType(), "09C")
            || TextUtils.equals(faqMyDevice.getDeviceType(), "02E");
        this.isWearable = TextUtils.equals(
            faqMyDevice.getDeviceType(), "A17");
        this.isMusicHost = TextUtils.equals(faqMyDevice.getDeviceType(), "A15");
        if (this.isRouter) {
            // 路由器
            buildFeedbackType("HL-20000100", "router");
        } else if (this.isBleGateWay) {
            // 穿戴
            buildFeedbackType("HL-20000400", "wearable");
        } else if (this.isSpeaker) {
            // 智能音箱
            buildFeedbackType("HL-20000200", "speaker");
        } else if (this.isHomeVision) {
            // 家居看护
            buildFeedbackType("HL-22100001", "homevision");
        } else if (this.isWearable) {
            // 蓝牙网关
            buildFeedbackType("HL-22100002", "bleGateWay");
        } else {
            this.feedbackType =
                this.isMusicHost ? "musicHost" : "thirdDevice";
        }
    }

    /**
     * Needs an Activity context and otherwise only logs. The title falls back to a string resource
     * when deviceName is empty, and both cached lists travel in the nested bundle.
     */
    public final void startCategoryActivity() {
        if (!(this.context instanceof Activity)) {
            LogUtil.warn(true, TAG, "mContext is null or not activity");
            return;
        }

        LogUtil.info(true, TAG, "move to CategoryActivity");
        Intent intent = new Intent(this.context,
            FaqCategoryActivity.class);
        if (!TextUtils.isEmpty(this.deviceName)) {
            intent.putExtra("faqTitle", this.deviceName);
        } else {
            intent.putExtra("faqTitle", this.context.getResources().getString(R.string.faq_sdk_my_devices));
        }

        intent.putExtra("1stIssueType", this.feedbackType);
        intent.putExtra("2stIssueType", buildSecondIssueType());
        intent.putExtra("prodId", this.prodId);
        intent.putExtra("device_id", AesCryptUtils.aesEncrypt(this.deviceId));
        intent.putExtra("home_id", this.homeId);
        intent.putExtra("totalPage", this.totalPage);
        intent.putExtra("productCategoryCode", this.productCategoryCode);
        intent.putExtra("device_platform", this.platform);
        intent.putExtra("device_type", this.deviceType);

        Bundle bundle = new Bundle();
        bundle.putBoolean("clickDeviceToCategory", true);
        bundle.putSerializable("hot", this.hotKnowledgeList);
        bundle.putSerializable("classifies", this.classifyList);
        intent.putExtra("bundle", bundle);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity on the back
        // stack instead of stacking a new copy.
        intent.setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        try {
            // The intent is recorded by the analytics instrumentation before it starts, and a
            // missing activity is caught and logged rather than thrown.
            ActivityInstrumentation.instrumentStartActivity(intent);
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.error(true, TAG,
                "FaqCategoryActivity not found");
        }
    }

    /**
     * Opens one knowledge article by URL and title; unlike startCategoryActivity, it checks the
     * context only for null. The "whereToDetail" extra marks that the page was reached by tapping
     * a device.
     */
    public final void startDetailActivity(String detailsUrl, String title) {
        if (this.context == null) {
            LogUtil.warn(true, TAG, "mContext is null");
            return;
        }

        Intent intent = new Intent(this.context,
            FaqDetailActivity.class);
        if (!TextUtils.isEmpty(this.deviceName)) {
            intent.putExtra("faqTitle", this.deviceName);
        } else {
            intent.putExtra("faqTitle", this.context.getResources().getString(R.string.faq_sdk_my_devices));
        }

        intent.putExtra("1stIssueType", this.feedbackType);
        intent.putExtra("2stIssueType", buildSecondIssueType());
        intent.putExtra("prodId", this.prodId);
        intent.putExtra("device_id", AesCryptUtils.aesEncrypt(this.deviceId));
        intent.putExtra("home_id", this.homeId);
        intent.putExtra("whereToDetail", "clickDeviceToDetail");
        intent.putExtra("knowledgeUrl", detailsUrl);
        intent.putExtra("knowledgeTitle", title);
        intent.setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("device_platform", this.platform);
        intent.putExtra("device_type", this.deviceType);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.error(true, TAG, "moveToDetailActivity: failed to start activity");
        }
    }

    /**
     * Returns without navigation when the payload or its list is missing or empty; otherwise it
     * caches the list and passes the response's own total page value unchanged.
     */
    public final void startOfferingCodeActivity(FaqOfferingKnowledgeResponse response) {
        if (response == null || response.getResponseData() == null) {
            return;
        }
        if (response.getResponseData().getOfferingKnowledge() == null
            || response.getResponseData().getOfferingKnowledge().size() <= 0) {
            return;
        }

        this.offeringKnowledgeList = response.getResponseData()
            .getOfferingKnowledge();
        Intent intent = new Intent(this.context,
            FaqOfferingCodeActivity.class);
        if (!TextUtils.isEmpty(this.deviceName)) {
            intent.putExtra("faqTitle", this.deviceName);
        } else {
            intent.putExtra("faqTitle", this.context.getResources().getString(R.string.faq_sdk_my_devices));
        }

        intent.putExtra("totalPage",
            response.getResponseData().getTotalPage());
        intent.putExtra("offeringCode", this.offeringCode);
        intent.putExtra("1stIssueType", this.feedbackType);
        intent.putExtra("2stIssueType", buildSecondIssueType());
        intent.putExtra("prodId", this.prodId);
        intent.putExtra("device_id", AesCryptUtils.aesEncrypt(this.deviceId));
        intent.putExtra("home_id", this.homeId);
        intent.putExtra("device_platform", this.platform);
        intent.putExtra("device_type", this.deviceType);

        // The offering list goes under "offering" instead of "hot", next to the cached classify
        // list, with the same "clickDeviceToCategory" marker that the category screen receives.
        Bundle oldBundle = new Bundle();
        oldBundle.putBoolean("clickDeviceToCategory", true);
        oldBundle.putSerializable("offering",
            this.offeringKnowledgeList);
        oldBundle.putSerializable("classifies", this.classifyList);
        intent.putExtra("bundle", oldBundle);
        intent.setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.error(true, TAG, "invalid activity");
        }
    }
}
