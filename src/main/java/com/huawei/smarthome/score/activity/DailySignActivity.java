/*
 * Shows a full-screen daily sign-in card built from a banner stored encrypted in internal storage,
 * lets the user share an image captured from the card, and records the related task once a share
 * succeeds. onCreate loads the banner, creates a share panel with this activity as its listener,
 * plays a scale-in animation, wires the views and queries the task's status. That query sets
 * isTaskDone, then shows or hides the credit tip on the UI thread. Tapping share swaps the close
 * and share buttons for a QR block and opens the panel, while back, a touch above the panel or a
 * share callback swaps them back. The close button, the back key outside share mode and the share
 * callbacks end in playCloseAnimation, which stores flags and finishes the activity when the
 * shrink animation ends.
 */
package com.huawei.smarthome.score.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cafebabe.WindowStyleManager;
import cafebabe.SecureStorageReader;
import cafebabe.ObjectConverter;
import cafebabe.ViewBitmapCapture;
import cafebabe.ResultCallback;
import cafebabe.BannerJsonParser;
import cafebabe.TaskRequestManager;
import cafebabe.SharePanel;
import cafebabe.EventBus;
import cafebabe.ImageLoader;
import cafebabe.Logger;
import cafebabe.LocalTaskStore;
import cafebabe.AppContextHolder;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.lottery.entity.TaskDoneEntity;
import com.huawei.smarthome.common.entity.lottery.entity.TaskQueryEntity;
import com.huawei.smarthome.common.ui.bean.BannerDetailBean;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.model.ShareBean;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;

/**
 * 开屏签到界面
 */
public class DailySignActivity extends BaseActivity implements View.OnClickListener, SharePanel.ShareListener {
    public static final String TAG = DailySignActivity.class.getSimpleName();

    public RelativeLayout shareLayout;
    public LinearLayout dailySignLayout;
    public LinearLayout closeAndShareLayout;
    public ImageView closeButton;
    public ImageView shareButton;
    public ImageView signImage;
    public ImageView qrCodeImage;

    /**
     * Capture of sharingCoverView, built on the first getShareBitmap call, reused for later shares
     * and recycled in onDestroy.
     */
    public Bitmap shareBitmap;

    public View sharingCoverView;

    /**
     * Starts INVISIBLE and is shown only while share mode is active, so the QR code appears in the
     * captured image.
     */
    public LinearLayout shareQrLayout;

    // 当前的签到信息
    public BannerDetailBean bannerDetail;

    // 是否已完成任务
    public boolean isTaskDone = false;

    // 分享面板是否显示
    public boolean isSharePanelOpen = false;

    // 分享面板
    public SharePanel sharePanel;
    /**
     * 主要在动画结束之后销毁activity ，用弱引用，防止内存泄露
     */
    public static class FinishAnimationListener implements Animation.AnimationListener {
        public WeakReference<DailySignActivity> activityWeakReference;

        public FinishAnimationListener(@Nullable DailySignActivity dailySignActivity) {
            activityWeakReference = new WeakReference<>(dailySignActivity);
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // If the activity has already been collected, the animation end does nothing.
            DailySignActivity dailySignActivity = activityWeakReference.get();
            if (dailySignActivity != null) {
                dailySignActivity.finish();
                // Zero enter animation plus a fade-out exit, set after finish so it applies to
                // this activity leaving.
                dailySignActivity.overridePendingTransition(0, R.anim.alpha_decrease_animation);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fade-in on entry, paired with the fade-out used on exit.
        overridePendingTransition(R.anim.alpha_increase_animation, R.anim.alpha_decrease_animation);
        setContentView(R.layout.activity_daily_sign_layout);
        // Must run before the view setup and the task query, which all read bannerDetail; if it
        // calls finish, onCreate still continues and those methods skip their banner-dependent
        // work when bannerDetail is null.
        initData();
        WindowStyleManager.getInstance().applyWindowStyle(this, false);
        // Created before any view exists because dispatchTouchEvent calls sharePanel.isShowing on
        // every touch.
        sharePanel = new SharePanel(this, new ShareBean());
        sharePanel.setOnShareListener(this);
        initDailySignLayout();
        initViews();
        queryDailyTask();
    }

    public final void initDailySignLayout() {
        dailySignLayout = (LinearLayout) findViewById(R.id.daily_sign);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_big);
        // Keeps the enlarged end state instead of snapping back when the animation ends.
        animation.setFillAfter(true);
        dailySignLayout.startAnimation(animation);
    }

