/*
 * Shows one home-page notice card at a time from a queue of HomeNotice objects, and a feed banner
 * when the queue is empty. The HomeNoticeListener callbacks reorder mCatchesNoticeList and call
 * updateNoticeVisibility, which renders the head through setNoticeData; each notice type picks one
 * of three layouts and binds its buttons. Boolean flags record which kind of notice is bound, so
 * the shared buttons route a click through onClick, and most handlers end in
 * closeCurrentNoticeCard, which pops the head and renders the next. initHomeMessageView must run
 * before any notice arrives, and nothing is drawn until setMessageLayoutVisiable(true) opens the
 * display gate.
 */
package com.huawei.smarthome.homepage.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cafebabe.ActivityStackManager;
import cafebabe.AppEnvironment;
import cafebabe.AppGlobals;
import cafebabe.BacklightDeviceManager;
import cafebabe.ClubNavigator;
import cafebabe.CollectionUtil;
import cafebabe.CommControl;
import cafebabe.DarkModeUtil;
import cafebabe.DeepLinkHandler;
import cafebabe.DeviceCardController;
import cafebabe.DeviceImageHelper;
import cafebabe.DialogHelper;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils;
import cafebabe.FeedBannerFilter;
import cafebabe.FeedManager;
import cafebabe.GuestManager;
import cafebabe.HmsAccountManager;
import cafebabe.HomeInfoManager2;
import cafebabe.HomeNoticeListener;
import cafebabe.HouseMemberManager;
import cafebabe.JoinHomeResultHandler;
import cafebabe.LocaleUtil;
import cafebabe.LogUtil;
import cafebabe.NormalStartActivityUtil;
import cafebabe.NpsCheckManager;
import cafebabe.NssUtils;
import cafebabe.SecurityUtils;
import cafebabe.ShareInfoManager;
import cafebabe.ShareMemberManager;
import cafebabe.SmartHomeReporter;
import cafebabe.StringUtil;
import cafebabe.SurveyInfoDb;
import cafebabe.ThirdPartySettings;
import cafebabe.Throttle;
import cafebabe.UrlUtils;
import cafebabe.WeixinShareHelper;

import com.huawei.app.devicecontrol.activity.devices.MultipleDevicesH5BaseActivity;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.R;
import com.huawei.smarthome.about.upgrade.DeviceUpgradeActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.entity.sharedevice.ShareDeviceInfo;
import com.huawei.smarthome.common.entity.sharedevice.ShareMemberAndDeviceInfo;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.family.activity.FamilyAndShareDeviceActivity;
import com.huawei.smarthome.fullhouse.FullHouseReportActivity;
import com.huawei.smarthome.fullhouse.FullHouseTurningActivity;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.activity.MapManagerActivity;
import com.huawei.smarthome.homepage.activity.InvitedMemberActivity;
import com.huawei.smarthome.homepage.fragment.HomePageFragment;
import com.huawei.smarthome.homepage.notice.HomeNotice;
import com.huawei.smarthome.homeservice.entity.FeedBanner;
import com.huawei.smarthome.homeservice.entity.FeedButtonEntity;
import com.huawei.smarthome.homeservice.entity.FeedContent;
import com.huawei.smarthome.homeservice.entity.FeedEntity;
import com.huawei.smarthome.homeservice.manager.device.SensorSettingsManager;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeservice.nps.beans.SurveyContentBean;
import com.huawei.smarthome.homeskill.index.activity.IndexWeeklyReportActivity;
import com.huawei.smarthome.homeskill.manager.HealthServiceManager;
import com.huawei.smarthome.mine.thirdparty.ui.activity.ThirdPartManagerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import cafebabe.UrlUtils2;

/**
 * 首页通知消息控件
 */
