/*
 * Renders a mixed list of light control entries and picks a layout for each entry from its
 * dataType. Type 1 gives a switch holder and type 2 gives a scene holder. Any other type,
 * including the 0 returned for missing or out-of-range entries, falls back to the switch layout.
 * Binding fills a holder only when the entry's class matches it: a LightSkillInfo for a switch
 * holder and a SceneInfo for a scene holder.
 */
package com.huawei.smarthome.homeskill.lightsys.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LightControlData;
import cafebabe.LightSkillInfo;
import cafebabe.SceneInfo;

import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.lightsys.viewholder.LightSceneControlHolder;
import com.huawei.smarthome.homeskill.lightsys.viewholder.LightSwitchControlHolder;

import java.util.ArrayList;
import java.util.List;

public class LightModeControlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Entries in display order; public, so callers fill or replace it directly. A null list shows
     * no rows.
     */
    public List<LightControlData> mDataList = new ArrayList<>();

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_lightsys_switch_holder, parent, false);
            return new LightSwitchControlHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_lightsys_scene_holder, parent, false);
            return new LightSceneControlHolder(view);
        }
        // Unknown view types reuse the switch layout, so every type yields a holder.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_lightsys_switch_holder, parent, false);
        return new LightSwitchControlHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // 0 is not a known type, so rows reaching this branch are created with the switch layout.
        if (mDataList == null || position >= mDataList.size()) {
            return 0;
        }
        LightControlData data = mDataList.get(position);
        if (data == null) {
            return 0;
        }
        return data.dataType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mDataList == null || position >= mDataList.size()) {
            return;
        }
        LightControlData data = mDataList.get(position);
        // A holder whose class does not match the entry's class is left unbound. For example, a
        // LightSkillInfo whose dataType is 2 lands in a scene holder and sets nothing on it.
        if (holder instanceof LightSwitchControlHolder) {
            LightSwitchControlHolder holderView = (LightSwitchControlHolder) holder;
            if (data instanceof LightSkillInfo) {
                holderView.scene = (LightSkillInfo) data;
                // An entry with an empty name is still stored in the holder, but its label keeps
                // whatever text it had.
                if (holderView.scene == null || TextUtils.isEmpty(holderView.scene.mName)) {
                    return;
                }
                holderView.modeName.setText(holderView.scene.mName);
            }
        } else if (holder instanceof LightSceneControlHolder) {
            LightSceneControlHolder holderView = (LightSceneControlHolder) holder;
            if (data instanceof SceneInfo) {
                holderView.scene = (SceneInfo) data;
                if (holderView.scene == null) {
                    return;
                }
                holderView.modeIcon.setBackgroundResource(holderView.scene.iconResId);
                holderView.modeName.setText(holderView.scene.mName);
                // Status 0 shows the closed switch; any other value, including a negative one,
                // shows it open.
                if (holderView.scene.mStatus == 0) {
                    holderView.modeSwitch.setBackgroundResource(R.drawable.ic_switch_close);
                } else {
                    holderView.modeSwitch.setBackgroundResource(R.drawable.ic_switch_open);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, matching the guards in getItemViewType and
        // onBindViewHolder.
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }
}
