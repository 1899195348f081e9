/*
 * Hosts a tab bar and a view pager whose pages are child fragments picked by bits of
 * UiOptions.tabFlags: a MineFragment for 0x01 and a DiscoveryFragment for 0x02. onCreate reads
 * UiOptions from a JSON argument or falls back to defaults, builds the child list and subscribes
 * to LifeCycleBus events. onCreateViewImpl publishes the static mInstance and inflates the layout,
 * and onViewCreatedImpl shows the loading background. The lazy initUi then runs initContent, which
 * wires the pager, tabs and navigation listener and finally builds the more menu and queries user
 * authorization. Static helpers reach the live fragment through mInstance, which onDestroyView
 * clears, and the static isDp2Discover flag carries a deep-link request to the discovery tab into
 * the next UI build.
 */
package com.huawei.hiscenario.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.ScenarioMenuHelper;
import com.huawei.hiscenario.ScrollableTabHelper;
import com.huawei.hiscenario.UserAuthCallback;
import com.huawei.hiscenario.UserAuthStatusCallback;
import com.huawei.hiscenario.base.fragment.BaseLazyFragment;
import com.huawei.hiscenario.base.fragment.ScenarioCardStateView;
import com.huawei.hiscenario.callbacks.BaseCallback;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.SceneCreateActivity;
import com.huawei.hiscenario.create.view.CardRecyclerView;
import com.huawei.hiscenario.create.view.MyViewPager;
import com.huawei.hiscenario.detail.view.HwPopupWindow;
import com.huawei.hiscenario.discovery.DiscoveryFragment;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.mine.MineFragment;
import com.huawei.hiscenario.service.bean.scene.UserAuthInfo;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.init.HiscenarioProxy;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.hiscenario.util.NavigationUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hiscenario.util.VaQueryDeviceUtil;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Fragment for my and discovery scenario
 */
public class ScenarioFragment extends BaseLazyFragment implements NavigationUtils.NavigationShowUpListener {
    /**
     * Request code passed to IntentJumpUtil.jumpForResult when SceneCreateActivity is opened;
     * onActivityResultImpl has no branch for it.
     */
    private static final int JUMP_FOR_RESULT = 4999;

    /**
     * Argument key whose value is a JSON-serialized UiOptions; onCreate parses it and throws
     * IllegalStateException if parsing fails.
     */
    private static final String ARG_UI_OPTIONS = "uiOptions";

    /**
     * Set by jumpToDiscoveryPage and read by initUi, onViewCreatedImpl and initViewPager; only
     * initViewPager clears it, so one deep link selects tab index 1 once and later builds go back
     * to index 0.
     */
    private static boolean isDp2Discover;

    /**
     * Flags for tabs in the title bar.
     */
    public static final class UiOptions {
        /**
         * Bit mask of the tabs to show in the title.
         */
        public int tabFlags;

        /**
         * View ids for tabs in the layout.
         */
        public int[] tabItemIds;

        /**
         * String ids for the titles of tabs.
         */
        public int[] tabTitleIds;

        /**
         * Whether the content is moved below the system status bar.
         */
        public boolean useStatusBarMargin;

        /**
         * Whether the bottom of the view pager follows the bottom navigation.
         */
        public boolean adjustViewPagerBottom;
    }

    /**
     * Loading overlay on the root view: display() in onViewCreatedImpl shows loading through
     * onDisplayInit, and displayNormal(true) hides it when a background-load event or a deep link
     * arrives.
     */
    public static final class BackgroundDisplay extends ScenarioCardStateView {
        public BackgroundDisplay(View root) {
            super(root);
        }

        @Override
        public final int onDisplayInit() {
            return displayLoading();
        }

        @Override
        public final int onDisplayNormal() {
            return 0;
        }

        @Override
        public final boolean isJumpFromDeepLink() {
            return false;
        }
    }

    /**
     * Static, so it reflects whichever instance last resumed or paused; onResumeImpl sets it true
     * and hidePage sets it false, and isMyScenesTabShowing combines it with the selected tab.
     */
    private static boolean isShown = true;

    /**
     * Set in onCreateViewImpl and onResumeImpl, cleared in onDestroyView; every static helper
     * checks it for null and returns early or returns a fallback value instead of touching a
     * destroyed view.
     */
    public static ScenarioFragment mInstance;

    /**
     * Children in tab order, matching pager positions; mine is added first when bit 0x01 is set
     * and discovery after it when 0x02 is set. It is null after onDestroy, which is why iteration
     * uses forEachNullable.
     */
    private List<Fragment> mFragments;

    private ScrollableTabHelper mTabLayout;
    private MyViewPager mViewPager;

    private UiOptions mUiOptions;

