/*
 * Hosts a hot-event H5 page in a WebView and reacts to the page through a JS bridge that posts
 * messages to ActivityHandler. onCreate runs initData before initView, because initData builds the
 * handler and reads the activity id and name that initView passes to the bridge and the reward
 * dialog. The page reports load requests, detail JSON, and participate and receive results through
 * handler codes 1001 to 1006. Detail JSON sets the title, drives a completion reward dialog shown
 * once per activityId through default preferences, and decides whether the share icon appears.
 * Sharing loads the event image, shrinks it to a thumbnail and opens ShareDialog, with isSharing
 * blocking repeat taps meanwhile.
 */
package com.huawei.smarthome.hotevents.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import cafebabe.BundleReader;
import cafebabe.DeviceImageHelper;
import cafebabe.DiscoveryBiReporter;
import cafebabe.FastJsonUtils2;
import cafebabe.HotEventDialog;
import cafebabe.HotEventsH5Bridge;
import cafebabe.LogUtil4;
import cafebabe.PicassoImageLoader;
import cafebabe.RatingDialogManager;
import cafebabe.RequestCallback2;
import cafebabe.ShareDialog;
import cafebabe.SharedPrefsHelper2;
import cafebabe.StringUtils5;
import cafebabe.WeakHandler2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.OperationBaseWebViewActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.model.ShareBean;
import com.huawei.smarthome.hotevents.bean.HotEventsDetailBean;
import com.huawei.smarthome.operation.R;

/**
 * 热点事件H5页
 *
 */
public class HotEventsH5Activity extends OperationBaseWebViewActivity {
    public static final String TAG = "HotEventsH5Activity";

    /**
     * Created last in initView with the handler, so it is null before initView runs.
     */
    public HotEventDialog rewardHelper;

    public ActivityHandler handler;

    public Context context;

    /**
     * True while a reward dialog is shown; onKeyDown uses it to let Back close the dialog instead
     * of the page, and message 1006 clears it.
     */
    public boolean rewardActive = false;

    /**
     * Becomes true only when no value is stored under activityId in default preferences, meaning
     * the completion dialog has not yet been shown for this activity.
     */
    public boolean isParticipateEventsCheck = false;

    public String activityId;

    public String activityName;

    public HotEventsDetailBean hotEventDetailBean;

    public HotEventsH5Bridge jsWebViewBridge;

    /**
     * Set before the share image starts loading and cleared on load failure or when the result
     * reaches the UI thread, so taps in between are ignored.
     */
    public boolean isSharing;

