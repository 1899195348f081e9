/*
 * Recycler adapter that lists rooms as cards, each showing the room name and how many scenarios
 * belong to it. Every row uses the single CategoryHolder type: getHolder creates it and bindHolder
 * fills it with the filter item at that position. All rows share the scenario list and the home id
 * read at construction for their counts. A tap on a card publishes the chosen room on the
 * LifeCycleBus rather than changing any state in the adapter.
 */
package com.huawei.hiscenario.features.fullhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.hiscenario.features.fullhouse.hilinkinterface.DeviceManager;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class MoveSpaceListAdapter extends RecyclerView.Adapter {
    public List<FilterItem> filterItems;

    public Context context;

    public  List<ScenarioBrief> scenarioBriefs;

    public String homeId;

    /**
     * Lets the adapter bind rows through one abstract call without knowing the concrete holder
     * type.
     */
    public abstract class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(@NonNull View itemView) {
            super(itemView);
        }
        public abstract void bind(FilterItem item, int position);
    }

    public class CategoryHolder extends BaseHolder {
        public RelativeLayout categoryItem;
        public HwTextView roomName;
        public HwTextView scenarioCount;

        public CategoryHolder(View view) {
            super(view);
            categoryItem = view.findViewById(R.id.category_item);
            roomName = view.findViewById(R.id.room_name);
            scenarioCount = view.findViewById(R.id.scenario_count);
        }

        @Override
        public void bind(FilterItem filterItem, int position) {
            roomName.setText(filterItem.getValue());
            int num = 0;
            // Counts scenarios that match this room and the current home and whose show flag is
            // not the string 1. Objects.equals treats two nulls as a match. For example, three
            // scenarios in the room with one flagged 1 give a count of 2.
            for (ScenarioBrief scenarioBrief : scenarioBriefs) {
                if (Objects.equals(scenarioBrief.getRoomId(), filterItem.getValueId())
                        && Objects.equals(scenarioBrief.getHomeId(), homeId)
                        && !Objects.equals(scenarioBrief.getShowFlag(), "1")) {
                    num++;
                }
            }
            // The plural resource picks the wording for num, and Locale.ROOT keeps the number's
            // formatting independent of the user's locale.
            String scenarioCountText = String.format(Locale.ROOT, context.getResources().
                    getQuantityString(R.plurals.hiscenario_move_space_room_scenario_number, num), num);
            scenarioCount.setText(scenarioCountText);
            // The filter item's checked state chooses the highlighted background; any other item
            // gets the plain one.
            if (filterItem.isChecked()) {
                categoryItem.setBackground(context.getDrawable(R.drawable.hiscenario_category_item_checked_bg));
            } else {
                categoryItem.setBackground(context.getDrawable(R.drawable.hiscenario_category_item_bg));
            }
            // Taps arrive through onEffectiveClick, which publishes request code 1001 and the
            // selected filter item under the MOVE_SPACE topic for a subscriber to handle.
            categoryItem.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
                @Override
                public void onEffectiveClick(View view) {
                    Map<String, Object> moveMap = new HashMap<>();
                    moveMap.put("REQUEST_CODE", 1001);
                    moveMap.put("SELECT_ROOM", filterItem );
                    LifeCycleBus.getInstance().publish("MOVE_SPACE", moveMap);
                }
            });
        }
    }

    public  MoveSpaceListAdapter(List<FilterItem> filterItems, List<ScenarioBrief> scenarioBriefs, Context context) {
        this.filterItems = filterItems;
        this.scenarioBriefs = scenarioBriefs;
        this.context = context;
        // The home id is read only once, here, so rows keep counting against this home even if the
        // current home changes later.
        homeId = DeviceManager.getCurrentHomeId();
    }

    public BaseHolder getHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.hiscenario_move_space_list, parent, false);
        return new CategoryHolder(view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getHolder(parent);

    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because getHolder is the only place rows are created, and it always
        // returns a CategoryHolder.
        bindHolder((BaseHolder) holder, position);
    }

    public void bindHolder(@NonNull BaseHolder holder, int position) {
        holder.bind(filterItems.get(position), position);

    }
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are shown.
        if (filterItems == null) {
            return 0;
        }
        return filterItems.size();
    }
}
