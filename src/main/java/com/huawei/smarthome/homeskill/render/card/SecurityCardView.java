/*
 * Renders a home-page security card that shows either a camera tile with play, retry and activate
 * controls, or a simpler card with no camera, and both variants carry start-defense and
 * exit-defense buttons. updateCardView picks the layout from the camera item that Status supplies,
 * binds views from the matching ViewStub, and then asks the player and the plugin database for the
 * item's state. Results arrive through asynchronous callbacks and reach the views on the main
 * thread via postStatusUi or postPrivacyUi. Two codes on the shared mItemBean drive the controls:
 * a status code set by the player and by onError, onFailure and onSuccess, and a privacy status
 * set by plugin checks. Listeners and event-bus subscriptions are added in onAttachedToWindow and
 * removed in onDetachedFromWindow.
 */
package com.huawei.smarthome.homeskill.render.card;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.FragmentActivity;

import cafebabe.AlarmStateManager;
import cafebabe.PluginManager2;
import cafebabe.AppContextHolder;
import cafebabe.AppGlobals;
import cafebabe.CardData;
import cafebabe.DeviceImageCache;
import cafebabe.LivePlayerManager;
import cafebabe.EventBus4;
import cafebabe.LogUtil;
import cafebabe.LiveMediaPlayer;
import cafebabe.NoNetworkToast;
import cafebabe.OutlineUtils;
import cafebabe.PluginSecurityUtils;
import cafebabe.PreAuthSwitch;
import cafebabe.TextSizeAdjuster;
import cafebabe.ResultCallback;
import cafebabe.ResultCallback17;
import cafebabe.EnvironmentViewCallback;
import cafebabe.DeviceManager2;
import cafebabe.OperationCallback;
import cafebabe.SecuritySkillManager;
import cafebabe.SecuritySkillUtil;
import cafebabe.TaskExecutor;
import cafebabe.Throttle;
import cafebabe.ToastUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.ui.dialog.BaseDialogFragment;
import com.huawei.iotplatform.appcommon.ui.dialog.DialogFactoryUtil;
import com.huawei.iotplatform.appcommon.ui.dialog.DialogInfo;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.activity.SecuritySkillActivity;
import com.huawei.smarthome.homeskill.security.entity.SurfaceItemBean;
import com.huawei.smarthome.homeskill.security.model.Status;
import com.huawei.uikit.phone.hwprogressbutton.widget.HwProgressButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * security home card
 *
 */
public class SecurityCardView extends BaseCardView implements View.OnClickListener, OperationCallback {
    private static final String TAG = "SecurityCardView";

    /**
     * Static, so it is shared by every card instance. After OK is tapped once in
     * showNetworkConfirmDialog, no card asks about mobile data again for the life of the process,
     * because nothing here sets the flag back to false.
     */
    private static boolean sMobileNetworkAllowed = false;

    /**
     * Holds one of two alternative layouts; the other stub holds the second. Each stub is inflated
     * at most once, through setCameraViewVisibility or setNoCameraViewVisibility, because a
     * ViewStub removes itself from the hierarchy on its first inflate.
     */
    private ViewStub mCameraViewStub;
    private ViewStub mNoCameraViewStub;
    private FrameLayout mRootLayout;
    /**
     * Stays null until the camera stub is first inflated; once set, it is the signal not to
     * inflate again.
     */
    private View mCameraView;
    private View mNoCameraView;
    private FrameLayout mMediaContainer;
    private FrameLayout mMaskLayer;
    private FrameLayout mPlayBtnContainer;
    private ImageView mPlayBtn;
    private FrameLayout mActivateContainer;
    private HwProgressButton mActivateBtn;
    private LinearLayout mLoadingContainer;
    private ProgressBar mProgressBar;
    private TextureView mTextureView;
    private TextView mNoCameraCardTitle;
    /**
     * The title, subtitle, tip and alert-icon fields are rebound by whichever of bindViews or
     * bindNoCameraViews ran last, so they point into the layout now shown. In no-camera mode,
     * fields that only bindViews fills keep their older values or stay null, and the null checks
     * in the update helpers cover the null case.
     */
    private TextView mTitle;
    private View mTitleRedPoint;
    private TextView mSubTitle;
    private HwTextView mStartDefenseTip;
    private HwTextView mEndDefenseTip;
    private ImageView mStartAlertView;
    private ImageView mExitAlertView;
    /**
     * Counts switch-on retries for one activation; handleSwitchOn resets it to 0 and
     * switchOnAndPlayRetry stops once it passes 3.
     */
    private int mRetryCount = 0;
    /**
     * The camera item for this card, replaced on every updateCardView. Null selects the no-camera
     * layout, and most media methods return early on null.
     */
    private SurfaceItemBean mItemBean;
    /**
     * True when the home role is anything other than "owner"; onClick then shows a toast instead
     * of starting or exiting defense.
     */
    private boolean mNotOwnerWithAlert = false;

    /**
     * Kept in a field so registerEventBus and unregisterEventBus pass the same object. Writing
     * this::onEventBusEvent at each call site would create a new instance each time, and
     * unsubscribe could not match it.
     */
    private EventBus.EventBusCallback mEventBusCallback = this::onEventBusEvent;

    /**
     * Stored in a field for the same reason as the event-bus callback, so EventBus4.unregister
     * receives the instance that was registered.
     */
    private EventBus4.Listener mNetworkChangedListener = this::onNetworkEvent;

