/*
 * Client-side access to an FAQ knowledge service. It first fetches a server address for the
 * current country, then sends POST requests to that address for categories, hot questions,
 * question details, product knowledge and search, and also reports ratings and browse records.
 * Each request runs asynchronously through RestfulService2 with a 5000 ms timeout. A response is
 * accepted only if it has status 200, a string body and a JSON object; it is then parsed and
 * passed to a PresenterCallback with a numeric flag naming the request kind. Transport failures
 * retry through one counter on the singleton that every request kind shares, while empty category
 * and hot-question results retry through their own counters. Device lists are also merged from the
 * database and device cards for the "my devices" page and for deciding whether a feedback entry
 * applies to a product.
 */
package com.huawei.smarthome.local.faq.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.DeviceActionHelper;
import cafebabe.AiLifeDeviceHelper;
import cafebabe.CollectionUtils2;
import cafebabe.DeviceApi;
import cafebabe.DeviceLog;
import cafebabe.DeviceRepository2;
import cafebabe.DeviceVisibility;
import cafebabe.HttpClient2;
import cafebabe.JsonUtils3;
import cafebabe.LogUtil4;
import cafebabe.PresenterCallback;
import cafebabe.RequestCallback2;
import cafebabe.ResultCallback16;
import cafebabe.ServiceChecker;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.device.DeviceCardItemEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.local.faq.model.param.FaqClassifyParam;
import com.huawei.smarthome.local.faq.model.param.FaqHotKnowledgeParam;
import com.huawei.smarthome.local.faq.model.param.FaqOfferingKnowledgeParam;
import com.huawei.smarthome.local.faq.model.param.FaqSearchParam;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse;
import com.huawei.smarthome.local.faq.model.response.FaqOfferingKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqSearchResponse;
import com.huawei.smarthome.local.faq.model.response.FaqServiceUrlResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import cafebabe.FastJsonUtils2;
import cafebabe.RestfulService2;

/**
 * Used as a process-wide singleton, so every caller sees the same retry counters, half-screen flag
 * and encyclopedia flag, and the static server address is global.
 */
public class FaqApi {
    // 请求参数Map的初始容量
    private static final int FEW_PARAM_INIT =5;

    /**
     * Start value for every retry counter. Counters are compared against the maximums above and
     * set back to this value on success or after the final failure.
     */
    private static final int INIT_RETRY_COUNT = 1;

    // 请求主要接口超时时间(ms）
    private static final int MAIN_TIME_OUT = 5000;

    // 设置最大空数据重试次数
    private static final int MAX_EMPTY_RETRY_COUNT = 3;

    // 设置最大重试次数
    private static final int MAX_RETRY_COUNT = 4;

    private static final String REGION_CODE_CHINA = "CN";

    /**
     * Status value treated as a timeout: failure handlers map it to 406 instead of 400.
     * isShowFeedbackBtn also uses it as its general "not supported" result code.
     */
    private static final int STATUS_TIMEOUT = -1;

    private static final String TAG = FaqApi.class.getSimpleName();

    // 全局对象
    private static FaqApi sFaqApi = null;

    // 常见问题服务器地址
    private static String sMdAddress;

    // 接口重试次数
    private int mRetryCount = INIT_RETRY_COUNT;

    // 热点问题空数据的重试次数
    private int mEmptyRetryCount = INIT_RETRY_COUNT;

    // 分类数据为空时的重试次数
    private int mClassifyEmptyRetryCount = INIT_RETRY_COUNT;

    // 是否有分类缓存，有则为true；无则为false
    private boolean mIsHaveClassifyCache = false;

    /**
     * Flag held on the singleton for callers; the shown code only reads and writes it through its
     * accessors.
     */
    private boolean mIsNeedHalfScreen = false;

    /**
     * When true, isShowFeedbackBtn answers "not support" before it makes any other check.
     */
    private boolean mIsFromEncyclopedia = false;

    /**
     * Creates the single instance on first use; the method is synchronized so two threads calling
     * it at the same time cannot create two instances.
     */
    public static synchronized FaqApi getInstance() {
        if (sFaqApi == null) {
            sFaqApi = new FaqApi();
        }
        return sFaqApi;
    }

    /**
     * 获取本地设备列表，并过滤掉为空、被隐藏以及设备类型为347的设备
     *
     * @return 本地设备列表
     */
    @NonNull
    public List<AiLifeDeviceEntity> getLocalDevices() {
        // Database devices are converted to entities and null entries are removed; these win over
        // card entries for the same device ID.
        Collection<AiLifeDeviceEntity> deviceEntityList =
                CollectionUtils2.filterNonNull(DeviceApi.toDeviceEntities(DataBaseApiBase.getDeviceInfo()));
        // IDs of the database devices, used below to skip card entries for a device that was
        // already loaded from the database.
        Collection<String> deviceIdFromDb =
                CollectionUtils2.filterNonNull(CollectionUtils2.transform(deviceEntityList, HiLinkDeviceEntity::getDeviceId));
        List<AiLifeDeviceEntity> aiLifeDeviceEntities = new ArrayList<>(deviceEntityList);
        // Card entries can hold devices that are not in the database; those are appended after the
        // database devices, so database order comes first.
        List<DeviceCardItemEntity> deviceCardItemEntities = DeviceRepository2.getInstance().getDeviceCardItemEntity();
        for (DeviceCardItemEntity entity : deviceCardItemEntities) {
            // Example: the database has IDs A and B and the cards hold A and C; A's card is
            // skipped and only C's entity is added, giving A, B, C.
            if (entity == null || deviceIdFromDb.contains(entity.getDeviceId())) {
                continue;
            }
            // getDeviceEntity() may give null here; the final filter removes such entries.
            aiLifeDeviceEntities.add(entity.getDeviceEntity());
        }
        // The final pass drops null entities, devices hidden by
        // DeviceVisibility.isHiddenFromDatabase, and any device whose type string is exactly
        // "347". A new ArrayList is returned, so the result is never null.
        return new ArrayList<>(CollectionUtils2.filter(aiLifeDeviceEntities, AiLifeDeviceEntity ->
                AiLifeDeviceEntity != null && (!DeviceVisibility.isHiddenFromDatabase(AiLifeDeviceEntity))
                        && !"347".equals(AiLifeDeviceEntity.getDeviceType())));
    }

