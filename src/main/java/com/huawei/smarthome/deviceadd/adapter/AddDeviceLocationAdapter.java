/*
 * Binds a RecyclerView of homes so the user can pick the home, and a room in it, for a device
 * being added. Selection lives in adapter fields: the home position, one index for created rooms
 * (view tag "1-n") and one for recommended rooms (tag "0-n"), plus the chosen room name.
 * onBindViewHolder fills each row through setHomeInfoDetail, which runs the address layout, the
 * ownership views and, for the selected home only, setShowRoomInfo. setShowRoomInfo packs room
 * TextViews into width-limited rows through setDefaultRoomData and setDefaultRoomTextView, then
 * shows them with showUpListView and showIndexLine, where changeBackground highlights the selected
 * tag. Clicks update the selection fields, rebind the affected rows with notifyItemChanged and
 * report to OnItemClickListener. A non-empty mHomeId limits selection to that one home.
 */
package com.huawei.smarthome.deviceadd.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.CollectionUtil;
import cafebabe.DensityUtils;
import cafebabe.DeviceUtil;
import cafebabe.Logger;
import cafebabe.ServiceChecker;
import cafebabe.StringUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.view.FlowTagGroup;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.entity.AddDeviceLocationEntity;
import com.huawei.smarthome.deviceadd.entity.ShowRoomEntity;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.uikit.hwradiobutton.widget.HwRadioButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import cafebabe.DeviceTypeUtil;

/**
 * 添加设备选择位置Adapter
 */
