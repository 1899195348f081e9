/*
 * Opens CityListActivity when the attached view is clicked, starting it from the context held by
 * the activity's household search presenter, then reports the click to the analytics click
 * instrumentation.
 */
package cafebabe;

import android.content.Intent;
import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.jalnero.activity.CityListActivity;
import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;

/**
 * 点击打开城市列表
 *
 */
public final class CityListClickListener implements View.OnClickListener {
    public final SearchHouseHoldActivity activity;

    public CityListClickListener(SearchHouseHoldActivity searchHouseHoldActivity) {
        this.activity = searchHouseHoldActivity;
    }

    @Override
    @HAInstrumented
    public final void onClick(View view) {
        HouseholdSearchPresenter householdSearchPresenter = this.activity.searchPresenter;
        Logger2.writeLog("e", 3, "gotoCityListActivity");
        // The launch context is the presenter's context, not the clicked view's, so
        // searchPresenter must already be set on the activity when a click arrives.
        Intent intent = new Intent(householdSearchPresenter.context, CityListActivity.class);
        ActivityStartUtil.startActivity(householdSearchPresenter.context, intent);
        ViewClickInstrumentation.clickOnView(view);
    }
}
