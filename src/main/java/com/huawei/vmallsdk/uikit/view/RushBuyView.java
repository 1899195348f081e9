/*
 * Renders a rush-buy card: a title row with an optional "more" link and a live countdown, above
 * five product slots on phones or six on tablets. The layout and the slot count both follow
 * BaseUtils2.isTabletDevice; the constructors look up the fixed widgets, and onLoadFailed does the
 * binding. It reads card fields from a BaseViewHolder2, builds the slot lists, parses up to
 * visibleCount products from "dataInfos", and fills and shows the slots. The countdown is a
 * one-second CountDownTimer measured against the device clock shifted by a cached server-time
 * offset; syncServerTime fetches that offset when the cache holds 0, and onEvent restarts the
 * timer with it. onLoadFinished cancels the timer and clears the cached offset once the host
 * activity is finishing, and clicks send analytics and open either the more URL or a product
 * detail page.
 */
package com.huawei.vmallsdk.uikit.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cafebabe.VmallThreadPool;
import cafebabe.BaseUtils2;
import cafebabe.JumpUtils;
import cafebabe.ServerTimeRequest;
import cafebabe.LoadStateListener;
import cafebabe.AppLog;
import cafebabe.BucketUtils;
import cafebabe.VmallHttpHelper;
import cafebabe.PageEventInfo;
import cafebabe.ImageUrls;
import cafebabe.AnalyticsReporter;
import cafebabe.UiKitFloorUtils;
import cafebabe.SharedPreferenceStore;
import cafebabe.Callback4;
import cafebabe.DateUtil;
import cafebabe.ImageLoader4;
import cafebabe.BaseViewHolder2;

