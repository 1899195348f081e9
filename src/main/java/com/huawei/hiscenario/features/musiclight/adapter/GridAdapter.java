/*
 * Shows a list of lights as square grid cells for an add or delete picker, where the type string
 * given to the constructor picks the corner icon and what a tap does. Cell size is recomputed on
 * every bind from the screen width, the margins and the column count of the screen type. A tap
 * calls moveLight on the listener, cast to AddDevicesActivity, with the type and the bound
 * position. A long press goes through a GestureDetector to LongPressListener, which writes the
 * static pressedText declared here.
 */
package com.huawei.hiscenario.features.musiclight.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.huawei.hiscenario.MarkerInterface;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.musiclight.AddDevicesActivity;
import com.huawei.hiscenario.features.musiclight.bean.LightInfo;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.List;

public class GridAdapter extends RecyclerView.Adapter {
    /**
     * Label of the last long-pressed cell, written by LongPressListener and shared by every
     * instance; it is held weakly, so it does not keep the view from being collected.
     */
    public static WeakReference<HwTextView> pressedText;

    /**
     * Compared against "add" and "delete" in onBindViewHolder; any other value still binds the
     * name and the long press, but sets no operation icon and no tap action.
     */
    public final String type;

    public final List<LightInfo> lights;

    public final Context context;

    /**
     * Assigned from outside; while it is null, taps do nothing. When set, it must be an
     * AddDevicesActivity, because both click handlers cast it.
     */
    public MarkerInterface listener;

    public final ScreenType screenType;

    public final AutoScreenColumn screenColumn;

    /**
     * screenType and screenColumn come from two separate AutoScreenColumn instances built from the
     * same context.
     */
    public GridAdapter(String type, List lights, Context context) {
        this.context = context;
        this.type = type;
        this.lights = lights;
        this.screenType = new AutoScreenColumn(context).getScreenType();
        screenColumn = new AutoScreenColumn(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Forwards to the typed overload; the cast holds because onCreateViewHolder creates only
        // DeviceViewHolder.
        onBindViewHolder((DeviceViewHolder)holder, position);
    }

    private void onAddClick(int position, View view) {
        // The position is the one captured when the row was bound, not a fresh adapter position.
        if (listener != null) {
            ((AddDevicesActivity)listener).moveLight("add", position);
        }
    }

    private void onDeleteClick(int position, View view) {
        if (listener != null) {
            ((AddDevicesActivity)listener).moveLight("delete", position);
        }
    }

    @Override
    public final int getItemCount() {
        // A null list is treated as empty.
        return lights != null ? lights.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DeviceViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_device_delete_recycler, viewGroup, false));
    }

    /**
     * Cell width example at 3 px per dp on a 1080 px screen with a 48 px card margin and 4
     * columns: (1080 − 96 − 48 × 3) / 4 = 210 px. Integer division drops any remainder.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void onBindViewHolder(DeviceViewHolder holder, int position) {

        // 设置宫格布局
        int gridColumnNum = screenType.getMusicLightGridColumnCount();
        // 减去卡片左右边距和列间距
        int itemWidth = (ScreenUtils.getScreenWidth(holder.itemView.getContext()) - screenColumn.getCardLRMargin()
                * 2 - SizeUtils.dp2px(16f) * (gridColumnNum - 1)) / gridColumnNum;
        // 平板或折叠屏使用工具栏内容的左右边距
        if (screenColumn.getScreenType() == ScreenType.SCREEN_PAD ||
                screenColumn.getScreenType() == ScreenType.SCREEN_MATE_X) {
            // The same formula, with the toolbar content margin in place of the card margin.
            itemWidth = (ScreenUtils.getScreenWidth(holder.itemView.getContext()) - screenColumn.getLrMarginForToolbarContent()
                    * 2 - SizeUtils.dp2px(16f) * (gridColumnNum - 1)) / gridColumnNum;
        }
        // The background is made square at itemWidth, and the label gets the same width so that it
        // centers under the cell.
        ViewGroup.LayoutParams lp = holder.background.getLayoutParams();
        lp.width = itemWidth;
        lp.height = itemWidth;
        holder.nameText.getLayoutParams()
                .width = itemWidth;
        holder.nameText.setGravity(Gravity.CENTER_HORIZONTAL);
        // The frame is 8 dp wider than the cell, and the operation icon starts 12 dp inside the
        // cell's right edge, so the icon can reach into that extra space.
        holder.frame.getLayoutParams()
                .width = itemWidth + SizeUtils.dp2px(8f);
        FrameLayout.LayoutParams lp2 = FindBugs.cast(holder.operationIcon.getLayoutParams());
        lp2.leftMargin = itemWidth - SizeUtils.dp2px(12f);
        if (lights.size() > 0) {

            if ("add".equals(type)) {
                holder.operationIcon.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.hiscenario_ic_item_add));
                // Without an icon, the pending Glide load is cleared and the drawable is dropped,
                // so a recycled holder does not show the previous light's image.
                if (lights.get(position)
                        .getIcon() != null) {
                    GlideUtils.load(lights.get(position)
                            .getIcon(), holder.icon, Priority.HIGH);
                } else {
                    Glide.with(holder.icon).clear(holder.icon);
                    holder.icon.setImageDrawable(null);
                }

                // A new listener is set on each bind, so the captured position matches the row now
                // shown.
                holder.itemView.setOnClickListener((view) -> {
                    onAddClick(position, view);
                });
            }

            if ("delete".equals(type)) {
                holder.operationIcon.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.hiscenario_ic_item_delete));
                if (lights.get(position)
                        .getIcon() != null) {
                    GlideUtils.load(lights.get(position)
                            .getIcon(), holder.icon, Priority.HIGH);
                } else {
                    Glide.with(holder.icon).clear(holder.icon);
                    holder.icon.setImageDrawable(null);
                }

                holder.itemView.setOnClickListener((view) -> {
                    onDeleteClick(position, view);
                });
            }

            holder.nameText.setText((lights.get(position))
                    .getDevName());
            // A new detector is built per bind and fed every touch. The touch listener returns
            // false, so the item's own click handling still runs.
            GestureDetector gd = new GestureDetector(context, new LongPressListener(holder));
            holder.itemView.setOnTouchListener((view, motionEvent) -> {
                gd.onTouchEvent(motionEvent);
                return false;
            });
        }
    }

    /**
     * Looks up the cell's views once, when the holder is created, and turns off haptic feedback on
     * the item view.
     */
    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final HwImageView icon;

        public final HwImageView operationIcon;

        public final HwTextView nameText;

        public final RelativeLayout background;

        public final FrameLayout frame;

        public DeviceViewHolder(View v) {
            super(v);
            v.setHapticFeedbackEnabled(false);
            icon = (HwImageView)v.findViewById(R.id.deviceImageView);
            operationIcon = (HwImageView)v.findViewById(R.id.operationImageView);
            nameText = (HwTextView)v.findViewById(R.id.device_tv_desc);
            background = (RelativeLayout)v.findViewById(R.id.background_layout);
            frame = (FrameLayout)v.findViewById(R.id.layout_frame);
        }
    }
}