    /**
     * Marks that onPause ran, so onResume notifies the bridge only when returning from a pause and
     * not on the first resume after creation.
     */
    public boolean paused = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_events_h5);
        context = this;
        showLoading();
        // Must precede initView, which reads the handler and activityId set here.
        initData();
        initView();
    }

    private void initWebView() {
        mWebView = findViewById(R.id.wv_hot_events);
        // The bridge is created before the base WebView setup and the first load, using the
        // entrance url, activityId and handler from initData.
        jsWebViewBridge = new HotEventsH5Bridge(this, mWebView, mEntranceUrl, activityId, handler);
        initWebView(true);
        loadEntranceUrl();
    }

    private void initListener() {
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // The app bar arrow steps back through WebView history first and closes the page
                // with RESULT_OK only when no history is left.
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onOkClick() {
                // Ignores the share tap when the activity lacks focus or when an earlier share is
                // still loading its image.
                if (!isCurrentActivityHasFocus()) {
                    LogUtil4.i(true, TAG, "isCurrentActivityHasFocus is false");
                    return;
                }
                if (isSharing) {
                    LogUtil4.w(true, TAG, "onRightIconClick isSharing");
                    return;
                }
                // hotEventDetailBean stays null until the page sends detail JSON, and then nothing
                // is shared.
                getHotEventsShareBean(hotEventDetailBean);
            }
        });
        mErrorLayout.setOnClickListener(this::onReloadClick);
    }

    private void initView() {
        mAppBar = findViewById(R.id.hot_events_h5_appbar);
        mAppBar.setTitle(activityName);
        mAppBar.getRightImageView().setContentDescription(getResources().getString(R.string.share_card));
        if (mAppBar.getRightImageView() != null) {
            // The share icon starts hidden; initAppBar shows it once detail data with a sharing
            // image and description arrives.
            mAppBar.getRightImageView().setVisibility(View.GONE);
        }
        mRootContainer = findViewById(R.id.hot_events_root_view);
        mProgressBar = findViewById(R.id.hot_events_h5_progress_bar);
        mErrorLayout = findViewById(R.id.ll_hot_events_network_error);
        initListener();
        initWebView();
        rewardHelper = new HotEventDialog(this, context, handler);
    }

    @HAInstrumented
    private void onReloadClick(View view) {
        LogUtil4.i(true, TAG, "mNetworkErrorLayout click reload");
        // Without network the tap is only recorded for analytics and the page is not reloaded.
        if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            LogUtil4.w(true, TAG, "onClick showNetworkErrorLayout click network not available");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        loadEntranceUrl();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Same page path and activityId query as the entrance url, but built on the cloud H5 host
     * instead of the operation cloud host.
     */
    private String getShareUrl() {
        return IotHostManager.getInstance().getCloudUrlH5() + "operation/topEvents/index.html#/?activityId="
                + activityId;
    }

    private void initData() {
        handler = new ActivityHandler(this);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        activityName = safeIntent.getStringExtra("extra_hot_events_activity_name");
        activityId = safeIntent.getStringExtra("extra_hot_events_activity_id");
        if (TextUtils.isEmpty(activityId)) {
            LogUtil4.w(true, TAG, "initData mActivityId is empty so return");
            finish();
        }
        // For example, activityId 42 gives the operation host followed by
        // operation/topEvents/index.html#/?activityId=42.
        mEntranceUrl = IotHostManager.getInstance().getOperationCloudUrlH5() + "operation/topEvents/index.html#/?activityId="
                + activityId;
        String pageFrom = safeIntent.getStringExtra("extra_hot_events_page_from");
        // Only a launch whose page-from extra is push reports the detail query to BI.
        if (TextUtils.equals(pageFrom, "push")) {
            DiscoveryBiReporter.queryHotEventsDetail(activityId, "push");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change closes any device dialog opened by the bridge, then rescales the
        // reward and rating dialogs to the new window.
        if (jsWebViewBridge != null) {
            jsWebViewBridge.dismissDeviceDialog();
        }
        rewardHelper.scaleViews();
        RatingDialogManager.getInstance().updateDialogWindow(this);
    }

    /**
     * Runs bridge messages on the activity's behalf: msg.what selects the action, and result codes
     * arrive as a resultCode string in the message data bundle.
     */
    public static class ActivityHandler extends cafebabe.ActivityHandler<HotEventsH5Activity> {
        public HotEventsH5Activity activity;

        public ActivityHandler(HotEventsH5Activity hotEventsH5Activity) {
            super(hotEventsH5Activity);
            if (hotEventsH5Activity == null) {
                return;
            }
            activity = hotEventsH5Activity;
        }

        /**
         * Loads the url carried by the message into the web view.
         *
         * @param hotEventsH5Activity activity
         * @param msg message with the url as obj
         */
        public static void loadMessageUrl(HotEventsH5Activity hotEventsH5Activity, Message msg) {
            // Loads only when the WebView exists and msg.obj is a String; the second call reports
            // the same load to the analytics instrumentation.
            if (hotEventsH5Activity.mWebView != null && msg.obj instanceof String) {
                WebView wv = hotEventsH5Activity.mWebView;
                String webUrl = (String) msg.obj;
                wv.loadUrl(webUrl);
                WebViewInstrumentation.loadUrl(wv, webUrl);
            }
        }

        @Override
        public void handleMessage(HotEventsH5Activity hotEventsH5Activity, Message msg) {
            if (hotEventsH5Activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                // load url
                case 1001:
                    loadMessageUrl(hotEventsH5Activity, msg);
                    break;
                // participate result
                case 1002:
                    // Participate and receive results both read resultCode from the bundle and
                    // hand it to the matching activity method.
                    BundleReader participateBundle = new BundleReader(msg.getData());
                    String participateResultCode = participateBundle.getString("resultCode");
                    activity.handleParticipateResult(participateResultCode);
                    break;
                // receive result
                case 1003:
                    BundleReader receiveBundle = new BundleReader(msg.getData());
                    String receiveResultCode = receiveBundle.getString("resultCode");
                    activity.handleReceiveResult(receiveResultCode);
                    break;
                // set app bar title
                case 1004:
                    // Sent by handleDetailJson after activityName changes, so the title update
                    // runs as its own handler message.
                    if (activity.mAppBar != null) {
                        activity.mAppBar.setTitle(activity.activityName);
                    }
                    break;
                // activity detail data
                case 1005:
                    if (msg.obj instanceof String) {
                        activity.handleDetailJson((String) msg.obj);
                    }
                    break;
                // reward dialog closed
                case 1006:
                    // Sent when the reward dialog closes, so the next Back press goes to the page
                    // again.
                    activity.rewardActive = false;
                    break;
                default:
                    break;
            }
        }
    }

    public final void handleDetailJson(String detailJson) {
        // A parse failure sets the bean to null, which leaves the share tap doing nothing until
        // valid JSON arrives.
        hotEventDetailBean = FastJsonUtils2.parseObjectOfClass(detailJson, HotEventsDetailBean.class);
        if (hotEventDetailBean == null) {
            LogUtil4.warn(TAG, true, "mHotEventDetailBean is null");
            return;
        }
        activityName = hotEventDetailBean.getActivityName();
        handler.sendEmptyMessage(1004);
        HotEventsDetailBean.ActivityProgress activityProgress = hotEventDetailBean.getActivityProgress();
        String participateEventsCheckFlag =
                SharedPrefsHelper2.getStringFromDefaultPrefs(activityId);
        // An empty stored value under the key activityId means the completion dialog has not been
        // shown for this activity.
        if (participateEventsCheckFlag.isEmpty()) {
            isParticipateEventsCheck = true;
        }
        // Show the reward dialog once when every task of the activity is completed
        if (activityProgress != null && isParticipateEventsCheck
                && activityProgress.getCompleteCount() >= activityProgress.getTotalCount()) {
            // Example: completeCount 3 of totalCount 3 shows dialog type 1 and stores activityId
            // under its own key, so every later detail message, even after a restart, finds a
            // non-empty flag and skips the dialog.
            rewardActive = true;
            rewardHelper.show(1);
            isParticipateEventsCheck = false;
            SharedPrefsHelper2.putDefaultString(activityId, activityId);
        } else {
            LogUtil4.info(TAG, true, "The condition is not met.");
        }
        initAppBar(hotEventDetailBean);
    }

    public final void initAppBar(HotEventsDetailBean detailBean) {
        // The icon becomes INVISIBLE rather than GONE when sharing lacks an image url or
        // description, and VISIBLE otherwise.
        if (mAppBar.getRightImageView() == null) {
            return;
        }
        HotEventsDetailBean.Sharing sharing = detailBean.getSharing();
        if (sharing == null || TextUtils.isEmpty(sharing.getImageUrl()) || TextUtils.isEmpty(sharing.getDescribe())) {
            LogUtil4.i(true, TAG, "getHotEventsShareBean sharing data invalid");
            mAppBar.getRightImageView().setVisibility(View.INVISIBLE);
        } else {
            mAppBar.getRightImageView().setVisibility(View.VISIBLE);
        }
    }

    public final void getHotEventsShareBean(HotEventsDetailBean hotEventsDetailBean) {
        if (hotEventsDetailBean == null) {
            LogUtil4.i(true, TAG, "getHotEventsShareBean hotEventsDetailBean == null");
            return;
        }
        HotEventsDetailBean.Sharing sharing = hotEventsDetailBean.getSharing();
        if (sharing == null) {
            LogUtil4.i(true, TAG, "getHotEventsShareBean sharing == null");
            return;
        }
        // Set only after both null checks pass, so an early return leaves the share icon usable.
        isSharing = true;
        ShareBean shareBean = new ShareBean();
        shareBean.setTitle(activityName);
        shareBean.setUrl(getShareUrl());
        shareBean.setDescription(sharing.getDescribe());
        // The default Picasso instance is set up on demand before the image load.
        if (PicassoImageLoader.getPicassoDefault() == null) {
            DeviceImageHelper.initPicasso();
        }
        DeviceImageHelper.loadImageOnUi(this, sharing.getImageUrl(), new RequestCallback2() {
            @Override
            public void onRequestSuccess(int httpCode, Object response) {
                // On success isSharing is cleared later inside shareWithImage on the UI thread; on
                // failure it is cleared right here.
                shareWithImage(response, shareBean);
            }

            @Override
            public void onRequestFailure(int httpCode, Object response) {
                isSharing = false;
                ToastUtil.showShortToastById(R.string.IDS_plugin_share_share_failure);
                LogUtil4.e(true, TAG, "onRequestFailure");
            }
        });
    }

    public final void shareWithImage(Object response, ShareBean shareBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cleared before the checks, so a finishing activity or a non-bitmap response
                // cannot leave sharing blocked; no dialog opens on a finishing or destroyed
                // activity.
                isSharing = false;
                if (isFinishing() || isDestroyed()) {
                    return;
                } else if (response instanceof Bitmap) {
                    Bitmap resource =
                            ((Bitmap) response).copy(Bitmap.Config.ARGB_8888, false);
                    Bitmap thumbImageBitmap = ThumbnailUtils.extractThumbnail(resource, 200, 200);
                    shareBean.setThumb(thumbImageBitmap);
                    getShareImageSuccess(shareBean);
                } else {
                    ToastUtil.showShortToastById(R.string.IDS_plugin_share_share_failure);
                    LogUtil4.e(true, TAG, "Failed to share image resource");
                }
            }
        });
    }

    public final void getShareImageSuccess(ShareBean shareBean) {
        ShareDialog shareDialog = new ShareDialog(this, shareBean, true, true, true);
        shareDialog.show();
        shareDialog.setDislikeVisibility(true);
    }

    public final void handleParticipateResult(String participateResultCode) {
        if (StringUtils5.isEmpty(participateResultCode)) {
            return;
        }
        // Code 0 shows reward dialog type 0 with the participate credit as its score; one other
        // code shows a toast, and any remaining code is ignored.
        switch (participateResultCode) {
            case "0":
                int score = hotEventDetailBean.getRewardDetail().getParticipateCredit();
                rewardHelper.setScore(score);
                rewardActive = true;
                rewardHelper.show(0);
                break;
            case "910010515":
                ToastUtil.showBottomToastById(R.string.hotevent_activity_not_started);
                break;
            default:
                break;
        }
    }

    public final void handleReceiveResult(String receiveResultCode) {
        if (StringUtils5.isEmpty(receiveResultCode)) {
            return;
        }
        switch (receiveResultCode) {
            case "0":
                int rewardScore = hotEventDetailBean.getRewardDetail().getRewardCredit();
                // rewardScore serves as both the plural quantity and the format argument, so a
                // score of 5 picks the plural form for 5 and inserts 5 into it.
                ToastUtil.showBottomToastWithAppContext(context.getResources()
                        .getQuantityString(R.plurals.hotevent_receive, rewardScore, rewardScore));
                break;
            case "910010521":
                ToastUtil.showBottomToastById(R.string.hotevent_not_completed);
                break;
            // Each of three non-zero codes shows its own fixed toast, and unlisted codes are
            // ignored.
            case "910010522":
                ToastUtil.showBottomToastById(R.string.hotevent_receive_ended);
                break;
            case "910010519":
                ToastUtil.showBottomToastById(R.string.hotevent_received);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // System Back follows WebView history only while the WebView is visible; otherwise the
        // page closes with RESULT_OK.
        if (mWebView.canGoBack() && mWebView.getVisibility() == View.VISIBLE) {
            mWebView.goBack();
        } else {
            setResult(Activity.RESULT_OK);
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a reward dialog is open, Back removes it and consumes the event, so onBackPressed
        // does not run for that press.
        if (keyCode == KeyEvent.KEYCODE_BACK && rewardActive && rewardHelper != null) {
            rewardHelper.removeDialog();
            rewardActive = false;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (jsWebViewBridge != null) {
            // Forwards the pause to the page through the bridge; onResume forwards the matching
            // resume.
            jsWebViewBridge.notifyPause();
        }
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (paused) {
            if (jsWebViewBridge != null) {
                jsWebViewBridge.notifyResume();
                paused = false;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (jsWebViewBridge != null) {
            // The bridge tears down the WebView after the base class destroy has run.
            jsWebViewBridge.destroyWebView();
        }
    }
}
