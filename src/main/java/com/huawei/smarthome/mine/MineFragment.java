/*
 * Builds the personal "mine" page and routes its entry clicks. The fragment inflates a phone or
 * pad content layout into a root FrameLayout, binds header views (avatar, name, score area,
 * statistics, message center, share buttons) and a RecyclerView of entries, then sends each click
 * to an activity, dialog or ArkUI page, usually after checking network and login state. onCreate
 * obtains MineViewModel, subscribes an EventBus listener, two system broadcast receivers and a
 * DeviceController listener, and onDestroy removes all of them. initUi and onConfigurationChanged
 * rebuild the content view, while onResume refreshes cloud messages, the laboratory entry and
 * profile statistics. The static sIsInitialized gates a one-time third-party refresh,
 * mIsCloudRequesting blocks overlapping background logins, and mIsPaused freezes inset padding
 * while paused.
 */
package com.huawei.smarthome.mine;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityStackManager;
import cafebabe.AppEnvironment2;
import cafebabe.AppGlobals;
import cafebabe.ArkUiJumper;
import cafebabe.BroadcastUtils2;
import cafebabe.CommonUtils2;
import cafebabe.CountFormatter;
import cafebabe.DeviceActionHelper;
import cafebabe.DeviceController;
import cafebabe.DeviceImageHelper;
import cafebabe.DialogHelper2;
import cafebabe.DiscoveryNavigator;
import cafebabe.EventBus;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.FeedbackFileUtils;
import cafebabe.GuideManager;
import cafebabe.HmsAccountManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.MessageCenterFacade;
import cafebabe.NssCheckCallback;
import cafebabe.NssUtils;
import cafebabe.ResultCallback14;
import cafebabe.ResultCallback19;
import cafebabe.ScoreExchangeManager;
import cafebabe.ScoreServiceHelper;
import cafebabe.SharedPrefsHelper2;
import cafebabe.Task5;
import cafebabe.ThirdPartyAuthDialogHelper;
import cafebabe.ThirdPartyDeviceApi;
import cafebabe.ThirdPartyManager;
import cafebabe.Throttle;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.about.FaqActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.discovery.activity.DiscoveryMineActivity;
import com.huawei.smarthome.discovery.bean.UserProfile;
import com.huawei.smarthome.discovery.manager.ConsumerAccessManager;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.family.activity.FamilyActivity;
import com.huawei.smarthome.family.activity.ShowMyQrActivity;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.mine.adapter.MineListAdapter;
import com.huawei.smarthome.mine.head.MineScrollBehavior;
import com.huawei.smarthome.mine.head.MineViewModel;
import com.huawei.smarthome.ui.base.fragment.NewLazyFragment;
import com.huawei.smarthome.vmall.activity.MyVmallActivity;
import com.huawei.uikit.hwoverscrolllayout.widget.HwOverScrollLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the click listener for the header and share buttons and as the Task5 listener registered
 * with DeviceController in onCreate; its run callback does nothing.
 */
public class MineFragment extends NewLazyFragment implements View.OnClickListener, Task5 {
    public static final String TAG = "MineFragment";

    /**
     * Used both as the grid column count on pads and as the distance-from-end threshold in the
     * span lookup.
     */
    private static final int NUM_TWO = 2;

    /**
     * Static, so it is shared by every instance in the process. applyInitializedState sets it; the
     * account-removal broadcast and a logged-out state in onHmsLoginStateChanged clear it, which
     * lets the next refreshUserData post the third-party refresh again.
     */
    public static boolean sIsInitialized;

    public MineListAdapter mListAdapter;

    /**
     * While true, requestBackgroundLogin returns at once. It is set in requestBackgroundLogin and
     * cleared only in onHmsLoginStateChanged, just before that method calls requestBackgroundLogin
     * again.
     */
    public boolean mIsCloudRequesting = false;

    public RecyclerView mItemList;

    public Toolbar mToolbar;

    public TextView mUserName;

    public ImageView mPersonImageTop;

    public ImageView mPersonImage;

    public ImageView mMessageCenterRedDot;

    public ImageButton mMessageCenterIcon;

    public FrameLayout mMessageCenterLayout;

    public FrameLayout mRootLayout;

    public LinearLayout mScoreLotteryLayout;

    public View mTopDivider;

    public TextView mUserNameTop;

    public View mPersonImageTopContainer;

    public View mShareManagerImage;

    public TextView mTitleTop;

    public View mDiscoveryPersonalLayout;

    public View mDiscoveryStatisticLayout;

    public TextView mStatisticViews;

    public TextView mStatisticLiked;

    public TextView mStatisticCollected;

    /**
     * Read by the decor-view insets listener: while true, inset passes leave the content padding
     * untouched.
     */
    public boolean mIsPaused = false;

    public BroadcastReceiver mAccountReceiver;

    public BroadcastReceiver mPackageReceiver;

    public FrameLayout mBeansLayout;

    public Context mContext;

    public Activity mActivity;

    public boolean mIsPad;

    /**
     * Filled by initKeyMaps; onItemSelected reports a click only for items that have a key here.
     */
    public Map<MineListAdapter.MineEnum, String> mBiKeysByItem = new HashMap<>(10);

    /**
     * Looked up by view id in onClick; ids with no entry yield null, which is passed to the report
     * call as is.
     */
    public Map<Integer, String> mBiKeysByViewId = new HashMap<>(10);

    /**
     * Receives only the actions subscribed in registerAccountEvents and dispatches each to the
     * matching refresh or dialog method.
     */
    public EventBus4.Listener mEventListener = new EventBus4.Listener()
    {
        @Override
        public void onEvent(EventBus.Event2 event)
        {
            // A null event or a null action is rejected before anything reads the action string.
            if (!isEventValid(event)) {
                LogUtil.error(true, TAG, "invalid event.");
                return;
            }

            // The handlers below touch views, resources and the host activity, so events that
            // arrive while the fragment is detached are logged and dropped.
            if (!isAdded()) {
                LogUtil.error(true, TAG, "fragment not added.");
                return;
            }

            String action = event.getAction();
            // The EventBus action names here must match the strings passed to
            // registerAccountEvents, or the branch is never reached.
            if ("hw_account_state_changed".equals(action)) {
                onHmsLoginStateChanged();
            } else if ("hw_account_info_changed".equals(action)) {
                // 账号信息变化时无需处理
            } else if ("third_auth_expiry".equals(action)) {
                handleThirdAuthIntent(event.getIntent());
            } else if ("hms_get_sign_in_result_suc".equals(action)) {
                refreshUserData();
            } else if (TextUtils.equals("refresh_message", action)) {
                // This action and the two NSS actions below take the same path: the stored total
                // is re-evaluated and the red dot is recomputed.
                refreshMessageUnread();
            } else if (TextUtils.equals(action, "event_nss_message_show")) {
                refreshMessageUnread();
            } else if (TextUtils.equals(action, "event_nss_fill_out")) {
                refreshMessageUnread();
            } else if (TextUtils.equals(action, "security_wechat_notification_setting")) {
                // The dialog goes on whichever activity is on top of the stack, which need not be
                // this fragment's host; showWechatJumpDialog rejects a null or finishing activity.
                Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
                showWechatJumpDialog(activity);
            } else {
                // Subscribed actions without a branch here, such as draw_count_changed and
                // credit_sum_update, end in this log line.
                LogUtil.error(true, TAG, "unknown action: ", action);
            }
        }
    };

    /**
     * Returns false and logs when the event or its action is null, and true otherwise.
     */
    public final boolean isEventValid(EventBus.Event2 event)
    {
        if (event == null || event.getAction() == null) {
            LogUtil.error(true, TAG, "eventBusCall event is null");
            return false;
        }
        return true;
    }

