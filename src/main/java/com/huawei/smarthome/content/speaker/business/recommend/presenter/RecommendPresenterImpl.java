/*
 * Presents the recommendation feed. It asks the model for three things, each with its own message
 * code: content zones, the music personalized switch, and personalized data. It then merges the
 * replies into a copied list for the view. dispatchMessage routes each reply by message.what to
 * one handler per code. A device-change event and sticky promotion-id updates trigger fresh
 * network content requests. mNetworkDataStatus stops a late local reply from replacing network
 * content, and mIsLoadDataError tells callers through isNeedReloadData that a reload is due.
 */
package com.huawei.smarthome.content.speaker.business.recommend.presenter;

import android.os.Message;
import android.util.SparseBooleanArray;

import androidx.lifecycle.LifecycleOwner;

import cafebabe.EventBus4;

import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendCardBean;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendData;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendZoneInfo;
import com.huawei.smarthome.content.speaker.business.recommend.interfaces.RecommendContract;
import com.huawei.smarthome.content.speaker.business.recommend.utils.RecommendLifecycleCallBack;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.enums.RequestType;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;
import com.huawei.smarthome.content.speaker.core.livebus.LiveBus;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.utils.Constants;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.lifecycle.LifecycleManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecommendPresenterImpl extends RecommendContract.AbsRecommendPresenter {
    private static final int DATA_SIZE = 2;

    private static final int MESSAGE_CONTENT = 300;

    private static final int MESSAGE_HW_MUSIC_CONTENT = 400;

    private static final int MESSAGE_HW_MUSIC_SWITCH = 500;

    private static final String TAG = "RecommendPresenterImpl";

    private List<IDataBean> mContentDataList;

    /**
     * Only the MESSAGE_CONTENT key is used; it becomes true once network content has been applied,
     * and an unset key reads as false.
     */
    private SparseBooleanArray mNetworkDataStatus = new SparseBooleanArray(DATA_SIZE);

    /**
     * Starts true so isNeedReloadData asks for a load before any request has succeeded; the
     * device-change listener skips a refresh only while this is false and isSameDeviceStatus
     * holds.
     */
    private boolean mIsLoadDataError = true;

    private EventBus4.Listener mEventBusCallback;

    private RecommendLifecycleCallBack mLifecycleCallBack;

    private RecommendZoneInfo mPersonalizedData;

    /**
     * Decides whether updateDataToView calls insertPersonalizedData; cleared in the constructor
     * when the local "personalized_content" setting is off.
     */
    private boolean isNeedAddPersonalized = true;

    /**
     * Last promotion ids, sent with every content request and compared with Arrays.equals to
     * ignore a repeated post of the same ids.
     */
    private String[] mPromotionContentIds = Constants.EMPTY_ARRAY;

    public RecommendPresenterImpl(LifecycleOwner owner) {
        Log.info(TAG, "subscribe event: CHANGE_CURRENT_DEVICE");
        mLifecycleCallBack = new RecommendLifecycleCallBack();
        LifecycleManager.registerActivityLifecycleCallback(mLifecycleCallBack);
        if (!isOpenLocalSwitch()) {
            isNeedAddPersonalized = false;
        }
        mEventBusCallback = event -> {
            Log.info(TAG, "receiver change current device event");
            if (mModel == null) {
                Log.info(TAG, "event mModel is null");
                return;
            }
            // A previous failure always forces a refetch, even for the same device status.
            if (!mIsLoadDataError && isSameDeviceStatus()) {
                Log.info(TAG, "can't need refresh");
                return;
            }
            ((RecommendContract.AbsRecommendModel) mModel)
                    .requestContentData(RequestType.NETWORK, mPromotionContentIds, getRequestCallback(MESSAGE_CONTENT));
            requestHwMusicPersonalizedSwitch();
            // Cleared as soon as the requests are issued, before any reply; a failed reply sets it
            // again.
            mIsLoadDataError = false;
        };
        EventBus4.register(mEventBusCallback, 1, "changeCurrentDevice");
        // observeSticky also delivers the last posted value on subscribe; with allowNullValue a
        // null array differs from the initial empty array under Arrays.equals, so it is stored and
        // sent to the model.
        LiveBus.get("Promotion", String[].class)
                .allowNullValue()
                .observeSticky(owner, contentArray -> {
                    Log.info(TAG, "promotion onChanged");
                    if (Arrays.equals(mPromotionContentIds, contentArray)) {
                        Log.info(TAG, "promotion is same");
                        return;
                    }
                    mPromotionContentIds = contentArray;
                    mIsLoadDataError = false;
                    ((RecommendContract.AbsRecommendModel) mModel)
                            .requestContentData(RequestType.NETWORK, contentArray, getRequestCallback(MESSAGE_CONTENT));
                });
    }

    /**
     * The card goes after a leading quick-navigation zone, else at the front; any status other
     * than 0 or 1 adds it hidden, e.g. status 2 gives setShow(false).
     */
    private void addRecommendCard(List<IDataBean> dataBeans) {
        int cardStatus = DbConfig.getInt("RECOMMEND_CARD_STATUS");
        // status 1 means the user closed the card manually
        if (cardStatus == 1) {
            Log.info(TAG, "Manually closed");
            return;
        }
        RecommendCardBean recommendCard = new RecommendCardBean();
        recommendCard.setShow(cardStatus == 0);
        recommendCard.setViewType(ViewType.RECOMMEND_CARD);
        dataBeans.add(isContainQuickNavigation(dataBeans) ? 1 : 0, recommendCard);
    }

    private void disposalContentData(Message message) {
        // arg1 is the result code (10 = success), arg2 the source (1 = local, 2 = network)
        int resultCode = message.arg1;
        int arg2 = message.arg2;
        if (resultCode != 10) {
            mIsLoadDataError = true;
            // Only a failed network reply resets the network flag, so a following local reply may
            // still fill the list; a failed local reply leaves the flag as it was.
            if (arg2 == 2) {
                mNetworkDataStatus.put(MESSAGE_CONTENT, false);
            }
            return;
        }
        if (!(message.obj instanceof RecommendData)) {
            mIsLoadDataError = true;
            Log.warn(TAG, "content data error");
            return;
        }
        RecommendData responseData = (RecommendData) message.obj;
        List<RecommendZoneInfo> recommendZoneInfoList = responseData.getZoneInfoList();
        // A null zone list sets the error flag, so isNeedReloadData reports true.
        if (recommendZoneInfoList == null) {
            mIsLoadDataError = true;
            Log.warn(TAG, "content data getZoneInfoList error");
            return;
        }
        // Copies the zones so adding the card does not change the response's own list.
        List<IDataBean> recommendDataList = new ArrayList<>(recommendZoneInfoList);
        addRecommendCard(recommendDataList);
        // Local data is shown only while no network content has landed; e.g. network arrives first
        // and sets the flag, then a late local reply fails both checks and is dropped with the
        // warning below.
        if (arg2 == 1 && !mNetworkDataStatus.get(MESSAGE_CONTENT)) {
            Log.info(TAG, "update local content data");
            mContentDataList = recommendDataList;
            updateDataToView();
            return;
        }

        if (arg2 == 2) {
            Log.info(TAG, "update network content data");
            mContentDataList = recommendDataList;
            mNetworkDataStatus.put(MESSAGE_CONTENT, true);
            updateDataToView();
            return;
        }
        Log.warn(TAG, "not support from type");
    }

    /**
     * On success it stores the zone and refreshes; every failure goes through
     * onChangeHwMusicPersonalizedSwitch(false), which drops personalized data and reloads local
     * content.
     */
    private void disposalHwMusicData(Message message) {
        int resultCode = message.arg1;
        if (resultCode != 10) {
            mIsLoadDataError = true;
            onChangeHwMusicPersonalizedSwitch(false);
            return;
        }

        if (!(message.obj instanceof RecommendZoneInfo)) {
            onChangeHwMusicPersonalizedSwitch(false);
            Log.warn(TAG, "disposalHwMusicData data error");
            return;
        }
        // A successful reply re-enables insertion even if the constructor or an earlier off switch
        // had cleared it.
        isNeedAddPersonalized = true;
        mPersonalizedData = (RecommendZoneInfo) message.obj;
        updateDataToView();
    }

    private void disposalHwMusicSwitch(Message message) {
        int resultCode = message.arg1;
        if (resultCode != 10) {
            mIsLoadDataError = true;
            onChangeHwMusicPersonalizedSwitch(false);
            return;
        }
        if (!(message.obj instanceof Boolean)) {
            onChangeHwMusicPersonalizedSwitch(false);
            return;
        }
        // The Boolean is the remote switch state; personalized data is fetched only when it and
        // the local setting are both on, otherwise the off path runs.
        isNeedAddPersonalized = (boolean) message.obj;
        if (isNeedAddPersonalized && isOpenLocalSwitch()) {
            ((RecommendContract.AbsRecommendModel) mModel)
                    .requestPersonalizedData(getRequestCallback(MESSAGE_HW_MUSIC_CONTENT));
        } else {
            onChangeHwMusicPersonalizedSwitch(false);
        }
    }

    /**
     * True only when the first item is a RecommendZoneInfo whose zone style equals "0"; an empty
     * or null list gives false.
     */
    private boolean isContainQuickNavigation(List<IDataBean> dataBeans) {
        if (dataBeans == null || dataBeans.size() < 1) {
            Log.info(TAG, "data is null, No need to add");
            return false;
        }
        IDataBean data = dataBeans.get(0);
        if (data instanceof RecommendZoneInfo) {
            return ObjectUtils.isEquals(((RecommendZoneInfo) data).getZoneStyle(), String.valueOf(0));
        }
        return false;
    }

    private boolean isOpenLocalSwitch() {
        return DbConfig.getBoolean("personalized_content");
    }

    private void requestHwMusicPersonalizedSwitch() {
        if (isOpenLocalSwitch()) {
            ((RecommendContract.AbsRecommendModel) mModel)
                    .requestHwMusicPersonalizedSwitch(getRequestCallback(MESSAGE_HW_MUSIC_SWITCH));
        }
    }

    /**
     * Nothing is shown until content exists, so personalized data that arrives first waits for the
     * next content reply.
     */
    private void updateDataToView() {
        Log.info(TAG, "updateData");
        if (mContentDataList == null) {
            Log.info(TAG, "mContentDataList is null");
            return;
        }
        // A fresh copy each time keeps insertPersonalizedData from altering mContentDataList;
        // mPersonalizedData may still be null here.
        List<IDataBean> dataList = new ArrayList<>(mContentDataList);
        if (mModel != null && isNeedAddPersonalized) {
            ((RecommendContract.AbsRecommendModel) mModel).insertPersonalizedData(dataList, mPersonalizedData);
        }
        RecommendContract.RecommendViewI view = getView();
        if (view != null) {
            view.updateView(dataList);
        }
    }

    @Override
    public void dispatchMessage(Message message) {
        // Replies are dropped while AarApp is not attached, and no flag is changed.
        if (!AarApp.isAttach()) {
            Log.warn(TAG, "dispatch isAttach is false");
            return;
        }
        if (message == null) {
            Log.warn(TAG, "dispatch message is null");
            return;
        }
        switch (message.what) {
            case MESSAGE_CONTENT:
                disposalContentData(message);
                break;
            case MESSAGE_HW_MUSIC_CONTENT:
                disposalHwMusicData(message);
                break;
            case MESSAGE_HW_MUSIC_SWITCH:
                disposalHwMusicSwitch(message);
                break;
            default:
                Log.warn(TAG, "dispatch message not support");
                break;
        }
    }

    @Override
    public void getPlaceholderData() {
        if (mModel != null) {
            // Placeholder items are shown until a content reply replaces them; the network flag is
            // left as it was.
            mContentDataList = ((RecommendContract.AbsRecommendModel) mModel).getPlaceholderData();
            updateDataToView();
        }
    }

    @Override
    public boolean isNeedReloadData() {
        return mIsLoadDataError;
    }

    @Override
    public void onChangeHwMusicPersonalizedSwitch(boolean isOpen) {
        if (mModel == null) {
            Log.warn(TAG, "mModel is null");
            return;
        }

        // Turning off, or a local setting that is off, clears personalized state and the network
        // flag, then reloads LOCAL content so the list is rebuilt without the personalized zone.
        if (!isOpen || !isOpenLocalSwitch()) {
            mPersonalizedData = null;
            mNetworkDataStatus.put(MESSAGE_CONTENT, false);
            isNeedAddPersonalized = false;
            ((RecommendContract.AbsRecommendModel) mModel)
                    .requestContentData(RequestType.LOCAL, mPromotionContentIds, getRequestCallback(MESSAGE_CONTENT));
            return;
        }

        // Data already held means nothing is fetched and the view is not refreshed.
        if (mPersonalizedData != null) {
            return;
        }

        ((RecommendContract.AbsRecommendModel) mModel)
                .requestPersonalizedData(getRequestCallback(MESSAGE_HW_MUSIC_CONTENT));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Undoes the event bus and lifecycle registrations made in the constructor.
        if (mEventBusCallback != null) {
            EventBus4.unregister(mEventBusCallback);
        }
        if (mLifecycleCallBack != null) {
            LifecycleManager.unregisterActivityLifecycleCallbacks(mLifecycleCallBack);
        }
    }

    @Override
    public void requestData() {
        Log.info(TAG, "request data");
        if (mModel == null) {
            Log.warn(TAG, "request data mModel is null");
            return;
        }
        // Resets both flags so the local reply can be shown and a later network reply can replace
        // it.
        mIsLoadDataError = false;
        mNetworkDataStatus.put(MESSAGE_CONTENT, false);
        ((RecommendContract.AbsRecommendModel) mModel)
                .requestContentData(RequestType.LOCAL, mPromotionContentIds, getRequestCallback(MESSAGE_CONTENT));
        // Sent only when the local personalized setting is on.
        requestHwMusicPersonalizedSwitch();
    }
}
