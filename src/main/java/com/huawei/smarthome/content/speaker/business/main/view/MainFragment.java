/*
 * Drives the speaker home screen, which has a tab strip bound to a ViewPager2 of content pages and
 * a bottom play-control bar that mirrors what the current speaker is playing. onViewCreated builds
 * the tabs and the bar and registers one EventBus4 listener plus an EventBus callback;
 * onDestroyView unregisters them. The listener sends device switches, playback reports, playlist
 * refreshes and volume reports to the handler methods below. Playback position is kept locally in
 * mCurrentProgress. A one-second ticker advances it and a three-second poll of the remote position
 * corrects it, both on one main-thread Handler that clearHandler empties on every state change.
 * First-run tips are gated by flags in DbConfig, and volume keys are consumed while the root view
 * holds focus and the page is visible.
 */
package com.huawei.smarthome.content.speaker.business.main.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import cafebabe.DeviceJumpManager;
import cafebabe.EventBus;
import cafebabe.EventBus4;
import cafebabe.ScoreServiceHelper;

import com.facebook.react.modules.i18nmanager.I18nUtil;
import com.google.android.material.tabs.TabLayout;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.config.MourningModeImp;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.HiContent;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.devices.bean.SpeakerProfileEntity;
import com.huawei.smarthome.content.speaker.business.main.dialog.ControlPagePopWindow;
import com.huawei.smarthome.content.speaker.business.main.dialog.EquityTipsDialog;
import com.huawei.smarthome.content.speaker.business.main.dialog.SearchTipsDialog;
import com.huawei.smarthome.content.speaker.business.main.eventbuscallback.MainEventBusCallback;
import com.huawei.smarthome.content.speaker.business.main.interfaces.MainContract;
import com.huawei.smarthome.content.speaker.business.main.model.MainModelImpl;
import com.huawei.smarthome.content.speaker.business.main.presenter.MainPresenterImpl;
import com.huawei.smarthome.content.speaker.business.players.adapter.PlayControlAdapter;
import com.huawei.smarthome.content.speaker.business.players.adapter.PlayControlListAdapter;
import com.huawei.smarthome.content.speaker.business.players.bean.PlayingMusicInfo;
import com.huawei.smarthome.content.speaker.business.players.dialog.PlayListDialog;
import com.huawei.smarthome.content.speaker.business.players.manager.PlayControlBottomManager;
import com.huawei.smarthome.content.speaker.business.players.manager.PlayManager;
import com.huawei.smarthome.content.speaker.business.players.manager.PlayingControlManager;
import com.huawei.smarthome.content.speaker.business.players.view.PlayControlView;
import com.huawei.smarthome.content.speaker.business.players.volume.VolumeDialog;
import com.huawei.smarthome.content.speaker.common.base.ui.MvpBaseFragment;
import com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter;
import com.huawei.smarthome.content.speaker.common.widget.RoundProgress;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiSwitchUtil;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiTabInfo;
import com.huawei.smarthome.content.speaker.core.eventtracking.EventTrackingAgent;
import com.huawei.smarthome.content.speaker.core.network.ContentSpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Constants;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerCommonUtils;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerProfileManager;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerVolumeUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;
import com.huawei.smarthome.reactnative.preload.manager.ReactBundleManager;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home page
 *
 */
