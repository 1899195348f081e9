/*
 * A click handler that opens TemplateHouseHoldActivity from the search presenter's context and
 * then finishes that context, so the search screen closes behind the new one. The click is passed
 * to the analytics instrumentation last.
 */
package cafebabe;

import android.content.Intent;
import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;
import com.huawei.smarthome.jalnero.activity.TemplateHouseHoldActivity;

public final class TemplateJumpListener implements View.OnClickListener {
    public final SearchHouseHoldActivity activity;

    public TemplateJumpListener(SearchHouseHoldActivity searchHouseHoldActivity) {
        this.activity = searchHouseHoldActivity;
    }

    @Override
    @HAInstrumented
    public final void onClick(View view) {
        // The presenter's context is used both to start the activity and to call finish, so it
        // must be an activity that is still alive when the click arrives.
        HouseholdSearchPresenter householdSearchPresenter = this.activity.searchPresenter;
        Intent intent = new Intent(householdSearchPresenter.context, TemplateHouseHoldActivity.class);
        ActivityStartUtil.startActivity(householdSearchPresenter.context, intent);
        householdSearchPresenter.context.finish();
        ViewClickInstrumentation.clickOnView(view);
    }
}
