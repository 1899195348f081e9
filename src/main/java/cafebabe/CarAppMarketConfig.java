/*
 * Supplies a device spec provider with a fixed spec name and a one-entry list holding a fixed
 * string value.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;

public class CarAppMarketConfig extends DeviceSpecProvider {
    @Override
    public String getSpecName() {
        return "com.huawei.appmarket.car";
    }

    @Override
    public List<String> getSpecValues() {
        // Each call builds a fresh list.
        List<String> specValues = new ArrayList<String>();
        specValues.add("38FD5031B1C4C081E382AC2EA7ABE8C107931CB30E15DEE9A8396E104572FFA4");
        return specValues;
    }
}
