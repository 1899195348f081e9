package cafebabe;

import android.view.View;

import com.huawei.hiscenario.create.adapter.PlugUpdateAdapter;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomeScenarioInfo;

/**
 * Click listener of a plug-in update row: hands the click and the row's scenario to its holder.
 */
public class UpdateClickListener implements View.OnClickListener {
    public final PlugUpdateAdapter.PlugViewHolder holder;

    public final AiHomeScenarioInfo scenario;

    public UpdateClickListener(PlugUpdateAdapter.PlugViewHolder holder, AiHomeScenarioInfo scenario) {
        this.holder = holder;
        this.scenario = scenario;
    }

    @Override
    public void onClick(View view) {
        PlugUpdateAdapter.PlugViewHolder.handleUpdateClick(holder, scenario, view);
    }
}
