/*
 * Supplies a device spec named by a package-style string, with one fixed 64-character hex value as
 * its only entry; each call builds a new list.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;

public class TvAppMarketConfig extends DeviceSpecProvider {


    @Override
    public String getSpecName() {
        return "com.huawei.appmarket.tv";
    }

    @Override
    public List<String> getSpecValues() {
        List<String> specList = new ArrayList<>();
        specList.add("CE1EF7188F820973C191227D95D54311ED3A65EC83E37009E898A1C058BBC775");
        return specList;
    }
}
