/*
 * Runs the purchase of one score award with the user's credits. A click checks throttling,
 * network, the local credit balance and, for consumable or accessory-coupon awards, whether a
 * related device is bound, then opens the matching dialog. Confirming calls the remote score
 * exchange; its callback routes by error code to toasts or dialogs, or on success by award type to
 * a gift record, a wallpaper prompt or a follow-up coupon exchange. The field dialog holds the
 * shortage and failure dialogs, currentDialog the others. wonTime is set while the response is
 * parsed and read when the gift is recorded.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.operationtable.ScoreAwardTable;
import com.huawei.smarthome.common.entity.entity.model.room.WallpaperItem;
import com.huawei.smarthome.common.entity.lottery.entity.ExchangeEntity;
import com.huawei.smarthome.common.entity.lottery.entity.MyAwardEntity;
import com.huawei.smarthome.common.entity.lottery.entity.PersonalInfoEntity;
import com.huawei.smarthome.common.entity.lottery.request.AwardExchangeRequest;
import com.huawei.smarthome.common.entity.lottery.response.ScoreExchangeResponse;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.activity.ScoreTasksActivity;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 积分兑换
 *
 */
public class ScoreAwardExchanger implements View.OnClickListener {
    /**
     * Log tag passed to every Logger call in this class.
     */
    public static final String TAG = "vta";

    /**
     * Host activity: it builds every dialog, resolves string and plural resources, and starts or
     * finishes activities.
     */
    public Activity activity;

    /**
     * The award being exchanged. Its type, sub type, price and related product decide which dialog
     * opens and how success is handled and reported.
     */
    public ScoreAwardTable awardTable;

    /**
     * Filled only by extractExchangeCode from the first entry of the award list. recordExchange
     * copies it into the gift, so it stays null until a response has been parsed.
     */
    public String wonTime;

    /**
     * Created once in the constructor and used by recordExchange to show the gift that was just
     * obtained.
     */
    public LotteryGiftView awardRecordManager;

    /**
     * Chooses what applyWallpaper does after success: true finishes the host activity, false
     * starts the main activity.
     */
    public boolean fromHomeManage;

    /**
     * Home the wallpaper is applied for. The set_home_wallpaper event is posted only when this
     * equals the current home.
     */
    public String homeId;

    /**
     * Holds the not-enough-credits and exchange-failure dialogs. Both cancel listeners reset it to
     * null, even when the dialog they dismissed was currentDialog.
     */
    public HarmonyStyleDialog dialog;

    /**
     * Holds the confirm, not-bound, consumables-count and success dialogs. showWaitingState and
     * showLoadingState restyle whichever of these was shown last.
     */
    public HarmonyStyleDialog currentDialog = null;

    /**
     * When true, a successful wallpaper exchange shows a short toast instead of the success
     * dialog.
     */
    public boolean suppressSuccessDialog;

