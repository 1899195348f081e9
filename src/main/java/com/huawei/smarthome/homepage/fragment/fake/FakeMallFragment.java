/*
 * Placeholder for the shop tab. initUi sets up the shop SDK where supported, registers for account
 * events, and adds either a store PageFragment (the default, since useVmallPage starts true) or a
 * HomeFragment into the container. Padding keeps the content between the status bar and the bottom
 * navigation, and is reapplied on configuration changes and on navigation bar show or hide
 * callbacks. onCreateView fetches shop red dots from the cloud, drops those already clicked,
 * merges the rest into the saved list and shows the dot. initUi later marks current saved dots as
 * clicked and hides the dot.
 */
package com.huawei.smarthome.homepage.fragment.fake;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cafebabe.AnnouncementItem;
import cafebabe.AppGlobals;
import cafebabe.AppMaintenanceUtil;
import cafebabe.BannerManager;
import cafebabe.BroadcastUtils2;
import cafebabe.DateUtils3;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.NavigationBarHelper;
import cafebabe.ResultCallback14;
import cafebabe.SharedPrefsHelper2;
import cafebabe.StringUtils5;
import cafebabe.VmallPageLauncher;

import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homepage.widget.AppNavigationView;
import com.huawei.smarthome.ui.base.fragment.NewLazyFragment;
import com.huawei.uikit.hwbottomnavigationview.widget.HwBottomNavigationView;
import com.huawei.vmallsdk.uikit.PageFragment;
import com.huawei.zhixuan.sapplibrary.ui.fragment.home.HomeFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 商城页的占位Fragment
 */
public class FakeMallFragment extends NewLazyFragment implements NavigationBarHelper.NavBarListener {
    public static final String TAG = FakeMallFragment.class.getSimpleName();
    public boolean useVmallPage = true;
    public int statusBarHeight;
    public AppNavigationView navigationView;
    public int navigationHeight;
    public View rootView;
    /**
     * Last login state seen by loginEventListener. It starts at 0 and is compared with each new
     * value.
     */
    public int hmsLoginState;

