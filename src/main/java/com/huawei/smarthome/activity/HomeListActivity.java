/*
 * Lists the user's homes for management, or as a picker for choosing one home to invite a member
 * into. onCreate reads the mode flags from the intent, registers the event listener, builds the
 * views, starts the presenter and asks it to load homes. The presenter reports back through
 * onLoadingStart, onLoadingFinish, showHomes and onLoadFailed. Tapping a row opens a member or
 * home screen with request code 5, and onActivityResult reloads on an OK result when the returned
 * extras or the pending mNeedRefresh flag ask for it. Bus events can also refresh the adapter,
 * reload the list, or mark a reload for the next result.
 */
package com.huawei.smarthome.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityLauncher;
import cafebabe.AiLifeHomeView;
import cafebabe.BasePresenter2;
import cafebabe.DensityUtils2;
import cafebabe.EventBus3;
import cafebabe.HomeListPresenter;
import cafebabe.HomeManager3;
import cafebabe.Logger4;
import cafebabe.StringUtils3;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.adapter.HomeListAdapter;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.family.util.InviteMemberUtils;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homepage.activity.HomeManageActivity;
import com.huawei.smarthome.house.activity.HouseMemberListActivity;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The three mode fields decide most branches. mSharedHomes comes from jumpFrom "sharedHomes".
 * mIsJumpFromRecommend is picker mode, from the string extra "true". Both stay false when no
 * intent is present.
 */
public class HomeListActivity extends BaseActivity implements View.OnClickListener, AiLifeHomeView {
    public static final String TAG = "HomeListActivity";
    public String mEntrance;
    /**
     * The list and map start empty, and showHomes replaces these references instead of filling
     * them.
     */
    public List<AiLifeHomeEntity> mHomeList = new ArrayList<>(10);
    public HomeListAdapter mAdapter;
    public Map<String, AiLifeHomeEntity> mHomeMap = new HashMap<>(10);
    public RecyclerView mRecyclerView;
    public Context mContext;
    public HwAppBar mAppBar;
    public boolean mSharedHomes = false;
    public View mLoadingLayout;
    public HomeListPresenter mHomePresenter;
    public HwSwitch mAutoSwitch;
    /**
     * Set by a member-change event and consumed only in onActivityResult, so the reload it asks
     * for waits for the next OK result with request code 5.
     */
    public boolean mNeedRefresh = false;
    public HwButton mCreateHomeButton;
    public TextView mAutoSwitchTitle;
    public TextView mAutoSwitchSummary;
    public View mRootView;
    public HwScrollbarView mScrollBarView;
    public RelativeLayout mAutoHomeSwitchLayout;
    public HwTextView mTipsAutoSwitchHome;
    public HwTextView mTipsAutoSwitchHomeBottom;
    public boolean mIsJumpFromRecommend;
    public EventBus3.ArkEventListener mEventListener;

    public HomeListActivity() {
        mNeedRefresh = false;
        mIsJumpFromRecommend = false;
        // Created here so that onCreate can register the same instance that onDestroy later
        // unregisters.
        mEventListener = new HomeEventListener(this);
    }

    /**
     * Routes bus actions to the held activity. An unknown action, a null message or a null action
     * does nothing.
     */
    public static class HomeEventListener implements EventBus3.ArkEventListener {
        public HomeListActivity activity;

        public HomeEventListener(HomeListActivity homeListActivity) {
            activity = homeListActivity;
        }

