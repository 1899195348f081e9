package cafebabe;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.City;

/**
 * Listener set through CityPickerManager.setPickListener; told which city the user picked in the
 * city picker dialog.
 */
public interface CityPickerCallback {
    /**
     * @param position position of the picked item in the list
     * @param city the picked city
     */
    void onCityPicked(int position, City city);
}
