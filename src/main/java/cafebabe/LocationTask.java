/*
 * Reverse-geocodes one Location into a city and hands the result back to its LocationFetcher. The
 * first address's locality is matched by name against HouseholdDataManager's cities, with the city
 * carrying a fixed code as fallback. The match is stored in locationFetcher.cityInfo, and
 * EngineRunnable is posted to the fetcher's main handler. When no address is found,
 * StopTaskRunnable is posted after one second instead.
 */
package cafebabe;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;

import com.huawei.smarthome.jalnero.JalneRoSdk;
import com.huawei.smarthome.jalnero.heatmap.household.CityInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class LocationTask implements Runnable {
    public final LocationFetcher locationFetcher;
    public final Location location;

    public LocationTask(LocationFetcher locationFetcher, Location location) {
        this.locationFetcher = locationFetcher;
        this.location = location;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocationFetcher locationFetcher = this.locationFetcher;
        Location location = this.location;
        JalneRoLog.writeLog("p", 3, "getAddress");
        CityInfo cityInfo = null;
        List<Address> list = null;
        if (!(JalneRoSdk.getInstance().mAppContext == null || location == null)) {
            try {
                // At most one result is requested, localized in Simplified Chinese. An IOException
                // leaves the list null and takes the no-address path.
                list = new Geocoder(JalneRoSdk.getInstance().mAppContext, Locale.SIMPLIFIED_CHINESE).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException unused) {
                JalneRoLog.writeLog("p", 3, "get address failed, occur IO Exception");
            }
        }
        if (list == null || list.isEmpty()) {
            JalneRoLog.writeLog("p", 3, "address is null ");
            locationFetcher.mainHandler.postDelayed(new StopTaskRunnable(locationFetcher), 1000);
            return;
        }
        Address address = list.get(0);
        // A null address or a missing stateListener ends the task without posting either runnable.
        if (address != null && locationFetcher.stateListener != null) {
            String locality = address.getLocality();
            Iterator<CityInfo> it = HouseholdDataManager.getInstance().getAllCities().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                CityInfo next = it.next();
                // The first non-null city whose name equals the locality wins; a null locality
                // matches only a city with a null name.
                if (next != null && TextUtils.equals(locality, next.getName())) {
                    cityInfo = next;
                    break;
                }
            }
            JalneRoLog.logInfoArgs("p", "address is ready :", Boolean.valueOf(cityInfo != null));
            if (cityInfo == null) {
                ArrayList<CityInfo> allCities = HouseholdDataManager.getInstance().getAllCities();
                CityInfo cityInfo2 = null;
                if (!ListUtils.isEmpty(allCities)) {
                    Iterator<CityInfo> it2 = allCities.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        CityInfo next2 = it2.next();
                        if (next2 != null && TextUtils.equals("110100", next2.getCode())) {
                            cityInfo2 = next2;
                            break;
                        }
                    }
                }
                if (cityInfo2 != null) {
                    cityInfo = cityInfo2;
                }
            }
            // If neither lookup finds a city, the fetcher's cityInfo keeps its earlier value, yet
            // EngineRunnable is still posted.
            if (cityInfo != null) {
                locationFetcher.cityInfo = cityInfo;
            }
            locationFetcher.mainHandler.post(new EngineRunnable(locationFetcher));
        }
    }
}