    public final void initData() {
        // An empty or missing value means there is no banner to show, so the activity closes.
        String startTimeTemp = DataBaseApi.getInternalStorage("openScreen");
        if (TextUtils.isEmpty(startTimeTemp)) {
            Logger.debug(true, TAG, "startDailySignActivity no matched table");
            finish();
            return;
        }
        // The stored value is decrypted and then parsed; a null parse result also closes the
        // activity.
        bannerDetail = BannerJsonParser.parseBanner(SecureStorageReader.getInstance().decrypt(startTimeTemp));
        if (bannerDetail == null) {
            Logger.debug(true, TAG, "startDailySignActivity no matched table");
            finish();
        }
    }

    public final void initViews() {
        initSignImage();
        initCloseButton();
        initShareButton();
        initShareContent();

        shareLayout = (RelativeLayout) findViewById(R.id.share_layout);
    }

    public final void initSignImage() {
        sharingCoverView = findViewById(R.id.daily_rl_sharing_cover);
        signImage = (ImageView) findViewById(R.id.daily_sign_image);
        // Without a banner, the image click listener, the height fix and the QR image are all
        // skipped, leaving qrCodeImage null.
        if (bannerDetail == null) {
            return;
        }
        ImageLoader.loadImage(16, signImage, bannerDetail.getImageUrl());
        signImage.setOnClickListener(this);
        // Posted so the height check runs after layout, when the window location and measured
        // height are real.
        signImage.post(this::adjustSignImageAfterLayout);

        qrCodeImage = (ImageView) findViewById(R.id.daily_sign_qrcode);
        // The same drawable serves as both placeholder and fallback.
        ImageLoader.loadImageWithPlaceholder(qrCodeImage, bannerDetail.getQrCodeUrl(),
            R.drawable.daily_sign_qr_code, R.drawable.daily_sign_qr_code);
    }

    private void adjustSignImageAfterLayout() {
        adjustSignImageHeight();
    }

    /**
     * Shrinks the card when its bottom reaches a limit 109dp above the screen bottom, so its new
     * bottom sits 32dp above that limit and its width is fixed at 264dp. Example at density 3:
     * screen 2340px gives limit 2340-327=2013; top 400 and height 1700 give bottom 2100, so the
     * height becomes 2013-400-96=1517.
     */
    public final void adjustSignImageHeight() {
        int dp109 = AppContextHolder.getAppContext().getResources().getDimensionPixelSize(R.dimen.operation_109_dp);
        int maxShareViewY = getResources().getDisplayMetrics().heightPixels - dp109;

        int[] signImageY = new int[2];
        signImage.getLocationInWindow(signImageY);
        int signImageBottom = signImageY[1] + signImage.getMeasuredHeight();
        Logger.debug(true, TAG, "shareViewY:", maxShareViewY, ",and signImageY:", signImageBottom);
        if (signImageBottom >= maxShareViewY) {
            ViewGroup.LayoutParams params = signImage.getLayoutParams();
            params.height = maxShareViewY - signImageY[1]
                     - AppContextHolder.getAppContext().getResources().getDimensionPixelSize(R.dimen.operation_32_dp);
            params.width = AppContextHolder.getAppContext().getResources()
                    .getDimensionPixelSize(R.dimen.operation_264_dp);
            signImage.setLayoutParams(params);
        }
    }

    public final void initCloseButton() {
        closeAndShareLayout = (LinearLayout) findViewById(R.id.close_and_share_layout);
        closeButton = (ImageView) findViewById(R.id.daily_sign_close);
        closeButton.setOnClickListener(this);
    }

    public final void initShareButton() {
        shareButton = (ImageView) findViewById(R.id.daily_sign_share);
        shareButton.setOnClickListener(this);
    }