    private BackgroundDisplay bgDisplay;
    private NavigationUtils.NavigationShowUpListener navListener;
    private HwPopupWindow popupWindow;
    /**
     * Time of the last onResumeImpl that rebuilt the menu; it starts at 0, so the first resume
     * always rebuilds.
     */
    private long lastTime;
    private MineFragment mineFragment;
    private DiscoveryFragment discoveryFragment;
    private CommonTitleDialog userAuthDialog;
    /**
     * Accumulated bitmask of background-load payloads (1, 2 or 3); once it reaches 3 the loading
     * overlay is hidden no matter which tab is selected.
     */
    private int fromCount;
    /**
     * Becomes true at the end of initContent, after the pager and tabs are ready.
     */
    private boolean isInited;
    private AutoScreenColumn mAutoScreenColumn;
    /**
     * Authorization id from the latest query, compared with each new result to detect a change
     * that requires replacing a dialog already on screen.
     */
    private String authId;

    public ScenarioFragment() {
        FastLogger.debug("ScenarioFragment init");
    }

    /**
     * Query the user authorization state and update the auth dialog and menu item.
     */
    private void addPopupWindow() {
        // The menu may not exist yet, because initPopupWindow skips creation when there is no
        // context or the fragment is detached.
        if (popupWindow == null || popupWindow.getAddMenuItems() == null) {
            return;
        }
        // The authorization entrance is only offered when the app runs as smarthome or hiscenario.
        if (!(AppUtils.isSmarthome() || AppUtils.isHiscenario())) {
            return;
        }
        BaseCallback<UserAuthInfo> callback = new BaseCallback<UserAuthInfo>() {
            @Override
            public void onSuccess(UserAuthInfo data) {
                // The network callback may run off the main thread, so the dialog and menu changes
                // are posted to the UI thread.
                HiscenarioProxy.INSTANCE.runOnUiThread(() -> updateAuthState(data));
            }

            @Override
            public void onFailure(int code, String msg) {
                destroyUserAuthDialog();
            }

            private void updateAuthState(UserAuthInfo data) {
                // True only for a non-null id that differs from the stored one: stored "a" and
                // result "b" gives true, while a null result gives false and also resets authId to
                // null.
                boolean authIdChanged = data.getAuthId() != null && !data.getAuthId().equals(authId);
                authId = data.getAuthId();
                int state = data.getState();
                Context context = getContext();
                // While authorizing, a dialog is shown if none is on screen; one already on screen
                // is replaced only when the id changed and is left alone for the same id. Every
                // other state dismisses it.
                if (state == UserAuthInfo.UserAuthStateFromEngineer.AUTHORIZING.getStatus()) {
                    if (userAuthDialog == null || !userAuthDialog.isShowing()) {
                        initUserAuthDialog(context, data.getAuthId());
                        userAuthDialog.show();
                    } else if (authIdChanged) {
                        destroyUserAuthDialog();
                        initUserAuthDialog(context, data.getAuthId());
                        userAuthDialog.show();
                    }
                } else {
                    destroyUserAuthDialog();
                }
                // The menu item stays for AUTHORIZING or AUTHORIZED, with the last argument true
                // only while authorizing; any other state removes the item, keyed by its label
                // string id.
                if (state == UserAuthInfo.UserAuthStateFromEngineer.AUTHORIZING.getStatus()
                        || state == UserAuthInfo.UserAuthStateFromEngineer.AUTHORIZED.getStatus()) {
                    ScenarioMenuHelper.addUserAuthItem(popupWindow, context, data.getAuthId(), state,
                            state == UserAuthInfo.UserAuthStateFromEngineer.AUTHORIZING.getStatus());
                } else {
                    popupWindow.getAddMenuItems().remove(R.string.hiscenario_user_auth_label);
                }
            }
        };
        // Without full-house support no query is sent, so the callback never runs and the dialog
        // and menu item stay as they were.
        if (HomeUtil.isSupportFullHouse()) {
            NetworkService.proxy().queryUserAuth().enqueue(new UserAuthStatusCallback(callback));
        }
    }

    private static void biOperLogClick(String eventCode, String eventPage,
                                       String eventResult, String failedReason) {
        // Empty strings fill the BI fields this screen does not report.
        BiUtils.getHiScenarioClick(eventCode, eventPage, "", "", eventResult, failedReason, "");
    }

    private void clearPopupWindow() {
        // Only MineFragment children own a popup menu to clear; forEachNullable tolerates
        // mFragments being null after onDestroy.
        IterableX.forEachNullable(mFragments, (item) -> {
            if (item instanceof MineFragment) {
                MineFragment fragment = (MineFragment) item;
                fragment.clearPopupWindow();
            }
        });
    }

