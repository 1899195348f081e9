/*
 * Shows a full-width popup where the user picks a house, a room and a device category, starting
 * from a DeviceFilterInfo. show() inflates the layout, fits its margins to the screen and copies
 * the lists and current selections into fields. It then binds three option groups whose listeners
 * update currentHouse, currentRoom and currentCategory; a house change rebuilds the room group
 * through loadRooms and bindOptions. Confirm copies the three pending selections into the host
 * fragment's presenter, reloads devices and refreshes the fragment's summary labels. Confirm,
 * cancel, the dismiss view or a tap below the content closes the popup, and closing resets the
 * fragment's arrow icon. setClickListener must be called before any click or dismissal, because
 * both cast host to DeviceSelectFragment.
 */
package com.huawei.hiscenario.create.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.DeviceSelectPresenter;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.DeviceFilterInfo;
import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.hiscenario.create.deviceselect.DeviceSelectFragment;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwimageview.widget.HwImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DeviceFilterPopup implements View.OnClickListener {

    public Context context;
    public PopupWindow popupWindow;
    /**
     * Set to false by initState and by the dismiss handler; updateArrow reads it back through the
     * fragment's popup to choose the arrow icon.
     */
    public boolean expanded;
    public LinearLayout popContentLayout;
    public NestedScrollView scrollView;
    public FrameLayout scrollViewLayout;
    public View contentView;
    public View dismissView;
    public FilterOptionsLayout houseOptions;
    public FilterOptionsLayout roomOptions;
    public FilterOptionsLayout categoryOptions;

    /**
     * Maps each house to its rooms; loadRooms reads it for any house whose type is not 0.
     */
    public Map<FilterItem, List<FilterItem>> houseRooms = new HashMap<>();
    public List<FilterItem> houses = new ArrayList<>();
    public List<FilterItem> rooms = new ArrayList<>();
    public List<FilterItem> categories = new ArrayList<>();
    /**
     * Keeps the full room list from the filter info; loadRooms offers only its first element when
     * the "all" house (type 0) is chosen.
     */
    private List<FilterItem> allRooms = new ArrayList<>();

    /**
     * Pending selections changed by the option listeners; they reach the presenter only when
     * Confirm is pressed.
     */
    public FilterItem currentHouse;
    public FilterItem currentRoom;
    public FilterItem currentCategory;

    public DeviceSelectHost host;

    /**
     * Receives the chosen filter; implemented by DeviceSelectFragment.
     */
    public interface DeviceSelectHost {

    }

    /**
     * A null context is logged and the constructor returns early, leaving context unset and
     * expanded at its default.
     */
    public DeviceFilterPopup(Context context) {
        if (context == null) {
            FastLogger.error("context is null");
            return;
        }
        this.context = context;
        int deltaY = SizeUtils.dp2px(24f);
        if (DensityUtils.isCurveScreen()) {
            deltaY = SizeUtils.dp2px(8f);
        }

        initState();
    }

    /**
     * Needs scrollView, so it can only be called after show() has inflated the layout.
     */
    public final void bindTouchListener() {
        scrollView.setOnTouchListener(
                (view, event) -> DeviceFilterPopup.this.onOutsideTouch(view, event));
    }

    /**
     * On finger lift, dismisses and consumes the event when its y position, in the scroll view's
     * coordinates, is greater than the content layout's bottom; every other event returns false so
     * normal scrolling still works.
     */
    private boolean onOutsideTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getY() > popContentLayout.getBottom()) {
            popupWindow.dismiss();
            return true;
        }
        return false;
    }

    @Override
    @HAInstrumented
    public final void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.button_confirm) {
            // The cast requires the registered host to be a DeviceSelectFragment.
            DeviceSelectFragment fragment = (DeviceSelectFragment) host;
            DeviceSelectPresenter presenter = fragment.presenter;
            if (presenter != null) {
                // Filters are committed and devices reloaded only when all three selections are
                // non-null; otherwise the presenter keeps its earlier filters, and the labels
                // below show those.
                if (currentHouse != null && currentRoom != null && currentCategory != null) {
                    presenter.houseFilter = currentHouse;
                    presenter.locationFilter = currentRoom;
                    presenter.categoryFilter = currentCategory;
                    presenter.loadDevices();
                }
                FilterItem room = fragment.presenter.locationFilter;
                FilterItem category = fragment.presenter.categoryFilter;
                // Type 0 marks an "all" item, as loadRooms builds it. With both "all", the
                // category label shows the "all" text and the room label is cleared; otherwise a
                // room "Kitchen" and category "Lights" show as "Kitchen" and "/Lights".
                if (room.getType() == 0 && category.getType() == 0) {
                    fragment.categorySelectView.setText(fragment.getString(R.string.hiscenario_device_filter_all));
                    fragment.roomSelectView.setText("");
                } else {
                    fragment.roomSelectView.setText(room.getValue());
                    fragment.categorySelectView.setText("/" + category.getValue());
                }
            } else {
                FastLogger.error("can't find room and category");
            }
            // Confirm closes the popup even when no presenter is found.
            popupWindow.dismiss();
        } else if (vid == R.id.button_cancel) {
            popupWindow.dismiss();
        } else if (vid == R.id.view_dissmiss) {
            popupWindow.dismiss();
        }
        // The click is reported to analytics after it is handled, for every id, including ids that
        // match no branch.
        ViewClickInstrumentation.clickOnView(v);
    }

    public void setClickListener(DeviceSelectHost host) {
        this.host = host;
    }

    /**
     * Builds the window as wide as the screen and as tall as its content but does not show it; the
     * caller positions it. Disabling clipping lets it extend past the screen edges, and dismissal
     * runs updateArrow.
     */
    public final PopupWindow showPopup(View contentView) {
        int l = ScreenUtils.getScreenWidth(context);
        popupWindow = new PopupWindow(contentView, l, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setOnDismissListener(() -> DeviceFilterPopup.this.updateArrow());
        return popupWindow;
    }

    /**
     * Clears expanded and then reads fragment.popup.expanded; when that popup is this instance,
     * the arrow always goes back to the down icon.
     */
    private void updateArrow() {
        expanded = false;
        DeviceSelectFragment fragment = (DeviceSelectFragment) this.host;
        HwImageView arrow = fragment.rootView.findViewById(R.id.device_select_arrow_icon);
        boolean popupExpanded = fragment.popup.expanded;
        arrow.setBackgroundResource(popupExpanded ? R.drawable.hiscenario_ic_spinner_up : R.drawable.hiscenario_ic_spinner_down);
    }

    public final void initState() {
        expanded = false;
    }

    /**
     * For a type 0 house, the room is forced to a new "all" item and the list is a one-element,
     * fixed-size list holding allRooms' first entry. Otherwise the rooms come from houseRooms,
     * which may be null for an unmapped house.
     */
    public final void loadRooms(FilterItem house) {
        List<FilterItem> roomList;
        if (house.getType() == 0) {
            String space = context.getString(R.string.hiscenario_device_select_event_all);
            currentRoom = FilterItem.builder().value(space).type(0).build();
            roomList = Arrays.asList(allRooms.get(0));
        } else {
            roomList = houseRooms.get(house);
        }
        bindOptions(roomList, currentRoom);
    }

    /**
     * The parameter shadows the field. The field changes only when the given room is absent from
     * the list, in which case both become a new "all" item. Ids are list positions, so
     * roomCheckListener can index rooms. For example, [All, Kitchen, Bedroom] with Bedroom current
     * gets ids 0, 1 and 2, and only Bedroom is checked. A null list binds no items and leaves
     * rooms null.
     */
    public final void bindOptions(List<FilterItem> roomList, FilterItem currentRoom) {
        this.rooms = roomList;
        List<FilterItem> tempList = new ArrayList<>();
        if (roomList != null && !roomList.contains(currentRoom)) {
            String space = context.getString(R.string.hiscenario_device_select_event_all);
            currentRoom = FilterItem.builder().value(space).type(0).build();
            this.currentRoom = currentRoom;
        }
        if (roomList != null) {
            for (int i = 0; i < roomList.size(); i++) {
                FilterItem item = roomList.get(i);
                item.setChecked(currentRoom.equals(item));
                item.setId(i);
                tempList.add(item);
            }
        }
        roomOptions.addItems(context, tempList);
        roomOptions.setOnCheckedChangeListener(roomCheckListener);
    }

    /**
     * The layout is rebuilt on every call, so each show starts from the given filterInfo and not
     * from earlier picks.
     */
    public final PopupWindow show(DeviceFilterInfo filterInfo) {
        contentView = LayoutInflater.from(context).inflate(R.layout.hiscenario_filter_device, null);
        dismissView = contentView.findViewById(R.id.view_dissmiss);
        popContentLayout = (LinearLayout) contentView.findViewById(R.id.pop_content_layout);
        houseOptions = contentView.findViewById(R.id.house_list);
        roomOptions = contentView.findViewById(R.id.room_list);
        categoryOptions = contentView.findViewById(R.id.category_list);
        scrollViewLayout = contentView.findViewById(R.id.scroll_view_layout);
        scrollView = contentView.findViewById(R.id.scroll_view);
        HwButton confirm = contentView.findViewById(R.id.button_confirm);
        HwButton cancel = contentView.findViewById(R.id.button_cancel);
        AutoScreenColumn mAutoScreenColumn = new AutoScreenColumn(context);
        ScreenUtils.setLRMargin(houseOptions.getLayoutParams(), mAutoScreenColumn);
        ScreenUtils.setLRMargin(roomOptions.getLayoutParams(), mAutoScreenColumn);
        ScreenUtils.setLRMargin(categoryOptions.getLayoutParams(), mAutoScreenColumn);
        ScreenUtils.setLeftMargin(cancel.getLayoutParams(), mAutoScreenColumn.getCardLRMargin());
        ScreenUtils.setRightMargin(confirm.getLayoutParams(), mAutoScreenColumn.getCardLRMargin());
        int paddingHorizontal = mAutoScreenColumn.getLrMarginForToolbarContent();
        scrollView.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
        // On curved screens the three section titles are indented 32dp from the start edge.
        if (DensityUtils.isCurveScreen()) {
            RelativeLayout houseTitle = (RelativeLayout) contentView.findViewById(R.id.house_title);
            RelativeLayout roomTitle = (RelativeLayout) contentView.findViewById(R.id.room_title);
            RelativeLayout categoryTitle = (RelativeLayout) contentView.findViewById(R.id.category_title);
            LinearLayout.LayoutParams houseParams = FindBugs.cast(houseTitle.getLayoutParams());
            houseParams.setMarginStart(SizeUtils.dp2px(32));
            houseTitle.setLayoutParams(houseParams);
            LinearLayout.LayoutParams roomParams = FindBugs.cast(roomTitle.getLayoutParams());
            roomParams.setMarginStart(SizeUtils.dp2px(32));
            roomTitle.setLayoutParams(roomParams);
            LinearLayout.LayoutParams categoryParams = FindBugs.cast(categoryTitle.getLayoutParams());
            categoryParams.setMarginStart(SizeUtils.dp2px(32));
            categoryTitle.setLayoutParams(categoryParams);
        }

        houses = filterInfo.getHouseList();
        rooms = filterInfo.getRoomList();
        // Keeps the unfiltered room list before later house changes replace rooms.
        allRooms = rooms;
        categories = filterInfo.getCategoryList();
        currentHouse = filterInfo.getCurrentHouse();
        currentRoom = filterInfo.getCurrentRoom();
        currentCategory = filterInfo.getCurrentCategory();
        houseRooms = filterInfo.getHouseRoomMap();
        // With exactly two houses, the house title and options are hidden and the second entry
        // becomes the current house, whatever the filter info selected.
        if (houses.size() == 2) {
            View view = contentView.findViewById(R.id.house_title);
            view.setVisibility(View.GONE);
            houseOptions.setVisibility(View.GONE);
            currentHouse = houses.get(1);
        } else {
            List<FilterItem> tempList = new ArrayList<>();
            // Ids equal list positions so houseCheckListener can look up houses.get(checkedId);
            // the item equal to currentHouse starts checked.
            for (int i = 0; i < houses.size(); i++) {
                FilterItem item = houses.get(i);
                item.setChecked(currentHouse.equals(item));
                item.setId(i);
                tempList.add(item);
            }
            houseOptions.addItems(context, tempList);
            houseOptions.setOnCheckedChangeListener(houseCheckListener);
        }
        // Runs after currentHouse is final, so the room group matches the house shown or
        // auto-selected.
        loadRooms(currentHouse);
        List<FilterItem> categoryList = filterInfo.getCategoryList();
        FilterItem selectedCategory = filterInfo.getCurrentCategory();
        List<FilterItem> tempList = new ArrayList<>();
        for (int i = 0; i < categoryList.size(); i++) {
            FilterItem item = categoryList.get(i);
            item.setChecked(selectedCategory.equals(item));
            item.setId(i);
            tempList.add(item);
        }
        categoryOptions.addItems(context, tempList);
        categoryOptions.setOnCheckedChangeListener(categoryCheckListener);
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
        dismissView.setOnClickListener(this);
        // The scroll view gets at least half the screen height and its container a fixed
        // two-thirds; on a 2400 px screen that is 1200 px and 1600 px.
        int height = ScreenUtils.getInstance().getHeightInPx(context);
        int minHeight = height / 2;
        scrollView.setMinimumHeight(minHeight);
        int maxHeight = height * 2 / 3;
        ViewGroup.LayoutParams layoutParams = scrollViewLayout.getLayoutParams();
        layoutParams.height = maxHeight;
        scrollViewLayout.setLayoutParams(layoutParams);
        // Bound only now, because scrollView was assigned above.
        bindTouchListener();
        return showPopup(contentView);
    }

    /**
     * checkedId is the position id set at binding. Reloading rooms can replace currentRoom with an
     * "all" item if the old room is not in the new list.
     */
    public final FilterOptionsLayout.OnCheckedChangeListener houseCheckListener = new FilterOptionsLayout.OnCheckedChangeListener() {
        @Override
        public final void onChecked(int checkedId) {
            currentHouse = houses.get(checkedId);
            loadRooms(currentHouse);
        }
    };

    /**
     * Indexes rooms, which bindOptions replaces on every house change, so the id always refers to
     * the list now shown.
     */
    public final FilterOptionsLayout.OnCheckedChangeListener roomCheckListener = new FilterOptionsLayout.OnCheckedChangeListener() {
        @Override
        public final void onChecked(int checkedId) {
            currentRoom = rooms.get(checkedId);
        }
    };

    public final FilterOptionsLayout.OnCheckedChangeListener categoryCheckListener = new FilterOptionsLayout.OnCheckedChangeListener() {
        @Override
        public final void onChecked(int checkedId) {
            currentCategory = categories.get(checkedId);
        }
    };

}
