package cafebabe;

import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.homepage.activity.CityListSelectActivity;

/**
 * A tap on the blank space above the city sheet closes the city select page without a result.
 */
public final class WhiteSpaceClickListener implements View.OnClickListener {
    private final CityListSelectActivity activity;

    public WhiteSpaceClickListener(CityListSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        CityListSelectActivity.finishActivity(activity);
        ViewClickInstrumentation.clickOnView(view);
    }
}
