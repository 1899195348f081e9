/*
 * Holds one router on the heat map. Each setter stores its argument as given in one public field,
 * with no checks, so callers may also set the fields directly.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.heatmap.room.model.RouterPowerModel;
import com.huawei.smarthome.jalnero.heatmap.room.model.WifiBandInfoModel;

import java.util.ArrayList;

/**
 * A router placed on the heat map: its id, position, transmit power and Wi-Fi bands.
 */
public class RouterPositionInfoModel {
    public String routerId;
    public Point2 position;
    public RouterPowerModel routerPower;
    public ArrayList<WifiBandInfoModel> bandInfoList;

    public void setId(String id) {
        routerId = id;
    }

    public void setPosition(Point2 position) {
        this.position = position;
    }

    public void setRouterPower(RouterPowerModel routerPower) {
        this.routerPower = routerPower;
    }

    public void setBandInfoList(ArrayList<WifiBandInfoModel> bandInfoList) {
        this.bandInfoList = bandInfoList;
    }
}
