/*
 * Builds the music home page from three feeds: a banner, a quick-navigation row and the content
 * rows. Each feed is requested through the model, and each reply comes back as a Message to
 * dispatchMessage, keyed by `what`. A handler per feed stores the data in a field and records
 * whether that source succeeded in one of two SparseBooleanArrays, one for local replies and one
 * for network replies. Local data is kept only until a network reply for the same feed succeeds.
 * updateData merges the fields into one list for the view. Refreshes start from requestData, from
 * the promotion LiveBus observer and from the changeCurrentDevice event.
 */
package com.huawei.smarthome.content.speaker.business.music.presenter;

import android.os.Message;
import android.text.TextUtils;
import android.util.SparseBooleanArray;

import androidx.lifecycle.LifecycleOwner;

import cafebabe.EventBus;

import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.AudioAndChildBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.PictureBean;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.kugou.bean.KugouBindBean;
import com.huawei.smarthome.content.speaker.business.kugou.manager.KuGouManager;
import com.huawei.smarthome.content.speaker.business.music.bean.IotHomeMusicData;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicZoneInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.business.music.interfaces.MusicContract;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.enums.RequestType;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;
import com.huawei.smarthome.content.speaker.core.livebus.LiveBus;
import com.huawei.smarthome.content.speaker.utils.Constants;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 音乐界面逻辑
 *
 */
public class MusicPresenterImpl extends MusicContract.AbsMusicPresenter {
    private static final String TAG = "MusicPresenterImpl";

    /**
     * Number of placeholder shortcut items that getPlaceholderData puts in the quick-navigation
     * row.
     */
    private static final int QUICK_NAVIGATION_SIZE = 5;

    /**
     * Initial capacity of each status array, one slot per feed.
     */
    private static final int DATA_SIZE = 3;

    /**
     * The three MESSAGE_ codes are both the `what` of the reply messages and the keys in the two
     * status arrays.
     */
    private static final int MESSAGE_BANNER = 200;

    private static final int MESSAGE_CONTENT = 300;

    private static final int MESSAGE_QUICK_NAVIGATION = 400;

    /**
     * Used as zero: the first list index and the start of every loop, and the bound for an
     * empty-size check.
     */
    private static final int DEFAULT_SIZE = 0;

    /**
     * Number of placeholder programs in the recommended placeholder row.
     */
    private static final int PLACEHOLDER_DATA_SIZE = 6;

    /**
     * Static, so it is one lock shared by every presenter instance; it is held while
     * mContentDataList is copied in updateShareData.
     */
    private static final Object LOCK = new Object();

    // 是否为需要重新拉取网络数据的情况
    private boolean mIsLoadDataError;

    // 配置的轮播图内容id
    private String[] mPromotionContentIds;

    // 轮播图数据
    private BannerBean mBannerBean;

    // 各个请求的返回来源状态
    private SparseBooleanArray mLocalDataStatus = new SparseBooleanArray(DATA_SIZE);

    /**
     * A missing key reads as false in SparseBooleanArray, so local replies are accepted for a feed
     * until its first successful network reply.
     */
    private SparseBooleanArray mNetworkDataStatus = new SparseBooleanArray(DATA_SIZE);

    // 存储内容部分数据
    private List<IDataBean> mContentDataList;

    // 快捷导航栏数据
    private AudioAndChildBean.DataInfoBean mQuickNavigationData;

    // 标记是否完成首次本地数据更新
    private boolean mIsLocalUpdated = false;

    /**
     * 构造函数
     *
     * @param owner 绑定owner
     */
    public MusicPresenterImpl(LifecycleOwner owner) {
        // Starts true so that isNeedReloadData asks for a load before any data has arrived.
        mIsLoadDataError = true;
        mPromotionContentIds = Constants.EMPTY_ARRAY;
        Log.info(TAG, "subscribe event: CHANGE_CURRENT_DEVICE");
        // mEventCall is a field initializer, so it is already set when the constructor body runs;
        // onDetach removes this registration.
        EventBus.register(mEventCall, 1, "changeCurrentDevice");
        // The observer is bound to the owner's lifecycle; a null id array is allowed through.
        LiveBus.get("Promotion", String[].class)
            .allowNullValue()
            .observeSticky(owner, promotionContentIds -> {
                Log.info(TAG, "promotion onChanged");
                // An identical id array is ignored, so posting the same promotion ids again does
                // not refetch.
                if (Arrays.equals(mPromotionContentIds, promotionContentIds)) {
                    Log.info(TAG, "promotion is same");
                    return;
                }
                mPromotionContentIds = promotionContentIds;
                // Cleared before the new network requests; any failing reply sets it again. Only
                // the banner and quick navigation take promotion ids, so only those two are
                // refetched.
                mIsLoadDataError = false;
                ((MusicContract.AbsMusicModel) mModel).requestBannerData(RequestType.NETWORK,
                    promotionContentIds, getRequestCallback(MESSAGE_BANNER));
                ((MusicContract.AbsMusicModel) mModel).requestQuickNavigationData(RequestType.NETWORK,
                    mPromotionContentIds, getRequestCallback(MESSAGE_QUICK_NAVIGATION));
            });
    }

