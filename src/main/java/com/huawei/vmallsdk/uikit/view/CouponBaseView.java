/*
 * Renders one coupon card from a data holder and runs the coupon-claim flow started by its button.
 * onLoadFailed is the binding entry point: it caches the holder and copies type, codes and report
 * fields into public fields, then styles the card, fills in the amounts, title and validity, and
 * reports an exposure event. A click on the button reads the button's current label to decide
 * whether to claim or to open the usage page. A claim result comes back through onSuccess into
 * onEvent, which refreshes other listeners, updates the icon and button, or shows a toast or
 * dialog. Subclasses supply the layout and the status-icon position.
 */
package com.huawei.vmallsdk.uikit.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.BaseViewHolder2;
import cafebabe.Callback4;
import cafebabe.CouponReceiveRequest;
import cafebabe.AppLog;
import cafebabe.LoginManager2;
import cafebabe.DialogFactory2;
import cafebabe.DebugUtils;
import cafebabe.UrlConfig;
import cafebabe.RequestCallback3;
import cafebabe.VmallHttpHelper;
import cafebabe.PageEventInfo;
import cafebabe.JumpUrlRouter;
import cafebabe.AnalyticsReporter;
import cafebabe.UiKitFloorUtils;
import cafebabe.DateUtils5;
import cafebabe.ToastHelper5;
import cafebabe.TangramLog;
import cafebabe.BiConfig;
import cafebabe.LoadStateListener;
import cafebabe.JumpUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.vmallsdk.data.bean.CouponCodeEntity;
import com.huawei.vmallsdk.framework.bean.RefreshSignEvent;
import com.huawei.vmallsdk.framework.entity.RefreshCouponEvent;
import com.huawei.vmallsdk.uikit.R;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBean;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBeanContent;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 优惠券样式基类.
 */
public abstract class CouponBaseView extends BaseMultiStyleView implements LoadStateListener, View.OnClickListener, Callback4 {
    private static final String TAG = "CouponBaseView";

    /**
     * 优惠标签布局.
     */
    public LinearLayout rootLayout;

    /**
     * 线框图标.
     */
    public ImageView lineIcon;

    /**
     * 优惠券使用要求.
     */
    public TextView useRequirementText;

    /**
     * 优惠券的vip等级.
     */
    public TextView vipText;

    /**
     * 优惠券状态图标.
     */
    public ImageView statusIcon;

    /**
     * 优惠券标题.
     */
    public TextView titleText;

    /**
     * 优惠券有效时间.
     */
    public TextView timeText;

    /**
     * 优惠券满减layout.
     */
    public RelativeLayout fullMinusLayout;

    /**
     * 优惠券折扣layout.
     */
    public RelativeLayout discountLayout;

    /**
     * 优惠券包邮layout.
     */
    public RelativeLayout postageFreeLayout;

    /**
     * 优惠券面额textview.
     */
    public TextView moneyText;

    /**
     * 优惠券折扣textview.
     */
    public TextView discountText;

    /**
     * 按键文本.
     */
    public TextView receiveButton;

    /**
     * 券批次号.
     */
    public String batchCode;

    /**
     * 领券中心活动编码.
     */
    public String activityCode;

    /**
     * 优惠券id.
     */
    public int couponId;

    /**
     * 优惠券类型
     * 1 满减
     * 2 折扣
     * 3 直减 优惠券(包邮券).
     */
    public int couponType;

    /* ----------------------上报需要参数---------------------- */

    /**
     * 优惠券组件id.
     */
    public String cardComId;

    /**
     * 优惠券角标.
     */
    public String newIndex;

    /**
     * 页面id.
     */
    public String relatedPageId;

    /**
     * 优惠券小区标识.
     */
    public String sid;

    /**
     * 产品线展示规则组件Id值.
     */
    public String ruleId;

    /**
     * 优惠券标题.
     */
    public String title;

    /**
     * 优惠券桥接url.
     */
    public String actionUrl;

