/*
 * Drives the audio or children's content page: it asks the model for banner, column content and,
 * for the child variant on devices that support timer play, a daily learning plan and a
 * recommended course. Each model request is tagged with a MESSAGE_* code that dispatchMessage
 * routes to a dispatch method. That method caches the bean in a field and calls handleDataList,
 * which rebuilds the whole ordered list from every cached bean and pushes it to the view.
 * Event-bus device and lesson events, and the sticky Promotion bus value, trigger fresh requests.
 * Device changes are debounced through a main-looper handler. mIsLoadDataError records whether the
 * last round failed, so the page can decide to reload.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import cafebabe.EventBus4;

import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.AudioAndChildBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.audiochild.interfaces.AudioAndChildContract;
import com.huawei.smarthome.content.speaker.business.banner.bean.BannerBean;
import com.huawei.smarthome.content.speaker.business.edu.bean.DayPlanBean;
import com.huawei.smarthome.content.speaker.business.edu.bean.RecommendCourse;
import com.huawei.smarthome.content.speaker.business.quicknavigation.bean.QuickNavigationBean;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.enums.RequestType;
import com.huawei.smarthome.content.speaker.core.livebus.LiveBus;
import com.huawei.smarthome.content.speaker.utils.Constants;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 听与育主界面的Presenter
 */
public class AudioAndChildPresenterImpl extends AudioAndChildContract.AbsAudioAndChildPresenter {
    /**
     * 面向儿童
     */
    public static final String PAGE_TYPE_CHILD = "4";

    /**
     * 听力模块
     */
    public static final String PAGE_TYPE_AUDIO = "3";

    /**
     * 快捷导航
     */
    public static final String PREFIX_QUICK_NAVIGATION_BAR = "appJump?appName=";

    private static final String TAG = AudioAndChildPresenterImpl.class.getSimpleName();

    /**
     * Debounce delay for device-change refreshes while the page is active; inactive pages use the
     * longer 3000 ms delay.
     */
    private static final int REQUEST_INTERVAL_TIME = 500;

    private static final int REQUEST_INTERVAL_LONG_TIME = 3000;

    /**
     * Codes passed to getRequestCallback and matched again in dispatchMessage to route each
     * response.
     */
    private static final int MESSAGE_GET_BANNER = 1;

    private static final int MESSAGE_GET_CONTENT = 3;

    private static final int MESSAGE_GET_LEARNING_PLAN = 5;

    private static final int MESSAGE_GET_RECOMMEND_COURSE = 7;

    /**
     * The child variant also handles timer-play support and lesson-plan updates; the other variant
     * only handles device changes.
     */
    private static final String[] CHILD_EVENT_LIST = {
        "changeCurrentDevice",
        "notifyIsSupportTimerPlay",
        "notifyUpdateLessonPlan"
    };

    private static final String[] EVENT_LIST = {"changeCurrentDevice" };

    private BannerBean mBannerBean;

    private AudioAndChildBean mAudioAndChildBean;

    /**
     * Cached learning plan; it is only inserted into the list when timer play is supported and the
     * presenter is in child mode.
     */
    private DayPlanBean mDayPlanBean;

    private AudioAndChildPresenterImpl.InnerHandler mInnerHandler;

    /**
     * The pending debounced refresh; it is kept so a newer device event or onDetach can cancel it.
     */
    private Runnable mGetDataRunnable;

    /**
     * Promotion ids sent with every banner and content request; the Promotion bus observer can
     * replace this with null.
     */
    private String[] mPromotionContentIds = Constants.EMPTY_ARRAY;

    /**
     * Null until requestData runs, so earlier requests fall back to the child banner code and
     * PAGE_TYPE_CHILD.
     */
    private AudioAndChildContract.RequestDataType mRequestDataType;

    /**
     * Starts true so the first isNeedReloadData check asks for a load; each request round clears
     * it and any failure sets it again.
     */
    private boolean mIsLoadDataError = true;

    private boolean mIsActive = false;

    private boolean mIsChild = false;

    private EventBus4.Listener mEventCall;

    /**
     * Builds the non-child variant, which registers for device changes only.
     */
    public AudioAndChildPresenterImpl(LifecycleOwner lifecycleOwner) {
        this(false, lifecycleOwner);
    }