    /**
     * arg1 is the status, and only 10 counts as success. arg2 is the source: 1 is recorded in the
     * local map and 2 in the network map. A failure marks only its own source false and sets the
     * reload flag.
     */
    private void dealBannerData(Message msg) {
        int status = msg.arg1;
        int from = msg.arg2;
        Object obj = msg.obj;
        if (status != 10) {
            mIsLoadDataError = true;
            if (from == 1) {
                mLocalDataStatus.put(MESSAGE_BANNER, false);
            }

            if (from == 2) {
                mNetworkDataStatus.put(MESSAGE_BANNER, false);
            }
            return;
        }

        // A reply that reports success but has the wrong type sets the reload flag and leaves both
        // status maps unchanged.
        if (!(obj instanceof BannerBean)) {
            mIsLoadDataError = true;
            Log.warn(TAG, "banner data is not BannerBean");
            return;
        }

        if (from == 1) {
            // A local reply that arrives after a successful network reply does not overwrite the
            // network data. Local replies never refresh the view here; dispatchMessage does that
            // once, after all local replies are in.
            if (!mNetworkDataStatus.get(MESSAGE_BANNER)) {
                Log.info(TAG, "update banner");
                mBannerBean = (BannerBean) obj;
            }
            mLocalDataStatus.put(MESSAGE_BANNER, true);
            return;
        }

        // A network reply always replaces the banner and pushes the merged list to the view at
        // once.
        if (from == 2) {
            Log.info(TAG, "update banner");
            mBannerBean = (BannerBean) obj;
            mNetworkDataStatus.put(MESSAGE_BANNER, true);
            updateData();
            return;
        }

        Log.warn(TAG, "not support from type ", from);
    }

    /**
     * Follows the same status, source and local-versus-network rules as dealBannerData, for the
     * content rows.
     */
    private void dealContentData(Message msg) {
        int status = msg.arg1;
        int from = msg.arg2;
        if (status != 10) {
            mIsLoadDataError = true;
            if (from == 1) {
                mLocalDataStatus.put(MESSAGE_CONTENT, false);
            }

            if (from == 2) {
                mNetworkDataStatus.put(MESSAGE_CONTENT, false);
            }
            return;
        }

        Object obj = msg.obj;
        if (!(obj instanceof IotHomeMusicData)) {
            mIsLoadDataError = true;
            Log.warn(TAG, "content data is error");
            return;
        }

        List<MusicHomePageInfo> list = ((IotHomeMusicData) obj).getMusicPageInfo();
        // A null page list is treated as an error, but an empty list is accepted and gives no
        // content rows.
        if (list == null) {
            Log.warn(TAG, "getMusicPageInfo list is null");
            mIsLoadDataError = true;
            return;
        }

        if (from == 1) {
            if (!mNetworkDataStatus.get(MESSAGE_CONTENT)) {
                Log.info(TAG, "update content data");
                // The list is copied so that inserting the bind card does not change the list held
                // by the reply object.
                mContentDataList = new ArrayList<>(list);
                // The bind card goes in front of the rows unless the user has hidden it by hand.
                if (!KuGouManager.getInstance().getManualHideStatus()) {
                    addKugouBean();
                }
            }
            mLocalDataStatus.put(MESSAGE_CONTENT, true);
            return;
        }

        if (from == 2) {
            Log.info(TAG, "update content data");
            mContentDataList = new ArrayList<>(list);
            if (!KuGouManager.getInstance().getManualHideStatus()) {
                addKugouBean();
            }
            mNetworkDataStatus.put(MESSAGE_CONTENT, true);
            updateData();
            return;
        }

        Log.warn(TAG, "not support from type");
    }

