/*
 * Hosts two child pages, a "mine" page and a discovery page, in a view pager with a tab strip, a
 * create button and a "more" popup menu. onCreate builds the child fragments and subscribes to bus
 * events. The view wiring is done through initUi and initContent, which wait until the framework
 * reports it is initialized. The buttons check network and login state before starting other
 * activities. Their results come back through onActivityResultImpl, which switches pages and
 * publishes bus events. The popup menu is rebuilt on every resume and again when a matching
 * cloud-setting event arrives.
 */
package com.huawei.hiscenario.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.ScrollableTabHelper;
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
import com.huawei.hiscenario.discovery.DiscoveryFragment;
import com.huawei.hiscenario.features.executelog.activity.ExecuteLogListActivity;
import com.huawei.hiscenario.features.permission.activity.PermissionDescriptionActivity;
import com.huawei.hiscenario.features.recommend.PersonalizedRecommendationActivity;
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
    private static final int AUTO_SCENE_PAGE_INDEX = 1;

    private static final int DISCOVERY_PAGE_INDEX = 2;

    private static final int MANUAL_SCENE_PAGE_INDEX = 0;

    private DiscoveryFragment discoveryFragment;

    /**
     * Set by initDataSyncEntrance and read only while popup items are added, so a change shows up
     * only after initPopupWindow runs again.
     */
    private boolean isShowDataSync;

    private AutoScreenColumn mAutoScreenColumn;

    /**
     * Filled in onCreate with the mine page at index 0 and the discovery page at index 1; the
     * pager adapter and the page listener read this list directly.
     */
    private List<Fragment> mFragments;

    private FrameLayout mFrameLayoutMore;

    private ScrollableTabHelper mTabLayout;

    private MyViewPager mViewPager;

    private MineFragment mineFragment;

    /**
     * Replaced each time initPopupWindow succeeds; showMorePopupMenu shows whichever instance was
     * built last.
     */
    private HwPopupWindow popupWindow;

    /**
     * Counts how many times initContent has postponed itself while waiting for the framework.
     */
    private int retryCount;

    /**
     * Adds menu entries in display order: execute log, permission description, data sync when
     * isShowDataSync is set, personalized recommendation, and more from discovery. Each entry logs
     * its click first. Only the execute log entry checks login and network readiness, and it uses
     * request code 5002.
     */
    private void addMenuItems(Context context, HwPopupWindow.AddMenuItems addMenuItems) {
        addMenuItems.add(R.string.hiscenario_create_title_executeLog, (view, i) -> {
            biOperLogClick("click_execute_Log_scenario", "page_mine_scenario", "succ", "");
            if (showErrorTips(context, R.string.hiscenario_not_login_toast, R.string.hiscenario_network_not_ready)) {
                return;
            }
            SafeIntentUtils.safeStartActivityForResult(this, new Intent(getActivity(), ExecuteLogListActivity.class), 5002);
        });
        addMenuItems.add(R.string.hiscenario_create_permission_description, (view2, i2) -> {
            biOperLogClick("click_permission_description_scenario", "page_mine_scenario", "succ", "");
            Intent intent = new Intent(getActivity(), PermissionDescriptionActivity.class);
            SafeIntentUtils.safeStartActivity(getContext(), intent);
        });

        if (isShowDataSync) {
            addMenuItems.add(R.string.hiscenario_data_sync, (view2, i2) -> {
                biOperLogClick("click_data_sync_scenario", "page_mine_scenario", "succ", "");
                DataSyncJumpUtils.jumpToDataSyncPage(this);
            });
        }
        addMenuItems.add(R.string.hiscenario_personalized_recommend, (view2, i2) -> {
            biOperLogClick("click_personalized_recommend_scenario", "page_mine_scenario", "succ", "");
            Intent intent = new Intent(getActivity(), PersonalizedRecommendationActivity.class);
            SafeIntentUtils.safeStartActivity(getContext(), intent);
        });
        addMenuItems.add(R.string.go_to_discovery_page_to_see_more, (view2, i2) -> {
            moreDetailSubMenu();
            biOperLogClick("click_mine_page_more_scenario", "page_mine_scenario", "succ", "");
        });
    }

    /**
     * Fills the unused analytics fields with empty strings so callers pass only the click id,
     * page, result and error code.
     */
    private static void biOperLogClick(String clickId, String pageId, String result, String errorCode) {
        BiUtils.getHiScenarioClick(clickId, pageId, "", "", result, errorCode, "");
    }

    private int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    /**
     * Reschedules itself every 500 ms until the framework is ready. The limit check runs before
     * the increment, so calls with counts 0 through 10 each post a retry. That gives 11 retries,
     * about 5.5 s, and the call that sees a count of 11 logs a failure and stops.
     */
    private void initContent() {
        if (!HiScenario.INSTANCE.isDuolaInited()) {
            Log.w("DiscoverySceneFragment", "duola not init, retry count is: " + this.retryCount);
            if (this.retryCount > 10) {
                Log.w("DiscoverySceneFragment", "discovery init failed: " + this.retryCount);
                return;
            }
            // Retry later until the framework has finished initializing
            new Handler().postDelayed(() -> initContent(), 500L);
            this.retryCount++;
            return;
        }
        // While retries were pending the fragment may have left its activity, and requireContext
        // and requireView would then throw.
        if (!isAdded()) {
            Log.w("DiscoverySceneFragment", "activity has been destroyed");
            return;
        }
        Log.i("DiscoverySceneFragment", "duola init success, retry count is: " + this.retryCount);
        FastLogger.info("initUi");
        // Must be created before initMargin, which reads its basic left and right margin.
        mAutoScreenColumn = new AutoScreenColumn(requireContext());
        DensityUtils.initDisplayMode(requireActivity().getWindow());
        View initMargin = initMargin();
        FrameLayout frameLayout = (FrameLayout) initMargin.findViewById(R.id.frameLayoutAdd);
        frameLayout.setOnClickListener(view -> {
            jumpToCreateScene(view);
            ViewClickInstrumentation.clickOnView(view);
        });
        this.mFrameLayoutMore = (FrameLayout) initMargin.findViewById(R.id.frameLayoutMore);
        AccessibilityAdapter.setBtnWithActionForAccessibility(frameLayout);
        AccessibilityAdapter.setBtnWithActionForAccessibility(this.mFrameLayoutMore);
        this.mFrameLayoutMore.setOnClickListener(view2 -> {
            showMorePopupMenu(view2);
            ViewClickInstrumentation.clickOnView(view2);
        });
        this.mTabLayout = new ScrollableTabHelper(initMargin);
        this.mViewPager = (MyViewPager) initMargin.findViewById(R.id.scenarioViewPager);
        // Behavior flag 1 resumes only the visible child fragment; the adapter has no copy of
        // mFragments and reads the list on every call.
        this.mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), 1) {
            @Override
            public final int getCount() {
                return VassistantSceneFragmentImpl.this.mFragments.size();
            }

            @Override
            @NonNull
            public final Fragment getItem(int position) {
                return VassistantSceneFragmentImpl.this.mFragments.get(position);
            }
        });
        // With the two pages added in onCreate this is skipped and the pager keeps its default
        // offscreen limit.
        if (this.mFragments.size() > 2) {
            this.mViewPager.setOffscreenPageLimit(this.mFragments.size());
        }
        this.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrollStateChanged(int i) {
            }

            @Override
            public final void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public final void onPageSelected(int position) {
                // Tells every child whether it is now hidden: for position 1, the mine page
                // receives true and the discovery page false.
                for (int pageIndex = 0; pageIndex < VassistantSceneFragmentImpl.this.mFragments.size(); pageIndex++) {
                    VassistantSceneFragmentImpl.this.mFragments.get(pageIndex).onHiddenChanged(position != pageIndex);
                }
            }
        });
        // The two tab ids and titles follow the same order as mFragments: mine first, then
        // discovery.
        this.mTabLayout.setupTabs(new int[] {R.id.tabItem0, R.id.tabItem1}, new int[] {R.string.hiscenario_title_mine, R.string.hiscenario_title_discovery});
        initViewPager();
    }

    /**
     * Re-reads whether data sync should be offered and rebuilds the popup so the menu matches.
     */
    private void initDataSyncEntrance() {
        this.isShowDataSync = DataSyncJumpUtils.needShowDataSync();
        initPopupWindow();
    }

    /**
     * Both subscriptions use this fragment as owner. A cloud-setting event with value 1015
     * refreshes the data sync entry, and a jump event moves the pager to index 2.
     */
    private void initListener() {
        LifeCycleBus.getInstance().subscribe(this, "CLOUD_SETTING_DONE_GET", obj -> {
            if (((Integer) FindBugs.cast(obj)).intValue() == 1015) {
                initDataSyncEntrance();
            }
        });
        LifeCycleBus.getInstance().subscribe(this, "JUMP_TO_DISCOVERY_FRAGMENT", obj -> {
            jumpToDiscoveryPage(2);
        });
    }

    /**
     * Sizes the spacer views: the top spacer takes the status bar height only outside the
     * assistant host, and both side spacers take the same column margin.
     */
    private View initMargin() {
        View requireView = requireView();
        if (!AppUtils.isVassistant()) {
            requireView.findViewById(R.id.marginView).getLayoutParams().height = ScreenUtils.getInstance().getStatusBarHeight();
        }
        requireView.findViewById(R.id.leftMarginView).getLayoutParams().width = this.mAutoScreenColumn.getBasicLRMargin();
        requireView.findViewById(R.id.rightMarginView).getLayoutParams().width = this.mAutoScreenColumn.getBasicLRMargin();
        return requireView;
    }

    /**
     * Does nothing when the fragment has no context or is detached, leaving any earlier popup in
     * place.
     */
    private void initPopupWindow() {
        Context context = getContext();
        if (context != null && !isDetached()) {
            HwPopupWindow createPopupMenu = HwPopupWindow.createPopupMenu(context);
            this.popupWindow = createPopupMenu;
            HwPopupWindow.AddMenuItems addMenuItems = createPopupMenu.addMenuItems();
            addMenuItems(context, addMenuItems);
            addMenuItems.done();
        }
    }

    /**
     * Fills the tab helper's pager, handler and page listener directly, so it must run after
     * setupTabs and after the pager adapter is set. ViewPager clamps an index past the end to the
     * last page, so with two pages index 2 opens the discovery page.
     */
    private void initViewPager() {
        ScrollableTabHelper scrollableTabHelper = this.mTabLayout;
        scrollableTabHelper.mViewPager = (MyViewPager) scrollableTabHelper.mRoot.findViewById(R.id.scenarioViewPager);
        scrollableTabHelper.mHandler = new Handler(Looper.myLooper());
        scrollableTabHelper.mViewPager.addOnPageChangeListener(scrollableTabHelper.new PageChangeListener());
        scrollableTabHelper.mViewPager.setCurrentItem(2);
    }

    /**
     * Checks plain connectivity first, then login and network readiness. When the pager shows
     * index 0, the click is logged against the mine page and the origin tag is the scenario page;
     * otherwise both refer to discovery. Request code 4999 pairs with result 4996 in
     * onActivityResultImpl.
     */
    private void jumpToCreateScene(View view) {
        if (!WiFiUtil.isNetworkConnected(getContext())) {
            ToastHelper.showToast(getString(R.string.hiscenario_network_no));
            return;
        }
        if (showErrorTips(getContext(), R.string.hiscenario_login_first, R.string.hiscenario_network_not_ready)) {
            biOperLogClick("click_enter_create_scenario", "page_discover_scenario", "fail", "no_internet");
            return;
        }
        biOperLogClick("click_enter_create_scenario", getCurrentItem() == 0 ? "page_mine_scenario" : "page_discover_scenario", "succ", "");
        Intent intent = new Intent(getActivity(), SceneCreateActivity.class);
        IntentJumpUtil.jumpForResult(this, getCurrentItem() == 0 ? "createSceneInScenarioPage" : "fromDiscovery", intent, 4999);
    }

    /**
     * The pager exists only after initContent, and a bus event can arrive before that, so a
     * missing pager makes the jump a no-op.
     */
    private void jumpToDiscoveryPage(int position) {
        MyViewPager myViewPager = this.mViewPager;
        if (myViewPager == null) {
            return;
        }
        myViewPager.setCurrentItem(position);
    }

    public static VassistantSceneFragmentImpl newInstance() {
        return new VassistantSceneFragmentImpl();
    }

    /**
     * Passes "needAT" as the text "true" or "false" depending on login, and picks one of two fixed
     * detail ids depending on whether the assistant is the host.
     */
    private void moreDetailSubMenu() {
        BundleReader bundleReader = new BundleReader();
        bundleReader.putString("needAT", HiScenario.INSTANCE.tryAccountLoggedIn() ? "true" : "false");
        new PageJumperHelper(getActivity()).handleThemeDetail(AppUtils.isVassistant() ? 718689304196417408L : 718689837082740736L, 10001L, bundleReader);
    }

    /**
     * Returns false only when an account is logged in and the network is initialized. Otherwise it
     * shows the login message notLoginTipId or the network message networkTipId and returns true. Login is checked
     * first, so networkTipId is only used for a logged-in user.
     */
    private boolean showErrorTips(Context context, int notLoginTipId, int networkTipId) {
        String tip;
        HiScenario hiScenario = HiScenario.INSTANCE;
        if (!hiScenario.tryAccountLoggedIn()) {
            tip = getString(notLoginTipId);
        } else if (hiScenario.isNetworkInit()) {
            return false;
        } else {
            tip = getString(networkTipId);
        }
        ToastHelper.showToast(tip);
        return true;
    }

    /**
     * Checks run in order: connectivity, login, network readiness, then whether a bubble dialog is
     * already showing. Each failure logs its own error code, and the bubble case shows no toast.
     * Only when all pass is the popup shown, shifted 80 dp left and 50 dp up from the anchor.
     */
    private void showMorePopupMenu(View view) {
        if (!WiFiUtil.isNetworkConnected(getContext())) {
            biOperLogClick("click_right_up_icon_scenario", "page_mine_scenario", "fail", "no_internet");
            ToastHelper.showToastOffset(getString(R.string.hiscenario_network_no));
            return;
        }
        HiScenario hiScenario = HiScenario.INSTANCE;
        if (!hiScenario.tryAccountLoggedIn()) {
            biOperLogClick("click_right_up_icon_scenario", "page_mine_scenario", "fail", "no_login");
            ToastHelper.showToastOffset(getString(R.string.hiscenario_not_login_toast));
        } else if (!hiScenario.isNetworkInit()) {
            biOperLogClick("click_right_up_icon_scenario", "page_mine_scenario", "fail", "no_internet");
            ToastHelper.showToastOffset(getString(R.string.hiscenario_network_not_ready));
        } else if (BubbleUtil.hasDialogAlreadyShown()) {
            biOperLogClick("click_right_up_icon_scenario", "page_mine_scenario", "fail", "-1");
        } else {
            biOperLogClick("click_right_up_icon_scenario", "page_mine_scenario", "succ", "");
            this.popupWindow.resetWidth();
            this.popupWindow.showAsDropDown(view, -SizeUtils.dp2px(80.0f), SizeUtils.dp2px(-50.0f));
        }
    }

    @Override
    public void initUi() {
        FastLogger.info("AppStart initUi");
        // All view setup is deferred to initContent, which may postpone itself while the framework
        // is not ready.
        initContent();
    }

    @Override
    public void onActivityResultImpl(int requestCode, int resultCode, SafeIntent safeIntent) {
        super.onActivityResultImpl(requestCode, resultCode, safeIntent);
        // The received intent is wrapped again before extras are read.
        SafeIntent safeIntent2 = new SafeIntent(safeIntent);
        if (requestCode == 4999 && resultCode == 4996) {
            String scenarioBriefStr = safeIntent2.c("scenarioBrief");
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
            MyViewPager myViewPager = this.mViewPager;
            if (myViewPager == null) {
                FastLogger.error("mViewPager is null");
                return;
            }
            if (itemType == 1) {
                myViewPager.setCurrentItem(0);
            } else {
                myViewPager.setCurrentItem(1);
            }
            LifeCycleBus.getInstance().publish("ADD_ONE_BRIEF", scenarioBrief);
            if (itemType == 3) {
                LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1021);
            } else {
                LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1022);
            }
        } else if (requestCode != 5009 || resultCode != 5008) {
            if (resultCode == 5010) {
                MineFragment mineFragment = this.mineFragment;
                if (mineFragment != null) {
                    mineFragment.setNeedResolvedSearchStatusWhenResume(true);
                }
            } else if (requestCode == 5021) {
                VaQueryDeviceUtil.onRequestPrivacyCallback(resultCode);
            }
        } else {
            // Stores the switch as the text "true" or "false", defaulting to false, and then
            // notifies the mine page with 1010.
            DataStore.getInstance().putString("dateFusionUserSwitch", String.valueOf(safeIntent2.getBooleanExtra("userDateSwitch", false)));
            LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1010);
        }
    }

    /**
     * The child fragments are created here, before any view exists, so mFragments is ready when
     * initContent builds the pager adapter.
     */
    @Override
    public void onCreate(Bundle bundle) {
        FastLogger.debug("DEEP_LINK onCreate");
        super.onCreate(bundle);
        this.mFragments = new ArrayList<>();
        MineFragment mineFragment = new MineFragment();
        this.mineFragment = mineFragment;
        this.mFragments.add(mineFragment);
        DiscoveryFragment discoveryFragment = new DiscoveryFragment();
        this.discoveryFragment = discoveryFragment;
        this.mFragments.add(discoveryFragment);
        DensityUtils.initDisplayMode(requireActivity().getWindow());
        ScreenUtils.initSafeInset();
        initListener();
    }

    @Override
    @Nullable
    public View onCreateViewImpl(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        FastLogger.debug("DEEP_LINK onCreateView");
        super.onCreateViewImpl(layoutInflater, viewGroup, bundle);
        // Inflates without a parent, so the root view gets no layout params from the container.
        return LayoutInflater.from(getContext()).inflate(R.layout.hiscenario_scene_discovery_fragment, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        // Rebuilding on every resume keeps the data sync entry in step with isShowDataSync.
        initPopupWindow();
    }
}
