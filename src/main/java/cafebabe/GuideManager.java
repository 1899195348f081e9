/*
 * Shows one-time onboarding guides: bubble popups anchored to views, a dialog promoting the smart
 * laboratory, and a tip for the sticky group button. Each guide checks a persisted flag in shared
 * preferences or internal storage before showing, then writes it so the guide does not repeat. The
 * laboratory path starts in checkSmartLaboratoryGuide, asks SmartCategoryManager to group devices
 * in the cloud, and onGuideStatusResult decides whether to show the dialog. Bubble popups are
 * inflated, filled by bindBubbleButtons, then placed by showBubbleAboveOrBelow or by offset math.
 * The singleton keeps the last dialog and tab list across calls.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.appbar.AppBarLayout;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homepage.classify.ClassifyView;
import com.huawei.smarthome.homepage.homepagelist.DeviceListView;
import com.huawei.smarthome.homepage.homepagelist.TabListView;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;
import com.huawei.smarthome.laboratory.entity.devicesmartcategory.CategoryDevice;
import com.huawei.smarthome.laboratory.entity.devicesmartcategory.DeviceCategoryChildren;
import com.huawei.smarthome.main.SmartGroupTipDialog;
import com.huawei.uikit.phone.hwbubblelayout.widget.HwBubbleLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 引导类
 *
 */
public class GuideManager {
    /**
     * Log tag passed to every Logger4 call in this class.
     */
    public static final String TAG = "n55";
    /**
     * Monitor guarding the first creation of the singleton in getInstance.
     */
    public static final Object lock = new Object();
    /**
     * Volatile so a thread that reads a non-null instance outside the lock sees a fully
     * constructed object.
     */
    public static volatile GuideManager instance;

    /**
     * Last dialog built by showSmartLaboratoryGuide; refreshDialogPosition and adjustPopupWindow
     * read it to resize the shown dialog.
     */
    public SmartGroupTipDialog guideDialog;
    /**
     * Most recent tab list given to showStickyDescriptionGuide, kept on the singleton.
     */
    public TabListView tabListView;

