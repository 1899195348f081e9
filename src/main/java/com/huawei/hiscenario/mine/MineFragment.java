/*
 * Shows the user's own scenario cards with search, a room/category or control-mode filter popup,
 * pull-to-refresh, a switch-device banner and placeholder states for empty, loading and failed
 * lists. Card data lives in MineCardLogic and its MineViewModel: the view model's LiveData carries
 * Command objects that execute against this fragment through IExecutor, while other screens reach
 * it through LifeCycleBus topics subscribed in initListener. onViewCreatedImpl wires the views,
 * builds the card logic (cache first, then a server query) and sets up listeners and animations;
 * each onResumeImpl re-syncs network, search and filter state and, when logged in, drains a queue
 * of deferred dialog tasks. Static fields carry deep-link state between JumpFromDeepLinkImpl,
 * BgDisplay and the fragment, and BgDisplay picks the placeholder from network, login and load
 * state.
 */
package com.huawei.hiscenario.mine;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.huawei.hilink.framework.kit.utils.FuzzyData;
import com.huawei.hiscenario.DeleteScenarioCallback;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.ScenarioRequestUtil;
import com.huawei.hiscenario.base.ScenarioFragment;
import com.huawei.hiscenario.base.fragment.BaseFragment;
import com.huawei.hiscenario.base.fragment.JumpFromDeepLink;
import com.huawei.hiscenario.base.fragment.ScenarioCardStateView;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.CommonProcessingDialog;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.dialog.smarthome.EditDlg;
import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.ScenarioCacheUtil;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.common.view.NoNetworkView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.create.view.CardRecyclerView;
import com.huawei.hiscenario.detail.SceneDetailActivity;
import com.huawei.hiscenario.discovery.view.PullProgressView;
import com.huawei.hiscenario.discovery.view.overscroll.OverScrollLayout;
import com.huawei.hiscenario.features.fullhouse.util.HomeInfoManager;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.mine.interfaces.IExecutor;
import com.huawei.hiscenario.mine.interfaces.Search;
import com.huawei.hiscenario.mine.utils.CardNewTipUtil;
import com.huawei.hiscenario.mine.utils.ScrollUtil;
import com.huawei.hiscenario.mine.utils.SwitchPhoneUtil;
import com.huawei.hiscenario.mine.utils.TitleRenameUtil;
import com.huawei.hiscenario.mine.view.AllRoomSelectScenePop;
import com.huawei.hiscenario.mine.view.ControlModeSelectPop;
import com.huawei.hiscenario.mine.view.MineCardFrameLayout;
import com.huawei.hiscenario.mine.viewmodel.MineViewModel;
import com.huawei.hiscenario.mine.viewmodel.MineViewModelController;
import com.huawei.hiscenario.mine.viewmodel.action.ExecuteStatusByQueryAction;
import com.huawei.hiscenario.mine.viewmodel.command.Command;
import com.huawei.hiscenario.service.bean.MoveSpaceReq;
import com.huawei.hiscenario.service.bean.discovery.WhetherToDisplayRecommendTips;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomePluginStatusResp;
import com.huawei.hiscenario.service.bean.discovery.WhetherToDisplaySceneDataSyncTips;
import com.huawei.hiscenario.service.bean.mine.CardType;
import com.huawei.hiscenario.service.bean.mine.IMineCard;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.common.execute.ExecuteStatus;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.init.utils.InitUtil;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetWorkChangeReceiver;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.HotLineServiceHelper;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwsearchview.widget.HwSearchView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Implements IExecutor so that Command objects delivered by the view model can call back into it,
 * for batch updates, detail page starts, deletion waits, tips cards and refresh results.
 */
public class MineFragment extends BaseFragment implements IExecutor {
    /**
     * The search box is shown only when at least this many briefs remain after dropping those
     * whose show flag is "1"; see setSearchWindowVisibility.
     */
    private static final int SHOW_SEARCH_WINDOW_THRESHOLD = 10;
    /**
     * Duration in milliseconds shared by the toolbar fade, the content slide and the search box
     * margin animations.
     */
    private static final int ANIMATION_DURATION = 600;
    /**
     * Scrolling to a new or moved card is skipped once the displayed brief count exceeds this;
     * e.g. 401 displayed briefs means no scroll.
     */
    private static final int MAX_SCROLL_ENABLED_COUNT = 400;
    /**
     * Tag saved through SwitchPhoneUtil.setSwitchTag when the user dismisses the switch-device
     * banner.
     */
    private static final String SWITCH_PHONE_TAG = "switch_phone";
    /**
     * Static one-shot flag: set from outside through setFormDeviceRecommendSceneDeepLink and
     * cleared by batchAddReturnOperation on the next resume, which then shows the batch-added
     * toast.
     */
    private static boolean formDeviceRecommendSceneDeepLink;
    /**
     * The whole-house AI plugins' state last read by AiHomePresenter; null until read.
     */
    public static AiHomePluginStatusResp pluginConfig;

    private RelativeLayout mProgressLayout;
    private LinearLayout mineFragmentLayout;
    private ImageView mineFragmentShadow;
    private HwImageView searchBackBtn;
    private HwSearchView svCardSearchScene;
    private ObjectAnimator searchLongerAnimator;
    private ObjectAnimator searchShorterAnimator;
    private ViewWrapper viewWrapper;
    private View interceptSearchView;
    private MineCardFrameLayout frameLayoutContent;
    private RelativeLayout rlSearchScene;
    private CommonProcessingDialog deletingDialog;
    /**
     * Counts delete waits since the last reset; waitingForDeletionFinish gives up on the seventh
     * call.
     */
    private int sceneDeletionRetryTimes;
    protected BgDisplay mBgDisplay;
    private ImageView mineDetailLoading;
    private NetWorkChangeReceiver.OnNetWorkChangeListener mNetworkChangeListener;
    private RelativeLayout toolBar;
    private OverScrollLayout overScrollLayout;
    private NoNetworkView netWorkView;
    private TranslateAnimation moveDownAnimation;
    private AlphaAnimation appearAnimation;
    private AlphaAnimation disappearAnimation;
    private TranslateAnimation moveUpAnimation;
    protected AutoScreenColumn mAutoScreenColumn;
    /**
     * When true, BgDisplay shows loading instead of the not-logged-in text for a logged-out user.
     */
    private boolean isDp2Discover;
    /**
     * startTime and isFirstEnter together report the delay from onCreate to the first onResumeImpl
     * exactly once per instance.
     */
    private long startTime;
    private boolean isFirstEnter;
    private AllRoomSelectScenePop mAllRoomFilterPop;
    private LinearLayout llPhoneSwitch;
    private ControlModeSelectPop mControlModeFilterPop;
    private TextView tvHomeSelectPop;
    private TextView tvHomeSelectPopSceneNum;
    private ImageView ivHomeSelectPop;
    private LinearLayout llHomeSelect;
    /**
     * Set by startDetailPage and by its public setter so that the next onResumeImpl keeps the
     * current search instead of resetting it; onResumeImpl clears it again.
     */
    private boolean needResolvedSearchStatusWhenResume = false;
    private Set<String> mySceneResumeActQueueIdentifier = new HashSet<>(); // 记录当前队列中存在的任务 id
    private Deque<Runnable> mySceneResumeActQueue = new LinkedList<>(); // 任务队列，用于 私有化换手机 和低版本提示 弹窗
    private boolean isLowHilinksvcDialogShowing = false; // 记录当前低版本提示弹窗是否正在显示，用于 过滤换手机 和低版本提示弹窗之间的优先级问题
    /**
     * Static, so JumpFromDeepLinkImpl.isTargetPageOK can read it without a fragment reference; it
     * stays false for instances built with fromVaSpec.
     */
    private static boolean isCreated4Dp = false; //用于标识page_mine_scenario页面初始化完成状态，当前给深链跳转使用
    /**
     * Pending deep-link jump, set and cleared by JumpFromDeepLinkImpl; BgDisplay treats a non-null
     * value as a deep-link arrival and shows loading instead of empty-state text.
     */
    private static JumpFromDeepLink mJumpFromDeepLink;

    /**
     * UID the list was last loaded for; onLoginHuaWeiAccountImpl refreshes only when the UID
     * differs, and logout sets it back to null.
     */
    private String mLastUID;

    protected CardRecyclerView mCardRecyclerView;
    protected MineCardLogic mCardLogic;
    /**
     * True while the switch-device banner should be shown; the search focus listener hides the
     * banner and resetSearchStatus brings it back only while this is still set.
     */
    private Boolean needSwitchPhone = false;
    /**
     * Carried across recreation through onSaveInstanceState and onCreate; when true, deep-link
     * readiness stays false and jumpToDiscoveryPage publishes on the bus instead of posting the
     * jump.
     */
    protected boolean fromVaSpec = false;

    public MineFragment(boolean fromVaSpec) {
        this.fromVaSpec = fromVaSpec;
    }

    /**
     * The framework uses this no-argument constructor when it recreates the fragment; fromVaSpec
     * then comes back from the saved bundle in onCreate.
     */
    public MineFragment() {
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the flag saved by onSaveInstanceState, overriding the constructor value after
        // recreation.
        if (savedInstanceState != null) {
            fromVaSpec = savedInstanceState.getBoolean("fromVaSpec");
        }
        // Start of the open-delay measurement reported on the first onResumeImpl.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A null bundle returns before super is called, so nothing at all is saved.
        if (outState == null) return;
        super.onSaveInstanceState(outState);
        outState.putBoolean("fromVaSpec", fromVaSpec);
    }