    /**
     * Both actions are ignored in basic service mode. A state-change event broadcasts only when
     * the login state differs from the last one seen, while a sign-in success always broadcasts.
     */
    public EventBus4.Listener loginEventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            if (CustCommUtil.isBasicServiceMode()) {
                LogUtil4.info(true, TAG, "is basicServiceMode so return");
                return;
            }
            if (TextUtils.equals(event.getAction(), "hw_account_state_changed")) {
                int loginState = DataBaseApi.getHmsLoginState();
                if (loginState != hmsLoginState) {
                    sendLoginStateBroadcast();
                }
                // Stored after the comparison so the next event compares against this value.
                hmsLoginState = loginState;
            } else if (TextUtils.equals(event.getAction(), "hms_get_sign_in_result_suc")) {
                sendLoginStateBroadcast();
            } else {
                LogUtil4.warn(true, TAG, "invalid action");
            }
        }
    };

    /**
     * 按照日期过滤红点，删除不在有效期内或已被点击的红点数据
     *
     * @param openedFiltedItems 本地保存的红点数据
     * @param remoteOriginItems 云端返回的红点数据
     */
    public final void filterExpiredRedDots(List<AnnouncementItem> openedFiltedItems,
        List<AnnouncementItem> remoteOriginItems) {
        // Edits remoteOriginItems in place through its iterator, so the caller sees only the
        // surviving entries.
        Iterator<AnnouncementItem> iterator = remoteOriginItems.iterator();
        while (iterator.hasNext()) {
            final AnnouncementItem next = iterator.next();
            // An entry passes this first check only if it is non-null, has type 0, and its start
            // and end times include now.
            if (next == null || !(next.getType().intValue() == 0
                && DateUtils3.isInTimeRange(next.getStartTime(), next.getEndTime()))) {
                iterator.remove();
                continue;
            }
            // 已经过期的删除,没过期的但已经被点击的也删除
            if (openedFiltedItems == null || openedFiltedItems.isEmpty()) {
                // With no saved entries nothing has been clicked, so every in-range remote entry
                // is kept.
                continue;
            }
            // Matching uses AnnouncementItem.equals, and the saved copy's click flag decides the
            // outcome. For example, with saved A clicked and B not, and remote A and C both in
            // range with type 0, A is removed and C stays.
            int index = openedFiltedItems.indexOf(next);
            if (index == -1) {
                continue;
            }
            final AnnouncementItem openedFiltedItem = openedFiltedItems.get(index);
            if (openedFiltedItem.getIsClick()) {
                iterator.remove();
            }
        }
    }

    /**
     * 查询商城红点
     */
    public final void queryRedDots() {
        BannerManager.getInstance().queryVmallRedDot(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                LogUtil4.info(true, TAG, "queryVmallRedDot errorCode:", errorCode);
                // A non-zero code or a null payload ends the query without touching the saved list
                // or the dot.
                if (errorCode != 0 || object == null) {
                    LogUtil4.warn(true, TAG, "queryVmallRedDot fail or object is null");
                    return;
                }
                final List<AnnouncementItem> remoteOriginItems =
                    FastJsonUtils2.parseList(object.toString(), AnnouncementItem.class);
                if (remoteOriginItems == null) {
                    return;
                }
                List<AnnouncementItem> openedFiltedItems = null;
                // Saved entries come from the same preference key that restoreRedDotState
                // rewrites. A missing or unparsable value becomes an empty list.
                final String origin = SharedPrefsHelper2.getString("key_vmall_red_dot");
                if (!StringUtils5.isEmpty(origin)) {
                    openedFiltedItems = FastJsonUtils2.parseList(origin, AnnouncementItem.class);
                }
                if (openedFiltedItems == null) {
                    openedFiltedItems = new ArrayList<>();
                }
                filterExpiredRedDots(openedFiltedItems, remoteOriginItems);
                // When nothing survives filtering, the saved list is left as stored and the dot is
                // not changed.
                if (remoteOriginItems.isEmpty()) {
                    return;
                }
                // Remote items replace any matching saved entries, and the merged list is
                // persisted. Saved entries not returned by the cloud are kept here.
                openedFiltedItems.removeAll(remoteOriginItems);
                // Continuing the example, saved A and B become A, B, C after the merge, and the
                // dot is shown.
                openedFiltedItems.addAll(remoteOriginItems);
                SharedPrefsHelper2.putString("key_vmall_red_dot", FastJsonUtils2.toJsonString(openedFiltedItems));
                updateRedDot(true);
            }
        });
    }

    @Override
    public void initUi() {
        LogUtil4.info(true, TAG, "FakeMallFragment initUi");
        // Both steps run before the isAdded check, so in-range dots are marked clicked and the SDK
        // setup is attempted even when the fragment is not attached.
        restoreRedDotState();
        initVmallSdk();
        if (!isAdded()) {
            LogUtil4.warn(true, TAG, "this is not added");
            return;
        }
        registerLoginListener();
        FragmentManager fm = getChildFragmentManager();
        // The page fragment is added inside a runnable posted to the root view, and only if that
        // view exists. Padding is applied in the same posted step.
        if (useVmallPage) {
            PageFragment pageFragment = new PageFragment();
            pageFragment.setPageId("101013068");
            if (rootView != null) {
                rootView.post(() -> addPageFragment(fm, pageFragment));
            }
            return;
        }
        // Reached only when useVmallPage is false. This path keeps the status-bar-only padding set
        // in onCreateView.
        fm.beginTransaction()
            .add(R.id.vmall_fragment_container, HomeFragment.getInstance())
            .commitAllowingStateLoss();
    }

    public final void initVmallSdk() {
        // 基础服务模式下不初始化商城SDK
        if (CustCommUtil.isBasicServiceMode()) {
            LogUtil4.info(true, TAG, "initVmallSdk isBasicServiceMode so return");
            return;
        }
        LogUtil4.info(true, TAG, "initVmallSdk");
        if (!CustCommUtil.isProductSupported("vmall")) {
            LogUtil4.info(true, TAG, "initVmallSdk vmall no support so return");
            return;
        }
        // The WebView data directory suffix is set before the SDK is started.
        AppMaintenanceUtil.setWebViewDataDirectorySuffix(getContext());
        VmallPageLauncher.initSdk();
    }

    public final void addPageFragment(FragmentManager fm, PageFragment pageFragment) {
        applyPadding(rootView);
        fm.beginTransaction().add(R.id.vmall_fragment_container, pageFragment).commitAllowingStateLoss();
    }

    /**
     * The bottom padding here is the system navigation bar height, unlike measureNavigationHeight,
     * which uses the height of the bottom navigation view.
     */
    public final void applyPadding(View rootView) {
        final int left = 0;
        final int top = statusBarHeight;
        final int right = 0;
        final int bottom = LayoutSizeUtil.getNavigationBarHeight();
        rootView.setPadding(left, top, right, bottom);
    }

    public final void measureNavigationHeight() {
        // Runs through navigationView.post, so it reads the view's height once the view has been
        // laid out and not the 0 it has before layout.
        navigationHeight = navigationView.getHeight();
        rootView.setPadding(0, statusBarHeight, 0, navigationHeight);
    }

    public final void applyPaddingToRoot() {
        applyPadding(rootView);
    }

    /**
     * 重新更新商城页的padding
     */
    public void refreshTopPadding() {
        if (useVmallPage && rootView != null) {
            // Posted to the root view so the padding is recalculated in a later message, using the
            // status bar height captured in onCreateView.
            rootView.post(this::applyPaddingToRoot);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtil4.info(true, TAG, "Mall Fragment onConfigurationChanged");
        refreshTopPadding();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            LogUtil4.warn(true, TAG, "inflater is null");
            return null;
        }
        rootView = inflater.inflate(R.layout.fake_mall_fragment, container, false);
        // The bottom navigation view is looked up in the host activity, and its height may be used
        // as bottom padding.
        navigationView = (AppNavigationView) getActivity().findViewById(R.id.main_bottom_navigation);
        // Registered here and removed in onDestroyView, which also unregisters the account
        // listener registered in initUi.
        NavigationBarHelper.getInstance().addListener(this);
        statusBarHeight = ScreenUtils.getStatusBarHeight(getActivity());
        // Red dots are queried each time the view is created.
        queryRedDots();
        if (useVmallPage) {
            // A large screen without a visible navigation bar gets no bottom padding. Otherwise
            // the bottom padding waits until the navigation view has been measured.
            if (LayoutSizeUtil.isLargeScreen() && !LayoutSizeUtil.isNavigationBarVisible()) {
                rootView.setPadding(0, statusBarHeight, 0, 0);
            } else {
                navigationView.post(this::measureNavigationHeight);
            }
        } else {
            rootView.setPadding(0, statusBarHeight, 0, 0);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NavigationBarHelper.getInstance().removeListener(this);
        unregisterLoginListener();
    }

    @Override
    public void onHide() {
        // onHide and onShowUp are navigation bar listener callbacks, and both recompute the
        // padding.
        refreshTopPadding();
    }

    @Override
    public void onShowUp() {
        refreshTopPadding();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public final void sendLoginStateBroadcast() {
        LogUtil4.info(true, TAG, "sendBroadcastPermission");
        if (CustCommUtil.isBasicServiceMode()) {
            LogUtil4.info(true, TAG, "sendBroadcastPermission isBasicServiceMode so return");
            return;
        }
        // The broadcast is sent only when a receiver permission name is available, so only holders
        // of that permission receive it.
        String receiverPermission = CustCommUtil.getPermissionName(".permission.SYNC_WAP_STATE");
        if (TextUtils.isEmpty(receiverPermission)) {
            LogUtil4.warn(true, TAG, "receiverPermission is empty");
            return;
        }
        Intent intent = new Intent("sync_login_state");
        BroadcastUtils2.sendBroadcastWithPermission(AppGlobals.getAppContext(), intent, receiverPermission);
    }

    private void registerLoginListener() {
        // Subscribes to exactly the two actions handled in loginEventListener.
        EventBus4.register(loginEventListener, 0, "hw_account_state_changed",
            "hms_get_sign_in_result_suc");
    }

    public final void unregisterLoginListener() {
        EventBus4.unregister(loginEventListener);
    }

    public final void restoreRedDotState() {
        final String origin = SharedPrefsHelper2.getString("key_vmall_red_dot");
        if (StringUtils5.isEmpty(origin)) {
            return;
        }
        List<AnnouncementItem> redDotList = FastJsonUtils2.parseList(origin, AnnouncementItem.class);
        if (redDotList == null) {
            return;
        }
        for (final AnnouncementItem redDot : redDotList) {
            if (redDot == null) {
                continue;
            }
            // Only entries inside their time range are marked clicked. Expired entries are saved
            // back unchanged.
            if (DateUtils3.isInTimeRange(redDot.getStartTime(), redDot.getEndTime())) {
                redDot.setIsClick(Boolean.TRUE);
            }
        }
        // The dot is hidden before the updated list is written back.
        updateRedDot(false);
        SharedPrefsHelper2.putString("key_vmall_red_dot", FastJsonUtils2.toJsonString(redDotList));
    }

    public final void updateRedDot(boolean isShow) {
        if (getActivity() instanceof MainActivity) {
            HwBottomNavigationView mainBottomNavigation = ((MainActivity) getActivity()).getMainBottomNavigation();
            if (mainBottomNavigation != null) {
                // Shop dots always use item index 1, with no manufacturer check.
                mainBottomNavigation
                    .notifyDotMessage(1, isShow);
            }
        }
    }
}
