/*
 * Shows a row of rooms as selectable tabs and tells a subclass which room the user picked. Each
 * bound row takes its display name from the room list and is styled as selected or not by
 * comparing its position with selectedPosition. A click on an unselected row moves the selection,
 * redraws only the old and new rows, and hands the new room's id to onRoomSelected. The subclass
 * owns the reaction to a selection through that abstract callback.
 */
package com.huawei.hiscenario.devices.sceneconfig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.devices.sceneconfig.bean.RoomBean;

import java.util.ArrayList;
import java.util.List;

public abstract class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.RoomTypeViewHolder> {
    public final Context context;

    /**
     * Holds the caller's list by reference, so later changes to that list show up here once the
     * adapter is notified.
     */
    public final List<RoomBean> rooms;

    /**
     * Index into rooms of the highlighted tab; both constructors start it at 0.
     */
    public int selectedPosition;

    public RoomAdapter(@NonNull Context context, ArrayList<RoomBean> rooms) {
        this(context, rooms, 0);
    }

    public RoomAdapter(@NonNull Context context, ArrayList<RoomBean> rooms, int selectedPosition) {
        this.context = context;
        this.rooms = rooms;
        this.selectedPosition = 0;
    }

    @NonNull
    @Override
    public final RoomTypeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates against the parent without attaching, so RecyclerView can add the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.hiscenario_item_room_type, viewGroup, false);
        return new RoomTypeViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RoomTypeViewHolder holder, int position) {
        final TextView roomNameView = holder.nameView;
        roomNameView.setText(rooms.get(position).getRoomShowName());
        // Only one row at a time gets the activated color and underline drawable; all others get
        // the dimmer text and a transparent underline, which also clears styling left over on
        // recycled holders.
        if (selectedPosition == position) {
            roomNameView.setTextColor(context.getResources().getColor(R.color.hiscenario_colorControlActivated));
            holder.lineView.setBackgroundResource(R.drawable.hiscenario_shape_room_tab_bottom_bg);
        } else {
            roomNameView.setTextColor(context.getResources().getColor(R.color.hiscenario_black60));
            holder.lineView.setBackgroundResource(R.color.hiscenario_transparent);
        }

        // The lambda captures the position at bind time; a rebind replaces the listener, so a
        // stale position lasts only until the row is next bound.
        holder.layout.setOnClickListener(v -> onItemClicked(position, v));
    }

    @HAInstrumented
    private void onItemClicked(int position, View view) {
        // Clicking the already selected tab changes nothing and raises no callback, though the
        // click is still recorded for analytics.
        if (selectedPosition != position) {
            int lastSelectedPosition = selectedPosition;
            selectedPosition = position;

            // Both rows are refreshed so the old tab loses its highlight and the new one gains it.
            // For example, moving from 2 to 5 rebinds rows 2 and 5 only.
            notifyItemChanged(lastSelectedPosition);
            notifyItemChanged(selectedPosition);

            RoomBean selectedRoom = rooms.get(position);
            onRoomSelected(selectedRoom.getRoomId());
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public abstract void onRoomSelected(String roomId);

    @Override
    public final int getItemCount() {
        return rooms.size();
    }

    public static class RoomTypeViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout layout;
        public final TextView nameView;
        public final View lineView;

        public RoomTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            // Lookups are done once per holder, so binding does no view searches.
            layout = itemView.findViewById(R.id.item_room_type_ll_all);
            nameView = itemView.findViewById(R.id.item_room_type_tv_name);
            lineView = itemView.findViewById(R.id.item_room_type_line);
        }
    }
}