    private void destroyUserAuthDialog() {
        if (userAuthDialog != null && userAuthDialog.isShowing()) {
            userAuthDialog.dismiss();
        }
        // The reference is dropped even when the dialog is not showing, so the next AUTHORIZING
        // result builds a fresh dialog bound to the current id.
        userAuthDialog = null;
    }

    private void dismissPopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * get the current tab index
     *
     * @return current item
     */
    public static int getCurrentItem() {
        // Returns -1 when there is no live instance or the lazy UI has not yet created the pager.
        if (mInstance == null || mInstance.mViewPager == null) {
            FastLogger.debug("mThisPtr is null");
            return -1;
        }
        // mInstance is set in onCreateViewImpl, before the lazy initUi assigns mViewPager, so both
        // are checked.
        return mInstance.mViewPager.getCurrentItem();
    }

    /**
     * get discovery fragment
     */
    public static DiscoveryFragment getDiscoveryFragment() {
        // Yields null when there is no live instance, and also when the discovery tab was not
        // enabled by tabFlags.
        return OptionalX.ofNullable(mInstance)
                .map(scenarioFragment -> scenarioFragment.discoveryFragment)
                .orElse(null);
    }

    /**
     * Called from both onPause and onStop; marks the page hidden and closes the child menus and
     * this fragment's own menu.
     */
    private void hidePage() {
        setIsShown(false);
        clearPopupWindow();
        dismissPopupWindow();
    }

