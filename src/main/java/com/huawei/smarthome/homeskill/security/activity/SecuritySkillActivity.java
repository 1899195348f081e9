/*
 * Drives the home security screen. It loads the home's devices, turns the camera devices into a
 * paged list of video tiles that a media fragment shows four per page, and starts, pauses or stops
 * their live players as the activity and the pager change. A handler on its own background thread
 * takes page-refresh (what 1) and single-tile (what 3) messages, and device-status and player
 * callbacks write their results back into each tile bean as a privacy or video status. It also
 * runs an emergency-contact banner driven by a retried contact query, license and guide dialogs
 * gated by boolean preferences, a top-right popup menu, and jumps to the defense, contact, setting
 * and record screens. On the pad-landscape layout the media area can move to fill the window, with
 * a blurred snapshot animated between the small and the full bounds.
 */
package com.huawei.smarthome.homeskill.security.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import cafebabe.EnvironmentViewCallback;
import cafebabe.AlarmStateManager;
import cafebabe.PluginManager2;
import cafebabe.BaseUtil2;
import cafebabe.BooleanPreferenceUtil;
import cafebabe.CollectionUtil2;
import cafebabe.DefenseRecordManager;
import cafebabe.FastJsonUtils2;
import cafebabe.HubDeviceUtils;
import cafebabe.LivePlayerManager;
import cafebabe.Logger3;
import cafebabe.LiveMediaPlayer;
import cafebabe.NormalStartActivityUtil;
import cafebabe.OutlineUtils;
import cafebabe.PluginMediaBinder;
import cafebabe.PluginSecurityUtils;
import cafebabe.ResultCallback17;
import cafebabe.SecurityDevicePresenter;
import cafebabe.SecuritySkillManager;
import cafebabe.SecuritySkillUtil;
import cafebabe.SecuritySupportManager;
import cafebabe.SkillGuideNavigator;
import cafebabe.TextSizeAdjuster;
import cafebabe.Throttle;
import cafebabe.ToastUtil5;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.hilink.framework.kit.entity.healthservice.ContactListEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.ui.dialog.BaseDialogFragment;
import com.huawei.iotplatform.appcommon.ui.dialog.DialogFactoryUtil;
import com.huawei.iotplatform.appcommon.ui.dialog.DialogInfo;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.utils.PermissionUtils;
import com.huawei.smarthome.homeskill.security.entity.DeviceSimpleInfo;
import com.huawei.smarthome.homeskill.security.entity.SurfaceItemBean;
import com.huawei.smarthome.homeskill.security.model.Status;
import com.huawei.smarthome.homeskill.security.view.DefenseFragment;
import com.huawei.smarthome.homeskill.security.view.MediaFragment;
import com.huawei.smarthome.homeskill.security.view.SecurityPopupWindow;
import com.huawei.uikit.hwcommon.anim.HwCubicBezierInterpolator;
import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on the base activity for appBar, mainLayout, getSafeIntent, applyRootViewPadding and
 * dismissTopPermissionDialog. Clicks from the detail button and the pad-landscape enlarge and
 * reduce buttons are routed back to this class through onClick.
 */
public class SecuritySkillActivity extends SecuritySkillBaseActivity implements View.OnClickListener {

    public static final String TAG = "SecuritySkillActivity";

    /**
     * The enlarge and reduce buttons exist only on the pad-landscape layout, because
     * initMediaViews runs only there, so on other layouts they stay null. One of the two is
     * visible at a time: enlarge while the media is inline, reduce while it is fullscreen.
     */
    public ImageView mEnlareButton;

    public ImageView mReduceButton;

    /**
     * Found by id in initView. Most refresh paths dereference it without a null check, so the
     * layout must hold a MediaFragment under fragment_media.
     */
    public MediaFragment mMediaFragment;

    public FrameLayout mRootView;

    public FrameLayout mMediaRegion;

    /**
     * Reparented between mMediaRegion, where it sits inline, and mRootView, where it covers the
     * window in fullscreen. Its background and bottom margin change with each move.
     */
    public View mLeftContainer;

    public View mMonitorTitleView;

    public DefenseFragment mDefenseFragment;

    public View mMediaFrame;

    /**
     * Global on-screen bounds of the media frame, captured just before the move to fullscreen. The
     * enter animation and the fullscreen blur start from these bounds and the exit animation
     * shrinks back to them, so the capture must happen while the frame is still inline.
     */
    public Rect mMediaFrameRect = new Rect();

    public View mNoMonitorPage;

    /**
     * Becomes true once the asynchronous device fetch reports back. After that, the layout
     * callbacks skip their own device-list refresh.
     */
    public boolean mIsDeviceListInit = false;

    /**
     * True for any home role other than "owner". It blocks the two defense-list buttons with a
     * toast and suppresses the guide dialog.
     */
    public boolean mIsDefenseRestricted = false;

    /**
     * Written by contact-query callbacks that may run off the main thread and read on the UI
     * thread, hence volatile. It becomes true after a successful query and goes back to false once
     * all retries fail.
     */
    public volatile boolean mIsContactChecked = false;

    /**
     * Set when the user cancels the contact banner. From then on the banner stays hidden for this
     * activity instance and loadBanner skips setting it up.
     */
    public boolean mIsBannerForbidden = false;

    public boolean mIsFullHouseHome = false;

    /**
     * Starts as true, so the banner counts as needed until a successful query returns a non-empty
     * contact list.
     */
    public volatile boolean mIsContactEmpty = true;

    public SecurityDevicePresenter mSecurityDeviceAdapter;

    /**
     * Tile beans in pager order: page n holds indices 4n to 4n+3. refreshSurfaceBeanList rebuilds
     * the list and removeCardDevice can shorten it.
     */
    public ArrayList<SurfaceItemBean> mSecuritySkillSurfaceItemBeanList = new ArrayList<>(10);

    /**
     * Cached ids of the camera devices behind the current tiles, used to skip rebuilds when
     * nothing changed. Reads and writes lock on this list.
     */
    public List<String> mCameraDeviceIds = new ArrayList<>();

    public LinearLayout mTopBannerView;

    /**
     * Set on the first pause and not cleared in this class, so every resume after that refreshes
     * the visible page.
     */
    public boolean mIsPause = false;

    public SecuritySkillActivity mActivity;

    /**
     * Registered in onCreate and removed in onDestroy. It receives lists of changed device ids
     * from SecuritySkillManager.
     */
    public SecuritySkillManager.DeviceStateListener mDeviceStateListener = deviceList -> onCameraDeviceCheck(deviceList);

    /**
     * Created lazily by getHandler on a dedicated HandlerThread. While it is null,
     * sendHandlerMessage drops messages.
     */
    public SecuritySkillHandler mHandler = null;