public class AddDeviceLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "AddDeviceLocationAdapter";

    // 被选中的家庭
    public int mSelectedHomePosition = -1;

    // 被选中的房间
    public int mSelectedRoomPosition = -1;

    // 被选中的房间
    public int mSelectedRoomIndex = -1;

    /**
     * Name of the chosen room, empty when none; setSelectedHome(int) clears it and setShowRoomInfo
     * passes it to the floor adapter so that list can mark the same room.
     */
    public String mSelectRoom = "";

    public boolean mIsSelectOwnerShip = false;

    /**
     * Set by setData; setShowRoomInfo reads it to decide when the recommended-room section of an
     * owner home is visible.
     */
    public boolean mIsOwnerShip = false;

    // 是否显示两行
    public boolean mIsTwoLine = true;

    /**
     * Read once when the adapter is built. When true, an empty address shows as blank text instead
     * of the "not set" string, and the address-modify entry stays disabled.
     */
    public boolean mIsEmulator = ServiceChecker.isEmulator();

    // 上下文
    public Context mContext;

    // 回调函数接口
    public OnItemClickListener mItemClick;

    // 家庭列表集合
    public List<AddDeviceLocationEntity> mHomeList;

    // 限定可选择的家庭ID，为空时不限制
    public String mHomeId = "";

    /**
     * The context can later be replaced by onCreateViewHolder or setContext, and every later size
     * calculation uses the latest one.
     */
    public AddDeviceLocationAdapter(Context context) {
        this.mContext = context;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Makes the view focusable even in touch mode before asking for focus, so the request can
     * succeed on a touch screen; postRequestFocus calls it after the view is attached.
     */
    public static void setFocusable(View roomViewItem) {
        roomViewItem.setFocusable(true);
        roomViewItem.setFocusableInTouchMode(true);
        roomViewItem.requestFocus();
    }

    /**
     * Builds a delegate that marks the node selected when the flag is true, or checkable and
     * unchecked when it is false, so screen readers announce a room tag's state. When info is null
     * it only logs, and the node keeps what the super call set.
     */
    private View.AccessibilityDelegate getSelectedAnnounce(final boolean selectedFlag) {
        return new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (info == null) {
                    Logger.warn(true, getTag(), "selectedAnnounce info is null");
                    return;
                }
                if (selectedFlag) {
                    info.setSelected(true);
                } else {
                    info.setCheckable(true);
                    info.setChecked(false);
                }
            }
        };
    }

    /**
     * Owner homes show the add-room entry and hide the share flag. Other homes do the reverse and
     * also hide the modify icon; this runs after setHomeInfoDetail may have shown that icon, so
     * for those homes it ends up hidden.
     */
    public static void setOwnerShip(MyHomeViewHolder viewHolder, final AddDeviceLocationEntity entity) {
        if (HomeDataBaseApi.isOwnerHome(entity.getHomeId())) {
            MyHomeViewHolder.getHomeShareFlag(viewHolder).setVisibility(View.GONE);
            MyHomeViewHolder.getAddRoomView(viewHolder).setVisibility(View.VISIBLE);
        } else {
            MyHomeViewHolder.getAddRoomView(viewHolder).setVisibility(View.GONE);
            MyHomeViewHolder.getHomeShareFlag(viewHolder).setVisibility(View.VISIBLE);
            MyHomeViewHolder.getIconView(viewHolder).setVisibility(View.GONE);
        }
    }

    /**
     * 添加默认房间信息布局视图
     *
     * @param roomTagGroup 布局视图的父布局
     * @param roomEntity   房间信息实体类
     * @param selectRoom   true表示用户已创建的房间
     */
    public final void setDefaultRoomTextView(FlowTagGroup roomTagGroup, ShowRoomEntity roomEntity,
        boolean selectRoom) {
        // The row list comes from the ShowRoomEntity and is shared by every room of one
        // setDefaultRoomData call, so each call appends to the same set of rows.
        List<List<TextView>> showRowRoomList = roomEntity.getRoomRowList();
        String roomName = roomEntity.getRoomName();
        int roomPosition = roomEntity.getRoomIndex();
        int homePosition = roomEntity.getPosition();
        if (showRowRoomList == null) {
            return;
        }
        // Starts from the last row. With no rows the index is 0, and getDefaultRoomViewList then
        // creates the first row.
        int showRowIndex = getLastShowListIndex(showRowRoomList.size());
        List<TextView> showRoomViewList = getDefaultRoomViewList(showRowRoomList, showRowIndex);
        if (showRoomViewList == null) {
            return;
        }
        // Null when the inflated layout root is not a TextView; that room is then skipped and no
        // row is touched.
        final TextView roomViewItem = getRoomViewItem(roomTagGroup, roomName, roomPosition, homePosition, selectRoom);
        if (roomViewItem == null) {
            return;
        }
        // Width already used in the row, in dp: caculationRowWidth counts each tag as the fixed
        // room width plus 8 dp.
        int length = caculationRowWidth(roomTagGroup, showRoomViewList);
        // calculateRoomListWidth returns pixels, so it is converted to dp to compare with the row
        // width.
        int areaWidth = DensityUtils.pxToDp(mContext, calculateRoomListWidth());

        // 一行放满时才作换行处理
        if (length + getGalaxyRoomViewWidth(roomTagGroup) > (areaWidth + 8)) {
            // One past the last row, so getDefaultRoomViewList appends a fresh empty row and
            // returns it.
            showRowIndex = showRowIndex + 1;
            showRoomViewList = getDefaultRoomViewList(showRowRoomList, showRowIndex);
        }
        showRoomViewList.add(roomViewItem);
    }

    /**
     * Tags have the form "<kind>-<position>". Kind "1" (created rooms) is compared with
     * mSelectedRoomPosition and any other kind with mSelectedRoomIndex. A match gets the clicked
     * background, the selected announcement and a posted focus request. An empty tag splits to one
     * element and so gets the plain style, and a non-numeric position is caught and logged,
     * leaving the view styled as it was.
     */
    public final void changeBackground(final TextView roomViewItem, String roomTag) {
        try {
            String[] split = roomTag.split("-");
            if (split.length == 0) {
                return;
            }
            if (TextUtils.equals(split[0], "1")) {
                // Positions come from list indices and are never negative, so while the field is
                // -1 no created room is highlighted.
                if (split.length >= 2 && Integer.parseInt(split[1]) == mSelectedRoomPosition) {
                    roomViewItem.setBackgroundResource(R.drawable.add_device_room_item_click);

                    roomViewItem.setTextColor(ContextCompat.getColor(mContext, R.color.emui_color_text_primary));
                    roomViewItem.setAccessibilityDelegate(getSelectedAnnounce(true));
                    postRequestFocus(roomViewItem);
                } else {
                    roomViewItem.setBackgroundResource(R.drawable.add_device_room_item_not_click);
                    roomViewItem.setTextColor(ContextCompat.getColor(mContext, R.color.emui_color_text_primary));
                    roomViewItem.setAccessibilityDelegate(getSelectedAnnounce(false));
                }
            } else {
                // Recommended rooms and any other kind: at most one of the two selection fields is
                // non-negative, because every setter resets the other to -1.
                if (split.length >= 2 && Integer.parseInt(split[1]) == mSelectedRoomIndex) {
                    roomViewItem.setBackgroundResource(R.drawable.add_device_room_item_click);
                    roomViewItem.setTextColor(ContextCompat.getColor(mContext, R.color.emui_color_text_primary));
                    roomViewItem.setAccessibilityDelegate(getSelectedAnnounce(true));
                    postRequestFocus(roomViewItem);
                } else {
                    roomViewItem.setBackgroundResource(R.drawable.add_device_room_item_not_click);

                    roomViewItem.setTextColor(ContextCompat.getColor(mContext, R.color.emui_color_text_primary));
                    roomViewItem.setAccessibilityDelegate(getSelectedAnnounce(false));
                }
            }
        } catch (NumberFormatException exception) {
            Logger.info(true, TAG, "NumberFormatException exception");
        }
    }

    /**
     * Inflated with no parent, so the layout's root params are not applied; showIndexLine supplies
     * MarginLayoutParams when adding it. The tag kind and the values captured by the click
     * listener tie the view back to its list and its position.
     */
    public final TextView getRoomViewItem(FlowTagGroup roomTagGroup, String roomName, final int roomPosition,
        final int homePosition, final boolean selectOwnerShip) {
        View roomView = LayoutInflater.from(mContext).inflate(
            R.layout.hand_device_info_setting_layout_room_name_textview, null);
        if (!(roomView instanceof TextView)) {
            return null;
        }
        TextView roomViewItem = (TextView) roomView;
        // Large-font mode adds 4 dp top and bottom padding and sets the horizontal padding to 0.
        if (DensityUtils.isLargeFontMode()) {
            final int padding = DensityUtils.dpToPx(4.0f);
            roomViewItem.setPadding(0, padding, 0, padding);
        }
        // Max, min and exact width are all set to the same value, so every tag has one width
        // whatever its text. This is what lets caculationRowWidth count tags instead of measuring
        // them.
        roomViewItem.setMaxWidth(DensityUtils.dpToPxFor(mContext, getGalaxyRoomViewWidth(roomTagGroup) - 1));
        roomViewItem.setMinWidth(DensityUtils.dpToPxFor(mContext, getGalaxyRoomViewWidth(roomTagGroup) - 1));
        roomViewItem.setWidth(DensityUtils.dpToPxFor(mContext, getGalaxyRoomViewWidth(roomTagGroup) - 1));
        roomViewItem.setText(roomName);
        if (selectOwnerShip) {
            roomViewItem.setTag("1-" + roomPosition);
        } else {
            roomViewItem.setTag("0-" + roomPosition);
        }
        // The selection is updated before the click is passed to the analytics hook.
        roomViewItem.setOnClickListener(view -> {
            onItemRoomClick(selectOwnerShip, roomPosition, roomName, homePosition, view);
            ViewClickInstrumentation.clickOnView(view);
        });
        return roomViewItem;
    }

    /**
     * The selected row gets a checked radio and the settings area. In either state the address
     * container is shown with a 72 dp minimum wrapper height or hidden with 56 dp. For the
     * selected row, the two-line rule applies outside the global region when mIsTwoLine and the
     * entity ask for two lines. Under that rule the address is hidden if it is empty on an
     * emulator or the entity asks to hide it. Otherwise the address is shown only when it needs
     * refreshing.
     */
    public final void setAddressLocation(final MyHomeViewHolder viewHolder, final int position,
        final AddDeviceLocationEntity homeInfoDetail) {
        if (mSelectedHomePosition == position) {
            // 获取设备位置选中图片的无障碍
            MyHomeViewHolder.getHomeSelector(viewHolder).setChecked(true);
            // The announcement delegate goes on the whole item view, so the row itself reads as
            // selected or unselected.
            imageAnnounce(viewHolder.itemView, true);
            if (!CustCommUtil.isGlobalRegion()
                && mIsTwoLine
                && homeInfoDetail.isShowTwoLines()) {
                if ((TextUtils.isEmpty(homeInfoDetail.getAddress()) && mIsEmulator)
                    || homeInfoDetail.isNeedHideAddress()) {
                    MyHomeViewHolder.getAddressContainer(viewHolder).setVisibility(View.GONE);
                    MyHomeViewHolder.getNameAddressWrapper(viewHolder).setMinimumHeight(
                        DensityUtils.dpToPxFor(mContext, 56.0f));
                } else {
                    MyHomeViewHolder.getAddressContainer(viewHolder).setVisibility(View.VISIBLE);
                    MyHomeViewHolder.getNameAddressWrapper(viewHolder).setMinimumHeight(
                        DensityUtils.dpToPxFor(mContext, 72.0f));
                }
            } else if (homeInfoDetail.isNeedRefreshAddress()) {
                MyHomeViewHolder.getAddressContainer(viewHolder).setVisibility(View.VISIBLE);
                MyHomeViewHolder.getNameAddressWrapper(viewHolder).setMinimumHeight(
                    DensityUtils.dpToPxFor(mContext, 72.0f));
            } else {
                MyHomeViewHolder.getAddressContainer(viewHolder).setVisibility(View.GONE);
                MyHomeViewHolder.getNameAddressWrapper(viewHolder).setMinimumHeight(
                    DensityUtils.dpToPxFor(mContext, 56.0f));
            }
            MyHomeViewHolder.getSettingWrap(viewHolder).setVisibility(View.VISIBLE);
        } else {
            // 获取设备位置未选中图片的无障碍
            MyHomeViewHolder.getHomeSelector(viewHolder).setChecked(false);
            imageAnnounce(viewHolder.itemView, false);
            if (homeInfoDetail.isShowTwoLines() && !CustCommUtil.isGlobalRegion() && mIsTwoLine) {
                MyHomeViewHolder.getAddressContainer(viewHolder).setVisibility(View.VISIBLE);
                MyHomeViewHolder.getNameAddressWrapper(viewHolder).setMinimumHeight(
                    DensityUtils.dpToPxFor(mContext, 72.0f));
            } else {
                MyHomeViewHolder.getAddressContainer(viewHolder).setVisibility(View.GONE);
                MyHomeViewHolder.getNameAddressWrapper(viewHolder).setMinimumHeight(
                    DensityUtils.dpToPxFor(mContext, 56.0f));
            }
            MyHomeViewHolder.getSettingWrap(viewHolder).setVisibility(View.GONE);
        }
    }

    /**
     * Called only for the selected home. When the home has created rooms and floors, a vertical
     * floor list with a new LocationFloorAdapter replaces the flat tag group. When it has created
     * rooms but no floors, the flat group and its label show. When it has no created rooms, all
     * three are hidden.
     */
    public final void setShowRoomInfo(final MyHomeViewHolder viewHolder, final AddDeviceLocationEntity homeInfoDetail,
        final int position) {
        FlowTagGroup deviceRoomInfoList = MyHomeViewHolder.getDeviceRoomInfoList(viewHolder);
        FlowTagGroup userDeviceRoomInfoList = MyHomeViewHolder.getUserDeviceRoomInfoList(viewHolder);
        if (!CollectionUtil.isEmpty(homeInfoDetail.getUserRoomList())) {
            if (!CollectionUtil.isEmpty(homeInfoDetail.getFloorList())) {
                MyHomeViewHolder.getRetainRoomView(viewHolder).setVisibility(View.GONE);
                deviceRoomInfoList.setVisibility(View.GONE);
                MyHomeViewHolder.getFloorRoomList(viewHolder).setVisibility(View.VISIBLE);
                RecycleViewLinearLayoutManager recycleViewLinearLayoutManager =
                    new RecycleViewLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                MyHomeViewHolder.getFloorRoomList(viewHolder).setLayoutManager(recycleViewLinearLayoutManager);
                // A new floor adapter is built on every bind, carrying the current home position
                // and chosen room name; its clicks go to onItemFloorClick.
                LocationFloorAdapter locationFloorAdapter = new LocationFloorAdapter(homeInfoDetail.getFloorList());
                locationFloorAdapter.setOnFloorItemClickListener(
                    (view, homePosition, roomName, roomPosition) ->
                        onItemFloorClick(view, homePosition, roomName, roomPosition));
                locationFloorAdapter.setHomePosition(position);
                locationFloorAdapter.setSelectRoom(mSelectRoom);
                MyHomeViewHolder.getFloorRoomList(viewHolder).setAdapter(locationFloorAdapter);
            } else {
                MyHomeViewHolder.getRetainRoomView(viewHolder).setVisibility(View.VISIBLE);
                deviceRoomInfoList.setVisibility(View.VISIBLE);
                MyHomeViewHolder.getFloorRoomList(viewHolder).setVisibility(View.GONE);
            }
        } else {
            MyHomeViewHolder.getRetainRoomView(viewHolder).setVisibility(View.GONE);
            deviceRoomInfoList.setVisibility(View.GONE);
            MyHomeViewHolder.getFloorRoomList(viewHolder).setVisibility(View.GONE);
        }
        // The recommended section shows only for owner homes. It needs a non-empty recommended
        // list when not in ownership mode, or an empty created-room list in ownership mode.
        if (homeInfoDetail.getRoomList() != null && homeInfoDetail.getRoomList().size() > 0 && !mIsOwnerShip
            && HomeDataBaseApi.isOwnerHome(homeInfoDetail.getHomeId())) {
            MyHomeViewHolder.getRecommendRoomView(viewHolder).setVisibility(View.VISIBLE);
            userDeviceRoomInfoList.setVisibility(View.VISIBLE);
        } else if (mIsOwnerShip && homeInfoDetail.getUserRoomList().size() == 0 && HomeDataBaseApi.isOwnerHome(
            homeInfoDetail.getHomeId())) {
            MyHomeViewHolder.getRecommendRoomView(viewHolder).setVisibility(View.VISIBLE);
            userDeviceRoomInfoList.setVisibility(View.VISIBLE);
        } else {
            MyHomeViewHolder.getRecommendRoomView(viewHolder).setVisibility(View.GONE);
            userDeviceRoomInfoList.setVisibility(View.GONE);
        }
        // 添加已创建房间布局
        setDefaultRoomData(deviceRoomInfoList, homeInfoDetail.getUserRoomList(), position, true);

        // 添加推荐房间布局
        setDefaultRoomData(userDeviceRoomInfoList, homeInfoDetail.getRoomList(), position, false);
    }

    /**
     * 获取最后一行房间的index，没有行时为0
     *
     * @param size 已经创建得row
     * @return row index
     */
    public final int getLastShowListIndex(final int size) {
        // Example: size 3 gives 2, and size 0 gives 0 rather than -1, so the result is always a
        // usable index.
        return size >= 1 ? size - 1 : 0;
    }

    // 计算大屏下房间视图的宽度
    public final int calculationColum(final View view) {
        // Room tag width in dp for wide layouts. It derives column and gutter widths from the
        // grid, then passes two side widths to calculationRoomNumber: 2·item + 2·gutter − 13 for
        // pad landscape, and item + gutter + 25 otherwise. Example: item 40 and gutter 12 give 91
        // and 77.
        final Context context = AppContextHolder.getAppContext();
        // margins[0] is converted with dpToPx before getItemWidth receives it.
        final int[] margins = DensityUtils.computeMargins(context, 0, 0, 0);
        final int gutterWidth = DensityUtils.getGutterWidth(0);
        final int columnCount = DensityUtils.getColumnCount();
        final int itemWidth = DensityUtils.getItemWidth(context, StringUtils.dpToPx(context, margins[0]), gutterWidth,
            columnCount);
        return calculationRoomNumber(view, (2 * itemWidth) + (2 * gutterWidth) - 13,
            itemWidth + gutterWidth + 25);
    }

    /**
     * 计算房间区域的宽度
     *
     * @return 房间区域的宽度
     */
    public final int calculateRoomListWidth() {
        // Returns pixels. Wide layouts start from the content width and subtract the pixel size of
        // twice a side column width. Phone portrait uses the content width minus the left and
        // right page margins.
        final Context context = AppContextHolder.getAppContext();
        // 屏幕左右Margin的dp值
        final int[] margins = DensityUtils.computeMargins(context, 0, 0, 0);

        // Gutter的宽度dp值
        final int gutterWidth = DensityUtils.getGutterWidth(0);

        // 总共的列数
        final int columnCount = DensityUtils.getColumnCount();

        // 一列的宽度dp值
        final int itemWidth = DensityUtils.getItemWidth(context, StringUtils.dpToPx(context, margins[0]), gutterWidth,
            columnCount);
        // Example: item 40 and gutter 12 give two-column 116 and one-column 64, so pad landscape
        // removes 232 dp and other wide layouts remove 128 dp.
        final int twoColumnWidth = 2 * itemWidth + 2 * gutterWidth + 12;
        final int oneColumnWidth = itemWidth + gutterWidth + 12;

        // Pads use two-column sides only in landscape. Expanded folds and landscape phones always
        // use one-column sides.
        int pageLandScapeWidth = DensityUtils.getContentWidthInset(mContext);
        if (DensityUtils.isPadDevice()
            || DensityUtils.isFoldExpanded(mContext)
            || (DensityUtils.isLandscape(mContext))) {
            if (DensityUtils.isPadDevice()) {
                if (DensityUtils.isLandscape(mContext)) {
                    pageLandScapeWidth -= DensityUtils.dpToPx(twoColumnWidth * 2);
                } else {
                    pageLandScapeWidth -= DensityUtils.dpToPx(oneColumnWidth * 2);
                }
            } else {
                pageLandScapeWidth -= DensityUtils.dpToPx(oneColumnWidth * 2);
            }
        } else {
            // 计算房间区域的布局宽度
            final int[] pageMargins = DensityUtils.computeMargins(mContext, 0, 0, 0);
            pageLandScapeWidth = DensityUtils.getContentWidthInset(mContext);
            // Indices 0 and 2 are read as left and right, so any other array length returns the
            // full content width.
            if (pageMargins.length != 4) {
                return pageLandScapeWidth;
            }
            final int leftCompute = 0;
            final int rightCompute = 2;
            // The margins are subtracted only when something positive is left; otherwise the full
            // width is kept.
            if (pageLandScapeWidth > (pageMargins[leftCompute] + pageMargins[rightCompute])) {
                pageLandScapeWidth -= (pageMargins[leftCompute] + pageMargins[rightCompute]);
            }
        }
        return pageLandScapeWidth;
    }

    /**
     * 计算大屏下单个房间视图的宽度
     *
     * @param view   当前视图
     * @param width  平板横屏时两侧占用的宽度
     * @param height 其他情况两侧占用的宽度
     * @return 房间视图宽度
     */
    public final int calculationRoomNumber(final View view, final int width, final int height) {
        // Despite the name, returns the width in dp of one room tag, or 0 for a null view. It uses
        // (content − 2·width − 48)/7 on pad landscape, (content − 2·height − 32)/5 on pad portrait
        // and (content − 2·height − 24)/4 elsewhere, with integer division. Example: pad landscape
        // with content 1280 and width 91 gives (1280 − 182 − 48)/7 = 150.
        if (view == null) {
            return 0;
        }
        int roomNum = 0;
        int deviceScreenWidth = DensityUtils.pxToDp(mContext, DensityUtils.getContentWidthInset(mContext));
        if (DensityUtils.isPadDevice()) {
            if (DensityUtils.isLandscape(mContext)) {
                roomNum = (deviceScreenWidth - 2 * width - 48) / 7;
            } else {
                roomNum = (deviceScreenWidth - 2 * height - 32) / 5;
            }
        } else {
            roomNum = (deviceScreenWidth - 2 * height - 24) / 4;
        }
        return roomNum;
    }

    /**
     * 获取指定行的房间视图列表，行不存在时新建一行
     *
     * @param rowViewList 所有行
     * @param index       行的index
     * @return 当前行
     */
    public final List<TextView> getDefaultRoomViewList(List<List<TextView>> rowViewList, final int index) {
        // Any index outside the list, negative included, appends a new row at the end and returns
        // it. Example: with 2 rows, index 2 creates the row at index 2.
        if (index >= 0 && index < rowViewList.size()) {
            return rowViewList.get(index);
        } else {
            ArrayList<TextView> arrayList = new ArrayList<TextView>();
            rowViewList.add(arrayList);
            return arrayList;
        }
    }

    /**
     * 计算roomViewList
     *
     * @param roomTagGroup 布局视图的父布局
     * @param roomViewList 房间布局一行视图List
     */
    public final int caculationRowWidth(FlowTagGroup roomTagGroup, List<TextView> roomViewList) {
        // Only the number of views matters: n × (room width + 8) dp. Example: 3 tags of width 99
        // give 321.
        int totalLenth = 0;
        for (TextView child : roomViewList) {
            totalLenth += getGalaxyRoomViewWidth(roomTagGroup) + 8;
        }
        return totalLenth;
    }

    /**
     * Falls back to "" when the tag is missing or not a string, and changeBackground then styles
     * the view as unselected.
     */
    public final String getRoomViewTag(final TextView isShowRoomViewGet) {
        final Object tag = isShowRoomViewGet.getTag();
        if (tag instanceof String) {
            return (String) tag;
        } else {
            return "";
        }
    }

    public final void judgeOnlyHomeView(final MyHomeViewHolder viewHolder,
        final AddDeviceLocationEntity homeInfoDetail) {
        // With no target home, every row is enabled; otherwise only the target home's row is.
        // Other rows are dimmed to 0.38 and their radio ignores clicks, while selectHome also
        // rejects them with a toast.
        if (TextUtils.isEmpty(mHomeId) || TextUtils.equals(mHomeId, homeInfoDetail.getHomeId())) {
            // 无主归属和目标家庭归属都显示，否则置灰
            MyHomeViewHolder.getHomeSelector(viewHolder).setClickable(true);
            MyHomeViewHolder.getHomeSelector(viewHolder).setAlpha(1f);
            MyHomeViewHolder.getNameAddressWrapper(viewHolder).setAlpha(1f);
        } else {
            MyHomeViewHolder.getHomeSelector(viewHolder).setClickable(false);
            MyHomeViewHolder.getHomeSelector(viewHolder).setAlpha(0.38f);
            MyHomeViewHolder.getNameAddressWrapper(viewHolder).setAlpha(0.38f);
        }
    }

    /**
     * 执行数据逻辑操作方法
     *
     * @param allHomeInfo 页面加载Home数据
     */
    public void setData(List<AddDeviceLocationEntity> allHomeInfo, boolean owernShip, boolean twoLine,
        String selectHomeId) {
        // Stores the list and flags only. No notify call is made, so the rows change on the next
        // bind or refresh.
        mHomeList = allHomeInfo;
        mIsOwnerShip = owernShip;
        mIsTwoLine = twoLine;
        mHomeId = selectHomeId;
    }

    /**
     * Shows the location icon only outside the global region when the entity asks for it.
     * Ownership views are set for every row, and room tags are built only for the selected row.
     */
    public final void judeOwnerShip(final MyHomeViewHolder viewHolder, final AddDeviceLocationEntity homeInfoDetail,
        final int position) {
        if (homeInfoDetail.isShowLocationIcon() && !CustCommUtil.isGlobalRegion()) {
            MyHomeViewHolder.getLocationStatusIcon(viewHolder).setVisibility(View.VISIBLE);
        } else {
            MyHomeViewHolder.getLocationStatusIcon(viewHolder).setVisibility(View.GONE);
        }
        setOwnerShip(viewHolder, homeInfoDetail);
        if (position == mSelectedHomePosition) {
            setShowRoomInfo(viewHolder, homeInfoDetail, position);
        }
    }

    /**
     * Room tag width in dp. Phone portrait fits three per row: (content dp − 63)/3, so content 360
     * gives 99. Pads, expanded folds and landscape use the grid-based calculationColum.
     */
    public int getGalaxyRoomViewWidth(FlowTagGroup roomTagGroup) {
        if (DensityUtils.isPadDevice()
            || DensityUtils.isFoldExpanded(mContext)
            || (DensityUtils.isLandscape(mContext))) {
            return calculationColum(roomTagGroup);
        }
        return (DensityUtils.pxToDp(mContext, DensityUtils.getContentWidthInset(mContext)) - 63) / 3;
    }

    public final void setHomeInfoDetail(final MyHomeViewHolder viewHolder,
        final AddDeviceLocationEntity homeInfoDetail, final int position) {
        // Order matters: the address layout is set before the modify entry, and judeOwnerShip runs
        // last so its owner checks decide the final icon and add-room visibility.
        judgeOnlyHomeView(viewHolder, homeInfoDetail);
        MyHomeViewHolder.getHomeNameView(viewHolder).setText(homeInfoDetail.getHomeName());
        setAddressLocation(viewHolder, position, homeInfoDetail);

        if (TextUtils.isEmpty(homeInfoDetail.getAddress())) {
            if (!mIsEmulator) {
                MyHomeViewHolder.getHomeAddressView(viewHolder).setText(R.string.not_setting_home_address);
            } else {
                MyHomeViewHolder.getHomeAddressView(viewHolder).setText("");
            }
        } else {
            String address = homeInfoDetail.getAddress();
            // Commas and hyphens both become spaces, so "A,B-C" displays as "A B C".
            address = address.replaceAll(",", " ");
            MyHomeViewHolder.getHomeAddressView(viewHolder).setText(address.replaceAll("-", " "));
        }

        // 可修改地址时显示入口及状态提示
        if (homeInfoDetail.isNeedModify() && !mIsEmulator) {
            MyHomeViewHolder.getAddressContainer(viewHolder).setEnabled(true);
            MyHomeViewHolder.getIconView(viewHolder).setVisibility(View.VISIBLE);
            if (homeInfoDetail.getShowStatus() == 2) {
                MyHomeViewHolder.getNewAddressView(viewHolder).setVisibility(View.VISIBLE);
                MyHomeViewHolder.getNewAddressView(viewHolder).setText(R.string.add_device_settings_device_name_not_set);
            } else if (homeInfoDetail.getShowStatus() == 1) {
                MyHomeViewHolder.getNewAddressView(viewHolder).setVisibility(View.VISIBLE);
                MyHomeViewHolder.getNewAddressView(viewHolder).setText(R.string.new_position);
            } else {
                MyHomeViewHolder.getNewAddressView(viewHolder).setVisibility(View.GONE);
            }
            if (homeInfoDetail.isShowRedPoint()) {
                MyHomeViewHolder.getRedDotView(viewHolder).setVisibility(View.VISIBLE);
            } else {
                MyHomeViewHolder.getRedDotView(viewHolder).setVisibility(View.GONE);
            }
        } else {
            MyHomeViewHolder.getAddressContainer(viewHolder).setEnabled(false);
            MyHomeViewHolder.getIconView(viewHolder).setVisibility(View.GONE);
            MyHomeViewHolder.getNewAddressView(viewHolder).setVisibility(View.GONE);
            MyHomeViewHolder.getRedDotView(viewHolder).setVisibility(View.GONE);
        }
        judeOwnerShip(viewHolder, homeInfoDetail, position);
    }

    /**
     * 房间区域点击事件处理
     *
     * @param selectOwnerShip 是否被选择
     * @param roomPosition    房间在房间列表中的位置
     * @param roomName        房间名
     * @param homePosition    房间在家庭列表中的位置
     * @param view            当前点击得那个房间
     */

    @HAInstrumented
    private void onItemRoomClick(boolean selectOwnerShip, final int roomPosition, final String roomName,
        final int homePosition, final View view) {
        // Created-room and recommended-room selections exclude each other: setting one resets the
        // other to -1. notifyItemChanged rebinds the home row, which rebuilds the tags so
        // changeBackground moves the highlight. The listener must be set before any click.
        if (selectOwnerShip) {
            mSelectedRoomPosition = roomPosition;
            mSelectedRoomIndex = -1;
        } else {
            mSelectedRoomIndex = roomPosition;
            mSelectedRoomPosition = -1;
        }
        mSelectRoom = roomName;
        notifyItemChanged(homePosition);
        mItemClick.onRoomClicked(view, homePosition, roomName, roomPosition);
    }

    /**
     * Floor-list rooms are treated as created rooms, so they use mSelectedRoomPosition and clear
     * the recommended index.
     */
    private void onItemFloorClick(View view, final int homePosition, final String roomName, final int roomPosition) {
        mSelectedRoomPosition = roomPosition;
        mSelectedRoomIndex = -1;
        mSelectRoom = roomName;
        notifyItemChanged(homePosition);
        mItemClick.onRoomClicked(view, homePosition, roomName, roomPosition);
    }

    /**
     * Forwards only the home id; the entity itself is not passed on.
     */
    private void onAddressViewClick(final int position, final AddDeviceLocationEntity homeInfoDetail, final View view) {
        mItemClick.onAddressClicked(view, position, homeInfoDetail.getHomeId());
    }

    private void onAddRoomViewClick(final int position, final View view) {
        mItemClick.onAddRoomClicked(view, position);
    }

    /**
     * The row click on special devices and the radio click elsewhere both end in selectHome, so
     * the two paths behave the same.
     */
    private void onItemViewClick(MyHomeViewHolder viewHolder, final int position,
        final AddDeviceLocationEntity homeInfoDetail, final View view) {
        selectHome(viewHolder, position, homeInfoDetail);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        if (mHomeList == null) {
            return 0;
        }
        return mHomeList.size();
    }

    private void onSelectorClick(MyHomeViewHolder viewHolder, final int position,
        final AddDeviceLocationEntity homeInfoDetail, final View view) {
        selectHome(viewHolder, position, homeInfoDetail);
    }

    // 家庭被选中的回调
    public final void selectHome(MyHomeViewHolder viewHolder, final int homePosition,
        final AddDeviceLocationEntity homeInfoDetail) {
        // 选择与目标家庭不同的家庭时，弹出toast提示
        if (!TextUtils.isEmpty(mHomeId) && !TextUtils.equals(mHomeId, homeInfoDetail.getHomeId())) {
            // For a home other than the target, the toast is shown and this row's radio is
            // unchecked. The selection fields and the listener are left untouched.
            ToastUtil.showToast(mContext, R.string.device_not_support_transfer_home);
            MyHomeViewHolder.getHomeSelector(viewHolder).setChecked(false);
            return;
        }

        // Selecting the already selected home does nothing, so the listener is not called twice.
        if (homePosition == mSelectedHomePosition) {
            return;
        }

        // The listener hears about the new home before the adapter's selection fields change.
        mItemClick.onHomeSelected(homePosition, true);

        // 设置选中得位置
        setSelectedHome(homePosition);
    }

    public void resetBackground() {
        // Clears only the home position and the recommended-room index; mSelectedRoomPosition and
        // mSelectRoom keep their values. No rows are notified.
        mSelectedHomePosition = -1;
        mSelectedRoomIndex = -1;
    }

    /**
     * Same announcement rules as getSelectedAnnounce, applied straight to the given view; used on
     * the row's item view.
     */
    public final void imageAnnounce(View view, final boolean selectedFlag) {
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (info == null) {
                    Logger.warn(true, getTag(), "mPositioningImage info is null");
                    return;
                }
                if (selectedFlag) {
                    info.setSelected(true);
                } else {
                    info.setCheckable(true);
                    info.setChecked(false);
                }
            }
        });
    }

    // 在视图消息队列中请求焦点
    public final void postRequestFocus(View roomViewItem) {
        // showIndexLine calls changeBackground before addView, so the focus request is posted to
        // run once the tag is attached.
        roomViewItem.post(() -> setFocusable(roomViewItem));
    }

    /**
     * onBindViewHolder 绑定ViewHolder
     *
     * @param holder   ViewHolder对象
     * @param position position 位置
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Positions outside the list give null and the row is left unbound. The listeners below
        // capture this bind's position and entity.
        final AddDeviceLocationEntity homeInfoDetail = getHomeInfoDetail(position);
        if (homeInfoDetail == null) {
            return;
        }
        if (holder instanceof MyHomeViewHolder) {
            MyHomeViewHolder viewHolder = (MyHomeViewHolder) holder;
            setHomeInfoDetail(viewHolder, homeInfoDetail, position);
            if (HomeDataBaseApi.isOwnerHome(homeInfoDetail.getHomeId())) {
                // Only owner homes get an address click. Other rows set a null listener so a
                // recycled holder drops one left by an owner home.
                MyHomeViewHolder.getAddressContainer(viewHolder).setOnClickListener(view -> {
                    onAddressViewClick(position, homeInfoDetail, view);
                    ViewClickInstrumentation.clickOnView(view);
                });
            } else {
                MyHomeViewHolder.getAddressContainer(viewHolder).setOnClickListener(null);
            }
            MyHomeViewHolder.getAddRoomView(viewHolder).setOnClickListener(view -> {
                onAddRoomViewClick(position, view);
                ViewClickInstrumentation.clickOnView(view);
            });

            // Special devices make the whole row the click target; other devices use only the
            // radio.
            if (DeviceTypeUtil.isSpecialDevice()) {
                holder.itemView.setOnClickListener(
                    view -> {
                        onItemViewClick(viewHolder, position, homeInfoDetail, view);
                        ViewClickInstrumentation.clickOnView(view);
                    });
            } else {
                MyHomeViewHolder.getHomeSelector(viewHolder).setOnClickListener(
                    view -> {
                        onSelectorClick(viewHolder, position, homeInfoDetail, view);
                        ViewClickInstrumentation.clickOnView(view);
                    });
            }
        }
    }

    /**
     * onCreateViewHolder 加载设备信息
     *
     * @param parent   视图父类
     * @param viewType 创建布局类型
     * @return RecyclerView ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The parent's context becomes the adapter context used by all later inflation and size
        // calculations.
        mContext = context;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_device_info_room_item_layout,
            parent, false);
        return new MyHomeViewHolder(view);
    }

    /**
     * 显示房间列表
     *
     * @param roomTagGroup    布局视图的父布局
     * @param roomArr         房间名列表
     * @param index           房间所在家庭在家庭列表中的位置
     * @param selectOwnerShip true:已创建的房间，false：推荐房间
     */
    public final void setDefaultRoomData(FlowTagGroup roomTagGroup, List<String> roomArr, final int index,
        boolean selectOwnerShip) {
        // A fresh row list on each call means tags are rebuilt on every bind. Each room's index in
        // roomArr becomes its tag position, and the index parameter is the home position.
        ArrayList<List<TextView>> showRowRoomList = new ArrayList<>(10);
        int roomArrSize = roomArr.size();
        for (int i = 0; i < roomArrSize; i++) {
            ShowRoomEntity showRoomEntity = new ShowRoomEntity();
            showRoomEntity.setRoomRowList(showRowRoomList);
            showRoomEntity.setRoomName(roomArr.get(i));
            showRoomEntity.setPosition(index);
            showRoomEntity.setRoomIndex(i);
            setDefaultRoomTextView(roomTagGroup, showRoomEntity, selectOwnerShip);
        }
        showUpListView(roomTagGroup, showRowRoomList);
    }

    /**
     * 更新房间岛选中的房间
     *
     * @param roomItem        选中房间位置
     * @param roomName        选中房间名
     * @param selectOwnerShip 是否选择房间,true:已创建的房间，false：推荐房间
     */
    public void restoreSelectRoom(final int roomItem, String roomName, final boolean selectOwnerShip) {
        // Sets the same fields a room click would, but with no notify and no listener call. The
        // home selection is untouched, so this should come before the row is bound.
        mSelectRoom = roomName;
        if (selectOwnerShip) {
            mSelectedRoomPosition = roomItem;
            mSelectedRoomIndex = -1;
        } else {
            mSelectedRoomIndex = roomItem;
            mSelectedRoomPosition = -1;
        }
    }

    /**
     * 展示多行布局
     *
     * @param roomTagGroup    布局视图的父布局
     * @param showRowRoomList 所有房间布局分行显示list
     */
    public final void showUpListView(FlowTagGroup roomTagGroup, List<List<TextView>> showRowRoomList) {
        // Clears the group first so a rebind does not add the tags a second time; rows are then
        // added in order.
        roomTagGroup.reset();
        roomTagGroup.removeAllViews();
        int countRow = showRowRoomList.size();
        Logger.info(true, TAG, "showRowRoomsIndex = ", countRow);
        for (int currentRow = 0; currentRow < countRow; currentRow++) {
            // 展示每排房间
            showIndexLine(roomTagGroup, showRowRoomList.get(currentRow));
        }
    }

    public void setContext(Context context) {
        mContext = context;
    }

    // 设置item点击监听
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClick = itemClickListener;
    }

    /**
     * 设置选中的家庭
     *
     * @param homePosition 家庭在家庭列表中的位置
     */
    public void setSelectedHome(final int homePosition) {
        // A newly selected home starts with no room chosen. The old position is kept so both rows
        // can be rebound.
        mSelectedRoomIndex = -1;
        mSelectedRoomPosition = -1;
        mSelectRoom = "";
        final int lastSelectPosition = mSelectedHomePosition;
        mSelectedHomePosition = homePosition;
        // The no-argument Handler uses the calling thread's Looper, so this must run on a looper
        // thread. The notifications run on a later message, with the old row first so it redraws
        // as unselected.
        new Handler().post(() -> {
            if (lastSelectPosition != -1) {
                notifyItemChanged(lastSelectPosition);
            }
            notifyItemChanged(homePosition);
        });
    }

    /**
     * 展示一行布局
     *
     * @param roomTagGroup 布局视图的父布局
     * @param allRoomView  房间布局内容视图
     */
    public final void showIndexLine(FlowTagGroup roomTagGroup, final List<TextView> allRoomView) {
        // The row is copied so the RTL reverse does not reorder the stored row. In RTL the first
        // view after reversing has no left margin, and in LTR the last view has no right margin.
        // Other gaps and every bottom margin are 8 dp.
        if (allRoomView == null) {
            return;
        }
        List<TextView> isShowRoomView = new ArrayList<TextView>(allRoomView);
        if (DensityUtils.isRtlLayout()) {
            Collections.reverse(isShowRoomView);
        }
        final int margin = DensityUtils.dpToPxFor(mContext, 8.0f);
        for (int currentRoom = 0; currentRoom < isShowRoomView.size(); currentRoom++) {
            TextView isShowRoomViewGet = isShowRoomView.get(currentRoom);
            ViewGroup.MarginLayoutParams marginLayoutParams =
                new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (DensityUtils.isRtlLayout()) {
                if (currentRoom == 0) {
                    marginLayoutParams.leftMargin = 0;
                } else {
                    marginLayoutParams.leftMargin = margin;
                }
            } else {
                if (currentRoom == getLastShowListIndex(isShowRoomView.size())) {
                    marginLayoutParams.rightMargin = 0;
                } else {
                    marginLayoutParams.rightMargin = margin;
                }
            }
            marginLayoutParams.bottomMargin = margin;
            String roomTag = getRoomViewTag(isShowRoomViewGet);
            // The background and focus are set before addView, which is why postRequestFocus
            // defers the focus request.
            changeBackground(isShowRoomViewGet, roomTag);
            roomTagGroup.addView(isShowRoomViewGet, marginLayoutParams);
        }
    }

    /**
     * 更新指定位置的家庭信息
     *
     * @param position       家庭在家庭列表中的位置
     * @param homeInfoDetail 新的家庭信息
     */
    public void updateHomeItem(int position, AddDeviceLocationEntity homeInfoDetail) {
        // Ignores a null entity and any position outside the list, and rebinds only that row.
        if (mHomeList != null && homeInfoDetail != null && position >= 0 && position < mHomeList.size()) {
            mHomeList.set(position, homeInfoDetail);
            notifyItemChanged(position);
        }
    }

    /**
     * 替换家庭列表并刷新
     *
     * @param allHomeInfo 家庭列表
     */
    public void updateHomeList(List<AddDeviceLocationEntity> allHomeInfo) {
        // The selection fields are kept and still refer to positions in the new list.
        mHomeList = allHomeInfo;
        notifyDataSetChanged();
    }

    /**
     * 按家庭ID设置选中的家庭
     *
     * @param homeId 家庭ID
     */
    public void setSelectedHome(String homeId) {
        // Selects the first entry whose home id equals the argument; null entries are skipped, and
        // nothing changes when no entry matches.
        if (mHomeList == null || mHomeList.size() == 0) {
            return;
        }
        for (AddDeviceLocationEntity homeInfoDetail : mHomeList) {
            if (homeInfoDetail == null || !TextUtils.equals(homeId, homeInfoDetail.getHomeId())) {
                continue;
            }
            setSelectedHome(mHomeList.indexOf(homeInfoDetail));
            return;
        }
    }

    /**
     * getHomeInfoDetail 获取该Index对应的家庭信息
     *
     * @param index 家庭列表中的位置
     * @return 返回对应位置的家庭信息
     */
    public final AddDeviceLocationEntity getHomeInfoDetail(final int index) {
        // Logs and returns null for a null list or an index outside it, so callers must check the
        // result.
        if (mHomeList == null || index < 0 || index >= mHomeList.size()) {
            Logger.warn(true, TAG, "HomeInfoDetail param error");
            return null;
        }
        return mHomeList.get(index);
    }

    /**
     * onRoomClicked comes after the selection fields change; onHomeSelected always gets true and
     * comes before them. onAddressClicked fires only for owner homes.
     */
    public interface OnItemClickListener {
        void onRoomClicked(View view, final int homePosition, final String roomName, final int roomPosition);

        void onHomeSelected(final int position, boolean isChecked);

        void onAddressClicked(View view, final int position, String homeId);

        void onAddRoomClicked(View view, final int position);
    }

    /**
     * ViewHolder内容类
     */
    public static class MyHomeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Enabled only when the address can be modified; it is also the address click target for
         * owner homes.
         */
        public LinearLayout addressContainer;

        /**
         * The modify indicator; setHomeInfoDetail shows it and setOwnerShip hides it again for
         * homes the user does not own.
         */
        public ImageView iconView;

        public TextView addRoomView;

        public TextView newAddressView;

        public HwRadioButton homeSelector;

        /**
         * Holds the created-room tags; the floor list replaces it when the home has floors.
         */
        public FlowTagGroup deviceRoomInfoList;

        public LinearLayout addressSettingWrap;

        public TextView retainRoomView;

        public RecyclerView floorRoomList;

        public TextView homeNameView;

        public TextView recommendRoomView;

        public TextView homeAddressView;

        public RelativeLayout homeNameAddressWrapper;

        public ImageView redDotView;

        /**
         * Holds the recommended-room tags.
         */
        public FlowTagGroup userDeviceRoomInfoList;

        public ImageView homeShareFlag;

        public ImageView locationStatusIcon;

        /**
         * MyHomeViewHolder 初始化，对应出初始化ViewHolder
         *
         * @param view 传入的视图
         */
        public MyHomeViewHolder(@NonNull View view) {
            // Each view is looked up once per holder; the static getters below return these
            // fields.
            super(view);
            homeNameView = view.findViewById(R.id.home_name);

            homeAddressView = view.findViewById(R.id.home_address);

            homeSelector = view.findViewById(R.id.home_selector);

            locationStatusIcon = view.findViewById(R.id.location_status_ic);

            homeShareFlag = view.findViewById(R.id.home_share_flag);

            homeNameAddressWrapper = view.findViewById(R.id.home_name_address_wrapper);

            addressSettingWrap = view.findViewById(R.id.add_device_location_setting_wrap);

            deviceRoomInfoList = view.findViewById(R.id.device_room_info_list);

            retainRoomView = view.findViewById(R.id.retain_room);

            floorRoomList = view.findViewById(R.id.floor_room_list);

            addRoomView = view.findViewById(R.id.add_room);

            recommendRoomView = view.findViewById(R.id.recommend_room);

            userDeviceRoomInfoList = view.findViewById(R.id.user_device_room_info_list);

            iconView = view.findViewById(R.id.icon);

            newAddressView = view.findViewById(R.id.new_address);

            redDotView = view.findViewById(R.id.red_dot);

            addressContainer = view.findViewById(R.id.address_container);
        }

        public static LinearLayout getAddressContainer(MyHomeViewHolder viewHolder) {
            return viewHolder.addressContainer;
        }

        public static TextView getAddRoomView(MyHomeViewHolder viewHolder) {
            return viewHolder.addRoomView;
        }

        public static RelativeLayout getNameAddressWrapper(MyHomeViewHolder viewHolder) {
            return viewHolder.homeNameAddressWrapper;
        }

        public static FlowTagGroup getDeviceRoomInfoList(MyHomeViewHolder viewHolder) {
            return viewHolder.deviceRoomInfoList;
        }

        public static FlowTagGroup getUserDeviceRoomInfoList(MyHomeViewHolder viewHolder) {
            return viewHolder.userDeviceRoomInfoList;
        }

        public static TextView getRetainRoomView(MyHomeViewHolder viewHolder) {
            return viewHolder.retainRoomView;
        }

        public static RecyclerView getFloorRoomList(MyHomeViewHolder viewHolder) {
            return viewHolder.floorRoomList;
        }

        public static TextView getRecommendRoomView(MyHomeViewHolder viewHolder) {
            return viewHolder.recommendRoomView;
        }

        public static LinearLayout getSettingWrap(MyHomeViewHolder viewHolder) {
            return viewHolder.addressSettingWrap;
        }

        public static HwRadioButton getHomeSelector(MyHomeViewHolder viewHolder) {
            return viewHolder.homeSelector;
        }

        public static TextView getHomeNameView(MyHomeViewHolder viewHolder) {
            return viewHolder.homeNameView;
        }

        public static TextView getHomeAddressView(MyHomeViewHolder viewHolder) {
            return viewHolder.homeAddressView;
        }

        public static ImageView getIconView(MyHomeViewHolder viewHolder) {
            return viewHolder.iconView;
        }

        public static TextView getNewAddressView(MyHomeViewHolder viewHolder) {
            return viewHolder.newAddressView;
        }

        public static ImageView getRedDotView(MyHomeViewHolder viewHolder) {
            return viewHolder.redDotView;
        }

        public static ImageView getLocationStatusIcon(MyHomeViewHolder viewHolder) {
            return viewHolder.locationStatusIcon;
        }

        public static ImageView getHomeShareFlag(MyHomeViewHolder viewHolder) {
            return viewHolder.homeShareFlag;
        }
    }
}
