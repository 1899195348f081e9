/*
 * Binds scene cards to RecyclerView rows, one row per card, each showing the scene name and a room
 * name; the divider under the last row is hidden. The list may be null, and setSceneList only
 * swaps the reference, so a caller that replaces the list must notify the adapter itself.
 */
package com.huawei.app.devicecontrol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.SceneListResponse.SceneCard;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.devicecontrolh5.R;

import java.util.List;

/**
 * The device's local (PLC) scenes: one row per scene with its name and room, in the same row
 * layout as the device's other related scenes.
 */
public class DeviceRelatedPlcSceneAdapter
    extends RecyclerView.Adapter<DeviceRelatedPlcSceneAdapter.SceneViewHolder> {
    /**
     * Gives the fallback room name when a card has none. It may be null, in which case the card's
     * own value is shown.
     */
    private final AiLifeDeviceEntity deviceEntity;

    private List<SceneCard> sceneList;

    public DeviceRelatedPlcSceneAdapter(Context context, AiLifeDeviceEntity deviceEntity, List<SceneCard> sceneList) {
        this.deviceEntity = deviceEntity;
        this.sceneList = sceneList;
    }

    @NonNull
    @Override
    public SceneViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
        int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scene_item_layout, parent, false);
        return new SceneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SceneViewHolder holder, int position) {
        // A null list, a position out of range or a null card leaves the row as it is.
        if (sceneList == null || position < 0 || position >= sceneList.size() || sceneList.get(position) == null) {
            return;
        }
        SceneCard card = sceneList.get(position);
        holder.titleText.setText(card.getScenarioName());
        // The room of the scene, else the device's own room.
        String roomName = TextUtils.isEmpty(card.getRoomName()) && deviceEntity != null
            ? deviceEntity.getRoomName() : card.getRoomName();
        // If the card's room is empty and there is no device entity, the card's own empty or null
        // room is shown.
        holder.contentText.setText(roomName);
        if (holder.itemLine != null) {
            // Only the last row hides its divider. With three scenes, rows 0 and 1 show it and row
            // 2 does not.
            holder.itemLine.setVisibility(position == sceneList.size() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return sceneList == null ? 0 : sceneList.size();
    }

    /**
     * Sends no change notification, so rows refresh only when the caller notifies the adapter.
     */
    public void setSceneList(List<SceneCard> sceneList) {
        this.sceneList = sceneList;
    }

    /**
     * One scene row: name, room and the divider under it.
     */
    public static class SceneViewHolder extends RecyclerView.ViewHolder {
        final TextView titleText;

        final TextView contentText;

        final View itemLine;

        /**
         * Ids come from the shared scene row layout. itemLine may be absent, and onBindViewHolder
         * allows for that.
         */
        public SceneViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.scene_item_name);
            contentText = view.findViewById(R.id.scene_item_content);
            itemLine = view.findViewById(R.id.scene_item_line);
        }
    }
}