public class HomeMessageView extends LinearLayout implements View.OnClickListener, HomeNoticeListener,
    Animation.AnimationListener {
    public static final String TAG = "HomeMessageView";
    public Context mContext;
    /**
     * Queue of pending notices; index 0 is the one on screen and every button handler acts on it.
     * It is created in inflateLayout as a CopyOnWriteArrayList, so it is null until
     * initHomeMessageView has run. New notices go to the front, except backlight switch notices,
     * which are appended so they wait behind the rest.
     */
    public List<HomeNotice> mCatchesNoticeList;

    public LinearLayout mRootView;
    public RelativeLayout mLayoutStyleOne;
    public ImageView mCloseBtn;
    public TextView mContentOfOneBtn;
    public TextView mKnown1Btn;
    public TextView mKnown2Btn;
    public TextView mKnown3Btn;
    public LinearLayout mLayoutStyleTwo;
    public TextView mTitle;
    public TextView mContentOfTwoBtn;
    public TextView mKnown2TwoBtn;
    public TextView mDetailBtn;
    public LinearLayout mLayoutStyleConfirm;
    public TextView mContentOfConfirmBtn;
    public TextView mConfirmRefuseBtn;
    public TextView mConfirmacceptBtn;
    public TextView mConfirmDetailBtn;
    /**
     * Set to 1 while a notice or feed banner is being shown and to 0 when updateNoticeVisibility
     * finds nothing to show; within this class it is only written, apart from a log line in
     * onNoticeButtonClick.
     */
    public int mCurrentMessageType;
    /**
     * These flags say which kind of notice the current layout is bound to. The known, cancel,
     * never-remind, refuse and accept buttons are shared between notice types, so their handlers
     * test these flags to decide what a click means; a renderer sets its own flag and clears the
     * others it touches.
     */
    public boolean mIsThirdConnectNotice = false;
    public boolean mIsVehiclesNotice = false;
    public boolean mIsHomeInviteNotice = false;
    public boolean mIsHomeApplyNotice = false;
    /**
     * Direction of the most recent fade: true after setShowAnimation, false after
     * setHideAnimation. The animation callbacks read it when they fire, not when the animation was
     * created.
     */
    public boolean mIsFadeUp = false;
    public boolean mIsGuestApply = false;
    /**
     * Display gate set by setMessageLayoutVisiable. While false, updateNoticeVisibility makes the
     * view GONE and returns without rendering, although the queue keeps changing.
     */
    public boolean mIsDisplay = false;
    public HomePageFragment mHomePageFragment;
    public LinearLayout mFeedBannerRoot;
    public TextView mFeedBannerTitle;
    public TextView mFeedBannerContent;
    public RelativeLayout mNewFeedBannerCloseLayout;
    public ImageView mFeedBannerCloseBtn;
    public ImageView mFeedBannerImage;
    public TextView mFeedBannerAdsFlag;
    public TextView mFeedBannerBtn;
    /**
     * First banner kept by initFeedBannerData. It is only shown when the notice queue is empty and
     * an account is logged in, and dismissFeedBanner sets it to null after recording its id in the
     * close list.
     */
    public FeedBanner mFeedBanner;
    /**
     * Listener for the ads-update bus event, created in registerViewListeners and re-registered
     * across detach and attach; mIsAdsListenerDetached records that it is currently unregistered.
     */
    public EventBus4.Listener mAdsListener;
    public boolean mIsAdsListenerDetached = false;

    /**
     * None of the constructors inflates anything; each delegates to the four-argument form, and
     * the owner must call initHomeMessageView before the fields are usable.
     */
    public HomeMessageView(Context context) {
        this(context, null);
    }

    public HomeMessageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMessageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument View constructor only exists from API 21, and the shorter constructors all
     * chain into it, so the annotation covers every path.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HomeMessageView(Context context, AttributeSet attrs,
        int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * setStyle
     *
     * @param color color
     */
    public void setStyle(int color) {
        // Only recolours the close icon of the single-row layout; mCloseBtn is assigned in
        // inflateLayout, so this must be called after initHomeMessageView.
        setMessageCenterClose(color);
    }

    private void setMessageCenterClose(int color) {
        mCloseBtn.setImageResource(R.drawable.home_message_deepclose);
        mCloseBtn.setColorFilter(color);
    }

    /**
     * Chooses the renderer for a notice by type. Types with no branch of their own, for example
     * HOME_SHARE or DEVICES_SHARE, fall through to setNoticeDataMore and get the generic
     * single-button card.
     */
    private void setNoticeData(HomeNotice notice) {
        if (notice == null) {
            return;
        }
        // Third-party and vehicle connect notices share one renderer, which sets
        // mIsThirdConnectNotice or mIsVehiclesNotice from the type.
        if (notice.getType() == HomeNotice.Type.THIRD_CONECT
            || notice.getType() == HomeNotice.Type.VEHICLES_CONNECT) {
            showThirdPartyNotice(notice);
        } else if (notice.getType() == HomeNotice.Type.HOME_SHARE_CONFIRM) {
            showHomeShareConfirm(notice);
        } else if (notice.getType() == HomeNotice.Type.HOME_INVITE
            || notice.getType() == HomeNotice.Type.HOME_APPLY) {
            showHomeInviteNotice(notice);
        } else if (notice.getType() == HomeNotice.Type.GUEST_APPLY) {
            showGuestApplyNotice(notice);
        } else if (notice.getType() == HomeNotice.Type.INDEX_WEEKLY_REPORT) {
            showWeeklyReportNotice(notice);
        } else if (notice.getType() == HomeNotice.Type.INDEX_HOME_LOCATION) {
            showHomeLocationNotice(notice);
        } else if (notice.getType() == HomeNotice.Type.NSS) {
            showNssNotice(notice);
        } else if (notice.getType() == HomeNotice.Type.NPS) {
            showNpsNotice(notice);
        } else if (notice.getType() == HomeNotice.Type.INDEX_HOUSE_REPORT) {
            showHouseReportNotice(notice);
        } else if (notice.getType() == HomeNotice.Type.HMS_MEMBER_RECOMMEND) {
            showHmsMemberRecommend(notice);
        } else if (notice.getType() == HomeNotice.Type.HARMONY_DEVICE_UPGRADE_TIPS) {
            showHarmonyDeviceUpgradeTips(notice);
        } else if (notice.getType() == HomeNotice.Type.HVAC_GATEWAY_UPGRADE_TIPS) {
            showHvacGatewayUpgradeTips(notice);
        } else if (notice.getType() == HomeNotice.Type.HEALTH_SERVICE_PUSH_GUIDE) {
            showHealthServicePushGuide(notice);
        } else if (notice.getType() == HomeNotice.Type.BACKLIGHT_SWITCH_NOTICE) {
            showBacklightSwitchNotice(notice);
        } else if (notice.getType() == HomeNotice.Type.SENSOR_SETTING) {
            showSensorSettingsNotice(notice);
        } else {
            setNoticeDataMore(notice);
        }
        // The renderers change which buttons are VISIBLE, and updateButtonPadding finds the first
        // and last button by visibility, so padding is recomputed only after rendering;
        // requestLayout picks up the size change when the card switches between layouts.
        mCurrentMessageType = 1;
        updateButtonPadding();
        requestLayout();
    }

    /**
     * Generic single-row card. The button text doubles as state: when the notice carries a home id
     * it reads go_to_look, and checkHomeIdValid later compares the captured text with that string
     * to decide whether an unknown home should show the invalid-invitation toast.
     */
    private void setNoticeDataMore(HomeNotice notice) {
        mLayoutStyleOne.setVisibility(View.VISIBLE);
        mLayoutStyleTwo.setVisibility(View.GONE);
        mKnown2Btn.setVisibility(View.GONE);
        mKnown3Btn.setVisibility(View.GONE);
        mLayoutStyleConfirm.setVisibility(View.GONE);
        mFeedBannerRoot.setVisibility(View.GONE);
        mContentOfOneBtn.setEllipsize(TextUtils.TruncateAt.END);
        mContentOfOneBtn.setText(notice.getContent());
        if (!TextUtils.isEmpty(notice.getHomeId())) {
            mKnown1Btn.setText(R.string.go_to_look);
            // Stores homeId and homeContent joined by an underscore, for example homeId h1 and
            // content c give h1_c; switchAssignedHome only tests this key for being non-empty
            // before moving homeContent into show_mask_status.
            DataBaseApi.setInternalStorage("share_house_status",
                notice.getHomeId() + "_" + notice.getHomeContent());
        } else {
            mKnown1Btn.setText(R.string.smarthome_device_noticemessage_btnknown);
        }
        mIsThirdConnectNotice = false;
        mIsHomeInviteNotice = false;
        mIsHomeApplyNotice = false;
    }

    /**
     * onNoticeClicked
     *
     * @param notice notice
     */
    @Override
    public void onNoticeClicked(HomeNotice notice) {
        // Despite the name, this is the add-or-raise path for incoming notices. A notice not yet
        // queued goes to the front so it shows at once, but a second THIRD_CONECT or
        // VEHICLES_CONNECT is dropped while one of that type is queued. A notice already queued is
        // moved to the front only when isRefreshableNotice accepts its type. For example, with
        // queue [N] an incoming third-party notice T gives [T, N]; another third-party notice not
        // equal to T is then ignored.
        if (notice == null) {
            LogUtil.w(true, TAG, "addNoticeInfo bean is null");
            return;
        }
        if (!mCatchesNoticeList.contains(notice)) {
            LogUtil.i(true, TAG, "add new notice to mCatchesNoticeList type = ", notice.getType());
            boolean hasThirdConnect = false;
            boolean hasVehiclesConnect = false;
            // Null entries are skipped so a stray null cannot stop the duplicate scan.
            for (HomeNotice item : mCatchesNoticeList) {
                if (item == null) {
                    continue;
                }
                if (item.getType() == HomeNotice.Type.THIRD_CONECT) {
                    hasThirdConnect = true;
                } else if (item.getType() == HomeNotice.Type.VEHICLES_CONNECT) {
                    hasVehiclesConnect = true;
                }
            }
            // Returning here skips updateNoticeVisibility, so a dropped duplicate causes no
            // re-render or fade.
            if (hasThirdConnect && notice.getType() == HomeNotice.Type.THIRD_CONECT) {
                return;
            } else if (hasVehiclesConnect && notice.getType() == HomeNotice.Type.VEHICLES_CONNECT) {
                return;
            }

            // Backlight switch notices are appended rather than prepended, so any other notice
            // already queued stays on screen ahead of them.
            if (notice.getType() == HomeNotice.Type.BACKLIGHT_SWITCH_NOTICE) {
                mCatchesNoticeList.add(notice);
            } else {
                mCatchesNoticeList.add(0, notice);
            }
        } else {
            // A backlight notice that is already queued is left where it is and triggers no
            // re-render.
            if (notice.getType() == HomeNotice.Type.BACKLIGHT_SWITCH_NOTICE) {
                return;
            }
            LogUtil.i(true, TAG, "bean already exist in mCatchesNoticeList");
            if (isRefreshableNotice(notice.getType())) {
                LogUtil.i(true, TAG, "bean already exist, isRefreshSameNotice");
                // Remove then insert at index 0 moves the existing entry to the front, so a
                // refreshed invite or share notice becomes the visible card again.
                mCatchesNoticeList.remove(notice);
                mCatchesNoticeList.add(0, notice);
            }
        }
        // Runs for every accepted add or raise, including a queued notice whose type is not
        // refreshable, in which case the head is rendered again unchanged.
        updateNoticeVisibility();
    }

    /**
     * onNoticeRemoved
     *
     * @param notice notice
     */
    @Override
    public void onNoticeRemoved(HomeNotice notice) {
        // Removes a notice by equality and re-renders only if it was present; when the removed
        // notice was the head, the next queued notice becomes the visible card, and an empty queue
        // falls back to the banner or fades out.
        if (notice == null) {
            LogUtil.w(true, TAG, "removeNoticeInfo bean is null");
            return;
        }
        if (mCatchesNoticeList != null && !mCatchesNoticeList.isEmpty()) {
            if (mCatchesNoticeList.contains(notice)) {
                LogUtil.i(true, TAG, "removeNoticeInfo type = ", notice.getType());
                mCatchesNoticeList.remove(notice);
                updateNoticeVisibility();
            }
        } else {
            LogUtil.w(true, TAG, "removeNoticeInfo mCatchesNoticeList is null or empty");
        }
    }

    /**
     * onNoticeShown
     *
     * @param notice notice
     */
    @Override
    public void onNoticeShown(HomeNotice notice) {
        // Behaves differently depending on whether the card is on screen. When the view is GONE
        // the notice is queued through onNoticeClicked; otherwise nothing is queued and only the
        // text of the two-button layout is replaced. If the head is an HMS_MEMBER_RECOMMEND notice
        // its stored content is updated too, so the new text survives the next re-render.
        if (notice == null) {
            LogUtil.w(true, TAG, "bean type null");
            return;
        }
        if (getVisibility() == View.GONE) {
            onNoticeClicked(notice);
        } else {
            String content = notice.getContent();
            // An empty content leaves both the shown text and the queued notice untouched.
            if (mContentOfTwoBtn == null || TextUtils.isEmpty(content)) {
                LogUtil.w(true, TAG, "content or mContentOfTwoBtn null");
                return;
            }
            mContentOfTwoBtn.setText(content);
            HomeNotice homeNotice = getHomeNoticeByIndex(mCatchesNoticeList, 0);
            if (homeNotice == null) {
                LogUtil.w(true, TAG, "homeNotice null");
                return;
            }
            if (homeNotice.getType() == HomeNotice.Type.HMS_MEMBER_RECOMMEND) {
                homeNotice.setContent(content);
            }
        }
    }

    /**
     * onAnimationRepeat
     *
     * @param animation animation
     */
    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * onAnimationStart
     *
     * @param animation animation
     */
    @Override
    public void onAnimationStart(Animation animation) {
        // When the card fades in, visibility is forced VISIBLE at the start, so the fade is seen
        // even if a GONE from an earlier hide landed in between.
        if (mIsFadeUp) {
            LogUtil.i(true, TAG, "onAnimationStart mIsFadeUp is true");
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * onAnimationEnd
     *
     * @param animation animation
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // After a fade-out the view is made GONE so it stops taking layout space. The check uses
        // the flag at callback time: when updateNoticeVisibility starts a hide and then a show
        // back to back, the flag is already true, so the replaced hide cannot leave the card GONE.
        if (!mIsFadeUp) {
            LogUtil.i(true, TAG, "onAnimationEnd mIsFadeUp is false");
            setVisibility(View.GONE);
        }
    }

    /**
     * setShowAnimation
     *
     * @param duration duration
     */
    public void setShowAnimation(int duration) {
        // A negative duration is ignored; zero is accepted and gives an immediate change.
        // setFillAfter keeps the final alpha of 1 after the animation ends instead of snapping
        // back, and the view is made VISIBLE before startAnimation because a GONE view is not
        // drawn.
        if (duration < 0) {
            LogUtil.w(true, TAG, "setShowAnimation the duration is < 0");
            return;
        }
        Animation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(this);
        mIsFadeUp = true;
        LogUtil.i(true, TAG, "setShowAnimation startAnimation to show MessageView");
        setVisibility(View.VISIBLE);
        startAnimation(alphaAnimation);
    }

    /**
     * setHideAnimation
     *
     * @param duration duration
     */
    public void setHideAnimation(int duration) {
        // Unlike the show path, visibility is not changed here; the view becomes GONE in
        // onAnimationEnd. setFillAfter holds alpha at 0 so the card does not flash back before
        // that callback.
        if (duration < 0) {
            LogUtil.w(true, TAG, "setHideAnimation the duration is < 0");
            return;
        }
        Animation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(this);
        mIsFadeUp = false;
        startAnimation(alphaAnimation);
    }

    /**
     * onConfigurationChanged
     *
     * @param newConfig newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A rotation or window change can change the result of the pad and magic-window checks, so
        // alignment and edge padding are recomputed.
        super.onConfigurationChanged(newConfig);
        updateButtonGravity();
        updateButtonPadding();
    }

    /**
     * Gives each visible button in the action row and the confirm row the cs_16_dp dimension as
     * start and end padding, then zeroes the start padding of the first visible button and the end
     * padding of the last, so the row lines up with the card edges. With visible Refuse and
     * Accept, Refuse keeps only end padding and Accept only start padding; a single visible button
     * is both first and last and ends with none. Hidden children are skipped and a missing row id
     * is ignored.
     */
    public final void updateButtonPadding() {
        List<Integer> ids = Arrays.asList(
            R.id.action_container, R.id.home_message_confirm_btngroup);
        for (int id : ids) {
            ViewGroup viewGroup = findViewById(id);
            if (viewGroup == null) {
                continue;
            }
            View firstButton = null;
            View lastButton = null;
            int count = viewGroup.getChildCount();
            for (int index = 0; index < count; index++) {
                View btn = viewGroup.getChildAt(index);
                if (btn != null && btn.getVisibility() == View.VISIBLE) {
                    firstButton = firstButton == null ? btn : firstButton;
                    int buttonPadding = btn.getResources().getDimensionPixelSize(
                        R.dimen.cs_16_dp);
                    btn.setPaddingRelative(buttonPadding, btn.getPaddingTop(),
                        buttonPadding, btn.getPaddingBottom());
                    lastButton = btn;
                }
            }
            if (firstButton != null) {
                firstButton.setPaddingRelative(0, firstButton.getPaddingTop(),
                    firstButton.getPaddingEnd(), firstButton.getPaddingBottom());
            }
            if (lastButton != null) {
                lastButton.setPaddingRelative(lastButton.getPaddingStart(), lastButton.getPaddingTop(),
                    0, lastButton.getPaddingBottom());
            }
        }
    }

    /**
     * Buttons align to the end by default and to the start on a pad where the magic window is not
     * enabled. Only ids that resolve to a LinearLayout are changed, so a row absent from the
     * inflated layout is skipped.
     */
    public final void updateButtonGravity() {
        int gravity = Gravity.END;
        boolean isTabletOrFold = DensityUtilsBase.isPad() && !DensityUtils.getMagicWindowEnable();
        if (isTabletOrFold) {
            gravity = Gravity.START;
        }
        List<Integer> ids = Arrays.asList(
            R.id.action_container, R.id.home_message_btngroup, R.id.home_message_confirm_btngroup);
        for (int id : ids) {
            View view = findViewById(id);
            if (!(view instanceof LinearLayout)) {
                continue;
            }
            ((LinearLayout) view).setGravity(gravity);
        }
    }

    /**
     * Bounded, null-safe lookup: a null list, a negative index or an index at or past the size
     * returns null instead of throwing. Every caller in this class passes 0 to fetch the visible
     * notice.
     */
    public final HomeNotice getHomeNoticeByIndex(List<HomeNotice> homeNoticeList, int index) {
        HomeNotice homeNotice = null;
        if (homeNoticeList == null) {
            LogUtil.w(true, TAG, "getHomeNoticeByIndex homeNoticeList is null");
            return null;
        }

        int size = homeNoticeList.size();
        if (index >= 0 && index < size) {
            homeNotice = homeNoticeList.get(index);
        }
        return homeNotice;
    }

    /**
     * onClick
     *
     * @param view view
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Central handler for every view registered with this as listener. Feed banner close and
        // action ids, the close and known buttons, and the confirm row are dispatched here; every
        // other id goes to onNoticeButtonClick. Buttons that a renderer rebinds to a lambda no
        // longer come through here until a later renderer binds this again. The click is reported
        // to the analytics instrumentation on both exits, including the null one.
        if (view == null) {
            LogUtil.w(true, TAG, "onClick view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int viewId = view.getId();
        switch (viewId) {
            case R.id.new_feed_banner_close_layout:
            case R.id.feed_banner_close_btn:
                closeFeedBanner();
                break;
            case R.id.home_message_closebtn:
            case R.id.home_message_knownbtn:
                // The close icon and the two-button layout's known button both just pop the head
                // notice, so the next queued notice or the banner is shown.
                closeCurrentNoticeCard();
                break;
            case R.id.home_message_confirm_refusebtn:
                onClickRefuseBtn();
                break;
            case R.id.home_message_confirm_acceptbtn:
                onClickAcceptBtn();
                break;
            case R.id.new_feed_banner_root:
            case R.id.feed_banner_btn:
                onFeedBannerButtonClick();
                break;
            default:
                onNoticeButtonClick(viewId);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Handles the buttons whose meaning depends on the notice. The first known button opens the
     * upgrade page for HVAC gateway notices, confirms third-party or vehicle notices, and
     * otherwise validates the notice's home before switching to it; the second and third buttons
     * map to cancel and never-remind, and the confirm row's detail button opens the share details.
     */
    public final void onNoticeButtonClick(int resId) {
        switch (resId) {
            case R.id.home_message_knownbtn_one:
            {
                HomeNotice homeNotice = getHomeNoticeByIndex(
                    mCatchesNoticeList, 0);
                LogUtil.i(true, TAG, "onClickSub::mCurrentMessageType=", mCurrentMessageType);
                if (homeNotice == null) {
                    LogUtil.w(true, TAG, "homeNotice is null");
                } else {
                    if (homeNotice.getType() == HomeNotice.Type.HVAC_GATEWAY_UPGRADE_TIPS) {
                        // Without a current activity this returns before closing the card, so the
                        // gateway notice stays queued and no reminder is recorded.
                        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
                        if (activity == null) {
                            LogUtil.w(true, TAG, "harmonyDeviceUpgradeTips activity null");
                            return;
                        }
                        Intent intent = new Intent();
                        String packageName = AppGlobals.getPackageName();
                        intent.setClassName(packageName, DeviceUpgradeActivity.class.getName());
                        NormalStartActivityUtil.startActivity(activity, intent);
                        // 关闭小卡
                        closeCurrentNoticeCard();
                        // 记录关闭小卡次数
                        recordGatewayReminder();
                    } else {
                        if (mIsThirdConnectNotice || mIsVehiclesNotice) {
                            dealThirdPartConfirm();
                        } else {
                            // The button text is read before closeCurrentNoticeCard, because
                            // closing re-renders and the same button may then show the next
                            // notice's text; the callback also holds the removed notice itself.
                            // The card is closed right away and the home check finishes when
                            // getAllHome answers.
                            String textString = mKnown1Btn.getText().toString();
                            CommControl.getInstance().getAllHome(true, (errorCode, message, obj) ->
                                    onGetAllHomeResult(homeNotice, textString, errorCode, message, obj),
                                3);
                            // close
                            closeCurrentNoticeCard();
                        }
                    }
                }
                break;
            }
            case R.id.home_message_knownbtn_two:
                dealCancelNotice();
                break;
            case R.id.home_message_knownbtn_three:
                dealNeverRemind();
                break;
            case R.id.home_message_confirm_detailbtn:
                dealDetailButton();
                break;
            default:
                break;
        }
    }

    /**
     * The error code is only logged; data is passed on even after a failure, and a result that is
     * not a List makes checkHomeIdValid treat the home as unknown.
     */
    public final void onGetAllHomeResult(HomeNotice homeNotice, String textString, int errorCode, String message,
        Object data) {
        LogUtil.i(true, TAG, "onClickSub::getAllHome errorCode=", errorCode);
        checkHomeIdValid(homeNotice, data, textString);
    }

    /**
     * Looks for the notice's home id among the returned AiLifeHomeEntity items, skipping other
     * element types. The invalid-invitation toast needs both an unknown home and a button that
     * read go_to_look; otherwise the notice goes to switchAssignedHome. For example, homeId h1
     * with homes [h2] and text go_to_look gives the toast, while a notice without a home id showed
     * the known text and so reaches switchAssignedHome, which returns at once.
     */
    public final void checkHomeIdValid(HomeNotice homeNotice, Object homes, String textString) {
        if (homeNotice == null) {
            LogUtil.i(true, TAG, "homeNotice is null");
            ToastUtil.showToast(R.string.group_invitation_invalid);
            return;
        }
        boolean isValidHomeId = false;
        String homeId = homeNotice.getHomeId();
        if (homes instanceof List) {
            List<?> list = (List<?>) homes;
            for (Object object : list) {
                if (!(object instanceof AiLifeHomeEntity)) {
                    continue;
                }
                AiLifeHomeEntity info = (AiLifeHomeEntity) object;
                if (!TextUtils.equals(homeId, info.getHomeId())) {
                    continue;
                }
                isValidHomeId = true;
                break;
            }
        }
        LogUtil.i(true, TAG, "isValidHomeId:", isValidHomeId, "textString:", textString);
        if (!isValidHomeId && TextUtils.equals(textString, AppGlobals.getString(R.string.go_to_look))) {
            ToastUtil.showToast(R.string.group_invitation_invalid);
        } else {
            switchAssignedHome(homeNotice);
        }
    }

    /**
     * Posts the switch event first, then decides what follows from the devices shared into that
     * home. With no shared device ids the join is treated as accepted; otherwise, if
     * setNoticeDataMore left a share_house_status value, the notice's homeContent is moved into
     * show_mask_status and the status key is cleared, so the mask value is only written again
     * after a new notice sets the status.
     */
    public final void switchAssignedHome(HomeNotice homeNotice) {
        if (homeNotice == null || TextUtils.isEmpty(homeNotice.getHomeId())) {
            return;
        }
        EventBus4.post(new EventBus4.Event2("action_switch_assigned_home", homeNotice.getHomeId()));
        List<String> devIds = getDevIdsByHomeId(homeNotice.getHomeId());
        // 家庭中有共享设备时显示共享蒙层, 没有设备时按接受邀请处理
        if (devIds == null || devIds.isEmpty()) {
            // 接受邀请
            EventBus4.post(new EventBus4.Event2("action_user_accept_join"));
        } else {
            if (!TextUtils.isEmpty(DataBaseApi.getInternalStorage("share_house_status"))) {
                DataBaseApi.setInternalStorage("show_mask_status",
                    homeNotice.getHomeContent());
                DataBaseApi.setInternalStorage("share_house_status", "");
            }
        }
    }

    /**
     * Returns the device id list of the first ShareDeviceInfo whose home id matches, searching
     * every received member entry in order; null entries are skipped and a new empty list is
     * returned when nothing matches.
     */
    public final List<String> getDevIdsByHomeId(String homeId) {
        List<String> devIds = new ArrayList<>();
        List<ShareMemberAndDeviceInfo> memberInfos = HomeInfoManager2.getAllReceiveMemberInfo();
        if (memberInfos != null && !memberInfos.isEmpty()) {
            for (ShareMemberAndDeviceInfo info : memberInfos) {
                if (info == null) {
                    continue;
                }
                List<ShareDeviceInfo> infoList = info.getShareDeviceInfoList();
                if (infoList != null && !infoList.isEmpty()) {
                    for (ShareDeviceInfo deviceInfo : infoList) {
                        if (deviceInfo == null) {
                            continue;
                        }
                        if (TextUtils.equals(homeId, deviceInfo.getHomeId())) {
                            return deviceInfo.getDevIds();
                        }
                    }
                }
            }
        }
        return devIds;
    }

    /**
     * Three routes, checked in order: the lite build shows an upgrade dialog; a notice without a
     * member invite entity opens the message center detail by class name; a notice with one opens
     * FamilyAndShareDeviceActivity in invite-confirm mode with the entity attached. Each route
     * then closes the card; on the third route a missing activity is logged and the card is still
     * closed.
     */
    public final void dealDetailButton() {
        LogUtil.i(true, TAG, "dealDetailButton()");
        HomeNotice homeNotice = getHomeNoticeByIndex(mCatchesNoticeList, 0);
        if (homeNotice == null || mContext == null) {
            LogUtil.w(true, TAG, "dealDetailButton homeNotice or context is null");
            return;
        }
        if (AppEnvironment.isLiteVersion()) {
            LogUtil.i(true, TAG, "lite version, show upgrade dialog .");
            DialogHelper.showUpgradeDialogAsync(mContext);
            closeCurrentNoticeCard();
        } else if (homeNotice.getMemberInviteMqttEntity() == null) {
            LogUtil.i(true, TAG, "multi person share, go to message center detail.");
            // 如果是多人共享就走消息中心详情
            Intent intent = new Intent();
            intent.setClassName(mContext.getPackageName(),
                "com.huawei.smarthome.message.activity.MessageCenterDetailActivity");
            intent.putExtra("type", "1");
            intent.putExtra("subId", "");
            NormalStartActivityUtil.startActivity(mContext, intent);
            closeCurrentNoticeCard();
        } else {
            LogUtil.i(true, TAG, "single person share, go to confirm.");
            Intent intent = new Intent(mContext, FamilyAndShareDeviceActivity.class);
            intent.putExtra("flag_from", "InviteConfirm");
            intent.putExtra("datas", homeNotice.getMemberInviteMqttEntity());
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                LogUtil.e(true, TAG, "not found activity");
            }
            closeCurrentNoticeCard();
        }
    }

    /**
     * Cancel button of the single-row card. The head's type is checked before the flags, so an
     * HVAC gateway notice records a reminder even if a flag was left set. Third-party and vehicle
     * cancels store a show cycle of 604800000 ms, which is seven days. If none of the cases match,
     * the click does nothing and the card stays.
     */
    public final void dealCancelNotice() {
        HomeNotice homeNotice = getHomeNoticeByIndex(mCatchesNoticeList, 0);
        if (homeNotice != null && homeNotice.getType() == HomeNotice.Type.HVAC_GATEWAY_UPGRADE_TIPS) {
            // 点击"取消"按钮关闭小卡
            closeCurrentNoticeCard();
            // 记录关闭小卡次数
            recordGatewayReminder();
        } else if (mIsThirdConnectNotice) {
            BiReportEventUtil.reportThirdAppRemind("cancel", "");
            // 3rdFeed 取消提示
            ThirdPartySettings.setThirdFeedShowCycle(604800000L);
            mIsThirdConnectNotice = false;
            // close
            closeCurrentNoticeCard();
        } else if (mIsVehiclesNotice) {
            BiReportEventUtil.reportThirdAppRemind("cancel", "");
            // 3rdFeed 取消提示
            ThirdPartySettings.setVehiclesFeedShowCycle(604800000L);
            mIsVehiclesNotice = false;
            closeCurrentNoticeCard();
        }
    }

    /**
     * Never-remind button: stores -2 through ThirdPartySettings for whichever of the third-party
     * or vehicle flags is set, clears that flag and closes the card; with neither set the click is
     * ignored.
     */
    public final void dealNeverRemind() {
        if (mIsThirdConnectNotice) {
            BiReportEventUtil.reportThirdAppRemind("neverRemind", "");
            ThirdPartySettings.setThirdFeedShowCycle(-2L);
            mIsThirdConnectNotice = false;
            closeCurrentNoticeCard();
        } else if (mIsVehiclesNotice) {
            BiReportEventUtil.reportThirdAppRemind("neverRemind", "");
            ThirdPartySettings.setVehiclesShowTime(-2L);
            mIsVehiclesNotice = false;
            closeCurrentNoticeCard();
        }
    }

    /**
     * Confirm for third-party or vehicle notices: reports the click, stores the seven-day show
     * cycle for the matching feed and clears its flag, then opens the third-party screen. An empty
     * third name on the head opens the manager list; a non-empty one goes straight to that party's
     * page. With an empty queue this returns before opening anything or closing the card.
     */
    public final void dealThirdPartConfirm() {
        BiReportEventUtil.reportThirdAppRemind("confirm", "");
        if (mIsThirdConnectNotice) {
            // 3rdFeed 确认后一周内不再显示
            ThirdPartySettings.setThirdFeedShowCycle(604800000L);
            mIsThirdConnectNotice = false;
        } else {
            ThirdPartySettings.setVehiclesFeedShowCycle(604800000L);
            mIsVehiclesNotice = false;
        }
        if (CollectionUtil.isEmpty(mCatchesNoticeList)) {
            return;
        }
        String thirdName = mCatchesNoticeList.get(0).getThirdName();
        if (StringUtil.isEmpty(thirdName)) {
            Intent intent = new Intent();
            intent.setClassName(getContext().getPackageName(),
                ThirdPartManagerActivity.class.getName());
            try {
                Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
                ActivityInstrumentation.instrumentStartActivity(intent);
                activity.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                LogUtil.e(true, TAG, "not found activity");
            }
        } else {
            ThirdPartManagerActivity.gotoThirdPart(mContext, thirdName);
        }
        closeCurrentNoticeCard();
    }

    /**
     * Refuse on the confirm row. Home invite and apply take priority over guest apply; with none
     * of those flags set the click is a share confirmation and is sent as the string 0.
     */
    public final void onClickRefuseBtn() {
        LogUtil.i(true, TAG, "onClickRefuseBtn() mIsHomeInviteNotice = ", mIsHomeInviteNotice,
            " mIsHomeApplyNotice = ", mIsHomeApplyNotice, " mIsGuestApply = ", mIsGuestApply);
        if (mIsHomeInviteNotice || mIsHomeApplyNotice) {
            dealRefuseNotice();
        } else if (mIsGuestApply) {
            dealGuestApplyDeny();
        } else {
            dealConfirmButton("0");
        }
    }

    /**
     * Accept mirrors onClickRefuseBtn with the same flag priority, sending the string 1 for a
     * share confirmation.
     */
    public final void onClickAcceptBtn() {
        LogUtil.i(true, TAG, "onClickAcceptBtn() mIsHomeInviteNotice = ", mIsHomeInviteNotice,
            " mIsHomeApplyNotice = ", mIsHomeApplyNotice, " mIsGuestApply = ", mIsGuestApply);
        if (mIsHomeInviteNotice || mIsHomeApplyNotice) {
            dealAcceptNotice();
        } else if (mIsGuestApply) {
            dealGuestApplyAccept();
        } else {
            dealConfirmButton("1");
        }
    }

    /**
     * Sends the refusal with the head's invite code and pops the card straight away, without
     * waiting for any result.
     */
    public final void dealGuestApplyDeny() {
        mIsHomeInviteNotice = false;
        LogUtil.i(true, TAG, "acceptOrRefuseHomeInvite, deny apply");
        HomeNotice homeNotice = getHomeNoticeByIndex(mCatchesNoticeList, 0);
        if (homeNotice == null) {
            LogUtil.w(true, TAG, "dealOnClickGuestApplyDeny homeNotice is null");
            return;
        }
        String inviteCode = homeNotice.getInviteOrShareCode();
        GuestManager.getInstance().applyGuest(false, inviteCode);
        closeCurrentNoticeCard();
    }

    /**
     * The code is passed through SecurityUtils.fuzzyData only for the log line; the request itself
     * gets the raw code. The card is popped without waiting for a result.
     */
    public final void dealGuestApplyAccept() {
        mIsHomeInviteNotice = false;
        HomeNotice homeNotice = getHomeNoticeByIndex(mCatchesNoticeList, 0);
        if (homeNotice == null) {
            LogUtil.w(true, TAG, "dealOnClickGuestApplyAccept homeNotice is null");
            return;
        }
        String inviteCode = homeNotice.getInviteOrShareCode();
        LogUtil.i(true, TAG, "dealOnClickGuestApplyAccept, accept apply shareCode = ",
            SecurityUtils.fuzzyData(inviteCode));
        GuestManager.getInstance().applyGuest(true, inviteCode);
        closeCurrentNoticeCard();
    }

    public final void dealAcceptNotice() {
        if (mIsHomeInviteNotice) {
            dealHomeInvite(true);
        } else if (mIsHomeApplyNotice) {
            dealHomeApply(true);
        } else {
            LogUtil.w(true, TAG, "unknow home accept notice");
        }
    }

    public final void dealRefuseNotice() {
        if (mIsHomeInviteNotice) {
            dealHomeInvite(false);
        } else if (mIsHomeApplyNotice) {
            dealHomeApply(false);
        } else {
            LogUtil.w(true, TAG, "unknow home refuse notice");
        }
    }

    /**
     * The invite flag is cleared before the request, but the card is only popped in
     * onHouseMemberInviteResult, so the notice stays on screen until the server answers. The
     * lambda carries isAccept into the callback.
     */
    public final void dealHomeInvite(boolean isAccept) {
        mIsHomeInviteNotice = false;
        HomeNotice homeNotice = getHomeNoticeByIndex(mCatchesNoticeList, 0);
        if (homeNotice == null) {
            LogUtil.w(true, TAG, "acceptOrRefuseHomeInvite homeNotice is null");
            return;
        }

        String inviteCode = homeNotice.getInviteOrShareCode();
        String homeId = homeNotice.getHomeId();
        LogUtil.i(true, TAG, "acceptOrRefuseHomeInvite, home invite。isAccept = ",
            isAccept, " inviteCode = ", SecurityUtils.fuzzyData(inviteCode), " homeId = ",
            SecurityUtils.fuzzyData(homeId));
        HouseMemberManager.getInstance().houseMemberDealAccountInvite(
            (errorCode, msg, obj) -> onHouseMemberInviteResult(isAccept,
                errorCode, msg, obj), inviteCode, isAccept, homeId);
    }

    /**
     * Same shape as dealHomeInvite for join applications: the apply flag is cleared at once and
     * the card is popped in onAgreeHouseMemberApplyResult.
     */
    public final void dealHomeApply(boolean isAccept) {
        mIsHomeApplyNotice = false;
        HomeNotice homeNotice = getHomeNoticeByIndex(mCatchesNoticeList, 0);
        if (homeNotice == null) {
            LogUtil.w(true, TAG, "acceptOrRefuseHomeApply homeNotice is null");
            return;
        }

        String inviteCode = homeNotice.getInviteOrShareCode();
        String homeId = homeNotice.getHomeId();
        LogUtil.i(true, TAG, "acceptOrRefuseHomeApply, home apply。isAccept = ",
            isAccept, " inviteCode = ", SecurityUtils.fuzzyData(inviteCode), " homeId = ",
            SecurityUtils.fuzzyData(homeId));
        HouseMemberManager.getInstance().agreeHouseMemberApplyByWechat(
            (errorCode, msg, obj) -> onAgreeHouseMemberApplyResult(isAccept,
                errorCode, msg, obj), inviteCode, isAccept, homeId);
    }

    /**
     * JoinHomeResultHandler is called for every accept and for every refusal except error code
     * 100310039, and the accept-join event is posted only when an accept succeeds with code 0. For
     * example, refusing with 100310039 just closes the card. The card is closed whatever the
     * result.
     */
    public final void onHouseMemberInviteResult(boolean isAccept, int errorCode, String msg,
        Object obj) {
        LogUtil.i(true, TAG, "houseMemberDealAccountInvite errorCode is", errorCode,
            " msg = ", msg);
        if (errorCode != 100310039 || isAccept) {
            JoinHomeResultHandler.handleJoinResult(errorCode,
                isAccept ? "agree to join home" : "reject to join home", isAccept);
        }
        // 接受邀请
        if (isAccept && errorCode == 0) {
            EventBus4.post(new EventBus4.Event2("action_user_accept_join"));
        }
        // close
        closeCurrentNoticeCard();
    }

    /**
     * Unlike the invite path, every result, accept or refuse, goes to JoinHomeResultHandler before
     * the card is closed.
     */
    public final void onAgreeHouseMemberApplyResult(boolean isAccept, int errorCode, String msg,
        Object obj) {
        LogUtil.i(true, TAG, "agreeHouseMemberApplyByWechat errorCode is", errorCode);
        JoinHomeResultHandler.handleJoinResult(errorCode,
            isAccept ? "allow to join home" : "disallow to join home", isAccept);
        // close
        closeCurrentNoticeCard();
    }

    /**
     * Share confirmation for the confirm row; isAccept is the string 1 or 0 from the accept and
     * refuse buttons. A notice without a member invite entity is ignored and its card stays.
     * Otherwise the share device info is saved before the request, and the callback shows a server
     * error for any nonzero code, closes the card and refreshes the received share data.
     */
    public final void dealConfirmButton(String isAccept) {
        LogUtil.i(true, TAG, "dealConfirmButton confirm is ", isAccept);
        HomeNotice homeNotice = getHomeNoticeByIndex(mCatchesNoticeList, 0);
        if (homeNotice == null) {
            LogUtil.w(true, TAG, "dealConfirmButton homeNotice is null");
            return;
        }

        if (homeNotice.getMemberInviteMqttEntity() == null) {
            LogUtil.w(true, TAG, "dealConfirmButton memberInviteMqttEntity is null");
            return;
        }
        SpeakerStereoManager.saveShareDeviceInfo(homeNotice.getMemberInviteMqttEntity());
        ShareMemberManager.getInstance().acceptOwnerInvite(
            homeNotice.getMemberInviteMqttEntity().getShareCode(), isAccept, (errorCode, obj2,
                obj3) -> {
                LogUtil.i(true, TAG, "acceptOwnerInvite errorCode is ", errorCode);
                if (errorCode != 0) {
                    WeixinShareHelper.getInstance().showServerError(errorCode);
                }
                // close
                closeCurrentNoticeCard();
                // 刷新被分享者数据
                ShareInfoManager.getInstance().getReceiveMemberInfo((errCode, msg2, obj4) -> {
                    LogUtil.i(true, TAG, "getReceiveMemberInfo end");
                });
            });
    }

    /**
     * updateNoticeVisibility
     */
    public void updateNoticeVisibility() {
        // Central renderer. When the display gate is closed or the custom setting hides the card,
        // the view goes GONE at once and the queue is not touched. Otherwise the fragment is asked
        // to refresh its tabs 500 ms later, and the card shows the queue head; with an empty queue
        // it shows the feed banner when an account is logged in and a banner with a feed is
        // loaded, and fades out when neither applies.
        if (mIsDisplay && !CustCommUtil.isHomeMessageHidden()) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mHomePageFragment != null) {
                        mHomePageFragment.refreshTabsOnScroll();
                    }
                }
            }, 500L);
        } else {
            LogUtil.i(true, TAG, "notifyDataSetChanged setVisibility gone, mIsDisplay:", mIsDisplay);
            setVisibility(View.GONE);
            return;
        }
        if (mCatchesNoticeList != null && !mCatchesNoticeList.isEmpty()) {
            // The hide and show fades start back to back; the second startAnimation replaces the
            // first, so the visible effect is a 500 ms fade-in of the newly rendered content, and
            // mIsFadeUp ends true so no GONE follows.
            setHideAnimation(500);
            HomeNotice homeNotice = getHomeNoticeByIndex(mCatchesNoticeList, 0);
            setNoticeData(homeNotice);
            mCurrentMessageType = 1;
            setShowAnimation(500);
        } else {
            if (HmsAccountManager.isHmsLoggedIn() && mFeedBanner != null && mFeedBanner.getFeed() != null) {
                setHideAnimation(500);
                initFeedBannerView();
                mCurrentMessageType = 1;
                setShowAnimation(500);
            } else {
                // Nothing to show: after the fade-out, onAnimationEnd makes the view GONE.
                mCurrentMessageType = 0;
                setHideAnimation(500);
            }
        }
    }

    /**
     * 初始化控件和注册监听
     *
     * @param context 上下文
     */
    public void initHomeMessageView(Context context) {
        // Called by the owner before any notice is delivered. A null context falls back to the
        // application context. The order matters: inflateLayout assigns the buttons and creates
        // the queue, registerViewListeners dereferences those buttons, and initFeedBannerData
        // fills mFeedBanner for the first render.
        mContext = context;
        if (context == null) {
            mContext = AppGlobals.getAppContext();
        }
        inflateLayout();
        registerViewListeners();
        initFeedBannerData();
    }

    public final void inflateLayout() {
        // Inflating with this as root attaches the layout's children to this view, so the
        // findViewById calls below search the inflated content.
        LayoutInflater.from(mContext).inflate(R.layout.home_message_view, this);
        mRootView = findViewById(R.id.home_message_rootview);
        mLayoutStyleOne = findViewById(R.id.home_layoutstyle_one);
        mContentOfOneBtn = findViewById(R.id.home_message_contenta);
        mCloseBtn = findViewById(R.id.home_message_closebtn);
        mKnown1Btn = findViewById(R.id.home_message_knownbtn_one);
        mKnown2Btn = findViewById(R.id.home_message_knownbtn_two);
        mKnown3Btn = findViewById(R.id.home_message_knownbtn_three);
        mLayoutStyleTwo = findViewById(R.id.home_layoutstyle_two);
        mTitle = findViewById(R.id.home_message_title);
        mContentOfTwoBtn = findViewById(R.id.home_message_contentb);
        mKnown2TwoBtn = findViewById(R.id.home_message_knownbtn);
        mDetailBtn = findViewById(R.id.home_message_detailbtn);
        mLayoutStyleConfirm = findViewById(R.id.home_layoutstyle_confirm);
        mContentOfConfirmBtn = findViewById(R.id.home_message_content_confirm);
        mConfirmRefuseBtn = findViewById(R.id.home_message_confirm_refusebtn);
        mConfirmacceptBtn = findViewById(R.id.home_message_confirm_acceptbtn);
        mConfirmDetailBtn = findViewById(R.id.home_message_confirm_detailbtn);
        // The queue is created here rather than in a constructor, so notices must not arrive
        // before initHomeMessageView.
        mCatchesNoticeList = new CopyOnWriteArrayList<>();
        mCurrentMessageType = 0;
        // The banner fields start bound to the classic banner views; initNewFeedBannerViews
        // rebinds most of them to the new_ views when the loaded banner uses the new style.
        mFeedBannerRoot = findViewById(R.id.feed_banner_root);
        mFeedBannerTitle = findViewById(R.id.feed_banner_title);
        mFeedBannerContent = findViewById(R.id.feed_banner_content);
        mFeedBannerBtn = findViewById(R.id.feed_banner_btn);
        mFeedBannerCloseBtn = findViewById(R.id.feed_banner_close_btn);
        mFeedBannerImage = findViewById(R.id.feed_banner_image);
        mFeedBannerAdsFlag = findViewById(R.id.feed_banner_ads_flag);
        updateButtonGravity();
    }

    public final void registerViewListeners() {
        // All buttons start with this as listener; renderers later replace the listeners of the
        // two-button layout with per-notice lambdas and set this back where they need onClick.
        mKnown2TwoBtn.setOnClickListener(this);
        mDetailBtn.setOnClickListener(this);
        mCloseBtn.setOnClickListener(this);
        mKnown1Btn.setOnClickListener(this);
        mKnown2Btn.setOnClickListener(this);
        mKnown3Btn.setOnClickListener(this);
        mConfirmRefuseBtn.setOnClickListener(this);
        mConfirmacceptBtn.setOnClickListener(this);
        mConfirmDetailBtn.setOnClickListener(this);

        mAdsListener = new EventBus4.Listener() {
            /**
             * 收到消息后的处理
             *
             * @param event Event
             */
            @Override
            public void onEvent(EventBus4.Event2 event) {
                // An ads update reloads the banner from storage and re-renders, so a new banner
                // appears when the queue is empty.
                LogUtil.i(true, TAG, "ACTION_UPDATE_ADS");
                initFeedBannerData();
                updateNoticeVisibility();
            }
        };
        // Registered here once; onDetachedFromWindow unregisters it and onAttachedToWindow
        // re-registers it only after such a detach, so the first attach does not register it
        // twice.
        EventBus4.register(mAdsListener, 2, "action_update_ads");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-attached after a detach: listen again and catch up on an ads update missed meanwhile.
        if (mAdsListener != null && mIsAdsListenerDetached) {
            mIsAdsListenerDetached = false;
            EventBus4.register(mAdsListener, 2, "action_update_ads");
            initFeedBannerData();
            updateNoticeVisibility();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A removed view must not stay registered, or the bus keeps it and its activity alive.
        if (mAdsListener != null) {
            EventBus4.unregister(mAdsListener);
            mIsAdsListenerDetached = true;
        }
        super.onDetachedFromWindow();
    }

    /**
     * setMessageLayoutVisiable
     *
     * @param visibility visibility
     */
    @Override
    public void setMessageLayoutVisiable(boolean visibility) {
        // Opens or closes the display gate and re-renders; closing makes the view GONE
        // immediately, without the fade-out.
        mIsDisplay = visibility;
        updateNoticeVisibility();
    }

    /**
     * refreshRootView
     */
    public void refreshRootView() {
        // postInvalidate rather than invalidate, so this can be called from a thread other than
        // the UI thread; before inflation it does nothing.
        if (mRootView == null) {
            return;
        }
        mRootView.postInvalidate();
    }

    public void setHomePageFragment(HomePageFragment homePageFragment) {
        // The fragment is only used by the delayed tab refresh in updateNoticeVisibility, which
        // skips it when null.
        this.mHomePageFragment = homePageFragment;
    }

    /**
     * Single-row card with button texts taken from the notice: right text on the first button,
     * middle on the second, and, for THIRD_CONECT only, left on the third. Rendering also writes
     * the shown state to ThirdPartySettings, a show cycle of -1, a shown mark and the current
     * time, so each re-render of this notice rewrites the stored show time.
     */
    public final void showThirdPartyNotice(HomeNotice notice) {
        mFeedBannerRoot.setVisibility(View.GONE);
        mLayoutStyleTwo.setVisibility(View.GONE);
        mLayoutStyleOne.setVisibility(View.VISIBLE);
        mLayoutStyleConfirm.setVisibility(View.GONE);
        mContentOfOneBtn.setEllipsize(TextUtils.TruncateAt.END);
        mContentOfOneBtn.setText(notice.getContent());
        mKnown1Btn.setVisibility(View.VISIBLE);
        mKnown1Btn.setText(notice.getRightButtonText());
        mKnown2Btn.setVisibility(View.VISIBLE);
        mKnown2Btn.setText(notice.getMiddleButtonText());
        mIsHomeInviteNotice = false;
        mIsHomeApplyNotice = false;
        if (notice.getType() == HomeNotice.Type.THIRD_CONECT) {
            mIsThirdConnectNotice = true;
            mIsVehiclesNotice = false;
            mKnown3Btn.setVisibility(View.VISIBLE);
            mKnown3Btn.setText(notice.getLeftButtonText());
            ThirdPartySettings.setThirdFeedShowCycle(-1L);
            ThirdPartySettings.setThirdPartyShowed(true);
            ThirdPartySettings.setThirdPartyShowTime(System.currentTimeMillis());
        } else {
            mIsThirdConnectNotice = false;
            mIsVehiclesNotice = true;
            mKnown3Btn.setVisibility(View.GONE);
            ThirdPartySettings.setVehiclesFeedShowCycle(-1L);
            ThirdPartySettings.setVehiclesShowed(true);
            ThirdPartySettings.setVehiclesShowTime(System.currentTimeMillis());
        }
    }

    /**
     * Confirm card for a share confirmation. All five routing flags are cleared so accept and
     * refuse fall through to dealConfirmButton. Those two buttons appear only when the notice
     * carries a member invite entity, which dealConfirmButton needs; the detail button is always
     * shown.
     */
    public final void showHomeShareConfirm(HomeNotice notice) {
        mFeedBannerRoot.setVisibility(View.GONE);
        mLayoutStyleOne.setVisibility(View.GONE);
        mLayoutStyleTwo.setVisibility(View.GONE);
        mKnown2Btn.setVisibility(View.GONE);
        mKnown3Btn.setVisibility(View.GONE);
        mLayoutStyleConfirm.setVisibility(View.VISIBLE);
        mContentOfConfirmBtn.setEllipsize(TextUtils.TruncateAt.END);
        mContentOfConfirmBtn.setText(notice.getContent());
        mIsThirdConnectNotice = false;
        mIsVehiclesNotice = false;
        mIsHomeInviteNotice = false;
        mIsHomeApplyNotice = false;
        mIsGuestApply = false;
        if (notice.getMemberInviteMqttEntity() != null) {
            mConfirmRefuseBtn.setVisibility(View.VISIBLE);
            mConfirmacceptBtn.setVisibility(View.VISIBLE);
        } else {
            mConfirmRefuseBtn.setVisibility(View.GONE);
            mConfirmacceptBtn.setVisibility(View.GONE);
        }
        mConfirmDetailBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Confirm card for a home invite or home apply; the matching flag is set and the accept text
     * differs by type. The detail button is hidden here, so the only actions are accept and
     * refuse.
     */
    public final void showHomeInviteNotice(HomeNotice notice) {
        mFeedBannerRoot.setVisibility(View.GONE);
        mLayoutStyleOne.setVisibility(View.GONE);
        mLayoutStyleTwo.setVisibility(View.GONE);
        mKnown2Btn.setVisibility(View.GONE);
        mKnown3Btn.setVisibility(View.GONE);
        mLayoutStyleConfirm.setVisibility(View.VISIBLE);
        mContentOfConfirmBtn.setEllipsize(TextUtils.TruncateAt.END);
        mContentOfConfirmBtn.setText(notice.getContent());
        mIsThirdConnectNotice = false;
        mIsVehiclesNotice = false;
        mIsHomeInviteNotice = false;
        mIsHomeApplyNotice = false;
        if (notice.getType() == HomeNotice.Type.HOME_INVITE) {
            mIsHomeInviteNotice = true;
            mConfirmacceptBtn.setText(R.string.accept_and_look);
        }
        if (notice.getType() == HomeNotice.Type.HOME_APPLY) {
            mIsHomeApplyNotice = true;
            mConfirmacceptBtn.setText(R.string.user_permission_ok);
        }
        mConfirmRefuseBtn.setVisibility(View.VISIBLE);
        mConfirmacceptBtn.setVisibility(View.VISIBLE);
        mConfirmDetailBtn.setVisibility(View.GONE);
    }

    /**
     * This one clears the home invite/apply flags, because onClickRefuseBtn and onClickAcceptBtn
     * check those flags before mIsGuestApply.
     */
    public final void showGuestApplyNotice(HomeNotice notice) {
        mFeedBannerRoot.setVisibility(View.GONE);
        mLayoutStyleOne.setVisibility(View.GONE);
        mLayoutStyleTwo.setVisibility(View.GONE);
        mLayoutStyleConfirm.setVisibility(View.VISIBLE);
        mContentOfConfirmBtn.setEllipsize(TextUtils.TruncateAt.END);
        mContentOfConfirmBtn.setText(notice.getContent());
        mIsThirdConnectNotice = false;
        mIsVehiclesNotice = false;
        mIsHomeInviteNotice = false;
        mIsHomeApplyNotice = false;
        mIsGuestApply = true;
        // Both texts are set explicitly because showHomeInviteNotice rewrites the accept button's
        // text on the same view.
        mConfirmacceptBtn.setText(R.string.homecommon_sdk_share_device_accept);
        mConfirmRefuseBtn.setText(R.string.app_refuse);
        mConfirmRefuseBtn.setVisibility(View.VISIBLE);
        mConfirmacceptBtn.setVisibility(View.VISIBLE);
        mConfirmDetailBtn.setVisibility(View.GONE);
    }

    /**
     * 初始化全屋体检消息通知
     *
     * @param notice 通知消息
     */
    public final void showHouseReportNotice(HomeNotice notice) {
        // An empty content hides the second text line rather than leaving the previous notice's
        // text. The detail lambda captures this notice, and the known button is set back to this
        // so its id reaches closeCurrentNoticeCard through onClick, because other renderers bind
        // that button to lambdas.
        mFeedBannerRoot.setVisibility(View.GONE);
        mLayoutStyleConfirm.setVisibility(View.GONE);
        mLayoutStyleOne.setVisibility(View.GONE);
        mLayoutStyleTwo.setVisibility(View.VISIBLE);
        mKnown2TwoBtn.setText(R.string.smarthome_device_noticemessage_btnknown);
        mDetailBtn.setText(R.string.house_report_noticemessage_detail);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(notice.getTitle());
        String content = notice.getContent();
        if (TextUtils.isEmpty(content)) {
            mContentOfTwoBtn.setVisibility(View.GONE);
        } else {
            mContentOfTwoBtn.setEllipsize(TextUtils.TruncateAt.END);
            mContentOfTwoBtn.setText(content);
            mContentOfTwoBtn.setVisibility(View.VISIBLE);
        }
        mDetailBtn.setOnClickListener(view -> onHouseReportDetailClick(notice, view));
        mKnown2TwoBtn.setOnClickListener(this);
        mIsThirdConnectNotice = false;
        mIsVehiclesNotice = false;
        mIsHomeInviteNotice = false;
        mIsGuestApply = false;
        mIsHomeApplyNotice = false;
    }

    /**
     * A house report status of 0 opens the turning page and any other status the report page, with
     * the report info as extra. Both transition overrides are applied whichever page was started,
     * and the card is closed even when the activity is not found.
     */
    @HAInstrumented
    public final void onHouseReportDetailClick(HomeNotice notice, View view) {
        // start detail activity
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            LogUtil.w(true, TAG, "initHouseReportCard activity null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("houseReportInfo", notice.getHouseReportInfo());

        if (notice.getHouseReportStatus() == 0) {
            intent.setClassName(activity.getPackageName(), FullHouseTurningActivity.class.getName());
        } else {
            intent.setClassName(activity.getPackageName(), FullHouseReportActivity.class.getName());
        }
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e(true, TAG, "initHouseReportCard Activity not found");
        }
        FullHouseTurningActivity.setOverridePendingTransition(activity);
        FullHouseReportActivity.setOverridePendingTransition(activity);
        closeCurrentNoticeCard();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Same two-button layout as the house report card, but the detail handler carries no notice
     * data and the known button again routes through onClick.
     */
    public final void showWeeklyReportNotice(HomeNotice notice) {
        mFeedBannerRoot.setVisibility(View.GONE);
        mLayoutStyleConfirm.setVisibility(View.GONE);
        mLayoutStyleOne.setVisibility(View.GONE);
        mLayoutStyleTwo.setVisibility(View.VISIBLE);
        mKnown2TwoBtn.setText(R.string.homeskill_index_weekly_report_ignore);
        mDetailBtn.setText(R.string.smarthome_device_noticemessage_detail);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(notice.getTitle());
        mContentOfTwoBtn.setEllipsize(TextUtils.TruncateAt.END);
        mContentOfTwoBtn.setText(notice.getContent());
        mDetailBtn.setOnClickListener(this::onWeeklyReportDetailClick);
        mKnown2TwoBtn.setOnClickListener(this);
        mIsThirdConnectNotice = false;
        mIsVehiclesNotice = false;
        mIsHomeInviteNotice = false;
        mIsGuestApply = false;
        mIsHomeApplyNotice = false;
    }

    @HAInstrumented
    public final void onWeeklyReportDetailClick(View view) {
        // start detail activity
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        // With no current activity the card stays; otherwise it is closed after the attempt, even
        // if starting the page failed.
        if (activity == null) {
            LogUtil.w(true, TAG, "initWeeklyReportCard activity null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), IndexWeeklyReportActivity.class.getName());
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e(true, TAG, "initWeeklyReportCard Activity not found");
        }
        IndexWeeklyReportActivity.setOverridePendingTransition(activity);
        closeCurrentNoticeCard();
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void showNpsNotice(HomeNotice notice) {
        mFeedBannerRoot.setVisibility(View.GONE);
        mLayoutStyleConfirm.setVisibility(View.GONE);
        mLayoutStyleOne.setVisibility(View.GONE);
        mLayoutStyleTwo.setVisibility(View.VISIBLE);
        mKnown2TwoBtn.setText(R.string.nss_notice_ignore);
        mDetailBtn.setText(R.string.nss_notice_confirm);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(notice.getTitle());
        mContentOfTwoBtn.setEllipsize(TextUtils.TruncateAt.END);
        mContentOfTwoBtn.setText(notice.getContent());
        // The device id is read once at render time, null when the notice has no device entity,
        // and captured by both button lambdas.
        String deviceId = notice.getHiLinkDeviceEntity() != null ? notice.getHiLinkDeviceEntity().getDeviceId() : null;
        mKnown2TwoBtn.setOnClickListener(view -> onNpsIgnoreClick(deviceId, view));
        mDetailBtn.setOnClickListener(view -> onNpsConfirmClick(deviceId, view));
        mIsThirdConnectNotice = false;
        mIsVehiclesNotice = false;
        mIsHomeInviteNotice = false;
        mIsGuestApply = false;
        mIsHomeApplyNotice = false;
    }

    /**
     * The card is closed and the survey store cleared before the id check, so an empty NPS id
     * still dismisses and clears but records no cancel time. With an id, the cancel time is stored
     * under a key made of the prefix, the NPS id and the storage key derived from last_id, for
     * example the prefix plus n1 plus that key, before the cancel event is handled.
     */
    @HAInstrumented
    public final void onNpsIgnoreClick(String deviceId, View view) {
        // 关闭Feed卡片
        closeCurrentNoticeCard();
        String npsId = NpsCheckManager.getNpsId(deviceId);
        SurveyInfoDb.clearAll();
        if (TextUtils.isEmpty(npsId)) {
            LogUtil.w(true, TAG, "NpsId is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // 更新最后一次取消时间
        DataBaseApi.setInternalStorage("nps_dialog_cancel_time" + npsId
            + SecurityUtils.toStorageKey(DataBaseApi.getInternalStorage("last_id")),
            String.valueOf(System.currentTimeMillis()));
        NpsCheckManager.handleNpsCancelEvent(deviceId);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * The card is closed first, so it stays dismissed even when no activity or survey content is
     * available and nothing opens.
     */
    @HAInstrumented
    public final void onNpsConfirmClick(String deviceId, View view) {
        closeCurrentNoticeCard(); // close
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            LogUtil.w(true, TAG, "initNpsCard activity null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        SurveyContentBean surveyContent = NpsCheckManager.getSurveyContent(deviceId);
        if (surveyContent == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        NpsCheckManager.getInstance().openDetail(deviceId, surveyContent, activity);
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void showNssNotice(HomeNotice notice) {
        mFeedBannerRoot.setVisibility(View.GONE);
        mLayoutStyleConfirm.setVisibility(View.GONE);
        mLayoutStyleOne.setVisibility(View.GONE);
        mLayoutStyleTwo.setVisibility(View.VISIBLE);
        mTitle.setVisibility(View.VISIBLE);
        mKnown2TwoBtn.setText(R.string.nss_notice_ignore);
        mDetailBtn.setText(R.string.nss_notice_confirm);
        mTitle.setText(notice.getTitle());
        mContentOfTwoBtn.setEllipsize(TextUtils.TruncateAt.END);
        mContentOfTwoBtn.setText(notice.getContent());
        mKnown2TwoBtn.setOnClickListener(this::onNssIgnoreClick);
        // The detail button is bound to the static initNssCard, which opens the page but does not
        // close the card; only the ignore button pops it.
        mDetailBtn.setOnClickListener(HomeMessageView::initNssCard);
        mIsThirdConnectNotice = false;
        mIsVehiclesNotice = false;
        mIsHomeInviteNotice = false;
        mIsGuestApply = false;
        mIsHomeApplyNotice = false;
    }

    /**
     * Static so it can serve as a method-reference click listener; an ActivityNotFoundException
     * from the jump is caught and logged.
     */
    @HAInstrumented
    public static void initNssCard(View view) {
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            LogUtil.w(true, TAG, "initNssCard activity null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        try {
            NssUtils.jumpToNssWebViewActivity(activity);
        } catch (ActivityNotFoundException e) {
            LogUtil.e(true, TAG, "initNssCard Activity not found");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onNssIgnoreClick(View view) {
        // The filled mark is saved before the card is popped.
        NssUtils.onNssFilled();
        closeCurrentNoticeCard();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * No title for this card; the content line is forced VISIBLE because the house report renderer
     * may have hidden it. Event id 2 is reported on every render, 1 on agree and 0 on ignore.
     */
    public final void showBacklightSwitchNotice(HomeNotice notice) {
        mLayoutStyleConfirm.setVisibility(View.GONE);
        mLayoutStyleOne.setVisibility(View.GONE);
        mFeedBannerRoot.setVisibility(View.GONE);
        mLayoutStyleTwo.setVisibility(View.VISIBLE);
        mKnown2TwoBtn.setText(R.string.homeskill_index_weekly_report_ignore);
        mDetailBtn.setText(R.string.one_click_shutdown);
        mTitle.setVisibility(View.GONE);

        mContentOfTwoBtn.setVisibility(View.VISIBLE);
        mContentOfTwoBtn.setEllipsize(TextUtils.TruncateAt.END);
        mContentOfTwoBtn.setText(notice.getContent());
        mKnown2TwoBtn.setOnClickListener(this::onIndicatorSwitchIgnoredClick);
        mDetailBtn.setOnClickListener(this::onIndicatorSwitchAgreedClick);
        mIsThirdConnectNotice = false;
        mIsVehiclesNotice = false;
        mIsHomeInviteNotice = false;
        mIsGuestApply = false;
        mIsHomeApplyNotice = false;
        SmartHomeReporter.reportEventId("2");
    }

    /**
     * Cancel and detail both update the sensor settings show time and click count before closing,
     * so either button counts as a response to this card.
     */
    public final void showSensorSettingsNotice(HomeNotice notice) {
        mFeedBannerRoot.setVisibility(View.GONE);
        mLayoutStyleConfirm.setVisibility(View.GONE);
        mLayoutStyleOne.setVisibility(View.GONE);
        mLayoutStyleTwo.setVisibility(View.VISIBLE);
        mKnown2TwoBtn.setText(R.string.hiscenario_cancel);
        mDetailBtn.setText(R.string.open_sensor_settings);
        mTitle.setVisibility(View.GONE);
        mContentOfTwoBtn.setEllipsize(TextUtils.TruncateAt.END);
        mContentOfTwoBtn.setText(notice.getContent());
        mContentOfTwoBtn.setVisibility(View.VISIBLE);
        mKnown2TwoBtn.setOnClickListener(this::onSensorSettingsIgnoreClick);
        mDetailBtn.setOnClickListener(this::onSensorSettingsDetailClick);
        mIsThirdConnectNotice = false;
        mIsVehiclesNotice = false;
        mIsHomeInviteNotice = false;
        mIsGuestApply = false;
        mIsHomeApplyNotice = false;
    }

    @HAInstrumented
    public final void onSensorSettingsIgnoreClick(View view) {
        // update sensor settings last click time
        SensorSettingsManager.setSensorSettingsShowTime(System.currentTimeMillis());
        SensorSettingsManager.addSensorSettingsClickCount();
        closeCurrentNoticeCard();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Opens the H5 container with the fixed systemUrl extra; the click count and time are updated
     * and the card closed even if the activity is not found.
     */
    @HAInstrumented
    public final void onSensorSettingsDetailClick(View view) {
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            LogUtil.w(true, TAG, "initSensorNoticeView activity null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(),
            MultipleDevicesH5BaseActivity.class.getName());
        intent.putExtra("systemUrl", "2CQG/h5_001/sensorsettings/index.html");
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e(true, TAG, "initSensorNoticeView Activity not found");
        }
        SensorSettingsManager.addSensorSettingsClickCount();
        SensorSettingsManager.setSensorSettingsShowTime(System.currentTimeMillis());
        closeCurrentNoticeCard();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 开灯提醒用户选择"同意"
     */
    @HAInstrumented
    public final void onIndicatorSwitchAgreedClick(View view) {
        onIndicatorSwitchNoticeAgreed();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 开灯提醒用户选择"忽略"
     */
    @HAInstrumented
    public final void onIndicatorSwitchIgnoredClick(View view) {
        onIndicatorSwitchNoticeIgnored();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * The card is closed before the switch request is sent for every id from
     * BacklightDeviceManager.getDeviceIdList; the callback runs separately once the request
     * completes.
     */
    public final void onIndicatorSwitchNoticeAgreed() {
        LogUtil.i(true, TAG, "onIndicatorSwitchNoticeAgreed");
        closeCurrentNoticeCard();
        AppGlobals.getAiLifeProxy().setDeviceSwitchStatus(BacklightDeviceManager.getDeviceIdList(),
            "backlight", "on", 0, (errorCode, obj, obj2) ->
                onSwitchStatusResult(errorCode, obj, obj2));
        SmartHomeReporter.reportEventId("1");
    }

    /**
     * The card is closed first, then the ignore is recorded through BacklightDeviceManager and
     * reported.
     */
    public final void onIndicatorSwitchNoticeIgnored() {
        LogUtil.i(true, TAG, "onIndicatorSwitchNoticeIgnored");
        closeCurrentNoticeCard();
        BacklightDeviceManager.addToBacklightIgnored();
        SmartHomeReporter.reportEventId("0");
    }

    /**
     * The error code is only logged before BacklightDeviceManager.saveClosedDevices runs.
     */
    public static void onSwitchStatusResult(int errorCode, String obj, String obj2) {
        LogUtil.i(true, TAG, "switch status errorCode:", errorCode);
        BacklightDeviceManager.saveClosedDevices();
    }

    /**
     * Increments the stored reminder count and stores the current time, both saved as strings; for
     * example a stored count of 2 becomes 3.
     */
    public final void recordGatewayReminder() {
        int reminders = DataBaseApi.getGatewayRemindersNumber();
        reminders++;
        DataBaseApi.setGatewayRemindersNumber(String.valueOf(reminders));

        long reminderTime = System.currentTimeMillis();
        DataBaseApi.setGatewayLastReminderTime(String.valueOf(reminderTime));
    }

    /**
     * No title; cancel marks the home as invited through closeCurrentNoticeCard, and invite opens
     * the member page without closing the card.
     */
    public final void showHmsMemberRecommend(HomeNotice notice) {
        mFeedBannerRoot.setVisibility(View.GONE);
        mLayoutStyleConfirm.setVisibility(View.GONE);
        mLayoutStyleOne.setVisibility(View.GONE);
        mLayoutStyleTwo.setVisibility(View.VISIBLE);
        mKnown2TwoBtn.setText(R.string.app_cancel);
        mDetailBtn.setText(R.string.recommend_member_invite);
        mTitle.setVisibility(View.GONE);
        mContentOfTwoBtn.setEllipsize(TextUtils.TruncateAt.END);
        mContentOfTwoBtn.setText(notice.getContent());
        mKnown2TwoBtn.setOnClickListener(this::onRecommendCancelClick);
        mDetailBtn.setOnClickListener(this::onRecommendInviteClick);
        mIsThirdConnectNotice = false;
        mIsVehiclesNotice = false;
        mIsHomeInviteNotice = false;
        mIsGuestApply = false;
        mIsHomeApplyNotice = false;
    }

    /**
     * Loads the banner only when the device table has at least one entry. The stored JSON list is
     * parsed, passed through FeedBannerFilter.pruneClosedBanners, and the first survivor becomes
     * mFeedBanner. An empty device table, empty storage or a list left empty returns without
     * changing mFeedBanner.
     */
    public final void initFeedBannerData() {
        LogUtil.i(true, TAG, "initFeedBannerData");
        ArrayList<DeviceInfoTable> deviceInfos = DataBaseApiBase.getDeviceInfo();
        if (deviceInfos == null || deviceInfos.isEmpty()) {
            LogUtil.w(true, TAG, "deviceInfos is empty");
            return;
        }

        String feedBannerStr = DataBaseApi.getInternalStorage("feed_banner_key");
        if (TextUtils.isEmpty(feedBannerStr)) {
            LogUtil.w(true, TAG, "initFeedBannerData feedBannerStr is null");
            return;
        }
        List<FeedBanner> feedBanners = FastJsonUtils.parseList(feedBannerStr, FeedBanner.class);
        if (feedBanners != null && !feedBanners.isEmpty()) {
            FeedBannerFilter.pruneClosedBanners(feedBanners);
            if (!feedBanners.isEmpty()) {
                mFeedBanner = feedBanners.get(0);
            }
        } else {
            LogUtil.w(true, TAG, "feedBanners is null or empty");
        }
    }

    @HAInstrumented
    public final void onRecommendInviteClick(View view) {
        // A true result from Throttle.checkInterval(1000L) ignores the click. A home that already
        // has 8 or more members gets the limit toast instead of the invite page; with 7 the page
        // opens. The card is not closed by either outcome.
        if (Throttle.checkInterval(1000L)) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        BiReportEventUtil.reportHmsMemberNotice("feed", "invite");
        AiLifeHomeEntity homeInfo = HomeDataBaseApi.tableToEntity(
            HomeDataBaseApi.getHomeInfoWithCurrentUserId(
                DataBaseApi.getCurrentHomeId()));
        if (homeInfo != null && homeInfo.getSummary() != null && homeInfo.getSummary().getMemberNum()
            >= 8) {
            ToastUtil.showToast(R.string.recommend_member_invite_max);
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        startInvitedMemberActivity(homeInfo);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onRecommendCancelClick(View view) {
        // closeCurrentNoticeCard marks the current home as invited through
        // dismissHmsMemberRecommend before popping this notice.
        BiReportEventUtil.reportHmsMemberNotice("feed", "cancel");
        closeCurrentNoticeCard();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * homeInfo may be null here and is still attached as the extra.
     */
    public final void startInvitedMemberActivity(AiLifeHomeEntity homeInfo) {
        Intent intent = new Intent();
        intent.putExtra("homeInfo", homeInfo);
        intent.setClassName(getContext().getPackageName(), InvitedMemberActivity.class.getName());
        try {
            Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil.e(true, TAG, "not found activity");
        }
    }

    /**
     * Rebinds the banner fields to the new-style views, so later calls such as showFeedBanner and
     * bindFeedBannerListeners act on them.
     */
    public final void initNewFeedBannerViews() {
        // 1.初始化控件
        mFeedBannerRoot = findViewById(R.id.new_feed_banner_root);
        mFeedBannerTitle = findViewById(R.id.new_feed_banner_title);
        mFeedBannerContent = findViewById(R.id.new_feed_banner_content);
        mNewFeedBannerCloseLayout = findViewById(R.id.new_feed_banner_close_layout);
        mFeedBannerCloseBtn = findViewById(R.id.new_feed_banner_close_btn);
        mFeedBannerImage = findViewById(R.id.new_feed_banner_image);
        mFeedBannerAdsFlag = findViewById(R.id.new_feed_banner_ads_flag);
        // 2.设置广告标识背景
        Drawable flagUpDrawable = AppGlobals.getDrawable(R.drawable.shape_button_feed_banner_flag_up);
        mFeedBannerAdsFlag.setBackground(flagUpDrawable);
    }

    private void showFeedBanner(FeedBanner banner) {
        if (isNewFeedBanner()) {
            initNewFeedBannerViews();
        }
        // The show event is reported and the root made visible before the content check, so a
        // banner without content for the current region is still reported.
        BiReportEventUtil.reportFeedBannerShow(banner.getId());
        mLayoutStyleConfirm.setVisibility(View.GONE);
        mLayoutStyleOne.setVisibility(View.GONE);
        mLayoutStyleTwo.setVisibility(View.GONE);
        mFeedBannerRoot.setVisibility(View.VISIBLE);
        // title
        FeedContent feedContent = null;
        // Chinese regions read the default feed content and all others the English one.
        if (LocaleUtil.isChineseRegion()) {
            feedContent = banner.getFeed().getFeedContent();
        } else {
            feedContent = banner.getFeed().getFeedContentEn();
        }
        if (feedContent == null) {
            LogUtil.w(true, TAG, "initFeedBannerView feedContent is null");
            return;
        }
        mFeedBannerTitle.setText(feedContent.getTitle());
        mFeedBannerContent.setText(feedContent.getContent());
        mFeedBannerBtn.setText(feedContent.getButtonContent());
        // The action button hides when its text is empty, and the ads flag below shows only when
        // getShowAdsFlag returns 1.
        mFeedBannerBtn.setVisibility(TextUtils.isEmpty(feedContent.getButtonContent()) ? View.GONE : View.VISIBLE);
        // image
        DeviceImageHelper.setImageByUrlDefault(mFeedBannerImage, banner.getFeed().getIconUrl());
        // close
        if (DarkModeUtil.isDarkMode()) {
            mFeedBannerCloseBtn.setImageResource(isNewFeedBanner() ? R.drawable.ic_public_close_img
                : R.drawable.device_close);
        } else {
            mFeedBannerCloseBtn.setImageResource(isNewFeedBanner() ? R.drawable.ic_public_close_light
                : R.drawable.ic_public_close);
        }
        // ads
        mFeedBannerAdsFlag.setVisibility(banner.getShowAdsFlag() == 1
            ? View.VISIBLE : View.GONE);
        // binding click listener
        bindFeedBannerListeners();
    }

    /**
     * Guards against a missing banner or feed before rendering, since showFeedBanner dereferences
     * getFeed without checks.
     */
    public final void initFeedBannerView() {
        if (mFeedBanner == null || mFeedBanner.getFeed() == null) {
            LogUtil.w(true, TAG, "initFeedBannerView feedBanner or feed is null");
            return;
        }
        FeedBanner banner = mFeedBanner;
        showFeedBanner(banner);
    }

    /**
     * New-style banners close through the close layout and open from the whole root; classic
     * banners close through the close button only. The action button is bound in both cases.
     */
    public final void bindFeedBannerListeners() {
        if (isNewFeedBanner()) {
            if (mNewFeedBannerCloseLayout != null) {
                mNewFeedBannerCloseLayout.setOnClickListener(this);
            }
        } else {
            mFeedBannerCloseBtn.setOnClickListener(this);
        }
        mFeedBannerBtn.setOnClickListener(this);
        if (isNewFeedBanner()) {
            mFeedBannerRoot.setOnClickListener(this);
        }
    }

    /**
     * Scans the feed buttons by type; when a type appears more than once the last one wins. A
     * missing CONFIRM hides the first button and a missing CANCEL the second, and the labels come
     * from fixed OK and cancel strings rather than the button entities.
     */
    public final void showHmsFeedButtons(FeedEntity feedEntity) {
        List<FeedButtonEntity> buttons = feedEntity.getButtons();
        FeedButtonEntity agreeHmsButton = null;
        FeedButtonEntity cancelHmsButton = null;
        if (buttons != null && !buttons.isEmpty()) {
            for (FeedButtonEntity btn : buttons) {
                if (btn == null) {
                    continue;
                }
                if ("CONFIRM".equals(btn.getType())) {
                    agreeHmsButton = btn;
                }
                if ("CANCEL".equals(btn.getType())) {
                    cancelHmsButton = btn;
                }
            }
        }
        if (agreeHmsButton != null) {
            mKnown1Btn.setText(R.string.common_ui_sdk_dialog_ok_text);
        } else {
            mKnown1Btn.setVisibility(View.GONE);
        }

        if (cancelHmsButton != null) {
            mKnown2Btn.setText(R.string.common_ui_sdk_dialog_cancel_text);
        } else {
            mKnown2Btn.setVisibility(View.GONE);
        }
    }

    public final void showHarmonyDeviceUpgradeTips(HomeNotice notice) {
        mFeedBannerRoot.setVisibility(View.GONE);
        mLayoutStyleConfirm.setVisibility(View.GONE);
        mLayoutStyleOne.setVisibility(View.GONE);
        mLayoutStyleTwo.setVisibility(View.VISIBLE);
        mDetailBtn.setText(R.string.speaker_content_guide_view_detail);
        mKnown2TwoBtn.setText(R.string.app_cancel);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(notice.getTitle());
        mContentOfTwoBtn.setEllipsize(TextUtils.TruncateAt.END);
        mContentOfTwoBtn.setText(notice.getContent());

        // The upgrade payload is built once at render time from the notice and captured by the
        // detail lambda.
        String deviceId = notice.getHiLinkDeviceEntity().getDeviceId();
        String productId = notice.getProductId();
        String version = notice.getTargetVersion();
        String jumpFrom = notice.getJumpFrom();
        LauncherDataEntity data = new LauncherDataEntity();
        data.setDeviceId(deviceId);
        data.setProductId(productId);
        data.setVersion(version);
        data.setJumpFrom(jumpFrom);
        mDetailBtn.setOnClickListener(view -> onHarmonyUpgradeClick(productId, version, data, view));
        mKnown2TwoBtn.setOnClickListener(this::onHarmonyUpgradeCancelClick);
        mIsThirdConnectNotice = false;
        mIsVehiclesNotice = false;
        mIsHomeInviteNotice = false;
        mIsGuestApply = false;
        mIsHomeApplyNotice = false;
    }

    public final void showHealthServicePushGuide(HomeNotice notice) {
        mFeedBannerRoot.setVisibility(View.GONE);
        mLayoutStyleConfirm.setVisibility(View.GONE);
        mLayoutStyleOne.setVisibility(View.GONE);
        mLayoutStyleTwo.setVisibility(View.VISIBLE);
        mKnown2TwoBtn.setText(R.string.deviceadd_ui_sdk_add_device_no_need_open_wifi_setting);
        mDetailBtn.setText(R.string.deviceadd_ui_sdk_add_device_open_wifi_setting);
        mTitle.setVisibility(View.GONE);
        mContentOfTwoBtn.setEllipsize(TextUtils.TruncateAt.END);
        mContentOfTwoBtn.setText(notice.getContent());
        mContentOfTwoBtn.setVisibility(View.VISIBLE);
        mDetailBtn.setOnClickListener(this::onHealthServiceDetailClick);
        // The known button is set back to this, so ignoring pops the card through onClick.
        mKnown2TwoBtn.setOnClickListener(this);
        mIsThirdConnectNotice = false;
        mIsVehiclesNotice = false;
        mIsHomeInviteNotice = false;
        mIsGuestApply = false;
        mIsHomeApplyNotice = false;
    }

    @HAInstrumented
    public final void onHealthServiceDetailClick(View view) {
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            LogUtil.w(true, TAG, "initHealthServicePushNoticeView activity null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // start 健康看护授权页面
        HealthServiceManager.getInstance().handlePushAgreement(activity);
        // close
        closeCurrentNoticeCard();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onHarmonyUpgradeClick(String productId, String version,
            LauncherDataEntity data, View view) {
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            LogUtil.w(true, TAG, "harmonyDeviceUpgradeTips activity null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // The upgrade event is reported with the product id and target version before the upgrade
        // flow starts and the card is closed.
        BiReportEventUtil.reportHarmonyUpgradeEvent("key_harmony_os_update", "feed", productId, version);
        // start 鸿蒙设备升级引导流程
        DeviceCardController.getInstance().onLauncherCardClick(data);
        // close
        closeCurrentNoticeCard();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onHarmonyUpgradeCancelClick(View view) {
        // close
        closeCurrentNoticeCard();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Single-row card whose buttons come from the feed entity. With a null entity this returns
     * before setting text, buttons or flags. The first button then reaches the gateway branch of
     * onNoticeButtonClick and the second the gateway branch of dealCancelNotice, and both record a
     * reminder.
     */
    public final void showHvacGatewayUpgradeTips(HomeNotice notice) {
        mLayoutStyleOne.setVisibility(View.VISIBLE);
        mLayoutStyleTwo.setVisibility(View.GONE);
        mKnown2Btn.setVisibility(View.VISIBLE);
        mKnown3Btn.setVisibility(View.GONE);
        mLayoutStyleConfirm.setVisibility(View.GONE);
        mFeedBannerRoot.setVisibility(View.GONE);
        mContentOfOneBtn.setEllipsize(TextUtils.TruncateAt.END);
        FeedEntity entity = notice.getFeedEntity();
        if (entity == null) {
            LogUtil.w(true, TAG, "entity is null");
            return;
        }
        mContentOfOneBtn.setText(entity.getContent());
        showHmsFeedButtons(entity);
        mIsThirdConnectNotice = false;
        mIsHomeInviteNotice = false;
        mIsVehiclesNotice = false;
        mIsGuestApply = false;
        mIsHomeApplyNotice = false;
    }

    /**
     * When Throttle.isThrottled reports true or no banner is loaded, the card is only re-rendered.
     */
    public final void closeFeedBanner() {
        if (!canShowFeedBanner()) {
            updateNoticeVisibility();
            return;
        }
        dismissFeedBanner();
    }

    /**
     * Needs a non-null mFeedBanner, which callers check through canShowFeedBanner. The banner id
     * is appended to a comma-separated close list: empty storage with id b2 gives b2, and stored
     * b1 gives b1,b2. The re-render runs with mFeedBanner already null, so the card moves to the
     * next notice or fades out.
     */
    public final void dismissFeedBanner() {
        BiReportEventUtil.reportFeedBannerClose(mFeedBanner.getId());
        String closeKeys = DataBaseApi.getInternalStorage("feed_banner_close_key");
        String closeKeyStrings = TextUtils.isEmpty(closeKeys) ? mFeedBanner.getId() : closeKeys + "," + mFeedBanner.getId();
        DataBaseApi.setInternalStorage("feed_banner_close_key", closeKeyStrings);
        mFeedBanner = null;
        updateNoticeVisibility();
        mFeedBannerRoot.setVisibility(View.GONE);
    }

    /**
     * Three routes in order: club URLs open the club page, URLs accepted by
     * UrlUtils2.isAllowedHttpsUrl open the detail page through the jump utility, and anything else
     * goes to the deep link handler. The banner is dismissed after each route, except when the
     * deep link path has no current activity.
     */
    public final void onFeedBannerButtonClick() {
        if (!canShowFeedBanner()) {
            return;
        }
        BiReportEventUtil.reportFeedBannerClick(mFeedBanner.getId());
        if (JumpVmallDetailUtil.getInstance().isClubUrl(mFeedBanner.getFeed().getButtonUrl())) {
            ClubNavigator.getInstance().openClubH5Page(mContext, mFeedBanner.getFeed().getButtonUrl());
            dismissFeedBanner();
            return;
        }
        if (UrlUtils2.isAllowedHttpsUrl(mFeedBanner.getFeed().getButtonUrl())) {
            JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(mContext, mFeedBanner.getFeed().getButtonUrl());
            dismissFeedBanner();
            return;
        }
        Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        if (currentActivity == null) {
            LogUtil.w(true, TAG, "mFeedBannerBtnView onclick activity null");
            return;
        }
        DeepLinkHandler.getInstance().handleDeepLinkAction(currentActivity, mFeedBanner.getFeed().getButtonUrl());
        dismissFeedBanner();
    }

    public final boolean canShowFeedBanner() {
        return !Throttle.isThrottled() && mFeedBanner != null;
    }

    /**
     * Types 1 and 2 select the new banner layout; any other type, or no banner, uses the classic
     * one.
     */
    public final boolean isNewFeedBanner() {
        return mFeedBanner != null && (mFeedBanner.getType() == 1
            || mFeedBanner.getType() == 2);
    }

    /**
     * Notice types that move back to the front when they arrive again; a repeat of any other type
     * keeps its position.
     */
    public final boolean isRefreshableNotice(HomeNotice.Type type) {
        return type == HomeNotice.Type.HOME_SHARE
            || type == HomeNotice.Type.HOME_SHARE_CONFIRM
            || type == HomeNotice.Type.DEVICES_SHARE
            || type == HomeNotice.Type.GROUP_INVITE
            || type == HomeNotice.Type.GROUP_APPLY
            || type == HomeNotice.Type.HOME_INVITE
            || type == HomeNotice.Type.HOME_APPLY
            || type == HomeNotice.Type.GUEST_APPLY
            || type == HomeNotice.Type.HMS_MEMBER_RECOMMEND;
    }

    public final void showHomeLocationNotice(HomeNotice notice) {
        mFeedBannerRoot.setVisibility(View.GONE);
        mLayoutStyleConfirm.setVisibility(View.GONE);
        mLayoutStyleOne.setVisibility(View.GONE);
        mLayoutStyleTwo.setVisibility(View.VISIBLE);
        mKnown2TwoBtn.setText(R.string.home_location_ignore);
        mDetailBtn.setText(R.string.home_location_setting);
        mTitle.setVisibility(View.GONE);
        mContentOfTwoBtn.setEllipsize(TextUtils.TruncateAt.END);
        mContentOfTwoBtn.setText(notice.getContent());
        mContentOfTwoBtn.setVisibility(View.VISIBLE);
        // The detail lambda captures the notice so its home id reaches the map page.
        mDetailBtn.setOnClickListener(view -> onHomeLocationDetailClick(notice, view));
        mKnown2TwoBtn.setOnClickListener(this);
        mIsThirdConnectNotice = false;
        mIsVehiclesNotice = false;
        mIsHomeInviteNotice = false;
        mIsGuestApply = false;
        mIsHomeApplyNotice = false;
    }

    @HAInstrumented
    public final void onHomeLocationDetailClick(HomeNotice notice, View view) {
        // start 设置位置页面
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        // With no current activity the card stays; otherwise the card is closed whether or not the
        // map page started.
        if (activity == null) {
            LogUtil.w(true, TAG, "initHomeLocationCard activity null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), MapManagerActivity.class.getName());
        intent.putExtra("home_id", notice.getHomeId()); // homeId
        intent.putExtra("is_from_feed", true);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e(true, TAG, "initHomeLocationCard Activity not found");
        }
        // close
        closeCurrentNoticeCard();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Only acts when the head is a member recommend notice, and marks the current home as invited,
     * not a home id taken from the notice.
     */
    public final void dismissHmsMemberRecommend() {
        HomeNotice notice = getHomeNoticeByIndex(mCatchesNoticeList, 0);
        if (notice == null) {
            return;
        }
        if (notice.getType() == HomeNotice.Type.HMS_MEMBER_RECOMMEND) {
            String homeId = DataBaseApi.getCurrentHomeId();
            FeedManager.getInstance().setHomeInvited(homeId, true);
        }
    }

    /**
     * With an empty queue this only re-renders, which shows the banner or fades the card out.
     * Otherwise the recommend bookkeeping runs while the recommend notice is still the head, and
     * then index 0 is removed and the next notice rendered.
     */
    public final void closeCurrentNoticeCard() {
        if (mCatchesNoticeList == null || mCatchesNoticeList.isEmpty()) {
            updateNoticeVisibility();
            LogUtil.w(true, TAG, "closeCurrentNoticeCard mCatchesNoticeList is null or empty");
            return;
        }
        dismissHmsMemberRecommend();
        mCatchesNoticeList.remove(0);
        updateNoticeVisibility();
    }
}
