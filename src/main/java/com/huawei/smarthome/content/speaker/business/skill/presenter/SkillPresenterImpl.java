/*
 * Loads the skill discovery home page data through the model and turns it into banner, category
 * and skill-list updates on the view. Requests start from requestSkillData, or as a network-only
 * reload on a "changeCurrentDevice" event. Results come back through mContentDataCallback, which
 * only posts handler messages, and dispatchMessage routes them to dealSkillData. Local and network
 * results each keep one status flag under the key DATA_SIZE: a network result always replaces
 * mPages and calls dealUpdateSkillData at once, while a local result fills mPages only if no
 * network result has been marked, and is drawn when dispatchMessage first finds every local flag
 * true. dealUpdateSkillData reads the first page's columns and hands each to the banner, category
 * or tab handler by its type, and getPlaceholderData fills the view with empty items before real
 * data exists.
 */
package com.huawei.smarthome.content.speaker.business.skill.presenter;

import android.os.Message;
import android.text.TextUtils;
import android.util.SparseBooleanArray;

import cafebabe.EventBus4;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.skill.bean.AllHotData;
import com.huawei.smarthome.content.speaker.business.skill.bean.LogoUrlDetailsEntity;
import com.huawei.smarthome.content.speaker.business.skill.bean.LogoUrlEntity;
import com.huawei.smarthome.content.speaker.business.skill.bean.SkillContentBean;
import com.huawei.smarthome.content.speaker.business.skill.bean.SkillContentBean.PagesEntity;
import com.huawei.smarthome.content.speaker.business.skill.interfaces.SkillContract;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.callback.RequestCallback;
import com.huawei.smarthome.content.speaker.common.enums.RequestType;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 技能发现Presenter层
 *
 */
public class SkillPresenterImpl extends SkillContract.AbsSkillPresenter {
    private static final String TAG = SkillPresenterImpl.class.getSimpleName();

    /**
     * Message 'what' for every content result, success or failure alike; arg1 carries
     * DATA_STATUS_SUCCESS or DATA_STATUS_FAIL and arg2 carries DATA_FROM_LOCAL or
     * DATA_FROM_NETWORK.
     */
    private static final int MESSAGE_GET_CONTENT_SUCCESS = 3;

    private static final int DATA_STATUS_SUCCESS = 10;

    private static final int DATA_STATUS_FAIL = 20;

    /**
     * 获取数据来自本地
     */
    private static final int DATA_FROM_LOCAL = 1;

    /**
     * 获取数据来自网络
     */
    private static final int DATA_FROM_NETWORK = 2;

    /**
     * Used both as the initial capacity of the two status arrays and as the single key under which
     * their content flag is stored, so each array holds at most one entry.
     */
    private static final int DATA_SIZE = 3;

    /**
     * Number of empty banner slots made by getPlaceholderData; the loop starts at DEFAULT_SIZE
     * (0), so it adds three.
     */
    private static final int DEFAULT_BANNER_NUM = 3;

    private static final int DEFAULT_SIZE = 0;

    /**
     * Initial capacity for the lists built here; it does not limit their size.
     */
    private static final int LIST_CAPACITY = 16;

    /**
     * Number of empty skill items getPlaceholderData puts in each skill list, indexes 0 to 5.
     */
    private static final int DEFAULT_SKILL_NUM = 6;

    /**
     * Pages from the latest accepted content result; dealUpdateSkillData reads only its first
     * element. A local result sets it only while no network result is marked as arrived.
     */
    private List<SkillContentBean.PagesEntity> mPages;

    /**
     * 技能首页数据是否加载失败
     */
    private boolean mIsLoadDataError = true;

    /**
     * 本次技能首页数据本地数据态是否刷新
     */
    private boolean mIsLocalUpdated = false;

    /**
     * Skills按照类型分别更新本地数据的状态
     */
    private SparseBooleanArray mLocalDataStatus = new SparseBooleanArray(DATA_SIZE);

