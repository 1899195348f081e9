/*
 * Hosts a two-page scene screen, with a mine page and a discovery page in a view pager under tabs,
 * plus an add button and a more menu. onCreate builds the page list and subscribes to lifecycle
 * bus events; initUi then runs initContent, which waits in 500 ms steps for HiScenario to report
 * isDuolaInited before it wires the views, adapter, tabs and popup menu. Click handlers check
 * network and login state, log a BI click event and start other activities, some with fixed
 * request codes. onActivityResult matches those codes and updates the pages through bus events,
 * the data store or the mine fragment.
 */
package com.huawei.hiscenario.discovery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.BundleReader;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.TabLayoutHelper;
import com.huawei.hiscenario.base.fragment.BaseLazyFragment;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.SceneCreateActivity;
import com.huawei.hiscenario.create.view.MyViewPager;
import com.huawei.hiscenario.deeplink.PageJumperHelper;
import com.huawei.hiscenario.detail.view.HwPopupWindow;
import com.huawei.hiscenario.features.executelog.activity.ExecuteLogListActivity;
import com.huawei.hiscenario.features.permission.activity.PermissionDescriptionActivity;
import com.huawei.hiscenario.mine.MineFragment;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.hiscenario.util.DataSyncJumpUtils;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hiscenario.util.VaQueryDeviceUtil;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.ArrayList;
import java.util.List;

public class VassistantSceneFragmentImpl extends BaseLazyFragment {
    /**
     * Page indices match the order in which onCreate adds fragments to mFragments: mine first,
     * then discovery.
     */
    public static final int DISCOVERY_PAGE_INDEX = 1;
    public static final int MY_SCENE_PAGE_INDEX = 0;
    public DiscoveryFragment discoveryFragment;
    public boolean isShowDataSync;
    public AutoScreenColumn mAutoScreenColumn;
    /**
     * The adapter and the page-change listener read this list directly, so its order defines which
     * page each tab shows.
     */
    public List<Fragment> mFragments;
    public FrameLayout mFrameLayoutMore;
    public TabLayoutHelper mTabLayout;
    public MyViewPager mViewPager;
    public MineFragment mineFragment;
    /**
     * Rebuilt by initPopupWindow on every resume and on each data sync event, so the menu reflects
     * the current isShowDataSync.
     */
    public HwPopupWindow popupWindow;
    /**
     * Counts delayed retries of initContent while the engine is not ready; it stops at more than
     * 10.
     */
    public int retryCount;

    /**
     * Forwards an event id, page name, result and reason to BiUtils.getHiScenarioClick, leaving
     * its other three slots as empty strings.
     */
    public static void biOperLogClick(String str, String str2, String str3, String str4) {
        BiUtils.getHiScenarioClick(str, str2, "", "", str3, str4, "");
    }

    private int getCurrentItem() {
        return this.mViewPager.getCurrentItem();
    }

    private void jumpToDataSync(View view, int i) {
        // Clears the mine page's data sync tip before leaving, so the hint is gone when the user
        // returns.
        MineFragment mineFragment = this.mineFragment;
        if (mineFragment != null) {
            mineFragment.updateDataSyncTip(false, 0, 0);
        }
        DataSyncJumpUtils.jumpToSycnDatePage(this);
    }

    private void jumpToDiscoveryPage(int i) {
        this.mViewPager.setCurrentItem(i);
    }

    private void jumpToExecuteLog(Context context, View view, int i) {
        biOperLogClick("click_execute_Log_scenario", "page_mine_scenario", "succ", "");
        // Stops with a toast when the user is not logged in or the network is not ready; the log
        // click is recorded before this check either way.
        if (showErrorTips(context, R.string.hiscenario_login_then_retry, R.string.hiscenario_network_not_ready)) {
            return;
        }
        // Request code 5002 has no branch of its own in onActivityResult.
        SafeIntentUtils.safeStartActivityForResult(this, new Intent(getActivity(), ExecuteLogListActivity.class), 5002);
    }

    private void jumpToPermissionDescription(View view, int i) {
        biOperLogClick("click_permission_description_scenario", "page_mine_scenario", "succ", "");
        SafeIntentUtils.safeStartActivity(getContext(), new Intent(getActivity(), PermissionDescriptionActivity.class));
    }

    private void moreDetailSubMenu() {
        Bundle bundle = new Bundle();
        // Passes the login state as the string "true" or "false" under needAT.
        bundle.putString("needAT", HiScenario.INSTANCE.tryAccountLoggedIn() ? "true" : "false");
        // Picks one of two fixed theme ids depending on AppUtils.isVassistant().
        new PageJumperHelper(getActivity()).handleThemeDetail(AppUtils.isVassistant() ? 718689304196417408L : 718689837082740736L, 10001L, new BundleReader(bundle));
    }

