/*
 * Drives the lottery card. It loads the user's personal info, then the activity info when no
 * lottery id is stored yet, then the award records and award details, and hands the results to a
 * LotteryCardController. Loading starts in onViewCreated, which creates the handler, then the
 * controller, then the event registration. Network callbacks store the parsed results on a
 * background thread via ThreadPoolUtils2.runOffMainThread and post messages to FragmentHandler,
 * which passes them to the controller; failures post card status 1001. EventBus3 events about
 * personal info refresh the controller directly. onDestroyView unregisters the listener and drops
 * the handler, so later callbacks send nothing.
 */
package com.huawei.smarthome.lottery.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.ActivityHandler;
import cafebabe.ActivityLauncher;
import cafebabe.ActivityStackManager;
import cafebabe.AppGlobals;
import cafebabe.BiAnalyticsManager;
import cafebabe.BiReportHelper;
import cafebabe.DensityUtils2;
import cafebabe.DialogForegroundMask;
import cafebabe.DialogHelper2;
import cafebabe.EventBus3;
import cafebabe.LotteryAwardManager;
import cafebabe.LotteryDataHelper;
import cafebabe.Logger4;
import cafebabe.RatingDialogManager;
import cafebabe.ScorePreloadManager;
import cafebabe.ScoreServiceHelper;
import cafebabe.ThreadPoolUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.lottery.entity.AwardDetailEntity;
import com.huawei.smarthome.common.entity.lottery.entity.AwardRecordEntity;
import com.huawei.smarthome.common.entity.lottery.entity.PersonalInfoEntity;
import com.huawei.smarthome.common.entity.lottery.response.ActivityInfoResponse;
import com.huawei.smarthome.common.entity.lottery.response.AwardDetailResponse;
import com.huawei.smarthome.common.entity.lottery.response.AwardRecordResponse;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.lottery.activity.LotteryRuleActivity;
import com.huawei.smarthome.lottery.view.LotteryCardController;
import com.huawei.smarthome.operation.R;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 抽奖卡片
 *
 */
