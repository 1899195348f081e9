/*
 * Builds a top-anchored dialog that shows rooms in a three-column grid, lets the user pick a room,
 * and lets them reorder rooms by long-press drag. The Builder collects the settings: cancelable
 * flag, a private copy of the room list, current room id, listeners, size and Y offset. build()
 * then inflates the layout, wires a RecyclerView with an adapter and an ItemTouchHelper, and sets
 * the dim amount, position and size on the window. The selection listener, room list, size and
 * offset are read only during build(), so they must be set before it. Each drag step reorders the
 * Builder's list in place and hands that same list to the reorder listener.
 */
package com.huawei.smarthome.homepage.classify;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.DarkModeUtil;
import cafebabe.HomeDragUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.TypeConverter;

import com.huawei.smarthome.R;
import com.huawei.smarthome.homepage.classify.adapter.FolderCategoryDialogAdapter;
import com.huawei.smarthome.homeservice.model.FolderRoomSeq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 更多房间选择Dialog
 */
public class RoomFilterMoreDialog extends Dialog {
    public static final String TAG = RoomFilterMoreDialog.class.getSimpleName();

    /**
     * Uses the CustomDialog style as the theme.
     */
    public RoomFilterMoreDialog(@NonNull Context context) {
        this(context, R.style.CustomDialog);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * A detached window or invalid token makes the window manager throw here; the error is logged
     * rather than crashing the caller.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
            LogUtil.errorWithFile(true, TAG, "dismiss error");
        }
    }

    /**
     * Same guard as dismiss: show failures from a bad token or detached window are logged and
     * swallowed.
     */
    @Override
    public void show() {
        try {
            super.show();
        } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
            LogUtil.errorWithFile(true, TAG, "show error");
        }
    }

    public RoomFilterMoreDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 房间数据列表变更监听器
     */
    public interface OnRoomSeqsChangedListener {
        /**
         * 重新排序
         *
         * @param reorderedList 重排列表
         */
        void onRoomSeqsReordered(List<FolderRoomSeq> reorderedList);
    }

    /**
     * 房间选择监听器
     */
    public interface OnRoomSelectedListener {
        /**
         * 房间选择回调
         *
         * @param roomId 房间id
         * @param seqNum 顺序号
         */
        void onRoomPicked(Long roomId, int seqNum);
    }

    /**
     * 更多房间选择Dialog构造类
     */
    public static class Builder {
        /**
         * Stays null when the constructor gets null; build() then returns null, because the dialog
         * field has not been assigned yet.
         */
        private Context context;

        /**
         * Defaults to false, so the back key does not close the dialog unless setCancelable(true)
         * is called.
         */
        private boolean cancelable = false;

        private OnRoomSelectedListener roomSelectedListener;

        /**
         * Created in initRecyclerView; onMove refuses moves while it is null.
         */
        private FolderCategoryDialogAdapter adapter;

        // 用于展示的房间列表数据
        private List<FolderRoomSeq> roomSeqs = new ArrayList<>();

        // 当前选中房间Id，-2 表示全部房间
        private long currentRoomId = -2L;

        /**
         * Assigned in createDialog; also returned early on failed steps, so callers may receive a
         * dialog without content or layout.
         */
        private RoomFilterMoreDialog dialog;

        private RecyclerView recyclerView;

        // 最大高度
        private int maxHeight;

        // 最大允许宽度
        private int availableWidth;

        // y轴方向偏移长度，取房间List的Y坐标值
        private int yOffset;

        private Window window;

        /**
         * Read on every drag step rather than at build time; while it is null, onMove rejects all
         * moves.
         */
        private OnRoomSeqsChangedListener seqsChangedListener;

        /**
         * 构造方法
         *
         * @param builderContext 上下文
         */
        public Builder(Context builderContext) {
            if (builderContext != null) {
                this.context = builderContext;
            }
        }

        /**
         * 创建dialog
         *
         * @return Dialog对象
         */
        public RoomFilterMoreDialog build() {
            return createDialog();
        }

        /**
         * Returns null without a context, a bare dialog when no LayoutInflater is available, and a
         * dialog without list or window layout when getWindow() is null.
         */
        private RoomFilterMoreDialog createDialog() {
            if (this.context == null) {
                LogUtil.warnWithFile(true, TAG, "createDialog context is null");
                return dialog;
            }
            this.dialog = new RoomFilterMoreDialog(this.context);
            Object systemService = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (!(systemService instanceof LayoutInflater)) {
                LogUtil.warnWithFile(true, TAG, "createDialog instanceof LayoutInflater error");
                return this.dialog;
            }
            View contentView = ((LayoutInflater) systemService).inflate(
                    R.layout.folder_room_category_dialog, null);
            this.dialog.addContentView(contentView, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            this.dialog.setContentView(contentView);
            this.dialog.setCancelable(this.cancelable);

            this.window = this.dialog.getWindow();
            if (this.window == null) {
                return dialog;
            }

            // Must run before applyItemDecoration, which dereferences the recyclerView field set
            // here.
            initRecyclerView(contentView);

            // 设置window属性
            setWindowDimAmount(this.window);
            applyWindowLayout(this.window, this.context);

            applyItemDecoration();
            return this.dialog;
        }

        /**
         * The adapter receives the roomSeqs list itself, so drag reordering in onMove is visible
         * to it directly. The code treats adapter position 0 as an extra leading cell and maps
         * position p to roomSeqs index p - 1.
         */
        private void initRecyclerView(View contentView) {
            if (contentView == null) {
                return;
            }
            this.recyclerView = contentView.findViewById(R.id.folder_category_dialog_rv);
            // Three columns; this must match the span of 3 in applyItemDecoration and the
            // divide-by-3 in calculateDialogHeight.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            this.recyclerView.setLayoutManager(gridLayoutManager);
            this.adapter = new FolderCategoryDialogAdapter(roomSeqs, currentRoomId, context);
            // The listener is captured here, so setOnRoomSelectedListener has no effect after
            // build().
            this.adapter.setOnClickCallback(this.roomSelectedListener);
            this.recyclerView.setAdapter(adapter);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelperCallback());
            itemTouchHelper.attachToRecyclerView(this.recyclerView);
        }

        /**
         * 设置是否可以使用回退键取消该对话框
         *
         * @param isCancelable true 表示可以使用回退键取消该对话框，否则表示不能
         * @return Builder 对象
         */
        public Builder setCancelable(boolean isCancelable) {
            this.cancelable = isCancelable;
            return this;
        }

        /**
         * 设置当前房间Id
         *
         * @param roomId 当前房间Id
         * @return Builder对象
         */
        public Builder setCurrentRoomId(long roomId) {
            currentRoomId = roomId;
            return this;
        }

        /**
         * 设置房间数据列表
         *
         * @param roomSeqList 房间数据列表
         * @return Builder对象
         */
        public Builder setRoomSeqs(List<FolderRoomSeq> roomSeqList) {
            // A null list keeps the previous contents. The list is copied, so drags reorder the
            // Builder's copy and not the caller's list.
            if (roomSeqList != null) {
                roomSeqs.clear();
                roomSeqs.addAll(roomSeqList);
            }
            return this;
        }

        /**
         * 设置房间选择监听器
         *
         * @param listener 监听器
         * @return Builder对象
         */
        public Builder setOnRoomSelectedListener(OnRoomSelectedListener listener) {
            // Null is ignored, keeping any earlier listener.
            if (listener != null) {
                this.roomSelectedListener = listener;
            }
            return this;
        }

        /**
         * 设置房间列表变更监听器
         *
         * @param listener 监听器
         * @return Builder对象
         */
        public Builder setOnRoomSeqsChangedListener(OnRoomSeqsChangedListener listener) {
            if (listener != null) {
                this.seqsChangedListener = listener;
            }
            return this;
        }

        /**
         * 设置宽高
         *
         * @param width 宽度
         * @param height 高度
         * @return Builder对象
         */
        public Builder setSize(int width, int height) {
            // The width is later reduced by 12dp inside applyWindowLayout. A height of 0 or less
            // means the dialog height is not capped.
            this.availableWidth = width;
            this.maxHeight = height;
            return this;
        }

        /**
         * 设置Y轴偏移量
         *
         * @param offset 偏移量
         * @return Builder对象
         */
        public Builder setYOffset(int offset) {
            // Used as the window y as-is on phones; on pads updateLayoutPosition shifts it.
            this.yOffset = offset;
            return this;
        }

        private void applyItemDecoration() {
            // 设置间距
            this.recyclerView.addItemDecoration(new FolderCategoryDialogAdapter.GirdItemSpaceDecoration(3,
                    LayoutSizeUtil.dpToPxFor(context, 12), LayoutSizeUtil.dpToPxFor(context, 12)));
            // 设置左右Padding
            this.recyclerView.setPadding(LayoutSizeUtil.dpToPx(12), 0, LayoutSizeUtil.dpToPx(12), 0);
        }

        /**
         * Positions the window under the tab strip and sizes it. Worked example at density 3 with
         * availableWidth 1080px: the field becomes 1080 - 36 = 1044. The 336dp width is 1008px, so
         * x = (1044 - 1008) / 2 = 18 and the window width is 1008. The field itself is reduced,
         * and updateLayoutPosition reads the reduced value.
         */
        private void applyWindowLayout(Window window1, Context windowContext) {
            if (window1 == null || windowContext == null) {
                return;
            }
            WindowManager.LayoutParams layoutParams = window1.getAttributes();
            if (layoutParams == null) {
                return;
            }
            // 可用最大宽度是去掉两侧各6dp剩下的宽度
            availableWidth = availableWidth - LayoutSizeUtil.dpToPx(12);
            // Dialog固定在顶部，固定Y轴方向固定在房间Tab下方
            layoutParams.gravity = Gravity.TOP;
            int width = LayoutSizeUtil.dpToPx(336);
            // When the available width is not larger than 336dp, x keeps its existing value.
            if (availableWidth > 0 && availableWidth > width) {
                layoutParams.x = (availableWidth - width) / 2;
            }
            // On pads in multi-window mode this overwrites the x computed above.
            updateLayoutPosition(windowContext, layoutParams, width);

            // 执行layout操作
            if (availableWidth > width) {
                layoutParams.width = width;
            } else {
                layoutParams.width = availableWidth;
            }
            // The height is the content height from calculateDialogHeight, capped at maxHeight
            // only when maxHeight is positive.
            if (maxHeight > 0) {
                if (calculateDialogHeight() > maxHeight) {
                    layoutParams.height = maxHeight;
                } else {
                    layoutParams.height = calculateDialogHeight();
                }
            } else {
                layoutParams.height = calculateDialogHeight();
            }
            try {
                window1.setAttributes(layoutParams);
            } catch (IllegalArgumentException exception) {
                LogUtil.errorWithFile(true, getTag(), "not attached to window manager");
            }
        }

        /**
         * Counts one extra cell besides the rooms, with three cells per row, giving rows = ceil((n
         * + 1) / 3). The height is rows * 32dp + 32dp + (rows - 1) * 12dp gaps. Example: 4 rooms
         * give ceil(5 / 3) = 2 rows, so 64 + 32 + 12 = 108dp. An empty or null list yields 0.
         */
        private int calculateDialogHeight() {
            if (roomSeqs == null || roomSeqs.isEmpty()) {
                return 0;
            }
            // 三列展示高度
            int remainder = TypeConverter.doubleToInt(Math.ceil((double) (roomSeqs.size() + 1) / 3));
            return LayoutSizeUtil.dpToPx(remainder * 32 + 32 + (remainder - 1) * 12);
        }

        /**
         * Phones use yOffset unchanged. Pads in multi-window mode re-centre x, subtracting 6dp
         * unless isModelWgr(), and move y 32dp up when isModelWgr() or 32dp down otherwise. Other
         * pads sit 8dp below yOffset.
         */
        private void updateLayoutPosition(Context windowContext, WindowManager.LayoutParams layoutParams, int width) {
            if (!LayoutSizeUtil.isPadDevice()) {
                layoutParams.y = this.yOffset;
                return;
            }
            if (LayoutSizeUtil.isActivityMultiWindowMagic()) {
                if (this.availableWidth > 0 && this.availableWidth > width) {
                    layoutParams.x = (this.availableWidth - width) / 2
                            - (AppGlobals.isModelWgr() ? 0 : LayoutSizeUtil.dpToPx(6));
                }
                if (AppGlobals.isModelWgr()) {
                    layoutParams.y = this.yOffset - LayoutSizeUtil.dpToPx(32);
                } else {
                    layoutParams.y = this.yOffset + LayoutSizeUtil.dpToPx(32);
                }
            } else {
                layoutParams.y = this.yOffset + LayoutSizeUtil.dpToPx(8);
            }
        }

        /**
         * The background dims more in dark mode (0.4) than in light mode (0.2).
         */
        private void setWindowDimAmount(Window dialogWindow) {
            if (dialogWindow == null) {
                LogUtil.warnWithFile(true, TAG, "setWindowDimAmount param null");
                return;
            }
            if (DarkModeUtil.isDarkMode()) {
                dialogWindow.setDimAmount(0.4f);
            } else {
                dialogWindow.setDimAmount(0.2f);
            }
        }

        /**
         * dialog item 拖拽回调
         */
        private class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
            /**
             * 第一个item不允许拖拽，其余item允许上下左右拖拽
             *
             * @param recyclerView recyclerView
             * @param viewHolder   拖动的ViewHolder对象
             * @return 允许拖拽的方向标志
             */
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int moveFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP
                        | ItemTouchHelper.DOWN;
                // The item at adapter position 0 gets no drag directions, so it cannot be picked
                // up.
                int dragFlag = viewHolder.getAbsoluteAdapterPosition() == 0 ? 0 : moveFlags;
                // Swipe flags are 0, so only dragging is possible.
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlag, 0);
            }

            /**
             * 当Item拖拽位置改变时会回调此方法
             *
             * @param recyclerView      recyclerView
             * @param source            这个Item从哪里拖拽过来
             * @param target            拖拽至这个Item的位置
             * @return 始终返回false
             */
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                                  @NonNull RecyclerView.ViewHolder target) {
                // Always returns false, so ItemTouchHelper does not call onMoved. The list update
                // and notifyItemMoved are done here instead.
                if (source == null || target == null || seqsChangedListener == null) {
                    return false;
                }
                if (adapter == null || roomSeqs == null) {
                    return false;
                }
                int fromPosition = source.getAbsoluteAdapterPosition();
                int toPosition = target.getAbsoluteAdapterPosition();
                // Dropping onto position 0 is refused, which keeps the leading cell first.
                if (fromPosition == 0 || toPosition == 0) {
                    return false;
                }
                // 移动修改Item数据
                int fromIndex = fromPosition - 1;
                int toIndex = toPosition - 1;
                if (fromPosition < toPosition) {
                    // The size bound stops the loop at the end of the list, even if the adapter
                    // holds more positions than the list.
                    for (int i = fromIndex; i < toIndex && i + 1 < roomSeqs.size(); i++) {
                        Collections.swap(roomSeqs, i, i + 1);
                        swapSeqNum(roomSeqs.get(i), roomSeqs.get(i + 1));
                    }
                } else {
                    for (int i = fromIndex; i > toIndex && i - 1 >= 0; i--) {
                        Collections.swap(roomSeqs, i, i - 1);
                        swapSeqNum(roomSeqs.get(i), roomSeqs.get(i - 1));
                    }
                }
                // Passes the live list, not a copy; a listener that keeps it sees later drags too.
                seqsChangedListener.onRoomSeqsReordered(roomSeqs);
                adapter.notifyItemMoved(fromPosition, toPosition);
                return false;
            }

            /**
             * When either element is null, no seqNum changes for that pair, though the elements
             * themselves were already swapped.
             */
            private void swapSeqNum(FolderRoomSeq source, FolderRoomSeq target) {
                if (source == null || target == null) {
                    return;
                }

                int sourceOld = source.getSeqNum();
                source.setSeqNum(target.getSeqNum());
                target.setSeqNum(sourceOld);
            }

            /**
             * 不开启滑动操作，仅支持拖拽
             */
            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }

            /**
             * Dragging starts on long press.
             */
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            /**
             * 当拖拽/操作完毕时会回调该方法
             *
             * @param recyclerView recyclerView对象
             * @param viewHolder 被操作的ViewHolder对象
             */
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Restores the 1.2x scale applied when the drag started.
                super.clearView(recyclerView, viewHolder);
                if (viewHolder == null) {
                    return;
                }
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (viewHolder == null) {
                    return;
                }
                // Vibrates for any non-null holder; with swipe disabled, that happens when a drag
                // starts. Only the drag state enlarges the item.
                HomeDragUtils.vibrate();
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    viewHolder.itemView.setScaleX(1.2f);
                    viewHolder.itemView.setScaleY(1.2f);
                }
            }
        }
    }
}
