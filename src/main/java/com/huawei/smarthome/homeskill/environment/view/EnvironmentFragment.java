/*
 * Shows one space's environment readings: up to three dimensions in a large card and two smaller
 * rows, a daily trend chart (a line, or candles for the whole house), a weekly history chart and a
 * suggestion banner that can run device commands. onCreate finds the space's entity from the
 * fragment arguments. onCreateView binds the views and charts, and loadContent then restores the
 * saved dimension order and fills the rows through refreshDimensions. The shared dimensionList
 * sets the order: its first entry drives the large card and the daily chart. Clicks on the second
 * or third row reorder it, and on the first page the order is saved to storage. History is
 * requested through queryHistoryData, and its callback posts messages to MessageHandler, which
 * calls refreshDailyLine or refreshWeeklyLine; both drop results whose dimension is no longer the
 * selected one.
 */
package com.huawei.smarthome.homeskill.environment.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cafebabe.BundleReader;
import cafebabe.EnvironmentTextUtil;
import cafebabe.EnvironmentFormatter;
import cafebabe.FastJsonUtils;
import cafebabe.HomeSkillManager;
import cafebabe.InternalStorageUtil;
import cafebabe.LocaleUtils;
import cafebabe.Logger;
import cafebabe.NormalStartActivityUtil;
import cafebabe.SkillGuideNavigator;
import cafebabe.Throttle;
import cafebabe.ToastUtil;
import cafebabe.WeakHandler2;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.ui.dialog.DialogFactoryUtil;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.view.DoubleLineChart;
import com.huawei.smarthome.homeskill.common.view.EnvironmentCombinedChart;
import com.huawei.smarthome.homeskill.common.view.HaloEffectsView;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.environment.activity.EnvironmentDeviceActivity;
import com.huawei.smarthome.homeskill.environment.activity.EnvironmentMainActivity;
import com.huawei.smarthome.homeskill.environment.entity.DimensionInfoEntity;
import com.huawei.smarthome.homeskill.environment.entity.EnvironmentEntity;
import com.huawei.smarthome.homeskill.environment.entity.FullEnvironmentEntity;
import com.huawei.smarthome.homeskill.environment.entity.IntentCommandEntity;
import com.huawei.smarthome.homeskill.environment.entity.LineDataArrayEntity;
import com.huawei.smarthome.homeskill.environment.utils.EnvironmentColors;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwprogressbutton.widget.HwProgressButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.Map;
import android.util.SparseArray;
import cafebabe.LocaleUtil;

/**
 * Environment main fragment.
 */