public class LotteryCardFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "LotteryCardFragment";

    /**
     * Message codes handled by FragmentHandler; the card status values travel separately in
     * msg.obj with MSG_UPDATE_DATA_STATUS.
     */
    private static final int MSG_AWARD_RECORD_RESULT = 1002;

    private static final int MSG_AWARD_DETAIL_RESULT = 1003;

    private static final int MSG_UPDATE_DATA_STATUS = 1004;

    private DialogForegroundMask mDialogForegroundMask;

    private LotteryCardController mLotteryCardController;

    /**
     * These lists are written on a background thread in handleAwardRecord and handleAwardDetail
     * before the message is sent, and FragmentHandler reads them when it handles that message.
     */
    private List<AwardRecordEntity> mAwardRecordList;

    private List<AwardDetailEntity> mAwardInfoList;

    /**
     * Created in onViewCreated and set to null in onDestroyView; sendMessage drops messages while
     * it is null.
     */
    private Handler mHandler;

    /**
     * Kept as a single field instance so the same listener object is passed to both register and
     * unregister.
     */
    private final EventBus3.ArkEventListener mArkEventListener = event -> {
        if (event == null) {
            Logger4.e(true, TAG, "event is null");
            return;
        }
        handleEvent(event);
    };

    private void unregisterEventListener() {
        EventBus3.unregister(mArkEventListener);
    }

    /**
     * 屏幕类型及其宽度参数
     */
    public enum ScreenType {
        /**
         * Each constant holds the column count, gap and margin that adjustLayout passes to
         * DensityUtils2.setWidthByRange; PHONE and PHONE_FOLD have identical values.
         */
        PHONE(4, 4, 4),
        PHONE_FOLD(4, 4, 4),
        PAD(24, 12, 6),
        PAD_LANDSCAPE(12, 12, 5);

        final int columns;
        final int gap;
        final int margin;

        ScreenType(int columns, int gap, int margin) {
            this.columns = columns;
            this.gap = gap;
            this.margin = margin;
        }

        static int getColumns(ScreenType type) {
            return type.columns;
        }

        static int getGap(ScreenType type) {
            return type.gap;
        }

        static int getMargin(ScreenType type) {
            return type.margin;
        }

    }

    /**
     * Only the four personal-info related actions refresh the controller; the other registered
     * actions reach default and change nothing.
     */
    private void handleEvent(@NonNull EventBus3.EventMessage event) {
        String action = event.getAction();
        Logger4.w(true, TAG, "action = ", action);
        if (TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            case "preload_person_info":
            case "credit_sum_changed":
            case "credit_sum_update":
            case "draw_count_changed":
                mLotteryCardController.updatePersonalInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Seeds the controller with award records already cached in LotteryAwardManager, so the card
     * has content before network results arrive. Without a network connection this only shows a
     * toast, and loading still goes ahead in onViewCreated.
     */
    private void initView() {
        Logger4.w(true, TAG, "initView()");
        findView(R.id.lottery_card_tv_rule).setOnClickListener(this);
        mDialogForegroundMask = new DialogForegroundMask();
        mLotteryCardController = new LotteryCardController(this);
        mLotteryCardController.setAwardRecordList(LotteryAwardManager.getInstance().getAwardRecordList());
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            Logger4.w(true, TAG, "initView isNetworkAvailable is false");
            ToastUtil.showBottomToastById(R.string.update_network_error);
        }
    }

    public static class FragmentHandler extends cafebabe.ActivityHandler<LotteryCardFragment> {
        public FragmentHandler(LotteryCardFragment instance) {
            super(instance);
        }

        @Override
        public void handleMessage(LotteryCardFragment instance, Message msg) {
            if (instance == null || msg == null) {
                Logger4.w(true, TAG, "handleMessage param error");
                return;
            }
            switch (msg.what) {
                // When award details arrive, the controller receives the list and card status
                // 1002.
                case MSG_AWARD_DETAIL_RESULT:
                    if (instance.mLotteryCardController != null) {
                        instance.mLotteryCardController.setAwardInfoList(instance.mAwardInfoList);
                        instance.mLotteryCardController.updateCardStatus(1002);
                    }
                    break;
                case MSG_AWARD_RECORD_RESULT:
                    if (instance.mLotteryCardController != null) {
                        instance.mLotteryCardController.setAwardRecordList(instance.mAwardRecordList);
                    }
                    break;
                case MSG_UPDATE_DATA_STATUS:
                    // The instanceof check accepts only boxed Integer payloads; the int statuses
                    // passed by this class are autoboxed in sendMessage.
                    if (instance.mLotteryCardController != null && msg.obj instanceof Integer) {
                        Integer status = (int) msg.obj;
                        instance.mLotteryCardController.updateCardStatus(status);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 获取实例对象
     *
     * @return 实例
     */
    public static LotteryCardFragment newInstance() {
        LotteryCardFragment instance = new LotteryCardFragment();
        // An empty Bundle is set so getArguments is non-null.
        instance.setArguments(new Bundle());
        return instance;
    }

    private void registerEvents() {
        // Registration happens after initView in onViewCreated, so handleEvent always finds the
        // controller already created.
        EventBus3.register(mArkEventListener, 2,
            "preload_person_info",
            "preload_config_data",
            "lottery_share_success",
            "credit_sum_changed",
            "draw_count_changed",
            "credit_sum_update");
    }

    private void loadLotteryData() {
        // Without a stored lottery id, the activity info is fetched first and its callback then
        // issues both award requests. Otherwise both requests go out at once, with no ordering
        // between their results.
        if (TextUtils.isEmpty(LotteryDataHelper.getLotteryId())) {
            LotteryAwardManager.getInstance().queryActivityInfoAsync(this::onActivityInfoResult);
        } else {
            requestAwardRecord();
            requestAwardDetail();
        }
    }

    /**
     * 加载数据
     */
    public void loadInitialData() {
        // Status 1000 is posted before the personal-info query starts; this needs mHandler to
        // exist already.
        sendMessage(MSG_UPDATE_DATA_STATUS, 1000);
        LotteryAwardManager.getInstance().queryPersonalInfo2(this::onPersonalInfoResult);
    }

    private void adjustLayout(View view) {
        // The checks run in this order, so isPadLandscapeMagic takes precedence and maps to PHONE
        // even on a landscape pad. A landscape pad without that flag gets 12 columns, gap 12 and
        // margin 5; a device matching none of the checks falls back to PHONE.
        final ScreenType screenType = DensityUtils2.isPadLandscapeMagic(getContext())
            ? ScreenType.PHONE
            : (DensityUtils2.isPadLandscape(getContext())
            ? ScreenType.PAD_LANDSCAPE
            : (DensityUtils2.isPadDevice()
            ? ScreenType.PAD
            : (DensityUtils2.isScreenSpreaded(getContext()) ? ScreenType.PHONE_FOLD : ScreenType.PHONE)));
        DensityUtils2.setWidthByRange(getContext(), view, ScreenType.getColumns(screenType),
            ScreenType.getGap(screenType), ScreenType.getMargin(screenType));
    }

    /**
     * requireView throws IllegalStateException when called before the view exists or after it is
     * destroyed.
     */
    public <T extends View> T findView(@IdRes int id) {
        return requireView().findViewById(id);
    }

    private void savePersonalInfo(PersonalInfoEntity entity) {
        LotteryDataHelper.savePersonalInfo(entity);
        // When the score service is disabled, lottery data is not loaded. Instead, the dialog's
        // first listener finishes the activity and its second listener calls loadLotteryData
        // without checking the score service again.
        if (!ScoreServiceHelper.isScoreServiceEnabled()) {
            DialogHelper2.showScoreServiceDialog(getActivity(), (dialog, which) -> {
                onExitConfirm(dialog, which);
            }, (dialog, which) -> {
                onRetry(dialog, which);
            });
        } else {
            loadLotteryData();
        }
    }

    /**
     * 判断activity是否处于可见状态
     *
     * @return 是否处于可见状态
     */
    public boolean isActivityFocused() {
        // Returns false when the fragment is detached or its host is not a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).isCurrentActivityHasFocus();
        }
        return false;
    }

    @HAInstrumented
    private void onExitConfirm(DialogInterface dialog, int which) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    private void onRetry(DialogInterface dialog, int which) {
        loadLotteryData();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    private void handleAwardDetail(AwardDetailResponse response) {
        mAwardInfoList = response.getAwardDetailList();
        LotteryDataHelper.saveAwardInfoList(mAwardInfoList);
        sendMessage(MSG_AWARD_DETAIL_RESULT, null);
    }

    private void onAwardDetailResult(int errorCode, String errorMessage, Object data) {
        // A non-zero code and an unexpected payload type both count as failure and post status
        // 1001.
        if (errorCode != 0 || !(data instanceof AwardDetailResponse)) {
            // 失败
            sendMessage(MSG_UPDATE_DATA_STATUS, 1001);
            return;
        }
        AwardDetailResponse response = (AwardDetailResponse) data;
        // The list is saved off the main thread; the controller is updated later through the
        // handler.
        ThreadPoolUtils2.runOffMainThread(() -> {
            handleAwardDetail(response);
        });
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        Context context = getContext();
        if (v == null || context == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        if (v.getId() == R.id.lottery_card_tv_rule) {
            Logger4.w(true, TAG, "lottery rule");
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), LotteryRuleActivity.class.getName());
            ActivityLauncher.startActivity(context, intent);
            reportRuleClick();
        } else {
            Logger4.w(true, TAG, "No such view id");
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The width is re-applied first; refreshing the card and the rating dialog window needs
        // the controller created by initView.
        adjustLayout(requireView());
        if (mLotteryCardController == null) {
            return;
        }
        mLotteryCardController.refresh();
        RatingDialogManager.getInstance().updateDialogWindow(getActivity());
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lottery_card, container, false);
        adjustLayout(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEventListener();
        // Pending messages are removed and the handler is set to null, so results arriving after
        // the view is gone are dropped by sendMessage.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        // Dereferences the controller without a check, relying on onViewCreated having run
        // initView; stopping here pairs with the start in onResume.
        mLotteryCardController.stopWinningBar();
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        mLotteryCardController.startWinningBar();
        super.onResume();
        // On landscape pads the dialog foreground mask is hidden on every resume.
        if (DensityUtils2.isPadLandscape(getContext())) {
            mDialogForegroundMask.hideForeground();
        }
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. The handler must exist before loadInitialData posts status 1000, and
        // initView must create the controller before registerEvents lets handleEvent use it.
        mHandler = new FragmentHandler(this);
        initView();
        registerEvents();
        BiReportHelper.reportLotterySign();
        loadInitialData();
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    private void handleAwardRecord(AwardRecordResponse response) {
        mAwardRecordList = response.getAwardRecordList();
        LotteryDataHelper.saveAwardRecordList(mAwardRecordList, "1");
        sendMessage(MSG_AWARD_RECORD_RESULT, null);
    }

    private void onAwardRecordResult(int errorCode, String errorMessage, Object data) {
        // Record failures are silent: unlike details, no status 1001 is posted, and the card keeps
        // the cached records set in initView.
        if (errorCode != 0 || !(data instanceof AwardRecordResponse)) {
            return;
        }
        AwardRecordResponse response = (AwardRecordResponse) data;
        ThreadPoolUtils2.runOffMainThread(() -> {
            handleAwardRecord(response);
        });
    }

    private void onActivityInfoResult(int errorCode, String errorMessage, Object data) {
        // The activity info must also pass ScorePreloadManager's validity check; only then is it
        // saved and the two award requests are sent.
        if (errorCode != 0 || !(data instanceof ActivityInfoResponse)
            || !ScorePreloadManager.getInstance().isActivityInfoValid((ActivityInfoResponse) data)) {
            // 失败
            sendMessage(MSG_UPDATE_DATA_STATUS, 1001);
            return;
        }
        ActivityInfoResponse response = (ActivityInfoResponse) data;
        LotteryDataHelper.saveActivityInfo(response);
        requestAwardRecord();
        requestAwardDetail();
    }

    private void onPersonalInfoResult(int errorCode, String errorMessage, Object data) {
        Logger4.i(true, TAG, "savePersonalInfo: queryPersonalInfo errorCode=", errorCode);
        // On failure, status 1001 is posted and the load chain stops there, so no activity or
        // award request is made.
        if (errorCode != 0 || !(data instanceof PersonalInfoEntity)) {
            // 失败
            sendMessage(MSG_UPDATE_DATA_STATUS, 1001);
            return;
        }
        PersonalInfoEntity entity = (PersonalInfoEntity) data;
        savePersonalInfo(entity);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    private void requestAwardDetail() {
        LotteryAwardManager.getInstance().queryAwardInfoList2(this::onAwardDetailResult);
    }

    private void requestAwardRecord() {
        LotteryAwardManager.getInstance().queryAwardRecords2(this::onAwardRecordResult);
    }

    private void reportRuleClick() {
        // An empty parameter map; the event is reported against the current top activity from
        // ActivityStackManager.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity())
            .onEvent("key_rule_of_lottery", map);
    }

    private void sendMessage(int what, Object obj) {
        // The field is read once into a local, so onDestroyView setting it to null on another
        // thread cannot cause a null dereference between the check and the send.
        Handler handler = mHandler;
        if (handler == null) {
            return;
        }
        // A null obj sends an empty message; otherwise the object travels in msg.obj, which
        // MSG_UPDATE_DATA_STATUS requires to be an Integer.
        if (obj == null) {
            handler.sendEmptyMessage(what);
        } else {
            Message.obtain(handler, what, obj).sendToTarget();
        }
    }
}
