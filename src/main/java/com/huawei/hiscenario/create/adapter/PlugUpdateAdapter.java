/*
 * Lists scenarios whose plug-in can be updated, each row showing a name and an update button. The
 * button state follows the scenario's isInfoStatus flag. When it is true, the button is disabled,
 * drawn at 0.38 alpha and labelled "updating"; otherwise it is enabled and labelled "update". A
 * click switches the row to the updating look at once and hands the scenario to updateListener.
 * PlugViewHolder is an inner class, so it reads the adapter's context and updateListener directly.
 */
package com.huawei.hiscenario.create.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.UpdateClickListener;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomeScenarioInfo;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;

/**
 * 插件更新页面适配器
 *
 */
public class PlugUpdateAdapter extends RecyclerView.Adapter {
    /**
     * Must not be null; getItemCount calls size on it directly.
     */
    public List<AiHomeScenarioInfo> scenarioList;

    /**
     * May be null. A click then changes nothing but still records analytics.
     */
    public OnUpdateClickListener updateListener;

    /**
     * Used to read the button label strings while binding.
     */
    public Context context;

    /**
     * 构造函数
     *
     * @param scenarioList 传入插件更新的场景数据
     */
    public PlugUpdateAdapter(List<AiHomeScenarioInfo> scenarioList,Context context) {
        this.scenarioList = scenarioList;
        this.context = context;
    }

    /**
     * ViewHolder创建
     */
    @NonNull
    public PlugViewHolder createViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without a parent, so the item root's layout_ attributes are not resolved
        // against the RecyclerView.
        View view = inflater.inflate(R.layout.hiscenario_plug_update_item, null);
        return new PlugViewHolder(view);
    }

    public void setUpdateListener(OnUpdateClickListener updateListener){
        this.updateListener = updateListener;
    }

    /**
     * ViewHolder绑定
     */
    public void bindViewHolder(@NonNull PlugViewHolder holder, int position) {
        AiHomeScenarioInfo scenario = scenarioList.get(position);
        holder.bindScenario(scenario, position);
    }

    @Override
    public int getItemCount() {
        return scenarioList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((PlugViewHolder)holder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public class PlugViewHolder extends RecyclerView.ViewHolder {
        public HwTextView nameView;

        public HwTextView updateButton;

        public View dividerView;

        public PlugViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            updateButton = itemView.findViewById(R.id.button_progress_update);
            dividerView = itemView.findViewById(R.id.hiscenario_plug_view_line);
        }

        public void bindScenario(AiHomeScenarioInfo scenario, int position) {
            nameView.setText(scenario.getTitle());
            // Reset to visible first because holders are recycled. Only the row at position 0 then
            // hides its divider.
            dividerView.setVisibility(View.VISIBLE);
            if (position == 0) {
                dividerView.setVisibility(View.GONE);
            }
            // A scenario already updating cannot be started again from this row.
            if (scenario.isInfoStatus()) {
                updateButton.setAlpha(0.38f);
                updateButton.setEnabled(false);
                updateButton.setText(context.getResources().getString(R.string.hiscenario_updating));
            } else {
                updateButton.setAlpha(1);
                updateButton.setEnabled(true);
                updateButton.setText(context.getResources().getString(R.string.hiscenario_update));
            }
            // A new listener is made on each bind, so a recycled row reports the scenario it shows
            // now.
            updateButton.setOnClickListener(new UpdateClickListener(this,scenario));
        }

        @HAInstrumented
        private void onUpdateClicked(AiHomeScenarioInfo scenario,View v) {
            if (updateListener!= null) {
                // Only the button changes here; isInfoStatus is not set, so a later rebind shows
                // whatever the data holds.
                updateButton.setAlpha(0.38f);
                updateButton.setEnabled(false);
                updateButton.setText(context.getResources().getString(R.string.hiscenario_updating));
                updateListener.onUpdate(scenario);
            }
            ViewClickInstrumentation.clickOnView(v);
        }

        /**
         * Static entry point that reaches the private click handler.
         */
        public static void handleUpdateClick(PlugViewHolder holder, AiHomeScenarioInfo scenario, View v) {
            holder.onUpdateClicked(scenario, v);
        }
    }

    public interface OnUpdateClickListener{
        void onUpdate(AiHomeScenarioInfo scenario);
    }
}