    /**
     * Same scheme as the other handlers, but a failed status also clears mQuickNavigationData, so
     * updateData then leaves out the quick row. A wrong type does not clear it.
     */
    private void dealQuickNavigationData(Message msg) {
        int status = msg.arg1;
        int from = msg.arg2;
        Object obj = msg.obj;
        if (status != 10) {
            mIsLoadDataError = true;
            mQuickNavigationData = null;
            if (from == 1) {
                mLocalDataStatus.put(MESSAGE_QUICK_NAVIGATION, false);
            }

            if (from == 2) {
                mNetworkDataStatus.put(MESSAGE_QUICK_NAVIGATION, false);
            }
            return;
        }

        if (!(obj instanceof AudioAndChildBean)) {
            mIsLoadDataError = true;
            Log.warn(TAG, "quick navigation data is not AudioAndChildBean");
            return;
        }
        AudioAndChildBean quickNavigationBean = (AudioAndChildBean) obj;

        // A missing or empty data list counts as an error; only its first entry is shown.
        if (quickNavigationBean.getDataInfo() == null
            || quickNavigationBean.getDataInfo().size() <= DEFAULT_SIZE) {
            Log.warn(TAG, "quick navigation is not exists");
            mIsLoadDataError = true;
            return;
        }

        if (from == 1) {
            if (!mNetworkDataStatus.get(MESSAGE_QUICK_NAVIGATION)) {
                Log.info(TAG, "update quick navigation data");
                mQuickNavigationData = quickNavigationBean.getDataInfo().get(DEFAULT_SIZE);
            }
            mLocalDataStatus.put(MESSAGE_QUICK_NAVIGATION, true);
            return;
        }

        if (from == 2) {
            Log.info(TAG, "update quick navigation data");
            mQuickNavigationData = quickNavigationBean.getDataInfo().get(DEFAULT_SIZE);
            mNetworkDataStatus.put(MESSAGE_QUICK_NAVIGATION, true);
            updateData();
            return;
        }

        Log.warn(TAG, "not support data from type");
    }

    /**
     * Sets the view type on the bean returned by KuGouManager and puts it at index 0.
     * mContentDataList must already be set.
     */
    private void addKugouBean() {
        KugouBindBean kuGouBindBean = KuGouManager.getInstance().getKuGouBindBean();
        kuGouBindBean.setViewType(ViewType.KUGOU_BIND_CARD);
        mContentDataList.add(DEFAULT_SIZE, kuGouBindBean);
    }

    /**
     * The merged order is: banner (only if it has at least one item), then quick navigation, then
     * the filtered content rows. It is called from the network handlers, from the one-time local
     * completion in dispatchMessage, and from getPlaceholderData.
     */
    private void updateData() {
        Log.info(TAG, "updateData");
        List<IDataBean> list = new ArrayList<>();
        // banner
        if (mBannerBean != null && mBannerBean.getContentSimpleInfos() != null
            && mBannerBean.getContentSimpleInfos().size() > DEFAULT_SIZE) {
            list.add(mBannerBean);
        }

        // quick
        if (mQuickNavigationData != null) {
            list.add(mQuickNavigationData);
        }

        updateShareData(list);

        MusicContract.MusicView view = getView();
        if (view != null) {
            view.updateView(list);
        }
    }