    /**
     * Get instance guide manager.
     *
     * @return the guide manager
     */
    public static GuideManager getInstance() {
        // Double-checked locking: the outer check skips the lock once created, and the inner check
        // stops two threads that both passed the outer check from creating two instances.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new GuideManager();
                }
            }
        }
        return instance;
    }

    /**
     * Positive-button action of the laboratory dialog: opens the laboratory screen, then reports
     * the click to the analytics instrumentation.
     */
    @HAInstrumented
    public static void onGuideButtonClick(final Context context, View v) {
        DeviceCategoryManager.startLaboratoryMainActivity(context);
        ViewClickInstrumentation.clickOnView(v);
    }


    /**
     * show bubble guide
     *
     * @param context            context
     * @param view               dependView
     * @param config             buttonInfo
     * @param arrowStartLocation arrow start location of the bubble
     */
    public PopupWindow showBubbleGuideWithArrow(Context context, View view,
                                                DialogButtonInfo config, final int arrowStartLocation) {
        // Null inputs give back an empty, unshown PopupWindow instead of null.
        if (context == null || view == null || config == null) {
            return new PopupWindow();
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_bubble_guide, null);
        HwBubbleLayout bubbleLayout = contentView.findViewById(R.id.layout_bubble);
        bubbleLayout.setArrowStartLocation(arrowStartLocation);
        // The last constructor argument makes the popup focusable from the start.
        final PopupWindow popupWindow = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT, true);
        // With the multiHome feature off, the popup is returned without text, buttons or being
        // shown.
        if (!CustCommUtil.isFeatureEnabled("multiHome")) {
            return popupWindow;
        }
        TextView tipsDescription = contentView.findViewById(R.id.layout_tv_tips);
        // Description content wins over the tips description whenever it is non-empty.
        if (!TextUtils.isEmpty(config.getDescriptionContent())) {
            tipsDescription.setText(config.getDescriptionContent());
        } else {
            tipsDescription.setText(config.getTipsDescription());
        }

        // Buttons are wired before showing so their clicks can dismiss this same popup.
        bindBubbleButtons(config, contentView, popupWindow);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Placed below the anchor and moved up by 8 pixels.
        popupWindow.showAsDropDown(view, 0, -8);
        return popupWindow;
    }

    /**
     * Builds the share-management tip and shows it, then marks it shown straight away, so it is
     * recorded even if the user never taps the button.
     */
    public final void showMineShareGuide(Context context, View view, RecyclerView recyclerView, boolean animated) {
        TipConfig tipsConfig = new TipConfig();
        // 1、设置气泡上的文字
        tipsConfig.setContentString(context.getString(R.string.smarthome_share_management_guide));

        // 2、设置按钮文字
        tipsConfig.setGotItString(context.getString(R.string.homecommon_sdk_mine_guide_btn_known));

        // 3、设置气泡箭头的方向
        tipsConfig.setArrowDirection(4);

        // 4、设置气泡箭头尖角左右位置
        if (animated) {
            // Arrow start location depends on animated: 1 when animated, 2 otherwise.
            tipsConfig.setArrowStartLocation(1);
        } else {
            tipsConfig.setArrowStartLocation(2);
        }
        tipsConfig.setViewType(1002);

        // 5、展示气泡
        MineGuidePopupWindow mineFragmentGuidePopupWindow = new MineGuidePopupWindow(context, tipsConfig);
        mineFragmentGuidePopupWindow.show(context, view, animated);

        // Writes "true" to internal storage, which makes shouldShowMineShareGuide return false
        // from now on.
        markMineShareGuideShown();
    }

    public final void showSmartLaboratoryGuide(final Context context) {
        // A call inside the 1000 ms throttle window is dropped, so two quick triggers show only
        // one dialog.
        if (Throttle.checkInterval(1000L)) {
            Logger4.warnWithFile(true, "showSmartLaboratoryGuide fast double dialog");
            return;
        }
        // If another window is already on the main activity, the first-time flag is set back to
        // true so the guide can be tried again later.
        if (WindowManagerReflect.hasDuplicateWindow(AppGlobals.getMainActivity())) {
            PreferenceUtils.putBoolean(context, "smart_laboratory_guide", true);
            Logger4.infoWithFile(true, "showSmartLaboratoryGuide hasDialog");
            return;
        }
        Logger4.infoWithFile(true, "showSmartLaboratoryGuide");
        // Flag is cleared before building the dialog so it counts as shown once this point is
        // reached.
        PreferenceUtils.putBoolean(context, "smart_laboratory_guide", false);
        SmartGroupTipDialog.Builder builder = new SmartGroupTipDialog.Builder(context);
        builder.setImageResId(R.drawable.smart_group_laboratory_icon)
            .setTitle(context.getString(R.string.laboratory_smart_title))
            .setSubtitle(context.getString(R.string.laboratory_smart_subtitle))
            .setOkText(context.getString(R.string.discovery_page_hint_des))
            .setPositiveListener(view -> {
                onGuideButtonClick(context, view);
            })
            .setCheckBoxVisibility(View.GONE);
        // Kept in the field so refreshDialogPosition can resize it on later window changes.
        guideDialog = builder.build();
        guideDialog.showFrom(context);
    }

    /**
     * 检查智能实验室提示窗
     *
     * @param context    上下文
     * @param homeWidget HomeWidget
     */
    public void checkSmartLaboratoryGuide(final Context context, final TabListView homeWidget) {
        if (context == null) {
            return;
        }
        // Default true means the guide has not been handled yet on this device.
        boolean isFirst = PreferenceUtils.getBooleanOrDefault(context, "smart_laboratory_guide", true);
        // The guide proceeds only when it is still first-time and the smart category feature is
        // enabled.
        boolean isEnable = isFirst && SmartCategoryManager.getInstance().isSmartCategoryEnabled();
        if (!isFirst || !isEnable) {
            return;
        }
        // When the server reports the category already on for the current home, the guide is never
        // needed, so only the flag is cleared.
        if (SmartCategoryManager.getInstance().isCurrentHomeSmartCategory()) {
            // 接口判定已经开启，则直接修改首次标志位
            PreferenceUtils.putBoolean(context, "smart_laboratory_guide", false);
            return;
        }
        // Each map step yields null if the previous link is null, so a missing list, adapter or
        // node list ends the check.
        HomeGroupManager deviceNode = OptionalValue.of(homeWidget)
            .map(TabListView::getCurrentDeviceList)
            .map(DeviceListView::getAdapter)
            .map(DeviceListAdapter3::getDeviceNodeList)
            .getValue();
        if (deviceNode == null) {
            return;
        }
        List deviceList = DeviceCategoryManager.collectDevices(deviceNode);
        // Flag is cleared before the asynchronous grouping call; onGuideStatusResult sets it back
        // to true only when the result parses and no group holds more than one device.
        PreferenceUtils.putBoolean(context, "smart_laboratory_guide", false);
        SmartCategoryManager.getInstance().groupDevicesByCloud(deviceList, (errorCode, method, object) ->
            onGuideStatusResult(context, errorCode, method, object)
        );
    }

    /**
     * 显示智能设备分组按钮下的气泡提示
     *
     * @param context    上下文
     * @param tabListView TabListView
     */
    public void showStickyDescriptionGuide(final Context context, final TabListView tabListView) {
        if (context == null || tabListView == null) {
            return;
        }
        // Stored before the flag check, so it is updated even when the tip is not shown.
        this.tabListView = tabListView;
        // True means the sticky tip has not been shown yet.
        boolean isStickyDescriptionNotShow = PreferenceUtils.getBooleanOrDefault(context, "sticky_description_status",
            true);
        if (!isStickyDescriptionNotShow) {
            return;
        }
        // 查找符合条件吸顶顺序号（顶部按钮顺序号）
        int stickyPosition = findStickyGroupPosition(context, tabListView);
        if (stickyPosition == -1) {
            return;
        }

        // Clears any scroll in progress before scrolling to the sticky item.
        tabListView.resetScrollState();

        scrollToStickyItem(tabListView, stickyPosition);

        // The anchor is looked up after the scroll; if that item is not laid out, the lookup gives
        // null and showNoButtonGuide returns an empty popup.
        showNoButtonGuide(context, findViewForPosition(tabListView, stickyPosition),
            R.string.sticky_description_guide_tips);
        // Marks the tip shown and clears the stored per-group counts that findStickyGroupPosition
        // reads.
        PreferenceUtils.putBoolean(context, "sticky_description_status", false);
        PreferenceUtils.putDefaultString("key_sticky_description_count", null);
    }

    /**
     * Returns null when the list, its layout manager, or a laid-out view at that position is
     * missing.
     */
    public final View findViewAtPosition(SafeLayoutRecyclerView listView, final int position) {
        if (listView == null) {
            return null;
        }
        RecyclerView.LayoutManager layoutManager = listView.getLayoutManager();
        if (layoutManager == null) {
            return null;
        }
        return layoutManager.findViewByPosition(position);
    }

    /**
     * Positions up to the column count map to 0 and later ones to the column count; with 4
     * columns, position 3 gives 0, 4 gives 0, and 9 gives 4.
     */
    public final int clampPosition(Context context, final int position) {
        int columnCount = CardLayoutCalculator.getColumnCount(context);
        return position <= columnCount ? 0 : columnCount;
    }

    /**
     * Picks the sequence number of a group whose stored count is above 5 and which lies beyond the
     * first row, or -1.
     */
    public final int findStickyGroupPosition(Context context, TabListView tabListView) {
        List<DeviceGroup> groupList = OptionalValue.of(tabListView)
            .map(TabListView::getCurrentDeviceList)
            .map(DeviceListView::getAdapter)
            .map(DeviceListAdapter3::getDeviceNodeList)
            .map(HomeGroupManager::getGroupList)
            .getValue();
        int cardColumnCount = CardLayoutCalculator.getCardColumnCount(context);
        // Too few groups for a second row leaves nothing to scroll to: with 4 card columns and 4
        // groups the result is -1.
        if (groupList == null || groupList.size() <= cardColumnCount) {
            return -1;
        }
        // Read as a JSON object mapping a group or device id to its accumulated count.
        String countString = PreferenceUtils.getStringFromDefaultPrefs("key_sticky_description_count");
        Map<String, Integer> countMap = JSON.parseObject(countString,
            new TypeReference<HashMap<String, Integer>>() {
            });
        // A preference that does not parse to a map ends the search with -1.
        if (countMap == null) {
            return -1;
        }
        // HashMap order is unspecified, so when several keys qualify, the first one met in
        // iteration is returned.
        for (String key : countMap.keySet()) {
            if (key == null) {
                continue;
            }
            // 查找设备对应序号
            int stickySequence = findSequenceNumByKey(groupList, key);
            if (stickySequence == -1) {
                continue;
            }
            // 设备累计只数进行判断
            if (countMap.get(key) > 5) {
                // 序号对应屏幕下方才进行吸顶操作
                if (stickySequence > cardColumnCount - 1) {
                    return stickySequence;
                }
            }
        }
        return -1;
    }

    /**
     * Matches the key against each group id, then against the device id of the group's device node
     * table, and returns that group's sequence number on the first match; null groups are skipped
     * and no match gives -1.
     */
    public final int findSequenceNumByKey(List<DeviceGroup> groupList, String searchKey) {
        for (DeviceGroup group : groupList) {
            if (group == null) {
                continue;
            }
            if (TextUtils.equals(searchKey, group.getGroupId())) {
                return group.getSequenceNum();
            }
            DeviceSequenceInfo deviceInfo = group.getDeviceNodeTable();
            if (deviceInfo != null && TextUtils.equals(searchKey, deviceInfo.getDeviceId())) {
                return group.getSequenceNum();
            }
        }
        return -1;
    }

    /**
     * Resolves the home list's main recycler view and returns its view at the given position, or
     * null when either lookup chain breaks.
     */
    public final View findViewForPosition(TabListView tabListView, int stickyPosition) {
        if (tabListView == null) {
            return null;
        }
        RecyclerView homeCommonListView = OptionalValue.of(tabListView)
            .map(TabListView::getCurrentDeviceList)
            .map(DeviceListView::getDevicesView)
            .map(ClassifyView::getMainRecyclerView)
            .getValue();
        List<DeviceGroup> groupList = OptionalValue.of(tabListView)
            .map(TabListView::getCurrentDeviceList)
            .map(DeviceListView::getAdapter)
            .map(DeviceListAdapter3::getDeviceNodeList)
            .map(HomeGroupManager::getGroupList)
            .getValue();
        if (homeCommonListView == null || groupList == null) {
            return null;
        }
        RecyclerView.LayoutManager layoutManager = homeCommonListView.getLayoutManager();
        return layoutManager.findViewByPosition(stickyPosition);
    }

    /**
     * The guide is due unless the stored value is exactly "true"; a missing value counts as not
     * shown.
     */
    public final boolean shouldShowMineShareGuide() {
        return !TextUtils.equals(DataBaseApi.getInternalStorage("has_shown_mine_guide_common_share"), "true");
    }

    /**
     * Same rule as shouldShowMineShareGuide, for the floor guide key.
     */
    public final boolean shouldShowFloorGuide() {
        return !TextUtils.equals(DataBaseApi.getInternalStorage("has_shown_mine_guide_floor"), "true");
    }

    /**
     * Expects guideDialog and its dialog to be non-null; refreshDialogPosition checks this before
     * posting the call.
     */
    public final void adjustPopupWindow(Context context) {
        DensityUtils2.setWindowDefaultWidth(guideDialog.getDialog().getWindow(), context);
    }

    /**
     * Callback of the cloud grouping; shows the laboratory dialog when grouping put at least two
     * devices together.
     */
    public final void onGuideStatusResult(Context context, int errorCode, String method, Object object) {
        // A nonzero error code, a null result or a non-map result returns without restoring the
        // first-time flag.
        if (errorCode != 0 || object == null) {
            return;
        }
        if (!(object instanceof Map)) {
            return;
        }
        Map<DeviceCategoryChildren, List<CategoryDevice>> deviceSmartCategory = toCategoryMap((Map<?, ?>) object);
        if (deviceSmartCategory.isEmpty() || deviceSmartCategory.values() == null) {
            return;
        }
        // 如果有同分组的设备只数大于1则分组成功
        for (List<CategoryDevice> devicesInGroup : deviceSmartCategory.values()) {
            if (devicesInGroup == null || devicesInGroup.size() <= 1) {
                continue;
            }
            showSmartLaboratoryGuide(context);
            return;
        }
        // 未分组成功时恢复首次提示标志位
        PreferenceUtils.putBoolean(context, "smart_laboratory_guide", true);
    }

    /**
     * Builds a typed copy, dropping null entries, entries whose key is not DeviceCategoryChildren
     * or whose value is not a List, and list items that are not CategoryDevice; a kept group may
     * end up empty.
     */
    public final Map<DeviceCategoryChildren, List<CategoryDevice>> toCategoryMap(Map<?, ?> object) {
        Map<DeviceCategoryChildren, List<CategoryDevice>> candidate = new HashMap<>(object.size());
        for (Map.Entry<?, ?> entry : object.entrySet()) {
            if (entry == null) {
                continue;
            }
            if (!(entry.getKey() instanceof DeviceCategoryChildren) || !(entry.getValue() instanceof List<?>)) {
                continue;
            }
            List<?> entryValList = (List<?>) entry.getValue();
            List<CategoryDevice> devicesInGroup = new ArrayList<>(entryValList.size());
            for (Object item : entryValList) {
                if (!(item instanceof CategoryDevice)) {
                    continue;
                }
                devicesInGroup.add((CategoryDevice) item);
            }
            candidate.put((DeviceCategoryChildren) entry.getKey(), devicesInGroup);
        }
        return candidate;
    }

    /**
     * 适配窗口大小 调整弹窗
     *
     * @param context 传上下文
     */
    public void refreshDialogPosition(Context context) {
        // Acts only while the dialog is showing.
        if (guideDialog == null || guideDialog.getDialog() == null
            || !guideDialog.getDialog().isShowing()) {
            return;
        }
        // Posted to the main looper so the window width is changed on the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> adjustPopupWindow(context));
    }

    /**
     * 吸顶窗滚动
     *
     * @param tabListView 首页
     * @param position    滚动位置
     */
    public void scrollToStickyItem(TabListView tabListView, final int position) {
        // With no tab list there is nothing to scroll, so it logs and returns.
        if (tabListView == null) {
            Logger4.warnWithFile(true, TAG, "Home widget is null.");
            return;
        }
        // Stops any ongoing scroll before the screen positions are measured.
        tabListView.resetScrollState();
        SafeLayoutRecyclerView homeCommonListView = OptionalValue.of(tabListView)
            .map(TabListView::getCurrentDeviceList)
            .map(DeviceListView::getDevicesView)
            .map(ClassifyView::getMainRecyclerView)
            .getValue();
        // 1、获取homeCommonListView控件在屏幕上的位置
        int listTop = 0;
        int[] listViewLocation = new int[2];
        // Screen coordinates; index 1 is the list top, compared below with the item's top.
        homeCommonListView.getLocationOnScreen(listViewLocation);
        // 2、获取控件顶部坐标
        listTop = listViewLocation[1];
        // 3、获取当前列表最后一个显示的item的index
        int lastItem = 0;
        // lastItem stays 0 when the layout manager is not a GridLayoutManager.
        GridLayoutManager layoutManager = TypeConverter.castTo(
            homeCommonListView.getLayoutManager(),
            GridLayoutManager.class);
        if (layoutManager != null) {
            lastItem = layoutManager.findLastVisibleItemPosition();
        }
        // 4、获取toolbar所在的应用栏
        AppBarLayout appBarLayout = OptionalValue.of(tabListView)
            .map(TabListView::getCurrentDeviceList)
            .map(DeviceListView::getDevicesView)
            .map(ClassifyView::getAppBarLayout)
            .getValue();
        // A target at or before the last visible item collapses the app bar only if it is partly
        // outside the list; a target further down always collapses it to make room for the scroll.
        if (position <= lastItem) {
            RecyclerView.ViewHolder viewHolder = homeCommonListView.findViewHolderForAdapterPosition(position);
            if (viewHolder == null) {
                return;
            }
            int[] itemLocation = new int[2];
            viewHolder.itemView.getLocationOnScreen(itemLocation);
            // 5、Item位置超过列表可视范围时折叠应用栏
            final int itemTop = itemLocation[1];
            final int itemBottom = itemTop + viewHolder.itemView.getHeight();
            final int displayHeight = DensityUtils2.getDisplayHeight();

            // With listTop 200, an item top of 150 lies above the list, and an item bottom past
            // the display height lies below the screen; either collapses the bar.
            if (itemTop < listTop || itemBottom > displayHeight) {
                appBarLayout.setExpanded(false);
                // The device list is told the bar is now collapsed, matching setExpanded(false).
                tabListView.getCurrentDeviceList().setAppBarLayout(false);
            }
        } else {
            appBarLayout.setExpanded(false);
            tabListView.getCurrentDeviceList().setAppBarLayout(false);
        }
        if (tabListView.getCurrentDeviceList() != null) {
            // The scroll itself is delegated to the device list after the app bar state is set.
            tabListView.getCurrentDeviceList().scrollToStickyPosition(position);
        }
    }

    /**
     * Each button is bound only when its listener exists; a click runs the caller's listener,
     * dismisses the popup, then reports the click; only the cancel view is made visible here, and
     * the ok view keeps its layout visibility.
     */
    public final void bindBubbleButtons(DialogButtonInfo buttonInfo, View contentView,
                                   final PopupWindow popupWindow) {
        if (buttonInfo.getLeftOnClickListener() != null) {
            TextView cancelTV = contentView.findViewById(R.id.tv_cancel);
            cancelTV.setText(buttonInfo.getLeftBtnDesc());
            cancelTV.setOnClickListener(new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View v) {
                    buttonInfo.getLeftOnClickListener().onClick(v);
                    popupWindow.dismiss();
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
            cancelTV.setVisibility(View.VISIBLE);
        }
        if (buttonInfo.getRightOnClickListener() != null) {
            TextView okTV = contentView.findViewById(R.id.tv_ok);
            okTV.setText(buttonInfo.getRightBtnDesc());
            okTV.setOnClickListener(new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View v) {
                    buttonInfo.getRightOnClickListener().onClick(v);
                    popupWindow.dismiss();
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
        }
    }

    /**
     * Shows the popup above the anchor, moving it left and flipping the arrow when a bubble placed
     * at the anchor's left edge could run past the screen edge.
     */
    @NonNull
    public final PopupWindow showBubbleAboveOrBelow(Context context, View bannerDescriptionView,
                                               HwBubbleLayout bubbleLayout, PopupWindow popupWindow) {
        View contentView = popupWindow.getContentView();
        if (contentView == null) {
            return new PopupWindow();
        }
        // Unbounded measure so getMeasuredWidth and getMeasuredHeight are valid before the popup
        // is laid out.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // 获取屏幕宽度
        int screenWidth = DensityUtils2.getMetricsWidth(context);
        // 获取View在屏幕的位置
        int[] location = new int[2];
        bannerDescriptionView.getLocationOnScreen(location);
        // 气泡是否会溢出屏幕
        boolean isOverflow = false;
        // Overflow test: on a 1080 px screen, an anchor at x 700 with width 200 gives 700 + 400 =
        // 1100 > 1080, so it overflows.
        if (location[0] + 2 * bannerDescriptionView.getWidth() > screenWidth) {
            isOverflow = true;
        }
        // 气泡显示在锚点View上方的纵向偏移
        int y = -(contentView.getMeasuredHeight() + bannerDescriptionView.getHeight());
        if (isOverflow) {
            bubbleLayout.setArrowStartLocation(DensityUtils2.isRtlLayout() ? 1 : 2);
            try {
                // 判断是否是RTL布局
                int distanceToParent = DensityUtils2.isRtlLayout() ? -DensityUtils2.dpToPx(54.0F)
                    : -contentView.getMeasuredWidth();
                popupWindow.showAsDropDown(bannerDescriptionView, distanceToParent, y, Gravity.END);
            } catch (WindowManager.BadTokenException e) {
                popupWindow.dismiss();
                Logger4.errorWithFile(true, TAG, "setPopupWindow showAsDropDown error");
            }
        } else {
            // The arrow side is the mirror of the overflow case, flipping with layout direction.
            bubbleLayout.setArrowStartLocation(DensityUtils2.isRtlLayout() ? 2 : 1);
            try {
                popupWindow.showAsDropDown(bannerDescriptionView, 0, y);
            } catch (WindowManager.BadTokenException e) {
                popupWindow.dismiss();
                Logger4.errorWithFile(true, TAG, "setPopupWindow showAsDropDown error");
            }
        }
        return popupWindow;
    }

    /**
     * Writes "true" so that shouldShowFloorGuide returns false afterwards.
     */
    public final void markFloorGuideShown() {
        DataBaseApi.setInternalStorage("has_shown_mine_guide_floor", "true");
    }

    /**
     * Writes "true" so that shouldShowMineShareGuide returns false afterwards.
     */
    public final void markMineShareGuideShown() {
        DataBaseApi.setInternalStorage("has_shown_mine_guide_common_share", "true");
    }

    /**
     * show bubble guide bottom
     *
     * @param context  context
     * @param view     dependView
     * @param config   buttonInfo
     */
    public PopupWindow showBubbleGuideBottom(Context context, View view, DialogButtonInfo config) {
        // Null inputs give back an empty, unshown PopupWindow.
        if (context == null || view == null || config == null) {
            return new PopupWindow();
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_bubble_guide, null);
        HwBubbleLayout bubbleLayout = contentView.findViewById(R.id.layout_bubble);
        // The arrow points down because the bubble is placed above the anchor.
        bubbleLayout.setArrowDirection(
            com.huawei.uikit.hwbubblelayout.widget.HwBubbleLayout.ArrowDirection.BOTTOM);
        PopupWindow popupWindow = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT, true);
        // With the multiHome feature off, the popup is returned unfilled and unshown.
        if (!CustCommUtil.isFeatureEnabled("multiHome")) {
            return popupWindow;
        }
        TextView tipsDescription = contentView.findViewById(R.id.layout_tv_tips);
        // Same text choice as showBubbleGuideWithArrow, with the test inverted.
        if (TextUtils.isEmpty(config.getDescriptionContent())) {
            tipsDescription.setText(config.getTipsDescription());
        } else {
            tipsDescription.setText(config.getDescriptionContent());
        }
        bindBubbleButtons(config, contentView, popupWindow);

        // Overrides the focusable flag given to the constructor, so unlike the arrow variant this
        // bubble does not take input focus.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Measured now because the offsets below need its size before it is shown.
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        View viewGroup = popupWindow.getContentView();
        if (DensityUtils2.isRtlLayout() && DensityUtils2.isPadLandscape(context)
            && !DensityUtils2.isMagicWindowActive()) {
            // RTL pad landscape outside magic window lines up the bubble's right edge with the
            // anchor's: a 300 px bubble on a 100 px anchor gives x = -300 + 100 + 8 = -192.
            popupWindow.showAsDropDown(view, -viewGroup.getMeasuredWidth() + view.getMeasuredWidth() + 8,
                -viewGroup.getMeasuredHeight() - view.getMeasuredHeight());
        } else if (DensityUtils2.isModelM2011J18C()) {
            // 额外上移一个状态栏的高度
            popupWindow.showAsDropDown(view, 0, -viewGroup.getMeasuredHeight()
                - view.getMeasuredHeight() - ScreenUtils.getStatusBarHeight());
        } else {
            // Default placement puts the bubble directly above the anchor, with y = -(bubble
            // height + anchor height).
            popupWindow.showAsDropDown(view, 0, -viewGroup.getMeasuredHeight()
                - view.getMeasuredHeight());
        }
        return popupWindow;
    }

    /**
     * 文件夹拖移功能引导
     *
     * @param context    上下文
     * @param listView   SafeLayoutRecyclerView
     * @param adapterPos 列表位置
     */
    public void showFolderDragGuide(final Context context, SafeLayoutRecyclerView listView, final int adapterPos) {
        if (context == null || listView == null) {
            return;
        }
        // True means the drag tip has not been shown yet.
        boolean isNotShow = PreferenceUtils.getBooleanOrDefault(context, "key_folder_drag_status", true);
        if (!isNotShow) {
            return;
        }

        // Anchors on item 0 for early positions, otherwise on the item at the column count index;
        // it may be null if not laid out.
        View popupAnchor = findViewAtPosition(listView, clampPosition(context, adapterPos));

        try {
            showNoButtonGuide(context, popupAnchor, R.string.folder_drag_guide_tips);
        } catch (IllegalArgumentException iae) {
            Logger4.errorWithFile(true, TAG, "showPopupWindow IllegalArgumentException");
        }
        PreferenceUtils.putBoolean(context, "key_folder_drag_status", false);
    }

    /**
     * Shows the share guide only when context and list are present and it has not been recorded as
     * shown.
     */
    public void showMineShareGuideIfNeeded(Context context, View view, RecyclerView recyclerView, boolean animated) {
        if (context == null || recyclerView == null) {
            Logger4.warnWithFile(true,
                TAG, "showMineFragmentGuide input invalid");
            return;
        }
        if (shouldShowMineShareGuide()) {
            showMineShareGuide(context, view, recyclerView, animated);
        } else {
            Logger4.warn(TAG, "do not show popWindow");
        }
    }

    /**
     * Shows the floor guide only for a non-empty home id the current user owns, and only if not
     * already recorded as shown.
     */
    public void showFloorGuideIfOwner(Context context, String homeId, View view) {
        if (context == null || view == null || TextUtils.isEmpty(homeId)) {
            Logger4.warnWithFile(true,
                TAG, "showMineFragmentGuide input invalid");
            return;
        }
        if (shouldShowFloorGuide()) {
            boolean hasHomeOwner = HomeInfoManager.getHomeIsOwner(homeId);
            if (hasHomeOwner) {
                showFloorGuide(context, view);
                return;
            } else {
                Logger4.warn(TAG, "do not show popWindow");
            }
        } else {
            Logger4.warn(TAG, "do not show popWindow");
        }
    }

    /**
     * Unlike the share guide, no button text is set and the bubble is shown through showDelayed;
     * it is recorded as shown right after that call.
     */
    public final void showFloorGuide(Context context, View view) {
        TipConfig tipsConfig = new TipConfig();
        // 1、设置气泡上的文字
        tipsConfig.setContentString(context.getString(R.string.floor_manage_guide));

        // 3、设置气泡箭头的方向
        tipsConfig.setArrowDirection(4);

        // 4、设置气泡箭头尖角左右位置
        tipsConfig.setArrowStartLocation(2);
        tipsConfig.setViewType(1002);
        // 5、展示气泡
        MineGuidePopupWindow mineFragmentGuidePopupWindow = new MineGuidePopupWindow(context, tipsConfig);
        mineFragmentGuidePopupWindow.showDelayed(context, view, false, true);
        markFloorGuideShown();
    }

    /**
     * Wraps the string resource id in DialogButtonInfo to read it back as tips text, inflates the
     * no-button layout with a downward arrow, and hands placement to showBubbleAboveOrBelow.
     */
    public final PopupWindow showNoButtonGuide(Context context, View view, int tipsResId) {
        if (context == null || view == null) {
            return new PopupWindow();
        }
        DialogButtonInfo buttonInfo = new DialogButtonInfo();
        buttonInfo.setTipsDescription(tipsResId);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_bubble_guide_no_btn, null);
        HwBubbleLayout bubbleLayout = contentView.findViewById(R.id.layout_bubble);
        bubbleLayout.setArrowDirection(
            com.huawei.uikit.hwbubblelayout.widget.HwBubbleLayout.ArrowDirection.BOTTOM);
        PopupWindow popupWindow = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT, true);
        TextView tipsDescription = contentView.findViewById(R.id.layout_tv_tips);
        tipsDescription.setText(buttonInfo.getTipsDescription());
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return showBubbleAboveOrBelow(context, view, bubbleLayout, popupWindow);
    }
}
