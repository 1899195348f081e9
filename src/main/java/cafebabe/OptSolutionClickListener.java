/*
 * Handles the add-router click on the optimization screen. It picks the router list for the
 * current solution type and shows a toast instead once 16 routers are listed. Otherwise it adds a
 * router and refreshes the layout.
 */
package cafebabe;

import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.activity.OptSolutionActivity;

import java.util.List;

public final class OptSolutionClickListener implements View.OnClickListener {
    public final OptSolutionActivity activity;

    public OptSolutionClickListener(OptSolutionActivity optSolutionActivity) {
        this.activity = optSolutionActivity;
    }

    @Override // android.view.View.OnClickListener
    @HAInstrumented
    public final void onClick(View view) {
        List list;
        // Solution type 0 reads the activity's currentRouters field directly; any other type asks
        // getCurrentRouterList.
        if (this.activity.mSolutionType == 0) {
            list = this.activity.currentRouters;
        } else {
            list = this.activity.getCurrentRouterList();
        }
        if (list.size() >= 16) {
            ToastHelper2.showToast(this.activity, this.activity.getString(R.string.wifi_skill_router_max_count_tips, new Object[]{16}));
            // The click is reported to analytics on both the refused path and the accepted path.
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        OptSolutionActivity.addOptRouter(this.activity);
        this.activity.refreshRouterLayout(true);
        ViewClickInstrumentation.clickOnView(view);
    }
}