import com.google.gson.Gson;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.vmallsdk.data.bean.ServerTimeEntity;
import com.huawei.vmallsdk.data.bean.uikit.RushBuyProduct;
import com.huawei.vmallsdk.framework.CommonApplication;
import com.huawei.vmallsdk.framework.view.base.CustomFontTextView;
import com.huawei.vmallsdk.uikit.R;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBean;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBeanContent;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class RushBuyView extends BaseMultiStyleView implements LoadStateListener, View.OnClickListener {

    private static final String TAG = "RushBuyView";

    /**
     * Passed as the data type in every report this view sends: exposure, loading and click.
     */
    private static final String DATE_TYPE_RECEIVE = "1";

    /**
     * Click type put on exposure reports; reportMoreClick writes the same literal "26" directly.
     */
    private static final String CLICK_TYPE = "26";

    /**
     * countDownWay value that selects the daily countdown to today's 24:00:00; any other non-empty
     * value counts down to countDownEndTime.
     */
    private static final String CYCLE_BY_DAY = "cycleByDay";

    /**
     * Kept for JumpUtils navigation and tablet detection; isPadLayout falls back to getContext()
     * while this is still null.
     */
    public Context context;

    public LinearLayout rootLayout;

    public CustomFontTextView titleView;

    public CustomFontTextView subtitleView;

    public LinearLayout moreRootLayout;

    public CustomFontTextView moreText;

    /**
     * Card flag read in setTitle; onEvent only recalibrates the timer while it is true.
     */
    public boolean showCountDown;

    public CustomFontTextView countDownDayText;

    public LinearLayout countDownDayLayout;

    public CustomFontTextView countDownHourText;

    public CustomFontTextView countDownMinText;

    public CustomFontTextView countDownSecText;

    /**
     * The single live timer: startCountDown cancels any existing one before creating a new one,
     * and onLoadFinished and updateTime cancel it and set it to null.
     */
    public CountDownTimer countDownTimer;

    /**
     * Milliseconds added to System.currentTimeMillis() before subtracting from an end time, loaded
     * from the "server_time_minus" preference; 0 means the device clock is used as is.
     */
    public long serverTimeMinus;

    public String moreActionUrl;

    /**
     * Last remaining time in milliseconds, set by getCountDownTimeToday or computeEndTimeDelay;
     * setCountDown starts the timer from it, so one of those must run first.
     */
    public long countDownRemaining = 0;

    /**
     * Countdown mode from the card; empty means no timer is started, CYCLE_BY_DAY means daily,
     * anything else means counting to countDownEndTime.
     */
    public String countDownWay;

    /**
     * End time string parsed with the pattern "yyyy-MM-dd HH:mm:ss".
     */
    public String countDownEndTime;

    public String comId;

    public String relatedPageId;

    public HwImageView image1;

    public HwImageView image2;

    public HwImageView image3;

    public HwImageView image4;

    public HwImageView image5;

    public CustomFontTextView promoText1;

    public CustomFontTextView promoText2;

    public CustomFontTextView promoText3;

    public CustomFontTextView promoText4;

    public CustomFontTextView promoText5;

    public CustomFontTextView currentPrice1;

    public CustomFontTextView currentPrice2;

    public CustomFontTextView currentPrice3;

    public CustomFontTextView currentPrice4;

    public CustomFontTextView currentPrice5;

    public CustomFontTextView originalPrice1;

    public CustomFontTextView originalPrice2;

    public CustomFontTextView originalPrice3;

    public CustomFontTextView originalPrice4;

    public CustomFontTextView originalPrice5;

    public RelativeLayout productView1;

    public RelativeLayout productView2;

    public RelativeLayout productView3;

    public RelativeLayout productView4;

    public RelativeLayout productView5;

    public LinearLayout soldOutLayout1;

    public LinearLayout soldOutLayout2;

    public LinearLayout soldOutLayout3;

    public LinearLayout soldOutLayout4;

    public LinearLayout soldOutLayout5;

    /**
     * Set by initLists; decides whether the sixth slot is added when the lists are first filled.
     */
    public boolean isPad = false;

    /**
     * Slot count, 6 on tablets and 5 on phones after updateVisibleCount; it caps how many products
     * parseProducts keeps and how many slots updateProductViews walks.
     */
    public int visibleCount = 6;

    public RelativeLayout titleRootLayout;

    public HwImageView image6;

    public CustomFontTextView promoText6;

    public CustomFontTextView currentPrice6;

    public CustomFontTextView originalPrice6;

    public RelativeLayout productView6;

    public LinearLayout soldOutLayout6;

    /**
     * Per-slot widget lists indexed by slot position 0 to visibleCount-1; they are filled only
     * while empty, so later binds reuse the same entries.
     */
    public List<HwImageView> images = new ArrayList<HwImageView>();

    public List<CustomFontTextView> promoTexts = new ArrayList<CustomFontTextView>();

    public List<CustomFontTextView> currentPrices = new ArrayList<CustomFontTextView>();

    public List<CustomFontTextView> originalPrices = new ArrayList<CustomFontTextView>();

    public List<LinearLayout> soldOutLayouts = new ArrayList<LinearLayout>();

    public List<RelativeLayout> productViews = new ArrayList<RelativeLayout>();

    /**
     * Parsed products for the current bind, cleared at the start of bindProducts; index i feeds
     * slot i and product view i+1 in onClick.
     */
    public List<RushBuyProduct> products = new ArrayList<RushBuyProduct>();

    /**
     * Each of the three constructors stores the context and looks up the widgets; the slot lists
     * are built later, in onLoadFailed.
     */
    public RushBuyView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public RushBuyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public RushBuyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Lookups only; the sixth slot is bound only on a tablet, matching the layout chosen by
     * getLayoutResId.
     */
    private void initView() {
        AppLog.debug(TAG, "initView  >>>>> ");
        findViews();
        findPadViews();
        AppLog.debug(TAG, "initView  <<<<<");
    }

    /**
     * Binds the five shared slots and the title widgets, and makes this view the click listener
     * for each slot and for the title row. Each id must exist in both layouts, since a lookup that
     * returns null makes the setOnClickListener calls throw.
     */
    private void findViews() {
        image1 = findViewById(R.id.rushbuy_image_1);
        image2 = findViewById(R.id.rushbuy_image_2);
        image3 = findViewById(R.id.rushbuy_image_3);
        image4 = findViewById(R.id.rushbuy_image_4);
        image5 = findViewById(R.id.rushbuy_image_5);
        promoText1 = findViewById(R.id.rushbuy_promo_1);
        promoText2 = findViewById(R.id.rushbuy_promo_2);
        promoText3 = findViewById(R.id.rushbuy_promo_3);
        promoText4 = findViewById(R.id.rushbuy_promo_4);
        promoText5 = findViewById(R.id.rushbuy_promo_5);
        currentPrice1 = findViewById(R.id.rushbuy_current_price_1);
        currentPrice2 = findViewById(R.id.rushbuy_current_price_2);
        currentPrice3 = findViewById(R.id.rushbuy_current_price_3);
        currentPrice4 = findViewById(R.id.rushbuy_current_price_4);
        currentPrice5 = findViewById(R.id.rushbuy_current_price_5);
        originalPrice1 = findViewById(R.id.rushbuy_original_price_1);
        originalPrice2 = findViewById(R.id.rushbuy_original_price_2);
        originalPrice3 = findViewById(R.id.rushbuy_original_price_3);
        originalPrice4 = findViewById(R.id.rushbuy_original_price_4);
        originalPrice5 = findViewById(R.id.rushbuy_original_price_5);
        productView1 = findViewById(R.id.rushbuy_view_1);
        productView2 = findViewById(R.id.rushbuy_view_2);
        productView3 = findViewById(R.id.rushbuy_view_3);
        productView4 = findViewById(R.id.rushbuy_view_4);
        productView5 = findViewById(R.id.rushbuy_view_5);
        productView1.setOnClickListener(this);
        productView2.setOnClickListener(this);
        productView3.setOnClickListener(this);
        productView4.setOnClickListener(this);
        productView5.setOnClickListener((this));

        titleView = findViewById(R.id.rushbuy_title);
        subtitleView = findViewById(R.id.rushbuy_subtitle);
        moreRootLayout = findViewById(R.id.rushbuy_more_root);
        moreText = findViewById(R.id.rushbuy_more_tv);
        countDownDayText = findViewById(R.id.rushbuy_cutdowm_day);
        countDownDayLayout = findViewById(R.id.rushbuy_cutdowm_day_ll);
        countDownHourText = findViewById(R.id.rushbuy_cutdowm_hour);
        countDownMinText = findViewById(R.id.rushbuy_cutdowm_min);
        countDownSecText = findViewById(R.id.rushbuy_cutdowm_sec);
        titleRootLayout = findViewById(R.id.rushbuy_title_root);
        titleRootLayout.setOnClickListener((this));
        rootLayout = findViewById(R.id.rushbuy_root);
        soldOutLayout1 = findViewById(R.id.rushbuy_soldOut_ll_1);
        soldOutLayout2 = findViewById(R.id.rushbuy_soldOut_ll_2);
        soldOutLayout3 = findViewById(R.id.rushbuy_soldOut_ll_3);
        soldOutLayout4 = findViewById(R.id.rushbuy_soldOut_ll_4);
        soldOutLayout5 = findViewById(R.id.rushbuy_soldOut_ll_5);
    }

    /**
     * Refreshes isPad before the lists are built, so addListViews and findPadViews_lists add the
     * sixth widget only on tablets.
     */
    private void initLists() {
        isPad = isPadLayout();
        addListViews();
        findPadViews_lists();
    }

    public boolean isPadLayout() {
        // Java assigns the context field only after super(...) returns, so a call made before that
        // sees null and uses getContext() instead.
        return BaseUtils2.isTabletDevice(this.context == null ? getContext() : this.context);
    }

    @Override
    public void onLoadStarted2(BaseViewHolder2 viewHolder) {
        // Only logs; no state is prepared here.
        AppLog.debug(TAG, "cellInited");
    }

    @Override
    public void onLoadFinished(BaseViewHolder2 viewHolder) {
        // Teardown: cancels the countdown so its ticks stop updating the widgets, then clears the
        // cached server offset if the host activity is going away.
        AppLog.debug(TAG, "postUnBindView");
        if (countDownTimer != null) {
            AppLog.debug(TAG, "postUnBindView  ->  cancel Timer");
            countDownTimer.cancel();
            countDownTimer = null;
        }
        resetServerTime();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onLoadFailed(BaseViewHolder2 viewHolder) {
        // Binds the card. Order matters: visibleCount must be set before bindProducts caps parsing
        // with it, and initLists must run before fillProductViews and updateProductViews index
        // into the slot lists. A null holder hides the whole card after the lists are built.
        AppLog.debug(TAG, "postBindView");
        // Requests the server time only when the cached offset is 0; the next line reads whatever
        // is cached at that moment.
        syncServerTime();
        serverTimeMinus = SharedPreferenceStore.getInstance(getContext()).getLong("server_time_minus", 0L);
        AppLog.debug(TAG, "postBindView serverMinus = " + serverTimeMinus);
        initLists();
        if (viewHolder == null) {
            rootLayout.setVisibility(View.GONE);
            return;
        }
        moreActionUrl = viewHolder.getString("moreActionWapUrl");
        comId = viewHolder.getString("cardComId");
        relatedPageId = viewHolder.getString("relatedPageId");
        // Must run before bindProducts, because parseProducts stops at visibleCount.
        updateVisibleCount();
        setTitle(viewHolder);
        bindProducts(viewHolder.getJsonArray("dataInfos"));
        updateProductViews();
    }

    @Override
    public int getLayoutResId() {
        // Uses the same tablet check as the slot count, so the layout ids and the slot lists stay
        // in step.
        isPad = isPadLayout();
        AppLog.debug(TAG, "getLayoutResId isPad = " + isPad);
        return isPad ? R.layout.rush_buy_view_pad : R.layout.rush_buy_view_mobile;
    }

    public final void updateVisibleCount() {
        // The tablet layout has six slots and the phone layout five, matching the lists built in
        // initLists.
        if (isPadLayout()) {  // pad
            visibleCount = 6;
        } else {  // phone
            visibleCount = 5;
        }
    }

    // 处理title  countdowm  更多数据
    private void setTitle(BaseViewHolder2 viewHolders) {
        String more = viewHolders.getString("more");
        Boolean titleShow = viewHolders.getBoolean("titleShow");
        String showSetting = viewHolders.getString("showSetting");
        // 倒计时
        countDownWay = viewHolders.getString("countDownWay");
        showCountDown = viewHolders.getBoolean("showCountDown");
        countDownEndTime = viewHolders.getString("countDownEndTime");

        // 更多
        if (!BaseUtils2.isStringEmpty(more) && more.equals("2")) {
            String moreTitle = viewHolders.getString("moreTitle");
            if (BaseUtils2.isStringEmpty(moreTitle)) {
                moreText.setText("更多");
            } else {
                moreText.setText(moreTitle);
            }
            moreRootLayout.setVisibility(View.VISIBLE);
        } else {
            moreRootLayout.setVisibility(View.GONE);
        }
        if (titleShow) {
            titleView.setVisibility(View.VISIBLE);
            // The card title text is used only when "showSetting" is "1"; any other value shows
            // the fixed placeholder string.
            if (!BaseUtils2.isStringEmpty(showSetting) && showSetting.equals("1")) {
                titleView.setText(viewHolders.getString("cardTitle"));
            } else {
                titleView.setText("不支持图片");
            }
        } else {
            titleView.setVisibility(View.GONE);
            // titleview 隐藏后，subtitleView设置起始位置
            RelativeLayout.LayoutParams subTitleLayout = (RelativeLayout.LayoutParams) subtitleView.getLayoutParams();
            subTitleLayout.setMarginStart(BucketUtils.dpToPx(getContext(), 12.0F));
            subtitleView.setLayoutParams(subTitleLayout);
        }
        AppLog.debug(TAG, "showCountDwon = " + showCountDown);
        // Without a countdown, the subtitle, the day text and the time row are all hidden, which
        // may let hideEmptyTitleRoot collapse the title row.
        if (showCountDown) {
            setCountDown(viewHolders);
        } else {
            subtitleView.setVisibility(View.GONE);
            countDownDayText.setVisibility(View.GONE);
            countDownDayLayout.setVisibility(View.GONE);
        }
        // Runs last so it sees every visibility set above.
        hideEmptyTitleRoot();
    }

    /**
     * 倒计时
     *
     * @param viewHolders 卡片数据
     */
    private void setCountDown(BaseViewHolder2 viewHolders) {
        subtitleView.setVisibility(View.VISIBLE);
        subtitleView.setText(viewHolders.getString("countDownText"));
        countDownDayLayout.setVisibility(View.VISIBLE);
        AppLog.debug(TAG, "countDownWay = " + countDownWay);
        // With no countdown way, the subtitle and time row stay visible with whatever text they
        // already hold, and no timer starts.
        if (BaseUtils2.isStringEmpty(countDownWay)) {
            return;
        }
        int[] timeNumber;
        if (countDownWay.equals(CYCLE_BY_DAY)) {  // 每天倒计时，计算今天24点时间

            AppLog.debug(TAG, "By Today");
            // The daily way shows only hours, minutes and seconds, so the day text is hidden.
            countDownDayText.setVisibility(View.GONE);
            timeNumber = getCountDownTimeToday();
            if (isCountDownEnd(timeNumber)) {   // 这里判断时间计算是否为0
                AppLog.debug(TAG, "By Today isCountDwonEnd");
                subtitleView.setVisibility(View.GONE);
                countDownDayLayout.setVisibility(View.GONE);
                return;
            }
            // Indexes 1 to 3 fill hours, minutes and seconds; index 0, the day count, is not shown
            // in this branch.
            countDownHourText.setText(padTwoDigits(timeNumber[1]));
            countDownMinText.setText(padTwoDigits(timeNumber[2]));
            countDownSecText.setText(padTwoDigits(timeNumber[3]));
        } else {  // 按照截止时间倒计时
            AppLog.debug(TAG, "By End Time");
            timeNumber = computeEndTimeDelay(countDownEndTime);
            if (isCountDownEnd(timeNumber)) {
                AppLog.debug(TAG, "By End Time  isCountDwonEnd");
                subtitleView.setVisibility(View.GONE);
                countDownDayText.setVisibility(View.GONE);
                countDownDayLayout.setVisibility(View.GONE);
                return;
            }
            countDownDayText.setText(timeNumber[0] + "天");
            // The day text shows only when at least one whole day remains; 0 days leaves just the
            // HH, MM and SS fields.
            updateCountDownDayVisibility(timeNumber[0]);
            countDownHourText.setText(padTwoDigits(timeNumber[1]));
            countDownMinText.setText(padTwoDigits(timeNumber[2]));
            countDownSecText.setText(padTwoDigits(timeNumber[3]));
        }
        // Starts from countDownRemaining, which the helper called above has just set from the same
        // clock reading that produced the digits.
        startCountDown(this.countDownRemaining);
    }

    /**
     * 计算今天24点到现在的时间差
     *
     * @return 返回int[]
     */
    private int[] getCountDownTimeToday() {
        // The date comes from the device clock, while the subtraction adds serverTimeMinus.
        // Example: with end time E, device time E - 60000 and an offset of 5000, the remaining
        // time is 55000 ms.
        SimpleDateFormat csstSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String csstDate = csstSimpleDateFormat.format(new Date());
        // Today's date plus " 24:00:00" is handed to DateUtil.parseTime as the end of the daily
        // countdown.
        String endDate = csstDate + " 24:00:00";
        // 将截止时间字符串转换为long
        long endTime = DateUtil.parseTime(endDate, "yyyy-MM-dd HH:mm:ss");
        countDownRemaining = endTime - (System.currentTimeMillis() + serverTimeMinus);
        return DateUtil.splitMillis(countDownRemaining);
    }

    /**
     * 计算距离截止时间的时间差
     *
     * @param endTimes 截至时间
     * @return 返回int[]
     */
    public final int[] computeEndTimeDelay(String endTimes) {
        // 将截止时间字符串转换为long
        long mEndTime = DateUtil.parseTime(endTimes, "yyyy-MM-dd HH:mm:ss");
        // Same formula as the daily case but with the card's end time; it also overwrites
        // countDownRemaining, which setCountDown relies on.
        countDownRemaining = mEndTime - (System.currentTimeMillis() + serverTimeMinus);
        return DateUtil.splitMillis(countDownRemaining);
    }

    /**
     * 个位数加零
     *
     * @param number 需要补零的数字
     * @return 两位数字符串
     */
    public final String padTwoDigits(int number) {
        // Zero-pads to at least two digits: 7 gives "07", 12 stays "12" and 123 stays "123".
        return String.format("%02d", number);
    }

    public final boolean isCountDownEnd(int[] timeNum) {
        // The countdown counts as over only when all four parts are exactly zero; the array needs
        // at least four entries.
        if (timeNum[0] == 0 && timeNum[1] == 0 && timeNum[2] == 0 && timeNum[3] == 0) {
            return true;
        }
        return false;
    }

    public final void hideEmptyTitleRoot() {
        // Collapses the title row only when all five of its parts are GONE; an INVISIBLE part
        // keeps it shown.
        if (titleView.getVisibility() == View.GONE
                && subtitleView.getVisibility() == View.GONE
                && countDownDayText.getVisibility() == View.GONE
                && countDownDayLayout.getVisibility() == View.GONE
                && moreRootLayout.getVisibility() == View.GONE) {
            titleRootLayout.setVisibility(View.GONE);
            // The listener is cleared along with hiding, and set again when the row is shown.
            titleRootLayout.setOnClickListener(null);
        } else {
            titleRootLayout.setVisibility(View.VISIBLE);
            titleRootLayout.setOnClickListener(this);
        }
    }

    private long getTimeDelay() {
        // Recomputes the remaining time for a timer restart without touching countDownRemaining,
        // and returns 0 when countDownWay is empty. The daily branch uses the same
        // today-at-24:00:00 end as getCountDownTimeToday.
        long diff = 0;
        if (!BaseUtils2.isStringEmpty(countDownWay)) {
            if (countDownWay.equals(CYCLE_BY_DAY)) {
                AppLog.debug(TAG, "getTimeDelay By Today");
                SimpleDateFormat csstSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String csstDate = csstSimpleDateFormat.format(new Date());
                String mendDate = csstDate + " 24:00:00";
                // 将截止时间字符串转换为long
                long endTime = DateUtil.parseTime(mendDate, "yyyy-MM-dd HH:mm:ss");
                diff = endTime - (System.currentTimeMillis() + serverTimeMinus);
            } else {
                AppLog.debug(TAG, "getTimeDelay By End Time");
                diff = DateUtil.parseTime(countDownEndTime, "yyyy-MM-dd HH:mm:ss") - (System.currentTimeMillis() + serverTimeMinus);
            }
        }
        AppLog.debug(TAG, "getTimeDelay delayTime = " + diff);
        return diff;
    }

    public final void updateCountDownDayVisibility(int days) {
        // Any positive day count shows the day text; 0 hides it.
        if (days > 0) {
            countDownDayText.setVisibility(View.VISIBLE);
        } else {
            countDownDayText.setVisibility(View.GONE);
        }
    }

    public final void bindProducts(JSONArray dataList) {
        // Old products are cleared first, so a null array leaves the list empty and
        // updateProductViews then hides the card.
        products.clear();
        if (dataList == null) {
            return;
        }
        // Parsing must finish before filling, because fillProductViews walks the products list.
        parseProducts(dataList);
        fillProductViews();
    }

    public final void parseProducts(JSONArray dataList) {
        RushBuyProduct productData;
        try {
            // Each item is converted with Gson and its exposure is reported as it is parsed.
            // Parsing stops once visibleCount products are kept, so 8 items on a phone keep the
            // first 5. Any exception ends the loop but keeps the products parsed before it.
            for (int i = 0; i < dataList.length(); i++) {
                JSONObject productString = dataList.getJSONObject(i);
                if (productString == null) {
                    continue;
                }
                productData = new Gson().fromJson(productString.toString(), RushBuyProduct.class);
                products.add(productData);
                reportProductExposure("" + productData.getIndex(), productData.getSkuCode(), DATE_TYPE_RECEIVE, productData.getRuleId());
                AppLog.debug(TAG, "postBindView data = " + productData.toString());
                if (!BaseUtils2.isListEmpty(products) && products.size() == visibleCount) {
                    return;
                }
            }
        } catch (Exception exception) {
            AppLog.debug(TAG, "parseDataList Exception occur = " + exception.getMessage());
        }
    }

    private void updateProductViews() {
        // An empty product list hides the whole card rather than showing empty slots.
        if (BaseUtils2.isListEmpty(products)) {
            rootLayout.setVisibility(View.GONE);
            return;
        }
        rootLayout.setVisibility(View.VISIBLE);
        // The loop bound relies on productViews holding at least visibleCount entries; both come
        // from isPadLayout.
        for (int i = 0; i < visibleCount; i++) {
            if (i < products.size()) {
                productViews.get(i).setVisibility(View.VISIBLE);
                // One loading report is sent per shown slot, with its 1-based position as the
                // index.
                reportComponentLoading(products.get(i).getSkuCode(), DATE_TYPE_RECEIVE, String.valueOf(i + 1));
            } else {
                // INVISIBLE rather than GONE, so unused slots keep their layout space.
                productViews.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }

    public final void fillProductViews() {
        // Fills slot i from products[i]; products never outnumber the slot lists, because
        // parseProducts stops at visibleCount.
        for (int i = 0; i < products.size(); i++) {
            RushBuyProduct product = products.get(i);
            String imageUrl = ImageUrls.buildImageUrl(product.getPhotoPath(), product.getPhotoName());
            String promotion = product.getPrdPromotion();
            double priceCurrent = product.getCurrentPrice();
            double priceOrigin = product.getOriginPrice();
            BigDecimal priceCurrentBig = new BigDecimal(priceCurrent);
            BigDecimal priceOriginBig = new BigDecimal(priceOrigin);

            ImageLoader4.loadImage(images.get(i), imageUrl);
            promoTexts.get(i).setText(promotion);
            // A price of zero or less shows the no-quote text instead of a number.
            if (priceCurrent <= 0) {
                currentPrices.get(i).setText("暂无报价");
            } else {
                currentPrices.get(i).setText("¥" + formatPrice(priceCurrent));
            }
            // BigDecimal built from each double compares the exact binary values, so the original
            // price is hidden only when it is not positive or exactly equals the current price.
            if (priceOrigin <= 0 || priceOriginBig.compareTo(priceCurrentBig) == 0) {
                originalPrices.get(i).setVisibility(View.INVISIBLE);
            } else {
                originalPrices.get(i).setVisibility(View.VISIBLE);
                // setFlags replaces all paint flags with strike-through plus anti-aliasing.
                originalPrices.get(i).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                originalPrices.get(i).setText("¥" + formatPrice(priceOrigin));
            }
            // The sold-out badge follows the product flag on every bind, so a reused slot does not
            // keep an old badge.
            if (product.isShowSoldOutTag()) {
                soldOutLayouts.get(i).setVisibility(View.VISIBLE);
            } else {
                soldOutLayouts.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * format price
     *
     * @param origin price
     * @return formatted price
     */
    public static String formatPrice(double origin) {
        // Drops trailing zeros and keeps at most two decimals: 1999.0 gives "1999", 5.5 gives
        // "5.5" and 3.456 gives "3.46", using the default locale's separator.
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(origin);
    }

    public void requestServerTime(Callback4 callback) {
        ServerTimeRequest request = new ServerTimeRequest();
        // The result arrives through the callback; syncServerTime passes the success object on to
        // onEvent.
        VmallHttpHelper.getWithCallback(request, callback);
    }

    public final void resetServerTime() {
        // Clears the cached offset only when the host is an Activity that is finishing or
        // destroyed, so the next syncServerTime call requests the server time again.
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (activity.isFinishing() || activity.isDestroyed()) {
                AppLog.debug(TAG, "postUnBindView activity.isFinishing()  ->  reset serverTime");
                SharedPreferenceStore.getInstance(CommonApplication.getApplication()).putLong(0L, "server_time_minus");
                AppLog.debug(TAG, "postUnBindView serverTime = " + SharedPreferenceStore.getInstance(CommonApplication.getApplication()).getLong("server_time_minus", 0L));
            }
        }
    }

    public final void syncServerTime() {
        // Failures are ignored, which leaves the cache at 0 so the next bind tries again.
        long serverTime = SharedPreferenceStore.getInstance(getContext()).getLong("server_time_minus", 0L);
        if (0 == serverTime) {
            requestServerTime(new Callback4() {
                @Override
                public void onSuccess(Object obj) {
                    // The cast takes the success object to be a ServerTimeEntity.
                    RushBuyView.this.onEvent((ServerTimeEntity) obj);
                }

                @Override
                public void onFailure(int code, String msg) {
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ServerTimeEntity event) {
        if (event == null || event.getServerTime() == 0) {
            return;
        }
        serverTimeMinus = SharedPreferenceStore.getInstance(getContext()).getLong("server_time_minus", 0L);
        AppLog.debug(TAG, "RushBuyView onEvent ->  serverTime(getLong) = " + serverTimeMinus + "  -> -> restart Timer");
        // Recalibrates only a countdown that is showing and already running, and only with a
        // non-zero offset; otherwise the running timer keeps its first estimate.
        if (showCountDown && countDownDayLayout.getVisibility() == View.VISIBLE && countDownTimer != null && serverTimeMinus != 0) {
            // 按服务器时间差校准倒计时
            AppLog.debug(TAG, "RushBuyView onEvent ->  校准倒计时");
            startCountDown(getTimeDelay());
        } else {
            AppLog.debug(TAG, "RushBuyView onEvent ->  不需要校准倒计时");
        }
    }

    /**
     * Keeps at most one timer alive by cancelling the old one first, then ticks every 1000 ms
     * until timeDelay runs out.
     */
    public final void startCountDown(long timeDelay) {
        AppLog.debug(TAG, "initTime >>> ");
        if (countDownTimer != null) {
            AppLog.debug(TAG, "initTime countDownTimer is exist -> cancel");
            countDownTimer.cancel();
            countDownTimer = null;
        }

        AppLog.debug(TAG, "initTime countDownTimer timeDelay = " + timeDelay);
        countDownTimer = new CountDownTimer(timeDelay, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                AppLog.debug(TAG, "initTime onFinish");

                // When time runs out, all countdown parts are hidden at once.
                subtitleView.setVisibility(View.GONE);
                countDownDayText.setVisibility(View.GONE);
                countDownDayLayout.setVisibility(View.GONE);
                // Rechecked here because hiding the countdown may leave the title row with nothing
                // visible.
                hideEmptyTitleRoot();
            }
        };
        countDownTimer.start();
    }

    public final void updateTime(long millisUntilFinished) {
        // Each tick first checks the host activity; once it is finishing or destroyed, the timer
        // is cancelled and no text is touched.
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (activity.isFinishing() || activity.isDestroyed()) {
                if (countDownTimer != null) {
                    AppLog.debug(TAG, "initTime activity.isFinishing()  ->  cancel Timer");
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                return;
            }
        }
        updateCountDownText(millisUntilFinished);
    }

    /**
     * update CountDown Text
     *
     * @param millisUntilFinished 毫秒数
     */
    public final void updateCountDownText(long millisUntilFinished) {
        // Splits the remaining milliseconds the same way setCountDown does. The day text is
        // refreshed only when countDownWay is exactly "byEndTime"; hours, minutes and seconds are
        // refreshed for any non-empty way.
        Context mContext = getContext();
        if (mContext == null) {
            return;
        }
        if (!BaseUtils2.isStringEmpty(countDownWay)) {
            int[] daysTimes = DateUtil.splitMillis(millisUntilFinished);
            if (countDownWay.equals("byEndTime")) {
                countDownDayText.setText(daysTimes[0] + "天");
            }
            countDownHourText.setText(String.format("%02d", daysTimes[1]));
            countDownMinText.setText(String.format("%02d", daysTimes[2]));
            countDownSecText.setText(String.format("%02d", daysTimes[3]));
        } else {
            AppLog.debug(TAG, "updateTime countDownWay is null");
        }
    }

    public final void reportMoreClick(String index, String dataCode, String element) {
        // Sends the click report on the calling thread, with an empty rule id and "2" as the last
        // PageEventInfo argument, where the pooled reports pass "7".
        ReportMoudleBean reportMoudleBean = new ReportMoudleBean();
        reportMoudleBean.setComId(comId);
        reportMoudleBean.setIndex(index);
        reportMoudleBean.setDataCode(dataCode);
        reportMoudleBean.setRuleId("");
        reportMoudleBean.setDateType(element);
        reportMoudleBean.setClickType("26");
        AppLog.debug(TAG, "dapReportClickMore comId = " + comId + " index = " + index + " dataCode = " + dataCode + " dataType = " + element + " ClickType == " + CLICK_TYPE);
        AnalyticsReporter.reportEventWithContent(getContext(), "110000101", new ReportMoudleBeanContent(reportMoudleBean),
                new PageEventInfo(getContext().getClass().getName(), UiKitFloorUtils.parseBigInteger(relatedPageId), "2"));
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Every path ends in ViewClickInstrumentation.clickOnView, including title-row clicks that
        // fall into the else branch below.
        int id = view.getId();
        AppLog.debug(TAG, "onClick moreActionWapUrl");
        // A click on the title row opens moreActionUrl when it is set. Product clicks open the
        // product detail page.
        if (id == R.id.rushbuy_title_root && !BaseUtils2.isStringEmpty(moreActionUrl)) {
            JumpUtils.openUrl(context, moreActionUrl);
        }
        // With no products, only the click instrumentation runs; this also covers title-row clicks
        // on an empty card.
        if (BaseUtils2.isListEmpty(products)) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Slot N reads products[N-1]; updateProductViews makes slot N visible only when at least N
        // products exist.
        if (id == R.id.rushbuy_view_1) {
            reportMoreClick("1", products.get(0).getSkuCode(), DATE_TYPE_RECEIVE);
            JumpUtils.openProductDetail(context, products.get(0).getPrdId(), products.get(0).getSkuCode());
        } else if (id == R.id.rushbuy_view_2) {
            reportMoreClick("2", products.get(1).getSkuCode(), DATE_TYPE_RECEIVE);
            JumpUtils.openProductDetail(context, products.get(1).getPrdId(), products.get(1).getSkuCode());
        } else if (id == R.id.rushbuy_view_3) {
            reportMoreClick("3", products.get(2).getSkuCode(), DATE_TYPE_RECEIVE);
            JumpUtils.openProductDetail(context, products.get(2).getPrdId(), products.get(2).getSkuCode());
        } else if (id == R.id.rushbuy_view_4) {
            reportMoreClick("4", products.get(3).getSkuCode(), DATE_TYPE_RECEIVE);
            JumpUtils.openProductDetail(context, products.get(3).getPrdId(), products.get(3).getSkuCode());
        } else if (id == R.id.rushbuy_view_5) {
            reportMoreClick("5", products.get(4).getSkuCode(), DATE_TYPE_RECEIVE);
            JumpUtils.openProductDetail(context, products.get(4).getPrdId(), products.get(4).getSkuCode());
        } else if (id == R.id.rushbuy_view_6) {
            reportMoreClick("6", products.get(5).getSkuCode(), DATE_TYPE_RECEIVE);
            JumpUtils.openProductDetail(context, products.get(5).getPrdId(), products.get(5).getSkuCode());
        } else {
            AppLog.debug(TAG, "onClick else");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void reportComponentLoading(String dataCode, String dateTypeReceive, String dateTypeClick) {
        // Runs on VmallThreadPool; comId and relatedPageId are read when the task runs, not when
        // it is queued.
        AppLog.debug(TAG, "dapReportComponentLoading dataCode = " + dataCode + " dataType = " + dateTypeReceive + " index = " + dateTypeClick + " comId = " + comId);
        VmallThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                ReportMoudleBean reportMoudleBean = new ReportMoudleBean();
                reportMoudleBean.setIndex(dateTypeClick);
                reportMoudleBean.setComId(comId);
                reportMoudleBean.setDataCode(dataCode);
                reportMoudleBean.setDateType(dateTypeReceive);
                AnalyticsReporter.reportEventWithContent(getContext(), "110000101",
                        new ReportMoudleBeanContent(reportMoudleBean),
                        new PageEventInfo(getContext().getClass().getName(), UiKitFloorUtils.parseBigInteger(relatedPageId), "7"));
            }
        });
    }

    /**
     * Also runs on the pool; unlike the loading report, it carries the rule id as text and
     * CLICK_TYPE.
     */
    public final void reportProductExposure(String index, String dataCode, String dataType, int ruleId) {
        VmallThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                ReportMoudleBean reportMoudleBean = new ReportMoudleBean();
                reportMoudleBean.setComId(comId);
                reportMoudleBean.setIndex(index);
                reportMoudleBean.setRuleId(ruleId + "");
                reportMoudleBean.setDataCode(dataCode);
                reportMoudleBean.setDateType(dataType);
                reportMoudleBean.setClickType(CLICK_TYPE);

                AnalyticsReporter.reportEventWithContent(getContext(), "110000101",
                        new ReportMoudleBeanContent(reportMoudleBean),
                        new PageEventInfo(getContext().getClass().getName(), UiKitFloorUtils.parseBigInteger(relatedPageId), "7"));
            }
        });
    }

    public final void findPadViews() {
        // Binds the sixth slot only on tablets; on phones its fields stay null, and the list
        // builders leave them out when isPad is false.
        if (isPadLayout()) {
            image6 = findViewById(R.id.rushbuy_image_6);
            promoText6 = findViewById(R.id.rushbuy_promo_6);
            currentPrice6 = findViewById(R.id.rushbuy_current_price_6);
            originalPrice6 = findViewById(R.id.rushbuy_original_price_6);
            productView6 = findViewById(R.id.rushbuy_view_6);
            productView6.setOnClickListener(this);
            soldOutLayout6 = findViewById(R.id.rushbuy_soldOut_ll_6);
        }
    }

    public final void addListViews() {
        // Each list is filled only while it is empty, so repeated binds do not add duplicates; the
        // entries follow slot numbers 1 to 6.
        if (BaseUtils2.isListEmpty(images)) {
            images.add(image1);
            images.add(image2);
            images.add(image3);
            images.add(image4);
            images.add(image5);
            if (isPad) {
                images.add(image6);
            }
        }
        if (BaseUtils2.isListEmpty(promoTexts)) {
            promoTexts.add(promoText1);
            promoTexts.add(promoText2);
            promoTexts.add(promoText3);
            promoTexts.add(promoText4);
            promoTexts.add(promoText5);
            if (isPad) {
                promoTexts.add(promoText6);
            }
        }
        if (BaseUtils2.isListEmpty(currentPrices)) {
            currentPrices.add(currentPrice1);
            currentPrices.add(currentPrice2);
            currentPrices.add(currentPrice3);
            currentPrices.add(currentPrice4);
            currentPrices.add(currentPrice5);
            if (isPad) {
                currentPrices.add(currentPrice6);
            }
        }
        if (BaseUtils2.isListEmpty(originalPrices)) {
            originalPrices.add(originalPrice1);
            originalPrices.add(originalPrice2);
            originalPrices.add(originalPrice3);
            originalPrices.add(originalPrice4);
            originalPrices.add(originalPrice5);
            if (isPad) {
                originalPrices.add(originalPrice6);
            }
        }
    }

    public final void findPadViews_lists() {
        // The same fill-once rule applies to the product containers and the sold-out badges, which
        // productViews and soldOutLayouts index by slot.
        if (BaseUtils2.isListEmpty(productViews)) {
            productViews.add(productView1);
            productViews.add(productView2);
            productViews.add(productView3);
            productViews.add(productView4);
            productViews.add(productView5);
            if (isPad) {
                productViews.add(productView6);
            }
        }
        if (BaseUtils2.isListEmpty(soldOutLayouts)) {
            soldOutLayouts.add(soldOutLayout1);
            soldOutLayouts.add(soldOutLayout2);
            soldOutLayouts.add(soldOutLayout3);
            soldOutLayouts.add(soldOutLayout4);
            soldOutLayouts.add(soldOutLayout5);
            if (isPad) {
                soldOutLayouts.add(soldOutLayout6);
            }
        }
    }
}