    /**
     * Gives two columns; on an item click the adapter's position arrives in onItemSelected through
     * the listener set in setAdapter.
     */
    public final GridLayoutManager createGridLayoutManager()
    {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, NUM_TWO);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only the final item can span both columns, and only once the adapter reports its
                // empty item removed. With 7 items, position 6 gives 7 - 6 = 1 < 2 and spans 2,
                // while position 5 gives 2, which is not below 2, so it spans 1.
                if (mListAdapter.isEmptyItemRemoved() && mListAdapter.getItemCount() - position < NUM_TWO)
                {
                    return NUM_TWO;
                }
                return 1;
            }
        });
        return layoutManager;
    }

    /**
     * Runs on every initUi, so each rebuild creates a fresh adapter and discards the old one.
     * Callers such as loadLaboratoryItem therefore need to run after it.
     */
    private void setAdapter()
    {
        if (mItemList == null)
        {
            return;
        }

        // Typed as LinearLayoutManager because GridLayoutManager extends it, so either branch fits
        // one variable.
        LinearLayoutManager layoutManager;
        if (mIsPad) {
            layoutManager = createGridLayoutManager();
        } else {
            layoutManager = new LinearLayoutManager(mContext);
        }

        mItemList.setLayoutManager(layoutManager);
        mListAdapter = new MineListAdapter(mContext);
        mListAdapter.setOnItemClickListener(new MineListAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                onItemSelected(position);
            }
        });
        mItemList.setAdapter(mListAdapter);
    }

    public final void refreshBetaUser()
    {
        // Only in the restricted environment is the beta state reset; otherwise the call does
        // nothing.
        if (AppEnvironment2.isRestricted())
        {
            // 刷新Beta用户数据
            LogUtil.info(true, TAG, "refreshBetaUserData()");
            DeviceActionHelper.reset();
        }
    }

    public final void fetchCloudMessage()
    {
        // Queries the message center with an empty id only when the message center is enabled for
        // this build. The callback does nothing, so the result is not used here.
        if (isCustCommEnabled())
        {
            MessageCenterFacade.queryMessageCenter("", new ResultCallback14()
            {
                @Override
                public void onResult(int resultCode, String resultCodeDes, @Nullable Object object)
                {
                }
            });
        }
    }

    private boolean isCustCommEnabled()
    {
        return CustCommUtil.isMessageCenterEnabled();
    }

    /**
     * Pads the content view by the system-bar insets on top of its own padding. The original
     * padding is captured once, before the listener exists, so each insets pass adds insets to
     * that base instead of piling up. With a top padding of 16 and a status bar of 80, every pass
     * yields 96, not 96 and then 176.
     */
    public final void applyWindowInsetsToView(@NonNull final View view)
    {
        Activity activity = getActivity();
        if (activity == null)
        {
            LogUtil.error(true, TAG, "applyWindowInsets: activity is null");
            return;
        }

        Window window = activity.getWindow();
        if (window == null)
        {
            LogUtil.error(true, TAG, "applyWindowInsets: window is null");
            return;
        }

        // Relative padding keeps start and end meaning in right-to-left layouts, so the base is
        // read and written in the same mode the view uses.
        final boolean paddingRelative = view.isPaddingRelative();
        final Rect rect = paddingRelative ? new Rect(view.getPaddingStart(), view.getPaddingTop(),
            view.getPaddingEnd(), view.getPaddingBottom())
            : new Rect(view.getPaddingLeft(), view.getPaddingTop(),
            view.getPaddingRight(), view.getPaddingBottom());

        View decorView = window.getDecorView();
        // The listener goes on the decor view, so it replaces any listener previously set there,
        // and it changes the padding of the fragment content view passed in.
        decorView.setOnApplyWindowInsetsListener((view1, insets) -> {
            // While paused, the insets pass through unchanged and the padding keeps its last
            // value.
            if (!mIsPaused)
            {
                LogUtil.info(false, TAG, "applyWindowInsets: insets = ", insets);
                // The decor view's own inset handling runs first; its returned insets drive the
                // padding and are passed on.
                WindowInsets windowInsets = view1.onApplyWindowInsets(insets);
                LogUtil.info(false, TAG, "applyWindowInsets: windowInsets = ", windowInsets);

                Rect insetPadding = computeInsetPadding(rect, windowInsets);

                if (paddingRelative)
                {
                    view.setPaddingRelative(insetPadding.left, insetPadding.top,
                        insetPadding.right, insetPadding.bottom);
                } else
                {
                    view.setPadding(insetPadding.left, insetPadding.top,
                        insetPadding.right, insetPadding.bottom);
                }
                return windowInsets;
            }
            return insets;
        });
        // Requests a pass right away, so the padding is set without waiting for the next layout
        // change.
        decorView.requestApplyInsets();
    }

    /**
     * Returns a new rect: the base padding plus the system-bar insets on each side. From Android R
     * it uses the systemBars inset type, and below it uses the older per-side getters. With base
     * (0, 16, 0, 0), a top inset of 80 and a bottom inset of 120, the result is (0, 96, 0, 120).
     */
    public final Rect computeInsetPadding(Rect rect, WindowInsets windowInsets)
    {
        int systemWindowInsetLeft = 0;
        int systemWindowInsetTop = 0;
        int systemWindowInsetRight = 0;
        int systemWindowInsetBottom = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            Insets systemBarsInsets = windowInsets.getInsets(WindowInsets.Type.systemBars());
            // If no insets object comes back, all four insets stay 0 and the base padding is
            // returned unchanged.
            if (systemBarsInsets != null)
            {
                systemWindowInsetLeft = systemBarsInsets.left;
                systemWindowInsetTop = systemBarsInsets.top;
                systemWindowInsetRight = systemBarsInsets.right;
                systemWindowInsetBottom = systemBarsInsets.bottom;
            }
        } else
        {
            systemWindowInsetLeft = windowInsets.getSystemWindowInsetLeft();
            systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
            systemWindowInsetRight = windowInsets.getSystemWindowInsetRight();
            systemWindowInsetBottom = windowInsets.getSystemWindowInsetBottom();
        }

        return new Rect(rect.left + systemWindowInsetLeft,
            rect.top + systemWindowInsetTop,
            rect.right + systemWindowInsetRight,
            rect.bottom + systemWindowInsetBottom);
    }

    public final void jumpToFeedback()
    {
        // Without network, a toast is shown and the method returns before the helper call or the
        // cache clearing below.
        if (!NetworkUtil.isNetworkAvailable(mContext))
        {
            ToastUtil.showBottomToastById(com.huawei.smarthome.R.string.feedback_no_network_connection_prompt);
            return;
        }

        DeviceActionHelper.dismissDialog(mContext, 3);
        // 清空通过Beta俱乐部反馈中生成的临时文件
        FeedbackFileUtils.clearSaveFileCache();
    }

    /**
     * Requires network. Global-region builds open FaqActivity with the locale extras; other builds
     * open the local FAQ activity by class name.
     */
    public final void jumpToFaq()
    {
        if (!NetworkUtil.isNetworkAvailable(mContext))
        {
            ToastUtil.showBottomToastById(com.huawei.smarthome.R.string.feedback_no_network_connection_prompt);
            return;
        }

        if (CustCommUtil.isGlobalRegion())
        {
            startActivityOfClass(FaqActivity.class);
        } else
        {
            Intent intent = new Intent();
            intent.setClassName(mContext, "com.huawei.smarthome.local.faq.ui.FaqMainActivity");
            // The FAQ module's half-screen flag is cleared before the launch, so the page reads it
            // as false.
            FaqApi.getInstance().setIsNeedHalfScreen(false);
            try
            {
                // The class is named as a string, so a build without it fails here with
                // ActivityNotFoundException. That failure is logged, and the transition call below
                // still runs.
                startActivity(intent);
            } catch (ActivityNotFoundException activityNotFoundException)
            {
                LogUtil.error(true, TAG, "Activity Not Found Exception");
            }
            mActivity.overridePendingTransition(com.huawei.smarthome.R.anim.animation_open_enter, 0);
        }
    }

    /**
     * Builds an explicit intent for the class and sends it through startActivityWithExtras, so the
     * target receives the locale and language extras.
     */
    public final void startActivityOfClass(Class<?> clazz)
    {
        Intent intent = new Intent(mContext, clazz);
        startActivityWithExtras(intent);
    }

    /**
     * Launches an activity by fully qualified name. The network check comes first, so offline
     * users get a toast even for an empty name; an empty name with network is ignored silently.
     */
    public final void startActivityByClassName(String name)
    {
        if (!NetworkUtil.isNetworkAvailable(mContext))
        {
            ToastUtil.showBottomToast(mContext, getString(com.huawei.smarthome.R.string.feedback_no_network_connection_prompt));
            return;
        }

        if (TextUtils.isEmpty(name))
        {
            return;
        }

        Intent intent = new Intent();
        intent.setClassName(mContext, name);
        startActivityWithExtras(intent);
    }

    /**
     * Every launch through this method carries the first configured locale and the language index
     * settings, which the target activity receives as extras.
     */
    public final void startActivityWithExtras(Intent intent)
    {
        intent.putExtra("local", mContext.getResources().getConfiguration().getLocales().get(0));
        intent.putExtra("set_language", LanguageUtil.isLanguageIndexSet());
        intent.putExtra("language_index", LanguageUtil.getLanguageIndex());
        try {
            // Fragment.startActivity throws IllegalStateException when the fragment is not
            // attached to an activity; that case is logged instead of crashing.
            startActivity(intent);
        } catch (IllegalStateException illegalStateException) {
            LogUtil.error(true, TAG, "startActivityWithTryCatch failed");
        }
    }

    /**
     * Posts the async third-party info refresh once per process, until one of the resets of
     * sIsInitialized allows it again.
     */
    public final void applyInitializedState()
    {
        if (!sIsInitialized)
        {
            sIsInitialized = true;
            ThirdPartyManager.postRefreshThirdPartyInfoAsync();
        }
    }

    /**
     * Skips the request when one is already pending or the app is in the background. Otherwise it
     * marks a request as pending, resets the message-center session and checks the score switch,
     * stopping the session on success and ignoring failure.
     */
    public final void requestBackgroundLogin()
    {
        if (mIsCloudRequesting)
        {
            return;
        }

        if (AppGlobals.getInstance().isAppInBackground())
        {
            LogUtil.warn(true, TAG, "app on background");
            return;
        }
        // The flag is set before the asynchronous call, so calls made while the check is pending
        // return at the guard above.
        mIsCloudRequesting = true;
        MessageCenterFacade.resetUserSession();

        ScoreServiceHelper.checkScoreSwitch(new ResultCallback19<Boolean>()
        {
            @Override
            public void onSuccess(Boolean isHomeMode)
            {
                MessageCenterFacade.stopUserSession();
            }

            @Override
            public void onFailure(int arg1, String arg2)
            {
            }
        });
    }

    /**
     * Opens the family sharing page from the mine page. The network check comes first, so an
     * offline, logged-out user sees the network toast rather than the login toast.
     */
    private void openShare()
    {
        if (NetworkUtil.isNetworkAvailable(mContext))
        {
            if (!HmsAccountManager.isHmsLoggedIn())
            {
                ToastUtil.showBottomToast(mContext, getString(com.huawei.smarthome.R.string.smarthome_msg_not_login_to_share));
                return;
            }

            LogUtil.info(true, TAG, "jumpToShare");
            FamilyActivity.launch(mContext, "group_from_mine");
        } else
        {
            ToastUtil.showBottomToast(mContext, getString(com.huawei.smarthome.R.string.feedback_no_network_connection_prompt));
        }
    }

    /**
     * With network, the account click is delegated to HmsAccountManager with the host activity;
     * without network, only a toast appears.
     */
    public final void loginHuaweiAccount()
    {
        if (!NetworkUtil.isNetworkAvailable(mContext))
        {
            ToastUtil.showBottomToast(mContext, getString(com.huawei.smarthome.R.string.feedback_no_network_connection_prompt));
        } else
        {
            HmsAccountManager.handleAccountClick(mActivity, true);
        }
    }

    /**
     * Shows the matching toast and returns false on the first failed check, network before login.
     * openMessageCenter, openQrCode and back2Home use it as their gate.
     */
    private boolean checkNetworkAndLogin()
    {
        if (!NetworkUtil.isNetworkAvailable(mContext))
        {
            ToastUtil.showBottomToast(mContext, mContext.getResources().getString(com.huawei.smarthome.R.string.feedback_no_network_connection_prompt));
            return false;
        }

        if (!HmsAccountManager.isHmsLoggedIn())
        {
            ToastUtil.showBottomToast(mContext, mContext.getResources().getString(com.huawei.smarthome.R.string.smarthome_not_logged_in));
            return false;
        }
        return true;
    }

    /**
     * Opens DiscoveryMineActivity marked with start_from personalHomePage. When the context is a
     * BaseActivity reporting no focus, the click is only logged and dropped, before the network
     * check.
     */
    public final void openPersonalHomePage()
    {
        if (mContext instanceof BaseActivity &&
            !((BaseActivity) mContext).isCurrentActivityHasFocus())
        {
            LogUtil.info(true, TAG, "isCurrentActivityHasFocus is false");
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(mContext))
        {
            ToastUtil.showBottomToast(mContext, getString(com.huawei.smarthome.R.string.feedback_no_network_connection_prompt));
            return;
        }

        Intent intent = new Intent();
        intent.setClass(mContext, DiscoveryMineActivity.class);
        intent.putExtra("start_from", "personalHomePage");
        startActivityWithExtras(intent);
    }

    /**
     * Checks run in the order login, network, then current home id, each failing with its own
     * toast. The ArkUI page receives a JSON string holding the home id and the status bar height
     * in pixels from ScreenUtils.
     */
    public final void jumpToCtrlRecordPage()
    {
        LogUtil.info(true, TAG, "jumpToCtrlRecordPage");
        if (!HmsAccountManager.isHmsLoggedIn())
        {
            LogUtil.warn(true, TAG, "smart home not login");
            ToastUtil.showBottomToast(mContext, getString(com.huawei.smarthome.R.string.smarthome_not_logged_in));
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(mContext))
        {
            ToastUtil.showBottomToastById(com.huawei.smarthome.R.string.feedback_no_network_connection_prompt);
            return;
        }

        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(currentHomeId))
        {
            LogUtil.warn(true, TAG, "currentHomeId is empty");
            ToastUtil.showBottomToast(mContext, getString(com.huawei.smarthome.R.string.device_control_initial_network));
            return;
        }

        JSONObject params = new JSONObject();
        params.put("currentHomeId", currentHomeId);
        params.put("statusBarHeight", ScreenUtils.getStatusBarHeight(mContext));
        ArkUiJumper.jumpToArkUi(mContext, "@bundle:com.huawei.hmos.ailife/dfx_x/ets/pages/DfxEntryPage",
            "CtrlRecordMainPage", FastJsonUtils2.serializeToJson(params));
    }

    /**
     * Network is checked before login here, the reverse of jumpToCtrlRecordPage. The custom
     * transition is applied only when the host activity reference exists.
     */
    public final void jumpToVoiceControl()
    {
        if (!NetworkUtil.isNetworkAvailable(mContext))
        {
            ToastUtil.showBottomToastById(com.huawei.smarthome.R.string.feedback_no_network_connection_prompt);
            return;
        }

        if (!HmsAccountManager.isHmsLoggedIn())
        {
            ToastUtil.showBottomToast(mContext, getString(com.huawei.smarthome.R.string.smarthome_not_logged_in));
            return;
        }

        startActivity(new Intent(mContext, VoiceControlActivity.class));
        if (mActivity != null) {
            mActivity.overridePendingTransition(com.huawei.smarthome.R.anim.animation_open_enter, com.huawei.smarthome.R.anim.no_animation);
        }
    }

    /**
     * Non-zero result codes are logged and dropped. On success, the statistics update is posted to
     * the main thread because it writes to TextViews and the profile callback is not assumed to
     * run there.
     */
    private void onLoadUserProfile(int resultCode, String resultCodeDes, UserProfile userProfile)
    {
        LogUtil.info(true, TAG, "onLoadUserProfile code:", resultCode, ",msg:", resultCodeDes);
        if (resultCode != 0)
        {
            return;
        }
        ThreadPoolUtil.runOnMainThread(() -> refreshStatisticUi(userProfile));
    }

    /**
     * Opens the store page with the fixed arguments appointStore and mine plus two empty strings.
     * Network and login are checked first, then window focus, as in openPersonalHomePage.
     */
    public final void back2Home()
    {
        if (!checkNetworkAndLogin())
        {
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(mContext))
        {
            ToastUtil.showBottomToast(mContext, getString(com.huawei.smarthome.R.string.feedback_no_network_connection_prompt));
            return;
        }
        if(mContext instanceof BaseActivity &&
            !((BaseActivity) mContext).isCurrentActivityHasFocus())
        {
            LogUtil.info(true, TAG, "startWholeHouseIntelligentActivity isCurrentActivityHasFocus is false");
            return;
        }
        ActivityJumpUtils.jumpToStoreWithParams(mContext, "appointStore", "mine","","");
    }

    public void showWechatJumpDialog(Activity activity)
    {

        if (activity == null || activity.isDestroyed() || activity.isFinishing())
        {
            LogUtil.warn(true, TAG, " activity is null or destroyed");
            return;
        }

        // The flag is stored as the strings "false" and "true", and the default is "false", so the
        // notice dialog appears until the user confirms it once.
        String hasClickedNotShowAgain = SharedPrefsHelper2.getString(activity, "jumpToWechatTag", "false");

        if ("false".equals(hasClickedNotShowAgain))
        {
            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
            // The dialog cannot be cancelled by back or outside touch, so it closes only through
            // one of its two buttons.
            builder.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE).setCancelable(false)
                .setMessage(activity.getString(com.huawei.smarthome.R.string.setting_about_jump_to_other_app_notice,
                    activity.getString(com.huawei.smarthome.R.string.setting_about_jump_to_wechat_tips)))
                .setNegativeButton(activity.getString(com.huawei.smarthome.R.string.setting_about_cancel), (dialog, which) -> {
                    dismissDialogSafely(dialog);
                })
                .setPositiveButton2(activity.getString(com.huawei.smarthome.R.string.setting_about_ok), (dialog, which) -> {
                    // The flag is written after dismissing and before showing the target, so later
                    // calls skip straight to the else branch below. Cancel only dismisses and
                    // writes nothing.
                    dismissDialogSafely(dialog);
                    SharedPrefsHelper2.putString(activity, "jumpToWechatTag", "true");
                    MessageCenterFacade.showMessage(activity, "wechat", 1);
                });
            CustomDialog customDialog = builder.create();
            LayoutSizeUtil.setWindowDefaultWidth(customDialog.getWindow(), activity);
            customDialog.show();
        } else {
            MessageCenterFacade.showMessage(activity, "wechat", 1);
        }
    }

    /**
     * Dismissal can throw once the dialog's window or activity is gone; both exception types are
     * logged instead of crashing.
     */
    private void dismissDialogSafely(DialogInterface dialog) {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException illegalArgumentException) {
                LogUtil.error(true, TAG, "Illegal Argument error");
            } catch (WindowManager.BadTokenException badTokenException) {
                LogUtil.error(true, TAG, "Bad Token error");
            }
        }
    }

    /**
     * Updates two things independently. The NSS check adjusts the stored total asynchronously,
     * while the red dot is set at once from MineDataBaseApi, so the dot does not wait for the
     * callback.
     */
    public final void refreshMessageUnread()
    {
        // 检查NSS配置
        NssUtils.checkNssConfig(mActivity, new NssCheckCallback() {
            @Override
            public void onChecked(boolean isShelfUp) {
                // A shelved-up config adds one to the total. Otherwise a previously added native
                // message is taken back by one and marked not added, so a later false result does
                // not subtract again.
                if (isShelfUp) {
                    incrementTotalCount();
                } else if (NssUtils.isNativeMessageAdded()) {
                    decrementTotalCount();
                    NssUtils.markNativeMessageNotAdded();
                } else {
                    LogUtil.debug(TAG, "checkNssConfig: callback check fail");
                }
            }
        });
        // The red dot and its layout are bound only when the message center is enabled (see
        // bindMessageCenter), so this check uses the same condition before touching the dot.
        if(isCustCommEnabled() && mMessageCenterLayout != null)
        {
            if(MineDataBaseApi.isMessageUnread())
            {
                // 未读圆点，显示
                mMessageCenterRedDot.setVisibility(View.VISIBLE);
            } else
            {
                // 若未读数为0，设置为未显示
                mMessageCenterRedDot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 计数增加
     */
    public final void incrementTotalCount() {
        // The count is kept as a string under the key total. For example, a stored "4" parses to 4
        // and "5" is written back.
        String size = DataBaseApi.getInternalStorage("total");
        int countSizeInt = CommonUtils2.parseInt(size) + 1;
        DataBaseApi.setInternalStorage("total", "" + countSizeInt);
    }

    /**
     * 计数减少
     */
    private void decrementTotalCount() {
        // Mirror of incrementTotalCount: a stored "3" becomes "2". Nothing clamps the result, so a
        // stored "0" becomes "-1".
        String size = DataBaseApi.getInternalStorage("total");
        int countSizeInt = CommonUtils2.parseInt(size) - 1;
        DataBaseApi.setInternalStorage("total", "" + countSizeInt);
    }

    private void openMessageCenter() {
        // Both network and login are required. startActivityByClassName checks network again, and
        // the BI report below runs whether or not the launch succeeded.
        if (!checkNetworkAndLogin()) {
            LogUtil.warn(true, TAG, "can't start message center Activity");
            return;
        }

        String messageCenterActivityPath = "com.huawei.smarthome.message.activity.MessageCenterListActivity";
        startActivityByClassName(messageCenterActivityPath);

        // BI 埋点
        BiReportEventUtil.reportAccessMsgCenter();
    }

    public final void openQrCode() {
        // The QR page receives the displayed user name (empty string if the text is null) and the
        // current avatar URL value from the view model, which may itself be null.
        if (checkNetworkAndLogin() && mContext != null) {
            Intent intent = new Intent(mContext, ShowMyQrActivity.class);
            intent.putExtra("USER_NAME", mUserName.getText() == null ? "" : mUserName.getText().toString());
            if (mViewModel != null) {
                intent.putExtra("USER_IMAGE_URL", mViewModel.getAvatarUrl().getValue());
            }
            mContext.startActivity(intent);
        }
    }

    /**
     * Created in onCreate and scoped to this fragment; observeViewModel and openQrCode read it.
     */
    public MineViewModel mViewModel;

    /**
     * Shows the third-party re-authorisation dialog from an expiry event. SafeIntent is used to
     * read the extras. An owner without a stored access token for that third party gets no dialog,
     * and a missing top activity also suppresses it.
     */
    public final void handleThirdAuthIntent(Intent intent)
    {
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // role为owner且本地没有该第三方的访问令牌时，不再弹出授权弹窗
        if (TextUtils.equals(safeIntent.getStringExtra("role"), "owner") &&
            !hasThirdAccessToken(safeIntent.getStringExtra("thirdPartyId"))) {
            return;
        }
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity != null) {
            ThirdPartyAuthDialogHelper.handleAuthIntent(activity, safeIntent);
        }
    }

    /**
     * True only when the database returns a non-empty token for the given id.
     */
    public final boolean hasThirdAccessToken(String thirdPartyId) {
        return !TextUtils.isEmpty(MineDataBaseApi.getThirdAccessToken(thirdPartyId));
    }

    /**
     * AppBar状态监听
     */
    public static class AppBarLayoutStateChangeListener {
        /**
         * State
         */
        public enum State {
            /** 展开模式 */
            EXPANDED,

            /** 折叠模式 */
            COLLAPSED,

            /** 中间模式 */
            INTERMEDIATE
        }
    }

    /**
     * True from the start of the top-bar show animation until its end callback; showTopBar returns
     * early while it is set.
     */
    public boolean mIsAnimating;

    /**
     * Holds the last non-zero height of the top container, so a zero measurement does not reset
     * the threshold used while scrolling.
     */
    public int mScrollHeight;

    /**
     * The content view currently attached to mRootLayout; initView removes it before adding the
     * next one.
     */
    private View mContentView;

    /**
     * Subscribes mEventListener to the listed actions. onDestroy removes it through
     * unregisterAccountEvents, so each fragment instance holds one subscription for its lifetime.
     */
    public void registerAccountEvents()
    {
        EventBus.register(mEventListener, 2, "hw_account_state_changed", "hw_account_info_changed",
            "draw_count_changed", "third_auth_expiry", "hms_get_sign_in_result_suc", "refresh_message",
            "credit_sum_update", "security_wechat_notification_setting", "event_nss_message_show",
            "event_nss_fill_out");
    }

    /**
     * Registers two receivers with the application-level helper: one for account removal and
     * avatar or nickname changes, one for package installs and removals. Both are stored in fields
     * so unregisterReceivers can remove them.
     */
    public final void registerReceivers()
    {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.huawei.hwid.ACTION_REMOVE_ACCOUNT");
        filter.addAction("com.huawei.hwid.ACTION_HEAD_PIC_CHANGE");
        // 监听账户被移除
        mAccountReceiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                // A null context or intent is logged and ignored.
                if (context == null || intent == null)
                {
                    LogUtil.error(true, TAG, "accountReceiver context or intent is null");
                    return;
                }

                String action = intent.getAction();
                SafeIntent safeIntent = new SafeIntent(intent);
                // On account removal, the method logs out, resets the mall flag and clears
                // sIsInitialized so the third-party refresh can run again after the next login. It
                // then clears beta state when restricted and removes cached feedback history.
                if ("com.huawei.hwid.ACTION_REMOVE_ACCOUNT".equals(action))
                {
                    // 退出华为账号登出
                    HmsAccountManager.handleAccountLogout();
                    MessageCenterFacade.setIsClickedVmallHome(false);
                    sIsInitialized = false;
                    if (AppEnvironment2.isRestricted())
                    {
                        LogUtil.info(true, TAG, " Beta_Club_SDK unInit ");
                        DeviceActionHelper.clearState(mContext);
                    }
                    // 退出登录时清除反馈列表本地缓存
                    FeedbackFileUtils.clearFeedbackHistoryCache();
                } else if ("com.huawei.hwid.ACTION_HEAD_PIC_CHANGE".equals(action))
                {
                    // 此时说明头像或者名称已经被modify了
                    boolean isHeadChange = safeIntent.getBooleanExtra("headPicChange", false);
                    boolean isNameChange = safeIntent.getBooleanExtra("nickNameChange", false);
                    LogUtil.warn(true, TAG, "Avatar/nickname has been modified", "isHeadChange=", isHeadChange, isNameChange);
                    if (isHeadChange || isNameChange)
                    {
                        HmsAccountManager.getSignInResult();
                    }
                } else
                {
                    LogUtil.warn(true, TAG, "other conditions");
                }
            }
        };
        BroadcastUtils2.registerSystemReceiver(mContext, mAccountReceiver, filter);

        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: data URI, so the filter must declare that scheme or
        // these actions are never delivered.
        packageFilter.addDataScheme("package");
        // 监听HMS Core的安装卸载情况
        mPackageReceiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                if (intent == null || TextUtils.isEmpty(intent.getAction()))
                {
                    LogUtil.error(true, TAG, "packageReceiver intent is null");
                    return;
                }

                String action = intent.getAction();
                if (Intent.ACTION_PACKAGE_REMOVED.equals(action) || Intent.ACTION_PACKAGE_ADDED.equals(action))
                {
                    // Only events for the package HmsAccountManager reports as the HMS package go
                    // further; all other packages return here.
                    String packageName = stripPackagePrefix(intent.getDataString());
                    if (!TextUtils.equals(packageName, HmsAccountManager.getHmsPackageName(mContext)))
                    {
                        return;
                    }

                    LogUtil.info(true, TAG, "packageReceiver hms core ", action);
                    // In the background, only a flag for a later foreground login is set; in the
                    // foreground, the login starts immediately.
                    if (AppGlobals.getInstance().isAppInBackground())
                    {
                        HmsAccountManager.setIsAppForegroundLogin(true);
                    } else
                    {
                        // 登录服务安装完成后，继续自动登录华为账号
                        HmsAccountManager.login(null, true);
                    }

                    // Only an install, not a removal, posts the hms_install_hms_core event.
                    if (TextUtils.equals(action, Intent.ACTION_PACKAGE_ADDED))
                    {
                        // 通知HMS Core已安装
                        EventBus.post(new EventBus.Event2("hms_install_hms_core"));
                    }
                }
            }
        };
        BroadcastUtils2.registerSystemReceiver(mContext, mPackageReceiver, packageFilter);
    }

    // 去掉"package:"前缀
    public final String stripPackagePrefix(String dataString)
    {
        // Drops the first eight characters, the length of "package:". "package:com.example.app"
        // yields "com.example.app", and null or strings of eight characters or fewer yield an
        // empty string.
        return dataString != null && dataString.length() > 8 ? dataString.substring(8) : "";
    }

    /**
     * When the stored login state is 1, cloud messages are fetched and a fresh background login is
     * forced by clearing the pending flag first; without that reset, a still-pending earlier
     * request would make requestBackgroundLogin return at its guard. Any other state clears
     * sIsInitialized.
     */
    public final void onHmsLoginStateChanged()
    {
        if (DataBaseApi.getHmsLoginState() == 1)
        {
            fetchCloudMessage();
            mIsCloudRequesting = false;
            requestBackgroundLogin();
        } else
        {
            sIsInitialized = false;
        }
    }

    public void unregisterAccountEvents()
    {
        // Paired with registerAccountEvents in onCreate.
        EventBus.unregister(mEventListener);
    }

    public final void unregisterReceivers()
    {
        // Each receiver is nulled after unregistering, so a second call skips it instead of
        // unregistering twice.
        if (mAccountReceiver != null)
        {
            BroadcastUtils2.unregisterSystemReceiver(mContext, mAccountReceiver);
            mAccountReceiver = null;
        }
        if (mPackageReceiver != null)
        {
            BroadcastUtils2.unregisterSystemReceiver(mContext, mPackageReceiver);
            mPackageReceiver = null;
        }
    }

    /**
     * Sends the same query as fetchCloudMessage, gated on the same message-center check; onResume
     * uses this one, and its callback only logs.
     */
    public final void fetchCloudMessages()
    {
        if (isCustCommEnabled())
        {
            MessageCenterFacade.queryMessageCenter("", new ResultCallback14()
            {
                @Override
                public void onResult(int resultCode, String resultCodeDes, @Nullable Object object)
                {
                    LogUtil.info(true, TAG, "Get cloud message success.");
                }
            });
        }
    }

    /**
     * Redraws every list row when an adapter exists; before setAdapter it does nothing.
     */
    private void updateView() {
        if (mListAdapter != null) {
            mListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // With no inflater, the existing root, possibly null, is returned as is.
        if (inflater == null) {
            return mRootLayout;
        }
        View rootView = inflater.inflate(com.huawei.smarthome.R.layout.fragment_mine, container, false);
        // Only a FrameLayout root is kept. The page content is not inflated here; initUi adds it
        // to this root later.
        if (rootView instanceof FrameLayout) {
            mRootLayout = (FrameLayout) rootView;
        }
        return mRootLayout;
    }

    @Override
    public void initUi() {
        // Computed before the isAdded check, so the pad flag is updated even when the rebuild is
        // skipped.
        mIsPad = LayoutSizeUtil.isPadLandscape(mContext);
        if(!isAdded())
        {
            LogUtil.error(true, TAG, "fragment did not added");
            return;
        }

        View view;
        // Inflated with no parent because initView attaches the result to mRootLayout itself,
        // replacing the previous content.
        if (mIsPad) {
            view = getActivity().getLayoutInflater().inflate(com.huawei.smarthome.R.layout.fragment_mine_pad_content_new, null);
        } else {
            view = getActivity().getLayoutInflater().inflate(com.huawei.smarthome.R.layout.fragment_mine_content_new, null);
        }
        // Order matters: initView binds the fields that setupViews uses (mScoreLotteryLayout in
        // setupBeansLayout), setAdapter needs mItemList from initView, and loadLaboratoryItem
        // needs the adapter from setAdapter.
        initView(view);
        setupViews(view);
        setAdapter();
        loadLaboratoryItem();
        observeViewModel();
        applyWindowInsetsToView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The whole content is rebuilt because the pad-landscape check can change which layout and
        // view ids apply.
        super.onConfigurationChanged(newConfig);
        initUi();
        updateView();
        // The shared scroll state is reset, since the rebuilt content starts scrolled to the top.
        MineScrollBehavior.resetHasScrolled();

        MessageCenterFacade.finishPlayback();

        // 刷新统计入口
        ConsumerAccessManager.getInstance().refreshUserProfile(
            (resultCode, resultCodeDes, userProfile) -> onLoadUserProfile(resultCode, resultCodeDes, userProfile));
    }

    /**
     * The three LiveData values are observed with this fragment as lifecycle owner, so updates
     * arrive only while the fragment is active. The call repeats on every initUi.
     */
    private void observeViewModel() {
        if (mViewModel == null) {
            return;
        }
        mViewModel.getUsername().observe(this, this::updateUsername);
        mViewModel.getAvatarUrl().observe(this, this::updateAvatar);
        mViewModel.getScoreLineShow().observe(this, this::updateScoreVisibility);
    }

    /**
     * An empty name shows the login prompt string instead. Both the main and top name views get
     * the same text, and the toolbar is hidden on every update.
     */
    public final void updateUsername(String username) {
        if (TextUtils.isEmpty(username)) {
            username = getResources().getText(com.huawei.smarthome.R.string.smarthome_mine_login_huawei_account).toString();
        }
        mUserName.setText(username);
        mUserNameTop.setText(username);
        mToolbar.setVisibility(View.GONE);
    }

    public final void updateAvatar(String imageUrl) {
        loadAvatar(imageUrl);
    }

    public final void updateScoreVisibility(Boolean show) {
        // Only Boolean.TRUE shows the views; false and null both hide the score, personal, divider
        // and statistic areas.
        int visibility = Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE;
        if (mScoreLotteryLayout != null) {
            mScoreLotteryLayout.setVisibility(visibility);
            // The score flag passed to MineScrollBehavior is updated only when the score layout
            // exists in the current content.
            MineScrollBehavior.setIsShowScore(show);
        }
        if (mDiscoveryPersonalLayout != null) {
            mDiscoveryPersonalLayout.setVisibility(visibility);
        }
        if (mTopDivider != null) {
            mTopDivider.setVisibility(visibility);
        }
        if (mDiscoveryStatisticLayout != null) {
            mDiscoveryStatisticLayout.setVisibility(visibility);
        }
    }

    public void initView(View view) {
        if (view == null) {
            return;
        }
        // The inflated content is added as a child of the root layout, replacing the content from
        // the previous build. initUi calls this on every rebuild.
        if (mContentView != null) {
            mRootLayout.removeView(mContentView);
        }
        mRootLayout.addView(view);
        mContentView = view;

        mToolbar = view.findViewById(com.huawei.smarthome.R.id.toolbar_name);
        mItemList = view.findViewById(com.huawei.smarthome.R.id.item_list);
        mShareManagerImage = view.findViewById(com.huawei.smarthome.R.id.mine_share_manager_img);
        mTitleTop = view.findViewById(com.huawei.smarthome.R.id.mine_title_top);
        mTopDivider = view.findViewById(com.huawei.smarthome.R.id.top_divider);

        // Pad and phone layouts use different ids for the same header views, so the chosen ids
        // must match the layout picked in initUi.
        if (mIsPad) {
            mScoreLotteryLayout = view.findViewById(com.huawei.smarthome.R.id.mine_score_lottery_pad_layout);
            mPersonImage = view.findViewById(com.huawei.smarthome.R.id.pad_person_image);
            mUserName = view.findViewById(com.huawei.smarthome.R.id.pad_setting_family_user_name);
            mPersonImageTop = view.findViewById(com.huawei.smarthome.R.id.pad_top_person_image);
            mUserNameTop = view.findViewById(com.huawei.smarthome.R.id.pad_top_setting_family_user_name);
            mPersonImageTopContainer = view.findViewById(com.huawei.smarthome.R.id.pad_top_bar_content);
        } else {
            mScoreLotteryLayout = view.findViewById(com.huawei.smarthome.R.id.mine_score_lottery_layout);
            mPersonImage = view.findViewById(com.huawei.smarthome.R.id.person_image);
            mUserName = view.findViewById(com.huawei.smarthome.R.id.user_name_phone);
            mPersonImageTop = view.findViewById(com.huawei.smarthome.R.id.person_image_top);
            mUserNameTop = view.findViewById(com.huawei.smarthome.R.id.user_name_phone_top);
            mPersonImageTopContainer = view.findViewById(com.huawei.smarthome.R.id.person_image_top_container);
        }
        // The four header views are used without null checks, so both layouts must contain these
        // ids.
        mUserName.setOnClickListener(this);
        mPersonImageTop.setOnClickListener(this);
        mUserNameTop.setOnClickListener(this);
        mPersonImage.setOnClickListener(this);
    }

    public final void loadAvatar(String avatarUrl) {
        // A non-empty URL loads into both avatars with the default image as placeholder and error
        // image; an empty or null URL sets the default directly.
        if (!TextUtils.isEmpty(avatarUrl)) {
            DeviceImageHelper.setImageByUrlSized(mPersonImage, avatarUrl, com.huawei.smarthome.R.drawable.ic_mine_default_person_image,
                    com.huawei.smarthome.R.drawable.ic_mine_default_person_image);
            DeviceImageHelper.setImageByUrlSized(mPersonImageTop, avatarUrl, com.huawei.smarthome.R.drawable.ic_mine_default_person_image,
                    com.huawei.smarthome.R.drawable.ic_mine_default_person_image);
        } else {
            mPersonImage.setImageResource(com.huawei.smarthome.R.drawable.ic_mine_default_person_image);
            mPersonImageTop.setImageResource(com.huawei.smarthome.R.drawable.ic_mine_default_person_image);
        }
    }

    /**
     * Runs the one-time third-party refresh and resets beta state when restricted. onCreate calls
     * it for a logged-in user, and the sign-in success event calls it as well.
     */
    public final void refreshUserData()
    {
        applyInitializedState();
        refreshBetaUser();
    }

    public void refreshListAdapter() {
        if (mListAdapter != null) {
            // Delegates to the adapter only when setAdapter has created it.
            mListAdapter.refreshLaboratoryItemTips();
        }
    }

    /**
     * Runs on every UI rebuild. It starts the background login, binds the beans, statistics,
     * message-center and share views, installs the scroll listener, queries cloud messages and
     * refreshes the list.
     */
    public void setupViews(View view)
    {
        if (view == null) {
            return;
        }
        // 界面创建完毕即登录，并进行部分信息初始化
        requestBackgroundLogin();
        setupBeansLayout();

        bindDiscoveryPersonal(view);
        bindStatistic(view);

        bindMessageCenter(view);
        setupScrollListener(view);
        // 请求云端获取消息
        fetchCloudMessage();

        bindShareButtons(view);
        updateView();
    }

    /**
     * When the current layout has no personal section, the field stays null and nothing is bound.
     */
    public final void bindDiscoveryPersonal(View view) {
        mDiscoveryPersonalLayout = view.findViewById(com.huawei.smarthome.R.id.mine_discovery_personal_layout);
        if (mDiscoveryPersonalLayout == null) {
            return;
        }
        mDiscoveryPersonalLayout.setOnClickListener(v -> openPersonalHomePage());
    }

    public final void bindStatistic(View view) {
        mDiscoveryStatisticLayout = view.findViewById(com.huawei.smarthome.R.id.mine_discovery_statistic_layout);

        // Without the statistics section, the three counters are left from the previous build and
        // showUserStatistics skips any that are null.
        if (mDiscoveryStatisticLayout == null) {
            return;
        }
        mDiscoveryStatisticLayout.setOnClickListener(v -> openPersonalHomePage());
        mStatisticViews = view.findViewById(com.huawei.smarthome.R.id.statistic_views);
        mStatisticLiked = view.findViewById(com.huawei.smarthome.R.id.statistic_liked);
        mStatisticCollected = view.findViewById(com.huawei.smarthome.R.id.statistic_collected);
    }

    public final void refreshStatisticUi(UserProfile userProfile)
    {
        showUserStatistics(userProfile);
    }

    /**
     * Each counter is formatted through CountFormatter and written only if its view exists; a null
     * profile only logs.
     */
    private void showUserStatistics(UserProfile userProfile) {
        if (userProfile == null) {
            LogUtil.warn(true, TAG, "refreshStatistic userProfile null");
            return;
        }
        LogUtil.info(true, TAG, "refreshStatistic read:", userProfile.getReadCount(), ",like:", userProfile.getLikeCount(),
            ",start:", userProfile.getFavoriteCount());
        if (mStatisticViews != null) {
            mStatisticViews.setText(CountFormatter.getNumberString(mContext, userProfile.getReadCount()));
        }
        if (mStatisticLiked != null) {
            mStatisticLiked.setText(CountFormatter.getNumberString(mContext, userProfile.getLikeCount()));
        }
        if (mStatisticCollected != null) {
            mStatisticCollected.setText(CountFormatter.getNumberString(mContext, userProfile.getFavoriteCount()));
        }
    }

    public final void bindShareButtons(View view)
    {
        // Each id must exist in both content layouts, because findViewById results are used
        // without null checks. mine_share is bound but hidden, while the share-manage entry is
        // shown and routes to the same openShare call.
        view.findViewById(com.huawei.smarthome.R.id.mine_qr_code).setOnClickListener(this);
        view.findViewById(com.huawei.smarthome.R.id.mine_share).setOnClickListener(this);
        view.findViewById(com.huawei.smarthome.R.id.mine_harmony_connect).setOnClickListener(this);
        view.findViewById(com.huawei.smarthome.R.id.mine_whole_house_intelligent).setOnClickListener(this);
        view.findViewById(com.huawei.smarthome.R.id.mine_share).setVisibility(View.GONE);
        view.findViewById(com.huawei.smarthome.R.id.mine_whole_house_intelligent).setVisibility(View.VISIBLE);

        // 添加管理分享入口点击事件
        view.findViewById(com.huawei.smarthome.R.id.mine_share_manage).setOnClickListener(this);
        view.findViewById(com.huawei.smarthome.R.id.mine_share_manage).setVisibility(View.VISIBLE);

    }

    public final void setupBeansLayout()
    {
        // In global-region builds no beans entry is bound, so mBeansLayout stays null and this
        // method leaves the score area's visibility unchanged.
        if (CustCommUtil.isGlobalRegion())
        {
            return;
        }
        // 首页的Mine界面集成我的豆豆
        mBeansLayout = mScoreLotteryLayout.findViewById(com.huawei.smarthome.R.id.user_ll_my_beans);
        mBeansLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Clicks are dropped, only logged, while the host BaseActivity reports no window
                // focus.
                if (mContext instanceof BaseActivity &&
                    !((BaseActivity) mContext).isCurrentActivityHasFocus())
                {
                    LogUtil.info(true, TAG, "isCurrentActivityHasFocus is false");
                    return;
                }

                // With the score service enabled, the score page opens directly; otherwise a
                // dialog appears whose positive action opens the same page.
                if (ScoreServiceHelper.isScoreServiceEnabled())
                {
                    startActivityByClassName("com.huawei.smarthome.score.activity.ScoreMainActivity");
                } else {
                    DialogHelper2.showScoreServiceDialog(mActivity,
                        null,
                        (dialog, which) -> startActivityByClassName("com.huawei.smarthome.score.activity.ScoreMainActivity"));
                }
            }
        });
        // The score area and divider are shown here; a later updateScoreVisibility from the view
        // model can hide them again.
        mTopDivider.setVisibility(View.VISIBLE);
        mScoreLotteryLayout.setVisibility(View.VISIBLE);
    }

    public final void bindMessageCenter(View view)
    {
        mMessageCenterLayout = view.findViewById(com.huawei.smarthome.R.id.message_center_layout);
        // When the message center is disabled, the icon and red-dot fields are never bound and the
        // layout becomes INVISIBLE, keeping its space. refreshMessageUnread checks the same
        // condition before touching the dot.
        if(isCustCommEnabled())
        {
            mMessageCenterIcon = view.findViewById(com.huawei.smarthome.R.id.message_center_icon);
            // 跳转到消息列表页面
            mMessageCenterIcon.setOnClickListener(v -> openMessageCenter());

            mMessageCenterRedDot = view.findViewById(com.huawei.smarthome.R.id.message_center_red_dot);
            mMessageCenterLayout.setOnClickListener(v -> openMessageCenter());
            refreshMessageUnread();
        } else
        {
            mMessageCenterLayout.setVisibility(View.INVISIBLE);
        }
    }

    public final void setupScrollListener(View view)
    {
        // The over-scroll wrapper is optional, but the NestedScrollView must exist in both layouts
        // because it is used without a null check.
        NestedScrollView rootScroll = view.findViewById(com.huawei.smarthome.R.id.mine_root_list);
        HwOverScrollLayout overScrollLayout = view.findViewById(com.huawei.smarthome.R.id.over_scroll_layout);
        if (overScrollLayout != null)
        {
            overScrollLayout.setBodyChild(rootScroll);
        }
        rootScroll.setClipToOutline(true);

        rootScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int x, int scrollY, int oldX, int oldScrollY) {
                if (mPersonImageTopContainer == null) {
                    return;
                }

                int height = mPersonImageTopContainer.getHeight();
                if (height > 0) {
                    mScrollHeight = height;
                }
                // 滚动距离超过顶部栏高度的两倍时显示顶部头像和名称
                if (scrollY - 2 * mScrollHeight > 0) {
                    showTopBar();
                } else {
                    hideTopBar();
                }
            }
        });
    }

    public final void showTopBar()
    {
        // A GONE title means the bar is already shown, so repeated scroll events past the
        // threshold neither restart the animation nor re-enter it while it runs.
        if (mIsAnimating || mTitleTop.getVisibility() == View.GONE) {
            return;
        }

        mIsAnimating = true;
        mTitleTop.setVisibility(View.GONE);
        mPersonImageTop.setAlpha(1.0f);
        mPersonImageTop.setVisibility(View.VISIBLE);
        mUserNameTop.setVisibility(View.VISIBLE);

        AnimationSet animation = new AnimationSet(false);
        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(350L);

        // Scales from 70% to full size around the view's own centre; the set fades and scales the
        // avatar over 350 ms, while the name only fades.
        Animation scaleAnimation = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        animation.addAnimation(alphaAnimation);
        animation.addAnimation(scaleAnimation);
        animation.setDuration(350L);

        mPersonImageTop.startAnimation(animation);
        mUserNameTop.startAnimation(alphaAnimation);
        animation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                // Clearing the flag here is what lets a later showTopBar run again.
                mIsAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }
        });
    }

    public final void hideTopBar()
    {
        // Zero alpha pairs with showTopBar resetting it to 1. No animation is used, so hiding is
        // immediate and safe to repeat on every scroll event.
        mPersonImageTop.setAlpha(0.0f);
        mTitleTop.setVisibility(View.VISIBLE);
        mPersonImageTop.setVisibility(View.GONE);
        mUserNameTop.setVisibility(View.GONE);
    }

    public final void onItemSelected(int position)
    {
        if (mListAdapter == null)
        {
            return;
        }

        // A true result means the previous click came within 1500 ms, so the click is logged and
        // dropped.
        if (Throttle.checkInterval(1500L))
        {
            LogUtil.info(true, TAG, "item fast click", position);
            return;
        }

        MineListAdapter.ItemData2 selectItem = mListAdapter.getItem(position);
        if (selectItem == null)
        {
            LogUtil.error(true, TAG, "selectItem item is null");
            return;
        }

        // Items such as SCENE_RECORD and ABOUT have BI keys but no branch in either switch, so
        // they are reported and nothing else happens.
        MineListAdapter.MineEnum item = selectItem.getIndex();
        String biKey = mBiKeysByItem.get(item);
        if (biKey != null) {
            BiReportEventUtil.reportMineEntryClick(biKey);
        }
        // The two switches handle disjoint sets of items, so at most one of them acts on a given
        // click.
        onSelectEventOne(item);
        onSelectEventTwo(item);
    }

    public final void onSelectEventTwo(MineListAdapter.MineEnum mineIndex)
    {
        if (mineIndex == null)
        {
            LogUtil.error(true, TAG, "onSelectEventTwo the mineIndex is null");
            return;
        }
        // Handles settings, privacy, control record, mall and laboratory; other values fall
        // through to the default and are ignored here.
        switch (mineIndex)
        {
            case SETTINGS:
                startActivityOfClass(SettingsActivity.class);
                break;
            case PRIVACY_MANAGEMENT:
                startActivityOfClass(PrivacyManagerActivity.class);
                break;
            case CONTROL_RECORD:
                jumpToCtrlRecordPage();
                break;
            case MY_MALL:
                MyVmallActivity.startMyVmall(mContext);
                break;
            case LABORATORY:
                startActivityByClassName("com.huawei.smarthome.laboratory.activity.LaboratoryMainActivity");
                break;
            default:
                break;
        }
    }

    public final void onSelectEventOne(MineListAdapter.MineEnum mineIndex)
    {
        if (mineIndex == null)
        {
            LogUtil.error(true, TAG, "onSelectEventOne the mineIndex is null");
            return;
        }
        // Handles feedback, FAQ, third-party devices, voice control, share, events and
        // certification; other values are handled by onSelectEventTwo or ignored.
        switch (mineIndex)
        {
            case BETA_FEEDBACK:
                jumpToFeedback();
                break;
            case FAQ:
                jumpToFaq();
                break;
            case THIRD_DEVICE_MGR:
                // The entrance is recorded before launching, so the third-party manager can see it
                // was opened from the mine page.
                ThirdPartyDeviceApi.setEntrance("mine");
                ThirdPartyManager.startThirdPartyManagerActivity(mContext);
                break;
            case VOICE_CONTROL:
                jumpToVoiceControl();
                break;
            case SHARE:
                openShare();
                break;
            case MY_ACTIVITIES:
                DiscoveryNavigator.startEventsActivity(
                    mContext, AppGlobals.getStringById(
                            com.huawei.smarthome.R.string.discovery_title_mine_events),
                        "myEvetns",
                        -2);
                break;
            case CERTIFICATION:
                try
                {
                    // The certification activity is resolved by name at run time, so a build
                    // without it logs ClassNotFoundException instead of crashing.
                    Intent openCClient = new Intent(mContext,
                        Class.forName("com.huawei.smarthome.certification.activity.CertTestWebViewActivity"));
                    startActivity(openCClient);
                } catch (ClassNotFoundException classNotFoundException)
                {
                    LogUtil.error(true, TAG, "target activity not found");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Works out the laboratory entry's visibility on a pool thread, then notifies the adapter on
     * the main thread only when a new item was received. It must run after setAdapter; with no
     * adapter, it logs and returns.
     */
    public final void loadLaboratoryItem()
    {
        if (mListAdapter == null)
        {
            LogUtil.warn(true, TAG, "setLaboratoryItem mListAdapter is null");
            return;
        }
        // 线程池中检查实验室项是否显示
        ThreadPoolUtil.execute(() -> {
            boolean newItemReceived = mListAdapter.refreshLaboratoryVisible();
            ThreadPoolUtil.executeInMainThread(() -> {
                if (newItemReceived)
                {
                    mListAdapter.notifyPendingItemChanged();
                }
            });
        });
    }

    /**
     * 清除各项适配器子数据
     */
    public void clearAdapterItems() {
        if (mListAdapter != null) {
            mListAdapter.hideDeviceUpgradeTips();
        }
    }

    /**
     * Shows the device-upgrade tips on the adapter when one exists.
     */
    public void onAdapterDataChanged() {
        if (mListAdapter != null) {
            mListAdapter.showDeviceUpgradeTips();
        }
    }

    /**
     * Passes the flag to the adapter's third-party device item tips when an adapter exists.
     */
    public void setAdapterEnabled(boolean isEnableAdapter) {
        if (mListAdapter != null) {
            mListAdapter.refreshThirdDeviceManageItemTips(isEnableAdapter);
        }
    }

    /**
     * Task5 callback from DeviceController, registered in onCreate; it does nothing here.
     */
    @Override
    public void run() {
    }

    /**
     * 初始化埋点的keys值
     */
    public void initKeyMaps() {
        mBiKeysByItem.put(MineListAdapter.MineEnum.SCENE_RECORD, "key_mine_scene");
        mBiKeysByItem.put(MineListAdapter.MineEnum.SETTINGS, "key_mine_settings");
        mBiKeysByItem.put(MineListAdapter.MineEnum.FAQ, "key_mine_faq");
        mBiKeysByItem.put(MineListAdapter.MineEnum.ABOUT, "key_mine_about");
        mBiKeysByItem.put(MineListAdapter.MineEnum.SHARE, "key_mine_share");
        mBiKeysByItem.put(MineListAdapter.MineEnum.MY_MALL, "key_mine_vmall");

        mBiKeysByViewId.put(com.huawei.smarthome.R.id.person_image, "key_mine_account");
        mBiKeysByViewId.put(com.huawei.smarthome.R.id.mine_share, "key_mine_share");
        mBiKeysByViewId.put(com.huawei.smarthome.R.id.mine_harmony_connect, "key_harmony_connect");
        mBiKeysByViewId.put(com.huawei.smarthome.R.id.mine_qr_code, "key_my_qr_code");
        mBiKeysByViewId.put(com.huawei.smarthome.R.id.mine_vmall, "key_mine_vmall");
        mBiKeysByViewId.put(com.huawei.smarthome.R.id.mine_whole_house_intelligent, "key_whole_house_intelligent");
    }

    @Override
    public void onClick(View view)
    {
        // A null view or a click within 1500 ms of the previous one is logged and ignored.
        if (view == null || Throttle.checkInterval(1500L))
        {
            LogUtil.info(true, TAG, "fast click");
            return;
        }

        final int viewId = view.getId();

        // The report is sent before the switch for every id, including ids missing from the map
        // such as mine_share_manage and the name views, which pass null.
        BiReportEventUtil.reportMineEntryClick(mBiKeysByViewId.get(viewId));
        switch (viewId)
        {
            // Every avatar and name id from both the phone and pad layouts leads to the account
            // click handler.
            case com.huawei.smarthome.R.id.person_image:
            case com.huawei.smarthome.R.id.setting_family_user_name:
            case com.huawei.smarthome.R.id.pad_person_image:
            case com.huawei.smarthome.R.id.pad_setting_family_user_name:
            case com.huawei.smarthome.R.id.user_name_phone:
            case com.huawei.smarthome.R.id.user_name_phone_top:
            case com.huawei.smarthome.R.id.person_image_top:
            case com.huawei.smarthome.R.id.pad_top_person_image:
            case com.huawei.smarthome.R.id.pad_top_setting_family_user_name:
                loginHuaweiAccount();
                break;

            case com.huawei.smarthome.R.id.mine_share:
                openShare();
                break;

            // The share-manage entry and the hidden share button both open the family sharing
            // page.
            case com.huawei.smarthome.R.id.mine_share_manage:
                openShare();
                break;

            case com.huawei.smarthome.R.id.mine_whole_house_intelligent:
                back2Home();
                break;

            case com.huawei.smarthome.R.id.mine_qr_code:
                openQrCode();
                break;
            case com.huawei.smarthome.R.id.mine_harmony_connect:
                ActivityJumpUtils.jumpToEcoProductQuery(mContext);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both fields hold the host activity, taken once here; methods that run later use these
        // fields rather than calling getActivity again.
        mContext = mActivity = getActivity();
        // NewInstanceFactory builds MineViewModel through its no-argument constructor, and the
        // instance is scoped to this fragment.
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MineViewModel.class);
        // Registrations here are undone in the same order in onDestroy.
        registerAccountEvents();
        registerReceivers();
        DeviceController.getInstance().registerListener("HOME", DeviceController.getInstance().getCurrentHomeId(), this);

        initKeyMaps();
        /* 初始化或者刷新显示用户信息 */
        if (HmsAccountManager.isHmsLoggedIn()) {
            refreshUserData();
        }
    }

    @Override
    public void onDestroy() {
        // Mirrors onCreate: the event listener, both receivers and the DeviceController listener
        // are removed before the base class finishes destroying the fragment.
        unregisterAccountEvents();
        unregisterReceivers();
        DeviceController.getInstance().unregisterListener(this);
        MessageCenterFacade.resetPlayback();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set after the base call; while true, window-inset passes leave the content padding
        // unchanged.
        mIsPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.info(true, TAG, "onResume");
        // Cleared before anything else, so inset passes triggered by the refreshes below apply
        // padding again.
        mIsPaused = false;
        preloadExchangeInfo();

        // 界面显示后，后台刷新云端消息
        fetchCloudMessages();
        loadLaboratoryItem();

        // The share guide is shown only if the guide manager decides it is needed, using the
        // share-manage image and item list bound by the last initUi.
        GuideManager.getInstance().showMineShareGuideIfNeeded(mContext, mShareManagerImage, mItemList, false);

        // Posts an event asking listeners to refresh the third-party red dot each time the page is
        // resumed.
        EventBus.post(new EventBus.Event2("refresh_third_red_dot_show"));

        // The statistics update on every resume, through the same callback path as
        // onConfigurationChanged.
        ConsumerAccessManager.getInstance().refreshUserProfile(
            (resultCode, resultCodeDes, userProfile) -> onLoadUserProfile(resultCode, resultCodeDes, userProfile));
    }

    /**
     * Preloads exchange activity info; a success is logged only when the result code is 0 and the
     * payload is a String, and other results are ignored.
     */
    public final void preloadExchangeInfo()
    {
        ScoreExchangeManager.getInstance().preLoadExchangeActivityInfo(new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String resultCodeDes, @Nullable Object object) {
                if (resultCode == 0 && object instanceof String)
                {
                    LogUtil.info(true, TAG, "preLoadExchangeActivityInfo in MineFragment success");
                }
            }
        });
    }
}