    public AudioAndChildPresenterImpl(boolean isChild, LifecycleOwner lifecycleOwner) {
        // The listener is built before mInnerHandler is assigned, so the null check guards any
        // call that arrives before the handler exists.
        mEventCall = event -> {
            if (mInnerHandler == null) {
                Log.warn(TAG, "sHandler is null");
                return;
            }
            if (event == null || TextUtils.isEmpty(event.getAction())) {
                Log.warn(true, TAG, "eventBus catch null action");
                return;
            }
            Log.info(TAG, "receiver action: " + event.getAction());
            switch (event.getAction()) {
                case "changeCurrentDevice":
                    delayRequestData();
                    break;
                case "notifyIsSupportTimerPlay":
                    // A missing or non-Boolean event object counts as not supported. In that case
                    // the list is rebuilt, and handleDataList re-reads support from the device
                    // capability.
                    boolean isSupportTimerPlay = Boolean.TRUE.equals(event.getObject());
                    if (mIsChild && isSupportTimerPlay) {
                        mModel.requestLearningPlan(getRequestCallback(MESSAGE_GET_LEARNING_PLAN));
                    } else {
                        handleDataList();
                    }
                    break;
                case "notifyUpdateLessonPlan":
                    // Unlike the event above, this reads support from the current device
                    // capability instead of the event payload.
                    boolean isSupport = Utils.isSupportTimerPlay(AarApp.getDeviceSkillCapability());
                    Log.info(TAG, "update lesson plan: ", isSupport);
                    if (mIsChild && isSupport) {
                        mModel.requestLearningPlan(getRequestCallback(MESSAGE_GET_LEARNING_PLAN));
                    }
                    break;
                default:
                    break;
            }
        };
        mIsChild = isChild;
        mInnerHandler = new AudioAndChildPresenterImpl.InnerHandler();
        // Registration comes after the handler is created, so a delivered event always finds a
        // handler.
        EventBus4.register(mEventCall, 1, isChild ? CHILD_EVENT_LIST : EVENT_LIST);
        // A sticky, null-allowing observation: an unchanged array is ignored, and Arrays.equals
        // treats two nulls as equal. Any other value is stored and triggers a network-only refresh
        // of banner and content.
        LiveBus.get("Promotion", String[].class).allowNullValue()
                .observeSticky(lifecycleOwner, (String[] tempPromotionContentIds) -> {
                    Log.info(TAG, "promotion onChanged");
                    if (Arrays.equals(mPromotionContentIds, tempPromotionContentIds)) {
                        Log.info(TAG, "promotion is same");
                        return;
                    }
                    mPromotionContentIds = tempPromotionContentIds;
                    requestNetWorkData(RequestType.NETWORK);
                });
    }

    @Override
    public void requestData(AudioAndChildContract.RequestDataType requestDataType) {
        Log.info(TAG, "requestData", mIsLoadDataError);
        // The type is stored before the attach check, so later requests use it even when this call
        // returns early.
        mRequestDataType = requestDataType;
        if (!AarApp.isAttach()) {
            Log.warn(TAG, "requestData isAttach is false");
            return;
        }
        requestNetWorkData(RequestType.BOTH);
        // The learning plan is only requested for the CHILD type, in child mode, on devices that
        // report timer-play support.
        if (requestDataType == AudioAndChildContract.RequestDataType.CHILD) {
            if (mIsChild && Utils.isSupportTimerPlay(AarApp.getDeviceSkillCapability())) {
                Log.info(TAG, "is support timer play and request learning plan");
                mModel.requestLearningPlan(getRequestCallback(MESSAGE_GET_LEARNING_PLAN));
            } else {
                Log.info(TAG, "is not support timer play");
            }
        }
    }

    @Override
    public void dispatchMessage(Message msg) {
        // A null message or a detached app counts as a failed load, so isNeedReloadData returns
        // true afterward.
        if (msg == null) {
            Log.warn(TAG, "dispatchMessage msg is null ", mRequestDataType);
            mIsLoadDataError = true;
            return;
        }
        if (!AarApp.isAttach()) {
            Log.warn(TAG, "dispatchMessage isAttach is false");
            mIsLoadDataError = true;
            return;
        }
        Log.info(TAG, "dispatchMessage: ", mRequestDataType, msg.what);
        switch (msg.what) {
            case MESSAGE_GET_BANNER:
                dispatchBannerData(msg.obj, msg.arg1);
                break;
            case MESSAGE_GET_CONTENT:
                dispatchContentData(msg.obj, msg.arg1);
                break;
            case MESSAGE_GET_LEARNING_PLAN:
                dispatchLearningPlan(msg.obj, msg.arg1);
                break;
            case MESSAGE_GET_RECOMMEND_COURSE:
                dispatchRecommendCourse(msg.obj, msg.arg1);
                break;
            default:
                Log.warn(TAG, "can't need deal msg", mRequestDataType);
                break;
        }
    }

