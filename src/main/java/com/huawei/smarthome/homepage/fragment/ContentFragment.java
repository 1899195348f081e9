/*
 * Drives the music content page header and, on one CPU architecture, an overlay flow for
 * downloading a native library. The header shows the whole-house music title and the selected
 * task, and offers device list, search, settings, more-menu and back actions, all routed through
 * one click handler. NativeSoLoader results come back through onSoDownloadResult, which switches
 * the loading, fail and no-network overlays via updateLayoutState. Event bus messages (registered
 * in onCreate, unregistered in onDestroyView) and a PlaybackController observer (active between
 * onStart and onStop) refresh the title, the red dot and the reported device type. Views are only
 * looked up in onCreateView, so title and overlay updates depend on it having run.
 */
package com.huawei.smarthome.homepage.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.ActivityStackManager;
import cafebabe.AppGlobals;
import cafebabe.BundleReader;
import cafebabe.ContentDeviceManager;
import cafebabe.CpuArchUtil;
import cafebabe.DeepLinkState;
import cafebabe.DensityUtils2;
import cafebabe.EventBus3;
import cafebabe.Logger4;
import cafebabe.MusicAppInitializer;
import cafebabe.MusicPlayListener;
import cafebabe.NativeSoLoader;
import cafebabe.NavigationBarHelper;
import cafebabe.PrivacyChecker;
import cafebabe.Throttle;
import cafebabe.TitlePopupWindow;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;
import com.huawei.smarthome.content.music.manager.MusicContentManager2;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.manager.PlaybackController;
import com.huawei.smarthome.content.music.search.ui.activity.MusicSearchActivity;
import com.huawei.smarthome.content.music.ui.activity.ContentDeviceListActivity;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Acts as its own click listener for every header and overlay view, and as a navigation bar
 * listener whose show and hide callbacks only reset padding.
 */
public class ContentFragment extends Fragment implements NavigationBarHelper.NavBarListener, View.OnClickListener {
    private static final String TAG = ContentFragment.class.getSimpleName();

    // so加载相关视图的下标，LOADING_SUCCEED表示全部隐藏
    private static final int LOADING_SUCCEED = -1;
    /**
     * These values are indexes into the array built in updateLayoutState, so their order must
     * match {mLoadingView, mFailView, mNoNetworkView}.
     */
    private static final int LOADING_VIEW = 0;
    private static final int FAIL_VIEW = 1;
    private static final int NO_NETWORK = 2;

    private View mRootView;

    private View mRedDotView;
    private View mRedDotRootView;

    private View mTitleLayout;

    private ImageView mMoreIconView;

    private LinearLayout mCurrentSpeakerView;

    private TextView mTitleTextView;

    private ImageView mBackIconView;

    private ImageView mCurrentSpeakerImage;

    private RelativeLayout mMusicSetRightContent;

    private ImageView mMusicSetImageView;

    private ImageView mSearchButton;

    // so加载相关视图
    private RelativeLayout mLoadingView;
    private RelativeLayout mFailView;
    private RelativeLayout mNoNetworkView;
    private HwButton mCheckNetworkButton;

    /**
     * Captured in onCreateView and null before it; startContentDeviceList and backAction check it,
     * but several other methods dereference it directly.
     */
    private Activity mActivity;

    private TitlePopupWindow mPopupWindow;
    /**
     * onResume posts restoreTabPadding only while this stays false.
     */
    private boolean mIsInitialized = false;

    /**
     * 当前的ContentDeviceType
     */
    @Nullable
    private String mDeviceType = "";

    /**
     * 事件总线监听
     */
    private final EventBus3.ArkEventListener mEventListener = event -> {
        // A null event is logged and dropped before its action is read.
        if (event == null) {
            Logger4.warn(TAG, "invalid event");
            return;
        }
        String action = event.getAction();
        Logger4.setSelfLog(true, TAG, "action = ", action);
        // TextUtils.equals treats a null action as matching nothing, so it falls through to the
        // final warning branch.
        if (TextUtils.equals(action, "armeabiFinish")) {
            // 刷新title，更新当前设备
            refreshTitle();
        } else if (TextUtils.equals(action, "armeabiFailed")) {
            // 展示加载失败视图
            updateLayoutState(FAIL_VIEW);
        } else if (TextUtils.equals(action, "onIotConfigCompleted") || TextUtils.equals(action, "redDotCountModified")) {
            // Same red dot call and argument as resetRedDot, so IoT config completion and red dot
            // count changes reapply the display status.
            Utils.handleRedDotDisplayStatus(mRedDotView, "1");
        } else if (TextUtils.equals(action, "speaker_plugin_main_jump")) {
            changeSelectDevice(event);
        } else {
            Logger4.warn(TAG, "invalid action");
        }
    };