    public static VassistantSceneFragmentImpl newInstance() {
        return new VassistantSceneFragmentImpl();
    }

    private void onDataSyncEvent(Object obj) {
        // Only event code 1015 rebuilds the menu; any other value published on this topic is
        // ignored.
        if (((Integer) FindBugs.cast(obj)).intValue() != 1015) {
            return;
        }
        initDataSyncEntrance();
    }

    private void onDiscoveryTabRequested(Object obj) {
        // mViewPager stays null until initContent succeeds, so a jump request that arrives before
        // then is dropped.
        if (this.mViewPager == null) {
            return;
        }
        jumpToDiscoveryPage(1);
    }

    private void showMoreDetail(View view, int i) {
        moreDetailSubMenu();
        biOperLogClick("click_mine_page_more_scenario", "page_mine_scenario", "succ", "");
    }

    /**
     * Items are added in a fixed order: execution log, permission description, data sync (only
     * while isShowDataSync is true), then the discovery link. Each handler receives the clicked
     * view and its position.
     */
    private void addMenuItems(Context context, HwPopupWindow.AddMenuItems addMenuItems) {
        addMenuItems.add(R.string.hiscenario_create_title_executeLog, (view, position) -> jumpToExecuteLog(context, view, position));
        addMenuItems.add(R.string.hiscenario_create_permission_description, this::jumpToPermissionDescription);
        if (this.isShowDataSync) {
            addMenuItems.add(R.string.hiscenario_data_sync, this::jumpToDataSync);
        }
        addMenuItems.add(R.string.go_to_discovery_page_to_see_more, this::showMoreDetail);
    }

