/*
 * On each scroll, maps the first visible position onto the activity's normal-city list by
 * subtracting the hot-city count, then shows that city's letter in the side bar through the
 * activity's static accessors. The side bar gets "#" when the normal list is empty, when the first
 * visible row is a hot-city row, or when the computed index is out of range.
 */
package jalnero.listener;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.jalnero.activity.CityListActivity;
import com.huawei.smarthome.jalnero.heatmap.household.CityInfo;

/**
 * Keeps the side bar letter in sync with the first visible city while the list scrolls.
 */
public final class CityScrollListener extends RecyclerView.OnScrollListener {
    public final CityListActivity activity;

    public CityScrollListener(final CityListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int firstVisibleItemPosition = CityListActivity.getLayoutManager(this.activity).findFirstVisibleItemPosition();
        if (!CityListActivity.getNormalCities(activity).isEmpty()
            && firstVisibleItemPosition >= CityListActivity.getHotCityCount(activity)) {
            // Example: with 5 hot-city rows and first visible position 7, the normal-city index is
            // 2.
            int normalCitiesPosition = firstVisibleItemPosition - CityListActivity.getHotCityCount(activity);
            if (normalCitiesPosition >= 0 && normalCitiesPosition < CityListActivity.getNormalCities(activity).size()) {
                CityInfo cityInfo = CityListActivity.getNormalCities(activity).get(normalCitiesPosition);
                // Updates only when the letter changes, so scrolling within one letter group does
                // not call setChooseLetter again; a null city returns without any change.
                if (cityInfo != null && !TextUtils.equals(CityListActivity.getSelectedLetter(activity), cityInfo.getLetter())) {
                    CityListActivity.setSelectedLetter(activity, cityInfo.getLetter());
                    CityListActivity.setChooseLetter(activity, CityListActivity.getSelectedLetter(activity));
                }
                return;
            }
            // The first visible row is not a normal city, so the side bar shows "#".
            CityListActivity.setChooseLetter(activity, "#");
            return;
        }
        CityListActivity.setChooseLetter(activity, "#");
    }
}