    /**
     * Reports the content device type only on transitions. mDeviceType starts as "", so a first
     * callback with no device still reports null once, because "" differs from null.
     */
    private final PlaybackController.PlaybackObserver mContentDeviceListener = new PlaybackController.PlaybackObserver() {
        @Override
        public void onContentDeviceDataChanged(@NonNull ContentDeviceManager.ContentDeviceData contentDeviceData) {
            // The null check stops repeated null reports when the device list stays empty across
            // callbacks.
            if (mDeviceType != null && contentDeviceData.getContentDevices().isEmpty()) {
                mDeviceType = null;
                reportDeviceTypeEvent(null);
            }
        }

        @Override
        public void onCurrentDataChanged(@NonNull PlaybackController.CurrentData currentData) {
            HiLinkDeviceEntity contentDevice = currentData.getContentDevice();
            if (contentDevice == null) {
                if (mDeviceType != null) {
                    mDeviceType = null;
                    reportDeviceTypeEvent(null);
                }
            } else if (!Objects.equals(contentDevice.getDeviceType(), mDeviceType)) {
                // Objects.equals tolerates a null device type. If the current type is "A15" and
                // another "A15" update arrives, nothing is reported; a different type replaces the
                // field and is reported.
                mDeviceType = contentDevice.getDeviceType();
                reportDeviceTypeEvent(mDeviceType);
            }
        }
    };