    /**
     * 活动是否结束
     */
    public boolean activityEnded;

    /**
     * 绑定手机弹窗.
     */
    public Dialog bindDialog;

    /**
     * 无实名弹窗.
     */
    public Dialog noNameDialog;

    /**
     * 优惠券数据实体.
     */
    public BaseViewHolder2 couponData;

    /**
     * 取消按钮逻辑.
     */
    public DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            // The dialog is closed before the click is handed to the analytics hook, so the hook
            // sees a dismissed dialog.
            dialog.dismiss();
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /**
     * 绑定手机弹框按钮监听.
     */
    public DialogInterface.OnClickListener bindDialogListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            // The dialog is closed only when the view sits in an Activity; with any other context
            // it stays open after the click.
            if (getContext() instanceof Activity) {
                dialog.dismiss();
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /**
     * 实名认证弹框按钮监听.
     */
    public DialogInterface.OnClickListener authDialogListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            try {
                // URLEncoder turns this path into "%2Forder%2FmyCoupon", so it can travel as the
                // c_url query value without its slashes clashing with the outer URL.
                String callbackUrl = "/order/myCoupon";
                String encodeUrl = URLEncoder.encode(callbackUrl, "utf-8");
                dialog.dismiss();
                // Dismissing before the jump keeps the dialog from staying over the auth page; if
                // encoding throws, nothing opens and only a log line is written.
                JumpUtils.openUrl(getContext(), UrlConfig.memberAuthUrl + "?c_url=" + encodeUrl);
            } catch (UnsupportedEncodingException e) {
                AppLog.error(TAG, "detailAuthNameUrl err : " + e.toString());
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    public CouponBaseView(Context context) {
        super(context);
        // Each constructor resolves every child view through initView right after the superclass
        // constructor, so the view fields are set once per instance.
        initView();
    }

    public CouponBaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CouponBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public abstract int getLayoutResId();

    @Override
    public void onLoadStarted2(BaseViewHolder2 vb) {
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        AppLog.info(TAG, "onFail " + " code = " + errorCode + "  msg = " + errorMsg);
    }

    @Override
    public void onLoadFinished(BaseViewHolder2 viewHolder) {
        // Closing and then dropping both dialogs means the next showBindPhonePopup or
        // showNoNamePopup builds a fresh dialog instead of showing an old one.
        dismissDialog(bindDialog);
        dismissDialog(noNameDialog);
        bindDialog = null;
        noNameDialog = null;
    }

    @Override
    public void onLoadFailed(BaseViewHolder2 vb) {
        // The holder is kept because reportExposure and reportClick later read dataSourceCode from
        // it; both need this assignment to have run first.
        couponData = vb;

        // 卡片公共属性
        AppLog.info(TAG, "cell = " + vb.cellData);
        // receiveStates 4 marks an ended activity. This flag and couponType must be set before the
        // styling call below, because applyStateStyle and updateStatusIcon read them rather than
        // the holder.
        activityEnded = vb.optInt("receiveStates") == 4;

        // 保存数据
        couponType = vb.optInt("couponType");
        // Missing keys fall back to the holder's opt* defaults. A null code only matters later,
        // when fetchCouponCode skips the request.
        activityCode = vb.optString("activityCode");
        batchCode = vb.optString("batchCode");
        couponId = vb.optInt("couponId");

        // 领券状态相关样式
        applyStateStyle(vb);

        // 优惠券金额相关
        bindCouponValue(vb);

        // 优惠券标题、VIP等级和有效时间
        bindVipLevelAndTime(vb);

        // 获取上报参数
        cardComId = vb.optString("cardComId");
        // These report fields are copied before reportExposure, which reads the fields and not the
        // holder, apart from dataSourceCode.
        newIndex = vb.optString("newIndex");
        relatedPageId = vb.optString("relatedPageId");
        sid = vb.optString("dapSid");
        ruleId = vb.optString("ruleId");
        title = vb.optString("title");
        actionUrl = vb.optString("actionUrl");
        // An exposure event is sent every time the card is bound, including each rebind of the
        // same view.
        reportExposure();
    }

    /**
     * Row and column are always null for coupons. The content carries date type "4", and the page
     * info carries the Activity class name, the parsed page id and the value "7", where
     * reportClick uses "2".
     */
    public final void reportExposure() {
        ReportMoudleBean moudleBean = new ReportMoudleBean();
        moudleBean.setIndex(newIndex);
        moudleBean.setComId(cardComId);
        moudleBean.setDataCode(couponData.optString("dataSourceCode"));
        moudleBean.setRow(null);
        moudleBean.setColumn(null);
        moudleBean.setSid(sid);
        moudleBean.setRuleId(ruleId);
        moudleBean.setTitle(title);
        moudleBean.setDateType("4");
        AnalyticsReporter.reportEventWithContent(getContext(), "110000101",
                new ReportMoudleBeanContent(moudleBean), new PageEventInfo(getContext().getClass().getName(),
                        UiKitFloorUtils.parseBigInteger(relatedPageId), "7"));
    }

    /**
     * 显示优惠券金额信息.
     *
     * @param vb BaseViewHolder
     */
    public void bindCouponValue(BaseViewHolder2 vb) {
        // Only the layout that matches couponType is shown, so the text set below lands in the
        // visible block for types 1 and 2.
        updateTypeLayout(couponType);
        if (couponType == 1) {
            // x满y元
            double couponVal = vb.optDouble("couponVal");
            // A cast and compare drops a needless ".0": 50.0 casts to 50 and matches, so "50" is
            // shown, while 49.5 casts to 49 and does not, so "49.5" is shown.
            int couponValInt = (int) couponVal;
            if (couponVal == couponValInt) {
                setTextSafely(moneyText, String.valueOf(couponValInt));
            } else {
                setTextSafely(moneyText, String.valueOf(couponVal));
            }
        } else if (couponType == 2) {
            // x折 需要转化下
            double couponRate = vb.optDouble("couponRat");
            // The rate is scaled by ten to a discount figure: 0.85 becomes 8.5 and is shown as
            // "8.5", while 0.8 becomes 8.0 and is shown as "8". BigDecimal.valueOf works from the
            // double's decimal string, so the multiply is done in decimal. NaN or infinity would
            // make it throw, so those take the plain multiply.
            double couponDiscount = Double.isFinite(couponRate)
                    ? BigDecimal.valueOf(couponRate).multiply(BigDecimal.TEN).doubleValue() : couponRate * 10;
            int couponDiscountInt = (int) couponDiscount;
            if (couponDiscount == couponDiscountInt) {
                setTextSafely(discountText, String.valueOf(couponDiscountInt));
            } else {
                setTextSafely(discountText, String.valueOf(couponDiscount));
            }
        } else {
            // Type 3, and any other value, writes no amount text; the threshold line below is
            // still set.
            TangramLog.error(TAG, "currentCouponType=3");
        }

        // 满xx可用
        double couponAmount = vb.optDouble("amtMin");
        // The threshold uses the same whole-number check: amtMin 100.0 gives "满100可用" and 99.9
        // gives "满99.9可用".
        int amountInt = (int) couponAmount;
        if (couponAmount == amountInt) {
            setTextSafely(useRequirementText, String.format("满%s可用", amountInt));
        } else {
            setTextSafely(useRequirementText, String.format("满%s可用", couponAmount));
        }
    }

    /**
     * 更新引导按键.
     *
     * @param receiveState int
     */
    public final void updateReceiveButton(int receiveState) {
        // Type 3 cards get the blue button background and all other types get the default one, to
        // match the card colours set in applyStateStyle.
        Drawable backgroundId = getResources()
                .getDrawable(couponType == 3
                        ? R.drawable.coupon_receive_blue_bg : R.drawable.coupon_receive_bg);
        receiveButton.setBackground(backgroundId);

        // The label set here is also the click state: onClick compares the button text with these
        // same two strings to choose between claiming and using.
        if (receiveState == 2) {
            receiveButton.setVisibility(VISIBLE);
            receiveButton.setText(getContext().getResources().getString(R.string.coupon_use));
        } else if (receiveState == 1) {
            receiveButton.setVisibility(VISIBLE);
            receiveButton.setText(getContext().getResources().getString(R.string.coupon_get));
        } else {
            // INVISIBLE keeps the button's space in the layout. Because applyStateStyle calls this
            // after its ended branch, an ended card ends with the button INVISIBLE, not GONE.
            receiveButton.setVisibility(INVISIBLE);
        }
    }

    /**
     * 更新已领完、未开始等状态图标.
     *
     * @param icon int
     */
    public void updateStatusIcon(int icon) {
        // The icon is made visible first and hidden again only in the last branch. States 3, -1
        // and 2 pick a blue or red image by couponType, and 4 has a single image.
        statusIcon.setVisibility(VISIBLE);
        if (icon == 3) {
            int backgroundId = couponType == 3
                    ? R.drawable.activity_not_start_blue : R.drawable.activity_not_start_red;
            statusIcon.setBackgroundResource(backgroundId);
        } else if (icon == -1) {
            int backgroundId = couponType == 3
                    ? R.drawable.coupon_has_null_blue : R.drawable.coupon_has_null_red;
            statusIcon.setBackgroundResource(backgroundId);
        } else if (icon == 2) {
            int backgroundId = couponType == 3
                    ? R.drawable.has_receive_blue : R.drawable.has_receive_red;
            statusIcon.setBackgroundResource(backgroundId);
        } else if (icon == 4) {
            // 活动结束
            statusIcon.setBackgroundResource(R.drawable.coupon_activity_end);
        } else {
            // States without an image, such as 1 and 0, keep the icon's space but draw nothing.
            statusIcon.setVisibility(INVISIBLE);
        }
    }

    /**
     * 显示vip相关等级以及优惠券标题、有效时间信息.
     *
     * @param vb 优惠券数据实体
     */
    public void bindVipLevelAndTime(BaseViewHolder2 vb) {
        if (vipText != null) {
            // userLevel is shifted down by one before display: 6 gives "V5专享", 3 gives "V2-V5",
            // and 0 skips the text and hides the view.
            int level = vb.optInt("userLevel");
            if (level != 0) {
                String vipText = String.format(level - 1 == 5 ? "V5专享" : "V%d-V5",
                        level - 1);
                setTextSafely(this.vipText, vipText);
            }

            // vip等级为0不展示
            vipText.setVisibility(level == 0 ? GONE : VISIBLE);
        }

        // 标题
        String couponTitle = vb.optString("description");
        // setTextSafely lets layouts without a title view skip this without a null check.
        setTextSafely(titleText, couponTitle);

        // 有效时间
        long timeStart = vb.optLong("couponValidBgtime");
        long timeEnd = vb.optLong("couponValidEndtime");
        if (timeText != null) {
            // If either bound is 0, which is also optLong's value for a missing key, the whole
            // time line is hidden instead of showing a half range.
            if (timeStart == 0 || timeEnd == 0) {
                // 如果没有有效时间 就置空
                timeText.setVisibility(GONE);
            } else {
                setValidTimeText(timeStart, timeEnd);
            }
        }
    }

    public final void setValidTimeText(long timeStart, long timeEnd) {
        String start = DateUtils5.formatTimestamp(timeStart);
        String end = DateUtils5.formatTimestamp(timeEnd);
        // In right-to-left locales the end date is written first, so the range still reads from
        // start to end in that direction.
        if (DebugUtils.isRtlLocale(getContext())) {
            setTextSafely(timeText, String.format("%s - %s", end, start));
        } else {
            setTextSafely(timeText, String.format("%s - %s", start, end));
        }

        timeText.setVisibility(VISIBLE);
        // Ended activities get the greyed color_c15 used across the card, and others get
        // color_c13. activityEnded must already be set for this to match.
        if (activityEnded) {
            timeText.setTextColor(getResources().getColor(R.color.color_c15));
        } else {
            timeText.setTextColor(getResources().getColor(R.color.color_c13));
        }
    }

    private void initView() {
        // The titleText, vipText and timeText lookups may come back null in some layouts, which is
        // why later code checks them. The button is used without a check, so every layout must
        // contain tv_receive.
        fullMinusLayout = findViewById(R.id.rl_full_minus);
        discountLayout = findViewById(R.id.rl_discount);
        postageFreeLayout = findViewById(R.id.rl_postage_free);
        useRequirementText = findViewById(R.id.tv_use_requirement);
        rootLayout = findViewById(R.id.ll_root);

        moneyText = findViewById(R.id.tv_coupon_money);
        discountText = findViewById(R.id.tv_discount);
        lineIcon = findViewById(R.id.iv_line);
        statusIcon = findViewById(R.id.iv_coupon_status);
        vipText = findViewById(R.id.tv_vip_exclusive);
        titleText = findViewById(R.id.tv_coupon_title);
        timeText = findViewById(R.id.tv_time);
        receiveButton = findViewById(R.id.tv_receive);
        // The lambda sends clicks to this view's own onClick, which then reports the click to the
        // analytics hook.
        receiveButton.setOnClickListener(view -> {
            onClick(view);
            ViewClickInstrumentation.clickOnView(view);
        });
    }

    /**
     * 领券接口.
     *
     * @param activityCode String
     * @param batchCode    String
     */
    public void receiveCoupon(String activityCode, String batchCode) {
        // This view is the callback, so a claim result arrives in onSuccess and is then handled by
        // onEvent.
        fetchCouponCode(activityCode, batchCode, this);
    }

    /**
     * 发起领券请求.
     *
     * @param activityCode 活动编码
     * @param batchCode    批次号
     * @param callback     回调
     */
    public void fetchCouponCode(String activityCode, String batchCode, Callback4 callback) {
        AppLog.info(TAG, "getCouponCode activityCode = " + activityCode + "  batchCode = " + batchCode
                + "  couponId = " + couponId);
        // With a null code no request is sent. The callback gets an entity built with 9201 at
        // once, the value onEvent answers with a parameter-error toast.
        if (activityCode == null || batchCode == null) {
            callback.onSuccess(new CouponCodeEntity(9201));
        } else {
            // Only the activity and batch codes go into the request; couponId is logged above but
            // not sent.
            CouponReceiveRequest couponRequest = new CouponReceiveRequest();
            couponRequest.setActivityCode(activityCode);
            couponRequest.setBatchCode(batchCode);

            // 发送请求
            VmallHttpHelper.postWithCallback(couponRequest, callback);
        }
    }


    @Override
    @HAInstrumented
    public void onClick(View v) {
        // Only the receive button is handled; clicks from any other view just reach the analytics
        // hook below.
        if (v.getId() == R.id.tv_receive) {
            String receiveText;
            if (receiveButton == null) {
                ViewClickInstrumentation.clickOnView(v);
                return;
            }
            // The action depends on the label that updateReceiveButton wrote: the claim text
            // starts a claim, the use text opens the coupon's product list, and any other text
            // only logs.
            receiveText = receiveButton.getText().toString();
            if (getContext().getResources().getString(R.string.coupon_get).contentEquals(receiveText)) {
                AppLog.info(TAG, "onClick  get");
                // 刚开始没有领券 点击 领券按键
                receiveCoupon(activityCode, batchCode);
            } else if (getContext().getResources().getString(R.string.coupon_use).contentEquals(receiveText)) {
                // 已经领券 点击使用按键
                String url = BiConfig.getWapUrlHttps() + "member/couponPrd/list?batchCode=" + batchCode;
                // The target is the HTTPS wap base plus a fixed path, with the batch code passed
                // unencoded as a query value.
                JumpUrlRouter.routeUrl(getContext(), url);
                AppLog.info(TAG, "onClick  use ");
            } else {
                AppLog.info(TAG, "onClick  other receive");
            }
            // A click event is reported for every branch, including the one that only logs.
            reportClick();
        }

        ViewClickInstrumentation.clickOnView(v);
    }

    private void reportClick() {
        // This sends the same event id as reportExposure, but with action values "4" and "26" and
        // page type "2". It reads couponData, so it depends on binding having happened.
        AnalyticsReporter.reportEventWithContent(getContext(),
                "110000101",
                new ReportMoudleBeanContent(cardComId,
                        relatedPageId,
                        actionUrl,
                        ruleId,
                        sid,
                        null,
                        null,
                        newIndex,
                        couponData.optString("dataSourceCode"),
                        "4",
                        "26",
                        title),
                new PageEventInfo(getContext().getClass().getName(), UiKitFloorUtils.parseBigInteger(relatedPageId), "2"));
    }

    /**
     * This runs on the main thread when posted through EventBus, and it is also called directly
     * from onSuccess, so it must stay safe to call on the UI thread either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CouponCodeEntity entity) {
        // 非本渠道的领券结果不处理
        if (1 != entity.getReceiveChannel()) {
            // Results whose receive channel is not 1 are ignored; this also applies to results
            // that arrive through onSuccess.
            return;
        }

        switch (entity.obtainReturnCode()) {
            case 0:
                // On success, listeners are told to reload coupons before this card updates
                // itself.
                EventBus.getDefault().post(new RefreshCouponEvent());

                // 有惠币增加
                if (entity.isPoint()) {
                    // When points were awarded, a sign-in refresh event is posted with its refresh
                    // flag set to false.
                    RefreshSignEvent event = new RefreshSignEvent();
                    event.setRefresh(false);
                    EventBus.getDefault().post(event);
                }

                AppLog.info(TAG, "onEvent success -> getState  = " + entity.obtainState());
                // 刚好领完
                if (entity.obtainState() == -1) {
                    // State -1 means the coupon ran out with this claim: the sold-out icon is
                    // shown, and since -1 is neither 1 nor 2 the button turns INVISIBLE. Other
                    // states leave the card as it was.
                    AppLog.info(TAG, "onEvent success -> over, update UI");
                    updateStatusIcon(-1);
                    updateReceiveButton(-1);
                } else {
                    AppLog.info(TAG, "onEvent success -> can continue get");
                }
                showReceiveSuccess(entity);
                break;
            case 9206:
                // The not-logged-in code only starts an account request; both callbacks just log,
                // so the claim is not retried here.
                AppLog.info(TAG, "onEvent CouponCodeEntity USER_NO_LOGIN -> nativeLogin");
                // 进入登录页面
                LoginManager2.requestAccountInfo(getContext(), new RequestCallback3<String>(){
                    @Override
                    public void onSuccess(String info) {
                        AppLog.info(TAG, "onEvent CouponCodeEntity USER_NO_LOGIN -> onSuccess res = " + info);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        AppLog.info(TAG, "onEvent CouponCodeEntity USER_NO_LOGIN -> onFail "
                                + " code = " + errorCode + "  msg = " + errorMsg);
                    }
                });
                break;
            case 9201:
                // The toast text is fixed here, not taken from a string resource.
                ToastHelper5.getInstance().showToast(this.getContext(), "参数错误");
                break;
            default:
                // Codes not handled above go to handleReceiveError, which picks a dialog, a state
                // change or a toast.
                handleReceiveError(entity);
                break;
        }
    }

    @Override
    public void onSuccess(Object res) {
        AppLog.info(TAG, "onSuccess res = " + res);
        // Null results and types other than CouponCodeEntity are dropped after logging.
        if (res == null) {
            return;
        }

        // Results that arrive after the host Activity is finishing or destroyed are dropped, so no
        // toast or dialog is raised on a dead window.
        if (res instanceof CouponCodeEntity) {
            // Activity已经销毁时不再处理
            if (getContext() instanceof Activity
                    && (((Activity) getContext()).isFinishing() || ((Activity) getContext()).isDestroyed())) {
                AppLog.info(TAG, "onSuccess isFinishing -> return");
                return;
            }
            AppLog.info(TAG, "onSuccess -> onEvent");
            onEvent((CouponCodeEntity) res);
        }
    }

    public final void handleReceiveError(CouponCodeEntity entity) {
        // 9208 opens the bind-phone dialog, 9209 the real-name dialog, and 9212 switches the card
        // to the claimed state; anything else becomes a toast.
        switch (entity.obtainReturnCode()) {
            case 9208:
                // 绑定手机号
                showBindPhonePopup();
                break;
            case 9209:
                // 实名认证
                showNoNamePopup();
                break;
            // State 2 gives the claimed icon and the use label, so a later click opens the usage
            // page instead of claiming again.
            case 9212:
                // 显示为已领取状态
                updateStatusIcon(2);
                updateReceiveButton(2);
                break;
            default:
                showErrorTip(entity);
                break;
        }
    }

    public final void dismissDialog(Dialog dialog) {
        // A null dialog or one that is not showing is skipped, so this can be called before any
        // dialog exists.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final void applyStateStyle(BaseViewHolder2 vb) {
        // These three views are looked up on every bind rather than cached, and they are used
        // without null checks, so every layout must contain them.
        TextView leftPriceText = findViewById(R.id.tv_rmb);
        TextView leftText = findViewById(R.id.tv_discount_text);
        TextView rightPriceText = findViewById(R.id.tv_free_postage);
        // The ended style greys the text and replaces the backgrounds. Otherwise type 3 gets the
        // blue set and other types the red set; couponType must already be set.
        if (activityEnded) {
            int color15 = getResources().getColor(R.color.color_c15);
            leftPriceText.setTextColor(color15);
            rootLayout.setBackground(getResources().getDrawable(R.drawable.coupon_activity_end_bg));
            lineIcon.setBackgroundResource(R.drawable.gray_line);
            useRequirementText.setTextColor(color15);
            moneyText.setTextColor(color15);
            if (titleText != null) {
                titleText.setTextColor(color15);
            }
            discountText.setTextColor(color15);
            leftText.setTextColor(color15);
            rightPriceText.setTextColor(color15);
            if (vipText != null) {
                vipText.setBackground(getResources().getDrawable(R.drawable.coupon_vip_end_bg));
            }

            // 活动已结束
            statusIcon.setVisibility(VISIBLE);
            statusIcon.setBackgroundResource(R.drawable.coupon_activity_end);
            // This GONE is overridden by the updateReceiveButton call at the end of this method.
            receiveButton.setVisibility(GONE);
        } else {
            // In the active branch, the threshold text and the vip background also depend on
            // couponType.
            int color95 = getResources().getColor(R.color.color_c95);
            leftPriceText.setTextColor(color95);
            useRequirementText.setTextColor(getResources().getColor(couponType == 3
                    ? R.color.color_c91 : R.color.color_c95));
            moneyText.setTextColor(color95);
            if (titleText != null) {
                titleText.setTextColor(getResources().getColor(R.color.coupon_title_color));
            }
            discountText.setTextColor(color95);
            leftText.setTextColor(color95);
            rightPriceText.setTextColor(getResources().getColor(R.color.color_c91));
            if (vipText != null) {
                vipText.setBackground(getResources().getDrawable(couponType == 3
                        ? R.drawable.coupon_vip_postage_free_bg : R.drawable.coupon_vip_bg));
            }
            rootLayout.setBackground(getResources().getDrawable(couponType == 3
                    ? R.drawable.coupon_postage_free_bg : R.drawable.coupon_bg));
            lineIcon.setBackgroundResource(
                    couponType == 3 ? R.drawable.blue_line : R.drawable.red_line);
        }

        // 刷新领券需要的数据
        int receiveStates = vb.optInt("receiveStates");
        // Both ended and active cards pass through the state-driven icon and button update, so
        // receiveStates has the last word on them.
        updateStatusIcon(receiveStates);
        updateReceiveButton(receiveStates);
    }

    public final void setTextSafely(TextView textView, String content) {
        // A null view is skipped without effect, which lets optional views in some layouts stay
        // unbound.
        if (textView != null) {
            textView.setText(content);
        }
    }

    /**
     * 实名认证提示.
     */
    public final void showNoNamePopup() {
        // The first call builds the dialog through the factory. Later calls reuse it until
        // onLoadFinished drops it.
        if (noNameDialog == null) {
            noNameDialog = DialogFactory2.createDialog(getContext(),
                    R.string.pop_cancel,
                    R.string.pop_auth,
                    R.string.coupon_no_name,
                    authDialogListener,
                    dismissListener,
                    null);
        } else {
            // An existing dialog is shown again, with the same listeners it was built with.
            noNameDialog.show();
        }
    }

    /**
     * 绑定手机提示.
     */
    public final void showBindPhonePopup() {
        // This follows the same create-once, show-again pattern as showNoNamePopup, using the
        // bind-phone text and listener.
        if (bindDialog == null) {
            bindDialog = DialogFactory2.createDialog(getContext(),
                    R.string.pop_cancel,
                    R.string.pop_bind,
                    R.string.coupon_unbound_phone,
                    bindDialogListener,
                    dismissListener,
                    null);
        } else {
            bindDialog.show();
        }
    }

    /**
     * 显示错误信息.
     *
     * @param entity 领券实体数据
     */
    public final void showErrorTip(CouponCodeEntity entity) {
        String errorTip = entity.obtainErrorTip();
        // A server tip is shown when present; an empty or null tip falls back to the no-network
        // prompt.
        if (!TextUtils.isEmpty(errorTip)) {
            ToastHelper5.getInstance().showToast(this.getContext(), errorTip);
        } else {
            ToastHelper5.getInstance().showToast(this.getContext(),
                    getContext().getString(R.string.feedback_no_network_connection_prompt));
        }
    }

    /**
     * 更新优惠券各种类型的layout visible状态.
     *
     * @param type int
     */
    public final void updateTypeLayout(int type) {
        // At most one block is visible: 1, 2 and 3 each show their own block, and any other type
        // hides all three.
        fullMinusLayout.setVisibility(type == 1 ? VISIBLE : GONE);
        discountLayout.setVisibility(type == 2 ? VISIBLE : GONE);
        postageFreeLayout.setVisibility(type == 3 ? VISIBLE : GONE);
    }

    /**
     * 显示领券返回信息.
     *
     * @param entity CouponCodeEntity
     */
    public final void showReceiveSuccess(CouponCodeEntity entity) {
        int receiveCount = entity.getSurplusReceiveNumber();
        String countText = "";
        // The remaining-count text is added only for a positive count: with 2, the plural string
        // is picked with quantity 2 and formatted with 2, and with 0 nothing is added.
        if (receiveCount > 0) {
            countText = getContext().getResources().getQuantityString(R.plurals.my_success_info,
                    receiveCount, receiveCount);
        }

        // 提示文案处理:如果有数据返回,用返回的数据拼接上剩余领取数量；否则用默认的提示文案
        String toastText;
        // A server tip takes the place of the default success text; the count text is added in
        // both cases.
        if (!TextUtils.isEmpty(entity.getWapReviceSuccTip())) {
            toastText = entity.getWapReviceSuccTip() + countText;
        } else {
            toastText = getContext().getResources().getString(R.string.coupon_success) + countText;
        }

        ToastHelper5.getInstance().showToast(getContext(), toastText);
    }
}