    private void initContent() {
        FastLogger.info("ScenarioFragment initContent");
        // initContent can run later from an idle handler, by which time the view may be gone, so
        // it stops when there is no view.
        if (getView() == null) {
            return;
        }
        @NonNull View rootView = requireView();
        // Reads mAutoScreenColumn, which onCreate creates, so the side spacers get widths for the
        // current column layout.
        setMargin(rootView);
        ImageButton imageViewAdd = rootView.findViewById(R.id.imageViewAdd);
        ImageButton imageViewMore = rootView.findViewById(R.id.imageViewMore);
        // The anti-shake listener filters rapid repeated taps before jumpToCreateScene runs.
        imageViewAdd.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
            @Override
            public void onEffectiveClick(View view) {
                jumpToCreateScene(view);
            }
        });
        imageViewMore.setOnClickListener(view -> {
            showMorePopupMenu(view);
            // The click is reported to analytics after the menu is shown.
            ViewClickInstrumentation.clickOnView(view);
        });

        mTabLayout = new ScrollableTabHelper(rootView);
        mViewPager = rootView.findViewById(R.id.scenarioViewPager);
        // Depends on mViewPager, so it must come after the pager lookup.
        resetViewPagerBottom();

        // The adapter reads mFragments directly; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only
        // the current page's fragment reach the resumed state.
        mViewPager.setAdapter(new FragmentPagerAdapter(
            getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        });

        // With more than two children every page is kept alive; with the default two pages the
        // pager's default limit of one neighbour already keeps both.
        if (mFragments.size() > 2) {
            mViewPager.setOffscreenPageLimit(mFragments.size());
        }
        // Hide the fragments that are not selected by pager switching.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every child is told its visibility: selecting position 1 of two sends true
                // (hidden) to index 0 and false to index 1.
                for (int i = 0; i < mFragments.size(); ++i) {
                    mFragments.get(i).onHiddenChanged(position != i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Set up the tabs from the UI options.
        mTabLayout.setupTabs(mUiOptions.tabItemIds, mUiOptions.tabTitleIds);

        // Must follow setupTabs and the adapter setup, because it attaches the tab helper's page
        // listener and sets the current item.
        initViewPager();

        navListener = new NavigationUtils.NavigationShowUpListener() {
            @Override
            public void onHide() {
                resetViewPagerBottom();
            }

            @Override
            public void onShowUp() {
                resetViewPagerBottom();
            }
        };
        // Navigation-bar visibility changes recompute the pager's bottom margin; the listener is
        // removed in onDestroyView.
        NavigationUtils.getInstance().addListener(navListener);
        // Set after the pager is ready and before the menu is built, so isInited does not depend
        // on the menu succeeding.
        isInited = true;

        initDataSyncEntrance();
    }

    private void initDataSyncEntrance() {
        // Rebuild the more menu and its user auth entrance
        initPopupWindow();
        addPopupWindow();
    }

    private void initListener() {
        // Only payload 1015 rebuilds the menu and auth entrance; the payload is cast to Integer,
        // so other payload types are not expected here.
        LifeCycleBus.getInstance().subscribe(this, "CLOUD_SETTING_DONE_GET", data -> {
            if ((Integer) FindBugs.cast(data) == 1015) {
                initDataSyncEntrance();
            }
        });
        // Forwards the payload to VaQueryDeviceUtil with the host activity; requireActivity throws
        // if the fragment is no longer attached.
        LifeCycleBus.getInstance().subscribe(this, "va_query_device", data -> {
            VaQueryDeviceUtil.onShowPrivacyPage(requireActivity(), data);
        });
        // Each payload is ORed into fromCount. The overlay hides when the payload matches the
        // selected tab (1 with mine, 2 with discovery) or when the mask reaches 3. Example: 2
        // arrives while mine is selected, fromCount becomes 2 and loading stays; then 1 arrives,
        // fromCount becomes 3 and it hides. The payload 3 from the jump methods hides it at once.
        LifeCycleBus.getInstance().subscribeDirect(this, "ScenarioFragment_bg_load_finish", data -> {
            int bundle = FindBugs.cast(data);
            this.fromCount = this.fromCount | bundle;
            if ((bundle == 1 && isMyScenesTabSelected()) || (bundle == 2 && isDiscoveryScenesTabSelected())) {
                bgDisplay.displayNormal(true);
            } else if (fromCount == 3) {
                bgDisplay.displayNormal(true);
            }
        });
        // Payload 1 means login; any other value is treated as logout.
        LifeCycleBus.getInstance().subscribe(this, "ScenarioFragment_on_loginLout", data -> {
            if ((Integer) FindBugs.cast(data) == 1) {
                onLoginHuaWeiAccount();
            } else {
                onLogoutHuaWeiAccount();
            }
        });
        // Selects pager index 0, the first child.
        LifeCycleBus.getInstance().subscribe(this, "ADD_SCENARIO_SWITCH_TAB", data -> {
            jumpToMineCallBack();
        });
    }

    private void initPopupWindow() {
        Context context = getContext();
        // Leaves the previous popupWindow in place when there is no context or the fragment is
        // detached.
        if (context == null || isDetached()) {
            return;
        }

        // Replaces the menu object, so addPopupWindow, which runs after this, adds the auth item
        // to the new menu.
        popupWindow = ScenarioMenuHelper.createMoreMenu(context, this.getActivity(), this);
    }

    private void initUserAuthDialog(Context context, String authId) {
        // Each button sends the user's answer with the engineer state AUTHORIZING and dismisses
        // the dialog without waiting for the reply. On success, accept marks the menu item
        // authorized and no longer pending, while refuse removes it.
        View view = View.inflate(getContext(), R.layout.hiscenario_dialog_user_auth, null);
        CommonTitleDialog.Builder builder = new CommonTitleDialog.Builder(context);
        userAuthDialog = builder.setTitle(getString(R.string.hiscenario_user_auth_label))
                .setContentView(view)
                .setButtonPositive(getString(R.string.hiscenario_sure).toUpperCase(Locale.ENGLISH),
                        (dialog, which) -> {
                            int stateFromEngineer = UserAuthInfo.UserAuthStateFromEngineer.AUTHORIZING.getStatus();
                            int status = UserAuthInfo.UserAuthStateFromUser.AUTHORIZED.getStatus();
                            BaseCallback<String> callback = new BaseCallback<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    FastLogger.info("update userAuth success");
                                    ScenarioMenuHelper.addUserAuthItem(popupWindow, context, authId,
                                            UserAuthInfo.UserAuthStateFromEngineer.AUTHORIZED.getStatus(), false);
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    FastLogger.error("update userAuth failure");
                                }
                            };
                            UserAuthInfo userAuthInfo = new UserAuthInfo(authId, stateFromEngineer, status);
                            NetworkService.proxy().updateUserAuth(userAuthInfo).enqueue(new UserAuthCallback(callback));
                            dialog.dismiss();
                            ViewClickInstrumentation.clickOnDialog(dialog, which);
                        })
                .setButtonNegative(getString(R.string.hiscenario_cancel).toUpperCase(Locale.ENGLISH),
                        (dialog, which) -> {
                            int stateFromEngineer = UserAuthInfo.UserAuthStateFromEngineer.AUTHORIZING.getStatus();
                            int status = UserAuthInfo.UserAuthStateFromUser.REFUSE.getStatus();
                            BaseCallback<String> callback = new BaseCallback<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    FastLogger.info("update userAuth success");
                                    popupWindow.getAddMenuItems().remove(R.string.hiscenario_user_auth_label);
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    FastLogger.error("update userAuth failure");
                                }
                            };
                            UserAuthInfo userAuthInfo = new UserAuthInfo(authId, stateFromEngineer, status);
                            NetworkService.proxy().updateUserAuth(userAuthInfo).enqueue(new UserAuthCallback(callback));
                            dialog.dismiss();
                            ViewClickInstrumentation.clickOnDialog(dialog, which);
                        }).build();
    }

    private void initViewPager() {
        // Both branches rebind the tab helper to the pager, give it a handler on the current
        // looper and add its page listener; they differ only in the start page, 1 for a deep link
        // and 0 otherwise, and the flag is consumed here.
        if (isDp2Discover) {
            FastLogger.info("ScenarioFragment dp to discover, set idx 1");
            isDp2Discover = false;
            mTabLayout.mViewPager = mTabLayout.mRoot.findViewById(R.id.scenarioViewPager);
            mTabLayout.mHandler = new Handler(Looper.myLooper());
            mTabLayout.mViewPager.addOnPageChangeListener(mTabLayout.new PageChangeListener());
            mTabLayout.mViewPager.setCurrentItem(1);
        } else {
            mTabLayout.mViewPager = mTabLayout.mRoot.findViewById(R.id.scenarioViewPager);
            mTabLayout.mHandler = new Handler(Looper.myLooper());
            mTabLayout.mViewPager.addOnPageChangeListener(mTabLayout.new PageChangeListener());
            mTabLayout.mViewPager.setCurrentItem(0);
        }
    }

    private boolean isDiscoveryScenesTabSelected() {
        return isGivenSceneTabSelected(discoveryFragment);
    }

    /**
     * Compares by identity with the child at the current index; returns false before the pager
     * exists.
     */
    private boolean isGivenSceneTabSelected(Fragment givenFragment) {
        if (mViewPager == null) {
            return false;
        }
        int currentSelectedTab = mViewPager.getCurrentItem();
        return mFragments.get(currentSelectedTab) == givenFragment;
    }

    private boolean isMyScenesTabSelected() {
        return isGivenSceneTabSelected(mineFragment);
    }

    /**
     * judge whether the my scenes tab is displayed on the screen
     */
    public static boolean isMyScenesTabShowing() {
        // True only when the page is shown, an instance is live, and the mine child is the current
        // page.
        return isShown && mInstance != null && mInstance.isMyScenesTabSelected();
    }

    /**
     * jump to discovery fragment
     */
    public static void jumpToDiscoveryPage() {
        FastLogger.info("ScenarioFragment jumpToDiscoveryPage");
        // Only records the request, which is read when the UI is next built; this method does not
        // move an existing pager, which jumpToDiscoveryPageInner does.
        isDp2Discover = true;
        DiscoveryFragment.jumpFromDeepLink();
        // Publishing 3 drives fromCount to 3, so the loading overlay hides.
        LifeCycleBus.getInstance().publish("ScenarioFragment_bg_load_finish", 3);
        if (mInstance != null && mInstance.mineFragment != null) {
            mInstance.mineFragment.setDp2Discover(true);
        }
    }

    /**
     * Jump to the discover page within the scenarioFragment to differentiate it from completely resetting the fragment
     */
    public static void jumpToDiscoveryPageInner() {
        FastLogger.debug("jumpToDiscoveryPageInner");
        if (mInstance == null || mInstance.mUiOptions == null) {
            FastLogger.info("ScenarioFragment mInstance | mInstance.mUiOptions == null");
            return;
        }
        // The page at index 1 is selected only when bit 0x01 is set in tabFlags.
        if ((mInstance.mUiOptions.tabFlags & 0x01) == 0x01) {
            jumpToScenePage(1);
        }
    }

    private void jumpToMineCallBack() {
        if (mViewPager == null) {
            FastLogger.error("mViewPager is null");
            return;
        }
        mViewPager.setCurrentItem(0);
    }

    /**
     * jump to my scenario fragment
     */
    public static void jumpToMineFragment() {
        biOperLogClick("click_see_all_scenario", "page_smarthome_scenario", "succ", "");
        FastLogger.info("ScenarioFragment jumpToMineFragment");
        MineFragment.jumpFromDeepLink();
        LifeCycleBus.getInstance().publish("ScenarioFragment_bg_load_finish", 3);
    }

    /**
     * Jump to the desired page based on the index.
     *
     * @param jumpIndex index
     */
    public static void jumpToScenePage(int jumpIndex) {
        // Does nothing until a live instance has built its pager.
        if (mInstance == null || mInstance.mViewPager == null) {
            FastLogger.info("ScenarioFragment mInstance | mInstance.mViewPager == null");
            return;
        }
        FastLogger.info("scenarioFragment jumpToScenePage == {}", jumpIndex);
        mInstance.mViewPager.setCurrentItem(jumpIndex);
    }

    private void handleBackClick(View view) {
        getActivity().onBackPressed();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * create new instance for scenarioFragment
     *
     * @return ScenarioFragment instance
     */
    public static ScenarioFragment newInstance() {
        // No arguments are set, so onCreate falls back to the default UiOptions.
        return new ScenarioFragment();
    }

    /**
     * onLoginHuaWeiAccount
     */
    public static void onLoginHuaWeiAccount() {
        // Only with a live instance: code 1017 goes to MINE_OPERATE_SCENE subscribers and
        // discovery gets its own login call.
        if (mInstance != null) {
            LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1017);
            DiscoveryFragment.onLoginHuaWeiAccount();
        }
    }

    /**
     * onLogoutHuaWeiAccount
     */
    public static void onLogoutHuaWeiAccount() {
        if (mInstance != null) {
            // Logout publishes 1018 and clears userId on the static discovery instance if one
            // exists.
            LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1018);
            DiscoveryFragment instance = DiscoveryFragment.instance;
            if (instance != null) {
                instance.userId = null;
            }
        }
    }

    private void resetViewPagerBottom() {
        // Only when UiOptions asks the pager bottom to follow the navigation bar.
        if (!mUiOptions.adjustViewPagerBottom) {
            return;
        }
        // The cast assumes the pager's parent is a LinearLayout; the margin is changed in place on
        // the existing params object.
        LinearLayout.LayoutParams layoutParams = FindBugs.cast(mViewPager.getLayoutParams());
        int bottomMargin = NavigationUtils.getInstance().isNavigationHide()
            ? this.mAutoScreenColumn.getBottomMarginWithoutBottomNavigation()
            : this.mAutoScreenColumn.getBottomMarginWithBottomNavigation();
        // In smarthome mode the without-navigation margin is always used, whatever the navigation
        // state.
        layoutParams.bottomMargin = AppUtils.isSmarthome() ? this.mAutoScreenColumn.getBottomMarginWithoutBottomNavigation() : bottomMargin;
    }

    private static void setInstance(ScenarioFragment instance) {
        mInstance = instance;
    }

    private static void setIsShown(boolean isShow) {
        ScenarioFragment.isShown = isShow;
    }

    /**
     * 根据列数设置左右空余部分的宽度
     *
     * @param view 根视图
     */
    private void setMargin(View view) {
        if (view == null) {
            return;
        }
        // Each spacer width is base item margin plus basic margin minus the card margin; for
        // example 12 + 24 − 8 gives 28 px on both sides.
        int dimension = CardRecyclerView.getCardMargin(mAutoScreenColumn);
        ViewGroup.LayoutParams leftParams = view.findViewById(R.id.leftMarginView).getLayoutParams();
        leftParams.width = this.mAutoScreenColumn.getBaseItemLeftRightMargin()
                + this.mAutoScreenColumn.getBasicLRMargin() - dimension;
        ViewGroup.LayoutParams rightParams = view.findViewById(R.id.rightMarginView).getLayoutParams();
        rightParams.width = this.mAutoScreenColumn.getBaseItemLeftRightMargin()
                + this.mAutoScreenColumn.getBasicLRMargin() - dimension;
    }

    private void showMorePopupMenu(View anchor) {
        ScenarioMenuHelper.showRightUpMenu(popupWindow, anchor, getContext(), getActivity());
    }

    /**
     * get pop-up window
     *
     * @return HwPopupWindow
     */
    public HwPopupWindow getPopupWindow() {
        return popupWindow;
    }

    @Override
    public void initUi() {
        FastLogger.info("ScenarioFragment lazy initUI");
        // Skips building when the fragment is not added or the app context is missing.
        if (!isAdded() || AppContext.getContext() == null) {
            FastLogger.error("fragment did not added");
            return;
        }
        // In smarthome mode without a deep link, building waits until the main queue is idle, and
        // returning false removes the idle handler after one run. Otherwise it builds at once, so
        // a deep link selects tab 1 without delay.
        if (AppUtils.isSmarthome() && !isDp2Discover) {
            Looper.getMainLooper().getQueue().addIdleHandler(() -> {
                FastLogger.info("ScenarioFragment refresh when queueIdle");
                initContent();
                return false;
            });
        } else {
            FastLogger.info("ScenarioFragment will initContent sync...");
            initContent();
        }
    }

    /**
     * check is inited content view
     *
     * @return inited
     */
    public boolean isInited() {
        return isInited;
    }

    /**
     * jump to create activity
     *
     * @param view clicked button
     */
    public void jumpToCreateScene(View view) {
        // Checks run in order: connectivity, then login and network init through showErrorTips,
        // and only then analytics and the launch.
        if (!WiFiUtil.isNetworkConnected(getContext())) {
            ToastHelper.showToastOffset(getString(R.string.hiscenario_network_no));
            return;
        }
        if (showErrorTips(R.string.hiscenario_not_login_toast, R.string.hiscenario_network_not_ready)) {
            // The failure is always logged against page_mine_scenario, whichever tab is selected.
            biOperLogClick("click_enter_create_scenario", "page_mine_scenario",
                "fail", "no_internet");
            return;
        }

        String eventPage = isDiscoveryScenesTabSelected()
            ? "page_discover_scenario" : "page_mine_scenario";
        biOperLogClick("click_enter_create_scenario", eventPage, "succ", "");
        Intent intent = new Intent(getActivity(), SceneCreateActivity.class);

        // The redirect marker passed with the intent depends on whether the discovery tab is
        // selected.
        String redirectUrl = isDiscoveryScenesTabSelected()
            ? "fromDiscovery"
            : "createSceneInScenarioPage";
        IntentJumpUtil.jumpForResult(this, redirectUrl, intent, JUMP_FOR_RESULT);
    }

    @Override
    public void onActivityResultImpl(int requestCode, int resultCode, SafeIntent data) {
        super.onActivityResultImpl(requestCode, resultCode, data);
        SafeIntent extraData = new SafeIntent(data);

        // The first matching branch wins: 5009/5008 stores the switch as the string "true" or
        // "false" and publishes 1010; result 5010 with any request flags mine to re-resolve search
        // on resume; request 5021 forwards the result for privacy handling. For example, request
        // 5021 with result 5010 takes the second branch.
        if (requestCode == 5009 && resultCode == 5008) {
            boolean userDateSwitch = extraData.getBooleanExtra("userDateSwitch", false);
            DataStore.getInstance().putString("dateFusionUserSwitch", String.valueOf(userDateSwitch));
            LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1010);
        } else if (resultCode == 5010) {
            IterableX.forEachNullable(mFragments, (item) -> {
                if (item instanceof MineFragment) {
                    MineFragment fragment = (MineFragment) item;
                    fragment.setNeedResolvedSearchStatusWhenResume(true);
                }
            });
        } else if (requestCode == 5021) {
            VaQueryDeviceUtil.onRequestPrivacyCallback(resultCode);
        }
    }

    /**
     * Parameterless overload with an empty body, separate from the Configuration override below.
     */
    public void onConfigurationChanged() {
        // no use
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        FastLogger.info("ScenarioFragment onCreate");
        super.onCreate(savedInstanceState);

        // Missing arguments or a missing key fall through to the defaults; malformed JSON aborts
        // creation.
        Bundle args = getArguments();
        if (args != null) {
            String jsonUiOptions = args.getString(ARG_UI_OPTIONS);
            if (jsonUiOptions != null) {
                try {
                    mUiOptions = GsonUtils.fromJson(jsonUiOptions, UiOptions.class);
                } catch (GsonUtilException ignored) {
                    throw new IllegalStateException("Failed to parse UIOptions");
                }
            }
        }

        if (mUiOptions == null) {
            mUiOptions = new UiOptions();
            // 3 is 0x01 | 0x02, so both tabs are built with mine at index 0 and discovery at index
            // 1.
            mUiOptions.tabFlags = 3;
            mUiOptions.tabItemIds = new int[] {
                R.id.tabItem0,
                R.id.tabItem1
            };
            mUiOptions.tabTitleIds = new int[] {
                R.string.hiscenario_title_mine,
                R.string.hiscenario_title_discovery
            };
            mUiOptions.useStatusBarMargin = true;
            mUiOptions.adjustViewPagerBottom = true;
        }

        mFragments = new ArrayList<>();
        // The order of adds fixes pager indices: with flags 3 mine is at 0 and discovery at 1;
        // with flags 2 discovery alone sits at 0.
        if ((mUiOptions.tabFlags & 0x01) == 0x01) {
            mineFragment = new MineFragment(false);
            mFragments.add(mineFragment);
        }
        if ((mUiOptions.tabFlags & 0x02) == 0x02) {
            discoveryFragment = new DiscoveryFragment();
            mFragments.add(discoveryFragment);
        }

        // The column helper is created here, before any view code reads it in setMargin or
        // resetViewPagerBottom.
        mAutoScreenColumn = new AutoScreenColumn(requireContext());
        DensityUtils.initDisplayMode(requireActivity().getWindow());
        ScreenUtils.initSafeInset();

        // The stored logo URLs are a JSON string array, and each URL is preloaded through Glide;
        // malformed JSON is logged and skipped.
        String brandImgUrl = SpUtils.loadLogoUrl();
        if (!TextUtils.isEmpty(brandImgUrl)) {
            try {
                List<String> urls = GsonUtils.fromJson(brandImgUrl, new StringListTypeToken().getType());
                IterableX.forEach(urls, (item) -> GlideUtils.load(item).preload());
            }catch (GsonUtilException ignored) {
                FastLogger.error("Somebody must have tampered the Json format of Logo Url. Cannot convert!");
            }
        }

        // Subscriptions are registered with this fragment as owner, once per onCreate.
        initListener();
    }

    @Nullable
    @Override
    public View onCreateViewImpl(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FastLogger.info("ScenarioFragment onCreateView");
        super.onCreateViewImpl(inflater, container, savedInstanceState);
        // The instance is published before the lazy UI assigns mViewPager, which is why the static
        // helpers also check the pager.
        setInstance(this);
        // Inflated with a null root, so the layout_ attributes on the layout's root element are
        // not applied here.
        return LayoutInflater.from(getContext()).inflate(R.layout.hiscenario_fragment_scenario, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mineFragment = null;
        discoveryFragment = null;
        // Later code that touches mFragments must tolerate null after this.
        mFragments.clear();
        mFragments = null;
        dismissPopupWindow();
    }

    @Override
    public void onDestroyView() {
        // Cleared first so static callers stop reaching this view while it is torn down.
        setInstance(null);
        if (navListener != null) {
            NavigationUtils.getInstance().removeListener(navListener);
        }
        if (bgDisplay != null) {
            bgDisplay.unRegisterNetworkListener();
        }
        destroyUserAuthDialog();
        super.onDestroyView();
    }

    @Override
    public void onHide() {
        // Detaching and attaching in one transaction keeps this fragment instance but destroys and
        // recreates its view, which runs the lazy UI build again.
        getParentFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }

    @Override
    public void onPause() {
        super.onPause();
        hidePage();
    }


    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        setInstance(this);
        setIsShown(true);

        // 判断两次onResume的时间间隔，防止多次执行initPopupWindow和addPopupWindow
        long currentMillis = System.currentTimeMillis();
        // Resumes less than 1000 ms apart skip the rebuild: last at 10 000, resume at 10 600
        // skips, while resume at 11 200 rebuilds and stores 11 200.
        if (currentMillis - this.lastTime > 1000) {
            this.lastTime = currentMillis;
            initPopupWindow();
            addPopupWindow();
        }
    }

    @Override
    public void onShowUp() {
        getParentFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }


    @Override
    public void onStop() {
        super.onStop();
        hidePage();
    }

    @Override
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        FastLogger.info("ScenarioFragment onViewCreated");
        super.onViewCreatedImpl(view, savedInstanceState);

        bgDisplay = new BackgroundDisplay(view);
        // A pending deep link skips the loading state and shows content straight away.
        if (isDp2Discover) {
            bgDisplay.displayNormal(true);
        } else {
            bgDisplay.display();
        }

        if (mUiOptions.useStatusBarMargin) {
            if (AppContext.getContext() != null) {
                // The marginView spacer takes the status bar's height so content starts below it.
                ViewGroup.LayoutParams randLayoutParams = view.findViewById(R.id.marginView).getLayoutParams();
                randLayoutParams.height = ScreenUtils.getInstance().getStatusBarHeight();
            }
        }
    }

    /**
     * show error tips
     *
     * @param darkModeResId message id shown when the account is not logged in
     * @param delay message id shown when the network is not ready
     * @return whether a tip is shown
     */
    public boolean showErrorTips(int darkModeResId, int delay) {
        String errorMsg;
        // Not logged in shows the first message; logged in with network initialized shows nothing
        // and returns false; otherwise the second message is shown.
        if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
            errorMsg = getString(darkModeResId);
        } else if (HiScenario.INSTANCE.isNetworkInit()) {
            return false;
        } else {
            errorMsg = getString(delay);
        }
        ToastHelper.showToastOffset(errorMsg);
        return true;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        FastLogger.info("onConfigurationChanged");
        if (mTabLayout != null) {
            // Tab colors are reapplied for the new configuration.
            mTabLayout.initColors();
        }
        clearPopupWindow();
        // Re-attach the child fragments so that their resources are reloaded.
        for (Fragment childFragment : getChildFragmentManager().getFragments()) {
            // Each child is detached and reattached with commitNow, synchronously, so its view is
            // rebuilt before the margin updates below.
            getChildFragmentManager().beginTransaction().detach(childFragment).attach(childFragment).commitNow();
        }
        // Reset the bottom margin of viewPager based on the number of columns.
        if (mAutoScreenColumn != null && mViewPager != null) {
            // Columns are recomputed before the bottom and side margins, because both read them.
            mAutoScreenColumn.reset();
            resetViewPagerBottom();
        }
        // Reset the left and right margins based on the number of columns.
        setMargin(getView());

        // Mine children refresh their data set; discovery children recompute margins and refresh
        // their adapter when it exists.
        IterableX.forEachNullable(mFragments, (item) -> {
            if (item instanceof MineFragment) {
                MineFragment fragment = (MineFragment) item;
                fragment.notifyMineDataSetChange();
            } else if (item instanceof DiscoveryFragment){
                DiscoveryFragment fragment = (DiscoveryFragment) item;
                fragment.setMargin();
                if (fragment.mainAdapter != null) {
                    fragment.mainAdapter.notifyDataSetChanged();
                }
            }
        });

        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            // reset the popup window width
            popupWindow.resetWidth();
        }
    }
}
