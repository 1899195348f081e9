/*
 * Renders a vertical list of floors, each with a wrapping group of fixed-width room tags, and
 * reports which room the user taps. For each floor, bindFloor keeps only non-null rooms with a
 * non-empty name. showRooms then packs them greedily into rows through addRoomToRows, and showRows
 * clears the FlowTagGroup and adds each row's TextViews with margins. Tag width and row capacity
 * come from LayoutSizeUtil measurements and differ between pad, spread-screen and phone layouts.
 * The context field must be set before tags are inflated (onCreateViewHolder sets it), and
 * selectRoom decides which tag is drawn and announced as selected.
 */
package com.huawei.smarthome.deviceadd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.CollectionUtil2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.SecurityUtils2;
import cafebabe.StringUtils5;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.floor.FloorEntity;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;
import com.huawei.smarthome.common.ui.view.FlowTagGroup;
import com.huawei.smarthome.deviceadd.entity.ShowRoomEntity;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 限定空间适配器
 */
public class LocationFloorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String LOG_TAG = "LocationFloorAdapter";
    /**
     * Stays null when the constructor receives a null or empty list, which makes getItemCount
     * report 0.
     */
    public List<FloorEntity> floorList;
    /**
     * Index of the home, passed unchanged to every room click callback and set through
     * setHomePosition.
     */
    public int homePosition;
    /**
     * Used to inflate tags, resolve colours and measure widths; it is overwritten with the
     * RecyclerView's context each time a holder is created.
     */
    public Context context;
    public FloorRoomClickListener floorItemClickListener;
    /**
     * Name of the room drawn with the selected background. It is compared with each tag's text, so
     * two rooms with the same name would both appear selected.
     */
    public String selectRoom = "";

    public LocationFloorAdapter(List<FloorEntity> floorList) {
        if (CollectionUtil2.isEmpty(floorList)) {
            return;
        }
        this.floorList = floorList;
    }

    public static class MyFloorViewHolder extends RecyclerView.ViewHolder {
        public TextView floorNameView;
        public FlowTagGroup roomListView;
        public MyFloorViewHolder(@NonNull View view) {
            super(view);
            floorNameView = view.findViewById(R.id.floor_name);
            roomListView = view.findViewById(R.id.floor_room_list);
        }

        public static TextView getFloorNameView(MyFloorViewHolder holder) {
            return holder.floorNameView;
        }

        public static FlowTagGroup getRoomListView(MyFloorViewHolder holder) {
            return holder.roomListView;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Captured here so that later binding, which inflates and sizes room tags, has a context
        // even if setContext was never called.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.floors_room_item_layout, viewGroup, false);
        return new LocationFloorAdapter.MyFloorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myViewHolder, int position) {
        if (!(myViewHolder instanceof MyFloorViewHolder)) {
            return;
        }
        // A position outside floorList yields null, and the row is left unbound.
        FloorEntity floorEntity = getFloorEntity(position);
        if (floorEntity == null) {
            return;
        }
        bindFloor((MyFloorViewHolder) myViewHolder, floorEntity);
    }

    @Override
    public int getItemCount() {
        return floorList == null ? 0 : floorList.size();
    }

    public final void bindFloor(MyFloorViewHolder holder, FloorEntity floorEntity) {
        MyFloorViewHolder.getFloorNameView(holder).setText(floorEntity.getFloorName());
        // Drops null rooms and rooms whose name is empty, keeping the remaining names in their
        // original order.
        ArrayList<String> roomList = floorEntity.getRoomList().stream()
                .filter(LocationFloorAdapter::isValidRoom)
                .map(RoomManageEntity::getRoomName)
                .collect(Collectors.toCollection(LocationFloorAdapter::newRoomList));
        FlowTagGroup flowTagGroup = MyFloorViewHolder.getRoomListView(holder);
        showRooms(flowTagGroup, roomList);
    }

    public static ArrayList<String> newRoomList() {
        return new ArrayList<>(10);
    }

    public static boolean isValidRoom(RoomManageEntity roomManageEntity) {
        return roomManageEntity != null && !StringUtils5.isEmpty(roomManageEntity.getRoomName());
    }

    /**
     * Bounds-checked lookup: a null list, or a position below 0 or at or past the size, logs a
     * warning and returns null instead of throwing.
     */
    public final FloorEntity getFloorEntity(int position) {
        // 使用前, 调用方法, 校验数据有效性
        if (floorList == null || position < 0 || position >= floorList.size()) {
            LogUtil4.warn(true, LOG_TAG, "HomeInfoDetail param error");
            return null;
        }
        return floorList.get(position);
    }

    public void setOnFloorItemClickListener(FloorRoomClickListener onFloorRoomClickListener) {
        this.floorItemClickListener = onFloorRoomClickListener;
    }

    public void setHomePosition(int homePosition) {
        this.homePosition = homePosition;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSelectRoom(String selectRoom) {
        this.selectRoom = selectRoom;
    }

    /**
     * Receives the clicked view, the home index, the tapped room's name and that room's index
     * within the floor's filtered room list.
     */
    public interface FloorRoomClickListener {
        /**
         * 房间点击回调
         *
         * @param view        点击的View
         * @param homePosition 家庭序号
         * @param roomName    房间名
         */
        void onFloorRoomClick(View view, int homePosition, String roomName, int roomRowListIndex);
    }

    /**
     * Every ShowRoomEntity shares the same roomRowList, so each addRoomToRows call sees the rows
     * built so far and either appends to the last row or opens a new one. The rows are pushed into
     * the view only after all rooms are placed.
     */
    public final void showRooms(FlowTagGroup flowTagGroup, List<String> roomList) {
        List<List<TextView>> roomRowList = new ArrayList<>(10);
        int roomListSize = roomList.size();
        for (int i = 0; i < roomListSize; i++) {
            ShowRoomEntity showRoomEntity = new ShowRoomEntity();
            showRoomEntity.setRoomRowList(roomRowList);
            showRoomEntity.setRoomName(roomList.get(i));
            showRoomEntity.setRoomIndex(i);
            addRoomToRows(flowTagGroup, showRoomEntity);
        }
        showRows(flowTagGroup, roomRowList);
    }

    /**
     * 获取指定行，下标越界时新建一行并追加
     *
     * @param rows  所有行
     * @param index 行下标
     * @return List
     */
    private List<TextView> getOrCreateRow(List<List<TextView>> rows, int index) {
        // Any out-of-range index, including one equal to the size, appends a fresh empty row
        // instead of failing. addRoomToRows relies on this both to create the first row and to
        // wrap to the next.
        if (index < 0 || index >= rows.size()) {
            List<TextView> rowList = new ArrayList<>();
            rows.add(rowList);
            return rowList;
        }
        return rows.get(index);
    }

    private int getPreviousIndex(int size) {
        // Index of the last row, or 0 for an empty list, so the first call creates row 0.
        return size >= 1 ? size - 1 : 0;
    }

    /**
     * Returns a width in pixels, which addRoomToRows converts to dp. On pads, spread screens and
     * pad landscape it subtracts a side allowance from the inset content width: twice
     * total6ItemsWidth on a landscape pad, otherwise twice total4ItemsWidth. On other screens it
     * subtracts entries 0 and 2 of a four-entry margin array, but keeps the full width if those
     * margins would use it all.
     */
    private int getRowAvailableWidth() {
        Context appContext = AppGlobals.getAppContext();
        int[] margins = LayoutSizeUtil.computeMargins(appContext, 0, 0, 0);
        final int gutterWidth = LayoutSizeUtil.getGutterWidth(0);
        final int width = LayoutSizeUtil.getItemWidth(appContext, SecurityUtils2.dpToPx(appContext, margins[0]),
                gutterWidth, LayoutSizeUtil.getColumnCount());
        int total6ItemsWidth = width * 2 + gutterWidth * 2 + 12;
        int total4ItemsWidth = width + gutterWidth + 12;
        int contentWidth = LayoutSizeUtil.getContentWidthInset(this.context);
        if (LayoutSizeUtil.isPadDevice() || LayoutSizeUtil.isScreenSpreaded(this.context)
                || LayoutSizeUtil.isPadLandscape(this.context)) {
            int scale = LayoutSizeUtil.isPadDevice() ? (LayoutSizeUtil.isPadLandscape(this.context)
                    ? LayoutSizeUtil.dpToPx(total6ItemsWidth * 2) : LayoutSizeUtil.dpToPx(total4ItemsWidth * 2))
                    : LayoutSizeUtil.dpToPx(total4ItemsWidth * 2);
            contentWidth -= scale;
        } else {
            int[] margin2 = LayoutSizeUtil.computeMargins(this.context, 0, 0, 0);
            contentWidth = LayoutSizeUtil.getContentWidthInset(this.context);
            if (margin2.length == 4) {
                int paddingLeftRight = margin2[0] + margin2[2];
                if (contentWidth > paddingLeftRight) {
                    return contentWidth - paddingLeftRight;
                }
            }
        }
        return contentWidth;
    }

    /**
     * Returns a width in dp, not a count. It takes the content width in dp, subtracts twice the
     * given side padding and a fixed gap, then divides the rest into 7 slots on a landscape pad, 5
     * on a portrait pad and 4 elsewhere. For example, at 800 dp on a portrait pad with
     * padding4Items 100: (800 - 200 - 32) / 5 = 113.
     */
    private int calcColumnCount(View itemView, int padding6Items, int padding4Items) {
        if (itemView == null) {
            return 0;
        }
        int avaliableWidth = LayoutSizeUtil.getContentWidthInset(this.context);
        int contentWidth = LayoutSizeUtil.pxToDp(this.context, avaliableWidth);
        if (LayoutSizeUtil.isPadDevice()) {
            return LayoutSizeUtil.isPadLandscape(this.context)
                    ? (contentWidth - 2 * padding6Items - 48) / 7
                    : (contentWidth - 2 * padding4Items - 32) / 5;
        } else {
            return (contentWidth - 2 * padding4Items - 24) / 4;
        }
    }

    /**
     * Derives the side paddings from the app context's grid item and gutter widths and passes them
     * to calcColumnCount, whose result is the tag width used on pads and spread screens.
     */
    private int getItemWidth(View itemView) {
        Context appContext = AppGlobals.getAppContext();
        int[] margins = LayoutSizeUtil.computeMargins(appContext, 0, 0, 0);
        int margin = SecurityUtils2.dpToPx(appContext, margins[0]);
        final int gutterWidth = LayoutSizeUtil.getGutterWidth(0);
        final int columnCount = LayoutSizeUtil.getColumnCount();
        final int width = LayoutSizeUtil.getItemWidth(appContext, margin, gutterWidth, columnCount);
        int padding6Items = width * 2 + gutterWidth * 2 - 13;
        int padding4Items = width + gutterWidth + 25;
        return calcColumnCount(itemView, padding6Items, padding4Items);
    }

    /**
     * 获取房间tag宽度
     *
     * @return width
     */
    public int getRoomTagWidth(FlowTagGroup flowTagGroup) {
        // Both branches yield a width in dp, which callers either convert with dpToPx or compare
        // with dp widths. On ordinary phone screens, three tags share the content width minus 63
        // dp: for 360 dp, (360 - 63) / 3 = 99 dp.
        int tagWidth;
        if (LayoutSizeUtil.isPadDevice() || LayoutSizeUtil.isScreenSpreaded(this.context)
                || LayoutSizeUtil.isPadLandscape(this.context)) {
            tagWidth = getItemWidth(flowTagGroup);
        } else {
            int contentWidth = LayoutSizeUtil.pxToDp(this.context,
                    LayoutSizeUtil.getContentWidthInset(this.context));
            tagWidth = (contentWidth - 63) / 3;
        }
        return tagWidth;
    }

    public final void addRoomToRows(FlowTagGroup itemView, ShowRoomEntity showRoomEntity) {
        List<List<TextView>> roomRowList = showRoomEntity.getRoomRowList();
        String roomName = showRoomEntity.getRoomName();
        int roomIndex = showRoomEntity.getRoomIndex();
        // roomRowList comes from the shared list set in showRooms; without it there is nowhere to
        // place the tag.
        if (roomRowList == null) {
            LogUtil4.error(true, LOG_TAG, "addRoomToRoomRowList roomRowList is null");
            return;
        }
        int previousIndex = getPreviousIndex(roomRowList.size());
        List<TextView> rowList = getOrCreateRow(roomRowList, previousIndex);
        if (rowList == null) {
            return;
        }
        TextView roomView = createRoomView(itemView, roomName, roomIndex);
        if (roomView == null) {
            return;
        }
        // Width already used in the row, counted as tag width plus 8 dp for each tag already in
        // it.
        int rowListWidth = calcRowWidth(itemView, rowList);
        // For example, with 100 dp tags and 300 dp available, a row holding one tag uses 108, and
        // 108 + 100 = 208 fits within 300 + 8. With two tags, 216 + 100 = 316 exceeds 308, so the
        // third tag opens a new row.
        int dp2 = LayoutSizeUtil.pxToDp(this.context, getRowAvailableWidth());
        // 当前行放不下时换到下一行
        if (rowListWidth + getRoomTagWidth(itemView) > dp2 + 8) {
            // previousIndex + 1 equals the current row count here, so getOrCreateRow appends a new
            // row.
            rowList = getOrCreateRow(roomRowList, previousIndex + 1);
        }
        rowList.add(roomView);
    }

    /**
     * Every tag has the same width, so the row width is the tag count times (tag width + 8 dp),
     * and the tags themselves are not inspected.
     */
    private int calcRowWidth(FlowTagGroup flowTagGroup, List<TextView> rowList) {
        int width = 0;
        for (TextView entry : rowList) {
            width += getRoomTagWidth(flowTagGroup) + 8;
        }
        return width;
    }

    private void showRows(FlowTagGroup flowTagGroup, List<List<TextView>> roomRowList) {
        // Clearing first keeps a recycled holder from also showing the tags of the floor it was
        // previously bound to.
        flowTagGroup.reset();
        flowTagGroup.removeAllViews();
        int rowSize = roomRowList.size();
        LogUtil4.info(true, LOG_TAG, "showRowRoomsIndex = ", rowSize);
        for (int i = 0; i < rowSize; i++) {
            addRowViews(flowTagGroup, roomRowList.get(i));
        }
    }

    private void addRowViews(FlowTagGroup flowTagGroup, List<TextView> roomViewList) {
        if (roomViewList == null) {
            return;
        }
        // Works on a copy so that the RTL reversal does not reorder the stored row.
        List<TextView> layoutViewList = new ArrayList<>(roomViewList);
        if (LayoutSizeUtil.isRtlLayout()) {
            Collections.reverse(layoutViewList);
        }
        // The 8 dp gap in pixels, placed between tags and below every tag.
        int padding = LayoutSizeUtil.dpToPxFor(
                this.context, 8.0F);

        int viewListSize = layoutViewList.size();
        for (int i = 0; i < viewListSize; i++) {
            TextView roomView = layoutViewList.get(i);
            MarginLayoutParams flowLayoutParams = new MarginLayoutParams(
                    MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
            // After the reversal, in RTL the first view gets no left margin and the others get an
            // 8 dp left margin. In LTR the last view gets no right margin and the others get 8 dp
            // on the right, so gaps sit only between tags.
            if (LayoutSizeUtil.isRtlLayout()) {
                if (i == 0) {
                    flowLayoutParams.leftMargin = 0;
                } else {
                    flowLayoutParams.leftMargin = padding;
                }
            } else {
                if (i == getPreviousIndex(layoutViewList.size())) {
                    flowLayoutParams.rightMargin = 0;
                } else {
                    flowLayoutParams.rightMargin = padding;
                }
            }
            flowLayoutParams.bottomMargin = padding;
            // Styling at add time applies the current selectRoom to every tag.
            styleRoomView(roomView);
            flowTagGroup.addView(roomView, flowLayoutParams);
        }
    }

    /**
     * 房间点击回调处理
     *
     * @param roomName 房间名
     */
    @HAInstrumented
    public final void onRoomClick(String roomName, int index, View view) {
        // The listener is optional; without one, the tap is reported only to the instrumentation
        // call.
        if (floorItemClickListener != null) {
            floorItemClickListener.onFloorRoomClick(view, homePosition, roomName, index);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public static String getSelectRoom(LocationFloorAdapter locationFloorAdapter) {
        return locationFloorAdapter.selectRoom;
    }

    public final void setRoomAccessibility(TextView roomView, String roomName) {
        // The delegate reads selectRoom each time node info is built, so the spoken state follows
        // the current selection rather than the one at bind time. The selected room is marked
        // selected, and every other room is exposed as a checkable, unchecked item.
        roomView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (info == null) {
                    LogUtil4.warn(true, LOG_TAG, "changeRoomBackGround info is null");
                    return;
                }
                if (StringUtils5.equalsNullSafe(roomName, LocationFloorAdapter.getSelectRoom(LocationFloorAdapter.this))) {
                    info.setSelected(true);
                } else {
                    info.setCheckable(true);
                    info.setChecked(false);
                }
            }
        });
    }

    public final void styleRoomView(TextView roomView) {
        try {
            // Null text is treated as an empty string before comparing with selectRoom. Only the
            // background differs between selected and unselected tags; the text colour is the same
            // in both cases.
            String stvString = roomView.getText() != null ? roomView.getText().toString() : "";
            if (StringUtils5.equalsNullSafe(stvString, selectRoom)) {
                roomView.setBackgroundResource(R.drawable.add_device_room_item_click);
                roomView.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_primary));
            } else {
                roomView.setBackgroundResource(R.drawable.add_device_room_item_not_click);
                roomView.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_primary));
            }
            setRoomAccessibility(roomView, stvString);
        } catch (NumberFormatException e) {
            LogUtil4.info(true, LOG_TAG, "NumberFormatException exception");
        }
    }

    public final TextView createRoomView(FlowTagGroup flowTagGroup, String roomName, int index) {
        // Inflated without a parent; addRowViews supplies the layout params when the tag is added.
        View roomView = LayoutInflater.from(context).inflate(
                R.layout.hand_device_info_setting_layout_room_name_textview, null);
        if (!(roomView instanceof TextView)) {
            return null;
        }
        TextView tv = (TextView) roomView;
        // 字体放大时候，修改TextView的padding
        if (LayoutSizeUtil.isLargeFontScale()) {
            tv.setPadding(0, LayoutSizeUtil.dpToPx(4.0F), 0, LayoutSizeUtil.dpToPx(4.0F));
        }
        // Max, min and exact width are all pinned to the tag width minus 1 dp, so every tag has
        // the same size, which calcRowWidth assumes.
        tv.setMaxWidth(LayoutSizeUtil.dpToPxFor(this.context, getRoomTagWidth(flowTagGroup) - 1));
        tv.setMinWidth(LayoutSizeUtil.dpToPxFor(this.context, getRoomTagWidth(flowTagGroup) - 1));
        tv.setWidth(LayoutSizeUtil.dpToPxFor(this.context, getRoomTagWidth(flowTagGroup) - 1));
        tv.setText(roomName);
        // The lambda captures this tag's name and its index in the floor's filtered list for the
        // click callback.
        tv.setOnClickListener(view -> onRoomClick(roomName, index, view));
        return tv;
    }
}
