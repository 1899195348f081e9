/*
 * Shows two lists of homes on one scrolling page: homes the user owns that have more than one
 * member, and homes the user received as a family member of a MultiHome. loadHomeDataFromLocal
 * reads every home from the local database, drops other homes, fills in device counts, splits the
 * rest by role and hands both lists to their adapters. Each adapter's data-change listener then
 * swaps its list for an empty view. Reloads run on the first resume, on view recreation after
 * that, on results from the two started activities, and on home-change events. Events reach the
 * reload through the handler as message 10001.
 */
package com.huawei.smarthome.house.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityHandler;
import cafebabe.CollectionUtil;
import cafebabe.DensityUtils2;
import cafebabe.DeviceEntityUtils;
import cafebabe.EventBus3;
import cafebabe.FamilyHomeManager;
import cafebabe.LocaleUtils;
import cafebabe.Logger4;
import cafebabe.AnalyticsReporter2;
import cafebabe.Throttle;
import cafebabe.AppGlobals;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.house.adapter.HouseListAdapter;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 家庭版本功能：户主的“共享我的家”和成员的 “收到的共享家” 页面对应的Fragment
 */
public class HouseListFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = "HouseListFragment";
    /**
     * Set to the host activity in onCreateView, before any view setup; the setup helpers and both
     * intent builders use it.
     */
    public Context context;
    /**
     * Assigned in onActivityCreated and read only by onClick to check whether a BaseActivity host
     * has window focus.
     */
    public FragmentActivity activity;
    public HwButton receivedHeaderActionButton;
    public HwButton sharedHeaderActionButton;
    public RelativeLayout sharedEmptyView = null;
    public HwTextView noAcceptHomesText = null;
    public HwButton addMemberButton = null;
    public TextView receivedTitle;
    public TextView sharedTitle;
    public View receivedHeader;
    public View sharedHeader;
    public View receivedHeaderView;
    public View receivedEmptyView;
    public ScrollView scrollView;
    public HwScrollbarView scrollBarView;
    public LinearLayout scrollContent;

    /**
     * Empty lists with room for 10 items keep the adapters and logging non-null before the first
     * load. loadHomeDataFromLocal replaces both references, so the adapters only see new data
     * through refreshListViews.
     */
    public List<AiLifeHomeEntity> sharedHomeList = new ArrayList<>(10);
    public List<AiLifeHomeEntity> receivedHomeList = new ArrayList<>(10);
    public HouseListAdapter sharedAdapter;
    public HouseListAdapter receivedAdapter;
    public RecyclerView sharedList;
    public RecyclerView receivedList;
    /**
     * One instance is shared by both adapters, so a tap in either list opens the same management
     * screen.
     */
    public HouseListAdapter.ItemClickListener itemClickListener;

    /**
     * The event listener posts here instead of reloading directly, so every reload it triggers
     * runs through handleMessage.
     */
    public Handler handler = new FragmentHandler(this);

    /**
     * 处理事件回调发来的刷新消息
     */
    public static class FragmentHandler extends cafebabe.ActivityHandler<HouseListFragment> {
        public FragmentHandler(HouseListFragment fragment) {
            super(fragment);
        }

        @Override
        public void handleMessage(HouseListFragment houseListFragment, Message msg) {
            if (houseListFragment == null || msg == null) {
                Logger4.warnWithFile(true, TAG, "MyHandler:object or msg is null");
                return;
            }
            switch (msg.what) {
                case 10001:
                    houseListFragment.loadHomeDataFromLocal();
                default:
                    return;
            }
        }
    }

    /**
     * Guards the first-resume load and event post in onResume, and tells onCreateView whether to
     * load at once when a view is rebuilt later.
     */
    public boolean firstResumeDone = false;

    /**
     * Must run before updateViewStates, which sets margins on scrollBarView and scrollContent
     * found here.
     */
    public final void initScrollView(@NonNull View view) {
        scrollView = view.findViewById(R.id.scroll_view);
        scrollBarView = view.findViewById(R.id.scroll_bar);
        scrollContent = view.findViewById(R.id.house_scroll_content);
        HwScrollbarHelper.bindScrollView(scrollView, scrollBarView);
    }

    /**
     * Also looks up the received header's action button, and both header buttons are removed from
     * accessibility. setupSharedList is called last because it needs sharedList to be found first.
     */
    private void initSharedHeader(@NonNull View view) {
        sharedHeader = view.findViewById(R.id.my_shared_header);
        sharedHeader.setBackgroundColor(ContextCompat.getColor(context, R.color.common_emui_background_color));
        sharedTitle = sharedHeader.findViewById(R.id.hwsubheader_title_left);
        LocaleUtils.setLocalizedText(sharedTitle, R.string.smarthome_family_my_shared_tab);
        // 我共享的家
        sharedList = view.findViewById(R.id.my_shared_lv);
        sharedList.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        sharedHeaderActionButton = sharedHeader.findViewById(R.id.hwsubheader_action_right);
        sharedHeaderActionButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        receivedHeaderView = view.findViewById(R.id.my_received_header);
        receivedHeaderActionButton = receivedHeaderView.findViewById(R.id.hwsubheader_action_right);
        receivedHeaderActionButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // 添加成员
        addMemberButton = view.findViewById(R.id.home_member_add);
        addMemberButton.setOnClickListener(this);
        noAcceptHomesText = view.findViewById(R.id.tv_no_accept_homes);
        noAcceptHomesText.setOnClickListener(this);
        // Shown instead of sharedList and the add-member button when the shared adapter reports
        // zero items.
        sharedEmptyView = view.findViewById(R.id.home_manager_shared_view);
        setupSharedList();
    }

    /**
     * Looks up the same header view id that initSharedHeader used for receivedHeaderView, so both
     * fields point at one view.
     */
    private void initReceivedHeader(@NonNull View view) {
        receivedHeader = view.findViewById(R.id.my_received_header);
        receivedHeader.setBackgroundColor(ContextCompat.getColor(context, R.color.common_emui_background_color));
        // 收到的共享家
        receivedTitle = receivedHeader.findViewById(R.id.hwsubheader_title_left);
        LocaleUtils.setLocalizedText(receivedTitle, R.string.smarthome_family_my_received_tab);
        receivedList = view.findViewById(R.id.my_received_lv);
        receivedList.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // 暂无数据
        receivedEmptyView = view.findViewById(R.id.home_manager_view);
        setupReceivedList();
    }

    /**
     * Unlike setupReceivedList, this gives the adapter the current sharedHomeList at once. Both
     * setups must finish before initListener, which attaches listeners to these adapters.
     */
    private void setupSharedList() {
        sharedAdapter = new HouseListAdapter(context);
        sharedAdapter.setDatas(sharedHomeList);
        RecycleViewLinearLayoutManager layoutManager = new RecycleViewLinearLayoutManager(context,
                RecyclerView.VERTICAL, false);
        sharedList.setLayoutManager(layoutManager);
        // 12.0f is passed with the application context, and the result is used as the spacing for
        // the item decoration between rows.
        int decoration = DensityUtils2.dpToPxFor(AppGlobals.getAppContext(), 12.0f);
        sharedList.addItemDecoration(new HouseListAdapter.HouseItemDecoration(decoration));
        sharedList.setAdapter(sharedAdapter);
    }

    private void setupReceivedList() {
        receivedAdapter = new HouseListAdapter(context);
        RecycleViewLinearLayoutManager layoutManager = new RecycleViewLinearLayoutManager(context,
                RecyclerView.VERTICAL, false);
        receivedList.setLayoutManager(layoutManager);
        int decoration = DensityUtils2.dpToPxFor(AppGlobals.getAppContext(), 12.0f);
        receivedList.addItemDecoration(new HouseListAdapter.HouseItemDecoration(decoration));
        receivedList.setAdapter(receivedAdapter);
    }

    /**
     * The click listener drops taps while Throttle reports a throttled state, then opens the home
     * management screen for the tapped home. The data-change listeners keep each list and its
     * empty view mutually exclusive. The shared side also hides the add-member button when it is
     * empty.
     */
    private void initListener() {
        itemClickListener = new HouseListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, AiLifeHomeEntity item) {
                if (Throttle.isThrottled()) {
                    Logger4.warnWithFile(true, TAG, "item fast click");
                    return;
                }
                jumpToHomeManagerActivity2(item);
            }
        };
        sharedAdapter.setOnItemClickListener(itemClickListener);
        receivedAdapter.setOnItemClickListener(itemClickListener);
        sharedAdapter.setDataChangeListener(new HouseListAdapter.DataChangeListener() {
            @Override
            public void onDataChanged(int itemCount) {
                if (itemCount == 0) {
                    sharedList.setVisibility(View.GONE);
                    addMemberButton.setVisibility(View.GONE);
                    sharedEmptyView.setVisibility(View.VISIBLE);
                } else {
                    sharedList.setVisibility(View.VISIBLE);
                    addMemberButton.setVisibility(View.VISIBLE);
                    sharedEmptyView.setVisibility(View.GONE);
                }
            }
        });
        receivedAdapter.setDataChangeListener(new HouseListAdapter.DataChangeListener() {
            @Override
            public void onDataChanged(int itemCount) {
                if (itemCount == 0) {
                    receivedList.setVisibility(View.GONE);
                    receivedEmptyView.setVisibility(View.VISIBLE);
                } else {
                    receivedList.setVisibility(View.VISIBLE);
                    receivedEmptyView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Applies fixed margins and horizontal padding. It runs again on configuration changes, so it
     * must only reach views that initScrollView, initSharedHeader and initReceivedHeader have
     * already found.
     */
    private void updateViewStates() {
        DensityUtils2.setMarginsAlt(scrollBarView, 0, 2);
        DensityUtils2.setMarginsAlt(scrollContent, 12, 2);
        DensityUtils2.setPaddingHorizontal12(sharedHeader);
        DensityUtils2.setPaddingHorizontal12(receivedHeader);
        DensityUtils2.setPaddingHorizontal12(addMemberButton);
    }

    /**
     * Pruning runs before the shared adapter is updated, so single-member homes never show. The
     * null checks allow a call before onCreateView has built the adapters, for example from
     * onResume or the handler.
     */
    private void refreshListViews() {
        removeSingleMemberHomes();
        Logger4.infoWithFile(true, TAG, "refreshListView sharedHomeList size=",
                !CollectionUtil.isListEmpty(sharedHomeList) ? sharedHomeList.size() : 0);
        if (sharedAdapter != null) {
            sharedAdapter.setDatas(sharedHomeList);
        }
        if (receivedAdapter != null) {
            receivedAdapter.setDatas(receivedHomeList);
        }
    }

    /**
     * Removes a shared home when its summary is missing or its member count is at most 1. A home
     * with 2 members stays and one with 1 member is removed. Null entries are skipped and kept.
     */
    public final void removeSingleMemberHomes() {
        if (CollectionUtil.isListEmpty(sharedHomeList)) {
            return;
        }
        Iterator<AiLifeHomeEntity> itemIterator = sharedHomeList.iterator();
        while (itemIterator.hasNext()) {
            AiLifeHomeEntity tableInfo = itemIterator.next();
            if (tableInfo == null) {
                continue;
            }
            HomeInfoEntity.Summary summary = tableInfo.getSummary();
            if (summary != null && summary.getMemberNum() > 1) {
                continue;
            }
            itemIterator.remove();
        }
    }

    /**
     * 过滤homeList（保留户主的家，以及成员身份的MultiHome家庭）
     */
    public static void filterHomeList(List<AiLifeHomeEntity> homeList) {
        if (CollectionUtil.isListEmpty(homeList)) {
            return;
        }
        Iterator<AiLifeHomeEntity> homeItr = homeList.iterator();
        while (homeItr.hasNext()) {
            HomeInfoEntity homeInfoEntity = homeItr.next();
            if (homeInfoEntity == null) {
                continue;
            }
            if (TextUtils.equals(homeInfoEntity.getRole(), "owner")) {
                continue;
            }
            if (TextUtils.equals(homeInfoEntity.getRole(), "family") && TextUtils.equals(
                    homeInfoEntity.getHomeType(), "MultiHome")) {
                continue;
            }
            homeItr.remove();
        }
    }

    /**
     * Order matters: filtering before fillDeviceNum avoids device lookups for dropped homes. The
     * role split must come before refreshListViews, which reads the two fields.
     */
    public final void loadHomeDataFromLocal() {
        List<AiLifeHomeEntity> homeList = HomeDataBaseApi.tablesToEntityList(HomeDataBaseApi.getHomeInfo());
        filterHomeList(homeList);
        fillDeviceNum(homeList);
        sharedHomeList = FamilyHomeManager.filterHomesByRole(homeList, "owner");
        receivedHomeList = FamilyHomeManager.filterHomesByRole(homeList, "family");
        Logger4.infoWithFile(true, TAG, "getDataFromLocal sharedHomeList size=",
                CollectionUtil.isListEmpty(sharedHomeList) ? 0 : sharedHomeList.size(), ", receivedHomeList size=",
                !CollectionUtil.isListEmpty(receivedHomeList) ? receivedHomeList.size() : 0);
        refreshListViews();
    }

    /**
     * Request code 10001 brings control back to onActivityResult, which reloads, so changes made
     * on the management screen show up. A missing activity is logged and nothing else happens.
     */
    public final void jumpToHomeManagerActivity2(AiLifeHomeEntity item) {
        Logger4.infoWithFile(true, TAG, "jumpToHomeManagerActivity()");
        if (item == null) {
            Logger4.warnWithFile(true, TAG, "jumpToHomeManagerActivity item is null.");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.huawei.smarthome.homepage.activity.HomeManageActivity");
        intent.putExtra("home_id", item.getHomeId());
        AnalyticsReporter2.getInstance().reportData("InfoFamGroup", "ShareDevice");
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, 10001);
        } catch (ActivityNotFoundException exception) {
            Logger4.errorWithFile(true, TAG, "jumpToHomeManagerActivity fail.");
        }
    }

    /**
     * Mutates each entity in place with the size of its filtered local device list, or 0 when that
     * list is null. Entries that are null or have an empty home id keep their current count.
     */
    public final void fillDeviceNum(List<AiLifeHomeEntity> homeList) {
        if (CollectionUtil.isListEmpty(homeList)) {
            return;
        }
        for (AiLifeHomeEntity tableInfo : homeList) {
            if (tableInfo == null || TextUtils.isEmpty(tableInfo.getHomeId())) {
                continue;
            }
            List<AiLifeDeviceEntity> deviceList = DeviceEntityUtils.getFilteredLocalDevices(tableInfo.getHomeId());
            tableInfo.setDeviceNum(deviceList == null ? 0 : deviceList.size());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger4.infoWithFile(true, TAG, " onCreate()");
        // Registration here is paired with unregister in onDestroy, so events can arrive while no
        // view exists. They then only reach refreshListViews, whose null checks on the adapters
        // apply.
        EventBus3.register(eventListener, 2, "multiHome_homesChanged",
                "multiHome_homesMemberChanged");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Without a host activity no view is built and context stays null, so every later step
        // that needs it is skipped.
        context = getActivity();
        if (context == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.house_list, container, false);
        initScrollView(view);
        initSharedHeader(view);
        initReceivedHeader(view);
        updateViewStates();
        initListener();
        // On the very first creation the data is loaded by onResume instead; this branch covers
        // views rebuilt after that first resume.
        if (firstResumeDone) {
            loadHomeDataFromLocal();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        EventBus3.unregister(eventListener);
        super.onDestroy();
    }

    @HAInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code reloads, since the management screen may have changed members or homes
        // without reporting it.
        if (requestCode == 10001) {
            loadHomeDataFromLocal();
        }
        // After the home list screen returns, the data is reloaded and the list and empty views
        // are also set straight from the new list contents.
        if (requestCode == 10002) {
            loadHomeDataFromLocal();
            // 刷新收到共享家页面
            if (CollectionUtil.isListEmpty(receivedHomeList)) {
                receivedList.setVisibility(View.GONE);
                receivedEmptyView.setVisibility(View.VISIBLE);
            } else {
                receivedList.setVisibility(View.VISIBLE);
                receivedEmptyView.setVisibility(View.GONE);
            }
            if (CollectionUtil.isListEmpty(sharedHomeList)) {
                sharedList.setVisibility(View.GONE);
                addMemberButton.setVisibility(View.GONE);
                sharedEmptyView.setVisibility(View.VISIBLE);
            } else {
                sharedList.setVisibility(View.VISIBLE);
                addMemberButton.setVisibility(View.VISIBLE);
                sharedEmptyView.setVisibility(View.GONE);
            }
        }
    }

    @HAInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @HAInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @HAInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    @HAInstrumented
    @Override
    public void onResume() {
        super.onResume();
        // Data is loaded and "house_list_fragment_showed" is posted only on the first resume.
        // Later refreshes depend on view recreation, activity results and on the change events
        // received through eventListener.
        if (!firstResumeDone) {
            firstResumeDone = true;
            loadHomeDataFromLocal();
            EventBus3.post(new EventBus3.EventMessage("house_list_fragment_showed"));
        }
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Clicks are ignored while a BaseActivity host lacks window focus, though the click is
        // still reported to instrumentation.
        if (activity instanceof BaseActivity && !((BaseActivity) activity).isCurrentActivityHasFocus()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        // The add-member button and the no-accepted-homes text both open the home list screen with
        // jumpFrom "sharedHomes". Result code 10002 routes the return to onActivityResult.
        if (id == R.id.home_member_add || id == R.id.tv_no_accept_homes) {
            Logger4.infoWithFile(true, TAG, "onclick on home add member view");
            Intent intent = new Intent();
            intent.setClassName(context, "com.huawei.smarthome.activity.HomeListActivity");
            AnalyticsReporter2.getInstance().reportData("InfoFamGroup", "ShareDevice");
            intent.putExtra("jumpFrom", "sharedHomes");
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivityForResult(intent, 10002);
            } catch (ActivityNotFoundException exception) {
                Logger4.errorWithFile(true, TAG, "jumpToHomeListActivity fail.");
            }
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Rows are rebound through notifyDataSetChanged and margins are reapplied. The null checks
     * cover a configuration change that arrives before onCreateView builds the adapters.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (sharedAdapter != null) {
            sharedAdapter.notifyDataSetChanged();
        }
        if (receivedAdapter != null) {
            receivedAdapter.notifyDataSetChanged();
        }
        updateViewStates();
    }

    /**
     * Only "multiHome_homesMemberChanged" and "multiHome_homesChanged" map to 10001, the code the
     * handler reloads on. The intent's "entity_key" string, read through SafeIntent, goes along as
     * message.obj, but handleMessage does not read it.
     */
    public EventBus3.ArkEventListener eventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage msg) {
            if (msg == null) {
                Logger4.warnWithFile(true, TAG, "onEvent event is null.");
                return;
            }
            String action = msg.getAction();
            if (action == null) {
                return;
            }
            String uniId = null;
            Intent intent = msg.getIntent();
            if (intent != null) {
                SafeIntent safeIntent = new SafeIntent(intent);
                uniId = safeIntent.getStringExtra("entity_key");
            }
            Logger4.infoWithFile(true, TAG, "action = ", action);
            int what = 0;
            if (action.equals("multiHome_homesMemberChanged") || action.equals("multiHome_homesChanged")) {
                what = 10001;
            }
            if (handler == null) {
                return;
            }
            Message message = Message.obtain();
            message.what = what;
            message.obj = uniId;
            handler.sendMessage(message);
        }
    };
}
