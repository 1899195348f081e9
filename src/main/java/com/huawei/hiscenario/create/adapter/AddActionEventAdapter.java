/*
 * Lists the entries offered when adding a trigger or condition; each SystemCapabilityInfo in items
 * picks its row layout through getItemType, and the holder made for that type binds it. Trigger
 * rows show an icon, a label and an optional description, and are dimmed and given a disabled
 * accessibility delegate when the entry is off. The global condition title carries an arrow that
 * swaps items between the full and the folded global condition lists from AddECAHelper, then
 * redraws the whole list. Group title rows only set a heading text.
 */
package com.huawei.hiscenario.create.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.AddECAHelper;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

public class AddActionEventAdapter extends RecyclerView.Adapter {
    /**
     * View type codes; each one must equal the getItemType value of the items it should draw.
     */
    private static final int TYPE_TRIGGER = 1;

    private static final int TYPE_TRIGGER_TITLE = 3;

    private static final int TYPE_CONDITION_TITLE = 4;

    private static final int TYPE_GLOBAL_CONDITION_TITLE = 5;

    private static final int TYPE_MECOCY_SCENE_GROUP = 7;

    private static final int TYPE_SYSTEM_ABILITY_GROUP = 8;

    /**
     * Public and reassigned by ConditionHolder's arrow click; holders are bound with positions
     * into this list, so it must not change without a notify call.
     */
    public List<SystemCapabilityInfo> items = new ArrayList<>();