        @Override
        public void onEvent(EventBus3.EventMessage eventMessage) {
            if (eventMessage == null || eventMessage.getAction() == null) {
                return;
            }
            String action = eventMessage.getAction();
            switch (action) {
                case "event_home_address_change":
                    activity.refreshAdapter();
                    break;
                case "deviceMoved":
                    activity.reloadHomes();
                    break;
                case "multiHome_homesMemberChanged":
                    // A member change only raises the flag instead of reloading now. For example,
                    // the event arrives while a home screen is open, and the reload runs when that
                    // screen returns RESULT_OK.
                    activity.mNeedRefresh = true;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Must run after initView, because setupHeaderView (called from initView) assigns mRootView
     * and the adapter receives it here. It must also run before loadHomes, since showHomes calls
     * mAdapter.
     */
    private void setupRecyclerView() {
        RecycleViewLinearLayoutManager layoutManager = new RecycleViewLinearLayoutManager(this.mContext, 1, false);
        this.mRecyclerView.setLayoutManager(layoutManager);
        this.mScrollBarView = (HwScrollbarView) findViewById(R.id.scroll_bar);
        HwScrollbarHelper.bindRecyclerView(this.mRecyclerView, this.mScrollBarView);
        this.mAdapter = new HomeListAdapter(this.mContext, this.mRootView, this.mIsJumpFromRecommend);
        // The adapter starts with the empty list and map. Real data arrives later through
        // showHomes.
        this.mAdapter.setHomeData(this.mHomeList, this.mHomeMap);
        this.mRecyclerView.setAdapter(this.mAdapter);
        this.mAdapter.setOnItemClickListener(new HomeListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, AiLifeHomeEntity aiLifeHomeEntity) {
                if (aiLifeHomeEntity == null) {
                    Logger4.warn(true, TAG, "onItemClick aiLifeHomeEntity is null");
                    return;
                }
                Logger4.info(true, TAG, "onItemClick position = ", Integer.valueOf(position), " name = ", StringUtils3.maskText(aiLifeHomeEntity.getName()), " homeId = ", StringUtils3.maskText(aiLifeHomeEntity.getHomeId()), "deviceNum = ", aiLifeHomeEntity.getDeviceNum());
                Intent intent = new Intent();
                // Shared-homes mode opens the member list with the home's role. Otherwise the home
                // management screen opens with ADD_HOME 2 and an empty local position. Both paths
                // pass the device count.
                if (mSharedHomes) {
                    intent.setClass(mContext, HouseMemberListActivity.class);
                    intent.putExtra("jumpFrom", "homeList");
                    intent.putExtra("home_id", aiLifeHomeEntity.getHomeId());
                    intent.putExtra("homeName", aiLifeHomeEntity.getName());
                    intent.putExtra("home_role", aiLifeHomeEntity.getRole());
                } else {
                    intent.setClass(mContext, HomeManageActivity.class);
                    intent.putExtra("ADD_HOME", 2);
                    intent.putExtra("home_id", aiLifeHomeEntity.getHomeId());
                    intent.putExtra("KEY_FAMILY_HOME", aiLifeHomeEntity.getName());
                    intent.putExtra("KEY_LOCAL_POSITION", "");
                }
                intent.putExtra("devices_numbers", aiLifeHomeEntity.getDeviceNum());
                // Request code 5 is the only code onActivityResult handles.
                ActivityLauncher.startActivityForResult(HomeListActivity.this, intent, 5, null);
            }
        });
    }

    /**
     * Passes the same flag that onCreate and onActivityResult compute: true when shared-homes or
     * picker mode is on.
     */
    private void reloadHomes() {
        this.mHomePresenter.loadHomes(this.mSharedHomes || this.mIsJumpFromRecommend);
    }

    private void initView() {
        this.mAppBar = (HwAppBar) findViewById(R.id.home_list_activity_bar);
        // Picker mode shows the share-family title. Every other case shows the home manager title.
        this.mAppBar.setTitle(this.mIsJumpFromRecommend ? R.string.harmony_family_select_share_family : R.string.home_manager_title);
        this.mRecyclerView = (RecyclerView) findViewById(R.id.home_list_recycler_view);
        this.mLoadingLayout = findViewById(R.id.home_list_loading_layout);
        this.mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                HomeListActivity.this.onBackPressed();
            }

