package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.smarthome.jalnero.heatmap.household.CityInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Loads the supported cities for the city select page and hands them back as sections by index
 * letter (A, B, ...), each section's cities in spelling order. load() reads on the calling thread
 * and delivers on the main thread.
 */
public final class CityListHelper {
    private static final String TAG = "CityListHelper";

    private final LoadCallback mCallback;

    public CityListHelper(LoadCallback callback) {
        mCallback = callback;
    }

    /**
     * Receives the loaded sections.
     */
    public interface LoadCallback {
        /**
         * @param list city sections in letter order, empty when no city is known
         */
        void onCityListLoaded(List<CityData.Section> list);
    }

    /**
     * Reads the cities (building the household city lists first if that has not been done) and
     * posts the sections to the callback.
     */
    public void load() {
        HouseholdDataManager manager = HouseholdDataManager.getInstance();
        new CityListLoader(manager).run();
        List<CityInfo> cities = new ArrayList<>(manager.normalCityList);
        if (cities.isEmpty()) {
            for (Object city : manager.getAllCities()) {
                if (city instanceof CityInfo) {
                    cities.add((CityInfo) city);
                }
            }
            cities.sort(new SpellComparator());
        }
        Map<String, CityData.Section> sections = new TreeMap<>();
        for (CityInfo city : cities) {
            if (city == null || TextUtils.isEmpty(city.getName()) || TextUtils.isEmpty(city.getLetter())) {
                continue;
            }
            String letter = city.getLetter().substring(0, 1).toUpperCase(Locale.ROOT);
            CityData.Section section = sections.get(letter);
            if (section == null) {
                section = new CityData.Section();
                section.items = new ArrayList<>(10);
                sections.put(letter, section);
            }
            CityData.Section.Item item = new CityData.Section.Item();
            item.mName = city.getName();
            item.mKey = letter;
            section.items.add(item);
        }
        List<CityData.Section> result = new ArrayList<>(sections.values());
        LogUtil.info(TAG, "load city sections: ", result.size());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mCallback != null) {
                mCallback.onCityListLoaded(result);
            }
        });
    }
}