    /**
     * 技能首页的按类型更新网络数据的状态
     */
    private SparseBooleanArray mNetworkDataStatus = new SparseBooleanArray(DATA_SIZE);

    /**
     * Single banner bean reused by every banner update; its content list is replaced each time and
     * it is sent wrapped in a new one-element list. getPlaceholderData or dealUpdateSkillData
     * creates it before updateBannerView writes into it.
     */
    private BannerBean mBannerBean;

    /**
     * Reused list for the hot tab: cleared and refilled on each tab update, so the view receives
     * the same list object every time.
     */
    private List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> mHotDataList;

    /**
     * Same in-place reuse as mHotDataList, for the recent tab.
     */
    private List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> mRecentDataList;

    /**
     * Same in-place reuse as mHotDataList, for the recommend tab.
     */
    private List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> mRecommendList;

    /**
     * mEventCall is already assigned here because instance initializers run before the constructor
     * body; cancelSubscribe removes this registration.
     */
    public SkillPresenterImpl() {
        EventBus4.register(mEventCall, 1, "changeCurrentDevice");
    }

    /**
     * 请求result
     */
    private final RequestCallback<IDataBean, Exception> mContentDataCallback = new RequestCallback<IDataBean, Exception>() {
        // None of the four callbacks touch presenter data beyond the reload flag; each posts a
        // message to mHandler so dealSkillData handles it. If mHandler is null the result is
        // dropped and the status flags stay as requestSkillData left them.
        @Override
        public void onLocalFail(Exception exception) {
            Log.warn(TAG, "onLocalFail");
            if (mHandler != null) {
                mHandler.obtainMessage(MESSAGE_GET_CONTENT_SUCCESS, DATA_STATUS_FAIL, DATA_FROM_LOCAL).sendToTarget();
            }
        }

        @Override
        public void onLocalSuccess(IDataBean dataBean) {
            Log.info(TAG, "onLocalSuccess");
            if (mHandler != null) {
                mHandler.obtainMessage(MESSAGE_GET_CONTENT_SUCCESS, DATA_STATUS_SUCCESS, DATA_FROM_LOCAL, dataBean).sendToTarget();
            }
        }

        // Sets the reload flag before posting, so isNeedReloadData reports true even if the
        // message is never handled.
        @Override
        public void onRequestFail(Exception exception) {
            // 技能首页数据加载失败
            mIsLoadDataError = true;
            Log.warn(TAG, "onRequestFail: content");
            if (mHandler != null) {
                mHandler.obtainMessage(MESSAGE_GET_CONTENT_SUCCESS, DATA_STATUS_FAIL, DATA_FROM_NETWORK).sendToTarget();
            }
        }

        // Clears the reload flag; dealSkillData sets it again if the payload turns out not to be a
        // SkillContentBean.
        @Override
        public void onRequestSuccess(IDataBean dataBean) {
            // 技能首页数据加载成功
            mIsLoadDataError = false;
            Log.info(TAG, "onRequestSuccess");
            if (mHandler != null) {
                mHandler.obtainMessage(MESSAGE_GET_CONTENT_SUCCESS, DATA_STATUS_SUCCESS, DATA_FROM_NETWORK, dataBean).sendToTarget();
            }
        }
    };

    /**
     * 事件回调
     */
    private EventBus4.Listener mEventCall = event -> {
        // Runs on each device-change event. Nothing happens without a model or when
        // isSameDeviceStatus reports no change; otherwise only network data is requested and the
        // status flags are left as they are.
        if (mModel != null) {
            if (isSameDeviceStatus()) {
                Log.info(TAG, "can't need refresh");
                return;
            }

            // This flag is cleared only when the request is made.
            mIsLoadDataError = false;
            ((SkillContract.AbsSkillModel) mModel).requestContentData(RequestType.NETWORK, mContentDataCallback);
        }
    };

    /**
     * After this, device changes no longer trigger network reloads.
     */
    @Override
    public void cancelSubscribe() {
        EventBus4.unregister(mEventCall);
    }