    /**
     * Only title changes matter here, and state-code changes are ignored. The listener is added in
     * createContentView and in onAttachedToWindow and removed in onDetachedFromWindow.
     */
    private AlarmStateManager.StateListener mAlertListener = new AlarmStateManager.StateListener() {
        @Override
        public void onTitleChanged(int alarmStatus, String title) {
            // The title is written on the main thread because updateTitle touches views. The red
            // point is always hidden on this path.
            ThreadPoolUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    updateTitle(View.VISIBLE, title, false);
                }
            });
        }

        @Override
        public void onStateCodeChanged(int alarmStatus) {
        }
    };

    /**
     * Forwards device-list updates to refreshDeviceId. It is registered and removed together with
     * the window attach and detach calls.
     */
    private SecuritySkillManager.DeviceStateListener mDeviceStateCallback =
            this::onDeviceListUpdated;

    public SecurityCardView(Context context, CardData linkCard) {
        super(context, linkCard);
    }

    /**
     * Completion callback for fetchSecuritySkill. It ignores all three arguments and only asks
     * AlarmStateManager to refresh its status.
     */
    private static void onCameraListChanged(int resultCode, String msg, String result) {
        AlarmStateManager.getInstance().refreshStatus();
    }

    /**
     * Rebuilds the card from the current camera item. The order matters: bindViews fills
     * mTextureView, mMediaContainer and the control views before addSurfaceCallback,
     * loadBackgroundPic and queryAndRefreshItem read them. Called on setup, on becoming visible,
     * on tab changes and on the refresh event.
     */
    private void updateCardView() {
        mItemBean = Status.getInstance().getCardCameraSurfaceItemBean();
        // card type 1: card with camera, 0: card without camera
        if (mItemBean != null) {
            setCardType(1);
            bindViews();
            // Registers the texture view as the surface for this item before queryAndRefreshItem
            // can start playback into it.
            Status.getInstance().addSurfaceCallback(mTextureView, mItemBean, 0);
            loadBackgroundPic();
            queryAndRefreshItem();
        } else {
            setCardType(0);
            bindNoCameraViews();
            LogUtil.info(true, TAG, "load no camera layout");
        }
        String contributorType = SecuritySkillUtil.getHomeRole();
        // Non-owners get dimmed, disabled alert icons. An image alpha of 61 out of 255 is about
        // 24% opacity, and the tips drop to 40%, while owners get full opacity back.
        // mStartAlertView and the tip views must already be bound by one of the two bind methods
        // above.
        if (!TextUtils.equals(contributorType, "owner")) {
            mNotOwnerWithAlert = true;
            mStartAlertView.setImageAlpha(61);
            mExitAlertView.setImageAlpha(61);
            mStartAlertView.setEnabled(false);
            mExitAlertView.setEnabled(false);
            mStartDefenseTip.setAlpha(0.4F);
            mEndDefenseTip.setAlpha(0.4F);
        } else {
            mNotOwnerWithAlert = false;
            mStartAlertView.setImageAlpha(255);
            mExitAlertView.setImageAlpha(255);
            mStartAlertView.setEnabled(true);
            mExitAlertView.setEnabled(true);
            mStartDefenseTip.setAlpha(1.0F);
            mEndDefenseTip.setAlpha(1.0F);
        }
        LogUtil.info(true, TAG, "updateView cardType is ", getCardType());
        // postInvalidate may be called from any thread and schedules a redraw after the layout
        // switch.
        postInvalidate();
    }

    /**
     * Dispatches on the action string. Each action listed in registerEventBus has its own branch,
     * and any other action is only logged.
     */
    private void onEventBusEvent(EventBus.Event event) {
        if (event == null) {
            return;
        }
        LogUtil.info(true, TAG, "action: ", event.getAction());
        if ("plugin_download_data_changed".equals(event.getAction())) {
            onPluginDownloadDataChanged(event.getIntent());
        } else if ("plugin_download_installed_success".equals(event.getAction())) {
            onPluginDownloadInstalled(event.getObject());
        } else if ("plugin_info_update_completed".equals(event.getAction())) {
            queryAndRefreshItem();
        } else if ("action_tab_page_change".equals(event.getAction())) {
            onTabPageChange();
        } else if ("PLUGIN_DOWNLOAD_CANCEL".equals(event.getAction())) {
            // The cancel event is acted on only when its payload is a String device id.
            if (event.getObject() instanceof String) {
                onPluginDownloadCancel((String) event.getObject());
            }
        } else if (TextUtils.equals(event.getAction(), "device_sequence_changed")) {
            // A change in device order re-runs the plugin pre-binding in Status without rebuilding
            // the card.
            Status.getInstance().preBindingCameraPlugin();
        } else if (TextUtils.equals(event.getAction(),
            "refresh_security_card_view")) {
            updateCardView();
        } else {
            LogUtil.debug(true, TAG, "other event");
        }
    }

    /**
     * Only "network_changed" is handled, which matches the single action registered for this
     * listener.
     */
    private void onNetworkEvent(EventBus4.Event2 event) {
        if ("network_changed".equals(event.getAction())) {
            handleNetworkChanged();
        }
    }

    /**
     * Inflates lazily. A request to hide a stub that was never inflated returns early, so the
     * camera layout is not created just to be hidden.
     */
    private void setCameraViewVisibility(int visibility) {
        if (visibility == View.GONE && mCameraView == null) {
            return;
        }
        if (mCameraView == null) {
            mCameraView = mCameraViewStub.inflate();
        }
        mCameraView.setVisibility(visibility);
    }

    /**
     * Mirror of setCameraViewVisibility for the no-camera stub, with the same rule of inflating at
     * most once.
     */
    private void setNoCameraViewVisibility(int visibility) {
        if (visibility == View.GONE && mNoCameraView == null) {
            return;
        }
        if (mNoCameraView == null) {
            mNoCameraView = mNoCameraViewStub.inflate();
        }
        mNoCameraView.setVisibility(visibility);
    }

    /**
     * When the list contains the card's device id, looks the device up again in
     * SecuritySkillManager and writes its id back to mItemBean. It stops at the first match and
     * also stops when the lookup fails. Lists without the id, and empty or null lists, change
     * nothing.
     */
    private void refreshDeviceId(List<String> deviceIdList) {
        if (mItemBean == null || deviceIdList == null || deviceIdList.isEmpty()) {
            return;
        }
        for (String deviceId : deviceIdList) {
            if (TextUtils.isEmpty(deviceId) || !TextUtils.equals(deviceId, mItemBean.getDeviceId())) {
                continue;
            }
            HiLinkDeviceEntity device = SecuritySkillManager.getInstance().getDevice(deviceId);
            if (device == null) {
                LogUtil.warn(true, TAG, "can't find device!");
                return;
            }
            LogUtil.info(true, TAG, "onDeviceStatusChange status is ", device.getStatus());
            mItemBean.setDeviceId(device.getDeviceId());
            return;
        }
    }

    /**
     * Sets the visibility of both the container and the button. The label is reset and replaced
     * only when the button is shown with non-empty text, so passing "" or null keeps the previous
     * label.
     */
    private void updateActivateUi(int visibility, String updateStr) {
        if (mActivateContainer == null || mActivateBtn == null) {
            LogUtil.warn(true, TAG, "mActivateContainer or mActivateBtn is null");
            return;
        }
        mActivateContainer.setVisibility(visibility);
        if (visibility == View.VISIBLE && !StringUtil.isEmpty(updateStr)) {
            mActivateBtn.resetUpdate();
            mActivateBtn.setIdleText(updateStr);
        }
        mActivateBtn.setVisibility(visibility);
    }

    /**
     * Shows or hides the loading spinner and its container together. It does nothing while either
     * view is unbound, as in the no-camera layout.
     */
    private void updateLoadingUi(int visibility) {
        if (mLoadingContainer == null || mProgressBar == null) {
            LogUtil.warn(true, TAG, "updateLoadingStatus mLoadingContainer or mProgressbar is null");
            return;
        }
        mLoadingContainer.setVisibility(visibility);
        mProgressBar.setVisibility(visibility);
    }

    /**
     * Replaces the text only when the subtitle is visible and the text is non-empty; otherwise
     * only the visibility changes.
     */
    private void updateSubTitleUi(int visibility, String text) {
        if (mSubTitle == null) {
            LogUtil.warn(true, TAG, "updateSubTitle mSubTitle is null");
            return;
        }
        mSubTitle.setVisibility(visibility);
        if (visibility == View.VISIBLE && !StringUtil.isEmpty(text)) {
            mSubTitle.setText(text);
        }
        mSubTitle.setVisibility(visibility);
    }

    /**
     * Same rule for the title text. The red point is toggled separately and only when the current
     * layout has one.
     */
    private void updateTitle(int visibility, String content, boolean isRedPointVisible) {
        if (mTitle == null) {
            LogUtil.warn(true, TAG, "updateTitle mTitle is null");
            return;
        }
        mTitle.setVisibility(visibility);
        if (visibility == View.VISIBLE && !StringUtil.isEmpty(content)) {
            mTitle.setText(content);
        }
        mTitle.setVisibility(visibility);
        if (mTitleRedPoint != null) {
            mTitleRedPoint.setVisibility(isRedPointVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns early when Throttle.checkInterval(2000L) reports true, which onClick also uses, with
     * 1000 ms, to drop fast double clicks. Otherwise it always pauses media and rebuilds the card
     * only when the house tab is selected.
     */
    private void onTabPageChange() {
        if (Throttle.checkInterval(2000L)) {
            return;
        }
        // Runs on TaskExecutor. pauseMedia changes views only through postStatusUi, so it can run
        // off the main thread.
        TaskExecutor.execute(this::pauseMediaAsync);
        if (isHouseTabSelected()) {
            LogUtil.info(true, TAG, "cardView is visible");
            updateCardView();
        }
    }

    /**
     * Asks for confirmation only on mobile data and only until the user has confirmed once in this
     * process.
     */
    private boolean shouldConfirmMobileNetwork() {
        return !sMobileNetworkAllowed && NetworkUtil.isMobileNetwork(this.context);
    }

    /**
     * Precondition: mItemBean is non-null. If the plugin for the item's product id is not
     * installed, it sets privacy status 401 and posts the privacy UI; updatePrivacyUi maps 401 to
     * the download button. Returns whether the plugin is installed.
     */
    private boolean checkPluginDownloaded() {
        if (!PluginManager2.getPluginDbConfig()
            .isPluginInstalled(PluginManager2.getPluginDbConfig().getPluginName(mItemBean.getProductId()))) {
            mItemBean.setPrivacyStatus(401);
            postPrivacyUi(mItemBean);
            return false;
        }
        return true;
    }

    /**
     * With no network, it shows a toast and returns. Otherwise the end tip shows the executing
     * text until onEndDefenseResult replaces it.
     */
    private void onEndDefenseClick() {
        if (!NetworkUtil.isNetworkAvailable()) {
            NoNetworkToast.show();
            return;
        }
        mEndDefenseTip.setText(context.getString(R.string.homeskill_scene_executed));
        AlarmStateManager.getInstance().jumpAfterExitAlert(this::onEndDefenseResult);
    }

    /**
     * Click active, refresh UI
     */
    public void onActivateClick() {
        // Chooses the action from the item's status code. Every branch ends by calling
        // handlePluginActive on the current activity, except the sleeping branch when it stops at
        // the mobile-data dialog.
        int state = mItemBean.getStatus();
        switch (state) {
            // Codes commented as "device is sleeping" in updateStatusText. The device is switched
            // on before play, and on mobile data the dialog comes first;
            // onMobileNetworkPlayConfirmed then repeats only the loading and switch-on steps.
            case 3:
            case 304:
            case 20203:
                if (shouldConfirmMobileNetwork()) {
                    showNetworkConfirmDialog(this::onMobileNetworkPlayConfirmed);
                    return;
                }
                showLoadingState();
                handleSwitchOn(mItemBean);
                PluginSecurityUtils.handlePluginActive(DeviceManager2.getInstance().getCurrentActivity(), mItemBean);
                return;
            // These codes match the retry group in updateStatusUi, so play is tried again directly
            // without switching the device on.
            case 202:
            case 302:
            case 306:
            case 307:
            case 9001:
            case 9002:
            case 9003:
            case 9005:
            case 20201:
            case 20205:
                showLoadingState();
                handlePlay(mItemBean);
                PluginSecurityUtils.handlePluginActive(DeviceManager2.getInstance().getCurrentActivity(), mItemBean);
                return;
            default:
                LogUtil.warn(true, TAG, "other status");
                PluginSecurityUtils.handlePluginActive(DeviceManager2.getInstance().getCurrentActivity(), mItemBean);
                return;
        }
    }

    private void handleNetworkChanged() {
        if (mItemBean != null && mItemBean.isPlaying()) {
            SecuritySkillUtil.showCellularDataHint(context);
        }
    }

    /**
     * Sets status 9000 before asking the player. updateStatusUi shows a spinner for 9000, and
     * pauseMedia turns 9000 into 9004. The callback posts the status UI only for error code
     * -10000, and other results leave the view as it is.
     */
    private void handlePlay(final SurfaceItemBean itemBean) {
        if (itemBean == null) {
            LogUtil.info(true, TAG, "handlePlay surfaceItemBean is null");
            return;
        }
        itemBean.setStatus(9000);
        LivePlayerManager.getInstance().startPlayAfterChecks(0, itemBean, false,
                new EnvironmentViewCallback() {
                    @Override
                    public void onResult(int errorCode, String msg, @Nullable Object result) {
                        if (errorCode == -10000) {
                            postStatusUi(itemBean);
                        }
                    }
                });
    }

    /**
     * Resets the retry counter and then switches the device on, playing when the call succeeds.
     * Trace of repeated failure: the first failure sets the counter to 1 and retries, failures at
     * 1, 2 and 3 retry again, and the fourth failure sets it to 4, which is above 3, so the status
     * UI is posted. That makes at most four switch calls.
     */
    private void handleSwitchOn(final SurfaceItemBean itemBean) {
        mRetryCount = 0;
        PluginSecurityUtils.modifySwitchProperty(itemBean.getDeviceEntity(),
                new ResultCallback17() {
                    @Override
                    public void onResult(int errorCode, String errorMsg, @Nullable Object object) {
                        if (errorCode == 0) {
                            handlePlay(itemBean);
                        } else {
                            switchOnAndPlayRetry(itemBean);
                        }
                    }
                });
    }

    /**
     * Increments the counter before checking it. Each failed call recurses through a new callback,
     * so at most one switch call is in flight at a time.
     */
    private void switchOnAndPlayRetry(final SurfaceItemBean itemBean) {
        LogUtil.info(true, TAG, "handleSwitchOnAndPlayRetry :", mRetryCount);
        mRetryCount++;
        if (mRetryCount > 3) {
            postStatusUi(itemBean);
            return;
        }
        PluginSecurityUtils.modifySwitchProperty(itemBean.getDeviceEntity(),
                new ResultCallback17() {
                    @Override
                    public void onResult(int errorCode, String errorMsg, @Nullable Object object) {
                        if (errorCode == 0) {
                            handlePlay(itemBean);
                        } else {
                            switchOnAndPlayRetry(itemBean);
                        }
                    }
                });
    }

    /**
     * Hides the play button and restores the masked corner drawable. A null mask stops only the
     * drawable change.
     */
    private void hidePlayButton() {
        if (mPlayBtn == null || mPlayBtnContainer == null) {
            LogUtil.warn(true, TAG, "hidePlayBtnUi mPlayBtn or mPlayBtnContainer is null");
            return;
        }
        mPlayBtnContainer.setVisibility(View.GONE);
        mPlayBtn.setVisibility(View.GONE);

        if (mMaskLayer == null) {
            LogUtil.warn(true, TAG, "hidePlayBtnUi mMaskLayer is null");
            return;
        }
        mMaskLayer.setBackgroundResource(R.drawable.security_media_mask_layer_corner);
    }

    /**
     * The camera stub is made visible first so it is inflated before any findViewById runs. The
     * no-camera view is hidden, and that call does nothing if it was never inflated.
     */
    private void bindViews() {
        setCameraViewVisibility(View.VISIBLE);
        setNoCameraViewVisibility(View.GONE);
        mMediaContainer = mRootLayout.findViewById(R.id.media_container);
        mTextureView = mRootLayout.findViewById(R.id.texture_view);
        mTextureView.setOpaque(false);
        mSubTitle = mRootLayout.findViewById(R.id.sub_title);
        mLoadingContainer = mRootLayout.findViewById(R.id.loadingContainer);
        mProgressBar = mRootLayout.findViewById(R.id.progressbar);
        mActivateContainer = mRootLayout.findViewById(R.id.activateContainer);
        mActivateBtn = mRootLayout.findViewById(R.id.activateBtn);
        mMaskLayer = mRootLayout.findViewById(R.id.mask_layer);
        mPlayBtnContainer = mRootLayout.findViewById(R.id.play_btn_container);
        mPlayBtn = mRootLayout.findViewById(R.id.play_btn);
        mTitle = mRootLayout.findViewById(R.id.title);
        mTitleRedPoint = mRootLayout.findViewById(R.id.title_red_point);
        mStartDefenseTip = mRootLayout.findViewById(R.id.start_defense_tip);
        mEndDefenseTip = mRootLayout.findViewById(R.id.end_defense_tip);
        mStartAlertView = mRootLayout.findViewById(R.id.start_alert_view);
        mExitAlertView = mRootLayout.findViewById(R.id.exit_alert_view);
        mRootLayout.findViewById(R.id.start_defense).setOnClickListener(this);
        mRootLayout.findViewById(R.id.end_defense).setOnClickListener(this);
        // Adjusts the activate button's content height before its click listener is set; the
        // adjustment is done by TextSizeAdjuster.
        TextSizeAdjuster.adjustContentHeight(mActivateBtn, true);
        mActivateBtn.setOnClickListener(this);
        mMaskLayer.setOnClickListener(this);
        mMediaContainer.setOnClickListener(this);
        mPlayBtnContainer.setOnClickListener(this);
        // Rounds the texture view with the same 12 that loadBackgroundPic uses as the dp corner
        // radius of the background.
        OutlineUtils.setRoundCorner(this.context, mTextureView, 12);
        applyCameraTheme();
    }

    /**
     * The no-camera view is shown first so the stub is inflated before mNoCameraView is used and
     * before the lookups. Clicks on the whole view go to onClick.
     */
    private void bindNoCameraViews() {
        setNoCameraViewVisibility(View.VISIBLE);
        setCameraViewVisibility(View.GONE);
        mNoCameraView.setOnClickListener(this);
        mNoCameraCardTitle = mRootLayout.findViewById(R.id.nocamera_card_title);
        mTitle = mRootLayout.findViewById(R.id.nocamera_title);
        mTitleRedPoint = mRootLayout.findViewById(R.id.nocamera_title_red_point);
        mStartDefenseTip = mRootLayout.findViewById(R.id.nocamera_start_defense_tip);
        mEndDefenseTip = mRootLayout.findViewById(R.id.nocamera_end_defense_tip);
        mRootLayout.findViewById(R.id.nocamera_start_defense).setOnClickListener(this);
        mRootLayout.findViewById(R.id.nocamera_end_defense).setOnClickListener(this);
        // Looks up the alert icons with the same ids as bindViews uses, so both layouts share
        // those fields.
        mStartAlertView = mRootLayout.findViewById(R.id.start_alert_view);
        mExitAlertView = mRootLayout.findViewById(R.id.exit_alert_view);
        applyNoCameraTheme();
    }

    private boolean isHouseTabSelected() {
        return "house".equals(AppGlobals.getHomePageTag());
    }

    /**
     * Throttled clicks are dropped. Otherwise it opens SecuritySkillActivity in this package by
     * explicit class name, and a missing activity is logged instead of crashing.
     */
    private void jumpToSecurityPage() {
        if (Throttle.isThrottled()) {
            LogUtil.info(true, TAG, "jumpToSecurityIndex fast click");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(this.context.getPackageName(), SecuritySkillActivity.class.getName());
        // this.context is not guaranteed to be an Activity, and starting an activity from a
        // non-Activity context without FLAG_ACTIVITY_NEW_TASK throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (mItemBean != null) {
            LogUtil.info(true, TAG, "card device is not null");
            // The extra is added only in camera mode, so the security page can be told which
            // camera the card showed.
            intent.putExtra("cardDeviceId", mItemBean.getDeviceId());
        }
        try {
            Context context = this.context;
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.error(true, TAG, "jumpToSecurityIndex ActivityNotFoundException");
        }
    }

    /**
     * Wraps a forced pause so it can be passed to TaskExecutor as a method reference.
     */
    private void pauseMediaAsync() {
        pauseMedia(true);
    }

    /**
     * Ignores the result code and always shows the exit-alert text, replacing the executing text
     * set in onEndDefenseClick.
     */
    private void onEndDefenseResult(int resultCallBack) {
        updateAlertText(2);
    }

    /**
     * Used after the mobile-data dialog in the sleeping branch of onActivateClick. It shows the
     * spinner and switches the device on, which then leads to play.
     */
    private void onMobileNetworkPlayConfirmed(int resultCode, String errorMsg, Object result) {
        showLoadingState();
        handleSwitchOn(mItemBean);
    }

    private void onDeviceListUpdated(List deviceList) {
        refreshDeviceId(deviceList);
    }

    /**
     * After the mobile-data dialog, starts the full play flow that onStartDefenseResult and
     * onPluginDownloadInstalled would otherwise run directly.
     */
    private void onNetworkConfirmedStartAll(int resultCode, String errorMsg, Object result) {
        startAllProcess();
    }

    /**
     * Result 0 also starts playback, after the mobile-data dialog if one is needed. The start tip
     * shows the start-alert text whatever the result is.
     */
    private void onStartDefenseResult(int resultCallBack) {
        if (resultCallBack == 0) {
            if (shouldConfirmMobileNetwork()) {
                showNetworkConfirmDialog(this::onNetworkConfirmedStartAll);
            } else {
                startAllProcess();
            }
        }
        updateAlertText(1);
    }

    /**
     * Posting defers the reads of getWidth and getHeight to a later message on the view's queue,
     * so the cache gets the size of a laid-out container rather than the zero a view reports
     * before layout.
     */
    private void loadBackgroundPic() {
        mMediaContainer.post(new Runnable() {
            @Override
            public void run() {
                if (mItemBean == null) {
                    LogUtil.warn(true, TAG, "loadBackgroundPic mItemBean is null");
                    return;
                }
                AiLifeDeviceEntity hiLinkDevice = mItemBean.getDeviceEntity();
                if (hiLinkDevice == null) {
                    LogUtil.warn(true, TAG, "loadBackgroundPic hiLinkDevice is null");
                    return;
                }
                // The cached device image is looked up by the device's serial number and sized to
                // the container.
                BitmapDrawable bitmapDrawable = DeviceImageCache.getInstance().loadDeviceBitmap(
                    hiLinkDevice.getSn(), mMediaContainer.getWidth(), mMediaContainer.getHeight());
                if (bitmapDrawable != null) {
                    LogUtil.info(true, TAG, "load bitmapDrawable is not null");
                    RoundedBitmapDrawable roundedBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(
                            AppContextHolder.getAppContext().getResources(),
                            bitmapDrawable.getBitmap());
                    // Rounds the bitmap with 12 dp converted to pixels, matching the 12 used on
                    // the texture view.
                    roundedBitmapDrawable.setCornerRadius(
                            DensityUtilsBase.dipToPx(SecurityCardView.this.context, 12.0f));
                    mMediaContainer.setBackground(roundedBitmapDrawable);
                } else {
                    // With no cached image, it falls back to the plain rounded drawable that
                    // applyCameraTheme also sets.
                    mMediaContainer.setBackgroundResource(
                            R.drawable.security_media_container_corner);
                }
            }
        });
    }

    /**
     * Does nothing without an item or while the privacy status is not valid. A forced pause always
     * pauses; an unforced pause acts only at status 102.
     */
    private void pauseMedia(boolean isForcePause) {
        LogUtil.info(true, TAG, "mediaPause isForcePause = ", isForcePause);
        if (mItemBean == null) {
            LogUtil.warn(true, TAG, "mediaPause mItemBean is null");
            return;
        }
        if (!PluginSecurityUtils.isPrivacyStatusValid(mItemBean.getPrivacyStatus())) {
            LogUtil.warn(true, TAG, "mediaPause checkStatus is ", mItemBean.getPrivacyStatus());
            return;
        }
        List<SurfaceItemBean> itemList = new ArrayList<>();
        itemList.add(mItemBean);
        // Pauses unconditionally. The pause list always holds exactly the one card item.
        if (isForcePause) {
            LivePlayerManager.getInstance().pausePlayers(itemList);
            // Only a pending start at 9000 becomes 9004. updateStatusText then shows the play icon
            // and calls pauseMedia(true) again; that second call sees 9004, not 9000, posts
            // nothing and ends the chain.
            if (mItemBean.getStatus() == 9000) {
                mItemBean.setStatus(9004);
                postStatusUi(mItemBean);
            }
            return;
        }
        // An unforced pause, from a tap on the media area or the play button, acts only at 102.
        // That is the code for which updateStatusUi shows the pause icon and calls onMediaPlaying.
        if (mItemBean.getStatus() != 102) {
            LogUtil.warn(true, TAG, "mediaPause getStatus is ", mItemBean.getStatus());
            return;
        }
        LogUtil.info(true, TAG, "mediaPause pausePlayer");
        LivePlayerManager.getInstance().pausePlayers(itemList);
    }

    /**
     * oncreate view
     */
    @Override
    public View createContentView(Context context) {
        // Builds the root layout and registers this card with Status as the OperationCallback, so
        // device callbacks reach onError, onFailure and onSuccess. It then adds the alarm
        // listener, starts fetching the security skill and sets the title from the current alarm
        // state.
        LogUtil.info(true, TAG, "onCreateView enter");
        View view = inflateView(context, R.layout.card_house_security_layout, null);
        if (view instanceof FrameLayout) {
            mRootLayout = (FrameLayout) view;
        }
        // Both stubs are looked up here, and neither is inflated until updateCardView picks one.
        mCameraViewStub = mRootLayout.findViewById(R.id.card_house_security_camera_layout);
        mNoCameraViewStub = mRootLayout.findViewById(R.id.card_house_security_nocamera_layout);
        Status.getInstance().setSecuritySkillCallback(this);
        AlarmStateManager.getInstance().addStateListener(mAlertListener);
        SecuritySkillManager.getInstance().fetchSecuritySkill(SecurityCardView::onCameraListChanged);
        updateTitle(View.VISIBLE, AlarmStateManager.getInstance().getStateTitle(), false);
        return view;
    }

    /**
     * Requires network, an item and a valid privacy status. It hides the play button and posts
     * 9000 so the spinner shows before the player is asked to play.
     */
    private void startMediaPlay() {
        if (!NetworkUtil.isNetworkAvailable()) {
            NoNetworkToast.show();
            return;
        }
        if (mItemBean == null) {
            LogUtil.warn(true, TAG, "mediaPlay mItemBean is null");
            return;
        }
        if (!PluginSecurityUtils.isPrivacyStatusValid(mItemBean.getPrivacyStatus())) {
            LogUtil.warn(true, TAG, "mediaPlay checkStatus is ", mItemBean.getPrivacyStatus());
            return;
        }
        LogUtil.info(true, TAG, "mediaPlay startPlay");
        hidePlayButton();
        mItemBean.setStatus(9000);
        postStatusUi(mItemBean);
        handlePlay(mItemBean);
    }

    /**
     * The card is invisible.
     */
    @Override
    public void onCardShown() {
        // Always forces a pause and clears the keep-alarm-exception flag in AlarmStateManager.
        super.onCardShown();
        LogUtil.info(true, TAG, "onPause");
        pauseMedia(true);
        AlarmStateManager.getInstance().setIsKeepAlarmException(false);
    }

    /**
     * Used for status 102 to show the pause icon over a transparent mask. A null mask returns
     * before the activate button and spinner are hidden.
     */
    private void updatePauseStatusUi() {
        if (mPlayBtn == null || mPlayBtnContainer == null) {
            LogUtil.warn(true, TAG, "pauseStatusRefreshUi mPlayBtn or mPlayBtnContainer is null");
            return;
        }
        mPlayBtnContainer.setVisibility(View.VISIBLE);
        mPlayBtn.setVisibility(View.VISIBLE);
        mPlayBtn.setBackgroundResource(R.drawable.icon_media_pause);
        if (mMaskLayer == null) {
            LogUtil.warn(true, TAG, "pauseStatusRefreshUi mMaskLayer is null");
            return;
        }
        mMaskLayer.setBackgroundResource(R.color.transparent);
        updateActivateUi(View.GONE, "");
        updateLoadingUi(View.GONE);
    }

    /**
     * The card is visible.
     */
    @Override
    public void onCardHidden() {
        super.onCardHidden();
        LogUtil.info(true, TAG, "onResume");
        // Does nothing unless the house tab is selected. Otherwise it rebuilds the card, sets the
        // keep-alarm-exception flag and clears the kept alarm device.
        if (!isHouseTabSelected()) {
            return;
        }
        updateCardView();
        AlarmStateManager.getInstance().setIsKeepAlarmException(true);
        AlarmStateManager.getInstance().clearKeepAlarmDevice();
    }

    /**
     * Toggles based on the player itself, not on the item's status code. A playing player gets an
     * unforced pause; otherwise playback starts, after the mobile-data dialog when needed.
     */
    private void onPlayButtonClick() {
        if (mItemBean == null) {
            LogUtil.warn(true, TAG, "playBtnHandler mItemBean is null");
            return;
        }
        LiveMediaPlayer mediaPlayer = mItemBean.getLiveMediaPlayer();
        if (mediaPlayer == null) {
            LogUtil.warn(true, TAG, "playBtnHandler liveMediaPlayer is null");
            return;
        }
        if (mediaPlayer.isPlaying()) {
            pauseMedia(false);
        } else {
            if (shouldConfirmMobileNetwork()) {
                showNetworkConfirmDialog(new ResultCallback() {
                    @Override
                    public void onResult(int resultCode, String msg, @Nullable Object data) {
                        // Runs only from the dialog's OK button, so cancelling the dialog starts
                        // nothing.
                        startMediaPlay();
                    }
                });
            } else {
                startMediaPlay();
            }
        }
    }

    /**
     * setupContent
     */
    @Override
    public void setupContent() {
        // Setup entry point; all the work is in updateCardView.
        LogUtil.info(true, TAG, "refreshView enter");
        updateCardView();
    }

    /**
     * Used for status 106 and 9004. It shows the play icon over the masked corner and hides the
     * spinner and the activate button; a null mask returns before those two are hidden.
     */
    private void updatePlayStatusUi() {
        if (mPlayBtn == null || mPlayBtnContainer == null) {
            LogUtil.warn(true, TAG, "playStatusRefreshUi mPlayBtn or mPlayBtnContainer is null");
            return;
        }
        mPlayBtnContainer.setVisibility(View.VISIBLE);
        mPlayBtn.setVisibility(View.VISIBLE);
        mPlayBtn.setBackgroundResource(R.drawable.icon_media_play);
        if (mMaskLayer == null) {
            LogUtil.warn(true, TAG, "playStatusRefreshUi mMaskLayer is null");
            return;
        }
        mMaskLayer.setBackgroundResource(R.drawable.security_media_mask_layer_corner);
        updateLoadingUi(View.GONE);
        updateActivateUi(View.GONE, "");
    }

    /**
     * Ignores events for other devices and events after the download is marked complete. It copies
     * the plugin database's local status for the device into the item and drives the activate
     * button's progress.
     */
    private void onPluginDownloadDataChanged(Intent intent) {
        LogUtil.info(true, TAG, "pluginDownloadDataChanged in");
        if (intent == null || mItemBean == null) {
            LogUtil.warn(true, TAG, "intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String deviceId = safeIntent.getStringExtra("device_id_key");
        if (!TextUtils.equals(deviceId, mItemBean.getDeviceId())) {
            LogUtil.warn(true, TAG, "DeviceId not equal");
            return;
        }
        if (mItemBean.isPluginDownloadCompleted()) {
            LogUtil.warn(true, TAG, "isPluginDownloadCompleted");
            return;
        }
        float progress = safeIntent.getFloatExtra("plugin_download_progress", 0.0F);
        String stateCode = PluginManager2.getPluginDbConfig().getDownloadLocalStatus(deviceId);
        mItemBean.setPluginDownloadLocalStatus(stateCode);
        // The extra is scaled by 100 and truncated by the int cast; for example, 0.456 becomes 45,
        // and a missing extra gives 0.
        mItemBean.setPluginDownloadProgress((int) (progress * 100.0F));
        mActivateBtn.setProgress(mItemBean.getPluginDownloadProgress(), true);
    }

    /**
     * Listener called when the device send onStatus callback
     *
     * @param errorCode error code
     */
    @Override
    public void onError(int errorCode, String bodyJson) {
        // The code from the device callback becomes the item's status code, and the status UI is
        // posted. onFailure and onSuccess do the same.
        LogUtil.info(true, TAG, "receive onStatus errorCode = ", errorCode);
        if (mItemBean == null) {
            return;
        }
        mItemBean.setStatus(errorCode);
        postStatusUi(mItemBean);
    }

    /**
     * Handles installation for this card's device only. The completed flag makes a repeated event
     * a no-op, so playback is not started twice. The item is then marked complete at 100 percent,
     * the button shows the success text, and playback starts after the mobile-data dialog when
     * needed.
     */
    private void onPluginDownloadInstalled(Object object) {
        if (!(object instanceof String) || mItemBean == null) {
            return;
        }
        String deviceId = (String) object;
        if (!TextUtils.equals(deviceId, mItemBean.getDeviceId())) {
            return;
        }
        if (mItemBean.isPluginDownloadCompleted()) {
            LogUtil.warn(true, TAG, "pluginDownloadSuccess isPluginDownloadCompleted");
            return;
        }
        mItemBean.setPluginDownloadCompleted(true);
        mItemBean.setPluginDownloadLocalStatus(
                context.getString(R.string.security_replugin_download_success));
        mItemBean.setPluginDownloadProgress(100);
        mActivateBtn.resetUpdate();
        mActivateBtn.setIdleText(mItemBean.getPluginDownloadLocalStatus());
        // Sets privacy status -400, which updatePrivacyUi maps to the download button. The call
        // that follows posts the status UI, not the privacy UI.
        mItemBean.setPrivacyStatus(-400);
        postStatusUi(mItemBean);
        if (shouldConfirmMobileNetwork()) {
            showNetworkConfirmDialog(new ResultCallback() {
                @Override
                public void onResult(int resultCode, String msg, @Nullable Object data) {
                    startAllProcess();
                }
            });
        } else {
            startAllProcess();
        }
    }

    /**
     * On a cancel for this card's device, checkPluginDownloaded runs again; if the plugin is still
     * missing it sets 401, which brings back the download button.
     */
    private void onPluginDownloadCancel(String deviceId) {
        if (TextUtils.isEmpty(deviceId) || mItemBean == null) {
            return;
        }
        if (deviceId.equals(mItemBean.getDeviceId())) {
            checkPluginDownloaded();
        }
    }

    /**
     * Sets the subtitle to the room name first; updateStatusText may then overwrite it. None of
     * the codes handled in this switch appear in updateStatusText's cases, so the call to it only
     * changes views for codes that reach this default branch.
     */
    private void updateStatusUi(SurfaceItemBean itemBean) {
        if (itemBean == null) {
            return;
        }
        LogUtil.info(true, TAG, "current device status = ", itemBean.getStatus());
        updateSubTitleUi(View.VISIBLE, itemBean.getRoomName());
        switch (itemBean.getStatus()) {
            // Status 102 shows the pause icon and reports playback to SecuritySkillUtil.
            case 102:
                updatePauseStatusUi();
                SecuritySkillUtil.onMediaPlaying();
                updateStatusText(itemBean);
                return;
            // This group shows the activate button with the retry text; onActivateClick sends most
            // of these codes straight to handlePlay.
            case 202:
            case 302:
            case 305:
            case 306:
            case 307:
            case 9001:
            case 9002:
            case 9003:
            case 9005:
            case 20201:
            case 20204:
            case 20205:
                hidePlayButton();
                updateLoadingUi(View.GONE);
                updateActivateUi(View.VISIBLE,
                        context.getString(R.string.security_skill_media_play_retry));
                updateStatusText(itemBean);
                return;
            // Status 9000 is set before a play request, so this shows the spinner with no buttons.
            case 9000:
                hidePlayButton();
                updateActivateUi(View.GONE, "");
                updateLoadingUi(View.VISIBLE);
                updateStatusText(itemBean);
                return;
            default:
                updateStatusText(itemBean);
                return;
        }
    }

    /**
     * Handles the codes that updateStatusUi leaves to its default branch; any other code changes
     * nothing.
     */
    private void updateStatusText(SurfaceItemBean itemBean) {
        switch (itemBean.getStatus()) {
            // device is sleeping
            case 3:
            case 304:
            case 20203:
                hidePlayButton();
                updateLoadingUi(View.GONE);
                updateActivateUi(View.VISIBLE,
                        context.getString(R.string.security_replugin_click_start));
                // Appends the state to the room name; for a room named "Hall", the subtitle
                // becomes "Hall | " followed by the sleep string.
                updateSubTitleUi(View.VISIBLE, itemBean.getRoomName() + " | "
                    + context.getString(R.string.security_skill_device_status_sleep));
                return;
            // device is offline
            case 2:
            case 303:
            case 20202:
                hidePlayButton();
                updateLoadingUi(View.GONE);
                // Passing null hides the activate button and keeps its old label.
                updateActivateUi(View.GONE, null);
                updateSubTitleUi(View.VISIBLE, itemBean.getRoomName() + " | "
                    + context.getString(R.string.security_skill_device_status_offline));
                return;
            case 106:
                updatePlayStatusUi();
                return;
            // Status 9004 is set by a forced pause; the nested pauseMedia(true) finds no 9000, so
            // it only pauses again.
            case 9004:
                updatePlayStatusUi();
                pauseMedia(true);
                return;
            default:
                return;
        }
    }

    /**
     * Returns early without an item or device entity, and returns after checkPluginDownloaded has
     * already posted the download UI when the plugin is missing. Otherwise the player is queried
     * and the result picks the status UI or the privacy UI.
     */
    private void queryAndRefreshItem() {
        LogUtil.info(true, TAG, "refreshItemByQueryStatus in");
        if (mItemBean == null || mItemBean.getDeviceEntity() == null) {
            return;
        }
        if (!checkPluginDownloaded()) {
            return;
        }
        LivePlayerManager.getInstance().startPlay(-1, mItemBean, false,
                new EnvironmentViewCallback() {
                    @Override
                    public void onResult(int errorCode, String msg, @Nullable Object result) {
                        LogUtil.info(true, TAG, "refreshItemByQueryStatus errorCode = ", errorCode);
                        // While the player reports the item as not playable, the result is dropped
                        // so a start in progress is not overwritten.
                        if (!LivePlayerManager.getInstance().isPlayable(mItemBean)) {
                            LogUtil.warn(true, TAG, "mItemBean is preparing to play");
                            return;
                        }
                        if (errorCode == -10000) {
                            postStatusUi(mItemBean);
                        } else {
                            postPrivacyUi(mItemBean);
                        }
                    }
                });
    }

    /**
     * Shows the room name without any status suffix, then picks the activate button's label from
     * the privacy status. Codes not listed only log.
     */
    private void updatePrivacyUi(SurfaceItemBean itemBean) {
        if (itemBean == null) {
            return;
        }
        LogUtil.info(true, TAG, "current device privacy status = ", itemBean.getPrivacyStatus());
        if (mSubTitle != null) {
            mSubTitle.setVisibility(View.VISIBLE);
            mSubTitle.setText(itemBean.getRoomName());
        }
        switch (itemBean.getPrivacyStatus()) {
            default:
                LogUtil.info(true, TAG, "refreshItemPrivacyStatus other case");
                return;
            // Codes -400 and 401 both break out to the shared tail, which shows the download
            // label.
            case -400:
                break;
            case 400:
                hidePlayButton();
                updateLoadingUi(View.GONE);
                updateActivateUi(View.VISIBLE,
                        context.getString(R.string.security_replugin_click_start));
                return;
            case 401:
                break;
            case 402:
                hidePlayButton();
                updateLoadingUi(View.GONE);
                updateActivateUi(View.VISIBLE,
                        context.getString(R.string.security_skill_plugin_click_update));
                return;
            case 403:
                hidePlayButton();
                updateLoadingUi(View.GONE);
                updateActivateUi(View.VISIBLE,
                        context.getString(R.string.security_replugin_click_start));
                return;
        }
        hidePlayButton();
        updateLoadingUi(View.GONE);
        updateActivateUi(View.VISIBLE, context.getString(R.string.security_skill_media_click_download));
    }

    @Override
    public void onAttachedToWindow() {
        // Pairs with onDetachedFromWindow: each listener and subscription added here is removed
        // there.
        super.onAttachedToWindow();
        AlarmStateManager.getInstance().addStateListener(mAlertListener);
        SecuritySkillManager.getInstance().addDeviceListener(mDeviceStateCallback);
        AlarmStateManager.getInstance().registerSkillListener();
        registerEventBus();
    }

    /**
     * onClick
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        // ViewClickInstrumentation.clickOnView runs on every exit path of this method, including
        // the early returns.
        if (view == null || context == null) {
            LogUtil.warn(true, TAG, "onClick view or mContext is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (Throttle.checkInterval(1000L)) {
            LogUtil.info(true, TAG, "onClick fast double click");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        LogUtil.info(true, TAG, "onClick enter");
        final int id = view.getId();
        if (id == R.id.activateBtn) {
            // The pre-auth flag is set before the activate, mask and play-button actions.
            PreAuthSwitch.setShowPreAuthPreAuth(true);
            onActivateClick();
        } else if (id == R.id.mask_layer) {
            PreAuthSwitch.setShowPreAuthPreAuth(true);
            jumpToSecurityPage();
        } else if (id == R.id.media_container) {
            // A tap on the media area is an unforced pause, so it only acts at status 102.
            pauseMedia(false);
        } else if (id == R.id.play_btn_container) {
            PreAuthSwitch.setShowPreAuthPreAuth(true);
            onPlayButtonClick();
        } else if (id == R.id.no_camera_layout) {
            jumpToSecurityPage();
        } else if (id == R.id.start_defense || id == R.id.nocamera_start_defense) {
            // Non-owners get a toast and no defense action; mNotOwnerWithAlert is set in
            // updateCardView.
            if (mNotOwnerWithAlert) {
                ToastUtil.showResourceAsync(getContext(),
                        R.string.security_defenset_not_support_temperature, Toast.LENGTH_SHORT);
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            onStartDefenseClick();
        } else if (id == R.id.end_defense || id == R.id.nocamera_end_defense) {
            if (mNotOwnerWithAlert) {
                ToastUtil.showResourceAsync(getContext(),
                    R.string.security_defenset_not_support_temperature, Toast.LENGTH_SHORT);
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            onEndDefenseClick();
        } else {
            LogUtil.info(true, TAG, "other click");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AlarmStateManager.getInstance().removeStateListener(mAlertListener);
        SecuritySkillManager.getInstance().removeDeviceListener(mDeviceStateCallback);
        AlarmStateManager.getInstance().unregisterSkillListener();
        unregisterEventBus();
    }

    /**
     * Listener called when the device send onFailure callback
     *
     * @param errorCode error code
     * @param errMsg ErrMsg
     */
    @Override
    public void onFailure(int errorCode, String errMsg, String requestId) {
        LogUtil.info(true, TAG, "receive onFailure errorCode = ", errorCode);
        if (mItemBean == null) {
            return;
        }
        mItemBean.setStatus(errorCode);
        postStatusUi(mItemBean);
    }

    /**
     * Listener called when the device send onSuccess callback
     *
     * @param errorCode error code
     * @param msgInfo msgInfo
     */
    @Override
    public void onSuccess(int errorCode, String msgInfo, String requestId) {
        // Same handling as onError and onFailure: the code becomes the status, and the status UI
        // is posted.
        LogUtil.info(true, TAG, "receive onSuccess errorCode = ", errorCode);
        if (mItemBean == null) {
            return;
        }
        mItemBean.setStatus(errorCode);
        postStatusUi(mItemBean);
    }

    /**
     * Hides the activate button, keeping its label, and shows the spinner.
     */
    private void showLoadingState() {
        updateActivateUi(View.GONE, null);
        updateLoadingUi(View.VISIBLE);
    }

    private void registerEventBus() {
        LogUtil.info(true, TAG, "registerMainEventBus in");
        // Subscribes to every action that onEventBusEvent branches on.
        EventBus.subscribe(mEventBusCallback, 2,
                "plugin_download_data_changed",
                "plugin_download_installed_success",
                "plugin_info_update_completed",
                "PLUGIN_DOWNLOAD_CANCEL",
                "action_tab_page_change",
                "device_sequence_changed",
                "refresh_security_card_view");
        EventBus4.register(mNetworkChangedListener,
                2, "network_changed");
    }

    /**
     * Builds and shows the mobile-data confirmation dialog. The callback runs only from OK, with
     * result code 0. If the current activity is not a FragmentActivity, no dialog is shown and the
     * callback never runs.
     */
    private void showNetworkConfirmDialog(ResultCallback resultCallback) {
        DialogInfo dialogInfo = new DialogInfo("", this.context.getString(
            R.string.security_alert_network_tip));
        dialogInfo.setCancleButtonText(this.context.getString(R.string.control_cancel));
        dialogInfo.setOkButtonText(this.context.getString(R.string.security_play));
        dialogInfo.setOkButtonColor(ContextCompat.getColor(this.context,
            R.color.smarthome_functional_blue));
        dialogInfo.setCancleButtonColor(ContextCompat.getColor(this.context,
            R.color.smarthome_functional_blue));

        DialogInfo.OkButtonOnClickListener okButtonClickListener =
            new DialogInfo.OkButtonOnClickListener() {
                @Override
                public void onOkButtonClick(View view) {
                    LogUtil.info(true, TAG, "onOkButtonClick, dismiss device group");
                    // Recording consent in the static flag stops every card from asking again.
                    sMobileNetworkAllowed = true;
                    resultCallback.onResult(0, "onOkButtonClick", null);
                }
            };
        DialogInfo.CancelButtonOnClickListener cancelButtonClickListener =
            new DialogInfo.CancelButtonOnClickListener() {
                @Override
                public void onCancelButtonClick(View view) {
                    // Cancel only logs, so the pending action is dropped.
                    LogUtil.info(true, TAG, "onCancelButtonClick, select device less than two");
                }
            };
        dialogInfo.setOnClickListener(okButtonClickListener, cancelButtonClickListener);
        LogUtil.info(true, TAG, "showDialogIfCanNotGrouped");
        BaseDialogFragment baseDialogFragment = DialogFactoryUtil.getDialog(dialogInfo);
        Activity currentActivity = DeviceManager2.getInstance().getCurrentActivity();
        if (!(currentActivity instanceof FragmentActivity)) {
            LogUtil.warn(true, TAG, "not support requestNetworkDialog");
            return;
        }
        DialogFactoryUtil.showCommonDialog((FragmentActivity) currentActivity, baseDialogFragment);
    }

    /**
     * Value 1 updates the start tip and value 2 the end tip; any other value changes nothing.
     */
    private void updateAlertText(int startOrExit) {
        if (startOrExit == 1) {
            mStartDefenseTip.setText(context.getString(R.string.security_start_alert));
        }
        if (startOrExit == 2) {
            mEndDefenseTip.setText(context.getString(R.string.security_exit_alert));
        }
    }

    /**
     * On the camera layout, the title and subtitle use the inverse primary text color; the tips
     * and alert icons match the no-camera theme.
     */
    private void applyCameraTheme() {
        mMediaContainer.setBackgroundResource(R.drawable.security_media_container_corner);
        mTitle.setTextColor(ContextCompat.getColor(
            this.context, R.color.emui_text_primary_inverse));
        mSubTitle.setTextColor(ContextCompat.getColor(
            this.context, R.color.emui_text_primary_inverse));
        mStartDefenseTip.setTextColor(ContextCompat.getColor(
            this.context, R.color.emui_color_text_secondary));
        mEndDefenseTip.setTextColor(ContextCompat.getColor(
            this.context,R.color.emui_color_text_secondary));
        mStartAlertView.setBackground(ContextCompat.getDrawable(
            this.context, R.drawable.card_icon_on));
        mExitAlertView.setBackground(ContextCompat.getDrawable(
            this.context, R.drawable.card_icon_off));
    }

    /**
     * On the no-camera layout, the card title uses the primary text color and the title uses the
     * secondary color.
     */
    private void applyNoCameraTheme() {
        mNoCameraCardTitle.setTextColor(ContextCompat.getColor(
            this.context, R.color.emui_color_text_primary));
        mTitle.setTextColor(ContextCompat.getColor(
            this.context, R.color.emui_color_text_secondary));
        mStartDefenseTip.setTextColor(ContextCompat.getColor(
            this.context, R.color.emui_color_text_secondary));
        mEndDefenseTip.setTextColor(ContextCompat.getColor(
            this.context, R.color.emui_color_text_secondary));
        mStartAlertView.setBackground(ContextCompat.getDrawable(
            this.context, R.drawable.card_icon_on));
        mExitAlertView.setBackground(ContextCompat.getDrawable(
            this.context, R.drawable.card_icon_off));
    }

    /**
     * With no network, it shows a toast and returns. Otherwise the start tip shows the executing
     * text until onStartDefenseResult replaces it.
     */
    private void onStartDefenseClick() {
        if (!NetworkUtil.isNetworkAvailable()) {
            NoNetworkToast.show();
            return;
        }
        mStartDefenseTip.setText(context.getString(R.string.homeskill_scene_executed));
        AlarmStateManager.getInstance().jumpAfterStartAlert(this::onStartDefenseResult);
    }

    /**
     * Asks the player to start this item. Error code -10000 posts the status UI, and any other
     * code posts the privacy UI.
     */
    private void startAllProcess() {
        LivePlayerManager.getInstance().startPlay(0, mItemBean, false,
                new EnvironmentViewCallback() {
                    @Override
                    public void onResult(int errorCode, String msg, @Nullable Object result) {
                        LogUtil.info(true, TAG, "startAllProcess errorCode = ", errorCode);
                        if (errorCode == -10000) {
                            postStatusUi(mItemBean);
                        } else {
                            postPrivacyUi(mItemBean);
                        }
                    }
                });
    }

    /**
     * Callbacks may arrive on any thread, so view work for privacy codes is posted to the main
     * thread.
     */
    private void postPrivacyUi(final SurfaceItemBean itemBean) {
        ThreadPoolUtil.executeInMainThread(new Runnable() {
            @Override
            public void run() {
                updatePrivacyUi(itemBean);
            }
        });
    }

    /**
     * Every path that changes the status code uses this to reach updateStatusUi on the main
     * thread.
     */
    private void postStatusUi(final SurfaceItemBean itemBean) {
        ThreadPoolUtil.executeInMainThread(new Runnable() {
            @Override
            public void run() {
                updateStatusUi(itemBean);
            }
        });
    }

    /**
     * Removes the exact callback instances that registerEventBus subscribed.
     */
    private void unregisterEventBus() {
        LogUtil.info(true, TAG, "unregisterMainEventBus in");
        EventBus.unsubscribe(mEventBusCallback);
        EventBus4.unregister(mNetworkChangedListener);
    }
}
