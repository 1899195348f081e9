/*
 * Binds a list of score-award records into RecyclerView cards, with an optional trailing footer
 * that opens a further discount list. For each gift position, onBindViewHolder stores the record
 * on the holder, fills the name and image, and asks ScoreAwardUtils for a CardStateBean.
 * bindCardState then spreads that bean's time, button, listener and count states across the
 * countdown, the exchange button's look and click handler, the remaining-share text, the face
 * value and the card style. Holders of awards that have not started and start soon are registered
 * on the shared ObserverRegistry, and their update callback later switches the card to the
 * exchangeable look. The holder's own click handler routes the product link to an exchange-code
 * detail screen, a wallpaper screen or the award's detail URL.
 */
package com.huawei.smarthome.score.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ScoreAwardUtils;
import cafebabe.BiReportHelper;
import cafebabe.LogUtil4;
import cafebabe.PicassoImageLoader;
import cafebabe.DateUtils3;
import cafebabe.Throttle;
import cafebabe.DensityUtils2;
import cafebabe.ObserverRegistry;
import cafebabe.ScoreAwardExchanger;
import cafebabe.AppGlobals;
import cafebabe.DarkModeUtil2;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.dbtable.operationtable.ScoreAwardTable;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.activity.ExchangeCodeDetailActivity;
import com.huawei.smarthome.score.activity.MoreDiscountActivity;
import com.huawei.smarthome.score.bean.CardStateBean;
import com.huawei.smarthome.score.bean.CountDownTimeBean;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

/**
 * View types are layout resource ids, so the same int picks both the layout to inflate and the
 * holder class to build.
 */
