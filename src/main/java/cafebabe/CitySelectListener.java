/*
 * Receives a picked City together with an int, or a dismissal.
 */
package cafebabe;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.City;

public interface CitySelectListener {
    void onCitySelected(int i, City city);

    void onDismiss();
}