    @Override
    public View onCreateViewImpl(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        FastLogger.debug("onCreateView");
        super.onCreateViewImpl(inflater, container, savedInstanceState);
        // Column and margin metrics are computed from the current context here and rebuilt in
        // notifyMineDataSetChange.
        mAutoScreenColumn = new AutoScreenColumn(getContext());
        return inflater.inflate(R.layout.hiscenario_fragment_mine, container, false);
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        // Each resume re-syncs the no-network banner with the actual connection state.
        netWorkView.updateNetworkState(WiFiUtil.isNetworkConnected(requireContext()));
        mineDetailLoading.setVisibility(View.GONE);
        mBgDisplay.displayNormal(true);
        // Coming back from the detail page keeps the search results; any other resume clears the
        // search. The flag is consumed either way, so only one resume is skipped.
        if (!needResolvedSearchStatusWhenResume) {
            resetSearchStatus();
        } else {
            needResolvedSearchStatusWhenResume = false;
        }
        FastLogger.info("MineFragment onResume, hiscenario version#11.1.48.135");
        updateMineCardFilterLayout();
        HomeUtil.initAllHouseInfo(false);
        mCardLogic.initPopLabelData();
        // Only the first resume of this instance reports the time since onCreate; e.g. onCreate at
        // 1000 ms and the first resume at 1350 ms reports 350.
        if (!isFirstEnter) {
            long duration = System.currentTimeMillis() - startTime;
            BiUtils.getHiScenarioOpenDelay("hiscenario_open_create_delay", duration);
            isFirstEnter = true;
        }
        // A logged-out user gets the cleared list, and the method stops before the status query,
        // the batch-add toast and the deferred dialog queue.
        if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
            onLogoutHuaWeiAccountImpl();
            return;
        }
        mCardLogic.queryStatus();
        batchAddReturnOperation();
        // Runs tasks queued by checkHilinkSvcVersion or the SWITCH_MASTER_DEVICE event now that
        // the page is visible.
        consumeMySceneResumeActQueue();
    }

    @Override
    public void onActivityResultImpl(int requestCode, int resultCode, SafeIntent data) {
        super.onActivityResultImpl(requestCode, resultCode, data);
        // Only result code 5008 with data is handled: the boolean extra is stored as the string
        // "true" or "false", and code 1010 is published so initListener runs refreshScene.
        if (resultCode == 5008 && data != null) {
            boolean userDateSwitch = new SafeIntent(data).getBooleanExtra("userDateSwitch", false);
            DataStore.getInstance().putString("dateFusionUserSwitch", String.valueOf(userDateSwitch));
            LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1010);
        }
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // When AppUtils.isVassistant is true no back callback is added.
        if (AppUtils.isVassistant()) {
            return;
        }
        // The callback is enabled from the start; while a search is active, a back press clears
        // the search instead of leaving the page.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (mCardLogic.getViewModel().isInSearch()) {
                    resetSearchStatus();
                    return;
                }
            }
        };
        // Registering with this fragment as lifecycle owner removes the callback automatically
        // when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onViewCreatedImpl(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        // Keeps the soft keyboard hidden on entry and pans the window rather than resizing it when
        // the keyboard appears.
        requireActivity().getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The toolbar is looked up in the parent fragment's view, not this one; initAnimation
        // later reads its height for the slide offsets.
        if (getParentFragment() != null && getParentFragment().getView() != null) {
            toolBar = getParentFragment().getView().findViewById(R.id.toolbar);
        }
        mineFragmentLayout = view.findViewById(R.id.mine_fragment);
        mCardRecyclerView = view.findViewById(R.id.recyclerView);
        llHomeSelect = view.findViewById(R.id.ll_mine_fragment_home_select);

        llPhoneSwitch = view.findViewById(R.id.ll_layout_phone_switch);
        HwTextView yesBtn = llPhoneSwitch.findViewById(R.id.yes_button);
        HwTextView noBtn = llPhoneSwitch.findViewById(R.id.no_button);
        HwImageView closeBtn = llPhoneSwitch.findViewById(R.id.close_image);
        // Confirming the switch first fetches the scenario list through FgcModel and only switches
        // once that call succeeds; a failed call only logs.
        yesBtn.setOnClickListener(
            new MultiClickUtils.AntiShakeListener() {
                @Override
                public void onEffectiveClick(View v) {
                    BiUtils.getHiScenarioClick(
                        "click_to_switch_device_new",
                        "page_mine_carddetail_setting_scenario",
                        "",
                        "",
                        "succ",
                        "",
                        "");
                    FgcModel.instance().inquiry(false).enqueue(new NetResultCallback<List<ScenarioBrief>>() {
                        @Override
                        public void onFailure(Throwable throwable) {
                            FastLogger.error("Switch device Inquiry scenarioBrf failed.");
                        }

                        @Override
                        public void onNetResponse(Response<List<ScenarioBrief>> response) {
                            List<ScenarioBrief> scenarioBriefsListInquiry;
                            // A successful response with no body is treated as an empty list.
                            if (response.isOK()) {
                                if (response.getBody() == null) {
                                    scenarioBriefsListInquiry = new ArrayList<>();
                                } else {
                                    scenarioBriefsListInquiry  = response.getBody();
                                }
                                // switchPhone changes views, so it is posted to the UI thread;
                                // requireNonNull throws if the fragment is no longer attached to
                                // an activity.
                                Activity activity = getActivity();
                                Objects.requireNonNull(activity);
                                activity.runOnUiThread(() -> switchPhone(scenarioBriefsListInquiry));
                            } else {
                                ScenarioRequestUtil.parseErrorBody(response);
                            }
                        }
                    });
                }
            });

        // No and close both dismiss the banner the same way, through ignorePhoneSwitchTip.
        noBtn.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
            @Override
            public void onEffectiveClick(View v) {
                ignorePhoneSwitchTip();
            }
        });
        closeBtn.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
            @Override
            public void onEffectiveClick(View v) {
                ignorePhoneSwitchTip();
            }
        });
        rlSearchScene = view.findViewById(R.id.ll_layout_search_input_view);
        svCardSearchScene = view.findViewById(R.id.sv_search_card_input);
        interceptSearchView = view.findViewById(R.id.intercept_search_view);
        searchBackBtn = view.findViewById(R.id.iv_cancel);
        mineFragmentShadow = view.findViewById(R.id.mine_fragment_shadow);
        // The dim shadow shown over the list during an empty search consumes every touch and ends
        // the search.
        mineFragmentShadow.setOnTouchListener((v, event) -> {
            resetSearchStatus();
            return true;
        });
        mineDetailLoading = view.findViewById(R.id.mine_detail_loading);
        // 加载中时拦截触摸事件
        mineDetailLoading.setOnTouchListener((v, event) -> {
            FindBugs.nop();
            return true;
        });
        tvHomeSelectPop = view.findViewById(R.id.tvHomeSelectPop);
        // The home name, the scene count and the arrow all open the same filter popup.
        tvHomeSelectPop.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
            @Override
            public void onEffectiveClick(View v) {
                onHomeSelectPopClick();
            }
        });
        tvHomeSelectPopSceneNum = view.findViewById(R.id.tvHomeSelectPopSceneNum);
        tvHomeSelectPopSceneNum.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
            @Override
            public void onEffectiveClick(View v) {
                onHomeSelectPopClick();
            }
        });
        ivHomeSelectPop = view.findViewById(R.id.ivHomeSelectPop);
        ivHomeSelectPop.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
            @Override
            public void onEffectiveClick(View v) {
                onHomeSelectPopClick();
            }
        });
        // An empty listener still makes the row clickable, so taps on its blank area stop here
        // instead of reaching views underneath.
        llHomeSelect.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
            @Override
            public void onEffectiveClick(View v) {
            }
        });
        LinearLayout emptySceneView = view.findViewById(R.id.ll_empty_scene);
        // Tapping the empty-scene view reloads with the loading placeholder shown first, through
        // refreshFragments(false).
        emptySceneView.setVisibility(View.VISIBLE);
        emptySceneView.setOnClickListener(v -> refreshFragments(false));
        mProgressLayout = view.findViewById(R.id.progress_layout);
        mProgressLayout.setVisibility(View.GONE);
        netWorkView = view.findViewById(R.id.hnk_no_network_view);
        // BgDisplay wraps the whole fragment view and picks the placeholder content; see the inner
        // class at the end.
        mBgDisplay = new BgDisplay(view);
        // 初始化中间界面显示
        mBgDisplay.displayInit();

        overScrollLayout = view.findViewById(R.id.overScrollLayout);
        overScrollLayout.setHeaderViewId(new PullProgressView(requireContext()));
        // 下拉刷新监听
        overScrollLayout.setOnRefreshListener(new OverScrollLayout.OnRefreshListenerAdapter() {
            @Override
            public void onRefresh() {
                // Without network a toast is shown; refreshScene below checks the network again
                // and skips the card query in that case.
                if (!WiFiUtil.isNetworkConnected(getContext())) {
                    ToastHelper.showToast(R.string.hiscenario_network_no);
                }
                SceneFragmentHelper.initDeviceInfo(null);
                HomeUtil.initAllHouseInfo(true);
                refreshScene();
                // The pull header is closed after a fixed 500 ms, regardless of whether the query
                // has returned.
                overScrollLayout.postDelayed(() -> overScrollLayout.refreshComplete(), 500);
            }
        });

        // setMargin reads mAutoScreenColumn, so it relies on onCreateViewImpl having built it
        // first.
        setMargin();
        HomeUtil.initAllHouseInfo(true);
        // checkHilinkSvcVersion only queues its dialog; the dialog appears when onResumeImpl
        // drains the queue.
        checkHilinkSvcVersion();
        // initMineCardLogic creates mCardLogic, which getViewModel and most later calls go
        // through, so it has to run before the search setup and the bus listeners.
        initMineCardLogic();
        mAllRoomFilterPop = new AllRoomSelectScenePop(getContext());
        mControlModeFilterPop = new ControlModeSelectPop(getContext());
        initSearchSceneFunction();

        mCardRecyclerView.applyStartEndMargin(mAutoScreenColumn);

        // Network changes reset the placeholder through displayInit; onDestroy unregisters this
        // listener from NetWorkChangeReceiver.
        mNetworkChangeListener = available -> onRefreshBgDisplayImpl();
        deletingDialog = new CommonProcessingDialog(getResources().getString(R.string.hiscenario_deleting));
        // Each view creation starts the delete retry count at zero.
        initDeleteRetryTimes();
        initListener();
        initAnimation();

        frameLayoutContent = view.findViewById(R.id.frameLayout_content);
        // The container's height is known only after layout, so the list height is set in a posted
        // runnable; the same pattern repeats for event 1009 and in notifyMineDataSetChange.
        frameLayoutContent.post(() -> {
            mCardRecyclerView.getLayoutParams().height = frameLayoutContent.getMeasuredHeight();
            mCardRecyclerView.requestLayout();
        });
        checkFgcPrivacySwitch();
        // Marks the page ready for a deep-link jump; a fragment made with fromVaSpec clears it
        // straight away.
        isCreated4Dp = true;
        if (fromVaSpec) {
            isCreated4Dp = false;
        }
        // An EditDlg restored by the child fragment manager after recreation is dismissed rather
        // than left open.
        clearDialog();
    }

    private void checkFgcPrivacySwitch() {
        // The privacy check runs once; the stored mark stops it on later view creations.
        if (!SpUtils.getMarkCheckFgcPrivacySwitch()) {
            FGCUtils.INSTANCE.checkFgcPrivacyEnable(requireContext());
            SpUtils.markCheckFgcPrivacySwitch();
        }
    }

    private void clearDialog() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(EditDlg.class.getName());
        if (fragment != null) {
            ((EditDlg) fragment).dismiss();
        }
    }

    private void initDeleteRetryTimes() {
        this.sceneDeletionRetryTimes = 0;
    }

    private void initMineCardLogic() {
        // MineCardLogic gets the recycler and BgDisplay so it can drive both the list and the
        // placeholder; the string "1" is passed through as given.
        mCardLogic = new MineCardLogic(this, mCardRecyclerView, "1", mBgDisplay);

        // Order matters here: controller, pop data, adapter, progress events, observers, then the
        // cache load and server query.
        mCardLogic.getViewModel().setController(new MineViewModelController());
        mCardLogic.getViewModel().initPopData();
        mCardLogic.setupRecyclerViewAdapter();
        // 注册有更进情况的event事件
        mCardLogic.registerProgressUpdateEvent();
        // Observers are attached before loadByCacheAndRefresh, so Commands posted by the cache
        // load and the query reach this fragment.
        registerMineViewDataObservers();
        loadByCacheAndRefresh();
    }

    private void loadByCacheAndRefresh() {
        FastLogger.info("MineFragment load with cache");
        // SwitchPhoneUtil keeps this context until onDestroy calls clearContext.
        SwitchPhoneUtil.setContext(getContext());
        // 加载缓存数据
        mCardLogic.getViewModel().loadMineCardsFromCache();
        // 异步获取设备信息
        SceneFragmentHelper.initDeviceInfoAsync();
        // refreshFragments(true) queries the server without first switching to the loading
        // placeholder, so cached cards stay visible meanwhile.
        refreshFragments(true);
    }

    /**
     * 查询成功后返回批量添加
     */
    private void batchAddReturnOperation() {
        // Shows the batch-add toast once per flag set; the flag is cleared before the toast.
        if (getFormDeviceRecommendSceneDeepLink()) {
            setFormDeviceRecommendSceneDeepLink(false);
            ToastHelper.showToastOffset(R.string.hiscenario_scenarios_are_successfully_added_in_batches);
        }
    }

    private void onHomeSelectPopClick() {
        // When not logged in or the network is not ready, an error tip is shown and the popup
        // stays closed.
        if (CardNewTipUtil.showErrorTips(getString(R.string.hiscenario_not_login_toast),
            getString(R.string.hiscenario_network_not_ready))) {
            return;
        }
        // The arrow points up while the popup is open; MINE_FILTER_DATA_POP with REQUEST_CODE 1003
        // turns it back down.
        ivHomeSelectPop.setImageResource(R.drawable.hiscenario_ic_spinner_up);
        // When HomeUtil.isSupportFullHouse is true the room and category popup opens; otherwise
        // the control-mode popup.
        if (HomeUtil.isSupportFullHouse()) {
            int offset = mAllRoomFilterPop.getOffset();
            PopupWindow popupWindow = mAllRoomFilterPop.create(
                getViewModel().getRoomListWithoutNoScenes(),
                getViewModel().getCategoryList(),
                getViewModel().getCurrentRoom(),
                getViewModel().getCurrentCategory());
            // The popup is shifted left by the offset the popup object reports.
            popupWindow.showAsDropDown(tvHomeSelectPop, -1 * offset, 0);
        } else {
            if (mControlModeFilterPop == null) {
                FastLogger.error("mControlModeFilterPop is null");
                return;
            }
            // In multi-window mode the popup height is capped to the space below the label: e.g.
            // screen height 2000 px, label top at 300 px, label height 100 px and 12 dp as 36 px
            // gives 2000 - 300 - 100 - 36 = 1564 px.
            if (getActivity().isInMultiWindowMode()) {
                int[] locations = new int[2];
                tvHomeSelectPop.getLocationInWindow(locations);
                int location = locations[1];
                PopupWindow popupWindow = mControlModeFilterPop.create(getViewModel().getControlModeList(), getViewModel().getCurrentControlMode());
                int heightPx = DensityUtils.getScreenHeightPx(getContext());
                popupWindow.setHeight(heightPx - location - tvHomeSelectPop.getHeight() - SizeUtils.dp2px(12));
                popupWindow.showAsDropDown(tvHomeSelectPop);
            } else {
                PopupWindow popupWindow = mControlModeFilterPop.create(getViewModel().getControlModeList(), getViewModel().getCurrentControlMode());
                // Outside multi-window mode the popup is shifted left by the label's height.
                popupWindow.showAsDropDown(tvHomeSelectPop, -tvHomeSelectPop.getHeight(), 0);
            }
        }
    }

    @Override
    public MineViewModel getViewModel() {
        return mCardLogic.getViewModel();
    }

    private void registerMineViewDataObservers() {
        // Each LiveData of the view model delivers Commands, and each Command executes against
        // this fragment as IExecutor; the view lifecycle owner stops delivery once the view is
        // destroyed.
        IterableX.forEach(
            mCardLogic.getViewModel().getLiveData(),
            data -> {
                data.observe(
                    getViewLifecycleOwner(),
                    (Observer<Command>) command -> {
                        command.execute(this);
                    });
            });
    }

    @Override
    public void batchUpdate() {
        // After the card logic applies the batch, the has-data flag and the container's empty
        // state are refreshed from the view model.
        mCardLogic.batchUpdate();
        updateHasDataFlag();
        frameLayoutContent.setCardEmpty(mCardLogic.getViewModel().isEmpty());
    }

    @Override
    public void startDetailPage(String scenarioId, ExecuteStatus status, String roomId) {
        // Ignored for an empty id, when offline, or when the card is no longer in the view model.
        if (TextUtils.isEmpty(scenarioId)) {
            return;
        }
        if (!WiFiUtil.isNetworkConnected(getActivity())) {
            ToastHelper.showToastOffset(R.string.hiscenario_network_no);
            return;
        }
        if (!mCardLogic.getViewModel().isCardExist(scenarioId)) {
            FastLogger.error("card gone missing, cannot start current page.");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("scene_execute_status", status);
        intent.putExtra("scene_card_roomid", roomId);
        intent.putExtra("fromMineSearch", getViewModel().isInSearch());
        // Set before the jump so the onResumeImpl after coming back keeps the search results.
        needResolvedSearchStatusWhenResume = true;
        // The extra carries the id that ScenarioCacheUtil maps from the scenario id, not the
        // scenario id itself.
        String scenarioViewId = ScenarioCacheUtil.getIdByDetail(scenarioId);
        intent.putExtra("sceneJson_id", scenarioViewId);
        intent.setClass(requireContext(), SceneDetailActivity.class);
        // Started for a result with request code 0; onActivityResultImpl handles what comes back.
        IntentJumpUtil.jumpForResult(this, "minePageToSceneDetailPage", intent, 0);
    }

    /**
     * ScenarioBrief列表数据为空的话，需要隐藏卡片
     */
    public void clearScenarioBriefList() {
        mCardLogic.clearScenarioBriefList();
        // Both clearing variants refresh BgDisplay's has-data flag afterwards.
        updateHasDataFlag();
    }

    /**
     * 调用接口失败
     */
    public void clearScenarioBriefListDueToFailure() {
        mCardLogic.clearScenarioBriefDueToFailure();
        updateHasDataFlag();
    }

    public void refreshFragments(boolean notifyFirst) {
        // false shows the loading placeholder before the server query; true queries with the
        // current display left as it is.
        if (!notifyFirst) {
            mBgDisplay.displayInitLoad(true, false);
        }
        mCardLogic.getViewModel().notifyServerQueryCards();
    }

    private void ignorePhoneSwitchTip() {
        FastLogger.info("ignore switching device");
        // The tag is written on a background thread; the banner is hidden and the cards refiltered
        // right away without waiting for that write.
        AsyncTask.execute(() -> SwitchPhoneUtil.setSwitchTag(SWITCH_PHONE_TAG));

        SwitchPhoneUtil.addSwitchDeviceMenuItem();
        needSwitchPhone = false;
        llPhoneSwitch.setVisibility(View.GONE);
        getViewModel().filterCardsToDisplayFinally();
    }

    private void switchPhone(List<ScenarioBrief> scenarioBriefs) {
        FastLogger.info("ready to switch device");
        // Same tail as ignorePhoneSwitchTip: the flag is cleared, the banner hidden and the
        // display list refiltered after the switch.
        SwitchPhoneUtil.switchPhone(scenarioBriefs);
        needSwitchPhone = false;
        llPhoneSwitch.setVisibility(View.GONE);
        getViewModel().filterCardsToDisplayFinally();
    }

    public void initAnimation() {
        appearAnimation = new AlphaAnimation(0, 1);
        appearAnimation.setDuration(ANIMATION_DURATION);

        disappearAnimation = new AlphaAnimation(1, 0);
        disappearAnimation.setDuration(ANIMATION_DURATION);

        // Both slides use the toolbar height: move-up starts one toolbar height below and
        // move-down one height above, each ending at the resting place and held there by
        // setFillAfter.
        ViewGroup.LayoutParams params = toolBar.getLayoutParams();
        moveUpAnimation = new TranslateAnimation(0, 0, params.height, 0);
        moveUpAnimation.setDuration(ANIMATION_DURATION);
        moveUpAnimation.setFillAfter(true);

        moveDownAnimation = new TranslateAnimation(0, 0, -params.height, 0);
        moveDownAnimation.setDuration(ANIMATION_DURATION);
        moveDownAnimation.setFillAfter(true);

        // The short search box margin is its starting margin plus the back button's width, read
        // once here, leaving room for the back button during search; the long one is margin 0.
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) svCardSearchScene.getLayoutParams();
        ViewGroup.MarginLayoutParams param1 = (ViewGroup.MarginLayoutParams) searchBackBtn.getLayoutParams();
        // ObjectAnimator drives the property marginStart through ViewWrapper's getter and setter.
        viewWrapper = new ViewWrapper(svCardSearchScene);
        searchShorterAnimator = new ObjectAnimator().ofInt(viewWrapper, "marginStart", param.getMarginStart() + param1.width);
        searchShorterAnimator.setDuration(ANIMATION_DURATION);

        searchLongerAnimator = new ObjectAnimator().ofInt(viewWrapper, "marginStart", 0);
        searchLongerAnimator.setDuration(ANIMATION_DURATION);

        // The toolbar is hidden as the move-up starts, which is the visibility search and
        // resetSearchStatus later test to know which state the layout is in.
        moveUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (toolBar != null && toolBar.getVisibility() == View.VISIBLE) {
                    toolBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private boolean search(String content) {
        // Search is ignored unless the fragment is at least RESUMED; the return value is always
        // false.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return false;
        }
        // A blank query shows the shadow over the list, which ends search on touch; any text hides
        // it so results can be tapped.
        if (StringUtils.isBlankOrEmpty(content)) {
            mineFragmentShadow.setVisibility(View.VISIBLE);
        } else {
            mineFragmentShadow.setVisibility(View.GONE);
        }

        llHomeSelect.setVisibility(View.GONE);
        searchBackBtn.setVisibility(View.VISIBLE);

        // The enter-search animations run only while the toolbar is still visible, so later
        // queries in the same search do not replay them.
        if (toolBar != null && toolBar.getVisibility() == View.VISIBLE) {
            toolBar.startAnimation(disappearAnimation);
            mineFragmentLayout.startAnimation(moveUpAnimation);
            searchShorterAnimator.start();
        }
        mCardLogic.searchMineCard(content);
        mBgDisplay.displayNormal(true);
        return false;
    }

    public void resetSearchStatus() {
        // Does nothing once detached, since the steps below read string resources.
        if (!isAdded()) return;
        // The query is cleared without submitting, the hint restored and focus dropped before the
        // card logic resets the list.
        svCardSearchScene.setQuery("", false);
        svCardSearchScene.setQueryHint(getString(R.string.hiscenario_mine_card_search_hint));
        svCardSearchScene.clearFocus();
        mCardLogic.resetSearchMineCard();
        mBgDisplay.displayNormal(true);
        // The switch banner, hidden while searching, comes back only if a switch is still pending.
        if (needSwitchPhone) {
            llPhoneSwitch.setVisibility(View.VISIBLE);
        }
        setSearchWindowVisibility();
        searchBackBtn.setVisibility(View.GONE);
        mineFragmentShadow.setVisibility(View.GONE);

        // Exit animations run only when the toolbar was hidden by a search, mirroring the check in
        // search.
        if (toolBar != null && toolBar.getVisibility() == View.GONE) {
            toolBar.setVisibility(View.VISIBLE);
            toolBar.startAnimation(appearAnimation);
            mineFragmentLayout.startAnimation(moveDownAnimation);
            searchLongerAnimator.start();
        }
    }

    public void updateHasDataFlag() {
        boolean hasDataFlag = mCardLogic.isHasDataFlag();
        mBgDisplay.setHasDataFlag(hasDataFlag);
    }

    private void scrollToNewBriefForSmartHome(ScenarioBrief scenarioBrief) {
        ScrollUtil.scrollToScenarioPosition(mCardRecyclerView, mCardLogic.getViewModel(), scenarioBrief);
    }

    private void scrollToNewBrief(ScenarioBrief scenarioBrief) {
        // When HomeUtil.isSupportFullHouse is true the scroll goes to the brief itself; otherwise
        // to the first auto card for item type 3 and to the first manual card for any other type.
        if (HomeUtil.isSupportFullHouse()) {
            FastLogger.info("full house user, will scroll after selecting room");
            ScrollUtil.scrollToScenarioPosition(mCardRecyclerView, mCardLogic.getViewModel(), scenarioBrief);
            return;
        }
        if (scenarioBrief.getItemType() == 3) {
            FastLogger.info("will scroll to auto..");
            ScrollUtil.scrollToFirstAuto(mCardRecyclerView, mCardLogic.getViewModel());
        } else {
            FastLogger.info("will scroll to manual..");
            ScrollUtil.scrollToFirstManual(mCardRecyclerView);
        }
    }

    private void initSearchSceneFunction() {
        // The tip check runs on each effective touch of the layer over the search box, and its
        // result is returned as the touch result.
        interceptSearchView.setOnTouchListener(new MultiClickUtils.AntiShakeTouchListener() {
            @Override
            public boolean onEffectiveTouch(View v) {
                return CardNewTipUtil.showErrorTips(getString(R.string.hiscenario_not_login_toast), getString(R.string.hiscenario_network_not_ready));
            }
        });

        svCardSearchScene.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            // Any focus change hides the pending switch banner; resetSearchStatus shows it again.
            if (needSwitchPhone) {
                llPhoneSwitch.setVisibility(View.GONE);
            }
            HwSearchView view = (HwSearchView) v;
            if (hasFocus) {
                CharSequence query = svCardSearchScene.getQuery();
                // The focused hint is set in a posted runnable, and only if the fragment is still
                // added by then.
                view.post(() -> {
                    if (isAdded()) {
                        view.setQueryHint(getString(R.string.hiscenario_mine_card_focused_search_hint));
                    }
                });
                // Gaining focus starts search mode with whatever text is already in the box,
                // possibly empty.
                search(query.toString());
                BiUtils.getHiScenarioClick(
                    "click_search_focused_scenario",
                    "page_mine_scenario",
                    "",
                    "",
                    "succ",
                    "",
                    "");
            }
        });

        SearchViewQueryTextListener searchViewQueryTextListener = new SearchViewQueryTextListener();
        svCardSearchScene.setOnQueryTextListener(searchViewQueryTextListener);
        // The EditText inside the search view is found by walking its children; getEditText
        // returns the first one it meets.
        EditText searchEditText = getEditText(getContext(), svCardSearchScene);

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A blank IME search shows a toast and leaves the action to default handling;
                // otherwise focus is cleared and the action consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (StringUtils.isBlankOrEmpty(searchEditText.getText().toString().trim())) {
                        ToastHelper.showToast(R.string.hiscenario_search_no_text);
                        return false;
                    }
                    svCardSearchScene.clearFocus();
                    return true;
                }
                return false;
            }
        });

        searchBackBtn.setOnClickListener((view) -> resetSearchStatus());
    }

    // 递归查找视图中的第一个输入框
    private EditText getEditText(Context context, View view) {
        // Depth first: children are searched in index order, and null comes back when the tree
        // holds no EditText.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText editText = getEditText(context, group.getChildAt(i));
                if (editText != null) {
                    return editText;
                }
            }
        } else if (view instanceof EditText) {
            return (EditText) view;
        }
        return null;
    }

    private void setSearchWindowVisibility() {
        // Works on a copy so removeIf leaves the view model's list alone; e.g. 12 briefs with 3
        // flagged "1" leaves 9, under 10, so the search box is hidden.
        List<ScenarioBrief> briefList = new ArrayList<>(getViewModel().getAllBriefs());
        IterableX.removeIf(briefList, brf -> Objects.equals(brf.getShowFlag(), "1"));
        FastLogger.info("isScenarioCountEnough briefs.size:{}", briefList.size());
        rlSearchScene.setVisibility(briefList.size() >= SHOW_SEARCH_WINDOW_THRESHOLD ? View.VISIBLE : View.GONE);
    }

    public void setNeedResolvedSearchStatusWhenResume(boolean resolved) {
        needResolvedSearchStatusWhenResume = resolved;
    }

    @Override
    public void onConfigurationChanged(@NonNull final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Popups are destroyed on any configuration change; onHomeSelectPopClick builds fresh ones
        // on the next tap.
        clearPopupWindow();
    }

    @Override
    public void onDestroy() {
        // Releases the context handed over in loadByCacheAndRefresh before the rest of the
        // teardown.
        SwitchPhoneUtil.clearContext();
        super.onDestroy();
        if (mBgDisplay != null) {
            mBgDisplay.unRegisterNetworkListener();
        }
        // Unregisters the listener created in onViewCreatedImpl.
        NetWorkChangeReceiver.getInstance().unregisterListener(mNetworkChangeListener);
        if (mCardLogic != null) {
            mCardLogic.onDestroy();
        }
        if (deletingDialog != null && deletingDialog.isVisible()) {
            deletingDialog.dismiss();
        }
        deletingDialog = null;
        // The static ready flag is cleared so a later deep link waits for a new page; pending
        // resume tasks and their ids are dropped with it.
        isCreated4Dp = false;
        mySceneResumeActQueueIdentifier.clear();
        mySceneResumeActQueue.clear();
    }

    /**
     * Validates each text change before searching: trims the text, strips disallowed characters
     * and caps the length at 64.
     */
    public class SearchViewQueryTextListener implements SearchView.OnQueryTextListener {
        private SearchViewQueryTextListener() {
        }

        @Override
        public boolean onQueryTextChange(String content) {
            if (!TextUtils.isEmpty(content)) {
                content = content.trim();
                int beforeLength;
                boolean hasSpecialCharacter = false;
                // Each NOT_ALLOWED_CHARS entry is used as a regular expression by replaceAll, and
                // any length change marks the text as holding special characters.
                for (String notAllowedChar : StringUtils.NOT_ALLOWED_CHARS) {
                    beforeLength = content.length();
                    content = content.replaceAll(notAllowedChar, "");
                    if (beforeLength != content.length()) {
                        hasSpecialCharacter = true;
                    }
                }
                // Text with disallowed characters is put back cleaned, a toast is shown, and
                // search is not run for this text here.
                if (hasSpecialCharacter) {
                    svCardSearchScene.setQuery(content, false);
                    ToastHelper.showToast(R.string.hiscenario_cannot_contains_special_chars);
                    return false;
                }
                // Over 64 characters: the first 64 are put back, a toast is shown and search is
                // not run here; e.g. 70 characters become 64.
                if (content.length() > 64) {
                    String filterContent = SafeString.substring(content, 0, 64);
                    svCardSearchScene.setQuery(filterContent, false);
                    ToastHelper.showToast(R.string.hiscenario_rename_max_limit);
                    return false;
                }
            } else {
                // Empty text restores the focused hint and still reaches search, which shows the
                // shadow for a blank query.
                svCardSearchScene.setQueryHint(getString(R.string.hiscenario_mine_card_focused_search_hint));
            }
            return search(content);
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submit only drops focus, since results already follow each text change; true marks
            // the submit as handled.
            svCardSearchScene.clearFocus();
            return true;
        }
    }

    @Keep
    public class ViewWrapper {
        View target;

        public ViewWrapper(View target) {
            this.target = target;
        }

        public int getMarginStart() {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
            return params.getMarginStart();
        }

        /**
         * Writes the margin back into the layout params and requests layout, so each animation
         * frame moves the search box.
         */
        public void setMarginStart(int width) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
            params.setMarginStart(width);
            target.setLayoutParams(params);
            target.requestLayout();
        }
    }

    @Override
    public void deleteWithAnimation(final String scenarioId) {
        // The placeholder is refreshed after the card is removed, so an emptied list shows its
        // empty state.
        mCardLogic.deleteWithAnimation(scenarioId);
        mBgDisplay.displayNormal(true);
    }

    @Override
    public void hideProgressLayout() {
        if (mProgressLayout != null) {
            mProgressLayout.setVisibility(View.GONE);
        }
    }

    public void setDp2Discover(final boolean dp2Discover) {
        isDp2Discover = dp2Discover;
    }

    @Override
    public void jumpToDiscoveryPage() {
        // When AppUtils.isVassistant is true and fromVaSpec is set, the jump is published on the
        // bus; every other case posts ScenarioFragment.jumpToDiscoveryPageInner to this thread's
        // looper so it runs after the current work.
        updateHasDataFlag();
        if (AppUtils.isVassistant()) {
            FastLogger.info("fromVassistantFragment" + fromVaSpec);
            if (fromVaSpec) {
                LifeCycleBus.getInstance().publish("JUMP_TO_DISCOVERY_FRAGMENT", "");
            } else {
                new Handler().post(ScenarioFragment::jumpToDiscoveryPageInner);
            }
        } else {
            new Handler().post(ScenarioFragment::jumpToDiscoveryPageInner);
        }
    }

    public static void setFormDeviceRecommendSceneDeepLink(boolean isFormDeviceRecommendSceneDeepLink) {
        formDeviceRecommendSceneDeepLink = isFormDeviceRecommendSceneDeepLink;
    }

    public static boolean getFormDeviceRecommendSceneDeepLink() {
        return formDeviceRecommendSceneDeepLink;
    }

    private void refreshScene() {
        // Guards in order: network, account login, then network init; each failure stops before
        // the query, and the offline and not-initialized cases show a toast.
        if (!WiFiUtil.isNetworkConnected(getContext())) {
            ToastHelper.showToastOffset(getString(R.string.hiscenario_network_no));
            return;
        }
        HiScenario hiScenario = HiScenario.INSTANCE;
        if (!hiScenario.tryAccountLoggedIn()) {
            return;
        }
        if (!hiScenario.isNetworkInit()) {
            ToastHelper.showToastOffset(getString(R.string.hiscenario_network_not_ready));
            return;
        }
        refreshFragments(true);
    }

    @Override
    public void showRecommendSceneTipsHandling(WhetherToDisplayRecommendTips tips) {
        // The recommend card is shown only for non-null tips that report a recommended scenario.
        showTipsCard(CardType.RECOMMEND_SCENE_TIPS, tips != null && tips.isHasRecommendScenario());
    }

    @Override
    public void showSceneDataSyncTipsHandling(WhetherToDisplaySceneDataSyncTips tips) {
        // Once the user has granted the data sync there is nothing to prompt for.
        showTipsCard(CardType.SCENE_DATA_SYNC_TIPS, tips != null && !tips.isGrantFlag());
    }

    /**
     * Puts the tips card of the given type at the top of the list, or takes it away.
     */
    private void showTipsCard(CardType cardType, boolean show) {
        if (mCardLogic == null) {
            return;
        }
        // Works on the list returned by getMineUICards: with show set and no card of this type, a
        // new one goes to index 0; with show cleared, the first card of this type is removed;
        // otherwise nothing changes and no notify happens.
        List<MineUICard> cards = mCardLogic.getViewModel().getMineUICards();
        MineUICard existing = null;
        for (MineUICard card : cards) {
            if (card.getMineCardType() == cardType) {
                existing = card;
                break;
            }
        }
        if (show && existing == null) {
            MineUICard tipsCard = new MineUICard();
            tipsCard.setMineCardType(cardType);
            // Only the recommend tips card gets a text resource here.
            if (cardType == CardType.RECOMMEND_SCENE_TIPS) {
                tipsCard.setRecommendedSceneTips(R.string.hiscenario_recommend_scene);
            }
            cards.add(0, tipsCard);
        } else if (!show && existing != null) {
            cards.remove(existing);
        } else {
            return;
        }
        mCardLogic.notifyMineDataSetChange();
    }

    @Override
    public void deletionFinish() {
        // Resets the retry count whether or not the dialog was showing.
        if (deletingDialog.isVisible()) {
            deletingDialog.dismissAllowingStateLoss();
        }
        initDeleteRetryTimes();
    }

    @Override
    public void waitingForDeletionFinish(String scenarioId, List<String> ecaIds, boolean isAccountLoggedIn) {
        // The processing flag keeps a second show from being issued before the first dialog
        // becomes visible.
        if (!deletingDialog.isVisible()) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            if (!deletingDialog.processing) {
                deletingDialog.show(childFragmentManager, "CommonProcessingDialog");
                deletingDialog.processing = true;
            }
        }
        sceneDeletionRetryTimes = sceneDeletionRetryTimes + 1;
        FastLogger.info("scenarioId = {} is deleting by cloud, waiting for finish", SecurityUtils.fuzzyData(scenarioId));
        // Each call counts one wait: calls one to six schedule another delete after 2000 ms, while
        // the seventh dismisses the dialog, shows the failure toast and resets the count to zero.
        if (sceneDeletionRetryTimes > 6) {
            FastLogger.error("Already retry 6 times, delete failed.");
            deletingDialog.dismissAllowingStateLoss();
            ToastHelper.showToast(R.string.delete_failure);
            initDeleteRetryTimes();
            return;
        }

        Handler handler = new Handler();
        // The view model is read when the delayed delete runs, not when it was scheduled.
        handler.postDelayed(() -> {
            MineViewModel viewModel = getViewModel();
            NetworkService.proxy().delete(scenarioId).enqueue(new DeleteScenarioCallback(scenarioId, ecaIds, viewModel, isAccountLoggedIn));
        }, 2000);
    }

    private void updateMineCardFilterLayout() {
        // During search the filter row stays hidden and is not refreshed.
        if (mCardLogic.getViewModel().isInSearch()) {
            return;
        }
        String allHomeName = getString(R.string.hiscenario_device_select_event_all);
        // An empty current home name falls back to the all-homes text.
        String currentHomeName = StringUtils.isEmpty(HomeInfoManager.getCurrentHomeName()) ? allHomeName : HomeInfoManager.getCurrentHomeName();
        tvHomeSelectPop.setText(currentHomeName);
        // Displayed count over all briefs; e.g. 5 shown of 12 gives " (5/12)".
        String sceneNum = " (" + getViewModel().getDisplayBriefs().size() + "/" + getViewModel().getAllBriefs().size() + ")";
        tvHomeSelectPopSceneNum.setText(sceneNum);
        llHomeSelect.setVisibility(View.VISIBLE);
        setSearchWindowVisibility();
    }

    private void consumeMySceneResumeActQueue() {
        // Tasks run in FIFO order on the caller's thread until the queue is empty, so a task
        // offered during the drain also runs in this loop.
        if (CollectionUtils.isNotEmpty(mySceneResumeActQueue)) {
            while (!mySceneResumeActQueue.isEmpty()) {
                Runnable task = mySceneResumeActQueue.poll();

                OptionalX.ofNullable(task).ifPresent(Runnable::run);
            }
        }
    }

    private void initListener() {
        // The payload is cast to Integer. Code 1001 resets the data list and then falls into
        // 1003's layout refresh and notify; 1023 and 1025 come from JumpFromDeepLinkImpl; 1010
        // comes from onActivityResultImpl.
        LifeCycleBus.getInstance().subscribe(this, "MINE_OPERATE_SCENE", obj -> {
            switch (((Integer) FindBugs.cast(obj))) {
                case 1001:
                    getViewModel().resetSceneDataList(false);
                    // fall through
                case 1003:
                    updateMineCardFilterLayout();
                    mCardLogic.notifyMineDataSetChange();
                    break;
                case 1023:
                    disPlayInitLoadImpl();
                    break;
                case 1025:
                    disPlayAbnormal();
                    break;
                case 1009:
                    mCardLogic.refreshRoomListOrControlModeList();
                    updateMineCardFilterLayout();
                    // After the room or control-mode lists change, the list height is re-fit to
                    // the container as in onViewCreatedImpl.
                    frameLayoutContent.post(() -> {
                        mCardRecyclerView.getLayoutParams().height = frameLayoutContent.getMeasuredHeight();
                        mCardRecyclerView.requestLayout();
                    });
                    break;
                case 1017:
                    onLoginHuaWeiAccount();
                    break;
                case 1018:
                    onLogoutHuaWeiAccount();
                    break;
                case 1004:
                    // 刷新首页的列表
                    new Handler().postDelayed(() -> getViewModel().notifyServerQueryCards(), 500);
                    break;
                case 1019:
                    onRefreshBgDisplay();
                    break;
                case 1005:
                    // Code 1005 resets the list with true, then reloads the popup labels.
                    getViewModel().resetSceneDataList(true);
                    mCardLogic.initPopLabelData();
                    break;
                case 1011:
                    mCardLogic.resetStartDetailPage();
                    break;
                case 1010:
                    // Code 1010 refreshes through the same guards as pull-to-refresh.
                    refreshScene();
                default:
                    break;
            }
        });

        // A brief added elsewhere is inserted and scrolled to, subject to
        // MAX_SCROLL_ENABLED_COUNT.
        LifeCycleBus.getInstance().subscribe(this, "ADD_ONE_BRIEF", obj -> {
            FastLogger.info("receive msg add one brief");
            ScenarioBrief brf = (ScenarioBrief) FindBugs.cast(obj);
            addOneBrief(brf);
        });

        LifeCycleBus.getInstance().subscribe(this, "SMARTHOME_JUMP_TO_CARD_POSITION", obj -> {
            FastLogger.info("SmartHome create Auto scene success! Jump to card position");
            ScenarioBrief brf = (ScenarioBrief) FindBugs.cast(obj);
            scrollToNewBriefForSmartHome(brf);
        });

        // The payload is the notifyFirst flag; JumpFromDeepLinkImpl.refresh publishes false.
        LifeCycleBus.getInstance().subscribe(this, "REFRESH_FRAGMENTS", obj -> refreshFragments((Boolean) FindBugs.cast(obj)));

        LifeCycleBus.getInstance().subscribe(this, "DELETE_WITH_ANIMATION", obj -> deleteWithAnimation((String) FindBugs.cast(obj)));

        LifeCycleBus.getInstance()
            .subscribe(
                this,
                "MOVE_SPACE_FINISHED",
                obj -> {
                    // Updates the brief's room, rebuilds and refilters the display cards, then
                    // redraws before scrolling, so the scroll sees the new order.
                    MoveSpaceReq moveSpaceReq = (MoveSpaceReq) FindBugs.cast(obj);
                    FastLogger.info("update card room info: " + FuzzyData.fuzzy(moveSpaceReq.getScenarioId()));
                    // 批量更新本地数据
                    mCardLogic.getViewModel().updateScenarioBriefRoomInfo(moveSpaceReq.getScenarioId(), moveSpaceReq.getRoomId());
                    mCardLogic.getViewModel().batchUpdateDisplayCards();
                    mCardLogic.getViewModel().filterCardsToDisplayFinally();
                    mCardLogic.notifyMineDataSetChange();
                    // 滑动到该卡片的所在空间的第一个场景的位置
                    if (mCardLogic.getViewModel().getDisplayBriefs().size() <= MAX_SCROLL_ENABLED_COUNT) {
                        ScrollUtil.scrollToFullUserScenarioPosition(mCardRecyclerView, mCardLogic.getViewModel(), moveSpaceReq.getRoomId());
                    }
                });

        LifeCycleBus.getInstance().subscribe(this, "MINE_FILTER_DATA_POP", obj -> {
            Map<String, Object> params = (Map<String, Object>) FindBugs.cast(obj);
            // REQUEST_CODE picks the popup result: 1001 applies a control mode, 1002 a room and
            // category, 1003 only turns the arrow back down.
            switch ((Integer) params.get("REQUEST_CODE")) {
                case 1001:
                    controlModePopConfirm(params);
                    break;
                case 1002:
                    fullHousePopConfirm(params);
                    break;
                case 1003:
                    ivHomeSelectPop.setImageResource(R.drawable.hiscenario_ic_spinner_down);
                    break;
                default:
                    break;
            }
        });

        LifeCycleBus.getInstance().subscribe(this, "INIT_ACCOUNT_LOGIN_FAILED", obj -> {
            // A failed account login at init still ends the loading state.
            if (mBgDisplay != null) {
                mBgDisplay.displayNormal(true);
            }
        });

        // The reset is delayed 100 ms and goes through resetSearchStatus, which returns early if
        // the fragment is no longer added.
        LifeCycleBus.getInstance().subscribe(this,
            "SEARCH_STATUS_RESET",
            obj -> new Handler().postDelayed(this::resetSearchStatus, 100));

        LifeCycleBus.getInstance().subscribe(this,
            "MINE_SCENE_RENAME",
            obj -> {
                // The card JSON, the room list JSON and the value under roomId, passed on as the
                // scenarioId argument, must all be present; any missing piece drops the event.
                Map<String, String> params = (Map<String, String>) FindBugs.cast(obj);
                String scenarioJson = params.get("cardJson");
                String homeRoomJsonStr = params.get("roomList");
                String scenarioId = params.get("roomId");
                MineUICard uiCard = TitleRenameUtil.jsonConvert(scenarioJson);
                if (uiCard == null) {
                    return;
                }
                List<FilterItem> homeRoomList = TitleRenameUtil.getRoomList(homeRoomJsonStr);
                if (CollectionUtils.isEmpty(homeRoomList)) {
                    return;
                }
                if (scenarioId == null) {
                    return;
                }
                if (mCardLogic != null) {
                    mCardLogic.showRenameDialog(uiCard, scenarioId, homeRoomList);
                }
            });

        // 收到刷新查询单个卡片的通知
        LifeCycleBus.getInstance().subscribe(this,
            "SCENARIO_CARD_EXEC_STATUS_QUERY",
            obj -> {
                FastLogger.info("receive card status refresh request, will refresh card status");
                // The status query runs on a background thread and posts its result to the view
                // model.
                AsyncTask.execute(() -> {
                    Map<String, String> params = (Map<String, String>) FindBugs.cast(obj);
                    ExecuteStatusByQueryAction queryAction;
                    if (FGCUtils.INSTANCE.isSupportVA()) {
                        String[] ids = new String[]{params.get("vaId")};
                        Map<String, Boolean> queryRes = FGCUtils.INSTANCE.queryBatchStatusVA(ids);
                        // The shared empty map returned by the query is swapped for a HashMap so a
                        // default entry can be put.
                        if (queryRes == Collections.EMPTY_MAP) {
                            queryRes = new HashMap<String, Boolean>();
                        }
                        // When isSupportVA is true and the VA id has no entry, the scenario id is
                        // recorded as false; the other path records its own id as false.
                        if (queryRes != null && !queryRes.containsKey(ids[0])) {
                            queryRes.put(params.get("scenarioId"), false);
                        }
                        queryAction = new ExecuteStatusByQueryAction(queryRes);
                    } else {
                        String[] ids = new String[]{params.get("scenarioId")};
                        Map<String, Boolean> queryRes = FGCUtils.INSTANCE.queryBatchStatus(ids);
                        if (queryRes == Collections.EMPTY_MAP) {
                            queryRes = new HashMap<String, Boolean>();
                        }
                        if (queryRes != null && !queryRes.containsKey(ids[0])) {
                            queryRes.put(ids[0], false);
                        }
                        queryAction = new ExecuteStatusByQueryAction(queryRes);
                    }
                    getViewModel().postExecuteStatusByQuery(queryAction);
                    //刷新首页卡片
                    if (AppUtils.isAiInstall()) {
                        refreshFragments(false);
                    }
                });
            });

        // 接收错误码弹窗通知与界面上查询api的错误码通知
        LifeCycleBus.getInstance()
            .subscribe(
                this,
                "HOTLINE_CODE",
                obj -> {
                    Map<String, String> params = (Map<String, String>) FindBugs.cast(obj);
                    // Hotline dialogs are skipped unless the fragment is at least STARTED.
                    if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        return;
                    }
                    int validErrCode = HotLineServiceHelper.getInstance().handleHotLineMsg(params);
                    HotLineServiceHelper.getInstance().showHotLineDialog(getContext(), validErrCode, getChildFragmentManager());
                });

        LifeCycleBus.getInstance().subscribe(this,
                "EventBusConst_SCENARIO_EDIT",
                info -> {
                    String scenarioId = (String) FindBugs.cast(info);
                    if (mCardLogic != null) {
                        // Edit events clear the stored switch status of that card.
                        mCardLogic.clearSwitchStatus(scenarioId);
                    }
                });

        LifeCycleBus.getInstance().subscribe(this,
                "EventBusConst_SCENARIO_ENABLED",
                info -> {
                    Map<String, Object> map = (Map<String, Object>) FindBugs.cast(info);
                    String scenarioId = (String) FindBugs.cast(map.get("scenarioId"));
                    // Boolean.TRUE.equals turns a missing or non-Boolean enabled value into false.
                    refreshMineCardToggle(scenarioId, Boolean.TRUE.equals(FindBugs.cast(map.get("enabled"))));
                });

        LifeCycleBus.getInstance().subscribe(this,
            "SWITCH_PHONE",
            info -> {
                // The banner is shown only if no switch is running, a switch is needed, and at
                // least one phone-end scenario is found in the payload.
                if (SwitchPhoneUtil.isSwitching()) {
                    FastLogger.error("device is already switching");
                    return;
                }
                if (!SwitchPhoneUtil.needSwitchPhone()) {
                    FastLogger.error("no need to switch master device");
                    return;
                }

                Object briefs = FindBugs.cast(info);
                List<ScenarioBrief> list = SwitchPhoneUtil.collectPhoneEndECAScenarios((List<ScenarioBrief>) briefs);
                Object[] args = {list.size()};
                FastLogger.info("need to be switched scenarios' count is {}", args);
                if (CollectionUtils.isEmpty(list)) {
                    return;
                }
                BiUtils.getHiScenarioClick("show_new_switch_device_view", "page_mine_scenario", "", "", "succ", "", "");

                // Remembered so resetSearchStatus can bring the banner back after a search.
                needSwitchPhone = true;
                llPhoneSwitch.setVisibility(View.VISIBLE);
            });

        LifeCycleBus.getInstance().subscribe(this,
            "SWITCH_MASTER_DEVICE",
            info -> {
                // The id set keeps at most one switch task queued until
                // DISMISS_SWITCH_MASTER_DEVICE or onDestroy removes the id.
                if (mySceneResumeActQueueIdentifier.contains("SWITCH_PHONE")) {
                    FastLogger.error("no need to switch master device cause it's already been added");
                    return;
                }

                //  添加到队列
                mySceneResumeActQueueIdentifier.add("SWITCH_PHONE");
                // The task reads getAllBriefs when it runs, not when it is queued.
                Runnable r = () -> SwitchPhoneUtil.dealSwitchPhoneAction(getViewModel().getAllBriefs());
                mySceneResumeActQueue.offer(r);

                // While the low version dialog is showing, the task waits; the next onResumeImpl
                // drains it.
                if (!isLowHilinksvcDialogShowing) {
                    consumeMySceneResumeActQueue();
                }
            });

        LifeCycleBus.getInstance().subscribe(this,
            "DISMISS_SWITCH_MASTER_DEVICE",
            info -> {
                mySceneResumeActQueueIdentifier.remove("SWITCH_PHONE");
            });
        LifeCycleBus.getInstance()
            .subscribe(
                this,
                "MINE_DETAIL_LOADING_START",
                info -> {
                    // The loading overlay swallows touches until the end event hides it.
                    if (mineDetailLoading != null&& mBgDisplay != null) {
                        mineDetailLoading.setVisibility(View.VISIBLE);
                        mBgDisplay.displayShowLoad(true, false);
                    }
                });
        LifeCycleBus.getInstance()
            .subscribe(
                this,
                "MINE_DETAIL_LOADING_END",
                info -> {
                    if (mineDetailLoading != null&& mBgDisplay != null) {
                        mineDetailLoading.setVisibility(View.GONE);
                        mBgDisplay.displayNormal(true);
                    }
                });
        LifeCycleBus.getInstance().subscribe(this,
            "IS_NETWORK_CONNECTED",
            info -> {
                // Only a visible no-network banner is updated.
                if (netWorkView.getVisibility() == View.VISIBLE) {
                    netWorkView.updateNetworkState(true);
                }
            });
    }

    private void refreshMineCardToggle(final String scenarioId, final boolean cardToggle) {
        if (mCardLogic != null) {
            // With no card matching the id, a fresh MineUICard is used, so the view model update
            // still runs with that card's title.
            List<MineUICard> cards = mCardLogic.getViewModel().getMineUICards();
            MineUICard mineUICard = new MineUICard();
            for (MineUICard card : cards) {
                if (scenarioId.equals(card.getMineCardId())) {
                    mineUICard = card;
                    break;
                }
            }

            // 更新ViewModel里的就本缓存
            mCardLogic.getViewModel().updateScenarioBrief(scenarioId, mineUICard.getMineCardTitle(), cardToggle);
            // 更新MineUICard
            mineUICard.setMineCardToggle(cardToggle ? IMineCard.Toggle.TOGGLE_ON : IMineCard.Toggle.TOGGLE_OFF);
            mCardLogic.notifyMineDataSetChange();
        }
    }

    private void addOneBrief(final ScenarioBrief scenarioBrief) {
        if (mCardLogic != null) {
            // The card logic inserts first; the has-data flag and the scroll follow.
            mCardLogic.addOneBrief(scenarioBrief);
            updateHasDataFlag();
            if (mCardLogic.getViewModel().getDisplayBriefs().size() <= MAX_SCROLL_ENABLED_COUNT) {
                scrollToNewBrief(scenarioBrief);
            }
        }
    }

    public void notifyMineDataSetChange() {
        if (mCardLogic != null) {
            FastLogger.info("notifyMineDataSetChange");
            // Metrics are rebuilt from the current context, so a size change after creation
            // reaches the margins and the span count.
            mAutoScreenColumn = new AutoScreenColumn(getContext());
            setMargin();
            View frameLayout = frameLayoutContent;
            if(frameLayout!=null&&mCardRecyclerView != null){
                frameLayout.post(() ->{
                    mCardRecyclerView.getLayoutParams().height = frameLayout.getMeasuredHeight();
                    mCardRecyclerView.requestLayout();
                });
            }
            int spanCount = mAutoScreenColumn.getSpanCount4CardRecyclerView();
            // The span count comes from the new metrics; 162 is passed as given.
            mCardLogic.updateSpanCount(spanCount, 162);

            mCardLogic.notifyMineDataSetChange();
        }
    }

    private void onLoginHuaWeiAccount() {
        onLoginHuaWeiAccountImpl();
    }

    private void onLoginHuaWeiAccountImpl() {
        String uid = (String) HiScenario.INSTANCE.getSharedData().get("UID");
        // Same UID means the list already belongs to this account; logging in again as the same
        // user after a logout still refreshes, because logout nulls mLastUID.
        if (Objects.equals(uid, mLastUID)) {
            return;
        }
        mLastUID = uid;
        refreshFragments(true);
    }

    private void onLogoutHuaWeiAccount() {
        HiScenario.INSTANCE.clearUserLocalData();
        // A non-empty data store after clearing is only logged; the list is cleared anyway.
        if (!DataStore.getInstance().isDatastoreDirEmpty()) {
            FastLogger.error("Clear dataStore directory failed!");
        }
        onLogoutHuaWeiAccountImpl();
    }

    private void onLogoutHuaWeiAccountImpl() {
        mLastUID = null;
        clearScenarioBriefList();
    }

    private void onRefreshBgDisplay() {
        onRefreshBgDisplayImpl();
    }

    private void onRefreshBgDisplayImpl() {
        mBgDisplay.displayInit();
    }

    public void clearPopupWindow() {
        if (mAllRoomFilterPop != null) {
            mAllRoomFilterPop.destroyPopupWindow();
        }
        if (mControlModeFilterPop != null) {
            mControlModeFilterPop.destroyPopupWindow();
        }
    }

    public void scrollToHeader() {
        mCardRecyclerView.smoothScrollToPosition(0);
    }

    private void fullHousePopConfirm(Map<String, Object> params) {
        // Sets room and category, refilters, then reports a click name picked from the room and
        // the category type.
        FilterItem selectRoom = (FilterItem) params.get("SELECT_ROOM");
        FilterItem selectCategory = (FilterItem) params.get("SELECT_CATEGORY");
        getViewModel().setCurrentRoom(selectRoom);
        getViewModel().setCurrentCategory(selectCategory);
        getViewModel().filterCardsToDisplayFinally();
        String paramStr;
        String clickName;
        // No room: category-only name. A room other than "-999999": room-and-category for type 1,
        // room-only with empty param for type 0. Room "-999999" with type 1: category name; any
        // other mix: room-and-category.
        if (selectRoom == null) {
            paramStr = BiUtils.getFilterKeyName(selectCategory.getValue());
            clickName = "click_mine_scene_select_category_without_room";
        } else if (!Objects.equals(selectRoom.getValueId(), "-999999") && selectCategory.getType() == 1) {
            paramStr = BiUtils.getFilterKeyName(selectCategory.getValue());
            clickName = "click_mine_scene_select_room_and_category";
        } else if (!Objects.equals(selectRoom.getValueId(), "-999999") && selectCategory.getType() == 0) {
            paramStr = "";
            clickName = "click_mine_scene_select_room";
        } else if (Objects.equals(selectRoom.getValueId(), "-999999") && selectCategory.getType() == 1) {
            paramStr = BiUtils.getFilterKeyName(selectCategory.getValue());
            clickName = "click_mine_scene_select_category";
        } else {
            paramStr = BiUtils.getFilterKeyName(selectCategory.getValue());
            clickName = "click_mine_scene_select_room_and_category";
        }
        BiUtils.getHiScenarioClick(clickName, "page_mine_scenario", "", paramStr, "succ", "", "");
    }

    private void controlModePopConfirm(Map<String, Object> params) {
        getViewModel().setCurrentControlMode((FilterItem) params.get("SELECT_CONTROL_MODE"));
        getViewModel().filterCardsToDisplayFinally();
        // Refiltering can shrink the list, so it scrolls back to the top.
        scrollToHeader();
        // The click is reported only when a control mode is selected.
        if (getViewModel().getCurrentControlMode() != null) {
            BiUtils.getHiScenarioClick("click_mine_scene_select_control_mode", "page_mine_scenario", "",
                BiUtils.getFilterKeyName(getViewModel().getCurrentControlMode().getValue()), "succ", "", "");
        }
    }

    private void setMargin() {
        // Each view is checked for null. The label's start padding is base margin minus card
        // margin plus item margin plus 12 dp; e.g. 24 - 8 + 4 = 20 px plus 12 dp.
        if (tvHomeSelectPop != null) {
            int basicMargin = mAutoScreenColumn.getBasicLRMargin();
            int cardMargin = CardRecyclerView.getCardMargin(mAutoScreenColumn);
            int lrPadding = basicMargin - cardMargin;
            int screenRows = mAutoScreenColumn.getBaseItemLeftRightMargin();
            int finalMargin = lrPadding + screenRows + SizeUtils.dp2px(12);
            tvHomeSelectPop.setPaddingRelative(finalMargin, 0, 0, 0);
        }
        if (overScrollLayout != null) {
            String format = "getBasicLRMargin is {}, cardMargin is {}, lrPadding is {}";
            Object[] args = {mAutoScreenColumn.getBasicLRMargin(), CardRecyclerView.getCardMargin(mAutoScreenColumn), mAutoScreenColumn.getBasicLRMargin() - CardRecyclerView.getCardMargin(mAutoScreenColumn)};
            FastLogger.info(format, args);
            // The list area gets the same base-minus-card padding on both sides, so cards line up
            // with the label and the search box.
            int padding = mAutoScreenColumn.getBasicLRMargin() - CardRecyclerView.getCardMargin(mAutoScreenColumn);
            overScrollLayout.setPadding(padding, 0, padding, 0);
        }
        if (rlSearchScene != null) {
            LinearLayout.LayoutParams searchPop = (LinearLayout.LayoutParams) FindBugs.cast(rlSearchScene.getLayoutParams());
            // The search box margin on each side matches the label's offset without the extra 12
            // dp.
            searchPop.setMarginStart(mAutoScreenColumn.getBasicLRMargin() - CardRecyclerView.getCardMargin(mAutoScreenColumn) + mAutoScreenColumn.getBaseItemLeftRightMargin());
            searchPop.setMarginEnd(mAutoScreenColumn.getBasicLRMargin() - CardRecyclerView.getCardMargin(mAutoScreenColumn) + mAutoScreenColumn.getBaseItemLeftRightMargin());
            rlSearchScene.setLayoutParams(searchPop);
        }
    }

    private void checkHilinkSvcVersion() {
        // Queued only when isSupportVA is false, AppUtils.isAiInstall is false and the dialog is
        // not already queued; the id stays in the set until onDestroy clears it, so it is queued
        // at most once per fragment.
        if (!FGCUtils.INSTANCE.isSupportVA()) {
            if (mySceneResumeActQueueIdentifier.contains("LOW_HILINKSVC_VERSION")) {
                return;
            }
            if (AppUtils.isAiInstall()) {
                return;
            }
            mySceneResumeActQueueIdentifier.add("LOW_HILINKSVC_VERSION");

            Runnable r = () -> {
                View customView = View.inflate(getContext(), R.layout.hiscenario_dialog_low_hilinksvc_version, null);
                Dialog dialog = new CommonTitleDialog.Builder(getContext())
                    .setButtonPositive(getString(R.string.hiscenario_know_it).toUpperCase(Locale.ENGLISH),
                        (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            // Outside touches do not close the dialog, so the flag drops only
                            // through this button; while it is set, switch tasks wait in the
                            // queue.
                            isLowHilinksvcDialogShowing = false;
                        })
                    .setContentView(customView)
                    .build();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

                // Set after show; the SWITCH_MASTER_DEVICE handler reads it to decide whether to
                // drain the queue right away.
                isLowHilinksvcDialogShowing = true;
            };

            mySceneResumeActQueue.offer(r);
        }
    }

    /**
     * After a refresh of the cards: a finished refresh shows the normal state, otherwise the
     * loading state, each for the given network state.
     */
    @Override
    public void onRefreshFragmentsResult(boolean isFresh, boolean isNetworkActive) {
        if (isFresh) {
            mBgDisplay.displayNormal(isNetworkActive);
        } else {
            mBgDisplay.displayInitLoad(false, isNetworkActive);
        }
    }

    private void disPlayInitLoadImpl() {
        // Loading placeholder requested by a deep link through code 1023.
        mBgDisplay.displayInitLoad(true, false);
    }

    private void disPlayAbnormal() {
        // Code 1025 from a failed deep-link retry shows the normal state with the network flag
        // false.
        mBgDisplay.displayNormal(false);
    }

    private static void setJumpFromDeepLink(final JumpFromDeepLink jumpFromDeepLink) {
        mJumpFromDeepLink = jumpFromDeepLink;
    }

    @UiThread
    public static void jumpFromDeepLink() {
        // The factory ignores its argument and builds a new JumpFromDeepLinkImpl each time.
        JumpFromDeepLink.jumpTo(jumpFromDeepLink -> {
            return new JumpFromDeepLinkImpl();
        });
    }

    /**
     * Talks to the fragment only through static fields and bus events, so it needs no fragment
     * reference.
     */
    public static class JumpFromDeepLinkImpl extends JumpFromDeepLink {
        public JumpFromDeepLinkImpl() {
            super(TargetPage.MY_SCENES);
        }

        @Override
        public boolean isTargetPageOK() {
            // True once a view without fromVaSpec is created, until that fragment is destroyed.
            return isCreated4Dp;
        }

        @Override
        public void setJumpFromDeepLink() {
            MineFragment.setJumpFromDeepLink(this);
        }

        @Override
        public void clearJumpFromDeepLink() {
            MineFragment.setJumpFromDeepLink(null);
        }

        @Override
        public void displayLoading() {
            // Each callback publishes a bus event handled in initListener: 1023 shows loading,
            // 1025 the failed state, and REFRESH_FRAGMENTS with false reloads with loading shown.
            LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1023);
        }

        @Override
        public void onRetryFailed() {
            LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1025);
        }

        @Override
        public void refresh() {
            LifeCycleBus.getInstance().publish("REFRESH_FRAGMENTS", Boolean.FALSE);
        }
    }

    /**
     * Picks the placeholder shown over the card list; each hook returns an int from the display
     * helpers of ScenarioCardStateView, or 0.
     */
    public final class BgDisplay extends ScenarioCardStateView {
        public BgDisplay(@NonNull final View view) {
            super(view);
        }

        @Override
        public boolean isJumpFromDeepLink() {
            // Any pending deep-link jump counts, for every instance, since the field is static.
            return mJumpFromDeepLink != null;
        }

        @Override
        public int onDisplayInit() {
            // Checks in order: network, network init, account login, cloud login; the first
            // failing check chooses the result.
            if (!WiFiUtil.isNetworkConnected(requireContext())) {
                return 0;
            }
            HiScenario hiScenario = HiScenario.INSTANCE;
            if (!hiScenario.isNetworkInit()) {
                FastLogger.error("Network not ready");
                // A deep-link arrival keeps showing loading; otherwise the load-failed text.
                return isJumpFromDeepLink() ? displayLoading() : displayEmptyWordOnly(R.string.hiscenario_card_loading_fail);
            }
            if (!hiScenario.tryAccountLoggedIn()) {
                FastLogger.error("Not login HuaWei ID");
                // Outside deep links, the discovery jump and AppUtils.isAiInstall, a login state
                // of -1 gives load-failed when checkIfAccountLogin is true and the not-logged-in
                // text otherwise; any other state returns 0.
                if (!isJumpFromDeepLink() && !isDp2Discover && !AppUtils.isAiInstall()) {
                    return hiScenario.getAccountLoggedStat() == -1 ?
                        InitUtil.checkIfAccountLogin(getContext())
                        ? displayEmptyWordOnly(R.string.hiscenario_card_loading_fail)
                        : displayEmptyWordOnly(R.string.hiscenario_not_log_in, R.string.hiscenario_login_then_retry)
                        : 0;
                }
                return displayLoading();
            }
            // A missing cloud login matters only when AppUtils.isSmarthome is true.
            if (!hiScenario.isCloudLoggedIn() && AppUtils.isSmarthome()) {
                FastLogger.error("Not login cloud");
                return isJumpFromDeepLink() ? displayLoading() : 0;
            }
            return 0;
        }

        @Override
        public int onDisplayNormal() {
            // Published directly on every normal display, before any check.
            LifeCycleBus.getInstance().publishDirect("ScenarioFragment_bg_load_finish", 1);
            if (!mCardLogic.getViewModel().isEmpty()) {
                return 0;
            }

            // In search with no results, an empty focused search returns 0; any other search state
            // shows the no-result text.
            if (mCardLogic.getViewModel().isInSearch()) {
                return mCardLogic.getViewModel().getSearchState() == Search.State.EMPTY_FOCUSED ? 0
                    : displayEmptyWordOnly(R.string.hiscenario_no_searched_card, null, fromVaSpec);
            }
            HiScenario hiScenario = HiScenario.INSTANCE;
            if (!hiScenario.isAccountLoggedIn()) {
                if (!isJumpFromDeepLink() && !isDp2Discover && !AppUtils.isAiInstall()) {
                    return hiScenario.getAccountLoggedStat() == -1 ? InitUtil.checkIfAccountLogin(getContext())
                        ? displayEmptyWordOnly(R.string.hiscenario_card_loading_fail) : displayEmptyWordOnly(R.string.hiscenario_not_log_in,
                        R.string.hiscenario_login_then_retry)
                        : 0;
                }
                return displayLoading();
            }
            // mCardLoadingOK from the base class separates a finished load with no cards from a
            // failed one.
            if (mCardLoadingOK) {
                if (AppUtils.isAiInstall()) {
                    return displayEmptyWordOnly(R.string.hiscenario_no_card, null, fromVaSpec);
                }
                // When AppUtils.isAiInstall is false, the discovery hint is styled across its
                // whole length with the medium font family, 14 dp and the primary color.
                String yourSpecialTip = getString(R.string.hiscenario_go_to_discovery_page);
                SpannableString spannableString = new SpannableString(yourSpecialTip);
                TypefaceSpan typefaceSpan = new TypefaceSpan(AppContext.getContext().getString(R.string.emui_text_font_family_medium));
                spannableString.setSpan(typefaceSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.hiscenario_colorPrimary)),
                    0,
                    spannableString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return displayEmptyWordOnly(R.string.hiscenario_no_card, spannableString, fromVaSpec);
            }
            // Cards that did not load show the load-failed text.
            return displayEmptyWordOnly(R.string.hiscenario_card_loading_fail);
        }
    }
}
