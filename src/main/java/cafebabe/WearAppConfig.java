/*
 * Supplies a spec named after a wear app-market package with one fixed hex value; each
 * getSpecValues call builds a new one-element list.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;

public class WearAppConfig extends DeviceSpecProvider {
    public WearAppConfig() {
    }

    @Override // cafebabe.DeviceSpecProvider
    public String getSpecName() {
        return "com.huawei.appmarket.wear";
    }

    @Override // cafebabe.DeviceSpecProvider
    public List<String> getSpecValues() {
        ArrayList arrayList = new ArrayList();
        arrayList.add("A9436644E0BD71FF512C63839F8AC27114399F36956958688555DFCC63257EDE");
        return arrayList;
    }
}
