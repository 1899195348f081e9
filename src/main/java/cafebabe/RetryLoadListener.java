package cafebabe;

import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.homepage.activity.HomeLocationActivity;

/**
 * A tap on the home location page's error notice loads the districts again.
 */
public final class RetryLoadListener implements View.OnClickListener {
    private final HomeLocationActivity activity;

    public RetryLoadListener(HomeLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HomeLocationActivity.retryLoadDistricts(activity);
        ViewClickInstrumentation.clickOnView(view);
    }
}
