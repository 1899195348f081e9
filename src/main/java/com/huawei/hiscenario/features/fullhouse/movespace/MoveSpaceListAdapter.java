/*
 * Binds one row per room item, showing the room name and how many cached scenarios belong to that
 * room. Each bind redoes the count. Briefs with show flag "1", full-house AI scenes and old AI
 * scenes are dropped, and the rest are narrowed to the current home. Any scenario whose room is
 * empty, "-999999", or not among the listed rooms counts under "-2". The scenario's current room
 * is dimmed, and CategoryClickListener ignores taps on it.
 */
package com.huawei.hiscenario.features.fullhouse.movespace;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.mine.utils.ScenarioUtil;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class MoveSpaceListAdapter extends RecyclerView.Adapter {
    public final List<FilterItem> filterItems;
    public final List<ScenarioBrief> briefs;
    /**
     * The scenario's present room id, compared with each row's valueId for dimming and for the
     * listener's ignore check.
     */
    public final String currentRoomId;
    public final Context context;

    public MoveSpaceListAdapter(ArrayList<FilterItem> filterItems, List<ScenarioBrief> briefs, Context context,
                                String currentRoomId) {
        this.filterItems = filterItems;
        this.briefs = briefs;
        this.context = context;
        this.currentRoomId = currentRoomId;
        HomeUtil.getCurrentHomeId();
    }

    @Override
    public final int getItemCount() {
        return filterItems == null ? 0 : filterItems.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // There is a single row layout, so every position has view type 0 and onCreateViewHolder
        // always builds a CategoryHolder.
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ((BaseHolder) holder).bind(filterItems.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hiscenario_move_space_list, parent, false);

        return new CategoryHolder(view);
    }

    public abstract class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(@NonNull View view) {
            super(view);
        }

        public abstract void bind(FilterItem data);

    }

    public class CategoryHolder extends BaseHolder {
        public final HwTextView roomNameView;
        public final RelativeLayout itemLayout;
        public final HwTextView scenarioCountView;

        public CategoryHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.category_item);
            roomNameView = view.findViewById(R.id.room_name);
            scenarioCountView = view.findViewById(R.id.scenario_count);
        }

        /**
         * Lets the click listener read currentRoomId from the adapter that owns this holder.
         */
        public MoveSpaceListAdapter getAdapter() {
            return MoveSpaceListAdapter.this;
        }

        @Override
        public final void bind(FilterItem filterItem) {
            roomNameView.setText(filterItem.getValue());
            // Room ids of all listed rows. A brief whose room is not among them counts as
            // unassigned.
            List<String> roomIds = StreamX.streamNullable(filterItems).map(FilterItem::getValueId).collect(Collectors.toList());
            List<ScenarioBrief> myBriefs = StreamX.stream(briefs).filter(brief -> !"1".equals(brief.getShowFlag()))
                    .filter(brief -> !HomeUtil.isAllHouseAiScene(brief.getScenarioCardSettings()))
                    .filter(brief -> !HomeUtil.isOldAiScene(brief.getScenarioCardSettings()))
                    .collect(Collectors.toList());
            List<ScenarioBrief> filterBriefs = ScenarioUtil.filterCurrentHomeBriefs(new ArrayList<>(myBriefs));
            int scenarioCount = 0;
            for (ScenarioBrief brief : filterBriefs) {
                String roomId = brief.getRoomId();
                // scenarios without a known room are counted under "-2"
                if (TextUtils.isEmpty(roomId) || roomId.equals("-999999") || !roomIds.contains(roomId)) {
                    roomId = "-2";
                }
                // Example: with rows "r1" and "r2", a brief in room "r3" becomes "-2". It is
                // counted only if some listed row has valueId "-2".
                if (roomId.equals(filterItem.getValueId())) {
                    scenarioCount++;
                }
            }
            // scenarioCount picks the plural form and also fills the format. Locale.ROOT keeps the
            // number's formatting independent of the device locale.
            String countDesc = String.format(
                    Locale.ROOT, context.getResources().getQuantityString(R.plurals.hiscenario_move_space_room_scenario_number, scenarioCount),
                    scenarioCount);
            scenarioCountView.setText(countDesc);
            // An alpha of 0.38 marks the scenario's current room, whose taps publish nothing.
            itemLayout.setAlpha(
                    Objects.equals(currentRoomId, filterItem.getValueId()) ? 0.38f : 1f);

            // A checked row gets the checked background only when it is not currentRoomId;
            // otherwise it keeps the background it already has.
            if (filterItem.isChecked()) {
                if (!Objects.equals(currentRoomId, filterItem.getValueId())) {
                    itemLayout.setBackground(context.getDrawable(R.drawable.hiscenario_category_item_checked_bg));
                }
            } else {
                itemLayout.setBackground(context.getDrawable(R.drawable.hiscenario_category_item_bg));
            }
            // Each bind sets a new listener, so the listener refers to the item now shown in this
            // recycled row.
            itemLayout.setOnClickListener(new CategoryClickListener(this, filterItem));
        }
    }
}
