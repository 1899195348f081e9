/*
 * Shows a user's lottery awards in a RecyclerView, either as one flat list (EXACT style) or as up
 * to six sections, each with a title row and at most three of the newest entries (RETRACT style).
 * The constructor and updateDataList copy the given list and sort it newest first by won time. In
 * grouped mode they also split it by award type and subtype and compute where each section's title
 * row sits. getItemCount, getItemViewType and onBindViewHolder all read those positions, so the
 * positions must be rebuilt whenever the lists change. Binding picks a row look from the exchange
 * status. A row's button, or the whole row, then starts the next step: an exchange request, a
 * coupon page, an order form or a detail screen, while title rows pass their text to an
 * OnTitleBarClickListener.
 */
package com.huawei.smarthome.lottery.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LotteryAwardManager;
import cafebabe.AwardInfo;
import cafebabe.CommonUtils;
import cafebabe.VmallUrlConfig;
import cafebabe.ResultCallback;
import cafebabe.DialogForegroundMask;
import cafebabe.LogUtil;
import cafebabe.DateUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LotteryDataHelper;
import cafebabe.AppGlobals;
import cafebabe.ActivityStackManager;
import cafebabe.DeviceImageHelper;
import cafebabe.BiAnalyticsManager;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.lottery.entity.CouponInfoEntity;
import com.huawei.smarthome.common.entity.lottery.entity.ExchangeEntity;
import com.huawei.smarthome.common.entity.lottery.entity.FillingsEntity;
import com.huawei.smarthome.common.entity.lottery.entity.MyAwardEntity;
import com.huawei.smarthome.common.entity.lottery.request.AwardExchangeRequest;
import com.huawei.smarthome.common.entity.lottery.response.ActivityInfoResponse;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.lottery.activity.LotteryOrderEnsureActivity;
import com.huawei.smarthome.lottery.activity.MyAwardDetailActivity;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.activity.ExchangeCodeDetailActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 紧凑型展示奖品样式适配器
 */
