/*
 * Adds a bind callback to BindHelperBase. Once CommandTask finds the gateway, handleBindResult
 * fills a scan device from the feed map, forces sub-device protocol 3, hands the callback to the
 * shared GatewayBinder and sends command 6. postBindError posts errors to the callback on the
 * helper's handler.
 */
package app.gateway;

import android.os.Handler;

import com.jd.smartcloudmobilesdk.gateway.GatewayBindCallback;
import com.jd.smartcloudmobilesdk.gateway.GatewayBindError;
import com.jd.smartcloudmobilesdk.gateway.GatewayDevice;
import com.jd.smartcloudmobilesdk.gateway.GatewayScanDevice;

import java.util.Map;

public class SubDeviceBinder extends BindHelperBase {

    public GatewayBindCallback callback;

    /**
     * 找到网关后，用 map 中的子设备 MAC（device_mac）与产品 uuid（product_uuid）通知网关添加子设备
     */
    public static void handleBindResult(SubDeviceBinder subBinder, GatewayDevice device, Map data) {
        GatewayScanDevice scanDevice = device.getScanDevice();
        // A gateway with no scan device gets a new empty one only for the sub-device; the gateway
        // itself is left unchanged.
        if (scanDevice == null) {
            scanDevice = new GatewayScanDevice();
        }
        if (data != null && !data.isEmpty()) {
            scanDevice.setMac((String) data.get("device_mac"));
            scanDevice.setProductuuid((String) data.get("product_uuid"));
        }
        device.getSubDevice().setProtocol(3);
        // bindCallback must be set before sending, because GatewayBinder reports its errors and
        // success through it.
        subBinder.binder.bindCallback = subBinder.callback;
        subBinder.binder.sendDeviceStatusCommand(device, scanDevice);
    }

    public static void postBindError(SubDeviceBinder subBinder, GatewayScanDevice device, GatewayBindError error) {
        Handler handler = subBinder.handler;
        if (handler != null && subBinder.callback != null) {
            handler.post(new BindErrorNotifier(subBinder, device, error));
        }
    }
}