    /**
     * Assigns the placeholder banner without rendering, then passes placeholder content through
     * the success path with code 10. That single render therefore includes both placeholders, so
     * the banner must be assigned first.
     */
    @Override
    public void getPlaceholderData() {
        if (mModel == null) {
            Log.warn(TAG, "getPlaceholderData mModel is null");
            return;
        }
        mBannerBean = mModel.getPlaceholderBannerData();
        dispatchContentData(mModel.getPlaceholderContentData(), 10);
    }

    @Override
    public boolean isNeedReloadData() {
        return mIsLoadDataError;
    }

    @Override
    public void setIsActive(boolean isActive) {
        mIsActive = isActive;
    }

    /**
     * Unregisters the event listener and cancels any pending debounced refresh, so no request
     * starts after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus4.unregister(mEventCall);
        if (mGetDataRunnable != null) {
            mInnerHandler.removeCallbacks(mGetDataRunnable);
        }
    }

    /**
     * On failure, a previously shown plan is cleared and the list is re-rendered without it. On
     * success, a limit of -1 delays rendering until the recommended-course response arrives; any
     * other limit renders at once.
     */
    private void dispatchLearningPlan(Object data, int resultCode) {
        if (resultCode != 10) {
            if (mDayPlanBean != null) {
                mDayPlanBean = null;
                handleDataList();
            }
            mIsLoadDataError = true;
            return;
        }
        // A successful plan is ignored in non-child mode without touching the error flag.
        if (!mIsChild) {
            Log.warn(TAG, "deal learning plan is not child, ignore");
            return;
        }
        // A payload of the wrong type becomes null, which flags an error and re-renders without a
        // plan.
        mDayPlanBean = data instanceof DayPlanBean ? (DayPlanBean) data : null;
        if (mDayPlanBean == null) {
            mIsLoadDataError = true;
            handleDataList();
            return;
        } else if (mDayPlanBean.getAlbumPlanLimit() == -1) {
            mModel.requestRecommendCourse(getRequestCallback(MESSAGE_GET_RECOMMEND_COURSE));
        } else {
            handleDataList();
        }
    }

    /**
     * Any result code other than 10, or a payload that is not a BannerBean, only sets the error
     * flag. The banner already cached stays in place and is not re-rendered.
     */
    private void dispatchBannerData(Object data, int resultCode) {
        if (resultCode != 10) {
            Log.warn(TAG, "get banner fail", mRequestDataType);
            mIsLoadDataError = true;
            return;
        }
        if (data instanceof BannerBean) {
            mBannerBean = (BannerBean) data;
            handleDataList();
        } else {
            mIsLoadDataError = true;
            Log.warn(TAG, "banner data is not instanceof BannerBean ", mRequestDataType);
        }
    }

    /**
     * Same handling as the banner: only a successful AudioAndChildBean replaces the cache and
     * triggers a render.
     */
    private void dispatchContentData(Object data, int resultCode) {
        if (resultCode != 10) {
            Log.warn(TAG, "get content fail", mRequestDataType);
            mIsLoadDataError = true;
            return;
        }
        if (data instanceof AudioAndChildBean) {
            mAudioAndChildBean = (AudioAndChildBean) data;
            handleDataList();
        } else {
            mIsLoadDataError = true;
            Log.warn(TAG, "get data is not instanceof AudioAndChildBean ", mRequestDataType);
        }
    }

    /**
     * Completes the plan-then-course chain begun in dispatchLearningPlan for a limit of -1.
     */
    private void dispatchRecommendCourse(Object data, int resultCode) {
        if (resultCode != 10) {
            // 如果出现异常，则一定不显示推荐课程儿歌
            if (mDayPlanBean != null) {
                mDayPlanBean.setRecommendCourse(null);
                handleDataList();
            }
            mIsLoadDataError = true;
            return;
        }
        if (!mIsChild) {
            Log.warn(TAG, "deal recommend course is not child, ignore");
            return;
        }
        // With a cached plan, a payload of the wrong type just clears the course. Without a plan
        // the course cannot be attached, so the round is flagged as failed.
        if (mDayPlanBean != null) {
            if (data instanceof RecommendCourse) {
                mDayPlanBean.setRecommendCourse((RecommendCourse) data);
            } else {
                mDayPlanBean.setRecommendCourse(null);
            }
        } else {
            Log.warn(TAG, "recommend course is not instanceof RecommendCourse");
            mIsLoadDataError = true;
        }
        // Reached in both branches, so the list is rendered even after an error is flagged.
        handleDataList();
    }