    /**
     * 处理信息
     *
     * @param message 信息
     */

    @Override
    public void dispatchMessage(Message message) {
        // While AarApp reports not attached, messages are ignored entirely, including the
        // local-refresh check below.
        if (!AarApp.isAttach()) {
            Log.warn(TAG, "dispatchMessage isAttach is false");
            return;
        }

        if (message == null) {
            Log.warn(TAG, "dispatchMessage msg null");
            return;
        }

        // Other 'what' values are only logged, but they still fall through to the local-refresh
        // check.
        if (message.what == MESSAGE_GET_CONTENT_SUCCESS) {
            // 处理技能首页的数据
            dealSkillData(message);
        } else {
            Log.warn(TAG, "dispatchMessage can't need deal msg");
        }

        // 本地态是否更新完成
        boolean isLocalUpdate = true;

        // Runs after each message until the first local refresh. isLocalUpdate starts true, so an
        // empty status array counts as complete; otherwise the loop stops at the first false flag.
        // Example: requestSkillData puts false under key 3, a local success turns it true, and
        // that same message triggers dealUpdateSkillData.
        if (!mIsLocalUpdated) {
            for (int i = 0; i < mLocalDataStatus.size(); i++) {
                isLocalUpdate = mLocalDataStatus.valueAt(i);
                if (!isLocalUpdate) {
                    break;
                }
            }

            // 本地数据全部加载完毕后刷新页面
            if (isLocalUpdate) {
                // mIsLocalUpdated is set only here and nothing in this class clears it, so this
                // refresh runs at most once per presenter; later local results only update mPages
                // and flags.
                Log.info(TAG, "dispatchMessage update all local");
                dealUpdateSkillData();
                mIsLocalUpdated = true;
            }
        }
    }

    /**
     * 获取占位数据
     */
    @Override
    public void getPlaceholderData() {
        // Created if needed so the placeholder and later real banners share the same bean.
        if (mBannerBean == null) {
            mBannerBean = new BannerBean();
        }

        // 创建空的数据 先放置3个空的占位图
        List<BannerBean.ContentSimpleInfosBean> contentSimpleList = new ArrayList<>(LIST_CAPACITY);
        BannerBean.ContentSimpleInfosBean.BannerAdapterBean bannerAdapterBean
            = new BannerBean.ContentSimpleInfosBean.BannerAdapterBean();
        BannerBean.ContentSimpleInfosBean contentSimpleInfo = new BannerBean.ContentSimpleInfosBean();
        contentSimpleInfo.setBannerAdapter(bannerAdapterBean);
        // All three slots reference the same empty ContentSimpleInfosBean, so the banner shows
        // three blank items.
        for (int i = DEFAULT_SIZE; i < DEFAULT_BANNER_NUM; i++) {
            contentSimpleList.add(contentSimpleInfo);
        }

        // 创建空的数据 通过List<IDataBean<BannerBean> bannerDataList;
        List<IDataBean> bannerDataList = new ArrayList<>(LIST_CAPACITY);
        mBannerBean.setContentSimpleInfos(contentSimpleList);
        // The list was just created, so this check always passes and the list holds exactly the
        // one banner bean.
        if (!bannerDataList.contains(mBannerBean)) {
            bannerDataList.add(mBannerBean);
        }
        Log.info(TAG, "getPlaceholderData bannerDataList=", bannerDataList.size());

        // 技能列表的占位数据
        SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity hotBeans
            = new SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity();
        SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity.TabDetailsEntity tabDetailsEntity
            = new SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity.TabDetailsEntity();
        LogoUrlEntity logoUrlEntity = new LogoUrlEntity();
        logoUrlEntity.setMedium(new LogoUrlDetailsEntity());
        tabDetailsEntity.setLogoUrl(logoUrlEntity);
        hotBeans.setDetails(tabDetailsEntity);
        List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> hotDataList
            = new ArrayList<>(LIST_CAPACITY);
        // Six references to the same empty entity, whose logo carries an empty medium
        // LogoUrlDetailsEntity rather than null.
        for (int i = DEFAULT_SIZE; i < DEFAULT_SKILL_NUM; i++) {
            hotDataList.add(hotBeans);
        }

        // With no view attached the placeholders are built and then discarded.
        SkillContract.SkillView view = getView();
        if (view == null) {
            return;
        }
        view.updateBannerView(bannerDataList);
        // The same placeholder list object goes to the hot, recent and recommend views.
        view.updateHotView(hotDataList);
        view.updateRecentView(hotDataList);
        view.updateRecommendView(hotDataList);
    }