    public class SecuritySkillHandler extends Handler {
        public SecuritySkillHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                Logger3.warn(true, TAG, "msg is null");
                return;
            }
            // For what 1, arg1 is a page number and the page refresh is posted to the UI thread.
            // For what 3, obj is a SurfaceItemBean and arg1 is its tile position, and playback
            // starts directly on this background thread.
            int type = msg.what;
            switch (type) {
                case 1:
                    int pageNo = msg.arg1;
                    runOnUiThread(() -> refreshPage(pageNo));
                    break;
                case 3:
                    handleRefreshSingleItem(msg.obj, msg.arg1);
                    break;
                default:
                    Logger3.warn(true, TAG, "handleMessage msg.what is ", msg.what);
                    break;
            }
        }
    }

    public static void resetSecurityState() {
        // Runs on a pool thread through prepareInBackground, keeping the help loading off
        // onCreate's UI work.
        SecuritySkillUtil.loadSecuritySkillHelp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger3.info(true, TAG, "onCreate");
        // Without an application context the screen closes at once, before any view or manager is
        // touched.
        if (BaseUtil2.getAppContext() == null) {
            Logger3.warn(true, TAG, "context is null");
            finish();
            return;
        }
        AlarmStateManager.getInstance().setIsKeepAlarmException(true);
        mActivity = this;
        // The plugin config is needed to build tiles and to query device status, so the screen
        // closes rather than run without it.
        if (PluginManager2.getPluginDbConfig() == null) {
            Logger3.warn(true, TAG, "onCreate Config.getPluginDbConfig() is null");
            finish();
            return;
        }
        // Only the pad-landscape layout holds the enlarge/reduce buttons and the fullscreen
        // containers, so initMediaViews runs only on that branch.
        if (!DensityUtilsBase.isPadLandscape(this)) {
            setContentView(R.layout.activity_security_skill);
        } else {
            setContentView(R.layout.activity_security_skill_pad_landscape);
            initMediaViews();
        }
        showLicenseDialog();
        initData();
        initView();
        // The presenter and handler must exist before applyHarmonyOsLayout and initDeviceData.
        // Both can reach refreshSurfaceBeanList, which hands tiles to the presenter and posts a
        // page-refresh message.
        mSecurityDeviceAdapter = new SecurityDevicePresenter(this);
        mHandler = getHandler();
        applyHarmonyOsLayout();
        initDeviceData();
        prepareInBackground();
        // Computed after the device fetch has started. onDeviceListChanged reads it when deciding
        // whether to show the guide dialog.
        mIsDefenseRestricted = !TextUtils.equals(SecuritySkillUtil.getHomeRole(), "owner");
        SecuritySkillManager.getInstance().addDeviceListener(mDeviceStateListener);
        SecuritySupportManager.getInstance().checkPrivacy(true, () -> checkPrivacy());
    }

    @Override
    public void onDestroy() {
        Logger3.info(true, TAG, "onDestroy");
        // The listener is removed first, so device changes no longer post list refreshes while the
        // players are stopped.
        SecuritySkillManager.getInstance().removeDeviceListener(mDeviceStateListener);
        stopPlayer();
        // quitSafely lets messages that are already due finish and then ends the background
        // thread. The IllegalStateException is only logged so that teardown continues.
        if (mHandler != null && mHandler.getLooper() != null) {
            try {
                mHandler.getLooper().quitSafely();
            } catch (IllegalStateException exception) {
                Logger3.error(true, TAG, "handler quit exception");
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Logger3.info(true, TAG, "onPause");
        mIsPause = true;
        // Only the four tiles of the visible page are paused. Tiles on other pages are left as
        // they are.
        pausePlayers(getCurrentPageNo());
        super.onPause();
    }

    @Override
    public void onResume() {
        Logger3.info(true, TAG, "onResume");
        if (mDefenseFragment != null) {
            AlarmStateManager.getInstance().setIsKeepAlarmException(true);
            // Each resume stops the defense fragment's listening and sets the keep-alarm-exception
            // flag again.
            mDefenseFragment.stopListening();
        }
        // Contacts are queried again on every resume with 3 retries, so the banner state is
        // recomputed whenever the screen comes back.
        queryContactList(DataBaseApi.getCurrentHomeId(), 3);
        String deviceId = Status.getInstance().getEnterDeviceId();
        // A device id that another screen left in Status triggers a targeted refresh of the
        // visible page instead of a full page refresh. It is cleared first so it takes effect only
        // once.
        if (!TextUtils.isEmpty(deviceId)) {
            Status.getInstance().setEnterDeviceId("");
            refreshItemByDeviceId(deviceId);
            super.onResume();
            return;
        }
        if (mIsPause) {
            refreshPage(getCurrentPageNo());
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        Logger3.info(true, TAG, "onStop");
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Instead of adapting the current views, the activity starts a fresh instance of itself
        // and finishes, so the layout choice in onCreate runs again for the new configuration.
        restartSecurityPage();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view is still reported to analytics before returning.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.defense_status) {
            // Clicks on the defense status that Throttle.checkInterval(600L) reports as too close
            // together are dropped.
            if (Throttle.checkInterval(600L)) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            jumpToDefenseDevices();
        } else if (id == R.id.go_defense) {
            // Restricted members get a toast instead of the defense-device list. The same check
            // guards go_nodefense.
            if (mIsDefenseRestricted) {
                ToastUtil5.showResourceAsync(mActivity, R.string.security_defenset_not_support_temperature, Toast.LENGTH_SHORT);
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            jumpToDefenseDevicesList();
        } else if (id == R.id.go_nodefense) {
            if (mIsDefenseRestricted) {
                ToastUtil5.showResourceAsync(mActivity, R.string.security_defenset_not_support_temperature, Toast.LENGTH_SHORT);
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            jumpToNoDefenseDevices();
        } else if (id == R.id.wallpaper_more_text || id == R.id.wallpaper_more_icon || id == R.id.more_record_layout) {
            // The two wallpaper-more views and the record layout share one throttled path to the
            // snapshot records.
            if (Throttle.isThrottled()) {
                Logger3.warn(true, TAG, "click fast");
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            openSnapshotRecords();
        } else if (id == R.id.media_enlarge) {
            // The enlarge and reduce ids are only wired on the pad-landscape layout, where the
            // fullscreen views exist.
            Logger3.info(true, TAG, "jumpTo fullscreen");
            enterFullscreen();
        } else if (id == R.id.media_reduce) {
            Logger3.info(true, TAG, "reduce screen");
            reduceMediaScreen();
        } else if (id == R.id.service_upgrade || id == R.id.detail_button) {
            SkillGuideNavigator.jumpToSkillGuide(getApplicationContext(), "SecurityProtect");
        } else {
            Logger3.info(true, TAG, "other click");
        }
        // Every path, including the early returns above, reports the click to analytics once.
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 刷新当前页中可播放设备的视频
     */
    public void refreshPage(int pageNo) {
        Logger3.info(true, TAG, "refreshPage in pageNo = ", pageNo);
        if (StringUtil.isEmptyList(mSecuritySkillSurfaceItemBeanList) || pageNo < 0) {
            Logger3.warn(true, TAG, "there is no device");
            return;
        }
        // The loop covers only the given page, clamped to the list size. With 10 beans and pageNo
        // 2, only indices 8 and 9 are visited. Each playable bean gets status 9000 and a
        // videoStatus refresh on the calling thread, then its player starts on a pool thread.
        // Negative page numbers, which getCurrentPageNo returns when there is no pager, do
        // nothing.
        for (int i = pageNo * 4; i < Math.min(mSecuritySkillSurfaceItemBeanList.size(), pageNo * 4 + 4); i++) {
            SurfaceItemBean bean = mSecuritySkillSurfaceItemBeanList.get(i);
            if (bean == null) {
                Logger3.warn(true, TAG, "surfaceItemBean is null ", i);
            } else if (LivePlayerManager.getInstance().isPlayable(bean)) {
                setItemVideoStatus(i, bean);
                final SurfaceItemBean surfaceItemBean = bean;
                final int finalI = i;
                ThreadPoolUtil.execute(new Runnable() {
                    @Override
                    public void run() {
                        refreshVideoItem(pageNo, surfaceItemBean, finalI);
                    }
                });
            }
        }
    }

    @Override
    public void applyHarmonyOsLayout() {
        // Outside pad landscape, the root content applies its padding and refreshes the list from
        // a callback. In pad landscape the list is refreshed here directly, unless the
        // asynchronous fetch has already done it.
        if (!DensityUtilsBase.isPadLandscape(this)) {
            initRootContent();
            return;
        }
        if (mIsDeviceListInit) {
            return;
        }
        // 横屏分屏模式下，需要手动刷新bar设置属性
        refreshDeviceList(SecuritySkillManager.getInstance().getDevices());
        DensityUtils.updateAppBarForHarmonyOs(appBar);
    }

    public final void restartSecurityPage() {
        // The new instance is started with FLAG_ACTIVITY_NEW_TASK and gets back the cardDeviceId
        // extra of the current intent. finish runs only after startActivity returns, so if the
        // activity is not found the current screen stays open.
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), SecuritySkillActivity.class.getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SafeIntent oldIntent = getSafeIntent();
        if (oldIntent != null) {
            String cardDeviceId = oldIntent.getStringExtra("cardDeviceId");
            if (!TextUtils.isEmpty(cardDeviceId)) {
                intent.putExtra("cardDeviceId", cardDeviceId);
            }
        }
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
            finish();
        } catch (ActivityNotFoundException exception) {
            Logger3.error(true, TAG, "jumpToSecurityPage : ActivityNotFoundException");
        }
    }

    /**
     * 刷新当前页中指定设备及其他设备的状态
     */
    public final void refreshItemByDeviceId(String deviceId) {
        Logger3.info(true, TAG, "refreshItemForDevice in");
        if (StringUtil.isEmptyList(mSecuritySkillSurfaceItemBeanList)) {
            Logger3.warn(true, TAG, "there is no device");
            return;
        }
        // Works only on the visible page: with pageNo 1, indices 4 to 7 are checked.
        int pageNo = getCurrentPageNo();
        if (pageNo < 0) {
            return;
        }
        int start = pageNo * 4;
        for (int i = start; i < Math.min(mSecuritySkillSurfaceItemBeanList.size(), start + 4); i++) {
            SurfaceItemBean bean = mSecuritySkillSurfaceItemBeanList.get(i);
            if (bean == null) {
                Logger3.warn(true, TAG, "surfaceItemBean is null ", i);
                continue;
            }
            // The entered device first gets the placeholder privacy status -400, and its status is
            // then queried again. Other tiles whose privacy status is valid restart playback at
            // once.
            if (TextUtils.equals(deviceId, bean.getDeviceId())) {
                setItemPrivacyStatus(i, bean, -400);
                setDeviceStatus(i, bean);
            } else if (PluginSecurityUtils.isPrivacyStatusValid(bean.getPrivacyStatus())) {
                handleRefreshSingleItem(bean, i);
            }
        }
    }

    public int getCurrentPageNo() {
        // Returns -1 when the fragment has no pager yet, and every page-based caller treats a
        // negative page as "nothing to do".
        HwViewPager viewPager = mMediaFragment.getViewPager();
        if (viewPager == null) {
            Logger3.warn(true, TAG, "viewPager is null");
            return -1;
        }
        return viewPager.getCurrentItem();
    }

    /**
     * 获取设备的状态
     */
    public final void setDeviceStatus(int position, SurfaceItemBean bean) {
        // Resolves the plugin name and binder action from the device's product id and asks the
        // plugin for the device status. The answer arrives in the callback below.
        AiLifeDeviceEntity aiLifeDeviceEntity = bean.getDeviceEntity();
        if (aiLifeDeviceEntity == null) {
            Logger3.warn(true, TAG, "setDeviceStatus device is null");
            return;
        }
        String cateId = aiLifeDeviceEntity.getProdId();
        new PluginMediaBinder().getDeviceStatus(PluginManager2.getPluginDbConfig().getPluginName(cateId),
                PluginManager2.getPluginDbConfig().getBinderAction(cateId), aiLifeDeviceEntity, new EnvironmentViewCallback() {
                    @Override
                    public void onResult(int errCode, String msg, @Nullable Object data) {
                        Logger3.info(true, TAG, "getDeviceStatus errCode = ", errCode);
                        // A nonzero error code becomes the tile's privacy status and playback is
                        // not attempted.
                        if (errCode != 0) {
                            setItemPrivacyStatus(position, bean, errCode);
                            return;
                        }
                        // On success the privacy status is set to 0 and a what-3 message hands the
                        // tile to the handler thread, which starts its player through
                        // handleRefreshSingleItem.
                        bean.setPrivacyStatus(errCode);
                        sendHandlerMessage(3, 0L, bean, position);
                    }
                });
    }

    /**
     * 刷新设备信息
     */
    public void refreshItem(int position, String key, Object value) {
        // The key says which part of the tile to redraw ("videoStatus" or "privacyStatus"). The
        // value is null in every call made from this class.
        mMediaFragment.refreshDeviceItem(position, key, value);
    }

    public final void sendHandlerMessage(int messageType, long delay, Object obj, int position) {
        if (mHandler == null) {
            Logger3.warn(true, TAG, "mHandler is null");
            return;
        }
        // Message.obtain reuses a pooled message. arg1 holds a page number for what 1 and a tile
        // position for what 3, and delay is in milliseconds.
        Message msg = Message.obtain();
        msg.what = messageType;
        msg.obj = obj;
        msg.arg1 = position;
        boolean isSendSuccess = mHandler.sendMessageDelayed(msg, delay);
        Logger3.info(true, TAG, "messageType = ", messageType, ", isSendSuccess = ", isSendSuccess);
    }

    /**
     * The state the monitor area is in: the page of the pager on screen, -1 without a pager.
     */
    public final int getCurrentState() {
        // Delegates straight to getCurrentPageNo.
        return getCurrentPageNo();
    }

    /**
     * Re-applies a monitor state after the defense state changed: the videos of that page are
     * refreshed on the handler thread.
     */
    public final void applyState(int pageNo) {
        // Sent with no delay, so the refresh happens as soon as the handler thread is free.
        sendHandlerMessage(1, 0L, null, pageNo);
    }

    public final SecuritySkillHandler getHandler() {
        // Created at most once per activity instance. The thread it starts is ended by onDestroy
        // through quitSafely on its looper.
        if (mHandler == null) {
            HandlerThread handlerThread = new HandlerThread("SecuritySkillActivity");
            handlerThread.start();
            mHandler = new SecuritySkillHandler(handlerThread.getLooper());
        }
        return mHandler;
    }

    public final void handleRefreshSingleItem(Object obj, int finalI) {
        Logger3.info(true, TAG, "handleRefreshSingleItem in");
        // Any obj other than a SurfaceItemBean is ignored. The page passed to startPlay is read at
        // call time, not at the time the message was sent.
        if (obj instanceof SurfaceItemBean) {
            SurfaceItemBean bean = (SurfaceItemBean) obj;
            setItemVideoStatus(finalI, bean);
            LivePlayerManager.getInstance().startPlay(getCurrentPageNo(), bean, true, new EnvironmentViewCallback() {
                @Override
                public void onResult(int errCode, String msg, @Nullable Object data) {
                    // Only -10000 triggers a videoStatus redraw. Other results are not written
                    // back to the bean here, unlike refreshVideoItem.
                    if (errCode == -10000) {
                        refreshItem(finalI, "videoStatus", null);
                    }
                }
            });
        }
    }

    public final void refreshVideoItem(int pageNo, SurfaceItemBean bean, int finalI) {
        // Runs on a pool thread started by refreshPage. Any code other than -10000, including 0,
        // is stored as the tile's privacy status and redrawn.
        LivePlayerManager.getInstance().startPlay(pageNo, bean, true, new EnvironmentViewCallback() {
            @Override
            public void onResult(int errCode, String msg, @Nullable Object data) {
                if (errCode == -10000) {
                    refreshItem(finalI, "videoStatus", null);
                } else {
                    setItemPrivacyStatus(finalI, bean, errCode);
                }
            }
        });
    }

    public final void setItemPrivacyStatus(int position, SurfaceItemBean bean, int result) {
        // Position -1 means "no tile", so neither the bean nor the view is touched.
        if (position == -1) {
            return;
        }
        bean.setPrivacyStatus(result);
        refreshItem(position, "privacyStatus", null);
    }

    public final void setItemVideoStatus(int position, SurfaceItemBean bean) {
        if (position == -1) {
            return;
        }
        // 9000 is stored as the bean's status before the video area is redrawn.
        bean.setStatus(9000);
        refreshItem(position, "videoStatus", null);
    }

    public final void stopPlayer() {
        Logger3.info(true, TAG, "stopPlayer in");
        if (StringUtil.isEmptyList(mSecuritySkillSurfaceItemBeanList)) {
            Logger3.warn(true, TAG, "there is no device");
            return;
        }
        // The card device's tile is released and removed first, so stopPlayers then handles only
        // the remaining beans.
        removeCardDevice();
        LivePlayerManager.getInstance().stopPlayers(mSecuritySkillSurfaceItemBeanList);
    }

    /**
     * 加载设备数据
     */
    private void initDeviceData() {
        Logger3.info(true, TAG, "initDeviceData in");
        // Fetches asynchronously. The result arrives in onDeviceListChanged, which marks the list
        // as loaded and builds the tiles.
        SecuritySkillManager.getInstance().fetchSecuritySkillAsync(
                (errCode, msg, data) -> onDeviceListChanged(errCode, msg, data));
    }

    private void initView() {
        mMediaRegion = (FrameLayout) findViewById(R.id.media_region);
        // appBar is inherited and assigned here, and the popup, the fullscreen code and restricted
        // clicks all use it afterwards.
        appBar = findViewById(R.id.appbar);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_media);
        if (fragment instanceof MediaFragment) {
            mMediaFragment = (MediaFragment) fragment;
        }
        Fragment defenseFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_defense);
        if (defenseFragment instanceof DefenseFragment) {
            mDefenseFragment = (DefenseFragment) defenseFragment;
        }
        mNoMonitorPage = findViewById(R.id.no_monitor_page);
        findViewById(R.id.detail_button).setOnClickListener(this);
        // The app bar and the banner are set up last, after the fragments and the empty page have
        // been looked up.
        initAppBar();
        loadBanner();
    }

    private void initRootContent() {
        // mainLayout must be set before the base layout call. The padding callback then refreshes
        // the device list unless the fetch has already filled it.
        mainLayout = findViewById(R.id.root_content);
        super.applyHarmonyOsLayout();
        applyRootViewPadding(mainLayout, 0, 0,
                (errCode, msg, data) -> onDeviceListUpdate(errCode, msg, data));
    }

    public final void onDeviceListUpdate(int errCode, String msg, Object data) {
        // Called back from applyRootViewPadding, possibly before the asynchronous device fetch has
        // finished.
        if (mIsDeviceListInit) {
            return;
        }
        // 设备列表已加载过则不重新加载
        refreshDeviceList(SecuritySkillManager.getInstance().getDevices());
    }

    private void initData() {
        // A hub flag of "1" marks a full-house home. Any other value fetches the supported product
        // ids, which onProdIdListResult stores and which can also hide the banner.
        if (HubDeviceUtils.getCurrentHomeHubFlag().equals("1")) {
            mIsFullHouseHome = true;
        } else {
            mIsFullHouseHome = false;
            Logger3.info(true, TAG, "is not full house home");
            SecuritySupportManager.getInstance().getPackageDeviceProdIdList((errCode, msg, data) -> onProdIdListResult(errCode, msg, data));
        }
    }

    private void initAppBar() {
        appBar.setTitle(R.string.mine_security_skill_home);
        appBar.setRightIconImage(R.drawable.common_appbar_more);
        // The left icon closes the screen. The right "more" icon opens the popup menu.
        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {
                showPopWindow();
            }
        });
    }

    private void showPopWindow() {
        final SecurityPopupWindow mPopWindow = new SecurityPopupWindow(this);
        mPopWindow.setFocusable(true);
        mPopWindow.setAnimationStyle(R.style.AddPopupAnimation);
        // The state (0, 1 or 2 from getSubsystemPopViewState) is computed at each opening, so it
        // follows the latest contact and support results.
        mPopWindow.setSubsystemPopViewState(getSubsystemPopViewState());
        // Losing focus dismisses the popup, so touching outside it closes it.
        mPopWindow.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @HAInstrumented
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    mPopWindow.dismiss();
                }
                ViewScrollInstrumentation.focusChangeOnView(view, hasFocus);
            }
        });
        // 设置window背景
        mPopWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Every item click, known or not, dismisses the popup after its action.
        mPopWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (view == null) {
                    Logger3.error(true, TAG, "showPopWindow: onClick view is null");
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                if (view.getId() == R.id.tv_clear_all_data) {
                    openLicenseActivity();
                } else if (view.getId() == R.id.popup_window_emergency_contacts) {
                    jumpToAddContacts(false);
                } else if (view.getId() == R.id.popup_window_security_settings) {
                    jumpToSecuritySetting();
                } else if (view.getId() == R.id.popup_window_security_service) {
                    jumpToServiceActivity();
                } else {
                    Logger3.debug(TAG, "unknown id : ", view.getId());
                }
                mPopWindow.dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        if (appBar.getRightImageView() == null) {
            Logger3.warn(true, TAG, "showPopWindow: right image null");
        } else {
            int mPopWindowWidth = mPopWindow.getPopupWidth();
            // dx = 更多按钮宽度 - 弹窗控件计算的宽度 - 6dp
            int dx = appBar.getRightImageView().getWidth() - mPopWindowWidth
                    - DensityUtilsBase.dipToPx(mActivity.getBaseContext(), 6.0f);
            // showAsDropDown puts the popup's left edge at the anchor's left edge plus dx, so the
            // popup's right edge ends 6dp inside the icon's right edge. For a 48px icon, a 400px
            // popup and 18px for 6dp, dx is 48 - 400 - 18 = -370.
            mPopWindow.showAsDropDown(appBar.getRightImageView(), dx, DensityUtilsBase.dipToPx(0.0f));
        }
    }

    public final int getSubsystemPopViewState() {
        // Outside full-house homes: 2 if the security service is supported, 1 if only some devices
        // are supported, 0 if none are. In full-house homes: 2 once a contact query has succeeded,
        // else 0.
        if (!mIsFullHouseHome) {
            boolean isDistributeNetwork = SecuritySupportManager.getInstance().isSecurityServiceSupported();
            if (isDistributeNetwork) {
                return 2;
            } else {
                List<DeviceSimpleInfo> result = SecuritySupportManager.getInstance().getAllSupportDeviceList();
                if (result == null || result.isEmpty()) {
                    return 0;
                }
                return 1;
            }
        } else {
            if (mIsContactChecked) {
                return 2;
            } else {
                return 0;
            }
        }
    }

    public final void jumpToAddContacts(boolean isJumpToAdd) {
        // Without network, a bottom toast is shown and nothing is started. isJumpToAdd is true
        // from the banner's add button and false from the popup menu.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showBottomToast(this, getResources().getString(
                    R.string.feedback_no_network_connection_prompt));
            return;
        }
        Logger3.info(true, TAG, "jumpToAddContactsActivity");
        Intent intent = new Intent();
        intent.putExtra("jumpToAddContact", isJumpToAdd);
        intent.setClassName(getPackageName(), SecurityContactsActivity.class.getName());
        NormalStartActivityUtil.startActivity(this, intent);
    }

    public final void jumpToSecuritySetting() {
        Logger3.info(true, TAG, "jumpToSecuritySettingActivity");
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), SecuritySettingActivity.class.getName());
        NormalStartActivityUtil.startActivity(this, intent);
    }

    public final void jumpToServiceActivity() {
        Logger3.info(true, TAG, "jumpToServiceActivity");
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), SecurityValueAddServiceActivity.class.getName());
        // The showServiceDes extra is always true from this entry point.
        intent.putExtra("showServiceDes", true);
        NormalStartActivityUtil.startActivity(this, intent);
    }

    public final void loadBanner() {
        // Once the banner has been cancelled in this instance, its views are neither wired nor
        // queried again.
        if (mIsBannerForbidden) {
            Logger3.info(true, TAG, "disabled banner, no need check again");
            return;
        }
        initBanner(DataBaseApi.getCurrentHomeId());
    }

    public final void initMediaViews() {
        // Only called on the pad-landscape layout, whose views these ids belong to. The media
        // frame gets rounded corners of radius 24 for its inline look.
        mEnlareButton = (ImageView) findViewById(R.id.media_enlarge);
        mReduceButton = (ImageView) findViewById(R.id.media_reduce);
        mEnlareButton.setOnClickListener(this);
        mReduceButton.setOnClickListener(this);
        mMonitorTitleView = findViewById(R.id.monitor_title);
        mLeftContainer = findViewById(R.id.left_container);
        mRootView = (FrameLayout) findViewById(R.id.root_view);
        mMediaFrame = findViewById(R.id.media_frame);
        OutlineUtils.setRoundCorner(this, mMediaFrame, 24);
    }

    public final void prepareInBackground() {
        // Keeps the security help loading off the UI thread.
        ThreadPoolUtil.execute(() -> resetSecurityState());
    }

    /**
     * 未确认过许可声明时展示许可声明弹窗
     */
    public final void showLicenseDialog() {
        // The stored flag is set by both the OK button and "learn more", so the dialog appears on
        // every entry until one of them is tapped.
        if (BooleanPreferenceUtil.getBoolean("security_license_ley", false)) {
            return;
        }
        DialogInfo dialogInfo = new DialogInfo("", "");
        View view = LayoutInflater.from(this).inflate(R.layout.license_dialog, null);
        TextSizeAdjuster.setLicenseContentHeight(view);
        dialogInfo.setCustomView(view);
        // The dialog cannot be cancelled and shows a single OK button, so the user must confirm
        // before going on.
        dialogInfo.setIsCancalAble(false);
        dialogInfo.setOkButtonText(getString(R.string.tips_known));
        dialogInfo.setIsCancelButtonVisible(false);
        dialogInfo.setOnClickListener(v -> acceptLicense(v), null);
        BaseDialogFragment dialog = DialogFactoryUtil.getDialog(dialogInfo);
        HwTextView learnMore = (HwTextView) view.findViewById(R.id.learn_more);
        // "Learn more" records acceptance, opens the license screen and then dismisses the dialog
        // itself.
        learnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                acceptLicense(view);
                openLicenseActivity();
                dialog.dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        DialogFactoryUtil.showCommonDialog(this, dialog);
    }

    public final void openLicenseActivity() {
        Intent toSecurityLicense = new Intent();
        toSecurityLicense.setClassName(getPackageName(), SecurityLicenseActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(toSecurityLicense);
        startActivity(toSecurityLicense);
    }

    public static void acceptLicense(View view) {
        // Static, so it can serve as the dialog's click handler, and it only records acceptance in
        // preferences.
        BooleanPreferenceUtil.putBoolean("security_license_ley", true);
    }

    /**
     * Compares the given camera ids with the cached mCameraDeviceIds and updates the cache
     * whenever it reports a change. Equal lists return false. Same-size lists that differ, even
     * only in order, return true and replace the cache.
     */
    public final boolean isDeviceListChanged(List<String> cameraDeviceIds) {
        // Compares and replaces the cache while holding its lock.
        synchronized (mCameraDeviceIds) {
            if (mCameraDeviceIds.size() == cameraDeviceIds.size()) {
                if (!mCameraDeviceIds.equals(cameraDeviceIds)) {
                    mCameraDeviceIds.clear();
                    mCameraDeviceIds.addAll(cameraDeviceIds);
                    return true;
                }
                List<String> temp = new ArrayList<>(mCameraDeviceIds);
                temp.removeAll(cameraDeviceIds);
                if (temp.size() > 0) {
                    mCameraDeviceIds.clear();
                    mCameraDeviceIds.addAll(cameraDeviceIds);
                    return true;
                }
                return false;
            } else {
                // Lists of different sizes always replace the cache and count as a change: going
                // from [a, b] to [a] returns true with the cache set to [a].
                mCameraDeviceIds.clear();
                mCameraDeviceIds.addAll(cameraDeviceIds);
            }
        }
        return true;
    }

    public final void refreshSurfaceBeanList(List<AiLifeDeviceEntity> deviceList) {
        List<String> result = new ArrayList<>();
        List<AiLifeDeviceEntity> newList = new ArrayList<>();
        for (AiLifeDeviceEntity device : deviceList) {
            // Only camera devices become tiles. Their ids feed the change check and their entities
            // feed the rebuild.
            if (!SecuritySkillUtil.isCameraDevice(device)) {
                continue;
            }
            result.add(device.getDeviceId());
            newList.add(device);
        }
        Logger3.info(true, TAG, "refreshSurfaceBeanList in size = ", newList.size());
        // isDeviceListChanged runs first, so the cache is updated even for an empty list. An empty
        // camera list always rebuilds, which clears the tiles when the last camera disappears and
        // shows the empty page.
        if (!isDeviceListChanged(result) && !result.isEmpty()) {
            Logger3.info(true, TAG, "camera device not change");
            return;
        }
        mSecuritySkillSurfaceItemBeanList.clear();
        for (AiLifeDeviceEntity device : newList) {
            if (device == null) {
                Logger3.warn(true, TAG, "entity is null");
                continue;
            }
            Logger3.info(true, TAG, "device productId = ", device.getProdId());
            SurfaceItemBean bean = new SurfaceItemBean();
            bean.setDeviceId(device.getDeviceId());
            // A device whose plugin is not installed gets privacy status 401, so its tile shows
            // that state rather than attempting playback.
            if (!PluginManager2.getPluginDbConfig().isPluginInstalled(
                    PluginManager2.getPluginDbConfig().getPluginName(device.getProdId()))) {
                bean.setPrivacyStatus(401);
            }
            Logger3.info(true, TAG, "device status = ", bean.getStatus());
            mSecuritySkillSurfaceItemBeanList.add(bean);
        }
        updateEmptyState();
        mSecurityDeviceAdapter.setSurfaceItemBeanList(mSecuritySkillSurfaceItemBeanList);
        mMediaFragment.updateViewPager(mSecuritySkillSurfaceItemBeanList, mSecurityDeviceAdapter);
        // The refresh of the current page is delayed 400ms, giving the pager time to take the new
        // tiles before players start.
        sendHandlerMessage(1, 400L, null, getCurrentPageNo());
    }

    /**
     * 展示或隐藏无设备界面
     */
    public final void updateEmptyState() {
        if (StringUtil.isEmptyList(mSecuritySkillSurfaceItemBeanList)) {
            // Fragment visibility changes only while the fragment is added.
            // commitAllowingStateLoss lets this run even after the state has been saved.
            if (mMediaFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().hide(mMediaFragment).commitAllowingStateLoss();
            }
            mNoMonitorPage.setVisibility(View.VISIBLE);
            OutlineUtils.setRoundCorner(this,
                    mNoMonitorPage.findViewById(R.id.no_monitor_view), 24);
            // mMonitorTitleView is only set on the pad-landscape layout, so the media region is
            // toggled only there.
            if (mMonitorTitleView != null && mMediaRegion != null) {
                mMediaRegion.setVisibility(View.GONE);
            }
        } else {
            if (mMediaFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().show(mMediaFragment).commitAllowingStateLoss();
            }
            mNoMonitorPage.setVisibility(View.GONE);
            if (mMonitorTitleView != null && mMediaRegion != null) {
                mMediaRegion.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void moveMediaToFullscreen() {
        // The inline bounds are captured before reparenting, because moving mLeftContainer changes
        // the frame's position.
        mMediaFrame.getGlobalVisibleRect(mMediaFrameRect);
        View appBarIcon = appBar.getRightImageView();
        if (appBarIcon != null) {
            // The "more" icon is disabled while the media covers the window, and reduceMediaScreen
            // enables it again.
            appBarIcon.setClickable(false);
        }
        mMediaRegion.removeView(mLeftContainer);
        mRootView.addView(mLeftContainer);
        mLeftContainer.setBackgroundColor(getResources().getColor(R.color.video_background_for_Landscape));
        if (mLeftContainer.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) mLeftContainer.getLayoutParams()).bottomMargin = 0;
        }
        mMediaFragment.stopPlayers();
        mMediaFragment.dispatchUserVisibility(true);
        // The frame and title start fully transparent, so the blur snapshot covers the change
        // until playEnterAnimation fades them back in.
        mMediaFrame.setAlpha(0f);
        mMonitorTitleView.setAlpha(0f);
        if (mMonitorTitleView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mMonitorTitleView.getLayoutParams();
            // Fullscreen uses a 64dp title with a 16dp top margin, while the inline layout uses
            // 72dp with no margin.
            params.height = DensityUtilsBase.dipToPx(64.0f);
            params.topMargin = DensityUtilsBase.dipToPx(16.0f);
        }
        // Removing the outline provider drops the rounded clipping, which is restored with radius
        // 24 on the way back.
        mMediaFrame.setOutlineProvider(null);
        mEnlareButton.setVisibility(View.GONE);
        mReduceButton.setVisibility(View.VISIBLE);
    }

    public final void restoreMediaFromFullscreen() {
        // Reverses moveMediaToFullscreen: alphas back to 1, the container back into the media
        // region with a 48dp bottom margin, rounded corners again, and the enlarge button shown.
        mMonitorTitleView.setAlpha(1f);
        mLeftContainer.setAlpha(1f);
        mRootView.removeView(mLeftContainer);
        mMediaRegion.addView(mLeftContainer);
        mLeftContainer.setBackgroundResource(R.drawable.black_round_corner_24);
        if (mLeftContainer.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) mLeftContainer.getLayoutParams()).bottomMargin = DensityUtilsBase.dipToPx(
                    this, 48.0f);
        }
        if (mMonitorTitleView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mMonitorTitleView.getLayoutParams();
            params.height = DensityUtilsBase.dipToPx(72.0f);
            params.topMargin = 0;
        }
        mMediaFragment.stopPlayers();
        mMediaFragment.dispatchUserVisibility(false);
        OutlineUtils.setRoundCorner(this, mMediaFrame, 24);
        mEnlareButton.setVisibility(View.VISIBLE);
        mReduceButton.setVisibility(View.GONE);
    }

    public final void onCameraDeviceCheck(List deviceList) {
        // Receives changed device ids. If any of them is a camera, the whole list is refreshed
        // once on the UI thread and the loop stops. Elements are cast to String.
        if (deviceList == null || deviceList.isEmpty()) {
            return;
        }
        for (Object deviceId : deviceList) {
            AiLifeDeviceEntity entity = SecuritySkillManager.getInstance().getDevice((String) deviceId);
            if (SecuritySkillUtil.isCameraDevice(entity)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshDeviceList(SecuritySkillManager.getInstance().getDevices());
                    }
                });
                return;
            }
        }
        Logger3.info(true, TAG, "no camera device");
    }

    public final void removeCardDevice() {
        Logger3.info(true, TAG, "removeCardDevice in");
        SafeIntent intent = getSafeIntent();
        if (intent == null) {
            Logger3.warn(true, TAG, "handleCardDevice intent is null");
            return;
        }
        // The card device comes from the launch intent's cardDeviceId extra, and its position is
        // resolved by the presenter.
        String cardDeviceId = intent.getStringExtra("cardDeviceId");
        if (TextUtils.isEmpty(cardDeviceId)) {
            Logger3.warn(true, TAG, "cardDeviceId is null");
            return;
        }
        int cardPosition = mSecurityDeviceAdapter.getDevicePosition(cardDeviceId);
        // A position of -1 or one past the list end leaves the list untouched.
        if (cardPosition == -1 || cardPosition >= mSecuritySkillSurfaceItemBeanList.size()) {
            Logger3.warn(true, TAG, "cardPosition is invalid");
            return;
        }
        Logger3.warn(true, TAG, "handleCardDevice cardPosition = ", cardPosition);
        SurfaceItemBean mDeviceBean = mSecuritySkillSurfaceItemBeanList.get(cardPosition);
        if (mDeviceBean == null) {
            Logger3.warn(true, TAG, "first device is null");
            return;
        }
        LiveMediaPlayer mediaPlayer = mDeviceBean.getLiveMediaPlayer();
        if (mediaPlayer != null) {
            // The player is released before the bean leaves the list, so it is not left running
            // once the bean is gone.
            mediaPlayer.release3();
        }
        mSecuritySkillSurfaceItemBeanList.remove(cardPosition);
    }

    public void pausePlayers(int pageNo) {
        Logger3.info(true, TAG, "pausePlayer in pageNo = ", pageNo);
        if (StringUtil.isEmptyList(mSecuritySkillSurfaceItemBeanList) || pageNo < 0) {
            Logger3.warn(true, TAG, "there is no device");
            return;
        }
        int start = pageNo * 4;
        // subList is a view of the visible page: with 6 beans and pageNo 1 it holds indices 4 and
        // 5.
        List<SurfaceItemBean> beanList = mSecuritySkillSurfaceItemBeanList.subList(start,
                Math.min(mSecuritySkillSurfaceItemBeanList.size(), start + 4));
        LivePlayerManager.getInstance().pausePlayers(beanList);
    }

    public final void initBanner(String homeId) {
        mTopBannerView = (LinearLayout) findViewById(R.id.banner_tips);
        TextView cancelView = (TextView) findViewById(R.id.cancel_add_contact);
        TextView addView = (TextView) findViewById(R.id.add_contact);
        // Cancel hides the banner for this instance, and add opens the contacts screen directly on
        // its add page.
        cancelView.setOnClickListener(v -> onCancelAddContactClick(v));
        addView.setOnClickListener(v -> onAddContactClick(v));
        queryContactList(homeId, 3);
    }

    @HAInstrumented
    public final void onCancelAddContactClick(View v) {
        mTopBannerView.setVisibility(View.GONE);
        mIsBannerForbidden = true;
        ViewClickInstrumentation.clickOnView(v);
    }

    @HAInstrumented
    public final void onAddContactClick(View view) {
        jumpToAddContacts(true);
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void queryContactList(String curHomeId, int retryCount) {
        // Without banner views there is nothing to update, so the query is skipped.
        if (mTopBannerView == null) {
            Logger3.warn(true, TAG, "mTopBannerView is null");
            return;
        }
        // Each failed attempt passes retryCount - 1, so a start value of 3 allows attempts at 3,
        // 2, 1 and 0 (four in all). At -1 the banner is hidden and both contact flags are reset.
        if (retryCount < 0) {
            Logger3.warn(true, TAG, "retry done, can not get contact list");
            runOnUiThread(() -> resetBannerState());
            return;
        }
        // Contacts are stored per home under the home id with "_security" appended.
        SecuritySupportManager.getInstance().getContactList(curHomeId + "_security", (errCode, msg, data) -> onContactListResult(retryCount, curHomeId, errCode, msg, data));
    }

    private void hideBanner() {
        mTopBannerView.setVisibility(View.GONE);
    }

    public final void hideBannerView() {
        mTopBannerView.setVisibility(View.GONE);
    }

    public final void showBannerIfNeeded() {
        // Called on the UI thread after a successful query, and shows the banner only when no
        // contacts were found.
        mTopBannerView.setVisibility(mIsContactEmpty ? View.VISIBLE : View.GONE);
    }

    public final void resetBannerState() {
        mTopBannerView.setVisibility(View.GONE);
        // Treats the contacts as unknown again, so the full-house popup state falls back to 0.
        mIsContactChecked = false;
        mIsContactEmpty = true;
    }

    public final boolean shouldHideBanner() {
        // The banner is hidden for homes the user does not own, after a cancel, and in
        // non-full-house homes without supported security service.
        return !HomeInfoManager.getCurrentHomeIsOwner()
                || mIsBannerForbidden
                || (!mIsFullHouseHome && !SecuritySupportManager.getInstance().isSecurityServiceSupported());
    }

    public final void retryQueryContacts(String currentHomeId, int retryCount) {
        // Decrements the remaining retries before querying again.
        queryContactList(currentHomeId, retryCount - 1);
    }

    public final Animator createFadeAnimator(View target, int duration, boolean appear) {
        ObjectAnimator anim;
        // appear selects 0 to 1 alpha, otherwise 1 to 0. All fades share the same cubic Bezier
        // curve.
        if (appear) {
            anim = ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f);
        } else {
            anim = ObjectAnimator.ofFloat(target, View.ALPHA, 1f, 0f);
        }
        anim.setDuration(duration);
        anim.setInterpolator(new HwCubicBezierInterpolator(0f, 0.33f, 0.67f, 1f));
        return anim;
    }

    public final Animator createBoundsAnimator(View targetView, DisplayMetrics displayMetrics,
                                               boolean isEnter) {
        // A 250ms animator whose four named float values (left, top, width, height) are written
        // into the target's FrameLayout params on each frame.
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(250L);
        animator.setInterpolator(new FastOutLinearInInterpolator());
        animator.addUpdateListener(animation -> applyAnimatedLayout(targetView, animation));
        if (isEnter) {
            buildEnterValues(animator, displayMetrics);
        } else {
            buildExitValues(animator, displayMetrics);
        }
        return animator;
    }

    public final void buildEnterValues(ValueAnimator animator, DisplayMetrics displayMetrics) {
        int mediaWidth = mMediaFrame.getWidth();
        int mediaHeight = mMediaFrame.getHeight();
        int titleDp = DensityUtilsBase.dipToPx(this, 80.0f);
        int windowWidth = displayMetrics.widthPixels;
        // The full-size target keeps an 80dp strip at the top. On a 2560x1600 display at density
        // 2, titleDp is 160 and the target is 2560x1440 at top 160, starting from the captured
        // inline bounds.
        int targetHeight = displayMetrics.heightPixels - titleDp;
        animator.setValues(PropertyValuesHolder.ofFloat("left", mMediaFrameRect.left, 0f),
                PropertyValuesHolder.ofFloat("top", mMediaFrameRect.top, titleDp),
                PropertyValuesHolder.ofFloat("width", mediaWidth, windowWidth),
                PropertyValuesHolder.ofFloat("height", mediaHeight, targetHeight));
    }

    public final void buildExitValues(ValueAnimator animator, DisplayMetrics displayMetrics) {
        int titleDp = DensityUtilsBase.dipToPx(this, 80.0f);
        int windowWidth = displayMetrics.widthPixels;
        int targetHeight = displayMetrics.heightPixels - titleDp;
        // The start size is the fullscreen size again. The end size comes from the captured rect,
        // not from the frame, whose current size is its fullscreen size.
        int mediaWidth = mMediaFrameRect.width();
        int mediaHeight = mMediaFrameRect.height();
        animator.setValues(PropertyValuesHolder.ofFloat("left", 0f, mMediaFrameRect.left),
                PropertyValuesHolder.ofFloat("top", titleDp, mMediaFrameRect.top),
                PropertyValuesHolder.ofFloat("width", windowWidth, mediaWidth),
                PropertyValuesHolder.ofFloat("height", targetHeight, mediaHeight));
    }

    public final ImageView createFullscreenBlur() {
        ImageView fullscreenBlur = mMediaFragment.getCurrentBlurVideoBitmap();
        ViewGroup.LayoutParams layoutParams = mMediaFrame.getLayoutParams();
        // Without a blur bitmap, or if the frame is not in a LinearLayout, there is nothing to
        // animate and null tells the caller to skip the animation.
        if (fullscreenBlur == null || !(layoutParams instanceof LinearLayout.LayoutParams)) {
            return null;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(params);
        flp.width = mMediaFrame.getWidth();
        flp.height = mMediaFrame.getHeight();
        // Placed with margins at the captured inline bounds, and X/Y are reset, so the overlay
        // starts exactly over the small frame.
        flp.leftMargin = mMediaFrameRect.left;
        flp.topMargin = mMediaFrameRect.top;
        fullscreenBlur.setX(0);
        fullscreenBlur.setY(0);
        fullscreenBlur.setLayoutParams(flp);
        OutlineUtils.setRoundCorner(this, fullscreenBlur, 24);
        mRootView.addView(fullscreenBlur);
        return fullscreenBlur;
    }

    public final ImageView createBlurOverlay() {
        ImageView blurImageView = mMediaFragment.getCurrentBlurVideoBitmap();
        // The blur overlay starts fully transparent at 80dp from the top and at the frame's
        // current fullscreen size, so the exit animation can fade it in before shrinking it.
        if (blurImageView == null) {
            return null;
        }
        ViewGroup.LayoutParams layoutParams = mMediaFrame.getLayoutParams();
        if (!(layoutParams instanceof LinearLayout.LayoutParams)) {
            return null;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(params);
        Rect rect = new Rect();
        mMediaFrame.getGlobalVisibleRect(rect);
        flp.width = mMediaFrame.getWidth();
        flp.height = mMediaFrame.getHeight();
        flp.topMargin = DensityUtilsBase.dipToPx(80.0f);
        flp.leftMargin = 0;
        blurImageView.setX(0);
        blurImageView.setY(0);
        blurImageView.setLayoutParams(flp);
        OutlineUtils.setRoundCorner(this, blurImageView, 24);
        blurImageView.setAlpha(0f);
        mRootView.addView(blurImageView);
        return blurImageView;
    }

    public final void playEnterAnimation(ImageView blurImageView, DisplayMetrics displayMetrics) {
        AnimatorSet leftFadeIn = new AnimatorSet();
        // Stage one: the container and the blur fade in together over 250ms. The bounds animation
        // then grows the blur to full size over another 250ms.
        leftFadeIn.playTogether(createFadeAnimator(mLeftContainer, 250, true),
                createFadeAnimator(blurImageView, 250, true));
        Animator boundsAnimator = createFadeAnimator(mMonitorTitleView, 100, true);
        Animator alphaAnimator = createFadeAnimator(mMediaFrame, 100, true);
        Animator alphaOutAnimator = createFadeAnimator(blurImageView, 100, false);
        AnimatorSet boundsEndAnimatorSet = new AnimatorSet();
        // Stage two, started when stage one ends: over 100ms the title and frame fade in while the
        // blur fades out. The blur is then removed and the alphas are pinned to 1.
        boundsEndAnimatorSet.playTogether(boundsAnimator, alphaAnimator, alphaOutAnimator);
        boundsEndAnimatorSet.addListener(new EmptyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mMediaFrame.setAlpha(1f);
                mMonitorTitleView.setAlpha(1f);
                mRootView.removeView(blurImageView);
            }
        });
        AnimatorSet boundsStartAnimatorSet = new AnimatorSet();
        boundsStartAnimatorSet.playSequentially(leftFadeIn, createBoundsAnimator(blurImageView,
                displayMetrics, true));
        boundsStartAnimatorSet.addListener(new EmptyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                boundsEndAnimatorSet.start();
            }
        });
        boundsStartAnimatorSet.start();
    }

    public final void playExitAnimation(ImageView blurImageView, DisplayMetrics displayMetrics) {
        // Stage one: the blur fades in over 100ms while the title fades out. The container fades
        // out over 50ms after a 50ms delay, so it is gone by the time the blur is fully shown.
        Animator fadeInAnimator = createFadeAnimator(mLeftContainer, 50, false);
        fadeInAnimator.setStartDelay(50L);
        AnimatorSet boundsEndAnimatorSet = new AnimatorSet();
        boundsEndAnimatorSet.playTogether(createFadeAnimator(blurImageView, 100, true), fadeInAnimator,
                createFadeAnimator(mMonitorTitleView, 100, false));
        AnimatorSet boundsStartAnimatorSet = new AnimatorSet();
        // Stage two, started after the layout is restored: the blur shrinks back to the inline
        // bounds over 250ms, fades out over 100ms, and is then removed.
        boundsStartAnimatorSet.playSequentially(createBoundsAnimator(blurImageView, displayMetrics,
                false), createFadeAnimator(blurImageView, 100, false));
        boundsStartAnimatorSet.addListener(new EmptyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRootView.removeView(blurImageView);
            }
        });
        boundsEndAnimatorSet.addListener(new EmptyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                restoreMediaFromFullscreen();
                boundsStartAnimatorSet.start();
            }
        });
        boundsEndAnimatorSet.start();
    }

    public static void applyAnimatedLayout(View view, ValueAnimator animator) {
        if (animator == null) {
            return;
        }
        // Any value missing from the animator stays at 0. Views whose params are not FrameLayout
        // params are left untouched.
        Float left = new Float(0);
        Float top = new Float(0);
        Float width = new Float(0);
        Float height = new Float(0);
        if (animator.getAnimatedValue("left") instanceof Float) {
            left = (Float) animator.getAnimatedValue("left");
        }
        if (animator.getAnimatedValue("top") instanceof Float) {
            top = (Float) animator.getAnimatedValue("top");
        }
        if (animator.getAnimatedValue("width") instanceof Float) {
            width = (Float) animator.getAnimatedValue("width");
        }
        if (animator.getAnimatedValue("height") instanceof Float) {
            height = (Float) animator.getAnimatedValue("height");
        }
        if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            // Float values are truncated to whole pixels, so 159.8 becomes 159.
            params.topMargin = top.intValue();
            params.leftMargin = left.intValue();
            params.height = height.intValue();
            params.width = width.intValue();
            view.setLayoutParams(params);
        }
    }

    public final void enterFullscreen() {
        // Returns at once on layouts without the fullscreen container, or if the frame is not in a
        // LinearLayout.
        if (mLeftContainer == null || !(mMediaFrame.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            return;
        }
        DisplayMetrics displayMetrics = DensityUtilsBase.getDisplayMetrics(this);
        if (displayMetrics == null) {
            return;
        }
        ImageView blurImageView;
        moveMediaToFullscreen();
        blurImageView = createFullscreenBlur();
        // Without a blur snapshot the move still happens, but the frame and title are made visible
        // at once instead of fading in.
        if (blurImageView == null) {
            mMediaFrame.setAlpha(1f);
            mMonitorTitleView.setAlpha(1f);
            return;
        }
        mRootView.postInvalidate();
        playEnterAnimation(blurImageView, displayMetrics);
    }

    public final void reduceMediaScreen() {
        // The "more" icon is enabled again even if the display metrics are missing and the method
        // returns early.
        View appBarIcon = appBar.getRightImageView();
        if (appBarIcon != null) {
            appBarIcon.setClickable(true);
        }
        DisplayMetrics displayMetrics = DensityUtilsBase.getDisplayMetrics(this);
        if (displayMetrics == null) {
            return;
        }
        ImageView blurImageView;
        blurImageView = createBlurOverlay();
        // Without an overlay the layout is restored at once, without any animation.
        if (blurImageView == null) {
            restoreMediaFromFullscreen();
            return;
        }
        mRootView.postInvalidate();
        // Posting to the overlay lets it be laid out in mRootView before the exit animation reads
        // its params.
        blurImageView.post(() -> runFadeAnimation(blurImageView, displayMetrics));
    }

    public final void runFadeAnimation(ImageView blurImageView, DisplayMetrics displayMetrics) {
        playExitAnimation(blurImageView, displayMetrics);
    }

    private static void checkPrivacy() {
        // The privacy check's completion callback only logs.
        Logger3.info(TAG, "checkPrivacy in security skill activity");
    }

    public final void openSnapshotRecords() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The record screen gets a map with msgType "device" under the extra key it reads.
        hashMap.put("msgType", "device");
        Intent defenseIntent = new Intent();
        defenseIntent.putExtra("defense_record_msg_intent_key", hashMap);
        defenseIntent.setClass(BaseUtil2.getAppContext(), SnapshotRecordsActivity.class);
        // The defense fragment is handed to DefenseRecordManager before the record screen starts.
        DefenseRecordManager.setDefenseFragment(mDefenseFragment);
        ActivityInstrumentation.instrumentStartActivity(defenseIntent);
        startActivity(defenseIntent);
    }

    public final void jumpToDefenseDevices() {
        Intent intent = new Intent();
        // The three defense-device jumps differ only in page_type: 0 from the status area, 1 from
        // go_defense, 2 from go_nodefense.
        intent.setClassName(getPackageName(), DefenseDevicesActivity.class.getName());
        intent.putExtra("page_type", 0);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    public final void jumpToDefenseDevicesList() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), DefenseDevicesActivity.class.getName());
        intent.putExtra("page_type", 1);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    public final void jumpToNoDefenseDevices() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), DefenseDevicesActivity.class.getName());
        intent.putExtra("page_type", 2);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, which the platform sends when a request is interrupted, is
        // ignored.
        if (grantResults.length == 0) {
            Logger3.info(true, TAG, "onRequestPermissionsResult grantResults length is zero");
            return;
        }
        Logger3.info(true, TAG, "onRequestPermissionsResult enter");
        String[] accessPermission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        int grantResult = grantResults[0];
        // The storage dialog appears only when exactly read and write storage were requested in
        // that order, the first was denied, and no rationale should be shown. Every other result
        // dismisses the top permission dialog.
        if (Arrays.equals(accessPermission, permissions) && grantResult != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
            PermissionUtils.showStoragePermissionDialog(this, 0);
        } else {
            dismissTopPermissionDialog(0);
        }
    }

    public final void showGuideDialog(boolean isSecurityStarted) {
        // Once the guide has been marked shown, it is never shown again.
        if (BooleanPreferenceUtil.getBoolean("guide_shown", false)) {
            Logger3.info(true, TAG, "already shown guide dialog");
            return;
        }
        // If the alert is already on, the guide is marked shown and the entry count is dropped
        // without showing anything.
        if (isSecurityStarted) {
            Logger3.info(true, TAG, "alert started");
            BooleanPreferenceUtil.putBoolean("guide_shown",
                    true);
            BooleanPreferenceUtil.removePreference("enter_count");
            return;
        }
        int enterCount = BooleanPreferenceUtil.getInt("enter_count", 0);
        int mNewCount = enterCount + 1;
        // The dialog appears only on the second counted entry: the first entry stores 1, the
        // second reaches 2 and shows the dialog, and the count is then removed.
        if (mNewCount != 2) {
            Logger3.info(true, TAG, "only the second time show");
            BooleanPreferenceUtil.putInt("enter_count", mNewCount);
            return;
        }
        LayoutInflater factory = LayoutInflater.from(this);
        if (factory == null) {
            return;
        }
        View contentView = factory.inflate(R.layout.guide_dialog_content_view, null);
        ImageView dialogImage = contentView.findViewById(R.id.dialog_image);
        dialogImage.setBackgroundResource(R.drawable.alert_guide);
        TextView messageTextView = contentView.findViewById(R.id.dialog_message);
        messageTextView.setVisibility(View.VISIBLE);
        messageTextView.setText(R.string.security_alert_suggestion);
        DialogInfo dialogInfo = new DialogInfo();
        dialogInfo.setIsCancalAble(false);
        dialogInfo.setOkButtonText(getString(R.string.start_now));
        dialogInfo.setCancleButtonText(getString(R.string.later));
        dialogInfo.setCustomView(contentView);
        // Only the "start now" button has a handler, and it starts defense. "Later" just closes
        // the dialog.
        dialogInfo.setOnClickListener(view -> onGuideDialogClick(view), null);
        DialogFactoryUtil.showCommonDialog(this, dialogInfo);
        BooleanPreferenceUtil.putBoolean("guide_shown", true);
        BooleanPreferenceUtil.removePreference("enter_count");
    }

    public final void onGuideDialogClick(View v) {
        // Defense is started only if the fragment was found in initView.
        if (mDefenseFragment != null) {
            mDefenseFragment.startDefense();
        }
    }

    public final void onDeviceListChanged(int errCode, String msg, String data) {
        // The flag is set before refreshing, so layout callbacks that come later skip their own
        // refresh.
        mIsDeviceListInit = true;
        refreshDeviceList(SecuritySkillManager.getInstance().getDevices());
        // Restricted members never see the guide. For others, the current alert state decides
        // whether it is shown or only marked shown.
        if (!mIsDefenseRestricted) {
            showGuideDialog(SecuritySkillManager.getInstance().isAlertOn());
        }
    }

    public final void refreshDeviceList(List<AiLifeDeviceEntity> devices) {
        // Rebuilds the tiles if the cameras changed, then stops the defense fragment's listening.
        refreshSurfaceBeanList(devices);
        mDefenseFragment.stopListening();
    }

    public final void onProdIdListResult(int errorCode, String msg, String data) {
        if (errorCode != 0) {
            Logger3.warn(true, TAG, "get package device prodId list error");
            return;
        }
        // The supported product ids are read from the "security" field of the response and stored
        // as a map in SecuritySupportManager.
        String prodIdListString = FastJsonUtils2.getStringFromJsonString(data, "security");
        if (TextUtils.isEmpty(prodIdListString)) {
            Logger3.warn(true, TAG, "get prodId List is empty");
            return;
        }
        Map prodIdList = FastJsonUtils2.parseObjectOfClass(prodIdListString, Map.class);
        SecuritySupportManager.getInstance().setSupportProdIdList(prodIdList);
        // The banner is also hidden once a query has confirmed that contacts are not empty. The UI
        // change is posted to the main thread because this callback can arrive on another thread.
        if (shouldHideBanner() || (!mIsContactEmpty && mIsContactChecked)) {
            Logger3.info(true, TAG, "current home is shared or disableBanner");
            runOnUiThread(() -> hideBanner());
        }
    }

    /**
     * 紧急联系人查询回调接口。
     *
     * @param retryCount      重试次数
     * @param currentHomeId   当前家庭id
     * @param responseErrCode 错误码
     * @param errorMessage    错误信息
     * @param contactList     联系人列表
     */
    public final void onContactListResult(int retryCount, String currentHomeId, int responseErrCode,
                                          String errorMessage, ContactListEntity contactList) {
        // Runs as the contact-query callback, whose thread may differ from the UI thread, so every
        // view change below is posted with runOnUiThread.
        Logger3.info(true, TAG, "getSecurityService contact errorCode: ",
                responseErrCode, " retryCount : ", retryCount);
        // 未成功则重试
        if (responseErrCode != 0) {
            // A failed query is retried on a pool thread after 400ms, with the count decremented
            // by retryQueryContacts.
            ThreadPoolUtil.execute(() -> retryQueryContacts(currentHomeId, retryCount), 400L);
            return;
        }
        // Set before the hide check, so a successful query counts as checked even when the banner
        // stays hidden.
        mIsContactChecked = true;
        if (shouldHideBanner()) {
            Logger3.info(true, TAG, "current home is shared or disableBanner");
            runOnUiThread(() -> hideBannerView());
            return;
        }
        // A null response and an empty contact list both mean no contacts, which keeps the banner
        // visible.
        if (contactList == null || CollectionUtil2.isEmpty(contactList.getContactList())) {
            Logger3.warn(true, TAG, "get Security service contact list ",
                    contactList == null);
            mIsContactEmpty = true;
        } else {
            Logger3.info(true, TAG, " mIsContactEmpty : ", mIsContactEmpty);
            mIsContactEmpty = false;
        }
        runOnUiThread(() -> showBannerIfNeeded());
    }

    /**
     * 只需处理动画结束事件的监听器
     */
    public abstract class EmptyAnimatorListener implements Animator.AnimatorListener {
        /**
         * Empty start, cancel and repeat handlers, so subclasses only need to implement
         * onAnimationEnd.
         */
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