public class MyAwardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 奖品样式
     */
    private static final int EXACT_STYLE_AWARD = 1;

    /**
     * 返回头显示样式
     */
    private static final int RETRACT_STYLE_AWARD = 2;

    private static final String TAG = "MyAwardAdapter";

    /**
     * View type for a section title row. getItemViewType returns it only in RETRACT style, and
     * onCreateViewHolder inflates the title layout for it.
     */
    private static final int ITEM_TYPE_MORE = 0;

    /**
     * View type for an award row, and the only type used in EXACT style.
     */
    private static final int ITEM_TYPE_EXACT = 1;

    private Activity mActivity;

    /**
     * The adapter's own copy of the caller's list, sorted newest first by won time. EXACT style
     * binds straight from it, and RETRACT style draws the six section lists from it.
     */
    private List<MyAwardEntity> mAwardLists = new ArrayList<>(16);

    /**
     * Products section: type "1" awards whose subtype is not ConsumeMaterial, at most three. It is
     * always the first section, so its title sits at position 0.
     */
    private List<MyAwardEntity> mAwardProductRowList = new ArrayList<>(16);

    /**
     * Coupons section: type "2" awards with subtype discount. It is placed last, after every other
     * non-empty section.
     */
    private List<MyAwardEntity> mAwardCouponRowList = new ArrayList<>(16);

    /**
     * Rights section: type "2" awards with subtype ThirdPartExchangeCode, shown just before the
     * coupons.
     */
    private List<MyAwardEntity> mAwardCouponRightsRowList = new ArrayList<>(16);

    /**
     * Consumables section: type "1" awards with subtype ConsumeMaterial, third in order.
     */
    private List<MyAwardEntity> mAwardConsumableRowList = new ArrayList<>(16);

    /**
     * Fittings section: type "2" awards with subtype ConsumeCoupon, fourth in order.
     */
    private List<MyAwardEntity> mAwardFittingsRowList = new ArrayList<>(16);

    /**
     * Physical goods section: type "2" awards with subtype ProductCoupon, second in order right
     * after products.
     */
    private List<MyAwardEntity> mPhysicalGoods = new ArrayList<>(16);

    /**
     * Adapter position of each section's title row, set by computeRowLineNumbers. An empty section
     * keeps the start of the next section, or the item count, which is why getItemViewType can
     * compare a position against all of them at once.
     */
    private int mAwardCouponRowLineNumber = 0;

    private int mAwardCouponRightsRowLineNumber = 0;

    private int mAwardConsumableRowLineNumber = 0;

    private int mPhysicalGoodsRowLineNumber = 0;

    private int mFittingsRowLineNumber = 0;

    /**
     * Stays 0 until the constructor accepts a valid style. With 0, getItemCount returns 0 and
     * onBindViewHolder only logs.
     */
    private int mShowItemType = 0;

    private OnTitleBarClickListener mMyAwardTitleBarClickListener;

    /**
     * Detail-screen values written by onAwardClick and its helpers just before
     * startAwardDetailActivity packs them into a Bundle. They hold the data of the award clicked
     * most recently.
     */
    private String mAwardName;

    private String mPictureUrl;

    private String mMyAwardAwardType;

    private String mAwardExchangedUserName;

    private String mAwardExchangedUserNumber;

    private String mAwardExchangedUserAddress;

    /**
     * Created once per adapter and handed to every AwardClickListener, so the foreground shown
     * after a coupon jump can later be hidden through reportExposure.
     */
    private DialogForegroundMask mExposureHelper;

    /**
     * 当前显示样式
     *
     * @param activity 上下文
     * @param awardLists 奖品数据
     * @param type 显示样式（ RETRACT_STYLE_AWARD 表示多条样式 EXACT_STYLE_AWARD 表示单条样式)
     */
    public MyAwardAdapter(Activity activity, List<MyAwardEntity> awardLists, int type) {
        // Invalid input or an unknown style returns before any field is set, so the adapter then
        // shows no rows. A valid call copies the entries into mAwardLists, so later edits to the
        // caller's list are not seen until updateDataList.
        if (activity == null || awardLists == null || mAwardLists == null) {
            LogUtil.w(true, TAG, "MyAwardAdapter param is null");
            return;
        }
        if (type != RETRACT_STYLE_AWARD && type != EXACT_STYLE_AWARD) {
            LogUtil.w(true, TAG, "MyAwardAdapter showItemType error : ", type);
            return;
        }
        mShowItemType = type;
        mActivity = activity;
        mAwardLists.clear();
        mAwardLists.addAll(awardLists);
        LogUtil.i(true, TAG, "MyAwardAdapter mShowItemType : ", type, ", mAwardLists size : ", mAwardLists.size());

        // Sorting, grouping and title positions have to be ready before the RecyclerView first
        // asks for getItemCount.
        sortAwardLists();
        mExposureHelper = new DialogForegroundMask();
    }

    /**
     * Compares the won-time strings in reverse, so the larger text comes first. A null entry or an
     * empty time counts as "" and sorts after every non-empty time. The ordering is by text, so it
     * follows time order only while every value uses one fixed-width format.
     */
    private static int compareWonTime(MyAwardEntity left, MyAwardEntity right) {
        String leftWinTime = "";
        String rightWinTime = "";
        if (left != null && !TextUtils.isEmpty(left.getWonTime())) {
            leftWinTime = left.getWonTime();
        }
        if (right != null && !TextUtils.isEmpty(right.getWonTime())) {
            rightWinTime = right.getWonTime();
        }
        return rightWinTime.compareTo(leftWinTime);
    }

    /**
     * Keeps the text before the first '+', parses it as yyyy-MM-dd HH:mm:ss and prints it as
     * yyyy.MM.dd. A value shaped like 'yyyy-MM-dd HH:mm:ss+offset' therefore comes out as
     * 'yyyy.MM.dd'. A value with no '+' is returned unchanged, and an empty value gives ''.
     */
    private static String formatWonDate(String wonTime) {
        if (TextUtils.isEmpty(wonTime)) {
            return "";
        }
        int end = wonTime.indexOf("+");
        if (end == -1) {
            return wonTime;
        }
        String time = wonTime.substring(0, end);
        Date wonTimeDate = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", time);
        return DateUtils.formatDate("yyyy.MM.dd", wonTimeDate);
    }

    /**
     * 设置顶部点击监听
     *
     * @param listener OnTitleBarClickListener
     */
    public void setTitleBarClickListener(OnTitleBarClickListener listener) {
        mMyAwardTitleBarClickListener = listener;
    }

    /**
     * Maps an adapter position to an index in the given list. In EXACT style the index is the
     * position itself. In RETRACT style the section title sits at offset, so the first award is at
     * offset + 1. Example: with the title at 5, position 7 gives index 7 - 5 - 1 = 1, the second
     * entry. An out-of-range index leaves the holder as it was.
     */
    private void bindAwardViewHolder(
        RecyclerView.ViewHolder holder, int position, int offset, List<MyAwardEntity> myAwardEntity) {
        if (!(holder instanceof AwardViewHolder) || myAwardEntity == null || myAwardEntity.isEmpty()) {
            LogUtil.w(true, TAG, "bindAwardViewHolder mShowItemType : ", mShowItemType, ", param error");
            return;
        }

        int index = position;
        if (mShowItemType == RETRACT_STYLE_AWARD) {
            index = position - offset - 1;
        }
        if (index < 0 || index >= myAwardEntity.size()) {
            LogUtil.w(true, TAG, "bindAwardViewHolder mShowItemType : ", mShowItemType, ", index : ", index, " error");
            return;
        }
        bindMyAwardViewHolder(holder, myAwardEntity.get(index));
    }

    /**
     * Picks the row look from the exchange status. not_exchange shows the action button.
     * is_exchange shows the button only for a type "2" award with coupon info whose coupon status
     * is not "4", and the used look otherwise. out_of_date and abandond share the expired look.
     * Any other status leaves the recycled view untouched.
     */
    private void bindMyAwardViewHolder(RecyclerView.ViewHolder holder, MyAwardEntity awardEntity) {
        if (awardEntity == null || !(holder instanceof AwardViewHolder)) {
            LogUtil.w(true, TAG, "bindMyAwardViewHolder awardEntity or holder cast error");
            return;
        }
        AwardViewHolder viewHolder = (AwardViewHolder) holder;
        // 未兑付
        if (TextUtils.equals(awardEntity.getExchangeStatus(), "not_exchange")) {
            bindExchangeableViewHolder(viewHolder, awardEntity);
        } else if (TextUtils.equals(awardEntity.getExchangeStatus(), "is_exchange")) {
            // 已兑付
            if (TextUtils.equals(awardEntity.getAwardType(), "2") && awardEntity.getCouponInfoEntity() != null) {
                // 已使用
                if (TextUtils.equals(awardEntity.getCouponInfoEntity().getStatus(), "4")) {
                    bindUsedViewHolder(viewHolder, awardEntity);
                } else {
                    // 待使用
                    bindExchangeableViewHolder(viewHolder, awardEntity);
                }
            } else {
                // 已使用
                bindUsedViewHolder(viewHolder, awardEntity);
            }
        } else if (TextUtils.equals(awardEntity.getExchangeStatus(), "out_of_date")) {
            // 已过期
            bindOutOfDateViewHolder(viewHolder, awardEntity);
        } else if (TextUtils.equals(awardEntity.getExchangeStatus(), "abandond")) {
            // 已废弃
            bindOutOfDateViewHolder(viewHolder, awardEntity);
        } else {
            LogUtil.w(true, TAG, "bindMyAwardViewHolder no bindView");
        }
    }

    /**
     * Button row for an award that can still be claimed or used. A type "2" award takes its dates
     * and button text from bindCouponAwardViewHolder. Other types set the button text here and
     * show a validity range running from the won date to the won date plus seven days.
     */
    private void bindExchangeableViewHolder(AwardViewHolder viewHolder, MyAwardEntity awardEntity) {
        if (TextUtils.equals(awardEntity.getAwardType(), "2")) {
            bindCouponAwardViewHolder(viewHolder, awardEntity);
        } else {
            setStatusTextByAwardType(viewHolder, awardEntity.getAwardType());

            String startTime = DateUtils.isoToCustomFormat(awardEntity.getWonTime(), "yyyy.MM.dd");
            Date winTimeDate = DateUtils.parseDateOrNow(awardEntity.getWonTime(), "yyyy-MM-dd HH:mm:ss");
            // 7天
            long endTimeStamp = winTimeDate.getTime() + 604800000L;
            // The end is the won instant plus 604800000 ms, which is 7 × 24 × 3600 × 1000. It is
            // formatted in the same pattern as the start.
            String endTime = DateUtils.formatDate("yyyy.MM.dd", new Date(endTimeStamp));
            viewHolder.validityText.setText(startTime + " - " + endTime);
            // The status label is hidden because this row shows the action button instead.
            viewHolder.statusText.setVisibility(View.GONE);
        }
        viewHolder.nameText.setText(awardEntity.getAwardName());
        viewHolder.useButton.setVisibility(View.VISIBLE);
        // Clears any row click left over from an earlier bind of this recycled holder
        // (bindUsedViewHolder sets one), so only the button acts on this row.
        viewHolder.itemView.setOnClickListener(null);
        viewHolder.itemView.setClickable(false);
        // A new listener is created per bind, so its two-second jump guard belongs to this binding
        // alone.
        viewHolder.useButton.setOnClickListener(
            new AwardClickListener(mActivity, awardEntity, viewHolder.useButton, mExposureHelper));
        loadAwardPicture(viewHolder.pictureImage, awardEntity);
    }

    /**
     * Used look: the status text is visible, the button is hidden, and the whole row opens the
     * award detail through bindItemClick. A type "2" award with coupon info shows the coupon's own
     * begin and end dates. Everything else shows the won date plus seven days.
     */
    private void bindUsedViewHolder(AwardViewHolder viewHolder, MyAwardEntity awardEntity) {
        if (viewHolder == null || awardEntity == null) {
            return;
        }
        viewHolder.statusText.setVisibility(View.VISIBLE);
        viewHolder.statusText.setText(R.string.lottery_already_used);
        viewHolder.useButton.setVisibility(View.GONE);

        setStatusColorByAwardType(viewHolder, awardEntity.getAwardType());
        String beginDate;
        String endDate;
        CouponInfoEntity couponInfoEntity = awardEntity.getCouponInfoEntity();
        if (TextUtils.equals(awardEntity.getAwardType(), "2") && couponInfoEntity != null) {
            beginDate = formatWonDate(couponInfoEntity.getBeginDate());
            endDate = formatWonDate(couponInfoEntity.getEndDate());
        } else {
            beginDate = DateUtils.isoToCustomFormat(awardEntity.getWonTime(), "yyyy.MM.dd");
            Date winTimeDate = DateUtils.parseDateOrNow(awardEntity.getWonTime(), "yyyy-MM-dd HH:mm:ss");
            // 7天
            long endTimeStamp = winTimeDate.getTime() + 604800000L;
            endDate = DateUtils.formatDate("yyyy.MM.dd", new Date(endTimeStamp));
        }
        viewHolder.validityText.setText(beginDate + " - " + endDate);
        viewHolder.nameText.setText(awardEntity.getAwardName());
        loadAwardPicture(viewHolder.pictureImage, awardEntity);
        bindItemClick(viewHolder, awardEntity);
    }

    /**
     * Expired look, used for both out_of_date and abandond. A discount coupon with coupon info
     * takes the coupon's dates, and a ThirdPartExchangeCode award takes its effective start and
     * end. Anything else falls back to the won date plus seven days. The row click is cleared so a
     * recycled holder does not keep a detail link.
     */
    private void bindOutOfDateViewHolder(AwardViewHolder viewHolder, MyAwardEntity awardEntity) {
        viewHolder.statusText.setVisibility(View.VISIBLE);
        viewHolder.statusText.setText(R.string.lottery_out_of_date);
        // The color is set here directly, whereas bindUsedViewHolder picks it by award type.
        viewHolder.statusText.setTextColor(
            ContextCompat.getColor(AppGlobals.getAppContext(), R.color.score_exchange_item_coupon_status_black));
        viewHolder.useButton.setVisibility(View.GONE);

        String beginDate;
        String endDate;

        CouponInfoEntity couponInfoEntity = awardEntity.getCouponInfoEntity();
        // 优惠券时，获取优惠券开始结束时间
        if (TextUtils.equals(awardEntity.getAwardType(), "2")
            && TextUtils.equals(awardEntity.getAwardSubType(), "discount")
            && couponInfoEntity != null) {
            beginDate = formatWonDate(couponInfoEntity.getBeginDate());
            endDate = formatWonDate(couponInfoEntity.getEndDate());
        } else if (TextUtils.equals(awardEntity.getAwardType(), "2")
            && TextUtils.equals(awardEntity.getAwardSubType(), "ThirdPartExchangeCode")) {
            beginDate = getCouponRightTime(awardEntity.getEffectiveStartTime());
            endDate = getCouponRightTime(awardEntity.getEffectiveEndTime());
        } else {
            beginDate = DateUtils.isoToCustomFormat(awardEntity.getWonTime(), "yyyy.MM.dd");
            Date winTimeDate = DateUtils.parseDateOrNow(awardEntity.getWonTime(), "yyyy-MM-dd HH:mm:ss");
            // 7天
            long endTimeStamp = winTimeDate.getTime() + 604800000L;
            endDate = DateUtils.formatDate("yyyy.MM.dd", new Date(endTimeStamp));
        }
        viewHolder.validityText.setText(beginDate + " - " + endDate);
        viewHolder.nameText.setText(awardEntity.getAwardName());
        loadAwardPicture(viewHolder.pictureImage, awardEntity);
        viewHolder.itemView.setOnClickListener(null);
        viewHolder.itemView.setClickable(false);
    }

    /**
     * Each bind replaces the row listener, so a recycled holder always acts on the entity bound
     * last.
     */
    private void bindItemClick(AwardViewHolder viewHolder, MyAwardEntity awardEntity) {
        if (viewHolder == null || awardEntity == null) {
            return;
        }
        viewHolder.itemView.setOnClickListener(v -> onAwardClick(awardEntity, v));
    }

    /**
     * Opens the detail screen only for an is_exchange award whose exchange, mail and mail fillings
     * are all present. A missing level, or a host activity without focus, ends the click quietly.
     * A missing network only shows a toast and does not stop the flow. Every return path calls
     * ViewClickInstrumentation.clickOnView(view), so any new early return should do the same.
     */
    @HAInstrumented
    private void onAwardClick(MyAwardEntity awardEntity, View view) {
        if (mActivity instanceof BaseActivity && !((BaseActivity) mActivity).isCurrentActivityHasFocus()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            ToastUtil.showBottomToastById(R.string.update_network_error);
        }
        if (!TextUtils.equals(awardEntity.getExchangeStatus(), "is_exchange")) {
            LogUtil.w(true, TAG, "setOnClickListener awardEntity error");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Fills the fields that startAwardDetailActivity reads; they must be set before that call
        // at the end.
        mAwardName = awardEntity.getAwardName();
        setMyAwardType(awardEntity);
        setPictureUrl(awardEntity);
        ExchangeEntity exchange = awardEntity.getExchange();
        if (exchange == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        ExchangeEntity.MailEntity mail = exchange.getMail();
        if (mail == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        FillingsEntity mailFillings = mail.getMailFillings();
        if (mailFillings == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        setExchangedUserInfo(mailFillings);
        startAwardDetailActivity();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Type "1" becomes "3" when cached activity info exists and its activity code differs from the
     * award's. Example: award code A with current code B gives "3". Without cached info, or for
     * any other type, the award type passes through unchanged.
     */
    private void setMyAwardType(MyAwardEntity awardEntity) {
        mMyAwardAwardType = awardEntity.getAwardType();
        if (TextUtils.equals(mMyAwardAwardType, "1")) {
            ActivityInfoResponse response = LotteryDataHelper.queryActivityInfo();
            // 非当前活动的奖品
            if (response != null && !TextUtils.equals(awardEntity.getActivityCode(), response.getActivityCode())) {
                mMyAwardAwardType = "3";
            }
        }
    }

    /**
     * Copies the name, telephone and address values by key. A later entry with the same key
     * overwrites an earlier one, and a null or empty list leaves all three fields unchanged.
     */
    private void setExchangedUserInfo(FillingsEntity fillingsEntity) {
        if (fillingsEntity == null) {
            return;
        }
        List<FillingsEntity.FillingAttrEntity> fillingAttrList = fillingsEntity.getFillingAttrList();
        if (fillingAttrList == null || fillingAttrList.isEmpty()) {
            return;
        }
        for (FillingsEntity.FillingAttrEntity attrEntity : fillingAttrList) {
            if (attrEntity == null) {
                continue;
            }
            if (TextUtils.equals("name", attrEntity.getAttrKey())) {
                mAwardExchangedUserName = attrEntity.getAttrValue();
            } else if (TextUtils.equals("telephone", attrEntity.getAttrKey())) {
                mAwardExchangedUserNumber = attrEntity.getAttrValue();
            } else if (TextUtils.equals("address", attrEntity.getAttrKey())) {
                mAwardExchangedUserAddress = attrEntity.getAttrValue();
            } else {
                LogUtil.w(true, TAG, "unknown key");
            }
        }
    }

    /**
     * Resets the URL first so an award without pictures does not reuse the previous click's
     * picture. Unlike the list thumbnail, which always uses entry 0, this method's result comes
     * from the last non-null entry.
     */
    private void setPictureUrl(MyAwardEntity awardEntity) {
        if (awardEntity == null) {
            return;
        }
        mPictureUrl = null;
        List<MyAwardEntity.PictureInfoEntity> pictures = awardEntity.getPictures();
        if (pictures == null || pictures.isEmpty()) {
            return;
        }
        // 取最后一个非空图片地址
        for (MyAwardEntity.PictureInfoEntity pictureInfoEntity : pictures) {
            if (pictureInfoEntity == null) {
                continue;
            }
            mPictureUrl = pictureInfoEntity.getPictureUrl();
        }
    }

    /**
     * Sends the stored fields as string extras under the keys the detail screen reads, and any of
     * them may be null. The start goes through ActivityStackManager with the application context,
     * not mActivity.
     */
    private void startAwardDetailActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("extra_key_award_name", mAwardName);
        bundle.putString("extra_key_picture_url", mPictureUrl);
        bundle.putString("award_exchanged_user_name", mAwardExchangedUserName);
        bundle.putString("award_exchanged_user_number", mAwardExchangedUserNumber);
        bundle.putString("award_exchanged_user_address", mAwardExchangedUserAddress);
        bundle.putString("award_exchanged_award_type", mMyAwardAwardType);
        ActivityStackManager.getInstance().startActivity(AppGlobals.getAppContext(),
            MyAwardDetailActivity.class.getName(), bundle);
    }

    /**
     * Coupon variant of the button row. A discount award with coupon info uses the coupon's begin
     * and end dates, and a ThirdPartExchangeCode award uses its effective start and end. Any other
     * coupon falls back to the won date plus seven days. The caller sets the award name, button
     * visibility and listener.
     */
    private void bindCouponAwardViewHolder(AwardViewHolder viewHolder, MyAwardEntity awardEntity) {
        String startTime;
        String endTime;
        String awardType;
        if (TextUtils.equals(awardEntity.getAwardSubType(), "discount") && awardEntity.getCouponInfoEntity() != null) {
            CouponInfoEntity couponInfoEntity = awardEntity.getCouponInfoEntity();
            startTime = formatWonDate(couponInfoEntity.getBeginDate());
            endTime = formatWonDate(couponInfoEntity.getEndDate());
            awardType = awardEntity.getAwardType();
        } else if (TextUtils.equals(awardEntity.getAwardSubType(), "ThirdPartExchangeCode")) {
            // 优惠权益开始、结束时间
            startTime = getCouponRightTime(awardEntity.getEffectiveStartTime());
            endTime = getCouponRightTime(awardEntity.getEffectiveEndTime());
            awardType = awardEntity.getAwardType();
        } else {
            startTime = DateUtils.isoToCustomFormat(awardEntity.getWonTime(), "yyyy.MM.dd");
            Date winTimeDate = DateUtils.parseDateOrNow(awardEntity.getWonTime(), "yyyy-MM-dd HH:mm:ss");
            // 7天
            long endTimeStamp = winTimeDate.getTime() + 604800000L;
            endTime = DateUtils.formatDate("yyyy.MM.dd", new Date(endTimeStamp));
            awardType = awardEntity.getAwardType();
        }
        // awardType is the entity's own type on every branch, so on this coupon path the button
        // reads lottery_to_use.
        setStatusTextByAwardType(viewHolder, awardType);
        viewHolder.validityText.setText(startTime + " - " + endTime);
        viewHolder.statusText.setVisibility(View.GONE);
    }

    /**
     * 名称头显示
     *
     * @param holder AwardTitleBarViewHolder
     * @param titleId 标题
     */
    private void bindTitleBarViewHolder(RecyclerView.ViewHolder holder, String titleId) {
        // Shows the resolved title text and passes the same text to the listener on tap. A tap
        // while the host BaseActivity lacks focus is ignored. A missing network only shows a
        // toast, and the listener is still called.
        if (!(holder instanceof AwardTitleBarViewHolder) || TextUtils.isEmpty(titleId)) {
            LogUtil.w(true, TAG, "bindTitleBarViewHolder param error");
            return;
        }

        AwardTitleBarViewHolder viewHolder = (AwardTitleBarViewHolder) holder;
        String title = titleId;
        LogUtil.i(true, TAG, "bindTitleBarViewHolder title bar : ", title);
        viewHolder.titleText.setText(title);
        // The listener field is read at tap time, not at bind time, so setTitleBarClickListener
        // may be called after rows are already bound.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (!(mActivity instanceof BaseActivity)
                    || ((BaseActivity) mActivity).isCurrentActivityHasFocus()) {
                    if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                        ToastUtil.showBottomToastById(R.string.update_network_error);
                    }
                    if (mMyAwardTitleBarClickListener == null) {
                        LogUtil.w(true, TAG, "bindTitleBarViewHolder mMyAwardTitleBarClickListener is null");
                        ViewClickInstrumentation.clickOnView(view);
                        return;
                    }
                    mMyAwardTitleBarClickListener.onTitleBarClick(title);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * 判断 样式
     *
     * @param holder RecyclerView.ViewHolder
     * @param positionSection 当前位置
     * @param position 大标题所在位置
     * @param titleId 标题id
     * @param myAwardEntity 列表
     */
    private void bindSectionViewHolder(RecyclerView.ViewHolder holder, int positionSection, int position, int titleId,
        List<MyAwardEntity> myAwardEntity) {
        // A position equal to the section start is the title row. Any later position in the
        // section is an award row, indexed relative to that start.
        if (holder == null || myAwardEntity == null || myAwardEntity.isEmpty()) {
            return;
        }

        if (positionSection == position) {
            String title = AppGlobals.getString(titleId);
            bindTitleBarViewHolder(holder, title);
        } else {
            bindAwardViewHolder(holder, positionSection, position, myAwardEntity);
        }
    }

    /**
     * Parses a yyyy.MM.dd text and prints it back in the same pattern. An empty input gives '', so
     * the validity text then shows only the other date around ' - '.
     */
    private String getCouponRightTime(String validityTime) {
        if (TextUtils.isEmpty(validityTime)) {
            LogUtil.w(true, TAG, "getCouponRightTime param error");
            return "";
        }
        String time = DateUtils.formatDate("yyyy.MM.dd", DateUtils.parseDateOrNow(validityTime, "yyyy.MM.dd"));
        LogUtil.i(true, TAG, "getCouponRightTime time : ", time);
        return time;
    }

    /**
     * 加载奖品图片地址，只取第一张
     *
     * @param imageView ImageView，为null不处理
     * @param awardEntity MyAwardEntity
     */
    private void loadAwardPicture(ImageView imageView, MyAwardEntity awardEntity) {
        // Uses only picture entry 0 as the row image. A null entry 0 leaves the ImageView
        // unchanged.
        if (awardEntity == null || imageView == null) {
            return;
        }
        if (awardEntity.getPictures() == null || awardEntity.getPictures().isEmpty()) {
            return;
        }
        // getOrNull runs after the empty check, so index 0 exists, though the entry itself may
        // still be null.
        MyAwardEntity.PictureInfoEntity pictureInfoEntity = CommonUtils.getOrNull(awardEntity.getPictures(), 0);
        if (pictureInfoEntity != null) {
            String imgUrl = pictureInfoEntity.getPictureUrl();
            DeviceImageHelper.setImageByUrlDefault(imageView, imgUrl);
        }
    }

    /**
     * Fills each per-type list from the already sorted full list, so each keeps the newest entries
     * up to the cap in classifyAward. Clearing first keeps a repeated update from adding entries
     * twice. Null items are skipped. A null input returns early, without clearing the
     * lists or recomputing the header numbers.
     */
    private void selectAwardListByAwardType(List<MyAwardEntity> myAwardEntities) {
        if (myAwardEntities == null) {
            LogUtil.w(true, TAG, "selectAwardListByAwardType myAwardEntities param error");
            return;
        }
        // 清空所有列表，避免更新数据时，数据重复
        mAwardProductRowList.clear();
        mAwardCouponRowList.clear();
        mAwardCouponRightsRowList.clear();
        mAwardConsumableRowList.clear();
        mAwardFittingsRowList.clear();
        mPhysicalGoods.clear();

        for (MyAwardEntity item : myAwardEntities) {
            if (item == null) {
                continue;
            }
            // Once all six lists hold three entries nothing more can be added, so the loop stops
            // early. Otherwise every remaining item is offered to classifyAward.
            if (mAwardProductRowList.size() >= 3
                && mAwardCouponRowList.size() >= 3
                && mAwardCouponRightsRowList.size() >= 3
                && mAwardConsumableRowList.size() >= 3
                && mAwardFittingsRowList.size() >= 3
                && mPhysicalGoods.size() >= 3) {
                break;
            }

            classifyAward(item);
        }
        LogUtil.i(true, TAG, "selectAwardListByAwardType mShowItemType : ", mShowItemType,
            ", product size : ", mAwardProductRowList.size(),
            ", coupon size : ", mAwardCouponRowList.size(),
            ", rights size : ", mAwardCouponRightsRowList.size(),
            ", consumables size ： ", mAwardConsumableRowList.size(), "full product size :", mPhysicalGoods.size(), "");

        // Title positions depend on the new list sizes, so they are rebuilt after each regrouping.
        // getItemCount, getItemViewType and bindItemByRow all read them.
        computeRowLineNumbers();
    }

    /**
     * Puts one award into at most one list. Type "2" goes by subtype: discount, ProductCoupon,
     * ConsumeCoupon or ThirdPartExchangeCode. Type "1" goes to consumables when the subtype is
     * ConsumeMaterial and to products otherwise. A full list drops the item rather than moving it
     * to another list.
     */
    private void classifyAward(MyAwardEntity awardEntity) {
        // 优惠券小于3条的时候，添加
        if (mAwardCouponRowList.size() < 3
            && TextUtils.equals(awardEntity.getAwardType(), "2")
            && TextUtils.equals(awardEntity.getAwardSubType(), "discount")) {
            mAwardCouponRowList.add(awardEntity);
        }
        // 满免券券小于3条的时候，添加
        if (mPhysicalGoods.size() < 3
            && TextUtils.equals(awardEntity.getAwardType(), "2")
            && TextUtils.equals(awardEntity.getAwardSubType(), "ProductCoupon")) {
            mPhysicalGoods.add(awardEntity);
        }
        // 赠品券小于3条的时候，添加
        if (mAwardFittingsRowList.size() < 3
            && TextUtils.equals(awardEntity.getAwardType(), "2")
            && TextUtils.equals(awardEntity.getAwardSubType(), "ConsumeCoupon")) {
            mAwardFittingsRowList.add(awardEntity);
        }
        // 优惠权益小于3条的时候，添加
        if (mAwardCouponRightsRowList.size() < 3
            && TextUtils.equals(awardEntity.getAwardType(), "2")
            && TextUtils.equals(awardEntity.getAwardSubType(), "ThirdPartExchangeCode")) {
            mAwardCouponRightsRowList.add(awardEntity);
        }

        // 消耗品小于3条的时候，添加
        if (mAwardConsumableRowList.size() < 3
            && TextUtils.equals(awardEntity.getAwardType(), "1")
            && TextUtils.equals(awardEntity.getAwardSubType(), "ConsumeMaterial")) {
            mAwardConsumableRowList.add(awardEntity);
        } else if (mAwardProductRowList.size() < 3
            && TextUtils.equals(awardEntity.getAwardType(), "1")
            && !TextUtils.equals(awardEntity.getAwardSubType(), "ConsumeMaterial")) {
            // 商品小于3条的时候，添加 消耗品不添加
            mAwardProductRowList.add(awardEntity);
        } else {
            // Type "2" items reach this log too, even after being added above, so the log alone
            // does not mean the item was dropped. Example: a fourth ConsumeMaterial item fails the
            // first test because its list is full and the second because of its subtype, so it
            // ends here and is not added.
            LogUtil.w(true, TAG, "other data");
        }
    }

    /**
     * Section order is fixed: product, physical goods, consumables, fittings, rights, coupons.
     * Each non-empty section adds its size plus one title row to the start of every later section.
     * Example: 2 products, 1 consumable, 3 rights and 2 coupons put titles at 0, 3, 5 and 9, while
     * the empty physical goods and fittings share 3 and 5. Products always start at 0 and need no
     * field.
     */
    private void computeRowLineNumbers() {
        // Reset first, because the steps below only add to these values.
        mAwardCouponRowLineNumber = 0;
        mAwardCouponRightsRowLineNumber = 0;
        mAwardConsumableRowLineNumber = 0;
        mPhysicalGoodsRowLineNumber = 0;
        mFittingsRowLineNumber = 0;

        // 出现商品
        if (mAwardProductRowList != null && !mAwardProductRowList.isEmpty()) {
            // With products present, every later section starts after the product title and its
            // entries.
            mPhysicalGoodsRowLineNumber = mAwardProductRowList.size() + 1;
            mAwardConsumableRowLineNumber = mAwardProductRowList.size() + 1;
            mFittingsRowLineNumber = mAwardProductRowList.size() + 1;
            mAwardCouponRowLineNumber = mAwardProductRowList.size() + 1;
            mAwardCouponRightsRowLineNumber = mAwardProductRowList.size() + 1;
        }
        // 出现满免券
        if (mPhysicalGoods != null && !mPhysicalGoods.isEmpty()) {
            mAwardConsumableRowLineNumber = mAwardConsumableRowLineNumber + mPhysicalGoods.size() + 1;
            mFittingsRowLineNumber = mFittingsRowLineNumber + mPhysicalGoods.size() + 1;
            mAwardCouponRowLineNumber = mAwardCouponRowLineNumber + mPhysicalGoods.size() + 1;
            mAwardCouponRightsRowLineNumber = mAwardCouponRightsRowLineNumber + mPhysicalGoods.size() + 1;
        }
        // 出现消耗品
        if (mAwardConsumableRowList != null && !mAwardConsumableRowList.isEmpty()) {
            mFittingsRowLineNumber = mFittingsRowLineNumber + mAwardConsumableRowList.size() + 1;
            mAwardCouponRowLineNumber = mAwardCouponRowLineNumber + mAwardConsumableRowList.size() + 1;
            mAwardCouponRightsRowLineNumber = mAwardCouponRightsRowLineNumber + mAwardConsumableRowList.size() + 1;
        }
        // 出现赠品券
        if (mAwardFittingsRowList != null && !mAwardFittingsRowList.isEmpty()) {
            mAwardCouponRowLineNumber = mAwardCouponRowLineNumber + mAwardFittingsRowList.size() + 1;
            mAwardCouponRightsRowLineNumber = mAwardCouponRightsRowLineNumber + mAwardFittingsRowList.size() + 1;
        }
        // 出现优惠权益
        if (mAwardCouponRightsRowList != null && !mAwardCouponRightsRowList.isEmpty()) {
            mAwardCouponRowLineNumber = mAwardCouponRowLineNumber + mAwardCouponRightsRowList.size() + 1;
        }
        // 出现优惠券，不需要处理
    }

    /**
     * Collections.sort is stable, so awards with equal won times keep their relative order.
     */
    private void sortByWonTime(List<MyAwardEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Collections.sort(list,
            (MyAwardEntity left, MyAwardEntity right) -> compareWonTime(left, right));
    }

    /**
     * Sets the action button text: lottery_to_receive for type "1" and lottery_to_use for type
     * "2". Any other type, or an empty one, leaves the text from an earlier bind.
     */
    private void setStatusTextByAwardType(AwardViewHolder holder, String awardType) {
        if (holder == null || TextUtils.isEmpty(awardType)) {
            return;
        }
        if (TextUtils.equals(awardType, "1")) {
            holder.useButton.setText(R.string.lottery_to_receive);
        } else if (TextUtils.equals(awardType, "2")) {
            holder.useButton.setText(R.string.lottery_to_use);
        } else {
            LogUtil.w(true, TAG, "unknown param");
        }
    }

    /**
     * Sets the status text color by award type, one color resource for "1" and another for "2".
     * Any other type, or an empty one, keeps the current color.
     */
    private void setStatusColorByAwardType(AwardViewHolder holder, String awardType) {
        if (holder == null || TextUtils.isEmpty(awardType)) {
            return;
        }
        if (TextUtils.equals(awardType, "1")) {
            holder.statusText.setTextColor(ContextCompat.getColor(AppGlobals.getAppContext(),
                R.color.score_exchange_item_product_status_black));
        } else if (TextUtils.equals(awardType, "2")) {
            holder.statusText.setTextColor(
                ContextCompat.getColor(AppGlobals.getAppContext(), R.color.score_exchange_item_coupon_status_black));
        } else {
            LogUtil.w(true, TAG, "unknown award type");
        }
    }

    /**
     * The full list is always sorted, but grouping runs only in RETRACT style. The section lists
     * are taken in order from the sorted list, and sorting each one again keeps it newest first.
     */
    private void sortAwardLists() {
        sortByWonTime(mAwardLists);
        if (mShowItemType == RETRACT_STYLE_AWARD) {
            selectAwardListByAwardType(mAwardLists);
            sortByWonTime(mAwardProductRowList);
            sortByWonTime(mPhysicalGoods);
            sortByWonTime(mAwardCouponRowList);
            sortByWonTime(mAwardFittingsRowList);
            sortByWonTime(mAwardCouponRightsRowList);
            sortByWonTime(mAwardConsumableRowList);
        }
    }

    /**
     * report exposure if need.
     */
    public void reportExposure() {
        // On a landscape tablet layout, hides the foreground that startVmallActivity shows after a
        // coupon jump. When to call this is up to the owner. It does nothing if the constructor
        // returned early, because mExposureHelper is then null.
        if (LayoutSizeUtil.isPadLandscape(mActivity) && mExposureHelper != null) {
            mExposureHelper.hideForeground();
        }
    }

    /**
     * 点击事件处理
     */
    private static class AwardClickListener implements View.OnClickListener {
        /**
         * Holds what one action button needs. itemView is the button itself, used only to post the
         * delayed reset of isJumping.
         */
        private Activity activity;

        private MyAwardEntity awardEntity;

        private View itemView;

        /**
         * Set while a coupon page jump is in progress and cleared 2000 ms later, so repeated taps
         * in that window start no second jump.
         */
        private boolean isJumping = false;

        private DialogForegroundMask exposureHelper;

        public AwardClickListener(
            Activity activity, MyAwardEntity awardEntity, View itemView, DialogForegroundMask exposureHelper) {
            this.activity = activity;
            this.awardEntity = awardEntity;
            this.itemView = itemView;
            this.exposureHelper = exposureHelper;
        }

        /**
         * Checks run in this order: missing entity, no network (toast), host without focus. Then a
         * ThirdPartExchangeCode coupon opens its code detail, other coupons go through
         * handleCouponAward, and all other types go to the order form. Every path calls
         * ViewClickInstrumentation.clickOnView(view) before leaving.
         */
        @Override
        @HAInstrumented
        public void onClick(View view) {
            if (awardEntity == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                ToastUtil.showBottomToastWithAppContext(
                    activity.getResources().getString(R.string.update_network_error));
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            if (activity instanceof BaseActivity && !((BaseActivity) activity).isCurrentActivityHasFocus()) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // 处理优惠券问题
            if (TextUtils.equals(awardEntity.getAwardType(), "2")) {
                // 判断如果优惠券类型ThirdPartExchangeCode,跳转优惠券详情
                if (TextUtils.equals(awardEntity.getAwardSubType(), "ThirdPartExchangeCode")) {
                    jumpToExchangeCodeDetail();
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                handleCouponAward();
            } else {
                // 处理消耗品、商品问题
                shareAward();
            }
            ViewClickInstrumentation.clickOnView(view);
        }

        /**
         * 处理商品、消耗品的点击问题
         */
        private void shareAward() {
            // Builds the AwardInfo for the order form with share type 1. The first picture's URL
            // is added only when the list and its first entry exist, and the order form opens in
            // every case.
            AwardInfo awardInfo = new AwardInfo();
            awardInfo.setAwardSpecId(awardEntity.getAwardSpecId());
            awardInfo.setShareType(1);
            awardInfo.setAwardId(awardEntity.getAwardId());
            awardInfo.setProductName(awardEntity.getAwardName());
            awardInfo.setAdvertiseContent(awardEntity.getAwardDescription());
            awardInfo.setAwardType(awardEntity.getAwardType());
            List<MyAwardEntity.PictureInfoEntity> pictureInfoEntityList = awardEntity.getPictures();
            if (pictureInfoEntityList == null || pictureInfoEntityList.isEmpty()) {
                jumpToOrderEnsure(awardInfo);
                return;
            }
            MyAwardEntity.PictureInfoEntity pictureInfoEntity = pictureInfoEntityList.get(0);
            if (pictureInfoEntity == null) {
                jumpToOrderEnsure(awardInfo);
                return;
            }
            awardInfo.setProductPictureUrl(pictureInfoEntity.getPictureUrl());
            jumpToOrderEnsure(awardInfo);
        }

        /**
         * 处理优惠券的点击问题
         */
        private void handleCouponAward() {
            // 未兑付
            if (TextUtils.equals(awardEntity.getExchangeStatus(), "not_exchange")) {
                // not_exchange asks the server to exchange the award, and is_exchange needs coupon
                // info before fetching the code. Any other status does nothing.
                exchangeCoupon();
            } else if (TextUtils.equals(awardEntity.getExchangeStatus(), "is_exchange")) {
                // 已兑付
                if (awardEntity.getCouponInfoEntity() == null) {
                    LogUtil.w(true, TAG, "CouponInfoEntity is null");
                    ToastUtil.showShortToastText(
                        activity.getResources().getString(R.string.lottery_my_award_coupon_invalid));
                    return;
                }
                exchangeCouponCode();
            }
        }

        // 兑换券兑换码
        private void exchangeCouponCode() {
            // Sends the stored coupon code. onExchangeCodeResult handles the reply and reads the
            // coupon info again for its batch code.
            CouponInfoEntity couponInfoEntity = awardEntity.getCouponInfoEntity();
            if (couponInfoEntity == null) {
                LogUtil.w(true, TAG, "CouponInfoEntity is null");
                return;
            }

            String couponCode = couponInfoEntity.getCouponCode();
            LotteryAwardManager.getInstance().exchangeCouponCode2(couponCode, new ResultCallback() {
                @Override
                public void onResult(int resultCode, String message, @Nullable Object data) {
                    LogUtil.w(true, TAG, "exchangeCouponCode(), success", resultCode);
                    onExchangeCodeResult(resultCode, data);
                }
            });
        }

        /**
         * Success needs result code 0 and a String payload, which jumpToVmallPage parses as JSON
         * together with the coupon's batch code. Anything else shows the generic failure toast.
         * handleCouponAward checked the coupon info as non-null before sending the request.
         */
        private <T> void onExchangeCodeResult(int resultCode, @Nullable T data) {
            if (resultCode == 0 && data instanceof String) {
                jumpToVmallPage(data.toString(), awardEntity.getCouponInfoEntity().getBatchCode());
            } else {
                ToastUtil.showShortToastText(
                    activity.getResources().getString(R.string.lottery_my_award_coupon_fail));
            }
        }

        /**
         * Reads resultCode from the JSON payload. Codes 0 and 8147 open the coupon page, and 8146,
         * 8149 and 8148 show lottery_my_award_coupon_bind_other_user, _expired and _no_issued
         * respectively. A missing key, any other code or a parse error shows the generic failure.
         * An empty payload, an empty batch code or a null activity returns with only a log.
         */
        private void jumpToVmallPage(String dataStr, String batchCode) {
            if (activity == null) {
                LogUtil.w(true, TAG, "jumpToVmallPage mContext is null");
                return;
            }
            if (TextUtils.isEmpty(dataStr)) {
                LogUtil.w(true, TAG, "jumpToVmallPage result is empty");
                return;
            }
            if (TextUtils.isEmpty(batchCode)) {
                LogUtil.w(true, TAG, "jumpToVmallPage batchCode is empty");
                return;
            }
            try {
                JSONObject response = new JSONObject(dataStr);
                if (!response.has("resultCode")) {
                    ToastUtil.showShortToastText(
                        activity.getResources().getString(R.string.lottery_my_award_coupon_fail));
                    return;
                }
                int code = response.getInt("resultCode");
                switch (code) {
                    case 0:
                    case 8147:
                        startVmallActivity(batchCode);
                        break;
                    case 8146:
                        ToastUtil.showShortToastText(
                            activity.getResources().getString(R.string.lottery_my_award_coupon_bind_other_user));
                        break;
                    case 8149:
                        ToastUtil.showShortToastText(
                            activity.getResources().getString(R.string.lottery_my_award_coupon_expired));
                        break;
                    case 8148:
                        ToastUtil.showShortToastText(
                            activity.getResources().getString(R.string.lottery_my_award_coupon_no_issued));
                        break;
                    default:
                        ToastUtil.showShortToastText(
                            activity.getResources().getString(R.string.lottery_my_award_coupon_fail));
                        break;
                }
            } catch (JSONException error) {
                LogUtil.e(true, TAG, "jumpToVmallPage: json conversion error");
                ToastUtil.showShortToastText(
                    activity.getResources().getString(R.string.lottery_my_award_coupon_fail));
            }
        }

        /**
         * Reports the coupon event, then raises the guard before the jump, so a second tap in the
         * next 2000 ms returns early. The URL is the configured coupon prefix followed by the
         * batch code. On a landscape tablet layout the shared helper also shows its foreground,
         * which reportExposure hides later.
         */
        private void startVmallActivity(String batchCode) {
            if (isJumping) {
                LogUtil.w(true, TAG, "startVmallActivity: mIsJumping is true");
                return;
            }

            reportCouponPrize();

            isJumping = true;
            String couponUrl = VmallUrlConfig.getVmallCouponUrl() + batchCode;
            JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(activity, couponUrl, 2);
            if (itemView != null) {
                // View.postDelayed runs the reset on the main thread, after the 2000 ms delay.
                itemView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isJumping = false;
                    }
                }, 2000L);
            }
            // show foreground if need.
            if (LayoutSizeUtil.isPadLandscape(activity)) {
                exposureHelper.showForeground(activity);
            }
        }

        /**
         * 上报优惠券领取事件
         */
        private void reportCouponPrize() {
            // Sends one analytics event carrying the award name, and skips it when the award has
            // no coupon info. The analytics instance is taken for the current top activity, not
            // the stored one.
            if (awardEntity.getCouponInfoEntity() == null) {
                LogUtil.w(true, TAG, "CouponInfoEntity is null");
                return;
            }
            LinkedHashMap<String, String> biMap = new LinkedHashMap<>(10);
            biMap.put("key_title_prizes_coupon", awardEntity.getAwardName());
            BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity())
                .onEvent("key_resule_of_prizes_coupon", biMap);
        }

        /**
         * Requests a self exchange for the award id. It passes the coupon code, or '' when the
         * award has no coupon info, and onExchangeCouponResult handles the reply.
         */
        private void exchangeCoupon() {
            String couponCode = "";
            if (awardEntity.getCouponInfoEntity() != null) {
                LogUtil.w(true, TAG, "CouponInfoEntity is null");
                couponCode = awardEntity.getCouponInfoEntity().getCouponCode();
            }
            AwardExchangeRequest request = new AwardExchangeRequest();
            request.setAwardId(awardEntity.getAwardId());
            AwardExchangeRequest.ExchangeEntity exchange = new AwardExchangeRequest.ExchangeEntity();
            exchange.setExchangeType("self");
            request.setExchange(exchange);
            LotteryAwardManager.getInstance().exchangeCouponAward(couponCode, request, new ResultCallback() {
                @Override
                public void onResult(int resultCode, String message, @Nullable Object data) {
                    onExchangeCouponResult(resultCode, data);
                }
            });
        }

        /**
         * The success path needs result code 0, non-null data, coupon info and a String payload,
         * and then continues in jumpToVmallPage. Result code -3, or code 0 without coupon info,
         * shows the invalid-coupon toast, and anything else shows the generic failure. Example:
         * code 0 with a map payload skips the inner return, is not -3, and ends in the failure
         * toast.
         */
        private <T> void onExchangeCouponResult(int resultCode, T data) {
            LogUtil.w(true, TAG, "exchangeCouponAwardResult");
            if (resultCode == 0 && data != null) {
                LogUtil.w(true, TAG, "dealWithCoupon(), success", resultCode);
                if (awardEntity.getCouponInfoEntity() == null) {
                    ToastUtil.showShortToastText(
                        activity.getResources().getString(R.string.lottery_my_award_coupon_invalid));
                    return;
                }
                // 返回商城的json串
                if (data instanceof String) {
                    jumpToVmallPage(data.toString(), awardEntity.getCouponInfoEntity().getBatchCode());
                    return;
                }
            }
            if (resultCode == -3) {
                ToastUtil.showShortToastText(
                    activity.getResources().getString(R.string.lottery_my_award_coupon_invalid));
                return;
            }
            ToastUtil.showShortToastText(
                activity.getResources().getString(R.string.lottery_my_award_coupon_fail));
        }

        /**
         * Opens the exchange-code detail screen by class name within this app's package and marks
         * the source as from_my_award. The first picture URL and the self-help exchange code are
         * added only when present. The name, effective times and detail URL are always added,
         * possibly as null.
         */
        private void jumpToExchangeCodeDetail() {
            Intent intent = new Intent();
            // 跳转优惠券兑换码详情页
            intent.setClassName(activity.getPackageName(), ExchangeCodeDetailActivity.class.getName());
            intent.putExtra("exchange_code_detail_from", "from_my_award");
            if (awardEntity.getPictures() != null && !awardEntity.getPictures().isEmpty()) {
                MyAwardEntity.PictureInfoEntity pictureInfoEntity =
                    CommonUtils.getOrNull(awardEntity.getPictures(), 0);
                if (pictureInfoEntity != null) {
                    intent.putExtra("extra_key_picture_url", pictureInfoEntity.getPictureUrl());
                }
            }
            // 传入奖品名称
            intent.putExtra("extra_key_award_name", awardEntity.getAwardName());
            // 传入优惠券码
            if (awardEntity.getExchange() != null && awardEntity.getExchange().getSelfHelp() != null) {
                intent.putExtra("award_coupon_rights_exchange_code",
                    awardEntity.getExchange().getSelfHelp().getExchangeCode());
            }
            // 传入优惠券开始时间
            intent.putExtra("extra_key_award_effective_start_time", awardEntity.getEffectiveStartTime());
            // 传入优惠券结束时间
            intent.putExtra("extra_key_award_effective_end_time", awardEntity.getEffectiveEndTime());
            // 详情url
            intent.putExtra("award_coupon_rights_detail_url", awardEntity.getAwardSpecDetailUrl());
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        }

        /**
         * Opens the order confirmation screen for a result with request code 1, so the host
         * activity's onActivityResult receives it. A missing target activity is only logged.
         */
        private void jumpToOrderEnsure(AwardInfo awardInfo) {
            if (awardInfo == null || activity == null) {
                return;
            }
            Intent intent = new Intent(activity, LotteryOrderEnsureActivity.class);
            intent.putExtra("extra_key_award_special_id", awardInfo.getAwardSpecId());
            intent.putExtra("extra_key_award_id", awardInfo.getAwardId());
            intent.putExtra("extra_key_picture_url", awardInfo.getProductPictureUrl());
            intent.putExtra("extra_key_award_name", awardInfo.getProductName());
            intent.putExtra("extra_key_award_description", awardInfo.getAdvertiseContent());
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                activity.startActivityForResult(intent, 1);
            } catch (ActivityNotFoundException error) {
                LogUtil.e(true, TAG, "activity not found error");
            }
        }
    }

    /**
     * View Holder
     */
    public static class AwardViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the five views of an award row. Both item layouts chosen in onCreateViewHolder are
         * read through these ids, so each layout must define all of them.
         */
        ImageView pictureImage;

        TextView nameText;

        TextView validityText;

        TextView statusText;

        HwButton useButton;

        public AwardViewHolder(@NonNull View itemView) {
            super(itemView);
            pictureImage = itemView.findViewById(R.id.award_picture_iv);
            nameText = itemView.findViewById(R.id.award_name_tv);
            validityText = itemView.findViewById(R.id.award_validity_period_tv);
            statusText = itemView.findViewById(R.id.status_tv);
            useButton = itemView.findViewById(R.id.use_btn);
        }
    }

    /**
     * Title row holder. rootView is the whole row and takes the click, and titleText shows the
     * section name.
     */
    public static class AwardTitleBarViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        View rootView;

        public AwardTitleBarViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            titleText = itemView.findViewById(R.id.my_award_title_bar_start_text);
        }
    }

    /**
     * Finds the section for a RETRACT position by testing section starts from the last section
     * back to the first. The first non-empty section whose start is not above the position owns
     * it. Example with titles at 0, 3, 5 and 9: position 7 fails the coupon test (9) and passes
     * the rights test (5), giving rights entry 7 - 5 - 1 = 1. Empty sections are skipped even when
     * their start matches.
     */
    private void bindItemByRow(RecyclerView.ViewHolder holder, int position) {
        if (position >= mAwardCouponRowLineNumber
            && mAwardCouponRowList != null && !mAwardCouponRowList.isEmpty()) {
            bindSectionViewHolder(holder, position, mAwardCouponRowLineNumber, R.string.lottery_award_coupon,
                mAwardCouponRowList);
            return;
        }
        if (position >= mAwardCouponRightsRowLineNumber
            && mAwardCouponRightsRowList != null && !mAwardCouponRightsRowList.isEmpty()) {
            bindSectionViewHolder(holder, position, mAwardCouponRightsRowLineNumber,
                R.string.score_exchange_lottery_code_to_change, mAwardCouponRightsRowList);
            return;
        }
        if (position >= mFittingsRowLineNumber
            && mAwardFittingsRowList != null && !mAwardFittingsRowList.isEmpty()) {
            bindSectionViewHolder(holder, position, mFittingsRowLineNumber, R.string.lottery_award_fittings,
                mAwardFittingsRowList);
            return;
        }
        if (position >= mAwardConsumableRowLineNumber
            && mAwardConsumableRowList != null && !mAwardConsumableRowList.isEmpty()) {
            bindSectionViewHolder(holder, position, mAwardConsumableRowLineNumber,
                R.string.score_exchange_consum, mAwardConsumableRowList);
            return;
        }
        if (position >= mPhysicalGoodsRowLineNumber && mPhysicalGoods != null && !mPhysicalGoods.isEmpty()) {
            bindSectionViewHolder(holder, position, mPhysicalGoodsRowLineNumber,
                R.string.lottery_award_physical_goods, mPhysicalGoods);
            return;
        }
        // Products always start at 0, so this catches positions that come before every other
        // section.
        if (position >= 0 && mAwardProductRowList != null && !mAwardProductRowList.isEmpty()) {
            bindSectionViewHolder(holder, position, 0, R.string.lottery_award_product, mAwardProductRowList);
            return;
        }
        LogUtil.w(true, TAG, "onBindViewHolder unknown holder");
    }

    /**
     * 获取显示条数
     *
     * @return 列表条数
     */
    @Override
    public int getItemCount() {
        // In RETRACT style each non-empty section adds its entries plus one title row, and the
        // total must match the positions from computeRowLineNumbers. For example, sections of 2,
        // 1, 3 and 2 give 3 + 2 + 4 + 3 = 12. EXACT style shows one row per award, and any other
        // style yields 0.
        int count = 0;
        if (mShowItemType == RETRACT_STYLE_AWARD) {
            if (mAwardProductRowList != null && !mAwardProductRowList.isEmpty()) {
                count = count + mAwardProductRowList.size() + 1;
            }
            if (mAwardCouponRowList != null && !mAwardCouponRowList.isEmpty()) {
                count = count + mAwardCouponRowList.size() + 1;
            }
            if (mAwardCouponRightsRowList != null && !mAwardCouponRightsRowList.isEmpty()) {
                count = count + mAwardCouponRightsRowList.size() + 1;
            }
            if (mAwardConsumableRowList != null && !mAwardConsumableRowList.isEmpty()) {
                count = count + mAwardConsumableRowList.size() + 1;
            }
            if (mPhysicalGoods != null && !mPhysicalGoods.isEmpty()) {
                count = count + mPhysicalGoods.size() + 1;
            }
            if (mAwardFittingsRowList != null && !mAwardFittingsRowList.isEmpty()) {
                count = count + mAwardFittingsRowList.size() + 1;
            }
        } else if (mShowItemType == EXACT_STYLE_AWARD) {
            count = mAwardLists.size();
        } else {
            LogUtil.w(true, TAG, "getItemCount mShowItemType error : ", mShowItemType);
        }
        LogUtil.i(true, TAG, "getItemCount mShowItemType : ", mShowItemType, ", count : ", count);
        return count;
    }

    /**
     * onCreateViewHolder
     *
     * @param parent 父布局
     * @param viewType 样式类型
     * @return ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The title view type inflates the title layout. Every other type inflates an award row,
        // using the large-font layout when the font scale is LARGE or above.
        if (parent == null) {
            LogUtil.w(true, TAG, "onCreateViewHolder parent is null");
            return null;
        }
        if (viewType == ITEM_TYPE_MORE) {
            // 显示大标题布局
            View itemSection =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.my_award_list_title_layout, parent, false);
            return new AwardTitleBarViewHolder(itemSection);
        } else {
            int layoutId;
            ScreenUtils.FontScale fontScale = ScreenUtils.getFontScale(mActivity);
            if (fontScale.isLargerOrEqual(ScreenUtils.FontScale.LARGE)) {
                layoutId = R.layout.award_list_item_large_font_scale;
            } else {
                layoutId = R.layout.award_list_item;
            }
            View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new AwardViewHolder(itemView);
        }
    }

    /**
     * onBindViewHolder
     *
     * @param holder holder
     * @param position 局部位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An empty full list means no sections either, so nothing is bound. Otherwise RETRACT
        // style finds the section through bindItemByRow, and EXACT style uses the position as a
        // direct index.
        if (mAwardLists == null || mAwardLists.isEmpty() || holder == null || position < 0) {
            LogUtil.w(true, TAG, "onBindViewHolder param error");
            return;
        }

        if (mShowItemType == RETRACT_STYLE_AWARD) {
            LogUtil.i(true, TAG, "onBindViewHolder position : ", position,
                ", mAwardCouponRowLineNumber : ", mAwardCouponRowLineNumber,
                ", mAwardCouponRightsRowLineNumber : ", mAwardCouponRightsRowLineNumber);
            bindItemByRow(holder, position);
        } else if (mShowItemType == EXACT_STYLE_AWARD) {
            bindAwardViewHolder(holder, position, 0, mAwardLists);
        } else {
            LogUtil.w(true, TAG, "onBindViewHolder mShowItemType error : ", mShowItemType);
        }
    }

    /**
     * 获取样式
     *
     * @param position 局部位置
     * @return 样式
     */
    @Override
    public int getItemViewType(int position) {
        // Returns the title type at any section start, including the start of an empty section,
        // which matches the next title or the item count. The first test reads as (position 0 and
        // coupon start not 0) or (position equal to coupon start), so row 0 is a title whether or
        // not coupons come first. EXACT style never has title rows.
        if (mShowItemType == RETRACT_STYLE_AWARD) {
            // 判断大标题应该放在哪个位置
            if (position == 0 && mAwardCouponRowLineNumber != 0 || position == mAwardCouponRowLineNumber) {
                return ITEM_TYPE_MORE;
            }
            if (position == mAwardCouponRightsRowLineNumber
                || position == mAwardConsumableRowLineNumber
                || position == mPhysicalGoodsRowLineNumber
                || position == mFittingsRowLineNumber) {
                return ITEM_TYPE_MORE;
            }
        }
        return ITEM_TYPE_EXACT;
    }

    /**
     * 更新数据源
     *
     * @param awardLists 奖品数据
     */
    public void updateDataList(List<MyAwardEntity> awardLists) {
        // Replaces the content, then re-sorts and regroups it in the style fixed by the
        // constructor. A null list is ignored and the current rows stay.
        if (awardLists == null || mAwardLists == null) {
            LogUtil.w(true, TAG, "updateDataList list is null, param error");
            return;
        }
        mAwardLists.clear();
        mAwardLists.addAll(awardLists);
        LogUtil.i(true, TAG, "updateDataList mShowItemType : ", mShowItemType,
            ", awardList : ", awardLists.size(), ", mAwardLists size : ", mAwardLists.size());
        sortAwardLists();
        // A full refresh is used because every title position may have moved.
        notifyDataSetChanged();
    }

    /**
     * 点击头部标题监听
     */
    public interface OnTitleBarClickListener {
        /**
         * 大标题点击事件
         *
         * @param typeName 类型名字
         */
        void onTitleBarClick(String typeName);
    }
}