    /**
     * Debounces device changes: each call cancels the pending runnable and posts a new one. For
     * example, three events 200 ms apart on an active page give a single check 500 ms after the
     * last event.
     */
    private void delayRequestData() {
        if (mGetDataRunnable != null) {
            mInnerHandler.removeCallbacks(mGetDataRunnable);
        }
        mGetDataRunnable = () -> {
            Log.info(TAG, "mGetDataRunnable", mIsLoadDataError);
            if (!AarApp.isAttach()) {
                Log.warn(TAG, "change device isAttach is false");
                return;
            }
            // Refreshes only if the last round failed or isSameDeviceStatus returns false;
            // otherwise the cached data stays.
            if (mIsLoadDataError || !isSameDeviceStatus()) {
                Log.info(TAG, "receiver change current device event, request data type:", mRequestDataType);
                requestNetWorkData(RequestType.NETWORK);
            } else {
                Log.info(TAG, "can't need refresh");
            }
        };
        Log.info(TAG, "device change requestData ", mIsActive);
        mInnerHandler.postDelayed(mGetDataRunnable, mIsActive ? REQUEST_INTERVAL_TIME : REQUEST_INTERVAL_LONG_TIME);
    }

    /**
     * The list is always rebuilt from scratch in this order: banner, content columns, then the day
     * plan placed after the banner and after a leading quick-navigation column.
     */
    private void handleDataList() {
        List<IDataBean> dataBeanList = new ArrayList<>();
        // 处理轮播图
        int bannerSize = 0;
        // bannerSize is 1 only when the banner has at least one content item; it then serves as
        // the plan's insert index.
        if (mBannerBean != null && mBannerBean.getContentSimpleInfos() != null
                && mBannerBean.getContentSimpleInfos().size() > 0) {
            bannerSize = 1;
        }
        if (bannerSize != 0) {
            dataBeanList.add(mBannerBean);
        }
        boolean isSupportTimerPlay = Utils.isSupportTimerPlay(AarApp.getDeviceSkillCapability());
        Log.info(TAG, "is support timer play: " + isSupportTimerPlay);
        boolean isFirstQuickNavigation = false;
        // 处理非儿歌，快捷导航
        if (mAudioAndChildBean != null) {
            isFirstQuickNavigation = isQuickNavigationFirst(mAudioAndChildBean.getDataInfo());
            addAudioAndChildData(dataBeanList, isSupportTimerPlay);
        }
        // 处理儿歌计划儿歌课程
        if (isSupportTimerPlay && mIsChild && mDayPlanBean != null) {
            // Example: banner present and first column is quick navigation, so bannerSize becomes
            // 2. The list [banner, nav, columnA] becomes [banner, nav, plan, columnA].
            if (isFirstQuickNavigation) {
                bannerSize = bannerSize + 1;
            }
            // Guards against an insert index past the end, where List.add(index, item) would
            // throw; in that case the plan is appended.
            if (bannerSize > dataBeanList.size()) {
                dataBeanList.add(mDayPlanBean);
            } else {
                dataBeanList.add(bannerSize, mDayPlanBean);
            }
        }
        // With no attached view the rebuilt list is dropped; the cached beans remain for the next
        // render.
        AudioAndChildContract.AudioAndChildView view = getView();
        if (view != null) {
            view.updateView(dataBeanList);
        } else {
            Log.warn(TAG, "view is null");
        }
    }

    /**
     * Only the first column is checked; a null or empty list gives false.
     */
    private boolean isQuickNavigationFirst(List<AudioAndChildBean.DataInfoBean> dataInfo) {
        AudioAndChildBean.DataInfoBean navigationInfo = null;
        if (dataInfo != null && dataInfo.size() > 0) {
            navigationInfo = dataInfo.get(0);
        }
        return isQuickNavigation(navigationInfo);
    }

    /**
     * A column is quick navigation when its column info has content type "12"; a null bean or null
     * column info gives false.
     */
    private boolean isQuickNavigation(AudioAndChildBean.DataInfoBean dataInfoBean) {
        ColumnInfoBean columnInfo = dataInfoBean != null ? dataInfoBean.getColumnInfo() : null;
        return columnInfo != null && ObjectUtils.isEquals(columnInfo.getContentType(), "12");
    }

