/*
 * Adapter for a grid of room choices, together with its view holder and a spacing decoration. The
 * rows shown are a private copy of the given rooms with one built-in entry in front for the
 * devices tab (id -2). Adapter position n therefore maps to roomSeqList index n-1. The row whose
 * room id equals selectedRoomId gets the selected background, and tapping any row sends its room
 * id and adapter position to the listener set through setOnClickCallback. GirdItemSpaceDecoration
 * splits the spacing among spanCount columns.
 */
package com.huawei.smarthome.homepage.classify.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.homepage.classify.RoomFilterMoreDialog;
import com.huawei.smarthome.homeservice.model.FolderRoomSeq;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * FolderCategoryDialog适配器
 *
 */
public class FolderCategoryDialogAdapter extends RecyclerView.Adapter<FolderCategoryDialogAdapter.CategoryDialogHolder> {
    public static final String TAG = "FolderCategoryDialogAdapter";

    public List<FolderRoomSeq> roomSeqList = new ArrayList<>();

    public Context context;

    /**
     * -2 is the id of the built-in first entry, so the devices tab stays highlighted unless the
     * constructor stores another id.
     */
    public long selectedRoomId = -2L;

    public RoomFilterMoreDialog.OnRoomSelectedListener clickCallback;

    /**
     * 构造器方法
     *
     * @param subRoomList subRoomList
     * @param roomId      roomId
     * @param context     context
     */
    public FolderCategoryDialogAdapter(List<FolderRoomSeq> subRoomList, long roomId, Context context) {
        // With a null list or context the adapter keeps its defaults: an empty room list and
        // selectedRoomId -2.
        if (subRoomList == null || context == null) {
            return;
        }
        this.context = context;
        this.selectedRoomId = roomId;
        // Copies the entries into the adapter's own list, so later changes to the caller's list do
        // not change the rows.
        roomSeqList.clear();
        roomSeqList.addAll(subRoomList);
    }

    @NonNull
    @Override
    public CategoryDialogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.room_filter_category_dialog_item_layout, parent, false);
        return new CategoryDialogHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryDialogHolder holder, int position) {
        // Valid positions run from 0 to roomSeqList.size(). That is one more than the room count
        // because of the leading entry.
        if (holder == null || position < 0 || position >= roomSeqList.size() + 1) {
            LogUtil4.warnWithFile(true, TAG, "onBindViewHolder param null");
            return;
        }
        FolderRoomSeq category;
        // Position 0 is rebuilt on each bind with id -2 and the devices-tab label. Later positions
        // shift down by one, so position 3 shows roomSeqList.get(2).
        if (position == 0) {
            // 首项为设备页
            category = new FolderRoomSeq(Long.valueOf(-2L), context.getString(R.string.tab_devices), -1);
        } else {
            category = roomSeqList.get(position - 1);
        }
        // An entry with no name is skipped, and the holder keeps whatever it showed before.
        if (category == null || TextUtils.isEmpty(category.getRoomName())) {
            LogUtil4.warnWithFile(true, TAG, "onBindViewHolder category error");
            return;
        }
        // A row matching selectedRoomId gets the selected background and every other row gets the
        // plain one.
        if (selectedRoomId == category.getRoomId().longValue()) {
            holder.itemView.setBackground(
                AppGlobals.getDrawable(R.drawable.room_filter_category_dialog_item_selector_bg));
        } else {
            holder.itemView.setBackground(AppGlobals.getDrawable(R.drawable.room_filter_category_dialog_item_bg));
        }
        holder.categoryTextView.setText(category.getRoomName());
        // The listener is read at click time, so a callback set after binding still receives
        // clicks. The position sent is the one captured at bind time, including the +1 offset, and
        // the click instrumentation call runs after the callback.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                if (clickCallback != null) {
                    clickCallback.onRoomPicked(category.getRoomId(), position);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count includes the leading devices entry.
        return roomSeqList.size() + 1;
    }

    /**
     * 设置点击回调
     *
     * @param callback callback
     */
    public void setOnClickCallback(RoomFilterMoreDialog.OnRoomSelectedListener callback) {
        // A null callback is ignored, so this method cannot clear an existing listener.
        if (callback == null) {
            return;
        }
        this.clickCallback = callback;
    }

    /**
     * CategoryDialogHolder
     *
     */
    public static class CategoryDialogHolder extends RecyclerView.ViewHolder {
        public HwTextView categoryTextView;

        public CategoryDialogHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up the label view once per holder so each bind can reuse it.
            categoryTextView = (HwTextView) itemView.findViewById(R.id.category_dialog_item_tv);
        }
    }

    /**
     * 间隔样式设置
     *
     */
    public static class GirdItemSpaceDecoration extends RecyclerView.ItemDecoration {
        // 横向显示的个数
        public int spanCount;

        // 网状显示的纵向间距
        public int verticalSpacing;

        // 网状显示的横向间距
        public int horizontalSpacing;

        public GirdItemSpaceDecoration(int spanCount, int verticalSpacing, int horizontalSpacing) {
            this.spanCount = spanCount;
            this.verticalSpacing = verticalSpacing;
            this.horizontalSpacing = horizontalSpacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
            if (outRect == null || view == null || parent == null || state == null) {
                LogUtil4.warnWithFile(true, TAG, "getItemOffsets param null");
                return;
            }
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            // A zero column count would divide by zero below. In that case the offsets stay at the
            // zeros set by the base call.
            if (spanCount == 0) {
                LogUtil4.warnWithFile(true, TAG, "getItemOffsets mSpanCount is 0");
                return;
            }

            // Each item's left plus right comes to horizontalSpacing*(spanCount-1)/spanCount, and
            // two neighbouring items add up to one full gap. Example with spanCount 3 and spacing
            // 30: column 0 gets left 0, right 20; column 1 gets 10 and 10; column 2 gets 20 and 0.
            // The outer edges get no spacing.
            int xPosition = position % spanCount;
            outRect.left = xPosition * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (xPosition + 1) * horizontalSpacing / spanCount;
            // Half the vertical spacing above and half below each item make a full gap between
            // rows and half a gap at the top and bottom edges. Integer division drops an odd
            // remainder, so 15 gives 7 on each side.
            outRect.bottom = verticalSpacing / 2;
            outRect.top = verticalSpacing / 2;
        }
    }
}