    @Override
    public boolean isNeedReloadData() {
        // True at start (initial value), after a network failure and after an unsupported payload;
        // cleared when a request starts or a network result succeeds.
        return mIsLoadDataError;
    }

    @Override
    public void requestSkillData() {
        // Defaults to local only; BOTH is used only when DeviceListSingleton has a current speaker
        // with a non-empty device id.
        RequestType requestType = RequestType.LOCAL;
        DeviceInfoEntity deviceInfoBean = DeviceListSingleton.getInstance().getCurrentSpeaker();
        boolean haveDeviceInfo = (deviceInfoBean != null && !ObjectUtils.isEmpty(deviceInfoBean.getDeviceId()));
        if (haveDeviceInfo) {
            requestType = RequestType.BOTH;
        }

        Log.info(TAG, "requestSkillData= ", haveDeviceInfo, ", request ", requestType.name());
        // Without a model nothing is requested, but the flags below are still reset.
        if (mModel != null) {
            ((SkillContract.AbsSkillModel) mModel).requestContentData(requestType, mContentDataCallback);
        }
        // Marks both results as not yet arrived: a false network flag lets the next local result
        // fill mPages, and a false local flag makes dispatchMessage wait for it before its
        // one-time local refresh.
        mIsLoadDataError = false;
        mNetworkDataStatus.put(DATA_SIZE, false);
        mLocalDataStatus.put(DATA_SIZE, false);
    }

    /**
     * Decodes a content message: arg1 is the status, arg2 the source, obj the payload, which
     * failure messages don't carry.
     */
    private void dealSkillData(Message msg) {
        int status = msg.arg1;
        int dataFromType = msg.arg2;
        Object dataFromMessage = msg.obj;
        if (status == DATA_STATUS_SUCCESS) {
            if (dataFromMessage instanceof SkillContentBean) {
                // A local result fills mPages only while no network result is marked, so local
                // data never overwrites network data; the local flag is set either way. Example:
                // network arrives first and sets its flag, then local arrives; mPages keeps the
                // network pages, yet the local flag turns true and dispatchMessage may redraw from
                // them.
                if (dataFromType == DATA_FROM_LOCAL) {
                    // 网络数据尚未到达时才由本地数据去更新
                    if (!mNetworkDataStatus.get(DATA_SIZE)) {
                        Log.info(TAG, "dealSkillData skill data");
                        mPages = ((SkillContentBean) dataFromMessage).getPages();
                    }
                    mLocalDataStatus.put(DATA_SIZE, true);
                } else if (dataFromType == DATA_FROM_NETWORK) {
                    Log.info(TAG, "dealSkillData network skill data");
                    // 如果网络数据已更新 则直接刷新View 执行后续操作即可
                    mPages = ((SkillContentBean) dataFromMessage).getPages();
                    // Network data replaces mPages unconditionally and is drawn at once, without
                    // waiting for the local result.
                    mNetworkDataStatus.put(DATA_SIZE, true);
                    dealUpdateSkillData();
                } else {
                    Log.warn(TAG, "dealSkillData not support from type ", dataFromType);
                }
            } else {
                // A success whose payload is not a SkillContentBean, null included, counts as a
                // load error so isNeedReloadData asks for a reload; no status flag changes.
                mIsLoadDataError = true;
                Log.warn(TAG, "skill data is not support");
            }
        } else {
            // Failures clear only the flag of their own source: a false local flag blocks
            // dispatchMessage's local refresh, and a false network flag lets a later local result
            // fill mPages.
            if (dataFromType == DATA_FROM_LOCAL) {
                mLocalDataStatus.put(DATA_SIZE, false);
            }
            if (dataFromType == DATA_FROM_NETWORK) {
                mNetworkDataStatus.put(DATA_SIZE, false);
            }
        }
    }

