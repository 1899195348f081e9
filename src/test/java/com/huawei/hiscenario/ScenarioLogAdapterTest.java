/*
 * Builds a ScenarioLogAdapter over two runs, the first with an empty action-result list and the
 * second with one result. It reuses the first row's view when asking for the second row. The test
 * therefore covers a recycled convertView that was last bound to a run without results.
 */
package com.huawei.hiscenario;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.executelog.ScenarioLogRespActionResult;
import com.huawei.hiscenario.service.bean.executelog.ScenarioLogRespBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The scene log lists each run with an expand arrow when the run has action results.
 */
@RunWith(RobolectricTestRunner.class)
public class ScenarioLogAdapterTest {
    /**
     * Every run gets the same timestamp string "0", so only the result list differs between the
     * two runs.
     */
    private static ScenarioLogRespBean run(ArrayList<ScenarioLogRespActionResult> results) {
        ScenarioLogRespBean bean = new ScenarioLogRespBean();
        bean.setTs("0");
        bean.setActionResultList(results);
        return bean;
    }

    @Test
    public void recycledRowShowsArrowForResults() {
        ArrayList<ScenarioLogRespActionResult> results = new ArrayList<>();
        results.add(ScenarioLogRespActionResult.builder().errCode("0").build());
        ArrayList<ScenarioLogRespBean> logs = new ArrayList<>();
        logs.add(run(new ArrayList<>()));
        logs.add(run(results));
        ScenarioLogAdapter adapter = new ScenarioLogAdapter(RuntimeEnvironment.getApplication(), logs);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // A null convertView makes the adapter build a new row; the next call passes that row back
        // in, so it receives a view already set up for a run with no results.
        View row = adapter.getGroupView(0, false, null, parent);
        row = adapter.getGroupView(1, false, row, parent);
        assertEquals(View.VISIBLE, row.findViewById(R.id.hiscenario_expand_image).getVisibility());
    }
}
