/*
 * Base screen for a list of services. It creates the presenter that add, remove, sort and back
 * actions are forwarded to, and holds the views and lists that other code fills. It also manages a
 * long-press popup with add and remove buttons, which is built lazily and is closed and released
 * on an outside tap, a configuration change, destruction or a button click. It stores the root
 * view's horizontal screen position as the magic base and offset in AbilityListUtils, recomputing
 * them on window focus and after a configuration change. initListener dereferences appBar, which
 * this class never assigns, so appBar must be set first.
 */
package com.huawei.smarthome.hag.activity;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cafebabe.AbilityListUtils;
import cafebabe.ReportRetryState;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.MyAbilityPresenter;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.hag.bean.AbilityBean;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 服务列表页面
 */
public class AbilityBaseActivity extends BaseActivity {
    /**
     * AbilityBaseActivity tag
     */
    public static final String TAG = AbilityBaseActivity.class.getSimpleName();

    /**
     * ability presenter
     */
    public MyAbilityPresenter presenter;

    /**
     * hwAppBar
     */
    public HwAppBar appBar;

    /**
     * recently used no services
     */
    public HwTextView recentlyUsedNoServiceText;

    /**
     * show list
     */
    public ConcurrentHashMap<String, List<AbilityBean>> showServicesMap = new ConcurrentHashMap<>(10);

    /**
     * recentlyUsedServices
     */
    public List<AbilityBean> recentlyUsedServices = new ArrayList<>(10);

    /**
     * gridViews
     */
    public List<GridView> gridViews = new ArrayList<>(10);

    /**
     * service list
     */
    public HwRecyclerView serviceList;

    /**
     * popupWindow
     */
    public PopupWindow popupWindow;

    /**
     * popupView
     */
    public View popupView;

    /**
     * servicesRoot
     */
    public RelativeLayout servicesRoot;

    /**
     * marginView
     */
    public RelativeLayout marginView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created only after the base activity is set up. Every presenter wrapper
        // and onBackPressed null-check it, so calls made earlier are silently dropped.
        presenter = new MyAbilityPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a popup that is still showing so it does not outlive the activity's window.
        dismissPopupWindow();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtil4.infoWithFile(true, TAG, "onWindowFocusChanged isFocus = ", hasFocus);
        // The magic base is recomputed each time the window gains focus, which is when the root
        // view has an on-screen position to read.
        if (hasFocus) {
            updateMagicBase();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins are redone at once, and the popup is closed because its position may no longer
        // match its anchor. The magic base is recomputed half a second later.
        updateMargins();
        dismissPopupWindow();
        refreshMagicBaseAsync();
    }