    /**
     * Forces the top margin of the inner content view to zero. If its layout params are not
     * MarginLayoutParams, it logs and leaves the layout unchanged.
     */
    private void resetTopMargin() {
        View contentView = mRootView.findViewById(R.id.content_fragment_root_view);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParams = null;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            layoutParams = (ViewGroup.MarginLayoutParams) params;
        }
        if (layoutParams == null) {
            Logger4.warnWithFile(true, TAG, "setTopMargin params is null");
            return;
        }
        layoutParams.topMargin = 0;
        contentView.setLayoutParams(layoutParams);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mRootView != null) {
            // Posting runs the padding reset on the root view's UI queue after this callback
            // returns, rather than in the middle of the configuration change.
            mRootView.post(this::resetTabPadding);
        }
    }

    @Override
    public void onHide() {
        if (mRootView != null) {
            mRootView.post(this::hideTabPadding);
        }
    }

    @Override
    public void onShowUp() {
        if (mRootView != null) {
            mRootView.post(this::showTabPadding);
        }
    }

    /**
     * Every padding helper below ends here, so configuration changes, show, hide and restore all
     * set the root padding to zero on all four sides.
     */
    private void adjustTabViewParams(View view) {
        view.setPadding(0, 0, 0, 0);
    }

    private void resetTabPadding() {
        adjustTabViewParams(mRootView);
    }

    private void hideTabPadding() {
        adjustTabViewParams(mRootView);
    }

    private void restoreTabPadding() {
        adjustTabViewParams(mRootView);
    }

    private void showTabPadding() {
        adjustTabViewParams(mRootView);
    }

    /**
     * Adds a new playback observer each time the view is created. Only selection changes act; they
     * refresh the title through dealSelectDeviceOrTaskChange.
     */
    private void initListener() {
        // 增加监听，接收当前设备或播放任务改变等信息
        MusicPlaybackManager.getInstanse().addObserver(new MusicPlayListener() {
            @Override
            public void onSelectChange(ContentDeviceEntity contentDevice, MusicPlayTaskEntity playTask) {
                dealSelectDeviceOrTaskChange(contentDevice, playTask);
            }

            @Override
            public void onZoneListChange(List<MusicZoneEntity> list) {
            }

            @Override
            public void onDeviceOrTaskListChange() {
            }
        });

        // 增加点击监听，用以跳转对应页面
        mCurrentSpeakerView.setOnClickListener(this);
        // Must run after initViews, which assigns these fields; onClick then dispatches on the
        // view id.
        mSearchButton.setOnClickListener(this);
        mMusicSetImageView.setOnClickListener(this);
        mMoreIconView.setOnClickListener(this);
        mBackIconView.setOnClickListener(this);
    }

    private void dealClickTitleDevice() {
        Logger4.setSelfLog(true, TAG, "dealClickTitleDevice()");
        startContentDeviceList();
    }

    /**
     * Returns silently without an activity. CLEAR_TOP with SINGLE_TOP reuses an existing list
     * instance instead of stacking a new one.
     */
    private void startContentDeviceList() {
        if (mActivity == null) {
            return;
        }
        Logger4.setSelfLog(true, TAG, "startContentDeviceListActivity()");
        Intent intent = new Intent();
        intent.setClassName(mActivity, ContentDeviceListActivity.class.getName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The slide-in transition is applied only after startActivity returns without throwing.
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            mActivity.startActivity(intent);
            mActivity.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
        } catch (ActivityNotFoundException exception) {
            Logger4.errorWithFile(true, TAG, "startContentDeviceListActivity: failed to start activity");
        }
    }

    private void dealClickTitleSearch() {
        // Passes the "A15" type and the current top activity to the privacy check, with
        // startMusicSearch as the callback to run.
        PrivacyChecker.getInstance()
                .checkPrivacy("A15", ActivityStackManager.getInstance().getCurrentActivity(), this::startMusicSearch);
        Logger4.setSelfLog(true, TAG, "dealClickTitleSearch() music host search");
    }

    /**
     * Launched only through the privacy check callback; the search button itself is hidden in
     * initViews.
     */
    private void startMusicSearch() {
        Intent intent = new Intent();
        intent.setClassName(mActivity, MusicSearchActivity.class.getName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "activity invalid");
        }
    }

    private void dealClickSetting() {
        // With no network, a toast is shown and the privacy check is never reached.
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            ToastUtil.showShortToastText(getString(R.string.feedback_no_network_connection_prompt));
            return;
        }

        PrivacyChecker.getInstance()
                .checkPrivacy("A15", ActivityStackManager.getInstance().getCurrentActivity(), this::startPersonalCenter);
    }

    private void startPersonalCenter() {
        Intent intent = new Intent();
        // The target is named by string, so a missing class shows up only as the caught
        // ActivityNotFoundException.
        intent.setClassName(mActivity, "com.huawei.smarthome.content.music.ui.activity.PersonalCenterActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "PersonalCenterActivity Not Found");
        }
    }

    /**
     * The back icon is looked up inside the title layout, and the rest from the root. Back and
     * more are shown and search is hidden, whichever layout was inflated.
     */
    private void initViews() {
        mTitleLayout = mRootView.findViewById(R.id.content_fragment_title_Layout);
        mBackIconView = mTitleLayout.findViewById(R.id.music_back);
        mCurrentSpeakerView = mRootView.findViewById(R.id.current_speaker);
        mTitleTextView = mRootView.findViewById(R.id.textView);
        mCurrentSpeakerImage = mRootView.findViewById(R.id.current_speaker_image);
        mSearchButton = mRootView.findViewById(R.id.fragment_main_image_view_search);
        mMusicSetRightContent = mRootView.findViewById(R.id.music_set_right_content);
        mMusicSetImageView = mRootView.findViewById(R.id.music_set_image_view);
        mRedDotView = mRootView.findViewById(R.id.fragment_main_view_red_dot);
        mRedDotRootView = mRootView.findViewById(R.id.fragment_main_view_red_dot_root);
        mMoreIconView = mRootView.findViewById(R.id.music_more_icon);
        mBackIconView.setVisibility(View.VISIBLE);
        mMoreIconView.setVisibility(View.VISIBLE);
        mSearchButton.setVisibility(View.GONE);
    }

    private void refreshTitle() {
        updateTitle4();
    }

    /**
     * Reads the selection from MusicPlaybackManager instead of from any caller argument. Only the
     * "A15" device type updates the title; any other type or a missing device is logged and leaves
     * the title as it was.
     */
    private void updateTitle4() {
        Logger4.setSelfLog(true, TAG, "updateTitle()");
        ContentDeviceEntity selectDevice = MusicPlaybackManager.getInstanse().getSelectDevice();
        if (selectDevice == null) {
            Logger4.warnWithFile(true, TAG, "updateTitle() selectDevice == null");
            return;
        }
        String deviceType = selectDevice.getDeviceType();
        if (TextUtils.equals(deviceType, "A15")) {
            updateWholeHouseTitle(selectDevice);
        } else {
            Logger4.warnWithFile(true, TAG, "wrong deviceType = ", deviceType);
        }
    }

    private void updateWholeHouseTitle(ContentDeviceEntity device) {
        // Hides the red dot container and sets a 24 dp zone icon with 8 dp of left text padding
        // before the text is chosen.
        mTitleLayout.setVisibility(View.VISIBLE);
        mCurrentSpeakerImage.setImageResource(R.drawable.content_music_zone_icon);
        mRedDotRootView.setVisibility(View.GONE);
        setIconSize(mCurrentSpeakerImage, 24);
        mTitleTextView.setPadding(DensityUtils2.dpToPx(8.0F), 0, 0, 0);
        // Falls back to the whole-house system string. It stays empty if no activity is attached
        // yet.
        String title = "";
        if (mActivity != null) {
            title = mActivity.getResources().getString(R.string.content_whole_house_music_system);
        }
        // 设置title
        MusicPlayTaskEntity selectTask = MusicPlaybackManager.getInstanse().getSelectTask();
        // Without a selected task the fallback title is set and adjustTitleWidth is skipped.
        if (selectTask == null) {
            Logger4.warnWithFile(true, TAG, "updateTitle() selectTask == null");
            mTitleTextView.setText(title);
            return;
        }

        String nameTask = selectTask.getName();
        // An offline device shows the whole-house string; any other status shows the task name.
        if (TextUtils.equals(device.getStatus(), "offline")) {
            mTitleTextView.setText(title);
        } else {
            mTitleTextView.setText(nameTask);
        }
        adjustTitleWidth();
    }

    /**
     * Converts dp to pixels for both sides, so a size of 24 gives a square icon of
     * DensityUtils2.dpToPx(24) pixels.
     */
    private void setIconSize(ImageView imageView, int size) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = DensityUtils2.dpToPx(size);
        layoutParams.height = DensityUtils2.dpToPx(size);
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Both arguments are ignored; the title is reread from the manager. The work is posted to the
     * UI thread because it touches views.
     */
    private void dealSelectDeviceOrTaskChange(ContentDeviceEntity contentDevice, MusicPlayTaskEntity playTask) {
        Logger4.setSelfLog(true, TAG, "dealSelectDeviceOrTaskChange()");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshTitle();
            }
        });
    }

    private void changeSelectDevice(EventBus3.EventMessage eventMessage) {
        Bundle bundle = eventMessage.getBundle();
        if (bundle == null) {
            Logger4.warnWithFile(true, TAG, "changeSelectDevice: failed, null bundle.");
            return;
        }

        // Reads the speaker and play task ids from the event bundle and passes them to
        // PlaybackController unchanged, whether or not they are present.
        BundleReader bundleReader = new BundleReader(bundle);
        String contentDeviceId = bundleReader.getString("speakerDeviceId");
        String playTaskServiceId = bundleReader.getString("playTaskServiceId");

        PlaybackController.getInstance().setCurrentPlayback(contentDeviceId, playTaskServiceId);
    }

    private void adjustTitleWidth() {
        // Title max width is the screen width minus 196 dp of space for the icons. For example,
        // 1080 px at density 3.0 gives 1080 - 588 = 492 px.
        int width = DensityUtils2.getDisplayMetrics2(mActivity).widthPixels
                - DensityUtils2.dpToPxFor(mActivity, 196.0F);
        mTitleTextView.setMaxWidth(width);
    }

    /**
     * Order matters: mActivity is set first because adjustTitleWidth inside inflateContentView
     * uses it. resetTopMargin needs mRootView, and listeners are attached only after initViews has
     * found the views.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        Logger4.warn(TAG, "onCreateView");
        if (inflater == null) {
            Logger4.warnWithFile(true, TAG, "inflater is null");
            return null;
        }
        mActivity = getActivity();
        inflateContentView(inflater, container);
        resetTopMargin();
        resetRedDot();
        initListener();
        // 刷新title
        refreshTitle();
        return mRootView;
    }

    /**
     * so下载结果回调
     *
     * @param loader so加载器
     * @param resultCode 结果码
     * @param message 消息
     * @param object 附加数据
     */
    public void onSoDownloadResult(NativeSoLoader loader, int resultCode, String message, Object object) {
        // Code 0 finishes library setup, then hides all overlays, because showLoading passes
        // LOADING_SUCCEED. The title is then refreshed on the UI thread.
        if (resultCode == 0) {
            loader.initAarAndLogin();
            MusicAppInitializer.initSoLoader(AppGlobals.getAppContext());
            MusicAppInitializer.init(AppGlobals.getAppContext());
            mActivity.runOnUiThread(this::showLoading);
            mActivity.runOnUiThread(this::refreshTitle);
        } else if (resultCode == -1) {
            // Code -1 shows the fail overlay and -3 the no-network overlay; any other code changes
            // nothing.
            mActivity.runOnUiThread(this::showFailView);
            Logger4.setSelfLog(true, TAG, "so download failed ", message);
        } else if (resultCode == -3) {
            // Both overlays are clickable and call startSoDownload again from onClick.
            mActivity.runOnUiThread(this::showNoNetworkView);
            Logger4.setSelfLog(true, TAG, "no network ", message);
        }
    }

    /**
     * Every path, including the throttled or null-view early return, reports the click to the
     * analytics instrumentation exactly once.
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Throttled clicks are dropped before the id is read, so rapid taps do not start the same
        // action twice.
        if (Throttle.isThrottled() || view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.check_network) {
            openSystemSettings();
        } else if (id == R.id.fail_view || id == R.id.no_network_view) {
            startSoDownload();
        } else if (id == R.id.current_speaker) {
            dealClickTitleDevice();
        } else if (id == R.id.fragment_main_image_view_search) {
            dealClickTitleSearch();
        } else if (id == R.id.music_set_image_view) {
            dealClickSetting();
        } else if (id == R.id.music_more_icon) {
            showMoreMenu();
        } else if (id == R.id.music_back) {
            backAction();
        } else {
            Logger4.info(TAG, "other cases");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Finishes the host activity instead of popping a back stack entry.
     */
    private void backAction() {
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    /**
     * A null type is passed through when no content device is current.
     */
    private void reportDeviceTypeEvent(@Nullable String deviceType) {
        BiReportEventUtil.reportContentType(deviceType);
    }

    /**
     * The popup is created lazily on the first tap and reused afterwards; onDestroyView releases
     * it.
     */
    private void showMoreMenu() {
        if (mPopupWindow == null) {
            mPopupWindow = new TitlePopupWindow(getActivity());
        }
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.AddPopupAnimation);

        // Losing focus dismisses the menu, so touching outside closes it; focusable must be set
        // for this to happen.
        mPopupWindow.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @HAInstrumented
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    mPopupWindow.dismiss();
                }
                ViewScrollInstrumentation.focusChangeOnView(view, b);
            }
        });
        // A fully transparent background drawable, so the popup's own content view is all that
        // shows.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        // Drops down from the more icon, shifted 50 dp left and 50 dp up from the default anchor
        // position.
        mPopupWindow.showAsDropDown(mMoreIconView, -DensityUtils2.dpToPx(50.0F), -DensityUtils2.dpToPx(50.0F));
    }

    /**
     * Initialises the playback manager before the red dot status is applied.
     */
    private void resetRedDot() {
        MusicPlaybackManager.getInstanse().init();
        Utils.handleRedDotDisplayStatus(mRedDotView, "1");
    }

    /**
     * Opens the system settings screen from the no-network overlay's button; a missing settings
     * activity is only logged.
     */
    private void openSystemSettings() {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger4.warnWithFile(true, TAG, "not found activity");
        }
    }

    private void startSoDownload() {
        // Returns with no change when the loader's download state equals 1, so repeated taps on
        // the overlays do not start another load.
        if (NativeSoLoader.getInstance().getDownloadState() == 1) {
            return;
        }
        // Shows the loading overlay before starting; the result callback later switches overlays
        // through onSoDownloadResult.
        updateLayoutState(LOADING_VIEW);
        NativeSoLoader soLoader = NativeSoLoader.getInstance();
        (soLoader).dynamicLoadSo((code, errorMessage, object) -> onSoDownloadResult(soLoader, code, errorMessage, object));
    }

    /**
     * Clicks on the fail and no-network overlays retry the download, and the check-network button
     * opens settings; all route through onClick.
     */
    private void initLoadingViews(View rootView) {
        mLoadingView = rootView.findViewById(R.id.loading_view);
        mFailView = rootView.findViewById(R.id.fail_view);
        mFailView.setOnClickListener(this);
        mNoNetworkView = rootView.findViewById(R.id.no_network_view);
        mNoNetworkView.setOnClickListener(this);
        if (mNoNetworkView != null) {
            mCheckNetworkButton = mNoNetworkView.findViewById(R.id.check_network);
            mCheckNetworkButton.setOnClickListener(this);
        }
    }

    private void inflateContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View rootView;
        // Only when the architecture string equals "32" is the layout with library loading
        // overlays used, and its overlay fields assigned.
        if (TextUtils.equals(CpuArchUtil.getArchType(), "32")) {
            rootView = inflater.inflate(R.layout.fake_main_fragment, container, false);
            initLoadingViews(rootView);
        } else {
            // In this layout the overlay fields stay null, so updateLayoutState skips every entry.
            rootView = inflater.inflate(R.layout.fake_content_sub_fragment, container, false);
        }
        // Padding is applied before mRootView is published and initViews looks up views inside it.
        DensityUtils2.applyPaddingOnLayout(rootView);
        mRootView = rootView;
        initViews();
        adjustTitleWidth();
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger4.warn(TAG, "onViewCreated");
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    /**
     * Registers the event listener for five actions here, before any view exists; it is
     * unregistered in onDestroyView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavigationBarHelper.getInstance().addListener(this);
        EventBus3.register(mEventListener, 2, "armeabiFinish", "armeabiFailed", "onIotConfigCompleted", "redDotCountModified", "speaker_plugin_main_jump");
        Logger4.warn(TAG, "onCreate");
    }

    /**
     * Undoes the navigation bar and event bus registrations, clears the playback manager and
     * releases the popup if one was created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NavigationBarHelper.getInstance().removeListener(this);
        EventBus3.unregister(mEventListener);
        MusicPlaybackManager.getInstanse().clear();

        if (mPopupWindow != null) {
            mPopupWindow.release();
        }
        Logger4.warn(TAG, "onDestroyView");
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        // Playback is released on every resume, before the deep link check.
        MusicPlaybackManager.getInstanse().releasePlayback();
        if (!mIsInitialized && mRootView != null) {
            mRootView.post(this::restoreTabPadding);
        }
        // The flag is cleared on first use, so the toast appears at most once for each flagged
        // start.
        if (DeepLinkState.getInstance().isStartFromScore()) {
            DeepLinkState.getInstance().setIsStartFromScore(false);
            ContentDeviceEntity entity = MusicContentManager2.getInstance().getCurrentDevice();
            // The list holds the current device or nothing; an empty list means no bound speaker,
            // and the toast is shown.
            List<ContentDeviceEntity> deviceList = entity == null ? Collections.emptyList() : Collections.singletonList(entity);
            if (deviceList.isEmpty()) {
                ToastUtil.showBottomToastWithAppContext(mActivity.getResources().getString(R.string.score_not_bound_speaker));
            }
        }
        FragmentInstrumentation.onResumeByFragment(this);
    }

    /**
     * The observer receives device and current-data changes only while the fragment is started;
     * onStop removes it.
     */
    @Override
    public void onStart() {
        super.onStart();
        PlaybackController.getInstance().registerObserver(mContentDeviceListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        PlaybackController.getInstance().unregisterObserver(mContentDeviceListener);
    }

    /**
     * Shows only the overlay whose index equals state and hides the others, skipping null entries.
     * For example, state 1 shows the fail view and hides loading and no-network; -1, or any value
     * outside 0 to 2, hides all three.
     */
    public void updateLayoutState(int state) {
        RelativeLayout[] layouts = {mLoadingView, mFailView, mNoNetworkView};
        for (int i = 0; i < layouts.length; i++) {
            if (layouts[i] == null) {
                continue;
            }
            if (state == LOADING_SUCCEED) {
                layouts[i].setVisibility(View.GONE);
                continue;
            }
            if (i == state) {
                layouts[i].setVisibility(View.VISIBLE);
            } else {
                layouts[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Despite its name, this hides every overlay once the download has succeeded.
     */
    private void showLoading() {
        updateLayoutState(LOADING_SUCCEED);
    }

    private void showFailView() {
        updateLayoutState(FAIL_VIEW);
    }

    private void showNoNetworkView() {
        updateLayoutState(NO_NETWORK);
    }
}
