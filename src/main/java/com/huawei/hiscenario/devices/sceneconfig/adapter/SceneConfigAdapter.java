/*
 * Lists scenario shortcuts with a logo, title and checkbox, and lets the user tick at most two of
 * them. Binding reads each shortcut's checked flag and the checkedIds map to decide whether to
 * show an order badge. A tick beyond the limit is undone with a toast. Any other toggle goes to
 * the subclass through onScenarioChecked. The subclass or caller keeps checkedIds and
 * selectedCount current, because this class only reads them.
 */
package com.huawei.hiscenario.devices.sceneconfig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class SceneConfigAdapter extends RecyclerView.Adapter<SceneConfigAdapter.SceneTypeViewHolder> {
    /**
     * Private copy of the shortcuts passed to the constructor; later changes to the caller's list
     * do not reach the adapter.
     */
    public final ArrayList<ScenarioShortcut> items = new ArrayList<>();

    public final Context context;

    /**
     * Number of scenarios currently ticked, compared against the limit of 2 on each tick; this
     * class never writes it.
     */
    public int selectedCount;

    /**
     * Maps a scenario id to its selection order. A value of 1 shows the first badge and any other
     * value shows the second.
     */
    public Map<String, Integer> checkedIds = new HashMap<>();

    public SceneConfigAdapter(@NonNull Context context, ArrayList<ScenarioShortcut> items) {
        this.context = context;
        this.items.addAll(items);
        this.checkedIds = new HashMap<>();
    }

    @NonNull
    @Override
    public final SceneTypeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.hiscenario_item_scene_config_type, viewGroup, false);
        // Each new row gets density-based padding before its holder is built, so recycled rows
        // keep it.
        DensityUtils.updateViewPadding(view);
        return new SceneTypeViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull SceneTypeViewHolder holder, int position) {
        int index = position;
        // A negative position is logged and the row is left unbound instead of indexing the list.
        if (index < 0) {
            FastLogger.error("onBindViewHolder ,position < 0");
            return;
        } else if (index > this.items.size()) {
            FastLogger.error("onBindViewHolder , position > size, ", this.items.size());
            return;
        }
        ScenarioShortcut item = this.items.get(position);

        String scenarioId = item.getScenarioId();
        boolean isChecked = item.isChecked();
        // The badge appears only when the id has an order and the shortcut is flagged checked;
        // otherwise it is hidden with GONE, which also resets recycled rows.
        if (checkedIds.containsKey(scenarioId) && isChecked) {
            holder.selectIndexImage.setVisibility(View.VISIBLE);
            int drawableId = 1 == checkedIds.get(scenarioId) ? R.drawable.hiscenario_config_selected_1 : R.drawable.hiscenario_config_selected_2;
            holder.selectIndexImage.setBackground(context.getDrawable(drawableId));
        } else {
            holder.selectIndexImage.setVisibility(View.GONE);
        }
        // Falls back to the default scene icon when the logo cannot be loaded.
        GlideUtils.loadWithError(item.getLogo(), holder.logoImage,
            R.drawable.hiscenario_scene_create_name_default_icon);
        holder.titleText.setText(item.getTitle());
        holder.checkBox.setChecked(item.isChecked());
        holder.checkBox.setOnClickListener(view -> onCheckClicked(holder, position, item, view));
    }

    @HAInstrumented
    private void onCheckClicked(SceneTypeViewHolder holder, int position, ScenarioShortcut item, View view) {
        // The checkbox has already toggled when its click listener runs, so this is the state the
        // user just chose.
        boolean checked = holder.checkBox.isChecked();
        // Unchecking always passes. Checking is refused once two are selected: with selectedCount
        // at 2, a third tick is reverted at once and a toast names the limit of 2, and the
        // subclass is not told.
        if (checked && selectedCount >= 2) {
            FastLogger.info("setOnClickListener, checked scenes size is {}", selectedCount);
            holder.checkBox.setChecked(false);
            ToastHelper.showToast(context.getString(R.string.hiscenario_config_selected_max, 2));
        } else {
            onScenarioChecked(item.getScenarioId(), checked);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Called with the scenario id and its new checked state for each toggle that is accepted.
     */
    public abstract void onScenarioChecked(String scenarioId, boolean checked);

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static class SceneTypeViewHolder extends RecyclerView.ViewHolder {
        public final ImageView selectIndexImage;

        public final ImageView logoImage;

        public final HwTextView titleText;

        public final HwCheckBox checkBox;

        public SceneTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            // Lookups run once per holder, so binding does no view searches.
            RelativeLayout layout = itemView.findViewById(R.id.item_scene_config_all);
            selectIndexImage = itemView.findViewById(R.id.image_scene_select_index);
            logoImage = itemView.findViewById(R.id.image_scene_logo);
            titleText = itemView.findViewById(R.id.text_scene_title);
            checkBox = itemView.findViewById(R.id.check_box_scene_selected);
        }
    }
}