    @Override
    public void onBackPressed() {
        // The presenter handles the back action first, and the activity finishes in every case,
        // even when no presenter exists.
        if (presenter != null) {
            presenter.dealBackPressed();
        }
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return false;
        }
        // While the popup shows, a press that starts outside its visible bounds only closes it and
        // is consumed, so the tap does not also reach the views below. Presses inside the popup
        // fall through to normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isPopupWindowShowing2()) {
            Rect rect = new Rect();
            popupView.getGlobalVisibleRect(rect);
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            // 点击popupWindow以外区域，隐藏pop框
            if (!rect.contains(x, y)) {
                dismissPopupWindow();
                return true;
            }
        }

        // These two exception types, when thrown during normal dispatch, are logged and turned
        // into an unhandled event instead of ending the activity.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            LogUtil4.errorWithFile(true, TAG, "dispatchTouchEvent IllegalArgumentException");
            return false;
        } catch (IndexOutOfBoundsException e) {
            LogUtil4.errorWithFile(true, TAG, "dispatchTouchEvent IndexOutOfBoundsException");
            return false;
        }
    }

    /**
     * 初始化宫格的margin
     */
    public void updateMargins() {
        // Re-derives the column count for this activity and then resizes marginView, which
        // initViews assigns.
        AbilityListUtils.initColumnCount(this);

        // 宽度设置
        LayoutSizeUtil.setWidthWithOffset(marginView, this, 2, 0);
    }

    /**
     * 初始化控件并更新边距
     */
    public void initViews() {
        // setContentView must have run before these lookups. marginView is assigned before
        // updateMargins reads it.
        servicesRoot = (RelativeLayout) findViewById(R.id.services_root);
        updateRootViewMargin(servicesRoot, 0, 0);
        marginView = findViewById(R.id.margin_view);

        initRecyclerView();

        updateMargins();
    }

    public final void initRecyclerView() {
        serviceList = (HwRecyclerView) findViewById(R.id.serviceListLayout);
    }

    public void initListener() {
        // The app bar's back arrow goes through onBackPressed, so it gets the same presenter
        // handling as the system back key.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
    }

    /**
     * 刷新magicBase
     */
    public final void updateMagicBase() {
        View rootView = findViewById(R.id.services_root);

        // 计算版心使用
        if (rootView == null) {
            LogUtil4.warnWithFile(true, TAG, "setMagicBase mRootView == null");
            AbilityListUtils.setMagicBase(0);
            AbilityListUtils.setMagicOffsetX(0);
        } else {
            int[] location = new int[2];
            rootView.getLocationOnScreen(location);
            // A left edge at or below 100 px counts as no offset and zeroes both values, as a
            // missing root view does. Above that, for example at x 540 on a 1080 px wide screen,
            // the base is 540 and the offset is 1080 - 540 = 540.
            if (location[0] <= 100) {
                LogUtil4.warnWithFile(true, TAG, "setMagicBase location[0] = ", location[0]);
                AbilityListUtils.setMagicBase(0);
                AbilityListUtils.setMagicOffsetX(0);
            } else {
                LogUtil4.infoWithFile(true, TAG, "setMagicBase magicBase = ", location[0]);
                AbilityListUtils.setMagicBase(location[0]);

                int realScreenWidth = LayoutSizeUtil.getScreenWidth(this);
                int magicOffsetX = realScreenWidth - location[0];
                LogUtil4.infoWithFile(true, TAG, "setMagicOffsetX realScreenWidth = ", realScreenWidth, " magicOffsetX = ", magicOffsetX);
                AbilityListUtils.setMagicOffsetX(magicOffsetX);
            }
        }
    }

    public void showAbilityLongClickPopup(View longClickView, int popupType, AbilityBean longClickAbility) {
        LogUtil4.infoWithFile(true, TAG, "dealAbilityLongClick popupType = ", popupType);
        // Nothing is shown unless both an anchor view and an ability are given.
        if (longClickView == null || longClickAbility == null) {
            LogUtil4.warnWithFile(true, TAG, "dealAbilityLongClick param error");
            return;
        }

        // A popup is built only when popupView or popupWindow is null. Otherwise the existing one
        // is shown again, keeping the buttons and listeners bound when it was created.
        if (popupView == null || popupWindow == null) {
            createPopupView(popupType, longClickAbility);
        }

        // getPopupLocation returns x at index 0 and y at index 1, applied as offsets from the top
        // start corner.
        int[] arr = AbilityListUtils.getPopupLocation(this, longClickView, popupView);
        popupWindow.showAtLocation(longClickView, Gravity.TOP | Gravity.START, arr[0], arr[1]);
    }

    public void updateRecentlyUsed(AbilityBean recentlyUsedService) {
        if (recentlyUsedService == null) {
            return;
        }

        // The list held by ReportRetryState under all_service is edited in place and then saved.
        // The field of the same name is shadowed and not touched.
        List<AbilityBean> recentlyUsedServices = ReportRetryState.getInstance().getServiceMap(ReportRetryState.getRecentlyUsedName())
            .get("all_service");
        if (recentlyUsedServices == null) {
            return;
        }

        AbilityBean abilityBean = findAbilityById(recentlyUsedService.getAbilityId(), recentlyUsedServices);
        // A new ability on a full list of 20 drops the last entry and is inserted at index 0,
        // leaving 20 entries. An ability already present is removed from its old slot and
        // reinserted at index 0, so the size does not change.
        if (abilityBean != null) {
            // 移除已存在的版本
            recentlyUsedServices.remove(abilityBean);
        } else if (recentlyUsedServices.size() >= 20) {
            // 如果之前没使用过，且数量达到了上限，移除最早使用的一个
            recentlyUsedServices.remove(recentlyUsedServices.size() - 1);
        }

        // 添加到第一个
        recentlyUsedServices.add(0, recentlyUsedService);
        AbilityListUtils.saveRecentlyUsedServices();
    }

    /**
     * Linear scan that returns the first non-null entry whose id matches by TextUtils.equals, so a
     * null id matches an entry with a null id. A null list or no match gives null.
     */
    public final AbilityBean findAbilityById(String abilityId, List<AbilityBean> list) {
        if (list == null) {
            return null;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            AbilityBean abilityBean = list.get(i);
            if (abilityBean == null || !TextUtils.equals(abilityBean.getAbilityId(), abilityId)) {
                continue;
            }
            return abilityBean;
        }
        return null;
    }

    /**
     * 添加按钮的点击处理
     *
     * @param ability 点击的能力
     * @param addView 添加的View
     */
    @HAInstrumented
    public final void onAddClick(AbilityBean ability, View addView) {
        LogUtil4.infoWithFile(true, TAG, "addView onClick ");
        // The popup closes before the presenter adds the ability, and the click is reported to the
        // analytics instrumentation last.
        dismissPopupWindow();
        presenterAddAbility(ability);
        ViewClickInstrumentation.clickOnView(addView);
    }

    public final void presenterAddAbility(AbilityBean ability) {
        if (presenter != null) {
            presenter.addToMyAbility(ability);
        }
    }

    /**
     * 删除按钮的点击处理
     *
     * @param popupType 窗口类型
     * @param removeAbility 删除的能力
     * @param removeView 删除的View
     */
    @HAInstrumented
    public final void onRemoveClick(int popupType, AbilityBean removeAbility, View removeView) {
        final String logTag = "AbilityBaseActivity";
        LogUtil4.infoWithFile(true, logTag, "removeView onClick ");
        dismissPopupWindow();
        // Type 0 removes from my abilities and type 1 from recently used. This matches
        // createPopupView, which shows the remove button only for these two types.
        if (popupType == 0) {
            presenterDeleteAbility(removeAbility);
        } else if (popupType == 1) {
            presenterRemoveAbility(removeAbility);
        } else {
            LogUtil4.infoWithFile(true, logTag, "PopupWindowRemove unknown popupType = ", popupType);
        }
        ViewClickInstrumentation.clickOnView(removeView);
    }

    public final void presenterRemoveAbility(AbilityBean removeAbility) {
        if (presenter != null) {
            presenter.removeRecentlyUsed(removeAbility);
        }
    }

    public final void presenterDeleteAbility(AbilityBean removeAbility) {
        if (presenter != null) {
            presenter.removeFromMyAbility(removeAbility);
        }
    }

    /**
     * 关闭popupWindow
     */
    public void dismissPopupWindow() {
        LogUtil4.infoWithFile(true, TAG, "dismissWindowDialog()");
        // Only a showing popup is dismissed and dropped. popupView is kept, but the null
        // popupWindow makes the next long press build a fresh popup.
        if (isPopupWindowShowing2()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * popupWindow是否正在显示
     *
     * @return 是否是正在显示的窗口
     */
    public boolean isPopupWindowShowing2() {
        // False when no popup has been created, or after dismissPopupWindow released it.
        if (popupWindow == null) {
            return false;
        }
        boolean isPopupWindowShowing = popupWindow.isShowing();
        if (isPopupWindowShowing) {
            LogUtil4.infoWithFile(true, TAG, "isPopupWindowShowing()");
            return true;
        } else {
            return false;
        }
    }

    public void setRecentlyUsedNoServiceText(HwTextView textView) {
        recentlyUsedNoServiceText = textView;
    }

    public List<GridView> getGridViews() {
        return gridViews;
    }

    public MyAbilityPresenter getPresenter() {
        return presenter;
    }

    public HwTextView getRecentlyUsedNoServiceText() {
        return recentlyUsedNoServiceText;
    }

    /**
     * Forwards to the presenter and does nothing when no presenter exists, like
     * presenterUpdateAbilities below.
     */
    public void presenterSetServices(List<AbilityBean> services) {
        if (presenter != null) {
            presenter.sortMyAbility(services);
        }
    }

    public void presenterUpdateAbilities(List<AbilityBean> services, AbilityBean targetService, int type) {
        if (presenter != null) {
            presenter.addAbilityAt(services, targetService, type, true);
        }
    }

    public Map<String, List<AbilityBean>> getShowServicesMap() {
        return showServicesMap;
    }

    public final void createPopupView(int popupType, AbilityBean longClickAbility) {
        // Inflated without a parent because the view becomes the popup's content. Type 0 shows
        // only remove, type 1 shows add, the divider and remove, and any other type shows only
        // add. The listeners capture the type and ability given here.
        popupView = getLayoutInflater().inflate(R.layout.popup_ability_layout, null);
        View addView = popupView.findViewById(R.id.hag_pop_add_tv);
        View addRemoveDivider = popupView.findViewById(R.id.hag_pop_add_remove_divide);
        View removeView = popupView.findViewById(R.id.hag_pop_remove_tv);
        if (popupType == 0) {
            addView.setVisibility(View.GONE);
            addRemoveDivider.setVisibility(View.GONE);
            removeView.setVisibility(View.VISIBLE);
            setRemoveClickListener(removeView, popupType, longClickAbility);
        } else if (popupType == 1) {
            addView.setVisibility(View.VISIBLE);
            addRemoveDivider.setVisibility(View.VISIBLE);
            removeView.setVisibility(View.VISIBLE);
            setAddClickListener(addView, popupType, longClickAbility);
            setRemoveClickListener(removeView, popupType, longClickAbility);
        } else {
            addView.setVisibility(View.VISIBLE);
            addRemoveDivider.setVisibility(View.GONE);
            removeView.setVisibility(View.GONE);
            setAddClickListener(addView, popupType, longClickAbility);
        }

        // The popup sizes itself to its content in both directions.
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.AbilityPopupAnimation);
    }

    public final void refreshMagicBaseAsync() {
        // The wait runs on a pool thread so the UI thread is not blocked, and the view work is
        // posted back with runOnUiThread.
        ThreadPoolUtil.execute(() -> delayRefreshMagicBase());
    }

    public final void refreshMagicBase() {
        updateMagicBase();
    }

    public final void delayRefreshMagicBase() {
        // Waits 500 ms, so the root view position is read half a second after the configuration
        // change rather than at once.
        SystemClock.sleep(500L);
        runOnUiThread(() -> refreshMagicBase());
    }

    public final void setAddClickListener(View addView, int popupType, AbilityBean longClickAbility) {
        // The lambda captures longClickAbility, so this button acts on the ability the popup was
        // built for.
        addView.setOnClickListener((view) -> AbilityBaseActivity.this.onAddClick(longClickAbility, view));
    }

    public final void setRemoveClickListener(View removeView, int popupType, AbilityBean removeAbility) {
        removeView.setOnClickListener((view) -> AbilityBaseActivity.this.onRemoveClick(popupType, removeAbility, view));
    }
}