    /**
     * Shared negative-button handler for the shortage, confirm and not-bound dialogs. It dismisses
     * the clicked dialog and clears the dialog field.
     */
    public DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface di, int position) {
            // The null check only guards the dismiss; the click is still reported to analytics.
            if (di != null) {
                di.dismiss();
            }
            dialog = null;
            ViewClickInstrumentation.clickOnDialog(di, position);
        }
    };

    /**
     * Positive button of the not-enough dialog. It closes the dialog and opens the score tasks
     * screen, where credits can be earned.
     */
    public DialogInterface.OnClickListener goToTasksListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface di, int position) {
            if (di != null) {
                di.dismiss();
            }
            dialog = null;
            Intent intent = new Intent();
            // The target is set by package and class name inside this app, so the intent stays
            // explicit.
            intent.setClassName(activity.getPackageName(), ScoreTasksActivity.class.getName());
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // The failure is only logged; the dialog has already been dismissed.
                Logger.errorWithFile(true, TAG, "Activity no found");
            }
            ViewClickInstrumentation.clickOnDialog(di, position);
        }
    };

    /**
     * 构造函数
     *
     * @param activity   当前的activity
     * @param awardTable 奖励
     */
    public ScoreAwardExchanger(@NonNull Activity activity, ScoreAwardTable awardTable) {
        // Delegates with fromHomeManage false and the current home id. After a wallpaper exchange
        // the main activity is started, and the set_home_wallpaper event is posted.
        this(activity, awardTable, false, DataBaseApi.getCurrentHomeId());
    }

    /**
     * 构造函数
     *
     * @param activity       当前的activity
     * @param awardTable     奖励
     * @param fromHomeManage 智慧空间
     */
    public ScoreAwardExchanger(@NonNull Activity activity, ScoreAwardTable awardTable, boolean fromHomeManage,
                               String homeId) {
        // Runs no network or database work; everything else happens on click.
        this.activity = activity;
        this.awardTable = awardTable;
        this.awardRecordManager = new LotteryGiftView(this.activity);
        this.fromHomeManage = fromHomeManage;
        this.homeId = homeId;
    }

    /**
     * Entry point for the exchange button. Every return path reports the click through
     * ViewClickInstrumentation.clickOnView, so any new early exit must do the same.
     */
    @HAInstrumented
    @Override
    public void onClick(View view) {
        // A throttled click, missing view or missing activity ends here, before any network or
        // dialog work.
        if (Throttle.isThrottled() || view == null || activity == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext())) {
            ToastUtil.showBottomToastById(R.string.update_network_error);
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        // Not enough credits shows the shortage dialog. Otherwise the award kind decides whether a
        // bound device is needed first.
        if (!hasEnoughCredits()) {
            showNotEnoughDialog();
        } else {
            // A type-1 award with sub type ConsumeMaterial counts as a consumable. An empty sub
            // type never matches, because isEmpty is checked before equals.
            boolean isProductConsum =
                awardTable.getAwardType().equals("1") && !TextUtils.isEmpty(awardTable.getSubAwardType())
                    && awardTable.getSubAwardType().equals("ConsumeMaterial");
            // A type-2 award with sub type ConsumeCoupon counts as an accessory coupon; either
            // flag triggers the device check below.
            boolean isCouponFittings = awardTable.getAwardType().equals("2")
                && !TextUtils.isEmpty(awardTable.getSubAwardType())
                && awardTable.getSubAwardType().equals("ConsumeCoupon");
            Logger.infoWithFile(true, TAG, "onClick isProductConsum = ", isProductConsum, ",isCouponFittings = ",
                isCouponFittings);
            if (isProductConsum || isCouponFittings) {
                // 消耗品/配件
                String awardRelatedProd = awardTable.getAwardRelatedProd();
                // An empty related product, or the text null in any letter case such as Null or
                // NULL, means no device is tied to the award, so confirmation opens without the
                // binding check.
                if (TextUtils.isEmpty(awardRelatedProd)
                    || TextUtils.equals(awardRelatedProd.toUpperCase(Locale.ENGLISH), "NULL")) {
                    showUseToExchangeDialog();
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                // If no bound device matches the award's product list, the user is offered the
                // add-device flow instead of the exchange.
                if (isDeviceBound()) {
                    showUseToExchangeDialog();
                } else {
                    showNotBindDeviceDialog();
                }
            } else {
                showUseToExchangeDialog();
            }
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Compares the balance from the locally cached personal info with the award price. A price
     * that fails to parse stays 0, and a missing personal info gives a balance of 0. Example:
     * price 200 and credit sum 150 gives false; price 200 and sum 200 gives true.
     */
    public final boolean hasEnoughCredits() {
        int useGradeNum = 0;
        try {
            useGradeNum = Integer.parseInt(awardTable.getAwardPrice());
        } catch (NumberFormatException e) {
            Logger.error("format number fail");
        }
        PersonalInfoEntity queryPersonalInfo = LotteryDataHelper.queryPersonalInfo();
        int curGradeNum = 0;
        if (queryPersonalInfo != null) {
            curGradeNum = queryPersonalInfo.getCreditSum();
        }
        return curGradeNum >= useGradeNum;
    }

    /**
     * Stores its dialog in the dialog field, not currentDialog, so showWaitingState never restyles
     * it. The positive button leads to the tasks screen.
     */
    public final void showNotEnoughDialog() {
        dialog = new HarmonyStyleDialog.Builder(activity).setTitle(R.string.score_not_enough_title)
            .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
            .setMessage(activity.getString(R.string.score_not_enough_msg))
            .setNegativeButton(R.string.dialog_cancel, cancelListener)
            .setPositiveTextColor(R.color.white)
            .setPositiveBackground(R.drawable.score_foreground_exchange_confirm_bt)
            .setPositiveButton(R.string.score_to_earn, goToTasksListener)
            .setRootBackground(R.drawable.shape_exchange_dialog_bg)
            .build();
        // Not cancelable: the dialog closes only through one of its two buttons.
        dialog.setCancelable(false);
        adjustDialogButtons(dialog);
        dialog.show();
    }

    /**
     * Reports the click to BI before anything else, even when the price later turns out to be 0.
     */
    public final void showUseToExchangeDialog() {
        BiReportHelper.reportClickScoreExchange(awardTable);
        int useGradeNum = 0;
        try {
            useGradeNum = Integer.parseInt(awardTable.getAwardPrice());
        } catch (NumberFormatException e) {
            Logger.errorWithFile(true, TAG, "invalid format");
        }
        // A price of 0, or one that failed to parse, opens no dialog at all and returns silently.
        if (useGradeNum == 0) {
            return;
        }
        // The price is passed both as the plural quantity and as the format argument. For example,
        // 1 and 50 can pick different plural forms, each showing the number.
        currentDialog = new HarmonyStyleDialog.Builder(activity).setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
            .setMessage(activity.getResources()
                .getQuantityString(R.plurals.score_use_to_exchange, useGradeNum, useGradeNum))
            .setNegativeButton(R.string.dialog_cancel, cancelListener)
            .setNegativeTextColor(R.color.color_score_dialog_cancel)
            .setPositiveButton(R.string.score_confirm_exchange,
                (dialog, which) -> onExchangeClick(dialog, which))
            .setPositiveTextColor(R.color.white)
            .setPositiveBackground(R.drawable.score_foreground_exchange_confirm_bt)
            .setMessageGravity(Gravity.CENTER_HORIZONTAL)
            .setRootBackground(R.drawable.shape_exchange_dialog_bg)
            .build();
        currentDialog.setCancelable(false);
        adjustDialogButtons(currentDialog);
        currentDialog.show();
    }

    @HAInstrumented
    public final void onExchangeClick(DialogInterface dialog, int which) {
        // The dialog is handed through so it can be dismissed once the result arrives, or before
        // the shortage dialog opens.
        doExchange(dialog);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Offers to add a device for consumables whose related product is not bound. The product name
     * is passed twice because the tip string takes two format arguments.
     */
    public final void showNotBindDeviceDialog() {
        currentDialog = new HarmonyStyleDialog.Builder(activity).setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
            .setMessage(
                activity.getResources().getString(R.string.score_consumables_not_bind_device_tip,
                    awardTable.getAwardRelatedProdName(), awardTable.getAwardRelatedProdName()))
            .setNegativeButton(R.string.dialog_cancel, cancelListener)
            .setNegativeTextColor(R.color.score_exchange_brown)
            .setPositiveButton(R.string.setting_health_kit_tips, (dialog, which) -> onBindDeviceClick(dialog, which))
            .setPositiveTextColor(R.color.white)
            .setPositiveBackground(R.drawable.score_foreground_exchange_confirm_bt)
            .build();
        currentDialog.setCancelable(false);
        currentDialog.show();
    }

    @HAInstrumented
    public final void onBindDeviceClick(DialogInterface dialog, int which) {
        // Dismisses the dialog and opens the add-device scan screen.
        openAddDevice(dialog);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Rechecks network and credits, because time may have passed since the dialog opened. Only
     * then does it switch the dialog to waiting and send the request.
     */
    public final void doExchange(DialogInterface dialog) {
        if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext())) {
            ToastUtil.showBottomToastById(R.string.update_network_error);
            return;
        }
        // A stale or changed balance closes the confirm dialog and shows the shortage dialog
        // instead of sending a request.
        if (!hasEnoughCredits()) {
            if (dialog != null) {
                dialog.dismiss();
            }
            Logger.warnWithFile(true, TAG, "local bean not enough");
            showNotEnoughDialog();
            return;
        }
        // Must run while currentDialog is still the confirm dialog, so the progress bar and the
        // exchanging label appear on it.
        showWaitingState();
        String activityCode = ScoreAwardHelper.getExchangeActivityCode();
        String exchangeRewardId = awardTable.getAwardItemId();

        // Asynchronous: handleExchangeResult runs in the callback and closes the confirm dialog
        // that was passed in.
        ScoreExchangeManager.getInstance()
            .exchangeScoreGift(activityCode, exchangeRewardId, new ResultCallback<Object>() {
                @Override
                public void onResult(int errorCode, String errorDesc, @Nullable Object response) {
                    Logger.infoWithFile(true, TAG, "exchangeScoreGift errorCode: ", errorCode);
                    handleExchangeResult(errorCode, response, dialog);
                }
            });
    }

    /**
     * The confirm dialog is closed before any branch, so every outcome replaces it with a toast or
     * another dialog. Code 0 with no body counts as failure; a non-zero code passes the body text,
     * or an empty string, on to error handling.
     */
    public final void handleExchangeResult(int errorCode, @Nullable Object response, DialogInterface dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (errorCode == 0) {
            if (response == null) {
                showExchangeFailureDialog();
            } else {
                // The raw response is turned back into JSON text and parsed into
                // ScoreExchangeResponse before being routed by award type.
                ScoreExchangeResponse scoreResponse =
                    JsonUtils.parseObjectOfClass(response.toString(), ScoreExchangeResponse.class);
                handleExchangeResponse(scoreResponse);
            }
        } else {
            handleExchangeError(errorCode, response != null ? response.toString() : "");
        }
    }

    /**
     * Maps service error codes to feedback. Only the code that opens the consumables-count dialog
     * needs the response text; codes that match no branch fall back to the generic failure dialog.
     */
    public final void handleExchangeError(int errorCode, String response) {
        if (errorCode == 910010504) {
            // 积分不足
            showNotEnoughDialog();
        } else if (errorCode == 910010511) {
            // 活动未开始
            ToastUtil.showShortToastText(activity.getResources().getString(R.string.score_toast_activity_not_started));
        } else if (errorCode == 910010512) {
            // 活动已结束
            ToastUtil.showShortToastText(activity.getResources().getString(R.string.score_toast_activity_is_over));
        } else if (isLimitError(errorCode)) {
            // 兑换限制
            ToastUtil.showShortToastText(activity.getString(R.string.score_exchange_reach_limit));
        } else if (errorCode == 20650010 || errorCode == 20650002) {
            // 产品兑换每日限制
            ToastUtil.showShortToastText(activity.getString(R.string.score_exchange_daily_num_reach_limit));
        } else if (errorCode == 503) {
            // 接口请求失败，请稍后再试
            ToastUtil.showShortToastText(activity.getString(R.string.score_exchange_fail_and_retry));
        } else if (errorCode == 910010513) {
            // Here the response text carries the exchange cycle and remaining days, which
            // showConsumablesCountDialog parses.
            showConsumablesCountDialog(response);
        } else {
            showExchangeFailureDialog();
        }
    }

    /**
     * These two codes share the reach-limit toast; the two daily-limit codes are checked
     * separately in handleExchangeError.
     */
    public final boolean isLimitError(int errorCode) {
        return errorCode == 20650003 || errorCode == 20650011;
    }

    /**
     * Uses the dialog field. The message is two strings separated by a blank line, made from two
     * line separators.
     */
    public final void showExchangeFailureDialog() {
        dialog = new HarmonyStyleDialog.Builder(activity).setTitle(R.string.score_exchange_failure)
            .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
            .setMessage(activity.getString(R.string.score_exchange_strategy) + System.lineSeparator()
                + System.lineSeparator() + activity.getString(R.string.score_learn_strategy_to_earn))
            .setPositiveButton(R.string.hw_common_ui_custom_dialog_btn_i_know, (dialog, which) -> onIKnowClick(dialog, which))
            .build();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Static because it touches no instance state; it only closes the dialog and reports the
     * click.
     */
    @HAInstrumented
    public static void onIKnowClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * The response is JSON whose error_desc value is itself a JSON string holding exchangeCycle
     * and remainingDays. If parsing fails, both stay 0; if only remainingDays fails, exchangeCycle
     * keeps its parsed value.
     */
    public final void showConsumablesCountDialog(String response) {
        JSON errorDescObject = JsonUtils.parseJsonObject(response);
        JSON errorDescObject2 =
            JsonUtils.parseJsonObject(JsonUtils.getStringFromJsonString(errorDescObject.toJSONString(), "error_desc"));
        int exchangeCycle = 0;
        int remainDay = 0;
        try {
            exchangeCycle =
                Integer.parseInt(JsonUtils.getStringFromJsonString(errorDescObject2.toJSONString(), "exchangeCycle"));
            remainDay =
                Integer.parseInt(JsonUtils.getStringFromJsonString(errorDescObject2.toJSONString(), "remainingDays"));
        } catch (NumberFormatException e) {
            Logger.errorWithFile(true, TAG, " parse error");
        }
        // Example: exchangeCycle 30 and remainingDays 5 first produce the plural remaining-days
        // text for 5. That text becomes the second argument of the cycle text for 30.
        String remainString = activity.getResources()
            .getQuantityString(R.plurals.score_consumables_exchange_count_other_tip, remainDay, remainDay);
        String desc =
            activity.getResources().getQuantityString(R.plurals.score_consumables_exchange_count_tip, exchangeCycle,
                exchangeCycle, remainString);

        currentDialog =
            new HarmonyStyleDialog.Builder(activity).setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
                .setMessage(desc)
                .setPositiveButton(R.string.button_ok,
                    (dialog, which) -> onDismissClick(dialog, which))
                .setPositiveTextColor(R.color.score_exchange_brown)
                .build();
        currentDialog.setCancelable(false);
        currentDialog.show();
    }

    /**
     * Unlike onIKnowClick, this does not check the dialog for null before dismissing it.
     */
    @HAInstrumented
    public static void onDismissClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Turns the open confirm dialog into a busy state: progress bar shown, positive label set to
     * exchanging, and the negative button's listener removed so it cannot cancel mid-request. Does
     * nothing when no currentDialog exists.
     */
    public final void showWaitingState() {
        if (currentDialog == null) {
            return;
        }

        // 设置等待状态
        HwProgressBar progressBar = currentDialog.findViewById(R.id.custom_waiting_dialog_progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        LinearLayout positiveBtnLayout = currentDialog.findViewById(R.id.positive_btn_layout);
        positiveBtnLayout.setBackgroundResource(R.drawable.score_foreground_exchange_confirm_bt);

        TextView positiveBtn = currentDialog.findViewById(R.id.positive_btn);
        // Clears the button's own background so the layout background set just above is the one
        // that shows.
        positiveBtn.setBackgroundResource(0);
        positiveBtn.setText(R.string.score_is_exchanging);
        TextView negativeBtn = currentDialog.findViewById(R.id.negative_btn);
        negativeBtn.setOnClickListener(null);
    }

    /**
     * Records the gift under type 5 for the two coupon sub types and type 4 for any other. It then
     * submits the code; that call's result is ignored, and the gift is already shown before the
     * call is made.
     */
    public final void submitCouponExchange(String code, String awardId) {
        if (TextUtils.equals(awardTable.getSubAwardType(), "ProductCoupon")
            || TextUtils.equals(awardTable.getSubAwardType(), "ConsumeCoupon")) {
            recordExchange("5", code, awardId);
        } else {
            recordExchange("4", code, awardId);
        }

        LotteryAwardManager.getInstance().exchangeCouponCode2(code, new ResultCallback<Object>() {
            @Override
            public void onResult(int errorCode, String errorDesc, @Nullable Object response) {
            }
        });
    }

    /**
     * Builds the gift record shown to the user from the award table, the given type, code and id,
     * and the stored wonTime. It then broadcasts the refresh and the BI success report.
     */
    public final void recordExchange(String awardType, String exchangeCode, String awardId) {
        AwardInfo awardInfo = new AwardInfo();
        awardInfo.setShareType(1);
        awardInfo.setProductName(awardTable.getAwardName());
        awardInfo.setAwardType(awardType);

        awardInfo.setAwardId(awardId);
        awardInfo.setProductPictureUrl(awardTable.getAwardPictureUrl());
        awardInfo.setAwardDetailUrl(awardTable.getAwardDetailUrl());
        awardInfo.setExchangeCode(exchangeCode);
        awardInfo.setSubAwardType(awardTable.getSubAwardType());

        // Null unless extractExchangeCode has already run for this response.
        awardInfo.setWonTime(wonTime);

        awardInfo.setEffectiveStartTime(awardTable.getCouponEffectiveStartTime());
        awardInfo.setEffectiveEndTime(awardTable.getCouponEffectiveEndTime());
        awardInfo.setExchangePrice(awardTable.getAwardPrice());

        awardRecordManager.showGift(awardInfo);
        refreshAfterExchange();
    }

    /**
     * Second step for coupon awards. It needs a non-empty exchange code from the score response,
     * then claims the award by id with exchange type self. Only on success is the code submitted
     * and recorded.
     */
    public final void autoExchangeCouponAward(ScoreExchangeResponse scoreExchangeResponse, String awardId) {
        String exchangeCode = extractExchangeCode(scoreExchangeResponse);
        // Without a code nothing is sent, and the failure dialog is shown instead.
        if (TextUtils.isEmpty(exchangeCode)) {
            showExchangeFailureDialog();
            return;
        }

        AwardExchangeRequest request = new AwardExchangeRequest();
        request.setAwardId(awardId);
        AwardExchangeRequest.ExchangeEntity exchangeEntity = new AwardExchangeRequest.ExchangeEntity();
        exchangeEntity.setExchangeType("self");
        request.setExchange(exchangeEntity);

        LotteryAwardManager.getInstance().exchangeAward2(request, new ResultCallback<Object>() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object response) {
                Logger.warnWithFile(true, TAG, "autoExchangeCouponAward errorCode :", errorCode);
                // A zero code with a null body still counts as failure here.
                if (errorCode == 0 && response != null) {
                    submitCouponExchange(exchangeCode, awardId);
                } else {
                    showExchangeFailureDialog();
                }
            }
        });
    }

    /**
     * Success path after the score exchange. It publishes a fixed task identifier, then routes by
     * award type: type 1 records a gift, type 2 wallpaper shows success, and other type-2 awards
     * go through the coupon exchange.
     */
    public final void handleExchangeResponse(ScoreExchangeResponse scoreExchangeResponse) {
        ScoreServiceHelper.publishJoinTask("gpy2l9ymu1r6z8cadyda");
        // 用积分兑换商品ID
        String awardId = getAwardIdFromResponse(scoreExchangeResponse);
        // 解析兑换码，同时记录中奖时间
        extractExchangeCode(scoreExchangeResponse);
        if (TextUtils.equals(awardTable.getAwardType(), "1")) {
            recordExchange("3", "", awardId);
        } else if (TextUtils.equals(awardTable.getAwardType(), "2")) {
            if (TextUtils.equals(awardTable.getSubAwardType(), "SmartHomeWallpaper")) {
                if (!suppressSuccessDialog) {
                    showExchangeSuccessDialog();
                } else {
                    ToastUtil.showShortToastById(R.string.score_exchange_successful);
                }
                // The wallpaper branch refreshes here directly; the other branches refresh through
                // recordExchange.
                refreshAfterExchange();
            } else {
                autoExchangeCouponAward(scoreExchangeResponse, awardId);
            }
        } else {
            Logger.warnWithFile(true, TAG, "unknown type");
        }
    }

    /**
     * The update_after_exchange event lets listeners reload balances and lists; the BI success
     * report follows.
     */
    public final void refreshAfterExchange() {
        EventBus.post(new EventBus.EventMessage("update_after_exchange"));
        reportExchangeSuccess(awardTable);
    }

    /**
     * Maps the award to a report type: type 1 gives 1; type 2 gives 2 for discount, 4 for
     * ThirdPartExchangeCode and 0 for SmartHomeWallpaper. Any other type or sub type is logged and
     * not reported.
     */
    public final void reportExchangeSuccess(ScoreAwardTable scoreAwardTable) {
        if (scoreAwardTable == null) {
            Logger.warnWithFile(true, TAG, "scoreExchangeSuccessBiReport param error");
            return;
        }
        String reportType;
        if (TextUtils.equals(scoreAwardTable.getAwardType(), "1")) {
            reportType = "1";
        } else if (TextUtils.equals(scoreAwardTable.getAwardType(), "2")) {
            if (TextUtils.equals(scoreAwardTable.getSubAwardType(), "discount")) {
                reportType = "2";
            } else if (TextUtils.equals(scoreAwardTable.getSubAwardType(), "ThirdPartExchangeCode")) {
                reportType = "4";
            } else if (TextUtils.equals(scoreAwardTable.getSubAwardType(), "SmartHomeWallpaper")) {
                reportType = "0";
            } else {
                Logger.warnWithFile(true, TAG, "scoreExchangeSuccessBiReport unidentified award sub type");
                return;
            }
        } else {
            Logger.warnWithFile(true, TAG, "scoreExchangeSuccessBiReport unidentified award type");
            return;
        }
        if (TextUtils.isEmpty(reportType)) {
            Logger.infoWithFile(true, TAG, "scoreExchangeSuccessBiReport award sub type is empty");
            return;
        }
        BiReportHelper.reportDoExchange(reportType, scoreAwardTable.getAwardName(),
            scoreAwardTable.getAwardPrice());
    }

    // 兑换成功后不弹窗，改为Toast提示
    public void disableSuccessDialog() {
        // Must be set before a successful response arrives; handleExchangeResponse reads it at
        // that point.
        this.suppressSuccessDialog = true;
    }

    /**
     * Shown only for wallpaper awards. Stored in currentDialog, so showLoadingState can restyle it
     * when the user chooses to try it now.
     */
    public final void showExchangeSuccessDialog() {
        String wallpaperInfo = activity.getString(R.string.score_wallpaper_exchanged_info);
        currentDialog = new HarmonyStyleDialog.Builder(activity).setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
            .setTitle(R.string.score_exchange_successful)
            .setMessage(wallpaperInfo)
            .setNegativeButton(R.string.common_ui_sdk_dialog_cancel_text, (dialog, which) -> onCancelClick(dialog, which))
            .setNegativeTextColor(R.color.color_score_dialog_cancel)
            .setPositiveButton(R.string.score_experience_now, (dialog, which) -> onExperienceClick(dialog, which))
            .setPositiveTextColor(R.color.white)
            .setPositiveBackground(R.drawable.score_foreground_exchange_confirm_bt)
            .build();
        currentDialog.setCancelable(false);
        currentDialog.show();
    }

    @HAInstrumented
    public final void onExperienceClick(DialogInterface dialog, int which) {
        // The loading state goes on first, so the dialog shows progress while the download runs;
        // the dialog closes in the download callback.
        showLoadingState();
        downloadAndApplyWallpaper(dialog);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Starts two independent asynchronous jobs. The main download dismisses the dialog and, on
     * code 0, applies the wallpaper. The related-wallpaper check reports separately through
     * onRelateWallpaperResult.
     */
    public final void downloadAndApplyWallpaper(final DialogInterface dialog) {
        final WallpaperItem wallpaperItem = ScoreAwardHelper.toWallpaperItem(awardTable);

        WallpaperCacheManager.getInstance().downloadAllWallpaper(wallpaperItem, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (errorCode == 0) {
                    // 下载壁纸成功之后应用
                    applyWallpaper(wallpaperItem);
                } else {
                    ToastUtil.showShortToastById(R.string.smarthome_activity_home_wallpaper_download_fail);
                }
            }
        });

        // Runs in parallel with the main download; its outcome does not affect whether the
        // wallpaper is applied.
        WallpaperCacheManager.getInstance()
            .asyncCheckAndDownloadRelated(wallpaperItem, (int errorCode, String errorDesc, Object data) ->
                onRelateWallpaperResult(errorCode, errorDesc, data));
    }

    /**
     * Expects data to be an Integer count of related wallpapers downloaded. Any other type is
     * ignored, and a count above 0 posts set_home_wallpaper whatever the homeId.
     */
    public static void onRelateWallpaperResult(int errorCode, String errorDesc, Object data) {
        Logger.infoWithFile(true, TAG, "RelateWallpaper errorCode", errorCode);
        if (!(data instanceof Integer)) {
            return;
        }
        Logger.infoWithFile(true, TAG, "RelateWallpaper size", data);
        int downloadCount = (int) data;
        if (downloadCount > 0) {
            Logger.infoWithFile(true, TAG, "checkAndDownloadRelateWallpaper success");
            EventBus.post(new EventBus.EventMessage("set_home_wallpaper"));
        }
    }

    /**
     * Applies the wallpaper only if a cached file path is found; an empty path means the download
     * left nothing usable, and the user is told it failed.
     */
    public final void applyWallpaper(WallpaperItem wallpaperItem) {
        String cachePath = WallpaperCacheManager.getInstance().isWallpaperCacheExist(wallpaperItem, false);
        if (!TextUtils.isEmpty(cachePath)) {
            // The list holds just this wallpaper; 10 is only the starting capacity.
            ArrayList<WallpaperItem> listWallpaperItem = new ArrayList<>(10);
            listWallpaperItem.add(wallpaperItem);
            WallpaperManager.getInstance().setWallpaperItemList(listWallpaperItem);
            WallpaperManager.getInstance().setCurrentWallpaperId(wallpaperItem.getWallpaperId());

            WallpaperManager.getInstance().addUsedWallpaperItem(wallpaperItem);
            BiReportEventUtil.reportUseWallpaper(wallpaperItem);
            // The wallpaper event is posted only for the current home. Exchanging for another home
            // still stores the wallpaper but does not change what is shown.
            if (HomeDataBaseApi.isCurrentHome(homeId)) {
                EventBus.post(new EventBus.EventMessage("set_home_wallpaper"));
            }
            if (fromHomeManage) {
                // 从智慧空间进入时直接关闭当前页面
                Logger.infoWithFile(true, TAG, "from home manage just finish");
                activity.finish();
            } else {
                Intent intent = new Intent();
                intent.setClassName(activity.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
                // CLEAR_TOP with SINGLE_TOP brings an existing main activity to the front and
                // closes the activities above it, rather than stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("pageNo", 0);
                try {
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger.errorWithFile(true, TAG, "activity not found");
                }
            }
        } else {
            Logger.warnWithFile(true, TAG, "apply wallpaper fail wallpaperCachePath not exist");
            ToastUtil.showShortToastById(R.string.smarthome_activity_home_wallpaper_download_fail);
        }
    }

    /**
     * Static helper for the success dialog's cancel button: it only dismisses and reports, and
     * leaves currentDialog pointing at the closed dialog.
     */
    @HAInstrumented
    public static void onCancelClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Same restyling as showWaitingState with a loading label, used on the wallpaper success
     * dialog while the download runs.
     */
    public final void showLoadingState() {
        if (currentDialog == null) {
            return;
        }

        // 设置等待状态
        HwProgressBar progressBar = currentDialog.findViewById(R.id.custom_waiting_dialog_progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        LinearLayout positiveBtnLayout = currentDialog.findViewById(R.id.positive_btn_layout);
        positiveBtnLayout.setBackgroundResource(R.drawable.score_foreground_exchange_confirm_bt);

        TextView positiveBtn = currentDialog.findViewById(R.id.positive_btn);
        positiveBtn.setBackgroundResource(0);
        positiveBtn.setText(R.string.score_is_loading);
        TextView negativeBtn = currentDialog.findViewById(R.id.negative_btn);
        negativeBtn.setOnClickListener(null);
    }

    /**
     * True when any bound device's product id matches one of the award's related product ids. One
     * match is enough for multi-device consumables.
     */
    public final boolean isDeviceBound() {
        String awardRelatedProd = awardTable.getAwardRelatedProd();
        if (TextUtils.isEmpty(awardRelatedProd)) {
            return false;
        }
        // Strips brackets and double quotes from a JSON-like array. Example: ["A1","B2"] becomes
        // A1,B2 and splits into A1 and B2. Entries are not trimmed, so A1, B2 would give " B2".
        String formatProdId = awardRelatedProd.replaceAll("(\\[|\\]|\")", "");
        // 要求，如果该消耗品和多个设备相关，在只绑定其中一个设备后，点击兑换按钮允许兑换
        List<String> prodIdList = Arrays.asList(formatProdId.split(","));

        List<DeviceInfoTable> listDeviceInfoTable = DataBaseApiBase.getDeviceInfo();

        // Null rows and empty ids on either side are skipped, never matched.
        for (DeviceInfoTable deviceInfoTable : listDeviceInfoTable) {
            if (deviceInfoTable == null) {
                continue;
            }

            String productId = deviceInfoTable.getProductId();
            for (String iproductId : prodIdList) {
                if (TextUtils.isEmpty(iproductId) || TextUtils.isEmpty(productId)) {
                    continue;
                }
                if (iproductId.equals(productId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Closes the not-bound dialog first, then starts the device scan; if the activity is missing,
     * the failure is only logged.
     */
    public final void openAddDevice(DialogInterface dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        Intent intent = new Intent();
        intent.setClass(activity, AddDeviceScanActivity.class);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.errorWithFile(true, TAG, "Activity no found");
        }
    }

    /**
     * Walks response, involve result, gift result, award list, then element 0 and its award id. It
     * returns an empty string when any link is missing or the list is empty.
     */
    public final String getAwardIdFromResponse(ScoreExchangeResponse scoreExchangeResponse) {
        return OptionalValue.of(scoreExchangeResponse)
            .map(ScoreExchangeResponse::getInvolveResult)
            .map(ScoreExchangeResponse.ExchangeResultEntity::getGiftResult)
            .map(ScoreExchangeResponse.GiftResultEntity::getMyAwardList)
            .flatMapWith(OptionalValue::ofIndex, 0)
            .map(MyAwardEntity::getAwardId)
            .orElse("")
            .getValue();
    }

    /**
     * Follows the same path as getAwardIdFromResponse to the first award. It sets wonTime as soon
     * as that award exists, even if no exchange code follows. Returns an empty string for any
     * missing link.
     */
    public final String extractExchangeCode(ScoreExchangeResponse scoreExchangeResponse) {
        ScoreExchangeResponse.ExchangeResultEntity involveResult = scoreExchangeResponse.getInvolveResult();
        if (involveResult == null) {
            return "";
        }
        ScoreExchangeResponse.GiftResultEntity giftResult = involveResult.getGiftResult();
        if (giftResult == null) {
            return "";
        }
        List<MyAwardEntity> myAwardList = giftResult.getMyAwardList();
        if (myAwardList != null && myAwardList.size() != 0) {
            MyAwardEntity myAwardEntity = myAwardList.get(0);
            if (myAwardEntity == null) {
                return "";
            }
            wonTime = myAwardEntity.getWonTime();
            ExchangeEntity exchangeEntity = myAwardEntity.getExchange();
            if (exchangeEntity == null) {
                return "";
            }
            ExchangeEntity.SelfHelpEntity selfHelpEntity = exchangeEntity.getSelfHelp();
            if (selfHelpEntity == null) {
                return "";
            }
            return selfHelpEntity.getExchangeCode();
        }
        return "";
    }

    /**
     * Only the shortage and confirm dialogs pass through here. It sets a 10 dp top margin on the
     * button area, when its params are LinearLayout ones, and hides the divider.
     */
    public final void adjustDialogButtons(HarmonyStyleDialog harmonyStyleDialog) {
        if (harmonyStyleDialog == null) {
            return;
        }
        FrameLayout buttonsLayout = harmonyStyleDialog.findViewById(R.id.dialog_button_area);
        if (buttonsLayout != null) {
            ViewGroup.LayoutParams buttonLayoutParam = buttonsLayout.getLayoutParams();
            if (buttonLayoutParam instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) buttonLayoutParam).topMargin = DensityUtils.dpToPx(10.0f);
                buttonsLayout.setLayoutParams((LinearLayout.LayoutParams) buttonLayoutParam);
            }
        }
        View divider = harmonyStyleDialog.findViewById(R.id.divider);
        if (divider != null) {
            divider.setVisibility(View.GONE);
        }
    }
}