    public final void initShareContent() {
        shareQrLayout = (LinearLayout) findViewById(R.id.daily_sign_share_qr_layout);
        // INVISIBLE rather than GONE, so the block keeps its space in the layout while hidden.
        shareQrLayout.setVisibility(View.INVISIBLE);
        if (bannerDetail != null) {
            ((HwTextView) findViewById(R.id.share_title)).setText(bannerDetail.getTitle());
            ((HwTextView) findViewById(R.id.share_description)).setText(bannerDetail.getDescribe());
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on so the share panel can handle results of activities it started.
        sharePanel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view is only logged and reported to the click instrumentation.
        if (view == null) {
            Logger.warn(true, TAG, "view is invalid");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int viewId = view.getId();
        // signImage also uses this listener, but its id matches neither button, so taps on it only
        // log the warning.
        if (isCloseButton(viewId)) {
            playCloseAnimation();
        } else if (isShareButton(viewId)) {
            showShareQrPanel();
            // Set even when showShareQrPanel returns early because the panel is already showing.
            isSharePanelOpen = true;
        } else {
            Logger.warn(true, TAG, "view id is invalid");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public final boolean isCloseButton(int viewId) {
        return viewId == closeButton.getId();
    }

    public final boolean isShareButton(int viewId) {
        return viewId == shareButton.getId();
    }

    public final void playCloseAnimation() {
        // Records, before the animation starts, that the screen should not show again and which
        // image URL was shown.
        DataBaseApi.setInternalStorage("showScreen", "false");
        DataBaseApi.setInternalStorage("openScreenUrl", bannerDetail.getImageUrl());
        // Disables taps on the card while it shrinks away.
        signImage.setEnabled(false);
        // Clears the content background so only the shrinking card stays visible.
        findViewById(R.id.share_fl_content).setBackgroundColor(AppContextHolder.getColor(R.color.transparent));

        Animation animation = AnimationUtils.loadAnimation(DailySignActivity.this, R.anim.scale_small);
        animation.setFillAfter(true);
        animation.setAnimationListener(new FinishAnimationListener(this));
        dailySignLayout.startAnimation(animation);
    }

    public final void queryDailyTask() {
        if (bannerDetail == null) {
            Logger.debug(true, TAG, "mDailySignInfoTable is null");
            return;
        }
        // The result comes back through onTaskQueried, which moves the UI update onto the main
        // thread.
        TaskRequestManager.getInstance().queryTask(
                "gpy2l9ymu1r6z8cadyd8", this::onTaskQueried);
    }

    private void onTaskQueried(int errCode, String message, Object object) {
        Logger.debug(true, TAG, "queryTask(): get a result, errCode=", errCode);
        // A null conversion result leaves isTaskDone false.
        TaskQueryEntity taskQueryEntity = ObjectConverter.convert(object, TaskQueryEntity.class);
        setTaskDone(taskQueryEntity);
        runOnUiThread(this::refreshCreditTips);
    }

    private void refreshCreditTips() {
        updateCreditTips();
    }

    /**
     * Type 2 is a counted task that is done once currentNum reaches maxNum (for example 3 of 3);
     * any other type is done only when status is 1. A null entity counts as not done.
     */
    public static boolean isTaskDone(TaskQueryEntity taskQueryEntity) {
        if (taskQueryEntity == null) {
            return false;
        }
        if (taskQueryEntity.getTaskType() != 2) {
            return taskQueryEntity.getStatus() == 1;
        } else {
            return taskQueryEntity.getCurrentNum() >= taskQueryEntity.getMaxNum();
        }
    }

    private void setTaskDone(TaskQueryEntity taskQueryEntity) {
        isTaskDone = isTaskDone(taskQueryEntity);
    }

    public final void updateCreditTips() {
        if (bannerDetail == null) {
            return;
        }
        // Credit comes from the local store rather than the queried entity; a missing entry gives
        // 0, which hides the tip.
        TaskQueryEntity taskQueryEntity = LocalTaskStore.getTask("gpy2l9ymu1r6z8cadyd8");
        long credit = taskQueryEntity != null ? taskQueryEntity.getCredit() : 0;

        HwTextView creditTipsView = findViewById(R.id.daily_sign_share_tips);
        Logger.debug(true, TAG, "initDailyCreditNum credit:", credit);

        // The tip shows only when credit is positive and the task is not done; credit is cast to
        // int both as the plural quantity and as the format argument, so 5 selects the form for 5
        // and prints 5.
        if (credit > 0 && !isTaskDone) {
            creditTipsView.setVisibility(View.VISIBLE);
            creditTipsView.setText(getResources().getQuantityString(R.plurals.daily_sign_share_tips_string,
                    (int) credit, (int) credit));
        } else {
            creditTipsView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // In share mode, the first back press only leaves share mode; a later press closes the
        // activity.
        if (isSharePanelOpen) {
            showSignPanel();
            isSharePanelOpen = false;
        } else {
            playCloseAnimation();
        }
    }

    public final void showSignPanel() {
        // Does nothing when the panel is already dismissed, so callbacks that arrive after
        // dismissal skip the view swap.
        if (!sharePanel.isShowing()) {
            return;
        }
        sharePanel.dismiss();
        signImage.setEnabled(true);
        // GONE here, unlike the INVISIBLE start state, so the block gives up its space.
        shareQrLayout.setVisibility(View.GONE);
        closeAndShareLayout.setVisibility(View.VISIBLE);

        Animation visibleAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_increase_animation);
        closeAndShareLayout.startAnimation(visibleAnim);

        Animation unvisibleAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_decrease_animation);
        shareQrLayout.startAnimation(unvisibleAnim);
    }

    public final void showShareQrPanel() {
        // Returns early if the panel is already open, so repeat taps don't restart the animations.
        if (sharePanel.isShowing()) {
            return;
        }
        signImage.setEnabled(false);

        shareQrLayout.setVisibility(View.VISIBLE);
        closeAndShareLayout.setVisibility(View.INVISIBLE);

        Animation unvisibleAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_decrease_animation);
        closeAndShareLayout.startAnimation(unvisibleAnim);

        Animation visibleAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_increase_animation);
        shareQrLayout.startAnimation(visibleAnim);

        // 打开分享面板
        sharePanel.show();
    }

    @Override
    public Bitmap getShareBitmap() {
        // Built once; later shares reuse it even if the banner views have changed since.
        if (shareBitmap != null) {
            return shareBitmap;
        }
        ViewBitmapCapture viewBitmapCapture = new ViewBitmapCapture(sharingCoverView);
        int dp16 = AppContextHolder.getAppContext().getResources().getDimensionPixelSize(R.dimen.operation_16_dp);
        int dp32 = AppContextHolder.getAppContext().getResources().getDimensionPixelSize(R.dimen.operation_32_dp);
        // Drops 16dp from the top and 16dp from the bottom. Example: height 1200px with dp16=48
        // keeps rows 48 to 1151, 1104px in all.
        shareBitmap = Bitmap.createBitmap(viewBitmapCapture.getBitmap(),
                0,
                dp16,
                sharingCoverView.getMeasuredWidth(),
                sharingCoverView.getMeasuredHeight() - dp32);
        // Padding is set after the capture, so it changes later layout, not this bitmap.
        shareQrLayout.setPadding(dp16,
                AppContextHolder.getAppContext().getResources().getDimensionPixelSize(R.dimen.operation_8_dp),
                dp16,
                AppContextHolder.getAppContext().getResources().getDimensionPixelSize(R.dimen.operation_8_dp));
        return shareBitmap;
    }

    @Override
    public void onSuccess(int channel, String pkgName, String activityName) {
        Logger.info(true, TAG, "share onSuccess");
        showSignPanel();
        isSharePanelOpen = false;
        if (bannerDetail == null) {
            return;
        }
        // The callback runs whatever the outcome; the credit-changed event is posted only on
        // errCode 0 with a TaskDoneEntity, while the refresh and the close always happen.
        TaskRequestManager.getInstance().completeTask(
                "gpy2l9ymu1r6z8cadyd8", true, new ResultCallback() {
                    @Override
                    public void onResult(int errCode, String message, @Nullable Object data) {
                        if (errCode == 0 && data instanceof TaskDoneEntity) {
                            EventBus.post(new EventBus.Event("credit_sum_changed"));
                        }
                        TaskRequestManager.getInstance().refreshTask("gpy2l9ymu1r6z8cadyd8");

                        // Moves to the UI thread because the callback is not assumed to run there.
                        runOnUiThread(() -> closeAfterSignRecorded(DailySignActivity.this));
                    }
                }
        );
    }

    public static void closeAfterSignRecorded(DailySignActivity activity) {
        activity.playCloseAnimation();
    }

    @Override
    public void onClose() {
        Logger.info(true, TAG, "share onClose");
        // Closing the panel ends share mode and then closes the activity, the same as a failed
        // share.
        resetAfterShareEnd();
    }

    public final void resetAfterShareEnd() {
        showSignPanel();
        isSharePanelOpen = false;
        playCloseAnimation();
    }

    @Override
    public void onFail() {
        Logger.info(true, TAG, "share onFail");
        resetAfterShareEnd();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A null event is consumed without being dispatched.
        if (ev == null) {
            return true;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (!sharePanel.isShowing()) {
                return super.dispatchTouchEvent(ev);
            }

            // A down touch at or above the panel's top edge leaves share mode and is consumed, so
            // it never reaches the views beneath.
            float touchY = ev.getY();
            int[] sharePanelY = new int[2];
            sharePanel.getRootView().getLocationInWindow(sharePanelY);
            if (touchY <= sharePanelY[1]) {
                showSignPanel();
                isSharePanelOpen = false;
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDestroy() {
        // Frees the cached share image when the activity goes away.
        if (shareBitmap != null) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
        if (sharePanel != null) {
            // Dismissed so the panel is not left showing after the activity is gone.
            sharePanel.dismiss();
        }
        super.onDestroy();
    }
}
