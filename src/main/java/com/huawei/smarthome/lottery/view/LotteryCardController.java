/*
 * Runs a lottery turntable card inside a fragment. On construction it builds the gift share
 * window, the turntable adapter, the progress and network-failure views and the winners marquee. A
 * spin calls requestDraw, and its asynchronous result is posted to the main thread. There the
 * per-draw credit is deducted, the result is sent to analytics, and the drawn item is found in the
 * adapter data by spec id and passed to the spin callback, or an empty slot is used if nothing
 * matches. When a spin ends, onSpinResult applies bean or coupon awards and shows the share
 * window. Credit changes only take effect after updatePersonalInfo has loaded personalInfo.
 */
package com.huawei.smarthome.lottery.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import cafebabe.ActivityStackManager;
import cafebabe.AppContextHolder;
import cafebabe.AwardInfo;
import cafebabe.BiAnalyticsManager;
import cafebabe.DensityUtils;
import cafebabe.ErrorCodeUtil;
import cafebabe.EventBus3;
import cafebabe.Logger;
import cafebabe.LotteryAwardManager;
import cafebabe.LotteryDataHelper;
import cafebabe.LotteryGiftView;
import cafebabe.RatingDialogManager;
import cafebabe.ScoreAwardUtils;
import cafebabe.ScoreDialogHelper;
import cafebabe.StateListener;
import cafebabe.TaskExecutor;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.lottery.entity.AwardDetailEntity;
import com.huawei.smarthome.common.entity.lottery.entity.AwardDrawEntity;
import com.huawei.smarthome.common.entity.lottery.entity.AwardRecordEntity;
import com.huawei.smarthome.common.entity.lottery.entity.PersonalInfoEntity;
import com.huawei.smarthome.common.entity.lottery.request.AwardExchangeRequest;
import com.huawei.smarthome.common.entity.lottery.response.AwardDrawResponse;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.lottery.fragment.LotteryCardFragment;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.activity.ScoreTasksActivity;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class LotteryCardController
{
    /**
     * Log tag passed to every Logger call in this class.
     */
    public static final String TAG = "a";

    /**
     * Owning fragment; supplies view lookup, the host activity, focus state and the data reload
     * used by the network retry.
     */
    public final LotteryCardFragment fragment;
    public final TextView tipsView;
    /**
     * Holds the non-null entries from the last setAwardInfoList call. The same list instance is
     * cleared and refilled each time, and it is the list given to the adapter.
     */
    public final ArrayList<AwardDetailEntity> awardList;

    /**
     * Created only when the fragment has an activity at construction; while it is null,
     * onSpinResult neither applies awards nor shows the gift window.
     */
    public LotteryGiftView shareHelper;
    public LotteryTurntableView turntableView;
    public HwProgressBar progressBar;
    public View networkFailedView;
    /**
     * Stays null until initTurntableAdapter runs; refresh checks for that, and the draw path
     * expects it to be set.
     */
    public LotteryTurntableView.LotteryTurntableAdapter<AwardDetailEntity> adapter;
    public LotteryMarqueeView marqueeView;
    /**
     * Cached credit holder; null until updatePersonalInfo finds stored info, and credit deductions
     * and additions are skipped while it is null.
     */
    public PersonalInfoEntity personalInfo;

    /**
     * Order matters: initViews needs the fragment's activity, while the tips view and marquee are
     * looked up directly afterwards. The rating check runs only here, so reaching five draws
     * mid-session has no effect until a new controller is built.
     */
    public LotteryCardController(@NonNull LotteryCardFragment fragment) {
        this.fragment = fragment;
        awardList = new ArrayList<>(10);
        initViews();
        tipsView = (TextView) fragment.findView(R.id.lottery_card_tv_tips);
        initMarquee();

        // 抽奖次数达到 5 次后弹出评分弹框
        if (ScoreAwardUtils.getLotteryDrawCount() >= 5) {
            RatingDialogManager.getInstance().showEvaluateDialog(fragment.getActivity(), null,
                "isDrawAwardSuccessAvailable");
        }
    }

    // 刷新可抽奖次数
    public final void incrementDayDrawnCount() {
        // The stored count is a string, so it is read as a number, incremented and written back;
        // the event lets listeners refresh the remaining-draw display. tryDrawAward uses this when
        // the response has no result, so the local count still advances.
        LotteryDataHelper.setDayDrawnCount(String.valueOf(LotteryDataHelper.getDayDrawnCount() + 1));
        EventBus3.post(new EventBus3.EventMessage("draw_count_changed"));
    }

    /**
     * Subtracts one draw's cost from the cached sum and persists it. For example, a sum of 100
     * with a cost of 20 saves 80.
     */
    public final void deductOnceConsumeCredit() {
        if (personalInfo != null) {
            int creditSum = personalInfo.getCreditSum() - LotteryDataHelper.getConsumeCreditOnce();
            Logger.warnWithFile(true, TAG, "setCreditSum mPersonalInfo != null creditSum = ", creditSum,
                " getCreditSum = ", personalInfo.getCreditSum(), " getOnceConsumeCredit = ",
                LotteryDataHelper.getConsumeCreditOnce());
            personalInfo.setCreditSum(creditSum);
            LotteryDataHelper.savePersonalInfo(personalInfo);
        }
    }

    // 智慧豆
    public final void addCreditFromValue(String value) {
        if (personalInfo != null && !TextUtils.isEmpty(value)) {
            int creditSum = getPointValue(value) + personalInfo.getCreditSum();
            Logger.infoWithFile(true, TAG, "setCreditSum mPersonalInfo != null creditSum = ", creditSum,
                " getCreditSum = ", personalInfo.getCreditSum(), " getOnceConsumeCredit = ",
                LotteryDataHelper.getConsumeCreditOnce());
            personalInfo.setCreditSum(creditSum);
            LotteryDataHelper.savePersonalInfo(personalInfo);
        }
    }

    /**
     * Only the text before the first dot is parsed. "25.5" gives 25; "25" has no dot and gives 0;
     * ".5" or "abc.1" throw NumberFormatException, which is logged, and 0 is returned.
     */
    public final int getPointValue(String creditsValue) {
        int pointValue = 0;
        int index = creditsValue.indexOf(".");
        if (index >= 0 && index < creditsValue.length()) {
            try {
                pointValue = Integer.parseInt(creditsValue.substring(0, index));
            } catch (NumberFormatException exception) {
                Logger.error(TAG, "getPointValue NumberFormatException ");
            }
        }
        return pointValue;
    }

    /**
     * Maps a turntable entry to share data. Type "1" becomes share type 1 with all fields copied.
     * Type "2" splits by subtype: a bean becomes type "6" with all fields copied, and anything
     * else is a coupon of type "2". Any other type, including the "0" used for no prize, returns
     * null, so onSpinResult shows no gift window.
     */
    public final AwardInfo buildShareInfo(AwardDetailEntity awardDetail) {
        if (awardDetail == null) {
            return null;
        }

        if ("1".equals(awardDetail.getAwardType())) {
            // 实物奖品
            AwardInfo awardInfo = new AwardInfo();
            awardInfo.setShareType(1);
            awardInfo.setAwardType("1");
            awardInfo.setAwardId(awardDetail.getAwardId());
            awardInfo.setProductName(awardDetail.getAwardName());
            awardInfo.setAdvertiseContent(awardDetail.getAwardDescription());
            awardInfo.setProductPictureUrl(awardDetail.getItemPicture());
            return awardInfo;
        } else if ("2".equals(awardDetail.getAwardType())) {
            // 如果是兑换码
            AwardInfo awardInfo = new AwardInfo();
            if (TextUtils.equals(awardDetail.getAwardSubType(), "SmartHomeWisdomBean")) {
                // 智慧豆
                awardInfo.setAwardType("6");
                awardInfo.setAwardId(awardDetail.getAwardId());
                awardInfo.setProductName(awardDetail.getAwardName());
                awardInfo.setAdvertiseContent(awardDetail.getAwardDescription());
                awardInfo.setProductPictureUrl(awardDetail.getItemPicture());
            } else {
                // 优惠券
                awardInfo.setAwardType("2");
                if (!TextUtils.isEmpty(awardDetail.getAwardId())) {
                    awardInfo.setAwardId(awardDetail.getAwardId());
                }
                // The coupon's product name is the integer part of its face value: "50.00" gives
                // "50", while "50" with no dot gives "" and the name is left unset.
                String faceValue = getIntegerPart(awardDetail);
                if (!TextUtils.isEmpty(faceValue)) {
                    awardInfo.setProductName(faceValue);
                }
                if (!TextUtils.isEmpty(awardDetail.getAwardName())) {
                    awardInfo.setAdvertiseContent(awardDetail.getAwardName());
                }
                if (!TextUtils.isEmpty(awardDetail.getExchangeCode())) {
                    awardInfo.setExchangeCode(awardDetail.getExchangeCode());
                }
                if (!TextUtils.isEmpty(awardDetail.getItemPicture())) {
                    awardInfo.setProductPictureUrl(awardDetail.getItemPicture());
                }
            }
            return awardInfo;
        } else {
            Logger.errorWithFile(true, TAG, "getShareInfoBean type error");
            return null;
        }
    }

    /**
     * Returns "" for a null entity, an empty face value or a face value with no dot; otherwise
     * returns the text before the first dot.
     */
    public final String getIntegerPart(AwardDetailEntity awardDetailEntity) {
        String integerPartFaceValue = "";
        if (awardDetailEntity == null) {
            return integerPartFaceValue;
        }
        String faceValue = awardDetailEntity.getFaceValue();
        if (TextUtils.isEmpty(faceValue)) {
            return integerPartFaceValue;
        }
        int index = faceValue.indexOf(".");
        if (index >= 0 && index < faceValue.length()) {
            integerPartFaceValue = faceValue.substring(0, index);
        }
        return integerPartFaceValue;
    }

    /**
     * Does nothing when the fragment is detached. Only the per-draw cost reaches the tips view: it
     * serves as both the plural quantity and the format argument, and the adapter is then
     * refreshed.
     */
    public final void refreshDrawCountText() {
        Context context = fragment.getActivity();
        if (context == null) {
            return;
        }
        int remainDrawCount = LotteryDataHelper.getRemainingDrawCount();
        int creditSum = LotteryDataHelper.getCreditSum();
        String remainDrawCountString = Integer.toString(remainDrawCount);
        int consumeCredit = LotteryDataHelper.getConsumeCreditOnce();
        tipsView.setText(context.getResources().getQuantityString(R.plurals.sign_lottery_draw_award_scores_cost,
            consumeCredit, consumeCredit));
        if (adapter != null) {
            adapter.refreshAll();
        }
    }

    /**
     * The dialog's onStart opens the score tasks page only when the fragment's activity does not
     * report focus.
     */
    public final void openScoreTasks() {
        Activity activity = fragment.getActivity();
        ScoreDialogHelper.getInstance().showScoreDialog(activity, new StateListener() {
            @Override
            public void onStart() {
                if (fragment.isActivityFocused()) {
                    return;
                }
                ActivityStackManager.getInstance()
                    .jumpToActivity(activity, ScoreTasksActivity.class.getName(), null);
            }

            @Override
            public void onStop() {

            }
        });
    }

    /**
     * marqueeView is assigned during construction by initMarquee, so these calls assume the
     * constructor has finished.
     */
    public void startWinningBar() {
        marqueeView.startMarquee();
    }

    public void stopWinningBar() {
        marqueeView.stopMarquee();
    }

    /**
     * Overwrites the entry's exchange code only when the response carries a non-empty one;
     * otherwise any existing code is kept.
     */
    public final void setExchangeCodeFromResponse(AwardDetailEntity awardDetail, AwardDrawResponse awardDrawResponse) {
        if (awardDetail == null || awardDrawResponse == null) {
            return;
        }
        String exchangeCode = getExchangeCode(awardDrawResponse);
        if (!TextUtils.isEmpty(exchangeCode)) {
            awardDetail.setExchangeCode(exchangeCode);
        }
    }

    /**
     * 1000 shows the loading spinner, 1001 shows the network-failure view and 1002 shows the
     * turntable. The turntable is hidden with INVISIBLE, so it keeps its layout space. Any other
     * code is logged and leaves all views unchanged.
     */
    public void updateCardStatus(Integer cardStatus) {
        int panelStatus = View.VISIBLE;
        int progressStatus = View.GONE;
        int networkFailStatus = View.GONE;
        switch (cardStatus) {
            case 1002:
                // 正常
                break;
            case 1000:
                // 显示加载动画
                panelStatus = View.INVISIBLE;
                progressStatus = View.VISIBLE;
                break;
            case 1001:
                // 网络异常
                panelStatus = View.INVISIBLE;
                networkFailStatus = View.VISIBLE;
                break;
            default:
                Logger.warnWithFile(true, TAG, "updateLotteryCardStatus error cardStatus = ", cardStatus);
                return;
        }
        // Each view is changed only if its visibility differs, and null views are skipped, because
        // initViews may have returned before creating them.
        if (turntableView != null && turntableView.getVisibility() != panelStatus) {
            turntableView.setVisibility(panelStatus);
        }
        if (progressBar != null && progressBar.getVisibility() != progressStatus) {
            progressBar.setVisibility(progressStatus);
        }
        if (networkFailedView != null && networkFailedView.getVisibility() != networkFailStatus) {
            networkFailedView.setVisibility(networkFailStatus);
        }
    }

    /**
     * Picks a dp value: 12 when pads are supported and the screen is spread, otherwise 11 in
     * portrait, 12 for pad-landscape-magic and 10 by default. That value is used for the first and
     * third margin arguments, 14 dp for the second and 0 for the last.
     */
    public final void updateMarqueeMargins() {
        Context context = AppContextHolder.getAppContext();
        int topDp = 10;
        boolean isWearable = DensityUtils.isPadSupported() && DensityUtils.isScreenSpreaded(context);
        if (isWearable) {
            topDp = 12;
        } else {
            if (DensityUtils.isScreenPortrait(context)) {
                topDp = 11;
            } else if (DensityUtils.isPadLandscapeMagic(context)) {
                topDp = 12;
            }
        }
        DensityUtils.setAllMargins(marqueeView, DensityUtils.createMargins(DensityUtils.dpToPx(topDp),
            DensityUtils.dpToPx(14), DensityUtils.dpToPx(topDp), 0));
    }

    /**
     * Skipped entirely when there is no adapter, so the marquee margins are not updated then
     * either.
     */
    public void refresh() {
        if (adapter == null) {
            return;
        }
        adapter.refreshAll();
        updateMarqueeMargins();
    }

    /**
     * Returns true only after calling resultCallback.onResult, which tells handleDrawSuccess not
     * to supply a fallback result. A null response or result only advances the local day count.
     * Otherwise the server's counts are stored before the award is checked, so they update even
     * when nothing is won.
     */
    public final boolean tryDrawAward(AwardDrawResponse awardDrawResponse,
        LotteryTurntableView.ResultCallback2<AwardDetailEntity> resultCallback) {
        if (awardDrawResponse == null) {
            Logger.warnWithFile(true, TAG, "isDrawAwardSuccess awardDrawResponse is null");
            incrementDayDrawnCount();
            return false;
        }
        AwardDrawResponse.DrawResultEntity drawResult = awardDrawResponse.getLotteryResult();
        if (drawResult == null) {
            Logger.warnWithFile(true, TAG, "isDrawAwardSuccess drawResult is null");
            incrementDayDrawnCount();
            return false;
        }
        // The server's daily drawn and maximum counts replace the local values.
        int drawCount = drawResult.getDayDrawnCount();
        LotteryDataHelper.setMaxDayDrawCount(String.valueOf(drawResult.getMaxDayDrawCount()));
        LotteryDataHelper.setDayDrawnCount(String.valueOf(drawCount));
        EventBus3.post(new EventBus3.EventMessage("draw_count_changed"));
        AwardDrawEntity awardDraw = drawResult.getAwardDraw();
        if (awardDraw == null) {
            Logger.warnWithFile(true, TAG, "isDrawAwardSuccess awardDraw is null");
            return false;
        }
        String awardSpecId = awardDraw.getAwardSpecId();
        if (TextUtils.isEmpty(awardSpecId)) {
            Logger.warnWithFile(true, TAG, "isDrawAwardSuccess awardSpecId is empty");
            return false;
        }
        Logger.infoWithFile(true, TAG, "isDrawAwardSuccess: awardSpecId", awardSpecId);
        String awardId = awardDraw.getAwardId();
        if (TextUtils.isEmpty(awardId)) {
            Logger.warnWithFile(true, TAG, "isDrawAwardSuccess awardId is empty");
            return false;
        }
        // Finding the prize needs adapter data from setAwardInfoList; with an empty list every
        // draw falls back to an empty slot.
        List<AwardDetailEntity> awardDetails = adapter.getData();
        if (awardDetails.isEmpty()) {
            Logger.warnWithFile(true, TAG, "isDrawAwardSuccess awardDetailEntities.isEmpty()");
            return false;
        }
        // 遍历转盘数据，查找抽中的奖品
        for (int i = 0; i < awardDetails.size(); i++) {
            AwardDetailEntity item = awardDetails.get(i);
            if (item == null) {
                continue;
            }
            if (!awardSpecId.equals(item.getAwardSpecId())) {
                continue;
            }
            setExchangeCodeFromResponse(item, awardDrawResponse);
            item.setAwardId(awardId);
            resultCallback.onResult(i, item);
            return true;
        }
        return false;
    }

    /**
     * Award type "2" is reported as coupon, "1" as gift, and anything else as none. A missing
     * response or award is reported as none with an empty title.
     */
    public final void reportDrawResult(AwardDrawResponse awardDrawResponse) {
        String awardType = "";
        String awardName = "";
        if (awardDrawResponse != null && awardDrawResponse.getLotteryResult() != null
            && awardDrawResponse.getLotteryResult().getAwardDraw() != null) {
            awardType = awardDrawResponse.getLotteryResult().getAwardDraw().getAwardType();
            awardName = awardDrawResponse.getLotteryResult().getAwardDraw().getAwardName();
        }
        String awardTypeName;
        if (TextUtils.equals(awardType, "2")) {
            awardTypeName = "result_prizes_coupon";
        } else if (TextUtils.equals(awardType, "1")) {
            awardTypeName = "result_prizes_gift";
        } else {
            awardTypeName = "result_prizes_none";
        }
        // LinkedHashMap keeps the title before the type in the event parameters.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("key_lottery_prize_title", awardName);
        map.put("key_lottery_prize_type", awardTypeName);
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity())
            .onEvent("key_result_participate_lottery", map);
    }

    /**
     * The manager's callback may arrive off the main thread, so it is routed through
     * onDrawAwardCallback.
     */
    public final void requestDraw(@NonNull LotteryTurntableView.ResultCallback2<AwardDetailEntity> onResultCallback) {
        LotteryAwardManager.getInstance()
            .drawAward2((errorCode, message, info) -> onDrawAwardCallback(onResultCallback, errorCode, message, info));
    }

    // 抽奖回调，切换到主线程处理结果
    public final void onDrawAwardCallback(LotteryTurntableView.ResultCallback2<AwardDetailEntity> onResultCallback,
        int errorCode, String message, Object info) {
        // Reposts to the main thread because the result handlers update the adapter, views and
        // toasts.
        TaskExecutor.postToMain(() -> onDrawAwardResult(errorCode, info, onResultCallback, message));
    }

    // 抽奖结果回调处理消息
    public final void onDrawAwardResult(int errorCode, Object info,
        LotteryTurntableView.ResultCallback2<AwardDetailEntity> onResultCallback, String message) {
        Logger.warnWithFile(true, TAG, "drawAward errorCode = ", errorCode);
        if (errorCode == 0) {
            if (info instanceof AwardDrawResponse) {
                handleDrawSuccess((AwardDrawResponse) info, onResultCallback);
            } else {
                handleDrawSuccess(null, onResultCallback);
            }
        } else {
            onResultCallback.onError();
            handleDrawFailure(message);
        }
    }

    /**
     * Order: credit is deducted and the result reported before the prize lookup, so both happen
     * even when nothing matches. The closing refreshAll updates the turntable after the counts
     * have changed.
     */
    public final void handleDrawSuccess(AwardDrawResponse awardDrawResponse,
        LotteryTurntableView.ResultCallback2<AwardDetailEntity> onResultCallback) {
        // 扣减智慧豆
        deductOnceConsumeCredit();

        // 上报（抽奖结果）
        reportDrawResult(awardDrawResponse);

        // With no match, a type "0" entity is placed on an index from randomEmptyIndex. Type "0"
        // matches no branch in applyAward or buildShareInfo, so it yields no award and no gift
        // window.
        if (!tryDrawAward(awardDrawResponse, onResultCallback)) {
            Logger.warnWithFile(true, TAG, "handlerDrawAwardSuccess drawAward no prize");
            // 返回一个默认对象
            AwardDetailEntity info = new AwardDetailEntity();
            info.setAwardType("0");
            setExchangeCodeFromResponse(info, awardDrawResponse);
            onResultCallback.onResult(adapter.randomEmptyIndex(), info);
        }
        adapter.refreshAll();
    }

    public final void handleDrawFailure(String message) {
        Logger.warnWithFile(true, TAG, "handlerDrawAwardFailed drawAward failed");
        // The message text is compared with the message for code 910010504. A match opens the
        // score tasks dialog instead of showing a toast.
        if (TextUtils.equals(message, ErrorCodeUtil.getErrorMessage(910010504))) {
            openScoreTasks();
        } else {
            ToastUtil.showBottomToastText(message);
        }
    }

    /**
     * Walks the response down to the self-help exchange code and returns "" if any link is null.
     */
    public final String getExchangeCode(AwardDrawResponse awardDrawResponse) {
        String exchangeCode = "";
        if (awardDrawResponse == null) {
            return exchangeCode;
        }
        if(awardDrawResponse.getLotteryResult() != null
                && awardDrawResponse.getLotteryResult().getAwardDraw() != null
                && awardDrawResponse.getLotteryResult().getAwardDraw().getExchange() != null
                && awardDrawResponse.getLotteryResult().getAwardDraw().getExchange().getSelfHelp() != null
                && awardDrawResponse.getLotteryResult().getAwardDraw().getExchange().getSelfHelp().getExchangeCode() != null) {
            exchangeCode = awardDrawResponse.getLotteryResult().getAwardDraw().getExchange().getSelfHelp().getExchangeCode();
        }
        return exchangeCode;
    }

    /**
     * Acts only on type "2". A bean adds its face value to the credit sum, and any other subtype
     * is exchanged as a coupon using the awardId set by tryDrawAward. Physical prizes are left to
     * the gift window.
     */
    public final void applyAward(AwardDetailEntity awardDetail) {
        if (TextUtils.equals(awardDetail.getAwardType(), "2")) {
            if (TextUtils.equals(awardDetail.getAwardSubType(), "SmartHomeWisdomBean")) {
                // 智慧豆
                addCreditFromValue(awardDetail.getFaceValue());
            } else {
                // 优惠券
                exchangeCoupon(awardDetail.getAwardId());
            }
        }
    }

    // 兑换优惠券
    public final void exchangeCoupon(String awardId) {
        Logger.warnWithFile(true, TAG, "autoExchangeCouponAward");
        AwardExchangeRequest request = new AwardExchangeRequest();
        request.setAwardId(awardId);
        AwardExchangeRequest.ExchangeEntity exchangeEntity = new AwardExchangeRequest.ExchangeEntity();
        exchangeEntity.setExchangeType("self");
        request.setExchange(exchangeEntity);
        LotteryAwardManager.getInstance()
            .exchangeAward2(request, (errorCode, message, info) -> onAutoExchangeResult(errorCode, message, info));
    }

    public static void onAutoExchangeResult(int errorCode, String message, Object info) {
        Logger.warnWithFile(true, TAG, "autoExchangeCouponAward errorCode :", errorCode);
    }

    /**
     * The anonymous adapter ties the turntable to this controller. Its remaining draw count comes
     * from LotteryDataHelper, a spin starts requestDraw, and onSpinResult applies the award and
     * then shows the share window.
     */
    public final void initTurntableAdapter(FragmentActivity activity) {
        adapter = new LotteryTurntableView.LotteryTurntableAdapter<AwardDetailEntity>(activity) {
            @Override
            public int getLeftTimes() {
                return LotteryDataHelper.getRemainingDrawCount();
            }

            @Override
            public void startLottery(@NonNull LotteryTurntableView.ResultCallback2<AwardDetailEntity> onResultCallback) {
                requestDraw(onResultCallback);
            }

            @Override
            public void onSpinResult(int index, Object item) {
                super.onSpinResult(index, index);
                // Awards are applied before the share info is built, so a bean or coupon is
                // credited even when no share window is shown.
                if (shareHelper != null && item instanceof AwardDetailEntity) {
                    AwardDetailEntity awardDetail = (AwardDetailEntity) item;
                    applyAward(awardDetail);
                    // 实物卡片显示
                    AwardInfo awardInfo = buildShareInfo(awardDetail);
                    if (awardInfo == null) {
                        return;
                    }
                    shareHelper.showGift(awardInfo);
                } else {
                    // Reached when shareHelper is null or the item is not an AwardDetailEntity; no
                    // award is applied then.
                    Logger.errorWithFile(true, TAG, "onLotteryEnd error");
                }
            }

            @Override
            public void bindItem(@NonNull LotteryTurntableView.LotteryCardHolder holder,
                @NonNull AwardDetailEntity item) {
                holder.loadPicture(item.getItemPicture());
                holder.setTitle(item.getAwardName());
            }
        };

        // The adapter must exist before it is attached to the turntable view.
        turntableView = (LotteryTurntableView) fragment.findView(R.id.lottery_rv_panel);
        turntableView.setAdapter(adapter);
    }

    /**
     * Returns early when the fragment has no activity, leaving shareHelper, adapter,
     * turntableView, progressBar and networkFailedView null. updateCardStatus and refresh tolerate
     * this.
     */
    public final void initViews() {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            Logger.warnWithFile(true, TAG, "initLotteryTurntableCard activity is null");
            return;
        }
        // 实物分享窗口、转盘
        shareHelper = new LotteryGiftView(activity);
        initTurntableAdapter(activity);

        // 显示加载动画
        progressBar = (HwProgressBar) fragment.findView(R.id.lottery_panel_progress);

        // 网络异常 重新加载
        networkFailedView = fragment.findView(R.id.lottery_network_failed);
        // Tapping the failure view asks the fragment to reload its initial data.
        networkFailedView.setOnClickListener(this::onNetworkFailedClick);
    }

    /**
     * Triggers the reload first, then records the click for analytics.
     */
    @HAInstrumented
    public final void onNetworkFailedClick(View view) {
        fragment.loadInitialData();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * A null list keeps the current data. Null entries are removed from the caller's list through
     * the iterator, so that list must support removal whenever it contains nulls. The remaining
     * entries replace awardList, which the adapter then receives.
     */
    public void setAwardInfoList(List<AwardDetailEntity> awardInfoList) {
        if (awardInfoList == null) {
            Logger.warnWithFile(true, TAG, "awardInfoList is null");
            return;
        }
        awardList.clear();
        List<AwardDetailEntity> validEntities = new ArrayList<>();
        Iterator<AwardDetailEntity> iterator = awardInfoList.iterator();
        while (iterator.hasNext()) {
            AwardDetailEntity entity = iterator.next();
            if (entity == null) {
                iterator.remove();
                continue;
            }
            validEntities.add(entity);
        }
        awardList.addAll(validEntities);
        adapter.setData(awardList);
        adapter.refreshAll();
    }

    /**
     * A null or empty record list keeps whatever the marquee already shows.
     */
    public void setAwardRecordList(List<AwardRecordEntity> awardRecordEntities) {
        if (awardRecordEntities == null || awardRecordEntities.isEmpty()) {
            Logger.warnWithFile(true, TAG, "awardRecordList = null");
            return;
        }
        marqueeView.setAwardRecordList(awardRecordEntities);
    }

    /**
     * A missing stored entry keeps the previous personalInfo. A found one replaces it and
     * refreshes the cost text.
     */
    public void updatePersonalInfo() {
        PersonalInfoEntity entity = LotteryDataHelper.queryPersonalInfo();
        if (entity == null) {
            Logger.warnWithFile(true, TAG, "personalInfo = null");
            return;
        }
        personalInfo = entity;
        refreshDrawCountText();
    }

    /**
     * Tags the marquee as "lottery" and applies the screen-dependent margins at construction.
     */
    public final void initMarquee() {
        marqueeView = (LotteryMarqueeView) fragment.findView(R.id.lottery_lmw_winning_bar);
        marqueeView.setType("lottery");
        updateMarqueeMargins();
    }
}