    private void dealUpdateSkillData() {
        // updateBannerView writes into mBannerBean without a null check, so it is created here
        // before any column is handled.
        if (mBannerBean == null) {
            mBannerBean = new BannerBean();
        }

        SkillContract.SkillView view = getView();
        // Any missing piece ends the refresh early and leaves the view with whatever it had.
        if (view == null || mPages == null || mPages.size() <= 0) {
            Log.warn(TAG, "dealUpdateSkillData mPages or view is null");
            return;
        }

        // Only the first page is read; any further pages are ignored.
        PagesEntity pagesEntity = mPages.get(0);
        if (pagesEntity == null) {
            Log.warn(TAG, "dealUpdateSkillData pagesEntity is null");
            return;
        }

        List<PagesEntity.ColumnsEntity> columnsEntityList = pagesEntity.getColumns();
        if (columnsEntityList == null || columnsEntityList.size() <= 0) {
            Log.warn(TAG, "dealUpdateSkillData columns is null");
            return;
        }

        // Columns are handled in list order; a null column, one without contents or one without a
        // type is skipped without stopping the loop.
        for (PagesEntity.ColumnsEntity columnsEntity : columnsEntityList) {
            if (columnsEntity == null) {
                Log.warn(TAG, "dealUpdateSkillData columnsEntity null");
                continue;
            }

            String type = columnsEntity.getType();
            List<PagesEntity.ColumnsEntity.ContentsEntity> contentsList = columnsEntity.getContents();
            Log.info(TAG, "dealUpdateSkillData type=", type);
            if (contentsList == null || contentsList.size() <= 0) {
                Log.warn(TAG, "dealUpdateSkillData contents null");
                continue;
            }

            if (type == null) {
                Log.warn(TAG, "dealUpdateSkillData type null");
                continue;
            }

            // Types other than BANNER, CLASSIFICATION and TAB are ignored.
            switch (type) {
                case "BANNER":
                    handleSkillBannerData(view, contentsList);
                    break;
                case "CLASSIFICATION":
                    handleCategorySkillData(view, contentsList);
                    break;
                case "TAB":
                    handleSkillTabData(view, contentsList);
                    break;
                default:
                    break;
            }
        }
    }

    private void handleCategorySkillData(SkillContract.SkillView view,
        List<PagesEntity.ColumnsEntity.ContentsEntity> contentsList) {
        // Built fresh on each call and sized to the number of content items.
        List<PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> categoryList
            = new ArrayList<>(contentsList.size());
        for (PagesEntity.ColumnsEntity.ContentsEntity contentsEntity : contentsList) {
            if (contentsEntity == null) {
                Log.warn(TAG, "handleCategorySkillData contentsEntity null");
                continue;
            }

            Object details = contentsEntity.getDetails();
            // details is a loosely typed value from JSON parsing; only a fastjson JSONObject is
            // accepted here, and anything else, such as a list, skips the item.
            if (!(details instanceof JSONObject)) {
                Log.warn(TAG, "handleCategorySkillData is not categorySkill");
                continue;
            }

            // The JSONObject is turned back into a string and parsed into a typed DetailsEntity.
            String jsonString = ((JSONObject) details).toJSONString();
            PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity detailsEntity
                = FastJsonUtils.parseObject(jsonString, PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity.class);
            // Entries that equal one already in the list are logged and dropped.
            if (!categoryList.contains(detailsEntity) && categoryList.size() < contentsList.size()) {
                categoryList.add(detailsEntity);
            } else {
                Log.warn(TAG, "handleCategorySkillData > ", contentsList.size());
            }
        }

        // An empty result leaves the current category view untouched.
        if (categoryList.isEmpty()) {
            Log.warn(TAG, "handleCategorySkillData categoryList is isEmpty");
            return;
        }

        Log.info(TAG, "dealUpdateSkillData category=", categoryList.size());
        view.updateCategoryView(categoryList);
    }

