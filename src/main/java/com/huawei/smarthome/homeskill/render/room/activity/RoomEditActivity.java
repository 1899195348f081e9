/*
 * Lets the user pick which scene cards show on one room's card, splitting them into a selected
 * horizontal row and an unselected four-column grid. The room name arrives as an intent extra.
 * loadRoomData sorts the room's skills, expands each into card configs and sorts them into the two
 * lists using a per-room cache of hidden cards and a four-slot row limit. Each tap moves a card
 * between the lists, saves the unselected list as the new cache and publishes a room refresh
 * event. Padding, margins and the window blur differ between pad landscape and other layouts, and
 * are reapplied when the configuration or show mode changes.
 */
package com.huawei.smarthome.homeskill.render.room.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.RoomEntity2;
import cafebabe.HomeSkill2;
import cafebabe.WindowBlurHelper;
import cafebabe.ActivityLauncher;
import cafebabe.SunshadeManager;
import cafebabe.TaskExecutor2;
import cafebabe.HomeIdProvider;
import cafebabe.DeviceListManager2;
import cafebabe.DensityUtils2;
import cafebabe.SceneCardConfig;
import cafebabe.SkillIntentParser;
import cafebabe.ToastUtil5;
import cafebabe.DeviceUtil3;

import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.activity.BaseActivity;
import com.huawei.smarthome.homeskill.render.room.adapter.IntentSelectAdapter;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 功能描述：空间卡片方案编辑界面
 *
 */
public class RoomEditActivity extends BaseActivity {
    /**
     * 底部的view
     */
    public View baseLayout;

    /**
     * 顶部标题栏
     */
    public HwAppBar appBar;

    /**
     * rootView
     */
    public View rootView;

    /**
     * 顶部可用方案
     */
    public HwTextView selectTxt;

    /**
     * 顶部可用方案
     */
    public View selectLayout;

    /**
     * 底部非空间方案
     */
    public HwTextView unselectTxt;

    /**
     * 底部非空间方案
     */
    public View unselectLayout;

    /**
     * Grid of unselected cards; a card's view type doubles as its column span out of four.
     */
    public HwRecyclerView unselectRecyclerView;

    public HwRecyclerView selectRecyclerView;

    public IntentSelectAdapter selectAdapter;

    public IntentSelectAdapter unselectAdapter;

    /**
     * The adapters are built from these list objects, and every move refreshes them by passing the
     * lists back through setData.
     */
    public List<SceneCardConfig> unselectedItems = new ArrayList<>();

    public List<SceneCardConfig> selectedItems = new ArrayList<>();

    /**
     * Only found when the name matches a known room; otherwise the activity closes before any view
     * is set up.
     */
    public RoomEntity2 roomEntity;

    public List<AiLifeDeviceEntity> devices;

    /**
     * Part of the cache key, together with the current home id, when cached intents are loaded and
     * saved.
     */
    public String roomName;

    /**
     * Only created in onCreate on pad landscape or lazily in onShowModeChanged, so other code
     * checks it for null.
     */
    public WindowBlurHelper statusBarHelper;

    /**
     * 没有空间方案的界面
     */
    public View emptyView;

    /**
     * Does nothing unless the activity and intent are non-null and the room name is non-empty. The
     * name is stored under the extra key that loadRoomData reads, and the transition animation
     * depends on whether the caller is in pad landscape.
     */
    public static void startRoomEdit(Activity activity, Intent intent, String roomName) {
        if (intent != null && activity != null && !TextUtils.isEmpty(roomName)) {
            intent.putExtra("room_name", roomName);
            intent.setClassName(activity, RoomEditActivity.class.getName());
            ActivityLauncher.startActivity(activity, intent);
            if (DensityUtils2.isPadLandscape(activity)) {
                activity.overridePendingTransition(R.anim.lite_dialog_enter, R.anim.lite_dialog_exit);
            } else {
                activity.overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
            }
        }
    }

    /**
     * The exit transition is chosen after super.finish(), and any blur foreground added in
     * onCreate is removed here, including on the early exit when room data fails to load.
     */
    @Override
    public void finish() {
        super.finish();
        if (DensityUtils2.isPadLandscape(this)) {
            overridePendingTransition(R.anim.lite_dialog_exit, R.anim.lite_dialog_exit);
        } else {
            overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
        }

        if (statusBarHelper != null) {
            // 取消添加前景窗口
            statusBarHelper.removeForeground();
        }
    }