    /**
     * Appends one FaqMyDevice per usable input device into the list the caller passes in, without
     * creating a new list, so entries already in faqMyDeviceList are kept. A device is added only
     * when a device-list table entry exists for its product ID; other devices are skipped without
     * notice, which is why callers check the output list for emptiness afterwards.
     */
    public static void convertToFaqMyDevice(
            List<AiLifeDeviceEntity> deviceList, List<FaqMyDevicesResponse.FaqMyDevice> faqMyDeviceList) {
        // A null or empty source, or a null target list, only logs a warning and leaves the target
        // unchanged.
        if (deviceList == null || deviceList.isEmpty() || faqMyDeviceList == null) {
            LogUtil4.warn(true, TAG, "params is null or size is less than or equal to zero");
            return;
        }
        for (AiLifeDeviceEntity device : deviceList) {
            if (device == null) {
                continue;
            }
            String productId = device.getProdId();
            FaqMyDevicesResponse.FaqMyDevice faqMyDevice = new FaqMyDevicesResponse.FaqMyDevice();
            faqMyDevice.setDeviceId(device.getDeviceId());
            faqMyDevice.setProdId(productId);
            faqMyDevice.setIsPersonalDevice(AiLifeDeviceHelper.isPersonalDevice(device));
            // The lookup is keyed by product ID, not device ID, so devices of the same product get
            // the same name, platform, manufacturer and model values.
            MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
            if (mainHelpEntity != null) {
                String spreadName = DeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity);
                LogUtil4.info(true, TAG,
                        "convertToFaqMyDevice productId =  ", productId, " spreadName = ", spreadName);
                faqMyDevice.setDeviceName(spreadName);
                faqMyDevice.setPlatform(mainHelpEntity.getPlatform());
                faqMyDevice.setManufacturerId(mainHelpEntity.getManufacturerId());
                faqMyDevice.setDeviceMode(mainHelpEntity.getDeviceModel());
                // The icon URI is built from both the product ID and the device ID, so it is per
                // device even though the other table fields are per product.
                faqMyDevice.setDeviceIconUrl(DeviceUriCommUtils.getOnlineDeviceUri(productId, device.getDeviceId()));
                faqMyDevice.setDeviceType(device.getDeviceType());

                // 以下是家庭的相关信息
                faqMyDevice.setHomeId(device.getHomeId());
                faqMyDevice.setHomeName(device.getHomeName());
                faqMyDevice.setHomeType(device.getHomeType());
                faqMyDevice.setRole(device.getRole());

                // Because the add happens only inside this branch, the output can be shorter than
                // the input, and even empty for a non-empty input.
                faqMyDeviceList.add(faqMyDevice);
            }
        }
    }

    /**
     * 检测当前设备列表中是否包含当前productId对应的设备，并判断该设备是否有反馈功能
     *
     * @param prodId   productId
     * @param callback 回调
     */
    public static void isShowFeedbackBtn(String prodId, ResultCallback16 callback) {
        // Without a callback there is nobody to answer, so no check is made at all.
        if (callback == null) {
            return;
        }
        // Checks run in a fixed order and the first match answers: encyclopedia entry, EMUI
        // edition, empty product ID, then the restriction check. Only the last path looks at local
        // devices.
        if (getInstance().isFromEncyclopedia()) {
            callback.onResult(STATUS_TIMEOUT, "not support", null);
            return;
        }
        // The EMUI edition is the only path that reports code 0 here. Every other early exit
        // reports STATUS_TIMEOUT (-1) with its own message.
        if (CustCommUtil.isEmuiEdition()) {
            callback.onResult(0, "", null);
            return;

        }
        if (TextUtils.isEmpty(prodId)) {
            callback.onResult(STATUS_TIMEOUT, "not support1", null);
            return;
        }
        // The device list is searched only when ServiceChecker.isRestricted() returns true;
        // otherwise the answer is "not support2".
        if (ServiceChecker.isRestricted()) {
            checkDeviceBetaSupport(prodId, callback);
        } else {
            callback.onResult(STATUS_TIMEOUT, "not support2", null);
        }
    }

    /**
     * Searches the merged local device list for the first device whose product ID equals
     * productId. It hands that device and the callback to DeviceActionHelper.handleDeviceEntity.
     * If the list is empty or no product matches, the callback gets STATUS_TIMEOUT directly.
     */
    private static void checkDeviceBetaSupport(String productId, ResultCallback16 tipsCallback) {
        List<AiLifeDeviceEntity> deviceList = FaqApi.getInstance().getLocalDevices();
        // An empty list answers with "deviceList empty", so callers can tell it apart from a list
        // that simply lacks the product.
        if (deviceList.isEmpty()) {
            tipsCallback.onResult(STATUS_TIMEOUT, "deviceList empty", null);
            return;
        }
        for (AiLifeDeviceEntity deviceEntity : deviceList) {
            if (deviceEntity == null) {
                continue;
            }
            // productId is already known to be non-empty here, so devices with a null product ID
            // never match.
            if (TextUtils.equals(deviceEntity.getProdId(), productId)) {
                // On this path handleDeviceEntity takes over answering tipsCallback, and the loop
                // returns at once, so later devices with the same product ID are ignored.
                DeviceActionHelper.handleDeviceEntity(deviceEntity, tipsCallback);
                return;
            }
        }
        // Reached only when no device in a non-empty list had the requested product ID.
        tipsCallback.onResult(STATUS_TIMEOUT, "no valid device", null);
    }

    public boolean isNeedHalfScreen() {
        return mIsNeedHalfScreen;
    }

    public void setIsNeedHalfScreen(boolean isNeedHalfScreen) {
        mIsNeedHalfScreen = isNeedHalfScreen;
    }

    /**
     * Returns the address stored by parseFaqSerUrlData. It stays null until a getFaqServerUrl
     * response has set it, and every request except getFaqServerUrl builds its URL from it.
     */
    public static String getMdAddress() {
        return sMdAddress;
    }

    public boolean isFromEncyclopedia() {
        return mIsFromEncyclopedia;
    }

    public void setIsFromEncyclopedia(boolean isFromEncyclopedia) {
        mIsFromEncyclopedia = isFromEncyclopedia;
    }

    /**
     * Called only from parseFaqSerUrlData, when a response item's country code matches the current
     * global country code.
     */
    private static void setMdAddress(String mdAddress) {
        sMdAddress = mdAddress;
    }

    /**
     * 上报用户对问题答案的评价
     *
     * @param knowledgeId 知识库ID
     * @param score       评分
     */
    public void evaluateKnowledge(final String knowledgeId, final String score) {
        // The address is read again on each attempt, because each retry calls this method again; a
        // retry therefore uses any address stored in between.
        String mdAddress = getMdAddress();
        Map<String, String> requestParam = new HashMap<String, String>(5);
        requestParam.put("knowledgeId", knowledgeId);
        requestParam.put("channel", "10018");
        requestParam.put("countryCode", BaseConfig.getGlobalCountryCode());
        requestParam.put("score", score);
        // A report with no caller callback: the outcome is only logged.
        RestfulService2.postJsonWithTimeout(mdAddress + "/secured/CCPC/EN/tkb/createComment/3000", requestParam,
            MAIN_TIME_OUT, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object resp) {
                    // Success resets the shared counter, so the next request of any kind starts
                    // with its full retry budget.
                    mRetryCount = INIT_RETRY_COUNT;
                    LogUtil4.info(true, TAG, "evaluateKnowledge success statusCode:", statusCode, " score:", score);
                }

                @Override
                public void onRequestFailure(int statusCode, Object resp) {
                    // With the counter starting at 1, failures raise it to 2, 3 and 4, each
                    // followed by a new attempt. At most four requests are sent before the counter
                    // is reset and the failure is only logged.
                    if (mRetryCount < MAX_RETRY_COUNT) {
                        mRetryCount++;
                        evaluateKnowledge(knowledgeId, score);
                    } else {
                        // The counter is reset before logging, so the next request of any kind
                        // starts fresh even though this one gave up.
                        mRetryCount = INIT_RETRY_COUNT;
                        DeviceLog.logInfo(TAG,
                            "evaluateKnowledge failure statusCode:", statusCode, " score:", score);
                    }
                }
            });
    }

    /**
     * 获取一级列表数据
     *
     * @param productCategoryCode 产品类型
     * @param presenterCallback   回调
     */
    public void getFaqClassify(final String productCategoryCode, final PresenterCallback presenterCallback) {
        // Builds the category request; the language depends on how many empty-result retries have
        // already happened.
        FaqClassifyParam param = new FaqClassifyParam();
        param.setChannel("10018");
        // The EMUI edition always asks in the global language, so its empty-result retries repeat
        // the same request.
        if (CustCommUtil.isEmuiEdition()) {
            param.setLanguageCode(BaseConfig.getGlobalLanguage());
        } else {
            // mClassifyEmptyRetryCount rises above 1 only after parseClassifyData has seen an
            // empty category list. The first attempt therefore uses the global language and each
            // empty-result retry asks in English.
            if (mClassifyEmptyRetryCount > INIT_RETRY_COUNT) {
                // 出现空数据时，重新请求接口用en
                param.setLanguageCode("en");
            } else {
                param.setLanguageCode(BaseConfig.getGlobalLanguage());
            }
        }
        param.setCountriesCode(BaseConfig.getGlobalCountryCode());
        // An empty category code falls back to a root category chosen by edition. The caller's
        // empty value is still what goes to retries and to getRestfulFlag, so every retry repeats
        // this fallback.
        if (TextUtils.isEmpty(productCategoryCode)) {
            if (CustCommUtil.isEmuiEdition()) {
                param.setProductCategoryCode("HL-10000001");
            } else {
                param.setProductCategoryCode("HL-10000009");
            }
        } else {
            param.setProductCategoryCode(productCategoryCode);
        }

        // The endpoint path is appended to the address obtained by getFaqServerUrl.
        String url = getMdAddress() + "/secured/CCPC/EN/tkb/findCategory/3000";
        LogUtil4.info(true, TAG, "Start getFaqClassify");
        RestfulService2.postJsonWithTimeout(url, param, MAIN_TIME_OUT, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object resp) {
                LogUtil4.info(true, TAG, "Success getFaqClassify");
                // Any HTTP success resets the shared failure counter, even if the body later turns
                // out to be empty or malformed.
                mRetryCount = INIT_RETRY_COUNT;
                if (presenterCallback == null) {
                    LogUtil4.error(TAG, "getFaqClassify presenterCallback is null");
                    return;
                }
                // productCategoryCode is passed on so that empty-result retries and the success
                // flag use the caller's value.
                parseClassifyData(statusCode, resp, presenterCallback, productCategoryCode);
            }

            @Override
            public void onRequestFailure(int statusCode, Object resp) {
                LogUtil4.warn(true, TAG, "getFaqClassify failure statusCode:", statusCode);
                // Transport failures use the shared counter; empty results use
                // mClassifyEmptyRetryCount through dealClassifyEmpty instead.
                dealClassifyFail(statusCode, productCategoryCode, presenterCallback);
            }
        });
    }

    /**
     * 获取一级列表下的二级列表数据
     *
     * @param knowledgeId       一级列表ID
     * @param presenterCallback 回调
     */
    public void getFaqDetail(final String knowledgeId, final PresenterCallback presenterCallback) {
        // Only the knowledge ID is sent; unlike the other knowledge requests, there is no channel,
        // language or country.
        Map<String, String> requestParam = new HashMap<String, String>(5);
        requestParam.put("knowledgeId", knowledgeId);
        RestfulService2.postJsonWithTimeout(getMdAddress() + "/secured/CCPC/EN/tkb/findAppKnowlegeDetails/3000",
            requestParam, MAIN_TIME_OUT,
            new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object resp) {
                    mRetryCount = INIT_RETRY_COUNT;
                    if (presenterCallback == null) {
                        LogUtil4.error(TAG, "getFaqDetail presenterCallback is null");
                        return;
                    }
                    // Parsing happens only with a non-null callback; parseDetailData relies on
                    // this because it does not check again.
                    parseDetailData(statusCode, resp, presenterCallback);
                }

                @Override
                public void onRequestFailure(int statusCode, Object resp) {
                    LogUtil4.warn(true, TAG, "getFaqDetail failure statusCode:", statusCode);
                    dealDetailFail(knowledgeId, presenterCallback);
                }
            });
    }

    /**
     * 获取常见问题服务器地址
     *
     * @param presenterCallback 回调
     */
    public void getFaqServerUrl(final PresenterCallback presenterCallback) {
        Map<String, String> requestParam = new HashMap<String, String>(FEW_PARAM_INIT);
        if (CustCommUtil.isEmuiEdition()) {
            requestParam.put("lang", BaseConfig.getGlobalLanguage());
        } else {
            requestParam.put("lang", BaseConfig.getGlobalLanguage());
        }
        requestParam.put("country", BaseConfig.getGlobalCountryCode());

        LogUtil4.info(true, TAG, "Start getFaqServerUrl");
        // The URL comes from FaqRestConstants rather than sMdAddress, since this call is what
        // obtains the address.
        RestfulService2.postJsonWithTimeout(FaqRestConstants.getFaqBaseUrl(), requestParam, MAIN_TIME_OUT,
            new RequestCallback2() {
                @Override
                public void onRequestFailure(int statusCode, Object resp) {
                    LogUtil4.warn(true, TAG, "request faqServerUrl failure = ", statusCode);
                    // A retry goes through getFaqServerUrl again with the same callback and shares
                    // the counter with all other requests.
                    dealFaqServerFail(presenterCallback);
                }

                @Override
                public void onRequestSuccess(int statusCode, Object resp) {
                    // 获取常见问题服务器地址成功
                    LogUtil4.info(true, TAG, "Success getFaqServerUrl");
                    // Without a callback the counter is reset and the response is dropped, so
                    // sMdAddress is not updated in that case.
                    if (presenterCallback == null) {
                        mRetryCount = INIT_RETRY_COUNT;
                        LogUtil4.warn(true, TAG, "getFaqServerUrl presenterCallback is null");
                        return;
                    }
                    // Parsing also decides whether to retry, since an empty item list is handled
                    // like a failure.
                    parseFaqSerUrlData(statusCode, resp, presenterCallback);
                }
            });
    }

    /**
     * 获取热门问题数据
     *
     * @param productCategoryCode 产品类型
     * @param currentPage         当前页号
     * @param callback            回调对象
     */
    public void getHotKnowledge(final String productCategoryCode, final int currentPage,
        final PresenterCallback callback) {
        // Hot-question request, 20 items per page, with currentPage sent as the caller gave it.
        FaqHotKnowledgeParam param = new FaqHotKnowledgeParam();
        param.setChannel("10018");
        if (CustCommUtil.isEmuiEdition()) {
            param.setLanguageCode(BaseConfig.getGlobalLanguage());
        } else {
            // Same language switch as getFaqClassify, but driven by mEmptyRetryCount, which goes
            // up when parseHotKnowledgeData gets an empty hot list.
            if (mEmptyRetryCount > INIT_RETRY_COUNT) {
                param.setLanguageCode("en");
            } else {
                param.setLanguageCode(BaseConfig.getGlobalLanguage());
            }
        }
        param.setCountriesCode(BaseConfig.getGlobalCountryCode());
        param.setProductCategoryCode(productCategoryCode);
        param.setCurrentPage(String.valueOf(currentPage));
        param.setPageSize(String.valueOf(20));

        String url = getMdAddress() + "/secured/CCPC/EN/tkb/findProblemKnow/3000";
        LogUtil4.info(true, TAG, "Start getHotKnowledge");
        RestfulService2.postJsonWithTimeout(url, param, MAIN_TIME_OUT, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object resp) {
                LogUtil4.info(true, TAG, "getHotKnowledge success statusCode:", statusCode);
                mRetryCount = INIT_RETRY_COUNT;
                if (callback == null) {
                    LogUtil4.error(TAG, "getFaqClassify presenterCallback is null");
                    return;
                }
                // Category and page are passed along so that an empty-result retry can repeat the
                // same page request.
                parseHotKnowledgeData(productCategoryCode, currentPage, statusCode, resp, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object resp) {
                LogUtil4.warn(true, TAG, "getHotKnowledge failure statusCode:", statusCode);
                // statusCode is passed on so that a final timeout (-1) is reported as 406 rather
                // than 400.
                dealHotFail(productCategoryCode, currentPage, callback, statusCode);
            }
        });
    }

    /**
     * 我的设备页面重新从本地获取一遍设备数据
     *
     * @param presenterCallback 回调对象
     */
    public void getMyDevicesFromLocal(final PresenterCallback presenterCallback) {
        // Runs on the calling thread with no network request; every outcome uses flag 104.
        if (presenterCallback == null) {
            LogUtil4.error(TAG, "presenterCallback is null");
            return;
        }
        // Goes through the singleton's getLocalDevices, so the same merging and hidden/type
        // filtering apply.
        List<AiLifeDeviceEntity> allDevices = FaqApi.getInstance().getLocalDevices();
        // Local devices are kept only when the app is in a global region and
        // ServiceChecker.isRestricted() returns true. In every other combination, entries whose
        // getIsLocalDevice() is true are removed, along with nulls.
        if (!CustCommUtil.isGlobalRegion() || !ServiceChecker.isRestricted()) {
            allDevices = new ArrayList<>(
                    CollectionUtils2.filter(allDevices, device -> device != null && (!device.getIsLocalDevice())));
        }
        // An empty list after filtering and an empty conversion result both report 400 with flag
        // 104.
        if (allDevices.isEmpty()) {
            presenterCallback.onRequestFailure(400, 104);
        } else {
            // Sized to the input; the result can be smaller because convertToFaqMyDevice skips
            // devices that have no device-list table entry.
            List<FaqMyDevicesResponse.FaqMyDevice> faqMyDeviceList = new ArrayList<>(allDevices.size());
            convertToFaqMyDevice(allDevices, faqMyDeviceList);
            if (!faqMyDeviceList.isEmpty()) {
                FaqMyDevicesResponse faqMyDeviceResponse = new FaqMyDevicesResponse();
                faqMyDeviceResponse.setFaqMyDevices(faqMyDeviceList);
                presenterCallback.onRequestSuccess(200, faqMyDeviceResponse, 104);
            } else {
                presenterCallback.onRequestFailure(400, 104);
            }
        }
    }

    /**
     * 根据offeringCode获取该产品的知识库
     *
     * @param offeringCode      offeringCode
     * @param currentPage       currentPage
     * @param presenterCallback presenterCallback
     */
    public void getOfferingKnowledge(final String offeringCode, final int currentPage,
        final PresenterCallback presenterCallback) {
        // Product-knowledge request: 20 items per page, with the days value set to 30.
        FaqOfferingKnowledgeParam param = new FaqOfferingKnowledgeParam();
        param.setChannel("10018");
        if (CustCommUtil.isEmuiEdition()) {
            param.setLanguageCode(BaseConfig.getGlobalLanguage());
        } else {
            param.setLanguageCode(BaseConfig.getGlobalLanguage());
        }

        param.setRegionCode(BaseConfig.getGlobalCountryCode());

        // Unlike the other knowledge requests, this one also sends a site code and uses a region
        // code field instead of countries code.
        param.setSiteCode(BaseConfig.getSiteCode());
        param.setCurrentPage(currentPage);
        param.setOfferingCode(offeringCode);
        param.setPageSize(String.valueOf(20));
        param.setDays(String.valueOf(30));
        String url = getMdAddress() + "/secured/CCPC/EN/tkb/findSelfTypeTopKnow/3000";
        LogUtil4.info(true, TAG, "Start getOfferingKnowledge");
        RestfulService2.postJsonWithTimeout(url, param, MAIN_TIME_OUT, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object resp) {
                mRetryCount = INIT_RETRY_COUNT;
                // No null check here; parseOfferingKnowledgeData handles a null callback itself.
                parseOfferingKnowledgeData(statusCode, resp, presenterCallback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object resp) {
                // A final timeout is reported as 406 and any other status as 400, both with flag
                // 108.
                dealOfferingCodeFail(offeringCode, currentPage, presenterCallback, statusCode);
            }
        });

    }

    /**
     * 将传入的设备列表转换为我的设备数据并回调
     *
     * @param presenterCallback 回调对象
     * @param deviceList        deviceList
     */
    public void getSpecificDevices(final PresenterCallback presenterCallback, List<AiLifeDeviceEntity> deviceList) {
        // Same conversion and result flags as getMyDevicesFromLocal, but applied to a list the
        // caller supplies, with no local-device filtering.
        if (presenterCallback == null) {
            LogUtil4.error(TAG, "getSpecificDevices presenterCallback is null");
            return;
        }
        if (deviceList == null || deviceList.isEmpty()) {
            presenterCallback.onRequestFailure(400, 104);
        } else {
            List<FaqMyDevicesResponse.FaqMyDevice> faqMyDeviceList = new ArrayList<>(deviceList.size());
            // The output list may end up empty if no device has a device-list table entry; that is
            // reported as a failure below.
            convertToFaqMyDevice(deviceList, faqMyDeviceList);
            if (!faqMyDeviceList.isEmpty()) {
                FaqMyDevicesResponse faqMyDeviceResponse = new FaqMyDevicesResponse();
                faqMyDeviceResponse.setFaqMyDevices(faqMyDeviceList);
                presenterCallback.onRequestSuccess(200, faqMyDeviceResponse, 104);
            } else {
                presenterCallback.onRequestFailure(400, 104);
            }
        }
    }

    /**
     * 上报知识浏览记录，用于数据统计
     *
     * @param knowledgeId 知识库ID
     */
    public void reportFaqStatistics(final String knowledgeId) {
        // Browse record with no caller callback. Retries share mRetryCount with every other
        // request, and the final failure is only logged.
        Map<String, String> requestParam = new HashMap<String, String>(5);
        requestParam.put("countryCode", BaseConfig.getGlobalCountryCode());
        requestParam.put("channel", "10018");
        requestParam.put("knowledgeId", knowledgeId);
        RestfulService2.postJsonWithTimeout(
            getMdAddress() + "/secured/CCPC/EN/tkb/createKnowBrowseLog/3000", requestParam, MAIN_TIME_OUT,
            new RequestCallback2() {
                @Override
                public void onRequestFailure(int statusCode, Object resp) {
                    if (mRetryCount < MAX_RETRY_COUNT) {
                        mRetryCount++;
                        reportFaqStatistics(knowledgeId);
                    } else {
                        mRetryCount = INIT_RETRY_COUNT;
                        DeviceLog.logInfo(TAG, "reportFaqStatistics failure statusCode:", statusCode);
                    }
                }

                @Override
                public void onRequestSuccess(int statusCode, Object resp) {
                    mRetryCount = INIT_RETRY_COUNT;
                    LogUtil4.info(true, TAG, "reportFaqStatistics success statusCode:", statusCode);

                }
            });
    }

    /**
     * 在搜索下方展示出结果
     *
     * @param params      params(编辑框内容等）
     * @param mainPresent P层的回调
     */
    public void searchFaq(final FaqSearchParam params, final PresenterCallback mainPresent) {
        // A null parameter object returns without calling the callback at all.
        if (params == null) {
            return;
        }
        // These fixed values overwrite whatever the caller set on params, and the same object is
        // reused by retries in dealSearchFail. Site code and knowledge type are cleared to null;
        // language and product features are fixed strings rather than the global settings.
        params.setSiteCode(null);
        params.setCountry(BaseConfig.getGlobalCountryCode());
        params.setExternalModel(BaseConfig.getModel());
        params.setBrand(BaseConfig.getBrand());
        params.setAppName("App_1005");
        params.setLanguage("zh-cn");
        params.setProductFeatures("HL-10000001");
        params.setReleaseChannel("10018");
        params.setKnowledgeType(null);

        String url = getMdAddress() + "/secured/CCPC/EN/vsearch/search/3000";
        RestfulService2.postJsonWithTimeout(url, params, FaqApi.MAIN_TIME_OUT, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object resp) {
                LogUtil4.info(true, TAG, "searchFaq success statusCode:", statusCode);
                mRetryCount = INIT_RETRY_COUNT;
                if (mainPresent == null) {
                    LogUtil4.error(TAG, "searchFaq presenterCallback is null");
                    return;
                }
                parseSearchData(statusCode, resp, mainPresent);
            }

            @Override
            public void onRequestFailure(int statusCode, Object resp) {
                LogUtil4.warn(true, TAG, "searchFaq failure statusCode:", statusCode);
                // Retries pass the already filled params; searchFaq writes the same fixed fields
                // again.
                dealSearchFail(params, mainPresent);
            }
        });

    }

    /**
     * Maps the category code to the flag for category responses: "WI1000000" gives 109, and every
     * other value, including null, gives 103.
     */
    private static int getRestfulFlag(String productCategoryCode) {
        if (TextUtils.equals(productCategoryCode, "WI1000000")) {
            return 109;
        } else {
            return 103;
        }
    }

    /**
     * Final failure report for categories: STATUS_TIMEOUT becomes 406, and any other status
     * becomes 400, including the 200 passed in after an exhausted empty-result retry.
     */
    private void callbackFailedClassify(final PresenterCallback presenterCallback, final int statusCode,
        final String productCategoryCode) {
        if (presenterCallback == null) {
            return;
        }
        if (statusCode == STATUS_TIMEOUT) {
            presenterCallback.onRequestFailure(406, getRestfulFlag(productCategoryCode));
        } else {
            presenterCallback.onRequestFailure(400, getRestfulFlag(productCategoryCode));
        }
    }

    /**
     * Detail failures always report 400 with flag 107, whatever the status.
     */
    private void callbackFailedDetail(final PresenterCallback presenterCallback) {
        if (presenterCallback != null) {
            presenterCallback.onRequestFailure(400, 107);
        }
    }

    /**
     * Hot-question failures report 406 for a timeout (-1), otherwise 400, both with flag 105.
     */
    private void callbackFailedHotKnowledge(final PresenterCallback callback, final int statusCode) {
        if (callback == null) {
            LogUtil4.warn(true, TAG, "callback is null");
            return;
        }
        if (statusCode == STATUS_TIMEOUT) {
            callback.onRequestFailure(406, 105);
        } else {
            callback.onRequestFailure(400, 105);
        }
    }

    /**
     * Search failures always report 400 with flag 106.
     */
    private void callbackFailedSearch(final PresenterCallback presenterCallback) {
        if (presenterCallback != null) {
            presenterCallback.onRequestFailure(400, 106);
        }
    }

    /**
     * Retries when the category list came back empty. Example: counter 1 goes to 2 and a retry is
     * sent in English; empty again, 3 and another retry; empty a third time, so it is reset to 1
     * and reported. That is at most three requests.
     */
    private void dealClassifyEmpty(int statusCode, String productCategoryCode, PresenterCallback presenterCallback) {
        if (mClassifyEmptyRetryCount < MAX_EMPTY_RETRY_COUNT) {
            mClassifyEmptyRetryCount++;
            getFaqClassify(productCategoryCode, presenterCallback);
        } else {
            mClassifyEmptyRetryCount = INIT_RETRY_COUNT;
            callbackFailedClassify(presenterCallback, statusCode, productCategoryCode);
        }
    }

    /**
     * Transport-failure retry for categories. Starting from 1, the counter allows three retries
     * (four requests in all) before it is reset and the failure is reported.
     */
    private void dealClassifyFail(int statusCode, String productCategoryCode, PresenterCallback presenterCallback) {
        if (mRetryCount < MAX_RETRY_COUNT) {
            mRetryCount++;
            getFaqClassify(productCategoryCode, presenterCallback);
        } else {
            mRetryCount = INIT_RETRY_COUNT;
            callbackFailedClassify(presenterCallback, statusCode, productCategoryCode);
        }
    }

    /**
     * Same four-request budget for details, shared with every other request kind through
     * mRetryCount.
     */
    private void dealDetailFail(String knowledgeId, PresenterCallback presenterCallback) {
        if (mRetryCount < MAX_RETRY_COUNT) {
            mRetryCount++;
            getFaqDetail(knowledgeId, presenterCallback);
        } else {
            mRetryCount = INIT_RETRY_COUNT;
            callbackFailedDetail(presenterCallback);
        }
    }

    /**
     * Also used when the address response has an empty item list, so an empty list is retried like
     * a transport failure. The final failure reports 400 with flag 101.
     */
    private void dealFaqServerFail(final PresenterCallback presenterCallback) {
        if (mRetryCount < MAX_RETRY_COUNT) {
            LogUtil4.warn(true, TAG, "faqServer retry");
            mRetryCount++;
            getFaqServerUrl(presenterCallback);
        } else {
            mRetryCount = INIT_RETRY_COUNT;
            if (presenterCallback != null) {
                presenterCallback.onRequestFailure(400, 101);
            }
        }
    }

    /**
     * Empty hot-question results retry through mEmptyRetryCount, which is separate from transport
     * failures. Each of these retries follows an HTTP success, which has already reset the shared
     * counter.
     */
    private void dealHotEmpty(String productCategoryCode, int currentPage, PresenterCallback callback,
        int statusCode) {
        if (mEmptyRetryCount < MAX_EMPTY_RETRY_COUNT) {
            mEmptyRetryCount++;
            getHotKnowledge(productCategoryCode, currentPage, callback);
        } else {
            mEmptyRetryCount = INIT_RETRY_COUNT;
            callbackFailedHotKnowledge(callback, statusCode);
        }
    }

    /**
     * Same four-request transport budget as the other requests, passing the status so that a
     * timeout can be told apart at the end.
     */
    private void dealHotFail(String productCategoryCode, int currentPage, PresenterCallback callback,
        int statusCode) {
        if (mRetryCount < MAX_RETRY_COUNT) {
            mRetryCount++;
            getHotKnowledge(productCategoryCode, currentPage, callback);
        } else {
            mRetryCount = INIT_RETRY_COUNT;
            callbackFailedHotKnowledge(callback, statusCode);
        }
    }

    /**
     * Offering failures retry with the shared counter; the status code only matters once the
     * budget is used up.
     */
    private void dealOfferingCodeFail(String offeringCode, int currentPage, PresenterCallback presenterCallback,
        int statusCode) {
        if (mRetryCount < MAX_RETRY_COUNT) {
            mRetryCount++;
            getOfferingKnowledge(offeringCode, currentPage, presenterCallback);
        } else {
            mRetryCount = INIT_RETRY_COUNT;
            if (presenterCallback != null) {
                if (statusCode == STATUS_TIMEOUT) {
                    presenterCallback.onRequestFailure(406, 108);
                } else {
                    presenterCallback.onRequestFailure(400, 108);
                }
            }
        }
    }

    /**
     * The same params object is sent again on each retry.
     */
    private void dealSearchFail(FaqSearchParam param, PresenterCallback mainPresent) {
        if (mRetryCount < MAX_RETRY_COUNT) {
            mRetryCount++;
            searchFaq(param, mainPresent);
        } else {
            mRetryCount = INIT_RETRY_COUNT;
            callbackFailedSearch(mainPresent);
        }
    }

    /**
     * Called only with a non-null callback. A non-200 status or non-string body reports 400/103 at
     * once without retrying, and a non-JSON body reports 406/103.
     */
    private void parseClassifyData(int statusCode, Object resp, PresenterCallback presenterCallback,
        String productCategoryCode) {
        if (statusCode != 200 || (!(resp instanceof String))) {
            presenterCallback.onRequestFailure(400, 103);
            return;
        }
        LogUtil4.info(true, TAG, "statusCode : ", statusCode);
        String jsonData = (String) resp;
        if (!FastJsonUtils2.isJsonObject(jsonData)) {
            LogUtil4.warn(true, TAG, "classify response not json");
            presenterCallback.onRequestFailure(406, 103);
            return;
        }
        // A null parse result, null data, or a null or empty classify list is treated as empty and
        // retried rather than reported.
        FaqClassifyResponse response = JsonUtils3.parseObject(jsonData, FaqClassifyResponse.class);
        if (response == null
                || response.getResponseData() == null
                || response.getResponseData().getClassifies() == null
                || response.getResponseData().getClassifies().isEmpty()) {
            dealClassifyEmpty(statusCode, productCategoryCode, presenterCallback);
        } else {
            // A non-empty result resets the empty counter, so the next call starts in the global
            // language again.
            mClassifyEmptyRetryCount = INIT_RETRY_COUNT;
            presenterCallback.onRequestSuccess(statusCode, response, getRestfulFlag(productCategoryCode));
        }
    }

    /**
     * Status or type problems give 400/107, and a non-JSON body gives 406/107; none of them are
     * retried.
     */
    private void parseDetailData(int statusCode, Object resp, PresenterCallback presenterCallback) {
        if (statusCode != 200 || (!(resp instanceof String))) {
            LogUtil4.warn(true, TAG, "parseDetail status code:", statusCode);
            presenterCallback.onRequestFailure(400, 107);
            return;
        }
        String jsonData = (String) resp;
        if (!FastJsonUtils2.isJsonObject(jsonData)) {
            LogUtil4.warn(true, TAG, "detail response not json");
            presenterCallback.onRequestFailure(406, 107);
        } else {
            // The detail body is parsed into FaqHotKnowledgeResponse and passed on with no
            // emptiness check.
            FaqHotKnowledgeResponse response = JsonUtils3.parseObject(jsonData, FaqHotKnowledgeResponse.class);
            presenterCallback.onRequestSuccess(statusCode, response, 107);
        }
    }

    /**
     * Handles the address response. A JSON object with a non-empty item list is accepted, and an
     * empty list is retried. A non-string or non-JSON body ends retries and reports 406/101 unless
     * mIsHaveClassifyCache is true.
     */
    private void parseFaqSerUrlData(final int statusCode, final Object resp,
        final PresenterCallback presenterCallback) {
        LogUtil4.info(true, TAG, "request faqServerUrl success");
        if (resp instanceof String) {
            String jsonData = (String) resp;
            if (FastJsonUtils2.isJsonObject(jsonData)) {
                FaqServiceUrlResponse response = JsonUtils3.parseObject(jsonData, FaqServiceUrlResponse.class);
                // A null parse result or a null or empty item list is retried through
                // dealFaqServerFail, using the shared counter.
                if (response == null
                        || response.getResponseData() == null
                        || response.getResponseData().getItemList() == null
                        || response.getResponseData().getItemList().isEmpty()) {
                    dealFaqServerFail(presenterCallback);
                } else {
                    mRetryCount = INIT_RETRY_COUNT;
                    List<FaqServiceUrlResponse.ResponseData.ItemList> list = response.getResponseData().getItemList();
                    String countryCode = BaseConfig.getGlobalCountryCode();
                    // The first item whose country code equals the current global country code
                    // supplies the address. If none matches, sMdAddress keeps its previous value,
                    // yet success is still reported.
                    for (FaqServiceUrlResponse.ResponseData.ItemList item : list) {
                        if (item != null && countryCode.equals(item.getCountryCode())) {
                            String mdAddress = item.getMdAddress();
                            setMdAddress(item.getMdAddress());
                            break;
                        }
                    }
                    // The whole response goes to the callback with flag 101 after the address is
                    // stored, so getMdAddress already returns the new value when the callback
                    // runs.
                    presenterCallback.onRequestSuccess(statusCode, response, 101);
                }
            } else {
                mRetryCount = INIT_RETRY_COUNT;
                LogUtil4.warn(true, TAG, "faqServer response not json");
                // When mIsHaveClassifyCache is true, the failure is dropped and the callback hears
                // nothing.
                if (!mIsHaveClassifyCache) {
                    presenterCallback.onRequestFailure(406, 101);
                }
            }
        } else {
            mRetryCount = INIT_RETRY_COUNT;
            LogUtil4.warn(true, TAG, "faqServer response not json");
            if (!mIsHaveClassifyCache) {
                presenterCallback.onRequestFailure(406, 101);
            }
        }

    }

    /**
     * Status and JSON-form problems report 400 or 406 with flag 105 directly; only an empty
     * hot-knowledge list goes through the empty-result retry.
     */
    private void parseHotKnowledgeData(
            String productCategoryCode, int currentPage, int statusCode, Object resp, PresenterCallback callback) {
        if (statusCode != 200 || (!(resp instanceof String))) {
            LogUtil4.warn(true, TAG, "hotKnowledge response or error question : ", statusCode);
            callback.onRequestFailure(400, 105);
            return;
        }
        String jsonStr = (String) resp;
        if (!FastJsonUtils2.isJsonObject(jsonStr)) {
            LogUtil4.warn(true, TAG, "hot response not json");
            callback.onRequestFailure(406, 105);
            return;
        }
        FaqHotKnowledgeResponse response = JsonUtils3.parseObject(jsonStr, FaqHotKnowledgeResponse.class);
        // Any null step in the chain, or an empty list, counts as empty.
        if (response == null
                || response.getResponseData() == null
                || response.getResponseData().getHotKnowledge() == null
                || response.getResponseData().getHotKnowledge().isEmpty()) {
            LogUtil4.warn(true, TAG, "haven't hotKnowledge");
            dealHotEmpty(productCategoryCode, currentPage, callback, statusCode);
        } else {
            // A non-empty result resets the empty counter, so the next call asks in the global
            // language again.
            mEmptyRetryCount = INIT_RETRY_COUNT;
            callback.onRequestSuccess(statusCode, response, 105);
        }
    }

    /**
     * Returns without any callback if none was given. Unlike categories and hot questions, an
     * empty offering list is reported at once as 400/108 without a retry.
     */
    private void parseOfferingKnowledgeData(final int statusCode, final Object resp,
        PresenterCallback presenterCallback) {
        if (presenterCallback == null) {
            return;
        }
        if (statusCode != 200 || (!(resp instanceof String))) {
            presenterCallback.onRequestFailure(400, 108);
            return;
        }

        String jsonData = (String) resp;
        if (FastJsonUtils2.isJsonObject(jsonData)) {
            FaqOfferingKnowledgeResponse response =
                JsonUtils3.parseObject(jsonData, FaqOfferingKnowledgeResponse.class);
            if (response == null
                    || response.getResponseData() == null
                    || response.getResponseData().getOfferingKnowledge() == null
                    || response.getResponseData().getOfferingKnowledge().isEmpty()) {
                presenterCallback.onRequestFailure(400, 108);
            } else {
                presenterCallback.onRequestSuccess(statusCode, response, 108);
            }
        } else {
            presenterCallback.onRequestFailure(406, 108);
        }

    }

    /**
     * Called only with a non-null callback. Status or type problems give 400/106 and a non-JSON
     * body gives 406/106, all without retry.
     */
    private void parseSearchData(int statusCode, Object resp, PresenterCallback mainPresent) {
        if (statusCode != 200 || (!(resp instanceof String))) {
            LogUtil4.warn(true, TAG, "parse Search statusCode:", statusCode);
            mainPresent.onRequestFailure(400, 106);
            return;
        }
        String jsonData = (String) resp;
        if (!FastJsonUtils2.isJsonObject(jsonData)) {
            LogUtil4.warn(true, TAG, "search response not json");
            mainPresent.onRequestFailure(406, 106);
        } else {
            // No emptiness check here: any parsed search result, even one with no hits, is passed
            // on with flag 106.
            FaqSearchResponse response = JsonUtils3.parseObject(jsonData, FaqSearchResponse.class);
            mainPresent.onRequestSuccess(statusCode, response, 106);
        }
    }
}
