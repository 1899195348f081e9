/*
 * Supplies a fixed package-style spec name and a fixed list of two 64-character hexadecimal
 * strings through the DeviceSpecProvider overrides.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;

public class AppMarketSignatureConfig extends DeviceSpecProvider {
    @Override
    public String getSpecName() {
        return "com.huawei.appmarket";
    }

    @Override
    public List<String> getSpecValues() {
        // Each call builds a new list, so a caller that modifies the result does not change what
        // later calls return.
        List<String> list = new ArrayList<>();
        list.add("3BAF59A2E5331C30675FAB35FF5FFF0D116142D3D4664F1C3CB804068B40614F");
        list.add("FFE391E0EA186D0734ED601E4E70E3224B7309D48E2075BAC46D8C667EAE7212");
        return list;
    }
}