    /**
     * Stays null until setOnItemClickListener is called.
     */
    public ItemClickListener itemClickListener;

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the six type codes below get a holder; for any other type the method returns null,
        // so items must carry only these types.
        BaseHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_TRIGGER_TITLE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.hiscenario_fragment_item_add_trigger_title, parent, false);
                holder = new TriggerTitleHolder(view);
                break;
            case TYPE_TRIGGER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.hiscenario_fragment_item_add_trigger, parent, false);
                holder = new TriggerHolder(view);
                break;
            // Both condition title types share one layout; only the expandable flag passed to
            // ConditionHolder differs, false here and true for the global one.
            case TYPE_CONDITION_TITLE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.hiscenario_fragment_item_add_condition_title, parent, false);
                holder = new ConditionHolder(view, false);
                break;
            case TYPE_GLOBAL_CONDITION_TITLE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.hiscenario_fragment_item_add_condition_title, parent, false);
                holder = new ConditionHolder(view, true);
                break;
            // The two group types share one holder, which picks its heading from the item type at
            // bind time.
            case TYPE_SYSTEM_ABILITY_GROUP:
            case TYPE_MECOCY_SCENE_GROUP:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.hiscenario_item_scenecreate_systemability_group_title, parent, false);
                holder = new SystemAbilityGroupHolder(view);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BaseHolder subclasses.
        BaseHolder baseHolder = (BaseHolder) holder;
        baseHolder.bind(position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Lets the holder drop per-row state through its recycle hook, which does nothing by
        // default in BaseHolder.
        super.onViewRecycled(holder);
        ((BaseHolder) holder).recycle();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(SystemCapabilityInfo systemCapabilityInfo);
        void onItemSelect(SystemCapabilityInfo systemCapabilityInfo);
    }

    /**
     * An inner class, so each holder can reach the adapter's items and notifyDataSetChanged; bind
     * receives the adapter position and the item found at that position.
     */
    public abstract class BaseHolder extends RecyclerView.ViewHolder {
        public final AddActionEventAdapter adapter = AddActionEventAdapter.this;

        public BaseHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void recycle() {}

        public abstract void bind(int position, SystemCapabilityInfo systemCapabilityInfo);
    }

    public final class TriggerHolder extends BaseHolder {
        public final HwTextView title;
        public final HwTextView subTitle;
        public final RelativeLayout itemLayout;
        public final RoundCornerImageView icon;

        public TriggerHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.create_add_trigger_item_click_icon);
            title = itemView.findViewById(R.id.htv_title);
            subTitle = itemView.findViewById(R.id.htv_sub_title);
            itemLayout = itemView.findViewById(R.id.rl_item_layout);
        }

        @Override
        public void bind(int position, SystemCapabilityInfo info) {
            // Shows the default scene icon as the error image when the URL cannot be loaded.
            GlideUtils.loadWithError(info.getIconUrl(), icon, R.drawable.hiscenario_scene_create_name_default_icon);
            String triggerLabel = info.getLabel();
            if (TextUtils.isEmpty(triggerLabel)) {
                // Empty text is set explicitly so a recycled row never keeps the label of the item
                // it showed before.
                title.setText("");
            } else {
                title.setText(triggerLabel);
            }
            String description = info.getDescription();

            if (TextUtils.isEmpty(description)) {
                // Both the visibility and the text are reset in each branch, so a reused row shows
                // the correct subtitle state.
                subTitle.setVisibility(View.GONE);
                subTitle.setText("");
            } else {
                subTitle.setVisibility(View.VISIBLE);
                subTitle.setText(description);
            }

            if (info.isEnabled()) {
                itemLayout.setAlpha(1.0F);
                itemView.setAccessibilityDelegate(null);
            } else {
                // Disabled entries are drawn at 38% opacity but still get the click listener
                // below.
                itemLayout.setAlpha(0.38F);
                // The delegate is cleared for enabled items, so a reused view does not keep it.
                itemView.setAccessibilityDelegate(new DisabledAccessibilityDelegate());
            }

            // A new listener is made on each bind, so it captures this item and position rather
            // than those of an earlier binding.
            itemLayout.setOnClickListener(new ActionEventClickListener(this, info, position));
        }

    }

    public final class TriggerTitleHolder extends BaseHolder {

        public TriggerTitleHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position, SystemCapabilityInfo item) { }
    }

    public final class ConditionHolder extends BaseHolder {
        public final HwTextView descText;

        public final HwImageView arrow;

        /**
         * True only for the global condition title, the one row type that shows the arrow and
         * title layout.
         */
        public final boolean expandable;

        public final LinearLayout titleLayout;

        public ConditionHolder(@NonNull View itemView, boolean expandable) {
            super(itemView);
            descText = itemView.findViewById(R.id.tv_global_condition_desc);
            arrow = itemView.findViewById(R.id.iv_arrow);
            // The arrow starts with the already-up description; onArrowClick switches it as the
            // list folds and unfolds.
            arrow.setContentDescription(itemView.getContext().getString(R.string.hiscenario_edit_already_up_voice));
            titleLayout = itemView.findViewById(R.id.ll_global_condition_title);
            this.expandable = expandable;
        }

        @Override
        public void bind(int position, SystemCapabilityInfo item) {
            // A folded item draws its arrow in the selected state.
            arrow.setSelected(item.isFold());
            arrow.setOnClickListener(v -> onArrowClick(item, position, v));
            descText.setVisibility(View.VISIBLE);
            if (expandable) {
                arrow.setVisibility(View.VISIBLE);
                titleLayout.setVisibility(View.VISIBLE);
                descText.setText(R.string.hiscenario_effective_condition_description_trigger);
            } else {
                arrow.setVisibility(View.GONE);
                titleLayout.setVisibility(View.GONE);
                // Non-expandable titles choose their description from AddECAHelper's
                // isActionCondition flag.
                if (AddECAHelper.getInstance().isActionCondition()) {
                    descText.setText(R.string.hiscenario_effective_condition_description);
                } else {
                    descText.setText(R.string.hiscenario_effective_condition_description_trigger);
                }
            }
        }

        @Override
        public void recycle() {
            // Ignored
        }

        @HAInstrumented
        private void onArrowClick(SystemCapabilityInfo item, int position, View v) {
            // The arrow is flipped at once; notifyDataSetChanged then rebinds this row from the
            // new list's item.
            arrow.setSelected(!item.isFold());
            // If the item was folded, the full global condition list replaces items; otherwise the
            // folded list does.
            if (item.isFold()) {
                items = AddECAHelper.getInstance().getEventAndGlobalConditionList();
                arrow.setContentDescription(itemView.getContext().getString(R.string.hiscenario_edit_already_up_voice));
            } else {
                items = AddECAHelper.getInstance().getEventAndFoldedGlobalConditionList();
                arrow.setContentDescription(itemView.getContext().getString(R.string.hiscenario_edit_already_down_voice));
            }
            // The fold flag is written on the item at the same position in the new list, so the
            // condition title must sit at the same index in both lists. Example: a folded title at
            // position 4 loads the full list, entry 4 of that list gets fold false, and the rebind
            // shows the arrow unselected.
            items.get(position).setFold(!item.isFold());
            // The whole list is redrawn because items now refers to a different list.
            notifyDataSetChanged();
            // Reports the click to the analytics instrumentation that the HAInstrumented mark on
            // this method refers to.
            ViewClickInstrumentation.clickOnView(v);
        }
    }

    public final class SystemAbilityGroupHolder extends BaseHolder {
        public SystemAbilityGroupHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position, SystemCapabilityInfo item) {
            // The title view is looked up on each bind because this holder keeps no fields.
            HwTextView systemAbilityGroupTitle = itemView.findViewById(R.id.tv_system_ability_group_title);
            int titleRes = item.getItemType() == TYPE_MECOCY_SCENE_GROUP
                    ? R.string.hiscenario_scenecreate_systemability_group_device_and_scenario_desc
                    : R.string.hiscenario_scenecreate_systemability_group_default_desc;
            systemAbilityGroupTitle.setText(titleRes);
        }
    }
}
