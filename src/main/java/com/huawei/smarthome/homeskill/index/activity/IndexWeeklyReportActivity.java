/*
 * Shows a weekly usage report as one screen: it reads a date range from the launching intent or
 * falls back to the latest week, requests detail usage data for that range from
 * SkillUsageRepository, and turns the parsed result into a flat list of IndexReportEntity rows for
 * a non-scrolling RecyclerView. The response callback never touches views itself; it posts message
 * 1003 with the parsed entity or 1004 on failure to ActivityHandler, which calls back into the
 * activity to rebuild the list or show the error layout. A ShareSheet wraps the content and
 * switches between mode 0 and preview mode 1, and the app bar's icons, title, background alpha and
 * the sheet's position below the bar are recomputed from that mode and from the scroll offset of
 * the sheet's content. Layout widths, margins, theme and window style follow the grid mode from
 * DensityUtils. Entering or leaving "pad_land" recreates the activity, carrying preview mode
 * across the recreate in the static sPendingShareMode flag.
 */
package com.huawei.smarthome.homeskill.index.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.ActivityStackManager;
import cafebabe.BaseUtil2;
import cafebabe.CalendarDate;
import cafebabe.CommonUtils2;
import cafebabe.DeviceImageHelper;
import cafebabe.HomeIndexUtils;
import cafebabe.Logger3;
import cafebabe.SkillUsageRepository;
import cafebabe.ToastUtil5;
import cafebabe.HighlightText;
import cafebabe.UserInfoHolder;
import cafebabe.WeakHandler2;
import cafebabe.WindowBlurHelper;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.ui.utils.DarkModeUtil;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.widget.ShareSheet;
import com.huawei.smarthome.homeskill.index.adapter.IndexMainActivityAdapter;
import com.huawei.smarthome.homeskill.index.adapter.IndexWeeklyReportAdapter;
import com.huawei.smarthome.homeskill.index.entity.IndexDetailUserUsageInfoEntity;
import com.huawei.smarthome.homeskill.index.entity.IndexDevCtrlDetailsBean;
import com.huawei.smarthome.homeskill.index.entity.IndexDevOnlineDetailsBean;
import com.huawei.smarthome.homeskill.index.entity.IndexReportEntity;
import com.huawei.smarthome.homeskill.index.entity.IndexRuleTriggerDetailsBean;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 一周用户使用时常详情页面
 */
public class IndexWeeklyReportActivity extends IndexBaseActivity {
    public static final String TAG = "IndexWeeklyReportActivity";

    /**
     * Set in onConfigurationChanged just before a recreate, so the new instance reopens in preview
     * mode once content is shown. updateShareSheetState reads it and clears it, so it applies at
     * most once, and showNetworkErrorLayout clears it too. Because it is static, every instance in
     * the process shares it.
     */
    public static boolean sPendingShareMode = false;

    /**
     * Width is rewritten by updateContentLayout and by the pad branches of updateMarginByGridMode.
     */
    public RelativeLayout mContentLayout;
    public ShareSheet mShareSheet;
    public HwAppBar mAppBar;
    public IndexWeeklyReportAdapter mAdapter;
    public HwImageView mTopInsetBg;
    public HwTextView mDateRangeText;
    public HwImageView mTitleImage;
    public HwTextView mTitleText;
    public HwImageView mUserInfoImage;
    public HwTextView mUserNickName;
    public HwTextView mUsageDaysText;
    public HwRecyclerView mRecyclerView;
    /**
     * Assigned only in requestData, and requestDetailUserUsageInfo returns early while it is null,
     * so a request must go through requestData.
     */
    public SkillUsageRepository mIndexManager;
    /**
     * Filled by parseIntentArguments, which must run before initView, because initDateRangeText,
     * the adapter constructor and updateDetailData all dereference it.
     */
    public CalendarDate.DateRange mDateRange;
    public LinearLayout mLoadingLayout;
    public RelativeLayout mNetworkErrorLayout;
    /**
     * The working list that updateDetailData clears and rebuilds on each successful response; the
     * adapter is only ever handed copies of it.
     */
    public List<IndexReportEntity> mReportEntities = new ArrayList<>(10);
    /**
     * Receives the 1003 and 1004 result messages built in onDetailResponse and hands the activity
     * back into handleMessage.
     */
    public ActivityHandler mHandler = new ActivityHandler(this);
    public RelativeLayout mScrollContent;
    /**
     * Grid mode recorded in onCreate and refreshed in onConfigurationChanged; a differing value
     * from DensityUtils is how a grid-mode change is detected. It stays empty until onCreate runs.
     */
    public String mGridMode = "";
    /**
     * Created only by initShareStyle on pad landscape, so on other screens it stays null and
     * releaseHalfScreenHelper does nothing.
     */
    public WindowBlurHelper mHalfUtils;
    /**
     * Hidden except while the share sheet captures its content, so the footer appears only in the
     * captured image.
     */
    public View mShareFooter;

    /**
     * Wires the three app bar buttons to the share sheet's mode: the left button backs out of
     * preview mode before it finishes the activity, the middle button enters preview mode 1, and
     * the right button opens the history list.
     */
    private void initAppBar() {
        mAppBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                // Outside preview mode the left button simply closes the page.
                if (!getShareSheet(IndexWeeklyReportActivity.this).isPreviewMode()) {
                    finish();
                    return;
                }
                // In "pad_land_magic" the icons are left as they are; in other modes they are
                // reset to the white set through postAppBarIconReset.
                if (!TextUtils.equals("pad_land_magic", DensityUtils.getGridMode(IndexWeeklyReportActivity.this))) {
                    postAppBarIconReset();
                }
                // Mode 0 leaves preview; the mode listener then calls refreshShareSheetLayout to
                // restore the title, icons and layout rule.
                getShareSheet(IndexWeeklyReportActivity.this).setMode(0);
            }

            @Override
            public void onMiddleIconClick() {
                // The boolean means "use black drawables", so light theme gets black icons and
                // dark theme gets white ones before preview mode 1 is set.
                if (DarkModeUtil.isDarkMode(IndexWeeklyReportActivity.this)) {
                    postLeftIconUpdate(false);
                } else {
                    postLeftIconUpdate(true);
                }
                getShareSheet(IndexWeeklyReportActivity.this).setMode(1);
            }