public class MainFragment extends MvpBaseFragment<MainContract.AbsMainPresenter, MainModelImpl>
        implements MainContract.MainView, TabLayout.OnTabSelectedListener, View.OnClickListener {
    private static final String TAG = "MainFragment";
    /**
     * DbConfig key recording that the swipe guide animation has run; checkSwipeState reads it and
     * sets it.
     */
    private static final String IS_SWIPE_GUIDE_SHOWED = "is_swipe_guide_showed";
    /**
     * DbConfig key under which onCreateView caches the current home id.
     */
    private static final String HOME_ID = "homeId";
    /**
     * Bundle key of the speaker_plugin_main_jump event that carries the device id to switch to.
     */
    private static final String SPEAKER_DEVECE_ID = "speakerDeviceId";
    /**
     * Optional bundle key of the same event carrying a page index to jump to after the switch.
     */
    private static final String SPEAKER_TAB_POSITION = "speakerTabPosition";

    /**
     * Title bar height in dp; it is converted to pixels and used as the top margin of both tip
     * dialogs.
     */
    private static final int SPEAKER_TIPS_TITLE_HEIGHT = 56;
    /**
     * Value written to a tip flag in DbConfig once that tip has been shown; DEFAULT_VALUE_INT (0)
     * means not shown yet.
     */
    private static final int SPEAKER_TIPS_IS_SHOW = 1;
    /**
     * Alpha of the playlist icon while there is no playlist; the icon also loses its click
     * listener then, and goes back to 1.0 when a list arrives.
     */
    private static final float DEFAULT_PLAY_LIST_ICON = 0.3f;
    /**
     * Max value given to the progress ring while no track length is known.
     */
    private static final int DEFAULT_MAX_VALUE = 100;
    /**
     * Drift limit in milliseconds: when the remote and local positions differ by more than 10,000
     * ms, the local value is replaced outright instead of being smoothed.
     */
    private static final int MAX_PROGRESS = 10 * 1000;
    /**
     * Zero, used for padding and also as the fallback tab index 0 in getDefaultSelectedIndex.
     */
    private static final int NO_PADDING = 0;

    /**
     * Margin passed to the helper that wraps the tab indicator to the title on fold screens.
     */
    private static final int INTERNAL_MARGIN = 20;
    private static final int DEFAULT_VALUE_INT = 0;
    /**
     * JSON key holding the max volume in the "1003" report.
     */
    private static final String FLAG_VALUE = "value";
    /**
     * First tab position, passed to the same indicator-wrapping helper.
     */
    private static final int POSITION_MIN = 0;

    private ViewPager2 mViewPager;

    /**
     * Kept so initPagerTab can unregister the previous callback before it registers a new one;
     * without that, each rebuild would stack another page callback.
     */
    private ViewPager2.OnPageChangeCallback mPageChangeCallback;

    private Activity mActivity;

    /**
     * The fragment that is created and not yet destroyed; the tips dialog reaches it through
     * getInstance.
     */
    private static MainFragment sInstance;

    private MainViewPagerAdapter mSpeakerAdapter = null;

    private TabLayout mMainTabLayout;

    private Context mContext;

    private View mLayoutMemberTip;

    private EquityTipsDialog mEquityTipsDialog;

    private SearchTipsDialog mSearchTipsDialog;

    private ControlPagePopWindow mControlPagePopWindow;

    /**
     * Caches that the swipe guide check is done, so later play taps skip the DbConfig read.
     */
    private boolean mIsSwipeStateChecked = false;

    private TextView mPlayingArtist;

    private RoundProgress mPlayButton;

    private HwProgressBar mPlayButtonBar;

    /**
     * True when the last state report had playState 1. It drives the play or pause icon and
     * decides whether a tap sends a pause or a play request.
     */
    private boolean mIsPlaying = false;

    /**
     * While true, the one-second ticker adds nothing, letting the remote position catch up with a
     * local value that ran ahead; the wait timer or the next remote answer clears it.
     */
    private boolean mIsWait = false;

    /**
     * Local playback position in milliseconds; it is shown on the ring and used to pick the lyric
     * line.
     */
    private long mCurrentProgress = 0;

    /**
     * Last play state: 1 while playing, 2 after setDefaultPlayingStatus; 0 is what triggerPlay
     * sends when tapped while playing.
     */
    private int mPlayState;

    private RelativeLayout mPlayControlLayout;

    private LinearLayout mPlayingSong;

    private TextView mPlayingTitle;

    private ImageView mPlayingIcon;

    private PlayControlView mPlayControlView;

    private PlayControlAdapter mPlayControlAdapter;

    private PlayControlListAdapter mPlayControlListAdapter;

    private ImageView mPlayButtonImage;

    private ImageView mPlaylistView;

    private PlayListDialog mPlayListDialog;

    private VolumeDialog mVolumeDialog;

    /**
     * Length of the last track that reported a nonzero length; 0 means unknown, which turns off
     * the end-of-track clamp in startTimeout.
     */
    private int mMaxProgress;

    /**
     * One main-looper handler shared by the progress ticker, the corrector, the wait timer, the
     * five-second list fallback and the React Native preload post.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private View mRootView;

    private ImageView mPlayDevice;

    /**
     * Device type the tabs were last built for; initPagerTab skips the rebuild while it matches,
     * and onDestroy nulls it so the next view rebuilds.
     */
    private String mCurrentDeviceType;

    /**
     * Set by content_page_switch events; while false, volume keys pass through and no tip is
     * shown.
     */
    private boolean mIsVisible = true;

    /**
     * Set once preloadReactNative runs with an activity, so later resumes do not preload again.
     */
    private boolean mIsPreLoaded = false;

    // 周期性校正播放进度
    private Runnable mProgressCorrector;

    // 每秒推进播放进度
    private Runnable mRunnable;

    // 进度等待
    private Runnable mWaitTimer;

    /**
     * Five-second fallback that shows the play control list if no playlist refresh arrives first;
     * setPlayList cancels it.
     */
    private Runnable mRecyclerViewTimer;

    /**
     * Registered on EventBus next to mEventCall for its own message types, and unregistered with
     * it in onDestroyView.
     */
    private MainEventBusCallback mMainEventBusCallback = new MainEventBusCallback();

    /**
     * Actions mEventCall subscribes to; actions with no case in it, such as onIotConfigCompleted
     * and redDotCountModified, reach the default branch and are dropped.
     */
    private static final String[] EVENT_MSG_TYPES = {
        "changeCurrentDevice", "MusicMainTabJump", "eventVolumeKeyDown",
        "content_page_switch", "action_volume_change", "1003",
        "refreshPlayingInfo", "defaultPlayingInfo", "resetPlayButton",
        "change_play_state", "onIotConfigCompleted", "redDotCountModified",
        "speaker_plugin_main_jump", "speakerModeChanged",
        "refreshPlayList", "refreshPlayListMode", "action_click_play_result"
    };

    /**
     * Replaces each tab label with an inflated custom view and sizes it. Width is measured with
     * the medium typeface that the selected state uses, so a label keeps its width when selected.
     * With more than eight columns, a 120 px column and 80 px of text give (120 - 80) / 2 = 20 px
     * of margin on each side, and text wider than the column gives 0. With eight or fewer columns
     * the title gets its measured width, or the whole column width if measuring gave 0.
     */
    private void initTabCustomView() {
        final int tabCount = mMainTabLayout.getTabCount();
        final int selectedIndex = getDefaultSelectedIndex();
        for (int i = 0; i < tabCount; ++i) {
            TabLayout.Tab tab = mMainTabLayout.getTabAt(i);
            if (tab == null) {
                Log.warn(TAG, "tab is null: " + i);
                continue;
            }
            // 清空系统下标的原有内容
            tab.setCustomView(null);
            View customView = LayoutInflater.from(getContext()).inflate(R.layout.layout_main_tab_item, null);
            tab.setCustomView(customView);

            TextView textView = customView.findViewById(R.id.layout_main_tab_item_title);
            // Big font and fold screens get the 16sp size and fresh wrap-content params; the
            // margin branches below then work on those new params.
            if (AarApp.isBigFont() || AutoScreenColumn.getInstance().isFoldScreen()) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getInstance().getDimension(R.dimen.sp_16));
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            final String title = tab.getText() != null ? tab.getText().toString() : "";
            textView.setText(title);

            ViewGroup.LayoutParams params = textView.getLayoutParams();
            if (params instanceof LinearLayout.LayoutParams) {
                // 以选中态字体测量标题宽度
                textView.setTypeface(Constants.TYPEFACE_MEDIUM);
                Paint textPaint = textView.getPaint();
                int textWidth = 0;
                if (textPaint != null) {
                    textWidth = (int)textPaint.measureText(title);
                }
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) params;
                final int screenColumnWidth = (int) AutoScreenColumn.getInstance().getTabItemWidth();
                if (AarApp.isBigFont()) {
                    lp.leftMargin = ResUtil.getInstance().getDimensionPixelSize(R.dimen.dp_8);
                    lp.rightMargin = ResUtil.getInstance().getDimensionPixelSize(R.dimen.dp_8);
                } else if (AutoScreenColumn.getInstance().getColumnCount() > 8) {
                    // 列数大于8时，剩余间隙作为Item左右Margin
                    lp.rightMargin = lp.leftMargin = Math.max(NO_PADDING, (screenColumnWidth - textWidth) / 2);
                } else {
                    lp.width = textWidth == 0 ? screenColumnWidth : textWidth;
                }
                // The default typeface comes back after measuring; onTabSelected applies the
                // medium one to whichever tab is selected.
                textView.setTypeface(Typeface.DEFAULT);
            }

            // 选中默认页签
            if (i == selectedIndex) {
                // The click goes through TabLayout's own selection, which calls onTabSelected (or
                // onTabReselected), so the pager, BI index and tab report are set for the default
                // tab.
                tab.view.performClick();
            }
        }
    }

    /**
     * Zeroes all four paddings of the given view; a null view is ignored.
     */
    private void adjustTabViewParams(View view) {
        if (view == null) {
            return;
        }

        // 去除所有内边距
        view.setPadding(NO_PADDING, NO_PADDING, NO_PADDING, NO_PADDING);
    }

    /**
     * Robot devices get the index of the tab whose text equals the main_audio string. Every other
     * device, and a robot with no such tab, gets index 0.
     */
    private int getDefaultSelectedIndex() {
        if (!DeviceListSingleton.getInstance().isRobots()) {
            return NO_PADDING;
        }

        final int tabCount = mMainTabLayout.getTabCount();
        for (int i = 0; i < tabCount; ++i) {
            TabLayout.Tab tab = mMainTabLayout.getTabAt(i);
            if (tab == null || tab.getText() == null) {
                Log.warn(TAG, "tab is null in index: " + i);
                continue;
            }

            if (TextUtils.equals(tab.getText().toString(), getString(R.string.main_audio))) {
                // 机器人默认选择音频页签
                return i;
            }
        }
        return NO_PADDING;
    }

    /**
     * Single dispatcher for the EventBus4 actions in EVENT_MSG_TYPES; a null event or empty action
     * is logged and ignored.
     */
    private final EventBus4.Listener mEventCall = event -> {
        if (event == null || TextUtils.isEmpty(event.getAction())) {
            Log.warn(true, TAG, "eventBus catch null action");
            return;
        }
        String action = event.getAction();
        switch (action) {
            case "MusicMainTabJump":
                Object object = event.getObject();
                // A String payload is parsed as a page index; non-numeric text is logged and other
                // payload types are ignored.
                if (object instanceof String) {
                    try {
                        jumpToTabIndex(Integer.parseInt(object.toString()));
                    } catch (NumberFormatException e) {
                        Log.error(TAG, "mEventCall tabIndex error");
                    }
                }
                break;
            case "changeCurrentDevice":
                // On a device switch: fetch playing info again, rebuild the tabs if the device
                // type changed, update the device icon, request the speaker's device info and
                // maybe show the control-page tip.
                PlayControlBottomManager.getPlayingInfo();
                initPagerTab(mRootView);
                refreshPlayDeviceIcon();
                ContentSpeakerCloudHttp.getDeviceInfoFromSpeaker();
                showControlPageTipsDialog();
                break;
            case "refreshPlayingInfo":
                refreshPlayingControl(event.getObject());
                break;
            case "refreshPlayList":
                setPlayList();
                break;
            case "change_play_state":
                Log.info(TAG, "playing state change");
                changePlayingState(event.getObject());
                break;
            case "refreshPlayListMode":
                PlayingControlManager.refreshPlayMode(event.getObject(), mPlayListDialog);
                break;
            case "defaultPlayingInfo":
                Log.info(TAG, "clear playing bottom view");
                clearPlayControlBottomView(event.getObject());
                break;
            case "resetPlayButton":
                Log.info(TAG, "reset play button");
                handleImageView();
                break;
            case "action_click_play_result":
                // A PlayingMusicInfo payload means the play request is in flight, so the spinner
                // replaces the button; any other payload restores the button. Either way the
                // five-second list fallback starts.
                if (event.getObject() instanceof PlayingMusicInfo) {
                    showPlayLoading();
                } else {
                    handleImageView();
                }
                startRecyclerViewLoading();
                break;
            case "speakerModeChanged":
                handleSpeakerReport(event.getObject());
                break;
            case "content_page_switch":
                // Visibility is updated first so showTipsDialog sees the new value.
                handleContentVisible(event);
                showTipsDialog();
                break;
            case "speaker_plugin_main_jump":
                Bundle bundle = event.getBundle();
                if (bundle != null) {
                    String devId = bundle.getString(SPEAKER_DEVECE_ID);
                    Log.info(TAG, "SPEAKER_PLUGIN_MAIN_JUMP get deveceId =" + CommonLibUtil.fuzzyData(devId));
                    // The current device changes before the optional page jump, so the jump
                    // applies to the new device's pages.
                    DeviceListSingleton.getInstance().changeCurrentDeivceByDevId(devId);
                    checkTabPosition(bundle);
                }
                break;
            case "action_volume_change":
                handleVolumeChange(event);
                break;
            case "1003":
                handleMaxVolumeChange(event);
                break;
            case "eventVolumeKeyDown":
                handleDialogVolumeKeyDown(event);
                break;
            default:
                break;
        }
    };

    private void checkTabPosition(Bundle bundle) {
        // Jumps only when the bundle carries the position key; a missing key is not treated as
        // index 0.
        if (bundle == null || !bundle.containsKey(SPEAKER_TAB_POSITION)) {
            return;
        }
        int position = bundle.getInt(SPEAKER_TAB_POSITION, DEFAULT_VALUE_INT);
        Log.info(TAG, "checkTabPosition position:", position);
        jumpToTabIndex(position);
    }

    /**
     * Puts the play button back to idle by hiding the spinner and showing the progress ring and
     * icon. The work is posted to the UI thread, so callers on any thread can use it.
     */
    private void handleImageView() {
        if (mActivity == null) {
            Log.warn(TAG, "handleImageView activity warn");
            return;
        }
        mActivity.runOnUiThread(() -> {
            if (mPlayButtonBar != null && mPlayButtonBar.getVisibility() == View.VISIBLE) {
                mPlayButtonBar.setVisibility(View.GONE);
            }
            if (mPlayButton != null) {
                mPlayButton.setVisibility(View.VISIBLE);
            }
            if (mPlayButtonImage != null) {
                mPlayButtonImage.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Applies a play state report, but only when the report is for the current device. All timers
     * are cleared and the button restored before parsing, so a report with an empty token still
     * leaves the bar idle. With playState 1 the pause icon shows, and a non-negative progress
     * restarts the ticker and the three-second corrector from that position. Any other state shows
     * the play icon and leaves both stopped. A missing key throws JSONException, which is logged.
     */
    private <T> void changePlayingState(T data) {
        if (!(data instanceof JSONObject)) {
            Log.warn(TAG, "change data is warn");
            return;
        }
        Log.info(TAG, "handle event has data");
        JSONObject changeData = (JSONObject) data;
        if (!Utils.isCurrentDeviceReport(changeData)) {
            Log.warn(TAG, "change is not current device report");
            return;
        }
        clearHandler();
        handleImageView();
        try {
            if (TextUtils.isEmpty(changeData.getString("token"))) {
                Log.warn(TAG, "playing token is undefine");
                return;
            }
            mPlayState = changeData.getInt("playState");
            if (mPlayState == 1) {
                mIsPlaying = true;
                mPlayButtonImage.setImageResource(R.drawable.icon_pause);
            } else {
                mIsPlaying = false;
                mPlayButtonImage.setImageResource(R.drawable.icon_play);
            }
            SpeakerVolumeUtil.setIsPlaying(mIsPlaying);
            PlayControlBottomManager.refreshPlayingStatus(mPlayState, mPlayControlListAdapter, mIsPlaying);
            // The reported position goes through getAuditionProgress before it is shown or used to
            // seed the ticker.
            mCurrentProgress = PlayControlBottomManager.getAuditionProgress(changeData.getInt("progress"));
            mPlayButton.setProgress(mCurrentProgress);
            if (mPlayState == 1 && mCurrentProgress >= 0) {
                startTimeout(mCurrentProgress);
                startPeriodTimer();
            } else {
                Log.warn(TAG, "play is pause or progress is warn");
            }
        } catch (JSONException | NumberFormatException error) {
            Log.error(TAG, "get play state is error");
        }
    }

    /**
     * Stops every timer. The three named runnables are removed and nulled, the manager's own
     * handler is cleared, and removeCallbacksAndMessages(null) drops anything else still on
     * mHandler. That includes a pending preload post, which is retried on the next onResume
     * because mIsPreLoaded is only set when the preload runs.
     */
    private void clearHandler() {
        removeStartTimeout();
        removeResponseTimer();
        removeWaitTimer();
        PlayControlBottomManager.removeHandler();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Resets the bar only when the payload is a device id string that matches the playing device.
     * It then stops the timers, shows the defaults, dims the playlist icon and hides the member
     * tip.
     */
    private <T> void clearPlayControlBottomView(T data) {
        Log.info(TAG, "clearPlayControlBottomView");
        if (!(data instanceof String)) {
            return;
        }
        if (!PlayingControlManager.isPlayingDevId((String) data)) {
            Log.warn(TAG, "clear is not current devId");
            return;
        }
        clearHandler();
        setDefaultPlayingStatus();
        if (mPlaylistView != null) {
            mPlaylistView.setAlpha(DEFAULT_PLAY_LIST_ICON);
            mPlaylistView.setOnClickListener(null);
        }
        if (mLayoutMemberTip != null) {
            mLayoutMemberTip.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the bar in its idle state: default cover, progress 0 of 100, play icon, state 2, and
     * the cached music info cleared. The title is the current speaker's profile device name when a
     * profile exists, otherwise the default title string. The title row shows and the scrolling
     * control view hides.
     */
    private void setDefaultPlayingStatus() {
        Log.info(TAG, "set default playing status");
        if (mPlayingIcon != null) {
            mPlayingIcon.setImageResource(R.drawable.defaultcover);
        }
        if (mPlayButton != null) {
            mPlayButton.setProgress(0);
            mPlayButton.setMaxProgress(DEFAULT_MAX_VALUE);
        }
        mIsPlaying = false;
        mPlayState = 2;
        if (mPlayButtonImage != null) {
            mPlayButtonImage.setImageResource(R.drawable.icon_play);
        }
        PlayControlBottomManager.clearCurrentDeviceMusicInfo();
        String playingArtist = "";
        String playingTitle = "";
        if (mContext != null) {
            playingArtist = mContext.getString(R.string.play_control_bottom_default_artist_name);
            playingTitle = mContext.getString(R.string.play_control_bottom_default_title);
        }
        DeviceInfoEntity deviceInfo = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (deviceInfo != null) {
            SpeakerProfileEntity speakerProfile =
                    SpeakerProfileManager.getSpeakerProfile(deviceInfo.getProdId());
            if (speakerProfile != null) {
                playingTitle = speakerProfile.getDeviceName();
            }
        }
        if (mPlayingTitle != null) {
            mPlayingTitle.setText(playingTitle);
        }
        if (mPlayingArtist != null) {
            mPlayingArtist.setText(playingArtist);
        }
        if (mPlayingSong != null) {
            mPlayingSong.setVisibility(View.VISIBLE);
        }
        if (mPlayControlView != null) {
            mPlayControlView.setVisibility(View.GONE);
        }
    }

    /**
     * The payload is turned into a string and parsed as JSON, so a JSONObject and a JSON string
     * both work; without a "value" key the max volume is left as is.
     */
    private void handleMaxVolumeChange(EventBus4.Event2 event) {
        Object object = event.getObject();
        if (object == null) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(object.toString());
            if (jsonObject.has(FLAG_VALUE)) {
                int value = jsonObject.getInt(FLAG_VALUE);
                Log.info(TAG, "max volume change report ", value);
                SpeakerVolumeUtil.setMaxVolume(value);
            }
        } catch (JSONException exception) {
            Log.error(TAG, "parse max volume info error");
        }
    }

    /**
     * Only Integer payloads update the current volume.
     */
    private void handleVolumeChange(EventBus4.Event2 event) {
        Object object = event.getObject();
        if (!(object instanceof Integer)) {
            return;
        }
        Log.info(TAG, "volume change report");
        SpeakerVolumeUtil.setCurrentVolume((Integer) object);
    }

    /**
     * Builds the tabs and pager for the current device type. It returns early when a type is
     * already recorded and equals the current one, so repeated switches between devices of one
     * type keep the existing tabs and page. The adapter is created once per fragment and reused
     * across rebuilds. Turning state saving off keeps the pager from restoring its own saved
     * state.
     */
    private void initPagerTab(View view) {
        if (view == null) {
            Log.warn(TAG, "view is null");
            return;
        }

        if (!TextUtils.isEmpty(mCurrentDeviceType)
                && ObjectUtils.isEquals(mCurrentDeviceType, DeviceListSingleton.getInstance().getCurrentDeviceType())) {
            return;
        }
        mCurrentDeviceType = DeviceListSingleton.getInstance().getCurrentDeviceType();

        mMainTabLayout = view.findViewById(R.id.fragment_main_tab_layout);
        // Scrollable mode when scrollableTab returns true; otherwise the strip gets a fixed width
        // from the column layout.
        if (scrollableTab()) {
            mMainTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            ViewGroup.LayoutParams tabLayoutParams = mMainTabLayout.getLayoutParams();
            if (tabLayoutParams != null) {
                tabLayoutParams.width =
                        (int) AutoScreenColumn.getInstance().getTabLayoutWidth();
            }
        }
        mViewPager = view.findViewById(R.id.fragment_main_view_pager);
        // 禁用ViewPager2的状态保存
        mViewPager.setSaveEnabled(false);
        if (mSpeakerAdapter == null) {
            mSpeakerAdapter = new MainViewPagerAdapter(getChildFragmentManager(), getLifecycle());
        }
        mViewPager.setAdapter(mSpeakerAdapter);

        initTabLayout();

        if (mPageChangeCallback != null) {
            mViewPager.unregisterOnPageChangeCallback(mPageChangeCallback);
        }
        mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab;
                // Under RTL, pages map to tabs in reverse: with 5 tabs, page 0 selects tab 4 and
                // page 1 selects tab 3.
                if (DensityUtils.isRtl()) {
                    tab = mMainTabLayout.getTabAt(mMainTabLayout.getTabCount() - 1 - position);
                } else {
                    tab = mMainTabLayout.getTabAt(position);
                }

                if (tab != null) {
                    tab.select();
                }
            }
        };
        mViewPager.registerOnPageChangeCallback(mPageChangeCallback);
    }

    /**
     * Sets the titles, registers this fragment as the selection listener, then pads and lays out
     * each TabView in the strip. The strip is the TabLayout's first child; if it is not a
     * LinearLayout, everything after that is skipped, including the custom views. Finally the
     * custom views are installed, and on fold screens the indicator is wrapped to the title width.
     */
    private void initTabLayout() {
        initTabTitle();

        // The listener is removed and added again on every rebuild, so it stays registered once
        // while the tab strip is reused when the title count has not changed.
        mMainTabLayout.removeOnTabSelectedListener(this);
        mMainTabLayout.addOnTabSelectedListener(this);
        View slidingTabLayout = mMainTabLayout.getChildAt(0);
        if (!(slidingTabLayout instanceof LinearLayout)) {
            Log.warn(TAG, "tab sliding layout is null or is not LinearLayout");
            return;
        }
        LinearLayout slidingTabStrip = (LinearLayout) slidingTabLayout;
        for (int i = 0; i < slidingTabStrip.getChildCount(); i++) {
            View tab = slidingTabStrip.getChildAt(i);
            if (!(tab instanceof TabLayout.TabView)) {
                Log.warn(TAG, "the tab is not tabView: " + i);
                continue;
            }
            TabLayout.TabView view = (TabLayout.TabView) tab;
            // 去除顶部padding，底部留出指示器空间
            int bottomIndicatorPadding = getResources().getDimensionPixelSize(R.dimen.main_tab_padding_bottom)
                    + getResources().getDimensionPixelSize(R.dimen.main_tab_indicator_height);
            // With no top padding and bottom padding equal to the tab padding plus the indicator
            // height, the labels sit right above the indicator.
            view.setPadding(0, 0, 0, bottomIndicatorPadding);
            view.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM); // 水平居中、底部对齐

            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (!(params instanceof LinearLayout.LayoutParams)) {
                Log.warn(TAG, "the tab's layout params is not LinearLayout.LayoutParams: " + i);
                continue;
            }

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
            MainPresenterImpl.setLayoutForNormal(mContext, slidingTabStrip, i, layoutParams);
        }

        initTabCustomView();

        if (AutoScreenColumn.getInstance().isFoldScreen()) {
            // 折叠屏时指示器宽度包裹标题
            MainPresenterImpl.wrapTabIndicatorToTitle(mMainTabLayout, POSITION_MIN, INTERNAL_MARGIN);
        }
    }

    /**
     * Robots get two titles in the order audio, music; other devices get five, starting with
     * recommend. Existing tabs are kept when their count already matches.
     */
    private void initTabTitle() {
        String[] tabTitles;
        if (DeviceListSingleton.getInstance().isRobots()) {
            tabTitles = new String[]{getString(R.string.main_audio), getString(R.string.main_music)};
        } else {
            tabTitles = new String[] {getString(R.string.main_recommend), getString(R.string.main_music),
                    getString(R.string.main_audio), getString(R.string.main_child), getString(R.string.main_skill)};
        }
        // tabs are rebuilt only when the count changes
        if (mMainTabLayout.getTabCount() == tabTitles.length) {
            return;
        }

        mMainTabLayout.removeAllTabs();
        for (String title : tabTitles) {
            TabLayout.Tab tab = mMainTabLayout.newTab();
            tab.setText(title);
            mMainTabLayout.addTab(tab);
        }
    }

    /**
     * Returns true for big font or an empty header language. It also returns true when the
     * language is en-UK, bo-CN or ug-CN, ignoring case. Any other language, for example zh-CN,
     * makes the inner value true and the method return false, giving a fixed-width strip.
     */
    private boolean scrollableTab() {
        if (AarApp.isBigFont()) {
            return true;
        }
        String language = LanguageUtil.getLanguageForHeader();
        if (TextUtils.isEmpty(language)) {
            return true;
        }

        final boolean scrollable =
                !language.equalsIgnoreCase("en-UK")
                && !language.equalsIgnoreCase("bo-CN")
                && !language.equalsIgnoreCase("ug-CN");
        return !scrollable;
    }

    /**
     * Binds the bar's views and listeners, then shows the default text, asks for the current
     * playing info and registers both event subscriptions. It must run after onViewCreated has
     * found mPlayControlLayout, and the subscriptions start only here.
     */
    private void initPlayControl() {
        mPlayControlLayout.setOnClickListener(this);
        mPlayingSong = mPlayControlLayout.findViewById(R.id.playing_song);
        mPlayingTitle = mPlayControlLayout.findViewById(R.id.playing_title);
        mPlayingArtist = mPlayControlLayout.findViewById(R.id.playing_artist);
        mPlayControlView = mPlayControlLayout.findViewById(R.id.play_control_view);
        mPlayControlAdapter = new PlayControlAdapter(mContext);
        mPlayControlView.setPlayControlAdapter(mPlayControlAdapter, mActivity);
        mPlayButton = mPlayControlLayout.findViewById(R.id.play_button);
        mPlayingIcon = mPlayControlLayout.findViewById(R.id.playing_icon);
        int radius = ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_8);
        UiUtils.viewRoundContent(mPlayingIcon, radius);
        mPlayButtonImage = mPlayControlLayout.findViewById(R.id.play_button_image);
        mPlayButtonImage.setOnClickListener(this);
        mPlayButtonBar = mPlayControlLayout.findViewById(R.id.play_button_bar);
        mPlaylistView = mPlayControlLayout.findViewById(R.id.play_list_image);
        // The playlist icon gets no listener until setPlayList finds a non-empty list.
        mPlaylistView.setOnClickListener(null);
        mPlayControlListAdapter = new PlayControlListAdapter(mContext);
        mPlayControlListAdapter.setOnPlayListClickListener((view, position) -> {
            // Taps on list items are ignored while canPlayMusic is false.
            if (!PlayManager.canPlayMusic()) {
                return;
            }
            PlayControlBottomManager.handleClickMusicItem(mPlayControlListAdapter, position,
                mPlayListDialog, mActivity);
        });
        mPlayDevice = mPlayControlLayout.findViewById(R.id.play_device);
        mPlayDevice.setOnClickListener(this);
        // init playing title and artist name
        setDefaultPlayingStatus();
        PlayControlBottomManager.getPlayingInfo();
        refreshPlayDeviceIcon();
        EventBus4.register(mEventCall, 2, EVENT_MSG_TYPES);
        EventBus.register(mMainEventBusCallback, 2,
                MainEventBusCallback.MAIN_EVENT_MSG_TYPES.toArray(new String[0]));
    }

    /**
     * Robots show the robot icon. Other devices show the device icon only when the speaker plugin
     * is installed, and the icon is hidden otherwise. A hidden icon also blocks the control-page
     * tip, which requires the icon to be visible.
     */
    private void refreshPlayDeviceIcon() {
        if (DeviceListSingleton.getInstance().isRobots()) {
            mPlayDevice.setVisibility(View.VISIBLE);
            mPlayDevice.setImageResource(R.drawable.play_icon_robot_click);
        } else if (!PlayControlBottomManager.isInstalledSpeakerPlugin()) {
            mPlayDevice.setVisibility(View.GONE);
        } else {
            mPlayDevice.setVisibility(View.VISIBLE);
            mPlayDevice.setImageResource(R.drawable.play_icon_device_click);
        }
    }

    /**
     * Initializes AarApp with the matched activity, or the host activity if there is none, before
     * super.onAttach. It then enables RTL layout through the React Native i18n helper and posts an
     * onAttach event.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        Log.info(TAG, "onAttach");
        AarApp.setIsAttach(true);
        Activity activity = CommonLibUtil.getMatchedActivity();
        AarApp.initWithActivity(activity == null ? getActivity() : activity);
        super.onAttach(context);
        I18nUtil receiver = I18nUtil.getInstance();
        receiver.allowRTL(context, true);
        EventBus4.post(new EventBus4.Event2("onAttach", "onAttach"));
    }

    /**
     * Clears the attached flag that onAttach set.
     */
    @Override
    public void onDetach() {
        Log.info(TAG, "onDetach");
        AarApp.setIsAttach(false);
        super.onDetach();
    }

    /**
     * Returns the live fragment; with none live, a detached one whose tip calls do nothing.
     */
    public static MainFragment getInstance() {
        MainFragment instance = sInstance;
        return instance != null ? instance : new MainFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as the live instance; onDestroy clears it only if it still
        // points here.
        sInstance = this;
        FragmentActivity activity = getActivity();
        // The activity is stored only when present; later methods null-check mActivity.
        if (activity != null) {
            mActivity = activity;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no inflater, the previous root view, possibly null, is returned unchanged.
        if (inflater == null) {
            return mRootView;
        }
        // The theme is set on the inflater's context before inflating, so the layout resolves
        // attributes against AppTheme.
        inflater.getContext().setTheme(R.style.AppTheme);

        setActivity(mActivity);
        updateViewPadding();

        mRootView = inflater.inflate(R.layout.speaker_fragment_main, container, false);

        if (mRootView != null) {
            ViewParent parent = mRootView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mRootView);
            }
        }

        // The volume helper is initialized and its receiver registered here; onDestroy unregisters
        // it.
        SpeakerVolumeUtil.init();
        SpeakerVolumeUtil.registerReceiver();

        Resources resources = getContext().getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();

            if (configuration != null) {
                AarApp.setFontScale(configuration.fontScale);
            }
        }

        String homeId = SpeakerDatabaseApi.getCurrentHomeId();
        Object cacheHomeId = DbConfig.get(HOME_ID);
        // Writes the current home id to DbConfig only when it is non-empty and differs from the
        // cached one; an empty or missing cache counts as different.
        if (!TextUtils.isEmpty(homeId)
                && !ObjectUtils.isEquals(homeId,
                ObjectUtils.isEmpty(cacheHomeId) ? null : cacheHomeId.toString())) {
            // 更新缓存中的homeid
            DbConfig.set(HOME_ID, homeId, true);
        }

        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: mContext must be set before initPagerTab and initPlayControl read it, and
        // mPlayControlLayout must be found before initPlayControl binds its children. The
        // presenter requests data last.
        super.onViewCreated(view, savedInstanceState);
        mContext = getContext();
        adjustTabViewParams(mRootView);
        mLayoutMemberTip = view.findViewById(R.id.layout_member_tip);
        initPagerTab(view);
        mPlayControlLayout = view.findViewById(R.id.play_control_layout);
        initPlayControl();
        MourningModeImp.getInstance().checkAndSetMourningMode(mRootView);
        mPresenter.requestData();
        mPresenter.initHms(getActivity());
    }

    /**
     * Zeroes the left and right padding of the grandparent fragment's view and keeps top and
     * bottom; with no parent or grandparent, nothing changes.
     */
    private void updateViewPadding() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            return;
        }

        // 清除外层Fragment视图的水平内边距
        Fragment nestParentFragment = parentFragment.getParentFragment();
        if (nestParentFragment != null) {
            View view = nestParentFragment.getView();
            if (view != null) {
                view.setPadding(NO_PADDING, view.getPaddingTop(), NO_PADDING, view.getPaddingBottom());
            }

        }
    }

    /**
     * TabSelected
     *
     * @param tab selected tab
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Styles the selected label and maps the tab to a page, reversed under RTL (with 5 tabs,
        // tab 1 is page 3). It then moves the pager, stores the page index for BI and reports the
        // tab. Styling applies only when the custom view itself is a TextView.
        if (tab == null) {
            Log.warn(TAG, "onTabSelected tab is null");
            return;
        }

        Log.info(TAG, "onTabSelected: ", tab.getPosition());
        View customView = tab.getCustomView();
        if (customView instanceof TextView) {
            TextView textView = (TextView)customView;
            textView.setTypeface(Constants.TYPEFACE_MEDIUM);
            textView.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.main_tab_text_selected));
        }

        int index;
        if (DensityUtils.isRtl()) {
            index = mMainTabLayout.getTabCount() - 1 - tab.getPosition();
        } else {
            index = tab.getPosition();
        }
        mViewPager.setCurrentItem(index);

        // The BI index stores the page index, while the report below gets the raw tab position.
        BiTabInfo.getInstance().setTabIndexAndResetFlag(index);

        biReportMainTabChange(tab.getPosition(), tab.getText());
    }

    /**
     * tab Unselected
     *
     * @param tab Unselected tab
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Puts the label back to the default typeface and unselected color, with the same TextView
        // condition as selection.
        Log.info(TAG, "onTabUnselected: ", tab.getPosition());
        View customView = tab.getCustomView();
        if (customView instanceof TextView) {
            TextView textView = (TextView)customView;
            textView.setTypeface(Typeface.DEFAULT);
            textView.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.main_tab_text));
        }
    }

    /**
     * Tab Reselected
     *
     * @param tab Reselected tab
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselection replays the full selection path, including another tab report.
        Log.info(TAG, "onTabReselected: ", tab.getPosition());
        onTabSelected(tab);
    }

    /**
     * Builds JSON with the stored table id and the tab name and sends it to the BI report and to
     * event tracking; a null name skips both.
     */
    private void biReportMainTabChange(int position, CharSequence name) {
        JSONObject jsonData = new JSONObject();
        try {
            String tableId = BiTabInfo.getInstance().getTableId();
            jsonData.put("key_content_table_id", tableId);
            if (name != null) {
                jsonData.put("key_content_table_name", name.toString());
                BiReportUtil.reportMainTabChange(jsonData);

                EventTrackingAgent.trackMainPageTab(tableId, name.toString());
            }
        } catch (JSONException e) {
            Log.error(TAG, "biReportMainTabChange json fail");
        }
    }

    /**
     * Clearing focus and focusability in touch mode stops the key listener from getting volume
     * keys while paused; the pop window's listener is switched off too.
     */
    @Override
    public void onPause() {
        Log.info(TAG, "onPause");
        super.onPause();

        if (mRootView != null) {
            mRootView.clearFocus();
            mRootView.setFocusableInTouchMode(false);
        }

        ControlPagePopWindow controlPagePopWindow = mControlPagePopWindow;
        if (controlPagePopWindow != null) {
            controlPagePopWindow.setListener(false);
        }
    }

    /**
     * Regains focus so the key listener set here gets volume keys, and passes on key-down events
     * only. It then refreshes volume info for the current speaker, may show the equity tip and
     * posts the one-time React Native preload.
     */
    @Override
    public void onResume() {
        super.onResume();
        BiSwitchUtil.setIsUserSmartHomeSwitch(false);

        if (mRootView != null) {
            mRootView.setFocusableInTouchMode(true);
            mRootView.requestFocus();
            mRootView.setOnKeyListener((view, keyCode, event) -> {
                if (event == null) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    return isHandleKeyDown(keyCode);
                }
                return false;
            });
        }

        SpeakerVolumeUtil.setCurrentDeviceInfo(DeviceListSingleton.getInstance().getCurrentSpeaker());
        SpeakerVolumeUtil.getSpeakerVolume();
        showEquityTipsDialog();
        if (!mIsPreLoaded) {
            mHandler.post(this::preloadReactNative);
        }

        if (mPlayDevice != null) {
            // The post waits until the icon is laid out, then anchors an existing pop window to
            // it, but only while the root holds focus.
            mPlayDevice.post(() -> {
                if (mControlPagePopWindow != null && mRootView != null && mRootView.isFocused()) {
                    mControlPagePopWindow.setListener(true);
                    mControlPagePopWindow.setShowLocation(mPlayDevice);
                }
            });
        }
    }

    /**
     * Keeps AarApp's font scale in step with the new configuration and lets the manager lay out
     * its audio shortcut dialog again.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig != null) {
            AarApp.setFontScale(newConfig.fontScale);
        }
        PlayControlBottomManager.requestLayoutAudioShortcutDialog(newConfig);
    }

    private static Resources setResources(Resources resources, Locale locale) {
        if (locale == null) {
            return resources;
        }

        Configuration config = new Configuration();
        config.setToDefaults();
        config.setLocale(locale);
        if (resources != null) {
            config.fontScale = Utils.getFontSize();
            Resources localeResources =
                HiContent.INSTANCE.getApplicationContext().createConfigurationContext(config).getResources();
            return localeResources;
        }
        return resources;
    }

    /**
     * Unregisters the volume receiver, dismisses a showing volume dialog and clears the device
     * type so a new view rebuilds its tabs. sInstance is cleared only when it still refers to this
     * fragment, so a newer instance stays registered.
     */
    @Override
    public void onDestroy() {
        Log.info(TAG, "onDestroy");
        SpeakerVolumeUtil.unregisterReceiver();
        if (mVolumeDialog != null && mVolumeDialog.isShowing()) {
            mVolumeDialog.dismiss();
        }
        mCurrentDeviceType = null;
        if (sInstance == this) {
            sInstance = null;
        }
        super.onDestroy();
        // Dropping the adapter makes initPagerTab create a new one on the next build.
        mSpeakerAdapter = null;
    }

    @Override
    public MainContract.AbsMainPresenter createPresenter() {
        return new MainPresenterImpl();
    }

    @Override
    public MainModelImpl createModel() {
        return new MainModelImpl();
    }

    /**
     * Event subscriptions end with the view, matching their registration in initPlayControl.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus4.unregister(mEventCall);
        EventBus.unregister(mMainEventBusCallback);
    }

    private void setActivity(Activity activity) {
        if (activity == null) {
            return;
        }

        if (activity.getResources() == null) {
            return;
        }

        Configuration config = new Configuration();
        config.setToDefaults();
        config.setLocale(LanguageUtil.getSystemLocale());
        activity.createConfigurationContext(config);
    }

    /**
     * Takes a page index and checks it against the adapter's item count; an out-of-range index or
     * a missing adapter is logged and ignored. No call is made when the pager is already on that
     * page, and unlike onTabSelected, no RTL mapping is applied.
     */
    private void jumpToTabIndex(int tabIndex) {
        if (mSpeakerAdapter == null
                || tabIndex >= mSpeakerAdapter.getItemCount()
                || tabIndex < 0) {
            Log.warn(TAG, "jumpToTabIndex tabIndex out of rang");
            return;
        }
        if (mViewPager != null && mViewPager.getCurrentItem() != tabIndex) {
            mViewPager.setCurrentItem(tabIndex);
        }
    }

    /**
     * Handles four views. The play tap shows the spinner and calls triggerPlay, the bar opens the
     * music player page, and the playlist icon builds a new dialog on each tap, kept in
     * mPlayListDialog for later refreshes. Each branch except play_device checks FastClick here;
     * jumpToSpeakerPlugin checks it itself.
     */
    @Override
    public void onClick(View button) {
        if (button == null) {
            Log.warn(TAG, "onclick is warn");
            return;
        }
        int id = button.getId();
        if (id == R.id.play_button_image) {
            Log.info(TAG, "click button = ", mIsPlaying);
            if (FastClick.isFastClick()) {
                Log.warn(TAG, "play click fast, please wait");
                return;
            }
            // Play taps are dropped while canPlayMusic is false, so the spinner never shows.
            if (!PlayManager.canPlayMusic()) {
                return;
            }
            if (mPlayButtonBar != null) {
                mPlayButtonBar.setVisibility(View.VISIBLE);
            }
            triggerPlay();
        } else if (id == R.id.play_control_layout) {
            Log.info(TAG, "click button and jump music play");
            if (FastClick.isFastClick()) {
                Log.warn(TAG, "playPage click fast, please wait");
                return;
            }
            ReactNativeActivityUtil.startMusicPlayer(getContext(), null);
        } else if (id == R.id.play_list_image) {
            if (FastClick.isFastClick()) {
                Log.warn(TAG, "list click fast, please wait");
                return;
            }
            Log.info(TAG, "click play list");
            mPlayListDialog = PlayControlBottomManager.createPlayListDialog(mActivity, mPlayControlListAdapter, mIsPlaying);
            mPlayListDialog.show();
        } else if (id == R.id.play_device) {
            Log.info(TAG, "click button and play_device");
            jumpToSpeakerPlugin();
        } else {
            Log.warn(TAG, "click not button");
        }
    }

    /**
     * Opens the speaker plugin for the current speaker's device id; with no current speaker it
     * only logs.
     */
    private void jumpToSpeakerPlugin() {
        if (FastClick.isFastClick()) {
            return;
        }
        DeviceInfoEntity speaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (speaker != null) {
            DeviceJumpManager.getInstance().jumpToSpeakerPluginById(speaker.getDeviceId());
        } else {
            Log.warn(TAG, "jumpToSpeakerPlugin currentSpeaker is null");
        }
    }

    /**
     * Hides the ring and icon (onClick already showed the spinner), runs the swipe guide once,
     * then picks a request. While playing it sends state 0. When not playing: with no cached info
     * or an empty token it calls firstPlay; in state 2 with an audio-source track it calls
     * playAudioForStop; otherwise it sends state 1. A failed setPlayControl restores the button.
     * On success the button stays hidden until a later event calls handleImageView.
     */
    private void triggerPlay() {
        ScoreServiceHelper.publishJoinTask("gpy2l9ymu1r6z8cadye4");
        Log.info(TAG, "triggerPlay");
        if (mPlayButton != null) {
            mPlayButton.setVisibility(View.INVISIBLE);
        }
        if (mPlayButtonImage != null) {
            mPlayButtonImage.setVisibility(View.INVISIBLE);
        }
        checkSwipeState();
        if (mIsPlaying) {
            mPlayState = 0;
        } else {
            PlayingMusicInfo currentPlayingMusicInfo = PlayControlBottomManager.getPlayingMusicInfo();
            if (currentPlayingMusicInfo == null || TextUtils.isEmpty(currentPlayingMusicInfo.getToken())) {
                firstPlay();
                return;
            }

            if (mPlayState == 2
                    && PlayingControlManager.isAudioSource(currentPlayingMusicInfo.getType())
                    && !TextUtils.isEmpty(currentPlayingMusicInfo.getToken())) {
                Log.info(TAG, "playAudioForStop");
                PlayControlBottomManager.playAudioForStop(currentPlayingMusicInfo);
                return;
            }

            mPlayState = 1;
        }
        PlayControlBottomManager.setPlayControl(mPlayState, isSuccess -> {
            if (!isSuccess) {
                handleImageView();
            }
        });
    }

    /**
     * For speakers that support random music, sends a random-music request, where result code 0 is
     * success. Other speakers sync the music list from SpeakerCommonUtils, where 200 is success.
     * Any other code goes to handleFailureUi.
     */
    private void firstPlay() {
        Log.info(TAG, "firstPlay");
        DeviceInfoEntity deviceInfo = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (deviceInfo != null && SpeakerCommonUtils.isSupportRandomMusic(deviceInfo.getProdId())) {
            PlayControlBottomManager.setPlayRandomMusic(SpeakerCommonUtils.playRandomMusic(), (resultCode, resultDesc, result) -> {
                if (resultCode == 0) {
                    Log.info(TAG, "mqtt send success");
                    return;
                }
                handleFailureUi(resultCode);
            });
        } else {
            Log.info(TAG, "Not supported.");
            PlayManager.syncMusicPlayList(SpeakerCommonUtils.getMusicList(mContext),
                (resultCode, resultDesc, result) -> {
                    if (resultCode == 200) {
                        Log.info(TAG, "http send success");
                        return;
                    }
                    handleFailureUi(resultCode);
                });
        }
    }

    /**
     * Restores the play button; a 9203 result also sends a random-music request whose outcome is
     * only logged.
     */
    private void handleFailureUi(int resultCode) {
        Log.info(true, TAG, "Failed to modify.");
        if (resultCode == 9203) {
            PlayControlBottomManager.setPlayRandomMusic(SpeakerCommonUtils.playRandomMusic(),
                (errCode, errDesc, err) -> {
                    Log.info(TAG, "failure errCode: ", errCode);
                });
        }
        handleImageView();
    }

    /**
     * Shows the swipe guide at most once, skipping when the cached flag or the DbConfig flag is
     * set. The guide text and mask are shown, animated and hidden when the animation ends. The
     * flag is written right away, not at animation end. A missing activity or layout skips without
     * setting the flag, so a later tap tries again.
     */
    private void checkSwipeState() {
        if (mIsSwipeStateChecked || DbConfig.getBoolean(IS_SWIPE_GUIDE_SHOWED)) {
            mIsSwipeStateChecked = true;
            return;
        }

        if (mActivity == null || mPlayControlLayout == null) {
            Log.warn(TAG, "checkSwipeGuide null mActivity or view");
            return;
        }

        TextView guildText = mPlayControlLayout.findViewById(R.id.swipe_guild_view);
        View maskView = mPlayControlLayout.findViewById(R.id.swipe_guide_mask);
        guildText.setVisibility(View.VISIBLE);
        maskView.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(
                mActivity, R.anim.swipe_guide_anim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if ((mActivity != null) && (guildText != null) && (maskView != null)) {
                    Log.info(TAG, "checkSwipeGuide animation done");
                    mActivity.runOnUiThread(() -> {
                        guildText.setVisibility(View.GONE);
                        maskView.setVisibility(View.GONE);
                    });
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        guildText.startAnimation(animation);

        mIsSwipeStateChecked = true;
        DbConfig.setBoolean(IS_SWIPE_GUIDE_SHOWED, true);
    }

    /**
     * A null or empty list only dims the icon and removes its click. Otherwise the scrolling
     * control view replaces the title row, the five-second fallback is cancelled, the button is
     * restored and the view scrolls to the playing token. Then the icon is enabled and the list
     * adapter gets the token, play state and list. An open playlist dialog gets its mode refreshed
     * and, when the manager says to scroll, its position.
     */
    private void setPlayList() {
        List<PlayingMusicInfo> musicInfos = PlayControlBottomManager.getPlayingMusicInfoList();
        if (musicInfos == null || musicInfos.isEmpty()) {
            if (mPlaylistView != null) {
                mPlaylistView.setAlpha(DEFAULT_PLAY_LIST_ICON);
                mPlaylistView.setOnClickListener(null);
            }
            return;
        }
        if (mPlayControlView != null) {
            mPlayControlView.setVisibility(View.VISIBLE);
            if (mPlayingSong != null) {
                mPlayingSong.setVisibility(View.GONE);
            }
            removeRecyclerViewTimer();
            handleImageView();
            mPlayControlView.scrollToPlayingItem(musicInfos,
                    PlayControlBottomManager.getPlayingToken());
        }
        PlayControlListAdapter playControlListAdapter = mPlayControlListAdapter;
        if (playControlListAdapter == null) {
            return;
        }
        if (mPlaylistView != null) {
            mPlaylistView.setAlpha(1.0f);
            mPlaylistView.setOnClickListener(this);
        }
        playControlListAdapter.setPlayingTokenAndStatus(
                PlayControlBottomManager.getPlayingToken(), mIsPlaying);
        playControlListAdapter.setPlayList(musicInfos);
        if (mPlayListDialog != null) {
            if (PlayControlBottomManager.isScroll()) {
                mPlayListDialog.setShowPosition(PlayControlBottomManager.getPlayingIndex(),
                    false);
            }
            mPlayListDialog.refreshPlayMode(PlayControlBottomManager.getPlayMode(),
                PlayControlBottomManager.getPlayingType(), musicInfos);
        }
        playControlListAdapter.notifyDataSetChanged();
    }

    /**
     * Removes any earlier wait timer and schedules one that clears mIsWait after the given
     * milliseconds. The corrector passes the local lead over the remote position: local 65,000 and
     * remote 62,000 freeze the ticker for 3,000 ms.
     */
    private void startWaitTimer(long progress) {
        removeWaitTimer();
        if (mWaitTimer != null) {
            return;
        }

        mWaitTimer = () -> {
            mIsWait = false;
            removeWaitTimer();
        };

        mHandler.postDelayed(mWaitTimer, progress);
    }

    /**
     * Cancels the three-second corrector and forgets it.
     */
    private void removeResponseTimer() {
        if (mProgressCorrector != null) {
            mHandler.removeCallbacks(mProgressCorrector);
            mProgressCorrector = null;
        }
    }

    /**
     * Cancels the one-second ticker and forgets it.
     */
    private void removeStartTimeout() {
        if (mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
            mRunnable = null;
        }
    }

    /**
     * Cancels a pending wait timer and forgets it; mIsWait is left as is.
     */
    private void removeWaitTimer() {
        if (mWaitTimer != null) {
            mHandler.removeCallbacks(mWaitTimer);
            mWaitTimer = null;
        }
    }

    /**
     * Starts the one-second ticker from the given position. At or past a known track length, the
     * position is clamped to the length and no ticker starts; with length 0 there is no clamp.
     * Each tick adds 1,000 ms unless mIsWait is set, updates the ring and lyric and reposts
     * itself, so it runs until removed: 30,000 becomes 33,000 after three ticks.
     */
    private void startTimeout(long progress) {
        mCurrentProgress = progress;
        removeStartTimeout();
        if (mCurrentProgress >= mMaxProgress && mMaxProgress != 0) {
            mCurrentProgress = mMaxProgress;
            return;
        }

        mRunnable = new Runnable() {
            @Override
            public void run() {
                int doProgress = mIsWait ? 0 : 1000;
                mCurrentProgress = mCurrentProgress + doProgress;
                mPlayButton.setProgress(mCurrentProgress);
                refreshLyric();
                mHandler.postDelayed(this, 1000);
            }
        };

        mHandler.postDelayed(mRunnable, 1000);
    }

    /**
     * Polls the remote position every three seconds. Each answer clears mIsWait and schedules the
     * next poll first, so a null or 0 answer just skips a round, and polling continues only while
     * answers come back. With local 65,000: remote 80,000 is 15,000 apart, over the limit, so the
     * position jumps to 80,000. Remote 66,000 is adopted going forward. Remote 62,000 freezes the
     * ticks for 3,000 ms instead of stepping back.
     */
    private void startPeriodTimer() {
        removeResponseTimer();

        mProgressCorrector = new Runnable() {
            @Override
            public void run() {
                PlayControlBottomManager.getPlayingProgress(progress -> {
                    mIsWait = false;
                    mHandler.postDelayed(this, 3000);
                    if (progress == null || progress == 0) {
                        return;
                    }
                    long updateRemoteProgress =
                            PlayControlBottomManager.getAuditionProgress(progress);
                    if (Math.abs(mCurrentProgress - updateRemoteProgress) > MAX_PROGRESS) {
                        mCurrentProgress = updateRemoteProgress;
                        refreshLyric();
                        mPlayButton.setProgress(mCurrentProgress);
                    } else {
                        if (updateRemoteProgress >= mCurrentProgress) {
                            mCurrentProgress = updateRemoteProgress;
                            mPlayButton.setProgress(mCurrentProgress);
                            refreshLyric();
                        } else {
                            mIsWait = true;
                            startWaitTimer(mCurrentProgress - updateRemoteProgress);
                        }
                    }
                });
            }
        };

        mHandler.postDelayed(mProgressCorrector, 3000);
    }

    /**
     * Null info resets the bar to defaults, and other types are ignored. Info for a device other
     * than the playing one only refreshes the member tip. Otherwise the cover, title, artist and,
     * when non-zero, the length are applied; the length also becomes the clamp limit for the
     * ticker.
     */
    private <T> void refreshPlayingControl(T info) {
        if (info == null) {
            setDefaultPlayingStatus();
            return;
        }
        Log.info(TAG, "refresh playing data is success");
        if (!(info instanceof PlayingMusicInfo)) {
            return;
        }
        PlayingMusicInfo musicInfo = (PlayingMusicInfo) info;
        if (!PlayingControlManager.isPlayingDevId(musicInfo.getPlayingDevId())) {
            Log.warn(TAG, "is not current devId");
            refreshMemberTip(musicInfo);
            return;
        }

        handlePlayingImage(musicInfo.getImageUrl());

        mPlayingTitle.setText(musicInfo.getTitle());
        mPlayingArtist.setText(musicInfo.getArtistName());
        if (musicInfo.getLength() != 0) {
            mPlayButton.setMaxProgress(musicInfo.getLength());
            mMaxProgress = musicInfo.getLength();
        }
        refreshMemberTip(musicInfo);
    }

    /**
     * Shows the promotion tip for audition tracks while a current speaker exists; otherwise hides
     * it.
     */
    private void refreshMemberTip(PlayingMusicInfo info) {
        if(DeviceListSingleton.getInstance().getCurrentSpeaker() != null && info.isAudition()){
            PlayingControlManager.refreshPromotion(mActivity, info, mLayoutMemberTip);
            return;
        }
        mLayoutMemberTip.setVisibility(View.GONE);
    }

    /**
     * An empty url sets the default cover directly. Otherwise the image loads from the network
     * with the default cover as placeholder and radius_0 corners; without a context there is no
     * placeholder.
     */
    private void handlePlayingImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            mPlayingIcon.setImageResource(R.drawable.defaultcover);
            return;
        }
        Drawable defaultDrawable = null;
        if (mContext != null) {
            defaultDrawable = mContext.getDrawable(R.drawable.defaultcover);
        }
        int imageRadius = ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_0);
        ImageLoadAdapter.loadImageFromNet(mPlayingIcon, imageUrl, defaultDrawable,
            imageRadius);
    }

    /**
     * Looks up the lyric for mCurrentProgress on the UI thread. A non-empty lyric goes into the
     * control view with an empty title and hides the title row; an empty one leaves the bar
     * unchanged.
     */
    private void refreshLyric() {
        if (mActivity == null) {
            return;
        }
        mActivity.runOnUiThread(() -> {
            String lyric = PlayControlBottomManager.getCurrentLyric(mPlayingArtist, mCurrentProgress);
            if (mPlayControlView != null && !TextUtils.isEmpty(lyric)) {
                String token = PlayControlBottomManager.getPlayingToken();
                mPlayControlView.setPlayingLyricAndTitle(token, "", lyric);
                if (mPlayingSong != null) {
                    mPlayingSong.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Preloads the React Native bundle with launch options that hold the default common
     * properties. It is marked as preloaded only when an activity is present.
     */
    private void preloadReactNative() {
        if (mActivity == null) {
            return;
        }
        mIsPreLoaded = true;
        Bundle commonProperty = new Bundle();
        ReactNativeActivityUtil.addDefaultCommonProperty(commonProperty);
        Bundle launchOptions = new Bundle();
        launchOptions.putBundle("commonProperty", commonProperty);
        ReactBundleManager.preloadReact(mActivity.getApplicationContext(), mActivity.getApplication(),
            "MyReactNativeApp", launchOptions);
    }

    /**
     * While visible, volume up and down change the speaker volume, show the dialog when
     * changeVolume returns true, and return true to consume the key. Other keys, and any key while
     * hidden, return false.
     */
    private boolean isHandleKeyDown(int keyCode) {
        if (!mIsVisible) {
            return false;
        }

        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            Log.info(TAG, "decrease volume");
            SpeakerVolumeUtil.setIntercept();
            if (SpeakerVolumeUtil.changeVolume(false)) {
                showVolumeDialog();
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            Log.info(TAG, "increase volume");
            SpeakerVolumeUtil.setIntercept();
            if (SpeakerVolumeUtil.changeVolume(true)) {
                showVolumeDialog();
            }
            return true;
        }
        return false;
    }

    /**
     * Acts only on reports whose devid matches the current speaker. A non-empty mode that
     * isSameSpeakerModeAndUpdate reports as different reinitializes the current device. Missing
     * keys throw JSONException, which is logged.
     */
    private void handleSpeakerReport(Object object) {
        if (!(object instanceof JSONObject)) {
            return;
        }

        try {
            JSONObject jsonObject = (JSONObject)object;
            String reportDeviceId = jsonObject.getString("devid");
            DeviceInfoEntity entity = DeviceListSingleton.getInstance().getCurrentSpeaker();
            if (entity != null && TextUtils.equals(reportDeviceId, entity.getDeviceId())) {
                String mode = jsonObject.getString("value");
                if (!TextUtils.isEmpty(mode)
                        && !DeviceListSingleton.getInstance().isSameSpeakerModeAndUpdate(entity, mode)) {
                    Log.info(TAG, "speaker report mode: ", mode);
                    DeviceListSingleton.getInstance().setCurrentDeviceForInit();
                } else {
                    Log.warn(TAG, "speaker mode not changed");
                }
            }
        } catch (JSONException error) {
            Log.error(TAG, "parse speaker report error");
        }
    }

    /**
     * Non-Boolean payloads are ignored; the new visibility is also passed to the volume helper.
     */
    private void handleContentVisible(EventBus4.Event2 event) {
        Object data = event.getObject();
        if (!(data instanceof Boolean)) {
            return;
        }

        mIsVisible = (boolean)data;
        SpeakerVolumeUtil.setIsPageVisible(mIsVisible);
    }

    /**
     * Integer key codes from the event go through the same handler as real key presses; the return
     * value is unused.
     */
    private void handleDialogVolumeKeyDown(EventBus4.Event2 event) {
        Object data = event.getObject();
        if (!(data instanceof Integer)) {
            return;
        }

        isHandleKeyDown((int)data);
    }

    /**
     * Shows the control-page pop window once. It needs a visible page, a context, a visible device
     * icon, a DbConfig flag still at 0 and neither other tip showing. The window is created once.
     * Dismissing it nulls the field and sets the flag to 1, so it never returns. Placement waits
     * for layout and a focused root; otherwise onResume places it.
     */
    public void showControlPageTipsDialog() {
        if (!mIsVisible || getContext() == null) {
            return;
        }

        if (mPlayDevice == null || mPlayDevice.getVisibility() != View.VISIBLE) {
            return;
        }

        if (DbConfig.getInt("control_page_tips_show") != DEFAULT_VALUE_INT) {
            return;
        }

        if (mSearchTipsDialog != null && mSearchTipsDialog.isShowing()) {
            return;
        }

        if (mEquityTipsDialog != null && mEquityTipsDialog.isShowing()) {
            return;
        }

        if (mControlPagePopWindow == null) {
            mControlPagePopWindow = new ControlPagePopWindow(mActivity);
            if (DeviceListSingleton.getInstance().isRobots()) {
                mControlPagePopWindow.setTips(getString(R.string.dialog_control_page_content_title_robot));
            } else {
                mControlPagePopWindow.setTips(getString(R.string.dialog_control_page_content_title));
            }

            mControlPagePopWindow.setListener(true);
            mControlPagePopWindow.setDismissListener(() -> {
                mControlPagePopWindow = null;
                DbConfig.set("control_page_tips_show", SPEAKER_TIPS_IS_SHOW);
            });
        }

        if (mRootView != null && mRootView.isFocused()) {
            mPlayDevice.post(() -> {
                if (mControlPagePopWindow != null) {
                    mControlPagePopWindow.setShowLocation(mPlayDevice);
                }
            });
        }
    }

    /**
     * On a page switch while visible, offers the equity tip if its flag is still 0;
     * showEquityTipsDialog checks again.
     */
    private void showTipsDialog() {
        if (!mIsVisible) {
            return;
        }

        if (DbConfig.getInt("equity_tips_show") == DEFAULT_VALUE_INT) {
            showEquityTipsDialog();
        }
    }

    /**
     * Restarts the five-second fallback, so each call opens a new full window.
     */
    public void startRecyclerViewLoading() {
        removeRecyclerViewTimer();
        if (mRecyclerViewTimer != null) {
            return;
        }

        mRecyclerViewTimer = () -> {
            refreshPlayControlView();
            removeRecyclerViewTimer();
        };
        // 5 seconds time wait
        mHandler.postDelayed(mRecyclerViewTimer, 5000);
    }

    /**
     * Shows the control view, restores the button and scrolls to the playing token even when no
     * playlist refresh arrived.
     */
    private void refreshPlayControlView() {
        if (mPlayControlView == null || mActivity == null) {
            return;
        }
        mPlayControlView.setVisibility(View.VISIBLE);
        handleImageView();
        mPlayControlView.scrollToPlayingItem(PlayControlBottomManager.getPlayingMusicInfoList(),
                PlayControlBottomManager.getPlayingToken());
    }

    /**
     * Remove recycler view timer
     */
    public void removeRecyclerViewTimer() {
        // Does nothing when no fallback is pending.
        if (mRecyclerViewTimer != null) {
            mHandler.removeCallbacks(mRecyclerViewTimer);
            mRecyclerViewTimer = null;
        }
    }

    /**
     * Shows the equity tip while its DbConfig flag is 0 and neither other tip is showing. The flag
     * is set as soon as the tip shows, not on dismiss. Its click dismisses it and opens the search
     * tip, so the two run in sequence.
     */
    private void showEquityTipsDialog() {
        if (!mIsVisible || getContext() == null) {
            return;
        }

        if (DbConfig.getInt("equity_tips_show") != DEFAULT_VALUE_INT) {
            return;
        }

        if (mSearchTipsDialog != null && mSearchTipsDialog.isShowing()) {
            return;
        }

        if (mControlPagePopWindow != null && mControlPagePopWindow.isShowing()) {
            return;
        }

        if (mEquityTipsDialog == null) {
            mEquityTipsDialog = new EquityTipsDialog(getContext());
            mEquityTipsDialog.setCancelable(true);
            mEquityTipsDialog.setTips(getString(R.string.dialog_equity_content_title));
        }
        mEquityTipsDialog.setClickListener(view -> {
            mEquityTipsDialog.dismiss();
            showSearchTipsDialog();
        });
        int marginTop = DensityUtils.dipToPx(SPEAKER_TIPS_TITLE_HEIGHT);
        mEquityTipsDialog.showView(marginTop);
        // 记录该提示已经展示
        DbConfig.set("equity_tips_show", SPEAKER_TIPS_IS_SHOW);
    }

    /**
     * The search tip has no flag of its own; it shows each time the equity tip is clicked while
     * the page is visible.
     */
    private void showSearchTipsDialog() {
        if (!mIsVisible || getContext() == null) {
            return;
        }

        if (mSearchTipsDialog == null) {
            mSearchTipsDialog = new SearchTipsDialog(getContext());
            mSearchTipsDialog.setCancelable(true);
            mSearchTipsDialog.setTips(getString(R.string.dialog_search_content_title));
        }
        mSearchTipsDialog.setClickListener(view ->
                mSearchTipsDialog.dismiss()
        );

        // 获取标题栏高度对应的像素值
        int marginTop = DensityUtils.dipToPx(SPEAKER_TIPS_TITLE_HEIGHT);
        mSearchTipsDialog.showView(marginTop);
    }

    /**
     * Swaps in the spinner for the ring and icon on the UI thread.
     */
    private void showPlayLoading() {
        if (mActivity == null) {
            return;
        }
        mActivity.runOnUiThread(() -> {
            if (mPlayButtonBar != null) {
                mPlayButtonBar.setVisibility(View.VISIBLE);
            }
            if (mPlayButton != null) {
                mPlayButton.setVisibility(View.INVISIBLE);
            }
            if (mPlayButtonImage != null) {
                mPlayButtonImage.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Without network it shows a toast and no dialog. The dialog is created again when the host
     * activity differs from the one it was built with. A showing dialog is refreshed, otherwise it
     * is shown.
     */
    private void showVolumeDialog() {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.showShortToast(mContext, R.string.network_not_available);
            return;
        }

        if (mVolumeDialog == null || mVolumeDialog.getInitContext() != getActivity()) {
            mVolumeDialog = new VolumeDialog(getActivity());
            mVolumeDialog.setMainPage(true);
        }
        mVolumeDialog.setGravity(false);
        if (mVolumeDialog.isShowing()) {
            SpeakerVolumeUtil.refreshDialogInfo(mVolumeDialog);
        } else {
            SpeakerVolumeUtil.showDialog(mVolumeDialog);
        }
    }
}