    /**
     * Appends the content rows to the given list, filtered by whether the current device is the
     * owner speaker. Expects mContentDataList to be set.
     */
    private void updateShareData(List<IDataBean> list) {
        synchronized (LOCK) {
            List<IDataBean> mCacheContentDataList = new ArrayList<>(mContentDataList);
            // list
            for (int i = DEFAULT_SIZE; i < mCacheContentDataList.size(); i++) {
                IDataBean iDataBean = mCacheContentDataList.get(i);
                // The bind card is shown only when the current device is the owner speaker.
                if (iDataBean instanceof KugouBindBean
                    && !DeviceListSingleton.getInstance().isOwnerSpeaker()) {
                    // 如果当前设备是从设备时，酷狗提示卡不显示
                } else if (iDataBean instanceof KugouBindBean) {
                    list.add(iDataBean);
                } else {
                    Log.info(TAG, "item is other type");
                    // Rows that are neither a bind card nor a MusicHomePageInfo with zone info are
                    // dropped. For example, on a non-owner device the rows [bind card,
                    // recommendMusic, a KUGOU zone] reduce to [recommendMusic].
                    if (iDataBean instanceof MusicHomePageInfo) {
                        MusicZoneInfo musicZoneInfo =
                            ((MusicHomePageInfo) iDataBean).getZoneInfo();
                        if (musicZoneInfo != null) {
                            if (DeviceListSingleton.getInstance().isOwnerSpeaker()) {
                                // 如果当前设备是主设备时，不需要判断
                                list.add(iDataBean);
                            } else if (!TextUtils.equals(musicZoneInfo.getZone(),
                                ViewType.KUGOU.getColumn())
                                && !TextUtils.equals(musicZoneInfo.getZone(),
                                ViewType.KUGOU_HIFI.getColumn())) {
                                // 从设备时去掉酷狗的推荐
                                list.add(iDataBean);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void dispatchMessage(Message msg) {
        // Replies are ignored while the app is not attached, so no field or status changes then.
        if (!AarApp.isAttach()) {
            Log.warn(TAG, "isAttach is false");
            return;
        }

        if (msg == null) {
            Log.warn(TAG, "dispatch message is null");
            return;
        }
        Log.info(TAG,
            "dispatch message: ", msg.what, ", from: ", msg.arg2, ", status: ", msg.arg1);

        // An unknown code returns early and does not take part in the local-completion check
        // below.
        switch (msg.what) {
            case MESSAGE_CONTENT:
                dealContentData(msg);
                break;
            case MESSAGE_QUICK_NAVIGATION:
                dealQuickNavigationData(msg);
                break;
            case MESSAGE_BANNER:
                dealBannerData(msg);
                break;
            default:
                Log.warn(TAG, "not support msg: ", msg.what);
                return;
        }

        // The combined local refresh happens once per presenter instance; after that, the view is
        // refreshed only by network replies.
        if (mIsLocalUpdated) {
            return;
        }

        // Waits until every key in the local map is true. For example, banner and content true but
        // quick navigation false means keep waiting. A failed local reply keeps its key false, so
        // the first view update then comes from a network reply.
        boolean isWait = false;
        for (int i = DEFAULT_SIZE; i < mLocalDataStatus.size(); i++) {
            if (!mLocalDataStatus.valueAt(i)) {
                isWait = true;
                break;
            }
        }

        if (!isWait) {
            Log.info(TAG, "update all local");
            updateData();
            mIsLocalUpdated = true;
        }
    }

    @Override
    public boolean isNeedReloadData() {
        // True after any failed or malformed reply, until the next request clears it.
        return mIsLoadDataError;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Matches the registration made in the constructor.
        EventBus.unregister(mEventCall);
    }

    @Override
    public void requestData() {
        Log.info(TAG, "request data");
        DeviceInfoEntity deviceInfoEntity = DeviceListSingleton.getInstance().getCurrentSpeaker();
        // The speaker counts as ready when a current speaker exists and has a non-empty device id.
        boolean isSpeakerReady = deviceInfoEntity != null && !ObjectUtils.isEmpty(
            deviceInfoEntity.getDeviceId());
        // Content asks for BOTH sources only when a speaker is ready. Banner and quick navigation
        // are always requested locally here; their network fetches come from the promotion
        // observer and the device-change event.
        RequestType request = isSpeakerReady ? RequestType.BOTH
            : RequestType.LOCAL;
        Log.info(TAG, "speaker is ready: ", isSpeakerReady,
            ", request ", request.name(), " data");
        ((MusicContract.AbsMusicModel) mModel).requestBannerData(RequestType.LOCAL,
            mPromotionContentIds, getRequestCallback(MESSAGE_BANNER));
        ((MusicContract.AbsMusicModel) mModel).requestQuickNavigationData(RequestType.LOCAL,
            mPromotionContentIds, getRequestCallback(MESSAGE_QUICK_NAVIGATION));
        ((MusicContract.AbsMusicModel) mModel).requestContentData(request,
            getRequestCallback(MESSAGE_CONTENT));

        // Both maps get all three keys set to false, so the local-completion check has three
        // entries to wait on, and local replies are accepted again until a network reply succeeds.
        mIsLoadDataError = false;
        // 将网络请求标识置空，再次准备接收本地请求返回的数据
        mNetworkDataStatus.put(MESSAGE_BANNER, false);
        mNetworkDataStatus.put(MESSAGE_CONTENT, false);
        mNetworkDataStatus.put(MESSAGE_QUICK_NAVIGATION, false);
        mLocalDataStatus.put(MESSAGE_BANNER, false);
        mLocalDataStatus.put(MESSAGE_CONTENT, false);
        mLocalDataStatus.put(MESSAGE_QUICK_NAVIGATION, false);
    }

    @Override
    public void getPlaceholderData() {
        // 塞入用于占位的数据
        mBannerBean = new BannerBean();
        List<BannerBean.ContentSimpleInfosBean> contentSimpleInfosBeanList = new ArrayList<>();
        // One empty banner item per zone from AutoScreenColumn; with a zone count of 0 the list is
        // empty and updateData leaves the banner out.
        for (int i = DEFAULT_SIZE; i < AutoScreenColumn.getInstance().getZoneCount(); i++) {
            contentSimpleInfosBeanList.add(new BannerBean.ContentSimpleInfosBean());
        }
        mBannerBean.setContentSimpleInfos(contentSimpleInfosBeanList);

        mQuickNavigationData = new AudioAndChildBean.DataInfoBean();
        List<ContentSimpleInfosBean> contentSimpleInfos = new ArrayList<>();
        // Five shortcuts whose pictures are labelled "1" to "5".
        for (int i = DEFAULT_SIZE; i < QUICK_NAVIGATION_SIZE; i++) {
            contentSimpleInfos.add(new ContentSimpleInfosBean(
                new PictureBean(String.valueOf(i + 1)), true));
        }
        ColumnInfoBean infoBean = new ColumnInfoBean();
        infoBean.setShortcutInfos(contentSimpleInfos);
        mQuickNavigationData.setColumnInfo(infoBean);

        mContentDataList = new ArrayList<>();
        MusicHomePageInfo recommended = getRecommended();
        mContentDataList.add(recommended);
        // The rank and scene rows are clones of the recommended template with only the zone
        // renamed, giving rows for recommendMusic, rankMusic and sceneMusic.
        MusicHomePageInfo rank = recommended.clone();
        MusicZoneInfo zoneInfo = rank.getZoneInfo();
        if (zoneInfo != null) {
            zoneInfo.setZone("rankMusic");
        }
        mContentDataList.add(rank);
        MusicHomePageInfo scene = recommended.clone();
        MusicZoneInfo zone = scene.getZoneInfo();
        if (zone != null) {
            zone.setZone("sceneMusic");
        }
        mContentDataList.add(scene);

        updateData();
    }

    /**
     * Builds a placeholder row for the recommendMusic zone, with one "songList" column of six
     * programs labelled "1" to "6".
     */
    private MusicHomePageInfo getRecommended() {
        MusicHomePageInfo musicHomePageInfo = new MusicHomePageInfo();
        musicHomePageInfo.setPlaceholderData(true);
        MusicZoneInfo musicZoneInfo = new MusicZoneInfo();
        musicZoneInfo.setZone("recommendMusic");
        musicZoneInfo.setPlaceholderData(true);
        musicHomePageInfo.setZoneInfo(musicZoneInfo);
        List<ProgramInfo> programInfoList = new ArrayList<>();
        for (int i = 0; i < PLACEHOLDER_DATA_SIZE; i++) {
            programInfoList.add(new ProgramInfo(String.valueOf(i + 1)));
        }
        List<MusicContentSimpleInfo> musicContentSimpleInfoList = new ArrayList<>();
        MusicContentSimpleInfo musicContentSimpleInfo = new MusicContentSimpleInfo();
        musicContentSimpleInfo.setColumnType("songList");
        musicContentSimpleInfo.setColumnContent(programInfoList);
        musicContentSimpleInfoList.add(musicContentSimpleInfo);
        musicHomePageInfo.setContentSimpleInfos(musicContentSimpleInfoList);
        return musicHomePageInfo;
    }

    /**
     * Handles the device-change event by refetching all three feeds from the network.
     */
    private final EventBus.Listener mEventCall = msg -> {
        if (msg == null || TextUtils.isEmpty(msg.getAction())) {
            Log.warn(true, TAG, "eventBus catch null action");
            return;
        }

        if (TextUtils.equals(msg.getAction(), "changeCurrentDevice")) {
            Log.info(TAG, "receiver change current device event");
            // There is nothing to request through until the model is set.
            if (mModel == null) {
                return;
            }

            // The refetch is skipped only when no error is pending and isSameDeviceStatus reports
            // true.
            if (!mIsLoadDataError && isSameDeviceStatus()) {
                Log.info(TAG, "can't need refresh");
                return;
            }
            ((MusicContract.AbsMusicModel) mModel).requestContentData(RequestType.NETWORK,
                getRequestCallback(MESSAGE_CONTENT));
            ((MusicContract.AbsMusicModel) mModel).requestBannerData(
                RequestType.NETWORK, mPromotionContentIds,
                getRequestCallback(MESSAGE_BANNER));
            ((MusicContract.AbsMusicModel) mModel).requestQuickNavigationData(
                RequestType.NETWORK, mPromotionContentIds,
                getRequestCallback(MESSAGE_QUICK_NAVIGATION));
            // Cleared after the requests are issued; a failing reply sets it again.
            mIsLoadDataError = false;
        }
    };
}
