package app.config.ble;

import android.text.TextUtils;

import com.jd.smartcloudmobilesdk.confignet.ble.base.BleConfigCallback;
import com.jd.smartcloudmobilesdk.confignet.ble.base.BleDevice;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response callback for the BLE config token request. Stores the returned device details
 * and starts connecting to the device once the network request completes.
 */
public class BleConfigResponseCallback extends ResponseCallback {

  public final BleConfigManager  manager;
  public final BleConfigCallback callback;
  public final BleDevice         device;
  public final String            productUuid;
  public final String            productKey;

  /**
   * All values are captured when the request is made. On success they are handed to the manager's
   * controller.
   */
  public BleConfigResponseCallback(BleConfigManager manager, BleConfigCallback callback, BleDevice device, String productUuid, String productKey) {
    this.manager = manager;
    this.callback = callback;
    this.device = device;
    this.productUuid = productUuid;
    this.productKey = productKey;
  }

  /**
   * Forwards network failure information to the config callback.
   */
  @Override
  public void onFailure(String s) {
    if (callback != null) { callback.onConfigFailed(s); }
  }

  /**
   * Parses the config token response and routes control back to the BLE controller
   * in order to connect to the device.
   */
  @Override
  public void onSuccess(String s) {
    // Report a response that is not marked as successful
    if (!CommonUtil.isSuccess(s)) {
      if (callback != null) { callback.onConfigFailed(s); }
      return;
    }

    try {
      // Extract device details from the response payload
      JSONObject data = new JSONObject(s).optJSONObject("result");
      // With no "result" object, the flow stops without any further callback.
      if (data == null) { return; }

      device.setDeviceName(data.optString("name"));
      device.setToken(data.optString("token"));
      device.setUrl(data.optString("devicegw_server"));

      // Resume the BLE config flow
      BleConfigController controller = manager.controller;
      if (controller != null) {
        controller.productUuid = productUuid;
        controller.productKey = productKey;
        controller.configCallback = callback;
        // A token or URL already set on the controller wins over the values from this response.
        if (TextUtils.isEmpty(controller.token)) {controller.token = device.getToken();}
        if (TextUtils.isEmpty(controller.url)) {controller.url = device.getUrl();}
        // The state is set to 1 so that sendNextChunk does not start queued devices while this
        // direct connection is in progress.
        controller.state = 1;
        controller.connectDevice(device);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
