/*
 * Shows an award pop-up as an overlay on the host activity's content view and routes its buttons
 * to follow-up pages according to the award type string. showGift stores the award in shareInfo
 * and binds one of two layouts: the gift card for types "1" and "2", or the exchange card for
 * types "3" to "6". It then attaches rootView and starts the enter animation; dismiss detaches it.
 * For type "2" coupons, requestCouponUse → queryCouponInfo → onCouponInfoQueried →
 * requestCouponExchange → exchangeCouponAward → onExchangeCouponResult → handleCouponResult →
 * pushToVmallPage → jumpToVmallDetail runs. The isRequesting, isExit and isCouponUseClick flags
 * coordinate that chain.
 */
package cafebabe;

import android.animation.Animator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.lottery.entity.CouponInfoEntity;
import com.huawei.smarthome.common.entity.lottery.request.AwardExchangeRequest;
import com.huawei.smarthome.common.entity.lottery.response.CouponInfoQueryResponse;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.lottery.activity.LotteryOrderEnsureActivity;
import com.huawei.smarthome.lottery.activity.LotteryShareActivity;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.activity.ExchangeCodeDetailActivity;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LotteryGiftView implements View.OnClickListener {
    public static final String TAG = "z27";
    /**
     * The activity's android.R.id.content container; showGift adds rootView to it and dismiss
     * removes it, so the overlay sits on top of the page.
     */
    public final ViewGroup contentView;
    public final Activity activity;
    /**
     * Inflated without a parent, so it stays detached until showGift adds it to contentView.
     */
    public final View rootView;
    /**
     * Assigned only by showGift; onClick, onShareClick, onClaimGift, onCouponUseClick and others
     * dereference it without a null check, so they rely on showGift having run first.
     */
    public AwardInfo shareInfo;
    public FrameLayout shareLayout;
    public TextView shareText;
    public TextView productName;
    public ImageView productPicture;
    public TextView bottomTitle;
    public TextView agreeText;
    public ImageView closeImage;
    public View closeView;
    public LinearLayout giftBackground;
    public RelativeLayout exchangeCardContent;
    public LinearLayout couponContentView;
    public TextView congratulationLotteryText;
    public TextView congratulationExchangeText;
    public TextView couponValue;
    public TextView claimButton;
    public TextView laterOnButton;
    /**
     * Built on the first showFullCouponDialog call and reused afterwards.
     */
    public CustomDialog fullCouponDialog;
    public CouponInfoQueryResponse couponInfoResponse;
    /**
     * First entity of the latest coupon query; supplies the coupon code for the exchange and the
     * batch code for the coupon page.
     */
    public CouponInfoEntity couponInfo;
    /**
     * True only while jumpToVmallDetail is inside its call to the jump utility.
     */
    public boolean isJumping = false;
    /**
     * Set by requestCouponUse so a second query/exchange chain is not started while one is
     * pending.
     */
    public boolean isRequesting = false;
    /**
     * Set by dismiss and cleared by requestCouponUse and bindPhysicalGift; query, exchange and
     * push callbacks check it and drop their results once the overlay is gone.
     */
    public boolean isExit = false;
    /**
     * Separates a tap on the coupon-use button from the background request that bindByAwardType
     * starts for type "2"; only a tap-driven request shows the spinner, posts its result and shows
     * failure toasts.
     */
    public boolean isCouponUseClick = false;
    public boolean isShown = false;
    /**
     * Looked up by the bind methods; until then setProgressVisible does nothing.
     */
    public HwProgressBar progressBar;

    public LotteryGiftView(@NonNull Activity activity) {
        this.activity = activity;
        this.contentView = activity.findViewById(android.R.id.content);
        this.rootView = LayoutInflater.from(activity).inflate(R.layout.layout_gift_page, null);
        // Views are looked up once here; nothing is shown until showGift is called.
        initViews();
    }

    /**
     * Docks the dialog to the bottom at full width and content height; returns without change if
     * the context, the dialog or its window is null.
     */
    public final void setupDialogWindow(Context context, CustomDialog dialog) {
        if (context == null || dialog == null) {
            return;
        }
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        // The same 16 dp value serves as the bottom offset (y counts up from the bottom edge under
        // BOTTOM gravity) and as left and right decor padding, insetting the dialog on three
        // sides.
        int horizontalMargin = LayoutSizeUtil.dpToPxFor(context, 16.0F);
        layoutParams.y = horizontalMargin;
        dialogWindow.setAttributes(layoutParams);
        // A transparent window background lets the page show through the inset padding instead of
        // the default dialog frame.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.getDecorView().setPadding(horizontalMargin, 0, horizontalMargin, 0);
    }

    /**
     * Shown after a type "5" card is closed; once the OK button has set the later-on flag in
     * ScoreAwardUtils this returns at once, so the prompt keeps appearing until it is
     * acknowledged.
     */
    public final void showFullCouponDialog() {
        boolean isClickEdLaterOn = ScoreAwardUtils.isPhysicalGoodsClickLaterOn();
        LogUtil4.infoWithFile(true, TAG, "onClick later on isClickEdLaterOn ", isClickEdLaterOn);
        if (isClickEdLaterOn) {
            return;
        }
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "showFullCouponExpirationPromptTipDialog mActivity is null");
            return;
        }
        if (fullCouponDialog == null) {
            LogUtil4.infoWithFile(true, TAG, "showFullCouponExpirationPromptTipDialog create mFullCouponExpirationPromptTipDialog");
            View fullCouponExpirationPromptTip = LayoutInflater.from(activity).
                inflate(R.layout.dialog_full_coupon_expiration_prompt_tip, null);
            if (fullCouponExpirationPromptTip == null) {
                LogUtil4.warnWithFile(true, TAG, "showFullCouponExpirationPromptTipDialog fullCouponExpirationPromptTip is null");
                return;
            }
            View okButtonView = fullCouponExpirationPromptTip.findViewById(R.id.tv_dialog_full_coupon_ok);
            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
            builder.setStyle(CustomDialog.Style.NORMAL_NEW);
            // The listener is attached to the inflated view before it becomes the dialog content;
            // if the OK id is missing the dialog has no OK handler, and touches outside it do not
            // close it.
            if (okButtonView != null) {
                bindDialogOkButton(okButtonView);
            }
            fullCouponDialog = builder.create();
            fullCouponDialog.setCanceledOnTouchOutside(false);
            fullCouponDialog.setContentView(fullCouponExpirationPromptTip);
            setupDialogWindow(activity, fullCouponDialog);
        }
        // Width adjustment runs on every show, not only when the dialog is created.
        if (LayoutSizeUtil.isPad() || LayoutSizeUtil.isScreenSpreaded(activity)) {
            LogUtil4.infoWithFile(true, TAG, "showFullCouponExpirationPromptTipDialog isPad or isScreenSpreaded");
            LayoutSizeUtil.setWindowDefaultWidth(fullCouponDialog.getWindow(), activity);
        }
        LogUtil4.infoWithFile(true, TAG, "showFullCouponExpirationPromptTipDialog show");
        fullCouponDialog.show();
    }

    public final void bindDialogOkButton(View okButtonView) {
        okButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                LogUtil4.infoWithFile(true, TAG, "showFullCouponExpirationPromptTipDialog onClick setIsClickPhysicalGoodsLaterOn");
                // The flag is set before dismissing so later showFullCouponDialog calls return
                // early.
                ScoreAwardUtils.setIsClickPhysicalGoodsLaterOn(true);
                if (fullCouponDialog != null) {
                    fullCouponDialog.dismiss();
                }
                // After handling, the click is reported to the HiAnalytics click instrumentation.
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public final void initViews() {
        giftBackground = rootView.findViewById(R.id.layout_gift_ll_gift_bgd);
        // The gift card starts shrunk to 30% of its size; nothing else in this class sets the
        // scale back.
        giftBackground.setScaleX(0.3f);
        giftBackground.setScaleY(0.3f);
        exchangeCardContent = rootView.findViewById(R.id.exchange_card_content);
        bottomTitle = rootView.findViewById(R.id.lottery_gift_bottom_title);
        congratulationLotteryText = rootView.findViewById(R.id.congratulation_lottery);
        congratulationExchangeText = rootView.findViewById(R.id.congratulation_exchange);
        productName = rootView.findViewById(R.id.lottery_gift_tv_product_name);
        productPicture = rootView.findViewById(R.id.lottery_gift_iv_product_pic);
        closeImage = rootView.findViewById(R.id.lottery_gift_iv_close);
        closeView = rootView.findViewById(R.id.gift_iv_close);
        closeView.setOnClickListener(this);
        // Both close views route to dismiss through isCloseButton; closeImage stays hidden until
        // the enter animation's end callback decides its visibility.
        closeImage.setVisibility(View.GONE);
        closeImage.setOnClickListener(this);
        shareText = rootView.findViewById(R.id.lottery_gift_tv_share);
        agreeText = rootView.findViewById(R.id.lottery_gift_tv_agree);
        shareLayout = giftBackground.findViewById(R.id.lottery_gift_share_layout);
        shareText.setOnClickListener(this);
        agreeText.setOnClickListener(this);
        // Touches on the background are consumed so they do not reach the page below
        rootView.findViewById(R.id.lottery_gift_fl_bgd).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // performClick runs for each touch event that arrives, not only on release.
                if (view != null) {
                    view.performClick();
                }
                return true;
            }
        });
    }

    /**
     * Runs on the UI thread from onExchangeResult. Only errorCode 0 with a String payload and a
     * non-empty batch code moves on to pushToVmallPage. Everything else, for example errorCode 0
     * with a non-String object, falls through to a toast and dismiss.
     */
    public final <T> void handleCouponResult(int errorCode, T object) {
        LogUtil4.infoWithFile(true, TAG, "exchangeCouponAwardResult");
        if (errorCode == 0 && object != null) {
            LogUtil4.infoWithFile(true, TAG, "dealWithCoupon(), success", errorCode);
            // couponInfo is set here because requestCouponExchange only sends an exchange when a
            // coupon was found.
            if (object instanceof String && !TextUtils.isEmpty(couponInfo.getBatchCode())) {
                pushToVmallPage(object.toString(), couponInfo.getBatchCode());
                return;
            }
        }
        // -3 shows the invalid-coupon message; any other code, including a successful one with an
        // unusable payload, shows the generic failure message.
        if (errorCode == -3) {
            ToastUtil.showToast(activity.getResources().getString(R.string.lottery_my_award_coupon_invalid));
            dismiss();
        } else {
            ToastUtil.showToast(activity.getResources().getString(R.string.lottery_my_award_coupon_fail));
            dismiss();
        }
    }

    /**
     * The later-on button on exchange cards counts as a close button.
     */
    public final boolean isCloseButton(int viewId) {
        return viewId == R.id.lottery_gift_iv_close
            || viewId == R.id.later_on_btn
            || viewId == R.id.gift_iv_close;
    }

    /**
     * TextUtils.equals accepts null, so a missing award type is simply not a share type.
     */
    public final boolean isShareType(String awardType) {
        return TextUtils.equals(awardType, "1")
            || TextUtils.equals(awardType, "3");
    }

    /**
     * Used by the share text on type "2" cards, where that button just closes the overlay.
     */
    public final void closeGift() {
        dismiss();
    }

    public final void confirmPhysicalGift() {
        // The order page is launched before the overlay is removed.
        openOrderEnsure();
        dismiss();
    }

    public final void onCouponUseClick() {
        LogUtil4.infoWithFile(true, TAG, "couponUseAction");
        // The network check comes before any flag change, so an offline tap leaves the request
        // state untouched.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtil.showShortToastText(activity.getResources().getString(R.string.update_network_error));
            return;
        }
        isCouponUseClick = true;
        // Once an exchange has succeeded, whether from the background request or an earlier tap,
        // the stored batch code opens the coupon page without a new request; an empty batch code
        // does nothing and leaves the overlay in place.
        if (TextUtils.equals(shareInfo.getExchangeStatus(), "is_exchange")) {
            CouponInfoEntity coupon = couponInfo;
            if (coupon != null) {
                String batchCode = coupon.getBatchCode();
                if (!TextUtils.isEmpty(batchCode)) {
                    jumpToVmallDetail(batchCode);
                }
                return;
            }
        }
        // isCouponUseClick is now true, so this request shows the spinner and reports its result.
        requestCouponUse();
    }

    /**
     * onClick dismisses the overlay before calling this, so each branch runs with the overlay
     * already removed.
     */
    public final void onClaimGift() {
        if (TextUtils.equals(shareInfo.getAwardType(), "3")) {
            openOrderEnsure();
        } else if (TextUtils.equals(shareInfo.getAwardType(), "4")) {
            // Third-party exchange codes open the in-app exchange code page instead of a coupon
            // exchange.
            if (TextUtils.equals(shareInfo.getSubAwardType(), "ThirdPartExchangeCode")) {
                openExchangeCodeDetail();
            } else {
                // A type "4" coupon does nothing, without any message, when the vmall feature is
                // off or the region is global; type "5" has no such check.
                if (!CustCommUtil.isFeatureEnabled("vmall") || CustCommUtil.isGlobalRegion()) {
                    return;
                }
                exchangeCouponCode3();
            }
        } else if (TextUtils.equals(shareInfo.getAwardType(), "5")) {
            exchangeCouponCode3();
        } else {
            LogUtil4.warnWithFile(true, TAG, "shareInfoBean null");
        }
    }

    public final void onShareClick() {
        String awardType = shareInfo.getAwardType();
        if (isShareType(awardType)) {
            openShareActivity();
        } else if (TextUtils.equals(awardType, "2")) {
            closeGift();
        } else {
            LogUtil4.warnWithFile(true, TAG, "shareInfoBean null");
        }
    }

    /**
     * Request code 1 lets the host activity receive the order page's result; a missing activity is
     * only logged.
     */
    public final void openOrderEnsure() {
        if (shareInfo != null && activity != null) {
            Intent intent = new Intent(activity, LotteryOrderEnsureActivity.class);
            intent.putExtra("extra_key_award_special_id", shareInfo.getAwardSpecId());
            intent.putExtra("extra_key_award_id", shareInfo.getAwardId());
            intent.putExtra("extra_key_picture_url", shareInfo.getProductPictureUrl());
            intent.putExtra("extra_key_award_name", shareInfo.getProductName());
            intent.putExtra("extra_key_award_description", shareInfo.getAdvertiseContent());
            intent.putExtra("award_exchanged_award_type", shareInfo.getAwardType());
            intent.putExtra("award_exchanged_award_PRICE", shareInfo.getExchangePrice());
            try {
                activity.startActivityForResult(intent, 1);
            } catch (ActivityNotFoundException activityNotFoundException) {
                LogUtil4.errorWithFile(true, TAG, "activity not found error");
            }
        }
    }

    public final void openShareActivity() {
        Intent shareIntent = new Intent(activity, LotteryShareActivity.class);
        // The whole award travels to the share page as a JSON string extra.
        shareIntent.putExtra("share_info_key", FastJsonUtils2.serializeToJson(shareInfo));
        activity.startActivity(shareIntent);
        dismiss();
    }

    public final void openExchangeCodeDetail() {
        Intent intent = new Intent();
        // The target is named by package and class name, and "from_gift_view" tells the detail
        // page where it was opened from.
        intent.setClassName(activity.getPackageName(), ExchangeCodeDetailActivity.class.getName());
        intent.putExtra("exchange_code_detail_from", "from_gift_view");
        intent.putExtra("extra_key_picture_url", shareInfo.getProductPictureUrl());
        intent.putExtra("extra_key_award_name", shareInfo.getProductName());
        intent.putExtra("award_coupon_rights_exchange_code", shareInfo.getExchangeCode());
        intent.putExtra("extra_key_award_effective_start_time", shareInfo.getEffectiveStartTime());
        intent.putExtra("extra_key_award_effective_end_time", shareInfo.getEffectiveEndTime());
        intent.putExtra("award_coupon_rights_detail_url", shareInfo.getAwardDetailUrl());
        activity.startActivity(intent);
        // The host activity is finished after the launch, so the user returns past it rather than
        // to it.
        activity.finish();
    }

    public final void jumpToVmallDetail(String batchCode) {
        if (isJumping) {
            LogUtil4.warnWithFile(true, TAG, "mIsJumping");
            return;
        }
        isJumping = true;
        // The URL is plain concatenation of the configured coupon URL prefix and the batch code,
        // with no separator added.
        String url = VmallUrlConfig.getVmallCouponUrl() + batchCode;
        JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(activity, url, 2);
        // The flag only blocks re-entry during the synchronous jump call and is cleared right
        // after it.
        isJumping = false;
        setProgressVisible(false);
        // Spinner hidden and overlay removed once the coupon page has been requested.
        dismiss();
    }

    /**
     * result is the exchange response as JSON text. Returns silently after dismiss or when the
     * activity, result or batch code is missing, so no toast is shown in those cases.
     */
    public final void pushToVmallPage(String result, String batchCode) {
        if (isExit) {
            return;
        }
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "pushToVmallPage: mContext is null");
            return;
        }
        if (TextUtils.isEmpty(result)) {
            LogUtil4.warnWithFile(true, TAG, "pushToVmallPage: result is empty");
            return;
        }
        if (TextUtils.isEmpty(batchCode)) {
            LogUtil4.warnWithFile(true, TAG, "pushToVmallPage: batchCode is empty");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            // 8146, 8149 and 8148 map to the bound-to-another-user, expired and not-issued
            // messages. Any other code, a missing resultCode or unparsable JSON gets the generic
            // failure. For example {"resultCode":8149} shows the expired toast, makes no jump and
            // leaves the overlay shown.
            if (jsonObject.has("resultCode")) {
                int resultCode = jsonObject.getInt("resultCode");
                // 0 and 8147 both allow opening the coupon page
                if (resultCode == 0 || resultCode == 8147) {
                    jumpToVmallDetail(batchCode);
                } else if (resultCode == 8146) {
                    ToastUtil.showToast(
                        AppGlobals.getString3(R.string.lottery_my_award_coupon_bind_other_user));
                } else if (resultCode == 8149) {
                    ToastUtil.showToast(AppGlobals.getString3(R.string.lottery_my_award_coupon_expired));
                } else if (resultCode == 8148) {
                    ToastUtil.showToast(
                        activity.getResources().getString(R.string.lottery_my_award_coupon_no_issued));
                } else {
                    ToastUtil.showToast(activity.getResources().getString(R.string.lottery_my_award_coupon_fail));
                }
            } else {
                ToastUtil.showToast(activity.getResources().getString(R.string.lottery_my_award_coupon_fail));
            }
        } catch (JSONException jsonException) {
            LogUtil4.errorWithFile(true, TAG, "pushToVmallPage: json conversion error");
            ToastUtil.showToast(activity.getResources().getString(R.string.lottery_my_award_coupon_fail));
        }
    }

    public final void requestCouponExchange() {
        // No coupon came from the query, so the chain ends here and the spinner and guard are
        // reset.
        if (couponInfo == null) {
            setProgressVisible(false);
            isRequesting = false;
            return;
        }
        AwardExchangeRequest request = new AwardExchangeRequest();
        String awardId = shareInfo.getAwardId();
        // The award id is only sent when non-empty, while the exchange type is always "self".
        if (!TextUtils.isEmpty(awardId)) {
            request.setAwardId(awardId);
        }
        AwardExchangeRequest.ExchangeEntity exchangeEntity = new AwardExchangeRequest.ExchangeEntity();
        exchangeEntity.setExchangeType("self");
        request.setExchange(exchangeEntity);
        String couponCode = couponInfo.getCouponCode();
        if (!TextUtils.isEmpty(couponCode)) {
            // With an empty coupon code no exchange is sent, and the spinner and isRequesting are
            // reset.
            exchangeCouponAward(request, couponCode);
        } else {
            setProgressVisible(false);
            isRequesting = false;
        }
    }

    public final void exchangeCouponCode3() {
        // Only null is rejected here; an empty exchange code is still passed to the manager.
        if (shareInfo.getExchangeCode() == null) {
            ToastUtil.showToast(activity.getResources().getString(R.string.lottery_my_award_coupon_invalid));
            LogUtil4.warnWithFile(true, TAG, "CouponInfoEntity is null");
            return;
        }
        LotteryAwardManager.getInstance().exchangeCouponCode2(shareInfo.getExchangeCode(), new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String s, @Nullable Object object) {
                LogUtil4.warnWithFile(true, TAG, "exchangeCouponCode(), success", errorCode);
                // Success opens shareInfo's award detail URL rather than a batch-code URL. The
                // result is not checked against isExit, so it still runs after onClick has
                // dismissed the overlay.
                if (errorCode != 0 || object == null || shareInfo == null) {
                    showExchangeFailedToast();
                    return;
                }
                JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(
                    activity, shareInfo.getAwardDetailUrl());
            }
        });
    }

    public final void exchangeCouponAward(AwardExchangeRequest request, String couponCode) {
        LotteryAwardManager.getInstance().exchangeCouponAward(couponCode, request, (errorCodeFirst, s, object) -> {
            LogUtil4.infoWithFile(true, TAG, "exchangeCouponAward errorCode : ", errorCodeFirst);
            // The guard is cleared before the isExit check, so even a discarded result frees it
            // for the next request.
            isRequesting = false;
            if (isExit) {
                LogUtil4.infoWithFile(true, TAG, "exchangeCouponAward mIsExit return");
                return;
            }
            if (errorCodeFirst == 0) {
                // Marking the award exchanged lets onCouponUseClick skip the network on the next
                // tap; this happens for the background request too, even though its result is not
                // shown.
                shareInfo.setExchangeStatus("is_exchange");
            }
            onExchangeCouponResult(errorCodeFirst, object);
        });
    }

    public final void onExchangeCouponResult(int errorCode, Object object) {
        LogUtil4.infoWithFile(true, TAG, "exchangeCouponAward mIsCouponUseClick : ", isCouponUseClick);
        // Results of the background request stop here; tap-driven results are posted to the UI
        // thread.
        if (isCouponUseClick) {
            LogUtil4.infoWithFile(true, TAG, "exchangeCouponAward mIsCouponUseClick true");
            activity.runOnUiThread(() -> this.onExchangeResult(errorCode, object));
        }
    }

    public final void onExchangeResult(int errorCode, Object object) {
        // On failure the spinner is hidden first; on success it stays up while handleCouponResult
        // continues.
        if (errorCode == 0) {
            handleCouponResult(errorCode, object);
        } else {
            setProgressVisible(false);
            handleCouponResult(errorCode, object);
        }
    }

    public final void requestCouponUse() {
        List<String> tempList = new ArrayList<>(16);
        String exchangeCode = shareInfo.getExchangeCode();
        // An empty exchange code returns before any flag changes, so no spinner and no request.
        if (TextUtils.isEmpty(exchangeCode)) {
            return;
        }
        tempList.add(exchangeCode);
        if (tempList.size() <= 0) {
            return;
        }
        // Only one query/exchange chain runs at a time. isRequesting is cleared by the exchange
        // callback, by a tap-driven query failure, by dismiss(), or when no coupon or coupon code
        // was found.
        if (isRequesting) {
            LogUtil4.infoWithFile(true, TAG, "couponUseAction isRequesting return");
            return;
        }
        if (isCouponUseClick) {
            // Only a tap shows the spinner; the request started from bindByAwardType runs
            // silently.
            setProgressVisible(true);
        }
        isRequesting = true;
        // Cleared so that this request's callbacks are not discarded because of an earlier
        // dismiss.
        isExit = false;
        queryCouponInfo(tempList);
    }

    public final void queryCouponInfo(List<String> tempList) {
        LotteryAwardManager.getInstance().queryCouponInfoByExchangeCodes2(tempList, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String message, @Nullable Object object) {
                // Success needs both errorCode 0 and a CouponInfoQueryResponse payload; anything
                // else is treated as a failure.
                if (errorCode == 0 && object instanceof CouponInfoQueryResponse) {
                    LogUtil4.infoWithFile(true, TAG, "onResult success errorCode :", errorCode);
                    onCouponInfoQueried((CouponInfoQueryResponse) object);
                } else {
                    LogUtil4.infoWithFile(true, TAG, "onResult fail errorCode :", errorCode);
                    onQueryCouponFailed();
                }
            }
        });
    }

    public final void onCouponInfoQueried(CouponInfoQueryResponse coupon) {
        // After dismiss the query result is dropped and no exchange is sent.
        if (isExit) {
            LogUtil4.infoWithFile(true, TAG, "queryCouponInfo mIsExit return");
            return;
        }
        couponInfoResponse = coupon;
        List<CouponInfoEntity> couponInfoList = coupon.getCouponInfoList();
        // A null or empty list leaves couponInfo as it was, so the exchange uses a coupon found by
        // an earlier query, or ends the chain if none was ever found.
        if (couponInfoList != null && couponInfoList.size() > 0) {
            couponInfo = couponInfoList.get(0);
        }
        requestCouponExchange();
    }

    public final void onQueryCouponFailed() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only tap-driven failures are reported; the reset and the toast run on the UI
                // thread.
                if (isCouponUseClick) {
                    isRequesting = false;
                    setProgressVisible(false);
                    ToastUtil.showToast(activity.getResources().getString(R.string.lottery_my_award_coupon_fail));
                }
            }
        });
    }

    public final void showExchangeFailedToast() {
        // Posted to the UI thread because it is called from the coupon exchange callback in
        // exchangeCouponCode3.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(activity.getResources().getString(R.string.lottery_my_award_coupon_fail));
            }
        });
    }

    public final String getValidityPeriodText() {
        // Produces the resource text with a range such as "yyyy.MM.dd-yyyy.MM.dd" inserted;
        // returns "" if either date string is empty. The format is applied with Locale.ENGLISH
        // rather than the device default.
        String effectiveDate = DateUtils3.formatDayOffset(0, "yyyy.MM.dd");
        String expireDate = DateUtils3.formatEndOfNextYear("yyyy.MM.dd");
        if (TextUtils.isEmpty(effectiveDate) || TextUtils.isEmpty(expireDate)) {
            return "";
        }
        return String.format(Locale.ENGLISH,
            AppGlobals.getString3(R.string.score_lottery_attention_to_validity_period),
            effectiveDate + "-" + expireDate);
    }

    /**
     * Binds the exchange card for type "6", which has only a confirm button.
     */
    public final void bindConfirmGift(AwardInfo shareInfoBean) {
        if (shareInfoBean == null) {
            return;
        }
        // productName and productPicture are repointed to the exchange card's views and keep that
        // target for any later binder on this instance.
        productName = exchangeCardContent.findViewById(R.id.exchange_gift_product_name);
        productName.setText(shareInfoBean.getProductName());
        productPicture = exchangeCardContent.findViewById(R.id.exchange_gift_iv_product_pic);
        productPicture.setVisibility(View.VISIBLE);
        DeviceImageHelper.setImageWithDefault(productPicture, shareInfoBean.getProductPictureUrl(),
            R.drawable.ic_product_default);
        HwTextView validityPeriod = rootView.findViewById(R.id.gift_exchange_deliver);
        TextView confirmButton = rootView.findViewById(R.id.confirm_btn);
        FrameLayout confirmLayout = rootView.findViewById(R.id.confirm_layout);
        FrameLayout shareLayout = rootView.findViewById(R.id.lottery_gift_share_layout2);
        // The share row is hidden and the confirm row shown; confirm_btn only dismisses, through
        // onClick.
        shareLayout.setVisibility(View.GONE);
        confirmLayout.setVisibility(View.VISIBLE);
        confirmButton.setOnClickListener(this);
        if (TextUtils.equals(shareInfoBean.getAwardType(), "6")) {
            validityPeriod.setText(getValidityPeriodText());
            congratulationExchangeText.setText(activity.getResources().
                getString(R.string.score_lottery_successful_and_congratulations));
            validityPeriod.setVisibility(View.VISIBLE);
        }
        // The root view is reused across showGift calls, so the later-on and claim buttons an
        // earlier bindExchangeGift may have shown are hidden again here.
        if (laterOnButton != null) {
            laterOnButton.setVisibility(View.GONE);
        }
        if (claimButton == null) {
            claimButton = exchangeCardContent.findViewById(R.id.claim_gift_btn);
        }
        claimButton.setVisibility(View.GONE);
        progressBar = rootView.findViewById(R.id.lottery_progress_bar);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Binds the exchange card for types "3", "4" and "5"; the claim button's label and the
     * validity text depend on the type.
     */
    public final void bindExchangeGift(AwardInfo shareInfoBean) {
        if (shareInfoBean == null) {
            return;
        }
        productName = exchangeCardContent.findViewById(R.id.exchange_gift_product_name);
        productName.setText(shareInfoBean.getProductName());
        productPicture = exchangeCardContent.findViewById(R.id.exchange_gift_iv_product_pic);
        productPicture.setVisibility(View.VISIBLE);
        DeviceImageHelper.setImageWithDefault(productPicture, shareInfoBean.getProductPictureUrl(),
            R.drawable.ic_product_default);
        claimButton = exchangeCardContent.findViewById(R.id.claim_gift_btn);
        claimButton.setOnClickListener(this);
        HwTextView validityPeriod = rootView.findViewById(R.id.gift_exchange_deliver);
        if (TextUtils.equals(shareInfoBean.getAwardType(), "4")) {
            validityPeriod.setText(activity.getResources().getString(R.string.score_pay_attention_to_validity_period));
            claimButton.setText(R.string.sign_lottery_coupon_use);
            laterOnButton = exchangeCardContent.findViewById(R.id.later_on_btn);
        } else if (TextUtils.equals(shareInfoBean.getAwardType(), "5")) {
            validityPeriod.setText(activity.getResources().getString(R.string.full_coupon));
            claimButton.setText(R.string.free_redemption);
            laterOnButton = exchangeCardContent.findViewById(R.id.later_on_btn);
        } else {
            // Type "3" falls here; 7 is inserted into the receiving-info message.
            validityPeriod.setText(activity.getResources().getString(R.string.score_need_edit_receiving, Integer.valueOf(7)));
            claimButton.setText(R.string.sign_lottery_gift_agree);
            laterOnButton = exchangeCardContent.findViewById(R.id.later_on_btn);
        }
        // Every exchange card type looks up and shows the later-on button.
        laterOnButton.setVisibility(View.VISIBLE);
        laterOnButton.setOnClickListener(this);
    }

    /**
     * Binds the gift card for type "1". It uses the productName and productPicture fields without
     * a new lookup, so they point wherever the last binder left them, which is the gift card after
     * initViews.
     */
    public final void bindShareGift(AwardInfo shareInfoBean) {
        if (shareInfoBean == null) {
            return;
        }
        productName.setText(shareInfoBean.getProductName());
        productPicture.setVisibility(View.VISIBLE);
        DeviceImageHelper.setImageByUrlDefault(productPicture, shareInfoBean.getProductPictureUrl());
        couponContentView = rootView.findViewById(R.id.layout_coupon_content_view);
        couponContentView.setVisibility(View.GONE);
        bottomTitle.setVisibility(View.INVISIBLE);
        shareText.setText(R.string.sign_lottery_gift_share);
        agreeText.setText(R.string.sign_lottery_gift_agree);
        progressBar = rootView.findViewById(R.id.lottery_progress_bar);
        progressBar.setVisibility(View.GONE);
        if (TextUtils.equals(shareInfoBean.getAwardType(), "1")) {
            TextView validityPeriod = rootView.findViewById(R.id.lottery_gift_deliver);
            validityPeriod.setText(activity.getResources().getString(R.string.score_need_edit_receiving, Integer.valueOf(7)));
            validityPeriod.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the gift card for type "2". bindByAwardType has already called requestCouponUse, so
     * the isRequesting and isExit values that call set are overwritten by the resets below.
     */
    public final void bindPhysicalGift(AwardInfo shareInfoBean) {
        if (shareInfoBean == null) {
            return;
        }
        isRequesting = false;
        isExit = false;
        isCouponUseClick = false;
        giftBackground = rootView.findViewById(R.id.layout_gift_ll_gift_bgd);
        productName = rootView.findViewById(R.id.lottery_gift_tv_product_name);
        productPicture = rootView.findViewById(R.id.lottery_gift_iv_product_pic);
        productPicture.setVisibility(View.VISIBLE);
        DeviceImageHelper.setImageByUrlDefault(productPicture, shareInfoBean.getProductPictureUrl());
        couponContentView = rootView.findViewById(R.id.layout_coupon_content_view);
        couponContentView.setVisibility(View.GONE);
        couponValue = rootView.findViewById(R.id.layout_coupon_value);
        // The share text becomes the secondary button and the agree text the coupon-use button;
        // setProgressVisible relies on agreeText holding the coupon-use label.
        shareText.setText(R.string.sign_lottery_coupon_agree);
        agreeText.setText(R.string.sign_lottery_coupon_use);
        ((TextView) rootView.findViewById(R.id.lottery_gift_bottom_title)).setVisibility(View.INVISIBLE);
        // Advertising text replaces the product name when present.
        if (!TextUtils.isEmpty(shareInfoBean.getAdvertiseContent())) {
            productName.setText(shareInfoBean.getAdvertiseContent());
        }
        TextView validityPeriod = rootView.findViewById(R.id.lottery_gift_deliver);
        validityPeriod.setVisibility(View.VISIBLE);
        validityPeriod.setText(activity.getResources().getString(R.string.score_pay_attention_to_validity_period));
        progressBar = rootView.findViewById(R.id.lottery_progress_bar);
        progressBar.setVisibility(View.GONE);
    }

    public final void bindByAwardType(AwardInfo shareInfoBean) {
        if (shareInfoBean == null) {
            return;
        }
        // Both containers are made fully transparent on every bind; nothing else in this class
        // sets alpha back, so content becomes visible through startEnterAnimation.
        giftBackground.setAlpha(0);
        exchangeCardContent.setAlpha(0);
        if (TextUtils.equals(shareInfoBean.getAwardType(), "1")) {
            bindShareGift(shareInfoBean);
            giftBackground.setVisibility(View.VISIBLE);
            exchangeCardContent.setVisibility(View.GONE);
        } else if (TextUtils.equals(shareInfoBean.getAwardType(), "2")) {
            // Starts the coupon lookup and exchange in the background before binding. Its outcome
            // is not shown unless isCouponUseClick is set, but a success marks the award exchanged
            // so a later tap can jump straight to the coupon page.
            requestCouponUse();
            bindPhysicalGift(shareInfoBean);
            giftBackground.setVisibility(View.VISIBLE);
            exchangeCardContent.setVisibility(View.GONE);
        } else if (TextUtils.equals(shareInfoBean.getAwardType(), "6")) {
            bindConfirmGift(shareInfoBean);
            giftBackground.setVisibility(View.GONE);
            exchangeCardContent.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(shareInfoBean.getAwardType(), "3")
            || TextUtils.equals(shareInfoBean.getAwardType(), "4")
            || TextUtils.equals(shareInfoBean.getAwardType(), "5")) {
            bindExchangeGift(shareInfoBean);
            // Exchange cards close through the later-on button or claim flow, so the corner close
            // image stays hidden.
            closeImage.setVisibility(View.GONE);
            giftBackground.setVisibility(View.GONE);
            exchangeCardContent.setVisibility(View.VISIBLE);
        } else {
            // An unknown type leaves both containers transparent with their previous visibility,
            // yet showGift still attaches the root view.
            LogUtil4.warnWithFile(true, TAG, "shareInfoBean null");
        }
    }

    public final void setProgressVisible(boolean visible) {
        if (progressBar == null) {
            return;
        }
        if (visible) {
            progressBar.setVisibility(View.VISIBLE);
            // The label is blanked so the spinner takes its place. Hiding always writes the
            // coupon-use label, whatever the button said before.
            agreeText.setText("");
        } else {
            progressBar.setVisibility(View.GONE);
            agreeText.setText(R.string.sign_lottery_coupon_use);
        }
    }

    public final void startEnterAnimation() {
        // The gift card is animated when visible; otherwise the exchange card is.
        ViewGroup viewGroup = giftBackground.getVisibility() == View.VISIBLE
            ? giftBackground : exchangeCardContent;
        AnimationHelper2.getInstance().startFadeRotateIn(viewGroup, 0.3F, 1.0F,
            new AnimationHelper2.AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The close image appears only for the gift-card layout, once the animation ends.
                if (giftBackground.getVisibility() == View.VISIBLE) {
                    closeImage.setVisibility(View.VISIBLE);
                } else {
                    closeImage.setVisibility(View.GONE);
                }
            }
        });
    }

    public void dismiss() {
        // isExit makes pending callbacks drop their results, and clearing isRequesting lets the
        // next showGift or tap start a new request.
        isExit = true;
        isRequesting = false;
        isShown = false;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        // The views and fields are kept; the next showGift reuses and rebinds them.
        contentView.removeView(rootView);
        contentView.requestLayout();
    }

    public void setOnAnimatorListener(OnAnimatorListener listener) {
    }

    @Override
    public void onClick(View view) {
        // Taps in quick succession are ignored before any other check.
        if (Throttle.isThrottled()) {
            return;
        }
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        if (isCloseButton(viewId)) {
            dismiss();
            // Overlay removed first; for type "5" the full-coupon prompt then appears as a dialog
            // over the page.
            if (TextUtils.equals(shareInfo.getAwardType(), "5")) {
                showFullCouponDialog();
            }
        } else if (viewId == R.id.lottery_gift_tv_share) {
            onShareClick();
        } else if (viewId == R.id.lottery_gift_tv_agree) {
            // The agree text opens the order page for type "1" and starts coupon use for type "2".
            if (TextUtils.equals(shareInfo.getAwardType(), "1")) {
                confirmPhysicalGift();
            } else if (TextUtils.equals(shareInfo.getAwardType(), "2")) {
                onCouponUseClick();
            } else {
                LogUtil4.warnWithFile(true, TAG, "shareInfoBean null");
            }
        } else if (viewId == R.id.claim_gift_btn) {
            // The overlay is removed before the claim action starts, so that action's callbacks
            // run with isExit already true.
            dismiss();
            onClaimGift();
        } else if (viewId == R.id.confirm_btn) {
            dismiss();
        } else {
            LogUtil4.warnWithFile(true, TAG, "No such view id");
        }
    }

    public void showGift(AwardInfo shareInfoBean) {
        // A null award is ignored and nothing else changes.
        if (shareInfoBean == null) {
            LogUtil4.warnWithFile(true, TAG, "ShareInfoBean is null");
            return;
        }
        isShown = true;
        shareInfo = shareInfoBean;
        bindByAwardType(shareInfoBean);
        // Removing first lets showGift run again while the overlay is attached, since adding a
        // view that already has a parent throws IllegalStateException.
        contentView.removeView(rootView);
        contentView.addView(rootView);
        contentView.requestLayout();
        // Started after the bind so it animates the container that bindByAwardType made visible.
        startEnterAnimation();
    }

    public interface OnAnimatorListener {}
}