    private void initContent() {
        if (!HiScenario.INSTANCE.isDuolaInited()) {
            StringBuilder sb = new StringBuilder();
            sb.append("duola not init, retry count is: ");
            sb.append(this.retryCount);
            Log.w("DiscoverySceneFragment", sb.toString());
            // The check comes before the increment, so calls with retryCount 0 through 10 each
            // schedule one more attempt. That makes 11 retries about 5.5 s in total, and the call
            // that sees 11 gives up for good.
            if (this.retryCount > 10) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("discovery init failed: ");
                sb2.append(this.retryCount);
                Log.w("DiscoverySceneFragment", sb2.toString());
                return;
            }
            // Retry until the engine has finished initializing
            Handler handler = new Handler();
            handler.postDelayed(this::initContent, 500L);
            this.retryCount++;
        } else if (!isAdded()) {
            Log.w("DiscoverySceneFragment", "activity has been distroyed");
        } else {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("duola init success, retry count is: ");
            sb3.append(this.retryCount);
            FastLogger.info("initUi");
            // mAutoScreenColumn must exist before initMargin runs, because initMargin reads its
            // side margin.
            this.mAutoScreenColumn = new AutoScreenColumn(requireContext());
            DensityUtils.initDisplayMode(requireActivity().getWindow());
            ScreenUtils.initSafeInset(requireActivity());
            View initMargin = initMargin();
            FrameLayout frameLayout = (FrameLayout) initMargin.findViewById(R.id.frameLayoutAdd);
            int i = 1;
            frameLayout.setOnClickListener(this::jumpToCreateScene);
            this.mFrameLayoutMore = (FrameLayout) initMargin.findViewById(R.id.frameLayoutMore);
            AccessibilityAdapter.setBtnWithActionForAccessibility(frameLayout);
            AccessibilityAdapter.setBtnWithActionForAccessibility(this.mFrameLayoutMore);
            this.mFrameLayoutMore.setOnClickListener(this::showMorePopupMenu);
            this.mTabLayout = new TabLayoutHelper(initMargin);
            this.mViewPager = (MyViewPager) initMargin.findViewById(R.id.scenarioViewPager);
            // The behavior flag 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            // so only the page on screen is resumed.
            this.mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), i) {
                @Override
                public int getCount() {
                    return VassistantSceneFragmentImpl.this.mFragments.size();
                }

                @Override
                @NonNull
                public Fragment getItem(int i2) {
                    return (Fragment) VassistantSceneFragmentImpl.this.mFragments.get(i2);
                }
            });
            this.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
                public void onPageScrollStateChanged(int i2) {
                }

                @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
                public void onPageScrolled(int i2, float f, int i3) {
                }

                @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
                public void onPageSelected(int i2) {
                    FastLogger.info("VassistantScene onPageSelected");
                    // Tells every page whether it is now hidden; for example, selecting index 1
                    // sends true to the mine page and false to the discovery page.
                    int i3 = 0;
                    while (i3 < VassistantSceneFragmentImpl.this.mFragments.size()) {
                        ((Fragment) VassistantSceneFragmentImpl.this.mFragments.get(i3)).onHiddenChanged(i2 != i3);
                        i3++;
                    }
                }
            });
            // Tab ids and titles are paired by position, so tabItem0 is the mine tab and tabItem1
            // is the discovery tab, matching the page order.
            this.mTabLayout.initTabs(new int[]{R.id.tabItem0, R.id.tabItem1}, new int[]{R.string.hiscenario_title_mine, R.string.hiscenario_title_discovery});
            initViewPager();
            initDataSyncEntrance();
        }
    }

    private void initDataSyncEntrance() {
        // Recomputes the flag before rebuilding the popup, because addMenuItems reads it while the
        // menu is built.
        this.isShowDataSync = DataSyncJumpUtils.needShowDataSync();
        initPopupWindow();
    }

    private void initListener() {
        // Subscriptions are bound to this fragment as owner and registered once in onCreate.
        LifeCycleBus.getInstance().subscribe(this, "CLOUD_SETTING_DONE_GET", this::onDataSyncEvent);
        LifeCycleBus.getInstance().subscribe(this, "JUMP_TO_DISCOVERY_FRAGMENT", this::onDiscoveryTabRequested);
    }

    private View initMargin() {
        View requireView = requireView();
        // The top spacer takes the status bar height only outside the assistant app; inside it,
        // the layout's own height is kept.
        if (!AppUtils.isVassistant()) {
            requireView.findViewById(R.id.marginView).getLayoutParams().height = ScreenUtils.getInstance().getStatusBarHeight();
        }
        requireView.findViewById(R.id.leftMarginView).getLayoutParams().width = this.mAutoScreenColumn.getBasicLRMargin();
        requireView.findViewById(R.id.rightMarginView).getLayoutParams().width = this.mAutoScreenColumn.getBasicLRMargin();
        return requireView;
    }

    private void initPopupWindow() {
        Context context = getContext();
        // Returns without building a menu when the fragment has no context or is detached, leaving
        // any earlier popupWindow in place.
        if (context == null || isDetached()) {
            return;
        }
        // Each call creates a new popup and replaces the field, dropping the previous menu.
        HwPopupWindow createPopupMenu = HwPopupWindow.createPopupMenu(context);
        this.popupWindow = createPopupMenu;
        HwPopupWindow.AddMenuItems addMenuItems = createPopupMenu.addMenuItems();
        addMenuItems(context, addMenuItems);
        addMenuItems.done();
    }

    private void initViewPager() {
        // Starts on the discovery tab rather than the mine tab.
        this.mTabLayout.selectTab(DISCOVERY_PAGE_INDEX);
    }

    private void jumpToCreateScene(View view) {
        // Without a network connection, only a toast is shown and no BI event is logged.
        if (!WiFiUtil.isNetworkConnected(getContext())) {
            ToastHelper.showToast(getContext(), getString(R.string.hiscenario_network_no));
        } else if (showErrorTips(getContext(), R.string.hiscenario_login_first, R.string.hiscenario_network_not_ready)) {
            biOperLogClick("click_enter_create_scenario", "page_discover_scenario", "fail", "no_internet");
        } else {
            String str = "page_discover_scenario";
            // The page name and the source tag sent to the create screen both follow the current
            // page: index 0 is the mine page, and any other index is treated as discovery.
            biOperLogClick("click_enter_create_scenario", getCurrentItem() == 0 ? "page_mine_scenario" : str, "succ", "");
            // Request code 4999 is the one onActivityResult checks for a newly created scene.
            IntentJumpUtil.jumpForResult(this, getCurrentItem() == 0 ? "createSceneInScenarioPage" : "fromDiscovery", new Intent(getActivity(), SceneCreateActivity.class), 4999);
        }
    }

    private void showMorePopupMenu(View view) {
        // Checks run in order: network, login, network init, then whether a bubble dialog is
        // already shown. Each failure logs its reason and only the first three show a toast.
        if (!WiFiUtil.isNetworkConnected(getContext())) {
            biOperLogClick("click_right_up_icon_scenario", "page_mine_scenario", "fail", "no_internet");
            ToastHelper.showToastOffset(getContext(), getString(R.string.hiscenario_network_no));
        } else if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
            biOperLogClick("click_right_up_icon_scenario", "page_mine_scenario", "fail", "no_login");
            ToastHelper.showToastOffset(getContext(), getString(R.string.hiscenario_login_then_retry));
        } else if (!HiScenario.INSTANCE.isNetworkInit()) {
            biOperLogClick("click_right_up_icon_scenario", "page_mine_scenario", "fail", "no_internet");
            ToastHelper.showToastOffset(getContext(), getString(R.string.hiscenario_network_not_ready));
        } else if (BubbleUtil.hasDialogAlreadyShown()) {
            biOperLogClick("click_right_up_icon_scenario", "page_mine_scenario", "fail", "-1");
        } else {
            biOperLogClick("click_right_up_icon_scenario", "page_mine_scenario", "succ", "");
            this.popupWindow.resetWidth();
            // Both offsets are negative, so the menu is shifted from the default drop-down spot of
            // the more button.
            this.popupWindow.showAsDropDown(view, -SizeUtils.dp2px(80.0f), SizeUtils.dp2px(-50.0f));
        }
    }

    @Override
    public void initUi() {
        FastLogger.info("AppStart initUi");
        // All content setup goes through initContent, which retries until the engine is ready.
        initContent();
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        SafeIntent safeIntent = new SafeIntent(intent);
        // Handles a successful scene creation: it reads the JSON brief, switches to the mine page,
        // publishes the brief, then publishes MINE_OPERATE_SCENE with 1021 when the item type is 3
        // and 1022 otherwise.
        if (i == 4999 && i2 == 4996 && intent != null) {
            String scenarioBriefStr = safeIntent.гΙ("scenarioBrief");
            // An empty brief or one that fails to parse is only logged, and the view pager is left
            // unchanged.
            if (TextUtils.isEmpty(scenarioBriefStr)) {
                FastLogger.error("scenario create success but not have any information");
                return;
            }
            ScenarioBrief scenarioBrief = null;
            try {
                scenarioBrief = GsonUtils.fromJson(scenarioBriefStr, ScenarioBrief.class);
            } catch (GsonUtilException unused) {
                FastLogger.error("parse scenarioBriefStr failed.");
            }
            if (scenarioBrief == null) {
                FastLogger.error("scenario create success but generate card failed");
                return;
            }
            int itemType = scenarioBrief.getItemType();
            this.mViewPager.setCurrentItem(0);
            LifeCycleBus.getInstance().publish("ADD_ONE_BRIEF", scenarioBrief);
            if (3 == itemType) {
                LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1021);
                return;
            } else {
                LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1022);
                return;
            }
        }
        if (i == 5009 && i2 == 5008 && intent != null) {
            // Stores the user's switch as the text "true" or "false"; the value falls back to
            // "false" when the extra is missing.
            DataStore.getInstance().putString("dateFusionUserSwitch", String.valueOf(intent.getBooleanExtra("userDateSwitch", false)));
            LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1010);
        } else if (i2 == 5010) {
            MineFragment mineFragment = this.mineFragment;
            if (mineFragment != null) {
                mineFragment.setNeedResolvedSearchStatusWhenResume(true);
            }
        } else if (i == 5021) {
            // Passes the raw result code to VaQueryDeviceUtil.
            VaQueryDeviceUtil.onRequestPrivacyCallback(i2);
        } else {
            FindBugs.nop();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        FastLogger.debug("DEEP_LINK onCreate");
        super.onCreate(bundle);
        // The page list and both child fragments are created once per fragment instance, before
        // any view exists.
        this.mFragments = new ArrayList<>();
        MineFragment mineFragment = new MineFragment(true);
        this.mineFragment = mineFragment;
        this.mFragments.add(mineFragment);
        DiscoveryFragment discoveryFragment = new DiscoveryFragment();
        this.discoveryFragment = discoveryFragment;
        this.mFragments.add(discoveryFragment);
        DensityUtils.initDisplayMode(requireActivity().getWindow());
        ScreenUtils.initSafeInset(requireActivity());
        initListener();
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        FastLogger.debug("DEEP_LINK onCreateView");
        // Views are looked up later through requireView() in initContent, not here.
        return LayoutInflater.from(getContext()).inflate(R.layout.hiscenario_scene_discovery_fragment, (ViewGroup) FindBugs.nullRef());
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Rebuilds the menu on every resume so login or data sync changes made elsewhere show up.
        initPopupWindow();
    }

    private boolean showErrorTips(Context context, int i, int i2) {
        String string;
        // Login is checked before network init, so a logged-out user always sees the first
        // message. It returns false only when the user is logged in and the network is
        // initialized; otherwise it shows a short toast and returns true.
        if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
            string = getString(i);
        } else if (HiScenario.INSTANCE.isNetworkInit()) {
            return false;
        } else {
            string = getString(i2);
        }
        ToastHelper.showToast(context, string, 0);
        return true;
    }
}