    private void handleSkillBannerData(SkillContract.SkillView view,
        List<PagesEntity.ColumnsEntity.ContentsEntity> contentsList) {
        // Each usable content item becomes one banner slot; an item is skipped if its banner
        // image, service link, deep link or small image is missing.
        List<BannerBean.ContentSimpleInfosBean> contentSimpleList = new ArrayList<>(contentsList.size());
        for (PagesEntity.ColumnsEntity.ContentsEntity contentsEntity : contentsList) {
            if (contentsEntity == null) {
                Log.warn(TAG, "handleSkillBannerData BANNER contentsEntity null");
                continue;
            }

            LogoUrlEntity bannerImage = contentsEntity.getBannerImage();
            PagesEntity.ColumnsEntity.ContentsEntity.ServiceLinkEntity serviceLink
                = contentsEntity.getServiceLink();
            if (bannerImage == null || serviceLink == null) {
                Log.warn(TAG, "handleSkillBannerData BANNER bannerImage null");
                continue;
            }

            PagesEntity.ColumnsEntity.ContentsEntity.ServiceLinkEntity.DeepLinkEntity deepLink
                = serviceLink.getDeepLink();
            // The slot shows the small image size and links to the deep link URL.
            LogoUrlDetailsEntity smallImage = bannerImage.getSmall();
            if (smallImage == null || deepLink == null) {
                Log.warn(TAG, "handleSkillBannerData BANNER deepLink null");
                continue;
            }

            String deeplinkAddress = deepLink.getUrl();
            // App package and name are passed through CommonLibUtil.fuzzyData before being logged.
            Log.info(TAG, "handleSkillBannerData appPackage=", CommonLibUtil.fuzzyData(deepLink.getAppPackage()),
                "appName=", CommonLibUtil.fuzzyData(deepLink.getAppName()));
            BannerBean.ContentSimpleInfosBean.BannerAdapterBean bannerAdapterBean
                = new BannerBean.ContentSimpleInfosBean.BannerAdapterBean();
            bannerAdapterBean.setCarouselImgUrl(smallImage.getUrl());
            bannerAdapterBean.setDirectUrl(deeplinkAddress);
            BannerBean.ContentSimpleInfosBean contentSimpleInfo = new BannerBean.ContentSimpleInfosBean();
            contentSimpleInfo.setBannerAdapter(bannerAdapterBean);
            // Slots equal to one already in the list are logged and dropped.
            if (!contentSimpleList.contains(contentSimpleInfo) && contentSimpleList.size() < contentsList.size()) {
                contentSimpleList.add(contentSimpleInfo);
            } else {
                Log.warn(TAG, "handleSkillBannerData contentSimpleList > five");
            }
        }

        // updateBannerView skips the view if no slot survived.
        updateBannerView(view, contentSimpleList);
    }

    private void updateBannerView(SkillContract.SkillView view, List<BannerBean.ContentSimpleInfosBean> contentSimpleList) {
        // With no slots, the previous banner content stays in place.
        if (contentSimpleList.isEmpty()) {
            Log.warn(TAG, "updateBannerView contentSimpleList is isEmpty");
            return;
        }

        // The shared bean is reused and sent wrapped in a new one-element list; the contains check
        // on that new list always passes.
        mBannerBean.setContentSimpleInfos(contentSimpleList);
        List<IDataBean> bannerDataList = new ArrayList<>(LIST_CAPACITY);
        if (!bannerDataList.contains(mBannerBean)) {
            bannerDataList.add(mBannerBean);
        } else {
            Log.warn(TAG, "updateBannerView bannerDataList have banner");
        }
        Log.info(TAG, "updateBannerView bannerDataList=", bannerDataList.size());
        view.updateBannerView(bannerDataList);
    }

