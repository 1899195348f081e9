/*
 * A dialog fragment that lets the user pick devices from a grid, filter them by room, and report
 * the chosen ids through SelectionChangedListener. A caller fills it with setData, which clones
 * the list into devices and collects already-checked ids into selectedIds. The content hooks then
 * build the grid and a SimpleAdapter over per-device string maps. The room filter view drives
 * filterDevicesByRoom, which rebuilds those maps from devices. Checkbox clicks update selectedIds,
 * the cloned device and its map together, so refiltering keeps checks. OK reports the live
 * selectedIds set, while cancel and back report null, and each sizing method derives dimensions
 * from CardLayoutCalculator and the current column count.
 */
package com.huawei.smarthome.homepage.classify;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.AiLifeDeviceHelper;
import cafebabe.BlurUtils;
import cafebabe.CardLayoutCalculator;
import cafebabe.DarkModeUtil2;
import cafebabe.DeviceSelectItem;
import cafebabe.FontScaleHelper;
import cafebabe.HomeGroupManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.LocaleUtil4;
import cafebabe.LogUtil4;
import cafebabe.PicassoImageLoader;
import cafebabe.ViewLayoutHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.homeservice.model.FolderRoomSeq;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import cafebabe.DensityUtils2;

/**
 * 文件夹选择设备界面
 */
public class SelectedDeviceView extends BaseDialogFragment {
    private static final String TAG = "SelectedDeviceView";
    /**
     * Subtracted together with BOTTOM_MARGIN, the navigation bar and the status bar from the
     * screen height in calcGridHeight to get the space left for grid rows.
     */
    private static final int SIDE_MARGIN = LayoutSizeUtil.dpToPx(150.0F);
    private static final int BOTTOM_MARGIN = LayoutSizeUtil.dpToPx(28.0F);

    /**
     * 选中设备变化监听
     */
    public interface SelectionChangedListener {
        /**
         * 选中设备
         *
         * @param selectedIds selectedIds
         */
        void onSelectionChanged(Set<String> selectedIds);
    }

    private GridView gridView;

    private HwScrollbarView scrollBar;

    private RoomFilterView roomFilterView;

    private DeviceGridAdapter adapter;

    /**
     * Cloned copy of the list given to setData; the filter, the title counts and the 40-item limit
     * all read this list, never the caller's.
     */
    private List<DeviceSelectItem.SelectedData> devices;

    /**
     * Subset of devices shown under the current room tab, refilled by every filterDevicesByRoom
     * call.
     */
    private List<DeviceSelectItem.SelectedData> displayDevices = new ArrayList<>(10);

    /**
     * Ids of checked devices, seeded from items whose check is "true" in setData and then kept in
     * step by onCheckChanged.
     */
    private Set<String> selectedIds = new HashSet<>(10);

    private String titleFormat;

    private String title2;

    private SelectionChangedListener changedListener;

    private int itemWidth;

    private int screenWidth;

    private int titleHeight;

    /**
     * Starts at 2 and is replaced by the calculator's count in initContentView or by setColumns;
     * both dialog width and grid height depend on it.
     */
    private int columnCount = 2;

    /**
     * Starts at -2, the value filterDevicesByRoom treats as the all-devices tab, and is handed to
     * the room filter as its current room id.
     */
    private Long currentHomeId = -2L;

    public static SelectedDeviceView newInstance() {
        SelectedDeviceView selectedDeviceView = new SelectedDeviceView();
        return selectedDeviceView;
    }

    @Override
    public View initRoot(LayoutInflater inflater, ViewGroup container) {
        // The root layout hosts the room filter; the grid itself is inflated later in
        // initContentView.
        View view = inflater.inflate(R.layout.selected_device_dialog_layout, container);
        roomFilterView = (RoomFilterView) view.findViewById(R.id.folder_category_root_rl);
        initRoomFilterListener();
        ViewLayoutHelper.getInstance().safeRegisterView(view);
        return view;
    }