public class GiftListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "GiftListAdapter";
    public final Activity activity;
    /**
     * Read by every count, type and bind call; a null or empty list yields no rows at all, not
     * even the footer.
     */
    public List<ScoreAwardTable> awardLists;
    /**
     * When true and the list is non-empty, one extra row is appended at index awardLists.size()
     * for the footer.
     */
    public boolean hasMoreDiscount;
    /**
     * Refreshed to the current time whenever getItemCount runs with a non-null list.
     */
    public Date lastCountDate;
    /**
     * Shared with the caller; not-yet-started holders register here so that its notifications
     * reach their update method.
     */
    public ObserverRegistry exposureListener;

    public GiftListAdapter(@NonNull Activity activity, List<ScoreAwardTable> awardLists,
            ObserverRegistry observerRegistry) {
        this.activity = activity;
        this.awardLists = awardLists;
        this.exposureListener = observerRegistry;
    }

    /**
     * Only width is adjusted: pads use setWidthByRange with 24, 12, 3 and spread screens use 12,
     * 12, 3, while other phones keep the width from the layout.
     */
    public final void bindDiscountFooter(DiscountFooterViewHolder holder) {
        if (DensityUtils2.isPadDevice()) {
            DensityUtils2.setWidthByRange(activity, holder.moreLayout, 24, 12, 3);
        } else if (DensityUtils2.isScreenSpreaded(activity)) {
            DensityUtils2.setWidthByRange(activity, holder.moreLayout, 12, 12, 3);
        }
        // The lambda forwards to an instrumented method so the click is recorded after the screen
        // is started.
        holder.moreLayout.setOnClickListener(v -> onMoreDiscountClick(v));
    }

    @HAInstrumented
    public final void onMoreDiscountClick(View v) {
        Intent intent = new Intent(activity, MoreDiscountActivity.class);
        AppGlobals.safeStartActivity(activity, intent);
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * Maps listenerState to a handler: 0 shows a not-started toast, 1 installs a real
     * ScoreAwardExchanger, 2 shows an ended toast and 3 shows a limit-reached toast. An unknown
     * state is only logged, so a recycled holder keeps whatever listener its previous binding
     * installed.
     */
    public final void bindClickListener(@NonNull GiftItemViewHolder holder, ScoreAwardTable awardTable,
            int listenerState) {
        switch (listenerState) {
            case 0:
                // 添加活动未开始时，点击弹 ”活动未开始“ toast
                holder.exchangeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View view) {
                        ToastUtil.showShortToastText(
                                activity.getResources().getString(R.string.score_toast_activity_not_started));
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
                break;
            case 1:
                holder.exchangeButton.setOnClickListener(new ScoreAwardExchanger(activity, awardTable));
                break;
            case 2:
                // 添加活动结束，点击弹 ”活动已结束“ toast
                holder.exchangeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View view) {
                        ToastUtil.showShortToastText(
                                activity.getResources().getString(R.string.score_toast_activity_is_over));
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
                break;
            case 3:
                holder.exchangeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View view) {
                        ToastUtil.showShortToastText(
                                activity.getResources().getString(R.string.score_exchange_reach_limit));
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
                break;
            default:
                LogUtil4.warnWithFile(true, TAG, "unknown ListenerState: ", listenerState);
                break;
        }
    }

    /**
     * Builds the button label as the price, a space and the localized exchange word; a price of
     * 200 gives "200 " followed by that word. Look and listener are then set separately from their
     * own states.
     */
    public final void bindButtonAndListener(@NonNull GiftItemViewHolder holder, ScoreAwardTable table,
            int buttonState, int listenerState) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(table.getAwardPrice()).append(" ")
                .append(activity.getResources().getString(R.string.score_exchange));
        bindButtonState(holder, buttonState, stringBuilder.toString());
        bindClickListener(holder, table, listenerState);
    }

    /**
     * States 0, 1 and 3 show the price label, and state 2 shows the already-exchanged text
     * instead. State 3 uses a lighter background, a disabled text color and a 0.8 icon alpha;
     * states 0 and 1 reset alpha to 1, while state 2 leaves alpha as before. An unknown state only
     * logs, leaving the text and background from the last binding while still forcing the icon
     * visible.
     */
    public final void bindButtonState(@NonNull GiftItemViewHolder holder, int buttonState, String exchange) {
        holder.beanIcon.setVisibility(View.VISIBLE);
        switch (buttonState) {
            case 0:
                holder.exchangeCountText.setText(exchange);
                holder.exchangeButton.setBackgroundResource(R.drawable.shape_exchange_button_bg);
                holder.beanIcon.setAlpha(1f);
                holder.exchangeCountText.setTextColor(
                        ContextCompat.getColor(activity, R.color.color_score_white_primary));
                break;
            case 1:
                holder.exchangeCountText.setText(exchange);
                holder.exchangeButton.setBackgroundResource(R.drawable.shape_score_exchange_button_grey);
                holder.beanIcon.setAlpha(1f);
                holder.exchangeCountText.setTextColor(
                        ContextCompat.getColor(activity, R.color.color_score_white_primary));
                break;
            case 2:
                holder.exchangeCountText.setText(activity.getResources().getString(R.string.lottery_already_exchange));
                holder.exchangeButton.setBackgroundResource(R.drawable.shape_score_exchange_button_grey);
                holder.exchangeCountText.setTextColor(
                        ContextCompat.getColor(activity, R.color.color_score_white_primary));
                // Only this state hides the bean icon; it is made visible again before the switch
                // for every other state.
                holder.beanIcon.setVisibility(View.GONE);
                break;
            case 3:
                holder.exchangeCountText.setText(exchange);
                holder.exchangeButton.setBackgroundResource(R.drawable.shape_exchange_light_orange_button_bg);
                holder.beanIcon.setAlpha(0.8f);
                holder.exchangeCountText.setTextColor(
                        ContextCompat.getColor(activity, R.color.color_score_white_disabled));
                break;
            default:
                LogUtil4.warnWithFile(true, TAG, "unknown buttonState: ", buttonState);
                break;
        }
    }

    /**
     * The states are stored on the holder first because jumpToExchangeDetail later sends them to
     * the detail screen. Award type is bound last since it decides which of the proportion and
     * face-value views are visible.
     */
    public final void bindCardState(@NonNull GiftItemViewHolder holder, ScoreAwardTable table,
            CardStateBean cardState) {
        int counterState = cardState.getTimeState();
        int buttonState = cardState.getButtonState();
        int listenerState = cardState.getListenerState();
        holder.setButtonState(buttonState);
        holder.setListenerState(listenerState);
        // Both times come from the record's strings in UTC and are shared by the countdown and the
        // activity-duration calculation.
        Date startTime = DateUtils3.parseUtcTime(table.getAwardStartTime());
        Date endTime = DateUtils3.parseUtcTime(table.getAwardEndTime());
        bindCountDown(holder, counterState, startTime, endTime);
        bindButtonAndListener(holder, table, buttonState, listenerState);
        double exchangeProp = cardState.getExchangeProp();
        int numTextState = cardState.getNumTextState();
        bindExchangeProportion(holder, numTextState, exchangeProp);
        bindFaceValue(holder, table);
        bindAwardType(holder, table);
    }

    /**
     * Chooses one of three layouts. Wallpapers show a large image with 16 as the rounded-corner
     * argument and the dark overlay in dark mode. A discount with a non-empty face value shows the
     * face-value panel instead of the gift-left block. Everything else, including a discount with
     * an empty face value, uses the standard banner and name. The first two resets keep a recycled
     * holder from carrying the discount layout into another card.
     */
    public final void bindAwardType(@NonNull GiftItemViewHolder holder, ScoreAwardTable scoreAwardTable) {
        final String awardSubType = scoreAwardTable.getSubAwardType();
        final String faceValue = scoreAwardTable.getFaceValue();
        holder.faceValueLeftView.setVisibility(View.GONE);
        holder.giftLeftLayout.setVisibility(View.VISIBLE);
        if (TextUtils.equals(awardSubType, "SmartHomeWallpaper")) {
            // 壁纸的展示样式为大图样式
            holder.exchangeAwardBanner.setVisibility(View.GONE);
            holder.productNameLayout.setVisibility(View.GONE);
            holder.bgImage.setVisibility(View.VISIBLE);
            PicassoImageLoader.setRoundCornerImageViewByUrl(16, holder.bgImage, scoreAwardTable.getAwardPictureUrl());
            setDarkLayoutVisible(holder, true);
        } else if (TextUtils.equals(awardSubType, "discount") && !TextUtils.isEmpty(faceValue)) {
            holder.faceValueLeftView.setVisibility(View.VISIBLE);
            holder.exchangeAwardBanner.setVisibility(View.VISIBLE);
            holder.productNameLayout.setVisibility(View.VISIBLE);
            holder.giftLeftLayout.setVisibility(View.GONE);
            holder.bgImage.setVisibility(View.GONE);
            setDarkLayoutVisible(holder, false);
        } else {
            holder.exchangeAwardBanner.setVisibility(View.VISIBLE);
            holder.productNameLayout.setVisibility(View.VISIBLE);
            holder.bgImage.setVisibility(View.GONE);
            setDarkLayoutVisible(holder, false);
        }
    }

    /**
     * Both durations come from ScoreAwardUtils.getDateDiffSeconds measured against endTime, once
     * from now and once from startTime, and are kept in a CountDownTimeBean whose tick() is later
     * compared with the activity duration in update. State 0 fills the start date and clock fields
     * and shows the ready layout. State 1 replaces the bean and hides that layout. Any other state
     * leaves the bean and the layout visibility as an earlier binding left them.
     */
    public final void bindCountDown(@NonNull GiftItemViewHolder holder, int counterState, Date startTime,
            Date endTime) {
        Date currentTime = new Date(System.currentTimeMillis());
        long duration = ScoreAwardUtils.getDateDiffSeconds(endTime, currentTime);
        long activityDuration = ScoreAwardUtils.getDateDiffSeconds(endTime, startTime);
        switch (counterState) {
            case 0:
                // 活动未开始展示"尚未开抢的倒计时"
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(startTime);
                CountDownTimeBean countDownTimeBean = new CountDownTimeBean(duration, activityDuration);
                fillDateFields(countDownTimeBean, calendar);
                holder.countDownBean = countDownTimeBean;
                GiftItemViewHolder.showCountDown(holder);
                GiftItemViewHolder.showReady(holder);
                // clearObservers starts the notifier's once-a-second loop; it does not drop any
                // registered observer.
                exposureListener.clearObservers();
                break;
            case 1:
                // 活动进行中，隐藏开抢倒计时
                holder.countDownBean = new CountDownTimeBean(duration, activityDuration);
                GiftItemViewHolder.hideReady(holder);
                break;
            default:
                break;
        }
    }

    /**
     * The overlay appears only when the caller asks for it and the device is in dark mode; every
     * other case hides it.
     */
    public final void setDarkLayoutVisible(GiftItemViewHolder holder, boolean visible) {
        if (visible && DarkModeUtil2.isDarkMode()) {
            holder.darkLayout.setVisibility(View.VISIBLE);
        } else {
            holder.darkLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only discount records are touched. Every ".00" is removed, so "50.00" shows as "50" while
     * "12.50" stays unchanged. A null face value leaves the text from the previous binding.
     */
    public final void bindFaceValue(@NonNull GiftItemViewHolder holder, ScoreAwardTable scoreAwardTable) {
        if (TextUtils.equals(scoreAwardTable.getSubAwardType(), "discount")) {
            String faceValue = scoreAwardTable.getFaceValue();
            if (faceValue != null) {
                String text =
                    activity.getString(R.string.score_exchange_face_value_new, faceValue.replace(".00", ""));
                holder.faceValueText.setText(text);
            }
        }
    }

    /**
     * Locale.ENGLISH keeps a dot as the decimal separator. For example, 37.46 is formatted as
     * "37.5%".
     */
    public final void bindExchangeProportion(@NonNull GiftItemViewHolder holder, int numTextState,
            double exchangeProp) {
        String exchangeProportion = String.format(Locale.ENGLISH, "%.1f", exchangeProp);
        exchangeProportion += "%";
        String showText = "";
        // States 1 and 2 show the computed share, state 0 always shows "0%", and states 3 and 4
        // show the none-left text. Any other state clears both views to an empty string.
        switch (numTextState) {
            case 0:
                showText = activity.getString(R.string.score_exchange_proportion, "0%");
                break;
            case 1:
            case 2:
                showText = activity.getString(R.string.score_exchange_proportion, exchangeProportion);
                break;
            case 3:
            case 4:
                showText = activity.getString(R.string.score_no_surplus);
                break;
            default:
                break;
        }
        // Both views get the same text because bindAwardType shows only one of their containers
        // per card.
        holder.giftNumLeftText.setText(showText);
        holder.giftLeftText.setText(showText);
    }

    /**
     * Calendar months are zero-based, hence the +1. A start of 5 March at 14:07 gives month 3, day
     * 5, hour 14 and minute 7, which updateCountDownText later shows as "14" and "07".
     */
    public final void fillDateFields(CountDownTimeBean countDownTimeBean, Calendar calendar) {
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        String date = activity.getString(R.string.score_month_and_day,
            calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        countDownTimeBean.setHour(hour);
        countDownTimeBean.setMinute(minute);
        countDownTimeBean.setDate(date);
    }

    @Override
    public int getItemCount() {
        if (awardLists == null) {
            return 0;
        } else {
            lastCountDate = new Date();
            // The footer row is added only for a non-empty list; for example, four awards with
            // hasMoreDiscount set give five rows.
            return awardLists.isEmpty() ? 0 : hasMoreDiscount ? awardLists.size() + 1 : awardLists.size();
        }
    }

    /**
     * Inside MoreDiscountActivity every row, including the footer position, uses the discount
     * card. A footer-position row there binds as a gift holder whose position fails the size
     * check, so nothing is filled.
     */
    @Override
    public int getItemViewType(int position) {
        // 判断是否进入全部优惠列表
        if (activity instanceof MoreDiscountActivity) {
            return R.layout.item_score_gift_card_discount;
        }
        // 判断是否是footer
        if (hasMoreDiscount && position == awardLists.size()) {
            return R.layout.item_score_award_more_discount_footer;
        }
        // gift card that use on the exchange award list item_score_gift_card_vertical
        return R.layout.item_score_gift_card_vertical;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Guards against binds that arrive after the list was cleared or replaced with an empty
        // one.
        if (awardLists == null || awardLists.isEmpty() || position < 0) {
            return;
        }
        if (holder instanceof DiscountFooterViewHolder) {
            bindDiscountFooter((DiscountFooterViewHolder)holder);
            return;
        }

        GiftItemViewHolder giftItemViewHolder =
            holder instanceof GiftItemViewHolder ? (GiftItemViewHolder)holder : null;
        if (giftItemViewHolder != null && position < awardLists.size()) {
            ScoreAwardTable scoreAwardTable = awardLists.get(position);
            // The record is stored before the null check so that a null entry clears the record a
            // recycled holder still held.
            giftItemViewHolder.setAwardTable(scoreAwardTable);
            if (scoreAwardTable == null) {
                return;
            }
            giftItemViewHolder.bindAward(scoreAwardTable);
            CardStateBean cardState = ScoreAwardUtils.buildCardState(scoreAwardTable);
            bindCardState(giftItemViewHolder, scoreAwardTable, cardState);

            int timeState = cardState.getTimeState();
            // When removeObserver reports the holder was registered, it is dropped and not
            // re-added during this bind, even if the card is still in state 0. An unregistered
            // holder is added only when it has not started and ScoreAwardUtils judges it to be
            // starting soon.
            if (exposureListener.removeObserver(giftItemViewHolder)) {
                // 活动已经开始，对应holder移除
            } else if (timeState == 0 && ScoreAwardUtils.isAwardStartingSoon(scoreAwardTable)) {
                // 除去已经开始的倒计时holder
                exposureListener.addObserver(giftItemViewHolder);
            }
        }
    }

    /**
     * Both gift layouts must contain the views GiftItemViewHolder looks up. Its constructor
     * installs a listener on the product link and applyFontScale touches three text views without
     * null checks.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(viewType, parent, false);
        if (viewType == R.layout.item_score_award_more_discount_footer) {
            return new DiscountFooterViewHolder(view);
        } else {
            return new GiftItemViewHolder(activity, view);
        }
    }

    /**
     * The list passes through ScoreAwardUtils.removeSoldOutGears before being stored, while the
     * constructor stores its list unfiltered. No notify is issued, so the caller must refresh the
     * adapter.
     */
    public void setAwardLists(List<ScoreAwardTable> lists) {
        ScoreAwardUtils.removeSoldOutGears(lists);
        awardLists = lists;
    }

    /**
     * Like setAwardLists, this changes the row count without notifying the adapter.
     */
    public void setHasMoreDiscount(boolean hasMoreDiscount) {
        this.hasMoreDiscount = hasMoreDiscount;
    }

    /**
     * Serves both as an observer of the shared registry for the pre-start countdown and as the
     * click listener for its own product link. The exchange button's listener is installed by the
     * adapter on each bind.
     */
    public static class GiftItemViewHolder extends RecyclerView.ViewHolder implements Observer, View.OnClickListener {
        /**
         * Replaced on binds in time states 0 and 1; read by updateCountDownText and advanced by
         * update.
         */
        public CountDownTimeBean countDownBean;
        public Activity activity;
        public ImageView beanIcon;
        public TextView exchangeCountText;
        public TextView productNameText;
        public RelativeLayout vmallJumpLink;
        public ImageView productImage;
        public TextView giftNumLeftText;
        public LinearLayout exchangeButton;
        public LinearLayout exchangeAwardBanner;
        public LinearLayout countDownReadyLayout;
        public ScoreAwardTable awardTable;
        public String detailUrl;
        /**
         * This field and listenerState are copies of the last card state, forwarded as intent
         * extras by jumpToExchangeDetail.
         */
        public int buttonState;
        public int listenerState;
        public ImageView bgImage;
        public FrameLayout darkLayout;
        public LinearLayout productNameLayout;
        public View faceValueLeftView;
        public LinearLayout giftLeftLayout;
        public TextView giftLeftText;
        public TextView faceValueText;

        public GiftItemViewHolder(@NonNull Activity activity, @NonNull View itemView) {
            super(itemView);
            this.activity = activity;
            exchangeButton = itemView.findViewById(R.id.exchange_gift);
            beanIcon = itemView.findViewById(R.id.score_exchange_bean);
            exchangeCountText = itemView.findViewById(R.id.tv_exchange_count);
            productNameText = itemView.findViewById(R.id.product_name);
            vmallJumpLink = itemView.findViewById(R.id.vmall_jump_link);
            productImage = itemView.findViewById(R.id.product_img);
            giftNumLeftText = itemView.findViewById(R.id.gift_num_left);
            countDownReadyLayout = itemView.findViewById(R.id.countDown_ready_layout);
            exchangeAwardBanner = itemView.findViewById(R.id.exchange_award_banner);
            bgImage = itemView.findViewById(R.id.bg_img);
            darkLayout = itemView.findViewById(R.id.dark_layout);
            // Only the product link uses this holder as its listener, so onClick acts on that view
            // id alone.
            vmallJumpLink.setOnClickListener(this);
            productNameLayout = itemView.findViewById(R.id.product_name_layout);
            faceValueLeftView = itemView.findViewById(R.id.rl_score_gift_face_value_left);
            giftLeftLayout = itemView.findViewById(R.id.gift_left);
            giftLeftText = itemView.findViewById(R.id.tv_score_gift_left);
            faceValueText = itemView.findViewById(R.id.tv_score_gift_face_value);
            // Must run after the lookups above because it changes max lines on three of the found
            // views.
            applyFontScale();
        }

        public static void showCountDown(GiftItemViewHolder holder) {
            holder.updateCountDownText();
        }

        public static void showReady(GiftItemViewHolder holder) {
            holder.showCountDownLayout();
        }

        public static void hideReady(GiftItemViewHolder holder) {
            holder.hideCountDownLayout();
        }

        /**
         * Skips silently when no bean was set yet. The hour and minute are zero-padded, so 9 and 5
         * display as "09" and "05".
         */
        public final void updateCountDownText() {
            if (countDownReadyLayout == null || countDownBean == null) {
                return;
            }
            TextView count = countDownReadyLayout.findViewById(R.id.ready_date);
            count.setText(countDownBean.getDate());
            TextView readyHour = countDownReadyLayout.findViewById(R.id.time_ready_hour);
            readyHour.setText(String.format(Locale.ENGLISH, "%02d", countDownBean.getHour()));
            TextView readyMin = countDownReadyLayout.findViewById(R.id.time_ready_min);
            readyMin.setText(String.format(Locale.ENGLISH, "%02d", countDownBean.getMinute()));
        }

        public final void setDetailUrl(String awardDetailUrl) {
            this.detailUrl = awardDetailUrl;
        }

        public ScoreAwardTable getAwardTable() {
            return awardTable;
        }

        /**
         * The record is serialized with fastjson under "score_award_table_key" together with both
         * states, so the detail screen can rebuild the button. Unlike jumpToWallpaper,
         * ActivityNotFoundException is not caught here.
         */
        public final void jumpToExchangeDetail() {
            Intent intent = new Intent();
            intent.setClassName(activity.getPackageName(),
                    ExchangeCodeDetailActivity.class.getName());
            intent.putExtra("exchange_code_detail_from", "from_exchange_award");
            intent.putExtra("score_award_table_key", JSON.toJSONString(awardTable));
            intent.putExtra("award_button_status", buttonState);
            intent.putExtra("award_listen_status", listenerState);
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        }

        /**
         * The target is named by a class-name string in this app's package; if it cannot be
         * resolved, the exception is logged and the click does nothing visible.
         */
        public final void jumpToWallpaper() {
            Intent intent = new Intent();
            intent.setClassName(activity.getPackageName(),
                    "com.huawei.smarthome.homepage.activity.HomeBackgroundViewActivity");
            String WALLPAPER_FROM_SCORE = "wallpaper_from_score";
            intent.putExtra("extra_wallpaper_from", WALLPAPER_FROM_SCORE);
            intent.putExtra("score_award_table_key", JSON.toJSONString(awardTable));
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                activity.startActivity(intent);
            } catch (ActivityNotFoundException activityNotFound) {
                LogUtil4.errorWithFile(true, TAG, "Activity not found");
            }
        }

        public void setButtonState(int buttonState) {
            this.buttonState = buttonState;
        }

        public void setListenerState(int listenerState) {
            this.listenerState = listenerState;
        }

        public void setAwardTable(ScoreAwardTable awardTable) {
            this.awardTable = awardTable;
        }

        /**
         * A null record returns early and leaves the name, detail URL and image from the previous
         * binding.
         */
        public void bindAward(ScoreAwardTable deal) {
            if (deal == null) {
                return;
            }
            productNameText.setText(deal.getAwardName());
            this.setDetailUrl(deal.getAwardDetailUrl());
            PicassoImageLoader.setImageByUrl(productImage, deal.getAwardPictureUrl());
        }

        /**
         * At LARGE font scale or above, the three text views get more lines; smaller scales keep
         * the layout's values.
         */
        public final void applyFontScale() {
            if (ScreenUtils.getFontScale(activity).isLargerOrEqual(ScreenUtils.FontScale.LARGE)) {
                productNameText.setMaxLines(3);
                giftNumLeftText.setMaxLines(2);
                exchangeCountText.setMaxLines(2);
            }
        }

        /**
         * Checks run in order: throttle, then network, then view id. Every exit path calls
         * clickOnView once, so instrumentation sees each click even when it is ignored.
         */
        @Override
        @HAInstrumented
        public void onClick(View view) {
            if (view == null || Throttle.isThrottled()) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // 无网时手动拦截点击事件
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                ToastUtil.showBottomToastById(R.string.update_network_error);
                ViewClickInstrumentation.clickOnView(view);
                return;
            }

            if (view.getId() == R.id.vmall_jump_link) {
                ScoreAwardTable scoreAwardTable = this.awardTable;
                if (scoreAwardTable == null) {
                    LogUtil4.warnWithFile(true, TAG, "scoreExchangeSuccessBiReport param error");
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                BiReportHelper.reportViewExchangeDetail(scoreAwardTable);
                // Type "2" with sub-type ThirdPartExchangeCode opens the exchange-code detail, and
                // type "2" with SmartHomeWallpaper opens the wallpaper screen. Any other
                // combination goes to the detail URL saved by bindAward; the view report is sent
                // before any route.
                if (TextUtils.equals(awardTable.getAwardType(), "2")
                        && TextUtils.equals(awardTable.getSubAwardType(), "ThirdPartExchangeCode")) {
                    jumpToExchangeDetail();
                } else if (TextUtils.equals(awardTable.getAwardType(), "2")
                        && TextUtils.equals(awardTable.getSubAwardType(), "SmartHomeWallpaper")) {
                    jumpToWallpaper();
                } else {
                    JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(activity, detailUrl);
                }
            }
            ViewClickInstrumentation.clickOnView(view);
        }

        public final void hideCountDownLayout() {
            if (countDownReadyLayout == null) {
                return;
            }
            countDownReadyLayout.setVisibility(View.GONE);
        }

        public final void showCountDownLayout() {
            if (countDownReadyLayout == null) {
                return;
            }
            countDownReadyLayout.setVisibility(View.VISIBLE);
        }

        /**
         * tick() runs once per qualifying notification, before the visibility test, so the bean
         * advances even after the layout is hidden. The switch to the exchangeable background and
         * a fresh ScoreAwardExchanger happens at most once per shown layout, because hiding it
         * makes the condition false afterwards. It hides this holder's layout but restyles the
         * button of the holder passed as arg.
         */
        @Override
        public void update(Observable observable, Object arg) {
            if (arg instanceof GiftItemViewHolder && countDownBean != null) {
                final GiftItemViewHolder giftItemViewHolder = (GiftItemViewHolder)arg;
                if (countDownBean.tick() <= countDownBean.getActivityDuration()
                        && countDownReadyLayout.getVisibility() == View.VISIBLE) {
                    // 活动已经开始，首先隐藏距离开始时间布局
                    hideCountDownLayout();
                    giftItemViewHolder.exchangeButton.setBackgroundResource(R.drawable.shape_exchange_button_bg);
                    // 重新设定兑换点击事件
                    giftItemViewHolder.exchangeButton
                            .setOnClickListener(new ScoreAwardExchanger(activity, giftItemViewHolder.getAwardTable()));
                }
            }
        }
    }

    /**
     * Holds the footer row whose moreLayout receives the width adjustment and the click that opens
     * MoreDiscountActivity.
     */
    public static class DiscountFooterViewHolder extends RecyclerView.ViewHolder {
        public TextView moreText;
        public View moreLayout;

        public DiscountFooterViewHolder(@NonNull View itemView) {
            super(itemView);
            moreText = itemView.findViewById(R.id.tv_score_exchange_view_more);
            moreLayout = itemView.findViewById(R.id.ll_score_exchange_view_more);
        }
    }
}
