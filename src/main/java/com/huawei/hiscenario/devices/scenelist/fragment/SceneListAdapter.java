/*
 * Binds a list of ScenarioShortcut entries to RecyclerView rows, each showing a title, a logo
 * loaded through Glide, a divider and an auto-execute switch. The constructor copies the entries
 * into the adapter's own list and keeps the presenter, which is cast back to
 * SceneShortcutPresenter whenever a row acts. Tapping a row opens the scene editor for that
 * entry's scenario id. Toggling the switch by hand asks the presenter to enable or disable the
 * scenario. All rows share one view type and one layout.
 */
package com.huawei.hiscenario.devices.scenelist.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.SceneShortcutPresenter;
import com.huawei.hiscenario.common.message.dto.JumpSource;
import com.huawei.hiscenario.common.message.dto.JumperInfo;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.DialogMarker;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.util.ArrayList;

public class SceneListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Filled once from the constructor argument; no code here adds or removes entries afterwards.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Typed as DialogMarker but set only from the constructor's SceneShortcutPresenter, which is
     * why the casts back to that class succeed.
     */
    public final DialogMarker listener;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View divider;
        public final HwSwitch switchView;
        public final TextView titleView;
        public final ImageView tipsImage;

        public ItemViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.item_title);
            this.tipsImage = (ImageView) view.findViewById(R.id.image_scene_tips);
            this.switchView = (HwSwitch) view.findViewById(R.id.switch_item_done);
            this.divider = view.findViewById(R.id.scene_divider);
        }
    }

    /**
     * Re-registers both listeners on every bind, replacing those from the row's previous position;
     * each lambda captures the position current at bind time.
     */
    public final void bindItemListeners(ItemViewHolder holder, int position) {
        holder.switchView.setOnCheckedChangeListener((compoundButton, isChecked) -> onItemCheckedChanged(position, compoundButton, isChecked));
        holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
    }

    @HAInstrumented
    private void onItemCheckedChanged(int position, CompoundButton compoundButton, boolean isChecked) {
        FastLogger.debug("setOnCheckedChangeListener(),isChecked = ", Boolean.valueOf(isChecked));
        if (compoundButton != null && compoundButton.isPressed() && position < this.items.size()) {
            ScenarioShortcut scenarioShortcut = (ScenarioShortcut) this.items.get(position);
            if (scenarioShortcut != null) {
                String scenarioId = scenarioShortcut.getScenarioId();
                scenarioShortcut.getVersion();
                ((SceneShortcutPresenter) this.listener).enableScenario(scenarioId, isChecked);
            }
        }
        ViewClickInstrumentation.clickOnView(compoundButton);
    }

    @HAInstrumented
    private void onItemClicked(int position, View view) {
        openScene(position);
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Always 2, the single view type; onCreateViewHolder does not look at it.
        return 2;
    }

    @Override
    @HAInstrumented
    public final void onClick(View view) {
        // A null view opens nothing but is still reported.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        Object tag = view.getTag();
        // A view without an Integer tag opens the entry at position 0.
        openScene(tag instanceof Integer ? ((Integer) tag).intValue() : 0);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Opens the scene editor for the entry at position. It returns without action when the entry
     * or the presenter is null, or when the scenario id is empty. Otherwise it builds a JumperInfo
     * with COMMON source and the scenario id as params, and passes it with the presenter's context
     * to HiScenario.editSceneWithSceneInfo.
     */
    public final void openScene(int position) {
        DialogMarker dialogMarker;
        // Positions at or past the list size are ignored, matching the position >= size check in
        // onBindViewHolder.
        if (position < this.items.size()) {
            ScenarioShortcut scenarioShortcut = (ScenarioShortcut) this.items.get(position);
            if (scenarioShortcut == null || (dialogMarker = this.listener) == null) {
                return;
            }
            String scenarioId = scenarioShortcut.getScenarioId();
            SceneShortcutPresenter presenter = (SceneShortcutPresenter) dialogMarker;
            if (!TextUtils.isEmpty(scenarioId)) {
                JumperInfo jumperInfo = new JumperInfo();
                jumperInfo.setJumpSource(JumpSource.COMMON);
                jumperInfo.setJumpParams(scenarioId);
                HiScenario.INSTANCE.editSceneWithSceneInfo(presenter.contextRef.get(), jumperInfo);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            int size = this.items.size();
            // A rejected position is logged and the holder is left unbound, so it keeps whatever
            // it showed before.
            if (position < 0 || position >= size) {
                FastLogger.debug("Array out of bounds, size: ", Integer.valueOf(size), ", position: ", Integer.valueOf(position));
                return;
            }
            ScenarioShortcut scenarioShortcut = (ScenarioShortcut) this.items.get(position);
            if (scenarioShortcut != null) {
                // The last row hides its divider; with 3 entries, only position 2 gets GONE, while
                // positions 0 and 1 get VISIBLE. Both branches set the value because holders are
                // reused.
                if (position == size - 1) {
                    holder.divider.setVisibility(View.GONE);
                } else {
                    holder.divider.setVisibility(View.VISIBLE);
                }
                holder.titleView.setText(scenarioShortcut.getTitle());
                // onCreateViewHolder makes the switch visible on every holder, so this runs for
                // each row. Because setChecked runs before bindItemListeners, the listener left
                // from the previous bind receives the change, and its isPressed check stops it
                // from reaching the presenter.
                if (holder.switchView.getVisibility() == View.VISIBLE) {
                    holder.switchView.setChecked(scenarioShortcut.isAutoExecute());
                }
                bindItemListeners(holder, position);
                holder.titleView.setText(scenarioShortcut.getTitle());
                GlideUtils.load(scenarioShortcut.getLogo(), holder.tipsImage, Priority.HIGH);
            }
        } else {
            FastLogger.debug("onBindViewHolder(),unknown view holder.");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated with attachToRoot false, because RecyclerView attaches the item view itself.
        View itemView = inflater.inflate(R.layout.hiscenario_item_auto_list_card, viewGroup, false);
        DensityUtils.updateViewPadding(itemView);
        ItemViewHolder holder = new ItemViewHolder(itemView);
        holder.switchView.setVisibility(View.VISIBLE);
        return holder;
    }

    /**
     * addAll copies the entries into the adapter's list, so later changes to arrayList are not
     * seen here; a null arrayList throws NullPointerException.
     */
    public SceneListAdapter(ArrayList arrayList, SceneShortcutPresenter sceneShortcutPresenter) {
        this.listener = sceneShortcutPresenter;
        this.items.addAll(arrayList);
    }
}
