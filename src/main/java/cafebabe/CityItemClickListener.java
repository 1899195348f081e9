package cafebabe;

import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.adapter.CityListAdapter;
import com.huawei.smarthome.homepage.activity.CityListSelectActivity;

/**
 * City list of the city select page: a click on a row passes the row's city name to the adapter's
 * listener, and the page's listener returns the chosen city.
 */
public final class CityItemClickListener implements View.OnClickListener, CityListAdapter.CitySelectListener {
    private CityListSelectActivity activity;

    private CityListAdapter adapter;

    private String cityName;

    public CityItemClickListener(CityListSelectActivity activity) {
        this.activity = activity;
    }

    public CityItemClickListener(CityListAdapter adapter, String cityName, int position) {
        this.adapter = adapter;
        this.cityName = cityName;
    }

    @Override
    @HAInstrumented
    public final void onClick(View view) {
        if (adapter != null) {
            CityListAdapter.notifyCitySelected(adapter, cityName);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public final void onCitySelected(String selectedCityName) {
        if (activity != null) {
            CityListSelectActivity.returnSelectedCity(activity, selectedCityName);
        }
    }
}