public class EnvironmentFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = "EnvironmentFragment";
    /**
     * Delay after sending suggestion commands before onCommandsDone refreshes button states and
     * space states, whether or not every command result has arrived.
     */
    private static final long COMMAND_DELAY_MS = 5000L;
    /**
     * Delay before showOperateHint runs on the main thread after scheduleOperateHint.
     */
    private static final long DELAY_TIME = 1000L;
    /**
     * Used in two ways: as the post delay for the suggestion refresh after a retry click, and as
     * the minimum gap after that click before refreshAfterNotify may rebuild the suggestion
     * banner.
     */
    private static final long REFRESH_INTERVAL_MS = 2000L;
    private static final int NORMAL_TEXT_SIZE = 16;
    private static final int SUBTITLE_TEXT_SIZE = 12;
    private static final int VALUE_TEXT_SIZE_LARGE = 48;
    private static final int VALUE_TEXT_SIZE_SMALL = 32;
    /**
     * Hourly x values are folded by this count, both for the daily axis labels and for grouping
     * weekly entries into days.
     */
    private static final int HOURS_IN_DAY = 24;
    private static final int HOURS_HALF_DAY = 12;
    /**
     * x position given to the partial last day in buildLineDataSet; with day points at 0, 1 and 2,
     * it becomes the fourth point.
     */
    private static final int HOURS_THREE = 3;
    /**
     * Number of dimensions the card can show, and also the bound of the dimension indices 0 to 2
     * checked in isOrderValid.
     */
    private static final int MAX_DIMENSION_COUNT = 3;
    /**
     * Default y-axis maxima used by setEmptyChartRange when no data arrived for daily dimension 0,
     * 1 or 2 respectively.
     */
    private static final float FIRST_DIMENSION_MAX = 90f;
    private static final float SECOND_DIMENSION_MAX = 30f;
    private static final float THIRD_DIMENSION_MAX = 60f;
    private static final float CANDLE_STICK_WIDTH = 5f;
    /**
     * Message codes that route MessageHandler to the daily or the weekly refresh.
     */
    private static final int MESSAGE_WHAT_DAILY = 1001;
    private static final int MESSAGE_WHAT_WEEKLY = 1002;
    /**
     * Storage key under which the first page keeps dimensionList as the text of a list, such as
     * "[1, 0, 2]".
     */
    private static final String ENVIRONMENT_SHOW_ORDER = "environment_show_order";

    /**
     * Looked up by space id in onCreate and again in onDataChange. When it is null, the content is
     * hidden and the device-moved layout is shown instead.
     */
    public EnvironmentEntity mEnvironmentEntity;
    public RelativeLayout mBigCardBackground;
    public HaloEffectsView mHaloEffectsView;
    /**
     * Palette for the halo and card background; it is set from the dimension shown in the large
     * card before updateHaloBackground reads it.
     */
    public EnvironmentColors mEnvironmentColors = EnvironmentColors.ENVIRONMENT_EXCELLENT;
    public EnvironmentCombinedChart mCombinedChart;
    public EnvironmentWeeklyHistoryLayout mWeeklyHistoryLayout;

    public LinearLayout mSuggestLayout;
    public LottieAnimationView mSuggestIcon;
    public TextView mSuggestTitle;
    public HwButton mSuggestButton;

    public View mRootView;
    /**
     * Holds the daily chart's data and chart type. It is cleared before each daily query, and the
     * chart adapter reads the type from it whenever the chart asks.
     */
    public EnvironmentCombinedChart.CombinedDataBuilder mChartData = new EnvironmentCombinedChart.CombinedDataBuilder();
    /**
     * Y-axis label formatters for the two charts. Their dimension is switched in place, so one
     * instance follows the selected dimension.
     */
    public YdAxisValueFormat mDailyYdFormat;
    public YdAxisValueFormat mWeeklyYdFormat;
    /**
     * Y range of the last daily result, recorded at the end of refreshDailyLine.
     */
    public float mDailyMax;
    public float mDailyMin;
    /**
     * Hour labels for the daily x-axis, rebuilt lazily once the hour has passed; see
     * createTimeLabels.
     */
    public ArrayList<String> mTimeLabels = new ArrayList<>(10);
    public ArrayList<Entry> mLineEntries;
    public ArrayList<CandleEntry> mCandleEntries;
    public Context mContext;
    public View mInformationLayout;
    public View mNoDeviceLayout;
    public HwProgressButton mKnowMoreButton;
    public TextView mExceptionNotice;
    public TextView mFirstInfoTextFirst;
    public View mSecondInformationLayout;
    public TextView mSecondInfoTextFirst;
    public TextView mSecondInfoTextSecond;
    public View mViewDivider;
    public View mThirdInformationLayout;
    public TextView mThirdInfoTextFirst;
    public TextView mThirdInfoTextSecond;
    public HwTextView mFirstInfoTextSecond;
    public TextView mFirstInfoTextThird;
    public View mContentLayout;
    public View mDeviceMovedLayout;
    public EnvironmentOperateLayout mOperateLayout;
    public boolean mIsFullHouse;
    public String mSpaceName;
    public String mSpaceId;
    /**
     * A value of -1 means no dimension is chosen yet. The daily dimension is taken from the first
     * entry of dimensionList in refreshDimensions; the weekly one is set when the history spinner
     * reports a selection.
     */
    public int mDailyDimension = -1;
    public int mWeeklyDimension = -1;
    public MessageHandler mMessageHandler = new MessageHandler(this);
    public View mBannerLayout;
    /**
     * Argument position, -1 when it is missing; position 0 marks the first page, which persists
     * its order and shows the banner.
     */
    public int mPosition;
    public boolean mIsFirstPageSubPage;
    /**
     * elapsedRealtime of the last retry click on the suggestion button, used to hold off banner
     * rebuilds for REFRESH_INTERVAL_MS.
     */
    public long mRefreshTime;
    public List<DeviceInfoTable> mDeviceList;
    /**
     * Display order of dimension indices: the default is 0, 1, 2. After refreshDimensions it holds
     * only supported dimensions, and its first entry is the large card and daily chart dimension.
     */
    public List<Integer> dimensionList = new ArrayList<>(Arrays.asList(0, 1, 2));
    /**
     * Set once loadContent has run; data-change notifications that arrive earlier are ignored.
     */
    public boolean mIsInit = false;
    /**
     * True only when devices exist and none reports "online"; it decides whether the know-more
     * button opens the device list or the skill guide.
     */
    public boolean mIsOffline = false;

    /**
     * Range of y values that get an axis label for each dimension. Index 1 allows anything from
     * -273.15 upward, and any other index allows every float, so no label is blanked.
     */
    public static float[] queryDimensionRange(int index) {
        if (index == 0) {
            return new float[] {0.0F, 1000.0F};
        } else if (index == 1) {
            return new float[] {-273.15F, Float.MAX_VALUE};
        } else if (index == 2) {
            return new float[] {0.0F, 100.0F};
        } else {
            return new float[] {-Float.MAX_VALUE, Float.MAX_VALUE};
        }
    }

    @UiThread
    public static class YdAxisValueFormat implements IAxisValueFormatter {
        private int mDimension;

        @UiThread
        private YdAxisValueFormat(int dimension) {
            mDimension = dimension;
        }

        @UiThread
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            float[] range = queryDimensionRange(mDimension);
            if (value >= range[0] && value <= range[1]) {
                return new DecimalFormat("#0.0").format(value);
            } else {
                return "";
            }
        }

        public void setDimension(int dimension) {
            mDimension = dimension;
        }
    }

    /**
     * Routes chart results to the fragment. A message without a LineDataArrayEntity, such as the
     * null payload sent on a failed query, resets the daily chart to its default empty range
     * whatever its code is. The dimension in arg1 lets the refresh methods discard stale results.
     */
    public static class MessageHandler extends WeakHandler2<EnvironmentFragment> {
        public MessageHandler(EnvironmentFragment fragment) {
            super(fragment);
        }

        @Override
        public void handleMessage(EnvironmentFragment fragment, Message msg) {
            if (fragment == null) {
                return;
            }

            if (msg == null || !(msg.obj instanceof LineDataArrayEntity)) {
                fragment.setEmptyChartRange();
                return;
            }

            LineDataArrayEntity lineDataArrayEntity = (LineDataArrayEntity) msg.obj;
            switch (msg.what) {
                case MESSAGE_WHAT_DAILY:
                    fragment.refreshDailyLine(lineDataArrayEntity, msg.arg1);
                    break;
                case MESSAGE_WHAT_WEEKLY:
                    fragment.refreshWeeklyLine(lineDataArrayEntity, msg.arg1);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only 13 labels exist, so x indices 0 to 12 get an hour label and indices 13 to 23 fall back
     * to their plain number. For example, a value of 5.4 rounds to 5 and shows the sixth label,
     * and 15 shows "15". Labels are rebuilt inside the formatter when the hour has turned.
     */
    private void initDailyChart() {
        mTimeLabels = createTimeLabels();
        mCombinedChart.setXdAxisValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = Math.round(value) % HOURS_IN_DAY;
                if (isTimeLabelsOutdated(mTimeLabels)) {
                    mTimeLabels = createTimeLabels();
                }
                if (index >= 0 && index < mTimeLabels.size()) {
                    return mTimeLabels.get(index);
                }
                return String.valueOf(index);
            }
        });
        mDailyYdFormat = new YdAxisValueFormat(mDailyDimension);
        mCombinedChart.setYdAxisValueFormatter(mDailyYdFormat);
    }

    /**
     * Sets mIsInit before the null check so that a later onDataChange can still build the page
     * once the entity appears. It must run after initView, because refreshDimensions uses
     * mDailyYdFormat, which initChart creates.
     */
    private void loadContent() {
        mIsInit = true;
        if (mEnvironmentEntity == null) {
            setContentVisible(false);
            return;
        }

        setContentVisible(true);
        if (mIsFirstPageSubPage) {
            // The stored order is used only if it names exactly the supported dimensions;
            // otherwise the default 0, 1, 2 stays, and refreshDimensions filters it.
            List<Integer> orderList = JsonUtil.parseArray(
                InternalStorageUtil.getInternalStorage2(ENVIRONMENT_SHOW_ORDER), Integer.class);

            if (isOrderValid(mEnvironmentEntity, orderList)) {
                dimensionList.clear();
                dimensionList.addAll(orderList);
            }
        }

        refreshDimensions();

        if (mIsFullHouse) {
            mOperateLayout.setVisibility(View.GONE);
        } else {
            // The operate layout is kept only for single spaces; updateSpaceInfo hides it again
            // when the space id or the entity is missing.
            updateSpaceInfo(mEnvironmentEntity.getSpaceId());
        }

        if (dimensionList.isEmpty()) {
            mWeeklyHistoryLayout.setVisibility(View.GONE);
            return;
        }

        // The weekly spinner is filled in the same order as the rows and starts on the dimension
        // shown in the large card.
        mWeeklyHistoryLayout.setDimensionList(dimensionList);
        mWeeklyHistoryLayout.setCurrentDimension(dimensionList.get(0));
    }

    /**
     * Leaves margins alone on pad landscape unless the magic-landscape check also holds. Otherwise
     * the first computed margin is converted from px to dip, with 0 when none is returned, and
     * applied to the content layout.
     */
    private void adjustMargin() {
        if (DensityUtilsBase.isPadLandscape(mContext) && !DensityUtils.isPadLandscapeMagic(mContext)) {
            return;
        }

        int[] mainMargin = DensityUtils.getMainLayoutMargin(mContext, 0, 0, 2);
        int defMargin = 0;
        if (mainMargin != null && mainMargin.length > 0) {
            defMargin = DensityUtils.pxToDip(mContext, mainMargin[0]);
        }
        DensityUtils.updateViewMarginForHarmonyOs(mContext, mContentLayout, defMargin, 2);
    }

    /**
     * The argument keys written here are the ones onCreate reads back; the position becomes
     * mPosition and the first-page flag.
     */
    public static EnvironmentFragment newInstance(String spaceId, String spaceName, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_space_id", spaceId);
        bundle.putString("intent_space_name", spaceName);
        bundle.putInt("position", position);
        EnvironmentFragment fragment = new EnvironmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing without an entity, which leaves every view field null; refreshAfterNotify
     * detects this through mContentLayout and builds the views later. The chart view is found
     * before initChart, which needs it, while the weekly listener only uses mCombinedChart when a
     * selection happens.
     */
    private void initView(View rootView) {
        if (rootView == null || mEnvironmentEntity == null) {
            return;
        }
        mContentLayout = rootView.findViewById(R.id.content_layout);
        mDeviceMovedLayout = rootView.findViewById(R.id.device_has_been_moved_layout);
        initInfoViews(rootView);
        mBigCardBackground = rootView.findViewById(R.id.environment_big_card_out_bg);
        mHaloEffectsView = rootView.findViewById(R.id.environment_halo_effect);
        initSuggestViews(rootView);
        mOperateLayout = rootView.findViewById(R.id.environment_operate_layout);
        initWeeklyHistory(rootView);

        mBannerLayout = rootView.findViewById(R.id.banner_layout);
        // Only the first page shows the banner, and it opens the skill guide when clicked.
        if (mIsFirstPageSubPage) {
            mBannerLayout.setOnClickListener(this);
            View bannerLeftTextLayout = mBannerLayout.findViewById(R.id.banner_left_text_layout);
            TextView title = bannerLeftTextLayout.findViewById(R.id.hwlistpattern_text1);
            title.setText(R.string.environment_banner_title);
            TextView subTitle = bannerLeftTextLayout.findViewById(R.id.hwlistpattern_text2);
            subTitle.setSingleLine(false);
            subTitle.setText(R.string.environment_banner_subtitle);
        } else {
            mBannerLayout.setVisibility(View.GONE);
        }

        mCombinedChart = rootView.findViewById(R.id.combined_chart_layout);
        initChart();
    }

    /**
     * isExec chooses between the executable and the to-be-executed exception groups. The
     * whole-house entity is checked through its house-wide map, and any other entity through its
     * own state group; the result is true when the chosen collection is not empty.
     */
    public final boolean hasExceptionGroup(boolean isExec) {
        if (mEnvironmentEntity == null) {
            return false;
        }

        if (mIsFullHouse && mEnvironmentEntity instanceof FullEnvironmentEntity) {
            Map<?, ?> expGroup = isExec
                ? ((FullEnvironmentEntity) mEnvironmentEntity).getFullHouseStateGroups().
                    getAllExecutableExceptionGroup()
                : ((FullEnvironmentEntity) mEnvironmentEntity).getFullHouseStateGroups().getAllToBeExecExceptionGroup();
            return expGroup.size() > 0;
        }
        SparseArray<?> exceptionList = isExec ? mEnvironmentEntity.getStateGroup().getExecutableExceptionGroup() :
            mEnvironmentEntity.getStateGroup().getToBeExecExceptionGroup();
        return exceptionList.size() > 0;
    }

    /**
     * Handles only dimensions 1 and 2 in the large card; dimension 0 goes through
     * updateSingleDimensionInfo, and any other value returns before anything changes. It also sets
     * the palette that updateHaloBackground uses later.
     */
    public final void updateFirstInfoForDimension(DimensionInfoEntity dimensionInfo, int dimension) {
        if (dimension == 1) {
            mEnvironmentColors = EnvironmentFormatter.getDimensionColor(1, mEnvironmentEntity);
        } else if (dimension == 2) {
            mEnvironmentColors = EnvironmentFormatter.getDimensionColor(2, mEnvironmentEntity);
        } else {
            return;
        }

        EnvironmentTextUtil.setTitleText(mFirstInfoTextFirst, mEnvironmentEntity, dimension);
        if (!dimensionInfo.isShowData()) {
            mFirstInfoTextSecond.setText("--");
        } else {
            String brief = EnvironmentTextUtil.getCurrentValueBrief(mContext, dimensionInfo.getMin(),
                dimensionInfo.getMax(), dimension);
            // Unit text is raised and resized. For "45%", end is 2, so "%" is superscripted. For
            // "23 °C", the space makes start 1 and end 3, so the superscript covers "°C" and the
            // size span starts at the space. indexOf gives -1 for units that are absent, so the
            // maximum picks the unit that is present.
            if (brief.contains("\u00b0C") || brief.contains("\u2103") || brief.contains("%")) {
                int start = 0;
                if (brief.contains(" ")) {
                    start = 1;
                }
                SpannableString spanString = new SpannableString(brief);
                int end = Math.max(Math.max(brief.indexOf("\u00b0C"), brief.indexOf("\u2103")),
                    brief.indexOf("%"));
                if (end > 0) {
                    spanString.setSpan(new SuperscriptSpan(), end, brief.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanString.setSpan(new AbsoluteSizeSpan(VALUE_TEXT_SIZE_LARGE), end - start, brief.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                mFirstInfoTextSecond.setText(spanString);
            } else {
                mFirstInfoTextSecond.setText(brief);
            }
        }
        // The whole value is then sized to 48 dip, while the unit keeps the absolute size set by
        // the span.
        setTextSizeDip(mFirstInfoTextSecond, VALUE_TEXT_SIZE_LARGE);
        mFirstInfoTextThird.setVisibility(View.GONE);
    }

    /**
     * Position of this space in the manager's environment list, passed as selected_position to the
     * device screen; it is 0 when the space is not found.
     */
    public final int getSpaceIndex() {
        List<EnvironmentEntity> environmentEntities = HomeSkillManager.getInstance().getEnvironmentList();
        String spaceId = mSpaceId;
        for (int index = 0; index < environmentEntities.size(); index++) {
            EnvironmentEntity environmentEntity = environmentEntities.get(index);
            if (environmentEntity == null) {
                continue;
            }
            if (TextUtils.equals(environmentEntity.getSpaceId(), spaceId)) {
                return index;
            }
        }
        return 0;
    }

    public final void setContentVisible(boolean isTrue) {
        if (isTrue) {
            setViewVisibility(mDeviceMovedLayout, View.GONE);
            setViewVisibility(mContentLayout, View.VISIBLE);
        } else {
            setViewVisibility(mDeviceMovedLayout, View.VISIBLE);
            setViewVisibility(mContentLayout, View.GONE);
        }
    }

    /**
     * firstTextView receives the value, or "--" when data is not shown, and secondTextView
     * receives the dimension title.
     */
    public final void updateInfoRow(DimensionInfoEntity dimensionInfo, int dimension, @NonNull TextView firstTextView,
        @NonNull TextView secondTextView) {
        if (dimensionInfo.isShowData()) {
            String text = EnvironmentTextUtil.getCurrentValueBrief(mContext, dimensionInfo.getMin(),
                dimensionInfo.getMax(), dimension);
            firstTextView.setText(text);
        } else {
            firstTextView.setText("--");
        }
        setTextSizeDip(firstTextView, NORMAL_TEXT_SIZE);
        EnvironmentTextUtil.setTitleText(secondTextView, mEnvironmentEntity, dimension);
    }

    /**
     * Builds 13 "HH:mm" labels on full hours, ending at the next full hour. At 14:37, for example,
     * the calendar goes back to 02:37 and is cut to 02:00, and the loop adds one hour before each
     * format, giving 03:00 through 15:00. Ending on the next hour is what isTimeLabelsOutdated
     * compares against.
     */
    public final ArrayList<String> createTimeLabels() {
        ArrayList<String> labels = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", LocaleUtil.getLocale());
        calendar.add(Calendar.HOUR_OF_DAY, -HOURS_HALF_DAY);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.HOUR_OF_DAY), 0);
        for (int time = 0; time <= HOURS_HALF_DAY; time++) {
            calendar.add(Calendar.HOUR_OF_DAY, 1);
            labels.add(simpleDateFormat.format(calendar.getTime()));
        }
        return labels;
    }

    /**
     * Only the first data set is checked: the series counts as present if that set has at least
     * one entry.
     */
    public final boolean hasLineData(LineDataArrayEntity lineDataEntity) {
        return lineDataEntity.getLineDataSet() != null && lineDataEntity.getLineDataSet().length > 0
            && lineDataEntity.getLineDataSet()[0].getEntryCount() != 0;
    }

    /**
     * Turns hourly weekly data into per-day points through buildLineDataSet: minima of the first
     * set and, when there are two sets, maxima of the second. The merged entity carries the
     * overall y range for the weekly axis.
     */
    public final LineDataArrayEntity mergeLineData(LineDataArrayEntity lineDataArrayEntity) {
        LineDataArrayEntity newLineDataArrayEntity = new LineDataArrayEntity();
        LineDataSet firstLineDataSet = buildLineDataSet(newLineDataArrayEntity, lineDataArrayEntity, 0);
        newLineDataArrayEntity.setLineDataSet(new LineDataSet[] {firstLineDataSet});
        if (lineDataArrayEntity.getLineDataSet().length == 2) {
            // The minimum comes from the first line, the maximum from the second one.
            float lastMin = newLineDataArrayEntity.getMin();
            LineDataSet secondLineDataSet = buildLineDataSet(newLineDataArrayEntity, lineDataArrayEntity, 1);
            newLineDataArrayEntity.setMin(lastMin);
            newLineDataArrayEntity.setLineDataSet(new LineDataSet[] {firstLineDataSet, secondLineDataSet});
        }

        return newLineDataArrayEntity;
    }

    /**
     * Folds an hourly series into one point per 24-hour block, keeping the lowest y for index 0
     * and the highest for any other index. A block closes at each nonzero multiple of 24, and its
     * point is placed at x/24 - 1, so x = 24 gives day 0 and x = 72 gives day 2. The running min
     * and max of the points are written into newLineDataArrayEntity.
     */
    public final LineDataSet buildLineDataSet(LineDataArrayEntity newLineDataArrayEntity,
        LineDataArrayEntity lineDataArrayEntity, int index) {
        LineDataSet lineDataSet = DoubleLineChart.getLineDataSet();
        List<Entry> lineDataSets = lineDataArrayEntity.getLineDataSet()[index].getValues();
        // An empty source gives an empty styled set and leaves the target entity's range
        // unchanged.
        if (lineDataSets == null || lineDataSets.isEmpty()) {
            return lineDataSet;
        }

        List<Entry> entries = new ArrayList<>(10);
        float tempYValue = index == 0 ? Float.MAX_VALUE : -Float.MAX_VALUE;
        float newMax = -Float.MAX_VALUE;
        float newMin = Float.MAX_VALUE;
        for (Entry entry : lineDataSets) {
            if (entry == null) {
                continue;
            }

            if (index == 0) {
                tempYValue = Math.min(tempYValue, entry.getY());
            } else {
                tempYValue = Math.max(tempYValue, entry.getY());
            }

            // An entry at x = 0 adds to the running value of the first block but never closes it.
            if (entry.getX() != 0 && (entry.getX() % HOURS_IN_DAY) == 0) {
                entries.add(new Entry(entry.getX() / HOURS_IN_DAY - 1, tempYValue));
                newMax = Math.max(newMax, tempYValue);
                newMin = Math.min(newMin, tempYValue);
                tempYValue = index == 0 ? Float.MAX_VALUE : -Float.MAX_VALUE;
            }
        }

        // The leftover running value after the last full block becomes a point at x=3. If the
        // series ended exactly on a block boundary, there is no leftover value and no point is
        // added.
        Entry lastEntry = new Entry(lineDataSets.get(lineDataSets.size() - 1).getX(), tempYValue);
        boolean hasLeftover = tempYValue != (index == 0 ? Float.MAX_VALUE : -Float.MAX_VALUE);
        if (hasLeftover) {
            entries.add(new Entry(HOURS_THREE, lastEntry.getY()));
        }

        // If no entry was counted, max remains -Float.MAX_VALUE and min remains Float.MAX_VALUE.
        newLineDataArrayEntity.setMax(hasLeftover ? Math.max(lastEntry.getY(), newMax) : newMax);
        newLineDataArrayEntity.setMin(hasLeftover ? Math.min(lastEntry.getY(), newMin) : newMin);

        lineDataSet.setValues(entries);
        return lineDataSet;
    }

    /**
     * Ignores results for a dimension other than the current daily one, since the user may have
     * switched while the query was running. Two sets become candles for the whole house and an
     * averaged line otherwise; a single set is drawn as it is. Daily data is cleared before the
     * emptiness check, and that check uses the raw entity.
     */
    public final void refreshDailyLine(LineDataArrayEntity lineDataArrayEntity, int dimension) {
        if (dimension != mDailyDimension) {
            return;
        }

        LineDataArrayEntity convertedEntity = EnvironmentFormatter.buildLineDataArray(lineDataArrayEntity.getLineDataSet());
        LineDataSet[] lineDataSets = convertedEntity.getLineDataSet();
        mChartData.clearData();
        if (!hasLineData(lineDataArrayEntity)) {
            setEmptyChartRange();
            return;
        }

        ArrayList entries = new ArrayList<>(10);
        EnvironmentFormatter.fillEntriesFromSets(entries, convertedEntity, mIsFullHouse);
        if (lineDataSets.length == 2 && lineDataSets[0] != null && lineDataSets[1] != null) {
            if (mIsFullHouse) {
                mCombinedChart.setYdAxisRange(convertedEntity.getMin(), convertedEntity.getMax(), true);
                mChartData.setCombinedType(EnvironmentCombinedChart.CombinedType.CANDLE_STICK);
                mCandleEntries = entries;
                // Candles are built from the converted high and low sets, not from the entries
                // list kept in mCandleEntries.
                fillCandleEntries(lineDataSets);
            } else {
                LineDataSet mergedLineDataSet = EnvironmentFormatter.buildAverageLine(lineDataSets, convertedEntity);
                mCombinedChart.setYdAxisRange(convertedEntity.getMin(), convertedEntity.getMax(), true);
                mChartData.setCombinedType(EnvironmentCombinedChart.CombinedType.LINE);
                mChartData.setLineDataSet(mergedLineDataSet);
                mLineEntries = entries;
                mChartData.setData(mCombinedChart);
            }
        } else if (lineDataSets.length == 1 && lineDataSets[0] != null) {
            mCombinedChart.setYdAxisRange(convertedEntity.getMin(), convertedEntity.getMax(), true);
            mChartData.setCombinedType(EnvironmentCombinedChart.CombinedType.LINE);
            mChartData.setLineDataSet(lineDataSets[0]);
            mChartData.setData(mCombinedChart);
        } else {
            Logger.error(true, TAG, "refreshDailyLine failed");
        }
        mDailyMin = convertedEntity.getMin();
        mDailyMax = convertedEntity.getMax();
    }

    /**
     * Ignores results for a dimension other than the one the weekly spinner currently shows. The
     * chart is shown only when the raw first set has entries; the axis range comes from the
     * per-day merge.
     */
    public final void refreshWeeklyLine(LineDataArrayEntity lineDataArrayEntity, int dimension) {
        if (mWeeklyHistoryLayout == null || dimension != mWeeklyDimension) {
            return;
        }

        LineDataArrayEntity mergedEntity = mergeLineData(lineDataArrayEntity);
        mWeeklyHistoryLayout.setLineDataEntity(mergedEntity);
        float max = mergedEntity.getMax();
        float min = mergedEntity.getMin();
        mWeeklyHistoryLayout.setYdAxisRange(min, max);
        mWeeklyHistoryLayout.showChart(hasLineData(lineDataArrayEntity));
    }

    /**
     * refreshSuggestLayout runs right away, so these views must be bound before it.
     */
    public final void initSuggestViews(View rootView) {
        mSuggestIcon = rootView.findViewById(R.id.hwlistpattern_icon);
        mSuggestTitle = rootView.findViewById(R.id.hwlistpattern_title);
        mSuggestButton = rootView.findViewById(R.id.suggest_layout_button);
        mSuggestLayout = rootView.findViewById(R.id.suggest_layout);
        refreshSuggestLayout();
    }

    /**
     * Both bar colors are white. The chart type is read from mChartData each time it is requested,
     * so a switch between line and candle in refreshDailyLine reaches the chart without setting a
     * new adapter.
     */
    public final void initChart() {
        mCombinedChart.setEnvironmentCombinedAdapter(new EnvironmentCombinedChart.CombinedStyleAdapter() {
            @Override
            public int getNormalColor() {
                return Color.parseColor("#FFFFFFFF");
            }

            @Override
            public int getSelectedColor() {
                return Color.parseColor("#FFFFFFFF");
            }

            @Override
            public float getCandleWidth() {
                return CANDLE_STICK_WIDTH;
            }

            @Override
            public EnvironmentCombinedChart.CombinedType getCombinedType() {
                return mChartData.getCombinedType();
            }
        });
        initDailyChart();
    }

    /**
     * Applies the four halo colors and the card tint from mEnvironmentColors, so callers must set
     * that palette first, as refreshDimensions does by filling the large card before it calls
     * this. mutate keeps the color filter from spreading to other users of the shared drawable.
     */
    public final void updateHaloBackground() {
        HaloEffectsView.Builder2 builder = new HaloEffectsView.Builder2(mHaloEffectsView);
        builder.setBackgroundColor2(ContextCompat.getColor(mContext, mEnvironmentColors.getBackgroundColor()));
        builder.setRectColor(ContextCompat.getColor(mContext, mEnvironmentColors.getFrontMaskColor()));
        builder.setOuterGlowColor(ContextCompat.getColor(mContext, mEnvironmentColors.getFrontCircleColor()));
        builder.setInnerGlowColor(ContextCompat.getColor(mContext, mEnvironmentColors.getBackCircleColor()));

        if (DensityUtilsBase.isPad(getContext()) || DensityUtilsBase.isPadLandscape(getContext())) {
            builder.setLayout(HaloEffectsView.HaloLayout.PAD);
        } else {
            builder.setLayout(HaloEffectsView.HaloLayout.NORMAL);
        }

        builder.start();

        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.index_main_ranking_phone_shadowing_bg);
        if (drawable != null) {
            drawable.mutate().setColorFilter(ContextCompat.getColor(mContext, mEnvironmentColors.getCardTextColorColor()),
                PorterDuff.Mode.SRC_ATOP);
            mBigCardBackground.setBackground(drawable);
        }
    }

    /**
     * Selecting a weekly dimension requests history for it. The daily chart is requested from the
     * same response only when that dimension equals the daily one, because refreshDailyLine would
     * discard it otherwise.
     */
    public final void initWeeklyHistory(View rootView) {
        mWeeklyHistoryLayout = rootView.findViewById(R.id.history_layout);
        mWeeklyYdFormat = new YdAxisValueFormat(mWeeklyDimension);
        mWeeklyHistoryLayout.setYdAxisValueFormatter(mWeeklyYdFormat);
        mWeeklyHistoryLayout.setItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @HAInstrumented
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mWeeklyDimension = mWeeklyHistoryLayout.getDimensionAt(position);
                mWeeklyYdFormat.setDimension(mWeeklyDimension);
                mWeeklyHistoryLayout.setCurrentDimension(mWeeklyDimension, false);
                // The daily chart's axis name is reset to the daily dimension, while the weekly
                // chart takes the newly selected one.
                mCombinedChart.setYdAxisLabelName(
                        EnvironmentWeeklyHistoryLayout.getDimensionTitle(mDailyDimension));
                mWeeklyHistoryLayout.setYdAxisLabelName(
                        EnvironmentWeeklyHistoryLayout.getDimensionTitle(mWeeklyDimension));
                queryHistoryData(mWeeklyDimension, mDailyDimension == mWeeklyDimension, true);
                ViewClickInstrumentation.clickOnListView(parent, view, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Outdated when the labels are empty or the last label is not the next full hour, formatted
     * the same way as in createTimeLabels.
     */
    public final boolean isTimeLabelsOutdated(ArrayList<String> timeLabels) {
        if (timeLabels == null || timeLabels.size() == 0) {
            return true;
        }

        String lastTime = timeLabels.get(timeLabels.size() - 1);
        Calendar calendar = Calendar.getInstance();
        // For example, at 14:37 this yields "15:00", which matches labels built earlier in the
        // same hour. At 15:02 it yields "16:00", so those labels count as outdated.
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        calendar.set(Calendar.MINUTE, 0);
        String nextHour = new SimpleDateFormat("HH:mm", LocaleUtil.getLocale()).format(calendar.getTime());
        return TextUtils.isEmpty(lastTime) || !lastTime.equals(nextHour);
    }

    /**
     * The second and third rows are clickable and lead into onClick, which moves the clicked
     * dimension into the large card.
     */
    public final void initInfoViews(@NonNull View rootView) {
        mInformationLayout = rootView.findViewById(R.id.information_layout);
        mNoDeviceLayout = rootView.findViewById(R.id.no_device_layout);
        mExceptionNotice = rootView.findViewById(R.id.exception_notice);

        mKnowMoreButton = rootView.findViewById(R.id.know_more);
        mKnowMoreButton.setIdleText(getString(R.string.known_detail));
        mKnowMoreButton.setOnClickListener(this);

        mFirstInfoTextFirst = rootView.findViewById(R.id.first_information_text_first);
        mFirstInfoTextSecond = rootView.findViewById(R.id.first_information_text_second);
        mFirstInfoTextThird = rootView.findViewById(R.id.first_information_text_third);
        mSecondInformationLayout = rootView.findViewById(R.id.second_information_layout);
        mSecondInformationLayout.setOnClickListener(this);
        mSecondInfoTextFirst = rootView.findViewById(R.id.second_information_text_first);
        mSecondInfoTextSecond = rootView.findViewById(R.id.second_information_text_second);
        mViewDivider = rootView.findViewById(R.id.view_divider);
        mThirdInformationLayout = rootView.findViewById(R.id.third_information_layout);
        mThirdInformationLayout.setOnClickListener(this);
        mThirdInfoTextFirst = rootView.findViewById(R.id.third_information_text_first);
        mThirdInfoTextSecond = rootView.findViewById(R.id.third_information_text_second);
    }

    /**
     * For each dimension from 0 to 2, being supported must match being present in the stored list.
     * With only 0 and 2 supported, [2, 0] passes and [0, 1, 2] fails. A null, empty or missing
     * list is rejected, so the default order is kept.
     */
    public final boolean isOrderValid(EnvironmentEntity environmentEntity, List<Integer> orderList) {
        if (environmentEntity == null || orderList == null || orderList.isEmpty()) {
            return false;
        }

        for (int dimension = 0; dimension < MAX_DIMENSION_COUNT; dimension++) {
            DimensionInfoEntity dimensionInfo = environmentEntity.getInfoEntityByDimension(dimension);
            boolean isSupport = dimensionInfo != null && dimensionInfo.isSupport();
            if (isSupport != orderList.contains(dimension)) {
                return false;
            }
        }
        return true;
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // Throttled or null clicks are still reported to analytics, but no action runs.
        if (view == null || Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        int id = view.getId();
        if (id == R.id.second_information_layout) {
            moveSecondDimensionToFront();
        } else if (id == R.id.third_information_layout) {
            moveThirdDimensionToFront();
        } else if (id == R.id.banner_layout) {
            SkillGuideNavigator.jumpToSkillGuide(mContext, "Environment");
        } else if (id == R.id.know_more) {
            onKnowMoreClick();
        } else {
            Logger.debug(true, TAG, "unknown id");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustMargin();
    }

    /**
     * Without arguments or a space id, mEnvironmentEntity stays null and the page later shows only
     * the device-moved layout. The space id "fullHouse" selects whole-house mode.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        BundleReader reader = new BundleReader(bundle);
        mSpaceId = reader.getString("intent_space_id");
        mSpaceName = reader.getString("intent_space_name");
        mPosition = reader.getInt("position", -1);
        mIsFirstPageSubPage = mPosition == 0;
        if (TextUtils.isEmpty(mSpaceId)) {
            return;
        }

        mIsFullHouse = TextUtils.equals(mSpaceId, "fullHouse");
        mEnvironmentEntity = HomeSkillManager.getInstance().findEnvironmentEntity(mSpaceId);
    }

    /**
     * The root view is inflated only once and kept for later view recreation. The pad-landscape
     * layout is chosen at that first inflation and is not changed by later configuration changes.
     * initView, adjustMargin and loadContent run again each time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedState) {
        mContext = getContext();
        if (mRootView == null) {
            if (!DensityUtilsBase.isPadLandscape(mContext)) {
                mRootView = inflater.inflate(R.layout.environment_main_fragment, null);
            } else {
                mRootView = inflater.inflate(R.layout.environment_main_fragment_pad_landscape, null);
            }
        }

        initView(mRootView);
        adjustMargin();
        loadContent();
        return mRootView;
    }

    /**
     * On the first page, the home card is flagged with "refreshCard" and sent back to the manager
     * when this fragment is destroyed; a missing card skips this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mIsFirstPageSubPage) {
            ServiceSkillData homeCard = HomeSkillManager.getInstance().getHomeCard("Environment");
            if (homeCard == null) {
                return;
            }
            homeCard.setExtendData("refreshCard");
            HomeSkillManager.getInstance().updateSkillCard(homeCard);
        }
    }

    @HAInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @HAInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    /**
     * Once the hour has passed, the labels are rebuilt and both charts are requested again for the
     * weekly dimension. The daily result is applied only if that dimension equals mDailyDimension.
     * Analytics resume is reported on every path.
     */
    @HAInstrumented
    @Override
    public void onResume() {
        super.onResume();
        if (isTimeLabelsOutdated(mTimeLabels)) {
            mTimeLabels = createTimeLabels();
            if (mEnvironmentEntity == null) {
                FragmentInstrumentation.onResumeByFragment(this);
                return;
            }

            if (mWeeklyDimension == -1) {
                FragmentInstrumentation.onResumeByFragment(this);
                return;
            }

            queryHistoryData(mWeeklyDimension, true, true);
        }
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @HAInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    /**
     * Shown only while there are to-be-executed exceptions. bindButtonState reports the button
     * state through onErrorResult, which binds the matching click action on the main thread.
     */
    public final void refreshSuggestLayout() {
        if (!hasExceptionGroup(false)) {
            mSuggestLayout.setVisibility(View.GONE);
            return;
        }

        mSuggestLayout.setVisibility(View.VISIBLE);
        mSuggestButton.setVisibility(View.VISIBLE);
        mSuggestIcon.cancelAnimation();
        mSuggestIcon.setImageResource(R.drawable.ic_public_error);
        String description = EnvironmentTextUtil.getEnvironmentDescription(mEnvironmentEntity, false);
        mSuggestTitle.setText(description);
        EnvironmentTextUtil.bindButtonState(mEnvironmentEntity, mSuggestButton, mSuggestIcon,
            (result, message, reference) -> onErrorResult(result, message, reference));
    }

    /**
     * Pairs the first set's y as the high and the second set's y as the low at each index, using
     * the first set's x. Empty or mismatched lengths add no candles and leave the chart untouched.
     */
    public final void fillCandleEntries(LineDataSet[] lineDataSets) {
        if (lineDataSets.length != 2) {
            return;
        }

        LineDataSet lineDataSet1 = lineDataSets[0];
        LineDataSet lineDataSet2 = lineDataSets[1];
        List<Entry> highList = lineDataSet1.getValues();
        List<Entry> lowList = lineDataSet2.getValues();
        if (highList.isEmpty() || highList.size() != lowList.size()) {
            return;
        }
        for (int index = 0; index < highList.size(); index++) {
            mChartData.addCandleEntry(new EnvironmentCombinedChart.RangeCandleEntry(highList.get(index).getX(),
                highList.get(index).getY(), lowList.get(index).getY()));
        }
        mChartData.setData(mCombinedChart);
    }

    /**
     * Converts dip to px and sets the size in px, so the result follows screen density.
     */
    public final void setTextSizeDip(TextView text, int value) {
        if (text == null) {
            return;
        }
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtilsBase.dipToPx(mContext, value));
    }

    public void scheduleOperateHint(final Activity activity) {
        ThreadPoolUtil.executeInMainThreadDelay(() -> showOperateHint(activity), DELAY_TIME);
    }

    public void setDeviceList(List<DeviceInfoTable> list) {
        mDeviceList = list;
    }

    @HAInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    /**
     * Used when no daily data is available: it sets the default y range for the current daily
     * dimension and pushes the builder's current data. An unknown dimension only logs, but the
     * data is still pushed.
     */
    public final void setEmptyChartRange() {
        if (mDailyDimension == 0) {
            mCombinedChart.setYdAxisRange(0, FIRST_DIMENSION_MAX, false);
        } else if (mDailyDimension == 1) {
            mCombinedChart.setYdAxisRange(0, SECOND_DIMENSION_MAX, false);
        } else if (mDailyDimension == 2) {
            mCombinedChart.setYdAxisRange(0, THIRD_DIMENSION_MAX, false);
        } else {
            Logger.error(true, TAG, "invalid firstDimension: ", mDailyDimension);
        }
        mChartData.setData(mCombinedChart);
    }

    /**
     * With no devices, shows the no-device text. Otherwise each stored device's JSON is parsed,
     * and a single online device stops the scan and returns with the notice text unchanged. Only
     * when none is online does the notice switch to offline text and a view-devices button.
     */
    public final void showNoDeviceNotice() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        setViewVisibility(mNoDeviceLayout, View.VISIBLE);

        if (CompatUtil.isEmpty(mDeviceList)) {
            Logger.error(true, TAG, "showNoticeInfo: no device");
            mExceptionNotice.setText(R.string.environment_no_device);
            mKnowMoreButton.setIdleText(activity.getString(R.string.known_detail));
            mIsOffline = false;
            return;
        }

        boolean isAllOffline = true;
        for (DeviceInfoTable deviceTemp : mDeviceList) {
            if (deviceTemp == null) {
                continue;
            }

            AiLifeDeviceEntity deviceEntity = FastJsonUtils.parseObjectOfClass(
                deviceTemp.getDeviceInfo(), AiLifeDeviceEntity.class);
            if (deviceEntity != null && TextUtils.equals(deviceEntity.getStatus(), "online")) {
                isAllOffline = false;
                break;
            }
        }
        mIsOffline = isAllOffline;
        Logger.info(true, TAG, "showNoticeInfo: device offline ", mIsOffline);
        if (!mIsOffline) {
            return;
        }

        mExceptionNotice.setText(R.string.environment_device_offline);
        mKnowMoreButton.setIdleText(activity.getString(R.string.environment_view_devices));
    }

    /**
     * Offline devices lead to the device screen for this page position; any other case opens the
     * skill guide.
     */
    public final void onKnowMoreClick() {
        if (mIsOffline) {
            Intent intent = new Intent(getActivity(), EnvironmentDeviceActivity.class);
            intent.putExtra("selected_position", mPosition);
            NormalStartActivityUtil.startActivity(getActivity(), intent);
        } else {
            SkillGuideNavigator.jumpToSkillGuide(mContext, "Environment");
        }
    }

    /**
     * Swaps the first two entries, so [0, 1, 2] becomes [1, 0, 2], and refreshDimensions redraws
     * the rows and takes the new first entry as the daily dimension. The daily chart is requested
     * again here only when the promoted dimension is also the weekly one.
     */
    public final void moveSecondDimensionToFront() {
        if (dimensionList == null || dimensionList.isEmpty() || dimensionList.size() < 2) {
            return;
        }

        int secondDimension = dimensionList.get(1);
        dimensionList.remove(1);
        dimensionList.add(0, secondDimension);
        refreshDimensions();
        mWeeklyHistoryLayout.setCurrentDimension(dimensionList.get(0));
        if (secondDimension == mWeeklyDimension) {
            queryHistoryData(mWeeklyDimension, true, false);
            mCombinedChart.setYdAxisLabelName(
                EnvironmentWeeklyHistoryLayout.getDimensionTitle(secondDimension));
        }
    }

    /**
     * Moves the third entry to the front, so [0, 1, 2] becomes [2, 0, 1]; the rest follows the
     * second-row case.
     */
    public final void moveThirdDimensionToFront() {
        if (dimensionList == null || dimensionList.isEmpty() || dimensionList.size() < 3) {
            return;
        }

        int thirdDimension = dimensionList.get(2);
        dimensionList.remove(2);
        dimensionList.add(0, thirdDimension);
        refreshDimensions();
        mWeeklyHistoryLayout.setCurrentDimension(dimensionList.get(0));
        if (thirdDimension == mWeeklyDimension) {
            queryHistoryData(mWeeklyDimension, true, false);
            mCombinedChart.setYdAxisLabelName(
                EnvironmentWeeklyHistoryLayout.getDimensionTitle(thirdDimension));
        }
    }

    /**
     * The mode chosen in the temperature dialog is passed to every command as its extra value.
     */
    public final void executeTemperatureControl(List<IntentCommandEntity> iotCommands, int mode) {
        Logger.info(true, TAG, "temperatureControl mode = ", mode);
        executeCommands(iotCommands, mode);
    }

    /**
     * Clears the charts that will be refilled before the request, so old data is not shown while
     * waiting. The callback carries the dimension through to the messages, so late answers can be
     * matched against the current selection.
     */
    public final void queryHistoryData(int dimension, boolean queryForTrend, boolean queryForHistory) {
        if (queryForTrend) {
            mChartData.clearData();
        }

        if (queryForHistory) {
            mWeeklyHistoryLayout.clearChart();
        }
        Logger.info(true, TAG, "queryHistoryData dimension:", dimension, ",isUpdateDailyChart:", queryForTrend,
            ",isUpdateWeeklyChart:", queryForHistory);
        HomeSkillManager.getInstance().queryWeeklyHistory(mSpaceId, dimension,
            (resultCode, message, reference) -> onLineDataResult(dimension, queryForHistory, queryForTrend,
                resultCode, message, reference));
    }

    /**
     * A result counts as success only with code 0 and a LineDataArrayEntity. On failure, a null
     * daily message resets the daily chart to its empty range, and the weekly chart is hidden even
     * when only the trend was requested.
     */
    public final void onLineDataResult(int dimension, boolean queryForHistory, boolean queryForTrend, int resultCode,
        String message, Object reference) {
        if (resultCode == 0 && reference instanceof LineDataArrayEntity) {
            Logger.info(true, TAG, "getSpaceLineData success dimension:",
                dimension);
            LineDataArrayEntity lineDataArrayEntity = (LineDataArrayEntity) reference;
            if (queryForHistory) {
                sendWeeklyMessage(lineDataArrayEntity, dimension);
            }
            if (queryForTrend) {
                sendDailyMessage(lineDataArrayEntity, dimension);
            }
        } else {
            Logger.error(true, TAG, "getSpaceLineData : fail, errorCode = ", resultCode, ", msg = ",
                message);
            if (queryForTrend) {
                sendDailyMessage(null, dimension);
            }
            ThreadPoolUtil.runOnMainThread(EnvironmentFragment.this::showEmptyLineData);
        }
    }

    /**
     * The dimension travels in arg1, so the handler can pass it on to the check in
     * refreshDailyLine.
     */
    public final void sendDailyMessage(LineDataArrayEntity lineDataArrayEntity, int dimension) {
        if (mMessageHandler == null) {
            return;
        }

        Message message = Message.obtain();
        message.what = MESSAGE_WHAT_DAILY;
        message.arg1 = dimension;
        message.obj = lineDataArrayEntity;
        mMessageHandler.sendMessage(message);
    }

    /**
     * Same as sendDailyMessage, but routed to refreshWeeklyLine.
     */
    public final void sendWeeklyMessage(LineDataArrayEntity lineDataArrayEntity, int dimension) {
        if (mMessageHandler == null) {
            return;
        }

        Message message = Message.obtain();
        message.what = MESSAGE_WHAT_WEEKLY;
        message.arg1 = dimension;
        message.obj = lineDataArrayEntity;
        mMessageHandler.sendMessage(message);
    }

    /**
     * The effect on the view comes from showChart(false), which hides the weekly chart.
     */
    public final void showEmptyLineData() {
        LineDataSet[] emptyLineDataSet = new LineDataSet[] {
            new LineDataSet(new ArrayList<>(), ""), new LineDataSet(new ArrayList<>(), "")
        };

        LineDataArrayEntity lineDataEntity = new LineDataArrayEntity();
        lineDataEntity.setLineDataSet(emptyLineDataSet);
        mWeeklyHistoryLayout.showChart(false);
    }

    /**
     * The state arrives through a callback, so the banner is changed on the main thread.
     */
    public final void onErrorResult(int buttonState, String name, Object reference) {
        ThreadPoolUtil.executeInMainThread(() -> showSuggestButton(buttonState, name));
    }

    public final void showSuggestButton(int buttonState, String name) {
        mSuggestLayout.setVisibility(View.VISIBLE);
        mSuggestButton.setVisibility(View.VISIBLE);
        bindSuggestButton(buttonState, name);
    }

    public final void bindSuggestButton(int type, final String name) {
        // type is the button state reported by EnvironmentTextUtil.bindButtonState
        switch (type) {
            // State 0 retries the suggested commands, 1 opens the device screen, 2 opens the skill
            // guide, and any other state hides the button.
            case 0:
                mSuggestButton.setOnClickListener(view -> onSuggestRetryClick(name, view));
                break;
            case 1:
                mSuggestButton.setVisibility(View.VISIBLE);
                mSuggestButton.setOnClickListener(this::onDeviceSettingsClick);
                break;
            case 2:
                mSuggestButton.setOnClickListener(this::onSceneButtonClick);
                break;
            default:
                mSuggestButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows name as the title, hides the button and records the click time, so refreshAfterNotify
     * leaves the banner alone for the next 2 seconds. A banner refresh is posted for the end of
     * that window, and then the commands are sent.
     */
    @HAInstrumented
    public final void onSuggestRetryClick(String name, View view) {
        mSuggestTitle.setText(name);
        mSuggestButton.setVisibility(View.GONE);
        mRefreshTime = SystemClock.elapsedRealtime();
        mSuggestLayout.postDelayed(this::refreshSuggestLayout, REFRESH_INTERVAL_MS);
        runSuggestCommands();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onDeviceSettingsClick(View view) {
        Intent intent = new Intent();
        intent.setClassName(mContext, EnvironmentDeviceActivity.class.getName());
        intent.putExtra("selected_position", getSpaceIndex());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onSceneButtonClick(View view) {
        mSuggestButton.setVisibility(View.VISIBLE);
        SkillGuideNavigator.jumpToSkillGuide(mContext, "Environment");
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Shows a network error toast when offline or without an entity. The mode dialog appears only
     * when the context is a FragmentActivity, the manager asks for a mode choice and the commands
     * include a temperature intent; its choice becomes the extra. All other cases send the
     * commands with -1.
     */
    public final void runSuggestCommands() {
        if (!NetworkUtil.isNetworkAvailable() || mEnvironmentEntity == null) {
            ToastUtil.showResourceAsync(mContext, R.string.homeskill_common_update_network_error, Toast.LENGTH_SHORT);
            return;
        }
        final Context context = mContext;
        final FragmentActivity activity = (context instanceof FragmentActivity) ? (FragmentActivity) context : null;
        List<IntentCommandEntity> iotCommands = mEnvironmentEntity.getExecCommandEntity();
        boolean isDialogInvoked = activity != null && HomeSkillManager.getInstance().shouldShowModeSelect() &&
            EnvironmentFormatter.hasTemperatureIntent(iotCommands);
        if (isDialogInvoked) {
            TemperatureModeDialogFragment dialogFragment = TemperatureModeDialogFragment.newInstance();
            dialogFragment.setListener(mode -> executeTemperatureControl(iotCommands, mode));
            DialogFactoryUtil.checkDialoIisAdded(activity, dialogFragment);
            dialogFragment.show(activity.getSupportFragmentManager(), "temperature_open");
            return;
        }
        executeCommands(iotCommands, -1);
    }

    /**
     * Walks dimensionList and fills one display slot per supported dimension, numbering slots in
     * order. If none is supported, the info and history areas are hidden and the no-device notice
     * appears, with dimensionList left as it was. Otherwise the list is replaced by the supported
     * ones in their current order, saved on the first page, and its first entry becomes the daily
     * dimension.
     */
    @UiThread
    public final void refreshDimensions() {
        int visibleDimensionCount = 0;

        List<Integer> tempList = new ArrayList<>(MAX_DIMENSION_COUNT);
        if (mEnvironmentEntity != null && !dimensionList.isEmpty()) {
            for (Integer dimension : dimensionList) {
                if (dimension == null) {
                    continue;
                }

                DimensionInfoEntity dimensionInfo = mEnvironmentEntity.getInfoEntityByDimension(dimension);
                if (dimensionInfo != null && dimensionInfo.isSupport()) {
                    updateDimensionInfo(dimensionInfo, dimension, visibleDimensionCount++);
                    tempList.add(dimension);
                }
            }
        }

        if (visibleDimensionCount == 0 || tempList.isEmpty()) {
            setViewVisibility(mInformationLayout, View.GONE);
            showNoDeviceNotice();
            setViewVisibility(mWeeklyHistoryLayout, View.GONE);
        } else {
            mIsOffline = false;
            setViewVisibility(mInformationLayout, View.VISIBLE);
            setViewVisibility(mNoDeviceLayout, View.GONE);
            setViewVisibility(mWeeklyHistoryLayout, View.VISIBLE);
            // Runs after the slots are filled, because filling slot 0 sets mEnvironmentColors.
            updateHaloBackground();

            dimensionList.clear();
            dimensionList.addAll(tempList);
            if (mIsFirstPageSubPage) {
                InternalStorageUtil.setInternalStorage(ENVIRONMENT_SHOW_ORDER, dimensionList.toString());
            }

            if (!dimensionList.isEmpty()) {
                mDailyDimension = dimensionList.get(0);
                mDailyYdFormat.setDimension(mDailyDimension);
            }

            if (mSecondInformationLayout == null || mThirdInformationLayout == null || mViewDivider == null) {
                return;
            }

            // Two visible dimensions show the second row; three also show the divider and the
            // third row.
            mSecondInformationLayout.setVisibility(visibleDimensionCount >= 2 ? View.VISIBLE : View.GONE);
            mViewDivider.setVisibility(visibleDimensionCount >= MAX_DIMENSION_COUNT ? View.VISIBLE : View.GONE);
            mThirdInformationLayout.setVisibility(visibleDimensionCount < MAX_DIMENSION_COUNT ? View.GONE :
                View.VISIBLE);
        }
    }

    /**
     * Notify data set change.
     */
    public void onDataChange() {
        Logger.debug(true, TAG, "notifyDataChange enter, mIsInit = ", mIsInit);
        if (!mIsInit) {
            return;
        }
        mEnvironmentEntity = HomeSkillManager.getInstance().findEnvironmentEntity(mSpaceId);
        ThreadPoolUtil.runOnMainThread(EnvironmentFragment.this::refreshAfterNotify);
    }

    /**
     * If the views were never built, because the entity was missing during onCreateView, this
     * performs the full build. Otherwise the rows are refreshed and the banner is rebuilt only
     * when at least 2 seconds have passed since the last retry click; a retry at 10.0 s and a
     * notify at 11.2 s gives 1.2 s, so the banner is kept.
     */
    public final void refreshAfterNotify() {
        if (mEnvironmentEntity == null) {
            setContentVisible(false);
            return;
        }

        if (mContentLayout == null) {
            initView(mRootView);
            adjustMargin();
            loadContent();
            return;
        }

        setContentVisible(true);
        refreshDimensions();
        if (SystemClock.elapsedRealtime() - mRefreshTime >= REFRESH_INTERVAL_MS) {
            refreshSuggestLayout();
        }

        if (mOperateLayout != null && mOperateLayout.getVisibility() == View.VISIBLE) {
            mOperateLayout.refreshButtonStates();
        }
    }

    /**
     * Starts the banner animation and sends each command that is not null with extra as its mode,
     * where -1 means none was chosen. The latch is sized by the full list, including null entries.
     * onCommandsDone runs after 5 seconds whatever has come back by then.
     */
    public final void executeCommands(List<IntentCommandEntity> triggersEntityList, int extra) {
        mSuggestIcon.setAnimation(EnvironmentFormatter.getDarkModeAssetPath(mContext, "environment_purify"));
        mSuggestIcon.playAnimation();

        CountDownLatch latch = new CountDownLatch(triggersEntityList.size());
        Logger.info(true, TAG, "execCommand : commandEntities size = ", triggersEntityList.size());
        for (IntentCommandEntity commandEntity : triggersEntityList) {
            if (commandEntity == null) {
                continue;
            }

            HomeSkillManager.getInstance().executeSkillIntent(
                commandEntity.getIntent(),
                extra,
                commandEntity.getSpaceId(),
                (result, name, reference) -> onCommandResult(latch, result, name, reference));
        }

        ThreadPoolUtil.executeInMainThreadDelay(this::onCommandsDone, COMMAND_DELAY_MS);
    }

    /**
     * Refreshes the operate buttons for a single space, recomputes states for every space, and
     * asks the host activity to update its fragments when it is EnvironmentMainActivity.
     */
    public final void onCommandsDone() {
        if (mOperateLayout != null && !mIsFullHouse) {
            mOperateLayout.refreshButtonStates();
        }

        EnvironmentFormatter.refreshSpaceStates(HomeSkillManager.getInstance().getEnvironmentList());
        if (mContext instanceof EnvironmentMainActivity) {
            ((EnvironmentMainActivity) mContext).updateFragments();
        }
    }

    /**
     * Every result counts the latch down; a failure also shows a toast and logs the message.
     */
    public final void onCommandResult(CountDownLatch latch, int errorCode, String message, Object reference) {
        if (errorCode == 0) {
            latch.countDown();
        } else {
            latch.countDown();
            ToastUtil.showResourceAsync(mContext, R.string.homeskill_scene_execute_scenario_log_fail, Toast.LENGTH_SHORT);
            Logger.error(true, TAG, message);
        }
    }

    /**
     * An empty space id or a missing entity hides the operate layout instead of filling it.
     */
    public final void updateSpaceInfo(String spaceId) {
        if (TextUtils.isEmpty(spaceId) || mEnvironmentEntity == null) {
            mOperateLayout.setVisibility(View.GONE);
            return;
        }
        mOperateLayout.setSpaceInfo(spaceId, mSpaceName);
    }

    /**
     * The temperature bubble is not shown for the whole house, without an operate layout or
     * entity, or when the entity comes from a share.
     */
    public final void showOperateHint(Activity activity) {
        if (mIsFullHouse || mOperateLayout == null || mEnvironmentEntity == null ||
            mEnvironmentEntity.isFromShare()) {
            return;
        }

        mOperateLayout.showTemperatureBubble(activity);
    }

    /**
     * Guards against null because views stay null when initView returned early without an entity.
     */
    public final void setViewVisibility(View view, int visibility) {
        if (view == null) {
            return;
        }
        view.setVisibility(visibility);
    }

    /**
     * count is the display slot: 0 is the large card, 1 is the second row and 2 is the third row,
     * and higher slots are ignored. Dimension 0 shows air-quality text, while other dimensions
     * show their value brief. A slot whose views are not bound is skipped.
     */
    public final void updateDimensionInfo(@NonNull DimensionInfoEntity info, int dimension, int count) {
        float dimensionMin = info.getMin();
        float dimensionMax = info.getMax();

        if (count == 0) {
            if (mFirstInfoTextFirst == null || mFirstInfoTextSecond == null || mFirstInfoTextThird == null) {
                return;
            }

            if (dimension == 0) {
                updateSingleDimensionInfo(info.isShowData(), dimensionMin, dimensionMax);
            } else {
                updateFirstInfoForDimension(info, dimension);
            }
        } else if (count == 1) {
            if (mSecondInfoTextFirst == null || mSecondInfoTextSecond == null) {
                return;
            }

            if (dimension == 0) {
                fillSummaryText(info.isShowData(), mSecondInfoTextFirst, mSecondInfoTextSecond);
            } else {
                updateInfoRow(info, dimension, mSecondInfoTextFirst, mSecondInfoTextSecond);
            }
        } else if (count == MAX_DIMENSION_COUNT - 1) {
            if (mThirdInfoTextFirst == null || mThirdInfoTextSecond == null) {
                return;
            }

            if (dimension == 0) {
                fillSummaryText(info.isShowData(), mThirdInfoTextFirst, mThirdInfoTextSecond);
            } else {
                updateInfoRow(info, dimension, mThirdInfoTextFirst, mThirdInfoTextSecond);
            }
        }
    }

    /**
     * Fills the large card for dimension 0 and sets its palette. Text that
     * isEnvironmentTextUtil.isChineseText rejects is drawn at 32 dip instead of 48. The value
     * brief is written to the third line, but that line stays hidden.
     */
    public final void updateSingleDimensionInfo(boolean isShowData, float dimensionMin, float dimensionMax) {
        EnvironmentTextUtil.setTitleText(mFirstInfoTextFirst, mEnvironmentEntity, 0);
        mEnvironmentColors = EnvironmentFormatter.getDimensionColor(0, mEnvironmentEntity);
        if (!isShowData) {
            mFirstInfoTextSecond.setText("--");
            mFirstInfoTextThird.setVisibility(View.GONE);
            setTextSizeDip(mFirstInfoTextSecond, VALUE_TEXT_SIZE_LARGE);
            return;
        }

        String aqi = EnvironmentFormatter.getAirQualityText(mEnvironmentEntity, true);
        mFirstInfoTextSecond.setText(aqi);
        int aqiSize = VALUE_TEXT_SIZE_LARGE;
        if (!EnvironmentTextUtil.isChineseText(aqi)) {
            aqiSize = VALUE_TEXT_SIZE_SMALL;
        }
        setTextSizeDip(mFirstInfoTextSecond, aqiSize);

        mFirstInfoTextThird.setText(EnvironmentTextUtil.getCurrentValueBrief(
            mContext, dimensionMin, dimensionMax, 0));
        mFirstInfoTextThird.setVisibility(View.GONE);
    }

    /**
     * Row form of the dimension 0 summary. It calls getAirQualityText with false, where the large
     * card passes true, and uses 12 dip for text that isChineseText rejects and 16 dip otherwise.
     * The subtext always gets the dimension 0 title.
     */
    public final void fillSummaryText(boolean isShowData, @NonNull TextView titleText, @NonNull TextView subText) {
        if (isShowData) {
            String aqi = EnvironmentFormatter.getAirQualityText(mEnvironmentEntity, false);
            titleText.setText(aqi);
            int size = NORMAL_TEXT_SIZE;
            if (!EnvironmentTextUtil.isChineseText(aqi)) {
                size = SUBTITLE_TEXT_SIZE;
            }
            setTextSizeDip(titleText, size);
        } else {
            titleText.setText("--");
            setTextSizeDip(titleText, NORMAL_TEXT_SIZE);
        }
        EnvironmentTextUtil.setTitleText(subText, mEnvironmentEntity, 0);
    }
}
