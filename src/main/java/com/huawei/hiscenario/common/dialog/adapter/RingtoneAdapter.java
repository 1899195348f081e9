/*
 * Shows ringtones as a grouped, selectable list in which a group row holds a nested list built
 * from this same adapter. Each item's UI type selects a title row, a radio choice row or a nested
 * group row. Clicks in a nested list are passed up through the outer adapter's listener, so one
 * listener set on the top adapter receives clicks from any depth.
 */
package com.huawei.hiscenario.common.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.dialog.bean.SystemRingtone;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.CustomDividerItemDecoration;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

public class RingtoneAdapter extends BaseMultiItemQuickAdapter<SystemRingtone, BaseViewHolder> {
    /**
     * Read at click time; when null, clicks are only recorded for analytics.
     */
    public OnRingtoneClickListener ringtoneClickListener;

    public interface OnRingtoneClickListener {
        void onRingtoneClick(View iv, SystemRingtone ringtone);
    }

    public RingtoneAdapter(List<SystemRingtone> data) {
        // The three keys match the values handled in convert: 1 title, 2 choice, 3 nested group.
        super(data);
        addItemType(1, R.layout.hiscenario_dialog_general_group_title);
        addItemType(2, R.layout.hiscenario_dialog_general_single_img_choice);
        addItemType(3, R.layout.hiscenario_system_group_choice);
    }

    @Override
    public final void convert(BaseViewHolder holder, SystemRingtone ringtone) {
        // Any other UI type falls to the default case and is left unbound.
        switch (ringtone.getUiType()) {
            case 1:
                holder.setText(R.id.tv_group_title, ringtone.getTitle());
                break;
            case 2:
                holder.setText(R.id.tv_name, ringtone.getTitle());
                RadioButton rbSelected = holder.getView(R.id.radioButton);
                LinearLayout llItemParent = holder.getView(R.id.item_parent);
                rbSelected.setChecked(ringtone.isCheck());
                // Items that are not clickable are drawn in the lighter text color, but their
                // click handlers are still attached.
                holder.setTextColor(R.id.tv_name, (ringtone.isClickable()) ?
                        getContext().getResources().getColor(R.color.hiscenario_black90) :
                        getContext().getResources().getColor(R.color.hiscenario_black30));
                // The radio button and the whole row both report the same ringtone, so a tap on
                // either reaches the listener.
                rbSelected.setOnClickListener(v -> onRadioButtonClick(ringtone, v));
                llItemParent.setOnClickListener(v -> onItemParentClick(ringtone, v));
                break;
            case 3:
                HwRecyclerView systemGroupRcy = holder.getView(R.id.rcv_system_group_list);
                // Overscroll and fling are turned off because the nested list does not scroll by
                // itself.
                systemGroupRcy.enableOverScroll(false);
                systemGroupRcy.enablePhysicalFling(false);
                // A new child adapter is built on every bind from the group's own list, so nesting
                // depth follows the data.
                RingtoneAdapter ringtoneAdapter = new RingtoneAdapter(ringtone.getData());
                ringtoneAdapter.addChildClickViewIds(R.id.radioButton);
                // The child forwards to this adapter's dispatch method, which reads this adapter's
                // listener at click time, so the listener may be set after binding.
                ringtoneAdapter.ringtoneClickListener = this::dispatchRingtoneClick;
                systemGroupRcy.setAdapter(ringtoneAdapter);
                // Vertical scrolling is disabled, so the outer list scrolls the nested rows.
                systemGroupRcy.setLayoutManager(new NoScrollLinearLayoutManager(getContext()));
                // A divider is added only once, so a recycled view keeps a single decoration.
                if (systemGroupRcy.getItemDecorationCount() == 0) {
                    systemGroupRcy.addItemDecoration(new CustomDividerItemDecoration(getContext()));
                }
                break;
            default:
        }
    }

    /**
     * Forwarding entry for nested adapters; it does not record analytics, since the nested
     * adapter's own click handler already did.
     */
    private void dispatchRingtoneClick(View view, SystemRingtone ringtone) {
        if (ringtoneClickListener != null) {
            ringtoneClickListener.onRingtoneClick(view, ringtone);
        }
    }

    @HAInstrumented
    private void onRadioButtonClick(SystemRingtone ringtone, View view) {
        if (ringtoneClickListener != null) {
            ringtoneClickListener.onRingtoneClick(view, ringtone);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onItemParentClick(SystemRingtone ringtone, View view) {
        if (ringtoneClickListener != null) {
            ringtoneClickListener.onRingtoneClick(view, ringtone);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Vertical, non-reversed layout manager used for nested group lists.
     */
    public static final class NoScrollLinearLayoutManager extends LinearLayoutManager {
        public NoScrollLinearLayoutManager(Context context) {
            super(context, LinearLayoutManager.VERTICAL, false);
        }

        @Override
        public boolean canScrollVertically() {
            // Returning false stops the nested list from taking vertical scroll gestures.
            return false;
        }
    }
}