    private void addAudioAndChildData(List<IDataBean> dataBeanList, boolean isSupportTimerPlay) {
        List<AudioAndChildBean.DataInfoBean> dataBeanInfo = mAudioAndChildBean.getDataInfo();
        if (dataBeanInfo == null) {
            Log.warn(TAG, "audio or child data info is null");
            return;
        }

        // 如果支持计划则全都添加
        if (isSupportTimerPlay) {
            // With timer play supported, every column is added as is, null entries included.
            dataBeanList.addAll(dataBeanInfo);
            return;
        }

        // 如果不支持，则移除儿歌情景的，儿歌课程的快捷导航
        for (AudioAndChildBean.DataInfoBean dataInfoBean : dataBeanInfo) {
            // Without timer-play support, null columns are skipped and quick-navigation columns
            // are replaced by filtered copies.
            if (dataInfoBean == null) {
                Log.warn(TAG, "add data info bean is null");
            } else {
                if (isQuickNavigation(dataInfoBean)) {
                    dataBeanList.add(handleTimerPlayQuickNavigation(dataInfoBean));
                } else {
                    dataBeanList.add(dataInfoBean);
                }
            }
        }
    }

    /**
     * Drops shortcuts whose action URL contains the app-jump prefix followed by BabyAssessmentPage
     * or AudioCourseScreen. Null shortcuts are dropped; shortcuts without action info are kept. A
     * null bean, column info or shortcut list returns the input unchanged.
     */
    private AudioAndChildBean.DataInfoBean handleTimerPlayQuickNavigation(AudioAndChildBean.DataInfoBean dataInfoBean) {
        if (dataInfoBean == null || dataInfoBean.getColumnInfo() == null) {
            Log.warn(TAG, "handle timer play quick navigation data is null");
            return dataInfoBean;
        }
        List<ContentSimpleInfosBean> shortCutInfos = dataInfoBean.getColumnInfo().getShortcutInfos();
        if (shortCutInfos == null) {
            Log.warn(TAG, "handle timer play quick navigation list is null");
            return dataInfoBean;
        }
        Log.info(TAG, "handle timer play quick navigation: ", shortCutInfos.size());
        List<ContentSimpleInfosBean> quickNavigationList = new ArrayList<>(6);
        for (ContentSimpleInfosBean contentSimpleInfosBean : shortCutInfos) {
            if (contentSimpleInfosBean == null) {
                continue;
            }
            QuickNavigationBean quickNavigationBean = contentSimpleInfosBean.getActionExInfo();
            if (quickNavigationBean == null) {
                quickNavigationList.add(contentSimpleInfosBean);
                continue;
            }
            String actionUrl = quickNavigationBean.getActionUrl();
            if (actionUrl != null && (actionUrl.contains(PREFIX_QUICK_NAVIGATION_BAR + "BabyAssessmentPage")
                    || actionUrl.contains(PREFIX_QUICK_NAVIGATION_BAR + "AudioCourseScreen"))) {
                Log.info(TAG, "not add audio course quick navigation");
            } else {
                quickNavigationList.add(contentSimpleInfosBean);
            }
        }
        // The filtered list goes onto the column info returned by copyColumnInfoBean rather than
        // onto the bean held in mAudioAndChildBean. The returned DataInfoBean carries only that
        // column info.
        ColumnInfoBean columnInfoBean = dataInfoBean.getColumnInfo().copyColumnInfoBean();
        columnInfoBean.setShortcutInfos(quickNavigationList);
        dataInfoBean = new AudioAndChildBean.DataInfoBean();
        dataInfoBean.setColumnInfo(columnInfoBean);
        return dataInfoBean;
    }

    /**
     * Bound to the main looper, so debounced refreshes run on the main thread whichever thread
     * posted them.
     */
    public static class InnerHandler extends Handler {
        public InnerHandler() {
            super(Looper.getMainLooper());
        }
    }

    /**
     * Clears the error flag before sending, so a failure in either callback sets it again. The
     * banner code and page type are chosen by mRequestDataType: AUDIO selects "301004" and
     * PAGE_TYPE_AUDIO, and any other value, null included, selects "301005" and PAGE_TYPE_CHILD.
     */
    private void requestNetWorkData(RequestType requestType) {
        mIsLoadDataError = false;
        mModel.requestBannerData(
                mRequestDataType == AudioAndChildContract.RequestDataType.AUDIO
                        ? "301004"
                        : "301005", requestType, mPromotionContentIds,
                getRequestCallback(MESSAGE_GET_BANNER));
        mModel.requestContentData(
                mRequestDataType == AudioAndChildContract.RequestDataType.AUDIO
                        ? PAGE_TYPE_AUDIO
                        : PAGE_TYPE_CHILD,
                requestType, mPromotionContentIds, getRequestCallback(MESSAGE_GET_CONTENT));
    }
}