    private void handleSkillTabData(SkillContract.SkillView view,
        List<PagesEntity.ColumnsEntity.ContentsEntity> contentsList) {
        for (PagesEntity.ColumnsEntity.ContentsEntity contentsEntity : contentsList) {
            if (contentsEntity == null) {
                Log.warn(TAG, "handleSkillTabData contentsEntity is null");
                continue;
            }

            Object details = contentsEntity.getDetails();
            String father = contentsEntity.getTitle();
            Log.info(TAG, "handleSkillTabData title=", CommonLibUtil.fuzzyData(father));
            // Tab items must carry a List in details; any other type skips the item.
            if (!(details instanceof List)) {
                Log.warn(TAG, "handleSkillTabData dataType err");
                continue;
            }

            // The elements are treated as fastjson JSONObjects from here on.
            List<JSONObject> value = (List<JSONObject>) details;
            List<PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> newDetailsList
                = getDetailsEntities(value, father);
            // The item's title picks its destination. Example: title "最新技能" refills
            // mRecentDataList and updates the recent view, "全量技能" goes to AllHotData with no view
            // update, and an unknown title is only logged.
            if (TextUtils.equals(father, "最热技能")) {
                if (mHotDataList == null) {
                    mHotDataList = new ArrayList<>(LIST_CAPACITY);
                }
                // Cleared and refilled in place rather than replaced, so the same list object
                // reaches the view each time.
                mHotDataList.clear();
                mHotDataList.addAll(newDetailsList);
                Log.info(TAG, "handleSkillTabData hot=", mHotDataList.size());
                view.updateHotView(mHotDataList);
            } else if (TextUtils.equals(father, "最新技能")) {
                if (mRecentDataList == null) {
                    mRecentDataList = new ArrayList<>(LIST_CAPACITY);
                }
                mRecentDataList.clear();
                mRecentDataList.addAll(newDetailsList);
                Log.info(TAG, "handleSkillTabData recent=", mRecentDataList.size());
                view.updateRecentView(mRecentDataList);
            } else if (TextUtils.equals(father, "技能推荐")) {
                if (mRecommendList == null) {
                    mRecommendList = new ArrayList<>(LIST_CAPACITY);
                }
                mRecommendList.clear();
                mRecommendList.addAll(newDetailsList);
                Log.info(TAG, "handleSkillTabData recommend=", mRecommendList.size());
                view.updateRecommendView(mRecommendList);
            } else if (TextUtils.equals(father, "全量技能")) {
                // The full list is stored in the AllHotData singleton; no view is updated for it.
                AllHotData.getInstance().setAllSkillList(newDetailsList);
                Log.info(TAG, "handleSkillTabData all=", newDetailsList.size());
            } else {
                Log.warn(TAG, "handleSkillTabData other style skill");
            }
        }
    }

    /**
     * Parses each JSON object into a DetailsEntity in input order, skipping null items, so the
     * result may be shorter than the input but never longer.
     */
    private List<PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> getDetailsEntities(List<JSONObject> value,
        String father) {
        List<PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> newDetailsList
            = new ArrayList<>(value.size());
        for (JSONObject item : value) {
            if (item == null) {
                Log.warn(TAG, "getDetailsEntities jsonObject is null");
                continue;
            }
            // For the three display tabs, each item gets a "subTitle" field set to the tab title
            // before parsing, so the title is part of what gets parsed; "全量技能" items are parsed as
            // they are. put writes into the caller's JSONObject, so the source data changes too.
            if (TextUtils.equals(father, "最热技能") || TextUtils.equals(father, "最新技能")
                || TextUtils.equals(father, "技能推荐")) {
                String key = "subTitle";
                item.put(key, father);
            }
            // Each item is serialized with toString and parsed back into the typed entity.
            PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity tabDetailsEntity
                = FastJsonUtils.parseObject(item.toString(), PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity.class);
            newDetailsList.add(tabDetailsEntity);
        }
        return newDetailsList;
    }
}