    /**
     * On pad landscape the blur helper is set up before super.onCreate. The theme is set before
     * setContentView so the inflated layout picks it up. initView must run before the layout
     * helpers because it is where rootView, selectLayout and the text views get assigned.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (DensityUtils2.isPadLandscape(this)) {
            statusBarHelper = new WindowBlurHelper();
            statusBarHelper.applyWindowInfoWithStyle(this, true, true);
            statusBarHelper.addForeground(this);
        }
        super.onCreate(savedInstanceState);
        if (DensityUtils2.isPadLandscape(this)) {
            setTheme(R.style.lite_page_theme);
        } else {
            setTheme(R.style.normal_theme);
        }
        setContentView(R.layout.activity_room_edit);
        setNavigationBarColor(0);
        // 检查加载空间数据是否合理，不合理就直接退出界面
        if (!loadRoomData()) {
            finish();
            return;
        }
        initView();
        initListener();
        setAppBarPadding();
        if (DensityUtils2.isPadLandscape(this)) {
            setAppBarMargin();
            rootView.setPadding(DensityUtils2.dpToPx(12.0F),
                    0, DensityUtils2.dpToPx(12.0F), 0);
        } else {
            // 设置非PAD的layout
            applyPhoneLayout();
        }
        addLayoutListener();
    }

    /**
     * Only pad devices react: the blur window is reapplied for the new orientation, and one second
     * later the width listener is re-registered so card widths follow the new layout.
     */
    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        if (statusBarHelper == null) {
            statusBarHelper = new WindowBlurHelper();
        }
        if (DeviceUtil3.isPadDevice()) {
            if (!DensityUtils2.isPadLandscape(this)) {
                statusBarHelper.setWindowDelayed(this, mIsSensorLandscape);
            } else {
                statusBarHelper.applyWindowInfoWithStyle(this, true, true);
            }
            TaskExecutor2
                    .postToMainDelayed(this::onDelayedRefresh, 1000L);
        }
    }

    /**
     * rootView stays null when onCreate finished early, so nothing is adjusted in that case. On
     * pad landscape the horizontal margins of the section views are cleared, because the root
     * view's 12dp padding provides the side spacing.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (rootView == null) {
            return;
        }

        setAppBarPadding();

        if (DensityUtils2.isPadLandscape(this)) {
            if (statusBarHelper != null) {
                statusBarHelper.setWindowInfo(this);
            }
            setAppBarMargin();
            rootView.setPadding(DensityUtils2.dpToPx(12.0F),
                    0, DensityUtils2.dpToPx(12.0F), 0);

            clearHorizontalMargin(selectTxt);
            clearHorizontalMargin(selectLayout);
            clearHorizontalMargin(unselectTxt);
            clearHorizontalMargin(unselectLayout);
        } else {
            // 设置为非PAD的layout
            applyPhoneLayout();
        }

        addLayoutListener();
    }

    /**
     * Applied on every layout, both in onCreate and after configuration changes.
     */
    private void setAppBarPadding() {
        if (appBar == null) {
            return;
        }
        appBar.setPadding(DensityUtils2.dpToPx(8.0F),
                0, DensityUtils2.dpToPx(8.0F), 0);
    }

    /**
     * No effect on phones or when the view's params carry no margins. setLayoutParams is needed so
     * the changed margins take effect.
     */
    private void clearHorizontalMargin(View view) {
        if (!DeviceUtil3.isPadDevice() || view == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.leftMargin = 0;
            marginLayoutParams.rightMargin = 0;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * The left icon behaves like the system back button.
     */
    private void initListener() {
        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                RoomEditActivity.super.onBackPressed();
            }
        });
    }

    /**
     * Returns false, so the caller closes the screen, when the name extra is empty, the room is
     * unknown or the room has no skill list. Skills are sorted in place first, so cards are
     * classified in skill-type order. Because canAddItem checks capacity as cards arrive, lights
     * and sunshades take the four slots before other types.
     */
    private boolean loadRoomData() {
        SafeIntent safeIntent = new SafeIntent(getIntent());
        this.roomName = safeIntent.getStringExtra("room_name");
        // 没有当前空间信息直接退出
        if (TextUtils.isEmpty(roomName)) {
            return false;
        }
        // 找不到空间信息也直接退出
        roomEntity = DeviceListManager2.getInstance().getRoomSpace(this.roomName);
        if (roomEntity == null) {
            return false;
        }

        // 加载空间相关的设备数据
        this.devices = DeviceListManager2.getInstance().getRoomDevices(roomName);
        // 获取空间当前所有方案
        List<HomeSkill2> homeSkillList = roomEntity.getRoomSkillList();
        if (homeSkillList == null) {
            return false;
        }
        // 把数据排序
        Collections.sort(
                homeSkillList,
                (skill1, skill2) -> compareSkills(skill1, skill2)
        );
        // 加载缓存下来的方案
        List<String> cachedIntents = SkillIntentParser.getInstance().loadCachedIntents(HomeIdProvider.getCurrentHomeId(), roomName, true);
        // 生成可用方案和不可用方案
        for (HomeSkill2 homeSkill : homeSkillList) {
            // 根据方案拿到这个方案包括的所有卡片方案
            List<SceneCardConfig> intentList = SkillIntentParser.getInstance().buildSkillIntents(homeSkill);

            if (intentList != null) {
                // 给每个方案进行分类处理，把不同方案放到不同地方
                classifyItems(cachedIntents, intentList);
            }
        }
        // 给已选方案按类型排序
        Collections.sort(
                selectedItems,
                (item1, item2) -> compareItems(item1, item2)
        );
        return true;
    }

    /**
     * Takes the first computed page margin in pixels, converts it to dp and applies it to all four
     * section views. When no margins come back, it falls back to 0.
     */
    private void applyPhoneLayout() {
        int[] pageMargins = DensityUtils2.computeMargins(this, 0, 0, 2);
        int margin;
        if (pageMargins != null && pageMargins.length > 0) {
            margin = DensityUtils2.pxToDp(this, pageMargins[0]);
        } else {
            margin = 0;
        }
        DensityUtils2.setMarginsAlt(selectTxt, margin, 2);
        DensityUtils2.setMarginsAlt(selectLayout, margin, 2);
        DensityUtils2.setMarginsAlt(unselectTxt, margin, 2);
        DensityUtils2.setMarginsAlt(unselectLayout, margin, 2);
        updateRootViewMargin(rootView, 0, 0);
    }

    /**
     * Splits the selected row, minus 8dp, into four unit widths for both adapters. Example: a
     * 1000px row at density 3 gives (1000 - 24) / 4 = 244px per unit.
     */
    public final void updateItemWidth() {
        int unitWidth = (selectLayout.getWidth() - DensityUtils2.dpToPx(8.0F)) / 4;
        selectAdapter.setRealUnitWidth(unitWidth);
        unselectAdapter.setRealUnitWidth(unitWidth);
    }

    /**
     * Adapters must exist before setClickCallbacks, and updateVisibility also assigns the text,
     * layout and empty views that later layout code uses.
     */
    private void initView() {
        baseLayout = findViewById(R.id.base_layout);
        rootView = findViewById(R.id.root_view);
        appBar = findViewById(R.id.title_bar);
        appBar.setTitle(R.string.security_edit_alert_device);
        unselectRecyclerView = findViewById(R.id.unselect_view);
        selectRecyclerView = findViewById(R.id.select_view);
        // 可用卡片
        initSelectAdapter();
        // 不可用卡片
        initUnselectAdapter();
        // 点击回调
        setClickCallbacks();
        updateVisibility(true);
    }

    public final void initSelectAdapter() {
        selectAdapter = new IntentSelectAdapter(this, true, selectedItems);
        selectRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectRecyclerView.setAdapter(selectAdapter);
    }

    /**
     * The span lookup returns the adapter's view type unchanged, so wide cards can fill two of the
     * four columns.
     */
    public final void initUnselectAdapter() {
        unselectAdapter = new IntentSelectAdapter(this, false, unselectedItems);
        unselectRecyclerView.setAdapter(unselectAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4); // 4列布局
        unselectRecyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 以 item 的 viewType 作为跨列数
                int viewType = unselectAdapter.getItemViewType(position);
                return viewType;
            }
        });
    }

    /**
     * Cards with no service are dropped. A card counts as hidden when the cache holds its intentOn
     * joined with its service type. With an empty cache, sunshade cards start unselected, and
     * every other card is selected only while canAddItem still finds room. Example: with an empty
     * cache, a sunshade card is hidden, while a single-device light is selected.
     */
    public final void classifyItems(List<String> intentCache, List<SceneCardConfig> intentList) {
        for (SceneCardConfig item : intentList) {
            if (item == null || item.getService() == null) {
                continue;
            }
            if (SunshadeManager.getInstance().isSunshadeDevice(item) && intentCache.isEmpty()) {
                // 没有缓存时，该类方案默认放到未选列表
                unselectedItems.add(item);
                continue;
            }
            if (intentCache.contains(item.getIntentOn() + item.getService().getType())
                    || !canAddItem(item)) {
                unselectedItems.add(item);
            } else {
                selectedItems.add(item);
            }
        }
    }

    /**
     * Re-finds the section views on every call. When there are no selected cards, the selected
     * section is hidden. The last block decides the empty view from whether the unselected list is
     * empty, and runs after the isInit branch.
     */
    public final void updateVisibility(boolean isInit) {
        selectTxt = findViewById(R.id.select_txt);
        selectLayout = findViewById(R.id.select_layout);
        unselectTxt = findViewById(R.id.unselect_txt);
        unselectLayout = findViewById(R.id.unselect_layout);
        emptyView = findViewById(R.id.empty_view);

        if (selectedItems.isEmpty()) {
            selectTxt.setVisibility(View.GONE);
            selectLayout.setVisibility(View.GONE);
        } else if (selectedItems.size() == 1) {
            // 当前空间只有一个方案，也不允许用户删除
            selectTxt.setVisibility(View.VISIBLE);
            selectLayout.setVisibility(View.VISIBLE);
        } else {
            selectTxt.setVisibility(View.VISIBLE);
            selectLayout.setVisibility(View.VISIBLE);
        }

        // 初次进入且没有未选方案时显示空视图
        if (unselectedItems.isEmpty() && selectedItems.size() == 1 && isInit) {
            emptyView.setVisibility(View.VISIBLE);
            unselectRecyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            unselectRecyclerView.setVisibility(View.VISIBLE);
            // 字体比例大于1.99时,未开启空间方案文字显示三行
            if (LanguageUtil.getSystemFontScale() > 1.99F) {
                unselectTxt.setMaxLines(3);
            }
        }

        // 根据未选方案是否为空切换空视图
        if (unselectedItems == null || unselectedItems.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            unselectRecyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            unselectRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Taps on a selected card hide it; taps on an unselected card try to show it.
     */
    public final void setClickCallbacks() {
        // 从可用移到不可用
        selectAdapter.setClickCallback(this::moveToUnselected);
        // 从不可用移到可用
        unselectAdapter.setClickCallback(this::moveToSelected);
    }

    /**
     * At least one card must stay selected, so taps are ignored when only one is left. Order: the
     * lists change, the cache is saved, the room card is told to refresh, then the adapters and
     * visibility catch up.
     */
    public final void moveToUnselected(SceneCardConfig item) {
        // 最少剩下一个方案
        if (selectedItems.size() <= 1) {
            return;
        }
        selectedItems.remove(item);
        unselectedItems.add(item);
        // 更新缓存
        SkillIntentParser.getInstance().saveIntentCache(HomeIdProvider.getCurrentHomeId(), roomName, true, unselectedItems);
        // 通知刷新空间
        publishRoomRefresh();
        // 刷新适配器
        selectAdapter.setData(selectedItems);
        unselectAdapter.setData(unselectedItems);
        updateVisibility(false);
    }

    /**
     * When the row has no room, a "space is full" toast is shown and the lists stay unchanged.
     * Otherwise the same save, publish and refresh sequence as moveToUnselected follows.
     */
    public final void moveToSelected(SceneCardConfig item) {
        // 判断位置是否还有足够空位
        if (!canAddItem(item)) {
            ToastUtil5.showResourceAsync(this, R.string.the_space_is_full, Toast.LENGTH_SHORT);
            return;
        }
        selectedItems.add(item);
        unselectedItems.remove(item);
        SkillIntentParser.getInstance().saveIntentCache(HomeIdProvider.getCurrentHomeId(), roomName, true, unselectedItems);
        publishRoomRefresh();
        selectAdapter.setData(selectedItems);
        unselectAdapter.setData(unselectedItems);
        updateVisibility(false);
    }

    /**
     * Waits until selectLayout has a nonzero width before computing unit widths. It then removes
     * itself, so each call measures only once.
     */
    public final void addLayoutListener() {
        selectLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (selectLayout.getWidth() <= 0) {
                    return;
                }
                updateItemWidth();
                selectLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Lights first, then sunshades, then environment skills; every other type shares the last key,
     * and the stable sort keeps their original order.
     */
    public final int getSkillSortKey(HomeSkill2 skill) {
        if (TextUtils.equals(skill.getType(), "Light")) {
            return 0;
        }
        if (TextUtils.equals(skill.getType(), "Sunshade")) {
            return 1;
        }
        if (TextUtils.equals(skill.getType(), "Environment")) {
            return 2;
        }
        return 3;
    }

    /**
     * Needs a non-null service; classifyItems only lets such cards into the lists.
     */
    public final int getItemSortKey(SceneCardConfig item) {
        if (TextUtils.equals(item.getService().getType(), "Light")) {
            return 0;
        }
        if (TextUtils.equals(item.getService().getType(), "Sunshade")) {
            return 1;
        }
        if (TextUtils.equals(item.getIntentOn(), "switch_air_conditioner")) {
            return 2;
        }
        if (TextUtils.equals(item.getIntentOn(), "switch_air_purifier")) {
            return 3;
        }
        return 4;
    }

    /**
     * A sunshade card, or a card whose device count is not exactly one, takes two of the four
     * slots; other cards take one. Selected cards with no device list are not counted. If the
     * selected cards already fill four slots, the result is false. Example: selected 1 + 1 = 2,
     * and adding a sunshade gives 2 + 2 = 4, which fits. Once that sunshade is selected, the count
     * reaches 4 and the next check fails.
     */
    public final boolean canAddItem(SceneCardConfig item) {
        int count = 0;
        for (SceneCardConfig configItem : selectedItems) {
            if (configItem == null) {
                continue;
            }
            List<String> deviceList = configItem.getDevicesList();
            if (deviceList == null) {
                continue;
            }
            // 宽卡片占两格，普通卡片占一格，一行最多4格
            if (SunshadeManager.getInstance().isSunshadeDevice(configItem)
                    || deviceList.size() != 1) {
                count += 2;
            } else {
                count += 1;
            }
            // 已占满直接返回false
            if (count >= 4) {
                return false;
            }
        }
        // 再加上要加入的设备
        if (!SunshadeManager.getInstance().isSunshadeDevice(item)) {
            List<String> deviceList = item.getDevicesList();
            if (deviceList != null) {
                if (deviceList.size() == 1) {
                    count += 1;
                } else {
                    count += 2;
                }
            }
        } else {
            count += 2;
        }
        return count <= 4;
    }

    /**
     * Keys are small, so subtracting them cannot overflow; a null skill compares equal to
     * anything.
     */
    public final int compareSkills(HomeSkill2 skill1, HomeSkill2 skill2) {
        if (skill1 == null || skill2 == null) {
            return 0;
        }
        return getSkillSortKey(skill1) - getSkillSortKey(skill2);
    }

    public final int compareItems(SceneCardConfig item1, SceneCardConfig item2) {
        if (item1 == null || item2 == null) {
            return 0;
        }
        return getItemSortKey(item1) - getItemSortKey(item2);
    }

    /**
     * 延迟重新监听布局
     */
    public final void onDelayedRefresh() {
        addLayoutListener();
    }

    /**
     * The room card listens for this event name to reload its cards after each move.
     */
    public final void publishRoomRefresh() {
        EventBus.publish(new EventBus.Event("roomCardInnerRefresh"));
    }

    /**
     * Only the second of the four margin entries is nonzero (12dp).
     */
    public final void setAppBarMargin() {
        final float margin = 12.0F;
        int[] margins = new int[]{0, DensityUtils2.dpToPx(margin), 0, 0};
        DensityUtils2.setAllMargins(appBar, margins);
    }
}