            @Override
            public void onRightIconClick() {
                openHistoryWeekly(IndexWeeklyReportActivity.this);
            }
        });
        View leftImageView = mAppBar.getLeftImage();
        if (leftImageView != null) {
            // Accessibility labels are set only when the app bar exposes the image views.
            leftImageView.setContentDescription(getString(R.string.IDS_common_btn_back));
        }

        View shareImageView = mAppBar.getMiddleImage();
        if (shareImageView != null) {
            shareImageView.setContentDescription(getString(R.string.index_weekly_share_preview));
        }
    }

    /**
     * Lets the error layout act as a retry button; the click handler is onNetworkErrorClick.
     */
    private void initNetworkErrorLayout() {
        if (mNetworkErrorLayout == null) {
            Logger3.info(true, TAG, "initNetworkErrorLayout mNetworkErrorLayout null");
            return;
        }
        mNetworkErrorLayout.setOnClickListener(this::onNetworkErrorClick);
    }

    private void initRecyclerView() {
        // 禁止滑动
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusableInTouchMode(false);
        mRecyclerView.setNestedScrollingEnabled(false);
        // The adapter receives mDateRange, so parseIntentArguments must already have run. The copy
        // submitted here is of the still empty list.
        mAdapter = new IndexWeeklyReportAdapter(this, mDateRange);
        mAdapter.submitList(new ArrayList<>(mReportEntities));
        // Spacing between rows comes from two dp values converted to pixels for the current
        // display.
        mRecyclerView.addItemDecoration(new IndexMainActivityAdapter.SpaceDecoration(
            DensityUtilsBase.dipToPx(this, 12.0f),
            DensityUtilsBase.dipToPx(this, 24.0f)));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Used both at startup when the network is available and from the error layout retry; it looks
     * up the repository singleton and then issues the request.
     */
    private void requestData() {
        mIndexManager = SkillUsageRepository.getInstance();
        requestDetailUserUsageInfo();
    }

    /**
     * Callback for fetchWeeklyData. A non-zero code, null data or data whose toString() does not
     * parse as IndexDetailUserUsageInfoEntity JSON all lead to message 1004. Otherwise the parsed
     * entity travels in message 1003, so the list rebuild and visibility changes happen in the
     * handler and not in this callback.
     */
    public final void onDetailResponse(int code, String msg, Object data) {
        if (code != 0 || data == null) {
            mHandler.sendEmptyMessage(1004);
            return;
        }
        IndexDetailUserUsageInfoEntity usageInfoEntity =
            JsonUtil.parseObject(data.toString(), IndexDetailUserUsageInfoEntity.class);
        if (usageInfoEntity == null) {
            mHandler.sendEmptyMessage(1004);
            return;
        }
        sendHandlerMessage(1003, usageInfoEntity);
    }

    /**
     * 发送Handler消息
     *
     * @param msgId 消息Id
     * @param data data
     */
    private void sendHandlerMessage(int msgId, Object data) {
        // Message.obtain takes a message from the platform pool instead of allocating a new one.
        Message message = Message.obtain();
        message.what = msgId;
        message.obj = data;
        mHandler.sendMessage(message);
    }


    /**
     * 设置 设备控制使用次数 数据
     *
     * @param devCtrlDetails 详情
     */
    private void addDevCtrlUsageItems(List<IndexDevCtrlDetailsBean> devCtrlDetails) {
        // Appends one type 1 row per non-null bean, with device id, product id, a display name
        // resolved by HomeIndexUtils.getDeviceName and a plural "used times" label; a null or
        // empty list appends nothing. For nums 3, getQuantityString selects the plural form for 3
        // and formats 3 into it.
        if (CommonUtils2.isListEmpty(devCtrlDetails)) {
            Logger3.info(true, TAG, "setDevCtrlUsageItemData param null");
            return;
        }
        for (IndexDevCtrlDetailsBean devCtrlDetailsBean : devCtrlDetails) {
            if (devCtrlDetailsBean == null) {
                continue;
            }
            IndexReportEntity entity = new IndexReportEntity();
            entity.setItemId(devCtrlDetailsBean.getDevId());
            entity.setType(1);
            entity.setProductId(devCtrlDetailsBean.getProdId());
            String deviceName =
                HomeIndexUtils.getDeviceName(devCtrlDetailsBean.getDevName(), devCtrlDetailsBean.getProdId());
            entity.setItemName(deviceName);
            int times = devCtrlDetailsBean.getNums();
            entity.setTimes(getResources().getQuantityString(R.plurals.homeskill_used_times, times, times));
            mReportEntities.add(entity);
        }
    }

    /**
     * Same row shape as the device-control rows, but the count comes from getTimes and uses the
     * hours plural; null or empty input appends nothing and null beans are skipped.
     */
    private void addDevOnlineItems(List<IndexDevOnlineDetailsBean> devOnlineDetails) {
        if (devOnlineDetails == null || devOnlineDetails.isEmpty()) {
            Logger3.info(true, TAG, "setDevOnlineItemData param error");
            return;
        }
        for (IndexDevOnlineDetailsBean devOnlineDetailsBean : devOnlineDetails) {
            if (devOnlineDetailsBean == null) {
                continue;
            }
            IndexReportEntity entity = new IndexReportEntity();
            entity.setType(1);
            entity.setItemId(devOnlineDetailsBean.getDevId());
            entity.setProductId(devOnlineDetailsBean.getProdId());
            String deviceName =
                HomeIndexUtils.getDeviceName(devOnlineDetailsBean.getDevName(), devOnlineDetailsBean.getProdId());
            entity.setItemName(deviceName);
            int times = devOnlineDetailsBean.getTimes();
            entity.setTimes(getResources().getQuantityString(R.plurals.homeskill_used_hours, times, times));
            mReportEntities.add(entity);
        }
    }

    /**
     * 创建规则触发的entity
     *
     * @param usageInfoEntity usageInfoEntity
     */
    private void addRuleTriggerItems(IndexDetailUserUsageInfoEntity usageInfoEntity) {
        // Rule rows carry light and dark logo URLs instead of a product id, and every row is given
        // the same devCtrlDetails list reference from the usage entity.
        List<IndexRuleTriggerDetailsBean> ruleTriggerDetails = usageInfoEntity.getRuleTriggerDetails();
        if (ruleTriggerDetails == null || ruleTriggerDetails.isEmpty()) {
            Logger3.info(true, TAG, "setRuleTriggerScenariosItemData param error");
            return;
        }
        for (IndexRuleTriggerDetailsBean ruleTriggerDetailsBean : ruleTriggerDetails) {
            if (ruleTriggerDetailsBean == null) {
                continue;
            }
            IndexReportEntity reportEntity = new IndexReportEntity();
            reportEntity.setType(1);
            reportEntity.setItemId(ruleTriggerDetailsBean.getRuleId());
            String itemName = ruleTriggerDetailsBean.getRuleName();
            reportEntity.setItemName(itemName);
            reportEntity.setLightLogoUrl(ruleTriggerDetailsBean.getLogo());
            reportEntity.setDarkLogoUrl(ruleTriggerDetailsBean.getLogoDark());
            int times = ruleTriggerDetailsBean.getNums();
            reportEntity.setTimes(getResources().getQuantityString(R.plurals.homeskill_exceeded_times, times, times));
            reportEntity.setDevCtrlList(usageInfoEntity.getDevCtrlDetails());
            mReportEntities.add(reportEntity);
        }
    }

    /**
     * When the stored photo URL is empty the default person image is set directly; otherwise the
     * URL is loaded with that same drawable passed for both fallback arguments. Null views are
     * skipped.
     */
    private void updateUserInfo() {
        if (mUserInfoImage != null) {
            String photoUrl = UserInfoHolder.getPhotoUrl();
            if (!TextUtils.isEmpty(photoUrl)) {
                DeviceImageHelper.setImageByUrlSized(mUserInfoImage,
                    photoUrl, R.drawable.ic_mine_default_person_image, R.drawable.ic_mine_default_person_image);
            } else {
                mUserInfoImage.setImageResource(R.drawable.ic_mine_default_person_image);
            }
        }
        if (mUserNickName != null) {
            mUserNickName.setText(UserInfoHolder.getNickName());
        }
    }

    private void showContentLayout() {
        // This must run first, because it may switch the sheet into preview mode, and the icon
        // visibility below reads isPreviewMode.
        updateShareSheetState();
        if (mAppBar != null) {
            boolean isPreviewMode = mShareSheet.isPreviewMode();
            // The share and history icons are hidden in preview mode.
            mAppBar.setMiddleIconVisible(!isPreviewMode);
            mAppBar.setRightIconVisible(!isPreviewMode);
        }
        if (mNetworkErrorLayout != null) {
            mNetworkErrorLayout.setVisibility(View.GONE);
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The loading state hides the share sheet and the share and history icons, so nothing can be
     * shared before the data is shown. The icon colour follows the theme, with black drawables in
     * light mode.
     */
    private void showLoadingLayout() {
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.VISIBLE);
        }
        if (mNetworkErrorLayout != null) {
            mNetworkErrorLayout.setVisibility(View.GONE);
        }
        if (mAppBar != null) {
            if (DarkModeUtil.isDarkMode(this)) {
                setAppBarIcons(false);
            } else {
                setAppBarIcons(true);
            }
            mAppBar.setMiddleIconVisible(false);
            mAppBar.setRightIconVisible(false);
        }
        if (mShareSheet != null) {
            mShareSheet.setVisibility(View.GONE);
        }
    }

    private void showNetworkErrorLayout() {
        // Dropping the pending preview state means a later successful retry opens in normal mode.
        sPendingShareMode = false;
        if (mNetworkErrorLayout != null) {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.GONE);
        }
        if (mAppBar != null) {
            if (DarkModeUtil.isDarkMode(this)) {
                setAppBarIcons(false);
            } else {
                setAppBarIcons(true);
            }
            mAppBar.setMiddleIconVisible(false);
            mAppBar.setRightIconVisible(false);
        }
        if (mShareSheet != null) {
            mShareSheet.setVisibility(View.GONE);
        }
    }

    /**
     * The static bridges below let the handler and anonymous listeners call instance members
     * through an explicit activity reference.
     */
    public static void updateDetailDataStatic(IndexWeeklyReportActivity activity,
        IndexDetailUserUsageInfoEntity usageInfoEntity) {
        activity.updateDetailData(usageInfoEntity);
    }

    public static void showNetworkErrorStatic(IndexWeeklyReportActivity activity) {
        activity.showNetworkErrorLayout();
    }

    /**
     * SetOverridePendingTransition
     *
     * @param activity activity
     */
    public static void setOverridePendingTransition(Activity activity) {
        if (activity == null) {
            Logger3.info(true, TAG, "setOverridePendingTransition param error");
            return;
        }
        if (DensityUtilsBase.isPadLandscape(activity)) {
            activity.overridePendingTransition(R.anim.animation_open_enter, R.anim.lite_dialog_exit);
        } else {
            activity.overridePendingTransition(R.anim.animation_open_enter, R.anim.animation_close_exit);
        }
    }

    public static ShareSheet getShareSheet(IndexWeeklyReportActivity activity) {
        return activity.mShareSheet;
    }

    public static View getShareFooter(IndexWeeklyReportActivity activity) {
        return activity.mShareFooter;
    }

    public static void openHistoryWeekly(IndexWeeklyReportActivity activity) {
        activity.startIndexHistoryWeeklyActivity();
    }

    /**
     * findViews
     */
    private void findViews() {
        mShareSheet = findViewById(R.id.share_sheet);
        mAppBar = findViewById(R.id.app_bar);
        mScrollContent = findViewById(R.id.scroll_content);
        mContentLayout = findViewById(R.id.index_weekly_report_content);
        mTopInsetBg = findViewById(R.id.weekly_report_top_inset_bg);
        mNetworkErrorLayout = findViewById(R.id.network_error_layout);
        mLoadingLayout = findViewById(R.id.loading_content);
        mDateRangeText = findViewById(R.id.index_weekly_report_date_range);
        mTitleImage = findViewById(R.id.index_weekly_report_title_image);
        mTitleText = findViewById(R.id.index_weekly_report_title_text);
        mUserInfoImage = findViewById(R.id.weekly_report_user_info_image);
        mUserNickName = findViewById(R.id.weekly_report_user_nike_name);
        mUsageDaysText = findViewById(R.id.weekly_report_user_usage_days);
        mRecyclerView = findViewById(R.id.index_recycler_view);
        mShareFooter = findViewById(R.id.share_footer);
    }

    /**
     * Builds the request body from mDateRange and passes onDetailResponse as the callback; a null
     * repository aborts the request with only a log entry.
     */
    private void requestDetailUserUsageInfo() {
        if (mIndexManager == null) {
            Logger3.info(true, TAG, "getDetailUserUsageInfo mIndexManager null");
            return;
        }
        Logger3.g(true, TAG, "getDetailUserUsageInfoFromNetwork mDateRange : ", mDateRange);
        mIndexManager.fetchWeeklyData(
                HomeIndexUtils.buildDetailRequestBody(mDateRange), this::onDetailResponse);
    }

    /**
     * 获取设备在线时长的item实体类
     *
     * @param usageInfoBean usageInfoBean
     * @return IndexReportEntity
     */
    public final IndexReportEntity getDevOnlineReportEntity(IndexDetailUserUsageInfoEntity usageInfoBean) {
        // Builds the type 3 device-online summary card. A null argument returns a bare entity with
        // no type or text set. The four styled texts are the summed hours (size 28), the
        // exceeded-users percentage string (size 14), the average daily hours (size 28) and the
        // week-on-week change (size 14). The change is signed by formatAvgCompareLastWeek, so
        // "1.5" becomes "+1.5" and "-2" stays "-2".
        IndexReportEntity devOnlineTimesEntity = new IndexReportEntity();
        if (usageInfoBean == null) {
            Logger3.info(true, TAG, "getDevOnlineReportEntity param null");
            return devOnlineTimesEntity;
        }
        devOnlineTimesEntity.setType(3);
        devOnlineTimesEntity.setImageResourceId(R.drawable.index_weekly_report_left_device_online_bmp);
        devOnlineTimesEntity.setTitle(getString(R.string.homeskill_device_online));
        devOnlineTimesEntity.setSubTitle(getString(R.string.homeskill_average_times));
        HighlightText devOnlineSumTimesParams = new HighlightText(
            String.valueOf(usageInfoBean.getDevOnlineSumTimes()), R.plurals.homeskill_index_hours,
            R.string.emui_text_font_family_medium, 28, R.color.index_times_color);
        devOnlineTimesEntity.setUseTimes(HomeIndexUtils.getPluralsSpannableString(devOnlineSumTimesParams, this));
        HighlightText devOnlinePercentParams = new HighlightText(
            usageInfoBean.getDevOnlinePercent(), R.string.homeskill_exceeded_users,
            R.string.emui_text_font_family_medium, 14, R.color.index_times_compare_color);
        devOnlineTimesEntity.setUseTimesCompare(HomeIndexUtils.getStringResSpannableString(devOnlinePercentParams,
            this));
        HighlightText avgDailyDevOnlineTimesParams = new HighlightText(
            usageInfoBean.getAvgDailyDevOnlineTimes(), R.plurals.homeskill_index_hours,
            R.string.emui_text_font_family_medium, 28, R.color.index_times_color);
        devOnlineTimesEntity.setAverageUseTimes(HomeIndexUtils.getPluralsSpannableString(
            avgDailyDevOnlineTimesParams, this));
        HighlightText avgDailyDevOnlineTimesChangedParams =
            new HighlightText(formatAvgCompareLastWeek(usageInfoBean.getAvgDailyDevOnlineTimesChanged()),
                R.plurals.homeskill_copare_last_week_hours, R.string.emui_text_font_family_medium, 14,
                R.color.index_times_compare_color);
        devOnlineTimesEntity.setAverageUseTimesCompare(HomeIndexUtils.getPluralsSpannableString(
            avgDailyDevOnlineTimesChangedParams, this));
        return devOnlineTimesEntity;
    }

    /**
     * 获取场景触发的item实体类
     *
     * @param usageInfoBean usageInfoBean
     * @return IndexReportEntity
     */
    public final IndexReportEntity getSceneLeftReportEntity(IndexDetailUserUsageInfoEntity usageInfoBean) {
        // Scenario summary card with the same type 3 layout as the online card, but with trigger
        // counts under the times plurals and the scene image; a null argument returns a bare
        // entity.
        IndexReportEntity sceneLeftEntity = new IndexReportEntity();
        if (usageInfoBean == null) {
            Logger3.info(true, TAG, "getSceneLeftDesReportEntity param null");
            return sceneLeftEntity;
        }
        sceneLeftEntity.setType(3);
        sceneLeftEntity.setImageResourceId(R.drawable.index_weekly_report_left_scene_bmp);
        sceneLeftEntity.setTitle(getString(R.string.homeskill_scene_times));
        sceneLeftEntity.setSubTitle(getString(R.string.homeskill_average_daily_execution));
        HighlightText ruleTriggerSumNumsParams = new HighlightText(
            String.valueOf(usageInfoBean.getRuleTriggerSumNums()), R.plurals.homeskill_times,
            R.string.emui_text_font_family_medium, 28, R.color.index_times_color);
        sceneLeftEntity.setUseTimes(HomeIndexUtils.getPluralsSpannableString(ruleTriggerSumNumsParams, this));
        HighlightText ruleTriggerPercentParams = new HighlightText(
            usageInfoBean.getRuleTriggerPercent(), R.string.homeskill_exceeded_users,
            R.string.emui_text_font_family_medium, 14, R.color.index_times_compare_color);
        sceneLeftEntity.setUseTimesCompare(HomeIndexUtils.getStringResSpannableString(ruleTriggerPercentParams,
            this));

        HighlightText avgDailyRuleTriggerNumsParams = new HighlightText(
            usageInfoBean.getAvgDailyRuleTriggerNums(), R.plurals.homeskill_times,
            R.string.emui_text_font_family_medium, 28, R.color.index_times_color);
        sceneLeftEntity.setAverageUseTimes(HomeIndexUtils.getPluralsSpannableString(avgDailyRuleTriggerNumsParams,
            this));
        HighlightText avgDailyRuleTriggerNumsChangedParams =
            new HighlightText(formatAvgCompareLastWeek(usageInfoBean.getAvgDailyRuleTriggerNumsChanged()),
                R.plurals.homeskill_copare_last_week, R.string.emui_text_font_family_medium, 14,
                R.color.index_times_compare_color);
        sceneLeftEntity.setAverageUseTimesCompare(HomeIndexUtils.getPluralsSpannableString(
            avgDailyRuleTriggerNumsChangedParams, this));
        return sceneLeftEntity;
    }

    /**
     * 获取标题
     *
     * @return string
     */
    public final String getTitleString() {
        // Returns the first element of the index_more string array, or an empty string when
        // resources are null or the array is empty.
        Resources resources = getResources();
        if (resources == null) {
            Logger3.info(true, TAG, "initTitleView resource null");
            return "";
        }
        String[] mTitleStringArray = resources.getStringArray(R.array.index_more);
        String titleString = "";
        if (mTitleStringArray.length > 0) {
            titleString = mTitleStringArray[0];
        }
        Logger3.g(true, TAG, "getTitleString title : ", titleString);
        return titleString;
    }

    /**
     * 设置日期范围
     */
    public final void initDateRangeText() {
        if (mDateRangeText == null) {
            Logger3.info(true, TAG, "initDateRang param error");
            return;
        }
        // The date range text is produced by mDateRange.format with the flag value passed here; a
        // missing text view skips it.
        mDateRangeText.setText(mDateRange.format(this, 65560));
    }

    /**
     * Called whenever content is shown. If a recreate left sPendingShareMode set, it restores
     * preview mode 1, picks the left icon for the theme and clears the flag so the restore happens
     * once. Otherwise it posts a reset to the white icon set.
     */
    public final void updateShareSheetState() {
        if (mShareSheet == null) {
            return;
        }
        mShareSheet.setVisibility(View.VISIBLE);
        if (!sPendingShareMode) {
            postAppBarIconReset();
        } else {
            postLeftIconUpdate(!DarkModeUtil.isDarkMode(this));
            mShareSheet.setMode(1);
            sPendingShareMode = false;
        }
    }

    /**
     * Shows the application label in the share_app_label view, which is assumed to exist in the
     * layout.
     */
    public final void initShareAppLabel() {
        TextView label = findViewById(R.id.share_app_label);
        label.setText(BaseUtil2.getApplicationLabel(this));
    }

    /**
     * Configures three chooser items built by ShareSheet factory methods, one of them a save item
     * with a file name prefix. The capture listener shows the footer only for the capture. Mode
     * changes re-run refreshShareSheetLayout, and content scrolling drives the app bar alpha. The
     * final refresh applies the starting mode.
     */
    public final void initShareSheet() {
        List<ShareSheet.ShareItem> items = Arrays.asList(
            ShareSheet.createWechatItem(this),
            ShareSheet.createWechatMomentsItem(this),
            ShareSheet.createSaveItem(this, "SmartHome-IndexWeekly_", 0)
        );

        mShareSheet.setShareChooserItems(items);
        mShareSheet.setAutoScrollTop(true);
        mShareSheet.setShareContentCaptureListener(new ShareSheet.ContentCaptureListener() {
            @Override
            public void onCaptured(@NonNull ShareSheet sheet, @Nullable Bitmap bitmap) {
                getShareFooter(IndexWeeklyReportActivity.this).setVisibility(View.GONE);
            }

            @Override
            public void onCaptureStart(@NonNull ShareSheet sheet) {
                getShareFooter(IndexWeeklyReportActivity.this).setVisibility(View.VISIBLE);
            }
        });
        mShareSheet.setOnModeChangeListener(this::onShareModeChanged);
        mShareSheet.getShareContentScroll()
            .setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onShareScrollChanged);
        refreshShareSheetLayout();
    }

    /**
     * False selects the white drawables for all three icons.
     */
    public final void resetAppBarIcons() {
        setAppBarIcons(false);
    }

    /**
     * Without a network, a toast is shown and the error layout stays; otherwise the request is
     * issued again.
     */
    public final void onNetworkErrorClick(View view) {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil5.showResourceAsync(this, R.string.homeskill_common_update_network_error, Toast.LENGTH_SHORT);
            return;
        }
        Logger3.g(true, TAG, "mNetworkErrorLayout click to load data");
        requestData();
    }

    public final void onShareModeChanged(ShareSheet sheet, int mode, int previousMode) {
        runOnUiThread(this::refreshShareSheetLayout);
    }

    public final void onShareScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
        int oldScrollY) {
        updateAppBarAlpha(scrollY);
    }

    /**
     * True selects black drawables and false white ones; pad landscape uses the cancel image and
     * other screens use the back image.
     */
    public final void updateLeftIcon(boolean isDark) {
        if (isDark) {
            if (DensityUtilsBase.isPadLandscape(IndexWeeklyReportActivity.this)) {
                mAppBar.setLeftIconImage(R.drawable.index_common_appbar_cancel_black_bmp);
            } else {
                mAppBar.setLeftIconImage(R.drawable.index_common_appbar_back_black_bmp);
            }
        } else {
            if (DensityUtilsBase.isPadLandscape(IndexWeeklyReportActivity.this)) {
                mAppBar.setLeftIconImage(R.drawable.index_common_appbar_cancel_white_bmp);
            } else {
                mAppBar.setLeftIconImage(R.drawable.index_common_appbar_back_white_bmp);
            }
        }
    }

    /**
     * Recomputes everything that depends on the share mode. Preview mode gives a transparent bar,
     * the preview title, hidden share and history icons and a sheet placed below the app bar. In
     * normal mode the title is empty, the icons are visible and the below rule is removed, except
     * in "pad_land_magic" where it is kept.
     */
    @UiThread
    public final void refreshShareSheetLayout() {
        boolean isPreview = mShareSheet.isPreviewMode();

        refreshAppBarBackground();

        mAppBar.setTitle(isPreview ? getString(R.string.index_weekly_share_preview) : "");
        mAppBar.setMiddleIconVisible(!isPreview);
        mAppBar.setRightIconVisible(!isPreview);

        ViewGroup.LayoutParams layoutParams = mShareSheet.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) layoutParams;
            if (isPreview) {
                rl.addRule(RelativeLayout.BELOW, R.id.app_bar);
            } else {
                if (!TextUtils.equals("pad_land_magic", DensityUtils.getGridMode(this))) {
                    rl.removeRule(RelativeLayout.BELOW);
                }
            }
        }
    }

    /**
     * Only in "pad_land": the blur foreground of the weekly report instance the stack manager
     * finds by class name is released, that instance is removed from the stack and this activity
     * is pushed in its place.
     */
    public final void clearPadLandActivities() {
        if (!TextUtils.equals(DensityUtils.getGridMode(this), "pad_land")) {
            Logger3.info(true, TAG, "removeActivity not pad land");
            return;
        }
        // 平板横屏时移除已有的周报页面，只保留当前页面
        releaseLastHalfScreen();
        Activity activity = ActivityStackManager.getInstance().
                getActivityInstance("com.huawei.smarthome.homeskill.index.activity.IndexWeeklyReportActivity");
        ActivityStackManager.getInstance().removeActivity(activity);
        ActivityStackManager.getInstance().pushActivity(this);
    }

    /**
     * 释放半屏工具类
     */
    public void releaseHalfScreenHelper() {
        // Removes the foreground that initShareStyle added; it runs from onStop and finish, and a
        // null helper makes it a no-op.
        if (mHalfUtils == null) {
            Logger3.info(true, TAG, "removeHalfUtilsForeground mHalfUtils null");
            return;
        }
        mHalfUtils.removeForeground();
    }

    /**
     * Finds the weekly report instance registered under this class name in the stack manager,
     * which may be this activity or an earlier one, and releases its half-screen foreground; it
     * does nothing outside "pad_land".
     */
    public final void releaseLastHalfScreen() {
        if (!TextUtils.equals(DensityUtils.getGridMode(this), "pad_land")) {
            Logger3.info(true, TAG, "removeLastHalfForeground not pad land");
            return;
        }
        Activity activity = ActivityStackManager.getInstance().
                getActivityInstance("com.huawei.smarthome.homeskill.index.activity.IndexWeeklyReportActivity");
        if (activity instanceof IndexWeeklyReportActivity) {
            ((IndexWeeklyReportActivity) activity).releaseHalfScreenHelper();
        }
    }

    /**
     * Set roundRect Outline
     */
    public final void setRoundRectOutline() {
        // Clips the decor view to a rectangle inset by its padding. The radius is dipToPx(0.0f),
        // so the clip has square corners.
        Window window = getWindow();
        if (window == null) {
            Logger3.info(true, TAG, "setRoundRect window is null");
            return;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            Logger3.info(true, TAG, "setRoundRect decorView is null");
            return;
        }
        decorView.setClipToOutline(true);
        decorView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (view == null || outline == null) {
                    return;
                }
                outline.setRoundRect(view.getPaddingLeft(), view.getPaddingTop(),
                    view.getWidth() - view.getPaddingRight(),
                    view.getHeight() - view.getPaddingBottom(),
                    DensityUtilsBase.dipToPx(0.0f));
            }
        });
    }

    /**
     * True selects black share and history drawables and false white ones. The left icon is posted
     * to the main thread, while the middle and right icons are set directly in the calling thread.
     */
    public final void setAppBarIcons(boolean isDark) {
        postLeftIconUpdate(isDark);
        if (isDark) {
            mAppBar.setMiddleIconImage(R.drawable.index_common_appbar_share_black_bmp);
            mAppBar.setRightIconImage(R.drawable.index_common_appbar_time_black_bmp,
                    getString(R.string.index_history_weekly));
        } else {
            mAppBar.setMiddleIconImage(R.drawable.index_common_appbar_share_wihte_bmp);
            mAppBar.setRightIconImage(R.drawable.index_common_appbar_time_white_bmp,
                    getString(R.string.index_history_weekly));
        }

    }

    /**
     * Shows the total active days as a plural with a size 25 highlight in the inverse primary
     * colour; a null view or entity leaves the text unchanged.
     */
    public final void setJoinedDaysText(IndexDetailUserUsageInfoEntity usageInfoEntity) {
        if (mUsageDaysText == null || usageInfoEntity == null) {
            Logger3.info(true, TAG, "setJoinedAiLifeDays param error");
            return;
        }
        HighlightText textParams = new HighlightText(usageInfoEntity.getTotalActiveDays(),
                R.plurals.index_weekly_report_joined,
                R.string.emui_text_font_family_medium, 25, R.color.emui_text_primary_inverse);
        mUsageDaysText.setText(HomeIndexUtils.getPluralsSpannableString(textParams, this));
    }

    /**
     * Posting through ThreadPoolUtil lets callers on any thread request the icon change, which
     * then runs on the main thread.
     */
    public final void postAppBarIconReset() {
        ThreadPoolUtil.runOnMainThread(this::resetAppBarIcons);
    }

    public final void postLeftIconUpdate(final boolean isDark) {
        ThreadPoolUtil.runOnMainThread(() -> updateLeftIcon(isDark));
    }

    public final void setTopInsetBackground(int resId) {
        if (mTopInsetBg == null) {
            Logger3.info(true, TAG, "setReportTopInsetBg mReportTopInsetBg null");
            return;
        }
        mTopInsetBg.setImageResource(resId);
    }

    /**
     * An explicit class name inside this package starts the history list. A missing activity is
     * only logged, so the click does nothing.
     */
    public final void startIndexHistoryWeeklyActivity() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), IndexHistoryWeeklyListActivity.class.getName());
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger3.debug(true, TAG, "startIndexHistoryWeeklyActivity ActivityNotFoundException");
        }
    }

    /**
     * Uses the current scroll offset so the bar matches the content after a mode change without
     * waiting for a scroll event.
     */
    public final void refreshAppBarBackground() {
        updateAppBarAlpha(mShareSheet.getShareContentScroll().getScrollY());
    }

    /**
     * Fades the app bar background in as content scrolls under it. For example, with a bar height
     * of 100 px and scrollY 40, round(0.4 × 255) = 102. Once scrollY reaches the height the alpha
     * is 255. In preview mode, or before layout while the height is 0, it stays 0. The colour is
     * reapplied only when it differs, which avoids redundant background updates on every scroll
     * event.
     */
    public final void updateAppBarAlpha(int scrollY) {
        int alpha = 0;
        if (!mShareSheet.isPreviewMode()) {
            int appBarHeight = mAppBar.getHeight();
            if (appBarHeight > 0) {
                if (appBarHeight > scrollY) {
                    alpha = Math.min(Math.max(0, Math.round((scrollY * 1f / appBarHeight) * 255)), 255);
                } else {
                    alpha = 255;
                }
            }
        }

        Drawable background = mAppBar.getBackground();
        int color = ColorUtils.setAlphaComponent(
            ContextCompat.getColor(this, R.color.index_weekly_report_bg), alpha);
        if (!(background instanceof ColorDrawable) || ((ColorDrawable) background).getColor() != color) {
            mAppBar.setBackgroundColor(color);
        }
    }

    /**
     * Preview mode keeps the sheet below the app bar and posts black left icons; normal mode
     * removes that rule. The content width is then set from DensityUtils.getScreenWidth, converted
     * through dipToPx; a null content layout or null layout params skips the whole method or the
     * width change.
     */
    public final void updateContentLayout() {
        if (mContentLayout == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mShareSheet.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) layoutParams;
            if (mShareSheet.isPreviewMode()) {
                postLeftIconUpdate(true);
                rl.addRule(RelativeLayout.BELOW, R.id.app_bar);
            } else {
                rl.removeRule(RelativeLayout.BELOW);
            }
        }

        ViewGroup.LayoutParams lp = mContentLayout.getLayoutParams();
        if (lp == null) {
            return;
        }
        lp.width = DensityUtilsBase.dipToPx(this, DensityUtils.getScreenWidth(this));
        mContentLayout.setLayoutParams(lp);
    }

    /**
     * Only RelativeLayout params are changed; setMarginStart takes pixels, so callers' values are
     * applied as pixel margins, and views with other params are left unchanged.
     */
    public final void updateViewMarginStart(View view, int marginStart) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ViewGroup.MarginLayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.setMarginStart(marginStart);
            view.setLayoutParams(params);
        }
    }

    /**
     * Applies per-grid-mode layout: "pad_land_magic" and "normal" resize the content and set their
     * own start margins and top image, while both pad modes stretch the content to MATCH_PARENT
     * and share one top image. Unknown modes are only logged.
     */
    private void updateMarginByGridMode() {
        String gridMode = DensityUtils.getGridMode(this);
        switch (gridMode) {
            case "pad_land_magic":
                updateContentLayout();
                updateViewMarginStart(mDateRangeText, 70);
                updateViewMarginStart(mTitleImage, 70);
                setTopInsetBackground(R.drawable.index_weekly_report_matex_top_inset_bg_bmp);
                break;
            case "normal":
                updateContentLayout();
                setTopInsetBackground(R.drawable.index_weekly_report_normal_top_inset_bg_bmp);
                updateViewMarginStart(mDateRangeText, 24);
                updateViewMarginStart(mTitleImage, 24);
                break;
            case "pad_land":
            case "pad_port":
                mContentLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                setTopInsetBackground(R.drawable.index_weekly_report_pad_land_top_inset_bg_bmp);
                break;
            default:
                Logger3.info(true, TAG, "updateMargin unknown gridModel : ", gridMode);
                break;
        }
    }

    private void initView() {
        // The order matters: initShareSheet must run before showLoadingLayout, which hides the
        // sheet and the share icons until data arrives.
        initAppBar();
        // 左右留出安全区域
        HomeIndexUtils.setViewPadding(mScrollContent,
            DensityUtilsBase.dipToPx(12.0f) + BaseUtil2.getInstance().getSafeInsetLeft(), 0,
            DensityUtilsBase.dipToPx(12.0f) + BaseUtil2.getInstance().getSafeInsetRight(), 0);
        initDateRangeText();
        initTitleView();
        initNetworkErrorLayout();
        initRecyclerView();
        updateUserInfo();
        initShareAppLabel();
        initShareSheet();
        showLoadingLayout();
    }

    /**
     * Chinese locales show the title as an image; all others hide it and show the first string of
     * index_more as text.
     */
    private void initTitleView() {
        if (LanguageUtil.isChineseLanguage()) {
            mTitleImage.setVisibility(View.VISIBLE);
            mTitleText.setVisibility(View.GONE);
        } else {
            mTitleImage.setVisibility(View.GONE);
            mTitleText.setVisibility(View.VISIBLE);
            mTitleText.setText(getTitleString());
        }
    }

    @Override
    public void finish() {
        // overridePendingTransition has to come after super.finish() to affect this transition.
        // The half-screen foregrounds are released, and the activity then leaves the stack
        // manager.
        super.finish();
        setOverridePendingTransition(this);
        // 释放半屏前景
        releaseHalfScreenHelper();
        releaseLastHalfScreen();
        ActivityStackManager.getInstance().removeActivity(this);
    }

    @Override
    public void onBackPressed() {
        // In preview mode, Back first returns to mode 0 with white icons instead of closing the
        // page.
        if (mShareSheet != null && mShareSheet.isPreviewMode()) {
            setAppBarIcons(false);
            mShareSheet.setMode(0);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Does nothing when the grid mode is unchanged. Changes that neither leave nor enter
     * "pad_land", for example "normal" to "pad_land_magic", are applied in place by
     * updateMarginByGridMode. Changes to or from "pad_land", for example "normal" to "pad_land",
     * save the preview state and recreate the page, because the theme is picked in onCreate and
     * the window style in onStart.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        String gridMode = DensityUtils.getGridMode(this);
        if (TextUtils.equals(gridMode, mGridMode)) {
            return;
        }

        // 进入或离开平板横屏时需要重建页面
        boolean isGridModeMatches = TextUtils.equals(mGridMode, "pad_land");
        isGridModeMatches = isGridModeMatches || gridMode.equals("pad_land");
        if (!isGridModeMatches) {
            mGridMode = gridMode;
            updateMarginByGridMode();
            return;
        }

        sPendingShareMode = mShareSheet.isPreviewMode();
        ActivityCompat.recreate(this);
    }

    /**
     * The theme must be set before super.onCreate and the layout inflation. parseIntentArguments
     * runs before initView because views read mDateRange, and the grid-mode margins are applied
     * last, once all views exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (DensityUtilsBase.isPadLandscape(this)) {
            setTheme(R.style.translucent);
        } else {
            setTheme(R.style.normal_theme);
        }
        super.onCreate(savedInstanceState);
        mGridMode = DensityUtils.getGridMode(this);
        setContentView(R.layout.activity_index_weekly_report);
        parseIntentArguments();

        clearPadLandActivities();
        findViews();
        initView();

        if (!NetworkUtil.isNetworkAvailable()) {
            showNetworkErrorLayout();
        } else {
            requestData();
        }
        updateMarginByGridMode();
    }

    /**
     * Re-applies the window style on each start, because onStop removes the half-screen
     * foreground.
     */
    @Override
    public void onStart() {
        super.onStart();
        initShareStyle();
    }

    @Override
    public void onStop() {
        super.onStop();
        releaseHalfScreenHelper();
    }

    /**
     * Rebuilds the whole list from scratch on each response. Sections are added in a fixed order:
     * scenarios, device use, and device online only when HomeIndexUtils.isDeviceOnlineShown
     * accepts the range's end date. Content is shown only after submission.
     */
    private void updateDetailData(IndexDetailUserUsageInfoEntity usageInfoEntity) {
        if (usageInfoEntity == null) {
            Logger3.info(true, TAG, "updateIndexDetailDataList param null");
            return;
        }
        mReportEntities.clear();
        setJoinedDaysText(usageInfoEntity);
        addScenarioSection(usageInfoEntity);
        addDeviceUseSection(usageInfoEntity);
        if (HomeIndexUtils.isDeviceOnlineShown(mDateRange.getEndDate())) {
            addDeviceOnlineSection(usageInfoEntity);
        }
        // A copy of the list is submitted so the adapter sees a new list instance.
        mAdapter.submitList(new ArrayList<>(mReportEntities));

        showContentLayout();
    }

    /**
     * Appends a type 2 section title, then either a single empty placeholder or the type 4 control
     * card, a type 5 daily chart, a type 6 subtitle and the type 1 device rows, in that order.
     */
    public final void addDeviceUseSection(IndexDetailUserUsageInfoEntity usageInfoEntity) {
        IndexReportEntity devUseTitleEntity = new IndexReportEntity();
        devUseTitleEntity.setType(2);
        devUseTitleEntity.setTitle(getString(R.string.homeskill_index_device_use));
        mReportEntities.add(devUseTitleEntity);
        if (HomeIndexUtils.isDevCtrlUsageEmpty(usageInfoEntity)) {
            // 空数据
            mReportEntities.add(HomeIndexUtils.buildEmptyReportEntity(
                R.drawable.index_empty_data_device_used_bg, getString(R.string.index_equipment_not_use)));
            return;
        }
        IndexReportEntity devCtrlEntity = getDevCtrlReportEntity(usageInfoEntity);
        mReportEntities.add(devCtrlEntity);
        // 添加表格-开始
        IndexReportEntity chartEntity = new IndexReportEntity();
        chartEntity.setType(5);
        chartEntity.setDailyDetails(usageInfoEntity.getDevCtrlDailyDetails());
        chartEntity.setResId(R.string.index_weekly_chart_label_zero);
        mReportEntities.add(chartEntity);
        // 添加表格-结束
        // 添加设备控制使用次数的小标题
        IndexReportEntity subTitleBean = new IndexReportEntity();
        subTitleBean.setType(6);
        subTitleBean.setSubTitle(getString(R.string.homeskill_most_commonly_use));
        mReportEntities.add(subTitleBean);
        // 添加设备控制使用次数item
        addDevCtrlUsageItems(usageInfoEntity.getDevCtrlDetails());
    }

    /**
     * Same section layout as device use, but with online-hour data, its own chart zero label and
     * the type 3 card; a null entity appends nothing.
     */
    public final void addDeviceOnlineSection(IndexDetailUserUsageInfoEntity usageInfoEntity) {
        if (usageInfoEntity == null) {
            Logger3.info(true, TAG, "addDevOnlineEntity param null");
            return;
        }
        IndexReportEntity devOnlineTitleEntity = new IndexReportEntity();
        devOnlineTitleEntity.setType(2);
        devOnlineTitleEntity.setTitle(getString(R.string.homeskill_index_device_online));
        mReportEntities.add(devOnlineTitleEntity);
        if (HomeIndexUtils.isDevOnlineEmpty(usageInfoEntity)) {
            // 空数据
            mReportEntities.add(HomeIndexUtils.buildEmptyReportEntity(
                R.drawable.index_empty_data_device_online_bg, getString(R.string.index_equipment_not_use)));
            return;
        }
        IndexReportEntity devOnlineEntity = getDevOnlineReportEntity(usageInfoEntity);
        mReportEntities.add(devOnlineEntity);
        // 添加表格-开始
        IndexReportEntity chartEntity = new IndexReportEntity();
        chartEntity.setType(5);
        chartEntity.setDailyDetails(usageInfoEntity.getDevOnlineDailyDetails());
        chartEntity.setResId(R.string.homeskill_index_weekly_chart_label_zero);
        mReportEntities.add(chartEntity);
        // 添加表格-结束
        // 添加设备在线item的小标题
        IndexReportEntity subTitleEntity = new IndexReportEntity();
        subTitleEntity.setType(6);
        subTitleEntity.setSubTitle(getString(R.string.homeskill_most_device_online));
        mReportEntities.add(subTitleEntity);
        addDevOnlineItems(usageInfoEntity.getDevOnlineDetails());
    }

    /**
     * initShareStyle
     */
    public void initShareStyle() {
        // Pad landscape gets a fresh WindowBlurHelper on every start, replacing the previous
        // reference, and its index foreground is added; other screens get the rectangular outline
        // clip instead.
        if (DensityUtilsBase.isPadLandscape(this)) {
            mHalfUtils = new WindowBlurHelper();
            mHalfUtils.applyWindowInfoWithStyle(this, true, true);
            mHalfUtils.addIndexForeground(this);
        } else {
            setRoundRectOutline();
        }
    }

    /**
     * Scenario section built the same way: a type 2 title, then either an empty placeholder or the
     * type 3 card, a type 5 chart, a type 6 subtitle and the rule rows.
     */
    public final void addScenarioSection(IndexDetailUserUsageInfoEntity usageInfoEntity) {
        IndexReportEntity ruleTriggerTitleEntity = new IndexReportEntity();
        ruleTriggerTitleEntity.setType(2);
        ruleTriggerTitleEntity.setTitle(getString(R.string.homeskill_scenario_execution));
        mReportEntities.add(ruleTriggerTitleEntity);
        if (HomeIndexUtils.isRuleTriggerEmpty(usageInfoEntity)) {
            mReportEntities.add(HomeIndexUtils.buildEmptyReportEntity(
                R.drawable.index_empty_data_scenario_used_bg, getString(R.string.index_scenarios_not_executed)));
            return;
        }
        IndexReportEntity ruleLeftEntity = getSceneLeftReportEntity(usageInfoEntity);
        mReportEntities.add(ruleLeftEntity);
        // 添加表格-开始
        IndexReportEntity chartEntity = new IndexReportEntity();
        chartEntity.setType(5);
        chartEntity.setDailyDetails(usageInfoEntity.getRuleTriggerDailyDetails());
        chartEntity.setResId(R.string.index_weekly_chart_label_zero);
        mReportEntities.add(chartEntity);
        // 添加表格-结束
        IndexReportEntity ruleTriggerSubTitleBean = new IndexReportEntity();
        ruleTriggerSubTitleBean.setType(6);
        ruleTriggerSubTitleBean.setSubTitle(getString(R.string.homeskill_most_frequently_executed));
        mReportEntities.add(ruleTriggerSubTitleBean);
        addRuleTriggerItems(usageInfoEntity);
    }

    /**
     * Dispatches result messages by what. 1003 rebuilds the report only when obj is an
     * IndexDetailUserUsageInfoEntity and ignores it otherwise; 1004 and 1005 both show the error
     * layout.
     */
    public static class ActivityHandler extends WeakHandler2<IndexWeeklyReportActivity> {
        public ActivityHandler(IndexWeeklyReportActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(IndexWeeklyReportActivity activity, Message msg) {
            if (activity == null || msg == null) {
                Logger3.warn(true, TAG, "handleMessage param null");
                return;
            }
            switch (msg.what) {
                case 1003:
                    Object deviceCtrlObj = msg.obj;
                    if (deviceCtrlObj instanceof IndexDetailUserUsageInfoEntity) {
                        IndexDetailUserUsageInfoEntity indexDetailUserUsageInfoEntity =
                            (IndexDetailUserUsageInfoEntity) deviceCtrlObj;
                        IndexWeeklyReportActivity.updateDetailDataStatic(activity,
                            indexDetailUserUsageInfoEntity);
                    }
                    break;
                case 1004:
                    IndexWeeklyReportActivity.showNetworkErrorStatic(activity);
                    break;
                case 1005:
                    IndexWeeklyReportActivity.showNetworkErrorStatic(activity);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 格式化上周对比值
     *
     * @param percent 上周
     * @return 结果的百分比数据
     */
    public final String formatAvgCompareLastWeek(String percent) {
        if (TextUtils.isEmpty(percent)) {
            Logger3.info(true, TAG, "getAvgCompareLastWeek param error");
            return "";
        }
        String result = percent;
        float resFloat = parseFloatSafely(result);
        if (resFloat < 0f) {
            // result为负数时,不添加"+"
            Logger3.g(true, TAG, "getAvgCompareLastWeek result : ", result);
            return result;
        }
        result = "+" + result;
        Logger3.g(true, TAG, "getAvgCompareLastWeek result : ", result);
        return result;
    }

    /**
     * 获取设备控制的item实体类
     *
     * @param usageInfoBean usageInfoBean
     * @return IndexReportEntity
     */
    public final IndexReportEntity getDevCtrlReportEntity(IndexDetailUserUsageInfoEntity usageInfoBean) {
        IndexReportEntity devCtrlTimesEntity = new IndexReportEntity();
        if (usageInfoBean == null) {
            Logger3.info(true, TAG, "getDevCtrlRightDesReportEntity param error");
            return devCtrlTimesEntity;
        }
        devCtrlTimesEntity.setType(4);
        devCtrlTimesEntity.setImageResourceId(R.drawable.index_weekly_report_right_device_bmp);
        devCtrlTimesEntity.setTitle(getString(R.string.homeskill_use_times));
        devCtrlTimesEntity.setSubTitle(getString(R.string.homeskill_average_times));
        HighlightText devCtrlSumNumsParams = new HighlightText(
            String.valueOf(usageInfoBean.getDevCtrlSumNums()), R.plurals.homeskill_times,
            R.string.emui_text_font_family_medium, 28, R.color.index_times_color);
        devCtrlTimesEntity.setUseTimes(HomeIndexUtils.getPluralsSpannableString(devCtrlSumNumsParams, this));
        HighlightText devCtrlPercentParams = new HighlightText(usageInfoBean.getDevCtrlPercent(),
                R.string.homeskill_exceeded_users, R.string.emui_text_font_family_medium, 14,
                R.color.index_times_compare_color);
        devCtrlTimesEntity.setUseTimesCompare(HomeIndexUtils.getStringResSpannableString(devCtrlPercentParams, this));
        HighlightText avgDailyDevCtrlNumsParams = new HighlightText(
            usageInfoBean.getAvgDailyDevCtrlNums(), R.plurals.homeskill_times, R.string.emui_text_font_family_medium,
            28, R.color.index_times_color);
        devCtrlTimesEntity.setAverageUseTimes(HomeIndexUtils.getPluralsSpannableString(avgDailyDevCtrlNumsParams,
            this));
        HighlightText avgDailyDevCtrlNumsChangedParams = new HighlightText(
            formatAvgCompareLastWeek(usageInfoBean.getAvgDailyDevCtrlNumsChanged()), R.plurals.homeskill_copare_last_week,
            R.string.emui_text_font_family_medium, 14, R.color.index_times_compare_color);
        devCtrlTimesEntity.setAverageUseTimesCompare(HomeIndexUtils.getPluralsSpannableString(
            avgDailyDevCtrlNumsChangedParams, this));
        return devCtrlTimesEntity;
    }

    /**
     * Returns 0 for empty input and for text Float.parseFloat rejects, so callers treat
     * unparseable values as zero; "12.5" yields 12.5.
     */
    public final float parseFloatSafely(String value) {
        if (TextUtils.isEmpty(value)) {
            Logger3.info(true, TAG, "convertStringToFloat param error");
            return 0f;
        }
        float result = 0f;
        try {
            result = Float.parseFloat(value);
        } catch (NumberFormatException e) {
            Logger3.debug(true, TAG, "convertStringToFloat NumberFormatException");
        }
        Logger3.g(true, TAG, "convertStringToFloat result : ", result);
        return result;
    }

    /**
     * Both extras must be Calendar instances to build the range; if either is missing or of
     * another type, or the intent is null, the range falls back to the latest weekly range from
     * HomeIndexUtils.
     */
    public final void parseIntentArguments() {
        SafeIntent safeIntent = getSafeIntent();
        if (safeIntent == null) {
            Logger3.debug(true, TAG, "fetchIntentArguments: intent is null");
        } else {
            Serializable startDate = safeIntent.getSerializableExtra("report_start_date");
            Serializable endDate = safeIntent.getSerializableExtra("report_end_date");
            if (startDate instanceof Calendar && endDate instanceof Calendar) {
                mDateRange = CalendarDate.DateRange.of(CalendarDate.fromCalendar((Calendar) startDate),
                    CalendarDate.fromCalendar((Calendar) endDate));
            }
        }

        if (mDateRange == null) {
            mDateRange = HomeIndexUtils.getDateRangeForLatestWeekly();
        }
    }
}
