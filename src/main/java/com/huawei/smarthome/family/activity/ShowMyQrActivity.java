/*
 * Shows the signed-in user's personal QR code, with their avatar in it, and regenerates it on a
 * timer. onCreate reads the name and avatar URL from the intent, builds the views, then calls
 * refreshQrcode. refreshQrcode checks the network and the stored login name, then queries the
 * family member UUID while a 3000 ms timeout races the reply. The single-thread executor builds
 * the bitmap, posts it to the UI and schedules the next refresh 300000 ms (5 minutes) later.
 * mStateLock guards mRefreshTask across the UI and executor threads, and onDestroy shuts the
 * executor down, so any later scheduling is rejected and logged.
 */
package com.huawei.smarthome.family.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;

import cafebabe.AppGlobals;
import cafebabe.CropCircleTransformation;
import cafebabe.DisplayUtil;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import cafebabe.HouseMemberManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.OptionalUtils;
import cafebabe.UserQrcodeUtil;
import cafebabe.WindowColorModeUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.entity.group.bean.GroupMemberUuidBean;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ShowMyQrActivity extends BaseActivity {
    public static final String TAG = "ShowMyQrActivity";
    /**
     * Guards cancelling and replacing mRefreshTask, which both the UI thread (taps) and the
     * executor thread (timer, successful load) do.
     */
    public final Object mStateLock = new Object();
    /**
     * 页面appbar
     */
    public HwAppBar mAppBar;
    /**
     * 刷新二维码定时任务
     */
    public volatile ScheduledFuture<?> mRefreshTask;
    /**
     * 后台执行任务的线程池
     */
    public final ScheduledExecutorService mExecutor = new ScheduledThreadPoolExecutor(1);
    /**
     * 展示二维码
     */
    public ImageView mQrImageView;
    /**
     * Name from the "USER_NAME" extra; shown under the code and put into the QR info, where null
     * becomes "".
     */
    public String mUserName;
    /**
     * Avatar URL from the "USER_IMAGE_URL" extra; null or empty selects the bundled default avatar
     * in loadHeadImage.
     */
    public String mHeadImageUrl;
    public RelativeLayout mQrContainer;
    public ProgressBar mProgressBar;
    public TextView mUserNameText;
    /**
     * 二维码内容区域
     */
    public ScrollView mQrScrollView;
    /**
     * 二维码说明提示
     */
    public TextView mTipsText;
    /**
     * 加载失败时的错误页面，包含重试按钮
     */
    public View mErrorView;
    /**
     * 加载失败时的重试图标
     */
    public ImageView mDownloadErrorImage;
    /**
     * 重试按钮
     */
    public HwButton mReloadButton;
    /**
     * Root view whose margins applyAppBarMargins resets to zero on creation and on every
     * configuration change.
     */
    public RelativeLayout mMarginView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_my_qr);
        WindowColorModeUtil.enableWideColorMode(this);
        // Must run before initView, which copies mUserName into mUserNameText.
        initData();
        initView();
        // Runs after initView because the loading and error states it posts touch the views found
        // there.
        refreshQrcode();
    }

    private void initData() {
        Intent intent = getIntent();
        // Without an intent both fields stay null: the name text is cleared and the QR info gets
        // an empty name.
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            mUserName = safeIntent.getStringExtra("USER_NAME");
            mHeadImageUrl = safeIntent.getStringExtra("USER_IMAGE_URL");
        }
    }

    private void initView() {
        mQrScrollView = findViewById(R.id.show_my_qr);
        mTipsText = findViewById(R.id.show_my_qr_text);

        mErrorView = findViewById(R.id.show_my_qr_error);
        mDownloadErrorImage = findViewById(R.id.show_my_qr_download_error);
        // The error icon, the reload button and the QR image all call refreshQrcode, so tapping a
        // shown code regenerates it at once and cancels the pending timer first.
        mDownloadErrorImage.setOnClickListener(v -> {
            refreshQrcode();
            ViewClickInstrumentation.clickOnView(v);
        });
        mReloadButton = findViewById(R.id.reload_button);
        mReloadButton.setOnClickListener(v -> {
            refreshQrcode();
            ViewClickInstrumentation.clickOnView(v);
        });

        mAppBar = findViewById(R.id.show_my_qr_rla);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        final View titleTextView = mAppBar.getTitleTextView();
        if (titleTextView != null) {
            titleTextView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        }

        mProgressBar = findViewById(R.id.show_my_qr_progressbar);
        mQrContainer = findViewById(R.id.show_my_qr_rl);

        mQrImageView = findViewById(R.id.show_my_qr_iv);
        mQrImageView.setOnClickListener(v -> {
            refreshQrcode();
            ViewClickInstrumentation.clickOnView(v);
        });
        mUserNameText = findViewById(R.id.user_name_qr);
        mUserNameText.setText(mUserName);

        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        mMarginView = findViewById(R.id.margin_view);
        // Runs only here; onConfigurationChanged reapplies the app bar margins and tips but not
        // this vertical offset.
        adjustQrLayoutMargin();
        applyAppBarMargins();
        updateTipsText();
    }

    private void applyAppBarMargins() {
        LayoutSizeUtil.updateAppBarMargin(mAppBar);
        updateRootViewMargin(mMarginView, 0, 0);
    }

    public final void adjustQrLayoutMargin() {
        LinearLayout layout = findViewById(R.id.show_my_qr_layout);
        int screenHeight = LayoutSizeUtil.getScreenHeight(this);
        int systemBarHeight = LayoutSizeUtil.getStatusBarHeight(this);
        int othersViewHeight = LayoutSizeUtil.getViewHeight(layout, true);
        int titleHeight = LayoutSizeUtil.getViewHeight(mAppBar, true);
        // Centres the layout on the full screen height, minus the bars above it; e.g. screen 2400,
        // layout 1200, status bar 100, title 150 gives 600-100-150 = 350, while a 2200 layout
        // gives -150, clamped to 0 below.
        int topMargin = (screenHeight - othersViewHeight) / 2 - systemBarHeight - titleHeight;
        DisplayUtil.setViewMargins(
            layout, 0, Math.max(topMargin, 0), 0, 0);
    }

    /**
     * 在主线程切换二维码内容区与错误页的显示，True 显示内容区，False 显示错误页
     */
    @AnyThread
    public void setUiState(boolean bool) {
        // runOnUiThread runs at once on the UI thread and posts otherwise, so a setUiState
        // followed by postLoadingState keeps its order from either thread.
        runOnUiThread(() -> setContentVisibility(bool));
    }

    /**
     * 在主线程切换加载状态
     */
    @AnyThread
    public final void postLoadingState(boolean isLoading) {
        runOnUiThread(() -> setLoadingState(isLoading));
    }

    public final void updateTipsText() {
        // The overseas text replaces the whole tip, so the line-break stripping for large screens
        // only affects the default text.
        String originText = getString(R.string.smarthome_group_showqr_tips_new);
        // 大屏时去掉提示中的换行
        String text = LayoutSizeUtil.isLargeScreen(this)
            ? originText.replace(System.lineSeparator(), "")
            : originText;
        // 海外云需要显示特殊的提示
        String oversea = CustCommUtil.isOverseaCloud()
            ? AppGlobals.getString(R.string.smarthome_group_showqr_tips_oversea_cloud)
            : text;
        mTipsText.setText(oversea);
    }

    public final void cancelRefreshTask() {
        // Unlocked fast path on the volatile field; the check is repeated under the lock because
        // another thread may have cleared it in between. cancel(false) does not interrupt a
        // refresh that is already running.
        if (mRefreshTask == null) {
            return;
        }
        synchronized (mStateLock) {
            if (mRefreshTask == null) {
                return;
            }
            mRefreshTask.cancel(false);
            mRefreshTask = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyAppBarMargins();
        updateTipsText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow drops the pending refresh and interrupts running work; afterwards
        // scheduleTask returns null and executeTask only logs.
        mExecutor.shutdownNow();
    }

    public final void setContentVisibility(boolean isSuccess) {
        if (isSuccess) {
            mErrorView.setVisibility(View.GONE);
            mQrScrollView.setVisibility(View.VISIBLE);
        } else {
            mErrorView.setVisibility(View.VISIBLE);
            mQrScrollView.setVisibility(View.GONE);
        }
    }

    public final void refreshQrcode() {
        // Cancelling first keeps at most one timer alive whether the refresh came from a tap or
        // from the timer itself.
        cancelRefreshTask();
        // No network: toast and error page, and no timer is scheduled, so only a tap retries.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showToast(this, getResources().getString(R.string.h5_network_error));
            showErrorState();
            return;
        }
        String accountName = getLoginDisplayName();
        if (accountName == null || accountName.isEmpty()) {
            LogUtil.error(true, TAG, "loadUserQrcode: accountName is empty");
            showErrorState();
            return;
        }

        // The content area is shown with the spinner in place of the code while the UUID query and
        // bitmap build run.
        setUiState(true);
        postLoadingState(true);
        // The callback may run on the executor thread (timeout) or on the member manager's
        // callback thread, so it only uses the posting UI helpers and hands the load to the
        // executor.
        queryMemberUuid(memberUuid -> {
            if (memberUuid == null || memberUuid.isEmpty()) {
                LogUtil.error(true, TAG, "loadUserQrcode: memberUuid is empty");
                showErrorState();
                return;
            }
            submitLoadQrcode(accountName, memberUuid);
        });
    }

    public final void showErrorState() {
        setUiState(false);
        postLoadingState(false);
    }

    public final void scheduleRefresh() {
        synchronized (mStateLock) {
            cancelRefreshTask();
            // Re-entering mStateLock inside cancelRefreshTask is allowed since Java monitors are
            // reentrant; the pair cancel plus assign stays atomic. A rejected schedule leaves
            // mRefreshTask null and the code is not refreshed again.
            mRefreshTask = scheduleTask(this::refreshQrcode, 300000L, TimeUnit.MILLISECONDS);
        }
    }

    @Nullable
    public final ScheduledFuture<?> scheduleTask(@NonNull Runnable task, long delay, @NonNull TimeUnit unit) {
        try {
            return mExecutor.schedule(task, delay, unit);
        } catch (RejectedExecutionException e) {
            LogUtil.error(true, TAG, "scheduleTask: failed to schedule task");
            return null;
        }
    }

    public final void executeTask(@NonNull Runnable runnable) {
        try {
            mExecutor.execute(runnable);
        } catch (RejectedExecutionException e) {
            LogUtil.error(true, TAG, "executeTask: failed to execute task");
        }
    }

    public final void queryMemberUuid(@NonNull Consumer<String> consumer) {
        // Exactly one of this timeout or onMemberUuidResponse reaches the consumer: the response
        // proceeds only if it manages to cancel the timeout first.
        ScheduledFuture<?> timeoutTask =
                scheduleTask(() -> notifyNullMemberUuid(consumer), 3000, TimeUnit.MILLISECONDS);
        // If the timeout cannot be scheduled, the query is never started and the consumer gets
        // null, which leads to the error page.
        if (timeoutTask == null) {
            consumer.accept(null);
            return;
        }
        HouseMemberManager.getInstance().getGroupMemberUuid((retCode, message, data) ->
                onMemberUuidResponse(timeoutTask, consumer, retCode, message, data));
    }

    /**
     * 提交二维码加载任务
     *
     * @param accountName 账户名称
     * @param memberUuid  家庭成员 UUID
     */
    public final void submitLoadQrcode(String accountName, String memberUuid) {
        executeTask(() -> loadUserQrcode(accountName, memberUuid));
    }

    /**
     * Runs on the executor thread. On a null bitmap the error page is shown and no refresh is
     * scheduled; on success the next refresh is scheduled before the bitmap is posted.
     */
    public final void loadUserQrcode(String accountName, String memberUuid) {
        UserQrcodeUtil.UserQrcodeInfo qrcodeInfo =
                UserQrcodeUtil.createUserQrcodeInfo(accountName, OptionalUtils.getOrDefault(mUserName, ""), memberUuid);
        Bitmap qrcodeBitmap = createQrcodeBitmap(qrcodeInfo);
        if (qrcodeBitmap == null) {
            LogUtil.error(true, TAG, "loadUserQrcode: qrcodeBitmap is null");
            showErrorState();
            return;
        }
        scheduleRefresh();
        runOnUiThread(() -> showQrcodeBitmap(qrcodeBitmap));
    }

    @Nullable
    @WorkerThread
    public final Bitmap createQrcodeBitmap(@Nullable UserQrcodeUtil.UserQrcodeInfo qrcodeInfo) {
        if (qrcodeInfo == null) {
            return null;
        }
        // Blocks on the avatar download, which is why this must stay off the UI thread; a failed
        // download passes a null avatar on.
        Bitmap headImageBitmap = loadHeadImage(mHeadImageUrl);
        // 二维码边长取 77 的整数倍
        int px =
                Math.round(LayoutSizeUtil.convertDpToPx(208.0F)
                        * 1.0F
                        / 77.0F);
        int qrcodeSize = px * 77;
        return UserQrcodeUtil.generateQrcodeBitmap(qrcodeInfo, headImageBitmap, qrcodeSize, qrcodeSize);
    }

    public final void showQrcodeBitmap(Bitmap bitmap) {
        // Hides the spinner before the image is set; both are posted to the UI thread by the
        // caller.
        postLoadingState(false);
        if (mQrImageView != null) {
            mQrImageView.setImageBitmap(bitmap);
        }
    }

    @Nullable
    public final String getLoginDisplayName() {
        // Display name of the stored login record; null when no record exists, which refreshQrcode
        // treats as an error.
        HmsLoginInfoTable loginInfo = DataBaseApi.getHmsLoginInfo();
        return loginInfo == null ? null : loginInfo.getDisplayName();
    }

    @Nullable
    @WorkerThread
    public final Bitmap loadHeadImage(String headImageUrl) {
        Bitmap logoBitmap = null;
        // Empty URL: decode the bundled avatar and scale it to a 64 dp square. Otherwise Picasso
        // loads it synchronously, crops it to a circle and only shrinks images larger than 64 dp;
        // IO or argument errors leave null.
        if (TextUtils.isEmpty(headImageUrl)) {
            LogUtil.warn(true, TAG, "mHeadImageUrl isEmpty ");
            logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.avatar_picture_family);
            logoBitmap = Bitmap
                .createScaledBitmap(logoBitmap, LayoutSizeUtil.dpToPx(this, 64.0F),
                    LayoutSizeUtil.dpToPx(this, 64.0F), true);
        } else {
            try {
                RequestCreator creator = Picasso.get().load(headImageUrl);
                creator.transform(new CropCircleTransformation());
                Bitmap headImage =
                    creator.resize(LayoutSizeUtil.dpToPx(this, 64.0F),
                        LayoutSizeUtil.dpToPx(this, 64.0F)).onlyScaleDown().get();
                logoBitmap = headImage;
            } catch (IOException error) {
                LogUtil.error(true, TAG, "getLogoFormUrl error");
            } catch (IllegalArgumentException illegalArgumentError) {
                LogUtil.error(true, TAG, "getLogoFormUrl IllegalArgumentException");
            }
        }
        return logoBitmap;
    }

    public final void setLoadingState(boolean isLoading) {
        // Loading hides both the container and the image and shows the spinner; finishing reverses
        // all three.
        if (isLoading) {
            mQrContainer.setVisibility(View.GONE);
            mQrImageView.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mQrContainer.setVisibility(View.VISIBLE);
            mQrImageView.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * 查询家庭成员ID超时回调
     */
    public static void notifyNullMemberUuid(Consumer<String> consumer) {
        consumer.accept(null);
    }

    public static void onMemberUuidResponse(ScheduledFuture<?> timeoutTask, Consumer<String> consumer, int retCode,
            String message, Object data) {
        // 无法取消时说明超时已触发，避免将 consumer 调用两次
        if (!timeoutTask.cancel(false)) {
            return;
        }
        // retCode and message are ignored; null data becomes "", and a bean that fails to parse or
        // has no UUID delivers null, which the consumer treats as an error.
        GroupMemberUuidBean bean = FastJsonUtils.parseObject(
                Objects.toString(data, ""), GroupMemberUuidBean.class);
        consumer.accept(bean == null ? null : bean.getMemberUuid());
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }
}