            @Override
            public void onOkClick() {
            }
        });
        updateRootViewMargin(findViewById(R.id.home_list_root_view), 0, 0);
        adjustHeaderPadding();
        DensityUtils2.setGridMargins(this.mRecyclerView, 12, 2);
        // Inflates the header views that showHomes and onLoadFailed later use, so those callbacks
        // depend on this call having run.
        setupHeaderView();
        View findViewById = findViewById(R.id.select_confirm_button);
        DensityUtils2.setWidthHalfOrFraction(findViewById, this);
        findViewById.setOnClickListener(this);
        // The confirm button only appears in picker mode.
        findViewById(R.id.select_confirm_button_container).setVisibility(this.mIsJumpFromRecommend ? View.VISIBLE : View.GONE);
    }

    /**
     * Also called from onConfigurationChanged, so it checks mAppBar for null before setting 8 dp
     * of left and right padding.
     */
    private void adjustHeaderPadding() {
        HwAppBar hwAppBar = this.mAppBar;
        if (hwAppBar != null) {
            hwAppBar.setPadding(DensityUtils2.dpToPx(8.0f), 0, DensityUtils2.dpToPx(8.0f), 0);
        }
    }

    /**
     * Stops at the first missing piece: a true result from the 1000 ms interval check, no adapter,
     * no selected home, or no summary. A home with 8 or more members shows a limit toast instead
     * of starting the invite. For example, 7 members proceeds and 8 is refused.
     */
    public final void onInviteMemberClick() {
        if (Throttle.checkInterval(1000L)) {
            return;
        }
        HomeListAdapter homeListAdapter = this.mAdapter;
        if (homeListAdapter == null) {
            return;
        }
        AiLifeHomeEntity selectHome = homeListAdapter.getSelectHome();
        if (selectHome == null) {
            return;
        }
        HomeInfoEntity.Summary summary = selectHome.getSummary();
        if (summary == null) {
            return;
        }
        int memberNum = summary.getMemberNum();
        if (memberNum >= 8) {
            ToastUtil.showShortToastById(R.string.recommend_member_invite_max);
            return;
        }
        InviteMemberUtils.start(selectHome, this, null, null, this.mEntrance);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // The instrumentation call runs on the null path as well, so each path reports the click.
        if (view == null) {
            Logger4.warn(true, TAG, "onClick view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.create_new_home_button) {
            Logger4.info(true, TAG, "create home");
            // Creation is allowed only while the presenter reports fewer than 15 owned homes. At
            // 15, the limit toast is shown instead.
            if (this.mHomePresenter.getOwnerHomeCount() < 15) {
                HomeManager3.getInstance().createHome(this, true);
            } else {
                ToastUtil.showShortToastById(R.string.home_manager_home_number_upper_limit_hints);
            }
        } else if (id == R.id.select_confirm_button) {
            onInviteMemberClick();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void setPresenter(Object basePresenter2) {
    }

    @Override
    public void onLoadingStart() {
        this.mLoadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFinish() {
        this.mLoadingLayout.setVisibility(View.GONE);
    }

    /**
     * The auto-switch tips and switch row appear only with two or more homes outside picker mode.
     * For example, a list of 2 shows them, while 1 home or a null list hides all three views. Any
     * call needs mAdapter and the header views to exist.
     */
    @Override
    public void showHomes(List<AiLifeHomeEntity> list, Map<String, AiLifeHomeEntity> map) {
        if (hasMultipleHomes(list) && !this.mIsJumpFromRecommend) {
            this.mTipsAutoSwitchHome.setVisibility(View.VISIBLE);
            this.mAutoHomeSwitchLayout.setVisibility(View.VISIBLE);
            this.mTipsAutoSwitchHomeBottom.setVisibility(View.VISIBLE);
        } else {
            this.mTipsAutoSwitchHome.setVisibility(View.GONE);
            this.mAutoHomeSwitchLayout.setVisibility(View.GONE);
            this.mTipsAutoSwitchHomeBottom.setVisibility(View.GONE);
        }
        this.mHomeList = list;
        this.mHomeMap = map;
        this.mAdapter.setHomeData(list, map);
        this.mAdapter.notifyDataSetChanged();
    }

    public final boolean hasMultipleHomes(List<AiLifeHomeEntity> list) {
        return list != null && list.size() > 1;
    }

    /**
     * State 1 checks the switch and any other value unchecks it. When the state actually changes,
     * setChecked fires the listener from setupHeaderView, which passes the same value back to
     * setTaskState.
     */
    @Override
    public void onLoadFailed(int taskState) {
        if (taskState == 1) {
            this.mAutoSwitch.setChecked(true);
        } else {
            this.mAutoSwitch.setChecked(false);
        }
    }

    @HAInstrumented
    public final void onAutoSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        this.mHomePresenter.setTaskState(isChecked ? 1 : 0);
        ViewClickInstrumentation.clickOnView(compoundButton);
    }

    public final void setupHeaderView() {
        // Inflated without a parent and not added to the window here. It is handed to the adapter
        // in setupRecyclerView.
        this.mRootView = LayoutInflater.from(this).inflate(R.layout.activity_home_list_root_view, null);
        this.mCreateHomeButton = (HwButton) this.mRootView.findViewById(R.id.create_new_home_button);
        // The create button is hidden in shared-homes and picker modes, but its click listener is
        // still set.
        if (this.mSharedHomes || this.mIsJumpFromRecommend) {
            this.mCreateHomeButton.setVisibility(View.GONE);
        }
        this.mCreateHomeButton.setOnClickListener(this);
        this.mTipsAutoSwitchHome = (HwTextView) this.mRootView.findViewById(R.id.tips_auto_switch_home);
        this.mAutoHomeSwitchLayout = (RelativeLayout) this.mRootView.findViewById(R.id.auto_home_switch);
        // Uses mContext, which onCreate assigns before initView, so that assignment has to come
        // first.
        this.mAutoHomeSwitchLayout.setMinimumHeight(DensityUtils2.dpToPxFor(this.mContext, 72.0f));
        this.mTipsAutoSwitchHomeBottom = (HwTextView) this.mRootView.findViewById(R.id.tips_auto_switch_home_bottom);
        this.mAutoSwitchTitle = (TextView) this.mRootView.findViewById(R.id.text);
        this.mAutoSwitchSummary = (TextView) this.mRootView.findViewById(R.id.summary);
        this.mAutoSwitchSummary.setVisibility(View.VISIBLE);
        this.mAutoSwitch = (HwSwitch) this.mRootView.findViewById(R.id.switch_widget);
        this.mAutoSwitchTitle.setText(getString(R.string.home_manager_auto_switch));
        this.mAutoSwitchSummary.setText(getString(R.string.home_manager_auto_switch_small));
        this.mAutoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                HomeListActivity.this.onAutoSwitchChanged(compoundButton, isChecked);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        adjustHeaderPadding();
        DensityUtils2.setGridMargins(this.mRecyclerView, 12, 2);
        InviteMemberUtils.adjustDialogs(this);
    }

    /**
     * Called from the address-change event, and returns quietly if the adapter is not built yet.
     */
    public final void refreshAdapter() {
        HomeListAdapter homeListAdapter = this.mAdapter;
        if (homeListAdapter == null) {
            return;
        }
        homeListAdapter.loadLocationPosition();
    }

    /**
     * The address event and the two home events are registered under different numeric arguments.
     * The same listener must later be passed to unregister.
     */
    public final void registerEvents(EventBus3.ArkEventListener arkEventListener) {
        EventBus3.register(arkEventListener, 2, "event_home_address_change");
        EventBus3.register(arkEventListener, 0, "multiHome_homesMemberChanged", "deviceMoved");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home_list);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));
        // Assigned before initView and setupRecyclerView, which both read mContext.
        this.mContext = this;
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            this.mSharedHomes = TextUtils.equals(safeIntent.getStringExtra("jumpFrom"), "sharedHomes");
            this.mIsJumpFromRecommend = TextUtils.equals(safeIntent.getStringExtra("isJumpFromRecommend"), "true");
            this.mEntrance = safeIntent.getStringExtra("entrance");
        }
        registerEvents(this.mEventListener);
        initView();
        this.mHomePresenter = new HomeListPresenter(this);
        this.mHomePresenter.start();
        setupRecyclerView();
        // Works out to mSharedHomes || mIsJumpFromRecommend, the same value reloadHomes passes.
        boolean isRefresh = true;
        if (!this.mSharedHomes) {
            isRefresh = this.mIsJumpFromRecommend;
        }
        // Loads after setupRecyclerView so that showHomes finds a built adapter.
        this.mHomePresenter.loadHomes(isRefresh);
        this.mHomePresenter.registerCallback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is unregistered and then dropped. Invite dialogs are dismissed along with
        // the screen.
        EventBus3.unregister(this.mEventListener);
        this.mEventListener = null;
        InviteMemberUtils.dismissDialogs();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Canceled results never trigger a reload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 5) {
                Logger4.info(true, TAG, "onActivityResult");
                // An OK result without data leaves the mNeedRefresh flag set for the next result.
                if (intent == null) {
                    Logger4.warn(true, TAG, "onActivityResult data is null");
                    return;
                }
                SafeIntent safeIntent = new SafeIntent(intent);
                boolean booleanExtra = safeIntent.getBooleanExtra("isTitleChange", false);
                boolean booleanExtra2 = safeIntent.getBooleanExtra("need_refresh", false);
                boolean booleanExtra3 = safeIntent.getBooleanExtra("memberRefresh", false);
                Logger4.info(true, TAG, "onActivityResult isTitleChange = ", Boolean.valueOf(booleanExtra), " isNeedRefresh = ", Boolean.valueOf(booleanExtra2));
                // Any one of the three boolean extras, or a member-change event received
                // meanwhile, triggers one reload. For example, an OK result carrying only
                // memberRefresh=true reloads, and the pending flag is cleared afterward.
                if (booleanExtra || booleanExtra2 || booleanExtra3 || this.mNeedRefresh) {
                    boolean isRefresh = true;
                    if (!this.mSharedHomes && !this.mIsJumpFromRecommend) {
                        isRefresh = false;
                    }
                    this.mHomePresenter.loadHomes(isRefresh);
                    if (this.mNeedRefresh) {
                        this.mNeedRefresh = false;
                    }
                }
            }
        }
    }
}
