/*
 * Supplies one spec name with a single fixed value; getSpecValues builds a new list on each call,
 * so one caller's changes never reach the next.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;

public class VehicleAppInfo extends DeviceSpecProvider {
    /**
     * 配置参数名字
     */
    @Override
    public String getSpecName() {
        return "com.huawei.appmarket.vehicle";
    }

    /**
     * 配置参数值
     */
    @Override
    public List<String> getSpecValues() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("AF31957DA537B4791BD8F0B92B5ADCA38DBEC1743449CE90046CB05632BC02F3");
        return arrayList;
    }
}