    /**
     * Selecting a room in the dialog or switching tabs both refilter the grid, while a room list
     * change is only logged.
     */
    private void initRoomFilterListener() {
        roomFilterView.setRoomFilterListener(new RoomFilterView.RoomFilterListener() {
            @Override
            public void onDialogRoomSelected() {
                filterDevicesByRoom();
            }

            @Override
            public void onRoomListChanged() {
                LogUtil4.infoWithFile(true, TAG, "mRoomFilterView onItemMoveCallback");
            }

            @Override
            public void onTabSelected() {
                filterDevicesByRoom();
            }
        });
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public View initContentView() {
        setDialogBackground(ContextCompat.getDrawable(getActivity(), R.color.transparent));
        setTextColor(ContextCompat.getColor(getActivity(), ClassifySubDialogManager.getTitleColorRes()));
        setDividerBackground(ContextCompat.getColor(getActivity(), R.color.transparent));
        setTitleGravity(4);
        setTitleFont(getActivity().getResources().getString(R.string.emui_text_font_family_regular));
        setTitleTextSize(1, 24.0F);
        setTitleShow();
        setOkButtonBackground(R.drawable.selected_device_ok_button_bg);
        okTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        cancelTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.emui_blue));
        setCancelButtonBackground(R.drawable.selected_device_button_bg);
        // Pad landscape gets the large grid layout, and every other case uses the standard one.
        View view = LayoutSizeUtil.isPadLandscape(getContext()) ?
            View.inflate(getActivity(), R.layout.selected_device_view_large, null) :
            View.inflate(getActivity(), R.layout.selected_device_view, null);
        gridView = (GridView) view.findViewById(R.id.gridview);
        scrollBar = (HwScrollbarView) view.findViewById(R.id.scroll_bar);
        HwScrollbarHelper.bindListView(gridView, scrollBar);
        updateItemWidth();
        // Column count must be set before the grid height is computed, because calcGridHeight
        // divides the device count by it.
        columnCount = CardLayoutCalculator.getColumnCount(getActivity());
        setNumColumns(columnCount);
        updateGridSpacing();
        updateGridViewHeight(columnCount);
        // Keys match those written by buildDeviceMaps and are paired by index with the view ids
        // below; device_id is kept in the map but bound as the checkbox tag instead.
        String[] from = {
                "device_name",
                "device_status",
                "device_icon",
                "device_check",
                "share_flag"
        };
        int[] to = new int[] {
                R.id.device_name,
                R.id.device_status,
                R.id.device_icon,
                R.id.device_check,
                R.id.device_share_flag
        };
        // The adapter starts with maps for every device, then filterDevicesByRoom replaces that
        // list's contents with the current tab's subset.
        adapter = new DeviceGridAdapter(getActivity(), buildDeviceMaps(devices), R.layout.selected_device_view_item, from, to);
        // setData may run before the root view exists, when roomFilterView is still null and its
        // room setup is skipped, so the room list and filter are applied here as well.
        if (roomFilterView != null) {
            roomFilterView.setCurrentRoomId(currentHomeId);
            roomFilterView.setRoomList(toFolderRoomSeqs(devices), true);
            filterDevicesByRoom();
        }
        gridView.setAdapter(adapter);
        return view;
    }

    @Override
    public void initListener() {
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // A null selection tells the listener the dialog was cancelled rather than
                // confirmed with an empty choice.
                changedListener.onSelectionChanged(null);
                dismiss();
                LogUtil4.infoWithFile(true, TAG, "onClick SelectDeviceView CancelButton");
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        okTextView.setVisibility(View.VISIBLE);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Passes the live selectedIds set itself, and the dialog is dismissed only when a
                // listener is registered.
                if (changedListener != null) {
                    changedListener.onSelectionChanged(selectedIds);
                    dismiss();
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        initDialogAttributes();
    }

    /**
     * Sets the grid height from calcGridHeight, gives the scroll bar the same height, and makes
     * the room filter taller by getGridPadding; it returns early when the grid is not inside a
     * FrameLayout.
     */
    public final void updateGridViewHeight(int currentColumnCount) {
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        FrameLayout.LayoutParams layoutParams =
            params instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) params
                : null;
        if (layoutParams == null) {
            LogUtil4.warnWithFile(true, TAG, "updateGridViewHeight: layoutParams is null");
            return;
        }
        layoutParams.height = calcGridHeight(currentColumnCount);
        // 滚动条与网格保持同样高度
        ViewGroup.LayoutParams scrollBarParams =
            scrollBar.getLayoutParams();
        if (scrollBarParams == null) {
            return;
        }
        scrollBarParams.height = layoutParams.height;
        if (roomFilterView != null) {
            roomFilterView.setHeight(layoutParams.height
                + getGridPadding());
        }
    }

    /**
     * Returns a whole number of card rows in pixels; for example, 1200 px of free space with 200
     * px rows allows 6 rows, and 9 devices in 2 columns need (9+1)/2 = 5 rows, so the result is
     * max(5, min(6, 4)) = 5 rows, or 1000 px.
     */
    public final int calcGridHeight(int currentColumnCount) {
        int screenHeight = LayoutSizeUtil.getScreenHeightPx(getContext()) - SIDE_MARGIN
            - BOTTOM_MARGIN - ScreenUtils.getNavigationBarHeight() - ScreenUtils.getStatusBarHeight();
        int itemHeight =
            LayoutSizeUtil.dpToPx(CardLayoutCalculator.getCardHeight(getContext())
                + CardLayoutCalculator.getCardGap(getContext()));
        // Number of full rows that fit in the remaining screen height, with each row being one
        // card height plus one gap.
        int maxHeight = screenHeight / itemHeight;
        int maxItemHeight = 0;
        if (devices != null && currentColumnCount > 0) {
            // Ceiling division gives the rows the devices need; for example, 5 devices in 2
            // columns gives (5+1)/2 = 3.
            maxItemHeight = (devices.size() + currentColumnCount - 1) / currentColumnCount;
        }
        // When the devices need at least as many rows as fit, the grid takes the full available
        // height and scrolls.
        if (maxHeight <= maxItemHeight) {
            return maxHeight * itemHeight;
        }
        // With spare room the height is at least the rows needed but tries for 3 rows (6 or fewer
        // devices, or pad landscape) or 4 rows otherwise, capped by what fits; for example, 3
        // devices in 2 columns need 2 rows and get max(2, min(6, 3)) = 3 rows.
        int suggestHeight = Math.max(maxItemHeight, Math.min(maxHeight,
            devices != null && (devices.size() <= 6 || LayoutSizeUtil.isPadLandscape(getContext())) ? 3 : 4));
        return suggestHeight * itemHeight;
    }

    public final void updateGridSpacing() {
        gridView.setHorizontalSpacing(
            LayoutSizeUtil.dpToPx(CardLayoutCalculator.getCardGap(getContext())));
        gridView.setVerticalSpacing(
            LayoutSizeUtil.dpToPx(CardLayoutCalculator.getCardGap(getContext())));
    }

    /**
     * 设置返回键监听，返回时取消选择并关闭弹框
     *
     * @param dialog dialog
     */
    public final void setKeyListener(Dialog dialog) {
        // Back cancels like the cancel button and consumes the event, while every other key
        // returns false and is handled normally.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    changedListener.onSelectionChanged(null);
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Runs on each onStart so the window size follows the current item width and column count; it
     * does nothing before a dialog exists.
     */
    private void initDialogAttributes() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        applyDialogWindowAttributes(dialog.getWindow(), getContext());
        setKeyListener(dialog);
    }

    /**
     * setChangedListener
     *
     * @param listener listener
     */
    public void setChangedListener(SelectionChangedListener listener) {
        this.changedListener = listener;
    }

    /**
     * setCurrentHome
     *
     * @param homeId homeId
     */
    public void setCurrentHome(Long homeId) {
        this.currentHomeId = homeId;
    }

    /**
     * setData
     *
     * @param devices devices
     */
    public void setData(List<DeviceSelectItem.SelectedData> devices) {
        // A null list leaves devices, displayDevices and selectedIds untouched.
        if (devices == null) {
            LogUtil4.errorWithFile(true, TAG, "setData list is null");
            return;
        }
        copyDevices(devices);
        displayDevices.clear();
        displayDevices.addAll(devices);
        // Skipped when called before initRoot, because roomFilterView is still null then.
        if (roomFilterView != null) {
            roomFilterView.setCurrentRoomId(currentHomeId);
            roomFilterView.setRoomList(toFolderRoomSeqs(this.devices), true);
            filterDevicesByRoom();
        }
        // Adds ids of pre-checked devices without clearing the set first, so ids from an earlier
        // setData call remain selected.
        for (DeviceSelectItem.SelectedData value : this.devices) {
            if (value == null) {
                continue;
            }
            if (TextUtils.equals("true", value.getCheck())) {
                selectedIds.add(value.getId());
            }
        }
    }

    /**
     * setTitleFormat
     *
     * @param title title
     */
    public void setTitleFormat(String title) {
        // Needs setData first, because the title is formatted with the selected count and
        // devices.size(); the format also gets two integer arguments again on each check change.
        if (title == null) {
            return;
        }
        titleFormat = title;
        title2 = String.format(Locale.ENGLISH, title, selectedIds.size(), devices.size());
        super.setTitle(title2);
    }

    public final void setTitleShow() {
        if (titleTextView == null) {
            return;
        }
        // 设置标题左右边距
        final boolean noRecalculate = true;
        LayoutSizeUtil.setMarginStart(titleTextView,
            12.0F, noRecalculate);
        DensityUtils2.setMarginEnd(titleTextView,
            12.0F, noRecalculate);
        // After each layout it records the title height and, if the formatted title measures wider
        // than the view, resets the size to 24 in unit 1 and limits it to one line.
        titleTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                titleHeight = titleTextView.getHeight();
                Paint fontPaint = titleTextView.getPaint();
                if (fontPaint == null || title2 == null) {
                    return;
                }

                int width = (int) fontPaint.measureText(title2);
                if (width > titleTextView.getWidth()) {
                    setTitleTextSize(1, 24.0F);
                    titleTextView.setMaxLines(1);
                }
            }
        });
    }

    /**
     * Clears the calculator cache before reading the card width so a new configuration is picked
     * up; the result feeds item layout params and the dialog width.
     */
    public final void updateItemWidth() {
        screenWidth = LayoutSizeUtil.getScreenWidthDp(getContext());
        CardLayoutCalculator.resetCache();
        itemWidth = LayoutSizeUtil.dpToPx(CardLayoutCalculator.getCardWidth(getContext()));
    }

    public final void setNumColumns(int columns) {
        gridView.setNumColumns(columns);
    }

    /**
     * Pad landscape, or a pad device in portrait, gets 10 dp; otherwise large-screen layouts get 3
     * dp and the rest 15 dp.
     */
    private int getGridPadding() {
        boolean isSetPadding = (LayoutSizeUtil.isPadLandscape(AppGlobals.getAppContext())
            || (LayoutSizeUtil.isPadDevice() && HomeGroupManager.isPadPort()));
        if (isSetPadding) {
            return LayoutSizeUtil.dpToPx(10);
        }
        int paddingPx = CardLayoutCalculator.isLargeScreenLayout()
            ? 3
            : 15;
        return LayoutSizeUtil.dpToPx(paddingPx);
    }

    /**
     * setColumns
     *
     * @param columns columns
     */
    public void setColumns(int columns) {
        // Requires initContentView to have created the grid and adapter; earlier calls are only
        // logged.
        if (gridView == null || adapter == null) {
            LogUtil4.warnWithFile(true, TAG, "mGridView or mAdapter is null ");
            return;
        }
        columnCount = columns;
        updateItemWidth();
        setNumColumns(columns);
        updateGridSpacing();
        updateGridViewHeight(columns);
        // Calling onStart reapplies the window attributes so the dialog width matches the new
        // column count.
        onStart();
        if (roomFilterView != null) {
            roomFilterView.setCurrentRoomId(currentHomeId);
            roomFilterView.setRoomList(toFolderRoomSeqs(this.devices), true);
            filterDevicesByRoom();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 根据设备对象列表创建设备Map列表，以便将数据传递到适配器中。
     *
     * @param devices 设备列表
     * @return 设备Map列表
     */
    public final ArrayList<Map<String, String>> buildDeviceMaps(List<DeviceSelectItem.SelectedData> devices) {
        // Null entries are skipped, so map positions line up with the non-null devices rather than
        // with indices in the input list.
        ArrayList<Map<String, String>> deviceMaps = new ArrayList<>(10);
        for (DeviceSelectItem.SelectedData value : devices) {
            if (value == null) {
                continue;
            }
            Map<String, String> deviceMap = new HashMap<>(10);
            deviceMap.put("device_name", value.getName());
            deviceMap.put("device_status", value.getStatus());
            deviceMap.put("device_check", value.getCheck());
            deviceMap.put("device_icon", value.getIcon());
            deviceMap.put("device_id", value.getId());
            deviceMap.put("share_flag", value.getIsShared());
            deviceMaps.add(deviceMap);
        }
        return deviceMaps;
    }

    /**
     * 列表设置数据后，需要复制一份，避免修改时修改到传入的列表中
     */
    public final void copyDevices(List<DeviceSelectItem.SelectedData> deviceList) {
        devices = new ArrayList<>();
        for (DeviceSelectItem.SelectedData value : deviceList) {
            if (value == null) {
                continue;
            }
            devices.add(value.clone());
        }
    }

    /**
     * Keeps the cloned device in step with the checkbox so maps rebuilt by a later filter show the
     * same check state; only the first device with a matching id is changed.
     */
    private void setDeviceCheckedById(String id, boolean checked) {
        if (devices == null || id == null) {
            return;
        }
        for (DeviceSelectItem.SelectedData device : devices) {
            if (device == null) {
                continue;
            }
            if (TextUtils.equals(id, device.getId())) {
                device.setCheck(checked ? "true" : "false");
                break;
            }
        }
    }

    /**
     * Sizes the dialog to fit exactly columnCount cards plus gaps and side margins, then makes it
     * full height, centred and undimmed.
     */
    public final void applyDialogWindowAttributes(Window window, Context context) {
        if (window == null || context == null) {
            LogUtil4.errorWithFile(true, TAG, "setFoldDialogAttributes window or context is null");
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp == null) {
            return;
        }
        int dialogSideMarginPx = 12;
        int columnGap = CardLayoutCalculator.getCardGap(getContext());
        int paddingStart = 4;
        // The grid gets 4 dp start padding and 12 dp end padding with no vertical padding.
        gridView.setPaddingRelative(
            LayoutSizeUtil.dpToPx(paddingStart),
            0, LayoutSizeUtil.dpToPx(12),
            0);
        // For example, 300 px cards in 2 columns with a 36 px gap and 36 px margins give 300*2 +
        // 36*1 + 36*2 = 708 px.
        lp.width = itemWidth * columnCount + LayoutSizeUtil.dpToPx(columnGap) * (columnCount - 1) + LayoutSizeUtil.dpToPx(dialogSideMarginPx) * 2;
        if (roomFilterView != null) {
            // Pad devices in multi-window subtract 11 dp less than the card gap from the filter
            // width; other devices subtract the full gap.
            if (LayoutSizeUtil.isPadDevice() && LayoutSizeUtil.isActivityMultiWindowMagic()) {
                roomFilterView.setWidth(lp.width - LayoutSizeUtil.dpToPx(CardLayoutCalculator.getCardGap(getContext()) - 11));
            } else {
                roomFilterView.setWidth(lp.width - LayoutSizeUtil.dpToPx(CardLayoutCalculator.getCardGap(getContext())));
            }

        }
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0f;
        window.setAttributes(lp);
    }

    /**
     * Inner adapter so it can read the outer itemWidth, devices and selectedIds; its devices field
     * is the same list object given to SimpleAdapter, so filterDevicesByRoom edits it in place.
     */
    public class DeviceGridAdapter extends SimpleAdapter {
        private List<Map<String, String>> devices;

        public DeviceGridAdapter(Context context,
                                 List<Map<String, String>> data, int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
            devices = data;
        }

        /**
         * Chinese and Taiwan, Hong Kong or Macao locales use the share_flag image; other locales
         * widen the view to 24 dp for share_flag_en, and the flag shows only when shareFlag is
         * "true".
         */
        private void updateShareFlagView(ImageView view, String shareFlag) {
            if (LanguageUtil.isChineseLanguage() || LanguageUtil.isTwOrHkOrMo()) {
                view.setImageResource(R.drawable.share_flag);
            } else {
                final int enWidthSize = 24;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = LayoutSizeUtil.dpToPxFor(view.getContext(), enWidthSize);
                view.setLayoutParams(layoutParams);
                view.setImageResource(R.drawable.share_flag_en);
            }
            if (TextUtils.equals(shareFlag, "true")) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }

        /**
         * Returns an empty map instead of throwing when the list is null or the position is out of
         * range.
         */
        public final Map<String, String> getItemMap(List<? extends Map<String, String>> list, int position) {
            if (list == null) {
                return Collections.emptyMap();
            }
            int size = list.size();
            if (position < 0 || position >= size) {
                return Collections.emptyMap();
            }
            return list.get(position);
        }

        /**
         * 由于复用convertView，需要重新设置卡片布局、背景和数据
         *
         * @param position    position
         * @param convertView convertView
         * @param parent      parent
         * @return View
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled views keep old settings, so size, card style, texts, check state, click
            // handler, touch area, icon and share flag are all set again for this position.
            View baseView = super.getView(position, convertView, parent);
            applyItemLayoutParams(baseView);
            applyCardStyle(baseView);
            TextView titleView = (TextView) baseView.findViewById(R.id.device_name);
            TextView statusView = (TextView) baseView.findViewById(R.id.device_status);
            CheckBox checkBox = (CheckBox) baseView.findViewById(R.id.device_check);
            Map<String, String> item = getItemMap(devices, position);
            if (item == null) {
                return baseView;
            }
            bindItemViews(titleView, statusView, item, checkBox);
            // The lambda captures this row's map so a click updates the correct entry even after
            // the view is reused.
            checkBox.setOnClickListener(v -> onCheckChanged(item, v));
            expandTouchArea(checkBox);
            PicassoImageLoader.setImageByUrlWithFallback((ImageView) baseView.findViewById(R.id.device_icon),
                item.get("device_icon"), R.drawable.device_card_loading, R.drawable.device_card_loading);
            ImageView shareFlagView = (ImageView) baseView.findViewById(R.id.device_share_flag);
            updateShareFlagView(shareFlagView, item.get("share_flag"));
            return baseView;
        }

        /**
         * Each cell gets the computed card width and the calculator's card height converted to
         * pixels; views without AbsListView params are left unchanged.
         */
        public final void applyItemLayoutParams(View baseView) {
            ViewGroup.LayoutParams para = baseView.getLayoutParams();
            AbsListView.LayoutParams lp = para instanceof AbsListView.LayoutParams
                ? (AbsListView.LayoutParams) para
                : null;
            if (lp != null) {
                lp.width = itemWidth;
                lp.height = LayoutSizeUtil.dpToPx(CardLayoutCalculator.getCardHeight(getContext()));
            }
        }

        /**
         * Only when blur is supported does the card become 75% opaque, and in dark mode a
         * GradientDrawable background is also recoloured.
         */
        public final void applyCardStyle(View baseView) {
            RelativeLayout cardBg = baseView.findViewById(R.id.device_card_bg);
            if (BlurUtils.isBlurSupported()) {
                float alpha = 0.75f;
                cardBg.setAlpha(alpha);
                if (DarkModeUtil2.isDarkMode() && cardBg.getBackground() instanceof GradientDrawable) {
                    ((GradientDrawable) cardBg.getBackground()).setColor(
                        ContextCompat.getColor(getContext(), R.color.dark_mode_folder_card_background));
                }
            }
        }

        /**
         * Gives the parent a TouchDelegate covering the checkbox hit rect grown by 12 dp on each
         * side; for example, at density 3 a rect of 0,0,72,72 becomes -36,-36,108,108.
         */
        public final void expandTouchArea(CheckBox checkBox) {
            Rect rect = new Rect();
            checkBox.getHitRect(rect);
            final int rightOffsetDp = 12;
            rect.right += LayoutSizeUtil.dpToPx(rightOffsetDp);
            rect.bottom += LayoutSizeUtil.dpToPx(rightOffsetDp);
            rect.left -= LayoutSizeUtil.dpToPx(rightOffsetDp);
            rect.top -= LayoutSizeUtil.dpToPx(rightOffsetDp);
            TouchDelegate touchDelegate = new TouchDelegate(rect, checkBox);
            if (checkBox.getParent() instanceof View) {
                ((View) checkBox.getParent()).setTouchDelegate(touchDelegate);
            }
        }

        /**
         * The checkbox tag holds the device id, which onCheckChanged later reads as the key into
         * selectedIds and devices.
         */
        public final void bindItemViews(TextView titleView, TextView statusView, Map<String, String> item,
                                   CheckBox checkBox) {
            ViewLayoutHelper.setTagForPrivacyInfoView(titleView);
            titleView.setText(item.get("device_name"));
            statusView.setText(item.get("device_status"));
            titleView.setText(item.get("device_name"));
            // Font scales above 1.99 let the device name wrap to two lines.
            if (LanguageUtil.getFontScale() > 1.99F) {
                titleView.setMaxLines(2);
            }
            FontScaleHelper.applyDeviceNameTextSize(titleView);
            FontScaleHelper.applyCsTextSize(statusView);
            checkBox.setChecked(TextUtils.equals("true", item.get("device_check")));
            checkBox.setText("");
            checkBox.setTag(item.get("device_id"));
        }

        @HAInstrumented
        public final void onCheckChanged(Map<String, String> item, View view) {
            if (!(view instanceof CheckBox)) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            CheckBox checkBox = (CheckBox) view;
            boolean isChecked = checkBox.isChecked();
            List<DeviceSelectItem.SelectedData> allDevices = SelectedDeviceView.this.devices;
            // By operator precedence a check is accepted when the first device has the smart-group
            // flag, when the box is being unchecked, or while fewer than 40 ids are selected.
            if (allDevices != null && !allDevices.isEmpty() && allDevices.get(0).isSmartGroupFlag() || !isChecked || selectedIds.size() < 40) {
                // A tag that is not a String falls back to the empty string as the key.
                String key = view.getTag() instanceof String ? (String) view.getTag() : "";
                if (isChecked) {
                    selectedIds.add(key);
                } else {
                    selectedIds.remove(key);
                }
                // The cloned device, the row map and the title are updated together so the counts
                // and later refilters agree with selectedIds.
                setDeviceCheckedById(key, isChecked);
                item.put("device_check", isChecked ? "true" : "false");
                String title2 = String.format(LocaleUtil4.getDefaultLocale(), titleFormat, selectedIds.size(), SelectedDeviceView.this.devices.size());
                setTitleDynamic(title2);
                ViewClickInstrumentation.clickOnView(view);
            } else {
                // Past the limit, a toast is shown with 40 in the format and the checkbox is reset
                // to unchecked, leaving selectedIds unchanged.
                ToastUtil.showShortToastText(String.format(Locale.ENGLISH, AppGlobals.getString3(R.string.smarthome_device_room_full_tip),
                    40));
                checkBox.setChecked(false);
                ViewClickInstrumentation.clickOnView(view);
            }
        }
    }

    /**
     * Builds the room tab list in first-seen device order, with each entry's sequence set to the
     * list size at insertion.
     */
    private List<FolderRoomSeq> toFolderRoomSeqs(List<DeviceSelectItem.SelectedData> devices) {
        List<FolderRoomSeq> mDevRoomList = new ArrayList<>(10);
        if (devices == null) {
            return mDevRoomList;
        }
        boolean isExitShareData = false;
        for (DeviceSelectItem.SelectedData data : devices) {
            if (data == null) {
                continue;
            }
            // Devices with no database record add no room.
            DeviceInfoTable device = DataBaseApiBase.getSingleDevice(data.getId());
            if (device == null) {
                continue;
            }
            if (TextUtils.isEmpty(device.getRoomName())) {
                device.setRoomName(AppGlobals.getString3(R.string.no_select_name));
            }
            // Personal devices are moved to room id -3 and given the personal-category name, so
            // they group under one tab.
            if (AiLifeDeviceHelper.isPersonalDeviceById(device.getDeviceId())) {
                device.setRoomId(-3L);
                device.setRoomName(AppGlobals.getString3(R.string.category_person));
            }
            // Shared devices add no room of their own; they only flag that one shared tab, id -1,
            // is appended after all rooms.
            if (TextUtils.equals(data.getIsShared(), "true")) {
                isExitShareData = true;
                continue;
            }
            // Duplicates are found with indexOf, which relies on FolderRoomSeq equality, so each
            // room appears once.
            FolderRoomSeq room = new FolderRoomSeq(device.getRoomId(), device.getRoomName(), mDevRoomList.size());
            if (mDevRoomList.indexOf(room) == -1) {
                mDevRoomList.add(room);
            }
        }
        if (isExitShareData) {
            FolderRoomSeq room = new FolderRoomSeq(Long.valueOf(-1L),
                AppGlobals.getString3(R.string.category_share), mDevRoomList.size());
            if (!mDevRoomList.contains(room)) {
                mDevRoomList.add(room);
            }
        }
        return mDevRoomList;
    }

    /**
     * 按房间过滤设备
     */
    private void filterDevicesByRoom() {
        // Returns early until setData has supplied devices and the room filter view exists.
        if (displayDevices == null || roomFilterView == null || devices == null) {
            return;
        }
        long currentTabId = roomFilterView.getCurrentRoomId();
        displayDevices.clear();
        // Clearing the adapter's list also clears the data SimpleAdapter shows, because both refer
        // to one list.
        adapter.devices.clear();
        // -2 表示全部设备
        if (currentTabId == -2L) {
            displayDevices.addAll(devices);
            adapter.devices.addAll(buildDeviceMaps(devices));
            adapter.notifyDataSetChanged();
            return;
        }
        for (DeviceSelectItem.SelectedData data : devices) {
            if (data == null) {
                continue;
            }
            // On tab -1, shared devices match without a database lookup.
            if (currentTabId == -1L && TextUtils.equals(data.getIsShared(), "true")) {
                displayDevices.add(data);
                continue;
            }
            DeviceInfoTable item = DataBaseApiBase.getSingleDevice(data.getId());
            if (item == null) {
                continue;
            }
            // Matches the -3 room id toFolderRoomSeqs gives personal devices, so they appear under
            // the personal tab.
            if (AiLifeDeviceHelper.isPersonalDeviceById(data.getId())) {
                item.setRoomId(-3L);
            }
            if (currentTabId == item.getRoomId()) {
                displayDevices.add(data);
            }
        }
        // Maps are rebuilt from the cloned devices, so check states kept by setDeviceCheckedById
        // carry over to the new tab.
        adapter.devices.addAll(buildDeviceMaps(displayDevices));
        adapter.notifyDataSetChanged();
    }
}
